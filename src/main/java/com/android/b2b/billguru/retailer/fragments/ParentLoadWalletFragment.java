/*
 * Builds a form that sends a wallet-load request with the stored credentials through
 * requestLoadWalletToParent, after validate has checked the amount, payment date, mode, wallet
 * type, bank, reference and remark. onCreateView wires the views and starts two background
 * fetches, for banks and wallet types, which fill mBankList and walletTypeList. The dropdown
 * dialogs read those lists and write the chosen bank code and wallet id into fields that validate
 * and submitRequest read later. If a list is still empty when its dropdown is tapped, the fetch
 * runs again with a flag that opens the dropdown once data arrives. A successful submit clears the
 * text fields and resets the picks to their first entries.
 */
package com.android.b2b.billguru.retailer.fragments;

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
 * Implements DropdownSelectionListener so that BankDropDownDialog can report the picked bank
 * through onDropdownSelected.
 */
public class ParentLoadWalletFragment extends BaseFragment implements DropdownSelectionListener {

    private static final String TAG = "ParentLoadWallet";
    private ParentLoadWalletFragmentBinding binding;

    /**
     * Filled by fetchBankList. The bank dialog and the post-submit reset both index into it by
     * position, so it must keep the order the server returned.
     */
    private List<BankModel> mBankList;
    private List<String> mPaymentTypeList;

    /**
     * Null until a bank is picked from the dropdown or reset after a successful submit. validate
     * refuses to submit while it is null.
     */
    private String mSelectedBankCode;
    private String mSelectedPaymentType;
    /**
     * Kept as a Date so the picker reopens on the earlier choice. The request sends the formatted
     * text of paymentDateEt, not this object.
     */
    private Date mSelectedPaymentDate;
    private Date mSelectedCheckDate;

    private AppPreference mPref;
    /**
     * Null until the wallet-type fetch answers. It then holds the first visible type's id, or an
     * empty string when none loads or the fetch fails.
     */
    private String selectedWalletId;
    private List<WalletTypeEntity> walletTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: index 1 ("Check/DD") is the value compared against to show and
        // require the cheque fields, and index 0 is the value restored after a successful submit.
        mPaymentTypeList = Arrays.asList("Cash", "Check/DD", "Online E-Transfer", "NEFT/RTGS", "IMPS");
        mBankList = new ArrayList<>();
        // Supplies the user name, password and user type sent with every request in this screen.
        mPref = AppPreference.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ParentLoadWalletFragmentBinding.inflate(inflater);

        // Both fetches run with false so their results fill the lists silently, without a progress
        // dialog or an automatic dropdown.
        registerTextWatcher();
        fetchBankList(false);
        fetchWalletType(false);

