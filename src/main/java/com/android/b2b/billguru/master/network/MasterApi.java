/*
 * Wraps calls of the master Retrofit service in static methods that enqueue the request and turn
 * its outcome into one call on the listener passed in. Each method builds a Call from
 * RetrofitClient.getMasterService() with the caller's parameter map, logs the HTTP code and
 * message, then picks success or error from the HTTP result and a status field in the body. List
 * endpoints answer through ResponseListener with the whole DropDownData body; action endpoints
 * answer through NetworkApi.SuccessListener with one string. Two body conventions are checked:
 * responseStatus "1" with remarks, or status "Success" with message or remarks. No state is shared
 * beyond the log tag, so calls may overlap in any order.
 */
package com.android.b2b.billguru.master.network;

import android.util.Log;

import com.android.b2b.billguru.master.models.AccountTypeEntity;
import com.android.b2b.billguru.master.models.CouponAmountEntity;
import com.android.b2b.billguru.master.models.CouponEntity;
import com.android.b2b.billguru.master.models.CouponRequestHistoryModel;
import com.android.b2b.billguru.master.models.CouponShowRate;
import com.android.b2b.billguru.master.models.CouponViewModel;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.SchemeModel;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.master.models.User;
import com.android.b2b.billguru.master.models.UserEntity;
import com.android.b2b.billguru.master.models.WalletTypeEntity;
import com.android.b2b.billguru.master.models.WalletTypeEntityNew;
import com.android.b2b.billguru.master.models.fundtransfermodel.UserTypeItem;
import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no instance fields and only static methods. Each method returns at once, and its result
 * arrives later through the listener passed in, so callers must act on the outcome inside that
 * listener and not after the call.
 */
public class MasterApi {

    /**
     * Callback for endpoints whose body is a DropDownData list. The parameter is the raw
     * DropDownData type, so the item type chosen by each fetch method is not carried through, and
     * the receiver must know which endpoint it called in order to read the items.
     */
    public interface ResponseListener {
        /**
         * Receives the whole parsed body rather than just its list, so status and remark fields
         * stay reachable. It is called only after the body's status check for that endpoint has
         * passed.
         */
        void onSuccess(DropDownData dropDownData);

        /**
         * Gets either the server's remarks or message text, or one of this class's fixed fallback
         * strings when the HTTP result or the network call failed.
         */
        void onError(String msg);
    }

    /**
     * Log tag shared by all methods and the only static state in the class.
     */
    private static final String TAG = "MasterApi";

