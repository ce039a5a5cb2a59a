/*
 * Shows the user's pending fund-accept requests fetched from the master service, lets them be
 * searched, and approves or rejects one on request. onResume triggers fetchTransactions, whose
 * result is stored in transactionHistoryList and pushed through filterList and updateAdapter into
 * the FundAcceptAdapter. The adapter calls back into onApproved or onRejected. Each asks for
 * confirmation before approveOrReject posts the decision, and a successful decision fetches the
 * list again. When the fragment is opened with a "transxId" argument, it starts that approve or
 * reject flow immediately and suppresses popups for fetch errors.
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
import com.android.b2b.billguru.models.BaseReponse;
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

public class FundAcceptFragment extends BaseFragment implements FundAcceptAdapter.ItemSelectListener {

    private static final String TAG = "FundAcceptFragment";
    /**
     * Set in onCreateView. Every view helper below dereferences it, so they must not run before
     * the view is created.
     */
    private ViewSchemeLayoutBinding binding;
    /**
     * Holds the last list the server returned with status "1". It stays null until the first
     * successful fetch, and filterList always searches this list.
     */
    private List<FundAcceptModel> transactionHistoryList;
    /**
     * Either a newly built subset or the very same reference as transactionHistoryList when no
     * filter applies.
     */
    private List<FundAcceptModel> filteredList;
    private FundAcceptAdapter mAdapter;

    /**
     * Taken from the "transxId" argument. When it is non-empty, fetchTransactions shows no error
     * popups.
     */
    private String transactionId;

    public FundAcceptFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewSchemeLayoutBinding.inflate(inflater);

        // The history screen builds the same adapter with true; this screen passes false.
        mAdapter = new FundAcceptAdapter(this, false);
        binding.recyclerView.setAdapter(mAdapter);

        searchViewListenerRegister();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            transactionId = getArguments().getString("transxId");

            // "action" is optional. When it is absent, the user is asked to choose instead.
            String action = null;
            if (getArguments().containsKey("action")) {
                action = getArguments().getString("action");
            }

            if (!TextUtils.isEmpty(transactionId)) {
                if (TextUtils.isEmpty(action)) {
                    // onPositive routes to onApproved and onNegative to onRejected. Each of those
                    // shows its own confirmation, so the user sees two dialogs in a row.
                    Utils.showPopUpMessageWithCallback(getActivity(), null, "Approve or Reject this fund accept request.", "Reject", "Approve", new Utils.AlertDialogActionListener() {
                        @Override
                        public void onPositive() {
                            onApproved(transactionId);
                        }

                        @Override
                        public void onNegative() {
                            onRejected(transactionId);
                        }
                    });
                } else {
                    // Any action other than exactly "Approved" or "Rejected" does nothing.
                    if (action.equals("Approved")) {
                        onApproved(transactionId);
                        Log.d(TAG, "onViewCreated onApproved: " + transactionId);
                    } else if (action.equals("Rejected")) {
                        onRejected(transactionId);
                        Log.d(TAG, "onViewCreated onRejected: " + transactionId);
                    }
                }

            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched every time the fragment resumes, so it is refreshed whenever the
        // user returns to this screen.
        if (Utils.isNetworkConnected(getActivity())) {
            fetchTransactions();
        }
    }

    /**
     * Called from the adapter and from onViewCreated. Only the positive answer sends "Approved" to
     * the server, and declining sends nothing.
     */
    @Override
    public void onApproved(final String transxId) {
        Utils.showPopUpMessageWithCallback(getContext(), null, "Are you sure, you want to approve the request.", new Utils.AlertDialogActionListener() {
            @Override
            public void onPositive() {
                approveOrReject(transxId, "Approved");
            }

            @Override
            public void onNegative() {

            }
        });

    }

    @Override
    public void onRejected(final String transxId) {
        // Mirrors onApproved, but sends "Rejected" when confirmed.
        Utils.showPopUpMessageWithCallback(getContext(), null, "Are you sure, you want to reject the request.", new Utils.AlertDialogActionListener() {
            @Override
            public void onPositive() {
                approveOrReject(transxId, "Rejected");
            }

            @Override
            public void onNegative() {

            }
        });

    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling. Filtering is
                // driven by every text change instead.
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
        // Also reached from approveOrReject's callback. getActivity() returns null once the
        // fragment is detached, and the preferences lookup below needs an Activity.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showLoader(true);

        // The request carries the stored user name and password as form fields.
        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        Call<FundAcceptResponse> call = RetrofitClient.getMasterService().fecthFundAcceptList(map);
        call.enqueue(new Callback<FundAcceptResponse>() {
            @Override
            public void onResponse(Call<FundAcceptResponse> call, Response<FundAcceptResponse> response) {

                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());

                if (response.isSuccessful()) {
                    FundAcceptResponse res = response.body();

                    // "1" is the only status treated as success. Any other value shows the
                    // server's remarks.
                    if (res.getResponseStatus().equals("1")) {

                        transactionHistoryList = res.getTransactions();
                        // A null query makes filterList show the full list and set the
                        // empty-message visibility.
                        filterList(null);

                    } else {
                        showEmptyMessage(true);
                        if (TextUtils.isEmpty(transactionId))
                            Utils.showPopUpMessage(getActivity(), null, res.getRemarks());
                    }

                } else {
                    showEmptyMessage(true);
                    if (TextUtils.isEmpty(transactionId))
                        Utils.showPopUpMessage(getActivity(), null, "Api issue.");
                }

                // The loader is hidden after both the success and the error branches.
                showLoader(false);
            }

            @Override
            public void onFailure(Call<FundAcceptResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                if (TextUtils.isEmpty(transactionId))
                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Posts the decision for one transaction. status is always "Approved" or "Rejected" as passed
     * by onApproved and onRejected.
     */
    private void approveOrReject(String transxId, final String status) {

        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog("processing....");

        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        map.put("Trxnid", transxId);
        map.put("Status", status);

        Call<BaseReponse> call = RetrofitClient.getMasterService().approveOrRejectFundRequest(map);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {

                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());

                if (response.isSuccessful()) {
                    BaseReponse res = response.body();

                    // On success the list is fetched again so it reflects the new status.
                    if (res.getResponseStatus().equals("1")) {
                        fetchTransactions();
                    }

                    // The server's remarks are shown for both success and failure statuses.
                    Utils.showPopUpMessage(getActivity(), null, res.getRemarks());

                } else {
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, "Api issue.");
                }

                // The progress dialog is closed on every response path, and onFailure closes it
                // too.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * The empty message follows the list size. A null or zero-length list shows it before the
     * adapter is updated.
     */
    private void updateAdapter(List<FundAcceptModel> list) {
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    /**
     * Returns before touching the adapter when nothing has been fetched yet. A query of two or
     * more characters keeps entries whose user name, user details, approval text or wallet type
     * contains it, ignoring case. For example, "ab" matches a wallet type of "ABC", while a
     * one-character query like "a" shows everything.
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
            // This assigns the list itself rather than a copy, so the adapter receives the fetched
            // list directly.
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
