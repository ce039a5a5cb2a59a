/*
 * Screen where a user asks for a password reset by entering the mobile number used as their login
 * name. A submit tap validates the number, sends it through MasterApi.resetPassword while a
 * progress dialog shows, and shows the server's reply in a popup; after a successful reply,
 * confirming the popup goes back. A text watcher styles the number field's container by length as
 * the user types.
 */
package com.android.b2b.billguru.master.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ForgetPasswordLayoutBinding;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created once in onCreate and reused for every request.
     */
    private ProgressDialog progressDialog;
    private ForgetPasswordLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.forget_password_layout);
        progressDialog = new ProgressDialog(this);
        binding.submit.setOnClickListener(this);
        registerTextWatchers();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            resetPassword();
        }
    }

    /**
     * Null-checked so a call made before onCreate does nothing.
     */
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
        dismissProgressDialog();
        super.onDestroy();
    }

    private void resetPassword() {
        if (!validate()) return;
        if (!Utils.isNetworkConnected(this)) return;
        // Disabled until a callback runs, so repeated taps cannot send duplicate resets.
        binding.submit.setEnabled(false);
        showProgressDialog("Processing...");
        Map<String, String> param = new HashMap<>();
        // The typed mobile number is sent as the login name.
        param.put("UserName", binding.numberTv.getText().toString().trim());
        MasterApi.resetPassword(param, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String response) {
                // The request can finish after the activity is destroyed; this stops UI work on a
                // dead screen.
                if (isDestroyed()) return;
                binding.submit.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessageWithCallback(ForgetPasswordActivity.this, null, response, new Utils.AlertDialogActionListener() {
                    @Override
                    public void onPositive() {
                        if (isDestroyed()) return;
                        // Confirming the success message leaves the screen; the negative choice
                        // does nothing.
                        ForgetPasswordActivity.this.onBackPressed();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
            }

            @Override
            public void onError(String error) {
                if (isDestroyed()) return;
                binding.submit.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessage(ForgetPasswordActivity.this, null, error);
            }
        });
    }

    private boolean validate() {
        // Needs at least ten trimmed characters, the same threshold the watcher below uses for
        // styling.
        if (binding.numberTv.getText().toString().trim().length() < 10) {
            binding.numberTv.setError("Enter valid number");
            binding.numberTv.requestFocus();
            return false;
        }
        return true;
    }

    private void registerTextWatchers() {
        binding.numberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 10) {
                    Utils.setErrorStyle(ForgetPasswordActivity.this, binding.numberRoot);
                } else {
                    Utils.setNormalStyle(ForgetPasswordActivity.this, binding.numberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
