/*
 * A reusable dropdown row that shows only a text label, hides its image, and turns a tap on the
 * whole row into a DropdownSelectionListener callback with that row's adapter position. The
 * adapter supplies the listener at construction and sets textView while binding.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.DropdownSelectionListener;

public class DropdownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView textView;
    public ImageView imageView;
    public DropdownSelectionListener listener;

    public DropdownViewHolder(View itemView, DropdownSelectionListener listener) {
        super(itemView);
        this.listener = listener;
        textView = itemView.findViewById(R.id.textView);
        imageView = itemView.findViewById(R.id.imageView);
        // The image is hidden once at creation and this class never shows it again, so each row is
        // text only.
        imageView.setVisibility(View.GONE);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition can return NO_POSITION (-1) while the layout is being recalculated,
        // and such a tap is ignored.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        listener.onDropdownSelected(position);
    }
}
