/*
 * Runs the sign-in screen. It reads a user name and password, sends them to NetworkApi.login
 * together with a device id and a Firebase installation token, and routes the user according to
 * the string the server returns. Login acts as the SuccessListener for that request. showProgress
 * locks the form while a request is in flight, and onSuccess and onError unlock it. A "Retailer"
 * or "Master" result opens that dashboard as a fresh task. A "verifyOtp" result forwards the
 * credentials to VerifyOtpActivity.
 */
package com.android.b2b.billguru.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.BaseActivity;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.LoginActivityBinding;
import com.android.b2b.billguru.master.DashBoardActivity;
import com.android.b2b.billguru.master.fragments.ForgetPasswordActivity;
import com.android.b2b.billguru.master.fragments.JoinUsActivity;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements NetworkApi.SuccessListener {
    private static final String TAG = "LoginActivity";
    private LoginActivityBinding binding;
    private ProgressDialog progressDialog;
    private String androidId;
    /**
     * Starts with a fixed value and is replaced when the Firebase token arrives. If login is
     * tapped before that, the fixed value is what gets sent.
     */
    private String deviceToken = "xcih687854vgcvgyt877yz";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity);

        progressDialog = new ProgressDialog(this);

        try {
            // The value read here is later sent to the server as IMEINO and passed on to the OTP
            // screen.
            androidId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            reisterTextWatcher();

            binding.login.setOnClickListener(view->login());

            binding.joinUs.setOnClickListener(view->startActivity(new Intent(this, JoinUsActivity.class)));

            binding.forgetPassword.setOnClickListener(view->startActivity(new Intent(this, ForgetPasswordActivity.class)));

            // getToken(true) forces a fresh installation token. Tying the listener to this
            // activity removes it when the activity stops, so a token that arrives later is not
            // stored.
            FirebaseInstallations.getInstance().getToken(true).addOnSuccessListener(this, new OnSuccessListener<InstallationTokenResult>() {
                @Override
                public void onSuccess(InstallationTokenResult installationTokenResult) {
                    deviceToken = installationTokenResult.getToken();
                }
            });
        }catch (Exception e){
            // Any failure during setup is logged to Crashlytics and the screen stays up. Listeners
            // registered before the failing step remain active.
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }
    }

    private void reisterTextWatcher() {
        binding.username.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }
        });
    }

    private void login(){
        // The network check runs first, so no field errors are shown while offline. Both checks
        // must pass before the form is locked.
        if (Utils.isNetConnectedWithMessage(this) && validate()){
            showProgress();
            Map<String, String> map = new HashMap<>();
            // Values are trimmed before sending, but validate checks the raw length. Input made
            // only of spaces therefore passes validation and is sent as an empty string.
            map.put("UserName", binding.username.getText().toString().trim());
            map.put("Password", binding.password.getText().toString().trim());
            map.put("IMEINO", androidId);
            // TextUtils.isEmpty covers both null and empty, so the map never gets a null DeviceID.
            map.put("DeviceID", (!TextUtils.isEmpty(deviceToken))? deviceToken: "dummy_value");
            NetworkApi.login(this, map, this);
        }
    }

    @Override
    public void onSuccess(String valuse) {
        // The server reply can arrive after the activity is destroyed, and touching the binding or
        // starting an activity then is skipped.
        if (isDestroyed()){
            return;
        }
        hideProgress();
        Intent intent = null;
        // Only the three strings below lead anywhere. Any other value leaves intent null, so the
        // form is unlocked and nothing else happens.
        switch (valuse){
            case "Retailer":
                intent = new Intent(this, RetailerDashBoardActivity.class);
                // Clearing the task removes the login screen from the back stack, so back from the
                // dashboard exits the app instead of returning here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case "Master":
                intent = new Intent(this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case "verifyOtp":
                intent = new Intent(this, VerifyOtpActivity.class);
                // The OTP screen resends these trimmed credentials and the device id with the
                // code, because it has no other way to get them.
                intent.putExtra("userName", binding.username.getText().toString().trim());
                intent.putExtra("password", binding.password.getText().toString().trim());
                intent.putExtra("androidId", androidId);
                break;
        }
        if (intent != null){
            startActivity(intent);
        }
    }

    @Override
    public void onError(String value) {
        if (isDestroyed()){
            return;
        }
        hideProgress();
        Utils.showMessage(this, value);
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    private void showProgress(){
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.username.setEnabled(false);
        binding.password.setEnabled(false);
        binding.login.setEnabled(false);
    }

    private void hideProgress(){
        // Reverses each change made in showProgress so the user can edit the fields and try again
        // after a failure.
        binding.progressBar.setVisibility(View.GONE);
        binding.username.setEnabled(true);
        binding.password.setEnabled(true);
        binding.login.setEnabled(true);
    }

    private boolean validate() {
        // Fields are checked in order and the first empty one gets the error and focus, so at most
        // one error is shown per attempt.
        if (binding.username.getText().length() == 0) {
            binding.username.setError("Enter your user name");
            binding.username.requestFocus();
            return false;
        }
        if (binding.password.getText().length() == 0) {
            binding.password.setError("Enter your password");
            binding.password.requestFocus();
            return false;
        }
        return true;
    }
}
