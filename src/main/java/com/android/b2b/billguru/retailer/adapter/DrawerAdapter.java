/*
 * Renders navigation drawer entries from AndroidservicesEntity records, each row a label plus an
 * icon loaded through Utils.fetchSvg. A tap reports the row position together with the callFrom
 * value fixed at construction, so one listener can serve several drawer lists and tell them apart.
 * The list can be given in the constructor and replaced later with updateList.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DrawerItemBinding;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewUserViewHolder> {

    private List<AndroidservicesEntity> serviceList;
    public ItemSelectListener listener;
    /**
     * Passed back unchanged with every click; nothing else in the adapter reads it.
     */
    int callFrom;

    public DrawerAdapter(List<AndroidservicesEntity> serviceList, ItemSelectListener listener, int callFrom) {
        this.serviceList = serviceList;
        this.listener = listener;
        this.callFrom = callFrom;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(serviceList.get(position));
    }

    /**
     * Replaces the list and redraws every row; a null list shows no rows.
     */
    public void updateList(List<AndroidservicesEntity> serviceList) {
        this.serviceList = serviceList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return serviceList == null ? 0 : serviceList.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DrawerItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DrawerItemBinding.bind(itemView);
        }

        public void bind(AndroidservicesEntity entity) {
            binding.label.setText(entity.getLabel());
            // The icon is fetched on every bind, so a recycled row gets the icon of the entity it
            // now shows.
            Utils.fetchSvg( binding.icon.getContext(), entity.getIconImg(), binding.icon);
            // Set again on each bind, but it is always this holder's own onClick, so rebinding
            // only reinstalls the same handler.
            binding.layotDrawer.setOnClickListener(this::onClick);

        }

        @Override
        public void onClick(View view) {
            // Read at tap time, so the position reflects the row's current place in the list.
            int position = getAdapterPosition();
            listener.onItemClick(position, callFrom);
        }
    }

    public interface ItemSelectListener {
        void onItemClick(int position, int callFrom);
    }
}
