/*
 * Lists users in a dialog by user name, with a search box once there are enough of them, and
 * reports the selected user's index in the list it was given. The caller supplies users and
 * listener first. onCreateView sets up the adapter and query handling, and filterList updates the
 * rows and the original-index map. onDropdownSelected resolves the tap and closes the dialog.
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
import com.android.b2b.billguru.master.adapters.FundUserDropdownAdapter;
import com.android.b2b.billguru.master.models.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class FundUserDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    // position in the filtered list -> position in operators
    private SparseIntArray filteredMap = new SparseIntArray();
    private boolean isFiltered;

    private FundUserDropdownAdapter mAdapter;

    private List<UserEntity> operators;

    private DropdownSelectionListener listener;

    /**
     * Call before showing: onCreateView reads this list's size without a null check.
     */
    public void setOperators(List<UserEntity> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first, so the base class has inflated binding and set the title.
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new FundUserDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);


        // Hidden below 8 users, shown from 8 up.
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
     * Fewer than 2 characters means no filtering. Otherwise user names are matched by substring,
     * ignoring case: depot01, shop01, shop02 with "SH" keeps the two shop entries, mapped 0->1 and
     * 1->2.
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
                if (operator.getUserName().toLowerCase().contains(nameFilter.toLowerCase())) {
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
        // A listener is required here. Row 0 in the example reports 1; with no filter the row is
        // passed straight through.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
