/*
 * Shows sales, support and billing contact details. On view creation it sends the stored user name
 * and password to the support matrix endpoint. It then fills twelve text views from the first
 * object in the response's Data array. A fragment-owned ProgressDialog is shown before the call
 * and dismissed in each callback path. A ResponseStatus other than "1" shows the server's Remarks
 * in a popup, and HTTP errors and transport failures show fixed or exception text.
 */
package com.android.b2b.billguru.retailer.more;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.ViewSupportMatrixFragmentBinding;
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

public class ViewSupportMatrixFragment extends BaseFragment {
    private static final String TAG = "ViewSupportMatrixFg";
    private ViewSupportMatrixFragmentBinding binding;
    /**
     * Created in onCreateView before fetchHelpDetails, which shows it right away.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewSupportMatrixFragmentBinding.inflate(inflater);
        progressDialog = new ProgressDialog(getActivity());
        fetchHelpDetails();
        return binding.getRoot();
    }

    private void fetchHelpDetails() {
        // Returns before the dialog is shown, so offline or detached the screen just keeps its
        // layout text with no message.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) return;

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        paramMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        RetrofitClient.getRetroFitService().getViewSupportMatrix(paramMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    JsonObject baseResponse = response.body();
                    // The body is read as a generic JsonObject; the status is compared as the
                    // string "1", not as a number.
                    String responseStatus = baseResponse.get("ResponseStatus").getAsString();
                    if (responseStatus.equals("1")) {
                        JsonArray jsonArray = baseResponse.get("Data").getAsJsonArray();
                        // Only the first element of Data is used; an empty array leaves the views
                        // unchanged.
                        if(!jsonArray.isJsonNull()) {
                            if(jsonArray.size() > 0 && !jsonArray.get(0).isJsonNull()) {
                                JsonObject data = jsonArray.get(0).getAsJsonObject();
                                // Each field falls back to "NA" when its key is absent from the
                                // object; e.g. an object without SalesEmail shows "NA" in
                                // salesEmail.
                                binding.salesContactNumber.setText(data.get("SalesContact") != null ? data.get("SalesContact").getAsString() : "NA");
                                binding.salesEmail.setText(data.get("SalesEmail") != null ? data.get("SalesEmail").getAsString() : "NA");
                                binding.salesTiming.setText(data.get("SalesTime") != null ? data.get("SalesTime").getAsString() : "NA");
                                binding.salesComments.setText(data.get("SalesComment") != null ? data.get("SalesComment").getAsString() : "NA");

                                binding.supportContactNo.setText(data.get("SupportContact") != null ? data.get("SupportContact").getAsString() : "NA");
                                binding.supportEmail.setText(data.get("SupportEmail") != null ? data.get("SupportEmail").getAsString() : "NA");
                                binding.supportTiming.setText(data.get("SupportTime") != null ? data.get("SupportTime").getAsString() : "NA");
                                binding.supportComment.setText(data.get("SupportComment") != null ? data.get("SupportComment").getAsString() : "NA");

                                binding.billingContactNumber.setText(data.get("BillingContact") != null ? data.get("BillingContact").getAsString() : "NA");
                                binding.billingEmail.setText(data.get("BillingEmail") != null ? data.get("BillingEmail").getAsString() : "NA");
                                binding.billingTiming.setText(data.get("BillingTime") != null ? data.get("BillingTime").getAsString() : "NA");
                                binding.billingComments.setText(data.get("BillingComment") != null ? data.get("BillingComment").getAsString() : "NA");
                            }
                        }
                    } else {
                        // A non-success status shows the server's Remarks text as the popup body.
                        String message = baseResponse.get("Remarks").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, message);
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Failed to fetch help details. Please try again.");
                }
                // Dismissed after the outcome is displayed, on every onResponse path.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures show the throwable's own message in the popup.
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                progressDialog.dismiss();
            }
        });
    }
}
