/*
 * Tests the MOS AEPS history and balance transfer tabs. Setup first records a withdrawal straight
 * through StandIn, using a capture built by RdServiceActivity and a fresh Aadhaar, and keeps its
 * ClientTransactionID. Only then does it open the dashboard and MOS AEPS, so the tabs load with
 * that transaction already in them. All tabs used share BalanceTransferFragmentLayoutBinding, and
 * rows are found by laying out the list and matching the ClientTransactionID text. The transfer is
 * a two-step dialog: the first pay_bill click reveals the OTP field, and the second sends it.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import static com.android.b2b.billguru.testing.Dashboard.idle;
import static com.android.b2b.billguru.retailer.services.aeps.AepsScreens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BalanceTransferFragmentLayoutBinding;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.stub.RdServiceActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The MOS AEPS tabs - the AEPS transaction history with its invoices, the balance transfer
 * of withdrawn money to a bank account (confirmed with an OTP), and the transfer history.
 */
@RunWith(RobolectricTestRunner.class)
public class MosAepsTabsTest {

    private MosAepsFragment mos;
    private RetailerDashBoardActivity activity;
    /**
     * The ClientTransactionID of the withdrawal recorded in setup; every test looks its row up by
     * it.
     */
    private String transactionId;

    @Before
    public void aWithdrawalIsRecorded() {
        JsonObject withdrawal = AepsScreens.credentials(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        withdrawal.addProperty("IIN", "607152");
        withdrawal.addProperty("AADHARCardNumber", AepsScreens.uniqueAadhaar());
        withdrawal.addProperty("MobileNo", "9876500021");
        withdrawal.addProperty("AadharConsent", "yes");
        withdrawal.addProperty("BillerName", "HDFC Bank");
        withdrawal.addProperty("Amount", "700");
        // Uses the same capture RdServiceActivity gives the app, so the request carries device
        // data for a Morpho device.
        withdrawal.addProperty("DeviceData", RdServiceActivity.capture(
                "<PidOptions><Opts fCount=\"1\" fType=\"0\" format=\"0\" pidVer=\"2.0\"/></PidOptions>", RdDevice.MORPHO));
        JsonObject answer = StandIn.call("MosAEPSApi/GetBalanceWithdEnquiry", withdrawal);
        // The id sits at Data[0].Response[0].ClientTransactionID; a different answer shape throws
        // here in setup.
        transactionId = answer.getAsJsonArray("Data").get(0).getAsJsonObject().getAsJsonArray("Response").get(0)
                .getAsJsonObject().get("ClientTransactionID").getAsString();
        // The dashboard opens only after the withdrawal exists, so the first load of the history
        // already holds it.
        activity = Dashboard.open();
        mos = AepsScreens.openMosAeps(activity);
    }

    @After
    public void close() {
        Dashboard.close();
    }

    private BalanceTransferFragmentLayoutBinding openTab(int position) {
        AepsScreens.selectTab(mos, position);
        BalanceTransferFragmentLayoutBinding tab = DataBindingUtil.getBinding(AepsScreens.tab(mos).getView());
        // Waits for at least one row, since the list is filled only after the tab's request
        // answers.
        StandIn.await(() -> tab.rvTransaction.getAdapter().getItemCount() > 0);
        return tab;
    }

    /** The row that shows the given id in its ClientTransactionID view. */
    private static View row(BalanceTransferFragmentLayoutBinding tab, String id) {
        RecyclerView list = tab.rvTransaction;
        // The list is laid out 100000 tall so every loaded row becomes a child; returns null when
        // no child shows the id.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (id.equals(((TextView) row.findViewById(R.id.ClientTransactionID)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theHistoryListsTheWithdrawalAndTransferringItMovesItToTheTransferHistory() {
        // Tab 2 is the AEPS transaction history, tab 3 the balance transfer list and tab 4 the
        // transfer history.
        BalanceTransferFragmentLayoutBinding history = openTab(2);
        View withdrawn = row(history, transactionId);
        assertNotNull(withdrawn);
        assertEquals("Success", ((TextView) withdrawn.findViewById(R.id.status)).getText().toString());
        withdrawn.findViewById(R.id.invoice).performClick();
        // The history's invoice button opens AepsInvoice, not the AepsInvoiceActivity used after a
        // withdrawal.
        Intent invoiceIntent = Dashboard.awaitStarted(activity, AepsInvoice.class);
        AepsInvoice invoice = Robolectric.buildActivity(AepsInvoice.class, invoiceIntent).setup().get();
        assertEquals(transactionId, ((TextView) invoice.findViewById(R.id.Client_transaction_iD)).getText().toString());
        assertEquals("HDFC Bank", ((TextView) invoice.findViewById(R.id.Bank)).getText().toString());

        BalanceTransferFragmentLayoutBinding transfer = openTab(3);
        CheckBox pick = row(transfer, transactionId).findViewById(R.id.checkbox);
        assertEquals(View.VISIBLE, pick.getVisibility());
        pick.performClick();
        transfer.tvBalanceTransfer.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        // The total is the sum of the selected rows: one 700 withdrawal gives "700.00".
        assertEquals("700.00", ((TextView) box.findViewById(R.id.total_amount_value)).getText().toString());
        ((EditText) box.findViewById(R.id.account_number_tv)).setText("50100012345678");
        ((EditText) box.findViewById(R.id.ifsc_tv)).setText("HDFC0001234");
        ((EditText) box.findViewById(R.id.recipient_name_tv)).setText("Ravi Kumar");
        // The first click shows the OTP field, and the OTP is read from StandIn once that field is
        // visible.
        box.findViewById(R.id.pay_bill).performClick();
        StandIn.await(() -> box.findViewById(R.id.operator_tv).getVisibility() == View.VISIBLE);
        ((EditText) box.findViewById(R.id.operator_tv)).setText(StandIn.otp(StandIn.RETAILER));
        box.findViewById(R.id.pay_bill).performClick();
        // A successful transfer closes the dialog before the result popup is read.
        StandIn.await(() -> !box.isShowing());
        assertTrue(popup(), popup().startsWith("Success: Rs 700.00 transferred to account 50100012345678"));
        // After the transfer the row's checkbox is hidden, so it cannot be chosen for a second
        // transfer; the row is looked up again because the list reloads.
        StandIn.await(() -> row(transfer, transactionId) != null
                && row(transfer, transactionId).findViewById(R.id.checkbox).getVisibility() == View.GONE);

        BalanceTransferFragmentLayoutBinding transfers = openTab(4);
        RecyclerView list = transfers.rvTransaction;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        // The first child is taken as the newest transfer, so this relies on the list putting the
        // latest first.
        View latest = list.getChildAt(0);
        assertEquals(activity.getString(R.string.entered_amount, "700.00"),
                ((TextView) latest.findViewById(R.id.amount_value)).getText().toString());
        assertEquals("Success\nBTStatus ", ((TextView) latest.findViewById(R.id.IsBalanceTransferDone)).getText().toString());
    }

    @Test
    public void aTransferNeedsASelectionAndTheRightOtp() {
        BalanceTransferFragmentLayoutBinding transfer = openTab(3);
        transfer.tvBalanceTransfer.performClick();
        assertEquals("Please select transaction", ShadowToast.getTextOfLatestToast());
        Dialog none = ShadowDialog.getLatestDialog();
        // With nothing selected either no dialog exists or the latest one is not the transfer
        // form.
        assertTrue(none == null || none.findViewById(R.id.account_number_tv) == null);

        row(transfer, transactionId).findViewById(R.id.checkbox).performClick();
        transfer.tvBalanceTransfer.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.account_number_tv)).setText("50100012345678");
        ((EditText) box.findViewById(R.id.recipient_name_tv)).setText("Ravi Kumar");
        box.findViewById(R.id.pay_bill).performClick();
        idle();
        assertEquals("Enter IFSC code", ((EditText) box.findViewById(R.id.ifsc_tv)).getError().toString());
        // A missing IFSC stops the first step, so the OTP field stays hidden.
        assertEquals(View.GONE, box.findViewById(R.id.operator_tv).getVisibility());

        ((EditText) box.findViewById(R.id.ifsc_tv)).setText("HDFC0001234");
        box.findViewById(R.id.pay_bill).performClick();
        StandIn.await(() -> box.findViewById(R.id.operator_tv).getVisibility() == View.VISIBLE);
        String otp = StandIn.otp(StandIn.RETAILER);
        ((EditText) box.findViewById(R.id.operator_tv)).setText(otp.equals("000000") ? "111111" : "000000");
        box.findViewById(R.id.pay_bill).performClick();
        StandIn.await(() -> AepsScreens.shownPopup().startsWith("Failure"));
        assertEquals("Failure: Invalid OTP", popup());
        // A wrong OTP leaves the dialog open and the row still selectable, so the agent can try
        // again.
        assertTrue(box.isShowing());
        assertEquals(View.VISIBLE, row(transfer, transactionId).findViewById(R.id.checkbox).getVisibility());
    }
}
