/*
 * Shows WalletTypeEntity account types as rows of the shared dropdown_list_item layout, using its
 * own inner DropdownViewHolder. Each holder hides the layout's image and shows getAccounttype().
 * On a tap, the holder reports the row's adapter position to the DropdownSelectionListener.
 * updateData replaces the list and redraws every row.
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
import com.android.b2b.billguru.master.models.WalletTypeEntity;

import java.util.List;

public class WalletTypeDropdownAdapter extends RecyclerView.Adapter<WalletTypeDropdownAdapter.DropdownViewHolder> {

    private List<WalletTypeEntity> data;
    private DropdownSelectionListener listener;

    public WalletTypeDropdownAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public DropdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        return new DropdownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DropdownViewHolder holder, int position) {
        WalletTypeEntity item = data.get(position);
        // Only the account type text is bound. The image stays hidden because the constructor sets
        // it GONE once per holder and nothing makes it visible again.
        holder.textView.setText(item.getAccounttype());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * A null list is accepted and shows as an empty dropdown.
     */
    public void updateData(List<WalletTypeEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner, non-static class so onClick can reach the adapter's listener field
     * directly.
     */
    class DropdownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;
        ImageView imageView;

        DropdownViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            imageView.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the position is passed; a tap while it is NO_POSITION during a data refresh
            // is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position);
        }
    }
}
