/*
 * Runs the test backend for the whole test JVM and gives tests access to it. start launches
 * billguru.stub.Backend in a child JVM with the test class path, waits for its listening line in
 * the log and probes the port. It then rewrites the hosts file this JVM resolves with, so the
 * app's host reaches that address, and records the address in a system property so later calls
 * return at once. await polls by idling Robolectric's main looper. lastSms and otp read the
 * JSON-lines outbox the backend appends to. signIn and call post JSON directly with OkHttp,
 * bypassing the UI.
 */
package com.android.b2b.billguru.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.b2b.billguru.models.LoginModel;
import com.android.b2b.billguru.utils.AppPreference;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test harness for the backend stand-in (stubs/backend): starts it once per test JVM in its own
 * process, idles the main looper until a condition holds, reads the text messages it sends, and
 * signs a seeded user in the way LoginActivity does.
 */
public final class StandIn {
    /** Seeded users (stubs/backend/users.json). */
    public static final String RETAILER = "9800000001", RETAILER_PASSWORD = "retail@123";
    /**
     * Seeded accounts whose sign-in answer marks them as a master rather than a retailer, per
     * LoginTest and SplashActivityTest.
     */
    public static final String MASTER = "9800000002", MASTER_PASSWORD = "master@123";
    /** Signs in with an OTP: login answers "verifyOtp" and the OTP goes to {@link #otp(String)}. */
    public static final String OTP_USER = "9800000003", OTP_USER_PASSWORD = "otp@123";

    /** The app's own base URL (network/RetrofitClient). */
    public static final String BASE_URL = "https://login.rechargedesk.example/api/";

    // Kept in system properties: test classes load once per Robolectric sandbox, the server once per JVM.
    private static final String ADDRESS = "standin.address";
    /**
     * BASE_URL names no port, so HTTPS connects on 443; the backend must bind that same port for
     * the hosts rewrite to route the app there.
     */
    private static final int PORT = 443;

    private StandIn() {
    }

