/*
 * Builds the data card recharge form from three fields: a 10-character card number, an operator
 * picked from a dialog, and an amount. onCreateView attaches onApiListener to an APIManager and
 * requests the operator list. The listener sends each reply to a handler chosen by its request
 * code, and the handler parses it with JSONObject and Gson. The operator reply is kept in
 * operatorResp and fills the selection dialog. The dialog saves the chosen operator's name, id and
 * search value in fields that the recharge click later reads. Any recharge reply shows its status
 * message and then clears the form.
 */
package com.torvavan.fragment;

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

public class DataCardRechargeFragment extends Fragment {
    View view;
    AlertMessages messages;
    APIManager apiManager;

    EditText etDataCardNo,etOperator,etAmount;
    TextView tvRecharge,tvBrowsePlans,tvErrDataCardNo,tvErrOperator,tvErrAmount;
    private ScrollView scrollView;
    View sepDataCardNo,sepOperator,sepAmount;

    /**
     * Parsed operator reply; it stays null until the first operator response arrives. Only element
     * 0 is read, and its listOperatorInfo supplies the dialog entries in order, so a dialog
     * position indexes straight back into that list.
     */
    List<OperatorResp> operatorResp;
    /**
     * Request code given to startActivityForResult when the plan browser is opened.
     */
    static final int RESULT_BROWSE_PLAN = 1;

    public DataCardRechargeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view  = inflater.inflate(R.layout.fragment_datacard_recharge, container, false);
        // Created before the try so that the catch blocks here and in every handler can report
        // errors through it.
        messages  = new AlertMessages(getActivity());

        try{
            apiManager = new APIManager(getActivity());
            // The listener has to be set before the first request, or the operator reply would
            // reach no handler.
            apiManager.setListner(onApiListener);
            // The views are bound before the operator request goes out, so they exist when its
            // reply is handled.
            initView(view);

            // The reply returns through onApiSuccess under Constant.GETOPERATOR_ALL and is stored
            // in operatorResp.
            apiManager.getAllOperator(Constant.GETOPERATOR_ALL,"2");


        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
        return view;
    }

    private void initView(View view) {
        try{
            // The autofill framework exists only from API 26, so the call is limited to those
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(getActivity());
            }
            scrollView = (ScrollView)view.findViewById(R.id.scrollView);
            etDataCardNo = (EditText)view.findViewById(R.id.etDataCardNo);
            sepDataCardNo = view.findViewById(R.id.sepDataCardNo);
            tvErrDataCardNo = (TextView)view.findViewById(R.id.tvErrDataCardNo);
            etOperator = (EditText)view.findViewById(R.id.etOperator);
            sepOperator = view.findViewById(R.id.sepOperator);
            tvErrOperator = (TextView)view.findViewById(R.id.tvErrOperator);
            etAmount = (EditText)view.findViewById(R.id.etAmount);
            sepAmount = view.findViewById(R.id.sepAmount);
            tvErrAmount = (TextView)view.findViewById(R.id.tvErrAmount);
            tvRecharge = (TextView) view.findViewById(R.id.tvRecharge);
            tvBrowsePlans = (TextView)view.findViewById(R.id.tvBrowsePlans);


            // Each field gets its own watcher instance that remembers its view, so one class can
            // update the matching error label.
            etDataCardNo.addTextChangedListener(new GenericTextWatcher(etDataCardNo));
            etOperator.addTextChangedListener(new GenericTextWatcher(etOperator));
            etAmount.addTextChangedListener(new GenericTextWatcher(etAmount));

            // The operator field opens a chooser when tapped, and the chosen name is written into
            // it.
            etOperator.setOnClickListener(OnClickListeneretOperator);
            tvRecharge.setOnClickListener(OnClickListenertvRecharge);



        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
    }

