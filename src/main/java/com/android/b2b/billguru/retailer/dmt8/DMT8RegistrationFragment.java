/*
 * Collects a new sender's details, validates them, and posts them with the stored login
 * credentials to registerNewUser8, then moves to the details screen with the registered number.
 * When the view is created it prefills the mobile number from the arguments, attaches
 * field-styling watchers and loads the state list into stateList. The state dialog shows that
 * list, and the entry the user picks supplies selectedStateCode. register runs validate first,
 * which also fixes enteredNumber, and both network calls share one progress dialog. On success
 * every field is cleared and the state label is reset before navigating.
 */
package com.android.b2b.billguru.retailer.dmt8;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.Dmt7RegistrationFragmentBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.StateDropDownDialog;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dmt.DMT7RegistrationFragmentArgs;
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

public class DMT8RegistrationFragment extends BaseFragment implements DropdownSelectionListener {

    /**
     * View binding for the registration layout; it is set in onCreateView and used by every
     * handler and callback after that.
     */
    private Dmt7RegistrationFragmentBinding binding;

    private ProgressDialog progressDialog;
    private AppPreference mPref;
    /**
     * Mobile number sent as MobileNo: taken from the arguments, overwritten with the raw text on
     * each edit by the mobile watcher, and trimmed by validate just before a request.
     */
    private String enteredNumber;
    /**
     * States from the last successful fetch, in server order; positions reported by the dialog
     * index into this same list.
     */
    private List<State> stateList;
    /**
     * The state_code of the state the user picked in the dialog. It stays null until a pick is
     * made, even while the label shows the first state, so validate blocks registration until
     * then.
     */
    private String selectedStateCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView starts the fetch, so the fetch callback and the
        // dialog always have a list to use.
        stateList = new ArrayList<State>();
        mPref = AppPreference.getInstance(getActivity());
        // One dialog shared by the state fetch and registration; each callback dismisses it
        // whether the call succeeds or fails.
        progressDialog = new ProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = Dmt7RegistrationFragmentBinding.inflate(inflater);

        binding.process.setOnClickListener(view -> register());
        binding.stateDropdown.setOnClickListener(view -> showDropdownState());

        // The prefill comes from the navigation arguments. This setText runs before
        // registerTextWatcher, so the initial number gets no error or normal styling and
        // enteredNumber is assigned directly.
        enteredNumber = DMT7RegistrationFragmentArgs.fromBundle(getArguments()).getMobileNo();
        binding.mobileNumberEt.setText(enteredNumber);