        ArrayAdapter<String> paymentAdapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, mPaymentTypeList);
        paymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.paymentModeSpinner.setAdapter(paymentAdapter);
        binding.paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                mSelectedPaymentType = binding.paymentModeSpinner.getItemAtPosition(binding.paymentModeSpinner.getSelectedItemPosition()).toString();

                // Only the Check/DD mode shows the cheque number and cheque date rows. Every other
                // mode hides them.
                if (mSelectedPaymentType.equals(mPaymentTypeList.get(1)))
                    showCheckDDFields(true);
                else
                    showCheckDDFields(false);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.bankNameView.setOnClickListener(v -> showDropdownBank());

        binding.walletTypeDropdown.setOnClickListener(v -> showDropdownWalletType());

        // The current pick is passed in so the picker opens on it. The boolean chooses which field
        // and text box receive the result.
        binding.paymentDateEt.setOnClickListener(v -> datePicker(mSelectedPaymentDate, false));
        binding.checkDdDateEt.setOnClickListener(v -> datePicker(mSelectedCheckDate, true));

        binding.submitRequest.setOnClickListener(v -> submitRequest());

        return binding.getRoot();
    }

    /**
     * Returns without sending if the form is invalid, the fragment has no activity, or there is no
     * network.
     */
    private void submitRequest() {
        if (!validate()) return;
        if (getActivity() == null) return;
        if (!Utils.isNetworkConnected(getActivity())) return;

        showProgressDialog("Processing...");
        // The button stays disabled until the callback runs, so repeated taps cannot send
        // duplicate requests. Both onResponse and onFailure enable it again.
        binding.submitRequest.setEnabled(false);

        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("PaymentDate", binding.paymentDateEt.getText().toString().trim());
        map.put("Amount", binding.amountEt.getText().toString().trim());
        map.put("PaymentMode", mSelectedPaymentType);
        // The cheque number and date are sent as empty strings unless the mode is Check/DD, so
        // text left in hidden fields is not submitted.
        map.put("ChequeNo", mSelectedPaymentType.equals(mPaymentTypeList.get(1)) ? binding.checkDdNoEt.getText().toString().trim() : "");
        map.put("ChequeDate", mSelectedPaymentType.equals(mPaymentTypeList.get(1)) ? binding.checkDdDateEt.getText().toString().trim() : "");
        map.put("DepositBank", mSelectedBankCode);
        map.put("RefNo", binding.bankRefNumberEt.getText().toString().trim());
        map.put("wlttype", selectedWalletId);
        map.put("Remarks", binding.remarkEt.getText().toString().trim());
        map.put("Domainid", "0");

        RetrofitClient.getRetroFitService().requestLoadWalletToParent(map)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject res = response.body();
                            try {
                                // A ResponseStatus of "1" means success, and any other value shows
                                // the server's Remarks text. A missing key throws, and the catch
                                // block then shows the generic message.
                                String status = res.get("ResponseStatus").getAsString();
                                if (status.equals("1")) {
                                    binding.amountEt.setText("");
                                    binding.paymentDateEt.setText("");
                                    binding.checkDdNoEt.setText("");
                                    binding.checkDdDateEt.setText("");
                                    binding.bankRefNumberEt.setText("");
                                    binding.remarkEt.setText("");

                                    mSelectedPaymentType = mPaymentTypeList.get(0);
                                    mSelectedPaymentDate = null;
                                    mSelectedCheckDate = null;
                                    mSelectedBankCode = mBankList.get(0).getBankCode();

                                    binding.bankNameView.setText(mBankList.get(0).getBankName());
                                    binding.paymentModeSpinner.setSelection(0);

                                    Utils.showPopUpMessage(getActivity(), null, "Request Submit Successful");
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, res.get("Remarks").getAsString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showPopUpMessage(getActivity(), null, "Something went wrong. Try again");
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, "Something went wrong. Try again");
                        }

                        // Runs after every response path, including failures inside the try block,
                        // so the progress dialog always closes and the button is always enabled
                        // again.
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

    /**
     * When showList is true (called from showDropdownBank with an empty list), a progress dialog
     * is shown and the bank dropdown opens once the banks load.
     */
    private void fetchBankList(boolean showList) {
        if (!Utils.isNetworkConnected(getActivity())) return;

        if (showList)
            showProgressDialog("Please wait...");

        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());

        RetrofitClient.getRetroFitService().getBanksForParentWalletRequest(map).
                enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Dismissed on every response, including silent fetches that opened no
                        // dialog.
                        dismissProgressDialog();

                        if (response.isSuccessful()) {
                            JsonObject jsonObject = response.body();
                            try {
                                String status = jsonObject.get("ResponseStatus").getAsString();
                                if (status.equals("1")) {

                                    JsonArray dataArray = jsonObject.get("Data").getAsJsonArray();
                                    if (!dataArray.isJsonNull()) {
                                        // The list is cleared before refilling so that a repeated
                                        // fetch does not duplicate banks.
                                        mBankList.clear();
                                        for (JsonElement element : dataArray) {
                                            if (!element.isJsonNull()) {
                                                JsonObject dataObject = element.getAsJsonObject();
                                                BankModel model = new BankModel();

                                                // A missing or JSON-null Id or Bank leaves that
                                                // model field unset, but the model is still added to
                                                // the list.
                                                if (dataObject.has("Id") && !dataObject.get("Id").isJsonNull())
                                                    model.setBankCode(dataObject.get("Id").getAsString());

                                                if (dataObject.has("Bank") && !dataObject.get("Bank").isJsonNull())
                                                    model.setBankName(dataObject.get("Bank").getAsString());

                                                mBankList.add(model);

                                            } else {
                                                // Each null element shows its own popup and the loop
                                                // continues with the next element.
                                                Utils.showPopUpMessage(getContext(), "Message", "Bank list is not available");
                                            }
                                        }
                                        // The dropdown opens only when the user asked for it and
                                        // at least one bank was parsed.
                                        if (showList && mBankList.size() != 0) showDropdownBank();
                                    }


                                } else {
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

    /**
     * When isDropDown is true (called from showDropdownWalletType with an empty list), errors are
     * shown and the dropdown opens after a successful load.
     */
    private void fetchWalletType(final boolean isDropDown) {
        if (!Utils.isNetworkConnected(getActivity())) return;

        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("UserType", mPref.getUserType());

        MasterApi.fetchWalletTypes(map, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData walletTypes) {
                // A null view means the screen was torn down before the reply arrived, so the
                // binding is not touched.
                if (getView() == null) return;

                // Empty or missing data returns early and keeps the previous list and selection.
                if (walletTypes == null || walletTypes.getData() == null || walletTypes.getData().size() == 0)
                    return;

                List<WalletTypeEntity> entityList = walletTypes.getData();
                if (entityList != null) {
                    walletTypeList.clear();
                    for (WalletTypeEntity model : entityList) {
                        // Only types whose visibility status is true are offered to the user.
                        if (model.getVisibilityStatus()) {
                            walletTypeList.add(model);
                        }
                    }

                    // The first visible type is preselected. For example, with exactly one type
                    // the title and dropdown are hidden because there is nothing to choose, and
                    // with two or more both are shown.
                    if (walletTypeList.size() > 0) {
                        selectedWalletId = walletTypeList.get(0).getId();
                        binding.walletTypeDropdown.setText(walletTypeList.get(0).getAccounttype());
                        if (walletTypeList.size() == 1) {
                            binding.walletTitle.setVisibility(View.GONE);
                            binding.walletTypeDropdown.setVisibility(View.GONE);

                        } else {
                            binding.walletTitle.setVisibility(View.VISIBLE);
                            binding.walletTypeDropdown.setVisibility(View.VISIBLE);
                        }
                    } else {
                        selectedWalletId = "";
                        binding.walletTypeDropdown.setText("Select Wallet Type");
                    }
                } else {
                    selectedWalletId = "";
                    binding.walletTypeDropdown.setText("Select Wallet Type");
                }

                dismissProgressDialog();

                // Opens the dropdown now that walletTypeList is filled. This completes the request
                // made from showDropdownWalletType.
                if (isDropDown) showDropdownWalletType();
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
                if (getView() == null) return;
                // The error text is shown only when the user tapped the dropdown, and the initial
                // background load fails silently. Either way the selection falls back to an empty
                // id.
                if (isDropDown)
                    Utils.showMessage(getActivity(), errorMsg);
                selectedWalletId = "";
                binding.walletTypeDropdown.setText("Select Wallet Type");
            }
        });
    }

    /**
     * With no types loaded, this triggers fetchWalletType(true), which calls back into this method
     * once the list is filled.
     */
    private void showDropdownWalletType() {
        if (walletTypeList == null || walletTypeList.size() == 0) {
            fetchWalletType(true);
            return;
        }

        if (getActivity() == null) return;
        WalletTypeDownDialog dialog = new WalletTypeDownDialog();
        // position indexes walletTypeList, which is the same list handed to the dialog through
        // setOperators below.
        dialog.setListener(position -> {
            selectedWalletId = walletTypeList.get(position).getId();
            binding.walletTypeDropdown.setText(walletTypeList.get(position).getAccounttype());
            hideKeyboard(getActivity(), getView());
        });
        dialog.setOperators(walletTypeList);
        dialog.setTitle("Select Wallet Type");

        dialog.show(getActivity().getSupportFragmentManager(), null);
    }


    private void showDropdownBank() {

        if (getActivity() == null)
            return;

        if (mBankList == null || mBankList.size() == 0) {
            fetchBankList(true);
            return;
        }

        binding.bankNameView.setEnabled(false);

        BankDropDownDialog dialog = new BankDropDownDialog();
        dialog.setListener(this);
        dialog.setTitle("Select Bank");
        dialog.setOperators(mBankList);
        dialog.show(getActivity().getSupportFragmentManager(), null);

        new Handler().postDelayed(() -> binding.bankNameView.setEnabled(true), 1500);
    }

    @Override
    public void onDropdownSelected(int pos) {
        mSelectedBankCode = mBankList.get(pos).getBankCode();
        binding.bankNameView.setText(mBankList.get(pos).getBankName());
        hideKeyboard(getActivity(), getView());
    }


    private void showCheckDDFields(boolean enable) {
        binding.checkDdNoRoot.setVisibility(enable ? View.VISIBLE : View.GONE);
        binding.checkDdDateRoot.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void datePicker(Date oldDate, boolean isCheckDate) {
        if (getActivity() == null) return;

        // Starts from today, or from the previous pick when one exists, and the picked year, month
        // and day are then written onto this same instance.
        final Calendar calendar = Calendar.getInstance();
        if (oldDate != null)
            calendar.setTime(oldDate);

        // DatePickerDialog reports months from zero, as Calendar does, so the values go straight
        // into calendar.set without adjustment.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            calendar.set(year, month, day);
            if (isCheckDate) {
                mSelectedCheckDate = calendar.getTime();
                // The text shows a two-digit day, the full month name and a four-digit year. This
                // text, not the Date, is what submitRequest sends.
                binding.checkDdDateEt.setText(DateFormatterUtils.formateDate(mSelectedCheckDate, "dd MMMM yyyy"));
            } else {
                mSelectedPaymentDate = calendar.getTime();
                binding.paymentDateEt.setText(DateFormatterUtils.formateDate(mSelectedPaymentDate, "dd MMMM yyyy"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment so a future payment or cheque date cannot be
        // chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        dialog.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, either marking and
     * focusing the field or showing a message.
     */
    private boolean validate() {

        Editable amount = binding.amountEt.getText();
        Editable bankRef = binding.bankRefNumberEt.getText();
        Editable remark = binding.remarkEt.getText();

        // Only the length is checked, not the number. For example, "5" fails and "50" passes.
        if (amount == null || amount.length() < 2) {
            binding.amountEt.setError("Please enter valid amount.");
            binding.amountEt.requestFocus();
            return false;
        }

        if (mSelectedPaymentDate == null) {
            Utils.showMessage(getActivity(), "Please select payment date.");
            return false;
        }

        if (mSelectedPaymentType == null) {
            Utils.showMessage(getActivity(), "Please select payment type.");
            return false;

        } else {
            // The cheque number and cheque date are required only when the mode is Check/DD.
            if (mSelectedPaymentType.equals(mPaymentTypeList.get(1))) {
                Editable checkDdNo = binding.checkDdNoEt.getText();
                if (checkDdNo == null || checkDdNo.length() == 0) {
                    binding.checkDdNoEt.setError("Please enter valid Check/DD Number.");
                    binding.checkDdNoEt.requestFocus();
                    return false;
                }

                if (mSelectedCheckDate == null) {
                    Utils.showMessage(getActivity(), "Please select Check/DD date.");
                    return false;
                }
            }
        }

        // Only null is rejected. The empty string set when no wallet types load passes this check.
        if (selectedWalletId == null) {
            Utils.showMessage(getActivity(), "Please select wallet type.");
            return false;
        }

        if (bankRef == null || bankRef.length() == 0) {
            binding.bankRefNumberEt.setError("Please enter bank reference number.");
            binding.bankRefNumberEt.requestFocus();
            return false;
        }

        if (remark == null || remark.length() == 0) {
            binding.remarkEt.setError("Please enter remark.");
            binding.remarkEt.requestFocus();
            return false;
        }

        if (mSelectedBankCode == null) {
            Utils.showMessage(getActivity(), "Please select bank.");
            return false;
        }

        return true;
    }


    /**
     * Restyles each field as the user types, using the same thresholds as validate: the amount
     * needs at least two characters and the reference and remark must not be empty.
     */
    private void registerTextWatcher() {
        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same two-character limit as validate, so the error style appears and clears in
                // step with what submit would accept.
                if (charSequence.length() < 2) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.bankRefNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The reference field shows the error style whenever it is empty and the normal
                // style once any text is entered.
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.bankRefNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.bankRefNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The remark field follows the same rule: the error style while empty, the normal
                // style otherwise.
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.remarkRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.remarkRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
