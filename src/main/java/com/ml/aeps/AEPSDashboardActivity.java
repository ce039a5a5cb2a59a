/*
 * Runs an Aadhaar-enabled banking session: the secret key from the starting intent is sent for
 * authentication, and a successful answer stores the Kcode and token in Constant and then requests
 * the bank list. When the user submits, the form is validated and the chosen RD service is asked
 * for a fingerprint. onActivityResult checks the capture and sends it with the form values as a
 * balance enquiry or withdrawal. Every answer returns through onApiSuccess, which tells the calls
 * apart by request type. bankList, selectedBank and the static token carry state from one step to
 * the next.
 */
package com.ml.aeps;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ml.aeps.apicall.APIManager;
import com.ml.aeps.gson.resp.AEPSBankListResp;
import com.ml.aeps.utils.AlertMessages;
import com.ml.aeps.utils.Constant;
import com.ml.aeps.utils.Debug;
import com.ml.aeps.utils.Utils;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home of the AEPS module: signs the agent in with the secret key it is started with, loads the
 * bank list, and runs a cash withdrawal or a balance enquiry with a fingerprint captured by the
 * selected device's RD service. Leads to the terms and conditions and to the transaction history.
 */
public class AEPSDashboardActivity extends AppCompatActivity implements APIManager.onApiListener {

    Toolbar mToolbar;
    private RadioGroup rgTransType, rgDevice;
    private RadioButton rbtnWithdrawal, rbtnBalEnquiry;
    private TextView tvBankName, tvErrBank, tvErrAadhar, tvErrMobileNo, tvErrAmount, tvErrTerms, tvTerms, tvTransHistory;
    private TextInputEditText etAadharNo, etMobileNo, etAmount;
    private LinearLayout llAmountContainer;
    private CheckBox cbTerms;
    private Button btnSubmit;

    /**
     * Stays empty until a successful bank-list answer replaces it as a whole; showBankDialog
     * treats an empty list as "not loaded yet" and fetches it instead of opening.
     */
    private ArrayList<AEPSBankListResp.ResponseInfo.BankInfo> bankList = new ArrayList<>();
    /**
     * Null until a row is picked in the bank dialog; isValid refuses to start a capture while it
     * is null, so onActivityResult can read its fields.
     */
    private AEPSBankListResp.ResponseInfo.BankInfo selectedBank;
    /**
     * Rebuilt on every open and kept in a field so the row click handler can dismiss it.
     */
    private Dialog bankDialog;

