/*
 * Shows a list of service tiles and opens the matching screen when one is tapped. The service list
 * is built once in onCreate and passed to its adapter each time the view is created; the
 * coming-soon section is wired to its own adapter, but its header is hidden. A tap is refused with
 * a message unless a salt key is stored in preferences, and that key is passed to the launched
 * screen as the secretKey extra.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ServicesFragmentBinding;
import com.android.b2b.billguru.retailer.SectionModel;
import com.android.b2b.billguru.retailer.adapter.ServiceAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.ml.aeps.AEPSDashboardActivity;
import com.torvavan.RechargeActivity;

import java.util.ArrayList;
import java.util.List;

public class AllServicesFragment extends Fragment implements ServiceAdapter.ServiceSelectionListener {

    private List<SectionModel> servicesList;
    private List<SectionModel> comingSoonList;
    private ServicesFragmentBinding binding;
    private ServiceAdapter mServiceAdapter;
    private ServiceAdapter mComingSoonAdapter;

    public AllServicesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mServiceAdapter = new ServiceAdapter(this);
        mComingSoonAdapter = new ServiceAdapter(this);
        servicesList = new ArrayList<>();
        prepareServiceData();
        prepareComingSoonData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ServicesFragmentBinding.inflate(inflater);
        // The pager in the shared layout is not used on this screen.
        binding.viewPager.setVisibility(View.GONE);

        binding.servicesRecycler.setAdapter(mServiceAdapter);
        mServiceAdapter.updateData(servicesList);

        binding.comingSoonRecycler.setAdapter(mComingSoonAdapter);
        mComingSoonAdapter.updateData(comingSoonList);
        binding.comingSoon.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onSelected(int serviceCode) {
        final AppPreference instance = AppPreference.getInstance(getActivity());
        // Checked before the switch, so no service screen opens without a stored key.
        if (TextUtils.isEmpty(instance.getSaltKey())) {
            final String message = "Salt Key not found";
            Utils.showPopUpMessage(getActivity(), null, message);
            return;
        }

        switch (serviceCode) {
            case R.string.recharge:
                if (getActivity() == null) return;
                {
                    Intent i = new Intent(getActivity(), RechargeActivity.class);
                    i.putExtra("secretKey", instance.getSaltKey());
                    startActivity(i);
                }
                break;
            case R.string.aadhar_withdrawal:
                if (getActivity() == null) return;
                {
                    Intent i = new Intent(getActivity(), AEPSDashboardActivity.class);
                    i.putExtra("secretKey", instance.getSaltKey());
                    startActivity(i);
                }
                break;
        }
    }

    private void prepareServiceData() {
        // Each tile pairs an icon with a label resource, and that label id also serves as the
        // service code passed to onSelected.
        servicesList.add(new SectionModel(R.drawable.ic_bank, R.string.recharge));
        servicesList.add(new SectionModel(R.drawable.ic_bank, R.string.aadhar_withdrawal));
    }

    private void prepareComingSoonData() {
    }

}
