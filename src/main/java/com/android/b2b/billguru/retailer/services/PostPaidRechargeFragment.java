/*
 * Lets a retailer enter a postpaid mobile number, operator, circle and amount, then sends a
 * recharge request and opens an invoice screen built from the reply. Operators come from the local
 * Room database for this screen's service id, with a network fetch when none are stored, while
 * circles come from a states API and are kept sorted by name. Typing ten or more digits can ask a
 * server for the number's operator and circle, which are matched by name against the loaded lists
 * to preselect them. The recharge button runs validate, then a confirmation dialog with optional
 * TPIN, then processRecharge, whose plain-text Data is parsed by extractResponse.
 */
package com.android.b2b.billguru.retailer.services;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.PostPaidFragmentBinding;
import com.android.b2b.billguru.master.dialogs.StateDropDownDialog;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.models.OperatorCircle;
import com.android.b2b.billguru.retailer.models.OperatorCircleResponse;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the dropdown listener so the operator dialog reports the picked position back through
 * onDropdownSelected, as an index into operators.
 */
public class PostPaidRechargeFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {

    private PostPaidFragmentBinding binding;
    /**
     * Null until the Room observer delivers a non-empty list; the operator dialog and auto-fetch
     * matching both read it, and auto-fetch does nothing while it is null.
     */
    private List<OperatorEntity> operators;
    /**
     * Set by the dropdown or by auto-fetch, and reset when a new number lookup starts or after a
     * recharge opens an invoice; validate refuses to continue while it is null.
     */
    private OperatorEntity selectedOperator;
    /**
     * Filled only by fetchStates and sorted by state name, so indices from the circle dialog and
     * from auto-fetch refer to this sorted order.
     */
    private List<State> stateList = new ArrayList<>();
    /**
     * Reset together with the operator when a new number lookup starts.
     */
    private State selectedCircle;
    /**
     * Database service id for this screen, looked up by the name PostPaidRechargeFragment; 0 until
     * that lookup emits.
     */
    private int serviceId = 0;
    private static final String TAG = "PostPaidRechargeFg";
    /**
     * Last operator and circle lookup, kept so a newer lookup can cancel it before its reply
     * lands.
     */
    private Call<OperatorCircleResponse> mCircleCall;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PostPaidFragmentBinding.inflate(inflater);
        binding.processRecharge.setOnClickListener(v -> askConfirmation());
        // Passes the current operators list, which stays null until the database observer below
        // has delivered entries.
        binding.operatorsView.setOnClickListener(v -> {
            if (getActivity() != null) {
                DropDownDialog dialog = new DropDownDialog();
                dialog.setListener(PostPaidRechargeFragment.this);
                dialog.setTitle("Select Operator");
                dialog.setOperators(operators);
                dialog.show(getActivity().getSupportFragmentManager(), null);
            }
        });
        // Tapping the circle field loads states first if none are held, then shows the dialog.
        binding.stateDropdown.setOnClickListener(v -> showDropdownState(stateList));
        registerTextWatcher();
        // Contact permission is requested each time the view is created, before the phone-book
        // button is used.
        EnableRuntimePermission();
        // Two-step lookup: the service id for this screen is resolved first, and only then are
        // operators for that id observed. A null or empty result triggers a network fetch instead
        // of replacing operators.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("PostPaidRechargeFragment")
                .observe(this, sId -> {
                    serviceId = sId;
                    RoomDb.getsInstance(getActivity()).roomDao().getOperatorsByServiceId("" + serviceId)
                            .observe(PostPaidRechargeFragment.this, operatorList -> {
                                Utils.ap(getActivity());
                                if (operatorList == null || operatorList.size() == 0) {
                                    fetchOperators();
                                } else {
                                    operators = operatorList;
                                }
                            });
                });
        // States load quietly at start; false means the circle dialog is not opened and errors are
        // not shown.
        fetchStates(false);

        binding.phoneBook.setOnClickListener(v -> showContactList());


