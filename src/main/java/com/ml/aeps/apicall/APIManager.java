/*
 * Wraps the AEPS web requests made through RestClient and reports each outcome to a single
 * onApiListener. Each public request method checks the network, shows a loading ProgressDialog
 * kept in the shared pd field, builds a JSONObject of parameters and hands it to a private call
 * method, which flattens it into a string map and enqueues a Retrofit call. The callbacks dismiss
 * the dialog and pass a usable body to sendSuccess, mostly after createJSONString has cleaned it,
 * or pass errors to sendFailure, which shows an error dialog whose button finishes the activity.
 * The listener has to be set through setListner before a response arrives, and the caller's type
 * code comes back unchanged so responses can be told apart.
 */
package com.ml.aeps.apicall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ml.aeps.utils.AlertMessages;
import com.ml.aeps.utils.Constant;
import com.ml.aeps.utils.Debug;
import com.ml.aeps.utils.URLs;
import com.ml.aeps.utils.Utils;
import com.ml.aeps.webservice.RestClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APIManager {
    /**
     * The activity shows the dialogs, builds each RestClient, and is finished from the error
     * dialog.
     */
    private Activity context;
    /**
     * Shared by all requests; each new request overwrites it, so progressDismiss and onDestroy
     * reach only the most recently shown dialog.
     */
    private ProgressDialog pd;
    private onApiListener apiListener;
    int type;
    private AlertMessages messages;

    /**
     * Attached to every error dialog from sendFailure: pressing the positive button finishes the
     * activity, so any acknowledged failure closes the screen.
     */
    DialogInterface.OnClickListener dialogSuccessListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    context.finish();
                    break;
            }
        }
    };

    /**
     * The AlertMessages built on the same activity show both the no-connection message and the
     * failure dialogs.
     */
    public APIManager(Activity context) {
        this.context = context;
        messages = new AlertMessages(context);
    }

    /**
     * Casts the activity to onApiListener, so an activity that does not implement the interface
     * throws ClassCastException here.
     */
    public void setListner(Activity context) {
        apiListener = (onApiListener) context;
    }

    public void setListner(onApiListener listener) {
        apiListener = listener;
    }

    /**
     * Sends SecretKey without the Kcode/Token headers; the log line masks the key instead of
     * printing it. With no network it shows only the connection error, and no listener callback
     * fires.
     */
    public void getAppSDKAuth(final int type, String SecretKey) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                // Indeterminate and not cancelable, so the user waits until a callback dismisses
                // it.
                pd = ProgressDialog.show(context, "", "Loading...", true, false);

                JSONObject js = new JSONObject();
                js.put("SecretKey", SecretKey);
                // Re-parses the serialized form, giving a separate JSONObject with the same
                // content.
                JSONObject req = new JSONObject(js.toString());

                String title = "SDK kcode AEPS" + ":" + URLs.GET_AEPS_SDK_KCODE_DETAIL;
                Debug.e("url", title);
                Debug.e("params", "req: SecretKey <hidden>");

                CallAEPSApiWithoutHeader(URLs.GET_AEPS_SDK_KCODE_DETAIL, type, req);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void CallAEPSApiWithoutHeader(final String url, final int type, JSONObject req) {
        Gson gson = new Gson();
        // All values the callers put are strings, so Gson reads the flat object straight into
        // String keys and values, which go out as the request parameters.
        Map<String, String> Parameters = gson.fromJson(req.toString(), new TypeToken<HashMap<String, String>>() {
        }.getType());

        Call<String> call = new RestClient(context).getInstance().get().getTokenAPIS(url, Parameters);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // Dismissed before any branch runs, so the dialog closes whatever the outcome.
                    progressDismiss();
                    if (response.isSuccessful()) {
                        String res = response.body();
                        if (Utils.isNotEmpty(res)) {
                            // The body is unwrapped by createJSONString before the listener sees
                            // it.
                            res = createJSONString(res);
                            sendSuccess(type, 0, res);
                        } else {
                            try {
                                // Retrofit supplies errorBody only for unsuccessful responses, so
                                // for a successful empty body this line throws and the catch below
                                // reports the exception message instead.
                                String res1 = response.errorBody().string();
                                Debug.e("call", "Empty content");
                                sendFailure(type, 0, res1, null);
                            } catch (Exception e) {
                                Debug.e("call", "Empty content Exception");
                                sendFailure(type, 0, e.getMessage(), null);
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String res = response.errorBody().string();
                            sendFailure(type, 0, res, null);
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
            public void onFailure(Call<String> call, Throwable t) {
                Debug.e("call", "onFailure");
                // On this path the error dialog appears before the loading dialog is dismissed.
                sendFailure(type, 0, t.getMessage(), t);
                progressDismiss();
            }
        });
    }

    /**
     * The stored Constant.SAVE_KCODE and the two arguments are passed in order as the three values
     * CallSimpleApiPost forwards to callCheckKCodeAPISPOST. Without network, nothing is shown and
     * no callback fires.
     */
    public void checkKCodeStatus(final int type, String Kcode, String Hostkey) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                pd = ProgressDialog.show(context, "", "Loading...", true, false);
                String headerkcode = Constant.SAVE_KCODE;
                CallSimpleApiPost(URLs.CheckKCodeStatus, type, headerkcode, Kcode, Hostkey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a successful, non-empty body reaches the listener as a success; HTTP errors are
     * dropped, while transport failures are reported through sendFailure.
     */
    private void CallSimpleApiPost(String url, final int type, String kcode, String kcodeWithHostKey, String tokenType) {
        // The body is read as a raw ResponseBody and goes to the listener without
        // createJSONString.
        Call<ResponseBody> call = new RestClient(context).getInstance().get().callCheckKCodeAPISPOST(url, kcode, kcodeWithHostKey, tokenType);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    progressDismiss();
                    if (response.isSuccessful()) {
                        String res = response.body().string();
                        if (Utils.isNotEmpty(res)) {
                            sendSuccess(type, 0, res);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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

    public void getAEPSBankList(final int type, String token) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                // A dialog still showing from an earlier request is closed first, since
                // reassigning pd would drop the only reference to it.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = ProgressDialog.show(context, "", "Loading...", true, false);

                Debug.e("addHeader", "Kcode:" + Constant.SAVE_KCODE);
                Debug.e("addHeader", "Token: <hidden>");

                JSONObject js = new JSONObject();

                JSONObject req = new JSONObject(js.toString());

                String title = "AEPS bank List" + ":" + URLs.GET_AEPS_BANK_LIST;
                Debug.e("url", title);
                Debug.e("params", "req:" + js.toString());

                CallAEPSApiGET(URLs.GET_AEPS_BANK_LIST, type, req);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void GetAEPSBalanceEnquiry(final int type, String token, String aadharcardNumber, String mobileNumber, String bankName, String IIN, String amount, String DeviceData, boolean isBalanceEnquiry) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = ProgressDialog.show(context, "", "Loading...", true, false);

                Debug.e("addHeader", "Kcode:" + Constant.SAVE_KCODE);
                Debug.e("addHeader", "Token: <hidden>");

                JSONObject js = new JSONObject();
                // The Aadhaar number goes through Utils.GetEncryptStr before it is placed in the
                // request.
                js.put("AADHARCardNumber", Utils.GetEncryptStr(aadharcardNumber));
                // Concatenating with "" turns a null argument into the string "null" rather than
                // dropping the key.
                js.put("MobileNumber", "" + mobileNumber);
                js.put("AgentName", Constant.SAVE_KCODE);
                js.put("BankName", "" + bankName);
                js.put("IIN", "" + IIN);
                // A balance enquiry forces the amount to "0" and switches the URL below; e.g. with
                // amount "500", true sends Amount "0" to GET_AEPS_BAL_ENQUIRY, while false sends
                // "500" to GET_AEPS_WITHDRAWAL.
                js.put("Amount", isBalanceEnquiry ? "0" : amount);
                js.put("AadharConsent", "yes");
                js.put("DeviceData", "" + DeviceData);
                JSONObject req = new JSONObject(js.toString());

                String url = isBalanceEnquiry ? URLs.GET_AEPS_BAL_ENQUIRY : URLs.GET_AEPS_WITHDRAWAL;

                String title = "AEPS BalEnquiry & Withdrawal" + ":" + url;
                Debug.e("url", title);
                Debug.e("params", "req:" + req.toString());

                CallAEPSApi(url, type, req);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getAEPSTransHistory(final int type, String token, String transactionId, String mobileNumber, String fromDate, String toDate, String Type) {
        try {
            if (Utils.isNetworkAvailable(context)) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                pd = ProgressDialog.show(context, "", "Loading...", true, false);

                Debug.e("addHeader", "Kcode:" + Constant.SAVE_KCODE);
                Debug.e("addHeader", "Token: <hidden>");

                JSONObject js = new JSONObject();
                // These values go in as given, and org.json removes a key whose value is null, so
                // a null argument leaves that parameter out of the request.
                js.put("TransactionID", transactionId);
                js.put("MobileNumber", mobileNumber);
                js.put("FromDate", fromDate);
                js.put("ToDate", toDate);
                js.put("Type", Type);
                JSONObject req = new JSONObject(js.toString());

                String title = "AEPS TransHistory" + ":" + URLs.GET_AEPS_TRANS_HISTORY;
                Debug.e("url", title);
                Debug.e("params", "req:" + req.toString());

                CallAEPSApi(URLs.GET_AEPS_TRANS_HISTORY, type, req);
            } else {
                messages.showErrorInConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void CallAEPSApi(final String url, final int type, JSONObject req) {
        Gson gson = new Gson();
        Map<String, String> Parameters = gson.fromJson(req.toString(), new TypeToken<HashMap<String, String>>() {
        }.getType());

        // Sends the parameters along with the Kcode and Token header map built at call time.
        Call<String> call = new RestClient(context).getInstance().get().callAPIS(url, getAEPSHeader(), Parameters);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    progressDismiss();
                    // The body is read before the success check; an unsuccessful response gives
                    // null here, and the error branch reads errorBody instead.
                    String res = response.body();
                    if (response.isSuccessful()) {
                        if (Utils.isNotEmpty(res)) {
                            res = createJSONString(res);
                            sendSuccess(type, 0, res);
                        } else {
                            try {
                                String res1 = response.errorBody().string();
                                Debug.e("call", "Empty content");
                                sendFailure(type, 0, res1, null);
                            } catch (Exception e) {
                                Debug.e("call", "Empty content Exception");
                                sendFailure(type, 0, e.getMessage(), null);
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String res1 = response.errorBody().string();
                            sendFailure(type, 0, res1, null);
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
            public void onFailure(Call<String> call, Throwable t) {
                progressDismiss();
                Debug.e("call", "onFailure");
                sendFailure(type, 0, t.getMessage(), t);
            }
        });
    }

    /**
     * Handles the response like CallAEPSApi, but the request is a GET that carries only the header
     * map.
     */
    private void CallAEPSApiGET(final String url, final int type, JSONObject req) {
        Gson gson = new Gson();
        Map<String, String> Parameters = gson.fromJson(req.toString(), new TypeToken<HashMap<String, String>>() {
        }.getType());

        Call<String> call = new RestClient(context).getInstance().get().callAPISGET(url, getAEPSHeader());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    progressDismiss();
                    if (response.isSuccessful()) {
                        String res = response.body();
                        if (Utils.isNotEmpty(res)) {
                            res = createJSONString(res);
                            sendSuccess(type, 0, res);
                        } else {
                            try {
                                String res1 = response.errorBody().string();
                                Debug.e("call", "Empty content");
                                sendFailure(type, 0, res1, null);
                            } catch (Exception e) {
                                Debug.e("call", "Empty content Exception");
                                sendFailure(type, 0, e.getMessage(), null);
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            String res = response.errorBody().string();
                            sendFailure(type, 0, res, null);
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
            public void onFailure(Call<String> call, Throwable t) {
                progressDismiss();
                Debug.e("call", "onFailure");
                sendFailure(type, 0, t.getMessage(), t);
            }
        });
    }

    /**
     * Reads the Constant values on each call, so a Kcode or token stored after this manager was
     * created is still sent.
     */
    private HashMap<String, String> getAEPSHeader() {
        HashMap<String, String> header_portal = new HashMap<>();
        header_portal.put("Kcode", Constant.SAVE_KCODE);
        header_portal.put("Token", Constant.AEPS_TOKEN);
        return header_portal;
    }

    private String convertUnicodeToSymbol(String response) {
        String s = response;
        s = s.replace("u0026", "&");
        return s;
    }

    /**
     * Turns a body that is JSON quoted as a string into plain JSON. It removes every backslash,
     * then the quotes next to braces and brackets; e.g. "{\"a\":1}" becomes {"a":1}. Backslashes
     * inside values are removed as well.
     */
    private String createJSONString(String response) {
        String s = response;
        s = s.replaceAll("\\\\", "");
        s = s.replaceAll("\"\\{", "{");
        s = s.replaceAll("\\}\"", "}");
        s = s.replaceAll("\"\\[", "[");
        s = s.replaceAll("\\]\"", "]");
        return s;
    }

    private void progressDismiss() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    private void sendFinish(int type, int iscode, String msg) {
        if (apiListener != null) {
            apiListener.onApiFinish(type, iscode, msg);
        }
    }

    private void sendSuccess(int type, int iscode, String message) {
        Debug.e("sendSuccess type", "--" + type);
        if (apiListener != null) {
            apiListener.onApiSuccess(type, iscode, convertUnicodeToSymbol(message));
        }
    }

    /**
     * A message that Utils.isEmpty rejects becomes "Network Failure!". Each failure shows the
     * error dialog before the listener is told, and acknowledging that dialog finishes the
     * activity.
     */
    private void sendFailure(int type, int iscode, String message, Throwable e) {
        if (Utils.isEmpty(message)) {
            message = "Network Failure!";
        }
        if (e != null) {
            messages.showCustomSuccessMessage("Error", "" + message, dialogSuccessListener);
        } else {
            messages.showCustomSuccessMessage("Error", "" + message, dialogSuccessListener);
        }

        if (apiListener != null) {
            apiListener.onApiFailure(type, iscode, message);
        }
    }

    /**
     * Meant to be called during the activity's teardown, so a showing loading dialog does not
     * outlive it.
     */
    public void onDestroy() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Each callback gets the type code the caller passed to the request method; this class always
     * passes 0 as iscode.
     */
    public interface onApiListener {
        void onApiSuccess(int type, int iscode, String message);

        void onApiFailure(int type, int iscode, String message);

        void onApiFinish(int type, int iscode, String message);
    }
}
