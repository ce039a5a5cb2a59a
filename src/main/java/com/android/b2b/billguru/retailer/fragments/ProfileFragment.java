/*
 * Shows the signed-in user's profile. It sends the stored user name and password to the profile
 * service as soon as the view is inflated, then copies the fields of the first returned record
 * into the bound text views. onCreateView inflates the binding before calling getProfileDetails,
 * because the asynchronous callback writes into that binding. A progress dialog covers the call
 * and is dismissed in both the response callback and the failure callback.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.ProfileFragmentBinding;
import com.android.b2b.billguru.models.UserProfileDetail;
import com.android.b2b.billguru.models.UserProfileRespopnse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {
    /**
     * Created in onCreateView and later written to by the network callback, so it must exist
     * before any request is sent.
     */
    private ProfileFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileFragmentBinding.inflate(inflater);

        getProfileDetails();

        return binding.getRoot();
    }

    public void getProfileDetails() {
        // When offline, this returns before any dialog or request, so the views keep their layout
        // defaults and no message is shown.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Map<String, String> deviceMap;
        // Credentials come from the app preferences and are sent in the request map under the keys
        // "UserName" and "Password".
        AppPreference preference = AppPreference.getInstance(getActivity());
        String userName = preference.getUserName();
        String password = preference.getPassword();

        deviceMap = new HashMap<>();
        deviceMap.put("UserName", userName);
        deviceMap.put("Password", password);
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread, so the view updates below run there.
        RetrofitClient.getRetroFitService().getUserProfile(deviceMap).enqueue(new Callback<UserProfileRespopnse>() {
                @Override
                public void onResponse(Call<UserProfileRespopnse> call, Response<UserProfileRespopnse> response) {
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws.
                    progressDialog.dismiss();
                    try {
                        // Only a status equal to "1", ignoring case, fills the views; any other
                        // status leaves them unchanged and shows no message.
                        if(response.body().getResponseStatus().equalsIgnoreCase("1")) {
                            // Only the first element is read; an empty list makes get(0) throw,
                            // and the catch below absorbs it.
                            List<UserProfileDetail> list = response.body().getData();
                            // Numeric ids are turned into strings by concatenating them with "".
                            String id = list.get(0).getId() + "";
                            String userId = list.get(0).getUserId() + "";
                            String userType = list.get(0).getUserType();
                            String ownerName = list.get(0).getOwnerName();
                            String firmName = list.get(0).getFirmName();
                            String mobileNo = list.get(0).getMobileNo();
                            String tpin = list.get(0).getTpin();
                            String pancard = list.get(0).getPanCard();
                            String adhar = list.get(0).getAadhar();
                            String gstno = list.get(0).getGSTNo();
                            String emailId = list.get(0).getEmailId();
                            String pincode = list.get(0).getPincode();
                            String couponno = list.get(0).getCouponno();
                            String userName = list.get(0).getUserName();
                            String parentName = list.get(0).getParentName();
                            String imgUrl = list.get(0).getImgUrl();
                            String stateId = list.get(0).getStateId() + "";
                            String stateName = list.get(0).getStateName();
                            String cityId = list.get(0).getCityId() + "";
                            String cityName = list.get(0).getCityName();


                            // Each view takes one field; a null value makes the TextView show
                            // empty text.
                            binding.userType.setText(userType);
                            binding.userName.setText(userName);
                            binding.ownerName.setText(ownerName);
                            binding.shopName.setText(firmName);
                            binding.mobileNumber.setText(mobileNo);
                            binding.emailId.setText(emailId);
                            binding.state.setText(stateName);
                            binding.city.setText(cityName);
                            binding.pancard.setText(pancard);
                            binding.pincode.setText(pincode);
                            binding.adharNumber.setText(adhar);
                            binding.gstnNumber.setText(gstno);
                        }
                    }
                    catch (Exception e){
                        // An HTTP error with a null body, a null status or an empty data list all
                        // end here with only a printed stack trace, leaving the screen unfilled.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UserProfileRespopnse> call, Throwable t) {
                    // Only network-level failures reach this branch and show the popup; HTTP error
                    // codes arrive through onResponse instead.
                    progressDialog.dismiss();
                    Utils.showPopUpMessage(getActivity(), null, "Unable to fetch details at this time.");
                }
            });
    }
}
