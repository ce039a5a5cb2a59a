/*
 * Lists the retailer's prepaid wallet statement for a from/to date range that starts one day back
 * and ends now, with a search box that narrows the rows. onCreateView sets up the dates and the
 * adapter, registers search and swipe refresh, and fetches straight away. fetchTransactions posts
 * the stored credentials and dates; when the response status is "1", it keeps the rows in
 * statementList. filterList derives filteredList from statementList and hands it to the adapter.
 * Picking a new date clears the rows and fetches again.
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

public class PrepaidWalletFragment extends BaseFragment implements PrepaidWalletAdapter.ItemSelectionListener {
    private static final String TAG = "PrepaidWalletFragment";

    private RechargeTransactionLayoutBinding binding;

    /**
     * Rows from the last response whose status was "1". A later non-"1" or failed response leaves
     * it unchanged, so searching still filters those earlier rows.
     */
    private List<RechargeTransaction> statementList;
    /**
     * What the adapter shows: either the statementList object itself or a new list of matches.
     */
    private List<RechargeTransaction> filteredList;
    private PrepaidWalletAdapter mAdapter;
    private Date fromDate;
    private Date toDate;

    /**
     * Takes no arguments; the screen reads nothing from its caller.
     */
    public static PrepaidWalletFragment newInstance() {
        PrepaidWalletFragment fragment = new PrepaidWalletFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= RechargeTransactionLayoutBinding.inflate(inflater);
        mAdapter=new PrepaidWalletAdapter(getContext(), this);
        // init runs before the first fetch because it sets the date range that the request
        // formats.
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
        // The lambdas read the fields at click time, so datePicker gets the same object it later
        // compares with fromDate and toDate.
        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);

        // Default range: toDate is the current moment and fromDate is the same moment one day
        // earlier.
        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        String to = DateFormatterUtils.formateDate(toDate, "dd MMM yyyy");
        binding.toDateBtn.setText(to);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        String from = DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy");
        binding.fromDateBtn.setText(from);
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filterList(s);
                return true;
            }
        });
    }

    private void fetchTransactions() {

        // Without network or an activity, no request is made and only the refresh spinner is
        // stopped.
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

        RetrofitClient.getRetroFitService().getPrepaidTransactions(params).enqueue(new Callback<RechargeTransactionData>() {
            @Override
            public void onResponse(Call<RechargeTransactionData> call, Response<RechargeTransactionData> response) {
                Log.d(TAG, "onResponse: Code"+response.code());
                Log.d(TAG, "onResponse: Message"+response.message());
                if (response.isSuccessful()){
                    RechargeTransactionData data = response.body();
                    // Success is the string "1"; any other status shows the empty message and the
                    // server's remarks.
                    if (data.getResponseStatus().equals("1")){
                        statementList =data.getTransactions();
                        filterList(null);
                    }
                    else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), data.getRemarks());
                    }
                }else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(), "Could not fetch data");
                }
                // The loader is hidden only while the fragment is attached, but the refresh
                // spinner is stopped either way.
                if (getActivity() != null) {
                    showLoader(false);
                }
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<RechargeTransactionData> call, Throwable t) {
                // When the fragment is detached, nothing is touched, not even the refresh spinner.
                if (getActivity() != null) {
                    showLoader(false);
                    showEmptyMessage(true);
                    binding.swipeRefresh.setRefreshing(false);
                    Utils.showMessage(getActivity(), t.getMessage());
                }
            }
        });
    }

    private void updateAdapter(List<RechargeTransaction> list) {
        // A null list and an empty list both count as empty for the message.
        showEmptyMessage(list==null || list.size()==0);
        mAdapter.updateList(list);
    }

    private void filterList(String query) {
        // Only a null list returns early. An empty list still reaches updateAdapter, which then
        // shows the empty message.
        if (statementList ==null)
            return;
        // A query of zero or one character shows the full list. From two characters on, a row
        // matches when its user id, Trans_Type or Cr_Dr_Type contains the query, ignoring case;
        // for example, 'ab' keeps a row whose user id is 'xABy'.
        if (!TextUtils.isEmpty(query) && query.length()>1) {
            filteredList=new ArrayList<>();
            for (int i = 0; i< statementList.size(); i++){
                RechargeTransaction statement= statementList.get(i);
                if (statement.getUserId().toLowerCase().contains(query.toLowerCase()) || statement.getTrans_Type().toLowerCase().contains(query.toLowerCase())
                        ||statement.getCr_Dr_Type().toLowerCase().contains(query.toLowerCase())
                ) {
                    filteredList.add(statement);
                }
            }
        }else {
            filteredList= statementList;
        }
        updateAdapter(filteredList);
    }

    private void showLoader(boolean show) {
        binding.progressBar.setVisibility(show?View.VISIBLE:View.GONE);
    }

    private void showEmptyMessage(boolean show) {
        binding.tvNoData.setVisibility(show?View.VISIBLE:View.GONE);
    }


    /**
     * The picked date replaces whichever field is still the same object as date, refreshes that
     * button's text, clears the rows and fetches again.
     */
    private void datePicker(Date date){
        if (getActivity()==null) return;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog datePickerDialog=new DatePickerDialog(getActivity(), (datePicker, year, month, i2) -> {
            // Only year, month and day change; the time of day from the old date stays.
            calendar.set(year, month, i2);
            if (date==fromDate) {
                fromDate = calendar.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            } else if (date==toDate) {
                toDate = calendar.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
            }
            mAdapter.updateList(null);
            fetchTransactions();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after today are disabled in the picker.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onItemClick(int position) {
    }
}
