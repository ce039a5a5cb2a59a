/*
 * Fetches DTH recharge plans from the server and lets the user pick one, sending its amount back
 * to the hosting activity. newInstance stores operator, circle, number, category code and plan
 * type as arguments. onCreateView reads them, builds the list in initView and then asks APIManager
 * for plans. The reply arrives in onApiListener, and getBrowsePlanResponseHandle either fills the
 * DTHBrowsePlanAdapter or shows the server message in the empty view. The adapter is given this
 * fragment; onClickPlanAmount puts the chosen amount in the "amount" extra and finishes the
 * activity.
 */
package com.torvavan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.torvavan.R;
import com.torvavan.adapter.DTHBrowsePlanAdapter;
import com.torvavan.apicall.APIManager;
import com.torvavan.gson.resp.BrowsePlansDTHResp;
import com.torvavan.utils.AlertMessages;
import com.torvavan.utils.Constant;
import com.torvavan.utils.Debug;
import com.torvavan.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RBPDTHFragment extends Fragment {
    View view;
    ListView lvBrowsePlan;
    DTHBrowsePlanAdapter adapter;
    TextView emptyview;
    AlertMessages messages;
    /**
     * Request parameters read from the arguments; each is null when there are no arguments or its
     * key is missing.
     */
    String operatorName, circleName, mobileNo, planType, browseCategoryCode;

    APIManager apiManager;
    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int statusCode, int respCode, String obj) {
            // Only replies tagged with GET_BROWSE_PLANS are handled, which is the same code passed
            // to getBrowsePlans in onCreateView.
            if (statusCode == Constant.GET_BROWSE_PLANS) {
                getBrowsePlanResponseHandle(obj);
            }
        }

        @Override
        public void onApiFailure(int statusCode, int respCode, String obj) {

        }

        @Override
        public void onApiFinish(int statusCode, int respCode, String obj) {

        }
    };

    public static RBPDTHFragment newInstance(String operatorName, String circleName, String mobileNo, String browseCategoryCode, String planType) {
        RBPDTHFragment fragment = new RBPDTHFragment();
        Bundle args = new Bundle();
        args.putString("operatorName", operatorName);
        args.putString("circleName", circleName);
        args.putString("mobileNo", mobileNo);
        args.putString("browseCategoryCode", browseCategoryCode);
        args.putString("planType", planType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_browse_plan, container, false);
        this.view = view;
        messages = new AlertMessages(getActivity());
        try {
            apiManager = new APIManager(getActivity());
            // The listener is registered before the request is sent, so the reply has a handler.
            apiManager.setListner(onApiListener);

            if (getArguments() != null) {
                operatorName = getArguments().getString("operatorName");
                circleName = getArguments().getString("circleName");
                mobileNo = getArguments().getString("mobileNo");
                planType = getArguments().getString("planType");
                browseCategoryCode = getArguments().getString("browseCategoryCode");
            }
            // initView runs before the request so that the adapter and empty view already exist
            // when the reply is parsed.
            initView(view);
            apiManager.getBrowsePlans(Constant.GET_BROWSE_PLANS, operatorName, circleName, mobileNo, browseCategoryCode, planType);
        } catch (Exception e) {
            // Exceptions here are only printed, not shown to the user.
            e.printStackTrace();
        }
        return view;
    }

    private void initView(View view) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(getActivity());
            }
            lvBrowsePlan = view.findViewById(R.id.lvBrowsePlan);
            emptyview = view.findViewById(android.R.id.empty);
            lvBrowsePlan.setEmptyView(emptyview);

            // The adapter gets this fragment, which gives it access to the public
            // onClickPlanAmount.
            adapter = new DTHBrowsePlanAdapter(getActivity(), this);
            lvBrowsePlan.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    //browse plan response:

    private void getBrowsePlanResponseHandle(String getAllDTHPlanRespStr) {
        // The reply is nested: its "Browse_Recharge_Plan_V2Result" field is a string that holds a
        // JSON array, and only the first element of that array is mapped to BrowsePlansDTHResp.
        try {
            JSONObject obj = new JSONObject(getAllDTHPlanRespStr.toString());
            String Result = obj.getString("Browse_Recharge_Plan_V2Result");
            Debug.e("onSuccess browse DTH plans resp:", "-" + Result.toString());
            // Parsing the string a second time turns the array text into a JSONArray; an empty
            // array makes get(0) throw, and the catch reports it.
            JSONArray jArray = new JSONArray(Result.toString());
            Gson gson = new Gson();
            BrowsePlansDTHResp plansDTHResp = gson.fromJson(jArray.get(0).toString(), BrowsePlansDTHResp.class);
            // Status is compared ignoring case, so any casing of Constant.SUCCESS counts as
            // success.
            if (plansDTHResp != null && plansDTHResp.Status.equalsIgnoreCase(Constant.SUCCESS)) {
                // A success reply with no plans adds nothing, so the list keeps showing the empty
                // view with its layout text.
                if (plansDTHResp.listBrowsePlanDTHInfo.size() > 0) {
                    adapter.addAll((ArrayList) plansDTHResp.listBrowsePlanDTHInfo);
                }
            } else {
                // On a non-success status the server's StatusMsg replaces the empty view text,
                // since no rows are added.
                emptyview.setText("" + plansDTHResp.StatusMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    public void onClickPlanAmount(String amount) {
        try {
            Intent intent = new Intent();
            intent.putExtra("amount", "" + amount);
            // setResult comes before finish so that the calling activity receives the amount.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

}
