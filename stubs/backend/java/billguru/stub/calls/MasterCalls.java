// Backend stand-in: the master calls of the app, each answered from the request and the stand-in's state.
package billguru.stub.calls;

import billguru.stub.Req;
import billguru.stub.Router;
import billguru.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Backend stand-in: the calls of the master (distributor) screens - users it adds, views and
 * edits, fund transfers to its users, fund requests to accept, schemes and their priority, bank
 * details, FOS, coupons, the support matrix and the wallet statements.
 * Tables: users live in State's user list; "fund_requests", "deposit_banks" and "support_matrix"
 * are shared with the retailer's load-wallet and support calls; "wallet_statement" (written by
 * State's credit and debit) keeps every balance change the stand-in makes; "schemes",
 * "scheme_priority", "fos", "coupon_rates", "coupon_requests", "coupon_limits" and "states"
 * belong to these calls.
 */
public class MasterCalls {
    private static final String US = "api/UserService/";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Pattern IFSC = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    public static void register(Router r) {
        // users
        r.on(US + "isMobileAvailable", (req, s) -> available(req, s, "MobileNo1", "Mobile number", "MobileNo", "UserName"));
        r.on(US + "isEmailAvailable", (req, s) -> available(req, s, "EmailId", "Email address", "EmailId"));
        // MasterApiService names this path with a trailing space, which OkHttp trims from the URL
        r.on(US + "CheckUserPancardAvaibility", (req, s) -> available(req, s, "PANCard", "PAN", "PanCard"));
        r.on(US + "CheckUserGSTINAvaibility", (req, s) -> available(req, s, "OtherBusiness", "GSTIN", "GSTNo"));
        r.on(US + "CheckUserAadharcardAvaibility", (req, s) -> available(req, s, "DocRefNo", "Aadhaar number", "Aadhar"));
        r.on(US + "GetStatesList", MasterCalls::states);
        r.on(US + "GetSchemeDetails", MasterCalls::schemeDetails);
        r.on(US + "Add", MasterCalls::addUser);
        r.on(US + "GetUserRecord", MasterCalls::userRecords);
        r.on(US + "GetUpdatesUser", MasterCalls::updateUser);
        r.on(US + "GetMD", (req, s) -> usersUnder(req, s, "zbpID", "MD"));
        r.on(US + "GetAD", (req, s) -> usersUnder(req, s, "mdID", "AD"));
        r.on(US + "GetRetailer", (req, s) -> usersUnder(req, s, "adID", "Retailer"));
        // fund transfer (old and new screens) and statements
        r.on(US + "GetUserTypes", MasterCalls::userTypes);
        r.on(US + "GetUsersByUserType", MasterCalls::usersByType);
        r.on(US + "GetAccountTypes", MasterCalls::accountTypesNew);
        r.on(US + "GetWalletTypes", MasterCalls::walletTypesNew);
        r.on("api/FundTransferAPI/FundTransfer", MasterCalls::fundTransferNew);
        r.on(US + "GetFunduserdetails", MasterCalls::fundUsers);
        r.on(US + "GetFundacounttypes", MasterCalls::accountTypes);
        r.on(US + "GetFundwlttypes", MasterCalls::walletTypes);
        r.on(US + "GetFundAmountDrCr", MasterCalls::fundTransferOld);
        r.on(US + "GetBillWalletReportP", (req, s) -> statement(req, s, State.PREPAID));
        r.on(US + "GetBillWalletReportU", (req, s) -> statement(req, s, State.UTILITY));
        // fund requests made to this user
        r.on(US + "GetPayRequestBothReportS", (req, s) -> fundRequests(req, s, true));
        r.on(US + "GetPayRequestBothReportSAR", (req, s) -> fundRequests(req, s, false));
        r.on(US + "GetMakePaymentBOthRequestS", MasterCalls::approveOrReject);
        // schemes
        r.on(US + "GetCreateNewScheme", MasterCalls::addScheme);
        r.on(US + "Getviewscheme", MasterCalls::viewSchemes);
        r.on(US + "GetUserSchemesUpdate", MasterCalls::updateScheme);
        r.on(US + "GetschmalotuserList", MasterCalls::priorityUsers);
        r.on(US + "Getschmalotshow", MasterCalls::prioritySchemes);
        r.on(US + "Getschmaloteduser", MasterCalls::setPriority);
        r.on(US + "GetUserSchmalotshow", MasterCalls::viewPriority);
        // bank details
        r.on(US + "GetBankCreate", MasterCalls::addBank);
        r.on(US + "GetBankshow", MasterCalls::viewBanks);
        r.on(US + "GetBankupdate", MasterCalls::updateBank);
        // FOS
        r.on(US + "GetFOSNameCreate", (req, s) -> saveFos(req, s, false));
        r.on(US + "GetFOSNameUpdate", (req, s) -> saveFos(req, s, true));
        r.on(US + "GetFosUsershow", MasterCalls::viewFos);
        // coupons
        r.on(US + "Getusercpnrate", MasterCalls::couponRate);
        r.on(US + "GetCouponRequest", MasterCalls::couponRequest);
        r.on(US + "GetCpnRequestHistory", (req, s) -> couponRequests(req, s, true));
        r.on(US + "GetCpnRequestHistoryAR", (req, s) -> couponRequests(req, s, false));
        r.on(US + "GetCpnReqAcpt", MasterCalls::couponAcceptOrRate);
        r.on(US + "GetusercpnrateShow", MasterCalls::couponRates);
        r.on(US + "GetUsercpnlimitshow", MasterCalls::couponLimits);
        r.on(US + "GetUserCoupon", MasterCalls::userCoupons);
        // support matrix
        r.on(US + "GetsupportMCreate", MasterCalls::saveSupportMatrix);
        r.on(US + "GetsupportMview", MasterCalls::viewSupportMatrix);
    }

    // ---------------------------------------------------------------- users

    /** "1" when no user holds the value in any of the given members, else "0" naming it. */
    static Object available(Req req, State state, String field, String what, String... members) {
        state.auth(req);
        String value = nz(req.field(field)).trim();
        if (value.isEmpty()) {
            return answer("0", "Enter the " + what);
        }
        if (taken(state, value, members)) {
            return answer("0", what + " " + value + " is already registered");
        }
        return answer("1", what + " is available");
    }

