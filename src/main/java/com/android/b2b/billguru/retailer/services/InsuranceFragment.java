/*
 * Runs an insurance premium screen where the user picks an operator, enters a policy number, a
 * mobile number and an email, fetches the bill, reviews it in a confirmation dialog and pays. A
 * service id read from the Room database triggers getServices, which fills `operators`; the
 * dropdown dialog shows that list and onDropdownSelected turns the chosen row into
 * `selectedOperator`. The fetch button runs validate and then fetchElectricityBill, whose response
 * opens billDetailsAndPayConfirmationBox, and that dialog's pay button calls payBill with the
 * fetched amount and customer name. All these steps share the binding, the progress dialog and
 * selectedOperator, and the form is cleared after a payment and after some fetch errors.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ElectricityBillConfirmationBoxBinding;
import com.android.b2b.billguru.databinding.ElectricityBillLayoutBinding;
import com.android.b2b.billguru.models.BbpsOperator;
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the dropdown listener so DropDownDialog can report the chosen row back through
 * onDropdownSelected.
 */
public class InsuranceFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {
    ElectricityBillLayoutBinding binding;
    /**
     * Positions passed to onDropdownSelected index into this list, so they are valid only while
     * the list is not reloaded.
     */
    private List<OperatorEntity> operators = new ArrayList<>();
    /**
     * Null until a dropdown row is chosen, and set back to null after a payment or a failed fetch;
     * validate, fetch and pay all read its operator id.
     */
    OperatorEntity selectedOperator;
    /**
     * Starts at 0 and is replaced by each value the Room query emits; getServices sends it as the
     * ServiceId parameter.
     */
    private Integer serviceId=0;

