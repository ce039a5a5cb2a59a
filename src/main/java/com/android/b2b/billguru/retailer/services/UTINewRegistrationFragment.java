/*
 * Collects the details for a new registration, validates them, and posts them together with the
 * stored credentials. The state list is loaded through MasterApi as soon as the view is created,
 * sorted by name, and its first entry becomes the default selection. Tapping the state field
 * either reuses that cached list or fetches it again, then opens StateDropDownDialog, whose choice
 * comes back through onDropdownSelected. TextWatchers restyle each field while it is typed, but
 * only validate actually blocks submission. mStateCode is the state id sent with the form; only a
 * successful fetch or a dropdown pick sets it.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.UtiNewRegistrationBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.StateDropDownDialog;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UTINewRegistrationFragment extends BaseFragment implements DropdownSelectionListener {

    private UtiNewRegistrationBinding binding;

    /**
     * Created in onCreate rather than onCreateView, so fetched states survive view recreation. It
     * is cleared and refilled in place, so the same list object goes to the dialog and is indexed
     * by onDropdownSelected.
     */
    private List<State> stateList;
    /**
     * Id of the selected state. It stays null until a fetch succeeds or the user picks a state,
     * and while it is null validate stops submission with a popup.
     */
    private String mStateCode;

    private ProgressDialog progressDialog;

    public UTINewRegistrationFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateList = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UtiNewRegistrationBinding.inflate(inflater);

        progressDialog = new ProgressDialog(getActivity());

        // Silent preload: with false, errors show no message and the dropdown does not open. A
        // successful fetch still fills the list and preselects a default state.
        fetchStates(false);

        registerTextWatchers();

        binding.panCardTv.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        binding.emailTv.setFilters(new InputFilter[]{new InputFilter.AllCaps() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return String.valueOf(source).toLowerCase();
            }
        }});

        binding.registerTv.setOnClickListener(view -> newUtiRegister());

        // Refetches only when the cache is empty, for example after the preload failed or returned
        // nothing. The true flag then opens the dialog once the list arrives.
        binding.stateDropdown.setOnClickListener(view -> {
            if (stateList == null || stateList.size() == 0) {
                fetchStates(true);
            } else {
                showDropdownState(stateList);
            }
        });

        return binding.getRoot();
    }


    private void fetchStates(boolean isDropDown) {

        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());

        MasterApi.fetchStates(map, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData dropDownData) {

                // The reply can arrive after the view has been destroyed; returning here keeps the
                // callback away from a binding whose views are gone.
                if (getView() == null) {
                    return;
                }

                // An empty or missing list ends the call without touching stateList, mStateCode or
                // the label. The dropdown does not open even when isDropDown is true.
                if (dropDownData == null || dropDownData.getData() == null || dropDownData.getData().size() == 0) {
                    progressDialog.dismiss();
                    return;
                }

                // Cast from the generic getData result. This call treats the data as a list of
                // State.
                List<State> data = (List<State>) dropDownData.getData();
                if (data != null) {
                    stateList.clear();
                    stateList.addAll(data);
                    // Sorts with String.compareTo on getStateName, which is case-sensitive:
                    // Kerala, Assam and bihar sort as Assam, Kerala, bihar, and Assam's id becomes
                    // mStateCode.
                    Collections.sort(stateList, (lhs, rhs) -> lhs.getStateName().compareTo(rhs.getStateName()));
                    if (stateList.size() > 0) {
                        // Every successful fetch resets the selection to the first sorted state.
                        // This includes the preload that runs whenever the view is recreated,
                        // which replaces any earlier pick.
                        mStateCode = stateList.get(0).getId();
                        binding.stateDropdown.setText(stateList.get(0).getStateName());
                    }
                }

                progressDialog.dismiss();

                if (isDropDown) {
                    showDropdownState(stateList);
                }
            }

            @Override
            public void onError(String message) {

                if (getView() == null) {
                    return;
                }

                progressDialog.dismiss();

                // Errors are shown only for a fetch the user started by tapping the dropdown; the
                // preload fails silently.
                if (isDropDown) {
                    Utils.showMessage(getActivity(), message);
                }
            }
        });
    }

    /**
     * Passes this fragment as the listener, so the dialog reports its choice to onDropdownSelected
     * as a position in the same list given to setOperators.
     */
    private void showDropdownState(List<State> stateList) {

        if (getActivity() == null) {
            return;
        }

        final StateDropDownDialog stateDropDownDialog = new StateDropDownDialog();

        stateDropDownDialog.setListener(this);
        stateDropDownDialog.setOperators(stateList);
        stateDropDownDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void newUtiRegister() {

        // validate runs first, so field errors appear even when there is no network.
        if (!validate() || getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        // Stays disabled until a callback re-enables it, which keeps repeated taps from sending
        // duplicate registrations.
        binding.registerTv.setEnabled(false);

        progressDialog.setMessage("Processing...");
        progressDialog.show();

        AppPreference appPreference = AppPreference.getInstance(getActivity());

        // Text values are trimmed before sending. StateId carries mStateCode, which validate has
        // already confirmed is not empty.
        Map<String, String> map = new HashMap<>();
        map.put("UserName", appPreference.getUserName());
        map.put("Password", appPreference.getPassword());
        map.put("CompanyName", binding.companyNameTv.getText().toString().trim());
        map.put("ContactPerson", binding.customerNameTv.getText().toString().trim());
        map.put("MobileNo", binding.numberTv.getText().toString().trim());
        map.put("StateId", mStateCode);
        map.put("AreaPin", binding.pincodeTv.getText().toString().trim());
        map.put("Address", binding.addressTv.getText().toString().trim());
        map.put("PancardNo", binding.panCardTv.getText().toString().trim());
        map.put("EmailId", binding.emailTv.getText().toString().trim());

        RetrofitClient.getRetroFitService().utiRegister(map).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                progressDialog.dismiss();

                if (response.isSuccessful() && response.body() != null) {
                    JsonObject jsonObject = response.body();
                    // Only ResponseStatus 1 clears the text fields, leaving the state selection as
                    // it was. Any other status keeps the input so it can be corrected.
                    if (jsonObject.has("ResponseStatus") && jsonObject.get("ResponseStatus").getAsString().equals("1")) {
                        binding.customerNameTv.setText("");
                        binding.companyNameTv.setText("");
                        binding.numberTv.setText("");
                        binding.emailTv.setText("");
                        binding.addressTv.setText("");
                        binding.panCardTv.setText("");
                        binding.pincodeTv.setText("");
                    }
                    // Remarks is shown whatever the status, so the server's text is the only
                    // success or failure message. A successful reply without it shows nothing.
                    if (jsonObject.has("Remarks")) {
                        String remarks = jsonObject.get("Remarks").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, remarks);

                    }
                } else {
                    // Covers non-2xx replies and a successful reply with an empty body.
                    Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                }

                binding.registerTv.setEnabled(true);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                progressDialog.dismiss();
                binding.registerTv.setEnabled(true);

                // Shows the exception's own message rather than a fixed text.
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * position indexes stateList in its sorted order, which holds because the dialog was given
     * this same list object.
     */
    @Override
    public void onDropdownSelected(int position) {
        if (stateList != null && stateList.size() > 0) {
            mStateCode = stateList.get(position).getId();
            binding.stateDropdown.setText(stateList.get(position).getStateName());
        }
    }

    /**
     * Checks name, company, mobile, email, state, address, PAN and pincode in that order. It stops
     * at the first failure, marking that field with an error and focusing it, and checks no later
     * field until that one is fixed. Mobile and pincode need only be non-empty here; the 10- and
     * 6-character thresholds exist only in the watchers' styling.
     */
    private boolean validate() {

        if (binding.customerNameTv.getText().toString().trim().length() == 0) {
            binding.customerNameTv.setError("Enter Customer Name.");
            binding.customerNameTv.requestFocus();
            return false;
        }

        if (binding.companyNameTv.getText().toString().trim().length() == 0) {
            binding.companyNameTv.setError("Enter Company Name.");
            binding.companyNameTv.requestFocus();
            return false;
        }

        if (binding.numberTv.getText().toString().trim().length() == 0) {
            binding.numberTv.setError("Enter Mobile number.");
            binding.numberTv.requestFocus();
            return false;
        }

        String emailStr = binding.emailTv.getText().toString().trim();
        if (emailStr.length() == 0 || !Utils.isEmailValid(emailStr.toLowerCase())) {
            binding.emailTv.setError("Enter Valid Email Address.");
            binding.emailTv.requestFocus();
            return false;
        }

        // The state has no text field to flag, so a popup is used instead.
        if (TextUtils.isEmpty(mStateCode)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select State");
            return false;
        }

        if (binding.addressTv.getText().toString().trim().length() == 0) {
            binding.addressTv.setError("Enter Address.");
            binding.addressTv.requestFocus();
            return false;
        }

        String pancardTxt = binding.panCardTv.getText().toString().trim();
        // Uppercased before the check, to match the AllCaps filter on this field.
        if (pancardTxt.length() == 0 || !Utils.isPanCardValid(pancardTxt.toUpperCase())) {
            binding.panCardTv.setError("Enter Valid Pancard number.");
            binding.panCardTv.requestFocus();
            return false;
        }

        if (binding.pincodeTv.getText().toString().trim().length() == 0) {
            binding.pincodeTv.setError("Enter Pincode number.");
            binding.pincodeTv.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Each watcher restyles its field's root container on every change. The styling is visual only
     * and never stops submission.
     */
    private void registerTextWatchers() {

        binding.customerNameTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.customerNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.customerNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.companyNameTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.companyNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.companyNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.numberTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Fewer than 10 characters gives the error style: 98765 (5 characters) stays in
                // error style until the tenth character is typed.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.emailTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Lowercased here as in validate, so the live styling and the submit check agree.
                if (!Utils.isEmailValid(s.toString().toLowerCase())) {
                    Utils.setErrorStyle(getActivity(), binding.emailRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.emailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.addressTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.addressRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.addressRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.panCardTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!Utils.isPanCardValid(s.toString().toUpperCase())) {
                    Utils.setErrorStyle(getActivity(), binding.pancardRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.pancardRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.pincodeTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The same rule with 6 characters: 56001 gets the error style and 560015 the
                // normal style.
                if (s.length() < 6) {
                    Utils.setErrorStyle(getActivity(), binding.pincodeRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.pincodeRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }
}
