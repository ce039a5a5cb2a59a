// Backend stand-in: the AEPS calls of the app, each answered from the request and the stand-in's state.
package billguru.stub.calls;

import billguru.stub.Req;
import billguru.stub.Router;
import billguru.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Backend stand-in: the AEPS calls. MOS AEPS (api/MosAEPSApi/..., the KYC status and the onboarding
 * parameter list) and the AEPS module's own service (api/AEPSSDK/..., api/AEPS/... on the module's
 * host). A customer's bank account is keyed by Aadhaar number and bank IIN (table
 * "aeps_accounts"); one seen for the first time opens with OPENING_BALANCE. A withdrawal lowers it
 * and credits the agent's AEPS wallet; a balance transfer moves that wallet's money to the agent's
 * bank account for the transactions it names. The fingerprint data must be a PidData XML whose Resp
 * has errCode 0.
 */
public class AepsCalls {

    static final String AEPS_WALLET = "aeps";
    static final BigDecimal OPENING_BALANCE = new BigDecimal("10000.00");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Banks of the bank master list: name, IIN. */
    static final String[][] BANKS = {
            {"State Bank of India", "607094"},
            {"Punjab National Bank", "607027"},
            {"Bank of Baroda", "606985"},
            {"Canara Bank", "607396"},
            {"Union Bank of India", "607161"},
            {"HDFC Bank", "607152"},
            {"ICICI Bank", "508534"},
            {"Axis Bank", "607153"},
    };

    /** Fields of the AEPS onboarding form (api code 6-AOB): name, label, type, required, max length. */
    static final Object[][] ONBOARDING_FIELDS = {
            {"AgentName", "Agent Name", "TEXT", true, 50},
            {"MobileNo", "Mobile Number", "NUMBER", true, 10},
            {"EmailId", "Email", "TEXT", false, 50},
            {"PanNumber", "PAN Number", "TEXT", true, 10},
            {"AadharNumber", "Aadhaar Number", "NUMBER", true, 12},
            {"ShopAddress", "Shop Address", "textarea", true, 200},
            {"PanCard", "PAN Card", "File", true, 0},
            {"AadharCard", "Aadhaar Card", "File", true, 0},
    };

    public static void register(Router r) {
        r.on("api/ParamFields/GetParamList", AepsCalls::paramList);
        r.on("api/MosAEPSApi/AgentonBoarding", AepsCalls::onboarding);
        r.on("api/userservice/GetUserKYC", AepsCalls::kycStatus);
        r.on("api/MosAEPSApi/GetBankMasterBankList", AepsCalls::bankMasterList);
        r.on("api/MosAEPSApi/GetBalanceWithdEnquiry", (req, state) -> mosTransaction(req, state, false));
        r.on("api/MosAEPSApi/GetBalanceEnquiry", (req, state) -> mosTransaction(req, state, true));
        r.on("api/MosAEPSApi/GetAEPSTransactionHistory", AepsCalls::mosHistory);
        r.on("api/MosAEPSApi/GenerateOtp", AepsCalls::generateOtp);
        r.on("api/MosAEPSApi/ResendOtp", AepsCalls::resendOtp);
        r.on("api/MosAEPSApi/BalanceTransfer", AepsCalls::balanceTransfer);
        r.on("api/MosAEPSApi/GetBalanceTransferHistory", AepsCalls::transferHistory);
        r.on("api/MosAEPSApi/BalanceTransferStatus", AepsCalls::transferStatus);

        r.on("api/AEPSSDK/GetKcodeDetail", AepsCalls::sdkAuth);
        r.on("api/AEPS/GetBankList", AepsCalls::sdkBankList);
        r.on("api/AEPS/BalanceEnquiry", (req, state) -> sdkTransaction(req, state, true));
        r.on("api/AEPS/CashWithdrawal", (req, state) -> sdkTransaction(req, state, false));
        r.on("api/AEPS/TransactionHistory", AepsCalls::sdkHistory);
    }

    // ---- onboarding and KYC ----

