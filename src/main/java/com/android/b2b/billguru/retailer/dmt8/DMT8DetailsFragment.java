/*
 * Hosts the sender-detail screen as four tabs (view details, beneficiary list, add beneficiary,
 * history), each shown by swapping one child fragment into tab_container. onCreateView copies the
 * navigation arguments into bundle, then init builds the tabs and shows the view-details child.
 * Every child later swapped in receives bundle as its arguments through replaceFragment. Tab taps
 * arrive in onTabSelected, and the add-beneficiary child can switch tabs itself through
 * onSelected, which selects a tab and so routes back through onTabSelected. selectedFragment
 * records the current child so that a tab whose child type is already showing is not rebuilt.
 */
package com.android.b2b.billguru.retailer.dmt8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.dmt.DMT4DetailsFragmentArgs;
import com.google.android.material.tabs.TabLayout;

public class DMT8DetailsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, DMT8AddBeneficiaryFragment.TabListener {

    /**
     * Keys under which the sender id and mobile number are put in bundle; child fragments read the
     * arguments with these same constants.
     */
    public static final String SENDER_ID = "senderId";
    public static final String MOBILE_NO = "mobileNo";

    private Bundle bundle;
    private TabLayout tabLayout;
    private View rootView;

    private Fragment selectedFragment;

    /**
     * Selecting the tab programmatically fires onTabSelected, which swaps in the matching child;
     * an index with no tab makes getTabAt return null, and the resulting exception is only
     * printed.
     */
    @Override
    public void onSelected(int position) {
        try {
            tabLayout.getTabAt(position).select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dmt4_detail_fragment, container, false);

        // bundle is created even when there are no arguments, so children then receive an empty
        // bundle rather than null.
        bundle = new Bundle();
        if (getArguments() != null) {
            // fromBundle throws IllegalArgumentException if either id or mobileNo is absent or
            // null.
            bundle.putString(DMT8DetailsFragment.SENDER_ID, DMT4DetailsFragmentArgs.fromBundle(getArguments()).getId());
            bundle.putString(DMT8DetailsFragment.MOBILE_NO, DMT4DetailsFragmentArgs.fromBundle(getArguments()).getMobileNo());
        }

        init();

        return rootView;
    }

    private void init() {
        tabLayout = rootView.findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("View Details").setIcon(R.drawable.ic_all_services));
        tabLayout.addTab(tabLayout.newTab().setText("Beneficiary").setIcon(R.drawable.ic_profile));
        tabLayout.addTab(tabLayout.newTab().setText("Add Beneficiary").setIcon(R.drawable.ic_add_user));
        tabLayout.addTab(tabLayout.newTab().setText("History").setIcon(R.drawable.ic_list));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The listener is added after the tabs, so the first tab's automatic selection does not
        // reach onTabSelected; the view-details child is therefore placed by hand below.
        tabLayout.addOnTabSelectedListener(this);

        selectedFragment = new DMT8ViewDetailsFragment();
        replaceFragment(selectedFragment);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        switch (pos) {
            case 0:
                // Each case checks the current child's type, so choosing content that is already
                // showing keeps the existing instance and its state.
                if (!(selectedFragment instanceof DMT8ViewDetailsFragment)) {
                    selectedFragment = new DMT8ViewDetailsFragment();
                    replaceFragment(selectedFragment);
                }
                break;
            case 1:
                if (!(selectedFragment instanceof DMT8BeneficiaryFragment)) {
                    selectedFragment = new DMT8BeneficiaryFragment();
                    replaceFragment(selectedFragment);
                }
                break;
            case 2:
                if (!(selectedFragment instanceof DMT8AddBeneficiaryFragment)) {
                    selectedFragment = new DMT8AddBeneficiaryFragment();
                    DMT8AddBeneficiaryFragment addBeneficiaryFragment = (DMT8AddBeneficiaryFragment) selectedFragment;
                    // Lets the new child call back into onSelected to move to another tab.
                    addBeneficiaryFragment.setTabListener(this);
                    replaceFragment(selectedFragment);
                }
                break;
            case 3:
                if (!(selectedFragment instanceof DMT8HistoryFragment)) {
                    selectedFragment = new DMT8HistoryFragment();
                    replaceFragment(selectedFragment);
                }
                break;
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Does nothing while detached from an activity. The transaction goes through the child
     * fragment manager, and commit() is asynchronous.
     */
    private void replaceFragment(Fragment fragment) {
        if (getActivity() != null) {
            fragment.setArguments(bundle);
            FragmentManager fartmentManager = getChildFragmentManager();
            fartmentManager
                    .beginTransaction()
                    .replace(R.id.tab_container, fragment)
                    .commit();
        }
    }

}
