/*
 * Shows airlines as check boxes and keeps a list of selected airline codes in step with the ticks.
 * The code list is the one the caller passes to the constructor or to setAirlines, and it is
 * changed in place rather than copied, so the caller and getAirline see the same list. Rows appear
 * only after updateList supplies them. Each tick or untick updates the row's flag and the code
 * list, then reports the row position to the listener.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.flight.models.PrefereAirLines;

import java.util.List;

/**
 * One checkbox row per airline. Ticking a row adds its code to the shared code list and unticking
 * removes it; getAirline returns that list.
 */
public class PreferedAirlineAdapter extends RecyclerView.Adapter<PreferedAirlineAdapter.ViewHolder> {

    private Context context;
    private ItemSelectionListener listener;
    private List<PrefereAirLines> airlineList;
    /**
     * Selected codes, held by reference and edited by the row check listeners.
     */
    private List<String> airlineCodes;

    public interface ItemSelectionListener {
        void onItemClick(int position);
    }

    /**
     * airlineList starts null, so getItemCount gives 0 until updateList is called.
     */
    public PreferedAirlineAdapter(Context context, ItemSelectionListener listener, List<String> airlineCodes) {
        this.context = context;
        this.listener = listener;
        this.airlineCodes = airlineCodes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.prefered_airline_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrefereAirLines item = airlineList.get(position);
        // A recycled holder still carries the previous row's listener, so it is cleared before
        // setChecked; otherwise that listener would fire and add or remove the wrong code.
        holder.airline.setOnCheckedChangeListener(null);
        holder.airline.setText(item.getAirlineName() + " (" + item.getAirlineCode() + ")");
        holder.airline.setChecked(item.isChecked());
        holder.airline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setChecked(isChecked);
            if (isChecked) {
                // The contains test keeps a code from being added twice, and it is case-sensitive,
                // unlike the matching in setAirlines.
                if (!airlineCodes.contains(item.getAirlineCode())) {
                    airlineCodes.add(item.getAirlineCode());
                }
            } else {
                // remove(Object) drops the first equal string only; if the code is absent, nothing
                // changes.
                airlineCodes.remove(item.getAirlineCode());
            }
            listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return airlineList == null ? 0 : airlineList.size();
    }

    public void updateList(List<PrefereAirLines> airlineList) {
        this.airlineList = airlineList;
        notifyDataSetChanged();
    }

    /**
     * Marks the rows whose code is in the given list, ignoring case.
     */
    public void setAirlines(List<String> airlineCodes) {
        this.airlineCodes = airlineCodes;
        // Every row is unticked first and ticked again only if some code matches, so stale ticks
        // are cleared. With no rows yet, only the code list is replaced.
        if (airlineList != null) {
            for (PrefereAirLines item : airlineList) {
                item.setChecked(false);
                for (String code : airlineCodes) {
                    if (code.equalsIgnoreCase(item.getAirlineCode())) {
                        item.setChecked(true);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<String> getAirline() {
        return airlineCodes;
    }

    /**
     * Holds only the check box; its listener is set again each time a row is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox airline;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            airline = itemView.findViewById(R.id.airline_check);
        }
    }
}
