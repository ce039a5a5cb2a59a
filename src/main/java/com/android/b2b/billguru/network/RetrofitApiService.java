/*
 * Declares the app's HTTP API as a Retrofit service interface, where every method is a POST to a
 * path resolved against the base URL of the Retrofit instance that implements it. Request data
 * goes out in three ways: @FieldMap maps sent as form-encoded fields, @Body maps or request
 * objects serialized by the configured converter, and a single multipart upload. Replies come back
 * either as typed model classes or as raw Gson JsonObject or JsonArray trees that callers read
 * field by field. Endpoints are grouped by server prefix, covering recharge and bill payment,
 * several money-transfer services, AEPS, flights, user, wallet and reports. The interface holds no
 * state and enforces no call order, so any sequence, such as requesting an OTP before verifying
 * it, is up to callers and the server.
 */
package com.android.b2b.billguru.network;

import com.android.b2b.billguru.master.models.BankDroupDownData;
import com.android.b2b.billguru.models.BankListResponse;
import com.android.b2b.billguru.models.BaseReponse;
import com.android.b2b.billguru.models.BillParamResponse;
import com.android.b2b.billguru.models.BuyProductReportResponse;
import com.android.b2b.billguru.models.DMT4Beneficiary;
import com.android.b2b.billguru.models.DMT4History;
import com.android.b2b.billguru.models.DthPlanReponse;
import com.android.b2b.billguru.models.ElectricityHistoryResponse;
import com.android.b2b.billguru.models.FundRequestHistoryResponse;
import com.android.b2b.billguru.models.LandlineParamListResponse;
import com.android.b2b.billguru.models.LoginModel;
import com.android.b2b.billguru.models.Operators;
import com.android.b2b.billguru.models.ProductResponse;
import com.android.b2b.billguru.models.RechargeTransactionData;
import com.android.b2b.billguru.models.RetailerDashResponse;
import com.android.b2b.billguru.models.TransactionHistoryResponse;
import com.android.b2b.billguru.models.UTIPanCardHistoryResponse;
import com.android.b2b.billguru.models.UserProfileRespopnse;
import com.android.b2b.billguru.retailer.dmteko.models.BankData;
import com.android.b2b.billguru.retailer.dmteko.models.TransactionDetailResponse;
import com.android.b2b.billguru.retailer.flight.models.AirportCodesResponse;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.Country;
import com.android.b2b.billguru.retailer.flight.models.FareRuleResponse;
import com.android.b2b.billguru.retailer.flight.models.FlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.GetAdditionalServiceResponse;
import com.android.b2b.billguru.retailer.flight.models.PrefereAirLines;
import com.android.b2b.billguru.retailer.flight.models.TicketCancelRequest;
import com.android.b2b.billguru.retailer.flight.models.VerifyRequest;
import com.android.b2b.billguru.retailer.flight.models.ViewFlightBookingResponse;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.InvoiceDataNew;
import com.android.b2b.billguru.retailer.models.BillFetchRequest;
import com.android.b2b.billguru.retailer.models.ChargesHistoryResponse;
import com.android.b2b.billguru.retailer.models.CommissionEarnedResponse;
import com.android.b2b.billguru.retailer.models.ComplaintHistoryResponse;
import com.android.b2b.billguru.retailer.models.FundCollectionRequest;
import com.android.b2b.billguru.retailer.models.MyCommissionResponse;
import com.android.b2b.billguru.retailer.models.OperatorCircleResponse;
import com.android.b2b.billguru.retailer.models.ParamListResponse;
import com.android.b2b.billguru.retailer.models.ProductReportResponse;
import com.android.b2b.billguru.retailer.models.RecentQrResponse;
import com.android.b2b.billguru.retailer.models.RechargeDetailResponse;
import com.android.b2b.billguru.retailer.models.RechargePlansResponse;
import com.android.b2b.billguru.retailer.models.TransactionHistoryNewResponse;
import com.android.b2b.billguru.retailer.models.TransactionHistoryRequest;
import com.android.b2b.billguru.retailer.services.aeps.model.BalanceTransferRequest;
import com.android.b2b.billguru.retailer.services.aeps.model.CheckStatusRequest;
import com.android.b2b.billguru.retailer.services.aeps.model.Response;
import com.android.b2b.billguru.retailer.services.bbps_new.BBPSnewReport;
import com.android.b2b.billguru.retailer.walletdmt.ReferenceDetailResponse;
import com.android.b2b.billguru.retailer.walletdmt.model.AddRecepientRequest;
import com.android.b2b.billguru.retailer.walletdmt.model.FundCollectionHistoryResponse;
import com.android.b2b.billguru.retailer.walletdmt.model.TransferAmountResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Has no code of its own: Retrofit.create builds a proxy whose methods each return a Call, and
 * nothing is sent until the caller runs execute() or enqueue() on it. A Call can run only once, so
 * a retry needs clone().
 */
public interface RetrofitApiService {


    /**
     * Form-encoded: each map entry becomes one URL-encoded name=value field in the body. Retrofit
     * throws IllegalArgumentException when the request is built if the map, a key or a value is
     * null. The reply stays a raw JsonObject, so callers pick out fields by name.
     */
    @FormUrlEncoded
    @POST("Recharge/GetAllRecharge")
    Call<JsonObject> processRecharge(@FieldMap Map<String, String> map);

