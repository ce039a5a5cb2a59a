/*
 * Runs the first step of a money transfer flow: the retailer types a sender mobile number, picks
 * one from contacts, or taps a recent sender, and the number is posted to the CustomerInformation
 * service. The reply's "message" text picks the next step: the customer creation screen, an OTP
 * dialog, saving the number as a recent sender, or the beneficiary screen. A second chain
 * (proceed1, showOTPDialog1, verifyOtp1, reSendOTP1) requests and checks an OTP for the retailer's
 * own stored mobile number instead. The fields enteredNumber, otp_ref_id and callFrom carry state
 * between these calls, so enteredNumber must be set by validate or onItemClick before proceed
 * runs.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.databinding.DmtekoLoginBinding;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's ItemSelect so that a tap on a recent sender row calls onItemClick with
 * that row's number.
 */
public class DMTEkoFragment extends BaseFragment implements DMTEkoRecentSenderAdapter.ItemSelect {
    private static final String TAG = "DMTEko";
    private DmtekoLoginBinding binding;
    /**
     * Set only by validate or onItemClick; every customer request and every navigation to the
     * create-customer or beneficiary screens reads it.
     */
    private String enteredNumber;
    /**
     * otp_ref_id is stored from the "OTP sent. Proceed with verification." reply in proceed and
     * sent back by verifyOtp, so that reply must arrive before the dialog's confirm button is
     * used.
     */
    private String otp_ref_id, otp;
    private DatabaseManager db;
    /**
     * Read once in onCreateView and used by insertIntoDatabase to skip duplicates; it is not
     * reloaded after a new sender is added.
     */
    private List<RecentSenders> recentSenderList = new ArrayList<>();
    DMTEkoRecentSenderAdapter adapter;
    /**
     * 0 means the number came through validate and a "Non-KYC active" reply saves it before
     * navigating; onItemClick sets 2, which navigates without saving.
     */
    private int callFrom = 0;

    /**
     * Kept apart from the base-class dialog that showProgressDialog and dismissProgressDialog
     * handle; several callbacks dismiss both.
     */
    private ProgressDialog progressDialog;
    private AppPreference mPref;


