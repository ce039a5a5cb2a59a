/*
 * Hosts the AEPS screens behind a five-tab strip. Each tab selection builds a new child fragment
 * and swaps it into fragment_container, and the withdrawal screen is loaded first. Every tab and
 * page callback dismisses the progress dialog, so a spinner from the outgoing screen does not
 * remain over the next one.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class MosAepsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    private View rootView;
    private LinearLayout viewPager;
    private TabLayout tabLayout;


    public MosAepsFragment() {
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mosaeps_fragmet_tab_layout, container, false);
        init();
        return rootView;
    }

    private void init() {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.frameContainer);
        // Tab order must match the positions in onTabSelected: 0 withdrawal, 1 balance enquiry, 2
        // transaction history, 3 transfer, 4 transfer history.
        tabLayout.addTab(tabLayout.newTab().setText("Withdrawal"));
        tabLayout.addTab(tabLayout.newTab().setText("Balance Enquiry"));
        tabLayout.addTab(tabLayout.newTab().setText("AEPS Transaction History"));
        tabLayout.addTab(tabLayout.newTab().setText("Balance Transfer"));
        tabLayout.addTab(tabLayout.newTab().setText("Balance Transfer History"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(this);
        // The first tab is already selected before this listener is attached, so its screen is
        // loaded here directly.
        replaceFragment(new AepsStartTransactionFragment());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        dismissProgressDialog();
        // A new fragment instance is created on every selection, so the outgoing screen's form
        // state is dropped. The default branch matches tab 0.
        switch (tab.getPosition()) {
            case 0:
                replaceFragment(new AepsStartTransactionFragment());
                break;
            case 1:
                replaceFragment(new BalanceEnquiryFragment());
                break;
            case 2:
                replaceFragment(new AepsTransactionHistoryFragment());
                break;
            case 3:
                replaceFragment(new BalanceTransferFragment());
                break;
            case 4:
                replaceFragment(new BalanceTransferHistoryFragment());
                break;
            default:
                replaceFragment(new AepsStartTransactionFragment());
                break;
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
dismissProgressDialog();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        dismissProgressDialog();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dismissProgressDialog();
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip in step with the paged position; requireNonNull throws if that
        // position has no tab.
        Objects.requireNonNull(tabLayout.getTabAt(position)).select();
        dismissProgressDialog();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dismissProgressDialog();
    }


    /**
     * Uses the child fragment manager so the tab screens live inside this fragment. replace
     * removes whatever currently sits in fragment_container.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container,fragment);
        transaction.commit();
    }
}
