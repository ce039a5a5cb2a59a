/*
 * Shows scheme entries in a dropdown dialog with a search box that can narrow the list. The dialog
 * reports the chosen row to a listener as its index in the full list. setOperators must be called
 * before the view is created, because onCreateView reads the list's size. setListener must be
 * called before a row is picked, because onDropdownSelected calls the listener directly. Each
 * keystroke in the search box runs filterList, which rebuilds the shown rows and records where
 * each one sits in the full list. onDropdownSelected uses that record to translate the adapter
 * position, then dismisses.
 */
package com.android.b2b.billguru.master.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.adapters.SchemeDropdownAdapter;
import com.android.b2b.billguru.master.models.DroupDownSchemeData;

import java.util.ArrayList;
import java.util.List;

public class SchemeDropDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {
    private SchemeDropdownAdapter mAdapter;
    private List<DroupDownSchemeData> operators;
    private DropdownSelectionListener listener;
    private boolean isFiltered;
    /**
     * Maps a row position in the filtered list to the index of the same item in operators; it is
     * read only while isFiltered is true.
     */
    private SparseIntArray filteredMap = new SparseIntArray();


    public void setOperators(List<DroupDownSchemeData> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inherited binding is used only after the base onCreateView has run.
        super.onCreateView(inflater, container, savedInstanceState);
        mAdapter = new SchemeDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);

        // The search box and divider appear only when the list has at least eight entries; a list
        // of seven or fewer hides both.
        if (operators.size() < 8) {
            binding.dropdownSearch.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else
        {
            binding.dropdownSearch.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.closeBtn.setOnClickListener(view -> dismiss());

        binding.dropdownSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on every text change.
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

    private void filterList(String newText) {
        List<DroupDownSchemeData> filteredList;
        // A query of zero or one character restores the full list, so positions pass through
        // unchanged.
        if (TextUtils.isEmpty(newText) || newText.length() <= 1) {
            filteredList = operators;
            isFiltered = false;
        } else {
            filteredList = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < operators.size(); i++) {
                DroupDownSchemeData operator = operators.get(i);
                // Case-insensitive substring match on the scheme name: for Gold, Silver, Golden
                // and the query "go", the shown rows are Gold and Golden, and the map holds 0 to 0
                // and 1 to 2.
                if (operator.getSchemeName().toLowerCase().contains(newText.toLowerCase())) {
                    filteredList.add(operator);
                    filteredMap.put(index, i);
                    index++;
                }
            }
            isFiltered = true;
        }
        mAdapter.updateData(filteredList);
    }

    @Override
    public void onDropdownSelected(int position) {
        // While filtered, the adapter position is translated back to the full list, so picking row
        // 1 in the example above reports 2.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
