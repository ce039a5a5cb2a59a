/*
 * Shows a bottom sheet that sums up the chosen flights and their fares, then passes the search
 * request on to fare details or booking. When its view is created, it reads the request map and
 * token from the arguments and loads final flights, flight segments and fares from the local
 * DatabaseManager. It then builds the flight and fare rows in code inside binding.flightLayout.
 * Segments and fare rows are tied to each final flight by matching trackNo without regard to case.
 * The callFrom argument chooses between per-track fares (Normal, roundtripNormal) and one combined
 * fare (Special, Multicity1). The summed amount is shown, saved to AppPreference and carried
 * forward when the user continues.
 */
package com.android.b2b.billguru.retailer.flight.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.VerifiedFlightDetailsBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.BookTicketActivity;
import com.android.b2b.billguru.retailer.flight.FareActivity;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Bottom sheet whose whole layout beyond the bound XML is built in onCreateView from database
 * rows, so the fields below are filled once there and then read by the click listeners it
 * registers.
 */
public class VerifiedFlightDetails extends BottomSheetDialogFragment {
    /**
     * Search parameters passed in under the "request" argument; the code reads the keys noofAdult,
     * noofChild and noofInfant, plus fromAirportCode and toAirportCode, and later adds tokenNumber
     * before booking.
     */
    HashMap<String, String> request;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Taken from MyHandler's static databaseManager after MyHandler is initialized with this
     * fragment's context; it supplies the flights, segments and fares drawn here.
     */
    private DatabaseManager db;
    VerifiedFlightDetailsBinding binding;
    List<FareDetailsItem> fareDetailsItems;
    /**
     * finalFlights holds one entry per selected track and drives the outer loop;
     * flightDetailsItems holds the segments, grouped under a final flight by equal trackNo.
     */
    List<FlightDetailsItem> finalFlights, flightDetailsItems;
    /**
     * Booking token from the arguments, forwarded unchanged to FareActivity and copied into the
     * request map for BookTicketActivity.
     */
    private String tokenNumber;
    /**
     * Running sum of final amounts (fare total plus markup) built while the fare rows are drawn;
     * it is kept unrounded and rounded only for display and storage.
     */
    private double totalAmountValue = 0;
    AppPreference preference;
    /**
     * Amount shown as the total cost and saved to AppPreference; it is totalAmountValue added to
     * its starting value of 0.
     */
    private double totalAmountPaid = 0;
    /**
     * Passenger counts parsed from the request; a count above zero is what makes the matching base
     * fare and tax rows appear.
     */
    int adults, children, infant;

