/*
 * Shows account types in a dialog list, with a search box for longer lists, and hands the chosen
 * item's index in the supplied list to a listener. setOperators and setListener come first.
 * onCreateView loads the adapter and routes query changes to filterList, which narrows the rows
 * and records where each came from. onDropdownSelected translates the tapped row and dismisses the
 * dialog.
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
import com.android.b2b.billguru.master.adapters.AccountTypeDropdownAdapterNew;
import com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class AccountTypeDownDialogNew extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    // position in the filtered list -> position in operators
    private SparseIntArray filteredMap = new SparseIntArray();
    /**
     * Set by filterList; while true, row positions refer to the filtered list rather than to
     * operators.
     */
    private boolean isFiltered;

    private AccountTypeDropdownAdapterNew mAdapter;

    private List<AccountTypeEntity> operators;

    private DropdownSelectionListener listener;

    public void setOperators(List<AccountTypeEntity> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must precede the rest, as the base class creates binding and applies the title here.
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new AccountTypeDropdownAdapterNew(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);


        // Fewer than 8 items hides the search box and divider; 8 or more shows them.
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
                // Returning false leaves submit to SearchView's own handling; filtering already
                // happens on each text change.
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
     * Queries shorter than 2 characters bring back the full list. Otherwise each account type is
     * matched as a substring, ignoring case. For example, Current, Savings, Overdraft with "av"
     * keeps only Savings and maps row 0 to index 1.
     */
    private void filterList(String nameFilter) {

        List<AccountTypeEntity> filteredList;

        if (TextUtils.isEmpty(nameFilter) || nameFilter.length() <= 1) {
            filteredList = operators;
            isFiltered = false;
        } else {
            filteredList = new ArrayList<>();
            int key = 0;
            for (int i = 0; i < operators.size(); i++) {
                AccountTypeEntity operator = operators.get(i);
                if (operator.getAccounttype().toLowerCase().contains(nameFilter.toLowerCase())) {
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
        // Tapping row 0 in that example reports 1 to the listener, then closes the dialog.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