    private static boolean taken(State state, String value, String... members) {
        for (JsonObject u : state.users()) {
            for (String m : members) {
                if (value.equalsIgnoreCase(State.text(u, m))) {
                    return true;
                }
            }
        }
        return false;
    }

    static Object states(Req req, State state) {
        state.auth(req);
        return data(list(state.table("states")), "No state found");
    }

    /**
     * The user's schemes for the user type asked, with its AD and retailer schemes to allot and
     * the coupon series: {"Data":{"DropdownScheme":[...],"DropdownAD":...}}.
     */
    static Object schemeDetails(Req req, State state) {
        JsonObject me = state.auth(req);
        String type = nz(req.field("UserType"));
        JsonObject master = new JsonObject();
        master.add("DropdownScheme", schemeItems(state, me, type));
        master.add("DropdownAD", schemeItems(state, me, "AD"));
        master.add("DropdownRetailer", schemeItems(state, me, "Retailer"));
        JsonArray coupons = new JsonArray();
        for (JsonObject rate : state.table("coupon_rates")) {
            if (State.text(rate, "UserType").equalsIgnoreCase(type)) {
                coupons.add(item(State.text(rate, "Id"), "KP series, Rs " + State.text(rate, "CouponAmount") + " a coupon"));
            }
        }
        master.add("DropdownCoupan", coupons);
        JsonObject o = answer("1", "Success");
        o.add("Data", master);
        return o;
    }

    private static JsonArray schemeItems(State state, JsonObject me, String type) {
        JsonArray a = new JsonArray();
        for (JsonObject s : state.table("schemes")) {
            if (mine(s, me) && State.text(s, "schemetype").equalsIgnoreCase(type)) {
                a.add(item(State.text(s, "Id"), State.text(s, "Schemename")));
            }
        }
        return a;
    }

    private static JsonObject item(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", Integer.parseInt(id));
        o.addProperty("SchemeName", name);
        return o;
    }

    /** Adds a user under the signed-in user; its password goes to the new user's mobile. */
    static Object addUser(Req req, State state) throws Exception {
        JsonObject me = state.auth(req);
        String type = nz(req.field("UserType"));
        String mobile = nz(req.field("MobileNo1")).trim();
        String email = nz(req.field("EmailId")).trim().toLowerCase(Locale.ROOT);
        String pan = nz(req.field("PANCard")).trim().toUpperCase(Locale.ROOT);
        String aadhaar = nz(req.field("DocRefNo")).trim();
        String gstin = nz(req.field("OtherBusiness")).trim();
        if (!type.equals("MD") && !type.equals("AD") && !type.equals("Retailer")) {
            return answer("0", "Select a valid user type");
        }
        if (nz(req.field("OwnerName")).trim().isEmpty() || nz(req.field("FirmName")).trim().isEmpty()) {
            return answer("0", "Owner and firm name are required");
        }
        if (!mobile.matches("[0-9]{10}")) {
            return answer("0", "Enter a valid 10 digit mobile number");
        }
        if (!EMAIL.matcher(email).matches()) {
            return answer("0", "Enter a valid email address");
        }
        if (!PAN.matcher(pan).matches()) {
            return answer("0", "Enter a valid PAN");
        }
        if (!aadhaar.matches("[0-9]{12}")) {
            return answer("0", "Enter a valid 12 digit Aadhaar number");
        }
        if (taken(state, mobile, "MobileNo", "UserName")) {
            return answer("0", "Mobile number " + mobile + " is already registered");
        }
        if (taken(state, email, "EmailId")) {
            return answer("0", "Email address " + email + " is already registered");
        }
        if (taken(state, pan, "PanCard")) {
            return answer("0", "PAN " + pan + " is already registered");
        }
        if (taken(state, aadhaar, "Aadhar")) {
            return answer("0", "Aadhaar number " + aadhaar + " is already registered");
        }
        if (!gstin.isEmpty() && taken(state, gstin, "GSTNo")) {
            return answer("0", "GSTIN " + gstin + " is already registered");
        }
        JsonObject scheme = find(state.table("schemes"), "Id", nz(req.field("SchemeId")));
        if (scheme == null || !mine(scheme, me) || !State.text(scheme, "schemetype").equalsIgnoreCase(type)) {
            return answer("0", "Select a valid scheme");
        }
        JsonObject st = find(state.table("states"), "Id", nz(req.field("StateId")));
        JsonObject city = null;
        if (st != null && st.has("Citys")) {
            for (JsonElement c : st.getAsJsonArray("Citys")) {
                if (State.text(c.getAsJsonObject(), "Id").equals(nz(req.field("CityId")))) {
                    city = c.getAsJsonObject();
                }
            }
        }
        if (city == null) {
            return answer("0", "Select a valid state and city");
        }
        JsonObject u = new JsonObject();
        u.addProperty("Id", String.valueOf(nextUserId(state)));
        u.addProperty("UserName", mobile);
        u.addProperty("Password", String.valueOf(100000 + RANDOM.nextInt(900000)));
        u.addProperty("UserType", type);
        u.addProperty("OwnerName", req.field("OwnerName").trim());
        u.addProperty("FirmName", req.field("FirmName").trim());
        u.addProperty("ShopName", req.field("FirmName").trim());
        u.addProperty("MobileNo", mobile);
        u.addProperty("MobileNo2", nz(req.field("MobileNo2")).trim());
        u.addProperty("EmailId", email);
        u.addProperty("State", State.text(st, "StateName"));
        u.addProperty("City", State.text(city, "CityName"));
        u.addProperty("Address", nz(req.field("Address")).trim());
        u.addProperty("PinCode", nz(req.field("Area")).trim());
        u.addProperty("PanCard", pan);
        u.addProperty("Aadhar", aadhaar);
        u.addProperty("GSTNo", gstin);
        u.addProperty("SchemeId", State.text(scheme, "Id"));
        u.addProperty("couponnoid", nz(req.field("couponnoid")));
        u.addProperty("ParentId", State.text(me, "Id"));
        u.addProperty("MainBalance", "0.00");
        u.addProperty("MainBalancetwo", "0.00");
        u.addProperty("Status", true);
        // the new user's sign-in sees the same app settings as its parent's
        for (String flag : new String[]{"couponid", "Tpin", "URL", "SaltKey", "isPrepaidWallet", "isUtilityWallet",
                "isRechargePlan", "isRechargeOffer", "isRechargeJioDetails", "isRechargeJioName", "isDthInfo", "isDthPlan",
                "isDthRefresh", "isDthOffer", "autoFetchOperator", "showQROption", "latlong", "notificationIcon", "Slider"}) {
            if (me.has(flag)) {
                u.add(flag, me.get(flag).deepCopy());
            }
        }
        u.addProperty("usercode", (type.equals("Retailer") ? "RT" : type) + State.text(u, "Id"));
        state.users().add(u);
        state.sms(u, "Welcome to " + State.text(me, "FirmName") + ". Your user name is " + mobile
                + " and password " + State.text(u, "Password"));
        return answer("1", type + " " + State.text(u, "OwnerName") + " added with user name " + mobile
                + ". The password has been sent to the mobile number.");
    }

