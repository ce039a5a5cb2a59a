/*
 * Runs a biometric AEPS balance enquiry. The form collects an Aadhaar number, a mobile number and
 * a bank. The button then launches the chosen device's RD service app to capture a fingerprint,
 * and the returned PID XML is posted to the balance enquiry API. Bank choices come from a Room
 * LiveData table, with a network fetch when the table is empty. The picked bank is held in
 * selectedBank until a response arrives. The flow runs through the button click, then
 * onActivityResult, then DisplayBalance, and ends in either a popup or the invoice screen opened
 * by gotoInvoice.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BalanceEnquiryFragment extends BaseFragment implements DropdownBankAdapter.DropdownSelectionListener {
    AepsTransactionLayoutBinding binding;
    /**
     * Bank chosen from the dropdown. It is null until a pick is made and is reset to null after
     * every API response, so valid() forces a fresh choice for each enquiry.
     */
    private ResponseMessageItem selectedBank;
    /**
     * Starts empty so the dropdown stays closed until the Room observer supplies rows.
     */
    private List<ResponseMessageItem> mBankList=new ArrayList<>();
    /**
     * Request code given to startActivityForResult and matched in onActivityResult; results
     * carrying any other code are ignored.
     */
    private int BALANCE_ENQUIRY = 12;
    /**
     * Index of the checked device radio button (0, 1 or 2). It defaults to 0, so the first
     * device's package is used before any radio change.
     */
    int selected_device_id = 0;
    private boolean loadFragmentExecuted = false;
    private boolean _hasLoadedOnce = false;

    public BalanceEnquiryFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initVIew and the other setup calls, since they all reach
        // their views through it.
        binding=AepsTransactionLayoutBinding.inflate(inflater);
        initVIew();
        // Registers the bank-list observer and the dropdown click handler; text watchers come
        // next.
        getBankMasterList();
        registerTextWatcher();
        binding.balanceEnquiry.setOnClickListener(v -> {
            // RD service package for the selected biometric device
            String pkg;
            // Index 0 maps to one RD service package and every other index maps to the second, so
            // for 1 and 2 the two checks below assign the same value again.
            if (selected_device_id == 0)
                pkg = "com.scl.rdservice";
            else
                pkg = "com.mantra.rdservice";

            if (selected_device_id == 1)
                pkg = "com.mantra.rdservice";

            if (selected_device_id == 2)
                pkg = "com.mantra.rdservice";

            // Package lookup only runs after validation passes, so an invalid form never opens the
            // store or the capture app.
            if (valid()) {

                PackageManager pm = getActivity().getPackageManager();

                ApplicationInfo ai = null;
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is not
                    // installed; the catch leaves ai null, which routes to the store page below.
                    ai = pm.getApplicationInfo(pkg, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The RD service is not installed, so its Play Store listing is opened for the
                // user to install it instead of starting a capture.
                if (ai == null) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
                    startActivity(i);
                } else {
                    // The PID options XML is joined from two string resources per device family;
                    // an index outside 0–2 would leave it empty.
                    String pidoption = "";
                    if (selected_device_id == 0) {
                        pidoption = getString(R.string.aeps_pidoption_str1) +
                                getString(R.string.aeps_pidoption_str2);
                    } else if (selected_device_id == 1 || selected_device_id == 2) {
                        pidoption = getString(R.string.aeps_pidoption_mantra_str1) +
                                getString(R.string.aeps_pidoption_mantra_str2);
                    }
                    Intent intent = new Intent();
                    // The capture action is targeted at the chosen package with setPackage, so
                    // only that RD service can answer. Its result comes back to onActivityResult
                    // under BALANCE_ENQUIRY.
                    intent.setAction(getString(R.string.aeps_intent_action));
                    intent.setPackage(pkg);
                    intent.putExtra("PID_OPTIONS", pidoption);
                    startActivityForResult(intent, BALANCE_ENQUIRY);
                }
            }
        });

        // Maps checked radio ids to device indexes; an unmatched id leaves the previous index in
        // place.
        binding.radioDeviceType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.morpho)
                selected_device_id = 0;
            if (checkedId == R.id.mantra)
                selected_device_id = 1;
            if (checkedId == R.id.starteck)
                selected_device_id = 2;
        });
        return  binding.getRoot();
    }

    private void initVIew() {
        // The layout is shared with withdrawal, so its amount, header and withdraw views are
        // hidden to leave only the enquiry inputs and button.
        binding.withdrawBalance.setVisibility(View.GONE);
        binding.balanceEnquiry.setVisibility(View.VISIBLE);
        binding.totalAmountRoot.setVisibility(View.GONE);
        binding.amountTitle.setVisibility(View.GONE);
        binding.header.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled capture returns with no message.
        if (resultCode == Activity.RESULT_OK) {
            String xmlData = data.getStringExtra("PID_DATA");
            Log.d("data_recieved",xmlData);
            // Millisecond time at which the result arrived, passed on to DisplayBalance.
            String timeStamp = (Calendar.getInstance().getTimeInMillis()) + "";



            if (requestCode == BALANCE_ENQUIRY) {
                try {
                    // XmlToJson turns the PID XML into JSON so the Resp attributes can be read.
                    // For example, a Resp element with an errInfo attribute inside PidData becomes
                    // PidData.Resp.errInfo.
                    JSONObject jsonObj = new XmlToJson.Builder(xmlData).build().toJson();

                    if (jsonObj.has("PidData")) {
                        try {
                            if (jsonObj.getJSONObject("PidData").has("Resp")) {
                                JSONObject respObj = jsonObj.getJSONObject("PidData").getJSONObject("Resp");
                                // Any errInfo other than the text Capture Success (compared
                                // case-insensitively) is shown to the user and no request is sent.
                                // A Resp without errInfo falls through to the send path.
                                if (respObj.has("errInfo") && respObj.get("errInfo") != null && !respObj.getString("errInfo").equalsIgnoreCase("Capture Success")) {
                                    Utils.showPopUpMessage(getContext(), "Error",  respObj.getString("errInfo"));
                                } else {
                                    // Empty XML, or XML that is just two newlines, means no device
                                    // replied, so a connect prompt is shown instead of calling the
                                    // API.
                                    if (xmlData.equalsIgnoreCase("\n\n") || xmlData.isEmpty()) {
                                        Utils.showPopUpMessage(getContext(), "Error", "Connect device");
                                    } else {
                                        // The raw XML, not the parsed JSON, is what gets sent as
                                        // DeviceData.
                                        DisplayBalance(xmlData, timeStamp);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JsonParseException e) {
                    Log.e("JSON exception", e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    private void DisplayBalance(String deviceData, String timestamp) {
        // Request fields are collected in this map. It stays in the callback's scope, so
        // gotoInvoice can still read BillerName and MobileNo after the inputs are cleared.
        HashMap<String, String> map = new HashMap<>();
        // This progress dialog is dismissed in onResponse, in onFailure, and in onDestroyView if
        // the view goes first.
        showProgressDialog("Processing...");
        // Credentials are read from AppPreference for each request rather than cached in the
        // fragment.
        map.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        map.put("Password", AppPreference.getInstance(getContext()).getPassword());
        map.put("RechargeType",  "API");
        // IIN and BillerName come from the bank picked in the dropdown, which valid() checked
        // before the capture started.
        map.put("IIN", selectedBank.getDataValueField());
        map.put("AADHARCardNumber",  binding.addharCardNumberEt.getText().toString());
        map.put("MobileNo",binding.mobileNumberEt.getText().toString());
        map.put("AadharConsent", "yes");
        map.put("BillerName", selectedBank.getDataTextField());
        map.put("DeviceData", deviceData);

        // enqueue runs the Retrofit call off the main thread and delivers both callbacks on the
        // main thread, where the views below are touched.
        Call<JsonObject> call = RetrofitClient.getRetroFitService().
                BalanceEnquiry(map);
        Log.d("BalanceEnquireRequest*", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The call and its response are recorded through Utils.addRequest before any
                // parsing, under the tag mosAepsFragment.
                Utils.addRequest("mosAepsFragment",call,response,getContext());

                dismissProgressDialog();
                // The form is cleared and selectedBank reset on every server response, success or
                // not, so the next enquiry needs new input and a fresh bank pick.
                binding.addharCardNumberEt.setText("");
                binding.mobileNumberEt.setText("");
                binding.serviceNameDropdown.setText("Select Bank");
                selectedBank = null;
                try {
                    if (response.isSuccessful()) {
                        JsonObject body = response.body().getAsJsonObject();

                        // Expected body: Data is an array. Element 0 holds a Response array, and
                        // element 1 is an array whose first object carries Status, ReferenceId,
                        // Reason and Remarks.
                        if (body.has("Data")&&body.get("Data").isJsonArray()&&body.get("Data").getAsJsonArray().size()>0) {
                            JsonObject dataObject=body.get("Data").getAsJsonArray().get(0).getAsJsonObject();
                            // ResponseCode picks the branch. Code 4 shows Status with
                            // ResponseMessage, codes 1 and 2 show Status, ReferenceId, Reason and
                            // Remarks, code 0 opens the invoice, and anything else shows a bank
                            // error.
                            if (dataObject.has("Response")) {
                                JsonObject resposne =dataObject. get("Response").getAsJsonArray().get(0).getAsJsonObject();
                                if (resposne.has("ResponseCode")&&resposne.get("ResponseCode").getAsString().equalsIgnoreCase("4")) {
                                    String tempStatus= body.get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject().get( "Status").getAsString();
                                    Utils.showPopUpMessage(getContext(), tempStatus,resposne. get("ResponseMessage").getAsString());
                                } else if (resposne.has("ResponseCode")&&resposne.get("ResponseCode").getAsString().equalsIgnoreCase("1")) {
                                    JsonObject responseObject= body.get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject();
                                    Utils.showPopUpMessage(getActivity(),  responseObject. get("Status").getAsString(), " ReferenceId : " +  responseObject.get( "ReferenceId").getAsString()
                                            + "\n Reason : " + responseObject. get("Reason").getAsString()
                                            + "\nRemarks : " +  responseObject.get( "Remarks").getAsString());
                                } else if (resposne.has("ResponseCode")&&resposne.get("ResponseCode").getAsString().equalsIgnoreCase("2")) {
                                    JsonObject responseObject= body.get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject();
                                    Utils.showPopUpMessage(getActivity(), responseObject. get("Status").getAsString(),  " ReferenceId : " + responseObject. get("ReferenceId").getAsString()
                                            + "\n Reason : " +  responseObject.get("Reason").getAsString()
                                            + "\nRemarks : " + responseObject. get("Remarks").getAsString());
                                } else if (resposne.has("ResponseCode")&&resposne.get("ResponseCode").getAsString().equalsIgnoreCase("0")) {
                                    // Code 0 is the success path. Transaction fields such as
                                    // BalanceAmount come from the Response object, while Status,
                                    // ReferenceId and Remarks come from Data[1][0].
                                    JsonObject responseObject= body.get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject();
                                    String transactionStatus = resposne.get("TransactionStatus").getAsString();
                                     String aadharnumber = resposne.get("Aadharnumber").getAsString();
                                     String transactionrefrencenumber = resposne.get("transactionrefrencenumber").getAsString();
                                     String transactionDate = resposne.get("TransactionDate").getAsString();
                                    String clientTransactionID = resposne.get("ClientTransactionID").getAsString();
                                     String terminalID = resposne.get("TerminalID").getAsString();
                                     String amount = resposne.get("BalanceAmount").getAsString();

                                    String status = responseObject.get("Status").getAsString();
                                     // ReferenceId is read as a long and turned into text, so a
                                     // numeric 123 becomes "123". A non-numeric value throws and
                                     // lands in the catch below.
                                     String referenceId =responseObject. get("ReferenceId").getAsLong()+"";
                                    String remarks = responseObject.get("Remarks").getAsString();

                                    // BillerName and MobileNo are taken from the request map
                                    // because the form fields were already cleared above.
                                    gotoInvoice(map.get("BillerName"),
                                            map.get("MobileNo"),
                                            transactionStatus,
                                             aadharnumber,
                                             transactionrefrencenumber,
                                             transactionDate,
                                             clientTransactionID,
                                             terminalID,
                                             amount,
                                             status,
                                             referenceId,
                                             remarks);
                                } else {
                                    Utils.showPopUpMessage(getContext(), "Error", "Contact to the bank");
                                }
                            } else {
                                // When there is no Response key, the Status and Remarks from
                                // Data[1][0] are shown as the popup title and text.
                                JsonObject fObject = body.get("Data").getAsJsonArray().get(1).getAsJsonArray().get(0).getAsJsonObject();
                                String statusTemp = fObject. get("Status").getAsString();
                                 long referenceIdTemp = fObject. get("ReferenceId").getAsLong();
                                String remarksTemp =fObject. get("Remarks").getAsString();
                                Utils.showPopUpMessage(getContext(), statusTemp,  remarksTemp);
                            }
                        } else {
                            // Data is missing, not an array, or empty, so the server's Message
                            // field is shown.
                            Utils.showPopUpMessage(getContext(), "Error", body.get( "Message").getAsString());
                        }

                    } else {
                        Utils.showPopUpMessage(getContext(), "Error", "Error in getting bank balance");

                    }

                } catch (Exception e) {
                    // Any missing key, wrong JSON type or too-short array in the parsing above
                    // ends here, with the exception text appended.
                    Utils.showPopUpMessage(getContext(), "Error", "Error in getting bank balance " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failure. The form is not cleared on this path, so the user
                // can retry with the same input and bank.
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });


    }

    private void gotoInvoice(String bankName, String mobileNo, String transactionStatus, String aadharnumber, String transactionrefrencenumber,
                             String transactionDate, String clientTransactionID, String terminalID, String amount, String status, String referenceId, String remarks) {
        // Every value goes in as a String extra; concatenating with "" turns a null into the text
        // "null". callFrom is fixed to "2" for this screen.
        Intent i = new Intent(getContext(), AepsInvoiceActivity.class);
        i.putExtra("amount", "" + amount);
        i.putExtra("aadharnumber", "" + aadharnumber);
        i.putExtra("transactionrefrencenumber", "" + transactionrefrencenumber);
        i.putExtra("transactionDate", transactionDate + "");
        i.putExtra("clientTransactionID", clientTransactionID + "");
        i.putExtra("terminalID", terminalID + "");
        i.putExtra("transactionStatus", transactionStatus + "");
        i.putExtra("referenceId", referenceId + "");
        i.putExtra("mobileNo", mobileNo + "");
        i.putExtra("bankName", bankName + "");
        i.putExtra("remarks", remarks + "");
        i.putExtra("status", status + "");
        i.putExtra("callFrom", "2");

        startActivity(i);
        // Runs the host activity's back handling right after starting the invoice activity.
        getActivity().onBackPressed();
    }



    /**
     * Runs every check before returning so all errors appear at once. The Aadhaar number must be
     * exactly 12 characters, the mobile exactly 10, and a bank must be chosen. For example, an
     * 11-digit Aadhaar sets its error, but the mobile and bank checks still run.
     */
    private boolean valid() {
        boolean isValid = true;
        if (binding.addharCardNumberEt.getText().length() != 12) {
            isValid = false;
            binding.addharCardNumberEt.setError("Enter aadhar number");
        }

        if (binding.mobileNumberEt.getText().length() != 10) {
            isValid = false;
            binding.mobileNumberEt.setError("Enter mobile number");
        }
        if (selectedBank == null) {
            isValid = false;
            Toast.makeText(getContext(), "Please select bank", Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }


    private void getBankMasterList() {
        // The observer is bound to this fragment's lifecycle. It fires with the current table and
        // again on every change. A null or empty list triggers NetworkApi.getBankList, and
        // mBankList keeps its previous value in that case.
        RoomDb.getsInstance(getContext()).roomDao().getBankList().observe(this,response ->{
            Utils.ap(getContext());
            if(response!=null&&response.size()>0)
            {
                mBankList=response;
            }
            else
            {
                NetworkApi.getBankList(getContext());
            }
        });

        binding.serviceRoot.setOnClickListener(v -> {
            // The dropdown opens only once the list has rows; taps before then do nothing.
            if (mBankList.size() > 0) {
                showDropdownBank(mBankList, "Select Bank", position -> {
                    // The position indexes mBankList at tap time, which matches the list handed to
                    // the dialog when it opened.
                    selectedBank = mBankList.get(position);
                    binding.serviceNameDropdown.setText(mBankList.get(position).getDataTextField());
                });
            }

        });
    }


    /**
     * Skipped when the fragment has no activity. Otherwise the dialog gets its listener, items and
     * title before show().
     */
    private void showDropdownBank(List<ResponseMessageItem> operators, String operatorBankTitle, DropdownAdapter.DropdownSelectionListener dropdownSelectionListener) {
        if (getActivity() != null) {
            DropDownBankDialog dropdownFragment = new DropDownBankDialog();
            dropdownFragment.setListener(dropdownSelectionListener);
            dropdownFragment.setOperators(operators);
            dropdownFragment.setTitle(operatorBankTitle);
            dropdownFragment.show(getActivity().getSupportFragmentManager(), null);
        }
    }


    private void registerTextWatcher() {

        // Styling only: under 10 characters applies the error style to the mobile field and 10 or
        // more restores it. Whether the form can be sent is still decided by valid().
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.mobileRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.mobileRoot);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.addharCardNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same styling rule as the mobile field, with a 12-character threshold for the
                // Aadhaar field.
                if (s.length() < 12)
                    Utils.setErrorStyle(getActivity(), binding.aadharCardNumberRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.aadharCardNumberRoot);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Left empty because bank picks are handled by the lambda passed to showDropdownBank.
     */
    @Override
    public void onDropdownSelected(int position) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any progress dialog still open from a pending request when the view is torn down.
        dismissProgressDialog();
    }

}
