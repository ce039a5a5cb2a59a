/*
 * Runs the retailer's gas bill screen: it picks a gas operator, loads that biller's input fields,
 * fetches the bill, shows it for confirmation and then pays it. Room LiveData first gives the
 * stored service id and then that service's operators. The first operator is selected, and its
 * parameter list is requested and shown through LandlineEditTextAdapter. The fetch button
 * validates the fields and posts them with the user's credentials. A usable response opens a
 * confirmation dialog, which reuses the same request map to post the payment and then opens the
 * invoice screen. The callbacks share mParamBojectList, selectedOperator, binding and
 * progressDialog, so a fetch needs an operator and its loaded fields first.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ElectricityBillConfirmationBoxBinding;
import com.android.b2b.billguru.databinding.LandlineLayoutBinding;
import com.android.b2b.billguru.models.LandlinMplanParam;
import com.android.b2b.billguru.models.LandlineParamListResponse;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.adapter.LandlineEditTextAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DropdownSelectionListener so the operator DropDownDialog can report the chosen row
 * back through onDropdownSelected.
 */
public class GasBillFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {

    /**
     * Overwritten each time the Room service-id query emits; this class only stores it.
     */
    private Integer serviceId = 0;
    /**
     * Biller input fields for the selected operator. getBillerparamsmplan replaces the whole list
     * rather than editing it, and hands the same reference to the adapter. validate and
     * fetchElectricityBill read each entry's getInputText.
     */
    private List<LandlinMplanParam> mParamBojectList = new ArrayList<>();
    LandlineEditTextAdapter adapter;
    /**
     * Stays null until Room emits a non-empty operator list. showDropdownState passes it to the
     * dialog as it is, and onDropdownSelected indexes into it.
     */
    private List<OperatorEntity> operators;
    /**
     * Kept so the previous operator query's observer can be removed before a new one is made for a
     * new service id.
     */
    private LiveData<List<OperatorEntity>> operatorsLiveData;
    LandlineLayoutBinding binding;
    /**
     * Defaults to the first operator from Room and is changed by the dropdown. Both pay callbacks
     * set it back to null, and validate then rejects a fetch until an operator is picked again.
     */
    OperatorEntity selectedOperator;
    /**
     * Never assigned in this class. payBill receives it, but builds its own local Bundle for the
     * invoice.
     */
    Bundle bundle = null;

