/*
 * Presents account types in a dialog list with an optional search box, and reports the pick as an
 * index into the caller's list. The caller sets the list and a listener before showing it.
 * onCreateView fills the adapter and sends each query change to filterList. onDropdownSelected
 * turns a tapped row back into an original index and then closes the dialog.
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
import com.android.b2b.billguru.master.adapters.AccountTypeDropdownAdapter;
import com.android.b2b.billguru.master.models.AccountTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class AccountTypeDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    // position in the filtered list -> position in operators
    private SparseIntArray filteredMap = new SparseIntArray();
    private boolean isFiltered;

    private AccountTypeDropdownAdapter mAdapter;

    private List<AccountTypeEntity> operators;

    private DropdownSelectionListener listener;

    /**
     * Must be called before the view is created, because onCreateView reads the list's size
     * straight away.
     */
    public void setOperators(List<AccountTypeEntity> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to run first: the base class inflates binding and sets the title, and every line
        // below uses binding.
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new AccountTypeDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);


        // The search box and divider show only for 8 or more items, so a list of 7 is shown
        // without them.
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
     * A query of 0 or 1 characters restores the full list. A longer one keeps items whose account
     * type contains it, ignoring case, and records each kept item's original index. Example:
     * Savings, Current, Salary with "SA" shows Savings and Salary and maps 0->0, 1->2.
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
        // In the example above, tapping row 1 reports 2; without a filter the row index is passed
        // unchanged. A listener must be set before any tap.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
