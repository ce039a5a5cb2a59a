/*
 * Loads the retailer's booked flights from the server for a date range and filter set. It keeps
 * the full reply in bookings and narrows it on the device with the search box before handing it to
 * BookedFlightAdapter. The server request runs once on view creation, again on the show button,
 * and again on each filter event. Typing in the search box never refetches. Card actions come back
 * through onCancel, onInvoice and onPnr, which all build their requests on the same credentials
 * map.
 */
package com.android.b2b.billguru.retailer.flight;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DateFilterHistoryLayoutBinding;
import com.android.b2b.billguru.master.dialogs.ViewUerFilterEvent;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.adapters.BookedFlightAdapter;
import com.android.b2b.billguru.retailer.flight.dialogs.ViewBookFlightFilter;
import com.android.b2b.billguru.retailer.flight.models.BookedFlightData;
import com.android.b2b.billguru.retailer.flight.models.ViewFlightBookingResponse;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.InvoiceDataNew;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The retailer's booked flights between two dates, narrowed by the filter sheet (entries, search
 * by, booking status, trip type) and by the search box. Each booking leads to its passenger
 * cancellation, its invoice and its PNR details.
 */
public class ViewFlightBookingFragment extends BaseFragment implements BookedFlightAdapter.ItemSelectionListener {

    private DateFilterHistoryLayoutBinding binding;
    private BookedFlightAdapter adapter;
    /**
     * Last full server result. filterList always reads from this, never from what is displayed, so
     * clearing the search brings every row back.
     */
    private List<BookedFlightData> bookings = new ArrayList<>();
    /**
     * Page-size choices for the spinner, indexed by spinner position.
     */
    private final Integer[] numberLength = {10, 25, 50, 100};
    /**
     * Sent as DisplayLength. Whichever came last, the spinner or the filter event, sets it, and it
     * takes effect only at the next fetch.
     */
    private Integer displayLength = 10;
    /**
     * An empty string means no filter for that field. It is still sent, as an empty value.
     */
    private String searchBy = "", bookingStatus = "", flightBookType = "";
    /**
     * The date buttons' text is both what the user sees and what is sent as FromDate and ToDate,
     * so every write to those buttons goes through this format.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DateFilterHistoryLayoutBinding.inflate(inflater);
        adapter = new BookedFlightAdapter(getContext(), this);
        binding.recyclerView.setAdapter(adapter);

        Calendar calendar = Calendar.getInstance();
        binding.toDateBtn.setText(sdf.format(calendar.getTime()));
        // The default range runs from 30 days before today through today. The to-date is set first
        // because the same Calendar is then moved back.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        binding.fromDateBtn.setText(sdf.format(calendar.getTime()));
        binding.fromDateBtn.setOnClickListener(v -> pickDate(binding.fromDateBtn));
        binding.toDateBtn.setOnClickListener(v -> pickDate(binding.toDateBtn));

        ArrayAdapter<Integer> entries = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, numberLength);
        binding.displayEntriesSpinner.setAdapter(entries);
        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the length; nothing is refetched until show is tapped or a filter
                // event arrives.
                displayLength = numberLength[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling. Filtering
                // has already happened on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filters the already loaded list on each keystroke, with no network call.
                filterList(query);
                return true;
            }
        });
        binding.show.setOnClickListener(v -> getBookings());
        binding.filter.setOnClickListener(v -> new ViewBookFlightFilter().show(getChildFragmentManager(), "Filter"));

        // The first fetch uses the default dates and empty filters.
        getBookings();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Filter events reach onEvent only while the fragment is started, since registration is
        // paired with unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** A filter choice left at "Select" sends no filter for that field. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ViewUerFilterEvent filter) {
        // The filter sheet's length overrides the spinner's choice, though the spinner is not
        // moved to match.
        displayLength = filter.getDisplayLenght();
        searchBy = "Select".equals(filter.getSearchBy()) ? "" : filter.getSearchBy();
        bookingStatus = "Select".equals(filter.getBookingStatus()) ? "" : filter.getBookingStatus();
        flightBookType = "Select".equals(filter.getTripTypeValue()) ? "" : filter.getTripTypeValue();
        getBookings();
    }

    private void pickDate(TextView field) {
        Calendar calendar = Calendar.getInstance();
        // The picker always opens on today, not on the date already shown in the field.
        new DatePickerDialog(getContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // DatePicker months are zero-based like Calendar's, so the picked month is set
            // unchanged.
            picked.set(year, month, day);
            field.setText(sdf.format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Login fields sent with every request on this screen. The stored password goes under both
     * Password and UserPassword.
     */
    private HashMap<String, String> credentials() {
        HashMap<String, String> param = new HashMap<>();
        param.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        param.put("Password", AppPreference.getInstance(getContext()).getPassword());
        param.put("UserPassword", AppPreference.getInstance(getContext()).getPassword());
        param.put("rType", "");
        return param;
    }

