/*
 * Drives a form that creates a subordinate user. The signed-in user's stored credentials are
 * copied into every request. Dropdown dialogs fill in user type, scheme, coupon, allotted AD,
 * allotted retailer, state and city, and text fields are checked live against the server as they
 * are typed. Taps go through onClick, which remembers the tapped view so that the shared
 * onDropdownSelected callback knows which list a chosen position refers to. fetchStates and
 * fetchScheme load the dropdown lists asynchronously and preselect the first entry of each.
 * addUser runs validate, copies the form and the chosen ids into one parameter map and posts it;
 * on success it clears the form and the chosen type, scheme, coupon, state and city.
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
import com.android.b2b.billguru.databinding.AddNewUserLayoutBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.AllottedUserDropDownDialog;
import com.android.b2b.billguru.master.dialogs.CityDropDownDialog;
import com.android.b2b.billguru.master.dialogs.CouponDropDownDialog;
import com.android.b2b.billguru.master.dialogs.SchemeDropDownDialog;
import com.android.b2b.billguru.master.dialogs.StateDropDownDialog;
import com.android.b2b.billguru.master.dialogs.UserTypeDropDownDialog;
import com.android.b2b.billguru.master.models.City;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.DroupDownSchemeData;
import com.android.b2b.billguru.master.models.DroupDownSchemeModel;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for every dropdown and the submit button, and as the
 * DropdownSelectionListener for each dialog it opens, so every selection result comes back through
 * one method.
 */
