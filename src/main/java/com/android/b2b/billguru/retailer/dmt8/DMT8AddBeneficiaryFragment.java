/*
 * Collects a beneficiary's name, account number, bank and, for some banks, an IFSC code, then
 * registers the beneficiary in two remote steps. addBeneficiary posts the details, keeps the
 * returned trans_id and opens an OTP dialog. verifyOtp then sends that id with the typed code and,
 * on success, calls the TabListener with 1. The bank list is requested when the view is created,
 * and its first entry is preselected through onDropdownSelected. A separate lookup dialog chains
 * state, city/district and branch requests; each stage stores a code in a findIfsc field that the
 * next request needs. Every request sends the user name and password held in AppPreference and
 * completes asynchronously in a Retrofit callback.
 */
package com.android.b2b.billguru.retailer.dmt8;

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

/**
 * Implements DropdownSelectionListener so the main bank picker opened by showDropdownBank reports
 * the chosen position back through onDropdownSelected.
 */
public class DMT8AddBeneficiaryFragment extends BaseFragment implements DropdownSelectionListener {
    private Dmt7AddBeneficiaryBinding binding;
    private AppPreference mPref;
    /**
     * Starts as an empty list and is replaced whole by each successful fetchBankList. Both bank
     * pickers treat a null or empty list as "not loaded yet" and fetch again instead of opening.
     */
    private List<BankModel> bankList;
    /**
     * Null until onDropdownSelected runs, and validate refuses to submit while it is null. Its
     * getIsWithoutIfsc value decides three things together: whether the IFSC row is shown, whether
     * IFSC is required, and what is sent as beneifsc.
     */
    private BankModel mSelectedBank;
    private String senderId;
    /**
     * Read from the "mobileNo" argument. addBeneficiary sends nothing while it is empty or null,
     * and it goes out as MobileNo in the OTP, resend, city and branch requests.
     */
    private String mobileNumber;
    /**
     * Starts empty and is overwritten from Data.trans_id by a successful add or resend response.
     * verifyOtp and reSendOTP always send the current value, so after a resend the OTP is checked
     * against the newer id.
     */
    private String transId = "";
    /**
     * Filled by fetchStateList, with each entry holding the state name as operator and the state
     * code as operatorId. It stays null until that request succeeds.
     */
    private List<OperatorEntity> mStateList;
    private List<OperatorEntity> mCityList;
    /**
     * Filled by fetchBranchList, with the branch name as operator and the branch IFSC as
     * operatorId. It stays null until that request succeeds.
     */
    private List<OperatorEntity> mBranchList;
    /**
     * Set only from the city/district response and required by fetchBranchList. Like the other
     * findIfsc fields, it belongs to the fragment, so it keeps its value across separate openings
     * of the lookup dialog.
     */
    private String findIfscCityCode;
    /**
     * Set when a bank is picked inside the lookup dialog. It is separate from mSelectedBank, so a
     * lookup pick does not change the bank that addBeneficiary sends.
     */
    private String findIfscBankCode;
    private String findIfscStateCode;
    private String findIfscIfscCode;

    /**
     * Must be set through setTabListener before an OTP verification succeeds, because the success
     * path calls onSelected(1) on it without a null check.
     */
    TabListener listener;