    private void getBookings() {
        HashMap<String, String> param = credentials();
        param.put("FromDate", binding.fromDateBtn.getText().toString());
        param.put("ToDate", binding.toDateBtn.getText().toString());
        param.put("DisplayLength", String.valueOf(displayLength));
        param.put("SearchBy", searchBy);
        param.put("BookingStatus", bookingStatus);
        param.put("FlightBookType", flightBookType);
        // The bar is hidden again in both the response and failure callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getRetroFitService().getFlightBookingsView(param).enqueue(new Callback<ViewFlightBookingResponse>() {
            @Override
            public void onResponse(Call<ViewFlightBookingResponse> call, Response<ViewFlightBookingResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getData() != null) {
                    // A missing layer of the reply (body, Data or its inner list) or an
                    // unsuccessful status empties the list, which then shows the no-data text.
                    bookings = response.body().getData().getData();
                } else {
                    bookings = new ArrayList<>();
                }
                // Reapplies the current search text, so a fresh fetch keeps the user's search.
                filterList(binding.searchView.getQuery().toString());
            }

            @Override
            public void onFailure(Call<ViewFlightBookingResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // On a network failure bookings keeps the previous result and the list is not
                // redrawn.
                Utils.showMessage(getContext(), t.getMessage());
            }
        });
    }

    /** Keeps the bookings whose reference, invoice, mobile or email holds the query. */
    private void filterList(String query) {
        List<BookedFlightData> shown = new ArrayList<>();
        for (BookedFlightData booking : bookings) {
            // The match is a case-insensitive substring test on any of four fields, and an empty
            // query keeps every booking. Example: query "ab" keeps a booking whose reference is
            // "XAB12".
            if (TextUtils.isEmpty(query) || contains(booking.getRefNo(), query) || contains(booking.getInvoiceNumber(), query)
                    || contains(booking.getMobileNo(), query) || contains(booking.getEmail(), query)) {
                shown.add(booking);
            }
        }
        // Shown whenever nothing is displayed, whether the server returned nothing or the search
        // removed every row.
        binding.tvNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.updateList(shown);
    }

    private static boolean contains(String value, String query) {
        // A null field never matches. Both sides are lower-cased with the default locale.
        return value != null && value.toLowerCase().contains(query.toLowerCase());
    }

    @Override
    public void onCancel(BookedFlightData booking) {
        // The booking's ClientRequestID is the only argument passed to the cancellation screen.
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_viewFlightBooking_to_flightCancelPassengers,
                new FlightCancelPassengersArgs.Builder(booking.getClientRequestID()).build().toBundle());
    }

    @Override
    public void onInvoice(BookedFlightData booking) {
        HashMap<String, String> param = credentials();
        param.put("ClientRequestID", booking.getClientRequestID());
        // The progress dialog is dismissed on both the response and failure paths.
        showProgressDialog("Fetching invoice");
        RetrofitClient.getRetroFitService().getInvoiceData(param).enqueue(new Callback<InvoiceDataNew>() {
            @Override
            public void onResponse(Call<InvoiceDataNew> call, Response<InvoiceDataNew> response) {
                dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && !response.body().getData().isEmpty()) {
                    Intent intent = new Intent(getContext(), InvoiceForFlightActivity.class);
                    intent.putExtra("response", response.body());
                    startActivity(intent);
                } else {
                    Utils.showPopUpMessage(getContext(), "Invoice", response.body() != null ? response.body().getMessage() : "No invoice found");
                }
            }

            @Override
            public void onFailure(Call<InvoiceDataNew> call, Throwable t) {
                dismissProgressDialog();
                Utils.showMessage(getContext(), t.getMessage());
            }
        });
    }

    @Override
    public void onPnr(BookedFlightData booking) {
        HashMap<String, String> param = credentials();
        param.put("ClientRequestID", booking.getClientRequestID());
        // Unlike the invoice request, this one shows no progress indicator.
        RetrofitClient.getRetroFitService().GetPNRDetailsVer2(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // Data must be a JSON object. The popup then needs PNR, BookingStatus and the
                // FlightPassenger and FlightSeggment arrays to be present, showing the array sizes
                // as counts.
                if (body != null && body.has("Data") && body.get("Data").isJsonObject()) {
                    JsonObject data = body.getAsJsonObject("Data");
                    Utils.showPopUpMessage(getContext(), "PNR " + data.get("PNR").getAsString(),
                            "Status: " + data.get("BookingStatus").getAsString() + "\nPassengers: " + data.getAsJsonArray("FlightPassenger").size()
                                    + "\nSegments: " + data.getAsJsonArray("FlightSeggment").size());
                } else {
                    // Falls back to the server's Remarks text when the reply has one.
                    Utils.showPopUpMessage(getContext(), "PNR", body != null && body.has("Remarks") ? body.get("Remarks").getAsString() : "No PNR found");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Utils.showMessage(getContext(), t.getMessage());
            }
        });
    }
}
