/*
 * Shows the passengers and flight segments of a booking and sends a cancellation request for them.
 * initView sets up the cancellation-type spinner, builds the lookup parameters from the navigation
 * arguments and the stored login, and fetches the booking. The response fills
 * passengerDetailsItems and segmentList, and creatLayout derives segList from them by trip type,
 * then draws one checkbox row per passenger under each segment. Checkbox changes write into the
 * shared Passenger objects and redraw the whole list. The Done button reads those flags to build
 * one request entry per included passenger per segment and posts it through cancelTicket.
 */
package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FlightCancelLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.Passenger;
import com.android.b2b.billguru.retailer.flight.models.Segment;
import com.android.b2b.billguru.retailer.flight.models.TicketCancelRequest;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.PassengerDetailsItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightCancelPassengers extends BaseFragment {

    private static final String TAG = "Show Flight Booking";
    /**
     * Set in onCreateView before initView runs; every later callback reaches the views through it.
     */
    FlightCancelLayoutBinding binding;

    /**
     * Booking id read from the navigation arguments in initView and sent as ClientRequestID in the
     * lookup.
     */
    private String clientRequestID = "";
    /**
     * Query parameters for the passenger lookup, filled in initView before
     * getFlightCancelPassenger posts them.
     */
    Map<String, String> param = new HashMap<>();
    /**
     * Passengers from the server, at most one per PaxSeqNo. Each object's checked flag holds the
     * user's choice and survives every redraw, because creatLayout reuses these same objects.
     */
    List<Passenger> passengerDetailsItems = new ArrayList<>();
    /**
     * Raw legs in the order the server listed them; creatLayout reads it but never changes it,
     * deriving segList from it instead.
     */
    List<Segment> segmentList = new ArrayList<>();

    /**
     * Server TripType string whose values "1", "2" and "3" select how creatLayout builds segList;
     * null until the lookup response arrives.
     */
    private String tripType;
    /**
     * Starts as Full Cancel, so Done uses that type even if the user never touches the spinner;
     * only spinner positions above zero replace it.
     */
    private String cancellationTypeValue = "Full Cancel";
    /**
     * Reset and recomputed on each Done click; it becomes true once any passenger is checked.
     */
    Boolean flag = false;
    String refNo = "";
    /**
     * Segments shown on screen and used to build the request; rebuilt from segmentList on every
     * creatLayout call.
     */
    List<Segment> segList = new ArrayList<>();
    /**
     * Booking reference from the lookup response, sent as RefNo in the cancel request.
     */
    private String refno = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FlightCancelLayoutBinding.inflate(inflater);

        initView();

        binding.done.setOnClickListener(v -> {
            // The button is disabled at once so a repeated tap cannot send a second request. Only
            // the remarks TextWatcher below enables it again, so after a failed check the user
            // must edit the remark before tapping again.
            binding.done.setEnabled(false);
            if (cancellationTypeValue.equalsIgnoreCase("")) {
                Toast.makeText(getContext(), "Please select cancellation type", Toast.LENGTH_SHORT).show();
                return;
            }

            // Remarks are required for every cancellation type; the error is shown on the field
            // itself.
            if (TextUtils.isEmpty(binding.remarkEt.getText().toString())) {
                binding.remarkEt.requestFocus();
                binding.remarkEt.setError("Enter remarks");
                return;
            }
            // Partial and no-show cancellations need at least one checked passenger. Full Cancel
            // skips this check and is handled by the block further down; since the value holds one
            // type at a time, at most one of the two blocks sends a request.
            if (cancellationTypeValue.equals("Partial Cancel") || cancellationTypeValue.equalsIgnoreCase("Missed Flight/No Show")) {

                flag = false;
                for (int p = 0; p < passengerDetailsItems.size(); p++) {
                    if (passengerDetailsItems.get(p).isChecked()) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    Toast.makeText(getContext(), "Please select passenger/s", Toast.LENGTH_SHORT).show();
                } else {
                    // For trip type 2, segList comes out of a HashMap in no fixed order, so it is
                    // sorted ascending by segment sequence number before the request is built. For
                    // example, sequence numbers 2 and 1 become 1, 2. Each int is turned into a
                    // String and parsed as a long for the comparison.
                    Collections.sort(segList, new Comparator<Segment>() {
                        @Override
                        public int compare(Segment result, Segment compare) {
                            return Long.valueOf(Long.parseLong(String.valueOf(result.getSegmentseqNo())))
                                    .compareTo(Long.valueOf(Long.parseLong(String.valueOf(compare.getSegmentseqNo()))));
                        }
                    });
                    List<Segment> segmentList = new ArrayList<>();
                    List<PassengerDetailsItem> passengers = new ArrayList<>();
                    // p numbers the passengers included for the current segment and restarts at 1
                    // for each segment, so it is a position in the request, not the server's
                    // PaxSeqNo. Example: two segments and passengers A, B, C with A and C checked
                    // give (seg1, 1=A), (seg1, 2=C), (seg2, 1=A), (seg2, 2=C).
                    int p = 1;
                    for (int i = 0; i < segList.size(); i++) {
                        Segment s = segList.get(i);
                        p = 1;
                        for (int j = 0; j < passengerDetailsItems.size(); j++) {
                            // A fresh Segment and passenger entry are made for each pair. The
                            // segment copy carries the same paxSeqNo, so the two lists line up
                            // index by index.
                            Segment segment = new Segment();
                            PassengerDetailsItem passengerDetailsItem = new PassengerDetailsItem();
                            if (cancellationTypeValue.equalsIgnoreCase("Full Cancel")) {
                                passengerDetailsItem.setPaxSeqNo("" + p);
                                passengerDetailsItem.setFirstName(passengerDetailsItems.get(j).getFirstName());
                                passengerDetailsItem.setLastName(passengerDetailsItems.get(j).getLastName());
                                segment.setPaxSeqNo("" + p);
                                segment.setAirlineCode(s.getAirlineCode());
                                segment.setFlightNo(s.getFlightNo());
                                segment.setFromAirportCode(s.getFromAirportCode());
                                segment.setToAirportCode(s.getToAirportCode());
                                segment.setFlightClass(s.getFlightClass());
                                segment.setSegmentseqNo(s.getSegmentseqNo());
                                segmentList.add(segment);
                                passengers.add(passengerDetailsItem);
                                p = p + 1;
                            } else if (passengerDetailsItems.get(j).isChecked()) {
                                passengerDetailsItem.setPaxSeqNo("" + p);
                                passengerDetailsItem.setFirstName(passengerDetailsItems.get(j).getFirstName());
                                passengerDetailsItem.setLastName(passengerDetailsItems.get(j).getLastName());
                                segment.setPaxSeqNo("" + p);
                                segment.setAirlineCode(s.getAirlineCode());
                                segment.setFlightNo(s.getFlightNo());
                                segment.setFromAirportCode(s.getFromAirportCode());
                                segment.setToAirportCode(s.getToAirportCode());
                                segment.setFlightClass(s.getFlightClass());
                                segment.setSegmentseqNo(s.getSegmentseqNo());
                                segmentList.add(segment);
                                passengers.add(passengerDetailsItem);
                                p = p + 1;
                            }
                        }
                    }
                    // The request carries the stored login, the remark, the reference number from
                    // the lookup and the two parallel lists built above. The progress dialog is
                    // closed in cancelTicket's callbacks.
                    TicketCancelRequest ticketCancelRequest = new TicketCancelRequest();
                    ticketCancelRequest.setCancellationType(cancellationTypeValue);
                    ticketCancelRequest.setRefNo(refno);
                    ticketCancelRequest.setSegments(segmentList);
                    ticketCancelRequest.setUserName(AppPreference.getInstance(getContext()).getUserName());
                    ticketCancelRequest.setUserPassword(AppPreference.getInstance(getContext()).getPassword());
                    ticketCancelRequest.setrType("");
                    ticketCancelRequest.setIsNoShow("False");
                    ticketCancelRequest.setCancelRemark(binding.remarkEt.getText().toString());
                    ticketCancelRequest.setPassenger(passengers);
                    showProgressDialog("Processing");
                    cancelTicket(ticketCancelRequest);
                }
            }
            // Full Cancel includes every passenger on every segment regardless of the checkboxes.
            // With 2 segments and 3 passengers, the request has 6 segment entries, numbered 1 to 3
            // within each segment.
            if (cancellationTypeValue.equalsIgnoreCase("Full Cancel")) {
                // Same ascending sequence-number sort as in the partial path, for the same reason.
                Collections.sort(segList, new Comparator<Segment>() {
                    @Override
                    public int compare(Segment result, Segment compare) {
                        return Long.valueOf(Long.parseLong(String.valueOf(result.getSegmentseqNo())))
                                .compareTo(Long.valueOf(Long.parseLong(String.valueOf(compare.getSegmentseqNo()))));
                    }
                });
                List<Segment> segmentList = new ArrayList<>();
                List<PassengerDetailsItem> passengers = new ArrayList<>();
                int p = 1;
                for (int i = 0; i < segList.size(); i++) {
                    Segment s = segList.get(i);
                    p = 1;
                    for (int j = 0; j < passengerDetailsItems.size(); j++) {
                        Segment segment = new Segment();
                        PassengerDetailsItem passengerDetailsItem = new PassengerDetailsItem();
                        if (cancellationTypeValue.equalsIgnoreCase("Full Cancel")) {
                            passengerDetailsItem.setPaxSeqNo("" + p);
                            passengerDetailsItem.setFirstName(passengerDetailsItems.get(j).getFirstName());
                            passengerDetailsItem.setLastName(passengerDetailsItems.get(j).getLastName());
                            segment.setPaxSeqNo("" + p);
                            segment.setAirlineCode(s.getAirlineCode());
                            segment.setFlightNo(s.getFlightNo());
                            segment.setFromAirportCode(s.getFromAirportCode());
                            segment.setToAirportCode(s.getToAirportCode());
                            segment.setFlightClass(s.getFlightClass());
                            segment.setSegmentseqNo(s.getSegmentseqNo());
                            segmentList.add(segment);
                            passengers.add(passengerDetailsItem);
                            p = p + 1;
                        }
                    }
                }
                TicketCancelRequest ticketCancelRequest = new TicketCancelRequest();
                ticketCancelRequest.setCancellationType(cancellationTypeValue);
                ticketCancelRequest.setRefNo(refno);
                ticketCancelRequest.setSegments(segmentList);
                ticketCancelRequest.setUserName(AppPreference.getInstance(getContext()).getUserName());
                ticketCancelRequest.setUserPassword(AppPreference.getInstance(getContext()).getPassword());
                ticketCancelRequest.setrType("");
                ticketCancelRequest.setIsNoShow("False");
                ticketCancelRequest.setCancelRemark(binding.remarkEt.getText().toString());
                ticketCancelRequest.setPassenger(passengers);
                showProgressDialog("Processing");
                cancelTicket(ticketCancelRequest);
            }
        });

        // Any edit to the remark re-enables Done, which is the only way it becomes tappable again
        // after a tap.
        binding.remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every character change, including deletions, so even clearing the
                // remark enables the button; the empty check then runs on the next tap.
                binding.done.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Posts the cancel request asynchronously and reports the result in a popup. A successful HTTP
     * response still counts as an error when its body has a non-null Error field, and that text is
     * shown. Otherwise the success popup appears and Done stays disabled. Any exception while
     * reading the response, such as a missing body, falls back to the generic error popup.
     */
    private void cancelTicket(TicketCancelRequest ticketCancelRequest) {

        RetrofitClient.getRetroFitService().getTicketCancel(ticketCancelRequest).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    Log.d(TAG, "onResponse: Code" + response.code());
                    Log.d(TAG, "onResponse: Message" + response.message());
                    // Closed before the body is examined, so the dialog goes away on every path,
                    // including the catch.
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        if (response.body().has("Error") && !response.body().get("Error").isJsonNull()) {
                            Utils.showPopUpMessage(getContext(), "Message", response.body().get("Error").getAsString());
                        } else {
                            Utils.showPopUpMessage(getContext(), "Success", "Ticket Cancel Request added Successfully..");
                            binding.done.setEnabled(false);
                        }
                    } else {
                        Utils.showPopUpMessage(getContext(), "Message", "Error in cancel the ticket");
                    }
                } catch (Exception e) {

                    Utils.showPopUpMessage(getContext(), "Message", "Error in cancel the ticket");
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures dismiss the progress dialog and show the throwable's message.
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Message", t.getMessage());
            }
        });

    }

    /**
     * Sets up the type spinner and shows the remarks section, then reads the booking id from the
     * arguments and starts the passenger lookup.
     */
    private void initView() {

        String cancellationType[] = new String[]{"Select Type", "Full Cancel", "Partial Cancel", "Missed Flight/No Show"};
        ArrayAdapter<String> cancellationTypeadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, cancellationType);
        cancellationTypeadapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.remarksRoot.setVisibility(View.VISIBLE);

        binding.displayCancellationType.setAdapter(cancellationTypeadapter);
        binding.displayCancellationType.setPrompt("Full Cancel");
        binding.displayCancellationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the Select Type placeholder and is ignored. A real choice stores
                // its label and rebuilds the rows, so the checkbox states match the new type.
                if (position != 0) {
                    cancellationTypeValue = cancellationType[position];
                    // creatLayout appends to this container, so it has to be emptied first or the
                    // rows would be drawn twice.
                    binding.passengersegmentLayout.removeAllViews();
                    creatLayout();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The generated args class reads the fragment's argument bundle; its client id identifies
        // the booking to look up.
        FlightCancelPassengersArgs passengersArgs = FlightCancelPassengersArgs.fromBundle(getArguments());
        clientRequestID = passengersArgs.getClientId();


        param.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        param.put("UserPassword", AppPreference.getInstance(getContext()).getPassword());
        param.put("rType", "");
        param.put("ClientRequestID", clientRequestID);

        getFlightCancelPassenger();
    }

    /**
     * Fetches the booking's passengers and segments and draws them when both lists are non-empty.
     * A response is processed only when its ResponseStatus is "1", and then only the first element
     * of Data is read. Any other status closes the dialog and shows nothing.
     */
    private void getFlightCancelPassenger() {
        showProgressDialog("Processing");
        RetrofitClient.getRetroFitService().GetFlightCancelPassengers(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                // Unsuccessful HTTP responses are only logged; the user sees the dialog close and
                // no rows.
                if (response.isSuccessful()) {
                    JsonObject o = response.body();
                    if (o.get("ResponseStatus").getAsString().equals("1")) {
                        JsonArray array = o.get("Data").getAsJsonArray();
                        JsonObject data = array.get(0).getAsJsonObject();
                        tripType = data.get("TripType").getAsString();
                        // Trip type 3 hides the cancellation type label and spinner, so such
                        // bookings keep the default Full Cancel.
                        if (tripType.equalsIgnoreCase("3")) {
                            binding.CancellationType.setVisibility(View.GONE);
                            binding.spinnerCancellationType.setVisibility(View.GONE);
                        } else {
                            binding.CancellationType.setVisibility(View.VISIBLE);
                            binding.spinnerCancellationType.setVisibility(View.VISIBLE);
                        }
                        Log.d("TripType****", tripType);
                        refno = data.get("RefNo").getAsString();
                        if (data.get("FlightPassenger").getAsJsonArray().size() > 0) {
                            JsonArray flightPassenger = data.getAsJsonArray("FlightPassenger");
                            for (int i = 0; i < flightPassenger.size(); i++) {
                                Passenger passengerDetailsItem = new Passenger();
                                JsonObject passengerObject = flightPassenger.get(i).getAsJsonObject();
                                passengerDetailsItem.setTitle(passengerObject.get("Title").getAsString());
                                // PaxSeqNo arrives as a string and is parsed to an int. That int
                                // is used for the duplicate check below and as the checkbox id.
                                passengerDetailsItem.setPaxSeqNo(Integer.parseInt(passengerObject.get("PaxSeqNo").getAsString()));
                                passengerDetailsItem.setFirstName(passengerObject.get("FirstName").getAsString());
                                passengerDetailsItem.setLastName(passengerObject.get("LastName").getAsString());
                                passengerDetailsItem.setPassengerType(passengerObject.get("PassengerType").getAsString());
                                passengerDetailsItem.setTrackNo(passengerObject.get("TrackNo").getAsString());
                                // A passenger whose PaxSeqNo is already in the list is skipped, so
                                // repeated entries add each passenger only once.
                                boolean isExisted = false;
                                for (int j = 0; j < passengerDetailsItems.size(); j++) {
                                    if (passengerDetailsItems.get(j).getPaxSeqNo() == passengerDetailsItem.getPaxSeqNo()) {
                                        isExisted = true;
                                    }
                                }


                                if (!isExisted)
                                    passengerDetailsItems.add(passengerDetailsItem);

                            }

                        }
                        if (data.get("FlightSeggment").getAsJsonArray().size() > 0) {
                            JsonArray flightSegment = data.getAsJsonArray("FlightSeggment");

                            for (int i = 0; i < flightSegment.size(); i++) {
                                Segment segment = new Segment();
                                JsonObject segmentObject = flightSegment.get(i).getAsJsonObject();
                                segment.setAirlineCode(segmentObject.get("AirlineCode").getAsString());
                                segment.setFlightNo(segmentObject.get("FlightNo").getAsString());
                                segment.setFromAirportCode(segmentObject.get("FromAirportCode").getAsString());
                                segment.setToAirportCode(segmentObject.get("ToAirportCode").getAsString());
                                segment.setArrDate(segmentObject.get("ArrivalDate").getAsString());
                                segment.setArrTime(segmentObject.get("ArrivalTime").getAsString());
                                segment.setDepDate(segmentObject.get("DepartureDate").getAsString());
                                segment.setDepTime(segmentObject.get("DepartureTime").getAsString());
                                segment.setFlightClass(segmentObject.get("FlightClass").getAsString());
                                segment.setTrackNo(segmentObject.get("TrackNo").getAsString());
                                segment.setMainClass(segmentObject.get("MainClass").getAsString());
                                // The sequence number is parsed to an int here; the Done handler
                                // sorts segList on it.
                                segment.setSegmentseqNo(Integer.parseInt(segmentObject.get("SegmentSeqNo").getAsString()));
                                segmentList.add(segment);
                            }
                        }
                        // Rows are drawn only when both passengers and legs exist, since each row
                        // pairs a passenger with a segment.
                        if (passengerDetailsItems.size() > 0 && segmentList.size() > 0) {
                            creatLayout();
                        } else {
                            Utils.showPopUpMessage(getContext(), "error in creating data", "Error");
                        }
                    }

                } else {
                    Log.d("Error", response.message());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Log.d("Error", t.getMessage());
            }
        });
    }

    /**
     * Rebuilds segList from segmentList according to tripType. It then appends one block per
     * segment: a route and departure header, followed by a name, type and checkbox row for each
     * passenger. It clears segList itself but not the container, so every caller removes the old
     * views first. Any exception during the build is caught and its message shown as a toast.
     */
    private void creatLayout() {
        try {
            segList.clear();
            // Trip type 1 collapses all legs into one segment. Airline, flight, class, departure
            // and track come from the first leg, and the destination from the last. Example: legs
            // DEL-BOM and BOM-GOA become one DEL-GOA segment with sequence number 1.
            if (!tripType.isEmpty() && tripType.equals("1")) {
                Segment segment = new Segment();
                if (segmentList.size() > 0) {
                    segment.setAirlineCode(segmentList.get(0).getAirlineCode());
                    segment.setFlightClass(segmentList.get(0).getFlightClass());
                    segment.setFlightNo(segmentList.get(0).getFlightNo());
                    segment.setFromAirportCode(segmentList.get(0).getFromAirportCode());
                    segment.setToAirportCode(segmentList.get(segmentList.size() - 1).getToAirportCode());
                    segment.setDepDate(segmentList.get(0).getDepDate());
                    segment.setDepTime(segmentList.get(0).getDepTime());
                    segment.setTrackNo(segmentList.get(0).getTrackNo());
                    segment.setSegmentseqNo(1);
                    segList.add(segment);
                }
            }
            if (!tripType.isEmpty() && tripType.equalsIgnoreCase("2")) {
                if (segmentList.size() > 0) {
                    // Trip type 2 groups legs by track number and merges each group, giving one
                    // segment per track. segList is replaced by the new list rather than refilled.
                    HashMap<String, List<Segment>> segmentMap = new HashMap<>();
                    segmentMap = generateFlightMap(segmentList);
                    ArrayList<Segment> segments = generateFinalSegment(segmentMap);
                    segList = segments;
                }
            }
            // Trip type 3 lists every leg of the multicity trip as it came from the server.
            if (!tripType.isEmpty() && tripType.equals("3")) {
                segList.addAll(segmentList);
            }
            LinearLayout passenger_segment_layout = new LinearLayout(getContext());
            LinearLayout.LayoutParams passenger_segment_layouts = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            binding.passengersegmentLayout.addView(passenger_segment_layout);
            passenger_segment_layout.setOrientation(LinearLayout.VERTICAL);
            passenger_segment_layout.setLayoutParams(passenger_segment_layouts);

            for (int i = 0; i < segList.size(); i++) {

                // One header line per segment: origin, destination, departure date and departure
                // time, separated by spaces.
                TextView sourcedesitxt = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                RelativeLayout.LayoutParams relativeLayoutLeft = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                relativeLayoutLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                sourcedesitxt.setLayoutParams(relativeLayoutLeft);
                sourcedesitxt.setText(segList.get(i).getFromAirportCode() + " " + segList.get(i).getToAirportCode() + " " + segList.get(i).getDepDate() + " " + segList.get(i).getDepTime());
                relativeLayoutLeft.addRule(RelativeLayout.LEFT_OF);
                passenger_segment_layout.addView(sourcedesitxt);
                for (int j = 0; j < passengerDetailsItems.size(); j++) {

                    final Passenger passengerDetailsItem = passengerDetailsItems.get(j);

                    LinearLayout menulinearLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams menuLinearLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    menulinearLayout.setLayoutParams(menuLinearLayoutParams);
                    menulinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // A weight sum of 3, with weight 1 on each of the three children, splits the
                    // row into equal thirds.
                    menulinearLayout.setWeightSum(3);
                    passenger_segment_layout.addView(menulinearLayout);

                    TextView Nametxt = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    // This one params object is shared by the name, type and checkbox views, so
                    // the 10-pixel margins set through it apply to all three.
                    layoutParams = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    Nametxt.setLayoutParams(layoutParams);
                    ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) layoutParams;
                    param.setMargins(10, 10, 10, 10);
                    Nametxt.setText(passengerDetailsItem.getFirstName() + " " + passengerDetailsItem.getLastName());
                    menulinearLayout.addView(Nametxt);

                    TextView passengerType = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    passengerType.setLayoutParams(layoutParams);
                    passengerType.setText(passengerDetailsItem.getPassengerType());
                    menulinearLayout.addView(passengerType);

                    CheckBox checkBox = new CheckBox(getContext());
                    checkBox.setLayoutParams(layoutParams);
                    menulinearLayout.addView(checkBox);
                    checkBox.setId(passengerDetailsItem.getPaxSeqNo());
                    // Full Cancel shows every box checked and locked, matching the request, which
                    // ignores the flags for that type.
                    if (cancellationTypeValue.equalsIgnoreCase("Full Cancel")) {
                        checkBox.setChecked(true);
                        checkBox.setEnabled(false);
                    }

                    // For the partial and no-show types, the box mirrors the passenger's stored
                    // flag. Because the same Passenger object appears under every segment,
                    // checking it under one segment shows it checked under all after the redraw.
                    if (cancellationTypeValue.equalsIgnoreCase("Partial Cancel") || cancellationTypeValue.equalsIgnoreCase("Missed Flight/No Show")) {
                        checkBox.setChecked(false);
                        checkBox.setEnabled(true);
                        if (passengerDetailsItem.isChecked()) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                    }
                    // The listener is attached after the state is set, so the setChecked calls
                    // above do not trigger a redraw. A user change stores the flag and redraws
                    // everything.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            passengerDetailsItem.setChecked(isChecked);
                            binding.passengersegmentLayout.removeAllViews();
                            creatLayout();
                        }
                    });
                }

            }


        } catch (Exception e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    // Merges the legs of each track into a single segment from the first origin to the last destination
    public ArrayList<Segment> generateFinalSegment(HashMap<String, List<Segment>> segmentHashMap) {
        // size is one less than the leg count, so groups of one, two and three legs each yield one
        // segment; other group sizes add nothing. A merged segment takes airline, flight, class,
        // track, departure and sequence number from its first leg, and arrival and destination
        // from its last. Output order follows HashMap iteration.
        ArrayList<Segment> segmentArrayList = new ArrayList<>();
        for (Map.Entry<String, List<Segment>> entry : segmentHashMap.entrySet()) {
            List<Segment> segments = entry.getValue();
            int size = segments.size() - 1;
            // A single leg is added as the same object, not a copy.
            if (size == 0) {
                segmentArrayList.add(segments.get(0));
            }
            // Example: legs DEL-BOM and BOM-GOA on one track give DEL-GOA, departing at the first
            // leg's time and arriving at the second's.
            if (size == 1) {
                Segment segment = segments.get(0);
                Segment segment1 = segments.get(1);
                Segment segment2 = new Segment();
                segment2.setAirlineCode(segment.getAirlineCode());
                segment2.setFlightNo(segment.getFlightNo());
                segment2.setArrDate(segment1.getArrDate());
                segment2.setArrTime(segment1.getArrTime());
                segment2.setFromAirportCode(segment.getFromAirportCode());
                segment2.setToAirportCode(segment1.getToAirportCode());
                segment2.setDepDate(segment.getDepDate());
                segment2.setDepTime(segment.getDepTime());
                segment2.setFlightClass(segment.getFlightClass());
                segment2.setTrackNo(segment.getTrackNo());
                segment2.setSegmentseqNo(segment.getSegmentseqNo());
                segmentArrayList.add(segment2);
            }
            // With three legs, the middle leg contributes nothing; only the outer legs supply the
            // endpoints and times.
            if (size == 2) {
                Segment segment = segments.get(0);
                Segment segment1 = segments.get(1);
                Segment segment2 = segments.get(2);
                Segment segment3 = new Segment();
                segment3.setAirlineCode(segment.getAirlineCode());
                segment3.setFlightNo(segment.getFlightNo());
                segment3.setArrDate(segment2.getArrDate());
                segment3.setFromAirportCode(segment.getFromAirportCode());
                segment3.setToAirportCode(segment2.getToAirportCode());
                segment3.setArrTime(segment2.getArrTime());
                segment3.setDepDate(segment.getDepDate());
                segment3.setDepTime(segment.getDepTime());
                segment3.setFlightClass(segment.getFlightClass());
                segment3.setTrackNo(segment.getTrackNo());
                segment3.setSegmentseqNo(segment.getSegmentseqNo());
                segmentArrayList.add(segment3);
            }
        }

        return segmentArrayList;
    }

    // Groups segments by their track number
    public HashMap<String, List<Segment>> generateFlightMap(List<Segment> segmentList) {
        // Legs keep their input order within each track's list, which generateFinalSegment relies
        // on to pick the first and last legs.
        HashMap<String, List<Segment>> segmentHashMap = new HashMap<>();

        for (int i = 0; i < segmentList.size(); i++) {
            Segment seg = segmentList.get(i);
            if (segmentHashMap.containsKey(seg.getTrackNo())) {
                List<Segment> segments = segmentHashMap.get(seg.getTrackNo());
                segments.add(seg);
                // Re-putting the list under an existing key stores the same list object again and
                // changes nothing.
                segmentHashMap.put(seg.getTrackNo(), segments);
            } else {
                List<Segment> segments = new ArrayList<>();
                segments.add(seg);
                segmentHashMap.put(seg.getTrackNo(), segments);
            }
        }
        return segmentHashMap;
    }
}
