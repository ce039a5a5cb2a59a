/*
 * Loads scheme-priority records from the master service and shows them in a searchable list built
 * on the shared scheme layout. onCreateView sets up the adapter and search listener, then starts
 * the request once if the device is online. A successful callback saves the records and calls
 * filterList(null) to display them all. Later queries filter by status only, and updateAdapter
 * refreshes the adapter and the empty label together. Any failure shows the empty label and a
 * message through Utils.showMessage.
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
import com.android.b2b.billguru.databinding.ViewSchemeLayoutBinding;
import com.android.b2b.billguru.master.adapters.ViewSchemePriorityAdapter;
import com.android.b2b.billguru.master.models.SchemePriorityModel;
import com.android.b2b.billguru.master.models.ViewSchemePriorityResponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewSchemePriorityFragment extends BaseFragment implements ViewSchemePriorityAdapter.ItemSelectionListener {

    private ViewSchemePriorityAdapter mAdapter;

    private ViewSchemeLayoutBinding binding;
    private static final String TAG =  "ViewSchemePriority";

    /**
     * Set only when the server returns status "1". It stays null before that, which disables
     * filtering.
     */
    private List<SchemePriorityModel> transactionHistoryList;
    /**
     * Either the full list or a fresh list of matching records, as passed to the adapter.
     */
    private List<SchemePriorityModel> filteredList;

    public ViewSchemePriorityFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ViewSchemeLayoutBinding.inflate(inflater);
        // The fragment is passed as the adapter's item-selection listener.
        mAdapter = new ViewSchemePriorityAdapter(getContext(), this);
        binding.recyclerView.setAdapter(mAdapter);

        searchViewListenerRegister();
        // The network is checked here and again inside fetchTransactions. The request runs only on
        // view creation, not on each resume.
        if(Utils.isNetworkConnected(getActivity()))
            fetchTransactions();
        return binding.getRoot();
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke refilters, and an empty box brings back all records.
                filterList(newText);
                return true;
            }
        });
    }

    private void fetchTransactions(){
        if(getActivity() == null)
            return;
        // Returns silently when offline, leaving the loader hidden and the empty label as it is.
        if(!Utils.isNetworkConnected(getActivity()))
            return;

        // The loader is turned off on every callback path, after handling in onResponse and first
        // in onFailure.
        showLoader(true);
        Map<String, String> params = new HashMap<>();
        params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        params.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        Call<ViewSchemePriorityResponse> call = RetrofitClient.getMasterService().viewSchemePriority(params);
        call.enqueue(new Callback<ViewSchemePriorityResponse>() {
            @Override
            public void onResponse(Call<ViewSchemePriorityResponse> call, Response<ViewSchemePriorityResponse> response) {
                Log.d(TAG, "onResponse: Code"+response.code());
                Log.d(TAG, "onResponse: Message"+response.message());

                if(response.isSuccessful()){
                    ViewSchemePriorityResponse resp = response.body();
                    // "1" signals success. Any other value shows the server's remarks and the
                    // empty label.
                    if(resp.getResponseStatus().equals("1")){
                        transactionHistoryList = resp.getTransactions();
                        // null selects the whole list, regardless of any text already typed.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), resp.getRemarks());
                    }
                } else {
                    showEmptyMessage(true);
                    // Reached when the HTTP status is not 2xx.
                    Utils.showMessage(getActivity(), "Api response issue.");
                }
                showLoader(false);
            }

            @Override
            public void onFailure(Call<ViewSchemePriorityResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                // A fixed message is shown instead of the throwable's text.
                Utils.showMessage(getActivity(), "Check your internet or restart app. ");
            }
        });
    }

    private void updateAdapter(List<SchemePriorityModel> list){
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    private void filterList(String query){
        // No loaded data means nothing to filter, so the current display is kept.
        if(transactionHistoryList == null || transactionHistoryList.size() == 0)
            return;
        // A single character does not filter. For example, "a" shows all records, while "ac" keeps
        // only statuses containing "ac".
        if(TextUtils.isEmpty(query) || query.length() <= 1)
            filteredList = transactionHistoryList;
        else {
            filteredList = new ArrayList<>();
            for(int i=0; i<transactionHistoryList.size(); i++){
                SchemePriorityModel model = transactionHistoryList.get(i);
                // Only the status field is searched, case-insensitively, as a substring. Matching
                // records keep their original order.
                if(model.getStatus().toLowerCase().contains(query.toLowerCase()))
                    filteredList.add(model);
            }
        }
        updateAdapter(filteredList);
    }

    private void showLoader(boolean show){
        binding.progressBar.setVisibility(show? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean show){
        // Shown when the list is null or empty and on every error path, and hidden once
        // updateAdapter receives records.
        binding.tvNoData.setVisibility(show? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position) {

    }
}
