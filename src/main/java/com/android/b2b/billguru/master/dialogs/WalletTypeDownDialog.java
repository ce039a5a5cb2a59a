/*
 * Shows wallet types in a dropdown dialog that can be narrowed by a search box, and reports the
 * chosen item's index in the full list to a listener the caller supplies. setOperators and
 * setListener must be called before the view is created, because onCreateView passes the list to
 * the adapter and onDropdownSelected forwards to the listener. During a search, filterList records
 * in filteredMap which full-list index each shown row came from. isFiltered tells
 * onDropdownSelected whether to translate the adapter position through that map.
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
import com.android.b2b.billguru.master.adapters.WalletTypeDropdownAdapter;
import com.android.b2b.billguru.master.models.WalletTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class WalletTypeDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    private List<WalletTypeEntity> operators;
    private DropdownSelectionListener listener;
    private WalletTypeDropdownAdapter mAdapter;
    /**
     * Maps a row position in the filtered list to the index of the same item in operators;
     * filterList fills it.
     */
    private SparseIntArray filteredMap = new SparseIntArray();
    /**
     * True while the adapter shows a filtered subset, so row positions must be translated through
     * filteredMap.
     */
    private boolean isFiltered;

    public void setOperators(List<WalletTypeEntity> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new WalletTypeDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);

        // The search box and its divider appear only when there are eight or more items; with
        // seven or fewer the whole list is shown without search.
        if (operators.size() < 8) {
            binding.dropdownSearch.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.dropdownSearch.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.closeBtn.setOnClickListener(v -> dismiss());

        binding.dropdownSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filterList(s);
                return true;
            }
        });

        return binding.getRoot();
    }

    private void filterList(String s) {
        List<WalletTypeEntity> filtered;
        // A query of zero or one character shows the full list, so typing "a" shows everything. A
        // query such as "ab" keeps only items whose account type contains it, ignoring case.
        if (!TextUtils.isEmpty(s) && s.length() > 1) {
            filtered = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < operators.size(); i++) {
                WalletTypeEntity item = operators.get(i);
                if (item.getAccounttype().toLowerCase().contains(s.toLowerCase())) {
                    filtered.add(item);
                    // If only items 1 and 4 match, rows 0 and 1 map to indices 1 and 4.
                    filteredMap.put(index++, i);
                }
            }
            isFiltered = true;
        } else {
            isFiltered = false;
            filtered = operators;
        }

        mAdapter.updateData(filtered);
    }

    @Override
    public void onDropdownSelected(int position) {
        // Passes the index in the full operators list rather than the row position, so the caller
        // can index into its own list.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
