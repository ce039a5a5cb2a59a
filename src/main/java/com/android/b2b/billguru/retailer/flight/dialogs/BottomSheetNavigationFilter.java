/*
 * Bottom sheet for choosing flight filters: refundability, a stop count, four departure-time
 * bands, and a price order and a time order. Each choice lives in a boolean field that the
 * listeners keep matched to its view. When the "filter" argument is flagged as applied,
 * setAppliedFilter copies its choices into the fields and views first. The close and apply buttons
 * both dismiss the sheet and post a new FilterClickEvent on the default EventBus for whatever
 * subscriber handles filtering. Clear only resets the sheet, and the user must still close or
 * apply.
 */
package com.android.b2b.billguru.retailer.flight.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FlightFilterLayoutBinding;
import com.android.b2b.billguru.retailer.flight.events.FilterClickEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BottomSheetNavigationFilter extends BottomSheetDialogFragment {

    FlightFilterLayoutBinding binding;
    /**
     * The stop fields (No_stop_flights, All, one_stop_flights) are mutually exclusive; the
     * radio-group listener and setAppliedFilter set exactly one of them true.
     */
    boolean norefundable=false;
    boolean No_stop_flights=false;
    boolean All=false;
    boolean one_stop_flights=false;
    /**
     * The four time-band flags are independent toggles, so any number of them can be on at once.
     */
    boolean moonfrom;
    boolean sunrisefrom;
    boolean sunfrom;
    boolean sunsetfrom=false;
    /**
     * Each sort pair (lowest/highest, earliest/last) is kept opposite by its click listeners;
     * lowestfirst starts false while earliestFirst starts true, until Clear or a restored event
     * sets them.
     */
    boolean lowestfirst;
    boolean hightestfirst=false;
    boolean earliestFirst=true;
    boolean lastFirst=false;
    /**
     * Nothing in this class assigns isApplied, so it stays false: close posts the flag as false
     * and apply posts it as true.
     */
    boolean isApplied=false;
    FilterClickEvent event;
    private HashMap<String, String> request;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FlightFilterLayoutBinding.inflate(inflater);
        if(getArguments() != null) {
            // The "request" argument must be present, since the origin code is read from it below
            // without a null check.
            request = (HashMap<String, String>) getArguments().getSerializable("request");
            event = (FilterClickEvent) getArguments().getSerializable("filter");

            // When arguments exist, "filter" must be non-null; if it is not marked applied, the
            // fields keep their declared defaults.
            if(event.isApplied()){
                setAppliedFilter();

            }

        }

        // Closing still publishes the current selections, but with the applied flag false.
        binding.upButton.setOnClickListener(v ->{
            getDialog().dismiss();
            EventBus.getDefault().post(new FilterClickEvent(No_stop_flights,All,one_stop_flights,norefundable,moonfrom,sunrisefrom,sunfrom,sunsetfrom,earliestFirst,lastFirst,lowestfirst,hightestfirst,isApplied));
                });

        binding.from.setText(request.get("fromAirportCode"));




        binding.nonStopFlightsOnly.setOnClickListener(v -> {

        });


        binding.noRefundable.setOnClickListener(v -> {
           // The checkbox state is copied into the field on every click, so the field follows the
           // view.
           norefundable=binding.noRefundable.isChecked();
        });

        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear restores the defaults (all flights, lowest first, earliest first, no time
                // bands, refundable filter off) in both the views and the fields, and posts
                // nothing.
                binding.noRefundable.setChecked(false);
                binding.allFlights.setChecked(true);
                binding.maxOneStopFlightsOnly.setChecked(false);
                binding.nonStopFlightsOnly.setChecked(false);

                updateTextColor(binding.moonFrom);
                updateTextColor(binding.sunriseFrom);
                updateTextColor(binding.sunFrom);
                updateTextColor(binding.sunsetFrom);

                binding.earliestFirst.setChecked(true);
                binding.lastfirst.setChecked(false);


                binding.highestfirst.setChecked(false);
                binding.lowestFirst.setChecked(true);

                norefundable=false;
                All=true;
                No_stop_flights=false;
                one_stop_flights=false;
                moonfrom=false;
                sunrisefrom=false;
                sunfrom=false;
                sunsetfrom=false;
                earliestFirst=true;
                lowestfirst=true;
                lastFirst=false;
                hightestfirst=false;
            }
        });

        binding.moonFrom.setOnClickListener(v ->{
            // Each time-band tap flips its flag and swaps the look: true shows the btn_bg
            // drawable, and false shows the plain white background.
            moonfrom=!moonfrom;

            if(moonfrom)
                updateTextBackgroundtoSelected(binding.moonFrom);
             else
                updateTextColor(binding.moonFrom);
                

        });
        binding.sunriseFrom.setOnClickListener(v ->{
            sunrisefrom=!sunrisefrom;
            if(sunrisefrom)
                updateTextBackgroundtoSelected(binding.sunriseFrom);
            else
                updateTextColor(binding.sunriseFrom);


        });
        binding.sunFrom.setOnClickListener(v ->{
            sunfrom=!sunfrom;
            if(sunfrom)
                updateTextBackgroundtoSelected(binding.sunFrom);
            else
                updateTextColor(binding.sunFrom);




        });
          binding.sunsetFrom.setOnClickListener(v ->{
            sunsetfrom=!sunsetfrom;
            if(sunsetfrom)
                  updateTextBackgroundtoSelected(binding.sunsetFrom);
            else
                  updateTextColor(binding.sunsetFrom);




        });

        binding.radioGroupStops.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Ids are compared one by one, so an id that matches none of the three buttons
                // leaves the stop flags unchanged; the allFlights.setChecked(true) call in Clear
                // also reaches this listener.
                if(R.id.non_stop_flights_only == checkedId){
                    No_stop_flights=true;
                    All=false;
                    one_stop_flights=false;
                }
                if(R.id.all_flights== checkedId){
                    No_stop_flights=false;
                    All=true;
                    one_stop_flights=false;
                }

                if(R.id.max_one_stop_flights_only == checkedId){
                    No_stop_flights=false;
                    All=false;
                    one_stop_flights=true;
                }

            }
        });

        binding.lowestFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sort listener sets its own flag and view and clears its partner, so exactly
                // one of the pair stays true.
                lowestfirst=true;
                hightestfirst=false;
                binding.highestfirst.setChecked(false);
                binding.lowestFirst.setChecked(true);
            }
        });

        binding.lastfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                earliestFirst=false;
                lastFirst=true;
                binding.earliestFirst.setChecked(false);
                binding.lastfirst.setChecked(true);
            }
        });
        binding.earliestFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                earliestFirst=true;
                lastFirst=false;
                binding.earliestFirst.setChecked(true);
                binding.lastfirst.setChecked(false);
            }
        });
        binding.highestfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lowestfirst=false;
                hightestfirst=true;
                binding.highestfirst.setChecked(true);
                binding.lowestFirst.setChecked(false);
            }
        });

        binding.filterFlight.setOnClickListener(v -> {
            getDialog().dismiss();
            EventBus.getDefault().post(new FilterClickEvent(No_stop_flights,All,one_stop_flights,norefundable,moonfrom,sunrisefrom,sunfrom,sunsetfrom,earliestFirst,lastFirst,lowestfirst,hightestfirst,!isApplied));//isApplied true
        });










        return binding.getRoot();
    }

    /**
     * The flags are applied in order and later ones win: an event with both lowest and highest
     * true ends as highest first, and one with nonStop, oneStop and all true ends as all flights.
     */
    private void setAppliedFilter() {
        if(event.getNonrefundable()){
            binding.noRefundable.setChecked(true);
            norefundable=true;
        }
        if(event.getNonStopOnly()){
            binding.nonStopFlightsOnly.setChecked(true);
            No_stop_flights=true;
            All=false;
            one_stop_flights=false;
        }
        if(event.getOneStop()){
            binding.maxOneStopFlightsOnly.setChecked(true);
            No_stop_flights=false;
            All=false;
            one_stop_flights=true;
        }
        if(event.getAll()){
            binding.allFlights.setChecked(true);
            No_stop_flights=false;
            All=true;
            one_stop_flights=false;
        }
        if(event.isMoonfrom()){
           updateTextBackgroundtoSelected(binding.moonFrom);
            moonfrom=true;
        }
        if(event.isSunrisefrom()){
            updateTextBackgroundtoSelected(binding.sunriseFrom);
            sunrisefrom=true;
        }
        if(event.isSunfrom()){
            updateTextBackgroundtoSelected(binding.sunFrom);
            sunfrom=true;
        }
        if(event.isSunsetfrom()){
            updateTextBackgroundtoSelected(binding.sunsetFrom);
            sunsetfrom=true;

        }
        if(event.isLowestfirst()){
            lowestfirst=true;
            hightestfirst=false;
            binding.highestfirst.setChecked(false);
            binding.lowestFirst.setChecked(true);
        }
        if(event.isEarliestfirst()){
            earliestFirst=true;
            lastFirst=false;
            binding.earliestFirst.setChecked(true);
            binding.lastfirst.setChecked(false);
        }
        if(event.isLastfirst()){
            earliestFirst=false;
            lastFirst=true;
            binding.earliestFirst.setChecked(false);
            binding.lastfirst.setChecked(true);
        }
        if(event.isHighestfirst()){
            lowestfirst=false;
            hightestfirst=true;
            binding.highestfirst.setChecked(true);
            binding.lowestFirst.setChecked(false);
        }

    }

    /**
     * Unselected look: a white background with black text.
     */
    private void updateTextColor(TextView textView) {
        textView.setBackground(getResources().getDrawable(android.R.color.white));
        textView.setTextColor(getResources().getColor(android.R.color.black));
    }

    /**
     * Selected look: the btn_bg drawable with black text.
     */
    private void updateTextBackgroundtoSelected(TextView textView) {
        textView.setBackground(getResources().getDrawable(R.drawable.btn_bg));
        textView.setTextColor(getResources().getColor(android.R.color.black));
    }
}
