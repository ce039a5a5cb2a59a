/*
 * Lets a retailer run a prepaid mobile recharge: the user enters a number, then picks an operator
 * and circle or has them filled in from the number. The user then enters or chooses an amount,
 * confirms with an optional TPIN and submits. Operators come from a Room LiveData query keyed by a
 * service id. Circles, plans, offers, the number lookup and the recharge itself go through
 * Retrofit or the NetworkApi and MasterApi helpers, using the stored user name and password. The
 * fields selectedOperator, selectedCircle, operators and stateList are shared state that
 * validation, the request builders and the dropdown callbacks all read. A parsed recharge reply
 * becomes a Bundle for CommonInvoiceActivity, and the form is then reset.
 */
package com.android.b2b.billguru.retailer.services;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DthPlanDialogLayoutBinding;
import com.android.b2b.billguru.databinding.RechargeFragmentBinding;
import com.android.b2b.billguru.master.dialogs.StateDropDownDialog;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.adapter.RofferAdapter;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.fragments.RechargePlansFragment;
import com.android.b2b.billguru.retailer.models.OperatorCircle;
import com.android.b2b.billguru.retailer.models.OperatorCircleResponse;
import com.android.b2b.billguru.retailer.models.RechargePlansResponse;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.android.b2b.billguru.utils.CameraPermissionHelper.isContactPermissionAllowed;
import static com.android.b2b.billguru.utils.CameraPermissionHelper.requestContactPermission;
import static com.android.b2b.billguru.utils.Utils.getImageUrl;
import static com.android.b2b.billguru.utils.Utils.isNetworkConnected;
import static com.android.b2b.billguru.utils.Utils.loadOperator;
import static com.android.b2b.billguru.utils.Utils.setErrorStyle;
import static com.android.b2b.billguru.utils.Utils.setNormalStyle;
import static com.android.b2b.billguru.utils.Utils.showMessage;
import static com.android.b2b.billguru.utils.Utils.showPopUpMessage;

/**
 * Implements the dropdown listener so DropDownDialog reports the chosen operator index through
 * onDropdownSelected, which the auto-fetch path also reuses.
 */
public class RechargeFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {
    private static final String TAG = "RechargeFragment";
    /**
     * Set in onCreateView; every click handler and network callback reads views through it, so
     * they assume the view has been created.
     */
    private  RechargeFragmentBinding binding;
    private OperatorEntity selectedOperator;
    /**
     * The latest operator-and-circle lookup, kept so a newer lookup can cancel an older one still
     * in flight.
     */
    private Call<OperatorCircleResponse> mCircleCall;
    private AndroidservicesEntity entity;
    /**
     * Null until the Room observer delivers a non-empty list; positions passed to
     * onDropdownSelected are indexes into this list.
     */
    private List<OperatorEntity> operators;
    /**
     * Always the same list instance: fetchStates clears and refills it in name order, and
     * setStateData indexes into it.
     */
    private List<State> stateList = new ArrayList<>();
    /**
     * Required only for fetching plans; the recharge request sends a fixed circle value instead.
     */
    private State selectedCircle;
    /**
     * Stays 0 until the Room query for this screen's service id emits; it is then used to query
     * the operators.
     */
    int serviceId = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RechargeFragmentBinding.inflate(inflater);
        binding.processRecharge.setOnClickListener(v -> {
            askConfirmation();
        });
        // Opens the operator picker only while attached; the dialog gets the current operators
        // list, which is still null if Room has not delivered one.
        binding.operatorsView.setOnClickListener(v -> {
            if(getActivity() != null) {
                DropDownDialog dropDownDialog = new DropDownDialog();
                dropDownDialog.setListener(this);
                dropDownDialog.setTitle("Select Operator");
                dropDownDialog.setOperators(operators);
                dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
            }
        });
        binding.rOffer.setOnClickListener(v -> {
            getOffer();
        });

        binding.plansBtn.setOnClickListener(v -> {
            fetchPlans();
        });

        binding.jioDetails.setOnClickListener(v -> {
            getJioDetails();
        });

        binding.jioName.setOnClickListener(v -> {
            getJioName();
        });

        // When stateList is empty, this click first triggers a load; see showDropdownState.
        binding.stateDropdown.setOnClickListener(v -> {
            showDropdownState(stateList);
        });
        // These watchers drive input styling and the optional automatic lookup of operator and
        // circle.
        registerTextWatcher();
        // Runs from onCreateView while the fragment is attached; onViewCreated asks again through
        // the helper if the permission is still missing.
        EnableRuntimePermission();
        // Two-stage lookup: first the service id stored under the "RechargeFragment" key, then the
        // operators for that id. Both observers are tied to this fragment's lifecycle.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("RechargeFragment").observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                serviceId = value;

