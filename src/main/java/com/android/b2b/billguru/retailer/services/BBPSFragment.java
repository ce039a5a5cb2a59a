/*
 * Drives a bill-payment screen. The user picks a service, then one of its operators, fills in the
 * inputs the server lists for that operator, and then either fetches a bill before paying or pays
 * a typed amount directly. The service list loads when the view is created. Choosing a service
 * reloads its operators and auto-selects the first one, and selecting an operator decides whether
 * the fetch step is required. Every request is an asynchronous Retrofit call that shares one
 * progress dialog and reads or writes the shared selection fields. A successful payment refreshes
 * the wallet balance, opens the invoice screen with fields copied from the reply, and goes back.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BbpsBillConfirmationBoxBinding;
import com.android.b2b.billguru.databinding.BbpsLayoutOriginalBinding;
import com.android.b2b.billguru.models.BbpsOperator;
import com.android.b2b.billguru.models.BillParam;
import com.android.b2b.billguru.models.BillParamResponse;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.BbpsEditTextAdapter;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dropdown picks arrive through the lambdas handed to showDropdownState, so the listener interface
 * is implemented only formally.
 */
public class BBPSFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {
    private BbpsLayoutOriginalBinding binding;
    private ProgressDialog progressDialog;

    /**
     * Set only from the service dropdown. Its getOperator() is shown as the service name and sent
     * as the payment Mode, and its getOperatorId() is sent as ServiceId when loading operators.
     */
    private OperatorEntity selectedService;
    /**
     * Set either by the user in the operator dropdown or automatically to the first entry once the
     * operator list loads. It becomes null again when that list comes back empty.
     */
    private BbpsOperator selectedOperator;
    /**
     * Stays null until the spinner first reports a selection, and validate refuses payment while
     * it is null.
     */
    private String selectedPayMode;

    /**
     * mServiceList is filled once by fetchServiceList. mOperatorList is cleared and refilled for
     * each chosen service and holds BbpsOperator objects, which is why reads from it cast.
     */
    private List<OperatorEntity> mServiceList, mOperatorList;
    private List<String> mPaymentModeList;
    /**
     * The input fields for the current operator, each carrying the user's text in getInputText().
     * It is null until getBillParams gets a list back and is reset on every operator selection.
     * Reads are positional: index 0 is the consumer number, 1 the bill unit and 2 the cycle number
     * or circle.
     */
    private List<BillParam> mBillParamList;

    /**
     * True only when the operator's FetchBill value is the string "true". It decides what the main
     * button does and whether validate demands an amount.
     */
    private boolean isFetchBillReq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BbpsLayoutOriginalBinding.inflate(inflater);

        Utils.ap(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        selectedService = null;
        binding.serviceNameDropdown.setText("Select Service");
        mServiceList = new ArrayList<>();
        mOperatorList = new ArrayList<>();
        // A fixed-size list that backs the payment mode spinner's adapter.
        mPaymentModeList = Arrays.asList("Cash", "Debit Card", "Credit Card");
        registerTextWatchers();

        // In fetch mode the main button only fetches the bill, and the bill's confirmation dialog
        // does the paying. Otherwise it pays at once with the typed amount and the first input as
        // the number; its callbacks are empty because no dialog needs closing here.
        binding.fetchPayBill.setOnClickListener(view -> {
            if (isFetchBillReq) {
                fetchBill();
            } else {

                // payBill is given mBillParamList.get(0), so this stops operators whose inputs
                // never loaded, such as any non-Electricity service or an empty server list.
                if (mBillParamList == null || mBillParamList.size() == 0) {
                        Utils.showPopUpMessage(getActivity(), null , "Please enter consumer number");
                    return;
                }

                payBill(binding.amountEt.getText().toString().trim(), mBillParamList.get(0).getInputText().trim(), new ApiListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });
            }

        });

        // The old operators are cleared before the reload because fetchOperatorList appends to
        // mOperatorList rather than replacing it.
        binding.serviceRoot.setOnClickListener(view ->
                showDropdownState(mServiceList, "Select Service", (position) -> {
                    selectedService = mServiceList.get(position);
                    binding.serviceLogo.setVisibility(View.VISIBLE);
                    Utils.loadOperator(binding.serviceLogo, Utils.getImageUrl(selectedService.getImageUrl()));
                    binding.serviceNameDropdown.setText(selectedService.getOperator());
                    mOperatorList.clear();
                    fetchOperatorList();
                }));

