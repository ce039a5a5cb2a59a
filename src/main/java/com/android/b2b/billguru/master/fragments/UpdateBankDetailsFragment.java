/*
 * Edits an existing bank record: the screen is prefilled from the fragment arguments, checked
 * field by field, then sent to the server through MasterApi.updateBankDetails. onCreate puts the
 * stored user name and password into a parameter map, onCreateView fills the form and wires the
 * submit button, and submitBankDetails adds the edited fields to that map. The callbacks undo the
 * busy state, and after a success the form is cleared and the fragment is popped once the user
 * confirms the popup. Text watchers run alongside this flow and only restyle each field's
 * container as it becomes empty or filled.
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

public class UpdateBankDetailsFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Holds only the credentials; it is copied into addUserParam so every request starts from the
     * same login pair.
     */
    private Map<String, String> credsParam = new HashMap<>();
    /**
     * Request body reused across submissions: each submit overwrites the same keys, so no field
     * from an earlier attempt is left behind.
     */
    private Map<String, String> addUserParam = new HashMap<>();

    private AppPreference preference;
    private AddBankDetailsLayoutBinding binding;
    private String mId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        // Credentials are read once here, so the request uses the values stored when the fragment
        // was created.
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());

        addUserParam.putAll(credsParam);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddBankDetailsLayoutBinding.inflate(inflater);
        binding.title.setText("Update Bank Details");

        // With no arguments, mId stays null and the fields keep their layout text. Only four
        // fields are filled here; the branch field is not, and validate() rejects an empty branch,
        // so the user must type it.
        Bundle args = getArguments();
        if(args != null){
            mId = args.getString("id");
            binding.bankNameTv.setText(args.getString("bankName"));
            binding.accountNameTv.setText(args.getString("accountName"));
            binding.accountNumberTv.setText(args.getString("accountNumber"));
            binding.ifscCodeTv.setText(args.getString("ifscCode"));
        }

        binding.submit.setOnClickListener(this);

        // Registered after the fields are prefilled, so setting the initial text does not pass
        // through the watchers' styling.
        registerTextWatchers();

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            submitBankDetails();
        }
    }

    /**
     * Nothing happens when validation fails or the device is offline; in the offline case no
     * message is shown from this method.
     */
    private void submitBankDetails() {
        if (validate()) {
            if (Utils.isNetworkConnected(getActivity())) {
                // The button stays disabled until one of the two callbacks runs, which stops a
                // second tap from sending a duplicate update.
                binding.submit.setEnabled(false);
                showProgressDialog("Updating bank details...");

                // The record id comes from the arguments, not the form, so it cannot be edited;
                // values are trimmed to match what validate() checked.
                addUserParam.put("Bankid", mId);
                addUserParam.put("BankName", binding.bankNameTv.getText().toString().trim());
                addUserParam.put("AccountName", binding.accountNameTv.getText().toString().trim());
                addUserParam.put("AccountNo", binding.accountNumberTv.getText().toString().trim());
                addUserParam.put("IFSCode", binding.ifscCodeTv.getText().toString().trim());
                addUserParam.put("Branch", binding.branchTv.getText().toString().trim());

                MasterApi.updateBankDetails(addUserParam, new NetworkApi.SuccessListener() {
                    @Override
                    public void onSuccess(String details) {
                        // When the fragment's view is gone, binding points at detached views, so
                        // the callback returns without touching the UI.
                        if(getView() == null) return;

                        binding.submit.setEnabled(true);
                        dismissProgressDialog();
                        // The form is cleared before the popup, so the screen is blank while the
                        // message is shown.
                        clearForm();
                        Utils.showPopUpMessageWithCallback(getActivity(), null, details, new Utils.AlertDialogActionListener() {
                            @Override
                            public void onPositive() {
                                // getActivity() can be null if the fragment was detached while the
                                // dialog was open; popping is skipped then.
                                if (getActivity() != null) {
                                    getActivity().getSupportFragmentManager().popBackStack();
                                }
                            }

                            @Override
                            public void onNegative() {

                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                        if(getView() == null) return;

                        binding.submit.setEnabled(true);
                        dismissProgressDialog();
                        Utils.showPopUpMessage(getActivity(), null, message);
                    }
                });
            }
        }
    }

    /**
     * Clears all five fields; each change fires the watchers, so every container switches to the
     * error style.
     */
    private void clearForm() {
        binding.bankNameTv.setText("");
        binding.accountNameTv.setText("");
        binding.accountNumberTv.setText("");
        binding.ifscCodeTv.setText("");
        binding.branchTv.setText("");

    }

    /**
     * Checks fields top to bottom and stops at the first empty one, so only one error and one
     * focus change appear per tap. Values are trimmed, so a bank name of "   " has length 0 and
     * fails, just like "".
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

        if (binding.ifscCodeTv.getText().toString().trim().length() == 0){
            binding.ifscCodeTv.setError("Enter bank IFSC code.");
            binding.ifscCodeTv.requestFocus();
            return false;
        }

        if (binding.branchTv.getText().toString().trim().length() == 0){
            binding.branchTv.setError("Enter branch name.");
            binding.branchTv.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Each watcher looks at the raw, untrimmed text, so "  " has length 2 and gets the normal
     * style here even though validate() would reject it. Only the container style changes; the
     * error set by validate() is not removed here.
     */
    private void registerTextWatchers() {
        binding.bankNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.bankNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.bankNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.accountNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.accountNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.accountNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.accountNumberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.accountNumberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.accountNumberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.ifscCodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.ifscCodeRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.ifscCodeRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.branchTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.branchRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.branchRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }
}
