/*
 * Offers scheme choices in a dropdown list: each DroupDownSchemeData row shows its scheme name,
 * and a tap reports the row's adapter position to the DropdownSelectionListener. The inner holder
 * hides the row image and calls the adapter's listener field. updateData supplies and replaces the
 * list.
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
import com.android.b2b.billguru.master.models.DroupDownSchemeData;

import java.util.List;

public class SchemeDropdownAdapter extends RecyclerView.Adapter<SchemeDropdownAdapter.DropdownViewHolder> {

    /**
     * Null before the first updateData, so the list shows no rows until then.
     */
    private List<DroupDownSchemeData> data;
    private DropdownSelectionListener listener;

    public SchemeDropdownAdapter(DropdownSelectionListener listener) {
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
        DroupDownSchemeData item = data.get(position);
        // The value of getSchemeName goes straight into the TextView with no fallback text.
        holder.textView.setText(item.getSchemeName());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Stores the caller's list and rebinds every visible row; a later tap's position indexes this
     * list.
     */
    public void updateData(List<DroupDownSchemeData> data) {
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
            // Hidden once at creation, leaving each row as text only.
            imageView.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION (-1) if a tap lands during a layout pass, and such
            // a tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onDropdownSelected(position);
        }
    }

}
