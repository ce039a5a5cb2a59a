/*
 * Lists request/response records stored in the local Room database for one source, named by the
 * required callFrom navigation argument. The view observes a LiveData query filtered by callFrom,
 * so the list updates whenever matching rows change, and swipe-to-refresh runs the same query
 * again. When the fragment detaches, the rows for that callFrom are deleted on a background
 * executor.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.RequestResponseLayoutBinding;
import com.android.b2b.billguru.retailer.adapter.RequestResponseAdapter;
import com.android.b2b.billguru.retailer.databse.RequestResponseItem;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.AppExecutor;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class RequestResponseHistory extends BaseFragment {
    private static final String TAG = "ElectricityHistory";

    private RequestResponseLayoutBinding binding;
    private RequestResponseAdapter mAdapter;
    private List<RequestResponseItem> transactionHistoryList;
    private String callFrom;

    public RequestResponseHistory() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RequestResponseLayoutBinding.inflate(inflater);
        mAdapter = new RequestResponseAdapter(getContext());
        // fromBundle throws if callFrom is absent or null, so this fragment must be opened with
        // that argument.
        RequestResponseHistoryArgs args = RequestResponseHistoryArgs.fromBundle(getArguments());
        callFrom = args.getCallFrom();
        init();
        fetchTransactions();
        binding.swipeRefresh.setOnRefreshListener(() ->{
             binding.swipeRefresh.setRefreshing(true);
             fetchTransactions();
        });
        return binding.getRoot();
    }

    private void fetchTransactions(){
        // The fragment is the lifecycle owner of the observer, so updates stop when the fragment
        // is destroyed.
        RoomDb.getsInstance(getContext()).roomDao().getrequestResponseData(callFrom).observe(this,transactionHistoryList -> {
            Log.d("DataSize",transactionHistoryList.size()+"");
            // An empty result only shows the no-data text; the adapter keeps the rows it already
            // had.
            if(transactionHistoryList.size() > 0) {
                this.transactionHistoryList = transactionHistoryList;
                mAdapter.updateList(transactionHistoryList);
                mAdapter.notifyDataSetChanged();
                binding.tvNoData.setVisibility(View.GONE);
                // The refresh spinner is cleared in both branches, which ends a pull-to-refresh.
                binding.swipeRefresh.setRefreshing(false);
            }else{
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }


    private void init(){
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The deletion runs on a single background executor because Room rejects database access
        // on the main thread by default. It clears this source's history when the fragment leaves.
        AppExecutor.getInstance().getSingleExecutor().execute(() -> {
            RoomDb.getsInstance(getContext()).roomDao().deleteRequestResponse(callFrom);
        });
    }
}