    private static int nextUserId(State state) {
        int max = 100;
        for (JsonObject u : state.users()) {
            try {
                max = Math.max(max, Integer.parseInt(State.text(u, "Id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part
            }
        }
        return max + 1;
    }

    /**
     * One page of the users under "UId" (the signed-in user's id), filtered by "sSearch" over
     * mobile, owner and firm name: {"Data":{"iTotalRecords":..,"iTotalDisplayRecords":..,"aaData":[..]}}.
     */
    static Object userRecords(Req req, State state) {
        JsonObject me = state.auth(req);
        String owner = nz(req.field("UId"));
        if (owner.isEmpty()) {
            owner = State.text(me, "Id");
        }
        JsonObject ownerUser = state.user(owner);
        if (ownerUser == null || !(owner.equals(State.text(me, "Id")) || below(state, ownerUser, me))) {
            return answer("0", "You can see only your own users");
        }
        String search = nz(req.field("sSearch")).trim().toLowerCase(Locale.ROOT);
        int start = number(req.field("iDisplayStart"), 0);
        int length = number(req.field("iDisplayLength"), 10);
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject u : state.users()) {
            if (State.text(u, "ParentId").equals(owner)) {
                all.add(u);
                String hay = (State.text(u, "MobileNo") + " " + State.text(u, "OwnerName") + " "
                        + State.text(u, "FirmName")).toLowerCase(Locale.ROOT);
                if (search.isEmpty() || hay.contains(search)) {
                    matched.add(u);
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = start; i < matched.size() && i < start + length; i++) {
            JsonObject u = matched.get(i);
            String id = State.text(u, "Id");
            JsonObject a = new JsonObject();
            a.addProperty("Id", Integer.parseInt(id));
            a.addProperty("ROW_NUM", i + 1);
            a.addProperty("Username", State.text(u, "UserName"));
            a.addProperty("OwnerName", State.text(u, "OwnerName"));
            a.addProperty("FirmName", State.text(u, "FirmName"));
            a.addProperty("Usertype", State.text(u, "UserType"));
            a.addProperty("MobileNo1", State.text(u, "MobileNo"));
            a.addProperty("WorkingLimit", state.balance(id, State.PREPAID).doubleValue());
            a.addProperty("WorkingLimittwo", state.balance(id, State.UTILITY).doubleValue());
            a.addProperty("TotalCount", matched.size());
            a.addProperty("TotalRecord", all.size());
            rows.add(a);
        }
        JsonObject page = new JsonObject();
        page.addProperty("iTotalRecords", all.size());
        page.addProperty("iTotalDisplayRecords", matched.size());
        page.add("aaData", rows);
        JsonObject o = answer("1", "Success");
        o.add("Data", page);
        return o;
    }

    /** Edits the user (found by its mobile number "MobNo") under the signed-in user. */
    static Object updateUser(Req req, State state) {
        JsonObject me = state.auth(req);
        // the signed-in user's TPIN, kept with the other parts' in table "tpins"
        for (JsonObject row : state.table("tpins")) {
            if (State.text(row, "UserId").equals(State.text(me, "Id")) && !State.text(row, "Tpin").equals(req.field("tpin"))) {
                return answer("0", "Invalid TPIN");
            }
        }
        String mobile = nz(req.field("MobNo")).trim();
        JsonObject u = state.user(mobile);
        if (u == null || !below(state, u, me)) {
            return answer("0", "No user with mobile number " + mobile + " under you");
        }
        String email = nz(req.field("EmailId")).trim().toLowerCase(Locale.ROOT);
        String pan = nz(req.field("PanCard")).trim().toUpperCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) {
            return answer("0", "Enter a valid email address");
        }
        if (!PAN.matcher(pan).matches()) {
            return answer("0", "Enter a valid PAN");
        }
        for (JsonObject other : state.users()) {
            if (other != u && (email.equalsIgnoreCase(State.text(other, "EmailId")) || pan.equalsIgnoreCase(State.text(other, "PanCard")))) {
                return answer("0", "The email address or PAN belongs to another user");
            }
        }
        u.addProperty("OwnerName", nz(req.field("OwnerName")).trim());
        u.addProperty("FirmName", nz(req.field("FirmName")).trim());
        u.addProperty("EmailId", email);
        u.addProperty("PanCard", pan);
        u.addProperty("Address", nz(req.field("Address")).trim());
        u.addProperty("PinCode", nz(req.field("Pincode")).trim());
        u.addProperty("GSTNo", nz(req.field("GSTNo")).trim());
        u.addProperty("Aadhar", nz(req.field("adharnumber")).trim());
        JsonObject st = find(state.table("states"), "Id", nz(req.field("State")));
        if (st != null) {
            u.addProperty("State", State.text(st, "StateName"));
            for (JsonElement c : st.getAsJsonArray("Citys")) {
                if (State.text(c.getAsJsonObject(), "Id").equals(nz(req.field("City")))) {
                    u.addProperty("City", State.text(c.getAsJsonObject(), "CityName"));
                }
            }
        }
        return answer("1", "User " + State.text(u, "OwnerName") + " updated");
    }

    /** The users of a type directly under the id in the given field: [{Value, Text}]. */
    static Object usersUnder(Req req, State state, String field, String type) {
        JsonObject me = state.auth(req);
        String parent = nz(req.field(field));
        // the filter's blank choice sends "0", which the app reads as no owner: the signed-in user
        if (parent.isEmpty() || parent.equals("0")) {
            parent = State.text(me, "Id");
        }
        JsonArray a = new JsonArray();
        JsonObject p = state.user(parent);
        if (p != null && (p == me || below(state, p, me))) {
            for (JsonObject u : state.users()) {
                if (State.text(u, "ParentId").equals(parent) && State.text(u, "UserType").equalsIgnoreCase(type)) {
                    JsonObject e = new JsonObject();
                    e.addProperty("Value", State.text(u, "Id"));
                    e.addProperty("Text", State.text(u, "OwnerName") + " (" + State.text(u, "MobileNo") + ")");
                    a.add(e);
                }
            }
        }
        JsonObject o = answer(a.size() > 0 ? "1" : "0", a.size() > 0 ? "Success" : "No " + type + " found");
        o.add("Data", a);
        return o;
    }

    // ---------------------------------------------------------------- fund transfer

    /** The user types found among the signed-in user's own users (Retailer when it has none). */
    static Object userTypes(Req req, State state) {
        JsonObject me = state.signedIn(req);
        if (me == null) {
            return status("Failure", "Invalid user name or password");
        }
        List<String> types = new ArrayList<>();
        for (JsonObject u : children(state, me)) {
            if (!types.contains(State.text(u, "UserType"))) {
                types.add(State.text(u, "UserType"));
            }
        }
        if (types.isEmpty()) {
            types.add("Retailer");
        }
        JsonArray a = new JsonArray();
        for (String t : types) {
            JsonObject e = new JsonObject();
            e.addProperty("Text", t);
            e.addProperty("Value", t);
            a.add(e);
        }
        JsonObject o = status("Success", "Success");
        o.add("Data", a);
        return o;
    }

    /** The signed-in user's own users of "Type": [{Id, Username, FirmName, Usertype, ParentId}]. */
    static Object usersByType(Req req, State state) {
        JsonObject me = state.signedIn(req);
        if (me == null) {
            return status("Failure", "Invalid user name or password");
        }
        JsonArray a = new JsonArray();
        for (JsonObject u : children(state, me)) {
            if (State.text(u, "UserType").equalsIgnoreCase(nz(req.field("Type")))) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", Integer.parseInt(State.text(u, "Id")));
                e.addProperty("Username", State.text(u, "OwnerName") + " (" + State.text(u, "UserName") + ")");
                e.addProperty("FirmName", State.text(u, "FirmName"));
                e.addProperty("Usertype", State.text(u, "UserType"));
                e.addProperty("ParentId", Integer.parseInt(State.text(me, "Id")));
                a.add(e);
            }
        }
        if (a.size() == 0) {
            return status("Failure", "No " + nz(req.field("Type")) + " found");
        }
        JsonObject o = status("Success", "Success");
        o.add("Data", a);
        return o;
    }

    /** Credit moves funds to the user, Debit takes them back. */
    static Object accountTypesNew(Req req, State state) {
        if (state.signedIn(req) == null) {
            return status("Failure", "Invalid user name or password");
        }
        JsonArray a = new JsonArray();
        a.add(account(1, "AccountType", "Credit"));
        a.add(account(2, "AccountType", "Debit"));
        JsonObject o = status("Success", "Success");
        o.add("Data", a);
        return o;
    }

    static Object walletTypesNew(Req req, State state) {
        JsonObject me = state.signedIn(req);
        if (me == null) {
            return status("Failure", "Invalid user name or password");
        }
        JsonArray a = new JsonArray();
        for (String wallet : wallets(me)) {
            JsonObject e = new JsonObject();
            e.addProperty("Id", wallet.equals(State.PREPAID) ? 1 : 2);
            e.addProperty("accounttype", walletName(wallet));
            a.add(e);
        }
        JsonObject o = status("Success", "Success");
        o.add("Data", a);
        return o;
    }

    /** New screen: {Status, Message}. */
    static Object fundTransferNew(Req req, State state) {
        JsonObject me = state.signedIn(req);
        if (me == null) {
            return status("Failure", "Invalid user name or password");
        }
        try {
            String msg = transfer(state, me, req.field("SelectedUserId"), req.field("AccountTypeId"),
                    req.field("WalletTypeId"), req.field("Amount"), req.field("Remarks"));
            return status("Success", msg);
        } catch (State.Refused refused) {
            return status("Failure", refused.getMessage());
        }
    }

    static Object fundUsers(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject u : children(state, me)) {
            if (State.text(u, "UserType").equalsIgnoreCase(nz(req.field("UserType")))) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", State.text(u, "Id"));
                e.addProperty("UserName", State.text(u, "OwnerName") + " (" + State.text(u, "UserName") + ")");
                a.add(e);
            }
        }
        return data(a, "No " + nz(req.field("UserType")) + " found");
    }

