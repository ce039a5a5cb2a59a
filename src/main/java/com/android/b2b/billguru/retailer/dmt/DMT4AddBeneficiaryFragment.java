/*
 * Collects a beneficiary's first name, last name, account number and IFSC for a sender and submits
 * them to the addBeneficiary service. The sender id and mobile number come from the fragment
 * arguments. On a button press the form is validated, and a request carrying the stored user
 * credentials is sent asynchronously. The callback then dismisses the progress dialog, re-enables
 * the button and shows the server's remarks. Text watchers restyle each field's container as it
 * becomes empty or filled.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.databinding.Dmt4AddBeneficiaryBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMT4AddBeneficiaryFragment extends Fragment {

    private Dmt4AddBeneficiaryBinding binding;

    private ProgressDialog progressDialog;
    private AppPreference mPref;

    /**
     * Read from the "senderId" and "mobileNo" arguments; if they are missing, addBeneficiary
     * returns without sending.
     */
    private String senderId, mobileNumber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = Dmt4AddBeneficiaryBinding.inflate(inflater);

        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());

        // A missing arguments bundle throws here; the exception is caught and printed, leaving
        // both fields null.
        try {
            senderId = getArguments().getString("senderId");
            mobileNumber = getArguments().getString("mobileNo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Watchers are attached once, so the empty-field styling follows every later edit.
        registerTextWatcher();

        binding.addBeneficiary.setOnClickListener(v -> addBeneficiary());

        return binding.getRoot();
    }

    private void addBeneficiary() {
        // Each guard returns silently except validate, which marks the first empty field. No
        // message is shown for missing sender data or a lost network.
        if (!validate())
            return;

        if (TextUtils.isEmpty(senderId) || TextUtils.isEmpty(mobileNumber))
            return;

        if (!Utils.isNetworkConnected(getActivity()))
            return;

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        // Disabled so repeated taps cannot send the request again while one is in flight; both
        // callbacks re-enable it.
        binding.addBeneficiary.setEnabled(false);

        // Keys are the field names the service expects. Values are trimmed, but validate checked
        // only the untrimmed text, so a field holding only spaces is sent as an empty string.
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("SenderId", senderId);
        params.put("FName", binding.firstNameEt.getText().toString().trim());
        params.put("LName", binding.lastNameEt.getText().toString().trim());
        params.put("BeneAccountno", binding.accountNumberEt.getText().toString().trim());
        params.put("IFSC", binding.ifscEt.getText().toString().trim());

        RetrofitClient.getRetroFitService().addBeneficiary(params)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        progressDialog.dismiss();

                        // A non-successful HTTP status shows no message; the dialog is dismissed
                        // and the button re-enabled only.
                        if (response.isSuccessful()) {
                            JsonObject result = response.body();
                            try {
                                // A null body, or one lacking ResponseStatus or Remarks, throws
                                // into the catch below, which shows a generic message.
                                String status = result.get("ResponseStatus").getAsString();

                                // Status "1" counts as success, and the form is cleared for
                                // another entry. Clearing each field fires its watcher with empty
                                // text, so all four containers switch to the error style.
                                if (status.equalsIgnoreCase("1")) {
                                    binding.firstNameEt.setText("");
                                    binding.lastNameEt.setText("");
                                    binding.accountNumberEt.setText("");
                                    binding.ifscEt.setText("");
                                }

                                // Remarks are shown whether or not the status was success.
                                Utils.showPopUpMessage(getActivity(), null, result.get("Remarks").getAsString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                            }
                        }

                        binding.addBeneficiary.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        progressDialog.dismiss();
                        binding.addBeneficiary.setEnabled(true);

                        // Shows the throwable's message, which can be null.
                        Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                    }
                });
    }

    /**
     * Checks fields in form order and stops at the first empty one, setting its error text and
     * focusing it, so only one error shows at a time. Emptiness is the only test; account number
     * and IFSC formats are not checked.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(binding.firstNameEt.getText())) {
            binding.firstNameEt.setError("Please enter first name.");
            binding.firstNameEt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.lastNameEt.getText())) {
            binding.lastNameEt.setError("Please enter last name.");
            binding.lastNameEt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.accountNumberEt.getText())) {
            binding.accountNumberEt.setError("Please enter valid account number.");
            binding.accountNumberEt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.ifscEt.getText())) {
            binding.ifscEt.setError("Please enter valid IFSC Code");
            binding.ifscEt.requestFocus();
            return false;
        }

        return true;
    }

    private void registerTextWatcher() {
        binding.firstNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A length of zero switches the container to the error style, and any text
                // restores the normal style; the three watchers below repeat this rule for their
                // own fields.
                if (s.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.firstNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.firstNameRoot);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.lastNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.lastNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.lastNameRoot);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.accountNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.accountNumberRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.accountNumberRoot);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ifscEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.ifscRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.ifscRoot);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
