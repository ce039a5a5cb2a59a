/*
 * Lists the sender's money-transfer history for a date range, by default from yesterday to today.
 * fetchDMT4History posts stored credentials, the mobile number and both dates through Retrofit,
 * then keeps the whole result in historyList. updateAdapter is the single route that puts rows on
 * screen: it toggles the empty message and records shownList. Submitting a search filters
 * historyList locally without a new request. Picking a date or swiping to refresh fetches again
 * with the current dates. An invoice tap takes its row from shownList by position and opens
 * CommonInvoiceActivity with that row's fields as extras.
 */
package com.android.b2b.billguru.retailer.dmt;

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

public class DMT4HistoryFragment extends Fragment implements DMT4HistoryAdapter.ItemSelectionListener {

    private static final String TAG = "DMT4HistoryFragment";
    private Dmt4HistoryBinding binding;
    /**
     * Both fields are read from the arguments the host sets. They stay null if reading fails,
     * because the exception is caught below.
     */
    private String mobileNumber;
    private String SenderId;
    private DMT4HistoryAdapter mAdapter;
    private Date fromDate;
    private Date toDate;
    /**
     * Holds the full result of the last successful fetch. filterList always searches this list,
     * never shownList.
     */
    private List<DMT4HistoryModel> historyList;
    /**
     * Holds the list last passed to updateAdapter, so row positions in the adapter index into it.
     */
    private List<DMT4HistoryModel> shownList;

    private static final String SENDER_ID = "senderId";
    private static final String MOBILE_NO = "mobileNo";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= Dmt4HistoryBinding.inflate(inflater);
        mAdapter=new DMT4HistoryAdapter(this);


