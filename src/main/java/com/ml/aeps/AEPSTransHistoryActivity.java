/*
 * Screen for searching transaction history by one of three criteria: transaction id, mobile
 * number, or a from/to date range. The three radio buttons choose which input container is
 * visible. The search icon checks the chosen criterion and calls APIManager.getAEPSTransHistory
 * with mode "1", "2" or "3", filling the parameters it does not use with placeholder strings or
 * empty strings. The reply comes back through onApiListener. getTransHistoryResponseHandle either
 * fills the shared adapter or writes the server's message into the list's empty view. The date
 * pickers write dd/MM/yyyy text and start a search on their own once both dates are filled.
 */
package com.ml.aeps;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.ml.aeps.apicall.APIManager;
import com.ml.aeps.gson.resp.AEPSTransHistoryResp;
import com.ml.aeps.utils.AlertMessages;
import com.ml.aeps.utils.Constant;
import com.ml.aeps.utils.Debug;
import com.ml.aeps.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnCheckedChangeListener so the three radio buttons all report to onCheckedChanged.
 */
public class AEPSTransHistoryActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    Toolbar mToolbar;
    private RadioGroup radioGroup;
    private RadioButton rbtnTransId, rbtnMobileNo, rbtnDate;
    private LinearLayout llTransIdContainer, llMobileNoContainer, llDateContainer;
    private TextInputEditText etTransID, etMobileNo, etFromDate, etToDate;
    private TextView tvErrTrandID, tvErrMobileNo, tvErrDate;
    private ImageView ivSearch;
    private ListView lvTransHistory;
    private TextView emptyText;
    /**
     * Shared by initView, which attaches it to the list, and getTransHistoryResponseHandle, which
     * empties and refills it on each reply.
     */
    AEPSTransHistoryAdapter adapter;
    /**
     * dd/MM/yyyy format used both to write picker results into the date fields and to parse them
     * back. Locale.US keeps the digits ASCII so parse and format agree.
     */
    SimpleDateFormat sdf;
    APIManager apiManager;
    AlertMessages messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_trans_history);
        messages = new AlertMessages(this);
        try {
            apiManager = new APIManager(this);
            // The listener must be registered before any request is made, or replies would not
            // reach getTransHistoryResponseHandle.
            apiManager.setListner(onApiListener);

            initToolbar();
            initView();

            // Created after initView. The listeners that use it run only on user action, which
            // comes after onCreate returns.
            sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        } catch (Exception e) {
            e.printStackTrace();
            // The empty-string concatenation turns a null exception message into the text "null"
            // instead of throwing inside the catch block.
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.aeps_tbar_trans_history);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the toolbar's up arrow act exactly like the system back button.
                onBackPressed();
            }
        });
    }

    private void initView() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // autofill is only available from Android O
                Utils.disableAutoFill(this);
            }

            radioGroup = findViewById(R.id.radioGroup);

            rbtnTransId = findViewById(R.id.rbtnTransId);
            rbtnMobileNo = findViewById(R.id.rbtnMobileNo);
            rbtnDate = findViewById(R.id.rbtnDate);

            llTransIdContainer = findViewById(R.id.llTransIdContainer);
            etTransID = findViewById(R.id.etTransID);
            tvErrTrandID = findViewById(R.id.tvErrTrandID);

            llMobileNoContainer = findViewById(R.id.llMobileNoContainer);
            etMobileNo = findViewById(R.id.etMobileNo);
            tvErrMobileNo = findViewById(R.id.tvErrMobileNo);

            llDateContainer = findViewById(R.id.llDateContainer);
            etFromDate = findViewById(R.id.etFromDate);
            etToDate = findViewById(R.id.etToDate);
            tvErrDate = findViewById(R.id.tvErrDate);
            ivSearch = findViewById(R.id.ivSearch);


            lvTransHistory = findViewById(R.id.lvTransHistory);
            // Framework id for a list's empty view. The ListView shows it while the adapter has no
            // rows, and the response handler writes server messages into it.
            emptyText = (TextView) findViewById(android.R.id.empty);

            adapter = new AEPSTransHistoryAdapter((AEPSTransHistoryActivity.this));
            lvTransHistory.setAdapter(adapter);
            lvTransHistory.setEmptyView(emptyText);

            // One watcher class serves all four fields and branches on the view id it was built
            // with.
            etTransID.addTextChangedListener(new GenericTextWatcher(etTransID));
            etMobileNo.addTextChangedListener(new GenericTextWatcher(etMobileNo));
            etFromDate.addTextChangedListener(new GenericTextWatcher(etFromDate));
            etToDate.addTextChangedListener(new GenericTextWatcher(etToDate));

            etFromDate.setOnClickListener(OnClickFromDate);
            etToDate.setOnClickListener(OnClickToDate);

            ivSearch.setOnClickListener(OnClickSearch);

            rbtnTransId.setOnCheckedChangeListener(this);
            rbtnMobileNo.setOnCheckedChangeListener(this);
            rbtnDate.setOnCheckedChangeListener(this);

            // Search, Done, or a hardware Enter key-down all run the same path as tapping the
            // search icon. For soft-keyboard actions the event is null, so it is checked before
            // its key code is read.
            etMobileNo.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    ivSearch.performClick();
                    handled = true;
                }
                return handled;
            });

            // Same keyboard handling as the mobile field, so a transaction id can be submitted
            // from the keyboard.
            etTransID.setOnEditorActionListener((v, actionId, event) -> {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    ivSearch.performClick();
                    handled = true;
                }
                return handled;
            });
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }


    View.OnClickListener OnClickFromDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                showFromDatePickerDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    View.OnClickListener OnClickToDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                showToDatePickerDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Reads all four fields but acts only on the one that belongs to the checked radio button. If
     * no button is checked, nothing happens.
     */
    View.OnClickListener OnClickSearch = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                String strTransId = etTransID.getText().toString().trim();
                String strMobileNo = etMobileNo.getText().toString().trim();
                String strFromDate = etFromDate.getText().toString().trim();
                String strToDate = etToDate.getText().toString().trim();

                if (rbtnTransId.isChecked()) {
                    // The API still takes dates in this mode, so both are filled from a
                    // placeholder string resource. The mobile number is sent empty, with mode "1".
                    String fromDate = getString(R.string.aeps_dummy_date);
                    String toDate = getString(R.string.aeps_dummy_date);

                    if (Utils.isEmpty(strTransId)) {
                        tvErrTrandID.setVisibility(View.VISIBLE);
                    } else {
                        apiManager.getAEPSTransHistory(Constant.GET_AEPS_TRANS_HISTORY, Constant.AEPS_TOKEN, strTransId, "", fromDate, toDate, "1");
                    }

                } else if (rbtnMobileNo.isChecked()) {

                    // Mode "2" sends placeholder resources for the transaction id and both dates,
                    // plus the trimmed mobile number.
                    String transId = getString(R.string.aeps_dummy_transid);
                    String fromDate = getString(R.string.aeps_dummy_date);
                    String toDate = getString(R.string.aeps_dummy_date);

                    // The mobile number must be exactly 10 characters after trimming; "98765"
                    // fails on length. The message is chosen from the untrimmed text: "   " trims
                    // to empty but untrimmed is non-empty, so it gets aeps_error_mobileno1, while
                    // a truly empty field gets aeps_error_mobileno2.
                    if (Utils.isEmpty(strMobileNo) || strMobileNo.length() != 10) {
                        tvErrMobileNo.setVisibility(View.VISIBLE);
                        tvErrMobileNo.setText(Utils.isNotEmpty(etMobileNo.getText().toString()) ? getString(R.string.aeps_error_mobileno1) : getString(R.string.aeps_error_mobileno2));
                    } else {
                        apiManager.getAEPSTransHistory(Constant.GET_AEPS_TRANS_HISTORY, Constant.AEPS_TOKEN, transId, strMobileNo, fromDate, toDate, "2");
                    }


                } else if (rbtnDate.isChecked()) {

                    // Parsing happens before the empty checks, so the order comparison below has
                    // both values. Non-empty text that is not dd/MM/yyyy throws ParseException,
                    // which the catch block shows as a message.
                    Date mFromDate = null, mToDate = null;
                    if (Utils.isNotEmpty(strFromDate)) {
                        mFromDate = sdf.parse(etFromDate.getText().toString().trim());
                    }

                    if (Utils.isNotEmpty(strToDate)) {
                        mToDate = sdf.parse(etToDate.getText().toString().trim());
                    }

                    if (Utils.isEmpty(strFromDate)) {
                        tvErrDate.setVisibility(View.VISIBLE);
                        tvErrDate.setText(getString(R.string.aeps_error_from_date));
                    } else if (Utils.isEmpty(strToDate)) {
                        tvErrDate.setVisibility(View.VISIBLE);
                        tvErrDate.setText(getString(R.string.aeps_error_to_date));
                    } else if (mToDate.getTime() < mFromDate.getTime()) {
                        tvErrDate.setVisibility(View.VISIBLE);
                        tvErrDate.setText(getString(R.string.aeps_error_greater_date));
                    } else {
                        // Both dates go through Utils.convertMMDDYYYYDateFormat before being sent,
                        // with mode "3" and an empty transaction id and mobile number.
                        String fromDate = Utils.convertMMDDYYYYDateFormat(etFromDate.getText().toString().trim());
                        String toDate = Utils.convertMMDDYYYYDateFormat(etToDate.getText().toString().trim());
                        apiManager.getAEPSTransHistory(Constant.GET_AEPS_TRANS_HISTORY, Constant.AEPS_TOKEN, "", "", fromDate, toDate, "3");

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                messages.showCustomErrorMessage("" + e.getMessage());
            }
        }
    };

    /**
     * Only a success for GET_AEPS_TRANS_HISTORY is acted on. The failure and finish callbacks are
     * empty, so the list keeps whatever it showed before.
     */
    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int requestCode, int statusCode, String message) {
            if (requestCode == Constant.GET_AEPS_TRANS_HISTORY) {
                getTransHistoryResponseHandle(message);
            }
        }

        @Override
        public void onApiFailure(int requestCode, int statusCode, String message) {

        }

        @Override
        public void onApiFinish(int requestCode, int statusCode, String message) {

        }
    };


    /**
     * When the selection changes, the newly checked button and the unchecked one both call this.
     * Only the call with b true does anything, so each switch updates the screen once: the chosen
     * label turns orange, the others take the hint colour, and only its container stays visible.
     * Error labels are not reset here.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        try {
            int id = compoundButton.getId();
            if (id == R.id.rbtnTransId) {
                if (b) {
                    rbtnTransId.setTextColor(ContextCompat.getColor(this, R.color.orange));
                    rbtnMobileNo.setTextColor(ContextCompat.getColor(this, R.color.txt_hint));
                    rbtnDate.setTextColor(ContextCompat.getColor(this, R.color.txt_hint));
                    llTransIdContainer.setVisibility(View.VISIBLE);
                    llMobileNoContainer.setVisibility(View.GONE);
                    llDateContainer.setVisibility(View.GONE);
                }
            } else if (id == R.id.rbtnMobileNo) {
                if (b) {
                    rbtnTransId.setTextColor(ContextCompat.getColor(this, R.color.txt_hint));
                    rbtnMobileNo.setTextColor(ContextCompat.getColor(this, R.color.orange));
                    rbtnDate.setTextColor(ContextCompat.getColor(this, R.color.txt_hint));
                    llTransIdContainer.setVisibility(View.GONE);
                    llMobileNoContainer.setVisibility(View.VISIBLE);
                    llDateContainer.setVisibility(View.GONE);
                }
            } else if (id == R.id.rbtnDate) {
                if (b) {
                    rbtnTransId.setTextColor(ContextCompat.getColor(this, R.color.txt_hint));
                    rbtnMobileNo.setTextColor(ContextCompat.getColor(this, R.color.txt_hint));
                    rbtnDate.setTextColor(ContextCompat.getColor(this, R.color.orange));
                    llTransIdContainer.setVisibility(View.GONE);
                    llMobileNoContainer.setVisibility(View.GONE);
                    llDateContainer.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }


    /**
     * Opens on the date already in the field, or on today if the field is empty. Parsing uses sdf,
     * so text not in dd/MM/yyyy ends in the catch block.
     */
    private void showFromDatePickerDialog() {
        try {
            Calendar newCalendar = Calendar.getInstance();
            if (Utils.isNotEmpty(etFromDate.getText().toString())) {
                newCalendar.setTime(sdf.parse(etFromDate.getText().toString()));
            }

            DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    // Month is zero-based both in DatePicker and Calendar.set, so it passes
                    // through unchanged. The current time of day stays in newDate, but the format
                    // drops it.
                    newDate.set(year, monthOfYear, dayOfMonth);
                    String formatDate = sdf.format(newDate.getTime());
                    // setText fires the field's GenericTextWatcher before the auto-search check
                    // below runs.
                    etFromDate.setText("" + formatDate);
                    // When both dates are filled, picking one runs the search directly, including
                    // the order and empty checks in OnClickSearch.
                    if (Utils.isNotEmpty(etFromDate.getText().toString()) && Utils.isNotEmpty(etToDate.getText().toString())) {
                        ivSearch.performClick();
                    }
                }
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

            Calendar mTodayDate = Calendar.getInstance();
            // Limits the picker to today, so a future From date cannot be chosen.
            fromDatePickerDialog.getDatePicker().setMaxDate(mTodayDate.getTimeInMillis());

            fromDatePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    /**
     * Same as showFromDatePickerDialog but for the To field. The picker is also capped at today,
     * and search runs automatically once both fields are filled.
     */
    private void showToDatePickerDialog() {
        try {
            Calendar newCalendar = Calendar.getInstance();
            if (Utils.isNotEmpty(etToDate.getText().toString())) {
                newCalendar.setTime(sdf.parse(etToDate.getText().toString()));
            }

            DatePickerDialog toDatePickerDialog = new DatePickerDialog(this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    String formatDate = sdf.format(newDate.getTime());
                    etToDate.setText("" + formatDate);
                    if (Utils.isNotEmpty(etFromDate.getText().toString()) && Utils.isNotEmpty(etToDate.getText().toString())) {
                        ivSearch.performClick();
                    }
                }
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

            Calendar mTodayDate = Calendar.getInstance();
            toDatePickerDialog.getDatePicker().setMaxDate(mTodayDate.getTimeInMillis());

            toDatePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }


    /**
     * Expects a top-level object with a "Response" array. Each element either holds its own nested
     * "Response" array of status objects or is itself a status object with ResponseCode and
     * ResponseMessage. A missing key throws JSONException, which the catch block shows as a
     * message.
     */
    private void getTransHistoryResponseHandle(String message) {
        try {
            Debug.e("onSuccess AEPS HistoryTrans resp:", "-" + message.toString());
            // Cleared before parsing, so each reply replaces the earlier rows, even when the reply
            // carries only an error message.
            adapter.clearAll();
            JSONArray res = new JSONObject(message).getJSONArray("Response");
            if (res != null && res.length() > 0) {
                for (int i = 0; i < res.length(); i++) {
                    JSONObject jsonobject = res.getJSONObject(i);
                    if (jsonobject.has("Response")) {
                        JSONArray jsonArray = jsonobject.getJSONArray("Response");
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonobject1 = jsonArray.getJSONObject(j);
                            // On the success code the whole message is parsed again with Gson. The
                            // rows come from the first ResponseData entry's first Response
                            // element, and only when that list exists and is non-empty.
                            if (jsonobject1.getString("ResponseCode").equalsIgnoreCase(Constant.RESPONSE_CODE)) {
                                AEPSTransHistoryResp resp = new Gson().fromJson(message.toString(), AEPSTransHistoryResp.class);
                                if (resp != null && resp.ResponseData.get(0).Response.size() > 0 && resp.ResponseData.get(0).Response.get(0).listAEPSTransHistoryInfo != null && resp.ResponseData.get(0).Response.get(0).listAEPSTransHistoryInfo.size() > 0) {
                                    adapter.addAll(resp.ResponseData.get(0).Response.get(0).listAEPSTransHistoryInfo);
                                }
                            } else {
                                // On a non-success code, the server's text goes into the empty
                                // view, which is visible because the adapter was just cleared.
                                String errMessage = jsonobject1.getString("ResponseMessage");
                                emptyText.setText("" + errMessage);
                            }
                        }
                    } else {
                        // For an element with no nested array, its ResponseMessage is shown in the
                        // empty view whatever the code, and no rows are added.
                        JSONObject jsonObject = res.getJSONObject(i);
                        String responseCode = jsonObject.getString("ResponseCode");
                        String responseMessage = jsonObject.getString("ResponseMessage");
                        if (responseCode.equalsIgnoreCase(Constant.RESPONSE_CODE)) {
                            emptyText.setText("" + responseMessage);
                        } else {
                            emptyText.setText("" + responseMessage);
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }


    /**
     * Remembers which field it watches, then afterTextChanged passes that field and its error
     * label to Utils.setErrorVisibility.
     */
    private class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            int id = view.getId();
            if (id == R.id.etTransID) {
                Utils.setErrorVisibility(etTransID, tvErrTrandID);
            } else if (id == R.id.etMobileNo) {
                // The mobile error text is refreshed before the visibility call, so the label
                // matches the current text: mobileno1 when something is typed, mobileno2 when the
                // field is empty.
                tvErrMobileNo.setText(Utils.isNotEmpty(text) ? getString(R.string.aeps_error_mobileno1) : getString(R.string.aeps_error_mobileno2));
                Utils.setErrorVisibility(etMobileNo, tvErrMobileNo);
            } else if (id == R.id.etFromDate) {
                // Both date fields report to the single tvErrDate label, so editing either one
                // updates the shared date error.
                Utils.setErrorVisibility(etFromDate, tvErrDate);
            } else if (id == R.id.etToDate) {
                Utils.setErrorVisibility(etToDate, tvErrDate);
            }
        }

        /**
         * Required by TextWatcher; only afterTextChanged is used.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

}
