/*
 * Shows bank names in a dropdown list, one BankModel per row, using the shared DropdownViewHolder.
 * Taps are handled by the holder, which receives the DropdownSelectionListener when it is created;
 * this adapter only sets the row text. The list is empty until updateData supplies data.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.adapters.DropdownViewHolder;
import com.android.b2b.billguru.models.BankModel;

import java.util.List;

public class BankDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {

    private List<BankModel> data;
    private DropdownSelectionListener listener;

    public BankDropdownAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        // The same listener instance is handed to every holder this adapter creates.
        return new DropdownViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DropdownViewHolder holder, int position) {
        BankModel d = data.get(position);
        holder.textView.setText(d.getBankName());
    }

    @Override
    public int getItemCount() {
        // Null data counts as empty, which covers the time before the first updateData call.
        return (data != null) ? data.size() : 0;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void updateData(List<BankModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
