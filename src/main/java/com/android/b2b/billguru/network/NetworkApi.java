/*
 * Wraps the app's Retrofit endpoints as static helpers. Each one enqueues an asynchronous request
 * and routes the outcome either to a SuccessListener or into local Room tables. A request goes
 * through RetrofitClient.getRetroFitService(). Its callback first checks HTTP success and then,
 * for most endpoints, the body's ResponseStatus string, where "1" means success. Transactional
 * calls report remarks, amounts, routing keys or raw JSON through onSuccess/onError. Catalog
 * loaders (operators, banks, services, airports, airlines, countries) replace a whole table by
 * deleting and then inserting on AppExecutor's single executor. The login flows store UserData in
 * AppPreference, and getBankList and fetchWalletBalance read the stored user name and password
 * from AppPreference.
 */
package com.android.b2b.billguru.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.models.LoginModel;
import com.android.b2b.billguru.models.Operators;
import com.android.b2b.billguru.models.UserData;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.flight.models.AirportCodesResponse;
import com.android.b2b.billguru.retailer.flight.models.Country;
import com.android.b2b.billguru.retailer.flight.models.GetAirportCodesResponse;
import com.android.b2b.billguru.retailer.flight.models.PrefereAirLines;
import com.android.b2b.billguru.retailer.services.aeps.model.ResponseMessageItem;
import com.android.b2b.billguru.utils.AppExecutor;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no instance state and every method is static. Each method returns once its request is
 * enqueued, or once it has decided to skip the request. Results therefore reach the caller only
 * later, through the listener, the database or AppPreference.
 */
public class NetworkApi {
    /**
     * Log tag shared by the per-response code and message logging in the callbacks below.
     */
    private static final String TAG = "NetworkApi";

