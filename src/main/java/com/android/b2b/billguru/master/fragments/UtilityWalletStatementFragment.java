/*
 * Shows the utility wallet statement for a date range, defaulting to yesterday through today, and
 * filters it locally as the user types in the search box. init sets the default dates and adapter,
 * fetchTransactions posts the login and formatted dates through Retrofit, and a successful reply
 * is stored in transactionHistoryList and shown through filterList. Choosing a new date in
 * datePicker updates the matching field, clears the list and fetches again. The progress bar and
 * the "no data" message are switched by small helpers that every path calls.
 */
package com.android.b2b.billguru.master.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.RechargeTransactionLayoutBinding;
import com.android.b2b.billguru.master.adapters.WalletStatementAdapter;
import com.android.b2b.billguru.master.models.WalletStatement;
import com.android.b2b.billguru.master.models.WalletStatementResponse;
import com.android.b2b.billguru.network.RetrofitClient;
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

public class UtilityWalletStatementFragment extends BaseFragment implements WalletStatementAdapter.ItemSelectionListener {

    private static final String TAG = "WalletStatement";
    private RechargeTransactionLayoutBinding binding;
    private WalletStatementAdapter mAdapter;
    /**
     * Range bounds sent to the server; datePicker tells them apart by object identity, so each
     * must be replaced with a new Date when changed.
     */
    private Date fromDate, toDate;
    /**
     * transactionHistoryList is the last fetched result; filteredList is either that same list or
     * a filtered copy of it.
     */
    private List<WalletStatement> transactionHistoryList, filteredList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RechargeTransactionLayoutBinding.inflate(inflater);

        mAdapter = new WalletStatementAdapter(getContext(), this);

        init();

        searchViewListenerRegister();

        // fetchTransactions repeats this check itself, so this outer test only skips the call
        // earlier.
        if (Utils.isNetworkConnected(getActivity())) {
            fetchTransactions();
        }
        return binding.getRoot();
    }

    private void init() {
        // Each lambda reads the field when clicked, so the picker gets the current Date object,
        // which datePicker needs for its identity check.
        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));

        binding.recyclerView.setAdapter(mAdapter);

        // Today and yesterday come from separate Calendar instances, so fromDate and toDate are
        // different objects even if their times were equal.
        toDate = Calendar.getInstance().getTime();
        String today = DateFormatterUtils.formateDate(toDate, "dd MMM yyyy");
        binding.toDateBtn.setText(today);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        String yesterday = DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy");
        binding.fromDateBtn.setText(yesterday);
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every keystroke; returning true marks the change as handled.
                filterList(s);
                return true;
            }
        });
    }

    private void fetchTransactions() {
        // Returns silently when detached or offline, leaving the loader and list as they were.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) return;

        showLoader(true);
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        requestMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        // Both dates are sent as text in the same "dd MMM yyyy" form shown on the buttons, so only
        // the day part reaches the server.
        requestMap.put("FromDate", DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
        requestMap.put("ToDate", DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));

        Call<WalletStatementResponse> call = RetrofitClient.getMasterService().getUtilityWalletStatement(requestMap);
        call.enqueue(new Callback<WalletStatementResponse>() {
            @Override
            public void onResponse(Call<WalletStatementResponse> call, Response<WalletStatementResponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    WalletStatementResponse walletStatementResponse = response.body();
                    // A status of "1" is the only case treated as success; any other value shows
                    // the empty message and the server's remarks.
                    if (walletStatementResponse.getResponseStatus().equals("1")) {
                        transactionHistoryList = walletStatementResponse.getTransactions();
                        // A null query makes filterList show the whole list and update the empty
                        // message.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), walletStatementResponse.getRemarks());
                    }
                } else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(), "Could not fetch data");
                }
                // Runs after both branches, so the loader is hidden whether the body was accepted
                // or rejected.
                showLoader(false);
            }

            @Override
            public void onFailure(Call<WalletStatementResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });
    }

    private void updateAdapter(List<WalletStatement> list) {
        // A null or empty list shows the "no data" message; otherwise it is hidden before the
        // adapter receives the list.
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    /**
     * Returns early when nothing has been fetched, so typing before data arrives changes nothing.
     */
    private void filterList(String query) {
        if (transactionHistoryList == null || transactionHistoryList.size() == 0) return;

        // Queries of zero or one character show the full list: "a" shows everything, while "ab"
        // keeps only rows whose user id, transaction type or credit/debit type contains "ab",
        // ignoring case.
        if (TextUtils.isEmpty(query) || query.length() <= 1) {
            filteredList = transactionHistoryList;
        } else {
            // A new list is built, so filtering never removes rows from transactionHistoryList and
            // clearing the query restores every row.
            filteredList = new ArrayList<>();
            for (int i = 0; i < transactionHistoryList.size(); i++) {
                WalletStatement item = transactionHistoryList.get(i);
                if (item.getUserId().toLowerCase().contains(query.toLowerCase()) ||
                        item.getTrans_Type().toLowerCase().contains(query.toLowerCase()) ||
                        item.getCr_Dr_Type().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }

        updateAdapter(filteredList);
    }

    private void showLoader(boolean status) {
        binding.progressBar.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean status) {
        binding.tvNoData.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * date is the current fromDate or toDate object; the picker opens on that day.
     */
    private void datePicker(Date date) {
        Activity activity = getActivity();
        if (activity == null) return;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            // Compared with == rather than equals, so the two fields are told apart even when both
            // hold the same day.
            if (date == fromDate) {
                fromDate = calendar.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            } else if (date == toDate) {
                toDate = calendar.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
            }
            // The old rows are cleared before the refetch, so rows from the previous range do not
            // stay on screen while loading or after a failed call.
            mAdapter.updateList(null);
            fetchTransactions();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the selectable date at the current moment, so neither bound can be set in the
        // future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onItemClick(int position) {
    }
}
