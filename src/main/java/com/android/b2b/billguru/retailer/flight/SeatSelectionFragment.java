/*
 * Lets the user choose a seat for each passenger on each flight leg, using seat, passenger and
 * flight rows read from the local database, then hands the choices to the final booking step.
 * initView loads the data, or skips straight to FinalBookingFragment when the database holds no
 * seats. passangerAccordingToFlights draws one block per flight with an "Add seat" label per
 * passenger. Tapping a flight block runs CreateSeatLayout, which parses that leg's seats and draws
 * a grid whose taps reach onClick, and onClick opens showDilog to confirm a seat. Steps must
 * happen in order (flight, then passenger label, then seat), and they share passengerId,
 * passengerView, seatView1, selectedIds, seatCount, additionalService and totalCost.
 */
package com.android.b2b.billguru.retailer.flight;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.SeatSelectionFragmentBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.models.AdditionalService;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.Passenger;
import com.android.b2b.billguru.retailer.flight.models.SSRResponseItem;
import com.android.b2b.billguru.retailer.flight.models.Seat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for every seat cell drawn by CreateSeatLayout, so onClick below
 * handles seat taps only.
 */
public class SeatSelectionFragment extends BaseFragment implements View.OnClickListener {
    SeatSelectionFragmentBinding binding;
    View seatView1;
    FlightDetailsItem flightDetailsItem;
    View FlightView;
    private DatabaseManager db;
    List<FlightDetailsItem> flightDetailsItems;
    /**
     * Extra services handed on to the next screen; each confirmed seat is appended here, and an
     * incoming argument list replaces this empty one.
     */
    List<AdditionalService>additionalService=new ArrayList<>();
    List<Passenger>passengerList;
    List<SSRResponseItem>seats=new ArrayList<>();
    /**
     * Database rows of type "Seat"; each row's service name packs every seat of one row for one
     * leg.
     */
    List<SSRResponseItem>seatDetails;
    List<TextView>seatViewList=new ArrayList<>();
    /**
     * Parsed seats of the current leg in parse order; a seat cell's view id is its index here.
     */
    List<Seat>seatList=new ArrayList<>();
    private AlertDialog dialog;
    /**
     * Seat cell width and height, passed straight to LayoutParams and so measured in pixels.
     */
    int seatSize=80;
    /**
     * Margin on every side of an aisle cell, in pixels.
     */
    int seatGaping=10;
    View passengerView;
    /**
     * Tag codes set on seat cells so onClick and resetSeat can tell seat kinds apart; cells tagged
     * with the letter 'P' get PER.
     */
    int OCS=2;
    int WAS=3;
    int OTR=4;
    int PER=5;
    int EXT=6;
    int NA=7;
    ViewGroup layout;
    /**
     * Ids of picked seat cells, each followed by a comma, for example "3,7,"; lookups search for
     * id plus ",".
     */
    String selectedIds="";
    /**
     * Text map of the seat grid: "/" starts a row, one letter per seat, "_" for the aisle.
     */
    String seatView="/";
    String from,to;
    /**
     * Number of seats confirmed on the current leg; it goes up on dialog confirm, down on
     * deselect, and back to zero when a leg is drawn.
     */
    int seatCount=0;
    /**
     * paxSeqNo of the passenger whose label was tapped last; -1 means no passenger is waiting for
     * a seat.
     */
    int passengerId=-1;
    /**
     * Running counter over every passenger row of every flight, used as the label tag.
     */
    int passengerCount=0;
    int id;
    /**
     * Sum of the amounts of the seats picked, shown in toalCost.
     */
    Double totalCost=0.0;
    HashMap<String,String> request;
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding= SeatSelectionFragmentBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        // The database manager comes from the handler's static field once the handler is
        // initialised with a context.
        MyHandler.initializedInstance(getContext());
        MyHandler.getInstance();
        db = MyHandler.databaseManager;
        seatDetails=new ArrayList<>();

