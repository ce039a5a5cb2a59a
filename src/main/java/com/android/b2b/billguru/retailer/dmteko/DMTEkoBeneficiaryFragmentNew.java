/*
 * Shows the recipients saved for one sender mobile number in a three-column grid and lets the user
 * pay or delete a recipient. The mobile number comes from the navigation arguments.
 * fetchBeneficiaryList posts the stored credentials and that number, turns each JSON recipient
 * into a DMTEkoRecepients and passes the list to the adapter; it runs on creation, on every
 * resume, on an applied FilterClickEvent and after a delete succeeds. Paying needs the GPS flag
 * set and a location permission, then stores the device coordinates, opens an amount dialog and
 * sends the transfer with those coordinates. All requests share one progress dialog, which is
 * shown before each call and dismissed in its callbacks.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.Dmt4PaymentDialogLayoutBinding;
import com.android.b2b.billguru.databinding.DmtekoRecepientsListNewBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoBeneficiaryAdapterNew;
import com.android.b2b.billguru.retailer.dmteko.models.DMTEkoRecepients;
import com.android.b2b.billguru.retailer.dmteko.models.TransactionDetailResponse;
import com.android.b2b.billguru.retailer.flight.events.FilterClickEvent;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Constants;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.GpsUtils;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the adapter's selection listener, so pay, delete and validate taps on a
 * recipient card come back to the methods below.
 */
public class DMTEkoBeneficiaryFragmentNew extends BaseFragment implements DMTEkoBeneficiaryAdapterNew.DMT7BeneficiaryItemSelectListener {

    private static final String TAG = "DMTEko";
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 1000 * 2;
    private static final int REQUEST_LOCATION = 21;
    DmtekoRecepientsListNewBinding binding;
    private ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    private AppPreference mPref;
    private DMTEkoBeneficiaryAdapterNew mAdapter;
    private String mSenderName, senderId, transId;
    private TextView add_user, emptyView;
    private FloatingActionButton details;
    private String mobileNumber;
    /**
     * Coordinates set by getLocation just before the payment dialog opens; payBeneficiary sends
     * them as the "LatLong" value.
     */
    private Double latitude, longitude;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Filled by the shared locationCallback and by onRequestPermissionsResult, and kept apart from
     * latitude and longitude, which the payment request reads.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    /**
     * Recipient remembered by onDeleteSelected so the dialog's Delete button can call the
     * parameterless deleteBeneficiary; it must be set before that method runs.
     */
    private DMTEkoRecepients selectedModel;
    LocationListener locationListenerGPS;
    private LocationManager nManager;
    /**
     * Starts false and is set by the GpsUtils listener or by a successful GPS_REQUEST result;
     * onPaySelected refuses to continue while it is false.
     */
    private boolean isGPS = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DmtekoRecepientsListNewBinding.inflate(inflater);

        // If the arguments cannot be parsed, the exception is only printed and mobileNumber stays
        // null, and that null is then put into every request as "MobileNo".
        try {
            DMTEkoBeneficiaryFragmentNewArgs args = DMTEkoBeneficiaryFragmentNewArgs.fromBundle(getArguments());
            mobileNumber = args.getMobile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        // A high-accuracy request with a 10 second interval and a 5 second fastest interval, used
        // by both fallbacks that run when no last known location exists.
        locationRequest = com.google.android.gms.location.LocationRequest.create();
        locationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000); // 10 seconds
        locationRequest.setFastestInterval(5 * 1000); // 5 seconds

