/*
 * Shows a customer's name, mobile number and total, used and available limits in a bottom sheet,
 * fetched from the server when the view is created. onCreateView builds the request map from
 * stored credentials, the device IP and an optional "mobile" argument, then calls
 * getCustomerInformation. That method posts the map through Retrofit, shows a progress dialog
 * until the callback runs, and fills the binding's text views from the response's "data" object.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.databinding.CustomerDetailsBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetNavigatioCustomerDetails extends BottomSheetDialogFragment {
    /**
     * Shared request body: onCreateView fills it and getCustomerInformation sends it, so it must
     * be complete before that call. Because it is a field, keys survive a recreated view and put
     * overwrites them.
     */
    HashMap<String,String> params=new HashMap<>();
    private ProgressDialog progressDialog;
    private AppPreference mPref;
    private String mobile;
    String TAG="CustomerDetails";
    CustomerDetailsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CustomerDetailsBinding.inflate(inflater);
        mPref = new AppPreference();
        params.put("UserName",mPref.getUserName());
        params.put("Password",mPref.getPassword());
        params.put("IpAddress", Utils.getIPAddress(getContext()));
        // Without arguments, no MobileNo is added, though one from an earlier onCreateView call
        // stays in the map.
        if(getArguments()!=null){
             mobile=getArguments().getString("mobile");
             params.put("MobileNo",mobile);
        }

        // The request runs asynchronously, so the views are returned empty and filled later in the
        // callback.
        getCustomerInformation();

        binding.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.upButton.setOnClickListener(view -> getDialog().dismiss());
        return binding.getRoot();
    }

    private void getCustomerInformation(){
        progressDialog=new ProgressDialog(getContext());
        progressDialog.show();
        Call<JsonObject> jsonObjectCall= RetrofitClient.getRetroFitService().CustomerInformation(params);
        Log.d("request",jsonObjectCall.request().toString());
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if(response.isSuccessful()){
                    JsonObject json=response.body().getAsJsonObject();
                    String message=json.get("message").getAsString();
                    // Only this message fills the views; any other message on a successful
                    // response leaves them blank and shows no popup.
                    if(message.equalsIgnoreCase("Non-KYC active")){
                        // A missing field makes get return null and the getAsString call throw, so
                        // the catch shows one popup; fields set before that field keep their text.
                        try {
                            JsonObject data = json.get("data").getAsJsonObject();
                            binding.nameTv.setText(data.get("name").getAsString());
                            binding.availableLimitTv.setText(data.get("available_limit").getAsString());
                            binding.usedLimitTv.setText(data.get("used_limit").getAsString());
                            binding.totalTv.setText(data.get("total_limit").getAsString());
                            binding.mobileNoTv.setText(data.get("mobile").getAsString());
                        }catch (Exception e){
                            Utils.showPopUpMessage(getActivity(),null,"Could not fetch data");
                        }
                    }
                }else {
                    // Reached for a non-2xx HTTP status.
                    Utils.showPopUpMessage(getActivity(),null,"Could not fetch data");
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion errors land here, and the popup shows the throwable's own
                // message.
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(),null,t.getMessage());
            }
        });

    }
}
