/*
 * Shows UserTypeItem objects in the same dropdown_list_item rows, with each row displaying the
 * item's getText() value. The selection listener is handed to every DropdownViewHolder this
 * adapter creates. updateData swaps in a new list and redraws every row.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.models.fundtransfermodel.UserTypeItem;

import java.util.List;

public class UserTypeDropdownAdapterNew extends RecyclerView.Adapter<DropdownViewHolder> {

    private List<UserTypeItem> data;
    private DropdownSelectionListener listener;

    public UserTypeDropdownAdapterNew(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public DropdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        return new DropdownViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(DropdownViewHolder holder, int position) {
        UserTypeItem item = data.get(position);
        holder.textView.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds all
     * visible rows. Passing null empties the dropdown, because getItemCount then returns 0.
     */
    public void updateData(List<UserTypeItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
