/*
 * Shows city names in a text-only dropdown RecyclerView. Rows come from updateData, and the shared
 * DropdownViewHolder reports taps to the given listener by position.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.models.City;

import java.util.List;

public class CityDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {
    /**
     * Null before updateData, which getItemCount counts as zero rows.
     */
    private List<City> data;
    private DropdownSelectionListener listener;

    public CityDropdownAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        return new DropdownViewHolder(view, this.listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DropdownViewHolder holder, int position) {
        City data = this.data.get(position);
        // Only the city name is displayed in each row.
        holder.textView.setText(data.getCityName());
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    public void updateData(List<City> data) {
        // Swaps in the new list reference and redraws all rows.
        this.data = data;
        notifyDataSetChanged();
    }
}
