/*
 * Lists DMT7 transfer history between two dates, lets the user narrow it by search text, and opens
 * an invoice screen for a chosen row. onCreateView sets up the binding and adapter, and init sets
 * the range to the last day. fetchDMT7History posts the credentials and dates to the
 * fetchDmt7History service; its callback stores the full result in historyList and passes it to
 * updateAdapter. Date changes and swipe-to-refresh call fetchDMT7History again, while search goes
 * through filterList. Both paths end in updateAdapter, which records displayedList so
 * downloadInvoice can map an adapter position back to a row.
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

public class DMT7HistoryFragment extends Fragment implements DMT4HistoryAdapter.ItemSelectionListener
{
    private final static String TAG="DMT7HistoryFragment";
    private DMT4HistoryAdapter mAdapter;
    /**
     * The unfiltered result of the last successful fetch; filterList always filters from this
     * list.
     */
    private List<DMT4HistoryModel> historyList;
    /**
     * The list last given to the adapter, so its indexes match the adapter's positions.
     */
    private List<DMT4HistoryModel> displayedList;
    /**
     * Range bounds sent to the service as "dd MMM yyyy" strings. datePicker tells them apart by
     * object identity, so each must be a separate Date instance.
     */
    private Date fromDate;
    private Date toDate;
    private Dmt4HistoryBinding binding;
    private String mobileNumber;
    private String SenderId;

    public DMT7HistoryFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = Dmt4HistoryBinding.inflate(inflater);
        mAdapter=new DMT4HistoryAdapter(this);

        init();
        searchViewListenerRegister();
      fetchDMT7History();

        // Refresh reloads with the current date range; both callbacks stop the spinner.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchDMT7History();
        });
        return binding.getRoot();
    }

    private void init(){
        binding.fromDateBtn.setOnClickListener(view -> {
            datePicker(fromDate);
        });
        binding.toDateBtn.setOnClickListener(view -> {
            datePicker(toDate);
        });

        binding.recyclerView.setAdapter(mAdapter);
        Calendar calendar=Calendar.getInstance();
        // Opened on any day D, the range runs from D minus one day to D. Both Dates come from
        // separate getTime calls, so they are distinct objects.
        toDate=calendar.getTime();

        String s= DateFormatterUtils.formateDate(toDate,"dd MMM yyyy");
        binding.toDateBtn.setText(s);

        //-1 because to see a data for whole one day
        calendar.add(Calendar.DAY_OF_YEAR,-1);
        fromDate=calendar.getTime();
        String f= DateFormatterUtils.formateDate(fromDate,"dd MMM yyyy");
        binding.fromDateBtn.setText(f);
    }

    private void searchViewListenerRegister()
    {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                filterList(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s)
            {
                return true;
            }
        });
    }

    private void filterList(String s)
    {
        // With no fetched rows nothing changes, and the adapter keeps its current state.
        if (historyList!=null && historyList.size()!=0)
        {
            List<DMT4HistoryModel> filteredList;
            // A query of zero or one character restores the full list. A longer query keeps rows
            // whose number, operator name or status contains it, ignoring case: "su" matches a
            // status of "Success".
            if (!TextUtils.isEmpty(s) && s.length()>1)
            {
                /*filter results from original List.
                 * Number,Operator,Status
                 * */
              filteredList =new ArrayList<>();
              for (int i=0;i<historyList.size();i++)
              {
                  DMT4HistoryModel model=historyList.get(i);
                  if (model.getNumber().toLowerCase().contains(s.toLowerCase()) || model.getOperatorName().toLowerCase().contains(s.toLowerCase())
                        || model.getStatus().toLowerCase().contains(s.toLowerCase()))
                  {
                        filteredList.add(model);
                  }
              }
            }
            else
            {
                filteredList=historyList;
            }
            updateAdapter(filteredList);
        }

    }

    private void fetchDMT7History() {
        // Returns without a request or a message when offline or detached.
        if (!Utils.isNetworkConnected(getActivity()) || getActivity()==null)
            return;

        showLoader(true);

        Map<String,String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password",AppPreference.getInstance(getActivity()).getPassword());
        map.put("FromDate", DateFormatterUtils.formateDate(fromDate,"dd MMM yyyy"));
        map.put("ToDate",DateFormatterUtils.formateDate(toDate,"dd MMM yyyy"));

       Call<DMT4History> call= RetrofitClient.getRetroFitService().fetchDmt7History(map);
        call.enqueue(new Callback<DMT4History>() {
            @Override
            public void onResponse(Call<DMT4History> call, Response<DMT4History> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                Log.d("DMT7", String.valueOf(response.body() + ""));
                if (response.isSuccessful()){
                    DMT4History history=response.body();
                    // A status of "1" replaces historyList with the response data. Any other
                    // status shows the server's remarks and the empty message but leaves both
                    // lists and the adapter as they were.
                    if (history.getResponseStatusChanged().equals("1")){
                         historyList =history.getData();
                        updateAdapter(historyList);
                    }else{
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(),history.getRemarks());
                    }

                }else {
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(),null,"Api response issue.");
                }
                // Runs after both successful and HTTP-error responses, once the list or the
                // message is in place.
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
            }
            @Override
            public void onFailure(Call<DMT4History> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showPopUpMessage(getActivity(),null,"Check your internet or restart app. ");
            }
        });
}


    private void updateAdapter(List<DMT4HistoryModel> list){
        // A null or empty list shows the no-data text; the adapter still receives the list as it
        // is, null included.
        showEmptyMessage(list==null || list.size()==0);
        displayedList=list;
        mAdapter.updateList(list);
    }

    private void showLoader(boolean show){
        binding.progressBar.setVisibility(show?View.VISIBLE:View.GONE);
    }

    private void showEmptyMessage(boolean show){
        binding.tvNoData.setVisibility(show?View.VISIBLE:View.GONE);
    }

    private void datePicker(Date d){
        if (getActivity()==null)
            return;

        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the date being edited. The chosen day keeps that date's time of day,
        // because Calendar.set with year, month and day leaves the hour and minute fields
        // unchanged.
        calendar.setTime(d);

        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(),
                (view, year, month, dayOfMonth) -> {
                    calendar.set(year,month,dayOfMonth);

                    // d is the Date captured when the button was tapped, so a reference comparison
                    // tells which bound to replace; the new value is a fresh Date, which the next
                    // tap captures.
                    if (d==fromDate) {
                        fromDate = calendar.getTime();
                        binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
                    }else if (d==toDate){
                        toDate=calendar.getTime();
                        binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate,"dd MMM yyyy"));
                    }

                    // Clears the shown rows before the new fetch, so old results are not visible
                    // while loading.
                    mAdapter.updateList(null);//to clear old data
                    fetchDMT7History();
                },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

        // No future day can be picked for either bound.
        pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        pickerDialog.show();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void downloadInvoice(int position) {
        try {
            // Positions index the list last given to the adapter, filtered or not.
            DMT4HistoryModel historyModel=displayedList.get(position);
            Bundle bundle=new Bundle();

            // Only non-empty fields are added, so absent values are left out of the extras rather
            // than sent as empty strings; the message text and its color are both derived from the
            // status.
            if (!TextUtils.isEmpty(historyModel.getOptID())){
                bundle.putString("invoiceNumber",historyModel.getOptID());
            }

            if (!TextUtils.isEmpty(historyModel.getAccountno())){
                bundle.putString("number",historyModel.getAccountno());
            }

            if (!TextUtils.isEmpty(historyModel.getOperatorName())){
                bundle.putString("operator",historyModel.getOperatorName());
            }

            if (!TextUtils.isEmpty(historyModel.getTrxndate())){
                bundle.putString("date",historyModel.getTrxndate());
            }

            if (!TextUtils.isEmpty(historyModel.getAmount())){
                bundle.putString("amount",historyModel.getAmount());
            }

            if (!TextUtils.isEmpty(historyModel.getStatus())){
                bundle.putString("message",Utils.getStatusMessage(historyModel.getStatus()));
            }

            if (!TextUtils.isEmpty(historyModel.getStatus())){
                bundle.putInt("messageColor",Utils.getStatusColor(historyModel.getStatus()));
            }

            Intent intent=new Intent(getActivity(), CommonInvoiceActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
