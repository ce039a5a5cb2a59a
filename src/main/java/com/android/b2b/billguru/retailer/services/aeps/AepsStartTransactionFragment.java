/*
 * Collects an Aadhaar number, mobile number, bank and amount, captures a fingerprint through an
 * external RD service app, then posts a cash-withdrawal request and shows the server's answer.
 * onCreateView wires the form: the bank list from the local Room database, the text watchers, the
 * device radio group and the withdraw button. The button validates the form, then launches the RD
 * service by intent action with request code WITHDRAW_AMOUNT. onActivityResult converts the
 * returned PID XML to JSON, checks the capture result and passes the raw XML to
 * WithdrawAmountNetworkCall. That call builds the request from stored credentials, form fields and
 * selectedBank, and its callback resets the form and branches on the response shape to show a
 * popup or open the invoice screen.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AepsTransactionLayoutBinding;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.services.aeps.adapters.DropdownBankAdapter;
import com.android.b2b.billguru.retailer.services.aeps.model.DropDownBankDialog;
import com.android.b2b.billguru.retailer.services.aeps.model.ResponseMessageItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter listener is implemented with an empty body; bank picks arrive through the lambda
 * given to showDropdownBank instead.
 */
public class AepsStartTransactionFragment extends BaseFragment implements
        DropdownBankAdapter.DropdownSelectionListener {

    /**
     * Inflated in onCreateView; every listener and callback below reads the form through it, so
     * they rely on onCreateView having run first.
     */
    AepsTransactionLayoutBinding binding;
    /**
     * Device index 0, 1 or 2, set by the radio group; it starts at 0, so the first device is used
     * until the user picks another.
     */
    int selected_device_id = 0;
    private List<ResponseMessageItem> mBankList = new ArrayList<>();
    /**
     * Bank picked in the dropdown; null before a pick and again after each withdrawal response,
     * and valid() refuses to continue while it is null.
     */
    private ResponseMessageItem selectedBank;
    /**
     * Request code sent with startActivityForResult and compared in onActivityResult; only results
     * with this code start the withdrawal call.
     */
    private int WITHDRAW_AMOUNT = 14;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent; the root is returned at the end for the fragment to attach.
        binding = AepsTransactionLayoutBinding.inflate(inflater);
        // Switches the shared layout into withdrawal mode before any listener is attached.
        initView();

        // Starts observing the bank table; the list arrives asynchronously, so the dropdown can be
        // empty right after the screen opens.
        getBankMasterList();

        registerTextWatcher();

        binding.withdrawBalance.setOnClickListener(v -> {

            // RD service package of the selected fingerprint device
            String myPackage = "";
            // The three assignments pick the package in turn: the first gives id 0 the first
            // package and every other id the second, then ids 1 and 2 overwrite it; for example id
            // 2 ends with the third package.
            myPackage = selected_device_id == 0 ? "com.scl.rdservice" : "com.mantra.rdservice";
            myPackage = selected_device_id == 1 ? "com.mantra.rdservice" : myPackage;
            myPackage = (selected_device_id == 2) ? "com.acpl.registersdk" : myPackage;

            // valid() runs before the amount check, so the Aadhaar, mobile and bank errors show
            // even when the amount is empty.
            if (valid()) {
                if (!binding.totalAmountEt.getText().toString().isEmpty()) {
                    PackageManager packageManager = getActivity().getPackageManager();
                    ApplicationInfo applicationInfo = null;
                    try {
                        // getApplicationInfo throws when the package is not installed; the
                        // exception is caught and applicationInfo stays null, which selects the
                        // store branch below.
                        applicationInfo = packageManager.getApplicationInfo(myPackage, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (applicationInfo == null) {
                        // Opens the store page of the missing package instead of starting a
                        // capture.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + myPackage)));
                    } else {
                        String pidoption = "";
                        // Ids 0 and 2 get the default PID options, id 1 the Mantra ones.
                        if (selected_device_id == 0 || selected_device_id == 2) {
                            // Each device family gets PID options made by joining two string
                            // resources.
                            pidoption = getString(R.string.aeps_pidoption_str1) + getString(R.string.aeps_pidoption_str2);
                        } else if (selected_device_id == 1) {
                            pidoption = getString(R.string.aeps_pidoption_mantra_str1) + getString(R.string.aeps_pidoption_mantra_str2);
                        }
                        Intent intent = new Intent();
                        // The intent carries only an action and no package, so the system resolves
                        // which installed app handles it; the device choice changes the PID
                        // options, not the target.
                        intent.setAction(getString(R.string.aeps_intent_action));
                        intent.putExtra("PID_OPTIONS", pidoption);
                        // The capture result comes back through onActivityResult with this request
                        // code.
                        startActivityForResult(intent, WITHDRAW_AMOUNT);
                    }
                } else {
                    binding.totalAmountEt.setError("Please enter amount");
                }
            }
        });


        // Radio ids other than the three listed leave selected_device_id unchanged.
        binding.radioDeviceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.morpho) {
                    selected_device_id = 0;
                }

                if (i == R.id.mantra) {
                    selected_device_id = 1;
                }
                if (i == R.id.starteck) {
                    selected_device_id = 2;
                }
            }
        });

        return binding.getRoot();
    }

    private void initView() {
        // Hides the balance-enquiry button and the header and shows the withdraw button and amount
        // input, so the form only offers withdrawal.
        binding.balanceEnquiry.setVisibility(View.GONE);
        binding.withdrawBalance.setVisibility(View.VISIBLE);
        binding.totalAmountRoot.setVisibility(View.VISIBLE);
        binding.amountTitle.setVisibility(View.VISIBLE);
        binding.header.setVisibility(View.GONE);
    }


    /**
     * Results other than RESULT_OK, such as a cancelled capture, are ignored without a message.
     * The PID XML is later sent to the server unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            String xmlData = intent.getStringExtra("PID_DATA");
            Log.d("data_recieved", "PID data received");
            // Current time in milliseconds as decimal text, handed on with the PID data.
            String timestamp = Long.valueOf(Calendar.getInstance().getTimeInMillis()).toString();
            try {

                JSONObject json;
                XmlToJson xmlToJson;

                try {
                    // Converts the PID XML to JSON so the Resp element can be read as
                    // PidData.Resp.
                    xmlToJson = new XmlToJson.Builder(xmlData).build();
                    json = xmlToJson.toJson();
                    // When the XML lacks PidData or Resp, nothing is shown and no request is sent.
                    if (json.has("PidData") && json.getJSONObject("PidData").has("Resp")) {
                        json = json.getJSONObject("PidData").getJSONObject("Resp");
                        // Any errInfo other than the capture-success text is shown as the error; a
                        // missing errInfo counts as success.
                        if (json.has("errInfo") && json.get("errInfo") != null && !json.getString("errInfo").equalsIgnoreCase("Capture Success")) {
                            Utils.showPopUpMessage(getContext(), "Error", json.getString("errInfo"));
                        } else {
                            // An empty payload, or one made of two newlines, is reported as no
                            // device connected.
                            if (xmlData.equalsIgnoreCase("\n\n") || xmlData.isEmpty()) {
                                Utils.showPopUpMessage(getContext(), "Error", "Connect device");
                            } else {
                                // Only results carrying WITHDRAW_AMOUNT reach the network call.
                                if (requestCode == WITHDRAW_AMOUNT) {
                                    WithdrawAmountNetworkCall(xmlData, timestamp);
                                }
                            }
                        }
                    }
                } catch (JsonParseException e) {
                    Log.e("JSON exception", e.getMessage());
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Any other failure, such as a JSON lookup on malformed XML, is only printed, so
                // the user sees no message.
                e.printStackTrace();

            }
        }
    }

    /**
     * Builds the withdrawal request and posts it asynchronously; the progress dialog shown here is
     * dismissed in both callbacks.
     */
    private void WithdrawAmountNetworkCall(String data, String timestamp) {
        HashMap requestHashMap = new HashMap<>();
        showProgressDialog("Processing...");

        // Login credentials come from stored preferences, not from the form.
        requestHashMap.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        requestHashMap.put("Password", AppPreference.getInstance(getContext()).getPassword());
        requestHashMap.put("RechargeType", "API");

        // valid() checked selectedBank before the capture started; the IIN and the bank's display
        // name both come from it.
        requestHashMap.put("IIN", selectedBank.getDataValueField());
        requestHashMap.put("AADHARCardNumber", binding.addharCardNumberEt.getText().toString());
        requestHashMap.put("MobileNo", binding.mobileNumberEt.getText().toString());
        requestHashMap.put("AadharConsent", "yes");
        requestHashMap.put("BillerName", selectedBank.getDataTextField());

        // The raw PID XML is sent, not its JSON conversion.
        requestHashMap.put("DeviceData", data);
        requestHashMap.put("Amount", binding.totalAmountEt.getText().toString());
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they may touch views.
        Call<JsonObject> call = RetrofitClient.getRetroFitService().Withdrawal(requestHashMap);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The form is cleared on every HTTP response, successful or not, before the body
                // is read; requestHashMap still holds the sent values for the invoice.
                dismissProgressDialog();
                binding.addharCardNumberEt.setText("");
                binding.mobileNumberEt.setText("");
                binding.serviceNameDropdown.setText("Select Bank");
                binding.totalAmountEt.setText("");
                // Clearing selectedBank forces a new bank pick before the next withdrawal.
                selectedBank = null;
                try {
                    Utils.addRequest("mosAepsFragment", call, response, getContext());

                    if (response.isSuccessful()){

                        JsonObject jsonObject = response.body().getAsJsonObject();

                        // Array-shaped Data: Data[0].Response[0] holds the result code and
                        // Data[1][0] the wallet record.
                        if (jsonObject.has("Data") && jsonObject.get("Data").isJsonArray() && jsonObject.get("Data").getAsJsonArray().size() > 0) {
                            jsonObject = jsonObject.get("Data").getAsJsonArray().get(0).getAsJsonObject();

                            if (jsonObject.has("Response")) {

                                // Only the first element of the Response array is read.
                                JsonObject jsonObject_ = jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject();
                                // ResponseCode values are compared as strings. "4" shows the
                                // wallet Status with the ResponseMessage. "1" shows the wallet
                                // details. "0" opens the invoice. Any other code falls back to
                                // Data[1][0].
                                if (jsonObject_.has("ResponseCode") && jsonObject_.get("ResponseCode").getAsString().equalsIgnoreCase("4")) {
                                    // The popup title comes from the wallet record and the message
                                    // from the Response entry.
                                    String title = response.body().get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject().get("Status").getAsString();
                                    String msg = jsonObject_.get("ResponseMessage").getAsString();
                                    Utils.showPopUpMessage(getContext(), title, msg);

                                } else if (jsonObject_.has("ResponseCode") && jsonObject_.get("ResponseCode").getAsString().equalsIgnoreCase("1")) {
                                    JsonObject jsonObject_wallet = response.body().get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject();
                                    String title = jsonObject_wallet.get("Status").getAsString();
                                    // For ReferenceId 55, Reason X and Remarks Y this yields three
                                    // lines: " ReferenceId : 55", " Reason : X" and "Remarks : Y".
                                    String msg = " ReferenceId :" + " " + jsonObject_wallet.get("ReferenceId").getAsString() + "\n Reason :" + " " + jsonObject_wallet.get("Reason").getAsString() + "\n" + "Remarks :" + " " + jsonObject_wallet.get("Remarks").getAsString();
                                    Utils.showPopUpMessage(getActivity(), title, msg);

                                } else if (jsonObject_.has("ResponseCode") && jsonObject_.get("ResponseCode").getAsString().equalsIgnoreCase("0")) {
                                    // jsonObject now holds the wallet record while jsonObject_
                                    // keeps the Response entry; the invoice mixes fields from
                                    // both.
                                    jsonObject = response.body().get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject();

                                    String transactionStatus = jsonObject_.get("TransactionStatus").getAsString();
                                    String aadharnumber = jsonObject_.get("Aadharnumber").getAsString();
                                    String transactionrefrencenumber = jsonObject_.get("transactionrefrencenumber").getAsString();
                                    String transactionDate = jsonObject_.get("TransactionDate").getAsString();
                                    String clientTransactionID = jsonObject_.get("ClientTransactionID").getAsString();
                                    String terminalID = jsonObject_.get("TerminalID").getAsString();
                                    String amount = jsonObject_.get("BalanceAmount").getAsString();

                                    String Responsedescription = jsonObject_.get("Responsedescription").getAsString();
                                    // TransactionAmount is optional and becomes an empty string
                                    // when absent; every other field read here is required, and a
                                    // missing one throws into the catch below.
                                    String TransactionAmount = jsonObject_.has("TransactionAmount") ? jsonObject_.get("TransactionAmount").getAsString() : "";

                                    String status = jsonObject.get("Status").getAsString();
                                    // ReferenceId is read as a number and turned back into decimal
                                    // text, so 1024 becomes "1024"; a non-numeric value throws.
                                    String referenceId = jsonObject.get("ReferenceId").getAsLong() + "";

                                    // Bank name and mobile number come from the request map
                                    // because the form fields were already cleared above.
                                    gotoInvoice((String) requestHashMap.get("BillerName"), (String) requestHashMap.get("MobileNo"), transactionStatus, aadharnumber, transactionrefrencenumber,
                                            transactionDate, clientTransactionID, terminalID, amount, status, referenceId, Responsedescription, TransactionAmount);
                                } else {
                                    // This branch reads Status and Remarks from the wallet object
                                    // Data[1][0].
                                    jsonObject = response.body().get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject();
                                    String status = jsonObject.get("Status").getAsString();
                                    String referenceId = jsonObject.get("ReferenceId").getAsLong() + "";
                                    String remarks = jsonObject.get("Remarks").getAsString();
                                    Utils.showPopUpMessage(getContext(), status, remarks);
                                }


                            } else {
                                // This path is taken when Data[0] has no Response key, and it
                                // reads the same Data[1][0] layout as the fallback above.
                                jsonObject = response.body().get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject();
                                String status = jsonObject.get("Status").getAsString();
                                String referenceId = jsonObject.get("ReferenceId").getAsLong() + "";
                                String remarks = jsonObject.get("Remarks").getAsString();
                                Utils.showPopUpMessage(getContext(), status, remarks);
                            }

                        } else if (jsonObject.has("Data") && jsonObject.get("Data").isJsonObject()) {
                            // Object-shaped Data: the result sits at Data.Response[0].
                            jsonObject = jsonObject.get("Data").getAsJsonObject().get("Response").getAsJsonArray().get(0).getAsJsonObject();
                            // Code "2" shows the top-level ResponseMessage; any other code gets a
                            // generic message.
                            if (jsonObject.has("ResponseCode") && jsonObject.get("ResponseCode").getAsString().equalsIgnoreCase("2")) {
                                Utils.showPopUpMessage(getContext(), "Message", response.body().get("ResponseMessage").getAsString());

                            } else {
                                Utils.showPopUpMessage(getContext(), "Message", "Contact to the operator");
                            }

                        } else if (response.body().has("Status") && response.body().get("Status").getAsString().equalsIgnoreCase("Failure")) {
                            // With no usable Data, a top-level Status of "Failure" is shown
                            // together with its Message.
                            Utils.showPopUpMessage(getContext(), response.body().get("Status").getAsString(), response.body().get("Message").getAsString());

                        } else {
                            Utils.showPopUpMessage(getContext(), "Error", "Contact to the operator");

                        }
                    } else {

                        // Non-2xx HTTP status: the body is not read.
                        Utils.showPopUpMessage(getContext(), "Error", "Error in process");

                    }
                } catch (Exception e) {
                    // Any missing key, wrong element type or out-of-range index in the branches
                    // above ends here and its message is shown.
                    Utils.showPopUpMessage(getContext(), "Error", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The form is not cleared on a network failure, so the user can retry with the
                // same input after a new capture.
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());

            }
        });
    }

    /**
     * Hands each field to the invoice screen as a string extra; the "" prefix turns a null
     * argument into the text "null".
     */
    private void gotoInvoice(String bankname, String mobileNo, String transactionStatus, String aadharnumber, String transactionrefrencenumber, String transactionDate, String clientTransactionID, String terminalID, String amount, String status, String referenceId, String remarks, String amountWithdraw) {

        Intent intent = new Intent(getContext(), AepsInvoiceActivity.class);
        intent.putExtra("amount", "" + amount);
        intent.putExtra("aadharnumber", "" + aadharnumber);
        intent.putExtra("transactionrefrencenumber", "" + transactionrefrencenumber);
        intent.putExtra("transactionDate", "" + transactionDate);
        intent.putExtra("clientTransactionID", "" + clientTransactionID);
        intent.putExtra("terminalID", "" + terminalID);
        intent.putExtra("transactionStatus", "" + transactionStatus);
        intent.putExtra("referenceId", "" + referenceId);
        intent.putExtra("remarks", "" + remarks);
        intent.putExtra("mobileNo", "" + mobileNo);
        intent.putExtra("bankName", "" + bankname);
        intent.putExtra("status", "" + status);
        intent.putExtra("amountWithdraw", "" + amountWithdraw);
        // A fixed "1" marker extra for this withdrawal flow.
        intent.putExtra("callFrom", "1");
        startActivity(intent);
        // Runs the activity's back handling right after starting the invoice, so this form is left
        // behind it.
        getActivity().onBackPressed();
    }

    /**
     * Every rule is checked instead of stopping at the first failure, so all errors show at once.
     * Only lengths are compared: exactly 12 characters for Aadhaar and 10 for mobile, so an
     * 11-digit Aadhaar fails.
     */
    private boolean valid() {
        boolean valid = true;
        if (binding.addharCardNumberEt.getText().length() != 12) {
            binding.addharCardNumberEt.setError("Enter aadhar number");
            valid = false;
        }

        if (binding.mobileNumberEt.getText().length() != 10) {
            binding.mobileNumberEt.setError("Enter mobile number");
            valid = false;
        }

        if (selectedBank == null) {
            Toast.makeText(getContext(), "Please select bank", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    private void getBankMasterList() {

        // The Room LiveData observer is tied to this fragment's lifecycle and fires now and on
        // each table change; an empty or null result triggers NetworkApi.getBankList, and
        // mBankList keeps its previous value.
        RoomDb.getsInstance(getContext()).roomDao().getBankList().observe(this, bankList -> {
            Utils.ap(getContext());

            if (bankList != null && bankList.size() > 0) {
                mBankList = bankList;

            } else {
                NetworkApi.getBankList(getContext());
            }
        });

        // A tap before the list has loaded does nothing, because an empty mBankList skips the
        // dialog.
        binding.serviceRoot.setOnClickListener(view -> {
            if (mBankList.size() > 0) {
                showDropdownBank(mBankList, "Select Bank", position -> {
                    // The chosen position indexes mBankList as it was when the dialog opened.
                    // selectedBank stays set until the form is reset after a withdrawal response.
                    selectedBank = mBankList.get(position);

                    binding.serviceNameDropdown.setText(selectedBank.getDataTextField());
                });
            }
        });
    }

    /**
     * Intentionally unused; the dropdown selection arrives through the lambda in
     * getBankMasterList.
     */
    @Override
    public void onDropdownSelected(int position) {

    }

    private void showDropdownBank(List<ResponseMessageItem> gstList, String textHint, DropdownAdapter.DropdownSelectionListener listener) {

        // Skipped while the fragment is detached, since the dialog needs the activity's fragment
        // manager.
        if (getActivity() != null) {
            DropDownBankDialog dropdownDialogFragment = new DropDownBankDialog();
            dropdownDialogFragment.setListener(listener);
            dropdownDialogFragment.setOperators(gstList);
            dropdownDialogFragment.setTitle(textHint);
            // Shown with a null tag, so a second tap while it is open adds another dialog.
            dropdownDialogFragment.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Only restyles the field roots while typing; valid() still does the blocking check when the
     * button is pressed.
     */
    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Fewer than 10 characters marks the mobile root with the error style; with 9
                // digits it shows an error, with 10 or more it looks normal.
                if (charSequence.length() < 10)
                    Utils.setErrorStyle(getActivity(), binding.mobileRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.mobileRoot);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.addharCardNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same rule for Aadhaar with a threshold of 12: 11 digits shows an error, 12 or
                // more looks normal.
                if (charSequence.length() < 12)
                    Utils.setErrorStyle(getActivity(), binding.aadharCardNumberRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.aadharCardNumberRoot);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
