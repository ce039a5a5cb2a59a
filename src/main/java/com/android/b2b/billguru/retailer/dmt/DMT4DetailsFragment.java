/*
 * Hosts a four-tab screen for one sender and shows one child fragment at a time in tab_container.
 * The navigation arguments "id" and "mobileNo" are copied into one shared Bundle under the keys
 * senderId and mobileNo. Every child fragment created here receives that Bundle as its arguments.
 * The details child is shown first, and each tab selection then swaps in a new child of the
 * matching type. selectedFragment remembers the current child so that the same type is not
 * rebuilt.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.google.android.material.tabs.TabLayout;

public class DMT4DetailsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * DMT4HistoryFragment reads these same key strings from its arguments, so changing either
     * value here breaks that lookup.
     */
    public static final String SENDER_ID = "senderId";
    public static final String MOBILE_NO = "mobileNo";
    private View rootView;
    private Fragment selectedFragment;
    /**
     * Rebuilt on every onCreateView and shared by all child fragments. If the fragment has no
     * arguments, it stays empty and the children read null for both keys.
     */
    private Bundle bundle;
    private TabLayout tabLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dmt4_detail_fragment, container, false);
        bundle = new Bundle();
        if (getArguments() != null) {
            // fromBundle throws IllegalArgumentException if "mobileNo" or "id" is missing or null,
            // so a partial argument bundle fails here.
            bundle.putString(SENDER_ID, DMT4DetailsFragmentArgs.fromBundle(getArguments()).getId());
            bundle.putString(MOBILE_NO, DMT4DetailsFragmentArgs.fromBundle(getArguments()).getMobileNo());
        }
        // This must run after inflation because init looks up tab_layout inside rootView.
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
        // The listener is registered after the tabs are added, so the automatic selection of tab 0
        // fires no callback. That is why the first child is shown by hand below.
        tabLayout.addOnTabSelectedListener(this);

        // Initially show  view details fragment
        selectedFragment = new DMT4ViewDetailsFragment();
        replaceFragment(selectedFragment);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions follow the addTab order: 0 details, 1 beneficiary, 2 add beneficiary, 3
        // history. The instanceof guard skips work when the child is already of that type; for
        // example, selecting tab 3 while history is showing does nothing.
        switch (tab.getPosition()) {
            case 0:
                if (!(selectedFragment instanceof DMT4ViewDetailsFragment)) {
                    selectedFragment = new DMT4ViewDetailsFragment();
                    replaceFragment(selectedFragment);
                }
                break;
            case 1:
                if (!(selectedFragment instanceof DMT4BeneficiaryFragment)) {
                    selectedFragment = new DMT4BeneficiaryFragment();
                    replaceFragment(selectedFragment);
                }
                break;
            case 2:
                if (!(selectedFragment instanceof DMT4AddBeneficiaryFragment)) {
                    selectedFragment = new DMT4AddBeneficiaryFragment();
                    replaceFragment(selectedFragment);
                }
                break;
            case 3:
                if (!(selectedFragment instanceof DMT4HistoryFragment)) {
                    selectedFragment = new DMT4HistoryFragment();
                    replaceFragment(selectedFragment);
                }
                break;
            default:
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Left empty, so tapping the current tab again does not reload its child.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void replaceFragment(Fragment fragment) {
        if (getActivity() == null) return;
        // The same Bundle instance is handed to each new child, which reads senderId and mobileNo
        // from it.
        fragment.setArguments(bundle);
        // Uses the child fragment manager, so R.id.tab_container is looked up in this fragment's
        // view hierarchy and the child's lifecycle follows this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.tab_container, fragment).commit();
    }
}
