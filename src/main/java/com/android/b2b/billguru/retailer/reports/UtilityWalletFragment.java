/*
 * Shows the utility transaction statement for the logged-in user over a chosen date range, with a
 * text search over the rows. onCreateView builds the adapter, sets the default range from
 * yesterday to today, wires the search box and pull-to-refresh, then fetches at once.
 * fetchTransactions sends the stored credentials and both dates, keeps the returned rows in
 * statementList and passes them through filterList. filterList narrows the rows by the current
 * query and hands them to the adapter through updateAdapter. Picking a new date clears the shown
 * rows and fetches again.
 */
package com.android.b2b.billguru.retailer.reports;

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
import com.android.b2b.billguru.models.RechargeTransaction;
import com.android.b2b.billguru.models.RechargeTransactionData;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.PrepaidWalletAdapter;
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

public class UtilityWalletFragment extends BaseFragment implements PrepaidWalletAdapter.ItemSelectionListener {

    private static final String TAG = "UtilityWalletFragment";

    private RechargeTransactionLayoutBinding binding;

    private PrepaidWalletAdapter mAdapter;
    /**
     * Full result of the last successful fetch; it stays null until one arrives, and filterList
     * does nothing while it is null.
     */
    private List<RechargeTransaction> statementList;

    /**
     * Bounds of the range sent to the server; init sets them, and datePicker replaces them with
     * new Date objects.
     */
    private Date fromDate, toDate;
    /**
     * What the adapter currently shows: either the same list object as statementList or a new
     * subset built by filterList.
     */
    List<RechargeTransaction> filteredList;
    public UtilityWalletFragment() {
        // Required empty public constructor
    }

    public static UtilityWalletFragment newInstance() {
        UtilityWalletFragment fragment = new UtilityWalletFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = RechargeTransactionLayoutBinding.inflate(inflater);

        mAdapter = new PrepaidWalletAdapter(getContext(), this);
        init();
        searchViewListenerRegister();
        // First load runs here, so the statement is fetched each time the view is created.
        fetchTransactions();
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions();
        });

        return binding.getRoot();
    }

    private void init() {
        binding.fromDateBtn.setOnClickListener(v -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(v -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);
        // toDate is taken before the calendar is moved back one day, so toDate keeps the current
        // time today and fromDate the same time yesterday.
        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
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
                // Returning true reports the change as handled, and the list is filtered on every
                // keystroke.
                return true;
            }
        });
    }

    /**
     * When offline or detached, no request is made and only the refresh spinner is stopped.
     */
    private void fetchTransactions() {
        if (Utils.isNetworkConnected(getActivity()) && getActivity() != null) {
            showLoader(true);
            Map<String, String> params = new HashMap<>();
            params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
            params.put("Password", AppPreference.getInstance(getActivity()).getPassword());
            params.put("FromDate", DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            params.put("ToDate", DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));

            Call<RechargeTransactionData> call = RetrofitClient.getRetroFitService().getUtilityTransactions(params);
            call.enqueue(new Callback<RechargeTransactionData>() {
                @Override
                public void onResponse(Call<RechargeTransactionData> call, Response<RechargeTransactionData> response) {

                    Log.d(TAG, "onResponse: Code"+response.code());
                    Log.d(TAG, "onResponse: Message"+response.message());

                    if (response.isSuccessful()) {
                        RechargeTransactionData rechargeTransaction = response.body();
                        // The server signals success with the status "1"; any other status shows
                        // its remarks text as the message.
                        if (rechargeTransaction.getResponseStatus().equals("1")) {
                            statementList = rechargeTransaction.getTransactions();
                            // A null query shows every fetched row; an empty list still reaches
                            // updateAdapter, which then shows the no-data label.
                            filterList(null);
                        } else {
                            showEmptyMessage(true);
                            Utils.showMessage(getActivity(), rechargeTransaction.getRemarks());
                        }
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), "Could not fetch data");
                    }
                    // The loader and the refresh spinner are cleared on every server reply,
                    // whether or not it succeeded.
                    showLoader(false);
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<RechargeTransactionData> call, Throwable t) {
                    showEmptyMessage(true);
                    showLoader(false);
                    binding.swipeRefresh.setRefreshing(false);
                    Utils.showMessage(getActivity(), t.getMessage());
                }
            });
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }

    }


    private void updateAdapter(List<RechargeTransaction> list) {
        // Shows the no-data label for a null or empty list and hides it otherwise, before the rows
        // are swapped.
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    private void filterList(String text) {

        if (statementList == null)
            return;

        // Queries of zero or one character show the full list. For example, "a" shows all rows and
        // "ab" filters them.
        if (TextUtils.isEmpty(text) || text.length() <= 1)
            filteredList = statementList;
        else {
            filteredList = new ArrayList<>();
            for (int i = 0; i < statementList.size(); ++i) {
                RechargeTransaction item = statementList.get(i);
                String searchText = text.toLowerCase();
                // Matches when the lowercased query is a substring of the lowercased user id,
                // transaction type or credit/debit type.
                if (item.getUserId().toLowerCase().contains(searchText) || item.getTrans_Type().toLowerCase().contains(searchText)
                        ||item.getCr_Dr_Type().toLowerCase().contains(searchText))
                    filteredList.add(item);
            }
        }
        updateAdapter(filteredList);
    }

    @Override
    public void onItemClick(int position) {

    }

    private void showLoader(boolean isLoading) {
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean show) {
        binding.tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The Date passed in is fromDate or toDate at the moment of the click; the lambda keeps it and
     * compares by reference to know which bound to replace.
     */
    private void datePicker(Date date) {
        if (getActivity() == null)
            return;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            // Only the date part changes, so the time of day from the old Date carries over. The
            // month from the dialog is zero-based, like Calendar's.
            calendar.set(year, month, dayOfMonth);
            if (date == fromDate) {
                fromDate = calendar.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            } else if (date == toDate) {
                toDate = calendar.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
            }
            // Old rows are cleared before the refetch so rows from the previous range are not
            // shown while the new request is running.
            mAdapter.updateList(null);
            fetchTransactions();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked for either bound.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
