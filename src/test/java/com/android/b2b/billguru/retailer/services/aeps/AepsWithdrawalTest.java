/*
 * Tests cash withdrawal through the MOS AEPS withdrawal tab. Setup installs a Morpho RdDevice and
 * opens the dashboard, onboarding the agent if needed, and binds the tab's form. Each test fills
 * bank, Aadhaar, mobile and amount and taps withdraw. RdDevice then answers the fingerprint
 * capture, or a test feeds back a capture result itself. Outcomes are checked in the invoice
 * intent, the popups, field errors and toasts, in the absence of any capture request, and in the
 * StandIn transaction history, which is filtered by customer mobile.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import static com.android.b2b.billguru.testing.Dashboard.idle;
import static com.android.b2b.billguru.retailer.services.aeps.AepsScreens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AepsTransactionLayoutBinding;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

/**
 * Cash withdrawal from the MOS AEPS withdrawal tab - bank, Aadhaar, mobile, amount, a
 * fingerprint from the RD service, the request with the PID data, and the invoice of the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsWithdrawalTest {

    private RetailerDashBoardActivity activity;
    private AepsTransactionLayoutBinding form;

    @Before
    public void openWithdrawalTab() {
        // The device is installed before the dashboard opens; a test may install another device or
        // pick one that was never installed.
        RdDevice.install(RdDevice.MORPHO);
        activity = Dashboard.open();
        MosAepsFragment mos = AepsScreens.openMosAeps(activity);
        AepsStartTransactionFragment withdrawal = AepsScreens.tab(mos);
        // The binding is read back from the tab's view, so the test edits the same fields the
        // fragment reads.
        form = DataBindingUtil.getBinding(withdrawal.getView());
    }

    @After
    public void close() {
        Dashboard.close();
    }

    private void fill(String aadhaar, String mobile, String amount) {
        // serviceRoot is the tap target that opens the bank picker.
        AepsScreens.selectBank(activity, form.serviceRoot, "State Bank of India");
        form.addharCardNumberEt.setText(aadhaar);
        form.mobileNumberEt.setText(mobile);
        form.totalAmountEt.setText(amount);
    }

    @Test
    public void aWithdrawalWithACapturedFingerprintOpensTheInvoiceOfTheAnswer() {
        String aadhaar = AepsScreens.uniqueAadhaar();
        fill(aadhaar, "9876500001", "1500");
        form.withdrawBalance.performClick();
        // Answers the capture request the withdraw click started; without it the withdrawal would
        // not be sent.
        RdDevice.answer(activity);

        Intent invoiceIntent = Dashboard.awaitStarted(activity, AepsInvoiceActivity.class);
        assertEquals("1", invoiceIntent.getStringExtra("callFrom"));
        assertEquals("1500.00", invoiceIntent.getStringExtra("amountWithdraw"));
        // Both amounts arrive as strings with two decimals, so "1500" typed becomes "1500.00".
        assertEquals("8500.00", invoiceIntent.getStringExtra("amount"));
        assertEquals("State Bank of India", invoiceIntent.getStringExtra("bankName"));
        // Only the last four digits are kept; for example, "700000000042" gives "XXXXXXXX0042".
        assertEquals("XXXXXXXX" + aadhaar.substring(8), invoiceIntent.getStringExtra("aadharnumber"));

        // The invoice is built from the captured intent, since Robolectric does not start it by
        // itself.
        AepsInvoiceActivity invoice = Robolectric.buildActivity(AepsInvoiceActivity.class, invoiceIntent).setup().get();
        assertEquals("1500.00", text(invoice, R.id.amountWithdraw));
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.amount_withdrawal_layout).getVisibility());
        assertEquals("9876500001", text(invoice, R.id.mobileNumber));
        assertEquals("Success", text(invoice, R.id.status));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aMissingOrShortFieldIsRefusedBeforeAnyCapture() {
        // An 11-digit Aadhaar and a 5-digit mobile are both too short, so both errors show on one
        // click.
        form.addharCardNumberEt.setText("12345678901");
        form.mobileNumberEt.setText("98765");
        form.totalAmountEt.setText("100");
        form.withdrawBalance.performClick();
        idle();
        assertEquals("Enter aadhar number", form.addharCardNumberEt.getError().toString());
        assertEquals("Enter mobile number", form.mobileNumberEt.getError().toString());
        // Refused input must stop before the RD service is asked for a fingerprint.
        RdDevice.assertNoCapture(activity);

        // Every other field is valid here, so the empty amount is the only reason for the error.
        fill(AepsScreens.uniqueAadhaar(), "9876500002", "");
        form.withdrawBalance.performClick();
        idle();
        assertEquals("Please enter amount", form.totalAmountEt.getError().toString());
        RdDevice.assertNoCapture(activity);
    }

    @Test
    public void aFailedCaptureIsShownAndSendsNoRequest() {
        RdDevice.install(RdDevice.STARTEK);
        String aadhaar = AepsScreens.uniqueAadhaar();
        fill(aadhaar, "9876500003", "200");
        form.radioDeviceType.check(R.id.starteck);
        form.withdrawBalance.performClick();
        // The capture request is answered by hand with a PID_DATA error instead of
        // RdDevice.answer.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The device answers that no finger was placed in time.
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new Intent().putExtra("PID_DATA",
                "<PidData><Resp errCode=\"700\" errInfo=\"Capture timed out\" fCount=\"0\"/></PidData>"));
        idle();
        // The error's errInfo text becomes the popup message under the title "Error".
        assertEquals("Error: Capture timed out", popup());
        // The Aadhaar stays in place after a failed capture, so the agent can capture again.
        assertEquals(aadhaar, form.addharCardNumberEt.getText().toString());
        // Each test uses its own customer mobile, so a count of zero shows this failed capture
        // sent nothing.
        assertEquals(0, recorded("9876500003"));
    }

    /** How many AEPS transactions the stand-in recorded for the retailer with this customer mobile. */
    private static int recorded(String mobile) {
        int n = 0;
        for (com.google.gson.JsonElement t : StandIn.call("MosAEPSApi/GetAEPSTransactionHistory", history()).getAsJsonArray("Data")) {
            // Counts by SenderMobileNumber across the retailer's whole history, which also holds
            // other tests' transactions.
            if (t.getAsJsonObject().get("SenderMobileNumber").getAsString().equals(mobile)) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject history() {
        JsonObject q = AepsScreens.credentials(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        // Empty date and status filters ask for the whole history.
        q.addProperty("FromDate", "");
        q.addProperty("ToDate", "");
        q.addProperty("Status", "");
        return q;
    }

    @Test
    public void withoutTheDevicesRdServiceTheStoreListingOpens() {
        fill(AepsScreens.uniqueAadhaar(), "9876500004", "200");
        // Mantra is selected but its RD service was never installed, so the app turns to the store
        // listing.
        form.radioDeviceType.check(R.id.mantra);
        form.withdrawBalance.performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the package id at the end of the listing URL is checked.
        assertTrue(store.getDataString().endsWith("id=com.mantra.rdservice"));
        RdDevice.assertNoCapture(activity);
    }

    @Test
    public void aWithdrawalAboveTheCustomersBalanceIsDeclinedWithTheBanksReason() {
        // 20000 is meant to exceed the customer's balance, so the answer is a failure carrying the
        // bank's reason.
        fill(AepsScreens.uniqueAadhaar(), "9876500005", "20000");
        form.withdrawBalance.performClick();
        RdDevice.answer(activity);
        StandIn.await(() -> AepsScreens.shownPopup().startsWith("Failure"));
        String shown = popup();
        assertTrue(shown, shown.startsWith("Failure:"));
        assertTrue(shown, shown.contains("Reason : Insufficient funds in customer account"));
        // After a failed answer the Aadhaar field is cleared.
        assertEquals("", form.addharCardNumberEt.getText().toString());

        // after the answer the bank is chosen again before the next withdrawal
        assertEquals("Select Bank", form.serviceNameDropdown.getText().toString());
        form.addharCardNumberEt.setText(AepsScreens.uniqueAadhaar());
        form.mobileNumberEt.setText("9876500005");
        form.totalAmountEt.setText("100");
        form.withdrawBalance.performClick();
        idle();
        // The bank choice is reset after each answer, so the next withdrawal is refused with a
        // toast until a bank is picked again.
        assertEquals("Please select bank", ShadowToast.getTextOfLatestToast());
        RdDevice.assertNoCapture(activity);
    }
}
