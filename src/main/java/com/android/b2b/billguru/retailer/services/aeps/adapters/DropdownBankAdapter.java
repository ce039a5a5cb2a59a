/*
 * Fills a dropdown list with the display text of each ResponseMessageItem and reports the tapped
 * row's position to a listener. The list is null, and the count zero, until updateData supplies
 * one. The row image is hidden on every bind, so only text shows.
 */
package com.android.b2b.billguru.retailer.services.aeps.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.services.aeps.model.ResponseMessageItem;

import java.util.List;

public class DropdownBankAdapter extends RecyclerView.Adapter<DropdownBankAdapter.DropdownViewHolder> {

    private List<ResponseMessageItem> data;
    private DropdownSelectionListener listener;

    public DropdownBankAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dropdown_list_item, parent, false);

        return new DropdownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DropdownViewHolder holder, int position) {
        // Only getDataTextField is displayed; since the listener receives a position, the caller
        // must index the same list it passed to updateData.
        ResponseMessageItem item = data.get(position);
        holder.textView.setText(item.getDataTextField());
        // Hidden on each bind so every row of this layout shows text alone.
        holder.imageView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    // ViewHolder class
    class DropdownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;
        ImageView imageView;

        DropdownViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            // The whole row, not just the text, responds to taps.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be NO_POSITION (-1) while the list is changing, and such a tap is
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position); // Call the listener when an item is clicked
        }
    }

    // Method to update the data in the adapter
    public void updateData(List<ResponseMessageItem> data) {
        // Replaces the list reference and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }

    public interface DropdownSelectionListener {
        void onDropdownSelected(int position);
    }
}
