/*
 * Collects a mobile number and first and last name, then registers a money-transfer sender in
 * three network steps. The process button runs validate and sends the details to
 * resendOtpRegistration, and a ResponseCode of "1" opens an OTP dialog that cannot be cancelled.
 * Confirming the OTP calls validateSender to look up the remitter id, then verifyOtpDMT with that
 * id and the OTP. On success the dialog closes, the app navigates to the details screen and the
 * form is cleared. Every request shares the enteredNumber field, which both validate and the
 * mobile number watcher write, and one ProgressDialog is reused for all calls.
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

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.Dmt4RegistrationFragmentBinding;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment's state is usable only after onCreate builds the preferences and dialog and
 * onCreateView assigns binding; the handlers read both.
 */
public class DMT4RegistrationFragment extends BaseFragment {

    private AppPreference mPref;
    private ProgressDialog progressDialog;
    private Dmt4RegistrationFragmentBinding binding;
    /**
     * The mobile number sent with every request. validate stores it trimmed, while the text
     * watcher overwrites it with the raw text on each edit, so whichever ran last decides its
     * value.
     */
    String enteredNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so both exist before any click handler can
        // show the dialog or read the saved credentials.
        mPref = AppPreference.getInstance(getActivity());
        progressDialog = new ProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Dmt4RegistrationFragmentBinding.inflate(inflater);
        // The handler reads the binding fields at click time, so it is wired only after inflate
        // has assigned binding.
        binding.process.setOnClickListener(v -> register());
        registerTextWatcher();
        return binding.getRoot();
    }

    /**
     * Every request shares this one dialog: a later call only resets the message and shows it
     * again, and each callback must dismiss it.
     */
    private void showProcessingDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    private void register() {
        // Validation runs before the network check, so field errors are reported even when
        // offline.
        if (!validate()) return;
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProcessingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);
        map.put("FName", binding.fisrtNameEt.getText().toString().trim());
        map.put("LName", binding.lastNameEt.getText().toString().trim());

        // Registration uses the same resendOtpRegistration call as the resend button, sending the
        // same five fields both times.
        RetrofitClient.getRetroFitService().resendOtpRegistration(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                // On a non-2xx response the progress dialog is only dismissed; no dialog or
                // message follows.
                if (response.isSuccessful()) {
                    JsonObject body = response.body();
                    // Only a ResponseCode of "1", compared ignoring case, counts as success. Any
                    // other code shows the server's Remarks text when present, or the generic
                    // message otherwise.
                    if (body.has("ResponseCode") && body.get("ResponseCode").getAsString().equalsIgnoreCase("1")) {
                        showOTPDialog();
                    } else if (body.has("Remarks")) {
                        Utils.showPopUpMessage(getActivity(), null, body.get("Remarks").getAsString());
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    private void showOTPDialog() {
        // The callback can arrive after the fragment is detached, when there is no activity to
        // build the dialog on.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // This local binding shadows the fragment's binding, so inside the dialog "binding" means
        // the OTP layout; the navigation below names the fragment's own binding.
        DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        // Back presses and outside taps cannot close it, so the close button is the only way out
        // without verifying.
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        binding.confirmOtp.setOnClickListener(view -> {
            try {
                String otp = binding.otpEt.getText().toString().trim();
                if (otp.length() > 0) {
                    // Disabled so a second tap cannot start another verification while one is
                    // running; both listener callbacks enable it again.
                    binding.confirmOtp.setEnabled(false);
                    proceedBeneficiaryCall(otp, new ApiListener() {
                        @Override
                        public void onSuccess() {
                            binding.confirmOtp.setEnabled(true);
                            dialog.dismiss();
                            // The registered number goes in as mobileNo; the sender id is not known here.
                            DMT4RegistrationFragmentDirections.ActionDMT4RegistrationFragmentToDMT4DetailsFragment action =
                                    DMT4RegistrationFragmentDirections.actionDMT4RegistrationFragmentToDMT4DetailsFragment(enteredNumber, "");
                            Navigation.findNavController(DMT4RegistrationFragment.this.binding.getRoot()).navigate(action);
                        }

                        @Override
                        public void onError() {
                            binding.confirmOtp.setEnabled(true);
                        }
                    });
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.resendOtp.setOnClickListener(v -> {
            // reSendOTP does no network check of its own, so the check is made here, before the
            // button is disabled.
            if (!Utils.isNetworkConnected(getActivity())) return;
            binding.resendOtp.setEnabled(false);
            // The EventNotifier enables the button again once the resend request has finished,
            // whatever the outcome.
            reSendOTP(() -> binding.resendOtp.setEnabled(true));
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the error style while the OTP box is empty and the normal style once it
                // holds a character.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Closing only dismisses the dialog; the form keeps its values, so pressing process again
        // starts a new registration.
        binding.closeBtn.setOnClickListener((v) -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Looks up the sender for enteredNumber and passes its remitter id to verifyOtp, which
     * finishes the chain. Once the request is sent, each failed outcome dismisses the progress
     * dialog and calls listener.onError.
     */
    private void proceedBeneficiaryCall(String enteredOtp, ApiListener listener) {
        // Runs validate again, which also stores the trimmed number in enteredNumber before the
        // request map reads it.
        if (!validate()) return;
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProcessingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);

        RetrofitClient.getRetroFitService().validateSender(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // A missing ResponseCode or remitter data is caught below and reported as an
                    // error.
                    try {
                        String responseCode = jsonObject.get("ResponseCode").getAsString();
                        if (responseCode.equalsIgnoreCase("1")) {
                            // The remitter id from the sender lookup is the sender code for OTP verification.
                            JsonObject dataObject = jsonObject.get("Data").getAsJsonObject();
                            JsonObject dataObj = dataObject.get("data").getAsJsonObject();
                            JsonObject remitterObject = dataObj.get("remitter").getAsJsonObject();
                            String senderCode = remitterObject.get("id").getAsString();
                            // The progress dialog stays up on this path. verifyOtp shows it again
                            // and dismisses it when its own request ends.
                            verifyOtp(listener, enteredOtp, senderCode);
                        } else {
                            if (jsonObject.has("Remarks")) {
                                Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                            } else {
                                Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                            }
                            progressDialog.dismiss();
                            listener.onError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        listener.onError();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                    }

                } else {
                    progressDialog.dismiss();
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                listener.onError();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });

    }

    /**
     * Last step of the chain: sends the OTP with the sender code and reads enteredNumber again, so
     * the number must be the same one used in the sender lookup.
     */
    private void verifyOtp(ApiListener listener, String enteredOtp, String senderCode) {
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProcessingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);
        map.put("Sendercode", senderCode);
        map.put("OTP", enteredOtp);

        RetrofitClient.getRetroFitService().verifyOtpDMT(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On a non-2xx response the listener reports an error, so the confirm button is
                // enabled again.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        String responseCode = jsonObject.get("ResponseCode").getAsString();
                        if (responseCode.equalsIgnoreCase("1")) {
                            // On code "1" the Remarks text must be present. If it is missing, this
                            // line throws before onSuccess and the catch reports an error instead.
                            Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                            // Called before the fields are cleared: clearing fires the mobile
                            // watcher, which sets enteredNumber to "", and onSuccess navigates
                            // with enteredNumber.
                            listener.onSuccess();
                            binding.mobileNumberEt.setText("");
                            binding.fisrtNameEt.setText("");
                            binding.lastNameEt.setText("");
                        } else {
                            // onError runs before the message is shown, so the confirm button is
                            // enabled again behind the pop-up.
                            listener.onError();
                            Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                    }
                } else {
                    listener.onError();
                    Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                listener.onError();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Asks the server to send the OTP again using the current form values. Unlike register, it
     * neither validates nor checks the network, and relies on its caller for that.
     */
    private void reSendOTP(EventNotifier notifier) {
        showProcessingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);
        map.put("FName", binding.fisrtNameEt.getText().toString().trim());
        map.put("LName", binding.lastNameEt.getText().toString().trim());

        RetrofitClient.getRetroFitService().resendOtpRegistration(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        // Remarks is shown whatever the ResponseCode is; if Remarks is missing,
                        // the catch shows a generic message.
                        String message = jsonObject.get("Remarks").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
                // Runs after both the 2xx and the non-2xx branches, and onFailure calls it too, so
                // the resend button is enabled again in every outcome.
                notifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                notifier.done();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Checks the number first and the names only once the number passes, stopping at the first
     * problem and focusing that field. Example: "98765" fails on the number even when the names
     * are empty, while "9876543210" with no first name fails on the first name. enteredNumber is
     * stored only on a full pass.
     */
    private boolean validate() {
        Editable enteredNumberET = binding.mobileNumberEt.getText();
        // The length test runs on the raw text, so surrounding spaces count toward the 10
        // characters.
        if (enteredNumberET != null && enteredNumberET.length() >= 10) {
            if (TextUtils.isEmpty(binding.fisrtNameEt.getText())) {
                binding.fisrtNameEt.setError("Please enter first name.");
                binding.fisrtNameEt.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(binding.lastNameEt.getText())) {
                binding.lastNameEt.setError("Please enter last name.");
                binding.lastNameEt.requestFocus();
                return false;
            }
            // Stored trimmed, replacing the raw value the watcher last wrote.
            enteredNumber = enteredNumberET.toString().trim();
        } else {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Adds live styling to the three inputs. The styles change only how the fields look and never
     * block submission, which is left to validate.
     */
    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 9 characters give the error style, and 10 or more give the normal
                // style, matching validate's minimum.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
                // Keeps enteredNumber in step with every edit, untrimmed.
                enteredNumber = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.fisrtNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.fisrtNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.fisrtNameRoot);
                }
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
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.lastNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.lastNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
