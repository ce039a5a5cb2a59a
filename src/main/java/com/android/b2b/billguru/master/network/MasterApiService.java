/*
 * Declares the Retrofit endpoints of the master module. Each method POSTs a String-to-String map
 * as the JSON body to a path relative to the base URL and returns a Call that the caller runs with
 * execute or enqueue. Plain status replies map to BaseReponse, lists map to DropDownData, and some
 * calls have their own response types. Some paths are bound to more than one method.
 */
package com.android.b2b.billguru.master.network;

import com.android.b2b.billguru.master.models.AccountTypeEntity;
import com.android.b2b.billguru.master.models.BankDetailsResponse;
import com.android.b2b.billguru.master.models.CouponAmountEntity;
import com.android.b2b.billguru.master.models.CouponEntity;
import com.android.b2b.billguru.master.models.CouponRequestHistoryModel;
import com.android.b2b.billguru.master.models.CouponShowRate;
import com.android.b2b.billguru.master.models.CouponViewModel;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.DroupDownSchemeModel;
import com.android.b2b.billguru.master.models.FosResponse;
import com.android.b2b.billguru.master.models.FundAcceptResponse;
import com.android.b2b.billguru.master.models.SchemeEntity;
import com.android.b2b.billguru.master.models.SchemeModel;
import com.android.b2b.billguru.master.models.State;
import com.android.b2b.billguru.master.models.User;
import com.android.b2b.billguru.master.models.UserEntity;
import com.android.b2b.billguru.master.models.ViewSchemePriorityResponse;
import com.android.b2b.billguru.master.models.ViewSchemeResponse;
import com.android.b2b.billguru.master.models.WalletStatementResponse;
import com.android.b2b.billguru.master.models.WalletTypeEntity;
import com.android.b2b.billguru.master.models.WalletTypeEntityNew;
import com.android.b2b.billguru.master.models.fundtransfermodel.UserTypeItem;
import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.models.ViewUserResponse;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations; each returned Call runs
 * only once, so a retry needs clone().
 */
public interface MasterApiService {
    /**
     * Returns a raw Gson JsonObject rather than a model, so the caller reads the fields by key
     * itself.
     */
    @POST("UserService/GetsupportMview")
    Call<JsonObject> getSupportMatrix(@Body Map<String, String> parameters);

    /**
     * Every body here is a Map<String, String>, so ids and amounts go out as JSON strings, for
     * example {"Id":"5"} rather than {"Id":5}.
     */
    @POST("UserService/GetusercpnrateShow")
    Call<DropDownData<CouponShowRate>> UserCpnShowRate(@Body Map<String, String> parameters);

    /**
     * Shares the GetCpnReqAcpt path with editCouponRate, and both send whatever map they receive.
     */
    @POST("UserService/GetCpnReqAcpt")
    Call<BaseReponse> CpnReqAcpt(@Body Map<String, String> parameters);

    @POST("UserService/GetCpnRequestHistory")
    Call<DropDownData<CouponRequestHistoryModel>> CpnRequestHistory(@Body Map<String, String> parameters);

    /**
     * The AR path is separate, but it parses into the same CouponRequestHistoryModel list as
     * CpnRequestHistory, so both replies must use the same field names.
     */
    @POST("UserService/GetCpnRequestHistoryAR")
    Call<DropDownData<CouponRequestHistoryModel>> CpnRequestHistoryAR(@Body Map<String, String> parameters);

    @POST("UserService/Getusercpnrate")
    Call<DropDownData<CouponAmountEntity>> fetchusercpnrate(@Body Map<String, String> parameters);

    @POST("UserService/GetCouponRequest")
    Call<BaseReponse> couponRequest(@Body Map<String, String> requestBody);

    /**
     * Approval and rejection share this one path, so the choice can only travel inside
     * requestBody.
     */
    @POST("UserService/GetMakePaymentBOthRequestS")
    Call<BaseReponse> approveOrRejectFundRequest(@Body Map<String, String> requestBody);

    @POST("UserService/GetPayRequestBothReportS")
    Call<FundAcceptResponse> fecthFundAcceptList(@Body Map<String, String> requestBody);

    /**
     * Uses the same FundAcceptResponse shape as fecthFundAcceptList, on a separate path with the
     * AR suffix.
     */
    @POST("UserService/GetPayRequestBothReportSAR")
    Call<FundAcceptResponse> fecthFundAcceptHistory(@Body Map<String, String> requestBody);

