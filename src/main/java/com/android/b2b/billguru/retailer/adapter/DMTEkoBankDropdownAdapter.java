/*
 * Fills a dropdown list with bank names from BankData entries, reusing the shared
 * DropdownViewHolder and the dropdown_list_item layout. Click handling lives in
 * DropdownViewHolder, which receives the DropdownSelectionListener when each holder is created, so
 * this adapter only sets each row's text. updateData replaces the list and redraws all rows.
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
import com.android.b2b.billguru.retailer.dmteko.models.BankData;

import java.util.List;

public class DMTEkoBankDropdownAdapter extends RecyclerView.Adapter<DropdownViewHolder> {

    private DropdownSelectionListener listener;
    /**
     * Null until updateData is called; getItemCount reports 0 in that state.
     */
    private List<BankData> data;

    public DMTEkoBankDropdownAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        return new DropdownViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DropdownViewHolder holder, int position) {

        BankData item = data.get(position);
        // Only the bank name reaches the row; the holder's textView is the only view set here.
        holder.textView.setText(item.getBankName());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void updateData(List<BankData> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
