/*
 * Static helpers grouped by concern: dialogs and messages, keyboard and window setup, connectivity
 * and IP lookup, field backgrounds, regex validators, status mapping, Glide image loading, contact
 * import, request logging, date arithmetic and flight grouping. Two pieces of state are shared
 * across calls: DAY_FORMAT, which addDays guards with a lock, and the public stopDetailsNew list,
 * which addStop appends to and which nothing in this class clears. Contact import and request
 * logging pass their Room writes to AppExecutor's single executor and use the application context.
 * For flights, generateFlightMap runs first, then generateFlightDetailItems, which calls addStop
 * for each layover.
 */
package com.android.b2b.billguru.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.common.ContactsModel;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.databse.RequestResponseItem;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Static helpers shared by every screen: messages and pop-ups, network checks, field styles,
 * validators, status colours, image loading, contacts, request logging and flight grouping.
 */
public class Utils {

    /**
     * Layovers found by {@link #addStop}; read by the flight list screens.
     */
    public static List<FlightStopDetails> stopDetailsNew = new ArrayList<>();

    /**
     * SimpleDateFormat keeps mutable state, so every use of this shared instance must sit inside a
     * synchronized block on it, as addDays does.
     */
    private static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Only a pattern string; calculateTimeDifference builds a fresh formatter from it on each
     * call, so no lock is needed there.
     */
    private static final String FLIGHT_DATE_TIME = "dd/MM/yyyy HH:mm";
    /**
     * Five capitals, four digits, one capital, e.g. "ABCDE1234F". matches() needs the whole
     * string, so lowercase letters or extra spaces fail.
     */
    private static final Pattern PAN_PATTERN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    /**
     * Fifteen characters: two digits, a ten-character PAN-shaped block, one digit 1-9 or a
     * capital, a literal Z, then one digit or capital, e.g. "22ABCDE1234F1Z5".
     */
    private static final Pattern GSTIN_PATTERN =
            Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]$");

    public interface AlertDialogActionListener {
        void onPositive();

        void onNegative();
    }

    public interface NotifyConfirmListener {
        void onDone();
    }

    // ---- messages ----

    public static void showMessage(Context context, String message) {
        // A null context or an empty message is ignored silently instead of showing a blank toast.
        if (context == null || TextUtils.isEmpty(message))
            return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessageSnackBar(View view, String message) {
        if (view == null)
            return;
        // A null message shows as an empty snackbar instead of throwing.
        Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_LONG).show();
    }

    public static void showPopUpMessage(Context context, String title, String message) {
        if (context == null)
            return;
        // Skips the dialog when the Activity is already closing, since it could not be shown on a
        // window that is going away.
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        // Not cancelable, so only the OK button closes it.
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public static void showDialogMessage(Context context, String title, String message) {
        showPopUpMessage(context, title, message);
    }

    public static void showPopUpMessageWithCallback(Context context, String title, String message,
                                                    AlertDialogActionListener listener) {
        // Uses the default labels "Cancel" and "OK".
        showPopUpMessageWithCallback(context, title, message, "Cancel", "OK", listener);
    }

    public static void showPopUpMessageWithCallback(Context context, String title, String message,
                                                    String negative, String positive,
                                                    AlertDialogActionListener listener) {
        if (context == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> {
                    // The dialog is closed before the listener runs.
                    dialog.dismiss();
                    if (listener != null)
                        listener.onPositive();
                })
                .setNegativeButton(negative, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onNegative();
                });
        builder.create().show();
    }

    public static void showPopUpMessageWithCallback(Context context, String title, String message,
                                                    NotifyConfirmListener listener) {
        if (context == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onDone();
                });
        builder.create().show();
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        // Falls back to the decor view when no view has focus, so a window token is still
        // available to hide the keyboard.
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- window and thread setup ----

    /**
     * Lets the window resize above the soft keyboard and keeps the keyboard hidden until a field
     * is touched.
     */
    public static void setUp(Activity activity) {
        if (activity == null)
            return;
        // The two flags are combined: the window resizes for the keyboard, and the keyboard starts
        // hidden.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Allows the calling thread its blocking calls (the image and list loads that run from the
     * main thread).
     */
    public static void ap(Context context) {
        // Replaces the calling thread's StrictMode policy with one that allows everything, so disk
        // and network calls on that thread are no longer flagged. The context parameter is not
        // read.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    // ---- network ----

    public static boolean isNetworkConnected(Context context) {
        if (context == null)
            return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isNetConnectedWithMessage(Context context) {
        boolean connected = isNetworkConnected(context);
        // The pop-up appears only when offline; the result is the same as isNetworkConnected.
        if (!connected)
            showPopUpMessage(context, null, Constants.NETWORK_ISSUE);
        return connected;
    }

    /**
     * The device's IPv4 address: the Wi-Fi address when on Wi-Fi, else the first non-loopback
     * address of any interface; "0.0.0.0" when none is found.
     */
    @SuppressWarnings("deprecation")
    public static String getIPAddress(Context context) {
        try {
            if (context != null) {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // The Wi-Fi address is an int, and 0 means none is assigned, so that case falls
                // through to the interface scan. formatIpAddress turns the int into dotted form.
                if (wifi != null && wifi.getConnectionInfo() != null && wifi.getConnectionInfo().getIpAddress() != 0)
                    return Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
            }
            // Returns the first non-loopback IPv4 address in the order the interfaces are listed;
            // IPv6 addresses are skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address)
                        return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0.0.0";
    }

    // ---- field styles ----

    public static void setErrorStyle(Context context, View root) {
        if (root == null)
            return;
        // Swaps the whole background drawable; setNormalStyle puts the normal one back. The
        // context argument is not used.
        root.setBackgroundResource(R.drawable.edit_text_error_background);
    }

    public static void setNormalStyle(Context context, View root) {
        if (root == null)
            return;
        root.setBackgroundResource(R.drawable.edit_text_background);
    }

    // ---- validators ----

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPanCardValid(String panCard) {
        return !TextUtils.isEmpty(panCard) && PAN_PATTERN.matcher(panCard).matches();
    }

    public static boolean isValidGSTIN(String gstin) {
        return !TextUtils.isEmpty(gstin) && GSTIN_PATTERN.matcher(gstin).matches();
    }

    public static boolean validate(String input, String regex) {
        // A null input is checked as "". An empty or null regex accepts any input. The pattern is
        // compiled on every call, and an invalid regex throws PatternSyntaxException.
        if (input == null)
            input = "";
        if (TextUtils.isEmpty(regex))
            return true;
        return Pattern.compile(regex).matcher(input).matches();
    }

    // ---- status ----

    /**
     * Colour resource for a transaction status: Success green, Pending yellow, Failure red, any
     * other black.
     */
    public static int getStatusColor(String status) {
        if (status == null)
            return R.color.black;
        if (status.equalsIgnoreCase("Success"))
            return R.color.color_green;
        if (status.equalsIgnoreCase("Pending"))
            return R.color.color_yellow;
        // Both "Failure" and "Failed" count as failed, ignoring case.
        if (status.equalsIgnoreCase("Failure") || status.equalsIgnoreCase("Failed"))
            return R.color.error_red;
        return R.color.black;
    }

    /**
     * The message shown for a transaction status; any other text is returned as it is.
     */
    public static String getStatusMessage(String status) {
        if (status == null)
            return null;
        if (status.equalsIgnoreCase("Success"))
            return "Transaction Successful";
        if (status.equalsIgnoreCase("Pending"))
            return "Transaction Pending";
        if (status.equalsIgnoreCase("Failure") || status.equalsIgnoreCase("Failed"))
            return "Transaction Failed";
        return status;
    }

    /**
     * Badge background for a request status: approved/active green, rejected/inactive red,
     * pending (and any other) orange.
     */
    public static int getBackgroundColor(String status) {
        if (status == null)
            return R.color.orange;
        // The status is trimmed and compared ignoring case, so " approved " gives green, while an
        // unknown value such as "On Hold" gives orange.
        String s = status.trim();
        if (s.equalsIgnoreCase("Approved") || s.equalsIgnoreCase("Approve") || s.equalsIgnoreCase("Active")
                || s.equalsIgnoreCase("Success") || s.equalsIgnoreCase("true"))
            return R.color.color_green;
        if (s.equalsIgnoreCase("Rejected") || s.equalsIgnoreCase("Reject") || s.equalsIgnoreCase("Inactive")
                || s.equalsIgnoreCase("Failure") || s.equalsIgnoreCase("false"))
            return R.color.error_red;
        return R.color.orange;
    }

    // ---- images ----

    /**
     * The full address of an image the server names by a path relative to its domain.
     */
    public static String getImageUrl(String path) {
        // Empty values and absolute http or https addresses come back unchanged. Otherwise one
        // leading slash is dropped, so "/img/a.png" becomes DOMAIN + "img/a.png".
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://"))
            return path;
        return RetrofitClient.DOMAIN + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static void loadOperator(ImageView imageView, String url) {
        // The url is used as given, unlike fetchSvg, which resolves it with getImageUrl first.
        loadImage(imageView, url);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null)
            return;
        // The placeholder shows while loading and also when the load fails.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageView);
    }

    public static void fetchSvg(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null)
            return;
        Glide.with(context)
                .load(getImageUrl(url))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageView);
    }

    // ---- contacts ----

    /**
     * Reads the phone's contacts (name and number) and replaces the stored contact list with
     * them.
     */
    public static void getAllContacts(Context context) {
        // Without contact permission nothing is read and the stored list is left as it is.
        if (context == null || !CameraPermissionHelper.isContactPermissionAllowed(context))
            return;
        // The application context lets the background task run without holding the caller's
        // Activity.
        final Context appContext = context.getApplicationContext();
        AppExecutor.getInstance().getSingleExecutor().execute(() -> {
            // Keyed by number: a repeated number keeps its first position but takes the last name
            // seen. Rows arrive sorted by display name.
            Map<String, ContactsModel> contacts = new LinkedHashMap<>();
            ContentResolver resolver = appContext.getContentResolver();
            try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(0);
                        String number = cursor.getString(1);
                        // Rows without a number are skipped.
                        if (TextUtils.isEmpty(number))
                            continue;
                        contacts.put(number, new ContactsModel(number, name));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed query returns before the insert, so the stored contacts stay as they
                // were.
                return;
            }
            RoomDb.getsInstance(appContext).roomDao().insertContacts(new ArrayList<>(contacts.values()));
        });
    }

    // ---- request log ----

    /**
     * Stores the request and the answer of a call under the given screen name, for the request
     * history screen.
     */
    public static void addRequest(String fragmentName, Call<?> call, Response<?> response, Context context) {
        if (context == null || call == null)
            return;
        RequestResponseItem item = new RequestResponseItem();
        item.setFragmentName(fragmentName);
        // The url and request text are read on the calling thread. Only the insert runs on the
        // executor.
        item.setUrl(call.request().url().toString());
        item.setRequest(call.request().toString());
        // A null response stores null, while a response with a null body stores the text "null".
        item.setResponse(response == null ? null : String.valueOf(response.body()));
        final Context appContext = context.getApplicationContext();
        AppExecutor.getInstance().getSingleExecutor().execute(() ->
                RoomDb.getsInstance(appContext).roomDao().insertRequestResponse(item));
    }

    // ---- dates ----

    /**
     * The time between two "dd/MM/yyyy HH:mm" values, in either order, e.g. "2h 35m"; "0h 0m"
     * when one does not parse.
     */
    public static String calculateTimeDifference(String first, String second) {
        // A new formatter per call avoids shared state between threads.
        SimpleDateFormat format = new SimpleDateFormat(FLIGHT_DATE_TIME, Locale.getDefault());
        try {
            Date d1 = format.parse(first);
            Date d2 = format.parse(second);
            // Absolute difference in whole minutes, truncated. For example, 10:00 to 12:35 is 155
            // minutes, giving "2h 35m". Null or unparseable input throws inside the try and gives
            // "0h 0m".
            long minutes = Math.abs(d2.getTime() - d1.getTime()) / (60 * 1000);
            return (minutes / 60) + "h " + (minutes % 60) + "m";
        } catch (Exception e) {
            return "0h 0m";
        }
    }

    public static String getNextDay(String date) throws ParseException {
        return addDays(date, 1);
    }

    public static String getPreviousDay(String date) throws ParseException {
        return addDays(date, -1);
    }

    /**
     * Unparseable input throws ParseException to the caller. Adding to DAY_OF_YEAR rolls into the
     * next month or year, so 31/12 plus one day gives 01/01 of the following year.
     */
    private static String addDays(String date, int days) throws ParseException {
        synchronized (DAY_FORMAT) {
            Date dt = DAY_FORMAT.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(dt);
            c.add(Calendar.DAY_OF_YEAR, days);
            return DAY_FORMAT.format(c.getTime());
        }
    }

    // ---- flights ----

    /**
     * Groups flight segments by SrNo, keeping each group in arrival order.
     */
    public static HashMap<String, List<FlightDetailsItem>> generateFlightMap(List<FlightDetailsItem> flightDetailsItems) {
        HashMap<String, List<FlightDetailsItem>> flightMap = new HashMap<>();
        // A null list gives an empty map, not null.
        if (flightDetailsItems == null)
            return flightMap;
        for (FlightDetailsItem item : flightDetailsItems) {
            // Segments keep their input order within each group. The map itself keeps no order
            // between groups.
            List<FlightDetailsItem> tempList = flightMap.get(item.getSrNo());
            if (tempList == null) {
                tempList = new ArrayList<>();
                flightMap.put(item.getSrNo(), tempList);
            }
            tempList.add(item);
        }
        return flightMap;
    }

    /**
     * One item per group, running from the first departure to the last arrival, with up to two
     * stops recorded in {@link #stopDetailsNew}; groups with three or more stops are left out.
     */
    public static ArrayList<FlightDetailsItem> generateFlightDetailItems(HashMap<String, List<FlightDetailsItem>> flightMap) {
        ArrayList<FlightDetailsItem> finalFlightList = new ArrayList<>();
        // Iterates in HashMap order, so the result list does not follow the order of SrNo values
        // in the input.
        for (Map.Entry<String, List<FlightDetailsItem>> entry : flightMap.entrySet()) {
            List<FlightDetailsItem> items = entry.getValue();
            // One segment is shown as it is, two or three segments are merged, and groups of four
            // or more match no branch and are dropped.
            int stops = items.size() - 1;
            if (stops == 0) {
                finalFlightList.add(items.get(0));
            } else if (stops == 1 || stops == 2) {
                FlightDetailsItem first = items.get(0);
                // Because stops is size-1, this is the last segment of the group.
                FlightDetailsItem last = items.get(stops);
                // One layover per pair of consecutive segments: A→B, B→C, C→D records stops at B
                // and C.
                for (int i = 0; i < stops; i++)
                    addStop(items.get(i), items.get(i + 1));
                FlightDetailsItem flightItemFinal = new FlightDetailsItem();
                flightItemFinal.setAirlineCode(first.getAirlineCode());
                flightItemFinal.setAirlineName(first.getAirlineName());
                flightItemFinal.setArrDate(last.getArrDate());
                flightItemFinal.setArrTime(last.getArrTime());
                flightItemFinal.setFromAirportCode(first.getFromAirportCode());
                flightItemFinal.setToAirportCode(last.getToAirportCode());
                flightItemFinal.setDepDate(first.getDepDate());
                flightItemFinal.setDepTime(first.getDepTime());
                flightItemFinal.setFlightNo(first.getFlightNo());
                flightItemFinal.setImageUrl(first.getImageUrl());
                flightItemFinal.setFareType(first.getFareType());
                flightItemFinal.setFlightClass(first.getFlightClass());
                // Fare amounts come from the first segment only and are stored as strings through
                // + "".
                flightItemFinal.setTotalAmount(first.getTotalAmount() + "");
                flightItemFinal.setTotalAmountWithMarkup(first.getTotalAmountWithMarkup() + "");
                flightItemFinal.setRetailerMarkupAmount(first.getRetailerMarkupAmount() + "");
                flightItemFinal.setTotalMarkupAmount(first.getTotalMarkupAmount() + "");
                flightItemFinal.setSrNo(first.getSrNo());
                flightItemFinal.setTrackNo(first.getTrackNo());
                flightItemFinal.setStops(stops + "");
                finalFlightList.add(flightItemFinal);
            }
        }
        return finalFlightList;
    }

    /**
     * Records one layover: at the airport where the first segment lands, from its arrival to the
     * next segment's departure.
     */
    public static void addStop(FlightDetailsItem flightDetailsItem1, FlightDetailsItem flightDetailsItem2) {
        String arrDateTime1 = flightDetailsItem1.getArrDate() + " " + flightDetailsItem1.getArrTime();
        String depDateTime2 = flightDetailsItem2.getDepDate() + " " + flightDetailsItem2.getDepTime();
        // The argument order does not matter because calculateTimeDifference takes the absolute
        // difference. For example, landing at 10:15 and departing at 12:00 gives "1h 45m".
        String totalTime = calculateTimeDifference(depDateTime2, arrDateTime1);
        // Tagged with the segment's SrNo so screens can match each layover to its merged flight
        // item.
        stopDetailsNew.add(new FlightStopDetails(flightDetailsItem1.getSrNo(), flightDetailsItem1.getToAirportCode(), totalTime));
    }
}
