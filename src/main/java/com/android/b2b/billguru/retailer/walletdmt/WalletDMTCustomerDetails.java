/*
 * A bottom sheet that fetches and shows a customer's name, available, used and total limits, and
 * mobile number. onCreateView builds a request map from stored credentials and the mobile
 * argument, then starts the fetch. The callback fills the text views from
 * Data.Response[0].ResponseMessage.data. The up button closes the sheet.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.databinding.CustomerDetailsBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletDMTCustomerDetails extends BottomSheetDialogFragment {
    CustomerDetailsBinding binding;
    private AppPreference mPref;
    private ProgressDialog progressDialog;

    /**
     * A field map, so each onCreateView overwrites the same keys before the request is sent.
     */
    HashMap<String, String> params = new HashMap<String,String>();
    String TAG = "CustomerDetails";
    private String mobile;

    public WalletDMTCustomerDetails(){
        // empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CustomerDetailsBinding.inflate(inflater);

        // Uses the no-argument AppPreference constructor, not getInstance as the create-customer
        // screen does.
        mPref = new AppPreference();

        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("RechargeType","API");
        // Without arguments, MobileNo is left out of the request and mobile stays null.
        if(getArguments() != null){
            mobile = getArguments().getString("mobile");
            params.put("MobileNo", mobile);
        }
        // Called on every onCreateView, so recreating the view sends another request.
        getCustomerInformation();
        binding.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // getDialog() is the dialog the sheet is shown in, so this closes the whole sheet.
        binding.upButton.setOnClickListener(v -> getDialog().dismiss());

        return binding.getRoot();
    }
    private void getCustomerInformation(){
        // A new progress dialog is made per fetch and kept in the field so both callbacks can
        // dismiss it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.show();
        Call<JsonObject> call = RetrofitClient.getRetroFitService().GetUserDetails(params);
        // Logs the built request before it is enqueued.
        Log.d("request", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if(response.isSuccessful()){
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    // A non-success Status or an empty Response array leaves the views blank, with
                    // no message.
                    if(jsonObject.get("Status").getAsString().equalsIgnoreCase("Success")){
                        JsonArray responseArray = jsonObject.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                        if(responseArray.size() > 0) {
                            JsonObject responseMessage = responseArray.get(0).getAsJsonObject();
                            // The try covers only the field reads. Views are set in order, so if
                            // used_limit is missing, name and available limit are already shown
                            // when the popup appears.
                            try {
                                JsonObject responseData = responseMessage.get("ResponseMessage").getAsJsonObject().get("data").getAsJsonObject();
                                binding.nameTv.setText(responseData.get("name").getAsString());
                                binding.availableLimitTv.setText(responseData.get("available_limit").getAsString());
                                binding.usedLimitTv.setText(responseData.get("used_limit").getAsString());
                                binding.totalTv.setText(responseData.get("total_limit").getAsString());
                                binding.mobileNoTv.setText(responseData.get("mobile").getAsString());

                            } catch (Exception e){
                                Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                            }
                        }
                    }
                }else {
                    // Non-2xx replies show a fixed message; transport failures below show the
                    // throwable's message.
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }
}