    /**
     * One dialog is shared by the operator, bill and payment requests, so its message is reset
     * before each show.
     */
    private ProgressDialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstance) {
        binding = ElectricityBillLayoutBinding.inflate(inflator);
        progressDialog = new ProgressDialog(getActivity());
        // The watchers restyle each input row as the user types, separately from the error text
        // that validate sets.
        registerTextWatchers();

        // The popup appears only when validate fails, and validate has already flagged the failing
        // field or shown its own message.
        binding.fetchBill.setOnClickListener(view -> {
            if (validate()) {
                fetchElectricityBill();
            } else {
                Utils.showPopUpMessage(getContext(), null, "Please fill data");
            }
        });
        // The title comes from the navigation arguments and is later copied into the confirmation
        // dialog's heading.
        binding.header.setText(InsuranceFragmentArgs.fromBundle(getArguments()).getTitle());
        // Observed with the fragment as lifecycle owner, and every emitted id triggers a fresh
        // operator request, so a changed id reloads the list.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("insuranceFragment").observe(this, serviceId -> {
            this.serviceId=serviceId;
            getServices();
        });
        // Logs the field as it stands here; the observer above updates it only when LiveData
        // delivers a value.
        Log.d("Insurance Serives id ", serviceId + "");

        // The shared bill layout is adapted by showing the policy number and email rows and hiding
        // the bill number row.
        binding.policityNumberRoot.setVisibility(View.VISIBLE);
        binding.billNumberRoot.setVisibility(View.GONE);
        binding.emailRoot.setVisibility(View.VISIBLE);


        binding.operatorDropdown.setOnClickListener(view -> showDropdownState());
        return binding.getRoot();
    }

    /**
     * Shows the progress dialog, posts the service id to the operator list endpoint and, on
     * success, rebuilds `operators` from the response's Data array.
     */
    private void getServices() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("ServiceId", serviceId + "");
        RetrofitClient.getRetroFitService().getBbpsOperatorList(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject responseObject = response.body();
                    // Parsing happens only when Data is present and not JSON null; otherwise the
                    // server's Remarks text is shown.
                    if (responseObject != null && responseObject.has("Data") && !responseObject.get("Data").isJsonNull()) {
                        JsonArray operatorArray = responseObject.get("Data").getAsJsonArray();
                        if (operatorArray != null && operatorArray.size() > 0) {
                            // The list is cleared only once a non-empty array has arrived, so an
                            // empty result keeps the previous operators.
                            operators.clear();
                            for (JsonElement element : operatorArray) {
                                if (!element.isJsonNull()) {
                                    JsonObject object = element.getAsJsonObject();
                                    // An explicit JSON null in any of these four fields becomes an
                                    // empty string.
                                    String code = object.get("ourcode").isJsonNull() ? "" : object.get("ourcode").getAsString();
                                    String operatorName = object.get("OperatorName").isJsonNull() ? "" : object.get("OperatorName").getAsString();
                                    String serviceName = object.get("ServiceName").isJsonNull() ? "" : object.get("ServiceName").getAsString();
                                    String imageUrl = object.get("Image").isJsonNull() ? "" : object.get("Image").getAsString();
                                    OperatorEntity operator = new BbpsOperator();
                                    operator.setOperatorId(code);
                                    operator.setOperator(operatorName);
                                    // The image name is appended to a fixed path, so "x.png"
                                    // becomes "/images/Recharge/Operators/x.png", and an empty
                                    // name leaves just the prefix.
                                    operator.setImageUrl("/images/Recharge/Operators/" + imageUrl);
                                    operator.setServiceName(serviceName);
                                    // The list is cleared before each reload of the service id,
                                    // so the server list appears only once.
                                    operators.add(operator);
                                }
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, responseObject.get("Remarks").getAsString());
                        }
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, responseObject.get("Remarks").getAsString());
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch operators.");
                }
                // Dismissed after whichever response branch ran.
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
     * The dialog receives the current operator list and is shown through the activity's fragment
     * manager, so nothing happens once the fragment is detached.
     */
    private void showDropdownState() {
        if(getActivity()==null){
            return;
        }
        DropDownDialog dialog = new DropDownDialog();
        dialog.setListener(this);
        dialog.setTitle("Select Operator");
        dialog.setOperators(operators);
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void fetchElectricityBill() {
        if (!validate()) {
            if(getActivity()==null){
                return;
            }
        }
        // Returns silently when offline; the fetch button stays enabled because it is disabled
        // only after this check.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // Disabled to block repeated fetches until the response or failure handler re-enables it.
        binding.fetchBill.setEnabled(false);
        progressDialog.setMessage("Fetching Bill...");
        progressDialog.show();
        // The stored user name and password are sent with every bill fetch and payment request.
        AppPreference preference = AppPreference.getInstance(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("UserName", preference.getUserName());
        map.put("Password", preference.getPassword());
        map.put("OperatorId", selectedOperator.getOperatorId());
        // The policy number goes under "Number" and the mobile number under "Customerno".
        map.put("Number", binding.policyNumberEt.getText().toString().trim());
        map.put("Customerno", binding.mobileNumberEt.getText().toString().trim());
        map.put("EmailId", binding.emailIdEt.getText().toString().trim());
        RetrofitClient.getRetroFitService().GetInsuBillFatch(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        // Only the first element of the Data array is read.
                        if (jsonObject != null && jsonObject.has("Data") && !jsonObject.get("Data").isJsonNull()) {
                            JsonArray array = jsonObject.get("Data").getAsJsonArray();
                            if (array != null && array.size() > 0) {
                                try {
                                    JsonObject object = array.get(0).getAsJsonObject();
                                    // A missing or null Netamount or Duedatefromto becomes an
                                    // empty string, but the confirmation dialog opens only when
                                    // CustomerName is present and not null; otherwise no dialog
                                    // appears.
                                    String GetInsuBillFatch_Netamount = object.has("Netamount") && !object.get("Netamount").isJsonNull() ? object.get("Netamount").getAsString() : "";
                                    String GetInsuBillFatch_Duedatefromto = object.has("Duedatefromto") && !object.get("Duedatefromto").isJsonNull() ? object.get("Duedatefromto").getAsString() : "";
                                    if (object.has("CustomerName") && !object.get("CustomerName").isJsonNull()) {
                                        String GetInsuBillFatch_CustomerName = object.get("CustomerName").getAsString();
                                        billDetailsAndPayConfirmationBox(GetInsuBillFatch_Netamount, GetInsuBillFatch_Duedatefromto, GetInsuBillFatch_CustomerName);
                                    }
                                } catch (Exception e) {
                                    // When the first element cannot be read as bill details, the
                                    // handler looks for an object under "data" carrying a "desc"
                                    // message, shows it and clears the form; if that also fails, a
                                    // generic message is shown.
                                    try {
                                        JsonObject errorJsonObject = jsonObject.get("data").getAsJsonObject();
                                        Utils.showPopUpMessage(getContext(), "Error", errorJsonObject.get("desc").getAsString());
                                        binding.emailIdEt.setText("");
                                        binding.mobileNumberEt.setText("");
                                        binding.policyNumberEt.setText("");
                                        selectedOperator=null;
                                        binding.operatorDropdown.setText("-Select Item-");
                                    } catch (Exception ex) {
                                        Utils.showPopUpMessage(getActivity(), null, "Could not fetch bill.");
                                    }
                                }
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                        }
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, "Could not fetch bill.");
                    }
                }catch ( Exception e) {
                    // Reached when the success path throws, for example when Data is a JSON object
                    // rather than an array so getAsJsonArray fails; the object's "desc" is then
                    // shown as the error and the form is cleared.
                    JsonObject errorJsonObject=response.body().get("Data").getAsJsonObject();
                    Utils.showPopUpMessage(getContext(), "Error", errorJsonObject.get("desc").getAsString());
                    binding.emailIdEt.setText("");
                    binding.mobileNumberEt.setText("");
                    binding.policyNumberEt.setText("");
                    selectedOperator=null;
                    binding.operatorDropdown.setText("-Select Item-");
                }
                // These lines follow the try/catch, so the dialog is dismissed and the button
                // re-enabled whichever branch ran.
                progressDialog.dismiss();
                binding.fetchBill.setEnabled(true);

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure re-enables the button, shows the throwable's message and also
                // clears the form and the selected operator.
                progressDialog.dismiss();
                binding.fetchBill.setEnabled(true);

                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                binding.emailIdEt.setText("");
                binding.mobileNumberEt.setText("");
                binding.policyNumberEt.setText("");
                selectedOperator=null;
                binding.operatorDropdown.setText("-Select Item-");
            }
        });
    }

    /**
     * Builds a confirmation dialog from the fetched amount, due date and customer name plus the
     * current form values, and wires its pay button to payBill.
     */
    private void billDetailsAndPayConfirmationBox(String amount, String billDueDate, String customerName) {
        if(getActivity()==null){
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ElectricityBillConfirmationBoxBinding box = ElectricityBillConfirmationBoxBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.electricity_bill_confirmation_box, null, false));

        box.textView.setText(binding.header.getText());
        box.custNameTv.setText(customerName);
        // The caption is relabelled because the shared layout is built for bill numbers.
        box.textBillNumber.setText("Policy Number");
        box.billNoTv.setText(binding.policyNumberEt.getText().toString());
        box.mobileNoTv.setText(binding.mobileNumberEt.getText().toString().trim());
        box.operatorTv.setText(selectedOperator.getOperator());
        box.dueDateTv.setText(billDueDate);
        box.amountTv.setText(amount);
        builder.setView(box.getRoot());
        // The dialog is created before the listeners are set so both lambdas can capture it.
        AlertDialog dialog = builder.create();

        // A successful payment callback closes the dialog and clears the form, while an error
        // clears the form but leaves the dialog open.
        box.payBill.setOnClickListener(view -> {
            payBill(amount, customerName, new ApiListener() {
                @Override
                public void onSuccess() {
                    dialog.dismiss();
                    binding.emailIdEt.setText("");
                    binding.mobileNumberEt.setText("");
                    binding.policyNumberEt.setText("");
                    selectedOperator=null;
                    binding.operatorDropdown.setText("-Select Item-");
                }

                @Override
                public void onError() {
                    binding.emailIdEt.setText("");
                    binding.mobileNumberEt.setText("");
                    binding.policyNumberEt.setText("");
                    selectedOperator=null;
                    binding.operatorDropdown.setText("-Select Item-");
                }
            });

        });
        // Closing dismisses the dialog without changing the form or the selected operator.
        box.closeBtn.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Revalidates the form, then sends the payment; the amount and bill name come from the fetch,
     * but the policy number, mobile and email are read again from the fields as they stand now.
     */
    private void payBill(String amount, String billName, ApiListener apiListener) {
        // On these early returns and the offline return below, the listener is not called, so the
        // confirmation dialog stays open.
        if (!validate() || getActivity()==null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        progressDialog.setMessage("Processing...");
        progressDialog.show();
        AppPreference preference = AppPreference.getInstance(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("UserName", preference.getUserName());
        map.put("Password", preference.getPassword());
        map.put("Amount", amount);
        map.put("billercode", selectedOperator.getOperatorId());
        map.put("billnumber", binding.policyNumberEt.getText().toString().trim());
        map.put("date", "");
        map.put("payment", "cash");
        map.put("Geocode", "42422544421");
        map.put("Customerno", binding.mobileNumberEt.getText().toString().trim());
        map.put("EmailId", binding.emailIdEt.getText().toString().trim());
        map.put("billname", billName);
        RetrofitClient.getRetroFitService().GetInsupay(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject responseObject = response.body();
                    Utils.showPopUpMessage(getActivity(), null, responseObject.get("Remarks").getAsString());
                    // A ResponseStatus of "1" refreshes the wallet balance and resets the form;
                    // any other status only shows the Remarks text.
                    if (responseObject.get("ResponseStatus").getAsString().equals("1")) {
                        NetworkApi.fetchWalletBalance(getActivity(), null);
                        binding.mobileNumberEt.setText("");
                        binding.policyNumberEt.setText("");
                        binding.emailIdEt.setText("");
                        selectedOperator = null;
                        // The dropdown label is reset from the select_operator string resource
                        // here, whereas the other reset paths use the literal "-Select Item-".
                        binding.operatorDropdown.setText(binding.getRoot().getContext().getString(R.string.select_operator));
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }
                // onSuccess runs after any HTTP response, including unsuccessful ones, so the
                // confirmation dialog closes in those cases too; onError runs only on a network
                // failure.
                apiListener.onSuccess();
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                apiListener.onError();
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });
    }

    @Override
    public void onDropdownSelected(int selectedPosition) {
        // The position indexes into `operators` as it was handed to the dropdown dialog.
        selectedOperator = operators.get(selectedPosition);
        binding.operatorDropdown.setText(selectedOperator.getOperator());
    }

    /**
     * Checks run in order and stop at the first failure, so with a nine-character mobile number
     * and no operator only the mobile error is shown.
     */
    private boolean validate() {
        Editable mobileTxt = binding.mobileNumberEt.getText();
        Editable billNoTxt = binding.policyNumberEt.getText();
        Editable emailTxt = binding.emailIdEt.getText();

        // Only the length is checked, so any input of ten or more characters passes.
        if (mobileTxt == null || mobileTxt.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
        if (selectedOperator == null || selectedOperator.getOperatorId() == null) {
            Utils.showMessage(getActivity(), "Please select your operator.");
            return false;
        }
        if (billNoTxt == null || billNoTxt.length() == 0) {
            binding.policyNumberEt.setError("Please enter valid policy number");
            binding.policyNumberEt.requestFocus();
            return false;
        }
        // The email format rule is applied by Utils.isEmailValid, and on failure only the error
        // text is set, without moving focus.
        if (!Utils.isEmailValid(emailTxt.toString())) {
            binding.emailIdEt.setError("Please enter valid email id");
            return false;
        }

        if (selectedOperator == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Operator");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds live styling to the three inputs; only onTextChanged does any work, switching the
     * enclosing row between error and normal style.
     */
    private void registerTextWatchers() {

        binding.policyNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // An empty policy number shows the error style, and any typed character restores
                // the normal one.
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.policityNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.policityNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Uses the same ten-character threshold as validate, so the row stays in error
                // style while validation would still reject the number.
                if (charSequence.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.mobileNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.mobileNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.emailIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Only emptiness is checked here, so a malformed but non-empty email shows normal
                // style until validate rejects it.
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.emailRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.emailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
