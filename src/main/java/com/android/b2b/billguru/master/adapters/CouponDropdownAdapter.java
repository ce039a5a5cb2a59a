/*
 * Shows scheme names from DroupDownSchemeData in a coupon dropdown RecyclerView. Rows are set
 * through updateData, and the shared DropdownViewHolder reports each tap's position to the
 * listener.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.models.DroupDownSchemeData;

import java.util.List;

public class CouponDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {
    /**
     * Null until updateData is first called; getItemCount treats that as no rows.
     */
    private List<DroupDownSchemeData> data;
    private DropdownSelectionListener listener;

    public CouponDropdownAdapter(DropdownSelectionListener listener) {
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
        DroupDownSchemeData data = this.data.get(position);
        // The scheme name is the row's only text.
        holder.textView.setText(data.getSchemeName());
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    public void updateData(List<DroupDownSchemeData> data) {
        // Keeps the given list reference and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }
}
