/*
 * Reuses its parent's list, search and date handling, but always asks for successful transactions
 * and switches the adapter to checkbox mode. Ticked rows that can still be transferred are
 * gathered into a dialog that collects the account number, IFSC, recipient name and payment mode.
 * The dialog's single button works in two stages: the first press requests an OTP and stores
 * otpTransactionId, and the next press sends the transfer with that id and the typed OTP. A
 * 60-second CountDownTimer controls when the resend link appears and is cancelled when the dialog
 * closes. A successful transfer closes the dialog, clears "Select all" and reloads the list.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.b2b.billguru.databinding.AepsOtpConfirmationBoxBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.services.aeps.model.BalanceTransferRequest;
import com.android.b2b.billguru.retailer.services.aeps.model.BalanceTrasferItem;
import com.android.b2b.billguru.retailer.services.aeps.model.ObjListItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MOS AEPS tab "Balance Transfer": successful AEPS transactions not yet transferred can be
 * ticked and their amount sent to a bank account, confirmed with an OTP.
 */
public class BalanceTransferFragment extends AepsTransactionHistoryFragment {

    /**
     * The payment-mode spinner shows these in order, and transferRequest maps its selected
     * position back to the label.
     */
    static final String[] PAYMENT_MODES = {"IMPS", "NEFT"};

    /**
     * These four fields hold the state of the one open dialog, and showTransferDialog replaces
     * them on each opening. A null otpTransactionId means no OTP has been issued yet, which
     * decides what the button does.
     */
    private Dialog dialog;
    private AepsOtpConfirmationBoxBinding otpBinding;
    private String otpTransactionId;
    private CountDownTimer timer;

    @Override
    int callFrom() {
        return 2;
    }

    @Override
    void initView() {
        binding.tvBalanceTransfer.setVisibility(View.VISIBLE);
        binding.tvBalanceTransfer.setText("Balance Transfer");
        binding.totalEntires.setVisibility(View.VISIBLE);
        binding.totalEntires.setText("Select all");
        // The status filter is hidden because request() always forces Success.
        binding.spSelectStatus.setVisibility(View.GONE);
        binding.tvSelectStatus.setVisibility(View.GONE);
        binding.totalEntires.setOnClickListener(v -> {
            // Ticks or unticks only the transferable rows among those visible after searching;
            // other rows keep their flags. notifyDataSetChanged redraws the checkboxes, since the
            // flags were changed on the model objects directly.
            boolean checked = binding.totalEntires.isChecked();
            for (BalanceTrasferItem item : shown) {
                if (transferable(item)) {
                    item.setCheked(checked);
                }
            }
            adapter.notifyDataSetChanged();
        });
        binding.tvBalanceTransfer.setOnClickListener(v -> {
            List<BalanceTrasferItem> selected = new ArrayList<>();
            // Scans the full list rather than shown, so a row ticked before a search narrowed the
            // list is still sent.
            for (BalanceTrasferItem item : transactions) {
                // A null flag counts as unticked, and transferable is checked again so that no
                // ineligible row is sent.
                if (item.getCheked() != null && item.getCheked() && transferable(item)) {
                    selected.add(item);
                }
            }
            if (selected.isEmpty()) {
                Toast.makeText(getContext(), "Please select transaction", Toast.LENGTH_SHORT).show();
            } else {
                showTransferDialog(selected);
            }
        });
    }

    /**
     * Only successful transactions whose amount is not yet transferred can be selected, as the
     * adapter shows their checkbox.
     */
    static boolean transferable(BalanceTrasferItem item) {
        // Both checks compare strings without regard to case. A null status or flag gives false,
        // because equalsIgnoreCase(null) is false.
        return "Success".equalsIgnoreCase(item.getStatus()) && "False".equalsIgnoreCase(item.getIsBalanceTransferDone());
    }

