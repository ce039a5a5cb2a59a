/*
 * Shows two tabs over a ViewPager: a PrepaidWalletFragment first and a UtilityWalletFragment
 * second, with titles from string resources. The pager uses the child fragment manager so that its
 * pages belong to this fragment, and only the page on screen is resumed.
 */
package com.android.b2b.billguru.retailer.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The wallet statement of a user with both wallets: the prepaid and the utility statement, one
 * tab each.
 */
public class WalletStatementFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_statement_layout, container, false);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // FragmentStatePagerAdapter can drop and rebuild off-screen pages, so getItem returns a
        // fresh instance on each call.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the utility page; getCount limits positions to 0
                // and 1.
                return position == 0 ? PrepaidWalletFragment.newInstance() : UtilityWalletFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are read from resources on each call, so they follow the current locale.
                return getString(position == 0 ? R.string.prepaid_wallet : R.string.utility_wallet);
            }
        });
        // Called after setAdapter so that the tabs are built from the adapter's two page titles.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
