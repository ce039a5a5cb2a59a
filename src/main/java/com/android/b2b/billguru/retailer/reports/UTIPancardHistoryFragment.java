/*
 * Lists UTI PAN card transactions for a chosen date range, with a search box and swipe-to-refresh.
 * onCreateView sets the default range, registers the search listener, then starts the fetch.
 * fetchTransactions posts the stored credentials and the dates, stores the returned list, and
 * calls filterList. filterList picks the rows to show and updates the adapter and the empty-state
 * text.
 */
package com.android.b2b.billguru.retailer.reports;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.UtiPancardHistoryLayoutBinding;
import com.android.b2b.billguru.models.UTIPanCardHistory;
import com.android.b2b.billguru.models.UTIPanCardHistoryResponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.UtiPanCardHistoryAdapter;
import com.android.b2b.billguru.utils.AppPreference;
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
 * Registers as the adapter's ItemSelectionListener, which receives the row position on tap.
 */
public class UTIPancardHistoryFragment extends BaseFragment implements UtiPanCardHistoryAdapter.ItemSelectionListener {

    private final static String TAG = "UTIPanCardHistory";
    private UtiPancardHistoryLayoutBinding binding;
    private UtiPanCardHistoryAdapter mAdapter;
    /**
     * This pair is the request range, sent as dd MMM yyyy. datePicker also compares the pair by
     * reference to know which one to change.
     */
    private Date fromDate;
    private Date toDate;
    /**
     * transactionHistoryList keeps the last server list. filteredList is what the adapter shows,
     * and it is the same object when there is no filter.
     */
    private List<UTIPanCardHistory> transactionHistoryList;
    private List<UTIPanCardHistory> filteredList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = UtiPancardHistoryLayoutBinding.inflate(inflater);
        mAdapter = new UtiPanCardHistoryAdapter(getContext(), this);
        // init has to run first, because fetchTransactions formats fromDate and toDate and they
        // are null until init sets them.
        init();
        searchViewListenerRegister();
        fetchTransactions();
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions();
        });
        return binding.getRoot();
    }

    private void init() {
        // Each lambda reads its field at click time, so the dialog opens on the date currently
        // chosen.
        binding.fromDateBtn.setOnClickListener(v -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(v -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);
        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        String formattedDate = DateFormatterUtils.formateDate(toDate, "dd MMM yyyy");
        binding.toDateBtn.setText(formattedDate);
        // The default range runs from yesterday to today: the Calendar moves back one day after
        // toDate has been read.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        formattedDate = DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy");
        binding.fromDateBtn.setText(formattedDate);
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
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
        // Returns when offline or detached, and also stops a refresh spinner the user may have
        // started.
        if (!Utils.isNetworkConnected(getActivity()) || getActivity() == null) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        showLoader(true);
        Map<String, String> params = new HashMap<>();
        params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        params.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        // Both dates are sent in the same dd MMM yyyy form that the buttons display.
        params.put("FromDate", DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
        params.put("ToDate", DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
        RetrofitClient.getRetroFitService().getUtiPanCardHistory(params)
                .enqueue(new Callback<UTIPanCardHistoryResponse>() {
                    @Override
                    public void onResponse(Call<UTIPanCardHistoryResponse> call, Response<UTIPanCardHistoryResponse> response) {
                        Log.d(TAG, "onResponse: Code" + response.code());
                        Log.d(TAG, "onResponse: Message" + response.message());
                        if (response.isSuccessful()) {
                            UTIPanCardHistoryResponse resp = response.body();
                            // Success is a response status of "1". Any other value shows the empty
                            // state and the server's remarks.
                            if (resp.getResponseStatus().equals("1")) {
                                transactionHistoryList = resp.getTransactions();
                                // Null shows the full list and ignores any text left in the search
                                // box.
                                filterList(null);
                            } else {
                                showEmptyMessage(true);
                                Utils.showMessage(getActivity(), resp.getRemarks());
                            }
                        } else {
                            showEmptyMessage(true);
                            Utils.showMessage(getActivity(), "Could not fetch data");
                        }
                        // Stops both progress indicators after any onResponse branch. onFailure
                        // does the same on its own path.
                        showLoader(false);
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<UTIPanCardHistoryResponse> call, Throwable t) {
                        showLoader(false);
                        showEmptyMessage(true);
                        binding.swipeRefresh.setRefreshing(false);
                        Utils.showMessage(getActivity(), t.getMessage());
                    }
                });
    }

    private void updateAdapter(List<UTIPanCardHistory> transactionHistoryList) {
        // The empty-state text shows for a null or zero-size list, and the adapter still gets the
        // list so old rows are cleared.
        showEmptyMessage((transactionHistoryList == null || transactionHistoryList.size() == 0));
        mAdapter.updateList(transactionHistoryList);
    }

    private void filterList(String searchText) {
        // With no data, filteredList mirrors the null or empty list, so the adapter and the empty
        // message stay in sync.
        if (transactionHistoryList == null || transactionHistoryList.size() == 0) {
            filteredList = transactionHistoryList;
            updateAdapter(filteredList);
            return;
        }
        // Queries shorter than two characters show everything. "a" lists all rows, while "ab"
        // keeps rows whose user name, mobile number or status contains "ab".
        if (TextUtils.isEmpty(searchText) || searchText.length() <= 1) {
            filteredList = transactionHistoryList;
        } else {
            filteredList = new ArrayList<>();
            for (int i = 0; i < transactionHistoryList.size(); i++) {
                UTIPanCardHistory transaction = transactionHistoryList.get(i);
                // This is a case-insensitive substring match on user name, mobile number and
                // status.
                if (transaction.getUserName().toLowerCase().contains(searchText.toLowerCase()) ||
                        transaction.getMobileNO().toLowerCase().contains(searchText.toLowerCase()) ||
                        transaction.getStatus().toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(transaction);
                }
            }
        }
        updateAdapter(filteredList);
    }

    private void showLoader(boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean show) {
        binding.tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void datePicker(Date date) {
        if (getActivity() == null) return;
        final Calendar c = Calendar.getInstance();
        // The Calendar starts on the date that opened the dialog, and the chosen day is then set
        // on it.
        c.setTime(date);
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), (datePicker1, year, month, day) -> {
            c.set(year, month, day);
            // Checks identity, not equal dates, so the field whose object was passed in is the one
            // that gets updated.
            if (date == fromDate) {
                fromDate = c.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            } else if (date == toDate) {
                toDate = c.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
            }
            // Old rows are removed before the request for the new range is sent.
            mAdapter.updateList(null);
            fetchTransactions();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Future dates cannot be chosen. Nothing stops fromDate from being later than toDate.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.show();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void downloadInvoice(int position) {

    }
}
