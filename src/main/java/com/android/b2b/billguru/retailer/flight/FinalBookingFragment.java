package com.android.b2b.billguru.retailer.flight;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FinalbookingDilogBinding;
import com.android.b2b.billguru.databinding.FlightConfirmationDilogBinding;
import com.android.b2b.billguru.databinding.FlightFinalBookingBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.models.AdditionalService;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.android.b2b.billguru.retailer.flight.models.Passenger;
import com.android.b2b.billguru.retailer.flight.models.SSRResponseItem;
import com.android.b2b.billguru.retailer.flight.models.Seat;
import com.android.b2b.billguru.retailer.flight.models.Segment;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;
import com.android.b2b.billguru.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;

/**
 * Shows the final booking summary from the flights, fares, stops and passengers stored in the
 * local database, with traveller counts taken from the search request.
 */
public class FinalBookingFragment extends BaseFragment {

    FlightFinalBookingBinding binding;
    List<SSRResponseItem> seatDetails;
    List<SSRResponseItem> seats = new ArrayList<>();
    List<TextView> seatViewList = new ArrayList<>();
    List<Seat> seatList = new ArrayList<>();

    List<AdditionalService> additionalServiceList = new ArrayList<>();
    List<FareDetailsItem> AdultTaxfareDetailsItems;
    List<FareDetailsItem> ChildrenTaxDetailsItems;
    List<FareDetailsItem> InfantTaxDetailsItems;
    List<FareDetailsItem> fareDetailsItems;
    List<FlightDetailsItem> flightDetailsItems;
    List<FlightDetailsItem> finalFlight;
    ViewGroup layout;
    int children, adults, infant;
    Boolean visibility = false;
    HashMap<String, String> request;
    List<FlightStopDetails> stopDetails = new ArrayList<>();
    private DatabaseManager db;
    List<Passenger> passengerList;
    Double totalAmountValue = 0.0, totalPaidAmount = 0.0, ticketValue = 0.0, totalPaidAmountDisplay = 0.0;
    String TrackNumber;
    double amount = 0, additionalServiceAmount = 0;
    HashMap<String, String> AmountSRNO = new HashMap<>();
    HashMap<String, String> TotalAmountWithSRNO = new HashMap<>();
    private double miscChargesAmounnt = 0.0, totalMicharges = 0;
    private String BookFlightBookType = "", invoiceNumber = "";
    Double totalChildTax = 0.0, TChildFeeAmount = 0.0, totalInfantTax = 0.0, TInfantFeeAmount = 0.0;
    Boolean showHideFareFlag = false;
    Double totalAdultTax = 0.0, TAdultFeeAmount = 0.0, adultTotalAmountNumber = 0.0, childTotalAmountNumber = 0.0, infantTotalAmountNumber = 0.0;
    Double totalCommisionEarned = 0.0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FlightFinalBookingBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The handler is initialized with this context before its shared database manager is
        // taken, so db is ready for every query that follows.
        MyHandler.initializedInstance(getContext());
        db = MyHandler.getInstance().databaseManager;
        if (null != getArguments()) {
            // Arguments are read before the database lists are fetched, and request must be set
            // before the counts below are parsed.
            additionalServiceList = (List<AdditionalService>) getArguments().getSerializable("additionalService");
            request = (HashMap<String, String>) getArguments().getSerializable("request");
        }
        flightDetailsItems = db.getFlights();
        fareDetailsItems = db.getFareList();
        finalFlight = db.getFinalFlights();
        // A failed stop query is logged and swallowed, leaving stopDetails as the empty list it
        // was given at declaration.
        try {
            stopDetails = db.getStops();
        } catch (Exception e) {
            Log.d("squlite", e.getMessage());
        }
        AdultTaxfareDetailsItems = db.getAdultFareList();

        // request must hold "noofChild", "noofAdult" and "noofInfant" as integer strings; a
        // missing key or a null request (no arguments) makes this throw before any view is filled.
        children = Integer.parseInt(request.get("noofChild"));
        adults = Integer.parseInt(request.get("noofAdult"));
        infant = Integer.parseInt(request.get("noofInfant"));


        binding.nuberOfTravelers.setText(request.get("departureDate") + " | " + request.get("noofAdult") + " Adult");
        if (Integer.parseInt(request.get("noofChild")) > 0) {
            binding.nuberOfTravelers.setText(request.get("departureDate") + " | " + request.get("noofAdult") + " Adult" + request.get("noofChild") + " children");
            // ChildrenTaxDetailsItems stays null unless at least one child is booked, so any later
            // use must check the count or null first.
            ChildrenTaxDetailsItems = db.getChildFareList();

        }
        // Each branch replaces the text rather than appending, so the infant line must come last
        // and repeat the adult and child counts, which it prints even when the child count is
        // zero.
        if (Integer.parseInt(request.get("noofInfant")) > 0) {
            binding.nuberOfTravelers.setText(request.get("departureDate") + " | " + request.get("noofAdult") + " Adult" +
                    request.get("noofChild") + " children" + request.get("noofInfant") + "Infant");
            // InfantTaxDetailsItems is loaded only when the infant count is above zero and is null
            // otherwise.
            InfantTaxDetailsItems = db.getInfantFareList();
        }
        passengerList = db.getPassenger();


        createrFilghtLayout();
        binding.passengerDetail.setOnClickListener(view -> {
            displayPassengerDilog();
        });

