/*
 * Bottom sheet showing a stored one-way itinerary before booking. It takes the search request map
 * and a token from its arguments, then loads the saved flight segments and fare through
 * MyHandler's DatabaseManager. It fills up to three segment views with times, terminals, durations
 * and layovers from Utils.calculateTimeDifference. It also stores and shows the first segment's
 * marked-up total. The fare row opens FareActivity, and continue opens BookTicketActivity.
 * onViewCreated keeps the sheet fully expanded.
 */
package com.android.b2b.billguru.retailer.flight.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FlightDetailLayoutBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.BookTicketActivity;
import com.android.b2b.billguru.retailer.flight.FareActivity;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;

public class BottomSheetNavigationFlightDetails extends BottomSheetDialogFragment {

    FlightDetailLayoutBinding binding;
    HashMap<String, String> request;
    /**
     * The segments read from the database; their count (one, two or three) decides how many
     * segment views are filled.
     */
    List<FlightDetailsItem> flightDetailsItems;
    private DatabaseManager db;
    FareDetailsItem fareDetailsItems;
    /**
     * The token from the arguments, passed on to the fare and booking screens.
     */
    private String tokenNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FlightDetailLayoutBinding.inflate(inflater);
        if (getArguments() != null) {
            // The request map must be supplied, because every line below reads it without a null
            // check.
            request = (HashMap<String, String>) getArguments().getSerializable("request");
            tokenNumber = getArguments().getString("tokenNumber");
        }

        binding.upButton.setOnClickListener(v -> getDialog().dismiss());


        // The summary line is built as "date|N Adults|" and then adds child and infant parts; for
        // example, counts "2", "1" and "0" give "<date>|2 Adults|1 Child |".
        StringBuilder dateNoOfPassenger = new StringBuilder();
        dateNoOfPassenger.append(request.get("departureDate") + "|");
        dateNoOfPassenger.append(request.get("noofAdult") + " Adults|");


        // The counts are compared as strings against "0", so the noofChild and noofInfant entries
        // must be non-null.
        if (!request.get("noofChild").equalsIgnoreCase("0")) {
            dateNoOfPassenger.append(request.get("noofChild") + " Child |");
        }
        if (!request.get("noofInfant").equalsIgnoreCase("0")) {
            dateNoOfPassenger.append(request.get("noofInfant") + " Infant ");
        }

        binding.dateNoOfAdults.setText(dateNoOfPassenger.toString());
        binding.fromToText.setText(request.get("fromAirportCode") + "->" + request.get("toAirportCode"));


        // The singleton is initialized with this context before getInstance is called, so the
        // database manager is available.
        MyHandler.initializedInstance(getContext());
        db = MyHandler.getInstance().databaseManager;
        flightDetailsItems = db.getFlights();
        fareDetailsItems = db.getFare();
        Log.d("FareDetails", fareDetailsItems.toString());
        // Only lists of size 1, 2 or 3 fill segment views; any other size leaves them as the
        // layout defines them.
        if (flightDetailsItems.size() == 1) {
            FlightDetailsItem flightDetailsItem = flightDetailsItems.get(0);
            binding.firstStop.flightDepartureTimeFromAirport.setText(flightDetailsItem.getFromAirportCode() + " " + flightDetailsItem.getDepTime());
            binding.firstStop.departureDate.setText(flightDetailsItem.getDepDate());
            // A null terminal shows "NA"; otherwise the departure side is prefixed "Terminal:" and
            // the arrival side "Terminal".
            binding.firstStop.flightFromAirportdetails.setText(flightDetailsItem.getFromTerminal() != null ? "Terminal:" + flightDetailsItem.getFromTerminal() : "NA");

            binding.firstStop.flightArivalTimeAirportCode.setText(flightDetailsItem.getToAirportCode() + " " + flightDetailsItem.getArrTime());
            binding.firstStop.flightArrivalDate.setText(flightDetailsItem.getArrDate());
            binding.firstStop.flightToAirportDetail.setText(flightDetailsItem.getToTerminal() != null ? "Terminal" + flightDetailsItem.getToTerminal() : "NA");
            // fromDate holds the arrival date and time and toDate holds the departure date and
            // time, so the duration call below passes departure first and arrival second.
            String fromDate = flightDetailsItem.getArrDate() + " " + flightDetailsItem.getArrTime();
            String toDate = flightDetailsItem.getDepDate() + " " + flightDetailsItem.getDepTime();

            binding.firstStop.duration.setText(Utils.calculateTimeDifference(toDate, fromDate));


        }


