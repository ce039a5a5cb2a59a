/*
 * Completes a login that needs a one-time code. It takes the user name, password and device id
 * forwarded by the login screen and sends them with the typed OTP to NetworkApi.verifyOtpAndLogin.
 * The resend link calls NetworkApi.resendOtp with only the credentials. Both requests report back
 * through this activity as the SuccessListener. While a request is pending, showProgress disables
 * every control, including back navigation, and the callbacks re-enable them. A "Retailer" or
 * "Master" result opens that dashboard as a fresh task, and any other reply is shown as a message.
 */
package com.android.b2b.billguru.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.VerifyOtpBinding;
import com.android.b2b.billguru.master.DashBoardActivity;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class VerifyOtpActivity extends AppCompatActivity implements NetworkApi.SuccessListener {
    private static final String TAG = "VerifyOtpActivity";
    private String androidId;
    private String userName;
    private String password;
    private VerifyOtpBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.verify_otp);
        // These extras come from the login screen. If the activity is started without them, the
        // fields stay null and null values are put into the request maps.
        userName = getIntent().getStringExtra("userName");
        password = getIntent().getStringExtra("password");
        androidId = getIntent().getStringExtra("androidId");

        // Calling the superclass's back handling directly closes this screen and returns to the
        // login form.
        binding.backNav.setOnClickListener(view->super.onBackPressed());
        binding.verifyBtn.setOnClickListener(view->verifyOtp());
        binding.resendTv.setOnClickListener(view->resendOtp());
    }

    private void verifyOtp() {
        if (Utils.isNetConnectedWithMessage(this) && validate()){
            showProgress();
            Map<String, String> map = new HashMap<>();
            map.put("UserName", userName);
            map.put("Password", password);
            map.put("IMEINO", androidId);
            // Only the OTP is read from the screen. The other values are the ones captured in
            // onCreate, so a wrong password entered at login can't be corrected here.
            map.put("OTP", binding.otpTv.getText().toString().trim());
            map.put("MOTP", "");
            NetworkApi.verifyOtpAndLogin(this, map, this);
        }
    }

    private void resendOtp() {
        // Unlike verifyOtp, resend needs no validation, because the code field may be empty while
        // the user asks for a new one.
        if (!Utils.isNetConnectedWithMessage(this)) {
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", userName);
        map.put("Password", password);
        // The same listener handles the resend reply, so its result goes through onSuccess or
        // onError like a verification result.
        NetworkApi.resendOtp(map, this);
    }

    @Override
    public void onSuccess(String valuse) {
        // A reply that arrives after the activity is destroyed is ignored so the binding and
        // context are not used.
        if (isDestroyed()){
            return;
        }
        hideProgress();
        Intent intent = null;
        switch (valuse){
            case "Retailer":
                intent = new Intent(this, RetailerDashBoardActivity.class);
                // Clearing the task removes both the OTP and login screens from the back stack
                // once the user is signed in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case "Master":
                intent = new Intent(this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            default:
                // Any value that is not a role, including server text such as a resend
                // confirmation or a rejected code, is shown to the user and the screen stays open
                // for another try.
                Utils.showMessage(this, valuse);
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

    private void showProgress(){
        binding.progressBar.setVisibility(View.VISIBLE);
        // Back navigation is disabled along with the inputs, so the user can't leave while a
        // request is pending.
        binding.backNav.setEnabled(false);
        binding.otpTv.setEnabled(false);
        binding.resendTv.setEnabled(false);
        binding.verifyBtn.setEnabled(false);
    }

    private void hideProgress(){
        binding.progressBar.setVisibility(View.GONE);
        binding.backNav.setEnabled(true);
        binding.otpTv.setEnabled(true);
        binding.resendTv.setEnabled(true);
        binding.verifyBtn.setEnabled(true);
    }

    private boolean validate() {
        // Only emptiness is checked. The length and format of the code are left for the server to
        // judge.
        if (binding.otpTv.getText().length() == 0) {
            binding.otpTv.setError("Enter your otp");
            binding.otpTv.requestFocus();
            return false;
        }
        return true;
    }
}
