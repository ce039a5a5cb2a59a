/*
 * Shows the fare details for a chosen flight under four tabs: base fare breakup, fare type, fare
 * rules and baggage allowance. Each tab swaps its fragment into the one container. The base fare
 * tab opens first. Tapping a tab hides that tab's own button and shows the other three, so the
 * hidden button marks the current view. The search request and token number come from the intent.
 */
package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.b2b.billguru.BaseActivity;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FlightFareLayoutBinding;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;

import java.util.HashMap;
import java.util.List;

public class FareActivity extends BaseActivity {
    FlightFareLayoutBinding binding;
    List<FareDetailsItem> fareDetailsItems;
    HashMap<String,String> request=new HashMap<>();
    String fareType;
    private String tokenNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.flight_fare_layout);
        request=(HashMap<String, String>) getIntent().getSerializableExtra("request");
        tokenNumber=getIntent().getStringExtra("tokenNumber");

        BaseFareFragment baseFareFragment=new BaseFareFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("request", getIntent().getSerializableExtra("request"));
            baseFareFragment.setArguments(bundle);
            // The base fare fragment is shown on open, and its arguments carry the same "request"
            // extra.
            loadNewFragment(baseFareFragment,"Base Fare",false);

        // Its tab button is hidden because the base fare view is already showing.
        binding.layoutFarebreakup.setVisibility(View.GONE);

        if (getIntent().getExtras() != null) {
            request=(HashMap<String, String>) getIntent().getSerializableExtra("request");
        }
        binding.layoutFarebreakup.setOnClickListener(view -> {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("request", request);
            // The same BaseFareFragment instance is reused, and its arguments are set again before
            // it is swapped back in.
            baseFareFragment.setArguments(bundle1);
            loadNewFragment(baseFareFragment,"Base Fare",false);

            binding.layoutBaggageAllowance.setVisibility(View.VISIBLE);
            binding.layoutFareRule.setVisibility(View.VISIBLE);
            binding.layoutFareType.setVisibility(View.VISIBLE);
            binding.layoutFarebreakup.setVisibility(View.GONE);
        });

        binding.layoutFareType.setOnClickListener(view -> {
            FareTypeFragment fareTypeFragment=new FareTypeFragment();
            loadNewFragment(fareTypeFragment,"",false);

            binding.layoutBaggageAllowance.setVisibility(View.VISIBLE);
            binding.layoutFareRule.setVisibility(View.VISIBLE);
            binding.layoutFareType.setVisibility(View.GONE);
            binding.layoutFarebreakup.setVisibility(View.VISIBLE);
        });

        binding.layoutFareRule.setOnClickListener(view -> {
            FareruleFragment fareruleFragment=new FareruleFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("request", request);
            // The token number is a String, put into the bundle through putSerializable.
            bundle1.putSerializable("tokenNumber", tokenNumber);
            fareruleFragment.setArguments(bundle1);
            loadNewFragment(fareruleFragment,"",false);

            binding.layoutBaggageAllowance.setVisibility(View.VISIBLE);
            binding.layoutFareRule.setVisibility(View.GONE);
            binding.layoutFareType.setVisibility(View.VISIBLE);
            binding.layoutFarebreakup.setVisibility(View.VISIBLE);
        });

        binding.layoutBaggageAllowance.setOnClickListener(view -> {
            BaggageAllowanceFragment baggageAllowanceFragment=new BaggageAllowanceFragment();
            loadNewFragment(baggageAllowanceFragment,"",false);

            binding.layoutBaggageAllowance.setVisibility(View.GONE);
            binding.layoutFareRule.setVisibility(View.VISIBLE);
            binding.layoutFareType.setVisibility(View.VISIBLE);
            binding.layoutFarebreakup.setVisibility(View.VISIBLE);
        });

    }

    /**
     * The title and isBack parameters are not used here, and nothing is added to the back stack.
     */
    public void loadNewFragment(Fragment fragment, String title,boolean isBack) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frameContainer, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back always closes the screen, since tab changes leave no back stack.
        finish();
    }
}
