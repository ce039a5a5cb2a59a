/*
 * Builds the fare breakup from the fare and flight rows stored in the local database. It uses the
 * passenger counts in the "request" argument to choose which per-type base fares to add up. It
 * then shows the base fare, the taxes and the grand total, each rounded to two decimals. The
 * request map must be present, with noofAdult, noofChild and noofInfant keys.
 */
package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.BaseFareFragmentBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;

import java.util.HashMap;
import java.util.List;

public class BaseFareFragment extends BaseFragment {

    BaseFareFragmentBinding binding;
    private DatabaseManager db;
    List<FareDetailsItem> fareDetailsItems;
    HashMap<String,String> request;
    Double adultBaseFare=0.0;
    Double childBaseFare=0.0;
    Double infantBaseFare=0.0;

    List<FlightDetailsItem> flightDetailsItems;
    Double total_base_fare=0.0;
    Double TotalAmount=0.0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BaseFareFragmentBinding.inflate(inflater);

        if (getArguments() != null) {
            request=(HashMap<String, String>) getArguments().getSerializable("request");
        }
        MyHandler.initializedInstance(getContext());
        MyHandler.getInstance();
        db= MyHandler.databaseManager;
        // Each fare item holds one segment's fares, so all the sums below add up across the items.
        fareDetailsItems = db.getFareList();

        for(int i=0;i<fareDetailsItems.size();i++){
            // Counts are compared as text against "0", so a passenger type adds to its base fare
            // only when its count string is anything other than "0".
            if(!request.get("noofAdult").equalsIgnoreCase("0")){
                adultBaseFare = adultBaseFare + Double.parseDouble(fareDetailsItems.get(i).getAdultBaseFare());
            }if(!request.get("noofChild").equalsIgnoreCase("0")){
                childBaseFare = childBaseFare + fareDetailsItems.get(i).getChildBaseFareDouble();
            }if(!request.get("noofInfant").equalsIgnoreCase("0")){
                infantBaseFare= infantBaseFare + fareDetailsItems.get(i).getInfantBaseFareDouble();
            }
            // The overall base fare adds all three types from every item, whatever the passenger
            // counts.
            total_base_fare=total_base_fare + (fareDetailsItems.get(i).getAdultBaseFareDouble() + fareDetailsItems.get(i).getChildBaseFareDouble() + fareDetailsItems.get(i).getInfantBaseFareDouble());
            TotalAmount= TotalAmount + fareDetailsItems.get(i).getTotalAmountInDouble();
            // These labels are rewritten on each pass, so the values from the last pass are what
            // show. For example, adult fares of 1000 and 1200 show "2200.0".
            binding.baseFareAdult.setText(""+adultBaseFare);
            binding.baseFareChild.setText(""+childBaseFare);
            binding.baseFareInfant.setText(""+infantBaseFare);

        }
        flightDetailsItems= db.getFinalFlights();
        Double TotalMarkupAmt = 0.0;
        for(int i=0;i<flightDetailsItems.size();i++){
            // Flights with a zero total are skipped, and a null markup counts as 0.
            if(Double.parseDouble(flightDetailsItems.get(i).getTotalAmount()) != 0){
                TotalMarkupAmt += Double.parseDouble(flightDetailsItems.get(i).getTotalMarkupAmount()!=null?flightDetailsItems.get(i).getTotalMarkupAmount():"0");
            }
        }
        TotalAmount=TotalAmount + TotalMarkupAmt;
        binding.baseFare.setText(""+Math.round(total_base_fare * 100.0) / 100.0);
        // Taxes are the grand total less the base fare, so the markup shows up under taxes. For
        // example, a total of 4900 plus 100 markup, with a base of 4000, shows taxes of 1000.0 and
        // a grand total of 5000.0.
        binding.taxesFare.setText(""+Math.round((TotalAmount-total_base_fare) * 100.0) / 100.0);
        binding.grandTotal.setText(""+Math.round(TotalAmount * 100.0) / 100.0);

        return binding.getRoot();
    }



}
