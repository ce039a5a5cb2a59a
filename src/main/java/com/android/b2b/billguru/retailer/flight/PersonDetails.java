/*
 * Collects contact details, optional GST details and one form per traveller for a flight booking,
 * then passes everything on to an additional-services step. The serialized "request" map from the
 * arguments drives the header text and the traveller counts. The first stored flight supplies the
 * mandatory-field flags and the TrackNo. A placeholder Passenger is built per traveller for
 * PassengerAdapter, which calls back onSelectCountry; the country dialog then answers through
 * onDropdownSelected. Continue runs the checkbox, validate(), the adapter's validation and the
 * database save before loadNextFragment adds contact and GST values to request and opens the next
 * fragment.
 */
package com.android.b2b.billguru.retailer.flight;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.PassengerDetailsLayoutBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.flight.adapters.PassengerAdapter;
import com.android.b2b.billguru.retailer.flight.dialogs.CountryDropDownDialog;
import com.android.b2b.billguru.retailer.flight.models.Country;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.Passenger;
import com.android.b2b.billguru.retailer.flight.models.SSRResponseItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as listener both for the adapter's country requests and for the dropdown dialog's answer,
 * so the row and the target field must be kept in fields between those two callbacks.
 */
public class PersonDetails extends BaseFragment implements PassengerAdapter.PassengerCountryLisener , DropdownSelectionListener {

    PassengerDetailsLayoutBinding binding ;
    /**
     * Only addPerms is initialised here; request stays null until initView reads it from the
     * arguments, and it is the map that is extended and forwarded, while addPerms is a copy with
     * TrackNo added.
     */
    HashMap<String,String> request , addPerms = new HashMap<>();
    /**
     * Parsed from request in initView; the passenger-building loops count each of them down to
     * zero.
     */
    int adults , childrens , infant  ;

    private String TrackNoAdditionalServices;
    private ProgressDialog progressDialog;

    List<Country> countries = new ArrayList<>();
    private DatabaseManager db;
    /**
     * Row index saved by onSelectCountry and read back in onDropdownSelected.
     */
    int position =0  ;
    /**
     * Which country field the pending selection fills: 1 means nationality, any other value means
     * passport issuing country.
     */
    int callFro = 0;
    PassengerAdapter adapter ;
    FareDetailsItem fareDetails;
    List<SSRResponseItem> SSRResponceItemList  = new ArrayList<>();
    Boolean selectedFromLocal = false;
    int totalTravellers = 0;
    /**
     * Row labels such as "1 adult" or "2 Child"; its size is the traveller total shown on screen.
     */
    List<String> passenger = new ArrayList<>();
    /**
     * Mandatory-field flags copied from the first stored flight and handed to the adapter; the GST
     * flag also decides GST visibility and validation here.
     */
    String IsGSTMandatory,DOBMandatory,Nationality,ISPassportMandatory,PassportExpiryDateMandatory,ISPICountry,BagageAmount, BaggageServiceCode;
    List<Passenger> passengerList = new ArrayList<>();
    List<FlightDetailsItem> flights = new ArrayList<>();
    /**
     * Credentials and an empty rType sent when countries have to be fetched over the network.
     */
    HashMap<String, String> creadPrems = new HashMap<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PassengerDetailsLayoutBinding.inflate( inflater );
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (getArguments() != null){
            request = (HashMap<String, String>) getArguments().getSerializable("request");
            // Trip types "1" and "3" join the airport codes with an arrow, while "2" joins them
            // with "=="; any other value leaves the text unchanged.
            if (request.get("tripType").equalsIgnoreCase("1") || request.get("tripType").equalsIgnoreCase("3") ) {
                binding.fromToText.setText(request.get("fromAirportCode")+ " -> " + request.get("toAirportCode"));
            }
            if (request.get("tripType").equalsIgnoreCase("2")) {
                binding.fromToText.setText(request.get("fromAirportCode")+ " == " + request.get("toAirportCode"));
            }
            // Each later setText replaces this one, so the last matching branch wins; with
            // noofAdult "2", noofChild "0" and noofInfant "1" the text after the date reads "2
            // Adult0 children1Infant".
            binding.dateNoOfAdults.setText(request.get("departureDate")+ " | " + request.get("noofAdult") +" Adult");
            if (Integer.parseInt(request.get("noofChild"))>0) {
                binding.dateNoOfAdults.setText(request.get("departureDate")+ " | " + request.get("noofAdult") +" Adult" + request.get("noofChild") + " children");
            }
            if(Integer.parseInt(request.get("noofInfant"))>0)  {
                binding.dateNoOfAdults.setText(request.get("departureDate")+ " | " + request.get("noofAdult") +" Adult" + request.get("noofChild") + " children" + request.get("noofInfant") + "Infant");
            }
        }
        // The handler must be initialised with a context before its static databaseManager is
        // read, otherwise db is not set.
        MyHandler.initializedInstance(getContext());
        MyHandler.getInstance();
        db = MyHandler.databaseManager;
        flights = db.getFlights();
        // Any exception here, for example from an empty flight list, is swallowed and leaves the
        // remaining flags unassigned.
        try {
            // A null GST flag is replaced by "No", which hides the GST section below.
            IsGSTMandatory = flights.get(0).getIsGSTMandatory()==null?"No" : flights.get(0).getIsGSTMandatory();
            DOBMandatory = flights.get(0).getIsDOBMandatory();
            Nationality = flights.get(0).getIsNationalityMandatory();
            ISPassportMandatory = flights.get(0).getIsPassportMandatory();
            PassportExpiryDateMandatory = flights.get(0).getIsPassportExpDateMandatory();
            ISPICountry = flights.get(0).getIsPICountyMandatory();

        }
        catch (Exception e){

        }

