/*
 * Registers a new wallet money-transfer customer for a mobile number taken from the fragment's
 * navigation arguments, then runs OTP verification in a dialog. Tapping the add button validates
 * the name field and posts a registration request built from stored credentials. A specific
 * enrollment message in the reply opens a non-cancelable OTP dialog. Confirming there sends the
 * OTP with the same number and name, and a specific wallet-opened reply navigates onward with the
 * number. The resend button sends a separate request and stays disabled until that request
 * finishes. The binding, the number and the preference object set in the lifecycle methods are
 * read by the request methods.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.databinding.WalletDmtCreateCustomerBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dmteko.DMTEkoCreateCustomerArgs;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletDMTCreateCustomer extends BaseFragment {
    /**
     * Set in onCreateView and read later by register, validate, verifyOtp and the name watcher, so
     * those must only run while the view exists.
     */
    private WalletDmtCreateCustomerBinding binding;
    /**
     * Sent as MobileNo in the registration, verification and resend requests, and passed as the
     * mobile argument of the next screen.
     */
    private String enteredNumber;
    private AppPreference mPref;
    private ProgressDialog progressDialog;
    /**
     * A field map reused on every register tap: each tap overwrites the same five keys with
     * current values. verifyOtp and reSendOTP build their own local maps instead.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String otp_ref_id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the preference object and dialog exist before any listener
        // attached in onCreateView can fire.
        mPref = AppPreference.getInstance(getActivity());
        progressDialog = new ProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WalletDmtCreateCustomerBinding.inflate(inflater);
        // The number is parsed from the arguments with the args class of the dmteko package, so
        // the bundle has to follow that class's layout.
        enteredNumber = DMTEkoCreateCustomerArgs.fromBundle(getArguments()).getMobile();
        binding.header.setText("Create Customer");
        // Registered before the button listener so the name field switches to error style as soon
        // as it is emptied.
        registerTextWatcher();
        binding.addUser.setOnClickListener(this::register);
        return binding.getRoot();
    }

    private void showProcessingDialog(){
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }
    /**
     * Runs validate, the network check, the progress dialog and the request in that order. A reply
     * leads to the OTP dialog only through Status, then Data.Response[0].ResponseMessage, then
     * both the status id and message checks.
     */
    private void register(View v){
        if(validate()) {
            // When offline, no dialog is shown and no request is sent.
            if(!Utils.isNetworkConnected(getActivity()))
                return;
            showProcessingDialog();
            params.put("UserName", mPref.getUserName());
            params.put("Password", mPref.getPassword());
            params.put("RechargeType","API");
            params.put("MobileNo",enteredNumber);
            // The name is trimmed here, but validate checks the untrimmed text, so a name of only
            // spaces passes validation and is sent as an empty string.
            params.put("ContactPerson",binding.firstNameTv.getText().toString().trim());

            RetrofitClient.getRetroFitService().RegisterCustomer(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Dismissed first so every outcome below, including the caught exception,
                    // leaves the progress dialog closed.
                    progressDialog.dismiss();
                    if(response.isSuccessful()){
                        Log.d("response-------", response.body().toString());
                        JsonObject parent = response.body();
                        // Any missing key or unexpected JSON type in the chain below throws and
                        // ends in the generic popup.
                        try{
                            if(parent.get("Status").getAsString().equalsIgnoreCase("Success")){
                                JsonArray jsonArray = parent.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                                // With an empty Response array nothing is shown and the user stays
                                // on the form.
                                if(jsonArray.size() > 0){
                                    JsonObject ResponseMessageObj = jsonArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject();
                                    String message = ResponseMessageObj.get("message").getAsString();
                                    // Both checks must hold. A reply with status id 0 but any
                                    // other message text goes to the popup, and no OTP dialog
                                    // opens.
                                    if(ResponseMessageObj.get("response_status_id").getAsInt() == 0 &&
                                            ResponseMessageObj.get("message").getAsString().equalsIgnoreCase("Enrollment done. Verify customer using OTP.")){
                                        Utils.showMessageSnackBar(v, message);
                                        showOTPDialog();
                                    }else {
                                        Utils.showPopUpMessage(getActivity(), null, message);
                                    }
                                }
                            }else {
                                // On a non-success reply the Status value itself is shown as the
                                // message.
                                String message = parent.get("Status").getAsString();
                                Utils.showPopUpMessage(getActivity(), null, message);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                        }
                    }else{
                        // Any non-2xx HTTP reply shows this fixed text, whatever the body holds.
                        Utils.showPopUpMessage(getActivity(),null,"Could not send OTP");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.dismiss();
                    // Transport errors such as timeouts show the throwable's own message.
                    Utils.showPopUpMessage(getActivity(),null, t.getMessage());
                }


            });
        }
    }

    /**
     * Returns when detached from an activity, because the builder and inflater need one. The
     * dialog is non-cancelable, so only the close button or a finished verification closes it.
     */
    private void showOTPDialog(){
        if(getActivity() == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding dialogBinding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dialogBinding.confirmOtp.setOnClickListener(view -> {
            try{
                String otp = dialogBinding.otpEt.getText().toString().trim();
                // An empty or all-space OTP shows a prompt instead of sending. Otherwise the
                // dialog is handed on so verifyOtp can close it when the reply arrives.
                if(otp.length() > 0)
                    verifyOtp(dialog, otp);
                else Utils.showMessage(getActivity(), "Please valid OTP");
            }catch (Exception e){
                e.printStackTrace();
            }

        });
        dialogBinding.resendOtp.setOnClickListener(view -> {
            // The check comes before disabling the button, so when offline the button stays
            // enabled.
            if(!Utils.isNetworkConnected(getActivity()))
                return;
            dialogBinding.resendOtp.setEnabled(false);
            // Passed to reSendOTP so the request callbacks can re-enable the button without
            // holding the dialog binding.
            EventNotifier notifier = () -> {
                dialogBinding.resendOtp.setEnabled(true);
            };
            reSendOTP(notifier);
        });
        dialogBinding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Changes only the field's look; the confirm handler does its own length check.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), dialogBinding.otpRoot);
                else
                    Utils.setNormalStyle(getActivity(), dialogBinding.otpRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialogBinding.closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The OTP dialog is closed on every reply and failure, including a rejected OTP, so a retry
     * starts again from the add button.
     */
    private void verifyOtp(AlertDialog finalDialog, String otp){
        if(!Utils.isNetworkConnected(getActivity()))
            return;
        // Uses the progress helpers from BaseFragment, not the progressDialog field used by
        // register.
        showProgressDialog("Verifying OTP");
        HashMap<String, String> params = new HashMap<String,String>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo",enteredNumber);
        params.put("RechargeType","API");
        params.put("Nos",otp);
        // Unlike register, the name is sent untrimmed here.
        params.put("ContactPerson",binding.firstNameTv.getText().toString());
        RetrofitClient.getRetroFitService().VerifyOTPDMT(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null)
                    Log.d("response*****",response.body().toString());
                // Hides the dialog opened by showProgressDialog, as onFailure does too.
                dismissProgressDialog();
                try {
                    finalDialog.dismiss();
                    if(response.isSuccessful()) {
                            JsonObject parent = response.body();

                        // A non-success reply shows the Message field, where register shows
                        // Status.
                        if (parent.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            JsonArray jsonArray = parent.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                            if (jsonArray.size() > 0) {
                                JsonObject ResponseMessageObj = jsonArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject();
                                String message = ResponseMessageObj.get("message").getAsString();
                                // Navigates only when status id is 0 and the message matches the
                                // wallet-opened text, ignoring case. Any other first-entry message
                                // is shown in a popup.
                                if(ResponseMessageObj.get("response_status_id").getAsInt() == 0 &&
                                        ResponseMessageObj.get("message").getAsString().equalsIgnoreCase("Wallet opened successfully.")){
                                    NavController navController = Navigation.findNavController(getView());
                                    // enteredNumber becomes the mobile argument of the next
                                    // destination.
                                    NavDirections directions = WalletDMTCreateCustomerDirections.actionDmtekoregistrtionToDmtekofragment(enteredNumber);
                                    navController.navigate(directions);
                                }else{
                                    Utils.showPopUpMessage(getActivity(), null, message);
                                }
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, parent.get("Message").getAsString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Utils.showPopUpMessage(getActivity(),null,"Something went wrong");
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                finalDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Sends the device IP address instead of the name and RechargeType. The notifier runs on every
     * reply and failure, so the resend button is re-enabled either way.
     */
    private void reSendOTP(EventNotifier notifier){
        if(!Utils.isNetworkConnected(getActivity()))
            return;
        showProgressDialog("Sending otp");
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo",enteredNumber);
        params.put("IpAddress", Utils.getIPAddress(getContext()));
        RetrofitClient.getRetroFitService().ResendOTPDMT(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject parent = response.body();

                    try {
                        // Only the shape of Data is checked, not Status. The first entry's message
                        // is shown whether the resend worked or not.
                        if (parent.has("Data") && parent.get("Data").isJsonObject()){
                            JsonArray jsonArray = parent.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                            if(jsonArray.size() > 0){
                                JsonObject ResponseMessageObj = jsonArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject();
                                String message = ResponseMessageObj.get("message").getAsString();
                                Utils.showPopUpMessage(getActivity(), null, message);
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }

                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
                // Reached after every branch above, since the catch does not rethrow.
                notifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                notifier.done();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Requires only a non-empty name. The error goes on the input layout, and focus moves there so
     * the user sees it.
     */
    private boolean validate(){
        if(TextUtils.isEmpty(binding.firstNameTv.getText())){
            binding.firstNameRoot.setError("Please enter name.");
            binding.firstNameRoot.requestFocus();
            return false;
        }
        return true;
    }

    private void registerTextWatcher(){
        binding.firstNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.firstNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.firstNameRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
