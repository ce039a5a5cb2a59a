/*
 * Shows sections in a RecyclerView, each a SectionModel with a drawable icon and a string
 * resource, and reports a tap as that string resource id. The list arrives through updateData,
 * which swaps it in and redraws all rows; before that the adapter is empty. The string resource id
 * serves both as the row label and as the key the listener receives, so two sections sharing one
 * string look the same to it.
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
import com.android.b2b.billguru.retailer.SectionModel;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    private List<SectionModel> data;
    private ServiceSelectionListener listener;

    public ServiceAdapter(ServiceSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_layout, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        SectionModel model = data.get(position);
        holder.imageView.setImageResource(model.getIconRes());
        // setText with an int resolves it as a resource id, so getStringRes must return a valid
        // string resource, not a number to print.
        holder.textView.setText(model.getStringRes());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void updateData(List<SectionModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;
        TextView textView;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.services_icon);
            textView = itemView.findViewById(R.id.services_name);
            // Here the whole item view takes the click, unlike ResponseHistoryAdapter, which
            // listens on an inner layout.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time so the listener gets the id of the section
            // currently shown in that row.
            listener.onSelected(data.get(getAdapterPosition()).getStringRes());
        }
    }


    public interface ServiceSelectionListener {
        void onSelected(int stringResId);
    }
}
