/*
 * Shows the total and remaining transfer limits for a mobile number taken from the fragment
 * arguments. onCreateView inflates the layout, finds the two limit views and reads "mobileNo",
 * then fetchLimit posts the stored credentials and number to the sender validation service. On
 * status "1" the callback writes the Data object's limits into the views; otherwise it shows the
 * server's Remarks or a fixed message.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class DMT7ViewDetailsFragment extends Fragment {

    private AppPreference mPref;

    private ProgressDialog progressDialog;

    /**
     * Null when the fragment has no arguments or no "mobileNo" entry, in which case fetchLimit
     * makes no request.
     */
    private String mobileNumber;

    private TextView availableLimitTv;

    private TextView totalLimitTvl;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.dmt4_view_details, container, false);

        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());

        availableLimitTv = (TextView) view.findViewById(R.id.available_limit_tv);
        totalLimitTvl = (TextView) view.findViewById(R.id.total_limit_tv);

        // With no arguments getArguments returns null and the call throws; the catch leaves
        // mobileNumber null, so fetchLimit returns early.
        try {
            mobileNumber = getArguments().getString("mobileNo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        fetchLimit();
        return view;
    }

    private void fetchLimit() {

        // An empty number or no connection returns before the dialog is shown, leaving the views
        // with their layout text.
        if (TextUtils.isEmpty(mobileNumber) || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", mobileNumber);

        Call<JsonObject> validateSenderCall = RetrofitClient.getRetroFitService()
                .validateSenderDMT7(map);
        validateSenderCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call,
                                   Response<JsonObject> response) {
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    JsonObject result = response.body();
                    try {
                        String status = result.get("ResponseStatus").getAsString();
                        // A missing ResponseStatus or a null body throws on the line above and is
                        // reported by the catch's generic popup.
                        if (status.equalsIgnoreCase("1")) {

                            JsonObject dataObject = result.get("Data").getAsJsonObject();
                            String totalLimit = dataObject.get("total_limit").getAsString();
                            String remainingLimit = dataObject.get("remaining_limit").getAsString();

                            // An empty limit leaves the view's current text instead of blanking
                            // it; a missing limit key throws and goes to the catch.
                            if (!TextUtils.isEmpty(remainingLimit)) {
                                availableLimitTv.setText(remainingLimit);
                            }

                            if (!TextUtils.isEmpty(totalLimit)) {
                                totalLimitTvl.setText(totalLimit);
                            }

                        } else {

                            String remarks = result.get("Remarks").getAsString();
                            Utils.showPopUpMessage(getActivity(), null, remarks);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    // An unsuccessful HTTP status shows a fixed message instead of the server's
                    // Remarks.
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();

                // The dialog is dismissed before the failure message is shown, so the popup is not
                // left behind a spinner.
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });

    }
}
