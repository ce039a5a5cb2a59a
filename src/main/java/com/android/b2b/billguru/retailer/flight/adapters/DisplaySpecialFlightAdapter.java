/*
 * Binds a list of flight rows in which each row pairs a departure flight with a return flight in
 * one special_flight_row layout. The departure list sets the row count. For each departure,
 * onBindViewHolder finds a return flight by a shared serial-number prefix, a commission amount in
 * the fare list given through setFare, and stop names from the stop list, then fills both halves
 * of the row. Row clicks, the details link and the baggage icons report back through
 * SpecialItemSelectionListener. updateList, setFare and updateAmount each replace adapter state
 * and redraw every row, while rowId and flageye carry the selected row and the net-fare display
 * across binds.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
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

public class DisplaySpecialFlightAdapter extends  RecyclerView.Adapter<DisplaySpecialFlightAdapter.BaseViewHolder>{
    Context context;
    List<FlightDetailsItem> mdepartureFlights;
    List<FlightDetailsItem> mreturnFlight;
    List<FlightDetailsItem> mAirportList;
    /**
     * Shared by both legs; a stop belongs to a flight when its serial number equals the flight's,
     * ignoring case, and one entry stands for one stop.
     */
    List<FlightStopDetails>stopDetails;
    /**
     * Not set by the constructor; it is supplied through setFare and read on every bind to find
     * the commission.
     */
    List<FareDetailsItem> mdepartureFare;
    List<FareDetailsItem> mreturnFare;
    SpecialItemSelectionListener mItemSelectionListener;
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private boolean isLoaderVisible = false;
    /**
     * -1 means no row is selected. A row click sets it, and updateList does not reset it.
     */
    private int rowId=-1;
    /**
     * Only the value 3 turns on the selected-row highlight in onBindViewHolder.
     */
    private final int type;
    /**
     * Toggled through updateAmount. When true, each row strikes through the marked-up total and
     * shows the retailer net amount.
     */
    private boolean flageye=false;

    /**
     * The fare list is not passed here, so rows cannot compute commission until setFare has been
     * called.
     */
    public DisplaySpecialFlightAdapter(Context context,SpecialItemSelectionListener mItemSelectionListener,
                                       List<FlightDetailsItem>mdepartureFlights,
                                       List<FlightDetailsItem>mreturnFlight,List<FlightStopDetails>stopDetails, int type) {
        this.context = context;
        this.mItemSelectionListener = mItemSelectionListener;
        this.stopDetails=stopDetails;
        this.type=type;
        this.mreturnFlight=mreturnFlight;
        this.mdepartureFlights=mdepartureFlights;

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout. attachToRoot is false because
        // the RecyclerView attaches the row itself.
        View itemview = LayoutInflater.from(context).inflate(R.layout.special_flight_row, parent, false);
        return new BaseViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception ends binding of this row at the step where it occurs and is only logged,
        // so views after that step keep whatever an earlier bind set on the recycled holder.
        try{
            FlightDetailsItem departureflight = mdepartureFlights.get(position);

            holder.source_aircode.setText(departureflight.getFromAirportCode() != null ? departureflight.getFromAirportCode() : "NA");
            holder.destination_airCode.setText(departureflight.getToAirportCode() != null ? departureflight.getToAirportCode() : "NA");
            holder.flight_arrival_time.setText(departureflight.getArrTime() != null ? departureflight.getArrTime() : "NA");
            holder.flight_departure_time.setText(departureflight.getDepTime() != null ? departureflight.getDepTime() : "NA");
            holder.airlinename.setText(departureflight.getAirlineName() != null ? departureflight.getAirlineName() : "NA");
            holder.flightNumber.setText(departureflight.getAirlineName() != null ? departureflight.getFlightNo() : "NA");
            holder.airlineCode.setText(departureflight.getAirlineName() != null ? "-" + departureflight.getAirlineCode() : "NA");
            // A null date or time puts the text "null" into the string, so totalhurs fails to
            // parse it and shows "0".
            String arrdate =  departureflight.getArrDate()+" "+departureflight.getArrTime();
            String depdate = departureflight.getDepDate()+" "+departureflight.getDepTime();
            holder.duration.setText(totalhurs(depdate, arrdate));
            holder.departure_date.setText(departureflight.getDepDate() != null ? departureflight.getDepDate(): "");
            holder.arrival_date.setText(departureflight.getArrDate() != null ? departureflight.getArrDate(): "");
            holder.flightclass.setText(departureflight.getFlightClass() != null ? "Class:" + departureflight.getFlightClass() : "");
            holder.fare_amount.setText(departureflight.getTotalAmountWithMarkup() != null ? String.valueOf(departureflight.getTotalAmountWithMarkup()) : "NA");
            // Stays 0 when no fare entry matches this flight, so the net amount is then total
            // minus markup only.
            Double commissiondata = 0.0;
            try {
                // mdepartureFare must already be set: a null list throws here, outside the
                // NumberFormatException catch, and the outer catch ends the bind. If several
                // entries match the serial number, the last one wins.
                for (int i=0; i<mdepartureFare.size(); i++){
                    if (departureflight.getSrNo().equalsIgnoreCase(mdepartureFare.get(i).getSrNo())){
                        commissiondata = Double.parseDouble(mdepartureFare.get(i).getTotalFlightCommissionAmount());
                    }
                }
                if (departureflight.getRetailerMarkupAmount() != null && !departureflight.getRetailerMarkupAmount().isEmpty()){
                    // Retailer net equals marked-up total minus retailer markup minus commission. For
                    // example, 5000 - 200 - 150 gives "4650.0". An amount that is not a number shows
                    // the net as "NA", and the rest of the row is still bound.
                    Double afterretiler = Double.parseDouble(departureflight.getTotalAmountWithMarkup()) - Double.parseDouble(departureflight.getRetailerMarkupAmount()) - commissiondata;
                    holder.fare_amount_retelere.setText("" + afterretiler);
                }else {
                    holder.fare_amount_retelere.setText("NA");
                }
            } catch (NumberFormatException e) {
                holder.fare_amount_retelere.setText("NA");
            }


            // getFareType must be non-null here, or the outer catch ends the bind. Any value other
            // than "R", in any case and including an empty string, reads Non-Refundable, though an
            // empty value is then hidden below.
            if (departureflight.getFareType().equalsIgnoreCase("R")){
                holder.fare_type1.setText("Refundable");
            }else {
                holder.fare_type1.setText("Non-Refundable");
            }
            if (!departureflight.getFareType().isEmpty()){
                holder.fare_type1.setVisibility(View.VISIBLE);
                holder.bag1.setVisibility(View.VISIBLE);
            }else {
                holder.fare_type1.setVisibility(View.GONE);
                holder.bag1.setVisibility(View.GONE);
            }

            // The lambda captures this departure's track number at bind time, so a recycled holder
            // reports the flight it currently shows.
            holder.bag1.setOnClickListener(view -> mItemSelectionListener.onBaggageItemSelected(departureflight.getTrackNo()));

            holder.more_details_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // true tells the listener the details link was tapped; a tap on the row itself
                    // passes false. position is the value captured at bind time.
                    mItemSelectionListener.onSpecialItemClick(position,true);


                }
            });
            // Stop counts are compared as the strings "0", "1" and "2", and getStops must be
            // non-null here.
            if (departureflight.getStops().equals("0")) {
                holder.stop.setImageDrawable(context.getDrawable(R.drawable.stop_background));
                holder.stop_details.setText("");
            }
            if (departureflight.getStops().equals("1")) {
                holder.stop.setImageDrawable(context.getDrawable(R.drawable.stops_background));

                // With one stop, the last stop entry whose serial number matches supplies the
                // text.
                for (int i = 0;i < stopDetails.size();i++){
                    if (departureflight.getSrNo().equalsIgnoreCase(stopDetails.get(i).getSRNo())){
                        holder.stop_details.setText(stopDetails.get(i).getStopName());
                    }
                }



            }
            if (departureflight.getStops().equals("2")) {
                StringBuilder stop = new StringBuilder();
                holder.stop.setImageDrawable(context.getDrawable(R.drawable.two_stops));

                // Every matching stop is appended with a leading space; entries named X and Y give
                // " X Y".
                for (int i = 0;i < stopDetails.size();i++){
                    if (departureflight.getSrNo().equalsIgnoreCase(stopDetails.get(i).getSRNo())){
                        stop.append(" " + stopDetails.get(i).getStopName());
                    }
                }
                holder.stop_details.setText(stop.toString());
            }
            // true strikes through the marked-up total and shows the net amount view. false hides
            // the net view and clears the background, undoing a strike left by a previous bind.
            if (flageye == true){
                holder.fare_amount.setBackground(context.getResources().getDrawable(R.drawable.stike_line));
                holder.fare_amount_retelere.setVisibility(View.VISIBLE);
            }else {
                holder.fare_amount_retelere.setVisibility(View.GONE);
                holder.fare_amount.setBackground(null);
            }

            // Glide loads the airline logo in the background into this holder's view.
            String url = departureflight.getImageUrl();
            Glide.with(context).
                    load(url)
                    .into(holder.airline_logo);
            // The listener gets the position first. Then rowId changes and the full refresh
            // rebinds every row, so the previous highlight is cleared.
            holder.itemView.setOnClickListener(view -> {
                mItemSelectionListener.onSpecialItemClick(position,false);
                rowId = position;
                notifyDataSetChanged();
            });
            // The highlight needs both the selected position and type 3. With any other type,
            // every row stays white even after a click.
            if (rowId == position&&type==3) {
                holder.itemView.setBackground(context.getResources().getDrawable(R.color.selected_layout));
            }else {
                holder.itemView.setBackground(context.getResources().getDrawable(R.color.white));
            }


            // The return flight is the one whose serial number matches without its last character
            String srno = departureflight.getSrNo();
            // A departure serial "105A" gives "105". An empty serial makes the substring throw,
            // and the outer catch ends the bind.
            String Trim = srno.substring(0 , srno.length() - 1);
            // Stays an empty item when no return flight matches. The return fields then show their
            // fallbacks, and its fare type and baggage icon are hidden.
            FlightDetailsItem returnflights = new FlightDetailsItem();
            // Each return serial is cut to the same length as Trim before the comparison, so
            // "105B" becomes "105" and matches. When several match, the last one wins.
            for (int i=0; i<mreturnFlight.size(); i++){
                if (Trim.equalsIgnoreCase(mreturnFlight.get(i).getSrNo().substring(0, srno.length() - 1))){
                    returnflights = mreturnFlight.get(i);
                }
            }

                // With no match, the empty item's fields are null, so every field here shows "NA"
                // or an empty string.
                holder.source_aircode_return.setText(returnflights.getFromAirportCode() != null ? returnflights.getFromAirportCode() : "NA");
                holder.destination_airCode_return.setText(returnflights.getToAirportCode() != null ? returnflights.getToAirportCode() : "NA");
                holder.flight_arrival_time_return.setText(returnflights.getArrTime() != null ? returnflights.getArrTime() : "NA");
                holder.flight_departure_time_return.setText(returnflights.getDepTime() != null ? returnflights.getDepTime() : "NA");
                holder.airlinename_return.setText(returnflights.getAirlineName() != null ? returnflights.getAirlineName() : "NA");
                holder.flightNumber_return.setText(returnflights.getAirlineName() != null ? returnflights.getFlightNo() : "NA");
                holder.airlineCode_return.setText(returnflights.getAirlineName() != null ? "-" + returnflights.getAirlineCode() : "NA");

                // For the empty item this builds "null null", which totalhurs reports as "0".
                String arrdate1 =  returnflights.getArrDate()+" "+returnflights.getArrTime();
                String depdate1 = returnflights.getDepDate()+" "+ returnflights.getDepTime();
                holder.duration_return.setText(totalhurs(depdate1, arrdate1));
                holder.departure_date_return.setText(returnflights.getDepDate() != null ? returnflights.getDepDate() : "");
                holder.arrival_date_return.setText(returnflights.getArrDate() != null ? returnflights.getArrDate() : "");
                holder.flightclass_return.setText(returnflights.getFlightClass() != null ? "Class:" + returnflights.getFlightClass() : "");
                // Putting the constant first makes a null fare type on the empty item read
                // Non-Refundable instead of throwing.
                if ("R".equalsIgnoreCase(returnflights.getFareType())){
                    holder.fare_type2.setText("Refundable");
                }else {
                    holder.fare_type2.setText("Non-Refundable");
                }
                if (returnflights.getFareType() != null && !returnflights.getFareType().isEmpty()){
                    holder.fare_type2.setVisibility(View.VISIBLE);
                    holder.bag2.setVisibility(View.VISIBLE);
                }else {
                    holder.fare_type2.setVisibility(View.GONE);
                    holder.bag2.setVisibility(View.GONE);
                }

                // returnflights is reassigned in the loop, so a lambda cannot capture it; this
                // single-assignment copy can.
                FlightDetailsItem selectedReturn = returnflights;
                holder.bag2.setOnClickListener(view -> mItemSelectionListener.onBaggageItemSelected(selectedReturn.getTrackNo()));

            // Constant-first comparisons let an empty item with null stops skip all three branches
            // without throwing.
            if ("0".equals(returnflights.getStops())) {
                    holder.stop_return.setImageDrawable(context.getDrawable(R.drawable.stop_background));
                    holder.stop_details_return.setText("");
                }
                if ("1".equals(returnflights.getStops())) {
                    holder.stop_return.setImageDrawable(context.getDrawable(R.drawable.stops_background));
                    for (int i = 0;i < stopDetails.size();i++){
                        if (returnflights.getSrNo().equalsIgnoreCase(stopDetails.get(i).getSRNo())){
                            holder.stop_details_return.setText(stopDetails.get(i).getStopName());
                        }
                    }
                }
                if ("2".equals(returnflights.getStops())) {
                    StringBuilder stop = new StringBuilder();
                    holder.stop_return.setImageDrawable(context.getDrawable(R.drawable.two_stops));
                    for (int i = 0;i < stopDetails.size();i++){
                        if (returnflights.getSrNo().equalsIgnoreCase(stopDetails.get(i).getSRNo())){
                            stop.append(" " + stopDetails.get(i).getStopName());
                        }
                    }
                    holder.stop_details_return.setText(stop.toString());

                }
                // The return leg's logo is loaded the same way as the departure logo.
                String url1 = returnflights.getImageUrl();
                Glide.with(context).
                        load(url1)
                        .into(holder.airline_logo_return);
        }catch (Exception e){
            // The failure is logged at debug level only, and the row is not bound again until the
            // next refresh.
            Log.d("Error00000", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no bind runs before updateList supplies flights.
        return mdepartureFlights == null ? 0 : mdepartureFlights.size();
    }


    /**
     * Looks up every view of both legs once per inflated row, so binds reuse these references
     * instead of searching the layout again.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
       TextView flight_departure_time,flight_arrival_time,airlinename,airlineCode,fare_type1,fare_type2;
        public TextView duration, duration_return;
        TextView source_aircode,destination_airCode,fare_amount,departure_date,arrival_date,flightclass,stop_details;
        ImageView stop,airline_logo,bag1,bag2;


        TextView flight_departure_time_return,flight_arrival_time_return,airlinename_return,airlineCode_return,waiting_time,stop_name;
        TextView source_aircode_return,destination_airCode_return,departure_date_return,arrival_date_return,flightclass_return,waiting_time_return,stop_name_return;
        TextView waitImage, waitImage_return;
        ImageView airline_logo_return,stop_return;
        TextView stop_details_return,more_details_return;
        TextView flightNumber,flightNumber_return;
        TextView fare_amount_retelere;
        public BaseViewHolder(View view) {
            super(view);
            // Initialize the views of the custom list row
            flight_departure_time =(TextView) view.findViewById(R.id.flight_departure_time);
            flight_arrival_time =(TextView) view.findViewById(R.id.flight_arival_time);
            duration=(TextView) view.findViewById(R.id.duration);
            airlinename=(TextView) view.findViewById(R.id.airlineName);
            airlineCode=(TextView) view.findViewById(R.id.airline_code);
            flightNumber = (TextView) view.findViewById(R.id.flight_number);
            source_aircode=(TextView) view.findViewById(R.id.source_air_code);
            destination_airCode=(TextView) view.findViewById(R.id.destination_air_code);
            fare_amount=(TextView) view.findViewById(R.id.alirline_flight_cost);
            airline_logo=(ImageView) view.findViewById(R.id.airline_image);
            departure_date=(TextView) view.findViewById(R.id.departuredate);
            arrival_date=(TextView) view.findViewById(R.id.arrivaldate);
            stop=(ImageView) view.findViewById(R.id.stop);
            flightclass=(TextView) view.findViewById(R.id.flightClass);
            stop_details=(TextView) view.findViewById(R.id.stop_details);

            flight_departure_time_return =(TextView) view.findViewById(R.id.flight_departure_timeReturn);
            flight_arrival_time_return =(TextView) view.findViewById(R.id.flight_arival_timeReturn);
            duration_return=(TextView) view.findViewById(R.id.durationReturn);
            airlinename_return=(TextView) view.findViewById(R.id.airlineNameReturn);
            airlineCode_return=(TextView) view.findViewById(R.id.airline_codeReturn);
            flightNumber_return=(TextView) view.findViewById(R.id.flight_numberReturn);
            source_aircode_return=(TextView) view.findViewById(R.id.source_air_codeReturn);
            destination_airCode_return=(TextView) view.findViewById(R.id.destination_air_codeReturn);
            airline_logo_return =(ImageView) view.findViewById(R.id.airline_imageReturn);
            departure_date_return=(TextView) view.findViewById(R.id.departuredateReturn);
            arrival_date_return=(TextView) view.findViewById(R.id.arrivaldateReturn);
            stop_return=(ImageView) view.findViewById(R.id.stopReturn);
            flightclass_return=(TextView) view.findViewById(R.id.flightClassReturn);
            stop_details_return=(TextView) view.findViewById(R.id.stop_detailsReturn);
            // No cast is written here; the generic findViewById takes TextView from the field's
            // type.
            more_details_return=view.findViewById(R.id.moredetailReturn);
            bag1 = (ImageView)view.findViewById(R.id.bag1);
            bag2 = (ImageView)view.findViewById(R.id.bag2);
            fare_type1 = view.findViewById(R.id.fare_type1);
            fare_type2 = view.findViewById(R.id.fare_type2);
            fare_amount_retelere = view.findViewById(R.id.alirline_flight_cost_retiler);



        }

    }
    /**
     * Replaces both lists wholesale and redraws. rowId is kept, so the highlighted position may
     * now fall on a different flight.
     */
    public void updateList(List<FlightDetailsItem>mdepartureFlights,List<FlightDetailsItem>mreturnFlight){
        this.mdepartureFlights=mdepartureFlights;
        this.mreturnFlight=mreturnFlight;
        notifyDataSetChanged();
    }
    /**
     * The full refresh recomputes every row's commission and net amount from the new fare list.
     */
    public void setFare(List<FareDetailsItem>mdepartureFare){
        this.mdepartureFare=mdepartureFare;
        notifyDataSetChanged();
    }
    /**
     * Switches every row between showing and hiding the retailer net amount.
     */
    public void updateAmount(boolean flage){
        this.flageye =flage;

        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that hosts the list. It receives the row position with a flag
     * telling the details link from a plain row tap, and the track number for baggage.
     */
    public interface SpecialItemSelectionListener {
        void onSpecialItemClick(int index,Boolean flag);
        void onBaggageItemSelected(String trackNo);
    }

    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Returns the time from date1 to date2 in a short text form. Both dates must be "dd/MM/yyyy
     * HH:mm". A parse failure, a zero span or a negative span returns "0".
     */
    public String totalhurs(String date1,String date2){
        // Returned unchanged on a parse failure, a negative span or a span under one minute.
        String strHrs = "0";
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");

            Date d1 = format.parse(date1);
            Date d2 = format.parse(date2);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            // Each unit is taken from the millisecond span modulo the next unit. A span of
            // 9,000,000 ms gives 2 hours, 30 minutes and 0 days, so the result is "2 hrs 30 mins
            // ".
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            // 24*60*60*1000 is 86,400,000, which fits in an int, so the division is exact for
            // whole days. 95,400,000 ms gives 1 day and 2 hours.
            long diffDays = diff / (24 * 60 * 60 * 1000);
            // The largest non-zero unit picks the form. A span of a day or more drops the minutes,
            // so 95,400,000 ms becomes "1 day 2 hrs ".
            if (diffDays > 0){
                strHrs = diffDays + " day " + diffHours + " hrs ";
            }else if (diffHours > 0){
                strHrs = diffHours + " hrs " + diffMinutes + " mins ";
            }else if (diffMinutes > 0){
                // Seconds are appended with no unit, so 5 minutes 20 seconds reads "5 mins 20".
                strHrs = diffMinutes + " mins " + diffSeconds;
            }
        } catch (ParseException e) {
        }
        return strHrs;
    }
}
