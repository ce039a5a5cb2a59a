/*
 * Lets a retailer look up and pay a water bill. Operators come from the Room database for the
 * service id stored under "WaterFragment". The first operator is preselected, and its biller
 * parameter fields are loaded from the server into a RecyclerView adapter. The fetch button checks
 * the fields, phone number and operator, then posts their values with the account credentials to
 * the water fetch endpoint; a returned record opens a confirmation dialog. Paying from that dialog
 * reuses the same request map with amounts and dates added, and on success opens
 * CommonInvoiceActivity and clears the form. mParamBojectList, selectedOperator and adapter are
 * shared across these steps, so operators and parameters must load before fetch or pay can
 * succeed.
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
 * Implements DropdownSelectionListener so the DropDownDialog opened by showDropdownState can
 * report the picked row index back to onDropdownSelected.
 */
public class WaterFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {


    /**
     * Renders one input per biller parameter; validate and fetchElectricityBill read the typed
     * values back through getInputText on the list objects given to it.
     */
    LandlineEditTextAdapter adapter;
    LandlineLayoutBinding binding;
    private ProgressDialog progressDialog;

    /**
     * Stays 0 until the Room query for the service id first emits; it is then turned into a string
     * key for the operator query.
     */
    private Integer serviceId = 0;
    private List<OperatorEntity> operators;
    /**
     * Kept as a field so the previous operator observer can be removed before a new query replaces
     * it.
     */
    private LiveData<List<OperatorEntity>> operatorsLiveData;
    /**
     * Set to the first operator on each operator emission, replaced by a dropdown pick, and reset
     * to null after a payment attempt, after which validate blocks fetching until operators
     * reload.
     */
    OperatorEntity selectedOperator;
    /**
     * Starts empty, so validate finds no mandatory fields until getBillerparamsmplan replaces it
     * with the server list.
     */
    private List<LandlinMplanParam> mParamBojectList = new ArrayList<>();
    Bundle bundle = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LandlineLayoutBinding.inflate(inflater);
        progressDialog = new ProgressDialog(getActivity());

        binding.imageView.setImageDrawable(getResources().getDrawable(R.drawable.water_banner));
        // The title comes from the navigation arguments, so this fragment expects arguments
        // carrying a title.
        binding.header.setText(WaterFragmentArgs.fromBundle(getArguments()).getTitle());

        registerTextWatchers();

        // The adapter is built once on the initial empty list; later loads swap its data with
        // setListField instead of creating a new adapter.
        adapter = new LandlineEditTextAdapter(getContext(), mParamBojectList);

        // Validation runs here before the request is built, so a missing mandatory field, short
        // phone number or missing operator stops the fetch at this point.
        binding.fetchBill.setOnClickListener(v -> {
            if (validate()) fetchElectricityBill();
        });

