/*
 * Runs a DTH recharge screen: the subscriber id, operator and amount are entered, checked and sent
 * as a recharge request, with optional lookups for customer info, plans, offers and an account
 * refresh. The operator list is read from Room using a service id looked up for this screen, and a
 * network fetch is started when that list is empty. The chosen operator lives in one field that
 * the dropdown, the operator auto-lookup and every request share, so each request path validates
 * it before reading it. A recharge runs as a confirmation dialog, then a short delayed request,
 * then parsing of the reply into an invoice bundle, then a form reset and a wallet balance fetch.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DthFragmentBinding;
import com.android.b2b.billguru.databinding.DthInfoDialogBinding;
import com.android.b2b.billguru.databinding.DthPlanDialogLayoutBinding;
import com.android.b2b.billguru.models.DthPlanModel;
import com.android.b2b.billguru.models.DthPlanReponse;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.adapter.DthOfferAdapter;
import com.android.b2b.billguru.retailer.adapter.DthPlanAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.models.OperatorCircle;
import com.android.b2b.billguru.retailer.models.OperatorCircleResponse;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives dropdown picks through DropdownAdapter.DropdownSelectionListener; the position it gets
 * indexes the same operators list that is handed to the dialog.
 */
public class DTHFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener {
    private static final String TAG = "DTHFragment";
    private DthFragmentBinding binding;
    /**
     * Null until an operator is picked or auto-matched, and reset to null after a completed
     * recharge or a new lookup; every request method reads its operator id, so validation must run
     * first.
     */
    private OperatorEntity selectedOperator;
    /**
     * Filled from the Room observer in onCreateView; it stays null until Room returns a non-empty
     * list, so the dropdown and the auto-match can see null early on.
     */
    private List<OperatorEntity> operators;
    /**
     * Service id that Room returns for the "DTHFragment" key; it is used as a string to select the
     * DTH operators.
     */
    private Integer serviceId = 0;
    /**
     * Holds the in-flight operator and circle lookup so that a newer lookup can cancel it and
     * stale results are not applied.
     */
    private Call<OperatorCircleResponse> mCircleCall;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and used by every handler below, so the handlers are only
        // valid while this view exists.
        binding = DthFragmentBinding.inflate(inflater);
        binding.processRecharge.setOnClickListener(v -> askConfirmation());
        binding.info.setOnClickListener(v -> getInfo());
        binding.plans.setOnClickListener(v -> getPlans());
        binding.refresh.setOnClickListener(v -> refresh());
        binding.offer.setOnClickListener(v -> getOffer());
        // The dialog receives the current operators list and this fragment as listener; the pick
        // comes back through onDropdownSelected.
        binding.operatorsView.setOnClickListener(v -> {
            if (getActivity() != null) {
                DropDownDialog dropDownDialog = new DropDownDialog();
                dropDownDialog.setListener(DTHFragment.this);
                dropDownDialog.setTitle("Select DTH");
                dropDownDialog.setOperators(operators);
                dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
            }
        });

