/*
 * Searches, filters, verifies and stores a round-trip choice, then hands it to the verified
 * details sheet. onCreate reads the search maps and picks a mode. Results pass through
 * groupFlights, which joins segments and sorts by ascending amount, into departureFlights and
 * returnFlights. applyFilter turns those into the filtered lists the adapters show and clears any
 * selection; item clicks index into the filtered lists. Booking runs as a chain of callbacks:
 * verify each flight, clear the database, store the verified flights and fares, fetch extra
 * services per track number, then open VerifiedFlightDetails.
 */
package com.android.b2b.billguru.retailer.flight;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.BaseActivity;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FinalbookingDilogBinding;
import com.android.b2b.billguru.databinding.TwoWayDisplayFlightActivityBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.adapters.DisplaySpecialFlightAdapter;
import com.android.b2b.billguru.retailer.flight.adapters.DisplayTwoWayFlightAdapter;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetailsRoundTrip;
import com.android.b2b.billguru.retailer.flight.dialogs.VerifiedFlightDetails;
import com.android.b2b.billguru.retailer.flight.events.FilterClickRoundTripEvent;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.android.b2b.billguru.retailer.flight.models.GetAdditionalServiceResponse;
import com.android.b2b.billguru.retailer.flight.models.GetFlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.VerifyRequest;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Results screen for a round trip. With callFrom "Normal" the outward and return journeys are
 * searched apart ("first_journey", "second_journey") and shown side by side; one flight is picked
 * from each, both are verified and booked as two tickets. With callFrom "Special" one special
 * return fare search ("request") gives outward and return pairs sold as one ticket.
 */
