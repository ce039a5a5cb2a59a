/*
 * Plugs complaint records into the shared history list screen by supplying the adapter, the
 * complaint list call, the response's transactions and the search rule. The base class fetches
 * once, keeps the full list and calls updateList with either the full list or the matches for the
 * current query.
 */
package com.android.b2b.billguru.retailer.more;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.models.Complaint;
import com.android.b2b.billguru.retailer.models.ComplaintHistoryResponse;
import com.android.b2b.billguru.retailer.more.adapter.ComplaintAdapter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The user's complaints (disputes) and their replies (the nav_more entry "Complaints"); a search
 * matches transaction id, number or status.
 */
public class ComplaintFragment extends HistoryListFragment<Complaint, ComplaintHistoryResponse> {
    private ComplaintAdapter mAdapter;

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // Created once per view in onCreateView and kept so that updateList can reach it.
        mAdapter = new ComplaintAdapter();
        return mAdapter;
    }

    @Override
    void updateList(List<Complaint> list) {
        mAdapter.updateList(list);
    }

    @Override
    Call<ComplaintHistoryResponse> request(Map<String, String> credentials) {
        return RetrofitClient.getRetroFitService().getComplaintList(credentials);
    }

    @Override
    List<Complaint> records(ComplaintHistoryResponse response) {
        return response.getTransactions();
    }

    @Override
    boolean matches(Complaint history, String query) {
        // A partial transaction id, number or status text of two or more characters is enough to
        // match, in any letter case.
        return matches(history.getTransId(), query) || matches(history.getNumber(), query) || matches(history.getStatus(), query);
    }
}
