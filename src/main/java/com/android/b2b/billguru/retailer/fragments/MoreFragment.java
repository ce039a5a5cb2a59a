/*
 * Builds two fixed lists of menu entries once in onCreate and attaches each to its own
 * ServiceAdapter in onCreateView. Each entry is a SectionModel pairing an icon with a string
 * resource. When an entry is chosen, the adapter calls onSelected with that string id, and the
 * switch turns it into a navigation action. The string id is therefore both the label and the key.
 * A new entry needs a SectionModel line and a matching case, or selecting it does nothing.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.MoreFragmentBinding;
import com.android.b2b.billguru.retailer.SectionModel;
import com.android.b2b.billguru.retailer.adapter.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The nav_more screen: a commissions section (my commission, commission earned, charges history)
 * and a support section (complaints, support matrix, QR scanner), each entry leading to its screen
 * through MoreFragmentDirections.
 */
public class MoreFragment extends BaseFragment implements ServiceAdapter.ServiceSelectionListener {

    private MoreFragmentBinding binding;
    private ServiceAdapter mCommissionAdapter;
    private ServiceAdapter mSupportAdapter;
    private List<SectionModel> commissionList;
    private List<SectionModel> supportList;

    /**
     * The lists are built here, not in onCreateView. onCreate runs once per fragment instance,
     * while the view can be rebuilt after returning from another screen, so rebuilding reuses the
     * same lists without adding entries twice.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommissionAdapter = new ServiceAdapter(this);
        mSupportAdapter = new ServiceAdapter(this);
        commissionList = new ArrayList<>();
        supportList = new ArrayList<>();
        prepareCommissionData();
        prepareSupportData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. A new binding replaces the old one each time the view is
        // recreated, while the adapters and lists carry over.
        binding = MoreFragmentBinding.inflate(inflater);

        binding.commissionRecyclerview.setAdapter(mCommissionAdapter);
        // The data is handed over after setAdapter, so the list shows the three commission entries
        // as soon as it is laid out.
        mCommissionAdapter.updateData(commissionList);

        binding.supportRecyclerview.setAdapter(mSupportAdapter);
        mSupportAdapter.updateData(supportList);

        // The sections are fixed, so a pull only ends the refresh indicator.
        binding.swipeRefresh.setOnRefreshListener(() -> binding.swipeRefresh.setRefreshing(false));
        return binding.getRoot();
    }

    @Override
    public void onSelected(int stringResId) {
        // A selection that arrives after the view is gone is ignored, because findNavController
        // needs the fragment's view.
        if (getView() == null) return;

        // An id with no case, such as one for an entry added to a list without a branch here,
        // falls through and nothing happens.
        switch (stringResId) {
            case R.string.more_my_commission:
                Navigation.findNavController(getView()).navigate(MoreFragmentDirections.actionNavMoreToMyCommissionFragment());
                break;
            case R.string.more_commission_earned:
                Navigation.findNavController(getView()).navigate(MoreFragmentDirections.actionNavMoreToCommissionEarnedFragment());
                break;
            case R.string.more_charges_history:
                Navigation.findNavController(getView()).navigate(MoreFragmentDirections.actionNavMoreToChargesHistoryFragment());
                break;
            case R.string.more_complaints:
                Navigation.findNavController(getView()).navigate(MoreFragmentDirections.actionNavMoreToComplaintFragment());
                break;
            case R.string.more_support_matrix:
                Navigation.findNavController(getView()).navigate(MoreFragmentDirections.actionNavMoreToViewSupportMatrixFragment());
                break;
            case R.string.more_qr_scanner:
                Navigation.findNavController(getView()).navigate(MoreFragmentDirections.actionNavMoreToQrScannerFragment());
                break;
        }
    }

    /**
     * Entries appear in the order added, and all three share one icon; the string id alone tells
     * them apart in onSelected.
     */
    private void prepareCommissionData() {
        commissionList.add(new SectionModel(R.drawable.ic_more_commission, R.string.more_my_commission));
        commissionList.add(new SectionModel(R.drawable.ic_more_commission, R.string.more_commission_earned));
        commissionList.add(new SectionModel(R.drawable.ic_more_commission, R.string.more_charges_history));
    }

    /**
     * The three support entries share the support icon. Their string ids must match the last three
     * cases of onSelected.
     */
    private void prepareSupportData() {
        supportList.add(new SectionModel(R.drawable.ic_more_support, R.string.more_complaints));
        supportList.add(new SectionModel(R.drawable.ic_more_support, R.string.more_support_matrix));
        supportList.add(new SectionModel(R.drawable.ic_more_support, R.string.more_qr_scanner));
    }
}
