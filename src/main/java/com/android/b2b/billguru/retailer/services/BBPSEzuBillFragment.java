/*
 * Lets a retailer pick a bill operator, fill in that operator's input fields and a mobile number,
 * fetch the bill, and then pay it. Room observers load a service id and its operators. Choosing an
 * operator in the dropdown calls getBillerparamsmplan, which loads the operator's input fields
 * into mParamBojectList and the recycler adapter. The fetch button validates the form and posts a
 * bill-fetch request; a successful response opens a confirmation dialog, whose pay button calls
 * payBill, which on success opens the invoice screen. selectedOperator and mParamBojectList are
 * shared by validate, the fetch and the payment, so an operator must be chosen and its fields
 * loaded before fetching.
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

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ElectricityBillConfirmationBoxBinding;
import com.android.b2b.billguru.databinding.ElectricityBillLayoutBinding;
import com.android.b2b.billguru.models.LandlinMplanParam;
import com.android.b2b.billguru.models.LandlineParamListResponse;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.adapter.LandlineEditTextAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.models.BillFetchRequest;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DropdownSelectionListener so that DropDownDialog reports the tapped row back through
 * onDropdownSelected as an index into operators.
 */
public class BBPSEzuBillFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {

    private ElectricityBillLayoutBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Set by onDropdownSelected and reset to null after a completed payment; validate blocks the
     * fetch while it is null.
     */
    private OperatorEntity selectedOperator;
    /**
     * Overwritten by the Room observer, then turned into a string to look up this service's
     * operators.
     */
    private Integer serviceId =0;
    /**
     * Renders mParamBojectList as input fields; validate calls its updateField to mark the first
     * empty mandatory field.
     */
    private LandlineEditTextAdapter adapter;
    /**
     * Stays null until the operator observer delivers a non-empty list; the dropdown receives this
     * list, so selected positions index into it.
     */
    private List<OperatorEntity> operators;
    /**
     * Input fields for the selected operator. Element 0 supplies the field label and bill number
     * for both requests, and element 1 supplies the sub-division for one operator id. It starts
     * empty, so validate fails until parameters load.
     */
    private List<LandlinMplanParam> mParamBojectList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ElectricityBillLayoutBinding.inflate(inflater);

        progressDialog = new ProgressDialog(getActivity());
        // The email row is relabelled and hidden, and the fixed bill-number row is hidden, because
        // the bill number is entered through the parameter fields in the recycler instead.
        binding.emailRoot.setHint("Billing unit");
        binding.billNumberRoot.setVisibility(View.GONE);
        binding.emailRoot.setVisibility(View.GONE);
        binding.emailIdEt.setHint("");
        // Adds live error styling to the mobile and bill-number fields; it does not block
        // submission.
        registerTextWatchers();

        // The screen title comes from ElectricityBillFragmentArgs, so the fragment must be opened
        // with arguments that carry it.
        binding.header.setText(ElectricityBillFragmentArgs.fromBundle(getArguments()).getTitle());
        // The click validates here, and fetchElectricityBill then runs validate a second time.
        binding.fetchBill.setOnClickListener(v -> {
            if (validate()) {
                fetchElectricityBill();
            }
        });

        // Looks up the service id stored under the key "BBPSEzuBillFragment". The nested LiveData
        // observer then loads the operators for that id, with this fragment as lifecycle owner.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("BBPSEzuBillFragment").observe(this, serviceId -> {

            this.serviceId=serviceId;

