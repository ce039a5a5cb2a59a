/*
 * Hosts the steps of ticket booking in one container, starting with the passenger-details step. It
 * passes along the search request and the "callFrom" value it received. loadNewFragment replaces
 * the shown step and updates the title and step labels. Back navigation pops one step and clears
 * the stored booking data, or closes the screen when no step is on the back stack.
 */
package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.b2b.billguru.BaseActivity;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BookTicketActivityBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookTicketActivity extends BaseActivity {
    Fragment frag=new Fragment();
    BookTicketActivityBinding binding;

    String tokenNumber;
    List<FlightDetailsItem> flightDetailsItems=new ArrayList<>();
    private DatabaseManager db;
    HashMap<String, String> request;
    String totalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.book_ticket_activity);
        if (getIntent() != null) {
            request = (HashMap<String, String>) getIntent().getSerializableExtra("request");
        }
        MyHandler.initializedInstance(this);
        MyHandler.getInstance();
        db= MyHandler.databaseManager;
        flightDetailsItems=db.getFlights();
        PersonDetails personDetails=new PersonDetails();
        Bundle bundle=new Bundle();
        bundle.putSerializable("request",request);
        bundle.putString("callFrom",getIntent().getStringExtra("callFrom"));
        personDetails.setArguments(bundle);
        frag=personDetails;
        // The first step is not added to the back stack, so pressing back here finishes the
        // activity.
        loadNewFragment(personDetails,"Add PassengerDetails","Step 1 of 4",false);
        binding.icUp.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Only steps loaded with isBack true can be returned to with back; a step loaded with false
     * replaces the current one for good.
     */
    public void loadNewFragment(Fragment fragment,String title,String stepNo,boolean isBack) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        binding.title.setText(title);
        binding.stepNo.setText(stepNo);
        transaction.replace(R.id.frameContainer, fragment);
        if (isBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        if(getSupportFragmentManager().getBackStackEntryCount()>0){
            // Popping runs immediately, and then db.deleteData clears the locally stored data, so
            // the earlier step has to reload whatever it needs.
            getSupportFragmentManager().popBackStackImmediate();
            db.deleteData();
        }
        else{
            finish();
        }
    }
}
