/*
 * Hosts four coupon screens (request, accept, rate and available) in one container and switches
 * between them with four buttons. The fragment field tracks the child currently shown. Each open
 * method swaps in a new child only when the current one is of a different class, so tapping the
 * active tab does nothing. Creating the view always starts on the request screen.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.CouponSystemLayoutBinding;

public class CouponSystemTabbedFragment extends BaseFragment {

    private CouponSystemLayoutBinding binding;
    /**
     * The child currently placed in the container; the open methods compare its class before
     * replacing it.
     */
    private Fragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CouponSystemLayoutBinding.inflate(inflater);
        init();
        // Each onCreateView builds a fresh request screen and replaces whatever the container
        // held.
        fragment = new CouponExtendedFragment();
        replaceFragment(fragment);
        return binding.getRoot();
    }

    private void init() {
        binding.request.setOnClickListener(view -> openRequestFragment());
        binding.accept.setOnClickListener(view -> openAcceptFragment());
        binding.rate.setOnClickListener(view -> openRateFragment());
        binding.available.setOnClickListener(view -> openAvailableFragment());
    }

    private void openRequestFragment() {
        // The instanceof check stops a repeat tap from recreating the screen and losing its state.
        if (!(fragment instanceof CouponExtendedFragment)) {
            fragment = new CouponExtendedFragment();
            replaceFragment(fragment);
        }
    }

    private void openAcceptFragment() {
        if (!(fragment instanceof CouponAcceptFragment)) {
            fragment = new CouponAcceptFragment();
            replaceFragment(fragment);
        }
    }

    private void openRateFragment() {
        if (!(fragment instanceof CouponRateFragment)) {
            fragment = new CouponRateFragment();
            replaceFragment(fragment);
        }
    }

    private void openAvailableFragment() {
        if (!(fragment instanceof CouponAvailableFragment)) {
            fragment = new CouponAvailableFragment();
            replaceFragment(fragment);
        }
    }

    /**
     * This uses the child fragment manager, so the children are owned by this fragment's lifecycle.
     */
    private void replaceFragment(Fragment fragment) {
        // When the fragment is not attached to an activity it returns without replacing, although
        // the caller has already updated the fragment field.
        if (getActivity() == null) return;
        getChildFragmentManager().beginTransaction()
                .replace(R.id.coupon_system_container, fragment)
                .commit();
    }
}
