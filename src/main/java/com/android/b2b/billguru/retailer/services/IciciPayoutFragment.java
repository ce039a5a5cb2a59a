/*
 * Collects a bank payout request from a form, checks that every field is filled and a transfer
 * type is chosen, and posts the values to a charge-lookup endpoint. The returned rows of amount,
 * commission and cost are shown as a table with totals inside a modal dialog. Confirming in that
 * dialog sends the same parameter map to a transfer endpoint. On a non-failure status, the
 * response data goes to an invoice activity and the fragment backs out. The spinner listener
 * writes the chosen transfer code and label into fields, which the request and the dialog read
 * later.
 */
package com.android.b2b.billguru.retailer.services;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.IciciPayoutBinding;
import com.android.b2b.billguru.databinding.RemitanceDetailsDilogBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.models.OperatorCircleResponse;
import com.android.b2b.billguru.retailer.walletdmt.WalletDMTInvoice;
import com.android.b2b.billguru.retailer.walletdmt.model.DataItem;
import com.android.b2b.billguru.retailer.walletdmt.model.SurchargeRespone;
import com.android.b2b.billguru.retailer.walletdmt.model.TransferAmountResponse;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * progressDialog and dismissProgressDialog are not declared here, so they come from BaseFragment;
 * each network call below shows the progress dialog first and dismisses it in its callbacks.
 */
public class IciciPayoutFragment extends BaseFragment {

    private static final String TAG = "DTHFragment";
    private Call<OperatorCircleResponse> mCircleCall;
    private List<OperatorEntity> operators;
    private OperatorEntity selectedOperator;
    private IciciPayoutBinding binding;
    /**
     * The two arrays are parallel: the spinner position indexes both, so position 1 shows "IMPS"
     * and sends "IFS". They must stay the same length and order, with index 0 as the placeholder.
     */
    private String[] transferType = {"Select", "IMPS", "RTGS", "NEFT", "TPA"};
    private String[] transferTypeValue = {"Select", "IFS", "RTG", "RGS", "OWN"};
    /**
     * An empty TXNTYPE means no transfer type is chosen yet; TXNTYPEString holds the label shown
     * in the confirmation dialog.
     */
    private String TXNTYPE = "";
    private String TXNTYPEString = "";

