/*
 * Runs a multi-city flight search screen. It fetches availability for several legs, then lists,
 * sorts and filters the results and records the flight picked for each leg. It then verifies the
 * picks, writes the verified segments, fares, stops and extra services through DatabaseManager,
 * and opens VerifiedFlightDetails. A callFrom of "MulticityOneWay" sends one request per leg and
 * joins them with RxJava zip; any other value sends one request for all legs, and later branches
 * test for "Multicity1" to mean that single-request flow. Both flows group raw segments by SrNo
 * and merge each group into one row with stop records. initView must run after results arrive,
 * because it creates the adapters that every later update uses.
 */
package com.android.b2b.billguru.retailer.flight;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.BaseActivity;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FinalbookingDilogBinding;
import com.android.b2b.billguru.databinding.MulticityDisplayFlightBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.adapters.DisplayFlightAdapter;
import com.android.b2b.billguru.retailer.flight.adapters.ModelAdapter;
import com.android.b2b.billguru.retailer.flight.adapters.TwoWAyAirlineAdapter;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFilter;
import com.android.b2b.billguru.retailer.flight.dialogs.VerifiedFlightDetails;
import com.android.b2b.billguru.retailer.flight.events.FilterClickEvent;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.android.b2b.billguru.retailer.flight.models.GetAdditionalServiceResponse;
import com.android.b2b.billguru.retailer.flight.models.GetFlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.MulticityModel;
import com.android.b2b.billguru.retailer.flight.models.Sector;
import com.android.b2b.billguru.retailer.flight.models.VerifyRequest;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.AccessController;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callbacks from the airline strip, the flight rows and the leg strip arrive through the
 * overridden methods further down. Each one reads or replaces the shared list and selection fields
 * declared here, so those fields are the contract between the adapters and the network code.
 */
public class MulticityDisplayFlight extends BaseActivity implements TwoWAyAirlineAdapter.ItemSelectionListener, DisplayFlightAdapter.ItemSelectionListener, ModelAdapter.ItemSelectionListener {
    /**
     * Availability response of the single-request flow, set in getMulticityFlightDetails. The
     * per-leg flow never assigns it, so it stays null there, and onItemSelection relies on that to
     * tell the two flows apart.
     */
    GetFlightAvailibilityResponse response;
    MulticityDisplayFlightBinding binding;
    /**
     * Full list for the current view before airline filtering. In the per-leg flow it is the same
     * list object as the current leg's flights in model, so sorting it reorders that leg's stored
     * flights. In the single-request flow initView gives it a copy of hash.
     */
    List<FlightDetailsItem> flightDetailsItems = new ArrayList<>();
    /**
     * List the flight adapter was last given. Row positions passed to onItemClick and
     * DisplayFlightDetails index into it, so it must change together with every adapter update.
     */
    List<FlightDetailsItem> filteredList = new ArrayList<>();
    /**
     * Layovers appended by addStop during the per-leg flow. initView passes this same list object
     * to DisplayFlightAdapter, so stops appended later reach the adapter without a new hand-off.
     */
    List<FlightStopDetails> stopDetails = new ArrayList<>();
    /**
     * Search parameters from the intent, forwarded to the filter sheet and the details dialog. It
     * must hold numeric noofChild and noofInfant, which are parsed when fares are stored, and the
     * userName, userPassword and rType copied into credprems. It must also hold departureDate,
     * which the date arrows rewrite in the single-request flow.
     */
    HashMap<String, String> request = new HashMap<>();
    /**
     * Credential parameters copied from request in initView and sent with the baggage and
     * extra-service calls. The baggage dialog also puts a TrackNo into this map, where it stays
     * until getInputHashMap overwrites it in each per-flight copy.
     */
    HashMap<String, String> credprems = new HashMap<>();
    /**
     * Last filter received. It is handed back to the filter sheet so the sheet opens with the
     * current choices, and pull-to-refresh marks it as not applied.
     */
    private FilterClickEvent filterObject = new FilterClickEvent();
    DisplayFlightAdapter adapter;
    FareDetailsItem fareDetailsItem;
    FlightDetailsItem flightDetails;
    private ProgressDialog progressDialog;
    private int selectedViewId = -1;
    TwoWAyAirlineAdapter adapterAirline;
    /**
     * Merged rows of the single-request flow, built by getMulticityFlightDetails and sorted
     * cheapest first in initView.
     */
    List<FlightDetailsItem> hash = new ArrayList<>();

    private String trackNoTwo = "";
    private Double amountTwo = 0.0;
    /**
     * Leg index to the track number of the flight picked on that leg. getInputParamerter reads it
     * per leg for verification, and GotoNextScreen joins all of its values into one token.
     */
    private HashMap<Integer, String> trackNoList = new HashMap<>();
    /**
     * Leg index to the amount of the picked flight. initView seeds 0.0 for every leg, so the
     * running total in onItemClick can sum keys 0 to size-1 before all legs are chosen.
     */
    private HashMap<Integer, Double> amountList = new HashMap<>();
    /**
     * Leg index to the adapter row picked on that leg, -1 until a pick. Because initView seeds
     * every leg, its size equals the leg count from then on, so the continue button is gated by
     * its text rather than by this size.
     */
    private HashMap<Integer, Integer> selectedFlightPosition = new HashMap<>();
    /**
     * Legs that have a pick, each mapped to itself. Its size counts distinct picked legs, and that
     * count decides when the button switches to continue.
     */
    private HashMap<Integer, Integer> selectedJourney = new HashMap<>();
    private DatabaseManager db;
    ModelAdapter modelAdapter;
    private int triptypecode;
    /**
     * Legs of the journey, read from the intent. Each entry carries its source, destination and
     * date, receives its search response and merged flights, and has its response replaced by the
     * verified one during verification.
     */
    private List<MulticityModel> model;
    /**
     * Index of the leg whose flights are shown. onClick sets it when a leg is tapped, and every
     * per-leg pick is stored under it.
     */
    private int currentId = 0;
    /**
     * Stops built by generateFlightDetailItemsForMulticity, which only appends to this list.
     * generateFinalFlights and the single-PNR verification write it to the database and clear it,
     * so it must be empty when an itinerary's stops start being collected.
     */
    private List<FlightStopDetails> stopDetailsNew = new ArrayList<>();
    /**
     * Flow selector read from the intent. It stays empty when there are no extras, and that empty
     * value takes the single-request path.
     */
    private String callFrom = "";
    /**
     * State of the eye toggle. It is passed to the adapter's updateAmount, and refresh and airline
     * filtering set it back to false.
     */
    private boolean flageye = false;

    /**
     * Registers with EventBus while the screen is started. Because the subscription below is
     * sticky, the most recent sticky FilterClickEvent is delivered again on each registration and
     * applied once more.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Rebuilds the shown list from flightDetailsItems using the filter's fare-type, stop-count and
     * departure-hour rules. It then orders the result by departure time and, when a price order is
     * chosen, by price. It runs on the main thread, so it touches views directly. When the filter
     * is not applied it only hides the badge.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FilterClickEvent filterObject) {
        this.filterObject = filterObject;
        String stops = "";
        // fare ordering
        String price = "";
        // departure time ordering
        String time = "";
        if (filterObject.isApplied()) {
            List<FlightDetailsItem> finalList = new ArrayList<>();
            binding.applied.setVisibility(View.VISIBLE);
            // Stop code precedence: all beats non-stop, which beats one stop. Example: with
            // one-stop and non-stop both ticked, stops ends as "0"; with all ticked as well it
            // becomes "A", which turns off stop matching below.
            stops = filterObject.getOneStop() ? "1" : "A";
            stops = filterObject.getNonStopOnly() ? "0" : stops;
            stops = filterObject.getAll() ? "A" : stops;
            // price defaults to the departure-only marker and is then overridden by highest-first,
            // so highest-first wins when both price options are set. time defaults to ascending
            // departure and becomes LastFirst when that option is on.
            price = filterObject.isLowestfirst() ? "LowerstFirst" : "EarlyArival";
            time = "EarlyArival";
            time = filterObject.isLastfirst() ? "LastFirst" : time;
            price = filterObject.isHighestfirst() ? "HighestFirst" : price;

            // Exactly one of the next four blocks runs, chosen by getNonrefundable and by whether
            // stops is "A". With the flag set, items whose fare type is not R pass; with it clear,
            // only items whose fare type is R pass. A specific stop code also requires getStops to
            // match it, ignoring case.
            if (filterObject.getNonrefundable() && !stops.equalsIgnoreCase("A")) {
                for (int i = 0; i < flightDetailsItems.size(); i++) {
                    FlightDetailsItem flightDetailsItem = flightDetailsItems.get(i);
                    if (!flightDetailsItem.getFareType().equalsIgnoreCase("R") && flightDetailsItem.getStops().equalsIgnoreCase(stops)) {
                        finalList.add(flightDetailsItem);
                    }
                }
            }

            if (filterObject.getNonrefundable() && stops.equalsIgnoreCase("A")) {
                for (int i = 0; i < flightDetailsItems.size(); i++) {

                    FlightDetailsItem flightDetailsItem = flightDetailsItems.get(i);
                    if (!flightDetailsItem.getFareType().equalsIgnoreCase("R")) {
                        finalList.add(flightDetailsItem);
                    }
                }
            }

            if (filterObject.getNonrefundable() == false && !stops.equalsIgnoreCase("A")) {
                for (int i = 0; i < flightDetailsItems.size(); i++) {
                    FlightDetailsItem flightDetailsItem = flightDetailsItems.get(i);
                    if (flightDetailsItem.getFareType().equalsIgnoreCase("R") && flightDetailsItem.getStops().equalsIgnoreCase(stops)) {
                        finalList.add(flightDetailsItem);
                    }
                }
            }

            if (filterObject.getNonrefundable() == false && stops.equalsIgnoreCase("A")) {
                for (int i = 0; i < flightDetailsItems.size(); i++) {
                    FlightDetailsItem flightDetailsItem = flightDetailsItems.get(i);
                    if (flightDetailsItem.getFareType().equalsIgnoreCase("R")) {
                        finalList.add(flightDetailsItem);
                    }
                }
            }

            // Departure-hour buckets only narrow a non-empty result. Each ticked bucket adds its
            // matches to timeList, so ticking two buckets gives their union in bucket order, and
            // the sort further down restores a time order.
            if (finalList.size() > 0) {
                List<FlightDetailsItem> timeList = new ArrayList<>();
                if (filterObject.isMoonfrom()) {
                    for (int i = 0; i < finalList.size(); i++) {
                        FlightDetailsItem flightDetailsItem = finalList.get(i);
                        // The hour is the text before the first colon of depTime; for example
                        // "07:45" gives 7. A depTime without a number there makes parseInt throw.
                        int starttime = Integer.parseInt(flightDetailsItem.getDepTime().split(":")[0]);
                        int endtime = Integer.parseInt(flightDetailsItem.getDepTime().split(":")[0]);

                        // First bucket: hours 0 to 6, both ends included.
                        if (starttime >= 0 && endtime <= 6) {
                            timeList.add(flightDetailsItem);
                        }

                    }
                }


                if (filterObject.isSunrisefrom()) {
                    for (int i = 0; i < finalList.size(); i++) {
                        FlightDetailsItem flightDetailsItem = finalList.get(i);
                        int starttime = Integer.parseInt(flightDetailsItem.getDepTime().split(":")[0]);
                        int endtime = Integer.parseInt(flightDetailsItem.getDepTime().split(":")[0]);
                        // Second bucket: hours 6 to 12 inclusive. For example, 12:40 has hour 12
                        // and is kept.
                        if (starttime >= 6 && endtime <= 12) {
                            timeList.add(flightDetailsItem);
                        }

                    }
                }

                if (filterObject.isSunfrom()) {
                    for (int i = 0; i < finalList.size(); i++) {
                        FlightDetailsItem flightDetailsItem = finalList.get(i);
                        int starttime = Integer.parseInt(flightDetailsItem.getDepTime().split(":")[0]);
                        int endtime = Integer.parseInt(flightDetailsItem.getDepTime().split(":")[0]);
                        // Third bucket: hours 12 to 18 inclusive.
                        if (starttime >= 12 && endtime <= 18) {
                            timeList.add(flightDetailsItem);
                        }

                    }
                }

                if (filterObject.isSunsetfrom()) {
                    for (int i = 0; i < finalList.size(); i++) {
                        FlightDetailsItem flightDetailsItem = finalList.get(i);
                        int starttime = Integer.parseInt(flightDetailsItem.getDepTime().split(":")[0]);
                        // Last bucket: hour 18 or later, with no upper bound.
                        if (starttime >= 18) {
                            timeList.add(flightDetailsItem);
                        }
                    }
                }

                // When no bucket was ticked, or none matched, timeList is empty and finalList
                // keeps the fare and stop result unchanged.
                if (timeList.size() > 0) {
                    finalList.clear();
                    finalList.addAll(timeList);
                }
            } else {
                // Nothing passed the fare and stop rules, so the full list is used instead.
                // finalList is now the flightDetailsItems object itself, so the sorts below
                // reorder that shared list in place.
                finalList = flightDetailsItems;
            }

            if (!time.isEmpty()) {

                // Two-step ordering: first by departure text, then optionally by price.
                // Collections.sort is stable, so after the price sort, flights with equal amounts
                // keep their departure order. Example in the ascending case: 09:00 at 5000, 07:00
                // at 5000 and 11:00 at 4000 sort by time, then LowerstFirst gives 11:00 at 4000,
                // 07:00 at 5000, 09:00 at 5000.
                switch (time) {
                    case "LastFirst": {

                        // Latest departure first. The departure strings are compared as text,
                        // which matches clock order only when they share one zero-padded HH:mm
                        // form.
                        Collections.sort(finalList, new Comparator<FlightDetailsItem>() {
                            public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
                                String x1 = o1.getDepTime();
                                String x2 = o2.getDepTime();

                                return x2.compareTo(x1);
                            }
                        });

                        if (!price.isEmpty()) {
                            switch (price) {
                                // Descending total. It replaces the departure order except among
                                // flights with equal totals.
                                case "HighestFirst": {
                                    Collections.sort(finalList, new Comparator<FlightDetailsItem>() {
                                        public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
                                            Double x1 = o1.getTotalAmountDouble();
                                            Double x2 = o2.getTotalAmountDouble();
                                            return x2.compareTo(x1);
                                        }
                                    });
                                    break;
                                }
                                // Ascending total, with ties left in latest-departure order.
                                case "LowerstFirst": {
                                    Collections.sort(finalList, new Comparator<FlightDetailsItem>() {
                                        public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
                                            Double x1 = o1.getTotalAmountDouble();
                                            Double x2 = o2.getTotalAmountDouble();
                                            return x1.compareTo(x2);
                                        }
                                    });
                                    break;
                                }
                                // Departure-only choice: the departure sort above stands as the
                                // final order.
                                case "EarlyArival": {
                                    break;
                                }
                            }
                        }

                        // Shows finalList through filterList. Any exception from it is discarded,
                        // and onEvent still returns normally.
                        try {
                            filterList("", finalList);
                        } catch (Exception e) {

                        }

                        break;
                    }
                    case "EarlyArival": {

                        // Earliest departure first, using the same text comparison as the
                        // descending case.
                        Collections.sort(finalList, new Comparator<FlightDetailsItem>() {
                            public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
                                String x1 = o1.getDepTime();
                                String x2 = o2.getDepTime();

                                return x1.compareTo(x2);
                            }
                        });

                        if (!price.isEmpty()) {
                            switch (price) {
                                case "HighestFirst": {
                                    // With a price order chosen, the price sort decides the final
                                    // order; the earliest-departure order only survives among
                                    // equal totals.
                                    Collections.sort(finalList, new Comparator<FlightDetailsItem>() {
                                        public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {

                                            Double x1 = o1.getTotalAmountDouble();
                                            Double x2 = o2.getTotalAmountDouble();
                                            return x2.compareTo(x1);
                                        }
                                    });
                                    break;
                                }
                                case "LowerstFirst": {
                                    // Cheapest first, with equal totals kept in earliest-departure
                                    // order.
                                    Collections.sort(finalList, new Comparator<FlightDetailsItem>() {
                                        public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {

                                            Double x1 = o1.getTotalAmountDouble();
                                            Double x2 = o2.getTotalAmountDouble();
                                            return x1.compareTo(x2);
                                        }
                                    });
                                    break;
                                }
                                case "EarlyArival": {
                                    break;
                                }
                            }
                        }

                        // filterList returns without touching the adapter when finalList is empty,
                        // so an empty result leaves the previous rows on screen.
                        try {
                            filterList("", finalList);
                        } catch (Exception e) {

                        }
                        break;
                    }
                    default: {
                        filteredList = finalList;
                        updateAdapter(finalList);
                        break;
                    }
                }
            } else {
                updateAdapter(finalList);
            }

        } else {
            // When the filter arrives unapplied, only the badge is hidden here; the rows return to
            // the full list through pull-to-refresh.
            binding.applied.setVisibility(View.GONE);
        }
    }

    /**
     * With an empty or one-character query, the given list becomes filteredList; a longer query
     * keeps the old filteredList. A null or empty list returns early, leaving filteredList and the
     * adapter untouched.
     */
    private void filterList(String s, List<FlightDetailsItem> flightDetailsItems) {
        if (flightDetailsItems != null) {
            if (flightDetailsItems.size() == 0) {
                return;
            }
            if (TextUtils.isEmpty(s) || s.length() <= 1) {
                filteredList = flightDetailsItems;
            }

            updateAdapter(filteredList);
        }
    }

