package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.FlightFinalBookingBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.models.AdditionalService;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.android.b2b.billguru.retailer.flight.models.Passenger;
import com.android.b2b.billguru.retailer.flight.models.SSRResponseItem;
import com.android.b2b.billguru.retailer.flight.models.Seat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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




}
