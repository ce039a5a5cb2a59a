/*
 * Shows the payment recipients saved for one sender mobile number and lets the user add, inspect,
 * delete or pay them. onCreateView reads the mobile number from the navigation arguments and calls
 * fetchBeneficiaryList. That method posts the stored credentials and the mobile number to the
 * recipient-list service and feeds the parsed entries to the adapter. The list is reloaded on each
 * resume, on an applied FilterClickEvent, and after a delete. Paying runs onPaySelected, then the
 * GPS check, then getLocation, then the trasferAmount dialog, then payBeneficiary. These steps
 * share the mobileNumber, latitude, longitude, selectedModel and progressDialog fields.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.Dmt4PaymentDialogLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoBeneficiaryAdapter;
import com.android.b2b.billguru.retailer.dmteko.models.DMTEkoRecepients;
import com.android.b2b.billguru.retailer.flight.events.FilterClickEvent;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;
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
 * The adapter reports row actions back through the listener methods onPaySelected,
 * onDeleteSelected and onValidateSelected.
 */
public class DMTEkoBeneficiaryFragment extends BaseFragment implements DMTEkoBeneficiaryAdapter.DMT7BeneficiaryItemSelectListener {
    private static final String TAG = "DMT7BeneficiaryFragment";
    private DMTEkoBeneficiaryAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * mobileNumber is the sender number taken from the "mobile" argument. It goes into every
     * request map and is passed to both bottom sheets under the same key.
     */
    private String mobileNumber,mSenderName;
    private ProgressDialog progressDialog;
    private AppPreference mPref;
    private LocationManager nManager;
    /**
     * latitude and longitude are filled by getLocation from the last GPS fix just before
     * trasferAmount opens. payBeneficiary is only reached through that dialog, so it always sees
     * the fix taken for the current payment.
     */
    private String latitude;
    private String longitude;
    /**
     * Request code passed to requestPermissions when fine location is missing.
     */
    private static final int REQUEST_LOCATION = 21;
    private TextView emptyView;
    private FloatingActionButton details;
    /**
     * Holds the recipient picked in onDeleteSelected until the confirmed deleteBeneficiary reads
     * its id.
     */
    private DMTEkoRecepients selectedModel;
    private TextView add_user;
    private String senderId;
    private String transId;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dmteko_recepient_list, container, false);
        mAdapter = new DMTEkoBeneficiaryAdapter(this);
        recyclerView = view.findViewById(R.id.recycler_view_recipenets);
        emptyView = view.findViewById(R.id.empty_msg);
        add_user = view.findViewById(R.id.add_user);
        details = view.findViewById(R.id.details);

        // Opens the add-recipient sheet for the current sender. The sheet receives the number
        // under the same "mobile" key this fragment reads.
        add_user.setOnClickListener(view1 -> {
            BottomSheetNavigationAddRecepient bottomSheetMore = new BottomSheetNavigationAddRecepient();
            final Bundle args = new Bundle();
            args.putString("mobile",mobileNumber);
            bottomSheetMore.setArguments(args);
            bottomSheetMore.show(getActivity().getSupportFragmentManager(), "Filter");
        });

        details.setOnClickListener(view1 -> {
            BottomSheetNavigatioCustomerDetails bottomSheetMore = new BottomSheetNavigatioCustomerDetails();
            final Bundle args = new Bundle();
            args.putString("mobile",mobileNumber);
            bottomSheetMore.setArguments(args);
            bottomSheetMore.show(getActivity().getSupportFragmentManager(), "Filter");
        });

        // The dialog has to exist before fetchBeneficiaryList, which shows it a few lines below.
        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        recyclerView.setAdapter(mAdapter);
        // fromBundle throws when "mobile" is missing or null, and reading a null arguments bundle
        // also fails. Any such exception is only printed, so mobileNumber stays null and the list
        // request still goes out with a null MobileNo.
        try {
            mobileNumber = DMTEkoBeneficiaryFragmentArgs.fromBundle(getArguments()).getMobile();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        fetchBeneficiaryList();

        return view;
    }

    private void showProgressDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Besides switching between the empty text and the list, this dismisses the progress dialog,
     * so every response path that calls it also closes the spinner.
     */
    private void showEmptyMessage(boolean showMsg) {
        emptyView.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showMsg ? View.GONE : View.VISIBLE);
        progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events are delivered only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onValidateSelected(DMTEkoRecepients item) {
    }

    /**
     * As a sticky subscriber, this receives the last posted FilterClickEvent again on every
     * registration in onStart. An applied event left in place therefore triggers a reload each
     * time the fragment starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FilterClickEvent event) {
        if (event.isApplied()) {
            fetchBeneficiaryList();
        }
    }

    /**
     * Returns silently, without showing the dialog, when the fragment has no activity or there is
     * no network. On first display it runs from onCreateView and again from onResume.
     */
    private void fetchBeneficiaryList() {
        if (getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> data = new HashMap<>();
        data.put("UserName",mPref.getUserName());
        data.put("Password",mPref.getPassword());
        data.put("IpAddress",Utils.getIPAddress(getContext()));
        data.put("UserCode", "YOUR_USER_CODE");
        data.put("MobileNo", mobileNumber);

        final Call<JsonObject> callService = RetrofitClient.getRetroFitService().RecipientsList(data);
        callService.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // The call counts as successful only when the body's "message" equals
                    // "Success", ignoring case. Any other message is shown in a popup and the
                    // empty view is displayed.
                    String status = jsonObject.get("message").getAsString();
                    if (status.equalsIgnoreCase("Success")) {
                        JsonObject result = jsonObject.get("data").getAsJsonObject();
                        mSenderName = result.get("remaining_limit_before_pan_required").getAsString();
                        JsonArray array = result.get("recipient_list").getAsJsonArray();
                        List<DMTEkoRecepients> recepientsList = new ArrayList<>();
                        // Each entry is parsed inside its own try block, so one record with a
                        // missing or mistyped field is dropped while the rest still load. For
                        // example, three entries where the second lacks "ifsc" show two rows.
                        for (int i = 0;i<array.size();i++){
                            JsonObject recepientsObject = array.get(i).getAsJsonObject();

                            try {
                                DMTEkoRecepients rc = new DMTEkoRecepients();
                                rc.setAccount(recepientsObject.get("account").getAsString());
                                rc.setIfsc(recepientsObject.get("ifsc").getAsString());
                                rc.setBank(recepientsObject.get("bank").getAsString());
                                rc.setRecipientMobile(recepientsObject.get("recipient_mobile").getAsString());
                                rc.setRecipientName(recepientsObject.get("recipient_name").getAsString());
                                rc.setRecipientId(recepientsObject.get("recipient_id").getAsInt());
                                recepientsList.add(rc);
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                        // An empty recipient_list still takes this branch, so the list view is
                        // shown with no rows rather than the empty message.
                        mAdapter.updateList(recepientsList);
                        showEmptyMessage(false);
                    }else {
                        showEmptyMessage(true);
                        Utils.showPopUpMessage(getActivity(),null, jsonObject.get("message").getAsString());
                    }
                } else {
                    // A non-2xx HTTP status lands here, independent of the body's message.
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(),null,"Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                showEmptyMessage(true);
                Utils.showPopUpMessage(getActivity(),null,"Check your internet or restart app. ");
            }
        });
    }

    /**
     * If the GPS provider is off, the user is only offered the settings screen and the payment
     * stops there. They have to tap pay again after enabling GPS.
     */
    @Override
    public void onPaySelected(DMTEkoRecepients item) {
        if (getActivity() == null) return;
        nManager = (LocationManager) getActivity().getSystemService( getContext().LOCATION_SERVICE );
        if ( !nManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            OnGPS();
        } else getLocation(item);
    }

    private void getLocation(DMTEkoRecepients rc) {
        // Requests permission whenever fine location is not granted, since the GPS provider needs
        // it. The permission result is not handled in this class, so the user has to tap pay again
        // after granting it.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // getLastKnownLocation returns the cached fix and gives null when none exists yet,
            // which leads to the toast below.
            Location location1 = nManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location1 != null) {
                double lattitude = location1.getLatitude();
                double longitude = location1.getLongitude();
                latitude = String.valueOf(lattitude);
                this.longitude = String.valueOf(longitude);
                if(!latitude.isEmpty() && !this.longitude.isEmpty()) {
                    trasferAmount(rc);
                }else {
                    Toast.makeText(getContext(),"Unable to find location.",Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(getContext(),"Unable to find location.",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Yes opens the system location
     * settings, and No just closes it.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Enable GPS").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds a non-cancelable payment dialog showing the recipient's name, account and bank. It
     * closes only through closeBtn or the success callback below.
     */
    private void trasferAmount(DMTEkoRecepients rc){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final Dmt4PaymentDialogLayoutBinding binding = Dmt4PaymentDialogLayoutBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        binding.name.setText(rc.getRecipientName());
        binding.accountNo.setText(rc.getAccount());
        binding.bankIfsc.setText(rc.getBank());
        final AlertDialog dialog = builder.create();
        // Pay first asks for confirmation. On yes, the amount is only checked for being non-blank,
        // not for being numeric. IMPS is chosen when modeImps is checked, and NEFT otherwise.
        binding.payBeneficiary.setOnClickListener(v -> {
            Utils.showPopUpMessageWithCallback(getActivity(), null, "Are you sure, you want to pay ?", new Utils.AlertDialogActionListener() {
                @Override
                public void onPositive() {
                    try {
                        String amount = binding.amountEt.getText().toString().trim();
                        if (!TextUtils.isEmpty(amount)) {
                            String transferMode = "";
                            if (binding.modeImps.isChecked()) transferMode = "IMPS";
                            else transferMode = "NEFT";
                            // The button stays disabled while the payment is pending, to block
                            // repeated taps. The listener re-enables it on error and dismisses the
                            // dialog on success.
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
                            }, amount, transferMode, rc.getRecipientId() + "");
                        } else {
                            binding.amountEt.setError("Enter valid amount.");
                            binding.amountEt.requestFocus();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onNegative() {

                }
            });
        });
        binding.closeBtn.setOnClickListener(v1 -> dialog.dismiss());

        // Restyles the amount box on every edit: error style when the field is empty, normal style
        // once it has text.
        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else Utils.setNormalStyle(getActivity(), binding.amountRoot);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
    }

    /**
     * Packs the transaction fields into a bundle, opens DmtEkoInvoiceActivity, then pops this
     * screen with onBackPressed. id and amount are always added, because their string forms are
     * never empty. msg and orderId are passed through Utils.getStatusMessage.
     */
    private void getDownloadTheInvoice(int id, String date, String transfermode, Double amount, String msg, String orderId) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(id + "")) bundle.putString("invoiceNumber", id + "");
        if (!TextUtils.isEmpty(date)) bundle.putString("date", date);
        if (!TextUtils.isEmpty(transfermode)) bundle.putString("mode", transfermode);
        if (!TextUtils.isEmpty(amount + "")) bundle.putString("amount", amount + "");
        if (!TextUtils.isEmpty(msg)) bundle.putString("message", Utils.getStatusMessage(msg));
        if (!TextUtils.isEmpty(orderId))
            bundle.putString("orderId", Utils.getStatusMessage(orderId));
        Intent intent = new Intent(getActivity(), DmtEkoInvoiceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().onBackPressed();
    }

    /**
     * Returns without effect when there is no activity or network. Otherwise it shows the progress
     * dialog and fills a request map with the credentials, sender number, recipient id, amount,
     * channel, timestamp and location.
     */
    final void payBeneficiary(final ApiListener listener, final String amount, final String mode, final String recipientId) {
        if (getActivity() == null) return;
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProgressDialog();
        HashMap<String, String> data = new HashMap<>();
        data.put("UserName", mPref.getUserName());
        data.put("Password", mPref.getPassword());
        data.put("MobileNo", mobileNumber);
        data.put("IpAddress",Utils.getIPAddress(getContext()));
        data.put("RecipientId",recipientId);
        data.put("Amount",amount);
        // The mode string maps to a channel code, matched ignoring case: "IMPS" becomes "2", and
        // anything else, such as "NEFT", becomes "1".
        if(mode.equalsIgnoreCase("IMPS")){
            data.put("Channel","2");
        }else {
            data.put("Channel","1");
        }
        // The timestamp is the device's current time in the pattern year-month-day
        // hour:minute:second.
        data.put("timestamp", DateFormatterUtils.formateDate(new Date(System.currentTimeMillis()),"yyyy-MM-dd HH:mm:ss"));
        // Coordinates are joined with a comma; latitude 12.5 and longitude 77.25 give
        // "12.5,77.25".
        data.put("LatLong",latitude + "," + longitude);
    }

    /**
     * The item is stored in selectedModel before the dialog opens, because the Delete button
     * callback reads the id from that field.
     */
    @Override
    public void onDeleteSelected(DMTEkoRecepients item) {
        if (getActivity() == null) return;
        selectedModel = item;
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure want to delete this beneficiary? Once it is deleted it is no longer available.");
        builder.setPositiveButton("Delete",
                (dialog, id) -> {
                    deleteBeneficiary();
                });
        builder.setNegativeButton("Cancel",
                (dialog, id) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Any 2xx response shows the server's message and reloads the list, whatever that message
     * says. Errors and failures leave the list as it was.
     */
    private void deleteBeneficiary() {
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProgressDialog();
        HashMap<String, String> data = new HashMap<>();
        data.put("UserName",mPref.getUserName());
        data.put("Password",mPref.getPassword());
        data.put("MobileNo", mobileNumber);
        data.put("RecipientId", "" + selectedModel.getRecipientId());
        data.put("IpAddress",Utils.getIPAddress(getContext()));
        final Call<JsonObject> callService = RetrofitClient.getRetroFitService().DeleteRecipient(data);
        callService.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    Utils.showMessage(getActivity(), jsonObject.get("message").getAsString());
                    fetchBeneficiaryList();
                } else {
                    Utils.showPopUpMessage(getActivity(),"Error","Api response issue.");
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(),null,"Check your internet or restart app. ");
            }
        });
    }

    /**
     * Reloads each time the fragment resumes, for example on returning from the GPS settings
     * screen or the invoice flow.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchBeneficiaryList();
    }
}
