/*
 * Shows the list of FOS entries fetched from the master service, with a search filter and
 * tap-to-edit. The view is built in onCreateView, and every onResume re-requests the list. The
 * response callback stores the entries in transactionHistoryList and runs filterList(null).
 * Searches rebuild filteredList, which goes to the adapter. A row tap looks up its position in
 * filteredList and passes that whole model as a Parcelable to the update destination. Progress is
 * shown with the inherited progress dialog rather than an inline bar.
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
import com.android.b2b.billguru.master.adapters.ViewFosAdapter;
import com.android.b2b.billguru.master.models.FosModel;
import com.android.b2b.billguru.master.models.FosResponse;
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

public class ViewFosFragment extends BaseFragment implements ViewFosAdapter.ItemSelectionListener
{
    private ViewFosAdapter mAdapter;
    private ViewSchemeLayoutBinding binding;

    private static final String TAG =  "WalletStatement";


    /**
     * Entries from the last successful response; null until one arrives.
     */
    private List<FosModel> transactionHistoryList;
    /**
     * The list last handed to the adapter. onItemClick indexes into it, so it must stay in step
     * with what the adapter shows.
     */
    private List<FosModel> filteredList;

    public ViewFosFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ViewSchemeLayoutBinding.inflate(inflater);
        // The fragment registers itself as the click listener, so taps arrive at onItemClick with
        // a row position.
        mAdapter = new ViewFosAdapter(getContext(), this);
        binding.recyclerView.setAdapter(mAdapter);

        searchViewListenerRegister();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings back changes made on the update screen once the user
        // navigates back.
        if(Utils.isNetworkConnected(getActivity()))
            fetchTransactions();
    }


    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters live on each change. Clearing the box restores the full list.
                filterList(newText);
                return true;
            }
        });
    }

    private void fetchTransactions(){
        if(getActivity() == null)
            return;
        // The network check is repeated here, so the method is self-guarding whatever the caller
        // checked.
        if(!Utils.isNetworkConnected(getActivity()))
            return;

        // The dialog is dismissed on both callback paths, so it must not stay open after
        // onResponse or onFailure.
        showProgressDialog("Fetching fos...");

        Map<String, String> params = new HashMap<>();
        params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        params.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        Call<FosResponse> call = RetrofitClient.getMasterService().getFosList(params);
        call.enqueue(new Callback<FosResponse>() {
            @Override
            public void onResponse(Call<FosResponse> call, Response<FosResponse> response) {
                Log.d(TAG, "onResponse: Code"+response.code());
                Log.d(TAG, "onResponse: Message"+response.message());

                if(response.isSuccessful()){
                    FosResponse resp = response.body();
                    // Only "1" counts as success. Otherwise the server's remarks are shown in a
                    // pop-up and the empty label appears.
                    if(resp.getResponseStatus().equals("1")){
                        transactionHistoryList = resp.getTransactions();
                        // null selects the unfiltered list, ignoring any text still in the search
                        // box.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showPopUpMessage(getActivity(), null, resp.getRemarks());
                    }
                } else {
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<FosResponse> call, Throwable t) {
                dismissProgressDialog();
                showEmptyMessage(true);
                // A fixed hint is shown instead of the throwable's message.
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });
    }

    private void updateAdapter(List<FosModel> list){
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    private void filterList(String query){
        // Skipping here leaves the previous adapter contents and the empty label untouched when
        // nothing has loaded.
        if(transactionHistoryList == null || transactionHistoryList.size() == 0)
            return;
        // Queries of zero or one character show everything. For example, "a" returns all entries,
        // while "ab" filters.
        if(TextUtils.isEmpty(query) || query.length() <= 1)
            filteredList = transactionHistoryList;
        else {
            filteredList = new ArrayList<>();
            for(int i=0; i<transactionHistoryList.size(); i++){
                FosModel model = transactionHistoryList.get(i);
                // Case-insensitive substring match on FOS name, FOS mobile number or status. An
                // entry is kept if any one of them matches, and the original order is preserved.
                if(model.getFOSName().toLowerCase().contains(query.toLowerCase()) ||
                        model.getFOSmno().toLowerCase().contains(query.toLowerCase()) ||
                        model.getStatus().toLowerCase().contains(query.toLowerCase()))
                    filteredList.add(model);
            }
        }
        updateAdapter(filteredList);
    }

    private void showEmptyMessage(boolean show){
        binding.tvNoData.setVisibility(show? View.VISIBLE : View.GONE);
    }


    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The whole model travels under the key "model", so the receiving screen needs no further
        // fetch.
        bundle.putParcelable("model", filteredList.get(position));
        if(getActivity() != null)
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.update_fos, bundle);
    }
}
