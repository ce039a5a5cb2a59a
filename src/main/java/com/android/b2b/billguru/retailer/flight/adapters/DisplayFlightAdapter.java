/*
 * Binds FlightDetailsItem rows to a flight card, finding each row's commission in the fare list
 * and its stop names in the stop list by matching SrNo values. The list, the highlighted row and
 * the net-fare toggle are adapter state, and every change to them redraws all rows. updateList
 * replaces the list and resets the toggle, updateAmount changes the toggle, and setRow moves the
 * highlight. Taps report adapter positions, so the caller must index the same list it passed in.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Shows one flight option per row for a one-way or multicity search. A tap on the row selects the
 * flight, a tap on its details link asks for the flight details, and the baggage icon asks for
 * the baggage allowance of its track number.
 */
public class DisplayFlightAdapter extends RecyclerView.Adapter<DisplayFlightAdapter.ViewHolder> {

    List<FlightDetailsItem> mFlightDetailList;
    /**
     * Optional. While it is null, every row is shown with zero commission.
     */
    List<FareDetailsItem> fareDetailsList;
    /**
     * Must be non-null for rows with one or two stops, since those loop over it.
     */
    List<FlightStopDetails> stopDetails;
    Context context;
    /**
     * Index of the highlighted row; any negative value means none is selected.
     */
    int row_index = -1;
    ItemSelectionListener mItemSelectionListener;
    int type;
    /**
     * When true, rows show the retailer net fare and strike through the gross fare.
     */
    private boolean flageye = false;

    public DisplayFlightAdapter(Context context, ItemSelectionListener listener, List<FlightStopDetails> stopDetails, int fromSearch) {
        this.context = context;
        this.mItemSelectionListener = listener;
        this.stopDetails = stopDetails;
        this.type = fromSearch;
    }

    public interface ItemSelectionListener {
        public void onItemClick(int position, Boolean isDetails);

        public void getBaggageDetails(String trackNo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.display_flight_item, parent, false);
        return new ViewHolder(view);
    }

