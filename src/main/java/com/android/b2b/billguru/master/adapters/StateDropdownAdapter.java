/*
 * Shows State names in a dropdown list, reusing the shared DropdownViewHolder row and handing it
 * this adapter's DropdownSelectionListener so that a tap reports the row position. updateData sets
 * and replaces the list.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.models.State;

import java.util.List;

public class StateDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {

    private List<State> data;
    private DropdownSelectionListener listener;

    public StateDropdownAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
    }


    @Override
    public DropdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        // The listener is passed into each holder, which calls it directly rather than through
        // this adapter.
        return new DropdownViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(DropdownViewHolder holder, int position) {
        State stateModel = data.get(position);
        holder.textView.setText(stateModel.getStateName());
    }

    @Override
    public int getItemCount() {
        // Zero while the list is null, so no row is bound before updateData.
        return data != null ? data.size() : 0;
    }

    public void updateData(List<State> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