        try {
            // If there are no arguments, getArguments() is null and the call throws. The exception
            // is printed and both fields keep null, so the request below sends a null MobileNo.
            SenderId=getArguments().getString(SENDER_ID);
            mobileNumber=getArguments().getString(MOBILE_NO);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // init must run before fetchDMT4History because it sets fromDate and toDate, which the
        // request formats.
        init();
        searchViewListenerRegister();
        fetchDMT4History();
        // Refreshing reloads with the dates currently chosen. Both callbacks clear the refresh
        // indicator.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchDMT4History();
        });
        return binding.getRoot();
    }

    private void init() {
        // The lambdas read the field at click time, so the picker opens on its current value.
        // datePicker then compares by reference to tell which field it was given.
        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);

        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();

        String to= DateFormatterUtils.formateDate(toDate,"dd MMM yyyy");
        binding.toDateBtn.setText(to);

        // The start date is one day before the end. For example, an end of 10 Mar 2024 gives a
        // start of 09 Mar 2024.
        calendar.add(Calendar.DAY_OF_YEAR,-1);
        fromDate = calendar.getTime();

        String from= DateFormatterUtils.formateDate(fromDate,"dd MMM yyyy");
        binding.fromDateBtn.setText(from);

    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                filterList(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true here consumes text changes, so typing alone leaves the list
                // unchanged until the query is submitted.
                return true;
            }
        });
    }

    private void filterList(String query) {

        // There is nothing to filter before the first successful fetch, and the adapter is left as
        // it is.
        if(historyList==null||historyList.size()==0)return;
        List<DMT4HistoryModel> filtered;
        // A query of zero or one character restores the full list. For example, "a" shows every
        // row, while "ab" keeps only rows whose number, operator name or status contains "ab",
        // ignoring case.
        if(!TextUtils.isEmpty(query)&&query.length()>1) {
            filtered = new ArrayList<>();
            for (int i=0;i<historyList.size();i++){
                DMT4HistoryModel model=historyList.get(i);
                if (model.getNumber().toLowerCase().contains(query.toLowerCase())
                        ||model.getOperatorName().toLowerCase().contains(query.toLowerCase())
                        ||model.getStatus().toLowerCase().contains(query.toLowerCase())
                ) {
                    filtered.add(model);
                }
            }
        }
        else filtered=historyList;
        updateAdapter(filtered);
    }


    private void fetchDMT4History() {
        // When offline, the method returns before the loader is shown or any request is sent.
        if(!Utils.isNetworkConnected(getActivity())||getActivity()==null)return;
        showLoader(true);

        Map<String, String> params = new HashMap<>();
        params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        params.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        params.put("MobileNo", mobileNumber);
        // Both dates are sent in the same "dd MMM yyyy" form used on the buttons, for example "09
        // Mar 2024".
        params.put("FromDate", DateFormatterUtils.formateDate(fromDate,"dd MMM yyyy"));
        params.put("ToDate", DateFormatterUtils.formateDate(toDate,"dd MMM yyyy"));

        Call<DMT4History> call = RetrofitClient.getRetroFitService().fetchDMT4History(params);
        // The request runs asynchronously. The callbacks touch the binding, so they depend on
        // Retrofit's Android callback executor delivering them on the main thread.
        call.enqueue(new Callback<DMT4History>() {
            @Override
            public void onResponse(Call<DMT4History> call, Response<DMT4History> response) {
                Log.d(TAG, "onResponse: Code"+response.code());
                Log.d(TAG, "onResponse: Message"+response.message());
                if(response.isSuccessful()){
                    DMT4History dmt4History=response.body();
                    // A status of "1" means the data is usable. Any other status shows the
                    // server's remarks along with the empty message.
                    if(dmt4History.getResponseStatus().equals("1")){
                        // Replacing historyList and showing it whole drops any filter applied
                        // earlier.
                        historyList=dmt4History.getData();
                        updateAdapter(historyList);
                    }
                    else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(),dmt4History.getRemarks());
                    }
                }
                else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(),"Could not fetch data");
                }

                // The loader and the refresh indicator are cleared on every response path,
                // successful or not.
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<DMT4History> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showMessage(getActivity(),t.getMessage());

            }
        });

    }

    private void updateAdapter(List<DMT4HistoryModel> filtered) {
        // The empty message shows for both null and empty lists. The same value is stored in
        // shownList and passed to the adapter.
        showEmptyMessage(filtered==null||filtered.size()==0);
        shownList=filtered;
        mAdapter.updateList(filtered);
    }

    private void showLoader(boolean state) {
        binding.progressBar.setVisibility(state?View.VISIBLE:View.GONE);
    }
    private void showEmptyMessage(boolean state) {
        binding.tvNoData.setVisibility(state?View.VISIBLE:View.GONE);
    }

    private void datePicker(final Date date) {
        if(getActivity()==null)return;
        final Calendar c = Calendar.getInstance();
        // The calendar starts at the date passed in, so the dialog opens on the value currently
        // chosen.
        c.setTime(date);

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    c.set(year, monthOfYear, dayOfMonth);
                        // This compares references: date is the Date object that was in the field
                        // when clicked. Each pick stores a new Date from c.getTime(), so the field
                        // being set is found by identity.
                        if(date==fromDate) {
                            fromDate=c.getTime();
                            binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
                        }
                        else if(date==toDate) {
                            toDate=c.getTime();
                            binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
                        }
                    // Clears the visible rows before fetching again with the new range.
                    mAdapter.updateList(null);

                    fetchDMT4History();
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // Future days cannot be chosen for either end of the range.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void downloadInvoice(int position) {
        try {
            // Indexes the list last given to the adapter, so position matches the row shown;
            // errors are caught and only logged.
            DMT4HistoryModel model=shownList.get(position);
            Bundle bundle=new Bundle();
            // Each extra is added only when its field is non-empty. A non-empty status yields both
            // a message string and a colour.
            if(!TextUtils.isEmpty(model.getOptID()))bundle.putString("invoiceNumber",model.getOptID());
            if(!TextUtils.isEmpty(model.getAccountno()))bundle.putString("number",model.getAccountno());
            if(!TextUtils.isEmpty(model.getOperatorName()))bundle.putString("operator",model.getOperatorName());
            if(!TextUtils.isEmpty(model.getTrxndate()))bundle.putString("date",model.getTrxndate());
            if(!TextUtils.isEmpty(model.getAmount()))bundle.putString("amount",model.getAmount());
            if(!TextUtils.isEmpty(model.getStatus()))bundle.putString("message", Utils.getStatusMessage(model.getStatus()));
            if(!TextUtils.isEmpty(model.getStatus()))bundle.putInt("messageColor", Utils.getStatusColor(model.getStatus()));
            Intent intent=new Intent(getActivity(), CommonInvoiceActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
