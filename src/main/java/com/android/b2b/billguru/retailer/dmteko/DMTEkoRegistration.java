/*
 * Fragment screen that collects a retailer's personal, shop and address details, checks them on
 * the device, and posts them with the stored login credentials to an onboarding endpoint. onCreate
 * prepares the preference store and progress dialog that onCreateView and the request path use
 * later. onCreateView prefills fields from preferences and wires the add button, the date button
 * and live text watchers. Tapping add runs validate, builds the shared params map and enqueues the
 * call. The callback dismisses the dialog, shows the server message and navigates onward only on
 * the exact success message. The watchers only restyle fields while typing; validate alone sets
 * error text and blocks submission.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DmtekoRegistrationBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMTEkoRegistration extends BaseFragment {
    private AppPreference mPref;
    /**
     * Shared request map reused by every register call; each call puts the same keys, so values
     * from an earlier attempt are replaced rather than accumulated.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Created once in onCreate, shown by showProcessingDialog and dismissed at the start of both
     * network callbacks.
     */
    private ProgressDialog progressDialog;
    private String enteredNumber;

    /**
     * Assigned in onCreateView; every field read and write in this class goes through it, so those
     * methods assume the view has been created.
     */
    private DmtekoRegistrationBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up here, before onCreateView, because onCreateView, initParameters and register all
        // read from it.
        mPref = AppPreference.getInstance(getActivity());
        progressDialog = new ProgressDialog(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DmtekoRegistrationBinding.inflate(inflater);
        // Display only: register sends the stored mobile number from preferences, not the text of
        // this field.
        binding.numberTv.setText(mPref.getMobileNumber());
        binding.addUser.setOnClickListener(view -> register());
        binding.fromDateBtn.setOnClickListener(view -> datePicker());
        // Prefill runs before registerTextWatcher attaches the listeners, so these setText calls
        // do not trigger the watcher styling.
        initParameters();
        registerTextWatcher();
        return binding.getRoot();
    }

    /**
     * Copies each saved profile value into its field only when it is non-empty, so empty saved
     * values leave the layout's own field content in place.
     */
    private void initParameters() {
        if (!mPref.getShopName().isEmpty()) {
            binding.shopNumberTv.setText(mPref.getShopName());
        }
        if (!mPref.getEmailId().isEmpty()) {
            binding.emailTv.setText(mPref.getEmailId());
        }
        if (!mPref.getPinCode().isEmpty()) {
            binding.pincodeTv.setText(mPref.getPinCode());
        }
        if (!mPref.getState().isEmpty()) {
            binding.stateTv.setText(mPref.getState());
        }
        if (!mPref.getCity().isEmpty()) {
            binding.cityTv.setText(mPref.getCity());
        }
        if (!mPref.getPancard().isEmpty()) {
            binding.panCardTv.setText(mPref.getPancard());
        }
    }

    /**
     * Opens a calendar dialog that starts on today's date and writes the chosen date into the DOB
     * button's text, which register later sends as DOB.
     */
    private void datePicker() {
        if (getActivity() == null)
            return;
        final Calendar c = Calendar.getInstance();
        c.setTime(c.getTime());
        // The month passed in is zero-based, as Calendar expects; for example, picking 5 March
        // 1990 gives set(1990, 2, 5), which is formatted as "1990-03-05".
        DatePickerDialog datepicker = new DatePickerDialog(getActivity(), (datePicker, year, month, day) -> {
            c.set(year, month, day);
            Date date = c.getTime();
            binding.fromDateBtn.setText(DateFormatterUtils.formateDate(date, "yyyy-MM-dd"));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Caps the selectable date at the current moment, so a date of birth in the future cannot
        // be picked.
        datepicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datepicker.show();
    }


    private void showProcessingDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Validation runs first, so the dialog and request start only when every required field
     * passes.
     */
    private void register() {
        if (!validate())
            return;
        // Without a connection the method returns with no message from this class, and no request
        // is made.
        if (!Utils.isNetworkConnected(getActivity()))
            return;
        showProcessingDialog();
        // Login credentials and the mobile number come from preferences, not from the form.
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("IpAddress", Utils.getIPAddress(getContext()));
        params.put("MobileNo", mPref.getMobileNumber());
        params.put("FirstName", binding.firstNameTv.getText().toString().trim());
        params.put("LastName", binding.lastNameTv.getText().toString().trim());
        params.put("MiddleName", binding.middleNameTv.getText().toString().trim());
        params.put("ShopName", binding.shopNumberTv.getText().toString().trim());
        // Sent as the button text, which the picker writes in yyyy-MM-dd form; validate has
        // already required a hyphen in it.
        params.put("DOB", binding.fromDateBtn.getText().toString().trim());
        params.put("Area", binding.addressTv.getText().toString().trim());
        params.put("District", binding.districtTv.getText().toString().trim());
        params.put("PinCode", binding.pincodeTv.getText().toString().trim());
        params.put("State", binding.stateTv.getText().toString().trim());
        params.put("City", binding.cityTv.getText().toString().trim());
        params.put("LineNo", binding.lineTv.getText().toString().trim());
        params.put("EmailId", binding.emailTv.getText().toString().trim());
        params.put("State", binding.stateTv.getText().toString().trim());
        params.put("PancardNo", binding.panCardTv.getText().toString().trim());

        // The request is asynchronous; the dialog stays up until one of the two callbacks below
        // runs.
        RetrofitClient.getRetroFitService().OnBoardUser(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissed before any branch, so the dialog closes whatever the outcome.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Log.d("response", response.toString());
                    JsonObject jsonObject = response.body();
                    try {
                        // A null body or a missing "message" key throws here and is caught below,
                        // showing the generic popup.
                        String messageStatus = jsonObject.get("message").getAsString();
                        // Success is recognised only by this exact message text, ignoring case;
                        // any other message is shown as-is and the user stays on the form.
                        if (messageStatus.equalsIgnoreCase("User onboarding successfull")) {
                            Utils.showPopUpMessage(getActivity(), null,
                                    messageStatus);
                            // Navigates with the same action id that DMTEkoRegistrationDirections
                            // wraps.
                            Navigation.findNavController(getView()).navigate(R.id.action_dmtekoregistrtion_to_dmtekofragment);

                        } else {
                            Utils.showPopUpMessage(getActivity(), null,
                                    jsonObject.get("message").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null,
                                "Something went wrong.");
                    }
                } else {
                    // Reached for a non-2xx HTTP status; the body is not read in this case.
                    Utils.showPopUpMessage(getActivity(), null,
                            "Could not send OTP");

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                // Transport-level failure: the popup shows the throwable's own message.
                Utils.showPopUpMessage(getActivity(), null,
                        t.getMessage());
            }
        });
    }


    /**
     * Checks fields in a fixed order (first name, PAN, last name, email, shop, address, district,
     * state, city, line, pincode, DOB) and stops at the first failure, setting its error text and
     * focusing it. Middle name is never checked.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(binding.firstNameTv.getText())) {
            binding.firstNameRoot.setError("Please enter first name.");
            binding.firstNameTv.requestFocus();
            return false;
        }

        Editable panCard = binding.panCardTv.getText();
        // An empty field fails before the format check, so isPanCardValid is only called on
        // non-empty text.
        if (TextUtils.isEmpty(panCard) || !Utils.isPanCardValid(panCard.toString())) {
            binding.pancardRoot.setError("Please enter valid pancard no.");
            binding.panCardTv.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.lastNameTv.getText())) {
            binding.lastNameRoot.setError("Please enter last name.");
            binding.lastNameTv.requestFocus();
            return false;
        }
        Editable email = binding.emailTv.getText();
        // Format is checked by the same Utils.isEmailValid that the email watcher uses while
        // typing.
        if (TextUtils.isEmpty(email) || !Utils.isEmailValid(email.toString())) {
            binding.emailRoot.setError("Please enter email name.");
            binding.emailTv.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.shopNumberTv.getText())) {
            binding.shopNameRoot.setError("Please enter shop name.");
            binding.shopNumberTv.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.addressTv.getText())) {
            binding.addressRoot.setError("Please enter address");
            binding.addressTv.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.districtTv.getText())) {
            binding.districtRoot.setError("Please enter District.");
            binding.districtTv.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.stateTv.getText())) {
            binding.stateRoot.setError("Please enter state.");
            binding.stateTv.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.cityTv.getText())) {
            binding.cityRoot.setError("Please enter city");
            binding.cityTv.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.lineTv.getText())) {
            binding.lineRoot.setError("Please enter line");
            binding.lineTv.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.pincodeTv.getText())) {
            binding.pincodeRoot.setError("Please enter pincode");
            binding.pincodeTv.requestFocus();
            return false;
        }
        // The picker always writes a hyphenated date, so text with no hyphen is treated as no date
        // chosen.
        String requestedDate = binding.fromDateBtn.getText().toString();
        if (TextUtils.isEmpty(requestedDate) || !requestedDate.contains("-")) {
            binding.dobRoot.setError("Please enter DOB");
            binding.fromDateBtn.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Attaches per-field listeners that only switch the field's container between error and normal
     * style on every change; they set no error text and do not affect validate.
     */
    private void registerTextWatcher() {
        binding.middleNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() < 10)
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.firstNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Error style while the field is empty, normal as soon as it has one character;
                // the watchers below follow the same rule unless noted.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.firstNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.firstNameRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.lastNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.lastNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.lastNameRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.addressTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.addressRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.addressRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.shopNumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.shopNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.shopNameRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.emailTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-checked on every keystroke, so a partly typed address such as "a@b" shows the
                // error style until isEmailValid accepts it.
                if (!Utils.isEmailValid(charSequence.toString()))
                    Utils.setErrorStyle(getActivity(), binding.emailRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.emailRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.districtTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.districtRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.districtRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.cityTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.cityRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.cityRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.stateTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.stateRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.stateRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.pincodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses a length threshold rather than emptiness: for example "56001" (5
                // characters) shows the error style and "560001" (6) shows normal.
                if (charSequence.length() < 6)
                    Utils.setErrorStyle(getActivity(), binding.pincodeRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.pincodeRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

}
