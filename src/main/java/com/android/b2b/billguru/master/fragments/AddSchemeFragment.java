/*
 * Collects a scheme name, a description and a scheme type from a form and submits them through
 * MasterApi.addScheme, together with the stored user name and password. The type comes from a
 * spinner over a fixed list of three labels; selectedUserType tracks the chosen label and starts
 * at the first entry. Submitting follows a guarded sequence: validate, check connectivity, disable
 * the button and show progress. Either callback then re-enables the button and shows the server
 * message, and only a success clears the form. Text watchers on the two text fields switch their
 * containers between error and normal styles as the fields become empty or filled.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AddSchemeLayoutBinding;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class AddSchemeFragment extends BaseFragment implements View.OnClickListener {

    private AddSchemeLayoutBinding binding;
    private AppPreference preference;
    private Map<String, String> credsParam = new HashMap<>();
    private Map<String, String> addUserParam = new HashMap<>();
    /**
     * The label sent as SchemeType; onCreateView sets it to the first entry, and spinner
     * selections update it.
     */
    private String selectedUserType;
    /**
     * Spinner positions index directly into this array, so position 0 is "MD" and the order must
     * match the adapter.
     */
    private String[] userTypeList = {"MD", "AD", "Retailer"};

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
        binding = AddSchemeLayoutBinding.inflate(inflater);

        // Uses the same simple_list_item_1 layout for both the collapsed spinner and its dropdown
        // rows.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, userTypeList);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.userTypeSpinner.setAdapter(adapter);
        binding.userTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
                // Maps the spinner position back to its label, so position 2 gives "Retailer".
                selectedUserType = userTypeList[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Sets a default here so a submit sends a type even if onItemSelected has not fired yet.
        selectedUserType = userTypeList[0];
        binding.addScheme.setOnClickListener(this);
        registerTextWatchers();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.add_scheme) {
            addUser();
        }
    }

    private void addUser() {
        if (!validate())
            return;

        // Validation and the connectivity check run before the button is disabled, so an early
        // return leaves it enabled.
        if (!Utils.isNetworkConnected(getActivity()))
            return;

        // Disabling the button stops a second tap from sending a duplicate request while this one
        // is pending.
        binding.addScheme.setEnabled(false);
        showProgressDialog("Adding Scheme...");

        // Overwrites earlier values under the same keys, so the map holds the credentials plus
        // only the latest form values.
        addUserParam.put("SchemeName", binding.schemeNameTv.getText().toString().trim());
        addUserParam.put("SchemeDesc", binding.schemeDescTv.getText().toString().trim());
        addUserParam.put("SchemeType", selectedUserType);

        MasterApi.addScheme(addUserParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String msg) {
                // The response can arrive after the view is destroyed; returning early avoids
                // touching that view's binding.
                if (getView() == null)
                    return;

                binding.addScheme.setEnabled(true);
                dismissProgressDialog();
                // Clears the form only on success; on error the entries stay so the user can
                // correct them.
                clearForm();
                Utils.showPopUpMessage(getActivity(), null, msg);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null)
                    return;

                binding.addScheme.setEnabled(true);
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, msg);
            }
        });

    }

    private void clearForm() {
        binding.schemeNameTv.setText("");
        binding.schemeDescTv.setText("");
        // Returns the spinner to the first type; onItemSelected updates selectedUserType when the
        // selection changes.
        binding.userTypeSpinner.setSelection(0);
    }

    /**
     * Checks the name, then the description, stopping at the first one that is blank after
     * trimming; text of only spaces fails.
     */
    private boolean validate() {
        if (binding.schemeNameTv.getText().toString().trim().length() == 0) {
            binding.schemeNameTv.setError("Enter Scheme Name.");
            binding.schemeNameTv.requestFocus();
            return false;
        }

        if (binding.schemeDescTv.getText().toString().trim().length() == 0) {
            binding.schemeDescTv.setError("Enter Scheme description.");
            binding.schemeDescTv.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(selectedUserType)) {
            Utils.showPopUpMessage(getActivity(), null, "Please Select User Type");
            return false;
        }

        return true;
    }

    private void registerTextWatchers() {
        binding.schemeNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses error styling while the name is empty. Raw length is checked, so spaces
                // count as content here even though validate rejects them.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.schemeNameRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.schemeNameRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.schemeDescTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the description container.
                if (charSequence.length() == 0)
                    Utils.setErrorStyle(getActivity(), binding.schemeDescRoot);
                else
                    Utils.setNormalStyle(getActivity(), binding.schemeDescRoot);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
