/*
 * Shows a server-supplied list of recent transactions, lets the user filter it by order id, and
 * lets them raise a complaint against one row. onCreate registers onApiListener on an APIManager,
 * builds the views and asks for the unfiltered list. The search icon and the keyboard search key
 * both re-send that request. Every reply comes back through onApiSuccess, which picks a handler by
 * request code. A successful complaint shows a message whose positive button repeats the search,
 * so the list reloads with the current search text.
 */
package com.torvavan;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.torvavan.adapter.Top10TransactionsAdapter;
import com.torvavan.apicall.APIManager;
import com.torvavan.gson.resp.CommonResp;
import com.torvavan.gson.resp.Top10TransInfo;
import com.torvavan.gson.resp.Top10TransResp;
import com.torvavan.utils.AlertMessages;
import com.torvavan.utils.Constant;
import com.torvavan.utils.Debug;
import com.torvavan.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Top10TransactionsActivity extends AppCompatActivity {
    static final int RESULT_RAISE_TICKET = 101;
    Toolbar mToolbar;
    ListView lvTop10Trans;
    Top10TransactionsAdapter adapter;
    EditText etSearch;
    ImageView ivSearch;
    /**
     * Set by each list response; the complaint handler also reads its StatusMsg when building its
     * failure message.
     */
    Top10TransResp top10TransResp;

    AlertMessages messages;
    APIManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_10_transactions);
        // Created outside the try so the catch block below can report errors through it.
        messages = new AlertMessages(this);
        try {
            apiManager = new APIManager(this);
            // The listener is attached before any request is sent, so that request's reply reaches
            // the handlers below.
            apiManager.setListner(onApiListener);

            initToolbar();
            // initView creates the adapter that the list handler fills, so it runs before the
            // first request.
            initView();

            // "0" is the unfiltered request, the same value the search click sends when the field
            // is empty.
            apiManager.getTop10Transactions(Constant.GET_TOP_10_TRANSACTIONS, "0");
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.top10_tbar_trans);
        setSupportActionBar(mToolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above, so these
        // calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's up arrow behaves exactly like the system back button.
                onBackPressed();
            }
        });
    }

    private void initView() {
        try {
            // Disabling autofill is limited to API 26 and above, where the autofill framework
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(this);
            }
            lvTop10Trans = (ListView) findViewById(R.id.lvTop10Trans);
            adapter = new Top10TransactionsAdapter(this);
            lvTop10Trans.setAdapter(adapter);

            etSearch = findViewById(R.id.etSearch);
            ivSearch = findViewById(R.id.ivSearch);
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The keyboard search key reuses the icon's click listener, so both paths
                        // send the same request; returning true consumes the action.
                        ivSearch.performClick();
                        return true;
                    }
                    return false;
                }
            });
            ivSearch.setOnClickListener(OnClickListenerivSearch);
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    /**
     * Only opens the complaint dialog for the given row; any error is shown as a message.
     */
    public void startRaiseTicketActivity(Top10TransInfo itemInfo) {
        try {
            showRaiseTicketAlertDialog(itemInfo);

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    View.OnClickListener OnClickListenerivSearch = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Trimming makes whitespace-only input count as empty: "  " becomes "", and the
            // request is sent with "0".
            String orderID = etSearch.getText().toString().trim();
            if (Utils.isNotEmpty(orderID)) {
                apiManager.getTop10Transactions(Constant.GET_TOP_10_TRANSACTIONS, orderID);
            } else {
                apiManager.getTop10Transactions(Constant.GET_TOP_10_TRANSACTIONS, "0");
            }
        }
    };


    private void getTop10TransactionResponseHandle(String response) {
        try {
            JSONObject jo = new JSONObject(response.toString());
            // The reply is a JSON object whose TOP_10_Transaction_ReportResult field holds a JSON
            // array as a string, for example {"TOP_10_Transaction_ReportResult":"[{...}]"}.
            String getResult = jo.getString("TOP_10_Transaction_ReportResult");
            Debug.e("onSuccess top10trans resp:", "-" + getResult.toString());
            JSONArray getJsonArray = new JSONArray(getResult.toString());
            // Only the first array element is mapped to Top10TransResp; any further elements are
            // ignored.
            top10TransResp = new Gson().fromJson(getJsonArray.get(0).toString(), Top10TransResp.class);
            // Status is matched case-insensitively, so "Success" and "SUCCESS" both pass.
            if (top10TransResp != null && top10TransResp.Status.equalsIgnoreCase("success")) {
                // A successful result replaces the rows from an earlier search, even when it is
                // empty; a failed result leaves the adapter untouched.
                adapter.addAll((ArrayList<Top10TransInfo>) top10TransResp.listTop10TransInfo);
            } else {
                messages.showCustomMessage("" + top10TransResp.StatusMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse errors and missing fields end here and are shown to the user.
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    private void raiseCompByTop10TransResponseHandle(String response) {
        try {
            Debug.e("onSuccess raiseCompByTop10Trans resp:", "-" + response.toString());
            JSONObject jo = new JSONObject(response.toString());
            // Same shape as the list reply: a string field holding a JSON array, of which only
            // element 0 is read.
            String getResult = jo.getString("Raise_Complain_From_Top_10_TransactionsResult");
            JSONArray getJsonArray = new JSONArray(getResult.toString());
            CommonResp commonResp = new Gson().fromJson(getJsonArray.get(0).toString(), CommonResp.class);

            if (commonResp != null && commonResp.Status.equalsIgnoreCase(Constant.SUCCESS)) {
                // dialogSuccessListener refreshes the list once the user confirms the success
                // message.
                messages.showCustomSuccessMessage("" + commonResp.StatusMsg, dialogSuccessListener);

            } else {
                messages.showCustomMessage("" + (commonResp != null ? commonResp.StatusMsg : top10TransResp.StatusMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }


    ////////////////Network response listeners./////////////
    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int request, int status, String response) {
            // Replies are told apart only by request code; codes other than these two are ignored.
            if (request == Constant.GET_TOP_10_TRANSACTIONS) {
                getTop10TransactionResponseHandle(response);
            } else if (request == Constant.RAISE_COMP_BY_TOP_10_TRANS) {
                raiseCompByTop10TransResponseHandle(response);
            }
        }

        @Override
        public void onApiFailure(int request, int status, String response) {

        }

        @Override
        public void onApiFinish(int request, int status, String response) {

        }
    };


    DialogInterface.OnClickListener dialogSuccessListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {

            // Only the positive button reloads the list. It goes through ivSearch, so the reload
            // keeps whatever order id is in the search field.
            if (id == DialogInterface.BUTTON_POSITIVE) {
                ivSearch.performClick();
            }

        }
    };


    private void showRaiseTicketAlertDialog(final Top10TransInfo transInfo) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Top10TransactionsActivity.this);
            // Inflated with no parent because the dialog supplies the container once setView is
            // called.
            View view = getLayoutInflater().inflate(R.layout.view_submit_raise_complain_recharge, null);
            alertDialogBuilder.setView(view);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            final TextView tvOrderId = (TextView) view.findViewById(R.id.tvOrderId);
            final TextView tvMobileNo = (TextView) view.findViewById(R.id.tvMobileNo);
            final EditText etComments = (EditText) view.findViewById(R.id.etComments);
            final TextView tvErrComments = (TextView) view.findViewById(R.id.tvErrComments);

            TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
            TextView tvSubmit = (TextView) view.findViewById(R.id.tvSubmit);

            tvOrderId.setText("Order Id: " + transInfo.OrderId);
            tvMobileNo.setText("Mobile No: " + transInfo.Number);

            etComments.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {

                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The error label tracks the raw length as the user types: deleting the last
                    // character shows it, and typing any character hides it.
                    if (s.length() == 0) {
                        tvErrComments.setVisibility(View.VISIBLE);
                    } else {
                        tvErrComments.setVisibility(View.GONE);
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String comments = etComments.getText().toString().trim();
                    // Submit checks the trimmed text, so "   " hides the label while typing but is
                    // still rejected here.
                    if (Utils.isEmpty(comments)) {
                        tvErrComments.setVisibility(View.VISIBLE);
                    } else {
                        // The complaint is keyed by RechargeDetailId, not the OrderId shown in the
                        // dialog. The dialog closes at once, and the result arrives later through
                        // onApiSuccess.
                        apiManager.raiseComplainByTop10Transactions(Constant.RAISE_COMP_BY_TOP_10_TRANS, transInfo.RechargeDetailId, comments);
                        alertDialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }
}
