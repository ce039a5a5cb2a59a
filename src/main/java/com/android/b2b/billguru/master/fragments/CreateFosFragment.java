/*
 * A form that creates a FOS entry from a mobile number and a name, or updates an existing one when
 * the arguments carry a "model" parcelable. In update mode the form is prefilled, its labels
 * change and toUpdate is set. submitFos then adds the entry's id and calls the update endpoint
 * instead of create. Text watchers restyle the fields as the user types, validate guards the
 * actual submit, and the asynchronous Retrofit result is shown in a popup.
 */
package com.android.b2b.billguru.master.fragments;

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
import com.android.b2b.billguru.databinding.CreateFosLayoutBinding;
import com.android.b2b.billguru.master.models.FosModel;
import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateFosFragment extends BaseFragment {

    private CreateFosLayoutBinding binding;
    private static final String TAG = "CreateFosFrag";

    /**
     * Set only in update mode; supplies the id sent as "Fosid".
     */
    private FosModel model;
    /**
     * Chooses the endpoint, adds "Fosid", and decides whether the fields are cleared after a
     * successful response.
     */
    private boolean toUpdate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CreateFosLayoutBinding.inflate(inflater);
        // The watchers are registered before the prefill below, so setting the prefilled text
        // fires them and styles both fields from those values.
        registerTextWatcher();
        if (getArguments() != null) {
            if (getArguments().containsKey("model")) {
                binding.title.setText("Update FOS");
                binding.submitRequest.setText("Update");
                model = getArguments().getParcelable("model");
                binding.numberEt.setText(model.getFOSmno());
                binding.fosNameEt.setText(model.getFOSName());
                toUpdate = true;
            }
        }
        binding.submitRequest.setOnClickListener(view -> submitFos());
        return binding.getRoot();
    }

    private void submitFos() {
        // Checks run in order: attached activity, valid input, then network. Offline, it returns
        // with no message, while validate shows its own field errors.
        if (getActivity() == null) return;
        if (!validate()) return;
        if (!Utils.isNetworkConnected(getActivity())) return;

        showProgressDialog("Processing...");
        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        // Values are trimmed here, but validate measures the untrimmed text.
        map.put("MobileNo", binding.numberEt.getText().toString().trim());
        map.put("FOSName", binding.fosNameEt.getText().toString().trim());
        if (toUpdate) map.put("Fosid", model.getId());

        Call<BaseReponse> call;
        // Both endpoints receive the same map; only "Fosid" differs between them.
        if (toUpdate)
            call = RetrofitClient.getMasterService().updateFos(map);
        else call = RetrofitClient.getMasterService().createFos(map);


        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseReponse> call,
                                   @NonNull Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                // A non-2xx HTTP response shows a generic message. A 2xx response shows the
                // server's remarks whatever its status.
                if (response.isSuccessful()) {
                    BaseReponse reponse = response.body();
                    // Fields are cleared only on status "1" in create mode, ready for the next
                    // entry. In update mode the entered values stay.
                    if (reponse.getResponseStatus().equals("1") && !toUpdate) {
                        binding.numberEt.setText("");
                        binding.fosNameEt.setText("");
                    }
                    Utils.showPopUpMessage(getActivity(), null, reponse.getRemarks());
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");

                }
                // Called after the popup in both the success and non-2xx branches.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<BaseReponse> call, @NonNull Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
            }
        });

    }

    private boolean validate() {
        Editable number = binding.numberEt.getText();
        Editable fosName = binding.fosNameEt.getText();
        // The number needs at least 10 characters; there is no upper limit or digit check here.
        // For example, "98765" sets the error and focus on the number field and returns before the
        // name is checked.
        if (number == null || number.length() < 10) {
            binding.numberEt.setError("Please enter mobile number.");
            binding.numberEt.requestFocus();
            return false;
        } else if (fosName == null || fosName.length() == 0) {
            binding.fosNameEt.setError("Please enter Fos name.");
            binding.fosNameEt.requestFocus();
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
        binding.numberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same 10-character threshold as validate, so the style matches whether
                // submit will accept the number.
                if (charSequence.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.fosNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty name gets the error style, matching the name check in validate.
                if (charSequence.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.fosNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.fosNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
