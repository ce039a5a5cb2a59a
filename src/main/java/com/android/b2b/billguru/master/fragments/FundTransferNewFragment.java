/*
 * Builds a fund-transfer form: the user picks a user type, a user, an account type and a wallet
 * type from dropdowns loaded from the server, enters an amount and remarks, and submits them
 * through MasterApi.fundTransfer. onCreate starts loading user types and account types, and a
 * loaded user type then triggers the user and wallet-type loads, each keyed by that type's value.
 * Each loader fills a cached list and preselects its first entry. onClick either opens the cached
 * list in a dialog or fetches it first when it is empty. Picks come back through
 * onDropdownSelected, which uses the last clicked view to decide which list the position indexes,
 * and network callbacks return early once the view is gone.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FundTransferLayoutBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.dialogs.AccountTypeDownDialogNew;
import com.android.b2b.billguru.master.dialogs.FundUserDownDialogNew;
import com.android.b2b.billguru.master.dialogs.UserTypeDropDownDialogNew;
import com.android.b2b.billguru.master.dialogs.WalletTypeDownDialogNew;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.WalletTypeEntityNew;
import com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity;
import com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity;
import com.android.b2b.billguru.master.models.fundtransfermodel.UserTypeItem;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundTransferNewFragment extends BaseFragment implements View.OnClickListener, DropdownSelectionListener {

    /**
     * Set in onCreateView; the network callbacks touch it only after checking getView(), so
     * responses that arrive while no view exists change nothing.
     */
    private FundTransferLayoutBinding binding;
    private AppPreference preference;
    /**
     * Credentials read once in onCreate. fetchUser and fetchWalletType copy this map for each
     * request, while fetchAccountType writes RechargeType into it directly.
     */
    private Map<String, String> credsParam = new HashMap<>();
    /**
     * Starts as a copy of the credentials and is reused for the user-type request and for every
     * submit. submit overwrites each transfer key, so values from an earlier submit are replaced
     * rather than removed.
     */
    private Map<String, String> addUserParam = new HashMap<>();
    /**
     * Cached dropdown contents. For users, account types and wallet types, an empty list makes
     * onClick fetch before showing the dialog, while a filled list is shown as it is.
     */
    private List<UserTypeItem> userTypeList = new ArrayList<>();
    private List<UserEntity> userList = new ArrayList<>();
    private List<AccountTypeEntity> accountTypeList = new ArrayList<>();
    private List<WalletTypeEntityNew> walletTypeList = new ArrayList<>();
    /**
     * Text of the chosen user type. It is null before anything loads and empty after clearForm or
     * a failed load; validate() and the user and wallet dropdowns reject both states.
     */
    private String userType;
    /**
     * Zero marks that no user is chosen, which validate() rejects.
     */
    private int userId;
    /**
     * Null means no account type is selected, and validate() rejects it.
     */
    private Long accountId;
    /**
     * Null means no wallet type is chosen, which validate() rejects.
     */
    private Long walletId;
    /**
     * Last view passed to onClick. onDropdownSelected reads its id to know which list the returned
     * position belongs to, so it must be set before any dialog reports a pick.
     */
    private View selectedView;
    /**
     * The chosen user-type entry. Its value, not its text, is sent as Type when users and wallet
     * types are loaded, and clearForm leaves it in place.
     */
    UserTypeItem userTypeItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        // Credentials come from AppPreference and are included in every request this fragment
        // makes.
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        addUserParam.putAll(credsParam);

        // Both loads start before the view exists. A response that arrives before onCreateView
        // returns is dropped by the getView() check in its callback, and that list stays empty.
        try {
            fetchUserTypeList(false);
            fetchAccountType(false);
        } catch (Exception e) {
            Log.d("Error", e.getMessage());

        }
    }

    /**
     * Loads user types with RechargeType set on addUserParam, preselects the first entry and
     * chains the user and wallet-type loads for it. With showDialog true, the list is also opened
     * once loaded and errors are shown; onCreate passes false.
     */
    private void fetchUserTypeList(boolean showDialog) {
        addUserParam.put("RechargeType", "API");
        MasterApi.fetchUserType(addUserParam, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData userTypeResponse) {
                // Returns before touching binding if the view is gone, so a response that arrives
                // before onCreateView or after the view is destroyed is ignored.
                if (getView() == null) {
                    return;
                }
                // A null or empty response leaves the list, the label, userType and the progress
                // dialog as they were.
                if (userTypeResponse != null && userTypeResponse.getData() != null && userTypeResponse.getData().size() != 0) {
                    List<UserTypeItem> types = userTypeResponse.getData();
                    if (types != null) {
                        userTypeList.clear();
                        userTypeList.addAll(types);

                        if (userTypeList.size() > 0) {
                            // Here userType takes the item's text, as a manual pick in
                            // onDropdownSelected() does.
                            userType = userTypeList.get(0).getText();
                            userTypeItem = userTypeList.get(0);
                            binding.userTypeDropdown.setText(userTypeList.get(0).getText());
                            // fetchUser and fetchWalletType send this value as Type, so they run
                            // only when the first entry has one.
                            if (userTypeItem.getValue() != null) {
                                userType = userTypeItem.getText();
                                fetchUser(false);
                                fetchWalletType(false);
                            }
                        } else {
                            userType = "";
                            binding.userTypeDropdown.setText("No usertype found");
                        }
                    } else {
                        userType = "";
                        binding.userTypeDropdown.setText("No usertype found");
                    }
                    dismissProgressDialog();
                    // Dismissed first so the dialog opens over a cleared progress indicator.
                    if (showDialog) {
                        showDropdownUserType(userTypeList);
                    }
                }
            }

            @Override
            public void onError(String message) {
                // The progress dialog is dismissed before the view check, so it closes even when
                // the view is already gone.
                dismissProgressDialog();
                if (getView() == null) {
                    return;
                }
                if (showDialog) {
                    Utils.showMessage(getActivity(), message);
                }
                // Emptying userType makes the user and wallet dropdowns and validate() ask for a
                // user type.
                userType = "";
                binding.userTypeDropdown.setText("No usertype ");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FundTransferLayoutBinding.inflate(inflater);
        binding.submit.setOnClickListener(this);
        binding.userTypeDropdown.setOnClickListener(this);
        binding.userDropdown.setOnClickListener(this);
        binding.accountTypeDropdown.setOnClickListener(this);
        binding.walletTypeDropdown.setOnClickListener(this);
        // Restores the label from the field when the view is rebuilt. On first creation userType
        // is still null, which leaves the label empty.
        binding.userTypeDropdown.setText(userType);
        registerTextWatchers();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Stored before the switch so onDropdownSelected can tell which dropdown the dialog came
        // from.
        selectedView = view;
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.user_type_dropdown:

                // Opens whatever is cached, even an empty list; unlike the other dropdowns, this
                // branch never fetches.
                showDropdownUserType(userTypeList);
                break;
            case R.id.user_dropdown:
                // Users are loaded per user type, so a type must be chosen first.
                if (TextUtils.isEmpty(userType)) {
                    Utils.showPopUpMessage(getActivity(), null, "Please select user type.");
                    return;
                }
                if (userList.size() == 0) {
                    if (!Utils.isNetworkConnected(getActivity())) {
                        return;
                    }
                    // The progress dialog is dismissed by fetchUser's callbacks, and with
                    // showDialog true the list opens once it arrives.
                    showProgressDialog("Fetching Users...");
                    fetchUser(true);
                } else {
                    showDropdownUser(userList);
                }
                break;
            case R.id.account_type__dropdown:

                if (accountTypeList.size() == 0) {
                    if (!Utils.isNetworkConnected(getActivity())) {
                        return;
                    }
                    // Account types do not depend on the user type, so this dropdown has no
                    // user-type check.
                    showProgressDialog("Fetching Account Types...");
                    fetchAccountType(true);
                } else {
                    showDropdownAccountType(accountTypeList);
                }
                break;
            case R.id.wallet_type__dropdown:

                if (TextUtils.isEmpty(userType)) {
                    Utils.showPopUpMessage(getActivity(), null, "Please select user type.");
                    return;
                }
                // As for the other dropdowns, the connectivity check runs before the progress
                // dialog is shown.
                if (walletTypeList.size() == 0) {
                    if (!Utils.isNetworkConnected(getActivity())) {
                        return;
                    }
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
        // The dialog reports only an index, which is mapped into the list of the dropdown last
        // clicked. For example, after a tap on the account type dropdown, position 2 selects
        // accountTypeList.get(2).
        switch (selectedView.getId()) {
            case R.id.user_type_dropdown:
                // Changing the user type reloads users and wallet types for it. Each load replaces
                // its list and preselects its first entry, overriding any earlier user or wallet
                // pick.
                userType = userTypeList.get(position).getText();
                binding.userTypeDropdown.setText(userType);
                userTypeItem = userTypeList.get(position);
                fetchUser(false);
                fetchWalletType(false);
                break;
            case R.id.user_dropdown:
                userId = userList.get(position).getId();
                binding.userDropdown.setText(userList.get(position).getUsername());
                break;

            case R.id.account_type__dropdown:
                // The id is kept for submit, and the label shows the entry's account type text.
                accountId = accountTypeList.get(position).getId();
                binding.accountTypeDropdown.setText(accountTypeList.get(position).getAccounttype());
                break;
            case R.id.wallet_type__dropdown:
                // Wallet entries also expose their label through getAccounttype, so the same
                // getter fills this label.
                walletId = walletTypeList.get(position).getId();
                binding.walletTypeDropdown.setText(walletTypeList.get(position).getAccounttype());
                break;
        }
    }

    /**
     * The dialog is shown only while the fragment is attached to an activity. This fragment is
     * passed as listener, so a pick returns to onDropdownSelected.
     */
    private void showDropdownUserType(List<UserTypeItem> types) {


        if (getActivity() != null) {
            UserTypeDropDownDialogNew dropDownDialog = new UserTypeDropDownDialogNew();
            dropDownDialog.setListener(this);
            dropDownDialog.setOperators(types);
            dropDownDialog.setTitle("Select User Type");
            dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    private void showDropdownUser(List<UserEntity> userTypeList) {
        if (getActivity() != null) {
            FundUserDownDialogNew dropDownDialog = new FundUserDownDialogNew();
            dropDownDialog.setListener(this);
            dropDownDialog.setOperators(userTypeList);
            dropDownDialog.setTitle("Select User");
            dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    private void showDropdownAccountType(List<AccountTypeEntity> accountTypeList) {
        if (getActivity() != null) {
            AccountTypeDownDialogNew dropDownDialog = new AccountTypeDownDialogNew();
            dropDownDialog.setListener(this);
            dropDownDialog.setOperators(accountTypeList);
            dropDownDialog.setTitle("Select Account Type");
            dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    private void showDropdownWalletType(List<WalletTypeEntityNew> walletTypeList) {
        if (getActivity() != null) {
            WalletTypeDownDialogNew dropDownDialog = new WalletTypeDownDialogNew();
            dropDownDialog.setListener(this);
            dropDownDialog.setOperators(walletTypeList);
            dropDownDialog.setTitle("Select Wallet Type");
            dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Validates, checks connectivity, then writes every transfer field into addUserParam and posts
     * it. The button stays disabled until a callback runs with a live view, which blocks repeated
     * taps while the request is pending.
     */
    private void submit() {

        if (!validate()) {
            return;
        }
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        binding.submit.setEnabled(false);
        showProgressDialog("Processing...");
        // Numbers become strings by concatenation: userId 42 gives "42" and accountId 7 gives "7".
        // validate() has already rejected a null accountId or walletId, so neither is sent as
        // "null".
        addUserParam.put("SelectedUserId", userId + "");
        // The amount is sent as typed apart from trimming; no numeric check happens here.
        addUserParam.put("Amount", binding.amountTv.getText().toString().trim());
        addUserParam.put("UserType", userType);
        addUserParam.put("AccountTypeId", "" + accountId);
        // Set here as well, so the transfer carries RechargeType regardless of which loaders have
        // run.
        addUserParam.put("RechargeType", "API");
        addUserParam.put("WalletTypeId", walletId + "");
        addUserParam.put("Remarks", binding.remarksTv.getText().toString().trim());

        MasterApi.fundTransfer(addUserParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String message) {
                if (getView() == null) {
                    return;
                }
                binding.submit.setEnabled(true);
                dismissProgressDialog();
                // On success the form is reset, the server's message is shown, and
                // NetworkApi.fetchWalletBalance is then called with a null second argument.
                clearForm();
                Utils.showPopUpMessage(getActivity(), null, message);
                NetworkApi.fetchWalletBalance(getActivity(), null);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                // On error the form keeps its values, so the same transfer can be retried.
                binding.submit.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, message);
            }
        });
    }

    /**
     * Loads users for userTypeItem's value using a copy of credsParam, so the Type key stays out
     * of the shared maps. The first user is preselected; on error the cache is emptied. It returns
     * without a request when there is no network.
     */
    private void fetchUser(boolean showDialog) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }


        Map<String, String> map = new HashMap<>(credsParam);
        // userTypeItem must be assigned before this call; each caller shown here assigns it first.
        map.put("Type", userTypeItem.getValue());
        try {
            MasterApi.fetchUserNew(map, new MasterApi.ResponseListener() {
                @Override
                public void onSuccess(DropDownData userListResponse) {
                    // Dismissed before the view check, so a progress dialog shown by onClick
                    // closes even if the view is gone.
                    dismissProgressDialog();
                    if (getView() == null) {
                        return;
                    }

                    // A null or empty response leaves the cached users, userId and label unchanged
                    // and opens no dialog.
                    if (userListResponse != null && userListResponse.getData() != null && userListResponse.getData().size() != 0) {
                        List<UserEntity> entities = userListResponse.getData();

                        if (entities != null) {
                            userList.clear();
                            userList.addAll(entities);

                            if (userList.size() > 0) {
                                userId = userList.get(0).getId();
                                binding.userDropdown.setText(userList.get(0).getUsername());
                            } else {
                                userId = 0;
                                binding.userDropdown.setText("No user found");
                            }
                        } else {
                            userId = 0;
                            binding.userDropdown.setText("No user found");
                        }

                        if (showDialog) {
                            showDropdownUser(userList);
                        }
                    }

                }

                @Override
                public void onError(String message) {
                    dismissProgressDialog();
                    if (getView() == null) {
                        return;
                    }

                    if (showDialog) {
                        Utils.showMessage(getActivity(), message);
                    }
                    // Emptying the cache makes the next tap on the user dropdown fetch again
                    // instead of showing users from before the error.
                    userList.clear();
                    userId = 0;

                    binding.userDropdown.setText("Select User");
                }
            });
        } catch (Exception e) {
            Log.d("Error users", e.getMessage());
        }
    }

    /**
     * Loads account types, which do not depend on the user type, and preselects the first. It puts
     * RechargeType into credsParam itself rather than into a copy, so copies made by later
     * fetchUser or fetchWalletType calls also carry it.
     */
    private void fetchAccountType(boolean showDialog) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        try {
            credsParam.put("RechargeType", "API");
            MasterApi.fetchAccountTypesNew(credsParam, new MasterApi.ResponseListener() {
                @Override
                public void onSuccess(DropDownData userListResponse) {
                    dismissProgressDialog();
                    if (getView() == null) {
                        return;
                    }

                    if (userListResponse != null && userListResponse.getData() != null && userListResponse.getData().size() != 0) {
                        List<AccountTypeEntity> entities = userListResponse.getData();

                        if (entities != null) {
                            accountTypeList.clear();
                            accountTypeList.addAll(entities);

                            if (accountTypeList.size() > 0) {
                                accountId = accountTypeList.get(0).getId();
                                binding.accountTypeDropdown.setText(accountTypeList.get(0).getAccounttype());

                            } else {
                                accountId = null;
                                binding.accountTypeDropdown.setText("No Account Type found");
                            }
                        } else {
                            accountId = null;
                            binding.accountTypeDropdown.setText("No Account Type found");
                        }

                        if (showDialog) {
                            showDropdownAccountType(accountTypeList);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    dismissProgressDialog();
                    if (getView() == null) {
                        return;
                    }

                    if (showDialog) {
                        Utils.showMessage(getActivity(), message);
                    }

                    // accountId becomes null, which validate() rejects. accountTypeList keeps any
                    // earlier entries, so the next tap shows them without a refetch.
                    accountId = null;
                    binding.accountTypeDropdown.setText("No Account Type");
                }
            });
        } catch (Exception e) {
            Log.d("Error account Type", e.getMessage());
        }

    }

    /**
     * Loads wallet types for the chosen user type, copying credsParam as fetchUser does, and
     * preselects the first. The userTypeItem read sits inside the try, so an exception there is
     * only logged.
     */
    private void fetchWalletType(boolean showDialog) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        try {
            Map<String, String> map = new HashMap<>(credsParam);
            map.put("Type", userTypeItem.getValue());

            MasterApi.fetchWalletTypesNew(map, new MasterApi.ResponseListener() {
                @Override
                public void onSuccess(DropDownData walletTypeResponse) {
                    dismissProgressDialog();
                    if (getView() == null) {
                        return;
                    }

                    if (walletTypeResponse != null && walletTypeResponse.getData() != null && walletTypeResponse.getData().size() != 0) {
                        List<WalletTypeEntityNew> types = walletTypeResponse.getData();

                        if (types != null) {
                            walletTypeList.clear();
                            // Copies each entry into the cache in response order; the first entry
                            // becomes the default below.
                            for (WalletTypeEntityNew type : types) {

                                walletTypeList.add((type));
                            }

                            if (walletTypeList.size() > 0) {
                                walletId = walletTypeList.get(0).getId();
                                binding.walletTypeDropdown.setText(walletTypeList.get(0).getAccounttype());

                            } else {
                                walletId = null;
                                binding.walletTypeDropdown.setText("No Wallet Type found");

                            }
                        } else {
                            walletId = null;
                            binding.walletTypeDropdown.setText("No Wallet Type found");

                        }

                        if (showDialog) {
                            showDropdownWalletType(walletTypeList);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    dismissProgressDialog();
                    if (getView() == null) {
                        return;
                    }

                    if (showDialog) {
                        Utils.showMessage(getActivity(), message);
                    }
                    // walletTypeList is not emptied here, so earlier entries stay selectable on
                    // the next tap.
                    walletId = null;
                    binding.walletTypeDropdown.setText("Select Wallet Type");
                }
            });
        } catch (Exception e) {
            Log.d("Error wallet Type", e.getMessage());
        }

    }

    /**
     * The visible labels and inputs are reset, along with userType, userId, accountId and
     * walletId, so a second submit needs a new selection. The loaded lists keep their values.
     */
    private void clearForm() {
        userType = "";
        userId = 0;
        accountId = null;
        walletId = null;
        binding.userTypeDropdown.setText("Select User Type");
        binding.userDropdown.setText("Select User");
        binding.accountTypeDropdown.setText("Select Account Type");
        binding.walletTypeDropdown.setText("Select Wallet Type");
        binding.amountTv.setText("");
        binding.remarksTv.setText("");
    }

    /**
     * Checks fields in form order and stops at the first problem, so only one message shows at a
     * time. Selection problems show a popup, except the wallet type, which uses Utils.showMessage.
     * An empty amount or remarks sets an inline error and moves focus to that field. Both inputs
     * are trimmed, so spaces alone count as empty.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(userType)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select User Type");
            return false;
        }
        if (userId == 0) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select User");
            return false;
        }
        if (accountId == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select Account Type");
            return false;
        }

        if (walletId == null) {
            Utils.showMessage(getActivity(), "Please select wallet type.");
            return false;
        }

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
     * Each input's container switches to error style while its text is empty and back to normal
     * otherwise. The check uses the raw length, so a field of spaces looks normal yet still fails
     * validate()'s trimmed check.
     */
    private void registerTextWatchers() {
        binding.amountTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    // clearForm's setText("") also triggers this, so both containers show the
                    // error style right after a successful transfer.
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
