/*
 * Collects a money-transfer beneficiary's name, account number and mobile, plus either a selected
 * bank or an IFSC, in a bottom sheet, and registers it through a chain of Retrofit calls. The bank
 * list is fetched when the view is built, and its first entry is selected automatically. Either
 * add button validates the form, then a modal asks for the account number again. A match starts a
 * check of whether account verification is offered, after which the user may verify the account,
 * which can fill in the name, or go straight to the add request. Every request except the add
 * shares one params map that grows at each step, and addType (1 for bank code, 2 for IFSC) decides
 * what each step sends.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ConfirmAccountNumberDilogBinding;
import com.android.b2b.billguru.databinding.WalletDmtAddBeneBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dialogs.DMTEkoBankDropDownDialog;
import com.android.b2b.billguru.retailer.dmteko.models.BankData;
import com.android.b2b.billguru.retailer.flight.events.FilterClickEvent;
import com.android.b2b.billguru.retailer.walletdmt.model.AddRecepientRequest;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletDMTAddRecepient extends BottomSheetDialogFragment implements DropdownSelectionListener {
    WalletDmtAddBeneBinding binding;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * These flags and isApplied are read only when building the FilterClickEvent posted after a
     * successful add; apart from isApplied, nothing in this class assigns them after
     * initialization.
     */
    boolean norefundable = false, no_stop_flights = false;
    boolean All = false, one_stop_flights = false, hightestfirst = false, earliestFirst = true, lastFirst = false;
    boolean lowestfirst, sunsetfrom = false, moonfrom, sunrisefrom, sunfrom;
    FilterClickEvent event;
    boolean isApplied = false;
    /**
     * Filled by getBankName, which appends to it. showDropdownBank and onDropdownSelected index
     * into it, and an empty list makes the dropdown fetch it again.
     */
    List<BankData> bankModels = new ArrayList<>();
    private AppPreference mPref;
    /**
     * getBankDetails later overwrites this copy's name and ID with the values the server returns,
     * leaving the matching bankModels entry unchanged.
     */
    BankData mSelectedBank;
    /**
     * Shared request map: onCreateView seeds it with credentials, RechargeType and MobileNo, and
     * getBankDetails and getAccountDetails add keys to it, so each later call also sends every key
     * an earlier step put there.
     */
    HashMap<String, String> params = new HashMap<>();
    /**
     * Created only in getBankDetails. The callbacks of getBankDetails, getAccountDetails and
     * AddRecipients dismiss it, and in the normal flow the latter two run after getBankDetails.
     */
    private ProgressDialog progressDialog;
    String TAG = "AddRecepient";
    private HashMap<String, String> request;
    /**
     * Empty until onDropdownSelected runs, so validate rejects a bank-code add until a bank has
     * been selected.
     */
    private String bankcode = "";
    private String bankId;
    private String mobile;
    /**
     * 1 means add with the selected bank code and 2 means add with a typed IFSC. The add buttons
     * set it just before validation, and validate, getBankDetails, AddRecipients and
     * getBankDetails' name choice all read it.
     */
    private int addType = 0;
    private boolean showlist = false;
    private boolean isVerifyBe = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the binding made in onCreateDialog; the listeners below and every later read of
        // the form use this instance, which is the view this method returns.
        binding = WalletDmtAddBeneBinding.inflate(inflater);
        mPref = new AppPreference();
        // Base keys sent with GetBankList and with every later params-based call.
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("RechargeType", "API");
        getDialog().setTitle("Add Recepient");
        // MobileNo is the sender's number passed in by the caller; without arguments it stays out
        // of params and the mobile field stays null.
        if (getArguments() != null) {
            mobile = getArguments().getString("mobile");
            params.put("MobileNo", mobile);
        }
        // Loads banks without opening the picker. On success the first bank becomes the selection,
        // which also sets bankcode so a bank-code add can pass validation.
        getBankName(false);
        // If the list is still empty, showDropdownBank fetches it and opens the picker once banks
        // arrive.
        binding.bankNameDropdown.setOnClickListener(v -> {
            showDropdownBank();
        });
        binding.upButton.setOnClickListener(v -> {
            getDialog().dismiss();
        });

        binding.accountNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int accountlength = editable.length();

            }
        });

        // Both add buttons set addType before validate, because validate checks either the bank
        // code or the IFSC according to it.
        binding.addwithIFSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addType = 2;
                if (validate()) {
                    displayReenterAccountNumber();
                }
            }
        });

        binding.addwithout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addType = 1;
                if (validate()) {
                    displayReenterAccountNumber();
                }
            }
        });
        binding.numberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.nameRoot.setError(null);
                // A mobile shorter than ten characters gets the error style: 9 digits show it and
                // 10 do not. This is only styling; validate checks for an empty field alone.
                if (charSequence.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.nameRoot.setError(null);
                // Deleting the last character shows the error at once, and any text restores the
                // normal style.
                if (charSequence.length() > 0) {
                    Utils.setNormalStyle(getContext(), binding.nameRoot);
                } else {
                    binding.nameRoot.setError("Enter name");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.IFSCEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.IFSCRoot.setError(null);
                // Same pattern as the name field: an emptied IFSC shows an error immediately.
                if (charSequence.length() > 0) {
                    Utils.setNormalStyle(getActivity(), binding.IFSCRoot);
                } else {
                    binding.IFSCRoot.setError("Enter IFSC");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return binding.getRoot();
    }


    /**
     * Shows a modal, non-cancelable form where the account number is typed again. The modal calls
     * getBankDetails and closes only after a yes in the confirmation popup and a match with the
     * main form's number.
     */
    private void displayReenterAccountNumber() {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        // This local binding shadows the field, so the main form is reached through
        // WalletDMTAddRecepient.this.binding.
        ConfirmAccountNumberDilogBinding binding = ConfirmAccountNumberDilogBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        binding.payBeneficiary.setOnClickListener(v -> {
            Utils.showPopUpMessageWithCallback(getContext(), null, "Are you sure, you want to add ?", new Utils.AlertDialogActionListener() {
                @Override
                public void onPositive() {
                    try {
                        // Both sides are trimmed before comparing, so surrounding spaces are
                        // ignored. On a mismatch the error is set and the modal stays open for
                        // another try.
                        if (binding.accountEt.getText().toString().trim().equalsIgnoreCase(WalletDMTAddRecepient.this.binding.accountNumberEt.getText().toString().trim())) {
                            WalletDMTAddRecepient.this.getBankDetails();
                            dialog.dismiss();
                        } else {
                            binding.accountEt.setError("Please enter valid account number");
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

        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        binding.accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty re-entry styles the main form's account field, not the re-entry field,
                // as an error.
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getContext(), WalletDMTAddRecepient.this.binding.accountNumberRoot);
                } else {
                    Utils.setNormalStyle(getContext(), WalletDMTAddRecepient.this.binding.accountNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialog.show();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Sets up the sheet frame: the peek height is automatic, a spacer keeps the sheet tall,
        // and hiding the sheet by dragging dismisses the fragment.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.wallet_dmt_add_bene, null);
        binding = DataBindingUtil.bind(view);
        dialog.setContentView(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // PEEK_HEIGHT_AUTO: the collapsed height is computed by the behavior.
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        // The spacer is at least half the system display height; for example, a display 2400 px
        // tall gives 1200 px.
        binding.extraSpace.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Dismissing on STATE_HIDDEN ends the fragment when the sheet is dragged fully
                // down.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {

            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Sends the final add request as a typed AddRecepientRequest rather than the params map. It is
     * reached from getBankDetails' Continue choice, askforAddBeneDilog and both positive buttons
     * in getAccountDetails.
     */
    private void AddRecipients() {
        // Returns silently when detached or offline, so the chosen button then does nothing
        // visible.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog();
        AddRecepientRequest request = new AddRecepientRequest();
        request.setAccountNumber(binding.accountNumberEt.getText().toString().trim());
        // Reads mSelectedBank, whose name and ID getBankDetails may already have replaced with the
        // server's values.
        request.setBankCode(mSelectedBank.getBankCode());
        request.setBankID(mSelectedBank.getBankID());
        // IFSC mode sends IsIFSC 1 with the typed IFSC; bank-code mode sends IsIFSC 0 and an empty
        // IFSC, relying on the bank code set above.
        if (addType == 2) {
            request.setIsIFSC(1);
            request.setIFSCCode(binding.IFSCEt.getText().toString());
        } else {
            request.setIsIFSC(0);
            request.setIFSCCode("");
            params.put("BankCode", mSelectedBank.getBankCode());
        }
        request.setContactPerson(binding.nameEt.getText().toString());
        request.setPassword(mPref.getPassword());
        request.setUserName(mPref.getUserName());
        request.setRechargeType("API");
        // Mobile is the beneficiary's number from the form, while MobileNo is the sender's number
        // from the fragment arguments.
        request.setMobile(binding.numberEt.getText().toString());
        request.setMobileNo(mobile);
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        Call<JsonObject> call = RetrofitClient.getRetroFitService().AddBeneficiary(request);
        Log.d(TAG, call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JsonObject body = response.body();
                        // Expected shape: Status, then Data.Response[0].ResponseMessage.message.
                        // The sheet closes only when that message equals the server's success
                        // text, ignoring case; any other message is shown and the sheet stays
                        // open.
                        if (body.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            JsonArray responseArray = body.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                            if (responseArray.size() > 0) {
                                String message = responseArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("message").getAsString();
                                if (message.equalsIgnoreCase("Success!Please transact using Recipientid")) {
                                    Utils.showMessage(getContext(), message);
                                    isApplied = true;
                                    // Notify subscribers that a recipient has been added
                                    EventBus.getDefault().post(new FilterClickEvent(no_stop_flights, All, one_stop_flights, norefundable, moonfrom, sunrisefrom, sunfrom, sunsetfrom, earliestFirst, lastFirst, lowestfirst, hightestfirst, isApplied));
                                    // The sheet closes before the progress dialog, which
                                    // getBankDetails created earlier in the flow.
                                    getDialog().dismiss();
                                    progressDialog.dismiss();
                                } else {
                                    Utils.showMessage(getContext(), message);
                                }
                            }
                        } else {
                            // A non-success Status shows the Status string itself as the message.
                            Utils.showMessage(getContext(), body.get("Status").getAsString());
                        }
                    } catch (Exception e) {
                        // Missing keys or unexpected JSON types throw inside the block above, and
                        // the exception text is shown.
                        Utils.showMessage(getContext(), e.getMessage().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures are only logged; the user sees no message.
                Log.d("Error---", t.getMessage());
            }
        });
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, so only one error shows per
     * tap. For example, with the name filled and both account and mobile empty, only the account
     * error appears. The bank check applies only to addType 1 and the IFSC check only to addType
     * 2.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(binding.nameEt.getText())) {
            binding.nameRoot.setError("Please enter name.");
            binding.nameEt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(binding.accountNumberEt.getText())) {
            binding.accountNumberRoot.setError("Please enter account no.");
            binding.accountNumberRoot.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(binding.numberEt.getText())) {
            binding.numberRoot.setError("Please enter mobile no.");
            binding.numberEt.requestFocus();
            return false;
        } else if (addType == 1 && TextUtils.isEmpty(bankcode)) {
            Toast.makeText(getContext(), "Please select Bank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (addType == 2 && TextUtils.isEmpty(binding.IFSCEt.getText())) {
            binding.IFSCRoot.setError("Please enter IFSC");
            binding.IFSCEt.requestFocus();
            return false;
        }
        return true;
    }

    private void AddRecepientBankCode() {
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        params.put("ReipientType", "3");
        params.put("RecipientName", binding.nameEt.getText().toString().trim());
        params.put("RecipientMobile", binding.numberEt.getText().toString().trim());
        params.put("BankId", bankId);
        params.put("Accbankcode", binding.accountNumberEt.getText().toString() + "_" + bankcode);
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        Call<JsonObject> call = RetrofitClient.getRetroFitService().AddRecipientsbankcode(params);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JsonObject body = response.body();
                        if (body.get("message").getAsString().equalsIgnoreCase("Success!Please transact using Recipientid")) {
                            Utils.showMessage(getContext(), body.get("message").getAsString());
                            getDialog().dismiss();
                            isApplied = true;
                            EventBus.getDefault().post(new FilterClickEvent(no_stop_flights, All, one_stop_flights, norefundable, moonfrom, sunrisefrom, sunfrom, sunsetfrom, earliestFirst, lastFirst, lowestfirst, hightestfirst, isApplied));
                        } else {
                            Utils.showMessage(getContext(), body.get("message").getAsString());
                        }
                    } catch (Exception e) {
                        Log.d("Error---", e.getMessage());

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("Error---", t.getMessage());
            }
        });
    }


    /**
     * Fetches GetBankList with the base params and appends each bank entry to bankModels. If the
     * list is then non-empty, the first bank is selected automatically, and with showList true the
     * picker also opens.
     */
    private void getBankName(boolean showList) {
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        try {
            Call<JsonObject> call = RetrofitClient.getRetroFitService().GetBankList(params);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        try {

                            JsonObject body = response.body();
                            if (body.get("Status").getAsString().equalsIgnoreCase("Success")) {

                                // Expected shape: Data.Response[0].ResponseMessage is an array of
                                // objects with BankName, BankID and BankCode.
                                JsonArray responseArray = body.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                                if (responseArray.size() > 0) {
                                    JsonArray responseMessage = responseArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonArray();
                                    if (responseMessage.size() > 0) {
                                        for (int i = 0; i < responseMessage.size(); i++) {
                                            JsonObject object = responseMessage.get(i).getAsJsonObject();
                                            String name = object.get("BankName").getAsString();

                                            String bankid = object.get("BankID").getAsString();
                                            // This local shadows the bankcode field; the field is
                                            // set only by onDropdownSelected below.
                                            String bankcode = object.get("BankCode").getAsString();

                                            BankData bankData = new BankData();
                                            bankData.setBankName(name);
                                            bankData.setBankCode(bankcode);
                                            bankData.setBankID(bankid);

                                            bankModels.add(bankData);
                                        }
                                    }
                                }

                            }
                            // Selecting index 0 here resets any earlier choice to the first bank
                            // each time a successful response arrives, even one whose Status was
                            // not Success.
                            if (bankModels != null && bankModels.size() > 0) {
                                onDropdownSelected(0);
                            }
                            // Opens the picker only when banks are loaded, so an empty result does
                            // not make showDropdownBank() request the list again.
                            if (showList && bankModels.size() > 0) {
                                showDropdownBank();
                            }

                        } catch (Exception e) {
                            // A parse failure is only logged; banks appended before the failing
                            // entry stay in the list, and no selection is made.
                            Log.d("Exception88888", e.getMessage());
                        }
                    } else {
                        Log.d("Exception88888", response.message());
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("error", t.getMessage());

                }
            });
        } catch (Exception e) {
            Log.d("Exception88888", e.getMessage());
        }
    }

    private void showProgressDialog() {
    }

    /**
     * Opens the bank picker with this fragment as listener. With an empty list it fetches the
     * banks instead and returns, and getBankName(true) calls back here only when the fetch yields
     * banks.
     */
    private void showDropdownBank() {
        try {
            if (getActivity() == null) {
                return;
            }
            if (bankModels == null || bankModels.size() == 0) {
                getBankName(true);
                return;
            }
            // The dropdown stays disabled for 1500 ms after the picker opens, so a quick second
            // tap does not open another picker; onDropdownSelected re-enables it sooner when a
            // bank is picked.
            binding.bankNameDropdown.setEnabled(false);
            DMTEkoBankDropDownDialog dialog = new DMTEkoBankDropDownDialog();
            dialog.setListener(this);
            dialog.setTitle("Select Bank");
            dialog.setOperators(bankModels);
            dialog.show(getActivity().getSupportFragmentManager(), null);
            new Handler().postDelayed(() -> {
                binding.bankNameDropdown.setEnabled(true);
            }, 1500);
        } catch (Exception e) {
            Log.d("Errror****", e.getMessage());

        }
    }

    /**
     * Asks IsBeneVerifyAvailable whether account verification exists for the chosen bank or IFSC.
     * It then routes through non-cancelable dialogs to getAccountDetails, askforAddBeneDilog or
     * AddRecipients.
     */
    final void getBankDetails() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // The progress dialog is created here, before any callback that dismisses it.
        progressDialog = new ProgressDialog(binding.getRoot().getContext());
        showProgressDialog();
        // IFSC mode sends Id 1 with the IFSC and an empty BankCode; bank-code mode sends Id 0 with
        // the selected bank's code and an empty IFSC. Because params is shared, these values
        // replace the ones from any earlier attempt.
        if (addType == 2) {
            params.put("Id", "1");
            params.put("IFSCCode", binding.IFSCEt.getText().toString());
            params.put("BankCode", "");
        } else {
            params.put("Id", "0");
            params.put("IFSCCode", "");
            params.put("BankCode", mSelectedBank.getBankCode());

        }


        Call<JsonObject> call = RetrofitClient.getRetroFitService().IsBeneVerifyAvailable(params);
        Log.d("response", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Closed before the body is examined, so it goes away for success and error bodies
                // alike.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject body = response.body();
                    try {
                        if (body.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            JsonArray responseArray = body.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                            if (responseArray.size() > 0) {
                                JsonObject responseMessage = responseArray.get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject();

                                // A response_status_id other than 1 carries data, and exactly 1 is
                                // an error shown with its status and message. A response without
                                // that key shows nothing.
                                if (responseMessage.has("response_status_id") && responseMessage.get("response_status_id").getAsInt() != 1) {
                                    JsonObject data = responseMessage.get("data").getAsJsonObject();
                                    // An isverificationavailable value of "1" offers verification;
                                    // any other value offers to add without it.
                                    if (data.get("isverificationavailable").getAsString().equalsIgnoreCase("1")) {

                                        // The bank name comes from data.name in bank-code mode and
                                        // from data.bank in IFSC mode. bank_id replaces the ID in
                                        // both modes, and both values feed getAccountDetails and
                                        // AddRecipients.
                                        if (addType == 1) {
                                            mSelectedBank.setBankName(data.get("name").getAsString());

                                        } else {
                                            mSelectedBank.setBankName(data.get("bank").getAsString());
                                        }
                                        mSelectedBank.setBankID(data.get("bank_id").getAsString());

                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                                        alertDialogBuilder.setMessage("Do you want to verify this beneficiary?");
                                        alertDialogBuilder.setPositiveButton("Verify", (dialogInterface, i) -> {

                                            getAccountDetails();
                                            dialogInterface.dismiss();
                                        });

                                        // Declining verification still lets the user add through
                                        // askforAddBeneDilog.
                                        alertDialogBuilder.setNegativeButton("Cancel", (dialogInterface, i) -> {

                                            dialogInterface.dismiss();
                                            askforAddBeneDilog();
                                        });

                                        alertDialogBuilder.setCancelable(false);
                                        Dialog alertDialog = alertDialogBuilder.create();
                                        alertDialog.setCanceledOnTouchOutside(false);
                                        alertDialog.show();
                                    } else {
                                        mSelectedBank.setBankName(data.get("bank").getAsString());
                                        mSelectedBank.setBankID(data.get("bank_id").getAsString());
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                                        alertDialogBuilder.setMessage("Verification not available, do you want to continue?");
                                        alertDialogBuilder.setPositiveButton("Continue", (dialogInterface, i) -> {
                                            mSelectedBank.setBankName(data.get("bank").getAsString());
                                            dialogInterface.dismiss();
                                            AddRecipients();
                                        });
                                        // Cancel here closes the whole sheet, not just this
                                        // dialog.
                                        alertDialogBuilder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                                            dialogInterface.dismiss();
                                            getDialog().dismiss();
                                        });
                                        alertDialogBuilder.setCancelable(false);
                                        Dialog alertDialog = alertDialogBuilder.create();
                                        alertDialog.setCanceledOnTouchOutside(false);
                                        alertDialog.show();

                                    }
                                } else if (responseMessage.has("response_status_id") && (responseMessage.get("response_status_id").getAsInt() == 1)) {
                                    Utils.showPopUpMessage(getContext(), "Error " + responseMessage.get("status").getAsInt(), responseMessage.get("message").getAsString());

                                }
                            }
                        }
                    } catch (Exception e) {
                        // Missing keys or wrong types land here and show a generic popup.
                        progressDialog.dismiss();
                        e.printStackTrace();
                        Log.d("error", e.getMessage());
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");

                    }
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
     * Last choice after verification is declined: Continue sends the add request, and Cancel
     * closes the sheet.
     */
    private void askforAddBeneDilog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setMessage("do you want to continue add the beneficiary?");
        alertDialogBuilder.setPositiveButton("Continue", (dialogInterface, i) -> {
            AddRecipients();
            dialogInterface.dismiss();

        });

        alertDialogBuilder.setNegativeButton("Cancel", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            getDialog().dismiss();
        });

        alertDialogBuilder.setCancelable(false);
        Dialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }


    /**
     * Calls VerifyBeneficiary with the account, bank and form values added to the shared params.
     * The server's recipient name can replace the typed name before the user chooses to add.
     */
    private void getAccountDetails() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        params.put("BankCode", mSelectedBank.getBankCode());
        params.put("AccountNumber", binding.accountNumberEt.getText().toString());
        // CompanyName carries the bank name, which getBankDetails may have replaced with the
        // server's value.
        params.put("CompanyName", mSelectedBank.getBankName());
        params.put("RecipientName", binding.nameEt.getText().toString());
        params.put("Mobile", binding.numberEt.getText().toString());
        params.put("TmpStatus", "2");
        Call<JsonObject> call = RetrofitClient.getRetroFitService().VerifyBeneficiary(params);
        Log.d("response", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                try {

                    if (response.isSuccessful()) {
                        Log.d("AccountDettails***", response.body().toString());
                        JsonObject body = response.body();
                        if (body.get("Status").getAsString().equalsIgnoreCase("Success")) {
                            JsonArray responseArray = body.get("Data").getAsJsonObject().get("Response").getAsJsonArray();
                            if (responseArray.size() > 0) {
                                JsonObject responseData = responseArray.get(0).getAsJsonObject();
                                Log.d("responseData", responseData.toString());
                                // A ResponseMessage object means the account was found.
                                // data.recipient_name replaces the typed name unless it is
                                // "unknown", and since AddRecipients reads nameEt, the add then
                                // sends that name.
                                if (responseData.has("ResponseMessage") && responseData.get("ResponseMessage").isJsonObject()) {
                                    JsonObject data = responseData.get("ResponseMessage").getAsJsonObject().get("data").getAsJsonObject();
                                    if (!data.get("recipient_name").getAsString().equalsIgnoreCase("unknown")) {
                                        binding.nameEt.setText(data.get("recipient_name").getAsString());
                                    }
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                                    alertDialogBuilder.setMessage("Success!! Account details found.Beneficiary Name is:" + data.get("recipient_name").getAsString());
                                    alertDialogBuilder.setPositiveButton("Continue", (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        AddRecipients();
                                    });
                                    alertDialogBuilder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        getDialog().dismiss();
                                    });
                                    alertDialogBuilder.setCancelable(false);
                                    Dialog alertDialog = alertDialogBuilder.create();
                                    alertDialog.setCanceledOnTouchOutside(false);
                                    alertDialog.show();

                                } else if (responseData.get("ResponseCode").getAsString().equalsIgnoreCase("3")) {
                                    AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getContext());
                                    alertdialogbuilder.setMessage(responseData.get("ResponseMessage").toString() + "\ndo you still want to continue add the beneficiary?");
                                    alertdialogbuilder.setPositiveButton("Yes", (dialogInterface, i) -> {
                                        AddRecipients();
                                        dialogInterface.dismiss();
                                    });
                                    // No calls the fragment's dismiss directly, closing the sheet
                                    // like the other Cancel buttons.
                                    alertdialogbuilder.setNegativeButton("No", (dialogInterface, i) -> dismiss());
                                    Dialog alertDialog = alertdialogbuilder.create();
                                    alertDialog.setCanceledOnTouchOutside(false);
                                    alertDialog.show();

                                } else {
                                    Log.d("Error*", "I am in else part");
                                }
                            } else {
                                Log.d("Error**", "I am in else part");

                            }

                        } else {
                            // On a non-success Status, the server's Message is shown with
                            // backslashes removed.
                            Utils.showPopUpMessage(getContext(), "Failure", body.get("Message").getAsString().replace("\\", ""));
                        }
                    } else {
                        Utils.showMessage(getContext(), response.message());
                        Log.d("Error****", "I am in else part");

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    progressDialog.dismiss();
                    Log.d("error*********", e.getMessage());
                    Utils.showPopUpMessage(getActivity(), null, "Something went wrong");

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
     * Called with position 0 after each bank load and by the picker on selection. It stores a copy
     * of the bank, code and ID used by validation and the requests, and shows the IFSC fields.
     */
    @Override
    public void onDropdownSelected(int position) {
        try {
            BankData picked = bankModels.get(position);
            mSelectedBank = new BankData();
            mSelectedBank.setBankName(picked.getBankName());
            mSelectedBank.setBankCode(picked.getBankCode());
            mSelectedBank.setBankID(picked.getBankID());
            bankcode = bankModels.get(position).getBankCode();
            bankId = bankModels.get(position).getBankID();
            Log.d("bank code", bankcode);
            // showlist is true only when the first bank is the current choice.
            if (position == 0) {
                showlist = true;
            } else {
                showlist = false;
            }
            binding.bankNameDropdown.setEnabled(true);
            // The IFSC input becomes visible once any bank is selected, including the automatic
            // first selection after loading.
            binding.IFSCRoot.setVisibility(View.VISIBLE);
            binding.IFSCEt.setVisibility(View.VISIBLE);
            if (bankModels != null && bankModels.size() > 0) {
                // The dropdown label shows the name from the list entry, not from mSelectedBank,
                // so names later set by getBankDetails do not appear here.
                binding.bankNameDropdown.setText(bankModels.get(position).getBankName());

            }
            // Hides the keyboard after each selection, including the automatic one after loading.
            Utils.hideSoftKeyboard(getActivity());
        } catch (Exception e) {
            Log.d("Error*****", e.getMessage());
        }
    }
}