    static Object accountTypes(Req req, State state) {
        state.auth(req);
        JsonArray a = new JsonArray();
        a.add(account(1, "Accounttype", "Credit"));
        a.add(account(2, "Accounttype", "Debit"));
        return data(a, "");
    }

    /** [{Id, Accounttype, Status, status}]; status 1 marks the wallets the user has. */
    static Object walletTypes(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        List<String> mine = wallets(me);
        for (String wallet : new String[]{State.PREPAID, State.UTILITY}) {
            JsonObject e = new JsonObject();
            e.addProperty("Id", wallet.equals(State.PREPAID) ? "1" : "2");
            e.addProperty("Accounttype", walletName(wallet));
            e.addProperty("Status", mine.contains(wallet));
            e.addProperty("status", mine.contains(wallet) ? 1 : 0);
            a.add(e);
        }
        return data(a, "");
    }

    /** Old screen: {Status "Success"|"Failure", Remarks}. */
    static Object fundTransferOld(Req req, State state) {
        JsonObject me = state.signedIn(req);
        if (me == null) {
            return status("Failure", "Invalid user name or password");
        }
        try {
            String msg = transfer(state, me, req.field("fundUserName"), req.field("AcountType"),
                    req.field("WalletType"), req.field("Amount"), req.field("Remarks"));
            return status("Success", msg);
        } catch (State.Refused refused) {
            return status("Failure", refused.getMessage());
        }
    }

