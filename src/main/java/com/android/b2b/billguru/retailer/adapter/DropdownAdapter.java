/*
 * Shows operators as a dropdown list, each row with the operator name and an image loaded from a
 * URL built by Utils.getImageUrl. Image visibility is one adapter-wide switch: setIsVisible flips
 * it and redraws all rows, and each bind applies it. Taps go through the inner holder to the
 * DropdownSelectionListener as an adapter position, not as the OperatorEntity. updateData replaces
 * the list.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class DropdownAdapter extends RecyclerView.Adapter<DropdownAdapter.DropdownViewHolder> {

    private DropdownSelectionListener listener;
    private List<OperatorEntity> data;
    /**
     * Starts true in the constructor and applies to every row alike.
     */
    private boolean isVisible;

    public DropdownAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
        this.isVisible = true;
    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
            return new DropdownViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DropdownViewHolder holder, int position) {

        OperatorEntity operator = data.get(position);
        holder.textView.setText(operator.getOperator());

        String imageUrl = Utils.getImageUrl(operator.getImageUrl());
        // The image load is started whether or not isVisible is set; the flag below only decides
        // whether the view is shown.
        Utils.loadOperator(holder.imageView,  imageUrl);
        // Both branches set visibility explicitly because holders are recycled; setting only one
        // would leave a reused row in its previous state.
        if (isVisible) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else  {
            holder.imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Changing the flag redraws the whole list, so all bound rows pick up the new visibility at
     * once.
     */
    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void updateData(List<OperatorEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class DropdownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        ImageView imageView;

        DropdownViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.textView);
            imageView = view.findViewById(R.id.imageView);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION (-1) means the row is being removed or the data set was just
            // invalidated; returning early keeps a stale index from reaching the listener.
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position);
        }
    }

    /**
     * Receives an index into the list last passed to updateData.
     */
    public interface DropdownSelectionListener {
        void onDropdownSelected(int adapterPosition);
    }
}
