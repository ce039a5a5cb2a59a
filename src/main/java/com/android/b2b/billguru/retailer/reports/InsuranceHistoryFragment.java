/*
 * Shows a retailer's bill-payment history for one service, chosen by the callFrom navigation
 * argument, over a from/to date range that starts one day back and ends now. onCreateView wires up
 * the search box, the date buttons and swipe refresh. fetchTransactions then posts the stored
 * credentials and formatted dates to the endpoint that matches callFrom. A successful response
 * keeps the full list in transactionHistoryList, and filterList derives filteredList from it;
 * filteredList is what the adapter shows and what downloadInvoice indexes into. Picking a date
 * clears the rows and fetches again, and an invoice request opens CommonInvoiceActivity with that
 * row's fields.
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

import androidx.appcompat.widget.SearchView;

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

public class InsuranceHistoryFragment extends BaseFragment implements ElectricityBillHistoryAdapter.ItemSelectionListener  {
    private static final String TAG = "ElectricityHistory";

    private ElectricityHistoryLayoutBinding binding;

    /**
     * Full list from the last successful fetch. It is set to null after an empty result, which
     * makes filterList return without touching the adapter.
     */
    private List<ElectricityHistory> transactionHistoryList;


    /**
     * Rows the adapter shows: either the same object as transactionHistoryList or a new list of
     * matches. downloadInvoice relies on its positions lining up with the adapter rows.
     */
    private List<ElectricityHistory> filteredList;
    private ElectricityBillHistoryAdapter mAdapter;
    private Date fromDate;
    private Date toDate;
    /**
     * Compared case-insensitively with insurance, landline, gas, water and ez to pick the endpoint
     * and the adapter settings, and passed on to the invoice screen.
     */
    private String callFrom="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= ElectricityHistoryLayoutBinding.inflate(inflater);
        mAdapter=new ElectricityBillHistoryAdapter(getContext(), this, 2);
        // fromBundle throws IllegalArgumentException when callFrom or title is missing or null, so
        // the fragment must be opened with both. callFrom is read before the first fetch because
        // the endpoint choice depends on it.
        InsuranceHistoryFragmentArgs args=InsuranceHistoryFragmentArgs.fromBundle(getArguments());
      callFrom=args.getCallFrom();
        // init must run before fetchTransactions: it sets fromDate and toDate, which the request
        // formats, and attaches the adapter.
        init();
        searchViewListenerRegister();
        fetchTransactions();

        // A pull re-runs the fetch with the current date range. The spinner is stopped in the
        // early return and in every callback path.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions();
        });
        return binding.getRoot();
    }



    private void init() {
        // The lambdas read the fields at click time, so datePicker receives the very object it
        // later compares with fromDate and toDate to tell which button was used.
        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);

        // Default range: toDate is the current moment and fromDate is the same moment one day
        // earlier, so a fresh screen asks for yesterday through today.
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

    /**
     * Makes no request when there is no network or no activity; in that case it only stops the
     * refresh spinner.
     */
    private void fetchTransactions() {

        if (!Utils.isNetworkConnected(getActivity()) || getActivity()==null) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        showLoader(true);
        Map<String,String> params=new HashMap<>();
        params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        params.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        params.put("FromDate", DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
        params.put("ToDate", DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));

        // The insurance call is built first as the default, so a callFrom that matches none of the
        // values below still loads insurance history.
        Call<ElectricityHistoryResponse> insuranceTransactions = RetrofitClient.getRetroFitService().GetInsupayhistory(params);
        if (callFrom.equalsIgnoreCase("insurance"))
        {
            insuranceTransactions = RetrofitClient.getRetroFitService().GetInsupayhistory(params);
        }
        else if (callFrom.equalsIgnoreCase("landline"))
        {
            insuranceTransactions = RetrofitClient.getRetroFitService().GetLandlinepayHistory(params);
        }
        else if (callFrom.equalsIgnoreCase("gas"))
        {
            insuranceTransactions=RetrofitClient.getRetroFitService().GetGaspayHistory(params);
             // Only the gas branch turns this flag on. downloadInvoice likewise labels the gas
             // bill due date field as distributer name.
             mAdapter.setDistributerDate(true);

        }
       else if (callFrom.equalsIgnoreCase("water"))
        {
            insuranceTransactions=RetrofitClient.getRetroFitService().GetWaterpayHistory(params);
            mAdapter.setDistributerDate(false);
            // Water and ez both call setNetAmount, and ez also calls setBillerName. Insurance and
            // landline leave the adapter settings untouched.
            mAdapter.setNetAmount();

        }
        else if (callFrom.equalsIgnoreCase("ez"))
        {
            insuranceTransactions=RetrofitClient.getRetroFitService().GetEZpayhistory(params);
            mAdapter.setDistributerDate(false);
            mAdapter.setNetAmount();
            mAdapter.setBillerName();
        }
        // Retrofit runs the request in the background and delivers these callbacks on the main
        // thread, where the views are changed.
        insuranceTransactions.enqueue(new Callback<ElectricityHistoryResponse>() {
            @Override
            public void onResponse(Call<ElectricityHistoryResponse> call, Response<ElectricityHistoryResponse> response) {
                Log.d(TAG, "onResponse: Code"+response.code());
                Log.d(TAG, "onResponse: Message"+response.message());
                // A non-2xx status goes to the else branch, which shows the empty message but
                // leaves transactionHistoryList as it was.
                if (response.isSuccessful()){
                    ElectricityHistoryResponse data = response.body();
                    data.getResponseStatus();
                    // When the list comes back empty, the earlier list is cleared and the empty
                    // message is shown.
                    if (data.getTransactions()!=null && data.getTransactions().size()>0){
                        transactionHistoryList=data.getTransactions();
                        // Passing null shows the whole list and sets the empty-message state
                        // through updateAdapter.
                        filterList(null);

                    }
                    else {
                        transactionHistoryList=null;
                        filteredList=null;
                        mAdapter.updateList(null);
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), data.getRemarks());
                    }
                }else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(), "Could not fetch data");
                }
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ElectricityHistoryResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * Keeps the empty-message visibility in step with what the adapter shows; a null list and an
     * empty list both count as empty.
     */
    private void updateAdapter(List<ElectricityHistory> list) {
        showEmptyMessage(list==null || list.size()==0);
        mAdapter.updateList(list);
    }

    /**
     * A query of zero or one character shows the full list. From two characters on, a row matches
     * when its number, user id or status contains the query, ignoring case; for example, 'su'
     * keeps a row whose status is 'SUCCESS'. Nothing changes while no data are loaded.
     */
    private void filterList(String query) {
        if (transactionHistoryList==null || transactionHistoryList.size()==0)
            return;
        if (!TextUtils.isEmpty(query) && query.length()>1) {
            filteredList=new ArrayList<>();
            for (int i=0; i<transactionHistoryList.size(); i++){
                ElectricityHistory history=transactionHistoryList.get(i);
                if (history.getNumber().toLowerCase().contains(query.toLowerCase()) || history.getUserId().toLowerCase().contains(query.toLowerCase())
                ||history.getStatus().toLowerCase().contains(query.toLowerCase())
                ) {
                    filteredList.add(history);
                }
            }
        }else {
            // Shares the list object rather than copying it.
            filteredList=transactionHistoryList;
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
     * Opens a picker on the given date, which is expected to be the current fromDate or toDate
     * object. The choice replaces whichever field is still that object, updates its button, clears
     * the rows and fetches again.
     */
    private void datePicker(Date date){
        if (getActivity()==null) return;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog datePickerDialog=new DatePickerDialog(getActivity(), (datePicker, year, month, i2) -> {
            // Only year, month and day are set; the time of day carries over from the original
            // date.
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
        // Days after today cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Builds the invoice extras from the row at position in filteredList, adding each field only
     * when it is non-empty, so the invoice screen must cope with missing keys. Any exception, such
     * as an out-of-range position, is printed and no screen opens.
     */
    @Override
    public void downloadInvoice(int position) {
        try {
            // position refers to the list currently shown in the adapter
            ElectricityHistory model = filteredList.get(position);

            Bundle params = new Bundle();


            if (!TextUtils.isEmpty(model.getId())) {
                params.putString("invoiceNumber", model.getId());
            }
            if (!TextUtils.isEmpty(model.getNumber())) {
                params.putString("number", model.getNumber());
            }
            if (!TextUtils.isEmpty(model.getUserDetails())) {
                params.putString("userDetails", model.getUserDetails());
            }

            if (!TextUtils.isEmpty(model.getBillName())) {
                params.putString("billName", model.getBillName());
            }

            if (!TextUtils.isEmpty(model.getBillDueDate())) {

                // The same model field is labelled as distributer name for gas and as due date for
                // every other service.
                if (callFrom.equalsIgnoreCase("gas"))
                    params.putString("billDueDate","Distributer Name:"+ model.getBillDueDate());
                else
                    params.putString("billDueDate","Due Date:"+ model.getBillDueDate());

            }

            if (!TextUtils.isEmpty(model.getOperatorName())) {
                params.putString("operator", model.getOperatorName());
            }
            if (!TextUtils.isEmpty(model.getRechargeDate())) {
                // The raw recharge date is reformatted into a 12-hour form before it is passed on.
                params.putString("date", DateFormatterUtils.formatDate12Hrs(model.getRechargeDate()));
            }
            if (!TextUtils.isEmpty(model.getAmount())) {
                params.putString("amount", model.getAmount());
            }
            if (!TextUtils.isEmpty(model.getStatus())) {
                // The status is turned into both a message text and a colour by Utils.
                params.putString("message",Utils.getStatusMessage(model.getStatus()));
            }
            if (!TextUtils.isEmpty(model.getStatus())) {
                params.putInt("messageColor",Utils.getStatusColor(model.getStatus()));
            }

            Intent intent=new Intent(getActivity(), CommonInvoiceActivity.class);
            intent.putExtras(params);
            // callFrom is sent alongside the bundle so the invoice screen knows which service the
            // row belongs to.
            intent.putExtra("callFrom",callFrom);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }
}
