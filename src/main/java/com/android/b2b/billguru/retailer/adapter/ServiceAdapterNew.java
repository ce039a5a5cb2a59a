/*
 * Uses the same row layout as ServiceAdapter but fills it from service entities: each row shows an
 * SVG icon fetched through Utils.fetchSvg and the entity's label. Data comes in through
 * updateData, which replaces the list and redraws all rows; a null list shows nothing. A tap is
 * passed on as the entity's label, and only for entities whose status, availability and
 * super-access flags are all true, so the listener identifies the service by its label text.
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
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class ServiceAdapterNew extends RecyclerView.Adapter<ServiceAdapterNew.ServiceViewHolder> {

    private List<AndroidservicesEntity> data;
    private ServiceSelectionListener listener;
    HashMap<String, Integer> tapping = new HashMap<>();
    int count = 0;
    long startMillis = 0;

    public ServiceAdapterNew(ServiceSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ServiceAdapterNew.ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_layout, parent, false);
        return new ServiceAdapterNew.ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceAdapterNew.ServiceViewHolder holder, int position) {
        AndroidservicesEntity entity = data.get(position);
        // The context comes from the row's own ImageView, and fetchSvg loads the entity's icon
        // value into that view.
        Utils.fetchSvg(holder.imageView.getContext(), entity.getIconImg(), holder.imageView);
        holder.textView.setText(entity.getLabel());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void updateData(List<AndroidservicesEntity> data) {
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
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            int position = getAdapterPosition();
            // During removal or a pending update the position is NO_POSITION (-1), which would
            // make data.get throw.
            if (position == RecyclerView.NO_POSITION) return;
            // Unlike ResponseHistoryAdapter, there is no menu-type test here, only the three
            // flags. For example, an available, enabled entry without super access ignores the
            // tap.
            if (((data.get(position).getStatus()) && (data.get(position).getAvailable()) && (data.get(position).isSuperAccess()))) {
                listener.onSelected(data.get(position).getLabel());
            }
        }
    }


    public interface ServiceSelectionListener {
        void onSelected(String label);
    }
}