    /**
     * Builds the whole sheet in one pass and returns the binding root. The work runs inside a
     * single try block, so any missing key, null value or unparsable number stops the building at
     * that point. The user then gets a toast with the exception message, and the sheet is still
     * returned holding only the views added before the failure.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VerifiedFlightDetailsBinding.inflate(inflater);
        // Without arguments, request stays null, and the first request.get call below throws; that
        // exception is caught at the end and shown as a toast.
        if (getArguments() != null) {
            request = (HashMap<String, String>) getArguments().getSerializable("request");
            tokenNumber = getArguments().getString("tokenNumber");
        }
        try {
            new AppPreference();
            preference = AppPreference.getInstance(getContext());

            // The up button only dismisses the dialog; it starts no screen and changes no stored
            // value.
            binding.upButton.setOnClickListener(v -> {
                getDialog().dismiss();
            });
            // Builds the passenger summary, showing child and infant parts only when their count
            // string is not "0"; for noofAdult "2", noofChild "1", noofInfant "0" the text is "2
            // Adults|1 Child ".
            StringBuilder station = new StringBuilder();
            station.append(request.get("noofAdult") + " Adults");
            if (!request.get("noofChild").equalsIgnoreCase("0"))
                station.append("|" + request.get("noofChild") + " Child ");
            if (!request.get("noofInfant").equalsIgnoreCase("0"))
                station.append("|" + request.get("noofInfant") + " Infant ");
            // The counts are parsed before the summary is set on screen, so a non-numeric count
            // throws here and leaves dateNoOfAdults without the text built above.
            children = Integer.parseInt(request.get("noofChild"));
            adults = Integer.parseInt(request.get("noofAdult"));
            infant = Integer.parseInt(request.get("noofInfant"));
            binding.dateNoOfAdults.setText(station.toString());
            // The top route header is set only for Normal and Special; for other callFrom values
            // it keeps whatever the layout defines. A missing callFrom argument makes this call
            // throw.
            if (getArguments().getString("callFrom").equalsIgnoreCase("Normal") || getArguments().getString("callFrom").equalsIgnoreCase("Special"))
                binding.fromToText.setText(request.get("fromAirportCode") + "->" + request.get("toAirportCode"));
            // The database manager is read from MyHandler's static field right after MyHandler is
            // initialized with this context.
            MyHandler.initializedInstance(getContext());
            MyHandler.getInstance();
            db = MyHandler.databaseManager;
            flightDetailsItems = db.getFlights();
            fareDetailsItems = db.getFareList();
            finalFlights = db.getFinalFlights();
            // Each final flight produces one block: a header row with its route and departure
            // date, then one detail group per matching segment. For Normal and roundtripNormal,
            // that block is followed by the fare block for each fare row with the same trackNo.
            for (int i = 0; i < finalFlights.size(); i++) {
                FlightDetailsItem flightDetailsItem = finalFlights.get(i);
                // trackNo is the join key for both segments and fares; a null value here throws at
                // the first equalsIgnoreCase call and ends building through the catch.
                String trackNo = flightDetailsItem.getTrackNo();
                LinearLayout linearLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setLayoutParams(layoutParams);
                // The block container is attached to flightLayout before its children are built,
                // so blocks appear in the same order as finalFlights.
                binding.flightLayout.addView(linearLayout);
                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeLayout.setPadding(10, 10, 10, 10);
                relativeLayout.setLayoutParams(layoutParams1);
                relativeLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                linearLayout.addView(relativeLayout);
                // Wrapping the context with a style lets a view created in code take that style's
                // attributes, since no XML style attribute is available on this path.
                TextView fromAirportDetails = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                RelativeLayout.LayoutParams airportLayoutParamsParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                airportLayoutParamsParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                fromAirportDetails.setLayoutParams(airportLayoutParamsParams);
                fromAirportDetails.setText(flightDetailsItem.getFromAirportCode() + "->" + flightDetailsItem.getToAirportCode());
                airportLayoutParamsParams.addRule(RelativeLayout.LEFT_OF);
                relativeLayout.addView(fromAirportDetails);
                // layoutParams1 is given a new object here so the date view gets its own
                // right-aligned params rather than reusing the block container's full-width
                // params.
                layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                TextView dep_Date = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);


                dep_Date.setLayoutParams(layoutParams1);
                dep_Date.setText(flightDetailsItem.getDepDate());
                layoutParams1.addRule(RelativeLayout.RIGHT_OF);
                relativeLayout.addView(dep_Date);
                // Every segment is compared with the current track, so a track with connecting
                // legs shows one airline line and one departure/duration/arrival row per leg, in
                // the order the database returns them.
                for (int j = 0; j < flightDetailsItems.size(); j++) {
                    FlightDetailsItem flightDetailsItems1 = flightDetailsItems.get(j);
                    if (trackNo.equalsIgnoreCase(flightDetailsItems1.getTrackNo())) {
                        TextView dep_countryDetails = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        // This params object is shared by the airline line, both airport-and-time
                        // views, the clock icon and the duration text.
                        LinearLayout.LayoutParams countryLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        dep_countryDetails.setLayoutParams(countryLayoutParams);
                        // Margins are changed after setLayoutParams, which still takes effect
                        // because the view keeps a reference to this same object and reads it at
                        // layout time.
                        countryLayoutParams.setMargins(10, 10, 10, 10);
                        dep_countryDetails.setText(flightDetailsItems1.getAirlineName() + "-" + flightDetailsItems1.getAirlineCode() + " " + flightDetailsItems1.getFlightNo());
                        linearLayout.addView(dep_countryDetails);
                        LinearLayout linearLayout1 = new LinearLayout(getContext());
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout1.setPadding(5, 5, 5, 5);
                        linearLayout1.setBackground(getActivity().getResources().getDrawable(R.color.off_white));
                        // A weight sum of 3 with three children of weight 1 and width 0 splits the
                        // row into equal thirds: departure, duration and arrival.
                        linearLayout1.setWeightSum(3);
                        linearLayout1.setLayoutParams(linearLayoutParams);
                        linearLayout.addView(linearLayout1);
                        // This one params object is shared by the departure, duration and arrival
                        // columns, so any later margin change applies to all three.
                        linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                        linearLayoutParams.setMargins(0, 0, 5, 0);
                        LinearLayout depaturelayout = new LinearLayout(getContext());
                        depaturelayout.setLayoutParams(linearLayoutParams);
                        depaturelayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.addView(depaturelayout);
                        TextView fromAirport = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                        fromAirport.setLayoutParams(countryLayoutParams);
                        fromAirport.setText(flightDetailsItems1.getFromAirportCode() + " " + flightDetailsItems1.getDepTime());
                        depaturelayout.addView(fromAirport);
                        TextView fromTerminal = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        // layoutParams2 has no margins and is shared by the terminal and date
                        // lines in both the departure and arrival columns.
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Because countryLayoutParams is shared, this replaces the 10-pixel
                        // margins set above for every view using it, including the airline line
                        // already added, with 10 left/right and 0 top/bottom.
                        countryLayoutParams.setMargins(10, 0, 10, 0);
                        fromTerminal.setLayoutParams(layoutParams2);
                        fromTerminal.setText("Terminal:" + flightDetailsItems1.getFromTerminal());
                        depaturelayout.addView(fromTerminal);
                        TextView fromDate = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        fromDate.setLayoutParams(layoutParams2);
                        fromDate.setText(flightDetailsItems1.getDepDate());
                        depaturelayout.addView(fromDate);

                        LinearLayout durationLayout = new LinearLayout(getContext());
                        durationLayout.setPadding(5, 5, 5, 5);
                        durationLayout.setLayoutParams(linearLayoutParams);
                        durationLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.addView(durationLayout);
                        // Date and time are joined with a single space for each end of the leg,
                        // and the two strings go to Utils.calculateTimeDifference to produce the
                        // duration text.
                        String arrDate = flightDetailsItems1.getArrDate() + " " + flightDetailsItems1.getArrTime();
                        String depDate = flightDetailsItems1.getDepDate() + " " + flightDetailsItems1.getDepTime();
                        ImageView timeClock = new ImageView(getContext());
                        timeClock.setLayoutParams(countryLayoutParams);
                        // The clock icon shares the text views' params, so it takes full width
                        // with the same margins and sits above the duration text.
                        timeClock.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clock));
                        durationLayout.addView(timeClock);
                        TextView duration = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        duration.setLayoutParams(countryLayoutParams);
                        duration.setText(Utils.calculateTimeDifference(depDate, arrDate));
                        durationLayout.addView(duration);

                        LinearLayout arrivalLayout = new LinearLayout(getContext());
                        arrivalLayout.setPadding(5, 5, 5, 5);
                        // Since the three columns share linearLayoutParams, this sets margins of 5
                        // on each side for all of them, including the departure column added
                        // earlier with only a right margin.
                        linearLayoutParams.setMargins(5, 0, 5, 0);
                        arrivalLayout.setLayoutParams(linearLayoutParams);
                        arrivalLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.addView(arrivalLayout);
                        TextView toAirportCode = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                        toAirportCode.setLayoutParams(countryLayoutParams);
                        // The airport code and arrival time are joined with no separator, unlike
                        // the departure side.
                        toAirportCode.setText(flightDetailsItems1.getToAirportCode() + flightDetailsItems1.getArrTime());
                        arrivalLayout.addView(toAirportCode);
                        TextView toTerminal = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        toTerminal.setLayoutParams(layoutParams2);
                        toTerminal.setText("Terminal: " + flightDetailsItems1.getToTerminal());
                        arrivalLayout.addView(toTerminal);
                        TextView toDate = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        toDate.setLayoutParams(layoutParams2);
                        toDate.setText(flightDetailsItems1.getArrDate());
                        arrivalLayout.addView(toDate);

                    }
                }
                // Per-track fare blocks are drawn only for Normal and roundtripNormal; for Special
                // and Multicity1 a single combined fare block is built after the loop instead.
                if (getArguments().getString("callFrom").equalsIgnoreCase("Normal") || getArguments().getString("callFrom").equalsIgnoreCase("roundtripNormal")) {
                    // The fare list is read from the database again on each pass of the outer loop
                    // and hides the field of the same name inside this block.
                    List<FareDetailsItem> fareDetailsItems = db.getFareList();
                    for (int k = 0; k < fareDetailsItems.size(); k++) {
                        // Every fare row whose trackNo matches gets its own fare block, and each
                        // one adds its amount to the running total.
                        if (trackNo.equalsIgnoreCase(fareDetailsItems.get(k).getTrackNo())) {
                            FareDetailsItem item = fareDetailsItems.get(k);
                            LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            defaultParams.setMargins(10, 10, 10, 10);
                            LinearLayout fareLayout = new LinearLayout(getContext());
                            fareLayout.setOrientation(LinearLayout.VERTICAL);
                            // The fare block is appended to flightLayout after the current track's
                            // flight block, so each track's fares appear directly under its
                            // segments.
                            binding.flightLayout.addView(fareLayout);
                            RelativeLayout.LayoutParams relativeLayoutParamsParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            // relativeLayoutParams places labels at the left edge and
                            // relativeLayoutParams2 places values at the right edge; both objects
                            // are shared by every label/value row in this block.
                            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            relativeLayoutParams.addRule(0);
                            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            relativeLayoutParams.setMargins(0, 10, 0, 10);
                            RelativeLayout.LayoutParams relativeLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            relativeLayoutParams2.addRule(1);
                            relativeLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            // fare breakdown
                            TextView fareDetails = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                            fareDetails.setLayoutParams(defaultParams);
                            fareDetails.setText("Fare Details");
                            fareLayout.addView(fareDetails);
                            // Adult, child and infant rows appear only when that passenger count
                            // is above zero; for example, 2 adults, 0 children and 1 infant give
                            // adult and infant rows but no child rows.
                            if (adults > 0) {
                                // adult
                                LinearLayout linearLayout1 = new LinearLayout(getContext());
                                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                linearLayout1.setWeightSum(3);
                                linearLayout1.setLayoutParams(linearLayoutParams);
                                linearLayout1.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                fareLayout.addView(linearLayout1);
                                // The adult base fare row uses weights instead of alignment rules:
                                // the label takes 2 of the 3 weight units and the amount takes 1,
                                // aligned to the view's end.
                                linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
                                TextView baseFare = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFare.setLayoutParams(linearLayoutParams);
                                baseFare.setText("Adult BaseFare");
                                linearLayout1.addView(baseFare);
                                linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                                TextView amount = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                amount.setLayoutParams(linearLayoutParams);
                                amount.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                                // This reads the same fare row as item, and the amount string is
                                // shown as stored, with no rounding.
                                amount.setText(fareDetailsItems.get(k).getAdultBaseFare());
                                linearLayout1.addView(amount);
                                RelativeLayout relativeLayout1 = new RelativeLayout(getContext());
                                relativeLayout1.setLayoutParams(relativeLayoutParamsParent);
                                relativeLayout1.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                fareLayout.addView(relativeLayout1);
                                TextView texttax = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                texttax.setLayoutParams(relativeLayoutParams);
                                texttax.setText("Adult Tax");
                                relativeLayout1.addView(texttax);
                                TextView adultTax = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                adultTax.setLayoutParams(relativeLayoutParams2);
                                // Tax and base fare values are shown as stored strings and are not
                                // used in the totals, which come only from getTotalAmount and the
                                // markup.
                                adultTax.setText(item.getAdultTax());
                                relativeLayout1.addView(adultTax);
                            }
                            if (children > 0) {
                                // Child
                                RelativeLayout relativeLayout1 = new RelativeLayout(getContext());
                                relativeLayout1.setPadding(10, 10, 10, 10);
                                relativeLayout1.setLayoutParams(relativeLayoutParamsParent);
                                relativeLayout1.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                fareLayout.addView(relativeLayout1);
                                TextView childbaseFareValue = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                childbaseFareValue.setLayoutParams(relativeLayoutParams);
                                childbaseFareValue.setText("Child BaseFare");
                                relativeLayoutParams.addRule(0);
                                relativeLayout1.addView(childbaseFareValue);
                                TextView baseFareAmount = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareAmount.setLayoutParams(relativeLayoutParams2);
                                baseFareAmount.setText(item.getChildBaseFare());
                                relativeLayout1.addView(baseFareAmount);
                                RelativeLayout relativeLayout2 = new RelativeLayout(getContext());
                                relativeLayout2.setLayoutParams(relativeLayoutParamsParent);
                                relativeLayout2.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                fareLayout.addView(relativeLayout2);
                                TextView baseFare = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFare.setLayoutParams(relativeLayoutParams);
                                baseFare.setText("Child Tax");
                                relativeLayout2.addView(baseFare);
                                TextView amount = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                amount.setLayoutParams(relativeLayoutParams2);
                                amount.setText(item.getChildTax());
                                relativeLayout2.addView(amount);
                            }
                            if (infant > 0) {
                                //infant
                                RelativeLayout relativeLayout1 = new RelativeLayout(getContext());
                                relativeLayout1.setPadding(10, 10, 10, 10);
                                relativeLayout1.setLayoutParams(relativeLayoutParamsParent);
                                relativeLayout1.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                fareLayout.addView(relativeLayout1);
                                TextView infantbaseFare = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                infantbaseFare.setLayoutParams(relativeLayoutParams);
                                infantbaseFare.setText("Infant BaseFare");
                                relativeLayout1.addView(infantbaseFare);
                                TextView infantbaseFareValue = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                infantbaseFareValue.setLayoutParams(relativeLayoutParams2);
                                infantbaseFareValue.setText(item.getInfantBaseFare());
                                relativeLayout1.addView(infantbaseFareValue);
                                RelativeLayout relativeLayout2 = new RelativeLayout(getContext());
                                relativeLayout2.setPadding(10, 10, 10, 10);
                                relativeLayout2.setLayoutParams(relativeLayoutParamsParent);
                                relativeLayout2.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                fareLayout.addView(relativeLayout2);
                                TextView infantTax = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                infantTax.setLayoutParams(relativeLayoutParams);
                                infantTax.setText("Infant Tax");
                                relativeLayout2.addView(infantTax);
                                TextView taxAmount = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                taxAmount.setLayoutParams(relativeLayoutParams2);
                                taxAmount.setText(item.getInfantTax());
                                relativeLayout2.addView(taxAmount);
                            }
                            // The baggage row is always added with its heading, but its value view
                            // is attached only when the baggage string passes the check below.
                            RelativeLayout baggageRelative = new RelativeLayout(getContext());
                            baggageRelative.setPadding(10, 10, 10, 10);
                            baggageRelative.setLayoutParams(relativeLayoutParamsParent);
                            baggageRelative.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            fareLayout.addView(baggageRelative);
                            TextView baggageheading = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baggageheading.setLayoutParams(relativeLayoutParams);
                            baggageheading.setText("Baggage");
                            baggageRelative.addView(baggageheading);
                            TextView baggageVAlue = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baggageVAlue.setLayoutParams(relativeLayoutParams2);
                            baggageVAlue.setPadding(0, 0, 10, 0);
                            // Baggage comes from db.getFare() and not from the matched fare row,
                            // so every track's block shows the same baggage text.
                            String bag = db.getFare().getBaggage();
                            // A null baggage value is logged as "null" and handled by the check
                            // below.
                            Log.d("Baggage", String.valueOf(bag));
                            // Only strings containing "|" are parsed; in this branch, a null,
                            // empty or single-part value leaves the heading without a value.
                            if (bag != null && !bag.isEmpty() && bag.contains("|")) {
                                String b = bag;
                                // String.split takes a regular expression, where a bare "|" means
                                // an empty alternative that splits between every character, so the
                                // separator is quoted to be treated literally.
                                String[] val = b.split(Pattern.quote("|"));
                                // Each part is split on ":" and its second piece is shown; for
                                // "Adult:15KG|Child:7KG" the two parts give "A: 15KG, C :7KG". A
                                // part without ":" throws an index error, which is caught below.
                                if (val.length == 3)
                                    baggageVAlue.setText("A: " + val[0].split(":")[1] + ", C :" + val[1].split(":")[1] + "," + val[2].split(":")[1]);
                                if (val.length == 2)
                                    baggageVAlue.setText("A: " + val[0].split(":")[1] + ", C :" + val[1].split(":")[1]);
                                // A single part remains after a "|" only when the rest is empty,
                                // since split drops trailing empty strings; "Adult:15KG|" gives
                                // one part and shows "A :15KG".
                                if (val.length == 1)
                                    baggageVAlue.setText("A :" + b.split(":")[1]);
                                baggageRelative.addView(baggageVAlue);
                            }
                            RelativeLayout totalRelative = new RelativeLayout(getContext());
                            totalRelative.setPadding(10, 10, 10, 10);
                            totalRelative.setLayoutParams(relativeLayoutParamsParent);
                            totalRelative.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            fareLayout.addView(totalRelative);
                            TextView total = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            total.setLayoutParams(relativeLayoutParams);
                            total.setText("Total Amount");
                            totalRelative.addView(total);
                            TextView totalAmount = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
                            totalAmount.setLayoutParams(relativeLayoutParams2);
                            // Rounds to two decimals by scaling, rounding and unscaling: 4523.456
                            // becomes 452345.6, rounds to 452346, and shows as 4523.46. The
                            // double's own text form can drop trailing zeros, so 4523.5 shows as
                            // "4523.5".
                            totalAmount.setText(Math.round(Double.parseDouble(item.getTotalAmount()) * 100.0) / 100.0 + "");
                            totalRelative.addView(totalAmount);
                            // A divider 2 pixels high, using the white color resource, set between
                            // the total amount and the misc charges rows.
                            View view = new View(getContext());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                            params.setMargins(0, 5, 5, 0);
                            view.setLayoutParams(params);
                            view.setBackgroundColor(getResources().getColor(R.color.white));
                            fareLayout.addView(view);
                            RelativeLayout miscCharges = new RelativeLayout(getContext());
                            miscCharges.setPadding(10, 10, 10, 10);
                            miscCharges.setLayoutParams(relativeLayoutParamsParent);
                            miscCharges.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            fareLayout.addView(miscCharges);
                            TextView miscChargeLeft = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            miscChargeLeft.setLayoutParams(relativeLayoutParams);
                            miscChargeLeft.setText("Misc charges");
                            miscCharges.addView(miscChargeLeft);
                            TextView miscChargeRigjt = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
                            miscChargeRigjt.setLayoutParams(relativeLayoutParams2);
                            miscCharges.addView(miscChargeRigjt);
                            // The markup comes from the final flight of this track and is shown
                            // parsed but not rounded, so "150" shows as "150.0"; a non-numeric
                            // value throws here.
                            miscChargeRigjt.setText("" + Double.valueOf(Double.parseDouble(flightDetailsItem.getTotalMarkupAmount())));
                            RelativeLayout finalAmountLayout = new RelativeLayout(getContext());
                            finalAmountLayout.setPadding(10, 10, 10, 10);
                            finalAmountLayout.setLayoutParams(relativeLayoutParamsParent);
                            finalAmountLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            fareLayout.addView(finalAmountLayout);
                            TextView finalAmLeft = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            finalAmLeft.setLayoutParams(relativeLayoutParams);
                            finalAmLeft.setText("Final Amount");
                            finalAmountLayout.addView(finalAmLeft);
                            TextView finalAmRight = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
                            finalAmRight.setLayoutParams(relativeLayoutParams2);
                            finalAmountLayout.addView(finalAmRight);
                            // The final amount is the track's markup plus the fare's total amount.
                            // For markup 150 and total 4523.456, the result is 4673.456 and shows
                            // as 4673.46. If several fare rows share a trackNo, each one adds the
                            // same markup again.
                            Double fAmount = Double.parseDouble(flightDetailsItem.getTotalMarkupAmount()) + Double.parseDouble(item.getTotalAmount());

                            finalAmRight.setText(Math.round(fAmount * 100.0) / 100.0 + "");
                            // The unrounded amount is added so that rounding happens once on the
                            // grand total; two tracks of 4673.456 and 3890.2 sum to 8563.656,
                            // shown as 8563.66.
                            totalAmountValue = totalAmountValue + fAmount;
                        }
                    }
                }
            }
            // Special and Multicity1 draw one combined fare block from db.getFare() after all
            // flight blocks. Its markup comes from the first final flight, so an empty
            // finalFlights list throws once that markup is read.
            if (getArguments().getString("callFrom").equalsIgnoreCase("Special") || getArguments().getString("callFrom").equalsIgnoreCase("Multicity1")) {
                // One fare record covers the whole trip here, so its values are not tied to any
                // trackNo.
                FareDetailsItem item = db.getFare();

                LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                defaultParams.setMargins(10, 10, 10, 10);
                LinearLayout fareLayout = new LinearLayout(getContext());
                fareLayout.setOrientation(LinearLayout.VERTICAL);
                binding.flightLayout.addView(fareLayout);
                RelativeLayout.LayoutParams relativeLayoutParamsParent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeLayoutParams.addRule(0);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                relativeLayoutParams.setMargins(0, 10, 0, 10);
                RelativeLayout.LayoutParams relativeLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                relativeLayoutParams2.addRule(1);
                relativeLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // fare breakdown
                TextView fareDetails = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                fareDetails.setLayoutParams(defaultParams);
                fareDetails.setText("Fare Details");
                fareLayout.addView(fareDetails);
                // The passenger rows repeat the per-track layout: the adult row uses weights 2 and
                // 1, and the child and infant rows use left and right alignment rules on shared
                // params.
                if (adults > 0) {
                    // adult
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout.setWeightSum(3);
                    linearLayout.setLayoutParams(linearLayoutParams);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    fareLayout.addView(linearLayout);
                    linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
                    TextView baseFare = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFare.setLayoutParams(linearLayoutParams);
                    baseFare.setText("Adult BaseFare");
                    linearLayout.addView(baseFare);
                    linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    TextView amount = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    amount.setLayoutParams(linearLayoutParams);
                    amount.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                    amount.setText(item.getAdultBaseFare());
                    linearLayout.addView(amount);
                    RelativeLayout relativeLayout = new RelativeLayout(getContext());
                    relativeLayout.setLayoutParams(relativeLayoutParamsParent);
                    relativeLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    fareLayout.addView(relativeLayout);
                    TextView texttax = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    texttax.setLayoutParams(relativeLayoutParams);
                    texttax.setText("Adult Tax");
                    relativeLayout.addView(texttax);
                    TextView adultTax = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    adultTax.setLayoutParams(relativeLayoutParams2);
                    adultTax.setText(item.getAdultTax());
                    relativeLayout.addView(adultTax);
                }
                if (children > 0) {
                    // Child
                    RelativeLayout relativeLayout = new RelativeLayout(getContext());
                    relativeLayout.setPadding(10, 10, 10, 10);
                    relativeLayout.setLayoutParams(relativeLayoutParamsParent);
                    relativeLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    fareLayout.addView(relativeLayout);
                    TextView childbaseFareValue = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    childbaseFareValue.setLayoutParams(relativeLayoutParams);
                    childbaseFareValue.setText("Child BaseFare");
                    relativeLayoutParams.addRule(0);
                    relativeLayout.addView(childbaseFareValue);
                    TextView baseFareAmount = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareAmount.setLayoutParams(relativeLayoutParams2);
                    baseFareAmount.setText(item.getChildBaseFare());
                    relativeLayout.addView(baseFareAmount);
                    RelativeLayout relativeLayout2 = new RelativeLayout(getContext());
                    relativeLayout2.setLayoutParams(relativeLayoutParamsParent);
                    relativeLayout2.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    fareLayout.addView(relativeLayout2);
                    TextView baseFare = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFare.setLayoutParams(relativeLayoutParams);
                    baseFare.setText("Child Tax");
                    relativeLayout2.addView(baseFare);
                    TextView amount = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    amount.setLayoutParams(relativeLayoutParams2);
                    amount.setText(item.getChildTax());
                    relativeLayout2.addView(amount);
                }
                if (infant > 0) {
                    //infant
                    RelativeLayout relativeLayout = new RelativeLayout(getContext());
                    relativeLayout.setPadding(10, 10, 10, 10);
                    relativeLayout.setLayoutParams(relativeLayoutParamsParent);
                    relativeLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    fareLayout.addView(relativeLayout);
                    TextView infantbaseFare = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    infantbaseFare.setLayoutParams(relativeLayoutParams);
                    infantbaseFare.setText("Infant BaseFare");
                    relativeLayout.addView(infantbaseFare);
                    TextView infantbaseFareValue = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    infantbaseFareValue.setLayoutParams(relativeLayoutParams2);
                    infantbaseFareValue.setText(item.getInfantBaseFare());
                    relativeLayout.addView(infantbaseFareValue);
                    RelativeLayout relativeLayout2 = new RelativeLayout(getContext());
                    relativeLayout2.setPadding(10, 10, 10, 10);
                    relativeLayout2.setLayoutParams(relativeLayoutParamsParent);
                    relativeLayout2.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    fareLayout.addView(relativeLayout2);
                    TextView infantTax = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    infantTax.setLayoutParams(relativeLayoutParams);
                    infantTax.setText("Infant Tax");
                    relativeLayout2.addView(infantTax);
                    TextView taxAmount = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    taxAmount.setLayoutParams(relativeLayoutParams2);
                    taxAmount.setText(item.getInfantTax());
                    relativeLayout2.addView(taxAmount);
                }

                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                relativeLayout.setPadding(10, 10, 10, 10);
                relativeLayout.setLayoutParams(relativeLayoutParamsParent);
                relativeLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                fareLayout.addView(relativeLayout);
                TextView baggageheading = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baggageheading.setLayoutParams(relativeLayoutParams);
                baggageheading.setText("Baggage");
                relativeLayout.addView(baggageheading);
                TextView baggageVAlue = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baggageVAlue.setLayoutParams(relativeLayoutParams2);
                // The same baggage parsing as in the per-track block, except that here any string
                // failing the check shows "NA" instead of leaving the value out.
                String bag = db.getFare().getBaggage();
                if (bag != null && !bag.isEmpty() && bag.contains("|")) {
                    String b = bag;
                    String[] val = b.split(Pattern.quote("|"));
                    if (val.length == 3)
                        baggageVAlue.setText("A: " + val[0].split(":")[1] + ", C :" + val[1].split(":")[1] + "," + val[2].split(":")[1]);
                    if (val.length == 2)
                        baggageVAlue.setText("A: " + val[0].split(":")[1] + ", C :" + val[1].split(":")[1]);
                    if (val.length == 1)
                        baggageVAlue.setText("A :" + b.split(":")[1]);
                    relativeLayout.addView(baggageVAlue);
                } else {
                    baggageVAlue.setText("NA");
                    relativeLayout.addView(baggageVAlue);
                }

                RelativeLayout finalAmountLayout = new RelativeLayout(getContext());
                finalAmountLayout.setPadding(10, 10, 10, 10);
                finalAmountLayout.setLayoutParams(relativeLayoutParamsParent);
                finalAmountLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                fareLayout.addView(finalAmountLayout);
                TextView finalAmLeft = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                finalAmLeft.setLayoutParams(relativeLayoutParams);
                // In this block, the "Total Amount" row shows getNetAmount as stored, while the
                // "Final Amount" row below is built from getTotalAmount plus markup, so the two
                // rows read different fields.
                finalAmLeft.setText("Total Amount");
                finalAmountLayout.addView(finalAmLeft);
                TextView finalAmRight = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
                finalAmRight.setLayoutParams(relativeLayoutParams2);
                finalAmRight.setText(item.getNetAmount());
                finalAmountLayout.addView(finalAmRight);

                RelativeLayout miscCharges = new RelativeLayout(getContext());
                miscCharges.setPadding(10, 10, 10, 10);
                miscCharges.setLayoutParams(relativeLayoutParamsParent);
                miscCharges.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                fareLayout.addView(miscCharges);
                TextView miscChargeLeft = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                miscChargeLeft.setLayoutParams(relativeLayoutParams);
                miscChargeLeft.setText("Misc charges");
                miscCharges.addView(miscChargeLeft);
                TextView miscChargeRigjt = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
                miscChargeRigjt.setLayoutParams(relativeLayoutParams2);
                miscCharges.addView(miscChargeRigjt);
                // The misc charge shown is the markup of the first final flight, printed as a
                // parsed double with no rounding.
                miscChargeRigjt.setText("" + Double.valueOf(Double.parseDouble(finalFlights.get(0).getTotalMarkupAmount())));
                // The variables are given new views so a second amount row can be added under the
                // misc charges row; the earlier "Total Amount" row is left as it is.
                finalAmountLayout = new RelativeLayout(getContext());
                finalAmountLayout.setPadding(10, 10, 10, 10);
                finalAmountLayout.setLayoutParams(relativeLayoutParamsParent);
                finalAmountLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                fareLayout.addView(finalAmountLayout);
                finalAmLeft = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                finalAmLeft.setLayoutParams(relativeLayoutParams);
                finalAmLeft.setText("Final Amount");
                finalAmountLayout.addView(finalAmLeft);
                finalAmRight = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
                finalAmRight.setLayoutParams(relativeLayoutParams2);
                finalAmountLayout.addView(finalAmRight);
                // The combined final amount is the first final flight's markup plus the fare's
                // total amount, rounded to two decimals for display only.
                Double fAmount = Double.parseDouble(finalFlights.get(0).getTotalMarkupAmount()) + Double.parseDouble(item.getTotalAmount());
                finalAmRight.setText(Math.round(fAmount * 100.0) / 100.0 + "");
                // The total is assigned rather than added to. The per-track fare loop never runs
                // for Special or Multicity1, so nothing else has added to it by this point.
                totalAmountValue = fAmount;
                View view = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                params.setMargins(0, 5, 5, 0);
                view.setLayoutParams(params);
                view.setBackgroundColor(getResources().getColor(R.color.white));
                fareLayout.addView(view);

            }
            // When no fare block was drawn, for example with any other callFrom value or with no
            // matching fare rows, totalAmountValue is still 0 and the cost shown is 0.0.
            totalAmountPaid = totalAmountPaid + totalAmountValue;
            // The count is parsed again from the request instead of using the fields; 2 adults, 1
            // child and 1 infant give 4, shown as "Total fare for 4Travlers".
            int noofPassenger = Integer.parseInt(request.get("noofAdult")) + Integer.parseInt(request.get("noofChild")) + Integer.parseInt(request.get("noofInfant"));

            binding.nuberOfTravelers.setText("Total fare for " + noofPassenger + "Travlers");
            // The same two-decimal rounding is used for the cost shown and the amount stored, so
            // the screen and the saved preference match.
            binding.toalCost.setText(Math.round(totalAmountPaid * 100.0) / 100.0 + "");
            preference.setTotalPaidAmount(Math.round(totalAmountPaid * 100.0) / 100.0);

            // Tapping the fare area opens FareActivity with the request, token and callFrom, and
            // leaves this sheet open.
            binding.fareLayout.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), FareActivity.class);
                intent.putExtra("request", request);
                intent.putExtra("tokenNumber", tokenNumber);
                intent.putExtra("callFrom", getArguments().getString("callFrom"));
                startActivity(intent);
            });

            // Continuing puts the token into the request map itself, then sends that map and
            // callFrom to BookTicketActivity. It dismisses this sheet and calls the host
            // activity's back handling, so the screen that showed the sheet is closed or popped
            // behind the booking screen.
            binding.continueToProceed.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), BookTicketActivity.class);
                request.put("tokenNumber", tokenNumber);
                intent.putExtra("request", request);
                intent.putExtra("callFrom", getArguments().getString("callFrom"));
                startActivity(intent);
                getDialog().dismiss();
                getActivity().onBackPressed();
            });
        } catch (Exception e) {
            // Any exception from the steps above ends the building at that point, and its message
            // is shown as a short toast.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }


        // The root is returned even after a caught failure, so the sheet shows whatever rows were
        // added before the exception.
        return binding.getRoot();
    }
}
