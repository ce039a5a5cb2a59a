/*
 * Plugs commission records into the shared history list screen by supplying the adapter, built
 * with the fragment's context, the commission call, the response's transactions and the search
 * rule. The base class calls createAdapter from onCreateView before any list arrives, so mAdapter
 * is set by the time updateList runs.
 */
package com.android.b2b.billguru.retailer.more;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.models.CommissionEarned;
import com.android.b2b.billguru.retailer.models.CommissionEarnedResponse;
import com.android.b2b.billguru.retailer.more.adapter.CommissionEarnedAdapter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Commission earned on the user's transactions (the nav_more entry "Commission earned"); a search
 * matches number, operator or service type.
 */
public class CommissionEarnedFragment extends HistoryListFragment<CommissionEarned, CommissionEarnedResponse> {
    private CommissionEarnedAdapter mAdapter;

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // getContext is read during onCreateView, while the fragment is attached.
        mAdapter = new CommissionEarnedAdapter(getContext());
        return mAdapter;
    }

    @Override
    void updateList(List<CommissionEarned> list) {
        mAdapter.updateList(list);
    }

    @Override
    Call<CommissionEarnedResponse> request(Map<String, String> credentials) {
        return RetrofitClient.getRetroFitService().getCommissionEarnedList(credentials);
    }

    @Override
    List<CommissionEarned> records(CommissionEarnedResponse response) {
        return response.getTransactions();
    }

    @Override
    boolean matches(CommissionEarned history, String query) {
        // Both sides are lowercased, so for example the query "air" keeps a record whose operator
        // contains "Air"; null fields never match.
        return matches(history.getNumber(), query) || matches(history.getOperator(), query) || matches(history.getServiceType(), query);
    }
}
