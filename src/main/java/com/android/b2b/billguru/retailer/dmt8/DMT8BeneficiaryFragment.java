/*
 * Loads a sender's saved beneficiaries from a remote service, using the mobile number passed in
 * the fragment arguments, and shows them in a list whose rows report pay, validate and delete
 * actions back to this fragment. Each row action first stores the chosen row in selectedModel, and
 * every later request and dialog reads it from there, so it must be set before any of them runs.
 * Deletion takes two requests: the delete call returns a trans_id kept in transId, then an OTP
 * dialog verifies it, or asks for a fresh one, using that id. A successful OTP check reloads the
 * list. Payment opens an amount dialog, asks for confirmation, sends the transfer, and on success
 * opens an invoice screen built from the beneficiary and the sender name saved during the list
 * load.
 */
package com.android.b2b.billguru.retailer.dmt8;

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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.Dmt4PaymentDialogLayoutBinding;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.models.DMT7BeneficiaryModel;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.DMT7BeneficiaryAdapter;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.MoneyTransferInvoiceActivity;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter is built with this fragment as its listener, so row taps on pay, validate or delete
 * arrive in the three onXSelected callbacks at the end of the class.
 */
public class DMT8BeneficiaryFragment extends BaseFragment implements DMT7BeneficiaryAdapter.DMT7BeneficiaryItemSelectListener {

    /**
     * Tag for the log lines that record each response's HTTP code and message.
     */
    private final static String TAG = "DMT7BeneficiaryFragment";