    /**
     * Every plain list refresh goes through here and passes row -2 to the adapter. The
     * two-argument overload at the end forwards a caller-chosen row instead.
     */
    private void updateAdapter(List<FlightDetailsItem> list) {

        showEmptyMessage((list == null || list.size() == 0));

        adapter.updateList(list, -2);
    }

    /**
     * Unregisters while the screen is hidden. A sticky event posted in the meantime is picked up
     * by the register call in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the shared dialog with a new message and does nothing while it is still null. Each
     * network flow dismisses it in its own callbacks.
     */
    protected void showProgressDialog(String msg) {
        if (progressDialog != null) {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    /**
     * Dismiss the loading dialog
     */
    protected void dismissProgressDialog() {
        // Errors from dismissing are printed and swallowed, so callbacks can call this whether or
        // not the dialog is showing.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the legs and search parameters, starts the search for the chosen flow, and wires the
     * back controls, sort buttons, eye toggle, refresh and continue button. Every sort button
     * reorders flightDetailsItems in place and re-shows it through filterList, which resets
     * filteredList to the full list and so drops any airline filter or filter-event result on
     * screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.multicity_display_flight);
        // Created before any search starts, because showProgressDialog ignores calls while this
        // field is null.
        progressDialog = new ProgressDialog(this);
        binding.back.setOnClickListener(view -> finish());
        // request and model come from the same extras whatever callFrom holds. Without extras,
        // request keeps its empty map and model stays null.
        if (getIntent().getExtras() != null) {
            callFrom = getIntent().getStringExtra("callFrom");
            if (callFrom.equalsIgnoreCase("Multicity1")) {
                request = ((HashMap<String, String>) getIntent().getSerializableExtra("request"));
                model = (List<MulticityModel>) getIntent().getSerializableExtra("model");
            } else {
                this.request = ((HashMap<String, String>) getIntent().getSerializableExtra("request"));
                model = (List<MulticityModel>) getIntent().getSerializableExtra("model");
            }
        }


        // "MulticityOneWay" fetches each leg separately. Every other value, including "Multicity1"
        // and the empty value left when there are no extras, takes the single-request path.
        if (callFrom.equalsIgnoreCase("MulticityOneWay")) {
            getFlights();
        } else {
            getFlightsForSinglePNR();
        }


        // The sheet receives the search parameters and the current filter. Its result comes back
        // as a sticky FilterClickEvent, which onEvent handles.
        binding.filter.setOnClickListener(view -> {
            BottomSheetNavigationFilter filter = new BottomSheetNavigationFilter();
            Bundle args = new Bundle();
            args.putSerializable("request", request);
            args.putSerializable("filter", filterObject);
            filter.setArguments(args);
            filter.show(getSupportFragmentManager(), "Filter");
        });

        binding.cheapest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cheapest first: ascending total, sorting the full current list in place.
                Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
                    public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {

                        Double x1 = o1.getTotalAmountDouble();
                        Double x2 = o2.getTotalAmountDouble();
                        return x1.compareTo(x2);
                    }
                });

