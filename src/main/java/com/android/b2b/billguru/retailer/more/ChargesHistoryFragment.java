/*
 * Fills the shared history list screen with charges records by supplying the adapter, the charges
 * history call, the list taken from the response's transactions and the search rule.
 * HistoryListFragment drives the rest: it calls createAdapter once in onCreateView, then
 * updateList with each full or filtered list.
 */
package com.android.b2b.billguru.retailer.more;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.models.ChargesHistory;
import com.android.b2b.billguru.retailer.models.ChargesHistoryResponse;
import com.android.b2b.billguru.retailer.more.adapter.ChargesHistoryAdapter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Charges taken on the user's transactions (the nav_more entry "Charges history"); a search matches
 * number, operator or user details.
 */
public class ChargesHistoryFragment extends HistoryListFragment<ChargesHistory, ChargesHistoryResponse> {
    /**
     * Set by createAdapter; updateList depends on onCreateView having called createAdapter first.
     */
    private ChargesHistoryAdapter mAdapter;

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        mAdapter = new ChargesHistoryAdapter();
        return mAdapter;
    }

    @Override
    void updateList(List<ChargesHistory> list) {
        mAdapter.updateList(list);
    }

    @Override
    Call<ChargesHistoryResponse> request(Map<String, String> credentials) {
        return RetrofitClient.getRetroFitService().getChargesHistoryList(credentials);
    }

    @Override
    List<ChargesHistory> records(ChargesHistoryResponse response) {
        return response.getTransactions();
    }

    @Override
    boolean matches(ChargesHistory history, String query) {
        // A record is kept when any of the three fields contains the lowercased query; a null
        // field never matches.
        return matches(history.getNumber(), query) || matches(history.getOperatorname(), query) || matches(history.getUserDetails(), query);
    }
}
