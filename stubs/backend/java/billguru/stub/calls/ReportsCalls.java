// Backend stand-in: the reports calls of the app, each answered from the request and the stand-in's state.
package billguru.stub.calls;

import billguru.stub.Req;
import billguru.stub.Router;
import billguru.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Backend stand-in: the calls of the reports - transaction history (old and new, with a
 * transaction's wallet details), disputes and complaints raised on a transaction, the bill
 * payment histories (electricity, insurance, gas, water, landline, BBPS), DTH bookings, fund
 * collections, product orders and UTI PAN registrations. Each lists what the other calls recorded
 * for the signed-in user between the dates the app sends (both days included): table
 * "transactions" (recharges, bill payments, bookings, payouts), "dth_bookings", "product_orders",
 * "uti_agents" and "fund_collections" (money received on the user's virtual account).
 * Disputes and complaints go to table "complaints", which the complaint list reads.
 * Seed tables: "biller_kinds" (which service a biller's bills belong to), "fund_collections".
 */
public class ReportsCalls {
    /** How the app reads report dates. */
    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /** The day formats the report screens send. */
    private static final String[] DAYS = {"dd MMM yyyy", "MM/dd/yyyy"};
    /** How the other calls stamp what they record (State.now), and the ISO form. */
    private static final String[] STAMPS = {"dd/MM/yyyy HH:mm:ss", ISO};

    public static void register(Router r) {
        r.on("api/RGUSER/GetLastTransaction", ReportsCalls::lastTransactions);
        r.on("api/RGUSER/GetDisputeRaised", ReportsCalls::raiseDispute);
        r.on("api/TransactionHistory/GetTransactionHistory", ReportsCalls::transactionHistory);
        r.on("api/TransactionHistory/GetRechargeDetails", ReportsCalls::rechargeDetails);
        r.on("api/TransactionHistory/MakeComplaint", ReportsCalls::makeComplaint);
        r.on("api/Recharge/GetElectricitypayhistory", (req, s) -> billHistory(req, s, "Bill Payment", "electricity"));
        r.on("api/Recharge/GetInsupayhistory", (req, s) -> billHistory(req, s, "Bill Payment", "insurance"));
        r.on("api/Recharge/GetGaspayhistory", (req, s) -> billHistory(req, s, "Bill Payment", "gas"));
        r.on("api/Recharge/GetWaterpayhistory", (req, s) -> billHistory(req, s, "Bill Payment", "water"));
        r.on("api/Recharge/GetLandpayhistory", (req, s) -> billHistory(req, s, "Bill Payment", "landline"));
        r.on("api/Recharge/GetEZpayhistory", (req, s) -> billHistory(req, s, "BBPS", null));
        r.on("api/APIBoxDTH/GetDTHBookingDetails", ReportsCalls::dthBookings);
        r.on("api/Bank/fundCollectionHistory", ReportsCalls::fundCollections);
        r.on("api/MosBBPS/GetProductReport", ReportsCalls::productReport);
        r.on("api/UTI/GetUTIReqAcpthistory", ReportsCalls::utiHistory);
    }

    // ---------------------------------------------------------------- transactions

    /** The user's transactions between FromDate and ToDate, newest first. */
    static Object lastTransactions(Req req, State state) {
        JsonObject user = state.auth(req);
        Range range = range(req);
        JsonArray data = new JsonArray();
        for (JsonObject tx : newestFirst(state.table("transactions"))) {
            if (!mine(tx, user) || !range.holds(State.text(tx, "Date"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", State.text(tx, "Id"));
            o.addProperty("OperatorName", State.text(tx, "Operator"));
            o.addProperty("Number", State.text(tx, "Number"));
            o.addProperty("Amount", State.text(tx, "Amount"));
            o.addProperty("RechargeDate", iso(State.text(tx, "Date")));
            o.addProperty("OptID", State.text(tx, "OperatorRef"));
            o.addProperty("Image", "");
            o.addProperty("Status", State.text(tx, "Status"));
            o.addProperty("OpeningBalance", opening(tx));
            o.addProperty("Balance", State.text(tx, "Balance"));
            data.add(o);
        }
        return list(data, "No transaction found from " + req.field("FromDate") + " to " + req.field("ToDate"));
    }

    /** A page of the user's transactions between the dates, filtered by sSearch. */
    static Object transactionHistory(Req req, State state) {
        JsonObject user = state.auth(req);
        Range range = range(req);
        String search = lower(req.field("sSearch"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject tx : newestFirst(state.table("transactions"))) {
            if (mine(tx, user) && range.holds(State.text(tx, "Date"))
                    && matches(search, tx, "Number", "Operator", "Service", "Status", "OrderId", "Id")) {
                rows.add(tx);
            }
        }
        JsonArray page = new JsonArray();
        int start = number(req.field("iDisplayStart"), 0);
        int length = number(req.field("iDisplayLength"), 10);
        for (int i = Math.max(start, 0); i < rows.size() && i < start + length; i++) {
            JsonObject tx = rows.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("RechargeID", number(State.text(tx, "Id"), 0));
            o.addProperty("RowNum", i + 1);
            o.addProperty("TotalCount", rows.size());
            o.addProperty("TotalRecord", rows.size());
            o.addProperty("FirmName", State.text(user, "FirmName"));
            o.addProperty("UserName", State.text(user, "UserName"));
            o.addProperty("ServiceName", State.text(tx, "Service"));
            o.addProperty("OperatorName", State.text(tx, "Operator"));
            o.addProperty("Number", State.text(tx, "Number"));
            o.addProperty("Amount", new BigDecimal(State.text(tx, "Amount")));
            o.addProperty("Cost", new BigDecimal(cost(tx)));
            o.addProperty("TotalAmount", new BigDecimal(State.text(tx, "Amount")));
            o.addProperty("OpeningBal", new BigDecimal(opening(tx)));
            o.addProperty("ClosingBal", new BigDecimal(State.text(tx, "Balance")));
            o.addProperty("OptID", State.text(tx, "OperatorRef"));
            o.addProperty("Status", State.text(tx, "Status"));
            o.addProperty("RechargeMode", "App");
            o.addProperty("Image", "");
            o.addProperty("RechargeDate", iso(State.text(tx, "Date")));
            o.addProperty("ModifyDate", iso(State.text(tx, "Date")));
            page.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("aaData", page);
        JsonObject o = answer(page.size() > 0 ? "1" : "0", page.size() > 0 ? "Success" : "No transaction found");
        o.add("Data", data);
        return o;
    }

    /** How one transaction moved the user's wallet: Status "Success" with one line in "data". */
    static Object rechargeDetails(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject tx = transaction(state, user, req.field("RechargeID"));
        JsonObject o = answer(tx == null ? "0" : "1", tx == null ? "No transaction " + nz(req.field("RechargeID")) : "Success");
        o.addProperty("Status", tx == null ? "Failure" : "Success");
        JsonArray data = new JsonArray();
        if (tx != null) {
            JsonObject line = new JsonObject();
            line.addProperty("Username", State.text(user, "UserName"));
            line.addProperty("UserType", State.text(user, "UserType"));
            line.addProperty("amount", new BigDecimal(State.text(tx, "Amount")));
            line.addProperty("old_bal", new BigDecimal(opening(tx)));
            line.addProperty("new_bal", new BigDecimal(State.text(tx, "Balance")));
            line.addProperty("cr_dr_type", "Debit");
            line.addProperty("remarks", State.text(tx, "Service") + " " + State.text(tx, "Operator") + " " + State.text(tx, "Number"));
            line.addProperty("transaction_date", iso(State.text(tx, "Date")));
            data.add(line);
        }
        o.add("data", data);
        return o;
    }

    /** A complaint on a transaction of the new history ("Reply" is its text). */
    static Object makeComplaint(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject tx = transaction(state, user, req.field("RechargeID"));
        JsonObject o;
        if (tx == null) {
            o = answer("0", "No transaction " + nz(req.field("RechargeID")));
        } else if (nz(req.field("Reply")).trim().isEmpty()) {
            o = answer("0", "Enter the complaint");
        } else {
            JsonObject c = complaint(state, user, tx, req.field("Reply"));
            return answer("1", "Complaint " + State.text(c, "TicketID") + " registered for transaction " + State.text(tx, "Id"));
        }
        o.addProperty("Error", State.text(o, "Remarks"));
        return o;
    }

    /** A dispute on a transaction of the history: TranID, Number and Message. */
    static Object raiseDispute(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject tx = transaction(state, user, req.field("TranID"));
        if (tx == null) {
            return answer("0", "No transaction " + nz(req.field("TranID")));
        }
        if (nz(req.field("Message")).trim().isEmpty()) {
            return answer("0", "Enter the reason of the dispute");
        }
        JsonObject c = complaint(state, user, tx, req.field("Message"));
        return answer("1", "Dispute " + State.text(c, "TicketID") + " raised for transaction " + State.text(tx, "Id")
                + " of " + State.text(tx, "Number"));
    }

    private static JsonObject complaint(State state, JsonObject user, JsonObject tx, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("TicketID", state.nextId("TK"));
        c.addProperty("UserId", State.text(user, "Id"));
        c.addProperty("UserType", State.text(user, "UserType"));
        c.addProperty("Message", message.trim());
        c.addProperty("TranID", State.text(tx, "Id"));
        c.addProperty("Number", State.text(tx, "Number"));
        c.addProperty("AddDate", iso(state.now()));
        c.addProperty("ReplyDate", "");
        c.addProperty("Status", "Pending");
        c.addProperty("Responce", "");
        state.table("complaints").add(c);
        return c;
    }

    // ---------------------------------------------------------------- bill payments

    /**
     * The user's bill payments of one service between the dates: payments recorded as "Bill
     * Payment" whose biller is of the kind, or (kind null) every BBPS payment.
     */
    static Object billHistory(Req req, State state, String service, String kind) {
        JsonObject user = state.auth(req);
        Range range = range(req);
        JsonArray data = new JsonArray();
        for (JsonObject tx : newestFirst(state.table("transactions"))) {
            if (!mine(tx, user) || !service.equals(State.text(tx, "Service")) || !range.holds(State.text(tx, "Date"))
                    || (kind != null && !kind.equalsIgnoreCase(kind(state, tx)))) {
                continue;
            }
            JsonObject bill = bill(state, State.text(tx, "OperatorCode"), State.text(tx, "Number"));
            JsonObject o = new JsonObject();
            o.addProperty("Id", State.text(tx, "Id"));
            o.addProperty("OperatorName", State.text(tx, "Operator"));
            o.addProperty("EmailID", State.text(user, "EmailId"));
            o.addProperty("Number", State.text(tx, "Number"));
            o.addProperty("billamount", State.text(tx, "Amount"));
            o.addProperty("RechargeDate", iso(State.text(tx, "Date")));
            o.addProperty("UserId", State.text(user, "UserName"));
            o.addProperty("userdetails", State.text(tx, "CustomerName"));
            o.addProperty("billduedate", bill == null ? "" : State.text(bill, "gas".equals(kind) ? "Distributor" : "DueDate"));
            o.addProperty("billName", State.text(tx, "Operator"));
            o.addProperty("Remark", "Paid " + State.text(tx, "OrderId"));
            o.addProperty("status", State.text(tx, "Status"));
            o.addProperty("profit", State.text(tx, "Commission").isEmpty() ? "0.00" : State.text(tx, "Commission"));
            data.add(o);
        }
        JsonObject o = list(data, "No bill payment found from " + req.field("FromDate") + " to " + req.field("ToDate"));
        o.addProperty("ResponseCode", data.size() > 0 ? "1" : "0");
        return o;
    }

    /** The service a transaction's biller belongs to (table "biller_kinds"), or "". */
    private static String kind(State state, JsonObject tx) {
        for (JsonObject k : state.table("biller_kinds")) {
            if (State.text(k, "Biller").equals(State.text(tx, "OperatorCode"))) {
                return State.text(k, "Kind");
            }
        }
        return "";
    }

    /** The bill the recharge calls paid (table "bills"), by biller code and consumer number. */
    private static JsonObject bill(State state, String biller, String number) {
        for (JsonObject b : state.table("bills")) {
            if (State.text(b, "Biller").equals(biller) && State.text(b, "Number").equals(number)) {
                return b;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- DTH bookings

    /** The user's DTH connection bookings between the dates; this call names the password UserPassword. */
    static Object dthBookings(Req req, State state) {
        JsonObject user = state.user(req.field("UserName"));
        if (user == null || !State.text(user, "Password").equals(req.field("UserPassword"))) {
            return answer("0", "Invalid user name or password");
        }
        Range range = range(req);
        JsonArray rows = new JsonArray();
        for (JsonObject booking : newestFirst(state.table("dth_bookings"))) {
            JsonObject tx = find(state.table("transactions"), "OrderId", State.text(booking, "OrderId"));
            if (!mine(booking, user) || tx == null || !range.holds(State.text(tx, "Date"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", number(State.text(tx, "Id"), 0));
            o.addProperty("RechargeID", number(State.text(tx, "Id"), 0));
            o.addProperty("RefID", number(State.text(tx, "OperatorRef").replaceAll("\\D", ""), 0));
            o.addProperty("TransactionId", State.text(tx, "OrderId"));
            o.addProperty("APIReferenceId", State.text(tx, "OperatorRef"));
            o.addProperty("Amount", State.text(tx, "Amount"));
            o.addProperty("Stb", State.text(booking, "PackageCode"));
            o.addProperty("DateTime", iso(State.text(tx, "Date")));
            o.addProperty("Status", State.text(tx, "Status"));
            o.addProperty("PaymentType", "Wallet");
            o.addProperty("OperatorName", State.text(tx, "Operator"));
            o.addProperty("CustomerName", State.text(booking, "CustomerName"));
            o.addProperty("Address", (State.text(booking, "Address") + " " + State.text(booking, "City") + " "
                    + State.text(booking, "AreaPin")).trim());
            o.addProperty("Email", "");
            o.addProperty("MobileNumber", Long.parseLong(State.text(booking, "MobileNo")));
            rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("aaData", rows);
        JsonObject o = answer("1", rows.size() > 0 ? "Success" : "No booking found from " + req.field("FromDate") + " to " + req.field("ToDate"));
        o.add("Data", data);
        return o;
    }

    // ---------------------------------------------------------------- fund collections

    /**
     * A page of the money received on the user's virtual account, filtered by sSearch; by the
     * dates only when IsDateFilter is true; newest first when OrderBy is true.
     */
    static Object fundCollections(Req req, State state) {
        JsonObject user = state.auth(req);
        boolean byDate = "true".equalsIgnoreCase(req.field("IsDateFilter"));
        Range range = range(req);
        String search = lower(req.field("sSearch"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : state.table("fund_collections")) {
            if (mine(c, user) && (!byDate || range.holds(State.text(c, "CreatedDate")))
                    && matches(search, c, "UTR", "PayeeName", "PayeeAccountNumber", "MODE", "CustomerCode", "VirtualACCode")) {
                rows.add(c);
            }
        }
        boolean newestFirst = !"false".equalsIgnoreCase(req.field("OrderBy"));
        rows.sort((a, b) -> Integer.compare(number(State.text(a, "fundCollectionId"), 0), number(State.text(b, "fundCollectionId"), 0))
                * (newestFirst ? -1 : 1));
        JsonArray page = new JsonArray();
        int start = number(req.field("DisplayStart"), 0);
        int length = number(req.field("DisplayLength"), 10);
        for (int i = Math.max(start, 0); i < rows.size() && i < start + length; i++) {
            JsonObject o = rows.get(i).deepCopy();
            o.remove("UserId");
            o.addProperty("UserName", State.text(user, "UserName"));
            o.addProperty("OwnerName", State.text(user, "OwnerName"));
            o.addProperty("totalRecords", rows.size());
            page.add(o);
        }
        return list(page, "No fund collection found");
    }

    // ---------------------------------------------------------------- products

    /** A page of the user's product orders between the dates, filtered by sSearch. */
    static Object productReport(Req req, State state) {
        JsonObject user = state.auth(req);
        Range range = range(req);
        String search = lower(req.field("sSearch"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : newestFirst(state.table("product_orders"))) {
            if (mine(order, user) && range.holds(State.text(order, "RechargeDate"))
                    && matches(search, order, "Name", "Category", "Number", "Trxnid", "Status", "CustomerName")) {
                rows.add(order);
            }
        }
        JsonArray page = new JsonArray();
        int start = number(req.field("iDisplayStart"), 0);
        int length = number(req.field("iDisplayLength"), 10);
        for (int i = Math.max(start, 0); i < rows.size() && i < start + length; i++) {
            JsonObject order = rows.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("TotalRecord", rows.size());
            o.addProperty("OrderID", number(State.text(order, "Id"), 0));
            o.addProperty("ProductName", State.text(order, "Name"));
            o.addProperty("Category", State.text(order, "Category"));
            o.addProperty("OperatorName", State.text(order, "OperatorName"));
            o.addProperty("UnitType", State.text(order, "UnitType"));
            o.addProperty("MinOrder", number(State.text(order, "MinOrder"), 0));
            o.addProperty("Price", new BigDecimal(State.text(order, "Price")));
            o.addProperty("Amount", new BigDecimal(State.text(order, "Amount")));
            o.addProperty("MobileNumber", State.text(order, "Number"));
            o.addProperty("Mobile", State.text(order, "Number"));
            o.addProperty("CustName", State.text(order, "CustomerName"));
            o.addProperty("FirmName", State.text(user, "FirmName"));
            o.addProperty("Email", State.text(user, "EmailId"));
            o.addProperty("Address", "");
            o.addProperty("IdProofNo", "");
            o.addProperty("Pencard", "");
            o.addProperty("Status", State.text(order, "Status"));
            o.addProperty("TRXNStatus", State.text(order, "Status"));
            o.addProperty("Remarks", State.text(order, "Trxnid"));
            o.addProperty("Date", iso(State.text(order, "RechargeDate")));
            o.addProperty("ClosedDate", "");
            page.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("aaData", page);
        JsonObject o = answer(page.size() > 0 ? "1" : "0", page.size() > 0 ? "Success" : "No order found");
        o.add("Data", data);
        return o;
    }

    // ---------------------------------------------------------------- UTI PAN

    /**
     * The user's UTI PAN registrations; one recorded with a "Date" counts only within the dates
     * (the registration call records none, so those are always listed).
     */
    static Object utiHistory(Req req, State state) {
        JsonObject user = state.auth(req);
        Range range = range(req);
        JsonArray data = new JsonArray();
        for (JsonObject agent : newestFirst(state.table("uti_agents"))) {
            if (!mine(agent, user) || (!State.text(agent, "Date").isEmpty() && !range.holds(State.text(agent, "Date")))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", State.text(agent, "PsaID"));
            o.addProperty("UserName", State.text(user, "UserName"));
            o.addProperty("CompanyName", State.text(agent, "CompanyName"));
            o.addProperty("ContectPerson", State.text(agent, "ContactPerson"));
            o.addProperty("MobileNO", State.text(agent, "MobileNo"));
            o.addProperty("PanCardNo", State.text(agent, "PancardNo"));
            o.addProperty("stateName", stateName(state, State.text(agent, "StateId")));
            o.addProperty("Pincode", State.text(agent, "AreaPin"));
            o.addProperty("Address", State.text(agent, "Address"));
            o.addProperty("Status", "Approved");
            data.add(o);
        }
        return list(data, "No PAN registration found");
    }

    private static String stateName(State state, String id) {
        for (JsonObject s : state.table("states")) {
            if (id.equals(State.text(s, "Id")) || id.equals(State.text(s, "StateId"))) {
                String name = State.text(s, "StateName");
                return name.isEmpty() ? State.text(s, "Name") : name;
            }
        }
        return id;
    }

    // ---------------------------------------------------------------- shared

    /** The FromDate..ToDate days of a request, both included; a day that does not parse is open. */
    private static final class Range {
        final Date from;
        final Date to;

        Range(Date from, Date to) {
            this.from = from;
            this.to = to == null ? null : new Date(to.getTime() + 24L * 60 * 60 * 1000);
        }

        boolean holds(String stamp) {
            Date at = parse(stamp, STAMPS);
            return at != null && (from == null || !at.before(from)) && (to == null || at.before(to));
        }
    }

    private static Range range(Req req) {
        return new Range(parse(req.field("FromDate"), DAYS), parse(req.field("ToDate"), DAYS));
    }

    private static Date parse(String text, String[] formats) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        for (String f : formats) {
            SimpleDateFormat format = new SimpleDateFormat(f, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** A recorded time in the form the app reads. */
    private static String iso(String stamp) {
        Date at = parse(stamp, STAMPS);
        return at == null ? "" : new SimpleDateFormat(ISO, Locale.ENGLISH).format(at);
    }

    /** The balance before a debit: the balance after it plus its cost. */
    private static String opening(JsonObject tx) {
        String balance = State.text(tx, "Balance");
        String amount = State.text(tx, "Amount");
        if (balance.isEmpty() || amount.isEmpty()) {
            return balance;
        }
        return State.money(new BigDecimal(balance).add(new BigDecimal(cost(tx))));
    }

    /** What a debit took: its amount plus its charge (a payout slab's), if it has one. */
    private static String cost(JsonObject tx) {
        String charge = State.text(tx, "Charge");
        return charge.isEmpty() ? State.text(tx, "Amount")
                : State.money(new BigDecimal(State.text(tx, "Amount")).add(new BigDecimal(charge)));
    }

    /** The user's transaction with the id (as the histories show it), or null. */
    private static JsonObject transaction(State state, JsonObject user, String id) {
        JsonObject tx = find(state.table("transactions"), "Id", nz(id).trim());
        return tx != null && mine(tx, user) ? tx : null;
    }

    private static boolean mine(JsonObject row, JsonObject user) {
        return State.text(row, "UserId").equals(State.text(user, "Id"));
    }

    private static boolean matches(String search, JsonObject row, String... keys) {
        if (search.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (State.text(row, key).toLowerCase(Locale.ROOT).contains(search)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (State.text(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject list(JsonArray data, String empty) {
        JsonObject o = answer(data.size() > 0 ? "1" : "0", data.size() > 0 ? "Success" : empty);
        o.add("Data", data);
        return o;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String lower(String s) {
        return nz(s).trim().toLowerCase(Locale.ROOT);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject answer(String status, String remarks) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", status);
        o.addProperty("Remarks", remarks);
        o.addProperty("Message", remarks);
        return o;
    }
}