        // Every emission of the service id rebuilds the operator query, so the operator list
        // always follows the latest id stored for this screen.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("WaterFragment").observe(getViewLifecycleOwner(),serviceId1 ->
                {
                    serviceId = serviceId1;
                    // Without removing the old observers, each new service id would leave another
                    // live observer that also resets the selection and reloads parameters.
                    if (operatorsLiveData != null) {
                        operatorsLiveData.removeObservers(getViewLifecycleOwner());
                    }
                    operatorsLiveData = RoomDb.getsInstance(getActivity()).roomDao().getOperatorsByServiceId(serviceId + "");
                    operatorsLiveData.observe(getViewLifecycleOwner(), operatorEntities -> {

                        Utils.ap(getActivity());
                        // A non-empty list always resets the selection to its first operator and
                        // reloads that operator's fields, so a new emission discards an earlier
                        // dropdown pick.
                        if (operatorEntities != null && operatorEntities.size() != 0) {
                            operators = operatorEntities;
                            selectedOperator = operators.get(0);
                            binding.operatorDropdown.setText(selectedOperator.getOperator());
                            getBillerparamsmplan();
                        } else {
                            // An empty or null result asks NetworkApi for operators instead;
                            // operators and selectedOperator keep their previous values.
                            NetworkApi.getOperators(getActivity());
                        }
                    });

                }
        );
        binding.operatorDropdown.setOnClickListener(v -> {
            showDropdownState();
        });

        return binding.getRoot();


    }

    /**
     * Hands the current operators list to the bottom sheet as is, so before any non-empty emission
     * the dialog receives null.
     */
    private void showDropdownState() {
        if (getActivity() != null) {
            DropDownDialog dropDownStateBottomSheet = new DropDownDialog();
            dropDownStateBottomSheet.setListener(this);
            dropDownStateBottomSheet.setTitle("Select Operator");
            dropDownStateBottomSheet.setOperators(operators);
            dropDownStateBottomSheet.show(getActivity().getSupportFragmentManager(), null);
        }
    }


    /**
     * Builds the fetch request from the parameter fields and the operator, posts it, and routes
     * the JSON reply either to a popup or to the confirmation dialog.
     */
    private void fetchElectricityBill() {
        if (!validate() && getActivity() == null)
            return;

        if (Utils.isNetworkConnected(getActivity())) {
            String inputStr = null;
            HashMap<String, String> mPlanMap = new HashMap<>();
            JsonObject mNewParam = new JsonObject();
            for (int i = 0; i < mParamBojectList.size(); i++) {
                LandlinMplanParam param = mParamBojectList.get(i);
                if (param.getInputText().isEmpty()) {
                    inputStr = param.getInputText();
                } else
                    inputStr = param.getInputText();
                // Fields of type "File" are left out of the request map. For example, with a Text
                // field "CA Number" and a File field "Bill copy", only "CA Number" is sent.
                if (!mParamBojectList.get(i).getFieldType().equalsIgnoreCase("File")) {
                    mPlanMap.put(mParamBojectList.get(i).getParamName(), inputStr);
                }
                try {
                    mNewParam.addProperty(mParamBojectList.get(i).getParamName(), inputStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The button stays disabled while the call is in flight, which blocks duplicate
            // fetches; both the response and failure callbacks enable it again.
            binding.fetchBill.setEnabled(false);
            progressDialog.setMessage("Fetching Bill...");
            progressDialog.show();


            AppPreference appPreference = AppPreference.getInstance(getActivity());
            // The fixed keys are written after the parameter fields, so a parameter whose name
            // matches one of them, such as "MobileNo", is overwritten by the phone number field.
            mPlanMap.put("UserName", appPreference.getUserName());
            mPlanMap.put("Password", appPreference.getPassword());
            mPlanMap.put("MobileNo", binding.mobileNumberEt.getText().toString());
            // The fetch uses getOperatorId as Ourcode, while the parameter lookup sends getID as
            // BillerId.
            mPlanMap.put("Ourcode", selectedOperator.getOperatorId());
            mPlanMap.put("RechargeType", "API");

            // The same map object is later passed to the confirmation dialog and payBill, which
            // add keys to it before the payment call.
            Call<JsonObject> call = RetrofitClient.getRetroFitService().GetwaterFatch(mPlanMap);
            Log.d("Parameters", call.request().toString());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Only a successful HTTP status reaches the JSON parsing; any other status
                    // shows the generic "No data available" popup.
                    if (response.isSuccessful()) {
                        Log.d("response*****", response.body().toString());
                        JsonObject responseObject = response.body();
                        // A "Failure" status, compared without case, goes to the Message popup;
                        // every other status value goes on to inspect Data.
                        if (!responseObject.get("Status").getAsString().equalsIgnoreCase("Failure")) {

                            // "Data" is checked to be an object with a status before the status
                            // is read, so a JSON-null "Data" or one without status reaches the
                            // else branch.
                            if (responseObject != null && responseObject.has("Data") &&
                                    responseObject.get("Data").isJsonObject() && responseObject.get("Data").getAsJsonObject().has("status")
                                    && responseObject.get("Data").getAsJsonObject().get("status").getAsInt() != 0) {

                                // From here the reply counts as a bill only if records is a
                                // non-empty array whose first element is an object.
                                JsonObject dataObject = responseObject.get("Data").getAsJsonObject();
                                // Check if the "records" key exists and is an array with at least one element
                                if (dataObject.has("records") && dataObject.get("records").isJsonArray() && dataObject.get("records").getAsJsonArray().size() > 0) {
                                    JsonObject recordObject = dataObject.get("records").getAsJsonArray().get(0).getAsJsonObject();

                                    // Check if the first element in the "records" array has a "status" key with a value other than 0
                                    if (recordObject.has("status") && recordObject.get("status").getAsInt() != 0) {
                                        // The bill number and operator name come from the Data
                                        // object itself, not from the record, so both keys must be
                                        // present there.
                                        String billNumber = dataObject.get("tel").getAsString();
                                        String operatorr = dataObject.get("operator").getAsString();
                                        String custName = "";
                                        // Each optional record field falls back to an empty string
                                        // when the key is absent or JSON null, so the dialog shows
                                        // a blank instead of failing.
                                        if (recordObject.has("customerName") && !recordObject.get("customerName").isJsonNull()) {
                                            custName = recordObject.get("customerName").getAsString();
                                        }
                                        String amount = "";
                                        if (recordObject.has("Billamount") && !recordObject.get("Billamount").isJsonNull()) {
                                            amount = recordObject.get("Billamount").getAsString();
                                        }
                                        String netAmount = "";
                                        if (recordObject.has("Netamount") && !recordObject.get("Netamount").isJsonNull()) {
                                            netAmount = recordObject.get("Netamount").getAsString();
                                        }
                                        String dueDate = "";
                                        if (recordObject.has("Duedate") && !recordObject.get("Duedate").isJsonNull()) {
                                            dueDate = recordObject.get("Duedate").getAsString();
                                        }
                                        String billDate = "";
                                        if (recordObject.has("Billdate") && !recordObject.get("Billdate").isJsonNull()) {
                                            billDate = recordObject.get("Billdate").getAsString();
                                        }

                                        // The request map is passed on so the payment repeats the
                                        // same field values that fetched this bill.
                                        billDetailsAndPayConfirmationBox(amount, netAmount, custName, billNumber, operatorr, billDate, dueDate, mPlanMap);
                                    } else if (recordObject.has("status") && recordObject.get("status").getAsInt() == 0) {
                                        // A zero status shows the record's desc when present;
                                        // without desc no popup appears, though the progress
                                        // dialog is still dismissed below.
                                        if (recordObject.has("desc") && recordObject.get("desc").getAsString() != null) {
                                            Utils.showPopUpMessage(getActivity(), "Failure", recordObject.get("desc").getAsString());
                                        }
                                    } else {
                                        // The record has no status key here, so the fields are
                                        // read with the same defaults and the dialog opens only if
                                        // customer name, bill amount or net amount is non-empty.
                                        // For example, a record holding only Duedate gives "No
                                        // details found".
                                        if (!recordObject.has("status")) {
                                            String billNumber = dataObject.get("tel").getAsString();
                                            String operatorr = dataObject.get("operator").getAsString();
                                            String custName = (recordObject.has("customerName") && !recordObject.get("customerName").isJsonNull()) ? recordObject.get("customerName").getAsString() : "";
                                            String amount = (recordObject.has("Billamount") && !recordObject.get("Billamount").isJsonNull()) ? recordObject.get("Billamount").getAsString() : "";
                                            String netAmount = (recordObject.has("Netamount") && !recordObject.get("Netamount").isJsonNull()) ? recordObject.get("Netamount").getAsString() : "";
                                            String dueDate = (recordObject.has("Duedate") && !recordObject.get("Duedate").isJsonNull()) ? recordObject.get("Duedate").getAsString() : "";
                                            String billDate = (recordObject.has("Billdate") && !recordObject.get("Billdate").isJsonNull()) ? recordObject.get("Billdate").getAsString() : "";
                                            if (custName.isEmpty() && amount.isEmpty() && netAmount.isEmpty()) {
                                                Utils.showPopUpMessage(getActivity(), "Failure", "No details found");
                                            } else {
                                                billDetailsAndPayConfirmationBox(amount, netAmount, custName, billNumber, operatorr, billDate, dueDate, mPlanMap);
                                            }
                                        } else {
                                            Utils.showPopUpMessage(getActivity(), "Failure", "Something wents wrong");

                                        }

                                    }
                                } else {
                                    // Check if the "records" key exists and is an object with a "status" key with value 0
                                    if (dataObject.has("records") && dataObject.get("records").isJsonObject() && dataObject.get("records").getAsJsonObject().has("status") && dataObject.get("records").getAsJsonObject().get("status").getAsInt() == 0) {
                                        // Handle the condition where the status is 0
                                        Utils.showPopUpMessage(getActivity(), null, responseObject.get("Data").getAsJsonObject().get("records").getAsJsonObject().get("desc").getAsString());
                                    } else if (dataObject.has("records") && dataObject.get("records").isJsonObject() && dataObject.get("status").getAsInt() == 1) {
                                        // Handle the condition where the status is 1 and it is an object
                                        Utils.showPopUpMessage(getActivity(), null, responseObject.get("Data").getAsJsonObject().get("records").getAsJsonObject().get("msg").getAsString());
                                    }
                                }
                            } else {
                                // This branch is also reached when "Data" is absent or null, and
                                // in that case the Remarks message is shown.
                                JsonObject data = responseObject.has("Data") && responseObject.get("Data").isJsonObject() ? responseObject.get("Data").getAsJsonObject() : null;
                                // A Data status of 0 with an object under records shows that
                                // object's msg; every other case, including a missing Data, falls
                                // to Remarks.
                                if (data != null && data.has("status") && data.get("status").getAsInt() == 0 && data.has("records") && data.get("records").isJsonObject()) {
                                    Utils.showPopUpMessage(getActivity(), null, data.get("records").getAsJsonObject().get("msg").getAsString());
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, responseObject.get("Remarks").getAsString());
                                }
                            }
                        } else {
                            // The Failure branch shows the server's Message text and logs the HTTP
                            // reason phrase.
                            Utils.showPopUpMessage(getActivity(), null, responseObject.get("Message").getAsString());
                            Log.d("neha**", response.message().toString());
                        }
                    } else {
                        Utils.showPopUpMessage(getActivity(), "Failure", "No data available");
                    }
                    // Dismissal and re-enabling run after every branch above that completes
                    // without an exception.
                    progressDialog.dismiss();
                    binding.fetchBill.setEnabled(true);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network or conversion failure releases the button and shows the
                    // throwable's message.
                    progressDialog.dismiss();
                    binding.fetchBill.setEnabled(true);
                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        }
    }


    /**
     * Builds the confirmation dialog from the electricity layout and uses its distributor views
     * for the net amount and its due-date label for the due date.
     */
    private void billDetailsAndPayConfirmationBox(String amount, String netAmount, String custName,
                                                  String billNumber, String operatorr, String billDate,
                                                  String dueDate, HashMap<String, String> mPlanMap) {
        // Returns when the fragment is detached, because the dialog builder needs the activity as
        // context.
        if (getActivity() == null) return;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        ElectricityBillConfirmationBoxBinding confirmationBoxBinding = ElectricityBillConfirmationBoxBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.electricity_bill_confirmation_box, null, false));

        // The dialog title copies the fragment header, which was set from the navigation title.
        confirmationBoxBinding.textView.setText(binding.header.getText());
        confirmationBoxBinding.custNameTv.setText(custName);
        confirmationBoxBinding.billNoTv.setText(billNumber);
        confirmationBoxBinding.mobileNoTv.setText(binding.mobileNumberEt.getText().toString().trim());
        confirmationBoxBinding.operatorTv.setText(selectedOperator.getOperator());
        confirmationBoxBinding.billDateTv.setText(billDate);

        confirmationBoxBinding.tvBillDate.setText("Bill Date");
        // distributerTv first shows the label text, but it is overwritten with netAmount further
        // down; distributerRoot keeps the "Net Amount" label.
        confirmationBoxBinding.distributerTv.setText("Net Amount");
        confirmationBoxBinding.distributerRoot.setVisibility(View.VISIBLE);
        confirmationBoxBinding.distributerRoot.setText("Net Amount");
        confirmationBoxBinding.distributerTv.setVisibility(View.VISIBLE);

        confirmationBoxBinding.dueDateRoot.setText("Due Date");
        confirmationBoxBinding.billDateTv.setVisibility(View.VISIBLE);
        confirmationBoxBinding.tvBillDate.setVisibility(View.VISIBLE);

        confirmationBoxBinding.dueDateTv.setText(dueDate);
        confirmationBoxBinding.amountTv.setText(amount);
        // With amount "450" and netAmount "455", the dialog shows 450 as the amount and 455 under
        // Net Amount.
        confirmationBoxBinding.distributerTv.setText(netAmount);

        alertDialogBuilder.setView(confirmationBoxBinding.getRoot());
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The dates go into the shared map before any click, so the pay request carries the same
        // dates the dialog shows.
        mPlanMap.put("Bdate", billDate);
        mPlanMap.put("Ddate", dueDate);

        confirmationBoxBinding.payBill.setOnClickListener(v -> {
            // When offline, the click does nothing and the dialog stays open.
            if (!Utils.isNetworkConnected(getActivity())) return;
            // Both callbacks close the dialog and clear the phone number, operator and fields, so
            // after an error the user must also pick an operator again.
            payBill(amount, custName, netAmount, bundle, mPlanMap, new ApiListener() {
                @Override
                public void onSuccess() {
                    alertDialog.dismiss();
                    binding.mobileNumberEt.setText("");
                    selectedOperator = null;
                    adapter.setListField(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError() {
                    alertDialog.dismiss();
                    binding.mobileNumberEt.setText("");
                    selectedOperator = null;
                    adapter.setListField(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
            });
        });

        // Closing only dismisses the dialog; the form and the Bdate and Ddate keys added to the
        // map stay as they are.
        confirmationBoxBinding.closeBtn.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Adds the amounts and customer name to the map built during the fetch and posts it to the
     * water payment endpoint; the outcome reaches the dialog through listener.
     */
    private void payBill(String amount, String custName, String transcationAmt, Bundle bundle,
                         HashMap<String, String> param, ApiListener listener) {
        if (!validate() && getActivity() == null)
            return;

        if (Utils.isNetworkConnected(getActivity())) {
            progressDialog.setMessage("Processing...");
            progressDialog.show();

            // Amount takes the bill amount and TransactionAmount takes the net amount from the
            // dialog; for 450 and 455 the request sends Amount=450 and TransactionAmount=455.
            param.put("Amount", amount);
            param.put("TransactionAmount", transcationAmt);
            param.put("FirstName", custName);

            Call<JsonObject> call = RetrofitClient.getRetroFitService().BillPaywater(param);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject responseObject;
                    String message = "";
                    Log.d("response***", String.valueOf(response.body()));
                    try {
                        if (response.isSuccessful()) {
                            responseObject = response.body();
                            // A status that is neither "Failure" nor "Success" matches no branch
                            // here, so listener is never called and the confirmation dialog stays
                            // open.
                            if (responseObject.get("Status").getAsString().equalsIgnoreCase("Failure")) {
                                Utils.showPopUpMessage(getActivity(), "Failure", responseObject.get("Message").getAsString());
                                listener.onError();

                            } else if (responseObject.get("Status").getAsString().equalsIgnoreCase("Success")) {
                                // The wallet balance refresh starts before the Data string is
                                // parsed, so it happens even if parsing then fails.
                                NetworkApi.fetchWalletBalance(getActivity(), null);
                                // Data is a string holding a JSON array; removing backslashes
                                // turns escaped quotes into plain ones, for example
                                // [{\"ReferenceId\":12}] becomes [{"ReferenceId":12}].
                                message = response.body().get("Data").getAsString().replace("\\", "");

                                JSONArray jsonArray = new JSONArray(message);
                                // Check if the JSONArray has at least one element
                                if (jsonArray.length() > 0) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                                    // ReferenceId must be numeric; getInt throws a JSONException
                                    // otherwise, and the catch below shows the raw Data string
                                    // instead.
                                    String invoiceNumber = String.valueOf(jsonObject.getInt("ReferenceId"));
                                    String status = jsonObject.getString(("Status"));
                                    Log.d("Status**", status);
                                    String operator = selectedOperator.getOperator();
                                    // Black stays the color when the returned status is none of
                                    // Success, Pending or Failure.
                                    int messageColor = R.color.black;
                                    Bundle arg = new Bundle();
                                    arg.putString("message", jsonObject.getString("Remarks"));
                                    arg.putString("date", new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));
                                    arg.putString("number", binding.mobileNumberEt.getText().toString());
                                    arg.putString("amount", amount);
                                    arg.putString("operator", operator);
                                    arg.putString("invoiceNumber", invoiceNumber);
                                    arg.putString("callFrom", "gas");
                                    if (!TextUtils.isEmpty(custName))
                                        arg.putString("billName", custName);
                                    if (!TextUtils.isEmpty(param.get("RecipientName")))
                                        arg.putString("billDueDate", param.get("Ddate"));

                                    if (status.equalsIgnoreCase("Success")) {
                                        messageColor = R.color.color_green;
                                    } else if (status.equalsIgnoreCase("Pending")) {
                                        messageColor = R.color.color_yellow;
                                    } else if (status.equalsIgnoreCase("Failure")) {
                                        messageColor = R.color.error_red;
                                    }
                                    arg.putInt("messageColor", messageColor);

                                    // The invoice screen starts first and then the back press
                                    // removes this screen from the host activity.
                                    Intent i = new Intent(getActivity(), CommonInvoiceActivity.class);
                                    i.putExtras(arg);
                                    startActivity(i);
                                    getActivity().onBackPressed();


                                    // The form is cleared here and again inside onSuccess, which
                                    // also dismisses the confirmation dialog.
                                    binding.mobileNumberEt.setText("");
                                    selectedOperator = null;
                                    adapter.setListField(new ArrayList<>());
                                    adapter.notifyDataSetChanged();
                                    listener.onSuccess();
                                }


                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                            listener.onError();
                        }
                        // The progress dialog is dismissed after every branch that completes; the
                        // catch dismisses it when parsing throws.
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        Log.d("error", e.getMessage());
                        // message is still empty if the exception happened before Data was read,
                        // for example on a null body.
                        Utils.showPopUpMessage(getActivity(), "Message", message);
                        listener.onError();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Only the progress dialog is dismissed; listener is not called, so the
                    // confirmation dialog stays open for a retry.
                    progressDialog.dismiss();
                    Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
                }
            });
        }
    }

    @Override
    public void onDropdownSelected(int position) {
        selectedOperator = operators.get(position);
        binding.operatorDropdown.setText(selectedOperator.getOperator());
        getBillerparamsmplan();

    }

    /**
     * Loads the input fields for the selected operator; it returns without feedback when offline
     * or detached, leaving the old fields in place.
     */
    private void getBillerparamsmplan() {
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity()))
            return;
        showProgressDialog("Processing");
        HashMap<String, String> mPostParam = new HashMap<>();
        mPostParam.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        mPostParam.put("Password", AppPreference.getInstance(getContext()).getPassword());
        mPostParam.put("RechargeType", "API");
        // The lookup keys on getID, unlike the fetch and pay calls, which send getOperatorId as
        // Ourcode.
        mPostParam.put("BillerId", selectedOperator.getID());
        Call<LandlineParamListResponse> call = RetrofitClient
                .getRetroFitService()
                .getLandlineParamList(mPostParam);
        Log.d("Param", call.request().toString());
        call.enqueue(new Callback<LandlineParamListResponse>() {
            @Override
            public void onResponse(Call<LandlineParamListResponse> call, Response<LandlineParamListResponse> response) {
                dismissProgressDialog();
                // An HTTP error response has a null body, so the error-branch Toast below shows
                // the HTTP status message instead.
                Log.d("Response**", String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        // A Success reply with an empty list changes nothing, so the previous
                        // operator's fields and mandatory rules stay active.
                        if (response.body().getParamObjectList().size() > 0) {
                            mParamBojectList = response.body().getParamObjectList();
                            adapter.setListField(mParamBojectList);
                            // The adapter is attached to the RecyclerView only here, so the list
                            // first becomes visible after a non-empty load.
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Clearing the list on a non-Success reply removes the old mandatory
                        // fields, so validate then checks only the phone number and operator.
                        Toast.makeText(getContext(), "Data not found", Toast.LENGTH_SHORT).show();
                        mParamBojectList = new ArrayList<>();
                        adapter.setListField(mParamBojectList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                    mParamBojectList = new ArrayList<>();
                    adapter.setListField(mParamBojectList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<LandlineParamListResponse> call, Throwable t) {
                // On failure the current field list is kept and only an error popup is shown.
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Failure", t.getMessage());
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: mandatory fields, then phone
     * length, then operator.
     */
    private boolean validate() {
        for (int i = 0; i < mParamBojectList.size(); i++)
            if (mParamBojectList.get(i).isIsmandatory() && mParamBojectList.get(i).getInputText().isEmpty()) {
                // Only the first empty mandatory field is marked through the adapter; later empty
                // fields show up on the next attempt.
                adapter.updateField(i);
                return false;
            }
        // The trimmed phone number needs at least 10 characters; 10 or more passes, and "98765"
        // fails with an inline error.
        if (binding.mobileNumberEt.getText().toString().trim().length() < 10) {
            binding.mobileNumberEt.setError("Enter Mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
        // selectedOperator is null after a payment attempt, so this check blocks fetching until an
        // operator is set again.
        if (selectedOperator == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Operator");
            return false;
        }
        return true;
    }

    /**
     * Restyles the phone number container on every edit, separately from validate, which sets the
     * inline error only when fetching.
     */
    private void registerTextWatchers() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Under 10 characters shows the error style and 10 or more returns the normal
                // style, matching the length rule in validate.
                if (s.length() < 10)
                    Utils.setErrorStyle(getActivity(), binding.mobileNumberRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.mobileNumberRoot);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