    APIManager apiManager;
    AlertMessages messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_dashboard);
        messages = new AlertMessages(this);
        try {
            apiManager = new APIManager(this);
            // The listener is registered before the authentication call below, so that answer
            // reaches onApiSuccess.
            apiManager.setListner((APIManager.onApiListener) this);

            initToolbar();
            initView();

            // Starts the chain of authentication, then token, then bank list; the transaction
            // calls later send the token that this answer stores.
            apiManager.getAppSDKAuth(Constant.APP_SDK_AUTH, getIntent().getStringExtra("secretKey"));
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.aeps_tbar_dashboard);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initView() {
        Utils.disableAutoFill(this);

        rgTransType = findViewById(R.id.rgTransType);
        rbtnWithdrawal = findViewById(R.id.rbtnWithdrawal);
        rbtnBalEnquiry = findViewById(R.id.rbtnBalEnquiry);
        rgDevice = findViewById(R.id.rgDevice);
        tvBankName = findViewById(R.id.tvBankName);
        tvErrBank = findViewById(R.id.tvErrBank);
        etAadharNo = findViewById(R.id.etAadharNo);
        tvErrAadhar = findViewById(R.id.tvErrAadhar);
        etMobileNo = findViewById(R.id.etMobileNo);
        tvErrMobileNo = findViewById(R.id.tvErrMobileNo);
        llAmountContainer = findViewById(R.id.llAmountContainer);
        etAmount = findViewById(R.id.etAmount);
        tvErrAmount = findViewById(R.id.tvErrAmount);
        cbTerms = findViewById(R.id.cbTerms);
        tvErrTerms = findViewById(R.id.tvErrTerms);
        tvTerms = findViewById(R.id.tvTerms);
        tvTransHistory = findViewById(R.id.tvTransHistory);
        btnSubmit = findViewById(R.id.btnSubmit);

        // A balance enquiry hides the amount row, and isValid then skips the amount check.
        rgTransType.setOnCheckedChangeListener((group, checkedId) ->
                llAmountContainer.setVisibility(checkedId == R.id.rbtnBalEnquiry ? View.GONE : View.VISIBLE));

        etAadharNo.addTextChangedListener(new ErrorWatcher(etAadharNo, tvErrAadhar));
        etMobileNo.addTextChangedListener(new ErrorWatcher(etMobileNo, tvErrMobileNo));
        etAmount.addTextChangedListener(new ErrorWatcher(etAmount, tvErrAmount));
        // Ticking the box hides the terms error; unticking leaves its visibility as it was, so the
        // error only comes back on the next submit.
        cbTerms.setOnCheckedChangeListener((b, checked) -> tvErrTerms.setVisibility(checked ? View.GONE : tvErrTerms.getVisibility()));

        tvBankName.setOnClickListener(v -> showBankDialog());
        tvTerms.setOnClickListener(v -> startActivity(new Intent(this, AEPSTermsConditionsActivity.class)));
        tvTransHistory.setOnClickListener(v -> startActivity(new Intent(this, AEPSTransHistoryActivity.class)));
        btnSubmit.setOnClickListener(v -> {
            if (isValid()) {
                startCapture();
            }
        });
    }

    private boolean isBalanceEnquiry() {
        return rbtnBalEnquiry.isChecked();
    }

    /**
     * Every rule is checked rather than stopping at the first failure, so all the wrong fields
     * show their errors at once.
     */
    private boolean isValid() {
        boolean valid = true;
        if (selectedBank == null) {
            tvErrBank.setVisibility(View.VISIBLE);
            valid = false;
        }
        // Only the ends are trimmed, so "1234 5678 9012" (14 characters) fails; the check is on
        // length only, so any 12 characters pass.
        if (etAadharNo.getText().toString().trim().length() != 12) {
            tvErrAadhar.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (etMobileNo.getText().toString().trim().length() != 10) {
            tvErrMobileNo.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (!isBalanceEnquiry()) {
            String amount = etAmount.getText().toString().trim();
            // The digits-only match runs before parseLong, so "10.5" or "-5" never reach it; "0"
            // and "000" parse to zero and fail.
            if (Utils.isEmpty(amount) || !amount.matches("\\d+") || Long.parseLong(amount) <= 0) {
                tvErrAmount.setVisibility(View.VISIBLE);
                valid = false;
            }
        }
        if (!cbTerms.isChecked()) {
            tvErrTerms.setVisibility(View.VISIBLE);
            valid = false;
        }
        return valid;
    }

    /**
     * Asks the selected device's RD service for a fingerprint; the answer comes back in
     * onActivityResult under Constant.AEPS_CAPTURE.
     */
    private void startCapture() {
        // With neither of the two named buttons checked, including no selection (-1), the first
        // package and PID options are used.
        int checked = rgDevice.getCheckedRadioButtonId();
        String pkg = "com.scl.rdservice";
        String pidOption = getString(R.string.aeps_pidoption_str1) + getString(R.string.aeps_pidoption_str2);
        if (checked == R.id.rbtnMantra) {
            pkg = "com.mantra.rdservice";
            pidOption = getString(R.string.aeps_pidoption_mantra_str1) + getString(R.string.aeps_pidoption_mantra_str2);
        } else if (checked == R.id.rbtnStartek) {
            pkg = "com.acpl.registersdk";
        }
        try {
            // Throws when the package is not installed, so the capture stops with an error naming
            // the package before any intent is sent.
            getPackageManager().getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            messages.showCustomErrorMessage(getString(R.string.aeps_error_rd_service, pkg));
            return;
        }
        Intent intent = new Intent(getString(R.string.aeps_intent_action));
        // Limits the capture intent to the chosen service, so no other app answers it.
        intent.setPackage(pkg);
        intent.putExtra("PID_OPTIONS", pidOption);
        startActivityForResult(intent, Constant.AEPS_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Constant.AEPS_CAPTURE) {
            return;
        }
        // A cancelled capture, no data and an empty PID_DATA all end in the same capture error.
        if (resultCode != RESULT_OK || data == null || Utils.isEmpty(data.getStringExtra("PID_DATA"))) {
            messages.showCustomErrorMessage(getString(R.string.aeps_error_capture));
            return;
        }
        String pidData = data.getStringExtra("PID_DATA");
        try {
            // The PID XML becomes JSON so that the attributes of PidData/Resp can be read as keys;
            // a missing element makes getJSONObject throw into the catch below.
            JSONObject json = new XmlToJson.Builder(pidData).build().toJson();
            JSONObject resp = json.getJSONObject("PidData").getJSONObject("Resp");
            // A missing errCode reads as "" and is not "0", so it is also rejected, with whatever
            // errInfo holds.
            if (!"0".equals(resp.optString("errCode"))) {
                messages.showCustomErrorMessage(resp.optString("errInfo"));
                return;
            }
            // The request type follows the radio button as it stands when the result returns; the
            // raw PID XML is sent rather than the JSON, along with the bank's name and IIN and the
            // trimmed amount text.
            apiManager.GetAEPSBalanceEnquiry(isBalanceEnquiry() ? Constant.GET_AEPS_BAL_ENQUIRY : Constant.GET_AEPS_WITHDRAWAL,
                    Constant.AEPS_TOKEN,
                    etAadharNo.getText().toString().trim(),
                    etMobileNo.getText().toString().trim(),
                    selectedBank.DataTextField,
                    selectedBank.DataValueField,
                    etAmount.getText().toString().trim(),
                    pidData,
                    isBalanceEnquiry());
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(getString(R.string.aeps_error_capture));
        }
    }

    private void showBankDialog() {
        // With no banks loaded yet (authentication pending or the list failed), the list is
        // requested again and the dialog does not open; the answer only stores the list, so the
        // user must tap again.
        if (bankList.isEmpty()) {
            apiManager.getAEPSBankList(Constant.GET_AEPS_BANK_LIST, Constant.AEPS_TOKEN);
            return;
        }
        bankDialog = new Dialog(this);
        bankDialog.setContentView(R.layout.dialog_aeps_bank_list);
        EditText etSearch = bankDialog.findViewById(R.id.etSearchBank);
        ListView lvBank = bankDialog.findViewById(R.id.lvBank);
        AEPSBankListAdapter adapter = new AEPSBankListAdapter(this);
        lvBank.setAdapter(adapter);
        adapter.addAll(bankList);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke hands the adapter the query together with the full bankList.
                adapter.filter(s.toString(), bankList);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lvBank.setOnItemClickListener((parent, view, position, id) -> {
            // The row is taken from the adapter, so a position in a filtered list still maps to
            // the bank shown.
            selectedBank = adapter.getItem(position);
            tvBankName.setText(selectedBank.DataTextField);
            tvErrBank.setVisibility(View.GONE);
            bankDialog.dismiss();
        });
        bankDialog.show();
    }

    /**
     * Parse errors in any answer (bad JSON, an empty Response array) fall into the catch and are
     * shown as an error dialog.
     */
    @Override
    public void onApiSuccess(int type, int iscode, String message) {
        try {
            Debug.e("onApiSuccess", type + ": " + message);
            if (type == Constant.APP_SDK_AUTH) {
                JSONObject res = new JSONObject(message).getJSONArray("Response").getJSONObject(0);
                if (Constant.RESPONSE_CODE.equals(res.optString("ResponseCode"))) {
                    // Stored in static fields, so the session outlives this screen and is shared
                    // with the other AEPS screens in the process.
                    Constant.SAVE_KCODE = res.getString("Kcode");
                    Constant.AEPS_TOKEN = res.getString("Token");
                    apiManager.getAEPSBankList(Constant.GET_AEPS_BANK_LIST, Constant.AEPS_TOKEN);
                } else {
                    // Without a session nothing else can work, so pressing OK closes the screen.
                    messages.showCustomSuccessMessage("Error", res.optString("ResponseMessage"), (d, w) -> finish());
                }
            } else if (type == Constant.GET_AEPS_BANK_LIST) {
                AEPSBankListResp resp = new Gson().fromJson(message, AEPSBankListResp.class);
                AEPSBankListResp.ResponseInfo info = resp.Response.get(0);
                if (Constant.RESPONSE_CODE.equals(info.ResponseCode) && info.ResponseMessage != null) {
                    // Only a successful answer with a non-null list replaces bankList; otherwise
                    // the previous list is kept.
                    bankList = info.ResponseMessage;
                } else {
                    messages.showCustomErrorMessage(getString(R.string.aeps_error_bank_list));
                }
            } else if (type == Constant.GET_AEPS_BAL_ENQUIRY || type == Constant.GET_AEPS_WITHDRAWAL) {
                showTransactionResult(type, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    /**
     * A failed answer shows its ResponseMessage under the failed title, and a success lists
     * message, bank, amount (withdrawal only), balance, RRN and transaction ID, each on its own
     * line.
     */
    private void showTransactionResult(int type, String message) throws Exception {
        JSONArray response = new JSONObject(message).getJSONArray("Response");
        JSONObject res = response.getJSONObject(0);
        if (!Constant.RESPONSE_CODE.equals(res.optString("ResponseCode"))) {
            // A null listener means OK only closes the dialog.
            messages.showCustomSuccessMessage(getString(R.string.aeps_title_failed), res.optString("ResponseMessage"), null);
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append(res.optString("ResponseMessage"));
        text.append("\n").append(getString(R.string.aeps_label_bank)).append(" ").append(res.optString("BankName"));
        if (type == Constant.GET_AEPS_WITHDRAWAL) {
            text.append("\n").append(getString(R.string.aeps_label_amount)).append(" ").append(res.optString("TransactionAmount"));
        }
        text.append("\n").append(getString(R.string.aeps_label_balance)).append(" ").append(res.optString("BalanceAmount"));
        text.append("\n").append(getString(R.string.aeps_label_rrn)).append(" ").append(res.optString("RRN"));
        text.append("\n").append(getString(R.string.aeps_label_trans_id)).append(" ").append(res.optString("ClientTransactionID"));
        messages.showCustomSuccessMessage(getString(R.string.aeps_title_success), text.toString(), null);

        // Only on success are the per-customer fields cleared; the bank, device and terms tick
        // stay for the next transaction.
        etAadharNo.setText("");
        etMobileNo.setText("");
        etAmount.setText("");
        // Hiding comes after the clears because each setText first runs that field's ErrorWatcher.
        tvErrAadhar.setVisibility(View.GONE);
        tvErrMobileNo.setVisibility(View.GONE);
        tvErrAmount.setVisibility(View.GONE);
    }

    @Override
    public void onApiFailure(int type, int iscode, String message) {
        // Failures are only logged; no dialog is shown from here.
        Debug.e("onApiFailure", type + ": " + message);
    }

    @Override
    public void onApiFinish(int type, int iscode, String message) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // apiManager is assigned inside the try in onCreate and stays null if its constructor
        // threw.
        if (apiManager != null) {
            apiManager.onDestroy();
        }
    }

    /**
     * Hides a field's error text once the field holds text again.
     */
    private static class ErrorWatcher implements TextWatcher {
        private final EditText field;
        private final TextView error;

        ErrorWatcher(EditText field, TextView error) {
            this.field = field;
            this.error = error;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Also runs on programmatic setText, such as the clears after a successful
            // transaction.
            Utils.setErrorVisibility(field, error);
        }
    }
}
