/*
 * A general dropdown over DropDown items that shows each item's value text. Rows are set through
 * updateData, and the shared DropdownViewHolder passes tapped positions to the listener.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.models.DropDown;

import java.util.List;

public class CommonDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {
    /**
     * Null until updateData runs; getItemCount then returns zero.
     */
    private List<DropDown> data;
    private DropdownSelectionListener listener;

    public CommonDropdownAdapter(DropdownSelectionListener listener) {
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
        DropDown data = this.data.get(position);
        // Only the item's value text is shown, not any other field.
        holder.textView.setText(data.getValue());
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    public void updateData(List<DropDown> data) {
        // Replaces the list reference and refreshes every row.
        this.data = data;
        notifyDataSetChanged();
    }
}
