/*
 * Shows whether the fare is refundable, based on the fare type code of the first flight stored in
 * the local database. The code "R", in any case, shows "Refundable", any other non-null code shows
 * "Non-Refundable", and a null code shows a "No details provided" message. At least one flight
 * must be stored, because get(0) is read directly.
 */
package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.FareTypeFragmentBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FareTypeFragment extends BaseFragment{
    FareTypeFragmentBinding binding;
    private DatabaseManager db;
    List<FlightDetailsItem> flights=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FareTypeFragmentBinding.inflate(inflater);

        MyHandler.initializedInstance(getContext());
        MyHandler.getInstance();
        db= MyHandler.databaseManager;
        flights=db.getFlights();

        if(flights.get(0).getFareType()!=null) {
            if (flights.get(0).getFareType().equalsIgnoreCase("R")) {
                binding.fareType.setText("Refundable ");
            }else{
                binding.fareType.setText("Non-Refundable ");
            }
        }else{
            Utils.showMessage(getContext(),"No details provided");
        }
        return binding.getRoot();
    }

}
