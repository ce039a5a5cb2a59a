/*
 * Collects bank name, account name, account number, IFSC code and branch from a form, checks that
 * each is non-blank, and submits them through MasterApi.addBankDetails. The stored user name and
 * password are sent with them. onCreate seeds addUserParam with the credentials, so the map
 * already holds them when a submit adds the five form fields. The submit button is disabled and a
 * progress dialog is shown during the request; both callbacks re-enable the button and close the
 * dialog, and a success also clears the form. Text watchers style each field's container as an
 * error while it is empty and return it to normal once it has text.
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
import com.android.b2b.billguru.databinding.AddBankDetailsLayoutBinding;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class AddBankDetailsFragment extends BaseFragment implements View.OnClickListener {

    private AddBankDetailsLayoutBinding binding;
    private AppPreference preference;
    /**
     * Holds only the login credentials, which are copied into addUserParam.
     */
    private Map<String, String> credsParam = new HashMap<>();
    /**
     * Request body: the credentials from onCreate plus the form fields written on each submit.
     * Each submit overwrites the previous values under the same keys.
     */
    private Map<String, String> addUserParam = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        addUserParam.putAll(credsParam);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddBankDetailsLayoutBinding.inflate(inflater);

        binding.submit.setOnClickListener(this);
        registerTextWatchers();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.submit) {
            submitBankDetails();
        }
    }

    private void submitBankDetails() {
        // Validation and the connectivity check both run before the button is disabled, so an
        // early return leaves the form usable.
        if (!validate())
            return;

        if (!Utils.isNetworkConnected(getActivity()))
            return;

        // Disabling the button stops a second tap from sending a duplicate request while this one
        // is pending.
        binding.submit.setEnabled(false);
        showProgressDialog("Adding bank details...");

        addUserParam.put("BankName", binding.bankNameTv.getText().toString().trim());
        addUserParam.put("AccountName", binding.accountNameTv.getText().toString().trim());
        addUserParam.put("AccountNo", binding.accountNumberTv.getText().toString().trim());
        addUserParam.put("IFSCode", binding.ifscCodeTv.getText().toString().trim());
        addUserParam.put("Branch", binding.branchTv.getText().toString().trim());

        MasterApi.addBankDetails(addUserParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String msg) {
                // The response can arrive after the fragment's view is gone; returning early
                // avoids touching that view's binding and dialogs.
                if (getView() == null)
                    return;

                binding.submit.setEnabled(true);
                dismissProgressDialog();
                // The form is cleared only on success; on error the entries stay so the user can
                // correct them and resubmit.
                clearForm();
                Utils.showPopUpMessage(getActivity(), null, msg);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null)
                    return;

                binding.submit.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, msg);
            }
        });

    }

    private void clearForm() {
        binding.bankNameTv.setText("");
        binding.accountNameTv.setText("");
        binding.accountNumberTv.setText("");
        binding.ifscCodeTv.setText("");
        binding.branchTv.setText("");
    }

    /**
     * Checks the fields top to bottom and stops at the first one that is blank after trimming. It
     * sets an error on that field and focuses it, so only one error shows at a time; a field of
     * only spaces counts as blank.
     */
    private boolean validate() {
        if (binding.bankNameTv.getText().toString().trim().length() == 0) {
            binding.bankNameTv.setError("Enter Bank Name.");
            binding.bankNameTv.requestFocus();
            return false;
        }

        if (binding.accountNameTv.getText().toString().trim().length() == 0) {
            binding.accountNameTv.setError("Enter Account name.");
            binding.accountNameTv.requestFocus();
            return false;
        }

        if (binding.accountNumberTv.getText().toString().trim().length() == 0) {
            binding.accountNumberTv.setError("Enter Account number.");
            binding.accountNumberTv.requestFocus();
            return false;
        }

        if (binding.ifscCodeTv.getText().toString().trim().length() == 0) {
            binding.ifscCodeTv.setError("Enter bank IFSC code.");
            binding.ifscCodeTv.requestFocus();
            return false;
        }

        if (binding.branchTv.getText().toString().trim().length() == 0) {
            binding.branchTv.setError("Enter branch name.");
            binding.branchTv.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Registers one watcher per field so styling follows the text as it is typed, before any
     * submit.
     */
    private void registerTextWatchers() {
        binding.bankNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Styles the container as an error as soon as the text is erased. The check uses
                // the raw length, so spaces count as content here, while validate still rejects a
                // field with only spaces.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.bankNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.bankNameRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.accountNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the account name container: error style only when the text is
                // empty.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.accountNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.accountNameRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.accountNumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the account number container.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.accountNumberRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.accountNumberRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.ifscCodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the IFSC code container.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.ifscCodeRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.ifscCodeRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.branchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the branch container.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.branchRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.branchRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
