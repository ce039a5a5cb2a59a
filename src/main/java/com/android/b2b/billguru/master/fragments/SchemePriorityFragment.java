/*
 * Lets the user assign three priority schemes to a chosen user and send them to the server.
 * Picking a user type loads that type's users through MasterApi.fetchSchemeUser. Picking a scheme
 * type loads one scheme list through fetchPriorityScheme, and that list backs all three priority
 * pickers. Every picker tap goes through onClick, which stores the tapped view in selectedView.
 * The dialog then calls onDropdownSelected with a position, which is read from the list that
 * matches that view. Submitting runs validate, sends the chosen ids with the stored credentials,
 * and clears the form on success.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.SchemePriorityLayoutBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.CommonDropDownDialog;
import com.android.b2b.billguru.master.dialogs.UserTypeDropDownDialog;
import com.android.b2b.billguru.master.models.DropDown;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.SchemeModel;
import com.android.b2b.billguru.master.models.User;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchemePriorityFragment extends BaseFragment implements View.OnClickListener,DropdownSelectionListener {

    /**
     * Login name and password, read from AppPreference in onCreate. fetchUsers copies this map for
     * each request, so the UserType it adds never ends up in this map.
     */
    Map<String, String> credsParam = new HashMap<>();
    private AppPreference preference;
    private SchemePriorityLayoutBinding binding;
    /**
     * Current selections. Each starts null and is reset to null by clearForm. A fetch that finds
     * nothing sets userId or the scheme ids to "". validate rejects null and "" alike.
     */
    private String userType;
    private String userId;
    private String schemeType;
    private String scheme1Id;
    private String scheme2Id;
    private String scheme3Id;
    /**
     * Starts as a copy of credsParam; fetchScheme adds UserType here and sends it with the scheme
     * request.
     */
    private Map<String, String> addUserParam = new HashMap<>();
    /**
     * Fixed picker options. Index 0 of userTypeList ("MD") is the default set in onCreateView.
     */
    private List<String> userTypeList = new ArrayList<>();
    private List<String> schemeTypeList = new ArrayList<>();
    /**
     * Dropdown rows are built from these lists in the same order, so the position the dialog
     * reports indexes straight into the matching list.
     */
    private List<User> userList = new ArrayList<>();
    private List<SchemeModel> scheme1List = new ArrayList<>();
    private List<SchemeModel> scheme2List = new ArrayList<>();
    private List<SchemeModel> scheme3List = new ArrayList<>();
    /**
     * The view that opened the most recent dialog. onDropdownSelected switches on its id to decide
     * which list the position belongs to, so it must be set before any dialog is shown.
     */
    private View selectedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        // Must come after the two puts above, because it copies whatever credsParam holds at this
        // point.
        addUserParam.putAll(credsParam);
        
        userTypeList.add("MD");
        userTypeList.add("AD");
        userTypeList.add("Retailer");

        schemeTypeList.add("AD");
        schemeTypeList.add("Retailer");

        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SchemePriorityLayoutBinding.inflate(inflater);
        binding.addUser.setOnClickListener(this);
        binding.userTypeDropdown.setOnClickListener(this);
        binding.userDropdown.setOnClickListener(this);
        binding.schemeTypeDropdown.setOnClickListener(this);
        binding.scheme1Dropdown.setOnClickListener(this);
        binding.scheme2Dropdown.setOnClickListener(this);
        binding.scheme3Dropdown.setOnClickListener(this);
        // Applies the default type and loads its users without a progress dialog. If that fetch
        // succeeds, the user picker is prefilled with the first user before anyone taps it.
        userType = userTypeList.get(0);
        binding.userTypeDropdown.setText(userType);
        fetchUsers(false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        selectedView = v;
        switch (v.getId()){
            case R.id.add_user:
                addUser();break;
            case R.id.user_type_dropdown: showDropdownUser(userTypeList);break;
            case R.id.scheme_type_dropdown: showDropdownUser(schemeTypeList);break;
            case R.id.user_dropdown:
                if (TextUtils.isEmpty(userType)){
                    Utils.showPopUpMessage(getActivity(),null,"Please select user type.");
                }else {
                    // An empty userList means the first load found nothing, failed, or was skipped
                    // while offline. The connectivity check runs before showProgressDialog,
                    // because fetchUsers returns silently when offline and would never dismiss the
                    // dialog. With isDropDown true, fetchUsers opens the dropdown itself once
                    // users arrive.
                    if (userList.size() == 0){
                        if (!Utils.isNetworkConnected(getActivity())) return;
                        showProgressDialog("Fetching Users...");
                        fetchUsers(true);
                    }else {
                        List<DropDown> dropdowns = new ArrayList<>();
                        for (User users : userList){
                            dropdowns.add(new DropDown(users.getId(),users.getUserDetails()));
                        }
                        showDropdown(dropdowns);
                    }
                }
                break;
            case R.id.scheme_1_dropdown:
                // fetchScheme fills the lists and preselects schemes but opens no dropdown on
                // success, even with true passed. The scheme list therefore appears on the next
                // tap.
                if (scheme1List.size() == 0){
                    if (!Utils.isNetworkConnected(getActivity())) return;
                    showProgressDialog("Fetching Scheme...");
                    fetchScheme(true);
                }else {
                    List<DropDown> dropdowns = new ArrayList<>();
                    for (SchemeModel schemeModel : scheme1List){
                        dropdowns.add(new DropDown(schemeModel.getId(),schemeModel.getSchemeName()));
                    }
                    showDropdown(dropdowns);
                }
                break;
            case R.id.scheme_2_dropdown:
                if (scheme2List.size() == 0){
                    if (!Utils.isNetworkConnected(getActivity())) return;
                    showProgressDialog("Fetching Scheme...");
                    fetchScheme(true);
                }else {
                    List<DropDown> dropdowns = new ArrayList<>();
                    for (SchemeModel schemeModel : scheme2List){
                        dropdowns.add(new DropDown(schemeModel.getId(),schemeModel.getSchemeName()));
                    }
                    showDropdown(dropdowns);
                }
                break;
            case R.id.scheme_3_dropdown:
                if (scheme3List.size() == 0){
                    if (!Utils.isNetworkConnected(getActivity())) return;
                    showProgressDialog("Fetching Scheme...");
                    fetchScheme(true);
                }else {
                    List<DropDown> dropdowns = new ArrayList<>();
                    for (SchemeModel schemeModel : scheme3List){
                        dropdowns.add(new DropDown(schemeModel.getId(),schemeModel.getSchemeName()));
                    }
                    showDropdown(dropdowns);
                }
                break;

        }
    }

    @Override
    public void onDropdownSelected(int pos) {
        // The position refers to the list shown for selectedView. For the two type pickers that is
        // the string list itself, and for the others it is the list the rows were built from.
        switch (selectedView.getId()){
            case R.id.user_type_dropdown:
                userType = userTypeList.get(pos);
                binding.userTypeDropdown.setText(userType);
                // Reloading replaces userId with the new type's first user, or with "" if the type
                // has none.
                fetchUsers(false);
                break;
            case R.id.scheme_type_dropdown:
                schemeType = schemeTypeList.get(pos);
                binding.schemeTypeDropdown.setText(schemeType);
                // Clears the old scheme choices first, so an empty or failed fetch leaves no ids
                // from the previous type behind.
                scheme1List.clear();
                scheme2List.clear();
                scheme3List.clear();
                scheme1Id = null;
                scheme2Id = null;
                scheme3Id = null;
                binding.scheme1Dropdown.setText("Select Scheme");
                binding.scheme2Dropdown.setText("Select Scheme");
                binding.scheme3Dropdown.setText("Select Scheme");
                // Runs in the background, so errors still show through Utils.showMessage, but no
                // dropdown opens.
                fetchScheme(false);
                break;
            case R.id.user_dropdown:
                userId = userList.get(pos).getId();
                binding.userDropdown.setText(userList.get(pos).getUserDetails());
                break;
            case R.id.scheme_1_dropdown:
                scheme1Id = scheme1List.get(pos).getId();
                binding.scheme1Dropdown.setText(scheme1List.get(pos).getSchemeName());
                break;
            case R.id.scheme_2_dropdown:
                scheme2Id = scheme2List.get(pos).getId();
                binding.scheme2Dropdown.setText(scheme2List.get(pos).getSchemeName());
                break;
            case R.id.scheme_3_dropdown:
                scheme3Id = scheme3List.get(pos).getId();
                binding.scheme3Dropdown.setText(scheme3List.get(pos).getSchemeName());
                break;


        }
    }

    /**
     * Used for both the user type and the scheme type pickers. The title is "Select User" in both
     * cases.
     */
    private void showDropdownUser(List<String> operators){
        UserTypeDropDownDialog dialog = new UserTypeDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(operators);
        dialog.setTitle("Select User");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Shared by the user picker and the three scheme pickers. Entries pair each id with its
     * display text.
     */
    private void showDropdown(List<DropDown> operators){
        CommonDropDownDialog dialog = new CommonDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(operators);
        dialog.setTitle("Select Item");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void addUser() {

        
        if (!validate() || !Utils.isNetworkConnected(getActivity())) return;
        // Blocks repeated submits until one of the callbacks below turns the button back on.
        binding.addUser.setEnabled(false);
        showProgressDialog("Adding Scheme Priority...");

        // A local map that hides the field of the same name. It sends the login as "Userid" rather
        // than the "UserName" key that credsParam uses.
        Map<String, String> addUserParam = new HashMap<>();
        addUserParam.put("Userid", AppPreference.getInstance(getActivity()).getUserName());
        addUserParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        addUserParam.put("trgtuser",userId);
        addUserParam.put("schm1",scheme1Id);
        addUserParam.put("schm2",scheme2Id);
        addUserParam.put("schm3",scheme3Id);

        MasterApi.addPriorityScheme(addUserParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String response) {
                // Returns before any UI work if the fragment's view is gone. On success the form
                // is cleared and the server's response text is shown as the message.
                if (getView() == null) return;
                binding.addUser.setEnabled(true);
                dismissProgressDialog();
                clearForm();
                Utils.showPopUpMessage(getActivity(),null,response);
            }

            @Override
            public void onError(String message) {
                binding.addUser.setEnabled(true);
                dismissProgressDialog();
                if (getView() == null) return;
                Utils.showPopUpMessage(getActivity(),null,message);
            }
        });
    }

    private void fetchUsers(final boolean isDropDown) {
        
        if (!Utils.isNetworkConnected(getActivity())) return;
        
        // The copy keeps UserType out of credsParam, so each call starts from the credentials
        // alone.
        Map<String,String> params =  new HashMap<>(credsParam);
        params.put("UserType",userType);

        MasterApi.fetchSchemeUser(params, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData data) {
                if (getView() == null) return;

                // An empty or missing response clears userList and userId and opens no dropdown.
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    userList.clear();
                    userId = "";
                    binding.userDropdown.setText("No User found");
                    dismissProgressDialog();
                    return;
                }


                // The earlier check has already ruled out a null or empty list, so this list holds
                // at least one user.
                List<User> users = data.getData();

                if (users != null){
                    userList.clear();
                    userList.addAll(users);

                    if (userList.size() > 0){
                        // Preselects the first user. For example, a response with three users sets
                        // userId to the first one's id and shows that user's details.
                        userId = userList.get(0).getId();
                        binding.userDropdown.setText(userList.get(0).getUserDetails());
                    }else {
                        userId = "";
                        binding.userDropdown.setText("No User found");
                    }
                }else {
                    userId = "";
                    binding.userDropdown.setText("No User found");
                }
                dismissProgressDialog();
                // Only the tap path passes true. That path also showed the progress dialog that
                // was dismissed just above.
                if (isDropDown){
                    List<DropDown> dropdowns = new ArrayList<>();
                    for (User u : userList){
                        dropdowns.add(new DropDown(u.getId(),u.getUserDetails()));
                    }
                    showDropdown(dropdowns);
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                if (getView() == null) return;
                // Background loads from onCreateView and from changing the user type fail
                // silently. Only a tap-triggered load shows the error.
                if (isDropDown){
                    Utils.showMessage(getActivity(),message);
                }
            }
        });
    }

    private void fetchScheme(final boolean isDropDown) {

        if (!Utils.isNetworkConnected(getActivity())) return;
        
        // Writes into the shared field map, so UserType stays in it and is overwritten on the next
        // call.
        addUserParam.put("UserType",schemeType);

        MasterApi.fetchPriorityScheme(addUserParam, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData data) {
                if (getView() == null) return;

                // An empty response keeps the old scheme lists and selected ids.
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    dismissProgressDialog();
                    return;
                }


                List<SchemeModel> scheme = data.getData();

                // All three pickers receive the same full list, so one scheme can be picked at
                // more than one priority.
                if (scheme != null){
                    scheme1List.clear();
                    scheme2List.clear();
                    scheme3List.clear();

                    scheme1List.addAll(scheme);
                    scheme2List.addAll(scheme);
                    scheme3List.addAll(scheme);

                    // Preselect the first, second and third schemes as the default priorities
                    if (scheme1List.size() > 0){
                        scheme1Id = scheme1List.get(0).getId();
                        binding.scheme1Dropdown.setText(scheme1List.get(0).getSchemeName());

                        // Example with two schemes: scheme1Id and scheme2Id get the first and
                        // second ids. scheme3Id keeps its earlier value, which is null after a
                        // scheme type change, so validate stops at the third scheme.
                        if (scheme2List.size() > 1){
                            scheme2Id = scheme2List.get(1).getId();
                            binding.scheme2Dropdown.setText(scheme2List.get(1).getSchemeName());
                        }

                        if (scheme3List.size() > 2){
                            scheme3Id = scheme3List.get(2).getId();
                            binding.scheme3Dropdown.setText(scheme3List.get(2).getSchemeName());
                        }
                    }else {
                        scheme1Id = "";
                        binding.scheme1Dropdown.setText("No Scheme found");
                        scheme2Id = "";
                        binding.scheme2Dropdown.setText("No Scheme found");
                        scheme3Id = "";
                        binding.scheme3Dropdown.setText("No Scheme found");
                    }
                }else {
                    scheme1Id = "";
                    binding.scheme1Dropdown.setText("No Scheme found");
                    scheme2Id = "";
                    binding.scheme2Dropdown.setText("No Scheme found");
                    scheme3Id = "";
                    binding.scheme3Dropdown.setText("No Scheme found");
                }
                dismissProgressDialog();

            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                if (getView() == null) return;
                Utils.showMessage(getActivity(),message);
            }
        });
    }

    /**
     * Resets the labels and every selection to null. After this, a tap on the user picker asks for
     * a user type first, and the user type and scheme type must be chosen again before validate
     * passes.
     */
    private void clearForm() {

        binding.userTypeDropdown.setText("Select User Type");
        binding.userDropdown.setText("Select Use");
        binding.schemeTypeDropdown.setText("Select Scheme Type");
        binding.scheme1Dropdown.setText("Select Scheme");
        binding.scheme2Dropdown.setText("Select Scheme");
        binding.scheme3Dropdown.setText("Select Scheme");

        userId = null;
        userType = null;
        schemeType = null;
        scheme1Id = null;
        scheme2Id = null;
        scheme3Id = null;
    }

    /**
     * Checks fields in form order and stops at the first one that is missing, so only one popup
     * shows per attempt. The three scheme checks share the same message, so the popup does not say
     * which priority is missing.
     */
    private boolean validate() {


        if (TextUtils.isEmpty(userType)) {
            Utils.showPopUpMessage(getActivity(),null,"Please Select User Type");
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            Utils.showPopUpMessage(getActivity(),null,"Please Select User");
            return false;
        }
        if (TextUtils.isEmpty(schemeType)) {
            Utils.showPopUpMessage(getActivity(),null,"Please Select Scheme Type");
            return false;
        }
        if (TextUtils.isEmpty(scheme1Id)) {
            Utils.showPopUpMessage(getActivity(),null,"Please Select Scheme");
            return false;
        }
        if (TextUtils.isEmpty(scheme2Id)) {
            Utils.showPopUpMessage(getActivity(),null,"Please Select Scheme");
            return false;
        }
        if (TextUtils.isEmpty(scheme3Id)) {
            Utils.showPopUpMessage(getActivity(),null,"Please Select Scheme");
            return false;
        }
        
        return true;
    }
}
