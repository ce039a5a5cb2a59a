/*
 * Drives the AEPS dashboard, its terms screen and its transaction history in Robolectric, against
 * StandIn. setUp signs the retailer in, installs an RdDevice and clears the static AEPS constants.
 * open then reaches the dashboard through Dashboard's tiles and rows. Each later screen is built
 * from the Intent the previous one started, found with Dashboard.awaitStarted or Robolectric's
 * started-activity queue. Results are read from the latest AlertDialog or from widget state. The
 * helpers pickBank, fill and mobile set up a valid withdrawal form, with a fresh mobile number per
 * call so that a history search finds only that call's transaction.
 */
package com.ml.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.b2b.billguru.retailer.services.aeps.AepsScreens;
import com.android.b2b.billguru.retailer.services.aeps.RdDevice;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.ml.aeps.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The AEPS module (the home's "All Services" tile, then "Aadhaar Withdrawal") - its
 * dashboard signs in with the user's secret key, loads the bank list and runs a withdrawal with a
 * captured fingerprint; the terms and conditions and the transaction history (searched by mobile
 * number, with the bank list's transactions) open from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsModuleTest {

    /**
     * Static, so it survives across the tests in this class; its start value depends on the clock,
     * which varies numbers between runs.
     */
    private static int seq = (int) (System.nanoTime() % 1000);

    @Before
    public void signedIn() {
        // Constant.SAVE_KCODE and Constant.AEPS_TOKEN are static and outlive a test. They are
        // cleared here so that pickBank's wait on a non-empty token cannot pass on a token left by
        // an earlier test, and so the unknown-key test can expect an empty token.
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        RdDevice.install(RdDevice.MORPHO);
        Constant.SAVE_KCODE = "";
        Constant.AEPS_TOKEN = "";
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /**
     * Opens the module as a retailer does: the home's "All Services" tile, then its "Aadhaar
     * Withdrawal" row, which starts the module with the salt key the sign-in stored.
     */
    private AEPSDashboardActivity open() {
        // Goes through the home screen's module row, so the Intent carries whatever key the
        // sign-in stored, not one the test makes up.
        Intent intent = Dashboard.module(Dashboard.open(), "Aadhaar Withdrawal", AEPSDashboardActivity.class);
        return Robolectric.buildActivity(AEPSDashboardActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs everything queued on the paused main looper, so work that a click posted has taken
        // effect before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean alertShowing(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // True only when the newest AlertDialog exists, is still showing and has exactly this
        // title; an older or dismissed alert does not count.
        return dialog != null && dialog.isShowing() && title.equals(shadowOf(dialog).getTitle().toString());
    }

    private static String alertMessage() {
        // Assumes an AlertDialog has already been shown; callers check alertShowing first.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Waits for the bank list, then picks the bank in the bank dialog. */
    private static void pickBank(AEPSDashboardActivity activity, String bank) {
        // The bank dialog is opened only once a token exists and no ProgressDialog is showing,
        // since the bank list loads after sign-in.
        StandIn.await(() -> !Constant.AEPS_TOKEN.isEmpty() && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        activity.findViewById(R.id.tvBankName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView banks = dialog.findViewById(R.id.lvBank);
        assertNotNull("bank list dialog", banks);
        ((EditText) dialog.findViewById(R.id.etSearchBank)).setText(bank.substring(0, 5));
        // Rows are built from the adapter and matched on their exact text. The first match is
        // clicked and the loop returns; with no match the test fails with the bank's name.
        for (int i = 0; i < banks.getAdapter().getCount(); i++) {
            View row = banks.getAdapter().getView(i, null, banks);
            if (bank.equals(((TextView) row.findViewById(R.id.textView)).getText().toString())) {
                banks.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no bank " + bank);
    }

    private static String mobile() {
        // A value such as seq 6 plus a clock remainder of 12345 gives 12345006, formatted as
        // "9712345006". This keeps each call's number distinct so the history search sees one row.
        return String.format("97%08d", ++seq + (System.nanoTime() % 100000) * 1000);
    }

    private static void fill(AEPSDashboardActivity a, String mobile, String amount) {
        // Fills every field validly, with a new Aadhaar number from AepsScreens, so each test can
        // undo only the one field it tests.
        pickBank(a, "ICICI Bank");
        ((EditText) a.findViewById(R.id.etAadharNo)).setText(AepsScreens.uniqueAadhaar());
        ((EditText) a.findViewById(R.id.etMobileNo)).setText(mobile);
        ((EditText) a.findViewById(R.id.etAmount)).setText(amount);
        ((CheckBox) a.findViewById(R.id.cbTerms)).setChecked(true);
    }

    @Test
    public void aWithdrawalWithTheUsersKeyIsDoneAndListedInTheHistory() {
        AEPSDashboardActivity activity = open();
        String mobile = mobile();
        fill(activity, mobile, "300");
        activity.findViewById(R.id.btnSubmit).performClick();
        RdDevice.answer(activity);
        StandIn.await(() -> alertShowing("Success"));
        String result = alertMessage();
        // 9700.00 after a 300.00 withdrawal implies a starting balance of 10000.00. Only the start
        // of the message is compared.
        assertTrue(result, result.startsWith("Withdrawal successful\nBank: ICICI Bank\nAmount: 300.00\nBalance: 9700.00"));
        // A successful withdrawal clears the Aadhaar field.
        assertEquals("", ((EditText) activity.findViewById(R.id.etAadharNo)).getText().toString());

        activity.findViewById(R.id.tvTerms).performClick();
        Intent terms = Dashboard.awaitStarted(activity, AEPSTermsConditionsActivity.class);
        AEPSTermsConditionsActivity termsScreen = Robolectric.buildActivity(AEPSTermsConditionsActivity.class, terms).setup().get();
        assertTrue(((TextView) termsScreen.findViewById(R.id.tvTermsAndConditions)).getText().toString().contains("consent"));

        activity.findViewById(R.id.tvTransHistory).performClick();
        Intent historyIntent = Dashboard.awaitStarted(activity, AEPSTransHistoryActivity.class);
        AEPSTransHistoryActivity history = Robolectric.buildActivity(AEPSTransHistoryActivity.class, historyIntent).setup().get();
        ((RadioButton) history.findViewById(R.id.rbtnMobileNo)).setChecked(true);
        ((EditText) history.findViewById(R.id.etMobileNo)).setText(mobile);
        history.findViewById(R.id.ivSearch).performClick();
        ListView rows = history.findViewById(R.id.lvTransHistory);
        // Exactly one row is expected, which depends on mobile() giving a number no earlier
        // withdrawal used.
        StandIn.await(() -> rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Success", ((TextView) row.findViewById(R.id.tvTransStatus)).getText().toString());
        assertEquals("300.00", ((TextView) row.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("ICICI Bank", ((TextView) row.findViewById(R.id.tvBank)).getText().toString());
        assertEquals(mobile, ((TextView) row.findViewById(R.id.tvMobileNo)).getText().toString());
    }

    @Test
    public void anUnknownSecretKeyIsRefused() {
        // a key the backend does not know (the dashboard hands the module the stored one)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AEPSDashboardActivity.class);
        intent.putExtra("secretKey", "not-a-key");
        Robolectric.buildActivity(AEPSDashboardActivity.class, intent).setup();
        StandIn.await(() -> alertShowing("Error"));
        assertEquals("Invalid secret key", alertMessage());
        // The token stays empty after a refused key; the reset in setUp keeps this from passing on
        // an earlier test's token.
        assertEquals("", Constant.AEPS_TOKEN);
    }

    @Test
    public void missingTermsOrAShortAadhaarStartNoCapture() {
        AEPSDashboardActivity activity = open();
        fill(activity, mobile(), "100");
        ((CheckBox) activity.findViewById(R.id.cbTerms)).setChecked(false);
        ((EditText) activity.findViewById(R.id.etAadharNo)).setText("12345");
        activity.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvErrTerms).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvErrAadhar).getVisibility());
        RdDevice.assertNoCapture(activity);
    }

    @Test
    public void aCancelledCaptureIsShownAndNothingIsRecorded() {
        AEPSDashboardActivity activity = open();
        String mobile = mobile();
        fill(activity, mobile, "100");
        activity.findViewById(R.id.btnSubmit).performClick();
        // The agent backs out of the RD service's capture screen.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The cancelled result carries no data Intent, as when the agent backs out.
        shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(alertShowing("Error"));
        assertEquals(activity.getString(R.string.aeps_error_capture), alertMessage());

        activity.findViewById(R.id.tvTransHistory).performClick();
        AEPSTransHistoryActivity history = Robolectric.buildActivity(AEPSTransHistoryActivity.class,
                Dashboard.awaitStarted(activity, AEPSTransHistoryActivity.class)).setup().get();
        ((RadioButton) history.findViewById(R.id.rbtnMobileNo)).setChecked(true);
        ((EditText) history.findViewById(R.id.etMobileNo)).setText(mobile);
        history.findViewById(R.id.ivSearch).performClick();
        TextView empty = history.findViewById(android.R.id.empty);
        // The empty view's text shows that the cancelled capture left no transaction under this
        // mobile number.
        StandIn.await(() -> "No transactions found".equals(empty.getText().toString()));
    }

    @Test
    public void theHistoryRefusesADateRangeThatEndsBeforeItStarts() {
        AEPSDashboardActivity activity = open();
        activity.findViewById(R.id.tvTransHistory).performClick();
        AEPSTransHistoryActivity history = Robolectric.buildActivity(AEPSTransHistoryActivity.class,
                Dashboard.awaitStarted(activity, AEPSTransHistoryActivity.class)).setup().get();
        ((RadioButton) history.findViewById(R.id.rbtnDate)).setChecked(true);
        assertEquals(View.VISIBLE, history.findViewById(R.id.llDateContainer).getVisibility());
        ((EditText) history.findViewById(R.id.etFromDate)).setText("10/12/2026");
        ((EditText) history.findViewById(R.id.etToDate)).setText("01/12/2026");
        history.findViewById(R.id.ivSearch).performClick();
        idle();
        TextView error = history.findViewById(R.id.tvErrDate);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(history.getString(R.string.aeps_error_greater_date), error.getText().toString());

        ((RadioButton) history.findViewById(R.id.rbtnTransId)).setChecked(true);
        // Switching to search by transaction id with the id field left empty shows that mode's own
        // error.
        history.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvErrTrandID).getVisibility());
    }

    @Test
    public void theKeyboardsNextKeyOnTheHistoryLeavesTheScreenUp() {
        AEPSDashboardActivity activity = open();
        activity.findViewById(R.id.tvTransHistory).performClick();
        AEPSTransHistoryActivity history = Robolectric.buildActivity(AEPSTransHistoryActivity.class,
                Dashboard.awaitStarted(activity, AEPSTransHistoryActivity.class)).setup().get();
        // A keyboard's Next key sends its action with no key event.
        ((EditText) history.findViewById(R.id.etTransID)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // The screen stays up and no transaction-id error is shown after the Next action.
        assertEquals(View.GONE, history.findViewById(R.id.tvErrTrandID).getVisibility());
    }
}
