/*
 * Shows a list of plain strings as rows of the shared dropdown_list_item layout in a RecyclerView.
 * Row taps are left to DropdownViewHolder, which receives the selection listener. Callers supply
 * or replace the strings through updateData.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;

import java.util.List;

public class UserTypeDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {

    private List<String> data;
    private DropdownSelectionListener listener;

    public UserTypeDropdownAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public DropdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        return new DropdownViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(DropdownViewHolder holder, int position) {
        String item = data.get(position);
        holder.textView.setText(item);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until updateData has supplied a list, so RecyclerView never asks
        // onBindViewHolder to read the null field.
        return data != null ? data.size() : 0;
    }

    public void updateData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