    View.OnClickListener OnClickListenertvRecharge= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                // The checks run in order and stop at the first failing field, which shows only
                // that field's error label and scrolls to it. The card number must be exactly 10
                // characters, so "12345" fails, and so does an 11-character entry.
                if (Utils.isEmpty(etDataCardNo.getText().toString()) || etDataCardNo.getText().toString().length()!= 10){
                    tvErrDataCardNo.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView,etDataCardNo);
                }else if (Utils.isEmpty(etOperator.getText().toString())){
                    tvErrOperator.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView,etOperator);
                } else if (Utils.isEmpty(etAmount.getText().toString())){
                    tvErrAmount.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView,etAmount);
                }
                else {
                    //call process to recharge api
                    String Amount = etAmount.getText().toString();
                    // The operator code sent is the OperatorSearch value saved when an operator
                    // was picked, not the text shown in etOperator. The check above only requires
                    // that field to be non-empty.
                    String OperatorCode = selectedOperatorDetail;
                    String RMN = etDataCardNo.getText().toString();
                    String IsSpecial = "";
                    int rechType = 4;

                    // rechType travels as a string, so 4 is sent as "4". The reply arrives in
                    // onApiSuccess under Constant.PROCESS_TO_RECHARGE.
                    apiManager.processToRecharge(Constant.PROCESS_TO_RECHARGE,""+rechType,Amount,IsSpecial,OperatorCode,RMN);
                }

            }catch (Exception e){
                e.printStackTrace();
                messages.showCustomErrorMessage(""+e.getMessage());
            }
        }
    };

    View.OnClickListener OnClickListenertvBrowsePlans = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                if (Utils.isEmpty(etDataCardNo.getText().toString()) || etDataCardNo.getText().toString().length()!= 10){
                    tvErrDataCardNo.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView,etDataCardNo);
                }else if (Utils.isEmpty(selectedOperatorName) ){
                    tvErrOperator.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView,etOperator);
                } else {
                    int type = 3;
                    String operatorName = "" +selectedOperatorName;
                    String cricleName = "";
                    String mobileorCustomerNo = ""+etDataCardNo.getText().toString().trim();

                    Intent intent = new Intent(getActivity(), RechargeBrowsePlansActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("operatorName", operatorName);
                    intent.putExtra("circleName", cricleName);
                    intent.putExtra("mobileNo", mobileorCustomerNo);
                    // The activity is started for a result under RESULT_BROWSE_PLAN. The plan list
                    // fragments in this document end by setting RESULT_OK with an "amount" extra.
                    startActivityForResult(intent, RESULT_BROWSE_PLAN);

                }

            }catch (Exception e){
                e.printStackTrace();
                messages.showCustomErrorMessage(""+e.getMessage());
            }

        }
    };

    View.OnClickListener OnClickListeneretOperator = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                etDataCardNo.clearFocus();
                // Taps do nothing until the operator list has arrived and its first entry holds
                // operators. If the reply list is empty, get(0) throws and the catch shows the
                // message.
                if (operatorResp == null || (operatorResp.get(0).listOperatorInfo.size() == 0)){
                    //ignore
                }
                else{
                    // Type 1 is the only type showListViewDialog fills, with operator names.
                    showListViewDialog("Select Operator",etOperator,1);
                }
            }catch (Exception e){
                e.printStackTrace();
                messages.showCustomErrorMessage(""+e.getMessage());
            }
        }
    };

    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int requestCode, int responseCode, String result) {
            // Replies are told apart only by request code, and any other code is ignored.
            if (requestCode == Constant.GETOPERATOR_ALL){
                getOperatorAllResponseHandle(result);

            }else if (requestCode == Constant.PROCESS_TO_RECHARGE){
                processToRechargeResponseHandle(result);
            }
        }

        @Override
        public void onApiFailure(int requestCode, int responseCode, String result) {

        }

        @Override
        public void onApiFinish(int requestCode, int responseCode, String result) {

        }
    };

    /**
     * The reply is a JSON object whose Process_RechargeResult field is a string holding a JSON
     * array, so it is parsed twice: first JSONObject for the wrapper, then Gson into a List of
     * CommonResp. Only the first element is read. Status is compared case-insensitively, so
     * "SUCCESS" gives a short toast and any other value gives a dialog.
     */
    private void processToRechargeResponseHandle(String result) {
        try{
            JSONObject jsonObject = new JSONObject(result.toString());
            String data = jsonObject.getString("Process_RechargeResult");

            Debug.e("onSuccess processToRecharge resp:", "-" + data.toString());
            Gson gson = new Gson();
            Type typeItems = new TypeToken<List<CommonResp>>() {
            }.getType();
            List<CommonResp> resp = gson.fromJson(data, typeItems);
            if (resp.get(0).Status.equalsIgnoreCase("success")) {
                Toast.makeText(getActivity(), ""+resp.get(0).StatusMsg, Toast.LENGTH_SHORT).show();

            } else {
                messages.showCustomMessage(""+resp.get(0).StatusMsg);
            }

            // The form is cleared whatever the status, starting from the layout's rootView.
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.rootView);
            clearForm(viewGroup);

        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
    }
    /**
     * Walks the view tree depth-first, blanking each EditText and recursing into any ViewGroup
     * that has children. Blanking the text fires the GenericTextWatchers. The three error labels
     * are hidden after the loop, and the outermost call does this last, so they end up gone.
     */
    private void clearForm(ViewGroup group) {
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                EditText etText = (EditText) view;
                etText.setText("");
            }

            if(view instanceof ViewGroup && (((ViewGroup)view).getChildCount() > 0))
                clearForm((ViewGroup)view);
        }

        tvErrDataCardNo.setVisibility(View.GONE);
        tvErrOperator.setVisibility(View.GONE);
        tvErrAmount.setVisibility(View.GONE);
    }

    /**
     * Uses the same two-step parse as the recharge reply, on GetOperatorListResult into a List of
     * OperatorResp. The list is stored before its status is checked, so it is kept even when the
     * first entry's Status is not "success". In that case its StatusMsg is shown in a dialog; on
     * success nothing is shown.
     */
    private void getOperatorAllResponseHandle(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result.toString());
            String data = jsonObject.getString("GetOperatorListResult");

            Debug.e("onSuccess GetOperatorList DataCard resp:", "-" + data.toString());
            Gson gson = new Gson();
            Type typeItems = new TypeToken<List<OperatorResp>>() {
            }.getType();
            List<OperatorResp> resp = gson.fromJson(data, typeItems);
            operatorResp = resp;
            if (resp.get(0).Status.equalsIgnoreCase("success")) {

            } else {
                messages.showCustomMessage(""+operatorResp.get(0).StatusMsg);

            }
        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
    }

    /**
     * Selection state written by the operator dialog. The name gates the plan browser, the detail
     * value is sent as the operator code, and the position pre-checks that item when the dialog
     * reopens. A position of -1 means nothing has been chosen yet, and the dialog then opens with
     * no item checked.
     */
    String selectedOperatorName = "";
    String selectedOperatorId = "";
    String selectedOperatorDetail= "";
    int selectedOperatorPos = -1;

    private void showListViewDialog(String titleMsg, final EditText editText, final int type){
        try{
            Debug.e("showListViewDailog","type-"+type);
            // The keyboard is hidden before the dialog opens.
            Utils.hideSoftKeyword(tvRecharge,getActivity());


            final CharSequence[] arrayItems ;
            List<String> listItems = null;
            int selectedPos = 0;

             // Names are added in listOperatorInfo order, so dialog position pos maps to
             // listOperatorInfo.get(pos).
             if (type == 1){
                selectedPos = selectedOperatorPos;
                listItems = new ArrayList<>();
                for (int i = 0 ; i < operatorResp.get(0).listOperatorInfo.size();i++){
                    listItems.add(operatorResp.get(0).listOperatorInfo.get(i).OperatorName);
                }
            }


            // arrayItems is final so that the click callback can read the tapped label from it.
            arrayItems = listItems.toArray(new String[listItems.size()]);


            AlertDialog.Builder builderList = new AlertDialog.Builder(getActivity(), R.style.MaterialThemeDialog);

            View customTitleListView = getActivity().getLayoutInflater().inflate(R.layout.view_title_dialog, null);
            TextView tvTitle=(TextView)customTitleListView.findViewById(R.id.tvTitle);
            tvTitle.setText(""+titleMsg);
            builderList.setCustomTitle(customTitleListView);
            builderList.setSingleChoiceItems(arrayItems, selectedPos, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int pos) {
                    // The dialog closes on the first tap, so a choice needs no confirm button.
                    dialogInterface.dismiss();
                    String item= arrayItems[pos].toString();
                    Debug.e("selected","-"+item);

                    if (type == 1){
                        selectedOperatorPos = pos;
                        selectedOperatorName = item;
                        // The tapped position indexes listOperatorInfo directly. For example,
                        // tapping the third entry stores position 2 along with the id and search
                        // value of element 2.
                        selectedOperatorId = operatorResp.get(0).listOperatorInfo.get(pos).OperatorId;
                        selectedOperatorDetail = operatorResp.get(0).listOperatorInfo.get(pos).OperatorSearch;

                        Debug.e("-","Operator-"+selectedOperatorName+" Id- "+selectedOperatorId);
                    }

                    // Writing the name into the field also fires that field's watcher.
                    setSelectedItem(editText,item);
                }
            });
            AlertDialog alertDialog = builderList.create();
            alertDialog.show();
        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }

    }
    private void setSelectedItem(EditText editText, String item){

        editText.setText(""+item);


    }

    /**
     * Runs after each edit. The stored view's id decides which field and error label are passed to
     * Utils.setErrorVisibility, and views with other ids fall through the switch.
     */
    private class GenericTextWatcher implements TextWatcher {
        private View view;
        private GenericTextWatcher(View view) {
            this.view = view;
        }
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch(view.getId()){

                case R.id.etDataCardNo:
                    Utils.setErrorVisibility(etDataCardNo,tvErrDataCardNo);
                    break;
                case R.id.etOperator:
                    Utils.setErrorVisibility(etOperator,tvErrOperator);
                    break;
                case R.id.etAmount:
                    Utils.setErrorVisibility(etAmount,tvErrAmount);
                    break;
            }
        }
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
    }
}
