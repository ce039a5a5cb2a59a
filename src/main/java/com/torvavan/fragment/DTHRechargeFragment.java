/*
 * Implements a DTH recharge form. On view creation it asks APIManager for the operator list, and
 * the parsed list feeds a single-choice dialog that fills the operator field and stores the chosen
 * operator's name, id and search value. Submitting checks the number, operator and amount fields,
 * then sends the recharge with the stored search value as the operator id. Browsing plans starts
 * another activity whose returned amount fills the amount field. Both API replies arrive on one
 * listener keyed by request type, and a recharge reply shows its status and then blanks every text
 * field and hides the error labels.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DTHRechargeFragment extends Fragment {
    /**
     * Kept as a field so processToRechargeResponseHandle can find the root layout when the
     * recharge reply arrives.
     */
    View view;
    private ScrollView scrollView;
    private EditText etDTHNo, etOperator, etAmount;
    private View sepDTHNo, sepOperator, sepAmount;
    private TextView tvErrDTHNo, tvErrOperator, tvErrAmount, tvRecharge, tvBrowsePlans;
    APIManager apiManager;
    AlertMessages messages;
    /**
     * Null until getOperatorAllResponseHandle parses the operator reply; only element 0 is read,
     * and its listOperatorInfo holds the operators shown in the dialog.
     */
    List<OperatorResp> operatorResp;
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    static final int RESULT_BROWSE_PLAN = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_dth_recharge, container, false);
        // Created before the try so the catch block can report failures from APIManager setup or
        // view lookup.
        messages = new AlertMessages(getActivity());
        try {
            apiManager = new APIManager(getActivity());
            // The listener is set before the operator request is made, so its reply is routed to
            // getOperatorAllResponseHandle.
            apiManager.setListner(onApiListener);
            initView(view);

            //---Load the DTH operator list
            apiManager.getAllOperator(Constant.GETOPERATOR_ALL, "1");

        }catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
        return view;
    }

    private void initView(View view) {
        try {
            // Autofill exists only from API 26 (O), so the call is limited to those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(getActivity());
            }
            scrollView=view.findViewById(R.id.scrollView);
            etDTHNo=view.findViewById(R.id.etDTHNo);
            sepDTHNo=view.findViewById(R.id.sepDTHNo);
            tvErrDTHNo=view.findViewById(R.id.tvErrDTHNo);
            etOperator=view.findViewById(R.id.etOperator);
            sepOperator=view.findViewById(R.id.sepOperator);
            tvErrOperator=view.findViewById(R.id.tvErrOperator);
            etAmount=view.findViewById(R.id.etAmount);
            sepAmount=view.findViewById(R.id.sepAmount);
            tvErrAmount=view.findViewById(R.id.tvErrAmount);
            tvRecharge=view.findViewById(R.id.tvRecharge);
            tvBrowsePlans=view.findViewById(R.id.tvBrowsePlans);

            // Each watcher keeps its own field and uses that field's id to pick the matching error
            // label.
            etDTHNo.addTextChangedListener(new GenericTextWatcher(etDTHNo));
            etOperator.addTextChangedListener(new GenericTextWatcher(etOperator));
            etAmount.addTextChangedListener(new GenericTextWatcher(etAmount));

            // Tapping the operator field opens the operator chooser instead of relying on typed
            // text.
            etOperator.setOnClickListener(OnClickListeneretOperator);
            tvBrowsePlans.setOnClickListener(OnClickListenertvBrowsePlans);
            tvRecharge.setOnClickListener(OnClickListenertvRecharge);

        }catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
    }

    View.OnClickListener OnClickListenertvRecharge =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Fields are checked in the order number, operator, amount; only the first empty
                // one gets its error shown and is scrolled into view, and nothing is sent.
                if (Utils.isEmpty(etDTHNo.getText().toString())) {
                    tvErrDTHNo.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView, etDTHNo);
                } else if (Utils.isEmpty(etOperator.getText().toString())) {
                    tvErrOperator.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView, etOperator);
                } else if (Utils.isEmpty(etAmount.getText().toString())) {
                    tvErrAmount.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView, etAmount);
                } else {
                    //---Submit the recharge
                    String amount=etAmount.getText().toString();
                    // The operator id sent is the chosen operator's OperatorSearch value, set by
                    // the dialog, not selectedOperatorId.
                    String opId=selectedOperatorDetail;
                    String consumerId=etDTHNo.getText().toString();
                    // The same fixed circle name is also passed to the browse-plans screen.
                    String circleName="Gujarat";

                    // The reply comes back through onApiListener with request type
                    // PROCESS_TO_RECHARGE.
                    apiManager.processToRecharge(Constant.PROCESS_TO_RECHARGE, "1", amount, circleName,
                            opId, consumerId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                messages.showCustomErrorMessage("" + e.getMessage());
            }
        }
    };

    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int requestType, int code, String response) {
            // Requests are told apart by the type code they were made with; any other type is
            // ignored on success.
            if (requestType == Constant.GETOPERATOR_ALL) {
                getOperatorAllResponseHandle(response);
            } else if (requestType == Constant.PROCESS_TO_RECHARGE) {
                processToRechargeResponseHandle(response);
            }
        }

        @Override
        public void onApiFailure(int requestType, int code, String response) {

        }

        @Override
        public void onApiFinish(int requestType, int code, String response) {

        }
    };

    View.OnClickListener OnClickListenertvBrowsePlans =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                    // Same first two checks as the recharge button, but no amount is required,
                    // since the chosen plan supplies it.
                    if (Utils.isEmpty(etDTHNo.getText().toString())) {
                        tvErrDTHNo.setVisibility(View.VISIBLE);
                        Utils.focusOnView(scrollView, etDTHNo);
                    } else if (Utils.isEmpty(etOperator.getText().toString())) {
                        tvErrOperator.setVisibility(View.VISIBLE);
                        Utils.focusOnView(scrollView, etOperator);
                    } else {
                        Intent i = new Intent(getActivity(), RechargeBrowsePlansActivity.class);
                        // The subscriber number is sent trimmed under the key "mobileNo", and the
                        // operator name comes from the last dialog choice.
                        i.putExtra("type", 1);
                        i.putExtra("operatorName", selectedOperatorName);
                        i.putExtra("circleName", "Gujarat");
                        i.putExtra("mobileNo", etDTHNo.getText().toString().trim());
                        startActivityForResult(i, RESULT_BROWSE_PLAN);
                    }

            } catch (Exception e) {
                e.printStackTrace();
                messages.showCustomErrorMessage("" + e.getMessage());
            }
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Debug.e("call DTHFrgnt","onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the browse-plans request is used; setting the amount text
        // fires the amount watcher, which updates its error label.
        if (resultCode == Activity.RESULT_OK) { if (requestCode == RESULT_BROWSE_PLAN) {
            String amount = data.getStringExtra("amount");
            Debug.e("call getting", "amount:" + amount);
            etAmount.setText("" + amount);
        }
        }
    }

    View.OnClickListener OnClickListeneretOperator =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                etDTHNo.clearFocus();
                // The dialog opens only after the operator reply has been parsed and lists at
                // least one operator; before that a tap does nothing.
                if (operatorResp != null
                        && operatorResp.get(0).listOperatorInfo.size() > 0) {
                    showListViewDialog("Select Operator", etOperator, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                messages.showCustomErrorMessage("" + e.getMessage());
            }
        }
    };

    /**
     * Written only by the dialog's click handler; clearForm resets the field text but not these
     * values, so the next dialog preselects the previous operator.
     */
    String selectedOperatorName = "", selectedOperatorId = "",selectedOperatorDetail = "";
    /**
     * Passed as the checked row to setSingleChoiceItems, where -1 leaves no row checked.
     */
    int selectedOperatorPos = -1;

    private void processToRechargeResponseHandle(String response) {
        try {
            // The reply is a JSON object whose "Process_RechargeResult" value is a string holding
            // a JSON array; Gson parses that array and only its first element is used.
            JSONObject json = new JSONObject(response.toString());
            String jsonStr = json.getString("Process_RechargeResult");

            Debug.e("onSuccess processToRecharge resp:", "-" + jsonStr.toString());
            Gson gson = new Gson();
            Type listType = new TypeToken<List<CommonResp>>() {
            }.getType();
            List<CommonResp> resp = gson.fromJson(jsonStr, listType);

            // A status of "success", in any letter case, gives a short toast; any other status
            // shows a message dialog, and the form is cleared in both cases.
            if (resp.get(0).Status.equalsIgnoreCase("success")) {
                Toast.makeText(getActivity(), "" + resp.get(0).StatusMsg, Toast.LENGTH_SHORT).show();

            } else {
                messages.showCustomMessage("" + resp.get(0).StatusMsg);
            }
            ViewGroup mainLY = (ViewGroup) view.findViewById(R.id.rootView);
            clearForm(mainLY);

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }

    }
    private void clearForm(ViewGroup group) {
        // Walks the layout depth first and blanks every EditText at any depth, the operator field
        // included.
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText)view).setText("");
            }

            // Only groups with children are descended into.
            if(view instanceof ViewGroup && (((ViewGroup)view).getChildCount() > 0))
                clearForm((ViewGroup)view);
        }

        // Runs after the loop, so the labels end up hidden whatever the watchers did when the
        // fields were blanked.
        tvErrDTHNo.setVisibility(View.GONE);
        tvErrOperator.setVisibility(View.GONE);
        tvErrAmount.setVisibility(View.GONE);
    }

    private void getOperatorAllResponseHandle(String response) {
       try {
          JSONObject json = new JSONObject(response.toString());
          // Same nesting as the recharge reply, here under "GetOperatorListResult".
          String jsonStr = json.getString("GetOperatorListResult");

          Debug.e("onSuccess GetOperatorList DTH resp:", "-" + jsonStr.toString());
          Gson gson = new Gson();
          Type operatorListType = new TypeToken<List<OperatorResp>>() {
          }.getType();
           // Stored even when the status is not success, so the dialog still opens if the returned
           // list holds operators.
           operatorResp = gson.fromJson(jsonStr, operatorListType);

          // A non-success status is only reported, and the parsed list is kept.
          if (!operatorResp.get(0).Status.equalsIgnoreCase("success")) {
              messages.showCustomMessage("" + operatorResp.get(0).StatusMsg);
          }
      } catch (Exception e) {
          e.printStackTrace();
          messages.showCustomErrorMessage("" + e.getMessage());
      }

    }
    private void showListViewDialog(String title, final EditText editText, final int type) {
        try {
            Debug.e("showListViewDialog", "type-" + type);
            Utils.hideSoftKeyword(tvRecharge, getActivity());
            // Holds the row checked when the dialog opens, taken from selectedOperatorPos for the
            // operator list.
            final int[] selectedIndex = {0};
            final CharSequence[] arrayItems;
            final List<String> mArrayList;
            // Only type 1, the operator list, builds dialog entries.
            if (type == 1) {
                selectedIndex[0] = selectedOperatorPos;
                mArrayList = new ArrayList<String>();
                for (int i = 0; i < operatorResp.get(0).listOperatorInfo.size(); i++) {
                    mArrayList.add(operatorResp.get(0).listOperatorInfo.get(i).OperatorName);
                }
            } else {
                mArrayList = null;
            }

            // Names keep the order of listOperatorInfo, so a tapped row index maps back to the
            // same operator; tapping the third row gives which = 2, and the id and search value
            // come from listOperatorInfo.get(2).
            arrayItems = mArrayList.toArray(new String[mArrayList.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MaterialThemeDialog);
            View customTitleView = getActivity().getLayoutInflater().inflate(R.layout.view_title_dialog, null);
            TextView tvDialogTitle = customTitleView.findViewById(R.id.tvTitle);
            tvDialogTitle.setText("" + title);
            builder.setCustomTitle(customTitleView);
            builder.setSingleChoiceItems(arrayItems, selectedIndex[0], new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog closes on the first tap; there is no confirm button.
                    dialog.dismiss();
                    String strName = arrayItems[which].toString();
                    Debug.e("selected", "-" + strName);
                    if (type == 1) {
                        selectedOperatorPos = which;
                        selectedOperatorName = strName;
                        selectedOperatorId = operatorResp.get(0).listOperatorInfo.get(which).OperatorId;
                        selectedOperatorDetail = operatorResp.get(0).listOperatorInfo.get(which).OperatorSearch;
                        Debug.e("-", "Operator-" + selectedOperatorName + " Id- "
                                + selectedOperatorId);

                    }

                    // Setting the text fires the operator field's watcher, which updates its error
                    // label.
                    setSelectedItem(editText, strName);
                }
            });

            AlertDialog dialog = builder.create();
            // Display the alert dialog on interface
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }

    }

    private void setSelectedItem(EditText editText, String strName) {
        editText.setText("" + strName);
    }

    /**
     * Only afterTextChanged acts, refreshing the error label of the field this watcher was built
     * for.
     */
    private class GenericTextWatcher implements TextWatcher {
        private View view;
        private GenericTextWatcher(View view) {
            this.view = view;
        }
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        public void afterTextChanged(Editable editable) {
            editable.toString();
            // The stored view's id decides which field and error label are passed to
            // Utils.setErrorVisibility.
            int id = view.getId();
            if (id == R.id.etDTHNo) {
                Utils.setErrorVisibility(etDTHNo, tvErrDTHNo);
            } else if (id == R.id.etOperator) {
                Utils.setErrorVisibility(etOperator, tvErrOperator);
            } else if (id == R.id.etAmount) {
                Utils.setErrorVisibility(etAmount, tvErrAmount);
            }
        }
    }
}
