/*
 * Collects a request to load funds into a wallet and posts it to the server as a flat map of
 * strings. The request carries the amount, payment date, payment mode, optional cheque/DD number
 * and date, deposit bank, reference, wallet type and remarks. When the view is created, two
 * background fetches start: one fills the bank list and one fills the wallet-type list, and the
 * two picker dialogs read from those lists. Both dialogs report back through the same
 * onDropdownSelected callback, so the mWalletTypeDialogActive flag, set just before each dialog
 * opens, decides which list the chosen index belongs to. submitRequest runs validate first, and a
 * successful reply resets the form to the first payment mode and the first bank.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AdminLoadWalletFragmentBinding;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminLoadWalletFragment extends BaseFragment implements DropdownSelectionListener {
    private static final String TAG = "AdminLoadWallet";
    private AdminLoadWalletFragmentBinding binding;
    private AppPreference mPref;
    /**
     * A fixed order of payment modes that the code relies on: index 0 is the default restored
     * after a successful submit, and index 1 ("Check/DD") is the only mode that shows and requires
     * a cheque number and date.
     */
    private List<String> mPaymentTypeList;
    /**
     * Filled by fetchBankList. Both the bank dialog's selected index and the post-submit reset
     * read entries by position from this list.
     */
    private List<BankModel> mBankList;
    /**
     * Set only by the spinner listener and the post-submit reset. While it is null, validate stops
     * with a prompt to pick a payment type.
     */
    private String mSelectedPaymentType;
    /**
     * The picked dates are kept so each picker reopens on its last choice. What is sent to the
     * server is the formatted text in the fields, not these Date objects.
     */
    private Date mSelectedPaymentDate;
    private Date mSelectedCheckDate;
    /**
     * Set only by a bank pick or by the post-submit reset, never by the fetch itself. Validate
     * rejects null, so a bank must be chosen before the first submit.
     */
    private String mSelectedBankCode;

    /**
     * Holds only the wallet types whose visibility status is true. Each successful non-empty fetch
     * clears and refills it.
     */
    private List<WalletTypeEntity> walletTypeList = new ArrayList<>();
    /**
     * The chosen wallet type's id as a string. A fetch sets it to the first visible type, or to an
     * empty string when none is visible or the fetch fails.
     */
    private String selectedWalletId;
    /**
     * True when the wallet-type dialog was the last one opened and false after the bank dialog.
     * onDropdownSelected uses it to decide which list the index refers to.
     */
    private boolean mWalletTypeDialogActive;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arrays.asList returns a fixed-size list, and its order matters because other code
        // compares against positions 0 and 1.
        mPaymentTypeList = Arrays.asList("Cash", "Check/DD", "Online E-Transfer", "NEFT/RTGS", "IMPS");
        mBankList = new ArrayList<>();
        // The preferences supply the user name, password and user type that accompany every
        // request made here.
        mPref = AppPreference.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = AdminLoadWalletFragmentBinding.inflate(inflater);
        // The watchers restyle the amount, reference and remark boxes as the user types, following
        // the same length rules that validate applies.
        registerTextWatcher();

        // A silent prefetch: with false, no progress dialog is shown and no dialog opens
        // afterward; the list just fills for later use.
        fetchBankList(false);

        // Also silent, so it preselects the first visible wallet type without opening the picker
        // or showing errors.
        fetchWalletType(false);

        ArrayAdapter<String> paymentAdapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, mPaymentTypeList);
        paymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.paymentModeSpinner.setAdapter(paymentAdapter);

        this.binding.paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item at the spinner's current position rather than the callback's
                // position argument. The cheque/DD fields are shown only when that item equals the
                // mode at index 1.
                mSelectedPaymentType = binding.paymentModeSpinner.getItemAtPosition(binding.paymentModeSpinner.getSelectedItemPosition()).toString();
                showCheckDDFields(mSelectedPaymentType.equals(mPaymentTypeList.get(1)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        this.binding.bankNameView.setOnClickListener(v -> {
            // Opens the bank dialog if banks are loaded; otherwise it fetches them first and opens
            // the dialog once they arrive.
            showDropdownBank();
        });

        this.binding.walletTypeDropdown.setOnClickListener( v -> showDropdownWalletType());

        // Each picker reopens on its last chosen date, or on today when none has been picked. The
        // boolean tells the picker's callback which field and which date to update.
        this.binding.paymentDateEt.setOnClickListener(view -> datePicker(mSelectedPaymentDate, false));
        this.binding.checkDdDateEt.setOnClickListener(view -> datePicker(mSelectedCheckDate, true));
        this.binding.submitRequest.setOnClickListener(view -> submitRequest());
        return this.binding.getRoot();
    }

    /**
     * Validates, checks connectivity, then sends every field as a string. The submit button stays
     * disabled from the moment of sending until any reply or failure, so repeated taps cannot
     * enqueue a second request.
     */
    private void submitRequest() {
        if (!validate()) return;

        // Returns quietly before the progress dialog is shown and before the button is disabled,
        // so there is nothing to undo.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity()))
            return;

        showProgressDialog("Processing...");
        binding.submitRequest.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        // Sends the date as the text that datePicker wrote into the field (day, full month name,
        // four-digit year), not the stored Date.
        map.put("PaymentDate", binding.paymentDateEt.getText().toString().trim());
        map.put("Amount", binding.amountEt.getText().toString().trim());
        map.put("PaymentMode", mSelectedPaymentType);
        // Cheque number and date are sent only for the "Check/DD" mode. Every other mode sends
        // empty strings, even if the hidden fields still hold earlier text.
        map.put("ChequeNo", mSelectedPaymentType.equals(mPaymentTypeList.get(1)) ? binding.checkDdNoEt.getText().toString().trim() : "");
        map.put("ChequeDate", mSelectedPaymentType.equals(mPaymentTypeList.get(1)) ? binding.checkDdDateEt.getText().toString().trim() : "");
        map.put("DepositBank", mSelectedBankCode);
        map.put("RefNo", binding.bankRefNumberEt.getText().toString().trim());
        map.put("wlttype",  selectedWalletId);
        map.put("Remarks", binding.remarkEt.getText().toString().trim());
        map.put("Domainid", "0");

        Call<JsonObject> call = RetrofitClient.getRetroFitService().requestLoadWalletToAdmin(map);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // An HTTP success is not enough on its own: the body must also carry
                // ResponseStatus "1". Any other status shows the server's Remarks text instead.
                if (response.isSuccessful()) {
                    JsonObject jsonObj = response.body();
                    try {
                        String responseStatus = jsonObj.get("ResponseStatus").getAsString();
                        if (responseStatus.equals("1")) {
                            binding.amountEt.setText("");
                            binding.paymentDateEt.setText("");
                            binding.checkDdNoEt.setText("");
                            binding.checkDdDateEt.setText("");
                            binding.bankRefNumberEt.setText("");
                            binding.remarkEt.setText("");

                            // Restores the defaults: the first payment mode and the first bank in
                            // mBankList. The wallet-type choice is left as it was.
                            mSelectedPaymentType = mPaymentTypeList.get(0);
                            mSelectedPaymentDate = null;
                            mSelectedCheckDate = null;
                            mSelectedBankCode = mBankList.get(0).getBankCode();
                            binding.bankNameView.setText(mBankList.get(0).getBankName());
                            // When this changes the spinner's position, its listener also hides
                            // the cheque/DD fields again.
                            binding.paymentModeSpinner.setSelection(0);

                            Utils.showPopUpMessage(getActivity(), null, "Request Submit Successful");

                        } else {
                            String message = jsonObj.get("Remarks").getAsString();
                            Utils.showPopUpMessage(getActivity(), null, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = "Something went wrong. Try again";
                        Utils.showPopUpMessage(getActivity(), null, message);
                    }
                } else {
                    String message = "Something went wrong. Try again";
                    Utils.showPopUpMessage(getActivity(), null, message);
                }
                // Runs after every non-failure response path, so the progress dialog closes and
                // the button re-enables whatever status came back.
                dismissProgressDialog();
                binding.submitRequest.setEnabled(true);
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // The throwable's message is shown to the user as it is.
                final String message = t.getMessage();
                dismissProgressDialog();
                binding.submitRequest.setEnabled(true);
                Utils.showPopUpMessage(getActivity(), null, message);
            }
        });
    }

    /**
     * Loads the deposit banks. With isDropDown true it shows a progress dialog and opens the bank
     * dialog once the list is filled; this is how a tap on the bank field is served when no banks
     * are loaded yet.
     */
    private void fetchBankList(boolean isDropDown) {
        if (!Utils.isNetworkConnected(getActivity()))
            return;

        if (isDropDown)
            showProgressDialog("Please wait...");

        Map<String, String> bankReq = new HashMap<>();
        bankReq.put("UserName", mPref.getUserName());
        bankReq.put("Password", mPref.getPassword());
        Call<JsonObject> call = RetrofitClient.getRetroFitService().getBanksForAdminWalletRequest(bankReq);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Dismissed first on every reply, including the silent prefetch, which never
                // showed a dialog.
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObj = response.body();
                    try {
                        String responseStatus = jsonObj.get("ResponseStatus").getAsString();
                        if (responseStatus.equals("1")) {
                            JsonArray jsonArray = jsonObj.get("Data").getAsJsonArray();
                            if (jsonArray.isJsonNull()) return;
                            // The old list is cleared only once a status of "1" and an array are
                            // in hand, so a refused or failed fetch keeps the banks loaded
                            // earlier.
                            mBankList.clear();
                            Iterator<JsonElement> iterator = jsonArray.iterator();
                            JsonObject jsonObject;
                            while (iterator.hasNext()) {
                                JsonElement element = iterator.next();
                                // Null entries are skipped. A bank missing Id or Bank is still
                                // added, with that field left unset.
                                if (!(element.isJsonNull())) {
                                    jsonObject = element.getAsJsonObject();

                                    BankModel bank = new BankModel();
                                    if (jsonObject.has("Id") && !jsonObject.get("Id").isJsonNull()) {
                                        bank.setBankCode(jsonObject.get("Id").getAsString());
                                    }
                                    if (jsonObject.has("Bank") && !jsonObject.get("Bank").isJsonNull()) {
                                        bank.setBankName(jsonObject.get("Bank").getAsString());
                                    }
                                    mBankList.add(bank);
                                }
                            }
                            // The list is filled now, so showDropdownBank takes its branch that
                            // opens the dialog.
                            if (isDropDown)
                                showDropdownBank();
                        } else {
                            // A server refusal shows its Remarks text and leaves the existing bank
                            // list as it was.
                            String message = jsonObj.get("Remarks").getAsString();
                            Utils.showPopUpMessage(getActivity(), null, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = "Something went wrong.";
                        Utils.showPopUpMessage(getActivity(), null, message);
                    }
                } else {
                    String message = "Something went wrong. Try again";
                    Utils.showPopUpMessage(getActivity(), null, message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                dismissProgressDialog();
                final String message = t.getMessage();
                Utils.showPopUpMessage(getActivity(), null, message);
            }
        });
    }

    /**
     * Loads the wallet types for the user's type and keeps only the visible ones. It preselects
     * the first, and hides the picker and its title when there is exactly one. With isShowList
     * true, the dialog opens afterward and errors are shown to the user.
     */
    private void fetchWalletType(boolean isShowList) {
        if (!Utils.isNetworkConnected(getActivity()))
            return;

        Map<String, String> map = new HashMap<>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("UserType", mPref.getUserType());

        MasterApi.fetchWalletTypes(map, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData responseData) {
                // Stops once the view is gone, because the rest of this handler writes to bound
                // views.
                if (getView() == null) return;
                // An empty or null payload changes nothing, so selectedWalletId keeps its earlier
                // value, which is null on the first load.
                if (responseData != null && responseData.getData() != null && responseData.getData().size() != 0) {
                    //noinspection unchecked
                    List<WalletTypeEntity> list = responseData.getData();
                    if (list != null) {
                        walletTypeList.clear();
                        for (WalletTypeEntity walletTypeEntity : list) {
                            // Example: three types with two visible give a list of two; the first
                            // of them is preselected and the picker stays on screen.
                            if (walletTypeEntity.getVisibilityStatus()) {
                                walletTypeList.add(walletTypeEntity);
                            }
                        }

                        if(walletTypeList.size() > 0){

                            // WALLET TYPE
                            selectedWalletId = "" + walletTypeList.get(0).getId();
                            binding.walletTypeDropdown.setText(walletTypeList.get(0).getAccounttype());

                            // With a single visible type there is nothing to choose, so it is
                            // preselected and both the title and the picker are hidden.
                            if(walletTypeList.size() == 1) {
                                binding.walletTitle.setVisibility(View.GONE);
                                binding.walletTypeDropdown.setVisibility(View.GONE);
                            } else {
                                binding.walletTitle.setVisibility(View.VISIBLE);
                                binding.walletTypeDropdown.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // When no type is visible, the id becomes empty and the field shows a
                            // prompt instead of a name.
                            selectedWalletId = "";      // WALLET TYPE
                            binding.walletTypeDropdown.setText("Select Wallet Type");
                        }
                    } else {
                        selectedWalletId = "";      // WALLET TYPE
                        binding.walletTypeDropdown.setText("Select Wallet Type");
                    }

                    dismissProgressDialog();
                    // Opens the dialog only when the user asked for it. By this point the list has
                    // been filled here.
                    if (isShowList)
                        showDropdownWalletType();

                }
            }

            @Override
            public void onError(String errorMsg) {
                // Dismissed before the view check, so a progress dialog is closed even if the view
                // is already gone.
                dismissProgressDialog();
                if (getView() == null) return;
                // Errors are shown only on a fetch the user triggered. The silent prefetch fails
                // quietly but still resets the selection below.
                if (isShowList)
                    Utils.showMessage(getActivity(), errorMsg);

                selectedWalletId = "";      // WALLET TYPE
                binding.walletTypeDropdown.setText("Select Wallet Type");
            }
        });
    }

    /**
     * Fetches first when the list is empty; otherwise it opens the dialog over walletTypeList. The
     * flag is set before the dialog is shown so the shared callback reads from wallet types.
     */
    private void showDropdownWalletType() {
        if (walletTypeList == null || walletTypeList.size() == 0) {
            fetchWalletType(true);
        } else {
            if (getActivity() != null) {

                WalletTypeDownDialog downDialog = new WalletTypeDownDialog();
                mWalletTypeDialogActive = true;
                downDialog.setListener(this);
                downDialog.setOperators(walletTypeList);
                downDialog.setTitle("Select Wallet Type");
                downDialog.show(getActivity().getSupportFragmentManager(), null);
            }
        }
    }

    private void showDropdownBank() {
        if (getActivity() == null) return;
        if (mBankList == null || mBankList.size() == 0) {
            fetchBankList(true);
        } else {
            // The bank field is disabled while its dialog opens and re-enabled after 1500 ms, so a
            // quick double tap cannot stack two dialogs.
            binding.bankNameView.setEnabled(false);
            BankDropDownDialog downDialog = new BankDropDownDialog();
            // Routes the shared callback to mBankList for this dialog.
            mWalletTypeDialogActive = false;
            downDialog.setListener(this);
            downDialog.setTitle("Select Bank");
            downDialog.setOperators(mBankList);
            downDialog.show(getActivity().getSupportFragmentManager(), null);
            new Handler().postDelayed(() -> binding.bankNameView.setEnabled(true), 1500);
        }
    }

    /**
     * Shared by both dialogs. The index points into walletTypeList or mBankList depending on which
     * dialog last set the flag; for example, index 2 after the bank dialog selects the third
     * bank's code and name.
     */
    @Override
    public void onDropdownSelected(int index) {
        if (mWalletTypeDialogActive) {
            selectedWalletId = "" + walletTypeList.get(index).getId();
            binding.walletTypeDropdown.setText(walletTypeList.get(index).getAccounttype());
        } else {
            mSelectedBankCode = mBankList.get(index).getBankCode();
            binding.bankNameView.setText(mBankList.get(index).getBankName());
        }
        // Hides the soft keyboard after either kind of pick.
        hideKeyboard(getActivity(), getView());
    }

    private void showCheckDDFields(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so the hidden cheque rows take up no space in the
        // layout.
        binding.checkDdNoRoot.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.checkDdDateRoot.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }

    /**
     * Opens a date picker seeded from selectedDate, or from today when it is null. The picked day
     * is stored as a Date and written into the matching field as day, full month name and year.
     */
    private void datePicker(Date selectedDate, boolean isCheckDate) {
        if (getActivity() == null) return;
        final Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            // Only year, month and day change here; the time of day carried over from the seed
            // stays in the stored Date.
            calendar.set(year, month, dayOfMonth);
            if (isCheckDate) {
                mSelectedCheckDate = calendar.getTime();
                binding.checkDdDateEt.setText(DateFormatterUtils.formateDate(mSelectedCheckDate, "dd MMMM yyyy"));
            } else {
                mSelectedPaymentDate = calendar.getTime();
                binding.paymentDateEt.setText(DateFormatterUtils.formateDate(mSelectedPaymentDate, "dd MMMM yyyy"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The upper limit is the current moment, so a future payment or cheque date cannot be
        // picked. There is no lower limit.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one error shows
     * per tap. Text-field failures set an inline error and move focus there; missing selections
     * show a message instead.
     */
    private boolean validate() {
        String message = "Please enter";
        Editable amountEt = binding.amountEt.getText();
        Editable refEt = binding.bankRefNumberEt.getText();
        Editable remarkEt = binding.remarkEt.getText();
        // The amount needs at least two characters: "5" fails and "50" passes. The text is never
        // parsed as a number here.
        if (amountEt == null || amountEt.length() < 2) {
            binding.amountEt.setError(message + " valid amount.");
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
        }

        // The cheque/DD number and date are required only when the mode at index 1 is selected.
        if (mSelectedPaymentType.equals(mPaymentTypeList.get(1))) {
            Editable checkNumber = binding.checkDdNoEt.getText();
            if (checkNumber == null || checkNumber.length() == 0) {
                binding.checkDdNoEt.setError(message + " valid Check/DD Number.");
                binding.checkDdNoEt.requestFocus();
                return false;
            }

            if (mSelectedCheckDate == null) {
                Utils.showMessage(getActivity(), "Please select Check/DD date.");
                return false;
            }
        }

        // The id is null only until a wallet-type fetch assigns it.
        if (selectedWalletId == null) {
            Utils.showMessage(getActivity(), "Please select wallet type.");
            return false;
        }

        if (refEt == null || refEt.length() == 0) {
            binding.bankRefNumberEt.setError(message + " bank reference number.");
            binding.bankRefNumberEt.requestFocus();
            return false;
        }

        if (remarkEt == null || remarkEt.length() == 0) {
            binding.remarkEt.setError(message + " remark.");
            binding.remarkEt.requestFocus();
            return false;
        }

        // Checked last, so the text-field errors above appear before a missing bank is reported.
        if (mSelectedBankCode == null) {
            Utils.showMessage(getActivity(), "Please select bank.");
            return false;
        }

        return true;
    }

    /**
     * Live styling that follows validate's rules: the amount box takes the error style below two
     * characters, and the reference and remark boxes take it when empty. Only the styling changes;
     * submitting still goes through validate.
     */
    private void registerTextWatcher() {
        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
