/*
 * Shows account type entries as text-only rows in a RecyclerView dropdown and reports the tapped
 * row's position to a DropdownSelectionListener. The list arrives later through updateData, which
 * redraws all rows; until then the adapter shows nothing. The caller maps the reported position
 * back to its own list.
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
import com.android.b2b.billguru.master.models.AccountTypeEntity;

import java.util.List;

public class AccountTypeDropdownAdapter extends RecyclerView.Adapter<AccountTypeDropdownAdapter.DropdownViewHolder> {
    /**
     * Null until updateData is first called; getItemCount counts that as zero rows.
     */
    private List<AccountTypeEntity> data;

    private DropdownSelectionListener listener;

    public AccountTypeDropdownAdapter(DropdownSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DropdownViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_list_item, parent, false);
        DropdownViewHolder viewHolder = new DropdownViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DropdownViewHolder holder, int position) {
        AccountTypeEntity data = this.data.get(position);
        // The account type text is the only thing shown in the row.
        holder.textView.setText(data.getAccounttype());
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    public void updateData(List<AccountTypeEntity> data) {
        // Holds the given list reference and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * Declared as an inner class so that clicks can reach the adapter's listener.
     */
    class DropdownViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        ImageView imageView;

        DropdownViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
            // The row's image is hidden, which leaves a text-only item.
            imageView.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) during a layout change, and such a
            // tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position);
        }
    }
}
