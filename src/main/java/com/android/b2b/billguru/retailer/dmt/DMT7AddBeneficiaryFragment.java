/*
 * Collects a new beneficiary's name, account number, bank and, for some banks, an IFSC code, posts
 * them to the add-beneficiary endpoint, then confirms the addition in an OTP dialog tied to the
 * transaction id the server returns. The bank list is fetched as soon as the view is created, and
 * its first entry is selected automatically. onDropdownSelected is the shared callback that
 * records the chosen bank and shows or hides the IFSC row. A separate find-IFSC dialog chains
 * three lookups (states, then city/district for the chosen bank and state, then branches), and
 * each step stores a code in a field that the next request reads. Once the OTP is verified, the
 * host is told to move to tab index 2 through TabListener.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.Dmt7AddBeneficiaryBinding;
import com.android.b2b.billguru.databinding.Dmt7FindIfscBoxBinding;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.models.BankListResponse;
import com.android.b2b.billguru.models.BankModel;
import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.dialogs.BankDropDownDialog;
import com.android.b2b.billguru.utils.ApiListener;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.EventNotifier;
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

@SuppressWarnings("ConstantConditions")
public class DMT7AddBeneficiaryFragment extends BaseFragment implements DropdownSelectionListener {

    /**
     * Holds the banks from the last successful getBankList response. It starts as an empty list,
     * so the bank pickers start a fetch rather than open empty. Each successful response replaces
     * it entirely with whatever list the response holds.
     */
    private List<BankModel> bankList;
    /**
     * The bank chosen in the main form. validate() blocks submission while it is null. Its
     * without-IFSC flag decides whether the IFSC field is shown, checked and sent.
     */
    private BankModel mSelectedBank;
    private Dmt7AddBeneficiaryBinding binding;
    private AppPreference mPref;
    /**
     * Set by the host through setTabListener. The OTP success path calls it without a null check,
     * so it must be set before a beneficiary can be verified.
     */
    TabListener listener;

    private String senderId;
    /**
     * The sender mobile, read from the "mobileNo" argument. The add, verify, resend, city and
     * branch requests all send it, and addBeneficiary stops silently when it is empty.
     */
    private String mobileNumber;
    /**
     * These lists are filled by the find-IFSC lookups and stay null until the matching request
     * succeeds.
     */
    private List<OperatorEntity> mStateList;
    private List<OperatorEntity> mCityList;
    private List<OperatorEntity> mBranchList;
    /**
     * Codes picked or returned inside the find-IFSC dialog. Bank and state gate
     * fetchCityDistrictList, and the city code gates fetchBranchList. They are fields, so they
     * keep their values between openings of the dialog.
     */
    private String findIfscBankCode;
    private String findIfscStateCode;
    private String findIfscCityCode;
    private String findIfscIfscCode;
    /**
     * A shared dialog. The state, city and branch lookups drive it directly with setMessage and
     * show. The verify and resend callbacks dismiss it directly as well as through
     * dismissProgressDialog.
     */
    ProgressDialog progressDialog;
    /**
     * The transaction id from a successful add response, empty until then. Verify and resend send
     * it so the server can match the OTP to that add request.
     */
    private String transId = "";

    public void setTabListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * The argument reads are wrapped in try because getArguments() can be null; a missing bundle
     * then leaves senderId and mobileNumber null instead of crashing. The bank fetch uses
     * show=false, so the first bank is preselected without the picker opening.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = Dmt7AddBeneficiaryBinding.inflate(inflater);

        bankList = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());

        try{
            senderId = getArguments().getString("senderId");
            mobileNumber = getArguments().getString("mobileNo");
        }catch (Exception e){
            e.printStackTrace();
        }

        fetchBankList(false);

        registerTextWatcher();

        binding.addBeneficiary.setOnClickListener(view -> addBeneficiary());
        binding.bankNameDropdown.setOnClickListener(view -> showDropdownBank());
        binding.getIfscBtn.setOnClickListener(view -> findIfscDialog());

        return binding.getRoot();
    }

    /**
     * Returns without feedback when offline, when validation fails (validate shows its own error)
     * or when the mobile number is missing. The submit button stays disabled while the request is
     * in flight and is re-enabled in both callbacks, which prevents duplicate add requests.
     */
    private void addBeneficiary(){
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        boolean valid = validate();
        if (!valid || TextUtils.isEmpty(mobileNumber)) return;

        showProgressDialog("Processing...");
        binding.addBeneficiary.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("benename", binding.firstNameEt.getText().toString().trim());
        params.put("beneaccountno", String.valueOf(binding.accountNumberEt.getText().toString().trim()));
        params.put("bankname", mSelectedBank.getBankCode());
        params.put("type", "new");
        // Banks flagged "0" need a typed IFSC code. For any other flag value, the literal "1" is
        // sent in beneifsc instead of a code.
        if(mSelectedBank.getIsWithoutIfsc().equalsIgnoreCase("0"))
            params.put("beneifsc", binding.ifscEt.getText().toString().trim());
        else
            params.put("beneifsc", "1");

        RetrofitClient.getRetroFitService().dmt7AddBeneficiary(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                dismissProgressDialog();

                if(response.isSuccessful()){
                    JsonObject jsonObject = response.body();

                    try {
                        // Only ResponseStatus "1" stores trans_id and opens the OTP dialog. An
                        // exception here, such as a missing Data or trans_id, is only logged, and
                        // the Remarks popup below still runs for every successful HTTP response.
                        if(jsonObject.get("ResponseStatus").getAsString().equalsIgnoreCase("1")){
                            transId = jsonObject.get("Data").getAsJsonObject().get("trans_id").getAsString();
                            showOTPDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Shows the server's Remarks whatever the status was. If Remarks is
                        // missing or the body is null, the generic message is shown instead.
                        Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                    }
                }else {
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }
                // The button is re-enabled for every HTTP response, including status "1" after the
                // OTP dialog has opened.
                binding.addBeneficiary.setEnabled(true);
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                dismissProgressDialog();
                binding.addBeneficiary.setEnabled(true);
                Utils.showPopUpMessage(getActivity(), null, "check your internet or restart app " + t.getLocalizedMessage());
            }
        });

    }

    /**
     * The dialog is non-cancelable, so it closes only through the close button or after a
     * successful verification. Confirm and resend each disable themselves until their request
     * calls back, so one tap sends at most one request.
     */
    private void showOTPDialog(){
        if(getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding layoutBinding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(layoutBinding.getRoot());
        AlertDialog dialog = builder.create();

        layoutBinding.confirmOtp.setOnClickListener(view -> {
            try {
                String otp = layoutBinding.otpEt.getText().toString().trim();
                // An empty OTP only shows a message and sends nothing.
                if (otp.length() > 0) {
                    layoutBinding.confirmOtp.setEnabled(false);
                    verifyOtp(new ApiListener() {
                        @Override
                        public void onSuccess() {
                            dialog.dismiss();
                            layoutBinding.confirmOtp.setEnabled(true);
                            // Index 2 goes to the host once the beneficiary is verified. The
                            // progress dialog is dismissed again here in case it is still showing.
                            listener.onSelected(2);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError() {
                            layoutBinding.confirmOtp.setEnabled(true);
                        }
                    }, otp);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        layoutBinding.resendOtp.setOnClickListener(view -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            layoutBinding.resendOtp.setEnabled(false);
            // Resend is re-enabled from reSendOTP's done callback, which runs on both success and
            // failure.
            reSendOTP(() -> layoutBinding.resendOtp.setEnabled(true));
        });

        layoutBinding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the error style while the OTP field is empty and the normal style
                // otherwise; this runs on every edit.
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), layoutBinding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), layoutBinding.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        layoutBinding.closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Sends the stored transId with the typed OTP. For a request that is actually sent, the
     * listener is called exactly once: onSuccess only for status "1", and onError for any other
     * status, an HTTP error or a network failure. An early return (empty OTP, no activity,
     * offline) calls neither, so the confirm button stays disabled in that case.
     */
    private void verifyOtp(ApiListener eventNotifier, String otp) {
        if(TextUtils.isEmpty(otp) || getActivity() == null) return;
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Processing...");
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("trans_id", transId);
        params.put("Otp", otp);

        RetrofitClient.getRetroFitService().dmt7VerifyOTPAddBeneficiary(params).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                progressDialog.dismiss();
                dismissProgressDialog();

                if (response.isSuccessful()) {
                    BaseReponse resp = response.body();

                    if (resp.getResponseStatus().equals("1")) {
                        // onSuccess runs before the popup, so the OTP dialog is dismissed and the
                        // tab switch requested before the server's remarks appear.
                        eventNotifier.onSuccess();
                        Utils.showPopUpMessage(getActivity(), null, resp.getRemarks());
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, resp.getRemarks());
                        eventNotifier.onError();
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                    eventNotifier.onError();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                dismissProgressDialog();
                eventNotifier.onError();
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });
    }

    /**
     * Unlike verifyOtp, this does not check connectivity; the resend click handler checks it
     * before calling. done() runs in both callbacks whatever the outcome, and the server remarks
     * are shown whatever status came back.
     */
    private void reSendOTP(EventNotifier eventNotifier) {
        if(getActivity() == null) return;
        showProgressDialog("Processing...");
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("trans_id", transId);

        RetrofitClient.getRetroFitService().dmt7ResendOtp(params).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                progressDialog.dismiss();
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    BaseReponse resp = response.body();
                    Utils.showPopUpMessage(getActivity(), null, resp.getRemarks());
                } else
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                eventNotifier.done();
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                dismissProgressDialog();
                eventNotifier.done();
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });
    }

    /**
     * show=true is passed when a picker was requested while the list was empty, so the picker
     * opens once the data arrives. On status "1" with a non-empty list, position 0 is selected
     * through onDropdownSelected, replacing any earlier choice. A status other than "1" changes
     * nothing and shows nothing.
     */
    private void fetchBankList(boolean show) {
        if (!Utils.isNetworkConnected(getActivity())) {return;}
        showProgressDialog("Please wait...");
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());

        RetrofitClient.getRetroFitService().getBankList(params).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    BankListResponse bankListResponse = response.body();

                    try {
                        if (bankListResponse.getResponseStatus().equals("1")) {
                            bankList = bankListResponse.getData().getList();
                            if(bankList != null && bankList.size() > 0)
                                onDropdownSelected(0);
                            if(show)
                                showDropdownBank();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                    }

                } else
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
            }

            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, "check your internet or restart app " + t.getMessage());
            }
        });
    }

    /**
     * An empty or null list starts fetchBankList(true), which calls back into this method after
     * the list loads. The dropdown is disabled for 1500 ms after the dialog opens to absorb repeat
     * taps that would stack dialogs; a selection re-enables it sooner.
     */
    private void showDropdownBank() {
        if(getActivity() == null) return;
        if(bankList == null || bankList.size() == 0){
            fetchBankList(true);
            return;
        }

        binding.bankNameDropdown.setEnabled(false);

        BankDropDownDialog dialog = new BankDropDownDialog();
        dialog.setListener(DMT7AddBeneficiaryFragment.this);
        dialog.setTitle("Select Bank");
        dialog.setOperators(bankList);
        dialog.show(getActivity().getSupportFragmentManager(), null);

        new Handler().postDelayed(() -> binding.bankNameDropdown.setEnabled(true), 1500);
    }



    /**
     * Receives taps from the main bank picker as well as the automatic pick of position 0 after a
     * fetch. The position indexes the current bankList, so it must be in range for that list. A
     * flag of "0" shows the IFSC row; any other value hides it.
     */
    @Override
    public void onDropdownSelected(int position) {
        mSelectedBank = bankList.get(position);
        if(mSelectedBank.getIsWithoutIfsc().equalsIgnoreCase("0"))
            binding.ifscLl.setVisibility(View.VISIBLE);
        else
            binding.ifscLl.setVisibility(View.GONE);

        binding.bankNameDropdown.setEnabled(true);
        if(bankList != null && bankList.size() > 0){
            binding.bankNameDropdown.setText(bankList.get(position).getBankName());
        }
        // Hides the keyboard after a pick so the form underneath is fully visible.
        hideKeyboard(getActivity(), getView());
    }

    /**
     * Each opening inflates a fresh layout and fetches the state list again. Picking a state
     * stores its code and starts the city lookup, which on success fills the city field itself and
     * then starts the branch lookup. Picking a branch writes its IFSC into this dialog's own IFSC
     * field. Confirm and Cancel both only dismiss the dialog.
     */
    private void findIfscDialog() {
        if(getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dmt7_find_ifsc_box, null, false);
        Dmt7FindIfscBoxBinding layoutBinding = Dmt7FindIfscBoxBinding.bind(view);
        builder.setView(layoutBinding.getRoot());

        builder.setPositiveButton("Confirm", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        builder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog = builder.create();

        fetchStateList();

        layoutBinding.bankNameDropdown.setOnClickListener(view12 -> {
            // A bank picked here only sets findIfscBankCode; mSelectedBank and the main form are
            // left unchanged.
            showDropDownBank(i -> {
                layoutBinding.bankNameDropdown.setText(bankList.get(i).getBankName());
                findIfscBankCode = bankList.get(i).getBankCode();
            });
        });
        layoutBinding.bankStateDropdown.setOnClickListener(view1 -> {
            showDropDown(mStateList, "Select State", i -> {
                layoutBinding.bankStateDropdown.setText(mStateList.get(i).getOperator());
                findIfscStateCode = mStateList.get(i).getOperatorId();

                // The city lookup needs a bank first. For example, picking a state before a bank
                // shows "Please select Bank first." and keeps the state code; choosing a bank
                // afterwards does not retry, so the state must be picked again.
                fetchCityDistrictList(layoutBinding.bankStateDropdown);
            });
        });
        layoutBinding.cityDistrictDropdown.setOnClickListener(view13 -> {
        });
        layoutBinding.branchNameDropdown.setOnClickListener(view14 -> {
            showDropDown(mBranchList, "Select Branch", i -> {
                layoutBinding.branchNameDropdown.setText(mBranchList.get(i).getOperator());
                findIfscIfscCode = mBranchList.get(i).getOperatorId();
                layoutBinding.ifscEt.setText(findIfscIfscCode);
            });
        });
        layoutBinding.closeBtn.setOnClickListener(view15 -> dialog.dismiss());

        dialog.show();
    }


    /**
     * A generic picker for OperatorEntity lists. The listener receives an index into the same list
     * that was passed in, which is why the callers index mStateList and mBranchList with it.
     */
    private void showDropDown(List<OperatorEntity> list, String title, DropdownAdapter.DropdownSelectionListener listener){
        DropDownDialog dialog = new DropDownDialog();
        dialog.setListener(listener);
        dialog.setOperators(list);
        dialog.setTitle(title);
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * A variant of showDropdownBank that routes the pick to the caller's listener instead of
     * onDropdownSelected, and does not disable the button. An empty list starts
     * fetchBankList(true), and that fetch later opens the main-form picker.
     */
    private void showDropDownBank(DropdownSelectionListener listener) {
        if(getActivity() == null) return;
        if(bankList == null || bankList.size() == 0){
            fetchBankList(true);
            return;
        }

        BankDropDownDialog dialog = new BankDropDownDialog();
        dialog.setListener(listener);
        dialog.setOperators(bankList);
        dialog.setTitle("Select Bank");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Rebuilds mStateList from Data.result, putting state_name into operator and state_code into
     * operatorId; a JSON null becomes an empty string. A missing or null result shows Remarks and
     * keeps the previous list. A status other than "1" changes nothing and shows nothing.
     */
    private void fetchStateList(){
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());

        RetrofitClient.getRetroFitService().fetchStateList(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    JsonObject jsonObject = response.body();
                    try {
                        if (jsonObject.get("ResponseStatus").getAsString().equals("1")) {

                            JsonObject dataObj = jsonObject.get("Data").getAsJsonObject();

                            if (!dataObj.has("result") || dataObj.get("result").isJsonNull()) {
                                Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                            } else {
                                JsonArray dataArray = dataObj.get("result").getAsJsonArray();
                                mStateList = new ArrayList<>();
                                for (JsonElement jsonElement : dataArray) {
                                    JsonObject obj = jsonElement.getAsJsonObject();
                                    // With Gson, an absent key makes get return null, so
                                    // isJsonNull throws and the catch below shows "Something went
                                    // wrong." instead of adding the entry.
                                    String name = !obj.get("state_name").isJsonNull() ? obj.get("state_name").getAsString() : "";
                                    String code = !obj.get("state_code").isJsonNull() ? obj.get("state_code").getAsString() : "";

                                    OperatorEntity entity = new OperatorEntity();
                                    entity.setOperator(name);
                                    entity.setOperatorId(code);

                                    mStateList.add(entity);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }

                } else
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch state list.");
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Needs both the bank code and the state code; the bank is checked first, so only one prompt
     * shows at a time. The cityTv argument receives the returned name. A status other than "1" is
     * only logged.
     */
    private void fetchCityDistrictList(TextView cityTv) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if(TextUtils.isEmpty(findIfscBankCode)){
            Utils.showPopUpMessage(getActivity(), null, "Please select Bank first.");
            return;
        }else if(TextUtils.isEmpty(findIfscStateCode)){
            Utils.showPopUpMessage(getActivity(), null, "Please select State first.");
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("bankcode", findIfscBankCode);
        params.put("statecode", findIfscStateCode);

        RetrofitClient.getRetroFitService().fetchCityDistrictList(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    JsonObject jsonObject = response.body();
                    try {
                        if (jsonObject.get("ResponseStatus").getAsString().equals("1")) {

                            JsonObject dataObj = jsonObject.get("Data").getAsJsonObject();

                            // Data here is a single object rather than a list. branch_state_name
                            // becomes the city label, and bank_code becomes findIfscCityCode,
                            // which the branch request sends as "distic".
                            String city = !dataObj.get("branch_state_name").isJsonNull() ? dataObj.get("branch_state_name").getAsString() : "";
                            String code = !dataObj.get("bank_code").isJsonNull() ? dataObj.get("bank_code").getAsString() : "";

                            findIfscCityCode = code;

                            // An empty name leaves whatever text the city field already had.
                            if(!TextUtils.isEmpty(city)){
                                cityTv.setText(city);
                            }

                            // The branch lookup is chained here. If bank_code came back null or
                            // empty, fetchBranchList prompts for a city and sends nothing.
                            fetchBranchList();

                        } else {
                            Log.d("fetchCityDistrictList","onResponse: " +jsonObject.get("Remarks").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }

                } else
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch state list.");
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Sends all three stored codes. It rebuilds mBranchList from Data.branches, with branch_name
     * as the label and ifsc_code as operatorId; that operatorId is what a branch pick copies into
     * the IFSC field. A missing or null branches value shows Remarks and keeps the previous list.
     */
    private void fetchBranchList(){
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if(TextUtils.isEmpty(findIfscCityCode)){
            Utils.showPopUpMessage(getActivity(), null, "Please select city first.");
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("bankcode", findIfscBankCode);
        params.put("statecode", findIfscStateCode);
        params.put("distic", findIfscCityCode);

        RetrofitClient.getRetroFitService().getBranchList(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    JsonObject jsonObject = response.body();
                    try {
                        if (jsonObject.get("ResponseStatus").getAsString().equals("1")) {

                            JsonObject dataObj = jsonObject.get("Data").getAsJsonObject();

                            if (!dataObj.has("branches") || dataObj.get("branches").isJsonNull()) {
                                Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                            } else {
                                JsonArray dataArray = dataObj.get("branches").getAsJsonArray();
                                mBranchList = new ArrayList<>();
                                for (JsonElement jsonElement : dataArray) {
                                    JsonObject obj = jsonElement.getAsJsonObject();
                                    String name = !obj.get("branch_name").isJsonNull() ? obj.get("branch_name").getAsString() : "";
                                    String code = !obj.get("ifsc_code").isJsonNull() ? obj.get("ifsc_code").getAsString() : "";

                                    OperatorEntity entity = new OperatorEntity();
                                    entity.setOperator(name);
                                    entity.setOperatorId(code);

                                    mBranchList.add(entity);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }

                } else
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch state list.");
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error is shown: name,
     * account number, bank, then IFSC, which is required only when the bank's flag is "0".
     * Whitespace-only input passes here even though addBeneficiary trims it before sending.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(binding.firstNameEt.getText())) {
            binding.firstNameEt.setError("Please enter first name.");
            binding.firstNameEt.requestFocus();
            return false;
        }
        else if (TextUtils.isEmpty(binding.accountNumberEt.getText())) {
            binding.accountNumberEt.setError("Please enter valid account number.");
            binding.accountNumberEt.requestFocus();
            return false;
        }
        else if(mSelectedBank == null){
            Utils.showPopUpMessage(getActivity(), null, "please select bank first");
            return false;
        }
        else if (mSelectedBank.getIsWithoutIfsc().equals("0") && TextUtils.isEmpty(binding.ifscEt.getText())) {
            binding.ifscEt.setError("Please enter valid IFSC code.");
            binding.ifscEt.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Each watcher switches its field's container between the error style (empty) and the normal
     * style on every change, including programmatic setText. The styling does not block
     * submission; validate() does the actual checking.
     */
    private void registerTextWatcher() {
        binding.firstNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.firstNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.firstNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.accountNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.accountNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.accountNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.ifscEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.ifscRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.ifscRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The host callback for switching tabs. The only call here passes index 2, after the OTP is
     * verified.
     */
    public interface TabListener {
        void onSelected(int index);
    }
}
