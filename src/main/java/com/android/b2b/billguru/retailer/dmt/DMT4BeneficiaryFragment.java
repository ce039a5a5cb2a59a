/*
 * Shows a sender's money-transfer beneficiaries and lets the user pay, validate or delete one of
 * them. On creation it reads the sender id and mobile number from the fragment arguments and
 * fetches the list. Row callbacks from the adapter store the chosen row in selectedModel, and the
 * payment dialog, the validation request and the delete flow all read the beneficiary from there.
 * Deleting takes two steps: a delete request answered with status "1" opens an OTP dialog, and a
 * confirmed OTP refetches the list. Every request sends the stored user name and password as
 * headers and shares one progress dialog, which each callback dismisses.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.Dmt4PaymentDialogLayoutBinding;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.models.DMT4Beneficiary;
import com.android.b2b.billguru.models.DMT4BeneficiaryModel;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.BeneficiaryAdapter;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.MoneyTransferInvoiceActivity;
import com.android.b2b.billguru.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMT4BeneficiaryFragment extends BaseFragment implements BeneficiaryAdapter.BeneficiaryItemSelectListener {
    private final static String TAG = "DMT4BeneficiaryFragment";

    /**
     * Holds the beneficiary rows; showEmptyMessage swaps it with emptyView.
     */
    private RecyclerView recyclerView;
    /**
     * Built with this fragment as its listener, so the row buttons call onPaySelected,
     * onValidateSelected and onDeleteSelected.
     */
    private BeneficiaryAdapter mAdapter;

    /**
     * One dialog shared by every request. showProgressDialog resets its message and shows it, and
     * each response or failure path dismisses it.
     */
    private ProgressDialog progressDialog;
    private AppPreference mPref;
    /**
     * Read once from the arguments and sent as the MobileNo and SenderId headers on every call.
     */
    private String mobileNumber, senderId;
    /**
     * The row most recently chosen in the adapter. Headers are built from it when a request
     * starts, and the payment callback reads it again to fill the invoice.
     */
    private DMT4BeneficiaryModel selectedModel;

    /**
     * Shown in place of the list when the fetch fails or returns a non-"2" status.
     */
    private TextView emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mFragmentView = inflater.inflate(R.layout.dmt4_beneficiary_layout, container, false);
        // The adapter starts empty and is filled by fetchBeneficiaryList through updateList.
        mAdapter = new BeneficiaryAdapter(this);
        recyclerView = mFragmentView.findViewById(R.id.recycler_view);
        emptyView = mFragmentView.findViewById(R.id.empty_msg);
        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        recyclerView.setAdapter(mAdapter);
        // If there are no arguments, getArguments() returns null. The exception is caught and both
        // fields stay null.
        try {
            senderId = getArguments().getString("senderId");
            mobileNumber = getArguments().getString("mobileNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is refetched every time the view is created, not only the first time.
        fetchBeneficiaryList();
        return mFragmentView;
    }

    private void showProgressDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Also dismisses the progress dialog, so callers that show the empty state need no separate
     * dismiss.
     */
    private void showEmptyMessage(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        progressDialog.dismiss();
    }

    private void fetchBeneficiaryList() {
        // Returns without any message when detached or offline, so the progress dialog is never
        // shown in those cases.
        if (getActivity() == null) return;
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProgressDialog();
        Map<String, String> headers = new HashMap<>();
        headers.put("UserName", mPref.getUserName());
        headers.put("Password", mPref.getPassword());
        // Listing needs only the mobile number; SenderId is not sent here.
        headers.put("MobileNo", mobileNumber);
        RetrofitClient.getRetroFitService().fetchBeneficiaryList(headers).enqueue(new Callback<DMT4Beneficiary>() {
            @Override
            public void onResponse(Call<DMT4Beneficiary> call, retrofit2.Response<DMT4Beneficiary> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (!response.isSuccessful()) {
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                    return;
                }
                DMT4Beneficiary model = response.body();
                String status = model.getResponseStatus();
                DMT4Beneficiary.Data data = model.getData();
                // This endpoint reports success with "2", while the delete, OTP and payment calls
                // use "1".
                if (status.equals("2")) {
                    // With a "2" status but no data or beneficiary data, the screen is left
                    // unchanged and no message is shown.
                    if (data != null && data.getBeneficiaryData() != null) {
                        // Replaces the adapter contents with the server list, then reveals the
                        // list.
                        mAdapter.updateList(data.getBeneficiaryData().getBeneficiaryList());
                        showEmptyMessage(false);
                    }
                } else {
                    // Any status other than "2" hides the list and shows the server's remarks.
                    showEmptyMessage(true);
                    Utils.showPopUpMessage(getActivity(), null, model.getRemarks());
                }
            }

            @Override
            public void onFailure(Call<DMT4Beneficiary> call, Throwable t) {
                progressDialog.dismiss();
                showEmptyMessage(true);
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Reached only from the positive button of the confirmation built in onDeleteSelected, which
     * sets selectedModel first. An empty beneficiary id stops the request before anything is
     * shown.
     */
    private void deleteBeneficiary() {
        if (TextUtils.isEmpty(selectedModel.getId())) return;
        if (getActivity() == null) return;
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProgressDialog();
        Map<String, String> headers = new HashMap<>();
        headers.put("UserName", mPref.getUserName());
        headers.put("Password", mPref.getPassword());
        headers.put("MobileNo", mobileNumber);
        headers.put("SenderId", senderId);
        headers.put("BeneId", selectedModel.getId());
        RetrofitClient.getRetroFitService().deleteBeneficiary(headers).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, retrofit2.Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (!response.isSuccessful()) {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                    return;
                }
                BaseReponse model = response.body();
                // Status "1" means the server accepted the request and sent an OTP, so the
                // verification dialog opens. Any other status shows the remarks and the row stays.
                if (model.getResponseStatus().equals("1")) {
                    showOTPDialog();
                } else {
                    Utils.showPopUpMessage(getActivity(), null, model.getRemarks());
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
     * Builds the OTP dialog for deleting selectedModel. It is not cancelable, so only the close
     * button or a successful verification dismisses it.
     */
    private void showOTPDialog() {
        if (getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        binding.confirmOtp.setOnClickListener(v -> {
            try {
                String otpNumber = binding.otpEt.getText().toString().trim();
                // An empty OTP shows a message and sends nothing; verifyOtp repeats the emptiness
                // check on its own.
                if (otpNumber.length() > 0) {

                    // Disabled until verifyOtp reports back, so a second tap cannot send a
                    // duplicate request. Both listener paths re-enable it.
                    binding.confirmOtp.setEnabled(false);
                    verifyOtp(new ApiListener() {
                        @Override
                        public void onSuccess() {
                            // Only a "1" response closes the dialog; errors keep it open for
                            // another attempt.
                            dialog.dismiss();
                            binding.confirmOtp.setEnabled(true);
                        }

                        @Override
                        public void onError() {
                            binding.confirmOtp.setEnabled(true);
                        }
                    }, otpNumber);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.resendOtp.setOnClickListener(v -> {
            // Stays disabled until reSendOTP calls done, which happens on every outcome of that
            // request.
            binding.resendOtp.setEnabled(false);
            reSendOTP(() -> binding.resendOtp.setEnabled(true));
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field gets the error style on its container; any text restores the
                // normal style.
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

        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Builds the payment dialog for selectedModel, showing name, account and IFSC read-only, with
     * an amount field and an IMPS/NEFT choice.
     */
    private void showPaymentDialog() {
        if (getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Dmt4PaymentDialogLayoutBinding binding = Dmt4PaymentDialogLayoutBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());

        binding.name.setText(selectedModel.getName());
        binding.accountNo.setText(selectedModel.getAccount());
        binding.bankIfsc.setText(selectedModel.getIfsc());
        AlertDialog dialog = builder.create();
        binding.payBeneficiary.setOnClickListener(v -> {
            try {
                String amount = binding.amountEt.getText().toString().trim();
                // Only emptiness is checked; the trimmed text is sent as the amount exactly as
                // typed.
                if (!TextUtils.isEmpty(amount)) {
                    // Anything other than a checked IMPS option is sent as NEFT.
                    String mode = binding.modeImps.isChecked() ? "IMPS" : "NEFT";
                    // Blocks repeat taps while the transfer is in flight; the listener re-enables
                    // it on both success and error.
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
                    }, amount, mode);
                } else {
                    // An empty amount marks the field and moves focus back to it, and no request
                    // is made.
                    binding.amountEt.setError("Enter valid amount.");
                    binding.amountEt.requestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same empty/non-empty styling as the OTP field, applied to the amount container.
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
     * Sends the transfer with the beneficiary's name, account, id, IFSC and bank from
     * selectedModel, plus the chosen mode and amount. The listener is how the payment dialog
     * learns to close or re-enable its button.
     */
    private void payBeneficiary(ApiListener listener, String amount, String mode) {
        if (getActivity() == null) return;
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProgressDialog();
        Map<String, String> headers = new HashMap<>();
        headers.put("UserName", mPref.getUserName());
        headers.put("Password", mPref.getPassword());
        headers.put("MobileNo", mobileNumber);
        headers.put("SenderId", senderId);
        headers.put("BeneName", selectedModel.getName());
        headers.put("BeneAccountno", selectedModel.getAccount());
        headers.put("Beneid", selectedModel.getId());
        headers.put("IFSC", selectedModel.getIfsc());
        headers.put("BeneBankname", selectedModel.getBank());
        headers.put("Paymenttype", mode);
        headers.put("Amount", amount);

        RetrofitClient.getRetroFitService().moneyTransfer(headers).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, retrofit2.Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                // A non-2xx HTTP response is reported as a failed payment, and the dialog stays
                // open.
                if (!response.isSuccessful()) {
                    Utils.showPopUpMessage(getActivity(), null, "Payment Failed.");
                    listener.onError();
                    return;
                }
                BaseReponse model = response.body();
                // Status "1" is success. The dialog is closed first, and then the invoice screen
                // opens with the transfer details.
                if (model.getResponseStatus().equals("1")) {
                    listener.onSuccess();
                    try {
                        Bundle bundle = new Bundle();
                        // No invoice number comes back from this call, so the invoice shows "NA".
                        bundle.putString("invoiceNumber", "NA");
                        // The invoice's sender name field carries the sender id, not a name.
                        bundle.putString("senderName", senderId);
                        bundle.putString("senderNumber", mobileNumber);
                        bundle.putString("selectedBank", selectedModel.getBank());
                        bundle.putString("beneficiaryName", selectedModel.getName());
                        bundle.putString("paymentMode", mode);
                        bundle.putString("number", selectedModel.getAccount());
                        bundle.putString("operator", "DMT4");
                        // Uses the device clock at the time the response arrives, formatted as
                        // day-month-year with 12-hour time and an AM/PM marker.
                        bundle.putString("date", DateFormatterUtils.formateDate(new Date(System.currentTimeMillis()), "dd-MM-yyyy hh:mm aa"));
                        bundle.putString("amount", amount);
                        bundle.putString("message", model.getRemarks());
                        // The colour extra is added only when the response has a status text.
                        // Otherwise the invoice receives no messageColor at all.
                        if (!TextUtils.isEmpty(model.getStatus())) {
                            bundle.putInt("messageColor", Utils.getStatusColor(model.getStatus()));
                        }
                        Intent intent = new Intent(getActivity(), MoneyTransferInvoiceActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Any status other than "1" keeps the dialog open and shows the server's remarks.
                listener.onError();
                Utils.showPopUpMessage(getActivity(), null, model.getRemarks());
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
     * Confirms the deletion of selectedModel with the OTP. Success closes the OTP dialog through
     * the listener and refetches the list, so the deleted row disappears.
     */
    private void verifyOtp(ApiListener listener, String otp) {
        // The early returns do not call the listener.
        if (TextUtils.isEmpty(otp)) return;
        if (getActivity() == null) return;

        if (!Utils.isNetworkConnected(getActivity())) return;

        showProgressDialog();

        Map<String, String> headers = new HashMap<>();
        headers.put("UserName", mPref.getUserName());
        headers.put("Password", mPref.getPassword());
        headers.put("MobileNo", mobileNumber);
        headers.put("SenderId", senderId);
        headers.put("BeneId", selectedModel.getId());
        headers.put("OTP", otp);

        RetrofitClient.getRetroFitService().confirmOtpTodeleteBeneficiary(headers).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseReponse> call, @NonNull Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (!response.isSuccessful()) {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                    listener.onError();
                    return;
                }
                BaseReponse model = response.body();
                // Only "1" counts as a completed deletion; anything else shows the remarks and
                // leaves the OTP dialog open.
                if (model.getResponseStatus().equals("1")) {
                    //success
                    listener.onSuccess();
                    // Starts a fresh list fetch, which shows the progress dialog again and
                    // replaces the adapter contents.
                    fetchBeneficiaryList();
                } else {
                    Utils.showPopUpMessage(getActivity(), null, model.getRemarks());
                    listener.onError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseReponse> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                listener.onError();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    // Resending the OTP repeats the delete request, which issues a new OTP.
    private void reSendOTP(EventNotifier notifier) {
        // Sends the same headers as deleteBeneficiary, but a successful response only shows the
        // remarks instead of opening another OTP dialog.
        if (getActivity() == null) return;

        showProgressDialog();
        Map<String, String> headers = new HashMap<>();
        headers.put("UserName", mPref.getUserName());
        headers.put("Password", mPref.getPassword());
        headers.put("MobileNo", mobileNumber);
        headers.put("BeneId", selectedModel.getId());
        headers.put("SenderId", senderId);
        RetrofitClient.getRetroFitService().deleteBeneficiary(headers).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, retrofit2.Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (!response.isSuccessful()) {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                } else {
                    BaseReponse model = response.body();
                    // The remarks are shown whatever the status value, because this call only
                    // needs to tell the user the outcome.
                    Utils.showPopUpMessage(getActivity(), null, model.getRemarks());
                }
                // Called after every response, successful or not, so the resend button is always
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
     * Asks the server to validate selectedModel using the same beneficiary headers as a payment,
     * without amount or mode. The outcome is only shown as a popup, and the list is not changed.
     */
    private void validateBeneficiary() {
        if (selectedModel == null) return;
        if (getActivity() == null) return;
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProgressDialog();
        Map<String, String> headers = new HashMap<>();
        headers.put("UserName", mPref.getUserName());
        headers.put("Password", mPref.getPassword());
        headers.put("MobileNo", mobileNumber);
        headers.put("SenderId", senderId);
        headers.put("BeneName", selectedModel.getName());
        headers.put("BeneAccountno", selectedModel.getAccount());
        headers.put("Beneid", selectedModel.getId());
        headers.put("IFSC", selectedModel.getIfsc());
        headers.put("BeneBankname", selectedModel.getBank());

        RetrofitClient.getRetroFitService().validateBeneficiary(headers).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, retrofit2.Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                progressDialog.dismiss();
                if (!response.isSuccessful()) {
                    Utils.showPopUpMessage(getActivity(), null, "Failed not delete at this time.");
                } else {
                    BaseReponse model = response.body();
                    // The server's remarks are shown for every status, success or not.
                    Utils.showPopUpMessage(getActivity(), null, model.getRemarks());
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
    public void onPaySelected(DMT4BeneficiaryModel model) {
        // Must be stored before the dialog is built, because showPaymentDialog and payBeneficiary
        // both read the beneficiary from this field.
        selectedModel = model;
        showPaymentDialog();
    }

    @Override
    public void onValidateSelected(DMT4BeneficiaryModel model) {
        // validateBeneficiary reads the beneficiary from this field and returns early if it is
        // null.
        this.selectedModel = model;
        validateBeneficiary();
    }

    @Override
    public void onDeleteSelected(DMT4BeneficiaryModel model) {
        if (getActivity() == null) return;
        // Stored before the dialog appears, so deleteBeneficiary, the OTP verification and any
        // resend all act on this row.
        selectedModel = model;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure want to delete this beneficiary? Once it is deleted it is no longer available.");
        builder.setPositiveButton("Delete", (dialog, which) -> deleteBeneficiary());
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }
}
