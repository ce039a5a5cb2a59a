/*
 * Shows DMT8 transaction history for one mobile number over a chosen date range, with search and
 * invoice download per row. onCreateView reads the arguments, init wires the date buttons and
 * adapter and sets a default range, and fetchDMT8History then posts credentials, range and mobile
 * number and fills the list. historyList keeps the last full result for filterList, while
 * displayedList tracks whatever the adapter currently shows, so downloadInvoice can map a row
 * position back to its record. Picking a new date or pulling to refresh fetches again.
 */
package com.android.b2b.billguru.retailer.dmt8;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.databinding.Dmt4HistoryBinding;
import com.android.b2b.billguru.models.DMT4History;
import com.android.b2b.billguru.models.DMT4HistoryModel;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.DMT4HistoryAdapter;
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

public class DMT8HistoryFragment extends Fragment implements DMT4HistoryAdapter.ItemSelectionListener {

    private static final String TAG = "DMT7HistoryFragment";
    private Dmt4HistoryBinding binding;
    /**
     * Last full successful result; it is never filtered itself, so every search runs against
     * everything fetched.
     */
    private List<DMT4HistoryModel> historyList;

    private String SenderId;
    private String mobileNumber;
    private Date fromDate;
    private Date toDate;

    private DMT4HistoryAdapter mAdapter;
    /**
     * Exactly the list last passed to the adapter, filtered or not; row positions index into it.
     */
    private List<DMT4HistoryModel> displayedList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  Dmt4HistoryBinding.inflate(inflater);

        mAdapter = new DMT4HistoryAdapter(this);

        // If the arguments are missing, the exception is only printed and both fields stay null;
        // the fetch below still runs with a null mobile number.
        try {
            SenderId = getArguments().getString(DMT8DetailsFragment.SENDER_ID);
            mobileNumber = getArguments().getString(DMT8DetailsFragment.MOBILE_NO);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // init must run before the first fetch because the request formats fromDate and toDate,
        // which init sets.
        init();
        searchViewListenerRegister();

        fetchDMT8History();

        // A pull re-fetches with whatever date range is currently selected.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchDMT8History();
        });

        return binding.getRoot();
    }

    private void init() {


        // Each button hands its current Date to datePicker, which opens the dialog on that date.
        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));

        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));

        binding.recyclerView.setAdapter(mAdapter);

        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();

        String currentDate = DateFormatterUtils.formateDate(toDate,"dd MMM yyyy");
        binding.toDateBtn.setText(currentDate);

        // The default range runs from this moment one day back up to now; the request sends only
        // the day part, formatted as dd MMM yyyy.
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        fromDate = calendar.getTime();

        String fromCurrentDate = DateFormatterUtils.formateDate(fromDate,"dd MMM yyyy");
        binding.fromDateBtn.setText(fromCurrentDate);


    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Filtering happens only on submit, since typing alone changes nothing; returning
                // false lets the SearchView carry out its default submit handling.
                filterList(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });
    }

    private void filterList(String text) {
        // Nothing is filtered until a successful fetch has stored a non-empty list.
        if (historyList == null || historyList.size() == 0) {
            return;
        }

        List<DMT4HistoryModel> list = historyList;

        // A query of zero or one character restores the full list. From two characters on, a row
        // is kept when its number, operator name or status contains the query ignoring case, so
        // "su" keeps a row whose status is "Success".
        if (!TextUtils.isEmpty(text) && text.length() > 1) {
            list = new ArrayList<>();
            for (int index = 0; index < historyList.size(); index++) {

                DMT4HistoryModel model = historyList.get(index);

                if (model.getNumber().toLowerCase().contains(text.toLowerCase())
                        || model.getOperatorName().toLowerCase().contains(text.toLowerCase())
                        || model.getStatus().toLowerCase().contains(text.toLowerCase())) {
                    list.add(model);
                }
            }
        }

        updateAdapter(list);
    }

    private void fetchDMT8History() {

        // Returns without touching the loader, after stopping the refresh spinner of a
        // pull-to-refresh made while offline.
        if (!Utils.isNetworkConnected(getActivity()) || getActivity() == null) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }

        showLoader(true);

        Map<String, String> params = new HashMap<>();
        params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        params.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        params.put("FromDate", DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
        params.put("ToDate", DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
        // FromDate and ToDate use the same dd MMM yyyy pattern shown on the buttons.
        params.put("Mobile", mobileNumber);

        Call<DMT4History> call = RetrofitClient
                .getRetroFitService()
                .fetchDmt8History(params);
        call.enqueue(new Callback<DMT4History>() {
            @Override
            public void onResponse(Call<DMT4History> call, Response<DMT4History> response) {

                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());

                if (response.isSuccessful()) {
                    Log.d("responseddd", response.body().toString());

                    DMT4History history = response.body();
                    // The status must equal "Success" exactly, case included; any other value
                    // shows the empty message and the server's remarks, and the adapter contents
                    // are left unchanged.
                    if (history.getStatus().equals("Success")) {
                        // Stored so filterList works against the full,
                        // unfiltered list.
                        historyList = history.getData();
                        updateAdapter(historyList);
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), history.getRemarks());
                    }

                } else {
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }
                // The loader and the refresh spinner are reset after every handled response,
                // successful or not.
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<DMT4History> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });
    }


    private void updateAdapter(List<DMT4HistoryModel> data) {
        // Also used for filter results, so a search that matches nothing shows the no-data message
        // too.
        showEmptyMessage(data ==null || data.size() == 0);
        displayedList = data;
        mAdapter.updateList(data);
    }


    private void showLoader(boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean showEmpty) {
        binding.tvNoData.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }

    private void datePicker(Date type) {
        if (getActivity() == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set when a date is picked, so the new date keeps the time
        // of day of the date the dialog started from.
        calendar.setTime(type);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (v, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);

            // identity check tells which button opened the picker
            if (type == fromDate) {
                fromDate = calendar.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            } else if (type == toDate) {
                toDate = calendar.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
            }

            // The list is cleared before re-fetching, so rows from the old range are not shown
            // while loading.
            mAdapter.updateList(null);
            fetchDMT8History();

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Days after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();

    }


    @Override
    public void downloadInvoice(int position) {
        try {
            // position comes from the adapter, which shows displayedList, so in a filtered view it
            // maps to the right record; a null list or an out-of-range position throws and is only
            // printed.
            DMT4HistoryModel history = displayedList.get(position);

            Bundle bundle = new Bundle();
            // Only non-empty fields are put in the bundle, so absent fields are simply missing
            // from the extras.
            if (!TextUtils.isEmpty(history.getOptID())) {
                bundle.putString("invoiceNumber", history.getOptID());
            }
            if (!TextUtils.isEmpty(history.getAccountno())) {
                bundle.putString("number",history.getAccountno());
            }
            if (!TextUtils.isEmpty(history.getOperatorName())) {
                bundle.putString("operator", history.getOperatorName());
            }
            if (!TextUtils.isEmpty(history.getTrxndate())) {
                bundle.putString("date", history.getTrxndate());
            }
            if (!TextUtils.isEmpty(history.getAmount())) {
                bundle.putString("amount", history.getAmount());
            }
            if (!TextUtils.isEmpty(history.getStatus())) {
                bundle.putString("message", Utils.getStatusMessage(history.getStatus()));
            }
            // Status supplies both the message text and its colour through Utils.
            if (!TextUtils.isEmpty(history.getStatus())) {
                bundle.putInt("messageColor", Utils.getStatusColor(history.getStatus()));
            }

            Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
