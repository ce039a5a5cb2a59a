/*
 * Collects a join-us query and sends it through MasterApi.joinUs. A tap on submit runs validate,
 * then a connectivity check, then builds the parameter map from the trimmed fields. While the call
 * is pending, the submit button stays disabled and a progress dialog is shown. Both callbacks
 * re-enable the button and close the dialog before showing the server's text. Dismissing the
 * success popup closes the screen.
 */
package com.android.b2b.billguru.master.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.JoinUsLayoutBinding;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The join-us form opened from the login screen: a prospective partner leaves a name, mobile
 * number, e-mail, city and message, which are sent as a join-us query; the server's answer is
 * shown.
 */
public class JoinUsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate and shown for the network call; it is closed by either callback or by
     * onDestroy.
     */
    private ProgressDialog progressDialog;
    private JoinUsLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.join_us_layout);
        progressDialog = new ProgressDialog(this);
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            sendQuery();
        }
    }

    protected void showProgressDialog(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Closing the dialog here keeps it from outliving the activity's window when the screen is
        // left while a request is pending.
        dismissProgressDialog();
        super.onDestroy();
    }

    private void sendQuery() {
        if (!validate()) return;
        if (!Utils.isNetConnectedWithMessage(this)) return;
        // Disabling submit stops a second tap from sending the same query while the first is
        // pending; each callback turns it back on.
        binding.submit.setEnabled(false);
        showProgressDialog("Processing...");
        Map<String, String> param = new HashMap<>();
        param.put("Name", binding.nameTv.getText().toString().trim());
        param.put("MobileNo", binding.numberTv.getText().toString().trim());
        param.put("EmailId", binding.emailTv.getText().toString().trim());
        param.put("City", binding.cityTv.getText().toString().trim());
        param.put("Message", binding.messageTv.getText().toString().trim());
        MasterApi.joinUs(param, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String response) {
                // The answer can arrive after the screen is gone; returning early avoids touching
                // the views and dialog of a destroyed activity.
                if (isDestroyed()) return;
                binding.submit.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessageWithCallback(JoinUsActivity.this, null, response, new Utils.NotifyConfirmListener() {
                    @Override
                    public void onDone() {
                        if (isDestroyed()) return;
                        JoinUsActivity.this.onBackPressed();
                    }
                });
            }

            @Override
            public void onError(String error) {
                if (isDestroyed()) return;
                binding.submit.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessage(JoinUsActivity.this, null, error);
            }
        });
    }

    private boolean validate() {
        // Checks run in order and stop at the first failure, which gets the error text and the
        // focus.
        if (TextUtils.isEmpty(binding.nameTv.getText().toString().trim())) {
            binding.nameTv.setError("Enter your name");
            binding.nameTv.requestFocus();
            return false;
        }
        // Only the length of the trimmed text is checked, so a 9-character entry fails and any 10
        // or more characters pass.
        if (binding.numberTv.getText().toString().trim().length() < 10) {
            binding.numberTv.setError("Enter valid number");
            binding.numberTv.requestFocus();
            return false;
        }
        String email = binding.emailTv.getText().toString().trim();
        // E-mail is optional: an empty field passes, and only a non-empty one is checked by
        // Utils.isEmailValid.
        if (!TextUtils.isEmpty(email) && !Utils.isEmailValid(email)) {
            binding.emailTv.setError("Enter valid email");
            binding.emailTv.requestFocus();
            return false;
        }
        return true;
    }
}
