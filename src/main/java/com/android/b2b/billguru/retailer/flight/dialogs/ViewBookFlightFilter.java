/*
 * Shows a bottom sheet of four spinners (page size, date type to search by, booking status and
 * trip type) and turns the chosen values into a ViewUerFilterEvent. Each spinner is backed by one
 * of the arrays below. Its selection listener copies the array element at the chosen position into
 * a matching field. Submit dismisses the sheet and posts those four fields on the default
 * EventBus, so the filter reaches whichever subscriber handles ViewUerFilterEvent. The close
 * button discards the choices.
 */
package com.android.b2b.billguru.retailer.flight.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.b2b.billguru.databinding.ViewBookFlightFilterBinding;
import com.android.b2b.billguru.master.dialogs.ViewUerFilterEvent;
import com.android.b2b.billguru.utils.AppPreference;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ViewBookFlightFilter extends BottomSheetDialogFragment {
    ViewBookFlightFilterBinding binding;
    String userType;
    AppPreference preference;
    /**
     * Page sizes offered by the entries spinner. The spinner position indexes this array directly,
     * so its order must match the adapter built from it.
     */
    private Integer[] numberLength = {10, 25, 50, 100};
    private String ownderId;
    /**
     * The status text itself, not its index, is what gets posted. The leading "Select" entry is
     * sent as-is when nothing else is picked.
     */
    private String[] bookingStatusArray = {"Select", "Unassigned", "Acknowledged", "Completed", "Rejected", "Fully Cancelled", "Partially Cancelled",
            "Fully Rescheduled", "Partially Rescheduled"};

    /**
     * Same pattern as the status array: position 0 is the "Select" entry and the chosen string is
     * posted unchanged.
     */
    private String[] searchByArray = {"Select", "Inserted Date", "Booking Date"};

    /**
     * Trip types for the trip-type spinner. The listener stores tripType[position], so adding or
     * reordering entries changes what is posted.
     */
    private String[] tripType = {"Select", "Single Trip", "Round Trip", "Special Fare(LCC)",
            "Special Fare(9W,UK,AI)",
            "Multicity(Single PNR) Trip",
            "Multicity(Multiple PNR) Trip"};

    /*************
     * Variable Declaration
     * *****************************/
    private Integer displayLenght = 0;
    /**
     * These three fields and displayLenght keep their initial values until the matching spinner
     * reports a selection.
     */
    private String bookingDateType = "";
    private String bookingStatus = "";
    private String tripTypeValue = "";
    /**
     * Filled in onCreateView under the keys "UserName" and "Password" from the stored preferences.
     */
    private Map<String, String> credsParam = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the binding root becomes the view returned at the end of
        // this method.
        binding = ViewBookFlightFilterBinding.inflate(inflater);
        // Preference values are read once per view creation. Changes made elsewhere afterwards are
        // not seen until the sheet is recreated.
        preference = new AppPreference();
        userType = preference.getUserType();
        ownderId = preference.getOwnerId();
        credsParam.put("UserName",preference.getUserName());
        credsParam.put("Password",preference.getPassword());
        // Each adapter wraps the same array its listener indexes, so the position handed to
        // onItemSelected is always a valid index into that array.
        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, numberLength);
        aa.setDropDownViewResource(android.R.layout.simple_list_item_1);
        ArrayAdapter bookingStatusArrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, bookingStatusArray);
        bookingStatusArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        ArrayAdapter searchByAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, searchByArray);
        searchByAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        ArrayAdapter tripTypeArrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, tripType);
        tripTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.displayEntriesSpinner.setAdapter(aa);
        binding.displayBookingStatusEntries.setAdapter(bookingStatusArrayAdapter);
        binding.displaySearchByEntries.setAdapter(searchByAdapter);
        binding.displayTripType.setAdapter(tripTypeArrayAdapter);
        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Example: choosing the third row (position 2) sets displayLenght to 50.
                displayLenght = numberLength[arg2];
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Dismisses without posting, so any spinner choices made so far are dropped.
        binding.closeBtn.setOnClickListener(view -> getDialog().dismiss());
        binding.displaySearchByEntries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Example: position 1 stores "Inserted Date" and position 0 stores "Select".
                bookingDateType = searchByArray[arg2];
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        binding.displayBookingStatusEntries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                bookingStatus = bookingStatusArray[arg2];
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        binding.displayTripType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View view, int arg2, long arg3) {
                tripTypeValue = tripType[arg2];
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Submit is the only path that publishes the filter.
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the event is posted. The subscriber therefore
                // handles the filter after the dialog has been asked to close.
                getDialog().dismiss();
                // Argument order is page size, search-by date type, booking status, then trip
                // type. Changing it would misroute values in the receiver.
                EventBus.getDefault().post(new ViewUerFilterEvent(displayLenght,
                        bookingDateType,
                        bookingStatus,
                        tripTypeValue));
            }
        });

        return binding.getRoot();
    }

}
