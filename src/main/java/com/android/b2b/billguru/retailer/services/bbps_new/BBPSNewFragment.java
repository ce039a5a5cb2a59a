/*
 * Runs a bill-payment screen. It loads categories from the server, then the billers for the chosen
 * category, then the chosen biller's details, and those details decide whether the main button
 * fetches a bill first or pays at once. Customer parameters typed into the recycler rows are
 * flattened into up to five "name=value" fields. The fetch path checks the payer fields, calls the
 * fetch endpoint and opens a confirmation dialog built from a pipe-separated message, and the user
 * pays from there. Both paths end in payBill, which on success opens the invoice activity and
 * leaves the screen; the selection fields must be filled in order: category, then biller, then
 * parameters.
 */
package com.android.b2b.billguru.retailer.services.bbps_new;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BbpsBillNewConfirmationBoxBinding;
import com.android.b2b.billguru.databinding.BbpsLayoutBinding;
import com.android.b2b.billguru.models.BbpsOperator;
import com.android.b2b.billguru.models.BillParam;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.BbpsEditTextNewAdapter;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.databse.RequestResponseItem;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.flight.BBPSInvoiceActivty;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppExecutor;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the dropdown listener only through the empty onDropdownSelected; each dropdown on
 * this screen passes its own lambda to showDropdownState instead.
 */
public class BBPSNewFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {
    /**
     * Set in onCreateView. The confirmation dialog method declares a local binding with the same
     * name that hides this one, so code there reaches this field through this.binding or
     * BBPSNewFragment.this.binding.
     */
    BbpsLayoutBinding binding;
    /**
     * One dialog shared by every request on the screen. Each request sets the message to
     * "Processing..." and shows it, and that request's callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled by fetchServiceList from CategoryName and CategoryID. When an entry is picked, its
     * getOperator() value is what later requests send as the category name.
     */
    private List<OperatorEntity> mServiceList;
    /**
     * Holds BbpsOperator objects under the OperatorEntity type. The add in fetchOperatorList
     * compiles only because BbpsOperator is assignable to OperatorEntity. The list is cleared on
     * each category pick and refilled from the biller list response.
     */
    private List<OperatorEntity> mOperatorList;

    /**
     * Built from billerCustomerParams in fetchBillerDetails. The same list instance goes to
     * BbpsEditTextNewAdapter, and both pay paths read each entry's getInputText() from it. It is
     * null until biller details arrive, and it is set back to null when the biller list request is
     * not successful.
     */
    private List<BillParam> mBillParamList;
    /**
     * True when the biller's fetchRequirement is MANDATORY or OPTIONAL, and it sends the main
     * button through fetchBill. It is only rewritten when that key is present and non-null, so
     * otherwise it keeps the previous biller's value.
     */
    private boolean isFetchBillReq;
    /**
     * Set from the spinner's selection callback. validate refuses to fetch while it is still null.
     */
    private String selectedPayMode;
    private List<String> mPaymentModeList;
    /**
     * 0 for billers that need a fetch and 1 for the others. Both pay paths send it as the IsAdhoc
     * string.
     */
    private int isAdhoc;
    /**
     * Taken from pipe field 14 of the fetch response, replaced with "NA" just before the confirmed
     * payment, and copied into the invoice parameters.
     */
    private String channel;
    /**
     * Taken from pipe field 8 of the fetch response, then replaced with the owner id from
     * preferences before the confirmed payment is sent.
     */
    private String agentId;
    /**
     * Taken from pipe field 7 of the fetch response, then taken again from field 7 of a successful
     * payment response before it goes to the invoice.
     */
    private String ybid;
    /**
     * Chosen category. The biller dropdown and validate require it, and the direct-pay path reads
     * its name for BillerCategory.
     */
    private OperatorEntity selectedService;
    /**
     * Chosen biller. Its id is sent as BillerID by the detail, fetch, fee and pay requests.
     */
    private BbpsOperator selectedOperator;
    /**
     * Set from billerCategoryName in the biller details. The direct-pay path overwrites it with
     * the selected category's name.
     */
    private String billerCategory;
    private String billerName;
    /**
     * Regenerated for each fetch and each direct payment. After a fetch it stays inside the
     * request map that the confirmation dialog reuses, so the paid order keeps the fetch's number.
     */
    String OrderNumber;


