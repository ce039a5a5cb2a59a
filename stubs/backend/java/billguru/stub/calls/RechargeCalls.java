// Backend stand-in: the recharge and bills calls of the app, each answered from the request and the stand-in's state.
package billguru.stub.calls;

import billguru.stub.Req;
import billguru.stub.Router;
import billguru.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Backend stand-in: the calls of recharge and bills - operator and circle found from the number,
 * plans and offers, mobile/DTH recharges (recorded in table "transactions" with number and amount,
 * lowering the prepaid wallet), DTH customer info and booking, bill fetch then pay (electricity,
 * gas, water, insurance, landline, BBPS), UTI PAN, products and the ICICI payout - and those of
 * the recharge module (com.torvavan), whose service answers each result as a JSON text inside
 * "&lt;Call&gt;Result".
 * Seed tables: circles, mobile_series, mobile_plans, offers, dth_customers, dth_plans.
 */
public class RechargeCalls {
    /** Salts the module hashes its requests with (its res/values/recharge.xml). */
    private static final String SDK_SALT = "recharge-sdk-salt";
    private static final String KCODE_SALT = "recharge-kcode-salt";
    private static final String SVC = "RechargeService.svc/";

    public static void register(Router r) {
        // the recharge module (com.torvavan)
        r.on("api/AppSDK/GetAppSDKAuth", RechargeCalls::sdkAuth);
        r.on("api/AppSDK/CheckKCodeStatus", RechargeCalls::kcodeStatus);
        r.on(SVC + "GetOperatorList", RechargeCalls::moduleOperators);
        r.on(SVC + "GetCircleList", RechargeCalls::moduleCircles);
        r.on(SVC + "Find_Operator", RechargeCalls::moduleFindOperator);
        r.on(SVC + "Process_Recharge", RechargeCalls::moduleRecharge);
        r.on(SVC + "Browse_Recharge_Plan_V2", RechargeCalls::moduleBrowsePlans);
        r.on(SVC + "TOP_10_Transaction_Report", RechargeCalls::moduleTop10);
        r.on(SVC + "Raise_Complain_From_Top_10_Transactions", RechargeCalls::moduleComplain);

        // mobile and DTH recharge
        r.on("api/Recharge/getopandcircles_New", RechargeCalls::operatorAndCircle);
        r.on("api/Recharge/postPaidOperatorCircle", RechargeCalls::postpaidOperatorAndCircle);
        r.on("api/Recharge/getopandcircles_NewDTH", RechargeCalls::dthOperator);
        r.on("api/Recharge/GetSimplePlans", RechargeCalls::simplePlans);
        r.on("api/Recharge/GetMobileSpecialPlan", RechargeCalls::offers);
        r.on("api/Recharge/GetDTHSpecialPlan", RechargeCalls::offers);
        r.on("api/Recharge/GetAllRecharge", RechargeCalls::recharge);
        r.on("api/Recharge/GetDthCustInfo", RechargeCalls::dthCustomerInfo);
        r.on("api/Recharge/GetDTHHeavyRefresh", RechargeCalls::dthRefresh);
        r.on("api/Recharge/GetDthPlan", RechargeCalls::dthPlans);
        r.on("api/APIBoxDTH/GetAvailableSetupBox", RechargeCalls::setTopBoxes);
        r.on("api/APIBoxDTH/CheckAvailablePackages", RechargeCalls::boxPackages);
        r.on("api/APIBoxDTH/BookSetTopBox", RechargeCalls::bookSetTopBox);

        // bills: fetch, then pay
        r.on("api/Recharge/GetBillFatch", RechargeCalls::fetchBillList);
        r.on("api/Recharge/GetElectricitypay", RechargeCalls::payBillRemarks);
        r.on("api/Recharge/GetInsuBillFatch", RechargeCalls::fetchBillList);
        r.on("api/Recharge/GetInsupay", RechargeCalls::payBillRemarks);
        r.on("api/Recharge/GetServiceNameBBPS", RechargeCalls::bbpsServices);
        r.on("api/Recharge/GetOperatorNameBBPS", RechargeCalls::bbpsOperators);
        r.on("api/OperatorServices/GetBillerparams", RechargeCalls::billerParams);
        r.on("api/OperatorServicess/GetBillerparam", RechargeCalls::billerParams);
        r.on("api/MPlanApi/GetgasFatch", RechargeCalls::fetchBillRecords);
        r.on("api/MPlanApi/GetwaterFatch", RechargeCalls::fetchBillRecords);
        r.on("api/MPlanApi/GetLandlineFatch", RechargeCalls::fetchBillRecords);
        r.on("api/MPlanApi/BillPayGas", RechargeCalls::payBillReference);
        r.on("api/MPlanApi/BillPaywater", RechargeCalls::payBillReference);
        r.on("api/MPlanApi/BillPay", RechargeCalls::payBillReference);
        r.on("api/MplanAPI/GetBBPSFatch", RechargeCalls::fetchBbpsBill);
        r.on("api/MplanAPI/BillPayBBPS", RechargeCalls::payBbpsBill);
        r.on("api/RGUSER/GetUtilityBillPayValidate", RechargeCalls::validateUtilityBill);
        r.on("api/Recharge/bbpsbillpay", RechargeCalls::payUtilityBill);

        // BBPS (the new screen): categories, billers, bill fetch, charges, payment, history
        r.on("api/MosBBPS/GetCategoryMaster", RechargeCalls::mosCategories);
        r.on("api/MosBBPS/GetBillerList", RechargeCalls::mosBillers);
        r.on("api/MosBBPS/GetBillerDetails", RechargeCalls::mosBillerDetails);
        r.on("api/MosBBPS/BillFetch", RechargeCalls::mosBillFetch);
        r.on("api/MosBBPS/GetCCFCharges", RechargeCalls::mosCharges);
        r.on("api/MosBBPS/BillerPayment", RechargeCalls::mosPayment);
        r.on("api/MosBBPS/GetBBPSReport", RechargeCalls::mosReport);

        // UTI PAN, products, ICICI payout
        r.on("api/UTI/GetRegisterUTI", RechargeCalls::utiRegister);
        r.on("api/UTI/GetCheckUTIstatus", RechargeCalls::utiStatus);
        r.on("api/UTI/GetUTICouponRatePsaID", RechargeCalls::utiTokenPrice);
        r.on("api/UTI/GetUTICouponreq", RechargeCalls::utiTokenRequest);
        r.on("api/UTI/Getforgetpass", RechargeCalls::utiForgotPassword);
        r.on("api/TatkalServices/GetProductdetails", RechargeCalls::products);
        r.on("api/TatkalServices/GetProductDescription", RechargeCalls::productDescription);
        r.on("api/TatkalServices/GetProductBooking", RechargeCalls::bookProduct);
        r.on("api/TatkalServices/GetProductReport", RechargeCalls::productReport);
        r.on("api/Bank/GetCommissionValue", RechargeCalls::payoutCharges);
        r.on("api/Bank/TransferAmount", RechargeCalls::payout);
        if (r.find("api/UserService/GetStatesList") == null) {
            r.on("api/UserService/GetStatesList", RechargeCalls::states);
        }
    }

    // ---------------------------------------------------------------- the recharge module

    /** Hands the module its keys when the secret key is a user's SaltKey and the checksum holds. */
    static Object sdkAuth(Req req, State state) {
        String secret = nz(req.field("SecretKey"));
        String uid = nz(req.field("UID"));
        JsonObject info = new JsonObject();
        JsonObject user = null;
        for (JsonObject u : state.users()) {
            if (!secret.isEmpty() && secret.equals(State.text(u, "SaltKey"))) {
                user = u;
            }
        }
        if (user == null || !sha512(secret + "|" + uid + "|" + SDK_SALT).equals(req.field("Checksum"))) {
            info.addProperty("Status", "Failure");
            info.addProperty("StatusMsg", "Invalid secret key");
            return info;
        }
        JsonObject session = new JsonObject();
        session.addProperty("UserId", State.text(user, "Id"));
        session.addProperty("Kcode", "K" + UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase(Locale.ROOT));
        session.addProperty("AuthCode", UUID.randomUUID().toString());
        state.table("sdk_sessions").add(session);
        info.addProperty("Status", "Success");
        info.addProperty("StatusMsg", "Authenticated");
        info.addProperty("Kcode", State.text(session, "Kcode"));
        info.addProperty("SecretKey", secret);
        info.addProperty("SaltKey", KCODE_SALT);
        info.addProperty("AuthCode", State.text(session, "AuthCode"));
        return info;
    }

    /** "UNBLOCK" for a known Kcode whose user is active, "BLOCK" for an inactive one. */
    static Object kcodeStatus(Req req, State state) {
        String kcode = nz(req.field("Kcode"));
        JsonObject session = find(state.table("sdk_sessions"), "Kcode", kcode);
        if (session == null || !sha512(kcode + "|" + nz(req.field("UID")) + "|" + KCODE_SALT).equals(req.field("Checksum"))) {
            throw new State.Refused("Invalid Kcode");
        }
        JsonObject user = state.user(State.text(session, "UserId"));
        return user != null && user.has("Status") && user.get("Status").getAsBoolean() ? "UNBLOCK" : "BLOCK";
    }

