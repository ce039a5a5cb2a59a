/*
 * Loads one list of records with the stored user name and password, keeps it as the master list
 * and shows it in a RecyclerView filtered by the search box. onCreateView installs the adapter
 * from createAdapter, hooks up the search listener and starts fetchTransactions. On a "1" status
 * the subclass's records become the master list and filterList(null) shows all of them. Each query
 * change reruns filterList over the master list, and updateAdapter toggles the no-data text and
 * hands the result to the subclass's updateList.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.HistoryLayoutBinding;
import com.android.b2b.billguru.models.BaseReponse;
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
 * A searchable list of the user's records, fetched once with the user's credentials (the
 * nav_more history entries). Each screen names its call, its adapter and the fields a search
 * matches.
 */
abstract class HistoryListFragment<T, R extends BaseReponse> extends BaseFragment {
    private static final String TAG = "HistoryListFrag";
    private HistoryLayoutBinding binding;
    /**
     * Master list from the last successful fetch; it stays null until then and searching never
     * changes it.
     */
    private List<T> transactionHistoryList;
    /**
     * Either a new list of matches or the master list itself when no filter applies.
     */
    private List<T> filteredList;

    /** The adapter the list shows; {@link #updateList} hands it each new list. */
    abstract RecyclerView.Adapter<?> createAdapter();

    abstract void updateList(List<T> list);

    /**
     * Builds the call from a map holding UserName and Password; the base class enqueues it, not
     * the subclass.
     */
    abstract Call<R> request(Map<String, String> credentials);

    /**
     * Called only for a response whose status is "1".
     */
    abstract List<T> records(R response);

    /** Whether one of the record's searched fields holds the lowercased query. */
    abstract boolean matches(T record, String query);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HistoryLayoutBinding.inflate(inflater);
        binding.recyclerView.setAdapter(createAdapter());

        searchViewListenerRegister();
        // The network is checked here and again inside fetchTransactions, which also returns when
        // no activity is attached.
        if (Utils.isNetworkConnected(getActivity()))
            fetchTransactions();
        return binding.getRoot();
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already runs on every change.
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

        Call<R> call = request(map);
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                Log.d(TAG, "onResponse: " + "Code" + response.code());
                Log.d(TAG, "onResponse: " + "Message" + response.message());
                // A reply that comes after the view is gone stops before touching the binding.
                if (getView() == null) return;
                if (response.isSuccessful()) {
                    R model = response.body();
                    // Status "1" replaces the master list; any other status shows the no-data text
                    // and the server's remarks.
                    if (model.getResponseStatus().equals("1")) {
                        transactionHistoryList = records(model);
                        // A null query shows the whole master list and sets the no-data text from
                        // its size.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), model.getRemarks());
                    }
                } else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(), "Could not fetch data");
                }

                // Every onResponse path that gets past the view check ends by hiding the loader.
                showLoader(false);
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                if (getView() == null) return;
                showLoader(false);
                showEmptyMessage(true);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });
    }

    private void updateAdapter(List<T> list) {
        // A null or empty list shows the no-data text, and the list, null included, is still
        // passed to updateList.
        showEmptyMessage(list == null || list.size() == 0);
        updateList(list);
    }

    /**
     * An empty query or a single character shows the full list; two or more characters filter
     * case-insensitively on the fields the screen matches.
     */
    private void filterList(String query) {
        // With no data yet, or an empty fetch, the null or empty master list goes straight to the
        // adapter and the query is ignored.
        if (transactionHistoryList == null || transactionHistoryList.size() == 0) {
            updateAdapter(transactionHistoryList);
            return;
        }

        // For example, "a" leaves the full list, while "ab" keeps the records whose matched fields
        // contain "ab" in any case.
        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();
            String q = query.toLowerCase();
            for (int i = 0; i < transactionHistoryList.size(); i++) {
                T history = transactionHistoryList.get(i);
                if (matches(history, q))
                    filteredList.add(history);
            }
        } else
            filteredList = transactionHistoryList;

        updateAdapter(filteredList);
    }

    /**
     * Shared helper for the subclasses' matchers; the query must already be lowercase, as
     * filterList makes it.
     */
    static boolean matches(String value, String query) {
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
        // Runs with the hosting activity before onCreateView builds the view.
        Utils.setUp(getActivity());
    }
}
