/*
 * Lets the signed-in user change their login password from three input fields: current, new and
 * confirm. Watchers restyle each field as it empties or fills, and a tap on update runs validation
 * before anything is sent. The request carries the stored user name with the trimmed current and
 * new passwords and runs asynchronously. The callbacks dismiss the progress dialog, show the
 * server's Remarks, clear the fields and re-enable the button. When the reply's status is "1", the
 * new password is also written to AppPreference, which other screens read for later requests.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.databinding.ChangePasswordFragmentBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment {
    /**
     * Set in onCreateView and read by every other method and by the network callbacks, so none of
     * them may run before the view is created.
     */
    private ChangePasswordFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChangePasswordFragmentBinding.inflate(inflater);
        // Registered before the view is returned, so styling follows the fields from the first
        // keystroke.
        registerTextWatcher();

        // Every tap goes through updatePassword, which validates before any network work.
        binding.update.setOnClickListener(v -> {
            updatePassword();
        });

        return binding.getRoot();
    }

    private void updatePassword() {
        // validate() runs first and short-circuits, so an invalid form never touches the network.
        // The activity check is needed because the dialog and AppPreference both need a context.
        if (validate() && getActivity() != null) {
            // Returns before the dialog is shown or the button disabled, so an offline tap leaves
            // the screen unchanged.
            if (!Utils.isNetworkConnected(getActivity())) return;
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Processing...");
            progressDialog.show();
            // Disabled so a second tap cannot enqueue a duplicate request while one is in flight;
            // both callbacks turn it back on.
            binding.update.setEnabled(false);
            AppPreference appPreference = AppPreference.getInstance(getActivity());

            try {
                // Values are trimmed before sending, so "  abc1 " goes out as "abc1".
                Map<String, String> map = new HashMap<>();
                map.put("UserName", appPreference.getUserName());
                map.put("Password", binding.currentPasswordEt.getText().toString().trim());
                map.put("NewPassword", binding.newPasswordEt.getText().toString().trim());
                // enqueue returns at once; the callbacks below run later, after the server answers
                // or the call fails.
                RetrofitClient.getRetroFitService().changePassword(map).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Dismissed first, so the dialog closes for every HTTP outcome, including
                        // error codes.
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            JsonObject responseObject = response.body();
                            try {
                                // Status is compared as a string, ignoring case. "1" saves the new
                                // password, while "0" or a missing key leaves the stored one as it
                                // was. Remarks is shown either way.
                                if (responseObject.has("ResponseStatus") && responseObject.get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {
                                    // Read back from the map, so the saved value is exactly the
                                    // trimmed text that was sent.
                                    appPreference.setPassword(map.get("NewPassword"));
                                }
                                Utils.showPopUpMessage(getActivity(), null, responseObject.get("Remarks").getAsString());
                                // Clearing the fields fires their watchers, so all three switch to
                                // the error style after a reply.
                                binding.currentPasswordEt.setText("");
                                binding.newPasswordEt.setText("");
                                binding.confirmPasswordEt.setText("");
                                binding.update.setEnabled(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                            }
                        }
                        // Reached for both successful and error codes, so the button is always
                        // usable again once a response arrives.
                        binding.update.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        progressDialog.dismiss();
                        binding.update.setEnabled(true);
                        // The failure's own message is shown, such as a timeout or host-lookup
                        // error.
                        Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in a fixed order (current, new, then confirm) and stop at the first failure,
     * which gets an error message and focus. Only emptiness is tested for the first two. Confirm
     * must equal new exactly, so "abc" against "abc " fails.
     */
    private boolean validate() {
        Editable currentEt = binding.currentPasswordEt.getText();
        Editable newEt = binding.newPasswordEt.getText();
        Editable confirmEt = binding.confirmPasswordEt.getText();

        if (currentEt.length() < 1) {
            binding.currentPasswordEt.setError("Please enter valid password.");
            binding.currentPasswordEt.requestFocus();
            return false;
        }

        if (newEt.length() < 1) {
            binding.newPasswordEt.setError("Please enter valid new password.");
            binding.newPasswordEt.requestFocus();
            return false;
        }

        if (!confirmEt.toString().equals(newEt.toString())) {
            binding.confirmPasswordEt.setError("Confirm password did not match.");
            binding.confirmPasswordEt.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Three watchers with the same logic, each reacting in onTextChanged only. An empty field puts
     * the error style on its root container, and any text puts back the normal style.
     */
    private void registerTextWatcher() {
        binding.currentPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.currentPasswordRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.currentPasswordRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.newPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.newPasswordRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.newPasswordRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.confirmPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.confirmPasswordRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.confirmPasswordRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
