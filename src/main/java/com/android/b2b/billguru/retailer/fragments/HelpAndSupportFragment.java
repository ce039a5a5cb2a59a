/*
 * Shows the retailer's help and support contact details, fetched from the server each time the
 * fragment's view is created. onCreateView inflates the binding and a progress dialog, then
 * fetchHelpDetails posts the stored user name and password through the Retrofit service and
 * returns at once. The asynchronous callback reads a JSON object with Status, Data and Remarks
 * fields. On success it fills five text views from the first Data entry; otherwise it shows a
 * pop-up message. The binding and progress dialog are fields shared between view setup and the
 * callback, so both must exist before the request is enqueued.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.HelpAndSupportFragmentBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpAndSupportFragment extends BaseFragment {
    /**
     * Tag for the response code and message written to the debug log.
     */
    private static final String TAG = "HelpAndSupportFrag";
    private HelpAndSupportFragmentBinding binding;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = HelpAndSupportFragmentBinding.inflate(inflater);
        // Tied to the current activity and built before fetchHelpDetails, because that method
        // shows it and the callback dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        // Runs on every view creation, so coming back to this screen repeats the request.
        fetchHelpDetails();

        return binding.getRoot();
    }

    /**
     * Does nothing when the fragment has no activity, since both the connectivity check and the
     * stored credentials need it as a context.
     */
    private void fetchHelpDetails() {
        if (getActivity() != null) {
            // Leaves before the dialog is shown, so there is nothing to dismiss; the screen keeps
            // its layout text.
            if (!Utils.isNetworkConnected(getActivity())) return;
            progressDialog.setMessage("Processing...");
            progressDialog.show();
            Map<String, String> map = new HashMap<>();
            // Credentials come from the app's stored preferences and are sent as a map of string
            // pairs.
            map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
            map.put("Password", AppPreference.getInstance(getActivity()).getPassword());

            RetrofitClient.getRetroFitService().getHelpSupportDetails(map)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // The answer can arrive after the screen is left; its window and
                            // activity may be gone then.
                            if (getView() == null) {
                                return;
                            }
                            Log.d(TAG, "onResponse: Code" + response.code());
                            Log.d(TAG, "onResponse: Message" + response.message());
                            // isSuccessful covers HTTP 2xx codes; any other code falls through to
                            // the generic message below.
                            if (response.isSuccessful()) {
                                JsonObject jsonObject = response.body();
                                String status = jsonObject.get("Status")
                                        .getAsString();

                                // The comparison is exact and case sensitive, so a status of
                                // "success" takes the failure branch and its Remarks are shown.
                                if (status.equals("Success")) {
                                    JsonArray dataArray = jsonObject.get("Data")
                                            .getAsJsonArray();

                                    // Only the first element of Data is read; an empty array
                                    // leaves every text view as laid out, and the dialog is still
                                    // dismissed.
                                    if (!dataArray.isJsonNull() && dataArray.size() > 0 &&
                                            !dataArray.get(0).isJsonNull()) {
                                        JsonObject dataObject = dataArray.get(0).getAsJsonObject();
                                        // A JSON null for a field shows "NA"; for example,
                                        // {"Pancardno": null} sets the PAN card text to NA, while
                                        // a string value is shown as is.
                                        binding.panCard
                                                .setText(!dataObject.get("Pancardno")
                                                        .isJsonNull() ? dataObject.get("Pancardno")
                                                        .getAsString() : "NA");
                                        binding.aeps
                                                .setText(!dataObject.get("AepsNo")
                                                        .isJsonNull() ? dataObject.get("AepsNo")
                                                        .getAsString() : "NA");
                                        binding.rechargeNo
                                                .setText(!dataObject.get("RechargeNo")
                                                        .isJsonNull() ? dataObject.get("RechargeNo")
                                                        .getAsString() : "NA");
                                        binding.walletReqNo
                                                .setText(!dataObject.get("WalletreqNo")
                                                        .isJsonNull() ? dataObject.get("WalletreqNo")
                                                        .getAsString() : "NA");
                                        binding.careEmailId
                                                .setText(!dataObject.get("CareEmailId")
                                                        .isJsonNull() ? dataObject.get("CareEmailId")
                                                        .getAsString() : "NA");
                                    }
                                } else {
                                    // On a non-Success status, the server's Remarks text becomes
                                    // the pop-up message.
                                    String remarks = jsonObject.get("Remarks")
                                            .getAsString();
                                    Utils.showPopUpMessage(getActivity(), null, remarks);
                                }
                            } else {
                                Utils.showPopUpMessage(getActivity(), null,
                                                       "Failed to fetch help details. Please try " +
                                                               "again.");
                            }
                            // Reached on every path past the view check, so the dialog closes
                            // after success, status failure and HTTP error alike.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            if (getView() == null) {
                                return;
                            }
                            // Network or response conversion errors reach here, and the
                            // throwable's message is shown as the pop-up text.
                            Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                            progressDialog.dismiss();
                        }
                    });
        }
    }
}