        registerTextWatcher();
        // Two nested LiveData observers run here: first the service id for this screen, then the
        // operators stored for that id. Each new service id value registers another operators
        // observer. An empty or null list starts fetchOperators; otherwise the list is stored for
        // the dropdown.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("DTHFragment").observe(this, integer -> {
            serviceId = integer;
            RoomDb.getsInstance(getActivity()).roomDao().getOperatorsByServiceId(serviceId + "").observe(this, operatorEntities -> {
                Utils.ap(getActivity());
                if (operatorEntities == null || operatorEntities.size() == 0)
                    fetchOperators();
                else operators = operatorEntities;

            });
        });

        AppPreference preference = AppPreference.getInstance(getActivity());

        // Each optional action button is shown or hidden by its own preference flag, so a hidden
        // button's request path can never be triggered from the UI.
        binding.info.setVisibility(preference.isDthInfo() ? View.VISIBLE : View.GONE);
        binding.plans.setVisibility(preference.isDthPlan() ? View.VISIBLE : View.GONE);
        binding.refresh.setVisibility(preference.isDthRefresh() ? View.VISIBLE : View.GONE);
        binding.offer.setVisibility(preference.isDthOffer() ? View.VISIBLE : View.GONE);
        // The phone book button opens the system contact picker; the chosen number comes back in
        // onActivityResult.
        binding.phoneBook.setOnClickListener(view -> showContactList());
        return binding.getRoot();
    }

    /**
     * Builds and shows the recharge confirmation dialog once validate passes; the recharge starts
     * only from its proceed button.
     */
    private void askConfirmation() {
        if (!validate()) return;
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recharge_confirmation_box, null, false);

        TextView number = view.findViewById(R.id.number);
        TextView amount = view.findViewById(R.id.amount);


        // Fills the summary from the current subscriber text and the selected operator's name;
        // validate has already ensured that selectedOperator is non-null.
        number.setText(String.format(getActivity().getString(R.string.mobile_operator), binding.subscriberEt.getText().toString(), selectedOperator.getOperator()));
        amount.setText(String.format(getActivity().getString(R.string.entered_amount), binding.amountEt.getText().toString()));

        ImageView closeBtn = view.findViewById(R.id.close_btn);
        TextView tPinMSgTv = view.findViewById(R.id.msg_tv);
        TextView tPinEt = view.findViewById(R.id.tpin_et);
        TextView proceedBtn = view.findViewById(R.id.proceed);
        TextView cancelBtn = view.findViewById(R.id.cancel);
        TextView heading = view.findViewById(R.id.textView);
        TextInputLayout tpinRoot = view.findViewById(R.id.tpin_root);
        heading.setText("DTH Confirmation");
        final ImageView operatorLogo = view.findViewById(R.id.Operatorlogo);
        Utils.loadOperator(operatorLogo, Utils.getImageUrl(selectedOperator.getImageUrl()));

        mBuilder.setView(view);
        // When no TPIN is required, the message and the input are hidden, and the proceed handler
        // skips the empty-TPIN check, so an empty string is passed on.
        boolean isTPinRequired = AppPreference.getInstance(getActivity()).isTPinRequired();
        if (!isTPinRequired) {
            tPinMSgTv.setVisibility(View.GONE);
            tpinRoot.setVisibility(View.GONE);
        }
        final AlertDialog dialog = mBuilder.show();
        proceedBtn.setOnClickListener(v -> {
            // An empty TPIN is rejected only when one is required; a short but non-empty TPIN
            // still goes through, because the length watcher below only changes the style.
            if (isTPinRequired && tPinEt.getText().length() == 0) {
                tPinEt.setError("Please enter your TPIN.");
                tPinEt.requestFocus();
            } else {
                // With no connection the handler returns before showing progress, so the dialog
                // stays open and the user can retry.
                if (!Utils.isNetworkConnected(getActivity())) return;
                showProgressDialog("Processing your recharge...");
                // The progress dialog is shown first, and the request follows 300 ms later on the
                // main thread. The TPIN text is read when the delayed task runs, after the dialog
                // has been dismissed.
                new Handler().postDelayed(() -> processRecharge(tPinEt.getText().toString()), 300);
                dialog.dismiss();
            }
        });


        tPinEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fewer than 4 characters gets the error style and 4 or more gets the normal
                // style, for example "123" is red and "1234" is normal. This only changes how the
                // field looks and never blocks proceeding.
                if (s.length() < 4) {
                    Utils.setErrorStyle(getActivity(), tpinRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), tpinRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Called both by the dropdown dialog and by getAutoFetchedOperator. It stores the operator,
     * shows its name and loads its logo from the image URL built by Utils.getImageUrl.
     */
    @Override
    public void onDropdownSelected(int position) {
        selectedOperator = operators.get(position);
        binding.operatorsView.setText(selectedOperator.getOperator());
        Utils.loadOperator(binding.operatorLogo, Utils.getImageUrl(selectedOperator.getImageUrl()));
        binding.operatorLogo.setVisibility(View.VISIBLE);
    }


    /**
     * Leaves loading the operators to NetworkApi.getOperators; this fragment only sees new data
     * when the Room observer fires again.
     */
    private void fetchOperators() {
        NetworkApi.getOperators(getActivity());
    }


    /**
     * Looks up the operator for a subscriber number and selects the matching one from the local
     * list. The current selection is cleared before the request, so until a match arrives the form
     * shows no operator.
     */
    private void fetchOperatorAndCircle(String subscriberId) {
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity()))
            return;
        // Cancelling the earlier call stops a slower, older reply from overwriting the selection
        // for the latest number.
        if (mCircleCall != null) mCircleCall.cancel();
        selectedOperator = null;
        binding.operatorsView.setText("- Select Operator -");
        binding.operatorLogo.setVisibility(View.GONE);
        AppPreference preference = AppPreference.getInstance(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("UserName", preference.getUserName());
        params.put("Password", preference.getPassword());
        params.put("Number", subscriberId);
        mCircleCall = RetrofitClient.getRetroFitService().getDTHOperatorAndCircle(params);
        mCircleCall.enqueue(new Callback<OperatorCircleResponse>() {
            @Override
            public void onResponse(Call<OperatorCircleResponse> call, Response<OperatorCircleResponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                // The reply can arrive after the view is gone; returning here keeps the binding
                // untouched in that case.
                if(getView() == null)return;
                if (response.isSuccessful()) {
                    OperatorCircleResponse res = response.body();
                    // Only a status of "1" with both the circle and its operator data present
                    // leads to a selection; any other reply is ignored.
                    if (res.getResponseStatus().equals("1")) {
                        OperatorCircle operatorCircle = res.getOperatorCircle();
                        if (operatorCircle != null) {
                            OperatorCircle.OperatorData operatorData = operatorCircle.getOperatorData();
                            if (operatorData != null) {
                                getAutoFetchedOperator(operatorData.getOperatorName());
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<OperatorCircleResponse> call, Throwable t) {
            }
        });


    }

    private void showContactList() {
        // Request code 42 here must match the check in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 42);

    }

    /**
     * Shows a toast when the system says a rationale should be shown, and otherwise asks for
     * READ_CONTACTS with request code 42.
     */
    public void EnableRuntimePermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS
        )) {

            Toast.makeText(getActivity(), "CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();

        } else {

            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.READ_CONTACTS}, 42);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Only request code 32 is handled; any other code falls through with no action.
        switch (requestCode) {

            case 32:

                // Checking the grant results.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(getActivity(), "Permission Granted, Now your application can access CONTACTS.", Toast.LENGTH_LONG).show();

                } else {

                    Toast.makeText(getActivity(), "Permission Canceled, Now your application cannot access CONTACTS.", Toast.LENGTH_LONG).show();

                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the contact picker result (code 42) with RESULT_OK; a cancelled pick does
        // nothing.
        if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            Cursor c = getActivity().getContentResolver().query(contactData, null, null, null, null);
            if (c.moveToFirst()) {
                c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // Phone numbers are read only when the contact says it has one and READ_CONTACTS
                // is granted; otherwise the field is left as it was.
                if (Integer.valueOf(hasPhone) == 1 && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    // Selects all phone rows for the picked contact id, which comes from the
                    // contact cursor above.
                    Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    // Every number of the contact is written into the field in turn, so the last
                    // phone row wins.
                    while (phones.moveToNext()) {
                        String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Spaces are stripped first and then "+91" when a plus is present; for
                        // example "+91 12345 67890" becomes "+911234567890" and then "1234567890".
                        number = number.replace(" ", "");
                        if (number.contains("+")) {
                            number = number.replace("+91", "");
                        }
                        binding.subscriberEt.setText(number);
                    }
                }
            }
        }
    }

    /**
     * Matches the looked-up operator name exactly, case included, against the local list. It does
     * nothing when the name is empty or the list has not loaded. Each match calls
     * onDropdownSelected, so with duplicates the last one stays selected.
     */
    private void getAutoFetchedOperator(String operatorName) {
        if (TextUtils.isEmpty(operatorName) || operators == null) return;
        for (int i = 0; i < operators.size(); i++) {
            if (operators.get(i).getOperator().equals(operatorName)) {
                onDropdownSelected(i);
            }
        }
    }

    /**
     * Sends the recharge and routes the reply by its Status field. Success and Pending always try
     * to build an invoice; Failure shows a popup, except when the message contains "Refill", which
     * is parsed as an invoice too. The text colour records which status came back.
     */
    private void processRecharge(String tpin) {
        AppPreference preference = AppPreference.getInstance(getActivity());
        try {
            Map<String, String> params = new HashMap<>();
            params.put("UserName", preference.getUserName());
            params.put("Password", preference.getPassword());
            params.put("Number", binding.subscriberEt.getText().toString().trim());

            // selectedOperator is read here after the 300 ms delay, so it must still be set when
            // the delayed task runs.
            params.put("OPTID", selectedOperator.getOperatorId());
            params.put("Amount", binding.amountEt.getText().toString().trim());
            // Circle and AccountNo are sent as fixed values for every DTH recharge.
            params.put("Circle", "0");
            params.put("AccountNo", "00");
            if (preference.isTPinRequired())
                params.put("TPIN", tpin);

            NetworkApi.processRecharge(getActivity(), params, new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String response) {
                    // Returns when the view is gone, before the progress dialog is dismissed and
                    // before any binding access.
                    if(getView() == null)return;
                    dismissProgressDialog();
                    if (getActivity() == null) return;
                    try {
                        Bundle bundle = null;
                        int color = R.color.black;
                        String operatorName = binding.operatorsView.getText().toString();
                        // Any reply that is not JSON, or that lacks Status or Data, throws into
                        // the catch below, and then no invoice opens and no balance fetch runs.
                        JSONObject data = new JSONObject(response);
                        String status = data.getString("Status");
                        String message = data.getString("Data");
                        if (status.equalsIgnoreCase("Success")) {

                            bundle = extractResponse(message, operatorName);
                            color = R.color.color_green;
                        } else if (status.equalsIgnoreCase("Pending")) {
                            bundle = extractResponse(message, operatorName);
                            color = R.color.color_yellow;
                        } else if (status.equalsIgnoreCase("Failure")) {
                            // A Failure with a JSON null Data shows Remarks; data.isNull covers
                            // the case where getString returned a non-null text for the null
                            // value.
                            if (message == null || data.isNull("Data")) {
                                Utils.showPopUpMessage(getActivity(), null, data.getString("Remarks"));
                            } else {
                                if (message.contains("Refill")) {
                                    bundle = extractResponse(message, operatorName);
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, message);
                                }
                            }
                            // The red colour is set for every Failure; it is only used when the
                            // Refill branch produced a bundle.
                            color = R.color.error_red;
                        }
                        // A null bundle means the reply was a plain error or extractResponse could
                        // not parse it; in that case the form keeps its values so the user can
                        // retry.
                        if (bundle != null) {
                            bundle.putInt("messageColor", color);
                            Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // The invoice screen is started before the host's back action, and
                            // then the form and selection are reset for the next recharge.
                            getActivity().onBackPressed();
                            binding.subscriberEt.setText("");
                            binding.amountEt.setText("");
                            selectedOperator = null;
                            binding.operatorLogo.setVisibility(View.GONE);
                            binding.operatorsView.setText(getString(R.string.select_operator));
                        }
                        // The wallet balance is fetched after every reply that parsed, whatever
                        // its status.
                        NetworkApi.fetchWalletBalance(getActivity(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    if (getView() == null) return;
                    Utils.showPopUpMessage(getActivity(), null, message);
                    dismissProgressDialog();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cuts the plain-text recharge message by the positions of the markers "Num", "Amt", "WalletP"
     * and, when present, "TRXN" and "OPTID". Fixed offsets skip each marker and its separator: +5
     * past "Num" and "Amt", +9 past "WalletP" and "TRXN". A marker that is missing gives index -1
     * and a bad substring, which the catch turns into null.
     */
    private Bundle extractResponse(String response, String operatorName) {
        try {
            int numIx = response.indexOf("Num");
            int amountIx = response.indexOf("Amt");
            int walletBalIx = response.indexOf("WalletP");
            // For example, with "Ok 12/05 10:00 Num: 123 Amt: 150 WalletP: 990" numIx is 15, so
            // temp is the 14 characters before the space that comes before "Num".
            String temp = response.substring(0, numIx - 1);
            int timeIx = temp.indexOf("/");
            temp.substring(0, Math.max(0, timeIx - 3));
            // The date starts two characters before the first "/" in temp and runs to the end of
            // temp; in the example above, timeIx is 5 and the date is "12/05 10:00".
            String date = temp.substring(timeIx - 2, numIx - 1);
            // The number runs from five characters past "Num" up to the character before "Amt"; in
            // the example that is "123".
            String number = response.substring(numIx + 5, amountIx - 1);
            String amount = response.substring(amountIx + 5, walletBalIx - 1);
            String balance = null;
            String invoiceNumber = null;
            // When a transaction id is present, the balance ends just before "TRXN" and the
            // invoice number ends just before "OPTID". Otherwise the balance runs to the end of
            // the message.
            if (response.contains("TRXN ID")) {
                int transactionIx = response.indexOf("TRXN");
                int operatorIdIx = response.indexOf("OPTID");
                balance = response.substring(walletBalIx + 9, transactionIx - 1);
                invoiceNumber = response.substring(transactionIx + 9, operatorIdIx - 1);
            } else {
                balance = response.substring(walletBalIx + 9, response.length());
            }
            // The stored balance is updated only when the parsed balance text is non-empty.
            if (!TextUtils.isEmpty(balance))
                AppPreference.getInstance(getActivity()).setBalance(balance);
            Bundle bundle = new Bundle();
            // The full message is kept alongside the parsed fields; invoiceNumber is added only
            // when a transaction id was found.
            bundle.putString("message", response);
            bundle.putString("date", date);
            bundle.putString("number", number);
            bundle.putString("amount", amount);
            bundle.putString("operator", operatorName);
            if (!TextUtils.isEmpty(invoiceNumber)) {
                bundle.putString("invoiceNumber", invoiceNumber);
            }
            return bundle;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showProcessing() {
        showProgressDialog("Processing...");
    }

    /**
     * Asks for the subscriber's account info and shows the first entry of Data in a dialog. The
     * button stays disabled while the call is running, which stops repeated taps.
     */
    private void getInfo() {
        if (!validateSubscriberId()) return;
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) return;
        binding.info.setEnabled(false);
        AppPreference preference = AppPreference.getInstance(getActivity());
        try {
            Map<String, String> params = new HashMap<>();
            params.put("UserName", preference.getUserName());
            params.put("Password", preference.getPassword());
            params.put("Number", binding.subscriberEt.getText().toString().trim());
            // The "OperatorName" parameter carries the operator id, not its display name.
            params.put("OperatorName", selectedOperator.getOperatorId());

            RetrofitClient.getRetroFitService().getDthCustomerInfo(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        try {
                            String responseStatus = object.get("ResponseStatus").getAsString();
                            if (responseStatus.equalsIgnoreCase("1")) {
                                if (object.has("Data")) {
                                    JsonArray jArray = object.get("Data").getAsJsonArray();
                                    // An empty or missing Data array shows nothing, not even a
                                    // message.
                                    if (jArray != null && jArray.size() != 0) {
                                        JsonObject jObject = jArray.get(0).getAsJsonObject();
                                        showInfoDialog(jObject);
                                    }
                                }

                            } else {
                                Utils.showPopUpMessage(getActivity(), null, object.get("Remarks").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On a parse error the popup shows Remarks; if Remarks is missing too,
                            // this call throws inside the callback.
                            Utils.showPopUpMessage(getActivity(), null, object.get("Remarks").getAsString());
                        }
                    }
                    // The button is re-enabled for every reply, an HTTP error included, though an
                    // unsuccessful reply shows no message.
                    binding.info.setEnabled(true);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissProgressDialog();
                    binding.info.setEnabled(true);
                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the info dialog only from the keys that are present, so a missing key leaves that view
     * at its layout default.
     */
    private void showInfoDialog(JsonObject object) {
        if (getActivity() == null) return;
        if (object == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DthInfoDialogBinding infoDialogBinding = DthInfoDialogBinding.inflate(getLayoutInflater());
        builder.setView(infoDialogBinding.getRoot());
        builder.create();

        if (object.has("customerName"))
            infoDialogBinding.name.setText(object.get("customerName").getAsString());

        if (object.has("Balance"))
            infoDialogBinding.balance.setText(object.get("Balance").getAsString());

        if (object.has("NextRechargeDate")) {
            if (object.get("NextRechargeDate") != null) {
                // toString gives the element's JSON form, unlike getAsString which the other
                // fields use.
                infoDialogBinding.nextRecharge.setText(object.get("NextRechargeDate").toString());
            } else {
                infoDialogBinding.nextRecharge.setText("NA");
            }
        }

        if (object.has("planname"))
            infoDialogBinding.planNameTv.setText(object.get("planname").getAsString());
        if (object.has("status"))
            infoDialogBinding.statusTv.setText(object.get("status").getAsString());

        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        builder.show();

    }


    /**
     * Asks the server to refresh the subscriber's DTH account and shows the "desc" text from the
     * returned Data object; the button is disabled until the reply or failure arrives.
     */
    private void refresh() {
        if (!validateSubscriberId()) return;
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) return;
        showProcessing();
        binding.refresh.setEnabled(false);
        AppPreference preference = AppPreference.getInstance(getActivity());
        try {
            Map<String, String> params = new HashMap<>();
            params.put("UserName", preference.getUserName());
            params.put("Password", preference.getPassword());
            params.put("Number", binding.subscriberEt.getText().toString().trim());
            params.put("operatorid", selectedOperator.getOperatorId());

            RetrofitClient.getRetroFitService().getDthRefresh(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        try {
                            String responseStatus = object.get("ResponseStatus").getAsString();
                            if (responseStatus.equalsIgnoreCase("1")) {
                                if (object.has("Data")) {
                                    // Data is read as an object here, whereas getInfo reads it as
                                    // an array; a reply of the other shape throws and shows the
                                    // generic error.
                                    JsonObject jObject = object.get("Data").getAsJsonObject();
                                    if (jObject.has("desc")) {
                                        String msg = jObject.get("desc").getAsString();
                                        Utils.showPopUpMessage(getActivity(), null, msg);
                                    }
                                }

                            } else {
                                Utils.showPopUpMessage(getActivity(), null, object.get("Remarks").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                        }
                    }
                    binding.refresh.setEnabled(true);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissProgressDialog();
                    binding.refresh.setEnabled(true);
                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads plans for the selected operator only, since the subscriber number is not sent. The
     * list is shown in a picker whose choice fills the amount field.
     */
    private void getPlans() {
        if (!validateSubscriberId()) return;
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) return;
        showProcessing();
        binding.plans.setEnabled(false);
        AppPreference preference = AppPreference.getInstance(getActivity());
        try {
            Map<String, String> params = new HashMap<>();
            params.put("UserName", preference.getUserName());
            params.put("Password", preference.getPassword());
            params.put("OperatorName", selectedOperator.getOperatorId());
            RetrofitClient.getRetroFitService().getDthPlan(params).enqueue(new Callback<DthPlanReponse>() {
                @Override
                public void onResponse(Call<DthPlanReponse> call, Response<DthPlanReponse> response) {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        DthPlanReponse planReponse = response.body();
                        try {
                            if (planReponse.getResponseStatus().equalsIgnoreCase("1")) {
                                // A null body or null data throws inside the try and shows the
                                // generic message instead of crashing.
                                showDthPlanDialog(planReponse.getData().getDthPlanModels());
                            } else {
                                Utils.showPopUpMessage(getActivity(), null, planReponse.getRemarks());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                        }
                    }
                    binding.plans.setEnabled(true);
                }

                @Override
                public void onFailure(Call<DthPlanReponse> call, Throwable t) {
                    dismissProgressDialog();
                    binding.plans.setEnabled(true);
                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the plans in a list; picking one puts its amount into the amount field unless the
     * value is "NA", and closes the dialog either way.
     */
    private void showDthPlanDialog(List<DthPlanModel> planModels) {
        if (getActivity() == null) return;
        if (planModels == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DthPlanDialogLayoutBinding planDialogLayoutBinding = DthPlanDialogLayoutBinding.inflate(getLayoutInflater());
        builder.setView(planDialogLayoutBinding.getRoot());
        AlertDialog dialog = builder.create();

        DthPlanAdapter adapter = new DthPlanAdapter(planModels,
                s -> {
                    if (!s.equalsIgnoreCase("NA"))
                        binding.amountEt.setText(s);
                    dialog.dismiss();
                });
        planDialogLayoutBinding.dropdownRecycler.setAdapter(adapter);

        planDialogLayoutBinding.closeBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Loads offers for this subscriber and operator and lists them in the same dialog layout the
     * plans use.
     */
    private void getOffer() {
        if (!validateSubscriberId()) return;
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) return;
        showProcessing();
        binding.offer.setEnabled(false);
        AppPreference preference = AppPreference.getInstance(getActivity());
        try {
            Map<String, String> params = new HashMap<>();
            params.put("UserName", preference.getUserName());
            params.put("Password", preference.getPassword());
            params.put("Number", binding.subscriberEt.getText().toString().trim());
            params.put("OperatorId", selectedOperator.getOperatorId());

            RetrofitClient.getRetroFitService().getDthOffers(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        try {
                            // A missing ResponseStatus goes to the else branch and shows Remarks;
                            // if Remarks is also missing, the catch shows the generic message.
                            if (object.has("ResponseStatus")
                                    && object.get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {
                                JsonArray jArray = object.get("Data").getAsJsonArray();
                                showDthOfferDialog(jArray);
                            } else {
                                Utils.showPopUpMessage(getActivity(), null, object.get("Remarks").getAsString());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                        }
                    }
                    binding.offer.setEnabled(true);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissProgressDialog();
                    binding.offer.setEnabled(true);
                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only shows the offers; unlike the plan dialog, no pick is returned to the form.
     */
    private void showDthOfferDialog(JsonArray dataArray) {
        if (getActivity() == null) return;
        if (dataArray == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DthPlanDialogLayoutBinding planDialogLayoutBinding = DthPlanDialogLayoutBinding.inflate(getLayoutInflater());
        builder.setView(planDialogLayoutBinding.getRoot());
        AlertDialog dialog = builder.create();

        DthOfferAdapter adapter = new DthOfferAdapter(dataArray);
        planDialogLayoutBinding.dropdownRecycler.setAdapter(adapter);

        planDialogLayoutBinding.closeBtn.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Looser check used by the lookup buttons: any non-empty subscriber id plus a selected
     * operator. For example "12" passes here but fails validate.
     */
    private boolean validateSubscriberId() {
        Editable phone = binding.subscriberEt.getText();
        if (phone == null || phone.length() == 0) {
            binding.subscriberEt.setError("Please enter valid Subscriber Id.");
            binding.subscriberEt.requestFocus();
            return false;
        }
        if (selectedOperator == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please select your DTH operator.");
            return false;
        }
        return true;
    }

    /**
     * Stricter check used before a recharge: the subscriber id must be 5 to 15 characters
     * inclusive, an operator must be selected and the amount must be non-empty. Checks run in this
     * order and stop at the first failure.
     */
    private boolean validate() {
        Editable phone = binding.subscriberEt.getText();
        Editable amount = binding.amountEt.getText();
        if (phone == null || phone.length() < 5 || phone.length() > 15) {
            binding.subscriberEt.setError("Please enter valid Subscriber Id.");
            binding.subscriberEt.requestFocus();
            return false;
        }
        if (selectedOperator == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please select your DTH operator.");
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
     * Adds style-only watchers that flag a subscriber id shorter than 5 characters and an amount
     * shorter than 2; they never block an action.
     */
    private void registerTextWatcher() {
        binding.subscriberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 5) {
                    Utils.setErrorStyle(getActivity(), binding.subscriberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.subscriberRoot);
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
                // For example, an amount of "5" gets the error style and "50" gets the normal
                // style, although validate accepts any non-empty amount.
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