            RoomDb.getsInstance(getActivity()).roomDao().getOperatorsByServiceId(serviceId+"").observe(BBPSEzuBillFragment.this, operatorEntities -> {

               Utils.ap(getActivity());
                // A null or empty operator list triggers NetworkApi.getOperators. Otherwise the
                // list is kept for the dropdown, and operators stays null until a non-empty
                // emission arrives.
                if (operatorEntities==null||operatorEntities.size()==0){
                    NetworkApi.getOperators(getActivity());
                }else{
                    operators=operatorEntities;
                }


            });
        });

        // Created with an empty list and attached to the recycler view only after parameters load
        // successfully.
        adapter = new LandlineEditTextAdapter(getContext(), new ArrayList<>());

        binding.operatorDropdown.setOnClickListener(v -> {
            //operator dropdown
            showDropdownState();
        });

        return binding.getRoot();
    }
    /**
     * Opens the operator picker with this fragment as listener. It does nothing when the fragment
     * is detached, because the dialog needs the activity's fragment manager.
     */
    private void showDropdownState() {

        if (getActivity() != null) {
            DropDownDialog dialog = new DropDownDialog();
            dialog.setListener(this);
            dialog.setTitle("Select Operator");
            dialog.setOperators(operators);
            dialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Builds a BillFetchRequest from stored credentials, the first parameter field, the selected
     * operator and the mobile number, then sends it asynchronously. The nested response JSON is
     * parsed into bill details and passed to billDetailsAndPayConfirmationBox.
     */
    private void fetchElectricityBill() {
        if (!validate()) {
            if (getActivity() == null) {
                return;
            }
        }
        // When there is no connection, no request is sent and no message is shown.
        if (Utils.isNetworkConnected(getActivity())) {
            // Disabling the button stops a second fetch while one is in flight; both callbacks
            // re-enable it.
            binding.fetchBill.setEnabled(false);
            progressDialog.setMessage("Fetching Bill...");
            progressDialog.show();
            AppPreference pref = AppPreference.getInstance(getActivity());

            BillFetchRequest billFetchRequest = new BillFetchRequest();
            billFetchRequest.setUserName(pref.getUserName());
            billFetchRequest.setPassword(pref.getPassword());
            billFetchRequest.setRechargeType("API");

            Random random = new Random();
            int n = 100000000;
            // nextInt(n) returns a value from 0 to 99999999 inclusive, sent as a plain decimal
            // string; for example 4821 is sent as "4821", with no padding.
            int orderId = random.nextInt(n);

            // Reads element 0 of the parameter list, which validate has already checked is
            // non-empty.
            billFetchRequest.setFieldnamelbl(mParamBojectList.get(0).getName());
             billFetchRequest.setBillNumber(mParamBojectList.get(0).getInputText());
            billFetchRequest.setOurcode(selectedOperator.getOperatorId());
            billFetchRequest.setMobile(binding.mobileNumberEt.getText().toString());
            billFetchRequest.setOrderID(orderId+"");

            // For operator id "M0003" the second parameter's input is also sent as the
            // sub-division name, so that operator's parameter list needs at least two entries.
            if (selectedOperator.getOperatorId().equalsIgnoreCase("M0003")) {

               billFetchRequest.setSubdivname(mParamBojectList.get(1).getInputText().toString());
            }


            Call<JsonObject> responseCall = RetrofitClient.getRetroFitService().GetBBPSFatch(billFetchRequest);
            Log.d("Request", responseCall.request().toString());
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.d("response**", String.valueOf(response.body()));
                    if (response.isSuccessful()) {
                        JsonObject responseJson = response.body();
                        try {
                            if (responseJson != null) {
                                // Expects a top-level "Status" of "Success" and a non-null "Data"
                                // object. Gson's get returns null for a missing member, so a
                                // missing "Status" throws here and is reported by the catch block
                                // below.
                                if (responseJson.get("Status").getAsString().equalsIgnoreCase("Success") && responseJson.has("Data") && !responseJson.get("Data").isJsonNull()) {
                                    if(responseJson.get("Data").isJsonObject()) {

                                        JsonObject data = responseJson.get("Data").getAsJsonObject();
                                       if(data.has("status"))
                                        {

                                            if (data.get("status").getAsString().equalsIgnoreCase("success")) {
                                                String ref_id= data.get("ref_id").getAsString();

                                                if(data.has("data") && data.get("data").isJsonObject())
                                                {

                                                    JsonObject OuterObject =data.get("data").getAsJsonObject();
                                                    String biller_id="";

                                                    if(OuterObject.has("biller_details") && OuterObject.get("biller_details").isJsonObject())
                                                    {
                                                        biller_id= OuterObject.get("biller_details").getAsJsonObject().get("biller_id").getAsString();
                                                    }

                                                    if(OuterObject.has("bill_details") && OuterObject.get("bill_details").isJsonObject())
                                                    {
                                                       JsonObject billDetails=OuterObject.get("bill_details").getAsJsonObject();

                                                        // Defaults used when a key is missing or JSON null:
                                                        // not editable, zero amounts and empty strings. The
                                                        // empty strings make the dialog hide those rows.
                                                        Boolean editable=false;
                                                        Integer minimum_Amount=0;
                                                        Integer maximum_Amount=0;
                                                        Integer billingAmount=0;
                                                        String Due_Date="";
                                                        String custNAme="";
                                                        String BillNo="";
                                                        String BillDate="";
                                                        String Period="";

                                                        if (billDetails!=null&&billDetails.has("editable") && !billDetails.get("editable").isJsonNull()) {
                                                            editable=billDetails.get("editable").getAsBoolean();
                                                        }
                                                        if (billDetails!=null&&billDetails.has("minAmount") && !billDetails.get("minAmount").isJsonNull()) {
                                                            // Gson's getAsInt turns a JSON number into an int,
                                                            // so a fractional value such as 450.75 becomes 450.
                                                            minimum_Amount=billDetails.get("minAmount").getAsInt();
                                                        }
                                                        if (billDetails!=null&&billDetails.has("maxAmount") && !billDetails.get("maxAmount").isJsonNull()) {
                                                            maximum_Amount=billDetails.get("maxAmount").getAsInt();
                                                        }
                                                        if (billDetails!=null&&billDetails.has("amount") && !billDetails.get("amount").isJsonNull()) {
                                                           billingAmount=billDetails.get("amount").getAsInt();
                                                        }
                                                        // Keys such as "Due Date" and "Bill Number" contain
                                                        // spaces and must match the server's spelling
                                                        // exactly.
                                                        if (billDetails!=null&&billDetails.has("Due Date") && !billDetails.get("Due Date").isJsonNull()) {
                                                            Due_Date=billDetails.get("Due Date").getAsString();
                                                        }
                                                        if (billDetails!=null&&billDetails.has("Name") && !billDetails.get("Name").isJsonNull()) {
                                                            custNAme=billDetails.get("Name").getAsString();
                                                        }
                                                        if (billDetails!=null&&billDetails.has("Bill Number") && !billDetails.get("Bill Number").isJsonNull()) {
                                                            BillNo=billDetails.get("Bill Number").getAsString();
                                                        }
                                                        if (billDetails!=null&&billDetails.has("Bill Date") && !billDetails.get("Bill Date").isJsonNull()) {
                                                            BillDate=billDetails.get("Bill Date").getAsString();
                                                        }
                                                        if (billDetails!=null&&billDetails.has("Bill Period") && !billDetails.get("Bill Period").isJsonNull()) {
                                                            Period=billDetails.get("Bill Period").getAsString();
                                                        }
                                                        // The dialog opens only when "bill_details" is an
                                                        // object. A success response without it ends with no
                                                        // dialog and no message, apart from re-enabling the
                                                        // button.
                                                        billDetailsAndPayConfirmationBox(editable,billingAmount,minimum_Amount,maximum_Amount,Due_Date, custNAme ,BillNo,BillDate,Period);
                                                    }

                                                }
                                            }
                                            else
                                            {
                                                // When the inner status is not "success", an inner
                                                // "failure" shows the inner "message". Any other
                                                // inner status shows the top-level "Message".
                                                if(data.has("status") && data.get("status").getAsString().equalsIgnoreCase("failure"))
                                                {
                                                    Utils.showPopUpMessage(getContext(), "Failure", data.get("message").getAsString());

                                                }else {

                                                    Utils.showPopUpMessage(getContext(), "Failure", responseJson.get("Message").getAsString());
                                                }
                                            }
                                        }
                                        else {

                                             // Reached when "Data" has no "status" member.
                                             Utils.showPopUpMessage(getContext(), "Failure", responseJson.get("Message").getAsString());
                                        }
                                    }
                                    else
                                    {
                                        // Reached when "Data" is present but not an object, for
                                        // example an array or a string.
                                        Utils.showPopUpMessage(getContext(), "Failure", responseJson.get("Message").getAsString());
                                    }

                                }
                                else {
                                    // Reached when the top-level Status is not "Success" or Data
                                    // is missing or null; the top-level Message is shown without a
                                    // title.
                                    Utils.showPopUpMessage(getActivity(), null, responseJson.get("Message").getAsString());
                                }


                            }
                        } catch (Exception e) {
                            // Catches parsing errors such as missing members or wrong JSON types
                            // and shows the exception's message.
                            Utils.showPopUpMessage(getActivity(), null, e.getMessage());
                        }
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, "Could not fetch bill.");
                    }
                    // Runs after every path of a delivered response, including the catch, so the
                    // dialog closes and the button works again.
                    progressDialog.dismiss();
                    binding.fetchBill.setEnabled(true);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failure: undoes the loading state and shows the throwable's
                    // message.
                    progressDialog.dismiss();
                    binding.fetchBill.setEnabled(true);
                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        }
    }


    /**
     * Builds and shows the confirmation dialog. Rows with empty values are hidden, and the pay
     * button checks the amount against the server's limits before calling payBill, whose onSuccess
     * closes the dialog.
     */
    private void billDetailsAndPayConfirmationBox(Boolean editable,Integer billingAmount,Integer minimum_Amount,Integer maximum_Amount,String Due_Date,
                                                  String custNAme, String BillNo,String BillDate,String Period) {
        // The response can arrive after the fragment is detached; the AlertDialog needs an
        // activity, so the method returns early in that case.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog takes ownership of the view through
        // setView.
        ElectricityBillConfirmationBoxBinding confirmBinding = ElectricityBillConfirmationBoxBinding.bind(LayoutInflater.from(getContext())
                .inflate(R.layout.electricity_bill_confirmation_box, null, false));

        // An empty name hides both the label and the value.
        if (custNAme.isEmpty() )
        {
            confirmBinding.custNameTitle.setVisibility(View.GONE);
            confirmBinding.custNameTv.setVisibility(View.GONE);
        }
        else
        {
            confirmBinding.custNameTv.setText(custNAme);
            confirmBinding.custNameTv.setVisibility(View.VISIBLE);
            confirmBinding.custNameTv.setVisibility(View.VISIBLE);
        }


        // The amount is shown in the amountbbpsTv field, prefilled with the fetched amount, and
        // the plain amountTv is hidden.
        confirmBinding.billingAmountRoot.setVisibility(View.VISIBLE);
        confirmBinding.amountTv.setVisibility(View.GONE);
        confirmBinding.amountbbpsTv.setVisibility(View.VISIBLE);
        confirmBinding.amountbbpsTv.setText(billingAmount+"");

        // The server's editable flag decides whether the user may change the amount; when it is
        // false the field is disabled and the fetched amount is paid.
        if(editable)
        {
            confirmBinding.amountbbpsTv.setEnabled(true);

        }
        else
        {
            confirmBinding.amountbbpsTv.setEnabled(false);
        }

        // Shows the bill number the user typed into the first parameter field, not the BillNo
        // returned by the fetch.
        confirmBinding.billNoTv.setText(mParamBojectList.get(0).getInputText());
        confirmBinding.mobileNoTv.setText(binding.mobileNumberEt.getText().toString().trim());
        confirmBinding.operatorTv.setText(selectedOperator.getOperator());

        // BillDate is also null-checked here. Due_Date and Period are used without a null check
        // and rely on the caller's empty-string defaults.
        if(BillDate!=null&& !BillDate.isEmpty())
        {
            confirmBinding.tvBillDate.setVisibility(View.VISIBLE);
            confirmBinding.billDateTv.setVisibility(View.VISIBLE);
            confirmBinding.billDateTv.setText(BillDate);
        }
        else
        {
            confirmBinding.billDateTv.setVisibility(View.GONE);
            confirmBinding.tvBillDate.setVisibility(View.GONE);
        }

        if(!Due_Date.isEmpty())
        {
            confirmBinding.dueDateTv.setText(Due_Date);

        }
        else
        {
            confirmBinding.dueDateTv.setVisibility(View.GONE);
            confirmBinding.dueDateRoot.setVisibility(View.GONE);
        }

        // The distributer row is reused to display the bill period, and its label text is replaced
        // with "Bill Period".
        if(!Period.isEmpty())
        {
            confirmBinding.distributerRoot.setVisibility(View.VISIBLE);
            confirmBinding.distributerTv.setVisibility(View.VISIBLE);
            confirmBinding.distributerTv.setText(Period);
            confirmBinding.distributerRoot.setText("Bill Period");

        }
        else
        {
            confirmBinding.distributerRoot.setVisibility(View.GONE);
            confirmBinding.distributerTv.setVisibility(View.GONE);
        }


        builder.setView(confirmBinding.getRoot());
        // The dialog is created before the listeners are attached so that the click lambdas can
        // dismiss it.
        final AlertDialog dialog = builder.create();
        confirmBinding.payBill.setOnClickListener(v -> {

            double enteredAmount;
            try {
                // Empty or non-numeric text sets an error on the field and leaves the dialog open.
                enteredAmount = Double.parseDouble(confirmBinding.amountbbpsTv.getText().toString());
            } catch (NumberFormatException e) {
                confirmBinding.amountbbpsTv.setError("Enter valid amount");
                return;
            }
            // The limits are inclusive. With minAmount 100 and maxAmount 5000, 99 and 5000.5 are
            // rejected, while 100 and 5000 are accepted.
            if (enteredAmount<minimum_Amount) {

                confirmBinding.amountbbpsTv.setError("Minimum amount is"+minimum_Amount);
            }
            else if(enteredAmount>maximum_Amount){


                confirmBinding.amountbbpsTv.setError("Max amount is"+maximum_Amount);
            }
            else {

                // Sends the amount text as typed rather than the parsed double, so "0450" is sent
                // as "0450".
                payBill(confirmBinding.amountbbpsTv.getText().toString(), custNAme, BillDate, BillNo, Period, Due_Date, new ApiListener() {
                    @Override
                    public void onSuccess() {
                        // Success closes the confirmation dialog; onError leaves it open so the
                        // user can retry.
                        dialog.dismiss();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        // Closes the dialog without sending a payment.
        confirmBinding.closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Posts the payment as a string map. The response "StatusCode" decides the outcome: "0" is a
     * failure and "1" is a success. On "1" the method refreshes the wallet, reads the first entry
     * of "Data" and opens CommonInvoiceActivity with the receipt details.
     */
    private void payBill(String amount, String custNAme, String BillDate, String BillNo, String period, String Due_Date, ApiListener apiListener) {
        if (!validate()) {
            if (getActivity() == null) {
                return;
            }
        }
        // When there is no connection, no request is sent and the listener is not called, so the
        // confirmation dialog stays open.
        if (Utils.isNetworkConnected(getActivity())) {
            progressDialog.setMessage("Processing...");
            progressDialog.show();
            AppPreference pref = AppPreference.getInstance(getActivity());

            // The map keys are the request's field names. BillNumber is the user's first parameter
            // input, and the other bill fields come from the fetch response through the dialog.
            Map<String, String> map = new HashMap<>();
            map.put("UserName", pref.getUserName());
            map.put("Password", pref.getPassword());
            map.put("Amount", amount);
            map.put("RechargeType", "API");
            map.put("BillNumber", mParamBojectList.get(0).getInputText());
            map.put("FirstName",custNAme);
            map.put("BillPeriod",period );
            map.put("Ddate",Due_Date);
            map.put("Bdate",BillDate );
            map.put("MobileNo", binding.mobileNumberEt.getText().toString().trim());
            map.put("Ourcode", selectedOperator.getOperatorId());

            Call<JsonObject> responseCall = RetrofitClient.getRetroFitService().BillPayBBPS(map);
            Log.d("Request", responseCall.request().toString());
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        JsonObject responseJson = response.body();
                        // StatusCode "0" shows the server's message, calls onError and stops
                        // before Data is read.
                        if (responseJson.get("StatusCode").getAsString().equalsIgnoreCase("0")) {
                            Utils.showPopUpMessage(getContext(), "Failure", responseJson.get("Message").getAsString());
                            apiListener.onError();
                            return;
                        }
                        // StatusCode "1" refreshes the wallet balance. Any other code returns with
                        // no message and no listener call, leaving the dialog open after the
                        // progress dialog has closed.
                        if (responseJson.get("StatusCode").getAsString().equalsIgnoreCase("1")) {

                            NetworkApi.fetchWalletBalance(getActivity(), null);
                        } else {

                            return;
                        }
                        // An empty "Data" array skips the invoice screen, but onSuccess below
                        // still closes the dialog.
                        JsonArray responseData = response.body().get("Data").getAsJsonArray();
                        if (responseData.size() > 0) {
                            JsonObject data = responseData.get(0).getAsJsonObject();
                            // ReferenceId is read as an int and turned into a decimal string for
                            // the invoice number.
                            String referenceId = String.valueOf(data.get("ReferenceId").getAsInt());
                            String status = data.get("Status").getAsString();
                            String operator = selectedOperator.getOperator();
                            String number = mParamBojectList.get(0).getInputText();
                            // The invoice shows the device's current date, formatted as
                            // day-month-year with dashes.
                            String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

                            // Stays black when the status is something other than Success, Pending
                            // or Failure, matched case-insensitively.
                            int color = R.color.black;

                            Bundle bundle = new Bundle();
                            bundle.putString("message", data.get("Remarks").getAsString());
                            bundle.putString("date", date);
                            bundle.putString("number", number);
                            bundle.putString("amount", amount);
                            bundle.putString("operator", operator);
                            bundle.putString("invoiceNumber", referenceId);
                            bundle.putString("callFrom", "bbpselectricity");
                            // billName is added only for a non-empty name. billDueDate is always
                            // prefixed with "Due Date:", even when the due date is empty.
                            if (!TextUtils.isEmpty(custNAme)) {
                                bundle.putString("billName", custNAme);
                            }
                            bundle.putString("billDueDate", "Due Date:" + Due_Date);

                            if (status.equalsIgnoreCase("Success")) {
                                color = R.color.color_green;
                            } else if (status.equalsIgnoreCase("Pending")) {
                                color = R.color.color_yellow;
                            } else if (status.equalsIgnoreCase("Failure")) {
                                color = R.color.error_red;
                            }
                            bundle.putInt("messageColor", color);

                            Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
                            intent.putExtras(bundle);
                            // Starts the invoice screen, then pops this screen with a back press.
                            startActivity(intent);
                            getActivity().onBackPressed();
                            binding.mobileNumberEt.setText("");

                            // Clears the operator choice and the displayed parameter fields after
                            // a completed payment.
                            selectedOperator = null;
                            adapter.setListField(new ArrayList<>());
                            adapter.notifyDataSetChanged();
                            apiListener.onSuccess();
                        }
                        apiListener.onSuccess();
                    } else {
                        // An HTTP error response shows a generic message and keeps the dialog open
                        // through onError.
                        Utils.showPopUpMessage(getActivity(), null, "Could not process payment.");
                        apiListener.onError();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.dismiss();
                    apiListener.onError();
                    Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
                }
            });
        }
    }

    @Override
    public void onDropdownSelected(int position) {
        selectedOperator= operators.get(position);

        binding.operatorDropdown.setText(selectedOperator.getOperator());

        Log.d("Id",selectedOperator.getOperatorId());

        getBillerparamsmplan();

    }

    /**
     * Requests the input-field definitions for the selected operator, using its getID() as
     * BillerId rather than its operator id. On success it replaces mParamBojectList and the
     * adapter's fields.
     */
    private void getBillerparamsmplan() {


        // Skipped without a message when the fragment is detached or offline; mParamBojectList
        // then keeps whatever it held before.
        if(getActivity()!=null&&Utils.isNetworkConnected(getActivity()))
        {
            // Uses the base class's progress helpers, which are separate from the progressDialog
            // field.
            showProgressDialog("Processing");
            HashMap<String,String> params=new HashMap<>();
            params.put("UserName",AppPreference.getInstance(getContext()).getUserName());
            params.put("Password",AppPreference.getInstance(getContext()).getPassword());
            params.put("RechargeType","API");
            params.put("BillerId",selectedOperator.getID());

          Call<LandlineParamListResponse> responseCall=RetrofitClient.getRetroFitService().getLandlineParamList(params);
            Log.d("Param",responseCall.request().toString());

            responseCall.enqueue(new Callback<LandlineParamListResponse>() {
                @Override
                public void onResponse(Call<LandlineParamListResponse> call, Response<LandlineParamListResponse> response) {

                    dismissProgressDialog();
                    Log.d("Response**",String.valueOf(response.body()));
                    if (response.isSuccessful()) {

                        if (response.body().getStatus().equalsIgnoreCase("Success")) {


                            // A "Success" response with an empty list leaves the previous
                            // parameter list and adapter unchanged.
                            if (response.body().getParamObjectList().size() > 0) {

                                // The same list object is shared with the adapter, and validate
                                // and both requests read getInputText from its entries.
                                mParamBojectList = response.body().getParamObjectList();

                                adapter.setListField(mParamBojectList);
                                binding.recyclerView.setAdapter(adapter);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }


                        } else {

                            // A non-Success status clears the fields, so validate blocks the fetch
                            // until parameters load for a newly selected operator.
                            Toast.makeText(getContext(), "Data not found", Toast.LENGTH_SHORT).show();
                            mParamBojectList = new ArrayList<>();
                            adapter.setListField(mParamBojectList);
                            adapter.notifyDataSetChanged();

                        }


                    } else {

                        // An HTTP error clears the fields in the same way.
                        Toast.makeText(getContext(), "Data not found", Toast.LENGTH_SHORT).show();
                        mParamBojectList = new ArrayList<>();
                        adapter.setListField(mParamBojectList);

                        adapter.notifyDataSetChanged();

                    }

                }

                @Override
                public void onFailure(Call<LandlineParamListResponse> call, Throwable t) {
                    // A transport failure keeps the previous parameter list.
                    dismissProgressDialog();
                    Utils.showPopUpMessage(getContext(), "Failure", t.getMessage());

                }
            });
        }
    }

    /**
     * Checks the form in a fixed order: mandatory parameter fields, then mobile length, then
     * operator selection, then whether parameters have loaded. It stops at the first failure. With
     * no parameters loaded and no operator chosen, the loop checks nothing, so a 10-character
     * mobile number leads to the "Please Select Operator" message.
     */
    private boolean validate() {
        for (int i = 0; i < mParamBojectList.size(); i++) {

            if (mParamBojectList.get(i).isIsmandatory()) {

                // Only the first empty mandatory field is flagged, through the adapter, before the
                // method returns.
                if (mParamBojectList.get(i).getInputText().isEmpty()) {
                    adapter.updateField(i);
                    return false;
                }
            }

        }

        // Counts characters after trimming, not digits. "98765" fails, while any 10 or more
        // characters pass, for example "98765 43210".
        if (binding.mobileNumberEt.getText().toString().trim().length() < 10) {
            binding.mobileNumberEt.setError("Enter Mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
        if (selectedOperator == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Operator");
            return false;
        }
        if (mParamBojectList.isEmpty()) {
            Utils.showPopUpMessage(getActivity(), null, "Biller details not loaded. Please select operator again");
            return false;
        }
        return true;
    }

    /**
     * Adds live styling to the input rows without affecting validation.
     */
    private void registerTextWatchers() {
        binding.billNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty bill-number field gets the error style; any text restores the normal
                // style.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.billNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.billNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mobile row shows the error style under 10 characters, counted without
                // trimming: 9 characters are styled as an error and 10 as normal.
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
