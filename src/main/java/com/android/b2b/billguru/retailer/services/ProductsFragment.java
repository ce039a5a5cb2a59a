/*
 * Lists the products available to buy and opens the detail screen for the one tapped. The adapter
 * is created once in onCreateView with this fragment as its click listener. On every onResume,
 * when online, the list is requested again with the stored credentials, so returning from the
 * detail or purchase screens refreshes it. A response either feeds the adapter or shows the empty
 * message with a pop-up, and every response path and the failure path hide the loader.
 */
package com.android.b2b.billguru.retailer.services;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BuyProductLayoutBinding;
import com.android.b2b.billguru.models.ProductModel;
import com.android.b2b.billguru.models.ProductResponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.BuyProductAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsFragment extends BaseFragment implements BuyProductAdapter.ItemSelectListener {
    private static final String TAG = "ProductsFragment";
    private BuyProductLayoutBinding binding;
    /**
     * Null until the first successful fetch, then replaced wholesale by each later one.
     */
    private List<ProductModel> transactionHistoryList;
    private BuyProductAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BuyProductLayoutBinding.inflate(inflater);
        mAdapter = new BuyProductAdapter(this);
        binding.recyclerView.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // fetchTransactions repeats the activity and network checks itself.
        if (Utils.isNetworkConnected(getActivity())) {
            fetchTransactions();
        }
    }


    private void fetchTransactions() {
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // The loader is shown before the request and hidden in both callbacks.
        showLoader(true);

        Map<String, String> param = new HashMap<>();
        param.put("UName", AppPreference.getInstance(getActivity()).getUserName());
        param.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        RetrofitClient.getRetroFitService().fetchProducts(param)
                .enqueue(new Callback<ProductResponse>() {
                    @Override
                    public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                        Log.d(TAG, "onResponse: Code" + response.code());
                        Log.d(TAG, "onResponse: Message" + response.message());
                        if (response.isSuccessful()) {
                            ProductResponse data = response.body();
                            // Only a status of "1" loads the list. Any other status shows the
                            // empty message along with the server's Remarks.
                            if (data.getResponseStatus().equals("1")) {
                                transactionHistoryList = data.getList();
                                updateAdapter();
                            } else {
                                showEmptyMessage(true);
                                Utils.showPopUpMessage(getActivity(), null, data.getRemarks());
                            }
                        } else {
                            showEmptyMessage(true);
                            Utils.showPopUpMessage(getActivity(), null, "Api issue.");
                        }
                        // Hides the loader after any successful-or-not HTTP response, whichever
                        // branch ran.
                        showLoader(false);
                    }

                    @Override
                    public void onFailure(Call<ProductResponse> call, Throwable t) {
                        showLoader(false);
                        showEmptyMessage(true);
                        Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                    }
                });

    }

    /**
     * Shows the empty message for a null or empty list. The adapter is given the list in either
     * case.
     */
    private void updateAdapter() {
        // Show empty text
        showEmptyMessage(transactionHistoryList == null || transactionHistoryList.size() == 0);
        mAdapter.updateList(transactionHistoryList);
    }

    private void showLoader(boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean show) {
        binding.emptyMsg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(ProductModel model) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("productId", model.getId());
            Navigation.findNavController(binding.getRoot()).navigate(R.id.product_details_fragment, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showPopUpMessage(getActivity(), null, "Product details missing.");
        }
    }
}
