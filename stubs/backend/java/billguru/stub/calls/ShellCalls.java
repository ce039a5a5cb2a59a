// Backend stand-in: the retailer shell calls of the app, each answered from the request and the stand-in's state.
package billguru.stub.calls;

import billguru.stub.Req;
import billguru.stub.Router;
import billguru.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backend stand-in: the backend's calls behind the retailer shell - buying a service, profile,
 * change password and TPIN, help desk and support matrix, load wallet requests and their history,
 * the More lists (my commission, commission earned, charges history, complaints) and QR send money.
 */
public class ShellCalls {

    public static void register(Router r) {
        r.on("api/UserService/GetCheckService", ShellCalls::checkService);
        r.on("api/UserService/GetCheckServiceAmount", ShellCalls::serviceCost);
        r.on("api/UserService/GetPurchaseService", ShellCalls::purchaseService);
        r.on("api/UserService/GetUserProfileDetails", ShellCalls::profile);
        r.on("api/RGUSER/GetChangePassword", ShellCalls::changePassword);
        r.on("api/RGUSER/GetChangeTPin", ShellCalls::changeTpin);
        r.on("api/Recharge/HelpDesk", ShellCalls::helpDesk);
        r.on("api/UserService/GetsupportMviewchiled", ShellCalls::supportMatrix);
        r.on("api/UserService/GetBanksListNew", (req, state) -> banks(req, state, false));
        r.on("api/UserService/GetBanksListNewAdmin", (req, state) -> banks(req, state, true));
        r.on("api/UserService/GetPaymentBothRequest", (req, state) -> fundRequest(req, state, false));
        r.on("api/UserService/GetPaymentBothRequestAdmin", (req, state) -> fundRequest(req, state, true));
        r.on("api/UserService/GetPayRequestBothReportSARH", ShellCalls::fundRequestHistory);
        r.on("api/UserService/GetCommissionReport", ShellCalls::myCommission);
        r.on("api/UserService/GetCommissionEarnReport", ShellCalls::commissionEarned);
        r.on("api/UserService/GetcommissionEarnU", ShellCalls::chargesHistory);
        r.on("api/RGUSER/GetDisputeHistory", ShellCalls::complaints);
        r.on("api/UserService/GetMobileUserDetails", ShellCalls::qrUser);
        r.on("api/UserService/GetFundAmountQRCODE", ShellCalls::qrSendMoney);
        r.on("api/UserService/GetQRCodeTransDetails", ShellCalls::recentQr);
    }

    // ---- services ----

    /** Status "1" when the user has bought the service. */
    static Object checkService(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject service = service(state, user, req.field("serviceid"));
        if (purchased(state, user, service)) {
            return answer("1", "Service is active");
        }
        return answer("0", "Service is not purchased");
    }