    @POST("UserService/GetsupportMCreate")
    Call<BaseReponse> addSupportMatrix(@Body Map<String, String> param);

    @POST("UserService/GetFosUsershow")
    Call<FosResponse> getFosList(@Body Map<String, String> param);

    @POST("UserService/GetFOSNameCreate")
    Call<BaseReponse> createFos(@Body Map<String, String> param);

    @POST("UserService/GetFOSNameUpdate")
    Call<BaseReponse> updateFos(@Body Map<String, String> param);

    /**
     * This UserEntity is the master.models class from the imports, a different class from the
     * fundtransfermodel UserEntity returned by fetchUserNew.
     */
    @POST("UserService/GetFunduserdetails")
    Call<DropDownData<UserEntity>> fetchUser(@Body Map<String, String> param);

    @POST("UserService/GetFundAmountDrCr")
    Call<BaseReponse> transferFunds(@Body Map<String, String> herderMap);
    /*scheme wise management*/

    @POST("UserService/GetSchemeDetails")
    Call<DroupDownSchemeModel> fetchScheme(@Body Map<String, String> header);

    /**
     * fetchScheme, fetchRetailer, fetchAD and fetchMD all post to GetSchemeDetails and parse
     * DroupDownSchemeModel, so only the map the caller builds decides what comes back.
     */
    @POST("UserService/GetSchemeDetails")
    Call<DroupDownSchemeModel> fetchRetailer(@Body Map<String, String> header);

    @POST("UserService/GetSchemeDetails")
    Call<DroupDownSchemeModel> fetchAD(@Body Map<String, String> header);

    @POST("UserService/GetSchemeDetails")
    Call<DroupDownSchemeModel> fetchMD(@Body Map<String, String> header);

    @POST("UserService/GetUserSchemesUpdate")
    Call<BaseReponse> updateScheme(@Body Map<String, String> header);

    /*wallet statement*/

    @POST("UserService/GetUserTypes")
    Call<DropDownData<UserTypeItem>> getUserType(@Body Map<String, String> header);

    /**
     * The primary and utility statements differ only in the path suffix P or U, and both parse
     * into WalletStatementResponse.
     */
    @POST("UserService/GetBillWalletReportP")
    Call<WalletStatementResponse> getPrimaryWalletStatement(@Body Map<String, String> requestParams);

    @POST("UserService/GetBillWalletReportU")
    Call<WalletStatementResponse> getUtilityWalletStatement(@Body Map<String, String> requestParams);

    @POST("UserService/GetFundwlttypes")
    Call<DropDownData<WalletTypeEntity>> getWalletType(@Body Map<String, String> header);

    /**
     * This AccountTypeEntity resolves to the master.models import; getAccountTypeNew spells out
     * the fundtransfermodel class by full name because both share a simple name.
     */
    @POST("UserService/GetFundacounttypes")
    Call<DropDownData<AccountTypeEntity>> getAccountType(@Body Map<String, String> headerMap);

    /**
     * Differs from getWalletType in path and model: WalletTypeEntityNew has only Id and name,
     * without the status flags.
     */
    @POST("UserService/GetWalletTypes")
    Call<DropDownData<WalletTypeEntityNew>> getWalletTypeNew(@Body Map<String, String> headerMap);

    @POST("UserService/GetAccountTypes")
    Call<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.AccountTypeEntity>> getAccountTypeNew(@Body Map<String, String> headerMap);

    /**
     * Returns the fundtransfermodel UserEntity, whose int Id and ParentId default to 0 when
     * missing.
     */
    @POST("UserService/GetUsersByUserType")
    Call<DropDownData<com.android.b2b.billguru.master.models.fundtransfermodel.UserEntity>> fetchUserNew(@Body Map<String, String> headerMap);


  /*Bank Details*/

    @POST("UserService/GetBankCreate")
    Call<BaseReponse> addBankDetails(@Body Map<String, String> headerMap);

    @POST("UserService/GetBankshow")
    Call<BankDetailsResponse> viewBankDetails(@Body Map<String, String> headerMap);

    @POST("UserService/GetBankupdate")
    Call<BaseReponse> updateBankDetails(@Body Map<String, String> headerMap);