    /** Moves the amount between the two wallets of the same kind and records both sides. */
    private static String transfer(State state, JsonObject me, String userId, String accountType, String walletType,
                                   String amountText, String remarks) {
        JsonObject u = state.user(nz(userId));
        if (u == null || !State.text(u, "ParentId").equals(State.text(me, "Id"))) {
            throw new State.Refused("Select a user of yours");
        }
        if (!"1".equals(accountType) && !"2".equals(accountType)) {
            throw new State.Refused("Select the account type");
        }
        String wallet = walletKey(walletType);
        if (wallet == null || !wallets(me).contains(wallet)) {
            throw new State.Refused("Select the wallet type");
        }
        BigDecimal amount = State.parse(nz(amountText));
        boolean credit = "1".equals(accountType);
        JsonObject from = credit ? me : u;
        JsonObject to = credit ? u : me;
        move(state, from, to, wallet, amount, "Fund Transfer", nz(remarks));
        return "Rs " + State.money(amount) + (credit ? " transferred to " : " taken back from ")
                + State.text(u, "OwnerName") + " (" + walletName(wallet) + ")";
    }

    /** Debits one wallet and credits the other (State writes a statement line for each). */
    private static void move(State state, JsonObject from, JsonObject to, String wallet, BigDecimal amount,
                             String type, String remarks) {
        state.debit(State.text(from, "Id"), wallet, amount, type, remarks + " - to " + State.text(to, "UserName"));
        state.credit(State.text(to, "Id"), wallet, amount, type, remarks + " - from " + State.text(from, "UserName"));
    }