        // Two segments: the first is filled as in the single case, and then the second stop view
        // and the first layover row are made visible.
        if (flightDetailsItems.size() == 2) {
            FlightDetailsItem flightDetailsItem = flightDetailsItems.get(0);
            binding.firstStop.flightDepartureTimeFromAirport.setText(flightDetailsItem.getFromAirportCode() + " " + flightDetailsItem.getDepTime());
            binding.firstStop.departureDate.setText(flightDetailsItem.getDepDate());
            binding.firstStop.flightFromAirportdetails.setText(flightDetailsItem.getFromTerminal() != null ? "Terminal:" + flightDetailsItem.getFromTerminal() : "NA");

            binding.firstStop.flightArivalTimeAirportCode.setText(flightDetailsItem.getToAirportCode() + " " + flightDetailsItem.getArrTime());
            binding.firstStop.flightArrivalDate.setText(flightDetailsItem.getArrDate());
            binding.firstStop.flightToAirportDetail.setText(flightDetailsItem.getToTerminal() != null ? "Terminal" + flightDetailsItem.getToTerminal() : "NA");
            String fromDate = flightDetailsItem.getArrDate() + " " + flightDetailsItem.getArrTime();
            String toDate = flightDetailsItem.getDepDate() + " " + flightDetailsItem.getDepTime();

            binding.firstStop.duration.setText(Utils.calculateTimeDifference(toDate, fromDate));

            binding.firstStop.layovertiming.setVisibility(View.VISIBLE);
            binding.secondStop.getRoot().setVisibility(View.VISIBLE);

            FlightDetailsItem flightDetailsItem2 = flightDetailsItems.get(1);
            binding.secondStop.flightDepartureTimeFromAirport.setText(flightDetailsItem2.getFromAirportCode() + " " + flightDetailsItem2.getDepTime());
            binding.secondStop.departureDate.setText(flightDetailsItem2.getDepDate());
            binding.secondStop.flightFromAirportdetails.setText(flightDetailsItem2.getFromTerminal() != null ? "Terminal:" + flightDetailsItem2.getFromTerminal() : "NA");

            binding.secondStop.flightArivalTimeAirportCode.setText(flightDetailsItem2.getToAirportCode() + " " + flightDetailsItem2.getArrTime());
            binding.secondStop.flightArrivalDate.setText(flightDetailsItem2.getArrDate());
            binding.secondStop.flightToAirportDetail.setText(flightDetailsItem2.getToTerminal() != null ? "Terminal" + flightDetailsItem2.getToTerminal() : "NA");
            String fromDate2 = flightDetailsItem2.getArrDate() + " " + flightDetailsItem2.getArrTime();
            String toDate2 = flightDetailsItem2.getDepDate() + " " + flightDetailsItem2.getDepTime();


            binding.layoutOne.setVisibility(View.VISIBLE);

            // The layover runs from the first segment's arrival (fromDate) to the second segment's
            // departure (toDate2).
            binding.firstStop.layovertiming.setText(Utils.calculateTimeDifference(fromDate, toDate2));
            binding.firstStop.layovertiming.setVisibility(View.VISIBLE);
            binding.secondStop.duration.setText(Utils.calculateTimeDifference(toDate2, fromDate2));


        }
        // Three segments: the first two are filled as in the two-segment case, and then the third
        // view and a second layover are added.
        if (flightDetailsItems.size() == 3) {

            FlightDetailsItem flightDetailsItem = flightDetailsItems.get(0);
            binding.firstStop.flightDepartureTimeFromAirport.setText(flightDetailsItem.getFromAirportCode() + " " + flightDetailsItem.getDepTime());
            binding.firstStop.departureDate.setText(flightDetailsItem.getDepDate());
            binding.firstStop.flightFromAirportdetails.setText(flightDetailsItem.getFromTerminal() != null ? "Terminal:" + flightDetailsItem.getFromTerminal() : "NA");

            binding.firstStop.flightArivalTimeAirportCode.setText(flightDetailsItem.getToAirportCode() + " " + flightDetailsItem.getArrTime());
            binding.firstStop.flightArrivalDate.setText(flightDetailsItem.getArrDate());
            binding.firstStop.flightToAirportDetail.setText(flightDetailsItem.getToTerminal() != null ? "Terminal" + flightDetailsItem.getToTerminal() : "NA");
            String fromDate = flightDetailsItem.getArrDate() + " " + flightDetailsItem.getArrTime();
            String toDate = flightDetailsItem.getDepDate() + " " + flightDetailsItem.getDepTime();
            binding.firstStop.duration.setText(Utils.calculateTimeDifference(toDate, fromDate));

            binding.firstStop.layovertiming.setVisibility(View.VISIBLE);
            binding.secondStop.getRoot().setVisibility(View.VISIBLE);

            FlightDetailsItem flightDetailsItem2 = flightDetailsItems.get(1);
            binding.secondStop.flightDepartureTimeFromAirport.setText(flightDetailsItem2.getFromAirportCode() + " " + flightDetailsItem2.getDepTime());
            binding.secondStop.departureDate.setText(flightDetailsItem2.getDepDate());
            binding.secondStop.flightFromAirportdetails.setText(flightDetailsItem2.getFromTerminal() != null ? "Terminal:" + flightDetailsItem2.getFromTerminal() : "NA");

            binding.secondStop.flightArivalTimeAirportCode.setText(flightDetailsItem2.getToAirportCode() + " " + flightDetailsItem2.getArrTime());
            binding.secondStop.flightArrivalDate.setText(flightDetailsItem2.getArrDate());
            binding.secondStop.flightToAirportDetail.setText(flightDetailsItem2.getToTerminal() != null ? "Terminal" + flightDetailsItem2.getToTerminal() : "NA");
            String fromDate2 = flightDetailsItem2.getArrDate() + " " + flightDetailsItem2.getArrTime();
            String toDate2 = flightDetailsItem2.getDepDate() + " " + flightDetailsItem2.getDepTime();



            binding.layoutOne.setVisibility(View.VISIBLE);

            binding.firstStop.layovertiming.setText(Utils.calculateTimeDifference(fromDate, toDate2));
            binding.firstStop.layovertiming.setVisibility(View.VISIBLE);
            binding.secondStop.duration.setText(Utils.calculateTimeDifference(toDate2, fromDate2));

            binding.thirdStop.getRoot().setVisibility(View.VISIBLE);

            binding.secondStop.layovertiming.setVisibility(View.VISIBLE);
            binding.thirdStop.duration.setText(Utils.calculateTimeDifference(toDate, fromDate));

            FlightDetailsItem flightDetailsItem3 = flightDetailsItems.get(2);
            binding.thirdStop.flightDepartureTimeFromAirport.setText(flightDetailsItem3.getFromAirportCode() + " " + flightDetailsItem3.getDepTime());
            binding.thirdStop.departureDate.setText(flightDetailsItem3.getDepDate());
            binding.thirdStop.flightFromAirportdetails.setText(flightDetailsItem3.getFromTerminal() != null ? "Terminal:" + flightDetailsItem3.getFromTerminal() : "NA");

            binding.thirdStop.flightArivalTimeAirportCode.setText(flightDetailsItem3.getToAirportCode() + " " + flightDetailsItem3.getArrTime());
            binding.thirdStop.flightArrivalDate.setText(flightDetailsItem3.getArrDate());
            binding.thirdStop.flightToAirportDetail.setText(flightDetailsItem3.getToTerminal() != null ? "Terminal" + flightDetailsItem3.getToTerminal() : "NA");
            String fromDate3 = flightDetailsItem3.getArrDate() + " " + flightDetailsItem3.getArrTime();
            String toDate3 = flightDetailsItem3.getDepDate() + " " + flightDetailsItem3.getDepTime();


            // The second layover runs from the second segment's arrival to the third segment's
            // departure.
            binding.secondStop.layovertiming.setText(Utils.calculateTimeDifference(fromDate2, toDate3));
            binding.secondStop.layovertiming.setVisibility(View.VISIBLE);
            binding.thirdStop.duration.setText(Utils.calculateTimeDifference(toDate3, fromDate3));
        }

