/*
 * Shows the passengers read from the local database in a list whose adapter collects one service
 * choice per passenger into a single AdditionalServices object. The adapter gets this activity
 * both as its context and as its item listener, and it holds all selection state. Done reads that
 * object back from the adapter and returns it, so nothing is kept in the activity itself.
 */
package com.android.b2b.billguru.retailer.flight;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.SelectadditionalServiceByPassengerBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.adapters.DisplayPassengerAdapter;
import com.android.b2b.billguru.retailer.flight.models.AdditionalServices;
import com.android.b2b.billguru.retailer.flight.models.Passenger;

import java.util.List;

/**
 * Lists the stored passengers so a meal or baggage service ("serviceType") can be picked for each.
 * Done returns every pick as "additionalServices" to the caller.
 */
public class SelectAdditionalServiceByPassenger extends AppCompatActivity implements DisplayPassengerAdapter.ItemSelectionListener {

    private SelectadditionalServiceByPassengerBinding binding;
    private DisplayPassengerAdapter adapter;
    private DatabaseManager db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before any of its views are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.selectadditional_service_by_passenger);
        // If the caller sends no "serviceType", string concatenation puts the word null into the
        // title.
        String serviceType = getIntent().getStringExtra("serviceType");
        binding.title.setText("Select " + serviceType + " Service");

        // The shared handler is initialized before getInstance is read, because the database
        // manager is taken from that instance.
        MyHandler.initializedInstance(this);
        db = MyHandler.getInstance().databaseManager;
        List<Passenger> passengerList = db.getPassenger();

        // A fresh AdditionalServices is made on every open, so picks from an earlier visit are not
        // carried in.
        adapter = new DisplayPassengerAdapter(this, passengerList, this, serviceType, new AdditionalServices());
        binding.passengerRecycler.setAdapter(adapter);

        binding.done.setOnClickListener(v -> {
            Intent data = new Intent();
            // No passenger is required to have a pick, so Done may return an object with no
            // selections.
            data.putExtra("additionalServices", adapter.getAdditionalServices());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /**
     * Row taps need no action here, because the picks are gathered by the adapter.
     */
    @Override
    public void onItemClick(int position) {
    }
}
