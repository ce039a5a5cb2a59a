/*
 * Lets a logged-in master user edit another user's profile: the user passed in the fragment
 * arguments prefills the owner and firm fields, the state list is fetched from MasterApi, and the
 * validated form is sent through MasterApi.editUser. Login credentials read in onCreate go into
 * both request maps, so onCreate must run before any network call. onClick records which view was
 * tapped in selectedView, and onDropdownSelected reads it back to tell whether a state or a city
 * was picked. The state and city ids picked there, or matched after fetching, are sent with the
 * form, and text watchers restyle each field's container while the user types.
 */
package com.android.b2b.billguru.master.fragments;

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
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.EditUserLayoutBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.CityDropDownDialog;
import com.android.b2b.billguru.master.dialogs.StateDropDownDialog;
import com.android.b2b.billguru.master.models.AAData;
import com.android.b2b.billguru.master.models.City;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditUserFragment extends BaseFragment implements View.OnClickListener, DropdownSelectionListener {
    private EditUserLayoutBinding binding;
    private AppPreference preference;
    /**
     * Holds only the saved UserName and Password, and is the whole request body for fetching
     * states.
     */
    Map<String, String> credsParam = new HashMap<>();
    /**
     * Starts as a copy of the credentials; updateUser writes the form values on top each time, so
     * a second submit replaces the earlier values under the same keys.
     */
    private Map<String, String> addUserParam = new HashMap<>();
    /**
     * The view that opened the current dropdown dialog, read back in onDropdownSelected to tell a
     * state pick from a city pick.
     */
    private View selectedView;
    private List<State> stateList = new ArrayList<>();
    private List<City> cityList = new ArrayList<>();
    /**
     * Ids, not display names, of the chosen state and city; both stay null until a pick or a
     * fetched match sets them.
     */
    private String state, city;
    /**
     * The user being edited, read from the "user" argument.
     */
    private AAData userModel;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        // Copied after the credentials are filled, so every edit request carries the same login as
        // the state fetch.
        addUserParam.putAll(credsParam);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EditUserLayoutBinding.inflate(inflater);
        try {
            if (getArguments() != null) {
                // A missing "user" entry leaves userModel null, and the getter call below then
                // throws; the catch block pops this fragment off the back stack.
                userModel = getArguments().getParcelable("user");

                if (!TextUtils.isEmpty(userModel.getOwnerName())) {
                    binding.ownerNameTv.setText(userModel.getOwnerName());
                }
                if (!TextUtils.isEmpty(userModel.getFirmName())) {
                    binding.shopNumberTv.setText(userModel.getFirmName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (getActivity() != null) {
                // Leaves the screen instead of showing a form with no user behind it.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
        binding.addUser.setOnClickListener(this);
        binding.stateDropdown.setOnClickListener(this);
        binding.cityDropdown.setOnClickListener(this);
        // AllCaps turns PAN letters to upper case as they are typed; validate also upper-cases the
        // text before checking it.
        InputFilter[] filters  = new InputFilter[1];
        filters[0] = new InputFilter.AllCaps();
        binding.panCardTv.setFilters(filters);

        // Forces e-mail input to lower case
        InputFilter filter = new InputFilter.AllCaps() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return String.valueOf(source).toLowerCase();
            }
        };
        binding.emailTv.setFilters(new InputFilter[] {filter});

        // Loads states in the background with no dialog, so the state dropdown can usually open at
        // once without another request.
        fetchStates(false);
        registerTextWatchers();
        return binding.getRoot();
    }

    @Override public void onClick(View view) {
        // Stored before the switch so the dialog's later callback knows which dropdown it belongs
        // to.
        selectedView = view;
        switch (view.getId()) {
            case R.id.state_dropdown:
                // If the background load has not filled the list yet, a new fetch runs with
                // isDropDown true and opens the dialog once it succeeds; with no network nothing
                // happens.
                if (stateList.size() == 0) {
                    if (!Utils.isNetworkConnected(getActivity())) return;
                    showProgressDialog("Fetching States...");
                    fetchStates(true);
                } else {
                    showDropdownState(stateList);
                }
                break;
            case R.id.city_dropdown:
                // Cities come from the chosen State object, so the city list means nothing until a
                // state is set.
                if (TextUtils.isEmpty(state)) {
                    Utils.showPopUpMessage(getActivity(), null, "Please select state first.");
                } else {
                    showDropdownCity(cityList);
                }
                break;
            case R.id.add_user:
                updateUser();
                break;
        }
    }

    /**
     * Called by the state or city dialog with the index of the tapped row in the list it was
     * given.
     */
    @Override public void onDropdownSelected(int position) {
        switch (selectedView.getId()) {
            case R.id.state_dropdown:
                state = stateList.get(position).getId();
                binding.stateDropdown.setText(stateList.get(position).getStateName());
                // Choosing a state swaps in that state's cities and preselects the first one; for
                // example, a state with cities [A, B] sets city to A's id and shows A's name.
                cityList = stateList.get(position).getCities();
                if (cityList.size() > 0) {
                    city = cityList.get(0).getId();
                    binding.cityDropdown.setText(cityList.get(0).getCityName());
                } else {
                    // City is not cleared here, so the city field holds whatever id it had before.
                    binding.cityDropdown.setText("No City available");
                }
                break;

            case R.id.city_dropdown:
                city = cityList.get(position).getId();
                binding.cityDropdown.setText(cityList.get(position).getCityName());
                break;
        }
    }

    /**
     * The dialog calls back into onDropdownSelected through the listener set here; it needs the
     * fragment to be attached to an activity.
     */
    private void showDropdownState(List<State> stateList) {
        StateDropDownDialog dialog = new StateDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(stateList);
        dialog.setTitle("Select State");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownCity(List<City> cityList) {
        CityDropDownDialog dialog = new CityDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(cityList);
        dialog.setTitle("Select City");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Runs only when every field passes validate and the network is up; the button stays disabled
     * until one of the callbacks below runs.
     */
    private void updateUser() {
        if (!validate()) return;
        if (!Utils.isNetworkConnected(getActivity())) return;
        // Stops a second tap from sending a duplicate request while the first is in flight.
        binding.addUser.setEnabled(false);
        showProgressDialog("Updating User...");
        addUserParam.put("OwnerName", binding.ownerNameTv.getText().toString().trim());
        addUserParam.put("FirmName", binding.shopNumberTv.getText().toString().trim());
        addUserParam.put("MobNo", binding.numberTv.getText().toString().trim());
        // Lower-cased again here because validate and the filter only affect checking and typing,
        // not text set in other ways.
        addUserParam.put("EmailId", binding.emailTv.getText().toString().trim().toLowerCase());
        // These ids come from the fields set by the dropdowns or the state fetch; a null value is
        // stored as is in the HashMap.
        addUserParam.put("State", state);
        addUserParam.put("City", city);
        addUserParam.put("Address", binding.addressTv.getText().toString().trim());
        addUserParam.put("PanCard", binding.panCardTv.getText().toString().trim());
        addUserParam.put("Pincode", binding.pincodeTv.getText().toString().trim());
        // Both keys get the same pincode text.
        addUserParam.put("AreaPinNo", binding.pincodeTv.getText().toString().trim());
        addUserParam.put("GSTNo", binding.gstNumTv.getText().toString().trim());
        addUserParam.put("MOTP", binding.motpTv.getText().toString().trim());
        addUserParam.put("tpin", binding.tpinTv.getText().toString().trim());
        // Removes the spaces the Aadhaar watcher inserts, so "1234 5678 9012" is sent as
        // "123456789012".
        String aadharNumber = binding.aadharNumTv.getText().toString().trim().replace(" ", "");
        addUserParam.put("adharnumber", aadharNumber);
        MasterApi.editUser(addUserParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String response) {
                // The reply can arrive after the fragment's view is gone; touching binding then
                // would act on a dead layout.
                if (getView() == null) return;
                binding.addUser.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessageWithCallback(getActivity(), null, response, new Utils.NotifyConfirmListener() {
                    @Override
                    public void onDone() {
                        // Returns to the previous screen only after the user closes the result
                        // message.
                        if (getActivity() != null)
                            getActivity().getSupportFragmentManager().popBackStack();
                    }
                });
            }

            @Override
            public void onError(String error) {
                if (getView() == null) return;
                binding.addUser.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, error);
            }
        });
    }

    /**
     * Fetches the states, each carrying its cities, and refills stateList in place; with
     * isDropDown true the picker opens after a successful load.
     */
    private void fetchStates(boolean isDropDown) {
        MasterApi.fetchStates(credsParam, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData response) {
                if (getView() == null) return;
                // An empty or missing list leaves the current state and city unchanged and only
                // dismisses the progress dialog.
                if (response == null || response.getData() == null || response.getData().size() == 0) {
                    dismissProgressDialog();
                    return;
                }
                List<State> stateList = response.getData();
                if (stateList != null) {
                    // Cleared and refilled instead of reassigned, so the field keeps pointing at
                    // the same list object.
                    EditUserFragment.this.stateList.clear();
                    EditUserFragment.this.stateList.addAll(stateList);

                    if(EditUserFragment.this.stateList.size()>0)
                    {
                        for(int i=0;i<EditUserFragment.this.stateList.size();i++)
                        {
                            if(EditUserFragment.this.stateList.get(i).getStateName().equals(userModel.getFirmName()))
                            {
                                state = EditUserFragment.this.stateList.get(i).getId();
                                binding.stateDropdown.setText(EditUserFragment.this.stateList.get(i).getStateName());
                                cityList = EditUserFragment.this.stateList.get(i).getCities();
                            }
                        }

                        for(int j=0;j<cityList.size();j++)
                        {
                            if(cityList.get(j).getCityName().equals(userModel.getFirmName()))
                            {
                                city = cityList.get(j).getId();
                                binding.cityDropdown.setText(cityList.get(j).getCityName());
                            }
                        }

                    }
                    else
                    {
                        state = "";
                        city = "";
                        binding.stateDropdown.setText("No State found");
                        binding.cityDropdown.setText("No City found");
                    }



                } else {
                    state = "";
                    city = "";
                    binding.stateDropdown.setText("No State found");
                    binding.cityDropdown.setText("No City found");
                }
                // Dismissed before the dialog opens so the progress spinner does not sit over the
                // picker.
                dismissProgressDialog();
                if (isDropDown) {
                    showDropdownState(EditUserFragment.this.stateList);
                }
            }

            @Override
            public void onError(String error) {
                // Dismissed even when the view is gone, so a spinner started from onClick does not
                // stay up; the error is only shown when the user asked for the dropdown.
                dismissProgressDialog();
                if (getView() == null) return;
                if (isDropDown) {
                    Utils.showMessage(getActivity(), error);
                }
            }
        });
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, putting the error and focus
     * on that one field, so only one message shows at a time.
     */
    private boolean validate() {
        if (binding.ownerNameTv.getText().toString().trim().length() == 0) {
            binding.ownerNameTv.setError("Enter Owner Name.");
            binding.ownerNameTv.requestFocus();
            return false;
        }
        if (binding.shopNumberTv.getText().toString().trim().length() == 0) {
            binding.shopNumberTv.setError("Enter Shop Name.");
            binding.shopNumberTv.requestFocus();
            return false;
        }
        // Only emptiness is checked here; the mobile watcher styles under ten characters as an
        // error but does not block submitting.
        if (binding.numberTv.getText().toString().trim().length() == 0) {
            binding.numberTv.setError("Enter Mobile number.");
            binding.numberTv.requestFocus();
            return false;
        }

        String emailTv = binding.emailTv.getText().toString().trim();
        // The address, pincode, Aadhaar, GST, MOTP and TPIN checks below likewise test only for
        // empty text.
        if (emailTv.length() == 0 || !Utils.isEmailValid(emailTv.toLowerCase())) {
            binding.emailTv.setError("Enter Valid Email Address.");
            binding.emailTv.requestFocus();
            return false;
        }
        if (binding.addressTv.getText().toString().trim().length() == 0) {
            binding.addressTv.setError("Enter Address.");
            binding.addressTv.requestFocus();
            return false;
        }

        String panCardTv = binding.panCardTv.getText().toString().trim();
        // Checked in upper case so a PAN entered before the filter applied is still judged the
        // same way.
        if (panCardTv.length() == 0 || !Utils.isPanCardValid(panCardTv.toUpperCase())) {
            binding.panCardTv.setError("Enter Valid Pancard number.");
            binding.panCardTv.requestFocus();
            return false;
        }
        if (binding.pincodeTv.getText().toString().trim().length() == 0) {
            binding.pincodeTv.setError("Enter Pincode number.");
            binding.pincodeTv.requestFocus();
            return false;
        }
        if (binding.aadharNumTv.getText().toString().trim().length() == 0) {
            binding.aadharNumTv.setError("Enter Aadhar number.");
            binding.aadharNumTv.requestFocus();
            return false;
        }
        if (binding.gstNumTv.getText().toString().trim().length() == 0) {
            binding.gstNumTv.setError("Enter GST number.");
            binding.gstNumTv.requestFocus();
            return false;
        }

        if (binding.motpTv.getText().toString().trim().length() == 0) {
            binding.motpTv.setError("Enter MOTP.");
            binding.motpTv.requestFocus();
            return false;
        }

        if (binding.tpinTv.getText().toString().trim().length() == 0) {
            binding.tpinTv.setError("Enter TPIN.");
            binding.tpinTv.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Each watcher restyles the field's container on every change, giving live feedback separate
     * from the errors validate sets.
     */
    private void registerTextWatchers() {
        binding.numberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ten characters is the threshold for a mobile number to look complete.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.emailTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!Utils.isEmailValid(s.toString().toLowerCase())) {
                    Utils.setErrorStyle(getActivity(), binding.emailRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.emailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.panCardTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!Utils.isPanCardValid(s.toString().toUpperCase())) {
                    Utils.setErrorStyle(getActivity(), binding.pancardRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.pancardRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.pincodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Six characters is the threshold for the pincode.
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
        binding.aadharNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fourteen is twelve digits plus the two spaces added below.
                if (s.length() < 14) {
                    Utils.setErrorStyle(getActivity(), binding.aadharRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.aadharRoot);
                }
                // Inserts a space after each group of four digits as they are typed, not when
                // deleting back to that length
                if (count > before && (s.length() == 4 || s.length() == 9)) {
                    // Typing the fourth digit turns "1234" into "1234 " with the cursor at 5;
                    // setText runs this watcher again with length 5, which matches neither 4 nor
                    // 9, so it does not loop.
                    binding.aadharNumTv.setText(s.toString() + " ");
                    binding.aadharNumTv.setSelection(s.length() + 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.gstNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The GST, MOTP, TPIN, owner and shop watchers only flag empty text.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.gstNumRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.gstNumRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.motpTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.motpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.motpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tpinTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.tpinRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.tpinRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ownerNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.nameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.nameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.shopNumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.shopNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.shopNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
