/*
 * Drives the extra-services step of flight booking. It reads a request map and a callFrom mode
 * from its arguments, fetches the meal and baggage options the server offers for the chosen
 * flights, stores them through DatabaseManager, and shows the Meal and Baggage buttons according
 * to the stored counts. Each button opens SelectAdditionalServiceByPassenger, and its results are
 * added to additionalServicesList and to the running addiionalAmount. Skip and continue both pass
 * the request, that list and callFrom on to SeatSelectionFragment through BookTicketActivity.
 */
package com.android.b2b.billguru.retailer.flight;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.AdditionalServiceFragmentBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.dialogs.BottomShitFareDilog;
import com.android.b2b.billguru.retailer.flight.models.AdditionalService;
import com.android.b2b.billguru.retailer.flight.models.AdditionalServices;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.GetAdditionalServiceResponse;
import com.android.b2b.billguru.retailer.flight.models.RoundTripAdditionalServices;
import com.android.b2b.billguru.retailer.flight.models.SSRResponseItem;
import com.android.b2b.billguru.retailer.flight.models.SSRResponsesItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdditionalServiceFragment extends BaseFragment {

    AdditionalServiceFragmentBinding binding;

    Boolean MealService, BaggageService;
    /**
     * Running total of the prices of picked services across every returned selection; only the
     * close icon resets it to 0.0.
     */
    Double addiionalAmount = 0.0;
    /**
     * The booking request taken from the arguments. It must hold noofAdult, noofChild and
     * noofInfant as integer strings, because initView reads and parses all three.
     */
    HashMap<String, String> request = new HashMap<>();
    String message;
    ProgressDialog dialog;
    FareDetailsItem fareDetails;
    List<FlightDetailsItem> flights;
    private DatabaseManager db;
    /**
     * Every service picked across all returns from SelectAdditionalServiceByPassenger. It grows
     * with each result and is handed to SeatSelectionFragment as it stands.
     */
    List<AdditionalService> additionalServicesList = new ArrayList<>();
    /**
     * Holds only the most recent result object; each new result overwrites the previous one.
     */
    AdditionalServices additionalService = new AdditionalServices();
    /**
     * Parameters for the single-request fetch. Because it is a field, repeated fetches reuse it
     * and overwrite the same keys.
     */
    HashMap<String, String> addPrems = new HashMap<>();
    int adults, children, infant;
    /**
     * Fetch mode from the arguments. roundtripNormal is rewritten to Normal during the fetch, and
     * this field, not the argument, is what goes to the next step.
     */
    String callFrom = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AdditionalServiceFragmentBinding.inflate(inflater);
        initView();
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    /**
     * Reads the arguments, starts the shimmer and the fetch, then builds the traveler label. For
     * example, noofAdult 2, noofChild 1 and noofInfant 0 give "2 Adults|1 Child". The label code
     * needs all three count keys in request.
     */
    private void initView() {
        if (getArguments()!=null){
            request = (HashMap<String, String>) getArguments().getSerializable("request");
            callFrom = getArguments().getString("callFrom");
        }
        MyHandler.initializedInstance(getContext());
        if (getArguments() != null) {

            // The shimmer is started only when arguments exist, and the fetch callbacks are what
            // stop it.
            binding.shimmerViewContainer.startShimmer();
            binding.shimmerViewContainer.showShimmer(true);

            getAdditionalServices();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(request.get("noofAdult") + " Adults");
        if (!request.get("noofChild").equalsIgnoreCase("0")) {
            builder.append("|" + request.get("noofChild") + " Child");
        }
        if (!request.get("noofInfant").equalsIgnoreCase("0")) {
            builder.append("|" + request.get("noofInfant") + " Infant ");
        }

        // Integer.parseInt throws here on a missing or non-numeric count.
        children = Integer.parseInt(request.get("noofChild"));
        adults = Integer.parseInt(request.get("noofAdult"));
        infant = Integer.parseInt(request.get("noofInfant"));

        binding.nuberOfTravelers.setText(builder.toString());

        binding.skipstep.setOnClickListener(v->{

            loadNewFragment();

        });
        // Discards every picked service and zeroes the shown total. Rows already written to the
        // database are not touched.
        binding.icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                additionalServicesList.clear();
                addiionalAmount = 0.0;
                binding.additionalServiceOst.setText("0");
                binding.additionalServiceCostLayout.setVisibility(View.GONE);
            }
        });
        binding.continueToProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNewFragment();
            }
        });

        binding.meal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), SelectAdditionalServiceByPassenger.class);
                    intent.putExtra("serviceType", "Meal");
                    intent.putExtra("request", request);
                    // Request codes 145 for meal and 148 for baggage are not told apart in
                    // onActivityResult; both results are merged in the same way.
                    startActivityForResult(intent, 145);
            }
        });

        // Shows the stored total paid amount. Picking services does not change this text; picks
        // only update additionalServiceOst.
        binding.toalCost.setText("" + AppPreference.getInstance(getContext()).getTotalPaidAmount());

        binding.baggage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), SelectAdditionalServiceByPassenger.class);
                    intent.putExtra("serviceType", "Baggage");
                    intent.putExtra("request", request);
                    startActivityForResult(intent, 148);
            }
        });


        // Opens the fare breakdown sheet, passing it the same request map.
        binding.fareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("request", request);
                BottomShitFareDilog item = new BottomShitFareDilog();
                item.setArguments(bundle);
                item.show(getActivity().getSupportFragmentManager(), "Details");
            }
        });


    }

    /**
     * Ignores requestCode and resultCode. A cancelled pick returns null data, the resulting
     * exception is swallowed, and the list and total stay unchanged. Otherwise the new items are
     * appended and their string amounts summed: a total of 250.0 plus items "150" and "200" gives
     * 600.0. A non-numeric amount stops the sum partway, after all items were already appended.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            AdditionalServices services = (AdditionalServices) data.getSerializableExtra("additionalServices");
            additionalService = services;
            List<AdditionalService> ssrResponse = services.getSSRResponse();
            this.additionalServicesList.addAll(ssrResponse);
            for (int i = 0; i < ssrResponse.size(); i++) {
                addiionalAmount = addiionalAmount + Double.parseDouble(ssrResponse.get(i).getAmount());
            }

            // The cost row stays hidden until the total is positive, so a pick priced at zero
            // changes nothing on screen.
            if (addiionalAmount > 0) {
                binding.additionalServiceCostLayout.setVisibility(View.VISIBLE);
                binding.additionalServiceOst.setText(""+addiionalAmount);
            }
        } catch (Exception e) {


        }
    }

    /**
     * Passes the accumulated list, cast to Serializable, together with request and callFrom. Any
     * exception here is swallowed and the screen stays where it is, including a host activity that
     * is not a BookTicketActivity.
     */
    private void loadNewFragment() {
        try {
            SeatSelectionFragment fragment = new SeatSelectionFragment();
            Bundle b =new Bundle();
            b.putSerializable("request", request);
            b.putSerializable("additionalService", (Serializable) additionalServicesList);
            b.putString("callFrom",callFrom);
            fragment.setArguments(b);
            ((BookTicketActivity) getActivity()).loadNewFragment(fragment, "Select Seat", "3 of 4 Step", false);

        } catch (Exception e) {

        }
    }

    /**
     * Three paths depend on callFrom. Any mode other than Normal and roundtripNormal sends one
     * Retrofit request for the stored flights. roundtripNormal sends one request per final flight
     * and zips them. Every mode except roundtripNormal also runs the else branch below at once,
     * drawing the buttons from whatever the database holds before any response arrives.
     */
    private void getAdditionalServices() {
        try {
            MyHandler.getInstance();
            // initView calls MyHandler.initializedInstance before this method runs, and db is read
            // from MyHandler's static databaseManager.
            db = MyHandler.databaseManager;
            showProgressDialog("Fetching additional Services");
            // Without a network connection it clears the progress dialog and shimmer and returns.
            if (!Utils.isNetworkConnected(getContext()) || getContext() == null) {
                dismissProgressDialog();
                binding.shimmerViewContainer.stopShimmer();
                binding.additionalServiceLayout.setVisibility(View.VISIBLE);
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.shimmerViewContainer.hideShimmer();
                return;
            }
            // "Normal" and "roundtripNormal" are handled below without this request
            if (!callFrom.equalsIgnoreCase("Normal") && !callFrom.equalsIgnoreCase("roundtripNormal")) {


                // Flights and fare come from the local database, so they must already be stored.
                // Special needs at least two stored flights and oneWay at least one.
                flights = db.getFlights();
                fareDetails = db.getFare();

                addPrems.put("userName", AppPreference.getInstance(getContext()).getUserName());
                addPrems.put("userPassword", AppPreference.getInstance(getContext()).getPassword());
                addPrems.put("rType", "");
                // Special joins both track numbers with a comma, so T1 and T2 become "T1,T2".
                // Modes other than Special and oneWay send no TrackNo at all.
                if (getArguments().getString("callFrom").equalsIgnoreCase("Special")) {
                    addPrems.put("TrackNo", flights.get(0).getTrackNo() + "," + flights.get(1).getTrackNo());
                }

                if (getArguments().getString("callFrom").equalsIgnoreCase("oneWay")) {
                    addPrems.put("TrackNo", flights.get(0).getTrackNo());
                }

                try {

                    Call<GetAdditionalServiceResponse> call = RetrofitClient.getRetroFitService().getAdditionalServices(addPrems);
                    Log.d("Android Service", call.request().toString());
                    call.enqueue(new Callback<GetAdditionalServiceResponse>() {
                        @Override
                        public void onResponse(Call<GetAdditionalServiceResponse> call, Response<GetAdditionalServiceResponse> response) {
                            // The shimmer is hidden on every response, successful or not, before
                            // the body is examined.
                            binding.shimmerViewContainer.stopShimmer();
                            binding.shimmerViewContainer.setVisibility(View.GONE);
                            binding.additionalServiceLayout.setVisibility(View.VISIBLE);

                            binding.shimmerViewContainer.hideShimmer();

                            if (response.isSuccessful()) {
                                dismissProgressDialog();

                                try {

                                    // Indexing the first SSR entry throws on an empty list, and an
                                    // empty result then goes to the catch below, which only stops
                                    // the shimmer. The size check inside is therefore reached only
                                    // when at least one entry exists.
                                    if (response.body().getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().get(0) != null
                                    ) {

                                        if (response.body().getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().size() > 0) {

                                            List<SSRResponseItem> ssrResponse = response.body().getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse();
                                            for (int i = 0; i < ssrResponse.size(); i++) {
                                                // Each offered service is written to the database,
                                                // and the buttons then follow the database counts,
                                                // which include any rows already there.
                                                db.AddServices(ssrResponse.get(i));
                                            }
                                            if (ssrResponse.size() > 0) {
                                                if (db.getMealCount() > 0) {
                                                    binding.meal.setVisibility(View.VISIBLE);
                                                }

                                                // With no baggage in the database the no-data text
                                                // appears even when meals exist. At this point
                                                // message still holds its value from before this
                                                // response, because it is assigned only afterwards.
                                                if (db.getBaggageCount() > 0) {
                                                    binding.baggage.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                                    binding.tvNoData.setText(message);
                                                }
                                            }

                                        }
                                    } else {
                                        // When the first entry is null, the server's error text,
                                        // if present, is shown as a message.
                                        if (response.body().getError() != null)
                                            Utils.showMessage(getContext(), response.body().getError());
                                    }

                                    // Kept for later no-data labels; the redraw above this line
                                    // does not see the new value.
                                    message = response.body().getError();
                                } catch (Exception e) {
                                    binding.shimmerViewContainer.stopShimmer();
                                    binding.shimmerViewContainer.setVisibility(View.GONE);
                                }

                            } else {
                                dismissProgressDialog();
                            }

                        }

                        // On network failure it hides the loading UI and reveals the layout. The
                        // buttons stay as the immediate redraw at the end of getAdditionalServices
                        // left them.
                        @Override
                        public void onFailure(Call<GetAdditionalServiceResponse> call, Throwable t) {
                            dismissProgressDialog();

                            binding.shimmerViewContainer.stopShimmer();
                            binding.additionalServiceLayout.setVisibility(View.VISIBLE);
                            binding.shimmerViewContainer.setVisibility(View.GONE);
                            binding.shimmerViewContainer.hideShimmer();

                        }
                    });
                } catch (Exception e) {
                    Log.d("Error", e.getMessage());
                }
            }

            // Checks the argument rather than the field. The field is set to Normal right after
            // this check, so the next step receives Normal.
            if (getArguments().getString("callFrom").equalsIgnoreCase("roundtripNormal")) {


                callFrom = "Normal";
                // The final flights are the two chosen legs, and get(1) requires both to be
                // stored. Each leg gets its own request that differs only in TrackNo.
                List<FlightDetailsItem> finalFlights = db.getFinalFlights();

                HashMap<String, String> p1 = new HashMap<>();
                p1.put("userName", AppPreference.getInstance(getContext()).getUserName());
                p1.put("userPassword", AppPreference.getInstance(getContext()).getPassword());
                p1.put("rType", "");
                p1.put("TrackNo", finalFlights.get(0).getTrackNo());

                // Each request subscribes on its own new thread and delivers on the main thread,
                // so the observer below updates views on the UI thread.
                Observable<GetAdditionalServiceResponse> Flight1 = RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getAdditionalServices(p1)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
                HashMap<String, String> p2 = new HashMap<>();
                p2.putAll(p1);
                p2.put("TrackNo", finalFlights.get(1).getTrackNo());
                Observable<GetAdditionalServiceResponse> Flight2 = RetrofitClient.getFlightClient().create(CryptoCurrencyService.class).getAdditionalServices(p2)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());

                // zip waits for both responses and pairs them into one
                // RoundTripAdditionalServices. If either request fails, onError runs instead and
                // no services are stored.
                Observable.zip(Flight1, Flight2, (response1, response2) -> {
                    Log.d("))))))", "I am here");
                    return new RoundTripAdditionalServices(response1, response2);
                }).subscribe(new Observer<RoundTripAdditionalServices>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RoundTripAdditionalServices services) {
                        dismissProgressDialog();

                        binding.shimmerViewContainer.stopShimmer();
                        binding.shimmerViewContainer.setVisibility(View.GONE);
                        binding.additionalServiceLayout.setVisibility(View.VISIBLE);

                        binding.shimmerViewContainer.hideShimmer();

                        try {

                            // Each leg is handled on its own: a missing response object shows that
                            // leg's error popup, and the other leg is still processed. Both legs
                            // write into the same database, so the second redraw counts services
                            // of both.
                            if (services.service1.getGetAdditionalServicesResponse() != null) {

                                for (int i = 0; i < services.service1.getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().size(); i++) {
                                    db.AddServices(services.service1.getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().get(i));

                                }
                                if(db.getMealCount()>0){
                                    binding.meal.setVisibility(View.VISIBLE);
                                }

                                if (db.getBaggageCount() > 0) {
                                    binding.baggage.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setText(message);
                                }
                            } else {
                                Utils.showPopUpMessage(getContext(), "Error", services.service1.getError());

                            }
                            ////Sevice 2
                            if (services.service2.getGetAdditionalServicesResponse() != null) {

                                for (int i = 0; i < services.service2.getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().size(); i++) {
                                    db.AddServices(services.service2.getGetAdditionalServicesResponse().getSSRResponses().get(0).getSSRResponse().get(i));

                                }
                                if(db.getMealCount()>0){
                                    binding.meal.setVisibility(View.VISIBLE);
                                }

                                if (db.getBaggageCount() > 0) {
                                    binding.baggage.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setText(message);
                                }
                            } else {
                                Utils.showPopUpMessage(getContext(), "Error", services.service2.getError());

                            }

                        } catch (Exception e) {
                            // Any exception while reading either leg, such as an empty SSR list,
                            // ends processing here. Services already written stay in the database.
                            Log.d("DisplayFlight", "No additional Services");
                        }
                    }

                    // Only the dialog is dismissed; the shimmer and the hidden layout are left as
                    // they were.
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();

                        Log.d("************", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the dialog is dismissed a second time.
                        dismissProgressDialog();
                        Log.d("************", "Compeleted");
                    }
                });

            } else {
                // Runs right after the single request above is queued, and for Normal it runs with
                // no request at all. It draws from the database as it stands, so for Normal the
                // buttons depend on services already stored.
                dismissProgressDialog();

                binding.shimmerViewContainer.stopShimmer();
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.additionalServiceLayout.setVisibility(View.VISIBLE);
                binding.shimmerViewContainer.hideShimmer();

                if (db.getMealCount() > 0) {
                    binding.meal.setVisibility(View.VISIBLE);
                }

                if (db.getBaggageCount() > 0) {
                    binding.baggage.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText(message);
                }
            }

        } catch (Exception e) {
            // Any exception during setup, such as too few stored flights for get(1), is shown as a
            // popup with the exception message.
            Utils.showPopUpMessage(getContext(), "", e.getMessage());
        }

    }
}