        // Passenger total is the sum of the three parsed counts, for example 2 + 1 + 0 = 3. This
        // sits outside the try, so a non-numeric count throws here.
        int noofPassenger = Integer.parseInt(request.get("noofAdult")) + Integer.parseInt(request.get("noofChild")) + Integer.parseInt(request.get("noofInfant"));
        binding.nuberOfTravelers.setText("Total fare for " + noofPassenger + "Travlers");
        // The whole fare comes from the first segment's marked-up total; a null total becomes "0".
        // Any exception, such as an empty list or unparsable amount, is logged and the fare is
        // left unset.
        try {
            // The stored paid amount must be the same value shown below so later screens charge
            // what was displayed.
            AppPreference.getInstance(getContext()).setTotalPaidAmount(Double.parseDouble(flightDetailsItems.get(0).getTotalAmountWithMarkup() != null ? flightDetailsItems.get(0).getTotalAmountWithMarkup() : "0"));
            binding.toalCost.setText("" + (flightDetailsItems.get(0).getTotalAmountWithMarkup() != null ? flightDetailsItems.get(0).getTotalAmountWithMarkup() : "0"));
        } catch (Exception e) {
            Log.e("FareDetails", "Could not read total fare", e);
        }
        // The fare screen gets the request map and the token as two separate extras.
        binding.fareLayout.setOnClickListener(v -> {

            Intent fareIntent = new Intent(getContext(), FareActivity.class);
            fareIntent.putExtra("request", request);
            fareIntent.putExtra("tokenNumber", tokenNumber);
            startActivity(fareIntent);

        });

        binding.continueToProceed.setOnClickListener(v -> {

            Intent bookingIntent = new Intent(getContext(), BookTicketActivity.class);
            // The token is put into the shared request map itself, so it is also in the map after
            // this sheet closes.
            request.put("tokenNumber", tokenNumber);
            bookingIntent.putExtra("request", request);
            bookingIntent.putExtra("callFrom", "Oneway");
            startActivity(bookingIntent);
            // After starting booking, the sheet is dismissed and a back press is sent to the host
            // activity.
            getDialog().dismiss();
            getActivity().onBackPressed();
        });






        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A global layout listener runs on every layout pass and is never removed, so the expanded
        // state is applied again after each layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            //noinspection ConstantConditions
            if (dialog != null){
                // design_bottom_sheet is the Material library's container id for the sheet content
                // inside a BottomSheetDialog.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    // Expanded, fit to contents, skip collapsed and not hideable together keep the
                    // sheet fully open, and dragging down can't hide it.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setFitToContents(true);
                    behavior.setSkipCollapsed(true);
                    behavior.setHideable(false);
                }
            }
        });
    }
}
