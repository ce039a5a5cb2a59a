/*
 * Shows a list of value items in a dialog, with search by value for long lists, and tells a
 * listener which item was chosen by its index in the supplied list. Items and listener are set
 * before the view exists. onCreateView loads the adapter and hooks the search box to filterList.
 * onDropdownSelected converts the tapped row and dismisses the dialog.
 */
package com.android.b2b.billguru.master.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.adapters.CommonDropdownAdapter;
import com.android.b2b.billguru.master.models.DropDown;

import java.util.ArrayList;
import java.util.List;

public class CommonDropDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    // position in the filtered list -> position in operators
    private SparseIntArray filteredMap = new SparseIntArray();
    private boolean isFiltered;

    private CommonDropdownAdapter mAdapter;

    /**
     * Set through setOperators before display; onCreateView calls size() on it straight away.
     */
    private List<DropDown> operators;

    private DropdownSelectionListener listener;

    public void setOperators(List<DropDown> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before anything else so that binding exists and the title is set.
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new CommonDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);


        // Search is offered only from 8 items; 7 or fewer hide it and its divider.
        if (operators.size() < 8) {
            binding.dropdownSearch.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.dropdownSearch.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.closeBtn.setOnClickListener(view -> dismiss());

        binding.dropdownSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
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

    /**
     * Empty or single-character text resets to the full list. Longer text keeps items whose value
     * contains it, in any case: Yes, No, None with "NO" keeps No and None, mapped 0->1 and 1->2.
     */
    private void filterList(String nameFilter) {

        List<DropDown> filteredList;

        if (TextUtils.isEmpty(nameFilter) || nameFilter.length() <= 1) {
            filteredList = operators;
            isFiltered = false;
        } else {
            filteredList = new ArrayList<>();
            int key = 0;
            for (int i = 0; i < operators.size(); i++) {
                DropDown operator = operators.get(i);
                if (operator.getValue().toLowerCase().contains(nameFilter.toLowerCase())) {
                    filteredList.add(operator);
                    filteredMap.put(key, i);
                    key++;
                }
            }
            isFiltered = true;
        }

        mAdapter.updateData(filteredList);
    }

    @Override
    public void onDropdownSelected(int position) {
        // Tapping None there, at row 1, sends 2 to the listener before the dialog closes.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