    /**
     * Inflates the layout and resets the selection state. It wires the main button, the two
     * dropdowns and the payment-mode spinner, then starts loading categories.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the inflate overload without a parent, so the root gets no layout params from the
        // container.
        binding = BbpsLayoutBinding.inflate(inflater);
        Utils.ap(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        selectedService = null;
        binding.serviceNameDropdown.setText("Select Category");
        mServiceList = new ArrayList<>();
        mOperatorList = new ArrayList<>();
        // Arrays.asList gives a fixed-size list, here with the single entry "Cash"; the spinner
        // adapter below is built over it.
        mPaymentModeList = Arrays.asList("Cash");

        binding.header.setVisibility(View.GONE);
        binding.logo.setVisibility(View.VISIBLE);
        // Registered before any data loads, so the amount focus listener exists before a
        // direct-pay biller shows the amount field.
        registerTextWatchers();
        // One button with two routes chosen by isFetchBillReq, which the last biller-details
        // response set.
        binding.fetchPayBill.setOnClickListener(v -> {

            // For billers that need a fetch, the payer fields are checked and the bill is fetched;
            // for the others, the payment is built and sent straight away.
            if (isFetchBillReq) {
                fetchBill();
            } else {
                if (selectedOperator == null) {
                    Utils.showPopUpMessage(getActivity(), null, "Please select biller");
                    return;
                }
                // A biller whose details had no billerCustomerParams leaves this list null or as
                // it was before, and this check stops the payment in that case.
                if (mBillParamList == null || mBillParamList.size() == 0) {
                    Utils.showPopUpMessage(getActivity(), null, "Please enter consumer number");
                    return;
                }

                // Every parameter must have text, whatever optional flag it carries. The first
                // empty one is named in the popup and the payment stops.
                for (BillParam param : mBillParamList) {
                    if (TextUtils.isEmpty(param.getInputText())) {
                        Utils.showPopUpMessage(getActivity(), null, "Please enter " + param.getName());
                        return;
                    }
                }
                // Slots with no parameter are sent as the literal "NA".
                String CustomerParam1 = "NA";
                String CustomerParam2 = "NA";
                String CustomerParam3 = "NA";
                String CustomerParam4 = "NA";
                String CustomerParam5 = "NA";

                // Only the branch matching the exact list size runs. Two parameters named
                // "Consumer No" and "Mobile" holding "123" and "987" give CustomerParam1 "Consumer
                // No=123" and CustomerParam2 "Mobile=987", and slots 3 to 5 stay "NA". A list of
                // six or more matches no branch, so all five stay "NA".
                if (mBillParamList.size() == 1) {
                    CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
                }
                if (mBillParamList.size() == 2) {
                    CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
                    CustomerParam2 = mBillParamList.get(1).getName() + "=" + mBillParamList.get(1).getInputText();
                }
                if (mBillParamList.size() == 3) {
                    CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
                    CustomerParam2 = mBillParamList.get(1).getName() + "=" + mBillParamList.get(1).getInputText();
                    CustomerParam3 = mBillParamList.get(2).getName() + "=" + mBillParamList.get(2).getInputText();
                }
                if (mBillParamList.size() == 4) {
                    CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
                    CustomerParam2 = mBillParamList.get(1).getName() + "=" + mBillParamList.get(1).getInputText();
                    CustomerParam3 = mBillParamList.get(2).getName() + "=" + mBillParamList.get(2).getInputText();
                    CustomerParam4 = mBillParamList.get(3).getName() + "=" + mBillParamList.get(3).getInputText();
                }
                if (mBillParamList.size() == 5) {
                    CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
                    CustomerParam2 = mBillParamList.get(1).getName() + "=" + mBillParamList.get(1).getInputText();
                    CustomerParam3 = mBillParamList.get(2).getName() + "=" + mBillParamList.get(2).getInputText();
                    CustomerParam4 = mBillParamList.get(3).getName() + "=" + mBillParamList.get(3).getInputText();
                    CustomerParam5 = mBillParamList.get(4).getName() + "=" + mBillParamList.get(4).getInputText();
                }

                HashMap<String, String> params = new HashMap<>();
                // QuickPay "Y" marks a payment with no prior fetch. The confirmation dialog path
                // sends "N" instead.
                params.put("QuickPay", "Y");
                params.put("SplitPay", "Y");
                params.put("UserName", AppPreference.getInstance(getContext()).getUserName());
                params.put("Password", AppPreference.getInstance(getContext()).getPassword());
                params.put("RechargeType", "API");
                params.put("CustomerName", binding.payerName.getText().toString());
                params.put("MobileNo", binding.payerMobileNo.getText().toString());
                params.put("EmailId", binding.payerEmailId.getText().toString());
                Calendar calendar = Calendar.getInstance();
                // Math.random() times 10^10, cut to a long, gives 0 to 9999999999 with no zero
                // padding. For example, 0.0123456789 becomes 123456789, which has nine digits.
                this.OrderNumber = String.valueOf((long) (Math.random() * Math.pow(10, 10)));
                params.put("OrderNumber", "" + OrderNumber);
                params.put("CustomerParam1", "" + CustomerParam1);
                params.put("CustomerParam2", "" + CustomerParam2);
                params.put("CustomerParam3", "" + CustomerParam3);
                params.put("CustomerParam4", "" + CustomerParam4);
                params.put("CustomerParam5", "" + CustomerParam5);
                params.put("BillerID", selectedOperator.getOperatorId());
                // The direct path never splits the amount, so this is fixed at "0".
                params.put("SplitPayAmount", "0");
                // Amount and ConvenienceFee come from fields that fetchCCFCharges fills after the
                // user leaves the billing amount field.
                params.put("Amount", binding.totalAmountEt.getText().toString());
                params.put("Bdate", "NA");
                params.put("Ddate", "NA");
                // The first parameter's text doubles as the bill number.
                params.put("BillNumber", mBillParamList.get(0).getInputText());
                params.put("BillPeriod", "NA");
                params.put("ConvenienceFee", binding.customerConvenienceFee.getText().toString());
                params.put("BillerCategory", selectedService.getOperator());
                params.put("BillerName", billerName);
                params.put("Remarks", binding.remarkEt.getText().toString());
                params.put("IsAdhoc", "" + isAdhoc);
                // Overwrites the value from the biller details with the category name that is sent
                // here, so payBill passes the same category on to the invoice.
                billerCategory = selectedService.getOperator();
                // Both callbacks hide the parameter and payer sections and reset the dropdown
                // labels. Only the error callback also clears the selected category and biller.
                payBill(params, new ApiListener() {
                    @Override
                    public void onSuccess() {

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.payerNameRoot.setVisibility(View.GONE);
                        binding.payerMobileNoRoot.setVisibility(View.GONE);
                        binding.payerEmailIdRoot.setVisibility(View.GONE);
                        binding.remarksRoot.setVisibility(View.GONE);

                        binding.operatorDropdown.setText("-Select biller-");
                        binding.serviceNameDropdown.setText("-Select Category-");
                        // The selected category and biller are kept on success, unlike the error
                        // callback.
                        OrderNumber = "";


                    }

                    @Override
                    public void onError() {

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.payerNameRoot.setVisibility(View.GONE);
                        binding.payerMobileNoRoot.setVisibility(View.GONE);
                        binding.payerEmailIdRoot.setVisibility(View.GONE);
                        binding.remarksRoot.setVisibility(View.GONE);

                        binding.operatorDropdown.setText("-Select biller-");
                        binding.serviceNameDropdown.setText("-Select Category-");
                        // After a failed payment, both dropdowns must be picked again before
                        // another attempt.
                        selectedService = null;
                        selectedOperator = null;
                        OrderNumber = "";


                    }
                });

            }


        });

        // Picking a category records it, shows its logo and name, empties the biller list and
        // reloads billers for it. The previously selected biller is not cleared here.
        binding.serviceRoot.setOnClickListener(v -> {
            showDropdownState(mServiceList, "Select Category", position -> {
                selectedService = mServiceList.get(position);
                binding.serviceLogo.setVisibility(View.VISIBLE);
                Utils.loadOperator(binding.serviceLogo, Utils.getImageUrl(selectedService.getImageUrl()));
                binding.serviceNameDropdown.setText(selectedService.getOperator());
                mOperatorList.clear();
                fetchOperatorList();
            });

        });
        // The biller dropdown opens only after a category is chosen, because its list is loaded
        // per category.
        binding.operatorRoot.setOnClickListener(v -> {
            if (selectedService == null) {
                Utils.showPopUpMessage(getActivity(), null, "Please select service first");
                return;
            }
            showDropdownState(mOperatorList, "Select biller", position -> {
                // The cast holds because fetchOperatorList is the only code that adds to
                // mOperatorList, and it adds BbpsOperator objects.
                selectedOperator = (BbpsOperator) mOperatorList.get(position);
                binding.operatorLogo.setVisibility(View.VISIBLE);
                Utils.loadOperator(binding.operatorLogo, Utils.getImageUrl(selectedOperator.getImageUrl()));
                binding.operatorDropdown.setText(selectedOperator.getOperator());
                onOperatorSelected();
            });
        });

        // Uses the support spinner item layout for the closed view and the platform dropdown
        // layout for the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, mPaymentModeList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.paymentModeSpinner.setAdapter(adapter);
        binding.paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item at the spinner's current selection, which is the same item as the
                // position argument.
                selectedPayMode = binding.paymentModeSpinner.getItemAtPosition(binding.paymentModeSpinner.getSelectedItemPosition()).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs on every view creation. fetchServiceList appends to the list that was recreated
        // just above, so categories are not doubled within one view.
        fetchServiceList();
        return binding.getRoot();
    }

    /**
     * Hides the previous biller's parameter rows while the new biller's details load.
     */
    private void onOperatorSelected() {
        if (selectedOperator == null) return;
        binding.recyclerView.setVisibility(View.GONE);
        fetchBillerDetails();
    }


