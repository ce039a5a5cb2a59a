/*
 * Runs the flight search form: it collects the trip type, airports, dates, traveller counts, cabin
 * class and preferred airlines, checks them, and hands a request map to one of the result screens.
 * One-way searches call the availability API here, merge each result's segments into one row with
 * layover records, and open DisplayFlightActivity. Round trips and special fares build request
 * maps for DisplayTwoFlightActivity, and multicity trips build up to six leg views in code for
 * MulticityDisplayFlight. Airport, date and airline pickers are separate activities whose results
 * return through onActivityResult, keyed by fixed request codes or, for multicity legs, by the
 * clicked column's view id. Traveller counts and the trip type code are static, so they outlive an
 * instance, and onDetach resets only the counts.
 */
package com.android.b2b.billguru.retailer.flight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.EditTravellersDilogBinding;
import com.android.b2b.billguru.databinding.FlightHomeFragmentBinding;
import com.android.b2b.billguru.databinding.PnrDilogBinding;
import com.android.b2b.billguru.databinding.SelectClassDilogBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.FlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.android.b2b.billguru.retailer.flight.models.GetFlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.MulticityModel;
import com.android.b2b.billguru.retailer.flight.models.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most state lives in fields shared by the click listeners and onActivityResult, so what a
 * picker's result fills depends on which field the matching click set before it started the
 * picker. After opening any result screen, the fragment calls the host activity's onBackPressed.
 */
public class FlightHomeFragment extends BaseFragment implements NetworkApi.SuccessListener {
    /**
     * Cabin class code sent as flightClass: Y from initParameters, then Y, W or C from the class
     * dialog.
     */
    String FlightClass = "";
    /**
     * Trip type code sent as tripType by getInputParamerter: 1 for one-way and round trip, 2 for
     * both special fares, 3 for multicity. It is static, so its value carries over to later
     * fragment instances, and onDetach does not reset it. multicityForMultiplePNR sets it back to
     * 1.
     */
    private static int triptypecode=1;
    /**
     * Traveller counts are static and are changed directly by the travellers dialog. onDetach puts
     * them back to 1 adult, 0 children and 0 infants.
     */
    private static int adults = 1;
    private static int childrens = 0;
    private static int infants = 0;
    /**
     * Set only when the travellers dialog's Done is tapped. Both validators read it.
     */
    private static int total_travelers = 1;
    private FlightHomeFragmentBinding binding;
    /**
     * Airline codes last returned by SearchAirline, sent back to it on the next open.
     */
    List<String> airelines = new ArrayList<>();
    private ArrayList<FlightDetailsItem> flightreturnDetailsItem;
    /**
     * Must be true for either validator to pass. initParameters and opening the class dialog both
     * set it.
     */
    Boolean classFlag = false;
    /**
     * Credentials loaded once in initParameters. getInputParamerter copies them into each request
     * map after the search keys.
     */
    HashMap<String, String> creadPrems = new HashMap<>();
    /**
     * Request map reused by the multicity searches. It starts with the credentials and gathers
     * search keys, so values from an earlier search stay until a later put overwrites them.
     */
    HashMap<String, String> addUserPref = new HashMap<>();
    /**
     * Trip type name set by the radio group. getAvailableFlight and the validators compare it
     * ignoring case.
     */
    private String triptype;
    String airline = "";
    /**
     * True when any airline is allowed. It is passed to SearchAirline and replaced by that
     * screen's result.
     */
    Boolean all = true;
    /**
     * One entry per multicity leg, in the order the legs were added. A removed leg keeps its entry
     * with visibility false until keepVisibleLegs or getMuticityFlght rebuilds the list, so until
     * then an index matches the leg's position among all legs added.
     */
    private List<MulticityModel> model = new ArrayList<>();
    /**
     * Id counters for multicity views, counted from when multicity was last chosen. Leg n gets
     * FROM column n, TO column 10+n, date column 20+n, airport code texts 30+n and 40+n, country
     * texts 50+n and 60+n, and date text 70+n. The click handlers depend on these fixed gaps, and
     * the six-leg cap keeps the ranges from overlapping.
     */
    private int sorceLayoutId = 1;
    private int destinationLayoutId = 11;
    private int datelayoutId = 21;
    private int fromid = 31;
    private int toid = 41;
    private int fromcountry = 51;
    private int tocountry = 61;
    /**
     * Booking label put into the requests as FlightBookType.
     */
    private String FlightBookType="";
    private int date=71;
    /**
     * Number of legs added since multicity was chosen, removed legs included. The add button stops
     * at six.
     */
    private int multicityAddViewCount=1;
    /**
     * View id of the last clicked multicity airport column. It also serves as that picker's
     * request code, so onActivityResult can tell which leg and which end to fill.
     */
    private int clickedViewId;
    /**
     * Airport code and country texts found when a multicity airport column is clicked. They are
     * filled when the picker returns.
     */
    View sourceView,toCountryView,countryView;
    /**
     * Date text of the clicked multicity date column, filled when the date picker returns.
     */
    View selected_date_result_view;
    /**
     * Id of the clicked multicity date column. It is also the request code of that date picker.
     */
    private int dateclicked;
    View toview;
    private Bundle bundle;
    /**
     * Countries returned with the chosen FROM and TO airports. getAvailableFlight compares them
     * for the special fares.
     */
    private String fromcountryName;
    private String tocountryName;
    /**
     * Result of the last validator run.
     */
    Boolean flag;

