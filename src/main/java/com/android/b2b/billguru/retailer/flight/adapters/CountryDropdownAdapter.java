/*
 * Fills the shared dropdown list with country names. Each row is a dropdown_list_item inflated
 * into a DropdownViewHolder, which is given the selection listener. updateData swaps in a new list
 * and redraws every row.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.adapters.DropdownViewHolder;
import com.android.b2b.billguru.retailer.flight.models.Country;

import java.util.List;

/**
 * Shows country names in the shared dropdown row.
 */
public class CountryDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {
    private List<Country> data;
    /**
     * Handed to each holder when it is created rather than wired again on every bind.
     */
    private DropdownSelectionListener listener;
    private Context context;

    public CountryDropdownAdapter(DropdownSelectionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dropdown_list_item, parent, false);
        return new DropdownViewHolder(view, this.listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DropdownViewHolder holder, int position) {
        Country country = this.data.get(position);
        // Only the country's name is shown; the row keeps no other country data.
        holder.textView.setText(country.getName());
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet shows no rows.
        return this.data != null ? this.data.size() : 0;
    }

    /**
     * The list is kept by reference; the whole adapter is refreshed.
     */
    public void updateData(List<Country> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
