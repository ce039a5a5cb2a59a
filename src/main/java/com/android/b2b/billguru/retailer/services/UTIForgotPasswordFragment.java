/*
 * Lets a signed-in retailer ask the server to reset their password. A button opens a confirmation
 * dialog, and OK sends one request built from the credentials stored in AppPreference; the
 * server's Remarks text is then shown in a popup. While the call is in flight the button is
 * disabled and a progress dialog is shown, and every callback path restores both.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.UtiForgotPasswordBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UTIForgotPasswordFragment extends BaseFragment {

    private UtiForgotPasswordBinding binding;
    private ProgressDialog progressDialog;

    public UTIForgotPasswordFragment() { }

    public static UTIForgotPasswordFragment newInstance() {
        return new UTIForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UtiForgotPasswordBinding.inflate(inflater);

        progressDialog = new ProgressDialog(getActivity());

        binding.reqPassword.setOnClickListener(view -> confirmation());

        return binding.getRoot();
    }
    /**
     * Asks the user to confirm before anything is sent. The network is checked here and checked
     * again in requestForgotPassword, so with no connection OK sends nothing.
     */
    private void confirmation() {

        if (getActivity() == null) {
            return;
        }

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(" Are you sure, you want to request for Forgot Password.");
        alertDialog.setPositiveButton("OK", (dialog, which) -> {

            if (Utils.isNetworkConnected(getActivity())) {
                requestForgotPassword();
            }
        });
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    private void requestForgotPassword() {

        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        // Disabled so a second tap cannot queue a duplicate request; only the callbacks below
        // re-enable it.
        binding.reqPassword.setEnabled(false);

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        AppPreference appPreference = AppPreference.getInstance(getActivity());

        Map<String, String> map = new HashMap<>();
        map.put("UserName", appPreference.getUserName());
        map.put("Password", appPreference.getPassword());
        // The url entry is the host string with its leading scheme removed by replace, so the map
        // carries only the part after it.
        map.put("url", "https://portal.example".replace("https://", ""));

        RetrofitClient.getRetroFitService().requestForgotPassword(map).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // A successful reply with an empty body or no Remarks field shows nothing.
                    // Only the dialog closes and the button comes back.
                    if (jsonObject != null && jsonObject.has("Remarks")) {
                        String remarks = jsonObject.get("Remarks").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, remarks);
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }

                // Runs for both the success and the HTTP error branch, so the button is always
                // usable again after a reply.
                binding.reqPassword.setEnabled(true);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                // Handles network and parsing failures, with the same cleanup as onResponse before
                // the generic popup.
                progressDialog.dismiss();
                binding.reqPassword.setEnabled(true);

                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });
    }

}
