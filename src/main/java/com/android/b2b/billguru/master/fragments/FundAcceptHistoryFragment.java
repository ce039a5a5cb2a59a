/*
 * Shows the history of fund-accept requests with the same search filtering as the pending list,
 * but offers no approve or reject action. onResume calls fetchTransactions, which stores the
 * server's list in transactionHistoryList and passes it through filterList and updateAdapter into
 * the adapter. Unlike the pending screen, every fetch error is shown to the user in a popup.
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
import com.android.b2b.billguru.master.adapters.FundAcceptAdapter;
import com.android.b2b.billguru.master.models.FundAcceptModel;
import com.android.b2b.billguru.master.models.FundAcceptResponse;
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

public class FundAcceptHistoryFragment extends BaseFragment implements FundAcceptAdapter.ItemSelectListener {


    private static final String TAG = "FundAcceptHistory";
    private ViewSchemeLayoutBinding binding;
    /**
     * Stays null until a fetch returns status "1". Every search filters this list.
     */
    private List<FundAcceptModel> transactionHistoryList;
    private List<FundAcceptModel> filteredList;
    private FundAcceptAdapter mAdapter;

    public FundAcceptHistoryFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewSchemeLayoutBinding.inflate(inflater);

        // The pending-request screen passes false here; this screen passes true.
        mAdapter = new FundAcceptAdapter(this, true);
        binding.recyclerView.setAdapter(mAdapter);

        searchViewListenerRegister();

        return binding.getRoot();
    }

    /**
     * Left empty, so any approve or reject callbacks from the adapter have no effect on this
     * screen.
     */
    @Override
    public void onApproved(String transxId) {

    }

    @Override
    public void onRejected(String transxId) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume, so the history is refreshed whenever the screen returns
        // to the foreground.
        if (Utils.isNetworkConnected(getActivity())) {
            fetchTransactions();
        }
    }


    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting is left to SearchView's default handling, and filtering happens as
                // the text changes.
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
        // getActivity() is null when the fragment is detached, and the preferences lookup below
        // needs it.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showLoader(true);

        Map<String, String> map = new HashMap<>();
        // The stored user name and password go into the request as form fields.
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        Call<FundAcceptResponse> call = RetrofitClient.getMasterService().fecthFundAcceptHistory(map);
        call.enqueue(new Callback<FundAcceptResponse>() {
            @Override
            public void onResponse(Call<FundAcceptResponse> call, Response<FundAcceptResponse> response) {

                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());

                if (response.isSuccessful()) {
                    FundAcceptResponse res = response.body();

                    // Only status "1" replaces the list. Other statuses keep the previous list and
                    // show the server's remarks.
                    if (res.getResponseStatus().equals("1")) {
                        transactionHistoryList = res.getTransactions();
                        // A null query shows the complete list and updates the empty message.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showPopUpMessage(getActivity(), null, res.getRemarks());
                    }

                } else {
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                }

                // The loader is hidden whichever branch ran.
                showLoader(false);
            }

            @Override
            public void onFailure(Call<FundAcceptResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Sets the empty message from the list size before handing the list to the adapter.
     */
    private void updateAdapter(List<FundAcceptModel> list) {
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    /**
     * Does nothing until a list has been fetched. Queries of two or more characters match
     * case-insensitively against user name, user details, approval text and wallet type. For
     * example, "pe" keeps an entry whose approval text is "Pending", while "p" alone shows
     * everything.
     */
    private void filterList(String query) {

        if (transactionHistoryList == null || transactionHistoryList.size() == 0) {
            return;
        }

        // Queries shorter than two characters show the full list
        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();
            for (int i = 0; i < transactionHistoryList.size(); i++) {
                FundAcceptModel model = transactionHistoryList.get(i);
                if (model.getUserName().toLowerCase().contains(query.toLowerCase()) ||
                        model.getUserDetails().toLowerCase().contains(query.toLowerCase()) || model.getApproved().toLowerCase().contains(query.toLowerCase()) ||
                        model.getWallettyp().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(model);
                }
            }
        } else {
            // This reuses the fetched list itself rather than a copy.
            filteredList = transactionHistoryList;
        }

        updateAdapter(filteredList);
    }

    private void showLoader(boolean flag) {
        binding.progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean flag) {
        binding.tvNoData.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

}
