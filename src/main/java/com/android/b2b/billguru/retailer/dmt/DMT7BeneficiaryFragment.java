/*
 * Lists a sender's money-transfer beneficiaries and runs the pay, validate and delete actions for
 * each row. onCreateView reads the sender's mobile number from the fragment arguments and calls
 * fetchBeneficiaryList. That request sends the number with the stored credentials, records the
 * sender's name and fills the adapter. Row taps arrive through the adapter's listener methods, and
 * each one stores the tapped row in selectedModel before any request reads it. Deleting takes two
 * steps: deleteBeneficiary obtains a trans_id, then the OTP dialog hands that id to verifyOtp or
 * reSendOTP, and a confirmed delete reloads the list. Every request shares one ProgressDialog,
 * which is shown before the call and dismissed in each callback.
 */
package com.android.b2b.billguru.retailer.dmt;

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
 * Implements the adapter's selection listener, so the adapter built in onCreateView calls back
 * into onPaySelected, onValidateSelected and onDeleteSelected here.
 */
public class DMT7BeneficiaryFragment extends BaseFragment implements DMT7BeneficiaryAdapter.DMT7BeneficiaryItemSelectListener {
    private static final String TAG = "DMT7BeneficiaryFragment";
    private TextView emptyView;
    private DMT7BeneficiaryAdapter mAdapter;
    private RecyclerView recyclerView;
    private ProgressDialog progressDialog;
    /**
     * mobileNumber is the sender's number and goes out as MobileNo in every request below; both
     * values stay null if the arguments are missing.
     */
    private String senderId, mobileNumber;
    private AppPreference mPref;
    /**
     * Holds the row the user last tapped. It is null until the first tap, and every listener
     * method sets it before starting a dialog or request that reads it.
     */
    private DMT7BeneficiaryModel selectedModel;
    /**
     * Set only by a successful delete request, then sent by verifyOtp and reSendOTP; it is null
     * until a delete has been started.
     */
    private String transId;
    /**
     * Filled from the list response's user_name; payBeneficiary sends it as sendername and passes
     * it to the invoice screen.
     */
    private String mSenderName;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DMT7BeneficiaryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dmt4_beneficiary_layout, container, false);
        // Passes this fragment as the row-action listener.
        mAdapter = new DMT7BeneficiaryAdapter(this);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_msg);
        // One dialog instance is reused by every request, so only one progress message is ever on
        // screen.
        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        recyclerView.setAdapter(mAdapter);

        // getArguments() can return null; the resulting exception is caught and printed, and the
        // list is still fetched, with MobileNo left null.
        try {
            senderId = getArguments().getString("senderId");
            mobileNumber = getArguments().getString("mobileNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is fetched on every view creation, so returning to this screen reloads it.
        fetchBeneficiaryList();
        return rootView;
    }

    private void showProgressDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * true shows the empty message and hides the list; false does the reverse. It also dismisses
     * the progress dialog, so callers can use it as the end of a request.
     */
    private void showEmptyMessage(boolean b) {
        emptyView.setVisibility(b ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(b ? View.GONE : View.VISIBLE);
        progressDialog.dismiss();
    }

    /**
     * Loads the sender's data and beneficiaries. With no activity attached or no network it
     * returns before showing progress, so the list keeps whatever it held before.
     */
    private void fetchBeneficiaryList() {
        if (getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);

        RetrofitClient.getRetroFitService().validateSenderDMT7(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Status code and message are logged for every response before it is parsed.
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // ResponseStatus "1" marks success; any other value falls to the branch that
                    // shows the server's Remarks.
                    if (jsonObject.get("ResponseStatus").getAsString().equals("1")) {
                        JsonObject dataObject = jsonObject.get("Data").getAsJsonObject();
                        // The sender's name is kept here because the pay request and invoice need
                        // it later and nothing else sets it.
                        mSenderName = dataObject.get("user_name").getAsString();

                        // Each element of the beneficiary array becomes one model; list starts
                        // empty and grows only with rows that parse.
                        JsonArray array = dataObject.get("beneficiary").getAsJsonArray();
                        List<DMT7BeneficiaryModel> list = new ArrayList<>();
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject object = array.get(i).getAsJsonObject();
                            // If a key is missing, get returns null and getAsString throws. That
                            // row alone is skipped, so with five entries and one lacking
                            // is_active, four rows reach the adapter.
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
                        // An empty beneficiary array also takes this path, so the list view is
                        // shown with no rows instead of the empty message.
                        mAdapter.updateList(list);
                        showEmptyMessage(false);
                    } else {
                        showEmptyMessage(true);
                        Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                    }
                } else {
                    // A non-2xx HTTP response shows the empty state and a generic message.
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                // A network failure also clears the screen to the empty state.
                showEmptyMessage(true);
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });

    }

    /**
     * First step of deletion. It relies on onDeleteSelected having set selectedModel and returns
     * quietly if the row has no id. The list is not changed here; the server only answers with a
     * trans_id that the OTP step must send back.
     */
    private void deleteBeneficiary() {
        if (TextUtils.isEmpty(selectedModel.getId()) || getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        // type "delete" is sent together with the beneficiary_id of the chosen row.
        params.put("type", "delete");
        params.put("beneficiary_id", selectedModel.getId());

        RetrofitClient.getRetroFitService().deleteDmt7Beneficiary(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject.get("ResponseStatus").getAsString().equals("1")) {
                        JsonObject dataObject = jsonObject.get("Data").getAsJsonObject();
                        // transId must be stored before the dialog opens, because both buttons in
                        // it read this field.
                        transId = dataObject.get("trans_id").getAsString();
                        showOTPDialog();
                    } else {
                        // A refused delete shows Remarks and opens no OTP dialog.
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
     * Builds the OTP dialog for a pending delete. Because it cannot be cancelled, it closes only
     * through closeBtn or a successful verification.
     */
    private void showOTPDialog() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        AlertDialog alertDialog = builder.create();

        binding.confirmOtp.setOnClickListener(view -> {
            try {
                String otp = binding.otpEt.getText().toString().trim();
                // A blank OTP shows a message instead of sending a request.
                if (otp.length() > 0) {
                    // The confirm button stays disabled while the request runs, so a second tap
                    // cannot send the same OTP twice. Both listener callbacks enable it again.
                    binding.confirmOtp.setEnabled(false);
                    verifyOtp(new ApiListener() {
                        @Override
                        public void onSuccess() {
                            // Only a verified OTP closes the dialog; on error it stays open for
                            // another try.
                            alertDialog.dismiss();
                            binding.confirmOtp.setEnabled(true);
                        }

                        @Override
                        public void onError() {
                            binding.confirmOtp.setEnabled(true);
                        }
                    }, otp);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Resend checks the network itself because reSendOTP does not.
        binding.resendOtp.setOnClickListener(view -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            // Disabled until the notifier fires; reSendOTP calls done() on every outcome.
            binding.resendOtp.setEnabled(false);
            reSendOTP(() -> binding.resendOtp.setEnabled(true));
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field gets the error style as soon as its last character is removed;
                // typing anything restores the normal style.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Closing does not clear transId, so the server-side delete request stays pending and no
        // further action follows.
        binding.closeBtn.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Shows the selected beneficiary's name, account and IFSC and collects an amount and a
     * transfer mode. The payment is sent only after a second confirmation.
     */
    private void showPaymentDialog() {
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

        AlertDialog alertDialog = builder.create();
        binding.payBeneficiary.setOnClickListener(view -> {
            // The confirmation comes first; the amount is checked only after the user agrees,
            // inside onPositive.
            Utils.showPopUpMessageWithCallback(getActivity(), null, "Are you sure, you want to pay ?", new Utils.AlertDialogActionListener() {
                @Override
                public void onPositive() {
                    try {
                        String amount = binding.amountEt.getText().toString().trim();
                        // The amount is only checked for emptiness, not parsed, so any non-blank
                        // text goes to the server as payamount.
                        if (!TextUtils.isEmpty(amount)) {
                            // Any state other than the IMPS option checked sends NEFT.
                            String mode = binding.modeImps.isChecked() ? "IMPS" : "NEFT";
                            // Disabled while the transfer runs, so a repeated tap cannot start a
                            // second payment; onSuccess and onError enable it again.
                            binding.payBeneficiary.setEnabled(false);
                            payBeneficiary(new ApiListener() {
                                @Override
                                public void onSuccess() {
                                    // Only a successful payment closes the dialog; a failure
                                    // leaves it open with the amount kept.
                                    alertDialog.dismiss();
                                    binding.payBeneficiary.setEnabled(true);
                                }

                                @Override
                                public void onError() {
                                    binding.payBeneficiary.setEnabled(true);
                                }
                            }, amount, mode);
                        } else {
                            // An empty amount marks the field and focuses it, and the dialog stays
                            // open.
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
        binding.closeBtn.setOnClickListener(view -> alertDialog.dismiss());
        // Same empty-field styling as the OTP dialog, applied to the amount box.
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
            public void afterTextChanged(Editable editable) {

            }
        });

        alertDialog.show();
    }

    /**
     * Sends the transfer for selectedModel with the sender's number and name, the amount and the
     * mode. On ResponseStatus "1" it tells the listener first, which closes the payment dialog,
     * then opens the invoice screen. Every other outcome calls onError.
     */
    final void payBeneficiary(ApiListener listener, String amount, String mode) {
        if (getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        // These beneficiary fields repeat the ones validateBeneficiary sends, plus the sender's
        // name, the payment type and the amount.
        params.put("benename", selectedModel.getName());
        params.put("beneaccountno", selectedModel.getAccount());
        params.put("beneifsc", selectedModel.getIfsc());
        params.put("bankname", selectedModel.getBank());
        params.put("bankcode", selectedModel.getBankCode());
        params.put("beneficiary_id", selectedModel.getId());
        params.put("sendername", mSenderName);
        params.put("Paymenttype", mode);
        params.put("payamount", amount);

        RetrofitClient.getRetroFitService().dmt7MoneyTransfer(params).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    BaseReponse reponse = response.body();
                    if (reponse.getResponseStatus().equals("1")) {
                        listener.onSuccess();
                        try {
                            Bundle bundle = new Bundle();
                            // No invoice number is read from the response, so the fixed value "NA"
                            // is passed.
                            bundle.putString("invoiceNumber", "NA");
                            bundle.putString("senderName", mSenderName);
                            bundle.putString("senderNumber", mobileNumber);
                            bundle.putString("selectedBank", selectedModel.getBankName());
                            bundle.putString("beneficiaryName", selectedModel.getName());
                            bundle.putString("paymentMode", mode);
                            bundle.putString("number", selectedModel.getAccount());
                            bundle.putString("operator", "DMT7");
                            // The time recorded is when the response arrived on the device, shown
                            // as day-month-year with 12-hour time and an AM/PM marker.
                            bundle.putString("date", DateFormatterUtils.formateDate(new Date(System.currentTimeMillis()), "dd-MM-yyyy hh:mm aa"));
                            bundle.putString("amount", amount);
                            bundle.putString("message", reponse.getRemarks());
                            // messageColor is added only when the response has a status, so the
                            // invoice screen receives no color key otherwise.
                            if (!TextUtils.isEmpty(reponse.getStatus())) {
                                bundle.putInt("messageColor", Utils.getStatusColor(reponse.getStatus()));
                            }
                            Intent intent = new Intent(getActivity(), MoneyTransferInvoiceActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        listener.onError();
                        Utils.showPopUpMessage(getActivity(), null, reponse.getRemarks());
                    }
                } else {
                    // A non-2xx reply is reported as a failed payment, and the dialog stays open.
                    Utils.showPopUpMessage(getActivity(), null, "Payment Failed.");
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                listener.onError();
                // The throwable's own message is shown to the user as-is.
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Second step of deletion. It sends the stored transId with the entered OTP. On success it
     * closes the OTP dialog through the listener and reloads the list, so the deleted row
     * disappears.
     */
    private void verifyOtp(ApiListener apiListeners, String otp) {
        // Checks for an empty OTP again, since the method can be called without the dialog's own
        // check.
        if (TextUtils.isEmpty(otp)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("trans_id", transId);
        params.put("Otp", otp);

        RetrofitClient.getRetroFitService().veriryTodeleteDmt7Beneficiary(params).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    BaseReponse reponse = response.body();
                    if (reponse.getResponseStatus().equals("1")) {
                        apiListeners.onSuccess();
                        // Reloading opens the progress dialog again just after this callback
                        // dismissed it.
                        fetchBeneficiaryList();
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, reponse.getRemarks());
                        apiListeners.onError();
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                    apiListeners.onError();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                apiListeners.onError();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Asks the server to send the OTP for the pending transId again. There is no network check
     * here because the resend click handler does it.
     */
    private void reSendOTP(EventNotifier notifier) {
        if (getActivity() == null) {
            return;
        }
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("trans_id", transId);

        RetrofitClient.getRetroFitService().dmt7ResendOtp(params).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    BaseReponse reponse = response.body();
                    // Any 2xx reply shows the server's Remarks whatever its ResponseStatus, so the
                    // user sees the server's own wording.
                    Utils.showPopUpMessage(getActivity(), null, reponse.getRemarks());
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                }
                // done() runs on both success and failure paths so the resend button is always
                // enabled again.
                notifier.done();
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                notifier.done();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Sends the selected beneficiary's details for validation and only shows the server's Remarks.
     * The list is not reloaded, so any change in verified state appears only after the next fetch.
     */
    private void validateBeneficiary() {
        // Unlike deleteBeneficiary, a null selection is checked here before any field is read.
        if (selectedModel == null || getActivity() == null) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);

        params.put("benename", selectedModel.getName());
        params.put("beneaccountno", selectedModel.getAccount());
        params.put("beneifsc", selectedModel.getIfsc());
        params.put("bankname", selectedModel.getBank());
        params.put("bankcode", selectedModel.getBankCode());
        params.put("beneficiary_id", selectedModel.getId());

        RetrofitClient.getRetroFitService().dmt7validateBeneficiary(params).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    BaseReponse reponse = response.body();
                    // The Remarks are shown for any 2xx reply, whatever the ResponseStatus.
                    Utils.showPopUpMessage(getActivity(), null, reponse.getRemarks());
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

    /**
     * Stores the tapped row first, because the payment dialog and payBeneficiary both read
     * selectedModel.
     */
    @Override
    public void onPaySelected(DMT7BeneficiaryModel model) {
        selectedModel = model;
        showPaymentDialog();
    }

    /**
     * Validation starts straight away, with no confirmation.
     */
    @Override
    public void onValidateSelected(DMT7BeneficiaryModel model) {
        selectedModel = model;
        validateBeneficiary();
    }

    /**
     * Asks for confirmation before deleting. selectedModel is set before the dialog is shown so
     * deleteBeneficiary finds it; after Cancel it still points at this row.
     */
    @Override
    public void onDeleteSelected(DMT7BeneficiaryModel model) {
        if (getActivity() == null) {
            return;
        }
        selectedModel = model;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure want to delete this beneficiary? Once it is deleted it is no longer available.");
        // Delete starts the trans_id request; the OTP dialog follows only if the server accepts
        // it.
        builder.setPositiveButton("Delete", (dialogInterface, i) -> {
            deleteBeneficiary();
        });
        builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.show();
    }

}
