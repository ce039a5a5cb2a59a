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
import com.android.b2b.billguru.retailer.models.Complaint;
import com.android.b2b.billguru.retailer.models.ComplaintHistoryResponse;
import com.android.b2b.billguru.retailer.more.adapter.ComplaintAdapter;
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
 * The user's complaints (disputes) and their replies (the nav_more entry "Complaints").
 */
public class ComplaintFragment extends BaseFragment {
    private static final String TAG = "ComplaintFrag";
    private HistoryLayoutBinding binding;
    private ComplaintAdapter mAdapter;
    private List<Complaint> transactionHistoryList;
    private List<Complaint> filteredList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HistoryLayoutBinding.inflate(inflater);
        mAdapter = new ComplaintAdapter();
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

        Call<ComplaintHistoryResponse> call = RetrofitClient.getRetroFitService().getComplaintList(map);
        call.enqueue(new Callback<ComplaintHistoryResponse>() {
            @Override
            public void onResponse(Call<ComplaintHistoryResponse> call, Response<ComplaintHistoryResponse> response) {
                Log.d(TAG, "onResponse: " + "Code" + response.code());
                Log.d(TAG, "onResponse: " + "Message" + response.message());
                if (getView() == null) return;
                if (response.isSuccessful()) {
                    ComplaintHistoryResponse model = response.body();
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
            public void onFailure(Call<ComplaintHistoryResponse> call, Throwable t) {
                if (getView() == null) return;
                showLoader(false);
                showEmptyMessage(true);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });
    }

    private void updateAdapter(List<Complaint> list) {
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    /**
     * An empty query or a single character shows the full list; two or more characters filter
     * case-insensitively on transaction id, number or status.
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
                Complaint history = transactionHistoryList.get(i);
                if (matches(history.getTransId(), q) || matches(history.getNumber(), q) || matches(history.getStatus(), q))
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
