/*
 * Collects a sender mobile number, asks the server for that sender's details, and routes on the
 * reply: to customer creation, to an OTP dialog, or to the beneficiary screen. The number can be
 * typed, picked from the phone book, or tapped in the recent-sender list loaded from the local
 * database. proceed() reads enteredNumber, so validate() or onItemClick() must set it first, and
 * callFrom decides whether a plain success stores the number as a recent sender before navigating.
 * The OTP verify and resend calls reuse enteredNumber and the same stored credentials. While the
 * fragment is started, a sticky WalletEvent with isClosed set backs out of the screen.
 */
package com.android.b2b.billguru.retailer.walletdmt;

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
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.databinding.DmtekoLoginBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.dmteko.DMTEkoFragmentDirections;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoRecentSenderAdapter;
import com.android.b2b.billguru.retailer.dmteko.models.RecentSenders;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletDMTFragment extends BaseFragment implements DMTEkoRecentSenderAdapter.ItemSelect{
    private static final String TAG = "WalletDMT";
    private DmtekoLoginBinding binding;
    private AppPreference mPref;
    private ProgressDialog progressDialog;
    private String enteredNumber;
    /**
     * Replaced in onCreateView by the database list. insertIntoDatabase checks it against
     * enteredNumber so the same sender is not stored twice.
     */
    private List<RecentSenders> recentSenderList = new ArrayList<>();
    /**
     * Stays 0 for typed or picked numbers. onItemClick sets it to 2, and nothing in this class
     * sets it back to 0. On a plain success reply, 0 means store the number and then navigate,
     * while any other value navigates straight away.
     */
    private int callFrom = 0;
    private String otp_ref_id,otp;
    DMTEkoRecentSenderAdapter adapter;
    private DatabaseManager db;

    public WalletDMTFragment(){

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.ap(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        progressDialog = new ProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DmtekoLoginBinding.inflate(inflater);
        // The handler is initialised with the context before its static databaseManager is read
        // into db, which both the recent-sender load and insertIntoDatabase use.
        MyHandler.initializedInstance(getContext());
        MyHandler.getInstance();
        db = MyHandler.databaseManager;
        binding.proceed.setOnClickListener(view -> {
            if (validate()) {
                proceed();
            }
        });

        binding.phoneBook.setOnClickListener(view -> {
            showContactList();
        });
        registerTextWatcher();

       // Runs every time the view is created, so the permission flow can repeat when the user
       // returns to this screen.
       EnableRuntimePermission();

        adapter = new DMTEkoRecentSenderAdapter(getContext());
        binding.recentSendersRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The adapter calls back into onItemClick when a recent sender is tapped.
        adapter.setLisner(this);
        // Any exception while loading recent senders is ignored, and the recent section keeps its
        // layout default.
        try {
            recentSenderList = db.getRecentSender();
            // A null or empty list hides the whole recent section rather than showing an empty
            // list.
            if (recentSenderList == null || recentSenderList.size() <= 0){
                binding.recentLayout.setVisibility(View.GONE);
            }else {
                binding.recentLayout.setVisibility(View.VISIBLE);
                adapter.updateList(recentSenderList);
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){

        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("Bene fragm","I am called");
        // Registering here and unregistering in onStop means events arrive only while the screen
        // is started. Because onEvent is sticky, a sticky WalletEvent posted earlier is delivered
        // as soon as registration happens.
        EventBus.getDefault().register(this);

    }

    /*EVENT HANDLER*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(WalletEvent walletEvent) {
        // Only a closed event does anything: it backs out of this screen through the host
        // activity.
        if (walletEvent.isClosed){
            getActivity().onBackPressed();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        Log.d("Bene fragm","I am stoped");
        EventBus.getDefault().unregister(this);

    }

    private boolean validate() {
        Editable text = binding.mobileNumberEt.getText();
        // Fewer than 10 characters fails, sets an error and moves focus back to the field. Longer
        // input passes here, and only the text watcher flags it. Example: "98765" is rejected,
        // while "9876543210" is trimmed and saved to enteredNumber. The length is checked before
        // trimming.
        if (text == null || text.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
        enteredNumber = text.toString().trim();
        return true;
    }

    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any earlier error on every edit, so a validate() error disappears as soon
                // as the user types. The error is set again once the text passes 10 characters.
                binding.mobileNumberEt.setError(null);
                if(s.length() > 10){
                    binding.mobileNumberEt.setError("Please enter number");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void proceed() {
        // When offline, no request is made and no progress dialog is shown.
        if (Utils.isNetworkConnected(getActivity()) == false) {
            return;
        }
        mPref = AppPreference.getInstance(getActivity());
        showProgressDialog("Processing");
        // Sends the stored credentials along with enteredNumber, which must already have been set
        // by validate() or onItemClick().
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);
        map.put("RechargeType", "API");
        Call<JsonObject> call = RetrofitClient.getRetroFitService().GetUserDetails(map);
        Log.d("request", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // dismissProgressDialog is inherited and closes the dialog that showProgressDialog
                // opened. The local progressDialog is dismissed as well.
                progressDialog.dismiss();
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    Log.d(TAG, response.body().toString());
                    JsonObject res = response.body().getAsJsonObject();
                    // Status is compared case-insensitively. Any other status shows the server's
                    // Message field instead.
                    if (res.has("Status") && res.get("Status").getAsString().equalsIgnoreCase("Success")) {
                        // Only the first element of Data.Response is read. An empty array shows
                        // nothing and leaves the user on this screen.
                        JsonArray arr = res.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                        if (arr.size() > 0) {
                            JsonObject object = arr.get(0).getAsJsonObject();
                            try {
                                JsonObject re_msg = object.get("ResponseMessage").getAsJsonObject();
                                // Checks run in order. First, a nonzero status id with the
                                // "customer_id does not exist" message opens customer creation
                                // with the number. Next, status -1 with "Verification pending"
                                // opens the OTP dialog. Anything else counts as success. Example:
                                // status 1 with the not-exist text goes to creation; -1 with
                                // "Verification pending" opens the OTP dialog; 0 with any other
                                // text and callFrom 0 stores the sender and navigates.
                                if (re_msg.get("response_status_id").getAsInt() != 0 && re_msg.get("message").getAsString().equalsIgnoreCase("customer_id does not exist in system")) {
                                    Navigation.findNavController(getView()).navigate(DMTEkoFragmentDirections.actionDmtekofragmentToDmtekocreatecustomer(enteredNumber));
                                } else if(re_msg.get("response_status_id").getAsInt() == -1 && re_msg.get("message").getAsString().equalsIgnoreCase("Verification pending")){
                                    showOTPDialog();
                                }else if(callFrom == 0){
                                    insertIntoDatabase();

                                } else{
                                    Navigation.findNavController(getView()).navigate(DMTEkoFragmentDirections.actionDmtekoToDmtekobeneficiaryfragment(enteredNumber));

                                }
                            }catch (Exception e){
                                // Reached when ResponseMessage is not an object, for example a
                                // plain string, so the object cast throws. Only text equal to the
                                // maintenance string exactly as spelled here shows a popup; any
                                // other string shows nothing.
                                if (object.has("ResponseMessage") && object.get("ResponseMessage").getAsString().equalsIgnoreCase("Syestem down for maintenance")){
                                    Utils.showPopUpMessage(getContext(),"Error","System down for maintenance");
                                }
                            }
                        }
                    }else{
                        Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null,
                            "Could not fetch data");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                dismissProgressDialog();
                // A network failure shows the throwable's message and leaves the user on this
                // screen.
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    private void insertIntoDatabase() {
        // Adds the number only if no stored sender matches it case-insensitively. Navigation to
        // the beneficiary screen happens whether or not the insert ran.
        if (recentSenderList.size() > 0){
            boolean toBeAdd = true;
            for (int i = 0; i < recentSenderList.size(); i++){
                if (recentSenderList.get(i).getMobileNumber().equalsIgnoreCase(enteredNumber)){
                    toBeAdd = false;
                }
            }
            if (toBeAdd){
                db.AddRecentSender(new RecentSenders(enteredNumber));
            }
        }else if (recentSenderList == null || recentSenderList.size() == 0){
            db.AddRecentSender(new RecentSenders(enteredNumber));
        }
        Navigation.findNavController(getView()).navigate(DMTEkoFragmentDirections.actionDmtekoToDmtekobeneficiaryfragment(enteredNumber));

    }

    /*
     * OTP DIALOG
     */
    private void showOTPDialog() {
        // With no attached activity, no dialog is built.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // This local binding shadows the fragment's login binding, so the listeners below refer to
        // the dialog's own views.
        DmtVerifyOtpBinding binding;
        binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(),null,false);
        // Not cancelable by touching outside. It closes through closeBtn or through verifyOtp's
        // outcome.
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();

        binding.confirmOtp.setOnClickListener(v -> {
            try {
                String otp = binding.otpEt.getText().toString().trim();
                // Any non-empty OTP is sent, and its length is not checked.
                if (otp.length() > 0) {
                    verifyOtp(dialog, otp);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.resendOtp.setOnClickListener(view -> {
            if (Utils.isNetworkConnected(getActivity()) == false) {
                return;
            }
            // The button stays disabled until reSendOTP calls done(), which it does on every
            // server reply and every failure.
            binding.resendOtp.setEnabled(false);
            reSendOTP(() -> {
                binding.resendOtp.setEnabled(true);
            });
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field gives otpRoot the error style, and any text restores the normal
                // style.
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

        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Sends the typed OTP as Nos, together with the same credentials and enteredNumber used by
     * proceed().
     */
    private void verifyOtp(AlertDialog alertDialog, String otp) {
        if (Utils.isNetworkConnected(getActivity()) == false) {
            return;
        }
        showProgressDialog("Verifying OTP");
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);
        map.put("RechargeType", "API");

        map.put("Nos", otp);

        RetrofitClient.getRetroFitService().VerifyOTPDMT(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call,@NonNull Response<JsonObject> response) {
                Log.d("response*****",String.valueOf(response.body()));
                dismissProgressDialog();
                try {
                    if (response.isSuccessful()) {
                        // Any successful HTTP reply closes the OTP dialog before the body is
                        // parsed. A non-successful reply leaves the dialog open with no message.
                        alertDialog.dismiss();
                        JsonObject res = response.body();
                        if (res.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            JsonArray arr = res.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                            if (arr.size() > 0) {
                                JsonObject object = arr.get(0).getAsJsonObject();
                                JsonObject resp_mssg = object.get("ResponseMessage").getAsJsonObject();
                                String msg = resp_mssg.get("message").getAsString();

                                // Only status 0 with "Wallet opened successfully."
                                // (case-insensitive) reaches the beneficiary screen. Every other
                                // first message is shown as a popup.
                                if (resp_mssg.get("response_status_id").getAsInt() == 0 && resp_mssg.get("message").getAsString().equalsIgnoreCase("Wallet opened successfully.")){
                                    Navigation.findNavController(getView()).navigate(WalletDMTFragmentDirections.actionDmtekoToDmtekobeneficiaryfragment(enteredNumber));
                                }
                                else {
                                    Utils.showPopUpMessage(getActivity(), null, msg);
                                }

                            }
                        } else {
                            alertDialog.dismiss();
                            Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());
                        }
                    }
                } catch (Exception e) {
                    // Parsing errors, such as a missing field, close the dialog and show a generic
                    // message.
                    alertDialog.dismiss();
                    e.printStackTrace();
                    Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call,@NonNull Throwable t) {
                // The OTP dialog stays open on a network failure, so the user can retry.
                progressDialog.dismiss();
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Asks the server to resend the OTP for enteredNumber and shows either the server's first
     * message or an error. notifier.done() runs after every reply and every failure, but not when
     * the offline check returns early.
     */
    private void reSendOTP(EventNotifier notifier) {
        if (Utils.isNetworkConnected(getActivity()) == false) {
            return;
        }
        showProgressDialog("Sending otp");
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);
        map.put("RechargeType", "API");
        RetrofitClient.getRetroFitService().ResendOTPDMT(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject res = response.body();
                    try {
                        // Data must be a JSON object. Otherwise the fixed "Could not send OTP"
                        // message is shown.
                        if (res.has("Data") && res.get("Data").isJsonObject()) {
                            JsonArray arr = res.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                            if (arr.size() > 0) {
                                JsonObject object = arr.get(0).getAsJsonObject();
                                JsonObject resp_mssg = object.get("ResponseMessage").getAsJsonObject();
                                String msg = resp_mssg.get("message").getAsString();
                                Utils.showPopUpMessage(getActivity(), null, msg);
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
                notifier.done();
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                dismissProgressDialog();
                notifier.done();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }


    private void showContactList() {

        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picked contact comes back to onActivityResult under request code 32, the same code
        // used for the permission request.
        startActivityForResult(intent, 32);
    }

    public void EnableRuntimePermission() {
        // When the system reports that a rationale should be shown, only the toast appears and no
        // permission request is made on this call.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                getActivity(),
                Manifest.permission.READ_CONTACTS)) {
            Toast.makeText(getActivity(),
                    "CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{
                            Manifest.permission.READ_CONTACTS
                    }, 32);
        }
    }

    @Override
    public void onRequestPermissionsResult(int RC, String[] per, int[] PResult) {
        switch (RC) {
            case 32:
                // Only code 32 is handled, and only the first result entry is read.
                if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "Permission Granted, Now your application can access CONTACTS.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "Permission Canceled, Now your application cannot access CONTACTS.", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only a successful pick under code 32 is processed.
        if (reqCode == 32 && resultCode == Activity.RESULT_OK) {

            Uri contactData = data.getData();
            Cursor c = getActivity().getContentResolver().query(contactData, null, null, null, null);
            if (c.moveToFirst()) {
                String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String contactId = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // HAS_PHONE_NUMBER comes back as text, so it is parsed before comparing. Numbers
                // are read only when the contact has one and READ_CONTACTS is granted; otherwise
                // the field is left unchanged.
                if (Integer.valueOf(hasPhone) == 1 && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    // Every phone number of the contact is written to the field in turn, so the
                    // last one read is what remains.
                    while (phones.moveToNext()) {
                        String number = phones.getString(phones.
                                getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "");

                        // Spaces are removed first, then "+91" is stripped when a plus is present.
                        // Example: "+91 98765 43210" becomes "+919876543210" and then
                        // "9876543210".
                        if (number.contains("+")) {
                            number = number.replace("+91", "");
                        }
                        // This fires the text watcher but does not set enteredNumber. Proceed
                        // still has to pass through validate().
                        binding.mobileNumberEt.setText(number);

                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(String mobile) {
        enteredNumber = mobile;
        callFrom = 2;
        proceed();
    }
}
