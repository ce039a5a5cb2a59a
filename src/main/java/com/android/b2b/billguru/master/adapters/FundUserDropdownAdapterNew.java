/*
 * Works like the other user dropdown but for UserEntity from the fundtransfermodel package,
 * labeling each row with the user name and firm name joined by a space. Taps reach the
 * DropdownSelectionListener as the row's adapter position. updateData replaces the list and
 * redraws it.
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
import com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity;

import java.util.List;

public class FundUserDropdownAdapterNew extends RecyclerView.Adapter<FundUserDropdownAdapterNew.DropdownViewHolder> {

    /**
     * Null until updateData, and getItemCount returns zero while it is.
     */
    private List<UserEntity> data;
    private DropdownSelectionListener listener;

    public FundUserDropdownAdapterNew(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        return new DropdownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DropdownViewHolder holder, int position) {
        UserEntity item = data.get(position);
        // The label is built by string concatenation: a getUsername of "A1" and a getFirmName of
        // "Traders" give "A1 Traders", and a null part appears as the text "null".
        holder.textView.setText(item.getUsername()+" "+item.getFirmName());

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged; a tapped position refers to this
     * latest list.
     */
    public void updateData(List<UserEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class DropdownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        ImageView imageView;

        DropdownViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            // Hidden at creation, so each row shows only its text.
            imageView.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap while getAdapterPosition is -1 is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position);
        }
    }

}
