/*
 * Shows UserTypeItem entries in a dropdown dialog with an optional search box and passes the
 * chosen row to a listener as its index in the full list. Because onCreateView reads the list's
 * size, setOperators must be called before the view is created, and setListener must be called
 * before any selection. Every change in the search text runs filterList, which replaces the
 * adapter data and builds a map from shown position to full-list index. onDropdownSelected applies
 * that map when a filter is active, then dismisses.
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
import com.android.b2b.billguru.master.adapters.UserTypeDropdownAdapterNew;
import com.android.b2b.billguru.master.models.fundtransfermodel.UserTypeItem;

import java.util.ArrayList;
import java.util.List;

public class UserTypeDropDownDialogNew extends BaseDropDownDialogFragment implements DropdownSelectionListener {
    private UserTypeDropdownAdapterNew mAdapter;
    private List<UserTypeItem> operators;
    private DropdownSelectionListener listener;
    private boolean isFiltered;
    /**
     * Position in the filtered rows to index in operators; used only while isFiltered is true.
     */
    private SparseIntArray filteredMap = new SparseIntArray();


    public void setOperators(List<UserTypeItem> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class's binding is read only after its onCreateView has run.
        super.onCreateView(inflater, container, savedInstanceState);
        mAdapter = new UserTypeDropdownAdapterNew(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);

        // Search and divider are hidden for fewer than eight items and shown for eight or more.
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
                // False passes submit on to the SearchView; matching already happens on each text
                // change.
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
        List<UserTypeItem> filteredList;
        // With zero or one character typed, all items are shown and isFiltered is cleared.
        if (TextUtils.isEmpty(newText) || newText.length() <= 1) {
            filteredList = operators;
            isFiltered = false;
        } else {
            filteredList = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < operators.size(); i++) {
                UserTypeItem operator = operators.get(i);
                // Each item's getText() is compared case-insensitively: for items Admin, Agent,
                // Retailer and the query "ag", only Agent is shown, mapped 0 to 1.
                if (operator.getText().toLowerCase().contains(newText.toLowerCase())) {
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
        // With that filter, choosing row 0 reports 1, Agent's index in operators.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
