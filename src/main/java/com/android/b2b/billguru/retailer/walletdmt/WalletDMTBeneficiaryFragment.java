/*
 * Shows the money-transfer recipients saved for one sender mobile number in a three-column grid,
 * and runs the pay and delete flows for a chosen recipient. onCreateView reads the mobile number,
 * wires the buttons and adapter, and loads the list, and onResume loads it again. Paying goes in
 * order: the amount dialog in trasferAmount, the surcharge request in getRemitanceDetails, the
 * breakdown table in displayRemitanceDetails, a confirmation, payBeneficiary, and on success the
 * invoice screen. Deleting stores the recipient in selectedModel, asks for confirmation, calls the
 * delete request and reloads the list. EventBus registration runs from onStart to onStop, and one
 * shared progressDialog covers the network calls.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.Dmt4PaymentDialogLayoutBinding;
import com.android.b2b.billguru.databinding.DmtekoRecepientsListNewBinding;
import com.android.b2b.billguru.databinding.RemitanceDetailsDilogBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoBeneficiaryAdapterNew;
import com.android.b2b.billguru.retailer.dmteko.models.DMTEkoRecepients;
import com.android.b2b.billguru.retailer.flight.events.FilterClickEvent;
import com.android.b2b.billguru.retailer.walletdmt.model.SurchargeRespone;
import com.android.b2b.billguru.retailer.walletdmt.model.TransferAmountResponse;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter reports taps on a recipient card through the listener methods onValidateSelected,
 * onPaySelected and onDeleteSelected, which this fragment implements.
 */
public class WalletDMTBeneficiaryFragment extends BaseFragment implements DMTEkoBeneficiaryAdapterNew.DMT7BeneficiaryItemSelectListener {

    private static final String TAG = "WalletDMT";
    private ProgressDialog progressDialog;
    private String senderId;
    private String transId;
    /**
     * The sender mobile number from the navigation arguments. Every request sends it as MobileNo,
     * and it is passed to the history, add-recipient and customer-details screens; it stays null
     * if reading the arguments throws.
     */
    private String mobileNumber;
    /**
     * Set from the list response's remaining_limit_before_pan_required value whenever the
     * recipient list is non-empty.
     */
    private String mSenderName;
    private AppPreference mPref;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private Double latitude;
    private Double longitude;
    private static final int REQUEST_LOCATION = 21;
    private static final long MIN_TIME_BW_UPDATES = 1000 * 2;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private FusedLocationProviderClient mFusedLocationClient;
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private LocationManager nManager;
    private boolean isGPS = false;
    private FloatingActionButton details;
    private TextView add_user;
    private TextView emptyView;
    private RecyclerView recyclerView;
    LocationListener locationListenerGPS;

    /**
     * Inflated in onCreateView; all view access in this fragment goes through this binding.
     */
    DmtekoRecepientsListNewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DmtekoRecepientsListNewBinding.inflate(inflater);
        // Argument parsing errors are only printed, so the screen still opens and the requests go
        // out with a null mobile number.
        try {
            mobileNumber = WalletDMTBeneficiaryFragmentArgs.fromBundle(getArguments()).getMobile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAdapter = new DMTEkoBeneficiaryAdapterNew(getContext(), this);


        // Opens the history screen for the same mobile number. The back stack is popped to
        // nav_home, which itself is kept because inclusive is false.
        binding.history.setOnClickListener(view -> {
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.nav_home, false)
                    .build();
            Navigation.findNavController(binding.getRoot()).navigate(WalletDMTBeneficiaryFragmentDirections.actionDmtekobeneficiaryHistory(mobileNumber),navOptions);
        });

        // Three recipient cards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerViewRecipenets.setLayoutManager(layoutManager);

