/*
 * Lets the user pick from a list of users by user name in a dialog, searchable once the list is
 * long, and returns the pick as an index into the supplied list. setOperators and setListener come
 * before showing. onCreateView binds the adapter and search box, and filterList narrows the rows
 * and records original indexes. onDropdownSelected maps the tap back and closes the dialog.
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
import com.android.b2b.billguru.master.adapters.FundUserDropdownAdapterNew;
import com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class FundUserDownDialogNew extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    // position in the filtered list -> position in operators
    private SparseIntArray filteredMap = new SparseIntArray();
    private boolean isFiltered;

    private FundUserDropdownAdapterNew mAdapter;

    private List<UserEntity> operators;

    private DropdownSelectionListener listener;

    /**
     * The list must be set before the view is created, since its size is read there.
     */
    public void setOperators(List<UserEntity> operators) {
        this.operators = operators;
    }

    /**
     * Must be set before any row is tapped, because onDropdownSelected calls it directly.
     */
    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates binding here, and every later line uses it.
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new FundUserDropdownAdapterNew(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);


        // Fewer than 8 users means no search box or divider.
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
     * Queries under 2 characters restore the full list; longer ones keep users whose name contains
     * them, ignoring case. With depot01, shop01, shop02 and "01", depot01 and shop01 stay, mapped
     * 0->0 and 1->1.
     */
    private void filterList(String nameFilter) {

        List<UserEntity> filteredList;

        if (TextUtils.isEmpty(nameFilter) || nameFilter.length() <= 1) {
            filteredList = operators;
            isFiltered = false;
        } else {
            filteredList = new ArrayList<>();
            int key = 0;
            for (int i = 0; i < operators.size(); i++) {
                UserEntity operator = operators.get(i);
                if (operator.getUsername().toLowerCase().contains(nameFilter.toLowerCase())) {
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
        // So tapping shop01 at row 1 reports 1; filtered positions differ from original ones only
        // when earlier items drop out.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
