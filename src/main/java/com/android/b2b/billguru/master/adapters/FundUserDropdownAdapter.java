/*
 * Lists UserEntity objects from the master models package in a dropdown, one user name per row,
 * and reports the tapped row's position to the DropdownSelectionListener. It defines its own inner
 * row holder, which reaches the listener through the adapter's field. updateData swaps the list
 * and redraws it.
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
import com.android.b2b.billguru.master.models.UserEntity;

import java.util.List;

public class FundUserDropdownAdapter extends RecyclerView.Adapter<FundUserDropdownAdapter.DropdownViewHolder> {

    /**
     * Null until updateData; getItemCount then reports zero, so binding cannot run before data
     * arrives.
     */
    private List<UserEntity> data;
    private DropdownSelectionListener listener;

    public FundUserDropdownAdapter(DropdownSelectionListener listener) {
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
        holder.textView.setText(item.getUserName());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Stores the caller's list and rebinds all rows; the position sent on a tap indexes whichever
     * list was passed here last.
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
            // Rows are text only because the image is hidden once when the holder is created.
            imageView.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap while the position is NO_POSITION (-1) during layout changes is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position);
        }
    }

}
