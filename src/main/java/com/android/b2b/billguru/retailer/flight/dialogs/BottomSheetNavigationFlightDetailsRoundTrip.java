/*
 * Bottom-sheet filter panel for round-trip flight results. It keeps one boolean field per filter
 * option, copies each tap on the layout's controls into those fields, and on closing posts a
 * FilterClickRoundTripEvent built from them on the default EventBus. An earlier event passed as
 * the "filter" argument is replayed through setAppliedFilter, which restores both the fields and
 * the controls before any listener is attached. The "request" argument supplies the airport codes
 * shown in the header. Clear resets every field and control to its default without posting or
 * closing.
 */
package com.android.b2b.billguru.retailer.flight.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FilterLayoutRoundtripBinding;
import com.android.b2b.billguru.retailer.flight.events.FilterClickRoundTripEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BottomSheetNavigationFlightDetailsRoundTrip extends BottomSheetDialogFragment {

    FilterLayoutRoundtripBinding binding;
    /**
     * Search parameters from the "request" argument; only fromAirportCode and toAirportCode are
     * read here.
     */
    private HashMap<String, String> request;
    boolean norefundable = false;
    boolean no_stop_flights = false;
    /**
     * No-stop, All and one-stop form one group: every handler that changes one of them also sets
     * the other two, so at most one of the three is true.
     */
    boolean All = false;
    boolean one_stop_flights = false;
    boolean hightestfirst = false;
    /**
     * earliestFirst/lastFirst and lowestfirst/hightestfirst are two exclusive pairs. earliestFirst
     * starts true, while lowestfirst starts at the Java default false until clear, a
     * lowest/highest tap or a restored event sets it.
     */
    boolean earliestFirst = true;
    boolean lastFirst = false;
    boolean lowestfirst;
    /**
     * Eight time-slot flags, a from and a to for each of moon, sunrise, sun and sunset; each
     * flag's value decides whether its TextView is drawn selected or plain.
     */
    boolean moonfrom;
    boolean moonto;
    List<String> fromTime = new ArrayList<>();
    List<String> ToTime = new ArrayList<>();
    boolean sunrisefrom;
    boolean sunriseto;
    boolean sunfrom;
    boolean sunto;
    boolean sunsetfrom;
    boolean sunsetto = false;
    int duration = 1;
    /**
     * Not reassigned in this class, so the up button posts false and the filter button posts true
     * as the applied flag.
     */
    boolean isApplied = false;
    /**
     * The event received as the "filter" argument; only setAppliedFilter reads it.
     */
    FilterClickRoundTripEvent event;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding=FilterLayoutRoundtripBinding.inflate(inflater);

        if (getArguments() != null) {
            request = (HashMap<String, String>) getArguments().getSerializable("request");
            event= (FilterClickRoundTripEvent) getArguments().getSerializable("filter");
            // Restoring happens here, before any listener below is attached, so the setChecked
            // calls in setAppliedFilter do not fire the radio group listener. That method sets the
            // fields directly instead.
            if(event.getApplied())
            {
                setAppliedFilter();
            }

        }
        // Closing with the up button still posts the current selections, but with the applied flag
        // false; the filter button at the end posts the same values with it true.
        binding.upButton.setOnClickListener(view -> {
            getDialog().dismiss();
            EventBus.getDefault().post(new FilterClickRoundTripEvent(no_stop_flights,All, one_stop_flights,norefundable,moonfrom, moonto, sunrisefrom, sunriseto, sunfrom, sunto, sunsetfrom, sunsetto, earliestFirst, lastFirst, lowestfirst, hightestfirst,isApplied));

        });

        binding.from.setText(request.get("fromAirportCode"));
        binding.to.setText(request.get("toAirportCode"));

        binding.nonStopFlightsOnly.setOnClickListener(view -> {

        });
        binding.noRefundable.setOnClickListener(view -> {


            // Copies the checkbox state into norefundable after each tap.
            if(binding.noRefundable.isChecked())
            {
                norefundable=true;
            }
            else
            {
                norefundable=false;
            }
        });

        // Resets to the defaults: all flights, earliest first, lowest first, every time slot
        // plain. Nothing is posted and the sheet stays open, so the reset only reaches the
        // listener when a close button is pressed.
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.noRefundable.setChecked(false);
                // Checking all_flights can also fire the radio group listener, which sets the same
                // three stop fields as the assignments below.
                binding.allFlights.setChecked(true);
                binding.maxOneStopFlightsOnly.setChecked(false);
                binding.nonStopFlightsOnly.setChecked(false);
                updateTextColor(binding.moonFrom);
                updateTextColor(binding.moonTo);
                updateTextColor(binding.sunriseFrom);
                updateTextColor(binding.sunriseTo);
                updateTextColor(binding.sunFrom);
                updateTextColor(binding.sunTo);
                updateTextColor(binding.sunsetFrom);
                updateTextColor(binding.sunsetTo);
                binding.earliestFirst.setChecked(true);
                binding.lastfirst.setChecked(false);
                binding.highestfirst.setChecked(false);
                binding.lowestFirst.setChecked(true);
                norefundable = false;
                no_stop_flights = false;
                All = true;
                one_stop_flights = false;
                moonfrom = false;
                moonto = false;
                sunrisefrom = false;
                sunriseto = false;
                sunfrom = false;
                sunto = false;
                sunsetfrom = false;
                sunsetto = false;
                earliestFirst = true;
                lowestfirst = true;
                lastFirst = false;
                hightestfirst = false;
            }
        });
        binding.moonFrom.setOnClickListener(view -> {

            // XOR with true flips the flag. False becomes true and the slot is highlighted; a
            // second tap returns it to false and plain. The other seven slot handlers below follow
            // the same pattern.
            moonfrom ^= true;
            if (moonfrom) {
                updateTextBackgroundtoSelected(binding.moonFrom);
            } else {
                updateTextColor(binding.moonFrom);
            }

        });

        binding.moonTo.setOnClickListener(view -> {

            moonto ^= true;
            if (moonto) {
                updateTextBackgroundtoSelected(binding.moonTo);
            } else {
                updateTextColor(binding.moonTo);
            }

        });
        binding.sunriseFrom.setOnClickListener(view -> {

            sunrisefrom ^= true;
            if (sunrisefrom) {
                updateTextBackgroundtoSelected(binding.sunriseFrom);
            } else {
                updateTextColor(binding.sunriseFrom);
            }

        });

        binding.sunriseTo.setOnClickListener(view -> {

            sunriseto ^= true;
            if (sunriseto) {
                updateTextBackgroundtoSelected(binding.sunriseTo);
            } else {
                updateTextColor(binding.sunriseTo);
            }

        });

        binding.sunFrom.setOnClickListener(view -> {

            sunfrom ^= true;
            if (sunfrom) {
                updateTextBackgroundtoSelected(binding.sunFrom);
            } else {

                updateTextColor(binding.sunFrom);
            }

        });

        binding.sunTo.setOnClickListener(view -> {

            sunto ^= true;
            if (sunto) {
                updateTextBackgroundtoSelected(binding.sunTo);
            } else {
                updateTextColor(binding.sunTo);
            }

        });

        binding.sunsetFrom.setOnClickListener(view -> {
            sunsetfrom ^= true;
            if (sunsetfrom) {
                updateTextBackgroundtoSelected(binding.sunsetFrom);
            } else {
                updateTextColor(binding.sunsetFrom);
            }

        });
        binding.sunsetTo.setOnClickListener(view -> {
            sunsetto ^= true;
            if (sunsetto) {
                updateTextBackgroundtoSelected(binding.sunsetTo);
            } else {
                updateTextColor(binding.sunsetTo);
            }

        });


        // Fires for user taps and for setChecked calls made by clear. Each matched id leaves
        // exactly one of the three stop fields true.
        binding.radioGroupStops.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {

                if (R.id.non_stop_flights_only == id) {
                    no_stop_flights = true;
                    All = false;
                    one_stop_flights = false;
                }
                if (R.id.all_flights == id) {
                    no_stop_flights = false;
                    All = true;
                    one_stop_flights = false;
                }
                if (R.id.max_one_stop_flights_only == id) {
                    no_stop_flights = false;
                    All = false;
                    one_stop_flights = true;
                }
            }
        });


        // The lowest/highest pair is kept exclusive by hand: each handler sets its own field and
        // checkbox and clears the other's.
        binding.lowestFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lowestfirst = true;
                hightestfirst = false;
                binding.highestfirst.setChecked(false);
                binding.lowestFirst.setChecked(true);
            }
        });

        // The earliest/last pair is kept exclusive the same way.
        binding.lastfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                earliestFirst = false;
                lastFirst = true;
                binding.earliestFirst.setChecked(false);
                binding.lastfirst.setChecked(true);


            }
        });

        binding.earliestFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                earliestFirst = true;
                lastFirst = false;
                binding.earliestFirst.setChecked(true);
                binding.lastfirst.setChecked(false);
            }
        });

        binding.highestfirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lowestfirst = false;
                hightestfirst = true;
                binding.highestfirst.setChecked(true);
                binding.lowestFirst.setChecked(false);

            }
        });


        // Closes the sheet and posts the selections with the applied flag true, since isApplied
        // stays false and !isApplied is true.
        binding.filterFlight.setOnClickListener(view -> {
            getDialog().dismiss();
            EventBus.getDefault().post(new FilterClickRoundTripEvent(no_stop_flights,All, one_stop_flights,norefundable,moonfrom, moonto, sunrisefrom, sunriseto, sunfrom, sunto, sunsetfrom, sunsetto, earliestFirst, lastFirst, lowestfirst, hightestfirst,!isApplied));


        });

        return binding.getRoot();
    }

    /**
     * Copies an earlier event back into the fields and controls. The checks run in order, so when
     * several flags in one group are true the later one wins. For example, an event with both
     * nonStopOnly and all true ends with All selected; lastfirst likewise overrides earliestfirst,
     * and highestfirst overrides lowestfirst. Flags that are false leave the current field
     * defaults untouched.
     */
    private void setAppliedFilter() {

        if(event.getNonrefundable())
        {
            binding.noRefundable.setChecked(true);
            norefundable=true;
        }

        if(event.getNonStopOnly())
        {
            binding.nonStopFlightsOnly.setChecked(true);
            no_stop_flights = true;
            All = false;
            one_stop_flights = false;
        }

        if(event.getOneStop())
        {
            binding.maxOneStopFlightsOnly.setChecked(true);
            no_stop_flights = false;
            All = false;
            one_stop_flights = true;
        }

        if(event.getAll())
        {
            binding.allFlights.setChecked(true);
            no_stop_flights = false;
            All = true;
            one_stop_flights = false;
        }

        // Only true slots are touched; a false slot keeps its default false field and its layout
        // appearance.
        if(event.isMoonfrom())
        {
            updateTextBackgroundtoSelected(binding.moonFrom);
            moonfrom=true;
        }

        if(event.isMoonto())
        {
            updateTextBackgroundtoSelected(binding.moonTo);
            moonto=true;
        }
        if(event.isSunrisefrom())
        {
            updateTextBackgroundtoSelected(binding.sunriseFrom);
            sunrisefrom=true;
        }
        if(event.isSunriseto())
        {
            updateTextBackgroundtoSelected(binding.sunriseTo);
            sunriseto=true;
        }

        if(event.isSunfrom())
        {
            updateTextBackgroundtoSelected(binding.sunFrom);
            sunfrom=true;
        }
        if(event.isSunto())
        {
            updateTextBackgroundtoSelected(binding.sunTo);
            sunto=true;
        }

        if(event.isSunsetfrom())
        {
            updateTextBackgroundtoSelected(binding.sunsetFrom);
            sunsetfrom=true;
        }
        if(event.isSunsetto())
        {
            updateTextBackgroundtoSelected(binding.sunsetTo);
            sunsetto=true;
        }
        if(event.isLowestfirst())
        {
            lowestfirst = true;
            hightestfirst = false;
            binding.highestfirst.setChecked(false);
            binding.lowestFirst.setChecked(true);
        }

        if(event.isEarliestfirst())
        {
            earliestFirst = true;
            lastFirst = false;
            binding.earliestFirst.setChecked(true);
            binding.lastfirst.setChecked(false);

        }
        if(event.isLastfirst())
        {
            earliestFirst = false;
            lastFirst = true;
            binding.earliestFirst.setChecked(false);
            binding.lastfirst.setChecked(true);
        }
        if(event.isHighestfirst())
        {
            lowestfirst = false;
            hightestfirst = true;
            binding.highestfirst.setChecked(true);
            binding.lowestFirst.setChecked(false);

        }

    }


    /**
     * Draws a slot as unselected, with a white background and black text; clear uses it to reset
     * every slot.
     */
    private void updateTextColor(TextView textview) {
        textview.setBackground(getResources().getDrawable(android.R.color.white));
        textview.setTextColor(getResources().getColor(android.R.color.black));

    }

    /**
     * Draws a slot as selected, with the btn_bg drawable and white text. This and updateTextColor
     * must be called in step with the slot flags so the look matches the field.
     */
    private void updateTextBackgroundtoSelected(TextView textview) {
        textview.setBackground(getResources().getDrawable(R.drawable.btn_bg));
        textview.setTextColor(getResources().getColor(android.R.color.white));

    }


}
