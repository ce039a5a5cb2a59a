// Backend stand-in: the money transfer calls of the app, each answered from the request and the stand-in's state.
package billguru.stub.calls;

import billguru.stub.Req;
import billguru.stub.Router;
import billguru.stub.State;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

/**
 * Backend stand-in: the money transfer calls (DMT4 "DMRService4", DMT7 "DMT7service", DMT8
 * "DMT8service", DMT Eko "DMTEko", wallet DMT "WalletDMT" and the ICICI payout history "Bank").
 * Senders, their beneficiaries, pending OTPs and the transfers live in the tables "dmt_senders",
 * "dmt_beneficiaries", "dmt_otps" and "dmt_transactions"; each is keyed by provider. An OTP goes to
 * the sender's mobile through the backend's text messages. A transfer is held to the sender's
 * remaining monthly limit and lowers the retailer's prepaid wallet.
 */
public final class MoneyCalls {

    static final String SENDERS = "dmt_senders";
    static final String BENES = "dmt_beneficiaries";
    static final String OTPS = "dmt_otps";
    static final String TXNS = "dmt_transactions";
    static final String EKO_RETAILERS = "eko_retailers";

    /** What a sender may send in a month, per provider. */
    static final BigDecimal SENDER_LIMIT = new BigDecimal("25000");
    /** Transfers above this are split into parts (wallet DMT and ICICI payout). */
    static final BigDecimal PART = new BigDecimal("5000");

    private static final Pattern IFSC = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
    private static final Pattern ACCOUNT = Pattern.compile("^[0-9]{9,18}$");
    private static final Pattern NAME = Pattern.compile("^[A-Za-z][A-Za-z .]*$");

    /** Banks the providers serve: code, name, bank id, IFSC prefix, served without an IFSC ("1"). */
    private static final String[][] BANKS = {
            {"SBIN", "State Bank of India", "108", "SBIN", "1"},
            {"HDFC", "HDFC Bank", "72", "HDFC", "1"},
            {"ICIC", "ICICI Bank", "12", "ICIC", "1"},
            {"PUNB", "Punjab National Bank", "53", "PUNB", "0"},
            {"UTIB", "Axis Bank", "56", "UTIB", "0"},
    };

    /** States: code, name. */
    private static final String[][] STATES = {
            {"RJ", "Rajasthan"}, {"DL", "Delhi"}, {"MH", "Maharashtra"}, {"UP", "Uttar Pradesh"},
    };

    /** Branches: bank code, state code, district code, district, branch, IFSC. */
    private static final String[][] BRANCHES = {
            {"SBIN", "RJ", "JP", "Jaipur", "Jaipur Main", "SBIN0000656"},
            {"SBIN", "RJ", "JP", "Jaipur", "Malviya Nagar", "SBIN0010681"},
            {"HDFC", "RJ", "JP", "Jaipur", "C Scheme", "HDFC0000054"},
            {"PUNB", "RJ", "JP", "Jaipur", "MI Road", "PUNB0120400"},
            {"UTIB", "DL", "ND", "New Delhi", "Connaught Place", "UTIB0000007"},
            {"ICIC", "MH", "MU", "Mumbai", "Nariman Point", "ICIC0000001"},
    };

    /** Account holders the banks know (for the account-name lookups): account, bank code, name. */
    private static final String[][] ACCOUNT_HOLDERS = {
            {"30001234567", "SBIN", "Sunita Devi"},
            {"50100012345678", "HDFC", "Arjun Singh"},
            {"000401234567", "ICIC", "Farah Khan"},
            {"1234000100056789", "PUNB", "Gopal Verma"},
            {"918010012345678", "UTIB", "Neha Gupta"},
    };

    private MoneyCalls() {
    }

    public static void register(Router r) {
        // DMT4
        r.on("api/DMRService4/sendervalidate", MoneyCalls::dmt4SenderValidate);
        r.on("api/DMRService4/senderregistration", MoneyCalls::dmt4SenderRegistration);
        r.on("api/DMRService4/SenderValidateVerify", MoneyCalls::dmt4SenderVerify);
        r.on("api/DMRService4/recipientregistration", MoneyCalls::dmt4AddBeneficiary);
        r.on("api/DMRService4/recipientverification", MoneyCalls::dmt4ValidateBeneficiary);
        r.on("api/DMRService4/moneytransfer", MoneyCalls::dmt4Transfer);
        r.on("api/DMRService4/recipientremove", MoneyCalls::dmt4RemoveBeneficiary);
        r.on("api/DMRService4/recipientremoveconfirm", MoneyCalls::dmt4RemoveConfirm);
        r.on("api/DMRService4/GetDMT4history", MoneyCalls::dmt4History);
        // DMT7 and DMT8
        for (String p : new String[]{"dmt7", "dmt8"}) {
            String base = "api/" + p.toUpperCase(Locale.ROOT) + "service/";
            r.on(base + "GetBeneList", (q, s) -> dmt78Sender(p, q, s));
            r.on(base + "GetSenderregistration", (q, s) -> dmt78Register(p, q, s));
            r.on(base + "Getstate", (q, s) -> dmt78States(q, s));
            r.on(base + "GetBank", (q, s) -> dmt78Banks(q, s));
            r.on(base + "Getdistricts", (q, s) -> dmt78District(q, s));
            r.on(base + "GetIFSCcode", (q, s) -> dmt78Branches(q, s));
            r.on(base + "GetRecipientregistration", (q, s) -> dmt78AddBeneficiary(p, q, s));
            r.on(base + "GetRecipientVerify", (q, s) -> dmt78ConfirmAdd(p, q, s));
            r.on(base + "GetReSendOtp", (q, s) -> dmt78ResendOtp(p, q, s));
            r.on(base + "GetRecipientValidate", (q, s) -> dmt78Validate(p, q, s));
            r.on(base + "GetRecipientDelete", (q, s) -> dmt78Delete(p, q, s));
            r.on(base + "GetRecipientDeleteVerify", (q, s) -> dmt78ConfirmDelete(p, q, s));
            r.on(base + "GetPayment", (q, s) -> dmt78Transfer(p, q, s));
            r.on(base + "Get" + p.toUpperCase(Locale.ROOT) + "history", (q, s) -> dmt78History(p, q, s));
        }
        // DMT Eko
        r.on("api/DMTEko/RequestOTP", MoneyCalls::ekoRequestOtp);
        r.on("api/DMTEko/VerifyUserMobile", MoneyCalls::ekoVerifyUserMobile);
        r.on("api/DMTEko/OnBoardUser", MoneyCalls::ekoOnBoard);
        r.on("api/DMTEko/CustomerInformation", MoneyCalls::ekoCustomerInformation);
        r.on("api/DMTEko/CreateCustomer", MoneyCalls::ekoCreateCustomer);
        r.on("api/DMTEko/VerifyCustomerIdentity", MoneyCalls::ekoVerifyCustomer);
        r.on("api/DMTEko/ResendCustomerOTP", MoneyCalls::ekoResendCustomerOtp);
        r.on("api/DMTEko/RecipientsList", MoneyCalls::ekoRecipients);
        r.on("api/DMTEko/BankNameList", MoneyCalls::ekoBankNames);
        r.on("api/DMTEko/GetBankDetails", MoneyCalls::ekoBankDetails);
        r.on("api/DMTEko/AccountDetailsFatch", MoneyCalls::ekoAccountDetails);
        r.on("api/DMTEko/AddRecipients", MoneyCalls::ekoAddRecipient);
        r.on("api/DMTEko/AddRecipientsbankcode", MoneyCalls::ekoAddRecipient);
        r.on("api/DMTEko/TransactionDetail", MoneyCalls::ekoTransfer);
        r.on("api/DMTEko/DeleteRecipient", MoneyCalls::ekoDeleteRecipient);
        r.on("api/DMTEko/GetTransactionHistory", MoneyCalls::ekoHistory);
        r.on("api/DMTEko/RefundAPIOtp", (q, s) -> refund("eko", q, s));
        r.on("api/DMTEko/RefundAPI", (q, s) -> refund("eko", q, s));
        // Wallet DMT
        r.on("api/WalletDMT/GetUserDetails", MoneyCalls::walletUserDetails);
        r.on("api/WalletDMT/RegisterCustomer", MoneyCalls::walletRegister);
        r.on("api/WalletDMT/VerifyOTP", MoneyCalls::walletVerifyOtp);
        r.on("api/WalletDMT/ResendOTP", MoneyCalls::walletResendOtp);
        r.on("api/WalletDMT/GetRecDetail", MoneyCalls::walletRecipients);
        r.on("api/WalletDMT/GetBankList", MoneyCalls::walletBanks);
        r.on("api/WalletDMT/IsBeneVerifyAvailable", MoneyCalls::walletVerifyAvailable);
        r.on("api/WalletDMT/VerifyBeneficiary", MoneyCalls::walletVerifyBeneficiary);
        r.on("api/WalletDMT/AddBeneficiary", MoneyCalls::walletAddBeneficiary);
        r.on("api/WalletDMT/DeleteBeneficiary", MoneyCalls::walletDeleteBeneficiary);
        r.on("api/WalletDMT/GetCommissionValue", (q, s) -> partsCharges(q));
        r.on("api/WalletDMT/TransferAmount", (q, s) -> partsTransfer("wallet", q, s));
        // the history screens of wallet DMT (WalletDMT/...) and of the ICICI payout (Bank/...)
        r.on("api/WalletDMT/SPGethistory", (q, s) -> partsHistory("wallet", q, s));
        r.on("api/WalletDMT/GetReferenceDetails", (q, s) -> partsReference("wallet", q, s));
        r.on("api/WalletDMT/GetBankTransactionStatus", (q, s) -> partsStatus("wallet", q, s));
        r.on("api/WalletDMT/SendOTPRefund", (q, s) -> refund("wallet", q, s));
        r.on("api/WalletDMT/GetRefund", (q, s) -> refund("wallet", q, s));
        // the history of the ICICI payouts (retailer/services/IciciPayoutFragment; RechargeCalls
        // records them in table "transactions" as service "ICICI Payout")
        r.on("api/Bank/SPGethistory", MoneyCalls::payoutHistory);
        r.on("api/Bank/GetReferenceDetails", MoneyCalls::payoutReference);
        r.on("api/Bank/GetBankTransactionStatus", MoneyCalls::payoutStatus);
        r.on("api/Bank/SendOTPRefund", MoneyCalls::payoutRefund);
        r.on("api/Bank/GetRefund", MoneyCalls::payoutRefund);
        r.on("api/Bank/RefundAPIOtp", MoneyCalls::payoutRefund);
        r.on("api/Bank/RefundAPI", MoneyCalls::payoutRefund);
    }

