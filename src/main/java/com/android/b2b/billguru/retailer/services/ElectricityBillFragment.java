/*
 * Lets a retailer look up an electricity bill by operator, bill number and mobile number, then pay
 * it in a second step. Operators come from the Room database, found through the service id stored
 * under "electricityBillFragment"; when none are stored, NetworkApi.getOperators is called. The
 * fetch button runs validate and then fetchElectricityBill, whose first Data entry fills a
 * confirmation dialog whose pay button calls payBill with the fetched amount, name and bill date.
 * selectedOperator is shared by every request and the dialog; only onDropdownSelected sets it, and
 * a payment with ResponseStatus "1" clears it.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ElectricityBillConfirmationBoxBinding;
import com.android.b2b.billguru.databinding.ElectricityBillLayoutBinding;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElectricityBillFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {
    private ElectricityBillLayoutBinding binding;
    /**
     * Stays null until the Room observer delivers a non-empty list; onDropdownSelected indexes
     * into it, so it must be the same list the dropdown dialog was given.
     */
    private List<OperatorEntity> operators;
    /**
     * Null until an operator is picked and again after a successful payment; validate rejects null
     * before any request is built.
     */
    private OperatorEntity selectedOperator;
    private ProgressDialog progressDialog;
    /**
     * Overwritten by the value observed from Room and turned into a string to look up operators.
     */
    private Integer serviceId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ElectricityBillLayoutBinding.inflate(inflater);

        progressDialog = new ProgressDialog(getActivity());
        // The layout's email field holds the billing unit instead, so its hint is replaced;
        // onDropdownSelected shows or hides it per operator.
        binding.emailRoot.setHint("Billing unit");
        binding.emailIdEt.setHint("");

        registerTextWatchers();
        binding.header.setText(ElectricityBillFragmentArgs.fromBundle(getArguments()).getTitle());
        binding.fetchBill.setOnClickListener(v -> {if (validate()) fetchElectricityBill();});

        // Each service id emitted here registers a further operator observer tied to this
        // fragment's lifecycle.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("electricityBillFragment").observe(this, elctctyBillServiceId -> {
            serviceId = elctctyBillServiceId;

            RoomDb.getsInstance(getActivity()).roomDao().getOperatorsByServiceId(serviceId + "").observe(this, operatorList -> {
                Utils.ap(getActivity());

                // A null or empty list starts a network download and leaves operators as it was.
                if (operatorList == null || operatorList.size() == 0){
                    NetworkApi.getOperators(getActivity());
                }else {
                    operators = operatorList;
                }
            });
        });

        binding.operatorDropdown.setOnClickListener(view -> showDropdownState());
        return binding.getRoot();
    }

    /**
     * This fragment is the dialog's listener, so a pick comes back through onDropdownSelected.
     */
    private void showDropdownState(){
        if(getActivity() == null)return;
        DropDownDialog dropDownDialog = new DropDownDialog();
        dropDownDialog.setListener(this);
        dropDownDialog.setTitle("Select Operator");
        dropDownDialog.setOperators(operators);

        dropDownDialog.show(getActivity().getSupportFragmentManager(),null);
    }

    private void fetchElectricityBill(){
        if(!validate() && getActivity() == null)return;
        // Without a connection this returns before the button is disabled, so nothing needs
        // restoring.
        if(!Utils.isNetworkConnected(getActivity()))return;

        // Disabled until a callback answers, so repeated taps cannot send duplicate fetches.
        binding.fetchBill.setEnabled(false);

        progressDialog.setMessage("Fetching Bill...");
        progressDialog.show();

        AppPreference appPreference = AppPreference.getInstance(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("UserName",appPreference.getUserName());
        map.put("Password",appPreference.getPassword());
        // selectedOperator is non-null here because the click handler ran validate first.
        map.put("OperatorId",selectedOperator.getOperatorId());
        map.put("Number",binding.billNumberEt.getText().toString().trim());

        // Operator M08 also needs the billing unit, sent in the EmailId field
        if (selectedOperator.getOperatorId().equalsIgnoreCase("M08")){
            map.put("EmailId",binding.emailIdEt.getText().toString());
        }

        RetrofitClient.getRetroFitService().fetchElectricityBill(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject res = response.body();

                    // A null body shows a fixed message; a body without usable Data shows the
                    // server's Remarks text.
                    if (res == null || !res.has("Data") || res.get("Data").isJsonNull()) {
                        Utils.showPopUpMessage(getActivity(),null, res == null ? "Could not fetch bill." : res.get("Remarks").getAsString());
                    } else {
                        JsonArray data = res.get("Data").getAsJsonArray();
                        if (data == null || data.size() <= 0) {
                            Utils.showPopUpMessage(getActivity(),null, res.get("Remarks").getAsString());
                        } else {
                            // Only the first Data entry is used, and a missing or null field
                            // becomes an empty string: {"Billamount":"540"} gives amount "540" and
                            // empty due date, name and bill date.
                            JsonObject obj = data.get(0).getAsJsonObject();
                            String billAmount = obj.has("Billamount") && !obj.get("Billamount").isJsonNull()?obj.get("Billamount").getAsString():"";
                            String billDueDate = obj.has("Duedate") && !obj.get("Duedate").isJsonNull()?obj.get("Duedate").getAsString():"";
                            String custName = obj.has("CustomerName") && !obj.get("CustomerName").isJsonNull()?obj.get("CustomerName").getAsString():"";
                            String billDate = obj.has("Billdate") && !obj.get("Billdate").isJsonNull()?obj.get("Billdate").getAsString():"";

                            billDetailsAndPayConfirmationBox(billAmount, billDueDate, custName, billDate);
                        }
                    }

                } else {
                    Utils.showPopUpMessage(getActivity(),null, "Could not fetch bill.");
                }

                // Every HTTP response reaches these steps, so the progress dialog always closes
                // and the button comes back.
                progressDialog.dismiss();

                binding.fetchBill.setEnabled(true);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();

                binding.fetchBill.setEnabled(true);

                // A network failure shows the throwable's message instead of the server's Remarks.
                Utils.showPopUpMessage(getActivity(),null, t.getMessage());
            }
        });
    }

    private void billDetailsAndPayConfirmationBox(String price, String dueDate, String custName, String billDate) {
        if (getActivity() == null)return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The confirmation layout is inflated without a parent because the AlertDialog hosts it.
        ElectricityBillConfirmationBoxBinding confirmationBoxBinding = ElectricityBillConfirmationBoxBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.electricity_bill_confirmation_box, null, false));

        confirmationBoxBinding.custNameTv.setText(custName);
        // Bill and mobile numbers are read from the inputs when the dialog opens, not from the
        // fetch response.
        confirmationBoxBinding.billNoTv.setText(binding.billNumberEt.getText().toString().trim());
        confirmationBoxBinding.mobileNoTv.setText(binding.mobileNumberEt.getText().toString().trim());
        confirmationBoxBinding.operatorTv.setText(selectedOperator.getOperator());
        confirmationBoxBinding.billDateTv.setText(billDate);
        confirmationBoxBinding.dueDateTv.setText(dueDate);
        confirmationBoxBinding.amountTv.setText(price);

        builder.setView(confirmationBoxBinding.getRoot());
        AlertDialog alertDialog = builder.create();

        // The listener gets this dialog so it can close it once payBill has a response.
        confirmationBoxBinding.payBill.setOnClickListener(view ->  payBill(price, custName, billDate, new PayBillListener(ElectricityBillFragment.this, alertDialog)));
        confirmationBoxBinding.closeBtn.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * billName receives the customer name from the fetched bill, and price and billDate are the
     * fetched values, so a payment always mirrors the last fetch.
     */
    private void payBill(String price, String billName, String billDate, ApiListener apiListener){
        if(!validate() && getActivity() == null)return;
        if(!Utils.isNetworkConnected(getActivity()))return;

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        AppPreference appPreference = AppPreference.getInstance(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("UserName",appPreference.getUserName());
        map.put("Password",appPreference.getPassword());
        map.put("Amount",price);
        map.put("billercode",selectedOperator.getOperatorId());
        map.put("billnumber",binding.billNumberEt.getText().toString().trim());
        map.put("date",billDate);
        // Payment mode and Geocode are fixed values sent unchanged on every payment.
        map.put("payment","cash");
        map.put("Geocode","42422544421");
        map.put("Customerno",binding.mobileNumberEt.getText().toString().trim());
        map.put("billname",billName);

        RetrofitClient.getRetroFitService().payElectricityBill(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On HTTP success the Remarks text is always shown; only ResponseStatus "1"
                // refreshes the wallet balance and resets the form.
                if (response.isSuccessful()) {
                    JsonObject res = response.body();
                    Utils.showPopUpMessage(getActivity(),null, res.get("Remarks").getAsString());

                    if (res.get("ResponseStatus").getAsString().equals("1")){
                        NetworkApi.fetchWalletBalance(getActivity(),null);

                        binding.mobileNumberEt.setText("");
                        binding.billNumberEt.setText("");
                        // Clearing the operator forces a new pick, since validate fails on null
                        // before the next fetch.
                        selectedOperator = null;
                        binding.operatorDropdown.setText(binding.getRoot().getContext().getString(R.string.select_operator));
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(),null, "Api response issue.");
                }

                // onSuccess runs for any HTTP response, including an unsuccessful status, so the
                // confirmation dialog closes either way; a network failure calls onError instead
                // and leaves it open.
                apiListener.onSuccess();

                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();

                apiListener.onError();

                Utils.showPopUpMessage(getActivity(),null, "Check your internet or restart app. ");
            }
        });
    }

    @Override
    public void onDropdownSelected(int position) {
        // position is an index into operators as handed to the dropdown dialog.
        selectedOperator = operators.get(position);

        // Only operator id "M08", in any letter case, shows the billing unit field; for other
        // operators validate skips that check.
        if (selectedOperator.getOperatorId().equalsIgnoreCase("M08")){
            binding.emailRoot.setVisibility(View.VISIBLE);
        }else {
            binding.emailRoot.setVisibility(View.GONE);
        }

        binding.operatorDropdown.setText(selectedOperator.getOperator());
    }

    /**
     * Checks run in order and stop at the first failure, marking that field: bill number not
     * blank, trimmed mobile at least 10 characters, operator chosen, billing unit present for M08.
     * For example, bill "123" with mobile "98765" fails on the mobile check and focuses that
     * field.
     */
    private boolean validate() {
        if (binding.billNumberEt.getText().toString().trim().length() == 0){
            binding.billNumberEt.setError("Enter Bill Number.");
            binding.billNumberEt.requestFocus();
            return false;
        }else if (binding.mobileNumberEt.getText().toString().trim().length() < 10){
            binding.mobileNumberEt.setError("Enter Mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }else if (selectedOperator == null){
            Utils.showPopUpMessage(getActivity(),null, "Please Select Operator");
            return false;
        }else if (selectedOperator.getOperatorId().equalsIgnoreCase("M08") && binding.emailIdEt.getText().toString().trim().length() == 0){
            binding.emailIdEt.setError("Enter Billing Unit");
            binding.emailIdEt.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * These watchers only restyle the input roots as the user types; error texts and focus come
     * from validate.
     */
    private void registerTextWatchers() {
        binding.billNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0){
                    Utils.setErrorStyle(getActivity(),binding.billNumberRoot);
                }else {
                    Utils.setNormalStyle(getActivity(),binding.billNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Length here is untrimmed, unlike validate: nine characters give the error style,
                // ten give the normal style.
                if (charSequence.length() < 10){
                    Utils.setErrorStyle(getActivity(),binding.mobileNumberRoot);
                }else {
                    Utils.setNormalStyle(getActivity(),binding.mobileNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