        // Operators only exist after a service is chosen, so the dropdown is blocked until then.
        binding.operatorRoot.setOnClickListener(vi -> {
            if (selectedService == null) {
                Utils.showPopUpMessage(getActivity(), null, "Please select service first");
                return;
            }
            showDropdownState(mOperatorList, "Select Operator", (position) -> {
                // The cast holds because fetchOperatorList only ever adds BbpsOperator instances
                // to this list.
                selectedOperator = (BbpsOperator) mOperatorList.get(position);
                binding.operatorLogo.setVisibility(View.VISIBLE);
                Utils.loadOperator(binding.operatorLogo, Utils.getImageUrl(selectedOperator.getImageUrl()));
                binding.operatorDropdown.setText(selectedOperator.getOperator());

                // Rebuilds the input fields and the button mode for the newly picked operator.
                onOperatorSelected();
            });
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, mPaymentModeList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.paymentModeSpinner.setAdapter(adapter);
        binding.paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Reads the spinner's current selection back, which is the same item as position
                // arg2.
                selectedPayMode = binding.paymentModeSpinner.getItemAtPosition(binding.paymentModeSpinner.getSelectedItemPosition()).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //Fetch services
        fetchServiceList();

        return binding.getRoot();
    }

    /**
     * Resets the inputs, loads per-operator inputs only for the "Electricity" service (otherwise
     * it hides the list), then sets the mode. For example, FetchBill "true" gives a "Fetch Bill"
     * button with the amount hidden, while "false" or "" gives "Pay Bill" with the amount shown.
     * fetchOperatorList turns JSON nulls into "", so these equals calls have a non-null receiver
     * for operators built there.
     */
    private void onOperatorSelected() {
        if (selectedOperator == null) {
            return;
        }

        // Cleared first so the previous operator's inputs are never sent. Because the params
        // request is asynchronous, fetchBill and the direct pay path refuse to run until it
        // answers.
        mBillParamList = null;
        if (selectedOperator.getServiceName().equals("Electricity")) {
            getBillParams(selectedOperator.getOperatorId());
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
        if (selectedOperator.getFetchBill().equals("true")){
            isFetchBillReq = true;
            binding.fetchPayBill.setText("Fetch Bill");
            binding.amountRoot.setVisibility(View.GONE);
        } else {
            isFetchBillReq = false;
            binding.fetchPayBill.setText("Pay Bill");
            binding.amountRoot.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Hands the live list to the dialog with the caller's selection callback. Does nothing once
     * the fragment is detached.
     */
    private void showDropdownState(List<OperatorEntity> operatorList, String title, DropdownAdapter.DropdownSelectionListener listener) {
        if (getActivity() == null) return;

        DropDownDialog dialog = new DropDownDialog();
        dialog.setListener(listener);
        dialog.setOperators(operatorList);
        dialog.setTitle(title);
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Returns silently with no message when offline. Each Data item becomes an OperatorEntity
     * holding only its id and name, with the two remaining arguments null, and a missing, null or
     * empty Data array shows the server's Remarks instead.
     */
    private void fetchServiceList() {
        if (getActivity() == null) return;

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();
        Map<String, String> postParam = new HashMap<>();
        // The category is a fixed value; no user choice feeds into it.
        postParam.put("CategoryId", "2");
        Call<JsonObject> callReq = RetrofitClient
                .getRetroFitService()
                .getBbpsServiceList(postParam);

        callReq.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject res = response.body();

                    if (res != null && res.has("Data") && !res.get("Data").isJsonNull()) {

                        JsonArray serviceArray = res.get("Data").getAsJsonArray();
                        if (serviceArray != null && serviceArray.size() > 0) {
                            for (JsonElement je : serviceArray) {
                                JsonObject obj = je.getAsJsonObject();
                                String serviceId = obj.get("Id").getAsString();
                                String serviceName = obj.get("ServiceName").getAsString();

                                OperatorEntity service = new OperatorEntity(serviceName, serviceId, null, null);
                                mServiceList.add(service);
                            }

                        } else {
                            Utils.showPopUpMessage(getActivity(), null, res.get("Remarks").getAsString());
                        }
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, res.get("Remarks").getAsString());
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch Services.");
                }
                // Reached after every onResponse branch, so the dialog always closes once a reply
                // arrives.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Requires a chosen service and posts its id as ServiceId. Then it appends one BbpsOperator
     * per non-null Data entry, and any JSON-null field becomes "".
     */
    private void fetchOperatorList() {
        if (getActivity() == null) return;

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if (selectedService == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please select Service first");
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();
        Map<String, String> postParam = new HashMap<>();
        postParam.put("ServiceId", selectedService.getOperatorId());
        Call<JsonObject> callReq = RetrofitClient
                .getRetroFitService()
                .getBbpsOperatorList(postParam);

        callReq.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject res = response.body();

                    if (res != null && res.has("Data") && !res.get("Data").isJsonNull()) {

                        JsonArray operatorArray = res.get("Data").getAsJsonArray();
                        if (operatorArray != null && operatorArray.size() > 0) {
                            for (JsonElement je : operatorArray) {

                                // Null array entries are skipped entirely rather than producing
                                // blank operators.
                                if (!je.isJsonNull()) {

                                    JsonObject obj = je.getAsJsonObject();

                                    String operatorId = !obj.get("Id").isJsonNull() ? obj.get("Id").getAsString() : "";

                                    String operatorName = !obj.get("OperatorName").isJsonNull() ? obj.get("OperatorName").getAsString() : "";

                                    String serviceName = !obj.get("ServiceName").isJsonNull() ? obj.get("ServiceName").getAsString() : "";

                                    String imageUrl = !obj.get("Image").isJsonNull() ? obj.get("Image").getAsString() : "";

                                    String ourCode = !obj.get("ourcode").isJsonNull() ? obj.get("ourcode").getAsString() : "";

                                    String fetchBill = !obj.get("FetchBill").isJsonNull() ? obj.get("FetchBill").getAsString() : "";
                                    String partialBill = !obj.get("PartialBill").isJsonNull() ? obj.get("PartialBill").getAsString() : "";

                                    BbpsOperator operator = new BbpsOperator();
                                    operator.setOperatorId(operatorId);
                                    operator.setOperator(operatorName);
                                    operator.setImageUrl(imageUrl);
                                    operator.setServiceName(serviceName);
                                    operator.setOurCode(ourCode);
                                    operator.setFetchBill(fetchBill);
                                    operator.setPartialBill(partialBill);

                                    mOperatorList.add(operator);
                                }
                            }

                        } else {
                            Utils.showPopUpMessage(getActivity(), null, res.get("Remarks").getAsString());
                        }
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, res.get("Remarks").getAsString());
                    }

                    // Auto-selects after loading. If, say, three operators return, the first is
                    // selected, its name shown, and onOperatorSelected runs exactly as if the user
                    // had picked it, so inputs and button mode are ready without opening the
                    // dropdown. With none, the selection is cleared and the placeholder text
                    // shown.
                    if (mOperatorList == null || mOperatorList.size() == 0) {
                        selectedOperator = null;
                        binding.operatorDropdown.setText("- Select Operator -");
                    } else {
                        selectedOperator = (BbpsOperator) mOperatorList.get(0);
                        binding.operatorDropdown.setText(selectedOperator.getOperator());

                        onOperatorSelected();
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch operators.");
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Posts the operator id under "id". On a successful reply with a list it stores the list and
     * shows one input row per parameter. On a non-successful HTTP status it only closes the
     * progress dialog, leaving mBillParamList null.
     */
    private void getBillParams(String operatorId) {
        if (getActivity() == null) return;

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if (TextUtils.isEmpty(operatorId)) {
            Utils.showPopUpMessage(getActivity(), null, "Please select operator");
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        Map<String, String> postParam = new HashMap<>();
        postParam.put("id", operatorId);

        Call<BillParamResponse> callReq = RetrofitClient
                .getRetroFitService()
                .getBillParam(postParam);

        callReq.enqueue(new Callback<BillParamResponse>() {
            @Override
            public void onResponse(Call<BillParamResponse> call, Response<BillParamResponse> response) {
                if (response.isSuccessful()) {
                    BillParamResponse resp = response.body();
                    // A missing param list installs an empty adapter and hides the inputs, and
                    // mBillParamList stays null.
                    if (resp != null && resp.getBillParamList() != null) {
                        mBillParamList = resp.getBillParamList();
                        // fetchBill and payBill later read getInputText() from this same list
                        // object that the adapter is given.
                        BbpsEditTextAdapter adapter = new BbpsEditTextAdapter(getActivity(), mBillParamList);
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        BbpsEditTextAdapter adapter = new BbpsEditTextAdapter(getActivity(), null);
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<BillParamResponse> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Every input must be non-empty, and the first empty one is named in the message, such as
     * "Please enter " plus its name. The request then maps inputs by position: with two inputs,
     * Number is the first, BillUnit the second and CycleNo is "".
     */
    private void fetchBill() {
        if (getActivity() == null) return;

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if (mBillParamList == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please enter consumer number");
            return;
        }

        for (BillParam param : mBillParamList) {
            if (TextUtils.isEmpty(param.getInputText())){
                Utils.showPopUpMessage(getActivity(), null, "Please enter " + param.getName());
                return;
            }
        }

        // consumerNo is final because the response callback hands it on to the confirmation dialog
        // for payment.
        final String consumerNo = mBillParamList.size() > 0 ? mBillParamList.get(0).getInputText() : "" ;

        String billUnit = mBillParamList.size() > 1 ? mBillParamList.get(1).getInputText(): "";

        String cycleNo = mBillParamList.size() > 2 ? mBillParamList.get(2).getInputText() : "";

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        // Credentials come from stored preferences and are sent as Userid and Password.
        AppPreference preference = AppPreference.getInstance(getActivity());

        Map<String, String> param = new HashMap<>();
        param.put("Userid", preference.getUserName());
        param.put("Password", preference.getPassword());
        param.put("Number", consumerNo);
        param.put("BillUnit", billUnit);
        param.put("CycleNo", cycleNo);
        // Sends "" as Opcode when the operator has no code.
        param.put("Opcode", !TextUtils.isEmpty(selectedOperator.getOurCode()) ? selectedOperator.getOurCode(): "");

        Call<JsonObject> call = RetrofitClient
                .getRetroFitService()
                .fetchBill(param);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject resp = response.body();
                    // Remarks is shown for every HTTP-successful reply before the status is
                    // checked, so a failed status shows it a second time below.
                    Utils.showPopUpMessage(getActivity(), null, resp.get("Remarks").getAsString());

                    // Only ResponseStatus "1" counts as a found bill. Price, DueDate and
                    // CustomerName each default to "" when absent from Data.
                    if (resp.get("ResponseStatus").getAsString().equals("1")) {

                        JsonObject data = resp.get("Data").getAsJsonObject();

                        String price = data.has("Price") ? data.get("Price").getAsString() : "";
                        String dueDate = data.has("DueDate") ? data.get("DueDate").getAsString() : "";
                        String customerName = data.has("CustomerName") ? data.get("CustomerName").getAsString(): "";

                        billDetailsAndPayConfirmationBox(price, dueDate, customerName, consumerNo);
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, resp.get("Remarks").getAsString());
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch bill.");
                }

                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Shows the fetched customer name, due date and amount, and its Pay button pays that fetched
     * amount for the consumer number. The dialog closes only through onSuccess; on error it stays
     * open so the user can retry or use the close button.
     */
    private void billDetailsAndPayConfirmationBox(String amount, String dueDate, String customerName, String consumerNo) {
        if (getActivity() == null) return;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        BbpsBillConfirmationBoxBinding alertBinding = BbpsBillConfirmationBoxBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.bbps_bill_confirmation_box, null, false));

        alertBinding.custNameTv.setText(customerName);
        alertBinding.dueDateTv.setText(dueDate);
        alertBinding.amountEt.setText(amount);

        alertDialogBuilder.setView(alertBinding.getRoot());
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertBinding.payBill.setOnClickListener(view -> payBill(amount, consumerNo, new ApiListener() {
            @Override
            public void onSuccess() {
                alertDialog.dismiss();
            }

            @Override
            public void onError() {

            }
        }));

        alertBinding.closeBtn.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Validation runs first and shows its own error, and going offline returns with no message.
     * Circle takes the trimmed third input, or "0" when there are fewer than three inputs: with
     * two inputs it is "0".
     */
    private void payBill(String amount, String number, ApiListener apiListener) {
        if (!validate()) {
            return;
        }

        if (getActivity() == null) return;

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        AppPreference preference = AppPreference.getInstance(getActivity());

        Map<String, String> payBillParam = new HashMap<>();
        payBillParam.put("UserName", preference.getUserName());
        payBillParam.put("Password", preference.getPassword());
        payBillParam.put("Amount", amount);
        payBillParam.put("Number", number);
        payBillParam.put("Opcode", TextUtils.isEmpty(selectedOperator.getOurCode()) ? "" : selectedOperator.getOurCode());
        // Mode carries the selected service's name, not the spinner's payment mode.
        payBillParam.put("Mode", selectedService.getOperator());
        payBillParam.put("Geocode", "42422544421");
        payBillParam.put("CustomerMobileNo", binding.numberEt.getText().toString().trim());

        // Param1 to Param6 are always sent, as empty strings.
        payBillParam.put("Param1", "");
        payBillParam.put("Param2", "");
        payBillParam.put("Param3", "");
        payBillParam.put("Param4", "");
        payBillParam.put("Param5", "");
        payBillParam.put("Param6", "");

        payBillParam.put("Circle", (mBillParamList == null || mBillParamList.size() <= 2) ? "0" : mBillParamList.get(2).getInputText().trim());

        Call<JsonObject> call = RetrofitClient
                .getRetroFitService()
                .payBill(payBillParam);

        // Logs the request line before sending it.
        Log.d("Request", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The dialog can be cancelled, so the user may have left the screen before the
                // answer arrives; the invoice then has no screen to open from.
                if (getView() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    Log.d("TAG", "onResponse: "+jsonObject);
                    String status = "";
                    if (jsonObject.has("ResponseStatus")) {
                        status = jsonObject.get("ResponseStatus").getAsString();
                    } else if (jsonObject.has("ResponseCode")) {
                        status = jsonObject.get("ResponseCode").getAsString();
                    }

                    // Any HTTP-successful reply is treated as done, whatever its status. The form
                    // is cleared, the balance refreshed and the caller's onSuccess fired.
                    binding.numberEt.setText("");
                    binding.amountEt.setText("");
                    binding.serviceLogo.setVisibility(View.GONE);
                    binding.operatorLogo.setVisibility(View.GONE);

                    NetworkApi.fetchWalletBalance(getActivity(), null);
                    apiListener.onSuccess();

                    // The reply is re-parsed with org.json to read optional fields. Each invoice
                    // extra is copied only when its key is present and non-null, while the
                    // operator name comes from the local selection.
                    try {
                        final JSONObject respObj = new JSONObject(jsonObject.toString());
                        Bundle invoiceBundle = new Bundle();
                        if (respObj.has("Trxnrefno") && !respObj.isNull("Trxnrefno")) {
                            invoiceBundle.putString("invoiceNumber", respObj.getString("Trxnrefno"));
                        }
                        if (respObj.has("Number") && !respObj.isNull("Number")) {
                            invoiceBundle.putString("number", respObj.getString("Number"));
                        }
                        invoiceBundle.putString("operator", selectedOperator.getOperator());

                        if (respObj.has("Datetime") && !respObj.isNull("Datetime")) {
                            invoiceBundle.putString("date", respObj.getString("Datetime"));
                        }
                        if (respObj.has("Amount") && !respObj.isNull("Amount")) {
                            invoiceBundle.putString("amount", respObj.getString("Amount"));
                        }
                        if (respObj.has("Remarks") && !respObj.isNull("Remarks")) {
                            invoiceBundle.putString("message", respObj.getString("Remarks"));
                        }
                        if (respObj.has("Status") && !respObj.isNull("Status")) {
                            // The colour shown on the invoice is derived from the reply's Status
                            // text by Utils.getStatusColor.
                            invoiceBundle.putInt("messageColor", Utils.getStatusColor(respObj.getString("Status")));
                        }

                        Intent i = new Intent(getActivity(), CommonInvoiceActivity.class);
                        i.putExtras(invoiceBundle);
                        startActivity(i);
                        // Going back after starting the invoice leaves this screen, so the user
                        // returns past it.
                        getActivity().onBackPressed();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                    }

                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                    apiListener.onError();
                }

                progressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure reports an error to the caller, so the confirmation dialog
                // stays open.
                progressDialog.dismiss();
                apiListener.onError();
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");

            }
        });

    }

    /**
     * Checks run in order and the first failure wins: a trimmed mobile number of at least 10
     * characters (so "98765" fails), an amount only when not in fetch mode, then service, operator
     * and payment mode. Field errors focus their input, and the others show a popup.
     */
    private boolean validate() {

        if (binding.numberEt.getText().toString().trim().length() < 10) {
            binding.numberEt.setError("Enter Mobile number.");
            binding.numberEt.requestFocus();
            return false;
        }

        if (!isFetchBillReq && binding.amountEt.getText().toString().trim().length() == 0) {
            binding.amountEt.setError("Please enter Amount.");
            binding.amountEt.requestFocus();
            return false;
        }

        if (selectedService == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Service");
            return false;
        }

        if (selectedOperator == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Operator");
            return false;
        }

        if (selectedPayMode == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Payment Mode");
            return false;
        }

        return true;
    }

    @Override
    public void onDropdownSelected(int _index) {
        // Do nothing
    }

    /**
     * These watchers restyle the fields as the user types and do not block anything. The number
     * root turns to the error style below 10 characters, counted untrimmed unlike validate, and
     * the amount root turns to it when the field is empty.
     */
    private void registerTextWatchers() {

        binding.numberEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
            }
        });

        binding.amountEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.amountRoot);
                }
            }
        });

    }
}
