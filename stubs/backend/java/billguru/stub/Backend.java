// Backend stand-in: part of the small HTTPS server that stands in for the app's backend (stubs/backend/README.md).
package billguru.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend stand-in: the app's backend (every host the app names) as one small HTTPS server with
 * its state in memory. Every host reaches the same Router by path.
 *
 * java billguru.stub.Backend [port]   (default 443; or -Dstandin.port)
 * -Dstandin.data     folder with users.json, tables/ and assets/ (default stubs/backend); a path
 *                    under assets/ is answered with that folder's file (the images answers name)
 * -Dstandin.keystore PKCS12 key pair (default target/stand-in/standin.p12), -Dstandin.storepass
 * -Dstandin.outbox   file the text messages are appended to (default target/stand-in/outbox.jsonl)
 * -Dstandin.bind     address; by default the first free one of 127.0.0.1, 127.0.0.2 ... so that
 *                    several test runs on one machine each get their own
 * -Dstandin.exitOnStdinClose=true  ends the server when its parent closes stdin
 * Prints "stand-in listening on ADDRESS:PORT" once it accepts connections.
 */
public class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Router router = new Router();
    private final State state;
    private final File assets;

    Backend(State state, File assets) {
        this.state = state;
        this.assets = assets;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "443"));
        File data = new File(System.getProperty("standin.data", "stubs/backend"));
        File keystore = new File(System.getProperty("standin.keystore", "target/stand-in/standin.p12"));
        char[] pass = System.getProperty("standin.storepass", "standin").toCharArray();
        File outbox = new File(System.getProperty("standin.outbox", "target/stand-in/outbox.jsonl"));

        Backend backend = new Backend(new State(data, outbox), new File(data, "assets"));
        HttpsServer server = bind(System.getProperty("standin.bind"), port);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore, pass)));
        server.createContext("/", backend::handle);
        // One thread: calls run one at a time, so State needs no locking.
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
        System.out.println("stand-in listening on " + server.getAddress().getAddress().getHostAddress() + ":" + port);
        System.out.flush();

        if (Boolean.getBoolean("standin.exitOnStdinClose")) {
            while (System.in.read() != -1) {
                // the parent holds stdin open while it lives
            }
            server.stop(0);
            System.exit(0);
        }
    }

    private static HttpsServer bind(String address, int port) throws IOException {
        if (address != null) {
            return HttpsServer.create(new InetSocketAddress(address, port), 50);
        }
        for (int last = 1; ; last++) {
            try {
                return HttpsServer.create(new InetSocketAddress("127.0.0." + last, port), 50);
            } catch (BindException e) {
                if (last == 60) {
                    throw e;
                }
            }
        }
    }

    private static SSLContext sslContext(File keystore, char[] pass) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        if (path.startsWith("assets/") && asset(ex, path.substring("assets/".length()))) {
            return;
        }
        int code = 200;
        JsonElement answer;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            Call call = router.find(path);
            if (call == null) {
                code = 404;
                answer = failure("The stand-in has no call for " + path);
                System.err.println("stand-in: no call for " + ex.getRequestMethod() + " " + host + "/" + path + " " + req.fields());
            } else {
                try {
                    answer = GSON.toJsonTree(call.answer(req, state));
                } catch (State.Refused refused) {
                    answer = failure(refused.getMessage());
                }
                System.out.println(ex.getRequestMethod() + " " + host + "/" + path + " " + req.fields() + " -> " + answer);
            }
        } catch (Exception e) {
            code = 500;
            answer = failure(e.toString());
            System.err.println("stand-in: " + path + " failed");
            e.printStackTrace();
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Sends the file of the assets folder at the path (the images the answers name, e.g. the
     * banners' "/assets/Slider/offer1.png"); false when there is none, and the path is answered
     * as a call.
     */
    private boolean asset(HttpExchange ex, String path) throws IOException {
        File file = new File(assets, path).getCanonicalFile();
        if (!file.isFile() || !file.getPath().startsWith(assets.getCanonicalPath() + File.separator)) {
            return false;
        }
        byte[] out = Files.readAllBytes(file.toPath());
        String type = URLConnection.guessContentTypeFromName(file.getName());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + "/assets/" + path
                + " -> " + out.length + " bytes");
        return true;
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", "0");
        o.addProperty("Status", "Failure");
        o.addProperty("Remarks", message);
        o.addProperty("Message", message);
        return o;
    }
}
