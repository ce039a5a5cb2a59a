/*
 * Shows a retailer's electricity bill payment history for a chosen date range, with text search
 * and an invoice screen for each row. onCreateView builds the binding and adapter, sets a default
 * one-day range in init, wires search and pull-to-refresh, and starts the first fetch.
 * fetchTransactions posts the stored credentials and the range, then keeps the returned list in
 * transactionHistoryList. filterList derives filteredList from that list and hands it to the
 * adapter through updateAdapter. Picking a new date clears the rows and fetches again. An invoice
 * tap reads filteredList by adapter position, so filteredList must match what the adapter shows.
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
import com.android.b2b.billguru.models.ElectricityHistory;
import com.android.b2b.billguru.models.ElectricityHistoryResponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.ElectricityBillHistoryAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;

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
 * Receives row events from the adapter through ItemSelectionListener, and only downloadInvoice
 * acts on them.
 */
public class ElectricityBillHistoryFragment extends BaseFragment implements
        ElectricityBillHistoryAdapter.ItemSelectionListener {

    private static final String TAG = "ElectricityHistory";
    private ElectricityBillHistoryAdapter mAdapter;
    /**
     * The full result of the last successful fetch. It stays null until the first non-empty
     * response and is cleared again by an empty one.
     */
    private List<ElectricityHistory> transactionHistoryList;
    /**
     * The list the adapter currently shows. With no search applied it is the same object as
     * transactionHistoryList; otherwise it is a new list of matches. downloadInvoice indexes into
     * it.
     */
    private List<ElectricityHistory> filteredList;
    private ElectricityHistoryLayoutBinding binding;
    /**
     * Bounds of the requested range, formatted as dd MMM yyyy both for the request and for the
     * button text. datePicker tells them apart by reference.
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
        mAdapter = new ElectricityBillHistoryAdapter(getContext(), this,1);
        // init must run before fetchTransactions, because the request formats fromDate and toDate,
        // which stay null until init sets them.
        init();
        searchViewListenerRegister();
        fetchTransactions();
        // The listener turns the spinner on itself. The offline path and both callbacks in
        // fetchTransactions turn it off again.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions();
        });
        return binding.getRoot();
    }

    private void init() {

        // Each button passes the current field object, which datePicker compares by reference to
        // know which bound to replace.
        binding.fromDateBtn.setOnClickListener(v -> {
            datePicker(fromDate);
        });
        binding.toDateBtn.setOnClickListener(v -> {
            datePicker(toDate);
        });

        binding.recyclerView.setAdapter(mAdapter);

        // One Calendar gives both defaults. toDate is now, and stepping back one day gives
        // fromDate, so the first fetch covers yesterday through today.
        Calendar tempCal = Calendar.getInstance();
        toDate = tempCal.getTime();
        String formattedToDate = DateFormatterUtils.formateDate(toDate, "dd MMM yyyy");
        binding.toDateBtn.setText(formattedToDate);

        tempCal.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = tempCal.getTime();
        String formattedFromDate = DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy");
        binding.fromDateBtn.setText(formattedFromDate);
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already runs on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return true;
            }
        });
    }

    private void fetchTransactions() {
        // With no connection this returns before the loader is touched. A pull-to-refresh
        // started offline has its refreshing state reset.
        if (!Utils.isNetworkConnected(getActivity())) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // The loader shown here is hidden again in both callbacks.
        showLoader(true);
        Map<String, String> map = new HashMap<>();
        // Credentials are read from AppPreference on each request, and both dates use the same
        // pattern as the button text.
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        map.put("FromDate", DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
        map.put("ToDate", DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
        RetrofitClient.getRetroFitService().getElectricityBillHistory(map).enqueue(new Callback<ElectricityHistoryResponse>() {
            @Override
            public void onResponse(Call<ElectricityHistoryResponse> call, Response<ElectricityHistoryResponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    ElectricityHistoryResponse electricityResponse = response.body();
                    electricityResponse.getResponseStatus();
                    // A non-empty list replaces the stored one. filterList(null) then shows all of
                    // it and hides the empty message, whatever text is still in the search box.
                    if (electricityResponse.getTransactions() != null && electricityResponse.getTransactions().size() > 0) {
                        transactionHistoryList = electricityResponse.getTransactions();
                        filterList(null);
                    } else {
                        // An empty result clears the previous list and rows, then shows the empty
                        // message.
                        transactionHistoryList = null;
                        filteredList = null;
                        mAdapter.updateList(null);
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(),electricityResponse.getRemarks());
                    }
                } else {
                    // For an unsuccessful HTTP code the message is shown, but the stored lists and
                    // adapter rows are left as they were.
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(),"Could not fetch data");
                }
                // Runs after either branch, so the loader and the refresh spinner stop once per
                // response.
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ElectricityHistoryResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showMessage(getActivity(),t.getMessage());
            }
        });

    }

    private void updateAdapter(List<ElectricityHistory> filteredList) {
        // Null and empty lists both show the empty message. The adapter gets the same reference,
        // which may be null.
        showEmptyMessage(filteredList == null || filteredList.size() == 0);
        mAdapter.updateList(filteredList);
    }

    private void filterList(String query) {
        // Nothing has been fetched yet, or the last fetch was empty, so there is nothing to filter
        // and the adapter is left alone.
        if (transactionHistoryList == null || transactionHistoryList.size() == 0) {
            return;
        }

        // Queries of zero or one character show the whole list by sharing its reference rather
        // than copying it.
        if (TextUtils.isEmpty(query) || query.length() <= 1) {
            filteredList = transactionHistoryList;
            updateAdapter(filteredList);
            return;
        }

        // A longer query keeps rows whose number, user id or status contains it, ignoring case.
        // For example, "su" matches a status "Success".
        filteredList = new ArrayList<>();
        for (int i = 0; i < transactionHistoryList.size(); i++) {
            ElectricityHistory item = transactionHistoryList.get(i);
            if (item.getNumber().toLowerCase().contains(query.toLowerCase())
                    || item.getUserId().toLowerCase().contains(query.toLowerCase())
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

        // The calendar starts from the bound passed in, so the dialog opens on that day and set()
        // keeps that bound's time of day.
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear,
                                                                       dayOfMonth) -> {
            c.set(year, monthOfYear, dayOfMonth);

            // The lambda captured the field object at click time, and the reference comparison
            // picks which bound to replace.
            if (date == fromDate) {
                fromDate = c.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            } else if (date == toDate) {
                toDate = c.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
            }

            // Rows are cleared before refetching, while both lists keep their contents until the
            // response arrives.
            mAdapter.updateList(null);
            fetchTransactions();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // Days after today cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();

    }

    @Override
    public void downloadInvoice(int adapterPosition) {
        // Any exception while reading the row or opening the screen, such as a position outside
        // filteredList, is caught and printed, so the tap has no other effect.
        try {
            // the adapter shows the filtered list, so positions refer to it
            ElectricityHistory postPaidBillHistory = filteredList.get(adapterPosition);
            Bundle bundle = new Bundle();

            // Each value is added only when non-empty, so the invoice screen receives only keys
            // that have values.
            if (!TextUtils.isEmpty(postPaidBillHistory.getId())) {
                bundle.putString("invoiceNumber", postPaidBillHistory.getId());
            }

            if (!TextUtils.isEmpty(postPaidBillHistory.getNumber())) {
                bundle.putString("number", postPaidBillHistory.getNumber());
            }

            if (!TextUtils.isEmpty(postPaidBillHistory.getOperatorName())) {
                bundle.putString("operator", postPaidBillHistory.getOperatorName());
            }

            if (!TextUtils.isEmpty(postPaidBillHistory.getRechargeDate())) {
                // The recharge date is reformatted with formatDate12Hrs before display.
                bundle.putString("date", DateFormatterUtils.formatDate12Hrs(postPaidBillHistory.getRechargeDate()));
            }

            if (!TextUtils.isEmpty(postPaidBillHistory.getAmount())) {
                bundle.putString("amount", postPaidBillHistory.getAmount());
            }

            if (!TextUtils.isEmpty(postPaidBillHistory.getBillDueDate())) {
                // The due date is sent with the label text "Due Date:" in front of it.
                bundle.putString("billDueDate", "Due Date:" + postPaidBillHistory.getBillDueDate());
            }
            if (!TextUtils.isEmpty(postPaidBillHistory.getBillName())) {
                bundle.putString("billName", postPaidBillHistory.getBillName());
            }
            if (!TextUtils.isEmpty(postPaidBillHistory.getUserDetails())) {
                bundle.putString("userDetails", postPaidBillHistory.getUserDetails());
            }

            // Status feeds two keys, a message text and a colour int, both derived by Utils.
            if (!TextUtils.isEmpty(postPaidBillHistory.getStatus())) {
                bundle.putString("message", Utils.getStatusMessage(postPaidBillHistory.getStatus()));
            }

            if (!TextUtils.isEmpty(postPaidBillHistory.getStatus())) {
                bundle.putInt("messageColor", Utils.getStatusColor(postPaidBillHistory.getStatus()));
            }

            Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
            intent.putExtras(bundle);
            // callFrom tells CommonInvoiceActivity which report opened it.
            intent.putExtra("callFrom","Electricity");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