                filterList("");
            }
        });

        binding.earlyarrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Earliest arrival first. Only the arrival time text is compared, not the arrival
                // date.
                Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
                    public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
                        String x1 = o1.getArrTime();
                        String x2 = o2.getArrTime();
                        return x1.compareTo(x2);
                    }
                });

                filterList("");
            }
        });

        binding.earlydeparture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Earliest departure first, by departure time text.
                Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
                    public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {

                        String x1 = o1.getDepTime();
                        String x2 = o2.getDepTime();
                        return x1.compareTo(x2);
                    }
                });

                filterList("");
            }
        });

        // Each tap flips flageye, swaps the icon, passes the new flag to the adapter and redraws
        // every row.
        binding.eye.setOnClickListener(view -> {
            flageye = !flageye;
            if (flageye) {
                binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye));
            } else {
                binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility));
            }
            adapter.updateAmount(flageye);
            adapter.notifyDataSetChanged();
        });

        binding.latedeparture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Latest departure first: departure time text in descending order.
                Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
                    public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {

                        String x1 = o1.getDepTime();
                        String x2 = o2.getDepTime();
                        return x2.compareTo(x1);
                    }
                });

                filterList("");
            }
        });

        binding.latearrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Latest arrival first: arrival time text in descending order, again without
                // comparing dates.
                Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
                    public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
                        String x1 = o1.getArrTime();
                        String x2 = o2.getArrTime();
                        return x2.compareTo(x1);
                    }
                });
                filterList("");

            }
        });

        // Second back control; like the first, it just finishes the activity.
        binding.back1.setOnClickListener(view -> finish());

        // Shortest flight first, by comparing getFlightTime text. An exception from the sort, such
        // as one caused by a missing flight time, is swallowed, and filterList is then skipped, so
        // the rows are not refreshed.
        binding.fastest.setOnClickListener(view -> {
            try {
                Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
                    public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {
                        String x1 = o1.getFlightTime();
                        String x2 = o2.getFlightTime();
                        return x1.compareTo(x2);
                    }
                });
                filterList("");

            } catch (Exception e) {

            }
        });


        // Pull-to-refresh does not fetch again. It stops the spinner at once, clears the badge,
        // the eye state and the applied flag, and re-shows the full current list in whatever order
        // it last had.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefresh.setRefreshing(false);
                binding.applied.setVisibility(View.GONE);
                binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility));
                flageye = false;
                filterObject.setApplied(false);
                filterList("");

            }
        });

        // Verification starts only when the button reads continue, which onItemClick sets once
        // every leg has a pick. Any other text shows the toast asking for flights instead.
        binding.continueToProceed.setOnClickListener(view -> {
            if (binding.continueToProceed.getText().equals("continue")) {
                if (selectedFlightPosition.size() == model.size()) {
                    getVerifyFlightDetails();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please select flights", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Per-leg flow: splits the zipped responses into each leg's flights, merges multi-segment
     * itineraries and shows the list. Any unexpected exception, such as a response whose flight
     * list is empty, switches the screen to the No result message.
     */
    private void getMulticityFLightDetailsOneWay(List<FlightAvailibilityResponse> finalResponse) {
        try {
            /*
             * Separate the flights of each leg based on source and departure date.
             */
            HashMap<String, List<FlightDetailsItem>> outputdata = new HashMap<>();
            // A leg's candidates come from every response whose first flight departs from the
            // leg's source. If two legs share a source, both receive the flights of both responses
            // before the date check narrows them.
            for (int i = 0; i < model.size(); i++) {
                String dateCheck = model.get(i).getDate();
                Log.d("I am here", "I am responseList" + finalResponse.size());
                try {
                    // Keeps flights departing on the leg's date or the day after. dateCheck must
                    // be in dd/MM/yyyy form, or getNextDay throws ParseException.
                    String date2 = getNextDay(dateCheck);
                    List<FlightDetailsItem> flightDetailsItems1 = new ArrayList<>();
                    List<FlightDetailsItem> flightDetailsItems2 = new ArrayList<>();
                    for (int j = 0; j < finalResponse.size(); j++) {
                        if (finalResponse.get(j).getGetFlightAvailibilityResponse().getFlightDetails().get(0).getFromAirportCode().equalsIgnoreCase(model.get(i).getSource())) {
                            flightDetailsItems2.addAll(finalResponse.get(j).getGetFlightAvailibilityResponse().getFlightDetails());
                        }
                    }

                    Log.d("I am here", "I am responseList" + flightDetailsItems2.size());
                    for (int j = 0; j < flightDetailsItems2.size(); j++) {
                        // Rebuilds the departure date with each slash-separated part trimmed, so a
                        // value written as dd / MM / yyyy becomes dd/MM/yyyy and can be compared
                        // as text with the leg date. Fewer than three parts throws.
                        String depDate1 = flightDetailsItems2.get(j).getDepDate().split("/")[0].trim() + "/" + flightDetailsItems2.get(j).getDepDate().split("/")[1].trim() + "/" + flightDetailsItems2.get(j).getDepDate().split("/")[2].trim();
                        if (depDate1.equalsIgnoreCase(dateCheck) || depDate1.equalsIgnoreCase(date2)) {
                            flightDetailsItems1.add(flightDetailsItems2.get(j));
                        }
                    }
                    // Groups the kept segments by SrNo and merges each group into one row;
                    // multi-segment groups append their layovers to stopDetails.
                    HashMap<String, List<FlightDetailsItem>> flightMap = generateFlightMap(flightDetailsItems1);
                    List<FlightDetailsItem> hash = new ArrayList<>();

                    hash = generateFlightDetailItems(flightMap);

                    // The merged rows become the leg's flights. Clearing flightDetailsItems1
                    // afterwards does not affect them, because generateFlightDetailItems returned
                    // a new list.
                    model.get(i).setFlights(hash);
                    flightDetailsItems1.clear();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            // The list appears only when leg 0 has flights; otherwise the loading screen stays as
            // getFlights left it.
            if (model.get(0).getFlights().size() > 0) {
                flightDetailHash = outputdata;
                binding.layoutDetails.setVisibility(View.VISIBLE);
                binding.loadingScreen.setVisibility(View.GONE);
                initView();
            }
        } catch (Exception e) {
            // Any failure in the split shows the loading area with the No result text and hides
            // the list area.
            binding.layoutDetails.setVisibility(View.GONE);
            binding.loadingScreen.setVisibility(View.VISIBLE);
            binding.data.setText("No result found");
        }
    }

    /**
     * Merges the segments of each flight into a single item, recording the stops.
     */
    public ArrayList<FlightDetailsItem> generateFlightDetailItems(HashMap<String, List<FlightDetailsItem>> flightHashMap) {
        ArrayList<FlightDetailsItem> flightDetailsItems = new ArrayList<>();
        for (Map.Entry<String, List<FlightDetailsItem>> entry : flightHashMap.entrySet()) {
            List<FlightDetailsItem> flightDetailsItems1 = entry.getValue();
            // Segment count minus one. Groups of one, two or three segments become rows; larger
            // groups match none of the branches below and are left out of the result.
            int stopNo = flightDetailsItems1.size() - 1;
            if (stopNo == 0) {
                // A direct flight is passed through as the same object, so its stops value is
                // whatever the server sent, not one built here.
                FlightDetailsItem flightDetailsItem = flightDetailsItems1.get(0);
                flightDetailsItems.add(flightDetailsItem);
            }

            if (stopNo == 1) {
                // Two segments: carrier, flight number, fare data, amounts, SrNo and track number
                // come from the first, and arrival date, time and destination come from the
                // second. Example: A to B then B to C gives one row A to C with stops "1" and one
                // stop record at B.
                FlightDetailsItem flightDetailsItem1 = flightDetailsItems1.get(0);
                FlightDetailsItem flightDetailsItem2 = flightDetailsItems1.get(1);
                addStop(flightDetailsItem1, flightDetailsItem2);
                FlightDetailsItem flightDetailsItem = new FlightDetailsItem();
                flightDetailsItem.setAirlineCode(flightDetailsItem1.getAirlineCode());
                flightDetailsItem.setAirlineName(flightDetailsItem1.getAirlineName());
                flightDetailsItem.setImageUrl(flightDetailsItem1.getImageUrl());
                flightDetailsItem.setFlightNo(flightDetailsItem1.getFlightNo());
                flightDetailsItem.setArrDate(flightDetailsItem2.getArrDate());
                flightDetailsItem.setArrTime(flightDetailsItem2.getArrTime());
                flightDetailsItem.setFromAirportCode(flightDetailsItem1.getFromAirportCode());
                flightDetailsItem.setToAirportCode(flightDetailsItem2.getToAirportCode());
                flightDetailsItem.setDepDate(flightDetailsItem1.getDepDate());
                flightDetailsItem.setDepTime(flightDetailsItem1.getDepTime());
                flightDetailsItem.setFareType(flightDetailsItem1.getFareType());
                flightDetailsItem.setFlightClass(flightDetailsItem1.getFlightClass());
                flightDetailsItem.setTotalAmount("" + flightDetailsItem1.getTotalAmount());
                flightDetailsItem.setTotalAmountWithMarkup("" + flightDetailsItem1.getTotalAmountWithMarkup());
                flightDetailsItem.setRetailerMarkupAmount("" + flightDetailsItem1.getRetailerMarkupAmount());
                flightDetailsItem.setTotalMarkupAmount("" + flightDetailsItem1.getTotalMarkupAmount());
                flightDetailsItem.setSrNo(flightDetailsItem1.getSrNo());
                flightDetailsItem.setTrackNo(flightDetailsItem1.getTrackNo());
                flightDetailsItem.setStops("" + stopNo);
                flightDetailsItems.add(flightDetailsItem);
            }

            // Three segments: two stop records are added, at the first and second segments'
            // destinations, and the row takes its arrival and destination from the third segment.
            if (stopNo == 2) {
                FlightDetailsItem flightDetailsItem1 = flightDetailsItems1.get(0);
                FlightDetailsItem flightDetailsItem2 = flightDetailsItems1.get(1);
                FlightDetailsItem flightDetailsItem3 = flightDetailsItems1.get(2);
                addStop(flightDetailsItem1, flightDetailsItem2);
                addStop(flightDetailsItem2, flightDetailsItem3);

                FlightDetailsItem flightDetailsItem = new FlightDetailsItem();
                flightDetailsItem.setAirlineCode(flightDetailsItem1.getAirlineCode());
                flightDetailsItem.setAirlineName(flightDetailsItem1.getAirlineName());
                flightDetailsItem.setImageUrl(flightDetailsItem1.getImageUrl());
                flightDetailsItem.setFlightNo(flightDetailsItem1.getFlightNo());
                flightDetailsItem.setArrDate(flightDetailsItem3.getArrDate());
                flightDetailsItem.setFromAirportCode(flightDetailsItem1.getFromAirportCode());
                flightDetailsItem.setToAirportCode(flightDetailsItem3.getToAirportCode());
                flightDetailsItem.setArrTime(flightDetailsItem3.getArrTime());
                flightDetailsItem.setDepDate(flightDetailsItem1.getDepDate());
                flightDetailsItem.setDepTime(flightDetailsItem1.getDepTime());
                flightDetailsItem.setTotalAmount("" + flightDetailsItem1.getTotalAmount());
                flightDetailsItem.setTotalAmountWithMarkup("" + flightDetailsItem1.getTotalAmountWithMarkup());
                flightDetailsItem.setRetailerMarkupAmount("" + flightDetailsItem1.getRetailerMarkupAmount());
                flightDetailsItem.setTotalMarkupAmount("" + flightDetailsItem1.getTotalMarkupAmount());
                flightDetailsItem.setFareType(flightDetailsItem1.getFareType());
                flightDetailsItem.setFlightClass(flightDetailsItem1.getFlightClass());
                flightDetailsItem.setTotalAmount("" + flightDetailsItem1.getTotalAmount());
                flightDetailsItem.setSrNo(flightDetailsItem1.getSrNo());
                flightDetailsItem.setTrackNo(flightDetailsItem1.getTrackNo());
                flightDetailsItem.setStops("" + stopNo);
                flightDetailsItems.add(flightDetailsItem);
            }
        }
        return flightDetailsItems;
    }

    /**
     * Records one layover. The stop airport is the first segment's destination. The waiting time
     * comes from Utils.calculateTimeDifference, given the second segment's departure and then the
     * first segment's arrival. The record carries the first segment's SrNo, which the merged row
     * also carries, and is appended to stopDetails.
     */
    public void addStop(FlightDetailsItem flightDetailsItem1, FlightDetailsItem flightDetailsItem2) {
        String arrDateTime1 = flightDetailsItem1.getArrDate() + " " + flightDetailsItem1.getArrTime();
        String depDateTime2 = flightDetailsItem2.getDepDate() + " " + flightDetailsItem2.getDepTime();
        String totalTime = Utils.calculateTimeDifference(depDateTime2, arrDateTime1);
        FlightStopDetails flightStopDetails = new FlightStopDetails(flightDetailsItem1.getSrNo(), flightDetailsItem1.getToAirportCode(), totalTime);
        stopDetails.add(flightStopDetails);
    }

    /**
     * Adds one calendar day to a dd/MM/yyyy date and formats the result the same way, so the last
     * day of a month or year rolls over to day 01 of the next. Text that does not parse throws
     * ParseException.
     */
    public String getNextDay(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date dt = sdf.parse(date);
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        c.add(Calendar.DAY_OF_YEAR, 1);
        return sdf.format(c.getTime()).toString();
    }


    /**
     * Per-leg flow: sends one availability request per leg in parallel and uses zip, so the screen
     * updates once, after all legs answer. Only two to six legs are handled; any other count sends
     * nothing and the loading screen stays.
     */
    private void getFlights() {
        binding.layoutDetails.setVisibility(View.GONE);
        binding.loadingScreen.setVisibility(View.VISIBLE);
        binding.data.setText("Searching for result");
        // One parameter map per leg, in leg order, reloaded from the intent extra on every call to
        // this method.
        inputList = (List<HashMap<String, String>>) getIntent().getSerializableExtra("inputList");

        // Each request is subscribed on its own new thread. zip emits a single list in leg order
        // once every request has emitted, and an error from any request ends the whole search in
        // onError.
        if (model.size() == 2) {
            Observable.zip(
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(0))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(1))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    (flightResponse1, flightResponse2) -> {
                        // The zipper also stores each leg's availability response in model. That
                        // response later supplies the leg's fare details, airline list and raw
                        // segments.
                        List<FlightAvailibilityResponse> finalResponse = new ArrayList<>();
                        finalResponse.add(flightResponse1);
                        finalResponse.add(flightResponse2);
                        model.get(0).setResponse(flightResponse1.getGetFlightAvailibilityResponse());
                        model.get(1).setResponse(flightResponse2.getGetFlightAvailibilityResponse());
                        return finalResponse;
                    }
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<FlightAvailibilityResponse> flightAvailibilityResponses) {
                            // checkError returns the last leg whose response carries an error, or
                            // -1. A single failing leg blocks the whole result, and that leg's
                            // error text is shown.
                            int posiiton = checkError(flightAvailibilityResponses);
                            Log.d("I am here", "I am after check ");
                            if (posiiton == -1) {
                                getMulticityFLightDetailsOneWay(flightAvailibilityResponses);
                            } else {
                                // Shows the failing leg's error in the loading area and hides both
                                // the list and the spinner.
                                binding.layoutDetails.setVisibility(View.GONE);
                                binding.loadingScreen.setVisibility(View.VISIBLE);
                                binding.process.setVisibility(View.GONE);
                                binding.data.setText(flightAvailibilityResponses.get(posiiton).getError());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only hides the spinner and changes the text. The
                            // list and loading areas keep the visibility set at the start of
                            // getFlights.
                            binding.process.setVisibility(View.GONE);
                            binding.data.setText("Error in finding data");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        // Three legs: same flow as the two-leg case, with a third request in the zip and a third
        // response stored in model.
        if (model.size() == 3) {
            Observable.zip(
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(0))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(1))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(2))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    (flightResponse1, flightResponse2, flightResponse3) -> {
                        List<FlightAvailibilityResponse> finalResponse = new ArrayList<>();
                        finalResponse.add(flightResponse1);
                        finalResponse.add(flightResponse2);
                        finalResponse.add(flightResponse3);
                        model.get(0).setResponse(flightResponse1.getGetFlightAvailibilityResponse());
                        model.get(1).setResponse(flightResponse2.getGetFlightAvailibilityResponse());
                        model.get(2).setResponse(flightResponse3.getGetFlightAvailibilityResponse());
                        return finalResponse;
                    }
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<FlightAvailibilityResponse> flightAvailibilityResponses) {
                            // Any leg carrying an error, not only the last one, stops the
                            // three-leg result from being shown.
                            int posiiton = checkError(flightAvailibilityResponses);

                            if (posiiton == -1) {
                                getMulticityFLightDetailsOneWay(flightAvailibilityResponses);
                            } else {
                                binding.layoutDetails.setVisibility(View.GONE);
                                binding.loadingScreen.setVisibility(View.VISIBLE);
                                binding.process.setVisibility(View.GONE);
                                binding.data.setText(flightAvailibilityResponses.get(posiiton).getError());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.process.setVisibility(View.GONE);
                            binding.data.setText("Error in finding data");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        // Four legs: the same zip-and-store flow, with one request per leg written on a single
        // line each.
        if (model.size() == 4) {
            Observable.zip(
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(0)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(1)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(2)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(3)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),

                    (flightResponse1, flightResponse2, flightResponse3, flightResponse4) -> {
                        List<FlightAvailibilityResponse> finalResponse = new ArrayList<>();
                        finalResponse.add(flightResponse1);
                        finalResponse.add(flightResponse2);
                        finalResponse.add(flightResponse3);
                        finalResponse.add(flightResponse4);
                        model.get(0).setResponse(flightResponse1.getGetFlightAvailibilityResponse());
                        model.get(1).setResponse(flightResponse2.getGetFlightAvailibilityResponse());
                        model.get(2).setResponse(flightResponse3.getGetFlightAvailibilityResponse());
                        model.get(3).setResponse(flightResponse4.getGetFlightAvailibilityResponse());
                        return finalResponse;
                    }
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<FlightAvailibilityResponse> flightAvailibilityResponses) {
                            // For four legs the results are split and shown only when no response
                            // carries an error.
                            int posiiton = checkError(flightAvailibilityResponses);

                            if (posiiton == -1) {
                                getMulticityFLightDetailsOneWay(flightAvailibilityResponses);
                            } else {
                                binding.layoutDetails.setVisibility(View.GONE);
                                binding.loadingScreen.setVisibility(View.VISIBLE);
                                binding.process.setVisibility(View.GONE);
                                binding.data.setText(flightAvailibilityResponses.get(posiiton).getError());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.process.setVisibility(View.GONE);
                            binding.data.setText("Error in finding data");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        // Five legs: the same flow; the zipper stores responses one to five into model entries
        // zero to four.
        if (model.size() == 5) {
            Observable.zip(
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(0))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(1))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(2))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(3))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                            .getFlightAvailablity(inputList.get(4))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()),
                    (flightResponse1, flightResponse2, flightResponse3, flightResponse4, flightResponse5) -> {
                        List<FlightAvailibilityResponse> finalResponse = new ArrayList<>();
                        finalResponse.add(flightResponse1);
                        finalResponse.add(flightResponse2);
                        finalResponse.add(flightResponse3);
                        finalResponse.add(flightResponse4);
                        finalResponse.add(flightResponse5);
                        model.get(0).setResponse(flightResponse1.getGetFlightAvailibilityResponse());
                        model.get(1).setResponse(flightResponse2.getGetFlightAvailibilityResponse());
                        model.get(2).setResponse(flightResponse3.getGetFlightAvailibilityResponse());
                        model.get(3).setResponse(flightResponse4.getGetFlightAvailibilityResponse());
                        model.get(4).setResponse(flightResponse5.getGetFlightAvailibilityResponse());
                        return finalResponse;
                    }
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<FlightAvailibilityResponse> flightAvailibilityResponses) {
                            // The error check covers all five responses before anything is split.
                            int posiiton = checkError(flightAvailibilityResponses);

                            if (posiiton == -1) {
                                getMulticityFLightDetailsOneWay(flightAvailibilityResponses);
                            } else {
                                binding.layoutDetails.setVisibility(View.GONE);
                                binding.loadingScreen.setVisibility(View.VISIBLE);
                                binding.process.setVisibility(View.GONE);
                                binding.data.setText(flightAvailibilityResponses.get(posiiton).getError());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.process.setVisibility(View.GONE);
                            binding.data.setText("Error in finding data");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        // Six legs, the largest count this method handles.
        if (model.size() == 6) {
            Observable.zip(
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(0)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(1)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(2)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(3)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(4)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                    RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getFlightAvailablity(inputList.get(5)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),

                    (flightResponse1, flightResponse2, flightResponse3, flightResponse4, flightResponse5, flightResponse6) -> {
                        List<FlightAvailibilityResponse> finalResponse = new ArrayList<>();
                        finalResponse.add(flightResponse1);
                        finalResponse.add(flightResponse2);
                        finalResponse.add(flightResponse3);
                        finalResponse.add(flightResponse4);
                        finalResponse.add(flightResponse5);
                        finalResponse.add(flightResponse6);
                        model.get(0).setResponse(flightResponse1.getGetFlightAvailibilityResponse());
                        model.get(1).setResponse(flightResponse2.getGetFlightAvailibilityResponse());
                        model.get(2).setResponse(flightResponse3.getGetFlightAvailibilityResponse());
                        model.get(3).setResponse(flightResponse4.getGetFlightAvailibilityResponse());
                        model.get(4).setResponse(flightResponse5.getGetFlightAvailibilityResponse());
                        model.get(5).setResponse(flightResponse6.getGetFlightAvailibilityResponse());
                        return finalResponse;
                    }
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<FlightAvailibilityResponse> flightAvailibilityResponses) {
                            // Six responses are checked together; one error shows that leg's
                            // message instead of the list.
                            int posiiton = checkError(flightAvailibilityResponses);

                            if (posiiton == -1) {
                                getMulticityFLightDetailsOneWay(flightAvailibilityResponses);
                            } else {
                                binding.layoutDetails.setVisibility(View.GONE);
                                binding.loadingScreen.setVisibility(View.VISIBLE);
                                binding.process.setVisibility(View.GONE);
                                binding.data.setText(flightAvailibilityResponses.get(posiiton).getError());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.process.setVisibility(View.GONE);
                            binding.data.setText("Error in finding data");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Per-leg search parameters, filled from the intent by getFlights.
     */
    private List<HashMap<String, String>> inputList = new ArrayList<>();

    /**
     * Per-leg verification, started by the continue button. It verifies each leg's picked track
     * number in parallel and writes each verified itinerary with its fares and stops. It then
     * requests extra services for the stored final flights and opens the details dialog. Only two
     * to six legs are handled.
     */
    private void getVerifyFlightDetails() {

        try {

            // Gets the database manager and calls deleteData before anything from this
            // verification is written.
            MyHandler.initializedInstance(this);
            db = MyHandler.getInstance().databaseManager;
            db.deleteData();
            // Dismissed by the error paths or by onComplete of the later services call.
            showProgressDialog("Processing");
            List<VerifyRequest> input = new ArrayList<>();
            // All requests are built before any response arrives, because each uses its leg's
            // search response, which the zipper below replaces with the verified one.
            for (int i = 0; i < model.size(); i++) {
                input.add(getInputParamerter(i));
            }
            List<FlightAvailibilityResponse> finalResponse = new ArrayList<>();
            if (model.size() == 2) {
                Observable.zip(
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(0))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                        , RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(1))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        (flightResponse1, flightResponse2) -> {
                            List<FlightAvailibilityResponse> finalResponse1 = new ArrayList<>();
                            finalResponse1.add(flightResponse1);
                            finalResponse1.add(flightResponse2);
                            // From here on, model holds verified responses, so later detail
                            // dialogs and leg taps read verified segments.
                            model.get(0).setResponse(flightResponse1.getGetVerifiedFlights());
                            model.get(1).setResponse(flightResponse2.getGetVerifiedFlights());
                            return finalResponse1;
                        }
                ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<FlightAvailibilityResponse> responseList) {

                                // Any leg error stops the flow: the progress dialog closes and
                                // that leg's error is shown, with nothing written after the
                                // earlier deleteData.
                                int posiiton = checkError(responseList);
                                Log.d("I am here", "I am after check ");
                                if (posiiton == -1) {
                                    // Legs are written in order. Each generateFinalFlights call
                                    // writes its stops and clears stopDetailsNew before the next
                                    // leg.
                                    addFlightsAndFare(responseList.get(0));
                                    generateFinalFlights(responseList.get(0));
                                    addFlightsAndFare(responseList.get(1));
                                    generateFinalFlights(responseList.get(1));
                                    // One service request per final flight stored in the database,
                                    // read here by leg index, so the database must hold at least
                                    // one final flight per leg.
                                    List<HashMap<String, String>> inputHashMap = getInputHashMap();
                                    Observable.zip(
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(0))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(1))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            (additionalServiceResponse1, additionalServiceResponse2) -> {
                                                List<GetAdditionalServiceResponse> additionalServiceResponseList = new ArrayList<>();
                                                additionalServiceResponseList.add(additionalServiceResponse1);
                                                additionalServiceResponseList.add(additionalServiceResponse2);
                                                return additionalServiceResponseList;
                                            }
                                    ).subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<GetAdditionalServiceResponse>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(List<GetAdditionalServiceResponse> additionalServiceResponseList) {
                                                    // Services are stored for each response without an
                                                    // error. Either way, the dialog is opened afterwards.
                                                    if (additionalServiceResponseList.get(0).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(0));
                                                    }
                                                    if (additionalServiceResponseList.get(1).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(1));
                                                    }
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed services call still opens the dialog with
                                                    // whatever the database holds at that point.
                                                    dismissProgressDialog();
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onComplete() {
                                                    // After onNext the progress dialog is
                                                    // dismissed on completion; onError dismisses it.
                                                    dismissProgressDialog();
                                                }
                                            });
                                } else {
                                    // The verification reported an error, so no database writes or
                                    // services calls happen for this attempt.
                                    dismissProgressDialog();
                                    Toast.makeText(getApplicationContext(), responseList.get(posiiton).getError(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed verification request shows the exception's message. The
                                // database stays as deleteData left it.
                                dismissProgressDialog();
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            // Three legs: verifies, writes three itineraries, then fetches services for three
            // final flights.
            if (model.size() == 3) {
                Observable.zip(
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(0))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                        , RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(1))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(2))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        (flightResponse1, flightResponse2, flightResponse3) -> {
                            List<FlightAvailibilityResponse> finalResponse1 = new ArrayList<>();
                            finalResponse1.add(flightResponse1);
                            finalResponse1.add(flightResponse2);
                            finalResponse1.add(flightResponse3);
                            model.get(0).setResponse(flightResponse1.getGetVerifiedFlights());
                            model.get(1).setResponse(flightResponse2.getGetVerifiedFlights());
                            model.get(2).setResponse(flightResponse3.getGetVerifiedFlights());
                            return finalResponse1;
                        }
                ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<FlightAvailibilityResponse> responseList) {

                                int posiiton = checkError(responseList);
                                Log.d("I am here", "I am after check ");
                                if (posiiton == -1) {
                                    // The three verified legs are written in leg order, each with
                                    // its fares and then its merged flights and stops.
                                    addFlightsAndFare(responseList.get(0));
                                    generateFinalFlights(responseList.get(0));
                                    addFlightsAndFare(responseList.get(1));
                                    generateFinalFlights(responseList.get(1));
                                    addFlightsAndFare(responseList.get(2));
                                    generateFinalFlights(responseList.get(2));
                                    List<HashMap<String, String>> inputHashMap = getInputHashMap();
                                    Observable.zip(
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(0))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(1))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(2))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            (additionalServiceResponse1, additionalServiceResponse2, additionalServiceResponse3) -> {
                                                List<GetAdditionalServiceResponse> additionalServiceResponseList = new ArrayList<>();
                                                additionalServiceResponseList.add(additionalServiceResponse1);
                                                additionalServiceResponseList.add(additionalServiceResponse2);
                                                additionalServiceResponseList.add(additionalServiceResponse3);
                                                return additionalServiceResponseList;
                                            }
                                    ).subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<GetAdditionalServiceResponse>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(List<GetAdditionalServiceResponse> additionalServiceResponseList) {
                                                    // Each service response with an error is skipped on
                                                    // its own; the dialog opens either way.
                                                    if (additionalServiceResponseList.get(0).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(0));
                                                    }
                                                    if (additionalServiceResponseList.get(1).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(1));
                                                    }
                                                    if (additionalServiceResponseList.get(2).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(2));
                                                    }
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // With three legs, a failed services call still
                                                    // closes the progress dialog and opens the details
                                                    // dialog.
                                                    dismissProgressDialog();
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onComplete() {
                                                    dismissProgressDialog();
                                                }
                                            });
                                } else {
                                    // A leg error leaves the progress dialog closed and shows only
                                    // that leg's message.
                                    dismissProgressDialog();
                                    Toast.makeText(getApplicationContext(), responseList.get(posiiton).getError(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            // Four legs: the same verify, write and services sequence.
            if (model.size() == 4) {
                Observable.zip(
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(0))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                        , RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(1))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(2))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(3))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        (flightResponse1, flightResponse2, flightResponse3, flightResponse4) -> {
                            List<FlightAvailibilityResponse> finalResponse1 = new ArrayList<>();
                            finalResponse1.add(flightResponse1);
                            finalResponse1.add(flightResponse2);
                            finalResponse1.add(flightResponse3);
                            finalResponse1.add(flightResponse4);
                            model.get(0).setResponse(flightResponse1.getGetVerifiedFlights());
                            model.get(1).setResponse(flightResponse2.getGetVerifiedFlights());
                            model.get(2).setResponse(flightResponse3.getGetVerifiedFlights());
                            model.get(3).setResponse(flightResponse4.getGetVerifiedFlights());
                            return finalResponse1;
                        }
                ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<FlightAvailibilityResponse> responseList) {

                                int posiiton = checkError(responseList);
                                Log.d("I am here", "I am after check ");
                                if (posiiton == -1) {
                                    // Writes the four verified legs in order.
                                    addFlightsAndFare(responseList.get(0));
                                    generateFinalFlights(responseList.get(0));
                                    addFlightsAndFare(responseList.get(1));
                                    generateFinalFlights(responseList.get(1));
                                    addFlightsAndFare(responseList.get(2));
                                    generateFinalFlights(responseList.get(2));
                                    addFlightsAndFare(responseList.get(3));
                                    generateFinalFlights(responseList.get(3));
                                    List<HashMap<String, String>> inputHashMap = getInputHashMap();
                                    Observable.zip(
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(0))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(1))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(2))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(3))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            (additionalServiceResponse1, additionalServiceResponse2, additionalServiceResponse3, additionalServiceResponse4) -> {
                                                List<GetAdditionalServiceResponse> additionalServiceResponseList = new ArrayList<>();
                                                additionalServiceResponseList.add(additionalServiceResponse1);
                                                additionalServiceResponseList.add(additionalServiceResponse2);
                                                additionalServiceResponseList.add(additionalServiceResponse3);
                                                additionalServiceResponseList.add(additionalServiceResponse4);
                                                return additionalServiceResponseList;
                                            }
                                    ).subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<GetAdditionalServiceResponse>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(List<GetAdditionalServiceResponse> additionalServiceResponseList) {
                                                    // Services from each of the four responses are
                                                    // stored only when that response has no error.
                                                    if (additionalServiceResponseList.get(0).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(0));
                                                    }
                                                    if (additionalServiceResponseList.get(1).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(1));
                                                    }
                                                    if (additionalServiceResponseList.get(2).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(2));
                                                    }
                                                    if (additionalServiceResponseList.get(3).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(3));
                                                    }
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed services call for four legs still opens
                                                    // the details dialog.
                                                    dismissProgressDialog();
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onComplete() {
                                                    dismissProgressDialog();
                                                }
                                            });
                                } else {
                                    dismissProgressDialog();
                                    Toast.makeText(getApplicationContext(), responseList.get(posiiton).getError(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            // Five legs: the same sequence with five verification and five services requests.
            if (model.size() == 5) {
                Observable.zip(
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(0))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                        , RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(1))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(2))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(3))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(4))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        (flightResponse1, flightResponse2, flightResponse3, flightResponse4, flightResponse5) -> {
                            List<FlightAvailibilityResponse> finalResponse1 = new ArrayList<>();
                            finalResponse1.add(flightResponse1);
                            finalResponse1.add(flightResponse2);
                            finalResponse1.add(flightResponse3);
                            finalResponse1.add(flightResponse4);
                            finalResponse1.add(flightResponse5);
                            model.get(0).setResponse(flightResponse1.getGetVerifiedFlights());
                            model.get(1).setResponse(flightResponse2.getGetVerifiedFlights());
                            model.get(2).setResponse(flightResponse3.getGetVerifiedFlights());
                            model.get(3).setResponse(flightResponse4.getGetVerifiedFlights());
                            model.get(4).setResponse(flightResponse5.getGetVerifiedFlights());
                            return finalResponse1;
                        }
                ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<FlightAvailibilityResponse> responseList) {

                                int posiiton = checkError(responseList);
                                Log.d("I am here", "I am after check ");
                                if (posiiton == -1) {
                                    // Writes the five verified legs in order; each call pair
                                    // handles one leg.
                                    addFlightsAndFare(responseList.get(0));
                                    generateFinalFlights(responseList.get(0));
                                    addFlightsAndFare(responseList.get(1));
                                    generateFinalFlights(responseList.get(1));
                                    addFlightsAndFare(responseList.get(2));
                                    generateFinalFlights(responseList.get(2));
                                    addFlightsAndFare(responseList.get(3));
                                    generateFinalFlights(responseList.get(3));
                                    addFlightsAndFare(responseList.get(4));
                                    generateFinalFlights(responseList.get(4));
                                    List<HashMap<String, String>> inputHashMap = getInputHashMap();
                                    Observable.zip(
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(0))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(1))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(2))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(3))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(4))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            (additionalServiceResponse1, additionalServiceResponse2, additionalServiceResponse3, additionalServiceResponse4, additionalServiceResponse5) -> {
                                                List<GetAdditionalServiceResponse> additionalServiceResponseList = new ArrayList<>();
                                                additionalServiceResponseList.add(additionalServiceResponse1);
                                                additionalServiceResponseList.add(additionalServiceResponse2);
                                                additionalServiceResponseList.add(additionalServiceResponse3);
                                                additionalServiceResponseList.add(additionalServiceResponse4);
                                                additionalServiceResponseList.add(additionalServiceResponse5);
                                                return additionalServiceResponseList;
                                            }
                                    ).subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<GetAdditionalServiceResponse>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(List<GetAdditionalServiceResponse> additionalServiceResponseList) {
                                                    // Stores the services of each of the five responses
                                                    // that came back without an error.
                                                    if (additionalServiceResponseList.get(0).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(0));
                                                    }
                                                    if (additionalServiceResponseList.get(1).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(1));
                                                    }
                                                    if (additionalServiceResponseList.get(2).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(2));
                                                    }
                                                    if (additionalServiceResponseList.get(3).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(3));
                                                    }
                                                    if (additionalServiceResponseList.get(4).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(4));
                                                    }
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed services call for five legs still opens
                                                    // the details dialog after closing the progress
                                                    // dialog.
                                                    dismissProgressDialog();
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onComplete() {
                                                    dismissProgressDialog();
                                                }
                                            });
                                } else {
                                    dismissProgressDialog();
                                    Toast.makeText(getApplicationContext(), responseList.get(posiiton).getError(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissProgressDialog();
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            // Six legs, the most this method handles; other counts leave the progress dialog
            // showing without a request.
            if (model.size() == 6) {
                Observable.zip(
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(0))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                        , RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(1))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(2))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(3))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(4))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                .getVerifyFlightDetail(input.get(5))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread()),
                        (flightResponse1, flightResponse2, flightResponse3, flightResponse4, flightResponse5, flightResponse6) -> {
                            List<FlightAvailibilityResponse> finalResponse1 = new ArrayList<>();
                            finalResponse1.add(flightResponse1);
                            finalResponse1.add(flightResponse2);
                            finalResponse1.add(flightResponse3);
                            finalResponse1.add(flightResponse4);
                            finalResponse1.add(flightResponse5);
                            finalResponse1.add(flightResponse6);
                            model.get(0).setResponse(flightResponse1.getGetVerifiedFlights());
                            model.get(1).setResponse(flightResponse2.getGetVerifiedFlights());
                            model.get(2).setResponse(flightResponse3.getGetVerifiedFlights());
                            model.get(3).setResponse(flightResponse4.getGetVerifiedFlights());
                            model.get(4).setResponse(flightResponse5.getGetVerifiedFlights());
                            model.get(5).setResponse(flightResponse6.getGetVerifiedFlights());
                            return finalResponse1;
                        }
                ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<FlightAvailibilityResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<FlightAvailibilityResponse> responseList) {

                                int posiiton = checkError(responseList);
                                Log.d("I am here", "I am after check ");
                                if (posiiton == -1) {
                                    // Writes the six verified legs in order.
                                    addFlightsAndFare(responseList.get(0));
                                    generateFinalFlights(responseList.get(0));
                                    addFlightsAndFare(responseList.get(1));
                                    generateFinalFlights(responseList.get(1));
                                    addFlightsAndFare(responseList.get(2));
                                    generateFinalFlights(responseList.get(2));
                                    addFlightsAndFare(responseList.get(3));
                                    generateFinalFlights(responseList.get(3));
                                    addFlightsAndFare(responseList.get(4));
                                    generateFinalFlights(responseList.get(4));
                                    addFlightsAndFare(responseList.get(5));
                                    generateFinalFlights(responseList.get(5));
                                    List<HashMap<String, String>> inputHashMap = getInputHashMap();
                                    Observable.zip(
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(0))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(1))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(2))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(3))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(4))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            RetrofitClient.getFlightClient().create(CryptoCurrencyService.class)
                                                    .getAdditionalServices(inputHashMap.get(5))
                                                    .subscribeOn(Schedulers.newThread())
                                                    .observeOn(AndroidSchedulers.mainThread()),
                                            (additionalServiceResponse1, additionalServiceResponse2, additionalServiceResponse3, additionalServiceResponse4, additionalServiceResponse5, additionalServiceResponse6) -> {
                                                List<GetAdditionalServiceResponse> additionalServiceResponseList = new ArrayList<>();
                                                additionalServiceResponseList.add(additionalServiceResponse1);
                                                additionalServiceResponseList.add(additionalServiceResponse2);
                                                additionalServiceResponseList.add(additionalServiceResponse3);
                                                additionalServiceResponseList.add(additionalServiceResponse4);
                                                additionalServiceResponseList.add(additionalServiceResponse5);
                                                additionalServiceResponseList.add(additionalServiceResponse6);
                                                return additionalServiceResponseList;
                                            }
                                    ).subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<List<GetAdditionalServiceResponse>>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(List<GetAdditionalServiceResponse> additionalServiceResponseList) {
                                                    // Stores the services of each error-free response
                                                    // among the six, then opens the dialog.
                                                    if (additionalServiceResponseList.get(0).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(0));
                                                    }
                                                    if (additionalServiceResponseList.get(1).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(1));
                                                    }
                                                    if (additionalServiceResponseList.get(2).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(2));
                                                    }
                                                    if (additionalServiceResponseList.get(3).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(3));
                                                    }
                                                    if (additionalServiceResponseList.get(4).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(4));
                                                    }
                                                    if (additionalServiceResponseList.get(5).getError() == null) {
                                                        addServicesToDatabase(additionalServiceResponseList.get(5));
                                                    }
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed services call for six legs still opens
                                                    // the details dialog.
                                                    dismissProgressDialog();
                                                    GotoNextScreen();
                                                }

                                                @Override
                                                public void onComplete() {
                                                    dismissProgressDialog();
                                                }
                                            });
                                } else {
                                    dismissProgressDialog();
                                    Toast.makeText(getApplicationContext(), responseList.get(posiiton).getError(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed six-leg verification shows the exception message and
                                // sends no services calls.
                                dismissProgressDialog();
                                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }


        } catch (Exception e) {
            // An exception while preparing the requests, such as one from a leg whose model entry
            // has no response, shows a message and still opens the details dialog.
            Toast.makeText(this, "Internal server error", Toast.LENGTH_SHORT).show();
            GotoNextScreen();
        }
    }

    /**
     * Opens VerifiedFlightDetails for the per-leg flow. The token is every picked track number
     * appended with no separator, in trackNoList's iteration order; for example, T1 and T2 give
     * "T1T2". callFrom is set to "Normal" for this flow.
     */
    private void GotoNextScreen() {
        Bundle args = new Bundle();
        StringBuilder trackNo = new StringBuilder();
        for (Map.Entry<Integer, String> me : trackNoList.entrySet()) {
            trackNo.append(me.getValue());
        }
        args.putSerializable("request", request);
        args.putSerializable("tokenNumber", trackNo.toString());
        args.putSerializable("callFrom", "Normal");
        VerifiedFlightDetails details = new VerifiedFlightDetails();
        details.setArguments(args);
        details.show(getSupportFragmentManager(), "Details");
    }

    /**
     * Stores each service item of the first SSR response group only. Further groups are not read,
     * and an empty group list throws.
     */
    private void addServicesToDatabase(GetAdditionalServiceResponse getAdditionalServicesResponse) {
        for (int i = 0; i < getAdditionalServicesResponse.getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().size(); i++) {
            db.AddServices(getAdditionalServicesResponse.getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().get(i));
        }
    }

    /**
     * Returns the index of the last response with a non-null error, or -1 when none has one.
     * Example: errors at legs 0 and 2 give 2.
     */
    private int checkError(List<FlightAvailibilityResponse> responseList) {
        int position = -1;
        for (int i = 0; i < responseList.size(); i++) {
            if (responseList.get(i).getError() != null) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Builds leg i's verification request from its picked track number, the stored user name and
     * password, an empty rType, and the airport and airline lists of leg i's current response.
     */
    private VerifyRequest getInputParamerter(int i) {
        VerifyRequest verifyRequest = new VerifyRequest();
        verifyRequest.setTrackNo(trackNoList.get(i));
        verifyRequest.setUserName(AppPreference.getInstance(this).getUserName());
        verifyRequest.setUserPassword(AppPreference.getInstance(this).getPassword());
        verifyRequest.setrType("");
        verifyRequest.setAirportListItems(model.get(i).getResponse().getAirportList());
        verifyRequest.setAirlineListItems(model.get(i).getResponse().getAirlineList());
        return verifyRequest;
    }


    /**
     * One parameter map per final flight in the database, in the order getFinalFlights returns.
     * Each map holds the credentials from credprems plus that flight's track number, which
     * replaces any TrackNo the baggage dialog left in credprems.
     */
    private List<HashMap<String, String>> getInputHashMap() {
        List<HashMap<String, String>> input = new ArrayList<>();

        for (int i = 0; i < db.getFinalFlights().size(); i++) {
            HashMap<String, String> finalInput = new HashMap<>();
            finalInput.putAll(credprems);
            finalInput.put("TrackNo", db.getFinalFlights().get(i).getTrackNo());
            input.add(finalInput);
        }
        return input;
    }

    /**
     * Milliseconds from arrivalTime to ndepaturetime, both in dd/MM/yyyy hh:mm form with a 12-hour
     * hour field. If either string fails to parse, the result is null. Example: 10:00 then 11:30
     * on the same day gives 5400000.
     */
    public Long totalhurs(String arrivalTime, String ndepaturetime) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm");
        Date mDate = null;
        try {
            Date d1 = format.parse(arrivalTime);
            Date d2 = format.parse(ndepaturetime);
            mDate = d2;
            long timeInMilliseconds = mDate.getTime() - d1.getTime();
            return timeInMilliseconds;
        } catch (ParseException e) {
            // unparsable dates yield no duration
        }
        return null;
    }

    /**
     * Writes every verified segment, then writes the first fare entry as both the fare and the
     * adult fare, keyed by the first segment's track number. Child and infant fares are written
     * only when request counts them above zero; both counts must be numeric, or parseInt throws.
     */
    public void addFlightsAndFare(FlightAvailibilityResponse response) {
        for (int i = 0; i < response.getGetVerifiedFlights().getFlightDetails().size(); i++) {
            db.AddFlight(response.getGetVerifiedFlights().getFlightDetails().get(i));
        }
        db.AddFare(response.getGetVerifiedFlights().getFareDetails().get(0), response.getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
        db.AddAdultFare(response.getGetVerifiedFlights().getFareDetails().get(0), response.getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
        if (Integer.parseInt(request.get("noofChild")) > 0) {
            db.AddChildFare(response.getGetVerifiedFlights().getFareDetails().get(0), response.getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
        }
        if (Integer.parseInt(request.get("noofInfant")) > 0) {
            db.AddInfantFare(response.getGetVerifiedFlights().getFareDetails().get(0), response.getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
        }
    }

    /**
     * Groups the verified segments by SrNo, merges each group into a final flight and stores it.
     * It then stores the stops gathered meanwhile and clears them, so the next leg starts with an
     * empty list.
     */
    public void generateFinalFlights(FlightAvailibilityResponse response) {
        HashMap<String, List<FlightDetailsItem>> hashMapList = new HashMap<>();
        hashMapList = generateFlightMap(response.getGetVerifiedFlights().getFlightDetails());
        List<FlightDetailsItem> flightDetailsItems = generateFlightDetailItemsForMulticity(hashMapList);
        for (int i = 0; i < flightDetailsItems.size(); i++) {
            db.AddFinalFlights(flightDetailsItems.get(i));
        }
        if (stopDetailsNew.size() > 0) {
            db.addStops(stopDetailsNew);
        }
        stopDetailsNew.clear();
    }

    /**
     * Builds the leg strip, the flight list and the airline strip from the current results, then
     * seeds the per-leg maps and the credentials. It runs after every successful search, so it
     * re-creates the adapters and resets every leg's amount to 0.0 and its row to -1.
     */
    private void initView() {

        modelAdapter = new ModelAdapter(this, this.model, this);
        binding.flightdetailsRecyclerview.setAdapter(modelAdapter);
        modelAdapter.notifyDataSetChanged();
        // The flight adapter receives the stopDetails object itself, so stops appended later by
        // addStop reach it.
        adapter = new DisplayFlightAdapter(this, this, stopDetails, 3);
        binding.displayFlightRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Single-request flow: rows come from hash, sorted cheapest first. flightDetailsItems
        // becomes a copy, so later sort buttons reorder the copy and leave hash alone, while
        // filteredList points at hash until the next refresh.
        if (callFrom.equalsIgnoreCase("Multicity1")) {
            adapter.setFareDetails(response.getFareDetails());
            Collections.sort(hash, new Comparator<FlightDetailsItem>() {
                public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {

                    Double x1 = o1.getTotalAmountDouble();
                    Double x2 = o2.getTotalAmountDouble();
                    return x1.compareTo(x2);
                }
            });
            filterList("", hash);


            flightDetailsItems = new ArrayList<>(hash);
            adapterAirline = new TwoWAyAirlineAdapter(this, response.getAirlineList(), this);
            binding.airlineRecyclerview.setAdapter(adapterAirline);
            adapterAirline.notifyDataSetChanged();
        } else {
            // Per-leg flow: leg 0 is shown first, cheapest first, and flightDetailsItems shares
            // leg 0's list. The airline strip lists leg 0's airlines and is not rebuilt when
            // another leg is tapped.
            Collections.sort(model.get(0).getFlights(), new Comparator<FlightDetailsItem>() {
                public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {

                    Double x1 = o1.getTotalAmountDouble();
                    Double x2 = o2.getTotalAmountDouble();
                    return x1.compareTo(x2);
                }
            });
            filterList("", model.get(0).getFlights());
            adapter.setFareDetails(model.get(0).getResponse().getFareDetails());
            flightDetailsItems = model.get(0).getFlights();
            adapterAirline = new TwoWAyAirlineAdapter(this, model.get(0).getResponse().getAirlineList(), this);
            binding.airlineRecyclerview.setAdapter(adapterAirline);
            adapterAirline.notifyDataSetChanged();
        }


        // Every leg starts with amount 0.0 and row -1. This makes the running total valid, and it
        // makes the size check on the continue button pass.
        for (int i = 0; i < model.size(); i++) {
            amountList.put(i, 0.0);
            selectedFlightPosition.put(i, -1);
        }
        // Credentials for the baggage and services calls are taken from request here, so those
        // calls expect initView to have run first.
        credprems.put("userName", request.get("userName"));
        credprems.put("userPassword", request.get("userPassword"));
        credprems.put("rType", request.get("rType"));

    }

    /**
     * Same rule as the two-argument form, applied to flightDetailsItems. The sort buttons and
     * refresh call it with an empty query to re-show the full list.
     */
    private void filterList(String s) {

        if (flightDetailsItems != null) {
            if (flightDetailsItems.size() == 0) {
                return;
            }
            if (TextUtils.isEmpty(s) || s.length() <= 1) {
                filteredList = flightDetailsItems;
            }

            updateAdapter(filteredList);
        }
    }


    /**
     * Filters the current list by the airline at this position in the airline strip's list. Names with
     * underscores must match exactly after the underscores become spaces. Other names match by
     * case-insensitive substring.
     */
    @Override
    public void onItemSelection(int position) {
        List<FlightDetailsItem> finalList = new ArrayList<>();
        // the one-PNR search keeps its airlines in response, the per-journey search in leg 0's response
        String airlinename = (response != null ? response : model.get(0).getResponse()).getAirlineList().get(position).getAirlineName();
        // Turns the eye toggle off before the filtered rows appear.
        binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility));
        flageye = false;
        // Filters the full current list, so choosing a second airline replaces the first airline
        // filter rather than narrowing it further.
        for (int i = 0; i < flightDetailsItems.size(); i++) {
            FlightDetailsItem item = flightDetailsItems.get(i);
            Log.d("Log", i + item.toString());
            // Items with an empty airline name never match. Example: Foo_Air matches a selected
            // Foo Air but not Foo, while FooAir Express matches Foo because Foo is a substring of
            // it.
            if (!item.getAirlineName().isEmpty() || !item.getAirlineName().equalsIgnoreCase("")) {
                if (item.getAirlineName().contains("_")) {
                    String airline = item.getAirlineName().replace("_", " ");
                    if (airlinename.equalsIgnoreCase(airline)) {
                        Log.d("aireLineInList", airline);
                        finalList.add(item);
                    }
                } else {
                    if (item.getAirlineName().toLowerCase().contains(airlinename.toLowerCase())) {
                        finalList.add(item);
                        Log.d("aireLineInList", item.getAirlineName());
                    }
                }
            }
        }
        // The result becomes filteredList, so later row taps index into the filtered rows.
        filteredList = finalList;
        updateAdapter(finalList);
    }

    /**
     * Handles a tap on a flight row; position indexes filteredList. In the single-request flow, a
     * details tap opens the segment dialog and any other tap verifies that itinerary at once. In
     * the per-leg flow, a tap records the pick for currentId and updates the total and the button
     * text. Any exception in the per-leg branch is only logged.
     */
    @Override
    public void onItemClick(int position, Boolean isDetails) {
        if (callFrom.equalsIgnoreCase("Multicity1")) {
            if (isDetails) {
                DisplayFlightDetails(position);
            } else {
                FlightDetailsItem item = filteredList.get(position);
                // Rows without a track number cannot be verified, so the tap does nothing.
                if (item.getTrackNo() != null && !item.getTrackNo().isEmpty()) {
                    getVerifyFlightDetails(item.getTrackNo());
                }
            }
        } else {
            try {
                if (isDetails) {
                    DisplayFlightDetails(position);
                } else {
                    // A new pick on the same leg overwrites that leg's row, track number and
                    // amount.
                    selectedFlightPosition.put(currentId, position);
                    trackNoList.put(currentId, filteredList.get(position).getTrackNo());
                    amountList.put(currentId, filteredList.get(position).getTotalAmountDouble());
                    binding.filterFlight.setVisibility(View.VISIBLE);
                    // With a single leg, the total shows the picked row's amount with markup
                    // instead of a sum.
                    if (model.size() == 1) {
                        binding.toalCost.setText("" + filteredList.get(position).getTotalAmountWithMarkup());
                    } else {
                        amountTwo = 0.0;
                        selectedJourney.put(currentId, currentId);
                        // Running total over legs 0 to size-1, with unpicked legs adding their
                        // seeded 0.0. Example: picks of 4500.0 and 3200.0 on two of three legs
                        // show 7700.0.
                        for (int i = 0; i < amountList.size(); i++) {
                            amountTwo += amountList.get(i);
                        }
                        binding.toalCost.setText("" + amountTwo);
                        // Until every leg has a pick, the button names the leg after the current
                        // one as the next to choose.
                        if (selectedJourney.size() != model.size()) {
                            if (currentId < model.size()) {
                                binding.continueToProceed.setText("Select+ " + model.get(currentId + 1).getSource() + "-" + model.get(currentId + 1).getDestination());
                            }
                        } else {
                            amountTwo = 0.0;
                            // The exact text continue is what the continue button checks before it
                            // starts verification.
                            binding.continueToProceed.setText("continue");
                            for (int i = 0; i < amountList.size(); i++) {
                                amountTwo += amountList.get(i);
                            }
                            binding.toalCost.setText("" + amountTwo);
                        }
                    }
                }
            } catch (Exception e) {
                Log.d("Error*****", e.getMessage());
            }
        }
    }

    /**
     * Row callback for baggage; opens the baggage dialog for that track number.
     */
    @Override
    public void getBaggageDetails(String trackno) {
        DisplayBaggageDetailsDilog(trackno);
    }

    /**
     * Shows the dialog with its progress bar straight away. When the network is up, it fetches
     * baggage allowances for the track number and adds one block per sector. The request reuses
     * credprems, so the TrackNo put there remains in that map afterwards.
     */
    private void DisplayBaggageDetailsDilog(String trackno) {
        androidx.appcompat.app.AlertDialog.Builder alertdialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        final FinalbookingDilogBinding passengerDilog = FinalbookingDilogBinding.inflate(getLayoutInflater());
        alertdialog.setView(passengerDilog.getRoot());
        androidx.appcompat.app.AlertDialog dialog = alertdialog.create();
        passengerDilog.title.setText("Baggage  details");
        passengerDilog.done.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

        if (Utils.isNetworkConnected(this)) {
            if (AccessController.getContext() != null) {

                showProgressDialog("Fetching Baggage details");
                passengerDilog.progressBar.setVisibility(View.VISIBLE);
                credprems.put("TrackNo", trackno);
                List<Sector> baggs = new ArrayList<>();
                RetrofitClient.getRetroFitService().GetBaggageAllowances(credprems).enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        dismissProgressDialog();

                        // The expected body is a BaggageAllowance object holding a Sectors array,
                        // where each sector has SectorDetail, AdultCheckedIn, ChildCheckedIn and
                        // InfantCheckedIn strings. A sector missing any of these fields throws,
                        // and the catch closes the dialog.
                        if (response.isSuccessful()) {

                            try {
                                JsonObject jsonObject = response.body();
                                if (jsonObject.has("BaggageAllowance")) {
                                    if (!jsonObject.get("BaggageAllowance").isJsonNull()) {
                                        jsonObject = jsonObject.getAsJsonObject("BaggageAllowance");
                                        if (jsonObject.has("Sectors")) {
                                            if (!jsonObject.get("Sectors").isJsonNull()) {
                                                JsonArray jsonArray = jsonObject.getAsJsonArray("Sectors");
                                                for (int i = 0; i < jsonArray.size(); i++) {
                                                    Sector sector = new Sector();
                                                    JsonObject jsonObjectSector = jsonArray.get(i).getAsJsonObject();
                                                    sector.setSectorDetail(jsonObjectSector.get("SectorDetail").getAsString());
                                                    sector.setAdultCheckedIn(jsonObjectSector.get("AdultCheckedIn").getAsString());
                                                    sector.setChildCheckedIn(jsonObjectSector.get("ChildCheckedIn").getAsString());
                                                    sector.setInfantCheckedIn(jsonObjectSector.get("InfantCheckedIn").getAsString());
                                                    baggs.add(sector);
                                                }
                                                // Rows are added only when at least one sector was
                                                // read.
                                                if (baggs.size() > 0) {
                                                    createLayout();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ee) {
                                // A parsing failure shows a message and closes both the baggage
                                // dialog and the progress dialog.
                                Utils.showMessage(MulticityDisplayFlight.this, "");
                                passengerDilog.progressBar.setVisibility(View.GONE);
                                dialog.dismiss();
                                dismissProgressDialog();
                            }

                        } else {
                            // An unsuccessful HTTP status closes the baggage dialog and shows a
                            // fixed message.
                            passengerDilog.progressBar.setVisibility(View.GONE);
                            dialog.dismiss();
                            dismissProgressDialog();
                            Utils.showMessage(MulticityDisplayFlight.this, "Error occure in verifing flight");
                        }
                    }

                    // Builds the sector blocks inside the dialog's container. Each block has a
                    // title, an adult row split by weights, and child and infant rows with the
                    // label aligned left and the value right. params1 and params2 are created once
                    // and shared by every child and infant row.
                    private void createLayout() {
                        Context mScanContext = passengerDilog.getRoot().getContext();
                        passengerDilog.progressBar.setVisibility(View.GONE);
                        dismissProgressDialog();

                        LinearLayout linearLayout = new LinearLayout(mScanContext);
                        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setLayoutParams(params);
                        passengerDilog.linearLayout.addView(linearLayout);
                        RelativeLayout.LayoutParams relativeparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params1.addRule(RelativeLayout.LEFT_OF);
                        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                        params1.setMargins(0, 10, 0, 10);
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params2.addRule(RelativeLayout.RIGHT_OF);
                        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        for (int i = 0; i < baggs.size(); i++) {
                            Sector sector = baggs.get(i);
                            TextView sectorname = new TextView(new ContextThemeWrapper(mScanContext, R.style.country));
                            ViewGroup.LayoutParams flightnoparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The margins are set on the params object after it is attached; they
                            // still take effect, because the view keeps that same object.
                            sectorname.setLayoutParams(flightnoparams);
                            ((ViewGroup.MarginLayoutParams) flightnoparams).setMargins(10, 10, 10, 10);
                            sectorname.setText(sector.getSectorDetail());
                            linearLayout.addView(sectorname);

                            LinearLayout linearLayout1 = new LinearLayout(mScanContext);
                            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams flightorefundparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // A weight sum of 3, with children weighted 2 and 1, gives the label
                            // two thirds of the row width and the value one third.
                            linearLayout1.setWeightSum(3);
                            linearLayout1.setLayoutParams(flightorefundparams);
                            linearLayout1.setBackground(mScanContext.getResources().getDrawable(R.color.gradient_bottom));
                            linearLayout.addView(linearLayout1);


                            LinearLayout.LayoutParams textonelayout = new LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f
                            );

                            TextView textone = new TextView(new ContextThemeWrapper(mScanContext, R.style.country));
                            textone.setLayoutParams(textonelayout);
                            textone.setText("Adult checkin");
                            linearLayout1.addView(textone);


                            LinearLayout.LayoutParams onelayoutparams = new LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
                            );
                            TextView one = new TextView(new ContextThemeWrapper(mScanContext, R.style.country));
                            one.setLayoutParams(onelayoutparams);
                            one.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                            one.setText(sector.getAdultCheckedIn());
                            linearLayout1.addView(one);


                            RelativeLayout relativeLayout3 = new RelativeLayout(mScanContext);
                            relativeLayout3.setLayoutParams(relativeparams);
                            relativeLayout3.setBackground(mScanContext.getResources().getDrawable(R.color.gradient_bottom));
                            linearLayout.addView(relativeLayout3);

                            TextView roundtripText = new TextView(new ContextThemeWrapper(mScanContext, R.style.country));
                            roundtripText.setLayoutParams(params1);
                            roundtripText.setText("Child checkin");
                            relativeLayout3.addView(roundtripText);
                            TextView roundtripvalue = new TextView(new ContextThemeWrapper(mScanContext, R.style.country));
                            roundtripvalue.setLayoutParams(params2);
                            roundtripvalue.setText(sector.getChildCheckedIn());
                            relativeLayout3.addView(roundtripvalue);

                            RelativeLayout relativeLayout4 = new RelativeLayout(mScanContext);
                            relativeLayout4.setLayoutParams(relativeparams);
                            relativeLayout4.setBackground(mScanContext.getResources().getDrawable(R.color.gradient_bottom));
                            linearLayout.addView(relativeLayout4);

                            TextView depositeText = new TextView(new ContextThemeWrapper(mScanContext, R.style.country));
                            depositeText.setLayoutParams(params1);
                            depositeText.setText("Infant checkin");
                            relativeLayout4.addView(depositeText);
                            TextView depositeValue = new TextView(new ContextThemeWrapper(mScanContext, R.style.country));
                            depositeValue.setLayoutParams(params2);
                            depositeValue.setText(sector.getInfantCheckedIn());
                            relativeLayout4.addView(depositeValue);

                        }
                    }
                });
                // Reached only when the request was sent; in the other case, touching outside can
                // still close the dialog.
                dialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * Single-request flow: verifies one itinerary by track number. On success it resets the
     * database, stores the segments, reads them back and merges them into final flights with
     * stops, and stores the fares. It then opens VerifiedFlightDetails with callFrom "Multicity1"
     * and this track number.
     */
    private void getVerifyFlightDetails(String trackNo) {
        if (Utils.isNetworkConnected(this)) {
            if (AccessController.getContext() != null) {
                showProgressDialog("Verify Flight Details ");

                VerifyRequest verifyRequest = new VerifyRequest();
                verifyRequest.setTrackNo(trackNo);
                verifyRequest.setUserName(AppPreference.getInstance(this).getUserName());
                verifyRequest.setUserPassword(AppPreference.getInstance(this).getPassword());
                verifyRequest.setrType("");
                // The airport and airline lists come from the single-request response field, so
                // this method expects a search in that flow to have set it.
                verifyRequest.setAirportListItems(response.getAirportList());
                verifyRequest.setAirlineListItems(response.getAirlineList());

                RetrofitClient.getRetroFitService().getVerifyFlightDetail(verifyRequest).enqueue(new Callback<FlightAvailibilityResponse>() {
                    @Override
                    public void onResponse(Call<FlightAvailibilityResponse> call, Response<FlightAvailibilityResponse> response) {
                        dismissProgressDialog();
                        if (response.isSuccessful()) {
                            try {
                                if (response.body().getGetVerifiedFlights() != null) {
                                    // An empty verified flight list stops here: no database change
                                    // and no dialog.
                                    if (response.body().getGetVerifiedFlights().getFlightDetails().size() > 0) {
                                        MyHandler.initializedInstance(MulticityDisplayFlight.this);
                                        db = MyHandler.getInstance().databaseManager;
                                        db.deleteData();
                                        for (int i = 0; i < response.body().getGetVerifiedFlights().getFlightDetails().size(); i++) {
                                            db.AddFlight(response.body().getGetVerifiedFlights().getFlightDetails().get(i));
                                        }
                                        HashMap<String, List<FlightDetailsItem>> hashMapList = new HashMap<>();
                                        // Segments are grouped from what the database returns, not
                                        // from the response object.
                                        hashMapList = generateFlightMap(db.getFlights());
                                        stopDetailsNew.clear();
                                        List<FlightDetailsItem> flightDetailsItems = generateFlightDetailItemsForMulticity(hashMapList);
                                        for (int i = 0; i < flightDetailsItems.size(); i++) {
                                            db.AddFinalFlights(flightDetailsItems.get(i));
                                        }
                                        // stopDetailsNew is cleared before the stops are built, so
                                        // only this itinerary's stops are written.
                                        if (stopDetailsNew.size() > 0) {
                                            db.addStops(stopDetailsNew);
                                        }
                                        // Fare rows are keyed by the first segment's track number.
                                        // The child and infant counts in request must be numeric.
                                        db.AddFare(response.body().getGetVerifiedFlights().getFareDetails().get(0), response.body().getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
                                        db.AddAdultFare(response.body().getGetVerifiedFlights().getFareDetails().get(0), response.body().getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
                                        if (Integer.parseInt(request.get("noofChild")) > 0) {
                                            db.AddChildFare(response.body().getGetVerifiedFlights().getFareDetails().get(0), response.body().getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
                                        }
                                        if (Integer.parseInt(request.get("noofInfant")) > 0) {
                                            db.AddInfantFare(response.body().getGetVerifiedFlights().getFareDetails().get(0), response.body().getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
                                        }
                                        try {
                                            Bundle args = new Bundle();
                                            args.putSerializable("request", request);
                                            args.putSerializable("tokenNumber", trackNo);
                                            args.putSerializable("callFrom", "Multicity1");
                                            VerifiedFlightDetails details = new VerifiedFlightDetails();
                                            details.setArguments(args);
                                            details.show(getSupportFragmentManager(), "Details");
                                        } catch (Exception e) {
                                            Log.d("Error", e.getMessage());
                                        }
                                    }
                                } else {
                                    // The body carries no verified flights, so its error text is
                                    // shown instead.
                                    Utils.showMessage(MulticityDisplayFlight.this, response.body().getError());
                                }
                            } catch (Exception e) {
                                // Any exception while storing also reports the body's error text.
                                Utils.showMessage(MulticityDisplayFlight.this, response.body().getError());
                            }
                        } else {

                            if (response.body() != null && response.body().getError() != null) {
                                Utils.showMessage(MulticityDisplayFlight.this, response.body().getError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FlightAvailibilityResponse> call, Throwable t) {
                        dismissProgressDialog();
                    }
                });
            }
        }
    }

    /**
     * Merges each SrNo group, of any length, into one parent row. For every segment that does not
     * end at the group's final airport, it appends a stop record to stopDetailsNew. Parent fields
     * come from the first segment, except arrival date, arrival time and destination, which come
     * from the last. Rows follow the map's iteration order.
     */
    public ArrayList<FlightDetailsItem> generateFlightDetailItemsForMulticity(HashMap<String, List<FlightDetailsItem>> flightHashMap) {
        ArrayList<FlightDetailsItem> flightDetailsItems = new ArrayList<>();
        for (Map.Entry<String, List<FlightDetailsItem>> entry : flightHashMap.entrySet()) {
            List<FlightDetailsItem> flightDetailsItems1 = entry.getValue();
            FlightDetailsItem flightDetailsItem = flightDetailsItems1.get(0);
            FlightDetailsItem flightDetailsItem2 = flightDetailsItems1.get(flightDetailsItems1.size() - 1);
            String destination = flightDetailsItem2.getToAirportCode();

            FlightDetailsItem parentflight = new FlightDetailsItem();
            parentflight.setAirlineCode(flightDetailsItem.getAirlineCode());
            parentflight.setAirlineName(flightDetailsItem.getAirlineName());
            parentflight.setArrDate(flightDetailsItem2.getArrDate());
            parentflight.setArrTime(flightDetailsItem2.getArrTime());
            parentflight.setFromAirportCode(flightDetailsItem.getFromAirportCode());
            parentflight.setToAirportCode(flightDetailsItem2.getToAirportCode());
            parentflight.setDepDate(flightDetailsItem.getDepDate());
            parentflight.setDepTime(flightDetailsItem.getDepTime());
            parentflight.setFareType(flightDetailsItem.getFareType());
            parentflight.setFlightClass(flightDetailsItem.getFlightClass());
            parentflight.setTotalAmount("" + flightDetailsItem.getTotalAmount());
            parentflight.setTotalMarkupAmount("" + flightDetailsItem.getTotalMarkupAmount());
            parentflight.setTotalAmountWithMarkup("" + flightDetailsItem.getTotalAmountWithMarkup());
            parentflight.setRetailerMarkupAmount("" + flightDetailsItem.getRetailerMarkupAmount());
            parentflight.setSrNo(flightDetailsItem.getSrNo());
            parentflight.setTrackNo(flightDetailsItem.getTrackNo());
            // The parent's stop count is the number of segments in the group minus one.
            parentflight.setStops("" + (flightDetailsItems1.size() - 1));
            // Example: A to B, then B to C gives destination C. The first segment adds a stop at
            // B, timed from its arrival to the second segment's departure; the second ends at C
            // and adds nothing. The last segment always ends at the destination, so get(i + 1) is
            // never read past the end.
            for (int i = 0; i < flightDetailsItems1.size(); i++) {
                FlightDetailsItem flightDetailsItem1 = flightDetailsItems1.get(i);
                if (!flightDetailsItem1.getToAirportCode().equalsIgnoreCase(destination)) {
                    String arrDateTime1 = flightDetailsItem1.getArrDate() + " " + flightDetailsItem1.getArrTime();
                    String depDateTime2 = flightDetailsItems1.get(i + 1).getDepDate() + " " + flightDetailsItems1.get(i + 1).getDepTime();
                    String totalTime = Utils.calculateTimeDifference(depDateTime2, arrDateTime1);
                    // Each stop carries the parent's SrNo, taken from the group's first segment,
                    // rather than the SrNo of the segment that arrives there.
                    FlightStopDetails flightStopDetails = new FlightStopDetails(flightDetailsItem.getSrNo(), flightDetailsItem1.getToAirportCode(), totalTime);
                    stopDetailsNew.add(flightStopDetails);
                }
            }
            flightDetailsItems.add(parentflight);
        }
        return flightDetailsItems;
    }


    /**
     * Groups segments by SrNo, keeping input order inside each group. The order of the groups
     * follows HashMap iteration, not input order; initView and onClick sort the merged rows before
     * showing them.
     */
    public HashMap<String, List<FlightDetailsItem>> generateFlightMap(List<FlightDetailsItem> flightDetailsItems) {
        HashMap<String, List<FlightDetailsItem>> flightHashMap = new HashMap<>();
        for (int i = 0; i < flightDetailsItems.size(); i++) {
            FlightDetailsItem flightDetailsItem = flightDetailsItems.get(i);
            if (flightHashMap.containsKey(flightDetailsItem.getSrNo())) {
                List<FlightDetailsItem> flightDetailsItemList = flightHashMap.get(flightDetailsItem.getSrNo());
                flightDetailsItemList.add(flightDetailsItem);
                flightHashMap.put(flightDetailsItem.getSrNo(), flightDetailsItemList);
            } else {
                List<FlightDetailsItem> flightDetailsItemList = new ArrayList<>();
                flightDetailsItemList.add(flightDetailsItem);
                flightHashMap.put(flightDetailsItem.getSrNo(), flightDetailsItemList);
            }
        }
        return flightHashMap;
    }

    /**
     * Shows the raw segments behind a tapped row. It collects the segments with the row's SrNo
     * from the single-request response or from the current leg's response, which holds verified
     * data once verification has run. Each segment becomes an airline line plus a three-column
     * row: departure, duration and arrival. If no segment matches, nothing is shown.
     */
    private void DisplayFlightDetails(int position) {
        List<FlightDetailsItem> flightDetailsItems1 = new ArrayList<>();
        String srno = "";
        if (callFrom.equalsIgnoreCase("Multicity1")) {
            srno = filteredList.get(position).getSrNo();
            for (int j = 0; j < response.getFlightDetails().size(); j++) {
                if (srno.equalsIgnoreCase(response.getFlightDetails().get(j).getSrNo())) {
                    flightDetailsItems1.add(response.getFlightDetails().get(j));
                }
            }
        } else {
            srno = filteredList.get(position).getSrNo();
            for (int j = 0; j < model.get(currentId).getResponse().getFlightDetails().size(); j++) {
                if (srno.equalsIgnoreCase(model.get(currentId).getResponse().getFlightDetails().get(j).getSrNo())) {
                    flightDetailsItems1.add(model.get(currentId).getResponse().getFlightDetails().get(j));
                }
            }
        }
        if (flightDetailsItems1.size() > 0) {
            AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
            final FinalbookingDilogBinding passengerDilog = FinalbookingDilogBinding.inflate(getLayoutInflater());
            alertdialog.setView(passengerDilog.getRoot());
            AlertDialog dialog = alertdialog.create();
            passengerDilog.title.setText("Journey Details");
            passengerDilog.done.setOnClickListener(view -> dialog.dismiss());

            LinearLayout linearLayout = new LinearLayout(this);
            ViewGroup.LayoutParams linlayparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(linlayparams);
            passengerDilog.linearLayout.addView(linearLayout);

            for (int i = 0; i < flightDetailsItems1.size(); i++) {
                FlightDetailsItem flightDetailsItem = flightDetailsItems1.get(i);
                TextView flightno = new TextView(new ContextThemeWrapper(this, R.style.country));
                LinearLayout.LayoutParams flightparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                flightno.setLayoutParams(flightparams);
                ((ViewGroup.MarginLayoutParams) flightparams).setMargins(10, 10, 10, 10);
                flightno.setText(flightDetailsItem.getAirlineName() + "-" + flightDetailsItem.getAirlineCode());
                linearLayout.addView(flightno);


                LinearLayout flightorefundlayout = new LinearLayout(this);
                LinearLayout.LayoutParams flightorefunparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                flightorefundlayout.setOrientation(LinearLayout.HORIZONTAL);
                flightorefundlayout.setPadding(5, 5, 5, 5);
                flightorefundlayout.setBackground(getResources().getDrawable(R.color.off_white));
                // Three columns of weight 1 in a weight sum of 3 give equal thirds.
                flightorefundlayout.setWeightSum(3);
                flightorefundlayout.setLayoutParams(flightorefunparams);
                linearLayout.addView(flightorefundlayout);

                LinearLayout.LayoutParams sourcelayoutparams = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
                );
                sourcelayoutparams.setMargins(0, 0, 5, 0);
                LinearLayout flightsourcelayout = new LinearLayout(this);
                flightsourcelayout.setLayoutParams(sourcelayoutparams);
                flightsourcelayout.setOrientation(LinearLayout.VERTICAL);
                flightorefundlayout.addView(flightsourcelayout);
                TextView sourceTxt = new TextView(new ContextThemeWrapper(this, R.style.source));
                sourceTxt.setLayoutParams(flightparams);
                sourceTxt.setText(flightDetailsItem.getFromAirportCode() + " " + flightDetailsItem.getDepTime());
                flightsourcelayout.addView(sourceTxt);


                TextView source_Terminal = new TextView(new ContextThemeWrapper(this, R.style.country));
                LinearLayout.LayoutParams source_TerminalParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // This changes flightparams, the object already given to flightno and sourceTxt.
                // Those views share it, so they end up with these margins, not the earlier ones.
                flightparams.setMargins(10, 0, 10, 0);
                source_Terminal.setLayoutParams(source_TerminalParams);
                source_Terminal.setText(flightDetailsItem.getFromTerminal());
                flightsourcelayout.addView(source_Terminal);

                TextView source_date = new TextView(new ContextThemeWrapper(this, R.style.country));
                source_date.setLayoutParams(source_TerminalParams);
                source_date.setText(flightDetailsItem.getDepDate());
                flightsourcelayout.addView(source_date);

                LinearLayout flightTime = new LinearLayout(this);
                flightTime.setPadding(5, 5, 5, 5);
                flightTime.setLayoutParams(sourcelayoutparams);
                flightTime.setOrientation(LinearLayout.VERTICAL);
                flightorefundlayout.addView(flightTime);


                String arrivalTime = flightDetailsItem.getArrDate() + " " + flightDetailsItem.getArrTime();
                String depaturetime = flightDetailsItem.getDepDate() + " " + flightDetailsItem.getDepTime();

                ImageView clock = new ImageView(this);
                clock.setLayoutParams(flightparams);
                clock.setImageDrawable(getResources().getDrawable(R.drawable.ic_clock));
                flightTime.addView(clock);

                TextView totalhour = new TextView(new ContextThemeWrapper(this, R.style.country));
                totalhour.setLayoutParams(flightparams);
                // The duration comes from Utils.calculateTimeDifference, given the departure first
                // and the arrival second.
                totalhour.setText(Utils.calculateTimeDifference(depaturetime, arrivalTime));
                flightTime.addView(totalhour);

                LinearLayout destinationlayout = new LinearLayout(this);
                destinationlayout.setPadding(5, 5, 5, 5);
                // sourcelayoutparams is shared by all three columns, so these margins replace the
                // earlier 0, 0, 5, 0 for each of them.
                sourcelayoutparams.setMargins(5, 0, 5, 0);
                destinationlayout.setLayoutParams(sourcelayoutparams);
                destinationlayout.setOrientation(LinearLayout.VERTICAL);
                flightorefundlayout.addView(destinationlayout);

                TextView toTxt = new TextView(new ContextThemeWrapper(this, R.style.source));
                toTxt.setLayoutParams(flightparams);
                toTxt.setText(flightDetailsItem.getToAirportCode() + flightDetailsItem.getArrTime());
                destinationlayout.addView(toTxt);

                TextView to_Terminal = new TextView(new ContextThemeWrapper(this, R.style.country));
                to_Terminal.setLayoutParams(source_TerminalParams);
                to_Terminal.setText(flightDetailsItem.getToTerminal());
                destinationlayout.addView(to_Terminal);

                TextView toDate = new TextView(new ContextThemeWrapper(this, R.style.country));
                toDate.setLayoutParams(source_TerminalParams);
                toDate.setText(flightDetailsItem.getArrDate());
                destinationlayout.addView(toDate);
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Leg strip tap, per-leg flow only. It switches currentId, shows that leg's flights cheapest
     * first with that leg's fare details, and restores the highlight of its picked row.
     * filteredList, flightDetailsItems and the leg's stored list become one object, so the sort
     * reorders the stored list.
     */
    @Override
    public void onClick(int position) {
        if (!callFrom.equalsIgnoreCase("Multicity1")) {
            this.currentId = position;
            filteredList = flightDetailsItems = model.get(position).getFlights();
            adapter.setFareDetails(model.get(position).getResponse().getFareDetails());
            Collections.sort(filteredList, new Comparator<FlightDetailsItem>() {
                public int compare(FlightDetailsItem o1, FlightDetailsItem o2) {

                    Double x1 = o1.getTotalAmountDouble();
                    Double x2 = o2.getTotalAmountDouble();
                    return x1.compareTo(x2);
                }
            });
            filterList("", filteredList);
            // The row saved for this leg is passed back to the adapter; it is -1 until the leg has
            // a pick.
            if (selectedFlightPosition.containsKey(currentId))
                adapter.setRow(selectedFlightPosition.get(currentId));
        }
    }

    /**
     * Moves one leg's date a day forward and searches again. In the single-request flow it
     * rewrites departureDate and reloads everything. In the per-leg flow it writes the new date
     * into that leg's entry of inputList and reruns getFlights, which reloads inputList from the
     * intent extra. Exceptions, such as one from a bad date, are dropped.
     */
    @Override
    public void onNextDate(int currentPosition) {
        try {
            if (callFrom.equalsIgnoreCase("Multicity1")) {
                model.get(currentPosition).setDate(Utils.getNextDay(model.get(currentPosition).getDate()));
                modelAdapter.updateList(model);
                String tempDate = "";
                // Joins all leg dates with ~ and no trailing separator; for example, three legs
                // with dates d1, d2 and d3 give d1~d2~d3.
                for (int i = 0; i < model.size(); i++) {
                    if (i == model.size() - 1) {
                        tempDate = tempDate + model.get(i).getDate();
                    } else {
                        tempDate = tempDate + model.get(i).getDate() + "~";
                    }

                }
                request.put("departureDate", tempDate);
                binding.layoutDetails.setVisibility(View.GONE);
                binding.loadingScreen.setVisibility(View.VISIBLE);
                getFlightsForSinglePNR();
            } else {
                model.get(currentPosition).setDate(Utils.getNextDay(model.get(currentPosition).getDate()));
                modelAdapter.updateList(model);
                inputList.get(currentPosition).put("departureDate", model.get(currentPosition).getDate());
                getFlights();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Mirror of onNextDate that moves the date one day back, with the same date joining and reload
     * rules.
     */
    @Override
    public void onPreviousDate(int currentPosition) {
        try {
            if (callFrom.equalsIgnoreCase("Multicity1")) {
                model.get(currentPosition).setDate(Utils.getPreviousDay(model.get(currentPosition).getDate()));
                modelAdapter.updateList(model);
                String tempDate = "";
                for (int i = 0; i < model.size(); i++) {
                    if (i == model.size() - 1) {
                        tempDate = tempDate + model.get(i).getDate();
                    } else {
                        tempDate = tempDate + model.get(i).getDate() + "~";
                    }

                }
                request.put("departureDate", tempDate);
                binding.layoutDetails.setVisibility(View.GONE);
                binding.loadingScreen.setVisibility(View.VISIBLE);
                getFlightsForSinglePNR();
            } else {
                model.get(currentPosition).setDate(Utils.getPreviousDay(model.get(currentPosition).getDate()));
                modelAdapter.updateList(model);
                inputList.get(currentPosition).put("departureDate", model.get(currentPosition).getDate());
                getFlights();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Single-request search using request as the parameters. A body with availability shows the
     * list and builds the rows. A body without it shows its error text in the loading area. An
     * exception while handling the reply shows No result found.
     */
    private void getFlightsForSinglePNR() {
        RetrofitClient.getRetroFitService().getFlightAvailablity(request).enqueue(new Callback<FlightAvailibilityResponse>() {
            @Override
            public void onResponse(Call<FlightAvailibilityResponse> call, Response<FlightAvailibilityResponse> response) {
                dismissProgressDialog();
                try {
                    if (response.isSuccessful()) {
                        if (response.body().getGetFlightAvailibilityResponse() != null) {
                            GetFlightAvailibilityResponse finalResponse = response.body().getGetFlightAvailibilityResponse();
                            binding.loadingScreen.setVisibility(View.GONE);
                            binding.layoutDetails.setVisibility(View.VISIBLE);
                            // The list area is switched on before the rows are built from the
                            // response.
                            getMulticityFlightDetails(finalResponse);
                        } else {
                            Toast.makeText(MulticityDisplayFlight.this, response.body().getError(), Toast.LENGTH_SHORT).show();
                            binding.data.setText(response.body().getError());
                            binding.process.setVisibility(View.GONE);
                            binding.loadingScreen.setVisibility(View.VISIBLE);
                            binding.layoutDetails.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(MulticityDisplayFlight.this, response.body().getError(), Toast.LENGTH_SHORT).show();
                        binding.data.setText(response.body().getError());
                        binding.process.setVisibility(View.GONE);
                        binding.loadingScreen.setVisibility(View.VISIBLE);
                        binding.layoutDetails.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.loadingScreen.setVisibility(View.GONE);
                    binding.data.setText("No result found");
                    binding.process.setVisibility(View.GONE);
                    binding.layoutDetails.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FlightAvailibilityResponse> call, Throwable t) {
                // On a transport failure the list area is shown again with whatever rows it
                // already had.
                dismissProgressDialog();
                Toast.makeText(MulticityDisplayFlight.this, "Error in finding data", Toast.LENGTH_SHORT).show();
                binding.loadingScreen.setVisibility(View.GONE);
                binding.layoutDetails.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showEmptyMessage(boolean b) {

    }

    /**
     * Groups the response's segments by SrNo, merges them into hash while adding stop records to
     * stopDetailsNew, and keeps the response for later lookups. initView then builds the adapters
     * from these results.
     */
    private void getMulticityFlightDetails(GetFlightAvailibilityResponse finalResponse) {
        HashMap<String, List<FlightDetailsItem>> hashMapList = new HashMap<>();
        hashMapList = generateFlightMap(finalResponse.getFlightDetails());


        hash = this.generateFlightDetailItemsForMulticity(hashMapList);
        response = finalResponse;
        initView();
    }

    private HashMap<String, List<FlightDetailsItem>> flightDetailHash = new HashMap<>();

    /**
     * Same rule as the two-argument filterList, but the caller chooses the row value given to the
     * adapter.
     */
    private void filterList(String s, List<FlightDetailsItem> flightDetailsItems1, Integer row) {
        if (flightDetailsItems1 != null) {
            if (flightDetailsItems1.size() == 0) {
                return;
            }
            if (TextUtils.isEmpty(s) || s.length() <= 1) {
                filteredList = flightDetailsItems1;
            }

            updateAdapter(filteredList, row);
        }
    }

    /**
     * Counterpart of updateAdapter that forwards the caller's row instead of -2.
     */
    private void updateAdapter(List<FlightDetailsItem> list, Integer row) {

        showEmptyMessage((list == null || list.size() == 0));

        adapter.updateList(list, row);

    }
}
