// Backend stand-in: the start (sign-in, dashboards) calls of the app, each answered from the request and the stand-in's state.
package billguru.stub.calls;

import billguru.stub.Req;
import billguru.stub.Router;
import billguru.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the backend's calls behind the start - sign-in with OTP, forgot password,
 * join us - and those both dashboards make on opening (services, flash news, wallet balance,
 * banners, operators).
 */
public class StartCalls {
    /** What the app's UserData reads from the login answer's "Data". */
    private static final String[] USER_DATA = {"Id", "OwnerName", "FirmName", "UserName", "Password", "UserType",
            "Imgurl", "Status", "couponid", "Tpin", "URL", "SaltKey", "isPrepaidWallet", "isUtilityWallet",
            "isRechargePlan", "isRechargeOffer", "isRechargeJioDetails", "isRechargeJioName", "isDthInfo", "isDthPlan",
            "isDthRefresh", "isDthOffer", "autoFetchOperator", "showQROption", "latlong", "notificationIcon", "Slider",
            "usercode", "MobileNo", "EmailId", "City", "State", "PinCode", "ShopName", "PanCard"};
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Router r) {
        r.on("api/RGUSER/GetLoginDetails", StartCalls::login);
        r.on("api/RGUSER/GetLoginOTPVerify", StartCalls::verifyOtp);
        r.on("api/RGUSER/GetLoginReSendOTP", StartCalls::resendOtp);
        r.on("api/RGUSER/GetForgotPassword", StartCalls::forgotPassword);
        r.on("api/RGUSER/GetContactUs", StartCalls::joinUs);
        r.on("api/UserService/GetAndroidServices", StartCalls::services);
        r.on("api/UserService/GetUserNews", StartCalls::flashNews);
        r.on("api/RGUSER/GetUserBalance", StartCalls::walletBalance);
        r.on("api/RGUSER/GetLogourl", StartCalls::banners);
        r.on("api/Recharge/GetAllOperators", StartCalls::operators);
    }

    /** Status "1" with the user's data; "2" when the user signs in with an OTP, which is sent. */
    static Object login(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        if (user.has("LoginOtp") && user.get("LoginOtp").getAsBoolean()) {
            sendOtp(user, state);
            return answer("2", "OTP sent to your registered mobile number " + masked(user));
        }
        return signedIn(user, state);
    }

    static Object verifyOtp(Req req, State state) {
        JsonObject user = state.auth(req);
        List<JsonObject> otps = state.table("otp");
        for (JsonObject row : otps) {
            if (State.text(row, "UserId").equals(State.text(user, "Id"))) {
                if (!State.text(row, "OTP").equals(req.field("OTP"))) {
                    break;
                }
                otps.remove(row);
                return signedIn(user, state);
            }
        }
        return answer("0", "Invalid OTP");
    }

    static Object resendOtp(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        sendOtp(user, state);
        return answer("1", "OTP resent to your registered mobile number " + masked(user));
    }

    static Object forgotPassword(Req req, State state) throws Exception {
        String name = req.field("UserName");
        if (name == null || name.trim().isEmpty()) {
            return answer("0", "Enter your registered mobile number");
        }
        JsonObject user = state.user(name.trim());
        if (user == null) {
            return answer("0", "No account is registered with " + name.trim());
        }
        state.sms(user, "Your password is " + State.text(user, "Password"));
        return answer("1", "Your password has been sent to your registered mobile number " + masked(user));
    }

    /** Records the join-us request with every field the app sent. */
    static Object joinUs(Req req, State state) {
        JsonObject row = new JsonObject();
        boolean filled = false;
        for (Map.Entry<String, String> e : req.fields().entrySet()) {
            row.addProperty(e.getKey(), e.getValue());
            filled |= !e.getValue().trim().isEmpty();
            if (e.getKey().toLowerCase().contains("mobile") && !e.getValue().trim().isEmpty()
                    && state.user(e.getValue().trim()) != null) {
                return answer("0", "The mobile number " + e.getValue().trim() + " is already registered");
            }
        }
        if (!filled) {
            return answer("0", "Please fill in your details");
        }
        String id = state.nextId("JU");
        row.addProperty("Id", id);
        row.addProperty("Time", state.now());
        state.table("joinus").add(row);
        return answer("1", "Thank you. Your request " + id + " has been received; we will contact you soon.");
    }

    /** The services of the user's type (a top-level array, empty for wrong credentials). */
    static Object services(Req req, State state) {
        JsonArray list = new JsonArray();
        JsonObject user = state.signedIn(req);
        if (user == null) {
            return list;
        }
        for (JsonObject service : state.table("services")) {
            if (!State.text(service, "UserType").equals(State.text(user, "UserType"))) {
                continue;
            }
            JsonObject s = service.deepCopy();
            for (JsonObject p : state.table("purchases")) {
                if (State.text(p, "UserId").equals(State.text(user, "Id"))
                        && State.text(p, "ServiceId").equals(State.text(service, "ServiceId"))) {
                    s.addProperty("Purchased", true);
                }
            }
            list.add(s);
        }
        return list;
    }

    /** The news for the user's type (or for "All"), as one line. */
    static Object flashNews(Req req, State state) {
        JsonObject user = state.auth(req);
        List<String> news = new ArrayList<>();
        for (JsonObject row : forType(state.table("news"), user)) {
            news.add(State.text(row, "Text"));
        }
        if (news.isEmpty()) {
            return answer("0", "No news");
        }
        JsonObject o = answer("1", "Success");
        o.addProperty("Data", String.join("  |  ", news));
        return o;
    }

    static Object walletBalance(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject data = new JsonObject();
        data.addProperty("MainBalance", State.money(state.balance(State.text(user, "Id"), State.PREPAID)));
        data.addProperty("MainBalancetwo", State.money(state.balance(State.text(user, "Id"), State.UTILITY)));
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    static Object banners(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonArray data = new JsonArray();
        for (JsonObject row : forType(state.table("banners"), user)) {
            JsonObject b = row.deepCopy();
            b.remove("UserType");
            data.add(b);
        }
        if (data.size() == 0) {
            return answer("0", "No banners");
        }
        JsonObject o = answer("1", "Success");
        o.add("Data", data);
        return o;
    }

    static Object operators(Req req, State state) {
        JsonArray data = new JsonArray();
        for (JsonObject row : state.table("operators")) {
            data.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("Status", "1");
        o.addProperty("ResponseCode", "1");
        o.addProperty("ErrorCode", "0");
        o.add("Data", data);
        return o;
    }

    private static JsonObject signedIn(JsonObject user, State state) {
        JsonObject data = new JsonObject();
        for (String key : USER_DATA) {
            if (user.has(key)) {
                data.add(key, user.get(key));
            }
        }
        data.addProperty("MainBalance", State.money(state.balance(State.text(user, "Id"), State.PREPAID)));
        data.addProperty("MainBalancetwo", State.money(state.balance(State.text(user, "Id"), State.UTILITY)));
        // the answer tells the previous sign-in; this one becomes the next answer's
        data.addProperty("LastSeen", State.text(user, "LastSeen"));
        user.addProperty("LastSeen", state.now());
        JsonObject o = answer("1", "Login successful");
        o.add("Data", data);
        return o;
    }

    /** A new six-digit OTP, never the one sent before, kept in table "otp" and sent by SMS. */
    private static void sendOtp(JsonObject user, State state) throws Exception {
        String id = State.text(user, "Id");
        String previous = "";
        List<JsonObject> otps = state.table("otp");
        for (JsonObject row : new ArrayList<>(otps)) {
            if (State.text(row, "UserId").equals(id)) {
                previous = State.text(row, "OTP");
                otps.remove(row);
            }
        }
        String otp;
        do {
            otp = String.valueOf(100000 + RANDOM.nextInt(900000));
        } while (otp.equals(previous));
        JsonObject row = new JsonObject();
        row.addProperty("UserId", id);
        row.addProperty("OTP", otp);
        otps.add(row);
        state.sms(user, "Your login OTP is " + otp);
    }

    private static List<JsonObject> forType(List<JsonObject> rows, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            String type = State.text(row, "UserType");
            if (type.equals("All") || type.equals(State.text(user, "UserType"))) {
                out.add(row);
            }
        }
        return out;
    }

    private static String masked(JsonObject user) {
        String mobile = State.text(user, "MobileNo");
        return "******" + mobile.substring(Math.max(0, mobile.length() - 4));
    }

    static JsonObject answer(String status, String remarks) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", status);
        o.addProperty("Remarks", remarks);
        o.addProperty("Message", remarks);
        return o;
    }
}
