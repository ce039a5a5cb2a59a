/*
 * Shows the flight search results passed in by the launching screen and lets the user re-sort
 * them, narrow them by airline or by a filter sheet, move the departure date back or forward one
 * day and search again, view baggage allowances, and verify a chosen flight. The search parameters
 * and result arrive as intent extras. flightDetailsItems is the master list, and every sort
 * rearranges it in place. filteredList holds what was last handed to the adapter, and onItemClick
 * looks up the tapped row in it by position. Often filteredList is the very same list object as
 * flightDetailsItems, so a master sort reorders it too. Filter and airline events arrive through
 * EventBus between onStart and onStop. A new search rebuilds the master list by merging the legs
 * of each itinerary. Verification stores the verified legs and fares in the local database before
 * the details sheet opens.
 */
package com.android.b2b.billguru.retailer.flight;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.b2b.billguru.BaseActivity;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DisplayAvailableFlightActivityBinding;
import com.android.b2b.billguru.databinding.FinalbookingDilogBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.adapters.DisplayFlightAdapter;
import com.android.b2b.billguru.retailer.flight.adapters.TwoWAyAirlineAdapter;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFilter;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomSheetNavigationFlightDetails;
import com.android.b2b.billguru.retailer.flight.events.AirlineClickEvent;
import com.android.b2b.billguru.retailer.flight.events.FilterClickEvent;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.android.b2b.billguru.retailer.flight.models.GetFlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.Sector;
import com.android.b2b.billguru.retailer.flight.models.VerifyRequest;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.AccessController;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisplayFlightActivity extends BaseActivity
		implements DisplayFlightAdapter.ItemSelectionListener, TwoWAyAirlineAdapter.ItemSelectionListener {
	
	DisplayAvailableFlightActivityBinding binding;
	/**
	 * Latest availability result. onItemSelection indexes its airline list, and verification sends
	 * its airport and airline lists.
	 */
	GetFlightAvailibilityResponse response;
	FlightDetailsItem flightDetails;
	FareDetailsItem fareDetailsItem;
	/**
	 * Master result list. Every sort button and sortFlights reorder this list in place.
	 */
	List<FlightDetailsItem> flightDetailsItems = new ArrayList<>();
	/**
	 * List currently handed to the adapter. It must match the adapter's rows, because onItemClick
	 * reads the tapped position from it.
	 */
	List<FlightDetailsItem> filteredList = new ArrayList<>();
	/**
	 * Given to DisplayFlightAdapter's constructor when the adapter is created.
	 */
	List<FlightStopDetails> stopDetails = new ArrayList<>();
	List<FlightStopDetails> stopDetailsNew = new ArrayList<>();
	/**
	 * Search parameters from the intent. departureDate is overwritten by the day arrows, and the
	 * whole map is passed to the filter sheet and the details sheet.
	 */
	HashMap<String, String> request = new HashMap<>();
	/**
	 * Credentials copied from request once data is loaded. The baggage and verification calls each
	 * put a TrackNo into it, and that TrackNo stays there for later calls.
	 */
	HashMap<String, String> credprems = new HashMap<>();
	DisplayFlightAdapter adapter;
	TwoWAyAirlineAdapter adapterAirline;
	private ProgressDialog progressDialog;
	/**
	 * Last filter received, handed back to the filter sheet so it reopens with the previous
	 * choices.
	 */
	private FilterClickEvent filterObject = new FilterClickEvent();
	private DatabaseManager db;
	
	@Override
	protected void onStart() {
		super.onStart();
		// Registration is paired with unregister in onStop. Because both subscribers are sticky,
		// the most recent filter or airline event is delivered again each time the activity
		// starts.
		EventBus.getDefault().register(this);
	}
	
	/**
	 * Applies a filter chosen in the filter sheet. It keeps fares by refundability and by stop
	 * count, then narrows by departure-time buckets, then orders by departure time and by total
	 * amount, and shows the result. When the filter is not applied, only the badge is hidden and
	 * the list is left as it is.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(FilterClickEvent filter) {
		filterObject = filter;
		if (filter.isApplied()) {
			List<FlightDetailsItem> combineFilter = new ArrayList<>();
			String stops, lastEarly, lowHigh;
			
			binding.applied.setVisibility(View.VISIBLE);
			
			
			// Stop code: "1" for one stop, otherwise "A" for any. Non-stop overrides this with
			// "0", and "all" overrides everything back to "A". For example, one-stop and non-stop
			// both set give "0"; adding "all" gives "A".
			if (filter.getOneStop()) {
				stops = "1";
			} else {
				stops = "A";
			}
			if (filter.getNonStopOnly()) {
				stops = "0";
			}
			if (filter.getAll()) {
				stops = "A";
				
			}
			
			
			// sort for lowest
			if (filter.isEarliestfirst()) {
			}
			// Sorts the master list in place, so the later filtered subsets start in cheapest
			// order.
			if (filter.isLowestfirst()) {
				Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
					@Override
					public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
						return lhs.getTotalAmountDouble().compareTo(rhs.getTotalAmountDouble());
					}
				});
				
				filter.setEarliestfirst(false);
			}
			
			
			// lastEarly and lowHigh always get one of two values, so both later sorts run on every
			// applied filter.
			if (filter.isLastfirst()) {
				lastEarly = "LastFirst";
				
			} else {
				lastEarly = "EarlyArival";
			}
			
			if (filter.isHighestfirst()) {
				lowHigh = "HighestFirst";
			} else {
				lowHigh = "LowerstFirst";
			}
			
			
			// non refundable
			if (filter.getNonrefundable() && !stops.equalsIgnoreCase("A")) {
				
				// The non-refundable flag keeps fares whose type is anything but "R"; without it
				// only "R" fares are kept. Stop codes are compared as strings against getStops().
				for (int i = 0; i < flightDetailsItems.size(); i++) {
					FlightDetailsItem details = flightDetailsItems.get(i);
					if (!details.getFareType().equalsIgnoreCase("R")) {
						if (details.getStops().equalsIgnoreCase(stops)) {
							combineFilter.add(details);
						}
					}
				}
				
			}
			if (filter.getNonrefundable() && stops.equalsIgnoreCase("A")) {
				
				for (int i = 0; i < flightDetailsItems.size(); i++) {
					FlightDetailsItem details = flightDetailsItems.get(i);
					if (!details.getFareType().equalsIgnoreCase("R")) {
						combineFilter.add(details);
					}
				}
				
			}
			// refundable
			if (!filter.getNonrefundable() && !stops.equalsIgnoreCase("A")) {
				
				for (int i = 0; i < flightDetailsItems.size(); i++) {
					FlightDetailsItem details = flightDetailsItems.get(i);
					if (details.getFareType().equalsIgnoreCase("R")) {
						if (details.getStops().equalsIgnoreCase(stops)) {
							combineFilter.add(details);
						}
					}
				}
				
			}
			
			if (!filter.getNonrefundable() && stops.equalsIgnoreCase("A")) {
				
				for (int i = 0; i < flightDetailsItems.size(); i++) {
					FlightDetailsItem details = flightDetailsItems.get(i);
					if (details.getFareType().equalsIgnoreCase("R")) {
						combineFilter.add(details);
					}
				}
				
			}
			
			
			// time section
			if (combineFilter.size() > 0) {
				// Bucket hours come from the text before the first colon of the departure time.
				// The bounds overlap at 6, 12 and 18, so a flight at such an hour is added once
				// for each selected bucket it matches. For example, "06:40" with the first two
				// buckets selected is added twice.
				List<FlightDetailsItem> time = new ArrayList<>();
				if (filter.isMoonfrom()) {
					for (int i = 0; i < combineFilter.size(); i++) {
						FlightDetailsItem detailsItem = combineFilter.get(i);
						int times = Integer.parseInt(detailsItem.getDepTime().split(":")[0]);
						if (times >= 0 && times <= 6) {
							time.add(detailsItem);
						}
					}
				}
				
				
				if (filter.isSunrisefrom()) {
					for (int i = 0; i < combineFilter.size(); i++) {
						FlightDetailsItem detailsItem = combineFilter.get(i);
						int times = Integer.parseInt(detailsItem.getDepTime().split(":")[0]);
						if (times >= 6 && times <= 12) {
							time.add(detailsItem);
						}
					}
				}
				if (filter.isSunfrom()) {
					for (int i = 0; i < combineFilter.size(); i++) {
						FlightDetailsItem detailsItem = combineFilter.get(i);
						int times = Integer.parseInt(detailsItem.getDepTime().split(":")[0]);
						if (times >= 12 && times <= 18) {
							time.add(detailsItem);
						}
					}
				}
				if (filter.isSunsetfrom()) {
					for (int i = 0; i < combineFilter.size(); i++) {
						FlightDetailsItem detailsItem = combineFilter.get(i);
						int times = Integer.parseInt(detailsItem.getDepTime().split(":")[0]);
						
						if (times >= 18) {
							time.add(detailsItem);
							
						}
					}
				}
				// If no bucket is selected or none matches, the refundability and stop result is
				// kept unchanged.
				if (time.size() > 0) {
					combineFilter.clear();
					combineFilter.addAll(time);
				}
				
			} else {
				// When the fare and stop step finds nothing, the whole master list is used
				// instead. This is the same object, so the sorts below reorder the master list
				// itself.
				combineFilter = flightDetailsItems;
			}
			
			
			// last and early arrival
			
			if (!lastEarly.isEmpty()) {
				switch (lastEarly) {
					case "LastFirst":
						Collections.sort(combineFilter, new Comparator<FlightDetailsItem>() {
							@Override
							public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
								// Departure times are compared as strings. That matches clock
								// order only for zero-padded "HH:mm" values.
								return rhs.getDepTime().compareTo(lhs.getDepTime());
							}
						});
						
						if (!lowHigh.isEmpty()) {
							switch (lowHigh) {
								case "HighestFirst":
									// Collections.sort is stable, so the final order is by total
									// amount, and flights with equal amounts keep the
									// departure-time order from the sort just above.
									Collections.sort(combineFilter, new Comparator<FlightDetailsItem>() {
										@Override
										public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
											return rhs.getTotalAmountDouble().compareTo(lhs.getTotalAmountDouble());
										}
									});
									break;
								case "LowerstFirst":
									Collections.sort(combineFilter, new Comparator<FlightDetailsItem>() {
										@Override
										public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
											return lhs.getTotalAmountDouble().compareTo(rhs.getTotalAmountDouble());
										}
									});
									break;
							}
							try {
								
								// Sets filteredList to combineFilter and refreshes the adapter.
								// Any exception is swallowed, so the previous list stays on
								// screen.
								filterList("", combineFilter);
								
							}catch (Exception e){
							
								}
						}
						
						
						break;
					case "EarlyArival":
						Collections.sort(combineFilter, new Comparator<FlightDetailsItem>() {
							@Override
							public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
								return lhs.getDepTime().compareTo(rhs.getDepTime());
							}
						});
						
						
						if (!lowHigh.isEmpty()) {
							switch (lowHigh) {
								case "HighestFirst":
									Collections.sort(combineFilter, new Comparator<FlightDetailsItem>() {
										@Override
										public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
											return rhs.getTotalAmountDouble().compareTo(lhs.getTotalAmountDouble());
										}
									});
									break;
								case "LowerstFirst":
									Collections.sort(combineFilter, new Comparator<FlightDetailsItem>() {
										@Override
										public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
											return lhs.getTotalAmountDouble().compareTo(rhs.getTotalAmountDouble());
										}
									});
									break;
							}
							try {
								
								filterList("", combineFilter);
								
							}catch (Exception e){
								
							}
						}
						break;
					default:
						filteredList = combineFilter;
						updateAdapter(combineFilter);
				}
				
				
				
			}
			
			
		} else {
			// Only the "applied" badge is hidden; the list shown is not reset.
			binding.applied.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.display_available_flight_activity);
		progressDialog = new ProgressDialog(this);
		binding.back.setOnClickListener(view -> finish());
		
		
		// The list, the day arrows, the eye toggle and the filter button are set up only when
		// extras are present. The sort buttons and swipe refresh are wired in either case.
		if (getIntent().getExtras() != null) {
			
			response = (GetFlightAvailibilityResponse) getIntent().getSerializableExtra("response");
			request = (HashMap<String, String>) getIntent().getSerializableExtra("request");
			binding.fromToText.setText(request.get("fromAirportCode") + " -> " + request.get("toAirportCode"));
			binding.dateNoOfAdults.setText(request.get("departureDate"));
			binding.noOfAdults.setText(request.get("noofAdult") + " Adult");
			
			
			// noofChild and noofInfant must be numeric strings, or parseInt throws. The labels are
			// joined without spaces. For example, 2 adults, 1 child and 0 infants give "2 Adult1
			// children". When infants are present, the last branch replaces the text with "1
			// Adult0 children1Infant" even when the child count is 0.
			if (Integer.parseInt(request.get("noofChild")) > 0) {
				binding.noOfAdults.setText(request.get("noofAdult") + " Adult" + request.get("noofChild") + " children");
			}
			if (Integer.parseInt(request.get("noofInfant")) > 0) {
				binding.noOfAdults.setText(request.get("noofAdult") + " Adult" + request.get("noofChild") + " children" + request.get("noofInfant") + "Infant");
			}
			
			
			// Uses the response's flight list directly as the master list, unmerged. Only a new
			// search runs the leg-merging step.
			flightDetailsItems = response.getFlightDetails();
			stopDetails = response.getStopDetails();
			
			sortFlights();
			
			adapterAirline = new TwoWAyAirlineAdapter(this, response.getAirlineList(), this);
			binding.airlineRecyclerview.setAdapter(adapterAirline);
			adapterAirline.notifyDataSetChanged();
			
			
			adapter = new DisplayFlightAdapter(this, this, stopDetails, 1);
			binding.displayFlightRecycler.setAdapter(adapter);
			adapter.setFareDetails(response.getFareDetails());
			adapter.notifyDataSetChanged();
			
			// TextUtils.isEmpty(null) is true, so this shows the full master list in
			// cheapest-first order.
			filterList(null);
			
			
			credprems.put("userName", request.get("userName"));
			credprems.put("userPassword", request.get("userPassword"));
			credprems.put("rType", request.get("rType"));
			
			
			// Reacts on ACTION_DOWN and returns true for every event, so the touch is consumed and
			// no click listener on the arrow would fire.
			binding.icPrevious.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
						try {
							
							// The displayed date is the source for the new date, and the shifted
							// value is written back into request before the new search. Both
							// arrows stay disabled until the search callback re-enables them.
							binding.dateNoOfAdults.setText(Utils.getPreviousDay(binding.dateNoOfAdults.getText().toString()));
							request.put("departureDate", binding.dateNoOfAdults.getText().toString());
							getFlightDetails();
							binding.icPrevious.setEnabled(false);
							binding.icNext.setEnabled(false);
							
						} catch (Exception e) {
						}
					}
					return true;
				}
			});
			
			// Same as the previous-day arrow, shifted one day forward. Any exception is swallowed,
			// so a failure gives no message.
			binding.icNext.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
						try {
							binding.dateNoOfAdults.setText(Utils.getNextDay(binding.dateNoOfAdults.getText().toString()));
							request.put("departureDate", binding.dateNoOfAdults.getText().toString());
							binding.icPrevious.setEnabled(false);
							binding.icNext.setEnabled(false);
							getFlightDetails();
						} catch (Exception e) {
						}
					}
					return true;
				}
			});
			
			// Toggles whether the adapter shows amounts, passing the flag and the current list.
			// ic_eye is shown while the flag is true.
			binding.eye.setOnClickListener(view -> {
				flageye = !flageye;
				if (flageye) {
					binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye));
				} else {
					binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility));
				}
				adapter.updateAmount(flageye, filteredList);
				adapter.notifyDataSetChanged();
			});
			
			
			// The sheet receives the current request and last filter. Its result comes back
			// through the FilterClickEvent subscriber, not through a return value.
			binding.filter.setOnClickListener(view -> {
				BottomSheetNavigationFilter dialogFragment = new BottomSheetNavigationFilter();
				Bundle bundle = new Bundle();
				bundle.putSerializable("request", request);
				bundle.putSerializable("filter", filterObject);
				dialogFragment.setArguments(bundle);
				dialogFragment.show(getSupportFragmentManager(), "Filter");
			});
		}
		// Does not search again. It re-shows the master list in its current order, hides amounts
		// and hides the badge. filterObject keeps the old choices for the next time the sheet
		// opens.
		binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				try {
					filterList("");
					seteyeTofalse();
					binding.swipeRefresh.setRefreshing(false);
					binding.applied.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
					
				}
			}
		});
		
		// Each sort button reorders the master list in place and shows all of it, replacing any
		// airline or filter subset on screen.
		binding.cheapest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				seteyeTofalse();
				Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
					@Override
					public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
						return lhs.getTotalAmountDouble().compareTo(rhs.getTotalAmountDouble());
					}
				});
				filterList("");
			}
		});
		
		binding.earlyarrival.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				flageye = false;
				seteyeTofalse();
				Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
					@Override
					public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
						// Arrival times are compared as strings, ignoring arrival date.
						return lhs.getArrTime().compareTo(rhs.getArrTime());
					}
				});
				filterList("");
			}
		});
		
		binding.earlydeparture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				seteyeTofalse();
				Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
					@Override
					public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
						return lhs.getDepTime().compareTo(rhs.getDepTime());
					}
				});
				filterList("");
			}
		});
		
		binding.latedeparture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				seteyeTofalse();
				Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
					@Override
					public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
						return rhs.getDepTime().compareTo(lhs.getDepTime());
					}
				});
				filterList("");
			}
		});
		
		binding.latearrival.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				seteyeTofalse();
				Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
					@Override
					public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
						return rhs.getArrTime().compareTo(lhs.getArrTime());
					}
				});
				filterList("");
			}
		});
		// Orders flights by duration, computed from "dd/MM/yyyy HH:mm" strings through totalhurs.
		// If either string fails to parse, totalhurs returns null and compareTo throws. The catch
		// then ends the handler before filterList runs, so the display is not refreshed.
		binding.fastest.setOnClickListener(view -> {
			try {
				seteyeTofalse();
				
				Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
					@Override
					public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
						
						String inArrivalTm = lhs.getArrDate() + " " + lhs.getArrTime();
						String inDepTime = lhs.getDepDate() + " " + lhs.getDepTime();
						String outArrivalTm = rhs.getArrDate() + " " + rhs.getArrTime();
						String outDepTime = rhs.getDepDate() + " " + rhs.getDepTime();
						
						Long inBound = totalhurs(inDepTime, inArrivalTm);
						
						Long outBound = totalhurs(outDepTime, outArrivalTm);
						
						return inBound.compareTo(outBound);
					}
				});
				
				filterList("");
			}catch (Exception e){}
			
		});
	}
	
	/**
	 * Ascending total amount. Runs on first display and after every new search, whose merged list
	 * comes out in unspecified order.
	 */
	private void sortFlights() {
		Collections.sort(flightDetailsItems, new Comparator<FlightDetailsItem>() {
			@Override
			public int compare(FlightDetailsItem lhs, FlightDetailsItem rhs) {
				return lhs.getTotalAmountDouble().compareTo(rhs.getTotalAmountDouble());
			}
		});
	}
	
	/**
	 * Switches to the loading view and sends the current request map, including the departureDate
	 * the arrow just wrote. Both callbacks re-enable the day arrows.
	 */
	private void getFlightDetails() {
		binding.searchFlight.setVisibility(View.GONE);
		binding.loadingScreen.setVisibility(View.VISIBLE);
		binding.process.setVisibility(View.VISIBLE);
		binding.data.setText("Searching for best result!");
		
		Call<FlightAvailibilityResponse> call = RetrofitClient.getRetroFitService().getFlightAvailablity(request);
		Log.d("request", call.request().toString());
		call.enqueue(new Callback<FlightAvailibilityResponse>() {
			@Override
			public void onResponse(Call<FlightAvailibilityResponse> call, Response<FlightAvailibilityResponse> response) {
				dismissProgressDialog();
				binding.icNext.setEnabled(true);
				binding.icPrevious.setEnabled(true);
				try {
					if (response.isSuccessful()) {
						// A body without an availability result is treated as a server-side "no
						// flights": its error text is shown on the loading screen and the search
						// view is hidden.
						if (response.body().getGetFlightAvailibilityResponse() != null) {
							binding.searchFlight.setVisibility(View.VISIBLE);
							binding.loadingScreen.setVisibility(View.GONE);
							binding.process.setVisibility(View.GONE);
							GetFlightAvailibilityResponse getResponse = response.body().getGetFlightAvailibilityResponse();
							getStopDetailsAndFlightDetailsV2(getResponse);
			
						} else {
							binding.data.setText(response.body().getError());
							binding.process.setVisibility(View.GONE);
							binding.loadingScreen.setVisibility(View.VISIBLE);
							binding.searchFlight.setVisibility(View.GONE);
					
					
						}
					} else {
			
						binding.data.setText(response.body().getError());
						binding.process.setVisibility(View.GONE);
						binding.loadingScreen.setVisibility(View.VISIBLE);
						binding.searchFlight.setVisibility(View.GONE);
					}
				} catch (Exception e) {
		
					binding.loadingScreen.setVisibility(View.GONE);
					binding.data.setText("No result found");
					binding.process.setVisibility(View.GONE);
					binding.searchFlight.setVisibility(View.VISIBLE);
				}
		
		
			}
	
			@Override
			public void onFailure(Call<FlightAvailibilityResponse> call, Throwable t) {
				dismissProgressDialog();
				Toast.makeText(DisplayFlightActivity.this, "Error in finding data", Toast.LENGTH_SHORT).show();
				binding.icNext.setEnabled(true);
				binding.icPrevious.setEnabled(true);
				binding.loadingScreen.setVisibility(View.GONE);
				binding.searchFlight.setVisibility(View.VISIBLE);
		
			}
		});
	}
	
	/**
	 * Groups legs by SrNo and keeps their response order within each group. For example, legs with
	 * SrNo "1", "1", "2" give {"1": [a, b], "2": [c]}.
	 */
	public HashMap<String, List<FlightDetailsItem>> generateFlightMap(List<FlightDetailsItem> flightDetailsItems) {
		HashMap<String, List<FlightDetailsItem>> hashFlights = new HashMap<>();
		for (int i = 0; i < flightDetailsItems.size(); i++) {
			FlightDetailsItem flight = flightDetailsItems.get(i);
			if (hashFlights.containsKey(flight.getSrNo())) {
				List<FlightDetailsItem> f = hashFlights.get(flight.getSrNo());
				f.add(flight);
				hashFlights.put(flight.getSrNo(), f);
			} else {
				List<FlightDetailsItem> f = new ArrayList<>();
				f.add(flight);
				hashFlights.put(flight.getSrNo(), f);
			}
			
		}
		return hashFlights;
	}

	/**
	 * Turns each SrNo group into one display row. A single-leg group passes through unchanged and
	 * keeps its own stops value. Two or three legs are merged: airline, flight number, fare type,
	 * class, amounts, SrNo and TrackNo come from the first leg, origin and departure also from the
	 * first, destination and arrival from the last. Stops is the leg count minus one. Groups of
	 * four or more legs produce no row. HashMap iteration order is unspecified, so callers sort
	 * afterwards.
	 */
	public ArrayList<FlightDetailsItem> generateFlightDetailItems(HashMap<String, List<FlightDetailsItem>> hashFlights){
		ArrayList<FlightDetailsItem> list =new ArrayList<>();
		for (Map.Entry<String, List<FlightDetailsItem>> entry : hashFlights.entrySet()) {
			List<FlightDetailsItem> flightDetailsItems =entry.getValue();
			int stops = flightDetailsItems.size() - 1;
			if (stops == 0) {
				list.add(flightDetailsItems.get(0));
			}
			
			if (stops == 1) {
				FlightDetailsItem oneStop = flightDetailsItems.get(0);
				FlightDetailsItem twoStop = flightDetailsItems.get(1);
				
				Utils.addStop(oneStop, twoStop);
				
				FlightDetailsItem item = new FlightDetailsItem();
				item.setAirlineCode(oneStop.getAirlineCode());
				item.setAirlineName(oneStop.getAirlineName());
				item.setImageUrl(oneStop.getImageUrl());
				item.setFlightNo(oneStop.getFlightNo());
				item.setArrDate(twoStop.getArrDate());
				item.setArrTime(twoStop.getArrTime());
				item.setFromAirportCode(oneStop.getFromAirportCode());
				item.setToAirportCode(twoStop.getToAirportCode());
				item.setDepDate(oneStop.getDepDate());
				item.setDepTime(oneStop.getDepTime());
				item.setFareType(oneStop.getFareType());
				item.setFlightClass(oneStop.getFlightClass());
				// Amounts are converted to strings by concatenating with "".
				item.setTotalAmount("" + oneStop.getTotalAmount());
				item.setTotalAmountWithMarkup("" + oneStop.getTotalAmountWithMarkup());
				item.setRetailerMarkupAmount("" + oneStop.getRetailerMarkupAmount());
				item.setTotalMarkupAmount("" + oneStop.getTotalMarkupAmount());
				item.setSrNo(oneStop.getSrNo());
				item.setTrackNo(oneStop.getTrackNo());
				item.setStops(stops + "");
				
				list.add(item);
			}
			
			if (stops == 2) {
				FlightDetailsItem oneStop = flightDetailsItems.get(0);
				FlightDetailsItem twoStop = flightDetailsItems.get(1);
				FlightDetailsItem threeStop = flightDetailsItems.get(2);
				
				Utils.addStop(oneStop, twoStop);
				Utils.addStop(twoStop, threeStop);
				
				FlightDetailsItem item = new FlightDetailsItem();
				item.setAirlineCode(oneStop.getAirlineCode());
				item.setAirlineName(oneStop.getAirlineName());
				item.setImageUrl(oneStop.getImageUrl());
				item.setFlightNo(oneStop.getFlightNo());
				item.setArrDate(threeStop.getArrDate());
				item.setFromAirportCode(oneStop.getFromAirportCode());
				item.setToAirportCode(threeStop.getToAirportCode());
				item.setArrTime(threeStop.getArrTime());
				item.setDepDate(oneStop.getDepDate());
				item.setDepTime(oneStop.getDepTime());
				item.setTotalAmount("" + oneStop.getTotalAmount());
				item.setTotalAmountWithMarkup("" + oneStop.getTotalAmountWithMarkup());
				item.setRetailerMarkupAmount("" + oneStop.getRetailerMarkupAmount());
				item.setTotalMarkupAmount("" + oneStop.getTotalMarkupAmount());
				item.setFareType(oneStop.getFareType());
				item.setFlightClass(oneStop.getFlightClass());
				item.setTotalAmount("" + oneStop.getTotalAmount());
				item.setSrNo(oneStop.getSrNo());
				item.setTrackNo(oneStop.getTrackNo());
				item.setStops("2");
				
				list.add(item);
			}
			
			
		}
		
		return list;
	}

/**
 * Replaces the master list with merged rows and makes filteredList the same object. It then
 * refreshes the airline row and the fares from the new response, sorts cheapest first and shows
 * the list. Stop details are read from the shared Utils.stopDetailsNew list. Any previous filter
 * or airline selection is not reapplied.
 */
private void getStopDetailsAndFlightDetailsV2(GetFlightAvailibilityResponse getResponse) {
	
	HashMap<String, List<FlightDetailsItem>> hashFlights = new HashMap<>();
	hashFlights = generateFlightMap(getResponse.getFlightDetails());
	flightDetailsItems = new ArrayList<>();
	flightDetailsItems = generateFlightDetailItems(hashFlights);
	filteredList = flightDetailsItems;
	stopDetails = Utils.stopDetailsNew;
	binding.icNext.setEnabled(true);
	binding.icPrevious.setEnabled(true);
	
	response = getResponse;
	adapterAirline.updateList(getResponse.getAirlineList());
	adapter.setFareDetails(getResponse.getFareDetails());
	sortFlights();
	filterList("");
	
}
	
	// hide the fare amounts again and reset the eye icon
	private void seteyeTofalse() {
		flageye = false;
		binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility));
	}
	
	/**
	 * Only an empty or one-character filter resets filteredList to the master list. A longer
	 * string leaves filteredList as it was but still re-sends it to the adapter. With an empty
	 * master list nothing happens, and the adapter keeps its old rows.
	 */
	private void filterList(String tvFilter) {
		if (flightDetailsItems != null && flightDetailsItems.size() != 0) {
			if (TextUtils.isEmpty(tvFilter)) {
				filteredList = flightDetailsItems;
			} else {
				if (tvFilter.length() > 1) {
				
				} else {
					
					filteredList = flightDetailsItems;
				}
			}
			updateAdapter(filteredList);
		}
	}
	
	/**
	 * Same rules as the one-argument form, applied to the given list instead of the master list.
	 */
	private void filterList(String tvFilter, List<FlightDetailsItem> combineFilter) {
		if (combineFilter != null && combineFilter.size() != 0) {
			
			if (TextUtils.isEmpty(tvFilter)) {
				filteredList = combineFilter;
				
			} else {
				if (tvFilter.length() > 1) {
					
				} else {
					
					filteredList = combineFilter;
				}
				
			}
			updateAdapter(filteredList);
			
		}
	}
	
	/**
	 * The given list is only checked for being non-empty. What is shown is always the master list.
	 */
	private void filterAccordingToAirline(String s, List<FlightDetailsItem> flightDetailsItems) {
		
		if (flightDetailsItems != null && flightDetailsItems.size() != 0) {
			
			if (TextUtils.isEmpty(s)) {
				filteredList = DisplayFlightActivity.this.flightDetailsItems;
				
			} else {
				if (s.length() > 1) {
					
				} else {
					filteredList = DisplayFlightActivity.this.flightDetailsItems;
				}
			}
			updateAdapter(filteredList);
			
		}
	}
	
	
	/**
	 * Keeps flights whose airline code matches the event's code, ignoring case. filteredList
	 * becomes a new list, so later sorts of the master list do not reorder it.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(AirlineClickEvent airlineclickEvent) {
		filteredList = new ArrayList<>();
		for (int i = 0; i < flightDetailsItems.size(); i++) {
			if (flightDetailsItems.get(i).getAirlineCode().equalsIgnoreCase(airlineclickEvent.getAirlineCode())) {
				filteredList.add(flightDetailsItems.get(i));
			}
			updateAdapter(filteredList);
		}
		
	}
	
	
	/**
	 * Returns the gap in milliseconds, not hours, or null if either string does not parse.
	 * Example: departure 10:30 and arrival 12:45 on the same day give 8,100,000. The pattern uses
	 * HH, the 0-23 hour field, for these 24-hour times.
	 */
	public Long totalhurs(String inBound, String outBound) {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		try {
			Date d1 = format.parse(inBound);
			Date d2 = format.parse(outBound);
			// An arrival before the departure gives a negative gap, which sorts ahead of every
			// positive gap in the fastest sort.
			long diff = d2.getTime() - d1.getTime();
			return diff;
		} catch (ParseException e) {
			return null;
		}
	}
	
	/**
	 * A null or empty list shows the no-data text. The adapter receives the list either way.
	 */
	private void updateAdapter(List<FlightDetailsItem> flightDetails) {
		showEmptyMessage(flightDetails == null || flightDetails.size() == 0);
		adapter.updateList(flightDetails);
	}
	
	private void showEmptyMessage(boolean isEmpty) {
		binding.tvNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}
	
	
	/**
	 * The position refers to filteredList, so it relies on the adapter showing exactly that list.
	 * Rows without a TrackNo are ignored.
	 */
	@Override
	public void onItemClick(int position, Boolean transitCount) {
		FlightDetailsItem data = filteredList.get(position);
		if (data.getTrackNo() != null && !data.getTrackNo().isEmpty()) {
			getVerifyFlightDetails(data.getTrackNo());
		}
	}
	
	@Override
	public void getBaggageDetails(String trackNo) {
		DisplayBaggageDetailsDilog(trackNo);
	}
	
	/**
	 * The dialog opens at once with its spinner; the sector rows are added later by the callback.
	 * When the connection check fails, the dialog stays open with no content.
	 */
	private void DisplayBaggageDetailsDilog(String trackNo) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		FinalbookingDilogBinding passengerDilog = FinalbookingDilogBinding.inflate(getLayoutInflater());
		dialog.setView(passengerDilog.getRoot());
		final AlertDialog alertDialog = dialog.create();
		passengerDilog.title.setText("Baggage  details");
		passengerDilog.done.setOnClickListener(view -> alertDialog.dismiss());
		alertDialog.show();
		
		if (Utils.isNetworkConnected(this) && AccessController.getContext() != null) {
			showProgressDialog("Fetching Baggage details");
			passengerDilog.progressBar.setVisibility(View.VISIBLE);
			credprems.put("TrackNo", trackNo);
			// Filled by the callback and read by createLayout, which the callback holds.
			List<Sector> baggs = new ArrayList<>();
			RetrofitClient.getRetroFitService().GetBaggageAllowances(credprems).enqueue(new Callback<JsonObject>() {
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					dismissProgressDialog();
					if (response.isSuccessful()) {
						try {
							JsonObject object = response.body();
							// Reads BaggageAllowance.Sectors. Each sector must carry all four
							// string fields; a missing one throws, which closes the dialog. An
							// absent or empty Sectors array leaves the dialog's spinner visible.
							if (object.has("BaggageAllowance") && !object.get("BaggageAllowance").isJsonNull()) {
								JsonObject baggag = object.getAsJsonObject("BaggageAllowance");
								if (baggag.has("Sectors") && !baggag.get("Sectors").isJsonNull()) {
									JsonArray jsonArray = baggag.getAsJsonArray("Sectors");
									for (int i = 0; i < jsonArray.size(); i++) {
										Sector sector = new Sector();
										JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
										sector.setSectorDetail(jsonObject.get("SectorDetail").getAsString());
										sector.setAdultCheckedIn(jsonObject.get("AdultCheckedIn").getAsString());
										sector.setChildCheckedIn(jsonObject.get("ChildCheckedIn").getAsString());
										sector.setInfantCheckedIn(jsonObject.get("InfantCheckedIn").getAsString());
										baggs.add(sector);
									}
									if (baggs.size() > 0) {
										createLayout();
									}
								}
							}
						} catch (Exception e) {
							Utils.showMessage(DisplayFlightActivity.this, "");
							passengerDilog.progressBar.setVisibility(View.GONE);
							alertDialog.dismiss();
							dismissProgressDialog();
						}
						
					} else {
						passengerDilog.progressBar.setVisibility(View.GONE);
						alertDialog.dismiss();
						dismissProgressDialog();
						Utils.showMessage(DisplayFlightActivity.this, "Error occure in verifing flight");
					}
					
				}
				
				// For each sector, adds a title, then an adult row laid out 2:1 by weight, then
				// child and infant rows as RelativeLayouts with the label on the left and the
				// value on the right. All text uses the country style. The left and right layout
				// params are shared by every child and infant row.
				private void createLayout() {
					
					Context context = passengerDilog.getRoot().getContext();
					passengerDilog.progressBar.setVisibility(View.GONE);
					dismissProgressDialog();
					LinearLayout verticalLayout = new LinearLayout(context);
					LinearLayout.LayoutParams vLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					verticalLayout.setOrientation(LinearLayout.VERTICAL);
					verticalLayout.setLayoutParams(vLayoutParams);
					LinearLayout linearLayout = passengerDilog.linearLayout;
					linearLayout.addView(verticalLayout);
					
					RelativeLayout.LayoutParams adultRLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					
					RelativeLayout.LayoutParams leftParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					leftParam.addRule(RelativeLayout.LEFT_OF);
					leftParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					leftParam.setMargins(0, 10, 0, 10);
					
					RelativeLayout.LayoutParams rightParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					rightParam.addRule(RelativeLayout.RIGHT_OF);
					rightParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					
					for (int i = 0; i < baggs.size(); i++) {
						Sector bags = baggs.get(i);
						ContextThemeWrapper context1 = new ContextThemeWrapper(context, R.style.country);
						TextView sector = new TextView(context1);
						LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						sector.setLayoutParams(titleParam);
						titleParam.setMargins(10, 10, 10, 10);
						sector.setText(bags.getSectorDetail());
						verticalLayout.addView(sector);
						
						LinearLayout adultLayout = new LinearLayout(context);
						adultLayout.setOrientation(LinearLayout.HORIZONTAL);
						LinearLayout.LayoutParams aLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						adultLayout.setWeightSum(3);
						adultLayout.setLayoutParams(aLayoutParams);
						adultLayout.setBackground(context.getResources().getDrawable(R.color.gradient_bottom));
						verticalLayout.addView(adultLayout);
						
						LinearLayout.LayoutParams atextparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
						ContextThemeWrapper actextWrapper = new ContextThemeWrapper(context, R.style.country);
						TextView textField = new TextView(actextWrapper);
						textField.setLayoutParams(atextparams);
						textField.setText("Adult checkin");
						adultLayout.addView(textField);
						
						LinearLayout.LayoutParams textfieldparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
						ContextThemeWrapper textWrapper = new ContextThemeWrapper(context, R.style.country);
						TextView textFields = new TextView(textWrapper);
						textFields.setLayoutParams(textfieldparams);
						textFields.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
						textFields.setText(bags.getAdultCheckedIn());
						adultLayout.addView(textFields);
						
						
						RelativeLayout childLayout = new RelativeLayout(context);
						childLayout.setLayoutParams(adultRLayoutParams);
						childLayout.setBackground(context.getResources().getDrawable(R.color.gradient_bottom));
						verticalLayout.addView(childLayout);
						
						ContextThemeWrapper cWrapper = new ContextThemeWrapper(context, R.style.country);
						TextView ctextField = new TextView(cWrapper);
						ctextField.setLayoutParams(leftParam);
						ctextField.setText("Child checkin");
						
						
						childLayout.addView(ctextField);
						
						ContextThemeWrapper cWrapperl = new ContextThemeWrapper(context, R.style.country);
						TextView ctextFields = new TextView(cWrapperl);
						ctextFields.setLayoutParams(rightParam);
						ctextFields.setText(bags.getChildCheckedIn());
						childLayout.addView(ctextFields);
						
						
						RelativeLayout infantLayout = new RelativeLayout(context);
						infantLayout.setLayoutParams(adultRLayoutParams);
						infantLayout.setBackground(context.getResources().getDrawable(R.color.gradient_bottom));
						verticalLayout.addView(infantLayout);
						
						ContextThemeWrapper iWrapper = new ContextThemeWrapper(context, R.style.country);
						TextView ifield = new TextView(iWrapper);
						ifield.setLayoutParams(leftParam);
						ifield.setText("Infant checkin");
						
						
						infantLayout.addView(ifield);
						
						ContextThemeWrapper iWrapperR = new ContextThemeWrapper(context, R.style.country);
						TextView iRfield = new TextView(iWrapperR);
						iRfield.setLayoutParams(rightParam);
						iRfield.setText(bags.getInfantCheckedIn());
						infantLayout.addView(iRfield);
						
						
					}
					
				}
				
				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
					dismissProgressDialog();
					
				}
			});
			
			// Set only when the request was sent, after the dialog is already showing.
			alertDialog.setCanceledOnTouchOutside(false);
		}
	}
	
	/**
	 * The verify request takes its user name and password from AppPreference, not from credprems,
	 * and sends an empty rType along with the current response's airport and airline lists. The
	 * details sheet opens only after the verified data has been stored.
	 */
	private void getVerifyFlightDetails(String trackNo) {
		if (Utils.isNetworkConnected(this) && AccessController.getContext() != null) {
			showProgressDialog("Verify Flight Details ");
			credprems.put("TrackNo", trackNo);
			VerifyRequest verifyRequest = new VerifyRequest();
			verifyRequest.setTrackNo(trackNo);
			verifyRequest.setUserName(AppPreference.getInstance(this).getUserName());
			verifyRequest.setUserPassword(AppPreference.getInstance(this).getPassword());
			verifyRequest.setrType("");
			verifyRequest.setAirportListItems(response.getAirportList());
			verifyRequest.setAirlineListItems(response.getAirlineList());
			
			
			Call<FlightAvailibilityResponse> call = RetrofitClient.getRetroFitService().getVerifyFlightDetail(verifyRequest);
			Log.d("request", call.request().toString());
			call.enqueue(new Callback<FlightAvailibilityResponse>() {
				@Override
				public void onResponse(Call<FlightAvailibilityResponse> call, Response<FlightAvailibilityResponse> response) {
					dismissProgressDialog();
					if (response.isSuccessful()) {
						try {
							Log.d("Verify Response",response.body().toString());
							
							
							
							if (response.body().getGetVerifiedFlights() != null) {
								if (response.body().getGetVerifiedFlights().getFlightDetails().size() > 0) {
									// The database is cleared first, so it holds only this
									// verified flight. Then the raw legs are added, read back,
									// grouped with the Utils versions of the merge helpers, and
									// stored again as merged rows.
									MyHandler.initializedInstance(DisplayFlightActivity.this);
									db=MyHandler.getInstance().databaseManager;
									db.deleteData();
									for (int i=0; i<response.body().getGetVerifiedFlights().getFlightDetails().size(); i++) {
										
										DisplayFlightActivity.this.db.AddFlight(response.body().getGetVerifiedFlights().getFlightDetails().get(i));
									}
									
									
									
									Log.d("NetAmount***",response.body().getGetVerifiedFlights().getFareDetails().get(0).getNetAmount());
									
									HashMap<String, List<FlightDetailsItem>> hashFlights = new HashMap<>();
									hashFlights = Utils.generateFlightMap( db.getFlights());
									// Cleared before Utils.generateFlightDetailItems runs, so
									// addStops below stores only entries added during this
									// verification.
									Utils.stopDetailsNew.clear();
									List<FlightDetailsItem> finalList= new ArrayList<>();
									finalList = Utils.generateFlightDetailItems(hashFlights);
									
									for (int j=0; j<finalList.size();j++){
										db.AddFinalFlights(finalList.get(j));
									}
									
									if(Utils.stopDetailsNew.size()>0){
										db.addStops(Utils.stopDetailsNew);
									}

									// Fares are taken from the first fare entry and stored under
									// the first leg's TrackNo. Child and infant fares are added
									// only when request counts them.
									db.AddFare(response.body().getGetVerifiedFlights().getFareDetails().get(0),
											response.body().getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
									db.AddAdultFare(response.body().getGetVerifiedFlights().getFareDetails().get(0),
											response.body().getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
									if (Integer.parseInt(request.get("noofChild")) > 0) {
										db.AddChildFare(response.body().getGetVerifiedFlights().getFareDetails().get(0),
												response.body().getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
									}
									if (Integer.parseInt(request.get("noofInfant")) > 0) {
										db.AddInfantFare(response.body().getGetVerifiedFlights().getFareDetails().get(0),
												response.body().getGetVerifiedFlights().getFlightDetails().get(0).getTrackNo());
									}
									
									Bundle bndl = new Bundle();
									bndl.putSerializable("request", request);
									bndl.putSerializable("tokenNumber", trackNo);
									

									
									BottomSheetNavigationFlightDetails dialogFragment = new BottomSheetNavigationFlightDetails();
									dialogFragment.setArguments(bndl);
									dialogFragment.show(getSupportFragmentManager(), "Details");
								

								}
								
								
							} else {
								Utils.showMessage(DisplayFlightActivity.this, response.body().getError());
							}
						} catch (Exception e) {
							Utils.showMessage(DisplayFlightActivity.this, response.body().getError());
						}
					} else {
						Utils.showMessage(DisplayFlightActivity.this, "Error occure in verifing flight");
					}
					
				}
				
				@Override
				public void onFailure(Call<FlightAvailibilityResponse> call, Throwable t) {
					// A network failure only closes the progress dialog, with no message.
					dismissProgressDialog();
					
				}
			});
		}
	}
	
	protected void showProgressDialog(String message) {
		if (progressDialog != null) {
			progressDialog.setMessage(message);
			progressDialog.show();
		}
	}
	
	/**
	 * Any exception from dismiss is printed and not propagated, so the callback that called it
	 * goes on.
	 */
	protected void dismissProgressDialog() {
		try {
			if (progressDialog != null) progressDialog.dismiss();
		} catch (Exception ignore) {
			ignore.printStackTrace();
		}
	}
	
	/**
	 * flageye tells the adapter whether amounts are shown. Every sort, the airline selection and
	 * swipe refresh reset it to false.
	 */
	Boolean flageye = false, getDataFlag = false;
	
	/**
	 * position indexes response's airline list, the same list given to the airline row adapter.
	 * Names containing "_" match only when they equal the selection after "_" becomes a space,
	 * ignoring case. Other names match when they contain the selection, ignoring case. For
	 * example, "Blue_Sky" matches "blue sky", and "Blue Sky Express" also matches "blue sky".
	 * Flights with empty names are skipped.
	 */
	@Override
	public void onItemSelection(int position) {
		List<FlightDetailsItem> dataList = new ArrayList<>();
		String airlineName = response.getAirlineList().get(position).getAirlineName();
		
		Log.d("UpperAirlineName", airlineName);
		
		binding.eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_visibility));
		flageye=false;
		
		for (int i = 0; i < flightDetailsItems.size(); i++) {
			
			FlightDetailsItem flight = flightDetailsItems.get(i);
			
			Log.d("aireLineInList", flight.getAirlineName());
			if (!flight.getAirlineName().isEmpty() || !flight.getAirlineName().equalsIgnoreCase("")) {
				if (flight.getAirlineName().contains("_")){
					if (airlineName.equalsIgnoreCase(flight.getAirlineName().replace("_", " "))){
						dataList.add(flight);
					}
				}else if (flight.getAirlineName().toLowerCase().contains(airlineName.toLowerCase())) {
					dataList.add(flight);
				}
				
			}
		}
		// A new list, so later master sorts do not reorder this selection.
		filteredList=dataList;
		Log.d("I am clicked", airlineName);
		updateAdapter(filteredList);
		
		
	}
	
	
}