    /**
     * The checks from here to CheckAadharCardAvailability all answer with a bare BaseReponse, so
     * the caller reads the outcome from that type alone.
     */
    @POST("UserService/isMobileAvailable")
    Call<BaseReponse> isMobileAvailable(@Body Map<String, String> requestBody);

    @POST("UserService/isEmailAvailable")
    Call<BaseReponse> isEmailAvailable(@Body Map<String, String> requestBody);

    @POST("UserService/CheckUserPancardAvaibility")
    Call<BaseReponse> CheckPanCardAvailability(@Body Map<String, String> requestBody);

    @POST("UserService/CheckUserGSTINAvaibility")
    Call<BaseReponse> CheckGSTNAvailability(@Body Map<String, String> requestBody);

    @POST("UserService/CheckUserAadharcardAvaibility")
    Call<BaseReponse> CheckAadharCardAvailability(@Body Map<String, String> requestBody);


    /*States*/
    @POST("UserService/GetStatesList")
    Call<DropDownData<State>> fetchStates(@Body Map<String, String> headerMap);

    /**
     * getMD, getAD and getRetailer use separate paths but share the SchemeEntity list model.
     */
    @POST("UserService/GetMD")
    Call<DropDownData<SchemeEntity>> getMD(@Body Map<String, String> headerMap);

    @POST("UserService/GetAD")
    Call<DropDownData<SchemeEntity>> getAD(@Body Map<String, String> headerMap);

    @POST("UserService/GetRetailer")
    Call<DropDownData<SchemeEntity>> getRetailer(@Body Map<String, String> headerMap);


    @POST("UserService/GetCreateNewScheme")
    Call<BaseReponse> addScheme(@Body Map<String, String> header);

    @POST("UserService/GetUserCoupon")
    Call<DropDownData<CouponEntity>> fetchCoupons(@Body Map<String, String> header);

    @POST("UserService/GetCpnReqAcpt")
    Call<BaseReponse> editCouponRate(@Body Map<String, String> header);


    /**
     * Of the four priority calls from here to fetchPriorityScheme, only this one has its own
     * response type; the others use BaseReponse or DropDownData.
     */
    @POST("UserService/GetUserSchmalotshow")
    Call<ViewSchemePriorityResponse> viewSchemePriority(@Body Map<String, String> param);

    @POST("UserService/GetschmalotuserList")
    Call<DropDownData<User>> schemeUser(@Body Map<String, String> param);

    @POST("UserService/Getschmaloteduser")
    Call<BaseReponse> addPriorityScheme(@Body Map<String, String> param);

    @POST("UserService/Getschmalotshow")
    Call<DropDownData<SchemeModel>> fetchPriorityScheme(@Body Map<String, String> param);

    @POST("UserService/GetUsercpnlimitshow")
    Call<DropDownData<CouponViewModel>> CouponViewRequest(@Body Map<String, String> herderMap);

    @POST("UserService/Add")
    Call<BaseReponse> addUser(@Body Map<String, String> herderMap);

    /**
     * updateUser and editUser both post to GetUpdatesUser with identical signatures.
     */
    @POST("UserService/GetUpdatesUser")
    Call<BaseReponse> updateUser(@Body Map<String, String> headerMap);

    /**
     * Uses the RGUSER prefix instead of UserService, as joinUsQuery does, so the same base URL has
     * to serve both prefixes.
     */
    @POST("RGUSER/GetForgotPassword")
    Call<BaseReponse> resetPassword(@Body Map<String, String> headerMap);

    @POST("RGUSER/GetContactUs")
    Call<BaseReponse> joinUsQuery(@Body Map<String, String> headerMap);

    @POST("UserService/GetUserRecord")
    Call<ViewUserResponse> getUsers(@Body Map<String, String> headerMap);

    @POST("UserService/Getviewscheme")
    Call<ViewSchemeResponse> viewScheme(@Body Map<String, String> headerMap);

    @POST("UserService/GetUpdatesUser")
    Call<BaseReponse> editUser(@Body Map<String, String> headerMap);

    /**
     * This is the only path under FundTransferAPI, and it is distinct from transferFunds, which
     * posts to UserService/GetFundAmountDrCr.
     */
    @POST("FundTransferAPI/FundTransfer")
    Call<BaseReponse> fundTransfer(@Body Map<String, String> headerMap);

}