        fareDetails= db.getFare();
        // Integer.parseInt throws NumberFormatException if a count is missing or not numeric; 2
        // adults, 1 child and 1 infant give totalTravellers 4.
        adults = Integer.parseInt(request.get("noofAdult"));
        childrens = Integer.parseInt(request.get("noofChild"));
        infant = Integer.parseInt(request.get("noofInfant"));
        totalTravellers = adults+childrens+infant;
        addPerms.putAll(request);

        getCountries();

        binding.toalCost.setText(AppPreference.getInstance(getContext()).getTotalPaidAmount());
        // Only a case-insensitive "no" hides the GST section; any other value shows it, but
        // validate() demands GST details only for "YES".
        if (IsGSTMandatory.equalsIgnoreCase("NO")){
            binding.gstLayout.setVisibility(View.GONE);
            binding.gstcheckbox.setVisibility(View.GONE);
        }
        else {
            binding.gstLayout.setVisibility(View.VISIBLE);
            binding.gstcheckbox.setVisibility(View.VISIBLE);
        }
        // Unlike the flags above, this read of the first flight is outside the try block.
        addPerms.put("TrackNo",flights.get(0).getTrackNo());
            // Rows are built adults first, then children, then infants, each numbered from 1; 2
            // adults and 1 child give "1 adult", "2 adult", "1 Child", and the same string becomes
            // the Passenger id.
            if (adults > 0) {
                int item = 1;
                while (adults != 0) {
                    passenger.add(String.valueOf(item)+" adult");
                    Passenger passenger = new Passenger();
                    passenger.setId(String.valueOf(item)+" adult");
                    item++;
                    adults--;
                    passengerList.add(passenger);
                }
            }
            if (childrens > 0) {
                int item = 1;
                while (childrens != 0) {
                    passenger.add(String.valueOf(item)+" Child");
                    Passenger passenger = new Passenger();
                    passenger.setId(String.valueOf(item)+" Child");
                    item++;
                    childrens--;
                    passengerList.add(passenger);
                }
            }
            if (infant > 0) {
                int item = 1;
                while (infant != 0) {
                    passenger.add(String.valueOf(item)+" Infant");
                    Passenger passenger = new Passenger();
                    passenger.setId(String.valueOf(item)+" Infant");
                    item++;
                    infant--;
                    passengerList.add(passenger);
                }
            }
            // The adapter receives this fragment as its country listener, both the label and
            // Passenger lists, and the mandatory flags that decide which fields each row needs.
            adapter = new PassengerAdapter(this ,getContext(),adults, childrens, infant, passenger,passengerList,ISPICountry,DOBMandatory,Nationality,ISPassportMandatory,PassportExpiryDateMandatory,ISPICountry);
            binding.passengerRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        registerTextWatcher();
        // Ticking or unticking the GST checkbox overrides the visibility set from the flag above.
        binding.gstcheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)binding.gstLayout.setVisibility(View.VISIBLE);
                else binding.gstLayout.setVisibility(View.GONE);
            }
        });
        // The count is concatenated with " travelers" before String.valueOf, so valueOf only
        // receives a ready string.
        binding.nuberOfTravelers.setText(String.valueOf(passenger.size()+ " travelers"));
        binding.continueToProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps run in order: the checkbox must be ticked, otherwise only its text turns
                // red; then the contact fields, then the passenger rows in valid().
                if (!binding.checkbox.isChecked()){
                    binding.checkbox.setTextColor(getResources().getColor(R.color.color_red));
                }
                else if(validate()){
                    valid();
                }else Utils.showMessage(getContext(),"Please enter proper details");
            }
        });
    }

    /**
     * Fills credentials, then observes the Room country list for as long as the fragment is
     * active; the observer runs again whenever that data changes.
     */
    private void getCountries() {
        creadPrems.put("userName", AppPreference.getInstance(getContext()).getUserName());
        creadPrems.put("userPassword", AppPreference.getInstance(getContext()).getPassword());
        creadPrems.put("rType","");
        RoomDb.getsInstance(getContext()).roomDao().getCountry().observe(this, countryItems -> {
            Utils.ap(getContext());
            // An empty or null table triggers a network request; otherwise the rows are kept in
            // countries for the selection dialog.
            if(countryItems == null || countryItems.size() == 0 ){
                NetworkApi.getCountry(getContext(),creadPrems);
            }
            else {
                this.countries = countryItems;
            }
        });
    }



    /**
     * Stops at the first failing field and styles only that one, checking email, mobile, address
     * and then the GST fields; mobile is only required to be non-empty here, unlike the
     * 10-character live check.
     */
    public boolean validate(){
        boolean email = Utils.isEmailValid(binding.emailEt.getText().toString().trim());
        if (!email){
            Utils.setErrorStyle(getContext(),binding.emailEtRoot);
            return false;
        }
        if (TextUtils.isEmpty(binding.mobileEt.getText())){
            Utils.setErrorStyle(getContext(),binding.mobileEtRoot);
            return false;
        }
        if (TextUtils.isEmpty(binding.addressEt.getText())){
            Utils.setErrorStyle(getContext(),binding.addressRoot);
            return false;
        }
        // The GST fields are required only when the flag equals "YES" ignoring case, and failure
        // is shown as a toast rather than a field style.
        if (IsGSTMandatory.equalsIgnoreCase("YES")){
            if(TextUtils.isEmpty(binding.gstCompanyEt.getText()) ||
                    TextUtils.isEmpty(binding.gstEmailIdEt.getText()) ||
                    TextUtils.isEmpty(binding.gstAddressEt.getText()) ||
                    TextUtils.isEmpty(binding.gstMobileNumberEt.getText()) ||
                    TextUtils.isEmpty(binding.gstNumberEt.getText())){
                Toast.makeText(getContext(),"Please enter GST details",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Saves passengers only after the adapter's own row validation passes, so nothing is written
     * for a partly filled form.
     */
    private void valid() {
        if(adapter.validate()){
            // passengerList is reassigned to the list the adapter returns, and each entry is
            // stored with a 1-based number matching its row order.
            passengerList = adapter.getPassenger();
            for (int i = 0; i < passengerList.size(); i++) {
                db.AddPassanger(passengerList.get(i),i+1);
            }
            loadNextFragment();
        }
        else {
            Utils.showMessage(getContext(),"Please enter proper details");
        }

    }

    /**
     * Copies contact and GST values into request even when the GST section is hidden or empty,
     * sets IsTicketing to "Yes" and leaves AltMobileNo and ClientRequestID empty.
     */
    public void loadNextFragment() {
        request.put("MobileNo",binding.mobileEt.getText().toString());
        request.put("AltMobileNo","");
        request.put("Email",binding.emailEt.getText().toString());
        request.put("Address",binding.addressEt.getText().toString());
        request.put("ClientRequestID","");
        request.put("GSTNo",binding.gstNumberEt.getText().toString());
        request.put("GSTEmailID",binding.gstEmailIdEt.getText().toString());
        request.put("GSTCompanyName",binding.gstCompanyEt.getText().toString());
        request.put("GSTMobileNo",binding.gstMobileNumberEt.getText().toString());
        request.put("GSTAddress",binding.gstAddressEt.getText().toString());
        request.put("IsTicketing", "Yes");
        AdditionalServiceFragment fragment = new AdditionalServiceFragment();
        Bundle bundle = new Bundle();
        // The extended request, not addPerms, is passed on, together with the callFrom argument
        // this fragment received.
        bundle.putSerializable("request", request);
        bundle.putString("callFrom", getArguments().getString("callFrom"));
        fragment.setArguments(bundle);
        ((BookTicketActivity) getActivity()).loadNewFragment(fragment, "Additional Services", "2 of 4 Step",false);
    }

    /**
     * Live styling only: mobile fields turn red under 10 characters, address, company and GST
     * number fields when empty, and email fields when Utils.isEmailValid rejects them; validate()
     * decides whether Continue proceeds.
     */
    private void registerTextWatcher(){
        binding.mobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nine digits show the error style and ten or more the normal style; no upper
                // length is enforced.
                if (s.length() < 10){
                    Utils.setErrorStyle(getContext(),binding.mobileEtRoot);
                }
                else {
                    Utils.setNormalStyle(getContext(),binding.mobileEtRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.emailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the raw text without trimming, while validate() trims before checking.
                if (Utils.isEmailValid(s.toString())){
                    Utils.setNormalStyle(getContext(),binding.emailEtRoot);
                }
                else {
                    Utils.setErrorStyle(getContext(),binding.emailEtRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.addressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1){
                    Utils.setErrorStyle(getContext(),binding.addressRoot);
                }
                else {
                    Utils.setNormalStyle(getContext(),binding.addressRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.gstNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1){
                    Utils.setErrorStyle(getContext(),binding.gstNoRoot);
                }
                else {
                    Utils.setNormalStyle(getContext(),binding.gstNoRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.gstMobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same 10-character threshold as the main mobile field.
                if (s.length() < 10){
                    Utils.setErrorStyle(getContext(),binding.gstMobileRoot);
                }
                else {
                    Utils.setNormalStyle(getContext(),binding.gstMobileRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.gstAddressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1){
                    Utils.setErrorStyle(getContext(),binding.gstAddressRoot);
                }
                else {
                    Utils.setNormalStyle(getContext(),binding.gstAddressRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.gstCompanyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1){
                    Utils.setErrorStyle(getContext(),binding.gstCompanyRoot);
                }
                else {
                    Utils.setNormalStyle(getContext(),binding.gstCompanyRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.gstEmailIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same email check as the main email field, styling the GST email
                // container.
                if (Utils.isEmailValid(s.toString())){
                    Utils.setNormalStyle(getContext(),binding.gstEmailRoot);
                }
                else {
                    Utils.setErrorStyle(getContext(),binding.gstEmailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Stores row and field before the checks, so the dialog answer is applied to this row.
     */
    @Override
    public void onSelectCountry(int position , int callFrom) {
        this.position = position;
        this.callFro = callFrom;
        if (getActivity() == null){
            return;
        }
        // Without loaded countries the call starts a fetch and returns without a dialog, so the
        // user has to tap again once data arrives.
        if(this.countries == null || countries.size()==0 ){
            getCountries();
            return;
        }
        // The dialog reports back through onDropdownSelected, and the index it returns refers into
        // this.countries.
        CountryDropDownDialog dialog = new CountryDropDownDialog();
            dialog.setListener(this);
        dialog.setTitle("Select Bank");
        dialog.setOperators(this.countries);
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Uses the position and callFro saved by onSelectCountry; index must lie within countries, or
     * get throws IndexOutOfBoundsException.
     */
    @Override
    public void onDropdownSelected(int index) {
        // callFro 1 writes the nationality, any other value writes the passport issuing country,
        // both taking the country's name.
        if (callFro == 1) {
            Log.d("country ", countries.get(index).getName());
            passengerList.get(position).setNationalityCountry(countries.get(index).getName());
        }else {
            passengerList.get(position).setPassportIssuingCountry(countries.get(index).getName());
        }
        // Marks the adapter with "Yes" and redraws only the changed row so it shows the new
        // country.
        adapter.setPressed("Yes");
        adapter.notifyItemChanged(position);
    }
}
