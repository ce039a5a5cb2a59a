/*
 * Shows WalletTypeEntityNew account types in dropdown_list_item rows, with each row displaying
 * getAccounttype() and the image hidden. A tap reports the row's adapter position to the
 * DropdownSelectionListener. updateData swaps in the list and redraws.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.models.WalletTypeEntityNew;

import java.util.List;

public class WalletTypeDropdownAdapterNew extends RecyclerView.Adapter<WalletTypeDropdownAdapterNew.DropdownViewHolder> {

    private List<WalletTypeEntityNew> data;
    /**
     * Read from each inner DropdownViewHolder's onClick, so one listener serves every row.
     */
    private DropdownSelectionListener listener;

    public WalletTypeDropdownAdapterNew(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public DropdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        return new DropdownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DropdownViewHolder holder, int position) {
        WalletTypeEntityNew item = data.get(position);
        holder.textView.setText(item.getAccounttype());
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so onBindViewHolder never reads a null data field.
        return data != null ? data.size() : 0;
    }

    public void updateData(List<WalletTypeEntityNew> data) {
        this.data = data;
        // Redraws all rows, since no per-item changes are reported.
        notifyDataSetChanged();
    }

    class DropdownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Package-private so onBindViewHolder can read these views directly.
         */
        TextView textView;
        ImageView imageView;

        DropdownViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            // Hidden once when the holder is built. onBindViewHolder never changes it, so the
            // image stays hidden for every row.
            imageView.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The caller resolves the position against its own list; a tap while it is
            // NO_POSITION during a refresh is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position);
        }
    }
}
