/*
 * A mobile recharge form: building the view wires the inputs and requests the operator and circle
 * lists from the server. The user picks each from a single-choice dialog, or gets them filled in
 * after typing a 10-character number, then submits a recharge. All requests go through one
 * APIManager whose listener routes each response by request id to a handler that unwraps a JSON
 * field and parses it with Gson. The chosen operator and circle live in fields shared by the
 * dialog, the lookup handler, the two click handlers and the reset after a recharge response. When
 * prepaid is checked, plans can be browsed in another activity, whose returned amount fills the
 * amount field.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavan.R;
import com.torvavan.RechargeBrowsePlansActivity;
import com.torvavan.apicall.APIManager;
import com.torvavan.gson.resp.CircleResp;
import com.torvavan.gson.resp.CommonResp;
import com.torvavan.gson.resp.OperatorByMNoResp;
import com.torvavan.gson.resp.OperatorResp;
import com.torvavan.utils.AlertMessages;
import com.torvavan.utils.Constant;
import com.torvavan.utils.Debug;
import com.torvavan.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileRechargeFragment extends Fragment {

    /**
     * Root view from onCreateView; processToRechargeResponseHandle finds the rootView container in
     * it to blank every input.
     */
    View view;
    AlertMessages messages;

    private ScrollView scrollView;
    RadioGroup radioGroup;
    RadioButton rbtnPrepaid,rbtnPostpaid;
    TextView tvHeaderTxt,tvErrMobileNo,tvErrOperator,tvErrCircle,tvErrAmount,tvRecharge,tvBrowsePlans;
    EditText etMobileNo,etOperator,etCircle,etAmount;
    View sepMobileNo,sepOperator,sepCircle,sepAmount;

    /**
     * Single client for every request in this fragment; its listener is set before any call and it
     * is released in onDestroy.
     */
    APIManager apiManager;

    /**
     * Stays null until the operator list response arrives; only the first element's
     * listOperatorInfo is ever read.
     */
    List<OperatorResp> operatorResp;
    /**
     * Stays null until the circle list response arrives; only the first element's listCircleInfo
     * is ever read.
     */
    List<CircleResp> circleResp;

    /**
     * Request code given to startActivityForResult for the plan browser and matched again in
     * onActivityResult.
     */
    static final int RESULT_BROWSE_PLAN = 1;

    public MobileRechargeFragment() {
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
        view = inflater.inflate(R.layout.fragment_mobile_recharge, container, false);

        // Created before the try block so that the catch can report an error from any later setup
        // step.
        messages = new AlertMessages(getActivity());

        try{
            apiManager = new APIManager(getActivity());
            // The listener is attached before the first request so that onApiSuccess receives
            // every response.
            apiManager.setListner(onApiListener);

            initView(view);

            // The operator and circle lists are requested on each view creation, both with the
            // argument "0"; onApiSuccess tells the replies apart by GETOPERATOR_ALL and GETCIRCLE.
            apiManager.getAllOperator(Constant.GETOPERATOR_ALL,"0");

            apiManager.getCircle(Constant.GETCIRCLE,"0");

        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
        return view;
    }

    /**
     * Binds every widget by id and attaches listeners: the radio buttons swap prepaid and postpaid
     * wording, leaving the number field starts an operator lookup, each input gets a
     * GenericTextWatcher, and the operator, circle, browse and recharge views get click handlers.
     */
    private void initView(View view) {
        try{
            // Utils.disableAutoFill is called only on API level 26 (O) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(getActivity());
            }

            scrollView = view.findViewById(R.id.scrollView);
            radioGroup = view.findViewById(R.id.radioGroup);
            rbtnPostpaid = view.findViewById(R.id.rbtnPostpaid);
            rbtnPrepaid  = view.findViewById(R.id.rbtnPrepaid);

            tvHeaderTxt = view.findViewById(R.id.tvHeaderTxt);

            etMobileNo = view.findViewById(R.id.etMobileNo);sepMobileNo = view.findViewById(R.id.sepMobileNo);
            tvErrMobileNo = view.findViewById(R.id.tvErrMobileNo);
            etOperator = view.findViewById(R.id.etOperator);sepOperator = view.findViewById(R.id.sepOperator);
            tvErrOperator = view.findViewById(R.id.tvErrOperator);
            etCircle = view.findViewById(R.id.etCircle);sepCircle = view.findViewById(R.id.sepCircle);
            tvErrCircle = view.findViewById(R.id.tvErrCircle);
            etAmount = view.findViewById(R.id.etAmount);sepAmount = view.findViewById(R.id.sepAmount);
            tvErrAmount = view.findViewById(R.id.tvErrAmount);

            tvRecharge = view.findViewById(R.id.tvRecharge);
            tvBrowsePlans = view.findViewById(R.id.tvBrowsePlans);

            // radiobutton for Change mobile no type
            rbtnPostpaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only the newly checked button acts; the listener also fires with false for
                    // the button being unchecked, and that call is ignored.
                    if(b){
                        rbtnPostpaid.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_light));
                        rbtnPrepaid.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_hint));
                        etMobileNo.setHint(getString(R.string.frgmt_hint_mobileno_postpaid));
                        tvHeaderTxt.setText(getString(R.string.frgmt_mo_recharge_title_postpaid));
                        // Plan browsing is hidden for postpaid and shown again by the prepaid
                        // listener.
                        tvBrowsePlans.setVisibility(View.GONE);
                    }
                }
            });

            // radiobutton for Change mobile no type
            rbtnPrepaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        rbtnPostpaid.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_hint));
                        rbtnPrepaid.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_light));
                        etMobileNo.setHint(getString(R.string.frgmt_hint_mobileno_prepaid));
                        tvHeaderTxt.setText(getString(R.string.frgmt_mo_recharge_title_prepaid));
                        tvBrowsePlans.setVisibility(View.VISIBLE);
                    }
                }
            });

            etMobileNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The lookup runs only when focus leaves the field and the trimmed text has
                    // exactly 10 characters; with 9 digits nothing is sent and the operator and
                    // circle stay as they were.
                    if(!hasFocus){
                        if(etMobileNo.getText().toString().trim().length() == 10){
                            apiManager.findOperatorByMobileNo(Constant.FIND_OPERATOR_BY_MOBILENO,etMobileNo.getText().toString().trim());
                        }
                    }
                }
            });

            // Each watcher keeps the view it was built with and uses that view's id to choose
            // which error label to update.
            etMobileNo.addTextChangedListener(new GenericTextWatcher(etMobileNo));
            etOperator.addTextChangedListener(new GenericTextWatcher(etOperator));
            etCircle.addTextChangedListener(new GenericTextWatcher(etCircle));
            etAmount.addTextChangedListener(new GenericTextWatcher(etAmount));

            // Operator and circle are chosen by tapping, which opens a list dialog instead of free
            // typing.
            etOperator.setOnClickListener(OnClickListeneretOperator);
            etCircle.setOnClickListener(OnClickListeneretCircle);

            tvBrowsePlans.setOnClickListener(OnClickListenertvBrowsePlans);
            tvRecharge.setOnClickListener(OnClickListenertvRecharge);


        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }


    }

    /**
     * Parses the Find_OperatorResult string as a JSON array and reads only its first element. On
     * SUCCESS the returned operator code is written into the field and selection with an empty id,
     * then a loaded list entry whose name matches it ignoring case replaces the id, position and
     * detail. The circle code is handled the same way.
     */
    private void findOperatorByMobileNoResponseHandle(String response){
        try{
            JSONObject jsonObject = new JSONObject(response.toString());
            String jsonArr = jsonObject.getString("Find_OperatorResult");
            Debug.e("onSuccess find operator by mobile no resp:","-"+jsonArr.toString());

            JSONArray jsonArray = new JSONArray(jsonArr.toString());
            OperatorByMNoResp resp = new Gson().fromJson(jsonArray.get(0).toString(),OperatorByMNoResp.class);
            if(resp != null && resp.Status.equalsIgnoreCase(Constant.SUCCESS)){
                if(Utils.isNotEmpty(resp.OperatorCode)){
                    etOperator.setText(""+resp.OperatorCode);
                    selectedOperatorName = resp.OperatorCode;
                    // The id stays empty unless the loop below finds the code in the loaded
                    // operator list.
                    selectedOperatorId ="";
                    // With no list match, the raw code is what the recharge request later sends as
                    // the operator.
                    selectedOperatorDetail =resp.OperatorCode;

                }

                // The first entry whose OperatorName equals the code ignoring case wins, thanks to
                // the break, and its OperatorSearch becomes the detail sent with the recharge.
                for(int i=0;i<operatorResp.get(0).listOperatorInfo.size();i++){
                    if(operatorResp.get(0).listOperatorInfo.get(i).OperatorName.equalsIgnoreCase(resp.OperatorCode)){
                        selectedOperatorPos = i;
                        selectedOperatorName = resp.OperatorCode;
                        selectedOperatorId = operatorResp.get(0).listOperatorInfo.get(i).OperatorId;
                        selectedOperatorDetail = operatorResp.get(0).listOperatorInfo.get(i).OperatorSearch;
                        break;
                    }
                }

                if(Utils.isNotEmpty(resp.CircleCode)){
                    etCircle.setText(""+resp.CircleCode);
                    selectedCircleName = resp.CircleCode;
                    selectedCircleCode = resp.CircleCode;

                }

                // A matching entry supplies the CircleCode that the recharge sends; without a
                // match the returned code itself is sent.
                for(int i=0;i<circleResp.get(0).listCircleInfo.size();i++){
                    if(circleResp.get(0).listCircleInfo.get(i).CircleName.equalsIgnoreCase(resp.CircleCode)){
                        selectedCirclePos = i;
                        selectedCircleName = resp.CircleCode;
                        selectedCircleCode = circleResp.get(0).listCircleInfo.get(i).CircleCode;
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
    }

    /**
     * Unwraps GetOperatorListResult into a list kept in operatorResp. Only the first element's
     * Status is checked, and its StatusMsg is shown when it is not SUCCESS; the list is kept
     * either way, so the operator click still opens a dialog if entries exist.
     */
    private void getOperatorAllResponseHandle(String response){
        try{
            JSONObject jsonObject = new JSONObject(response.toString());
            String jsonArr = jsonObject.getString("GetOperatorListResult");
            Debug.e("onSuccess GetOperatorList MobileRecharge resp:","-"+jsonArr.toString());

            operatorResp = new Gson().fromJson(jsonArr, new TypeToken<List<OperatorResp>>() {}.getType());
            if(!operatorResp.get(0).Status.equalsIgnoreCase(Constant.SUCCESS)){
                messages.showCustomMessage(""+operatorResp.get(0).StatusMsg);
            }
        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
    }

    /**
     * Unwraps GetCircleListResult into a list kept in circleResp, checking only the first
     * element's Status the same way as the operator handler.
     */
    private void getCircleResponseHandle(String response){
        try{
            JSONObject jsonObject = new JSONObject(response.toString());
            String jsonArr = jsonObject.getString("GetCircleListResult");
            Debug.e("onSuccess getCircle MobileRecharge resp:","-"+jsonArr.toString());

            circleResp = new Gson().fromJson(jsonArr, new TypeToken<List<CircleResp>>() {}.getType());
            if(!circleResp.get(0).Status.equalsIgnoreCase(Constant.SUCCESS)){
                messages.showCustomMessage(""+operatorResp.get(0).StatusMsg);
            }
        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
    }

    /**
     * Reads the first element of the Process_RechargeResult list: on SUCCESS its message appears
     * as a short toast, otherwise through the alert helper.
     */
    private void processToRechargeResponseHandle(String response){
        try{
            JSONObject jsonObject = new JSONObject(response.toString());
            String jsonArr = jsonObject.getString("Process_RechargeResult");
            Debug.e("onSuccess processToRecharge resp:","-"+jsonArr.toString());

            List<CommonResp> resp = new Gson().fromJson(jsonArr, new TypeToken<List<CommonResp>>() {}.getType());
            if(resp.get(0).Status.equalsIgnoreCase(Constant.SUCCESS)){
                Toast.makeText(getActivity(), ""+resp.get(0).StatusMsg, Toast.LENGTH_SHORT).show();

            }else{
                messages.showCustomMessage(""+resp.get(0).StatusMsg);
            }
            ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.rootView);
            // The form is cleared whatever the status, so the user has to re-enter everything
            // after a failed recharge as well. The selected operator and circle fields are
            // reset here too.
            clearForm(viewGroup);
            // Positions of -1 make the next dialog open with no item checked.
            selectedOperatorName = ""; selectedOperatorId = ""; selectedOperatorDetail = ""; selectedOperatorPos = -1;
            selectedCircleName = ""; selectedCircleCode = ""; selectedCirclePos = -1;

        }catch (Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }
    }

    /**
     * Walks the view tree depth first and blanks every EditText it meets, then hides the four
     * error labels. Blanking fires each field's watcher, which calls Utils.setErrorVisibility, so
     * hiding the labels afterwards leaves them all hidden whatever the watcher set.
     */
    private void clearForm(ViewGroup group)
    {
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText)view).setText("");
            }

            // Descends only into groups that have children; leaf views other than EditText are
            // left alone.
            if(view instanceof ViewGroup && (((ViewGroup)view).getChildCount() > 0))
                clearForm((ViewGroup)view);
        }

        tvErrMobileNo.setVisibility(View.GONE);
        tvErrOperator.setVisibility(View.GONE);
        tvErrCircle.setVisibility(View.GONE);
        tvErrAmount.setVisibility(View.GONE);
    }

    /**
     * Requires a 10-character number, then a stored operator name, then a stored circle name, in
     * that order; the first failing check shows its error label and scrolls to its field. It
     * checks the stored selection fields, while the recharge click checks the field text.
     */
    View.OnClickListener OnClickListenertvBrowsePlans = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                // Length is counted on the untrimmed text here, while the lookup trims, so a
                // number with a trailing space triggers the lookup but fails this check.
                if(!Utils.isEmpty(etMobileNo.getText().toString()) && etMobileNo.getText().toString().length() == 10){
                    if(Utils.isEmpty(selectedOperatorName)){
                        tvErrOperator.setVisibility(View.VISIBLE);
                        Utils.focusOnView(scrollView,etOperator);
                    }else if(Utils.isEmpty(selectedCircleName)){
                        tvErrCircle.setVisibility(View.VISIBLE);
                        Utils.focusOnView(scrollView,etCircle);
                    }else{

                        Intent intent = new Intent(getActivity(), RechargeBrowsePlansActivity.class);
                        intent.putExtra("type",0);
                        intent.putExtra("operatorName",selectedOperatorName);
                        intent.putExtra("circleName",selectedCircleName);
                        intent.putExtra("mobileNo",etMobileNo.getText().toString().trim());
                        // The amount chosen in the plan browser comes back through
                        // onActivityResult under this request code.
                        startActivityForResult(intent, RESULT_BROWSE_PLAN);
                    }
                }else{
                    tvErrMobileNo.setVisibility(View.VISIBLE);
                    Utils.focusOnView(scrollView,etMobileNo);
                }
            }catch (Exception e){
                e.printStackTrace();
                messages.showCustomErrorMessage(""+e.getMessage());
            }
        }
    };

    /**
     * Checks the number, then the operator, circle and amount field text, stopping at the first
     * that fails. The request itself carries selectedCircleCode and selectedOperatorDetail, not
     * the text shown in those fields.
     */
    View.OnClickListener OnClickListenertvRecharge = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                if(!Utils.isEmpty(etMobileNo.getText().toString()) && etMobileNo.getText().toString().length() == 10){
                    if(Utils.isEmpty(etOperator.getText().toString())){
                        tvErrOperator.setVisibility(View.VISIBLE);
                        Utils.focusOnView(scrollView,etOperator);
                    }else if(Utils.isEmpty(etCircle.getText().toString())){
                        tvErrCircle.setVisibility(View.VISIBLE);
                        Utils.focusOnView(scrollView,etCircle);
                    }else if(Utils.isEmpty(etAmount.getText().toString())){
                        tvErrAmount.setVisibility(View.VISIBLE);
                        Utils.focusOnView(scrollView,etAmount);
                    }else{
                        String type = "";
                        // Prepaid sends type "0"; any other state, including postpaid, sends "2".
                        if(rbtnPrepaid.isChecked()){
                            type = "0";
                        }else{
                            type = "2";
                        }
                        String amount = etAmount.getText().toString();
                        String circle = selectedCircleCode;
                        String operator = selectedOperatorDetail;
                        String mobileNo = etMobileNo.getText().toString();

                        apiManager.processToRecharge(Constant.PROCESS_TO_RECHARGE,type,amount,circle,operator,mobileNo);
                    }
                }else{
                    tvErrMobileNo.setVisibility(View.VISIBLE);
                    // The message depends on whether anything was typed: frgmt_error_mobileno1 for
                    // a non-empty number of the wrong length, frgmt_error_mobileno2 for an empty
                    // one.
                    tvErrMobileNo.setText(getString(Utils.isNotEmpty(etMobileNo.getText().toString()) ? R.string.frgmt_error_mobileno1 : R.string.frgmt_error_mobileno2));
                    Utils.focusOnView(scrollView,etMobileNo);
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
                // Clearing focus fires the number field's focus listener, so a 10-character number
                // starts the operator lookup before the list opens.
                etMobileNo.clearFocus();
                // The dialog opens only once the operator list has loaded with at least one entry;
                // otherwise the tap does nothing.
                if(operatorResp != null && operatorResp.get(0).listOperatorInfo.size() > 0){
                    showListViewDailog(getString(R.string.frgmt_alert_operator),etOperator,1);
                }
            }catch (Exception e){
                e.printStackTrace();
                messages.showCustomErrorMessage(""+e.getMessage());
            }
        }
    };

    View.OnClickListener OnClickListeneretCircle = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try{
                // The dialog opens only once the circle list has loaded with at least one entry;
                // otherwise the tap does nothing.
                if(circleResp != null && circleResp.get(0).listCircleInfo.size() > 0){
                    showListViewDailog(getString(R.string.frgmt_alert_circle),etCircle,2);
                }
            }catch (Exception e){
                e.printStackTrace();
                messages.showCustomErrorMessage(""+e.getMessage());
            }
        }
    };

    // type 1 = operator list, type 2 = circle list
    private void showListViewDailog(String msg,EditText editText,int type){
        // Builds a single-choice dialog from the names of list 1 (operators) or 2 (circles),
        // preselecting the stored position. Picking index 2 of the operator list stores position
        // 2, that entry's name, OperatorId and OperatorSearch, then writes the name into the given
        // field.
        try{
            Debug.e("showListViewDailog","type-"+type);
            // The keyboard is hidden so that it does not sit over the dialog.
            Utils.hideSoftKeyword(tvRecharge,getActivity());
            CharSequence[] arrayItems = null;
            List<String> listItems = null;

            int select = 0;
            if(type == 1){
                select = selectedOperatorPos;
                listItems = new ArrayList<String>();
                for(int i=0;i<operatorResp.get(0).listOperatorInfo.size();i++){
                    listItems.add(operatorResp.get(0).listOperatorInfo.get(i).OperatorName);
                }
            }else if(type == 2){
                select = selectedCirclePos;
                listItems = new ArrayList<String>();
                for(int i=0;i<circleResp.get(0).listCircleInfo.size();i++){
                    listItems.add(circleResp.get(0).listCircleInfo.get(i).CircleName);
                }
            }

            // Any type other than 1 or 2 leaves listItems null, so this line throws and the catch
            // shows the message.
            arrayItems = listItems.toArray(new String[listItems.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MaterialThemeDialog);

            View view = getActivity().getLayoutInflater().inflate(R.layout.view_title_dialog, null);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            tvTitle.setText(""+msg);
            builder.setCustomTitle(view);

            // Effectively final copies are needed because the anonymous click listener below
            // captures them.
            int finalSelect = select;
            CharSequence[] finalArrayItems = arrayItems;
            builder.setSingleChoiceItems(arrayItems, select,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            dialog.dismiss();
                            String selected = finalArrayItems[item].toString();
                            Debug.e("selected","-"+selected);

                            if(type == 1){
                                selectedOperatorPos = item;
                                selectedOperatorName = selected;
                                // The item index lines up with the list index because the names
                                // were added in list order.
                                selectedOperatorId = operatorResp.get(0).listOperatorInfo.get(item).OperatorId;
                                selectedOperatorDetail = operatorResp.get(0).listOperatorInfo.get(item).OperatorSearch;
                                Debug.e("-","Operator-"+selectedOperatorName+" Id- "+selectedOperatorId);
                            }else if(type == 2){
                                selectedCirclePos = item;
                                selectedCircleName = selected;
                                selectedCircleCode = circleResp.get(0).listCircleInfo.get(item).CircleCode;

                                Debug.e("-","Circle-"+selectedCircleName+" Id- "+selectedCircleCode);
                            }
                            // Setting the text fires the field's watcher, which updates its error
                            // label.
                            setSelectedItem(editText,selected);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }catch(Exception e){
            e.printStackTrace();
            messages.showCustomErrorMessage(""+e.getMessage());
        }

    }

    /**
     * Selection state shared by the dialog, the number lookup, both click handlers and the reset
     * after each recharge response; detail holds the value the recharge request sends as the
     * operator.
     */
    String selectedOperatorName="",selectedOperatorId="",selectedOperatorDetail = "";
    /**
     * -1 means nothing chosen and is passed straight to setSingleChoiceItems as the checked item.
     */
    int selectedOperatorPos = -1;

    /**
     * The circle code, not the name, is what the recharge request sends.
     */
    String selectedCircleName="",selectedCircleCode="";
    int selectedCirclePos = -1;

    private void setSelectedItem(EditText et,String txt){
        et.setText(""+txt);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Debug.e("call MobileRechargeFrgnt", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        //If Activity returns RESULT_OK

        if(resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK reply to the plan browser is used; its amount extra goes into the
            // amount field, and a missing extra would show as the text "null" because of the
            // string concatenation.
            if(requestCode==RESULT_BROWSE_PLAN){
                String amount = data.getStringExtra("amount");
                Debug.e("call getting", "amount:" + amount);
                etAmount.setText(""+amount);
            }
        }
    }

    /**
     * Routes successful responses by the id passed with each request; the failure and finish
     * callbacks do nothing, so a failed request shows no message and leaves the state as it was.
     */
    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int id, int responseCode, String result) {
            if(id == Constant.GETOPERATOR_ALL){
                getOperatorAllResponseHandle(result);
            }else if(id == Constant.GETCIRCLE){
                getCircleResponseHandle(result);
            }else if(id == Constant.PROCESS_TO_RECHARGE){
                processToRechargeResponseHandle(result);
            }else if(id == Constant.FIND_OPERATOR_BY_MOBILENO){
                findOperatorByMobileNoResponseHandle(result);
            }
        }

        @Override
        public void onApiFailure(int id, int responseCode, String result) {

        }

        @Override
        public void onApiFinish(int id, int responseCode, String result) {

        }
    };

    @Override
    public void onDestroy() {
        // The API client is released before the fragment's own teardown.
        apiManager.onDestroy();
        super.onDestroy();
    }

    /**
     * Only afterTextChanged acts: it picks the error label for the watched field by view id and
     * lets Utils.setErrorVisibility decide whether it shows.
     */
    private class GenericTextWatcher implements TextWatcher
    {
        private View view;
        private GenericTextWatcher(View view)
        {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void afterTextChanged(Editable editable) {
            String txt = editable.toString().trim();
            int id = view.getId();
            if (id == R.id.etMobileNo) {
                // For the number, the label text is switched first, with the same empty-or-not
                // rule as the recharge click, before its visibility is updated.
                tvErrMobileNo.setText(getString(Utils.isNotEmpty(txt) ? R.string.frgmt_error_mobileno1 : R.string.frgmt_error_mobileno2));
                Utils.setErrorVisibility(etMobileNo,tvErrMobileNo);
            } else if (id == R.id.etOperator) {
                Utils.setErrorVisibility(etOperator,tvErrOperator);
            } else if (id == R.id.etCircle) {
                Utils.setErrorVisibility(etCircle,tvErrCircle);
            } else if (id == R.id.etAmount) {
                Utils.setErrorVisibility(etAmount,tvErrAmount);
            }
        }
    }


}