        // Without arguments, additionalService stays the empty list and request stays null.
        if(getArguments()!=null){
            additionalService= (List<AdditionalService>) getArguments().getSerializable("additionalService");
            request= (HashMap<String, String>) getArguments().getSerializable("request");
        }

        try {
            // The stored seat count decides whether a seat map can be shown at all.
            int count=db.getSeatCount();
            // With no seats, the map is hidden and the user goes straight on to final booking with
            // the same request and services.
            if (count<=0) {
                binding.noseates.setVisibility(View.VISIBLE);
                binding.flightLayout.setVisibility(View.GONE);
                binding.seatDetails.setVisibility(View.GONE);
                FinalBookingFragment finalBookingFragment=new FinalBookingFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("request", request);
                bundle.putSerializable("additionalService", (Serializable) additionalService);
                bundle.putString("callFrom",getArguments().getString("callFrom"));
                finalBookingFragment.setArguments(bundle);
                ((BookTicketActivity)getActivity()).loadNewFragment(finalBookingFragment,"Confirm Booking","4 of 4 Step",false);
            }
            else {
                // Loads the seat rows, passengers and flights that the flight blocks and the seat
                // grid are built from.
                seatDetails=db.getAdditionalService("Seat");
                passengerList=db.getPassenger();
                binding.nuberOfTravelers.setText(passengerList.size()+"traveller");
                flightDetailsItems=db.getFlights();
                binding.toalCost.setText(totalCost+"");
                passangerAccordingToFlights();
           }
        }
        catch (Exception e){
            Log.e("error",e.getMessage());
        }