    /**
     * Builds the preference instance and the progress dialog before any view exists, because the
     * click handlers and network callbacks use both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.ap(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        progressDialog = new ProgressDialog(getActivity());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DmtekoLoginBinding.inflate(inflater);
        // MyHandler is initialized with the context before its static databaseManager field is
        // read into db.
        MyHandler.initializedInstance(getContext());
        MyHandler.getInstance();
        db = MyHandler.databaseManager;
        // proceed runs only after validate has stored the trimmed number in enteredNumber.
        binding.proceed.setOnClickListener(v -> {
            if (validate()) {
                proceed();
            }
        });

        binding.phoneBook.setOnClickListener(v -> showContactList());
        registerTextWatcher();
        // Asks for contact permission each time the view is created; the answer arrives in
        // onRequestPermissionsResult under request code 32.
        EnableRuntimePermission();

        adapter = new DMTEkoRecentSenderAdapter(getContext());
        binding.recentSendersRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Registers this fragment as the row listener, which routes taps to onItemClick.
        adapter.setLisner(this);
        // If getRecentSender throws, the exception is ignored, recentSenderList keeps its earlier
        // value and the section's visibility is left unchanged.
        try {
            recentSenderList = db.getRecentSender();
            // A null or empty list hides the recent senders section; otherwise the adapter gets
            // the loaded list.
            if (recentSenderList != null && recentSenderList.size() > 0) {
                binding.recentLayout.setVisibility(View.VISIBLE);
                adapter.updateList(recentSenderList);
                adapter.notifyDataSetChanged();
            } else {
                binding.recentLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        return binding.getRoot();
    }

    private void showProcessingDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Accepts any text of 10 or more characters, with no upper limit. Length is measured before
     * trimming, so "9876543210" passes while "98765" shows an error and takes focus.
     */
    private boolean validate() {
        Editable et = binding.mobileNumberEt.getText();
        if (et != null && et.length() >= 10) {
            enteredNumber = et.toString().trim();
            return true;
        } else {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
    }

    /**
     * Clears the error on every change and marks text longer than 10 characters; an 11-character
     * entry shows the error but still passes validate.
     */
    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                binding.mobileNumberEt.setError(null);

                if (s.length() > 10) {
                    binding.mobileNumberEt.setError("Please enter number");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns without sending anything when Utils reports no connection. Otherwise it posts the
     * stored credentials, enteredNumber and device IP, and branches on the reply's message.
     */
    private void proceed() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        mPref = AppPreference.getInstance(getActivity());
        showProgressDialog("Processing");
        HashMap<String, String> postData = new HashMap<>();
        postData.put("UserName", mPref.getUserName());
        postData.put("Password", mPref.getPassword());
        postData.put("MobileNo", enteredNumber);
        postData.put("IpAddress", Utils.getIPAddress(getContext()));

        Call<JsonObject> responseModelCall = RetrofitClient.getRetroFitService().CustomerInformation(postData);
        Log.d("request", responseModelCall.request().toString());
        responseModelCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                dismissProgressDialog();
                // An empty successful body is reported like an unsuccessful reply.
                if (response.isSuccessful() && response.body() != null) {
                    // Any exception thrown while reading fields or navigating below is caught and
                    // its text shown in a popup.
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    try {
                        // Messages are compared ignoring case. Both the "does not exist" reply and
                        // "Verification pending" open customer creation with the number as
                        // argument. A missing "message" key throws and ends up in the popup; an
                        // unrecognised message changes nothing but the log.
                        if (jsonObject.get("message").getAsString().equalsIgnoreCase("customer_id does not exist in system")) {
                            // Customer not registered yet
                            Navigation.findNavController(getView()).navigate(DMTEkoFragmentDirections.actionDmtekofragmentToDmtekocreatecustomer(enteredNumber));
                        } else if (jsonObject.get("message").getAsString().equalsIgnoreCase("Verification pending")) {
                            //OTP Not Verified
                            Navigation.findNavController(getView()).navigate(DMTEkoFragmentDirections.actionDmtekofragmentToDmtekocreatecustomer(enteredNumber));
                        } else if (jsonObject.get("message").getAsString().equalsIgnoreCase("This user does not exist")) {
                            // Retailer not onboarded, request OTP for own number
                            proceed1();
                        } else if (jsonObject.get("message").getAsString().equalsIgnoreCase("OTP sent. Proceed with verification.")) {
                            //OTP Not Verified
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            // Reads data.otp_ref_id before the dialog is shown, so verifyOtp can
                            // send it with the code the user types.
                            otp_ref_id = data.get("otp_ref_id").getAsString();
                            showOTPDialog();
                        } else if (jsonObject.get("message").getAsString().equalsIgnoreCase("Non-KYC active")) {
                            //Success Case
                            if (callFrom == 0) {
                                // With callFrom at 0 the number is saved first, and
                                // insertIntoDatabase then navigates to the beneficiary screen
                                // itself.
                                insertIntoDatabase();
                            } else {
                                Navigation.findNavController(getView()).navigate(DMTEkoFragmentDirections.actionDmtekoToDmtekobeneficiaryfragment(enteredNumber));
                            }

                        }
                    } catch (Exception e) {
                        Utils.showPopUpMessage(getActivity(), "", e.getMessage());
                    }
                    Log.d("responseCode======", response.toString());
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Does a case-insensitive linear scan of the loaded list and adds enteredNumber only when no
     * row matches. For example, with "9876543210" already listed, entering it again adds nothing.
     * It then always navigates to the beneficiary screen.
     */
    private void insertIntoDatabase() {
        if (recentSenderList.size() > 0) {
            boolean tempEntryFlag = true;
            for (int i = 0; i < recentSenderList.size(); i++) {

                if (recentSenderList.get(i).getMobileNumber().equalsIgnoreCase(enteredNumber)) {
                    tempEntryFlag = false;
                }
            }
            if (tempEntryFlag) {
                db.AddRecentSender(new RecentSenders(enteredNumber));
            }
        } else {
            // This branch handles the empty list, where the number is added with no scan.
            if ((recentSenderList == null) || (recentSenderList.size() == 0)) {
                db.AddRecentSender(new RecentSenders(enteredNumber));
            }
        }
        Navigation.findNavController(getView()).navigate(DMTEkoFragmentDirections.actionDmtekoToDmtekobeneficiaryfragment(enteredNumber));
    }

    /**
     * Builds a non-cancelable OTP dialog for the customer flow. Only the close button or a
     * successful HTTP reply in verifyOtp closes it. Returns early when the fragment is not
     * attached to an activity.
     */
    private void showOTPDialog() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding otpBinding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(otpBinding.getRoot());
        AlertDialog alertDialog = dialogBuilder.create();
        otpBinding.confirmOtp.setOnClickListener(v -> {
            try {
                // Any non-empty trimmed text is sent; length and digits are left to the server.
                String otp = otpBinding.otpEt.getText().toString().trim();
                if (otp.length() > 0) {
                    verifyOtp(alertDialog, otp);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        otpBinding.resendOtp.setOnClickListener(v -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            // The resend button stays disabled until reSendOTP calls the notifier from either
            // network callback, which turns it back on.
            otpBinding.resendOtp.setEnabled(false);

            reSendOTP(() -> otpBinding.resendOtp.setEnabled(true));
        });

        otpBinding.otpEt.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Empty input switches the field's container to the error style, and any text
                // switches it back to normal.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), otpBinding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), otpBinding.otpRoot);
                }

            }

            public void afterTextChanged(Editable s) {
            }
        });

        otpBinding.closeBtn.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }


    /**
     * Posts the code with otp_ref_id and the user code. "Wallet opened successfully" leads to the
     * beneficiary screen, and any other message is shown as a popup. A non-successful HTTP reply
     * shows nothing and leaves the dialog open.
     */
    private void verifyOtp(AlertDialog alertDialog, String otp) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Verifying OTP");
        HashMap<String, String> postData = new HashMap<>();
        postData.put("UserName", mPref.getUserName());
        postData.put("Password", mPref.getPassword());
        postData.put("MobileNo", enteredNumber);
        postData.put("UserCode", mPref.getUsercode());
        postData.put("IpAddress", Utils.getIPAddress(getContext()));
        postData.put("Otp", otp);
        postData.put("otpRefId", otp_ref_id);

        Call<JsonObject> responseModelCall = RetrofitClient.getRetroFitService().VerifyCustomerIdentity(postData);

        responseModelCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // The dialog is closed before the message is checked, so a rejected code also
                    // closes it and the user has to start again from proceed.
                    alertDialog.dismiss();
                    try {
                        if (jsonObject.get("message").getAsString().equalsIgnoreCase("Wallet opened successfully"))
                            Navigation.findNavController(getView()).navigate(DMTEkoFragmentDirections.actionDmtekoToDmtekobeneficiaryfragment(enteredNumber));
                        else {
                            Utils.showPopUpMessage(getActivity(), null, jsonObject.get("message").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // This dismisses both the field dialog and the base-class dialog opened by
                // showProgressDialog.
                progressDialog.dismiss();
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Requests a fresh OTP for enteredNumber and shows the server's message. The notifier runs in
     * both callbacks so the caller can re-enable its button.
     */
    private void reSendOTP(EventNotifier notifier) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog("Sending otp");
        HashMap<String, String> postData = new HashMap<>();
        postData.put("UserName", mPref.getUserName());
        postData.put("Password", mPref.getPassword());
        postData.put("MobileNo", enteredNumber);
        postData.put("IpAddress", Utils.getIPAddress(getContext()));

        Call<JsonObject> responseModelCall = RetrofitClient.getRetroFitService().ResendCustomerOTP(postData);

        responseModelCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        String message = jsonObject.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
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
     * Request code 32 is shared with the permission request; onActivityResult uses it to recognise
     * the contact pick.
     */
    private void showContactList() {
        Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactIntent, 32);
    }

    /**
     * When Android says a rationale should be shown, only a toast appears and no request is made
     * in that call; otherwise READ_CONTACTS is requested with code 32.
     */
    public void EnableRuntimePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
            Toast.makeText(getActivity(), "CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.READ_CONTACTS
            }, 32);
        }
    }

