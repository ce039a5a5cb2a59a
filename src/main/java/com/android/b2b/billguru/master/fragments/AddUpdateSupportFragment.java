/*
 * Shows a form of twelve text fields in three groups (sales, support and billing), each with a
 * contact number, an email, a timing and a comment, and sends them to the master service's
 * addSupportMatrix call. When update mode is on, onResume first fetches the stored matrix and
 * fills the fields from its first record. The login user name and password from AppPreference go
 * into both requests. Text watchers restyle each field's root view as the user types, while
 * validate applies the same kinds of checks to the trimmed text on submit. On a successful submit
 * the form is cleared.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.AddUpdateSupportMatrixBinding;
import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUpdateSupportFragment extends BaseFragment {
    /**
     * Tag for the response code and message logged by both network callbacks.
     */
    private static final String TAG = "AddUpdateSupport";
    /**
     * False by default, so the fragment works in add mode unless setForUpdate or the "isForUpdate"
     * argument turns it on; only onResume reads it.
     */
    private boolean isForUpdate;
    private AddUpdateSupportMatrixBinding binding;
    /**
     * Request body for addSupportMatrix, seeded with the credentials in onCreate and filled with
     * the twelve form values on each submit; because the same map is reused, a later submit
     * overwrites the same keys rather than adding new ones.
     */
    Map<String, String> credsParam = new HashMap<>();
    private AppPreference preference;

    /**
     * Takes effect on the next onResume, so it must be set before the fragment is shown for the
     * first load to run.
     */
    public void setForUpdate(boolean isForUpdate) {
        this.isForUpdate = isForUpdate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        // Credentials are copied into the map once here, whereas getSupportMatrix reads them from
        // AppPreference again on every call.
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        // The update destination of the navigation graph hands the mode on as an argument.
        if (getArguments() != null) {
            // Bundle.getBoolean returns false when the key is absent, so arguments without the key
            // leave the fragment in add mode.
            setForUpdate(getArguments().getBoolean("isForUpdate"));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without a parent, and the binding field is replaced each time the view is
        // recreated; the callbacks below always use whichever binding is current.
        binding = AddUpdateSupportMatrixBinding.inflate(inflater);
        // Both modes submit through addSupportMatrix; the mode changes only the button label and
        // the preloading.
        binding.addUser.setOnClickListener(v -> {
            addSupportMatrix();

        });
        // Watchers are attached to the freshly inflated views, so each view gets exactly one set.
        registerTextWatchers();
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this fragment in update mode
        // reloads the stored values over anything the user typed.
        if (isForUpdate) {
            getSupportMatrix();
            binding.addUser.setText("Update");
        }
    }

    private void getSupportMatrix() {
        // With no activity or no network the method returns silently and the fields keep their
        // current text.
        if (getActivity() != null && Utils.isNetworkConnected(getActivity())) {
            showProgressDialog("Processing...");
            Map<String, String> params = new HashMap<>();
            // A fresh map holding only the two credentials, kept separate from credsParam, which
            // also carries form values.
            params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
            params.put("Password", AppPreference.getInstance(getActivity()).getPassword());
            Call<JsonObject> responseCall = RetrofitClient.getMasterService().getSupportMatrix(params);
            responseCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.d(TAG, "onResponse: Code" + response.code());
                    Log.d(TAG, "onResponse: Message" + response.message());
                    // Dismissed before the body is examined, so the dialog closes on every kind of
                    // HTTP response.
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        String responseStatus = jsonObject.get("ResponseStatus").getAsString();
                        // A "ResponseStatus" of "1" is the success code here; it is compared as a
                        // string, not as a number.
                        if (responseStatus.equals("1")) {
                            JsonArray jsonArray = jsonObject.get("Data").getAsJsonArray();
                            // Only the first element of "Data" is used; an empty array leaves all
                            // twelve fields as they were.
                            if (!jsonArray.isJsonNull() && jsonArray.size() > 0 && !jsonArray.get(0).isJsonNull()) {
                                JsonObject dataObject = jsonArray.get(0).getAsJsonObject();
                                // Each key is optional: when, say, "SalesContact" is missing, get
                                // returns null and the field is set to an empty string instead.
                                binding.saleContactNoTv.setText(dataObject.get("SalesContact") != null ? dataObject.get("SalesContact").getAsString() : "");
                                binding.salesEmailTv.setText(dataObject.get("SalesEmail") != null ? dataObject.get("SalesEmail").getAsString() : "");
                                binding.salesTimingTv.setText(dataObject.get("SalesTime") != null ? dataObject.get("SalesTime").getAsString() : "");
                                binding.salesCommentsTv.setText(dataObject.get("SalesComment") != null ? dataObject.get("SalesComment").getAsString() : "");

                                binding.supportContactNoTv.setText(dataObject.get("SupportContact") != null ? dataObject.get("SupportContact").getAsString() : "");
                                binding.supportEmailTv.setText(dataObject.get("SupportEmail") != null ? dataObject.get("SupportEmail").getAsString() : "");
                                binding.supportTimingTv.setText(dataObject.get("SupportTime") != null ? dataObject.get("SupportTime").getAsString() : "");
                                binding.supportCommentsTv.setText(dataObject.get("SupportComment") != null ? dataObject.get("SupportComment").getAsString() : "");

                                binding.billingContactNoTv.setText(dataObject.get("BillingContact") != null ? dataObject.get("BillingContact").getAsString() : "");
                                binding.billingEmailTv.setText(dataObject.get("BillingEmail") != null ? dataObject.get("BillingEmail").getAsString() : "");
                                binding.billingTimingTv.setText(dataObject.get("BillingTime") != null ? dataObject.get("BillingTime").getAsString() : "");
                                binding.billingCommentsTv.setText(dataObject.get("BillingComment") != null ? dataObject.get("BillingComment").getAsString() : "");
                            }
                        } else {
                            // Any other status carries the server's explanation in "Remarks",
                            // which is shown as a popup.
                            String massage = jsonObject.get("Remarks").getAsString();
                            Utils.showPopUpMessage(getActivity(), null, massage);
                        }
                    } else {
                        // Reached for non-2xx HTTP codes, where the body is not parsed.
                        Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Called when the request could not be carried out or its response could not
                    // be read.
                    Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
                    dismissProgressDialog();
                }
            });
        }

    }

    private void addSupportMatrix() {
        // Guards against running after the fragment has been detached from its activity.
        if (getActivity() != null) {
            // Validation runs before the connectivity check, so an invalid form never reaches the
            // network step; connectivity feedback is left to the Utils helper.
            if (validate())
                if (Utils.isNetConnectedWithMessage(getActivity())) {
                    showProgressDialog("Adding Support Matrix...");
                    // Disabled to stop repeat taps from sending duplicate requests while the call
                    // is in flight; both callbacks enable it again.
                    binding.addUser.setEnabled(false);
                    // Values are trimmed exactly as validate trims them, so the text that passed
                    // validation is the text that is sent.
                    credsParam.put("SalesContact", binding.saleContactNoTv.getText().toString().trim());
                    credsParam.put("SalesEmail", binding.salesEmailTv.getText().toString().trim());
                    credsParam.put("SalesTime", binding.salesTimingTv.getText().toString().trim());
                    credsParam.put("SalesComment", binding.salesCommentsTv.getText().toString().trim());

                    credsParam.put("SupportContact", binding.supportContactNoTv.getText().toString().trim());
                    credsParam.put("SupportEmail", binding.supportEmailTv.getText().toString().trim());
                    credsParam.put("SupportTime", binding.supportTimingTv.getText().toString().trim());
                    credsParam.put("SupportComment", binding.supportCommentsTv.getText().toString().trim());

                    credsParam.put("BillingContact", binding.billingContactNoTv.getText().toString().trim());
                    credsParam.put("BillingEmail", binding.billingEmailTv.getText().toString().trim());
                    credsParam.put("BillingTime", binding.billingTimingTv.getText().toString().trim());
                    credsParam.put("BillingComment", binding.billingCommentsTv.getText().toString().trim());
                    Call<BaseReponse> responseCall = RetrofitClient.getMasterService().addSupportMatrix(credsParam);
                    responseCall.enqueue(new Callback<BaseReponse>() {
                        @Override
                        public void onResponse(
                                final Call<BaseReponse> call,
                                final retrofit2.Response<BaseReponse> response) {
                            Log.d(TAG, "onResponse: Code" + response.code());
                            Log.d(TAG, "onResponse: Message" + response.message());
                            // Re-enabled before the response is handled, so the user can resubmit
                            // after any outcome.
                            binding.addUser.setEnabled(true);
                            if (response.isSuccessful()) {
                                final BaseReponse baseResponse = response.body();
                                if (baseResponse.getResponseStatus().equals("1")) {
                                    // The form is cleared only on status "1"; on any other status
                                    // the entered values stay so they can be corrected.
                                    clearForm();
                                }
                                // The server's remarks are shown for success and failure alike.
                                Utils.showPopUpMessage(getActivity(), null, baseResponse.getRemarks());
                            } else {
                                Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                            }
                            dismissProgressDialog();
                        }

                        @Override
                        public void onFailure(final Call<BaseReponse> call, final Throwable t) {
                            binding.addUser.setEnabled(true);
                            dismissProgressDialog();
                            // The button and dialog are reset before the popup appears, mirroring
                            // onResponse.
                            Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
                        }
                    });
                }
        }

    }

    /**
     * Every setText("") fires that field's text watcher with an empty sequence, so after a clear
     * the contact, timing and comment roots switch to error style (0 < 10 and 0 == 0), and the
     * email roots follow whatever Utils.isEmailValid returns for an empty string.
     */
    private void clearForm() {
        binding.saleContactNoTv.setText("");
        binding.salesEmailTv.setText("");
        binding.salesTimingTv.setText("");
        binding.salesCommentsTv.setText("");

        binding.supportContactNoTv.setText("");
        binding.supportEmailTv.setText("");
        binding.supportTimingTv.setText("");
        binding.supportCommentsTv.setText("");

        binding.billingContactNoTv.setText("");
        binding.billingEmailTv.setText("");
        binding.billingTimingTv.setText("");
        binding.billingCommentsTv.setText("");
    }

    /**
     * Checks the fields in screen order, sales then support then billing, and stops at the first
     * failure, so only one error message and focus change happen per submit.
     */
    private boolean validate() {
        // Only the trimmed length is checked: "9876543210" passes with 10 characters, "987654321"
        // fails with 9, and no check is made that the characters are digits.
        if (binding.saleContactNoTv.getText().toString().trim().length() < 10) {
            binding.saleContactNoTv.setError("Enter Contact Number.");
            binding.saleContactNoTv.requestFocus();
            return false;
        } else if (!Utils.isEmailValid(binding.salesEmailTv.getText().toString().trim())) {
            binding.salesEmailTv.setError("Enter Email.");
            binding.salesEmailTv.requestFocus();
            return false;
        } else if (binding.salesTimingTv.getText().toString().trim().length() == 0) {
            binding.salesTimingTv.setError("Enter Timings.");
            binding.salesTimingTv.requestFocus();
            return false;
        } else if (binding.salesCommentsTv.getText().toString().trim().length() == 0) {
            binding.salesCommentsTv.setError("Enter comments.");
            binding.salesCommentsTv.requestFocus();
            return false;
        } else if (binding.supportContactNoTv.getText().toString().trim().length() < 10) {
            binding.supportContactNoTv.setError("Enter Contact Number.");
            binding.supportContactNoTv.requestFocus();
            return false;
        } else if (!Utils.isEmailValid(binding.supportEmailTv.getText().toString().trim())) {
            binding.supportEmailTv.setError("Enter Email.");
            binding.supportEmailTv.requestFocus();
            return false;
        } else if (binding.supportTimingTv.getText().toString().trim().length() == 0) {
            binding.supportTimingTv.setError("Enter Timings.");
            binding.supportTimingTv.requestFocus();
            return false;
        } else if (binding.supportCommentsTv.getText().toString().trim().length() == 0) {
            binding.supportCommentsTv.setError("Enter comments.");
            binding.supportCommentsTv.requestFocus();
            return false;
        } else if (binding.billingContactNoTv.getText().toString().trim().length() < 10) {
            binding.billingContactNoTv.setError("Enter Contact Number.");
            binding.billingContactNoTv.requestFocus();
            return false;
        } else if (!Utils.isEmailValid(binding.billingEmailTv.getText().toString().trim())) {
            binding.billingEmailTv.setError("Enter Email.");
            binding.billingEmailTv.requestFocus();
            return false;
        } else if (binding.billingTimingTv.getText().toString().trim().length() == 0) {
            binding.billingTimingTv.setError("Enter Timings.");
            binding.billingTimingTv.requestFocus();
            return false;
        } else if (binding.billingCommentsTv.getText().toString().trim().length() == 0) {
            binding.billingCommentsTv.setError("Enter comments.");
            binding.billingCommentsTv.requestFocus();
            return false;
        } else {
            // Reached only when all twelve checks pass.
            return true;
        }
    }


    /**
     * Each watcher acts only in onTextChanged and styles the field's enclosing root view, not the
     * text field itself, giving live feedback while validate still decides at submit. The watchers
     * use the untrimmed length, so three spaces typed into a timing field show normal style here
     * but are rejected by validate.
     */
    private void registerTextWatchers() {
        binding.saleContactNoTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: while typing a number, the root stays in error style through the ninth
                // character and switches to normal on the tenth; deleting one character switches
                // it back.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.saleContactNoRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.saleContactNoRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.salesEmailTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is lowercased before the check, so the result does not depend on letter
                // case.
                if (!Utils.isEmailValid(s.toString().toLowerCase())) {
                    Utils.setErrorStyle(getActivity(), binding.salesEmailRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.salesEmailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.salesTimingTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, including a space, clears the error style; only an empty field is
                // marked.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.salesTimingRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.salesTimingRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.salesCommentsTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same empty-only rule as the timing field.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.salesCommentsRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.salesCommentsRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.supportContactNoTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same 10-character rule as the sales contact watcher, applied to the support
                // group.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.supportContactNoRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.supportContactNoRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.supportEmailTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same lowercased email check as the sales email watcher.
                if (!Utils.isEmailValid(s.toString().toLowerCase())) {
                    Utils.setErrorStyle(getActivity(), binding.supportEmailRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.supportEmailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.supportTimingTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Support timing, marked only when empty.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.supportTimingRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.supportTimingRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.supportCommentsTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Support comments, marked only when empty.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.supportCommentsRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.supportCommentsRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.billingContactNoTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Billing contact, error style below 10 characters.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.billingContactNoRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.billingContactNoRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.billingEmailTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Billing email, checked in lowercase like the other two email watchers.
                if (!Utils.isEmailValid(s.toString().toLowerCase())) {
                    Utils.setErrorStyle(getActivity(), binding.billingEmailRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.billingEmailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.billingTimingTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Billing timing, marked only when empty.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.billingTimingRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.billingTimingRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.billingCommentsTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Billing comments, the last field, marked only when empty like the other comment
                // fields.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.billingCommentsRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.billingCommentsRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