    /** Starts the stand-in unless this JVM already did; returns once it accepts connections. */
    public static synchronized void start() {
        // The VM name a device reports: Retrofit then hands its callbacks to the main looper, as the
        // app expects, instead of running them on OkHttp's threads.
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty(ADDRESS) != null) {
            return;
        }
        try {
            File dir = standInDir();
            File log = new File(dir, "server.log");
            // Removing the old outbox first means lastSms never returns a message from an earlier
            // run.
            Files.deleteIfExists(outbox().toPath());
            // Prefers the class path Surefire reports, so the child JVM loads the same classes,
            // including the backend's main class.
            String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
            ProcessBuilder pb = new ProcessBuilder(
                    new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-Xmx256m", "-XX:TieredStopAtLevel=1",
                    "-Dstandin.data=" + new File("stubs/backend").getAbsolutePath(),
                    "-Dstandin.keystore=" + new File(dir, "standin.p12").getPath(),
                    "-Dstandin.storepass=" + System.getProperty("javax.net.ssl.trustStorePassword", "standin"),
                    "-Dstandin.outbox=" + outbox().getPath(),
                    "-Dstandin.exitOnStdinClose=true",
                    "-cp", classPath, "billguru.stub.Backend", String.valueOf(PORT));
            // The child's standard output goes to server.log, which the loop below scans for the
            // bound address.
            pb.redirectOutput(log);
            Process process = pb.start();
            // Both the shutdown hook and the exitOnStdinClose option end the child when this JVM
            // goes away.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // Draining stderr keeps a full pipe from blocking the child; the thread is a daemon so
            // it never holds this JVM open.
            Thread errors = new Thread(() -> {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = r.readLine()) != null; ) {
                        System.err.println("[stand-in] " + line);
                    }
                } catch (IOException ignored) {
                }
            });
            errors.setDaemon(true);
            errors.start();

            // Captures the dotted digits printed before the port's colon.
            Pattern listening = Pattern.compile("stand-in listening on ([0-9.]+):");
            long end = System.currentTimeMillis() + 30_000;
            String address = null;
            while (address == null) {
                // Checked before the deadline so that a crash is reported with its exit code
                // rather than as a timeout.
                if (!process.isAlive()) {
                    throw new IllegalStateException("The stand-in ended with code " + process.exitValue() + "; see " + log);
                }
                if (System.currentTimeMillis() > end) {
                    process.destroy();
                    throw new IllegalStateException("The stand-in did not start within 30 s; see " + log);
                }
                // Rereads the whole log on each 50 ms poll, matching against "" until the file
                // exists.
                Matcher m = listening.matcher(log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "");
                if (m.find()) {
                    address = m.group(1);
                } else {
                    Thread.sleep(50);
                }
            }
            // A connect with a 5 s timeout proves the port accepts; a refusal surfaces as the
            // IllegalStateException below.
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(address, PORT), 5_000);
            }
            // The property is set only after the hosts file is rewritten, so a failure there
            // leaves ADDRESS unset and the next start tries again.
            pointHostsAt(address);
            System.setProperty(ADDRESS, address);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("The stand-in could not start", e);
        }
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    public static void await(BooleanSupplier condition) {
        // The condition is checked right after each idle, so one that already holds returns
        // without sleeping; at the deadline fail throws an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("The condition did not hold within 10 s");
            }
            try {
                // Real time must pass for the backend and OkHttp's threads to answer; the next
                // idle then runs the callbacks they posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The text of the last message the stand-in sent to the user, or null. */
    public static String lastSms(String userName) {
        // Lines are appended in sending order, so the last line for the user wins; a missing file
        // or no matching line gives null.
        String last = null;
        try {
            if (outbox().exists()) {
                for (String line : Files.readAllLines(outbox().toPath(), StandardCharsets.UTF_8)) {
                    JsonObject msg = JsonParser.parseString(line).getAsJsonObject();
                    if (msg.get("UserName").getAsString().equals(userName)) {
                        last = msg.get("Text").getAsString();
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return last;
    }

    /** The OTP last sent to the user, or null. */
    public static String otp(String userName) {
        String sms = lastSms(userName);
        // Takes the first run of digits after "OTP is "; a null message is matched as "" and gives
        // null.
        Matcher m = Pattern.compile("OTP is (\\d+)").matcher(sms == null ? "" : sms);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Signs a seeded user in as LoginActivity does: sends the login (and, for the OTP user, the OTP)
     * to the stand-in and stores the answer's user data in AppPreference.
     */
    public static void signIn(String userName, String password) {
        start();
        JsonObject body = new JsonObject();
        body.addProperty("UserName", userName);
        body.addProperty("Password", password);
        body.addProperty("IMEINO", "");
        body.addProperty("DeviceID", "dummy_value");
        LoginModel model = post("RGUSER/GetLoginDetails", body);
        // Status "2" means the backend wants an OTP: the same body is resent to the verify path
        // together with the code read from the outbox.
        if ("2".equals(model.getResponseStatus())) {
            body.addProperty("OTP", otp(userName));
            body.addProperty("MOTP", "");
            model = post("RGUSER/GetLoginOTPVerify", body);
        }
        // Anything but status "1" carrying user data fails the test, showing the backend's
        // remarks.
        if (!"1".equals(model.getResponseStatus()) || model.getUserData() == null) {
            fail("The stand-in refused " + userName + ": " + model.getRemarks());
        }
        // Storing the user data is what the app reads as signed in, e.g. the user type the splash
        // routes by.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setUserData(model.getUserData());
    }

    private static LoginModel post(String path, JsonObject body) {
        return new Gson().fromJson(call(path, body), LoginModel.class);
    }

    /** Sends a call to the stand-in as the app's client does (path after the API base) and returns its answer. */
    public static JsonObject call(String path, JsonObject body) {
        start();
        // The URL is built on BASE_URL, so the request reaches the backend through the rewritten
        // hosts file.
        Request request = new Request.Builder().url(BASE_URL + path)
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body must be a JSON object; getAsJsonObject throws on anything else.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the address the stand-in bound into the hosts file this JVM resolves with. */
    private static void pointHostsAt(String address) throws IOException {
        File hosts = new File(System.getProperty("jdk.net.hosts.file"));
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(hosts.toPath(), StandardCharsets.UTF_8)) {
            // Comment, blank and localhost lines stay as they are; every other line has its first
            // whitespace-free field, the address, replaced by the bound one.
            boolean keep = line.startsWith("#") || line.trim().isEmpty() || line.contains("localhost");
            lines.add(keep ? line : line.replaceFirst("^\\S+", address));
        }
        Files.write(hosts.toPath(), lines, StandardCharsets.UTF_8);
    }

    private static File standInDir() {
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        return trustStore != null ? new File(trustStore).getAbsoluteFile().getParentFile() : new File("target/stand-in").getAbsoluteFile();
    }

    private static File outbox() {
        // start deletes this file before launching, and the backend appends one JSON object per
        // sent message.
        return new File(standInDir(), "outbox.jsonl");
    }
}