        // Continue sends the current additionalService list, including every confirmed seat,
        // together with the request.
        binding.continueToProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinalBookingFragment finalBookingFragment=new FinalBookingFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("request", request);
                bundle.putSerializable("additionalService", (Serializable) additionalService);
                bundle.putString("callFrom",getArguments().getString("callFrom"));
                finalBookingFragment.setArguments(bundle);
                ((BookTicketActivity) getActivity()).loadNewFragment(finalBookingFragment,"Confirm Booking","4 of 4 Step",false);
            }
        });
    }

    /**
     * Builds a vertical list with one block per flight; each block holds a title line and one row
     * per passenger.
     */
    private void passangerAccordingToFlights() {
        final LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.flightLayout.addView(row);
        for(int i=0;i< flightDetailsItems.size();i++){
            LinearLayout tow=new LinearLayout(getContext());
            row.addView(tow);
            tow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tow.setOrientation(LinearLayout.VERTICAL);
            // The block's id is the flight index, which the click listener uses to look the flight
            // up again.
            tow.setId(i);

            TextView flight=new TextView(getContext());
            flight.setText("Flight: "+flightDetailsItems.get(i).getFromAirportCode()
                    +"-"+flightDetailsItems.get(i).getToAirportCode());
            flight.setTextSize(18);
            flight.setTextColor(getActivity().getResources().getColor(R.color.blue));
            tow.addView(flight);
            tow.setTag(i);
            // Tapping a flight block sets flightDetailsItem, which passenger labels require, and
            // redraws the seat grid for that leg.
            tow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FlightView=v;
                    flightDetailsItem=flightDetailsItems.get(v.getId());
                    CreateSeatLayout(flightDetailsItems.get(v.getId()).getFromAirportCode(),flightDetailsItems.get(v.getId()).getToAirportCode());
                }
            });
            for(int j=0;j<passengerList.size();j++){
                RelativeLayout view=new RelativeLayout(getContext());
                view.setPadding(10,10,10,10);
                tow.addView(view);
                view.setBackground(getActivity().getResources().getDrawable(R.color.white));
                TextView passengerName=new TextView(getContext());
                passengerName.setText(passengerList.get(j).getFirstName());
                passengerName.setTextSize(16);
                view.addView(passengerName);
                TextView addSeat=new TextView(getContext());
                RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                addSeat.setLayoutParams(layoutParams);
                addSeat.setText("Add seat");
                layoutParams.addRule(RelativeLayout.RIGHT_OF);
                // This id is overwritten below; the id that stays is the passenger's paxSeqNo,
                // which the label's click reads as passengerId.
                addSeat.setId(passengerCount);
                addSeat.setTextSize(16);
                addSeat.setTextColor(getActivity().getResources().getColor(R.color.blue));
                addSeat.setId(passengerList.get(j).getPaxSeqNo());
                view.addView(addSeat);
                // The tag is the running count across flights, so two flights with three
                // passengers each give tags 0 to 5.
                addSeat.setTag(passengerCount);
                passengerCount++;
                addSeat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            // A passenger label does nothing until a flight block has been tapped.
                            if(flightDetailsItem!=null) {
                                // A label that no longer reads "Add seat" holds
                                // "seatNumber,amount" from an earlier pick. For "12A,350",
                                // services with code 12A on the current leg's stations are removed
                                // and 350 is subtracted from the total.
                                if(!addSeat.getText().toString().equalsIgnoreCase("Add seat")){
                                    for (int k = 0; k < additionalService.size(); k++) {
                                        if (additionalService.get(k).getServiceCode().equalsIgnoreCase(addSeat.getText().toString().split(",")[0]) && additionalService.get(k).getFromStationCode().equalsIgnoreCase(flightDetailsItem.getFromAirportCode())
                                                && additionalService.get(k).getToStationCode().equalsIgnoreCase(flightDetailsItem.getToAirportCode())) {

                                            totalCost=totalCost-Double.parseDouble(additionalService.get(k).getAmount());
                                            binding.toalCost.setText(totalCost+"");
                                            additionalService.remove(k);
                                        }
                                    }
                                    // Restores whichever seat cell was tapped most recently,
                                    // through resetSeat.
                                    resetSeat(seatView1);
                                }
                                // Makes this label the target of the next seat pick; its emptied
                                // text shows that a pick is in progress.
                                passengerView = v;
                                passengerId = v.getId();
                                ((TextView) passengerView).setText("");
                            }
                            else {
                                Toast.makeText(getContext(),"Please select flight",Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e){
                            Log.d("Error33333",e.getMessage());
                        }
                    }
                });
            }
        }
    }

    private void CreateSeatLayout(String fromStationCode, String toStationCode) {
        try {
            // Clears per-leg state so seat indexes, the map and counters start fresh for this leg.
            seatList.clear();
            seatViewList.clear();
            seatView="/";
            seatCount=0;
            passengerId=-1;
            for (int k = 0; k < seatDetails.size(); k++) {

                // Only rows whose airports match the tapped flight contribute seats.
                if (seatDetails.get(k).getFromAirportCode().equalsIgnoreCase(fromStationCode) && seatDetails.get(k).getToAirportCode().equalsIgnoreCase(toStationCode)) {
                    String seatString = seatDetails.get(k).getServiceName();
                    String fromStation = seatDetails.get(k).getFromAirportCode();
                    String toStation = seatDetails.get(k).getToAirportCode();
                    // Seats are separated by "##"
                    String[] seatsDetails = seatString.split("##");
                    List<Seat> seat = new ArrayList<>();
                    for (int j = 0; j < seatsDetails.length; j++) {
                        String seatDetail = seatsDetails[j];
                        Seat seat1 = new Seat();
                        // Each seat: row|seatNumber|seatType|amount|details
                        String[] seatInfo = seatDetail.split("\\|");
                        // A well-formed seat has exactly five parts. Anything else becomes an "NA"
                        // seat with amount "0", so it still takes an index and a map letter.
                        if(seatInfo.length==5) {
                            seat1.setRow(seatInfo[0]);
                            seat1.setSeatNumber(seatInfo[1]);
                            seat1.setSeatType(seatInfo[2]);
                            seat1.setSeatAmount(seatInfo[3]);
                            seat1.setSeatDetails(seatInfo[4]);
                            seat1.setFromStationCode(fromStation);
                            seat1.setToStationCode(toStation);
                            Log.d("*****Seat****", seatDetail.split("\\|")[2]);
                            seat.add(seat1);
                        }
                        else {
                            seat1.setSeatType("NA");
                            seat1.setFromStationCode(fromStation);
                            seat1.setToStationCode(toStation);
                            seat1.setSeatNumber("N/A");
                            seat1.setSeatAmount("0");
                            seat.add(seat1);
                        }
                        // seatList collects seats from every matching row in order, so the j-th
                        // drawn seat cell is seatList.get(j).
                        seatList.add(seat1);
                    }

                    // The aisle goes in front of index size/2. Six seats give "WWW_WWW", and five
                    // give "WW_WWW".
                    int middleseat = seat.size();

                    for (int i = 0; i < seat.size(); i++) {
                        Seat seat2 = seat.get(i);
                        // Aisle gap in the middle of the row
                        if (i == (middleseat / 2)) {
                            seatView = seatView + "_";
                        }

                        // Only these six seat types add a letter to the map.
                        if (seat2.getSeatType().equalsIgnoreCase("OCS")) {
                            seatView = seatView + "O";
                        }
                        else if (seat2.getSeatType().equalsIgnoreCase("WAS")) {
                            seatView = seatView + "W";
                        }
                        else if (seat2.getSeatType().equalsIgnoreCase("OTR")) {
                            seatView = seatView + "T";
                        }
                        else if (seat2.getSeatType().equalsIgnoreCase("EXT")) {
                            seatView = seatView + "E";
                        }
                        else if (seat2.getSeatType().equalsIgnoreCase("PRE")) {
                            seatView = seatView + "P";
                        }
                        else if (seat2.getSeatType().equalsIgnoreCase("NA")) {
                            seatView = seatView + "N";
                        }
                    }
                    // Closes the row, so two matching rows give a map like "/WWW_WWW/OOO_WWW/".
                    seatView = seatView + "/";
                }
            }
            Log.d("SeatView*********",seatView);
            // Drops the previous leg's grid before drawing this one.
            binding.layoutSeat.removeAllViews();
            final LinearLayout row = new LinearLayout(getContext());

            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            binding.layoutSeat.addView(row);
            LinearLayout tow = null;
            from=fromStationCode;
            to=toStationCode;
            int j = 0;

            // Each "/" starts a new horizontal row, so the closing "/" of the last row adds one
            // empty row. Seat letters draw cells in order while j advances through seatList.
            for (int i = 0; i < seatView.length(); i++) {
                char ch = seatView.charAt(i);
                if (ch == '/') {
                    tow = new LinearLayout(getContext());
                    tow.setOrientation(LinearLayout.HORIZONTAL);
                    row.addView(tow);
                }

                if (ch=='O'){
                    final TextView textView = new TextView(getContext());
                    textView.setLayoutParams(new LinearLayout.LayoutParams(seatSize, seatSize));
                    // The cell id is its seatList index, which onClick reads back to find the
                    // seat.
                    textView.setId(j);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.ic_occupied);
                    textView.setTextColor(Color.WHITE);
                    // Booked seats keep a listener, but onClick only shows a message for them.
                    textView.setTag(OCS);
                    textView.setText(seatList.get(j).getSeatNumber()+"");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    tow.addView(textView);
                    j++;
                    textView.setOnClickListener(this);
                }
                if (ch=='N'){
                    final TextView textView = new TextView(getContext());
                    textView.setLayoutParams(new LinearLayout.LayoutParams(seatSize, seatSize));
                    textView.setId(j);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.ic_not_available);
                    textView.setTextColor(Color.WHITE);
                    textView.setTag(NA);
                    textView.setText(seatList.get(j).getSeatNumber()+"");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    tow.addView(textView);
                    j++;
                    textView.setOnClickListener(this);
                }

                if (ch=='W'){
                    final TextView textView = new TextView(getContext());
                    textView.setLayoutParams(new LinearLayout.LayoutParams(seatSize, seatSize));
                    textView.setId(j);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.ic_was);
                    textView.setTextColor(Color.WHITE);
                    textView.setTag(WAS);
                    textView.setText(seatList.get(j).getSeatNumber()+"");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    tow.addView(textView);
                    j++;
                    textView.setOnClickListener(this);
                }

                if (ch=='T'){
                    final TextView textView = new TextView(getContext());
                    textView.setLayoutParams(new LinearLayout.LayoutParams(seatSize, seatSize));
                    textView.setId(j);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.ic_otr);
                    textView.setTextColor(Color.WHITE);
                    textView.setTag(OTR);
                    textView.setText(seatList.get(j).getSeatNumber()+"");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    tow.addView(textView);
                    j++;
                    textView.setOnClickListener(this);
                }

                if (ch=='E'){
                    final TextView textView = new TextView(getContext());
                    textView.setLayoutParams(new LinearLayout.LayoutParams(seatSize, seatSize));
                    textView.setId(j);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.ic_exit_entrance_seat);
                    textView.setTextColor(Color.WHITE);
                    textView.setTag(EXT);
                    textView.setText(seatList.get(j).getSeatNumber()+"");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    tow.addView(textView);
                    j++;
                    textView.setOnClickListener(this);
                }

                if (ch=='P'){
                    final TextView textView = new TextView(getContext());
                    textView.setLayoutParams(new LinearLayout.LayoutParams(seatSize, seatSize));
                    textView.setId(j);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.ic_per);
                    textView.setTextColor(Color.WHITE);
                    textView.setTag(PER);
                    textView.setText(seatList.get(j).getSeatNumber()+"");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                    tow.addView(textView);
                    j++;
                    textView.setOnClickListener(this);
                }

                // Aisle cells get no tag, so onClick returns at once; the margins widen the gap.
                if (ch == '_') {
                    final TextView textView = new TextView(getContext());
                    LinearLayout.LayoutParams linearParam=new LinearLayout.LayoutParams(seatSize, seatSize);
                    linearParam.setMargins(seatGaping,seatGaping,seatGaping,seatGaping);
                    textView.setLayoutParams(linearParam);
                    textView.setBackgroundColor(Color.TRANSPARENT);
                    textView.setText("");
                    textView.setOnClickListener(this);
                    tow.addView(textView);
                }
            }
        }
        catch (Exception e){
            Log.d("****",e.getMessage());
        }
    }
    /**
     * Shows the seat's number, amount, details and route. Confirming writes "number,amount" into
     * the waiting passenger label, marks the cell as taken, records an AdditionalService carrying
     * passengerId as paxSeqNo, adds the amount to the total and increments seatCount. It then
     * resets passengerId, so the next seat needs a passenger label to be tapped again.
     */
    public void showDilog(String passengerName, Seat seat, View seatview) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.seat_details_dilog, null);
        builder.setView(dialogView);
        ImageView imageViewDismiss = (ImageView) dialogView.findViewById(R.id.close_btn);
        Button button = (Button) dialogView.findViewById(R.id.add_seat_btn);
        TextView passengerNameTV = dialogView.findViewById(R.id.passenger_name);
        TextView amountTV=dialogView.findViewById(R.id.amount);
        TextView seatDetailsTV=dialogView.findViewById(R.id.seat_details);
        TextView seatNumberTV=dialogView.findViewById(R.id.seat_number);
        TextView fromToTv=dialogView.findViewById(R.id.from_to);
        fromToTv.setText(from+"-"+to);
        passengerNameTV.setText(passengerName);
        amountTV.setText(seat.getSeatAmount());
        seatDetailsTV.setText(seat.getSeatDetails());
        seatNumberTV.setText(seat.getSeatNumber());
        imageViewDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without confirming leaves selectedIds and the passenger label as they
                // were.
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) passengerView).setText(seat.getSeatNumber() + "," + seat.getSeatAmount());
                seatview.setBackgroundResource(R.drawable.ic_yourseat);
                AdditionalService seat1=new AdditionalService();
                seat1.setFromStationCode(from);
                seat1.setToStationCode(to);
                seat1.setServiceCode(seat.getSeatNumber());
                seat1.setPaxSeqNo(passengerId+"");
                seat1.setAmount(seat.getSeatAmount());
                seat1.setType("Seat");
                additionalService.add(seat1);
                // The amount must be numeric, otherwise parseDouble throws. For example, 0.0 plus
                // "350" shows "350.0".
                totalCost=totalCost+Double.parseDouble(seat.getSeatAmount());
                binding.toalCost.setText(totalCost+"");
                seatCount++;
                passengerId=-1;
                dialog.dismiss();
            }
        });
        // The dialog field is set before showing, so both listeners dismiss this dialog.
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Acts only when the cell's id is in selectedIds. It then removes the id, restores the cell
     * drawable from its tag, puts "Add Seat" back on passengerView, clears passengerId and
     * decrements seatCount.
     */
    public void resetSeat(View v) {
        if (selectedIds.contains(v.getId() + ",")) {
            selectedIds = selectedIds.replace(v.getId() + ",", "");
            if ((Integer) v.getTag() == WAS) {
                v.setBackgroundResource(R.drawable.ic_was);
            }
            if ((Integer) v.getTag() == OTR) {
                v.setBackgroundResource(R.drawable.ic_otr);
            }
            if ((Integer) v.getTag() == PER) {
                v.setBackgroundResource(R.drawable.ic_per);
            }
            ((TextView) passengerView).setText("Add Seat");
            passengerId=-1;
            seatCount--;
        }
    }

    @Override
    public void onClick(View v) {
        // Aisle gaps carry no seat tag
        if (v.getTag() == null) {
            return;
        }
        // Message to show, if any, after the checks below; null means no toast.
        String value=null;
        // Records every tagged tap, so a later passenger-label tap calls resetSeat on this cell.
        seatView1=v;
            // Only WAS, OTR and PER seats can be picked; EXT cells match no branch and show
            // nothing.
            if ((Integer) v.getTag() == WAS || (Integer) v.getTag() == OTR||(Integer)v.getTag()==PER){
                if (!selectedIds.contains(v.getId() + ",")) {
                    if (passengerId != -1) {
                         // Once seatCount equals the number of passengers, taps on free seats do
                         // nothing.
                         if(seatCount!=passengerList.size()){
                            // The id is recorded before the dialog opens, so it stays selected
                            // even if the dialog is closed.
                            selectedIds = selectedIds + v.getId() + ",";
                            Passenger passenger = new Passenger();

                            // Finds the waiting passenger by paxSeqNo to show their first and last
                            // name in the dialog.
                            for (int i = 0; i < passengerList.size(); i++) {
                                if (passengerId == passengerList.get(i).getPaxSeqNo()) {
                                    passenger = passengerList.get(i);
                                }
                            }
                            showDilog(passenger.getFirstName() + passenger.getLastName(), seatList.get(v.getId()), v);
                        }
                        }
                    else {
                        value="Please select Passenger";
                    }
                }
                else {
                    // Tapping an already picked seat deselects it, with the same steps as
                    // resetSeat.
                    selectedIds = selectedIds.replace(v.getId() + ",", "");
                    if ((Integer) v.getTag() == WAS) {
                        v.setBackgroundResource(R.drawable.ic_was);
                    }
                    if ((Integer) v.getTag() == OTR) {
                        v.setBackgroundResource(R.drawable.ic_otr);
                    }
                    if ((Integer) v.getTag() == PER) {
                        v.setBackgroundResource(R.drawable.ic_per);
                    }
                    ((TextView) passengerView).setText("Add Seat");
                    passengerId=-1;
                    seatCount--;
                }
            }
            else if((Integer)v.getTag()==OCS){
                // Booked seats only report their seat number.
                value="Seat "+seatList.get(v.getId()).getSeatNumber()+" is Booked";
            }
            else if((Integer)v.getTag()==NA){
                value="Seat details not available";
            }

        if(value!=null){
            Toast.makeText(getContext(),value,Toast.LENGTH_SHORT).show();
        }
    }
}