        // The listener reports whether GPS ended up enabled, and that result becomes the isGPS
        // gate for payments.
        new GpsUtils(getContext()).turnGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });

        // Records each reported location and unregisters itself inside the loop, so after the
        // first delivered batch no more updates reach this callback.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();

                    }
                    if (mFusedLocationClient != null) {
                        mFusedLocationClient.removeLocationUpdates(locationCallback);
                    }
                }
            }
        };
        mAdapter = new DMTEkoBeneficiaryAdapterNew(getContext(), DMTEkoBeneficiaryFragmentNew.this);
        binding.history.setOnClickListener(view -> {
            // Opens the history screen for the same sender mobile number.
            Navigation.findNavController(binding.getRoot()).navigate(DMTEkoBeneficiaryFragmentNewDirections.actionDmtekobeneficiaryHistory(mobileNumber));
        });
        // Three recipient cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerViewRecipenets.setLayoutManager(gridLayoutManager);
        // The add-recipient sheet gets the sender number under the key "mobile" and is shown with
        // the tag "Filter", as is the details sheet below.
        binding.addUser.setOnClickListener(view -> {
            BottomSheetNavigationAddRecepient bottomSheetNavigationAddRecepient = new BottomSheetNavigationAddRecepient();
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobileNumber);
            bottomSheetNavigationAddRecepient.setArguments(bundle);
            bottomSheetNavigationAddRecepient.show(getActivity().getSupportFragmentManager(), "Filter");
        });
        binding.details.setOnClickListener(view -> {
            BottomSheetNavigatioCustomerDetails bottomSheetNavigatioCustomerDetails = new BottomSheetNavigatioCustomerDetails();
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobileNumber);
            bottomSheetNavigatioCustomerDetails.setArguments(bundle);
            bottomSheetNavigatioCustomerDetails.show(getActivity().getSupportFragmentManager(), "Filter");
        });
        // The progress dialog and preferences must exist before fetchBeneficiaryList, which uses
        // both; since onResume also fetches, the first display requests the list twice.
        progressDialog = new ProgressDialog(getContext());
        mPref = AppPreference.getInstance(getContext());
        binding.recyclerViewRecipenets.setAdapter(mAdapter);
        fetchBeneficiaryList();

        return binding.getRoot();
    }

    private void showProgressDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Switches between the empty message and the grid and also dismisses the progress dialog, so
     * callers don't dismiss it separately.
     */
    private void showEmptyMessage(boolean show) {
        binding.emptyMsg.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.recyclerViewRecipenets.setVisibility(show ? View.GONE : View.VISIBLE);
        progressDialog.dismiss();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so events reach this fragment only while it
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery means the last posted FilterClickEvent is handed over again at each
     * registration, so an applied event reloads the list every time the fragment starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FilterClickEvent eventObj) {
        if (eventObj.isApplied()) {
            fetchBeneficiaryList();
        }
    }

    /**
     * Sends the user name, password, IP address and sender number, and fills the grid from
     * "data.recipient_list" when the top-level "message" equals "Success", ignoring case.
     */
    private void fetchBeneficiaryList() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("IpAddress", Utils.getIPAddress(getContext()));
        map.put("MobileNo", mobileNumber);
        Call<JsonObject> call = RetrofitClient.getRetroFitService().RecipientsList(map);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The body's "message" field is read directly; any value other than "Success"
                    // is shown in a popup together with the empty view.
                    JsonObject responseObj = response.body();
                    String message = responseObj.get("message").getAsString();
                    if (message.equalsIgnoreCase("Success")) {
                        JsonObject data = responseObj.get("data").getAsJsonObject();
                        // Stores the "remaining_limit_before_pan_required" value from the data
                        // object.
                        mSenderName = data.get("remaining_limit_before_pan_required").getAsString();
                        JsonArray data_recipient = data.get("recipient_list").getAsJsonArray();
                        List<DMTEkoRecepients> list = new ArrayList<>();
                        for (int i = 0; i < data_recipient.size(); i++) {
                            JsonObject obj = data_recipient.get(i).getAsJsonObject();
                            // Each recipient is parsed inside its own try block, so a bad entry is
                            // skipped without losing the rest: with three entries where the second
                            // lacks "ifsc" or has a non-numeric "recipient_id", two cards are
                            // shown.
                            try {
                                DMTEkoRecepients recipient = new DMTEkoRecepients();
                                recipient.setAccount(obj.get("account").getAsString());
                                recipient.setIfsc(obj.get("ifsc").getAsString());
                                recipient.setBank(obj.get("bank").getAsString());
                                recipient.setRecipientMobile(obj.get("recipient_mobile").getAsString());
                                recipient.setRecipientName(obj.get("recipient_name").getAsString());
                                recipient.setRecipientId(obj.get("recipient_id").getAsInt());
                                list.add(recipient);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The grid is shown even for an empty list, because
                        // showEmptyMessage(false) runs whatever the list size is.
                        mAdapter.updateList(list);
                        showEmptyMessage(false);
                    } else {
                        showEmptyMessage(true);
                        Utils.showPopUpMessage(getContext(), null, responseObj.get("message").getAsString());
                    }


                } else {
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getContext(), null, "Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                progressDialog.dismiss();
                showEmptyMessage(true);
                Utils.showPopUpMessage(getContext(), null, "Check your internet or restart app. ");
            }
        });
    }

    @Override
    public void onValidateSelected(DMTEkoRecepients recepient) {
    }

    @Override
    public void onPaySelected(DMTEkoRecepients data) {

        try {
            //Check gps is enable or not
            if (getContext() == null) return;
            if (!isGPS) {
                Toast.makeText(getContext(), "Please turn on GPS", Toast.LENGTH_SHORT).show();
                return;
            }
            getLocation(data);

        } catch (Exception e) {

        }

    }

    @Override
    public void onDeleteSelected(DMTEkoRecepients data) {

        if (getContext() == null) return;
        // Stored before the confirmation dialog so the Delete button knows which recipient to
        // remove.
        selectedModel = data;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure want to delete this beneficiary? Once it is deleted it is no longer available.");

        builder.setPositiveButton("Delete", (dialogInterface, i) -> {
            deleteBeneficiary();
        });

        builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // we have the permission
                    mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                        if (location != null) {
                            wayLatitude = location.getLatitude();
                            wayLongitude = location.getLongitude();
                        } else {
                            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        }
                    });

                } else {
                    Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Requests both location permissions and returns without paying when neither is granted.
     * Otherwise it uses the last known location, or, if that is null, a one-shot update whose
     * callback unregisters itself first and skips the transfer when the result is empty or the
     * fragment has lost its context.
     */
    private void getLocation(DMTEkoRecepients data) {

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, Constants.LOCATION_REQUEST);
        } else {

            mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    if (latitude != null) {
                        trasferAmount(data);
                    }
                } else {
                    mFusedLocationClient.requestLocationUpdates(locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            mFusedLocationClient.removeLocationUpdates(this);
                            if (locationResult == null || locationResult.getLastLocation() == null || getContext() == null) {
                                return;
                            }
                            latitude = locationResult.getLastLocation().getLatitude();
                            longitude = locationResult.getLastLocation().getLongitude();
                            trasferAmount(data);
                        }
                    }, null);

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for GPS_REQUEST changes the flag; every other result leaves isGPS as
        // it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.GPS_REQUEST) {
                isGPS = true; // turn on
            }
        }
    }

    /**
     * Builds a non-cancelable dialog, so only the close button or a successful payment dismisses
     * it; the dialog's own binding shadows the fragment's binding field.
     */
    private void trasferAmount(DMTEkoRecepients model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        Dmt4PaymentDialogLayoutBinding binding = Dmt4PaymentDialogLayoutBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());

        binding.name.setText(model.getRecipientName());
        binding.accountNo.setText(model.getAccount());
        binding.bankIfsc.setText(model.getBank());

        final AlertDialog dialog = builder.create();
        // Asks for confirmation first; on Yes, an empty amount shows an error on the field, and
        // otherwise the transfer is sent.
        binding.payBeneficiary.setOnClickListener(view -> {
            Utils.showPopUpMessageWithCallback(getContext(), null, "Are you sure, you want to pay ?", new Utils.AlertDialogActionListener() {
                @Override
                public void onPositive() {
                    try {
                        String amount = binding.amountEt.getText().toString().trim();
                        if (!TextUtils.isEmpty(amount)) {
                            // Mode is "IMPS" when that option is checked and "NEFT" otherwise;
                            // payBeneficiary turns it into a channel code.
                            String mode = binding.modeImps.isChecked() ? "IMPS" : "NEFT";
                            // The button stays disabled until the listener reports success or
                            // error, which blocks a second submit while the request is running.
                            binding.payBeneficiary.setEnabled(false);
                            payBeneficiary(new ApiListener() {
                                @Override
                                public void onSuccess() {
                                    dialog.dismiss();
                                    binding.payBeneficiary.setEnabled(true);
                                }

                                @Override
                                public void onError() {
                                    binding.payBeneficiary.setEnabled(true);
                                }
                            }, amount, mode, "" + model.getRecipientId());
                        } else {
                            binding.amountEt.setError("Enter valid amount.");
                            binding.amountEt.requestFocus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNegative() {

                }
            });
        });
        binding.closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // While the amount is empty the field gets the error style; once any character is typed it
        // goes back to the normal style.
        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getContext(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getContext(), binding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }

    /**
     * Returns without a request or a listener callback when there is no context or no network;
     * otherwise it posts the transfer, and its callbacks report to the listener and open the
     * invoice for the first result.
     */
    final void payBeneficiary(ApiListener listener, String amount, String mode, String id) {

        if (getContext() == null) return;
        if (!Utils.isNetworkConnected(getContext())) return;
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", mobileNumber);
        map.put("IpAddress", Utils.getIPAddress(getContext()));
        map.put("RecipientId", id);
        map.put("Amount", amount);
        // The channel is "2" for "IMPS" in any letter case and "1" for anything else, so "imps"
        // becomes "2" and "NEFT" becomes "1".
        if (mode.equalsIgnoreCase("IMPS")) {
            map.put("Channel", "2");
        } else {
            map.put("Channel", "1");
        }

        Date date = new Date(System.currentTimeMillis());
        // The timestamp is the current device time formatted as "yyyy-MM-dd HH:mm:ss".
        String date1 = DateFormatterUtils.formateDate(date, "yyyy-MM-dd HH:mm:ss");

        map.put("timestamp", date1);

        // The coordinates are joined with a comma in latitude-then-longitude order.
        map.put("LatLong", latitude + "," + longitude);
        Call<List<TransactionDetailResponse>> call = RetrofitClient.getRetroFitService().TransactionDetail(map);
        Log.d("Request----", call.request().toString());
        call.enqueue(new Callback<List<TransactionDetailResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionDetailResponse>> call, Response<List<TransactionDetailResponse>> response) {

                progressDialog.dismiss();
                try {
                    // A successful response with at least one item opens the invoice for the first
                    // item, and onSuccess is called even when the list is empty.
                    if (response.isSuccessful()) {
                        if (response.body().size() > 0) {
                            TransactionDetailResponse responseDetails = response.body().get(0);
                            getDownloadTheInvoice(responseDetails);
                        }
                        listener.onSuccess();
                    } else {
                        listener.onError();
                        progressDialog.dismiss();
                        Utils.showPopUpMessage(getContext(), null, response.message());
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Utils.showPopUpMessage(getContext(), null, e.getMessage());
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<List<TransactionDetailResponse>> call, Throwable t) {
                progressDialog.dismiss();
                listener.onError();
                Utils.showPopUpMessage(getContext(), null, t.getMessage());
            }
        });
    }

    /**
     * Passes the response as a Serializable under "response" and the marker "callFrom" = "dmtEko",
     * then triggers back navigation on the host activity, so this screen is left while the invoice
     * opens.
     */
    private void getDownloadTheInvoice(TransactionDetailResponse model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response", model);
        Intent i = new Intent(getContext(), DmtEkoInvoiceActivity.class);
        i.putExtra("callFrom", "dmtEko");
        i.putExtras(bundle);
        startActivity(i);
        getActivity().onBackPressed();
    }


    /**
     * Checks whether both fine and coarse location permissions are granted.
     */
    private boolean checkPermission() {
        // Requires both permissions, while getLocation goes ahead when either one is granted.
        int locationPermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        int locationPermission1 = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return locationPermission == PackageManager.PERMISSION_GRANTED && locationPermission1 == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Removes selectedModel for this sender. It returns silently when there is no network; when
     * the delete succeeds it shows the server's "message" and reloads the list.
     */
    private void deleteBeneficiary() {
        if (!Utils.isNetworkConnected(getContext())) return;
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", mobileNumber);
        map.put("RecipientId", "" + selectedModel.getRecipientId());
        map.put("IpAddress", Utils.getIPAddress(getContext()));

        Call<JsonObject> call = RetrofitClient.getRetroFitService().DeleteRecipient(map);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject responseObj = response.body();
                    Utils.showMessage(getContext(), responseObj.get("message").getAsString());
                    fetchBeneficiaryList();
                } else {
                    Utils.showPopUpMessage(getContext(), "Error", "Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getContext(), null, "Check your internet or restart app. ");
            }
        });
    }

    /**
     * The list is requested again each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchBeneficiaryList();
    }
}
