/*
 * Edits an existing scheme: the name and description arrive as fragment arguments, are shown for
 * editing, validated, and sent to MasterApi.updateScheme together with the stored login. onCreate
 * builds the credential map, onCreateView fills the form and wires the update button, and
 * updateScheme adds the scheme fields and id before the call. A successful reply clears the form,
 * shows the server's message and pops the navigation back stack, while an error only restores the
 * button and shows the message.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.UpdateSchemeLayoutBinding;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class UpdateSchemeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Copied from the arguments in onCreateView; schemeId is sent back unchanged as the key of the
     * record being edited.
     */
    private String schemeId, schemeName, schemeDesc;

    private Map<String, String> credsParam = new HashMap<>();
    /**
     * Starts as a copy of the credentials and gains the scheme keys on each attempt, each attempt
     * overwriting the previous values.
     */
    private Map<String, String> addUserParam = new HashMap<>();

    private AppPreference preference;
    private UpdateSchemeLayoutBinding binding;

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
        binding = UpdateSchemeLayoutBinding.inflate(inflater);

        Bundle args = getArguments();
        // Without arguments all three fields stay null; schemeId is then put into the HashMap as a
        // null value.
        if(args != null){
            schemeId = args.getString("schemeId");
            schemeName = args.getString("schemeName");
            schemeDesc = args.getString("schemeDesc");

            // Any exception from filling the fields is printed and ignored, so the view is still
            // returned and the button still wired.
            try {
                binding.schemeNameTv.setText(schemeName);
                binding.schemeDescTv.setText(schemeDesc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.updateScheme.setOnClickListener(this);

        registerTextWatchers();

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.update_scheme) {
            updateScheme();
        }
    }

    /**
     * Runs only if both fields are non-empty after trimming and a network connection is reported;
     * otherwise it returns without feedback.
     */
    private void updateScheme() {
        if (validate()) {
            if (Utils.isNetworkConnected(getActivity())) {
                // Disabled for the length of the request and re-enabled in both callbacks, so
                // repeated taps cannot send parallel updates.
                binding.updateScheme.setEnabled(false);
                showProgressDialog("Updating Scheme...");

                addUserParam.put("Schemename", binding.schemeNameTv.getText().toString().trim());
                addUserParam.put("Schemedesc", binding.schemeDescTv.getText().toString().trim());

                addUserParam.put("Schemeid", schemeId);

                MasterApi.updateScheme(addUserParam, new NetworkApi.SuccessListener() {
                    @Override
                    public void onSuccess(String details) {
                        // Once the view is destroyed, binding refers to detached views, so the
                        // callback exits before touching them.
                        if(getView() == null) return;

                        binding.updateScheme.setEnabled(true);
                        dismissProgressDialog();
                        clearForm();

                        // The popup is shown just before the back stack is popped, using the
                        // activity rather than this fragment's view, which is about to leave. The
                        // keyboard is hidden first so it does not stay open over the previous
                        // screen.
                        if (getActivity() != null) {
                            Utils.showPopUpMessage(getActivity(), null, details);
                            hideKeyboard(getActivity(),getView());
                            NavController
                                    navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                            navController.popBackStack();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if(getView() == null) return;

                        binding.updateScheme.setEnabled(true);
                        dismissProgressDialog();
                        Utils.showPopUpMessage(getActivity(), null, message);
                    }
                });
            }
        }
    }

    private void clearForm() {
        binding.schemeNameTv.setText("");
        binding.schemeDescTv.setText("");

    }

    /**
     * Checks the name before the description and returns at the first failure, so the name's error
     * and focus take priority when both are blank.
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


        return true;
    }

    /**
     * Restyles each field's container on every edit using the untrimmed length, so whitespace-only
     * text counts as filled here but fails validate().
     */
    private void registerTextWatchers() {
        binding.schemeNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.schemeNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.schemeNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

        binding.schemeDescTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.schemeDescRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.schemeDescRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });

    }
}