    private RecyclerView recyclerView;
    private TextView emptyView;
    private ProgressDialog progressDialog;
    private DMT7BeneficiaryAdapter mAdapter;
    private AppPreference mPref;
    /**
     * Read from the "mobileNo" argument and sent as "MobileNo" in every request this fragment
     * makes.
     */
    private String mobileNumber;
    /**
     * Written by each row callback and read later inside asynchronous callbacks, so if another row
     * is chosen before a response arrives, the newer row's data is used.
     */
    private DMT7BeneficiaryModel selectedModel;
    /**
     * Null until a delete request succeeds; a successful resend overwrites it, and verifyOtp and
     * reSendOTP send whichever value is current.
     */
    private String transId;
    private String senderId;
    /**
     * Set only from "user_name" when the list loads with status "1"; payment sends it as
     * "sendername" and puts it on the invoice, so it is null if no list load has succeeded yet.
     */
    private String mSenderName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dmt4_beneficiary_layout, container, false);
        mAdapter = new DMT7BeneficiaryAdapter(this);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_msg);
        // One progress dialog is shared by all requests; each request shows it and each callback
        // dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        recyclerView.setAdapter(mAdapter);
        // If the arguments bundle is missing, the exception is printed and senderId and
        // mobileNumber stay null; the fetch below still runs.
        try {
            senderId = getArguments().getString("senderId");
            mobileNumber = getArguments().getString("mobileNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every onCreateView, so the list is requested again each time the view is
        // recreated.
        fetchBeneficiaryList();
        return view;
    }

    private void showProgressDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Switches between the empty message and the list, and also dismisses the progress dialog, so
     * calling it ends any loading state.
     */
    private void showEmptyMessage(boolean isEmpty) {
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        progressDialog.dismiss();
    }

    private void fetchBeneficiaryList() {
        // Returns without any message when detached or when the connectivity check fails, so the
        // list stays as it was.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("UserName", mPref.getUserName());
        maps.put("Password", mPref.getPassword());
        maps.put("MobileNo", mobileNumber);
        Call<JsonObject> call = RetrofitClient.getRetroFitService().validateSenderDMT8(maps);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // "ResponseStatus" equal to "1" is the success case; any other value shows the
                    // server's "Remarks" text and the empty message.
                    String ResponseStatus = jsonObject.get("ResponseStatus").getAsString();
                    if (ResponseStatus.equals("1")) {
                        // "Data" carries both the sender's "user_name" and the "beneficiary"
                        // array, so one response fills the sender name and the list.
                        JsonObject dataObject = jsonObject.get("Data").getAsJsonObject();
                        mSenderName = dataObject.get("user_name").getAsString();
                        JsonArray beneficiary = dataObject.get("beneficiary").getAsJsonArray();
                        List<DMT7BeneficiaryModel> list = new ArrayList<>();
                        for (int i = 0; i < beneficiary.size(); i++) {
                            JsonObject object = beneficiary.get(i).getAsJsonObject();
                            // Each entry is parsed in its own try block, so an entry with a
                            // missing or null field is skipped and the rest still appear; for
                            // example, if one of five entries lacks "is_active", four rows are
                            // shown.
                            try {
                                DMT7BeneficiaryModel model = new DMT7BeneficiaryModel();
                                model.setId(object.get("beneficiary_id").getAsString());
                                model.setName(object.get("beneficiary_name").getAsString());
                                model.setAccount(object.get("beneficiary_account_no").getAsString());
                                model.setIfsc(object.get("beneficiary_ifsc_code").getAsString());
                                model.setBankName(object.get("beneficiary_bank_name").getAsString());
                                model.setBankCode(object.get("beneficiary_bank_code").getAsString());
                                model.setBeneficiaryType(object.get("beneficiary_type").getAsString());
                                model.setIsVerified(object.get("is_verified").getAsString());
                                model.setIsActive(object.get("is_active").getAsString());
                                list.add(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The parsed list replaces the adapter contents, and the list view is
                        // shown even if the array was empty, in which case the list is simply
                        // blank.
                        mAdapter.updateList(list);
                        showEmptyMessage(false);
                    } else {
                        showEmptyMessage(true);
                        Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                    }
                } else {
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                showEmptyMessage(true);
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });
    }

    /**
     * First step of deletion: asks the server to delete the selected beneficiary, and on success
     * receives the trans_id that the OTP step needs.
     */
    private void deleteBeneficiary() {
        // Relies on onDeleteSelected having stored selectedModel; an empty id stops here before
        // any request.
        if (TextUtils.isEmpty(selectedModel.getId()) || getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("UserName", mPref.getUserName());
        maps.put("Password", mPref.getPassword());
        maps.put("MobileNo", mobileNumber);
        // "type" set to "delete" marks the request as a deletion; the beneficiary is named by
        // "beneficiary_id".
        maps.put("type", "delete");
        maps.put("beneficiary_id", selectedModel.getId());
        Call<JsonObject> call = RetrofitClient.getRetroFitService().deleteDmt8Beneficiary(maps);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    String ResponseStatus = jsonObject.get("ResponseStatus").getAsString();
                    if (ResponseStatus.equals("1")) {
                        JsonObject dataObject = jsonObject.get("Data").getAsJsonObject();
                        // Stored before the OTP dialog opens, because both verifyOtp and reSendOTP
                        // send this value.
                        transId = dataObject.get("trans_id").getAsString();
                        showOTPDialog();
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });
    }

    /**
     * Builds the OTP dialog; it is not cancelable, so it closes only through the close button or a
     * successful verification.
     */
    private void showOTPDialog() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        binding.confirmOtp.setOnClickListener(v -> {
            try {
                String otpText = binding.otpEt.getText().toString().trim();
                // An empty OTP after trimming only shows a message; no request is sent.
                if (otpText.length() > 0) {
                    // The confirm button is disabled while the check is in flight so repeated taps
                    // do not send duplicates; onError re-enables it, onSuccess closes the dialog.
                    binding.confirmOtp.setEnabled(false);
                    verifyOtp(new ApiListener() {
                        @Override
                        public void onSuccess() {
                            dialog.dismiss();
                            binding.confirmOtp.setEnabled(true);
                        }

                        @Override
                        public void onError() {
                            binding.confirmOtp.setEnabled(true);
                        }
                    }, otpText);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.resendOtp.setOnClickListener(v -> {
            // When the connectivity check fails, the button is left enabled and nothing is sent.
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            binding.resendOtp.setEnabled(false);
            // reSendOTP calls the notifier in both its response and failure callbacks, which
            // re-enables the resend button either way.
            reSendOTP(() -> binding.resendOtp.setEnabled(true));
        });
        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the field style on each change: error style when the text becomes empty,
                // normal style otherwise.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows the amount dialog for the beneficiary in selectedModel, with its name, account number
     * and IFSC filled in from that row.
     */
    private void showPaymentDialog(){
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Dmt4PaymentDialogLayoutBinding binding = Dmt4PaymentDialogLayoutBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());

        binding.name.setText(selectedModel.getName());
        binding.accountNo.setText(selectedModel.getAccount());
        binding.bankIfsc.setText(selectedModel.getIfsc());

        AlertDialog dialog = builder.create();
        binding.payBeneficiary.setOnClickListener(v -> {
            // The transfer is sent only after the user confirms; choosing the negative option does
            // nothing, so the payment dialog stays open for editing.
            Utils.showPopUpMessageWithCallback(getActivity(), null, "Are you sure, you want to pay ?", new Utils.AlertDialogActionListener() {
                @Override
                public void onPositive() {
                    try {
                        String amountText = binding.amountEt.getText().toString().trim();
                        if (!TextUtils.isEmpty(amountText)) {
                            // IMPS when that option is checked, otherwise NEFT; no other mode is
                            // sent.
                            String payMode = binding.modeImps.isChecked() ? "IMPS" : "NEFT";
                            // Disabled during the request; onError re-enables it, and onSuccess
                            // closes the dialog.
                            binding.payBeneficiary.setEnabled(false);
                            payBeneficiary(new ApiListener() {
                                @Override
                                public void onSuccess() {
                                   dialog.dismiss();
                                    binding.payBeneficiary.setEnabled(true);
                                }
                                @Override
                                public void onError() {
                                    binding.payBeneficiary.setEnabled(true);
                                }
                            }, amountText, payMode);
                        } else {
                            // An empty amount marks the field with an error and focuses it; the
                            // amount is sent as trimmed text without being parsed here.
                            binding.amountEt.setError("Enter valid amount.");
                            binding.amountEt.requestFocus();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNegative() {

                }
            });
        });

        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());
        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
    }

    /**
     * Sends the transfer for selectedModel with the sender name from the list load, the chosen
     * mode and the amount, and reports the outcome through the listener.
     */
    final void payBeneficiary(ApiListener listener , String amount , String mode) {
        if (getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("UserName", mPref.getUserName());
        maps.put("Password", mPref.getPassword());
        maps.put("MobileNo", mobileNumber);
        maps.put("benename", selectedModel.getName());
        maps.put("beneaccountno", selectedModel.getAccount());
        maps.put("beneifsc", selectedModel.getIfsc());
        maps.put("bankname", selectedModel.getBank());
        maps.put("bankcode", selectedModel.getBankCode());
        maps.put("beneficiary_id", selectedModel.getId());
        maps.put("sendername", mSenderName);
        maps.put("Paymenttype", mode);
        maps.put("payamount", amount);
        // The response is read as BaseReponse, so status, remarks and status text come from its
        // getters.
        Call<BaseReponse> call = RetrofitClient.getRetroFitService().dmt8MoneyTransfer8(maps);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    // On status "1" the listener runs first, closing the payment dialog, and then
                    // the invoice screen is opened.
                    if (baseReponse.getResponseStatus().equals("1")) {
                        listener.onSuccess();
                        try {
                            Bundle bundle = new Bundle();
                            // The invoice number is the fixed text "NA" and the operator label is
                            // "DMT7"; the date is the current time formatted as day-month-year
                            // with a 12-hour clock and AM/PM marker.
                            bundle.putString("invoiceNumber", "NA");
                            bundle.putString("senderName", mSenderName);
                            bundle.putString("senderNumber", mobileNumber);
                            bundle.putString("selectedBank", selectedModel.getBankName());
                            bundle.putString("beneficiaryName", selectedModel.getName());
                            bundle.putString("paymentMode", mode);
                            bundle.putString("number", selectedModel.getAccount());
                            bundle.putString("operator", "DMT7");
                            bundle.putString("date", DateFormatterUtils.formateDate(new Date(System.currentTimeMillis()), "dd-MM-yyyy hh:mm aa"));
                            bundle.putString("amount", amount);
                            bundle.putString("message", baseReponse.getRemarks());
                            // A message colour is added only when the response carries a non-empty
                            // status; otherwise the invoice gets no colour extra.
                            if (!TextUtils.isEmpty(baseReponse.getStatus())) {
                                bundle.putInt("messageColor", Utils.getStatusColor(baseReponse.getStatus()));
                            }
                            Intent intent = new Intent(getActivity(), MoneyTransferInvoiceActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A status other than "1" re-enables the pay button and shows the server's
                        // remarks, keeping the dialog open for another try.
                        listener.onError();
                        Utils.showPopUpMessage(getActivity(), null, baseReponse.getRemarks());
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Payment Failed.");
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                listener.onError();
                // On a network failure the popup shows the throwable's own message text.
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Second step of deletion: sends the typed OTP with the trans_id from the delete or resend
     * response.
     */
    private void verifyOtp(ApiListener listener, String otpText) {
        if (TextUtils.isEmpty(otpText) || getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("UserName", mPref.getUserName());
        maps.put("Password", mPref.getPassword());
        maps.put("MobileNo", mobileNumber);
        maps.put("trans_id", transId);
        maps.put("Otp", otpText);
        Call<BaseReponse> call = RetrofitClient.getRetroFitService().veriryTodeleteDmt8Beneficiary(maps);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        listener.onSuccess();
                        // Reloads the list after a successful check so the deleted beneficiary
                        // disappears; the reload shows the progress dialog again.
                        fetchBeneficiaryList();
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, baseReponse.getRemarks());
                        listener.onError();
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                listener.onError();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Asks for a new OTP for the current trans_id; it has no connectivity check of its own, since
     * the resend click handler checks before calling it.
     */
    private void reSendOTP(EventNotifier notifier) {
        if (getActivity() == null) {
            return;
        }
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("UserName", mPref.getUserName());
        maps.put("Password", mPref.getPassword());
        maps.put("MobileNo", mobileNumber);
        maps.put("trans_id", transId);
        Call<JsonObject> call = RetrofitClient.getRetroFitService().dmt8ResendOtp(maps);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    String ResponseStatus = jsonObject.get("ResponseStatus").getAsString();
                    // Only status "1" replaces transId with the id in "Data"; the "Remarks" popup
                    // below is shown for any status.
                    if (ResponseStatus.equalsIgnoreCase("1")) {
                        JsonObject dataObject = jsonObject.get("Data").getAsJsonObject();
                        transId = dataObject.get("trans_id").getAsString();
                    }
                    Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                }
                // Called on every path through both callbacks so the caller can re-enable its
                // resend button.
                notifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                notifier.done();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Sends the selected beneficiary's details for validation and shows the server's remarks
     * whatever the status; the list is not reloaded.
     */
    private void validateBeneficiary() {
        if (selectedModel == null || getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("UserName", mPref.getUserName());
        maps.put("Password", mPref.getPassword());
        maps.put("MobileNo", mobileNumber);
        maps.put("benename", selectedModel.getName());
        maps.put("beneaccountno", selectedModel.getAccount());
        maps.put("beneifsc", selectedModel.getIfsc());
        maps.put("bankname", selectedModel.getBank());
        maps.put("bankcode", selectedModel.getBankCode());
        maps.put("beneficiary_id", selectedModel.getId());
        Call<BaseReponse> call = RetrofitClient.getRetroFitService().dmt8validateBeneficiary8(maps);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    Utils.showPopUpMessage(getActivity(), null, baseReponse.getRemarks());
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    @Override
    public void onPaySelected(DMT7BeneficiaryModel model) {
        // Stored before the dialog opens because showPaymentDialog and payBeneficiary read the
        // beneficiary from this field.
        selectedModel = model;
        showPaymentDialog();
    }

    @Override
    public void onValidateSelected(DMT7BeneficiaryModel model) {
        // validateBeneficiary reads the row from this field, so it is set first.
        selectedModel = model;
        validateBeneficiary();
    }

    /**
     * Asks for confirmation first; deleteBeneficiary runs only when the user presses Delete, and
     * Cancel just closes the prompt.
     */
    @Override
    public void onDeleteSelected(DMT7BeneficiaryModel model) {
        if (getActivity() == null) {
            return;
        }
        selectedModel = model;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure want to delete this beneficiary? Once it is deleted it is no longer available.");
        builder.setPositiveButton("Delete", (dialog, which) -> {
            deleteBeneficiary();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }
}