        registerTextWatcher();
        // Loads states on each view creation; offline, nothing is fetched, stateList stays empty
        // and the dropdown label is unchanged.
        fetchStateList();
        return binding.getRoot();
    }

    private void showProcessingDialog() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    private void register() {

        // validate runs first because it also stores the trimmed number in enteredNumber, which
        // the map below sends; offline, the tap does nothing further.
        if (!validate()) {
            return;
        }

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        // The button stays disabled until a response or failure arrives, so repeated taps cannot
        // queue a second registration.
        binding.process.setEnabled(false);

        showProcessingDialog();

        // Keys are sent with exactly this spelling and case; statecode is non-empty here because
        // validate checked it.
        Map<String, String> map = new HashMap<String, String>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());
        map.put("MobileNo", enteredNumber);
        map.put("Name", binding.userNameEt.getText().toString().trim());
        map.put("Address", binding.addressEt.getText().toString().trim());
        map.put("city", binding.cityEt.getText().toString().trim());
        map.put("statecode", selectedStateCode);
        map.put("PINCODE", binding.pincodeEt.getText().toString().trim());

        Call<JsonObject> call = RetrofitClient.getRetroFitService().registerNewUser8(map);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject result = response.body();
                    try {
                        // Success only when ResponseStatus is present and equals "1", ignoring
                        // case; any other value shows Remarks in a popup.
                        if (result.has("ResponseStatus") &&
                                result.get("ResponseStatus")
                                .getAsString()
                                .equalsIgnoreCase("1")) {

                            // clearing the mobile field resets enteredNumber through its text watcher
                            String registeredNumber = enteredNumber;

                            // Clearing each field fires its watcher with empty text, so every
                            // cleared field switches to the error style.
                            binding.mobileNumberEt.setText("");
                            binding.userNameEt.setText("");
                            binding.addressEt.setText("");
                            binding.cityEt.setText("");
                            binding.pincodeEt.setText("");
                            selectedStateCode = null;
                            // Resets the label to the first state. With an empty stateList, get(0)
                            // throws, the catch shows the generic popup, and no navigation
                            // happens.
                            binding.stateDropdown.setText(stateList.get(0).getStateName());

                            NavController navController = Navigation.findNavController(binding.getRoot());
                            NavDirections viewDetailFragmentDirection =
                                    DMT8RegistrationFragmentDirections
                                            .actionDMT8RegistrationFragmentToDMT8DetailsFragment("", registeredNumber);
                            navController.navigate(viewDetailFragmentDirection);

                            Utils.showMessage(getActivity(), result.get("Remarks").getAsString());
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, result.get("Remarks").getAsString());
                        }
                    } catch (Exception e) {
                        // A null body, or a missing Remarks member (Gson's get returns null, so
                        // getAsString throws), lands here with the generic message.
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                    }
                }
                // Re-enabled after every HTTP response; a non-2xx response shows no message at
                // all.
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
     * Reads Data.result as an array of objects holding state_name and state_code. When offline it
     * shows no progress and no error.
     */
    private void fetchStateList() {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProcessingDialog();

        Map<String, String> map = new HashMap<String, String>();
        map.put("UserName", mPref.getUserName());
        map.put("Password", mPref.getPassword());

        Call<JsonObject> call = RetrofitClient.getRetroFitService().fetchStateList8(map);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    JsonObject result = response.body();
                    try {
                        // A missing ResponseStatus, Data or result member throws inside the try
                        // and ends in the generic popup.
                        String responseStatus = result.get("ResponseStatus").getAsString();
                        if (!TextUtils.isEmpty(responseStatus) && responseStatus.equals("1")) {
                            JsonArray stateArray = result.get("Data")
                                    .getAsJsonObject().get("result")
                                    .getAsJsonArray();
                            // Cleared only on a "1" status, so a failed refresh keeps the previous
                            // entries.
                            stateList.clear();
                            for (int index = 0; index < stateArray.size(); index++) {
                                String stateName = stateArray.get(index).getAsJsonObject().get("state_name").getAsString();
                                String stateCode = stateArray.get(index).getAsJsonObject().get("state_code").getAsString();
                                State state = new State();
                                // state_code becomes the State id that onDropdownSelected later
                                // sends as statecode; for example, an entry with state_code "X"
                                // and state_name "Y" shows Y and sends X.
                                state.setId(stateCode);
                                state.setStateName(stateName);
                                stateList.add(state);
                            }

                            if (stateList != null && stateList.size() > 0) {
                                // The label shows the first state as a default, but
                                // selectedStateCode is not set, so the user still has to pick one.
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
     * Returns early once the fragment is detached, because the dialog needs the activity's
     * fragment manager.
     */
    private void showDropdownState() {
        if (getActivity() == null) {
            return;
        }

        // The dropdown is disabled for 1500 ms after a tap so a quick second tap cannot open a
        // second dialog.
        binding.stateDropdown.setEnabled(false);
        StateDropDownDialog operatorFragment = new StateDropDownDialog();
        operatorFragment.setListener(this);
        // The dialog receives the live list, so the position it reports matches an index in
        // stateList.
        operatorFragment.setOperators(stateList);
        operatorFragment.show(getActivity().getSupportFragmentManager(), null);

        new Handler().postDelayed(()
                -> binding.stateDropdown.setEnabled(true), 1500);
    }

    @Override
    public void onDropdownSelected(int position) {
        // position indexes stateList; the id of the chosen State is what register later sends as
        // statecode.
        selectedStateCode = stateList.get(position).getId();
        binding.stateDropdown.setText(stateList.get(position).getStateName());
    }

    /**
     * Checks fields top to bottom and stops at the first failure, marking that field with an error
     * and focus. Lengths count characters, so 9 characters fail the mobile check and 6 pass the
     * pincode check. A missing state shows a popup instead, since it has no text field.
     */
    private boolean validate() {

        Editable mobileEditable = binding.mobileNumberEt.getText();
        if (mobileEditable == null || mobileEditable.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }

        Editable name = binding.userNameEt.getText();
        if (TextUtils.isEmpty(name)) {
            binding.userNameEt.setError("Please enter user name.");
            binding.userNameEt.requestFocus();
            return false;
        }

        Editable addressEditable = binding.addressEt.getText();
        if (TextUtils.isEmpty(addressEditable)) {
            binding.addressEt.setError("Please enter valid address.");
            binding.addressEt.requestFocus();
            return false;
        }

        Editable cityEditable = binding.cityEt.getText();
        if (TextUtils.isEmpty(cityEditable)) {
            binding.cityEt.setError("Please enter city name.");
            binding.cityEt.requestFocus();
            return false;
        }

        Editable pincodeEditable = binding.pincodeEt.getText();
        if (TextUtils.isEmpty(pincodeEditable) || pincodeEditable.length() < 6) {
            binding.pincodeEt.setError("Please enter valid pincode");
            binding.pincodeEt.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(selectedStateCode)) {
            Utils.showPopUpMessage(getActivity(), null, "Please select your state.");
            return false;
        }

        // Stored only after every check passes, and trimmed, so the request uses the trimmed text
        // rather than the raw value the watcher stored.
        enteredNumber = mobileEditable.toString().trim();
        return true;
    }

    /**
     * Restyles each field's container as the user types: mobile below 10 characters and pincode
     * below 6 get the error style, and the other fields get it only when empty. Only the mobile
     * watcher changes state, by copying its text into enteredNumber.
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
                // Kept in step with the field, so clearing the field after registration also
                // empties enteredNumber.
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
