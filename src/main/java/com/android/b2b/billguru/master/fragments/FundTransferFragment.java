/*
 * Lets a signed-in user transfer funds to another user by choosing user type, user, account type
 * and wallet type from dropdown dialogs and entering an amount and remarks. MasterApi supplies the
 * lookup lists using the stored credentials: account types once in onCreate, and users and wallet
 * types in onCreateView and again whenever the user type changes, because both requests carry
 * UserType. Tapping a dropdown whose list is empty fetches it with msgWhenEmpty set, which opens
 * the dialog when data arrives. Picks return through onDropdownSelected, and submit validates,
 * posts them, then clears the form.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FundTransferLayoutBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.AccountTypeDownDialog;
import com.android.b2b.billguru.master.dialogs.FundUserDownDialog;
import com.android.b2b.billguru.master.dialogs.UserTypeDropDownDialog;
import com.android.b2b.billguru.master.dialogs.WalletTypeDownDialog;
import com.android.b2b.billguru.master.models.AccountTypeEntity;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.UserEntity;
import com.android.b2b.billguru.master.models.WalletTypeEntity;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundTransferFragment extends BaseFragment implements View.OnClickListener, DropdownSelectionListener {
    private FundTransferLayoutBinding binding;
    /**
     * Stored user name and password, copied into each lookup request so that per-request keys
     * never land in this shared map.
     */
    private Map<String, String> credsParam = new HashMap<>();
    /**
     * Starts as a copy of credsParam, and submit overwrites the same transfer keys on every
     * attempt, so repeated submissions replace values rather than add to them.
     */
    private Map<String, String> addUserParam = new HashMap<>();
    /**
     * Selections sent on submit: null means nothing was ever chosen, and an empty string means the
     * last lookup failed or came back empty.
     */
    private String userType, userId, accountId, walletId;
    private List<String> userTypeList = new ArrayList<>();
    private List<UserEntity> userList = new ArrayList<>();
    private List<AccountTypeEntity> accountTypeList = new ArrayList<>();
    private List<WalletTypeEntity> walletTypeList = new ArrayList<>();
    /**
     * The view clicked last; onDropdownSelected reads its id to learn which list a dialog position
     * belongs to, so each dialog must be opened from onClick.
     */
    private View selectedView;
    private AppPreference preference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        addUserParam.putAll(credsParam);

        // The offered user types depend on the signed-in user's type: "ZBP" gets MD, AD and
        // Retailer, "MD" gets AD and Retailer, and any other type gets Retailer only, so the list
        // is never empty.
        if (preference.getUserType().equals("ZBP")) {
            userTypeList.add("MD");
            userTypeList.add("AD");
        } else if (preference.getUserType().equals("MD")) {
            userTypeList.add("AD");
        }

        userTypeList.add("Retailer");
        // Account types are requested without a user type, so they can load before the view
        // exists; passing false keeps this load silent.
        fetchAccountType(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FundTransferLayoutBinding.inflate(inflater);

        binding.submit.setOnClickListener(this);
        binding.userTypeDropdown.setOnClickListener(this);
        binding.userDropdown.setOnClickListener(this);
        binding.accountTypeDropdown.setOnClickListener(this);
        binding.walletTypeDropdown.setOnClickListener(this);

        // Index 0 always exists because onCreate adds "Retailer" in every case, and that first
        // entry becomes the default user type.
        userType = userTypeList.get(0);
        binding.userTypeDropdown.setText(userType);

        // Both lookups send userType, so they run only after the default above is set.
        fetchUser(false);
        fetchWalletType(false);

        registerTextWatchers();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Recorded for every click, submit included, before the switch below dispatches it.
        selectedView = view;
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.user_type_dropdown:
                showDropdownUserType(userTypeList);
                break;
            case R.id.user_dropdown:
                if (TextUtils.isEmpty(userType)) {
                    Utils.showPopUpMessage(getActivity(), null, "Please select user type.");
                } else {
                    // An empty list means nothing has loaded yet or the last lookup failed;
                    // fetching with true opens the dropdown once users arrive instead of showing
                    // an empty dialog.
                    if (userList.size() == 0) {
                        if (!Utils.isNetworkConnected(getActivity())) return;
                        showProgressDialog("Fetching Users...");
                        fetchUser(true);
                    } else {
                        showDropdownUser(userList);
                    }
                }
                break;
            case R.id.account_type__dropdown:
                if (accountTypeList.size() == 0) {
                    if (!Utils.isNetworkConnected(getActivity())) return;
                    showProgressDialog("Fetching Account Types...");
                    fetchAccountType(true);
                } else {
                    showDropdownAccountType(accountTypeList);
                }
                break;
            case R.id.wallet_type__dropdown:
                // As with the other lookups, the network is checked here first.
                if (walletTypeList.size() == 0) {
                    if (!Utils.isNetworkConnected(getActivity())) return;
                    showProgressDialog("Fetching Wallet type...");
                    fetchWalletType(true);
                } else {
                    showDropdownWalletType(walletTypeList);
                }
                break;
        }
    }

    @Override
    public void onDropdownSelected(int position) {
        switch (selectedView.getId()) {
            case R.id.user_type_dropdown:
                // position is an index into the same list that was passed to the dialog opened for
                // this view.
                userType = userTypeList.get(position);
                binding.userTypeDropdown.setText(userType);
                // Changing the user type reloads both user-dependent lists and resets the
                // previously chosen userId and walletId.
                userId = null;
                walletId = null;
                fetchUser(false);
                fetchWalletType(false);
                break;
            case R.id.user_dropdown:
                // userId is set only here from the picked entry; fetchUser updates the label but
                // does not set userId.
                userId = userList.get(position).getId();
                binding.userDropdown.setText(userList.get(position).getUserName());
                break;
            case R.id.account_type__dropdown:
                accountId = accountTypeList.get(position).getId();
                binding.accountTypeDropdown.setText(accountTypeList.get(position).getAccounttype());
                break;
            case R.id.wallet_type__dropdown:
                walletId = walletTypeList.get(position).getId();
                binding.walletTypeDropdown.setText(walletTypeList.get(position).getAccounttype());
                break;
        }
    }

    /**
     * Each show method builds a new dialog with this fragment as the listener and does nothing
     * when the fragment is detached; the four differ only in dialog class and title.
     */
    private void showDropdownUserType(List<String> list) {
        if (getActivity() == null) return;
        UserTypeDropDownDialog dialog = new UserTypeDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(list);
        dialog.setTitle("Select User Type");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownUser(List<UserEntity> list) {
        if (getActivity() == null) return;
        FundUserDownDialog dialog = new FundUserDownDialog();
        dialog.setListener(this);
        dialog.setOperators(list);
        dialog.setTitle("Select User");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownAccountType(List<AccountTypeEntity> list) {
        if (getActivity() == null) return;
        AccountTypeDownDialog dialog = new AccountTypeDownDialog();
        dialog.setListener(this);
        dialog.setOperators(list);
        dialog.setTitle("Select Account Type");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showDropdownWalletType(List<WalletTypeEntity> list) {
        if (getActivity() == null) return;
        WalletTypeDownDialog dialog = new WalletTypeDownDialog();
        dialog.setListener(this);
        dialog.setOperators(list);
        dialog.setTitle("Select Wallet Type");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void submit() {
        if (validate()) {
            if (!Utils.isNetworkConnected(getActivity())) return;

            // The button stays disabled until one of the callbacks enables it again, which blocks
            // a second transfer while one is pending.
            binding.submit.setEnabled(false);
            showProgressDialog("Processing...");
            // Key names, "AcountType" included, are sent exactly as written here.
            addUserParam.put("fundUserName", userId);
            addUserParam.put("Amount", binding.amountTv.getText().toString().trim());
            addUserParam.put("UserType", userType);
            addUserParam.put("AcountType", accountId);
            addUserParam.put("WalletType", walletId);
            addUserParam.put("Remarks", binding.remarksTv.getText().toString().trim());

            MasterApi.transferFunds(addUserParam, new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String message) {
                    // The callback can arrive after the view is destroyed, and returning early
                    // avoids touching the binding then.
                    if (getView() == null) return;

                    binding.submit.setEnabled(true);
                    dismissProgressDialog();

                    //Clear
                    clearForm();
                    Utils.showPopUpMessage(getActivity(), null, message);
                    // The wallet balance is refreshed only after a successful transfer.
                    NetworkApi.fetchWalletBalance(getActivity(), null);
                }

                @Override
                public void onError(String error) {
                    if (getView() == null) return;

                    binding.submit.setEnabled(true);
                    dismissProgressDialog();

                    Utils.showPopUpMessage(getActivity(), null, error);
                }
            });
        }
    }

    private void fetchUser(boolean msgWhenEmpty) {
        if (!Utils.isNetworkConnected(getActivity())) return;

        // A copy, so that the UserType key does not leak into credsParam or into other requests.
        Map<String, String> param = new HashMap<>(credsParam);
        param.put("UserType", userType);
        MasterApi.fetchUser(param, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData response) {
                if (getView() == null) return;
                
                // An empty or missing result dismisses the progress dialog and clears the previous
                // list and selection.
                if (response == null || response.getData() == null || response.getData().size() == 0) {
                    dismissProgressDialog();
                    userList.clear();
                    userId = "";
                    binding.userDropdown.setText("No user found");
                    return;
                }
                // Replaces the list contents in place and shows the first user's name as the
                // label.
                List<UserEntity> userEntities = response.getData();
                if (userEntities != null) {
                    userList.clear();
                    userList.addAll(userEntities);
                    if (userList.size() > 0) {
                        binding.userDropdown.setText(userList.get(0).getUserName());
                    } else {
                        userId = "";
                        binding.userDropdown.setText("No user found");
                    }
                } else {
                    userId = "";
                    binding.userDropdown.setText("No user found");
                }
                dismissProgressDialog();

                // Only a fetch started by tapping the user dropdown opens the dialog; background
                // reloads after a user type change stay quiet.
                if (msgWhenEmpty) {
                    showDropdownUser(userList);
                }
            }

            @Override
            public void onError(String error) {
                // The progress dialog is closed before the view check, so it is dismissed even
                // when the rest of the result is ignored.
                dismissProgressDialog();
                if (getView() == null) return;
                
                if (msgWhenEmpty) {
                    Utils.showMessage(getActivity(), error);
                }
                userList.clear();
                userId = "";
                binding.userDropdown.setText("Select User");
            }
        });
    }

    private void fetchAccountType(boolean msgWhenEmpty) {
        if (!Utils.isNetworkConnected(getActivity())) return;

        MasterApi.fetchAccountTypes(credsParam, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData response) {
                if (getView() == null) return;

                // Unlike the user and wallet lookups, an empty result here leaves the earlier
                // list, label and accountId as they were.
                if (response == null || response.getData() == null || response.getData().size() == 0) {
                    dismissProgressDialog();
                    return;
                }
                List<AccountTypeEntity> accountTypeEntities = response.getData();
                if (accountTypeEntities != null) {
                    accountTypeList.clear();
                    accountTypeList.addAll(accountTypeEntities);
                    if (accountTypeList.size() > 0) {
                        binding.accountTypeDropdown.setText(accountTypeList.get(0).getAccounttype());
                    } else {
                        accountId = "";
                        binding.accountTypeDropdown.setText("No Account Type found");
                    }
                } else {
                    accountId = "";
                    binding.accountTypeDropdown.setText("No Account Type found");
                }
                dismissProgressDialog();
                if (msgWhenEmpty) {
                    showDropdownAccountType(accountTypeList);
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();

                if (getView() == null) return;

                if (msgWhenEmpty) {
                    Utils.showMessage(getActivity(), error);
                }
                // On failure the label changes but accountTypeList keeps any earlier entries, so a
                // later tap opens them without fetching again.
                accountId = "";
                binding.accountTypeDropdown.setText("No Account Type");
            }
        });
    }

    private void fetchWalletType(boolean msgWhenEmpty) {
        if (!Utils.isNetworkConnected(getActivity())) return;

        Map<String, String> param = new HashMap<>(credsParam);
        param.put("UserType", userType);
        MasterApi.fetchWalletTypes(param, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData response) {
                if (getView() == null) return;

                // An empty wallet result clears both the list and walletId, so a wallet left from
                // the previous user type cannot be submitted.
                if (response == null || response.getData() == null || response.getData().size() == 0) {
                    dismissProgressDialog();
                    walletTypeList.clear();
                    walletId = "";
                    binding.walletTypeDropdown.setText("No Wallet Type found");
                    return;
                }
                List<WalletTypeEntity> typeEntities = response.getData();
                if (typeEntities != null) {
                    walletTypeList.clear();
                    // Only entries whose visibility status is true are offered; for example, three
                    // returned entries with one visible leave a list of one.
                    for (WalletTypeEntity entity : typeEntities) {
                        if (entity.getVisibilityStatus()) {
                            walletTypeList.add(entity);
                        }
                    }

                    if (walletTypeList.size() > 0) {
                        binding.walletTypeDropdown.setText(walletTypeList.get(0).getAccounttype());

                        // With exactly one visible wallet type there is nothing to choose, so its
                        // id is taken automatically and the title and dropdown are hidden. With
                        // two or more, both are shown again and walletId keeps its current value.
                        if (walletTypeList.size() == 1) {
                            binding.walletTitle.setVisibility(View.GONE);
                            binding.walletTypeDropdown.setVisibility(View.GONE);
                            walletId = walletTypeList.get(0).getId();
                        } else {
                            binding.walletTitle.setVisibility(View.VISIBLE);
                            binding.walletTypeDropdown.setVisibility(View.VISIBLE);
                        }
                    } else {
                        walletId = "";
                        binding.walletTypeDropdown.setText("No Wallet Type found");
                    }
                } else {
                    walletId = "";
                    binding.walletTypeDropdown.setText("No Wallet Type found");
                }
                dismissProgressDialog();

                if (msgWhenEmpty) {
                    showDropdownWalletType(walletTypeList);
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();

                if (getView() == null) return;
                if (msgWhenEmpty) {
                    Utils.showMessage(getActivity(), error);
                }
                walletId = "";
                binding.walletTypeDropdown.setText("Select Wallet Type");
            }
        });
    }

    /**
     * Resets labels, selected ids, amount and remarks; the text watchers then apply the error
     * style to the two emptied fields.
     */
    private void clearForm() {
        // The lookup lists stay loaded, so the dropdowns open at once, but a user type must be
        // picked again before validate passes.
        userType = null;
        userId = null;
        accountId = null;
        walletId = null;
        binding.userTypeDropdown.setText("Select User Type");
        binding.userDropdown.setText("Select User");
        binding.accountTypeDropdown.setText("Select Account Type");
        binding.walletTypeDropdown.setText("Select Wallet Type");
        binding.amountTv.setText("");
        binding.remarksTv.setText("");
    }

    private boolean validate() {
        // Checks run in form order and stop at the first gap, so each attempt shows only one
        // message.
        if (TextUtils.isEmpty(userType)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select User Type");
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select User");
            return false;
        }
        if (TextUtils.isEmpty(accountId)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Account Type");
            return false;
        }
        // Null and the empty string set after a failed or empty lookup are both rejected here.
        if (TextUtils.isEmpty(walletId)) {
            Utils.showMessage(getActivity(), "Please select wallet type.");
            return false;
        }
        // Amount and remarks only have to be non-blank after trimming; the error is shown on the
        // field itself and focus moves there.
        if (binding.amountTv.getText().toString().trim().length() == 0) {
            binding.amountTv.setError("Enter amount.");
            binding.amountTv.requestFocus();
            return false;
        }
        if (binding.remarksTv.getText().toString().trim().length() == 0) {
            binding.remarksTv.setError("Enter remarks.");
            binding.remarksTv.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Empty text gives the surrounding container the error style and any text restores the normal
     * style; these watchers only change styling and never block submission.
     */
    private void registerTextWatchers() {
        binding.amountTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.remarksTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.remarksRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.remarksRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
