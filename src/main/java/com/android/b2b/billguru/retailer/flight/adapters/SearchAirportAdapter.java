/*
 * Lists the airports from a search, one row each with code, name and country, and reports which
 * row was tapped. The list comes from updateList and is kept by reference; until then it is null
 * and no rows show. The listener gets only a position, so the caller looks the airport up in the
 * list it passed.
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
import com.android.b2b.billguru.retailer.flight.models.AirportItem;

import java.util.List;

/**
 * One row per airport: its code, name and country. A tap reports the row position.
 */
public class SearchAirportAdapter extends RecyclerView.Adapter<SearchAirportAdapter.ViewHolder> {

    private Context context;
    private List<AirportItem> airportList;
    private ItemSelectionListener listener;

    public interface ItemSelectionListener {
        void onItemClick(int position);
    }

    public SearchAirportAdapter(Context context, ItemSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.airport_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AirportItem item = airportList.get(position);
        holder.code.setText(item.getAirportCode());
        holder.name.setText(item.getAirportName());
        holder.country.setText(item.getCountryName());
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not captured at bind, because rows can
            // shift after binding. NO_POSITION means the row is leaving or the data was just
            // reset, so the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            listener.onItemClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        return airportList == null ? 0 : airportList.size();
    }

    /**
     * Replaces the list reference and redraws every row. Passing null empties the view through the
     * null check in getItemCount.
     */
    public void updateList(List<AirportItem> airportList) {
        this.airportList = airportList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the three text views once per holder, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView code, name, country;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.airport_code);
            name = itemView.findViewById(R.id.airport_name);
            country = itemView.findViewById(R.id.country_name);
        }
    }
}
