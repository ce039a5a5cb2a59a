/*
 * Shows a searchable list of ResponseMessageItem entries and reports the chosen entry's index in
 * the full list to a listener. The caller sets operators and the listener before the view is
 * created. onCreateView binds a DropdownBankAdapter to the full list, and each search-text change
 * runs filterList, which swaps in a filtered copy and records where each filtered row came from. A
 * tap returns through onDropdownSelected, which maps the row back to an index in operators and
 * closes the dialog.
 */
package com.android.b2b.billguru.retailer.services.aeps.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.master.dialogs.BaseDropDownDialogFragment;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.services.aeps.adapters.DropdownBankAdapter;

import java.util.ArrayList;
import java.util.List;

public class DropDownBankDialog extends BaseDropDownDialogFragment implements DropdownBankAdapter.DropdownSelectionListener {
    private List<ResponseMessageItem> operators;
    private DropdownBankAdapter mAdapter;
    private DropdownAdapter.DropdownSelectionListener listener;
    // maps a position in the filtered list to its index in operators
    private SparseIntArray filteredMap = new SparseIntArray();
    private boolean isFiltered;

    public void setOperators(List<ResponseMessageItem> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownAdapter.DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new DropdownBankAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);

        mAdapter.updateData(operators);
        binding.closeBtn.setOnClickListener(view -> dismiss());

        binding.dropdownSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself; filtering has
                // already run on each text change.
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

    private void filterList(String query) {
        List<ResponseMessageItem> filteredList = operators;

        // Queries of zero or one character show the whole list, so typing "a" keeps every entry
        // and clears isFiltered. For operators [Axis, Canara, Bank X] and query "an", Canara at
        // i=1 becomes filtered row 0 and Bank X at i=2 becomes row 1.
        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();

            for (int i = 0, count = 0; i < operators.size(); i++) {
                ResponseMessageItem item = operators.get(i);
                // An item with a null DataTextField never matches.
                if (item.getDataTextField() != null && item.getDataTextField().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                    filteredMap.put(count++, i);
                }
            }
            isFiltered = true;
        } else {
            isFiltered = false;
        }
        mAdapter.updateData(filteredList);
    }

    @Override
    public void onDropdownSelected(int position) {
        // With the mapping from that example, tapping filtered row 1 reports index 2, the item's
        // place in operators.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