    TextView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initParameters runs, because that method writes to its
        // views.
        binding = FlightHomeFragmentBinding.inflate(inflater);
        back= binding.getRoot().findViewById(R.id.back);
        initParameters();
        // Going back from the loading screen shows the form again and drops every multicity leg
        // view and model entry. It also sets the leg count back to 1.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.loadingScreen.setVisibility(View.GONE);
                binding.searchFlight.setVisibility(View.VISIBLE);
                binding.multicityview.removeAllViews();
                model.clear();
                multicityAddViewCount=1;

            }
        });
        // Each trip type shows or hides sections of the form and sets triptype, triptypecode and
        // FlightBookType, which getInputParamerter and the search button read later. Any checked
        // id other than the four named buttons, -1 included, falls into the multicity branch.
        binding.radioGroupTripType.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the stored airline list is emptied on each change. The airline label keeps its
            // text unless a branch below resets it.
            airelines.clear();
            if (checkedId == R.id.oneway) {
                binding.departuredateLayout.setClickable(true);
                binding.returndateLayout.setEnabled(false);
                binding.returndateLayout.setClickable(false);
                triptype = "oneway";
                all=false;
                // Leg views are removed only when the previous type was multicity. The model list
                // is left as it is.
                if (triptypecode==3){
                    binding.multicityview.removeAllViews();
                }

                FlightBookType="Single Trip";
                triptypecode=1;
                binding.destinationLayout.setVisibility(View.VISIBLE);
                binding.datelyout.setVisibility(View.VISIBLE);
                binding.multicityview.setVisibility(View.GONE);
                binding.addMore.setVisibility(View.GONE);
                binding.layoutDirectFlight.setVisibility(View.VISIBLE);
                binding.layoutAirline.setVisibility(View.VISIBLE);
                if (binding.returndate.getText()!=null){
                    binding.returndate.setText("");
                }
            } else if (checkedId == R.id.roundtrip) {
                // Round trip and both special fares enable the return date and show the Select
                // date placeholder, which valid() treats as no date chosen.
                binding.returndateLayout.setEnabled(true);
                binding.returndate.setText("Select date");
                binding.returndateLayout.setClickable(true);
                triptype = "roundTrip";
                FlightBookType="Round Trip";
                triptypecode=1;
                binding.destinationLayout.setVisibility(View.VISIBLE);
                binding.datelyout.setVisibility(View.VISIBLE);
                binding.multicityview.setVisibility(View.GONE);
                binding.addMore.setVisibility(View.GONE);
                binding.layoutDirectFlight.setVisibility(View.VISIBLE);
                binding.layoutAirline.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.specialrtnfare) {
                binding.returndateLayout.setEnabled(true);
                binding.returndate.setText("Select date");
                binding.returndateLayout.setClickable(true);
                triptype = "specialrtnfare";
                triptypecode=2;
                FlightBookType="Special Fare LCC";
                all=false;

                binding.destinationLayout.setVisibility(View.VISIBLE);
                binding.datelyout.setVisibility(View.VISIBLE);
                binding.multicityview.setVisibility(View.GONE);
                binding.addMore.setVisibility(View.GONE);
                binding.layoutDirectFlight.setVisibility(View.VISIBLE);
                binding.layoutAirline.setVisibility(View.VISIBLE);
                all=true;
                binding.preferedairline.setText("All");
            } else if (checkedId == R.id.specialrtnfare_second) {
                binding.returndateLayout.setEnabled(true);
                binding.returndate.setText("Select date");
                binding.returndateLayout.setClickable(true);
                triptype = "specialrtnfare_second";
                triptypecode=2;
                all=false;
                FlightBookType="Special Fare 9WUKAI";
                binding.preferedairline.setText("");

                binding.destinationLayout.setVisibility(View.VISIBLE);
                binding.datelyout.setVisibility(View.VISIBLE);
                binding.multicityview.setVisibility(View.GONE);
                binding.addMore.setVisibility(View.GONE);
                binding.layoutDirectFlight.setVisibility(View.VISIBLE);
                binding.layoutAirline.setVisibility(View.VISIBLE);
                all=true;
                binding.preferedairline.setText("All");
            }
            else {
                // Multicity restarts from one blank leg. Every id counter goes back to its base,
                // so the id arithmetic in the leg handlers lines up with model indexes again.
                triptype = "multicity";
                triptypecode=3;
                binding.destinationLayout.setVisibility(View.GONE);
                binding.datelyout.setVisibility(View.GONE);
                binding.multicityview.setVisibility(View.VISIBLE);
                binding.addMore.setVisibility(View.VISIBLE);
                binding.multicityview.removeAllViews();
                model.clear();
                binding.multicityview.removeAllViews();
                binding.layoutDirectFlight.setVisibility(View.GONE);
                binding.layoutAirline.setVisibility(View.GONE);
                sorceLayoutId = 1;
                destinationLayoutId = 11;
                datelayoutId = 21;
                fromid = 31;
                toid = 41;
                fromcountry = 51;
                tocountry = 61;
                multicityAddViewCount=1;
                date=71;
                MulticityModel model1 = new MulticityModel();
                model.add(model1);
                addMultisityView();
            }
        });

        binding.layoutTravellers.setOnClickListener(v -> {
            getTravellersDilog();
        });
        // Request codes 91, 92, 102, 103 and 110 are matched in onActivityResult. Multicity
        // pickers use view ids instead, which stay below these.
        binding.departuredateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SelectDateFragment.class);
                intent.putExtra("DateType","departure");
                startActivityForResult(intent, 91);


            }
        });
        binding.preferedairline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchAirline.class);
                intent.putExtra("airline", (Serializable) airelines);
                intent.putExtra("all", all);
                intent.putExtra("type",triptype);
                startActivityForResult(intent, 110);
            }
        });
        binding.fromLayout.setOnClickListener(v -> {
            startActivityForResult(new Intent(getActivity(), SearchAirport.class), 102);

        });

        // Multicity uses its own validator and search. The other types go through valid() and
        // getAvailableFlight.
        binding.searchFlights.setOnClickListener(v -> {
            if (triptypecode==3){
                if (multicityValidtion()) {
                    getMuticityFlght();
                }
            }else {
                if (valid())
                    getAvailableFlight();
            }

        });

        binding.returndateLayout.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), SelectDateFragment.class);
                intent.putExtra("DateType", "return");
                startActivityForResult(intent, 92);
        });
        binding.toLayout.setOnClickListener(v -> {
            startActivityForResult(new Intent(getActivity(), SearchAirport.class), 103);

        });
        binding.classLayout.setOnClickListener(v -> {
            getShowClass();
        });
        // A leg is added only while multicity is active and fewer than six legs have been added.
        // The model entry is added before the view because addMultisityView fills that entry by
        // index.
        binding.addMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (triptypecode==3 && multicityAddViewCount<6){
                    MulticityModel model1 = new MulticityModel();
                    model.add(model1);
                    multicityAddViewCount++;
                    addMultisityView();
                }
            }
        });

        return binding.getRoot();

    }

    /**
     * Checks the trip type, then each visible leg for a source, destination and date, then
     * travellers, class and the main departure date. Unlike valid(), a leg error does not stop the
     * later checks, so two toasts can show. A leg prefilled from its predecessor already has a
     * source, and may have a date.
     */
    private boolean multicityValidtion() {
        flag=true;
        int selectedId = binding.radioGroupTripType.getCheckedRadioButtonId();
        if (selectedId == -1) {
            Toast.makeText(getContext(), "Please select trip type", Toast.LENGTH_SHORT).show();
            flag=false;
        }else {

               if (model.size()>0){
                   for (int i=0;i<model.size();i++){
                       if (model.get(i).getVisiblitiy()){
                           if (model.get(i).getDate()==null || model.get(i).getDestination()==null ||model.get(i).getSource()==null){
                               Toast.makeText(getContext(), "Please fill data properly", Toast.LENGTH_SHORT).show();
                               flag=false;
                               break;
                           }
                       }

                   }
               }
               if (total_travelers == 0) {
                   flag=false;
                   Toast.makeText(getContext(), "Please select travelers", Toast.LENGTH_SHORT).show();
               } else if (!classFlag) {
                   Toast.makeText(getContext(), "Please select class", Toast.LENGTH_SHORT).show();
                   flag=false;
               }else if (triptype.equalsIgnoreCase("multicity") && binding.departuredate.getText().toString().isEmpty()) {
                   flag=false;
                   Toast.makeText(getContext(), "Please select departure date", Toast.LENGTH_SHORT).show();
               }
        }
        return flag;
    }
    /**
     * Needs more than one model entry, and removed legs count toward that. The first visible leg
     * decides the path: if its FROM and TO countries differ, the PNR dialog lets the user choose
     * single or multiple PNR. Otherwise the search goes straight to multiple PNR.
     */
    private void getMuticityFlght() {
        if (model.size()>1){
            List<MulticityModel> models = new ArrayList<>();
            for (int i=0;i<model.size();i++){
                if (model.get(i).getVisiblitiy()){
                    models.add(model.get(i));
                }
            }
            // The model list is replaced in place only when a search starts, so the later steps
            // and the intent extras see only the visible legs.
            if (!models.get(0).getCountry().equalsIgnoreCase(models.get(0).gettoCountry())){
                FlightBookType="Single PNR Trip";
                DisplayPNRDilog();
            }else {
                this.model.clear();
                this.model.addAll(models);
                models.clear();
                FlightBookType="Multiple PNR Trip";
                multicityForMultiplePNR();
            }

        }else {
            Toast.makeText(getContext(), "Please add another journey", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Drops removed legs from model while keeping their order, so the search methods index only
     * visible legs.
     */
    private void keepVisibleLegs() {
        List<MulticityModel> models = new ArrayList<>();
        for (int i=0;i<model.size();i++){
            if (model.get(i).getVisiblitiy()){
                models.add(model.get(i));
            }
        }
        this.model.clear();
        this.model.addAll(models);
    }
    /**
     * PNR choice: 1 means multiple PNR and 2 means single. It keeps its last value between
     * dialogs, and only a change in the radio group updates it.
     */
    private int pnrtype=1;
    /**
     * Submit first trims the model to visible legs, then runs the chosen search and dismisses. The
     * close button only dismisses, and a touch outside the dialog does not dismiss it.
     */
    private void DisplayPNRDilog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        PnrDilogBinding pnrBinding = PnrDilogBinding.inflate(LayoutInflater.from(getContext()));
        builder.setView(pnrBinding.getRoot());
        Dialog dialog = builder.create();

        pnrBinding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        pnrBinding.rgPnr.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId==R.id.multipal){
                pnrtype=1;
            }else {
                pnrtype=2;
            }
        });
        pnrBinding.submit.setOnClickListener(v -> {
            keepVisibleLegs();
            if (pnrtype==1){
                FlightBookType="Multiple PNR Trip";
                multicityForMultiplePNR();
            }else {
                FlightBookType="Single PNR Trip";
                multicityForSinglePNR();
            }
            dialog.dismiss();

        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Joins each leg's source, destination and date with ~ into one request. For legs A to B on d1
     * and B to C on d2, this gives fromAirportCode A~B, toAirportCode B~C and departureDate d1~d2.
     * The request uses tripType 3, specialFare 0 and an empty return date.
     */
    private void multicityForSinglePNR() {
        String sources="";
        String destinations="";
        String dates="";
        // The last leg gets no trailing separator, so two legs produce exactly one ~ in each
        // joined value.
        for (int i=0;i<model.size();i++){
             if (i==model.size()-1){
                 sources=sources+model.get(i).getSource();
                 destinations=destinations+model.get(i).getDestination();
                 dates=dates+model.get(i).getDate();
             }else {
                 sources=sources+model.get(i).getSource()+"~";
                 destinations=destinations+model.get(i).getDestination()+"~";
                 dates=dates+model.get(i).getDate()+"~";
             }
        }
        addUserPref.put("noofAdult", adults + "");
        addUserPref.put("noofChild", childrens + "");
        addUserPref.put("noofInfant", infants + "");
        addUserPref.put("fromAirportCode",  sources+ "");
        addUserPref.put("toAirportCode", destinations + "");
        addUserPref.put("departureDate", dates + "");
        addUserPref.put("returnDate", "" +  "");
        addUserPref.put("tripType", 3 + "");
        addUserPref.put("flightClass", FlightClass + "");
        addUserPref.put("specialFare", 0+"");
        addUserPref.put("airlineType", "A");
        // Without a network connection, the method returns and the form stays as it is. Otherwise
        // MulticityDisplayFlight gets the joined request, the leg list and callFrom Multicity1.
        if (Utils.isNetworkConnected(getContext()) && getContext() != null) {
            binding.searchFlight.setVisibility(View.GONE);
            binding.loadingScreen.setVisibility(View.VISIBLE);
            binding.data.setText("Searching for best result");
            binding.process.setVisibility(View.VISIBLE);
            Intent intent = new Intent(getContext(), MulticityDisplayFlight.class);
            addUserPref.put("FlightBookType",FlightBookType);
                intent.putExtra("request", addUserPref);
                intent.putExtra("model", (Serializable) model);
                intent.putExtra("callFrom","Multicity1");
                startActivity(intent);
                getActivity().onBackPressed();
        }

    }

    /**
     * Builds one one-way request per leg (tripType 1, specialFare 0, no return date) into
     * inputList, in leg order. Each map is also merged into addUserPref, so afterwards addUserPref
     * holds the last leg's values plus any other keys left from earlier searches. This path does
     * not check the network before starting the screen.
     */
    private void multicityForMultiplePNR() {

        List<HashMap<String,String>> inputList = new ArrayList<>();
        for (int i=0;i<model.size();i++) {
            binding.searchFlight.setVisibility(View.GONE);
            binding.loadingScreen.setVisibility(View.VISIBLE);
            binding.data.setText("Searching for best result");
            binding.process.setVisibility(View.VISIBLE);
            // The code is set before each getInputParamerter call because each map's tripType is
            // read from it. It stays 1 after this method.
            triptypecode = 1;
            HashMap<String,String> inputParamerter = getInputParamerter("0", "",model.get(i).getDate(), model.get(i).getSource(), model.get(i).getDestination());
            addUserPref.putAll(inputParamerter);
            inputList.add(inputParamerter);
        }
        Intent intent = new Intent(getContext(), MulticityDisplayFlight.class);
                intent.putExtra("request",addUserPref);
                intent.putExtra("callFrom","MulticityOneWay");
                intent.putExtra("model",(Serializable) model);
                intent.putExtra("inputList",(Serializable) inputList);
                startActivity(intent);
                getActivity().onBackPressed();
    }


    /**
     * Builds one leg in code: an outer vertical layout holds a FROM/TO row, a departure date row
     * and, from the second leg on, a Remove bar. Each view takes the current id counter, which is
     * then advanced, giving the id scheme described at the counters. The leg's model entry must
     * already exist at index multicityAddViewCount-1.
     */
    private void addMultisityView() {
        LinearLayout multicitylayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams multicitylyoutout_laysout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        multicitylayout.setOrientation(LinearLayout.VERTICAL);
        multicitylayout.setLayoutParams(multicitylyoutout_laysout);
        // The outer layout and the FROM column share this id, and the Remove bar later gets it
        // too.
        multicitylayout.setId(sorceLayoutId);
        binding.multicityview.addView(multicitylayout);

        LinearLayout sourcedestinationlayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams source_destination_layout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        sourcedestinationlayout.setOrientation(LinearLayout.HORIZONTAL);
        sourcedestinationlayout.setPadding(5,5,5,5);
        sourcedestinationlayout.setWeightSum(2);
        sourcedestinationlayout.setLayoutParams(source_destination_layout);
        multicitylayout.addView(sourcedestinationlayout);

        LinearLayout destinationLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams fromlayoutparams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        fromlayoutparams.setMargins(0,0,5,0);
        destinationLayout.setOrientation(LinearLayout.VERTICAL);
        destinationLayout.setLayoutParams(fromlayoutparams);
        destinationLayout.setPadding(5,5,5,5);
        destinationLayout.setId(sorceLayoutId);
        sorceLayoutId++;
        sourcedestinationlayout.addView(destinationLayout);

        // For leg 2 this column's id is 2, so the picker's request code is 2 and the texts found
        // are 32 and 52. onActivityResult treats any id below 11 as a FROM column with model index
        // id-1.
        destinationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedViewId= v.getId();
                Intent intent = new Intent(getActivity(), SearchAirport.class);
                startActivityForResult(intent,clickedViewId);
                // airport code view id is layout id + 30, country view id is layout id + 50
                sourceView = v.getRootView().findViewById(clickedViewId+(30));
                countryView=v.getRootView().findViewById(clickedViewId+(50));
            }
        });

        TextView from = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
        from.setText("FROM");
        destinationLayout.addView(from);

        TextView destination = new TextView(new ContextThemeWrapper(getContext(), R.style.selected_destination));
        destination.setText("Select Source");
        destinationLayout.addView(destination);
        destination.setId(fromid);
        fromid++;

        TextView country = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
        destinationLayout.addView(country);
        country.setId(fromcountry);
        fromcountry++;

        // From the second leg on, FROM starts as the previous leg's destination, both on screen
        // and in the model. The country line shows the value stored as the previous leg's
        // destinationCountry, which is an airport name. The previous leg is taken by index, even
        // if it was removed.
        if (multicityAddViewCount>1) {
            destination.setText(model.get(multicityAddViewCount-2).getDestination());
            model.get(multicityAddViewCount-1).setSource(model.get(multicityAddViewCount-2).getDestination());
            country.setText(model.get(multicityAddViewCount-2).getDestinationCountry());
        }


        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        layoutParams.setMargins(0, 5, 5, 0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        destinationLayout.addView(view);

        LinearLayout destinationlayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams source_layout = new LinearLayout.LayoutParams(
                0,LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        destinationlayout.setOrientation(LinearLayout.VERTICAL);
        destinationlayout.setLayoutParams(source_layout);
        destinationlayout.setPadding(5,5,5,5);
        source_layout.setMargins(5, 0, 0, 0);
        sourcedestinationlayout.addView(destinationlayout);
        destinationlayout.setId(destinationLayoutId);
        destinationLayoutId++;
        // For leg 2 this TO column's id is 12, so the lookups find 42 and 62. onActivityResult
        // maps ids of 11 or more to model index id-11, here 1.
        destinationlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedViewId = v.getId();
                Intent intent = new Intent(getActivity(), SearchAirport.class);
                startActivityForResult(intent,clickedViewId);
                sourceView = v.getRootView().findViewById(clickedViewId+(30));
                countryView = v.getRootView().findViewById(clickedViewId+(50));

            }
        });
        TextView from1 = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
        from1.setText("TO");
        destinationlayout.addView(from1);

        TextView source = new TextView(new ContextThemeWrapper(getContext(), R.style.selected_destination));
        source.setText("Select Destination");
        destinationlayout.addView(source);
        source.setId(toid);
        toid++;

        TextView country1 = new TextView(new ContextThemeWrapper(getContext(), R.style.country));
        country1.setId(tocountry);
        tocountry++;
        destinationlayout.addView(country1);


        View view1 = new View(new ContextThemeWrapper(getContext(), R.style.view_background));
        LinearLayout.LayoutParams view_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        view_layoutParams.setMargins(5, 5, 0, 0);
        view1.setLayoutParams(view_layoutParams);
        view1.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        destinationlayout.addView(view1);

        LinearLayout datelayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams date_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        datelayout.setOrientation(LinearLayout.HORIZONTAL);
        datelayout.setPadding(5,5,5,5);
        date_layout.setMargins(0, 10, 0, 0);
        datelayout.setWeightSum(2);
        datelayout.setLayoutParams(date_layout);
        multicitylayout.addView(datelayout);



        LinearLayout departuredatelayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams date_layout1 = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
        departuredatelayout.setOrientation(LinearLayout.VERTICAL);
        departuredatelayout.setPadding(5,5,5,5);
        date_layout1.setMargins(0, 0, 5, 0);
        departuredatelayout.setLayoutParams(date_layout1);
        departuredatelayout.setId(datelayoutId);
        datelayoutId++;
        datelayout.addView(departuredatelayout);


        TextView departuredate = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
        departuredate.setText("DEPARTURE DATE");
        departuredatelayout.addView(departuredate);

        TextView date_result = new TextView(new ContextThemeWrapper(getContext(), R.style.selected_destination));
        date_result.setText("Select date");
        departuredatelayout.addView(date_result);
        date_result.setId(date);
        date++;
        // The new leg's date defaults to the day after the previous leg's date, found with
        // Utils.getNextDay, and is stored in the model as well. Any exception is swallowed,
        // leaving whatever was already set.
        try {
            if (multicityAddViewCount > 1) {
                date_result.setText(Utils.getNextDay(model.get(multicityAddViewCount - 2).getDate()));
                model.get(multicityAddViewCount - 1).setDate(date_result.getText().toString());
            }
        }catch (Exception e){}




        View datebottomview = new View(getContext());
        layoutParams.setMargins(0, 5, 5, 0);
        datebottomview.setLayoutParams(layoutParams);
        datebottomview.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        departuredatelayout.addView(datebottomview);




        // For leg 3 the date column's id is 23, its text is 73, and onActivityResult stores the
        // result at model index 23-21 = 2.
        departuredatelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateclicked = v.getId();
                Intent intent = new Intent(getActivity(), SelectDateFragment.class);
                intent.putExtra("DateType","departure");
                startActivityForResult(intent,dateclicked);
                // date text view id is date layout id + 50
              selected_date_result_view = v.getRootView().findViewById(dateclicked+(50));
            }
        });

        LinearLayout removelayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams removeLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        removelayout.setOrientation(LinearLayout.HORIZONTAL);
        removelayout.setPadding(5,5,5,5);
        removeLayout.setMargins(0, 10, 0, 0);
        removelayout.setLayoutParams(removeLayout);
        removelayout.setGravity(Gravity.CENTER);
        // The id counter was already advanced, so sorceLayoutId-1 equals this leg's outer layout
        // id. The bar is attached only when the counter is not 2, so the first leg after choosing
        // multicity has no Remove bar.
        removelayout.setId(sorceLayoutId-1);
        removelayout.setBackground(getActivity().getResources().getDrawable(R.color.white));
        if ((sorceLayoutId)!=2) {
            multicitylayout.addView(removelayout);
        }

        TextView remove = new TextView(new ContextThemeWrapper(getContext(), R.style.remove));
        remove.setText("Remove");
        remove.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        remove.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close, 0, 0, 0);
        if ((sorceLayoutId)!=2) {
            removelayout.addView(remove);
        }

        // Removing marks model entry id-1 invisible and hides the first view with that id found
        // from the root. That is the leg's outer layout, because a parent is checked before its
        // children. The model entry stays in the list.
        removelayout.setOnClickListener(v -> {
            int id = v.getId();
            model.get(id-1).setVisiblitiy(false);
            v.getRootView().findViewById(id).setVisibility(View.GONE);
        });


    }


    /**
     * Sets the defaults for a fresh form: one-way, class Y, today's date as dd/MM/yyyy, and an
     * empty, disabled return date. It also starts three lookups through the network package's
     * NetworkApi. That class is written out in full because the imported NetworkApi is the one in
     * the flight models package.
     */
    private void initParameters() {
        creadPrems.put("userName", AppPreference.getInstance(getContext()).getUserName());
        creadPrems.put("userPassword", AppPreference.getInstance(getContext()).getPassword());
        creadPrems.put("rType", "");
        addUserPref.putAll(creadPrems);
        triptype="oneway";
        FlightClass="Y";
        all=false;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = sdf.format(calendar.getTime());
        binding.departuredate.setText(strDate);
        com.android.b2b.billguru.network.NetworkApi.getAirportDetails(getContext(),creadPrems);
        com.android.b2b.billguru.network.NetworkApi.getPreferededAirlines(getContext(),creadPrems);
        com.android.b2b.billguru.network.NetworkApi.getCountry(getContext(),creadPrems);
        classFlag=true;
        binding.returndate.setText("");
        binding.returndateLayout.setEnabled(false);
    }


    /**
     * Returns true when d1 is the same day as d2 or an earlier one, with both parsed as
     * dd/MM/yyyy. A parse failure is printed and gives false, which the callers report as an
     * improper date.
     */
    public static boolean checkDates(String d1, String d2) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        boolean b = false;
        try {
            if (sdf.parse(d1).before(sdf.parse(d2)) || sdf.parse(d1).equals(sdf.parse(d2))) {
                b = true;//If start date is on or before end date
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return b;
    }

    CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * A oneway search is run here through callNetworkApi. roundTrip, and special fares with both
     * airports in one country, go to DisplayTwoFlightActivity through callNetworkApiForRoundTrip
     * with code 1. The comparisons ignore case, so the name roundtrip set in onActivityResult also
     * takes the round-trip path.
     */
    private void getAvailableFlight() {
        if (triptype.equalsIgnoreCase("oneway")) {
            FlightBookType="Single Trip";
            triptypecode = 1;
            callNetworkApi("0", "");
        } else if (triptype.equalsIgnoreCase("roundTrip")) {
           triptypecode=1;
           FlightBookType="Round Trip";
           callNetworkApiForRoundTrip("0",1,"");
        } else {
            String returndate = binding.returndate.getText().toString();
            triptypecode = 2;
            // Special fares between two countries send one request with specialFare 1, code 2 and
            // the return date. The country names come from the airport pickers for requests 102
            // and 103.
            if (!fromcountryName.equalsIgnoreCase(tocountryName)) {
                HashMap<String,String> inputParamerter = getInputParamerter("1",returndate,
                        binding.departuredate.getText().toString(), binding.from.getText().toString(), binding.to.getText().toString());
                // If building or starting the screen throws, the exception's message is shown on
                // the loading screen with the spinner hidden.
                try {
                    Intent intent = new Intent(getContext(), DisplayTwoFlightActivity.class);
                    inputParamerter.put("FlightBookType",FlightBookType);
                    intent.putExtra("request", inputParamerter);
                    intent.putExtra("callFrom","Special");
                    intent.putExtra("isDirectFlights", binding.directflight.isChecked());
                    intent.putExtra("returnDate", binding.returndate.getText().toString());
                    startActivity(intent);
                    getActivity().onBackPressed();
                }catch (Exception e){
                    binding.searchFlight.setVisibility(View.GONE);
                    binding.loadingScreen.setVisibility(View.VISIBLE);
                    binding.data.setText(e.getMessage());
                    binding.process.setVisibility(View.GONE);
                }
            } else {
                triptypecode = 1;
                callNetworkApiForRoundTrip("0",1,"");
            }
        }
    }

    /**
     * Sends a one-way availability request built from the form. A usable answer is handed to
     * getStopDetailsAndFlightDetailsV2. Without a network connection, the method returns without a
     * message.
     */
    private void callNetworkApi(String specialfare, String returnDate) {

        HashMap<String, String> inputParamerter = getInputParamerter(specialfare, returnDate,
                binding.departuredate.getText().toString(), binding.from.getText().toString(), binding.to.getText().toString());

        if (Utils.isNetworkConnected(getContext()) && getContext() != null) {
            binding.searchFlight.setVisibility(View.GONE);
            binding.data.setText("Searching for best result");
            binding.loadingScreen.setVisibility(View.VISIBLE);
            binding.process.setVisibility(View.VISIBLE);
            Call<FlightAvailibilityResponse> flightAvailablity = RetrofitClient.getRetroFitService()
                    .getFlightAvailablity(inputParamerter);
            Log.d("request", flightAvailablity.request().toString());
            // Retrofit delivers these callbacks on the Android main thread, so the binding views
            // are updated directly.
            flightAvailablity.enqueue(new Callback<FlightAvailibilityResponse>() {
                @Override
                public void onResponse(Call<FlightAvailibilityResponse> call, Response<FlightAvailibilityResponse> response) {
                    dismissProgressDialog();
                    try {
                        if (response.isSuccessful()) {
                            // A body without the nested availability object carries an error text,
                            // which is shown on the loading screen with the spinner hidden.
                            if (response.body().getGetFlightAvailibilityResponse() != null) {
                                GetFlightAvailibilityResponse getFlightAvailibilityResponse = response.body().getGetFlightAvailibilityResponse();
                                binding.loadingScreen.setVisibility(View.GONE);
                                binding.searchFlight.setVisibility(View.VISIBLE);
                                // The result screen opens only if code 1 and the oneway name still
                                // hold when the answer arrives. Otherwise a toast is shown and the
                                // form stays visible.
                                if (triptypecode == 1 && triptype.equalsIgnoreCase("oneway")) {
                                    getStopDetailsAndFlightDetailsV2(getFlightAvailibilityResponse, inputParamerter);
                                } else {
                                    Toast.makeText(getContext(), "Some thing wents wrong", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                binding.data.setText(response.body().getError());
                                binding.process.setVisibility(View.GONE);
                                binding.loadingScreen.setVisibility(View.VISIBLE);
                                binding.searchFlight.setVisibility(View.GONE);
                            }

                        } else {
                            binding.data.setText(response.body().getError());
                            binding.process.setVisibility(View.GONE);
                            binding.loadingScreen.setVisibility(View.VISIBLE);
                            binding.searchFlight.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        binding.loadingScreen.setVisibility(View.GONE);
                        binding.data.setText("No result found");
                        binding.process.setVisibility(View.GONE);
                        binding.searchFlight.setVisibility(View.VISIBLE);
                        Log.d("Error******", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<FlightAvailibilityResponse> call, Throwable t) {
                    dismissProgressDialog();
                    Toast.makeText(getContext(), "Error in finding data", Toast.LENGTH_SHORT).show();
                    binding.loadingScreen.setVisibility(View.GONE);
                    binding.searchFlight.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Sends no request itself. It builds an outbound map (from to to, on the departure date) and a
     * return map (to to from, on the return date) and passes both to DisplayTwoFlightActivity. The
     * third String argument fills each map's returnDate. The request and first_journey extras
     * carry the same outbound map.
     */
    private void callNetworkApiForRoundTrip(String specialfare, int triptype, String api) {
        HashMap<String,String> inputParamerter = getInputParamerter(specialfare, api,
                binding.departuredate.getText().toString(), binding.from.getText().toString(), binding.to.getText().toString());
        HashMap<String,String> rinputParamerter = getInputParamerter(specialfare, api,
                binding.returndate.getText().toString(), binding.to.getText().toString(), binding.from.getText().toString());
        Intent intent = new Intent(getContext(), DisplayTwoFlightActivity.class);
        intent.putExtra("request", inputParamerter);
        intent.putExtra("first_journey", inputParamerter);
        intent.putExtra("second_journey", rinputParamerter);
        intent.putExtra("callFrom","Normal");
        intent.putExtra("FlightBookType", FlightBookType);
        intent.putExtra("returnDate", binding.returndate.getText().toString());
        intent.putExtra("isDirectFlights", binding.directflight.isChecked());
        startActivity(intent);
        getActivity().onBackPressed();
    }

    /**
     * Builds a new map on each call. tripType comes from triptypecode at the time of the call, so
     * callers set the code first. A label reading All sends an empty PreferedAirlines; otherwise
     * the trimmed comma list, for example X,Y, is sent.
     */
    private HashMap<String, String> getInputParamerter(String specialfare, String rtndate, String ondate, String from, String to) {
        HashMap<String, String> body = new HashMap<>();
        body.put("noofAdult", adults + "");
        body.put("noofChild", childrens + "");
        body.put("noofInfant", infants + "");
        body.put("fromAirportCode", from + "");
        body.put("toAirportCode", to + "");
        body.put("departureDate", ondate + "");
        body.put("returnDate", rtndate + "");
        body.put("tripType", triptypecode + "");
        body.put("flightClass", FlightClass + "");
        body.put("specialFare", specialfare);
        body.put("airlineType", "A");
        if (binding.preferedairline.getText().toString().equalsIgnoreCase("All")) {
            body.put("PreferedAirlines", "");
        } else {
            body.put("PreferedAirlines", binding.preferedairline.getText().toString().trim());
        }
        // The credentials are added after the search keys, so a shared key would take the
        // credential value.
        body.putAll(creadPrems);
        return body;

    }

    /**
     * Groups segments by serial number and keeps response order within each group. For example,
     * three segments with serial numbers 1, 1 and 2 give group 1 with two segments and group 2
     * with one. The result is a HashMap, so the order of the groups is not kept.
     */
    public HashMap<String, List<FlightDetailsItem>> generateFlightMap(List<FlightDetailsItem> flightDetailsItems) {
        HashMap<String, List<FlightDetailsItem>> flightMap = new HashMap<>();
        for (int i = 0; i < flightDetailsItems.size(); i++) {
            FlightDetailsItem flightDetailsItem = flightDetailsItems.get(i);

            if (flightMap.containsKey(flightDetailsItem.getSrNo())) {
                List<FlightDetailsItem> tempList = flightMap.get(flightDetailsItem.getSrNo());
                tempList.add(flightDetailsItem);
                flightMap.put(flightDetailsItem.getSrNo(), tempList);
            } else {
                List<FlightDetailsItem> tempList = new ArrayList<>();
                tempList.add(flightDetailsItem);
                flightMap.put(flightDetailsItem.getSrNo(), tempList);
            }

        }

        return flightMap;
    }

    /**
     * Turns each group into one row. A single segment is used as it is. Two or three segments are
     * merged into a new item with the first segment's airline, flight number, fares and departure,
     * and the last segment's arrival and destination. A group of four or more segments matches no
     * branch and is left out. Rows come out in HashMap order, not response order.
     */
    public ArrayList<FlightDetailsItem> generateFlightDetailItems(HashMap<String, List<FlightDetailsItem>> flightMap) {
        ArrayList<FlightDetailsItem> finalFlightList = new ArrayList<>();
        for (Map.Entry<String, List<FlightDetailsItem>> entry : flightMap.entrySet()) {
            List<FlightDetailsItem> flightDetailsItems = entry.getValue();
            // Stops are the number of segments minus one. For example, a group A to B then B to C
            // is one stop at B.
            int stops = flightDetailsItems.size() - 1;

            if (stops == 0) {
                finalFlightList.add(flightDetailsItems.get(0));
            }
            if (stops == 1) {
                FlightDetailsItem flightDetailsItem1 = flightDetailsItems.get(0);
                FlightDetailsItem flightDetailsItem2 = flightDetailsItems.get(1);

                // Each merge also records a layover through addStop, one per connection, so a
                // two-stop group adds two records.
                addStop(flightDetailsItem1, flightDetailsItem2);

                FlightDetailsItem flightItemFinal = new FlightDetailsItem();
                flightItemFinal.setAirlineCode(flightDetailsItem1.getAirlineCode());
                flightItemFinal.setAirlineName(flightDetailsItem1.getAirlineName());
                flightItemFinal.setArrDate(flightDetailsItem2.getArrDate());
                flightItemFinal.setArrTime(flightDetailsItem2.getArrTime());
                flightItemFinal.setFromAirportCode(flightDetailsItem1.getFromAirportCode());
                flightItemFinal.setToAirportCode(flightDetailsItem2.getToAirportCode());
                flightItemFinal.setDepDate(flightDetailsItem1.getDepDate());
                flightItemFinal.setDepTime(flightDetailsItem1.getDepTime());
                flightItemFinal.setFlightNo(flightDetailsItem1.getFlightNo());
                flightItemFinal.setImageUrl(flightDetailsItem1.getImageUrl());
                flightItemFinal.setFareType(flightDetailsItem1.getFareType());
                flightItemFinal.setFlightClass(flightDetailsItem1.getFlightClass());
                flightItemFinal.setTotalAmount(flightDetailsItem1.getTotalAmount() + "");
                flightItemFinal.setTotalAmountWithMarkup(flightDetailsItem1.getTotalAmountWithMarkup() + "");
                flightItemFinal.setRetailerMarkupAmount(flightDetailsItem1.getRetailerMarkupAmount() + "");
                flightItemFinal.setTotalMarkupAmount(flightDetailsItem1.getTotalMarkupAmount() + "");
                flightItemFinal.setSrNo(flightDetailsItem1.getSrNo());
                flightItemFinal.setTrackNo(flightDetailsItem1.getTrackNo());
                flightItemFinal.setStops(stops+"");
                finalFlightList.add(flightItemFinal);
            }
            if (stops == 2) {
                FlightDetailsItem flightDetailsItem1 = flightDetailsItems.get(0);
                FlightDetailsItem flightDetailsItem2 = flightDetailsItems.get(1);
                FlightDetailsItem flightDetailsItem3 = flightDetailsItems.get(2);
                addStop(flightDetailsItem1, flightDetailsItem2);
                addStop(flightDetailsItem2, flightDetailsItem3);
                FlightDetailsItem flightItemFinal = new FlightDetailsItem();
                flightItemFinal.setAirlineCode(flightDetailsItem1.getAirlineCode());
                flightItemFinal.setAirlineName(flightDetailsItem1.getAirlineName());
                flightItemFinal.setArrDate(flightDetailsItem3.getArrDate());
                flightItemFinal.setFromAirportCode(flightDetailsItem1.getFromAirportCode());
                flightItemFinal.setToAirportCode(flightDetailsItem3.getToAirportCode());
                flightItemFinal.setArrTime(flightDetailsItem3.getArrTime());
                flightItemFinal.setDepDate(flightDetailsItem1.getDepDate());
                flightItemFinal.setDepTime(flightDetailsItem1.getDepTime());
                flightItemFinal.setImageUrl(flightDetailsItem1.getImageUrl());
                flightItemFinal.setFlightNo(flightDetailsItem1.getFlightNo());
                flightItemFinal.setTotalAmount(flightDetailsItem1.getTotalAmount() + "");
                flightItemFinal.setTotalAmountWithMarkup(flightDetailsItem1.getTotalAmountWithMarkup() + "");
                flightItemFinal.setRetailerMarkupAmount(flightDetailsItem1.getRetailerMarkupAmount() + "");
                flightItemFinal.setTotalMarkupAmount(flightDetailsItem1.getTotalMarkupAmount() + "");
                flightItemFinal.setFareType(flightDetailsItem1.getFareType());
                flightItemFinal.setFlightClass(flightDetailsItem1.getFlightClass());
                flightItemFinal.setTotalAmount(flightDetailsItem1.getTotalAmount() + "");
                flightItemFinal.setSrNo(flightDetailsItem1.getSrNo());
                flightItemFinal.setTrackNo(flightDetailsItem1.getTrackNo());
                flightItemFinal.setStops("2");
                finalFlightList.add(flightItemFinal);
            }

        }
        // When direct flights are ticked, only rows with stops 0 are returned. The layover records
        // added above stay in stopDetails.
        if (binding.directflight.isChecked()){
            ArrayList<FlightDetailsItem> finalFlightDetailsItems = new ArrayList<>();
            for (FlightDetailsItem flightDetailsItem : finalFlightList){
                if (flightDetailsItem.getStops().equalsIgnoreCase("0")){
                    finalFlightDetailsItems.add(flightDetailsItem);
                }
            }
            return finalFlightDetailsItems;
        }else {
            return finalFlightList;
        }

    }

    private ArrayList<FlightDetailsItem> flightDetailsItems;

    /**
     * Replaces the response's segment list with the merged rows and attaches the collected
     * layovers. It then passes the response and the request, now carrying FlightBookType, to
     * DisplayFlightActivity and leaves this screen through the activity's back handling.
     */
    public  void getStopDetailsAndFlightDetailsV2(GetFlightAvailibilityResponse response, HashMap<String,String> input){
        HashMap<String, List<FlightDetailsItem>> flightMap = new HashMap<>();
        flightMap = generateFlightMap(response.getFlightDetails());
        flightDetailsItems = new ArrayList<>();
        flightDetailsItems=generateFlightDetailItems(flightMap);
        response.setFlightDetails(flightDetailsItems);
        response.setStopDetails(stopDetails);
        input.put("FlightBookType", FlightBookType);
        Intent intent = new Intent(getContext(), DisplayFlightActivity.class);
        intent.putExtra("request", input);
        intent.putExtra("response", response);

        startActivity(intent);
        getActivity().onBackPressed();


    }

    /**
     * Layover records collected by addStop. They build up for the life of this fragment instance,
     * since nothing here clears the list.
     */
    private List<FlightStopDetails> stopDetails = new ArrayList<>();

    /**
     * Records one layover at the first segment's arrival airport, keyed by its serial number. The
     * wait comes from Utils.calculateTimeDifference, which receives the second segment's departure
     * and then the first segment's arrival, each as a date and time joined by a space.
     */
    public void addStop(FlightDetailsItem flightDetailsItem1, FlightDetailsItem flightDetailsItem2) {

        String flightArivalDate = flightDetailsItem1.getArrDate() + " " + flightDetailsItem1.getArrTime();
        String arrivalDate = Utils.calculateTimeDifference(flightDetailsItem2.getDepDate() + " " + flightDetailsItem2.getDepTime(), flightArivalDate);
        FlightStopDetails flightStopDetails = new FlightStopDetails(flightDetailsItem1.getSrNo(), flightDetailsItem1.getToAirportCode(), arrivalDate);
        stopDetails.add(flightStopDetails);
    }

    /**
     * Runs the checks in order and stops at the first failure, so at most one toast shows. Airport
     * codes must be exactly three characters, so an unpicked placeholder fails. The return date
     * counts as missing only while it still reads Select date, and only for code 2 or the
     * roundTrip name.
     */
    private boolean valid() {
      flag=true;
        int selectedId = binding.radioGroupTripType.getCheckedRadioButtonId();
        if (selectedId == -1) {
            Toast.makeText(getContext(), "Please select trip type", Toast.LENGTH_SHORT).show();
            flag=false;
        } else if (!(binding.from.getText().length() == 3)) {
            flag=false;
            Toast.makeText(getContext(), "Please select source", Toast.LENGTH_SHORT).show();
        } else if (!(binding.to.getText().length() == 3)) {
            flag=false;
            Toast.makeText(getContext(), "Please select destination", Toast.LENGTH_SHORT).show();
        } else if (total_travelers == 0) {
            flag=false;
            Toast.makeText(getContext(), "Please select travelers", Toast.LENGTH_SHORT).show();
        } else if (!classFlag) {
            Toast.makeText(getContext(), "Please select class", Toast.LENGTH_SHORT).show();
            flag=false;
        } else if (triptype.equalsIgnoreCase("oneway") && binding.departuredate.getText().toString().isEmpty()) {
            flag=false;
            Toast.makeText(getContext(), "Please select departure date", Toast.LENGTH_SHORT).show();
        }else if (triptypecode == 2 && !TextUtils.isEmpty(binding.returndate.getText())
                && binding.returndate.getText().toString().equalsIgnoreCase("Select date")) {
            flag=false;
            Toast.makeText(getContext(), "Please select return date", Toast.LENGTH_SHORT).show();

        }else if (triptype.equalsIgnoreCase("roundTrip") &&!TextUtils.isEmpty(binding.returndate.getText())
                && binding.returndate.getText().toString().equalsIgnoreCase("Select date")) {
            flag=false;
            Toast.makeText(getContext(), "Please select return date", Toast.LENGTH_SHORT).show();
        }
    return flag;
    }
    /**
     * Each tap changes the static counts directly, so closing without Done keeps the new counts.
     * Done only recomputes total_travelers and shows it in the fragment's travellers field. The
     * local binding shadows the fragment's binding, which is why this.binding is used there.
     */
    private void getTravellersDilog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        EditTravellersDilogBinding binding = EditTravellersDilogBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        AlertDialog alertDialog = builder.create();


        binding.adults.setText(adults + "");
        binding.children.setText(childrens + "");
        binding.infant.setText(infants + "");


        // Adults range from 1 to 9. Decrementing stops at 1 and incrementing stops at 9.
        binding.incrementAdults.setOnClickListener(v -> {
            if (adults < 9) {
                adults++;
            }
            binding.adults.setText(adults + "");
        });
        binding.decrementAdults.setOnClickListener(v -> {
            if (adults == 1) {
                adults = 1;
                binding.adults.setText(adults + "");
            } else {
                adults--;
                binding.adults.setText(adults + "");
            }
        });


        binding.incrementChildren.setOnClickListener(v -> {
            // A child is added only when there are fewer than 8 children and adults plus children
            // is at most 8, so the sum after adding is at most 9. For example, 5 adults and 3
            // children can go to 4 children, but 6 adults and 3 children cannot add one.
            if (childrens < 8 && (adults + childrens) <= 8) {
                childrens++;
            }
            binding.children.setText(childrens + "");
        });
        // Children go down to 0 and no lower.
        binding.decrementChildren.setOnClickListener(v -> {
            if (childrens == 0) {
                binding.children.setText("0");
            } else {
                if (childrens == 1) {
                    childrens = 0;
                    binding.children.setText(childrens + "");
                } else {
                    childrens--;
                    binding.children.setText(childrens + "");
                }
            }

        });
        // The watchers only warn and do not change the counts. The adult button does not look at
        // children, so 8 adults and 1 child can reach 9 + 1 = 10, which triggers this warning.
        binding.adults.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Integer.parseInt(s.toString()) + Integer.parseInt(binding.children.getText().toString()) >= 10) {
                    showMessage("No of adults + children must be less than 10");
                }
            }
        });
        binding.children.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Integer.parseInt(s.toString()) + Integer.parseInt(binding.adults.getText().toString()) >= 10) {

                    showMessage("No of adults + children must be less than 10");
                }
            }
        });
        // An infant is added only while infants are fewer than adults, so through this button 2
        // adults allow at most 2 infants.
        binding.incrementInfant.setOnClickListener(v -> {
            if (infants <= 9 && adults != 0 && infants < adults) {
                infants++;
            }
            binding.infant.setText(infants + "");
        });
        // Infants go down to 0 and no lower.
        binding.decrementInfant.setOnClickListener(v -> {
            if (infants == 0) {
                binding.infant.setText("0");
            } else {
                if (infants == 1) {
                    infants = 0;
                    binding.infant.setText(infants + "");
                } else {
                    infants--;
                    binding.infant.setText(infants + "");
                }
            }

        });

        binding.infant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // This local adults shadows the static field and is parsed from the dialog text.
                int adults = Integer.parseInt(binding.adults.getText().toString());
                if (adults == 0) {
                    showMessage("Please add no of adults");
                } else {
                    if (Integer.parseInt(s.toString()) > adults) {
                        showMessage("Must not be more than AdultCount");
                    }
                }

            }
        });

        binding.closeBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        // The total includes infants, so 2 adults and 1 infant show 3.
        binding.done.setOnClickListener(v -> {
            total_travelers = adults + childrens + infants;
            this.binding.travellers.setText(total_travelers + "");
            alertDialog.dismiss();
        });
        alertDialog.show();
    }


    /**
     * Opening the dialog sets classFlag, so the class check passes even if no option is tapped.
     * Each option sets the label and FlightClass at once (Economy Y, Premium Economy W, Business
     * C), highlights itself and clears the other two. Done and close only dismiss the dialog.
     */
    public void getShowClass() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        SelectClassDilogBinding binding = SelectClassDilogBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        AlertDialog alertDialog = builder.create();
        classFlag=true;
        binding.eco.setOnClickListener(v -> {
            this.binding.classname.setText("Economy");
            binding.eco.setEnabled(true);
            updateTextBackgroundtoSelected(binding.eco);
            updateTextColor(binding.business);
            updateTextColor(binding.Premium);
            FlightClass = "Y";
        });
        binding.Premium.setOnClickListener(v -> {
            this.binding.classname.setText("Premium Economy");
            binding.Premium.setEnabled(true);
            updateTextBackgroundtoSelected(binding.Premium);
            updateTextColor(binding.eco);
            updateTextColor(binding.business);
            FlightClass = "W";
        });
        binding.business.setOnClickListener(v -> {
            this.binding.classname.setText("Business");
            binding.business.setEnabled(true);
            updateTextBackgroundtoSelected(binding.business);
            updateTextColor(binding.eco);
            updateTextColor(binding.Premium);
            FlightClass = "C";
        });
        binding.done.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        binding.closeBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Unselected look: white background and black text.
     */
    private void updateTextColor(TextView view) {
        view.setBackground(getResources().getDrawable(android.R.color.white));
        view.setTextColor(getResources().getColor(android.R.color.black));
    }

    /**
     * Selected look: btn_bg background and bright blue text.
     */
    private void updateTextBackgroundtoSelected(TextView view) {
        view.setBackground(getResources().getDrawable(R.drawable.btn_bg));
        view.setTextColor(getResources().getColor(android.R.color.holo_blue_bright));
    }


    /**
     * Callback from NetworkApi.SuccessListener; the mobile value is not used here.
     */
    @Override
    public void onSuccess(String userMobile) {


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Fixed codes: 91 departure date, 92 return date, 102 FROM airport, 103 TO airport, 110
     * airlines. Any other code is compared with the last clicked multicity airport column id and
     * the last clicked date column id. A cancelled picker matches nothing, because every branch
     * also requires RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 91 && resultCode == Activity.RESULT_OK) {
            binding.departuredate.setText(data.getStringExtra("departuredate"));
            // When the departure picker also returns a return date, that date is checked against
            // the new departure. The trip name then becomes roundtrip, which getAvailableFlight
            // matches ignoring case.
            if (data.getStringExtra("returndate")!= null){
                String returnDate = data.getStringExtra("returndate");

                // The comparison ignores case, so the Select date placeholder counts as having no
                // departure date.
                if (!binding.departuredate.getText().toString().equalsIgnoreCase("select date")) {
                    if (checkDates(binding.departuredate.getText().toString(), returnDate)) {
                        binding.returndate.setText(returnDate);
                    } else {
                        Utils.showMessage(getContext(), "Please select proper date");
                    }
                } else {
                    Utils.showMessage(getContext(), "Please select departure date first");
                }

                binding.roundtrip.setSelected(true);
                triptype="roundtrip";

            }

        }
        // The return date is shown only if it falls on or after the current departure date;
        // otherwise the old value stays and a message is shown.
        if (requestCode == 92 && resultCode == Activity.RESULT_OK) {
            String returnDate = data.getStringExtra("returndate");

            if (!binding.departuredate.getText().toString().equalsIgnoreCase("select date")) {
                if (checkDates(binding.departuredate.getText().toString(), returnDate)) {
                    binding.returndate.setText(returnDate);
                } else {
                    Utils.showMessage(getContext(), "Please select proper date");
                }
            } else {
                Utils.showMessage(getContext(), "Please select departure date first");
            }
        }
        // The label shows the airport name, the field holds the code that valid() checks for
        // length three, and the country is kept for the special-fare choice.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            binding.fromCountry.setText(data.getStringExtra("airportname"));
            binding.from.setText(data.getStringExtra("airportcode"));
            fromcountryName = data.getStringExtra("country");
        }
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            binding.toCountry.setText(data.getStringExtra("airportname"));
            binding.to.setText(data.getStringExtra("airportcode"));
            tocountryName = data.getStringExtra("country");
        }
        // For a multicity airport, ids below 11 are FROM columns: model index id-1, and the
        // country is stored. Other ids are TO columns: model index id-11, with the airport name
        // stored as destinationCountry for the next leg's label and the country as toCountry. For
        // example, id 12 fills leg 2's destination.
        if (requestCode == clickedViewId && resultCode == Activity.RESULT_OK) {
            TextView textView1 = (TextView)sourceView;
            textView1.setText(data.getStringExtra("airportcode"));

            TextView textView = (TextView)countryView;
            textView.setText(data.getStringExtra("airportname"));
            if (clickedViewId<11) {
                model.get(clickedViewId - 1).setSource(textView1.getText().toString());
                model.get(clickedViewId - 1).setCountry(data.getStringExtra("country"));
            }else if (clickedViewId>=11){
                model.get(clickedViewId - 11).setDestination(textView1.getText().toString());
                model.get(clickedViewId - 11).setDestinationCountry(data.getStringExtra("airportname"));
                model.get(clickedViewId - 11).settoCountry(data.getStringExtra("country"));
            }

        }
        // The model index is the date column id minus 21, so a column id of 23 stores the date at
        // index 2.
        if (requestCode == dateclicked && resultCode == Activity.RESULT_OK) {
            TextView date_result = (TextView) selected_date_result_view;
            date_result.setText(data.getStringExtra("departuredate"));
            model.get(dateclicked-21).setDate(date_result.getText().toString());

        }
        // The returned codes are joined with commas, so X and Y give X,Y. When All is returned,
        // the label reads All and getInputParamerter sends no airline filter.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            airelines.clear();
            airelines = (List<String>) data.getSerializableExtra("airlines");
            all = data.getBooleanExtra("All", false);
            if (all) {
                binding.preferedairline.setText("All");
            } else {
                airline = "";
                for (int i = 0; i < airelines.size(); i++) {
                    if (i == airelines.size() - 1) {
                        airline = airline + airelines.get(i);
                    } else {
                        airline = airline + airelines.get(i) + ",";
                    }
                }
                binding.preferedairline.setText(airline);
            }
        }
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the static traveller counts are reset here, so the next instance starts with 1 adult.
     * triptypecode keeps its value.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        adults = 1;
        childrens = 0;
        infants = 0;
        total_travelers = 1;
    }


    /**
     * Error callback from NetworkApi.SuccessListener; it does nothing here.
     */
    @Override
    public void onError(String string) {

    }

}
