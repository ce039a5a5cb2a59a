/*
 * Lets the user send money from a chosen wallet to a mobile number. On view creation the name and
 * mobile fields are prefilled from navigation arguments and the wallet types are fetched quietly
 * from the master API. Submit validates the fields and posts the request through the Retrofit
 * service. walletTypeList and selectedWallet are shared by the fetch callback, the dropdown dialog
 * and sendMoney. Opening the dropdown while the list is empty starts a fetch with showDialog true,
 * so the dialog appears once data arrives. Text watchers restyle the mobile and amount containers
 * as the user types, using the same thresholds validate applies on submit.
 */
package com.android.b2b.billguru.retailer.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.QrSendMoneyLayoutBinding;
import com.android.b2b.billguru.master.dialogs.WalletTypeDownDialog;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.WalletTypeEntity;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.models.BaseReponse;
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

public class QRSendMoneyFragment extends BaseFragment {
    private static final String TAG = "QRSendMoneyFrag";
    /**
     * Only entries whose visibility status is true, cleared and refilled on each non-empty fetch;
     * showDropdownWalletType treats an empty list as not loaded yet.
     */
    private List<WalletTypeEntity> walletTypeList = new ArrayList<>();
    private QrSendMoneyLayoutBinding binding;

    /**
     * Null until a fetch callback sets it, "" after a failed or all-hidden fetch, otherwise the
     * chosen account type; sent as the WalletType parameter.
     */
    private String selectedWallet;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QrSendMoneyLayoutBinding.inflate(inflater);
        // Watchers are attached before the argument values are set below, so those setText calls
        // fire onTextChanged and style the prefilled mobile field at once.
        registerTextWatcher();
        if (Utils.isNetworkConnected(getActivity())) {
            // false means a silent load: errors are not shown and the dropdown is not opened when
            // the data arrives.
            fetchWalletType(false);
        }
        // Without arguments both fields stay empty; with arguments, fromBundle throws
        // IllegalArgumentException if mobile or userName is missing or null.
        if (getArguments() != null) {
            QRSendMoneyFragmentArgs fragmentArgs = QRSendMoneyFragmentArgs.fromBundle(getArguments());
            binding.userName.setText(fragmentArgs.getUserName());
            binding.mobileNumberEt.setText(fragmentArgs.getMobile());
        }
        binding.walletTypeDropdown.setOnClickListener(v -> {
            showDropdownWalletType();
        });
        binding.submitRequest.setOnClickListener(v -> {
            sendMoney();
        });
        return binding.getRoot();
    }

    private void fetchWalletType(boolean showDialog) {
        // Checked again here because showDropdownWalletType calls this directly, not only
        // onCreateView.
        if (!Utils.isNetworkConnected(getActivity())) return;
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        paramMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        paramMap.put("UserType", AppPreference.getInstance(getActivity()).getUserType());
        MasterApi.fetchWalletTypes(paramMap, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData data) {
                // A null view means the screen is gone, so the binding is not touched.
                if (getView() == null) return;
                // A null or empty Data list skips this whole block, leaving selectedWallet and the
                // dropdown text as they were.
                if (data != null && data.getData() != null && data.getData().size() != 0) {
                    List<WalletTypeEntity> walletTypes = data.getData();
                    if (walletTypes != null) {
                        walletTypeList.clear();
                        for (WalletTypeEntity walletType : walletTypes) {
                            if (walletType.getVisibilityStatus()) {
                                walletTypeList.add(walletType);
                            }
                        }
                        if (walletTypeList.size() > 0 ) {
                            // The first visible entry is the default. For visible types [A, B], A
                            // is selected and the dropdown stays shown. For [A] alone, A is
                            // selected and the title and dropdown are hidden, since there is
                            // nothing to choose.
                            selectedWallet = walletTypeList.get(0).getAccounttype();
                            binding.walletTypeDropdown.setText(selectedWallet);
                            if (walletTypeList.size() == 1) {
                                binding.walletTitle.setVisibility(View.GONE);
                                binding.walletTypeDropdown.setVisibility(View.GONE);
                            } else {
                                binding.walletTitle.setVisibility(View.VISIBLE);
                                binding.walletTypeDropdown.setVisibility(View.VISIBLE);
                            }
                        } else {
                            selectedWallet = "";
                            binding.walletTypeDropdown.setText("Select Wallet Type");
                        }
                    } else {
                        selectedWallet = "";
                        binding.walletTypeDropdown.setText("Select Wallet Type");
                    }
                    dismissProgressDialog();
                    // Only a fetch started from the dropdown click (showDialog true) reopens the
                    // dropdown, and only when something visible was found.
                    if (showDialog && walletTypeList.size() > 0)
                        showDropdownWalletType();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                if (getView() == null) return;
                // The server message is shown only for a user-triggered fetch; the startup fetch
                // fails quietly but still resets the selection.
                if (showDialog)
                    Utils.showMessage(getActivity(), message);

                selectedWallet = "";
                binding.walletTypeDropdown.setText("Select Wallet Type");
            }
        });
    }

    private void showDropdownWalletType() {
        // Fetches with showDialog true so this method runs again from onSuccess once the list is
        // filled.
        if (walletTypeList == null || walletTypeList.size() == 0) {
            fetchWalletType(true);
        } else {
            if (getActivity() != null) {
                WalletTypeDownDialog walletTypeDownDialog = new WalletTypeDownDialog();
                // position indexes walletTypeList, the same list handed to setOperators below.
                walletTypeDownDialog.setListener(position -> {
                    selectedWallet = walletTypeList.get(position).getAccounttype();
                    binding.walletTypeDropdown.setText(selectedWallet);
                });
                walletTypeDownDialog.setOperators(walletTypeList);
                walletTypeDownDialog.setTitle("Select Wallet Type");
                walletTypeDownDialog.show(getActivity().getSupportFragmentManager(), null);
            }
        }
    }

    private void sendMoney() {
        if (getActivity() != null) {
            // Validation runs first, so field errors appear even when offline; an offline tap then
            // returns with no message and no progress dialog.
            if (!validate()) return;
            if (!Utils.isNetworkConnected(getActivity())) return;
            showProgressDialog("Processing...");
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
            queryMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
            // Mobile and amount are sent trimmed, as typed; the amount is not parsed here.
            queryMap.put("mobileno", binding.mobileNumberEt.getText().toString().trim());
            queryMap.put("Amount", binding.amountEt.getText().toString().trim());
            queryMap.put("WalletType", selectedWallet);
            RetrofitClient.getRetroFitService().qrSendMoney(queryMap).enqueue(new Callback<BaseReponse>() {
                @Override
                public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                    Log.d(TAG, "onResponse: Code" + response.code());
                    Log.d(TAG, "onResponse: Message" + response.message());
                    if (response.isSuccessful()) {
                        BaseReponse baseReponse = response.body();
                        // Success needs a non-null body whose ResponseStatus is exactly "1". The
                        // server's Remarks are shown in a popup, and confirming it pops the back
                        // stack to leave this screen.
                        if (baseReponse != null && "1".equals(baseReponse.getResponseStatus())) {
                            Utils.showPopUpMessageWithCallback(getActivity(), null, baseReponse.getRemarks(), new Utils.NotifyConfirmListener() {
                                @Override
                                public void onDone() {
                                    if (getActivity() != null) {
                                        getActivity().getSupportFragmentManager().popBackStack();
                                    }
                                }
                            });
                        } else {
                            // Any other status shows the server Remarks; a null body falls back to
                            // the fixed text.
                            Utils.showMessage(getActivity(), baseReponse != null ? baseReponse.getRemarks() : "Api response issue.");
                        }
                    } else {
                        Utils.showMessage(getActivity(), "Api response issue.");
                    }
                    // The progress dialog is dismissed after the message on every onResponse path.
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<BaseReponse> call, Throwable t) {
                    dismissProgressDialog();
                    // Transport failures show fixed text; the throwable's details are not shown.
                    Utils.showMessage(getActivity(), "Check your internet or restart app. ");
                }
            });
        }
    }

    /**
     * Stops at the first failing check and focuses that field. Mobile shorter than 10 characters
     * fails (e.g. "98765"). An empty amount fails. A null selectedWallet fails, which only happens
     * before any fetch callback has run.
     */
    private boolean validate() {
        Editable mobileText = binding.mobileNumberEt.getText();
        Editable amountText = binding.amountEt.getText();

        if (mobileText == null || mobileText.length() < 10) {
            binding.mobileNumberEt.setError("Please enter mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }
        if (amountText == null || amountText.length() == 0) {
            binding.amountEt.setError("Please enter valid amount.");
            binding.amountEt.requestFocus();
            return false;
        }
        if (selectedWallet == null) {
            Utils.showMessage(getActivity(), "Please select wallet.");
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }


    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 10-character threshold as validate, but it styles the numberRoot container
                // rather than setting an error on the field.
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

        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The amount container shows the error style only while the field is empty,
                // matching validate's amount rule.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