    @Override
    public void onRequestPermissionsResult(int RC, String[] per, int[] PResult) {
        switch (RC) {
            case 32:
                if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Permission Granted, Now your application can access CONTACTS.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "Permission Canceled, Now your application cannot access CONTACTS.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with code 32 is handled. The first row of the picked contact
        // supplies its id and has-phone flag, and phone rows are read only when that flag is 1 and
        // READ_CONTACTS is granted.
        if (requestCode == 32) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                Cursor cursor = getActivity().getContentResolver().query(contactData, null, null, null, null);
                if (cursor.moveToFirst()) {
                    String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String hasNumberOnContact = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    if (Integer.valueOf(hasNumberOnContact)==1 && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED){
                        // The selection matches phone rows whose contact id equals the picked
                        // contact's id, by concatenating the id into the query.
                        Cursor numberCursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "+contactId, null, null);
                        // Each phone row overwrites the field, so the contact's last number is the
                        // one that stays.
                        while (numberCursor.moveToNext()) {
                            String contactNumber = numberCursor.getString(numberCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Spaces are removed first, then "+91" when a plus sign is present:
                            // "+91 98765 43210" becomes "+919876543210" and then "9876543210".
                            contactNumber = contactNumber.replace(" ","");
                            if(contactNumber.contains("+")) contactNumber = contactNumber.replace("+91","");
                            binding.mobileNumberEt.setText(contactNumber);
                        }
                    }

                }
            }
        }
    }


