/*
 * Collects a new recipient's name, mobile number, bank account and either an IFSC or a bank code
 * in a bottom sheet, and submits it to a remote service through Retrofit. On open it fetches the
 * bank list with the stored credentials and auto-selects the first bank; that selection requests
 * bank details whose ifsc_status decides which add path and fields are used. The user may verify
 * the account to prefill the name, then the process button validates the form and calls one of two
 * add endpoints. A success dismisses the sheet and posts a FilterClickEvent on EventBus. All
 * requests share one params map, one progress dialog and the selected bank's code and id.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AddRecepinetBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.models.BankDroupDownData;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dialogs.DMTEkoBankDropDownDialog;
import com.android.b2b.billguru.retailer.dmteko.models.BankData;
import com.android.b2b.billguru.retailer.flight.events.FilterClickEvent;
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

public class BottomSheetNavigationAddRecepient extends BottomSheetDialogFragment implements DropdownSelectionListener {
    /**
     * These flags, down to sunfrom, are never reassigned in this class; they only fill the
     * FilterClickEvent posted after a successful add, so that event always carries earliestFirst
     * true and every other flag false.
     */
    boolean norefundable = false;
    boolean no_stop_flights = false;
    boolean All = false;
    boolean one_stop_flights = false;
    boolean lowestfirst, hightestfirst, earliestFirst = true, lastFirst = false;
    boolean moonfrom, sunsetfrom = false, sunrisefrom, sunfrom;
    FilterClickEvent event;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set to true just before the event is posted, so the event reports the add as applied.
     */
    boolean isApplied = false;
    /**
     * Replaced by each successful bank list response; an empty or null list makes showDropdownBank
     * fetch again instead of opening the picker.
     */
    List<BankData> bankModels = new ArrayList<>();
    AddRecepinetBinding binding;
    /**
     * Shared request body for every call in this class: credentials, IP and MobileNo are put once
     * in onCreateView, and later calls add keys without removing any, so each request also carries
     * the keys left by earlier ones.
     */
    HashMap<String, String> params = new HashMap<>();
    BankData mSelectedBank;
    String TAG = "AddRecepient";
    /**
     * bankcode starts empty, so validate rejects the bank-code path until a bank is chosen; bankId
     * stays null until onDropdownSelected runs.
     */
    private String bankcode = "", bankId;
    /**
     * Created only in getBankName, AddRecipients and AddRecepientBankCode; getBankDetails and
     * getAccountDetails reuse whatever instance is current.
     */
    private ProgressDialog progressDialog;
    /**
     * Any other ifsc_status leaves the value unchanged, so before the first bank details arrive
     * the IFSC path (0) is in force.
     */
    private int addType = 0;//0 when ifsc_status is 4, 1 when ifsc_status is 1, 2 or 3
    /**
     * True only while the auto-selected first bank is current; it keeps getBankDetails from
     * popping up a "not found" message for a bank the user did not pick.
     */
    private boolean showlist = false;
    private String mobile;
    private AppPreference mPref;
    private HashMap<String, String> request;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the form and wires a reveal chain: the account number shows verify and the mobile
        // field, a 10-character mobile number shows the name field, and a non-empty name shows the
        // process button.
        binding = AddRecepinetBinding.inflate(inflater);
        mPref = new AppPreference();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("IpAddress", Utils.getIPAddress(getContext()));
        getDialog().setTitle("Add Recepient");
        if (getArguments() != null) {
            mobile = getArguments().getString("mobile");
            params.put("MobileNo", mobile);

        }
        // Loads the bank list straight away with showList false, so the first bank gets selected
        // without opening the picker.
        getBankName(false);
        binding.bankNameDropdown.setOnClickListener(v -> {
            showDropdownBank();
        });
        binding.upButton.setOnClickListener(v -> {
            getDialog().dismiss();
        });
        binding.accountNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty account number reveals the verify button and the mobile field;
                // clearing it hides only the mobile field, and verify stays visible.
                if (s.length() > 0) {
                    binding.verify.setVisibility(View.VISIBLE);
                    binding.numberEt.setVisibility(View.VISIBLE);
                } else {
                    binding.numberEt.setVisibility(View.GONE);
                }
            }
        });
        binding.verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the account holder for the current bank code and account number; a
                // match fills the name field.
                getAccountDetails();
            }
        });
        binding.numberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length of 10 reveals the name field, and nothing hides it again
                // when the length changes.
                if (s.length() == 10) {
                    binding.nameEt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a name clears the error style and reveals the process button; emptying it
                // shows an error but leaves the button visible.
                if (s.length() > 0) {
                    Utils.setNormalStyle(getContext(), binding.nameRoot);
                    binding.process.setVisibility(View.VISIBLE);
                } else {
                    binding.nameRoot.setError("Enter name");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.process.setOnClickListener(view -> {
            // addType picks the endpoint: 0 sends the account joined with the IFSC, and any other
            // value sends the account joined with the bank code.
            if (addType == 0) {
                if (validate()) {
                    AddRecipients();
                }
            } else {
                if (validate()) {
                    AddRecepientBankCode();
                }
            }
        });
        return binding.getRoot();
    }

    @SuppressLint("WrongConstant")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates the same add_recepinet layout as the sheet content and configures its
        // BottomSheetBehavior.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.add_recepinet, null);

        binding = DataBindingUtil.bind(view);
        dialog.setContentView(view);

        // The behavior belongs to the sheet container, which is the parent of the inflated view
        // once it is set as content.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());

        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        // Pads the sheet with half the device screen height, for example 1920 px tall gives a 960
        // px minimum for extraSpace.
        binding.extraSpace.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Dragging the sheet fully down dismisses the fragment, not only the hidden sheet.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
        return dialog;
    }

    /**
     * Fills the recipient keys into params and posts them to AddRecipients; progress is shown
     * until a response or failure arrives.
     */
    private void AddRecipients() {
        if (getActivity() != null && Utils.isNetworkConnected(getActivity())) {
            progressDialog = new ProgressDialog(getContext());
            showProgressDialog();
            // The key is sent with this exact spelling, and both add paths send type "3".
            params.put("ReipientType", "3");
            params.put("RecipientName", binding.nameEt.getText().toString().trim());
            params.put("RecipientMobile", binding.numberEt.getText().toString().trim());
            params.put("BankId", bankId);
            // Account and IFSC travel as one value joined by an underscore, for example account
            // 12345 with IFSC X1 becomes "12345_X1".
            params.put("AccIFSC", binding.accountNumberEt.getText().toString() + "_" + binding.IFSCEt.getText().toString().trim());
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }

            RetrofitClient.getRetroFitService().AddRecipients(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        try {

                            // Success is recognised only when the message equals this exact text,
                            // ignoring case; any other message is shown to the user and the sheet
                            // stays open.
                            if (response.body().get("message").getAsString().equalsIgnoreCase("Success!Please transact using Recipientid")) {
                                Utils.showMessage(getContext(), response.body().get("message").getAsString());
                                getDialog().dismiss();
                                isApplied = true;
                                // Posted after the dismiss, so receivers learn of the new
                                // recipient once the sheet is already closing.
                                EventBus.getDefault().post(new FilterClickEvent(no_stop_flights, All, one_stop_flights, norefundable, moonfrom, sunrisefrom, sunfrom, sunsetfrom, earliestFirst, lastFirst, lowestfirst, hightestfirst, isApplied));
                            } else {
                                Utils.showMessage(getContext(), response.body().get("message").getAsString());
                            }
                        } catch (Exception e) {
                            // A response without a "message" field throws here and is only logged;
                            // an unsuccessful HTTP status shows nothing beyond closing the
                            // progress dialog.
                            Log.d("Error---", e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("Error---", t.getMessage());
                }
            });
        }
    }

    /**
     * Checks fields in a fixed order (name, account, mobile, then bank code for addType 1 or IFSC
     * for addType 0), stops at the first failure and focuses that field.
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
        } else if (addType == 0 && TextUtils.isEmpty(binding.IFSCEt.getText())) {
            binding.IFSCRoot.setError("Please enter IFSC");
            binding.IFSCEt.requestFocus();
            return false;
        } else {

            return true;
        }

    }

    /**
     * Same flow as AddRecipients, but it sends the account joined with the bank code under
     * Accbankcode to the AddRecipientsbankcode endpoint.
     */
    private void AddRecepientBankCode() {
        if (getActivity() != null && Utils.isNetworkConnected(getActivity())) {
            progressDialog = new ProgressDialog(getContext());
            showProgressDialog();
            params.put("ReipientType", "3");
            params.put("RecipientName", binding.nameEt.getText().toString().trim());
            params.put("RecipientMobile", binding.numberEt.getText().toString().trim());
            params.put("BankId", bankId);
            // For example, account 12345 with bank code B1 is sent as "12345_B1".
            params.put("Accbankcode", binding.accountNumberEt.getText().toString() + "_" + bankcode);
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }
            RetrofitClient.getRetroFitService().AddRecipientsbankcode(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        try {

                            if (response.body().get("message").getAsString().equalsIgnoreCase("Success!Please transact using Recipientid")) {
                                Utils.showMessage(getContext(), response.body().get("message").getAsString());
                                getDialog().dismiss();
                                isApplied = true;
                                EventBus.getDefault().post(new FilterClickEvent(no_stop_flights, All, one_stop_flights, norefundable, moonfrom, sunrisefrom, sunfrom, sunsetfrom, earliestFirst, lastFirst, lowestfirst, hightestfirst, isApplied));
                            } else {
                                Utils.showMessage(getContext(), response.body().get("message").getAsString());
                            }

                        } catch (Exception e) {
                            Log.d("Error---", e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("Error---", t.getMessage());
                }
            });
        }
    }

    /**
     * Requires progressDialog to be non-null; it is reused, so showing it again after a dismiss
     * shows the same instance.
     */
    private void showProgressDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Fetches the bank list and auto-selects the first bank; showList then opens the picker once
     * the list has arrived.
     */
    private void getBankName(boolean showList) {

        if (getActivity() != null && Utils.isNetworkConnected(getActivity())) {
            progressDialog = new ProgressDialog(getContext());
            showProgressDialog();
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }

            try {
                RetrofitClient.getRetroFitService().BankNameList(params).enqueue(new Callback<BankDroupDownData<BankData>>() {
                    @Override
                    public void onResponse(Call<BankDroupDownData<BankData>> call, Response<BankDroupDownData<BankData>> response) {
                        // On success with a non-empty list the progress dialog is not dismissed
                        // here; the getBankDetails() call started by onDropdownSelected(0)
                        // dismisses it.
                        if (response.isSuccessful()) {

                            try {
                                // Overwrites the list even with null, which sends the flow to the
                                // else branch that only closes the progress dialog.
                                bankModels = response.body().getData();

                                if (bankModels != null && bankModels.size() > 0) {
                                    // Selecting index 0 sets bankcode and bankId and starts
                                    // getBankDetails while the progress dialog is still showing.
                                    onDropdownSelected(0);

                                    // Set when the picker was requested before any list existed,
                                    // so the user's tap still opens it once data arrives.
                                    if (showList) {
                                        showDropdownBank();
                                    }
                                } else {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception e) {
                                progressDialog.dismiss();
                                Log.d("Exception88888", e.getMessage());
                            }
                        } else {
                            progressDialog.dismiss();
                            Log.d("Exception88888", response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BankDroupDownData<BankData>> call, Throwable t) {
                        progressDialog.dismiss();
                        Log.d("error", t.getMessage());
                    }
                });
            } catch (Exception e) {
                progressDialog.dismiss();
                Log.d("Exception88888", e.getMessage());
            }
        }
    }

    private void showDropdownBank() {
        if (getActivity() == null) {
            return;
        }

        // If the list is still empty, the data is fetched first and this method runs again from
        // the response with showList set to true, once that response brings a bank.
        if (bankModels == null || bankModels.size() == 0) {
            getBankName(true);
            return;
        }

        // The dropdown stays disabled while the picker opens, so quick repeated taps do not stack
        // a second dialog.
        binding.bankNameDropdown.setEnabled(false);
        DMTEkoBankDropDownDialog bankDropDownDialog = new DMTEkoBankDropDownDialog();
        bankDropDownDialog.setListener(this);
        bankDropDownDialog.setTitle("Select Bank");
        bankDropDownDialog.setOperators(bankModels);
        bankDropDownDialog.show(getActivity().getSupportFragmentManager(), null);

        // Re-enabled after 1500 ms, or sooner when onDropdownSelected runs.
        new Handler().postDelayed(() -> binding.bankNameDropdown.setEnabled(true), 1500);
    }

    /**
     * Asks the service how the selected bank takes recipients and shows the IFSC field or the
     * bank-code path to match.
     */
    private void getBankDetails() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        // Uses the lowercase "bankcode" key; getAccountDetails adds "BankCode" separately, and
        // both keys stay in params.
        params.put("bankcode", bankcode);
        Call<JsonObject> getAccount = RetrofitClient.getRetroFitService().GetBankDetails(params);
        Log.d("response", getAccount.request().toString());
        getAccount.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                Log.d("response----", String.valueOf(response.body()));
                if (response.isSuccessful()) {

                    JsonObject data = response.body();
                    try {
                        // Only this exact message, ignoring case, is treated as details found; the
                        // "data" object must then hold an integer ifsc_status.
                        if (data.get("message").getAsString().equalsIgnoreCase("Bank Detials Found")) {
                            JsonObject getData = data.get("data").getAsJsonObject();

                            // Statuses 1, 2 and 3 hide the IFSC input and switch to the bank-code
                            // path, while 4 shows it and uses the IFSC path; any other status
                            // changes neither.
                            if (getData.get("ifsc_status").getAsInt() == 1 || getData.get("ifsc_status").getAsInt() == 2 || getData.get("ifsc_status").getAsInt() == 3) {
                                binding.IFSCEt.setVisibility(View.GONE);
                                binding.IFSCRoot.setVisibility(View.GONE);
                                addType = 1;
                            }
                            if (getData.get("ifsc_status").getAsInt() == 4) {
                                addType = 0;
                                binding.IFSCEt.setVisibility(View.VISIBLE);
                                binding.IFSCRoot.setVisibility(View.VISIBLE);
                            }
                            binding.accountNumberEt.setVisibility(View.VISIBLE);
                        } else {
                            // Failures for the auto-selected first bank are silent, and only a
                            // bank the user picked reports the message.
                            if (!showlist) {
                                Utils.showPopUpMessage(getActivity(), null, data.get("message").getAsString());
                            }
                        }
                    } catch (Exception e) {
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
     * Verifies the typed account against the selected bank code, reusing the progress dialog made
     * by an earlier call.
     */
    private void getAccountDetails() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog();
        params.put("BankCode", bankcode);
        params.put("AccountNumber", binding.accountNumberEt.getText().toString());
        Call<JsonArray> getAccount = RetrofitClient.getRetroFitService().AccountDetailsFatch(params);
        Log.d("response", getAccount.request().toString());
        getAccount.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                progressDialog.dismiss();
                try {
                    if (response.isSuccessful()) {

                        JsonArray data = response.body();
                        if (data.size() > 0) {
                            // Expects an array whose first element has a "detail" array; its first
                            // entry holds the message and, on success, recipient_name.
                            JsonArray getData = data.get(0).getAsJsonObject().get("detail").getAsJsonArray();
                            Utils.showPopUpMessage(getActivity(), null,
                                    getData.get(0).getAsJsonObject().get("message").getAsString());

                            // The popup above has already shown the message; only this exact
                            // success text fills the name and reveals the mobile and name fields.
                            if (getData.get(0).getAsJsonObject().get("message").getAsString().equalsIgnoreCase("Success!  Account details found..")) {

                                binding.nameEt.setText(getData.get(0).getAsJsonObject().get("recipient_name").getAsString());
                                binding.numberEt.setVisibility(View.VISIBLE);
                                binding.nameRoot.setVisibility(View.VISIBLE);
                                binding.nameEt.setVisibility(View.VISIBLE);
                            } else {
                                Utils.showPopUpMessage(getActivity(), null,
                                        getData.get(0).getAsJsonObject().get("message").getAsString());

                            }
                        } else {
                            Log.d("error", response.message());
                            Utils.showMessage(getContext(), response.message());
                        }
                    } else {
                        Utils.showMessage(getContext(), response.message());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("error", e.getMessage());
                    // Any missing field in the expected shape throws and ends here with a generic
                    // popup.
                    Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    @Override
    public void onDropdownSelected(int position) {
        // The position indexes bankModels; it is 0 for the automatic selection and the chosen row
        // when the picker reports one.
        mSelectedBank = bankModels.get(position);
        bankcode = bankModels.get(position).getBankCode();
        bankId = bankModels.get(position).getBankID();
        Log.d("bank code", bankcode);
        // Marks whether the current bank is the auto-selected first one, which getBankDetails uses
        // to stay silent on errors.
        if (position == 0) {
            showlist = true;
        } else {
            showlist = false;
        }
        // Started before the dropdown text is updated; the bank details response later sets
        // addType and the IFSC field visibility.
        getBankDetails();
        // Also ends the 1500 ms lock set in showDropdownBank early.
        binding.bankNameDropdown.setEnabled(true);
        if (bankModels != null && bankModels.size() > 0) {
            binding.bankNameDropdown.setText(bankModels.get(position).getBankName());


        }

        Utils.hideSoftKeyboard(getActivity());

    }


}
