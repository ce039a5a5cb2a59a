/*
 * Shows plain text user types in a dropdown dialog with a search box and hands the selected row to
 * a listener as its index in the full list. onCreateView reads the size of the list set through
 * setOperators, so that list must be set before the view is built, and setListener must be called
 * before the user picks a row. Search text goes to filterList, which swaps in matching rows and
 * keeps a map from shown position to full-list index. onDropdownSelected uses that map and then
 * dismisses.
 */
package com.android.b2b.billguru.master.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.adapters.UserTypeDropdownAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserTypeDropDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {
    private UserTypeDropdownAdapter mAdapter;
    private List<String> operators;
    private DropdownSelectionListener listener;
    private boolean isFiltered;
    /**
     * Holds, for each shown row while filtered, the index of that string in operators.
     */
    private SparseIntArray filteredMap = new SparseIntArray();


    public void setOperators(List<String> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is inherited and used only once the base onCreateView has returned.
        super.onCreateView(inflater, container, savedInstanceState);
        mAdapter = new UserTypeDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);

        // The search box and divider are shown only for eight or more user types.
        if (operators.size() < 8) {
            binding.dropdownSearch.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else
        {
            binding.dropdownSearch.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.closeBtn.setOnClickListener(view -> dismiss());

        binding.dropdownSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is left to the SearchView by returning false; filtering runs on each
                // change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return true;
            }
        });

        return binding.getRoot();
    }

    private void filterList(String newText) {
        List<String> filteredList;
        // Queries shorter than two characters show the whole list, and positions are reported as
        // they are.
        if (TextUtils.isEmpty(newText) || newText.length() <= 1) {
            filteredList = operators;
            isFiltered = false;
        } else {
            filteredList = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < operators.size(); i++) {
                String operator = operators.get(i);
                // The string itself is matched case-insensitively: with MD, AD, Retailer and the
                // query "ad", only AD remains, mapped 0 to 1.
                if (operator.toLowerCase().contains(newText.toLowerCase())) {
                    filteredList.add(operator);
                    filteredMap.put(index, i);
                    index++;
                }
            }
            isFiltered = true;
        }
        mAdapter.updateData(filteredList);
    }

    @Override
    public void onDropdownSelected(int position) {
        // In the example, clicking the only shown row reports 1, AD's index in the full list.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
