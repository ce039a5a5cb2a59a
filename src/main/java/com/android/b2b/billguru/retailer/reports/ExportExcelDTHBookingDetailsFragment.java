/*
 * Lists DTH booking details for a date range, parsed by hand from a generic JSON reply, with
 * search and an invoice screen for each row. onCreateView inflates the electricity history layout
 * and builds the adapter. It then sets a default one-day range, wires search and pull-to-refresh,
 * and fetches. fetchTransactions sends the credentials, the range as MM/dd/yyyy and empty filter
 * fields. It walks Data.aaData into DthBookResponse models, which pass through filterList and
 * updateAdapter to the adapter. Picking a date clears the rows and refetches, and invoice taps
 * read filteredList by adapter position.
 */
package com.android.b2b.billguru.retailer.reports;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.ElectricityHistoryLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.DthBookReportAdapter;
import com.android.b2b.billguru.retailer.models.DthBookResponse;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reuses the electricity history layout binding and log tag for its views and logging. Row events
 * come from DthBookReportAdapter, and only downloadInvoice acts on them.
 */
public class ExportExcelDTHBookingDetailsFragment extends BaseFragment implements
        DthBookReportAdapter.ItemSelectionListener {

    private static final String TAG = "ElectricityHistory";
    private DthBookReportAdapter mAdapter;
    /**
     * Every model parsed from the last response whose aaData was present. Each such response
     * replaces this list with a new one, even when the array is empty.
     */
    private List<DthBookResponse> transactionHistoryList;
    /**
     * Either the same object as transactionHistoryList or a new list of search matches. It is what
     * the adapter shows and what downloadInvoice indexes.
     */
    private List<DthBookResponse> filteredList;
    private ElectricityHistoryLayoutBinding binding;
    /**
     * init and fetchTransactions format these as MM/dd/yyyy, while the button text set after a
     * pick uses dd MMM yyyy.
     */
    private Date toDate, fromDate;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ElectricityHistoryLayoutBinding.inflate(inflater);
        mAdapter = new DthBookReportAdapter(getContext(), this);
        // init must come before fetchTransactions, because the request formats fromDate and
        // toDate, which are null until init sets them.
        init();
        searchViewListenerRegister();
        fetchTransactions();
        // The spinner is started here. The offline path and both callbacks stop it.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions();
        });
        return binding.getRoot();
    }

    private void init() {

        // Each button hands over the current field object so that datePicker can match it by
        // reference.
        binding.fromDateBtn.setOnClickListener(v -> {
            datePicker(fromDate);
        });
        binding.toDateBtn.setOnClickListener(v -> {
            datePicker(toDate);
        });

        binding.recyclerView.setAdapter(mAdapter);

        // toDate is now, and stepping back one day gives fromDate, so the first fetch spans
        // yesterday to today.
        Calendar tempCal = Calendar.getInstance();
        toDate = tempCal.getTime();
        String formattedToDate = DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy");
        binding.toDateBtn.setText(formattedToDate);

        tempCal.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = tempCal.getTime();
        String formattedFromDate = DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy");
        binding.fromDateBtn.setText(formattedFromDate);
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke against the last fetched list, without a new
                // request.
                filterList(newText);
                return true;
            }
        });
    }

    private void fetchTransactions() {
        // When offline, this stops a refresh spinner that was already started and returns.
        if (!Utils.isNetworkConnected(getActivity())) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // The loader shown here is hidden in both callbacks.
        showLoader(true);
        Map<String, String> map = new HashMap<>();
        // UserName and UserId both take the stored user name, and UserPassword takes the stored
        // password.
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("UserPassword", AppPreference.getInstance(getActivity()).getPassword());
        map.put("UserId",  AppPreference.getInstance(getActivity()).getUserName());
        map.put("FromDate", DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy"));
        map.put("ToDate", DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy"));
        // The three filter fields are sent as empty strings.
        map.put("BookingStatus", "");
        map.put("Users", "");
        map.put("rType","");
        RetrofitClient.getRetroFitService().GetDthBookingDetails(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    // ResponseStatus is compared as text, so "1" means success, and any other
                    // value shows the failure message.
                    if (response.body().get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {
                        if (response.body().get("Data").getAsJsonObject() != null) {
                            JsonObject data = response.body().get("Data").getAsJsonObject();
                            // A missing or JSON-null aaData skips all list handling, leaving
                            // earlier rows on screen. Only the loader and spinner are reset below.
                            if (data.has("aaData") && !data.get("aaData").isJsonNull()) {
                                JsonArray itemsArray = data.get("aaData").getAsJsonArray();
                                // The list is replaced before parsing. With an empty array, the
                                // stored list becomes empty while filteredList and the adapter
                                // keep their previous contents behind the empty message.
                                transactionHistoryList = new ArrayList<>();
                                if (itemsArray.size() > 0) {
                                    for (int i = 0; i < itemsArray.size(); i++) {
                                        // Each element is read as an object and each field by
                                        // exact key. Text fields are read as strings, MobileNumber
                                        // as a long, and Id, RefID and RechargeID as ints.
                                        JsonObject item = itemsArray.get(i).getAsJsonObject();
                                        DthBookResponse model = new DthBookResponse();
                                        model.setAmount(item.get("Amount").getAsString());
                                        model.setTransactionId(item.get("TransactionId").getAsString());
                                        model.setAPIReferenceId(item.get("APIReferenceId").getAsString());
                                        model.setStb(item.get("Stb").getAsString());
                                        model.setDateTime(item.get("DateTime").getAsString());
                                        model.setStatus(item.get("Status").getAsString());
                                        model.setPaymentType(item.get("PaymentType").getAsString());
                                        model.setOperatorName(item.get("OperatorName").getAsString());
                                        model.setCustomerName(item.get("CustomerName").getAsString());
                                        model.setAddress(item.get("Address").getAsString());
                                        model.setEmail(item.get("Email").getAsString());
                                        model.setMobileNumber(item.get("MobileNumber").getAsLong());
                                        model.setId(item.get("Id").getAsInt());
                                        model.setRefID(item.get("RefID").getAsInt());
                                        model.setRechargeID(item.get("RechargeID").getAsInt());
                                        transactionHistoryList.add(model);
                                    }
                                }
                                // A non-empty result is shown in full through filterList(null).
                                // Otherwise the server's Remarks text is shown with the empty
                                // message.
                                if(transactionHistoryList.size()>0){
                                    filterList(null);
                                }else{
                                    showEmptyMessage(true);
                                    String message = response.body().get("Remarks").getAsString();
                                    Utils.showMessage(getActivity(),message);
                                }
                            }
                        }
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(),"Could not fetch data");
                    }
                } else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(),"Could not fetch data");
                }
                // Shared cleanup for every outcome of a response, including the branches that
                // change nothing.
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showMessage(getActivity(),t.getMessage());
            }
        });

    }

    private void updateAdapter(List<DthBookResponse> filteredList) {
        // Null and empty lists both show the empty message, and the adapter receives the same
        // reference.
        showEmptyMessage(filteredList == null || filteredList.size() == 0);
        mAdapter.updateList(filteredList);
    }

    private void filterList(String query) {
        // With no stored rows there is nothing to filter, so the adapter is left as it is.
        if (transactionHistoryList == null || transactionHistoryList.size() == 0) {
            return;
        }

        // Queries of zero or one character show the whole stored list by reference.
        if (TextUtils.isEmpty(query) || query.length() <= 1) {
            filteredList = transactionHistoryList;
            updateAdapter(filteredList);
            return;
        }

        // A longer query keeps rows whose mobile number text, API reference id or status contains
        // it, ignoring case. For example, "43" matches mobile 9876543210.
        filteredList = new ArrayList<>();
        for (int i = 0; i < transactionHistoryList.size(); i++) {
            DthBookResponse item = transactionHistoryList.get(i);
            if (String.valueOf(item.getMobileNumber()).toLowerCase().contains(query.toLowerCase())
                    || item.getAPIReferenceId().toLowerCase().contains(query.toLowerCase())
                    || item.getStatus().toLowerCase().contains(query.toLowerCase())
            ) {
                filteredList.add(item);
            }
        }

        updateAdapter(filteredList);

    }

    @Override
    public void onItemClick(int adapterPosition) {

    }

    private void showLoader(boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean show) {
        binding.tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void datePicker(Date date) {
        if (getActivity() == null) {
            return;
        }

        // The dialog opens on the passed bound, and set() keeps that bound's time of day.
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear,
                                                                       dayOfMonth) -> {
            c.set(year, monthOfYear, dayOfMonth);

            // Reference identity with the current fields decides which bound the picked day
            // replaces.
            if (date == fromDate) {
                fromDate = c.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            } else if (date == toDate) {
                toDate = c.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
            }

            // Rows are cleared at once, and the new fetch repopulates them when its response
            // arrives.
            mAdapter.updateList(null);
            fetchTransactions();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // Future days cannot be selected.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();

    }

    @Override
    public void downloadInvoice(int adapterPosition) {
        // Any exception while reading the row or starting the activity, such as a stale position,
        // is caught and printed, so the tap then does nothing else.
        try {
            // the adapter shows the filtered list, so positions refer to it
            DthBookResponse booking = filteredList.get(adapterPosition);
            Bundle bundle = new Bundle();

            // The numeric id is turned into text by concatenation, for example 42 becomes "42",
            // which is sent as the invoice number.
            if (!TextUtils.isEmpty(booking.getId()+"")) {
                bundle.putString("invoiceNumber", booking.getId()+"");
            }

            // The long mobile number is likewise turned into text for the number key.
            if (!TextUtils.isEmpty(booking.getMobileNumber()+"")) {
                bundle.putString("number", booking.getMobileNumber()+"");
            }

            if (!TextUtils.isEmpty(booking.getOperatorName())) {
                bundle.putString("operator", booking.getOperatorName());
            }

            if (!TextUtils.isEmpty(booking.getDateTime())) {
                // The booking time is reformatted with formatDate12Hrs before display.
                bundle.putString("date", DateFormatterUtils.formatDate12Hrs(booking.getDateTime()));
            }

            if (!TextUtils.isEmpty(booking.getAmount())) {
                bundle.putString("amount", booking.getAmount());
            }

            // Status feeds both a message text and a colour int, each derived by Utils.
            if (!TextUtils.isEmpty(booking.getStatus())) {
                bundle.putString("message", Utils.getStatusMessage(booking.getStatus()));
            }

            if (!TextUtils.isEmpty(booking.getStatus())) {
                bundle.putInt("messageColor", Utils.getStatusColor(booking.getStatus()));
            }

            Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
            intent.putExtras(bundle);
            // Only the bundle extras are passed, and no callFrom extra is set here.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