    /** The wallet's statement lines of the signed-in user between FromDate and ToDate (days). */
    static Object statement(Req req, State state, String wallet) {
        JsonObject me = state.auth(req);
        Date from = day(req.field("FromDate"));
        Date to = day(req.field("ToDate"));
        if (from == null || to == null) {
            return answer("0", "Select the from and to dates");
        }
        long end = to.getTime() + 24L * 60 * 60 * 1000;
        JsonArray a = new JsonArray();
        List<JsonObject> rows = state.table(State.STATEMENT);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject s = rows.get(i);
            if (!State.text(s, "Owner").equals(State.text(me, "Id")) || !State.text(s, "Wallet").equals(wallet)) {
                continue;
            }
            try {
                long t = new SimpleDateFormat(State.STATEMENT_DATE, Locale.ENGLISH).parse(State.text(s, "Date")).getTime();
                if (t >= from.getTime() && t < end) {
                    a.add(s);
                }
            } catch (ParseException ignored) {
                // a line without a readable date is in no range
            }
        }
        return data(a, "No transaction found from " + req.field("FromDate") + " to " + req.field("ToDate"));
    }

    // ---------------------------------------------------------------- fund requests

    /** The fund requests made to the signed-in user: pending ones, or those already decided. */
    static Object fundRequests(Req req, State state, boolean pending) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        List<JsonObject> rows = state.table("fund_requests");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i);
            if (State.text(r, "RequestTo").equals(State.text(me, "Id"))
                    && State.text(r, "Approved").equals("Pending") == pending) {
                a.add(r);
            }
        }
        return data(a, pending ? "No pending fund request" : "No fund request has been decided yet");
    }

    /** Approving moves the amount from the signed-in user's wallet to the requester's. */
    static Object approveOrReject(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonObject r = find(state.table("fund_requests"), "Trxnid", nz(req.field("Trxnid")));
        if (r == null || !State.text(r, "RequestTo").equals(State.text(me, "Id"))) {
            return answer("0", "No fund request " + nz(req.field("Trxnid")) + " to you");
        }
        if (!State.text(r, "Approved").equals("Pending")) {
            return answer("0", "Request " + State.text(r, "Trxnid") + " is already " + State.text(r, "Approved"));
        }
        String decision = nz(req.field("Status"));
        if (decision.equals("Approved")) {
            JsonObject requester = state.user(State.text(r, "UserId"));
            String wallet = State.text(r, "Wallettyp").toLowerCase(Locale.ROOT).contains("util") ? State.UTILITY : State.PREPAID;
            move(state, me, requester, wallet, State.parse(State.text(r, "Amount")), "Fund Request",
                    "Request " + State.text(r, "Trxnid"));
        } else if (!decision.equals("Rejected")) {
            return answer("0", "Approve or reject the request");
        }
        r.addProperty("Approved", decision);
        r.addProperty("AcptReqDate", state.now());
        return answer("1", "Request " + State.text(r, "Trxnid") + " " + decision.toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- schemes

    static Object addScheme(Req req, State state) {
        JsonObject me = state.auth(req);
        String name = nz(req.field("SchemeName")).trim();
        String type = nz(req.field("SchemeType"));
        if (name.isEmpty() || nz(req.field("SchemeDesc")).trim().isEmpty()) {
            return answer("0", "Enter the scheme name and description");
        }
        for (JsonObject s : state.table("schemes")) {
            if (mine(s, me) && State.text(s, "Schemename").equalsIgnoreCase(name)) {
                return answer("0", "Scheme " + name + " already exists");
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("Id", String.valueOf(nextNumber(state.table("schemes"))));
        s.addProperty("UserId", State.text(me, "Id"));
        s.addProperty("UserDetails", details(me));
        s.addProperty("Schemename", name);
        s.addProperty("SchemeDesc", req.field("SchemeDesc").trim());
        s.addProperty("schemetype", type);
        state.table("schemes").add(s);
        return answer("1", "Scheme " + name + " added for " + type);
    }

    static Object viewSchemes(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject s : state.table("schemes")) {
            if (mine(s, me)) {
                a.add(s);
            }
        }
        return data(a, "No scheme found");
    }

    static Object updateScheme(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonObject s = find(state.table("schemes"), "Id", nz(req.field("Schemeid")));
        if (s == null || !mine(s, me)) {
            return answer("0", "No such scheme of yours");
        }
        String name = nz(req.field("Schemename")).trim();
        if (name.isEmpty()) {
            return answer("0", "Enter the scheme name");
        }
        for (JsonObject other : state.table("schemes")) {
            if (other != s && mine(other, me) && State.text(other, "Schemename").equalsIgnoreCase(name)) {
                return answer("0", "Scheme " + name + " already exists");
            }
        }
        s.addProperty("Schemename", name);
        s.addProperty("SchemeDesc", nz(req.field("Schemedesc")).trim());
        return answer("1", "Scheme " + name + " updated");
    }

    /** The signed-in user's own users of the "UserType": [{Id, UserDetails}]. */
    static Object priorityUsers(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject u : children(state, me)) {
            if (State.text(u, "UserType").equalsIgnoreCase(nz(req.field("UserType")))) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", State.text(u, "Id"));
                e.addProperty("UserDetails", details(u));
                a.add(e);
            }
        }
        return data(a, "No " + nz(req.field("UserType")) + " found");
    }

    /** The signed-in user's schemes, of the "UserType" when one is sent: [{Id, schemename}]. */
    static Object prioritySchemes(Req req, State state) {
        JsonObject me = state.auth(req);
        String type = nz(req.field("UserType"));
        JsonArray a = new JsonArray();
        for (JsonObject s : state.table("schemes")) {
            if (mine(s, me) && (type.isEmpty() || State.text(s, "schemetype").equalsIgnoreCase(type))) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", State.text(s, "Id"));
                e.addProperty("schemename", State.text(s, "Schemename"));
                a.add(e);
            }
        }
        return data(a, "No scheme found");
    }

    /** "Userid" carries the user name here. Sets (or replaces) the target user's three schemes. */
    static Object setPriority(Req req, State state) {
        JsonObject me = state.user(req.field("Userid"));
        if (me == null || !State.text(me, "Password").equals(req.field("Password"))) {
            return answer("0", "Invalid user name or password");
        }
        JsonObject target = state.user(nz(req.field("trgtuser")));
        if (target == null || !State.text(target, "ParentId").equals(State.text(me, "Id"))) {
            return answer("0", "Select a user of yours");
        }
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            JsonObject s = find(state.table("schemes"), "Id", nz(req.field("schm" + (i + 1))));
            if (s == null || !mine(s, me)) {
                return answer("0", "Select scheme " + (i + 1));
            }
            names[i] = State.text(s, "Schemename");
        }
        List<JsonObject> rows = state.table("scheme_priority");
        JsonObject p = find(rows, "UserKey", State.text(target, "Id"));
        if (p == null) {
            p = new JsonObject();
            p.addProperty("Id", state.nextId("SP"));
            p.addProperty("UserKey", State.text(target, "Id"));
            p.addProperty("Owner", State.text(me, "Id"));
            rows.add(p);
        }
        p.addProperty("UserDetails", details(target));
        p.addProperty("Scheme1st", names[0]);
        p.addProperty("Scheme2nd", names[1]);
        p.addProperty("Scheme3rd", names[2]);
        p.addProperty("status", "Active");
        return answer("1", "Scheme priority set for " + State.text(target, "OwnerName"));
    }

    static Object viewPriority(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject p : state.table("scheme_priority")) {
            if (State.text(p, "Owner").equals(State.text(me, "Id"))) {
                a.add(p);
            }
        }
        return data(a, "No scheme priority set");
    }

    // ---------------------------------------------------------------- bank details

    /** The user's banks are the ones its own users deposit into when they ask it for funds. */
    static Object addBank(Req req, State state) {
        JsonObject me = state.auth(req);
        String error = bankError(req);
        if (error != null) {
            return answer("0", error);
        }
        for (JsonObject b : state.table("deposit_banks")) {
            if (mine(b, me) && State.text(b, "accountno").equals(req.field("AccountNo").trim())) {
                return answer("0", "Account " + req.field("AccountNo").trim() + " is already added");
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("Id", state.nextId("BK"));
        b.addProperty("UserId", State.text(me, "Id"));
        b.addProperty("UserDetails", details(me));
        b.addProperty("status", "Active");
        fillBank(b, req);
        state.table("deposit_banks").add(b);
        return answer("1", "Bank account " + State.text(b, "accountno") + " added");
    }

    static Object viewBanks(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject b : state.table("deposit_banks")) {
            if (mine(b, me)) {
                a.add(b);
            }
        }
        return data(a, "No bank details added");
    }

    static Object updateBank(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonObject b = find(state.table("deposit_banks"), "Id", nz(req.field("Bankid")));
        if (b == null || !mine(b, me)) {
            return answer("0", "No such bank account of yours");
        }
        String error = bankError(req);
        if (error != null) {
            return answer("0", error);
        }
        fillBank(b, req);
        return answer("1", "Bank account " + State.text(b, "accountno") + " updated");
    }

    private static String bankError(Req req) {
        for (String f : new String[]{"BankName", "AccountName", "AccountNo", "IFSCode", "Branch"}) {
            if (nz(req.field(f)).trim().isEmpty()) {
                return "Enter " + f;
            }
        }
        if (!req.field("AccountNo").trim().matches("[0-9]{6,18}")) {
            return "Enter a valid account number";
        }
        if (!IFSC.matcher(req.field("IFSCode").trim().toUpperCase(Locale.ROOT)).matches()) {
            return "Enter a valid IFSC code";
        }
        return null;
    }

    private static void fillBank(JsonObject b, Req req) {
        b.addProperty("Bank", req.field("BankName").trim() + " - " + req.field("AccountNo").trim());
        b.addProperty("bankname", req.field("BankName").trim());
        b.addProperty("Acountname", req.field("AccountName").trim());
        b.addProperty("accountno", req.field("AccountNo").trim());
        b.addProperty("IFSCCode", req.field("IFSCode").trim().toUpperCase(Locale.ROOT));
        b.addProperty("Branch", req.field("Branch").trim());
    }

    // ---------------------------------------------------------------- FOS

    static Object saveFos(Req req, State state, boolean update) {
        JsonObject me = state.auth(req);
        String mobile = nz(req.field("MobileNo")).trim();
        String name = nz(req.field("FOSName")).trim();
        if (!mobile.matches("[0-9]{10}")) {
            return answer("0", "Enter a valid 10 digit mobile number");
        }
        if (name.isEmpty()) {
            return answer("0", "Enter the FOS name");
        }
        JsonObject f = null;
        if (update) {
            f = find(state.table("fos"), "Id", nz(req.field("Fosid")));
            if (f == null || !mine(f, me)) {
                return answer("0", "No such FOS of yours");
            }
        }
        for (JsonObject other : state.table("fos")) {
            if (other != f && mine(other, me) && State.text(other, "FOSmno").equals(mobile)) {
                return answer("0", "A FOS with mobile number " + mobile + " already exists");
            }
        }
        if (f == null) {
            f = new JsonObject();
            f.addProperty("Id", state.nextId("FOS"));
            f.addProperty("UserId", State.text(me, "Id"));
            f.addProperty("UserDetails", details(me));
            f.addProperty("Adddate", state.now());
            f.addProperty("status", "Active");
            state.table("fos").add(f);
        }
        f.addProperty("FOSName", name);
        f.addProperty("FOSmno", mobile);
        return answer("1", "FOS " + name + (update ? " updated" : " created"));
    }

    static Object viewFos(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject f : state.table("fos")) {
            if (mine(f, me)) {
                a.add(f);
            }
        }
        return data(a, "No FOS created");
    }

    // ---------------------------------------------------------------- coupons

    /** The price of one coupon for a user type: [{Id, CouponAmount}]. */
    static Object couponRate(Req req, State state) {
        state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject r : state.table("coupon_rates")) {
            if (State.text(r, "UserType").equalsIgnoreCase(nz(req.field("UserType")))) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", Integer.parseInt(State.text(r, "Id")));
                e.addProperty("CouponAmount", Double.parseDouble(State.text(r, "CouponAmount")));
                a.add(e);
            }
        }
        return data(a, "No coupon rate for " + nz(req.field("UserType")));
    }

    /** Records a pending request for coupons to the signed-in user's parent. */
    static Object couponRequest(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonObject rate = find(state.table("coupon_rates"), "Id", nz(req.field("CpnAmount")));
        if (rate == null || !State.text(rate, "UserType").equalsIgnoreCase(nz(req.field("Utype")))) {
            return answer("0", "Select the user type to get the coupon rate");
        }
        int count = number(nz(req.field("CpnReq")).trim(), 0);
        if (count <= 0) {
            return answer("0", "Enter the number of coupons");
        }
        BigDecimal each = State.parse(State.text(rate, "CouponAmount"));
        JsonObject r = new JsonObject();
        r.addProperty("Id", state.nextId("CR"));
        r.addProperty("Requester", State.text(me, "Id"));
        r.addProperty("RequestTo", State.text(me, "ParentId"));
        r.addProperty("UserName", State.text(me, "UserName"));
        r.addProperty("UserDetails", details(me));
        r.addProperty("UserType", State.text(rate, "UserType"));
        r.addProperty("Series", nz(req.field("Cpnserise")));
        r.addProperty("NoOfcoupon", String.valueOf(count));
        r.addProperty("CouponAmount", State.money(each));
        r.addProperty("Amount", State.money(each.multiply(BigDecimal.valueOf(count))));
        r.addProperty("Remarks", nz(req.field("Remarks")));
        r.addProperty("RequestDate", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()));
        r.addProperty("Approved", "Pending");
        state.table("coupon_requests").add(r);
        return answer("1", "Coupon request " + State.text(r, "Id") + " for " + count + " coupons submitted");
    }

    /**
     * The coupon requests made to the signed-in user between FromDate and ToDate and of "utype"
     * ("All" or empty for every type): pending ones, or those already decided.
     */
    static Object couponRequests(Req req, State state, boolean pending) {
        JsonObject me = state.auth(req);
        Date from = day(req.field("FromDate"));
        Date to = day(req.field("ToDate"));
        String type = nz(req.field("utype"));
        JsonArray a = new JsonArray();
        List<JsonObject> rows = state.table("coupon_requests");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i);
            Date on = day(State.text(r, "RequestDate"));
            boolean inRange = from == null || to == null || on == null
                    || (!on.before(from) && !on.after(to));
            if (State.text(r, "RequestTo").equals(State.text(me, "Id"))
                    && State.text(r, "Approved").equals("Pending") == pending
                    && (type.isEmpty() || type.equalsIgnoreCase("All") || type.equalsIgnoreCase(State.text(r, "UserType")))
                    && inRange) {
                a.add(r);
            }
        }
        return data(a, "No coupon request found");
    }

    /**
     * One path serves two screens: with "Trxnid" it approves or rejects a coupon request (an
     * approval takes the amount from the requester's prepaid wallet and gives it the coupons);
     * with "Id" and "RTrate" it sets the coupon rate of one of the signed-in user's users.
     */
    static Object couponAcceptOrRate(Req req, State state) {
        JsonObject me = state.auth(req);
        if (req.field("Trxnid") != null && req.field("Status") != null) {
            JsonObject r = find(state.table("coupon_requests"), "Id", req.field("Trxnid"));
            if (r == null || !State.text(r, "RequestTo").equals(State.text(me, "Id"))) {
                return answer("0", "No coupon request " + req.field("Trxnid") + " to you");
            }
            if (!State.text(r, "Approved").equals("Pending")) {
                return answer("0", "Request " + State.text(r, "Id") + " is already " + State.text(r, "Approved"));
            }
            String decision = req.field("Status");
            if (decision.equals("Approved")) {
                JsonObject requester = state.user(State.text(r, "Requester"));
                try {
                    move(state, requester, me, State.PREPAID, State.parse(State.text(r, "Amount")), "Coupon Purchase",
                            "Coupon request " + State.text(r, "Id"));
                } catch (State.Refused refused) {
                    return answer("0", State.text(requester, "OwnerName") + ": " + refused.getMessage());
                }
                JsonObject limit = null;
                for (JsonObject l : state.table("coupon_limits")) {
                    if (State.text(l, "UserKey").equals(State.text(requester, "Id"))) {
                        limit = l;
                    }
                }
                if (limit == null) {
                    limit = new JsonObject();
                    limit.addProperty("Id", state.nextId("CL"));
                    limit.addProperty("UserKey", State.text(requester, "Id"));
                    limit.addProperty("Owner", State.text(me, "Id"));
                    limit.addProperty("UserDetails", details(requester));
                    limit.addProperty("coupontype", State.text(r, "Series").isEmpty() ? "KP" : State.text(r, "Series"));
                    limit.addProperty("couponno", "0");
                    limit.addProperty("status", "Active");
                    state.table("coupon_limits").add(limit);
                }
                limit.addProperty("couponno", String.valueOf(number(State.text(limit, "couponno"), 0)
                        + number(State.text(r, "NoOfcoupon"), 0)));
            } else if (!decision.equals("Rejected")) {
                return answer("0", "Approve or reject the request");
            }
            r.addProperty("Approved", decision);
            return answer("1", "Coupon request " + State.text(r, "Id") + " " + decision.toLowerCase(Locale.ROOT));
        }
        JsonObject u = state.user(nz(req.field("Id")));
        if (u == null || !State.text(u, "ParentId").equals(State.text(me, "Id"))) {
            return answer("0", "Select a user of yours");
        }
        BigDecimal rate = State.parse(nz(req.field("RTrate")));
        if (rate.signum() <= 0) {
            return answer("0", "Enter a valid rate");
        }
        u.addProperty("RTrate", State.money(rate));
        return answer("1", "Coupon rate of " + State.text(u, "OwnerName") + " set to " + State.money(rate));
    }

    /** The coupon rate of each of the signed-in user's users of "Usertype". */
    static Object couponRates(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        String type = nz(req.field("Usertype"));
        String standard = "";
        for (JsonObject r : state.table("coupon_rates")) {
            if (State.text(r, "UserType").equalsIgnoreCase(type)) {
                standard = State.text(r, "CouponAmount");
            }
        }
        for (JsonObject u : children(state, me)) {
            if (State.text(u, "UserType").equalsIgnoreCase(type)) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", State.text(u, "Id"));
                e.addProperty("UserDetails", details(u));
                e.addProperty("RTrate", u.has("RTrate") ? State.text(u, "RTrate") : standard);
                a.add(e);
            }
        }
        return data(a, "No " + type + " found");
    }

    /** The coupons the signed-in user's users (and the user itself) hold. */
    static Object couponLimits(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject l : state.table("coupon_limits")) {
            if (State.text(l, "Owner").equals(State.text(me, "Id")) || State.text(l, "UserKey").equals(State.text(me, "Id"))) {
                a.add(l);
            }
        }
        JsonObject o = answer("1", a.size() > 0 ? "Success" : "No coupon available");
        o.add("Data", a);
        return o;
    }

    static Object userCoupons(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonArray a = new JsonArray();
        for (JsonObject l : state.table("coupon_limits")) {
            if (State.text(l, "UserKey").equals(State.text(me, "Id"))) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", State.text(l, "Id"));
                e.addProperty("couponno", State.text(l, "couponno"));
                a.add(e);
            }
        }
        return data(a, "No coupon available");
    }

    // ---------------------------------------------------------------- support matrix

    private static final String[] SUPPORT = {"SalesContact", "SalesEmail", "SalesTime", "SalesComment",
            "SupportContact", "SupportEmail", "SupportTime", "SupportComment",
            "BillingContact", "BillingEmail", "BillingTime", "BillingComment"};

    /** Sets the signed-in user's support matrix, which its own users then see. */
    static Object saveSupportMatrix(Req req, State state) {
        JsonObject me = state.auth(req);
        for (String f : SUPPORT) {
            if (nz(req.field(f)).trim().isEmpty()) {
                return answer("0", "Enter " + f);
            }
            if (f.endsWith("Email") && !EMAIL.matcher(req.field(f).trim()).matches()) {
                return answer("0", "Enter a valid " + f);
            }
        }
        List<JsonObject> rows = state.table("support_matrix");
        JsonObject row = find(rows, "UserId", State.text(me, "Id"));
        boolean updated = row != null;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("UserId", State.text(me, "Id"));
            rows.add(row);
        }
        for (String f : SUPPORT) {
            row.addProperty(f, req.field(f).trim());
        }
        return answer("1", updated ? "Support matrix updated" : "Support matrix added");
    }

    static Object viewSupportMatrix(Req req, State state) {
        JsonObject me = state.auth(req);
        JsonObject row = find(state.table("support_matrix"), "UserId", State.text(me, "Id"));
        if (row == null) {
            return answer("0", "No support matrix added yet");
        }
        JsonArray a = new JsonArray();
        a.add(row);
        JsonObject o = answer("1", "Success");
        o.add("Data", a);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> children(State state, JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : state.users()) {
            if (State.text(u, "ParentId").equals(State.text(me, "Id"))) {
                list.add(u);
            }
        }
        return list;
    }

    /** Whether u is somewhere under me. */
    private static boolean below(State state, JsonObject u, JsonObject me) {
        JsonObject p = u;
        for (int i = 0; i < 10 && p != null; i++) {
            String parent = State.text(p, "ParentId");
            if (parent.equals(State.text(me, "Id"))) {
                return true;
            }
            p = parent.isEmpty() ? null : state.user(parent);
        }
        return false;
    }

    private static boolean mine(JsonObject row, JsonObject me) {
        return State.text(row, "UserId").equals(State.text(me, "Id"));
    }

    private static List<String> wallets(JsonObject user) {
        List<String> w = new ArrayList<>();
        if (!user.has("isPrepaidWallet") || user.get("isPrepaidWallet").getAsBoolean()) {
            w.add(State.PREPAID);
        }
        if (!user.has("isUtilityWallet") || user.get("isUtilityWallet").getAsBoolean()) {
            w.add(State.UTILITY);
        }
        return w;
    }

    private static String walletKey(String id) {
        if ("1".equals(id)) {
            return State.PREPAID;
        }
        if ("2".equals(id)) {
            return State.UTILITY;
        }
        return null;
    }

    private static String walletName(String wallet) {
        return wallet.equals(State.UTILITY) ? "Utility Wallet" : "Prepaid Wallet";
    }

    private static JsonObject account(int id, String member, String name) {
        JsonObject e = new JsonObject();
        e.addProperty("Id", id);
        e.addProperty(member, name);
        return e;
    }

    private static String details(JsonObject u) {
        return State.text(u, "OwnerName") + " (" + State.text(u, "MobileNo") + ")";
    }

    private static JsonObject find(List<JsonObject> rows, String member, String value) {
        for (JsonObject r : rows) {
            if (State.text(r, member).equals(value)) {
                return r;
            }
        }
        return null;
    }

    private static int nextNumber(List<JsonObject> rows) {
        int max = 0;
        for (JsonObject r : rows) {
            max = Math.max(max, number(State.text(r, "Id"), 0));
        }
        return max + 1;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    private static Date day(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject data(JsonArray data, String empty) {
        if (data.size() == 0) {
            return answer("0", empty);
        }
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** For the calls whose screens read "Status" ("Success"/"Failure") and "Message". */
    private static JsonObject status(String status, String message) {
        JsonObject o = answer(status.equals("Success") ? "1" : "0", message);
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        return o;
    }

    private static JsonObject answer(String status, String remarks) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", status);
        o.addProperty("Remarks", remarks);
        return o;
    }
}