    @POST("Recharge/GetEZpayhistory")
    Call<ElectricityHistoryResponse> GetEZpayhistory(@Body Map<String, String> map);

    @POST("Recharge/GetLandpayhistory")
    Call<ElectricityHistoryResponse> GetLandlinepayHistory(@Body Map<String, String> map);

    @POST("Recharge/GetGaspayhistory")
    Call<ElectricityHistoryResponse> GetGaspayHistory(@Body Map<String, String> map);

    @POST("Recharge/GetWaterpayhistory")
    Call<ElectricityHistoryResponse> GetWaterpayHistory(@Body Map<String, String> map);

    /**
     * The insurance pair splits the bill lookup (GetInsuBillFatch) from the payment (GetInsupay).
     * Nothing here links the two calls, so the caller must carry any fetched values into the
     * payment map itself.
     */
    @FormUrlEncoded
    @POST("Recharge/GetInsuBillFatch")
    Call<JsonObject> GetInsuBillFatch(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Recharge/GetInsupay")
    Call<JsonObject> GetInsupay(@FieldMap Map<String, String> map);

    @POST("Recharge/GetInsupayhistory")
    Call<ElectricityHistoryResponse> GetInsupayhistory(@Body Map<String, String> map);

    @POST("Recharge/GetElectricitypayhistory")
    Call<ElectricityHistoryResponse> getElectricityBillHistory(@Body Map<String, String> map);



    /**
     * The MosBBPS calls declare HashMap rather than Map, so a caller that holds only a Map
     * reference must copy it into a HashMap for the code to compile. The body is serialized the
     * same way in either case.
     */
    @POST("MosBBPS/GetCCFCharges")
    Call<JsonObject> GetCCFCharges(@Body HashMap<String, String> list);
    @POST("MosBBPS/GetCategoryMaster")
    Call<JsonObject> GetCategoryMaster(@Body HashMap<String, String> list);
    @POST("MosBBPS/GetBillerList")
    Call<JsonObject> GetBillerList(@Body HashMap<String, String> list);
    @POST("MosBBPS/GetBillerDetails")
    Call<JsonObject> GetBillerDetails(@Body HashMap<String, String> list);

    /**
     * The body is a BalanceTransferRequest object, so the serialized field names of that class
     * become the request's field names. getGenerateOtp sends the same class to
     * MosAEPSApi/GenerateOtp.
     */
    @POST("MosAEPSApi/BalanceTransfer")
    Call<JsonObject> balanceTrasfer(@Body BalanceTransferRequest balance);

    /**
     * Dispute history is parsed into ComplaintHistoryResponse. Raising a dispute goes through
     * submitDispute to RGUSER/GetDisputeRaised.
     */
    @POST("RGUSER/GetDisputeHistory")
    Call<ComplaintHistoryResponse> getComplaintList(@Body Map<String,String>map);





    /**
     * The utility (U) and prepaid (P) wallet reports share RechargeTransactionData as their reply
     * model.
     */
    @POST("UserService/GetBillWalletReportU")
    Call<RechargeTransactionData> getUtilityTransactions(@Body Map<String,String>map);


    @POST("UserService/GetBillWalletReportP")
    Call<RechargeTransactionData> getPrepaidTransactions(@Body Map<String,String>map);

    /**
     * Both the plain login and verifyOtpAndLogin decode into LoginModel, so either reply can be
     * handled with the same model.
     */
    @POST("RGUSER/GetLoginDetails")
    Call<LoginModel> getLoginDetails(@Body Map<String,String>map);

    @POST("RGUSER/GetLogourl")
    Call<JsonObject> getBanners(@Body Map<String,String>map);

    /**
     * Flight search and getVerifyFlightDetail share FlightAvailibilityResponse. Search takes a
     * map, while verification takes a VerifyRequest object.
     */
    @POST("FlightAPI/GetFlightAvailablity")
    Call<FlightAvailibilityResponse> getFlightAvailablity(@Body Map<String,String>map);


    /**
     * Overloaded with the Map version that posts to RGUSER/GetLastTransaction. Java chooses
     * between them at compile time by the argument's static type. A variable declared as
     * HashMap<String,String> lands here on MosAEPSApi and gets a JsonObject back. The same map
     * held in a Map<String,String> variable goes to RGUSER and gets a TransactionHistoryResponse
     * back.
     */
    @POST("MosAEPSApi/GetTransactionHistory")
    Call<JsonObject> getTransactionHistory(@Body HashMap<String,String>map);

    /**
     * getUserDetails is overloaded the same way. A Map-typed argument calls this
     * GetMobileUserDetails path and gets a RecentQrResponse, the model the recent-QR call also
     * uses. A HashMap-typed argument calls the UserService/GetUserDetails overload, which returns
     * a JsonObject.
     */
    @POST("UserService/GetMobileUserDetails")
    Call<RecentQrResponse> getUserDetails(@Body Map<String,String>map);

    @POST("RGUSER/GetLastTransaction")
    Call<TransactionHistoryResponse> getTransactionHistory(@Body Map<String,String>map);

    @POST("UserService/GetQRCodeTransDetails")
    Call<RecentQrResponse> getRecentQrTransaction(@Body Map<String,String>map);


    @POST("UserService/GetUserDetails")
    Call<JsonObject> getUserDetails(@Body HashMap<String,String>map);




    @Multipart
    @POST("MosAEPSApi/AgentonBoarding")
    Call<JsonObject> getAgentonBoarding(@Part List<MultipartBody.Part> images, @Part("frmData") RequestBody frmData);



    @POST("FlightAPI/GetFlightDetails")
    Call<ViewFlightBookingResponse> getFlightBookingsView(@Body Map<String,String>map);



    /**
     * The reply must be a top-level JSON array to decode into a List. getPrefereAirLines expects
     * the same shape.
     */
    @POST("FlightAPI/GetCountries")
    Call<List<Country>> getCountry(@Body Map<String,String> map);

    @POST("FlightAPI/GetPrefereAirLines")
    Call<List<PrefereAirLines>> getPrefereAirLines(@Body Map<String,String>map);

    @POST("FlightAPI/GetAirportCodes")
    Call<AirportCodesResponse> getAirportCodes(@Body Map<String,String>map);


    @POST("FlightAPI/GetFareRule")
    Call<FareRuleResponse> GetFareRule(@Body Map<String,String>map);

    @POST("FlightAPI/GetBaggageAllowances")
    Call<JsonObject> GetBaggageAllowances(@Body Map<String,String>map);

    @POST("FlightAPI/GetFareDetails")
    Call<JsonObject> getFlightFareDetails(@Body Map<String,String>map);

    @POST("FlightAPI/AdditionalServices")
    Call<GetAdditionalServiceResponse> getAdditionalServices(@Body Map<String,String>map);

    @POST("FlightAPI/GetVerifyFlightDetail")
    Call<FlightAvailibilityResponse> getVerifyFlightDetail(@Body VerifyRequest request);


    @POST("FlightAPI/GetPassengerDetails")
    Call<JsonObject> getPassengerDetails(@Body Map<String,String>map);



    /**
     * Booking returns a typed BookticketResponse. getResheduleTicket posts the same BookTicket
     * model to TicketReschedule and returns raw JSON, so both calls are built from one request
     * class.
     */
    @POST("FlightAPI/BookTicketNew")
    Call<BookticketResponse> BookTicket(@Body BookTicket request);

    @POST("FlightAPI/TicketCancel")
    Call<JsonObject> getTicketCancel(@Body TicketCancelRequest request);

    @POST("FlightAPI/GetInvoiceData")
    Call<InvoiceDataNew> getInvoiceData(@Body Map<String,String> map);


    @POST("FlightAPI/TicketReschedule")
    Call<JsonObject> getResheduleTicket(@Body BookTicket request);

    @POST("FlightAPI/GetSegmentDetails")
    Call<JsonObject> getSegmentDetails(@Body Map<String,String>map);

    @POST("FlightAPI/GetFlightCancelPassengers")
    Call<JsonObject> GetFlightCancelPassengers(@Body Map<String,String>map);

    @POST("FlightAPI/GetPNRDetailsVer2")
    Call<JsonObject> GetPNRDetailsVer2(@Body Map<String,String>map);

    @POST("MosBBPS/BillerPayment")
    Call<JsonObject> BillerPayment(@Body HashMap<String,String>map);

    @POST("MosBBPS/BillFetch")
    Call<JsonObject> BillFetch(@Body HashMap<String,String>map);
 /**
  * The BBPS report decodes into BBPSnewReport, while BillerPayment and BillFetch above return raw
  * JSON.
  */
 @POST("MosBBPS/GetBBPSReport")
    Call<BBPSnewReport> getHistory(@Body HashMap<String,String>map);
    @POST("MplanAPI/BillPayBBPS")
    Call<JsonObject> BillPayBBPS(@Body Map<String,String>map);
    /**
     * GetBBPSFatch under MplanAPI takes a BillFetchRequest object, whereas BillFetch under MosBBPS
     * takes a map. They are separate endpoints with differently shaped bodies.
     */
    @POST("MplanAPI/GetBBPSFatch")
    Call<JsonObject> GetBBPSFatch(@Body BillFetchRequest request);
    /**
     * Takes the same TransactionHistoryRequest class as getTransactionHistoryNewResponse, so one
     * request object can feed both reports.
     */
    @POST("MosBBPS/GetProductReport")
    Call<ProductReportResponse> GetProductReport(@Body TransactionHistoryRequest request);


    /**
     * The Bank/ calls mirror WalletDMT/ paths further down: SPGethistory, SendOTPRefund,
     * GetRefund, GetBankTransactionStatus, GetReferenceDetails, GetCommissionValue and
     * TransferAmount. Where the reply is typed, the twins decode into the same classes. Most Bank
     * methods differ from their twins only by "Bank" in the method name, so changing one flow
     * means checking its twin.
     */
    @POST("Bank/SPGethistory")
    Call<JsonObject> SPhistoryBank(@Body  HashMap<String,String>map);

    @POST("Bank/SendOTPRefund")
    Call<JsonObject> SendOTPRefundBank(@Body HashMap<String,String> map);

    /**
     * The BankData type argument inside BankDroupDownData tells the converter what type to decode
     * the list items into.
     */
    @POST("DMTEko/BankNameList")
    Call<BankDroupDownData<BankData>> BankNameList(@Body HashMap<String,String> map);

    /**
     * Expects a top-level JSON array rather than an object. TransactionDetail below likewise
     * expects an array, but with typed items.
     */
    @POST("DMTEko/AccountDetailsFatch")
    Call<JsonArray> AccountDetailsFatch(@Body HashMap<String,String> map);

    @POST("DMTEko/AddRecipients")
    Call<JsonObject> AddRecipients(@Body HashMap<String,String> map);

    @POST("DMTEko/AddRecipientsbankcode")
    Call<JsonObject> AddRecipientsbankcode(@Body HashMap<String,String> map);

   @POST("DMTEko/CreateCustomer")
    Call<JsonObject> CreateCustomer(@Body HashMap<String,String> map);

    @POST("DMTEko/CustomerInformation")
    Call<JsonObject> CustomerInformation(@Body HashMap<String,String> map);

    @POST("DMTEko/VerifyCustomerIdentity")
    Call<JsonObject> VerifyCustomerIdentity(@Body HashMap<String,String> map);
 /**
  * The APIBoxDTH set-top-box calls mix parameter types: this one accepts any Map, while the rest
  * require a HashMap.
  */
 @POST("APIBoxDTH/GetDTHBookingDetails")
    Call<JsonObject> GetDthBookingDetails(@Body Map<String,String> map);

    @POST("APIBoxDTH/BookSetTopBox")
    Call<JsonObject> BookSetTopBox(@Body HashMap<String,String> map);

    @POST("DMTEko/ResendCustomerOTP")
    Call<JsonObject> ResendCustomerOTP(@Body HashMap<String,String> map);

    @POST("APIBoxDTH/GetAvailableSetupBox")
    Call<JsonObject> getAvailableSetupBox(@Body HashMap<String,String> map);

    @POST("APIBoxDTH/CheckAvailablePackages")
    Call<JsonObject> CheckAvailablePackages(@Body HashMap<String,String> map);

    @POST("DMTEko/RecipientsList")
    Call<JsonObject> RecipientsList(@Body HashMap<String,String> map);

    @POST("Bank/GetBankTransactionStatus")
    Call<JsonObject> GetBankTransactionDetailsBank(@Body HashMap<String, String> map);

    @POST("Bank/GetReferenceDetails")
   Call<ReferenceDetailResponse> GetReferenceDetailsBank(@Body HashMap<String, String> map);

    @POST("Bank/GetRefund")
    Call<JsonObject> GetRefundBank(@Body HashMap<String, String> map);

    @POST("Bank/GetCommissionValue")
   Call<JsonObject> CommissionValue(@Body HashMap<String,String>map);
    @POST("Bank/RefundAPI")
    Call<JsonObject> RefundAPIBank(@Body HashMap<String,String>map);

    @POST("Bank/RefundAPIOtp")
    Call<JsonObject> RefundAPIOtpBank(@Body HashMap<String, String> map);


    @POST("Bank/TransferAmount")
    Call<TransferAmountResponse> BankTransferAmount(@Body HashMap<String,String>map);


    @POST("DMTEko/TransactionDetail")
    Call<List<TransactionDetailResponse>> TransactionDetail(@Body HashMap<String,String>map);

    /**
     * RefundAPI and RefundAPIOtp on DMTEko have same-path counterparts on the Bank prefix,
     * RefundAPIBank and RefundAPIOtpBank.
     */
    @POST("DMTEko/RefundAPI")
    Call<JsonObject> RefundAPI(@Body HashMap<String,String>map);

    @POST("DMTEko/RefundAPIOtp")
    Call<JsonObject> RefundAPIOtp(@Body HashMap<String,String>map);

    @POST("MosAEPSApi/GetBalanceWithdEnquiry")
    Call<JsonObject>Withdrawal(@Body HashMap<String,String>map);

    /**
     * Capital G distinguishes this DMTEko call from the getTransactionHistory overloads, which
     * Java treats as a different name.
     */
    @POST("DMTEko/GetTransactionHistory")
    Call<JsonObject>GetTransactionHistory(@Body HashMap<String,String>map);
    /**
     * This method and getTransactionHistoryNew post to the same path. This one serializes a
     * TransactionHistoryRequest and gets a typed TransactionHistoryNewResponse back. The other
     * sends a map and leaves the reply as JsonObject, so its keys must match the request class's
     * serialized names to send the same request.
     */
    @POST("TransactionHistory/GetTransactionHistory")
    Call<TransactionHistoryNewResponse>getTransactionHistoryNewResponse(@Body TransactionHistoryRequest request);

    @POST("TransactionHistory/GetTransactionHistory")
    Call<JsonObject>getTransactionHistoryNew(@Body HashMap<String,String>map);

    @POST("TransactionHistory/GetRechargeDetails")
    Call<RechargeDetailResponse>GetRechargeDetails(@Body HashMap<String,String>map);



    @POST("userservice/GetUserKYC")
    Call<JsonObject> GetUserKYC(@Body HashMap<String,String>map);

    @POST("MosAEPSApi/GetAEPSTransactionHistory")
    Call<JsonObject>getAEPSTansactionHistory(@Body HashMap<String,String>map);

    @POST("DMTEko/VerifyUserMobile")
   Call<JsonObject> VerifyUserMobile(@Body HashMap<String,String>map);

     @POST("DMTEko/OnBoardUser")
    Call<JsonObject> OnBoardUser(@Body HashMap<String,String>map);

    @POST("DMTEko/DeleteRecipient")
    Call<JsonObject> DeleteRecipient(@Body HashMap<String,String>map);





    @POST("DMTEko/GetBankDetails")
    Call<JsonObject>GetBankDetails(@Body HashMap<String,String>map);

    //Recharge Gas

    @POST("MPlanApi/GetgasFatch")
    Call<JsonObject>GetGasFatch(@Body HashMap<String,String>map);

    @POST("MPlanApi/BillPayGas")
    Call<JsonObject>BillPayGas(@Body HashMap<String,String>map);
    //Recharge Water
    @POST("MPlanApi/GetwaterFatch")
    Call<JsonObject>GetwaterFatch(@Body HashMap<String,String>map);

    @POST("MPlanApi/BillPaywater")
    Call<JsonObject>BillPaywater(@Body HashMap<String,String>map);

    //Recharge Landline
    @POST("MPlanApi/GetLandlineFatch")
    Call<JsonObject>GetLandlineFatch(@Body HashMap<String,String>map);

    /**
     * The gas, water and landline flows each pair a fetch call with a pay call. Landline pays
     * through the generic MPlanApi/BillPay path rather than a landline-specific one.
     */
    @POST("MPlanApi/BillPay")
    Call<JsonObject>BillPay(@Body HashMap<String,String>map);




    @POST("WalletDMT/IsBeneVerifyAvailable")
    Call<JsonObject>IsBeneVerifyAvailable(@Body HashMap<String,String>map);

    /**
     * This form-encoded bill payment under Recharge is separate from the JSON-bodied
     * MplanAPI/BillPayBBPS and MosBBPS/BillerPayment calls.
     */
    @FormUrlEncoded
    @POST("Recharge/bbpsbillpay")
    Call<JsonObject> payBill(@FieldMap Map<String, String> map);

    @POST("ParamFields/GetParamList")
    Call<ParamListResponse> getParamList(@Body HashMap<String,String>map);


    @POST("MosAEPSApi/GetBalanceEnquiry")
   Call<JsonObject>BalanceEnquiry(@Body HashMap<String,String>map);
    /**
     * The status check takes a CheckStatusRequest object, while the other AEPS balance calls take
     * maps.
     */
    @POST("MosAEPSApi/BalanceTransferStatus")
   Call<JsonObject>BalanceTransferStatus(@Body CheckStatusRequest request);
    @POST("MosAEPSApi/GetBalanceTransferHistory")
   Call<JsonObject>getBalanceTransferHistory(@Body HashMap<String,String>map);

    /**
     * Response here is the AEPS model class imported at the top, not okhttp3.Response or
     * retrofit2.Response. The import decides which one applies.
     */
    @POST("MosAEPSApi/GetBankMasterBankList")
    Call<Response>GetBankMasterBankList(@Body HashMap<String,String>map);

    /**
     * The OTP is generated from a full BalanceTransferRequest, while getResendOTP below resends it
     * using only a HashMap.
     */
    @POST("MosAEPSApi/GenerateOtp")
   Call<JsonObject>getGenerateOtp(@Body BalanceTransferRequest request);

    @POST("MosAEPSApi/ResendOtp")
   Call<JsonObject>getResendOTP(@Body HashMap<String,String>map);

    @POST("UserService/GetPayRequestBothReportSARH")
    Call<FundRequestHistoryResponse>getFundRequestHistory(@Body Map<String,String>map);

    @POST("RGUSER/GetChangeTPin")
    Call<JsonObject>changeTpin(@Body Map<String,String>map);

    @POST("UserService/GetCommissionReport")
    Call<MyCommissionResponse>getMyCommissionList(@Body Map<String,String>map);

    @POST("UserService/GetcommissionEarnU")
    Call<ChargesHistoryResponse>getChargesHistoryList(@Body Map<String,String>map);

    @POST("UserService/GetCommissionEarnReport")
    Call<CommissionEarnedResponse>getCommissionEarnedList(@Body Map<String,String>map);

    /**
     * Takes a FundCollectionRequest and decodes into the walletdmt package's
     * FundCollectionHistoryResponse.
     */
    @POST("Bank/fundCollectionHistory")
    Call<FundCollectionHistoryResponse>getFundCollectionHistory(@Body FundCollectionRequest request);


    @POST("TransactionHistory/MakeComplaint")
    Call<JsonObject>MakeComplaint(@Body HashMap<String,String>map);


//code for dmt recipients

    @FormUrlEncoded
    @POST("DMRService4/sendervalidate")
    Call<JsonObject>validateSender(@FieldMap Map<String,String> map);

    /**
     * Posts the same kind of form map to the same DMRService4/sendervalidate path as
     * validateSender. Only the decoding differs: this one produces DMT4Beneficiary, that one a raw
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("DMRService4/sendervalidate")
    Call<DMT4Beneficiary>fetchBeneficiaryList(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMRService4/SenderValidateVerify")
    Call<JsonObject>verifyOtpDMT(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("DMRService4/recipientregistration")
    Call<JsonObject>addBeneficiary(@FieldMap Map<String,String> map);


    @FormUrlEncoded
    @POST("DMRService4/recipientverification")
    Call<BaseReponse>validateBeneficiary(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("DMRService4/moneytransfer")
    Call<BaseReponse>moneyTransfer(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMRService4/senderregistration")
    Call<JsonObject>resendOtpRegistration(@FieldMap Map<String,String> map);

    /**
     * Beneficiary removal is split between recipientremove and recipientremoveconfirm, and both
     * decode into BaseReponse.
     */
    @FormUrlEncoded
    @POST("DMRService4/recipientremove")
    Call<BaseReponse>deleteBeneficiary(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMRService4/recipientremoveconfirm")
    Call<BaseReponse>confirmOtpTodeleteBeneficiary(@FieldMap Map<String,String> map);



    /**
     * The DMT4, DMT7 and DMT8 histories all decode into DMT4History, so a change to that model
     * affects all three calls.
     */
    @FormUrlEncoded
    @POST("DMRService4/GetDMT4history")
    Call<DMT4History>fetchDMT4History(@FieldMap Map<String,String> map);

    // DMT7
    @FormUrlEncoded
    @POST("DMT7service/GetDMT7history")
    Call<DMT4History> fetchDmt7History(@FieldMap Map<String,String> map);


    /**
     * The DMT7service and DMT8service blocks use the same path names under different prefixes,
     * covering state, district, IFSC, bank, beneficiary list, registration, recipient add,
     * validate, verify, delete, resend OTP and payment. Every DMT8 method name carries an 8.
     */
    @FormUrlEncoded
    @POST("DMT7service/Getdistricts")
    Call<JsonObject> fetchCityDistrictList(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/Getstate")
    Call<JsonObject> fetchStateList(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetIFSCcode")
    Call<JsonObject> getBranchList(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetBank")
    Call<BankListResponse> getBankList(@FieldMap Map<String,String> map);

    /**
     * Sender validation for DMT7 goes through the GetBeneList path, and the reply stays raw JSON.
     */
    @FormUrlEncoded
    @POST("DMT7service/GetBeneList")
    Call<JsonObject>validateSenderDMT7(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetSenderregistration")
    Call<JsonObject>registerNewUser(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetRecipientregistration")
    Call<JsonObject>dmt7AddBeneficiary(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetRecipientValidate")
    Call<BaseReponse>dmt7validateBeneficiary(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetRecipientVerify")
    Call<BaseReponse>dmt7VerifyOTPAddBeneficiary(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetRecipientDelete")
    Call<JsonObject>deleteDmt7Beneficiary(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetRecipientDeleteVerify")
    Call<BaseReponse>veriryTodeleteDmt7Beneficiary(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetReSendOtp")
    Call<BaseReponse>dmt7ResendOtp(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT7service/GetPayment")
    Call<BaseReponse>dmt7MoneyTransfer(@FieldMap Map<String,String> map);


    // DMT8
    @FormUrlEncoded
    @POST("DMT8service/GetDMT8history")
    Call<DMT4History> fetchDmt8History(@FieldMap Map<String,String> map);


    @FormUrlEncoded
    @POST("DMT8service/Getdistricts")
    Call<JsonObject> fetchCityDistrictList8(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/Getstate")
    Call<JsonObject> fetchStateList8(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetIFSCcode")
    Call<JsonObject> getBranchList8(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetBank")
    Call<BankListResponse> getBankList8(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("DMT8service/GetBeneList")
    Call<JsonObject>validateSenderDMT8(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetSenderregistration")
    Call<JsonObject>registerNewUser8(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetRecipientregistration")
    Call<JsonObject>dmt8AddBeneficiary8(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetRecipientValidate")
    Call<BaseReponse>dmt8validateBeneficiary8(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetRecipientVerify")
    Call<BaseReponse>dmt8VerifyOTPAddBeneficiary8(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetRecipientDelete")
    Call<JsonObject>deleteDmt8Beneficiary(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetRecipientDeleteVerify")
    Call<BaseReponse>veriryTodeleteDmt8Beneficiary(@FieldMap Map<String,String> map);
    /**
     * Of the DMT7 and DMT8 pairs, this is the only one whose reply types differ: it returns
     * JsonObject, while dmt7ResendOtp decodes into BaseReponse.
     */
    @FormUrlEncoded
    @POST("DMT8service/GetReSendOtp")
    Call<JsonObject>dmt8ResendOtp(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("DMT8service/GetPayment")
    Call<BaseReponse>dmt8MoneyTransfer8(@FieldMap Map<String,String> map);


    @POST("RGUSER/GetChangePassword")
    Call<JsonObject> changePassword(@Body Map<String,String>map);

    /**
     * The resend reply is only a BaseReponse. The full LoginModel comes from verifyOtpAndLogin.
     */
    @POST("RGUSER/GetLoginReSendOTP")
    Call<BaseReponse> resendOTP(@Body Map<String,String>map);

    @POST("RGUSER/GetLoginOTPVerify")
    Call<LoginModel> verifyOtpAndLogin(@Body Map<String,String>map);

    @FormUrlEncoded
    @POST("RGUSER/GetUserBalance")
    Call<JsonObject>getWalletBalance(@FieldMap Map<String,String>map);


    @POST("RGUSER/GetDisputeRaised")
    Call<JsonObject>submitDispute(@Body Map<String,String>map);

    @FormUrlEncoded
    @POST("RGUSER/GetUtilityBillPayValidate")
    Call<JsonObject>fetchBill(@FieldMap Map<String,String>map);

    @POST("UserService/GetUserProfileDetails")
    Call<UserProfileRespopnse>getUserProfile(@Body Map<String,String>map);

    @POST("UserService/GetUserDashboard")
    Call<RetailerDashResponse>getRetailerDashboard(@Body Map<String,String>map);

    /**
     * Wallet top-up requests go to the parent or to admin through separate paths. Each has its own
     * bank-list call: getBanksForParentWalletRequest or getBanksForAdminWalletRequest.
     */
    @POST("UserService/GetPaymentBothRequest")
    Call<JsonObject>requestLoadWalletToParent(@Body Map<String,String>map);

    @POST("UserService/GetPaymentBothRequestAdmin")
    Call<JsonObject>requestLoadWalletToAdmin(@Body Map<String,String>map);

    @POST("UserService/GetFundAmountQRCODE")
    Call<BaseReponse>qrSendMoney(@Body Map<String,String>map);

    @POST("UserService/GetsupportMviewchiled")
    Call<JsonObject>getViewSupportMatrix(@Body Map<String,String>map);

    @POST("UserService/GetBanksListNew")
    Call<JsonObject>getBanksForParentWalletRequest(@Body Map<String,String>map);

    @POST("UserService/GetBanksListNewAdmin")
    Call<JsonObject>getBanksForAdminWalletRequest(@Body Map<String,String>map);

    @POST("UserService/GetUserNews")
    Call<JsonObject>getFlashNews(@Body Map<String,String>map);



    /**
     * checkServiceAvailebility, checkServiceCost and purchaseService cover checking, pricing and
     * buying a service. Only the cost check keeps its reply as raw JSON.
     */
    @POST("UserService/GetCheckService")
    Call<BaseReponse>checkServiceAvailebility(@Body Map<String,String>map);

    @POST("UserService/GetCheckServiceAmount")
    Call<JsonObject>checkServiceCost(@Body Map<String,String>map);

    @POST("UserService/GetPurchaseService")
    Call<BaseReponse>purchaseService(@Body Map<String,String>map);

    /**
     * Expects a top-level JSON array.
     */
    @POST("UserService/GetAndroidServices")
    Call<JsonArray>GetAndroidServices(@Body Map<String,String>map);


    /**
     * In the TatkalServices group, products decode into ProductResponse, booking into BaseReponse
     * and the report into BuyProductReportResponse, while getProductDescription stays raw.
     */
    @POST("TatkalServices/GetProductdetails")
    Call<ProductResponse>fetchProducts(@Body Map<String,String>map);

    @POST("TatkalServices/GetProductBooking")
    Call<BaseReponse>purchaseProduct(@Body Map<String,String>map);

    @POST("TatkalServices/GetProductReport")
    Call<BuyProductReportResponse>getBuyProductReport(@Body Map<String,String>map);

    @POST("TatkalServices/GetProductDescription")
    Call<JsonObject>getProductDescription(@Body Map<String,String>map);

    /**
     * Every UTI call is form-encoded except getUtiPanCardHistory, which sends a JSON body and
     * decodes into UTIPanCardHistoryResponse.
     */
    @FormUrlEncoded
    @POST("UTI/GetUTICouponRatePsaID")
    Call<JsonObject>fetchTokenPrice(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("UTI/GetUTICouponreq")
    Call<JsonObject>requestUtiToken(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("UTI/GetRegisterUTI")
    Call<JsonObject>utiRegister(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("UTI/GetCheckUTIstatus")
    Call<JsonObject>checkUtiStatus(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("UTI/Getforgetpass")
    Call<JsonObject>requestForgotPassword(@FieldMap Map<String,String>map);

    @POST("UTI/GetUTIReqAcpthistory")
    Call<UTIPanCardHistoryResponse>getUtiPanCardHistory(@Body Map<String,String>map);

    /**
     * Mobile plans decode into RechargePlansResponse, while getROfferDetails leaves special offers
     * as raw JSON.
     */
    @FormUrlEncoded
    @POST("Recharge/GetSimplePlans")
    Call<RechargePlansResponse>getRechargePlans(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("Recharge/GetMobileSpecialPlan")
    Call<JsonObject>getROfferDetails(@FieldMap Map<String,String>map);


    /**
     * Takes no parameters, so Retrofit sends the POST with an empty body.
     */
    @POST("Recharge/GetAllOperators")
    Call<Operators>getOperators();

    /**
     * DTH plans decode into DthPlanReponse. The refresh, special-plan and customer-info calls
     * below return raw JSON.
     */
    @FormUrlEncoded
    @POST("Recharge/GetDthPlan")
    Call<DthPlanReponse> getDthPlan(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("Recharge/GetDTHHeavyRefresh")
    Call<JsonObject> getDthRefresh(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("Recharge/GetDTHSpecialPlan")
    Call<JsonObject> getDthOffers(@FieldMap Map<String,String> map);
    @FormUrlEncoded
    @POST("Recharge/GetDthCustInfo")
    Call<JsonObject>getDthCustomerInfo(@FieldMap Map<String,String> map);

    /**
     * Four operator and circle lookups all decode into OperatorCircleResponse: mobile, DTH through
     * getopandcircles_NewDTH, DTH through dthOperatorCircle, and postpaid.
     */
    @FormUrlEncoded
    @POST("Recharge/getopandcircles_New")
    Call<OperatorCircleResponse>getOperatorAndCircle(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("Recharge/getopandcircles_NewDTH")
    Call<OperatorCircleResponse>getDTHOperatorAndCircle(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("Recharge/dthOperatorCircle")
    Call<OperatorCircleResponse>getDTHOperatorCircle(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("Recharge/postPaidOperatorCircle")
    Call<OperatorCircleResponse>getPostPaidOperatorCircle(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("Recharge/GetServiceNameBBPS")
    Call<JsonObject>getBbpsServiceList(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("Recharge/GetOperatorNameBBPS")
    Call<JsonObject>getBbpsOperatorList(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("Recharge/GetMobileNameFatch")
    Call<JsonObject>getJioName(@FieldMap Map<String,String>map);

    /**
     * Three parameter-list lookups exist, and each has its own reply model. getParamList sends a
     * JSON body and decodes into ParamListResponse. This form-encoded call decodes into
     * BillParamResponse. getLandlineParamList below sends a JSON body and decodes into
     * LandlineParamListResponse.
     */
    @FormUrlEncoded
    @POST("OperatorServices/GetBillerparams")
    Call<BillParamResponse>getBillParam(@FieldMap Map<String,String>map);

    @POST("OperatorServicess/GetBillerparam")
    Call<LandlineParamListResponse>getLandlineParamList(@Body HashMap<String,String> map);

    @POST("DMTEko/RequestOTP")
    Call<JsonObject>RequestOTP(@Body HashMap<String,String> map);

    @POST("WalletDMT/GetBankList")
    Call<JsonObject>GetBankList(@Body HashMap<String,String> map);

    /**
     * The only WalletDMT call with a typed request body, AddRecepientRequest. Every other
     * WalletDMT call takes a HashMap.
     */
    @POST("WalletDMT/AddBeneficiary")
    Call<JsonObject>AddBeneficiary(@Body AddRecepientRequest request);

    @POST("WalletDMT/GetCommissionValue")
    Call<JsonObject>RemittanceDetails(@Body HashMap<String,String> map);


    /**
     * This is WalletDMT's GetUserDetails. Only letter case separates it from the UserService
     * getUserDetails overloads.
     */
    @POST("WalletDMT/GetUserDetails")
    Call<JsonObject>GetUserDetails(@Body HashMap<String,String> map);

    @POST("WalletDMT/RegisterCustomer")
    Call<JsonObject>RegisterCustomer(@Body HashMap<String,String> map);

    @POST("WalletDMT/DeleteBeneficiary")
    Call<JsonObject>DeleteBeneficiary(@Body HashMap<String,String> map);

    @POST("WalletDMT/GetRecDetail")
    Call<JsonObject>RecipientsListWalletDMT(@Body HashMap<String,String> map);

    @POST("WalletDMT/VerifyBeneficiary")
    Call<JsonObject>VerifyBeneficiary(@Body HashMap<String,String> map);

    @POST("WalletDMT/VerifyOTP")
    Call<JsonObject>VerifyOTPDMT(@Body HashMap<String,String> map);

    @POST("WalletDMT/ResendOTP")
    Call<JsonObject>ResendOTPDMT(@Body HashMap<String,String> map);

    @POST("WalletDMT/TransferAmount")
    Call<TransferAmountResponse>TransferAmount(@Body HashMap<String,String> map);

    @POST("WalletDMT/GetBankTransactionStatus")
    Call<JsonObject>GetBankTransactionDetails(@Body HashMap<String,String>map);

    @POST("WalletDMT/GetReferenceDetails")
    Call<ReferenceDetailResponse>GetReferenceDetails(@Body HashMap<String,String>map);

    /**
     * Electricity fetch and pay are form-encoded under Recharge. Their history,
     * getElectricityBillHistory, is the JSON-bodied call near the top.
     */
    @FormUrlEncoded
    @POST("Recharge/GetBillFatch")
    Call<JsonObject>fetchElectricityBill(@FieldMap Map<String,String>map);

    @FormUrlEncoded
    @POST("Recharge/GetElectricitypay")
    Call<JsonObject>payElectricityBill(@FieldMap Map<String,String>map);

    @POST("WalletDMT/SPGethistory")
    Call<JsonObject>SPhistory(@Body HashMap<String,String>map);

    @POST("WalletDMT/GetRefund")
    Call<JsonObject>GetRefund(@Body HashMap<String,String>map);

    @POST("WalletDMT/SendOTPRefund")
    Call<JsonObject>SendOTPRefund(@Body HashMap<String,String>map);

    /**
     * Accepts any Map as the body and returns raw JSON.
     */
    @POST("Recharge/HelpDesk")
    Call<JsonObject>getHelpSupportDetails(@Body Map<String,String>map);

}