    // ------------------------------------------------------------------ DMT4

    private static Object dmt4SenderValidate(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        String mobile = req.field("MobileNo");
        JsonObject sender = sender(state, "dmt4", mobile);
        JsonObject out = new JsonObject();
        if (sender == null) {
            out.addProperty("ResponseCode", "2");
            out.addProperty("ResponseStatus", "0");
            out.addProperty("Remarks", "Sender " + mobile + " is not registered");
            return out;
        }
        JsonObject remitter = new JsonObject();
        remitter.addProperty("id", State.text(sender, "id"));
        remitter.addProperty("mobile", mobile);
        remitter.addProperty("name", State.text(sender, "name"));
        JsonObject data = new JsonObject();
        data.add("remitter", remitter);
        JsonObject body = new JsonObject();
        body.add("data", data);
        out.addProperty("ResponseCode", "1");
        if (!sender.get("verified").getAsBoolean()) {
            // the pending OTP stays the same until it is used; asking again sends it again
            otp(state, user, "dmt4", "sender", mobile, mobile, true);
            body.addProperty("status", "OTP sent successfully");
            out.addProperty("ResponseStatus", "1");
            out.addProperty("Remarks", "OTP sent to " + mobile);
        } else {
            BigDecimal used = used(state, "dmt4", mobile);
            remitter.addProperty("consumedlimit", State.money(used));
            remitter.addProperty("remaininglimit", State.money(SENDER_LIMIT.subtract(used)));
            JsonArray list = new JsonArray();
            for (JsonObject b : benes(state, "dmt4", mobile)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", State.text(b, "id"));
                o.addProperty("name", State.text(b, "name"));
                o.addProperty("account", State.text(b, "account"));
                o.addProperty("ifsc", State.text(b, "ifsc"));
                o.addProperty("bank", State.text(b, "bank"));
                o.addProperty("mobile", mobile);
                o.addProperty("imps", "1");
                o.addProperty("status", b.get("verified").getAsBoolean() ? "1" : "0");
                o.addProperty("last_success_date", State.text(b, "lastPaid"));
                o.addProperty("last_success_imps", State.text(b, "lastPaid").isEmpty() ? "0" : "1");
                list.add(o);
            }
            data.add("beneficiary", list);
            body.addProperty("status", "Transaction Successful");
            // this lookup also serves the beneficiary list, which reads status "2" as a found sender
            out.addProperty("ResponseStatus", "2");
            out.addProperty("Remarks", "Sender found");
        }
        out.add("Data", body);
        return out;
    }

    private static Object dmt4SenderRegistration(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        String mobile = mobile(req.field("MobileNo"));
        String first = required(req, "FName", "first name");
        String last = required(req, "LName", "last name");
        JsonObject sender = sender(state, "dmt4", mobile);
        if (sender != null && sender.get("verified").getAsBoolean()) {
            return code("0", "Sender " + mobile + " is already registered");
        }
        if (sender == null) {
            sender = newSender(state, user, "dmt4", mobile, first + " " + last, false);
        } else {
            sender.addProperty("name", first + " " + last);
        }
        otp(state, user, "dmt4", "sender", mobile, mobile, true);
        return code("1", "OTP sent to " + mobile);
    }

    private static Object dmt4SenderVerify(Req req, State state) throws Exception {
        state.auth(req);
        String mobile = req.field("MobileNo");
        JsonObject sender = sender(state, "dmt4", mobile);
        if (sender == null || !State.text(sender, "id").equals(req.field("Sendercode"))) {
            return code("0", "Sender not found");
        }
        if (take(state, "dmt4", "sender", mobile, req.field("OTP")) == null) {
            return code("0", "Invalid OTP");
        }
        sender.addProperty("verified", true);
        return code("1", "Sender " + mobile + " verified successfully");
    }

    private static Object dmt4AddBeneficiary(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject sender = verifiedSender(state, "dmt4", req.field("MobileNo"));
        if (!State.text(sender, "id").equals(req.field("SenderId"))) {
            throw new State.Refused("Sender id does not match the mobile number");
        }
        String name = (required(req, "FName", "first name") + " " + required(req, "LName", "last name")).trim();
        String[] bank = bankByIfsc(required(req, "IFSC", "IFSC"));
        JsonObject b = newBene(state, "dmt4", sender, name, account(req.field("BeneAccountno")),
                req.field("IFSC").trim().toUpperCase(Locale.ROOT), bank, "");
        b.addProperty("active", true);
        return status("1", "Beneficiary " + name + " added successfully");
    }

    private static Object dmt4ValidateBeneficiary(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject sender = verifiedSender(state, "dmt4", req.field("MobileNo"));
        JsonObject bene = null;
        for (JsonObject b : benes(state, "dmt4", State.text(sender, "mobile"))) {
            if (State.text(b, "account").equals(req.field("BeneAccountno"))
                    && State.text(b, "ifsc").equalsIgnoreCase(req.field("IFSC"))) {
                bene = b;
            }
        }
        if (bene == null) {
            return status("0", "Beneficiary not found");
        }
        String holder = holder(state, State.text(bene, "account"), State.text(bene, "bankCode"));
        if (holder == null) {
            return status("0", "Account " + State.text(bene, "account") + " could not be verified");
        }
        bene.addProperty("verified", true);
        return status("1", "Account verified, holder name: " + holder);
    }

    private static Object dmt4Transfer(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject sender = verifiedSender(state, "dmt4", req.field("MobileNo"));
        JsonObject bene = bene(state, "dmt4", State.text(sender, "mobile"), req.field("Beneid"));
        JsonObject tx = pay(state, user, "dmt4", sender, bene, req.field("Amount"), req.field("Paymenttype"));
        JsonObject out = status("1", "Transaction successful, reference " + State.text(tx, "id"));
        out.addProperty("Status", "Success");
        return out;
    }

    private static Object dmt4RemoveBeneficiary(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject sender = verifiedSender(state, "dmt4", req.field("MobileNo"));
        JsonObject bene = bene(state, "dmt4", State.text(sender, "mobile"), req.field("BeneId"));
        otp(state, user, "dmt4", "delete", State.text(bene, "id"), State.text(sender, "mobile"), true);
        return status("1", "OTP sent to " + State.text(sender, "mobile") + " to delete " + State.text(bene, "name"));
    }

    private static Object dmt4RemoveConfirm(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject sender = verifiedSender(state, "dmt4", req.field("MobileNo"));
        JsonObject bene = bene(state, "dmt4", State.text(sender, "mobile"), req.field("BeneId"));
        if (take(state, "dmt4", "delete", State.text(bene, "id"), req.field("OTP")) == null) {
            return status("0", "Invalid OTP");
        }
        state.table(BENES).remove(bene);
        return status("1", "Beneficiary " + State.text(bene, "name") + " deleted");
    }

    private static Object dmt4History(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        Date[] range = range(req.field("FromDate"), req.field("ToDate"), "dd MMM yyyy");
        JsonArray list = new JsonArray();
        for (JsonObject tx : transactions(state, user, "dmt4", range)) {
            if (req.field("MobileNo") != null && !req.field("MobileNo").equals(State.text(tx, "sender"))) {
                continue;
            }
            list.add(historyRow(tx));
        }
        JsonObject out = code("1", list.size() + " transactions");
        out.addProperty("ResponseStatus", "1");
        out.add("Data", list);
        return out;
    }

    private static JsonObject historyRow(JsonObject tx) {
        JsonObject o = new JsonObject();
        o.addProperty("Number", State.text(tx, "sender"));
        o.addProperty("Sendername", State.text(tx, "senderName"));
        o.addProperty("Accountno", State.text(tx, "account"));
        o.addProperty("Accountname", State.text(tx, "beneName"));
        o.addProperty("Bankname", State.text(tx, "bank"));
        o.addProperty("IFSC", State.text(tx, "ifsc"));
        o.addProperty("OptID", State.text(tx, "utr"));
        o.addProperty("Status", State.text(tx, "status"));
        o.addProperty("Trxndate", State.text(tx, "date"));
        o.addProperty("Reason", "");
        o.addProperty("Trxntype", State.text(tx, "mode"));
        o.addProperty("Amount", State.text(tx, "amount"));
        o.addProperty("OperatorName", State.text(tx, "provider").toUpperCase(Locale.ROOT));
        o.addProperty("Trxnnoref", State.text(tx, "utr"));
        o.addProperty("Trxn_ref", State.text(tx, "id"));
        o.addProperty("Trxnid", State.text(tx, "id"));
        return o;
    }

    // ------------------------------------------------------------------ DMT7 and DMT8

    private static Object dmt78Sender(String p, Req req, State state) throws Exception {
        state.auth(req);
        String mobile = req.field("MobileNo");
        JsonObject sender = sender(state, p, mobile);
        if (sender == null) {
            return status("2", "Sender " + mobile + " is not registered");
        }
        BigDecimal used = used(state, p, mobile);
        JsonObject data = new JsonObject();
        data.addProperty("msisdn", mobile);
        data.addProperty("user_name", State.text(sender, "name"));
        data.addProperty("total_limit", State.money(SENDER_LIMIT));
        data.addProperty("used_limit", State.money(used));
        data.addProperty("remaining_limit", State.money(SENDER_LIMIT.subtract(used)));
        JsonArray list = new JsonArray();
        for (JsonObject b : benes(state, p, mobile)) {
            JsonObject o = new JsonObject();
            o.addProperty("beneficiary_id", State.text(b, "id"));
            o.addProperty("beneficiary_name", State.text(b, "name"));
            o.addProperty("beneficiary_account_no", State.text(b, "account"));
            o.addProperty("beneficiary_ifsc_code", State.text(b, "ifsc"));
            o.addProperty("beneficiary_bank_name", State.text(b, "bank"));
            o.addProperty("beneficiary_bank_code", State.text(b, "bankCode"));
            o.addProperty("beneficiary_type", "IMPS");
            o.addProperty("is_verified", b.get("verified").getAsBoolean() ? "1" : "0");
            o.addProperty("is_active", "1");
            list.add(o);
        }
        data.add("beneficiary", list);
        JsonObject out = status("1", "Sender found");
        out.add("Data", data);
        return out;
    }