    /**
     * Checks whether the service named by the "serviceid" entry of param is available. Both
     * onSuccess and onError receive that same id, so callers tell the outcomes apart only by which
     * callback fires. For example, serviceid "12" with status "1" gives onSuccess("12"), and with
     * status "0" gives onError("12"). If the map has no "serviceid" key, the listener receives
     * null.
     */
    public static void checkServiceAvailebility(Map<String, String> param, SuccessListener listener) {
        RetrofitClient.getRetroFitService().checkServiceAvailebility(param).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {

                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        listener.onSuccess(param.get("serviceid"));
                    } else {
                        listener.onError(param.get("serviceid"));
                    }

                } else {
                    // A non-2xx HTTP response yields a fixed text instead of the service id. A
                    // caller matching on the id will therefore see a different string on this
                    // path.
                    listener.onError("Api response issue.");
                }

            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {

                // Retrofit calls onFailure for transport problems such as no connection or a
                // timeout, and for body conversion errors. The throwable's localized message is
                // appended to the text.
                listener.onError("Network issue " + t.getLocalizedMessage());

            }
        });
    }

    /**
     * Resolves the price of a service. On status "1" the amount is taken from Data[0].Amount: for
     * example, {"ResponseStatus":"1","Data":[{"Amount":"25.00"}]} gives onSuccess("25.00"). Any
     * other status forwards the server's Remarks text to onError.
     */
    public static void checkServiceCost(Map<String, String> map, SuccessListener listener) {
        RetrofitClient.getRetroFitService().checkServiceCost(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // The try covers a missing key, an empty Data array and a non-primitive value.
                    // Each of these throws from the Gson accessors and becomes the generic onError
                    // message, not an uncaught crash in the callback.
                    try {
                        String status = jsonObject.get("ResponseStatus").getAsString();

                        if (status.equals("1")) {
                            String result = jsonObject.getAsJsonArray("Data").get(0).getAsJsonObject().get("Amount").getAsString();
                            listener.onSuccess(result);
                        } else {
                            String error = jsonObject.get("Remarks").getAsString();
                            listener.onError(error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError("Api response issue.");
                    }


                } else {
                    listener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onError("Network issue " + t.getLocalizedMessage());

            }
        });
    }

    /**
     * Both outcomes carry the server's Remarks text, so the message the caller shows comes from
     * the backend whether the purchase succeeded or not. The try turns a body without the expected
     * fields into the generic error text.
     */
    public static void purchaseService(Map<String, String> map, SuccessListener listener) {
        RetrofitClient.getRetroFitService().purchaseService(map).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    try {
                        if (baseReponse.getResponseStatus().equals("1")) {

                            listener.onSuccess(baseReponse.getRemarks());
                        } else {
                            listener.onError(baseReponse.getRemarks());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError("Api response issue.");
                    }
                } else {
                    listener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                listener.onError("Network issue " + t.getLocalizedMessage());
            }
        });
    }


    /**
     * Authenticates with the supplied params. On status "1" with user data present, it stores the
     * UserData in AppPreference before notifying, so the listener can read the stored profile at
     * once. The success message is a routing key, not a remark. Status "2" emits "verifyOtp"
     * through onSuccess, which signals that an OTP step is needed. Any other status goes to
     * onError with Remarks.
     */
    public static void login(Context context, Map<String, String> params, SuccessListener listener) {
        RetrofitClient.getRetroFitService().getLoginDetails(params).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                Log.d(TAG, "onResponse: Code " + response.code());
                Log.d(TAG, "onResponse: Message " + response.message());
                Log.d(TAG, "onResponse: response " + response.toString());

                if (response.isSuccessful()) {
                    LoginModel model = response.body();
                    String status = model.getResponseStatus();
                    if (status.equals("1")) {

                        // A status of "1" that arrives without UserData is treated as a failure,
                        // and nothing is written to AppPreference.
                        UserData userData = model.getUserData();
                        if (userData != null) {
                            AppPreference.getInstance(context).setUserData(userData);

                            String userType = userData.getUserType();

                            // The comparison ignores case, so "retailer" and "RETAILER" both route
                            // to "Retailer". Every other UserType value routes to "Master".
                            if (userType.equalsIgnoreCase("Retailer")) {
                                listener.onSuccess("Retailer");
                            } else {
                                listener.onSuccess("Master");
                            }
                        } else listener.onError(model.getRemarks());
                    } else if (status.equals("2")) {
                        listener.onSuccess("verifyOtp");
                        listener.onError(model.getRemarks());
                    } else {
                        listener.onError(model.getRemarks());
                    }


                } else listener.onError("Api response issue.");


            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {

                // Unlike most methods here, this drops the throwable's detail and shows only a
                // fixed hint about connectivity.
                listener.onError("Check your internet or restart app. ");

            }
        });


    }

    /**
     * Repeats login's status-"1" branch for the OTP-verification endpoint. It stores UserData and
     * emits the same "Retailer"/"Master" routing key. Every other status, including "2", goes to
     * onError with the server's Remarks.
     */
    public static void verifyOtpAndLogin(Context context, Map<String, String> param, SuccessListener listener) {
        RetrofitClient.getRetroFitService().verifyOtpAndLogin(param).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    LoginModel model = response.body();
                    String status = model.getResponseStatus();
                    if (status.equals("1")) {

                        UserData userData = model.getUserData();
                        if (userData != null) {
                            AppPreference.getInstance(context).setUserData(userData);
                            String userType = userData.getUserType();
                            if (userType.equalsIgnoreCase("Retailer")) {
                                listener.onSuccess("Retailer");
                            } else {
                                listener.onSuccess("Master");
                            }
                        } else listener.onError(model.getRemarks());
                    } else {
                        listener.onError(model.getRemarks());
                    }

                } else {
                    // HTTP errors and transport failures both collapse into one generic retry
                    // message, so the caller cannot tell them apart.
                    listener.onError("Something went wrong. Please try again.");
                }

            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                listener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Asks the server to send the OTP again. The server's Remarks text is passed on for both
     * success and failure, so the user sees the backend's own wording.
     */
    public static void resendOtp(Map<String, String> param, SuccessListener listener) {
        RetrofitClient.getRetroFitService().resendOTP(param).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        listener.onSuccess(baseReponse.getRemarks());
                    } else {
                        listener.onError(baseReponse.getRemarks());
                    }

                } else {
                    listener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                listener.onError("Something went wrong. Please try again.");
            }
        });
    }


    /**
     * Refreshes the cached operator list in Room and has no listener. The request is skipped
     * entirely when offline. HTTP errors and transport failures are only logged or ignored, so the
     * previous table stays in place unless a non-null operator list arrives.
     */
    public static void getOperators(Context context) {
        if (Utils.isNetworkConnected(context)) {


            RetrofitClient.getRetroFitService().getOperators().enqueue(new Callback<Operators>() {
                @Override
                public void onResponse(Call<Operators> call, Response<Operators> response) {
                    Log.d(TAG, "onResponse: Code" + response.code());
                    Log.d(TAG, "onResponse: Message" + response.message());
                    if (response.isSuccessful()) {
                        Operators operators = response.body();
                        if (operators != null) {
                            if (operators.getOperators() != null)
                                AppExecutor.getInstance().getSingleExecutor().execute(() -> {
                                    // Both Room calls run inside one task posted to AppExecutor's
                                    // single executor, off the callback. Deleting first makes the
                                    // insert a full replacement rather than a merge with stale
                                    // rows.
                                    RoomDb.getsInstance(context).roomDao().deleteOperators();
                                    RoomDb.getsInstance(context).roomDao().insertOperators(operators.getOperators());
                                });

                        }
                    }

                }

                @Override
                public void onFailure(Call<Operators> call, Throwable t) {
                    t.printStackTrace();

                }
            });
        }
    }


    /**
     * Loads the AEPS bank master list and replaces the cached banks table. It uses the stored user
     * name and password, with the fixed values "API" for RechargeType and "MOS AEPS" for
     * serviceName.
     */
    public static void getBankList(Context context) {

        if (Utils.isNetworkConnected(context)) {
            HashMap<String, String> request = new HashMap<>();
            request.put("UserName", AppPreference.getInstance(context).getUserName());
            request.put("Password", AppPreference.getInstance(context).getPassword());
            request.put("RechargeType", "API");
            request.put("serviceName", "MOS AEPS");

            // The Call object is created before enqueueing so that its outgoing request can be
            // logged first.
            Call<com.android.b2b.billguru.retailer.services.aeps.model.Response> call = RetrofitClient.getRetroFitService().GetBankMasterBankList(request);
            Log.d("Bank object request", call.request().toString());
            call.enqueue(new Callback<com.android.b2b.billguru.retailer.services.aeps.model.Response>() {
                @Override
                public void onResponse(Call<com.android.b2b.billguru.retailer.services.aeps.model.Response> call, Response<com.android.b2b.billguru.retailer.services.aeps.model.Response> response) {
                    Log.d(TAG, "onResponse: Code" + response.code());
                    Log.d(TAG, "onResponse: Message" + response.message());
                    // A body whose Status equals "Failure", in any letter case, is skipped, and
                    // the cached banks stay untouched.
                    if (response.isSuccessful() && !response.body().getStatus().equalsIgnoreCase("Failure")) {
                        List<ResponseMessageItem> result = new ArrayList<>();
                        Log.d("Bank object request", response.body().toString());
                        com.android.b2b.billguru.retailer.services.aeps.model.Response responseAepsBank = response.body();
                        // Only the first element of Data.Response is used. If that list is empty,
                        // result stays the empty ArrayList created above, which is not null. The
                        // block below then still clears the table and inserts nothing.
                        if (responseAepsBank.getData().getResponse().size() > 0) {
                            result = responseAepsBank.getData().getResponse().get(0).getResponseMessage();
                        }
                        if (result != null) {
                            // Copied into a new local because result is reassigned above, and a
                            // lambda may capture only effectively final variables.
                            List<ResponseMessageItem> finalResult = result;
                            AppExecutor.getInstance().getSingleExecutor().execute(() -> {
                                RoomDb.getsInstance(context).roomDao().deleteBanks();
                                RoomDb.getsInstance(context).roomDao().insertBank(finalResult);
                            });
                        }
                    }

                }

                @Override
                public void onFailure(Call<com.android.b2b.billguru.retailer.services.aeps.model.Response> call, Throwable t) {
                    t.printStackTrace();

                }
            });

        }


    }

    /**
     * Downloads the service menu as a raw JSON array and builds one AndroidservicesEntity per
     * element, field by field. The services table is replaced only when at least one row was
     * parsed. Parse errors appear as a popup, and a failure to build or enqueue the call appears
     * as a toast.
     */
    public static void getAndroidServices(Context context, Map<String, String> map) {

        if (Utils.isNetworkConnected(context)) {
            try {
                Call<JsonArray> call = RetrofitClient.getRetroFitService().GetAndroidServices(map);

                Log.d(TAG, "onResponse: Message" + call.request().toString());
                call.enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                        try {
                            Log.d(TAG, "onResponse: Code" + response.code());
                            Log.d(TAG, "onResponse: Message" + response.message());
                            Log.d(TAG, "onResponse: Message" + response.body().toString());
                            if (response.isSuccessful()) {
                                List<AndroidservicesEntity> entities = new ArrayList<>();
                                JsonArray jsonArray = response.body();
                                if (jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {

                                        // Each element must be a JSON object; any other element
                                        // type throws here and is handled by the catch below.
                                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                        AndroidservicesEntity entity = new AndroidservicesEntity();
                                        // Every key read in this loop except BreakName is
                                        // required. A missing key or a value of the wrong type
                                        // throws and aborts the whole batch, so no partial list is
                                        // ever saved.
                                        entity.setAvailable(jsonObject.get("Available").getAsBoolean());
                                        entity.setStatus(jsonObject.get("Status").getAsBoolean());
                                        entity.setSuperAccess(jsonObject.get("SuperAccess").getAsBoolean());
                                        entity.setPurchased(jsonObject.get("Purchased").getAsBoolean());
                                        entity.setOrderBy(jsonObject.get("OrderBy").getAsInt());
                                        entity.setLabel(jsonObject.get("Label").getAsString());
                                        entity.setIconImg(jsonObject.get("IconImg").getAsString());
                                        entity.setServiceId(jsonObject.get("ServiceId").getAsInt());
                                        entity.setIsMenu(jsonObject.get("IsMenu").getAsString());
                                        entity.setUserType(jsonObject.get("UserType").getAsString());
                                        entity.setFragment(jsonObject.get("Fragment").getAsString());
                                        // BreakName is optional; when the key is absent the entity
                                        // gets an empty string.
                                        if (jsonObject.has("BreakName")) {
                                            entity.setBreakName(jsonObject.get("BreakName").getAsString());
                                        } else {
                                            entity.setBreakName("");
                                        }
                                        entity.setID(jsonObject.get("ID").getAsString());

                                        entities.add(entity);

                                    }
                                }
                                // An empty array leaves the previously cached services unchanged
                                // instead of wiping them.
                                if (entities.size() > 0) {
                                    Log.d("Android servicess", entities.toString());
                                    AppExecutor.getInstance().getSingleExecutor().execute(() -> {

                                        RoomDb.getsInstance(context).roomDao().deleteSerices();
                                        RoomDb.getsInstance(context).roomDao().insertServiceEntity(entities);
                                    });

                                }
                            }
                        } catch (Exception e) {
                            // A parsing failure is shown to the user as a popup titled "Error"
                            // with the exception's message.
                            Utils.showPopUpMessage(context, "Error", e.getMessage());

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        t.printStackTrace();
                    }
                });

            } catch (Exception e) {
                // This outer catch only covers building and enqueueing the call. Errors inside the
                // callback are handled by the inner catch.
                Toast.makeText(context, "Please set the android services", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Replaces the cached airport list when the nested GetAirportCodesResponse holds at least one
     * airport. Exceptions and network failures are swallowed with no log and no callback, so the
     * caller sees only whether the table changed.
     */
    public static void getAirportDetails(Context context, HashMap<String, String> map) {

        // Unlike the operator, bank and service loaders, this one makes no connectivity check
        // before enqueueing.
        Call<AirportCodesResponse> call = RetrofitClient.getRetroFitService().getAirportCodes(map);
        call.enqueue(new Callback<AirportCodesResponse>() {
            @Override
            public void onResponse(Call<AirportCodesResponse> call, Response<AirportCodesResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        AirportCodesResponse airportResponse = response.body();
                        GetAirportCodesResponse codesResponse = airportResponse.getGetAirportCodesResponse();
                        if (codesResponse.getAirport().size() > 0) {
                            AppExecutor.getInstance().getSingleExecutor().execute(() -> {
                                RoomDb.getsInstance(context).roomDao().deleteAirport();
                                RoomDb.getsInstance(context).roomDao().insertAirports(codesResponse.getAirport());

                            });
                        }

                    }
                } catch (Exception e) {
                }


            }

            @Override
            public void onFailure(Call<AirportCodesResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Replaces the cached preferred-airlines table when the returned list is non-empty. There is
     * no listener; any exception in the callback, including a null body, is dropped in the empty
     * catch.
     */
    public static void getPreferededAirlines(Context context, HashMap<String, String> map) {

        Call<List<PrefereAirLines>> call = RetrofitClient.getRetroFitService().getPrefereAirLines(map);
        call.enqueue(new Callback<List<PrefereAirLines>>() {
            @Override
            public void onResponse(Call<List<PrefereAirLines>> call, Response<List<PrefereAirLines>> response) {
                try {
                    Log.d("Prefered airlines", response.body().toString());
                    if (response.isSuccessful()) {
                        if (response.body().size() > 0) {
                            AppExecutor.getInstance().getSingleExecutor().execute(() -> {
                                RoomDb.getsInstance(context).roomDao().deleteAirlines();
                                // The list inserted here is the one Retrofit parsed for this
                                // response; calling body() again returns that same object.
                                RoomDb.getsInstance(context).roomDao().insertAirlines(response.body());
                            });


                        }

                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<List<PrefereAirLines>> call, Throwable t) {


            }
        });


    }

    /**
     * Replaces the cached country table when the returned list has at least one entry. Failures
     * and exceptions are ignored, leaving the previous rows.
     */
    public static void getCountry(Context context, HashMap<String, String> map) {

        Call<List<Country>> call = RetrofitClient.getRetroFitService().getCountry(map);
        call.enqueue(new Callback<List<Country>>() {
            @Override
            public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
                try {
                    if (response.isSuccessful()) {
                        List<Country> countryList = response.body();
                        if (response.body().size() > 0) {
                            AppExecutor.getInstance().getSingleExecutor().execute(() -> {
                                RoomDb.getsInstance(context).roomDao().deleteCountry();
                                RoomDb.getsInstance(context).roomDao().insertCountry(response.body());
                            });


                        }
                    }
                } catch (Exception e) {
                }


            }

            @Override
            public void onFailure(Call<List<Country>> call, Throwable t) {


            }
        });

    }


    /**
     * Passes the whole response JSON, as a string, to onSuccess whenever the HTTP call succeeds,
     * whatever the ResponseStatus. Interpreting the status is left to the caller: for example, a
     * body with ResponseStatus "0" still reaches onSuccess.
     */
    public static void processRecharge(Context context, Map<String, String> body, SuccessListener successListener) {

        RetrofitClient.getRetroFitService().processRecharge(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // fails fast if either field is missing
                    jsonObject.get("ResponseStatus").getAsString();
                    jsonObject.get("Remarks").getAsString();

                    successListener.onSuccess(jsonObject.toString());


                } else {
                    successListener.onError("Api response issue.");
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                successListener.onError("check your internet or restart app " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Reads both wallet balances using the stored credentials and writes them to AppPreference.
     * The listener is optional and may be null. On status "1", Data.MainBalance and
     * Data.MainBalancetwo are saved as strings, for example "1500.00" and "200.00", and then
     * onSuccess("success") fires. A non-"1" status or an HTTP error notifies no one.
     */
    public static void fetchWalletBalance(Context context, SuccessListener listener) {
        if (!Utils.isNetworkConnected(context) || context == null) {
            return;
        }

        // Kept in a final local so the anonymous callback can write the new balances into this
        // same preference instance.
        final AppPreference preferences = AppPreference.getInstance(context);

        Map<String, String> map = new HashMap<>();
        map.put("UserName", preferences.getUserName());
        map.put("Password", preferences.getPassword());

        RetrofitClient.getRetroFitService().getWalletBalance(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    String status = jsonObject.get("ResponseStatus").getAsString();
                    // fails fast if the field is missing
                    jsonObject.get("Remarks").getAsString();

                    // Only status "1" reaches the Data object; any other status leaves the stored
                    // balances as they were.
                    if (status.equals("1")) {

                        JsonObject dataObject = jsonObject.get("Data").getAsJsonObject();
                        String balance = dataObject.get("MainBalance").getAsString();
                        String twoAmount = dataObject.get("MainBalancetwo").getAsString();
                        preferences.setBalance(balance);
                        preferences.setBalanceTwo(twoAmount);
                        if (listener != null)
                            listener.onSuccess("success");

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (listener != null)
                    listener.onError("error");

            }
        });
    }

    /**
     * The single callback contract used by every request method here. The meaning of message
     * depends on the method: a service id, a remark, an amount, a routing key or raw JSON.
     */
    public interface SuccessListener {
        void onSuccess(String message);

        void onError(String message);
    }

    /**
     * Fetches the scrolling news text. On status "1" it delivers the Data field as a plain string.
     * Remarks is read before the status check so it is ready for the error path.
     */
    public static void getFlashNews(Context context, Map<String, String> param, SuccessListener listener) {
        RetrofitClient.getRetroFitService().getFlashNews(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        String message = jsonObject.get("Remarks").getAsString();

                        String status = jsonObject.get("ResponseStatus").getAsString();
                        if (status.equals("1")) {

                            String data = jsonObject.get("Data").getAsString();
                            listener.onSuccess(data);

                        } else {
                            listener.onError(message);
                        }
                    } catch (Exception e) {
                        // A malformed body is only logged here, so the listener receives neither
                        // callback for it.
                        e.printStackTrace();
                    }


                } else {
                    listener.onError("Flash news Api response issue.");
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onError("check your internet or restart app " + t.getLocalizedMessage());

            }
        });
    }

    /**
     * Works like getFlashNews, but on status "1" it hands the whole JSON object to onSuccess as a
     * string, so the caller extracts the banner data itself.
     */
    public static void getBanners(Context context, Map<String, String> param, SuccessListener listener) {
        RetrofitClient.getRetroFitService().getBanners(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    try {
                        String message = jsonObject.get("Remarks").getAsString();

                        String status = jsonObject.get("ResponseStatus").getAsString();
                        if (status.equals("1")) {

                            listener.onSuccess(jsonObject.toString());

                        } else {
                            listener.onError(message);
                        }
                    } catch (Exception e) {
                        // A body missing Remarks or ResponseStatus is only logged, and neither
                        // listener callback fires.
                        e.printStackTrace();
                    }


                } else {
                    listener.onError("Flash news Api response issue.");
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onError("check your internet or restart app " + t.getLocalizedMessage());

            }
        });
    }

    /**
     * Uses the same status handling as purchaseService on a different endpoint: both outcomes
     * carry the server's Remarks text. There is no try block around the body access here.
     */
    public static void purchaseProduct(Map<String, String> map, SuccessListener listener) {
        RetrofitClient.getRetroFitService().purchaseProduct(map).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {

                        listener.onSuccess(baseReponse.getRemarks());
                    } else {
                        listener.onError(baseReponse.getRemarks());
                    }
                } else {
                    listener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                // Transport failures are reported with the throwable's localized message appended
                // to a fixed prefix.
                listener.onError("Network issue " + t.getLocalizedMessage());
            }
        });
    }

}
