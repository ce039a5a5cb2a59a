/*
 * Lets a user request a batch of coupons for a chosen user type. Picking a type in the dropdown
 * dialog fetches that type's coupon rate, which fills a read-only amount field and a rate id
 * field. Submitting validates the count, remark and type, then posts the request. Both network
 * calls share one parameter map, seeded in onCreate with the stored login credentials and extended
 * with each call's keys, so later requests also carry keys added by earlier ones. A progress
 * dialog wraps each call, and callbacks skip UI updates once the view is gone.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.CoupenRequestFragmentBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.UserTypeDropDownDialog;
import com.android.b2b.billguru.master.models.CouponAmountEntity;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenRequestFragment extends BaseFragment implements
        DropdownSelectionListener, View.OnClickListener {

    View selectedView;
    CoupenRequestFragmentBinding binding;
    /**
     * Login credentials read once from preferences and copied into addUserParam, so both requests
     * carry them.
     */
    HashMap<String, String> credsParam = new HashMap<>();
    private String userType, no_coupan, remark;
    private AppPreference preference;
    /**
     * Shared request body for both calls. It is never cleared, so keys such as UserType are still
     * present in the submit request, and a repeated selection only overwrites its own keys.
     */
    private Map<String, String> addUserParam = new HashMap<>();
    /**
     * Fixed choices shown in the dropdown; the dialog's selected index is looked up in this same
     * list, so the order here decides the mapping.
     */
    private List<String> userTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        addUserParam.putAll(credsParam);
        userTypeList.add("AD");
        userTypeList.add("MD");
        userTypeList.add("Retailer");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = CoupenRequestFragmentBinding.inflate(inflater);
        binding.userTypeSpinnerImageview.setOnClickListener(this);
        binding.submitRequest.setOnClickListener(this);
        // The amount is only ever filled from the server rate, never typed by the user.
        binding.oneCoupenAmountEt.setEnabled(false);

        registerTextWatchers();
        return binding.getRoot();
    }

    private void showDropdownUser(List<String> list) {
        UserTypeDropDownDialog dialog = new UserTypeDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(list);
        dialog.setTitle("Select User");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onDropdownSelected(int index) {
        // The index comes from the dialog built on userTypeList, e.g. index 2 gives "Retailer",
        // which is shown on the button and used to fetch its rate.
        userType = userTypeList.get(index);
        binding.userTypeSpinnerImageview.setText(userType);
        coupon_rate_amount_network_call(userType);
    }


    private void coupon_rate_amount_network_call(String usertype) {
        // The type is stored before the connectivity check, so it stays in the map even when the
        // fetch is skipped offline.
        addUserParam.put("UserType", usertype);

        if (!Utils.isNetworkConnected(getActivity()))
            return;
        showProgressDialog("Featching coupon amount");

        MasterApi.fetchusercpnrate(addUserParam, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData response) {
                dismissProgressDialog();
                if (getView() == null)
                    return;
                List<CouponAmountEntity> list = response.getData();
                // Only the first rate entry is used. On an empty list the fields are cleared, so
                // no value from a different user type remains.
                if (list.size() > 0) {
                    binding.oneCoupenAmountEt.setText("" + list.get(0).getCouponAmount());
                    binding.coupanAmountId.setText("" + list.get(0).getId());
                } else {
                    binding.oneCoupenAmountEt.setText("");
                    binding.coupanAmountId.setText("");
                }

            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
                if (getView() == null)
                    return;
                // Clearing both fields on error means a rate loaded for an earlier user type is
                // not kept next to the new selection.
                binding.oneCoupenAmountEt.setText("");
                binding.coupanAmountId.setText("");
                Utils.showPopUpMessage(getActivity(), null, error);
            }
        });

    }

    /**
     * Reads and trims the count and remark, then checks in order: count, remark, user type. The
     * first missing value gets focus and an inline error (or a popup for the type), and false is
     * returned, so only one problem is reported at a time.
     */
    public boolean validationCheck() {

        no_coupan = binding.noOfCoupen.getText().toString().trim();
        remark = binding.remarksEt.getText().toString().trim();
        if (no_coupan.equals("")) {
            binding.noOfCoupen.requestFocus();
            binding.noOfCoupen.setError("No of coupon should not be blank");
            return false;
        } else if (remark.equals("")) {
            binding.remarksEt.requestFocus();
            binding.remarksEt.setError("Remark should not be blank");
            return false;
        } else if (userType == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please select user type");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Kept as the last clicked view; the switch then routes on its id.
        selectedView = view;
        switch (view.getId()) {
            case R.id.user_type_spinner_imageview:
                showDropdownUser(userTypeList);
                break;
            case R.id.submit_request:
                // Only a passing check starts the request; validationCheck also sets the remark
                // value that the request sends.
                if (validationCheck()) {
                    coupon_request_networkCall();
                }
                break;
        }
    }


    public void coupon_request_networkCall() {
        // validationCheck makes sure a user type was picked before this is called.
        addUserParam.put("Utype", userType);
        // CpnAmount is sent as the rate entry's id held in coupanAmountId, not the displayed
        // amount, and is an empty string when no rate was loaded.
        addUserParam.put("CpnAmount", binding.coupanAmountId.getText().toString());
        addUserParam.put("Cpnserise", "KP");
        // The count is sent exactly as typed, untrimmed, while the remark is the trimmed value
        // stored by validationCheck.
        addUserParam.put("CpnReq", binding.noOfCoupen.getText().toString());
        addUserParam.put("Remarks", remark);
        if (!Utils.isNetworkConnected(getActivity()))
            return;
        showProgressDialog("Processing...");

        MasterApi.couponRequest(addUserParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String message) {
                // The dismiss comes before the view check, so the progress dialog is closed even
                // if the view is gone.
                dismissProgressDialog();
                if (getView() == null)
                    return;
                Utils.showPopUpMessage(getActivity(), null, message);
            }


            @Override
            public void onError(String error) {
                dismissProgressDialog();
                if (getView() == null)
                    return;
                Utils.showPopUpMessage(getActivity(), null, error);
            }
        });

    }


    /**
     * Gives live feedback: each field's container switches to the error style when its text
     * becomes empty and back to normal once it has text, separate from the submit-time validation.
     */
    private void registerTextWatchers() {
        binding.noOfCoupen.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.noOfCouponRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.noOfCouponRoot);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.remarksEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.remarksRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.remarksRoot);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
}
