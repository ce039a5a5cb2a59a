/*
 * Hosts four tabs for one sender (details, beneficiaries, add beneficiary and history) and swaps
 * the matching child fragment into the tab container when a tab is selected. onCreateView copies
 * the id and mobileNo navigation arguments into one Bundle, and replaceFragment sets that Bundle
 * as the arguments of every tab fragment. init then builds the tabs and shows the details fragment
 * first. The add-beneficiary fragment gets this class as its TabListener, so it can switch tabs
 * through onSelected.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.google.android.material.tabs.TabLayout;

public class DMT7DetailsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, DMT7AddBeneficiaryFragment.TabListener {

    /**
     * Keys under which the shared bundle stores the sender id and mobile number for the tab
     * fragments.
     */
    public static final String SENDER_ID="senderId";
    public static final String MOBILE_NO="mobileNo";
    private TabLayout tabLayout;
    private View rootView;
    private Bundle bundle;
    /**
     * The fragment now in the tab container; onTabSelected checks its type so a tab is not
     * replaced by a fresh copy of itself.
     */
    private Fragment selectedFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.dmt4_detail_fragment,container,false);
        bundle=new Bundle();
        // Without arguments the bundle stays empty, and the tab fragments receive no sender id or
        // number.
        if (getArguments()!=null){
            bundle.putString(SENDER_ID, DMT4DetailsFragmentArgs.fromBundle(getArguments()).getId());
            bundle.putString(MOBILE_NO, DMT4DetailsFragmentArgs.fromBundle(getArguments()).getMobileNo());
        }

        init();
        return rootView;
    }


    private void init(){

        tabLayout=rootView.findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("View Details").setIcon(R.drawable.ic_all_services));
        tabLayout.addTab(tabLayout.newTab().setText("Beneficiary").setIcon(R.drawable.ic_profile));
        tabLayout.addTab(tabLayout.newTab().setText("Add Beneficiary").setIcon(R.drawable.ic_add_user));
        tabLayout.addTab(tabLayout.newTab().setText("History").setIcon(R.drawable.ic_list));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(this);

        // The listener is registered after the tabs are added, so the first tab's initial
        // selection never reaches onTabSelected; the details fragment is therefore placed here
        // directly.
        selectedFragment=new DMT7ViewDetailsFragment();
        replaceFragment(selectedFragment);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions follow the order the tabs were added in init: 0 details, 1 beneficiaries, 2
        // add beneficiary, 3 history.
        int position=tab.getPosition();

        switch (position){
            case 0:
                if (!(selectedFragment instanceof DMT7ViewDetailsFragment)){
                    selectedFragment=new DMT7ViewDetailsFragment();
                    replaceFragment(selectedFragment);
                }
                break;

            case 1:
                if (!(selectedFragment instanceof DMT7BeneficiaryFragment)){
                    selectedFragment=new DMT7BeneficiaryFragment();
                    replaceFragment(selectedFragment);
                }
                break;

            case 2:
                if (!(selectedFragment instanceof DMT7AddBeneficiaryFragment)){
                    DMT7AddBeneficiaryFragment fragment=new DMT7AddBeneficiaryFragment();
                    // Only this tab's fragment gets a listener, which lets it move the user to
                    // another tab through onSelected.
                    fragment.setTabListener(DMT7DetailsFragment.this);
                    selectedFragment=fragment;
                    replaceFragment(selectedFragment);
                }
                break;

            case 3:
                if (!(selectedFragment instanceof DMT7HistoryFragment)){
                    selectedFragment=new DMT7HistoryFragment();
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

    private void replaceFragment(Fragment f){
        // Skipped when the fragment is detached; every tab fragment receives the same Bundle
        // instance as its arguments.
        if (getActivity()!=null){
            f.setArguments(bundle);
            // Uses the child fragment manager, so the tab fragments follow this fragment's view
            // and state.
            FragmentTransaction fragmentTransaction=getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.tab_container,f).commit();
        }
    }

    @Override
    public void onSelected(int tabIndex) {
        try {
            // Selecting a tab fires onTabSelected, which swaps the fragment. An index outside 0 to
            // 3 makes getTabAt return null, and the resulting exception is caught and printed.
            tabLayout.getTabAt(tabIndex).select();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