        // Opens the add-recipient dialog fragment with the sender number under the "mobile" key.
        binding.addUser.setOnClickListener(view -> {
            WalletDMTAddRecepient walletDMTAddRecepient = new WalletDMTAddRecepient();
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobileNumber);
            walletDMTAddRecepient.setArguments(bundle);
            walletDMTAddRecepient.show(getActivity().getSupportFragmentManager(), "Filter");
        });

        // Opens the customer-details dialog fragment, passing the mobile number under the same
        // "mobile" key.
        binding.details.setOnClickListener(view -> {
            WalletDMTCustomerDetails walletDMTCustomerDetails = new WalletDMTCustomerDetails();
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobileNumber);
            walletDMTCustomerDetails.setArguments(bundle);
            walletDMTCustomerDetails.show(getActivity().getSupportFragmentManager(), "Filter");
        });
        // The dialog must exist before any network callback or onStop runs, because they all call
        // dismiss or isShowing on it.
        progressDialog = new ProgressDialog(getContext());
        mPref = AppPreference.getInstance(getContext());
        binding.recyclerViewRecipenets.setAdapter(mAdapter);

        // First load of the list. onResume also calls fetchBeneficiaryList, so the screen's first
        // display sends this request twice.
        fetchBeneficiaryList();
        return binding.getRoot();
    }

    /**
     * Used by getRemitanceDetails and deleteBeneficiary; fetchBeneficiaryList never shows the
     * dialog, but it does dismiss it.
     */
    private void showProgressDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Switches between the empty message and the grid, then dismisses the progress dialog. For
     * example, (true, "No data") shows "No data" and hides the grid, while (false, ...) hides the
     * message and shows the grid.
     */
    private void showEmptyMessage(boolean Emptylist, String message) {
        binding.emptyMsg.setVisibility(Emptylist ? View.VISIBLE : View.GONE);
        binding.recyclerViewRecipenets.setVisibility(Emptylist ? View.GONE : View.VISIBLE);
        binding.emptyMsg.setText(message);
        progressDialog.dismiss();
    }

    /**
     * Same switch as the two-argument form but leaves the message text unchanged, so an empty list
     * shows whatever text the view last held.
     */
    private void showEmptyMessage(boolean Emptylist) {
        binding.emptyMsg.setVisibility(Emptylist ? View.VISIBLE : View.GONE);
        binding.recyclerViewRecipenets.setVisibility(Emptylist ? View.GONE : View.VISIBLE);

        progressDialog.dismiss();
    }

    private DMTEkoBeneficiaryAdapterNew mAdapter;

    @Override
    public void onStart() {
        super.onStart();
        Log.d("Bene fragm", "I am called");
        // Both subscriptions are sticky, so on registration EventBus delivers the last sticky
        // WalletEvent and FilterClickEvent at once, on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WalletEvent walletEvent) {
        if (walletEvent.isClosed) {
            getActivity().onBackPressed();
            EventBus.getDefault().unregister(this);
            // Re-post so that the next screen in the back stack closes as well
            EventBus.getDefault().post(new WalletEvent(true));


        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Bene fragm", "I am stoped");
        if (progressDialog.isShowing())
            dismissProgressDialog();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FilterClickEvent event) {
        if (event.isApplied()) {
            fetchBeneficiaryList();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Loads the recipients for mobileNumber using the stored user name and password. The expected
     * success shape is Status "Success", then Data.Response[0].ResponseMessage with
     * response_status_id 0 and data.recipient_list. Any other outcome shows the empty view, with a
     * server or fixed message where one is available.
     */
    private void fetchBeneficiaryList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserName", mPref.getUserName());
        hashMap.put("Password", mPref.getPassword());
        hashMap.put("RechargeType", "API");
        hashMap.put("MobileNo", mobileNumber);
        Call<JsonObject> call = RetrofitClient.getRetroFitService().RecipientsListWalletDMT(hashMap);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                Log.d(TAG, "" + response.body());
                try {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        // The Status check ignores case, so "success" and "SUCCESS" both pass.
                        if (jsonObject.get("Status").getAsString().equalsIgnoreCase("Success")) {

                            JsonObject json = jsonObject.get("Data").getAsJsonObject();
                            // A missing key or an empty Response array along this path throws and
                            // lands in the outer catch, which only dismisses the dialog and leaves
                            // the grid and empty message as they were.
                            JsonObject jsonObject1 = json.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject();
                            int ResId = jsonObject1.get("response_status_id").getAsInt();

                            // Only a response_status_id of 0 leads to the list; any other value
                            // shows that response's own message field.
                            if (ResId == 0) {
                                JsonObject json1 = jsonObject1.get("data").getAsJsonObject();
                                JsonArray array = json1.getAsJsonArray("recipient_list");
                                // When the recipient array is empty, the adapter is cleared and
                                // the empty-state view is shown.
                                if (array.size() > 0) {
                                    mSenderName = json1.get("remaining_limit_before_pan_required").getAsString();
                                    List<DMTEkoRecepients> returnItems = new ArrayList<>();
                                    for (int i = 0; i < array.size(); i++) {
                                        JsonObject obj = array.get(i).getAsJsonObject();
                                        // Each recipient is parsed in its own try, so a malformed
                                        // entry is skipped and the rest are still shown. For
                                        // example, if the second of three entries lacks "ifsc",
                                        // the grid shows two cards.
                                        try {
                                            DMTEkoRecepients item = new DMTEkoRecepients();
                                            item.setAccount(obj.get("account").getAsString());
                                            item.setIfsc(obj.get("ifsc").getAsString());
                                            item.setBank(obj.get("bank").getAsString());
                                            item.setRecipientMobile(obj.get("recipient_mobile").getAsString());
                                            item.setRecipientName(obj.get("recipient_name").getAsString());
                                            item.setRecipientId(obj.get("recipient_id").getAsInt());
                                            returnItems.add(item);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Replaces the adapter's whole list with the newly parsed one,
                                    // so recipients deleted on the server drop out.
                                    mAdapter.updateList(returnItems);
                                    showEmptyMessage(false);
                                    progressDialog.dismiss();
                                } else {
                                    mAdapter.updateList(new ArrayList<>());
                                    showEmptyMessage(true);
                                }
                            } else {
                                showEmptyMessage(true, jsonObject1.get("message").getAsString());
                            }

                        } else {
                            showEmptyMessage(true, jsonObject.get("message").getAsString());
                        }
                    } else {
                        showEmptyMessage(true, "Api response error");
                    }

                } catch (Exception e) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                showEmptyMessage(true, "Error in calling API");
            }
        });
    }

    @Override
    public void onValidateSelected(DMTEkoRecepients selectedModel) {

    }


    @Override
    public void onPaySelected(DMTEkoRecepients selectedModel) {
        try {
            trasferAmount(selectedModel);
        } catch (Exception e) {

        }

    }

    /**
     * Shows a non-cancelable dialog with the recipient's name, account and bank, plus an amount
     * field and an IMPS/NEFT choice. Submit asks for the surcharge breakdown. The dialog closes
     * only when getRemitanceDetails reports success and stays open on error, so the user can
     * change the amount and retry.
     */
    private void trasferAmount(DMTEkoRecepients selectedModel) {
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(getContext());
        AlertDialog dialog;
        Dmt4PaymentDialogLayoutBinding dialogBinding = Dmt4PaymentDialogLayoutBinding.inflate(getLayoutInflater(),null,false);
        alertDilog.setCancelable(false);
        alertDilog.setView(dialogBinding.getRoot());
        //Read data and set to dialog

        dialogBinding.name.setText(selectedModel.getRecipientName());
        dialogBinding.accountNo.setText(selectedModel.getAccount());
        dialogBinding.bankIfsc.setText(selectedModel.getBank());

        dialog= alertDilog.create();
        dialogBinding.payBeneficiary.setText("Submit");
        dialogBinding.payBeneficiary.setOnClickListener(view -> {
            // Hides the soft keyboard before any result dialog appears.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            String amount = dialogBinding.amountEt.getText().toString().trim();
            // A blank amount makes the click do nothing. Otherwise the trimmed text is sent as it
            // is, for example " 2500 " is sent as "2500".
            if (!TextUtils.isEmpty(amount)) {
                try {
                    if (!TextUtils.isEmpty(amount)) {
                        // Any state other than the IMPS option being checked sends NEFT.
                        String type = dialogBinding.modeImps.isChecked() ? "IMPS" : "NEFT";
                        dialogBinding.payBeneficiary.setEnabled(true);
                        // getRemitanceDetails returns without calling either callback when the
                        // context is gone or there is no network, so in those cases the dialog
                        // just stays open.
                        getRemitanceDetails(new ApiListener() {
                            @Override
                            public void onSuccess() {
                                dialog.dismiss();
                                dialogBinding.payBeneficiary.setEnabled(true);
                            }

                            @Override
                            public void onError() {
                                dialogBinding.payBeneficiary.setEnabled(true);
                            }
                        },amount, type, selectedModel);
                    } else {
                        dialogBinding.amountEt.setError("Enter valid amount.");
                        dialogBinding.amountEt.requestFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        dialogBinding.closeBtn.setOnClickListener(v-> dialog.dismiss());
        dialogBinding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Switches the amount field's container to the error style while it is empty and
                // back to normal once text is typed.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getContext(), dialogBinding.amountRoot);
                } else {
                    Utils.setNormalStyle(getContext(), dialogBinding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialog.show();
    }
    /**
     * Sends the transfer with the same field set as the surcharge request. It swaps the transfer
     * layout for the loading view and restores it on every failure path. On success it does not
     * restore the layout, because getDownloadTheInvoice leaves the screen. Nothing is sent when
     * the context is gone or there is no network.
     */
    final void payBeneficiary(ApiListener callback, String amount, String mode, DMTEkoRecepients selectedModel) {
        if (getContext() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getContext())) {
            return;
        }
        binding.loadingScreen.setVisibility(View.VISIBLE);
        binding.transferAmountLayout.setVisibility(View.GONE);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserName", mPref.getUserName());
        hashMap.put("Password", mPref.getPassword());
        hashMap.put("MobileNo", mobileNumber);
        hashMap.put("RechargeType", "API");
        // The recipient id is sent as text; the empty-string prefix turns the int into a String.
        hashMap.put("Id", "" + selectedModel.getRecipientId());
        hashMap.put("Amount", amount);
        hashMap.put("BankCode", "");
        hashMap.put("AccountNumber", selectedModel.getAccount());
        hashMap.put("Mobile", selectedModel.getRecipientMobile());
        hashMap.put("Type", mode);
        hashMap.put("IFSCCode", selectedModel.getIfsc());
        hashMap.put("CompanyName", selectedModel.getBank());
        hashMap.put("TmpStatus", "2");
        hashMap.put("ContactPerson", selectedModel.getRecipientName());


        Call<TransferAmountResponse> call = RetrofitClient.getRetroFitService().TransferAmount(hashMap);

        call.enqueue(new Callback<TransferAmountResponse>() {
            @Override
            public void onResponse(Call<TransferAmountResponse> call, Response<TransferAmountResponse> response) {
                Log.d("Response***", "" + response.body());
                try {
                    TransferAmountResponse res = response.body();
                    if (response.isSuccessful()) {
                        // A "Failure" status, in any case, shows the server message. Anything else
                        // counts as success and goes on to the invoice.
                        if (res.getStatus().equalsIgnoreCase("Failure")) {
                            // Backslashes are stripped from the server message before display, for
                            // example "Invalid\ account" becomes "Invalid account".
                            Utils.showPopUpMessage(getContext(), "Failure", res.getMessage().replace("\\", ""));
                            callback.onError();
                            binding.transferAmountLayout.setVisibility(View.VISIBLE);
                            binding.loadingScreen.setVisibility(View.GONE);
                            return;
                        } else {
                            List<com.android.b2b.billguru.retailer.walletdmt.model.DataItem> dataItems = response.body().getData();
                            // The callback runs before the invoice screen opens, so the caller's
                            // success handling happens while this fragment is still attached.
                            callback.onSuccess();
                            getDownloadTheInvoice(dataItems);
                        }
                    } else {
                        callback.onError();
                        binding.transferAmountLayout.setVisibility(View.VISIBLE);
                        binding.loadingScreen.setVisibility(View.GONE);
                        Utils.showPopUpMessage(getContext(), "Error", "Some thing wents wrong");
                    }
                } catch (Exception ex) {
                    callback.onError();
                    binding.transferAmountLayout.setVisibility(View.VISIBLE);
                    binding.loadingScreen.setVisibility(View.GONE);
                    Utils.showPopUpMessage(getContext(), "Error", ex.getMessage());
                }

            }

            @Override
            public void onFailure(Call<TransferAmountResponse> call, Throwable t) {
                callback.onError();
                binding.transferAmountLayout.setVisibility(View.VISIBLE);
                binding.loadingScreen.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the server for the surcharge breakdown of the chosen amount and mode, using the same
     * fields that payBeneficiary later sends. Each element of the Data array becomes one
     * SurchargeRespone row. When at least one row parses, the breakdown dialog opens and
     * callback.onSuccess runs.
     */
    private void getRemitanceDetails(ApiListener callback ,String amount, String type, DMTEkoRecepients deviceInformation) {
        if (getContext() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getContext())) {
            return;
        }
        // The dialog is dismissed first thing in onResponse, so every response path clears it.
        showProgressDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserName", mPref.getUserName());
        hashMap.put("Password", mPref.getPassword());
        hashMap.put("MobileNo", mobileNumber);
        hashMap.put("RechargeType", "API");
        hashMap.put("Id", "" + deviceInformation.getRecipientId());
        hashMap.put("Amount", amount);
        hashMap.put("BankCode", "");
        hashMap.put("AccountNumber", deviceInformation.getAccount());
        hashMap.put("Mobile", deviceInformation.getRecipientMobile());
        hashMap.put("Type", type);
        hashMap.put("IFSCCode", deviceInformation.getIfsc());
        hashMap.put("CompanyName", deviceInformation.getBank());
        hashMap.put("TmpStatus", "2");
        hashMap.put("ContactPerson", deviceInformation.getRecipientName());

        Call<JsonObject> call = RetrofitClient.getRetroFitService().RemittanceDetails(hashMap);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            // A "Success" response whose Data is missing, not an array or empty
                            // opens no dialog and calls neither callback, so the amount dialog
                            // stays open.
                            if (jsonObject.has("Data") && jsonObject.get("Data").isJsonArray()) {
                                JsonArray dataArray = jsonObject.get("Data").getAsJsonArray();
                                List<SurchargeRespone> returnItems = new ArrayList<>();
                                if (dataArray != null && dataArray.size() > 0) {
                                    for (int i = 0; i < dataArray.size(); i++) {
                                        SurchargeRespone item = new SurchargeRespone();
                                        JsonObject returnObj = dataArray.get(i).getAsJsonObject();
                                        // A row missing any of Id, Amount, CommAmt, CommValue or
                                        // Cost throws out of the whole loop into the catch below,
                                        // so no breakdown is shown.
                                        item.setSerialNo(returnObj.get("Id").getAsInt());
                                        item.setTransferAmount(returnObj.get("Amount").getAsDouble());
                                        item.setCommAmt(returnObj.get("CommAmt").getAsDouble());
                                        item.setCommValue(returnObj.get("CommValue").getAsString());
                                        item.setCost(returnObj.get("Cost").getAsDouble());

                                        returnItems.add(item);


                                    }
                                    if (returnItems.size() > 0) {
                                        // The same request map is passed on, so the breakdown
                                        // dialog and the payment read the values that were priced,
                                        // not the amount field again.
                                        displayRemitanceDetails(hashMap, returnItems, deviceInformation);
                                        callback.onSuccess();

                                    }
                                }
                            }
                        } else if (jsonObject.get("Status").getAsString().equalsIgnoreCase("Failure")) {
                            Utils.showPopUpMessage(getContext(), "Failure", jsonObject.get("Message").getAsString());
                        } else {
                            Utils.showPopUpMessage(getContext(), null, "Some thing wents wrong");
                        }
                    } else {
                        progressDialog.dismiss();
                        Utils.showPopUpMessage(getContext(), null, "Some thing wents wrong");
                        callback.onError();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Utils.showPopUpMessage(getContext(), null, e.getMessage());
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                callback.onError();
                Utils.showPopUpMessage(getContext(), null, t.getMessage());
            }
        });
    }

    /**
     * Builds a table with one row per surcharge item and shows totals of amount, commission and
     * cost. Pay closes this dialog, asks for confirmation and then calls payBeneficiary with the
     * map's Amount and the displayed Type.
     */
    private void displayRemitanceDetails(HashMap<String, String> map, List<SurchargeRespone> dataItems, DMTEkoRecepients deviceInformation) {
        AlertDialog.Builder alertDilog = new AlertDialog.Builder(getContext());
        AlertDialog dialog;
        RemitanceDetailsDilogBinding dialogBinding = RemitanceDetailsDilogBinding.inflate(getLayoutInflater(),null,false);
        alertDilog.setCancelable(false);
        alertDilog.setView(dialogBinding.getRoot());
        //Read data and set to dialog
        dialog = alertDilog.create();
        // The name, account, type and bank come from the request map, while the IFSC comes from
        // the recipient model.
        dialogBinding.name.setText(map.get("ContactPerson"));
        dialogBinding.accountNo.setText(map.get("AccountNumber"));
        dialogBinding.bankIfsc.setText(deviceInformation.getIfsc());
        dialogBinding.type.setText(map.get("Type"));
        dialogBinding.bankName.setText(map.get("CompanyName"));
        // A vertical container added to the table that holds every generated row and divider.
        LinearLayout dynamicLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dynamicLayout.setOrientation(LinearLayout.VERTICAL);
        dynamicLayout.setLayoutParams(scrollViewParams);

        dialogBinding.table.addView(dynamicLayout);
        // Column weights 0.5 (serial), 1 (amount), 1 (commission), 1 (cost) and 1.5 (commission
        // value) add up to 5, which matches each row's weightSum.
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        LinearLayout.LayoutParams tvParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        LinearLayout.LayoutParams tvParams3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);

        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        double totalTransfer = 0;
        double totalCost = 0;
        double totalCommission = 0;
        // Each item adds a five-column row and a divider, and its values go into the running
        // totals.
        for (int i = 0; i < dataItems.size(); i++) {
            com.android.b2b.billguru.retailer.walletdmt.model.SurchargeRespone dataItem = dataItems.get(i);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(5, 5, 5, 0);
            layout.setWeightSum(5);
            layout.setLayoutParams(mainParams);
            dynamicLayout.addView(layout);

            TextView orderDetailsTv = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            orderDetailsTv.setLayoutParams(tvParams2);
            orderDetailsTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // The serial number shown is the row's "Id" value from the response.
            orderDetailsTv.setText("" + dataItem.getSerialNo());
            layout.addView(orderDetailsTv);

            TextView qtyTv = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            qtyTv.setTextColor((getResources().getColor(R.color.text_color_primary)));
            qtyTv.setLayoutParams(tvParams);
            qtyTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            qtyTv.setText(String.format(dataItem.getTransferAmount() + ""));
            layout.addView(qtyTv);

            TextView prizeTv = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            prizeTv.setTextColor((getResources().getColor(R.color.text_color_primary)));
            prizeTv.setLayoutParams(tvParams);
            prizeTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            prizeTv.setText(String.format(dataItem.getCommAmt() + ""));
            layout.addView(prizeTv);

            TextView itemPriceTv = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            itemPriceTv.setTextColor((getResources().getColor(R.color.text_color_primary)));
            itemPriceTv.setLayoutParams(tvParams);
            itemPriceTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            itemPriceTv.setText(String.valueOf(String.valueOf("" + dataItem.getCost())));
            layout.addView(itemPriceTv);

            TextView total = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            total.setTextColor((getResources().getColor(R.color.text_color_primary)));
            total.setLayoutParams(tvParams3);
            total.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            total.setText(dataItem.getCommValue());
            layout.addView(total);

            // Totals are summed as doubles. For example, amounts 5000.0 and 2000.0 with costs 10.0
            // and 5.0 give 7000.0 and 15.0.
            totalTransfer += dataItem.getTransferAmount();
            totalCommission += dataItem.getCommAmt();
            totalCost += dataItem.getCost();


            // A 2-pixel orange divider is placed under each row.
            View view = new View(getContext());
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
            view.setLayoutParams(viewParams);
            view.setBackgroundColor(getResources().getColor(R.color.orange));
            dynamicLayout.addView(view);
        }

        // The doubles are shown through string concatenation, so whole values keep a trailing
        // ".0", for example "7000.0".
        dialogBinding.totalAmountValue.setText(totalTransfer + "");
        dialogBinding.totalCommAmt.setText(totalCommission + "");
        dialogBinding.totalCost.setText(totalCost + "");


        dialogBinding.payBeneficiary.setOnClickListener(v ->  {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The breakdown dialog is dismissed before the confirmation appears, so cancelling
                // the confirmation leaves neither dialog open.
                dialog.dismiss();
                Utils.showPopUpMessageWithCallback(getContext(), null, "Are you sure, you want to pay ?", new Utils.AlertDialogActionListener() {
                    @Override
                    public void onPositive() {
                        try {
                            // Amount comes from the request map, so it is exactly the value the
                            // surcharge was calculated for.
                            String amount = map.get("Amount");
                            if (!TextUtils.isEmpty(amount)) {
                                // Type is read back from the dialog's text view, which was filled
                                // from the map's "Type" entry.
                                String type = dialogBinding.type.getText().toString();
                                dialogBinding.payBeneficiary.setEnabled(false);
                                payBeneficiary(new ApiListener() {
                                    @Override
                                    public void onSuccess() {
                                        dialogBinding.payBeneficiary.setEnabled(true);
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onError() {
                                        dialogBinding.payBeneficiary.setEnabled(true);
                                    }
                                },amount, type, deviceInformation);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onNegative() {

                    }
                });
        } );
        dialogBinding.closeBtn.setOnClickListener(v->{
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Hands the transfer result list to the invoice activity under "response", with "callFrom" set
     * to "walletDMT". It then pops the fragment back stack and triggers back handling, so this
     * screen is left after the invoice opens.
     */
    private void getDownloadTheInvoice(List<com.android.b2b.billguru.retailer.walletdmt.model.DataItem> dataItems) {
        Bundle extras = new Bundle();
        // The cast needs the runtime list to be Serializable for putSerializable to accept it.
        extras.putSerializable("response", (Serializable) dataItems);
        Intent intent = new Intent(getContext(), WalletDMTInvoice.class);
        extras.putString("callFrom","walletDMT");
        intent.putExtras(extras);
        startActivity(intent);
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().onBackPressed();
    }

    /**
     * The recipient picked for deletion. It is kept here between the confirmation dialog and
     * deleteBeneficiary, and each delete tap overwrites it.
     */
    private DMTEkoRecepients selectedModel;

    @Override
    public void onDeleteSelected(DMTEkoRecepients selectedModel) {
        if (getContext() == null) {
            return;
        }
        this.selectedModel = selectedModel;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage("Are you sure want to delete this beneficiary? Once it is deleted it is no longer available.");
        alertDialog.setPositiveButton("Delete", (dialog, which) -> {
            deleteBeneficiary();
        });
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Sends the delete request for selectedModel. On a "Success" status it shows the first
     * response message, if there is one, and reloads the list. A non-success status shows nothing,
     * and an HTTP error shows a fixed popup.
     */
    private void deleteBeneficiary() {
        if (!Utils.isNetworkConnected(getContext())) {
            return;
        }
        // The progress dialog is dismissed at the start of both callbacks.
        showProgressDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserName", mPref.getUserName());
        hashMap.put("Password", mPref.getPassword());
        hashMap.put("MobileNo", mobileNumber);
        // The delete API takes the recipient id in the "Otp" field
        hashMap.put("Otp", "" + selectedModel.getRecipientId());
        hashMap.put("RechargeType", "API");

        Call<JsonObject> call = RetrofitClient.getRetroFitService().DeleteBeneficiary(hashMap);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject.get("Status").getAsString().equalsIgnoreCase("Success")) {
                        JsonArray jsonArray = jsonObject.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                        if (jsonArray.size() > 0) {
                            String status = jsonArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("message").getAsString();
                            Utils.showMessage(getContext(), status);
                        }

                        // The reload runs even when the Response array is empty, so the grid
                        // reflects the server state after any successful call.
                        fetchBeneficiaryList();
                    }
                } else {
                    Utils.showPopUpMessage(getContext(), "Error", "Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getContext(), null, "Check your internet or restart app. ");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchBeneficiaryList();
    }
}