        binding.continueToProceed.setOnClickListener(view -> {
            getCreatetheRequest();

        });
    }

    /**
     * Builds the booking request or requests from the selected flights in finalFlight and opens a
     * confirmation dialog. Any call from a source other than "Normal" yields one combined
     * BookTicket. A "Normal" call yields one BookTicket per selected flight, and all of them share
     * one invoice number.
     */
    private void getCreatetheRequest() {

        Random ra = new Random();

        // nextInt covers the full int range, negative values included.
        int node = ra.nextInt();

        // invoice number: current time followed by a scaled random number
        long milliSeconds = System.currentTimeMillis();
        String milliSecondsText = String.valueOf(milliSeconds);
        // node * 10000 is int arithmetic and wraps past the int range, so the suffix can be
        // negative. For example, a millisecond text of 1700000000000 and node 3 give
        // "170000000000030000". A negative node adds a '-' inside the text.
        invoiceNumber = milliSecondsText + (node * 10000);


        // && binds tighter than ||, so a "Multicity1" call takes this branch whatever tripType
        // holds, while "Oneway" needs tripType "1" as well. Any of these paths reads only the
        // first selected flight.
        if (request.get("tripType").equalsIgnoreCase("1") && getArguments().getString("callFrom").equalsIgnoreCase("Oneway") || getArguments().getString("callFrom").equalsIgnoreCase("Multicity1")) {

            TrackNumber = finalFlight.get(0).getTrackNo();

        } else if (request.get("tripType").equalsIgnoreCase("2")) {

            TrackNumber = finalFlight.get(0).getTrackNo() + "," + finalFlight.get(1).getTrackNo();
        } else {
            for (int i = 0; i < finalFlight.size(); i++) {
                if (i == 0) {
                    TrackNumber = finalFlight.get(0).getTrackNo();
                } else {
                    TrackNumber = TrackNumber + "," + finalFlight.get(i).getTrackNo();
                }
            }

        }

        // A call from anywhere other than "Normal" sends all selected flights as a single ticket
        // with the combined track number and ticketValue as its total.
        if (!(getArguments().getString("callFrom").equalsIgnoreCase("Normal"))) {


            BookTicket bookTicket = getInPutParameter();
            bookTicket.setTrackNo(TrackNumber);

            // Concatenating a Double with "" turns a null into the text "null", and a number into
            // its Double form, such as "1500.0".
            bookTicket.setTotalAmount("" + ticketValue);
            bookTicket.setInvoiceNumber(invoiceNumber);
            // The same additionalServiceList instance is attached to the combined ticket. The
            // "Normal" path gives each ticket the services that match its flight's route.
            bookTicket.setAdditionalServices(additionalServiceList);


            List<Segment> segmentList = new ArrayList<>();

            Map<String, String> srNoMap = new LinkedHashMap<String, String>();

            for (int i = 0; i < finalFlight.size(); i++) {
                // Keying by SrNo collapses selected flights that share an SrNo, so the segments of
                // each SrNo are collected once even if several entries in finalFlight carry it.
                srNoMap.put(finalFlight.get(i).getSrNo(), finalFlight.get(i).getSrNo());

            }

            // The map keys come back in finalFlight order, so the segments of different SrNo
            // groups are appended in selection order.
            int segmentSeqNo = 1;
            for (Map.Entry entry : srNoMap.entrySet()) {

                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (entry.getKey().toString().equalsIgnoreCase(flightDetailsItems.get(pi).getSrNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        // The sequence number is a running count of matched segments across
                        // the whole ticket, starting at 1.
                        segment.setSegmentseqNo(segmentSeqNo++);

                        segmentList.add(segment);

                    }

                }
            }

            // If no item in flightDetailsItems matches a selected SrNo, the segment list stays
            // empty and the ticket is still shown.
            bookTicket.setSegments(segmentList);

            showBookingConfirmationDilog(bookTicket);

        } else {
            // The "Normal" path builds one BookTicket per selected flight, for 2 to 6 flights
            // only. Any other size builds no request and opens no dialog. The 2 to 6 blocks differ
            // only in how many tickets they build.
            if (finalFlight.size() == 2) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());
                // Every per-flight ticket carries the same invoiceNumber, so a single invoice
                // groups them.
                bookTicket1.setInvoiceNumber(invoiceNumber);

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                // AmountSRNO is looked up by track number here, not by SrNo. If the track number
                // has no entry, the amount set is null.
                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));

                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    // Only the items whose track number matches, ignoring case, go into this
                    // ticket. Their order follows flightDetailsItems.
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        // Here the sequence restarts at 1 for each ticket and counts only matched
                        // items, unlike the single running count of the combined request.
                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());
                bookTicket2.setInvoiceNumber(invoiceNumber);

                String TrackNo2 = finalFlight.get(1).getTrackNo();

                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));

                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                // The list keeps finalFlight order, so ticket k always holds flight k.
                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);

                showConfirmationDilogRoundTrip(mainRequestList);
            }
            if (finalFlight.size() == 3) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());
                bookTicket1.setInvoiceNumber(invoiceNumber);

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));

                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());
                bookTicket2.setInvoiceNumber(invoiceNumber);

                String TrackNo2 = finalFlight.get(1).getTrackNo();

                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));

                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                BookTicket bookTicket3 = getInPutParameter();
                bookTicket3.setTrackNo(finalFlight.get(2).getTrackNo());
                bookTicket3.setInvoiceNumber(invoiceNumber);

                String TrackNo3 = finalFlight.get(2).getTrackNo();

                bookTicket3.setTotalAmount(AmountSRNO.get(TrackNo3));

                List<Segment> segmentList2 = new ArrayList<>();

                int loopCount2 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo3.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount2);
                        loopCount2++;
                        segmentList2.add(segment);

                    }

                }

                bookTicket3.setSegments(segmentList2);

                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);
                mainRequestList.add(bookTicket3);


                showConfirmationDilogRoundTrip(mainRequestList);
            }
            if (finalFlight.size() == 4) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());
                bookTicket1.setInvoiceNumber(invoiceNumber);

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));

                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());
                bookTicket2.setInvoiceNumber(invoiceNumber);

                String TrackNo2 = finalFlight.get(1).getTrackNo();

                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));

                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                BookTicket bookTicket3 = getInPutParameter();
                bookTicket3.setTrackNo(finalFlight.get(2).getTrackNo());

                String TrackNo3 = finalFlight.get(2).getTrackNo();

                bookTicket3.setTotalAmount(AmountSRNO.get(TrackNo3));
                bookTicket3.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList2 = new ArrayList<>();

                int loopCount2 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo3.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount2);
                        loopCount2++;
                        segmentList2.add(segment);

                    }

                }

                bookTicket3.setSegments(segmentList2);

                BookTicket bookTicket4 = getInPutParameter();
                bookTicket4.setTrackNo(finalFlight.get(3).getTrackNo());

                String TrackNo4 = finalFlight.get(3).getTrackNo();

                bookTicket4.setTotalAmount(AmountSRNO.get(TrackNo4));
                bookTicket4.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList3 = new ArrayList<>();

                int loopCount3 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {

                    if (TrackNo4.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount3);
                        loopCount3++;
                        segmentList3.add(segment);

                    }

                }

                bookTicket4.setSegments(segmentList3);

                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);
                mainRequestList.add(bookTicket3);
                mainRequestList.add(bookTicket4);


                showConfirmationDilogRoundTrip(mainRequestList);
            }
            if (finalFlight.size() == 5) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());
                bookTicket1.setInvoiceNumber(invoiceNumber);

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));

                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());
                String TrackNo2 = finalFlight.get(1).getTrackNo();
                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));
                bookTicket2.setInvoiceNumber(invoiceNumber);


                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                BookTicket bookTicket3 = getInPutParameter();
                bookTicket3.setTrackNo(finalFlight.get(2).getTrackNo());
                String TrackNo3 = finalFlight.get(2).getTrackNo();
                bookTicket3.setTotalAmount(AmountSRNO.get(TrackNo3));
                bookTicket3.setInvoiceNumber(invoiceNumber);


                List<Segment> segmentList2 = new ArrayList<>();

                int loopCount2 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo3.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount2);
                        loopCount2++;
                        segmentList2.add(segment);

                    }

                }

                bookTicket3.setSegments(segmentList2);

                BookTicket bookTicket4 = getInPutParameter();
                bookTicket4.setTrackNo(finalFlight.get(3).getTrackNo());
                String TrackNo4 = finalFlight.get(3).getTrackNo();
                bookTicket4.setTotalAmount(AmountSRNO.get(TrackNo4));
                bookTicket4.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList3 = new ArrayList<>();

                int loopCount3 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {

                    if (TrackNo4.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount3);
                        loopCount3++;
                        segmentList3.add(segment);

                    }

                }

                bookTicket4.setSegments(segmentList3);

                BookTicket bookTicket5 = getInPutParameter();
                bookTicket5.setTrackNo(finalFlight.get(4).getTrackNo());
                String TrackNo5 = finalFlight.get(4).getTrackNo();
                bookTicket5.setTotalAmount(AmountSRNO.get(TrackNo5));
                bookTicket5.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList4 = new ArrayList<>();

                int loopCount4 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo5.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount4);
                        loopCount4++;
                        segmentList4.add(segment);

                    }

                }

                bookTicket5.setSegments(segmentList4);

                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);
                mainRequestList.add(bookTicket3);
                mainRequestList.add(bookTicket4);
                mainRequestList.add(bookTicket5);


                showConfirmationDilogRoundTrip(mainRequestList);
            }

            if (finalFlight.size() == 6) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));


                bookTicket1.setInvoiceNumber(invoiceNumber);
                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());

                String TrackNo2 = finalFlight.get(1).getTrackNo();

                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));

                bookTicket2.setInvoiceNumber(invoiceNumber);
                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                BookTicket bookTicket3 = getInPutParameter();
                bookTicket3.setTrackNo(finalFlight.get(2).getTrackNo());

                String TrackNo3 = finalFlight.get(2).getTrackNo();
                bookTicket3.setInvoiceNumber(invoiceNumber);

                bookTicket3.setTotalAmount(AmountSRNO.get(TrackNo3));

                List<Segment> segmentList2 = new ArrayList<>();

                int loopCount2 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo3.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount2);
                        loopCount2++;
                        segmentList2.add(segment);

                    }

                }

                bookTicket3.setSegments(segmentList2);

                BookTicket bookTicket4 = getInPutParameter();
                bookTicket4.setTrackNo(finalFlight.get(3).getTrackNo());

                String TrackNo4 = finalFlight.get(3).getTrackNo();
                bookTicket4.setInvoiceNumber(invoiceNumber);

                bookTicket4.setTotalAmount(AmountSRNO.get(TrackNo4));

                List<Segment> segmentList3 = new ArrayList<>();

                int loopCount3 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo4.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount3);
                        loopCount3++;
                        segmentList3.add(segment);

                    }

                }

                bookTicket4.setSegments(segmentList3);

                BookTicket bookTicket5 = getInPutParameter();
                bookTicket5.setTrackNo(finalFlight.get(4).getTrackNo());
                String TrackNo5 = finalFlight.get(4).getTrackNo();
                bookTicket5.setTotalAmount(AmountSRNO.get(TrackNo5));
                bookTicket5.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList4 = new ArrayList<>();

                int loopCount4 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo5.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount4);
                        loopCount4++;
                        segmentList4.add(segment);

                    }

                }

                bookTicket5.setSegments(segmentList4);

                BookTicket bookTicket6 = getInPutParameter();
                bookTicket6.setTrackNo(finalFlight.get(5).getTrackNo());
                String TrackNo6 = finalFlight.get(5).getTrackNo();
                bookTicket6.setTotalAmount(AmountSRNO.get(TrackNo6));
                bookTicket6.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList5 = new ArrayList<>();

                int loopCount5 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo6.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount5);
                        loopCount5++;
                        segmentList5.add(segment);

                    }

                }

                bookTicket6.setSegments(segmentList5);

                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);
                mainRequestList.add(bookTicket3);
                mainRequestList.add(bookTicket4);
                mainRequestList.add(bookTicket5);
                mainRequestList.add(bookTicket6);


                showConfirmationDilogRoundTrip(mainRequestList);
            }
        }


    }

    // Builds the flight rows and the fare and total rows of the final booking screen.
    private void createrFilghtLayout() {
        LinearLayout.LayoutParams parameters;
        LinearLayout parentLayout = new LinearLayout(getContext());
        parameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        parentLayout.setLayoutParams(parameters);
        binding.flightLayout.addView(parentLayout);
        // Weight 2 of a weight sum of 3: the label column takes two thirds of a row and the value
        // column (commonParameterset, weight 1) takes one third.
        LinearLayout.LayoutParams commonParameter = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 2.0);

        LinearLayout.LayoutParams commonParameterset = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 1.0);
        LinearLayout.LayoutParams commonParameter2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams commonParameter3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams rootParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams rootParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams rootParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // One block per entry of finalFlight. A white 2px separator goes before every block except
        // the first.
        for (int count = 0; count < finalFlight.size(); count++) {
            FlightDetailsItem flightitem = finalFlight.get(count);
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            relativeLayout.setPadding(10, 10, 10, 10);
            if (count >= 1) {
                View view = new View(getContext());
                LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                separatorParams.setMargins(0, 5, 5, 0);
                view.setLayoutParams(separatorParams);
                view.setBackgroundColor(getResources().getColor(R.color.white));
                parentLayout.addView(view);
            }

            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams sourceParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams dateParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            relativeLayout.setLayoutParams(rootParams);
            relativeLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
            parentLayout.addView(relativeLayout);

            TextView sourcetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
            sourceParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            sourcetextView.setLayoutParams(sourceParams);
            sourcetextView.setText(flightitem.getFromAirportCode() + "-" + flightitem.getToAirportCode());
            // LEFT_OF is added without an anchor id. sourceParams is also reused by codetextView
            // below, so both views share these rules.
            sourceParams.addRule(RelativeLayout.LEFT_OF);
            relativeLayout.addView(sourcetextView);

            TextView destTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
            dateParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            destTextView.setLayoutParams(dateParams);
            destTextView.setText(flightitem.getDepDate());
            relativeLayout.addView(destTextView);

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(parameters);
            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.white));
            parentLayout.addView(linearLayout);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView codetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
            // Reuses sourceParams, so this view inherits the ALIGN_PARENT_LEFT and LEFT_OF rules.
            codetextView.setLayoutParams(sourceParams);
            codetextView.setText("Flight Details");
            linearLayout.addView(codetextView);

            TextView textView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            textView.setLayoutParams(commonParameter3);
            // commonParameter3 is one shared LayoutParams object. Changing its margins here, and
            // again further down, changes the margins of every view that uses it, including views
            // added earlier.
            commonParameter3.setMargins(10, 10, 10, 10);
            textView.setText(flightitem.getAirlineName() + "-" + flightitem.getAirlineCode());
            linearLayout.addView(textView);

            LinearLayout linearLayout1 = new LinearLayout(getContext());
            LinearLayout.LayoutParams parametry = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout1.setPadding(5, 5, 5, 5);
            linearLayout1.setBackground(getActivity().getResources().getDrawable(R.color.off_white));
            linearLayout1.setWeightSum((float) 4.0);
            linearLayout1.setLayoutParams(parametry);
            linearLayout.addView(linearLayout1);
            LinearLayout linearLayout2 = new LinearLayout(getContext());
            LinearLayout.LayoutParams columnParameter = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 1.0);
            linearLayout2.setOrientation(LinearLayout.VERTICAL);
            columnParameter.setMargins(0, 0, 5, 0);
            linearLayout2.setLayoutParams(columnParameter);
            linearLayout1.addView(linearLayout2);
            TextView seattextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            seattextView.setLayoutParams(commonParameter3);
            seattextView.setText(flightitem.getFlightClass());
            linearLayout2.addView(seattextView);

            LinearLayout linearLayout3 = new LinearLayout(getContext());
            linearLayout3.setLayoutParams(columnParameter);
            linearLayout3.setOrientation(LinearLayout.VERTICAL);
            linearLayout1.addView(linearLayout3);
            TextView fromtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            fromtextView.setLayoutParams(commonParameter3);
            fromtextView.setText(flightitem.getDepTime());
            linearLayout3.addView(fromtextView);

            TextView fromcodetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            LinearLayout.LayoutParams buttonparamtus = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            commonParameter3.setMargins(10, 0, 10, 0);
            fromcodetextView.setLayoutParams(buttonparamtus);
            fromcodetextView.setText(flightitem.getFromAirportCode());
            linearLayout3.addView(fromcodetextView);

            TextView fromdatetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            fromdatetextView.setLayoutParams(buttonparamtus);
            fromdatetextView.setText(flightitem.getDepDate());
            linearLayout3.addView(fromdatetextView);

            LinearLayout linearLayout4 = new LinearLayout(getContext());
            linearLayout4.setPadding(5, 5, 5, 5);
            linearLayout4.setLayoutParams(columnParameter);
            linearLayout4.setOrientation(LinearLayout.VERTICAL);
            linearLayout1.addView(linearLayout4);
            // The date and time strings are joined with a space so Utils.calculateTimeDifference
            // gets one departure and one arrival value.
            String ArrivalDate = flightitem.getArrDate() + " " + flightitem.getArrTime();
            String DepartureDate = flightitem.getDepDate() + " " + flightitem.getDepTime();

            TextView timetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            timetextView.setLayoutParams(commonParameter3);
            timetextView.setText(Utils.calculateTimeDifference(DepartureDate, ArrivalDate));
            linearLayout4.addView(timetextView);

            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(commonParameter3);
            String stopPlayName = "";
            // Gathers the names of all stops whose SR number matches this flight,
            // case-insensitively, separated by spaces. The result is empty when none match.
            for (int stopCount = 0; stopCount < stopDetails.size(); stopCount++) {
                if (flightitem.getSrNo().equalsIgnoreCase(stopDetails.get(stopCount).getSRNo())) {
                    stopPlayName += " " + stopDetails.get(stopCount).getStopName();
                }
            }

            // Stop counts "0", "1" and "2" all set the same drawable. Any other value leaves the
            // image empty.
            if (flightitem.getStops().equalsIgnoreCase("0")) {
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.stop_background));
            }
            if (flightitem.getStops().equalsIgnoreCase("1")) {
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.stop_background));
            }
            if (flightitem.getStops().equalsIgnoreCase("2")) {
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.stop_background));
            }
            linearLayout4.addView(imageView);
            TextView stoptextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            stoptextView.setLayoutParams(buttonparamtus);
            stoptextView.setText(stopPlayName);
            linearLayout4.addView(stoptextView);


            LinearLayout linearLayout5 = new LinearLayout(getContext());
            linearLayout5.setPadding(5, 5, 5, 5);
            columnParameter.setMargins(5, 0, 5, 0);
            linearLayout5.setLayoutParams(columnParameter);
            linearLayout5.setOrientation(LinearLayout.VERTICAL);
            linearLayout1.addView(linearLayout5);

            TextView totexttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            totexttextView.setLayoutParams(commonParameter3);
            totexttextView.setText(flightitem.getArrTime());
            linearLayout5.addView(totexttextView);

            TextView totecodetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            totecodetextView.setLayoutParams(buttonparamtus);
            totecodetextView.setText(flightitem.getToAirportCode());
            linearLayout5.addView(totecodetextView);

            TextView todatetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            todatetextView.setLayoutParams(buttonparamtus);
            todatetextView.setText(flightitem.getArrDate());
            linearLayout5.addView(todatetextView);
            String checkTrackNo = flightitem.getTrackNo();

            // For flights with one or two stops, one leg row is added for every item in
            // flightDetailsItems with the same track number.
            if (flightitem.getStops().equalsIgnoreCase("1") || flightitem.getStops().equalsIgnoreCase("2")) {
                for (int Flightcount = 0; Flightcount < flightDetailsItems.size(); Flightcount++) {
                    FlightDetailsItem elightitem = flightDetailsItems.get(Flightcount);

                    if (checkTrackNo.equalsIgnoreCase(elightitem.getTrackNo())) {
                        codetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        LinearLayout.LayoutParams rootparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        codetextView.setLayoutParams(rootparam);
                        rootparam.setMargins(10, 10, 10, 10);
                        codetextView.setText(elightitem.getAirlineName() + "-" + elightitem.getAirlineCode() + " " + elightitem.getFlightNo());
                        linearLayout.addView(codetextView);

                        linearLayout1 = new LinearLayout(getContext());
                        parametry = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout1.setPadding(5, 5, 5, 5);
                        linearLayout1.setBackground(getActivity().getResources().getDrawable(R.color.off_white));
                        linearLayout1.setWeightSum((float) 3.0);
                        linearLayout1.setLayoutParams(parametry);
                        linearLayout.addView(linearLayout1);

                        LinearLayout.LayoutParams tolinearParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 1.0);
                        tolinearParam.setMargins(0, 0, 5, 0);
                        linearLayout2 = new LinearLayout(getContext());
                        linearLayout2.setLayoutParams(tolinearParam);
                        linearLayout2.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.addView(linearLayout2);

                        fromtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                        fromtextView.setLayoutParams(rootparam);
                        fromtextView.setText(elightitem.getFromAirportCode() + " " + elightitem.getDepTime());
                        linearLayout2.addView(fromtextView);

                        TextView toFromcodetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        LinearLayout.LayoutParams btnparm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        commonParameter3.setMargins(10, 0, 10, 0);
                        toFromcodetextView.setLayoutParams(btnparm);
                        toFromcodetextView.setText("Terminal:" + elightitem.getFromTerminal());
                        linearLayout2.addView(toFromcodetextView);

                        TextView depDatetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        depDatetextView.setLayoutParams(btnparm);
                        depDatetextView.setText(elightitem.getDepDate());
                        linearLayout2.addView(depDatetextView);

                        LinearLayout linearLayout24 = new LinearLayout(getContext());
                        linearLayout24.setPadding(5, 5, 5, 5);
                        linearLayout24.setLayoutParams(tolinearParam);
                        linearLayout24.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.addView(linearLayout24);
                        // DepartureDate holds the leg's arrival and ArrivalDate holds its
                        // departure. The call below passes ArrivalDate first, so the leg's
                        // departure is still the first argument.
                        DepartureDate = elightitem.getArrDate() + " " + elightitem.getArrTime();
                        ArrivalDate = elightitem.getDepDate() + " " + elightitem.getDepTime();
                        ImageView imageView2 = new ImageView(getContext());
                        imageView2.setLayoutParams(rootparam);
                        Drawable resizeImage4 = getActivity().getResources().getDrawable(R.drawable.ic_clock);
                        imageView2.setImageDrawable(resizeImage4);
                        linearLayout24.addView(imageView2);
                        TextView toFromTimetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        toFromTimetextView.setLayoutParams(rootparam);
                        toFromTimetextView.setText(Utils.calculateTimeDifference(ArrivalDate, DepartureDate));
                        linearLayout24.addView(toFromTimetextView);

                        LinearLayout linearLayout25 = new LinearLayout(getContext());
                        linearLayout25.setPadding(5, 5, 5, 5);
                        // This sets margins on columnParameter, but the column below uses
                        // tolinearParam, so the margin goes to the views built earlier with
                        // columnParameter.
                        columnParameter.setMargins(5, 0, 5, 0);
                        linearLayout25.setLayoutParams(tolinearParam);
                        linearLayout25.setOrientation(LinearLayout.VERTICAL);
                        linearLayout1.addView(linearLayout25);

                        TextView todepDatetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                        todepDatetextView.setLayoutParams(rootparam);
                        todepDatetextView.setText(elightitem.getToAirportCode() + elightitem.getArrTime());
                        linearLayout25.addView(todepDatetextView);

                        TextView totoFromcodetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        totoFromcodetextView.setLayoutParams(btnparm);
                        totoFromcodetextView.setText("Terminal:" + elightitem.getToTerminal());
                        linearLayout25.addView(totoFromcodetextView);

                        TextView totoFromdatetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        totoFromdatetextView.setLayoutParams(btnparm);
                        totoFromdatetextView.setText(elightitem.getArrDate());
                        linearLayout25.addView(totoFromdatetextView);
                    }
                }
            }
            // The "callFrom" argument must be present. "Normal" draws one fare section per flight
            // from db.getFareList(), matched by track number. Any other value draws a single
            // section from db.getFare() after the loop.
            if (getArguments().getString("callFrom").equalsIgnoreCase("Normal")) {
                List<FareDetailsItem> farefareDetailsItemList = db.getFareList();
                for (int fareCount = 0; fareCount < farefareDetailsItemList.size(); fareCount++) {
                    if (checkTrackNo.equalsIgnoreCase(farefareDetailsItemList.get(fareCount).getTrackNo())) {
                        FareDetailsItem fareItem = farefareDetailsItemList.get(fareCount);
                        codetextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                        codetextView.setLayoutParams(commonParameter3);
                        codetextView.setText("Fare Details");
                        parentLayout.addView(codetextView);

                        TextView fareTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                        fareTextView.setLayoutParams(commonParameter3);
                        // The button label shows the action a click will take: "Hide" while the
                        // Published/Offered view is showing.
                        if (showHideFareFlag) {
                            fareTextView.setText("Hide Fare Details");
                        } else {
                            fareTextView.setText("Show Fare Details");
                        }
                        fareTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                        fareTextView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_orange_rounded));
                        parentLayout.addView(fareTextView);

                        // Toggling rebuilds the screen from nothing. The reset below is needed
                        // because the totals are accumulated with += during the build; without it,
                        // each click would add the amounts again.
                        fareTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showHideFareFlag = !showHideFareFlag;
                                parentLayout.removeAllViews();
                                //Clear all values
                                totalAmountValue = 0.0;
                                totalPaidAmount = 0.0;
                                ticketValue = 0.0;
                                totalPaidAmountDisplay = 0.0;
                                amount = 0;
                                additionalServiceAmount = 0;
                                totalCommisionEarned = 0.0;
                                TotalAmountWithSRNO.clear();
                                miscChargesAmounnt = 0;
                                totalMicharges = 0;
                                BookFlightBookType = "";
                                invoiceNumber = "";
                                totalChildTax = 0.0;
                                TChildFeeAmount = 0.0;
                                totalInfantTax = 0.0;
                                TInfantFeeAmount = 0.0;
                                AmountSRNO.clear();
                                totalAdultTax = 0.0;
                                TAdultFeeAmount = 0.0;
                                adultTotalAmountNumber = 0.0;
                                childTotalAmountNumber = 0.0;
                                infantTotalAmountNumber = 0.0;
                                createrFilghtLayout();
                            }
                        });
                        // Commission is split evenly per passenger. For example, 300 commission
                        // across 2 adults and 1 child gives 100 each.
                        double totalCommAmount = Double.parseDouble(fareItem.getTotalFlightCommissionAmount()) / (children + adults + infant);
                        // The hidden view shows a single Fare column. The shown view shows
                        // Published and Offered columns.
                        if (adults > 0) {
                            if (!showHideFareFlag) {
                                RelativeLayout topheader = new RelativeLayout(getContext());
                                topheader.setPadding(10, 5, 0, 0);
                                topheader.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                                topheader.setLayoutParams(rootParams2);
                                parentLayout.addView(topheader);

                                TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(rootParams3);
                                baseFareTextTextView.setText("Fare/Pax Type");
                                topheader.addView(baseFareTextTextView);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(rootParams4);
                                baseFareTextTextView.setText("Fare");
                                topheader.addView(baseFareTextTextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                linearLayout.setWeightSum((float) 3.0);
                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Adult Base Fare");
                                linearLayout.addView(baseFareTextTextView);
                                TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(fareItem.getAdultBaseFare());
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                                linearLayout.addView(baseFareDBTextTextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Tax");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);

                                // If several tax entries share the track number, the last one
                                // wins. If none match, totalAdultTax and TAdultFeeAmount keep
                                // their earlier values.
                                for (int taxCount = 0; taxCount < AdultTaxfareDetailsItems.size(); taxCount++) {
                                    if (fareItem.getTrackNo().equalsIgnoreCase(AdultTaxfareDetailsItems.get(taxCount).getTrackNo())) {
                                        FareDetailsItem calculateFare = AdultTaxfareDetailsItems.get(taxCount);
                                        totalAdultTax = Double.parseDouble(calculateFare.getAdultTax()) +
                                                Double.parseDouble(calculateFare.getAdultFuelCharges()) +
                                                Double.parseDouble(calculateFare.getAdultServiceCharges()) +
                                                Double.parseDouble(calculateFare.getAdultCGST()) +
                                                Double.parseDouble(calculateFare.getAdultSGST()) +
                                                Double.parseDouble(calculateFare.getAdultIGST()) +
                                                Double.parseDouble(calculateFare.getAdultCuteFee()) +
                                                Double.parseDouble(calculateFare.getAdultAirportDevelopmentFee()) +
                                                Double.parseDouble(calculateFare.getAdultAirportTax()) +
                                                Double.parseDouble(calculateFare.getAdultPassengerServiceFee()) +
                                                Double.parseDouble(calculateFare.getAdultConvenienceFee());

                                        TAdultFeeAmount = Double.parseDouble(calculateFare.getAdultTransactionFee());
                                    }
                                }
                                // Rounds to two decimals. For example, 1234.567 becomes 123456.7,
                                // rounds to 123457, and is shown as 1234.57.
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(totalAdultTax * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("T.Fee");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TAdultFeeAmount * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("O/C");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Misc Charg.");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Total");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                // The two trailing zeros stand for the O/C and Misc rows, which
                                // are always shown as 0.
                                adultTotalAmountNumber = Double.parseDouble(fareItem.getAdultBaseFare()) +
                                        totalAdultTax + TAdultFeeAmount + 0 + 0;
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(adultTotalAmountNumber * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                            } else {
                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                                parentLayout.addView(linearLayout);
                                linearLayout.setWeightSum((float) 3.0);
                                TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Fare/Pax Type");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Published");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Offered");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);
                                linearLayout.setWeightSum((float) 3.0);
                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Adult");
                                linearLayout.addView(baseFareTextTextView);

                                TextView baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(fareItem.getAdultBaseFare());
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                TextView baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                // The offered base fare subtracts this passenger type's share of
                                // commission. For example, base 5000 with 2 adults at 100 each
                                // gives 4800.
                                double offerdAmount = Double.parseDouble(fareItem.getAdultBaseFare()) - (adults * totalCommAmount);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(offerdAmount * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("OT Tax");
                                linearLayout.addView(baseFareTextTextView);
                                Double PublishedTax = 0.0;
                                Double PublishedtotalYQFuelAmount = 0.0;

                                for (int taxCount = 0; taxCount < AdultTaxfareDetailsItems.size(); taxCount++) {
                                    if (fareItem.getTrackNo().equalsIgnoreCase(AdultTaxfareDetailsItems.get(taxCount).getTrackNo())) {
                                        FareDetailsItem calculateFare = AdultTaxfareDetailsItems.get(taxCount);
                                        totalAdultTax = Double.parseDouble(calculateFare.getAdultTax()) +
                                                Double.parseDouble(calculateFare.getAdultFuelCharges()) +
                                                Double.parseDouble(calculateFare.getAdultServiceCharges()) +
                                                Double.parseDouble(calculateFare.getAdultCGST()) +
                                                Double.parseDouble(calculateFare.getAdultSGST()) +
                                                Double.parseDouble(calculateFare.getAdultIGST()) +
                                                Double.parseDouble(calculateFare.getAdultCuteFee()) +
                                                Double.parseDouble(calculateFare.getAdultAirportDevelopmentFee()) +
                                                Double.parseDouble(calculateFare.getAdultAirportTax()) +
                                                Double.parseDouble(calculateFare.getAdultPassengerServiceFee()) +
                                                Double.parseDouble(calculateFare.getAdultConvenienceFee());

                                        PublishedtotalYQFuelAmount = Double.parseDouble(calculateFare.getAdultFuelCharges());
                                        // OT tax is the total tax minus fuel (YQ) charges. For
                                        // example, 1200 total with 400 fuel gives OT 800 and YQ
                                        // 400.
                                        PublishedTax = totalAdultTax - PublishedtotalYQFuelAmount;
                                        TAdultFeeAmount = Double.parseDouble(calculateFare.getAdultTransactionFee());

                                    }
                                }

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedTax * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedTax * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("YQ Tax");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("T.Fee");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TAdultFeeAmount * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TAdultFeeAmount * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("O/C");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Misc Charg.");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Total");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                adultTotalAmountNumber = Double.parseDouble(fareItem.getAdultBaseFare()) +
                                        totalAdultTax + TAdultFeeAmount + 0 + 0;
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(adultTotalAmountNumber * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                // The offered total reuses the commission-reduced base from above
                                // and adds the same tax and fee as the published total.
                                offerdAmount = offerdAmount + totalAdultTax + TAdultFeeAmount + 0 + 0;
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(offerdAmount * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);
                            }
                        }
                        if (children > 0) {
                            if (!showHideFareFlag) {
                                RelativeLayout topheader = new RelativeLayout(getContext());
                                topheader.setPadding(10, 5, 0, 0);
                                topheader.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                                topheader.setLayoutParams(rootParams2);
                                parentLayout.addView(topheader);

                                TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(rootParams3);
                                baseFareTextTextView.setText("Fare/Pax Type");
                                topheader.addView(baseFareTextTextView);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(rootParams4);
                                baseFareTextTextView.setText("Fare");
                                topheader.addView(baseFareTextTextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Child Base Fare");
                                linearLayout.addView(baseFareTextTextView);
                                TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(fareItem.getChildBaseFare());
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Tax");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);

                                for (int taxCount = 0; taxCount < ChildrenTaxDetailsItems.size(); taxCount++) {
                                    if (fareItem.getTrackNo().equalsIgnoreCase(ChildrenTaxDetailsItems.get(taxCount).getTrackNo())) {
                                        FareDetailsItem calculateFare = ChildrenTaxDetailsItems.get(taxCount);
                                        totalChildTax = Double.parseDouble(calculateFare.getChildTax()) +
                                                Double.parseDouble(calculateFare.getChildFuelCharges()) +
                                                Double.parseDouble(calculateFare.getChildServiceCharges()) +
                                                Double.parseDouble(calculateFare.getChildCGST()) +
                                                Double.parseDouble(calculateFare.getChildSGST()) +
                                                Double.parseDouble(calculateFare.getChildIGST()) +
                                                Double.parseDouble(calculateFare.getChildCuteFee()) +
                                                Double.parseDouble(calculateFare.getChildAirportDevelopmentFee()) +
                                                Double.parseDouble(calculateFare.getChildAirportTax()) +
                                                Double.parseDouble(calculateFare.getChildPassengerServiceFee()) +
                                                Double.parseDouble(calculateFare.getChildConvenienceFee());
                                        TChildFeeAmount = Double.parseDouble(calculateFare.getChildTransactionFee());
                                    }
                                }
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(totalChildTax * 100.0) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("T.Fee");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TChildFeeAmount * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("O/C");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Misc Charg.");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Total");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                childTotalAmountNumber = Double.parseDouble(fareItem.getChildBaseFare()) +
                                        totalChildTax + TChildFeeAmount + 0 + 0;
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(childTotalAmountNumber * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                            } else {
                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                                parentLayout.addView(linearLayout);
                                linearLayout.setWeightSum((float) 3.0);
                                TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Fare/Pax Type");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Published");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Offered");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);
                                linearLayout.setWeightSum((float) 3.0);
                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Child");
                                linearLayout.addView(baseFareTextTextView);

                                TextView baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(fareItem.getChildBaseFare());
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                TextView baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                double offerdAmount = Double.parseDouble(fareItem.getChildBaseFare()) - (children * totalCommAmount);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(offerdAmount * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("OT Tax");
                                linearLayout.addView(baseFareTextTextView);
                                Double PublishedTax = 0.0;
                                Double PublishedtotalYQFuelAmount = 0.0;

                                for (int taxCount = 0; taxCount < ChildrenTaxDetailsItems.size(); taxCount++) {
                                    if (fareItem.getTrackNo().equalsIgnoreCase(ChildrenTaxDetailsItems.get(taxCount).getTrackNo())) {
                                        FareDetailsItem calculateFare = ChildrenTaxDetailsItems.get(taxCount);
                                        // As in the hidden-view sum, this total includes child
                                        // fuel charges.
                                        totalChildTax = Double.parseDouble(calculateFare.getChildTax()) +
                                                Double.parseDouble(calculateFare.getChildFuelCharges()) +
                                                Double.parseDouble(calculateFare.getChildServiceCharges()) +
                                                Double.parseDouble(calculateFare.getChildCGST()) +
                                                Double.parseDouble(calculateFare.getChildSGST()) +
                                                Double.parseDouble(calculateFare.getChildIGST()) +
                                                Double.parseDouble(calculateFare.getChildCuteFee()) +
                                                Double.parseDouble(calculateFare.getChildAirportDevelopmentFee()) +
                                                Double.parseDouble(calculateFare.getChildAirportTax()) +
                                                Double.parseDouble(calculateFare.getChildPassengerServiceFee()) +
                                                Double.parseDouble(calculateFare.getChildConvenienceFee());

                                        TChildFeeAmount = Double.parseDouble(calculateFare.getChildTransactionFee());
                                        PublishedtotalYQFuelAmount = Double.parseDouble(calculateFare.getChildFuelCharges());
                                        // OT tax is the total tax minus fuel (YQ) charges.
                                        PublishedTax = totalChildTax - PublishedtotalYQFuelAmount;
                                    }
                                }

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedTax * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedTax * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("YQ Tax");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("T.Fee");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TChildFeeAmount * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TChildFeeAmount * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("O/C");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Misc Charg.");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Total");
                                linearLayout.addView(baseFareTextTextView);

                                baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFarePublishedtextView.setLayoutParams(commonParameterset);
                                childTotalAmountNumber = Double.parseDouble(fareItem.getChildBaseFare()) +
                                        totalChildTax + TChildFeeAmount + 0 + 0;
                                baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(childTotalAmountNumber * 100) / 100.0));
                                baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFarePublishedtextView);

                                baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOffertextView.setLayoutParams(commonParameterset);
                                offerdAmount = offerdAmount + totalChildTax + TChildFeeAmount + 0 + 0;
                                baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(offerdAmount * 100) / 100.0));
                                baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOffertextView);
                            }
                        }
                        if (infant > 0) {
                            if (!showHideFareFlag) {
                                RelativeLayout topheader = new RelativeLayout(getContext());
                                topheader.setPadding(10, 5, 0, 0);
                                topheader.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                                topheader.setLayoutParams(rootParams2);
                                parentLayout.addView(topheader);

                                TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(rootParams3);
                                baseFareTextTextView.setText("Fare/Pax Type");
                                topheader.addView(baseFareTextTextView);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(rootParams4);
                                baseFareTextTextView.setText("Fare");
                                topheader.addView(baseFareTextTextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Infant Base Fare");
                                linearLayout.addView(baseFareTextTextView);
                                TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(fareItem.getInfantBaseFare());
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Infant Tax");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


                                baseFareDBTextTextView.setLayoutParams(commonParameterset);

                                for (int taxCount = 0; taxCount < InfantTaxDetailsItems.size(); taxCount++) {
                                    if (fareItem.getTrackNo().equalsIgnoreCase(InfantTaxDetailsItems.get(taxCount).getTrackNo())) {
                                        FareDetailsItem calculateFare = InfantTaxDetailsItems.get(taxCount);

                                        totalInfantTax = Double.parseDouble(calculateFare.getInfantTax()) +
                                                Double.parseDouble(calculateFare.getInfantFuelCharges()) +
                                                Double.parseDouble(calculateFare.getInfantServiceCharges()) +
                                                Double.parseDouble(calculateFare.getInfantCGST()) +
                                                Double.parseDouble(calculateFare.getInfantSGST()) +
                                                Double.parseDouble(calculateFare.getInfantIGST()) +
                                                Double.parseDouble(calculateFare.getInfantCuteFee()) +
                                                Double.parseDouble(calculateFare.getInfantAirportDevelopmentFee()) +
                                                Double.parseDouble(calculateFare.getInfantAirportTax()) +
                                                Double.parseDouble(calculateFare.getInfantPassengerServiceFee()) +
                                                Double.parseDouble(calculateFare.getInfantConvenienceFee());
                                        TInfantFeeAmount = Double.parseDouble(calculateFare.getInfantTransactionFee());
                                    }
                                }
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(totalInfantTax * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("T.Fee");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TInfantFeeAmount * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("O/C");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Misc Charg.");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameter);
                                baseFareTextTextView.setText("Total");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                                infantTotalAmountNumber = Double.parseDouble(fareItem.getInfantBaseFare()) +
                                        totalInfantTax + TInfantFeeAmount + 0 + 0;
                                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(infantTotalAmountNumber * 100) / 100.0));
                                linearLayout.addView(baseFareDBTextTextView);
                                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                            } else {
                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                                parentLayout.addView(linearLayout);

                                linearLayout.setWeightSum((float) 3.0);
                                TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Fare/Pax Type");
                                linearLayout.addView(baseFareTextTextView);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Published");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Offered");
                                linearLayout.addView(baseFareTextTextView);
                                baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                linearLayout.setWeightSum((float) 3.0);
                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Infant");
                                linearLayout.addView(baseFareTextTextView);
                                TextView baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);

                                baseFareOfferedAmounttextView.setText(fareItem.getInfantBaseFare());
                                baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFareOfferedAmounttextView);

                                TextView baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                                double offerdAmount = Double.parseDouble(fareItem.getInfantBaseFare()) - (infant * totalCommAmount);
                                baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(offerdAmount * 100) / 100.0));

                                baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOfferedPublishedtextView);


                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("OT Tax");
                                linearLayout.addView(baseFareTextTextView);

                                Double PublishedTax = 0.0;
                                Double PublishedtotalYQFuelAmount = 0.0;

                                for (int taxCount = 0; taxCount < InfantTaxDetailsItems.size(); taxCount++) {
                                    if (fareItem.getTrackNo().equalsIgnoreCase(InfantTaxDetailsItems.get(taxCount).getTrackNo())) {
                                        FareDetailsItem calculateFare = InfantTaxDetailsItems.get(taxCount);
                                        // This sum includes infant fuel charges, which are
                                        // subtracted below to get PublishedTax.
                                        totalInfantTax = Double.parseDouble(calculateFare.getInfantTax()) +
                                                Double.parseDouble(calculateFare.getInfantFuelCharges()) +
                                                Double.parseDouble(calculateFare.getInfantServiceCharges()) +
                                                Double.parseDouble(calculateFare.getInfantCGST()) +
                                                Double.parseDouble(calculateFare.getInfantSGST()) +
                                                Double.parseDouble(calculateFare.getInfantIGST()) +
                                                Double.parseDouble(calculateFare.getInfantCuteFee()) +
                                                Double.parseDouble(calculateFare.getInfantAirportDevelopmentFee()) +
                                                Double.parseDouble(calculateFare.getInfantAirportTax()) +
                                                Double.parseDouble(calculateFare.getInfantPassengerServiceFee()) +
                                                Double.parseDouble(calculateFare.getInfantConvenienceFee());


                                        TInfantFeeAmount = Double.parseDouble(calculateFare.getInfantTransactionFee());
                                        PublishedtotalYQFuelAmount = Double.parseDouble(calculateFare.getInfantFuelCharges());
                                        PublishedTax = totalInfantTax - PublishedtotalYQFuelAmount;
                                    }
                                }

                                baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                                baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedTax * 100) / 100.0));
                                baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFareOfferedPublishedtextView);

                                baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                                baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedTax * 100) / 100.0));
                                baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOfferedAmounttextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("YQ Tax");
                                linearLayout.addView(baseFareTextTextView);

                                baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                                baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                                baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFareOfferedPublishedtextView);

                                baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                                baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                                baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOfferedAmounttextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("T.Fee");
                                linearLayout.addView(baseFareTextTextView);

                                baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                                baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TInfantFeeAmount * 100) / 100.0));
                                baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFareOfferedPublishedtextView);

                                baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                                baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(TInfantFeeAmount * 100) / 100.0));
                                baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                                linearLayout.addView(baseFareOfferedAmounttextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("O/C");
                                linearLayout.addView(baseFareTextTextView);

                                baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                                baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFareOfferedPublishedtextView);

                                baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                                baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                                linearLayout.addView(baseFareOfferedAmounttextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Misc Charg.");
                                linearLayout.addView(baseFareTextTextView);

                                baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                                baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFareOfferedPublishedtextView);

                                baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                                baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(0 * 100) / 100.0));
                                baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOfferedAmounttextView);

                                linearLayout = new LinearLayout(getContext());
                                linearLayout.setPadding(10, 0, 10, 10);
                                linearLayout.setWeightSum((float) 3.0);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout.setLayoutParams(commonParameter2);
                                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                                parentLayout.addView(linearLayout);

                                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareTextTextView.setLayoutParams(commonParameterset);
                                baseFareTextTextView.setText("Total");
                                linearLayout.addView(baseFareTextTextView);

                                baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                                infantTotalAmountNumber = Double.parseDouble(fareItem.getInfantBaseFare()) +
                                        totalInfantTax + TInfantFeeAmount + 0 + 0;
                                baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(infantTotalAmountNumber * 100) / 100.0));
                                baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                                linearLayout.addView(baseFareOfferedPublishedtextView);

                                baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                                baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                                offerdAmount = offerdAmount + totalInfantTax + TInfantFeeAmount + 0 + 0;
                                baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                        "" + Math.round(offerdAmount * 100) / 100.0));
                                baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                                linearLayout.addView(baseFareOfferedAmounttextView);
                            }
                        }
                        RelativeLayout topheader = new RelativeLayout(getContext());
                        topheader.setPadding(10, 5, 0, 0);
                        topheader.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                        topheader.setLayoutParams(rootParams2);
                        parentLayout.addView(topheader);

                        TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        baseFareTextTextView.setLayoutParams(rootParams3);
                        baseFareTextTextView.setText("Fare/Pax Type");
                        topheader.addView(baseFareTextTextView);

                        baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        baseFareTextTextView.setLayoutParams(rootParams4);
                        baseFareTextTextView.setText("Fare");
                        topheader.addView(baseFareTextTextView);

                        linearLayout = new LinearLayout(getContext());
                        linearLayout.setPadding(10, 0, 10, 10);
                        linearLayout.setWeightSum((float) 3.0);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setLayoutParams(commonParameter2);
                        linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                        parentLayout.addView(linearLayout);

                        TextView adultTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        adultTextView.setLayoutParams(commonParameter);
                        // request must hold "noofAdult". The count is placed directly before the
                        // text with no space.
                        adultTextView.setText(request.get("noofAdult") + "Adult(s)");
                        linearLayout.addView(adultTextView);
                        TextView adultDBTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        adultDBTextView.setLayoutParams(commonParameterset);
                        // Shows the adult total left by whichever branch ran. If adults is 0, this
                        // is the value from an earlier flight or from the reset.
                        adultDBTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                "" + Math.round(adultTotalAmountNumber * 100) / 100.0));
                        linearLayout.addView(adultDBTextView);
                        adultDBTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                        if (children > 0) {
                            linearLayout = new LinearLayout(getContext());
                            linearLayout.setPadding(10, 0, 10, 10);
                            linearLayout.setWeightSum((float) 3.0);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setLayoutParams(commonParameter2);
                            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            parentLayout.addView(linearLayout);

                            TextView childTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            childTextView.setLayoutParams(commonParameter);
                            childTextView.setText(request.get("noofChild") + "Child(s)");
                            linearLayout.addView(childTextView);

                            TextView childDBTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            childDBTextView.setLayoutParams(commonParameterset);
                            childDBTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                    "" + Math.round(childTotalAmountNumber * 100) / 100.0));
                            linearLayout.addView(childDBTextView);
                            childDBTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                        }

                        if (infant > 0) {
                            linearLayout = new LinearLayout(getContext());
                            linearLayout.setPadding(10, 0, 10, 10);
                            linearLayout.setWeightSum((float) 3.0);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setLayoutParams(commonParameter2);
                            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            parentLayout.addView(linearLayout);

                            TextView infantTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            infantTextView.setLayoutParams(commonParameter);
                            infantTextView.setText(request.get("noofInfant") + "Infant(s)");
                            linearLayout.addView(infantTextView);
                            TextView infantDBTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            infantDBTextView.setLayoutParams(commonParameterset);
                            infantDBTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                    "" + Math.round(infantTotalAmountNumber * 100) / 100.0));
                            linearLayout.addView(infantDBTextView);
                            infantDBTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                        }

                        linearLayout = new LinearLayout(getContext());
                        linearLayout.setPadding(10, 0, 10, 10);
                        linearLayout.setWeightSum((float) 3.0);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setLayoutParams(commonParameter2);
                        linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                        parentLayout.addView(linearLayout);

                        baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        baseFareTextTextView.setLayoutParams(commonParameter);
                        baseFareTextTextView.setText("Baggage");
                        linearLayout.addView(baseFareTextTextView);
                        TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        baseFareDBTextTextView.setLayoutParams(commonParameterset);
                        baseFareDBTextTextView.setText(fareItem.getBaggage());
                        linearLayout.addView(baseFareDBTextTextView);
                        baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                        linearLayout = new LinearLayout(getContext());
                        linearLayout.setPadding(10, 0, 10, 10);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setWeightSum((float) 3.0);
                        linearLayout.setLayoutParams(commonParameter2);
                        linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                        parentLayout.addView(linearLayout);

                        baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        baseFareTextTextView.setLayoutParams(commonParameter);
                        baseFareTextTextView.setText("Total Amount");
                        linearLayout.addView(baseFareTextTextView);
                        baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        baseFareDBTextTextView.setLayoutParams(commonParameterset);
                        baseFareDBTextTextView.setText(fareItem.getTotalAmount());
                        linearLayout.addView(baseFareDBTextTextView);
                        baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                        linearLayout = new LinearLayout(getContext());
                        linearLayout.setPadding(10, 0, 10, 10);
                        linearLayout.setWeightSum((float) 3.0);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setLayoutParams(commonParameter2);
                        linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                        parentLayout.addView(linearLayout);

                        baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        baseFareTextTextView.setLayoutParams(commonParameter);
                        baseFareTextTextView.setText("Misc charges");
                        linearLayout.addView(baseFareTextTextView);
                        baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
                        baseFareDBTextTextView.setLayoutParams(commonParameterset);
                        linearLayout.addView(baseFareDBTextTextView);
                        // The flight's markup string must parse as a number. Here it is shown as
                        // the misc charge and added to totalMicharges for every matched fare.
                        Double markupAmount = Double.parseDouble(flightitem.getTotalMarkupAmount());
                        baseFareDBTextTextView.setText("" + markupAmount);
                        baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);

                        miscChargesAmounnt = markupAmount;
                        totalMicharges += miscChargesAmounnt;

                        // Fare total of this flight including its markup
                        Double totalFareAmount = Double.parseDouble(flightitem.getTotalMarkupAmount()) +
                                Double.parseDouble(fareItem.getTotalAmount());
                        totalAmountValue = totalFareAmount;
                        // totalPaidAmount and ticketValue add fare plus markup.
                        // totalPaidAmountDisplay adds the net amount instead.
                        totalPaidAmount = totalPaidAmount + totalAmountValue;
                        totalPaidAmountDisplay = totalPaidAmountDisplay + Double.parseDouble(fareItem.getNetAmount());
                        ticketValue = ticketValue + totalAmountValue;
                        totalCommisionEarned = totalCommisionEarned + Double.parseDouble(fareItem.getTotalFlightCommissionAmount());
                        AmountSRNO.put(fareItem.getTrackNo(), fareItem.getTotalAmount());

                        // size() is never negative, so this row is always added, showing 0.0 when
                        // no service matches.
                        if (additionalServiceList.size() >= 0) {
                            for (int amt = 0; amt < additionalServiceList.size(); amt++) {
                                // Only services whose from and to station codes match this
                                // flight's airports count toward this flight.
                                if (additionalServiceList.get(amt).getFromStationCode().equalsIgnoreCase(flightitem.getFromAirportCode()) &&
                                        additionalServiceList.get(amt).getToStationCode().equalsIgnoreCase(flightitem.getToAirportCode())) {
                                    amount += Double.parseDouble(additionalServiceList.get(amt).getAmount());
                                }
                            }
                            linearLayout = new LinearLayout(getContext());
                            linearLayout.setPadding(10, 0, 10, 10);
                            linearLayout.setWeightSum((float) 3.0);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setLayoutParams(commonParameter2);
                            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            parentLayout.addView(linearLayout);

                            TextView sourcetextviewc = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                            sourcetextviewc.setLayoutParams(commonParameter);
                            sourcetextviewc.setText("Additionl Servies");
                            linearLayout.addView(sourcetextviewc);

                            TextView pricetextviewCode = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
                            pricetextviewCode.setLayoutParams(commonParameterset);
                            pricetextviewCode.setText(amount + "");
                            pricetextviewCode.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                            linearLayout.addView(pricetextviewCode);

                            additionalServiceAmount = additionalServiceAmount + amount;
                            // Resetting amount keeps each flight's row limited to its own
                            // services, while additionalServiceAmount keeps the running sum.
                            amount = 0;
                        }

                        if (showHideFareFlag) {
                            linearLayout = new LinearLayout(getContext());
                            linearLayout.setPadding(10, 0, 10, 10);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setWeightSum((float) 3.0);
                            linearLayout.setLayoutParams(commonParameter2);
                            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            parentLayout.addView(linearLayout);

                            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baseFareTextTextView.setLayoutParams(commonParameter);
                            baseFareTextTextView.setText("Comm. Earned(-)");
                            linearLayout.addView(baseFareTextTextView);
                            baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baseFareDBTextTextView.setLayoutParams(commonParameterset);
                            baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                    "" + Math.round(Double.parseDouble(fareItem.getTotalFlightCommissionAmount()) * 100) / 100.0));
                            linearLayout.addView(baseFareDBTextTextView);
                            baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                            linearLayout = new LinearLayout(getContext());
                            linearLayout.setPadding(10, 0, 10, 10);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setWeightSum((float) 3.0);
                            linearLayout.setLayoutParams(commonParameter2);
                            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            parentLayout.addView(linearLayout);

                            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baseFareTextTextView.setLayoutParams(commonParameter);
                            baseFareTextTextView.setText("Insurance Comm. Earned (-)");
                            linearLayout.addView(baseFareTextTextView);
                            baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baseFareDBTextTextView.setLayoutParams(commonParameterset);
                            baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                    "" + Math.round(0 * 100) / 100.0));
                            linearLayout.addView(baseFareDBTextTextView);
                            baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                            linearLayout = new LinearLayout(getContext());
                            linearLayout.setPadding(10, 0, 10, 10);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setWeightSum((float) 3.0);
                            linearLayout.setLayoutParams(commonParameter2);
                            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            parentLayout.addView(linearLayout);

                            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baseFareTextTextView.setLayoutParams(commonParameter);
                            baseFareTextTextView.setText("TDS (+)");
                            linearLayout.addView(baseFareTextTextView);
                            baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baseFareDBTextTextView.setLayoutParams(commonParameterset);
                            baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                    "" + Math.round(Double.parseDouble(fareItem.getTDSAmount()) * 100) / 100.0));
                            linearLayout.addView(baseFareDBTextTextView);
                            baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                            linearLayout = new LinearLayout(getContext());
                            linearLayout.setPadding(10, 0, 10, 10);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setWeightSum((float) 3.0);
                            linearLayout.setLayoutParams(commonParameter2);
                            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                            parentLayout.addView(linearLayout);

                            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baseFareTextTextView.setLayoutParams(commonParameter);
                            baseFareTextTextView.setText("InsuranceTDS (+)");
                            linearLayout.addView(baseFareTextTextView);
                            baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                            baseFareDBTextTextView.setLayoutParams(commonParameterset);
                            baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                                    "" + Math.round(0 * 100) / 100.0));
                            linearLayout.addView(baseFareDBTextTextView);
                            baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                        }
                        linearLayout = new LinearLayout(getContext());
                        linearLayout.setPadding(10, 0, 10, 10);
                        linearLayout.setWeightSum((float) 3.0);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setLayoutParams(commonParameter2);
                        linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                        parentLayout.addView(linearLayout);

                        baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                        baseFareTextTextView.setLayoutParams(commonParameter);
                        baseFareTextTextView.setText("Total Pub.Fare");
                        linearLayout.addView(baseFareTextTextView);

                        TextView totalPubFareTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
                        totalPubFareTextView.setLayoutParams(commonParameterset);
                        linearLayout.addView(totalPubFareTextView);
                        // Shows this flight's fare plus markup, rounded to two decimals.
                        totalPubFareTextView.setText("" + Math.round(totalFareAmount * 100) / 100.0);
                        totalPubFareTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    }
                }
            }
        }
        // This branch draws one fare section from db.getFare() and uses the markup of
        // finalFlight.get(0), so finalFlight must not be empty.
        if (!getArguments().getString("callFrom").equalsIgnoreCase("Normal")) {
            LinearLayout linearLayout;
            FareDetailsItem fareDetailsItem = new FareDetailsItem();
            FareDetailsItem calculateFare = db.getFare();
            TextView fareTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
            fareTextView.setLayoutParams(commonParameter3);
            fareTextView.setText("Fare Details");
            parentLayout.addView(fareTextView);

            TextView fareTextView2 = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
            fareTextView2.setLayoutParams(commonParameter3);
            if (showHideFareFlag) {
                fareTextView2.setText("Hide Fare Details");
            } else {
                fareTextView2.setText("Show Fare Details");
            }
            fareTextView2.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
            fareTextView2.setBackground(getContext().getResources().getDrawable(R.drawable.bg_orange_rounded));
            parentLayout.addView(fareTextView2);
            fareTextView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showHideFareFlag = !showHideFareFlag;
                    parentLayout.removeAllViews();
                    //Clear all values
                    totalAmountValue = 0.0;
                    totalPaidAmount = 0.0;
                    ticketValue = 0.0;
                    totalPaidAmountDisplay = 0.0;
                    amount = 0;
                    additionalServiceAmount = 0;
                    totalCommisionEarned = 0.0;
                    TotalAmountWithSRNO.clear();
                    miscChargesAmounnt = 0;
                    totalMicharges = 0;
                    BookFlightBookType = "";
                    invoiceNumber = "";
                    totalChildTax = 0.0;
                    TChildFeeAmount = 0.0;
                    totalInfantTax = 0.0;
                    TInfantFeeAmount = 0.0;
                    AmountSRNO.clear();
                    totalAdultTax = 0.0;
                    TAdultFeeAmount = 0.0;
                    adultTotalAmountNumber = 0.0;
                    childTotalAmountNumber = 0.0;
                    infantTotalAmountNumber = 0.0;
                    createrFilghtLayout();
                }
            });
            // The same even split as in the per-flight branch, using the single fare's commission
            // amount.
            double totalCommAmount = Double.parseDouble(calculateFare.getTotalFlightCommissionAmount()) / (children + adults + infant);
            if (adults > 0) {
                if (!showHideFareFlag) {
                    RelativeLayout topheader = new RelativeLayout(getContext());
                    topheader.setPadding(10, 5, 0, 0);
                    topheader.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                    topheader.setLayoutParams(rootParams2);
                    parentLayout.addView(topheader);

                    TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(rootParams3);
                    baseFareTextTextView.setText("Fare/Pax Type");
                    topheader.addView(baseFareTextTextView);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(rootParams4);
                    baseFareTextTextView.setText("Fare");
                    topheader.addView(baseFareTextTextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);
                    linearLayout.setWeightSum((float) 3.0);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Adult Base Fare");
                    linearLayout.addView(baseFareTextTextView);
                    TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(calculateFare.getAdultBaseFare());
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    linearLayout.addView(baseFareDBTextTextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Tax");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);

                    for (int taxCount = 0; taxCount < AdultTaxfareDetailsItems.size(); taxCount++) {
                        if (calculateFare.getTrackNo().equalsIgnoreCase(AdultTaxfareDetailsItems.get(taxCount).getTrackNo())) {
                            FareDetailsItem calculateFare2 = AdultTaxfareDetailsItems.get(taxCount);
                            totalAdultTax = Double.parseDouble(calculateFare2.getAdultTax()) +
                                    Double.parseDouble(calculateFare2.getAdultFuelCharges()) +
                                    Double.parseDouble(calculateFare2.getAdultServiceCharges()) +
                                    Double.parseDouble(calculateFare2.getAdultCGST()) +
                                    Double.parseDouble(calculateFare2.getAdultSGST()) +
                                    Double.parseDouble(calculateFare2.getAdultIGST()) +
                                    Double.parseDouble(calculateFare2.getAdultCuteFee()) +
                                    Double.parseDouble(calculateFare2.getAdultAirportDevelopmentFee()) +
                                    Double.parseDouble(calculateFare2.getAdultAirportTax()) +
                                    Double.parseDouble(calculateFare2.getAdultPassengerServiceFee()) +
                                    Double.parseDouble(calculateFare2.getAdultConvenienceFee());

                            TAdultFeeAmount = Double.parseDouble(calculateFare2.getAdultTransactionFee());
                        }
                    }
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(totalAdultTax * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("T.Fee");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TAdultFeeAmount * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("O/C");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Misc Charg.");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Total");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    adultTotalAmountNumber = Double.parseDouble(calculateFare.getAdultBaseFare()) +
                            totalAdultTax + TAdultFeeAmount + 0 + 0;
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(adultTotalAmountNumber * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                } else {
                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                    parentLayout.addView(linearLayout);
                    linearLayout.setWeightSum((float) 3.0);
                    TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Fare/Pax Type");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Published");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Offered");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);
                    linearLayout.setWeightSum((float) 3.0);
                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Adult");
                    linearLayout.addView(baseFareTextTextView);

                    TextView baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(calculateFare.getAdultBaseFare());
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    TextView baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    double offerdAmount = Double.parseDouble(calculateFare.getAdultBaseFare()) - (adults * totalCommAmount);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(offerdAmount * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);
                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("OT Tax");
                    linearLayout.addView(baseFareTextTextView);
                    Double PublishedTax = 0.0;
                    Double PublishedtotalYQFuelAmount = 0.0;

                    for (int taxCount = 0; taxCount < AdultTaxfareDetailsItems.size(); taxCount++) {
                        if (calculateFare.getTrackNo().equalsIgnoreCase(AdultTaxfareDetailsItems.get(taxCount).getTrackNo())) {
                            FareDetailsItem calculateFare2 = AdultTaxfareDetailsItems.get(taxCount);
                            totalAdultTax = Double.parseDouble(calculateFare2.getAdultTax()) +
                                    Double.parseDouble(calculateFare2.getAdultFuelCharges()) +
                                    Double.parseDouble(calculateFare2.getAdultServiceCharges()) +
                                    Double.parseDouble(calculateFare2.getAdultCGST()) +
                                    Double.parseDouble(calculateFare2.getAdultSGST()) +
                                    Double.parseDouble(calculateFare2.getAdultIGST()) +
                                    Double.parseDouble(calculateFare2.getAdultCuteFee()) +
                                    Double.parseDouble(calculateFare2.getAdultAirportDevelopmentFee()) +
                                    Double.parseDouble(calculateFare2.getAdultAirportTax()) +
                                    Double.parseDouble(calculateFare2.getAdultPassengerServiceFee()) +
                                    Double.parseDouble(calculateFare2.getAdultConvenienceFee());

                            PublishedtotalYQFuelAmount = Double.parseDouble(calculateFare2.getAdultFuelCharges());
                            PublishedTax = totalAdultTax - PublishedtotalYQFuelAmount;
                            TAdultFeeAmount = Double.parseDouble(calculateFare2.getAdultTransactionFee());

                        }
                    }

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedTax * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedTax * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("YQ Tax");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("T.Fee");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TAdultFeeAmount * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TAdultFeeAmount * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("O/C");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Misc Charg.");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Total");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    adultTotalAmountNumber = Double.parseDouble(calculateFare.getAdultBaseFare()) +
                            totalAdultTax + TAdultFeeAmount + 0 + 0;
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(adultTotalAmountNumber * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    offerdAmount = offerdAmount + totalAdultTax + TAdultFeeAmount + 0 + 0;
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(offerdAmount * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);
                }
            }
            if (children > 0) {
                if (!showHideFareFlag) {
                    RelativeLayout topheader = new RelativeLayout(getContext());
                    topheader.setPadding(10, 5, 0, 0);
                    topheader.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                    topheader.setLayoutParams(rootParams2);
                    parentLayout.addView(topheader);

                    TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(rootParams3);
                    baseFareTextTextView.setText("Fare/Pax Type");
                    topheader.addView(baseFareTextTextView);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(rootParams4);
                    baseFareTextTextView.setText("Fare");
                    topheader.addView(baseFareTextTextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Child Base Fare");
                    linearLayout.addView(baseFareTextTextView);
                    TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(calculateFare.getChildBaseFare());
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Tax");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);

                    for (int taxCount = 0; taxCount < ChildrenTaxDetailsItems.size(); taxCount++) {
                        if (calculateFare.getTrackNo().equalsIgnoreCase(ChildrenTaxDetailsItems.get(taxCount).getTrackNo())) {
                            FareDetailsItem calculateFare2 = ChildrenTaxDetailsItems.get(taxCount);
                            totalChildTax = Double.parseDouble(calculateFare2.getChildTax()) +
                                    Double.parseDouble(calculateFare2.getChildFuelCharges()) +
                                    Double.parseDouble(calculateFare2.getChildServiceCharges()) +
                                    Double.parseDouble(calculateFare2.getChildCGST()) +
                                    Double.parseDouble(calculateFare2.getChildSGST()) +
                                    Double.parseDouble(calculateFare2.getChildIGST()) +
                                    Double.parseDouble(calculateFare2.getChildCuteFee()) +
                                    Double.parseDouble(calculateFare2.getChildAirportDevelopmentFee()) +
                                    Double.parseDouble(calculateFare2.getChildAirportTax()) +
                                    Double.parseDouble(calculateFare2.getChildPassengerServiceFee()) +
                                    Double.parseDouble(calculateFare2.getChildConvenienceFee());
                            TChildFeeAmount = Double.parseDouble(calculateFare2.getChildTransactionFee());
                        }
                    }
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(totalChildTax * 100.0) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("T.Fee");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TChildFeeAmount * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("O/C");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Misc Charg.");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Total");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    childTotalAmountNumber = Double.parseDouble(calculateFare.getChildBaseFare()) +
                            totalChildTax + TChildFeeAmount + 0 + 0;
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(childTotalAmountNumber * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                } else {
                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                    parentLayout.addView(linearLayout);
                    linearLayout.setWeightSum((float) 3.0);
                    TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Fare/Pax Type");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Published");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Offered");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);
                    linearLayout.setWeightSum((float) 3.0);
                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Child");
                    linearLayout.addView(baseFareTextTextView);

                    TextView baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(calculateFare.getChildBaseFare());
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    TextView baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    double offerdAmount = Double.parseDouble(calculateFare.getChildBaseFare()) - (children * totalCommAmount);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(offerdAmount * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("OT Tax");
                    linearLayout.addView(baseFareTextTextView);
                    Double PublishedTax = 0.0;
                    Double PublishedtotalYQFuelAmount = 0.0;

                    for (int taxCount = 0; taxCount < ChildrenTaxDetailsItems.size(); taxCount++) {
                        if (calculateFare.getTrackNo().equalsIgnoreCase(ChildrenTaxDetailsItems.get(taxCount).getTrackNo())) {
                            FareDetailsItem calculateFare2 = ChildrenTaxDetailsItems.get(taxCount);
                            totalChildTax = Double.parseDouble(calculateFare2.getChildTax()) +
                                    Double.parseDouble(calculateFare2.getChildFuelCharges()) +
                                    Double.parseDouble(calculateFare2.getChildServiceCharges()) +
                                    Double.parseDouble(calculateFare2.getChildCGST()) +
                                    Double.parseDouble(calculateFare2.getChildSGST()) +
                                    Double.parseDouble(calculateFare2.getChildIGST()) +
                                    Double.parseDouble(calculateFare2.getChildCuteFee()) +
                                    Double.parseDouble(calculateFare2.getChildAirportDevelopmentFee()) +
                                    Double.parseDouble(calculateFare2.getChildAirportTax()) +
                                    Double.parseDouble(calculateFare2.getChildPassengerServiceFee()) +
                                    Double.parseDouble(calculateFare2.getChildConvenienceFee());

                            TChildFeeAmount = Double.parseDouble(calculateFare2.getChildTransactionFee());
                            PublishedtotalYQFuelAmount = Double.parseDouble(calculateFare2.getChildFuelCharges());
                            PublishedTax = totalChildTax - PublishedtotalYQFuelAmount;
                        }
                    }

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedTax * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedTax * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);


                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("YQ Tax");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("T.Fee");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TChildFeeAmount * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TChildFeeAmount * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("O/C");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Misc Charg.");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Total");
                    linearLayout.addView(baseFareTextTextView);

                    baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFarePublishedtextView.setLayoutParams(commonParameterset);
                    childTotalAmountNumber = Double.parseDouble(calculateFare.getChildBaseFare()) +
                            totalChildTax + TChildFeeAmount + 0 + 0;
                    baseFarePublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(childTotalAmountNumber * 100) / 100.0));
                    baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFarePublishedtextView);

                    baseFareOffertextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOffertextView.setLayoutParams(commonParameterset);
                    offerdAmount = offerdAmount + totalChildTax + TChildFeeAmount + 0 + 0;
                    baseFareOffertextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(offerdAmount * 100) / 100.0));
                    baseFareOffertextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOffertextView);
                }
            }
            if (infant > 0) {
                if (!showHideFareFlag) {
                    RelativeLayout topheader = new RelativeLayout(getContext());
                    topheader.setPadding(10, 5, 0, 0);
                    topheader.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                    topheader.setLayoutParams(rootParams2);
                    parentLayout.addView(topheader);

                    TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(rootParams3);
                    baseFareTextTextView.setText("Fare/Pax Type");
                    topheader.addView(baseFareTextTextView);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(rootParams4);
                    baseFareTextTextView.setText("Fare");
                    topheader.addView(baseFareTextTextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Infant Base Fare");
                    linearLayout.addView(baseFareTextTextView);
                    TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(calculateFare.getInfantBaseFare());
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Infant Tax");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


                    baseFareDBTextTextView.setLayoutParams(commonParameterset);

                    for (int taxCount = 0; taxCount < InfantTaxDetailsItems.size(); taxCount++) {
                        if (calculateFare.getTrackNo().equalsIgnoreCase(InfantTaxDetailsItems.get(taxCount).getTrackNo())) {
                            FareDetailsItem calculateFare2 = InfantTaxDetailsItems.get(taxCount);

                            totalInfantTax = Double.parseDouble(calculateFare2.getInfantTax()) +
                                    Double.parseDouble(calculateFare2.getInfantFuelCharges()) +
                                    Double.parseDouble(calculateFare2.getInfantServiceCharges()) +
                                    Double.parseDouble(calculateFare2.getInfantCGST()) +
                                    Double.parseDouble(calculateFare2.getInfantSGST()) +
                                    Double.parseDouble(calculateFare2.getInfantIGST()) +
                                    Double.parseDouble(calculateFare2.getInfantCuteFee()) +
                                    Double.parseDouble(calculateFare2.getInfantAirportDevelopmentFee()) +
                                    Double.parseDouble(calculateFare2.getInfantAirportTax()) +
                                    Double.parseDouble(calculateFare2.getInfantPassengerServiceFee()) +
                                    Double.parseDouble(calculateFare2.getInfantConvenienceFee());
                            TInfantFeeAmount = Double.parseDouble(calculateFare2.getInfantTransactionFee());
                        }
                    }
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(totalInfantTax * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("T.Fee");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TInfantFeeAmount * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("O/C");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Misc Charg.");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameter);
                    baseFareTextTextView.setText("Total");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareDBTextTextView.setLayoutParams(commonParameterset);
                    infantTotalAmountNumber = Double.parseDouble(calculateFare.getInfantBaseFare()) +
                            totalInfantTax + TInfantFeeAmount + 0 + 0;
                    baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(infantTotalAmountNumber * 100) / 100.0));
                    linearLayout.addView(baseFareDBTextTextView);
                    baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                } else {
                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
                    parentLayout.addView(linearLayout);

                    linearLayout.setWeightSum((float) 3.0);
                    TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Fare/Pax Type");
                    linearLayout.addView(baseFareTextTextView);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Published");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Offered");
                    linearLayout.addView(baseFareTextTextView);
                    baseFareTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    linearLayout.setWeightSum((float) 3.0);
                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Infant");
                    linearLayout.addView(baseFareTextTextView);
                    TextView baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);

                    baseFareOfferedAmounttextView.setText(calculateFare.getInfantBaseFare());
                    baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFareOfferedAmounttextView);

                    TextView baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                    double offerdAmount = Double.parseDouble(calculateFare.getInfantBaseFare()) - (infant * totalCommAmount);
                    baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(offerdAmount * 100) / 100.0));

                    baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOfferedPublishedtextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("OT Tax");
                    linearLayout.addView(baseFareTextTextView);

                    Double PublishedTax = 0.0;
                    Double PublishedtotalYQFuelAmount = 0.0;

                    for (int taxCount = 0; taxCount < InfantTaxDetailsItems.size(); taxCount++) {
                        if (calculateFare.getTrackNo().equalsIgnoreCase(InfantTaxDetailsItems.get(taxCount).getTrackNo())) {
                            FareDetailsItem calculateFare2 = InfantTaxDetailsItems.get(taxCount);
                            totalInfantTax = Double.parseDouble(calculateFare2.getInfantTax()) +
                                    Double.parseDouble(calculateFare2.getInfantFuelCharges()) +
                                    Double.parseDouble(calculateFare2.getInfantServiceCharges()) +
                                    Double.parseDouble(calculateFare2.getInfantCGST()) +
                                    Double.parseDouble(calculateFare2.getInfantSGST()) +
                                    Double.parseDouble(calculateFare2.getInfantIGST()) +
                                    Double.parseDouble(calculateFare2.getInfantCuteFee()) +
                                    Double.parseDouble(calculateFare2.getInfantAirportDevelopmentFee()) +
                                    Double.parseDouble(calculateFare2.getInfantAirportTax()) +
                                    Double.parseDouble(calculateFare2.getInfantPassengerServiceFee()) +
                                    Double.parseDouble(calculateFare2.getInfantConvenienceFee());


                            TInfantFeeAmount = Double.parseDouble(calculateFare2.getInfantTransactionFee());
                            PublishedtotalYQFuelAmount = Double.parseDouble(calculateFare2.getInfantFuelCharges());
                            PublishedTax = totalInfantTax - PublishedtotalYQFuelAmount;
                        }
                    }

                    baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                    baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedTax * 100) / 100.0));
                    baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFareOfferedPublishedtextView);

                    baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                    baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedTax * 100) / 100.0));
                    baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOfferedAmounttextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("YQ Tax");
                    linearLayout.addView(baseFareTextTextView);

                    baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                    baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                    baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFareOfferedPublishedtextView);

                    baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                    baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(PublishedtotalYQFuelAmount * 100) / 100.0));
                    baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOfferedAmounttextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("T.Fee");
                    linearLayout.addView(baseFareTextTextView);

                    baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                    baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TInfantFeeAmount * 100) / 100.0));
                    baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFareOfferedPublishedtextView);

                    baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                    baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(TInfantFeeAmount * 100) / 100.0));
                    baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    linearLayout.addView(baseFareOfferedAmounttextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("O/C");
                    linearLayout.addView(baseFareTextTextView);

                    baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                    baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFareOfferedPublishedtextView);

                    baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                    baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                    linearLayout.addView(baseFareOfferedAmounttextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Misc Charg.");
                    linearLayout.addView(baseFareTextTextView);

                    baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                    baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFareOfferedPublishedtextView);

                    baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                    baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(0 * 100) / 100.0));
                    baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOfferedAmounttextView);

                    linearLayout = new LinearLayout(getContext());
                    linearLayout.setPadding(10, 0, 10, 10);
                    linearLayout.setWeightSum((float) 3.0);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setLayoutParams(commonParameter2);
                    linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                    parentLayout.addView(linearLayout);

                    baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareTextTextView.setLayoutParams(commonParameterset);
                    baseFareTextTextView.setText("Total");
                    linearLayout.addView(baseFareTextTextView);

                    baseFareOfferedPublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedPublishedtextView.setLayoutParams(commonParameterset);
                    infantTotalAmountNumber = Double.parseDouble(calculateFare.getInfantBaseFare()) +
                            totalInfantTax + TInfantFeeAmount + 0 + 0;
                    baseFareOfferedPublishedtextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(infantTotalAmountNumber * 100) / 100.0));
                    baseFareOfferedPublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(baseFareOfferedPublishedtextView);

                    baseFareOfferedAmounttextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                    baseFareOfferedAmounttextView.setLayoutParams(commonParameterset);
                    offerdAmount = offerdAmount + totalInfantTax + TInfantFeeAmount + 0 + 0;
                    baseFareOfferedAmounttextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                            "" + Math.round(offerdAmount * 100) / 100.0));
                    baseFareOfferedAmounttextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
                    linearLayout.addView(baseFareOfferedAmounttextView);
                }
            }
            RelativeLayout topheader = new RelativeLayout(getContext());
            topheader.setPadding(10, 5, 0, 0);
            topheader.setBackground(getActivity().getResources().getDrawable(R.color.trans_orange));
            topheader.setLayoutParams(rootParams2);
            parentLayout.addView(topheader);

            TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareTextTextView.setLayoutParams(rootParams3);
            baseFareTextTextView.setText("Fare/Pax Type");
            topheader.addView(baseFareTextTextView);

            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareTextTextView.setLayoutParams(rootParams4);
            baseFareTextTextView.setText("Fare");
            topheader.addView(baseFareTextTextView);

            linearLayout = new LinearLayout(getContext());
            linearLayout.setPadding(10, 0, 10, 10);
            linearLayout.setWeightSum((float) 3.0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(commonParameter2);
            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
            parentLayout.addView(linearLayout);

            TextView adultTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            adultTextView.setLayoutParams(commonParameter);
            adultTextView.setText(request.get("noofAdult") + "Adult(s)");
            linearLayout.addView(adultTextView);
            TextView adultDBTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            adultDBTextView.setLayoutParams(commonParameterset);
            adultDBTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                    "" + Math.round(adultTotalAmountNumber * 100) / 100.0));
            linearLayout.addView(adultDBTextView);
            adultDBTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

            if (children > 0) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setPadding(10, 0, 10, 10);
                linearLayout.setWeightSum((float) 3.0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(commonParameter2);
                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                parentLayout.addView(linearLayout);

                TextView childTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                childTextView.setLayoutParams(commonParameter);
                childTextView.setText(request.get("noofChild") + "Child(s)");
                linearLayout.addView(childTextView);

                TextView childDBTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                childDBTextView.setLayoutParams(commonParameterset);
                childDBTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                        "" + Math.round(childTotalAmountNumber * 100) / 100.0));
                linearLayout.addView(childDBTextView);
                childDBTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
            }

            if (infant > 0) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setPadding(10, 0, 10, 10);
                linearLayout.setWeightSum((float) 3.0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(commonParameter2);
                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                parentLayout.addView(linearLayout);

                TextView infantTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                infantTextView.setLayoutParams(commonParameter);
                infantTextView.setText(request.get("noofInfant") + "Infant(s)");
                linearLayout.addView(infantTextView);
                TextView infantDBTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                infantDBTextView.setLayoutParams(commonParameterset);
                infantDBTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                        "" + Math.round(infantTotalAmountNumber * 100) / 100.0));
                linearLayout.addView(infantDBTextView);
                infantDBTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
            }

            linearLayout = new LinearLayout(getContext());
            linearLayout.setPadding(10, 0, 10, 10);
            linearLayout.setWeightSum((float) 3.0);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(commonParameter2);
            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
            parentLayout.addView(linearLayout);

            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareTextTextView.setLayoutParams(commonParameter);
            baseFareTextTextView.setText("Baggage");
            linearLayout.addView(baseFareTextTextView);
            TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareDBTextTextView.setLayoutParams(commonParameterset);
            baseFareDBTextTextView.setText(calculateFare.getBaggage());
            linearLayout.addView(baseFareDBTextTextView);
            baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

            linearLayout = new LinearLayout(getContext());
            linearLayout.setPadding(10, 0, 10, 10);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setWeightSum((float) 3.0);
            linearLayout.setLayoutParams(commonParameter2);
            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
            parentLayout.addView(linearLayout);

            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareTextTextView.setLayoutParams(commonParameter);
            baseFareTextTextView.setText("Total Amount");
            linearLayout.addView(baseFareTextTextView);
            baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareDBTextTextView.setLayoutParams(commonParameterset);
            baseFareDBTextTextView.setText(calculateFare.getTotalAmount());
            linearLayout.addView(baseFareDBTextTextView);
            baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


            // A null markup counts as zero. Otherwise the string must parse as a number.
            totalAmountValue = Double.parseDouble(calculateFare.getTotalAmount()) +
                    Double.parseDouble(finalFlight.get(0).getTotalMarkupAmount() != null ? finalFlight.get(0).getTotalMarkupAmount() : "0");

            miscChargesAmounnt = Double.parseDouble(finalFlight.get(0).getTotalMarkupAmount() != null ? finalFlight.get(0).getTotalMarkupAmount() : "0.0");
            totalMicharges += miscChargesAmounnt;

            totalPaidAmount = totalPaidAmount + totalAmountValue;
            totalPaidAmountDisplay = totalPaidAmountDisplay + Double.parseDouble(calculateFare.getNetAmount());
            // Unlike the per-flight branch, ticketValue here excludes the markup. The commission
            // is added to totalCommisionEarned.
            ticketValue = ticketValue + Double.parseDouble(calculateFare.getTotalAmount());
            totalCommisionEarned = totalCommisionEarned + Double.parseDouble(calculateFare.getTotalFlightCommissionAmount());

            linearLayout = new LinearLayout(getContext());
            linearLayout.setPadding(10, 0, 10, 10);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setWeightSum((float) 3.0);
            linearLayout.setLayoutParams(commonParameter2);
            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
            parentLayout.addView(linearLayout);

            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareTextTextView.setLayoutParams(commonParameter);
            baseFareTextTextView.setText("Misc Charges.");
            linearLayout.addView(baseFareTextTextView);
            baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareDBTextTextView.setLayoutParams(commonParameterset);
            baseFareDBTextTextView.setText(miscChargesAmounnt + "");
            linearLayout.addView(baseFareDBTextTextView);
            baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

            if (additionalServiceList.size() >= 0) {
                // Every additional service counts here, with no route filter. amount is not reset
                // afterwards, so a later rebuild depends on the toggle's reset.
                for (int amt = 0; amt < additionalServiceList.size(); amt++) {
                    amount += Double.parseDouble(additionalServiceList.get(amt).getAmount());
                }
                linearLayout = new LinearLayout(getContext());
                linearLayout.setPadding(10, 0, 10, 10);
                linearLayout.setWeightSum((float) 3.0);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(commonParameter2);
                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                parentLayout.addView(linearLayout);

                TextView sourcetextviewc = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                sourcetextviewc.setLayoutParams(commonParameter);
                sourcetextviewc.setText("Additionl Service(s)");
                linearLayout.addView(sourcetextviewc);

                TextView pricetextviewCode = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                pricetextviewCode.setLayoutParams(commonParameterset);
                pricetextviewCode.setText(amount + "");
                pricetextviewCode.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
                linearLayout.addView(pricetextviewCode);
                pricetextviewCode.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                additionalServiceAmount = additionalServiceAmount + amount;
            }
            if (showHideFareFlag) {
                linearLayout = new LinearLayout(getContext());
                linearLayout.setPadding(10, 0, 10, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setWeightSum((float) 3.0);
                linearLayout.setLayoutParams(commonParameter2);
                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                parentLayout.addView(linearLayout);

                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baseFareTextTextView.setLayoutParams(commonParameter);
                baseFareTextTextView.setText("Comm. Earned(-)");
                linearLayout.addView(baseFareTextTextView);
                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                        "" + Math.round(totalCommisionEarned * 100) / 100.0));
                linearLayout.addView(baseFareDBTextTextView);
                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                linearLayout = new LinearLayout(getContext());
                linearLayout.setPadding(10, 0, 10, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setWeightSum((float) 3.0);
                linearLayout.setLayoutParams(commonParameter2);
                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                parentLayout.addView(linearLayout);

                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baseFareTextTextView.setLayoutParams(commonParameter);
                baseFareTextTextView.setText("Insurance Comm. Earned (-)");
                linearLayout.addView(baseFareTextTextView);
                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                        "" + Math.round(0 * 100) / 100.0));
                linearLayout.addView(baseFareDBTextTextView);
                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                linearLayout = new LinearLayout(getContext());
                linearLayout.setPadding(10, 0, 10, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setWeightSum((float) 3.0);
                linearLayout.setLayoutParams(commonParameter2);
                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                parentLayout.addView(linearLayout);

                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baseFareTextTextView.setLayoutParams(commonParameter);
                baseFareTextTextView.setText("TDS (+)");
                linearLayout.addView(baseFareTextTextView);
                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                        "" + Math.round(Double.parseDouble(calculateFare.getTDSAmount()) * 100) / 100.0));
                linearLayout.addView(baseFareDBTextTextView);
                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

                linearLayout = new LinearLayout(getContext());
                linearLayout.setPadding(10, 0, 10, 10);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setWeightSum((float) 3.0);
                linearLayout.setLayoutParams(commonParameter2);
                linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
                parentLayout.addView(linearLayout);

                baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baseFareTextTextView.setLayoutParams(commonParameter);
                baseFareTextTextView.setText("InsuranceTDS (+)");
                linearLayout.addView(baseFareTextTextView);
                baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
                baseFareDBTextTextView.setLayoutParams(commonParameterset);
                baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                        "" + Math.round(0 * 100) / 100.0));
                linearLayout.addView(baseFareDBTextTextView);
                baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
            }
        }

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setPadding(10, 0, 10, 10);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setWeightSum((float) 3.0);
        linearLayout.setLayoutParams(commonParameter2);
        linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
        parentLayout.addView(linearLayout);

        TextView baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
        baseFareTextTextView.setLayoutParams(commonParameter);
        baseFareTextTextView.setText("Travel Insurance");
        linearLayout.addView(baseFareTextTextView);
        TextView baseFareDBTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
        baseFareDBTextTextView.setLayoutParams(commonParameterset);
        baseFareDBTextTextView.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                "" + Math.round(0 * 100) / 100.0));
        linearLayout.addView(baseFareDBTextTextView);
        baseFareDBTextTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);


        linearLayout = new LinearLayout(getContext());
        linearLayout.setPadding(10, 0, 10, 10);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setWeightSum((float) 3.0);
        linearLayout.setLayoutParams(commonParameter2);
        linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
        parentLayout.addView(linearLayout);

        baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
        baseFareTextTextView.setLayoutParams(commonParameter);
        baseFareTextTextView.setText("Total Pub.Fare");
        linearLayout.addView(baseFareTextTextView);

        TextView baseFarePublishedtextView = new TextView(new ContextThemeWrapper(getContext(), R.style.source));
        baseFarePublishedtextView.setLayoutParams(commonParameterset);
        // Additional services are added once, after all fares, to both the published and the
        // payable totals.
        totalPaidAmount = totalPaidAmount + additionalServiceAmount;
        totalPaidAmountDisplay = totalPaidAmountDisplay + additionalServiceAmount;
        baseFarePublishedtextView.setText("" + Math.round(totalPaidAmount * 100) / 100.0);
        baseFarePublishedtextView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
        linearLayout.addView(baseFarePublishedtextView);
        // The header total shows the unrounded double, unlike the rounded row above.
        binding.totalCost.setText(totalPaidAmount + "");

        // Payable and commission totals appear only in the Published/Offered view.
        if (showHideFareFlag) {
            LinearLayout.LayoutParams parameter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout = new LinearLayout(getContext());
            parameter.setMargins(0, 10, 0, 0);
            linearLayout.setPadding(10, 0, 10, 10);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setWeightSum((float) 3.0);
            linearLayout.setLayoutParams(parameter);
            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
            parentLayout.addView(linearLayout);

            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareTextTextView.setLayoutParams(commonParameter);
            baseFareTextTextView.setText("Total Payable");
            linearLayout.addView(baseFareTextTextView);

            TextView baseFarePublishedtextView1 = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFarePublishedtextView1.setLayoutParams(commonParameterset);
            baseFarePublishedtextView1.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                    "" + Math.round(totalPaidAmountDisplay * 100) / 100.0));
            linearLayout.addView(baseFarePublishedtextView1);
            baseFarePublishedtextView1.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);

            linearLayout = new LinearLayout(getContext());
            linearLayout.setPadding(10, 0, 10, 10);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setWeightSum((float) 3.0);
            linearLayout.setLayoutParams(parameter);
            linearLayout.setBackground(getActivity().getResources().getDrawable(R.color.gradient_bottom));
            parentLayout.addView(linearLayout);

            baseFareTextTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFareTextTextView.setLayoutParams(commonParameter);
            baseFareTextTextView.setText("Total Comm. Earned");
            linearLayout.addView(baseFareTextTextView);

            TextView baseFarePublishedtextView2 = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            baseFarePublishedtextView2.setLayoutParams(commonParameterset);
            baseFarePublishedtextView2.setText(String.format(getContext().getResources().getString(R.string.entered_amount),
                    "" + Math.round(totalCommisionEarned * 100) / 100.0));
            linearLayout.addView(baseFarePublishedtextView2);
            baseFarePublishedtextView2.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
        }
    }

    /**
     * Lists the passengers stored for this booking, one line each, in the journey dialog.
     */
    private void displayPassengerDilog() {
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(getContext());
        final FinalbookingDilogBinding passengerDilog = FinalbookingDilogBinding.inflate(getLayoutInflater());
        alertdialog.setView(passengerDilog.getRoot());
        AlertDialog dialog = alertdialog.create();
        passengerDilog.title.setText("Passenger Details");
        passengerDilog.done.setOnClickListener(view -> dialog.dismiss());
        for (int i = 0; i < passengerList.size(); i++) {
            Passenger passenger = passengerList.get(i);
            TextView nameTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
            nameTextView.setText((i + 1) + ". " + passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName()
                    + " (" + passenger.getPassengerType() + ")");
            passengerDilog.linearLayout.addView(nameTextView);
        }
        dialog.show();
    }

    /**
     * Fills a new BookTicket with the contact, GST, traveller counts and credentials held in
     * request, and the passengers stored in the local database. Track number, amount, invoice
     * number and segments are set by the caller.
     */
    private BookTicket getInPutParameter() {
        BookTicket bookTicket = new BookTicket();
        bookTicket.setUserName(request.get("userName"));
        bookTicket.setUserPassword(request.get("userPassword"));
        bookTicket.setrType(request.get("rType"));
        bookTicket.setClientRequestID(request.get("ClientRequestID"));
        bookTicket.setTripType(request.get("tripType"));
        bookTicket.setFlightBoookType(request.get("FlightBookType"));
        bookTicket.setMobileNo(request.get("MobileNo"));
        bookTicket.setAltMobileNo(request.get("AltMobileNo"));
        bookTicket.setEmail(request.get("Email"));
        bookTicket.setAddress(request.get("Address"));
        bookTicket.setIsTicketing(request.get("IsTicketing"));
        bookTicket.setGSTNo(request.get("GSTNo"));
        bookTicket.setGSTEmailID(request.get("GSTEmailID"));
        bookTicket.setGSTCompanyName(request.get("GSTCompanyName"));
        bookTicket.setGSTMObileNo(request.get("GSTMobileNo"));
        bookTicket.setGSTAddress(request.get("GSTAddress"));
        bookTicket.setNoOfAdult(request.get("noofAdult"));
        bookTicket.setNoOfChild(request.get("noofChild"));
        bookTicket.setNoOfInfant(request.get("noofInfant"));
        bookTicket.setPassengers(passengerList);
        return bookTicket;
    }

    /**
     * Asks for confirmation, then books the single ticket; BookingCallback opens the invoice.
     */
    private void showBookingConfirmationDilog(BookTicket bookTicket) {
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(getContext());
        final FlightConfirmationDilogBinding passengerDilog = FlightConfirmationDilogBinding.inflate(getLayoutInflater());
        alertdialog.setView(passengerDilog.getRoot());
        AlertDialog dialog = alertdialog.create();
        passengerDilog.done.setOnClickListener(view -> {
            passengerDilog.done.setEnabled(false);
            showProgressDialog("Booking flight");
            RetrofitClient.getRetroFitService().BookTicket(bookTicket)
                    .enqueue(new BookingCallback(this, passengerDilog, bookTicket, dialog));
        });
        dialog.show();
    }

    // Returns the selected additional services whose route matches the given flight.
    private List<AdditionalService> getServicesForFlight(FlightDetailsItem flight) {
        List<AdditionalService> services = new ArrayList<>();
        for (AdditionalService service : additionalServiceList) {
            if (service.getFromStationCode().equalsIgnoreCase(flight.getFromAirportCode()) &&
                    service.getToStationCode().equalsIgnoreCase(flight.getToAirportCode())) {
                services.add(service);
            }
        }
        return services;
    }

    /**
     * Asks for confirmation, then books the tickets one after another through the callback chain
     * for their count; the last link opens the invoice with every response.
     */
    private void showConfirmationDilogRoundTrip(List<BookTicket> bookTickets) {
        // Ticket k holds flight k of finalFlight.
        for (int i = 0; i < bookTickets.size(); i++) {
            bookTickets.get(i).setAdditionalServices(getServicesForFlight(finalFlight.get(i)));
        }
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(getContext());
        final FlightConfirmationDilogBinding passengerDilog = FlightConfirmationDilogBinding.inflate(getLayoutInflater());
        alertdialog.setView(passengerDilog.getRoot());
        AlertDialog dialog = alertdialog.create();
        passengerDilog.done.setOnClickListener(view -> {
            passengerDilog.done.setEnabled(false);
            showProgressDialog("Booking flight");
            Call<BookticketResponse> call = RetrofitClient.getRetroFitService().BookTicket(bookTickets.get(0));
            if (bookTickets.size() == 2) {
                call.enqueue(new TwoTicketBookingCallback(this, bookTickets, passengerDilog, dialog));
            } else if (bookTickets.size() == 3) {
                call.enqueue(new ThreeTicketCallback(this, bookTickets, passengerDilog, dialog));
            } else if (bookTickets.size() == 4) {
                call.enqueue(new FourTicketCallback(this, bookTickets, passengerDilog, dialog));
            } else if (bookTickets.size() == 5) {
                call.enqueue(new FiveTicketCallback(this, bookTickets, passengerDilog, dialog));
            } else if (bookTickets.size() == 6) {
                call.enqueue(new SixTicketCallback(this, bookTickets, passengerDilog, dialog));
            }
        });
        dialog.show();
    }

    /**
     * Opens the invoice for the booked tickets with the contact details given.
     */
    public void gotoInvoice(List<BookticketResponse> response, String address, String email, String mobile) {
        Intent intent = new Intent(getContext(), FlightInvoiceActivity.class);
        intent.putExtra("response", (Serializable) response);
        intent.putExtra("address", address);
        intent.putExtra("email", email);
        intent.putExtra("mobile", mobile);
        intent.putExtra("micscharges", "" + totalMicharges);
        intent.putExtra("totalAmount", "" + totalPaidAmount);
        startActivity(intent);
    }

    /**
     * Opens the invoice for tickets booked one per flight, with the contact details of the
     * booking request.
     */
    public void gotoInvoice1(List<BookticketResponse> response) {
        gotoInvoice(response, request.get("Address"), request.get("Email"), request.get("MobileNo"));
    }
}
