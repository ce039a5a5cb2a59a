/*
 * Tests the payout screen from form to reports. fill sets the transfer-type spinner, idles so its
 * listener runs, then types the amount, account, IFSC, note, name and a fixed reference. positive
 * presses the confirm dialog's yes button. The main test submits a 7000 transfer and checks the
 * quote dialog's slab table and totals. After confirming, it follows the invoice intent into the
 * invoice activity and two report lists, and walks the balance chain back to the starting wallet.
 * The other tests check refusals before any quote: each blank field, the unselected type and a
 * malformed IFSC. They also check that a payment above the balance fails and leaves the quote
 * open.
 */
package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.reports.TransactionHistoryNewFragment;
import com.android.b2b.billguru.retailer.walletdmt.IciciPayoutHistoryFragment;
import com.android.b2b.billguru.retailer.walletdmt.WalletDMTInvoice;
import com.android.b2b.billguru.retailer.walletdmt.model.DataItem;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * ICICI payout: the transfer quoted slab by slab, paid from the wallet, invoiced and in the
 * report menu's payout history; what is refused before the quote and when the payment fails.
 */
@RunWith(RobolectricTestRunner.class)
public class IciciPayoutFragmentTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    /**
     * Set by open, then used to find the activities the screen started and to open report screens
     * from the dashboard.
     */
    private RetailerDashBoardActivity activity;

    private View open() {
        activity = Dashboard.open();
        return Dashboard.tile(activity, "ICICI Payout", IciciPayoutFragment.class).getView();
    }

    /** Fills the form for a transfer of the type at the spinner position. */
    private static void fill(View root, int type, String amount, String account, String ifsc, String note, String name) {
        ((Spinner) root.findViewById(R.id.transaction_spinner)).setSelection(type);
        // Idling lets the spinner's selection reach the screen before the other fields are set and
        // submit reads them.
        Dashboard.idle();
        ((TextView) root.findViewById(R.id.amount)).setText(amount);
        ((TextView) root.findViewById(R.id.accountnumber)).setText(account);
        ((TextView) root.findViewById(R.id.ifsc)).setText(ifsc);
        ((TextView) root.findViewById(R.id.note)).setText(note);
        ((TextView) root.findViewById(R.id.beneficiary_name)).setText(name);
        ((TextView) root.findViewById(R.id.referece_number)).setText("INV-778");
    }

    private static void positive(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the click lets the work it posts start before the caller begins waiting.
        Dashboard.idle();
    }

    @Test
    public void aPayoutIsQuotedBySlabPaidFromTheWalletAndInvoiced() {
        View root = open();
        fill(root, 1, "7000", "123456789012", "ICIC0001234", "Stock payment", "Shree Traders");
        root.findViewById(R.id.submit).performClick();

        // The quote is recognised as the dialog that contains the pay-beneficiary button.
        Dialog quote = Dashboard.awaitDialogWith(R.id.pay_beneficiary);
        assertEquals("Shree Traders", text(quote.findViewById(R.id.name).getRootView(), R.id.name));
        // getRootView climbs to the dialog's top view, so the id-based text helper can reach every
        // label in it.
        View q = quote.findViewById(R.id.name).getRootView();
        assertEquals("123456789012", text(q, R.id.account_no));
        assertEquals("ICIC0001234", text(q, R.id.bank_ifsc));
        assertEquals("IMPS", text(q, R.id.type));
        // two slabs (5000 and 2000), each charged 1% but at least Rs 10
        ViewGroup table = (ViewGroup) ((ViewGroup) quote.findViewById(R.id.table)).getChildAt(0);
        // The table's first child holds four rows, and the row at index 2 carries the second
        // slab's amount, 2000.0, in its second cell.
        assertEquals(4, table.getChildCount());
        assertEquals("2000.0", ((TextView) ((ViewGroup) table.getChildAt(2)).getChildAt(1)).getText().toString());
        assertEquals("7000.0", text(q, R.id.total_amount_value));
        // 1% of 5000 is 50 and 1% of 2000 is 20, both above the Rs 10 floor, so the charge is 70
        // and the total cost is 7000 + 70 = 7070.
        assertEquals("70.0", text(q, R.id.total_comm_amt));
        assertEquals("7070.0", text(q, R.id.total_cost));

        BigDecimal before = Wallet.prepaid();
        quote.findViewById(R.id.pay_beneficiary).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("Are you sure, you want to pay ?"));
        // The yes button of the confirmation AlertDialog is what starts the payment.
        positive(ShadowDialog.getLatestDialog());

        Intent[] invoice = new Intent[1];
        StandIn.await(() -> (invoice[0] = Dashboard.started(activity, WalletDMTInvoice.class)) != null);
        assertFalse(quote.isShowing());
        assertEquals("walletDMT", invoice[0].getStringExtra("callFrom"));
        @SuppressWarnings("unchecked")
        List<DataItem> parts = (List<DataItem>) invoice[0].getSerializableExtra("response");
        assertEquals(2, parts.size());
        assertEquals("IFS", parts.get(0).getTrantype());
        assertEquals("123456789012", parts.get(0).getAccountNumber());
        assertEquals(5000, parts.get(0).getAmount());
        // The wallet falls by the full cost, the 7000 transferred plus the 70 charge.
        assertEquals(before.subtract(new BigDecimal("7070")), Wallet.prepaid());

        // the invoice shows the payee and the paid total
        View receipt = Robolectric.buildActivity(WalletDMTInvoice.class, invoice[0]).setup().get().getWindow().getDecorView();
        // The invoice number is "INV-" followed by the first part's reference id.
        assertEquals("INV-" + parts.get(0).getReferenceId(), text(receipt, R.id.invoice_Number));
        assertEquals("Shree Traders", text(receipt, R.id.beneficiary_name));
        assertEquals("IFS", text(receipt, R.id.transtype));
        assertEquals("7000.0", text(receipt, R.id.amount));
        assertEquals("7070.0", text(receipt, R.id.total_cost));

        // the report menu's payout history lists it
        RecyclerView history = Dashboard.report(activity, "ICICI Payout History", IciciPayoutHistoryFragment.class)
                .getView().findViewById(R.id.recycler_view);
        // History rows load asynchronously, so this waits until some row's text contains the
        // account number.
        StandIn.await(() -> Dashboard.rows(history).stream().anyMatch(r -> r.contains("123456789012")));
        // and All Transactions, with the payout's rows: one a slab, newest first, each costing its
        // amount and charge, chaining from the wallet after back to the wallet before
        RecyclerView all = Dashboard.report(activity, "All Transactions", TransactionHistoryNewFragment.class)
                .getView().findViewById(R.id.recycler_view);
        StandIn.await(() -> Dashboard.rows(all).stream().anyMatch(r -> r.contains("123456789012")));
        BigDecimal balance = Wallet.prepaid();
        // Newest first: the 2000 slab, costing 2000 + 20 = 2020.00, is listed above the 5000 slab,
        // costing 5000 + 50 = 5050.00.
        String[] costs = {"2020.00", "5050.00"};
        for (int i = 0; i < costs.length; i++) {
            View row = Dashboard.row(all, i);
            assertEquals("123456789012", text(row, R.id.number));
            // Each row must close at the balance carried from the newer row, starting from the
            // current wallet. Its opening balance becomes the next carry, and opening minus
            // closing must equal its cost. With a wallet of B before payment: row 0 runs from
            // B−5050 to B−7070, and row 1 from B to B−5050.
            assertEquals(new BigDecimal(costs[i]), rupees(row, R.id.Cost));
            assertEquals(balance, rupees(row, R.id.Closing_bal));
            balance = rupees(row, R.id.Opening_bal);
            assertEquals(new BigDecimal(costs[i]), balance.subtract(rupees(row, R.id.Closing_bal)));
        }
        // After both rows the carried opening balance must be the balance before payment, so no
        // other charge slipped in between.
        assertEquals(before, balance);
    }

    /** An amount of a row of All Transactions ("\u20B9 45403.0"), to two decimals. */
    private static BigDecimal rupees(View row, int id) {
        // Strips the rupee sign and sets two decimals, so "45403.0" equals 45403.00, because
        // BigDecimal.equals compares scale. setScale without a rounding mode throws if the text
        // has more than two decimals.
        return new BigDecimal(text(row, id).replace("\u20B9", "").trim()).setScale(2);
    }

    @Test
    public void anEmptyFieldOrAWrongIfscIsRefusedBeforeAnythingIsQuoted() {
        View root = open();
        String[] full = {"7000", "123456789012", "ICIC0001234", "Stock payment", "Shree Traders"};
        int[] fields = {R.id.amount, R.id.accountnumber, R.id.ifsc, R.id.note, R.id.beneficiary_name};
        String[] errors = {"Please enter amount", "Enter account Number", "Enter ifsc", "Enter note", "Enter beneficiary Name"};
        // The number of dialogs already shown; each refused submit must add none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < fields.length; i++) {
            // Cloning gives each pass a full set with only field i blanked, so each error message
            // is tested on its own.
            String[] v = full.clone();
            v[i] = "";
            fill(root, 1, v[0], v[1], v[2], v[3], v[4]);
            root.findViewById(R.id.submit).performClick();
            Dashboard.idle();
            // getError returns a CharSequence, and String.valueOf turns a missing error into
            // "null", which fails the comparison.
            assertEquals(errors[i], String.valueOf(((TextView) root.findViewById(fields[i])).getError()));
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }

        // the transfer type left on "Select"
        fill(root, 0, full[0], full[1], full[2], full[3], full[4]);
        root.findViewById(R.id.submit).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("Please select transfer type"));
        assertNull(Dashboard.dialogWith(R.id.pay_beneficiary));

        // This code has 8 characters, unlike the 11-character code used above, and is refused with
        // a message rather than a field error.
        fill(root, 1, "7000", "123456789012", "ICIC1234", "Stock payment", "Shree Traders");
        root.findViewById(R.id.submit).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("Invalid IFSC code"));
        assertNull(Dashboard.started(activity, WalletDMTInvoice.class));
    }

    @Test
    public void aPaymentAboveTheBalanceFailsAndLeavesTheQuoteOpenToRetry() {
        View root = open();
        BigDecimal before = Wallet.prepaid();
        // Position 3 is the NEFT type, as the next assertion shows. The amount is one rupee more
        // than the wallet holds.
        fill(root, 3, before.add(BigDecimal.ONE).toPlainString(), "123456789012", "ICIC0001234", "Stock payment", "Shree Traders");
        root.findViewById(R.id.submit).performClick();
        Dialog quote = Dashboard.awaitDialogWith(R.id.pay_beneficiary);
        assertEquals("NEFT", text(quote.findViewById(R.id.type).getRootView(), R.id.type));
        View pay = quote.findViewById(R.id.pay_beneficiary);
        pay.performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("Are you sure, you want to pay ?"));
        positive(ShadowDialog.getLatestDialog());
        StandIn.await(() -> Dashboard.dialogMessage().equals("Failure"));
        // After the failure the quote stays open with its pay button enabled, so the payment can
        // be retried. No invoice starts and the balance is unchanged.
        assertTrue(quote.isShowing());
        assertTrue(pay.isEnabled());
        assertNull(Dashboard.started(activity, WalletDMTInvoice.class));
        assertEquals(before, Wallet.prepaid());
    }
}
