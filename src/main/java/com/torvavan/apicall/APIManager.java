/*
 * Turns app requests into asynchronous Retrofit calls built by RestClient and sends the outcome
 * back to one listener. Each public request method checks the network, shows a blocking progress
 * dialog, builds its parameters and passes them to one of three private senders. Their callbacks
 * dismiss the dialog and call sendSuccess or sendFailure, which forward the caller's type code to
 * the listener. A failure also opens an error dialog whose positive button finishes the activity.
 * The listener must be set before a response arrives, or that result is dropped, and onDestroy
 * should run when the activity is destroyed so a dialog still on screen is closed.
 */
package com.torvavan.apicall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.torvavan.utils.AlertMessages;
import com.torvavan.utils.Constant;
import com.torvavan.utils.Debug;
import com.torvavan.utils.URLs;
import com.torvavan.utils.Utils;
import com.torvavan.webservice.RestClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APIManager {
    /**
     * Host activity that every dialog, network check and RestClient is built from, and that
     * dialogSuccessListener finishes.
     */
    private Activity context;
    int type;

    // Restores '&' characters that arrive as "u0026" in the response text
    private String convertUnicodeToSymbol(String response) {
        response = response.replace("u0026", "&");
        return response;
    }

    /**
     * Sends kcode, id and value to callCheckKCodeAPISPOST and passes the raw body text on
     * unparsed. The caller's type is passed back to the listener unchanged so it can tell requests
     * apart, and status is always 0.
     */
    private void CallSimpleApiPost(String url, final int type, String kcode, String id, String value) {
        // Only a successful response with a non-empty body reaches the listener as a success. HTTP
        // errors, empty bodies, exceptions and transport failures dismiss the progress dialog and
        // are reported to the listener as failures.
        new RestClient(context).getInstance().get().callCheckKCodeAPISPOST(url, kcode, id, value).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Dismissing before any branch means the dialog closes even when a later step
                    // throws into the catch below.
                    progressDismiss();
                    if (response.isSuccessful()) {
                        // string() reads and consumes the body stream, so the body can be read
                        // only once.
                        String json_response = response.body().string();
                        if (Utils.isNotEmpty(json_response)) {
                            sendSuccess(type, 0, json_response);
                        } else {
                            sendFailure(type, 0, null, null);
                        }
                    } else {
                        // When there is no error body, null is passed, and sendFailure turns it
                        // into "Network Failure!".
                        sendFailure(type, 0, response.errorBody() != null ? response.errorBody().string() : null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // getMessage() may be null, for example for a NullPointerException, and is
                    // then also reported as "Network Failure!".
                    sendFailure(type, 0, e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDismiss();
                Debug.e("call", "onFailure");
                sendFailure(type, 0, t.getMessage(), t);
            }
        });
    }

    /**
     * Sends Constant.SAVE_KCODE as kcode, uuid as id and MobileNo as value. When offline, no
     * request is made and the listener is never called. An exception thrown before the call is
     * queued is only printed, so the listener hears nothing in that case either.
     */
    public void checkKCodeStatus(int type, String uuid, String MobileNo) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                // The dialog is indeterminate and not cancelable (last argument false), so the
                // user cannot close it. It goes away only through progressDismiss in the callbacks
                // or the next request, or through onDestroy.
                progressDismiss();
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                CallSimpleApiPost(URLs.CheckKCodeStatus, type, Constant.SAVE_KCODE, uuid, MobileNo);
            } else {
                progressDismiss();
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens booking_data into a String-to-String map with Gson. Every caller here passes one
     * entry, requestData, whose value is the inner request already turned into JSON text. For
     * example, {"requestData":"{\"KCode\":...}"} becomes a map with the single key requestData
     * holding that text.
     */
    private void CallRechBusHotelFlightApiPost(String url, final int type, JSONObject booking_data) {
        Map<String, String> hmap = (Map<String, String>) new Gson().fromJson(booking_data.toString(), new TypeToken<HashMap<String, String>>() {
        }.getType());
        // The response is parsed into a Gson JsonObject, so a successful body is turned back into
        // compact JSON text with toString() before it reaches the listener.
        new RestClient(context).getInstance().get().callAPIS(url, hmap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    progressDismiss();
                    if (response.isSuccessful()) {
                        String json_response = response.body().toString();
                        if (Utils.isNotEmpty(json_response)) {
                            sendSuccess(type, 0, json_response);
                        } else {
                            try {
                                // If reading the error body throws, the inner catch still reports
                                // a failure with the exception message.
                                String simple_response = response.errorBody().string();
                                Debug.e("call", "Empty content");
                                sendFailure(type, 0, simple_response, null);
                            } catch (Exception e) {
                                Debug.e("call", "Empty content Exception");
                                sendFailure(type, 0, e.getMessage(), null);
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String simple_response = response.errorBody().string();
                            sendFailure(type, 0, simple_response, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Catches exceptions raised while handling the response, such as a null body,
                    // and reports them as failures with their message.
                    e.printStackTrace();
                    sendFailure(type, 0, e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDismiss();
                Debug.e("call", "onFailure");
                sendFailure(type, 0, t.getMessage(), t);
            }
        });
    }

    /**
     * Same response handling as the POST sender, but the map goes straight to callSimpleAPISGET
     * with no JSON conversion.
     */
    private void CallRechBusHotelFlightApiGet(String url, final int type, Map<String, String> hmap) {
        new RestClient(context).getInstance().get().callSimpleAPISGET(url, hmap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    progressDismiss();
                    if (response.isSuccessful()) {
                        String json_response = response.body().toString();
                        if (Utils.isNotEmpty(json_response)) {
                            sendSuccess(type, 0, json_response);
                        } else {
                            try {
                                String simple_response = response.errorBody().string();
                                Debug.e("call", "Empty content");
                                sendFailure(type, 0, simple_response, null);
                            } catch (Exception e) {
                                Debug.e("call", "Empty content Exception");
                                sendFailure(type, 0, e.getMessage(), null);
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String simple_response = response.errorBody().string();
                            sendFailure(type, 0, simple_response, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sendFailure(type, 0, e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDismiss();
                Debug.e("call", "onFailure");
                sendFailure(type, 0, t.getMessage(), t);
            }
        });
    }

    /**
     * Java string concatenation turns a null argument into the literal text "null", so a null
     * secretKey is sent as SecretKey=null instead of being left out.
     */
    public void getAppSDKAuth(int type, String secretKey, String UID, String Checksum) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                progressDismiss();
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                Map<String, String> hmap = new HashMap<>();
                hmap.put("SecretKey", "" + secretKey);
                hmap.put("UID", "" + UID);
                hmap.put("Checksum", "" + Checksum);
                Debug.e("url", "App SDK:" + URLs.GetAppSDKAuth);
                Debug.e("appSDK", "send req UID:" + UID);
                CallRechBusHotelFlightApiGet(URLs.GetAppSDKAuth, type, hmap);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request as nested JSON: the fields are serialized to text and stored under
     * requestData. The sender then flattens them into a single form field. PlanType is put without
     * the "" + prefix, so a null PlanType is dropped by org.json, while a null OperatorName is
     * sent as "null".
     */
    public void getBrowsePlans(int type, String OperatorName, String CircleName, String number, String BrowseCategoryCode, String PlanType) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                progressDismiss();
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                JSONObject bookingKit = new JSONObject();
                bookingKit.put("AuthCode", Constant.SAVE_AUTH_CODE);
                bookingKit.put("KCode", Constant.SAVE_KCODE);
                bookingKit.put("OperatorName", "" + OperatorName);
                bookingKit.put("CircleName", "" + CircleName);
                bookingKit.put("MobileNo", "" + number);
                bookingKit.put("PlanType", PlanType);
                bookingKit.put("BrowseCategoryCode", "" + BrowseCategoryCode);
                JSONObject send_map = new JSONObject();
                send_map.put("requestData", bookingKit.toString());
                Debug.e("browse plan", "send req:" + bookingKit.toString());
                Debug.e("url", "browse plans:" + URLs.GET_BROWSE_PLANS);
                // Any JSONException from the put calls above lands in the catch before this call,
                // so no request is sent and the dialog stays open.
                CallRechBusHotelFlightApiPost(URLs.GET_BROWSE_PLANS, type, send_map);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The inline dismiss check does the same as progressDismiss. Number is put without a "" +
     * prefix, so a null number leaves MobileNo out of the request.
     */
    public void findOperatorByMobileNo(int type, String Number) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                JSONObject bookingKit = new JSONObject();
                bookingKit.put("AuthCode", Constant.SAVE_AUTH_CODE);
                bookingKit.put("KCode", Constant.SAVE_KCODE);
                bookingKit.put("MobileNo", Number);
                JSONObject send_map = new JSONObject();
                send_map.put("requestData", bookingKit.toString());
                Debug.e("findOperatorByMobileNo", "send req:" + bookingKit.toString());
                Debug.e("url", "findOperatorByMobileNo:" + URLs.FIND_OPERATOR_BY_MOBILENO);
                CallRechBusHotelFlightApiPost(URLs.FIND_OPERATOR_BY_MOBILENO, type, send_map);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The operator_type value is sent under OperatorType together with the stored AuthCode and
     * KCode.
     */
    public void getAllOperator(int type, String operator_type) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                progressDismiss();
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                JSONObject bookingKit = new JSONObject();
                bookingKit.put("OperatorType", operator_type);
                bookingKit.put("AuthCode", Constant.SAVE_AUTH_CODE);
                bookingKit.put("KCode", Constant.SAVE_KCODE);
                JSONObject send_map = new JSONObject();
                send_map.put("requestData", bookingKit.toString());
                Debug.e("GetOperatorList", "send req:" + bookingKit.toString());
                Debug.e("url", "GetOperatorList:" + URLs.GET_OPERATOR_ALL);
                CallRechBusHotelFlightApiPost(URLs.GET_OPERATOR_ALL, type, send_map);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The operator_code argument is sent under the key OperatorType, not under a separate code
     * key.
     */
    public void getCircle(int type, String operator_code) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                JSONObject bookingKit = new JSONObject();
                bookingKit.put("OperatorType", operator_code);
                bookingKit.put("AuthCode", Constant.SAVE_AUTH_CODE);
                bookingKit.put("KCode", Constant.SAVE_KCODE);
                JSONObject send_map = new JSONObject();
                send_map.put("requestData", bookingKit.toString());
                Debug.e("getCircle", "send req:" + bookingKit.toString());
                Debug.e("url", "getCircle:" + URLs.GET_CIRCLE);
                CallRechBusHotelFlightApiPost(URLs.GET_CIRCLE, type, send_map);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * None of the seven fields uses the "" + prefix, so each null argument removes its key from
     * the request instead of sending "null".
     */
    public void processToRecharge(int type, String OperatorType, String Amount, String CircleCode, String OperatorDetails, String Number) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                JSONObject bookingKit = new JSONObject();
                bookingKit.put("OperatorType", OperatorType);
                bookingKit.put("Amount", Amount);
                bookingKit.put("CircleCode", CircleCode);
                bookingKit.put("OperatorDetails", OperatorDetails);
                bookingKit.put("Number", Number);
                bookingKit.put("AuthCode", Constant.SAVE_AUTH_CODE);
                bookingKit.put("KCode", Constant.SAVE_KCODE);
                JSONObject send_map = new JSONObject();
                send_map.put("requestData", bookingKit.toString());
                Debug.e("processToRecharge", "send req:" + bookingKit.toString());
                Debug.e("url", "processToRecharge:" + URLs.PROCESS_RECHARGE);
                CallRechBusHotelFlightApiPost(URLs.PROCESS_RECHARGE, type, send_map);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MobileNo uses the "" + prefix, so a null number is sent as the text "null".
     */
    public void getTop10Transactions(int type, String Number) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                JSONObject bookingKit = new JSONObject();
                bookingKit.put("AuthCode", Constant.SAVE_AUTH_CODE);
                bookingKit.put("KCode", Constant.SAVE_KCODE);
                bookingKit.put("MobileNo", "" + Number);
                JSONObject send_map = new JSONObject();
                send_map.put("requestData", bookingKit.toString());
                Debug.e("Top10Transactions", "send req:" + bookingKit.toString());
                Debug.e("url", "Top10Transactions:" + URLs.GET_TOP_10_TRANSACTIONS);
                CallRechBusHotelFlightApiPost(URLs.GET_TOP_10_TRANSACTIONS, type, send_map);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both user fields use the "" + prefix, so nulls are sent as "null". A null complaintRemark
     * therefore appears as ComplainRemark "null".
     */
    public void raiseComplainByTop10Transactions(int type, String RechargeDetailId, String complaintRemark) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                JSONObject bookingKit = new JSONObject();
                bookingKit.put("AuthCode", Constant.SAVE_AUTH_CODE);
                bookingKit.put("KCode", Constant.SAVE_KCODE);
                bookingKit.put("RechargeDetailId", "" + RechargeDetailId);
                bookingKit.put("ComplainRemark", "" + complaintRemark);
                JSONObject send_map = new JSONObject();
                send_map.put("requestData", bookingKit.toString());
                Debug.e("url", "raiseComplain:" + URLs.RAISE_COMP_BY_TOP_10_TRANS);
                Debug.e("raiseComplain", "send req:" + bookingKit.toString());
                CallRechBusHotelFlightApiPost(URLs.RAISE_COMP_BY_TOP_10_TRANS, type, send_map);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unwraps JSON that was stored as quoted text inside a string. Worked trace:
     * {"data":"{\"x\":1}"} loses every backslash to give {"data":"{"x":1}"}; then "{ becomes { and
     * }" becomes }, which yields {"data":{"x":1}}. The same is done for [ and ].
     */
    private String createJSONString(String response) {
        response = response.replaceAll("\\\\", "");
        response = response.replaceAll("\"\\{", "{");
        response = response.replaceAll("\\}\"", "}");
        response = response.replaceAll("\"\\[", "[");
        response = response.replaceAll("\\]\"", "]");
        return response;
    }

    /**
     * A single dialog is shared by every request. A second request started before the first
     * returns dismisses the older dialog and replaces this reference, so the first response
     * dismisses the newer dialog.
     */
    private ProgressDialog pd;

    /**
     * Does nothing when no dialog was ever shown or it is already hidden, so the callbacks can
     * call it on every path.
     */
    private void progressDismiss() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Only the alert helper is set up here. apiListener stays null until setListner is called, and
     * until then results are dropped.
     */
    public APIManager(Activity context) {
        this.context = context;
        messages = new AlertMessages(context);
    }

    /**
     * Success and failure receive the type passed to the request method, and the shown callers
     * always use status 0. Success text has u0026 turned into '&'; failure text does not.
     */
    public interface onApiListener {
        void onApiSuccess(int type, int status, String result);

        void onApiFailure(int type, int status, String result);

        void onApiFinish(int type, int status, String result);
    }

    private onApiListener apiListener;

    /**
     * The activity must implement onApiListener, or the cast throws ClassCastException here and no
     * listener is set.
     */
    public void setListner(Activity context) {
        this.apiListener = (onApiListener) context;
    }

    /**
     * Passing null clears the listener, so later results and failures reach no one. The error
     * dialog still appears for failures.
     */
    public void setListner(onApiListener apiListener) {
        this.apiListener = apiListener;
    }

    private AlertMessages messages;

    /**
     * The type is logged before the null check, so it shows in the log even when no listener will
     * receive it.
     */
    private void sendSuccess(int type, int status, String result) {
        Debug.e("sendSuccess type", "--" + type);
        if (apiListener != null) {
            apiListener.onApiSuccess(type, status, convertUnicodeToSymbol(result));
        }
    }

    // Closes the activity once the error dialog is confirmed
    DialogInterface.OnClickListener dialogSuccessListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button finishes the activity. Any other button does nothing here.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    context.finish();
                    break;
            }
        }
    };

    /**
     * An empty or null message becomes "Network Failure!", and that replaced text goes both to the
     * dialog and to the listener. The error dialog is requested before the listener is told, so
     * the listener's own reaction happens while the dialog is showing.
     */
    private void sendFailure(int type, int status, String result, Throwable t) {
        if (Utils.isEmpty(result)) {
            result = "Network Failure!";
        }
        if (t != null) {
            messages.showCustomSuccessMessage("Error", "" + result, dialogSuccessListener);
        } else {
            messages.showCustomSuccessMessage("Error", "" + result, dialogSuccessListener);
        }
        if (apiListener != null) {
            apiListener.onApiFailure(type, status, result);
        }
    }

    /**
     * Forwards to onApiFinish under the same null-listener rule as success and failure.
     */
    private void sendFinish(int type, int status, String result) {
        if (apiListener != null) {
            apiListener.onApiFinish(type, status, result);
        }
    }

    /**
     * Closing the dialog while the activity still exists avoids Android's leaked-window error. A
     * response that arrives later calls progressDismiss again, which then does nothing.
     */
    public void onDestroy() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

}
