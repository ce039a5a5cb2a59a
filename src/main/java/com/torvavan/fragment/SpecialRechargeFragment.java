/*
 * Runs a recharge form of type "3" with a mobile number, an operator picked from a server-supplied
 * list, and an amount. onCreateView registers onApiListener with APIManager and requests the
 * operator list. The response fills operatorResp, which the operator field's click uses to build a
 * single-choice dialog whose pick sets the selectedOperator* fields. The recharge click checks the
 * fields in order and sends processToRecharge with selectedOperatorDetail as the operator code;
 * its response resets the form and the selection. A browse-plans listener checks the number and
 * operator, then starts RechargeBrowsePlansActivity for a result, and onActivityResult copies the
 * returned amount into the amount field.
 */
package com.torvavan.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavan.R;
import com.torvavan.RechargeBrowsePlansActivity;
import com.torvavan.apicall.APIManager;
import com.torvavan.gson.resp.CommonResp;
import com.torvavan.gson.resp.OperatorResp;
import com.torvavan.utils.AlertMessages;
import com.torvavan.utils.Constant;
import com.torvavan.utils.Debug;
import com.torvavan.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SpecialRechargeFragment extends Fragment {
    View view;
    AlertMessages messages;
    APIManager apiManager;

    EditText etMobileNo, etOperator, etAmount;
    TextView tvErrMobileNo, tvErrOperator, tvErrAmount;
    View sepMobileNo, sepOperator, sepAmount;
    /**
     * Stays null until getOperatorAllResponseHandle parses the operator response. Only element 0
     * is read, and its listOperatorInfo holds the operators shown in the dialog.
     */
    List<OperatorResp> operatorResp;
    TextView tvRecharge, tvBrowsePlans;
    private ScrollView scrollView;
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    static final int RESULT_BROWSE_PLAN = 1;


    public SpecialRechargeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_special_recharge, container, false);
        // Created before the try block so that the catch below can still use it if APIManager
        // setup throws.
        messages = new AlertMessages(getActivity());
        try {
            apiManager = new APIManager(getActivity());
            // The listener is registered before the request is made, so the success callback is
            // routed to getOperatorAllResponseHandle.
            apiManager.setListner(onApiListener);
            initView(view);
            // The same "3" is also sent as rechargeType in the recharge request.
            apiManager.getAllOperator(Constant.GETOPERATOR_ALL,"3");
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(e.getMessage() + "");
        }
        return view;
    }

    /**
     * Init View
     *
     * @param view View
     */
    private void initView(View view) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(getActivity());
            }
            scrollView = view.findViewById(R.id.scrollView);
            etMobileNo = view.findViewById(R.id.etMobileNo);
            sepMobileNo = view.findViewById(R.id.sepMobileNo);
            tvErrMobileNo = view.findViewById(R.id.tvErrMobileNo);
            etOperator = view.findViewById(R.id.etOperator);
            sepOperator = view.findViewById(R.id.sepOperator);
            tvErrOperator = view.findViewById(R.id.tvErrOperator);
            etAmount = view.findViewById(R.id.etAmount);
            sepAmount = view.findViewById(R.id.sepAmount);
            tvErrAmount = view.findViewById(R.id.tvErrAmount);
            tvRecharge = view.findViewById(R.id.tvRecharge);
            tvBrowsePlans = view.findViewById(R.id.tvBrowsePlans);

            // Each watcher keeps its own field, and afterTextChanged picks the matching error
            // label by that field's id.
            etMobileNo.addTextChangedListener(new GenericTextWatcher(etMobileNo));
            etOperator.addTextChangedListener(new GenericTextWatcher(etOperator));
            etAmount.addTextChangedListener(new GenericTextWatcher(etAmount));
            // The operator field is filled only through the dialog opened by this click, not by
            // typing.
            etOperator.setOnClickListener(OnClickListeneretOperator);
            tvRecharge.setOnClickListener(OnClickListenertvRecharge);

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(e.getMessage() + "");
        }
    }

    View.OnClickListener OnClickListenertvBrowsePlans = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {

                boolean isError = false;
                // Only exactly 10 characters pass. For example, "98765" (length 5) shows "Enter
                // valid mobile number", and an empty field shows "Enter mobile number". Because of
                // else-if, only the first failing field is flagged and focused.
                if (Utils.isEmpty(etMobileNo.getText().toString()) || etMobileNo.getText().toString().length() != 10) {
                    isError = true;
                    tvErrMobileNo.setVisibility(View.VISIBLE);
                    tvErrMobileNo.setText(Utils.isNotEmpty(etMobileNo.getText().toString()) ? "Enter valid mobile number" : "Enter mobile number");
                    Utils.focusOnView(scrollView, etMobileNo);
                } else if (Utils.isEmpty(selectedOperatorName)) {
                    isError = true;
                    tvErrOperator.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView, etOperator);
                }

                if (!isError) {
                    Intent rechBrowsePlanIntent = new Intent(getActivity(), RechargeBrowsePlansActivity.class);
                    rechBrowsePlanIntent.putExtra("type", 4);
                    rechBrowsePlanIntent.putExtra("operatorName", selectedOperatorName);
                    rechBrowsePlanIntent.putExtra("circleName", "");
                    rechBrowsePlanIntent.putExtra("mobileNo", etMobileNo.getText().toString().trim());
                    // Starting the activity from the fragment sends the result to this fragment's
                    // onActivityResult with RESULT_BROWSE_PLAN.
                    startActivityForResult(rechBrowsePlanIntent,RESULT_BROWSE_PLAN);
                }

            } catch (Exception e) {
                e.printStackTrace();
                messages.showCustomErrorMessage(e.getMessage() + "");
            }
        }
    };

    View.OnClickListener OnClickListenertvRecharge = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {

                boolean isError = false;
                // Checks run in the order number, operator, amount, and only the first failure is
                // shown. The amount is checked only for being non-empty, not for being numeric.
                if (Utils.isEmpty(etMobileNo.getText().toString()) || etMobileNo.getText().toString().length() != 10) {
                    isError = true;
                    tvErrMobileNo.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView, etMobileNo);
                } else if (Utils.isEmpty(selectedOperatorName)) {
                    isError = true;
                    tvErrOperator.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView, etOperator);
                }
                else if (Utils.isEmpty(etAmount.getText().toString())) {
                    isError = true;
                    tvErrAmount.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView, etAmount);
                }

                if (!isError) {
                    String amount = etAmount.getText().toString();
                    // The operator code sent is the chosen entry's OperatorSearch value, stored in
                    // selectedOperatorDetail, not its OperatorId.
                    String operatorCode = selectedOperatorDetail;
                    String mobileNo = etMobileNo.getText().toString();
                    String rechargeType = "3";
                    String circleCode = "";
                    // The reply arrives asynchronously in onApiListener with requestCode
                    // PROCESS_TO_RECHARGE.
                    apiManager.processToRecharge(Constant.PROCESS_TO_RECHARGE, rechargeType, amount, circleCode, operatorCode, mobileNo);
                }

            } catch (Exception e) {
                e.printStackTrace();
                messages.showCustomErrorMessage(e.getMessage() + "");
            }
        }
    };

    /**
     * Routes each success by request code to its parser. Failure and finish callbacks take no
     * action, so a failed request leaves the form unchanged.
     */
    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int requestCode, int apiMode, String response) {
            if (requestCode == Constant.GETOPERATOR_ALL) {
                getOperatorAllResponseHandle(response);
            } else if (requestCode == Constant.PROCESS_TO_RECHARGE) {
                processToRechargeResponseHandle(response);
            }
        }

        @Override
        public void onApiFailure(int requestCode, int apiMode, String response) {

        }

        @Override
        public void onApiFinish(int requestCode, int apiMode, String response) {

        }
    };

    private void processToRechargeResponseHandle(String response) {
        try {
            // The reply is a JSON object whose "Process_RechargeResult" field is a string holding
            // a JSON array. Gson parses that array into CommonResp, and only the first element
            // decides the outcome.
            JSONObject jsonObject = new JSONObject(response.toString());
            String responseResult = jsonObject.getString("Process_RechargeResult");
            Debug.e("onSuccess processToRecharge resp:", "-" + responseResult.toString());
            List<CommonResp> list = new Gson().fromJson(responseResult, new TypeToken<List<CommonResp>>() {
            }.getType());
            // A "success" status (case-insensitive) shows a short toast; any other status shows a
            // message dialog.
            if (list.get(0).Status.equalsIgnoreCase("success")) {
                Toast.makeText(getActivity(), "" + list.get(0).StatusMsg, Toast.LENGTH_SHORT).show();
            } else {
                messages.showCustomMessage("" + list.get(0).StatusMsg);
            }

            // The form is cleared whatever the status. Setting selectedOperatorPos to -1 leaves no
            // item pre-checked the next time the dialog opens.
            clearForm((ViewGroup) view.findViewById(R.id.rootView));
            selectedOperatorName = selectedOperatorId = selectedOperatorDetail = "";
            selectedOperatorPos = -1;
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(e.getMessage() + "");
        }
    }

    /**
     * Walks the view tree depth-first and empties every EditText beneath the group. The error
     * labels are hidden at the end of each call, after the text changes, because setText fires
     * GenericTextWatcher, which may change their visibility.
     */
    private void clearForm(ViewGroup group) {
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            }
            if (view instanceof ViewGroup && (((ViewGroup) view).getChildCount() > 0)) {
                clearForm((ViewGroup) view);
            }
        }
        tvErrMobileNo.setVisibility(View.GONE);
        tvErrOperator.setVisibility(View.GONE);
        tvErrAmount.setVisibility(View.GONE);
    }

    private void getOperatorAllResponseHandle(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // Same wrapping as the recharge reply: the "GetOperatorListResult" string holds a JSON
            // array that is parsed into OperatorResp.
            String responseResult = jsonObject.getString("GetOperatorListResult");
            Debug.e("onSuccess GetOperatorList SpecialRecharge resp:", "-" + responseResult.toString());
            operatorResp = new Gson().fromJson(responseResult, new TypeToken<List<OperatorResp>>() {
            }.getType());

            // A non-success status is only reported. operatorResp is kept either way, so the
            // dialog still depends on its first element's list.
            if (!operatorResp.get(0).Status.equalsIgnoreCase("success")) {
                messages.showCustomMessage("" + operatorResp.get(0).StatusMsg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(e.getMessage() + "");
        }
    }

    /**
     * OnClick Listener of Operator
     */
    View.OnClickListener OnClickListeneretOperator = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {
                etMobileNo.clearFocus();
                // The dialog opens only after the operator list has loaded and contains at least
                // one operator; otherwise the click does nothing.
                if (operatorResp != null && operatorResp.get(0).listOperatorInfo.size() > 0) {
                    showListViewDailog(getString(R.string.frgmt_alert_operator), etOperator, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                messages.showCustomErrorMessage(e.getMessage() + "");
            }


        }
    };
    /**
     * Selection state shared by the operator dialog, both validators and the recharge request. It
     * is reset after each recharge response.
     */
    String selectedOperatorName = "", selectedOperatorId = "", selectedOperatorDetail = "";
    int selectedOperatorPos = -1;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Debug.e("call SpecialRechargeFrgnt","onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the browse-plan request is used; any other result code leaves the
        // amount untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_BROWSE_PLAN) {

            // Amount returned from the RechargeBrowsePlansActivity
            String amount = data.getStringExtra("amount");
            Debug.e("call getting", "amount:" + amount);
            etAmount.setText("" + amount);
        }
    }

    /**
     * Show Dialog to choose option
     *
     * @param message  String
     * @param editText EditText
     */
    private void showListViewDailog(String message, final EditText editText, final int type) {
        // Builds the dialog items from operatorResp when type is 1, which is the only type this
        // fragment passes.
        try {
            Debug.e("showListViewDailog", "type-" + type);

            Utils.hideSoftKeyword(tvRecharge, getActivity());
            // Taken from selectedOperatorPos, so a value of -1 opens the dialog with nothing
            // checked.
            int lastSelectedPos = 0;
            List<String> array = null;
            if (type == 1) {
                lastSelectedPos = selectedOperatorPos;
                array = new ArrayList<String>();
                for (int i = 0; i < operatorResp.get(0).listOperatorInfo.size(); i++) {
                    array.add(operatorResp.get(0).listOperatorInfo.get(i).OperatorName);
                }
            }
            // The item order matches listOperatorInfo, so the index clicked below also indexes the
            // operator list.
            final CharSequence[] arrayItems = array.toArray(new String[array.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MaterialThemeDialog);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View view = inflater.inflate(R.layout.view_title_dialog, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTitle.setText("" + message);
            builder.setCustomTitle(view);

            builder.setSingleChoiceItems(arrayItems, lastSelectedPos,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            // Dismissing on the first tap makes a single tap both select the item
                            // and close the dialog.
                            dialog.dismiss();

                            String selected = arrayItems[item].toString();
                            Debug.e("selected", "-" + selected);

                            if (type == 1) {
                                // Position, name, id and OperatorSearch are all read from the same
                                // index, which keeps them consistent with each other.
                                selectedOperatorPos = item;
                                selectedOperatorName = "" + selected;
                                selectedOperatorId = operatorResp.get(0).listOperatorInfo.get(item).OperatorId;
                                selectedOperatorDetail = operatorResp.get(0).listOperatorInfo.get(item).OperatorSearch;
                                Debug.e("-", "Operator-" + selectedOperatorName + " Id- " + selectedOperatorId);
                            }

                            // Setting the text fires the etOperator watcher, which updates the
                            // operator error label.
                            setSelectedItem(editText, "" + selected);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(e.getMessage() + "");
        }
    }

    /**
     * Set Selected value to Respective field
     *
     * @param editText EditText
     * @param value    String
     */
    private void setSelectedItem(EditText editText, String value) {
        editText.setText("" + value);
    }

    /**
     * Generic TextWatcher class
     */
    private class GenericTextWatcher implements TextWatcher {

        /**
         * The watched field; its id selects the branch in afterTextChanged.
         */
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {

        }

        public void afterTextChanged(Editable editable) {
            String text = editable.toString();

            // Ids not listed here fall through with no action.
            switch (view.getId()) {
                case R.id.etMobileNo:
                    // The message text changes as the user types: "Enter mobile number" while the
                    // field is empty, "Enter valid mobile number" once it has text.
                    tvErrMobileNo.setText(Utils.isNotEmpty(text) ? "Enter valid mobile number" : "Enter mobile number");
                    Utils.setErrorVisibility(etMobileNo, tvErrMobileNo);
                    break;

                case R.id.etOperator:
                    Utils.setErrorVisibility(etOperator, tvErrOperator);
                    break;

                case R.id.etAmount:
                    Utils.setErrorVisibility(etAmount, tvErrAmount);
                    break;

            }

        }
    }

}