    /**
     * Requests an OTP for the retailer's own mobile number from preferences, with the user name
     * also sent as UserID. It is reached when CustomerInformation replies "This user does not
     * exist".
     */
    private void proceed1() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        mPref = AppPreference.getInstance(getActivity());
        showProgressDialog("Processing");
        HashMap<String, String> postData = new HashMap<>();
        postData.put("UserName", mPref.getUserName());
        postData.put("Password", mPref.getPassword());
        postData.put("MobileNo", mPref.getMobileNumber());
        postData.put("IpAddress", Utils.getIPAddress(getContext()));
        postData.put("UserID", mPref.getUserName());

        Call<JsonObject> responseModelCall = RetrofitClient.getRetroFitService().RequestOTP(postData);
        Log.d("request", responseModelCall.request().toString());
        responseModelCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // A response_status_id of -1 marks the replies handled here. "Otp has been
                    // sent to the mobile" opens the second OTP dialog, "User Already verified"
                    // goes to onboarding, and the keyboard is hidden in either case.
                    if (jsonObject != null && jsonObject.has("response_status_id") && jsonObject.get("response_status_id").getAsInt() == -1) {
                        String message = jsonObject.get("message").getAsString();
                        if (message.equalsIgnoreCase("Otp has been sent to the mobile")) {
                            Utils.showMessage(getActivity(), "OTP Sent");
                            showOTPDialog1();
                        } else if (message.equalsIgnoreCase("User Already verified")) {
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_dmtEko_onBoard);
                        }
                        hideKeyboard(getActivity(), getView());
                    } else if (jsonObject != null && jsonObject.has("ResponseCode") && jsonObject.get("ResponseCode").getAsString().equalsIgnoreCase("2")) {

                    } else {
                        Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }


    /**
     * Same dialog layout and input handling as showOTPDialog, but confirm and resend go to
     * verifyOtp1 and reSendOTP1, which work on the retailer's own number.
     */
    private void showOTPDialog1() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding otpBinding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(otpBinding.getRoot());
        AlertDialog alertDialog = dialogBuilder.create();
        otpBinding.confirmOtp.setOnClickListener(v -> {
            try {
                String otp = otpBinding.otpEt.getText().toString().trim();
                if (otp.length() > 0) {
                    verifyOtp1(alertDialog, otp);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        otpBinding.resendOtp.setOnClickListener(v -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            otpBinding.resendOtp.setEnabled(false);
            reSendOTP1(() -> otpBinding.resendOtp.setEnabled(true));
        });

        otpBinding.otpEt.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), otpBinding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), otpBinding.otpRoot);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        otpBinding.closeBtn.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Posts the typed OTP for the retailer's number. A response_status_id of 0 closes the dialog
     * and opens service onboarding; any other value shows the server message and keeps the dialog
     * open for another try.
     */
    private void verifyOtp1(AlertDialog alertDialog, String otp) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Verifying OTP");
        HashMap<String, String> postData = new HashMap<>();
        postData.put("UserName", mPref.getUserName());
        postData.put("Password", mPref.getPassword());
        postData.put("MobileNo", mPref.getMobileNumber());
        postData.put("IpAddress", Utils.getIPAddress(getContext()));
        postData.put("UserID", mPref.getUserName());
        postData.put("OTP", otp);


        Call<JsonObject> responseModelCall = RetrofitClient.getRetroFitService().VerifyUserMobile(postData);

        responseModelCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        if (jsonObject.get("response_status_id").getAsInt() == 0) {
                            alertDialog.dismiss();
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_service_onBord);

                        } else {
                            Utils.showPopUpMessage(getActivity(), null, jsonObject.get("message").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Resends through the same RequestOTP endpoint that proceed1 uses, and calls the notifier in
     * both callbacks to re-enable the resend button.
     */
    private void reSendOTP1(EventNotifier notifier) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog("Sending otp");
        HashMap<String, String> postData = new HashMap<>();
        postData.put("UserName", mPref.getUserName());
        postData.put("Password", mPref.getPassword());
        postData.put("MobileNo", mPref.getMobileNumber());
        postData.put("IpAddress", Utils.getIPAddress(getContext()));
        postData.put("UserID", mPref.getUserName());

        Call<JsonObject> responseModelCall = RetrofitClient.getRetroFitService().RequestOTP(postData);

        responseModelCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        // The result is discarded, but reading "data" as an object throws when it
                        // is missing or not an object, so such a reply shows "Something went
                        // wrong." even when it carries a message.
                        jsonObject.get("data").getAsJsonObject();
                        String message = jsonObject.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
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


    @Override
    public void onItemClick(String mobileNumber) {
        enteredNumber = mobileNumber;
        callFrom = 2;
        proceed();
    }
}