    public void setFareDetails(List<FareDetailsItem> fareDetailsList) {
        this.fareDetailsList = fareDetailsList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlightDetailsItem item = mFlightDetailList.get(position);
        // Stays zero unless a fare row with the same SrNo has a non-empty commission. When several
        // rows match, the last one with a commission wins.
        double commission = 0;
        holder.flight_arrival_time.setText(item.getArrTime() != null ? item.getArrTime() : "NA");
        holder.flight_departure_time.setText(item.getDepTime() != null ? item.getDepTime() : "NA");
        holder.airlinename.setText(item.getAirlineName() != null ? item.getAirlineName() : "NA");
        holder.flightNumber.setText(item.getFlightNo() != null ? item.getFlightNo() : "NA");
        holder.airlineCode.setText(item.getAirlineCode() != null ? "-" + item.getAirlineCode() : "NA");
        holder.source.setText(item.getFromAirportCode());
        holder.destination.setText(item.getToAirportCode());

        // Date and time are joined into "dd/MM/yyyy HH:mm" text for totalhurs. A null part becomes
        // the text "null", which fails to parse, so the duration shows "0".
        String arriveTime = item.getArrDate() + " " + item.getArrTime();
        String departTime = item.getDepDate() + " " + item.getDepTime();
        holder.duration.setText(totalhurs(departTime, arriveTime));
        if (fareDetailsList != null) {
            for (int i = 0; i < fareDetailsList.size(); i++) {
                if (item.getSrNo().equalsIgnoreCase(fareDetailsList.get(i).getSrNo())) {
                    if (fareDetailsList.get(i).getTotalFlightCommissionAmount() != null && !fareDetailsList.get(i).getTotalFlightCommissionAmount().isEmpty()) {
                        commission = Double.parseDouble(fareDetailsList.get(i).getTotalFlightCommissionAmount());
                    }
                }
            }
        }

        // The net fare is the marked-up fare less the retailer markup and the commission.
        if (item.getRetailerMarkupAmount() != null && !item.getRetailerMarkupAmount().isEmpty()) {
            // Example: TotalAmountWithMarkup "5200", markup "200" and commission 150 give 4850.0,
            // shown with the double's decimal point.
            double total = Double.parseDouble(item.getTotalAmountWithMarkup()) - Double.parseDouble(item.getRetailerMarkupAmount()) - commission;
            holder.fare_amount_reteler.setText(total + "");
        } else {
            holder.fare_amount_reteler.setText("NA");
        }
        // The gross fare is the marked-up total. When net fares are shown it is struck through
        // further down.
        holder.fare_amount.setText(item.getTotalAmountWithMarkup() != null ? String.valueOf(item.getTotalAmountWithMarkup()) : "NA");

        holder.bagg.setOnClickListener(view -> mItemSelectionListener.getBaggageDetails(item.getTrackNo()));
        holder.details.setOnClickListener(view -> {
            // The live adapter position is read at tap time, because the bound position can be
            // stale after the list changes.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            mItemSelectionListener.onItemClick(pos, true);
        });

        // Cleared first so a recycled row shows no old stop text when the stop count is not 0, 1
        // or 2.
        holder.stop_details.setText("");
        if ("0".equals(item.getStops())) {
            holder.stop.setImageDrawable(context.getDrawable(R.drawable.stop_background));
            holder.stop_details.setText("Non-stop");
        }
        if ("1".equals(item.getStops())) {
            holder.stop.setImageDrawable(context.getDrawable(R.drawable.stops_background));
            for (int i = 0; i < stopDetails.size(); i++) {
                if (item.getSrNo().equalsIgnoreCase(stopDetails.get(i).getSRNo())) {
                    // For one stop the last matching stop name is the one shown.
                    holder.stop_details.setText(stopDetails.get(i).getStopName());
                }
            }
        }
        if ("2".equals(item.getStops())) {
            StringBuilder sb = new StringBuilder();
            holder.stop.setImageDrawable(context.getDrawable(R.drawable.two_stops));
            for (int i = 0; i < stopDetails.size(); i++) {
                if (item.getSrNo().equalsIgnoreCase(stopDetails.get(i).getSRNo())) {
                    // For two stops all matching names are joined, each with a leading space.
                    sb.append(" " + stopDetails.get(i).getStopName());
                }
            }
            holder.stop_details.setText(sb.toString());
        }
        if (flageye) {
            holder.fare_amount.setBackground(context.getResources().getDrawable(R.drawable.stike_line));
            holder.fare_amount_reteler.setVisibility(View.VISIBLE);
        } else {
            holder.fare_amount_reteler.setVisibility(View.GONE);
            holder.fare_amount.setBackground(null);
        }
        Glide.with(context).load(item.getImageUrl()).into(holder.airline_logo);

        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Storing the row and redrawing every row moves the highlight: the old row rebinds as
            // white and the new one as the selected colour.
            row_index = pos;
            mItemSelectionListener.onItemClick(row_index, false);
            notifyDataSetChanged();
        });

        // Rows are redrawn on each rebind, so the background must be set in both branches or
        // recycled rows would keep a stale highlight.
        if (row_index == position) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.selected_layout));
        } else {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.white));
        }
        // Only fare type "R", in any case, counts as refundable. Anything else, including null,
        // shows Non-Refundable.
        if ("R".equalsIgnoreCase(item.getFareType())) {
            holder.fare_type.setText("Refundable");
        } else {
            holder.fare_type.setText("Non-Refundable");
        }
    }

    @Override
    public int getItemCount() {
        return mFlightDetailList == null ? 0 : mFlightDetailList.size();
    }

    /**
     * A new list drops the selection and hides the net fares.
     */
    public void updateList(List<FlightDetailsItem> flightDetails) {
        updateList(flightDetails, -1);
    }

    /**
     * A new list with the given row highlighted; a negative row highlights none.
     */
    public void updateList(List<FlightDetailsItem> flightDetails, int row) {
        this.mFlightDetailList = flightDetails;
        // Each new list starts with net fares hidden.
        flageye = false;
        // Stored without a range check; a value outside the list simply highlights no row.
        row_index = row;
        notifyDataSetChanged();
    }

    public void updateAmount(boolean flageye) {
        this.flageye = flageye;
        notifyDataSetChanged();
    }

    /**
     * Shows the given list with net fares shown or hidden.
     */
    public void updateAmount(boolean flageye, List<FlightDetailsItem> flightDetails) {
        this.mFlightDetailList = flightDetails;
        // Unlike updateList, this keeps the current highlighted row.
        updateAmount(flageye);
    }

    public void setRow(int row) {
        row_index = row;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView flight_departure_time, flight_arrival_time, airlinename, airlineCode, flightNumber,
                source, destination, stop_details, fare_amount, fare_amount_reteler, fare_type, details;
        ImageView airline_logo;
        public TextView duration;
        ImageView bagg, stop;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flight_departure_time = itemView.findViewById(R.id.flight_departure_time);
            flight_arrival_time = itemView.findViewById(R.id.flight_arival_time);
            duration = itemView.findViewById(R.id.duration);
            airlinename = itemView.findViewById(R.id.airlineName);
            airlineCode = itemView.findViewById(R.id.airline_code);
            flightNumber = itemView.findViewById(R.id.flight_number);
            source = itemView.findViewById(R.id.source_aircode);
            destination = itemView.findViewById(R.id.destination_airCode);
            fare_amount = itemView.findViewById(R.id.alirline_flight_cost);
            airline_logo = itemView.findViewById(R.id.airline_image);
            stop = itemView.findViewById(R.id.stop);
            stop_details = itemView.findViewById(R.id.stop_details);
            bagg = itemView.findViewById(R.id.baggage);
            fare_amount_reteler = itemView.findViewById(R.id.alirline_flight_cost_retiler);
            fare_type = itemView.findViewById(R.id.fare_type);
            details = itemView.findViewById(R.id.flight_details);
        }
    }

    /**
     * Formats arrival minus departure, both "dd/MM/yyyy HH:mm"; "0" when either does not parse or
     * the gap is under a minute.
     */
    public String totalhurs(String startTime, String endTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(endTime);
            long difference = date2.getTime() - date1.getTime();
            // Minutes and hours are remainders and days are whole days. Example: a 1,650-minute
            // gap gives days 1, hours 3 and minutes 30, returned as "1day3hr" because minutes are
            // dropped once days are non-zero.
            long minutes = (difference / (60 * 1000)) % 60;
            long hours = (difference / (60 * 60 * 1000)) % 24;
            long days = (difference / (60 * 60 * 1000)) / 24;
            // A negative gap makes all three values non-positive and falls through to "0". A
            // 45-minute gap returns "45Mints".
            if (days > 0) {
                return days + "day" + hours + "hr";
            } else if (hours > 0) {
                return hours + "hrs" + minutes + "Min";
            } else if (minutes > 0) {
                return minutes + "Mints";
            }
        } catch (ParseException ex) {
        }
        return "0";
    }
}
