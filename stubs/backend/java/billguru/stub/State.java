// Backend stand-in: part of the small HTTPS server that stands in for the app's backend (stubs/backend/README.md).
package billguru.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Backend stand-in: the backend's data, in memory. Users come from users.json, other seed tables
 * from tables/&lt;name&gt;.json (each a JSON array) in the data folder. Wallets per user: "prepaid"
 * (the app's MainBalance) and "utility" (MainBalancetwo), seeded from those user fields; every
 * credit and debit writes a line of table "wallet_statement".
 * Text messages the backend sends (OTPs, passwords) are kept in table "sms" and appended, one
 * JSON object a line, to the outbox file.
 */
public class State {

    /** A request the backend turns down; its message is what the app shows. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    public static final String PREPAID = "prepaid";
    public static final String UTILITY = "utility";
    /** The wallets' statement: one line for every change of a balance, written by credit and debit. */
    public static final String STATEMENT = "wallet_statement";
    /** How the app reads the dates of statement lines. */
    public static final String STATEMENT_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, BigDecimal> balances = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final File outbox;

    public State(File dataDir, File outbox) throws IOException {
        this.outbox = outbox;
        for (JsonElement e : read(new File(dataDir, "users.json"))) {
            JsonObject user = e.getAsJsonObject();
            users.add(user);
            balances.put(user.get("Id").getAsString() + "/" + PREPAID, amount(user, "MainBalance"));
            balances.put(user.get("Id").getAsString() + "/" + UTILITY, amount(user, "MainBalancetwo"));
        }
        File[] seeds = new File(dataDir, "tables").listFiles((d, n) -> n.endsWith(".json"));
        if (seeds != null) {
            for (File f : seeds) {
                List<JsonObject> rows = table(f.getName().substring(0, f.getName().length() - 5));
                for (JsonElement e : read(f)) {
                    rows.add(e.getAsJsonObject());
                }
            }
        }
    }

    /** A user by user id, mobile number or user name; null if none. */
    public JsonObject user(String key) {
        if (key == null) {
            return null;
        }
        for (JsonObject u : users) {
            if (key.equals(text(u, "Id")) || key.equals(text(u, "MobileNo")) || key.equals(text(u, "UserName"))) {
                return u;
            }
        }
        return null;
    }

    public List<JsonObject> users() {
        return users;
    }

    /**
     * The user whose user name (or mobile) and password the request carries in the fields
     * "UserName" and "Password", as nearly every call of the app sends them; null otherwise.
     */
    public JsonObject signedIn(Req req) {
        JsonObject user = user(req.field("UserName"));
        if (user == null || !text(user, "Password").equals(req.field("Password"))) {
            return null;
        }
        return user;
    }

    /** Like signedIn, but refuses the request when the credentials do not match. */
    public JsonObject auth(Req req) {
        JsonObject user = signedIn(req);
        if (user == null) {
            throw new Refused("Invalid user name or password");
        }
        return user;
    }

    public BigDecimal balance(String userId, String wallet) {
        return balances.getOrDefault(userId + "/" + wallet, BigDecimal.ZERO);
    }

    /**
     * Raises the balance and writes the wallet's statement line: type is what the line names the
     * movement (its Trans_Type), remarks what it says about it.
     */
    public BigDecimal credit(String userId, String wallet, BigDecimal amount, String type, String remarks) {
        if (amount == null || amount.signum() <= 0) {
            throw new Refused("Invalid amount");
        }
        BigDecimal before = balance(userId, wallet);
        BigDecimal now = before.add(amount);
        balances.put(userId + "/" + wallet, now);
        statementLine(userId, wallet, before, now, amount, "Credit", type, remarks);
        return now;
    }

    /** Lowers the balance and writes the statement line; refuses, leaving it as it was, when it is short. */
    public BigDecimal debit(String userId, String wallet, BigDecimal amount, String type, String remarks) {
        if (amount == null || amount.signum() <= 0) {
            throw new Refused("Invalid amount");
        }
        BigDecimal before = balance(userId, wallet);
        if (before.compareTo(amount) < 0) {
            throw new Refused("Insufficient balance: " + before.toPlainString() + " available");
        }
        BigDecimal now = before.subtract(amount);
        balances.put(userId + "/" + wallet, now);
        statementLine(userId, wallet, before, now, amount, "Debit", type, remarks);
        return now;
    }

    private void statementLine(String userId, String wallet, BigDecimal old, BigDecimal now, BigDecimal amount,
                               String crDr, String type, String remarks) {
        JsonObject user = user(userId);
        JsonObject s = new JsonObject();
        s.addProperty("Id", nextId("WS"));
        s.addProperty("Owner", userId);
        s.addProperty("Wallet", wallet);
        s.addProperty("UserId", user == null ? userId : text(user, "UserName"));
        s.addProperty("Old_Balance", money(old));
        s.addProperty("New_Balance", money(now));
        s.addProperty("Balance", money(now));
        s.addProperty("Amount", money(amount));
        s.addProperty("Cr_Dr_Type", crDr);
        s.addProperty("Trans_Type", type);
        s.addProperty("Remarks", remarks);
        s.addProperty("Date", new SimpleDateFormat(STATEMENT_DATE, Locale.ENGLISH).format(new Date()));
        table(STATEMENT).add(s);
    }

    /** A table by name, created empty on first use (transactions, beneficiaries, requests ...). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** prefix followed by a number that grows per prefix: "TX1001", "TX1002" ... */
    public String nextId(String prefix) {
        int n = counters.merge(prefix, 1, Integer::sum);
        return prefix + (1000 + n);
    }

    /** The current time as the backend writes it, e.g. "14/12/2026 09:40:12". */
    public String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
    }

    /** Sends a text message to the user's mobile: kept in table "sms" and written to the outbox. */
    public void sms(JsonObject user, String text) throws IOException {
        JsonObject msg = new JsonObject();
        msg.addProperty("UserName", text(user, "UserName"));
        msg.addProperty("To", text(user, "MobileNo"));
        msg.addProperty("Text", text);
        msg.addProperty("Time", now());
        table("sms").add(msg);
        if (outbox != null) {
            outbox.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(outbox.toPath(), (msg + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
    }

    /** A member as text, "" when absent or null. */
    public static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An amount as the app sends it; refuses text that is not a number. */
    public static BigDecimal parse(String amount) {
        try {
            return new BigDecimal(amount.trim());
        } catch (RuntimeException e) {
            throw new Refused("Invalid amount");
        }
    }

    /** An amount as the app shows it: two decimals. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(JsonObject user, String name) {
        String v = text(user, name);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static JsonArray read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
    }
}