    /** The service's cost for the user's type, as Data[0].Amount. */
    static Object serviceCost(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject service = service(state, user, req.field("serviceid"));
        if (purchased(state, user, service)) {
            return answer("0", "You have already purchased " + State.text(service, "Label"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("ServiceId", State.text(service, "ServiceId"));
        row.addProperty("Amount", State.money(cost(state, service)));
        JsonObject o = answer("1", "Success");
        JsonArray data = new JsonArray();
        data.add(row);
        o.add("Data", data);
        return o;
    }

    /** Takes the service's cost from the prepaid wallet and records the purchase. */
    static Object purchaseService(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject service = service(state, user, req.field("serviceid"));
        if (purchased(state, user, service)) {
            return answer("0", "You have already purchased " + State.text(service, "Label"));
        }
        BigDecimal cost = cost(state, service);
        if (req.field("amount") == null || State.parse(req.field("amount")).compareTo(cost) != 0) {
            return answer("0", "Service cost is " + State.money(cost) + " rupees");
        }
        String userId = State.text(user, "Id");
        BigDecimal left = state.debit(userId, State.PREPAID, cost, "Service Purchase", State.text(service, "Label"));
        JsonObject p = new JsonObject();
        p.addProperty("UserId", userId);
        p.addProperty("ServiceId", State.text(service, "ServiceId"));
        p.addProperty("Amount", State.money(cost));
        p.addProperty("Date", state.now());
        state.table("purchases").add(p);

        JsonObject charge = new JsonObject();
        charge.addProperty("Id", state.nextId("SP"));
        charge.addProperty("UserId", userId);
        charge.addProperty("UserDetails", State.text(user, "UserName") + " / " + State.text(user, "OwnerName"));
        charge.addProperty("Amount", State.money(cost));
        charge.addProperty("Number", State.text(user, "MobileNo"));
        charge.addProperty("operatorname", State.text(service, "Label") + " purchase");
        charge.addProperty("commission", State.money(cost));
        charge.addProperty("rechargedate", state.now());
        charge.addProperty("newbal", State.money(left));
        state.table("charges").add(charge);
        return answer("1", State.text(service, "Label") + " purchased. " + State.money(cost)
                + " debited, balance " + State.money(left));
    }

    private static JsonObject service(State state, JsonObject user, String serviceId) {
        for (JsonObject s : state.table("services")) {
            if (State.text(s, "ServiceId").equals(serviceId)
                    && State.text(s, "UserType").equalsIgnoreCase(State.text(user, "UserType"))) {
                return s;
            }
        }
        throw new State.Refused("Unknown service " + serviceId);
    }

    private static boolean purchased(State state, JsonObject user, JsonObject service) {
        if (service.has("Purchased") && service.get("Purchased").getAsBoolean()) {
            return true;
        }
        for (JsonObject p : state.table("purchases")) {
            if (State.text(p, "UserId").equals(State.text(user, "Id"))
                    && State.text(p, "ServiceId").equals(State.text(service, "ServiceId"))) {
                return true;
            }
        }
        return false;
    }

    /** The price list "service_costs": ServiceId, UserType, Amount. */
    private static BigDecimal cost(State state, JsonObject service) {
        for (JsonObject row : state.table("service_costs")) {
            if (State.text(row, "ServiceId").equals(State.text(service, "ServiceId"))
                    && State.text(row, "UserType").equalsIgnoreCase(State.text(service, "UserType"))) {
                return State.parse(State.text(row, "Amount"));
            }
        }
        throw new State.Refused("No price is set for " + State.text(service, "Label"));
    }

    // ---- account ----

    private static final String[] PROFILE = {"Id", "UserId", "OwnerName", "FirmName", "ParentName", "UserName",
            "UserType", "Tpin", "imgUrl", "couponno", "CityName", "StateName", "PanCard", "Aadhar", "Pincode",
            "EmailId", "MobileNo", "GSTNo", "Status", "CityId", "StateId"};

    static Object profile(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject p = new JsonObject();
        for (String key : PROFILE) {
            if (user.has(key)) {
                p.add(key, user.get(key));
            }
        }
        // the seeds' City, State and PinCode under the names the app reads
        p.addProperty("CityName", State.text(user, "City"));
        p.addProperty("StateName", State.text(user, "State"));
        p.addProperty("Pincode", State.text(user, "PinCode"));
        JsonObject parent = state.user(State.text(user, "ParentId"));
        if (parent != null && !p.has("ParentName")) {
            p.addProperty("ParentName", State.text(parent, "OwnerName"));
        }
        JsonArray data = new JsonArray();
        data.add(p);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** "Password" is the current password; refused when it is not the user's. */
    static Object changePassword(Req req, State state) {
        JsonObject user = state.user(req.field("UserName"));
        if (user == null || !State.text(user, "Password").equals(req.field("Password"))) {
            return answer("0", "Current password is incorrect");
        }
        String next = req.field("NewPassword");
        if (next == null || next.trim().isEmpty()) {
            return answer("0", "Enter the new password");
        }
        user.addProperty("Password", next);
        return answer("1", "Password changed successfully");
    }

    /** "Password" carries the current TPIN (table "tpins": UserId, Tpin); refused when it is not the user's. */
    static Object changeTpin(Req req, State state) {
        JsonObject user = state.user(req.field("UserName"));
        JsonObject tpin = null;
        for (JsonObject row : state.table("tpins")) {
            if (user != null && State.text(row, "UserId").equals(State.text(user, "Id"))) {
                tpin = row;
            }
        }
        if (tpin == null || !State.text(tpin, "Tpin").equals(req.field("Password"))) {
            return answer("0", "Current TPIN is incorrect");
        }
        String next = req.field("NewTPINPassword");
        if (next == null || next.trim().isEmpty()) {
            return answer("0", "Enter the new TPIN");
        }
        tpin.addProperty("Tpin", next);
        return answer("1", "TPIN changed successfully");
    }

    /** The help desk numbers of the user's domain ("Status":"Success"). */
    static Object helpDesk(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        for (JsonObject row : state.table("helpdesk")) {
            if (State.text(row, "URL").isEmpty() || State.text(row, "URL").equalsIgnoreCase(State.text(user, "URL"))) {
                data.add(row);
                break;
            }
        }
        o.addProperty("Status", data.size() > 0 ? "Success" : "Failed");
        o.addProperty("Remarks", data.size() > 0 ? "Success" : "No help desk details");
        o.add("Data", data);
        return o;
    }

    /** The support matrix set by the user's parent, else the admin's. */
    static Object supportMatrix(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject found = null;
        for (JsonObject row : state.table("support_matrix")) {
            String owner = State.text(row, "UserId");
            if (owner.equals(State.text(user, "ParentId")) || (found == null && owner.isEmpty())) {
                found = row;
            }
        }
        if (found == null) {
            return answer("0", "Support details are not available");
        }
        JsonArray data = new JsonArray();
        data.add(found);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    // ---- load wallet ----

    /** The deposit banks of the user's parent (or of the admin): [{Id, Bank}]. */
    static Object banks(Req req, State state, boolean admin) {
        JsonObject user = state.auth(req);
        String owner = admin ? "" : State.text(user, "ParentId");
        JsonArray data = new JsonArray();
        for (JsonObject row : state.table("deposit_banks")) {
            if (State.text(row, "UserId").equals(owner)) {
                JsonObject b = new JsonObject();
                b.addProperty("Id", State.text(row, "Id"));
                b.addProperty("Bank", State.text(row, "Bank"));
                data.add(b);
            }
        }
        if (data.size() == 0) {
            return answer("0", "No bank is registered for " + (admin ? "admin" : "your parent"));
        }
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** Records a pending fund request to the parent (or to the admin). */
    static Object fundRequest(Req req, State state, boolean admin) {
        JsonObject user = state.auth(req);
        BigDecimal amount = State.parse(req.field("Amount"));
        if (amount.signum() <= 0) {
            return answer("0", "Invalid amount");
        }
        String bank = req.field("DepositBank");
        String bankName = null;
        for (JsonObject row : state.table("deposit_banks")) {
            if (State.text(row, "Id").equals(bank)) {
                bankName = State.text(row, "Bank");
            }
        }
        if (bankName == null) {
            return answer("0", "Select a valid bank");
        }
        JsonObject r = new JsonObject();
        r.addProperty("Trxnid", state.nextId("FR"));
        r.addProperty("UserId", State.text(user, "Id"));
        r.addProperty("UserName", State.text(user, "UserName"));
        r.addProperty("UserDetails", State.text(user, "OwnerName") + " (" + State.text(user, "MobileNo") + ")");
        r.addProperty("RequestTo", admin ? "Admin" : State.text(user, "ParentId"));
        r.addProperty("Amount", State.money(amount));
        r.addProperty("Remarks", nz(req.field("Remarks")));
        r.addProperty("Approved", "Pending");
        r.addProperty("PaymentDate", nz(req.field("PaymentDate")));
        r.addProperty("PaymentMode", nz(req.field("PaymentMode")));
        r.addProperty("ChequeNo", nz(req.field("ChequeNo")));
        r.addProperty("ChequeDate", nz(req.field("ChequeDate")));
        r.addProperty("RequestDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new java.util.Date()));
        r.addProperty("RefNo", nz(req.field("RefNo")));
        r.addProperty("DepositBank", bankName);
        r.addProperty("Wallettyp", walletName(req.field("wlttype")));
        state.table("fund_requests").add(r);
        return answer("1", "Request " + State.text(r, "Trxnid") + " submitted");
    }

    /** The user's own fund requests, latest first. */
    static Object fundRequestHistory(Req req, State state) {
        JsonObject user = state.auth(req);
        return list(state, "fund_requests", user, "No fund request found");
    }

    // ---- more ----

    /** The commission slabs of the user's type. */
    static Object myCommission(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonArray data = new JsonArray();
        for (JsonObject row : state.table("commission_slabs")) {
            if (State.text(row, "UserType").equalsIgnoreCase(State.text(user, "UserType"))) {
                data.add(row);
            }
        }
        return data(data, "No commission found");
    }

    /** Commission the user earned: the earlier entries ("commission_earned") and the transactions recorded since. */
    static Object commissionEarned(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonArray data = new JsonArray();
        for (JsonObject row : state.table("commission_earned")) {
            if (State.text(row, "UserId").equals(State.text(user, "Id"))) {
                data.add(row);
            }
        }
        for (JsonObject row : state.table("transactions")) {
            if (!State.text(row, "UserId").equals(State.text(user, "Id"))) {
                continue;
            }
            String commission = State.text(row, "Commission");
            if (commission.isEmpty() || new BigDecimal(commission).signum() == 0) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.addProperty("Id", State.text(row, "Id"));
            e.addProperty("Username", State.text(user, "UserName"));
            e.addProperty("UniqueCode", State.text(row, "Id"));
            e.addProperty("Amount", State.text(row, "Amount"));
            e.addProperty("Number", State.text(row, "Number"));
            e.addProperty("Operator", State.text(row, "Operator"));
            e.addProperty("Commission", commission);
            e.addProperty("RechargeDate", State.text(row, "Date"));
            e.addProperty("new_bal", State.text(row, "Balance"));
            e.addProperty("ServiceType", State.text(row, "ServiceType"));
            data.add(e);
        }
        return data(data, "No commission earned yet");
    }

    /** The charges taken from the user: service purchases and other charged transactions. */
    static Object chargesHistory(Req req, State state) {
        JsonObject user = state.auth(req);
        return list(state, "charges", user, "No charges found");
    }

    static Object complaints(Req req, State state) {
        JsonObject user = state.auth(req);
        return list(state, "complaints", user, "No complaint found");
    }

    // ---- QR send money ----

    /** The user registered with the scanned or typed mobile number: [{Username, UserMobileNo}]. */
    static Object qrUser(Req req, State state) {
        JsonObject user = state.auth(req);
        String mobile = nz(req.field("MobileNo")).trim();
        JsonObject to = state.user(mobile);
        if (to == null || !State.text(to, "MobileNo").equals(mobile)) {
            return answer("0", "No user is registered with " + mobile);
        }
        if (to == user) {
            return answer("0", "You can not send money to yourself");
        }
        JsonArray data = new JsonArray();
        data.add(qrModel(to));
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** Moves the amount from the chosen wallet of the user to the same wallet of the receiver. */
    static Object qrSendMoney(Req req, State state) {
        JsonObject user = state.auth(req);
        String mobile = nz(req.field("mobileno")).trim();
        JsonObject to = state.user(mobile);
        if (to == null || !State.text(to, "MobileNo").equals(mobile)) {
            return answer("0", "No user is registered with " + mobile);
        }
        if (to == user) {
            return answer("0", "You can not send money to yourself");
        }
        String wallet = walletKey(req.field("WalletType"));
        BigDecimal amount = State.parse(req.field("Amount"));
        BigDecimal left = state.debit(State.text(user, "Id"), wallet, amount, "QR Send Money", "To " + mobile);
        state.credit(State.text(to, "Id"), wallet, amount, "QR Send Money", "From " + State.text(user, "MobileNo"));
        JsonObject t = new JsonObject();
        t.addProperty("Id", state.nextId("QR"));
        t.addProperty("UserId", State.text(user, "Id"));
        t.addProperty("ToUserId", State.text(to, "Id"));
        t.addProperty("Amount", State.money(amount));
        t.addProperty("Wallet", wallet);
        t.addProperty("Date", state.now());
        state.table("qr_transfers").add(t);
        return answer("1", State.money(amount) + " sent to " + State.text(to, "OwnerName") + " (" + mobile
                + "). Balance " + State.money(left));
    }

    /** The users this user has sent money to by QR, latest first, each once. */
    static Object recentQr(Req req, State state) {
        JsonObject user = state.auth(req);
        Map<String, JsonObject> recent = new LinkedHashMap<>();
        java.util.List<JsonObject> rows = state.table("qr_transfers");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject t = rows.get(i);
            if (State.text(t, "UserId").equals(State.text(user, "Id")) && !recent.containsKey(State.text(t, "ToUserId"))) {
                JsonObject to = state.user(State.text(t, "ToUserId"));
                if (to != null) {
                    recent.put(State.text(t, "ToUserId"), qrModel(to));
                }
            }
        }
        JsonArray data = new JsonArray();
        recent.values().forEach(data::add);
        JsonObject o = answer("1", data.size() > 0 ? "Success" : "No recent transaction");
        o.add("Data", data);
        return o;
    }

    private static JsonObject qrModel(JsonObject user) {
        JsonObject m = new JsonObject();
        m.addProperty("Username", State.text(user, "OwnerName"));
        m.addProperty("UserMobileNo", State.text(user, "MobileNo"));
        return m;
    }

    // ---- helpers ----

    /** The wallet type a screen sends (an id or the account type's name) as the state's wallet. */
    static String walletKey(String type) {
        String t = nz(type).toLowerCase();
        if (t.equals("2") || t.contains("util")) {
            return State.UTILITY;
        }
        return State.PREPAID;
    }

    private static String walletName(String type) {
        return State.UTILITY.equals(walletKey(type)) ? "Utility Wallet" : "Prepaid Wallet";
    }

    /** The rows of a table that belong to the user (by "UserId"), latest first. */
    private static Object list(State state, String table, JsonObject user, String empty) {
        JsonArray data = new JsonArray();
        java.util.List<JsonObject> rows = state.table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (State.text(rows.get(i), "UserId").equals(State.text(user, "Id"))) {
                data.add(rows.get(i));
            }
        }
        return data(data, empty);
    }

    private static JsonObject data(JsonArray data, String empty) {
        if (data.size() == 0) {
            return answer("0", empty);
        }
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject answer(String status, String remarks) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", status);
        o.addProperty("Remarks", remarks);
        return o;
    }
}
