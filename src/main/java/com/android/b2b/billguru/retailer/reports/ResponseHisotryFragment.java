/*
 * Shows service entries from the local Room database for the stored user type and opens a history
 * screen for the one the user taps. onCreateView inflates the binding and calls bindingView.
 * bindingView attaches the adapter and observes the bottom-menu query while the view exists. Each
 * non-empty emission refills serviceList with the rows whose user type matches the stored one and
 * hands that list to the adapter. A tap calls onSelected with a method string, which becomes the
 * callFrom argument of the GetHistory navigation action.
 */
package com.android.b2b.billguru.retailer.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.ResponseHistoryLayoutBinding;
import com.android.b2b.billguru.retailer.adapter.ResponseHistoryAdapter;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.AppPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResponseHisotryFragment extends BaseFragment implements ResponseHistoryAdapter.ServiceSelectionListener {

    private ResponseHistoryLayoutBinding binding;
    private ResponseHistoryAdapter mAdapter;
    /**
     * Shared by the observer and prepareServiceData, and cleared before each refill so repeated
     * emissions do not pile up rows.
     */
    private List<AndroidservicesEntity> serviceList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ResponseHistoryLayoutBinding.inflate(inflater);
        bindingView();
        return binding.getRoot();
    }
    private void bindingView() {

        mAdapter = new ResponseHistoryAdapter(this);
        binding.recyclerView.setAdapter(mAdapter);
        serviceList.clear();

        HashMap<String, String> param = new HashMap<>();
        param.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        param.put("Password",AppPreference.getInstance(getContext()).getPassword());

        // Observing with the view lifecycle owner stops updates once the view is destroyed; the
        // four true flags go to the DAO query unchanged.
        RoomDb.getsInstance(getContext()).roomDao().getBottomMenu(AppPreference.getInstance(getContext()).getUserType(),true,true,true,true)
                .observe(getViewLifecycleOwner(), list-> {
                    if (list != null) {
                        if (list != null && list.size() != 0) {
                            serviceList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                // Compared ignoring case, so a row typed "Retailer" still matches
                                // a stored "retailer".
                                if (list.get(i).getUserType().equalsIgnoreCase(AppPreference.getInstance(getContext()).getUserType())) {
                                    serviceList.add(list.get(i));
                                }
                            }
                            prepareServiceData();
                        }
                    } });
    }
    private void prepareServiceData() {
        mAdapter.updateData(serviceList);
    }

    @Override
    public void onSelected(String method) {
        NavController navController = Navigation.findNavController(binding.getRoot());
        // The tapped method string is passed through unchanged as callFrom.
        navController.navigate(ResponseHisotryFragmentDirections.GetHistory(method));
    }
}
