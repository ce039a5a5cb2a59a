/*
 * Lets a retailer order UTI tokens: when the view is created it loads the PSA ID and per-token
 * price from the server, shows them, and keeps a running total as the user types a token count.
 * The price, PSA ID and total live in fields shared by the price fetch, the text watcher and the
 * submit handler. Submitting checks the count, disables the button, posts the order with the
 * stored credentials and shows the server's remark in a popup. Every callback returns early once
 * the view is gone.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.UtiRequestTokenBinding;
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

public class UTIRequestTokenFragment extends BaseFragment {

    private UtiRequestTokenBinding binding;
    private ProgressDialog progressDialog;
    private AppPreference pref;
    /**
     * Per-token price exactly as the server sent it; it is sent back unchanged on submit and
     * parsed to int each time a total is computed.
     */
    private String mTokenPrice;
    private String mPsaId;
    /**
     * Price times token count; it starts as one token's price after the fetch and is recomputed on
     * every edit of the count field.
     */
    private int mTotalPrice;

    public static UTIRequestTokenFragment newInstance() {
        return new UTIRequestTokenFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = UtiRequestTokenBinding.inflate(inflater);
        progressDialog = new ProgressDialog(getActivity());
        pref = AppPreference.getInstance(getActivity());

        registerTextWatcher();
        // The request runs asynchronously, so the view returned below shows empty price fields
        // until the response fills them.
        fetchPriceDetails();

        binding.submit.setOnClickListener(view -> submit());
        return binding.getRoot();
    }

    // Sends the UTI token request to the server
    private void submit() {
        // When validation fails or the device is offline nothing is sent and no popup appears;
        // validate() marks the field itself on failure.
        if (validate() && getActivity() != null) {
            if (Utils.isNetworkConnected(getActivity())) {
                // Stays disabled until one of the callbacks runs, so repeated taps cannot queue
                // duplicate orders.
                binding.submit.setEnabled(false);
                progressDialog.setMessage("Processing...");
                progressDialog.show();

                Map<String, String> map = new HashMap<>();
                map.put("UserName", pref.getUserName());
                map.put("Password", pref.getPassword());
                map.put("PsaID", mPsaId);
                map.put("tokenprice", mTokenPrice);
                // Trimmed here, while validate() parses the untrimmed text, so a count with
                // surrounding spaces fails parsing and is rejected as 0.
                map.put("tokenno", binding.tokenNoEt.getText().toString().trim());
                // Uses the last total computed by the text watcher, for example price 10 and count
                // 7 give 70; concatenation turns it into text.
                map.put("tokenTotalprice", "" + mTotalPrice);
                map.put("sitename", "https://portal.sample.example/");

                Call<JsonObject> call = RetrofitClient.getRetroFitService().requestUtiToken(map);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // The dialog can be cancelled, so the user may have left the screen
                        // before the answer arrives.
                        if (getView() == null) {
                            return;
                        }
                        progressDialog.dismiss();
                        // A non-2xx status gets one generic message, and a 2xx body without
                        // Remarks gets another.
                        if (response.isSuccessful()) {
                            JsonObject jsonObject = response.body();
                            if (jsonObject != null && jsonObject.has("Remarks")) {
                                String remark = jsonObject.get("Remarks").getAsString();
                                Utils.showPopUpMessage(getActivity(), null, remark);
                            } else {
                                Utils.showPopUpMessage(getActivity(), null, "Something went wrong. Please try again.");
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                        }
                        // Re-enabled on every path past the view check, whatever the server
                        // answered.
                        binding.submit.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (getView() == null) {
                            return;
                        }
                        progressDialog.dismiss();
                        binding.submit.setEnabled(true);
                        Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
                    }
                });
            }
        }
    }

    // Fetches the PSA ID and per-token price; the last entry of "Data" is used
    private void fetchPriceDetails() {
        if (getActivity() != null) {
            if (Utils.isNetworkConnected(getActivity())) {
                progressDialog.setMessage("Processing...");
                progressDialog.show();

                Map<String, String> map = new HashMap<>();
                map.put("UserName", pref.getUserName());
                map.put("Password", pref.getPassword());

                Call<JsonObject> call = RetrofitClient.getRetroFitService().fetchTokenPrice(map);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (getView() == null) {
                            return;
                        }
                        progressDialog.dismiss();
                        // A null body is treated like a failed status and shows the fixed fallback
                        // text.
                        if (response.isSuccessful() && response.body() != null) {
                            JsonObject jsonObject = response.body();
                            String remark = jsonObject.has("Remarks") ? jsonObject.get("Remarks").getAsString() : "Could not fetch data";
                            String responseStatus = jsonObject.has("ResponseStatus") ? jsonObject.get("ResponseStatus").getAsString() : "";
                            // Only status "1" fills the fields; any other status, or a missing
                            // one, shows Remarks, or the fallback text when Remarks is absent.
                            if (responseStatus.equalsIgnoreCase("1")) {
                                JsonArray jArray = jsonObject.get("Data").getAsJsonArray();
                                if (jArray != null && jArray.size() > 0) {
                                    // With three entries in Data, index 2 is read and the earlier
                                    // ones are ignored.
                                    JsonObject obj = jArray.get(jArray.size() - 1).getAsJsonObject();
                                    mPsaId = obj.get("PsaID").getAsString();
                                    mTokenPrice = obj.get("CouponRate").getAsString();
                                    if (!TextUtils.isEmpty(mTokenPrice)) {
                                        binding.perTokenPriceTv.setText(mTokenPrice); // Setting Single price in Rs.
                                        // Seeds the total as the cost of one token so the label
                                        // shows a value before any typing; CouponRate "10" shows
                                        // 10.
                                        mTotalPrice = Integer.parseInt(mTokenPrice); //Setting it as total price for this calculation
                                        binding.totalPriceTv.setText(String.format("Total Price in Rupees = %d", mTotalPrice)); // Setting total price
                                    }

                                    if (!TextUtils.isEmpty(mPsaId))
                                        binding.psaIdTv.setText(mPsaId); // Setting PSA ID
                                }
                            }else{
                                Utils.showPopUpMessage(getActivity(), null, remark);
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (getView() == null) {
                            return;
                        }
                        progressDialog.dismiss();
                        // Shows the throwable's own message instead of fixed text.
                        Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Empty or non-numeric input counts as 0, so the rule comes down to a minimum of five: "4" and
     * "" fail, "5" passes. On failure the field shows an error and takes focus.
     */
    private boolean validate() {
        int tokenNo;
        try {
            tokenNo = Integer.parseInt(binding.tokenNoEt.getText().toString());
        } catch (NumberFormatException e) {
            tokenNo = 0;
        }

        if (tokenNo < 5) {
            binding.tokenNoEt.setError("Please enter valid token no.");
            binding.tokenNoEt.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Recomputes the total on every keystroke and styles the field by the same minimum of five
     * that validate() enforces.
     */
    private void registerTextWatcher() {
        binding.tokenNoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int tokenNo = Integer.parseInt(s.toString());
                    // Styling runs before the multiplication, so a count below five still updates
                    // the total; only submit blocks it.
                    if (tokenNo < 5){
                        Utils.setErrorStyle(getActivity(), binding.tokenNoRoot);
                    } else{
                        Utils.setNormalStyle(getActivity(), binding.tokenNoRoot);
                    }
                    // Parses the stored price again on each keystroke; with price 10, typing "12"
                    // gives 120.
                    mTotalPrice = Integer.parseInt(mTokenPrice) * tokenNo;
                    binding.totalPriceTv.setText(String.format("Total Price in Rupees = %d", mTotalPrice)); // Setting total price
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.setErrorStyle(getActivity(), binding.tokenNoRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }
}
