// Backend stand-in: part of the small HTTPS server that stands in for the app's backend (stubs/backend/README.md).
package billguru.stub;

import billguru.stub.calls.MasterCalls;
import billguru.stub.calls.MoneyCalls;
import billguru.stub.calls.FlightCalls;
import billguru.stub.calls.ShellCalls;
import billguru.stub.calls.RechargeCalls;
import billguru.stub.calls.AepsCalls;
import billguru.stub.calls.ReportsCalls;
import billguru.stub.calls.MasterCalls;
import billguru.stub.calls.StartCalls;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Backend stand-in: maps the path the app sends (relative to the host, without the leading slash,
 * e.g. "api/RGUSER/GetLoginDetails") to its Call. Paths match ignoring case, as the real server's do.
 * Each part registers its calls in calls/&lt;Part&gt;Calls.java; the list below gets one line per part.
 */
public class Router {
    private final Map<String, Call> calls = new TreeMap<>();

    public Router() {
        StartCalls.register(this);
        // A call that two parts use is registered by the part that owns it (the states list by the
        // master's, the ICICI payout by recharge's); the others add it only where it is missing.
        MasterCalls.register(this);
        RechargeCalls.register(this);
        MoneyCalls.register(this);
        FlightCalls.register(this);
        ShellCalls.register(this);
        AepsCalls.register(this);
        ReportsCalls.register(this);
    }

    public void on(String path, Call call) {
        String key = key(path);
        if (calls.containsKey(key)) {
            throw new IllegalStateException("Two calls registered for " + path);
        }
        calls.put(key, call);
    }

    /** The call registered for the path, or null. */
    public Call find(String path) {
        return calls.get(key(path));
    }

    private static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.toLowerCase(Locale.ROOT);
    }
}
