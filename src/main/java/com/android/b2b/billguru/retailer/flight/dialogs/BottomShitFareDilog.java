/*
 * Shows a fare breakdown in a bottom sheet. It totals the base fares per passenger type, plus the
 * overall amounts, across every fare row from the local database and writes them into the layout.
 * Each per-type line is filled only when that passenger count in the "request" argument is not
 * "0".
 */
package com.android.b2b.billguru.retailer.flight.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.databinding.BaseFareFragmentBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;

public class BottomShitFareDilog extends BottomSheetDialogFragment {

    HashMap<String, String> request;
    FareDetailsItem fareDetailsItems;
    BaseFareFragmentBinding binding;
    private DatabaseManager db;
    private double total_base_fare;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding=BaseFareFragmentBinding.inflate(inflater);
        if (getArguments() != null) {
            request = (HashMap<String, String>) getArguments().getSerializable("request");
        }

        // The handler is initialized with this context before its databaseManager field is read.
        MyHandler.initializedInstance(getContext());
        MyHandler.getInstance();
        db = MyHandler.databaseManager;
        fareDetailsItems = db.getFare();
        List<FareDetailsItem> fareList = db.getFareList();

        Double grand_total_fare = 0.0;
        Double adultTotal = 0.0;
        Double childTotal = 0.0;
        Double infantTotal = 0.0;
        // Sums each row's adult, child and infant base fares and its total amount. For example,
        // rows (1000, 500, 0, total 1800) and (1000, 0, 0, total 1200) give a base fare of 2500
        // and a grand total of 3000.
        for (int i = 0; i < fareList.size(); i++) {
            total_base_fare = total_base_fare + fareList.get(i).getAdultBaseFareDouble() + fareList.get(i).getChildBaseFareDouble() + fareList.get(i).getInfantBaseFareDouble();
            grand_total_fare = grand_total_fare + fareList.get(i).getTotalAmountInDouble();
            adultTotal = adultTotal + fareList.get(i).getAdultBaseFareDouble();
            childTotal = childTotal + fareList.get(i).getChildBaseFareDouble();
            infantTotal = infantTotal + fareList.get(i).getInfantBaseFareDouble();
        }

        if(!request.get("noofAdult").equalsIgnoreCase("0")) {
            binding.baseFareAdult.setText(adultTotal + "");
        }
        if(!request.get("noofChild").equalsIgnoreCase("0")) {
            binding.baseFareChild.setText(childTotal + "");
        }
        if(!request.get("noofInfant").equalsIgnoreCase("0")){
            binding.baseFareInfant.setText(infantTotal+"");
        }
        binding.baseFare.setText(total_base_fare + "");
        // Taxes are whatever the grand total holds beyond the base fares: 3000 - 2500 = 500 in the
        // example above.
        binding.taxesFare.setText(String.valueOf(grand_total_fare - total_base_fare));
        binding.grandTotal.setText(grand_total_fare + "");

        return binding.getRoot();
    }
}