public class DisplayTwoFlightActivity extends BaseActivity implements DisplayTwoWayFlightAdapter.ItemSelectionListener,
        DisplaySpecialFlightAdapter.SpecialItemSelectionListener {

    TwoWayDisplayFlightActivityBinding binding;
    /**
     * Main search map. It holds the airport codes and passenger counts read for the header and
     * when storing fares, and it is passed on to the filter sheet and the details sheet.
     */
    HashMap<String, String> request;
    HashMap<String, String> firstJourney;
    HashMap<String, String> secondJourney;
    String callFrom;
    /**
     * When true, groupFlights keeps only options whose stops value is "0".
     */
    boolean isDirectFlights;
    DisplayTwoWayFlightAdapter departureAdapter, returnAdapter;
    DisplaySpecialFlightAdapter specialAdapter;
    GetFlightAvailibilityResponse departureResponse, returnResponse, specialResponse;
    /**
     * Unfiltered, sorted results of the last search. applyFilter always starts from these, so a
     * filter can be changed without searching again.
     */
    List<FlightDetailsItem> departureFlights = new ArrayList<>();
    List<FlightDetailsItem> returnFlights = new ArrayList<>();
    /**
     * What the adapters currently show; positions from item clicks index into these lists.
     */
    List<FlightDetailsItem> filteredDepartures = new ArrayList<>();
    List<FlightDetailsItem> filteredReturns = new ArrayList<>();
    /**
     * Shared with all adapters; groupFlights appends to it and nothing shown here clears it.
     */
    List<FlightStopDetails> stopDetails = new ArrayList<>();
    /**
     * Current picks. Both must be set before continuing, and applyFilter resets them to null.
     */
    FlightDetailsItem selectedDeparture, selectedReturn;
    /**
     * Starts as a default event and is replaced by each filter event; it is passed to the filter
     * sheet in its arguments.
     */
    FilterClickRoundTripEvent filterObject = new FilterClickRoundTripEvent();
    /**
     * Eye toggle state, passed to the updateAmount of every existing adapter.
     */
    boolean flageye = false;
    /**
     * Set only after a verification succeeds, from MyHandler; the storage and service callbacks
     * write through it.
     */
    private DatabaseManager db;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_way_display_flight_activity);
        progressDialog = new ProgressDialog(this);
        // The cast does not check the entry types, so an extra holding other values fails later,
        // with a ClassCastException when an entry is read as a String.
        request = (HashMap<String, String>) getIntent().getSerializableExtra("request");
        firstJourney = (HashMap<String, String>) getIntent().getSerializableExtra("first_journey");
        secondJourney = (HashMap<String, String>) getIntent().getSerializableExtra("second_journey");
        callFrom = getIntent().getStringExtra("callFrom");
        isDirectFlights = getIntent().getBooleanExtra("isDirectFlights", false);
        // FlightBookType is copied into request only when given, so later readers of request see
        // it without going back to the intent.
        if (getIntent().getStringExtra("FlightBookType") != null) {
            request.put("FlightBookType", getIntent().getStringExtra("FlightBookType"));
        }

        // Round-trip header: origin, destination and origin again, for example DEL - BOM - DEL.
        binding.fromToText.setText(request.get("fromAirportCode") + " - " + request.get("toAirportCode") + " - " + request.get("fromAirportCode"));
        // Date line: the departure date from request, the return date from its own intent extra,
        // then the three passenger counts.
        binding.noOfAdults.setText(request.get("departureDate") + " | " + getIntent().getStringExtra("returnDate") + " | "
                + request.get("noofAdult") + " Adult " + request.get("noofChild") + " Child " + request.get("noofInfant") + " Infant");
        binding.back.setOnClickListener(view -> finish());
        // Which adapters exist depends on the mode, hence the null checks; every existing adapter
        // gets the same flag.
        binding.eye.setOnClickListener(view -> {
            flageye = !flageye;
            binding.eye.setImageDrawable(getResources().getDrawable(flageye ? R.drawable.ic_eye : R.drawable.ic_visibility));
            if (specialAdapter != null) specialAdapter.updateAmount(flageye);
            if (departureAdapter != null) departureAdapter.updateAmount(flageye);
            if (returnAdapter != null) returnAdapter.updateAmount(flageye);
        });
        binding.filter.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("request", request);
            bundle.putSerializable("filter", filterObject);
            BottomSheetNavigationFlightDetailsRoundTrip filter = new BottomSheetNavigationFlightDetailsRoundTrip();
            filter.setArguments(bundle);
            filter.show(getSupportFragmentManager(), "Filter");
        });
        binding.continueToProceed.setOnClickListener(view -> {
            // Both picks are needed because verifyRoundTrip dereferences both, and a filter change
            // clears them, so the user must pick again after filtering.
            if (selectedDeparture == null || selectedReturn == null) {
                Toast.makeText(this, "Please select both flights", Toast.LENGTH_SHORT).show();
            } else {
                verifyRoundTrip();
            }
        });

        // Case-insensitive check; any other value, including null, takes the two-list path.
        if ("Special".equalsIgnoreCase(callFrom)) {
            binding.twoWayLayout.setVisibility(View.GONE);
            binding.specialRecycler.setVisibility(View.VISIBLE);
            searchSpecialFare();
        } else {
            // 1 and 2 mark the outward and return adapters; onItemClick treats status 1 as outward
            // and any other status as return.
            departureAdapter = new DisplayTwoWayFlightAdapter(this, this, stopDetails, 1);
            returnAdapter = new DisplayTwoWayFlightAdapter(this, this, stopDetails, 2);
            binding.departureRecycler.setAdapter(departureAdapter);
            binding.returnRecycler.setAdapter(returnAdapter);
            // Only the outward search starts here; its success callback starts the return search,
            // so the two run one after the other.
            searchJourney(firstJourney, 1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers the latest sticky FilterClickRoundTripEvent straight away, so a
        // filter chosen earlier is applied again when the screen comes back into view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so no events are delivered while the screen is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Searches one journey; the outward search (leg 1) goes on to the return search (leg 2).
     */
    private void searchJourney(HashMap<String, String> input, int leg) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getRetroFitService().getFlightAvailablity(input).enqueue(new Callback<FlightAvailibilityResponse>() {
            @Override
            public void onResponse(Call<FlightAvailibilityResponse> call, Response<FlightAvailibilityResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A response counts only when the HTTP call succeeded and the body holds an
                // availability result; otherwise the body's error text is shown if a body exists.
                if (response.isSuccessful() && response.body() != null && response.body().getGetFlightAvailibilityResponse() != null) {
                    GetFlightAvailibilityResponse result = response.body().getGetFlightAvailibilityResponse();
                    List<FlightDetailsItem> flights = groupFlights(result);
                    if (leg == 1) {
                        departureResponse = result;
                        departureFlights = flights;
                        // Fare details go to the adapter with each result, before applyFilter
                        // fills its list.
                        departureAdapter.setFareDetails(result.getFareDetails());
                        // The return search starts only after the outward search succeeded; if the
                        // outward search fails, no return search is made.
                        searchJourney(secondJourney, 2);
                    } else {
                        returnResponse = result;
                        returnFlights = flights;
                        returnAdapter.setFareDetails(result.getFareDetails());
                    }
                    // Runs after each leg, so outward flights appear while the return list is
                    // still empty.
                    applyFilter();
                } else {
                    // With no body the fixed text is shown; an error on the return leg leaves the
                    // outward list on screen.
                    showError(response.body() != null ? response.body().getError() : "Error in finding data");
                }
            }

            @Override
            public void onFailure(Call<FlightAvailibilityResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                showError("Error in finding data");
            }
        });
    }

    /**
     * One search for a special return fare: segments leaving the searched origin are outward,
     * the rest are the return of the same fare, paired by their order.
     */
    private void searchSpecialFare() {
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getRetroFitService().getFlightAvailablity(request).enqueue(new Callback<FlightAvailibilityResponse>() {
            @Override
            public void onResponse(Call<FlightAvailibilityResponse> call, Response<FlightAvailibilityResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().getGetFlightAvailibilityResponse() != null) {
                    specialResponse = response.body().getGetFlightAvailibilityResponse();
                    departureFlights = new ArrayList<>();
                    returnFlights = new ArrayList<>();
                    for (FlightDetailsItem item : groupFlights(specialResponse)) {
                        // Segments are split by origin code, ignoring case: for a search from DEL,
                        // a DEL-BOM segment goes outward and a BOM-DEL segment goes to the return
                        // list. Both lists keep the ascending order from groupFlights.
                        if (item.getFromAirportCode().equalsIgnoreCase(request.get("fromAirportCode"))) {
                            departureFlights.add(item);
                        } else {
                            returnFlights.add(item);
                        }
                    }
                    // Built only once results arrive, so specialAdapter is null until then.
                    specialAdapter = new DisplaySpecialFlightAdapter(DisplayTwoFlightActivity.this, DisplayTwoFlightActivity.this,
                            departureFlights, returnFlights, stopDetails, 1);
                    specialAdapter.setFare(specialResponse.getFareDetails());
                    binding.specialRecycler.setAdapter(specialAdapter);
                    applyFilter();
                    showEmptyMessage(departureFlights.isEmpty());
                } else {
                    showError(response.body() != null ? response.body().getError() : "Error in finding data");
                }
            }

            @Override
            public void onFailure(Call<FlightAvailibilityResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                showError("Error in finding data");
            }
        });
    }

    /**
     * Joins the segments of each option into one row, keeping the stops found on the way, and
     * drops connecting flights when only direct flights were asked for.
     */
    private List<FlightDetailsItem> groupFlights(GetFlightAvailibilityResponse result) {
        // stopDetailsNew is a shared static list; clearing it first means the stops read back
        // after the grouping call belong to this result only.
        Utils.stopDetailsNew.clear();
        List<FlightDetailsItem> flights = Utils.generateFlightDetailItems(Utils.generateFlightMap(result.getFlightDetails()));
        // Stops are appended, not replaced, so after the outward and return searches the list
        // holds the stops of both.
        stopDetails.addAll(Utils.stopDetailsNew);
        List<FlightDetailsItem> list = new ArrayList<>();
        for (FlightDetailsItem item : flights) {
            // Stops is compared as a string. When only direct flights were asked for, "0" passes
            // and "1" or "2" is dropped; otherwise everything passes.
            if (!isDirectFlights || "0".equals(item.getStops())) {
                list.add(item);
            }
        }
        // Cheapest first; this order is shown unless the filter asks for highest first.
        Collections.sort(list, new AscendingAmountComparator());
        return list;
    }

    private void showError(String message) {
        binding.tvNoData.setText(message);
        binding.tvNoData.setVisibility(View.VISIBLE);
    }

    private void showEmptyMessage(boolean isEmpty) {
        // The text is always reset, so an earlier error message is replaced whenever the lists are
        // refreshed.
        binding.tvNoData.setText("No flights found");
        binding.tvNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main thread because it touches views; the event replaces the stored filter
     * before the lists are rebuilt.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FilterClickRoundTripEvent filter) {
        filterObject = filter;
        applyFilter();
    }

    /**
     * Applies the stop and refund choices of the filter sheet to both lists and orders them by
     * price; a filter that is not applied shows the lists as searched.
     */
    private void applyFilter() {
        filteredDepartures = filter(departureFlights);
        filteredReturns = filter(returnFlights);
        // Descending order is used only when an applied filter asks for it. Otherwise the
        // ascending order from groupFlights remains, because filter keeps the input order.
        if (filterObject.getApplied() && filterObject.isHighestfirst()) {
            Collections.sort(filteredDepartures, new DescendingAmountComparator());
            Collections.sort(filteredReturns, new DescendingAmountComparator());
        }
        // Selections are cleared because positions in the new filtered lists no longer match the
        // old picks.
        selectedDeparture = null;
        selectedReturn = null;
        // The total bar stays hidden until a new pick is made in onItemClick.
        binding.filterFlight.setVisibility(View.GONE);
        if (specialAdapter != null) {
            specialAdapter.updateList(filteredDepartures, filteredReturns);
        } else {
            departureAdapter.updateList(filteredDepartures);
            returnAdapter.updateList(filteredReturns);
        }
        // The empty message shows only when both lists are empty; if just one list is empty, the
        // other is still shown.
        showEmptyMessage(filteredDepartures.isEmpty() && filteredReturns.isEmpty());
    }

    private List<FlightDetailsItem> filter(List<FlightDetailsItem> flights) {
        List<FlightDetailsItem> list = new ArrayList<>();
        for (FlightDetailsItem item : flights) {
            // When the filter is not applied, every item passes unchanged.
            if (filterObject.getApplied()) {
                // The stop checks are skipped when all is set; with nonStopOnly only stops "0"
                // survive, and with oneStop only "1".
                if (!filterObject.getAll() && filterObject.getNonStopOnly() && !"0".equals(item.getStops())) continue;
                if (!filterObject.getAll() && filterObject.getOneStop() && !"1".equals(item.getStops())) continue;
                // With nonrefundable set, items whose fare type is "R", in any case, are dropped.
                if (filterObject.getNonrefundable() && "R".equalsIgnoreCase(item.getFareType())) continue;
            }
            list.add(item);
        }
        return list;
    }

    @Override
    public void onItemClick(int position, int status) {
        // Status 1 picks from the outward list and any other status from the return list; position
        // must lie within the filtered list the adapter shows.
        if (status == 1) {
            selectedDeparture = filteredDepartures.get(position);
        } else {
            selectedReturn = filteredReturns.get(position);
        }
        // The total adds whichever picks exist: 4500.5 and 3999.5 give 8000.0, shown as the string
        // "8000.0".
        double total = 0;
        if (selectedDeparture != null) total += selectedDeparture.getTotalAmountDouble();
        if (selectedReturn != null) total += selectedReturn.getTotalAmountDouble();
        binding.toalCost.setText("" + total);
        binding.filterFlight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBaggSelected(String trackNo) {
        displayBaggageDetails(trackNo);
    }

    @Override
    public void onSpecialItemClick(int index, Boolean flag) {
        // A special row is one outward-and-return fare, so only its outward track number is
        // verified, stored and passed on.
        selectedDeparture = filteredDepartures.get(index);
        List<FlightAvailibilityResponse> verified = new ArrayList<>();
        verify(selectedDeparture.getTrackNo(), specialResponse, verified, () -> {
            // The handler is initialized before getInstance is read, and the database is cleared
            // before the verified result is stored.
            MyHandler.initializedInstance(this);
            db = MyHandler.getInstance().databaseManager;
            db.deleteData();
            // This path has only one verified response, at index 0.
            storeVerifiedFlights(verified.get(0));
            getAdditionalServices(selectedDeparture.getTrackNo(), () -> gotoNextScreen(selectedDeparture.getTrackNo(), "Special"));
        });
    }

    @Override
    public void onBaggageItemSelected(String trackNo) {
        displayBaggageDetails(trackNo);
    }

    /**
     * Verifies the outward and then the return flight. When both are confirmed they replace the
     * stored booking data, their services are fetched and the verified details are shown.
     */
    private void verifyRoundTrip() {
        List<FlightAvailibilityResponse> verified = new ArrayList<>();
        // The return verification starts inside the outward verification's success callback, so
        // verified holds the outward response at index 0 and the return at index 1. A failure at
        // either step shows a message and stops the chain.
        verify(selectedDeparture.getTrackNo(), departureResponse, verified,
                () -> verify(selectedReturn.getTrackNo(), returnResponse, verified, () -> {
                    MyHandler.initializedInstance(this);
                    db = MyHandler.getInstance().databaseManager;
                    // Cleared once, before both flights are stored, so storing the second flight
                    // does not remove the first.
                    db.deleteData();
                    storeVerifiedFlights(verified.get(0));
                    storeVerifiedFlights(verified.get(1));
                    // Services for both track numbers are fetched one after the other. The details
                    // sheet then gets the two track numbers joined, for example T1 and T2 give
                    // T1T2.
                    getAdditionalServices(selectedDeparture.getTrackNo(),
                            () -> getAdditionalServices(selectedReturn.getTrackNo(),
                                    () -> gotoNextScreen(selectedDeparture.getTrackNo() + selectedReturn.getTrackNo(), "Normal")));
                }));
    }

    /**
     * Sends one verification for a track number, with the airport and airline lists of the search
     * that produced it. next runs only when the reply holds at least one verified segment.
     */
    private void verify(String trackNo, GetFlightAvailibilityResponse search, List<FlightAvailibilityResponse> verified, Runnable next) {
        VerifyRequest verifyRequest = new VerifyRequest();
        verifyRequest.setTrackNo(trackNo);
        verifyRequest.setUserName(AppPreference.getInstance(this).getUserName());
        verifyRequest.setUserPassword(AppPreference.getInstance(this).getPassword());
        verifyRequest.setrType("");
        verifyRequest.setAirportListItems(search.getAirportList());
        verifyRequest.setAirlineListItems(search.getAirlineList());
        showProgressDialog("Verify Flight Details");
        RetrofitClient.getRetroFitService().getVerifyFlightDetail(verifyRequest).enqueue(new Callback<FlightAvailibilityResponse>() {
            @Override
            public void onResponse(Call<FlightAvailibilityResponse> call, Response<FlightAvailibilityResponse> response) {
                dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null && response.body().getGetVerifiedFlights() != null
                        && response.body().getGetVerifiedFlights().getFlightDetails().size() > 0) {
                    // The whole reply is kept, because storeVerifiedFlights reads it through
                    // getGetVerifiedFlights.
                    verified.add(response.body());
                    next.run();
                } else {
                    Utils.showMessage(DisplayTwoFlightActivity.this, response.body() != null ? response.body().getError() : "Error occure in verifing flight");
                }
            }

            @Override
            public void onFailure(Call<FlightAvailibilityResponse> call, Throwable t) {
                dismissProgressDialog();
                Utils.showMessage(DisplayTwoFlightActivity.this, "Error occure in verifing flight");
            }
        });
    }

    /**
     * Stores the verified segments, the joined flight, its stops and its fares keyed by the
     * flight's track number, as the booking screens read them.
     */
    private void storeVerifiedFlights(FlightAvailibilityResponse response) {
        GetFlightAvailibilityResponse verified = response.getGetVerifiedFlights();
        // Raw segments are stored first, then the joined flights and their stops, then the fares,
        // all from the same verified result.
        for (int i = 0; i < verified.getFlightDetails().size(); i++) {
            db.AddFlight(verified.getFlightDetails().get(i));
        }
        // Cleared again so the stops stored below come only from this verified result, not from
        // the search.
        Utils.stopDetailsNew.clear();
        List<FlightDetailsItem> finalList = Utils.generateFlightDetailItems(Utils.generateFlightMap(verified.getFlightDetails()));
        for (int j = 0; j < finalList.size(); j++) {
            db.AddFinalFlights(finalList.get(j));
        }
        if (Utils.stopDetailsNew.size() > 0) {
            db.addStops(Utils.stopDetailsNew);
        }
        // Only the first fare entry is stored, keyed by the first segment's track number, so all
        // segments of this flight share one fare record.
        FareDetailsItem fare = verified.getFareDetails().get(0);
        String trackNo = verified.getFlightDetails().get(0).getTrackNo();
        db.AddFare(fare, trackNo);
        db.AddAdultFare(fare, trackNo);
        // Child and infant fares are stored only when the counts in request are above zero; a
        // count that is not a whole number makes parseInt throw NumberFormatException.
        if (Integer.parseInt(request.get("noofChild")) > 0) {
            db.AddChildFare(fare, trackNo);
        }
        if (Integer.parseInt(request.get("noofInfant")) > 0) {
            db.AddInfantFare(fare, trackNo);
        }
    }

    /**
     * Stores the meal, baggage and seat services offered for a track number, then goes on; a
     * failed fetch goes on without them.
     */
    private void getAdditionalServices(String trackNo, Runnable next) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", AppPreference.getInstance(this).getUserName());
        param.put("userPassword", AppPreference.getInstance(this).getPassword());
        param.put("rType", "");
        param.put("TrackNo", trackNo);
        RetrofitClient.getRetroFitService().getAdditionalServices(param).enqueue(new Callback<GetAdditionalServiceResponse>() {
            @Override
            public void onResponse(Call<GetAdditionalServiceResponse> call, Response<GetAdditionalServiceResponse> response) {
                GetAdditionalServiceResponse body = response.body();
                // Services are stored only from an error-free body, and only the first SSR
                // response group is read.
                if (body != null && body.getError() == null && body.getGetAdditionalServicesResponse() != null) {
                    for (int i = 0; i < body.getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().size(); i++) {
                        db.AddServices(body.getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().get(i));
                    }
                }
                // next runs on every outcome, so a missing service list never blocks the booking
                // flow.
                next.run();
            }

            @Override
            public void onFailure(Call<GetAdditionalServiceResponse> call, Throwable t) {
                next.run();
            }
        });
    }

    protected void showProgressDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected void dismissProgressDialog() {
        // The isShowing check makes a second dismiss harmless.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Opens VerifiedFlightDetails with the search map, the track number (two joined numbers in
     * Normal mode) and the mode.
     */
    private void gotoNextScreen(String trackNo, String from) {
        Bundle args = new Bundle();
        args.putSerializable("request", request);
        args.putSerializable("tokenNumber", trackNo);
        args.putString("callFrom", from);
        VerifiedFlightDetails details = new VerifiedFlightDetails();
        details.setArguments(args);
        details.show(getSupportFragmentManager(), "Details");
    }

    /**
     * Shows the checked-in baggage allowed per passenger type on each sector of the flight.
     */
    private void displayBaggageDetails(String trackNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        FinalbookingDilogBinding baggageDilog = FinalbookingDilogBinding.inflate(getLayoutInflater());
        builder.setView(baggageDilog.getRoot());
        AlertDialog alertDialog = builder.create();
        baggageDilog.title.setText("Baggage  details");
        baggageDilog.done.setOnClickListener(view -> alertDialog.dismiss());
        // The dialog opens at once with a progress bar, and the sector rows are added when the
        // reply comes.
        alertDialog.show();
        baggageDilog.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", AppPreference.getInstance(this).getUserName());
        param.put("userPassword", AppPreference.getInstance(this).getPassword());
        param.put("rType", "");
        param.put("TrackNo", trackNo);
        RetrofitClient.getRetroFitService().GetBaggageAllowances(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                baggageDilog.progressBar.setVisibility(View.GONE);
                JsonObject object = response.body();
                // A reply without a non-null BaggageAllowance leaves the dialog open with no rows,
                // while a failed call closes it.
                if (object != null && object.has("BaggageAllowance") && !object.get("BaggageAllowance").isJsonNull()) {
                    JsonArray sectors = object.getAsJsonObject("BaggageAllowance").getAsJsonArray("Sectors");
                    for (int i = 0; i < sectors.size(); i++) {
                        JsonObject sector = sectors.get(i).getAsJsonObject();
                        TextView textView = new TextView(DisplayTwoFlightActivity.this);
                        // One TextView per sector: the sector line, then the adult, child and
                        // infant checked-in allowances on the line below.
                        textView.setText(sector.get("SectorDetail").getAsString() + "\nAdult: " + sector.get("AdultCheckedIn").getAsString()
                                + "  Child: " + sector.get("ChildCheckedIn").getAsString() + "  Infant: " + sector.get("InfantCheckedIn").getAsString());
                        baggageDilog.linearLayout.addView(textView);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                baggageDilog.progressBar.setVisibility(View.GONE);
                alertDialog.dismiss();
            }
        });
    }
}
