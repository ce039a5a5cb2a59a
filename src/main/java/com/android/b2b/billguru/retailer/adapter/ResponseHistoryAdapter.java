/*
 * Shows service entries in a RecyclerView, each row an SVG icon loaded through Utils.fetchSvg and
 * a text label, and reports taps on eligible rows to a listener. The caller supplies the list
 * through updateData, which replaces the whole list and redraws every row. Until then the list is
 * null and getItemCount reports zero. A tap is forwarded as the entry's fragment string only when
 * the entry passes four checks, so the listener decides what to open from that string alone.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class ResponseHistoryAdapter extends RecyclerView.Adapter<ResponseHistoryAdapter.ServiceViewHolder> {

    /**
     * The reference passed to updateData is kept as is, so later edits the caller makes to that
     * list appear only after another notify call.
     */
    private List<AndroidservicesEntity> data;
    private ServiceSelectionListener listener;
    HashMap<String, Integer> tapping = new HashMap<>();
    int count = 0;
    long startMillis = 0;

    public ResponseHistoryAdapter(ServiceSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ResponseHistoryAdapter.ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.statistic_layout_item, parent, false);
        return new ResponseHistoryAdapter.ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResponseHistoryAdapter.ServiceViewHolder holder, int position) {
        // Reached only for a non-null list, because getItemCount returns zero while the list is
        // null and no rows are bound then.
        AndroidservicesEntity entity = data.get(position);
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

        LinearLayout layout;
        ImageView imageView;
        TextView textView;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.services_icon);
            textView = itemView.findViewById(R.id.services_name);
            layout = itemView.findViewById(R.id.layout);
            // Clicks are taken on the inner view with id layout, not on the whole item view, so
            // taps outside that view do nothing.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION (-1) comes back while the row is being removed or the adapter is
            // mid-update, and data.get(-1) would throw.
            if (position == RecyclerView.NO_POSITION) return;
            // Status, availability and super access must all be true, and the menu type must equal
            // "Service" ignoring case. For example, an entry with menu type "SERVICE" passes,
            // while one with "Menu" is ignored even when all three flags are set.
            if (((data.get(position).getStatus()) && (data.get(position).getAvailable())&& (data.get(position).isSuperAccess()) && data.get(position).getIsMenu().equalsIgnoreCase("Service"))) {
                listener.onSelected(data.get(position).getFragment());
            }
        }
    }


    public interface ServiceSelectionListener {
        void onSelected(String fragmentTag);
    }
}
