/*
 * Builds the typed ViewDataBinding object for an inflated layout, for 193 layouts. A static
 * SparseIntArray first turns each R.layout id into a small local constant from 1 to 193.
 * getDataBinder then switches on that constant, checks that the root view's tag is exactly
 * "layout/<name>_0", and constructs the binding class for that layout; it throws when the tag is
 * missing or different. getLayoutId goes the other way, from tag string to R.layout id, through a
 * HashMap held in a nested class. convertBrIdToString names two binding ids, and
 * collectDependencies returns one more mapper from the data binding base adapters library.
 */
package com.android.b2b.billguru;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.databinding.AddBankDetailsLayoutBindingImpl;
import com.android.b2b.billguru.databinding.AddNewUserLayoutBindingImpl;
import com.android.b2b.billguru.databinding.AddRecepinetBindingImpl;
import com.android.b2b.billguru.databinding.AddSchemeLayoutBindingImpl;
import com.android.b2b.billguru.databinding.AddUpdateSupportMatrixBindingImpl;
import com.android.b2b.billguru.databinding.AdditionalServiceFragmentBindingImpl;
import com.android.b2b.billguru.databinding.AdminLoadWalletFragmentBindingImpl;
import com.android.b2b.billguru.databinding.AepsInvoiceLayoutBindingImpl;
import com.android.b2b.billguru.databinding.AepsLayoutBindingImpl;
import com.android.b2b.billguru.databinding.AepsOtpConfirmationBoxBindingImpl;
import com.android.b2b.billguru.databinding.AepsTransactionHistoryInvoiceBindingImpl;
import com.android.b2b.billguru.databinding.AepsTransactionLayoutBindingImpl;
import com.android.b2b.billguru.databinding.BaggageAllowanceFragmentBindingImpl;
import com.android.b2b.billguru.databinding.BaggageServiceDilogBindingImpl;
import com.android.b2b.billguru.databinding.BalanceTransferFragmentLayoutBindingImpl;
import com.android.b2b.billguru.databinding.BalanceTransferItemBindingImpl;
import com.android.b2b.billguru.databinding.BaseFareFragmentBindingImpl;
import com.android.b2b.billguru.databinding.BbpsBillConfirmationBoxBindingImpl;
import com.android.b2b.billguru.databinding.BbpsBillNewConfirmationBoxBindingImpl;
import com.android.b2b.billguru.databinding.BbpsHistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.BbpsInvoiceBindingImpl;
import com.android.b2b.billguru.databinding.BbpsLayoutBindingImpl;
import com.android.b2b.billguru.databinding.BbpsLayoutOriginalBindingImpl;
import com.android.b2b.billguru.databinding.BbpsOperatorItemBindingImpl;
import com.android.b2b.billguru.databinding.BeneficiaryItemBindingImpl;
import com.android.b2b.billguru.databinding.BookTicketActivityBindingImpl;
import com.android.b2b.billguru.databinding.BookedFlightItemBindingImpl;
import com.android.b2b.billguru.databinding.BuyProductLayoutBindingImpl;
import com.android.b2b.billguru.databinding.BuyProductReportItemBindingImpl;
import com.android.b2b.billguru.databinding.ChangePasswordFragmentBindingImpl;
import com.android.b2b.billguru.databinding.ChangeTpinFragmentBindingImpl;
import com.android.b2b.billguru.databinding.ChargesHistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.ChatLayoutBindingImpl;
import com.android.b2b.billguru.databinding.CommisionEarnedItemBindingImpl;
import com.android.b2b.billguru.databinding.ComplaintItemBindingImpl;
import com.android.b2b.billguru.databinding.ConfirmAccountNumberDilogBindingImpl;
import com.android.b2b.billguru.databinding.ContactListItemBindingImpl;
import com.android.b2b.billguru.databinding.ContactListLayoutBindingImpl;
import com.android.b2b.billguru.databinding.CoupenRequestFragmentBindingImpl;
import com.android.b2b.billguru.databinding.CouponAcceptDialogBindingImpl;
import com.android.b2b.billguru.databinding.CouponAcceptRequestFragmentBindingImpl;
import com.android.b2b.billguru.databinding.CouponEditRateDilogBindingImpl;
import com.android.b2b.billguru.databinding.CouponSystemLayoutBindingImpl;
import com.android.b2b.billguru.databinding.CreateFosLayoutBindingImpl;
import com.android.b2b.billguru.databinding.CustomerDetailsBindingImpl;
import com.android.b2b.billguru.databinding.DateFilterHistoryLayoutBindingImpl;
import com.android.b2b.billguru.databinding.DemtekoDetailsItemBindingImpl;
import com.android.b2b.billguru.databinding.DisplayAvailableFlightActivityBindingImpl;
import com.android.b2b.billguru.databinding.DisplayPassengerItemBindingImpl;
import com.android.b2b.billguru.databinding.DisputeFragmentBindingImpl;
import com.android.b2b.billguru.databinding.Dmt4AddBeneficiaryBindingImpl;
import com.android.b2b.billguru.databinding.Dmt4HistoryBindingImpl;
import com.android.b2b.billguru.databinding.Dmt4HistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.Dmt4LayoutBindingImpl;
import com.android.b2b.billguru.databinding.Dmt4PaymentDialogLayoutBindingImpl;
import com.android.b2b.billguru.databinding.Dmt4RegistrationFragmentBindingImpl;
import com.android.b2b.billguru.databinding.Dmt4ViewDetailsBindingImpl;
import com.android.b2b.billguru.databinding.Dmt7AddBeneficiaryBindingImpl;
import com.android.b2b.billguru.databinding.Dmt7FindIfscBoxBindingImpl;
import com.android.b2b.billguru.databinding.Dmt7RegistrationFragmentBindingImpl;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBindingImpl;
import com.android.b2b.billguru.databinding.DmtekoHistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.DmtekoHistoryLayoutBindingImpl;
import com.android.b2b.billguru.databinding.DmtekoInvoiceBindingImpl;
import com.android.b2b.billguru.databinding.DmtekoLoginBindingImpl;
import com.android.b2b.billguru.databinding.DmtekoRecepientsListNewBindingImpl;
import com.android.b2b.billguru.databinding.DmtekoRegistrationBindingImpl;
import com.android.b2b.billguru.databinding.DrawerItemBindingImpl;
import com.android.b2b.billguru.databinding.DropdownDialogLayoutBindingImpl;
import com.android.b2b.billguru.databinding.DthBookItemBindingImpl;
import com.android.b2b.billguru.databinding.DthBookingLayoutBindingImpl;
import com.android.b2b.billguru.databinding.DthFragmentBindingImpl;
import com.android.b2b.billguru.databinding.DthInfoDialogBindingImpl;
import com.android.b2b.billguru.databinding.DthOfferItemBindingImpl;
import com.android.b2b.billguru.databinding.DthPlanDialogLayoutBindingImpl;
import com.android.b2b.billguru.databinding.DthPlanItemBindingImpl;
import com.android.b2b.billguru.databinding.EditTravellersDilogBindingImpl;
import com.android.b2b.billguru.databinding.EditUserLayoutBindingImpl;
import com.android.b2b.billguru.databinding.EkoBeneficiaryItemBindingImpl;
import com.android.b2b.billguru.databinding.EkoBeneficiaryItemNewBindingImpl;
import com.android.b2b.billguru.databinding.ElectricityBillConfirmationBoxBindingImpl;
import com.android.b2b.billguru.databinding.ElectricityBillHistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.ElectricityBillLayoutBindingImpl;
import com.android.b2b.billguru.databinding.ElectricityHistoryLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FareRuleFragmentBindingImpl;
import com.android.b2b.billguru.databinding.FareTypeFragmentBindingImpl;
import com.android.b2b.billguru.databinding.FilterLayoutRoundtripBindingImpl;
import com.android.b2b.billguru.databinding.FinalbookingDilogBindingImpl;
import com.android.b2b.billguru.databinding.FlightCancelLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FlightConfirmationDilogBindingImpl;
import com.android.b2b.billguru.databinding.FlightDetailItemBindingImpl;
import com.android.b2b.billguru.databinding.FlightDetailLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FlightDetailRoundTripBindingImpl;
import com.android.b2b.billguru.databinding.FlightFareLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FlightFilterLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FlightFinalBookingBindingImpl;
import com.android.b2b.billguru.databinding.FlightHomeFragmentBindingImpl;
import com.android.b2b.billguru.databinding.FlightInvoiceActivityBindingImpl;
import com.android.b2b.billguru.databinding.ForgetPasswordLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FragmentViewUserBindingImpl;
import com.android.b2b.billguru.databinding.FundAcceptItemBindingImpl;
import com.android.b2b.billguru.databinding.FundCollectionItemBindingImpl;
import com.android.b2b.billguru.databinding.FundCollectionItemLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FundRequestHistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.FundRequestHistoryLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FundTransferLayoutBindingImpl;
import com.android.b2b.billguru.databinding.FundTransferNewLayoutBindingImpl;
import com.android.b2b.billguru.databinding.HelpAndSupportFragmentBindingImpl;
import com.android.b2b.billguru.databinding.HistoryLayoutBindingImpl;
import com.android.b2b.billguru.databinding.HomeFragmentBindingImpl;
import com.android.b2b.billguru.databinding.IciciPayoutBindingImpl;
import com.android.b2b.billguru.databinding.ItemLoadingBindingImpl;
import com.android.b2b.billguru.databinding.JoinUsLayoutBindingImpl;
import com.android.b2b.billguru.databinding.LandlineLayoutBindingImpl;
import com.android.b2b.billguru.databinding.LayoutReferenceDetailsBindingImpl;
import com.android.b2b.billguru.databinding.LayoutTransactionDetailsBindingImpl;
import com.android.b2b.billguru.databinding.LayoutWebviewBindingImpl;
import com.android.b2b.billguru.databinding.LoginActivityBindingImpl;
import com.android.b2b.billguru.databinding.MasterTransHistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.MoneyTransferInvoiceLayoutBindingImpl;
import com.android.b2b.billguru.databinding.MoreFragmentBindingImpl;
import com.android.b2b.billguru.databinding.MulticityDisplayFlightBindingImpl;
import com.android.b2b.billguru.databinding.MulticityModelItemBindingImpl;
import com.android.b2b.billguru.databinding.MyComplaintItemBindingImpl;
import com.android.b2b.billguru.databinding.NotificationDetailsLayoutBindingImpl;
import com.android.b2b.billguru.databinding.NotificationItemBindingImpl;
import com.android.b2b.billguru.databinding.NotificationLayoutBindingImpl;
import com.android.b2b.billguru.databinding.ParentLoadWalletFragmentBindingImpl;
import com.android.b2b.billguru.databinding.PassengerDetailsLayoutBindingImpl;
import com.android.b2b.billguru.databinding.PassengerItemBindingImpl;
import com.android.b2b.billguru.databinding.PerformanceCardBindingImpl;
import com.android.b2b.billguru.databinding.PlansLayoutBindingImpl;
import com.android.b2b.billguru.databinding.PnrDilogBindingImpl;
import com.android.b2b.billguru.databinding.PostPaidFragmentBindingImpl;
import com.android.b2b.billguru.databinding.PrerefedairlineLayoutBindingImpl;
import com.android.b2b.billguru.databinding.ProductDetailsFragmentBindingImpl;
import com.android.b2b.billguru.databinding.ProductItemBindingImpl;
import com.android.b2b.billguru.databinding.ProductPurchaseLayoutBindingImpl;
import com.android.b2b.billguru.databinding.ProductReportItemBindingImpl;
import com.android.b2b.billguru.databinding.ProfileFragmentBindingImpl;
import com.android.b2b.billguru.databinding.QrCodeGeneratorLayoutBindingImpl;
import com.android.b2b.billguru.databinding.QrScannerLayoutBindingImpl;
import com.android.b2b.billguru.databinding.QrSendMoneyLayoutBindingImpl;
import com.android.b2b.billguru.databinding.RecentQrItemBindingImpl;
import com.android.b2b.billguru.databinding.RecentSenderAdapterBindingImpl;
import com.android.b2b.billguru.databinding.RechargeDetailItemBindingImpl;
import com.android.b2b.billguru.databinding.RechargeFragmentBindingImpl;
import com.android.b2b.billguru.databinding.RechargeInvoiceViewBindingImpl;
import com.android.b2b.billguru.databinding.RechargePlansItemBindingImpl;
import com.android.b2b.billguru.databinding.RechargeTransactionItemBindingImpl;
import com.android.b2b.billguru.databinding.RechargeTransactionLayoutBindingImpl;
import com.android.b2b.billguru.databinding.RefereceDetailsItemBindingImpl;
import com.android.b2b.billguru.databinding.RemitanceDetailsDilogBindingImpl;
import com.android.b2b.billguru.databinding.RequestResponseItemBindingImpl;
import com.android.b2b.billguru.databinding.RequestResponseLayoutBindingImpl;
import com.android.b2b.billguru.databinding.ResponseHistoryLayoutBindingImpl;
import com.android.b2b.billguru.databinding.RetailerHomeFragmentBindingImpl;
import com.android.b2b.billguru.databinding.SchemePriorityLayoutBindingImpl;
import com.android.b2b.billguru.databinding.SeatDetailsDilogBindingImpl;
import com.android.b2b.billguru.databinding.SeatPassengerItemBindingImpl;
import com.android.b2b.billguru.databinding.SeatSelectionFragmentBindingImpl;
import com.android.b2b.billguru.databinding.SectionLayoutBindingImpl;
import com.android.b2b.billguru.databinding.SelectClassDilogBindingImpl;
import com.android.b2b.billguru.databinding.SelectDateDilogBindingImpl;
import com.android.b2b.billguru.databinding.SelectadditionalServiceByPassengerBindingImpl;
import com.android.b2b.billguru.databinding.ServicesFragmentBindingImpl;
import com.android.b2b.billguru.databinding.StatisticLayoutItemBindingImpl;
import com.android.b2b.billguru.databinding.StatisticsLayoutBindingImpl;
import com.android.b2b.billguru.databinding.TransactionHistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.TransactionHistoryNewItemBindingImpl;
import com.android.b2b.billguru.databinding.TwoWayDisplayFlightActivityBindingImpl;
import com.android.b2b.billguru.databinding.UpdateSchemeLayoutBindingImpl;
import com.android.b2b.billguru.databinding.UtiForgotPasswordBindingImpl;
import com.android.b2b.billguru.databinding.UtiNewRegistrationBindingImpl;
import com.android.b2b.billguru.databinding.UtiPanCardHistoryItemBindingImpl;
import com.android.b2b.billguru.databinding.UtiPancardHistoryLayoutBindingImpl;
import com.android.b2b.billguru.databinding.UtiRequestTokenBindingImpl;
import com.android.b2b.billguru.databinding.VerifiedFlightDetailsBindingImpl;
import com.android.b2b.billguru.databinding.VerifyOtpBindingImpl;
import com.android.b2b.billguru.databinding.ViewBankDetailsItemBindingImpl;
import com.android.b2b.billguru.databinding.ViewBookFlightFilterBindingImpl;
import com.android.b2b.billguru.databinding.ViewFosItemBindingImpl;
import com.android.b2b.billguru.databinding.ViewSchemeItemBindingImpl;
import com.android.b2b.billguru.databinding.ViewSchemeLayoutBindingImpl;
import com.android.b2b.billguru.databinding.ViewSchemePriorityItemBindingImpl;
import com.android.b2b.billguru.databinding.ViewSupportMatrixFragmentBindingImpl;
import com.android.b2b.billguru.databinding.ViewUserFilterBindingImpl;
import com.android.b2b.billguru.databinding.ViewUserItemBindingImpl;
import com.android.b2b.billguru.databinding.WalletBalanceLayoutBindingImpl;
import com.android.b2b.billguru.databinding.WalletDmtAddBeneBindingImpl;
import com.android.b2b.billguru.databinding.WalletDmtCreateCustomerBindingImpl;
import com.android.b2b.billguru.databinding.WalletStatementItemBindingImpl;
import com.android.b2b.billguru.databinding.WalletdmtInvoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its five lookup methods. All
 * state is static, is filled once during class initialization and is only read afterwards, so
 * every instance sees the same tables. Three places must agree for each layout:
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch case with its tag string, and InnerLayoutIdLookup. A
 * layout in the lookup but with no case falls through to the final return null. A layout only in
 * InnerLayoutIdLookup gets an id from getLayoutId but no binding from getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not my layout". A constant of 0 could never be told apart
   * from a miss. Each value must also differ from every other one: all of them are case labels in
   * one switch, and a repeated label will not compile.
   */
  private static final int LAYOUT_ADDBANKDETAILSLAYOUT = 1;

  /**
   * These constants are private static final with literal values, so each is a compile-time
   * constant expression, which Java requires for a switch case label. A value read at run time
   * from a table could not stand in a case label, which is why the R.layout ids are first
   * translated into these fixed numbers.
   */
  private static final int LAYOUT_ADDNEWUSERLAYOUT = 2;

  private static final int LAYOUT_ADDRECEPINET = 3;

  private static final int LAYOUT_ADDSCHEMELAYOUT = 4;

  private static final int LAYOUT_ADDUPDATESUPPORTMATRIX = 5;

  /**
   * The values follow the sort order of the layout file names, compared character by character.
   * add_update_support_matrix gets 5 and additional_service_fragment gets 6 because '_' sorts
   * before 'i' at the fourth character. Nothing in the methods relies on this order; getDataBinder
   * only needs the values to be distinct and above zero.
   */
  private static final int LAYOUT_ADDITIONALSERVICEFRAGMENT = 6;

  private static final int LAYOUT_ADMINLOADWALLETFRAGMENT = 7;

  private static final int LAYOUT_AEPSINVOICELAYOUT = 8;

  private static final int LAYOUT_AEPSLAYOUT = 9;

  private static final int LAYOUT_AEPSOTPCONFIRMATIONBOX = 10;

  private static final int LAYOUT_AEPSTRANSACTIONHISTORYINVOICE = 11;

  private static final int LAYOUT_AEPSTRANSACTIONLAYOUT = 12;

  private static final int LAYOUT_BAGGAGEALLOWANCEFRAGMENT = 13;

  private static final int LAYOUT_BAGGAGESERVICEDILOG = 14;

  private static final int LAYOUT_BALANCETRANSFERFRAGMENTLAYOUT = 15;

  private static final int LAYOUT_BALANCETRANSFERITEM = 16;

  private static final int LAYOUT_BASEFAREFRAGMENT = 17;

  private static final int LAYOUT_BBPSBILLCONFIRMATIONBOX = 18;

  private static final int LAYOUT_BBPSBILLNEWCONFIRMATIONBOX = 19;

  private static final int LAYOUT_BBPSHISTORYITEM = 20;

  private static final int LAYOUT_BBPSINVOICE = 21;

  private static final int LAYOUT_BBPSLAYOUT = 22;

  private static final int LAYOUT_BBPSLAYOUTORIGINAL = 23;

  private static final int LAYOUT_BBPSOPERATORITEM = 24;

  private static final int LAYOUT_BENEFICIARYITEM = 25;

  private static final int LAYOUT_BOOKTICKETACTIVITY = 26;

  /**
   * book_ticket_activity holds 26 and booked_flight_item holds 27 because, at the fifth character,
   * '_' sorts before 'e'. A new layout inserted into this order would shift later numbers. That is
   * harmless only if the constant, its put in the static block and its case label all use the
   * shifted value together.
   */
  private static final int LAYOUT_BOOKEDFLIGHTITEM = 27;

  private static final int LAYOUT_BUYPRODUCTLAYOUT = 28;

  private static final int LAYOUT_BUYPRODUCTREPORTITEM = 29;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 30;

  private static final int LAYOUT_CHANGETPINFRAGMENT = 31;

  private static final int LAYOUT_CHARGESHISTORYITEM = 32;

  private static final int LAYOUT_CHATLAYOUT = 33;

  private static final int LAYOUT_COMMISIONEARNEDITEM = 34;

  private static final int LAYOUT_COMPLAINTITEM = 35;

  private static final int LAYOUT_CONFIRMACCOUNTNUMBERDILOG = 36;

  private static final int LAYOUT_CONTACTLISTITEM = 37;

  private static final int LAYOUT_CONTACTLISTLAYOUT = 38;

  private static final int LAYOUT_COUPENREQUESTFRAGMENT = 39;

  private static final int LAYOUT_COUPONACCEPTDIALOG = 40;

  private static final int LAYOUT_COUPONACCEPTREQUESTFRAGMENT = 41;

  private static final int LAYOUT_COUPONEDITRATEDILOG = 42;

  private static final int LAYOUT_COUPONSYSTEMLAYOUT = 43;

  private static final int LAYOUT_CREATEFOSLAYOUT = 44;

  private static final int LAYOUT_CUSTOMERDETAILS = 45;

  private static final int LAYOUT_DATEFILTERHISTORYLAYOUT = 46;

  private static final int LAYOUT_DEMTEKODETAILSITEM = 47;

  private static final int LAYOUT_DISPLAYAVAILABLEFLIGHTACTIVITY = 48;

  private static final int LAYOUT_DISPLAYPASSENGERITEM = 49;

  private static final int LAYOUT_DISPUTEFRAGMENT = 50;

  /**
   * The digit '4' sorts before '7', and both sort before '_' and 'e'. So the dmt4_ layouts take 51
   * to 57, the dmt7_ layouts 58 to 60, dmt_verify_otp 61, and the names starting dmte from 62 on.
   * Each prefix group is contiguous, but no code range-checks these groups; each value is matched
   * on its own.
   */
  private static final int LAYOUT_DMT4ADDBENEFICIARY = 51;

  private static final int LAYOUT_DMT4HISTORY = 52;

  private static final int LAYOUT_DMT4HISTORYITEM = 53;

  private static final int LAYOUT_DMT4LAYOUT = 54;

  private static final int LAYOUT_DMT4PAYMENTDIALOGLAYOUT = 55;

  private static final int LAYOUT_DMT4REGISTRATIONFRAGMENT = 56;

  private static final int LAYOUT_DMT4VIEWDETAILS = 57;

  private static final int LAYOUT_DMT7ADDBENEFICIARY = 58;

  private static final int LAYOUT_DMT7FINDIFSCBOX = 59;

  private static final int LAYOUT_DMT7REGISTRATIONFRAGMENT = 60;

  private static final int LAYOUT_DMTVERIFYOTP = 61;

  private static final int LAYOUT_DMTEKOHISTORYITEM = 62;

  private static final int LAYOUT_DMTEKOHISTORYLAYOUT = 63;

  private static final int LAYOUT_DMTEKOINVOICE = 64;

  private static final int LAYOUT_DMTEKOLOGIN = 65;

  private static final int LAYOUT_DMTEKORECEPIENTSLISTNEW = 66;

  private static final int LAYOUT_DMTEKOREGISTRATION = 67;

  private static final int LAYOUT_DRAWERITEM = 68;

  private static final int LAYOUT_DROPDOWNDIALOGLAYOUT = 69;

  private static final int LAYOUT_DTHBOOKITEM = 70;

  private static final int LAYOUT_DTHBOOKINGLAYOUT = 71;

  private static final int LAYOUT_DTHFRAGMENT = 72;

  private static final int LAYOUT_DTHINFODIALOG = 73;

  private static final int LAYOUT_DTHOFFERITEM = 74;

  private static final int LAYOUT_DTHPLANDIALOGLAYOUT = 75;

  private static final int LAYOUT_DTHPLANITEM = 76;

  private static final int LAYOUT_EDITTRAVELLERSDILOG = 77;

  private static final int LAYOUT_EDITUSERLAYOUT = 78;

  private static final int LAYOUT_EKOBENEFICIARYITEM = 79;

  private static final int LAYOUT_EKOBENEFICIARYITEMNEW = 80;

  private static final int LAYOUT_ELECTRICITYBILLCONFIRMATIONBOX = 81;

  private static final int LAYOUT_ELECTRICITYBILLHISTORYITEM = 82;

  private static final int LAYOUT_ELECTRICITYBILLLAYOUT = 83;

  private static final int LAYOUT_ELECTRICITYHISTORYLAYOUT = 84;

  private static final int LAYOUT_FARERULEFRAGMENT = 85;

  private static final int LAYOUT_FARETYPEFRAGMENT = 86;

  private static final int LAYOUT_FILTERLAYOUTROUNDTRIP = 87;

  private static final int LAYOUT_FINALBOOKINGDILOG = 88;

  private static final int LAYOUT_FLIGHTCANCELLAYOUT = 89;

  private static final int LAYOUT_FLIGHTCONFIRMATIONDILOG = 90;

  private static final int LAYOUT_FLIGHTDETAILITEM = 91;

  private static final int LAYOUT_FLIGHTDETAILLAYOUT = 92;

  private static final int LAYOUT_FLIGHTDETAILROUNDTRIP = 93;

  private static final int LAYOUT_FLIGHTFARELAYOUT = 94;

  private static final int LAYOUT_FLIGHTFILTERLAYOUT = 95;

  private static final int LAYOUT_FLIGHTFINALBOOKING = 96;

  private static final int LAYOUT_FLIGHTHOMEFRAGMENT = 97;

  private static final int LAYOUT_FLIGHTINVOICEACTIVITY = 98;

  private static final int LAYOUT_FORGETPASSWORDLAYOUT = 99;

  private static final int LAYOUT_FRAGMENTVIEWUSER = 100;

  private static final int LAYOUT_FUNDACCEPTITEM = 101;

  /**
   * fund_collection_item takes 102 and fund_collection_item_layout takes 103, because a name that
   * is a prefix of another sorts first. The two are unrelated everywhere else: separate R.layout
   * ids, separate tag strings and separate binding classes. Binding one never touches the other.
   */
  private static final int LAYOUT_FUNDCOLLECTIONITEM = 102;

  private static final int LAYOUT_FUNDCOLLECTIONITEMLAYOUT = 103;

  private static final int LAYOUT_FUNDREQUESTHISTORYITEM = 104;

  private static final int LAYOUT_FUNDREQUESTHISTORYLAYOUT = 105;

  private static final int LAYOUT_FUNDTRANSFERLAYOUT = 106;

  private static final int LAYOUT_FUNDTRANSFERNEWLAYOUT = 107;

  private static final int LAYOUT_HELPANDSUPPORTFRAGMENT = 108;

  private static final int LAYOUT_HISTORYLAYOUT = 109;

  private static final int LAYOUT_HOMEFRAGMENT = 110;

  private static final int LAYOUT_ICICIPAYOUT = 111;

  private static final int LAYOUT_ITEMLOADING = 112;

  private static final int LAYOUT_JOINUSLAYOUT = 113;

  private static final int LAYOUT_LANDLINELAYOUT = 114;

  private static final int LAYOUT_LAYOUTREFERENCEDETAILS = 115;

  private static final int LAYOUT_LAYOUTTRANSACTIONDETAILS = 116;

  private static final int LAYOUT_LAYOUTWEBVIEW = 117;

  private static final int LAYOUT_LOGINACTIVITY = 118;

  private static final int LAYOUT_MASTERTRANSHISTORYITEM = 119;

  private static final int LAYOUT_MONEYTRANSFERINVOICELAYOUT = 120;

  private static final int LAYOUT_MOREFRAGMENT = 121;

  private static final int LAYOUT_MULTICITYDISPLAYFLIGHT = 122;

  private static final int LAYOUT_MULTICITYMODELITEM = 123;

  private static final int LAYOUT_MYCOMPLAINTITEM = 124;

  private static final int LAYOUT_NOTIFICATIONDETAILSLAYOUT = 125;

  private static final int LAYOUT_NOTIFICATIONITEM = 126;

  private static final int LAYOUT_NOTIFICATIONLAYOUT = 127;

  private static final int LAYOUT_PARENTLOADWALLETFRAGMENT = 128;

  private static final int LAYOUT_PASSENGERDETAILSLAYOUT = 129;

  private static final int LAYOUT_PASSENGERITEM = 130;

  private static final int LAYOUT_PERFORMANCECARD = 131;

  private static final int LAYOUT_PLANSLAYOUT = 132;

  private static final int LAYOUT_PNRDILOG = 133;

  private static final int LAYOUT_POSTPAIDFRAGMENT = 134;

  private static final int LAYOUT_PREREFEDAIRLINELAYOUT = 135;

  private static final int LAYOUT_PRODUCTDETAILSFRAGMENT = 136;

  private static final int LAYOUT_PRODUCTITEM = 137;

  private static final int LAYOUT_PRODUCTPURCHASELAYOUT = 138;

  private static final int LAYOUT_PRODUCTREPORTITEM = 139;

  private static final int LAYOUT_PROFILEFRAGMENT = 140;

  private static final int LAYOUT_QRCODEGENERATORLAYOUT = 141;

  private static final int LAYOUT_QRSCANNERLAYOUT = 142;

  private static final int LAYOUT_QRSENDMONEYLAYOUT = 143;

  private static final int LAYOUT_RECENTQRITEM = 144;

  private static final int LAYOUT_RECENTSENDERADAPTER = 145;

  private static final int LAYOUT_RECHARGEDETAILITEM = 146;

  private static final int LAYOUT_RECHARGEFRAGMENT = 147;

  private static final int LAYOUT_RECHARGEINVOICEVIEW = 148;

  private static final int LAYOUT_RECHARGEPLANSITEM = 149;

  private static final int LAYOUT_RECHARGETRANSACTIONITEM = 150;

  private static final int LAYOUT_RECHARGETRANSACTIONLAYOUT = 151;

  private static final int LAYOUT_REFERECEDETAILSITEM = 152;

  private static final int LAYOUT_REMITANCEDETAILSDILOG = 153;

  private static final int LAYOUT_REQUESTRESPONSEITEM = 154;

  private static final int LAYOUT_REQUESTRESPONSELAYOUT = 155;

  private static final int LAYOUT_RESPONSEHISTORYLAYOUT = 156;

  private static final int LAYOUT_RETAILERHOMEFRAGMENT = 157;

  private static final int LAYOUT_SCHEMEPRIORITYLAYOUT = 158;

  private static final int LAYOUT_SEATDETAILSDILOG = 159;

  private static final int LAYOUT_SEATPASSENGERITEM = 160;

  private static final int LAYOUT_SEATSELECTIONFRAGMENT = 161;

  private static final int LAYOUT_SECTIONLAYOUT = 162;

  private static final int LAYOUT_SELECTCLASSDILOG = 163;

  private static final int LAYOUT_SELECTDATEDILOG = 164;

  /**
   * Constant names are the layout names in upper case with the underscores removed, so
   * selectadditional_service_by_passenger becomes SELECTADDITIONALSERVICEBYPASSENGER. A second
   * layout spelled select_additional_service_by_passenger would produce the same constant name and
   * clash. The value 165 places it after select_date_dilog (164), since '_' sorts before 'a' at
   * the seventh character.
   */
  private static final int LAYOUT_SELECTADDITIONALSERVICEBYPASSENGER = 165;

  private static final int LAYOUT_SERVICESFRAGMENT = 166;

  private static final int LAYOUT_STATISTICLAYOUTITEM = 167;

  private static final int LAYOUT_STATISTICSLAYOUT = 168;

  private static final int LAYOUT_TRANSACTIONHISTORYITEM = 169;

  private static final int LAYOUT_TRANSACTIONHISTORYNEWITEM = 170;

  private static final int LAYOUT_TWOWAYDISPLAYFLIGHTACTIVITY = 171;

  private static final int LAYOUT_UPDATESCHEMELAYOUT = 172;

  private static final int LAYOUT_UTIFORGOTPASSWORD = 173;

  private static final int LAYOUT_UTINEWREGISTRATION = 174;

  private static final int LAYOUT_UTIPANCARDHISTORYITEM = 175;

  private static final int LAYOUT_UTIPANCARDHISTORYLAYOUT = 176;

  private static final int LAYOUT_UTIREQUESTTOKEN = 177;

  private static final int LAYOUT_VERIFIEDFLIGHTDETAILS = 178;

  private static final int LAYOUT_VERIFYOTP = 179;

  private static final int LAYOUT_VIEWBANKDETAILSITEM = 180;

  private static final int LAYOUT_VIEWBOOKFLIGHTFILTER = 181;

  private static final int LAYOUT_VIEWFOSITEM = 182;

  private static final int LAYOUT_VIEWSCHEMEITEM = 183;

  private static final int LAYOUT_VIEWSCHEMELAYOUT = 184;

  private static final int LAYOUT_VIEWSCHEMEPRIORITYITEM = 185;

  private static final int LAYOUT_VIEWSUPPORTMATRIXFRAGMENT = 186;

  private static final int LAYOUT_VIEWUSERFILTER = 187;

  private static final int LAYOUT_VIEWUSERITEM = 188;

  private static final int LAYOUT_WALLETBALANCELAYOUT = 189;

  private static final int LAYOUT_WALLETDMTADDBENE = 190;

  private static final int LAYOUT_WALLETDMTCREATECUSTOMER = 191;

  private static final int LAYOUT_WALLETSTATEMENTITEM = 192;

  /**
   * This is the last and highest value, 193, which equals the number of layouts and the initial
   * capacity given to both lookup tables. walletdmt_invoice sorts after wallet_statement_item
   * (192) because, at the seventh character, '_' comes before 'd'.
   */
  private static final int LAYOUT_WALLETDMTINVOICE = 193;

  /**
   * Maps each R.layout id to one of the constants above, so the switch can work on the fixed
   * values 1 to 193 whatever numbers the R.layout fields hold. The initial capacity of 193 equals
   * the number of put calls in the static block. The declaration sits above that block, and Java
   * runs static initializers in text order, so the array exists before the first put. A static
   * block placed above this declaration would be rejected as an illegal forward reference.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(193);

  static {
    // Fills the table once, during class initialization. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these puts does not affect lookups. A second
    // put with a key already present replaces the earlier value instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_bank_details_layout, LAYOUT_ADDBANKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_user_layout, LAYOUT_ADDNEWUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_recepinet, LAYOUT_ADDRECEPINET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_scheme_layout, LAYOUT_ADDSCHEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_update_support_matrix, LAYOUT_ADDUPDATESUPPORTMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_service_fragment, LAYOUT_ADDITIONALSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_load_wallet_fragment, LAYOUT_ADMINLOADWALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aeps_invoice_layout, LAYOUT_AEPSINVOICELAYOUT);
    // Worked entry: R.layout.aeps_layout maps to 9, so getDataBinder with that id goes to case
    // LAYOUT_AEPSLAYOUT and expects the tag "layout/aeps_layout_0". The neighbours
    // aeps_invoice_layout (8) and aeps_otp_confirmation_box (10) are separate keys. A view
    // inflated from one of them but passed with this id fails the tag check and throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aeps_layout, LAYOUT_AEPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aeps_otp_confirmation_box, LAYOUT_AEPSOTPCONFIRMATIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aeps_transaction_history_invoice, LAYOUT_AEPSTRANSACTIONHISTORYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aeps_transaction_layout, LAYOUT_AEPSTRANSACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baggage_allowance_fragment, LAYOUT_BAGGAGEALLOWANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baggage_service_dilog, LAYOUT_BAGGAGESERVICEDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_transfer_fragment_layout, LAYOUT_BALANCETRANSFERFRAGMENTLAYOUT);
    // Value 16 is for R.layout.balance_transfer_item; its sibling balance_transfer_fragment_layout
    // uses 15. Passing the item id together with a root view from the fragment layout reaches case
    // 16, compares against "layout/balance_transfer_item_0", finds
    // "layout/balance_transfer_fragment_layout_0", and throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_transfer_item, LAYOUT_BALANCETRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fare_fragment, LAYOUT_BASEFAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_bill_confirmation_box, LAYOUT_BBPSBILLCONFIRMATIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_bill_new_confirmation_box, LAYOUT_BBPSBILLNEWCONFIRMATIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_history_item, LAYOUT_BBPSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_invoice, LAYOUT_BBPSINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_layout, LAYOUT_BBPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_layout_original, LAYOUT_BBPSLAYOUTORIGINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_operator_item, LAYOUT_BBPSOPERATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficiary_item, LAYOUT_BENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_ticket_activity, LAYOUT_BOOKTICKETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booked_flight_item, LAYOUT_BOOKEDFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_product_layout, LAYOUT_BUYPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_product_report_item, LAYOUT_BUYPRODUCTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_tpin_fragment, LAYOUT_CHANGETPINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charges_history_item, LAYOUT_CHARGESHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_layout, LAYOUT_CHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commision_earned_item, LAYOUT_COMMISIONEARNEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_item, LAYOUT_COMPLAINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_account_number_dilog, LAYOUT_CONFIRMACCOUNTNUMBERDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_item, LAYOUT_CONTACTLISTITEM);
    // A lookup needs at most 8 key comparisons: a binary search over 193 sorted keys takes at most
    // ceil(log2(194)) = 8 probes. That cost is paid on every getDataBinder call for either
    // overload, before any tag is read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_layout, LAYOUT_CONTACTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupen_request_fragment, LAYOUT_COUPENREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_accept_dialog, LAYOUT_COUPONACCEPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_accept_request_fragment, LAYOUT_COUPONACCEPTREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_edit_rate_dilog, LAYOUT_COUPONEDITRATEDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_system_layout, LAYOUT_COUPONSYSTEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_fos_layout, LAYOUT_CREATEFOSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_details, LAYOUT_CUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_filter_history_layout, LAYOUT_DATEFILTERHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demteko_details_item, LAYOUT_DEMTEKODETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_available_flight_activity, LAYOUT_DISPLAYAVAILABLEFLIGHTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_passenger_item, LAYOUT_DISPLAYPASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispute_fragment, LAYOUT_DISPUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt4_add_beneficiary, LAYOUT_DMT4ADDBENEFICIARY);
    // dmt4_history maps to 52 and dmt4_history_item to 53. The names share a prefix but the keys
    // are distinct R.layout ids, so lookups never confuse them. Their tags also differ as whole
    // strings, "layout/dmt4_history_0" against "layout/dmt4_history_item_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt4_history, LAYOUT_DMT4HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt4_history_item, LAYOUT_DMT4HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt4_layout, LAYOUT_DMT4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt4_payment_dialog_layout, LAYOUT_DMT4PAYMENTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt4_registration_fragment, LAYOUT_DMT4REGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt4_view_details, LAYOUT_DMT4VIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt7_add_beneficiary, LAYOUT_DMT7ADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt7_find_ifsc_box, LAYOUT_DMT7FINDIFSCBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt7_registration_fragment, LAYOUT_DMT7REGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmt_verify_otp, LAYOUT_DMTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmteko_history_item, LAYOUT_DMTEKOHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmteko_history_layout, LAYOUT_DMTEKOHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmteko_invoice, LAYOUT_DMTEKOINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmteko_login, LAYOUT_DMTEKOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmteko_recepients_list_new, LAYOUT_DMTEKORECEPIENTSLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmteko_registration, LAYOUT_DMTEKOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_item, LAYOUT_DRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_dialog_layout, LAYOUT_DROPDOWNDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_book_item, LAYOUT_DTHBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_booking_layout, LAYOUT_DTHBOOKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_fragment, LAYOUT_DTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_info_dialog, LAYOUT_DTHINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_offer_item, LAYOUT_DTHOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_plan_dialog_layout, LAYOUT_DTHPLANDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_plan_item, LAYOUT_DTHPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_travellers_dilog, LAYOUT_EDITTRAVELLERSDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_user_layout, LAYOUT_EDITUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eko_beneficiary_item, LAYOUT_EKOBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eko_beneficiary_item_new, LAYOUT_EKOBENEFICIARYITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electricity_bill_confirmation_box, LAYOUT_ELECTRICITYBILLCONFIRMATIONBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electricity_bill_history_item, LAYOUT_ELECTRICITYBILLHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electricity_bill_layout, LAYOUT_ELECTRICITYBILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electricity_history_layout, LAYOUT_ELECTRICITYHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fare_rule_fragment, LAYOUT_FARERULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fare_type_fragment, LAYOUT_FARETYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout_roundtrip, LAYOUT_FILTERLAYOUTROUNDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finalbooking_dilog, LAYOUT_FINALBOOKINGDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_cancel_layout, LAYOUT_FLIGHTCANCELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_confirmation_dilog, LAYOUT_FLIGHTCONFIRMATIONDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_detail_item, LAYOUT_FLIGHTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_detail_layout, LAYOUT_FLIGHTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_detail_round_trip, LAYOUT_FLIGHTDETAILROUNDTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_fare_layout, LAYOUT_FLIGHTFARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_filter_layout, LAYOUT_FLIGHTFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_final_booking, LAYOUT_FLIGHTFINALBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_home_fragment, LAYOUT_FLIGHTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_invoice_activity, LAYOUT_FLIGHTINVOICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_password_layout, LAYOUT_FORGETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_user, LAYOUT_FRAGMENTVIEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_accept_item, LAYOUT_FUNDACCEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_collection_item, LAYOUT_FUNDCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_collection_item_layout, LAYOUT_FUNDCOLLECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_request_history_item, LAYOUT_FUNDREQUESTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_request_history_layout, LAYOUT_FUNDREQUESTHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_transfer_layout, LAYOUT_FUNDTRANSFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_transfer_new_layout, LAYOUT_FUNDTRANSFERNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_and_support_fragment, LAYOUT_HELPANDSUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_layout, LAYOUT_HISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icici_payout, LAYOUT_ICICIPAYOUT);
    // R.layout.item_loading maps to 112. Like every entry here, it only takes effect if the id
    // passed to getDataBinder is exactly this R.layout value. A different layout that merely looks
    // the same still gets 0 from the lookup and null from the method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_us_layout, LAYOUT_JOINUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landline_layout, LAYOUT_LANDLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reference_details, LAYOUT_LAYOUTREFERENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_details, LAYOUT_LAYOUTTRANSACTIONDETAILS);
    // Layout names that begin with layout_ give constants starting LAYOUT_LAYOUT and tags of the
    // form "layout/layout_webview_0". The "layout/" in front of a tag is a fixed prefix, so the
    // name's own "layout_" follows it in full rather than merging with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_trans_history_item, LAYOUT_MASTERTRANSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_transfer_invoice_layout, LAYOUT_MONEYTRANSFERINVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multicity_display_flight, LAYOUT_MULTICITYDISPLAYFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multicity_model_item, LAYOUT_MULTICITYMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_complaint_item, LAYOUT_MYCOMPLAINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_details_layout, LAYOUT_NOTIFICATIONDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_load_wallet_fragment, LAYOUT_PARENTLOADWALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_details_layout, LAYOUT_PASSENGERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_item, LAYOUT_PASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.performance_card, LAYOUT_PERFORMANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plans_layout, LAYOUT_PLANSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pnr_dilog, LAYOUT_PNRDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_paid_fragment, LAYOUT_POSTPAIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prerefedairline_layout, LAYOUT_PREREFEDAIRLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_fragment, LAYOUT_PRODUCTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_purchase_layout, LAYOUT_PRODUCTPURCHASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_report_item, LAYOUT_PRODUCTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_generator_layout, LAYOUT_QRCODEGENERATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_scanner_layout, LAYOUT_QRSCANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_send_money_layout, LAYOUT_QRSENDMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_qr_item, LAYOUT_RECENTQRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_sender_adapter, LAYOUT_RECENTSENDERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_detail_item, LAYOUT_RECHARGEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_fragment, LAYOUT_RECHARGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_invoice_view, LAYOUT_RECHARGEINVOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_plans_item, LAYOUT_RECHARGEPLANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_transaction_item, LAYOUT_RECHARGETRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_transaction_layout, LAYOUT_RECHARGETRANSACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referece_details_item, LAYOUT_REFERECEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remitance_details_dilog, LAYOUT_REMITANCEDETAILSDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_response_item, LAYOUT_REQUESTRESPONSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_response_layout, LAYOUT_REQUESTRESPONSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.response_history_layout, LAYOUT_RESPONSEHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retailer_home_fragment, LAYOUT_RETAILERHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_priority_layout, LAYOUT_SCHEMEPRIORITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_details_dilog, LAYOUT_SEATDETAILSDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_passenger_item, LAYOUT_SEATPASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_fragment, LAYOUT_SEATSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_layout, LAYOUT_SECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_class_dilog, LAYOUT_SELECTCLASSDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_date_dilog, LAYOUT_SELECTDATEDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectadditional_service_by_passenger, LAYOUT_SELECTADDITIONALSERVICEBYPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_fragment, LAYOUT_SERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistic_layout_item, LAYOUT_STATISTICLAYOUTITEM);
    // statistic_layout_item maps to 167 and statistics_layout to 168, because '_' sorts before 's'
    // at the tenth character. Both keys are R.layout ids, so the near-identical spelling matters
    // only to someone reading the list, not to the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistics_layout, LAYOUT_STATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_item, LAYOUT_TRANSACTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_new_item, LAYOUT_TRANSACTIONHISTORYNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_way_display_flight_activity, LAYOUT_TWOWAYDISPLAYFLIGHTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_scheme_layout, LAYOUT_UPDATESCHEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uti_forgot_password, LAYOUT_UTIFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uti_new_registration, LAYOUT_UTINEWREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uti_pan_card_history_item, LAYOUT_UTIPANCARDHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uti_pancard_history_layout, LAYOUT_UTIPANCARDHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uti_request_token, LAYOUT_UTIREQUESTTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verified_flight_details, LAYOUT_VERIFIEDFLIGHTDETAILS);
    // Two layouts end in verify_otp: verify_otp maps to 179 and dmt_verify_otp to 61. The tag test
    // compares whole strings, so "layout/dmt_verify_otp_0" never passes the check for 179, even
    // though it contains "verify_otp_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_otp, LAYOUT_VERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_details_item, LAYOUT_VIEWBANKDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_flight_filter, LAYOUT_VIEWBOOKFLIGHTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fos_item, LAYOUT_VIEWFOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheme_item, LAYOUT_VIEWSCHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheme_layout, LAYOUT_VIEWSCHEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scheme_priority_item, LAYOUT_VIEWSCHEMEPRIORITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_support_matrix_fragment, LAYOUT_VIEWSUPPORTMATRIXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_filter, LAYOUT_VIEWUSERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_item, LAYOUT_VIEWUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_balance_layout, LAYOUT_WALLETBALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_dmt_add_bene, LAYOUT_WALLETDMTADDBENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_dmt_create_customer, LAYOUT_WALLETDMTCREATECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_statement_item, LAYOUT_WALLETSTATEMENTITEM);
    // This is the last of 193 puts, matching the capacity given to the array. After the static
    // block ends, no method here writes to the table; getDataBinder in both forms only reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walletdmt_invoice, LAYOUT_WALLETDMTINVOICE);
  }

  /**
   * Creates the binding for a single root view. The layout id is first mapped to a local constant.
   * Unknown ids return null with no checks at all; known ids require a tag on the root view that
   * equals that layout's "layout/<name>_0" string. On a match the method returns a new binding of
   * the layout's own class. On a mismatch it throws IllegalArgumentException, and on a missing tag
   * a RuntimeException, so a known layout never yields null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id that was not put in the static block, negative values and 0 included,
    // because SparseIntArray.get without a default returns 0 on a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the id is unknown, every check is skipped and the method falls through to return null
    // without touching view. An unknown layout with a null view therefore returns null rather than
    // throwing.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. For a known layout, view must not be null here, or
      // getTag throws NullPointerException before any of the checks below.
      final Object tag = view.getTag();
      // A known layout whose root has no tag counts as an error, not a miss. The RuntimeException
      // stops the call before any binding constructor runs, unlike an unknown id, which just
      // yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return, 1 through 193, has a case below, and every case either
      // returns or throws. Control only reaches the final return null when the lookup gave 0.
      // There is no default branch, so a new constant without a case would also fall through to
      // null.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the root tag with one exact string, construct the
        // matching binding on a match, and throw IllegalArgumentException otherwise. equals is
        // called on the string literal, so a tag that is not a String fails the comparison and
        // ends in the exception instead of a ClassCastException.
        case  LAYOUT_ADDBANKDETAILSLAYOUT: {
          // The comparison is exact and case-sensitive. "layout/add_bank_details_layout_0"
          // matches. "layout/add_bank_details_layout_1", the bare "add_bank_details_layout" or any
          // upper-case variant falls through to the throw.
          if ("layout/add_bank_details_layout_0".equals(tag)) {
            // Returns straight out of the switch with a new object on each call. component is
            // passed along unchanged; this method never dereferences it itself, so whether null is
            // accepted depends on the binding constructor.
            return new AddBankDetailsLayoutBindingImpl(component, view);
          }
          // This throw is reached when the id was known but the view carries some other non-null
          // tag, for example a root inflated from another layout and handed over with this
          // layout's id. IllegalArgumentException is a subclass of RuntimeException, so a handler
          // catching RuntimeException covers both this and the missing-tag error.
          throw new IllegalArgumentException("The tag for add_bank_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNEWUSERLAYOUT: {
          if ("layout/add_new_user_layout_0".equals(tag)) {
            return new AddNewUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_new_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRECEPINET: {
          if ("layout/add_recepinet_0".equals(tag)) {
            return new AddRecepinetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_recepinet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSCHEMELAYOUT: {
          if ("layout/add_scheme_layout_0".equals(tag)) {
            return new AddSchemeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_scheme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDUPDATESUPPORTMATRIX: {
          if ("layout/add_update_support_matrix_0".equals(tag)) {
            return new AddUpdateSupportMatrixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_update_support_matrix is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITIONALSERVICEFRAGMENT: {
          if ("layout/additional_service_fragment_0".equals(tag)) {
            return new AdditionalServiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_service_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINLOADWALLETFRAGMENT: {
          if ("layout/admin_load_wallet_fragment_0".equals(tag)) {
            return new AdminLoadWalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_load_wallet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPSINVOICELAYOUT: {
          if ("layout/aeps_invoice_layout_0".equals(tag)) {
            return new AepsInvoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aeps_invoice_layout is invalid. Received: " + tag);
        }
        // Case 9, for R.layout.aeps_layout. Tag "layout/aeps_layout_0" returns an
        // AepsLayoutBindingImpl. Tag "layout/aeps_invoice_layout_0" fails this equals even though
        // both start with "layout/aeps_", and the throw below reports that tag.
        case  LAYOUT_AEPSLAYOUT: {
          if ("layout/aeps_layout_0".equals(tag)) {
            return new AepsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aeps_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPSOTPCONFIRMATIONBOX: {
          if ("layout/aeps_otp_confirmation_box_0".equals(tag)) {
            return new AepsOtpConfirmationBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aeps_otp_confirmation_box is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPSTRANSACTIONHISTORYINVOICE: {
          if ("layout/aeps_transaction_history_invoice_0".equals(tag)) {
            return new AepsTransactionHistoryInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aeps_transaction_history_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPSTRANSACTIONLAYOUT: {
          if ("layout/aeps_transaction_layout_0".equals(tag)) {
            return new AepsTransactionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aeps_transaction_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGGAGEALLOWANCEFRAGMENT: {
          if ("layout/baggage_allowance_fragment_0".equals(tag)) {
            return new BaggageAllowanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baggage_allowance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BAGGAGESERVICEDILOG: {
          if ("layout/baggage_service_dilog_0".equals(tag)) {
            return new BaggageServiceDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baggage_service_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCETRANSFERFRAGMENTLAYOUT: {
          if ("layout/balance_transfer_fragment_layout_0".equals(tag)) {
            return new BalanceTransferFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_transfer_fragment_layout is invalid. Received: " + tag);
        }
        // For a wrong tag the message reads "The tag for balance_transfer_item is invalid.
        // Received: " followed by the tag's string form. An Integer tag of 7 gives a message
        // ending "Received: 7", because string concatenation calls String.valueOf on the tag.
        case  LAYOUT_BALANCETRANSFERITEM: {
          if ("layout/balance_transfer_item_0".equals(tag)) {
            return new BalanceTransferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_transfer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFAREFRAGMENT: {
          if ("layout/base_fare_fragment_0".equals(tag)) {
            return new BaseFareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fare_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BBPSBILLCONFIRMATIONBOX: {
          if ("layout/bbps_bill_confirmation_box_0".equals(tag)) {
            return new BbpsBillConfirmationBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_bill_confirmation_box is invalid. Received: " + tag);
        }
        case  LAYOUT_BBPSBILLNEWCONFIRMATIONBOX: {
          if ("layout/bbps_bill_new_confirmation_box_0".equals(tag)) {
            return new BbpsBillNewConfirmationBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_bill_new_confirmation_box is invalid. Received: " + tag);
        }
        case  LAYOUT_BBPSHISTORYITEM: {
          if ("layout/bbps_history_item_0".equals(tag)) {
            return new BbpsHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_history_item is invalid. Received: " + tag);
        }
        // Case 21, bbps_invoice. The tag string here and the key in InnerLayoutIdLookup are the
        // same literal, so getLayoutId("layout/bbps_invoice_0") gives R.layout.bbps_invoice, which
        // leads straight back to this case and to a match.
        case  LAYOUT_BBPSINVOICE: {
          if ("layout/bbps_invoice_0".equals(tag)) {
            return new BbpsInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_BBPSLAYOUT: {
          if ("layout/bbps_layout_0".equals(tag)) {
            return new BbpsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BBPSLAYOUTORIGINAL: {
          if ("layout/bbps_layout_original_0".equals(tag)) {
            return new BbpsLayoutOriginalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_layout_original is invalid. Received: " + tag);
        }
        case  LAYOUT_BBPSOPERATORITEM: {
          if ("layout/bbps_operator_item_0".equals(tag)) {
            return new BbpsOperatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbps_operator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFICIARYITEM: {
          if ("layout/beneficiary_item_0".equals(tag)) {
            return new BeneficiaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beneficiary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKTICKETACTIVITY: {
          if ("layout/book_ticket_activity_0".equals(tag)) {
            return new BookTicketActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_ticket_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKEDFLIGHTITEM: {
          if ("layout/booked_flight_item_0".equals(tag)) {
            return new BookedFlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booked_flight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYPRODUCTLAYOUT: {
          if ("layout/buy_product_layout_0".equals(tag)) {
            return new BuyProductLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_product_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYPRODUCTREPORTITEM: {
          if ("layout/buy_product_report_item_0".equals(tag)) {
            return new BuyProductReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_product_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGETPINFRAGMENT: {
          if ("layout/change_tpin_fragment_0".equals(tag)) {
            return new ChangeTpinFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_tpin_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARGESHISTORYITEM: {
          if ("layout/charges_history_item_0".equals(tag)) {
            return new ChargesHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charges_history_item is invalid. Received: " + tag);
        }
        // No trimming or case folding happens. A tag of "layout/chat_layout_0 " with a trailing
        // space, or "Layout/chat_layout_0", fails and throws, so the root must carry the string
        // exactly as written here.
        case  LAYOUT_CHATLAYOUT: {
          if ("layout/chat_layout_0".equals(tag)) {
            return new ChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMISIONEARNEDITEM: {
          if ("layout/commision_earned_item_0".equals(tag)) {
            return new CommisionEarnedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commision_earned_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTITEM: {
          if ("layout/complaint_item_0".equals(tag)) {
            return new ComplaintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaint_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMACCOUNTNUMBERDILOG: {
          if ("layout/confirm_account_number_dilog_0".equals(tag)) {
            return new ConfirmAccountNumberDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_account_number_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTITEM: {
          if ("layout/contact_list_item_0".equals(tag)) {
            return new ContactListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTLAYOUT: {
          if ("layout/contact_list_layout_0".equals(tag)) {
            return new ContactListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_layout is invalid. Received: " + tag);
        }
        // coupen_request_fragment (39) is spelled differently from the coupon_ layouts that
        // follow. It sorts first because 'e' comes before 'o' at the fifth character. Its tag must
        // use the same spelling, "layout/coupen_request_fragment_0".
        case  LAYOUT_COUPENREQUESTFRAGMENT: {
          if ("layout/coupen_request_fragment_0".equals(tag)) {
            return new CoupenRequestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupen_request_fragment is invalid. Received: " + tag);
        }
        // coupon_accept_dialog (40) and coupon_accept_request_fragment (41) share the prefix
        // "coupon_accept_". The full-string equals keeps them apart: a root tagged
        // "layout/coupon_accept_request_fragment_0" and passed with the dialog's id reaches this
        // case and throws.
        case  LAYOUT_COUPONACCEPTDIALOG: {
          if ("layout/coupon_accept_dialog_0".equals(tag)) {
            return new CouponAcceptDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_accept_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONACCEPTREQUESTFRAGMENT: {
          if ("layout/coupon_accept_request_fragment_0".equals(tag)) {
            return new CouponAcceptRequestFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_accept_request_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONEDITRATEDILOG: {
          if ("layout/coupon_edit_rate_dilog_0".equals(tag)) {
            return new CouponEditRateDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_edit_rate_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONSYSTEMLAYOUT: {
          if ("layout/coupon_system_layout_0".equals(tag)) {
            return new CouponSystemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_system_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEFOSLAYOUT: {
          if ("layout/create_fos_layout_0".equals(tag)) {
            return new CreateFosLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_fos_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERDETAILS: {
          if ("layout/customer_details_0".equals(tag)) {
            return new CustomerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEFILTERHISTORYLAYOUT: {
          if ("layout/date_filter_history_layout_0".equals(tag)) {
            return new DateFilterHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_filter_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMTEKODETAILSITEM: {
          if ("layout/demteko_details_item_0".equals(tag)) {
            return new DemtekoDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demteko_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYAVAILABLEFLIGHTACTIVITY: {
          if ("layout/display_available_flight_activity_0".equals(tag)) {
            return new DisplayAvailableFlightActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for display_available_flight_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYPASSENGERITEM: {
          if ("layout/display_passenger_item_0".equals(tag)) {
            return new DisplayPassengerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for display_passenger_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPUTEFRAGMENT: {
          if ("layout/dispute_fragment_0".equals(tag)) {
            return new DisputeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dispute_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT4ADDBENEFICIARY: {
          if ("layout/dmt4_add_beneficiary_0".equals(tag)) {
            return new Dmt4AddBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt4_add_beneficiary is invalid. Received: " + tag);
        }
        // Case 52 accepts only "layout/dmt4_history_0". A list item root tagged
        // "layout/dmt4_history_item_0" and passed with R.layout.dmt4_history is rejected here.
        // With R.layout.dmt4_history_item instead, it reaches case 53 and is accepted.
        case  LAYOUT_DMT4HISTORY: {
          if ("layout/dmt4_history_0".equals(tag)) {
            return new Dmt4HistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt4_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT4HISTORYITEM: {
          if ("layout/dmt4_history_item_0".equals(tag)) {
            return new Dmt4HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt4_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT4LAYOUT: {
          if ("layout/dmt4_layout_0".equals(tag)) {
            return new Dmt4LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt4_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT4PAYMENTDIALOGLAYOUT: {
          if ("layout/dmt4_payment_dialog_layout_0".equals(tag)) {
            return new Dmt4PaymentDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt4_payment_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT4REGISTRATIONFRAGMENT: {
          if ("layout/dmt4_registration_fragment_0".equals(tag)) {
            return new Dmt4RegistrationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt4_registration_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT4VIEWDETAILS: {
          if ("layout/dmt4_view_details_0".equals(tag)) {
            return new Dmt4ViewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt4_view_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT7ADDBENEFICIARY: {
          if ("layout/dmt7_add_beneficiary_0".equals(tag)) {
            return new Dmt7AddBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt7_add_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT7FINDIFSCBOX: {
          if ("layout/dmt7_find_ifsc_box_0".equals(tag)) {
            return new Dmt7FindIfscBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt7_find_ifsc_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DMT7REGISTRATIONFRAGMENT: {
          if ("layout/dmt7_registration_fragment_0".equals(tag)) {
            return new Dmt7RegistrationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt7_registration_fragment is invalid. Received: " + tag);
        }
        // dmt_verify_otp is matched against its whole tag, "layout/dmt_verify_otp_0". A root
        // tagged "layout/verify_otp_0" and passed with this id throws, because equals does not
        // look for substrings.
        case  LAYOUT_DMTVERIFYOTP: {
          if ("layout/dmt_verify_otp_0".equals(tag)) {
            return new DmtVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmt_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTEKOHISTORYITEM: {
          if ("layout/dmteko_history_item_0".equals(tag)) {
            return new DmtekoHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmteko_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTEKOHISTORYLAYOUT: {
          if ("layout/dmteko_history_layout_0".equals(tag)) {
            return new DmtekoHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmteko_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTEKOINVOICE: {
          if ("layout/dmteko_invoice_0".equals(tag)) {
            return new DmtekoInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmteko_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTEKOLOGIN: {
          if ("layout/dmteko_login_0".equals(tag)) {
            return new DmtekoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmteko_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTEKORECEPIENTSLISTNEW: {
          if ("layout/dmteko_recepients_list_new_0".equals(tag)) {
            return new DmtekoRecepientsListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmteko_recepients_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DMTEKOREGISTRATION: {
          if ("layout/dmteko_registration_0".equals(tag)) {
            return new DmtekoRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmteko_registration is invalid. Received: " + tag);
        }
        // When the id is R.layout.drawer_item, the only two results are a DrawerItemBindingImpl or
        // an exception. null is ruled out, because null comes back only for ids the lookup does
        // not hold.
        case  LAYOUT_DRAWERITEM: {
          if ("layout/drawer_item_0".equals(tag)) {
            return new DrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNDIALOGLAYOUT: {
          if ("layout/dropdown_dialog_layout_0".equals(tag)) {
            return new DropdownDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dropdown_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DTHBOOKITEM: {
          if ("layout/dth_book_item_0".equals(tag)) {
            return new DthBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dth_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DTHBOOKINGLAYOUT: {
          if ("layout/dth_booking_layout_0".equals(tag)) {
            return new DthBookingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dth_booking_layout is invalid. Received: " + tag);
        }
        // dth_fragment (72) sits among seven dth_ layouts numbered 70 to 76. Each has its own
        // case; the shared prefix plays no part in dispatch, which depends only on the R.layout id
        // passed in and then on the exact tag.
        case  LAYOUT_DTHFRAGMENT: {
          if ("layout/dth_fragment_0".equals(tag)) {
            return new DthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dth_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DTHINFODIALOG: {
          if ("layout/dth_info_dialog_0".equals(tag)) {
            return new DthInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dth_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DTHOFFERITEM: {
          if ("layout/dth_offer_item_0".equals(tag)) {
            return new DthOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dth_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DTHPLANDIALOGLAYOUT: {
          if ("layout/dth_plan_dialog_layout_0".equals(tag)) {
            return new DthPlanDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dth_plan_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DTHPLANITEM: {
          if ("layout/dth_plan_item_0".equals(tag)) {
            return new DthPlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dth_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTRAVELLERSDILOG: {
          if ("layout/edit_travellers_dilog_0".equals(tag)) {
            return new EditTravellersDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_travellers_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITUSERLAYOUT: {
          if ("layout/edit_user_layout_0".equals(tag)) {
            return new EditUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EKOBENEFICIARYITEM: {
          if ("layout/eko_beneficiary_item_0".equals(tag)) {
            return new EkoBeneficiaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eko_beneficiary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EKOBENEFICIARYITEMNEW: {
          if ("layout/eko_beneficiary_item_new_0".equals(tag)) {
            return new EkoBeneficiaryItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eko_beneficiary_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTRICITYBILLCONFIRMATIONBOX: {
          if ("layout/electricity_bill_confirmation_box_0".equals(tag)) {
            return new ElectricityBillConfirmationBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electricity_bill_confirmation_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTRICITYBILLHISTORYITEM: {
          if ("layout/electricity_bill_history_item_0".equals(tag)) {
            return new ElectricityBillHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electricity_bill_history_item is invalid. Received: " + tag);
        }
        // electricity_bill_layout (83) differs from electricity_bill_history_item (82) and
        // electricity_history_layout (84). A view from either neighbour passed with this id
        // reaches case 83 and throws, because neither of their tags equals
        // "layout/electricity_bill_layout_0".
        case  LAYOUT_ELECTRICITYBILLLAYOUT: {
          if ("layout/electricity_bill_layout_0".equals(tag)) {
            return new ElectricityBillLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electricity_bill_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTRICITYHISTORYLAYOUT: {
          if ("layout/electricity_history_layout_0".equals(tag)) {
            return new ElectricityHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electricity_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FARERULEFRAGMENT: {
          if ("layout/fare_rule_fragment_0".equals(tag)) {
            return new FareRuleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fare_rule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FARETYPEFRAGMENT: {
          if ("layout/fare_type_fragment_0".equals(tag)) {
            return new FareTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fare_type_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLAYOUTROUNDTRIP: {
          if ("layout/filter_layout_roundtrip_0".equals(tag)) {
            return new FilterLayoutRoundtripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_layout_roundtrip is invalid. Received: " + tag);
        }
        case  LAYOUT_FINALBOOKINGDILOG: {
          if ("layout/finalbooking_dilog_0".equals(tag)) {
            return new FinalbookingDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finalbooking_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTCANCELLAYOUT: {
          if ("layout/flight_cancel_layout_0".equals(tag)) {
            return new FlightCancelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_cancel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTCONFIRMATIONDILOG: {
          if ("layout/flight_confirmation_dilog_0".equals(tag)) {
            return new FlightConfirmationDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_confirmation_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTDETAILITEM: {
          if ("layout/flight_detail_item_0".equals(tag)) {
            return new FlightDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_detail_item is invalid. Received: " + tag);
        }
        // flight_detail_item (91), flight_detail_layout (92) and flight_detail_round_trip (93)
        // each keep a separate case. The one reached depends only on the R.layout id passed in;
        // the tag then has to agree with that choice.
        case  LAYOUT_FLIGHTDETAILLAYOUT: {
          if ("layout/flight_detail_layout_0".equals(tag)) {
            return new FlightDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTDETAILROUNDTRIP: {
          if ("layout/flight_detail_round_trip_0".equals(tag)) {
            return new FlightDetailRoundTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_detail_round_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTFARELAYOUT: {
          if ("layout/flight_fare_layout_0".equals(tag)) {
            return new FlightFareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_fare_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTFILTERLAYOUT: {
          if ("layout/flight_filter_layout_0".equals(tag)) {
            return new FlightFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTFINALBOOKING: {
          if ("layout/flight_final_booking_0".equals(tag)) {
            return new FlightFinalBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_final_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTHOMEFRAGMENT: {
          if ("layout/flight_home_fragment_0".equals(tag)) {
            return new FlightHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTINVOICEACTIVITY: {
          if ("layout/flight_invoice_activity_0".equals(tag)) {
            return new FlightInvoiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_invoice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPASSWORDLAYOUT: {
          if ("layout/forget_password_layout_0".equals(tag)) {
            return new ForgetPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWUSER: {
          if ("layout/fragment_view_user_0".equals(tag)) {
            return new FragmentViewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDACCEPTITEM: {
          if ("layout/fund_accept_item_0".equals(tag)) {
            return new FundAcceptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_accept_item is invalid. Received: " + tag);
        }
        // Case 102 requires "layout/fund_collection_item_0". The longer tag of
        // fund_collection_item_layout starts with the same characters but fails equals, so a root
        // from that layout paired with this id throws rather than being bound with the shorter
        // layout's class.
        case  LAYOUT_FUNDCOLLECTIONITEM: {
          if ("layout/fund_collection_item_0".equals(tag)) {
            return new FundCollectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_collection_item is invalid. Received: " + tag);
        }
        // Case 103 is the mirror of case 102: only "layout/fund_collection_item_layout_0" passes.
        // The constructor is FundCollectionItemLayoutBindingImpl, not
        // FundCollectionItemBindingImpl, so a mix-up between the two ids ends in an exception
        // rather than a binding of the wrong class.
        case  LAYOUT_FUNDCOLLECTIONITEMLAYOUT: {
          if ("layout/fund_collection_item_layout_0".equals(tag)) {
            return new FundCollectionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_collection_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDREQUESTHISTORYITEM: {
          if ("layout/fund_request_history_item_0".equals(tag)) {
            return new FundRequestHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_request_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDREQUESTHISTORYLAYOUT: {
          if ("layout/fund_request_history_layout_0".equals(tag)) {
            return new FundRequestHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_request_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDTRANSFERLAYOUT: {
          if ("layout/fund_transfer_layout_0".equals(tag)) {
            return new FundTransferLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_transfer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDTRANSFERNEWLAYOUT: {
          if ("layout/fund_transfer_new_layout_0".equals(tag)) {
            return new FundTransferNewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_transfer_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPANDSUPPORTFRAGMENT: {
          if ("layout/help_and_support_fragment_0".equals(tag)) {
            return new HelpAndSupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_and_support_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLAYOUT: {
          if ("layout/history_layout_0".equals(tag)) {
            return new HistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_layout is invalid. Received: " + tag);
        }
        // Three layouts end in home_fragment: home_fragment (110), flight_home_fragment (97) and
        // retailer_home_fragment (157). Each has its own case and tag, and this one accepts only
        // "layout/home_fragment_0".
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ICICIPAYOUT: {
          if ("layout/icici_payout_0".equals(tag)) {
            return new IciciPayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icici_payout is invalid. Received: " + tag);
        }
        // Same rule as every case: a root from item_loading must carry "layout/item_loading_0". An
        // item layout inflated without that tag gets the missing-tag RuntimeException above, not
        // null, once its id is R.layout.item_loading.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_JOINUSLAYOUT: {
          if ("layout/join_us_layout_0".equals(tag)) {
            return new JoinUsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LANDLINELAYOUT: {
          if ("layout/landline_layout_0".equals(tag)) {
            return new LandlineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landline_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFERENCEDETAILS: {
          if ("layout/layout_reference_details_0".equals(tag)) {
            return new LayoutReferenceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reference_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSACTIONDETAILS: {
          if ("layout/layout_transaction_details_0".equals(tag)) {
            return new LayoutTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaction_details is invalid. Received: " + tag);
        }
        // The tag for layout_webview is "layout/layout_webview_0", with "layout" appearing twice.
        // Dropping either copy, as in "layout/webview_0", fails the test.
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        // login_activity follows the same single-tag rule. Only the variant ending in _0 is
        // recognised, so "layout/login_activity_1" throws here, and getLayoutId returns 0 for that
        // string as well.
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MASTERTRANSHISTORYITEM: {
          if ("layout/master_trans_history_item_0".equals(tag)) {
            return new MasterTransHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for master_trans_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MONEYTRANSFERINVOICELAYOUT: {
          if ("layout/money_transfer_invoice_layout_0".equals(tag)) {
            return new MoneyTransferInvoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_transfer_invoice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFRAGMENT: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTICITYDISPLAYFLIGHT: {
          if ("layout/multicity_display_flight_0".equals(tag)) {
            return new MulticityDisplayFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multicity_display_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTICITYMODELITEM: {
          if ("layout/multicity_model_item_0".equals(tag)) {
            return new MulticityModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multicity_model_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOMPLAINTITEM: {
          if ("layout/my_complaint_item_0".equals(tag)) {
            return new MyComplaintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_complaint_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDETAILSLAYOUT: {
          if ("layout/notification_details_layout_0".equals(tag)) {
            return new NotificationDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_details_layout is invalid. Received: " + tag);
        }
        // notification_item (126) sits between notification_details_layout (125) and
        // notification_layout (127). All three tags begin "layout/notification_", so only the
        // exact remainder, "item_0", lets this case construct NotificationItemBindingImpl.
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUT: {
          if ("layout/notification_layout_0".equals(tag)) {
            return new NotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTLOADWALLETFRAGMENT: {
          if ("layout/parent_load_wallet_fragment_0".equals(tag)) {
            return new ParentLoadWalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_load_wallet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERDETAILSLAYOUT: {
          if ("layout/passenger_details_layout_0".equals(tag)) {
            return new PassengerDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSENGERITEM: {
          if ("layout/passenger_item_0".equals(tag)) {
            return new PassengerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passenger_item is invalid. Received: " + tag);
        }
        // Case 131 constructs PerformanceCardBindingImpl. Passing the id of a layout not in the
        // table, even one built to look the same, skips the switch entirely and returns null
        // rather than reaching this case.
        case  LAYOUT_PERFORMANCECARD: {
          if ("layout/performance_card_0".equals(tag)) {
            return new PerformanceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for performance_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANSLAYOUT: {
          if ("layout/plans_layout_0".equals(tag)) {
            return new PlansLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plans_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PNRDILOG: {
          if ("layout/pnr_dilog_0".equals(tag)) {
            return new PnrDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pnr_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTPAIDFRAGMENT: {
          if ("layout/post_paid_fragment_0".equals(tag)) {
            return new PostPaidFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_paid_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREREFEDAIRLINELAYOUT: {
          if ("layout/prerefedairline_layout_0".equals(tag)) {
            return new PrerefedairlineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prerefedairline_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILSFRAGMENT: {
          if ("layout/product_details_fragment_0".equals(tag)) {
            return new ProductDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
        }
        // product_item (137) is separate from product_report_item (139) and
        // buy_product_report_item (29). Only "layout/product_item_0" is accepted here.
        // "layout/buy_product_report_item_0" ends with the same "_item_0" but is a different
        // string.
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTPURCHASELAYOUT: {
          if ("layout/product_purchase_layout_0".equals(tag)) {
            return new ProductPurchaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_purchase_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTREPORTITEM: {
          if ("layout/product_report_item_0".equals(tag)) {
            return new ProductReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODEGENERATORLAYOUT: {
          if ("layout/qr_code_generator_layout_0".equals(tag)) {
            return new QrCodeGeneratorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_generator_layout is invalid. Received: " + tag);
        }
        // qr_scanner_layout (142) sits between qr_code_generator_layout (141) and
        // qr_send_money_layout (143). A wrong tag produces a message naming qr_scanner_layout,
        // which shows which id the caller passed, while the Received part shows the tag the view
        // actually carried.
        case  LAYOUT_QRSCANNERLAYOUT: {
          if ("layout/qr_scanner_layout_0".equals(tag)) {
            return new QrScannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_scanner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QRSENDMONEYLAYOUT: {
          if ("layout/qr_send_money_layout_0".equals(tag)) {
            return new QrSendMoneyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_send_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTQRITEM: {
          if ("layout/recent_qr_item_0".equals(tag)) {
            return new RecentQrItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_qr_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTSENDERADAPTER: {
          if ("layout/recent_sender_adapter_0".equals(tag)) {
            return new RecentSenderAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_sender_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEDETAILITEM: {
          if ("layout/recharge_detail_item_0".equals(tag)) {
            return new RechargeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_detail_item is invalid. Received: " + tag);
        }
        // A null tag never reaches this comparison: it is stopped by the RuntimeException before
        // the switch. By the time the tag is compared with "layout/recharge_fragment_0" it is
        // known to be non-null.
        case  LAYOUT_RECHARGEFRAGMENT: {
          if ("layout/recharge_fragment_0".equals(tag)) {
            return new RechargeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEINVOICEVIEW: {
          if ("layout/recharge_invoice_view_0".equals(tag)) {
            return new RechargeInvoiceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_invoice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPLANSITEM: {
          if ("layout/recharge_plans_item_0".equals(tag)) {
            return new RechargePlansItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_plans_item is invalid. Received: " + tag);
        }
        // recharge_transaction_item (150) and recharge_transaction_layout (151) have separate
        // cases. The one reached depends only on the R.layout id passed in, and the tag then has
        // to name that same layout.
        case  LAYOUT_RECHARGETRANSACTIONITEM: {
          if ("layout/recharge_transaction_item_0".equals(tag)) {
            return new RechargeTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETRANSACTIONLAYOUT: {
          if ("layout/recharge_transaction_layout_0".equals(tag)) {
            return new RechargeTransactionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_transaction_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERECEDETAILSITEM: {
          if ("layout/referece_details_item_0".equals(tag)) {
            return new RefereceDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referece_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REMITANCEDETAILSDILOG: {
          if ("layout/remitance_details_dilog_0".equals(tag)) {
            return new RemitanceDetailsDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remitance_details_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTRESPONSEITEM: {
          if ("layout/request_response_item_0".equals(tag)) {
            return new RequestResponseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_response_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTRESPONSELAYOUT: {
          if ("layout/request_response_layout_0".equals(tag)) {
            return new RequestResponseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_response_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESPONSEHISTORYLAYOUT: {
          if ("layout/response_history_layout_0".equals(tag)) {
            return new ResponseHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for response_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RETAILERHOMEFRAGMENT: {
          if ("layout/retailer_home_fragment_0".equals(tag)) {
            return new RetailerHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_home_fragment is invalid. Received: " + tag);
        }
        // scheme_priority_layout (158) and view_scheme_priority_item (185) both contain
        // "scheme_priority", but their tags differ from the first character after "layout/". The
        // equals test fails at once for the wrong one.
        case  LAYOUT_SCHEMEPRIORITYLAYOUT: {
          if ("layout/scheme_priority_layout_0".equals(tag)) {
            return new SchemePriorityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheme_priority_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEATDETAILSDILOG: {
          if ("layout/seat_details_dilog_0".equals(tag)) {
            return new SeatDetailsDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seat_details_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_SEATPASSENGERITEM: {
          if ("layout/seat_passenger_item_0".equals(tag)) {
            return new SeatPassengerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seat_passenger_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEATSELECTIONFRAGMENT: {
          if ("layout/seat_selection_fragment_0".equals(tag)) {
            return new SeatSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seat_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONLAYOUT: {
          if ("layout/section_layout_0".equals(tag)) {
            return new SectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCLASSDILOG: {
          if ("layout/select_class_dilog_0".equals(tag)) {
            return new SelectClassDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_class_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTDATEDILOG: {
          if ("layout/select_date_dilog_0".equals(tag)) {
            return new SelectDateDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_date_dilog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTADDITIONALSERVICEBYPASSENGER: {
          if ("layout/selectadditional_service_by_passenger_0".equals(tag)) {
            return new SelectadditionalServiceByPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectadditional_service_by_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESFRAGMENT: {
          if ("layout/services_fragment_0".equals(tag)) {
            return new ServicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_fragment is invalid. Received: " + tag);
        }
        // statistic_layout_item (167) and statistics_layout (168) differ by one letter. A root
        // tagged "layout/statistics_layout_0" and passed with this id throws, with a message
        // naming statistic_layout_item.
        case  LAYOUT_STATISTICLAYOUTITEM: {
          if ("layout/statistic_layout_item_0".equals(tag)) {
            return new StatisticLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistic_layout_item is invalid. Received: " + tag);
        }
        // Case 168 accepts only "layout/statistics_layout_0". Since
        // "layout/statistic_layout_item_0" is not equal to it, the neighbouring layout cannot be
        // bound with StatisticsLayoutBindingImpl by mistake.
        case  LAYOUT_STATISTICSLAYOUT: {
          if ("layout/statistics_layout_0".equals(tag)) {
            return new StatisticsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistics_layout is invalid. Received: " + tag);
        }
        // transaction_history_item (169) and transaction_history_new_item (170) are separate
        // entries. A root tagged "layout/transaction_history_new_item_0" and passed with this id
        // is rejected here, and TransactionHistoryItemBindingImpl is not built.
        case  LAYOUT_TRANSACTIONHISTORYITEM: {
          if ("layout/transaction_history_item_0".equals(tag)) {
            return new TransactionHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHISTORYNEWITEM: {
          if ("layout/transaction_history_new_item_0".equals(tag)) {
            return new TransactionHistoryNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOWAYDISPLAYFLIGHTACTIVITY: {
          if ("layout/two_way_display_flight_activity_0".equals(tag)) {
            return new TwoWayDisplayFlightActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_way_display_flight_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATESCHEMELAYOUT: {
          if ("layout/update_scheme_layout_0".equals(tag)) {
            return new UpdateSchemeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_scheme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UTIFORGOTPASSWORD: {
          if ("layout/uti_forgot_password_0".equals(tag)) {
            return new UtiForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uti_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_UTINEWREGISTRATION: {
          if ("layout/uti_new_registration_0".equals(tag)) {
            return new UtiNewRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uti_new_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_UTIPANCARDHISTORYITEM: {
          if ("layout/uti_pan_card_history_item_0".equals(tag)) {
            return new UtiPanCardHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uti_pan_card_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UTIPANCARDHISTORYLAYOUT: {
          if ("layout/uti_pancard_history_layout_0".equals(tag)) {
            return new UtiPancardHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uti_pancard_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UTIREQUESTTOKEN: {
          if ("layout/uti_request_token_0".equals(tag)) {
            return new UtiRequestTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uti_request_token is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFIEDFLIGHTDETAILS: {
          if ("layout/verified_flight_details_0".equals(tag)) {
            return new VerifiedFlightDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verified_flight_details is invalid. Received: " + tag);
        }
        // Case 179, verify_otp. Worked path: getLayoutId("layout/verify_otp_0") returns
        // R.layout.verify_otp, the lookup turns that into 179, and this equals passes, giving a
        // VerifyOtpBindingImpl.
        case  LAYOUT_VERIFYOTP: {
          if ("layout/verify_otp_0".equals(tag)) {
            return new VerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANKDETAILSITEM: {
          if ("layout/view_bank_details_item_0".equals(tag)) {
            return new ViewBankDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKFLIGHTFILTER: {
          if ("layout/view_book_flight_filter_0".equals(tag)) {
            return new ViewBookFlightFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_book_flight_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOSITEM: {
          if ("layout/view_fos_item_0".equals(tag)) {
            return new ViewFosItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fos_item is invalid. Received: " + tag);
        }
        // view_scheme_item (183), view_scheme_layout (184) and view_scheme_priority_item (185)
        // each keep their own tag. Only the exact "layout/view_scheme_item_0" leads to
        // ViewSchemeItemBindingImpl.
        case  LAYOUT_VIEWSCHEMEITEM: {
          if ("layout/view_scheme_item_0".equals(tag)) {
            return new ViewSchemeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scheme_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCHEMELAYOUT: {
          if ("layout/view_scheme_layout_0".equals(tag)) {
            return new ViewSchemeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scheme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCHEMEPRIORITYITEM: {
          if ("layout/view_scheme_priority_item_0".equals(tag)) {
            return new ViewSchemePriorityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scheme_priority_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPORTMATRIXFRAGMENT: {
          if ("layout/view_support_matrix_fragment_0".equals(tag)) {
            return new ViewSupportMatrixFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_support_matrix_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERFILTER: {
          if ("layout/view_user_filter_0".equals(tag)) {
            return new ViewUserFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_filter is invalid. Received: " + tag);
        }
        // view_user_item (188) is unrelated to fragment_view_user (100) and view_user_filter (187)
        // as far as dispatch goes. Each R.layout id has its own constant, and this case accepts
        // only "layout/view_user_item_0".
        case  LAYOUT_VIEWUSERITEM: {
          if ("layout/view_user_item_0".equals(tag)) {
            return new ViewUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBALANCELAYOUT: {
          if ("layout/wallet_balance_layout_0".equals(tag)) {
            return new WalletBalanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_balance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETDMTADDBENE: {
          if ("layout/wallet_dmt_add_bene_0".equals(tag)) {
            return new WalletDmtAddBeneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_dmt_add_bene is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETDMTCREATECUSTOMER: {
          if ("layout/wallet_dmt_create_customer_0".equals(tag)) {
            return new WalletDmtCreateCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_dmt_create_customer is invalid. Received: " + tag);
        }
        // wallet_statement_item is value 192, one below the last case. A wrong tag here throws
        // with wallet_statement_item in the message, never walletdmt_invoice, because the message
        // text is fixed per case.
        case  LAYOUT_WALLETSTATEMENTITEM: {
          if ("layout/wallet_statement_item_0".equals(tag)) {
            return new WalletStatementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_statement_item is invalid. Received: " + tag);
        }
        // This is the final case, 193, for walletdmt_invoice. Its tag has no underscore between
        // "wallet" and "dmt", unlike the wallet_dmt_ layouts, and it must be matched exactly as
        // "layout/walletdmt_invoice_0".
        case  LAYOUT_WALLETDMTINVOICE: {
          if ("layout/walletdmt_invoice_0".equals(tag)) {
            return new WalletdmtInvoiceBindingImpl(component, view);
          }
          // This is the last throw of the switch. Together with the other cases it means any id
          // the lookup knows ends in either a binding or an exception inside the switch, so
          // nothing reaches the return after the switch for a known id.
          throw new IllegalArgumentException("The tag for walletdmt_invoice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is for ids not put in INTERNAL_LAYOUT_ID_LOOKUP.
    // In that case the view and its tag were never examined.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. A null or empty array gives null at once. For a known id it
   * only requires the first view to have a tag, throwing RuntimeException when that tag is null.
   * Whatever the tag is, no binding is constructed and null comes back, so none of the 193 layouts
   * is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks run before views[0] is read, so an empty array returns null
    // instead of throwing ArrayIndexOutOfBoundsException, and a null array returns null instead of
    // throwing NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements are never read. A null first element with a
      // known id throws NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that did not throw above ends here with null, for known and unknown ids alike.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example, "layout/verify_otp_0"
   * returns R.layout.verify_otp, while "layout/verify_otp_1" or "verify_otp" is not a key and
   * returns 0. Passing that 0 on to getDataBinder returns null, since 0 is not a key in
   * INTERNAL_LAYOUT_ID_LOOKUP either.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 that a map miss would, but without touching InnerLayoutIdLookup,
    // so its 193-entry static block does not run for a null call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which completes
    // all 193 puts before get runs. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a miss directly would throw
    // NullPointerException. 0 is the not-found result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding id from InnerBrLookup. 0 gives "_all", 1 gives "titleHeader", and any other
   * value, negative ones included, gives null, because SparseArray.get returns null for a missing
   * key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no default value here, unlike getLayoutId's 0, so callers receive null for unknown
    // ids and must handle it themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a new instance of the base adapters
   * library's own mapper. Changes a caller makes to the returned list do not carry over to later
   * calls. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one; written unqualified, the name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-id names. As a nested static class it is initialized the first time sKeys
   * is used, which here means the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is stored under the name "_all"; nothing in this class gives it any other meaning
      // beyond being returned by convertBrIdToString.
      sKeys.put(0, "_all");
      // Id 1 maps to "titleHeader", the only other name held; ids of 2 and above have no entry.
      sKeys.put(1, "titleHeader");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Its static block runs on the first
   * access to sKeys, so a process that never calls getLayoutId with a non-null tag never builds
   * this 193-entry map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings with the "layout/" prefix and the "_0" suffix, the same strings
     * the switch in getDataBinder compares against. Each value is the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as its key for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(193);

    static {
      // Round trip for the first layout: getLayoutId("layout/add_bank_details_layout_0") returns
      // R.layout.add_bank_details_layout, INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1
      // of getDataBinder accepts the same string. The key here and the string in the case must
      // stay identical for that round trip to hold.
      sKeys.put("layout/add_bank_details_layout_0", R.layout.add_bank_details_layout);
      sKeys.put("layout/add_new_user_layout_0", R.layout.add_new_user_layout);
      sKeys.put("layout/add_recepinet_0", R.layout.add_recepinet);
      sKeys.put("layout/add_scheme_layout_0", R.layout.add_scheme_layout);
      sKeys.put("layout/add_update_support_matrix_0", R.layout.add_update_support_matrix);
      sKeys.put("layout/additional_service_fragment_0", R.layout.additional_service_fragment);
      sKeys.put("layout/admin_load_wallet_fragment_0", R.layout.admin_load_wallet_fragment);
      sKeys.put("layout/aeps_invoice_layout_0", R.layout.aeps_invoice_layout);
      // getLayoutId("layout/aeps_layout_0") yields R.layout.aeps_layout. The plain name
      // "aeps_layout", with no prefix or suffix, is not a key and yields 0.
      sKeys.put("layout/aeps_layout_0", R.layout.aeps_layout);
      sKeys.put("layout/aeps_otp_confirmation_box_0", R.layout.aeps_otp_confirmation_box);
      sKeys.put("layout/aeps_transaction_history_invoice_0", R.layout.aeps_transaction_history_invoice);
      sKeys.put("layout/aeps_transaction_layout_0", R.layout.aeps_transaction_layout);
      sKeys.put("layout/baggage_allowance_fragment_0", R.layout.baggage_allowance_fragment);
      sKeys.put("layout/baggage_service_dilog_0", R.layout.baggage_service_dilog);
      sKeys.put("layout/balance_transfer_fragment_layout_0", R.layout.balance_transfer_fragment_layout);
      sKeys.put("layout/balance_transfer_item_0", R.layout.balance_transfer_item);
      sKeys.put("layout/base_fare_fragment_0", R.layout.base_fare_fragment);
      sKeys.put("layout/bbps_bill_confirmation_box_0", R.layout.bbps_bill_confirmation_box);
      sKeys.put("layout/bbps_bill_new_confirmation_box_0", R.layout.bbps_bill_new_confirmation_box);
      sKeys.put("layout/bbps_history_item_0", R.layout.bbps_history_item);
      sKeys.put("layout/bbps_invoice_0", R.layout.bbps_invoice);
      sKeys.put("layout/bbps_layout_0", R.layout.bbps_layout);
      sKeys.put("layout/bbps_layout_original_0", R.layout.bbps_layout_original);
      sKeys.put("layout/bbps_operator_item_0", R.layout.bbps_operator_item);
      sKeys.put("layout/beneficiary_item_0", R.layout.beneficiary_item);
      sKeys.put("layout/book_ticket_activity_0", R.layout.book_ticket_activity);
      sKeys.put("layout/booked_flight_item_0", R.layout.booked_flight_item);
      sKeys.put("layout/buy_product_layout_0", R.layout.buy_product_layout);
      sKeys.put("layout/buy_product_report_item_0", R.layout.buy_product_report_item);
      sKeys.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
      sKeys.put("layout/change_tpin_fragment_0", R.layout.change_tpin_fragment);
      sKeys.put("layout/charges_history_item_0", R.layout.charges_history_item);
      sKeys.put("layout/chat_layout_0", R.layout.chat_layout);
      sKeys.put("layout/commision_earned_item_0", R.layout.commision_earned_item);
      sKeys.put("layout/complaint_item_0", R.layout.complaint_item);
      sKeys.put("layout/confirm_account_number_dilog_0", R.layout.confirm_account_number_dilog);
      sKeys.put("layout/contact_list_item_0", R.layout.contact_list_item);
      sKeys.put("layout/contact_list_layout_0", R.layout.contact_list_layout);
      sKeys.put("layout/coupen_request_fragment_0", R.layout.coupen_request_fragment);
      sKeys.put("layout/coupon_accept_dialog_0", R.layout.coupon_accept_dialog);
      sKeys.put("layout/coupon_accept_request_fragment_0", R.layout.coupon_accept_request_fragment);
      sKeys.put("layout/coupon_edit_rate_dilog_0", R.layout.coupon_edit_rate_dilog);
      sKeys.put("layout/coupon_system_layout_0", R.layout.coupon_system_layout);
      sKeys.put("layout/create_fos_layout_0", R.layout.create_fos_layout);
      // Keys are compared by String.equals and hash, and HashMap.put on an existing key
      // overwrites. Listing one tag twice would therefore leave a single entry pointing at the
      // later id.
      sKeys.put("layout/customer_details_0", R.layout.customer_details);
      sKeys.put("layout/date_filter_history_layout_0", R.layout.date_filter_history_layout);
      sKeys.put("layout/demteko_details_item_0", R.layout.demteko_details_item);
      sKeys.put("layout/display_available_flight_activity_0", R.layout.display_available_flight_activity);
      sKeys.put("layout/display_passenger_item_0", R.layout.display_passenger_item);
      sKeys.put("layout/dispute_fragment_0", R.layout.dispute_fragment);
      sKeys.put("layout/dmt4_add_beneficiary_0", R.layout.dmt4_add_beneficiary);
      sKeys.put("layout/dmt4_history_0", R.layout.dmt4_history);
      sKeys.put("layout/dmt4_history_item_0", R.layout.dmt4_history_item);
      sKeys.put("layout/dmt4_layout_0", R.layout.dmt4_layout);
      sKeys.put("layout/dmt4_payment_dialog_layout_0", R.layout.dmt4_payment_dialog_layout);
      sKeys.put("layout/dmt4_registration_fragment_0", R.layout.dmt4_registration_fragment);
      sKeys.put("layout/dmt4_view_details_0", R.layout.dmt4_view_details);
      sKeys.put("layout/dmt7_add_beneficiary_0", R.layout.dmt7_add_beneficiary);
      sKeys.put("layout/dmt7_find_ifsc_box_0", R.layout.dmt7_find_ifsc_box);
      sKeys.put("layout/dmt7_registration_fragment_0", R.layout.dmt7_registration_fragment);
      // Hashing and equality use the whole key, so "layout/dmt_verify_otp_0" and
      // "layout/verify_otp_0" are unrelated entries; looking up either one can never return the
      // other's id.
      sKeys.put("layout/dmt_verify_otp_0", R.layout.dmt_verify_otp);
      sKeys.put("layout/dmteko_history_item_0", R.layout.dmteko_history_item);
      sKeys.put("layout/dmteko_history_layout_0", R.layout.dmteko_history_layout);
      sKeys.put("layout/dmteko_invoice_0", R.layout.dmteko_invoice);
      sKeys.put("layout/dmteko_login_0", R.layout.dmteko_login);
      sKeys.put("layout/dmteko_recepients_list_new_0", R.layout.dmteko_recepients_list_new);
      sKeys.put("layout/dmteko_registration_0", R.layout.dmteko_registration);
      sKeys.put("layout/drawer_item_0", R.layout.drawer_item);
      sKeys.put("layout/dropdown_dialog_layout_0", R.layout.dropdown_dialog_layout);
      sKeys.put("layout/dth_book_item_0", R.layout.dth_book_item);
      sKeys.put("layout/dth_booking_layout_0", R.layout.dth_booking_layout);
      sKeys.put("layout/dth_fragment_0", R.layout.dth_fragment);
      sKeys.put("layout/dth_info_dialog_0", R.layout.dth_info_dialog);
      sKeys.put("layout/dth_offer_item_0", R.layout.dth_offer_item);
      sKeys.put("layout/dth_plan_dialog_layout_0", R.layout.dth_plan_dialog_layout);
      sKeys.put("layout/dth_plan_item_0", R.layout.dth_plan_item);
      sKeys.put("layout/edit_travellers_dilog_0", R.layout.edit_travellers_dilog);
      sKeys.put("layout/edit_user_layout_0", R.layout.edit_user_layout);
      sKeys.put("layout/eko_beneficiary_item_0", R.layout.eko_beneficiary_item);
      sKeys.put("layout/eko_beneficiary_item_new_0", R.layout.eko_beneficiary_item_new);
      sKeys.put("layout/electricity_bill_confirmation_box_0", R.layout.electricity_bill_confirmation_box);
      sKeys.put("layout/electricity_bill_history_item_0", R.layout.electricity_bill_history_item);
      sKeys.put("layout/electricity_bill_layout_0", R.layout.electricity_bill_layout);
      sKeys.put("layout/electricity_history_layout_0", R.layout.electricity_history_layout);
      sKeys.put("layout/fare_rule_fragment_0", R.layout.fare_rule_fragment);
      sKeys.put("layout/fare_type_fragment_0", R.layout.fare_type_fragment);
      sKeys.put("layout/filter_layout_roundtrip_0", R.layout.filter_layout_roundtrip);
      sKeys.put("layout/finalbooking_dilog_0", R.layout.finalbooking_dilog);
      sKeys.put("layout/flight_cancel_layout_0", R.layout.flight_cancel_layout);
      sKeys.put("layout/flight_confirmation_dilog_0", R.layout.flight_confirmation_dilog);
      sKeys.put("layout/flight_detail_item_0", R.layout.flight_detail_item);
      sKeys.put("layout/flight_detail_layout_0", R.layout.flight_detail_layout);
      sKeys.put("layout/flight_detail_round_trip_0", R.layout.flight_detail_round_trip);
      sKeys.put("layout/flight_fare_layout_0", R.layout.flight_fare_layout);
      sKeys.put("layout/flight_filter_layout_0", R.layout.flight_filter_layout);
      sKeys.put("layout/flight_final_booking_0", R.layout.flight_final_booking);
      sKeys.put("layout/flight_home_fragment_0", R.layout.flight_home_fragment);
      sKeys.put("layout/flight_invoice_activity_0", R.layout.flight_invoice_activity);
      sKeys.put("layout/forget_password_layout_0", R.layout.forget_password_layout);
      sKeys.put("layout/fragment_view_user_0", R.layout.fragment_view_user);
      sKeys.put("layout/fund_accept_item_0", R.layout.fund_accept_item);
      sKeys.put("layout/fund_collection_item_0", R.layout.fund_collection_item);
      sKeys.put("layout/fund_collection_item_layout_0", R.layout.fund_collection_item_layout);
      sKeys.put("layout/fund_request_history_item_0", R.layout.fund_request_history_item);
      sKeys.put("layout/fund_request_history_layout_0", R.layout.fund_request_history_layout);
      sKeys.put("layout/fund_transfer_layout_0", R.layout.fund_transfer_layout);
      sKeys.put("layout/fund_transfer_new_layout_0", R.layout.fund_transfer_new_layout);
      sKeys.put("layout/help_and_support_fragment_0", R.layout.help_and_support_fragment);
      sKeys.put("layout/history_layout_0", R.layout.history_layout);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/icici_payout_0", R.layout.icici_payout);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/join_us_layout_0", R.layout.join_us_layout);
      sKeys.put("layout/landline_layout_0", R.layout.landline_layout);
      sKeys.put("layout/layout_reference_details_0", R.layout.layout_reference_details);
      sKeys.put("layout/layout_transaction_details_0", R.layout.layout_transaction_details);
      sKeys.put("layout/layout_webview_0", R.layout.layout_webview);
      // Only the _0 form of each tag is stored. A root tagged "layout/login_activity_1" gets 0
      // from getLayoutId, and with R.layout.login_activity it would also fail the tag test in
      // getDataBinder's case for login_activity.
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/master_trans_history_item_0", R.layout.master_trans_history_item);
      sKeys.put("layout/money_transfer_invoice_layout_0", R.layout.money_transfer_invoice_layout);
      sKeys.put("layout/more_fragment_0", R.layout.more_fragment);
      sKeys.put("layout/multicity_display_flight_0", R.layout.multicity_display_flight);
      sKeys.put("layout/multicity_model_item_0", R.layout.multicity_model_item);
      sKeys.put("layout/my_complaint_item_0", R.layout.my_complaint_item);
      sKeys.put("layout/notification_details_layout_0", R.layout.notification_details_layout);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/notification_layout_0", R.layout.notification_layout);
      sKeys.put("layout/parent_load_wallet_fragment_0", R.layout.parent_load_wallet_fragment);
      sKeys.put("layout/passenger_details_layout_0", R.layout.passenger_details_layout);
      sKeys.put("layout/passenger_item_0", R.layout.passenger_item);
      sKeys.put("layout/performance_card_0", R.layout.performance_card);
      sKeys.put("layout/plans_layout_0", R.layout.plans_layout);
      sKeys.put("layout/pnr_dilog_0", R.layout.pnr_dilog);
      sKeys.put("layout/post_paid_fragment_0", R.layout.post_paid_fragment);
      sKeys.put("layout/prerefedairline_layout_0", R.layout.prerefedairline_layout);
      sKeys.put("layout/product_details_fragment_0", R.layout.product_details_fragment);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/product_purchase_layout_0", R.layout.product_purchase_layout);
      sKeys.put("layout/product_report_item_0", R.layout.product_report_item);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/qr_code_generator_layout_0", R.layout.qr_code_generator_layout);
      sKeys.put("layout/qr_scanner_layout_0", R.layout.qr_scanner_layout);
      sKeys.put("layout/qr_send_money_layout_0", R.layout.qr_send_money_layout);
      // Map values are boxed Integers. getLayoutId unboxes them only after its null check and
      // returns R.layout.recent_qr_item as a plain int.
      sKeys.put("layout/recent_qr_item_0", R.layout.recent_qr_item);
      sKeys.put("layout/recent_sender_adapter_0", R.layout.recent_sender_adapter);
      sKeys.put("layout/recharge_detail_item_0", R.layout.recharge_detail_item);
      sKeys.put("layout/recharge_fragment_0", R.layout.recharge_fragment);
      sKeys.put("layout/recharge_invoice_view_0", R.layout.recharge_invoice_view);
      sKeys.put("layout/recharge_plans_item_0", R.layout.recharge_plans_item);
      sKeys.put("layout/recharge_transaction_item_0", R.layout.recharge_transaction_item);
      sKeys.put("layout/recharge_transaction_layout_0", R.layout.recharge_transaction_layout);
      sKeys.put("layout/referece_details_item_0", R.layout.referece_details_item);
      sKeys.put("layout/remitance_details_dilog_0", R.layout.remitance_details_dilog);
      sKeys.put("layout/request_response_item_0", R.layout.request_response_item);
      sKeys.put("layout/request_response_layout_0", R.layout.request_response_layout);
      sKeys.put("layout/response_history_layout_0", R.layout.response_history_layout);
      sKeys.put("layout/retailer_home_fragment_0", R.layout.retailer_home_fragment);
      sKeys.put("layout/scheme_priority_layout_0", R.layout.scheme_priority_layout);
      sKeys.put("layout/seat_details_dilog_0", R.layout.seat_details_dilog);
      sKeys.put("layout/seat_passenger_item_0", R.layout.seat_passenger_item);
      sKeys.put("layout/seat_selection_fragment_0", R.layout.seat_selection_fragment);
      sKeys.put("layout/section_layout_0", R.layout.section_layout);
      sKeys.put("layout/select_class_dilog_0", R.layout.select_class_dilog);
      sKeys.put("layout/select_date_dilog_0", R.layout.select_date_dilog);
      sKeys.put("layout/selectadditional_service_by_passenger_0", R.layout.selectadditional_service_by_passenger);
      sKeys.put("layout/services_fragment_0", R.layout.services_fragment);
      sKeys.put("layout/statistic_layout_item_0", R.layout.statistic_layout_item);
      sKeys.put("layout/statistics_layout_0", R.layout.statistics_layout);
      sKeys.put("layout/transaction_history_item_0", R.layout.transaction_history_item);
      sKeys.put("layout/transaction_history_new_item_0", R.layout.transaction_history_new_item);
      sKeys.put("layout/two_way_display_flight_activity_0", R.layout.two_way_display_flight_activity);
      sKeys.put("layout/update_scheme_layout_0", R.layout.update_scheme_layout);
      sKeys.put("layout/uti_forgot_password_0", R.layout.uti_forgot_password);
      sKeys.put("layout/uti_new_registration_0", R.layout.uti_new_registration);
      sKeys.put("layout/uti_pan_card_history_item_0", R.layout.uti_pan_card_history_item);
      sKeys.put("layout/uti_pancard_history_layout_0", R.layout.uti_pancard_history_layout);
      sKeys.put("layout/uti_request_token_0", R.layout.uti_request_token);
      sKeys.put("layout/verified_flight_details_0", R.layout.verified_flight_details);
      // "layout/verify_otp_0" is the key that leads, through R.layout.verify_otp and value 179, to
      // the VerifyOtpBindingImpl case. A typo in either copy of the string would break only that
      // one layout's round trip.
      sKeys.put("layout/verify_otp_0", R.layout.verify_otp);
      sKeys.put("layout/view_bank_details_item_0", R.layout.view_bank_details_item);
      sKeys.put("layout/view_book_flight_filter_0", R.layout.view_book_flight_filter);
      sKeys.put("layout/view_fos_item_0", R.layout.view_fos_item);
      sKeys.put("layout/view_scheme_item_0", R.layout.view_scheme_item);
      sKeys.put("layout/view_scheme_layout_0", R.layout.view_scheme_layout);
      sKeys.put("layout/view_scheme_priority_item_0", R.layout.view_scheme_priority_item);
      sKeys.put("layout/view_support_matrix_fragment_0", R.layout.view_support_matrix_fragment);
      sKeys.put("layout/view_user_filter_0", R.layout.view_user_filter);
      sKeys.put("layout/view_user_item_0", R.layout.view_user_item);
      sKeys.put("layout/wallet_balance_layout_0", R.layout.wallet_balance_layout);
      sKeys.put("layout/wallet_dmt_add_bene_0", R.layout.wallet_dmt_add_bene);
      sKeys.put("layout/wallet_dmt_create_customer_0", R.layout.wallet_dmt_create_customer);
      sKeys.put("layout/wallet_statement_item_0", R.layout.wallet_statement_item);
      // This is the last of 193 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP and the
      // switch. A layout present in those two but absent here could still be bound when callers
      // pass its R.layout id, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/walletdmt_invoice_0", R.layout.walletdmt_invoice);
    }
  }
}
