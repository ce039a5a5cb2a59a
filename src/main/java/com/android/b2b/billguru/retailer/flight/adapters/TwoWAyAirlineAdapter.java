/*
 * Shows a result's airlines as tappable rows and highlights the one tapped last. row_index holds
 * the selected position. A tap stores that position, tells the listener and redraws every row, so
 * the old highlight goes and the new one appears. updateList clears the selection, because an old
 * index would point at a different airline in the new list.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.flight.models.AirlineListItem;

import java.util.List;

/**
 * Horizontal strip of the airlines in a search result. A tap reports the airline's position in
 * the list given, and the tapped airline is highlighted.
 */
public class TwoWAyAirlineAdapter extends RecyclerView.Adapter<TwoWAyAirlineAdapter.ViewHolder> {

    private Context context;
    private List<AirlineListItem> airlineList;
    private ItemSelectionListener listener;
    /**
     * Selected row position, -1 when none. It is package-private, so classes in this package can
     * read or change it.
     */
    int row_index = -1;

    public interface ItemSelectionListener {
        void onItemSelection(int position);
    }

    public TwoWAyAirlineAdapter(Context context, List<AirlineListItem> airlineList, ItemSelectionListener listener) {
        this.context = context;
        this.airlineList = airlineList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.airline_filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AirlineListItem item = airlineList.get(position);
        holder.airlineName.setText(item.getAirlineName());
        holder.itemView.setOnClickListener(view -> {
            // The live adapter position is used, so a tap during a data reset, which gives
            // NO_POSITION, selects nothing.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            row_index = pos;
            listener.onItemSelection(row_index);
            // Every row is redrawn, not only the tapped one, so the row selected before loses its
            // background.
            notifyDataSetChanged();
        });
        // Both branches set a background because a recycled view keeps the one from its earlier
        // row. For example, after a tap on row 2 only the holder bound at position 2 gets
        // selected_layout, and all others get white.
        if (row_index == position) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.selected_layout));
        } else {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return airlineList == null ? 0 : airlineList.size();
    }

    public void updateList(List<AirlineListItem> airlineList) {
        this.airlineList = airlineList;
        row_index = -1;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView airlineName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            airlineName = itemView.findViewById(R.id.airline_name);
        }
    }
}
