/*
 * Shows a sender's total and remaining limit for the mobile number passed in through the fragment
 * arguments. onCreateView inflates the layout, looks up the two limit views and reads "mobileNo".
 * fetchLimit then posts the number with the stored credentials to validateSenderDMT8 and writes
 * the returned limits into those views. Failures and non-success statuses end in a popup and leave
 * the views as the layout set them.
 */
package com.android.b2b.billguru.retailer.dmt8;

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

public class DMT8ViewDetailsFragment extends Fragment {

    private ProgressDialog progressDialog;
    private AppPreference mPref;
    /**
     * Stays null when the arguments are absent, which makes fetchLimit return without sending a
     * request.
     */
    private String mobileNumber;
    private TextView availableLimitTv;
    private TextView totalLimitTvl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dmt4_view_details, container, false);
        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());

        availableLimitTv = view.findViewById(R.id.available_limit_tv);
        totalLimitTvl = view.findViewById(R.id.total_limit_tv);
        try {
            // If getArguments returns null, the resulting exception is caught here and
            // mobileNumber stays null.
            mobileNumber = getArguments().getString("mobileNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        fetchLimit();
        return view;
    }

    /**
     * Does nothing for an empty number or when there is no network, showing no dialog or message
     * in those cases.
     */
    private void fetchLimit() {
        if (TextUtils.isEmpty(mobileNumber)) {
            return;
        }

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        Map<String, String> map = new HashMap<String, String>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", mobileNumber);

        Call<JsonObject> call = RetrofitClient.getRetroFitService().validateSenderDMT8(map);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject result = response.body();
                    try {
                        // Only "1", in any case, counts as success; other statuses show Remarks in
                        // a popup.
                        if (result.get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {

                            // Expects Data to be an object holding total_limit and
                            // remaining_limit; a missing member throws, and the catch shows the
                            // generic popup.
                            JsonObject dataObject = result.get("Data").getAsJsonObject();
                            String total_limit = dataObject.get("total_limit").getAsString();
                            String remaining_limit = dataObject.get("remaining_limit").getAsString();

                            // An empty value keeps the view's current text instead of blanking it.
                            if (!TextUtils.isEmpty(remaining_limit))
                                availableLimitTv.setText(remaining_limit);

                            if (!TextUtils.isEmpty(total_limit))
                                totalLimitTvl.setText(total_limit);

                        } else {
                            Utils.showPopUpMessage(getActivity(), null, result.get("Remarks").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    // Reached when the limit request returns a non-2xx HTTP status.
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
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
