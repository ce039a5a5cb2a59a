/*
 * Tests fund requests in both directions. A request raised to the parent must appear in its
 * history as pending, and a cheque request must reach the server with its cheque number and date.
 * Approving an incoming request moves money and marks it approved in the accept history, while
 * rejecting one moves none. An open request for coupons must come back with a generated id.
 * Requests are always found by unique text such as a reference or remark, never by list position.
 */
package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.awaitText;
import static com.android.b2b.billguru.master.MasterScreen.balance;
import static com.android.b2b.billguru.master.MasterScreen.masterCall;
import static com.android.b2b.billguru.master.MasterScreen.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Fund request to the parent and its history; fund accept and its history; open requests. */
@RunWith(RobolectricTestRunner.class)
public class FundRequestTest {

    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    @Test
    public void requestToTheParentIsRecordedAndListedInTheHistory() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.nav_fund_request);
        // A unique reference lets the history lookup find exactly this request.
        String ref = "REF" + MasterScreen.uniqueMobile();
        ((EditText) f.getView().findViewById(R.id.amount_et)).setText("640");
        // Clicking the date field must open a DatePickerDialog; pressing its positive button
        // accepts the date it shows.
        f.getView().findViewById(R.id.payment_date_et).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof DatePickerDialog);
        ((DatePickerDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) f.getView().findViewById(R.id.payment_mode_spinner)).setSelection(3);
        // The condition is already true, so this call returns at its first check. It only gives
        // the payment-mode change one pass through StandIn.await before the bank picker is used.
        StandIn.await(() -> true);
        // Picks the first entry of the bank picker; the assertion below confirms its label before
        // submitting.
        s.pick(f.getView().findViewById(R.id.bank_name_view), 0);
        assertEquals("State Bank of India - Admin Collection",
                ((TextView) f.getView().findViewById(R.id.bank_name_view)).getText().toString());
        ((EditText) f.getView().findViewById(R.id.bank_ref_number_et)).setText(ref);
        ((EditText) f.getView().findViewById(R.id.remark_et)).setText("Deposited by NEFT");
        f.getView().findViewById(R.id.submit_request).performClick();
        popup("Request Submit Successful");

        Fragment history = s.openFromDrawer(R.id.fundRequestHistoryFragment);
        RecyclerView rows = history.getView().findViewById(R.id.recycler_view);
        // The new request must appear in history with its amount, and with state Pending because
        // nobody has decided it yet.
        int row = MasterScreen.rowWithText(rows, ref);
        assertTrue(MasterScreen.contains(Dashboard.row(rows, row), "640"));
        assertTrue(MasterScreen.contains(Dashboard.row(rows, row), "Pending"));
    }

    @Test
    public void aChequeRequestSendsTheChequeNumberAndDate() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.nav_fund_request);
        String cheque = "CHQ" + MasterScreen.uniqueMobile();
        ((EditText) f.getView().findViewById(R.id.amount_et)).setText("480");
        f.getView().findViewById(R.id.payment_date_et).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) f.getView().findViewById(R.id.payment_mode_spinner)).setSelection(1);
        // Payment mode index 1 is the mode whose cheque number and date fields are filled next;
        // the await lets the form update after the mode change before those fields are used.
        StandIn.await(() -> true);
        ((EditText) f.getView().findViewById(R.id.check_dd_no_et)).setText(cheque);
        f.getView().findViewById(R.id.check_dd_date_et).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Reads the date the picker wrote into the field, so the server check compares against
        // what the form displayed, whatever the current date is.
        String chequeDate = ((TextView) f.getView().findViewById(R.id.check_dd_date_et)).getText().toString();
        s.pick(f.getView().findViewById(R.id.bank_name_view), 0);
        ((EditText) f.getView().findViewById(R.id.bank_ref_number_et)).setText(cheque);
        ((EditText) f.getView().findViewById(R.id.remark_et)).setText("Cheque deposited");
        f.getView().findViewById(R.id.submit_request).performClick();
        popup("Request Submit Successful");

        // The server report must carry the cheque number and the date exactly as the form held
        // them.
        String requests = masterCall("UserService/GetPayRequestBothReportSARH").toString();
        assertTrue(requests, requests.contains("\"ChequeNo\":\"" + cheque + "\""));
        assertTrue(requests, requests.contains("\"ChequeDate\":\"" + chequeDate + "\""));
    }

    @Test
    public void approvingARequestPaysTheRequesterAndMovesItToTheHistory() {
        MasterScreen s = MasterScreen.dashboard();
        double master = balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance");
        double ravi = balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, "MainBalance");
        Fragment f = s.openFromDrawer(R.id.fundAcceptFragment);
        RecyclerView rows = f.getView().findViewById(R.id.recycler_view);
        int row = MasterScreen.rowWithText(rows, "Cash deposited at branch");
        Dashboard.row(rows, row).findViewById(R.id.accept).performClick();
        // Approval shows a confirmation popup first and then the result, and popup is called once
        // for each, in that order.
        popup("Are you sure, you want to approve the request.");
        popup("Request FR1 approved");
        // Waits until FR1 has left the open-requests report, so the balances below are read only
        // after the approval has settled.
        StandIn.await(() -> !masterCall("UserService/GetPayRequestBothReportS").toString().contains("FR1"));
        // The requester gains exactly what the master loses, 750 in this case.
        assertEquals(master - 750, balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance"), 0.001);
        assertEquals(ravi + 750, balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, "MainBalance"), 0.001);

        Fragment history = s.openFromDrawer(R.id.fundAcceptHistoryFragment);
        RecyclerView done = history.getView().findViewById(R.id.recycler_view);
        int decided = MasterScreen.rowWithText(done, "Cash deposited at branch");
        assertTrue(MasterScreen.contains(Dashboard.row(done, decided), "Approved"));
        // A decided row keeps its place in the history but no longer shows the accept button.
        assertFalse(Dashboard.row(done, decided).findViewById(R.id.accept).isShown());
    }

    @Test
    public void rejectingARequestMovesNoMoney() {
        MasterScreen s = MasterScreen.dashboard();
        // Reads MainBalancetwo before rejecting, so the assertion below can show the rejection
        // left that balance unchanged.
        double master = balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalancetwo");
        Fragment f = s.openFromDrawer(R.id.fundAcceptFragment);
        RecyclerView rows = f.getView().findViewById(R.id.recycler_view);
        int row = MasterScreen.rowWithText(rows, "NEFT for utility");
        Dashboard.row(rows, row).findViewById(R.id.reject).performClick();
        popup("Are you sure, you want to reject the request.");
        popup("Request FR2 rejected");
        assertEquals(master, balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalancetwo"), 0.001);
        // The rejected request must show up, by its Trxnid, in this other report.
        assertTrue(masterCall("UserService/GetPayRequestBothReportSAR").toString().contains("\"Trxnid\":\"FR2\""));
    }

    @Test
    public void openRequestAsksForCouponsAtTheTypesRate() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.openRequestFragment);
        s.pick(f.getView().findViewById(R.id.user_type_spinner_imageview), 2);
        // After user type index 2 is picked, the per-coupon amount must fill with 100.0 before the
        // form is submitted.
        awaitText(f.getView().findViewById(R.id.one_coupen_amount_et), "100.0");
        ((EditText) f.getView().findViewById(R.id.no_of_coupen)).setText("3");
        ((EditText) f.getView().findViewById(R.id.remarks_et)).setText("For new shops");
        f.getView().findViewById(R.id.submit_request).performClick();
        // popup returns the full message that contains the given text. The prefix check confirms
        // it begins with a generated request id starting CR.
        String msg = popup("for 3 coupons submitted");
        assertTrue(msg, msg.startsWith("Coupon request CR"));
    }
}