        return binding.getRoot();
    }

    /**
     * Starts the contact picker with request code 32; onActivityResult uses the same code to read
     * the chosen contact.
     */
    private  void showContactList(){
        Intent in=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(in,32);
    }

    /**
     * If a rationale should be shown, only a toast appears and no request is made on this call;
     * otherwise READ_CONTACTS is requested with code 32, the code onRequestPermissionsResult
     * checks.
     */
    public void EnableRuntimePermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.READ_CONTACTS)) {

            Toast.makeText(getActivity(), "CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();

        } else {

            ActivityCompat.requestPermissions(getActivity(),new String[]{
                    Manifest.permission.READ_CONTACTS}, 32);

        }
    }

    @Override
    public void onRequestPermissionsResult(int RC, String per[], int[] PResult) {

        switch (RC) {

            case 32:

                // An empty result array counts as a denial, as happens when the request is
                // interrupted.
                if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(getActivity(),"Permission Granted, Now your application can access CONTACTS.", Toast.LENGTH_LONG).show();

                } else {

                    Toast.makeText(getActivity(),"Permission Canceled, Now your application cannot access CONTACTS.", Toast.LENGTH_LONG).show();

                }
                break;
        }
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

         // Only the contact-picker code 32 is handled; a cancelled pick leaves the number field
         // untouched.
         switch (reqCode) {
            case (32):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor c =  getActivity().getContentResolver().query(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                        String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));

                        String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                        // HAS_PHONE_NUMBER is 1 when at least one number exists; numbers are read
                        // only then, and only with contact permission held.
                        int num = Integer.valueOf(hasNumber);

                        if (num == 1 && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

                            // Selects phone rows whose CONTACT_ID equals the picked contact id.
                            Cursor numbers = getActivity().getContentResolver()
                                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                                            null,
                                            null);
                            // Each number found overwrites the field, so with several numbers the
                            // last row wins; every setText also fires the number watcher and may
                            // start an operator lookup.
                            while (numbers.moveToNext()){
                                String number=numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                                    // Spaces are removed, then if a '+' is present each '+91'
                                    // occurrence is removed, e.g. '+91 98 765' becomes '+9198765'
                                    // and then '98765'.
                                    number = number.replace(" ", "");

                                if (number.contains("+")) {
                                    number = number.replace("+91", "");
                                }
                                 binding.mobileNumberEt.setText(number);
                            }
                        }

                    }


                }
                break;
        }
    }

    /**
     * Nothing is shown unless validate passes, which also guarantees selectedOperator is non-null
     * for the text and logo below.
     */
    private void askConfirmation() {
        if (!validate())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recharge_confirmation_box, null, false);
        TextView number = view.findViewById(R.id.number);
        TextView amount = view.findViewById(R.id.amount);
        number.setText(String.format(getActivity().getString(R.string.mobile_operator), binding.mobileNumberEt.getText().toString(), selectedOperator.getOperator()));
        amount.setText(String.format(getActivity().getString(R.string.entered_amount), binding.amountEt.getText().toString()));

        ImageView close = (ImageView) view.findViewById(R.id.close_btn);
        TextView msg = (TextView) view.findViewById(R.id.msg_tv);
        TextView tpin = (TextView) view.findViewById(R.id.tpin_et);
        TextView proceed = view.findViewById(R.id.proceed);
        TextView cancel = view.findViewById(R.id.cancel);
        ImageView operatorLogo=view.findViewById(R.id.Operatorlogo);
        TextView msgTV=view.findViewById(R.id.textView);
        msgTV.setText("POstpaid Confirmation");
        Utils.loadOperator(operatorLogo,Utils.getImageUrl(selectedOperator.getImageUrl()));
        TextInputLayout tPinRoot = view.findViewById(R.id.tpin_root);



        builder.setView(view);
        // When the TPIN preference is off, the TPIN prompt and field are hidden and proceed skips
        // the empty-TPIN check.
        boolean isTPin = AppPreference.getInstance(getActivity()).isTPinRequired();
        if (!isTPin) {
            msg.setVisibility(View.GONE);
            tPinRoot.setVisibility(View.GONE);
        }

        final AlertDialog dialog = builder.show();
        // Proceed with no network returns without closing the dialog. Otherwise a progress dialog
        // is shown, the confirmation dialog is dismissed, and processRecharge runs 300 ms later on
        // the main thread with whatever TPIN text was entered.
        proceed.setOnClickListener(v -> {
            if (isTPin && tpin.getText().length() == 0) {
                tpin.setError("Please enter your TPIN.");
                tpin.requestFocus();
            } else {
                if (!Utils.isNetworkConnected(getActivity()))
                    return;

                showProgressDialog("Processing your recharge...");
                final Handler handler = new Handler();
                handler.postDelayed(() -> processRecharge(tpin.getText().toString()), 300);
                dialog.dismiss();
            }
        });
        tpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fewer than four TPIN characters only switch the field to the error style;
                // proceed checks only that the field is not empty.
                if (s.length() < 4) {
                    Utils.setErrorStyle(getActivity(), tPinRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), tPinRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        cancel.setOnClickListener(v -> dialog.dismiss());
        close.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onDropdownSelected(int position) {
        selectedOperator = operators.get(position);
        binding.operatorsView.setText(selectedOperator.getOperator());
        Utils.loadOperator(binding.operatorLogo, Utils.getImageUrl(selectedOperator.getImageUrl()));
        binding.operatorLogo.setVisibility(View.VISIBLE);
    }

    /**
     * Delegates to NetworkApi; operators itself is only assigned by the Room observer in
     * onCreateView.
     */
    private void fetchOperators() {
        NetworkApi.getOperators(getActivity());
    }

    private void fetchOperatorAndCircle(String number) {
        // Any earlier lookup is cancelled and both selections are reset to their placeholders
        // before the request goes out, so a stale reply cannot override a newer number. Without
        // network or an attached activity it returns before clearing anything.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity()))
            return;
        if (mCircleCall != null) {
            mCircleCall.cancel();
        }
        selectedOperator = null;
        selectedCircle = null;
        binding.operatorsView.setText("- Select Operator -");
        binding.operatorLogo.setVisibility(View.GONE);
        binding.stateDropdown.setText("- Select Circle -");
        AppPreference preference = AppPreference.getInstance(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("UserName", preference.getUserName());
        params.put("Password", preference.getPassword());
        params.put("Number", number);
        mCircleCall = RetrofitClient.getRetroFitService().getPostPaidOperatorCircle(params);
        mCircleCall.enqueue(new Callback<OperatorCircleResponse>() {
            @Override
            public void onResponse(Call<OperatorCircleResponse> call, Response<OperatorCircleResponse> response) {
                Log.d(TAG, "onResponse: Code"+response.code());
                Log.d(TAG, "onResponse: Message"+response.message());


                // Replies arriving after the view is gone are ignored. Only a ResponseStatus of
                // '1' is used, and operator and circle are each applied only if present.
                if (getView() == null)
                    return;
                if (response.isSuccessful()) {
                    OperatorCircleResponse body = response.body();
                    if (body.getResponseStatus().equals("1")) {
                        OperatorCircle operatorCircle = body.getOperatorCircle();
                        if (operatorCircle != null) {
                            OperatorCircle.OperatorData operatorData = operatorCircle.getOperatorData();
                            OperatorCircle.StateData stateData = operatorCircle.getStateData();
                            if (operatorData != null) {
                                getAutoFetchedOperator(operatorData.getOperatorName());
                            }
                            if (stateData != null) {
                                getAutoFetchedState(stateData.getStateName());
                            }
                        }
                    }
                }
            }

            // Failures, including cancellation by a newer lookup, are ignored, so the fields stay
            // at their placeholders.
            @Override
            public void onFailure(Call<OperatorCircleResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Exact, case-sensitive name match against the loaded operators; the loop does not stop at a
     * match, so with duplicate names the last one is selected.
     */
    private void getAutoFetchedOperator(String ops) {
        if (!TextUtils.isEmpty(ops) && operators != null) {
            for (int i = 0; i < operators.size(); i++) {
                if (operators.get(i).getOperator().equals(ops)) {
                    onDropdownSelected(i);
                }
            }
        }
    }

    /**
     * Matches against the sorted stateList in the same way; if states have not loaded, the circle
     * stays unselected.
     */
    private void getAutoFetchedState(String state) {
        if (!TextUtils.isEmpty(state) && stateList != null) {
            for (int i = 0; i < stateList.size(); i++) {
                if (stateList.get(i).getStateName().equals(state)) {
                    setStateData(i);
                }
            }
        }
    }

    private void processRecharge(String tpin) {
        // Builds the recharge form from stored credentials, the entered number and amount, and the
        // selected operator id. Circle and AccountNo are sent as the fixed strings '0' and '00',
        // and TPIN is added only when the preference requires it.
        AppPreference preference = AppPreference.getInstance(getActivity());
        try {
            Map<String, String> map = new HashMap<>();
            map.put("UserName", preference.getUserName());
            map.put("Password", preference.getPassword());
            map.put("Number", binding.mobileNumberEt.getText().toString().trim());
            map.put("OPTID", selectedOperator.getOperatorId());
            map.put("Amount", binding.amountEt.getText().toString().trim());
            map.put("Circle", "0");
            map.put("AccountNo", "00");
            if (preference.isTPinRequired())
                map.put("TPIN", tpin);

            NetworkApi.processRecharge(getActivity(), map, new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String object) {
                    // The reply is JSON with Status and Data. Success and Pending parse Data into
                    // an invoice bundle shown in green or yellow; Failure shows a popup unless
                    // Data contains 'Refill', which builds an invoice in red. Any other status
                    // builds no bundle.
                    if (getView() == null)
                        return;
                    dismissProgressDialog();
                    if (getActivity() != null) {
                        try {
                            String operator_name = binding.operatorsView.getText().toString();
                            JSONObject jsonObject = new JSONObject(object);
                            String status = jsonObject.getString("Status");
                            String data = jsonObject.getString("Data");
                            Bundle bundle = null;
                            int color = R.color.black;
                            if (status.equalsIgnoreCase("Success")) {
                                bundle = extractResponse(data, operator_name);
                                color = R.color.color_green;
                            } else if (status.equalsIgnoreCase("Pending")) {
                                bundle = extractResponse(data, operator_name);
                                color = R.color.color_yellow;
                            } else if (status.equalsIgnoreCase("Failure")) {
                                // A JSON null Data falls back to the Remarks field for the popup
                                // text.
                                if (data == null || jsonObject.isNull("Data")) {
                                    data = jsonObject.getString("Remarks");
                                    Utils.showPopUpMessage(getActivity(), null, data);
                                } else if (data.contains("Refill")) {
                                    bundle = extractResponse(data, operator_name);
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, data);
                                }
                                color = R.color.error_red;
                            }
                            // A null bundle, including when extractResponse cannot parse Data,
                            // means no invoice opens and the form keeps its values.
                            if (bundle != null) {
                                bundle.putInt("messageColor", color);
                                Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // After the invoice activity starts, the host handles back, then
                                // number, amount and operator are cleared.
                                getActivity().onBackPressed();
                                binding.mobileNumberEt.setText("");
                                binding.amountEt.setText("");
                                selectedOperator = null;
                                binding.operatorLogo.setVisibility(View.GONE);
                                binding.operatorsView.setText(getString(R.string.select_operator));
                            }
                            // Wallet balance is refreshed after any parsed reply, with or without
                            // an invoice; a JSON error earlier in this block skips the refresh.
                            NetworkApi.fetchWalletBalance(getActivity(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // Shows the error text and closes the progress dialog opened in
                    // askConfirmation.
                    if (getView() == null)
                        return;
                    Utils.showPopUpMessage(getActivity(), null, errorMessage);
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Pulls date, number, amount, wallet balance and transaction id out of the plain-text response
    private Bundle extractResponse(String response, String operatorName) {
        // Positions come from the first 'Num', 'Amt' and 'WalletP' markers. A missing marker gives
        // -1, the substring calls then throw, and the catch returns null.
        String date = null;
        String number = null;
        String amount = null;
        String trId = null;
        String balance = null;
        try {
            int numIdx = response.indexOf("Num");
            int amtIdx = response.indexOf("Amt");
            int optIdx = response.indexOf("WalletP");
            date = response.substring(0, numIdx - 1);
            // The date keeps from two characters before the first '/' up to just before 'Num';
            // e.g. with 'Num' at 20 and '/' at 5, the date is characters 3 to 18.
            int slashIdx = date.indexOf("/");
            date.substring(0, Math.max(0, slashIdx - 3));
            date = date.substring(slashIdx - 2, numIdx - 1);

            // Values skip the marker plus two characters and stop one before the next marker: with
            // 'Num' at 20 and 'Amt' at 35, number is characters 25 to 33.
            number = response.substring(numIdx + 5, amtIdx - 1);
            amount = response.substring(amtIdx + 5, optIdx - 1);
            // With a transaction id, balance ends one before 'TRXN' and the id runs from 9 past
            // 'TRXN' to one before 'OPTID'; otherwise balance is everything from 9 past 'WalletP',
            // the 7-letter marker plus two characters, to the end.
            if (response.contains("TRXN ID")) {
                int optId = response.indexOf("OPTID");
                int trxnId = response.indexOf("TRXN");
                balance = response.substring(optIdx + 9, trxnId - 1);
                trId = response.substring(trxnId + 9, optId - 1);
            } else {
                balance = response.substring(optIdx + 9, response.length());
            }
            // A non-empty balance is saved to preferences, so a parsed reply updates the stored
            // balance before the invoice opens.
            if (!TextUtils.isEmpty(balance)) {
                AppPreference.getInstance(getActivity()).setBalance(balance);
            }
            Bundle bundle = new Bundle();
            // These keys are what the invoice activity receives through the intent extras;
            // invoiceNumber is left out when no id was found.
            bundle.putString("message", response);
            bundle.putString("date", date);

            bundle.putString("number", number);

            bundle.putString("amount", amount);

            bundle.putString("operator", operatorName);

            if (!TextUtils.isEmpty(trId)) {
                bundle.putString("invoiceNumber", trId);
            }
            return bundle;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * showOnFinish opens the circle dialog after a successful load and shows errors; false loads
     * silently. Returns without a request when offline or detached.
     */
    private void fetchStates(final boolean showOnFinish) {
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity()))
            return;
        AppPreference preference = AppPreference.getInstance(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("UserName", preference.getUserName());
        map.put("Password", preference.getPassword());
        MasterApi.fetchStates(map, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData object) {
                dismissProgressDialog();
                if (getView() == null)
                    return;
                // stateList is replaced only when the reply has at least one state, so an empty
                // reply keeps any earlier list. Sorting uses String.compareTo on state names,
                // which is case-sensitive.
                if (object != null && object.getData() != null && object.getData().size() != 0) {
                    List<State> states = object.getData();
                    if (states != null) {
                        stateList.clear();
                        stateList.addAll(states);
                        Collections.sort(stateList, (o1, o2) -> o1.getStateName().compareTo(o2.getStateName()));
                    }
                    if (stateList != null && stateList.size() != 0 && showOnFinish) {
                        showDropdownState(stateList);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                dismissProgressDialog();
                if (getView() == null)
                    return;
                if (showOnFinish) {
                    Utils.showMessage(getActivity(), errorMessage);
                }
            }
        });
    }

    /**
     * Both call sites pass stateList. When no states are held, no dialog is shown now;
     * fetchStates(true) opens it once loading succeeds.
     */
    private void showDropdownState(List<State> operators) {
        if (getActivity() == null)
            return;
        if (stateList == null || stateList.size() == 0) {
            fetchStates(true);
            return;
        }
        StateDropDownDialog dialog = new StateDropDownDialog();
        dialog.setListener(index -> {
            setStateData(index);
        });
        dialog.setOperators(operators);
        dialog.setTitle("Select Circle");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * index refers to the sorted stateList; both the circle dialog and auto-fetch pass positions
     * in that order.
     */
    private void setStateData(int index) {
        selectedCircle = stateList.get(index);
        binding.stateDropdown.setText(stateList.get(index).getStateName());
    }

    /**
     * Checks run in order and stop at the first problem: at least ten characters in the number, an
     * operator chosen, and a non-empty amount. The circle is not checked, and the number is
     * checked only by length.
     */
    private boolean validate() {
        Editable number = binding.mobileNumberEt.getText();
        Editable amount = binding.amountEt.getText();
        if (number == null || number.length() < 10) {
            binding.mobileNumberEt.setError("Please enter valid mobile number.");
            binding.mobileNumberEt.requestFocus();
            return false;
        } else if (selectedOperator == null) {
            Utils.showMessage(getActivity(), "Please select your mobile number operator.");
            return false;
        } else if (amount == null || amount.length() == 0) {
            binding.amountEt.setError("Please enter valid amount.");
            binding.amountEt.requestFocus();
            return false;
        }
        return true;
    }

    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Below ten characters the number field shows the error style. At ten or more,
                // each change starts a new lookup when the auto-fetch preference is on, cancelling
                // the previous one and clearing both selections.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                    AppPreference preference = AppPreference.getInstance(getActivity());
                    if (preference.autoFetchCircle()) {
                        fetchOperatorAndCircle(s.toString().trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Amounts shorter than two characters get the error style only; validate accepts
                // any non-empty amount.
                if (s.length() < 2) {
                    Utils.setErrorStyle(getActivity(), binding.amountRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.amountRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
