/*
 * Collects a dispute message for one transaction and posts it with the stored user name and
 * password and with the transaction id and number read from the launching intent. onCreate fills
 * the header fields and wires the submit button, and onClick routes to submitDispute.
 * submitDispute checks the message, disables the button and shows a progress dialog before it
 * starts the asynchronous call. Both callbacks turn the button back on and close the dialog. A
 * success status shows the server's remarks in a popup and closes the screen once that popup is
 * acknowledged.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DisputeFragmentBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raises a dispute on one transaction of the transaction history. Started as an activity with the
 * extras "id" (the transaction id) and "number"; the typed message is sent with them.
 */
public class TransactionDisputeFragment extends AppCompatActivity implements View.OnClickListener {
    private ProgressDialog progressDialog;
    private DisputeFragmentBinding binding;
    private String transactionId;
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dispute_fragment);
        Utils.setUp(this);
        progressDialog = new ProgressDialog(this);
        transactionId = getIntent().getStringExtra("id");
        number = getIntent().getStringExtra("number");
        // The "NA" fallback is for display only: transactionId and number keep the raw extras, so
        // the request carries them unchanged, even when null.
        binding.transId.setText(transactionId != null ? transactionId : "NA");
        binding.number.setText(number != null ? number : "NA");
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            submitDispute();
        }
    }

    private void submitDispute() {
        // The message is trimmed before the empty check, so whitespace alone counts as empty, and
        // the same trimmed text is what gets sent.
        if (TextUtils.isEmpty(binding.message.getText().toString().trim())) {
            binding.message.setError("Enter message");
            binding.message.requestFocus();
            return;
        }
        // Without a network no request is made, the button stays enabled and no dialog appears.
        if (!Utils.isNetworkConnected(this)) return;
        // Disabling the button before the call keeps a second tap from sending a duplicate dispute
        // while one is pending; every callback path enables it again.
        binding.submit.setEnabled(false);
        showProgressDialog("Processing...");
        Map<String, String> params = new HashMap<>();
        params.put("UserName", AppPreference.getInstance(this).getUserName());
        params.put("Password", AppPreference.getInstance(this).getPassword());
        params.put("TranID", transactionId);
        params.put("Number", number);
        params.put("Message", binding.message.getText().toString().trim());
        RetrofitClient.getRetroFitService().submitDispute(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The reply can arrive after the activity is destroyed, so the binding and popups
                // are then left alone.
                if (isDestroyed()) return;
                binding.submit.setEnabled(true);
                dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    JsonObject body = response.body();
                    // A missing or JSON-null Remarks becomes an empty string, so the popup always
                    // gets some text.
                    String remarks = body.has("Remarks") && !body.get("Remarks").isJsonNull() ? body.get("Remarks").getAsString() : "";
                    // Only a ResponseStatus string equal to "1" counts as success; for example
                    // "0", or a missing field, shows the remarks as an error.
                    if (body.has("ResponseStatus") && body.get("ResponseStatus").getAsString().equals("1")) {
                        Utils.showPopUpMessageWithCallback(TransactionDisputeFragment.this, "Dispute", remarks,
                                () -> {
                                    // The popup's callback can also run late, so the destroyed
                                    // check is repeated before finish.
                                    if (isDestroyed()) return;
                                    finish();
                                });
                    } else {
                        Utils.showPopUpMessage(TransactionDisputeFragment.this, "Error", remarks);
                    }
                } else {
                    // A non-2xx code or an empty body ends here with a fixed message, since there
                    // are no remarks to read.
                    Utils.showPopUpMessage(TransactionDisputeFragment.this, "Error", "Could not submit the dispute");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isDestroyed()) return;
                binding.submit.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessage(TransactionDisputeFragment.this, "Error", t.getMessage());
            }
        });
    }

    /**
     * Reuses the one dialog made in onCreate; the null check covers calls made before it exists.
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
        // Closing the dialog before the activity goes away keeps a showing dialog from outliving
        // its window.
        dismissProgressDialog();
        super.onDestroy();
    }
}
