/*
 * Exercises the retailer's QR send-money flow through the live dashboard and the StandIn server.
 * openScanner walks the bottom bar to More and taps its row at index 2 to reach QRScannerFragment,
 * and prepaid reads MainBalance through Shell.balance so the tests can compare balances before and
 * after. The first test feeds a scan result, sends 150, checks that both wallets moved by exactly
 * that amount, then reopens the scanner to find the receiver at the top of the recent list. The
 * second test covers the refusals for an unknown number, the user's own number, an amount above
 * the balance and a short number.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.MoreFragment;
import com.android.b2b.billguru.retailer.more.QRScannerFragment;
import com.android.b2b.billguru.retailer.more.QRSendMoneyFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** A scanned or typed number opens send money, which moves money from the chosen wallet; recent QR list. */
@RunWith(RobolectricTestRunner.class)
public class QrSendMoneyTest {

    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    private static QRScannerFragment openScanner(RetailerDashBoardActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_more);
        MoreFragment more = Dashboard.awaitScreen(activity, MoreFragment.class);
        // Index 2 of More's support list opens the scanner; SupportTest uses index 1 of the same
        // list for the support matrix.
        Dashboard.row(more.getView().findViewById(R.id.support_recyclerview), 2).performClick();
        return Dashboard.awaitScreen(activity, QRScannerFragment.class);
    }

    private static BigDecimal prepaid(String user, String password) {
        // Parsed as BigDecimal so that adding and subtracting 150 is exact decimal arithmetic and
        // not floating point.
        return new BigDecimal(Shell.balance(user, password).get("MainBalance").getAsString());
    }

    @Test
    public void aScannedNumberOpensSendMoneyWhichMovesThePrepaidBalance() {
        RetailerDashBoardActivity activity = Dashboard.open();
        QRScannerFragment scanner = openScanner(activity);
        BigDecimal mine = prepaid(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        // Both balances are read before the transfer, so the later checks compare changes and not
        // fixed amounts.
        BigDecimal theirs = prepaid(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD);

        // the camera is a device: the test hands the scanned text to the view's result handler
        scanner.handleResult(new Result(StandIn.OTP_USER, null, null, BarcodeFormat.QR_CODE));
        View send = Dashboard.awaitScreen(activity, QRSendMoneyFragment.class).getView();
        // The number field arrives prefilled with the scanned text.
        assertEquals(StandIn.OTP_USER, Dashboard.text(send, R.id.mobile_number_et));
        // the wallets load with the screen (a submit before they have asks for one)
        StandIn.await(() -> Dashboard.text(send, R.id.wallet_type__dropdown).equals("Prepaid Wallet"));

        ((EditText) send.findViewById(R.id.amount_et)).setText("150");
        send.findViewById(R.id.submit_request).performClick();
        String message = Shell.awaitAlert();
        // The success alert prints the amount with two decimals, so 150 becomes "150.00", followed
        // by the receiver's name and number.
        assertTrue(message, message.startsWith("150.00 sent to Arjun Singh (9800000003)"));
        // assertEquals uses BigDecimal.equals, which also compares scale: 1000.00 minus 150 is
        // 850.00, so the balance read back must carry the same number of decimals.
        assertEquals(mine.subtract(new BigDecimal("150")), prepaid(StandIn.RETAILER, StandIn.RETAILER_PASSWORD));
        assertEquals(theirs.add(new BigDecimal("150")), prepaid(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD));
        // Dismissed so that the later alert reads do not find this message still showing.
        Dashboard.alert().dismiss();

        // the receiver now heads the recent list
        activity.onBackPressed();
        // Two back presses step back from the send screen and then from the scanner, so
        // openScanner can reach the scanner again through More.
        activity.onBackPressed();
        QRScannerFragment again = openScanner(activity);
        RecyclerView recent = again.getView().findViewById(R.id.recycler_view);
        // The recent list loads asynchronously; the test waits for at least one row.
        StandIn.await(() -> recent.getAdapter().getItemCount() > 0);
        assertEquals(StandIn.OTP_USER, Dashboard.text(Dashboard.row(recent, 0), R.id.user_number));
    }

    @Test
    public void aTypedNumberIsLookedUpAndUnknownOrOwnNumbersAndShortBalancesAreRefused() {
        RetailerDashBoardActivity activity = Dashboard.open();
        QRScannerFragment scanner = openScanner(activity);
        View view = scanner.getView();
        EditText number = view.findViewById(R.id.mobile_number_et);

        number.setText("5550000000");
        // Typing a number hides the camera frame at once, so this is checked without waiting.
        assertEquals(View.GONE, view.findViewById(R.id.qr_scanner_frame).getVisibility());
        view.findViewById(R.id.proceed).performClick();
        // The unknown-number refusal only appears after the server lookup, so the toast text is
        // polled.
        StandIn.await(() -> "No user is registered with 5550000000".equals(ShadowToast.getTextOfLatestToast()));

        number.setText(StandIn.RETAILER);
        view.findViewById(R.id.proceed).performClick();
        // The signed-in retailer's own number is refused after the lookup.
        StandIn.await(() -> "You can not send money to yourself".equals(ShadowToast.getTextOfLatestToast()));

        // The master's number is registered and differs from the signed-in user, so this one
        // proceeds to the send screen.
        number.setText(StandIn.MASTER);
        view.findViewById(R.id.proceed).performClick();
        View send = Dashboard.awaitScreen(activity, QRSendMoneyFragment.class).getView();
        StandIn.await(() -> Dashboard.text(send, R.id.wallet_type__dropdown).equals("Prepaid Wallet"));
        BigDecimal mine = prepaid(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        ((EditText) send.findViewById(R.id.amount_et)).setText(mine.add(BigDecimal.ONE).toPlainString());
        send.findViewById(R.id.submit_request).performClick();
        // String.valueOf turns a missing toast into "null", so startsWith does not throw while the
        // test waits.
        StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Insufficient balance"));
        // A refused transfer leaves the prepaid balance unchanged.
        assertEquals(mine, prepaid(StandIn.RETAILER, StandIn.RETAILER_PASSWORD));

        // a number shorter than ten digits is not sent
        ((EditText) send.findViewById(R.id.mobile_number_et)).setText("98000");
        send.findViewById(R.id.submit_request).performClick();
        // Length validation is local: the error is set during the click, so no await is needed.
        assertEquals("Please enter mobile number.", ((EditText) send.findViewById(R.id.mobile_number_et)).getError().toString());
    }
}
