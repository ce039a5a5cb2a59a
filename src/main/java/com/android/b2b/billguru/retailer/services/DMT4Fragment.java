/*
 * Looks up a money-transfer sender by mobile number and routes the user according to the server's
 * reply: sender details, registration, or an OTP dialog. onCreateView loads saved recent senders
 * from the local database into a list. Tapping one of them fills the field and runs the same
 * lookup as the proceed button. proceed() sends the stored credentials and the number to
 * validateSender. ResponseCode "1" opens either the OTP dialog or the details screen, and "2"
 * opens registration. The OTP dialog's buttons call verifyOtp and reSendOTP, which reuse
 * enteredNumber and the one shared progress dialog, so validate() or onItemClick must set
 * enteredNumber before any request.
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
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.Dmt4LayoutBinding;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoRecentSenderAdapter;
import com.android.b2b.billguru.retailer.dmteko.models.RecentSenders;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMT4Fragment extends BaseFragment implements DMTEkoRecentSenderAdapter.ItemSelect {

    private static final String TAG = "DMT4Fragment";
    private Dmt4LayoutBinding binding;
    private ProgressDialog progressDialog;
    private AppPreference mPref;
    /**
     * Set by validate() to the trimmed field text, or by onItemClick to the tapped number. Every
     * request body and insertIntoDatabase read it.
     */
    private String enteredNumber;
    private DatabaseManager db;
    private DMTEkoRecentSenderAdapter adapter;
    /**
     * Replaced by the rows from db.getRecentSender4() in onCreateView. It starts empty, so before
     * a load it counts as "no recent senders".
     */
    private List<RecentSenders> recentSenderList = new ArrayList<>();


    /**
     * logic is cross check after enter a no. in list.
     * if the entered no is already in list it will not insert it.
     * if its a new no it will insert it.
     */
    private void insertIntoDatabase(String senderId) {
        // Duplicates are found by comparing each stored mobile number with enteredNumber, ignoring
        // case, not with senderId. For example, if "9876543210" is already stored and entered
        // again, works becomes false and no row is added.
        if (recentSenderList.size() > 0) {
            boolean works = true;
            for (int i = 0; i < recentSenderList.size(); i++) {
                if (recentSenderList.get(i).getMobileNumber().equalsIgnoreCase(enteredNumber)) {
                    works = false;
                }
            }
            if (works) {
                db.AddRecentSender4(new RecentSenders(enteredNumber));
            }
        } else {
            if ((recentSenderList == null) || (recentSenderList.size() == 0))
                db.AddRecentSender4(new RecentSenders(enteredNumber));
        }
        // Navigation happens whether or not a row was added, carrying the entered number and the
        // remitter id from the server.
        Navigation.findNavController(binding.getRoot()).navigate(DMT4FragmentDirections.actionDMT4FragmentToDMT4DetailsFragment(enteredNumber, senderId));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.ap(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        // One dialog serves all three requests. Each request shows it through
        // showProcessingDialog, and each callback dismisses it.
        progressDialog = new ProgressDialog(getActivity());
    }


    /**
     * 0 means the number was typed. onItemClick sets it to 2, and proceed() saves the number to
     * recent senders only while it is 0, so a number picked from the list is not stored again.
     */
    private int callFrom = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = Dmt4LayoutBinding.inflate(inflater);
        binding.proceed.setOnClickListener(v -> proceed());

        adapter = new DMTEkoRecentSenderAdapter(getContext());
        binding.recentSendersRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registering this fragment as listener routes taps on recent senders to onItemClick.
        adapter.setLisner(this);

        // The handler is initialized before getInstance() is read, so databaseManager is available
        // to db.
        MyHandler.initializedInstance(getContext());
        db = MyHandler.getInstance().databaseManager;

        // If the load throws, the exception is caught, recentLayout keeps its layout-defined
        // visibility, and the screen still appears.
        try {
            recentSenderList = db.getRecentSender4();

            // A null or empty result hides the recent section. Only a non-empty list reaches the
            // adapter.
            if (recentSenderList == null) {
                binding.recentLayout.setVisibility(View.GONE);
            } else {
                if (recentSenderList.size() > 0) {
                    binding.recentLayout.setVisibility(View.VISIBLE);
                    adapter.updateList(recentSenderList);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.recentLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }

        registerTextWatcher();

        return binding.getRoot();
    }


    private void showProcessingDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    private void proceed() {
        // validate() both checks the field and sets enteredNumber, so it must run before the map
        // is built.
        if (validate()) {
            // When there is no connection, no request is made and no progress dialog is shown.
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
                    .validateSender(map)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            // Dismissed before any parsing, so the dialog closes on every reply. A
                            // reply without a success status does nothing more.
                            progressDialog.dismiss();
                            if (response.isSuccessful()) {
                                JsonObject responseBody = response.body();
                                String response_code = (responseBody != null && responseBody.has("ResponseCode") && !responseBody.get("ResponseCode").isJsonNull())
                                        ? responseBody.get("ResponseCode").getAsString() : "";
                                // ResponseCode "1" means the sender exists, "2" means the sender
                                // is unknown and must register, and any other value (or none, as
                                // with an empty body) is shown as a failure.
                                if (response_code.equalsIgnoreCase("1")){

                                    // Path Data → data → remitter → id gives the sender id. A
                                    // missing or wrongly typed node throws inside this callback.
                                    JsonObject responseData = responseBody.get("Data").getAsJsonObject();
                                    String status = responseData.get("status").getAsString();

                                    JsonObject responseStatusJson = responseData.get("data").getAsJsonObject();

                                    JsonObject remitterJson = responseStatusJson.get("remitter").getAsJsonObject();
                                    String senderId = remitterJson.get("id").getAsString();
                                    // The status text "OTP sent successfully" (case ignored) means
                                    // the remitter must confirm an OTP before continuing. Any
                                    // other status continues straight on.
                                    if (status.equalsIgnoreCase("OTP sent successfully")) {
                                        Utils.showMessage(getActivity(), "OTP Sent");
                                        showOTPDialog(senderId);
                                    } else {
                                        String senderMobileNo = remitterJson.get("mobile").getAsString();
                                        // A typed number (callFrom 0) is saved and then navigated
                                        // with. A number picked from the list navigates with the
                                        // mobile number the server returned.
                                        if (callFrom == 0) {
                                            insertIntoDatabase(senderId);
                                        }else {
                                            Navigation.findNavController(binding.getRoot()).navigate(DMT4FragmentDirections.actionDMT4FragmentToDMT4DetailsFragment(senderMobileNo, senderId));
                                        }
                                    }
                                    // The keyboard is hidden only on the ResponseCode "1" path.
                                    hideKeyboard(getActivity(), getView());
                                }else if (response_code.equalsIgnoreCase("2")){
                                    Navigation.findNavController(binding.getRoot()).navigate(DMT4FragmentDirections.actionDMT4FragmentToDMT4RegistrationFragment(enteredNumber));
                                }else {
                                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            progressDialog.dismiss();
                            // The popup shows the throwable's own message.
                            Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                        }
                    });
        }
    }

    private void showOTPDialog(String senderId) {
        // The reply that opens this dialog arrives asynchronously, so the fragment may already be
        // detached. Without an activity no dialog is built.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding binder = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        // Because the dialog cannot be cancelled, it closes only through closeBtn or a successful
        // verifyOtp.
        builder.setCancelable(false);
        builder.setView(binder.getRoot());

        final AlertDialog alertDialog = builder.create();

        binder.confirmOtp.setOnClickListener(v -> {
            try {
                String OTP = binder.otpEt.getText().toString().trim();
                // Any non-empty trimmed OTP is sent. Its length and characters are not checked
                // here.
                if (OTP.length() > 0) {
                    verifyOtp(alertDialog, OTP, senderId);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        binder.resendOtp.setOnClickListener(v -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            // The button stays disabled until reSendOTP signals completion, which prevents
            // overlapping resend requests.
            binder.resendOtp.setEnabled(false);
            reSendOTP(() -> {
                binder.resendOtp.setEnabled(true);
            });
        });

        binder.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty OTP field gets the error style, and any text restores the normal style.
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binder.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binder.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        binder.closeBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * The request carries the same entered number plus the remitter id as Sendercode and the OTP
     * the user typed.
     */
    private void verifyOtp(AlertDialog alertDialog, String OTP, String senderId) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProcessingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);
        map.put("Sendercode", senderId);
        map.put("OTP", OTP);
        RetrofitClient
                .getRetroFitService()
                .verifyOtpDMT(map)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            JsonObject responseBody = response.body();

                            // A null body or a missing ResponseCode or Remarks throws here and
                            // produces the generic "Something went wrong" popup.
                            try {
                                String responseCode = responseBody.get("ResponseCode").getAsString();

                                // Only code "1" closes the OTP dialog. Any other code shows
                                // Remarks and keeps the dialog open so the user can retry or
                                // resend.
                                if (responseCode.equalsIgnoreCase("1")) {
                                    Utils.showPopUpMessage(getActivity(), null, responseBody.get("Remarks").getAsString());
                                    alertDialog.dismiss();
                                } else {
                                    String message = responseBody.get("Remarks").getAsString();
                                    Utils.showPopUpMessage(getActivity(), null, message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showPopUpMessage(getActivity(), null,"Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                    }
                });
    }

    /**
     * The resend repeats the validateSender lookup for enteredNumber and shows the Data.status
     * text the server returns.
     */
    private void reSendOTP(EventNotifier eventNotifier) {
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
                .validateSender(map)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            JsonObject responseBody = response.body();
                            try {
                                JsonObject responseData = responseBody.get("Data").getAsJsonObject();
                                String status = responseData.get("status").getAsString();
                                Utils.showPopUpMessage(getActivity(), null, status);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                        }
                        // done() runs on every response path, including replies without a success
                        // status and parse errors, so the resend button is always re-enabled.
                        eventNotifier.done();
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        // The failure path also calls done(), before the popup.
                        eventNotifier.done();
                        Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                    }
                });
    }

    private boolean validate() {
        Editable number = binding.mobileNumberEt.getText();

        // The 10-character minimum counts the untrimmed text, and trimming happens only
        // afterwards. "9876543210" passes, while "987654321" (9 characters) sets the error and
        // moves focus to the field.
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
                // Uses the same 10-character threshold as validate(), so the field looks wrong
                // exactly when proceed() would reject it.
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

    @Override
    public void onItemClick(String senderNumber) {
        // Puts the tapped number in the text field, so proceed() validates and looks up that
        // number.
        binding.mobileNumberEt.setText(senderNumber);
        // proceed() runs validate(), which overwrites this with the trimmed text just placed in
        // the field.
        enteredNumber = senderNumber;
        // Setting callFrom to 2 makes a successful lookup skip the database insert and navigate
        // with the server's mobile number.
        callFrom = 2;
        proceed();
    }
}
