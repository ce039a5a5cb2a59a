/*
 * Searchable country picker built on the shared dropdown dialog. The adapter shows either the full
 * list or a copy filtered by name, and taps are reported to the listener as positions in the full
 * list. setOperators must be called before the view is created, since onCreateView reads the
 * list's size.
 */
package com.android.b2b.billguru.retailer.flight.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.BaseDropDownDialogFragment;
import com.android.b2b.billguru.retailer.flight.adapters.CountryDropdownAdapter;
import com.android.b2b.billguru.retailer.flight.models.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryDropDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener{

    private List<Country> operators;
    private DropdownSelectionListener listener;
    private CountryDropdownAdapter mAdapter;
    /**
     * Maps a position in the filtered list to that country's index in operators; it is read only
     * while isFiltered is true.
     */
    private SparseIntArray filteredMap = new SparseIntArray();
    private boolean isFiltered;

    public void setOperators(List<Country> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class call comes first; the binding used below is inherited from it.
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new CountryDropdownAdapter(this , getContext());
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);
        // The search box and divider are shown only when there are 8 or more countries.
        if(operators.size() < 8){
            binding.dropdownSearch.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }else{
            binding.dropdownSearch.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }
        binding.closeBtn.setOnClickListener(view1 -> {
            dismiss();
        });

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

    private void filterList(String query) {
        List<Country> filteredOperators;
        // Queries of zero or one character show the whole list, so a single letter never filters.
        if(TextUtils.isEmpty(query) || query.length() <= 1){
            filteredOperators = operators;
            isFiltered = false;
        }
        else{
            int counter = 0;
            filteredOperators = new ArrayList<>();
            for(int i = 0; i < operators.size() ; i++){
                Country operator = operators.get(i);
                // Case-insensitive substring match. With [India, Indonesia, Iran] and the query
                // "ran", only Iran matches, so filteredMap gets 0 → 2.
                if(operator.getName().toLowerCase().contains(query.toLowerCase())){
                    filteredOperators.add(operator);
                    filteredMap.put(counter++, i);
                }
            }
            isFiltered = true;
        }
        mAdapter.updateData(filteredOperators);
    }

    @Override
    public void onDropdownSelected(int index) {
        // Translates the adapter position back: tapping row 0 after the "ran" search reports index
        // 2 to the listener.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(index) : index);
        dismiss();
    }
}
