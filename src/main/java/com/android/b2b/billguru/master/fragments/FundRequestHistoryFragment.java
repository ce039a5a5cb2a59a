/*
 * Shows the signed-in user's fund request history as a list that can be searched and refreshed by
 * swiping. fetchTransactions sends the stored user name and password to the fund request history
 * endpoint. When the status is "1", the returned list is stored in transactionHistoryList and
 * passed through filterList, which narrows it by the search text and gives the result to the
 * adapter through updateAdapter. A load runs on each resume while the network is up and on each
 * swipe refresh. The loader, refresh spinner and empty message are switched around every request.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class FundRequestHistoryFragment extends BaseFragment {
    private static final String TAG = "FundRequestHistory";
    private FundRequestHistoryLayoutBinding binding;
    private FundRequestHistoryAdapter mAdapter;
    /**
     * Full list from the last successful fetch; each reload replaces it rather than merging, and
     * every search filters from it.
     */
    private List<FundRequestHistory> transactionHistoryList;
    /**
     * What the adapter currently shows: either a new list of matches, or the same object as
     * transactionHistoryList when no filter applies.
     */
    private List<FundRequestHistory> filteredList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FundRequestHistoryLayoutBinding.inflate(inflater);
        mAdapter = new FundRequestHistoryAdapter(getContext());
        binding.recyclerView.setAdapter(mAdapter);
        searchViewListenerRegister();
        // Swipe refresh runs the same fetch as onResume, and fetchTransactions turns the spinner
        // off again on every outcome, including an early return.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions();
        });
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here, not only once, means the history is reloaded each time the screen comes
        // back while connected.
        if (Utils.isNetworkConnected(getActivity()))
            fetchTransactions();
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
        // With no activity or no network nothing is requested, so the refresh spinner is stopped
        // here or it would keep spinning.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        showLoader(true);
        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        Call<FundRequestHistoryResponse> call = RetrofitClient.getRetroFitService().getFundRequestHistory(map);
        call.enqueue(new Callback<FundRequestHistoryResponse>() {
            @Override
            public void onResponse(Call<FundRequestHistoryResponse> call, Response<FundRequestHistoryResponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());

                binding.swipeRefresh.setRefreshing(false);
                if (response.isSuccessful()) {
                    FundRequestHistoryResponse responseModel = response.body();
                    // A status of "1" marks success; any other value shows the server's remarks
                    // and the empty message, and the previous list stays in place.
                    if (responseModel.getResponseStatus().equals("1")) {
                        transactionHistoryList = responseModel.getTransactions();
                        // Passing null shows the whole new list even if text is still in the
                        // search view, until the query next changes.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), responseModel.getRemarks());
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
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });
    }

    private void updateAdapter(List<FundRequestHistory> transactionHistoryList) {
        // Both a null list and an empty one show the no-data message; a non-empty list hides it.
        showEmptyMessage(transactionHistoryList == null || transactionHistoryList.size() == 0);
        mAdapter.updateList(transactionHistoryList);
    }

    private void filterList(String query) {
        // When no data is loaded nothing is updated, so the adapter and the empty message keep
        // their current state.
        if (transactionHistoryList != null && transactionHistoryList.size() != 0) {
            // A one-character query is treated like an empty one: "a" shows the full list, while
            // "ab" filters it.
            if (!TextUtils.isEmpty(query) && query.length() > 1) {
                filteredList = new ArrayList<>();
                for (int i = 0; i < transactionHistoryList.size(); i++) {
                    FundRequestHistory transactionHistory = transactionHistoryList.get(i);

                    // Case-insensitive substring match on any of four fields; for the query
                    // "PEND", a row whose approved value is "Pending" matches because both sides
                    // are lowercased.
                    if (transactionHistory.getUserName().toLowerCase().contains(query.toLowerCase())
                            || transactionHistory.getUserDetails().toLowerCase().contains(query.toLowerCase())
                            || transactionHistory.getApproved().toLowerCase().contains(query.toLowerCase())
                            || transactionHistory.getWallettyp().toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(transactionHistory);
                    }
                }

            } else {
                filteredList = transactionHistoryList;
            }
            updateAdapter(filteredList);
        }
    }

    private void showLoader(boolean b) {
        binding.progressBar.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean b) {
        binding.tvNoData.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