    /**
     * Shared by the fetch and pay requests. The parameter-list request uses BaseFragment's
     * showProgressDialog instead.
     */
    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root view is returned at the end of this method.
        binding = LandlineLayoutBinding.inflate(inflater);
        progressDialog = new ProgressDialog(getActivity());
        binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.gass_banner));
        // Requires the navigation arguments to carry a title; fromBundle reads them from
        // getArguments.
        binding.header.setText(GasBillFragmentArgs.fromBundle(getArguments()).getTitle());
        registerTextWatchers();
        // Built around the empty initial list. It is attached to the RecyclerView only when a
        // parameter list first loads.
        adapter = new LandlineEditTextAdapter(getContext(), mParamBojectList);

        // validate runs here so its field errors and focus show before any request starts.
        binding.fetchBill.setOnClickListener(v -> {
            if (validate()) {
                fetchElectricityBill();
            }
        });
        // The Room query runs again whenever the stored service id changes. Each emission
        // replaces the observer for that service's operators. Both observers are tied to this
        // fragment's view lifecycle.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("gasBillFragment").observe(getViewLifecycleOwner(), serviceId -> {
            this.serviceId = serviceId;
            // Without this removal, each new service id would add another observer, and several
            // operator lists could overwrite selectedOperator.
            if (operatorsLiveData != null) {
                operatorsLiveData.removeObservers(getViewLifecycleOwner());
            }
            // The query takes the id as a string, so the Integer is joined with an empty string.
            operatorsLiveData = RoomDb.getsInstance(getActivity()).roomDao().getOperatorsByServiceId(serviceId + "");
            operatorsLiveData.observe(getViewLifecycleOwner(), response -> {
                Utils.ap(getActivity());
                // A null or empty result asks NetworkApi.getOperators to load operators. The
                // observer stays registered, so a later non-empty emission from this query takes
                // the else branch.
                if (response == null || response.size() == 0) {
                    NetworkApi.getOperators(getActivity());
                } else {
                    this.operators = response;
                    // Every emission resets the choice to index 0. For example, a list [A, B]
                    // shows A and loads A's fields, even if B was picked before.
                    this.selectedOperator = operators.get(0);
                    binding.operatorDropdown.setText(selectedOperator.getOperator());
                    getBillerparamsmplan();
                }
            });
        });
        // Opens the operator picker; the result arrives in onDropdownSelected.
        binding.operatorDropdown.setOnClickListener(v -> showDropdownState());
        return binding.getRoot();
    }

    /**
     * Returns without a dialog when the fragment is detached, because the FragmentManager comes
     * from the activity.
     */
    private void showDropdownState() {
        if (getActivity() != null) {
            com.android.b2b.billguru.retailer.DropDownDialog dropDownDialog = new DropDownDialog();
            dropDownDialog.setListener(this);
            dropDownDialog.setTitle("Select Operator");
            dropDownDialog.setOperators(operators);
            dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Builds the bill-fetch request from the biller fields plus the stored credentials, posts it,
     * and branches on the nested status fields of the reply to show either the confirmation dialog
     * or a message.
     */
    private void fetchElectricityBill() {
        if (!validate() && getActivity() == null) {
            return;
        }
        // When offline it returns before the button is disabled or the dialog is shown.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        JsonObject jsonObject = new JsonObject();
        // Each biller field adds its parameter name and typed text to the map. Fields whose type
        // is "File", in any case, are left out of the request map.
        for (int i = 0; i < mParamBojectList.size(); i++) {
            LandlinMplanParam paramObject = mParamBojectList.get(i);
            String inputText = "";
            if (paramObject.getInputText().isEmpty()) {
                inputText = paramObject.getInputText();
            } else {
                inputText = paramObject.getInputText();
            }
            if (!mParamBojectList.get(i).getFieldType().equalsIgnoreCase("File")) {
                param.put(mParamBojectList.get(i).getParamName(), inputText);
            }

            try {
                jsonObject.addProperty(mParamBojectList.get(i).getParamName(), inputText);


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        // Disabled until onResponse or onFailure turns it back on, which blocks repeat taps while
        // the request runs.
        binding.fetchBill.setEnabled(false);
        progressDialog.setMessage("Fetching Bill...");
        progressDialog.show();
        AppPreference appPreference = AppPreference.getInstance(getActivity());
        // Credentials, the mobile number and the operator's operator id (sent as Ourcode) join the
        // biller fields. The same map is later passed on to the payment request.
        param.put("UserName", appPreference.getUserName());
        param.put("Password", appPreference.getPassword());
        param.put("MobileNo", binding.mobileNumberEt.getText().toString());
        param.put("Ourcode", selectedOperator.getOperatorId());
        param.put("RechargeType", "API");
        Call<JsonObject> b = RetrofitClient.getRetroFitService().GetGasFatch(param);
        // Logs the built request line before it is sent.
        Log.d("Parameters", b.request().toString());
        b.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    Log.d("response*****", response.body().toString());
                    JsonObject respppp = response.body();
                    // Any Status other than "Failure", checked without case, goes on to parse
                    // Data.
                    if (!(respppp.get("Status").getAsString().equalsIgnoreCase("Failure"))) {


                        // True only when Data exists, is an object, and has its own status field.
                        // The branches below depend on it.
                        boolean hasDataStatus = respppp.has("Data") && respppp.get("Data").isJsonObject()
                                && respppp.get("Data").getAsJsonObject().has("status");
                        // A non-zero Data.status means bill records may be present.
                        if (respppp != null && hasDataStatus && respppp.get("Data").getAsJsonObject().get("status").getAsInt() != 0) {

                            JsonObject mainObject = respppp.get("Data").getAsJsonObject();
                            // Only a non-empty records array leads here, and only its first record
                            // is read.
                            if (mainObject.has("records") && mainObject.get("records").isJsonArray() && mainObject.get("records").getAsJsonArray().size() > 0) {
                                JsonObject billDetailsObject = mainObject.get("records").getAsJsonArray().get(0).getAsJsonObject();

                                // A record with a non-zero status opens the dialog right away.
                                // Each optional field falls back to "" when it is missing or JSON
                                // null.
                                if (billDetailsObject.has("status") && !(billDetailsObject.get("status").getAsInt() == 0)) {
                                    // tel and operator come from Data, not from the record, and
                                    // are read without a presence check.
                                    String ConsumerNumber = mainObject.get("tel").getAsString();
                                    String operator = mainObject.get("operator").getAsString();
                                    String CustomerName = "";
                                    if (billDetailsObject.has("customerName") && !billDetailsObject.get("customerName").isJsonNull())
                                        CustomerName = billDetailsObject.get("customerName").getAsString();
                                    String Amount = "";
                                    if (billDetailsObject.has("Billamount") && !billDetailsObject.get("Billamount").isJsonNull()) {
                                        Amount = billDetailsObject.get("Billamount").getAsString();
                                    }
                                    String GstAmount = "";
                                    if (billDetailsObject.has("Netamount") && !billDetailsObject.get("Netamount").isJsonNull()) {
                                        GstAmount = billDetailsObject.get("Netamount").getAsString();

                                    }
                                    String DistributorName = "";
                                    if (billDetailsObject.has("DistributorName") && !billDetailsObject.get("DistributorName").isJsonNull()) {
                                        DistributorName = billDetailsObject.get("DistributorName").getAsString();

                                    }
                                    String LpgId = "";
                                    if (billDetailsObject.has("Lpg_Id") && !billDetailsObject.get("Lpg_Id").isJsonNull()) {
                                        LpgId = billDetailsObject.get("Lpg_Id").getAsString();

                                    }
                                    billDetailsAndPayConfirmationBox(Amount, GstAmount, CustomerName, ConsumerNumber, operator, LpgId, DistributorName, param);
                                } else if (billDetailsObject.has("status") && billDetailsObject.get("status").getAsInt() == 0) {
                                    if (billDetailsObject.has("desc") && billDetailsObject.get("desc").getAsString() != null) {
                                        String desc = billDetailsObject.get("desc").getAsString();
                                        Utils.showPopUpMessage(getActivity(), "Failure", desc);
                                    }
                                } else if (!billDetailsObject.has("status")) {
                                    String ConsumerNumber = mainObject.get("tel").getAsString();
                                    String operator = mainObject.get("operator").getAsString();
                                    String CustomerName = "";
                                    if (billDetailsObject.has("customerName") && !billDetailsObject.get("customerName").isJsonNull())
                                        CustomerName = billDetailsObject.get("customerName").getAsString();
                                    String Amount = "";
                                    if (billDetailsObject.has("Billamount") && !billDetailsObject.get("Billamount").isJsonNull()) {
                                        Amount = billDetailsObject.get("Billamount").getAsString();
                                    }
                                    String GstAmount = "";
                                    if (billDetailsObject.has("Netamount") && !billDetailsObject.get("Netamount").isJsonNull()) {
                                        GstAmount = billDetailsObject.get("Netamount").getAsString();

                                    }
                                    String DistributorName = "";
                                    if (billDetailsObject.has("DistributorName") && !billDetailsObject.get("DistributorName").isJsonNull()) {
                                        DistributorName = billDetailsObject.get("DistributorName").getAsString();

                                    }
                                    String LpgId = "";
                                    if (billDetailsObject.has("Lpg_Id") && !billDetailsObject.get("Lpg_Id").isJsonNull()) {
                                        LpgId = billDetailsObject.get("Lpg_Id").getAsString();

                                    }
                                    // For example, a record holding only Lpg_Id leaves all three
                                    // empty and shows "No details found" instead of the dialog.
                                    if (CustomerName.isEmpty() && Amount.isEmpty() && GstAmount.isEmpty()) {
                                        Utils.showPopUpMessage(getActivity(), "Failure", "No details found");

                                    } else {
                                        billDetailsAndPayConfirmationBox(Amount, GstAmount, CustomerName, ConsumerNumber, operator, LpgId, DistributorName, param);

                                    }
                                } else {
                                    Utils.showPopUpMessage(getActivity(), "Failure", "Something wents wrong");

                                }

                            } else if (mainObject.has("records") && mainObject.get("records").isJsonObject()) {
                                if (mainObject.get("records").getAsJsonObject().get("status").getAsInt() == 0) {
                                    Utils.showPopUpMessage(getActivity(), null, mainObject.get("records").getAsJsonObject().get("desc").getAsString());

                                }

                            }
                        } else if (hasDataStatus && respppp.get("Data").getAsJsonObject().get("status").getAsInt() == 0 && respppp.get("Data").getAsJsonObject().get("records").isJsonObject()) {
                            Utils.showPopUpMessage(getActivity(), null, respppp.get("Data").getAsJsonObject().get("records").getAsJsonObject().get("msg").getAsString());

                        } else {
                            // Any other shape of Data shows the top-level Remarks text.
                            Utils.showPopUpMessage(getActivity(), null, respppp.get("Remarks").getAsString());


                        }
                    } else {
                        // Status "Failure" shows the top-level Message.
                        Utils.showPopUpMessage(getActivity(), null, respppp.get("Message").getAsString());


                        Log.d("debug**", response.message().toString());
                    }

                } else {
                    Utils.showPopUpMessage(getActivity(), "Failure", "No data available");

                }
                // Runs after every branch of onResponse, so the progress dialog closes and the
                // button comes back whatever was parsed.
                progressDialog.dismiss();
                binding.fetchBill.setEnabled(true);

            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                binding.fetchBill.setEnabled(true);

                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Fills the electricity confirmation layout with the gas bill values and relabels its rows for
     * gas. The pay button sends the fetch map, extended with RecipientName, to payBill.
     */
    private void billDetailsAndPayConfirmationBox(String Amount, String GstAmount, String CustomerName, String ConsumerNumber, String operator, String LpgId, String DistributorName, HashMap<String, String> parmss) {
        if (getActivity() == null) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        ElectricityBillConfirmationBoxBinding billDetailsConfirmationDialogBinding = ElectricityBillConfirmationBoxBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.electricity_bill_confirmation_box, null, false));
        billDetailsConfirmationDialogBinding.textView.setText(binding.header.getText());
        billDetailsConfirmationDialogBinding.custNameTv.setText(CustomerName);
        billDetailsConfirmationDialogBinding.billNoTv.setText(ConsumerNumber);
        billDetailsConfirmationDialogBinding.mobileNoTv.setText(binding.mobileNumberEt.getText().toString().trim());
        billDetailsConfirmationDialogBinding.operatorTv.setText(operator);
        // LpgId goes into the bill-date row under the label "Lpg Id", and both views are then set
        // to GONE below.
        billDetailsConfirmationDialogBinding.billDateTv.setText(LpgId);
        billDetailsConfirmationDialogBinding.tvBillDate.setText("Lpg Id");
        billDetailsConfirmationDialogBinding.distributerTv.setText(DistributorName);
        billDetailsConfirmationDialogBinding.distributerRoot.setVisibility(View.VISIBLE);
        billDetailsConfirmationDialogBinding.distributerTv.setVisibility(View.VISIBLE);
        // The due-date row is relabelled "Net Amount" and shows the Netamount value passed in as
        // GstAmount.
        billDetailsConfirmationDialogBinding.dueDateRoot.setText("Net Amount");
        billDetailsConfirmationDialogBinding.billDateTv.setVisibility(View.GONE);
        billDetailsConfirmationDialogBinding.tvBillDate.setVisibility(View.GONE);
        billDetailsConfirmationDialogBinding.dueDateTv.setText(GstAmount);
        billDetailsConfirmationDialogBinding.amountTv.setText(Amount);


        // Written into the shared request map. payBill later reads it back to add the distributor
        // line to the invoice.
        parmss.put("RecipientName", DistributorName);
        builder.setView(billDetailsConfirmationDialogBinding.getRoot());


        // Created before the listeners so both click lambdas can capture it and dismiss it.
        androidx.appcompat.app.AlertDialog dialog = builder.create();


        billDetailsConfirmationDialogBinding.payBill.setOnClickListener(v -> {


            // When offline the tap returns and the dialog stays open for another try.
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            // Both callbacks reset the form the same way: close the dialog, clear the mobile
            // number, drop the operator and empty the field list.
            payBill(Amount, CustomerName, GstAmount, bundle, parmss, new ApiListener() {
                @Override
                public void onSuccess() {
                    dialog.dismiss();
                    binding.mobileNumberEt.setText("");
                    selectedOperator = null;
                    adapter.setListField(new ArrayList<LandlinMplanParam>());
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void onError() {
                    dialog.dismiss();
                    binding.mobileNumberEt.setText("");
                    selectedOperator = null;
                    adapter.setListField(new ArrayList<LandlinMplanParam>());
                    adapter.notifyDataSetChanged();

                }
            });
        });
        billDetailsConfirmationDialogBinding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Adds the amounts and customer name to the map from the fetch, so the payment carries the
     * same credentials, operator code, mobile number, biller fields and RecipientName. On success
     * it opens CommonInvoiceActivity.
     */
    private void payBill(String Amount, String CustomerName, String GasAmount, Bundle bundle, HashMap<String, String> param, ApiListener apiListener) {
        if (!validate() && getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        progressDialog.setMessage("Processing...");
        progressDialog.show();

        // Amount is the fetched Billamount, TransactionAmount is the Netamount, and FirstName is
        // the customer name.
        param.put("Amount", Amount);
        param.put("TransactionAmount", GasAmount);
        param.put("FirstName", CustomerName);
        Call<JsonObject> responseCall = RetrofitClient.getRetroFitService().BillPayGas(param);
        responseCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Declared outside the try so the catch block can show whatever Data text was read
                // before parsing failed.
                String textMessage = "";
                Log.d("response***", String.valueOf(response.body()));
                try {
                    if (response.isSuccessful()) {
                        JsonObject respp = response.body();

                        // Status is compared without case. A Status that is neither Failure nor
                        // Success calls neither listener method.
                        if (respp.get("Status").getAsString().equalsIgnoreCase("Failure")) {
                            Utils.showPopUpMessage(getActivity(), "Failure", respp.get("Message").getAsString());
                            apiListener.onError();

                        } else if (respp.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            // Refreshes the wallet balance once the server reports Success, before
                            // the receipt is parsed.
                            NetworkApi.fetchWalletBalance(getActivity(), null);
                            // Data holds a JSON array as a string. Backslashes are stripped before
                            // parsing, so a value like [{\"ReferenceId\":12}] becomes
                            // [{"ReferenceId":12}].
                            textMessage = response.body().get("Data").getAsString().replace("\\", "");

                            JSONArray jsonArray = new JSONArray(textMessage);
                            if (jsonArray.length() > 0) {


                                // Only the first receipt entry is used.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);


                                // getInt requires a numeric ReferenceId; anything else throws
                                // JSONException into the catch below.
                                String referenceId = String.valueOf(jsonObject.getInt("ReferenceId"));
                                String status = jsonObject.getString("Status");
                                Log.d("Status**", status);
                                // Read before selectedOperator is set to null a few lines down.
                                String tranType = selectedOperator.getOperator();
                                Bundle bundle = new Bundle();
                                bundle.putString("message", jsonObject.getString("Remarks"));
                                // The invoice date is the device's current date, formatted as
                                // day-month-year.
                                bundle.putString("date", new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));
                                bundle.putString("number", binding.mobileNumberEt.getText().toString());
                                bundle.putString("amount", Amount);
                                bundle.putString("operator", tranType);
                                bundle.putString("invoiceNumber", referenceId);
                                bundle.putString("callFrom", "gas");
                                if (!TextUtils.isEmpty(CustomerName)) {
                                    bundle.putString("billName", CustomerName);
                                }
                                // Adds the distributor line only when the confirmation step stored
                                // a non-empty RecipientName.
                                if (!TextUtils.isEmpty(param.get("RecipientName"))) {
                                    bundle.putString("billDueDate", "Distributer Name:" + param.get("RecipientName"));
                                }

                                // Maps the receipt status to a text colour, ignoring case: Success
                                // is green, Pending yellow, Failure red, and anything else black.
                                // For example, "pending" gives yellow.
                                bundle.putInt("messageColor", status.equalsIgnoreCase("Success") ? R.color.color_green :
                                        status.equalsIgnoreCase("Pending") ? R.color.color_yellow :
                                                status.equalsIgnoreCase("Failure") ? R.color.error_red : R.color.black);

                                Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
                                intent.putExtras(bundle);

                                startActivity(intent);
                                // Leaves this screen once the invoice activity has been started.
                                getActivity().onBackPressed();

                                binding.mobileNumberEt.setText("");
                                selectedOperator = null;
                                adapter.setListField(new ArrayList<LandlinMplanParam>());
                                adapter.notifyDataSetChanged();
                                // Runs after the form reset above, and the listener resets the
                                // same fields again and closes the confirmation dialog.
                                apiListener.onSuccess();

                            }


                        }


                    } else {
                        // A non-2xx reply shows a fixed message and reports an error.
                        Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                        apiListener.onError();

                    }
                    // Reached only when no exception was thrown; the catch block dismisses the
                    // dialog itself.
                    progressDialog.dismiss();

                } catch (Exception e) {
                    // Any parsing or JSON failure shows the raw Data text and reports an error to
                    // the listener.
                    progressDialog.dismiss();
                    Log.d("error", e.getMessage());

                    Utils.showPopUpMessage(getActivity(), "Message", textMessage);
                    apiListener.onError();

                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");

            }
        });
    }


    @Override
    public void onDropdownSelected(int position) {
        selectedOperator = operators.get(position);
        binding.operatorDropdown.setText(selectedOperator.getOperator());
        getBillerparamsmplan();

    }

    /**
     * Asks the server for the input fields of the selected biller and shows them through the
     * adapter. It returns early when detached or offline, leaving the current fields in place.
     */
    private void getBillerparamsmplan() {
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Processing");
        HashMap<String, String> params = new HashMap<>();

        params.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        params.put("Password", AppPreference.getInstance(getContext()).getPassword());
        params.put("RechargeType", "API");
        // Sends the operator's getID here, while the fetch request sends getOperatorId as Ourcode.
        params.put("BillerId", selectedOperator.getID());
        Call<LandlineParamListResponse> landlinMplanParamCall = RetrofitClient.getRetroFitService().getLandlineParamList(params);
        Log.d("Param", landlinMplanParamCall.request().toString());
        landlinMplanParamCall.enqueue(new Callback<LandlineParamListResponse>() {
            @Override
            public void onResponse(@NonNull Call<LandlineParamListResponse> call, @NonNull Response<LandlineParamListResponse> response) {
                // Dismissed first so every branch below runs with the dialog closed.
                dismissProgressDialog();
                Log.d("Response**", String.valueOf(response.body()));

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        // A Success reply with an empty list changes nothing, so the previous
                        // operator's fields stay on screen.
                        if (response.body().getParamObjectList().size() > 0) {
                            mParamBojectList = response.body().getParamObjectList();
                            adapter.setListField(mParamBojectList);
                            // Setting the adapter here attaches it on the first load; until then
                            // the RecyclerView has no adapter.
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(getContext(), "Data not found", Toast.LENGTH_SHORT).show();

                        // Any non-Success status empties the fields, so validate then checks only
                        // the mobile number and operator.
                        mParamBojectList = new ArrayList<>();
                        adapter.setListField(mParamBojectList);
                        adapter.notifyDataSetChanged();
                    }
                } else {

                    // Unsuccessful responses usually carry no parsed body
                    String message = response.body() != null ? response.body().getMessage() : response.message();
                    // Falls back to the HTTP status message when no body was parsed.
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                    mParamBojectList = new ArrayList<>();
                    adapter.setListField(mParamBojectList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<LandlineParamListResponse> call, Throwable t) {
                // A failed request keeps whatever fields were shown before.
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Failure", t.getMessage());
            }
        });
    }

    /**
     * Checks mandatory biller fields first, then the mobile number, then the operator, and stops
     * at the first failure. For a missing mandatory field it calls adapter.updateField on that row
     * and returns false. A trimmed mobile number shorter than 10 characters, such as "98765", sets
     * an error and takes focus.
     */
    private boolean validate() {
        boolean isValid = true;

        //Custom Edittext validation
        for (int i = 0; i < mParamBojectList.size(); i++) {
            if (mParamBojectList.get(i).isIsmandatory() && mParamBojectList.get(i).getInputText().isEmpty()) {
                isValid = false;
                adapter.updateField(i);
                return isValid;
            }
        }
        if (binding.mobileNumberEt.getText().toString().trim().length() < 10) {
            binding.mobileNumberEt.setError("Enter Mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
        if (selectedOperator == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Operator");
            return false;
        }
        return isValid;
    }

    private void registerTextWatchers() {
        // Switches the mobile field's style as the user types. Like validate, it uses a
        // 10-character threshold, but it counts untrimmed text, so spaces can clear the error
        // style.
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fewer than 10 characters gives the error style; 10 or more restores the normal
                // style.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.mobileNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.mobileNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