    private static Object dmt78Register(String p, Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        String mobile = mobile(req.field("MobileNo"));
        String name = required(req, "Name", "name");
        required(req, "Address", "address");
        required(req, "city", "city");
        if (stateName(req.field("statecode")) == null) {
            throw new State.Refused("Please select a valid state");
        }
        if (req.field("PINCODE") == null || !req.field("PINCODE").trim().matches("[1-9][0-9]{5}")) {
            throw new State.Refused("Please enter a valid 6 digit pincode");
        }
        if (sender(state, p, mobile) != null) {
            return status("0", "Sender " + mobile + " is already registered");
        }
        JsonObject sender = newSender(state, user, p, mobile, name, true);
        sender.addProperty("address", req.field("Address") + ", " + req.field("city") + " " + req.field("PINCODE"));
        return status("1", "Sender " + name + " registered successfully");
    }

    private static Object dmt78States(Req req, State state) {
        state.auth(req);
        JsonArray list = new JsonArray();
        for (String[] s : STATES) {
            JsonObject o = new JsonObject();
            o.addProperty("state_code", s[0]);
            o.addProperty("state_name", s[1]);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("result", list);
        JsonObject out = status("1", "Success");
        out.add("Data", data);
        return out;
    }

    private static Object dmt78Banks(Req req, State state) {
        state.auth(req);
        JsonArray list = new JsonArray();
        for (String[] b : BANKS) {
            list.add(bankModel(b));
        }
        JsonObject data = new JsonObject();
        data.add("result", list);
        JsonObject out = status("1", "Success");
        out.add("Data", data);
        return out;
    }

    /** One bank as the app's BankModel reads it. */
    static JsonObject bankModel(String[] b) {
        JsonObject o = new JsonObject();
        o.addProperty("bank_code", b[0]);
        o.addProperty("bank_name", b[1]);
        o.addProperty("bank_id", b[2]);
        o.addProperty("ifsc_prefix", b[3]);
        o.addProperty("is_without_ifsc", b[4]);
        return o;
    }

    private static Object dmt78District(Req req, State state) {
        state.auth(req);
        for (String[] br : BRANCHES) {
            if (br[0].equalsIgnoreCase(req.field("bankcode")) && br[1].equalsIgnoreCase(req.field("statecode"))) {
                JsonObject data = new JsonObject();
                data.addProperty("branch_state_name", br[3]);
                data.addProperty("bank_code", br[2]);
                JsonObject out = status("1", "Success");
                out.add("Data", data);
                return out;
            }
        }
        return status("0", "No branch of this bank in the selected state");
    }

    private static Object dmt78Branches(Req req, State state) {
        state.auth(req);
        JsonArray list = new JsonArray();
        for (String[] br : BRANCHES) {
            if (br[0].equalsIgnoreCase(req.field("bankcode")) && br[2].equalsIgnoreCase(req.field("distic"))) {
                JsonObject o = new JsonObject();
                o.addProperty("branch_name", br[4]);
                o.addProperty("ifsc_code", br[5]);
                list.add(o);
            }
        }
        if (list.size() == 0) {
            return status("0", "No branch found");
        }
        JsonObject data = new JsonObject();
        data.add("branches", list);
        JsonObject out = status("1", "Success");
        out.add("Data", data);
        return out;
    }

    private static Object dmt78AddBeneficiary(String p, Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject sender = verifiedSender(state, p, req.field("MobileNo"));
        String name = required(req, "benename", "beneficiary name");
        String[] bank = bankByCode(req.field("bankname"));
        String ifsc = req.field("beneifsc") == null ? "" : req.field("beneifsc").trim().toUpperCase(Locale.ROOT);
        if ("1".equals(ifsc)) {
            // a bank served without IFSC: its main branch code
            if (!"1".equals(bank[4])) {
                throw new State.Refused("IFSC is required for " + bank[1]);
            }
            ifsc = bank[3] + "0000001";
        } else {
            ifsc = ifsc(ifsc);
            if (!ifsc.startsWith(bank[3])) {
                throw new State.Refused("IFSC " + ifsc + " does not belong to " + bank[1]);
            }
        }
        JsonObject b = newBene(state, p, sender, name, account(req.field("beneaccountno")), ifsc, bank, "");
        String transId = state.nextId("TR");
        b.addProperty("transId", transId);
        otp(state, user, p, "add", transId, State.text(sender, "mobile"), true);
        JsonObject out = status("1", "OTP sent to " + State.text(sender, "mobile"));
        JsonObject data = new JsonObject();
        data.addProperty("trans_id", transId);
        out.add("Data", data);
        return out;
    }

    private static Object dmt78ConfirmAdd(String p, Req req, State state) throws Exception {
        state.auth(req);
        String transId = req.field("trans_id");
        if (take(state, p, "add", transId, req.field("Otp")) == null) {
            return status("0", "Invalid OTP");
        }
        for (JsonObject b : state.table(BENES)) {
            if (p.equals(State.text(b, "provider")) && transId.equals(State.text(b, "transId"))) {
                b.addProperty("active", true);
                return status("1", "Beneficiary " + State.text(b, "name") + " added successfully");
            }
        }
        return status("0", "Beneficiary request not found");
    }

    private static Object dmt78ResendOtp(String p, Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        String transId = req.field("trans_id");
        for (JsonObject o : state.table(OTPS)) {
            if (p.equals(State.text(o, "provider")) && transId != null && transId.equals(State.text(o, "ref"))) {
                otp(state, user, p, State.text(o, "purpose"), transId, State.text(o, "mobile"), true);
                JsonObject out = status("1", "OTP sent again to " + State.text(o, "mobile"));
                JsonObject data = new JsonObject();
                data.addProperty("trans_id", transId);
                out.add("Data", data);
                return out;
            }
        }
        return status("0", "No OTP is pending for this request");
    }

    private static Object dmt78Validate(String p, Req req, State state) throws Exception {
        state.auth(req);
        JsonObject sender = verifiedSender(state, p, req.field("MobileNo"));
        JsonObject bene = bene(state, p, State.text(sender, "mobile"), req.field("beneficiary_id"));
        String holder = holder(state, State.text(bene, "account"), State.text(bene, "bankCode"));
        if (holder == null) {
            return status("0", "Account " + State.text(bene, "account") + " could not be verified");
        }
        bene.addProperty("verified", true);
        return status("1", "Account verified, holder name: " + holder);
    }

    private static Object dmt78Delete(String p, Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject sender = verifiedSender(state, p, req.field("MobileNo"));
        JsonObject bene = bene(state, p, State.text(sender, "mobile"), req.field("beneficiary_id"));
        String transId = state.nextId("TR");
        bene.addProperty("deleteId", transId);
        otp(state, user, p, "delete", transId, State.text(sender, "mobile"), true);
        JsonObject out = status("1", "OTP sent to " + State.text(sender, "mobile"));
        JsonObject data = new JsonObject();
        data.addProperty("trans_id", transId);
        out.add("Data", data);
        return out;
    }

    private static Object dmt78ConfirmDelete(String p, Req req, State state) throws Exception {
        state.auth(req);
        String transId = req.field("trans_id");
        if (take(state, p, "delete", transId, req.field("Otp")) == null) {
            return status("0", "Invalid OTP");
        }
        for (Iterator<JsonObject> it = state.table(BENES).iterator(); it.hasNext(); ) {
            JsonObject b = it.next();
            if (p.equals(State.text(b, "provider")) && transId.equals(State.text(b, "deleteId"))) {
                it.remove();
                return status("1", "Beneficiary " + State.text(b, "name") + " deleted");
            }
        }
        return status("0", "Beneficiary not found");
    }

    private static Object dmt78Transfer(String p, Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject sender = verifiedSender(state, p, req.field("MobileNo"));
        JsonObject bene = bene(state, p, State.text(sender, "mobile"), req.field("beneficiary_id"));
        JsonObject tx = pay(state, user, p, sender, bene, req.field("payamount"), req.field("Paymenttype"));
        JsonObject out = status("1", "Transaction successful, reference " + State.text(tx, "id"));
        out.addProperty("Status", "Success");
        return out;
    }

    private static Object dmt78History(String p, Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        Date[] range = range(req.field("FromDate"), req.field("ToDate"), "dd MMM yyyy");
        JsonArray list = new JsonArray();
        for (JsonObject tx : transactions(state, user, p, range)) {
            list.add(historyRow(tx));
        }
        JsonObject out = status("1", list.size() + " transactions");
        out.addProperty("ResponseCode", "1");
        // DMT8's history reads this; each row carries its own transfer's Status
        out.addProperty("Status", "Success");
        out.add("Data", list);
        return out;
    }

    // ------------------------------------------------------------------ DMT Eko

    private static JsonObject ekoRetailer(State state, JsonObject user) {
        for (JsonObject o : state.table(EKO_RETAILERS)) {
            if (State.text(user, "Id").equals(State.text(o, "userId"))) {
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", State.text(user, "Id"));
        o.addProperty("mobileVerified", false);
        o.addProperty("onboarded", false);
        state.table(EKO_RETAILERS).add(o);
        return o;
    }

    private static Object ekoRequestOtp(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject retailer = ekoRetailer(state, user);
        JsonObject out = eko(-1, "");
        out.addProperty("ResponseCode", "1");
        if (retailer.get("mobileVerified").getAsBoolean()) {
            out.addProperty("message", "User Already verified");
        } else {
            String ref = otp(state, user, "eko", "retailer", State.text(user, "Id"), State.text(user, "MobileNo"), true);
            out.addProperty("message", "Otp has been sent to the mobile");
            JsonObject data = new JsonObject();
            data.addProperty("otp_ref_id", ref);
            out.add("data", data);
        }
        return out;
    }

    private static Object ekoVerifyUserMobile(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        if (take(state, "eko", "retailer", State.text(user, "Id"), req.field("OTP")) == null) {
            return eko(1, "Invalid OTP");
        }
        ekoRetailer(state, user).addProperty("mobileVerified", true);
        return eko(0, "Mobile number verified");
    }

    private static Object ekoOnBoard(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject retailer = ekoRetailer(state, user);
        if (!retailer.get("mobileVerified").getAsBoolean()) {
            return eko(1, "Please verify your mobile number first");
        }
        required(req, "FirstName", "first name");
        required(req, "ShopName", "shop name");
        if (req.field("PancardNo") == null || !req.field("PancardNo").trim().toUpperCase(Locale.ROOT).matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return eko(1, "Invalid PAN number");
        }
        if (req.field("PinCode") == null || !req.field("PinCode").trim().matches("[1-9][0-9]{5}")) {
            return eko(1, "Invalid pincode");
        }
        retailer.addProperty("onboarded", true);
        retailer.addProperty("shop", req.field("ShopName"));
        JsonObject out = eko(0, "User onboarding successfull");
        JsonObject data = new JsonObject();
        data.addProperty("user_code", State.text(user, "usercode"));
        out.add("data", data);
        return out;
    }

    private static Object ekoCustomerInformation(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        if (!ekoRetailer(state, user).get("onboarded").getAsBoolean()) {
            return eko(1, "This user does not exist");
        }
        String mobile = req.field("MobileNo");
        JsonObject customer = sender(state, "eko", mobile);
        if (customer == null) {
            return eko(463, "customer_id does not exist in system");
        }
        if (!customer.get("verified").getAsBoolean()) {
            return eko(-1, "Verification pending");
        }
        JsonObject out = eko(0, "Non-KYC active");
        out.add("data", limits(state, "eko", customer));
        return out;
    }

    /** A customer's name, mobile and limits as the customer details screens read them. */
    private static JsonObject limits(State state, String p, JsonObject customer) {
        BigDecimal used = used(state, p, State.text(customer, "mobile"));
        JsonObject data = new JsonObject();
        data.addProperty("name", State.text(customer, "name"));
        data.addProperty("mobile", State.text(customer, "mobile"));
        data.addProperty("total_limit", State.money(SENDER_LIMIT));
        data.addProperty("used_limit", State.money(used));
        data.addProperty("available_limit", State.money(SENDER_LIMIT.subtract(used)));
        return data;
    }

    private static Object ekoCreateCustomer(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        String mobile = mobile(req.field("MobileNo"));
        String name = req.field("CustomerName") == null ? "" : req.field("CustomerName").trim();
        if (!NAME.matcher(name).matches()) {
            return eko(1, "Failed!Invalid customer name format");
        }
        JsonObject customer = sender(state, "eko", mobile);
        if (customer != null && customer.get("verified").getAsBoolean()) {
            return eko(1, "Customer " + mobile + " already exists");
        }
        if (customer == null) {
            customer = newSender(state, user, "eko", mobile, name, false);
        } else {
            customer.addProperty("name", name);
        }
        customer.addProperty("address", req.field("LineNo") + " " + req.field("Area") + ", " + req.field("City"));
        String ref = otp(state, user, "eko", "customer", mobile, mobile, false);
        JsonObject out = eko(-1, "OTP sent. Proceed with verification.");
        JsonObject data = new JsonObject();
        data.addProperty("otp_ref_id", ref);
        data.addProperty("customer_id", mobile);
        out.add("data", data);
        return out;
    }

    private static Object ekoVerifyCustomer(Req req, State state) throws Exception {
        state.auth(req);
        String mobile = req.field("MobileNo");
        JsonObject pending = take(state, "eko", "customer", mobile, req.field("Otp"));
        JsonObject customer = sender(state, "eko", mobile);
        if (pending == null || customer == null || !State.text(pending, "otpRef").equals(req.field("otpRefId"))) {
            return eko(1, "Invalid OTP");
        }
        customer.addProperty("verified", true);
        return eko(0, "Wallet opened successfully.");
    }

    private static Object ekoResendCustomerOtp(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        String mobile = req.field("MobileNo");
        if (pendingOtp(state, "eko", "customer", mobile) == null) {
            return eko(1, "No verification is pending for " + mobile);
        }
        otp(state, user, "eko", "customer", mobile, mobile, true);
        return eko(0, "OTP sent again to " + mobile);
    }

    private static Object ekoRecipients(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject customer = verifiedSender(state, "eko", req.field("MobileNo"));
        JsonObject out = eko(0, "Success");
        out.add("data", recipientList(state, "eko", customer));
        return out;
    }

    private static JsonObject recipientList(State state, String p, JsonObject customer) {
        JsonArray list = new JsonArray();
        for (JsonObject b : benes(state, p, State.text(customer, "mobile"))) {
            JsonObject o = new JsonObject();
            o.addProperty("recipient_id", Integer.parseInt(State.text(b, "id")));
            o.addProperty("recipient_name", State.text(b, "name"));
            o.addProperty("recipient_mobile", State.text(b, "mobile"));
            o.addProperty("account", State.text(b, "account"));
            o.addProperty("ifsc", State.text(b, "ifsc"));
            o.addProperty("bank", State.text(b, "bank"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("remaining_limit_before_pan_required",
                State.money(SENDER_LIMIT.subtract(used(state, p, State.text(customer, "mobile")))));
        data.add("recipient_list", list);
        return data;
    }

    private static Object ekoBankNames(Req req, State state) {
        state.auth(req);
        JsonArray list = new JsonArray();
        int id = 1;
        for (String[] b : BANKS) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", id++);
            o.addProperty("Bank_Code", b[0]);
            o.addProperty("Bank_ID", b[2]);
            o.addProperty("BankName", b[1]);
            o.addProperty("IfscCode", b[3]);
            o.addProperty("Param1", b[4]);
            o.addProperty("Param2", "");
            list.add(o);
        }
        JsonObject out = status("1", "Success");
        out.add("DATA", list);
        return out;
    }

    private static Object ekoBankDetails(Req req, State state) {
        state.auth(req);
        String[] bank = findBank(req.field("bankcode"));
        if (bank == null) {
            return eko(1, "Bank not found");
        }
        JsonObject out = eko(0, "Bank Detials Found");
        JsonObject data = new JsonObject();
        data.addProperty("bank_code", bank[0]);
        data.addProperty("name", bank[1]);
        data.addProperty("bank_id", bank[2]);
        // 1: served with the bank code alone; 4: the branch IFSC is needed
        data.addProperty("ifsc_status", "1".equals(bank[4]) ? 1 : 4);
        out.add("data", data);
        return out;
    }

    private static Object ekoAccountDetails(Req req, State state) {
        state.auth(req);
        String account = req.field("AccountNumber") == null ? "" : req.field("AccountNumber").trim();
        JsonObject d = new JsonObject();
        String holder = holder(state, account, req.field("BankCode"));
        if (holder == null) {
            d.addProperty("message", "Failed! Account details not found");
        } else {
            d.addProperty("message", "Success!  Account details found..");
            d.addProperty("recipient_name", holder);
            d.addProperty("account", account);
        }
        JsonArray detail = new JsonArray();
        detail.add(d);
        JsonObject o = new JsonObject();
        o.add("detail", detail);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    private static Object ekoAddRecipient(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject customer = verifiedSender(state, "eko", req.field("MobileNo"));
        String name = required(req, "RecipientName", "recipient name");
        String mobile = req.field("RecipientMobile") == null ? "" : req.field("RecipientMobile").trim();
        String acc;
        String[] bank;
        String ifsc;
        if (req.field("AccIFSC") != null) {
            String[] parts = req.field("AccIFSC").split("_", 2);
            acc = parts[0];
            ifsc = ifsc(parts.length > 1 ? parts[1] : "");
            bank = bankByIfsc(ifsc);
        } else {
            String[] parts = (req.field("Accbankcode") == null ? "" : req.field("Accbankcode")).split("_", 2);
            acc = parts[0];
            bank = bankByCode(parts.length > 1 ? parts[1] : "");
            ifsc = bank[3] + "0000001";
        }
        JsonObject b = newBene(state, "eko", customer, name, account(acc), ifsc, bank, mobile);
        b.addProperty("active", true);
        JsonObject out = eko(0, "Success!Please transact using Recipientid");
        JsonObject data = new JsonObject();
        data.addProperty("recipient_id", Integer.parseInt(State.text(b, "id")));
        out.add("data", data);
        return out;
    }

    private static Object ekoTransfer(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject item = new JsonObject();
        try {
            JsonObject customer = verifiedSender(state, "eko", req.field("MobileNo"));
            JsonObject bene = bene(state, "eko", State.text(customer, "mobile"), req.field("RecipientId"));
            latLong(req.field("LatLong"));
            String mode = "2".equals(req.field("Channel")) ? "IMPS" : "NEFT";
            JsonObject tx = pay(state, user, "eko", customer, bene, req.field("Amount"), mode);
            tx.addProperty("latlong", req.field("LatLong"));
            item = ekoRow(tx);
        } catch (State.Refused refused) {
            item.addProperty("status", "Failed");
            item.addProperty("txstatus_desc", "Failed");
            item.addProperty("message", refused.getMessage());
            item.addProperty("displaymessage", refused.getMessage());
            item.addProperty("amount", 0);
        }
        JsonArray out = new JsonArray();
        out.add(item);
        return out;
    }

    /** A transfer as the DMT Eko invoice and history read it. */
    private static JsonObject ekoRow(JsonObject tx) {
        BigDecimal amount = new BigDecimal(State.text(tx, "amount"));
        BigDecimal charge = new BigDecimal(State.text(tx, "charge"));
        int ref = Integer.parseInt(State.text(tx, "id").replaceAll("[^0-9]", ""));
        JsonObject d = new JsonObject();
        d.addProperty("tid", State.text(tx, "id"));
        d.addProperty("client_ref_id", ref);
        d.addProperty("amount", amount);
        d.addProperty("surcharge", charge);
        d.addProperty("bank_ref_num", State.text(tx, "utr"));
        d.addProperty("status", State.text(tx, "status"));
        d.addProperty("txstatus_desc", State.text(tx, "status"));
        d.addProperty("message", "Transaction successful");
        d.addProperty("displaymessage", "Transaction successful");
        d.addProperty("transactiondate", State.text(tx, "date"));
        JsonObject o = d.deepCopy();
        o.addProperty("MasterReferenceId", ref);
        o.addProperty("collectedAmount", amount.add(charge));
        o.addProperty("NetAmount", amount);
        o.addProperty("TotalSurcharge", charge);
        o.addProperty("customer_id", Long.parseLong(State.text(tx, "sender")) % 1000000000L);
        o.addProperty("account", State.text(tx, "account"));
        o.addProperty("recipientid", State.text(tx, "beneId"));
        o.addProperty("recipient_name", State.text(tx, "beneName"));
        o.addProperty("bank", State.text(tx, "bank"));
        o.addProperty("sender_name", State.text(tx, "senderName"));
        o.addProperty("OperatorName", "DMT Eko");
        o.addProperty("CreatedDate", State.text(tx, "date"));
        o.addProperty("TransacationType", State.text(tx, "mode"));
        JsonArray detail = new JsonArray();
        detail.add(d);
        o.add("detail", detail);
        return o;
    }

    private static Object ekoDeleteRecipient(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject customer = verifiedSender(state, "eko", req.field("MobileNo"));
        JsonObject bene = bene(state, "eko", State.text(customer, "mobile"), req.field("RecipientId"));
        state.table(BENES).remove(bene);
        return eko(0, "Recipient " + State.text(bene, "name") + " deleted successfully");
    }

    private static Object ekoHistory(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        Date[] range = range(req.field("DateFrom"), req.field("ToDate"), "MM-dd-yyyy");
        String search = req.field("SearchString") == null ? "" : req.field("SearchString").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject tx : transactions(state, user, "eko", range)) {
            if (search.isEmpty() || tx.toString().toLowerCase(Locale.ROOT).contains(search)) {
                list.add(ekoRow(tx));
            }
        }
        JsonObject out = eko(0, "Success");
        out.add("data", page(list, req.field("StartPage"), req.field("DisplayRecord"), 0));
        return out;
    }

    // ------------------------------------------------------------------ wallet DMT

    /** The wallet DMT envelope: Status, Message and Data.Response[0].ResponseMessage. */
    private static JsonObject wallet(int statusId, String message, JsonObject data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("response_status_id", statusId);
        msg.addProperty("status", statusId);
        msg.addProperty("message", message);
        if (data != null) {
            msg.add("data", data);
        }
        return walletEnvelope(msg, message);
    }

    private static JsonObject walletEnvelope(JsonElement responseMessage, String message) {
        JsonObject item = new JsonObject();
        item.add("ResponseMessage", responseMessage);
        JsonArray response = new JsonArray();
        response.add(item);
        JsonObject data = new JsonObject();
        data.add("Response", response);
        JsonObject out = new JsonObject();
        out.addProperty("Status", "Success");
        out.addProperty("Message", message);
        out.add("Data", data);
        return out;
    }

    private static Object walletUserDetails(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject customer = sender(state, "wallet", req.field("MobileNo"));
        if (customer == null) {
            return wallet(463, "customer_id does not exist in system", null);
        }
        if (!customer.get("verified").getAsBoolean()) {
            return wallet(-1, "Verification pending", null);
        }
        return wallet(0, "Non-KYC active", limits(state, "wallet", customer));
    }

    private static Object walletRegister(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        String mobile = mobile(req.field("MobileNo"));
        String name = req.field("ContactPerson") == null ? "" : req.field("ContactPerson").trim();
        if (!NAME.matcher(name).matches()) {
            return wallet(1, "Failed!Invalid customer name format", null);
        }
        JsonObject customer = sender(state, "wallet", mobile);
        if (customer != null && customer.get("verified").getAsBoolean()) {
            return wallet(1, "Customer " + mobile + " already exists", null);
        }
        if (customer == null) {
            customer = newSender(state, user, "wallet", mobile, name, false);
        } else {
            customer.addProperty("name", name);
        }
        otp(state, user, "wallet", "customer", mobile, mobile, false);
        return wallet(0, "Enrollment done. Verify customer using OTP.", null);
    }

    private static Object walletVerifyOtp(Req req, State state) throws Exception {
        state.auth(req);
        String mobile = req.field("MobileNo");
        JsonObject customer = sender(state, "wallet", mobile);
        if (customer == null || take(state, "wallet", "customer", mobile, req.field("Nos")) == null) {
            return wallet(1, "Invalid OTP", null);
        }
        customer.addProperty("verified", true);
        return wallet(0, "Wallet opened successfully.", null);
    }

    private static Object walletResendOtp(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        String mobile = req.field("MobileNo");
        if (pendingOtp(state, "wallet", "customer", mobile) == null) {
            return wallet(1, "No verification is pending for " + mobile, null);
        }
        otp(state, user, "wallet", "customer", mobile, mobile, true);
        return wallet(0, "OTP sent again to " + mobile, null);
    }

    private static Object walletRecipients(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject customer = sender(state, "wallet", req.field("MobileNo"));
        if (customer == null || !customer.get("verified").getAsBoolean()) {
            return wallet(1, "Customer " + req.field("MobileNo") + " is not verified", null);
        }
        JsonObject data = recipientList(state, "wallet", customer);
        if (data.getAsJsonArray("recipient_list").size() == 0) {
            return wallet(2, "No recipient added yet", data);
        }
        return wallet(0, "Success", data);
    }

    private static Object walletBanks(Req req, State state) {
        state.auth(req);
        JsonArray list = new JsonArray();
        for (String[] b : BANKS) {
            JsonObject o = new JsonObject();
            o.addProperty("BankName", b[1]);
            o.addProperty("BankID", b[2]);
            o.addProperty("BankCode", b[0]);
            list.add(o);
        }
        return walletEnvelope(list, "Success");
    }

    private static Object walletVerifyAvailable(Req req, State state) {
        state.auth(req);
        String[] bank = "1".equals(req.field("Id")) ? findBankByIfsc(req.field("IFSCCode")) : findBank(req.field("BankCode"));
        if (bank == null) {
            return wallet(1, "Bank not found", null);
        }
        JsonObject data = new JsonObject();
        // account names can be looked up at the banks served without an IFSC
        data.addProperty("isverificationavailable", bank[4]);
        data.addProperty("name", bank[1]);
        data.addProperty("bank", bank[1]);
        data.addProperty("bank_id", bank[2]);
        return wallet(0, "Success", data);
    }

    private static Object walletVerifyBeneficiary(Req req, State state) {
        state.auth(req);
        String holder = holder(state, req.field("AccountNumber"), req.field("BankCode"));
        if (holder == null) {
            JsonObject item = new JsonObject();
            item.addProperty("ResponseCode", "3");
            item.addProperty("ResponseMessage", "Account holder name not available");
            JsonArray response = new JsonArray();
            response.add(item);
            JsonObject data = new JsonObject();
            data.add("Response", response);
            JsonObject out = new JsonObject();
            out.addProperty("Status", "Success");
            out.addProperty("Message", "Account holder name not available");
            out.add("Data", data);
            return out;
        }
        JsonObject data = new JsonObject();
        data.addProperty("recipient_name", holder);
        data.addProperty("account", req.field("AccountNumber"));
        JsonObject out = wallet(0, "Account details found", data);
        out.getAsJsonObject("Data").getAsJsonArray("Response").get(0).getAsJsonObject().addProperty("ResponseCode", "1");
        return out;
    }

    private static Object walletAddBeneficiary(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject customer = verifiedSender(state, "wallet", req.field("MobileNo"));
        String name = required(req, "ContactPerson", "recipient name");
        String[] bank;
        String ifsc;
        if ("1".equals(req.field("IsIFSC"))) {
            ifsc = ifsc(req.field("IFSCCode"));
            bank = bankByIfsc(ifsc);
        } else {
            bank = bankByCode(req.field("BankCode"));
            ifsc = bank[3] + "0000001";
        }
        JsonObject b = newBene(state, "wallet", customer, name, account(req.field("AccountNumber")), ifsc, bank,
                req.field("Mobile") == null ? "" : req.field("Mobile"));
        b.addProperty("active", true);
        return wallet(0, "Success!Please transact using Recipientid", null);
    }

    private static Object walletDeleteBeneficiary(Req req, State state) throws Exception {
        state.auth(req);
        JsonObject customer = verifiedSender(state, "wallet", req.field("MobileNo"));
        // the app sends the recipient id in the field "Otp"
        JsonObject bene = bene(state, "wallet", State.text(customer, "mobile"), req.field("Otp"));
        state.table(BENES).remove(bene);
        return wallet(0, "Recipient " + State.text(bene, "name") + " deleted successfully", null);
    }

    /** A transfer's parts: up to 5000 each, with 1% (at least 10) charged on each. */
    private static List<BigDecimal[]> parts(String amountText) {
        BigDecimal amount = State.parse(amountText == null ? "" : amountText);
        if (amount.signum() <= 0) {
            throw new State.Refused("Invalid amount");
        }
        List<BigDecimal[]> parts = new ArrayList<>();
        BigDecimal left = amount;
        while (left.signum() > 0) {
            BigDecimal part = left.min(PART);
            parts.add(new BigDecimal[]{part, charge(part)});
            left = left.subtract(part);
        }
        return parts;
    }

    static BigDecimal charge(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.01")).max(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
    }

    private static Object partsCharges(Req req) {
        JsonArray list = new JsonArray();
        int n = 1;
        for (BigDecimal[] p : parts(req.field("Amount"))) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", n++);
            o.addProperty("Amount", p[0]);
            o.addProperty("CommAmt", p[1]);
            o.addProperty("CommValue", "1%");
            o.addProperty("Cost", p[0].add(p[1]));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Status", "Success");
        out.addProperty("Message", "Success");
        out.add("Data", list);
        return out;
    }

    private static Object partsTransfer(String p, Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject out = new JsonObject();
        try {
            JsonObject customer = verifiedSender(state, p, req.field("MobileNo"));
            JsonObject bene = bene(state, p, State.text(customer, "mobile"), req.field("Id"));
            List<BigDecimal[]> parts = parts(req.field("Amount"));
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal cost = BigDecimal.ZERO;
            for (BigDecimal[] part : parts) {
                total = total.add(part[0]);
                cost = cost.add(part[0]).add(part[1]);
            }
            check(state, user, p, customer, total, cost);
            String master = state.nextId("MR");
            JsonArray items = new JsonArray();
            for (BigDecimal[] part : parts) {
                JsonObject tx = pay(state, user, p, customer, bene, part[0].toPlainString(), req.field("Type"));
                tx.addProperty("master", master);
                tx.addProperty("charge", State.money(part[1]));
                items.add(partRow(tx));
            }
            out.addProperty("Status", "Success");
            out.addProperty("StatusCode", "1");
            out.addProperty("Message", "Transaction successful");
            out.addProperty("Remarks", items.size() + " part(s) sent");
            out.add("Data", items);
        } catch (State.Refused refused) {
            out.addProperty("Status", "Failure");
            out.addProperty("StatusCode", "0");
            out.addProperty("Message", refused.getMessage());
        }
        return out;
    }

    // ------------------------------------------------------------------ ICICI payout history

    /** The user's ICICI payouts in the date range, newest first. */
    private static List<JsonObject> payouts(State state, JsonObject user, Date[] range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tx : state.table("transactions")) {
            if (!"ICICI Payout".equals(State.text(tx, "Service")) || !State.text(user, "Id").equals(State.text(tx, "UserId"))) {
                continue;
            }
            long t;
            try {
                t = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).parse(State.text(tx, "Date")).getTime();
            } catch (ParseException e) {
                continue;
            }
            if ((range[0] == null || t >= range[0].getTime()) && (range[1] == null || t < range[1].getTime())) {
                out.add(0, tx);
            }
        }
        return out;
    }

    private static JsonObject payout(State state, JsonObject user, String id) {
        for (JsonObject tx : payouts(state, user, new Date[2])) {
            if (State.text(tx, "Id").equals(id == null ? "" : id.trim())) {
                return tx;
            }
        }
        return null;
    }

    private static Object payoutHistory(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        Date[] range = range(req.field("FromDate"), req.field("ToDate"), "MM/dd/yyyy");
        String search = req.field("sSearch") == null ? "" : req.field("sSearch").trim().toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonObject tx : payouts(state, user, range)) {
            JsonObject o = new JsonObject();
            o.addProperty("MasterReferenceId", Integer.parseInt(State.text(tx, "Id")));
            o.addProperty("collectedAmount", new BigDecimal(State.text(tx, "Amount")));
            o.addProperty("NetAmount", new BigDecimal(State.text(tx, "Amount")));
            o.addProperty("TotalSurcharge", BigDecimal.ZERO);
            o.addProperty("customer_id", Integer.parseInt(State.text(user, "Id")));
            o.addProperty("account", State.text(tx, "Number"));
            o.addProperty("recipientid", State.text(tx, "OrderId"));
            o.addProperty("bank", "ICICI Payout");
            o.addProperty("recipient_name", State.text(tx, "OrderId"));
            o.addProperty("TransacationType", State.text(tx, "Operator"));
            o.addProperty("ApiId", Integer.parseInt(State.text(tx, "Id")));
            o.addProperty("SenderMobileNo", digits(State.text(user, "MobileNo")));
            o.addProperty("ServiceName", State.text(tx, "Status"));
            o.addProperty("OperatorName", State.text(tx, "Date"));
            o.addProperty("CreatedDate", State.text(tx, "Date"));
            o.addProperty("transactiondate", State.text(tx, "Date"));
            o.addProperty("IFSCCode", "");
            if (search.isEmpty() || o.toString().toLowerCase(Locale.ROOT).contains(search)) {
                rows.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("iTotalRecords", String.valueOf(rows.size()));
        data.addProperty("iTotalDisplayRecords", String.valueOf(rows.size()));
        data.add("aaData", page(rows, req.field("iDisplayStart"), req.field("iDisplayLength"), 1));
        JsonObject out = new JsonObject();
        out.addProperty("Status", "Success");
        out.addProperty("Message", "Success");
        out.add("Data", data);
        return out;
    }

    private static Object payoutReference(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject tx = payout(state, user, req.field("MasterReferenceId"));
        JsonObject out = new JsonObject();
        if (tx == null) {
            out.addProperty("Status", "Failure");
            out.addProperty("ResponseStatus", "0");
            out.addProperty("Remarks", "No payout with reference " + req.field("MasterReferenceId"));
            return out;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(State.text(tx, "Id")));
        o.addProperty("BankTransactionID", State.text(tx, "OrderId"));
        o.addProperty("Amount", new BigDecimal(State.text(tx, "Amount")));
        o.addProperty("Reason", "Transaction successful");
        o.addProperty("Status", State.text(tx, "Status"));
        o.addProperty("BeneficiaryMobileNo", 0);
        o.addProperty("OperatorName", "ICICI Payout");
        o.addProperty("BeneficiaryBankName", "");
        o.addProperty("SenderMobileNo", digits(State.text(user, "MobileNo")));
        o.addProperty("BeneficiaryAccountNo", State.text(tx, "Number"));
        o.addProperty("MasterReferenceId", Integer.parseInt(State.text(tx, "Id")));
        o.addProperty("BeneficiaryName", "");
        o.addProperty("ClientRefId", State.text(tx, "Id"));
        o.addProperty("ReferenceId", Integer.parseInt(State.text(tx, "Id")));
        o.addProperty("UserId", Integer.parseInt(State.text(user, "Id")));
        o.addProperty("TransactionMode", State.text(tx, "Operator"));
        o.addProperty("CreatedDate", State.text(tx, "Date"));
        o.addProperty("BeneficiaryIFSCCode", "");
        o.addProperty("BeneficiaryId", "");
        JsonArray list = new JsonArray();
        list.add(o);
        out.addProperty("Status", "Success");
        out.addProperty("ResponseStatus", "1");
        out.addProperty("Remarks", "Success");
        out.add("data", list);
        return out;
    }

    private static Object payoutStatus(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject tx = payout(state, user, req.field("ClientRefId"));
        JsonObject out = new JsonObject();
        if (tx == null) {
            out.addProperty("Status", "Failure");
            out.addProperty("Message", "Payout " + req.field("ClientRefId") + " not found");
            return out;
        }
        JsonObject o = new JsonObject();
        o.addProperty("ClientRefId", State.text(tx, "Id"));
        o.addProperty("BankTransactionID", State.text(tx, "OrderId"));
        o.addProperty("Status", State.text(tx, "Status"));
        o.addProperty("Amount", State.text(tx, "Amount"));
        o.addProperty("Reason", "Transaction successful");
        JsonArray data = new JsonArray();
        data.add(o);
        out.addProperty("Status", "Success");
        out.addProperty("Message", State.text(tx, "Status"));
        out.add("Data", data);
        return out;
    }

    /** Refunds are for failed payouts; every payout recorded has gone through. */
    private static Object payoutRefund(Req req, State state) {
        JsonObject user = state.auth(req);
        String id = req.field("Tid") != null ? req.field("Tid") : req.field("ClientRefId");
        JsonObject tx = payout(state, user, id);
        String text = tx == null ? "Payout " + id + " not found"
                : "Refund not allowed: payout " + id + " is " + State.text(tx, "Status");
        JsonObject out = eko(1, text);
        out.addProperty("Status", "Failure");
        out.addProperty("Message", text);
        return out;
    }

    /** One part of a wallet DMT transfer as its invoice reads it. */
    private static JsonObject partRow(JsonObject tx) {
        JsonObject o = new JsonObject();
        o.addProperty("srvprovider", "Wallet DMT");
        o.addProperty("srvid", State.text(tx, "provider"));
        o.addProperty("Charge", State.text(tx, "charge"));
        o.addProperty("trantype", State.text(tx, "mode"));
        o.addProperty("AccountNumber", State.text(tx, "account"));
        o.addProperty("BankName", State.text(tx, "bank"));
        o.addProperty("BeneficiaryId", State.text(tx, "beneId"));
        o.addProperty("Status", State.text(tx, "status"));
        o.addProperty("trandatetime", State.text(tx, "date"));
        o.addProperty("BeneficiaryMobileNo", State.text(tx, "beneMobile"));
        o.addProperty("sendername", State.text(tx, "senderName"));
        o.addProperty("Reason", "Transaction successful");
        o.addProperty("_backTransId", State.text(tx, "utr"));
        o.addProperty("Amount", State.text(tx, "amount"));
        o.addProperty("BeneficiaryName", State.text(tx, "beneName"));
        o.addProperty("optref", State.text(tx, "utr"));
        o.addProperty("ifsccode", State.text(tx, "ifsc"));
        o.addProperty("Cost", new BigDecimal(State.text(tx, "amount")).add(new BigDecimal(State.text(tx, "charge"))));
        o.addProperty("ReferenceId", State.text(tx, "master").replaceAll("[^0-9]", ""));
        o.addProperty("ClientRefId", State.text(tx, "id"));
        return o;
    }

    private static Object partsHistory(String p, Req req, State state) throws Exception {
        // the wallet DMT history sends the password as "UserPassword"
        JsonObject user = state.user(req.field("UserName"));
        String password = req.field("Password") != null ? req.field("Password") : req.field("UserPassword");
        if (user == null || !State.text(user, "Password").equals(password)) {
            throw new State.Refused("Invalid user name or password");
        }
        Date[] range = range(req.field("FromDate"), req.field("ToDate"), "MM/dd/yyyy");
        String search = req.field("sSearch") == null ? "" : req.field("sSearch").trim().toLowerCase(Locale.ROOT);
        // one row per transfer (its parts share a master reference)
        List<String> masters = new ArrayList<>();
        JsonArray rows = new JsonArray();
        for (JsonObject tx : transactions(state, user, p, range)) {
            String master = State.text(tx, "master");
            if (masters.contains(master)) {
                continue;
            }
            masters.add(master);
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal charge = BigDecimal.ZERO;
            for (JsonObject part : parts(state, p, master)) {
                amount = amount.add(new BigDecimal(State.text(part, "amount")));
                charge = charge.add(new BigDecimal(State.text(part, "charge")));
            }
            JsonObject o = new JsonObject();
            o.addProperty("MasterReferenceId", Integer.parseInt(master.replaceAll("[^0-9]", "")));
            o.addProperty("collectedAmount", amount.add(charge));
            o.addProperty("NetAmount", amount);
            o.addProperty("TotalSurcharge", charge);
            o.addProperty("customer_id", Long.parseLong(State.text(tx, "sender")) % 1000000000L);
            o.addProperty("account", State.text(tx, "account"));
            o.addProperty("recipientid", State.text(tx, "beneId"));
            o.addProperty("bank", State.text(tx, "bank"));
            o.addProperty("recipient_name", State.text(tx, "beneName"));
            o.addProperty("TransacationType", State.text(tx, "mode"));
            o.addProperty("ApiId", Integer.parseInt(State.text(tx, "id").replaceAll("[^0-9]", "")));
            o.addProperty("SenderMobileNo", Long.parseLong(State.text(tx, "sender")));
            o.addProperty("ServiceName", State.text(tx, "status"));
            o.addProperty("OperatorName", State.text(tx, "date"));
            o.addProperty("CreatedDate", State.text(tx, "date"));
            o.addProperty("IFSCCode", State.text(tx, "ifsc"));
            if (search.isEmpty() || o.toString().toLowerCase(Locale.ROOT).contains(search)) {
                rows.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("iTotalRecords", String.valueOf(rows.size()));
        data.addProperty("iTotalDisplayRecords", String.valueOf(rows.size()));
        data.add("aaData", page(rows, req.field("iDisplayStart"), req.field("iDisplayLength"), 1));
        JsonObject out = new JsonObject();
        out.addProperty("Status", "Success");
        out.addProperty("Message", "Success");
        out.add("Data", data);
        return out;
    }

    private static List<JsonObject> parts(State state, String p, String master) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tx : state.table(TXNS)) {
            if (p.equals(State.text(tx, "provider")) && master.equals(State.text(tx, "master"))) {
                out.add(tx);
            }
        }
        return out;
    }

    private static Object partsReference(String p, Req req, State state) {
        JsonObject user = state.auth(req);
        String master = "MR" + (req.field("MasterReferenceId") == null ? "" : req.field("MasterReferenceId").trim());
        JsonArray list = new JsonArray();
        for (JsonObject tx : parts(state, p, master)) {
            if (!State.text(user, "Id").equals(State.text(tx, "owner"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(State.text(tx, "id").replaceAll("[^0-9]", "")));
            o.addProperty("BankTransactionID", State.text(tx, "utr"));
            o.addProperty("Amount", new BigDecimal(State.text(tx, "amount")));
            o.addProperty("Reason", "Transaction successful");
            o.addProperty("Status", State.text(tx, "status"));
            o.addProperty("BeneficiaryMobileNo", digits(State.text(tx, "beneMobile")));
            o.addProperty("OperatorName", State.text(tx, "provider").toUpperCase(Locale.ROOT));
            o.addProperty("BeneficiaryBankName", State.text(tx, "bank"));
            o.addProperty("SenderMobileNo", digits(State.text(tx, "sender")));
            o.addProperty("BeneficiaryAccountNo", State.text(tx, "account"));
            o.addProperty("MasterReferenceId", Integer.parseInt(master.replaceAll("[^0-9]", "")));
            o.addProperty("BeneficiaryName", State.text(tx, "beneName"));
            o.addProperty("ClientRefId", State.text(tx, "id"));
            o.addProperty("ReferenceId", Integer.parseInt(master.replaceAll("[^0-9]", "")));
            o.addProperty("UserId", Integer.parseInt(State.text(user, "Id")));
            o.addProperty("TransactionMode", State.text(tx, "mode"));
            o.addProperty("CreatedDate", State.text(tx, "date"));
            o.addProperty("BeneficiaryIFSCCode", State.text(tx, "ifsc"));
            o.addProperty("BeneficiaryId", State.text(tx, "beneId"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        if (list.size() == 0) {
            out.addProperty("Status", "Failure");
            out.addProperty("ResponseStatus", "0");
            out.addProperty("Remarks", "No transfer with reference " + req.field("MasterReferenceId"));
            return out;
        }
        out.addProperty("Status", "Success");
        out.addProperty("ResponseStatus", "1");
        out.addProperty("Remarks", "Success");
        out.add("data", list);
        return out;
    }

    private static Object partsStatus(String p, Req req, State state) {
        JsonObject user = state.auth(req);
        for (JsonObject tx : state.table(TXNS)) {
            if (p.equals(State.text(tx, "provider")) && State.text(tx, "id").equals(req.field("ClientRefId"))
                    && State.text(user, "Id").equals(State.text(tx, "owner"))) {
                JsonObject o = new JsonObject();
                o.addProperty("ClientRefId", State.text(tx, "id"));
                o.addProperty("BankTransactionID", State.text(tx, "utr"));
                o.addProperty("Status", State.text(tx, "status"));
                o.addProperty("Amount", State.text(tx, "amount"));
                o.addProperty("Reason", "Transaction successful");
                JsonArray data = new JsonArray();
                data.add(o);
                JsonObject out = new JsonObject();
                out.addProperty("Status", "Success");
                out.addProperty("Message", State.text(tx, "status"));
                out.add("Data", data);
                return out;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("Status", "Failure");
        out.addProperty("Message", "Transaction " + req.field("ClientRefId") + " not found");
        return out;
    }

    /** Refunds are for failed transfers; every transfer the stand-in makes has gone through. */
    private static Object refund(String p, Req req, State state) {
        state.auth(req);
        String id = req.field("Tid") != null ? req.field("Tid") : req.field("ClientRefId");
        for (JsonObject tx : state.table(TXNS)) {
            if (p.equals(State.text(tx, "provider")) && State.text(tx, "id").equals(id)) {
                String text = "Refund not allowed: transaction " + id + " is " + State.text(tx, "status");
                JsonObject out = eko(1, text);
                out.addProperty("Status", "Failure");
                out.addProperty("Message", text);
                return out;
            }
        }
        String text = "Transaction " + id + " not found";
        JsonObject out = eko(1, text);
        out.addProperty("Status", "Failure");
        out.addProperty("Message", text);
        return out;
    }

    // ------------------------------------------------------------------ shared rules

    private static JsonObject sender(State state, String p, String mobile) {
        for (JsonObject s : state.table(SENDERS)) {
            if (p.equals(State.text(s, "provider")) && State.text(s, "mobile").equals(mobile)) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject verifiedSender(State state, String p, String mobile) {
        JsonObject s = sender(state, p, mobile);
        if (s == null || !s.get("verified").getAsBoolean()) {
            throw new State.Refused("Sender " + mobile + " is not registered");
        }
        return s;
    }

    private static JsonObject newSender(State state, JsonObject user, String p, String mobile, String name, boolean verified) {
        JsonObject s = new JsonObject();
        s.addProperty("provider", p);
        s.addProperty("id", state.nextId("RM"));
        s.addProperty("mobile", mobile);
        s.addProperty("name", name);
        s.addProperty("owner", State.text(user, "Id"));
        s.addProperty("verified", verified);
        s.addProperty("created", state.now());
        state.table(SENDERS).add(s);
        return s;
    }

    /** The sender's active beneficiaries. */
    private static List<JsonObject> benes(State state, String p, String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : state.table(BENES)) {
            if (p.equals(State.text(b, "provider")) && mobile.equals(State.text(b, "sender")) && b.get("active").getAsBoolean()) {
                out.add(b);
            }
        }
        return out;
    }

    private static JsonObject bene(State state, String p, String mobile, String id) {
        for (JsonObject b : benes(state, p, mobile)) {
            if (State.text(b, "id").equals(id)) {
                return b;
            }
        }
        throw new State.Refused("Beneficiary " + id + " not found");
    }

    private static JsonObject newBene(State state, String p, JsonObject sender, String name, String account, String ifsc,
                                      String[] bank, String mobile) {
        for (JsonObject b : benes(state, p, State.text(sender, "mobile"))) {
            if (State.text(b, "account").equals(account) && State.text(b, "ifsc").equals(ifsc)) {
                throw new State.Refused("Beneficiary with account " + account + " already exists");
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("provider", p);
        // numeric ids: DMT Eko and wallet DMT read recipient ids as numbers
        b.addProperty("id", state.nextId("").trim());
        b.addProperty("sender", State.text(sender, "mobile"));
        b.addProperty("name", name);
        b.addProperty("account", account);
        b.addProperty("ifsc", ifsc);
        b.addProperty("bank", bank[1]);
        b.addProperty("bankCode", bank[0]);
        b.addProperty("mobile", mobile);
        b.addProperty("verified", false);
        b.addProperty("active", false);
        state.table(BENES).add(b);
        return b;
    }

    /** What the sender has sent through the provider this month. */
    static BigDecimal used(State state, String p, String mobile) {
        String month = new SimpleDateFormat("MM/yyyy", Locale.ENGLISH).format(new Date());
        BigDecimal used = BigDecimal.ZERO;
        for (JsonObject tx : state.table(TXNS)) {
            if (p.equals(State.text(tx, "provider")) && mobile.equals(State.text(tx, "sender"))
                    && State.text(tx, "date").substring(3, 10).equals(month)) {
                used = used.add(new BigDecimal(State.text(tx, "amount")));
            }
        }
        return used;
    }

    private static void check(State state, JsonObject user, String p, JsonObject sender, BigDecimal amount, BigDecimal cost) {
        if (amount.signum() <= 0) {
            throw new State.Refused("Invalid amount");
        }
        BigDecimal remaining = SENDER_LIMIT.subtract(used(state, p, State.text(sender, "mobile")));
        if (amount.compareTo(remaining) > 0) {
            throw new State.Refused("Amount exceeds the sender's remaining limit of " + State.money(remaining));
        }
        if (state.balance(State.text(user, "Id"), State.PREPAID).compareTo(cost) < 0) {
            throw new State.Refused("Insufficient balance: " + State.money(state.balance(State.text(user, "Id"), State.PREPAID)) + " available");
        }
    }

    /** Sends money to a beneficiary: within the sender's limit, out of the retailer's prepaid wallet. */
    private static JsonObject pay(State state, JsonObject user, String p, JsonObject sender, JsonObject bene,
                                  String amountText, String mode) {
        BigDecimal amount = State.parse(amountText == null ? "" : amountText);
        // wallet DMT and DMT Eko take the charge their quote and invoice show with the amount
        BigDecimal cost = "wallet".equals(p) || "eko".equals(p) ? amount.add(charge(amount)) : amount;
        check(state, user, p, sender, amount, cost);
        state.debit(State.text(user, "Id"), State.PREPAID, cost, "Money Transfer",
                p.toUpperCase(Locale.ROOT) + " to " + State.text(bene, "account"));
        JsonObject tx = record(state, user, p, sender, bene, amount, mode);
        bene.addProperty("lastPaid", state.now());
        return tx;
    }

    /** Records a transfer that has gone through. */
    private static JsonObject record(State state, JsonObject user, String p, JsonObject sender, JsonObject bene,
                                     BigDecimal amount, String mode) {
        JsonObject tx = new JsonObject();
        tx.addProperty("provider", p);
        tx.addProperty("id", state.nextId("DT"));
        tx.addProperty("utr", state.nextId("UTR"));
        tx.addProperty("owner", State.text(user, "Id"));
        tx.addProperty("sender", State.text(sender, "mobile"));
        tx.addProperty("senderName", State.text(sender, "name"));
        tx.addProperty("beneId", State.text(bene, "id"));
        tx.addProperty("beneName", State.text(bene, "name"));
        tx.addProperty("beneMobile", State.text(bene, "mobile"));
        tx.addProperty("account", State.text(bene, "account"));
        tx.addProperty("ifsc", State.text(bene, "ifsc"));
        tx.addProperty("bank", State.text(bene, "bank"));
        tx.addProperty("mode", mode == null || mode.isEmpty() ? "IMPS" : mode);
        tx.addProperty("amount", State.money(amount));
        tx.addProperty("charge", State.money(charge(amount)));
        tx.addProperty("master", "MR" + State.text(tx, "id").replaceAll("[^0-9]", ""));
        tx.addProperty("status", "Success");
        tx.addProperty("date", state.now());
        tx.addProperty("time", System.currentTimeMillis());
        state.table(TXNS).add(tx);
        return tx;
    }

    private static List<JsonObject> transactions(State state, JsonObject user, String p, Date[] range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tx : state.table(TXNS)) {
            long t = tx.get("time").getAsLong();
            if (p.equals(State.text(tx, "provider")) && State.text(user, "Id").equals(State.text(tx, "owner"))
                    && (range[0] == null || t >= range[0].getTime()) && (range[1] == null || t < range[1].getTime())) {
                out.add(0, tx);
            }
        }
        return out;
    }

    /** From the start of the first day to the end of the last; a missing date leaves that end open. */
    private static Date[] range(String from, String to, String format) {
        return new Date[]{day(from, format, 0), day(to, format, 1)};
    }

    private static Date day(String text, String format, int plusDays) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            Date d = new SimpleDateFormat(format, Locale.ENGLISH).parse(text.trim());
            return new Date(d.getTime() + plusDays * 24L * 3600 * 1000);
        } catch (ParseException e) {
            throw new State.Refused("Invalid date " + text);
        }
    }

    private static JsonArray page(JsonArray rows, String start, String length, int firstIndex) {
        int from = 0;
        int count = rows.size();
        try {
            from = Math.max(0, Integer.parseInt(start.trim()) - firstIndex);
            count = Integer.parseInt(length.trim());
        } catch (RuntimeException ignored) {
            // no paging asked for
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && out.size() < count; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /**
     * Sends the OTP of a pending step to the mobile; a step already pending keeps its code when
     * sent again. Returns the OTP's reference.
     */
    private static String otp(State state, JsonObject user, String p, String purpose, String key, String mobile,
                              boolean keep) throws Exception {
        JsonObject o = pendingOtp(state, p, purpose, key);
        if (o == null || !keep) {
            if (o != null) {
                state.table(OTPS).remove(o);
            }
            o = new JsonObject();
            o.addProperty("provider", p);
            o.addProperty("purpose", purpose);
            o.addProperty("ref", key);
            o.addProperty("mobile", mobile);
            o.addProperty("otp", String.format(Locale.ROOT, "%06d", ThreadLocalRandom.current().nextInt(1000000)));
            o.addProperty("otpRef", state.nextId("OTP"));
            state.table(OTPS).add(o);
        }
        JsonObject to = new JsonObject();
        to.addProperty("UserName", State.text(user, "UserName"));
        to.addProperty("MobileNo", mobile);
        state.sms(to, "Your " + p.toUpperCase(Locale.ROOT) + " " + purpose + " verification OTP is "
                + State.text(o, "otp") + " (sent to " + mobile + "). Do not share it with anyone.");
        return State.text(o, "otpRef");
    }

    private static JsonObject pendingOtp(State state, String p, String purpose, String key) {
        for (JsonObject o : state.table(OTPS)) {
            if (p.equals(State.text(o, "provider")) && purpose.equals(State.text(o, "purpose"))
                    && State.text(o, "ref").equals(key)) {
                return o;
            }
        }
        return null;
    }

    /** Uses up the pending OTP when the code matches; null when it does not. */
    private static JsonObject take(State state, String p, String purpose, String key, String code) {
        JsonObject o = pendingOtp(state, p, purpose, key);
        if (o == null || code == null || !State.text(o, "otp").equals(code.trim())) {
            return null;
        }
        state.table(OTPS).remove(o);
        return o;
    }

    /** The account holder's name: from a bank's own records or an earlier verified beneficiary. */
    private static String holder(State state, String account, String bankCode) {
        if (account == null) {
            return null;
        }
        for (String[] a : ACCOUNT_HOLDERS) {
            if (a[0].equals(account.trim()) && (bankCode == null || bankCode.isEmpty() || a[1].equalsIgnoreCase(bankCode))) {
                return a[2];
            }
        }
        for (JsonObject b : state.table(BENES)) {
            if (account.trim().equals(State.text(b, "account")) && b.get("verified").getAsBoolean()) {
                return State.text(b, "name");
            }
        }
        return null;
    }

    private static String[] findBank(String code) {
        for (String[] b : BANKS) {
            if (b[0].equalsIgnoreCase(code == null ? "" : code.trim()) || b[2].equals(code)) {
                return b;
            }
        }
        return null;
    }

    private static String[] findBankByIfsc(String ifsc) {
        if (ifsc == null || ifsc.trim().length() < 4) {
            return null;
        }
        for (String[] b : BANKS) {
            if (ifsc.trim().toUpperCase(Locale.ROOT).startsWith(b[3])) {
                return b;
            }
        }
        return null;
    }

    private static String[] bankByCode(String code) {
        String[] b = findBank(code);
        if (b == null) {
            throw new State.Refused("Please select a valid bank");
        }
        return b;
    }

    private static String[] bankByIfsc(String ifsc) {
        String[] b = findBankByIfsc(ifsc(ifsc));
        if (b == null) {
            throw new State.Refused("No bank found for IFSC " + ifsc);
        }
        return b;
    }

    private static String ifsc(String text) {
        String ifsc = text == null ? "" : text.trim().toUpperCase(Locale.ROOT);
        if (!IFSC.matcher(ifsc).matches()) {
            throw new State.Refused("Invalid IFSC code " + text);
        }
        return ifsc;
    }

    private static String account(String text) {
        String acc = text == null ? "" : text.trim();
        if (!ACCOUNT.matcher(acc).matches()) {
            throw new State.Refused("Invalid account number " + text);
        }
        return acc;
    }

    private static String mobile(String text) {
        String m = text == null ? "" : text.trim();
        if (!m.matches("[6-9][0-9]{9}")) {
            throw new State.Refused("Invalid mobile number " + text);
        }
        return m;
    }

    private static void latLong(String text) {
        try {
            String[] p = text.split(",");
            double lat = Double.parseDouble(p[0].trim());
            double lng = Double.parseDouble(p[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                throw new NumberFormatException();
            }
        } catch (RuntimeException e) {
            throw new State.Refused("The retailer's location is required for the transfer");
        }
    }

    private static String required(Req req, String field, String label) {
        String v = req.field(field);
        if (v == null || v.trim().isEmpty()) {
            throw new State.Refused("Please enter the " + label);
        }
        return v.trim();
    }

    private static String stateName(String code) {
        for (String[] s : STATES) {
            if (s[0].equalsIgnoreCase(code) || s[1].equalsIgnoreCase(code)) {
                return s[1];
            }
        }
        return null;
    }

    private static long digits(String text) {
        String d = text == null ? "" : text.replaceAll("[^0-9]", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    private static JsonObject code(String code, String remarks) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", code);
        o.addProperty("Remarks", remarks);
        return o;
    }

    private static JsonObject status(String status, String remarks) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", status);
        o.addProperty("Remarks", remarks);
        return o;
    }

    private static JsonObject eko(int statusId, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response_status_id", statusId);
        o.addProperty("message", message);
        return o;
    }
}
