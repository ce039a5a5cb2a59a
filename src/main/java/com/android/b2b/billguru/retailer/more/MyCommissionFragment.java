/*
 * Shows the retailer's commission records in a list that can be searched. When the view is built,
 * it binds the adapter and registers the search listener. If the device is online, it also posts
 * the stored user name and password to the commission endpoint. A response status of "1" stores
 * the records in transactionHistoryList and passes them through filterList, which hands the
 * visible subset to updateAdapter. transactionHistoryList is never changed by searching, while
 * filteredList is rebuilt from it on each query change. The loader and the empty-message views are
 * toggled around the request.
 */
package com.android.b2b.billguru.retailer.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.HistoryLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.models.MyCommission;
import com.android.b2b.billguru.retailer.models.MyCommissionResponse;
import com.android.b2b.billguru.retailer.more.adapter.MyCommissionAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCommissionFragment extends BaseFragment {
    private static final String TAG = "MyCommissionFrag";
    private HistoryLayoutBinding binding;
    private MyCommissionAdapter mAdapter;
    /**
     * Full result of the last successful fetch; stays null until one arrives, and filterList only
     * reads it.
     */
    private List<MyCommission> transactionHistoryList;
    /**
     * Either a new list of matches or the very same reference as transactionHistoryList when no
     * filter applies.
     */
    private List<MyCommission> filteredList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HistoryLayoutBinding.inflate(inflater);
        mAdapter = new MyCommissionAdapter();
        binding.recyclerView.setAdapter(mAdapter);


        searchViewListenerRegister();
        // Offline, no request is made and neither the loader nor the empty message is shown;
        // fetchTransactions repeats the check itself.
        if (Utils.isNetworkConnected(getActivity()))
            fetchTransactions();
        return binding.getRoot();
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already runs on every text change.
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
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity()))
            return;

        // The loader is hidden again at the end of both the response and the failure callback.
        showLoader(true);
        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        Call<MyCommissionResponse> call = RetrofitClient.getRetroFitService().getMyCommissionList(map);
        call.enqueue(new Callback<MyCommissionResponse>() {
            @Override
            public void onResponse(Call<MyCommissionResponse> call, Response<MyCommissionResponse> response) {
                Log.d(TAG, "onResponse: " + "Code" + response.code());
                Log.d(TAG, "onResponse: " + "Message" + response.message());
                if (response.isSuccessful()) {
                    MyCommissionResponse model = response.body();
                    // Only status "1" counts as success; any other value shows the server's
                    // remarks together with the empty message.
                    if (model.getResponseStatus().equals("1")) {
                        transactionHistoryList = model.getTransactions();
                        // Passing null shows the full list, because filterList treats an empty
                        // query as no filter, so text already typed in the search view is not
                        // reapplied until it changes.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), model.getRemarks());
                    }
                } else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(), "Could not fetch data");
                }

                showLoader(false);
            }

            @Override
            public void onFailure(Call<MyCommissionResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });


    }

    /**
     * The empty message is visible exactly when the list is null or has no items, and the adapter
     * receives the list as given, null included.
     */
    private void updateAdapter(List<MyCommission> transactionHistoryList) {
        showEmptyMessage(transactionHistoryList == null || transactionHistoryList.size() == 0);
        mAdapter.updateList(transactionHistoryList);
    }

    private void filterList(String query) {

        // Before any data has loaded, typing a query changes nothing on screen.
        if (transactionHistoryList == null || transactionHistoryList.size() == 0)
            return;

        // A one-character query counts as no filter, e.g. "a" shows every record while "ab"
        // filters; matching is a case-insensitive substring test on SId, operators and service
        // name, each record is added at most once and the original order is kept.
        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();
            for (int i = 0; i < transactionHistoryList.size(); i++) {
                MyCommission history = transactionHistoryList.get(i);
                if (history.getSId().toLowerCase().contains(query.toLowerCase())
                        || history.getOperators().toLowerCase().contains(query.toLowerCase())
                        || history.getServiceName().toLowerCase().contains(query.toLowerCase()))
                    filteredList.add(history);
            }
        } else
            filteredList = transactionHistoryList;

        updateAdapter(filteredList);
    }


    private void showLoader(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean visible) {
        binding.tvNoData.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }

}