    /**
     * Loads user-type items. Unlike most list fetches here, success means the status field equals
     * "Success", and an error shows the body's message rather than its remarks, so the endpoint
     * must answer in that convention.
     */
    public static void fetchUserType(Map<String, String> param, ResponseListener responseListener) {
        // The map is handed to the service method unchanged; its keys and values become whatever
        // request fields the service definition sends, and nothing in this class adds or checks
        // entries.
        Call<DropDownData<UserTypeItem>> call = RetrofitClient.getMasterService().getUserType(param);
        // enqueue returns immediately and runs the request off the calling thread; either
        // onResponse or onFailure follows later, so no code after this line can rely on the
        // result.
        call.enqueue(new Callback<DropDownData<UserTypeItem>>() {
            @Override
            public void onResponse(Call<DropDownData<UserTypeItem>> call, Response<DropDownData<UserTypeItem>> response) {
                // Code and message come from the HTTP status line and are logged before any body
                // check, so every HTTP outcome, including error codes, leaves a trace under TAG.
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                // isSuccessful is true for HTTP codes 200 through 299; a 404 or 500, for example,
                // skips the body checks entirely and reports the fixed retry text instead.
                if (response.isSuccessful()) {
                    // The parsed body is read only on the 2xx branch; the status check below then
                    // splits an HTTP success into an application success or an application error.
                    DropDownData<UserTypeItem> baseResult = response.body();
                    // The comparison is exact and case-sensitive: a body whose status is "success"
                    // or "SUCCESS" goes to onError with its message.
                    if (baseResult.getStatus().equals("Success")) {
                        // The body is passed on whole, so the caller also has the status and
                        // message alongside the user-type items.
                        responseListener.onSuccess(baseResult);
                    } else {
                        // Any status other than "Success" surfaces the server's own message text
                        // to the caller.
                        responseListener.onError(baseResult.getMessage());
                    }
                } else {
                    // HTTP errors carry no server text here; the caller sees only this fixed
                    // prompt, while the real code is visible only in the log lines above.
                    responseListener.onError("Api issue. Please retry");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<UserTypeItem>> call, Throwable t) {
                // onFailure covers cases where no usable HTTP response arrived, such as a
                // connection or parsing problem. String concatenation turns a null localized
                // message into the word null, giving "Network issue. null".
                responseListener.onError("Network issue. " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads CouponViewModel items through the service's CouponViewRequest. Uses the numeric
     * convention: responseStatus must be "1", and remarks carry the error text. HTTP errors and
     * network failures collapse into the same fixed sentence, so the caller cannot tell them
     * apart.
     */
    public static void cpnView(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<CouponViewModel>> call = RetrofitClient.getMasterService().CouponViewRequest(param);
        call.enqueue(new Callback<DropDownData<CouponViewModel>>() {
            @Override
            public void onResponse(Call<DropDownData<CouponViewModel>> call, Response<DropDownData<CouponViewModel>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<CouponViewModel> baseResult = response.body();
                    // Only the exact string "1" counts as success; "0", "2" or any other value is
                    // treated as an application error and reported with the body's remarks.
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    // Same text as onFailure below; the HTTP code of a failed response is only
                    // visible in the log lines.
                    responseListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<CouponViewModel>> call, Throwable t) {
                // The Throwable is dropped here, so its cause reaches neither the listener nor the
                // log.
                responseListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Loads CouponEntity items through fetchCoupons, with the same "1"/remarks rule and the same
     * single fallback sentence for HTTP and network failures as cpnView.
     */
    public static void fetchCoupon(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<CouponEntity>> call = RetrofitClient.getMasterService().fetchCoupons(param);
        call.enqueue(new Callback<DropDownData<CouponEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<CouponEntity>> call, Response<DropDownData<CouponEntity>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<CouponEntity> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<CouponEntity>> call, Throwable t) {
                responseListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Loads CouponRequestHistoryModel items through the service's CpnRequestHistory; it shares its
     * item type and handling with CpnRequestHistoryAR and differs only in the service method
     * called.
     */
    public static void CpnRequestHistory(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<CouponRequestHistoryModel>> call = RetrofitClient.getMasterService().CpnRequestHistory(param);
        call.enqueue(new Callback<DropDownData<CouponRequestHistoryModel>>() {
            @Override
            public void onResponse(Call<DropDownData<CouponRequestHistoryModel>> call, Response<DropDownData<CouponRequestHistoryModel>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<CouponRequestHistoryModel> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<CouponRequestHistoryModel>> call, Throwable t) {
                responseListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Loads CouponShowRate items through UserCpnShowRate, applying the "1"/remarks rule and
     * collapsing HTTP and network failures into one message.
     */
    public static void UserCpnShowRate(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<CouponShowRate>> call = RetrofitClient.getMasterService().UserCpnShowRate(param);
        call.enqueue(new Callback<DropDownData<CouponShowRate>>() {
            @Override
            public void onResponse(Call<DropDownData<CouponShowRate>> call, Response<DropDownData<CouponShowRate>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<CouponShowRate> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<CouponShowRate>> call, Throwable t) {
                responseListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Same item type and result rules as CpnRequestHistory, but calls the service's
     * CpnRequestHistoryAR, so a caller picks the endpoint and reads either result as a
     * CouponRequestHistoryModel list.
     */
    public static void CpnRequestHistoryAR(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<CouponRequestHistoryModel>> call = RetrofitClient.getMasterService().CpnRequestHistoryAR(param);
        call.enqueue(new Callback<DropDownData<CouponRequestHistoryModel>>() {
            @Override
            public void onResponse(Call<DropDownData<CouponRequestHistoryModel>> call, Response<DropDownData<CouponRequestHistoryModel>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<CouponRequestHistoryModel> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<CouponRequestHistoryModel>> call, Throwable t) {
                responseListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Loads State items through fetchStates; the listener receives the whole DropDownData, so
     * reading the states means knowing the body holds State items.
     */
    public static void fetchStates(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<State>> call = RetrofitClient.getMasterService().fetchStates(param);
        call.enqueue(new Callback<DropDownData<State>>() {
            @Override
            public void onResponse(Call<DropDownData<State>> call, Response<DropDownData<State>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<State> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<State>> call, Throwable t) {
                responseListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Submits a new user. Action endpoints like this one report through NetworkApi.SuccessListener
     * with a string: on responseStatus "1" the server's remarks go to onSuccess, so the
     * confirmation text shown comes from the server.
     */
    public static void addUser(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().addUser(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        // Success and error both carry remarks, so the caller tells them apart
                        // only by which callback fires.
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    // An HTTP error gives the fixed retry sentence rather than any text from the
                    // body.
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Checks whether a mobile number is free. On success the listener receives the responseStatus
     * itself, which is the string "1" at that point, rather than the remarks; any other status
     * sends the remarks to onError as the reason.
     */
    public static void isMobileAvailable(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().isMobileAvailable(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        // Passing getResponseStatus() here means onSuccess gets "1": a body with
                        // responseStatus "1" and remarks "Available" yields onSuccess("1"), and
                        // the remark is not delivered.
                        successListener.onSuccess(baseReponse.getResponseStatus());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Checks email availability with the same rule as isMobileAvailable: success hands the caller
     * the literal "1", and any other status hands over the remarks.
     */
    public static void isEmailAvailable(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().isEmailAvailable(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getResponseStatus());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Same availability pattern as isMobileAvailable, sent to the service's
     * CheckPanCardAvailability; for the caller the outcome is binary, "1" on onSuccess or a reason
     * on onError.
     */
    public static void CheckPanCardAvailability(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().CheckPanCardAvailability(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getResponseStatus());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }
    /**
     * Same availability pattern, sent to CheckGSTNAvailability: onSuccess gets "1", onError gets
     * the remarks or the fixed retry sentence.
     */
    public static void CheckGSTNAvailability(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().CheckGSTNAvailability(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getResponseStatus());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }
    /**
     * Same availability pattern, sent to CheckAadharCardAvailability; like the other checks, it
     * does not pass the Throwable on, so network and HTTP failures look identical to the caller.
     */
    public static void CheckAadharCardAvailability(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().CheckAadharCardAvailability(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getResponseStatus());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Sends couponRequest and, unlike the availability checks, passes the server's remarks to
     * onSuccess, so the text shown after a request comes from the server.
     */
    public static void couponRequest(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().couponRequest(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Calls the service's CpnReqAcpt with the caller's map; success and error both carry the
     * body's remarks, and failures of either kind collapse into the fixed retry sentence.
     */
    public static void CpnReqAcpt(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().CpnReqAcpt(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Updates a user through editUser with the same "1"/remarks rule as addUser; nothing is added
     * to or checked in the map here, which goes to the service as given.
     */
    public static void editUser(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().editUser(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Adds a scheme. This method and most of the scheme, join and bank methods below use a
     * different fallback family: HTTP errors report "Api response issue." and network failures
     * include the Throwable's localized message.
     */
    public static void addScheme(Map<String, String> params, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().addScheme(params);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    // Lets the caller distinguish an HTTP-level error from a network failure,
                    // unlike the coupon methods, which use one sentence for both.
                    successListener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                // Only a single space separates the prefix from the cause: a localized message of
                // "timeout" becomes "Network issue timeout".
                successListener.onError("Network issue " + t.getLocalizedMessage());
            }
        });

    }

    /**
     * Updates a scheme with the same success rule as addScheme, but its network failure text is a
     * fixed prompt that omits the Throwable's message.
     */
    public static void updateScheme(Map<String, String> params, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().updateScheme(params);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                // The Throwable is neither logged nor forwarded, so the cause of a failed update
                // appears nowhere.
                successListener.onError("Check your internet or restart app. ");
            }
        });
    }

    /**
     * Loads the users for a scheme through the service's schemeUser, delivering DropDownData of
     * User; uses the "Api response issue." text and the fixed internet prompt as fallbacks.
     */
    public static void fetchSchemeUser(Map<String, String> params, ResponseListener responseListener) {
        Call<DropDownData<User>> call = RetrofitClient.getMasterService().schemeUser(params);
        call.enqueue(new Callback<DropDownData<User>>() {
            @Override
            public void onResponse(Call<DropDownData<User>> call, Response<DropDownData<User>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<User> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<User>> call, Throwable t) {
                responseListener.onError("Check your internet or restart app. ");
            }
        });
    }

    /**
     * Loads SchemeModel items through fetchPriorityScheme; results and failures follow the same
     * pattern as fetchSchemeUser.
     */
    public static void fetchPriorityScheme(Map<String, String> paramsMap, ResponseListener responseListener) {
        Call<DropDownData<SchemeModel>> call = RetrofitClient.getMasterService().fetchPriorityScheme(paramsMap);
        call.enqueue(new Callback<DropDownData<SchemeModel>>() {
            @Override
            public void onResponse(Call<DropDownData<SchemeModel>> call, Response<DropDownData<SchemeModel>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<SchemeModel> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Api response issue.");
                }

            }

            @Override
            public void onFailure(Call<DropDownData<SchemeModel>> call, Throwable t) {
                responseListener.onError("Check your internet or restart app. ");
            }
        });
    }

    /**
     * Submits to addPriorityScheme and passes the remarks to onSuccess on "1"; a caller that then
     * wants the current list must call fetchPriorityScheme again, since nothing here refreshes it.
     */
    public static void addPriorityScheme(Map<String, String> paramsMap, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().addPriorityScheme(paramsMap);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseResult.getRemarks());
                    } else {
                        successListener.onError(baseResult.getRemarks());
                    }
                } else {
                    successListener.onError("Api response issue.");
                }

            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Check your internet or restart app. ");
            }
        });
    }

    /**
     * Loads CouponAmountEntity items through fetchusercpnrate, with the coupon-style single
     * fallback sentence for HTTP and network failures.
     */
    public static void fetchusercpnrate(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<CouponAmountEntity>> call = RetrofitClient.getMasterService().fetchusercpnrate(param);
        call.enqueue(new Callback<DropDownData<CouponAmountEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<CouponAmountEntity>> call, Response<DropDownData<CouponAmountEntity>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<CouponAmountEntity> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<CouponAmountEntity>> call, Throwable t) {
                responseListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Loads UserEntity items from the models package with the "1"/remarks rule, but uses the "Api
     * issue. Please retry" and "Network issue. " fallbacks shared with the user-type and wallet
     * fetches.
     */
    public static void fetchUser(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<UserEntity>> call = RetrofitClient.getMasterService().fetchUser(param);
        call.enqueue(new Callback<DropDownData<UserEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<UserEntity>> call, Response<DropDownData<UserEntity>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<UserEntity> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Api issue. Please retry");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<UserEntity>> call, Throwable t) {
                responseListener.onError("Network issue. " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads the fundtransfermodel variant of UserEntity, written out by full name because the
     * import of models.UserEntity already claims the short name. Unlike fetchUser, it succeeds on
     * status "Success" and reports the body's message on error.
     */
    public static void fetchUserNew(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity>> call = RetrofitClient.getMasterService().fetchUserNew(param);
        call.enqueue(new Callback<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity>> call, Response<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity> baseResult = response.body();
                    // Here a body with responseStatus "1" but a status other than "Success" is an
                    // error; which field decides depends on the method, not on the body.
                    if (baseResult.getStatus().equals("Success")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getMessage());
                    }
                } else {
                    responseListener.onError("Api issue. Please retry");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity>> call, Throwable t) {
                responseListener.onError("Network issue. " + t.getLocalizedMessage());
            }
        });
    }


    /**
     * Loads AccountTypeEntity items with the "1"/remarks rule; fetchAccountTypesNew loads a
     * different AccountTypeEntity class by the "Success"/message rule, so the two results are not
     * interchangeable.
     */
    public static void fetchAccountTypes(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<AccountTypeEntity>> call = RetrofitClient.getMasterService().getAccountType(param);
        call.enqueue(new Callback<DropDownData<AccountTypeEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<AccountTypeEntity>> call, Response<DropDownData<AccountTypeEntity>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<AccountTypeEntity> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Api issue. Please retry");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<AccountTypeEntity>> call, Throwable t) {
                responseListener.onError("Network issue. " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * The fundtransfermodel AccountTypeEntity is named in full because the imported
     * models.AccountTypeEntity takes the short name.
     */
    public static void fetchAccountTypesNew(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity>> call = RetrofitClient.getMasterService().getAccountTypeNew(param);
        call.enqueue(new Callback<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity>> call, Response<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity> baseResult = response.body();
                    // Status must be exactly "Success"; on anything else the message field, not
                    // remarks, is shown.
                    if (baseResult.getStatus().equals("Success")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getMessage());
                    }
                } else {
                    responseListener.onError("Api issue. Please retry");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity>> call, Throwable t) {
                responseListener.onError("Network issue. " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads WalletTypeEntity items using the numeric responseStatus rule and remarks for errors.
     */
    public static void fetchWalletTypes(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<WalletTypeEntity>> call = RetrofitClient.getMasterService().getWalletType(param);
        call.enqueue(new Callback<DropDownData<WalletTypeEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<WalletTypeEntity>> call, Response<DropDownData<WalletTypeEntity>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    DropDownData<WalletTypeEntity> baseResult = response.body();
                    if (baseResult.getResponseStatus().equals("1")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Api issue. Please retry");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<WalletTypeEntity>> call, Throwable t) {
                responseListener.onError("Network issue. " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Loads WalletTypeEntityNew items. It is the only method that logs the parsed body, and it
     * mixes conventions: success needs status "Success", but errors show remarks, not message, so
     * the body must fill remarks for the caller to see a reason.
     */
    public static void fetchWalletTypesNew(Map<String, String> param, ResponseListener responseListener) {
        Call<DropDownData<WalletTypeEntityNew>> call = RetrofitClient.getMasterService().getWalletTypeNew(param);
        call.enqueue(new Callback<DropDownData<WalletTypeEntityNew>>() {
            @Override
            public void onResponse(Call<DropDownData<WalletTypeEntityNew>> call, Response<DropDownData<WalletTypeEntityNew>> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                // body is null on unsuccessful responses
                if (response.body() != null) {
                    // Writes the body's toString under a separate "Response" tag before the status
                    // check, so bodies with failing statuses are logged too.
                    Log.d("Response",response.body().toString());
                }
                if (response.isSuccessful()) {
                    DropDownData<WalletTypeEntityNew> baseResult = response.body();
                    if (baseResult.getStatus().equals("Success")) {
                        responseListener.onSuccess(baseResult);
                    } else {
                        // Reads remarks although success was judged by status;
                        // fetchAccountTypesNew reads message in the same position.
                        responseListener.onError(baseResult.getRemarks());
                    }
                } else {
                    responseListener.onError("Api issue. Please retry");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<WalletTypeEntityNew>> call, Throwable t) {
                responseListener.onError("Network issue. " + t.getLocalizedMessage());
            }
        });
    }


    /**
     * Sends a transfer and separates three outcomes by the status field: "Success" and "Failure"
     * both deliver remarks, while any other status delivers the message field instead.
     */
    public static void transferFunds(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().transferFunds(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    // Status is read once into a local so both comparisons below test the same
                    // value.
                    final String status = baseReponse.getStatus();
                    if (status.equals("Success")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else if (status.equals("Failure")) {
                        successListener.onError(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getMessage());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Sends a transfer through fundTransfer, a separate service method from transferFunds; it uses
     * only the message field, for success and error alike, and treats every status but "Success"
     * as an error.
     */
    public static void fundTransfer(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().fundTransfer(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    // Unlike transferFunds, a status of "Failure" gets no special branch here; it
                    // joins every other non-"Success" value on the error branch.
                    if (baseReponse.getStatus().equals("Success")) {
                        // Success text comes from message here, whereas transferFunds reads
                        // remarks on success.
                        successListener.onSuccess(baseReponse.getMessage());
                    } else {
                        successListener.onError(baseReponse.getMessage());
                    }
                } else {
                    successListener.onError("Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Something went wrong. Please try again.");
            }
        });
    }


    /**
     * Submits the map through the service's joinUsQuery; remarks are shown on both outcomes, and
     * failures use the "Api response issue." and "Network issue " texts.
     */
    public static void joinUs(Map<String, String> param, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().joinUsQuery(param);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Api response issue.");
                }

            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Network issue " + t.getLocalizedMessage());
            }
        });
    }


    /**
     * Sends the map unchanged to resetPassword; the outcome follows the "1"/remarks rule with the
     * same fallbacks as joinUs.
     */
    public static void resetPassword(Map<String, String> params, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().resetPassword(params);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Network issue " + t.getLocalizedMessage());
            }
        });

    }

    /**
     * Adds bank details with the "1"/remarks rule; HTTP errors and network failures are reported
     * separately, the latter with the Throwable's localized message.
     */
    public static void addBankDetails(Map<String, String> params, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().addBankDetails(params);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Network issue " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Updates bank details with the same handling as addBankDetails; only the service method
     * differs.
     */
    public static void updateBankDetails(Map<String, String> params, NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().updateBankDetails(params);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        successListener.onSuccess(baseReponse.getRemarks());
                    } else {
                        successListener.onError(baseReponse.getRemarks());
                    }
                } else {
                    successListener.onError("Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                successListener.onError("Network issue " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Approves or rejects a fund request via approveOrRejectFundRequest. The listener may be null:
     * every callback site checks it, so a null listener still sends the request but discards the
     * outcome, apart from the log lines.
     */
    public static void approveOrReject(Map<String, String> params, final NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().approveOrRejectFundRequest(params);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        // Checked on each branch rather than once before the call, so the request
                        // is still sent when no listener is given.
                        if (successListener != null) {
                            successListener.onSuccess(baseReponse.getRemarks());
                        }
                    } else {
                        if (successListener != null) {
                            successListener.onError(baseReponse.getRemarks());
                        }
                    }
                } else {
                    // An HTTP error with a null listener produces only the two log lines above.
                    if (successListener != null) {
                        successListener.onError("Api response issue.");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                // onFailure also skips the callback for a null listener, so such a failure is not
                // reported or logged anywhere.
                if (successListener != null) {
                    successListener.onError("Network issue " + t.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Changes a coupon rate through editCouponRate with the same null-tolerant listener handling
     * as approveOrReject; the remarks reach onSuccess or onError.
     */
    public static void editCouponRate(Map<String, String> params, final NetworkApi.SuccessListener successListener) {
        Call<BaseReponse> call = RetrofitClient.getMasterService().editCouponRate(params);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse.getResponseStatus().equals("1")) {
                        // As in approveOrReject, a null listener means the rate change is sent
                        // with no result delivered.
                        if (successListener != null) {
                            successListener.onSuccess(baseReponse.getRemarks());
                        }
                    } else {
                        if (successListener != null) {
                            successListener.onError(baseReponse.getRemarks());
                        }
                    }
                } else {
                    if (successListener != null) {
                        successListener.onError("Api response issue.");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                if (successListener != null) {
                    successListener.onError("Network issue " + t.getLocalizedMessage());
                }
            }
        });
    }

}
