/*
 * Collects a wallet fund-load request from a form and posts it to the server, including payment
 * mode, dates, deposit bank, wallet type, reference number and remarks. When the view is created,
 * the bank list and wallet types are fetched in the background into fields that the dropdown
 * dialogs later read. Picking from those dialogs stores the chosen bank code and wallet id, and
 * submitRequest reads them. submitRequest runs only after validate passes, and a successful
 * response clears the form for the next request. The payment mode spinner shows or hides the
 * cheque fields.
 */
package com.android.b2b.billguru.master.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ParentLoadWalletFragmentBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.WalletTypeDownDialog;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.WalletTypeEntity;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.models.BankModel;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dialogs.BankDropDownDialog;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DropdownSelectionListener so that the bank dialog can report the chosen row index
 * back through onDropdownSelected.
 */
public class FundRequestFragment extends BaseFragment implements DropdownSelectionListener {

    private static final String TAG = "ParentLoadWallet";
    /**
     * Fixed payment mode labels. Index 1 ("Check/DD") is compared by equality in several places to
     * decide whether cheque number and date are shown, checked and sent, so reordering this list
     * changes that behaviour.
     */
    private List<String> mPaymentTypeList;
    /**
     * Set only by the date picker and null until a date is picked. validate requires it, and a
     * successful submit resets it to null.
     */
    private Date mSelectedPaymentDate;
    /**
     * Cheque/DD date from the picker. It is required only when the payment mode is Check/DD.
     */
    private Date mSelectedCheckDate;
    /**
     * Label of the current spinner item. It stays null until the spinner's first selection
     * callback, and validate rejects null.
     */
    private String mSelectedPaymentType;
    /**
     * Filled by fetchBankList in server order. The bank dialog receives this same list, so the
     * indices it reports line up with it.
     */
    private List<BankModel> mBankList;
    /**
     * Server "Id" of the chosen bank, sent as DepositBank. It stays null until a bank is picked,
     * and validate blocks submission while it is null.
     */
    private String mSelectedBankCode;
    private AppPreference mPref;
    private ParentLoadWalletFragmentBinding binding;
    /**
     * String form of the chosen wallet id, sent as "wlttype". It is set to an empty string when no
     * usable wallet type is available.
     */
    private String selectedWalletId;
    /**
     * Holds only the wallet types whose visibility status is true. It is initialised here so the
     * dropdown check never sees null.
     */
    private List<WalletTypeEntity> walletTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arrays.asList gives a fixed-size list, so labels cannot be added or removed at runtime.
        mPaymentTypeList = Arrays.asList("Cash", "Check/DD", "Online E-Transfer", "NEFT/RTGS", "IMPS");
        mBankList = new ArrayList<>();
        mPref = AppPreference.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ParentLoadWalletFragmentBinding.inflate(inflater);
        // Watchers are attached before the user can type, so the field styling follows from the
        // first keystroke.
        registerTextWatcher();
        // With false, both lists load without a progress dialog and without opening a dropdown
        // afterwards.
        fetchBankList(false);
        fetchWalletType(false);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, mPaymentTypeList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.paymentModeSpinner.setAdapter(adapter);
        binding.paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the label of the currently selected spinner item, which is the same item
                // as the callback position.
                mSelectedPaymentType = binding.paymentModeSpinner.getItemAtPosition(binding.paymentModeSpinner.getSelectedItemPosition()).toString();
                // Cheque fields are visible only while "Check/DD" is selected and are hidden for
                // every other mode.
                showCheckDDFields(mSelectedPaymentType.equals(mPaymentTypeList.get(1)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The dialog opens only if the bank list has already loaded. Otherwise the tap does
        // nothing.
        binding.bankNameView.setOnClickListener(v -> showDropdownBank());

        binding.walletTypeDropdown.setOnClickListener(v -> showDropdownWalletType());

        // The current selection is passed so the picker reopens on it. When it is null, the picker
        // starts at today.
        binding.paymentDateEt.setOnClickListener(v -> datePicker(mSelectedPaymentDate, false));

        binding.checkDdDateEt.setOnClickListener(v -> datePicker(mSelectedCheckDate, true));

        binding.submitRequest.setOnClickListener(v -> submitRequest());
        return binding.getRoot();
    }

    private void submitRequest() {
        // Validation runs before the connectivity check, so field errors appear even when offline.
        // A null activity means the fragment is detached.
        if (!validate() || getActivity() == null) {
            return;
        }

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Processing...");
        // The button is disabled to stop duplicate submissions while a request is in flight. Both
        // callbacks enable it again.
        binding.submitRequest.setEnabled(false);

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("UserName", mPref.getUserName());
        requestBody.put("Password", mPref.getPassword());
        // The date is sent as the displayed text in "dd MMMM yyyy" form, not as the stored Date.
        requestBody.put("PaymentDate", binding.paymentDateEt.getText().toString().trim());
        requestBody.put("Amount", binding.amountEt.getText().toString().trim());
        requestBody.put("PaymentMode", mSelectedPaymentType);
        // For any mode other than Check/DD, cheque number and date go out as empty strings, even
        // if the user typed them before switching modes.
        boolean isCheckDD = mSelectedPaymentType.equals(mPaymentTypeList.get(1));
        requestBody.put("ChequeNo", isCheckDD ? binding.checkDdNoEt.getText().toString().trim() : "");
        requestBody.put("ChequeDate", isCheckDD ? binding.checkDdDateEt.getText().toString().trim() : "");
        requestBody.put("DepositBank", mSelectedBankCode);
        requestBody.put("RefNo", binding.bankRefNumberEt.getText().toString().trim());
        requestBody.put("wlttype", selectedWalletId);
        requestBody.put("Remarks", binding.remarkEt.getText().toString().trim());
        requestBody.put("Domainid", "0");

        // The call is asynchronous, and its callbacks run later on the main thread, where they
        // touch the binding directly.
        RetrofitClient.getRetroFitService().requestLoadWalletToParent(requestBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only HTTP success responses are parsed here. Any exception from a missing key or
                // null body falls into the catch below.
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        String status = jsonObject.get("ResponseStatus").getAsString();
                        // "1" means the request was accepted. Any other status shows the server's
                        // Remarks text.
                        if (status.equals("1")) {
                            // Clears the form and its backing fields so the next request starts
                            // fresh.
                            binding.amountEt.setText("");
                            binding.paymentDateEt.setText("");
                            binding.checkDdNoEt.setText("");
                            binding.checkDdDateEt.setText("");
                            binding.bankRefNumberEt.setText("");
                            binding.remarkEt.setText("");
                            mSelectedPaymentType = mPaymentTypeList.get(0);
                            mSelectedPaymentDate = null;
                            mSelectedCheckDate = null;
                            // The bank resets to the first entry of the list rather than to an
                            // unselected state, so the next validate passes the bank check.
                            mSelectedBankCode = mBankList.get(0).getBankCode();
                            binding.bankNameView.setText(mBankList.get(0).getBankName());
                            // Moves the spinner back to "Cash", matching mSelectedPaymentType set
                            // above.
                            binding.paymentModeSpinner.setSelection(0);
                            Utils.showPopUpMessage(getActivity(), null, "Request Submit Successful");
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong. Try again");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Something went wrong. Try again");
                }
                // Runs after success, server rejection and parse errors alike, so the dialog never
                // stays up and the button is always restored.
                dismissProgressDialog();
                binding.submitRequest.setEnabled(true);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                binding.submitRequest.setEnabled(true);
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    private void fetchBankList(boolean showList) {
        // When offline no request is made and any previously loaded list stays as it was.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // The progress dialog is shown only when the caller wants the dropdown opened after
        // loading.
        if (showList) {
            showProgressDialog("Please wait...");
        }

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("UserName", mPref.getUserName());
        requestBody.put("Password", mPref.getPassword());

        RetrofitClient.getRetroFitService().getBanksForParentWalletRequest(requestBody).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissed on every response, whether or not a dialog was shown.
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        String status = jsonObject.get("ResponseStatus").getAsString();
                        if (status.equals("1")) {
                            JsonArray dataArray = jsonObject.get("Data").getAsJsonArray();
                            if (!dataArray.isJsonNull()) {
                                // The list is cleared before refilling so that a repeated fetch
                                // does not duplicate banks.
                                mBankList.clear();
                                for (JsonElement jsonElement : dataArray) {
                                    if (!jsonElement.isJsonNull()) {
                                        JsonObject dataObject = jsonElement.getAsJsonObject();
                                        BankModel bankModel = new BankModel();
                                        // Missing or null fields leave the model's code or name
                                        // unset, but the entry is still added, which keeps indices
                                        // aligned with the dialog rows.
                                        if (dataObject.has("Id") && !dataObject.get("Id").isJsonNull()) {
                                            bankModel.setBankCode(dataObject.get("Id").getAsString());
                                        }
                                        if (dataObject.has("Bank") && !dataObject.get("Bank").isJsonNull()) {
                                            bankModel.setBankName(dataObject.get("Bank").getAsString());
                                        }
                                        mBankList.add(bankModel);
                                    }
                                }
                                // The dropdown opens only after the list is rebuilt, so it never
                                // shows stale or partial data.
                                if (showList) {
                                    showDropdownBank();
                                }
                            }
                        } else {
                            // For a non-"1" status the existing bank list is left untouched.
                            Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Remarks").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Something went wrong. Try again");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    private void fetchWalletType(boolean isDropDown) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("UserName", mPref.getUserName());
        requestBody.put("Password", mPref.getPassword());
        // Wallet types are requested per user type, unlike the bank list.
        requestBody.put("UserType", mPref.getUserType());


        MasterApi.fetchWalletTypes(requestBody, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData data) {
                // If the view has been destroyed, the binding can no longer be updated, so the
                // result is dropped.
                if (getView() == null) {
                    return;
                }

                // A null or empty result changes nothing: the previous wallet state stays and no
                // dropdown opens.
                if (data != null && data.getData() != null && data.getData().size() != 0) {
                    List<WalletTypeEntity> entityList = data.getData();
                    if (entityList != null) {
                        walletTypeList.clear();
                        for (WalletTypeEntity typeEntity : entityList) {
                            // Entries whose visibility status is false are dropped.
                            if (typeEntity.getVisibilityStatus()) {
                                walletTypeList.add(typeEntity);
                            }
                        }
                        if (walletTypeList.size() > 0) {
                            // The first visible wallet is preselected, so a request can be sent
                            // without opening the dropdown.
                            selectedWalletId = walletTypeList.get(0).getId() + "";
                            binding.walletTypeDropdown.setText(walletTypeList.get(0).getAccounttype());
                            // With exactly one visible wallet there is nothing to choose, so the
                            // title and dropdown are hidden. For example, 3 returned with 1
                            // visible leaves the selector hidden and that wallet's id selected.
                            if (walletTypeList.size() == 1) {
                                binding.walletTitle.setVisibility(View.GONE);
                                binding.walletTypeDropdown.setVisibility(View.GONE);
                            } else {
                                binding.walletTitle.setVisibility(View.VISIBLE);
                                binding.walletTypeDropdown.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // If every returned wallet is hidden, the id is cleared and the
                            // placeholder text is shown.
                            selectedWalletId = "";
                            binding.walletTypeDropdown.setText("Select Wallet Type");
                        }
                    } else {
                        selectedWalletId = "";
                        binding.walletTypeDropdown.setText("Select Wallet Type");
                    }
                    dismissProgressDialog();
                    if (isDropDown) {
                        showDropdownWalletType();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Dismissed before the view check, so a dialog shown from elsewhere is still
                // closed after detaching.
                dismissProgressDialog();
                if (getView() == null) {
                    return;
                }
                // The error text is shown only when the user asked for the dropdown. Background
                // loads clear the selection silently.
                if (isDropDown) {
                    Utils.showMessage(getActivity(), error);
                }
                selectedWalletId = "";
                binding.walletTypeDropdown.setText("Select Wallet Type");
            }
        });
    }

    private void showDropdownWalletType() {
        // With no visible wallet types the tap does nothing.
        if (walletTypeList == null || walletTypeList.size() == 0) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        WalletTypeDownDialog dialog = new WalletTypeDownDialog();
        dialog.setListener(position -> {
            // position indexes walletTypeList, the same list handed to the dialog below.
            selectedWalletId = "" + walletTypeList.get(position).getId();
            binding.walletTypeDropdown.setText(walletTypeList.get(position).getAccounttype());
            hideKeyboard(getActivity(), getView());
        });
        dialog.setOperators(this.walletTypeList);
        dialog.setTitle("Select Wallet Type");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownBank() {
        if (getActivity() == null) {
            return;
        }

        if (mBankList != null && mBankList.size() != 0) {
            // The view is disabled for 1500 ms to block rapid repeated taps from stacking several
            // dialogs.
            binding.bankNameView.setEnabled(false);
            BankDropDownDialog bankDropDownDialog = new BankDropDownDialog();
            // This fragment receives the selection through onDropdownSelected.
            bankDropDownDialog.setListener(this);
            bankDropDownDialog.setOperators(mBankList);
            bankDropDownDialog.setTitle("Select Bank");
            bankDropDownDialog.show(getActivity().getSupportFragmentManager(), null);
            new Handler().postDelayed(() -> binding.bankNameView.setEnabled(true), 1500);
        }
    }

    @Override
    public void onDropdownSelected(int position) {
        // position is an index into mBankList, because that list was passed to the dialog.
        mSelectedBankCode = mBankList.get(position).getBankCode();
        binding.bankNameView.setText(mBankList.get(position).getBankName());
        hideKeyboard(getActivity(), getView());
    }

    private void showCheckDDFields(boolean isNeeded) {
        binding.checkDdNoRoot.setVisibility(isNeeded ? View.VISIBLE : View.GONE);
        binding.checkDdDateRoot.setVisibility(isNeeded ? View.VISIBLE : View.GONE);
    }

    private void datePicker(Date date, boolean isFromCheckDD) {
        if (getActivity() == null) {
            return;
        }

        // The calendar defaults to now and is then moved to the previous selection when there is
        // one.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // Calendar and DatePicker both use zero-based months, so the values pass straight through
        // without adjustment.
        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), (datepicker, selectedyear, selectedmonth, selectedday) -> {
            calendar.set(selectedyear, selectedmonth, selectedday);
            if (isFromCheckDD) {
                mSelectedCheckDate = calendar.getTime();
                binding.checkDdDateEt.setText(DateFormatterUtils.formateDate(mSelectedCheckDate, "dd MMMM yyyy"));
            } else {
                mSelectedPaymentDate = calendar.getTime();
                binding.paymentDateEt.setText(DateFormatterUtils.formateDate(mSelectedPaymentDate, "dd MMMM yyyy"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The maximum date is the current time, so future payment or cheque dates cannot be
        // picked.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePicker.show();
    }

    private boolean validate() {
        Editable amount = binding.amountEt.getText();
        Editable refNumber = binding.bankRefNumberEt.getText();
        Editable remark = binding.remarkEt.getText();
        // Only the length is checked: "5" is rejected and "50" passes. The content is not parsed
        // as a number here.
        if (amount == null || amount.length() < 2) {
            binding.amountEt.setError("Please enter valid amount.");
            binding.amountEt.requestFocus();
            return false;
        } else if (mSelectedPaymentDate == null) {
            Utils.showMessage(getActivity(), "Please select payment date.");
            return false;
        } else if (mSelectedPaymentType == null) {
            Utils.showMessage(getActivity(), "Please select payment type.");
            return false;
        }

        // Cheque number and date are required only for the Check/DD mode.
        if (mSelectedPaymentType.equals(mPaymentTypeList.get(1))) {
            Editable checkDDNo = binding.checkDdNoEt.getText();
            if (checkDDNo == null || checkDDNo.length() == 0) {
                binding.checkDdNoEt.setError("Please enter valid Check/DD Number.");
                binding.checkDdNoEt.requestFocus();
                return false;
            } else if (mSelectedCheckDate == null) {
                Utils.showMessage(getActivity(), "Please select Check/DD date.");
                return false;
            }
        }

        if (refNumber == null || refNumber.length() == 0) {
            binding.bankRefNumberEt.setError("Please enter bank reference number.");
            binding.bankRefNumberEt.requestFocus();
            return false;
        } else if (remark == null || remark.length() == 0) {
            binding.remarkEt.setError("Please enter remark.");
            binding.remarkEt.requestFocus();
            return false;
        } else if (mSelectedBankCode == null) {
            Utils.showMessage(getActivity(), "Please select bank.");
            return false;
        }
        return true;
    }

    /**
     * These watchers only restyle the field containers live. They do not block submission, which
     * validate handles.
     */
    private void registerTextWatcher() {
        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same two-character threshold as validate, so the styling agrees with
                // what submit will accept.
                if (s.length() < 2) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.bankRefNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty reference number marks the field as an error, matching the check in
                // validate.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.bankRefNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.bankRefNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty remark gets the error style, consistent with the required-remark rule
                // in validate.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.remarkRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.remarkRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