    public void setTabListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * Created in onCreateView. The lookup requests show and dismiss it directly, while the
     * beneficiary requests use BaseFragment's showProgressDialog and dismissProgressDialog. The
     * OTP and resend callbacks dismiss both.
     */
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters here. bankList is made non-null before the first fetch so the picker
        // checks work. Preferences are loaded before fetchBankList because that request reads the
        // stored credentials.
        binding = Dmt7AddBeneficiaryBinding.inflate(inflater);
        bankList = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());
        mPref = AppPreference.getInstance(getActivity());
        // If arguments are missing, the exception is only printed and both values stay null. A
        // null mobileNumber then makes addBeneficiary return silently.
        try {
            senderId = getArguments().getString("senderId");
            mobileNumber = getArguments().getString("mobileNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loads banks without opening the picker. On success the first bank is selected, so the
        // form starts with a bank already chosen.
        fetchBankList(false);
        registerTextWatcher();
        binding.addBeneficiary.setOnClickListener(view -> addBeneficiary());
        binding.bankNameDropdown.setOnClickListener(view -> showDropdownBank());
        binding.getIfscBtn.setOnClickListener(view -> findIfscDialog());
        return binding.getRoot();
    }

    /**
     * Stops quietly when offline. Otherwise it validates, builds the request and disables the
     * button so repeated taps cannot send duplicate requests. The button is enabled again in both
     * onResponse and onFailure.
     */
    private void addBeneficiary() {
        if (!Utils.isNetworkConnected(getActivity()))
            return;

        // validate runs first, so its field errors and focus changes still appear when the mobile
        // number is missing. With a missing number the method returns without any message.
        if (!validate() || TextUtils.isEmpty(mobileNumber))
            return;
        showProgressDialog("Processing...");
        binding.addBeneficiary.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("benename", binding.firstNameEt.getText().toString().trim());
        params.put("beneaccountno", binding.accountNumberEt.getText().toString().trim());
        params.put("bankname", mSelectedBank.getBankCode());
        params.put("type", "new");
        // Example: a bank whose IsWithoutIfsc is "0" sends the typed IFSC. Any other value, such
        // as "1", sends the literal "1" as beneifsc, and its IFSC row is hidden by
        // onDropdownSelected.
        if (mSelectedBank.getIsWithoutIfsc().equalsIgnoreCase("0")) {
            params.put("beneifsc", binding.ifscEt.getText().toString().trim());
        } else {
            params.put("beneifsc", "1");
        }
        RetrofitClient.getRetroFitService().dmt8AddBeneficiary8(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject object = response.body();
                    try {
                        // Only status "1" stores trans_id and opens the OTP dialog. A missing key
                        // throws inside this try, so no dialog opens, but the Remarks popup below
                        // still runs.
                        if (object.get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {
                            transId = object.get("Data").getAsJsonObject().get("trans_id").getAsString();
                            showOTPDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Remarks is shown whatever the status, so on success it appears together with
                    // the OTP dialog. If Remarks is missing, the generic message is shown instead.
                    try {
                        Utils.showPopUpMessage(getActivity(),null,object.get("Remarks").getAsString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(),null,"Api response issue.");

                    }

                } else {
                    Utils.showPopUpMessage(getActivity(),null,"Api response issue.");
                }
                binding.addBeneficiary.setEnabled(true);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                binding.addBeneficiary.setEnabled(true);
                Utils.showPopUpMessage(getActivity(),null,"check your internet or restart app " + t.getLocalizedMessage());
            }
        });
    }



    /**
     * Builds a non-cancelable OTP dialog. Its local binding shadows the fragment's binding, so
     * every view referenced here belongs to the dialog. Confirm calls verifyOtp, resend calls
     * reSendOTP, and the close button dismisses without verifying.
     */
    private void showOTPDialog() {
        if (getActivity() == null)
            return;
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builderSingle.setCancelable(false);
        builderSingle.setView(binding.getRoot());
        final AlertDialog dialog = builderSingle.create();

        binding.confirmOtp.setOnClickListener(view -> {
            try {
                final String otp = binding.otpEt.getText().toString().trim();
                // An empty code only shows a message. A non-empty code disables Confirm until
                // verifyOtp calls back through onSuccess or onError.
                if (otp.length() > 0) {
                    binding.confirmOtp.setEnabled(false);
                    verifyOtp(new ApiListener() {
                        @Override
                        public void onSuccess() {
                            // On success the dialog closes and the host is told to select tab 1.
                            dialog.dismiss();
                            binding.confirmOtp.setEnabled(true);
                            listener.onSelected(1);
                            progressDialog.dismiss();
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

        // The network check is done here because reSendOTP itself does not check connectivity. The
        // button stays disabled until notifier.done runs in the response or failure callback.
        binding.resendOtp.setOnClickListener(view -> {
            if (!Utils.isNetworkConnected(getActivity()))
                return;
            binding.resendOtp.setEnabled(false);
            reSendOTP(new EventNotifier() {
                @Override
                public void done() {
                    binding.resendOtp.setEnabled(true);
                }
            });
        });

        // Marks the OTP container with the error style whenever the field becomes empty, and
        // restores the normal style once text is typed.
        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Returns early when the code is empty, the activity is gone or there is no network. In those
     * cases neither onSuccess nor onError is called.
     */
    private void verifyOtp(ApiListener listener, String otp) {
        if (TextUtils.isEmpty(otp) || getActivity() == null)
            return;
        if (!Utils.isNetworkConnected(getActivity()))
            return;
        showProgressDialog("Processing...");
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("trans_id", transId);
        params.put("Otp", otp);
        RetrofitClient.getRetroFitService().dmt8VerifyOTPAddBeneficiary8(params).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                progressDialog.dismiss();
                dismissProgressDialog();
                // Status "1" calls onSuccess and then shows Remarks. Any other status shows
                // Remarks and calls onError. An HTTP error shows a generic message and calls
                // onError.
                if (response.isSuccessful()) {
                    BaseReponse reponse = response.body();
                    if (reponse.getResponseStatus().equals("1")) {
                        listener.onSuccess();
                        Utils.showPopUpMessage(getActivity(), null, reponse.getRemarks());
                    } else {
                        Utils.showPopUpMessage(getActivity(), null,  reponse.getRemarks());
                        listener.onError();
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null,  "Api response issue.");
                    listener.onError();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                progressDialog.dismiss();
                dismissProgressDialog();
                listener.onError();
                Utils.showPopUpMessage(getActivity(), null,"Check your internet or restart app. ");
            }
        });
    }

    /**
     * Resends the code for the current transId. On status "1" it replaces transId with the new id
     * from Data and shows Remarks. Any other status shows nothing.
     */
    private void reSendOTP(EventNotifier notifier) {
        if (getActivity() == null)
            return;
        showProgressDialog("Processing...");
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mobileNumber);
        params.put("trans_id", transId);
        RetrofitClient.getRetroFitService().dmt8ResendOtp(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject object = response.body();
                    if (object.get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {
                        transId = object.get("Data").getAsJsonObject().get("trans_id").getAsString();
                        Utils.showPopUpMessage(getActivity(), null,  object.get("Remarks").getAsString());
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null,  "Api response issue.");
                }
                notifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                dismissProgressDialog();
                notifier.done();
                Utils.showPopUpMessage(getActivity(), null,"Check your internet or restart app. ");
            }
        });
    }

    /**
     * showDialog is true only when a picker found the list empty, so the main bank picker opens
     * once the data arrives.
     */
    private void fetchBankList(boolean showDialog) {
        if (!Utils.isNetworkConnected(getActivity()))
            return;
        showProgressDialog("Please wait...");
        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        RetrofitClient.getRetroFitService().getBankList8(params).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    BankListResponse bankListResponse = response.body();
                    try {
                        if (bankListResponse.getResponseStatus().equals("1")) {
                            bankList = bankListResponse.getData().getList();

                            // Every successful load selects index 0. For example, a list of five
                            // banks leaves the first one selected, shows its name and sets the
                            // IFSC row for it, replacing any earlier choice.
                            if (bankList != null && bankList.size() > 0)
                                onDropdownSelected(0);

                            if (showDialog)
                                showDropdownBank();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null,  "Api response issue.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }

            }

            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null,"check your internet or restart app " + t.getMessage());
            }
        });
    }

    /**
     * Opens the main bank picker with this fragment as its listener. If nothing is loaded yet, it
     * starts a fetch that reopens the picker when the data arrives.
     */
    private void showDropdownBank() {
        if (getActivity() == null)
            return;
        if (bankList == null || bankList.size() == 0) {
            fetchBankList(true);
            return;
        }

        // The dropdown is disabled for 1500 ms so a quick double tap cannot open two dialogs.
        // onDropdownSelected also enables it again.
        binding.bankNameDropdown.setEnabled(false);
        BankDropDownDialog operator = new BankDropDownDialog();
        operator.setListener(this);
        operator.setTitle("Select Bank");
        operator.setOperators(bankList);
        operator.show(getActivity().getSupportFragmentManager(), null);
        new Handler().postDelayed(() -> binding.bankNameDropdown.setEnabled(true), 1500);
    }

    /**
     * Stores the chosen bank, shows the IFSC row only when getIsWithoutIfsc is "0", writes the
     * bank name into the dropdown and hides the keyboard.
     */
    @Override
    public void onDropdownSelected(int pos) {
        mSelectedBank = bankList.get(pos);
        if (mSelectedBank.getIsWithoutIfsc().equalsIgnoreCase("0")) {
            binding.ifscLl.setVisibility(View.VISIBLE);
        } else {
            binding.ifscLl.setVisibility(View.GONE);
        }
        binding.bankNameDropdown.setEnabled(true);
        if (bankList != null && bankList.size() > 0)
            binding.bankNameDropdown.setText(bankList.get(pos).getBankName());
        hideKeyboard(getActivity(), getView());
    }

    /**
     * Its local binding shadows the fragment field, so every view here belongs to the lookup box.
     * Confirm and Cancel only dismiss it, and the state list is requested again each time the
     * dialog opens.
     */
    private void findIfscDialog() {
        if (getActivity() == null)
            return;
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dmt7_find_ifsc_box, null, false);
        Dmt7FindIfscBoxBinding binding = Dmt7FindIfscBoxBinding.bind(view);
        builderSingle.setView(binding.getRoot());
        builderSingle.setPositiveButton("Confirm", (dialogInterface, i) -> dialogInterface.dismiss());
        builderSingle.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        final AlertDialog dialog = builderSingle.create();
        fetchStateList();

        // Picking a bank here records only findIfscBankCode and the shown name. mSelectedBank and
        // the main form are not touched.
        binding.bankNameDropdown.setOnClickListener(v -> showDropDownBank(position -> {
            binding.bankNameDropdown.setText(bankList.get(position).getBankName());
            findIfscBankCode = bankList.get(position).getBankCode();
        }));
        // Picking a state stores its code and immediately starts the city/district request. That
        // request in turn starts the branch request, so one tap runs the whole chain.
        binding.bankStateDropdown.setOnClickListener(view1 ->
                showDropDown(mStateList, "Select State", position -> {
                    binding.bankStateDropdown.setText(mStateList.get(position).getOperator());
                    findIfscStateCode = mStateList.get(position).getOperatorId();
                    fetchCityDistrictList(binding.bankStateDropdown);
                }));
        // The city/district dropdown has an empty click handler. Its value comes only from the
        // city/district response.
        binding.cityDistrictDropdown.setOnClickListener(view1 -> {
        });
        // Picking a branch stores its IFSC (the operatorId) and writes it into the lookup dialog's
        // own IFSC field.
        binding.branchNameDropdown.setOnClickListener(view1 ->
                showDropDown(mBranchList, "Select Branch", position -> {
                    binding.branchNameDropdown.setText(mBranchList.get(position).getOperator());
                    findIfscIfscCode = mBranchList.get(position).getOperatorId();
                    binding.ifscEt.setText(findIfscIfscCode);
                }));

        binding.closeBtn.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Generic picker for state and branch lists. The listener receives the chosen position in the
     * list that was passed in.
     */
    private void showDropDown(List<OperatorEntity> modelList, String title, DropdownAdapter.DropdownSelectionListener listener) {
        DropDownDialog operator = new DropDownDialog();
        operator.setListener(listener);
        operator.setOperators(modelList);
        operator.setTitle(title);
        operator.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Works like showDropdownBank but uses the caller's listener and does not disable any button.
     * With an empty list it calls fetchBankList(true), which opens the main picker, and that
     * picker reports to onDropdownSelected rather than to this listener.
     */
    private void showDropDownBank(DropdownSelectionListener listener) {
        if (getActivity() == null)
            return;
        if (bankList == null || bankList.size() == 0) {
            fetchBankList(true);
            return;
        }
        BankDropDownDialog operator = new BankDropDownDialog();
        operator.setListener(listener);
        operator.setOperators(bankList);
        operator.setTitle("Select Bank");
        operator.show(getActivity().getSupportFragmentManager(), null);
    }


    /**
     * Rebuilds mStateList from Data.result using state_name and state_code. A JSON null becomes an
     * empty string, and a non-"1" status shows nothing.
     */
    private void fetchStateList() { //fetch all state
        if (!Utils.isNetworkConnected(getActivity())){
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());

        RetrofitClient.getRetroFitService().fetchStateList8(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject root = response.body();
                    try {
                        if (root.get("ResponseStatus").getAsString().equals("1")) {
                            JsonObject data = root.get("Data").getAsJsonObject();
                            // A missing or null result shows the server's Remarks, and mStateList
                            // keeps its previous value.
                            if (data.has("result") && !data.get("result").isJsonNull()) {
                                JsonArray arr = data.get("result").getAsJsonArray();
                                mStateList = new ArrayList<>();
                                for (JsonElement element : arr) {
                                    JsonObject obj = element.getAsJsonObject();
                                    String stateName = "";
                                    if (!obj.get("state_name").isJsonNull())
                                        stateName = obj.get("state_name").getAsString();

                                    String stateCode = "";
                                    if (!obj.get("state_code").isJsonNull())
                                        stateCode = obj.get("state_code").getAsString();

                                    OperatorEntity entity = new OperatorEntity();
                                    entity.setOperator(stateName);
                                    entity.setOperatorId(stateCode);
                                    mStateList.add(entity);
                                }
                            } else {
                                Utils.showPopUpMessage(getActivity(), null, root.get("Remarks").getAsString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch state list.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Needs both the bank and the state code. It posts them with the mobile number, writes
     * Data.branch_state_name into cityTv when it is non-empty, stores Data.bank_code as
     * findIfscCityCode and then requests branches. The state listener passes the state dropdown as
     * cityTv.
     */
    private void fetchCityDistrictList(TextView cityTv) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if (TextUtils.isEmpty(findIfscBankCode)) {
            Utils.showPopUpMessage(getActivity(), null, "Please select Bank first.");
            return;
        }

        if (TextUtils.isEmpty(findIfscStateCode)) {
            Utils.showPopUpMessage(getActivity(), null, "Please select State first.");
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", mobileNumber);
        map.put("bankcode", findIfscBankCode);
        map.put("statecode", findIfscStateCode);

        RetrofitClient.getRetroFitService().fetchCityDistrictList8(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject root = response.body();
                    try {
                        if (root.get("ResponseStatus").getAsString().equals("1")) {
                            JsonObject data = root.get("Data").getAsJsonObject();

                            String stateName = "";
                            if (!data.get("branch_state_name").isJsonNull())
                                stateName = data.get("branch_state_name").getAsString();

                            String cityCode = "";
                            if (!data.get("bank_code").isJsonNull())
                                cityCode = data.get("bank_code").getAsString();

                            // Stored even when empty. In that case fetchBranchList stops with
                            // "Please select city first."
                            findIfscCityCode = cityCode;

                            if (!TextUtils.isEmpty(stateName))
                                cityTv.setText(stateName);
                            fetchBranchList();
                        } else {
                            // A non-"1" status is only logged here, and the user sees no popup.
                            Log.d("fetchCityDistrictList", "onResponse: " + root.get("Remarks").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch state list.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Needs findIfscCityCode. It sends the bank, state and city codes, with the city code under
     * the "distic" key, and rebuilds mBranchList from Data.branches using branch_name and
     * ifsc_code.
     */
    private void fetchBranchList() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if (TextUtils.isEmpty(findIfscCityCode)) {
            Utils.showPopUpMessage(getActivity(), null, "Please select city first.");
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", mobileNumber);
        map.put("bankcode", findIfscBankCode);
        map.put("statecode", findIfscStateCode);
        map.put("distic", findIfscCityCode);

        RetrofitClient.getRetroFitService().getBranchList8(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject root = response.body();
                    try {
                        if (root.get("ResponseStatus").getAsString().equals("1")) {
                            JsonObject data = root.get("Data").getAsJsonObject();
                            // A missing or null branches array shows Remarks, and mBranchList
                            // keeps its previous value.
                            if (data.has("branches") && !data.get("branches").isJsonNull()) {
                                JsonArray arr = data.get("branches").getAsJsonArray();
                                mBranchList = new ArrayList<>();
                                for (JsonElement element : arr) {
                                    JsonObject obj = element.getAsJsonObject();
                                    String branchName = "";
                                    if (!obj.get("branch_name").isJsonNull())
                                        branchName = obj.get("branch_name").getAsString();

                                    String stateCode = "";
                                    if (!obj.get("ifsc_code").isJsonNull())
                                        stateCode = obj.get("ifsc_code").getAsString();

                                    OperatorEntity entity = new OperatorEntity();
                                    entity.setOperator(branchName);
                                    entity.setOperatorId(stateCode);
                                    mBranchList.add(entity);
                                }
                            } else {
                                Utils.showPopUpMessage(getActivity(), null, root.get("Remarks").getAsString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch state list.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }


    /**
     * Checks in order: name, account number, bank, then IFSC. The first failure sets an error or
     * popup, moves focus where it applies and returns false.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(binding.firstNameEt.getText())) {
            binding.firstNameEt.setError("Please enter first name.");
            binding.firstNameEt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.accountNumberEt.getText())) {
            binding.accountNumberEt.setError("Please enter valid account number.");
            binding.accountNumberEt.requestFocus();
            return false;
        }
        if (mSelectedBank == null){
            Utils.showPopUpMessage(getActivity(),null,"please select bank first");
            return false;
        }
        // IFSC is required only for banks whose flag is "0", the same condition that shows the row
        // and sends the typed value.
        if (mSelectedBank.getIsWithoutIfsc().equals("0")){
            if (TextUtils.isEmpty(binding.ifscEt.getText())) {
                binding.ifscEt.setError("Please enter valid IFSC code.");
                binding.ifscEt.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * Adds three identical watchers that switch each field's container between error and normal
     * style as the text becomes empty or non-empty. Styles change only on edits, so fields keep
     * their layout styling until the first change.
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
     * The host receives 1 after a successful OTP verification. What that position means is left to
     * the implementer.
     */
    public interface TabListener {
        void onSelected(int pos);
    }
}
