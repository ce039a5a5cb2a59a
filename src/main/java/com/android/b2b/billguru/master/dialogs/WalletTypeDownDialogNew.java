/*
 * Shows new-style wallet types in a dropdown dialog that can be narrowed by a search box, and
 * reports the chosen item's index in the full list to a listener the caller supplies. setOperators
 * and setListener must be called before the view is created, because onCreateView passes the list
 * to the adapter and onDropdownSelected forwards to the listener. During a search, filterList
 * records in filteredMap the full-list index behind each shown row. isFiltered tells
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
import com.android.b2b.billguru.master.adapters.WalletTypeDropdownAdapterNew;
import com.android.b2b.billguru.master.models.WalletTypeEntityNew;

import java.util.ArrayList;
import java.util.List;

public class WalletTypeDownDialogNew extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    private List<WalletTypeEntityNew> operators;
    private DropdownSelectionListener listener;
    private WalletTypeDropdownAdapterNew mAdapter;
    /**
     * Maps a row position in the filtered list to the index of the same item in operators;
     * filterList fills it.
     */
    private SparseIntArray filteredMap = new SparseIntArray();
    /**
     * True while the adapter shows a filtered subset, so row positions must go through
     * filteredMap.
     */
    private boolean isFiltered;

    public void setOperators(List<WalletTypeEntityNew> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new WalletTypeDropdownAdapterNew(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);

        // The search box and divider are shown only when there are eight or more items; with seven
        // or fewer the full list appears without search.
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
        List<WalletTypeEntityNew> filtered;
        // A query of zero or one character restores the full list. A longer query, such as "ab",
        // keeps only items whose account type contains it, ignoring case.
        if (!TextUtils.isEmpty(s) && s.length() > 1) {
            filtered = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < operators.size(); i++) {
                WalletTypeEntityNew item = operators.get(i);
                if (item.getAccounttype().toLowerCase().contains(s.toLowerCase())) {
                    filtered.add(item);
                    // If only items 2 and 5 match, rows 0 and 1 map to indices 2 and 5.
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
        // Passes the index in the full operators list, not the visible row position.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