    public IciciPayoutFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IciciPayoutBinding.inflate(inflater);
        // The adapter lists the labels only, so the spinner position is the single link back to
        // the code array.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, transferType);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.transactionSpinner.setAdapter(adapter);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check in validate passes; its first failing field
                // gets the error and the focus.
                if (validate()) {
                    getRemitanceDetails();
                }
            }
        });
        binding.transactionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select" placeholder, so the code is cleared and validate will
                // reject the form.
                if (position == 0) {
                    TXNTYPE = "";
                    TXNTYPEString = "";
                } else {

                    TXNTYPE = transferTypeValue[position];
                }

                // This runs for every position, including 0, so TXNTYPEString becomes "Select"
                // right after the branch above cleared it. TXNTYPE stays empty for position 0, and
                // validate() rejects the form while it is empty.
                TXNTYPEString = transferType[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The watchers only restyle field containers while typing; validate applies its own
        // separate emptiness checks on submit.
        registerTextWatcher();
        return binding.getRoot();
    }


    /**
     * Shared by both requests, so the same dialog instance is reused and only its message is reset
     * here.
     */
    private void showProgressDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }


    /**
     * Returns silently, with no message and no progress dialog, when the fragment has no context
     * or the device reports no network.
     */
    private void getRemitanceDetails() {
        if (getContext() == null)
            return;
        if (!Utils.isNetworkConnected(getContext()))
            return;
        showProgressDialog();

        // The map is built once from the current field text and passed on to the dialog and then
        // to the transfer call. The values paid are therefore those at submit time, even if the
        // fields change afterwards.
        HashMap<String, String> param = new HashMap<>();
        param.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        param.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        param.put("Amount", binding.amount.getText().toString());
        param.put("TXNTYPE", TXNTYPE);
        param.put("CREDITACC", binding.accountnumber.getText().toString());
        param.put("IFSC", binding.ifsc.getText().toString());
        param.put("PAYEENAME", binding.beneficiaryName.getText().toString());
        param.put("REMARKS", binding.note.getText().toString());
        param.put("RechargeType", "API");
        param.put("ReferenceNumber", binding.refereceNumber.getText().toString());
        // The response is taken as a raw JsonObject and parsed by hand below, so key names must
        // match the server exactly.
        Call<JsonObject> call = RetrofitClient.getRetroFitService().CommissionValue(param);
        Log.d("Request----", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Dismissing first means every branch below ends with the progress dialog hidden;
                // the later dismiss calls repeat it harmlessly.
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {
                        JsonObject body = response.body();
                        // Status is compared case-insensitively: "Success" leads to the table,
                        // "Failure" shows the server's Message, and any other value shows a
                        // generic popup.
                        if (body.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            // If Data is missing, is not an array, or is empty, the success branch
                            // ends with no dialog and no popup.
                            if (body.has("Data") && body.get("Data").isJsonArray()) {
                                JsonArray data = body.get("Data").getAsJsonArray();

                                List<SurchargeRespone> surchargeList = new ArrayList<>();
                                if (data != null && data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        SurchargeRespone surcharge = new SurchargeRespone();
                                        // Each element must be an object with Id, Amount, CommAmt,
                                        // CommValue and Cost. Gson returns null for a missing key,
                                        // so the getAs call throws, and the catch below shows the
                                        // exception message.
                                        JsonObject jsonObject = data.get(i).getAsJsonObject();
                                        surcharge.setSerialNo(jsonObject.get("Id").getAsInt());
                                        surcharge.setTransferAmount(jsonObject.get("Amount").getAsDouble());
                                        surcharge.setCommAmt(jsonObject.get("CommAmt").getAsDouble());
                                        surcharge.setCommValue(jsonObject.get("CommValue").getAsString());
                                        surcharge.setCost(jsonObject.get("Cost").getAsDouble());
                                        surchargeList.add(surcharge);
                                    }

                                    if (surchargeList.size() > 0) {
                                        displayRemitanceDetails(param, surchargeList);
                                    }
                                }
                            }
                        } else if (body.get("Status").getAsString().equalsIgnoreCase("Failure")) {
                            Utils.showPopUpMessage(getContext(), "Failure", body.get("Message").getAsString());
                        } else {
                            Utils.showPopUpMessage(getContext(), null, "Some thing wents wrong");
                        }
                    } else {
                        progressDialog.dismiss();
                        Utils.showPopUpMessage(getContext(), null, "Some thing wents wrong");
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Utils.showPopUpMessage(getContext(), null, e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Transport-level failure such as no connection or timeout; the throwable's
                // message is shown as is.
                progressDialog.dismiss();
                Utils.showPopUpMessage(getContext(), null, t.getMessage());
            }
        });
    }


    /**
     * The dialog is not cancelable, so it closes only through the close button or a successful
     * payment. The payee, account and IFSC shown come from the request map, not from the response.
     */
    private void displayRemitanceDetails(HashMap<String, String> map, List<SurchargeRespone> surChargeRespones) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        RemitanceDetailsDilogBinding dilogBinding = RemitanceDetailsDilogBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(dilogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dilogBinding.name.setText(map.get("PAYEENAME"));
        dilogBinding.accountNo.setText(map.get("CREDITACC"));
        dilogBinding.bankIfsc.setText(map.get("IFSC"));
        dilogBinding.type.setText(TXNTYPEString);
        // One inner vertical layout holds the rows; each surcharge row is followed by a divider
        // view, so the table alternates row, divider, row, divider.
        LinearLayout table = new LinearLayout(getContext());
        LinearLayout.LayoutParams tableLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        table.setOrientation(LinearLayout.VERTICAL);

        table.setLayoutParams(tableLayoutParams);
        dilogBinding.table.addView(table);
        // With the row's weightSum of 5, the widths split as serial 0.5, amount 1, commission 1,
        // cost 1 and commission value 1.5, which adds up to exactly 5.
        LinearLayout.LayoutParams cellParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        LinearLayout.LayoutParams cellParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);

        LinearLayout.LayoutParams cellParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f);

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The divider is a full-width view 2 pixels tall, coloured orange below.
        LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        // Totals are summed across all rows. For example, amounts 1000 and 500 give totalAmount
        // 1500.0, displayed as "1500.0" because a double is concatenated to an empty string.
        double totalAmount = 0, totalComm = 0, totalCost = 0;
        for (SurchargeRespone response : surChargeRespones) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(5, 5, 5, 0);
            row.setWeightSum(5f);
            row.setLayoutParams(rowParams);
            table.addView(row);
            // Columns: serial no, amount, comm amount, cost, comm value
            TextView slNoTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            slNoTextView.setLayoutParams(cellParams2);
            slNoTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // The int serial number is turned into text by concatenation, because setText with a
            // bare int would be treated as a resource id.
            slNoTextView.setText("" + response.getSerialNo());
            row.addView(slNoTextView);

            TextView amountTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            amountTextView.setTextColor(getResources().getColor(R.color.text_color_primary));
            amountTextView.setLayoutParams(cellParams1);
            amountTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            amountTextView.setText(String.format("" + response.getTransferAmount()));
            row.addView(amountTextView);

            TextView commAmt = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            commAmt.setTextColor(getResources().getColor(R.color.text_color_primary));
            commAmt.setLayoutParams(cellParams1);
            commAmt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            commAmt.setText(String.format("" + response.getCommAmt()));
            row.addView(commAmt);

            TextView costTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            costTextView.setTextColor(getResources().getColor(R.color.text_color_primary));
            costTextView.setLayoutParams(cellParams1);
            costTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            costTextView.setText(String.valueOf(String.valueOf("" + response.getCost())));
            row.addView(costTextView);


            TextView commVal = new TextView(new ContextThemeWrapper(getContext(), R.style.title));
            commVal.setTextColor(getResources().getColor(R.color.text_color_primary));
            commVal.setLayoutParams(cellParams3);
            commVal.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            commVal.setText(response.getCommValue());
            row.addView(commVal);


            totalAmount = totalAmount + response.getTransferAmount();
            totalComm = totalComm + response.getCommAmt();
            totalCost = totalCost + response.getCost();
            View div = new View(getContext());
            div.setLayoutParams(divParams);
            div.setBackgroundColor(getResources().getColor(R.color.orange));
            table.addView(div);
        }
        dilogBinding.totalAmountValue.setText("" + totalAmount);
        dilogBinding.totalCommAmt.setText("" + totalComm);
        dilogBinding.totalCost.setText("" + totalCost);
        // The soft keyboard is hidden before the confirmation popup appears over the dialog.
        dilogBinding.payBeneficiary.setOnClickListener(v -> {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            Utils.showPopUpMessageWithCallback(getContext(), null, "Are you sure, you want to pay ?", new Utils.AlertDialogActionListener() {
                @Override
                public void onPositive() {
                    try {
                        // The amount is read from the saved map, not from the field, and nothing
                        // happens if it is empty.
                        if (!TextUtils.isEmpty(map.get("Amount"))) {
                            // The button stays disabled while the transfer is in flight, so a
                            // second tap cannot send a duplicate; onSuccess and onError both
                            // enable it again.
                            dilogBinding.payBeneficiary.setEnabled(false);
                            payBeneficiary(new ApiListener() {
                                @Override
                                public void onSuccess() {
                                    // Only success closes the remittance dialog; on error it stays
                                    // open so the user can retry.
                                    dialog.dismiss();
                                    dilogBinding.payBeneficiary.setEnabled(true);

                                }

                                @Override
                                public void onError() {
                                    dilogBinding.payBeneficiary.setEnabled(true);
                                }
                            }, map);

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onNegative() {

                }
            });

        });
        // Closing discards the quoted charges without sending any transfer.
        dilogBinding.closeBtn.setOnClickListener(v -> {
            dialog.dismiss();


        });
        dialog.show();

    }


    /**
     * Sends the map built in getRemitanceDetails unchanged to the transfer endpoint. If there is
     * no context or network it returns before the request, and neither listener method is called.
     */
    final void payBeneficiary(ApiListener api, HashMap<String, String> parames) {
        if (getContext() == null)
            return;
        if (!Utils.isNetworkConnected(getContext()))
            return;
        showProgressDialog();
        Call<TransferAmountResponse> call = RetrofitClient.getRetroFitService().BankTransferAmount(parames);

        Log.d("Request----", call.request().toString());
        call.enqueue(new Callback<TransferAmountResponse>() {
            @Override
            public void onResponse(@NonNull Call<TransferAmountResponse> call, @NonNull Response<TransferAmountResponse> response) {
                Log.d("Response***", String.valueOf(response.body()));
                dismissProgressDialog();

                try {
                    TransferAmountResponse transferAmountResponse = response.body();
                    if (response.isSuccessful()) {
                        // Any status other than "Failure", compared case-insensitively, is treated
                        // as success, not just "Success".
                        if (!transferAmountResponse.getStatus().equalsIgnoreCase("Failure")) {


                            List<DataItem> data = response.body().getData();
                            // onSuccess runs before the invoice launch, so the remittance dialog
                            // is dismissed before the new activity starts.
                            api.onSuccess();

                            getDownloadTheInvoice(data);
                        } else {
                            // The popup's message is the Status string itself, so it reads
                            // "Failure" rather than a server explanation.
                            Utils.showPopUpMessage(getContext(), "Failure", transferAmountResponse.getStatus());
                            api.onError();
                        }
                    } else {
                        api.onError();
                        Utils.showPopUpMessage(getContext(), "Error", "Some thing wents wrong");
                    }
                } catch (Exception ex) {

                    api.onError();
                    dismissProgressDialog();
                    Utils.showPopUpMessage(getContext(), "Error", "Error occuur");

                }
            }

            @Override
            public void onFailure(@NonNull Call<TransferAmountResponse> call, @NonNull Throwable t) {
                api.onError();
                dismissProgressDialog();

            }
        });
    }


    /**
     * Packs the transfer result into extras and opens the invoice screen, then calls onBackPressed
     * so this form is left behind it.
     */
    private void getDownloadTheInvoice(List<DataItem> responseObj) {


        Bundle args = new Bundle();

        // The cast succeeds only when the list's runtime class implements Serializable; otherwise
        // it throws inside payBeneficiary's try block.
        args.putSerializable("response", (Serializable) responseObj);

        Intent i = new Intent(getContext(), WalletDMTInvoice.class);

        // The invoice activity receives a fixed "walletDMT" value under callFrom alongside the
        // response list.
        args.putString("callFrom", "walletDMT");
        i.putExtras(args);
        startActivity(i);
        getActivity().onBackPressed();

    }

    /**
     * Fields are checked in this order: amount, account number, IFSC, note, beneficiary name,
     * transfer type. Only the first failure is flagged. The checks are for emptiness and a chosen
     * transfer type only; lengths and formats are not validated here.
     */
    private boolean validate() {
        // The Editables are read once here, so each check below tests the text as it stood when
        // submit was pressed.
        Editable amount = binding.amount.getText();
        Editable accountnumber = binding.accountnumber.getText();
        Editable ifsc = binding.ifsc.getText();
        Editable note = binding.note.getText();
        Editable beneficiaryName = binding.beneficiaryName.getText();
        // Each branch returns at once, so the field order decides which single error the user sees
        // first.
        if (amount.toString().isEmpty()) {
            binding.amount.setError("Please enter amount");
            binding.amountRoot.requestFocus();
            return false;
        } else if (accountnumber == null || accountnumber.toString().isEmpty()) {
            binding.accountnumber.setError("Enter account Number");
            binding.accountNumberRoot.requestFocus();
            return false;

        } else if (ifsc == null || ifsc.length() <= 0) {
            binding.ifsc.setError("Enter ifsc");
            binding.ifscRoot.requestFocus();
            return false;

        } else if (note == null || note.toString().isEmpty()) {
            binding.note.setError("Enter note");
            binding.noteRoot.requestFocus();
            return false;
        } else if (beneficiaryName == null || beneficiaryName.toString().isEmpty()) {
            binding.beneficiaryName.setError("Enter beneficiary Name");
            binding.beneficiaryNameRoot.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(TXNTYPE)) {
            Utils.showPopUpMessage(getContext(), null, "Please select transfer type");
            return false;
        }
        return true;
    }

    /**
     * Each watcher switches its field's container between error and normal style as the text
     * changes. This gives live feedback only and never blocks submission.
     */
    private void registerTextWatcher() {
        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error style appears exactly at length 6. For example "100000" is flagged,
                // while "99999" and "1000000" show normal style.
                if (s.length() == 6) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.beneficiaryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty name is flagged as soon as the last character is deleted; any non-empty
                // text returns it to normal.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.beneficiaryNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.beneficiaryNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ifsc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error style appears only past 20 characters, so an empty IFSC still looks
                // normal here; validate catches that case on submit.
                if (s.length() > 20) {
                    Utils.setErrorStyle(getActivity(), binding.ifscRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.ifscRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.accountnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error style shows for fewer than 10 characters, including an empty field.
                // For example "123456789" is flagged and "1234567890" is normal.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.accountNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.accountNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As with the beneficiary name, only a completely empty note is styled as an
                // error.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.noteRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.noteRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
