/*
 * Lists the user's bank account records from the master service, lets the user narrow them with a
 * search box, and opens one for editing. onCreateView wires the adapter and search listener, and
 * onResume starts fetchTransactions each time the screen comes back. The asynchronous callback
 * stores the result in transactionHistoryList and calls filterList(null) to show everything.
 * Search text then flows through filterList into filteredList, which updateAdapter pushes to the
 * adapter while toggling the empty-data label. Tapping a row copies the selected model's fields
 * into a navigation Bundle for the update screen.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ViewSchemeLayoutBinding;
import com.android.b2b.billguru.master.adapters.BankDetailsAdapter;
import com.android.b2b.billguru.master.models.BankDetailsModel;
import com.android.b2b.billguru.master.models.BankDetailsResponse;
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

public class ViewBankDetailsFragment extends BaseFragment implements BankDetailsAdapter.ItemSelectListener {

    private BankDetailsAdapter mAdapter;

    private ViewSchemeLayoutBinding binding;
    private static final String TAG =  "ViewBankDetails";

    /**
     * Full list from the last successful response. It stays null until then, and filterList does
     * nothing while it is null or empty.
     */
    private List<BankDetailsModel> transactionHistoryList;
    /**
     * Either the same object as transactionHistoryList, for short queries, or a new list holding
     * only the matches.
     */
    private List<BankDetailsModel> filteredList;

    public ViewBankDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ViewSchemeLayoutBinding.inflate(inflater);
        // The fragment itself is passed as the selection listener, so row taps come back to
        // onItemSelected.
        mAdapter = new BankDetailsAdapter(this, getContext());
        binding.recyclerView.setAdapter(mAdapter);

        searchViewListenerRegister();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on resume, rather than in onCreateView, requests the list again whenever the
        // user returns to this screen, for example from the update screen.
        if(Utils.isNetworkConnected(getActivity()))
            fetchTransactions();
    }

    @Override
    public void onItemSelected(BankDetailsModel model) {
        // getActivity() is null once the fragment is detached, and navigation is skipped in that
        // case.
        if(getActivity() != null) {
           Bundle bundle = new Bundle();
           // These keys must match the ones the update destination reads. A null getter result is
           // stored as null.
           bundle.putString("id", model.getId());
           bundle.putString("bankName", model.getBankname());
           bundle.putString("accountName", model.getAcountname());
           bundle.putString("accountNumber", model.getAccountno());
           bundle.putString("ifscCode", model.getIFSCCode());
           Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.updateBankDetailsFragment, bundle);
        }
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit to the SearchView's default handling, because
                // filtering already runs on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every change, including clearing the text, which restores the full list.
                filterList(newText);
                return true;
            }
        });
    }

    private void fetchTransactions(){
        // The activity is needed for the connectivity check and the preferences, so the request is
        // skipped when detached.
        if(getActivity() == null)
            return;
        if(!Utils.isNetworkConnected(getActivity()))
            return;

        // Every callback path hides the loader again: onResponse after handling the result, and
        // onFailure first.
        showLoader(true);

        Map<String, String> params = new HashMap<>();
        // The stored user name and password are sent as the request's parameter map.
        params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        params.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        Call<BankDetailsResponse> call = RetrofitClient.getMasterService().viewBankDetails(params);
        call.enqueue(new Callback<BankDetailsResponse>() {
            @Override
            public void onResponse(Call<BankDetailsResponse> call, Response<BankDetailsResponse> response) {

                Log.d(TAG, "onResponse: Code"+response.code());
                Log.d(TAG, "onResponse: Message"+response.message());

                if(response.isSuccessful()){
                    BankDetailsResponse resp = response.body();
                    // A status of "1" means success. Any other status shows the server's remarks
                    // in a pop-up and shows the empty label.
                    if(resp.getResponseStatus().equals("1")){
                        transactionHistoryList = resp.getTransactions();
                        // Passing null makes filterList take the full list, even if text is
                        // already typed in the search box.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showPopUpMessage(getActivity(), null, resp.getRemarks());
                    }
                } else {
                    // Reached for a non-2xx HTTP status.
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, "Api issue.");
                }
                showLoader(false);
            }

            @Override
            public void onFailure(Call<BankDetailsResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                // Network or conversion failure. The throwable's own message is shown to the user.
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    private void updateAdapter(List<BankDetailsModel> list){
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    private void filterList(String query){
        // With no data loaded there is nothing to filter, so the adapter and the empty label keep
        // their current state.
        if(transactionHistoryList == null || transactionHistoryList.size() == 0)
            return;
        // A query of one character counts as no query: "s" shows every record, while "sb" filters.
        if(TextUtils.isEmpty(query) || query.length() <= 1)
            filteredList = transactionHistoryList;
        else {
            filteredList = new ArrayList<>();
            for(int i=0; i<transactionHistoryList.size(); i++){
                BankDetailsModel model = transactionHistoryList.get(i);
                // Case-insensitive substring match on account number, account name or bank name. A
                // match in any one field keeps the record, and records keep their original order.
                // For example, "sb" keeps a bank named "SBI".
                if(model.getAccountno().toLowerCase().contains(query.toLowerCase()) ||
                        model.getAcountname().toLowerCase().contains(query.toLowerCase()) ||
                        model.getBankname().toLowerCase().contains(query.toLowerCase()))
                    filteredList.add(model);
            }
        }
        updateAdapter(filteredList);
    }

    private void showLoader(boolean show){
        // GONE removes the bar from layout entirely instead of leaving blank space.
        binding.progressBar.setVisibility(show? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean show){
        binding.tvNoData.setVisibility(show? View.VISIBLE : View.GONE);
    }
}