public class AddNewUserFragment extends BaseFragment implements View.OnClickListener, DropdownSelectionListener {
    /**
     * Holds the login name and password from AppPreference, filled in onCreate. Every request map
     * in this class starts as a copy of it.
     */
    Map<String, String> credsParam = new HashMap<>();
    private AddNewUserLayoutBinding binding;
    private AppPreference preference;
    /**
     * Submission map, seeded with the credentials once in onCreate and reused for each attempt.
     * The keys written in addUser are overwritten on every submit.
     */
    private Map<String, String> addUserParam = new HashMap<>();
    private String userType;
    /**
     * Types the current user may create, built in onCreate from the stored user type. Index 0
     * becomes the initial selection in onCreateView.
     */
    private List<String> userTypeList = new ArrayList<>();
    /**
     * Last view tapped in onClick. onDropdownSelected switches on its id because every dialog
     * reports only a position.
     */
    private View selectedView;
    /**
     * Ids of the chosen state and city as strings, taken from State and City getId. An empty
     * string means not chosen, and validate rejects it.
     */
    private String state;
    private String city;
    /**
     * Chosen ids. validate treats both null and 0 as not chosen for scheme, AD and retailer.
     */
    private Integer schemeId;
    private Integer couponId;
    private Integer ADId;
    private Integer MDId;
    private Integer retailerId;
    /**
     * Lists shown by the scheme, coupon, AD and retailer dialogs, all refilled by fetchScheme. A
     * position from onDropdownSelected indexes whichever list was passed to the open dialog.
     */
    private List<DroupDownSchemeData> schemeList = new ArrayList<>();
    private List<DroupDownSchemeData> couponList = new ArrayList<>();
    private List<DroupDownSchemeData> MDList = new ArrayList<>();
    private List<DroupDownSchemeData> ADList = new ArrayList<>();
    private List<DroupDownSchemeData> retailerList = new ArrayList<>();
    /**
     * Filled by fetchStates. cityList is swapped for the cities of whichever state is selected.
     */
    private List<State> stateList = new ArrayList<>();
    private List<City> cityList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());

        preference = AppPreference.getInstance(getContext());
        // Both credentials are read before any request, since fetchStates below and every later
        // call send copies of this map.
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        addUserParam.putAll(credsParam);
        // Allowed types depend on the signed-in type: ZBP gets MD, AD and Retailer; MD gets AD and
        // Retailer; any other type gets only Retailer, which is always added last.
        if (preference.getUserType().equals("ZBP")) {
            userTypeList.add("MD");
            userTypeList.add("AD");
        } else if (preference.getUserType().equals("MD")) {
            userTypeList.add("AD");
        }
        userTypeList.add("Retailer");

        // States are requested already in onCreate, with isDropdown false so no dialog opens when
        // they arrive.
        fetchStates(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        binding = AddNewUserLayoutBinding.inflate(inflater);

        // The coupon section is shown only when the stored preference requires a coupon id.
        // addUser and fetchScheme check the same flag.
        if (preference.isTCouponIdRequired()) {
            binding.couponSection.setVisibility(View.VISIBLE);
        } else {
            binding.couponSection.setVisibility(View.GONE);
        }
        // Called before the text watchers are registered, so resetting the fields here fires no
        // watcher and sends no availability check.
        clearForm();
        binding.addUser.setOnClickListener(this);
        binding.userTypeDropdown.setOnClickListener(this);
        binding.schemeDropdown.setOnClickListener(this);
        binding.couponIdDropdown.setOnClickListener(this);
        binding.adDropdown.setOnClickListener(this);
        binding.retailerDropdown.setOnClickListener(this);
        binding.stateDropdown.setOnClickListener(this);
        binding.cityDropdown.setOnClickListener(this);

        // Preselects the first allowed type, for example MD for a ZBP user, so the scheme request
        // just below is sent with a non-empty type.
        userType = userTypeList.get(0);
        binding.userTypeDropdown.setText(userType);
        fetchScheme(false);

        // PAN input is forced to upper case while typing. validate and the PAN watcher upper-case
        // it again before matching.
        binding.panCardTv.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Email input is always lowercased
        binding.emailTv.setFilters(new InputFilter[] { new InputFilter.AllCaps() {
            // A non-null return from filter replaces the typed text, so this override drops the
            // upper-casing of AllCaps and lowercases instead.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return String.valueOf(source).toLowerCase();
            }
        } });

        registerTextWatchers();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Saved even for the add button and for taps that only show a message. onDropdownSelected
        // reads it only when a dialog returns a position.
        this.selectedView = v;
        switch (v.getId()) {
            case R.id.user_type_dropdown:
                //user type dropdown
                showDropdownUser(userTypeList);
                break;
            case R.id.scheme_dropdown:
                //Scheme dropdown
                if (TextUtils.isEmpty(userType)) {
                    // A scheme list only makes sense for a chosen type, because fetchScheme sends
                    // userType to the server. After a successful add userType is empty, so this
                    // message shows until a type is picked again.
                    Utils.showPopUpMessage(getActivity(), null, "Please select user type.");
                } else if (schemeList.size() == 0) {
                    // schemeList is still empty if the first load has not returned, failed or came
                    // back empty. The fetch uses isDropdown true so the dialog opens once the
                    // reply arrives.
                    showProgressDialog("Fetching Scheme...");
                    fetchScheme(true);
                } else {
                    showDropdownScheme(schemeList);
                }
                break;
            case R.id.coupon_id_dropdown:
                //Coupon dropdown
                if (couponList.size() == 0) {
                    // Offline taps return before the progress dialog is shown, because fetchScheme
                    // returns on the same check without dismissing anything.
                    if (!Utils.isNetworkConnected(getActivity())) {
                        return;
                    }
                    showProgressDialog("Fetching Coupons...");
                    // isDropdown is false here, so no dialog opens when the coupons arrive; a
                    // second tap shows the loaded list.
                    fetchScheme(false);
                } else {
                    showDropdownCoupon(couponList);
                }
                break;
            case R.id.ad_dropdown:
                //Alloted ad dropdown
                showDropdownAllotedType(ADList);
                break;
            case R.id.retailer_dropdown:
                //Alloted retailer dropdown
                showDropdownAllotedType(retailerList);
                break;
            case R.id.state_dropdown:
                //State dropdown
                if (stateList.size() == 0) {
                    // fetchStates does not check connectivity itself, so the check is made here
                    // before the progress dialog opens.
                    if (!Utils.isNetworkConnected(getActivity())) {
                        return;
                    }
                    showProgressDialog("Fetching States...");
                    fetchStates(true);
                } else {
                    showDropdownState(stateList);
                }
                break;
            case R.id.city_dropdown:

                //City dropdown
                if (TextUtils.isEmpty(state)) {
                    Utils.showPopUpMessage(getActivity(), null, "Please select state first.");
                } else {
                    showDropdownCity(cityList);
                }
                break;
            case R.id.add_user:
                addUser();
                break;
        }
    }

    @Override
    public void onDropdownSelected(int position) {
        // position is an index into the list this fragment passed to the dialog opened for
        // selectedView.
        switch (selectedView.getId()) {
            case R.id.user_type_dropdown:
                userType = userTypeList.get(position);
                binding.userTypeDropdown.setText(userType);
                // Section visibility follows the type: MD shows both the AD and retailer pickers,
                // AD shows only the retailer picker, and Retailer hides both. This matches which
                // allotted ids addUser fills in.
                if (userType.equalsIgnoreCase("MD")) {
                    binding.adSection.setVisibility(View.VISIBLE);
                    binding.retailerSection.setVisibility(View.VISIBLE);
                } else if (userType.equalsIgnoreCase("AD")) {
                    binding.adSection.setVisibility(View.GONE);
                    binding.retailerSection.setVisibility(View.VISIBLE);
                } else if (userType.equalsIgnoreCase("Retailer")) {
                    binding.adSection.setVisibility(View.GONE);
                    binding.retailerSection.setVisibility(View.GONE);
                }
                // The scheme, AD and retailer lists depend on the type, so they are requested
                // again without opening a dialog. Until the reply arrives, the previous type's
                // lists and ids stay in place.
                fetchScheme(false);
                break;
            case R.id.scheme_dropdown:
                // Scheme, coupon, AD and retailer entries all use DroupDownSchemeData, so
                // getSchemeName supplies the label for each of them.
                schemeId = schemeList.get(position).getId();
                binding.schemeDropdown.setText(schemeList.get(position).getSchemeName());
                break;
            case R.id.coupon_id_dropdown:
                couponId = couponList.get(position).getId();
                binding.couponIdDropdown.setText(couponList.get(position).getSchemeName());
                break;
            case R.id.ad_dropdown:
                ADId = ADList.get(position).getId();
                binding.adDropdown.setText(ADList.get(position).getSchemeName());
                break;
            case R.id.retailer_dropdown:
                retailerId = retailerList.get(position).getId();
                binding.retailerDropdown.setText(retailerList.get(position).getSchemeName());
                break;
            case R.id.state_dropdown:
                state = stateList.get(position).getId();
                binding.stateDropdown.setText(stateList.get(position).getStateName());
                // Picking a state switches cityList to that state's cities and preselects the
                // first one. For example, choosing a state with three cities shows the first of
                // the three.
                cityList = stateList.get(position).getCities();
                if (cityList.size() > 0) {
                    city = cityList.get(0).getId();
                    binding.cityDropdown.setText(cityList.get(0).getCityName());
                } else {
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
     * Each show method builds a fresh dialog, hands it this fragment as listener and the list to
     * display, and shows it through the activity's fragment manager without a tag.
     */
    private void showDropdownUser(List<String> operatorsList) {
        UserTypeDropDownDialog dialog = new UserTypeDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(operatorsList);
        dialog.setTitle("Select User");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownScheme(List<DroupDownSchemeData> operatorsList) {
        SchemeDropDownDialog dialog = new SchemeDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(operatorsList);
        dialog.setTitle("Select Scheme");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownCoupon(List<DroupDownSchemeData> operatorsList) {
        CouponDropDownDialog dialog = new CouponDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(operatorsList);
        dialog.setTitle("Select Coupon");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Used for both the AD and the retailer picker, with the same title for both.
     */
    private void showDropdownAllotedType(List<DroupDownSchemeData> operatorsList) {
        AllottedUserDropDownDialog dialog = new AllottedUserDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(operatorsList);
        dialog.setTitle("Select Allotted Type");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownState(List<State> operatorsList) {
        StateDropDownDialog dialog = new StateDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(operatorsList);
        dialog.setTitle("Select State");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownCity(List<City> operatorsList) {
        CityDropDownDialog dialog = new CityDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(operatorsList);
        dialog.setTitle("Select City");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Validates, checks connectivity, then posts addUserParam through MasterApi.addUser. The
     * button stays disabled until either callback runs, which blocks a second submit while one is
     * in flight.
     */
    private void addUser() {
        if (!validate()) {
            return;
        }

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        binding.addUser.setEnabled(false);
        showProgressDialog("Adding User...");
        addUserParam.put("UserType", userType);
        addUserParam.put("OwnerName", binding.ownerNameTv.getText().toString().trim());
        // FirmName takes the shop name field, and Area takes the pincode field.
        addUserParam.put("FirmName", binding.shopNumberTv.getText().toString().trim());
        addUserParam.put("MobileNo1", binding.numberTv.getText().toString().trim());
        addUserParam.put("MobileNo2", binding.alternateNumberTv.getText().toString().trim());
        addUserParam.put("EmailId", binding.emailTv.getText().toString().trim().toLowerCase());
        addUserParam.put("StateId", state);
        addUserParam.put("CityId", city);
        addUserParam.put("Address", binding.addressTv.getText().toString().trim());
        addUserParam.put("PANCard", binding.panCardTv.getText().toString().trim());
        addUserParam.put("Area", binding.pincodeTv.getText().toString().trim());
        // Spaces are removed, so an entry typed as 1234 5678 9012 is sent as 123456789012.
        String docRefNo = binding.aadharNumTv.getText().toString().trim().replace(" ", "");
        addUserParam.put("DocRefNo", docRefNo);
        addUserParam.put("OtherBusiness", binding.gstnNumber.getText().toString().trim());

        // Coupon Id Required
        if (!preference.isTCouponIdRequired()) {
            addUserParam.put("couponnoid", "");
        } else {
            addUserParam.put("couponnoid", "" + couponId);
        }


        // SchemeId goes out for each of the three types, but the allotted ids differ. MD sends the
        // chosen AD and retailer ids, AD sends 0 for AD plus its chosen retailer, and Retailer
        // sends 0 for both.
        if (userType.equalsIgnoreCase("MD")) {
            addUserParam.put("SchemeId", "" + schemeId);
            addUserParam.put("allotadID", "" + ADId);
            addUserParam.put("allotrtID", "" + retailerId);
        }
        if (userType.equalsIgnoreCase("AD")) {
            addUserParam.put("SchemeId", "" + schemeId);
            addUserParam.put("allotadID", "0");
            addUserParam.put("allotrtID", "" + retailerId);
        }
        if (userType.equalsIgnoreCase("Retailer")) {
            addUserParam.put("SchemeId", "" + schemeId);
            addUserParam.put("allotadID", "0");
            addUserParam.put("allotrtID", "0");
        }
        MasterApi.addUser(addUserParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String message) {
                // A null view means the layout is gone, so the reply is dropped without touching
                // the UI, the button or the progress dialog.
                if (getView() == null) {
                    return;
                }
                // Re-enabled before the form is reset, so another user can be added straight away.
                binding.addUser.setEnabled(true);
                dismissProgressDialog();
                // A successful add resets every field and label, and the selected type, scheme,
                // coupon, state and city, so they must be chosen again.
                clearForm();
                userType = "";
                // schemeId 0, like null, makes validate ask for a scheme again.
                schemeId = 0;
                couponId = null;
                state = "";
                city = "";
                Utils.showPopUpMessage(getActivity(), null, message);
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                // On an error the form keeps its content, so the same entries can be corrected and
                // submitted again.
                binding.addUser.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, error);
            }
        });
    }

    /**
     * Requests schemes for the current userType; the same reply also carries the AD, retailer and
     * coupon lists. isDropdown is true only for a tap on the scheme picker; then the scheme dialog
     * opens on success and errors are shown, while background loads stay silent.
     */
    private void fetchScheme(final boolean isDropdown) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // Copied so that adding the type key does not change the shared credentials map.
        Map<String, String> param = new HashMap<>(credsParam);
        param.put("UserType", userType);
        Call<DroupDownSchemeModel> call = RetrofitClient.getMasterService().fetchScheme(param);
        // Retrofit's enqueue runs the call off the main thread and, on Android, delivers these
        // callbacks on the main thread, so the binding can be updated directly.
        call.enqueue(new Callback<DroupDownSchemeModel>() {
            @Override
            public void onResponse(Call<DroupDownSchemeModel> call, Response<DroupDownSchemeModel> response) {
                if (response.isSuccessful()) {

                    // Only a non-empty scheme list updates anything. With zero schemes, the AD,
                    // retailer and coupon lists stay as they were and only the progress dialog is
                    // dismissed.
                    if (response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {

                        List<DroupDownSchemeData> data = response.body().getData().getData();
                        if (data != null) {
                            schemeList.clear();
                            schemeList.addAll(data);
                            // Preselects the first scheme, so a reply with three schemes shows the
                            // first one's name and sets its id.
                            if (schemeList.size() > 0) {
                                schemeId = schemeList.get(0).getId();
                                binding.schemeDropdown.setText(schemeList.get(0).getSchemeName());
                            } else {
                                schemeId = 0;
                                binding.schemeDropdown.setText("Select Scheme");
                            }
                        }

                        // AD and retailer lists are read from the reply only for the type that
                        // uses them: MD reads both, AD reads only retailers and Retailer reads
                        // neither. Lists loaded for an earlier type are not cleared.
                        if (userType.equalsIgnoreCase("MD")) {

                            //ADList
                            List<DroupDownSchemeData> adData = response.body().getData().getAdData();
                            if (adData != null) {
                                ADList.clear();
                                ADList.addAll(adData);
                                if (ADList.size() > 0) {
                                    ADId = ADList.get(0).getId();
                                    binding.adDropdown.setText(ADList.get(0).getSchemeName());
                                } else {
                                    // 0 marks no AD, which validate rejects for an MD.
                                    ADId = 0;
                                    binding.adDropdown.setText("No AD found ");
                                }
                            }

                            //dropdownRetailer
                            List<DroupDownSchemeData> dropdownRetailer = response.body().getData().getDropdownRetailer();
                            if (dropdownRetailer != null) {
                                retailerList.clear();
                                retailerList.addAll(dropdownRetailer);
                                if (retailerList.size() > 0) {
                                    retailerId = dropdownRetailer.get(0).getId();
                                    binding.retailerDropdown.setText(dropdownRetailer.get(0).getSchemeName());
                                } else {
                                    // 0 marks no retailer, which validate rejects for both MD and
                                    // AD.
                                    retailerId = 0;
                                    binding.retailerDropdown.setText("No AD found ");
                                }
                            }
                        }

                        if (userType.equalsIgnoreCase("AD")) {
                            //dropdownRetailer
                            List<DroupDownSchemeData> dropdownRetailer = response.body().getData().getDropdownRetailer();
                            if (dropdownRetailer != null) {
                                retailerList.clear();
                                retailerList.addAll(dropdownRetailer);
                                if (retailerList.size() > 0) {
                                    retailerId = retailerList.get(0).getId();
                                    binding.retailerDropdown.setText(retailerList.get(0).getSchemeName());
                                } else {
                                    retailerId = 0;
                                    binding.retailerDropdown.setText("No AD found ");
                                }
                            }
                        }

                        // Coupan Scheme
                        if (response.body().getData().getDropdownCoupan() != null) {

                            // Coupons come back with the scheme response, so the coupon dropdown
                            // stays empty until a scheme fetch succeeds. The coupon tap path
                            // fetches schemes to fill it.
                            if (preference.isTCouponIdRequired()) {
                                couponList.clear();
                                couponList.addAll(response.body().getData().getDropdownCoupan());
                            }
                        }
                        // Each branch of onResponse dismisses the progress dialog, whether or not
                        // a tap opened one.
                        dismissProgressDialog();
                        // Only a tap on the scheme picker opens the dialog, and only while the
                        // fragment still has a view.
                        if (isDropdown && getView() != null) {
                            showDropdownScheme(schemeList);
                        }
                    } else {
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                    if (getView() == null) {
                        return;
                    }
                    // HTTP errors are shown only for tap-started loads. Loads from onCreateView or
                    // from a type change fail silently.
                    if (isDropdown) {
                        Utils.showMessage(getActivity(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<DroupDownSchemeModel> call, Throwable t) {
                // Dismissed before the view check, so the progress dialog is closed even when the
                // view is already gone.
                dismissProgressDialog();

                if (getView() == null) {
                    return;
                }
                if (isDropdown) {
                    Utils.showMessage(getActivity(), t.getMessage());
                }
            }
        });
    }

    /**
     * Loads states, each with its cities, through MasterApi using only the credentials. A
     * non-empty reply replaces stateList and preselects the first state and its first city.
     * isDropdown has the same meaning as in fetchScheme: open the state dialog after loading and
     * show errors.
     */
    private void fetchStates(final boolean isDropdown) {
        MasterApi.fetchStates(credsParam, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData data) {
                if (getView() == null) {
                    return;
                }
                if (data != null) {
                    if (data.getData() != null) {
                        // An empty state list changes nothing: labels stay as they were and only
                        // the progress dialog opened by a tap is dismissed.
                        if (data.getData().size() != 0) {
                            List<State> states = data.getData();
                            if (states != null) {
                                stateList.clear();
                                stateList.addAll(states);
                                if (stateList.size() > 0) {
                                    state = stateList.get(0).getId();
                                    binding.stateDropdown.setText(stateList.get(0).getStateName());
                                    // Cities travel inside each State, so no separate city request
                                    // is made, and the first state's first city becomes the
                                    // default.
                                    cityList = stateList.get(0).getCities();
                                    if (cityList.size() > 0) {
                                        city = cityList.get(0).getId();
                                        binding.cityDropdown.setText(cityList.get(0).getCityName());
                                    } else {
                                        binding.cityDropdown.setText("No City available");
                                    }
                                } else {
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
                            dismissProgressDialog();
                            if (isDropdown) {
                                showDropdownState(stateList);
                            }
                        } else {
                            dismissProgressDialog();
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Dismissed before the view check, as in the scheme failure path.
                dismissProgressDialog();
                if (getView() == null) {
                    return;
                }
                if (isDropdown) {
                    Utils.showMessage(getActivity(), error);
                }
            }
        });
    }


    /**
     * This resets only what is shown. userType, schemeId, state, city and the list contents are
     * untouched; after a successful add the caller resets the selections itself.
     */
    private void clearForm() {
        binding.userTypeDropdown.setText("Select User Type");
        binding.schemeDropdown.setText("Select Scheme");
        binding.couponIdDropdown.setText("Select Coupon");
        binding.adDropdown.setText("Select AD");
        binding.retailerDropdown.setText("Select Retailer");
        binding.stateDropdown.setText("Select State");
        binding.cityDropdown.setText("Select City");
        binding.ownerNameTv.setText("");
        binding.shopNumberTv.setText("");
        binding.numberTv.setText("");
        binding.emailTv.setText("");
        binding.addressTv.setText("");
        binding.panCardTv.setText("");
        binding.pincodeTv.setText("");
        binding.aadharNumTv.setText("");
        binding.gstnNumber.setText("");
        binding.alternateNumberTv.setText("");
        // When the form is cleared after an add, the watchers fire on each setText("") and several
        // mark short or invalid fields with the error style. The GSTIN error text is cleared, and
        // the two calls below put the email and GSTIN boxes back to normal afterwards.
        binding.gstnRoot.setError(null);

        Utils.setNormalStyle(getContext(), binding.emailRoot);
        Utils.setNormalStyle(getContext(), binding.gstnRoot);
    }

    /**
     * Checks fields in form order and stops at the first failure. Dropdown selections report
     * through a popup, while typed fields get an inline error and focus. Alternate number and
     * GSTIN are not checked here, so either can be sent empty.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(userType)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select User Type");
            return false;
        }
        // null means the scheme was never set, and 0 is what a successful add leaves behind.
        if (schemeId == null || schemeId == 0) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Scheme");
            return false;
        }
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
        if (binding.numberTv.getText().toString().trim().length() == 0) {
            binding.numberTv.setError("Enter Mobile number.");
            binding.numberTv.requestFocus();
            return false;
        }
        String email = binding.emailTv.getText().toString().trim();

        // Lowercased before matching, the same form addUser sends.
        if (email.length() == 0 || !Utils.isEmailValid(email.toLowerCase())) {
            binding.emailTv.setError("Enter Valid Email Address.");
            binding.emailTv.requestFocus();
            return false;
        }


        // This is the same per-type rule addUser applies when filling allotadID and allotrtID;
        // Retailer needs no allotted id.
        if (userType.equals("MD")) {
            if (ADId == null || ADId == 0) {
                Utils.showPopUpMessage(getActivity(), null, "Please Select AD");
                return false;
            }
            if (retailerId == null || retailerId == 0) {
                Utils.showPopUpMessage(getActivity(), null, "Please Select Retailer");
                return false;
            }
        } else if (userType.equals("AD")) {
            if (retailerId == null || retailerId == 0) {
                Utils.showPopUpMessage(getActivity(), null, "Please Select Retailer");
                return false;
            }
        }
        // state and city are set only by a selection or by fetchStates preselecting the first
        // entries.
        if (TextUtils.isEmpty(state)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select State");
            return false;
        }
        if (TextUtils.isEmpty(city)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select City");
            return false;
        }


        if (binding.addressTv.getText().toString().trim().length() == 0) {
            binding.addressTv.setError("Enter Address.");
            binding.addressTv.requestFocus();
            return false;
        }
        String panCard = binding.panCardTv.getText().toString().trim();
        // Upper-cased before matching, as the input filter does while typing.
        if (panCard.length() == 0 || !Utils.isPanCardValid(panCard.toUpperCase())) {
            binding.panCardTv.setError("Enter Valid Pancard number.");
            binding.panCardTv.requestFocus();
            return false;
        }
        if (binding.pincodeTv.getText().toString().trim().length() == 0) {
            binding.pincodeTv.setError("Enter Pincode number.");
            binding.pincodeTv.requestFocus();
            return false;
        }
        // Only emptiness is checked here; the length is signalled only by the watcher's style.
        if (binding.aadharNumTv.getText().toString().trim().length() == 0) {
            binding.aadharNumTv.setError("Enter Aadhar number.");
            binding.aadharNumTv.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Each watcher restyles its field's box as the text changes. Once the text has the expected
     * shape, it asks the server whether the value is already taken, on every qualifying change
     * rather than on submit.
     */
    private void registerTextWatchers() {

        binding.numberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Utils.setNormalStyle(getActivity(), binding.numberRoot);
                // Clears any error left by an earlier availability reply before the new text is
                // judged.
                binding.numberRoot.setError(null);

                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                }

                // Exactly 10 characters sends the mobile availability check, so typing the tenth
                // digit triggers the request.
                if (s.length() == 10) {
                    fetchIsMobileAvailable(s.toString());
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
                binding.emailRoot.setError(null);
                Utils.setNormalStyle(getContext(), binding.emailRoot);

                // A well-formed address, lowercased first, sends the availability check; any other
                // text gets the error style.
                if (Utils.isEmailValid(s.toString().toLowerCase())) {
                    //Call api for Email  is exist or not
                    fetchEmailAvailable(s.toString());
                } else {
                    Utils.setErrorStyle(getActivity(), binding.emailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!Utils.isEmailValid(s.toString().toLowerCase())) {
                    //Call api for Email  is exist or not
                    fetchEmailAvailable(s.toString());
                }
            }
        });

        binding.panCardTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.pancardRoot.setError(null);
                Utils.setNormalStyle(getActivity(), binding.pancardRoot);
                if (!Utils.isPanCardValid(s.toString().toUpperCase())) {
                    Utils.setErrorStyle(getActivity(), binding.pancardRoot);
                }

                // A valid PAN pattern sends the availability check with the text as typed, which
                // the filter has already upper-cased.
                if (Utils.isPanCardValid(s.toString().toUpperCase())) {
                    //Call api for PanCard
                    fetchCheckUserPancardAvaibility(s.toString());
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
                // Fewer than six characters, for example five digits, gets the error style; six or
                // more is normal.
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
                // Exactly 12 characters is styled normal and sends the availability check. Below
                // 12 is marked, and above 12 is normal with no check. The length counts spaces,
                // while addUser strips them before sending.
                if (s.length() < 12) {
                    Utils.setErrorStyle(getActivity(), binding.aadharRoot);
                } else if (s.length() == 12) {
                    Utils.setNormalStyle(getActivity(), binding.aadharRoot);

                    //Call api for adhar
                    fetchCheckAadharCardIsAvailable(s.toString());
                } else {
                    Utils.setNormalStyle(getActivity(), binding.aadharRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.gstnNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length other than 15 is marked. At 15, Utils.isValidGSTIN checks the format:
                // a valid value is sent for the availability check, and an invalid one gets an
                // inline GSTIN error.
                if (s.length() < 15) {
                    Utils.setErrorStyle(getActivity(), binding.gstnRoot);
                }

                if (s.length() == 15) {

                    if (Utils.isValidGSTIN(s.toString())) {
                        //Call api for gstn no
                        fetchCheckGstnIsAvailable(s.toString());
                        Utils.setNormalStyle(getActivity(), binding.gstnRoot);
                    } else {
                        binding.gstnRoot.setError("GSTIN is invalid");
                        Utils.setErrorStyle(getActivity(), binding.gstnRoot);
                    }

                } else {
                    Utils.setErrorStyle(getActivity(), binding.gstnRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The availability checks share one shape: a copy of the credentials plus the value, and here
     * the current type under Usertype. A reply of "1", in any case, leaves the field alone; any
     * other reply text, or an error text, is shown as the field's error.
     */
    private void fetchCheckGstnIsAvailable(final String gstn) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        Map<String, String> param = new HashMap<>(credsParam);
        param.put("OtherBusiness", gstn);
        param.put("Usertype", userType);
        MasterApi.CheckGSTNAvailability(param, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String message) {
                if (getView() == null) {
                    return;
                }

                if (!message.equalsIgnoreCase("1")) {
                    binding.gstnRoot.setError(message);
                }

            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                binding.gstnRoot.setError(error);
            }
        });
    }

    /**
     * Sends the Aadhaar field as DocRefNo exactly as typed, spaces included, under the same reply
     * rule.
     */
    private void fetchCheckAadharCardIsAvailable(final String adharCardNo) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        Map<String, String> param = new HashMap<>(credsParam);
        param.put("DocRefNo", adharCardNo);
        param.put("Usertype", userType);
        MasterApi.CheckAadharCardAvailability(param, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String message) {
                if (getView() == null) {
                    return;
                }
                if (!message.equalsIgnoreCase("1")) {
                    binding.aadharRoot.setError(message);
                }
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                binding.aadharRoot.setError(error);
            }
        });
    }

    /**
     * Uses the same request and reply rule as the GSTIN check, with the value under PANCard.
     */
    private void fetchCheckUserPancardAvaibility(final String pancard) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        Map<String, String> param = new HashMap<>(credsParam);
        param.put("PANCard", pancard);
        param.put("Usertype", userType);
        MasterApi.CheckPanCardAvailability(param, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String message) {
                if (getView() == null) {
                    return;
                }
                if (!message.equalsIgnoreCase("1")) {
                    binding.pancardRoot.setError(message);
                }

            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                binding.pancardRoot.setError(error);
            }
        });
    }

    /**
     * Lowercases and trims the address before sending, matching what addUser submits under
     * EmailId. No user type is sent.
     */
    private void fetchEmailAvailable(String email) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        Map<String, String> param = new HashMap<>(credsParam);
        param.put("EmailId", email.toLowerCase().trim());
        MasterApi.isEmailAvailable(param, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String message) {
                if (getView() == null) {
                    return;
                }

                if (!message.equalsIgnoreCase("1")) {
                    binding.emailRoot.setError(message);
                }
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                binding.emailRoot.setError(error);
            }
        });
    }

    /**
     * Sends only the credentials and MobileNo1, with no user type; a reply of "1" means no error
     * is shown.
     */
    private void fetchIsMobileAvailable(String mobileNo) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        Map<String, String> param = new HashMap<>(credsParam);
        param.put("MobileNo1", mobileNo);
        MasterApi.isMobileAvailable(param, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String message) {
                if (getView() == null) {
                    return;
                }
                if (!message.equalsIgnoreCase("1")) {
                    binding.numberRoot.setError(message);
                }
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                binding.numberRoot.setError(error);
            }
        });
    }

}
