/*
 * Shows the retailer's fund request history fetched from the server, with a search box that
 * narrows the list on the device. A fetch runs on every resume while online and on
 * swipe-to-refresh, sending the stored user name and password, and a successful reply is kept
 * whole in transactionHistoryList. filterList derives the displayed filteredList from that full
 * list, and updateAdapter passes it to the adapter and toggles the no-data text, so searching
 * never sends a new request. The progress bar, refresh spinner and empty message are set in each
 * callback path.
 */
package com.android.b2b.billguru.retailer.fragments;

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
import com.android.b2b.billguru.databinding.FundRequestHistoryLayoutBinding;
import com.android.b2b.billguru.models.FundRequestHistory;
import com.android.b2b.billguru.models.FundRequestHistoryResponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.FundRequestHistoryAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerFundRequestHistoryFragment extends BaseFragment {

    private static final String TAG = "FundRequestHistory";

    private FundRequestHistoryLayoutBinding binding;
    private FundRequestHistoryAdapter mAdapter;
    /**
     * The full server result; searching never modifies it, so clearing the query restores every
     * row.
     */
    private List<FundRequestHistory> transactionHistoryList;
    /**
     * Either a new list of matches or the same reference as the full list when no filter applies.
     */
    private List<FundRequestHistory> filteredList;

    public RetailerFundRequestHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FundRequestHistoryLayoutBinding.inflate(inflater);
        mAdapter = new FundRequestHistoryAdapter(getContext());
        binding.recyclerView.setAdapter(mAdapter);

        searchViewListenerRegister();
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions();
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after onCreateView, so returning to the
        // screen reloads the data.
        if(Utils.isNetworkConnected(getActivity())) {
            fetchTransactions();
        }
    }

    private void searchViewListenerRegister(){
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView handle submit itself; filtering has already
                // happened as the text changed.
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
        // Returns without any message when the fragment is detached or the device is offline.
        if(getActivity() == null || !Utils.isNetworkConnected(getActivity()))return;
        showLoader(true);
        Map<String, String> deviceMap = new HashMap<>();
        deviceMap.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        deviceMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
         RetrofitClient.getRetroFitService().getFundRequestHistory(deviceMap).enqueue((new Callback<FundRequestHistoryResponse>() {
                    @Override
                    public void onResponse(Call<FundRequestHistoryResponse> call, Response<FundRequestHistoryResponse> response) {
                        Log.d(TAG, "onResponse: Code" + response.code());
                        Log.d(TAG, "onResponse: Message" + response.message());
                        // The refresh spinner stops before the result is checked, and the progress
                        // bar is hidden after all three response branches.
                        binding.swipeRefresh.setRefreshing(false);
                        if (response.isSuccessful()) {
                            FundRequestHistoryResponse historyResponse = response.body();
                            // Only "1" counts as success, compared exactly with case. Any other
                            // status shows the server's remarks and the empty message, and
                            // transactionHistoryList keeps the rows loaded earlier.
                            if(historyResponse.getResponseStatus().equals("1")) {

                                transactionHistoryList = historyResponse.getTransactions();
                                // A null query makes filterList show the full list.
                                filterList(null);
                            }
                            else {
                                showEmptyMessage(true);
                                Utils.showMessage(getActivity(), historyResponse.getRemarks());
                            }
                        } else {
                            showEmptyMessage(true);
                            Utils.showMessage(getActivity(), "Could not fetch data");
                        }
                        showLoader(false);
                    }

                    @Override
                    public void onFailure(Call<FundRequestHistoryResponse> call, Throwable t) {
                        showLoader(false);
                        binding.swipeRefresh.setRefreshing(false);
                        showEmptyMessage(true);
                        // Shows the throwable's message, which covers network errors and failures
                        // to parse the response.
                        Utils.showMessage(getActivity(), t.getMessage());
                    }
                }));
    }

    private void updateAdapter(List<FundRequestHistory> list){
        // The empty message is decided first; the adapter then gets the list even when it is null
        // or empty.
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    private void filterList(String query) {
        // With nothing loaded, this returns without touching the adapter or the empty message.
        if(transactionHistoryList == null || transactionHistoryList.size()==0)return;
        // A one-character query is treated like no query. For example, "a" shows every row, while
        // "ab" keeps rows whose user name, user details, approval text or wallet type contains
        // "ab", ignoring case.
        if(!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();
            for (int i = 0; i < transactionHistoryList.size(); i++) {
                FundRequestHistory transaction = transactionHistoryList.get(i);
                // The lowercase form of each field is searched, and a row is added once even when
                // several fields match.
                if(transaction.getUserName().toLowerCase().contains(query.toLowerCase()) ||
                        transaction.getUserDetails().toLowerCase().contains(query.toLowerCase()) ||
                        transaction.getApproved().toLowerCase().contains(query.toLowerCase()) ||
                        transaction.getWallettyp().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(transaction);
                }
            }
        }else filteredList = transactionHistoryList;

        updateAdapter(filteredList);
    }

    private void showLoader(boolean show){
        binding.progressBar.setVisibility(show?View.VISIBLE: View.GONE);
    }
    private void showEmptyMessage(boolean show){
        binding.tvNoData.setVisibility(show? View.VISIBLE: View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }
}