    /** The request's data, which the module sends as JSON text in "requestData". */
    private static JsonObject requestData(Req req) {
        String text = req.field("requestData");
        return text == null ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The user of the module session named by the request's KCode and AuthCode. */
    private static JsonObject moduleUser(JsonObject data, State state) {
        for (JsonObject s : state.table("sdk_sessions")) {
            if (State.text(s, "Kcode").equals(State.text(data, "KCode"))
                    && State.text(s, "AuthCode").equals(State.text(data, "AuthCode"))) {
                JsonObject user = state.user(State.text(s, "UserId"));
                if (user != null) {
                    return user;
                }
            }
        }
        throw new State.Refused("Invalid Kcode or AuthCode");
    }

    /** The module's answer: one result object as JSON text under name + "Result". */
    private static JsonObject result(String name, JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        JsonObject o = new JsonObject();
        o.addProperty(name + "Result", array.toString());
        return o;
    }

    private static JsonObject status(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", ok ? "Success" : "Failure");
        o.addProperty("StatusMsg", msg);
        return o;
    }

    /** The module's operator types: 1 DTH; 0 mobile, 2 data card and 3 special use mobile operators. */
    static Object moduleOperators(Req req, State state) {
        JsonObject data = requestData(req);
        try {
            moduleUser(data, state);
        } catch (State.Refused e) {
            return result("GetOperatorList", status(false, e.getMessage()));
        }
        String service = "1".equals(State.text(data, "OperatorType")) ? "DTH" : "Mobile";
        JsonArray list = new JsonArray();
        for (JsonObject op : state.table("operators")) {
            if (service.equalsIgnoreCase(State.text(op, "SERVICENAME"))) {
                JsonObject o = new JsonObject();
                o.addProperty("OperatorId", State.text(op, "ID"));
                o.addProperty("OperatorName", State.text(op, "OPERATORNAME"));
                o.addProperty("OperatorSearch", State.text(op, "OURCODE"));
                list.add(o);
            }
        }
        JsonObject r = status(list.size() > 0, list.size() > 0 ? "Success" : "No operators");
        r.add("listOperatorInfo", list);
        return result("GetOperatorList", r);
    }

    static Object moduleCircles(Req req, State state) {
        try {
            moduleUser(requestData(req), state);
        } catch (State.Refused e) {
            return result("GetCircleList", status(false, e.getMessage()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : state.table("circles")) {
            JsonObject o = new JsonObject();
            o.addProperty("CircleCode", State.text(c, "CircleCode"));
            o.addProperty("CircleName", State.text(c, "StateName"));
            list.add(o);
        }
        JsonObject r = status(true, "Success");
        r.add("listCircleInfo", list);
        return result("GetCircleList", r);
    }

    /** Operator and circle of a number by its series; the module reads names in the code fields. */
    static Object moduleFindOperator(Req req, State state) {
        JsonObject data = requestData(req);
        try {
            moduleUser(data, state);
        } catch (State.Refused e) {
            return result("Find_Operator", status(false, e.getMessage()));
        }
        JsonObject series = series(state, State.text(data, "MobileNo"));
        if (series == null) {
            return result("Find_Operator", status(false, "Operator not found"));
        }
        JsonObject r = status(true, "Success");
        r.addProperty("OperatorCode", State.text(series, "Operator"));
        r.addProperty("CircleCode", State.text(series, "Circle"));
        return result("Find_Operator", r);
    }

    static Object moduleRecharge(Req req, State state) {
        JsonObject data = requestData(req);
        JsonObject user;
        try {
            user = moduleUser(data, state);
        } catch (State.Refused e) {
            return result("Process_Recharge", status(false, e.getMessage()));
        }
        String number = State.text(data, "Number");
        String amount = State.text(data, "Amount");
        JsonObject op = find(state.table("operators"), "OURCODE", State.text(data, "OperatorDetails"));
        if (number.isEmpty()) {
            return result("Process_Recharge", status(false, "Invalid number"));
        }
        if (op == null) {
            return result("Process_Recharge", status(false, "Invalid operator"));
        }
        JsonObject tx;
        try {
            tx = record(state, user, type(State.text(data, "OperatorType")), State.text(op, "OPERATORNAME"),
                    State.text(op, "OURCODE"), number, amount, State.text(data, "CircleCode"));
        } catch (State.Refused e) {
            return result("Process_Recharge", status(false, e.getMessage()));
        }
        return result("Process_Recharge", status(true, "Recharge of Rs " + amount + " on " + number
                + " is successful. Order Id " + State.text(tx, "OrderId")));
    }

    private static String type(String operatorType) {
        switch (operatorType) {
            case "1":
                return "DTH";
            case "2":
                return "Postpaid";
            case "4":
                return "Data Card";
            default:
                return "Mobile";
        }
    }

    /** Type 0 answers the mobile plans of the operator by category; type 1 the DTH plans. */
    static Object moduleBrowsePlans(Req req, State state) {
        JsonObject data = requestData(req);
        try {
            moduleUser(data, state);
        } catch (State.Refused e) {
            return result("Browse_Recharge_Plan_V2", status(false, e.getMessage()));
        }
        String operator = State.text(data, "OperatorName");
        if ("1".equals(State.text(data, "PlanType"))) {
            JsonArray list = new JsonArray();
            for (JsonObject p : state.table("dth_plans")) {
                if (State.text(p, "Operator").equalsIgnoreCase(operator)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Plan_Name", State.text(p, "plan_name"));
                    o.addProperty("Desc", State.text(p, "desc"));
                    List<String> chips = new ArrayList<>();
                    for (String period : new String[]{"1 MONTHS", "3 MONTHS", "6 MONTHS", "12 MONTHS"}) {
                        if (!State.text(p, period).isEmpty()) {
                            chips.add(period + " Rs " + State.text(p, period));
                        }
                    }
                    o.addProperty("planDetail", String.join(",", chips));
                    list.add(o);
                }
            }
            JsonObject r = status(list.size() > 0, list.size() > 0 ? "Success" : "No plans found for " + operator);
            r.add("listBrowsePlanDTHInfo", list);
            return result("Browse_Recharge_Plan_V2", r);
        }
        String[][] tabs = {{"listFullTTInfo", "FULLTT"}, {"listTopUpInfo", "TOPUP"}, {"list2GInfo", "2G"},
                {"list3G4GInfo", "3G/4G"}, {"listSMSInfo", "SMS"}, {"listRoamingInfo", "Romaing"},
                {"listComboInfo", "COMBO"}, {"listFRCInfo", "FRC"}};
        JsonObject categories = new JsonObject();
        int count = 0;
        for (String[] tab : tabs) {
            JsonArray plans = new JsonArray();
            for (JsonObject p : state.table("mobile_plans")) {
                if (State.text(p, "Operator").equalsIgnoreCase(operator) && State.text(p, "Category").equals(tab[1])) {
                    JsonObject o = new JsonObject();
                    o.addProperty("rs", State.text(p, "rs"));
                    o.addProperty("desc", State.text(p, "desc"));
                    o.addProperty("validity", State.text(p, "validity"));
                    plans.add(o);
                    count++;
                }
            }
            categories.add(tab[0], plans);
        }
        JsonObject r = status(count > 0, count > 0 ? "Success" : "No plans found for " + operator);
        JsonArray respData = new JsonArray();
        respData.add(categories);
        r.add("listRespData", respData);
        return result("Browse_Recharge_Plan_V2", r);
    }

    /** The user's last ten recharges, newest first; "0" for all, else the one with that order id. */
    static Object moduleTop10(Req req, State state) {
        JsonObject data = requestData(req);
        JsonObject user;
        try {
            user = moduleUser(data, state);
        } catch (State.Refused e) {
            return result("TOP_10_Transaction_Report", status(false, e.getMessage()));
        }
        String key = State.text(data, "MobileNo");
        JsonArray list = new JsonArray();
        List<JsonObject> rows = state.table("transactions");
        for (int i = rows.size() - 1; i >= 0 && list.size() < 10; i--) {
            JsonObject tx = rows.get(i);
            if (!State.text(tx, "UserId").equals(State.text(user, "Id"))
                    || !(key.equals("0") || key.equals(State.text(tx, "OrderId")))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("RechargeDetailId", State.text(tx, "Id"));
            o.addProperty("CreatedDateTime", State.text(tx, "Date"));
            o.addProperty("OrderId", State.text(tx, "OrderId"));
            o.addProperty("OperatorName", State.text(tx, "Operator"));
            o.addProperty("CircleId", State.text(tx, "Circle"));
            o.addProperty("Number", State.text(tx, "Number"));
            o.addProperty("Amount", State.text(tx, "Amount"));
            o.addProperty("TransId", State.text(tx, "OperatorRef"));
            o.addProperty("ResponseMsg", State.text(tx, "Status"));
            o.addProperty("IsComplainRaised", State.text(tx, "ComplainStatus").isEmpty() ? "0" : "1");
            o.addProperty("ComplainStatus", State.text(tx, "ComplainStatus"));
            o.addProperty("ComplainComment", State.text(tx, "ComplainComment"));
            o.addProperty("ComplainResolvedComment", State.text(tx, "ComplainResolvedComment"));
            list.add(o);
        }
        JsonObject r = status(list.size() > 0, list.size() > 0 ? "Success" : "No transactions found");
        r.add("listTop10TransInfo", list);
        return result("TOP_10_Transaction_Report", r);
    }

    static Object moduleComplain(Req req, State state) {
        JsonObject data = requestData(req);
        JsonObject user;
        try {
            user = moduleUser(data, state);
        } catch (State.Refused e) {
            return result("Raise_Complain_From_Top_10_Transactions", status(false, e.getMessage()));
        }
        JsonObject tx = find(state.table("transactions"), "Id", State.text(data, "RechargeDetailId"));
        if (tx == null || !State.text(tx, "UserId").equals(State.text(user, "Id"))) {
            return result("Raise_Complain_From_Top_10_Transactions", status(false, "Transaction not found"));
        }
        if (!State.text(tx, "ComplainStatus").isEmpty()) {
            return result("Raise_Complain_From_Top_10_Transactions", status(false, "A complaint is already raised"));
        }
        tx.addProperty("ComplainStatus", "Pending");
        tx.addProperty("ComplainComment", State.text(data, "ComplainRemark"));
        return result("Raise_Complain_From_Top_10_Transactions",
                status(true, "Complaint registered for order " + State.text(tx, "OrderId")));
    }

    // ---------------------------------------------------------------- mobile and DTH recharge

    /** The operator and circle of a mobile number, by its first five digits. */
    static Object operatorAndCircle(Req req, State state) {
        return operatorAndCircle(req, state, "Mobile");
    }

    /** The same for a postpaid number: the series operator's postpaid plan ("Airtel Postpaid"). */
    static Object postpaidOperatorAndCircle(Req req, State state) {
        return operatorAndCircle(req, state, "Postpaid");
    }

    private static Object operatorAndCircle(Req req, State state, String service) {
        state.auth(req);
        JsonObject series = series(state, req.field("Number"));
        JsonObject op = null;
        if (series != null) {
            for (JsonObject o : state.table("operators")) {
                String name = State.text(o, "OPERATORNAME");
                if (service.equalsIgnoreCase(State.text(o, "SERVICENAME"))
                        && (name.equalsIgnoreCase(State.text(series, "Operator")) || name.startsWith(State.text(series, "Operator") + " "))) {
                    op = o;
                }
            }
        }
        if (op == null) {
            return answer("0", "Operator not found for this number");
        }
        JsonObject circle = find(state.table("circles"), "StateName", State.text(series, "Circle"));
        JsonObject operatorData = new JsonObject();
        operatorData.addProperty("Id", State.text(op, "ID"));
        operatorData.addProperty("OperatorName", State.text(op, "OPERATORNAME"));
        JsonObject stateData = new JsonObject();
        stateData.addProperty("Id", circle == null ? "" : State.text(circle, "Id"));
        stateData.addProperty("StateName", State.text(series, "Circle"));
        JsonObject data = new JsonObject();
        data.add("OperatorData", operatorData);
        data.add("StateData", stateData);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** The operator of a DTH subscriber id, from the subscribers the operators know. */
    static Object dthOperator(Req req, State state) {
        state.auth(req);
        JsonObject customer = find(state.table("dth_customers"), "Number", nz(req.field("Number")).trim());
        if (customer == null) {
            return answer("0", "Operator not found for this subscriber id");
        }
        JsonObject op = operatorByName(state, State.text(customer, "Operator"));
        JsonObject operatorData = new JsonObject();
        operatorData.addProperty("Id", op == null ? "" : State.text(op, "ID"));
        operatorData.addProperty("OperatorName", State.text(customer, "Operator"));
        JsonObject data = new JsonObject();
        data.add("OperatorData", operatorData);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** The plans of the operator (its code in OPId) by category. */
    static Object simplePlans(Req req, State state) {
        state.auth(req);
        JsonObject op = find(state.table("operators"), "OURCODE", nz(req.field("OPId")));
        if (op == null) {
            return answer("0", "Invalid operator");
        }
        JsonObject records = new JsonObject();
        int count = 0;
        for (JsonObject p : state.table("mobile_plans")) {
            if (State.text(p, "Operator").equalsIgnoreCase(State.text(op, "OPERATORNAME"))) {
                String category = State.text(p, "Category");
                if (!records.has(category)) {
                    records.add(category, new JsonArray());
                }
                JsonObject plan = new JsonObject();
                plan.addProperty("rs", State.text(p, "rs"));
                plan.addProperty("desc", State.text(p, "desc"));
                plan.addProperty("validity", State.text(p, "validity"));
                plan.addProperty("last_update", "");
                records.getAsJsonArray(category).add(plan);
                count++;
            }
        }
        if (count == 0) {
            return answer("0", "No plans found for " + State.text(op, "OPERATORNAME"));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** R-offers: those for this very number first, then the operator's general offers. */
    static Object offers(Req req, State state) {
        state.auth(req);
        JsonObject op = find(state.table("operators"), "OURCODE", nz(req.field("OperatorId")));
        if (op == null) {
            return answer("0", "Invalid operator");
        }
        String number = nz(req.field("Number")).trim();
        JsonArray data = new JsonArray();
        for (boolean own : new boolean[]{true, false}) {
            for (JsonObject offer : state.table("offers")) {
                String forNumber = State.text(offer, "Number");
                if (State.text(offer, "Operator").equalsIgnoreCase(State.text(op, "OPERATORNAME"))
                        && (own ? forNumber.equals(number) : forNumber.isEmpty())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("rs", State.text(offer, "rs"));
                    o.addProperty("desc", State.text(offer, "desc"));
                    data.add(o);
                }
            }
        }
        if (data.size() == 0) {
            return answer("0", "No offers for this number");
        }
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /**
     * A mobile or DTH recharge: lowers the prepaid wallet and records it. The answer's Data is the
     * text the app cuts its invoice from: "Recharge Success Date: date Num: n Amt: a WalletP: balance
     * TRXN ID: id OPTID: ref".
     */
    static Object recharge(Req req, State state) {
        JsonObject user = state.auth(req);
        String number = nz(req.field("Number")).trim();
        String amount = nz(req.field("Amount")).trim();
        JsonObject op = find(state.table("operators"), "OURCODE", nz(req.field("OPTID")));
        if (number.length() < 10) {
            return failure("Invalid number " + number);
        }
        if (op == null) {
            return failure("Invalid operator");
        }
        // the TPIN that Change TPIN (ShellCalls) keeps in table "tpins"
        JsonObject tpin = find(state.table("tpins"), "UserId", State.text(user, "Id"));
        if (user.has("Tpin") && user.get("Tpin").getAsBoolean()
                && (tpin == null || !State.text(tpin, "Tpin").equals(nz(req.field("TPIN"))))) {
            return failure("Invalid TPIN");
        }
        JsonObject tx;
        try {
            tx = record(state, user, State.text(op, "SERVICENAME"), State.text(op, "OPERATORNAME"),
                    State.text(op, "OURCODE"), number, amount, nz(req.field("Circle")));
        } catch (State.Refused e) {
            return failure(e.getMessage());
        }
        JsonObject o = answer("1", "Recharge successful");
        o.addProperty("Status", "Success");
        o.addProperty("Data", "Recharge Success Date: " + State.text(tx, "Date") + " Num: " + number + " Amt: " + State.text(tx, "Amount")
                + " WalletP: " + State.text(tx, "Balance") + " TRXN ID: " + State.text(tx, "OrderId")
                + " OPTID: " + State.text(tx, "OperatorRef"));
        return o;
    }

    private static JsonObject failure(String remarks) {
        JsonObject o = answer("0", remarks);
        o.addProperty("Status", "Failure");
        o.add("Data", null);
        return o;
    }

    /** What the operator knows of a DTH subscriber. */
    static Object dthCustomerInfo(Req req, State state) {
        state.auth(req);
        JsonObject customer = dthCustomer(state, req.field("Number"), req.field("OperatorName"));
        if (customer == null) {
            return answer("0", "Subscriber not found");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"customerName", "Balance", "NextRechargeDate", "planname", "status", "MonthlyRecharge"}) {
            info.addProperty(key, State.text(customer, key));
        }
        JsonArray data = new JsonArray();
        data.add(info);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** A heavy refresh re-sends the subscriber's channels. */
    static Object dthRefresh(Req req, State state) {
        state.auth(req);
        JsonObject customer = dthCustomer(state, req.field("Number"), req.field("operatorid"));
        if (customer == null) {
            return answer("0", "Subscriber not found");
        }
        JsonObject data = new JsonObject();
        data.addProperty("desc", "Refresh sent to " + State.text(customer, "Number") + " (" + State.text(customer, "planname") + ")");
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** The operator's DTH plans with their price per period. */
    static Object dthPlans(Req req, State state) {
        state.auth(req);
        JsonObject op = find(state.table("operators"), "OURCODE", nz(req.field("OperatorName")));
        if (op == null) {
            return answer("0", "Invalid operator");
        }
        JsonArray plans = new JsonArray();
        for (JsonObject p : state.table("dth_plans")) {
            if (State.text(p, "Operator").equalsIgnoreCase(State.text(op, "OPERATORNAME"))) {
                JsonObject plan = new JsonObject();
                plan.addProperty("plan_name", State.text(p, "plan_name"));
                plan.addProperty("desc", State.text(p, "desc"));
                plan.addProperty("last_update", "");
                JsonObject rs = new JsonObject();
                for (String period : new String[]{"1 MONTHS", "3 MONTHS", "6 MONTHS", "12 MONTHS"}) {
                    rs.addProperty(period, State.text(p, period));
                }
                plan.add("rs", rs);
                plans.add(plan);
            }
        }
        if (plans.size() == 0) {
            return answer("0", "No plans found for " + State.text(op, "OPERATORNAME"));
        }
        JsonObject data = new JsonObject();
        data.add("Plan", plans);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** The circles, as the states list the app's circle dropdown reads. */
    static Object states(Req req, State state) {
        state.auth(req);
        JsonArray data = new JsonArray();
        for (JsonObject c : state.table("circles")) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", State.text(c, "Id"));
            o.addProperty("StateName", State.text(c, "StateName"));
            o.add("Citys", c.has("Citys") ? c.get("Citys") : new JsonArray());
            data.add(o);
        }
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    private static JsonObject dthCustomer(State state, String number, String operatorCode) {
        JsonObject op = find(state.table("operators"), "OURCODE", nz(operatorCode));
        JsonObject customer = find(state.table("dth_customers"), "Number", nz(number).trim());
        if (op == null || customer == null
                || !State.text(customer, "Operator").equalsIgnoreCase(State.text(op, "OPERATORNAME"))) {
            return null;
        }
        return customer;
    }

    // ---------------------------------------------------------------- DTH booking

    /** The boxes the operator has in stock for the division, box type and recorder type. */
    static Object setTopBoxes(Req req, State state) {
        state.auth(req);
        JsonArray avail = new JsonArray();
        for (JsonObject box : state.table("dth_boxes")) {
            if (State.text(box, "Ourcode").equals(req.field("Ourcode"))
                    && State.text(box, "BoxType").equalsIgnoreCase(nz(req.field("BoxType")))
                    && State.text(box, "RecorderType").equalsIgnoreCase(nz(req.field("RecorderType")))) {
                JsonObject o = new JsonObject();
                o.addProperty("stb_code", State.text(box, "stb_code"));
                o.addProperty("name", State.text(box, "name"));
                avail.add(o);
            }
        }
        JsonObject response = new JsonObject();
        if (avail.size() == 0) {
            response.addProperty("status_code", "IAT");
            response.addProperty("desc", "No set top box available for " + nz(req.field("BoxType")) + " / " + nz(req.field("RecorderType")));
        } else {
            response.addProperty("status_code", "TXN");
            response.add("stb_avail", avail);
        }
        return boxAnswer(response);
    }

    /** The packages the operator sells with its boxes. */
    static Object boxPackages(Req req, State state) {
        state.auth(req);
        JsonArray packages = new JsonArray();
        for (JsonObject p : state.table("dth_packages")) {
            if (State.text(p, "Ourcode").equals(req.field("Ourcode"))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"name", "description", "MRP", "pck_code"}) {
                    o.addProperty(key, State.text(p, key));
                }
                packages.add(o);
            }
        }
        JsonObject response = new JsonObject();
        if (packages.size() == 0) {
            response.addProperty("status_code", "IAT");
            response.addProperty("desc", "No packages available");
        } else {
            response.addProperty("status_code", "TXN");
            response.add("packages", packages);
        }
        return boxAnswer(response);
    }

    private static JsonObject boxAnswer(JsonObject response) {
        JsonObject data = new JsonObject();
        data.add("response", response);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** Books a connection: charges the package price and records the booking. */
    static Object bookSetTopBox(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject pack = null;
        for (JsonObject p : state.table("dth_packages")) {
            if (State.text(p, "Ourcode").equals(req.field("Ourcode")) && State.text(p, "pck_code").equals(req.field("PackageCode"))) {
                pack = p;
            }
        }
        JsonObject o;
        if (pack == null) {
            o = answer("0", "Invalid package");
            o.addProperty("StatusCode", "0");
            return o;
        }
        if (nz(req.field("CustomerName")).trim().isEmpty() || nz(req.field("MobileNo")).trim().length() < 10) {
            o = answer("0", "Customer name and mobile number are required");
            o.addProperty("StatusCode", "0");
            return o;
        }
        JsonObject op = find(state.table("operators"), "OURCODE", nz(req.field("Ourcode")));
        JsonObject tx;
        try {
            tx = record(state, user, "DTH Booking", op == null ? "" : State.text(op, "OPERATORNAME"), nz(req.field("Ourcode")),
                    nz(req.field("MobileNo")).trim(), State.text(pack, "MRP"), "");
        } catch (State.Refused e) {
            o = answer("0", e.getMessage());
            o.addProperty("StatusCode", "0");
            return o;
        }
        JsonObject booking = new JsonObject();
        for (String key : new String[]{"CustomerName", "MobileNo", "AreaPin", "Address", "Landmark", "City", "State", "PackageCode", "Ourcode"}) {
            booking.addProperty(key, nz(req.field(key)));
        }
        booking.addProperty("OrderId", State.text(tx, "OrderId"));
        booking.addProperty("UserId", State.text(user, "Id"));
        state.table("dth_bookings").add(booking);
        JsonObject billing = new JsonObject();
        billing.addProperty("Status", "Success");
        billing.addProperty("Remarks", "Booking " + State.text(tx, "OrderId") + " of " + State.text(pack, "name") + " for " + req.field("CustomerName"));
        billing.addProperty("Reason", "Installation within 48 hours at " + nz(req.field("City")));
        JsonArray billingResponse = new JsonArray();
        billingResponse.add(billing);
        JsonObject data = new JsonObject();
        data.add("BillingResponse", billingResponse);
        o = answer("1", "Booked");
        o.addProperty("StatusCode", "1");
        o.add("Data", data);
        return o;
    }

    // ---------------------------------------------------------------- bills

    /** An unpaid bill of the biller (its code) for the consumer number, or null. */
    private static JsonObject bill(State state, String biller, String number) {
        for (JsonObject b : state.table("bills")) {
            if (State.text(b, "Biller").equals(nz(biller)) && State.text(b, "Number").equals(nz(number).trim())) {
                return b;
            }
        }
        return null;
    }

    /** Pays the bill from the utility wallet, marks it paid and records the payment. */
    private static JsonObject pay(State state, JsonObject user, JsonObject bill, String amount, String service) {
        if (bill.has("Paid") && bill.get("Paid").getAsBoolean()) {
            throw new State.Refused("This bill is already paid");
        }
        String userId = State.text(user, "Id");
        BigDecimal value = State.parse(amount);
        BigDecimal balance = state.debit(userId, State.UTILITY, value, service,
                State.text(bill, "BillerName") + " " + State.text(bill, "Number"));
        bill.addProperty("Paid", true);
        JsonObject tx = new JsonObject();
        tx.addProperty("Id", state.nextId(""));
        tx.addProperty("OrderId", state.nextId("BP"));
        tx.addProperty("ReferenceId", state.nextId(""));
        tx.addProperty("UserId", userId);
        tx.addProperty("Service", service);
        tx.addProperty("Operator", State.text(bill, "BillerName"));
        tx.addProperty("OperatorCode", State.text(bill, "Biller"));
        tx.addProperty("Number", State.text(bill, "Number"));
        tx.addProperty("CustomerName", State.text(bill, "CustomerName"));
        tx.addProperty("Amount", State.money(value));
        tx.addProperty("Balance", State.money(balance));
        tx.addProperty("Status", "Success");
        tx.addProperty("Date", state.now());
        state.table("transactions").add(tx);
        return tx;
    }

    /** Electricity and insurance: the bill as a one-row Data list, or no Data. */
    static Object fetchBillList(Req req, State state) {
        state.auth(req);
        JsonObject b = bill(state, req.field("OperatorId"), req.field("Number"));
        if (b == null) {
            JsonObject o = answer("0", "No bill found for " + nz(req.field("Number")));
            o.add("Data", null);
            return o;
        }
        if (b.has("Paid") && b.get("Paid").getAsBoolean()) {
            JsonObject o = answer("0", "No due amount: the bill is already paid");
            o.add("Data", null);
            return o;
        }
        JsonObject row = new JsonObject();
        row.addProperty("CustomerName", State.text(b, "CustomerName"));
        row.addProperty("Billamount", State.text(b, "Amount"));
        row.addProperty("Netamount", State.text(b, "Amount"));
        row.addProperty("Duedate", State.text(b, "DueDate"));
        row.addProperty("Billdate", State.text(b, "BillDate"));
        row.addProperty("Duedatefromto", State.text(b, "BillDate") + " - " + State.text(b, "DueDate"));
        JsonArray data = new JsonArray();
        data.add(row);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** Electricity and insurance payment; the Remarks tell the outcome. */
    static Object payBillRemarks(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject b = bill(state, req.field("billercode"), req.field("billnumber"));
        if (b == null) {
            return answer("0", "No bill found for " + nz(req.field("billnumber")));
        }
        try {
            JsonObject tx = pay(state, user, b, nz(req.field("Amount")), "Bill Payment");
            return answer("1", "Bill of Rs " + State.text(tx, "Amount") + " paid for " + State.text(b, "Number")
                    + ". Transaction id " + State.text(tx, "OrderId"));
        } catch (State.Refused e) {
            return answer("0", e.getMessage());
        }
    }

    /** BBPS service categories (electricity, insurance ...); the app asks with CategoryId alone. */
    static Object bbpsServices(Req req, State state) {
        JsonArray data = new JsonArray();
        for (JsonObject s : state.table("bbps_services")) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", State.text(s, "Id"));
            o.addProperty("ServiceName", State.text(s, "ServiceName"));
            data.add(o);
        }
        JsonObject o = answer(data.size() > 0 ? "1" : "0", data.size() > 0 ? "Success" : "No services");
        o.add("Data", data);
        return o;
    }

    /** The BBPS billers of a service (a list the app asks for with the service id alone). */
    static Object bbpsOperators(Req req, State state) {
        JsonArray data = new JsonArray();
        for (JsonObject op : state.table("bbps_operators")) {
            if (State.text(op, "ServiceId").equals(req.field("ServiceId"))) {
                JsonObject o = op.deepCopy();
                o.remove("ServiceId");
                data.add(o);
            }
        }
        if (data.size() == 0) {
            JsonObject o = answer("0", "No operators for this service");
            o.add("Data", null);
            return o;
        }
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** The fields a biller asks for (by its id in "id" or "BillerId"; the BBPS screen sends the id alone). */
    static Object billerParams(Req req, State state) {
        String biller = req.field("BillerId") != null ? req.field("BillerId") : nz(req.field("id"));
        JsonArray data = new JsonArray();
        for (JsonObject p : state.table("biller_params")) {
            if (State.text(p, "BillerId").equals(biller)) {
                JsonObject o = p.deepCopy();
                o.remove("BillerId");
                data.add(o);
            }
        }
        JsonObject o = answer(data.size() > 0 ? "1" : "0", data.size() > 0 ? "Success" : "No parameters for this biller");
        o.addProperty("Status", data.size() > 0 ? "Success" : "Failure");
        o.add("Data", data);
        return o;
    }

    /** The consumer number of an MPlan request: the value of the biller's first field, else MobileNo. */
    private static String consumerNumber(Req req, State state, String ourcode) {
        JsonObject op = find(state.table("operators"), "OURCODE", nz(ourcode));
        if (op != null) {
            for (JsonObject p : state.table("biller_params")) {
                if (State.text(p, "BillerId").equals(State.text(op, "ID")) && req.field(State.text(p, "ParamName")) != null) {
                    return req.field(State.text(p, "ParamName"));
                }
            }
        }
        return nz(req.field("MobileNo"));
    }

    /** Gas, water and landline: the bill as Data.records, with the number and operator. */
    static Object fetchBillRecords(Req req, State state) {
        state.auth(req);
        String number = consumerNumber(req, state, req.field("Ourcode"));
        JsonObject b = bill(state, req.field("Ourcode"), number);
        JsonObject data = new JsonObject();
        JsonObject o = answer("1", "Success");
        o.addProperty("Status", "Success");
        if (b == null || (b.has("Paid") && b.get("Paid").getAsBoolean())) {
            JsonObject records = new JsonObject();
            records.addProperty("status", 0);
            String msg = b == null ? "No bill found for " + number : "No due amount: the bill is already paid";
            records.addProperty("msg", msg);
            records.addProperty("desc", msg);
            data.addProperty("status", 0);
            data.add("records", records);
            o.add("Data", data);
            return o;
        }
        JsonObject record = new JsonObject();
        record.addProperty("status", 1);
        record.addProperty("customerName", State.text(b, "CustomerName"));
        record.addProperty("Billamount", State.text(b, "Amount"));
        record.addProperty("Netamount", State.text(b, "Amount"));
        record.addProperty("dueAmount", State.text(b, "Amount"));
        record.addProperty("Duedate", State.text(b, "DueDate"));
        record.addProperty("dueDate", State.text(b, "DueDate"));
        record.addProperty("Billdate", State.text(b, "BillDate"));
        record.addProperty("DistributorName", State.text(b, "Distributor"));
        record.addProperty("Lpg_Id", State.text(b, "LpgId"));
        JsonArray records = new JsonArray();
        records.add(record);
        data.addProperty("status", 1);
        data.addProperty("tel", number);
        data.addProperty("operator", State.text(b, "BillerName"));
        data.add("records", records);
        o.add("Data", data);
        return o;
    }

    /** Gas, water and landline payment: Data is a JSON text list with the reference id. */
    static Object payBillReference(Req req, State state) {
        JsonObject user = state.auth(req);
        String number = consumerNumber(req, state, req.field("Ourcode"));
        JsonObject b = bill(state, req.field("Ourcode"), number);
        JsonObject o;
        if (b == null) {
            o = answer("0", "No bill found for " + number);
            o.addProperty("Status", "Failure");
            return o;
        }
        JsonObject tx;
        try {
            tx = pay(state, user, b, nz(req.field("Amount")), "Bill Payment");
        } catch (State.Refused e) {
            o = answer("0", e.getMessage());
            o.addProperty("Status", "Failure");
            return o;
        }
        JsonObject row = new JsonObject();
        row.addProperty("ReferenceId", Long.parseLong(State.text(tx, "ReferenceId")));
        row.addProperty("Status", "Success");
        row.addProperty("Remarks", "Bill of Rs " + State.text(tx, "Amount") + " paid for " + number);
        JsonArray rows = new JsonArray();
        rows.add(row);
        o = answer("1", "Success");
        o.addProperty("Status", "Success");
        o.addProperty("Data", rows.toString());
        return o;
    }

    /** The BBPS (Ezu) bill of the biller for the first field's value. */
    static Object fetchBbpsBill(Req req, State state) {
        state.auth(req);
        JsonObject b = bill(state, req.field("Ourcode"), req.field("BillNumber"));
        JsonObject data = new JsonObject();
        JsonObject o = answer("1", "Success");
        o.addProperty("Status", "Success");
        if (b == null || (b.has("Paid") && b.get("Paid").getAsBoolean())) {
            data.addProperty("status", "failure");
            data.addProperty("message", b == null ? "No bill found for " + nz(req.field("BillNumber")) : "No due amount: the bill is already paid");
            o.add("Data", data);
            return o;
        }
        JsonObject billerDetails = new JsonObject();
        billerDetails.addProperty("biller_id", State.text(b, "Biller"));
        int amount = State.parse(State.text(b, "Amount")).intValue();
        JsonObject billDetails = new JsonObject();
        billDetails.addProperty("editable", false);
        billDetails.addProperty("minAmount", amount);
        billDetails.addProperty("maxAmount", amount);
        billDetails.addProperty("amount", amount);
        billDetails.addProperty("Due Date", State.text(b, "DueDate"));
        billDetails.addProperty("Name", State.text(b, "CustomerName"));
        billDetails.addProperty("Bill Number", State.text(b, "BillNumber"));
        billDetails.addProperty("Bill Date", State.text(b, "BillDate"));
        billDetails.addProperty("Bill Period", State.text(b, "Period"));
        JsonObject inner = new JsonObject();
        inner.add("biller_details", billerDetails);
        inner.add("bill_details", billDetails);
        data.addProperty("status", "success");
        data.addProperty("ref_id", state.nextId("REF"));
        data.add("data", inner);
        o.add("Data", data);
        return o;
    }

    static Object payBbpsBill(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject b = bill(state, req.field("Ourcode"), req.field("BillNumber"));
        JsonObject o;
        if (b == null) {
            o = answer("0", "No bill found for " + nz(req.field("BillNumber")));
            o.addProperty("StatusCode", "0");
            return o;
        }
        JsonObject tx;
        try {
            tx = pay(state, user, b, nz(req.field("Amount")), "BBPS");
        } catch (State.Refused e) {
            o = answer("0", e.getMessage());
            o.addProperty("StatusCode", "0");
            return o;
        }
        JsonObject row = new JsonObject();
        row.addProperty("ReferenceId", Long.parseLong(State.text(tx, "ReferenceId")));
        row.addProperty("Status", "Success");
        row.addProperty("Remarks", "Bill of Rs " + State.text(tx, "Amount") + " paid for " + State.text(b, "Number"));
        JsonArray rows = new JsonArray();
        rows.add(row);
        o = answer("1", "Success");
        o.addProperty("StatusCode", "1");
        o.add("Data", rows);
        return o;
    }

    /** BBPS bill check: the user is named in "Userid"; the biller by its code in "Opcode". */
    static Object validateUtilityBill(Req req, State state) {
        JsonObject user = state.user(req.field("Userid"));
        if (user == null || !State.text(user, "Password").equals(req.field("Password"))) {
            throw new State.Refused("Invalid user name or password");
        }
        JsonObject b = bill(state, req.field("Opcode"), req.field("Number"));
        if (b == null || (b.has("Paid") && b.get("Paid").getAsBoolean())) {
            return answer("0", b == null ? "No bill found for " + nz(req.field("Number")) : "No due amount: the bill is already paid");
        }
        JsonObject data = new JsonObject();
        data.addProperty("Price", State.text(b, "Amount"));
        data.addProperty("DueDate", State.text(b, "DueDate"));
        data.addProperty("CustomerName", State.text(b, "CustomerName"));
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** BBPS payment; billers without a bill to fetch are paid by the amount typed. */
    static Object payUtilityBill(Req req, State state) {
        JsonObject user = state.auth(req);
        String number = nz(req.field("Number")).trim();
        JsonObject b = bill(state, req.field("Opcode"), number);
        if (b == null) {
            JsonObject op = find(state.table("bbps_operators"), "ourcode", nz(req.field("Opcode")));
            if (op == null || "true".equals(State.text(op, "FetchBill")) || number.isEmpty()) {
                return answer("0", "No bill found for " + number);
            }
            b = new JsonObject();
            b.addProperty("Biller", State.text(op, "ourcode"));
            b.addProperty("BillerName", State.text(op, "OperatorName"));
            b.addProperty("Number", number);
        }
        JsonObject tx;
        try {
            tx = pay(state, user, b, nz(req.field("Amount")), "BBPS");
        } catch (State.Refused e) {
            return answer("0", e.getMessage());
        }
        JsonObject o = answer("1", "Bill of Rs " + State.text(tx, "Amount") + " paid for " + number);
        o.addProperty("Status", "Success");
        o.addProperty("Trxnrefno", State.text(tx, "OrderId"));
        o.addProperty("Number", number);
        o.addProperty("Datetime", State.text(tx, "Date"));
        o.addProperty("Amount", State.text(tx, "Amount"));
        return o;
    }

    // ---------------------------------------------------------------- BBPS (MosBBPS)

    /** The customer convenience fee of a BBPS payment, in rupees. */
    static final BigDecimal MOS_FEE = new BigDecimal("5");

    static Object mosCategories(Req req, State state) {
        state.auth(req);
        JsonArray data = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject b : state.table("mos_billers")) {
            if (!seen.contains(State.text(b, "CategoryID"))) {
                seen.add(State.text(b, "CategoryID"));
                JsonObject o = new JsonObject();
                o.addProperty("CategoryID", State.text(b, "CategoryID"));
                o.addProperty("CategoryName", State.text(b, "billerCategoryName"));
                data.add(o);
            }
        }
        JsonObject o = mos("1", "Success");
        o.add("Data", data);
        return o;
    }

    static Object mosBillers(Req req, State state) {
        state.auth(req);
        JsonArray data = new JsonArray();
        for (JsonObject b : state.table("mos_billers")) {
            if (State.text(b, "billerCategoryName").equals(req.field("CategoryName"))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"billerId", "billerName", "billerCategoryName", "billerCoverage"}) {
                    o.addProperty(key, State.text(b, key));
                }
                data.add(o);
            }
        }
        if (data.size() == 0) {
            return mos("0", "No billers in " + req.field("CategoryName"));
        }
        JsonObject o = mos("1", "Success");
        o.add("Data", data);
        return o;
    }

    static Object mosBillerDetails(Req req, State state) {
        state.auth(req);
        JsonObject b = find(state.table("mos_billers"), "billerId", nz(req.field("BillerID")));
        if (b == null) {
            return mos("0", "Biller not found");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"billerId", "billerName", "billerCategoryName", "billerCoverage", "fetchRequirement"}) {
            data.addProperty(key, State.text(b, key));
        }
        data.add("billerCustomerParams", b.get("params"));
        JsonObject o = mos("1", "Success");
        o.add("Data", data);
        return o;
    }

    private static JsonObject mos(String statusCode, String message) {
        JsonObject o = answer(statusCode, message);
        o.addProperty("StatusCode", statusCode);
        o.addProperty("Status", "1".equals(statusCode) ? "Success" : "Failure");
        return o;
    }

    /** The provider's answer: Data.Response[0] with a code and a "|"-separated message. */
    private static JsonObject mosResponse(String code, String... fields) {
        JsonObject msg = new JsonObject();
        msg.addProperty("responseMsg", String.join("|", fields));
        JsonObject r = new JsonObject();
        r.addProperty("ResponseCode", code);
        r.add("ResponseMessage", msg);
        JsonArray response = new JsonArray();
        response.add(r);
        JsonObject data = new JsonObject();
        data.add("Response", response);
        return data;
    }

    private static String paise(String rupees) {
        return State.parse(rupees).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The bill of CustomerParam1; the message carries at 7 the bank reference, 8 the agent, 9-11
     * the customer, 14 the channel, 16 the amount in paise, 17-20 the bill's dates, number and
     * period, 21 the fee, 23-24 the early and late payment amounts.
     */
    static Object mosBillFetch(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject b = bill(state, req.field("BillerID"), mosNumber(req));
        JsonObject o = mos("1", "Success");
        if (b == null || (b.has("Paid") && b.get("Paid").getAsBoolean())) {
            o.add("Data", mosResponse("1", "BILLFETCH", nz(req.field("OrderNumber")), nz(req.field("BillerID")),
                    b == null ? "No bill found for " + mosNumber(req) : "No due amount: the bill is already paid"));
            return o;
        }
        o.add("Data", mosResponse("0", "BILLFETCH", nz(req.field("OrderNumber")), nz(req.field("BillerID")), "Success",
                state.nextId("BF"), nz(req.field("CustomerParam1")), "", state.nextId("YB"), State.text(user, "Id"),
                State.text(b, "CustomerName"), nz(req.field("MobileNo")), nz(req.field("EmailId")), "", "", "AGT", "",
                paise(State.text(b, "Amount")), State.text(b, "BillDate"), State.text(b, "DueDate"), State.text(b, "BillNumber"),
                State.text(b, "Period"), State.money(MOS_FEE), "", "Early Payment Amount=0", "Late Payment Amount=0"));
        return o;
    }

    /** The value of CustomerParam1, which the app sends as "field name=value". */
    private static String mosNumber(Req req) {
        String param = nz(req.field("CustomerParam1"));
        return param.substring(param.indexOf('=') + 1).trim();
    }

    /** The fee at 7 and the total with it, in paise, at 9. */
    static Object mosCharges(Req req, State state) {
        state.auth(req);
        BigDecimal amount = State.parse(nz(req.field("Amount")));
        JsonObject o = mos("1", "Success");
        if (find(state.table("mos_billers"), "billerId", nz(req.field("BillerID"))) == null || amount.signum() <= 0) {
            o.add("Data", mosResponse("1", "CCF", "", nz(req.field("BillerID")), "Invalid biller or amount"));
            return o;
        }
        o.add("Data", mosResponse("0", "CCF", "", nz(req.field("BillerID")), "Success", "", "", "",
                State.money(MOS_FEE), "", paise(amount.add(MOS_FEE).toPlainString())));
        return o;
    }

    /**
     * Pays a fetched bill (QuickPay N) or a biller without bill fetch (QuickPay Y) from the
     * utility wallet; Data holds the outcome and the provider's message (order id at 4).
     */
    static Object mosPayment(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject biller = find(state.table("mos_billers"), "billerId", nz(req.field("BillerID")));
        String number = mosNumber(req);
        if (biller == null) {
            JsonObject o = mos("0", "Biller not found");
            JsonObject data = new JsonObject();
            data.addProperty("Message", "Biller not found");
            o.add("Data", data);
            return o;
        }
        JsonObject b = bill(state, State.text(biller, "billerId"), number);
        if (b == null && "NOT_SUPPORTED".equals(State.text(biller, "fetchRequirement")) && !number.isEmpty()) {
            b = new JsonObject();
            b.addProperty("Biller", State.text(biller, "billerId"));
            b.addProperty("BillerName", State.text(biller, "billerName"));
            b.addProperty("Number", number);
            b.addProperty("CustomerName", nz(req.field("CustomerName")));
        }
        JsonObject outcome = new JsonObject();
        JsonObject tx = null;
        String problem = b == null ? "No bill found for " + number : null;
        if (problem == null) {
            try {
                tx = pay(state, user, b, nz(req.field("Amount")), "BBPS");
            } catch (State.Refused e) {
                problem = e.getMessage();
            }
        }
        String orderId = tx == null ? state.nextId("BB") : State.text(tx, "OrderId");
        long reference = Long.parseLong(tx == null ? state.nextId("") : State.text(tx, "ReferenceId"));
        outcome.addProperty("Status", problem == null ? "Success" : "Failure");
        outcome.addProperty("ReferenceId", reference);
        outcome.addProperty("Reason", problem == null ? "Paid" : problem);
        outcome.addProperty("Remarks", problem == null ? "Bill of Rs " + State.text(tx, "Amount") + " paid for " + number : "Not paid");
        JsonArray first = new JsonArray();
        first.add(outcome);
        JsonArray data = new JsonArray();
        data.add(first);
        data.add(problem == null
                ? mosResponse("0", "BILLPAY", nz(req.field("OrderNumber")), nz(req.field("BillerID")), "Success", orderId,
                number, "", state.nextId("YB"))
                : mosResponse("1", "BILLPAY", nz(req.field("OrderNumber")), nz(req.field("BillerID")), problem));
        if (tx != null) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", Long.parseLong(State.text(tx, "Id")));
            row.addProperty("UserId", Long.parseLong(State.text(user, "Id")));
            row.addProperty("RechargeID", reference);
            row.addProperty("OrderID", orderId);
            row.addProperty("ReferenceNumber", State.text(tx, "OrderId"));
            row.addProperty("BillerID", State.text(biller, "billerId"));
            row.addProperty("BillerName", State.text(biller, "billerName"));
            row.addProperty("BillerCategory", State.text(biller, "billerCategoryName"));
            row.addProperty("BillNumber", nz(req.field("CustomerParam1")));
            row.addProperty("CustomerName", nz(req.field("CustomerName")));
            row.addProperty("MobileNumber", nz(req.field("MobileNo")).matches("[0-9]{1,18}") ? Long.parseLong(req.field("MobileNo")) : 0);
            row.addProperty("Amount", State.parse(State.text(tx, "Amount")));
            row.addProperty("ConvenienceFee", nz(req.field("ConvenienceFee")));
            row.addProperty("SplitPay", nz(req.field("SplitPay")));
            row.addProperty("SplitPayAmount", State.parse(req.field("SplitPayAmount") == null ? "0" : req.field("SplitPayAmount")));
            row.addProperty("QuickPay", nz(req.field("QuickPay")));
            row.addProperty("BillPeriod", nz(req.field("BillPeriod")));
            row.addProperty("Remark", nz(req.field("Remarks")));
            row.addProperty("PaymentType", "Cash");
            row.addProperty("Status", "Success");
            row.addProperty("CreatedDate", State.text(tx, "Date"));
            state.table("bbps_payments").add(row);
        }
        JsonObject o = mos("1", problem == null ? "Success" : problem);
        o.add("Data", data);
        return o;
    }

    /** The user's BBPS payments, newest first, a page from iDisplayStart; sSearch filters. */
    static Object mosReport(Req req, State state) {
        JsonObject user = state.auth(req);
        String search = nz(req.field("sSearch")).trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = state.table("bbps_payments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i);
            if (State.text(row, "UserId").equals(State.text(user, "Id"))
                    && (search.isEmpty() || row.toString().toLowerCase(Locale.ROOT).contains(search))) {
                rows.add(row);
            }
        }
        int start = Integer.parseInt(req.field("iDisplayStart") == null ? "0" : req.field("iDisplayStart"));
        int length = Integer.parseInt(req.field("iDisplayLength") == null ? "10" : req.field("iDisplayLength"));
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size() && i < start + length; i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("RowNumber", i + 1);
            row.addProperty("TotalCount", rows.size());
            row.addProperty("TotalRecord", rows.size());
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("iTotalRecords", String.valueOf(rows.size()));
        data.addProperty("iTotalDisplayRecords", String.valueOf(page.size()));
        data.add("columns", new JsonArray());
        data.add("aaData", page);
        JsonObject o = answer(rows.isEmpty() ? "0" : "1", rows.isEmpty() ? "No records found" : "Success");
        o.addProperty("Status", "Success");
        o.add("Data", data);
        return o;
    }

    // ---------------------------------------------------------------- UTI PAN

    static Object utiRegister(Req req, State state) {
        JsonObject user = state.auth(req);
        String pan = nz(req.field("PancardNo")).trim().toUpperCase(Locale.ROOT);
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return answer("0", "Invalid PAN card number");
        }
        if (nz(req.field("MobileNo")).trim().length() != 10) {
            return answer("0", "Invalid mobile number");
        }
        if (find(state.table("uti_agents"), "UserId", State.text(user, "Id")) != null) {
            return answer("0", "You are already registered for UTI PAN services");
        }
        JsonObject agent = new JsonObject();
        agent.addProperty("UserId", State.text(user, "Id"));
        agent.addProperty("PsaID", state.nextId("PSA"));
        for (String key : new String[]{"CompanyName", "ContactPerson", "MobileNo", "StateId", "AreaPin", "Address", "EmailId"}) {
            agent.addProperty(key, nz(req.field(key)).trim());
        }
        agent.addProperty("PancardNo", pan);
        agent.addProperty("Password", "uti@" + pan.substring(5, 9));
        agent.addProperty("Date", state.now());
        state.table("uti_agents").add(agent);
        return answer("1", "Registered for UTI PAN services. Your PSA id is " + State.text(agent, "PsaID"));
    }

    /** "1" when the user is registered for UTI PAN services. */
    static Object utiStatus(Req req, State state) {
        JsonObject user = state.auth(req);
        boolean registered = find(state.table("uti_agents"), "UserId", State.text(user, "Id")) != null;
        return answer(registered ? "1" : "0", registered ? "Registered" : "You are not registered for UTI PAN services");
    }

    private static JsonObject utiAgent(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject agent = find(state.table("uti_agents"), "UserId", State.text(user, "Id"));
        if (agent == null) {
            throw new State.Refused("You are not registered for UTI PAN services");
        }
        return agent;
    }

    static final String UTI_TOKEN_RATE = "107";

    static Object utiTokenPrice(Req req, State state) {
        JsonObject agent = utiAgent(req, state);
        JsonObject row = new JsonObject();
        row.addProperty("PsaID", State.text(agent, "PsaID"));
        row.addProperty("CouponRate", UTI_TOKEN_RATE);
        JsonArray data = new JsonArray();
        data.add(row);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** Buys coupon tokens: the count times the rate comes off the prepaid wallet. */
    static Object utiTokenRequest(Req req, State state) {
        JsonObject agent = utiAgent(req, state);
        JsonObject user = state.auth(req);
        int count;
        try {
            count = Integer.parseInt(nz(req.field("tokenno")).trim());
        } catch (NumberFormatException e) {
            return answer("0", "Invalid number of tokens");
        }
        if (count <= 0) {
            return answer("0", "Invalid number of tokens");
        }
        if (!State.text(agent, "PsaID").equals(req.field("PsaID"))) {
            return answer("0", "Invalid PSA id");
        }
        BigDecimal total = new BigDecimal(UTI_TOKEN_RATE).multiply(BigDecimal.valueOf(count));
        if (State.parse(nz(req.field("tokenTotalprice")).isEmpty() ? "0" : req.field("tokenTotalprice")).compareTo(total) != 0) {
            return answer("0", "The total price does not match " + count + " token(s) at Rs " + UTI_TOKEN_RATE);
        }
        JsonObject tx;
        try {
            tx = record(state, user, "UTI Coupon", "UTI", "UTI", State.text(agent, "PsaID"), total.toPlainString(), "");
        } catch (State.Refused e) {
            return answer("0", e.getMessage());
        }
        return answer("1", count + " token(s) requested for Rs " + State.text(tx, "Amount") + ". Order Id " + State.text(tx, "OrderId"));
    }

    /** Sends the agent's UTI password to the registered mobile. */
    static Object utiForgotPassword(Req req, State state) throws Exception {
        JsonObject agent = utiAgent(req, state);
        JsonObject user = state.auth(req);
        state.sms(user, "Your UTI PSA id is " + State.text(agent, "PsaID") + " and password " + State.text(agent, "Password"));
        return answer("1", "The password is sent to your registered mobile number");
    }

    // ---------------------------------------------------------------- products

    /** Products calls name the user in "UName". */
    private static JsonObject productUser(Req req, State state) {
        JsonObject user = state.user(req.field("UName"));
        if (user == null || !State.text(user, "Password").equals(req.field("Password"))) {
            throw new State.Refused("Invalid user name or password");
        }
        return user;
    }

    static Object products(Req req, State state) {
        productUser(req, state);
        JsonArray data = new JsonArray();
        for (JsonObject p : state.table("products")) {
            data.add(p);
        }
        JsonObject o = answer(data.size() > 0 ? "1" : "0", data.size() > 0 ? "Success" : "No products");
        o.add("Data", data);
        return o;
    }

    static Object productDescription(Req req, State state) {
        productUser(req, state);
        JsonObject p = find(state.table("products"), "Id", nz(req.field("Productid")));
        if (p == null) {
            return answer("0", "Product not found");
        }
        JsonArray data = new JsonArray();
        data.add(p);
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    /** Buys a quantity of a product: the price times the quantity comes off the prepaid wallet. */
    static Object bookProduct(Req req, State state) {
        JsonObject user = productUser(req, state);
        JsonObject p = find(state.table("products"), "Id", nz(req.field("Productid")));
        if (p == null) {
            return answer("0", "Product not found");
        }
        int quantity;
        try {
            quantity = Integer.parseInt(nz(req.field("NoofProduct")).trim());
        } catch (NumberFormatException e) {
            return answer("0", "Invalid quantity");
        }
        int min = State.text(p, "MinOrder").isEmpty() ? 1 : Integer.parseInt(State.text(p, "MinOrder"));
        if (quantity < min) {
            return answer("0", "The minimum order is " + min);
        }
        BigDecimal total = State.parse(State.text(p, "Price")).multiply(BigDecimal.valueOf(quantity));
        JsonObject tx;
        try {
            tx = record(state, user, "Product", State.text(p, "Name"), State.text(p, "Id"),
                    nz(req.field("Mobile_Number")).trim(), total.toPlainString(), "");
        } catch (State.Refused e) {
            return answer("0", e.getMessage());
        }
        JsonObject order = new JsonObject();
        order.addProperty("Id", State.text(tx, "Id"));
        order.addProperty("UserId", State.text(user, "Id"));
        order.addProperty("Name", State.text(p, "Name"));
        order.addProperty("Category", State.text(p, "Category"));
        order.addProperty("OperatorName", State.text(p, "Category"));
        order.addProperty("UnitType", State.text(p, "UnitType"));
        order.addProperty("MinOrder", String.valueOf(quantity));
        order.addProperty("Price", State.text(p, "Price"));
        order.addProperty("Amount", State.text(tx, "Amount"));
        order.addProperty("Number", nz(req.field("Mobile_Number")).trim());
        order.addProperty("Trxnid", State.text(tx, "Id"));
        order.addProperty("Status", "Success");
        order.addProperty("RechargeDate", State.text(tx, "Date"));
        order.addProperty("CustomerName", nz(req.field("passenger_name")));
        state.table("product_orders").add(order);
        return answer("1", "Order " + State.text(tx, "OrderId") + " placed: " + quantity + " x " + State.text(p, "Name"));
    }

    /** The user's product orders between FromDate and ToDate ("dd MMM yyyy"), both days included. */
    static Object productReport(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        java.text.SimpleDateFormat stamp = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        java.util.Date from = day.parse(nz(req.field("FromDate")));
        java.util.Date to = new java.util.Date(day.parse(nz(req.field("ToDate"))).getTime() + 24L * 3600 * 1000);
        JsonArray data = new JsonArray();
        for (JsonObject order : state.table("product_orders")) {
            java.util.Date at = stamp.parse(State.text(order, "RechargeDate"));
            if (State.text(order, "UserId").equals(State.text(user, "Id")) && !at.before(from) && at.before(to)) {
                JsonObject o = order.deepCopy();
                o.remove("UserId");
                data.add(o);
            }
        }
        JsonObject o = answer(data.size() > 0 ? "1" : "0", data.size() > 0 ? "Success" : "No orders found");
        o.addProperty("ResponseCode", data.size() > 0 ? "1" : "0");
        o.add("Data", data);
        return o;
    }

    // ---------------------------------------------------------------- ICICI payout

    static final BigDecimal PAYOUT_SLAB = new BigDecimal("5000");

    /** The charge of a transfer, split into slabs of 5000 with 1% (at least Rs 10) each. */
    private static JsonArray payoutSlabs(BigDecimal amount) {
        JsonArray slabs = new JsonArray();
        BigDecimal left = amount;
        int id = 1;
        while (left.signum() > 0) {
            BigDecimal part = left.min(PAYOUT_SLAB);
            BigDecimal comm = part.multiply(new BigDecimal("0.01")).max(BigDecimal.TEN).setScale(2, java.math.RoundingMode.HALF_UP);
            JsonObject o = new JsonObject();
            o.addProperty("Id", id++);
            o.addProperty("Amount", part);
            o.addProperty("CommAmt", comm);
            o.addProperty("CommValue", "1%");
            o.addProperty("Cost", part.add(comm));
            slabs.add(o);
            left = left.subtract(part);
        }
        return slabs;
    }

    private static String payoutProblem(Req req) {
        if (!nz(req.field("IFSC")).trim().toUpperCase(Locale.ROOT).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return "Invalid IFSC code";
        }
        if (!nz(req.field("CREDITACC")).trim().matches("[0-9]{9,18}")) {
            return "Invalid account number";
        }
        if (nz(req.field("PAYEENAME")).trim().isEmpty()) {
            return "Beneficiary name is required";
        }
        return null;
    }

    static Object payoutCharges(Req req, State state) {
        state.auth(req);
        JsonObject o;
        String problem = payoutProblem(req);
        BigDecimal amount = State.parse(nz(req.field("Amount")));
        if (problem == null && amount.signum() <= 0) {
            problem = "Invalid amount";
        }
        if (problem != null) {
            o = answer("0", problem);
            o.addProperty("Status", "Failure");
            return o;
        }
        o = answer("1", "Success");
        o.addProperty("Status", "Success");
        o.add("Data", payoutSlabs(amount));
        return o;
    }

    /**
     * Sends the transfer: amount plus charges come off the prepaid wallet, one row a slab with its
     * charge and the balance after it.
     */
    static Object payout(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject o;
        String problem = payoutProblem(req);
        if (problem != null) {
            o = answer("0", problem);
            o.addProperty("Status", "Failure");
            o.addProperty("StatusCode", "0");
            return o;
        }
        JsonArray slabs = payoutSlabs(State.parse(nz(req.field("Amount"))));
        BigDecimal cost = BigDecimal.ZERO;
        for (JsonElement e : slabs) {
            cost = cost.add(e.getAsJsonObject().get("Cost").getAsBigDecimal());
        }
        String userId = State.text(user, "Id");
        BigDecimal balance;
        try {
            balance = state.debit(userId, State.PREPAID, cost, "ICICI Payout",
                    nz(req.field("TXNTYPE")) + " to " + nz(req.field("CREDITACC")).trim());
        } catch (State.Refused e) {
            o = answer("0", e.getMessage());
            o.addProperty("Status", "Failure");
            o.addProperty("StatusCode", "0");
            return o;
        }
        JsonArray data = new JsonArray();
        BigDecimal after = balance.add(cost);
        for (JsonElement e : slabs) {
            JsonObject slab = e.getAsJsonObject();
            after = after.subtract(slab.get("Cost").getAsBigDecimal());
            JsonObject tx = new JsonObject();
            tx.addProperty("Id", state.nextId(""));
            tx.addProperty("OrderId", state.nextId("PO"));
            tx.addProperty("UserId", userId);
            tx.addProperty("Service", "ICICI Payout");
            tx.addProperty("Operator", nz(req.field("TXNTYPE")));
            tx.addProperty("Number", nz(req.field("CREDITACC")).trim());
            tx.addProperty("Amount", State.money(slab.get("Amount").getAsBigDecimal()));
            tx.addProperty("Charge", State.money(slab.get("CommAmt").getAsBigDecimal()));
            tx.addProperty("Balance", State.money(after));
            tx.addProperty("Status", "Success");
            tx.addProperty("Date", state.now());
            state.table("transactions").add(tx);
            JsonObject item = new JsonObject();
            item.addProperty("ReferenceId", Long.parseLong(State.text(tx, "Id")));
            item.addProperty("ClientRefId", nz(req.field("ReferenceNumber")));
            item.addProperty("Amount", slab.get("Amount").getAsBigDecimal());
            item.addProperty("Charge", slab.get("CommAmt").getAsBigDecimal());
            item.addProperty("Cost", slab.get("Cost").getAsBigDecimal());
            item.addProperty("Status", "Success");
            item.addProperty("BeneficiaryName", nz(req.field("PAYEENAME")));
            item.addProperty("AccountNumber", nz(req.field("CREDITACC")).trim());
            item.addProperty("ifsccode", nz(req.field("IFSC")).trim().toUpperCase(Locale.ROOT));
            item.addProperty("trantype", nz(req.field("TXNTYPE")));
            item.addProperty("optref", state.nextId("UTR"));
            item.addProperty("trandatetime", State.text(tx, "Date"));
            item.addProperty("sendername", State.text(user, "OwnerName"));
            item.addProperty("srvprovider", "ICICI");
            data.add(item);
        }
        o = answer("1", "Transfer successful");
        o.addProperty("Status", "Success");
        o.addProperty("StatusCode", "1");
        o.add("Data", data);
        return o;
    }

    // ---------------------------------------------------------------- shared

    /**
     * Lowers the user's prepaid wallet by the amount and records the transaction; refuses (and
     * records nothing) on a short balance.
     */
    static JsonObject record(State state, JsonObject user, String service, String operator, String operatorCode,
                             String number, String amount, String circle) {
        String userId = State.text(user, "Id");
        BigDecimal value = State.parse(amount);
        BigDecimal balance = state.debit(userId, State.PREPAID, value, service, operator + " " + number);
        JsonObject tx = new JsonObject();
        tx.addProperty("Id", state.nextId(""));
        tx.addProperty("OrderId", state.nextId("RC"));
        tx.addProperty("OperatorRef", state.nextId("OP"));
        tx.addProperty("UserId", userId);
        tx.addProperty("Service", service);
        tx.addProperty("Operator", operator);
        tx.addProperty("OperatorCode", operatorCode);
        tx.addProperty("Number", number);
        tx.addProperty("Circle", circle);
        tx.addProperty("Amount", State.money(value));
        tx.addProperty("Balance", State.money(balance));
        tx.addProperty("Status", "Success");
        tx.addProperty("Date", state.now());
        state.table("transactions").add(tx);
        return tx;
    }

    private static JsonObject series(State state, String number) {
        String n = nz(number).trim();
        if (n.length() != 10) {
            return null;
        }
        for (JsonObject s : state.table("mobile_series")) {
            if (n.startsWith(State.text(s, "Series"))) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject operatorByName(State state, String name) {
        for (JsonObject op : state.table("operators")) {
            if (State.text(op, "OPERATORNAME").equalsIgnoreCase(name)) {
                return op;
            }
        }
        return null;
    }

    static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (State.text(row, key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    static JsonObject answer(String status, String remarks) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", status);
        o.addProperty("Remarks", remarks);
        o.addProperty("Message", remarks);
        return o;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    static String sha512(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
