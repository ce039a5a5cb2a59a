/*
 * Presents scheme entries in a dialog list, with name search for longer lists, and passes the
 * chosen entry's index in the original list to a listener. After setOperators and setListener,
 * onCreateView fills the adapter and connects the search box. filterList narrows the rows and
 * keeps a filtered-to-original map, which onDropdownSelected reads before dismissing.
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
import com.android.b2b.billguru.master.adapters.CouponDropdownAdapter;
import com.android.b2b.billguru.master.models.DroupDownSchemeData;

import java.util.ArrayList;
import java.util.List;

public class CouponDropDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    // position in the filtered list -> position in operators
    private SparseIntArray filteredMap = new SparseIntArray();
    private boolean isFiltered;

    private CouponDropdownAdapter mAdapter;

    private List<DroupDownSchemeData> operators;

    private DropdownSelectionListener listener;

    /**
     * Required before the view is created, because its size decides whether search is shown.
     */
    public void setOperators(List<DroupDownSchemeData> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first, since binding is inflated by the base class.
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new CouponDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);


        // 8 is the threshold: 8 or more entries show search and the divider.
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
                // Each keystroke refilters; returning true marks the change as handled.
                filterList(newText);
                return true;
            }
        });

        return binding.getRoot();
    }

    /**
     * Text of length 0 or 1 shows every entry unfiltered. Longer text keeps entries whose scheme
     * name contains it, ignoring case: Basic, Plus, Premium Plus with "plus" keeps rows 1 and 2,
     * mapped 0->1 and 1->2.
     */
    private void filterList(String nameFilter) {

        List<DroupDownSchemeData> filteredList;

        if (TextUtils.isEmpty(nameFilter) || nameFilter.length() <= 1) {
            filteredList = operators;
            isFiltered = false;
        } else {
            filteredList = new ArrayList<>();
            int key = 0;
            for (int i = 0; i < operators.size(); i++) {
                DroupDownSchemeData operator = operators.get(i);
                if (operator.getSchemeName().toLowerCase().contains(nameFilter.toLowerCase())) {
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
        // Choosing Premium Plus, shown at row 1, reports 2; then the dialog closes.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
