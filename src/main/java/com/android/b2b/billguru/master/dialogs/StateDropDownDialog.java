/*
 * Shows states in a dropdown dialog with a search box and reports the chosen row to a listener as
 * its index in the list given to setOperators. The list must be set before onCreateView runs,
 * because its size decides whether searching is offered, and the listener must be set before any
 * row is picked. Text typed into the search box goes through filterList, which replaces the
 * adapter's rows and fills a position map. onDropdownSelected then uses that map to turn the
 * clicked position into a full-list index before dismissing.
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
import com.android.b2b.billguru.master.adapters.StateDropdownAdapter;
import com.android.b2b.billguru.master.models.State;

import java.util.ArrayList;
import java.util.List;

public class StateDropDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {
    private StateDropdownAdapter mAdapter;
    private List<State> operators;
    private DropdownSelectionListener listener;
    private boolean isFiltered;
    /**
     * Filtered row position to index in operators; entries are meaningful only while isFiltered is
     * true.
     */
    private SparseIntArray filteredMap = new SparseIntArray();


    public void setOperators(List<State> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding, which comes from the base class, is touched only after the base onCreateView
        // call.
        super.onCreateView(inflater, container, savedInstanceState);
        mAdapter = new StateDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);
        mAdapter.updateData(operators);

        // Fewer than eight states hides the search box and divider; eight or more shows them.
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
                // False lets the SearchView handle submit itself; the list is already filtered as
                // the text changes.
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
        List<State> filteredList;
        // An empty or one-character query shows every state and turns position mapping off.
        if (TextUtils.isEmpty(newText) || newText.length() <= 1) {
            filteredList = operators;
            isFiltered = false;
        } else {
            filteredList = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < operators.size(); i++) {
                State operator = operators.get(i);
                // Matches state names that contain the query, ignoring case: with Goa, Kerala,
                // Karnataka and the query "ka", the rows are Kerala and Karnataka, and the map
                // holds 0 to 1 and 1 to 2.
                if (operator.getStateName().toLowerCase().contains(newText.toLowerCase())) {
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
        // With the example filter, clicking row 0 reports index 1, which is Kerala's place in the
        // full list.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
