/*
 * Binds each flight of a two-way search result to a RecyclerView card showing times, airline,
 * duration, fares, stops and refundability. The adapter needs fareDetailsList set by
 * setFareDetails, and rows supplied by updateList. onBindViewHolder matches the row's serial
 * number against the fare list to find its commission and against the stop list to find its stop
 * names. updateAmount switches between showing only the gross fare and showing the retailer's net
 * fare beside a struck-through gross fare. A row tap stores the selected position, reports it with
 * the constructor's type to the listener and rebinds every row to move the highlight; updateList
 * clears both the selection and the fare toggle.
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

public class DisplayTwoWayFlightAdapter extends RecyclerView.Adapter<DisplayTwoWayFlightAdapter.ViewHolder> {

    List<FlightDetailsItem> mFlightDetailList;
    List<FareDetailsItem> fareDetailsList;
    List<FlightStopDetails> stopDetails;
    Context context;
    /**
     * Position of the highlighted row; -1 means no row is selected. A tap sets it and updateList
     * resets it.
     */
    int row_index = -1;
    ItemSelectionListener mItemSelectionListener;
    /**
     * Taken from the constructor's fromSearch argument and passed unchanged as the second argument
     * of onItemClick.
     */
    int type;
    /**
     * When true, the gross fare gets a strike-through background and the net fare is visible.
     * updateAmount sets it and updateList clears it.
     */
    private boolean flageye = false;


    public DisplayTwoWayFlightAdapter(Context context, ItemSelectionListener listener, List<FlightStopDetails> stopDetails, int fromSearch) {
        this.context = context;
        this.mItemSelectionListener = listener;
        this.stopDetails = stopDetails;
        this.type = fromSearch;
    }

    public interface ItemSelectionListener {
        public void onItemClick(int position, int status);

        public void onBaggSelected(String trackNo);


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.two_way_flight_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Must be called before the first bind, because onBindViewHolder loops over this list without
     * a null check.
     */
    public void setFareDetails(List<FareDetailsItem> fareDetailsList) {
        this.fareDetailsList = fareDetailsList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        FlightDetailsItem item = mFlightDetailList.get(position);
        double commission = 0;
        holder.flight_arrival_time.setText(item.getArrTime() != null ? item.getArrTime() : "NA");
        holder.flight_departure_time.setText(item.getDepTime() != null ? item.getDepTime() : "NA");
        holder.airlinename.setText(item.getAirlineName() != null ? item.getAirlineName() : "NA");
        holder.flightNumber.setText(item.getAirlineName() != null ? item.getFlightNo() : "NA");
        holder.airlineCode.setText(item.getAirlineName() != null ? "-" + item.getAirlineCode() : "NA");

        // Date and time are joined with a space so the string fits the "dd/MM/yyyy HH:mm" pattern
        // that totalhurs parses.
        String arriveTime = item.getArrDate() + " " + item.getArrTime();
        String departTime = item.getDepDate() + " " + item.getDepTime();
        holder.duration.setText(totalhurs(departTime, arriveTime));
        // Every fare entry whose SrNo matches, ignoring case, is checked. The last match with a
        // non-empty amount wins, and commission stays 0 when none match.
        for (int i = 0; i < fareDetailsList.size(); i++) {
            if (item.getSrNo().equalsIgnoreCase(fareDetailsList.get(i).getSrNo())) {
                if (fareDetailsList.get(i).getTotalFlightCommissionAmount() != null && !fareDetailsList.get(i).getTotalFlightCommissionAmount().isEmpty()) {
                    commission = Double.parseDouble(fareDetailsList.get(i).getTotalFlightCommissionAmount());
                }
            }
        }

        if (item.getRetailerMarkupAmount() != null && !item.getRetailerMarkupAmount().isEmpty()) {
            // The net fare is the marked-up total minus the retailer markup and the commission.
            // For example, 5200 - 150 - 50 is shown as "5000.0", because concatenating a double
            // keeps the ".0".
            double total = Double.parseDouble(item.getTotalAmountWithMarkup()) - Double.parseDouble(item.getRetailerMarkupAmount()) - commission;
            holder.fare_amount_reteler.setText(total + "");
        } else {
            holder.fare_amount_reteler.setText("NA");
        }
        holder.fare_amount.setText(item.getTotalAmountWithMarkup() != null ? String.valueOf(item.getTotalAmountWithMarkup()) : "NA");

        // The lambda captures this row's item, so the baggage callback gets the track number of
        // the flight bound here.
        holder.bagg.setOnClickListener(view -> {
            mItemSelectionListener.onBaggSelected(item.getTrackNo());
        });

        if (item.getStops().equals("0")) {
            holder.stop.setImageDrawable(context.getDrawable(R.drawable.stop_background));
            holder.stop_details.setText("");
        }
        // With one stop, the last matching stop name is shown. stop_details is cleared only for
        // nonstop rows, so other recycled rows can keep old text.
        if (item.getStops().equals("1")) {
            holder.stop.setImageDrawable(context.getDrawable(R.drawable.stops_background));
            for (int i = 0; i < stopDetails.size(); i++) {
                if (item.getSrNo().equalsIgnoreCase(stopDetails.get(i).getSRNo())) {
                    holder.stop_details.setText(stopDetails.get(i).getStopName());
                }
            }

        }
        // Each matching stop name is appended with a leading space, so two stops read as " A B".
        if (item.getStops().equals("2")) {
            StringBuilder sb = new StringBuilder();
            holder.stop.setImageDrawable(context.getDrawable(R.drawable.two_stops));
            for (int i = 0; i < stopDetails.size(); i++) {
                if (item.getSrNo().equalsIgnoreCase(stopDetails.get(i).getSRNo())) {
                    sb.append(" " + stopDetails.get(i).getStopName());
                }
            }
            holder.stop_details.setText(sb.toString());
        }
        // This runs on every bind so recycled rows follow the current toggle rather than their
        // last state.
        if (flageye) {
            holder.fare_amount.setBackground(context.getResources().getDrawable(R.drawable.stike_line));
            holder.fare_amount_reteler.setVisibility(View.VISIBLE);
        } else {
            holder.fare_amount_reteler.setVisibility(View.GONE);
            holder.fare_amount.setBackground(null);

        }
        Glide.with(context).load(item.getImageUrl()).into(holder.airline_logo);

        // The captured position is the one at bind time. notifyDataSetChanged rebinds all rows, so
        // the previously highlighted row returns to white.
        holder.itemView.setOnClickListener(view -> {
            mItemSelectionListener.onItemClick(position, type);
            row_index = position;
            notifyDataSetChanged();
        });

        if (row_index == position && row_index != -1) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.selected_layout));
        } else {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.white));
        }
        // Only "R", ignoring case, counts as refundable; any other value is shown as
        // Non-Refundable.
        if (item.getFareType().equalsIgnoreCase("R")) {
            holder.fare_type.setText("Refundable");
        } else {
            holder.fare_type.setText("Non-Refundable");
        }

    }

    @Override
    public int getItemCount() {
        // Before updateList is called the list is null, so the adapter reports no rows and
        // onBindViewHolder is not reached.
        return mFlightDetailList == null ? 0 : mFlightDetailList.size();
    }

    /**
     * The selection and the toggle are reset because the old positions and fare view do not apply
     * to the new list.
     */
    public void updateList(List<FlightDetailsItem> flightDetails) {
        this.mFlightDetailList = flightDetails;
        flageye = false;
        row_index = -1;
        notifyDataSetChanged();
    }

    public void updateAmount(boolean flageye) {
        this.flageye = flageye;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView flight_departure_time, flight_arrival_time, airlinename, airlineCode, flightNumber,
                destination_airCode, departure_date, source_aircode, arrival_date, stop_details,
                stop_name, fare_amount, waitImage, fare_amount_reteler, fare_type,
                waiting_time;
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
            fare_amount = itemView.findViewById(R.id.alirline_flight_cost);
            airline_logo = itemView.findViewById(R.id.airline_image);
            stop = itemView.findViewById(R.id.stop);
            stop_details = itemView.findViewById(R.id.stop_details);
            bagg = itemView.findViewById(R.id.baggage);
            fare_amount_reteler = itemView.findViewById(R.id.alirline_flight_cost_retiler);
            fare_type = itemView.findViewById(R.id.fare_type);

        }
    }


    /**
     * Parses both strings and formats the gap in the largest useful unit. For example, 10:00 to
     * 12:30 on the same day gives 9,000,000 ms, so hours = 2 and minutes = 30, and the result is
     * "2hrs30Min". A gap of 26 hours gives "1day2hr".
     */
    public String totalhurs(String startTime, String endTime) {

        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(endTime);
// This gives the difference between the two in milliseconds.
            long difference = date2.getTime() - date1.getTime();


            // Each unit is the whole count of that unit modulo the next larger one, while days
            // keeps every full 24 hours.
            long seconds = (difference / 1000) % 60;
            long minutes = (difference / (60 * 1000)) % 60;
            long hours = (difference / (60 * 60 * 1000)) % 24;
            long days = (difference / (60 * 60 * 1000)) / 24;

            if (days > 0) {
                return days + "day" + hours + "hr";
            } else if (hours > 0) {
                return hours + "hrs" + minutes + "Min";
            } else if (minutes > 0) {
                return minutes + "Mints" + seconds;
            }

        } catch (ParseException ex) {
        }
        // This is reached on a parse failure, or when the gap is under one minute or negative.
        return "0";
    }
}