                RoomDb.getsInstance(getActivity()).roomDao().getOperatorsByServiceId("" + serviceId).observe(RechargeFragment.this, new Observer<List<OperatorEntity>>() {
                    @Override
                    public void onChanged(List<OperatorEntity> operatorEntities) {
                        Utils.ap(getActivity());
                        // An empty operator table triggers a network fetch; operators keeps its
                        // previous value until a non-empty list arrives.
                        if (operatorEntities == null || operatorEntities.size() == 0) {
                            fetchOperators();
                        } else {
                            operators = operatorEntities;
                        }
                    }
                });

            }
        });
        // Preloads circles silently with showList false, so a failure here shows no message and
        // the circle picker retries later.
        fetchStates(false);
        AppPreference preference = AppPreference.getInstance(getActivity());
        // The Plans and R Offer buttons appear only when their preference flags are on. The
        // operator-specific buttons are toggled later in onDropdownSelected.
        binding.plansBtn.setVisibility(preference.isRechargePlan() ? View.VISIBLE : View.GONE);
        binding.rOffer.setVisibility(preference.isRechargeOffer() ? View.VISIBLE : View.GONE);
        binding.phoneBook.setOnClickListener(v -> {
            showContactList();
        });
        // The hint is removed while the field has focus and restored when focus leaves.
        binding.mobileNumberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    binding.mobileNumberEt.setHint(null);
                } else {
                    binding.mobileNumberEt.setHint("Mobile Number");
                }
            }
        });
        return binding.getRoot();
    }

    private void getJioDetails() {
    }

    /**
     * Looks up the subscriber name for the entered number with the selected operator.
     * validateForJioName guarantees selectedOperator is non-null before its id is read below.
     */
    private void getJioName() {
        if(getActivity() == null || !validateForJioName()) {
            return;
        }
        // Without a connection the method returns before any progress dialog is shown.
        if (!isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Fetching Details...");
        AppPreference preference = AppPreference.getInstance(getActivity());
        Map<String, String> body = new HashMap<>();
        body.put("UserName", preference.getUserName());
        body.put("Password", preference.getPassword());
        body.put("Number", binding.mobileNumberEt.getText().toString());
        body.put("OperatorId", selectedOperator.getOperatorId());

        RetrofitClient.getRetroFitService()
                .getJioName(body)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        Log.d(TAG, "onResponse: Code" + response.code());
                        Log.d(TAG, "onResponse: Message" + response.message());

                        dismissProgressDialog();
                        // The view may be gone by the time the reply arrives. The progress dialog
                        // is closed before this check so it does not stay up.
                        if (getView() == null) {
                            return;
                        }
                        // Handled reply shape: ResponseStatus "1" with a non-empty Data array uses
                        // the first element's "desc". Any other status, or an empty array, shows
                        // "Remarks". Missing keys or wrong types throw inside the try and fall
                        // back to the generic message.
                        if (response.isSuccessful()) {
                            JsonObject responseObject = response.body();
                            try {
                                if (responseObject.get("ResponseStatus").getAsString().equals("1")) {
                                    JsonArray array = responseObject.get("Data").getAsJsonArray();
                                    if (array != null && array.size() > 0) {
                                        JsonObject object = array.get(0).getAsJsonObject();
                                        String name = object.get("desc").getAsString();

                                        // The "Plan Not Available" text is replaced by a
                                        // contact-the-administrator message; any other desc is
                                        // shown unchanged.
                                        if (name.equalsIgnoreCase("Plan Not Available")) {
                                            showPopUpMessage(getActivity(), null, "Please Contact Administrator");
                                        } else {
                                            showPopUpMessage(getActivity(), null, name);
                                        }
                                    } else {
                                        showPopUpMessage(getActivity(), null, responseObject.get("Remarks").getAsString());
                                    }
                                } else {
                                    showPopUpMessage(getActivity(), null, responseObject.get("Remarks").getAsString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showPopUpMessage(getActivity(), null, "Api response issue.");
                            }
                        } else {
                            showPopUpMessage(getActivity(), null, "Api response issue.");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport failures, where no HTTP reply arrived, land here rather than
                        // in onResponse.
                        dismissProgressDialog();
                        showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The grant or denial from this request arrives in onRequestPermissionsResult.
        if(!isContactPermissionAllowed(getActivity())) {
            requestContactPermission(getActivity());
        }
    }

    /**
     * The picker result is handled even without contact permission, but phone numbers are read
     * only when the permission check passes.
     */
    private void showContactList() {
        //Creating intent to open contact list on click of a button
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

//Starting the intent activity for result
//the request code will be used on the method onActivityResult
        startActivityForResult(intent, 32);
    }

    /**
     * A rationale case only shows a toast and makes no request in this call; a later call is
     * needed to ask again.
     */
    public void EnableRuntimePermission(){

        //Show a rationale if the user denied the permission before, otherwise request it
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.READ_CONTACTS)) {

            Toast.makeText(getActivity(),"CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();

        } else {
            ActivityCompat.requestPermissions(getActivity(),new String[]{android.Manifest.permission.READ_CONTACTS}, RequestPermissionCode);

        }

    }

    /**
     * Same value as the contact-picker request code. They do not collide because permission
     * results and activity results arrive through separate callbacks.
     */
    private static final int RequestPermissionCode  = 32 ;
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Only the READ_CONTACTS request is handled. Only its first grant result is checked, since
        // a single permission is asked for.
        switch (requestCode) {

            case RequestPermissionCode:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(getActivity(), "Permission Granted, Now your application can access CONTACTS.", Toast.LENGTH_LONG).show();

                } else {

                    Toast.makeText(getActivity(), "Permission Canceled, Now your application cannot access CONTACTS.", Toast.LENGTH_LONG).show();

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data)
    {
        super.onActivityResult(reqCode, resultCode, data);

        // Only code 32, the contact picker, is handled; other request codes fall through with no
        // action.
        switch (reqCode)
        {
            case (32):
                if (resultCode == Activity.RESULT_OK)
                {
                    // The contact URI from the picker; the first query reads its display name,
                    // has-number flag and id from the first row.
                    Uri contactData = data.getData();
                    Cursor c =  getActivity().getContentResolver().query(contactData, null, null, null, null);
                    if (c.moveToFirst())
                    {
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        String num = "";

                        String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                        // HAS_PHONE_NUMBER is "1" when the contact has at least one number. Phone
                        // rows are read only in that case and when contact permission is granted.
                        if (Integer.valueOf(hasNumber) == 1 && isContactPermissionAllowed(getActivity()))
                        {
                            // Selects the phone rows belonging to the picked contact by its id.
                            Cursor numbers = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            // Each number of the contact is written in turn, so the field ends up
                            // with the last one. Each setText also fires the mobile number
                            // watcher.
                            while (numbers.moveToNext())
                            {
                                num= numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                // Spaces are removed and, when a '+' is present, every "+91"
                                // occurrence is dropped; for example "+91 98765 43210" becomes
                                // "9876543210". Other '+' prefixes stay in place.
                                num = num.replace(" ", "");
                                if(num.contains("+")) {
                                    num = num.replace("+91", "");

                                }
                                binding.mobileNumberEt.setText(num);
                            }
                        }


                    }
                }
                break;
        }
    }

    /**
     * The dialog is built only after validate() passes, so selectedOperator is non-null when its
     * logo and name are read below.
     */
    private void askConfirmation() {
        if(!validate()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View container = inflater.inflate(R.layout.recharge_confirmation_box, null, false);
        TextView numberTv = container.findViewById(R.id.number);
        TextView headingTv = container.findViewById(R.id.textView);
        TextView amountTv = container.findViewById(R.id.amount);
        ImageView operatorLogo = container.findViewById(R.id.Operatorlogo);
        Utils.loadOperator(operatorLogo, getImageUrl(selectedOperator.getImageUrl()));
        headingTv.setText("Recharge Confirmation");
        numberTv.setText(String.format(getActivity().getString(R.string.mobile_operator),
                        binding.mobileNumberEt.getText().toString(), selectedOperator.getOperator()));
        amountTv.setText(String.format(getActivity().getString(R.string.entered_amount),
                binding.amountEt.getText().toString()));

        ImageView closeBtn = container.findViewById(R.id.close_btn);
        TextView messageTv = container.findViewById(R.id.msg_tv);
        TextView etTPIN = container.findViewById(R.id.tpin_et);
        TextView proceed_btn = container.findViewById(R.id.proceed);
        TextView cancel_btn = container.findViewById(R.id.cancel);
        TextInputLayout tpinLayout = container.findViewById(R.id.tpin_root);
        TextInputLayout tpin_root = container.findViewById(R.id.tpin_root);

        builder.setView(container);

        // When the preference says no TPIN is needed, the prompt and field are hidden and the
        // proceed handler skips the TPIN check.
        boolean isTPinRequired = AppPreference.getInstance(getActivity()).isTPinRequired();
        if (!isTPinRequired) {
            messageTv.setVisibility(View.GONE);
            tpinLayout.setVisibility(View.GONE);
        }

        // builder.show() creates and displays the dialog. The handlers below are attached
        // afterwards and use the returned dialog to dismiss it.
        AlertDialog dialog = builder.show();
        proceed_btn.setOnClickListener(v -> {
            // Only an empty TPIN is rejected here; the under-4-characters rule further down
            // changes styling only.
            if (isTPinRequired && etTPIN.getText().length() == 0) {
                etTPIN.setError("Please enter your TPIN.");
                etTPIN.requestFocus();
                return;
            }
            if (!isNetworkConnected(getActivity())) {
                return;
            }
            // The base fragment's progress dialog is made non-cancelable so the user cannot back
            // out while the recharge request runs.
            progressDialog.setCancelable(false);
            showProgressDialog("Processing your recharge...");
            // processRecharge runs 300 ms later on the current thread's looper, after this dialog
            // has been dismissed. The TPIN is read from the field at that moment.
            new Handler().postDelayed(() -> {
                processRecharge(etTPIN.getText().toString());
            }, 300);
            dialog.dismiss();
        });
        etTPIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fewer than 4 characters gives the error style: "123" is marked, "1234" is
                // normal.
                if (s.length() < 4) {
                    setErrorStyle(getActivity(), tpin_root);
                } else {
                    setNormalStyle(getActivity(), tpin_root);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cancel_btn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Called both from the operator dialog and from getAutoFetchedOperator; position must be a
     * valid index in operators.
     */
    @Override
    public void onDropdownSelected(int position) {
        selectedOperator = operators.get(position);
        binding.operatorsView.setText(selectedOperator.getOperator());
        loadOperator(binding.operatorLogo, getImageUrl(selectedOperator.getImageUrl()));
        binding.operatorLogo.setVisibility(View.VISIBLE);
        AppPreference preference = AppPreference.getInstance(getActivity());
        // The two extra lookup buttons appear only when their preference flag is set and the
        // operator name matches the one compared here, ignoring case. Any other choice hides them.
        if(preference.isRechargeJioDetails() && selectedOperator.getOperator().equalsIgnoreCase("Reliance Jio")) {
            binding.jioDetails.setVisibility(View.VISIBLE);
        } else {
            binding.jioDetails.setVisibility(View.GONE);
        }
        if(preference.isRechargeJioName() && selectedOperator.getOperator().equalsIgnoreCase("Reliance Jio")) {
            binding.jioName.setVisibility(View.VISIBLE);
        } else {
            binding.jioName.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing here consumes the result; operators is filled only by the Room observer set up in
     * onCreateView.
     */
    private void fetchOperators() {
        NetworkApi.getOperators(getActivity());
    }

    /**
     * Called on each text change once the number has 10 or more characters and auto-fetch is
     * enabled.
     */
    private void fetchOperatorAndCircle(String mobileNumber) {
        if (getActivity() == null || !isNetworkConnected(getActivity())) {
            return;
        }
        // Cancelling the earlier lookup stops an older reply from overwriting the selection made
        // for a newer number.
        if (mCircleCall != null) {
            mCircleCall.cancel();
        }

        // The current selection is cleared before the request. If the lookup fails or finds no
        // match, the user has to pick operator and circle again.
        selectedOperator = null;
        selectedCircle = null;
        binding.operatorsView.setText("- Select Operator -");
        binding.operatorLogo.setVisibility(View.GONE);
        binding.stateDropdown.setText("- Select Circle -");
        AppPreference preference = AppPreference.getInstance(getActivity());
        Map<String, String> body = new HashMap<>();
        body.put("UserName", preference.getUserName());
        body.put("Password", preference.getPassword());
        body.put("Number", mobileNumber);

        mCircleCall = RetrofitClient.getRetroFitService()
                .getOperatorAndCircle(body);
        mCircleCall.enqueue(new Callback<OperatorCircleResponse>() {
                    @Override
                    public void onResponse(Call<OperatorCircleResponse> call, Response<OperatorCircleResponse> response) {
                        Log.d(TAG, "onResponse: Code" + response.code());
                        Log.d(TAG, "onResponse: Message" + response.message());
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            OperatorCircleResponse circleResponse = response.body();
                            // Requires ResponseStatus "1". The returned names are matched against
                            // the local lists and selected through the same paths the dropdowns
                            // use.
                            if(circleResponse.getResponseStatus().equals("1")) {
                                OperatorCircle data = circleResponse.getOperatorCircle();
                                if(data != null) {
                                    OperatorCircle.OperatorData operatorData = data.getOperatorData();
                                    OperatorCircle.StateData stateData = data.getStateData();
                                    if(operatorData != null) {
                                        getAutoFetchedOperator(operatorData.getOperatorName());
                                    }
                                    if(stateData != null) {
                                        getAutoFetchedState(stateData.getStateName());
                                    }
                                }

                            }
                        }
                    }

                    // Failures, including cancellation by a newer lookup, are ignored and leave
                    // the cleared selection in place.
                    @Override
                    public void onFailure(Call<OperatorCircleResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Matches by exact, case-sensitive name. The loop does not stop at the first hit, so with
     * duplicate names the last match wins. If operators has not loaded, nothing is selected.
     */
    private void getAutoFetchedOperator(String operatorName) {
        if(TextUtils.isEmpty(operatorName) || operators == null) {
            return;
        }
        for (int i = 0; i < operators.size(); i++) {
            OperatorEntity entity = operators.get(i);
            if(entity.getOperator().equals(operatorName)) {
                onDropdownSelected(i);
            }
        }
    }


    /**
     * Same exact-name match against stateList; while states are not loaded the list is empty and
     * nothing is selected.
     */
    private void getAutoFetchedState(String stateName) {

        if(TextUtils.isEmpty(stateName) || stateList == null) {
            return;
        }
        for (int i = 0; i < stateList.size(); i++) {
            State entity = stateList.get(i);
            if(entity.getStateName().equals(stateName)) {
                setStateData(i);
            }
        }
    }

    /**
     * Builds the recharge request from the form after askConfirmation has validated it, so
     * selectedOperator is set. Circle and AccountNo are fixed values, not the selected circle.
     */
    private void processRecharge(String tpin) {

        AppPreference myPreference = AppPreference.getInstance(getActivity());
        try {
            Map<String, String> data = new HashMap<>();
            data.put("UserName", myPreference.getUserName());
            data.put("Password", myPreference.getPassword());
            data.put("Number", binding.mobileNumberEt.getText().toString().trim());
            data.put("OPTID", selectedOperator.getOperatorId());
            data.put("Amount", binding.amountEt.getText().toString().trim());
            data.put("Circle", "0");
            data.put("AccountNo", "00");
            // TPIN is sent only when the preference requires it, matching whether the confirmation
            // dialog asked for one.
            if (myPreference.isTPinRequired()) {
                data.put("TPIN", tpin);
            }

            NetworkApi.processRecharge(getActivity(), data, new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String response) {
                    // Replies that arrive after the view is destroyed are dropped.
                    if (getView() == null) {
                        return;
                    }
                    dismissProgressDialog();
                    if (getActivity() != null) {
                        int textColorId = R.color.black;
                        Bundle bundle = null;

                        try {
                            String oprName = binding.operatorsView.getText().toString();
                            JSONObject jsonObject = new JSONObject(response);
                            // The reply must carry "Status" and "Data". getString throws on a
                            // missing key, and the catch below swallows it, so neither an invoice
                            // nor a wallet refresh happens.
                            String status = jsonObject.getString("Status");
                            String message = jsonObject.getString("Data");

                            // Colour and route by status. Success (green) and Pending (yellow)
                            // always try to parse Data as a receipt. Failure (red) parses it only
                            // when it contains "Refill"; otherwise it shows Data, or Remarks when
                            // Data is JSON null. Any other status shows nothing but still
                            // refreshes the wallet.
                            if (status.equalsIgnoreCase("Success")) {
                                textColorId = R.color.color_green;
                                bundle = extractResponse(message, oprName);
                            } else if (status.equalsIgnoreCase("Pending")) {
                                textColorId = R.color.color_yellow;
                                bundle = extractResponse(message, oprName);
                            } else if (status.equalsIgnoreCase("Failure")) {
                                textColorId = R.color.error_red;

                                if (message == null || jsonObject.isNull("Data")) {
                                    showPopUpMessage(getActivity(), null, jsonObject.getString("Remarks"));
                                } else {
                                    if (message.contains("Refill")) {
                                        bundle = extractResponse(message, oprName);
                                    } else {
                                        showPopUpMessage(getActivity(), null, message);
                                    }
                                }
                            }

                            // A null bundle means parsing failed or the status produced no
                            // receipt; the form is then left unchanged.
                            if(bundle != null) {
                                bundle.putInt("messageColor", textColorId);
                                Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // The invoice screen is started first, then the host activity
                                // handles back. The form is cleared so that returning to this
                                // screen starts empty.
                                getActivity().onBackPressed();
                                binding.mobileNumberEt.setText("");
                                binding.amountEt.setText("");
                                selectedOperator = null;
                                binding.operatorLogo.setVisibility(View.GONE);
                                binding.operatorsView.setText(getString(R.string.select_operator));
                                binding.jioDetails.setVisibility(View.GONE);
                                binding.jioName.setVisibility(View.GONE);
                            }

                            // The wallet balance is refreshed after every reply that parsed,
                            // whatever its status.
                            NetworkApi.fetchWalletBalance(getActivity(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    if (getView() == null) {
                        return;
                    }

                    // Errors reported by NetworkApi show their message and close the progress
                    // dialog.
                    showPopUpMessage(getActivity(), null, message);
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the free-text receipt using the markers "Num", "Amt", "WalletP" and optionally "TRXN
     * ID"/"OPTID". Each value starts at its marker's length plus two characters and ends one
     * character before the next marker. If a marker is missing or out of order, indexOf gives -1
     * or a reversed range, substring throws, and null is returned.
     */
    private Bundle extractResponse(String message, String oprName) {
        try {
            String date = "";
            String number = "";
            String amount = "";
            String balance = "";
            String invoiceNumber = null;
            int indexOfNum = message.indexOf("Num");
            int indexOfAmount = message.indexOf("Amt");
            int indexOfBalance = message.indexOf("WalletP");

            // The date is cut from the text before "Num". It starts two characters before the
            // first '/': with '/' at index 10, it begins at index 8 and runs to the end of that
            // prefix.
            date = message.substring(0, indexOfNum - 1);
            int indexOfHyphen = date.indexOf("/");

            date.substring(0, Math.max(0, indexOfHyphen - 3));
            date = date.substring(indexOfHyphen - 2, indexOfNum - 1);

            // Example: in "Num: 0123456789 Amt" with "Num" at 20 and "Amt" at 36, the slice is 25
            // to 35, exactly the ten digits.
            number = message.substring(indexOfNum + 5, indexOfAmount - 1);

            // With a transaction id the order is Amt, WalletP, TRXN ID, OPTID. The amount ends
            // before WalletP, the balance before TRXN and the invoice number before OPTID. Without
            // an id, the balance runs to the end of the message.
            if (message.contains("TRXN ID")) {
                int indexOfId = message.indexOf("TRXN");
                int indexOfOPTID = message.indexOf("OPTID");
                amount = message.substring(indexOfAmount + 5, indexOfBalance - 1);
                invoiceNumber = message.substring(indexOfId + 9, indexOfOPTID - 1);
                balance = message.substring(indexOfBalance + 9, indexOfId - 1);
            } else {
                amount = message.substring(indexOfAmount + 5, indexOfBalance - 1);
                balance = message.substring(indexOfBalance + 9, message.length());
            }


            // A parsed balance is saved to preferences as a side effect of building the receipt.
            if (!TextUtils.isEmpty(balance)) {
                AppPreference.getInstance(getActivity()).setBalance(balance);
            }


            Bundle extra = new Bundle();
            extra.putString("message", message);
            extra.putString("date", date);
            extra.putString("number", number);
            extra.putString("amount", amount);
            extra.putString("operator", oprName);
            // The Bundle carries invoiceNumber only when a transaction id was found, so readers
            // may find the key absent.
            if(!TextUtils.isEmpty(invoiceNumber)) {
                extra.putString("invoiceNumber", invoiceNumber);
            }
            return extra;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * showList is true only when the user opened the circle picker with no data loaded. In that
     * case the picker opens on success and errors are shown; the silent preload shows neither.
     */
    private void fetchStates(boolean showList) {

        if (getActivity() == null || !isNetworkConnected(getActivity())) {
            return;
        }
        AppPreference preference = AppPreference.getInstance(getActivity());

        Map<String, String> map = new HashMap<>();
        map.put("UserName", preference.getUserName());
        map.put("Password", preference.getPassword());
        MasterApi.fetchStates(map, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData data) {
                dismissProgressDialog();
                if (getView() == null) {
                    return;
                }
                // An empty or missing list leaves stateList as it was.
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    return;
                }
                List<State> states = data.getData();
                if (states != null) {
                    stateList.clear();
                    stateList.addAll(states);
                    // Sorted by state name in case-sensitive String order, so dialog positions and
                    // getAutoFetchedState indexes refer to this sorted order.
                    Collections.sort(stateList, (o1, o2)-> o1.getStateName().compareTo(o2.getStateName()));
                }
                if (stateList == null || stateList.size() == 0) {
                    return;
                }
                if (showList) {
                    showDropdownState(stateList);
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                if (getView() == null) {
                    return;
                }
                if (showList) {
                    showMessage(getActivity(), message);
                }
            }
        });
    }

    /**
     * Callers pass stateList, and setStateData looks the chosen position up in stateList, so the
     * list shown must be that same list.
     */
    private void showDropdownState(List<State> operators) {

        if (getActivity() == null) {
            return;
        }
        // With no states loaded yet, this starts a load with showList true and returns; the picker
        // opens once the load succeeds.
        if (stateList == null || stateList.size() == 0) {
            fetchStates(true);
            return;
        }

        StateDropDownDialog dropDownDialog = new StateDropDownDialog();
        dropDownDialog.setListener(position -> {
            setStateData(position);
        });
        dropDownDialog.setOperators(operators);
        dropDownDialog.setTitle("Select Circle");
        dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * position indexes the sorted stateList; the circle is kept for fetchPlans and
     * showRechargePlans.
     */
    private void setStateData(int position) {
        selectedCircle = stateList.get(position);
        binding.stateDropdown.setText(stateList.get(position).getStateName());
    }

    /**
     * Requires a number, an operator and a circle. The plans button stays disabled while the
     * request runs, to block duplicate requests.
     */
    private void fetchPlans() {
        if (!validateForPlan() || getActivity() == null || !isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Fetching plans...");
        binding.plansBtn.setEnabled(false);
        AppPreference preference = AppPreference.getInstance(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("UserName", preference.getUserName());
        map.put("Password", preference.getPassword());
        // Null ids are sent as empty strings rather than left out of the map.
        map.put("StateId", selectedCircle.getId() == null ? "" : selectedCircle.getId());
        map.put("OPId", selectedOperator.getOperatorId() == null ? "" : selectedOperator.getOperatorId());
        Call<RechargePlansResponse> call = RetrofitClient.getRetroFitService()
                .getRechargePlans(map);
        Log.d("request", call.request().toString());
        call
                .enqueue(new Callback<RechargePlansResponse>() {
                    @Override
                    public void onResponse(Call<RechargePlansResponse> call, Response<RechargePlansResponse> response) {
                        Log.d(TAG, "onResponse: Code" + response.code());
                        Log.d(TAG, "onResponse: Message" + response.message());
                        if (getView() == null) {
                            return;
                        }
                        dismissProgressDialog();
                        binding.plansBtn.setEnabled(true);
                        if (response.isSuccessful()) {
                            RechargePlansResponse rechargePlanResponse = response.body();
                            // Only ResponseStatus "1" with both Data and Records present opens the
                            // plan list; every other case shows the server's Remarks.
                            if (rechargePlanResponse.getResponseStatus().equals("1")) {
                                RechargePlansResponse.Data data = rechargePlanResponse.getData();
                                if (data != null) {
                                    RechargePlansResponse.Records records = data.getRecords();
                                    if (records != null) {
                                        showRechargePlans(records);
                                    } else {
                                        showPopUpMessage(getActivity(), null, rechargePlanResponse.getRemarks());
                                    }
                                } else {
                                    showPopUpMessage(getActivity(), null, rechargePlanResponse.getRemarks());
                                }
                            } else {
                                showPopUpMessage(getActivity(), null, rechargePlanResponse.getRemarks());
                            }
                        } else {
                            showPopUpMessage(getActivity(), null, "Api response issue.");
                        }
                    }

                    @Override
                    public void onFailure(Call<RechargePlansResponse> call, Throwable t) {
                        dismissProgressDialog();
                        binding.plansBtn.setEnabled(true);
                        showPopUpMessage(getActivity(), null, "Check your internet or restart app. ");
                    }
                });
    }

    /**
     * Opens the plan sheet with the operator and circle names as arguments. Picking a plan with a
     * price copies it into the amount field and closes the sheet.
     */
    private void showRechargePlans(RechargePlansResponse.Records records) {
        if (getView() == null || getActivity() == null ) {
            return;
        }
        RechargePlansFragment plansFragment = new RechargePlansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("operator", selectedOperator.getOperator());
        bundle.putString("circle", selectedCircle.getStateName());
        plansFragment.setArguments(bundle);

        try {
            plansFragment.setPlans(records, plan -> {
                if (plan != null && plan.getPrice() != null) {
                    binding.amountEt.setText(plan.getPrice());
                }
                plansFragment.dismiss();
            });
            plansFragment.show(getActivity().getSupportFragmentManager(), "plans");
        } catch (Exception e) {
            showMessage(getContext(), "Please try again");
        }

    }

    /**
     * Fetches operator offers for the number; needs a number and an operator. The R Offer button
     * stays disabled until a reply or failure arrives.
     */
    private void getOffer() {
        if (!validateForROffer() || getActivity() == null || !isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Processing your recharge...");
        binding.rOffer.setEnabled(false);
        AppPreference preference = AppPreference.getInstance(getActivity());
        try {
            Map<String, String> params = new HashMap<>();
            params.put("UserName", preference.getUserName());
            params.put("Password", preference.getPassword());
            params.put("Number", binding.mobileNumberEt.getText().toString().trim());
            params.put("OperatorId", selectedOperator.getOperatorId());
            RetrofitClient.getRetroFitService().getROfferDetails(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissProgressDialog();
                    // An unsuccessful HTTP reply shows no message; only the button is re-enabled.
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        try {
                            // Needs ResponseStatus "1" and a Data array; otherwise Remarks is
                            // shown. Missing keys or wrong types throw and fall through to the
                            // generic message.
                            if (object.has("ResponseStatus") && object.get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {
                                JsonArray data = object.get("Data").getAsJsonArray();

                                showROfferDialog(data);

                            } else {
                                showPopUpMessage(getActivity(), null, object.get("Remarks").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showPopUpMessage(getActivity(), null, "Something went wrong");
                        }
                    }
                    binding.rOffer.setEnabled(true);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissProgressDialog();
                    binding.rOffer.setEnabled(true);
                    // The throwable's own message is what the user sees.
                    showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The local binding belongs to the dialog layout, while this.binding is the fragment's, which
     * the adapter callback uses to fill the amount field.
     */
    private void showROfferDialog(JsonArray array) {
        if (getActivity() == null || array == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DthPlanDialogLayoutBinding binding = DthPlanDialogLayoutBinding.inflate(getLayoutInflater());
        binding.textView.setText("R Offer");
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();

        try {
            // Tapping an offer passes its amount. A non-null amount fills the field, and the
            // dialog closes either way.
            RofferAdapter adapter = new RofferAdapter(array, (amount) -> {
                if (amount != null) {
                    this.binding.amountEt.setText(amount);
                }
                dialog.dismiss();
            });
            binding.dropdownRecycler.setAdapter(adapter);
            binding.closeBtn.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } catch (Exception e) {
            showMessage(getContext(), "Please try again");
        }

        // The dialog is shown even when adapter setup failed and the retry message appeared.
        dialog.show();
    }

    /**
     * Only length is checked: 10 or more characters pass, with no digit or upper-bound check. This
     * is the only validator that also requires a circle.
     */
    private boolean validateForPlan() {

        Editable number = binding.mobileNumberEt.getText();

        if (number == null || number.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }

        if (selectedOperator == null) {
            showMessage(getActivity(), "Please select your operator.");
            return false;
        }

        if (selectedCircle == null) {
            showMessage(getActivity(), "Please select circle operator.");
            return false;
        }

        return true;
    }

    /**
     * Required before a recharge: a number of at least 10 characters, an operator and a non-empty
     * amount. The circle is not checked, since the request sends a fixed circle.
     */
    private boolean validate() {

        Editable number = binding.mobileNumberEt.getText();
        Editable amount = binding.amountEt.getText();
        if (number == null || number.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }

        if (selectedOperator == null) {
            showMessage(getActivity(), "Please select your mobile number operator.");
            return false;
        }

        if (amount == null || amount.length() == 0) {
            binding.amountEt.setError("Please enter valid amount.");
            binding.amountEt.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Same checks as validateForJioName: a number of at least 10 characters and a selected
     * operator.
     */
    private boolean validateForROffer() {
        Editable number = binding.mobileNumberEt.getText();
        if (number == null || number.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }

        if (selectedOperator == null) {
            showMessage(getActivity(), "Please select your mobile number operator.");
            return false;
        }

        return true;
    }

    /**
     * Guards getJioName so selectedOperator and the number are present before the request is
     * built.
     */
    private boolean validateForJioName() {

        Editable number = binding.mobileNumberEt.getText();
        if (number == null || number.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        }

        if (selectedOperator == null) {
            showMessage(getActivity(), "Please select your mobile number operator.");
            return false;
        }

        return true;
    }

    /**
     * Under 10 characters the number gets the error style. At 10 or more it gets the normal style
     * and, with auto-fetch on, every further change starts a lookup; typing an 11th character
     * sends another lookup that cancels the previous one.
     */
    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 10) {
                    setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    setNormalStyle(getActivity(), binding.numberRoot);
                    boolean autoFetch = AppPreference.getInstance(getActivity()).autoFetchCircle();
                    if (autoFetch) {
                        fetchOperatorAndCircle(s.toString().trim());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Amounts under 2 characters get the error style, so "5" is marked and "50" is
                // not, though validate() accepts any non-empty amount.
                if (s.length() < 2) {
                    setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    setNormalStyle(getActivity(), binding.amountRoot);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