    @Override
    HashMap<String, String> request() {
        HashMap<String, String> map = super.request();
        // Overrides the parent's spinner-based Status, so this tab lists only successful
        // transactions.
        map.put("Status", "Success");
        return map;
    }

    private void showTransferDialog(List<BalanceTrasferItem> selected) {
        List<ObjListItem> objList = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (BalanceTrasferItem item : selected) {
            ObjListItem obj = new ObjListItem();
            obj.setTransactionID(item.getClientTransactionID());
            obj.setAmount(item.getAmount());
            objList.add(obj);
            // The total is summed as a BigDecimal and shown with toPlainString, so it never
            // appears in exponent form.
            total = total.add(new BigDecimal(item.getAmount()));
        }
        // Cleared so that each new dialog starts at the OTP-generation stage.
        otpTransactionId = null;
        dialog = new Dialog(getContext());
        otpBinding = AepsOtpConfirmationBoxBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(otpBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpBinding.totalAmountValue.setText(total.toPlainString());
        otpBinding.paymentModeSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, PAYMENT_MODES));
        // The OTP field, OTP id, resend link and counter stay hidden until generateOtp succeeds.
        otpBinding.operatorTv.setVisibility(View.GONE);
        otpBinding.otptransactionidTv.setVisibility(View.GONE);
        otpBinding.tvResendOtp.setVisibility(View.GONE);
        otpBinding.counter.setVisibility(View.GONE);
        otpBinding.payBill.setText("Generate OTP");
        otpBinding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        otpBinding.payBill.setOnClickListener(v -> {
            // The account fields are read and checked again on every press, so edits made after
            // the OTP was issued also go into the transfer request.
            BalanceTransferRequest request = transferRequest(objList);
            if (request == null) {
                return;
            }
            if (otpTransactionId == null) {
                generateOtp(request);
            } else if (otpBinding.operatorTv.getText().toString().trim().isEmpty()) {
                otpBinding.operatorTv.setError("Enter OTP");
            } else {
                request.setoTPTransactionId(otpTransactionId);
                request.setoTP(otpBinding.operatorTv.getText().toString().trim());
                transfer(request);
            }
        });
        otpBinding.tvResendOtp.setOnClickListener(v -> resendOtp());
        // Dismissing the dialog by any route stops the countdown, so a closed dialog's timer stops
        // updating the views.
        dialog.setOnDismissListener(d -> {
            if (timer != null) {
                timer.cancel();
            }
        });
        dialog.show();
    }

    /**
     * The request for the entered account, or null (with the field marked) when one is empty.
     */
    private BalanceTransferRequest transferRequest(List<ObjListItem> objList) {
        String account = otpBinding.accountNumberTv.getText().toString().trim();
        String ifsc = otpBinding.ifscTv.getText().toString().trim();
        String name = otpBinding.recipientNameTv.getText().toString().trim();
        boolean valid = true;
        // All three fields are checked before returning, so every empty one is marked at the same
        // time.
        if (account.isEmpty()) {
            otpBinding.accountNumberTv.setError("Enter account number");
            valid = false;
        }
        if (ifsc.isEmpty()) {
            otpBinding.ifscTv.setError("Enter IFSC code");
            valid = false;
        }
        if (name.isEmpty()) {
            otpBinding.recipientNameTv.setError("Enter recipient name");
            valid = false;
        }
        if (!valid) {
            return null;
        }
        BalanceTransferRequest request = new BalanceTransferRequest();
        request.setUserName(AppPreference.getInstance(getContext()).getUserName());
        request.setPassword(AppPreference.getInstance(getContext()).getPassword());
        request.setRechargeType("API");
        request.setAccountNumber(account);
        request.setiFSCCode(ifsc);
        request.setRecipientName(name);
        // The spinner position indexes PAYMENT_MODES directly; for example, position 1 sends
        // "NEFT".
        request.setPaymentMode(PAYMENT_MODES[otpBinding.paymentModeSpinner.getSelectedItemPosition()]);
        request.setObjList(objList);
        return request;
    }

    private void generateOtp(BalanceTransferRequest request) {
        showProgressDialog("Processing");
        RetrofitClient.getRetroFitService().getGenerateOtp(request).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                try {
                    JsonObject body = response.body();
                    if (response.isSuccessful() && body.get("Status").getAsString().equalsIgnoreCase("Success")) {
                        // Reads Data.OTPTransactionId. A missing key or body throws and ends in
                        // the generic error popup, leaving the dialog in its first stage.
                        otpTransactionId = body.get("Data").getAsJsonObject().get("OTPTransactionId").getAsString();
                        otpBinding.otptransactionidTv.setText(otpTransactionId);
                        // The issued id is shown read-only beside the new OTP input.
                        otpBinding.otptransactionidTv.setEnabled(false);
                        otpBinding.otptransactionidTv.setVisibility(View.VISIBLE);
                        otpBinding.operatorTv.setHint("Enter OTP");
                        otpBinding.operatorTv.setVisibility(View.VISIBLE);
                        otpBinding.payBill.setText("Transfer");
                        // Starts the resend countdown, so the resend link is hidden for the first
                        // 60 seconds.
                        startCounter();
                        Toast.makeText(getContext(), body.get("Message").getAsString(), Toast.LENGTH_SHORT).show();
                    } else {
                        Utils.showPopUpMessage(getContext(), "Failure", body.get("Message").getAsString());
                    }
                } catch (Exception e) {
                    Utils.showPopUpMessage(getContext(), "Error", "Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });
    }

    private void startCounter() {
        otpBinding.tvResendOtp.setVisibility(View.GONE);
        otpBinding.counter.setVisibility(View.VISIBLE);
        // Cancels any running countdown first, so a resend never leaves two timers writing to the
        // counter.
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60 seconds with a tick each second. The label uses integer division; for example,
        // 59,400 ms left shows "59 s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                otpBinding.counter.setText("Resend OTP in " + millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                // When time runs out, the counter is swapped for the resend link.
                otpBinding.counter.setVisibility(View.GONE);
                otpBinding.tvResendOtp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void resendOtp() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        map.put("Password", AppPreference.getInstance(getContext()).getPassword());
        map.put("RechargeType", "API");
        // Set by this point: the resend link appears only after a countdown, and a countdown
        // starts only once generateOtp has stored the id.
        map.put("OTPTransactionId", otpTransactionId);
        showProgressDialog("Processing");
        RetrofitClient.getRetroFitService().getResendOTP(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                try {
                    JsonObject body = response.body();
                    if (response.isSuccessful() && body.get("Status").getAsString().equalsIgnoreCase("Success")) {
                        // Restarts the countdown only on success, while the server message is
                        // toasted either way.
                        startCounter();
                    }
                    Toast.makeText(getContext(), body.get("Message").getAsString(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Utils.showPopUpMessage(getContext(), "Error", "Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });
    }

    private void transfer(BalanceTransferRequest request) {
        showProgressDialog("Processing");
        RetrofitClient.getRetroFitService().balanceTrasfer(request).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                try {
                    JsonObject body = response.body();
                    String status = body.get("Status").getAsString();
                    if (response.isSuccessful() && status.equalsIgnoreCase("Success")) {
                        // Dismissing the dialog also triggers the listener that cancels the timer.
                        dialog.dismiss();
                        // "Select all" is cleared because the reload brings rows with no ticks.
                        binding.totalEntires.setChecked(false);
                        fetchTransactions();
                    }
                    // The status is the popup title for both success and failure, and the dialog
                    // stays open on failure so the user can try again.
                    Utils.showPopUpMessage(getContext(), status, body.get("Message").getAsString());
                } catch (Exception e) {
                    Utils.showPopUpMessage(getContext(), "Error", "Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });
    }
}
