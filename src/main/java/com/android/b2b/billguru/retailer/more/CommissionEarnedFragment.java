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
import com.android.b2b.billguru.retailer.models.CommissionEarned;
import com.android.b2b.billguru.retailer.models.CommissionEarnedResponse;
import com.android.b2b.billguru.retailer.more.adapter.CommissionEarnedAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Commission earned on the user's transactions (the nav_more entry "Commission earned").
 */
public class CommissionEarnedFragment extends BaseFragment {
    private static final String TAG = "CommissionEarnedFrag";
    private HistoryLayoutBinding binding;
    private CommissionEarnedAdapter mAdapter;
    private List<CommissionEarned> transactionHistoryList;
    private List<CommissionEarned> filteredList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HistoryLayoutBinding.inflate(inflater);
        mAdapter = new CommissionEarnedAdapter(getContext());
        binding.recyclerView.setAdapter(mAdapter);

        searchViewListenerRegister();
        if (Utils.isNetworkConnected(getActivity()))
            fetchTransactions();
        return binding.getRoot();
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
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity()))
            return;

        showLoader(true);
        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        Call<CommissionEarnedResponse> call = RetrofitClient.getRetroFitService().getCommissionEarnedList(map);
        call.enqueue(new Callback<CommissionEarnedResponse>() {
            @Override
            public void onResponse(Call<CommissionEarnedResponse> call, Response<CommissionEarnedResponse> response) {
                Log.d(TAG, "onResponse: " + "Code" + response.code());
                Log.d(TAG, "onResponse: " + "Message" + response.message());
                if (getView() == null) return;
                if (response.isSuccessful()) {
                    CommissionEarnedResponse model = response.body();
                    if (model.getResponseStatus().equals("1")) {
                        transactionHistoryList = model.getTransactions();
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
            public void onFailure(Call<CommissionEarnedResponse> call, Throwable t) {
                if (getView() == null) return;
                showLoader(false);
                showEmptyMessage(true);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });
    }

    private void updateAdapter(List<CommissionEarned> list) {
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    /**
     * An empty query or a single character shows the full list; two or more characters filter
     * case-insensitively on number, operator or service type.
     */
    private void filterList(String query) {
        if (transactionHistoryList == null || transactionHistoryList.size() == 0) {
            updateAdapter(transactionHistoryList);
            return;
        }

        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();
            String q = query.toLowerCase();
            for (int i = 0; i < transactionHistoryList.size(); i++) {
                CommissionEarned history = transactionHistoryList.get(i);
                if (matches(history.getNumber(), q) || matches(history.getOperator(), q) || matches(history.getServiceType(), q))
                    filteredList.add(history);
            }
        } else
            filteredList = transactionHistoryList;

        updateAdapter(filteredList);
    }

    private static boolean matches(String value, String query) {
        return value != null && value.toLowerCase().contains(query);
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
