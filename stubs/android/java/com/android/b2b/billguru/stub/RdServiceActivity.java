// Stand-in for a fingerprint reader's RD service app (a device); see the class comment.
package com.android.b2b.billguru.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for a fingerprint reader's RD service app (the device and its vendor app can't be had
 * here). Like an RD service, it answers the capture intent (action
 * {@code in.gov.uidai.rdservice.fp.CAPTURE}, extra {@code PID_OPTIONS}) with a result whose
 * extra {@code PID_DATA} holds a PidData XML made from the request: the Resp element echoes the
 * requested finger count and type, DeviceInfo names the RD service package the intent went to,
 * and Data carries a PID block with the capture time. PID options that are missing or carry no
 * Opts element are answered the way a device answers them, with an error Resp.
 * Tests register it under an RD service package with Robolectric's package manager.
 */
public class RdServiceActivity extends Activity {

    public static final String ACTION_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    public static final String EXTRA_PID_OPTIONS = "PID_OPTIONS";
    public static final String EXTRA_PID_DATA = "PID_DATA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String options = request.getStringExtra(EXTRA_PID_OPTIONS);
        String rdsId = request.getPackage() != null ? request.getPackage()
                : request.getComponent() != null ? request.getComponent().getPackageName() : getPackageName();
        Intent result = new Intent();
        result.putExtra(EXTRA_PID_DATA, capture(options, rdsId));
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Builds the PidData XML for the given PID options.
     */
    public static String capture(String pidOptions, String rdsId) {
        Map<String, String> opts = readOpts(pidOptions);
        if (opts == null) {
            return "<PidData><Resp errCode=\"710\" errInfo=\"Missing or invalid PID options\" fCount=\"0\" fType=\"0\" nmPoints=\"0\" qScore=\"0\"/></PidData>";
        }
        String fCount = value(opts, "fCount", "1");
        String fType = value(opts, "fType", "0");
        if ("0".equals(fCount)) {
            return "<PidData><Resp errCode=\"730\" errInfo=\"No finger requested\" fCount=\"0\" fType=\"" + fType + "\" nmPoints=\"0\" qScore=\"0\"/></PidData>";
        }
        SecureRandom random = new SecureRandom();
        // The Bio holds 64 random bytes instead of an FMR template read from a sensor, so two
        // captures of one finger never match.
        byte[] minutiae = new byte[64];
        random.nextBytes(minutiae);
        byte[] sessionKey = new byte[32];
        random.nextBytes(sessionKey);
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        String pid = "<Pid ts=\"" + ts + "\" ver=\"" + value(opts, "pidVer", "2.0") + "\" wadh=\"" + value(opts, "wadh", "")
                + "\"><Bios><Bio type=\"FMR\" posh=\"" + value(opts, "posh", "UNKNOWN") + "\">"
                + Base64.encodeToString(minutiae, Base64.NO_WRAP) + "</Bio></Bios></Pid>";
        byte[] pidBytes = pid.getBytes(StandardCharsets.UTF_8);
        // nmPoints and qScore come from those random bytes rather than from a scan: 20 + (0..31)
        // gives 20 to 51 points, and 50 + (0..31) gives a score of 50 to 81.
        int nmPoints = 20 + (minutiae[0] & 0x1f);
        int qScore = 50 + (minutiae[1] & 0x1f);
        // A real RD service encrypts the session key for UIDAI, and encrypts the PID block and its
        // hash with that session key. Here Skey carries the raw key, Hmac the plain SHA-256 of the
        // PID, and Data the PID XML itself, only Base64-encoded.
        return "<PidData>"
                + "<Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount + "\" fType=\"" + fType
                + "\" nmPoints=\"" + nmPoints + "\" qScore=\"" + qScore + "\"/>"
                + "<DeviceInfo dpId=\"" + rdsId + "\" rdsId=\"" + rdsId + "\" rdsVer=\"1.0\" mi=\"STANDIN\" mc=\""
                + Base64.encodeToString(sessionKey, 0, 8, Base64.NO_WRAP) + "\" dc=\"" + rdsId + "-standin\"/>"
                + "<Skey ci=\"" + ts.substring(0, 10).replace("-", "") + "\">" + Base64.encodeToString(sessionKey, Base64.NO_WRAP) + "</Skey>"
                + "<Hmac>" + Base64.encodeToString(sha256(pidBytes), Base64.NO_WRAP) + "</Hmac>"
                + "<Data type=\"" + ("1".equals(value(opts, "format", "0")) ? "P" : "X") + "\">"
                + Base64.encodeToString(pidBytes, Base64.NO_WRAP) + "</Data>"
                + "</PidData>";
    }

    private static String value(Map<String, String> opts, String key, String fallback) {
        String v = opts.get(key);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /**
     * Attributes of the Opts element, or null when the options are empty, not XML or hold no Opts.
     */
    private static Map<String, String> readOpts(String pidOptions) {
        if (pidOptions == null || pidOptions.trim().isEmpty()) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(pidOptions));
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "Opts".equals(parser.getName())) {
                    Map<String, String> opts = new HashMap<>();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        opts.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    return opts;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
