/*
 * Registers a new customer for a mobile number and confirms the registration by OTP. onCreateView
 * reads the mobile from the navigation arguments, shows only the single name, date-of-birth and
 * address fields of the shared registration layout, and wires the submit and date buttons.
 * register validates the form and posts the details together with the stored login. On one of two
 * server messages it saves otp_ref_id and opens the OTP dialog. The dialog's confirm button calls
 * verifyOtp, which sends that id back with the code and, on "Wallet opened successfully.",
 * navigates to the beneficiary screen with the same mobile; resend calls reSendOTP and re-enables
 * its button once the request ends.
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
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.databinding.DmtekoRegistrationBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMTEkoCreateCustomer extends BaseFragment {
    private DmtekoRegistrationBinding binding;
    /**
     * Mobile number from the navigation arguments; it is sent in every request and passed on to
     * the beneficiary screen.
     */
    private String enteredNumber;
    private AppPreference mPref;
    /**
     * Set only in register's success branch and read by verifyOtp, so a code can only be verified
     * after register has received one of its two expected messages.
     */
    private String otp_ref_id;
    /**
     * Created in onCreate and shown by showProcessingDialog for register; verify and resend use
     * the base class's showProgressDialog instead.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept across calls: each register fills the same keys again, so every submit overwrites the
     * previous values rather than adding new entries.
     */
    private HashMap<String, String> params = new HashMap();

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.mPref = AppPreference.getInstance(getActivity());
        this.progressDialog = new ProgressDialog(getActivity());
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = DmtekoRegistrationBinding.inflate(layoutInflater);
        // Throws if the arguments lack "mobile" or hold null there, because fromBundle rejects
        // both cases.
        this.enteredNumber = DMTEkoCreateCustomerArgs.fromBundle(getArguments()).getMobile();
        this.binding.header.setText("Create Customer");
        // Hides the split first, middle and last name, PAN, shop and email parts of the shared
        // layout, leaving the single name field plus the address fields.
        this.binding.firstNameTv.setVisibility(View.GONE);
        this.binding.nameTv.setVisibility(View.VISIBLE);
        this.binding.nameRoot.setVisibility(View.VISIBLE);
        this.binding.firstNameRoot.setVisibility(View.GONE);
        this.binding.middleNameRoot.setVisibility(View.GONE);
        this.binding.middleNameTv.setVisibility(View.GONE);
        this.binding.lastNameRoot.setVisibility(View.GONE);
        this.binding.lastNameTv.setVisibility(View.GONE);
        this.binding.pancardRoot.setVisibility(View.GONE);
        this.binding.panCardTv.setVisibility(View.GONE);
        this.binding.shopNumberTv.setVisibility(View.GONE);
        this.binding.shopNameRoot.setVisibility(View.GONE);
        this.binding.emailTv.setVisibility(View.GONE);
        this.binding.emailRoot.setVisibility(View.GONE);
        this.binding.numberTv.setText(this.enteredNumber);
        this.binding.addUser.setOnClickListener(view -> DMTEkoCreateCustomer.this.register(view));
        this.binding.fromDateBtn.setOnClickListener(view -> DMTEkoCreateCustomer.this.datePicker());
        registerTextWatcher();
        return this.binding.getRoot();
    }

    /**
     * Opens a date picker that starts at today and writes the chosen date into fromDateBtn as
     * "yyyy-MM-dd"; for example, 5 March 2000 becomes "2000-03-05". That text is what validate
     * checks and what register sends as DOB.
     */
    private void datePicker() {
        // Skipped when the fragment has no Activity, since the dialog needs one.
        if (getActivity() != null) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(calendar.getTime());
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    (datePicker, i, i2, i3) -> {
                        // The picker's month is zero-based, as Calendar.set expects, so it is
                        // passed through unchanged.
                        calendar.set(i, i2, i3);
                        DMTEkoCreateCustomer.this.binding.fromDateBtn.setText(DateFormatterUtils.formateDate(calendar.getTime(), "yyyy-MM-dd"));
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Capping at the current time means a date in the future can't be picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
    }

    private void showProcessingDialog() {
        this.progressDialog.setMessage("Processing...");
        this.progressDialog.show();
    }

    /**
     * Does nothing unless validate passes and a network is reported as connected.
     */
    private void register(View view) {
        if (validate() && Utils.isNetworkConnected(getActivity())) {
            showProcessingDialog();
            // The request carries the stored login name and password and the device IP alongside
            // the form values.
            this.params.put("UserName", this.mPref.getUserName());
            this.params.put("Password", this.mPref.getPassword());
            this.params.put("IpAddress", Utils.getIPAddress(getContext()));
            this.params.put("MobileNo", this.enteredNumber);
            this.params.put("CustomerName", this.binding.nameTv.getText().toString().trim());
            // DOB is sent as the button's text, which is in the "yyyy-MM-dd" form that datePicker
            // writes.
            this.params.put("DOB", this.binding.fromDateBtn.getText().toString().trim());
            this.params.put("Area", this.binding.addressTv.getText().toString().trim());
            this.params.put("District", this.binding.districtTv.getText().toString().trim());
            this.params.put("PinCode", this.binding.pincodeTv.getText().toString().trim());
            this.params.put("State", this.binding.stateTv.getText().toString().trim());
            this.params.put("City", this.binding.cityTv.getText().toString().trim());
            this.params.put("LineNo", this.binding.lineTv.getText().toString().trim());
            // The callback runs once the request ends, and both of its paths dismiss
            // progressDialog first.
            RetrofitClient.getRetroFitService().CreateCustomer(this.params).enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    DMTEkoCreateCustomer.this.progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        Log.d("response-------", response.body().toString());
                        JsonObject jsonObject = response.body();
                        try {
                            String message = jsonObject.get("message").getAsString();
                            // Only these two messages, compared without case, lead to the OTP
                            // step. Each needs data.otp_ref_id in the body; if that is missing,
                            // the exception lands in the catch and the generic message is shown.
                            if (message.equalsIgnoreCase("OTP sent. Proceed with verification.") || message.equalsIgnoreCase("Enrollment done. Verify customer using OTP.")) {
                                DMTEkoCreateCustomer.this.otp_ref_id = jsonObject.get("data").getAsJsonObject().get("otp_ref_id").getAsString();
                                Utils.showMessageSnackBar(view, message);
                                DMTEkoCreateCustomer.this.showOTPDialog();
                            } else if (message.equalsIgnoreCase("Failed!Invalid customer name format")) {
                                Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, message);
                            } else {
                                Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, "Something went wrong.");
                        }
                    } else {
                        // A non-2xx status shows a fixed text without reading the body.
                        Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, "Could not send OTP");
                    }
                }

                // Network or parsing failures show the throwable's message as the pop-up text.
                public void onFailure(Call<JsonObject> call, Throwable throwable) {
                    DMTEkoCreateCustomer.this.progressDialog.dismiss();
                    Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, throwable.getMessage());
                }
            });
        }
    }

    /**
     * Builds a non-cancelable dialog from the OTP layout, so it closes only through closeBtn or
     * after verifyOtp gets a 2xx response.
     */
    private void showOTPDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            final DmtVerifyOtpBinding otpBinding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
            builder.setCancelable(false);
            builder.setView(otpBinding.getRoot());
            final AlertDialog dialog = builder.create();
            otpBinding.confirmOtp.setOnClickListener(view -> {
                try {
                    String otp = otpBinding.otpEt.getText().toString().trim();
                    // An empty code isn't sent; a message asks for one instead.
                    if (otp.length() > 0) {
                        DMTEkoCreateCustomer.this.verifyOtp(dialog, otp);
                    } else {
                        Utils.showMessage(DMTEkoCreateCustomer.this.getActivity(), "Please valid OTP");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            otpBinding.resendOtp.setOnClickListener(view -> {
                if (Utils.isNetworkConnected(DMTEkoCreateCustomer.this.getActivity())) {
                    // The button is disabled while the resend request runs and re-enabled by the
                    // callback passed to reSendOTP, which both response paths call. This keeps it
                    // from being tapped again until the request returns.
                    otpBinding.resendOtp.setEnabled(false);
                    DMTEkoCreateCustomer.this.reSendOTP(() -> otpBinding.resendOtp.setEnabled(true));
                }
            });
            otpBinding.otpEt.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void afterTextChanged(Editable editable) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Applies the error style to the field while it is empty and restores the
                    // normal style as soon as it holds text.
                    if (charSequence.length() == 0) {
                        Utils.setErrorStyle(DMTEkoCreateCustomer.this.getActivity(), otpBinding.otpRoot);
                    } else {
                        Utils.setNormalStyle(DMTEkoCreateCustomer.this.getActivity(), otpBinding.otpRoot);
                    }
                }
            });
            otpBinding.closeBtn.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Sends the typed code together with the otp_ref_id saved by register, the same mobile and the
     * login fields.
     */
    private void verifyOtp(final AlertDialog alertDialog, String otp) {
        if (Utils.isNetworkConnected(getActivity())) {
            showProgressDialog("Verifying OTP");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("UserName", this.mPref.getUserName());
            hashMap.put("Password", this.mPref.getPassword());
            hashMap.put("MobileNo", this.enteredNumber);
            hashMap.put("IpAddress", Utils.getIPAddress(getContext()));
            hashMap.put("Otp", otp);
            hashMap.put("otpRefId", this.otp_ref_id);
            RetrofitClient.getRetroFitService().VerifyCustomerIdentity(hashMap).enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    DMTEkoCreateCustomer.this.dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        // Any 2xx response closes the OTP dialog before the message is checked, so
                        // a rejected code ends with a pop-up and the dialog gone.
                        alertDialog.dismiss();
                        try {
                            if (jsonObject.get("message").getAsString().equalsIgnoreCase("Wallet opened successfully.")) {
                                // Only this exact message, ignoring case, moves on; the
                                // beneficiary screen receives the same mobile number.
                                Navigation.findNavController(DMTEkoCreateCustomer.this.getView()).navigate(DMTEkoCreateCustomerDirections.actionCreateCustomerToDmtekobeneficiaryfragment(DMTEkoCreateCustomer.this.enteredNumber));
                            } else {
                                Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, jsonObject.get("message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, "Something went wrong");
                        }
                    }
                }

                public void onFailure(Call<JsonObject> call, Throwable throwable) {
                    DMTEkoCreateCustomer.this.dismissProgressDialog();
                    Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, throwable.getMessage());
                }
            });
        }
    }

    /**
     * Requests a fresh OTP for the same mobile. It doesn't update otp_ref_id, so verifyOtp keeps
     * sending the id from register's response.
     */
    private void reSendOTP(final EventNotifier eventNotifier) {
        if (Utils.isNetworkConnected(getActivity())) {
            showProgressDialog("Sending otp");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("UserName", this.mPref.getUserName());
            hashMap.put("Password", this.mPref.getPassword());
            hashMap.put("MobileNo", this.enteredNumber);
            hashMap.put("IpAddress", Utils.getIPAddress(getContext()));
            RetrofitClient.getRetroFitService().ResendCustomerOTP(hashMap).enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    DMTEkoCreateCustomer.this.dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        try {
                            Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, jsonObject.get("message").getAsString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, "Something went wrong.");
                        }
                    } else {
                        Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, "Could not send OTP");
                    }
                    // Called after the pop-up on every response, and onFailure calls it too, so
                    // the caller's resend button is re-enabled once the request returns.
                    eventNotifier.done();
                }

                public void onFailure(Call<JsonObject> call, Throwable throwable) {
                    DMTEkoCreateCustomer.this.dismissProgressDialog();
                    eventNotifier.done();
                    Utils.showPopUpMessage(DMTEkoCreateCustomer.this.getActivity(), null, throwable.getMessage());
                }
            });
        }
    }

    /**
     * Checks fields in a fixed order (name, address, district, state, city, line, pincode, then
     * date of birth) and stops at the first empty one, setting its error and focus, so only one
     * error shows at a time. Pincode here only has to be non-empty; its six-character length is
     * signalled only by the watcher's style.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(this.binding.nameTv.getText())) {
            this.binding.nameRoot.setError("Please enter name.");
            this.binding.nameTv.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(this.binding.addressTv.getText())) {
            this.binding.addressRoot.setError("Please enter address");
            this.binding.addressTv.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(this.binding.districtTv.getText())) {
            this.binding.districtRoot.setError("Please enter District.");
            this.binding.districtTv.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(this.binding.stateTv.getText())) {
            this.binding.stateRoot.setError("Please enter state.");
            this.binding.stateTv.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(this.binding.cityTv.getText())) {
            this.binding.cityRoot.setError("Please enter city");
            this.binding.cityTv.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(this.binding.lineTv.getText())) {
            this.binding.lineRoot.setError("Please enter line");
            this.binding.lineTv.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(this.binding.pincodeTv.getText())) {
            this.binding.pincodeRoot.setError("Please enter pincode");
            this.binding.pincodeTv.requestFocus();
            return false;
        } else {
            String dob = this.binding.fromDateBtn.getText().toString();
            // The date must contain "-", which a date written by datePicker always has, for
            // example "2000-03-05"; any other text in the button fails.
            if (!TextUtils.isEmpty(dob) && dob.contains("-")) {
                return true;
            }
            this.binding.dobRoot.setError("Please enter DOB");
            this.binding.fromDateBtn.requestFocus();
            return false;
        }
    }

    /**
     * Gives name, address, district, city, state and pincode live feedback: each field's root
     * switches to the error style when its input fails the check and back to normal once it
     * passes. The line field gets no watcher.
     */
    private void registerTextWatcher() {
        this.binding.nameTv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.nameRoot);
                } else {
                    Utils.setNormalStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.nameRoot);
                }
            }
        });
        this.binding.addressTv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.addressRoot);
                } else {
                    Utils.setNormalStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.addressRoot);
                }
            }
        });
        this.binding.districtTv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.districtRoot);
                } else {
                    Utils.setNormalStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.districtRoot);
                }
            }
        });
        this.binding.cityTv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.cityRoot);
                } else {
                    Utils.setNormalStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.cityRoot);
                }
            }
        });
        this.binding.stateTv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.stateRoot);
                } else {
                    Utils.setNormalStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.stateRoot);
                }
            }
        });
        this.binding.pincodeTv.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Pincode checks length instead of emptiness: under six characters, such as
                // "56001", it keeps the error style, and six or more restores the normal style.
                if (charSequence.length() < 6) {
                    Utils.setErrorStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.pincodeRoot);
                } else {
                    Utils.setNormalStyle(DMTEkoCreateCustomer.this.getActivity(), DMTEkoCreateCustomer.this.binding.pincodeRoot);
                }
            }
        });
    }
}
