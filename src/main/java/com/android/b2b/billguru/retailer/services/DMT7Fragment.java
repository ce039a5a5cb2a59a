/*
 * Looks up a sender by mobile number for the DMT7 service using the same layout as DMT4Fragment,
 * without recent senders or an OTP step. proceed() checks the field with validate(), which also
 * sets enteredNumber, then sends the stored credentials and the number to validateSenderDMT7.
 * ResponseStatus "1" opens the details screen with the msisdn from the reply. "2" opens
 * registration with the entered number. Any other value shows the server's Remarks.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.Dmt4LayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMT7Fragment  extends BaseFragment {

    private static final String TAG = "DMT7Fragment";
    /**
     * Reuses the DMT4 layout binding, so the field and button ids match those of DMT4Fragment.
     */
    private Dmt4LayoutBinding binding;
    private ProgressDialog progressDialog;
    private AppPreference mPref;
    /**
     * Set only by validate(). The request body and the registration navigation read it.
     */
    private String enteredNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.ap(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        progressDialog = new ProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = Dmt4LayoutBinding.inflate(inflater);

        binding.proceed.setOnClickListener(v -> proceed());
        registerTextWatcher();

        return binding.getRoot();
    }

    private void showProcessingDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    private void proceed() {
        if (validate()) {
            // Offline, no request is made and the progress dialog is never shown.
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            showProcessingDialog();
            Map<String, String> map = new HashMap<>();
            map.put("UserName", mPref.getUserName());
            map.put("Password", mPref.getPassword());
            map.put("MobileNo", enteredNumber);
            RetrofitClient
                    .getRetroFitService()
                    .validateSenderDMT7(map)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            progressDialog.dismiss();
                            if (response.isSuccessful()) {

                                JsonObject responseBody = response.body();
                                // Remarks is read defensively for the error popup only. A null
                                // body or a missing ResponseStatus leads to that popup.
                                String remarks = "";
                                if (responseBody != null && responseBody.has("Remarks") && !responseBody.get("Remarks").isJsonNull()) {
                                    // Appending to the empty string leaves exactly the Remarks
                                    // text.
                                    remarks = remarks + responseBody.get("Remarks").getAsString();
                                }else {
                                    // Used when the body or its Remarks is missing or null.
                                    remarks = "Api response issue.";
                                }

                                // This service reports its result under ResponseStatus, not
                                // ResponseCode as in DMT4Fragment.
                                String response_code = (responseBody != null && responseBody.has("ResponseStatus") && !responseBody.get("ResponseStatus").isJsonNull())
                                        ? responseBody.get("ResponseStatus").getAsString() : "";
                                if (response_code.equalsIgnoreCase("1")){

                                    JsonObject responseData = responseBody.get("Data").getAsJsonObject();
                                    // The number passed on is the msisdn from the server's Data
                                    // object, not the typed text.
                                    String mobileNO = responseData.get("msisdn").getAsString();

                                    // Passes an empty string as the first argument and the
                                    // server's msisdn as the second.
                                    Navigation.findNavController(binding.getRoot()).navigate(
                                            DMT7FragmentDirections.actionDMT7FragmentToDMT7DetailsFragment("",mobileNO));

                                }else if (response_code.equalsIgnoreCase("2")){

                                    Navigation.findNavController(binding.getRoot()).navigate(
                                            DMT7FragmentDirections.actionDMT7FragmentToDMT7RegistrationFragment(enteredNumber));

                                }else {
                                    Utils.showPopUpMessage(getActivity(), null, remarks);
                                }
                                // Runs for every reply with a success status, whichever branch was
                                // taken, including after navigating.
                                hideKeyboard(getActivity(), getView());
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            progressDialog.dismiss();
                            // Shows a fixed message instead of the throwable's own text.
                            Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");

                        }
                    });

        }
    }


    private boolean validate() {
        Editable number = binding.mobileNumberEt.getText();

        // The 10-character minimum counts untrimmed text. For example, "9876543210" passes and
        // nine characters fail with an error and focus on the field.
        if ((number == null) || (number.length() < 10)) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
        enteredNumber = number.toString().trim();
        return true;
    }

    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same 10-character threshold as validate(), so the error style matches
                // what proceed() would reject.
                if (charSequence.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
