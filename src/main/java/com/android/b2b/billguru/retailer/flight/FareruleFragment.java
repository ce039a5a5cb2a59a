/*
 * Fetches the fare rules for one booking track number from the remote service and shows the first
 * returned rule as formatted HTML text. onCreateView reads the "tokenNumber" argument, fills
 * credPrems with the stored user name, password and track number, then calls getFareRules.
 * getFareRules sends an asynchronous Retrofit request and shows a progress dialog and the process
 * view, which the callback hides again.
 */
package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.FareRuleFragmentBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.flight.models.FareRuleResponse;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FareruleFragment extends BaseFragment {

    FareRuleFragmentBinding binding;
    String tokenNumber;

    /**
     * Request parameters, filled in onCreateView before getFareRules sends them.
     */
    HashMap<String, String> credPrems = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FareRuleFragmentBinding.inflate(inflater);

        if (getArguments() != null) {
            tokenNumber = getArguments().getString("tokenNumber");
        }

        credPrems.put("userName", AppPreference.getInstance(getContext()).getUserName());
        credPrems.put("userPassword", AppPreference.getInstance(getContext()).getPassword());
        credPrems.put("rType", "");

        // Only the part before the first comma is sent as the track number, so "A12,B34" sends
        // "A12".
        if (tokenNumber.contains(","))
            credPrems.put("TrackNo", tokenNumber.split(",")[0]);
        else
            credPrems.put("TrackNo", tokenNumber);

        getFareRules();

        // Retrofit delivers callbacks later on the main thread, so this clearing runs before any
        // result text is set.
        binding.fareRule.setText("");
        return binding.getRoot();
    }

    private void getFareRules() {
        // Without a connection no request is made, and the rule text stays empty.
        if (Utils.isNetworkConnected(getContext()) && getContext()!= null) {
            showProgressDialog("featching fare rules ");
            binding.process.setVisibility(View.VISIBLE);
            RetrofitClient.getRetroFitService().GetFareRule(credPrems).enqueue(new Callback<FareRuleResponse>() {
                @Override
                public void onResponse(Call<FareRuleResponse> call, Response<FareRuleResponse> response) {
                    dismissProgressDialog();
                    try {
                        binding.process.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            if (response.body().getGetFareRuleResponse() != null) {
                                // Only the first rule in the list is shown; an empty list leaves
                                // the text blank.
                                if (response.body().getGetFareRuleResponse().getFarerules().size() > 0) {
                                    String fareRules = response.body().getGetFareRuleResponse().getFarerules().get(0);
                                    binding.fareRule.setText(Html.fromHtml(fareRules));
                                }
                            } else {
                                binding.fareRule.setText(response.body().getError());
                            }
                        } else {
                            binding.fareRule.setText(response.body().getError());
                        }
                    } catch (Exception e) {
                        // Any exception while reading the response ends here: a fallback message
                        // is shown and the process view is hidden.
                        binding.fareRule.setText("No details found");
                        binding.process.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<FareRuleResponse> call, Throwable t) {
                    dismissProgressDialog();
                    binding.process.setVisibility(View.GONE);
                    // Network or conversion failures surface only as the throwable's message.
                    Utils.showMessage(getContext(), t.getMessage());
                }
            });
        }
    }
}