    /**
     * Loads the chosen biller's details. It decides fetch or direct pay and builds the parameter
     * rows. Nothing happens, and no message appears, when the fragment is detached or there is no
     * network.
     */
    private void fetchBillerDetails() {
        if (getActivity() != null) {
            if (Utils.isNetworkConnected(getActivity())) {

                progressDialog.setMessage("Processing...");

                progressDialog.show();

                HashMap<String, String> params = new HashMap<>();
                params.put("UserName", AppPreference.getInstance(getContext()).getUserName());
                params.put("Password", AppPreference.getInstance(getContext()).getPassword());
                params.put("RechargeType", "API");
                // Sends the biller's own category name from the biller list, not the name of the
                // selected category entry.
                params.put("CategoryName", selectedOperator.getServiceName());
                params.put("BillerID", selectedOperator.getOperatorId());
                RetrofitClient.getRetroFitService().GetBillerDetails(params).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            if (response.isSuccessful()) {
                                JsonObject res = response.body();
                                Log.d("billerDetails", response.body().toString());

                                // Needs a non-null Data object. Otherwise the server's Message is
                                // shown.
                                if (res != null && res.has("Data") && !res.get("Data").isJsonNull()) {
                                    JsonObject data = res.get("Data").getAsJsonObject();
                                    if (data.has("billerName")) {
                                        billerName = data.get("billerName").getAsString();
                                    }
                                    if (data.has("billerCategoryName")) {
                                        billerCategory = data.get("billerCategoryName").getAsString();
                                    }

                                    // fetchRequirement "MANDATORY" or "optional" (case is ignored)
                                    // selects Fetch Bill. Any other value selects Pay Bill and
                                    // shows the amount, fee and total fields. If the key is
                                    // missing or null, neither branch runs and the mode flags keep
                                    // their old values.
                                    if (data.has("fetchRequirement") && !data.get("fetchRequirement").isJsonNull()) {
                                        if (data.get("fetchRequirement").getAsString().equalsIgnoreCase("MANDATORY") || data.get("fetchRequirement").getAsString().equalsIgnoreCase("OPTIONAL")) {
                                            isFetchBillReq = true;
                                            isAdhoc = 0;
                                            billerName = data.get("billerName").getAsString();
                                            billerCategory = data.get("billerCategoryName").getAsString();
                                            binding.fetchPayBill.setText("Fetch Bill");
                                            binding.payerEmailIdRoot.setVisibility(View.VISIBLE);
                                            binding.payerMobileNoRoot.setVisibility(View.VISIBLE);
                                            binding.payerNameRoot.setVisibility(View.VISIBLE);
                                            binding.remarksRoot.setVisibility(View.VISIBLE);


                                        } else {
                                            // The direct path needs the amount fields, because the
                                            // fee lookup and the payment read them. The fetch path
                                            // gets amounts from the fetched bill instead.
                                            isFetchBillReq = false;
                                            isAdhoc = 1;
                                            binding.fetchPayBill.setText("Pay Bill");
                                            binding.payerEmailIdRoot.setVisibility(View.VISIBLE);
                                            binding.payerMobileNoRoot.setVisibility(View.VISIBLE);
                                            binding.payerNameRoot.setVisibility(View.VISIBLE);
                                            binding.remarksRoot.setVisibility(View.VISIBLE);
                                            binding.billingAmountRoot.setVisibility(View.VISIBLE);
                                            binding.customerConvenienceFeeRoot.setVisibility(View.VISIBLE);
                                            binding.totalAmountRoot.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Each non-null entry becomes one BillParam. Entries that are
                                    // JSON null are skipped, so the row count can be lower than
                                    // the array size.
                                    if (data != null && data.has("billerCustomerParams") && !data.get("billerCustomerParams").isJsonNull()) {
                                        JsonArray params_arr = data.get("billerCustomerParams").getAsJsonArray();

                                        List<BillParam> billParams = new ArrayList<>();
                                        for (JsonElement el : params_arr) {
                                            if (!el.isJsonNull()) {
                                                JsonObject o = el.getAsJsonObject();

                                                // Each field that is JSON null falls back: "" for
                                                // name, type and regex, false for optional, and 1
                                                // for both lengths. The optional flag goes to
                                                // setIsmandatory unchanged.
                                                String paramName = o.get("paramName").isJsonNull() ? "" : o.get("paramName").getAsString();
                                                String dataType = o.get("dataType").isJsonNull() ? "" : o.get("dataType").getAsString();
                                                Boolean optional = o.get("optional").isJsonNull() ? false : o.get("optional").getAsBoolean();
                                                int min = o.get("minLength").isJsonNull() ? 1 : o.get("minLength").getAsInt();
                                                int max = o.get("maxLength").isJsonNull() ? 1 : o.get("maxLength").getAsInt();
                                                String pattern = o.get("regex").isJsonNull() ? "" : o.get("regex").getAsString();
                                                BillParam billParam = new BillParam();
                                                billParam.setName(paramName);
                                                billParam.setIsmandatory(optional);
                                                billParam.setMaxLength(max);
                                                billParam.setMinLenght(min);
                                                billParam.setFieldType(dataType);
                                                billParam.setPattern(pattern);
                                                billParams.add(billParam);
                                            }

                                        }
                                        // Replaces both the list and the adapter, so rows from the
                                        // previous biller are dropped.
                                        mBillParamList = billParams;
                                        BbpsEditTextNewAdapter adapter = new BbpsEditTextNewAdapter(getActivity(), mBillParamList);
                                        binding.recyclerView.setAdapter(adapter);
                                        binding.recyclerView.setVisibility(View.VISIBLE);

                                    } else {
                                        Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());
                                    }
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());
                                }


                            } else {
                                // A response that is not successful shows this fixed text and
                                // leaves the old parameter rows hidden.
                                Utils.showPopUpMessage(getActivity(), null, "Could not fetch operators.");

                            }
                        } catch (Exception e) {
                            // Parsing errors, such as a field read with the wrong JSON type, end
                            // here, and the exception message is shown.
                            Utils.showPopUpMessage(getContext(), null, e.getMessage());
                        }
                        // Placed after the try/catch, so it runs for both parsed and failed
                        // responses.
                        progressDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        progressDialog.dismiss();
                        Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                    }
                });

            }
        }

    }


    /**
     * Opens a new DropDownDialog over the given list each time. The listener receives the index of
     * the picked entry in that same list, which the callers use to read mServiceList or
     * mOperatorList.
     */
    private void showDropdownState(List<OperatorEntity> list, String title, DropdownAdapter.DropdownSelectionListener listener) {
        if (getActivity() != null) {
            DropDownDialog dropDownDialog = new DropDownDialog();
            dropDownDialog.setListener(listener);
            dropDownDialog.setOperators(list);
            dropDownDialog.setTitle(title);
            dropDownDialog.setImageOrNot(false);
            dropDownDialog.show(getActivity().getSupportFragmentManager(), "bbpsNew");
        }

    }

    /**
     * Loads the category list into mServiceList. Like the other loaders, it does nothing when the
     * fragment is detached or the network is down.
     */
    private void fetchServiceList() {
        if (getActivity() != null) {
            if (Utils.isNetworkConnected(getActivity())) {

                progressDialog.setMessage("Processing...");

                progressDialog.show();

                HashMap<String, String> params = new HashMap<>();
                params.put("UserName", AppPreference.getInstance(getContext()).getUserName());
                params.put("Password", AppPreference.getInstance(getContext()).getPassword());
                params.put("RechargeType", "API");
                try {
                    Call<JsonObject> service_list = RetrofitClient.getRetroFitService().GetCategoryMaster(params);
                    Log.d("Request", service_list.request().toString());
                    service_list.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                JsonObject res = response.body();

                                if (res != null && res.has("Data") && !res.get("Data").isJsonNull()) {
                                    // Categories are appended without clearing mServiceList. An
                                    // empty Data array shows the server's Message instead.
                                    JsonArray rec_arr = res.get("Data").getAsJsonArray();
                                    if (rec_arr != null && rec_arr.size() > 0) {
                                        for (JsonElement el : rec_arr) {
                                            JsonObject o = el.getAsJsonObject();
                                            String serviceId = o.get("CategoryID").getAsString();
                                            String serviceName = o.get("CategoryName").getAsString();
                                            // Only the name and the id are known at this point, so
                                            // the other two arguments are null.
                                            OperatorEntity entity = new OperatorEntity(serviceName, serviceId, null, null);
                                            mServiceList.add(entity);

                                        }
                                    } else {
                                        Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());

                                    }
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());
                                }


                            } else {
                                Utils.showPopUpMessage(getActivity(), null, "Could not fetch Services.");

                            }
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            progressDialog.dismiss();
                            Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                        }
                    });
                } catch (Exception e) {
                    // Catches errors while building or logging the call; exceptions inside the
                    // callbacks are not routed here.
                    Utils.showPopUpMessage(getContext(), "Error", e.getMessage());
                }


            }
        }

    }

    /**
     * Loads billers for the selected category into mOperatorList, which the category pick has
     * already cleared.
     */
    private void fetchOperatorList() {
        if (getActivity() != null) {
            if (Utils.isNetworkConnected(getActivity())) {
                if (selectedService == null) {
                    Utils.showPopUpMessage(getActivity(), null, "Please select Service first");
                    return;
                }
                progressDialog.setMessage("Processing...");

                progressDialog.show();

                HashMap<String, String> params = new HashMap<>();
                params.put("UserName", AppPreference.getInstance(getContext()).getUserName());
                params.put("Password", AppPreference.getInstance(getContext()).getPassword());
                params.put("RechargeType", "API");
                // The biller list is looked up by category name, not by CategoryID.
                params.put("CategoryName", selectedService.getOperator());
                try {
                    Call<JsonObject> operator_list = RetrofitClient.getRetroFitService().GetBillerList(params);
                    operator_list.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                JsonObject res = response.body();

                                if (res != null && res.has("Data") && !res.get("Data").isJsonNull()) {
                                    JsonArray rec_arr = res.get("Data").getAsJsonArray();
                                    if (rec_arr != null && rec_arr.size() > 0) {
                                        for (JsonElement el : rec_arr) {
                                            if (!el.isJsonNull()) {
                                                JsonObject o = el.getAsJsonObject();
                                                // Each biller field becomes "" when it is JSON null.
                                                // billerCoverage is stored through setOurCode.
                                                String operatorId = o.get("billerId").isJsonNull() ? "" : o.get("billerId").getAsString();
                                                String operator = o.get("billerName").isJsonNull() ? "" : o.get("billerName").getAsString();
                                                String serviceName = o.get("billerCategoryName").isJsonNull() ? "" : o.get("billerCategoryName").getAsString();
                                                String ourCode = o.get("billerCoverage").isJsonNull() ? "" : o.get("billerCoverage").getAsString();
                                                BbpsOperator bbpsOperator = new BbpsOperator();
                                                bbpsOperator.setOperatorId(operatorId);
                                                bbpsOperator.setOperator(operator);
                                                bbpsOperator.setServiceName(serviceName);
                                                bbpsOperator.setOurCode(ourCode);
                                                mOperatorList.add(bbpsOperator);


                                            }
                                        }
                                    } else {
                                        Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());

                                    }
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());
                                }
                                // When no billers came back, the biller selection and its label
                                // are reset, so an old biller cannot stay selected under the new
                                // category.
                                if (mOperatorList == null || mOperatorList.size() == 0) {
                                    selectedOperator = null;
                                    binding.operatorDropdown.setText("- Select biller -");

                                }


                            } else {

                                // An unsuccessful response drops the parameter list and empties
                                // and hides the rows, with no message.
                                mBillParamList = null;
                                BbpsEditTextNewAdapter adapter = new BbpsEditTextNewAdapter(getActivity(), null);
                                binding.recyclerView.setAdapter(adapter);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            progressDialog.dismiss();
                            Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                        }
                    });
                } catch (Exception e) {
                    Utils.showPopUpMessage(getContext(), "Error", e.getMessage());
                }


            }
        }
    }


    /**
     * Entry point for billers that need a fetch. The payer fields must pass validate before the
     * fetch request is built.
     */
    private void fetchBill() {
        if (getActivity() != null) {
            if (Utils.isNetworkConnected(getActivity())) {
                boolean isvalid = validate();
                if (isvalid) {
                    valid();
                } else {
                    // Shown in addition to the field error that validate has already set.
                    Utils.showPopUpMessage(getContext(), "", "Please enter details");
                }


            }
        }
    }


    /**
     * Builds the fetch request with the same five-slot flattening as the direct path, sends it to
     * BillFetch, and opens the confirmation dialog when the bill comes back.
     */
    private void valid() {
        // mBillParamList is read here without a null check. The fetch route is only reachable
        // after biller details set isFetchBillReq, and those details are also what fill this list.
        for (BillParam param : mBillParamList) {
            if (TextUtils.isEmpty(param.getInputText())) {
                Utils.showPopUpMessage(getActivity(), null, "Please enter " + param.getName());
                return;
            }
        }
        String CustomerParam1 = "NA";
        String CustomerParam2 = "NA";
        String CustomerParam3 = "NA";
        String CustomerParam4 = "NA";
        String CustomerParam5 = "NA";

        if (mBillParamList.size() == 1) {
            CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
        }
        if (mBillParamList.size() == 2) {
            CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
            CustomerParam2 = mBillParamList.get(1).getName() + "=" + mBillParamList.get(1).getInputText();
        }
        if (mBillParamList.size() == 3) {
            CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
            CustomerParam2 = mBillParamList.get(1).getName() + "=" + mBillParamList.get(1).getInputText();
            CustomerParam3 = mBillParamList.get(2).getName() + "=" + mBillParamList.get(2).getInputText();
        }
        if (mBillParamList.size() == 4) {
            CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
            CustomerParam2 = mBillParamList.get(1).getName() + "=" + mBillParamList.get(1).getInputText();
            CustomerParam3 = mBillParamList.get(2).getName() + "=" + mBillParamList.get(2).getInputText();
            CustomerParam4 = mBillParamList.get(3).getName() + "=" + mBillParamList.get(3).getInputText();
        }
        if (mBillParamList.size() == 5) {
            CustomerParam1 = mBillParamList.get(0).getName() + "=" + mBillParamList.get(0).getInputText();
            CustomerParam2 = mBillParamList.get(1).getName() + "=" + mBillParamList.get(1).getInputText();
            CustomerParam3 = mBillParamList.get(2).getName() + "=" + mBillParamList.get(2).getInputText();
            CustomerParam4 = mBillParamList.get(3).getName() + "=" + mBillParamList.get(3).getInputText();
            CustomerParam5 = mBillParamList.get(4).getName() + "=" + mBillParamList.get(4).getInputText();
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();
        AppPreference key = AppPreference.getInstance(getActivity());

        // The fetch request has no Amount, QuickPay or fee. Those are added to this same map later
        // by the confirmation dialog.
        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", key.getUserName());
        params.put("Password", key.getPassword());
        params.put("RechargeType", "API");
        params.put("CustomerName", binding.payerName.getText().toString());
        params.put("MobileNo", binding.payerMobileNo.getText().toString());
        params.put("EmailId", binding.payerEmailId.getText().toString());
        Calendar calendar = Calendar.getInstance();
        this.OrderNumber = String.valueOf((long) (Math.random() * Math.pow(10, 10)));
        params.put("OrderNumber", "" + OrderNumber);
        params.put("CustomerParam1", "" + CustomerParam1);
        params.put("CustomerParam2", "" + CustomerParam2);
        params.put("CustomerParam3", "" + CustomerParam3);
        params.put("CustomerParam4", "" + CustomerParam4);
        params.put("CustomerParam5", "" + CustomerParam5);
        params.put("BillerID", selectedOperator.getOperatorId());
        Call<JsonObject> payment = RetrofitClient.getRetroFitService().BillFetch(params);
        Log.d("request", payment.request().toString());
        payment.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Records the request and response in the local database for every HTTP
                    // response before checking success. The insert runs on the shared
                    // single-thread executor, off the main thread.
                    RequestResponseItem req_res = new RequestResponseItem();
                    req_res.setFragmentName("MosbbpsFragment");
                    req_res.setRequest(call.request().toString());
                    req_res.setUrl(call.request().url().toString());
                    req_res.setResponse(response.body().toString());
                    AppExecutor.getInstance().getSingleExecutor().execute(() -> {
                        RoomDb.getsInstance(getContext()).roomDao().insertRequestResponse(req_res);
                    });
                    if (response.isSuccessful()) {

                        JsonObject res = response.body();
                        Log.d("Response", res.toString());

                        // StatusCode "1" means Data holds a Response array. Its first element's
                        // ResponseCode then decides: "0" opens the confirmation and "1" shows an
                        // error.
                        if (res.get("StatusCode").getAsString().equals("1")) {
                            JsonObject data = res.get("Data").getAsJsonObject();
                            JsonArray responseJsonArray = null;
                            if (data.has("Response"))
                                responseJsonArray = data.get("Response").getAsJsonArray();
                            if (responseJsonArray.size() > 0) {
                                String responseMsg = responseJsonArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("responseMsg").getAsString();
                                if (responseJsonArray.get(0).getAsJsonObject().get("ResponseCode").getAsString().equalsIgnoreCase("0")) {
                                    // Hands over the request map itself, so the dialog's pay
                                    // button adds to and sends the same map, including this
                                    // fetch's OrderNumber.
                                    billDetailsAndPayConfirmationBox(responseMsg, params);
                                } else if (responseJsonArray.get(0).getAsJsonObject().get("ResponseCode").getAsString().equalsIgnoreCase("1")) {
                                    // Pattern.quote is needed because a bare "|" in a regex is an
                                    // empty alternation. For example, "a|b|c|msg" splits into four
                                    // parts, and part 3 is "msg".
                                    String[] array = responseMsg.split(Pattern.quote("|"));
                                    Utils.showPopUpMessage(getContext(), "Error", array[3]);
                                } else {
                                    Utils.showPopUpMessage(getContext(), "Error", "Could not fetch bill.");
                                }
                            } else {
                                Utils.showPopUpMessage(getContext(), "Error", "Could not fetch bill.");

                            }


                        } else {
                            Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());
                        }


                    } else {
                        Utils.showPopUpMessage(getActivity(), null, "Could not fetch bill.");
                    }
                } catch (Exception e) {
                    // A parsing error shows a generic message. Dismissing again below does
                    // nothing, because dismissing a dialog that is not showing has no effect.
                    Utils.showPopUpMessage(getContext(), "Error", "Could not fetch bill.");
                    progressDialog.dismiss();
                }
                progressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                // Failed calls are logged the same way, with the throwable's message stored as the
                // response.
                RequestResponseItem req_res = new RequestResponseItem();
                req_res.setFragmentName("MosbbpsFragment");
                req_res.setRequest(call.request().toString());
                req_res.setUrl(call.request().url().toString());
                req_res.setResponse(t.getMessage());
                AppExecutor.getInstance().getSingleExecutor().execute(() -> {
                    RoomDb.getsInstance(getContext()).roomDao().insertRequestResponse(req_res);
                });
            }
        });

    }

    /**
     * Turns the pipe-separated fetch message into a confirmation dialog. Paying from the dialog
     * sends the fetch's parameter map on to payBill.
     */
    private void billDetailsAndPayConfirmationBox(String responseMessage, HashMap<String, String> apparams) {
        if (getActivity() == null) return;
        Log.d("responseMessage", responseMessage);
        // Fields are read by fixed index up to 24, so the message needs at least 25 pipe-separated
        // parts.
        final String[] responseMsg = responseMessage.split(Pattern.quote("|"));

        final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        // This local binding is for the dialog layout and hides the fragment's binding field for
        // the rest of this method.
        BbpsBillNewConfirmationBoxBinding binding = BbpsBillNewConfirmationBoxBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.bbps_bill_new_confirmation_box, null, false));

        // Field 16 is in hundredths. For example, "15000" becomes 150.0, which is shown in the
        // editable amount and used for the split amount.
        Double amountTobePaid = Double.parseDouble(responseMsg[16]) / 100;
        agentId = responseMsg[8];
        ybid = responseMsg[7];
        channel = responseMsg[14];
        binding.custNameTv.setText(responseMsg[9]);
        binding.dueDateTv.setText(responseMsg[18]);
        binding.amountEt.setText("" + amountTobePaid);
        binding.custMobile.setText(responseMsg[10]);
        binding.custEmail.setText(responseMsg[11]);
        binding.convenienceFee.setText(responseMsg[21]);
        binding.agentId.setText(agentId);
        String earlyPaymntFee = "";
        // When field 23 reads like "Early Payment Amount=2550", the number is divided by 100 with
        // long division, giving 25. Any other text, with or without "=", is shown as it stands.
        if (responseMsg[23].contains("=")) {
            String[] array = responseMsg[23].split("=");
            if (array[0].equalsIgnoreCase("Early Payment Amount")) {
                Long value = Long.parseLong(array[1]) / 100;
                earlyPaymntFee = "" + value;
            } else {
                earlyPaymntFee = responseMsg[23];
            }
        } else {
            earlyPaymntFee = responseMsg[23];
        }
        binding.earlyPaymntFee.setText(earlyPaymntFee);
        String latePaymntFee = "";
        // Same rule for field 24 under the label "Late Payment Amount". For example, "Late Payment
        // Amount=1000" shows 10.
        if (responseMsg[24].contains("=")) {
            String[] array = responseMsg[24].split("=");
            if (array[0].equalsIgnoreCase("Late Payment Amount")) {
                Long value = Long.parseLong(array[1]) / 100;
                latePaymntFee = "" + value;
            } else {
                latePaymntFee = responseMsg[24];
            }
        } else {
            latePaymntFee = responseMsg[24];
        }
        binding.latePaymentFee.setText(latePaymntFee);
        binding.billNumber.setText(responseMsg[19]);
        binding.billDateTv.setText(responseMsg[17]);
        binding.dueDateTv.setText(responseMsg[18]);

        alertDialogBuilder.setView(binding.getRoot());
        // The dialog is created before the buttons are wired, so both click lambdas can capture it
        // and dismiss it.
        androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();

        // Turns the fetch request into a payment request. It switches to QuickPay "N" and adds the
        // amounts, dates and bill data that are shown in the dialog.
        binding.payBill.setOnClickListener(v -> {
            apparams.put("QuickPay", "N");
            apparams.put("SplitPay", "Y");
            // SplitPayAmount is the fetched amount minus whatever the user typed into the editable
            // amount field. For example, 150.0 fetched and "100" entered sends "50.0". Non-numeric
            // input shows an error, and no request is made.
            double splitPayAmount;
            try {
                splitPayAmount = amountTobePaid - Double.parseDouble(binding.amountEt.getText().toString());
            } catch (NumberFormatException e) {
                Utils.showPopUpMessage(getContext(), "Error", "Please enter a valid amount");
                return;
            }
            apparams.put("SplitPayAmount", "" + splitPayAmount);
            apparams.put("CustomerName", binding.custNameTv.getText().toString());
            apparams.put("MobileNo", binding.custMobile.getText().toString());
            apparams.put("EmailId", binding.custEmail.getText().toString());
            // Amount is sent as the user typed it. The difference from the fetched amount goes
            // separately as SplitPayAmount.
            apparams.put("Amount", binding.amountEt.getText().toString());
            apparams.put("Bdate", binding.billDateTv.getText().toString());
            apparams.put("Ddate", binding.dueDateTv.getText().toString());
            apparams.put("BillNumber", binding.billNumber.getText().toString());
            // Bill period is taken straight from field 20, because the dialog has no view for it.
            apparams.put("BillPeriod", responseMsg[20]);
            apparams.put("ConvenienceFee", binding.convenienceFee.getText().toString());
            apparams.put("BillerCategory", billerCategory);
            apparams.put("BillerName", billerName);
            // Inside a lambda, this is the fragment, so this reaches the fragment's remark field
            // and not the dialog binding.
            apparams.put("Remarks", this.binding.remarkEt.getText().toString());
            apparams.put("IsAdhoc", "" + isAdhoc);
            // Replaces the agent id and channel taken from the fetch response before payBill
            // copies them into the invoice parameters.
            agentId = AppPreference.getInstance(getContext()).getOwnerId();
            channel = "NA";
            payBill(apparams, new ApiListener() {
                @Override
                public void onSuccess() {
                    // On success the dialog closes and the screen's sections reset, while the
                    // selected category and biller are kept.
                    dialog.dismiss();

                    BBPSNewFragment.this.binding.recyclerView.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.payerNameRoot.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.payerMobileNoRoot.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.payerEmailIdRoot.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.remarksRoot.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.operatorDropdown.setText("-Select biller-");
                    BBPSNewFragment.this.binding.serviceNameDropdown.setText("-Select Category-");

                }

                @Override
                public void onError() {
                    // On failure the selections are also cleared, so a retry starts from picking a
                    // category.
                    dialog.dismiss();
                    BBPSNewFragment.this.binding.recyclerView.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.payerNameRoot.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.payerMobileNoRoot.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.payerEmailIdRoot.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.remarksRoot.setVisibility(View.GONE);
                    BBPSNewFragment.this.binding.operatorDropdown.setText("-Select biller-");
                    BBPSNewFragment.this.binding.serviceNameDropdown.setText("-Select Category-");
                    selectedService = null;
                    selectedOperator = null;

                }
            });
        });

        // Closing only dismisses the dialog. The fetched values stay on the fields, and the main
        // button can fetch again.
        binding.closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();

    }


    /**
     * Sends the payment to BillerPayment and reports the result through the ApiListener. On
     * success it also adds invoice data to the same params map and opens BBPSInvoiceActivty.
     */
    private void payBill(HashMap<String, String> params, ApiListener callback) {


        if (getActivity() != null) {
            if (Utils.isNetworkConnected(getActivity())) {

                progressDialog.setMessage("Processing...");

                progressDialog.show();

                Call<JsonObject> payment = RetrofitClient.getRetroFitService().BillerPayment(params);
                Log.d("paybillsparams", payment.request().toString());
                payment.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject res = response.body();
                            Log.d("TAG", "onResponse: " + res);

                            try {
                                // A missing StatusCode becomes "", which is not "0", so such a
                                // response is handled by the same branch as a non-zero status.
                                String responseCode = res.has("StatusCode") ? res.get("StatusCode").getAsString() : "";
                                if (!responseCode.equalsIgnoreCase("0")) {
                                    // The number and amount fields are cleared, the logos hidden
                                    // and the wallet balance refreshed before the result inside
                                    // Data is checked.
                                    binding.numberEt.setText("");
                                    binding.billingAmount.setText("");

                                    binding.serviceLogo.setVisibility(View.GONE);
                                    binding.operatorLogo.setVisibility(View.GONE);
                                    NetworkApi.fetchWalletBalance(getActivity(), null);
                                    // Data is expected as an array. Element 0 is an array whose
                                    // first object has Status, ReferenceId, Reason and Remarks.
                                    // Element 1 is an object whose Response array holds the
                                    // pipe-separated message.
                                    if (res.has("Data") && res.get("Data").isJsonArray() && res.get("Data").getAsJsonArray().size() > 0) {

                                        JsonArray data = res.get("Data").getAsJsonArray();
                                        if (data.get(0).getAsJsonArray().get(0).getAsJsonObject().get("Status").getAsString().equalsIgnoreCase("Success")) {
                                            if (data.get(1).isJsonObject() && data.get(1).getAsJsonObject().has("Response") && data.get(1).getAsJsonObject().get("Response").isJsonArray() && data.get(1).getAsJsonObject().get("Response").getAsJsonArray().size() > 0) {
                                                JsonObject responseobj = data.get(1).getAsJsonObject().get("Response").getAsJsonArray().get(0).getAsJsonObject();
                                                // Success needs Status "Success" and a first
                                                // Response entry with ResponseCode "0" and an object
                                                // ResponseMessage. Otherwise no popup or callback
                                                // comes from this branch.
                                                if (responseobj.has("ResponseCode") && responseobj.get("ResponseCode").getAsString().equalsIgnoreCase("0") && responseobj.has("ResponseMessage") && responseobj.get("ResponseMessage").isJsonObject()) {
                                                    JsonObject obj = data.get(0).getAsJsonArray().get(0).getAsJsonObject();
                                                    String responseMessage = responseobj.get("ResponseMessage").getAsJsonObject().get("responseMsg").getAsString();
                                                    final String[] responseMsg = responseMessage.split(Pattern.quote("|"));
                                                    ybid = responseMsg[7];
                                                    // The order id is pipe field 4 of the same message
                                                    // whose field 7 was just stored as ybid.
                                                    params.put("OrderId", responseobj.get("ResponseMessage").getAsJsonObject().get("responseMsg").getAsString().split(Pattern.quote("|"))[4]);
                                                    Utils.showPopUpMessage(getActivity(), obj.get("Status").getAsString(), " ReferenceId : " + obj.get("ReferenceId").getAsString() + "\n Reason : " + obj.get("Reason").getAsString() + "\nRemarks : " + obj.get("Remarks").getAsString() + "\n Message : " + "Success");
                                                    // The screen's own reset runs before the invoice
                                                    // activity starts.
                                                    callback.onSuccess();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("response", params);
                                                    params.put("agentId", agentId);
                                                    params.put("ybid", ybid);
                                                    params.put("channel", channel);
                                                    params.put("category", billerCategory);
                                                    // ReferenceId is read as a long and sent as its
                                                    // decimal string.
                                                    params.put("referenceId", "" + obj.get("ReferenceId").getAsLong());
                                                    bundle.putSerializable("response", params);
                                                    Intent intent = new Intent(getActivity(), BBPSInvoiceActivty.class);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                    // Leaves this screen after starting the invoice, so
                                                    // going back from the invoice does not return to the
                                                    // filled form.
                                                    getActivity().onBackPressed();
                                                }
                                            }
                                        } else if (!data.get(0).getAsJsonArray().get(0).getAsJsonObject().get("Status").getAsString().equalsIgnoreCase("Success") &&
                                                data.get(1).isJsonObject() && data.get(1).getAsJsonObject().has("Response") &&
                                                data.get(1).getAsJsonObject().get("Response").isJsonArray() &&
                                                data.get(1).getAsJsonObject().get("Response").getAsJsonArray().size() > 0) {
                                            JsonObject responseobj = data.get(1).getAsJsonObject().get("Response").getAsJsonArray().get(0).getAsJsonObject();


                                            // A failed status is shown with pipe field 3 of the
                                            // message only when ResponseCode is "1". Other codes
                                            // give no popup and no callback.
                                            if (responseobj.has("ResponseCode") && responseobj.get("ResponseCode").getAsString().equalsIgnoreCase("1") && responseobj.has("ResponseMessage") && responseobj.get("ResponseMessage").isJsonObject()) {
                                                JsonObject obj = data.get(0).getAsJsonArray().get(0).getAsJsonObject();
                                                String responseMessage = responseobj.get("ResponseMessage").getAsJsonObject().get("responseMsg").getAsString();
                                                final String[] responseMsg = responseMessage.split(Pattern.quote("|"));
                                                final String errorMessage = responseMsg[3];
                                                Utils.showPopUpMessage(getActivity(), obj.get("Status").getAsString(), " ReferenceId : " + obj.get("ReferenceId").getAsString() + "\n Reason : " + obj.get("Reason").getAsString() + "\nRemarks : " + obj.get("Remarks").getAsString() + "\n Message : " + errorMessage);
                                                callback.onError();

                                            }


                                        }

                                    }


                                } else {
                                    // With StatusCode "0", a "Failure" status shows the first
                                    // Data.Error message if there is one, or else Data.Message.
                                    // onError runs whatever the status was.
                                    if (res.get("Status").getAsString().equalsIgnoreCase("Failure")) {
                                        if (res.has("Data") && res.get("Data").getAsJsonObject().has("Error")) {
                                            Utils.showPopUpMessage(getContext(), res.get("Status").getAsString(), res.get("Data").getAsJsonObject().get("Error").getAsJsonArray().get(0).getAsJsonObject().get("message").getAsString());
                                        } else {
                                            Utils.showPopUpMessage(getContext(), "Failure", res.get("Data").getAsJsonObject().get("Message").getAsString());
                                        }
                                    }
                                    callback.onError();
                                }
                            } catch (Exception e) {
                                // Parsing errors are only printed, so neither callback runs and
                                // the screen keeps its state.
                                e.printStackTrace();
                            }

                        } else {
                            Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                            callback.onError();
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Network failures dismiss the dialog, report the error, tell the user,
                        // and log the request to the database.
                        progressDialog.dismiss();
                        callback.onError();
                        Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
                        RequestResponseItem req_res = new RequestResponseItem();
                        req_res.setFragmentName("MosbbpsFragment");
                        req_res.setRequest(call.request().toString());
                        req_res.setUrl(call.request().url().toString());
                        req_res.setResponse(t.getMessage());
                        AppExecutor.getInstance().getSingleExecutor().execute(() -> {
                            RoomDb.getsInstance(getContext()).roomDao().insertRequestResponse(req_res);
                        });
                    }
                });
            }
        }

    }

    /**
     * Checks the payer fields in order and stops at the first failure, which gets an inline error
     * and focus. Selection checks come after the text fields.
     */
    private boolean validate() {
        // Only length is checked here: the trimmed number must have at least 10 characters.
        if (binding.payerMobileNo.getText().toString().trim().length() < 10) {
            binding.payerMobileNo.setError("Enter Mobile number.");
            binding.payerMobileNo.requestFocus();
            return false;
        }

        if (binding.payerName.getText().toString().trim().length() == 0) {
            binding.payerName.setError("Please enter payer name");
            binding.payerName.requestFocus();
            return false;
        }


        if (!Utils.isEmailValid(binding.payerEmailId.getText().toString())) {
            binding.payerEmailId.setError("Please enter email id");
            binding.payerEmailId.requestFocus();
            return false;
        }

        if (binding.remarkEt.getText().toString().isEmpty()) {
            binding.remarkEt.setError("Enter remarks");
            binding.remarkEt.requestFocus();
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

        // Set by the spinner callback once an item is selected.
        if (selectedPayMode == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Payment Mode");
            return false;
        }


        return true;
    }


    private void registerTextWatchers() {

        binding.billingAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });
        // Leaving the amount field with any text in it asks the server for the convenience fee and
        // the total. For example, typing 500 and moving on fills both fields.
        binding.billingAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (binding.billingAmount.getText().toString().length() > 0) {
                        fetchCCFCharges();
                    }
                }
            }
        });

        binding.numberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Below 10 characters the number row gets the error style, and from 10 characters
                // on it gets the normal style.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.billingAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty amount gets the error style, and any text restores the normal style.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.billingAmountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.billingAmountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Looks up the convenience fee for the typed amount and the chosen biller, then fills the fee
     * and total fields that the direct payment sends.
     */
    private void fetchCCFCharges() {
        if (getActivity() != null) {
            if (Utils.isNetworkConnected(getActivity())) {
                if (selectedOperator == null) {
                    Utils.showPopUpMessage(getActivity(), null, "Please select biller");
                    return;
                }

                progressDialog.setMessage("Processing...");

                progressDialog.show();

                HashMap<String, String> params = new HashMap<>();
                params.put("UserName", AppPreference.getInstance(getContext()).getUserName());
                params.put("Password", AppPreference.getInstance(getContext()).getPassword());
                params.put("RechargeType", "API");
                // The amount goes as typed, with no conversion.
                params.put("Amount", binding.billingAmount.getText().toString());
                params.put("BillerID", selectedOperator.getOperatorId());


                RetrofitClient.getRetroFitService().GetCCFCharges(params).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            if (response.isSuccessful()) {
                                JsonObject res = response.body();

                                // Same envelope as the bill fetch: StatusCode "1", then
                                // Data.Response, then the first entry's ResponseCode and
                                // pipe-separated responseMsg.
                                if (res.get("StatusCode").getAsString().equals("1")) {
                                    JsonObject data = res.get("Data").getAsJsonObject();
                                    JsonArray responseJsonArray = null;
                                    if (data.has("Response"))
                                        responseJsonArray = data.get("Response").getAsJsonArray();
                                    if (responseJsonArray.size() > 0) {
                                        String responseMsg = responseJsonArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("responseMsg").getAsString();
                                        if (responseJsonArray.get(0).getAsJsonObject().get("ResponseCode").getAsString().equalsIgnoreCase("0")) {
                                            String[] respons = responseMsg.split(Pattern.quote("|"));
                                            // Field 7 is shown as the fee unchanged. Field 9 is
                                            // divided by 100 for the total, so "51000" shows
                                            // 510.0.
                                            binding.customerConvenienceFee.setText(respons[7]);
                                            binding.totalAmountEt.setText("" + (Double.parseDouble(respons[9]) / 100));


                                        } else {
                                            // A non-zero ResponseCode shows pipe field 3 as the
                                            // error, and the fee and total keep their previous
                                            // text.
                                            Utils.showPopUpMessage(getContext(), "Error", responseMsg.split(Pattern.quote("|"))[3]);
                                        }
                                    }


                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, res.get("Message").getAsString());
                                }


                            } else {
                                Utils.showPopUpMessage(getActivity(), null, "Could not fetch operators.");

                            }
                        } catch (Exception e) {
                            // Parsing errors show the exception message. The dismiss below still
                            // runs.
                            Utils.showPopUpMessage(getContext(), null, e.getMessage());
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
        }

    }

    /**
     * Left empty; each dropdown gets its selection through the lambda passed to showDropdownState.
     */
    @Override
    public void onDropdownSelected(int position) {

    }
}
