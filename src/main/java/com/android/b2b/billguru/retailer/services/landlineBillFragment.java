/*
 * Runs the landline bill screen, from loading operators through bill fetch to payment and invoice.
 * Operators for this service come from the local Room database, and the first one is preselected.
 * Its biller parameter definitions are then fetched and shown as editable rows through the
 * RecyclerView adapter. Fetch Bill validates the form, then posts the typed parameters with the
 * stored credentials, mobile number and operator code; the nested JSON reply becomes a
 * confirmation dialog. Paying reuses that same request map with amount, due date and customer name
 * added, opens the invoice screen on success and resets the form. selectedOperator,
 * mParamBojectList, the adapter and the single progress dialog are shared across all these
 * callbacks.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class landlineBillFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {

    /**
     * Inflated in onCreateView; every view access, including those from network callbacks, goes
     * through it.
     */
    LandlineLayoutBinding binding;
    /**
     * Built over the initial empty parameter list, and later handed each replacement list through
     * setListField; validate and fetch read the typed values back from the list items.
     */
    LandlineEditTextAdapter adapter;
    /**
     * One dialog is reused for the parameter load, the bill fetch and the payment, so only one
     * message shows at a time.
     */
    private ProgressDialog progressDialog;
    /**
     * Set to the first loaded operator or to the dropdown choice; nulled after a payment attempt,
     * which makes validate reject the form until an operator is chosen again.
     */
    OperatorEntity selectedOperator;
    /**
     * Latest operator list from Room; handed to the dropdown dialog, and onDropdownSelected
     * indexes into it with the returned position.
     */
    private List<OperatorEntity> operators;
    /**
     * Kept so the observer on the previous service id's query can be removed before a new query is
     * observed.
     */
    private LiveData<List<OperatorEntity>> operatorsLiveData;
    private Integer serviceId = 0;

    /**
     * Parameter definitions for the selected biller; empty until the first successful load, so
     * until then validate only checks the mobile number and operator.
     */
    private List<LandlinMplanParam> mParamBojectList = new ArrayList<>();
    Bundle bundle = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation comes first because the text watcher, header and listeners below all reach
        // views through the binding.
        binding = LandlineLayoutBinding.inflate(inflater);
        progressDialog = new ProgressDialog(getActivity());
        registerTextWatchers();
        // The header title comes from this fragment's navigation arguments and is later copied
        // into the confirmation dialog's title.
        binding.header.setText(landlineBillFragmentArgs.fromBundle(getArguments()).getTitle());

        // The adapter is only attached to the RecyclerView once a non-empty parameter list
        // arrives, so the list stays blank before that.
        adapter = new LandlineEditTextAdapter(getContext(), mParamBojectList);

        binding.fetchBill.setOnClickListener(view -> {
            // fetchElectricityBill validates again itself; the check here keeps a failed form from
            // reaching the network check or the progress dialog.
            if(validate()){
                fetchElectricityBill();
            }
        });

        // The service id is looked up by this fragment's class name, and the operators are then
        // looked up by that id, so the two observers are nested; each id replaces the inner one.
        RoomDb.getsInstance(getContext()).roomDao().
                getServiceId("landlineBillFragment").observe(getViewLifecycleOwner(), serviceId -> {
                    this.serviceId = serviceId;
                    if (operatorsLiveData != null) {
                        operatorsLiveData.removeObservers(getViewLifecycleOwner());
                    }
                    operatorsLiveData = RoomDb.getsInstance(getActivity()).roomDao()
                            .getOperatorsByServiceId(serviceId+"");
                    operatorsLiveData.observe(getViewLifecycleOwner(), operators -> {
                                Utils.ap(getActivity());
                                if(operators != null && operators.size() != 0){
                                    this.operators = operators;
                                    // The first operator is chosen automatically and its
                                    // parameters are requested at once, so the form fills without
                                    // user action.
                                    this.selectedOperator = this.operators.get(0);
                                    // Each new operator list from Room reselects its first entry,
                                    // replacing any earlier dropdown choice.
                                    binding.operatorDropdown.setText(selectedOperator.getOperator());
                                    // Runs once for every non-empty emission of the operator
                                    // query.
                                    getBillerparamsmplan();
                                }else {
                                    // Both observers are bound to this fragment's view lifecycle,
                                    // so they stop delivering when its view is destroyed.
                                    NetworkApi.getOperators(getActivity());
                                }
                            });
                });

        binding.operatorDropdown.setOnClickListener(v -> showDropdownState());
        return binding.getRoot();
    }

    /**
     * Opens a dropdown over the current operator list with this fragment as listener; the picked
     * index comes back through onDropdownSelected.
     */
    private void showDropdownState() {
        if(getActivity() != null){
            DropDownDialog dropdownDialog = new DropDownDialog();
            dropdownDialog.setListener(this);
            dropdownDialog.setTitle("Select Operator");
            dropdownDialog.setOperators(this.operators);
            dropdownDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    private void fetchElectricityBill() {

        if(!validate() && getActivity() == null)
            return;

        if(!Utils.isNetworkConnected(getActivity())){
            return;
        }

        HashMap<String, String> hashMap = new HashMap<>();
        JsonObject jsonObject = new JsonObject();


        // Each parameter's name maps to its typed text; File-type fields are left out of the form
        // map.
        for (int m = 0; m < mParamBojectList.size(); m++) {
            LandlinMplanParam param = mParamBojectList.get(m);

            String inputText;

            if (param.getInputText().isEmpty()) {
                inputText = param.getInputText();
            } else {
                inputText = param.getInputText();
            }
            if ( !mParamBojectList.get(m).getFieldType().equalsIgnoreCase("File")) {
                hashMap.put(mParamBojectList.get(m).getParamName(), inputText);
            }
            try{

                jsonObject.addProperty( mParamBojectList.get(m).getParamName(), inputText);

            }catch (Exception ex){
                ex.printStackTrace();
            }

        }
        // The button stays disabled while the request is in flight; both onResponse and onFailure
        // enable it again.
        binding.fetchBill.setEnabled(false);
        progressDialog.setMessage("Fetching Bill...");
        progressDialog.show();

        // The fixed keys go in after the parameters, so a parameter named UserName, Password,
        // MobileNo, Ourcode or RechargeType is overwritten by these values.
        AppPreference instance = AppPreference.getInstance(getActivity());
        hashMap.put("UserName", instance.getUserName());
        hashMap.put("Password", instance.getPassword());
        hashMap.put("MobileNo", binding.mobileNumberEt.getText().toString());
        hashMap.put("Ourcode", selectedOperator.getOperatorId());
        hashMap.put("RechargeType", "API");

        // This is the same map object later passed to payBill, which adds its payment keys into
        // it.
        final HashMap<String, String > finalHashMap = hashMap;
        Call<JsonObject> call = RetrofitClient.getRetroFitService().
                GetLandlineFatch(hashMap);

        Log.d("Parameters",call.request().toString());

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // The reply is walked as a tree: a top-level Failure status shows Message. A
                // non-zero Data.status with a records array goes to the first record, and a zero
                // Data.status with a records object shows records.msg. Anything else shows
                // Remarks.
                if (response.isSuccessful()) {
                    Log.d("response*****",response.body().toString());

                    JsonObject jsonObject = response.body();

                    if (jsonObject.get("Status").getAsString().equalsIgnoreCase("Failure")) {
                        Utils.showPopUpMessage(getActivity(),null, jsonObject.get("Message").getAsString());
                        Log.d("neha**",response.message().toString());

                    } else {

                        // Guards the getAsJsonObject and getAsInt calls below by requiring Data to
                        // exist, be an object and carry a status key.
                        boolean hasDataStatus = jsonObject.has("Data") && jsonObject.get("Data").isJsonObject()
                                && jsonObject.get("Data").getAsJsonObject().has("status");
                        if (jsonObject != null && hasDataStatus &&
                                jsonObject.get("Data").getAsJsonObject().get("status").getAsInt() != 0
                                && !jsonObject.get("Data").isJsonNull()) {
                            JsonObject dataObject = jsonObject.get("Data").getAsJsonObject();

                            if (dataObject.has("records")&&dataObject.get("records").isJsonArray()&&
                                    dataObject.get("records").getAsJsonArray().size() > 0) {
                                // Only the first record is read. For Data {status:1, tel,
                                // operator, records:[{customerName:"A", dueAmount:"250"}]}, the
                                // record has no status, so the dialog opens with amount 250 and an
                                // empty due date.
                                JsonObject recordsObject = dataObject.get("records").getAsJsonArray().get(0).getAsJsonObject();

                                // A record with a non-zero status opens the confirmation dialog at
                                // once, even when its name, amount and date are missing.
                                if (recordsObject.has("status") && recordsObject.get("status").getAsInt() != 0) {
                                    // Phone number and operator name come from Data, not from the
                                    // record.
                                    String phoneNumber = dataObject.get("tel").getAsString();
                                    String operator = dataObject.get("operator").getAsString();
                                    // A field that is absent or JSON null becomes an empty string
                                    // instead of throwing.
                                    String richName = recordsObject.has("customerName") && !recordsObject.get("customerName").isJsonNull() ? recordsObject.get("customerName").getAsString() : "";
                                    String billAmount = recordsObject.has("dueAmount") && !recordsObject.get("dueAmount").isJsonNull() ? recordsObject.get("dueAmount").getAsString() : "";
                                    String billDate = recordsObject.has("dueDate") && !recordsObject.get("dueDate").isJsonNull() ? recordsObject.get("dueDate").getAsString() : "";

                                    billDetailsAndPayConfirmationBox(billAmount, billDate, richName, phoneNumber, operator, finalHashMap);
                                } else if (recordsObject.has("status") && recordsObject.get("status").getAsInt() == 0) {
                                    if (recordsObject.has("desc") && recordsObject.get("desc").getAsString() != null) {
                                     Utils.showPopUpMessage(getActivity(), "Failure", recordsObject.get("desc").getAsString());
                                    }

                                } else if (!recordsObject.has("status")) {
                                    String phoneNumber = dataObject.get("tel").getAsString();
                                    String operator = dataObject.get("operator").getAsString();
                                    String richName = recordsObject.has("customerName") && !recordsObject.get("customerName").isJsonNull() ? recordsObject.get("customerName").getAsString() : "";
                                    String billAmount = recordsObject.has("dueAmount") && !recordsObject.get("dueAmount").isJsonNull() ? recordsObject.get("dueAmount").getAsString() : "";
                                    String billDate = recordsObject.has("dueDate") && !recordsObject.get("dueDate").isJsonNull() ? recordsObject.get("dueDate").getAsString() : "";

                                    // Without a record status, the dialog is shown only if at
                                    // least one of name, amount or due date is present.
                                    if (richName.isEmpty() && billAmount.isEmpty() && billDate.isEmpty()) {
                                        Utils.showPopUpMessage(getActivity(), "Failure", "No details found");
                                    } else {
                                        billDetailsAndPayConfirmationBox(billAmount, billDate, richName, phoneNumber, operator, finalHashMap);
                                    }
                                } else {
                                    Utils.showPopUpMessage(getActivity(),"Failure", "Something wents wrong"); // An error occurred
                                }
                            }
                            else {

                                // Here records is a single object rather than an array; its msg is
                                // shown only when its status is 0.
                                if(dataObject.has("records") && dataObject.get("records").isJsonObject() &&
                                        dataObject.get("records").getAsJsonObject().get("status").getAsInt() == 0){
                                 Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Data").getAsJsonObject()
                                            .get("records").getAsJsonObject().get("msg").getAsString());
                                }
                            }

                        } else if (hasDataStatus && jsonObject.get("Data").getAsJsonObject().get("status").getAsInt() == 0
                                && jsonObject.get("Data").getAsJsonObject().get("records").isJsonObject()) {
                             Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Data").getAsJsonObject()
                                        .get("records").getAsJsonObject().get("msg").getAsString());
                        }
                        else {
                        // Last resort when Data is missing, has no status, or has status 0 without
                        // a records object.
                        Utils.showPopUpMessage(getActivity(), null,jsonObject.get("Remarks").getAsString());

                        }

                    }

                }
                else {
                    Utils.showPopUpMessage(getActivity(), "Failure", "No data available");
                }
                // Dismissal and re-enabling happen after every branch of a successful callback,
                // including HTTP errors.
                progressDialog.dismiss();
                binding.fetchBill.setEnabled(true);
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                binding.fetchBill.setEnabled(true);
                // The throwable's message is shown, for example a timeout or connection error
                // text.
                Utils.showPopUpMessage(getActivity(),null, t.getMessage());
            }
        });
    }

    /**
     * Builds the confirmation dialog from the fetched values and wires its Pay button to payBill.
     * Both payment outcomes close the dialog and clear the mobile number, operator and parameter
     * rows, so a new bill needs the form filled again.
     */
    private void billDetailsAndPayConfirmationBox(String billAmount, String billDate, String richName,
                                                  String phoneNumber, String operator,
                                                  HashMap<String, String> hashMap) {
        if(getActivity() == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View root = LayoutInflater.from(getContext()).inflate(R.layout.electricity_bill_confirmation_box, null, false);
        ElectricityBillConfirmationBoxBinding billConfirmationBoxBinding = ElectricityBillConfirmationBoxBinding.bind(root);

        // Set detail data

        billConfirmationBoxBinding.textView.setText(binding.header.getText());
        billConfirmationBoxBinding.custNameTv.setText(richName);
        billConfirmationBoxBinding.billNoTv.setText(phoneNumber);
        billConfirmationBoxBinding.mobileNoTv.setText(binding.mobileNumberEt.getText().toString().trim());
        // The operator shown is the one currently selected, not the operator name returned in the
        // fetch reply.
        billConfirmationBoxBinding.operatorTv.setText(selectedOperator.getOperator());
        billConfirmationBoxBinding.billDateTv.setText(phoneNumber);
        // The bill date row is hidden; only the due date is visible to the user.
        billConfirmationBoxBinding.billDateTv.setVisibility(View.GONE);
        billConfirmationBoxBinding.tvBillDate.setVisibility(View.GONE);
        billConfirmationBoxBinding.dueDateTv.setText(billDate);
        billConfirmationBoxBinding.amountTv.setText(billAmount);

        builder.setView(billConfirmationBoxBinding.getRoot());

        AlertDialog dialog = builder.create();

        billConfirmationBoxBinding.payBill.setOnClickListener(innerView -> {
            // Network is checked again because the dialog can stay open long after the fetch
            // finished.
            if(!Utils.isNetworkConnected(getActivity()))
                return;
            payBill(billAmount, richName, billDate, bundle, hashMap, new ApiListener() {
                @Override
                public void onSuccess() {
                    dialog.dismiss();
                    binding.mobileNumberEt.setText("");
                    // With the operator nulled, validate fails with "Please Select Operator" until
                    // the dropdown is used.
                    selectedOperator = null;

                    // The adapter is given a fresh empty list, so the parameter rows disappear
                    // from the screen.
                    adapter.setListField(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError() {
                    dialog.dismiss();
                    binding.mobileNumberEt.setText("");
                    selectedOperator = null;

                    adapter.setListField(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
            });
        });
        // Closing leaves the form as it was, so the same bill can be fetched again.
        billConfirmationBoxBinding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Posts the fetch request map with payment fields added. On Success, Data is a JSON-array
     * string with backslashes removed; its first entry's reference id, status and remarks go to
     * the invoice screen. Failure statuses, HTTP errors and parse errors call apiListener.onError,
     * and a parsed entry calls onSuccess.
     */
    private void payBill(@NonNull String billAmount,
                         String custName,
                         @NonNull String dueDate,
                         Bundle bundle,
                         HashMap<String, String> hashMap,
                         ApiListener apiListener){

        if(!validate() && getActivity() == null)
            return;

        if(!Utils.isNetworkConnected(getActivity())){
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        // These keys are put into the shared map, so a second payment from the same dialog
        // overwrites them rather than adding duplicates.
        hashMap.put("Amount", billAmount);
        hashMap.put("DueDate", dueDate);
        hashMap.put("CustomerName", custName);

        Call<JsonObject> call = RetrofitClient.getRetroFitService().BillPay(hashMap);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                String tempMessage = "";
                if (response.body() != null) {
                    Log.d("response***", response.body().toString());
                }
                try {
                    if ( response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        if (jsonObject.get("Status").getAsString().equalsIgnoreCase("Failure")) {
                            Utils.showPopUpMessage(getActivity(), "Failure", jsonObject.get("Message").getAsString());
                            apiListener.onError();

                        } else if (jsonObject.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            // The wallet balance is refreshed as soon as the server reports
                            // Success, before the result entry is parsed.
                            NetworkApi.fetchWalletBalance(getActivity(), null);

                            // tempMessage is declared outside the try so the catch block can show
                            // the raw Data text if parsing fails.
                            tempMessage = response.body().get("Data").getAsString().replace("\\","");

                            // For Data text
                            // [{"ReferenceId":123,"Status":"Pending","Remarks":"..."}], this
                            // yields one entry with invoice number "123" and a yellow message
                            // colour.
                            JSONArray array = new JSONArray(tempMessage);

                            // An empty array calls neither listener, so the confirmation dialog
                            // stays open; only the progress dialog is dismissed below.
                            if(array.length() > 0){
                                JSONObject object = array.getJSONObject(0);   // getting single value

                                // getInt needs a numeric ReferenceId; any other value throws
                                // JSONException, which the catch turns into a popup and onError.
                                String invoiceNumber = String.valueOf(object.getInt("ReferenceId"));
                                String status = object.getString("Status");
                                Log.d("Status**",status);
                                String remark =  object.getString("Remarks");
                                String operator = selectedOperator.getOperator();

                                Bundle finalBundle = new Bundle();
                                finalBundle.putString("message", remark);
                                finalBundle.putString("date", dueDate);
                                finalBundle.putString("number", binding.mobileNumberEt.getText().toString());
                                finalBundle.putString("amount", billAmount);
                                finalBundle.putString("operator", operator);
                                finalBundle.putString("invoiceNumber", invoiceNumber);

                                // A resource id, not a colour value; any status other than the
                                // three checked keeps black.
                                int color = R.color.black;
                                if (status.equalsIgnoreCase("Success")){
                                    color = R.color.color_green;
                                }else if (status.equalsIgnoreCase("Pending")){
                                    color = R.color.color_yellow;
                                }else if (status.equalsIgnoreCase("Failure")){
                                    color = R.color.error_red;
                                }

                                finalBundle.putInt("messageColor", color);
                                Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
                                intent.putExtras(finalBundle);
                                startActivity(intent);
                                // Pops this screen after the invoice activity is started, so going
                                // back from the invoice does not return to the filled form.
                                getActivity().onBackPressed();

                                // The same reset runs again in the listener's onSuccess right
                                // after this.
                                binding.mobileNumberEt.setText("");
                                selectedOperator = null;
                                adapter.setListField(new ArrayList<>());
                                adapter.notifyDataSetChanged();

                                apiListener.onSuccess();
                            }
                        }

                    } else {
                        Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                        apiListener.onError();
                    }
                    // Reached on every path that does not throw; the catch dismisses on its own.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.d("error", e.getMessage());
                    Utils.showPopUpMessage(getActivity(),"Message", tempMessage);
                    apiListener.onError();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Neither listener is called here, so the confirmation dialog stays open and the
                // form keeps its values.
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null,"Check your internet or restart app. ");
            }
        });
    }

    @Override
    public void onDropdownSelected(int position) {
        // The position refers to the list given to the dialog, which is the same operators field
        // unless Room emitted a new list meanwhile.
        selectedOperator = operators.get(position);
        binding.operatorDropdown.setText(selectedOperator.getOperator());
        // Changing operator reloads the parameter rows for the new biller.
        getBillerparamsmplan();
    }

    /**
     * Loads the parameter definitions for the selected operator and shows them as input rows. A
     * Success reply with a non-empty list replaces the rows, while a Success reply with an empty
     * list keeps the old rows. A non-Success or HTTP error clears them.
     */
    private void getBillerparamsmplan() {

        if(getActivity() != null && Utils.isNetworkConnected(getActivity())){
            showProgressDialog("Processing");
            HashMap<String, String> map = new HashMap<>();
            map.put("UserName", AppPreference.getInstance(getContext()).getUserName());
            map.put("Password", AppPreference.getInstance(getContext()).getPassword());
            map.put("RechargeType", "API");
            // BillerId uses the operator's ID, while the bill fetch sends getOperatorId as
            // Ourcode; the two are distinct fields.
            map.put("BillerId", selectedOperator.getID());

            Call<LandlineParamListResponse> call =
                    RetrofitClient.getRetroFitService().getLandlineParamList(map);
            Log.d("Param", call.request().toString());
            call.enqueue(new Callback<LandlineParamListResponse>() {
                @Override
                public void onResponse(Call<LandlineParamListResponse> call, Response<LandlineParamListResponse> response) {

                   // Dismissed before any branch, so every outcome of the call clears the spinner.
                   dismissProgressDialog();
                    if(response.isSuccessful()){
                        if(response.body().getStatus().equalsIgnoreCase("Success")){
                            if(response.body().getParamObjectList().size() > 0){
                                mParamBojectList = response.body().getParamObjectList();
                                adapter.setListField(mParamBojectList);
                                // The adapter is first attached here, and the list is made visible
                                // at the same time.
                                binding.recyclerView.setAdapter(adapter);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }

                        }else{
                            Toast.makeText(getContext(), "Data not found", Toast.LENGTH_SHORT).show();
                            // A new empty list is assigned so validate no longer checks the
                            // previous biller's mandatory fields.
                            mParamBojectList = new ArrayList<>();
                            adapter.setListField(mParamBojectList);
                            adapter.notifyDataSetChanged();
                        }

                    }else {
                        // On an HTTP error the body is usually null, so the HTTP status message
                        // is shown when no body is present.
                        Toast.makeText(getContext(), response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                        mParamBojectList = new ArrayList<>();
                        adapter.setListField(mParamBojectList);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<LandlineParamListResponse> call, Throwable t) {
                    // On failure the previous rows are kept.
                    dismissProgressDialog();
                    Utils.showPopUpMessage(getContext(), "Failure", t.getMessage());
                }
            });
        }
    }

    /**
     * Checks run in order and stop at the first failure: the first empty mandatory parameter, then
     * a trimmed mobile number under 10 characters, then a missing operator. A 9-digit number shows
     * the field error even when all parameters are filled.
     */
    private boolean validate() {

        for (int i = 0; i < mParamBojectList.size(); i++) {

            if (mParamBojectList.get(i).isIsmandatory() && mParamBojectList.get(i).getInputText().isEmpty()) {

                // Only the first empty mandatory field is handed to the adapter; later ones
                // surface on the next attempt.
                adapter.updateField(i);
                return false;
            }
        }

        // Only leading and trailing spaces are trimmed; "98765 4321" still counts as 10 characters
        // and passes.
        if (binding.mobileNumberEt.getText().toString().trim().length() < 10) {
            binding.mobileNumberEt.setError("Enter Mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }

        if(selectedOperator == null){
            Utils.showPopUpMessage(getActivity(), null, "Please Select Operator");
            return false;
        }

        return true;
    }

    // Helper methods

    private void registerTextWatchers(){
        // Restyles the mobile field on every edit by raw length, without trimming. "987654321 "
        // (10 characters) gets the normal style, but validate trims it to 9 and rejects it.
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() < 10){
                    Utils.setErrorStyle(getActivity(), binding.mobileNumberRoot);
                }else{
                    Utils.setNormalStyle(getActivity(), binding.mobileNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
