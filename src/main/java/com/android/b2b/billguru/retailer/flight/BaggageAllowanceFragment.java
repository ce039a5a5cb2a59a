/*
 * Shows the baggage allowance for the selected fare by reading the baggage text stored with the
 * fare in the local database. The text is split on "|" into up to three pieces, each of the form
 * label:value, which fill the hand, check-in and infant rows in that order. Each row's layout is
 * made visible only when its piece exists. A missing baggage value shows a "No details provided"
 * message instead.
 */
package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BaggageAllowanceFragmentBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.utils.Utils;

import java.util.regex.Pattern;

public class BaggageAllowanceFragment extends BaseFragment{
    BaggageAllowanceFragmentBinding binding;
    private DatabaseManager db;
    String baggage;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.inflate(R.layout.baggage_allowance_fragment, container, false);
        binding= BaggageAllowanceFragmentBinding.inflate(inflater);
        showProgressDialog("Processing");

        // The database manager is a static field on MyHandler, so it has to be initialized with a
        // context before databaseManager is read.
        MyHandler.initializedInstance(getContext());
        MyHandler.getInstance();
        db= MyHandler.databaseManager;

        baggage = db.getFare().getBaggage();

        if(baggage!=null){
            // Pattern.quote is needed because "|" is a regex alternation character. For example,
            // "Cabin:7 Kg|Check-in:15 Kg" gives two pieces, so hand shows "7 Kg" and check-in
            // shows "15 Kg". Each piece needs a ":" for index 1 to exist.
            String[] pieces = baggage.split(Pattern.quote("|"));
            if (pieces.length==3) {
                binding.adultBagLayout.setVisibility(View.VISIBLE);
                binding.childBagLayout.setVisibility(View.VISIBLE);
                binding.infantBaggageLayout.setVisibility(View.VISIBLE);
                binding.handBaggage.setText(pieces[0].split(":")[1]);
                binding.checkInBaggage.setText(pieces[1].split(":")[1]);
                binding.infantBaggage.setText(pieces[2].split(":")[1]);
            }
            if (pieces.length==2) {
                binding.adultBagLayout.setVisibility(View.VISIBLE);
                binding.childBagLayout.setVisibility(View.VISIBLE);
                binding.handBaggage.setText(pieces[0].split(":")[1]);
                binding.checkInBaggage.setText(pieces[1].split(":")[1]);
            }
            if (pieces.length==1) {
                binding.adultBagLayout.setVisibility(View.VISIBLE);
                // With a single piece, the whole string is split on ":", so the value after the
                // first colon is shown.
                binding.handBaggage.setText(baggage.split(":")[1]);
            }
        }else{
            Utils.showMessage(getContext(),"No details provided");
        }
        // All the work above runs synchronously, so the progress dialog opens and closes within
        // this one call.
        dismissProgressDialog();

        return binding.getRoot();
    }
}
