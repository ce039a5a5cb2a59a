/*
 * Shows a searchable dropdown of BankData entries and reports the chosen entry's index in the full
 * list set through setOperators. onCreateView loads the whole list, and filterList swaps in a
 * name-filtered subset on each search edit. Each shown row's position in the full list is kept in
 * filteredMap, and onDropdownSelected translates through it when a filter is active.
 */
package com.android.b2b.billguru.retailer.dialogs;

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
import com.android.b2b.billguru.master.dialogs.BaseDropDownDialogFragment;
import com.android.b2b.billguru.retailer.adapter.DMTEkoBankDropdownAdapter;
import com.android.b2b.billguru.retailer.dmteko.models.BankData;

import java.util.ArrayList;
import java.util.List;

public class DMTEkoBankDropDownDialog extends BaseDropDownDialogFragment implements DropdownSelectionListener {

    private DMTEkoBankDropdownAdapter mAdapter;
    /**
     * Read in onCreateView for its size, so it has to be assigned before the dialog's view is
     * created.
     */
    private List<BankData> operators;
    private DropdownSelectionListener listener;
    /**
     * True only while the adapter shows a filtered subset; it selects whether positions go through
     * filteredMap.
     */
    private boolean isFiltered;
    private SparseIntArray filteredMap = new SparseIntArray();

    public void setOperators(List<BankData> operators) {
        this.operators = operators;
    }

    public void setListener(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new DMTEkoBankDropdownAdapter(this);
        binding.dropdownRecycler.setAdapter(mAdapter);

        mAdapter.updateData(operators);

        // Below eight entries the search box and divider are hidden, so the list is never
        // filtered.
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
            public boolean onQueryTextSubmit(String query) {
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
        List<BankData> filtered;
        // An empty or single-character query shows the full list again and clears the filtered
        // flag.
        if (TextUtils.isEmpty(query) || query.length() <= 1) {
            filtered = operators;
            isFiltered = false;
        } else {
            filtered = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < operators.size(); i++) {
                BankData model = operators.get(i);
                // Case-insensitive substring match on the name. Entries A-Bank, B-Bank and C-Bank
                // with query "c-" keep only C-Bank, so filteredMap maps 0 to 2.
                if (model.getBankName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(model);
                    filteredMap.put(index, i);
                    index++;
                }
            }

            isFiltered = true;
        }

        mAdapter.updateData(filtered);
    }

    @Override
    public void onDropdownSelected(int position) {
        // Passes the full-list index to the listener and dismisses the dialog.
        listener.onDropdownSelected(isFiltered ? filteredMap.get(position) : position);
        dismiss();
    }
}
