/*
 * Lists scheme names from DroupDownSchemeData in a dropdown RecyclerView. It uses the package's
 * DropdownViewHolder, which is handed the listener so that taps report their position.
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

public class AllottedUserDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {
    /**
     * Null until updateData is called; getItemCount treats that as no rows.
     */
    private List<DroupDownSchemeData> data;
    private DropdownSelectionListener listener;

    public AllottedUserDropdownAdapter(DropdownSelectionListener listener) {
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
        // Replaces the list reference and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }
}