    static Object paramList(Req req, State state) {
        state.auth(req);
        if (!"6-AOB".equals(req.field("apiCode"))) {
            return failure("No fields for api code " + req.field("apiCode"));
        }
        JsonArray data = new JsonArray();
        int order = 1;
        for (Object[] f : ONBOARDING_FIELDS) {
            JsonObject p = new JsonObject();
            p.addProperty("Id", order);
            p.addProperty("Order", order++);
            p.addProperty("FieldName", (String) f[0]);
            p.addProperty("LabelName", (String) f[1]);
            p.addProperty("Title", (String) f[1]);
            p.addProperty("PlaceHolder", "Enter " + f[1]);
            p.addProperty("DataType", (String) f[2]);
            p.addProperty("IsRequired", (Boolean) f[3]);
            p.addProperty("MaxLength", (Integer) f[4]);
            p.addProperty("MinLength", 0);
            p.addProperty("DefaultValue", "");
            p.addProperty("Status", true);
            p.addProperty("SuperAccess", true);
            p.addProperty("ReadOnly", false);
            p.addProperty("FileSize", "File".equals(f[2]) ? 2048 : 0);
            data.add(p);
        }
        JsonObject o = success("Success");
        o.add("Data", data);
        return o;
    }

    /**
     * Records the agent's onboarding from the form part "frmData" and the uploaded documents; an
     * agent whose required fields and documents are all there is onboarded, one without documents
     * waits for them.
     */
    static Object onboarding(Req req, State state) {
        String form = req.field("frmData");
        JsonObject fields = form == null ? new JsonObject() : JsonParser.parseString(form).getAsJsonObject();
        JsonObject user = state.user(State.text(fields, "UserName"));
        if (user == null || !State.text(user, "Password").equals(State.text(fields, "Password"))) {
            return failure("Invalid user name or password");
        }
        List<String> missing = new ArrayList<>();
        for (Object[] f : ONBOARDING_FIELDS) {
            if (!"File".equals(f[2]) && (Boolean) f[3] && State.text(fields, (String) f[0]).trim().isEmpty()) {
                missing.add((String) f[1]);
            }
        }
        if (!missing.isEmpty()) {
            return failure("Required: " + String.join(", ", missing));
        }
        byte[] document = req.file("Files");
        JsonObject row = onboardingOf(state, State.text(user, "Id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("UserId", State.text(user, "Id"));
            row.addProperty("KycId", state.nextId("KYC"));
            state.table("aeps_onboarding").add(row);
        }
        for (Object[] f : ONBOARDING_FIELDS) {
            if (!"File".equals(f[2])) {
                row.addProperty((String) f[0], State.text(fields, (String) f[0]));
            }
        }
        row.addProperty("AgentKYCId", State.text(fields, "AgentKYCId"));
        // Documents sent before still count when the form is sent again without them.
        int documentBytes = Math.max(document == null ? 0 : document.length,
                row.has("DocumentBytes") ? row.get("DocumentBytes").getAsInt() : 0);
        row.addProperty("DocumentBytes", documentBytes);
        row.addProperty("Status", documentBytes == 0 ? "Pending" : "Approved");
        row.addProperty("CreatedDate", state.now());
        JsonObject o = success("Success");
        o.addProperty("Data", documentBytes == 0
                ? "Onboarding saved with KYC id " + State.text(row, "KycId") + "; upload your documents to complete it"
                : "Agent onboarded with KYC id " + State.text(row, "KycId"));
        return o;
    }

    private static JsonObject onboardingOf(State state, String userId) {
        for (JsonObject row : state.table("aeps_onboarding")) {
            if (State.text(row, "UserId").equals(userId)) {
                return row;
            }
        }
        return null;
    }

    /** KycStatusValue: 1 onboarded, 2 onboarding waiting for documents, 3 not onboarded. */
    static Object kycStatus(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject row = onboardingOf(state, State.text(user, "Id"));
        JsonObject data = new JsonObject();
        if (row == null) {
            data.addProperty("KycStatusValue", 3);
            data.addProperty("Message", "Complete your AEPS onboarding");
        } else if ("Approved".equals(State.text(row, "Status"))) {
            data.addProperty("KycStatusValue", 1);
            data.addProperty("Message", "KYC approved");
        } else {
            data.addProperty("KycStatusValue", 2);
            data.addProperty("Message", "Your AEPS onboarding is waiting for documents");
        }
        data.addProperty("KycId", row == null ? "" : State.text(row, "KycId"));
        JsonObject o = success("Success");
        o.add("Data", data);
        return o;
    }

    // ---- MOS AEPS transactions ----

    static Object bankMasterList(Req req, State state) {
        state.auth(req);
        JsonObject item = new JsonObject();
        item.addProperty("ResponseCode", "0");
        item.add("ResponseMessage", banks());
        JsonArray response = new JsonArray();
        response.add(item);
        JsonObject data = new JsonObject();
        data.add("Response", response);
        JsonObject o = success("Success");
        o.add("Data", data);
        return o;
    }

    private static JsonArray banks() {
        JsonArray list = new JsonArray();
        for (String[] b : BANKS) {
            JsonObject bank = new JsonObject();
            bank.addProperty("DataTextField", b[0]);
            bank.addProperty("DataValueField", b[1]);
            list.add(bank);
        }
        return list;
    }

    private static String bankName(String iin) {
        for (String[] b : BANKS) {
            if (b[1].equals(iin)) {
                return b[0];
            }
        }
        return null;
    }

    /**
     * A withdrawal or balance enquiry. Answers in the shape the app reads: Data[0].Response[0] with
     * ResponseCode "0" (done), "1" (declined by the bank, details in Data[1][0]) or "4" (not
     * authenticated), and Data[1][0] with the wallet side: Status, ReferenceId, Reason, Remarks.
     */
    static Object mosTransaction(Req req, State state, boolean enquiry) throws Exception {
        JsonObject user = state.signedIn(req);
        if (user == null) {
            return failure("Invalid user name or password");
        }
        Outcome out = transact(state, user, enquiry, req.field("AADHARCardNumber"), req.field("IIN"),
                req.field("MobileNo"), req.field("Amount"), req.field("DeviceData"), "App");
        JsonObject response = new JsonObject();
        response.addProperty("ResponseCode", out.code);
        response.addProperty("ResponseMessage", out.message);
        if ("0".equals(out.code)) {
            JsonObject tx = out.transaction;
            response.addProperty("TransactionStatus", "Success");
            response.addProperty("Aadharnumber", masked(req.field("AADHARCardNumber")));
            response.addProperty("transactionrefrencenumber", State.text(tx, "RRN"));
            response.addProperty("TransactionDate", State.text(tx, "CreatedDate"));
            response.addProperty("ClientTransactionID", State.text(tx, "ClientTransactionID"));
            response.addProperty("TerminalID", State.text(tx, "TerminalID"));
            response.addProperty("BalanceAmount", State.money(out.balance));
            response.addProperty("Responsedescription", State.text(tx, "ResponseDescription"));
            if (!enquiry) {
                response.addProperty("TransactionAmount", State.text(tx, "Amount"));
            }
        }
        JsonArray responses = new JsonArray();
        responses.add(response);
        JsonObject first = new JsonObject();
        first.add("Response", responses);

        JsonObject wallet = new JsonObject();
        wallet.addProperty("Status", "0".equals(out.code) ? "Success" : "Failure");
        wallet.addProperty("ReferenceId", out.referenceId);
        wallet.addProperty("Reason", "0".equals(out.code) ? "" : out.message);
        wallet.addProperty("Remarks", out.remarks);
        JsonArray second = new JsonArray();
        second.add(wallet);

        JsonArray data = new JsonArray();
        data.add(first);
        data.add(second);
        JsonObject o = success("Success");
        o.add("Data", data);
        return o;
    }

    static final class Outcome {
        String code;
        String message;
        String remarks;
        long referenceId;
        BigDecimal balance;
        JsonObject transaction;
    }

    /**
     * Checks the request and the fingerprint, then runs it against the customer's account; the
     * transaction is recorded whether it went through or not.
     */
    static Outcome transact(State state, JsonObject user, boolean enquiry, String aadhaar, String iin, String mobile,
                            String amount, String pidData, String source) {
        Outcome out = new Outcome();
        out.referenceId = Long.parseLong(state.nextId("R").substring(1)) + 500000L;
        String bank = bankName(iin);
        String type = enquiry ? "BE" : "CW";
        BigDecimal value = BigDecimal.ZERO;
        String problem = null;
        if (aadhaar == null || !aadhaar.matches("\\d{12}")) {
            problem = "Invalid Aadhaar number";
        } else if (bank == null) {
            problem = "Unknown bank IIN " + iin;
        } else if (mobile == null || !mobile.matches("\\d{10}")) {
            problem = "Invalid mobile number";
        } else {
            String capture = captureError(pidData);
            if (capture != null) {
                problem = "Biometric authentication failed: " + capture;
            }
        }
        if (problem == null && !enquiry) {
            try {
                value = State.parse(amount == null ? "" : amount);
            } catch (State.Refused r) {
                value = BigDecimal.ZERO;
            }
            if (value.signum() <= 0) {
                problem = "Invalid amount";
            }
        }
        JsonObject tx = new JsonObject();
        tx.addProperty("UserId", State.text(user, "Id"));
        tx.addProperty("OrderId", state.nextId("AO"));
        tx.addProperty("ClientTransactionID", state.nextId("AEPS"));
        tx.addProperty("Type", type);
        tx.addProperty("Amount", State.money(value));
        tx.addProperty("Bank", bank == null ? "" : bank);
        tx.addProperty("IIN", iin == null ? "" : iin);
        tx.addProperty("SenderMobileNumber", mobile == null ? "" : mobile);
        tx.addProperty("Aadhar", aadhaar == null ? "" : masked(aadhaar));
        tx.addProperty("TransactionSource", source);
        tx.addProperty("TerminalID", "T" + State.text(user, "Id"));
        tx.addProperty("CreatedDate", state.now());
        // Only a withdrawal brings money that can be transferred.
        tx.addProperty("IsBalanceTransferDone", enquiry ? "NA" : "False");
        out.transaction = tx;
        if (problem != null) {
            out.code = "4";
            out.message = problem;
            out.remarks = problem;
            tx.addProperty("Status", "Fail");
            tx.addProperty("ResponseDescription", problem);
            tx.addProperty("RRN", "");
            state.table("aeps_transactions").add(tx);
            return out;
        }
        JsonObject account = account(state, aadhaar, iin);
        BigDecimal balance = new BigDecimal(State.text(account, "Balance"));
        if (!enquiry && balance.compareTo(value) < 0) {
            out.code = "1";
            out.message = "Insufficient funds in customer account";
            out.remarks = "Withdrawal of " + State.money(value) + " declined";
            tx.addProperty("Status", "Fail");
            tx.addProperty("ResponseDescription", out.message);
            tx.addProperty("RRN", "");
            state.table("aeps_transactions").add(tx);
            return out;
        }
        if (!enquiry) {
            balance = balance.subtract(value);
            account.addProperty("Balance", State.money(balance));
            state.credit(State.text(user, "Id"), AEPS_WALLET, value, "AEPS Withdrawal",
                    State.text(tx, "ClientTransactionID") + " " + masked(aadhaar));
        }
        out.code = "0";
        out.balance = balance;
        out.message = enquiry ? "Balance enquiry successful" : "Withdrawal successful";
        out.remarks = enquiry ? "Balance enquiry for " + masked(aadhaar)
                : "Withdrawal of " + State.money(value) + " from " + masked(aadhaar);
        tx.addProperty("Status", "Success");
        tx.addProperty("ResponseDescription", out.message);
        tx.addProperty("RRN", String.valueOf(900000000000L + out.referenceId));
        tx.addProperty("UIDAIAuthenticationCode", Long.toHexString(out.referenceId * 7919L));
        tx.addProperty("Stan", String.valueOf(out.referenceId % 1000000));
        tx.addProperty("BalanceAmount", State.money(balance));
        state.table("aeps_transactions").add(tx);
        return out;
    }

    private static JsonObject account(State state, String aadhaar, String iin) {
        for (JsonObject row : state.table("aeps_accounts")) {
            if (State.text(row, "Aadhar").equals(aadhaar) && State.text(row, "IIN").equals(iin)) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("Aadhar", aadhaar);
        row.addProperty("IIN", iin);
        row.addProperty("Balance", State.money(OPENING_BALANCE));
        state.table("aeps_accounts").add(row);
        return row;
    }

    /** Null when the PID data is a successful capture, otherwise what is wrong with it. */
    static String captureError(String pidData) {
        if (pidData == null || pidData.trim().isEmpty()) {
            return "no fingerprint data";
        }
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(pidData)));
            NodeList resp = doc.getElementsByTagName("Resp");
            NodeList data = doc.getElementsByTagName("Data");
            if (resp.getLength() == 0) {
                return "no Resp in fingerprint data";
            }
            Element r = (Element) resp.item(0);
            if (!"0".equals(r.getAttribute("errCode"))) {
                return r.getAttribute("errInfo");
            }
            if (data.getLength() == 0 || data.item(0).getTextContent().trim().isEmpty()) {
                return "no PID block in fingerprint data";
            }
            return null;
        } catch (Exception e) {
            return "fingerprint data is not PID XML";
        }
    }

    private static String masked(String aadhaar) {
        return aadhaar == null || aadhaar.length() < 4 ? "" : "XXXXXXXX" + aadhaar.substring(aadhaar.length() - 4);
    }

    /** The user's AEPS transactions between FromDate and ToDate (MM/dd/yyyy), of Status if given. */
    static Object mosHistory(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        Date from = day(req.field("FromDate"), "MM/dd/yyyy", false);
        Date to = day(req.field("ToDate"), "MM/dd/yyyy", true);
        String status = req.field("Status");
        JsonArray data = new JsonArray();
        List<JsonObject> rows = state.table("aeps_transactions");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject tx = rows.get(i);
            if (!State.text(tx, "UserId").equals(State.text(user, "Id")) || !inRange(tx, from, to)) {
                continue;
            }
            if (status != null && !status.isEmpty() && !status.equalsIgnoreCase(State.text(tx, "Status"))) {
                continue;
            }
            data.add(tx.deepCopy());
        }
        JsonObject o = success(data.size() + " transactions");
        o.add("Data", data);
        return o;
    }

    private static Date day(String text, String pattern, boolean end) throws ParseException {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setLenient(false);
        Date d = f.parse(text.trim());
        return end ? new Date(d.getTime() + 24L * 3600 * 1000 - 1) : d;
    }

    private static boolean inRange(JsonObject row, Date from, Date to) throws ParseException {
        Date at = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse(State.text(row, "CreatedDate"));
        return (from == null || !at.before(from)) && (to == null || !at.after(to));
    }

    // ---- balance transfer ----

    /**
     * Checks the transfer (the user's own successful, untransferred transactions, an account) and
     * sends an OTP for it.
     */
    static Object generateOtp(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject body = req.jsonObject();
        BigDecimal total = transferTotal(state, user, body);
        for (String f : new String[]{"AccountNumber", "IFSCCode", "RecipientName"}) {
            if (State.text(body, f).trim().isEmpty()) {
                return failure(f + " is required");
            }
        }
        if (!State.text(body, "IFSCCode").toUpperCase(Locale.US).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return failure("Invalid IFSC code");
        }
        JsonObject otp = new JsonObject();
        otp.addProperty("OTPTransactionId", state.nextId("BTOTP"));
        otp.addProperty("UserId", State.text(user, "Id"));
        otp.addProperty("OTP", String.format("%06d", RANDOM.nextInt(1000000)));
        otp.add("Request", body.deepCopy());
        otp.addProperty("Total", State.money(total));
        state.table("aeps_transfer_otp").add(otp);
        state.sms(user, "Your AEPS balance transfer OTP is " + State.text(otp, "OTP") + " for Rs " + State.money(total));
        JsonObject data = new JsonObject();
        data.addProperty("OTPTransactionId", State.text(otp, "OTPTransactionId"));
        JsonObject o = success("OTP sent to your registered mobile number");
        o.add("Data", data);
        return o;
    }

    private static BigDecimal transferTotal(State state, JsonObject user, JsonObject body) {
        JsonElement list = body.get("objList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new State.Refused("Select the transactions to transfer");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : list.getAsJsonArray()) {
            String id = State.text(e.getAsJsonObject(), "TransactionID");
            JsonObject tx = transaction(state, user, id);
            if (tx == null || !"Success".equals(State.text(tx, "Status")) || !"CW".equals(State.text(tx, "Type"))) {
                throw new State.Refused("Transaction " + id + " can not be transferred");
            }
            if ("True".equals(State.text(tx, "IsBalanceTransferDone"))) {
                throw new State.Refused("Transaction " + id + " is already transferred");
            }
            total = total.add(new BigDecimal(State.text(tx, "Amount")));
        }
        return total;
    }

    private static JsonObject transaction(State state, JsonObject user, String clientTransactionId) {
        for (JsonObject tx : state.table("aeps_transactions")) {
            if (State.text(tx, "ClientTransactionID").equals(clientTransactionId)
                    && State.text(tx, "UserId").equals(State.text(user, "Id"))) {
                return tx;
            }
        }
        return null;
    }

    private static JsonObject otpRow(State state, JsonObject user, String id) {
        for (JsonObject row : state.table("aeps_transfer_otp")) {
            if (State.text(row, "OTPTransactionId").equals(id) && State.text(row, "UserId").equals(State.text(user, "Id"))) {
                return row;
            }
        }
        return null;
    }

    static Object resendOtp(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        JsonObject row = otpRow(state, user, req.field("OTPTransactionId"));
        if (row == null) {
            return failure("Invalid OTP transaction id");
        }
        row.addProperty("OTP", String.format("%06d", RANDOM.nextInt(1000000)));
        state.sms(user, "Your AEPS balance transfer OTP is " + State.text(row, "OTP") + " for Rs " + State.text(row, "Total"));
        return success("OTP resent to your registered mobile number");
    }

    /**
     * With the right OTP: marks the transactions transferred, takes their total from the agent's
     * AEPS wallet and records the transfer.
     */
    static Object balanceTransfer(Req req, State state) {
        JsonObject user = state.auth(req);
        JsonObject body = req.jsonObject();
        JsonObject row = otpRow(state, user, State.text(body, "OTPTransactionId"));
        if (row == null) {
            return failure("Invalid OTP transaction id");
        }
        if (!State.text(row, "OTP").equals(State.text(body, "OTP"))) {
            return failure("Invalid OTP");
        }
        JsonObject request = row.getAsJsonObject("Request");
        BigDecimal total = transferTotal(state, user, request);
        state.debit(State.text(user, "Id"), AEPS_WALLET, total, "AEPS Balance Transfer",
                "To account " + State.text(request, "AccountNumber"));
        state.table("aeps_transfer_otp").remove(row);
        for (JsonElement e : request.getAsJsonArray("objList")) {
            transaction(state, user, State.text(e.getAsJsonObject(), "TransactionID")).addProperty("IsBalanceTransferDone", "True");
        }
        JsonObject transfer = new JsonObject();
        transfer.addProperty("UserId", State.text(user, "Id"));
        transfer.addProperty("OrderId", state.nextId("BT"));
        transfer.addProperty("TransactionID", state.nextId("BTX"));
        transfer.addProperty("BankRequestNumber", String.valueOf(700000000000L + RANDOM.nextInt(1000000)));
        transfer.addProperty("AgentID", State.text(user, "usercode"));
        transfer.addProperty("Status", "Success");
        transfer.addProperty("Amount", State.money(total));
        transfer.addProperty("BTStatus", "Success");
        transfer.addProperty("Mode", State.text(request, "PaymentMode"));
        transfer.addProperty("AccountNumber", State.text(request, "AccountNumber"));
        transfer.addProperty("IFSCCode", State.text(request, "IFSCCode").toUpperCase(Locale.US));
        transfer.addProperty("RecipientName", State.text(request, "RecipientName"));
        transfer.addProperty("CreatedDate", state.now());
        state.table("aeps_balance_transfers").add(transfer);
        return success("Rs " + State.money(total) + " transferred to account " + State.text(request, "AccountNumber")
                + ", order " + State.text(transfer, "OrderId"));
    }

    static Object transferHistory(Req req, State state) throws Exception {
        JsonObject user = state.auth(req);
        Date from = day(req.field("FromDate"), "MM/dd/yyyy", false);
        Date to = day(req.field("ToDate"), "MM/dd/yyyy", true);
        JsonArray data = new JsonArray();
        List<JsonObject> rows = state.table("aeps_balance_transfers");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject t = rows.get(i);
            if (State.text(t, "UserId").equals(State.text(user, "Id")) && inRange(t, from, to)) {
                data.add(t.deepCopy());
            }
        }
        JsonObject o = success(data.size() + " transfers");
        o.add("Data", data);
        return o;
    }

    /** The status of one of the user's AEPS transactions or balance transfers, by its id. */
    static Object transferStatus(Req req, State state) {
        JsonObject user = state.auth(req);
        String id = req.field("TransactionId");
        JsonObject tx = transaction(state, user, id);
        String status = tx == null ? null : State.text(tx, "Status");
        for (JsonObject t : state.table("aeps_balance_transfers")) {
            if (State.text(t, "TransactionID").equals(id) && State.text(t, "UserId").equals(State.text(user, "Id"))) {
                status = State.text(t, "BTStatus");
            }
        }
        if (status == null) {
            return failure("No transaction " + id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("TransactionId", id);
        data.addProperty("Status", status);
        JsonObject o = success("Transaction " + id + " is " + status);
        o.add("Data", data);
        return o;
    }

    // ---- the AEPS module's service (answers are JSON text, as that service sends them) ----

    /** Signs the agent in by the secret key (the user's SaltKey) and opens a session. */
    static Object sdkAuth(Req req, State state) {
        String key = req.field("SecretKey");
        JsonObject user = null;
        for (JsonObject u : state.users()) {
            if (key != null && !key.isEmpty() && key.equals(State.text(u, "SaltKey"))) {
                user = u;
            }
        }
        JsonObject res = new JsonObject();
        if (user == null) {
            res.addProperty("ResponseCode", "1");
            res.addProperty("ResponseMessage", "Invalid secret key");
            return sdkAnswer(res);
        }
        JsonObject session = new JsonObject();
        session.addProperty("UserId", State.text(user, "Id"));
        session.addProperty("Kcode", "K" + State.text(user, "usercode"));
        byte[] token = new byte[24];
        RANDOM.nextBytes(token);
        session.addProperty("Token", Base64.getUrlEncoder().withoutPadding().encodeToString(token));
        state.table("aeps_sdk_sessions").add(session);
        res.addProperty("ResponseCode", "0");
        res.addProperty("ResponseMessage", "Success");
        res.addProperty("Kcode", State.text(session, "Kcode"));
        res.addProperty("Token", State.text(session, "Token"));
        return sdkAnswer(res);
    }

    private static String sdkAnswer(JsonObject... responses) {
        JsonArray list = new JsonArray();
        for (JsonObject r : responses) {
            list.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("Response", list);
        return o.toString();
    }

    /** The session the Kcode and Token headers name; refused when there is none. */
    private static JsonObject session(Req req, State state) {
        for (JsonObject s : state.table("aeps_sdk_sessions")) {
            if (State.text(s, "Kcode").equals(req.header("Kcode")) && State.text(s, "Token").equals(req.header("Token"))) {
                return s;
            }
        }
        throw new State.Refused("Session expired, open AEPS again");
    }

    static Object sdkBankList(Req req, State state) {
        session(req, state);
        JsonObject res = new JsonObject();
        res.addProperty("ResponseCode", "0");
        res.add("ResponseMessage", banks());
        return sdkAnswer(res);
    }

    static Object sdkTransaction(Req req, State state, boolean enquiry) throws Exception {
        JsonObject session = session(req, state);
        JsonObject user = state.user(State.text(session, "UserId"));
        String aadhaar;
        try {
            aadhaar = decrypt(req.field("AADHARCardNumber"), State.text(session, "Token"));
        } catch (Exception e) {
            aadhaar = null;
        }
        if (!"yes".equalsIgnoreCase(req.field("AadharConsent"))) {
            JsonObject res = new JsonObject();
            res.addProperty("ResponseCode", "4");
            res.addProperty("ResponseMessage", "Customer consent is required");
            return sdkAnswer(res);
        }
        Outcome out = transact(state, user, enquiry, aadhaar, req.field("IIN"), req.field("MobileNumber"),
                req.field("Amount"), req.field("DeviceData"), "SDK");
        JsonObject res = new JsonObject();
        res.addProperty("ResponseCode", out.code);
        res.addProperty("ResponseMessage", out.message);
        JsonObject tx = out.transaction;
        res.addProperty("BankName", State.text(tx, "Bank"));
        res.addProperty("ClientTransactionID", State.text(tx, "ClientTransactionID"));
        res.addProperty("RRN", State.text(tx, "RRN"));
        if ("0".equals(out.code)) {
            res.addProperty("BalanceAmount", State.money(out.balance));
            res.addProperty("TransactionAmount", State.text(tx, "Amount"));
        }
        return sdkAnswer(res);
    }

    /** The module encrypts the Aadhaar number with AES keyed by the SHA-256 of the session token. */
    static String decrypt(String value, String token) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    /**
     * History by Type: "1" one transaction id, "2" a mobile number, "3" a date range (MM/dd/yyyy).
     */
    static Object sdkHistory(Req req, State state) throws Exception {
        JsonObject session = session(req, state);
        String type = req.field("Type");
        Date from = "3".equals(type) ? day(req.field("FromDate"), "MM/dd/yyyy", false) : null;
        Date to = "3".equals(type) ? day(req.field("ToDate"), "MM/dd/yyyy", true) : null;
        JsonArray list = new JsonArray();
        List<JsonObject> rows = state.table("aeps_transactions");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject tx = rows.get(i);
            if (!State.text(tx, "UserId").equals(State.text(session, "UserId"))) {
                continue;
            }
            boolean match = "1".equals(type) ? State.text(tx, "ClientTransactionID").equalsIgnoreCase(req.field("TransactionID"))
                    : "2".equals(type) ? State.text(tx, "SenderMobileNumber").equals(req.field("MobileNumber"))
                    : "3".equals(type) && inRange(tx, from, to);
            if (match) {
                JsonObject info = new JsonObject();
                for (String f : new String[]{"ClientTransactionID", "Status", "Amount", "RRN", "Type", "ResponseDescription",
                        "Bank", "SenderMobileNumber", "CreatedDate"}) {
                    info.addProperty(f, State.text(tx, f));
                }
                list.add(info);
            }
        }
        JsonObject code = new JsonObject();
        code.addProperty("ResponseCode", list.size() > 0 ? "0" : "1");
        code.addProperty("ResponseMessage", list.size() > 0 ? list.size() + " transactions" : "No transactions found");
        JsonArray codes = new JsonArray();
        codes.add(code);
        JsonObject entry = new JsonObject();
        entry.add("Response", codes);
        JsonArray top = new JsonArray();
        top.add(entry);

        JsonObject rowsHolder = new JsonObject();
        rowsHolder.add("listAEPSTransHistoryInfo", list);
        JsonArray inner = new JsonArray();
        inner.add(rowsHolder);
        JsonObject data = new JsonObject();
        data.add("Response", inner);
        JsonArray responseData = new JsonArray();
        responseData.add(data);

        JsonObject o = new JsonObject();
        o.add("Response", top);
        o.add("ResponseData", responseData);
        return o.toString();
    }

    // ---- answers ----

    private static JsonObject success(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", "Success");
        o.addProperty("Message", message);
        return o;
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", "Failure");
        o.addProperty("Message", message);
        return o;
    }
}
