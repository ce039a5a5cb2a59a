/*
 * Works as the same text-only account type dropdown, but for the fund transfer model's
 * AccountTypeEntity. Rows come from updateData, and taps report their position to a
 * DropdownSelectionListener.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity;

import java.util.List;

public class AccountTypeDropdownAdapterNew extends RecyclerView.Adapter<AccountTypeDropdownAdapterNew.DropdownViewHolder> {
    /**
     * Null before updateData runs; getItemCount then reports zero, so binding never reads it.
     */
    private List<AccountTypeEntity> data;

    private DropdownSelectionListener listener;

    public AccountTypeDropdownAdapterNew(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountTypeDropdownAdapterNew.DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        return new AccountTypeDropdownAdapterNew.DropdownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountTypeDropdownAdapterNew.DropdownViewHolder holder, int position) {
        AccountTypeEntity data = this.data.get(position);
        // Each row shows only the entry's account type text.
        holder.textView.setText(data.getAccounttype());
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    public void updateData(List<AccountTypeEntity> data) {
        // Keeps the list reference as given and redraws all rows.
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * Declared as an inner class so each row's click can reach this adapter's listener.
     */
    class DropdownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        ImageView imageView;

        DropdownViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            // The shared row layout's image is hidden for this dropdown.
            imageView.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap while the row's position is not yet settled (-1) is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position);
        }
    }
}
