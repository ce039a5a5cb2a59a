/*
 * Collects a money-transfer sender's details for the mobile number passed in as a navigation
 * argument, posts them to the registration service, and on success clears the form and navigates
 * to the details screen. onCreateView inflates the form, wires the click handlers and field
 * watchers, then starts the state list download that fills stateList. The field watchers keep
 * enteredNumber in step with the mobile field and restyle each field as it becomes valid or
 * invalid. validate gates register and stores the trimmed number that register sends.
 * selectedStateCode is set only by onDropdownSelected, so a state must be chosen from the dialog
 * before validate lets register proceed.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.Dmt7RegistrationFragmentBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.StateDropDownDialog;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMT7RegistrationFragment extends BaseFragment implements DropdownSelectionListener {

    /**
     * View binding for the form; set in onCreateView and used by every handler and network
     * callback.
     */
    private Dmt7RegistrationFragmentBinding binding;

    private AppPreference mPref;

    /**
     * One progress dialog shared by the state list request and the registration request; each of
     * their callbacks dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Filled by fetchStateList; the same list object is handed to the dropdown dialog, and
     * positions reported back by onDropdownSelected index into it.
     */
    private List<State> stateList;

    /**
     * Null until a state is picked in the dropdown; showing the first state's name after loading
     * does not set it, and a successful registration resets it to null.
     */
    private String selectedStateCode;

    /**
     * Written by the mobile field's watcher on every edit and by validate with the trimmed text;
     * register sends this value.
     */
    private String enteredNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateList = new ArrayList<>();
        // The preference store and progress dialog are created before onCreateView, which already
        // uses both through fetchStateList.
        mPref = AppPreference.getInstance(getActivity());

        progressDialog = new ProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = Dmt7RegistrationFragmentBinding.inflate(inflater);
        binding.process.setOnClickListener(v -> register());

        binding.stateDropdown.setOnClickListener(v -> showDropdownState());

        // fromBundle throws IllegalArgumentException if the mobileNo argument is missing or null,
        // so this screen must be reached with it set.
        DMT7RegistrationFragmentArgs args = DMT7RegistrationFragmentArgs.fromBundle(getArguments());
        enteredNumber = args.getMobileNo();
        binding.mobileNumberEt.setText(enteredNumber);

        // Watchers are added after the number is filled in, so that initial setText does not
        // restyle the field or run the watcher.
        registerTextWatcher();

        // Started last; its progress dialog covers the form while states load, and with no network
        // it returns without loading, leaving stateList empty.
        fetchStateList();
        return binding.getRoot();
    }

    private void showProcessingDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    /**
     * Validates, then sends the stored credentials plus the form values; the button stays disabled
     * until a callback runs, so a second tap cannot send a duplicate request.
     */
    private void register() {

        boolean isValidate = validate();
        if (!isValidate) {
            return;
        }

        // With no connection it returns before the button is disabled, so the form stays usable.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        binding.process.setEnabled(false);
        showProcessingDialog();

        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());

        // The trimmed number stored by validate just above, not the raw field text.
        params.put("MobileNo", enteredNumber);
        params.put("Name", binding.userNameEt.getText().toString().trim());
        params.put("Address", binding.addressEt.getText().toString().trim());
        params.put("city", binding.cityEt.getText().toString().trim());
        // Never empty here, since validate rejects an empty state code.
        params.put("statecode", selectedStateCode);
        params.put("PINCODE", binding.pincodeEt.getText().toString().trim());

        Call<JsonObject> call = RetrofitClient.getRetroFitService().registerNewUser(params);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(
                    Call<JsonObject> call,
                    Response<JsonObject> response
            ) {
                progressDialog.dismiss();

                // An unsuccessful HTTP status only dismisses the dialog and re-enables the button,
                // with no message shown.
                if (response.isSuccessful()) {

                    JsonObject result = response.body();
                    try {

                        // Register status.
                        if (result.has("ResponseStatus") &&
                                result.get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {

                            // clearing the mobile field resets enteredNumber through its text watcher
                            String registeredNumber = enteredNumber;

                            binding.mobileNumberEt.setText("");
                            binding.userNameEt.setText("");
                            binding.addressEt.setText("");
                            binding.cityEt.setText("");
                            binding.pincodeEt.setText("");
                            // The chosen code is cleared so a state must be picked again, as
                            // after loading. This throws if the state list is empty, and the
                            // catch below then reports a response issue.
                            selectedStateCode = null;
                            binding.stateDropdown.setText(stateList.get(0).getStateName());

                            // Navigate to DMT 7 Details.
                            Navigation.findNavController(binding.getRoot())
                                    .navigate(DMT7RegistrationFragmentDirections
                                            .actionDMT7RegistrationFragmentToDMT7DetailsFragment("", registeredNumber));

                            // Shown after navigating; if the response lacks Remarks, the exception
                            // goes to the catch below after the navigation has already happened.
                            Utils.showMessage(getActivity(), result.get("Remarks").getAsString());

                        } else {
                            // Any status other than "1", compared without regard to case, shows
                            // the server's Remarks as a popup.
                            Utils.showPopUpMessage(getActivity(), null, result.get("Remarks").getAsString());
                        }

                    } catch (Exception e) {
                        // Covers a null body, missing keys and an empty state list, all reported
                        // with the same popup.
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                    }
                }
                // Reached after success, a server-side rejection, a caught exception or an HTTP
                // error, so every onResponse outcome re-enables the button.
                binding.process.setEnabled(true);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                binding.process.setEnabled(true);
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Downloads the state list with the stored credentials and rebuilds stateList from the
     * Data.result array, each entry's state_code becoming the State id and state_name its display
     * name.
     */
    private void fetchStateList() {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProcessingDialog();

        Map<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());

        Call<JsonObject> call = RetrofitClient.getRetroFitService().fetchStateList(params);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(
                    Call<JsonObject> call,
                    Response<JsonObject> response
            ) {
                progressDialog.dismiss();

                if (response.isSuccessful()) {

                    JsonObject result = response.body();
                    try {

                        // State list status.
                        String status = result.get("ResponseStatus").getAsString();
                        // Any status but exactly "1" leaves the list untouched and shows nothing;
                        // a missing ResponseStatus or a null body throws just above and is
                        // reported by the catch.
                        if (!TextUtils.isEmpty(status) && status.equals("1")) {
                            JsonArray jArray = result.get("Data")
                                    .getAsJsonObject()
                                    .get("result")
                                    .getAsJsonArray();

                            // Cleared before refilling, so a repeated load replaces the states
                            // rather than appending to them.
                            stateList.clear();
                            for (int i = 0; i < jArray.size(); i++) {
                                String stateName = jArray.get(i)
                                        .getAsJsonObject()
                                        .get("state_name")
                                        .getAsString();
                                String stateCode = jArray.get(i)
                                        .getAsJsonObject()
                                        .get("state_code")
                                        .getAsString();

                                State state = new State();
                                state.setId(stateCode);
                                state.setStateName(stateName);

                                stateList.add(state);
                            }

                            // Only the name is shown and selectedStateCode stays null; with three
                            // states loaded, the first name appears but validate still fails until
                            // the user picks one.
                            if (stateList != null && stateList.size() > 0) {
                                binding.stateDropdown.setText(stateList.get(0).getStateName());
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }

                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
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
     * Opens the state picker over the current stateList, which is still empty if loading failed or
     * has not finished.
     */
    private void showDropdownState() {

        if (getActivity() == null) {
            return;
        }

        // Disabled for 1500 ms so a quick second tap cannot open a second dialog; the no-argument
        // Handler posts the re-enable to the calling thread's looper, the main thread here.
        binding.stateDropdown.setEnabled(false);

        StateDropDownDialog dialog = new StateDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(stateList);
        dialog.show(getActivity().getSupportFragmentManager(), null);

        new Handler().postDelayed(() -> binding.stateDropdown.setEnabled(true), 1500);
    }

    @Override
    public void onDropdownSelected(int position) {
        // position indexes the list that was passed to the dialog; the state code, not the name,
        // is what register sends.
        selectedStateCode = stateList.get(position).getId();
        binding.stateDropdown.setText(stateList.get(position).getStateName());
    }


    /**
     * Checks fields top to bottom and stops at the first failure, marking that field with an error
     * and focusing it; only when all pass does it store the trimmed mobile number.
     */
    private boolean validate() {

        Editable mobileText = binding.mobileNumberEt.getText();
        // Length is measured before trimming, so ten characters ending in a space pass here and
        // the trim below then sends nine.
        if (mobileText == null || mobileText.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.userNameEt.getText())) {
            binding.userNameEt.setError("Please enter user name.");
            binding.userNameEt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.addressEt.getText())) {
            binding.addressEt.setError("Please enter valid address.");
            binding.addressEt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(binding.cityEt.getText())) {
            binding.cityEt.setError("Please enter city name.");
            binding.cityEt.requestFocus();
            return false;
        }

        Editable pinCodeText = binding.pincodeEt.getText();
        // For example "56001" has 5 characters and fails.
        if (TextUtils.isEmpty(pinCodeText) || pinCodeText.length() < 6) {
            binding.pincodeEt.setError("Please enter valid pincode");
            binding.pincodeEt.requestFocus();
            return false;
        }

        // The state check reports through a popup rather than a field error.
        if (TextUtils.isEmpty(selectedStateCode)) {
            Utils.showPopUpMessage(getActivity(), null, "Please select your state.");
            return false;
        }

        // Set only after every check passes, so a failed validation leaves the watcher's untrimmed
        // value in place.
        enteredNumber = mobileText.toString().trim();

        return true;
    }

    /**
     * Adds one watcher per field; each switches the field's container between error and normal
     * style on every change, using the same thresholds validate applies: 10 characters for mobile,
     * 6 for pincode, non-empty for the rest.
     */
    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }

                // Kept untrimmed here; validate replaces it with the trimmed text before register
                // reads it.
                enteredNumber = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.userNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.userNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.addressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.addressRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.addressRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.cityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.cityRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.cityRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.pincodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 6) {
                    Utils.setErrorStyle(getActivity(), binding.pincodeRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.pincodeRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
