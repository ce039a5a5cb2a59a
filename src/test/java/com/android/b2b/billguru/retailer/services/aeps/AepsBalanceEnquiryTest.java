/*
 * Drives the balance enquiry tab of the AEPS screen with a simulated fingerprint device. @Before
 * installs a device through RdDevice, opens the dashboard, selects tab 1 and keeps that tab's data
 * binding as form. A test fills bank, Aadhaar and mobile, then presses balance enquiry.
 * RdDevice.answer replies to the capture request the screen started, and the invoice activity is
 * built from the intent the screen then starts. Other tests change the device type, leave the bank
 * empty, or answer with PID data that has no PID block, to see the bank's refusal.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import static com.android.b2b.billguru.testing.Dashboard.idle;
import static com.android.b2b.billguru.retailer.services.aeps.AepsScreens.popup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AepsTransactionLayoutBinding;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Balance enquiry from the MOS AEPS "Balance Enquiry" tab; the invoice shows the
 * customer's balance and no withdrawn amount.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsBalanceEnquiryTest {

    private RetailerDashBoardActivity activity;
    private AepsTransactionLayoutBinding form;

    @Before
    public void openEnquiryTab() {
        // The device is installed before the dashboard opens.
        RdDevice.install(RdDevice.MORPHO);
        activity = Dashboard.open();
        MosAepsFragment mos = AepsScreens.openMosAeps(activity);
        // Tab 1 is the balance enquiry tab, which the next line takes as a BalanceEnquiryFragment.
        AepsScreens.selectTab(mos, 1);
        BalanceEnquiryFragment enquiry = AepsScreens.tab(mos);
        form = DataBindingUtil.getBinding(enquiry.getView());
    }

    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void anEnquiryShowsTheCustomersBalanceOnTheInvoice() {
        // An enquiry has no amount to enter, so the amount row is hidden.
        assertEquals(View.GONE, form.totalAmountRoot.getVisibility());
        AepsScreens.selectBank(activity, form.serviceRoot, "Punjab National Bank");
        form.addharCardNumberEt.setText(AepsScreens.uniqueAadhaar());
        form.mobileNumberEt.setText("9876500011");
        form.balanceEnquiry.performClick();
        // Answers the capture request that the enquiry started and returns that answer, whose PID
        // data reports a successful capture.
        Intent capture = RdDevice.answer(activity);
        assertEquals(true, capture.getStringExtra("PID_DATA").contains("errInfo=\"Capture Success\""));

        Intent[] invoiceIntent = {Dashboard.awaitStarted(activity, AepsInvoiceActivity.class)};
        assertEquals("2", invoiceIntent[0].getStringExtra("callFrom"));

        // The invoice activity is built from the started intent so that what it shows can be
        // checked.
        AepsInvoiceActivity invoice = Robolectric.buildActivity(AepsInvoiceActivity.class, invoiceIntent[0]).setup().get();
        assertEquals(View.GONE, invoice.findViewById(R.id.amount_withdrawal_layout).getVisibility());
        assertEquals("Punjab National Bank", ((TextView) invoice.findViewById(R.id.bankName)).getText().toString());
        // The balance is shown through the entered_amount string with 10000.00.
        assertEquals(invoice.getString(R.string.entered_amount, "10000.00"),
                ((TextView) invoice.findViewById(R.id.account_balance_amount)).getText().toString());
    }

    @Test
    public void aStartekDeviceIsAskedWithPidOptions() {
        // Replaces the device @Before installed, for this test only.
        RdDevice.install(RdDevice.MANTRA);
        AepsScreens.selectBank(activity, form.serviceRoot, "Punjab National Bank");
        form.addharCardNumberEt.setText(AepsScreens.uniqueAadhaar());
        form.mobileNumberEt.setText("9876500014");
        // The starteck radio is chosen before the enquiry, so the capture request goes out for
        // that device type.
        form.radioDeviceType.check(R.id.starteck);
        form.balanceEnquiry.performClick();
        Intent capture = RdDevice.answer(activity);
        assertEquals(true, capture.getStringExtra("PID_DATA").contains("errInfo=\"Capture Success\""));
        assertEquals("2", Dashboard.awaitStarted(activity, AepsInvoiceActivity.class).getStringExtra("callFrom"));
    }

    @Test
    public void noBankSelectedIsRefusedBeforeAnyCapture() {
        form.addharCardNumberEt.setText(AepsScreens.uniqueAadhaar());
        form.mobileNumberEt.setText("9876500012");
        form.balanceEnquiry.performClick();
        // After idling, no capture request has started: the missing bank stops the enquiry first.
        idle();
        RdDevice.assertNoCapture(activity);
    }

    @Test
    public void aFingerprintTheBankDoesNotAcceptIsShownWithItsReason() {
        AepsScreens.selectBank(activity, form.serviceRoot, "Punjab National Bank");
        form.addharCardNumberEt.setText(AepsScreens.uniqueAadhaar());
        form.mobileNumberEt.setText("9876500013");
        form.balanceEnquiry.performClick();
        // Peeking keeps the request intent for receiveResult without taking it off the list.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The device answers a capture without a PID block: the bank can't authenticate it.
        Intent result = new Intent().putExtra("PID_DATA",
                "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"1\"/></PidData>");
        // Takes the request off the started list, then delivers RESULT_OK with PID data that has
        // no PID block.
        shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, result);
        // The failure popup carries the bank's reason word for word, as the next assertion checks.
        StandIn.await(() -> AepsScreens.shownPopup().startsWith("Failure"));
        assertEquals("Failure: Biometric authentication failed: no PID block in fingerprint data", popup());
    }
}
