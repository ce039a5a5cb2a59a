/*
 * Shows the consumed and remaining transfer limits for the sender whose mobile number arrives
 * under "mobileNo" in the fragment arguments. onCreateView inflates the layout, finds the two text
 * views, reads the number and calls fetchLimit right away. fetchLimit posts the stored user name,
 * password and number to the validateSender service. The asynchronous callback dismisses the
 * progress dialog, then either writes the two limit values into the views or shows a pop-up with
 * the server's remarks or an error text.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMT4ViewDetailsFragment extends Fragment {

    /**
     * Created once per view in onCreateView and shown only while the validateSender call is in
     * flight; both callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    private AppPreference mPref;
    private String mobileNumber;
    private TextView availableLimitTv,totalLimitTvl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dmt4_view_details,container,false);
        progressDialog=new ProgressDialog(getActivity());
        mPref=AppPreference.getInstance(getActivity());
        availableLimitTv=view.findViewById(R.id.available_limit_tv);
        totalLimitTvl=view.findViewById(R.id.total_limit_tv);
        try {
            // getArguments() may return null, so the exception is caught and mobileNumber stays
            // null, which makes fetchLimit skip the request.
            mobileNumber=getArguments().getString("mobileNo");
        }catch (Exception e){
            e.printStackTrace();
        }
        fetchLimit();
        return  view;
    }

    private void fetchLimit(){
        // When the number is empty or there is no network, no request is made and no message is
        // shown.
        if (!TextUtils.isEmpty(mobileNumber) && Utils.isNetworkConnected(getActivity())){
            progressDialog.setMessage("Processing...");
            progressDialog.show();
            Map<String,String> params=new HashMap<>();
            params.put("UserName",mPref.getUserName());
            params.put("Password",mPref.getPassword());
            params.put("MobileNo",mobileNumber);

            RetrofitClient.getRetroFitService().validateSender(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()){
                        JsonObject jsonObject=response.body();
                        try {
                            String responseCode=jsonObject.get("ResponseCode").getAsString();

                            // A ResponseCode of "1", compared case-insensitively, means success;
                            // any other value shows the Remarks text instead.
                            if (responseCode.equalsIgnoreCase("1")){
                                // The limits sit three levels deep, at Data.data.remitter; a
                                // missing level or a non-object value throws and lands in the
                                // catch below, which shows the generic error.
                                JsonObject remitterObj=jsonObject.get("Data")
                                                                 .getAsJsonObject()
                                                                 .get("data")
                                                                 .getAsJsonObject()
                                                                 .get("remitter")
                                                                 .getAsJsonObject();
                                String consumedLimit=remitterObj.get("consumedlimit").getAsString();
                                String remainingLimit=remitterObj.get("remaininglimit").getAsString();

                                // An empty value leaves that view's current text in place;
                                // consumedlimit goes to the available-limit view and
                                // remaininglimit to the total-limit view.
                                if (!TextUtils.isEmpty(consumedLimit))
                                    availableLimitTv.setText(consumedLimit);
                                if (!TextUtils.isEmpty(remainingLimit))
                                    totalLimitTvl.setText(remainingLimit);

                            }else {
                                Utils.showPopUpMessage(getActivity(),null,jsonObject.get("Remarks").getAsString());
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            Utils.showPopUpMessage(getActivity(),null,"Something went wrong.");
                        }

                    }else {
                        // Reached for HTTP responses outside the 2xx range; the body is not read
                        // in that case.
                        Utils.showPopUpMessage(getActivity(),null,"Could not send OTP");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.dismiss();
                    // Network and conversion failures show the throwable's own message.
                    Utils.showPopUpMessage(getActivity(),null,t.getMessage());
                }
            });
        }
    }
}
