/*
 * Drives two BBPS bill screens on the dashboard: the original BBPSFragment from the "BBPS Bills"
 * tile, and BBPSNewFragment from the "BBPS" tile with its history report and invoices. The helpers
 * chain together. original or openNew opens a screen and waits for its service list; choose picks
 * a category or biller from the dropdown; Bills.field and type fill the form; fetchNew runs a bill
 * fetch and returns its confirmation dialog. Each test reads Wallet.utility() just before paying
 * and compares afterwards, to show whether money left the wallet. The activity field is set by
 * each test's Dashboard.open before choose or awaitStarted use it.
 */
package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.text;
import static com.android.b2b.billguru.testing.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.flight.BBPSInvoiceActivty;
import com.android.b2b.billguru.retailer.services.bbps_new.BBPSNewFragment;
import com.android.b2b.billguru.retailer.services.bbps_new.BbpsNewHistoryFragment;
import com.android.b2b.billguru.retailer.services.bbps_new.BbpsNewInvoice;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * BBPS: the original screen (service, biller, its fields from the stand-in, bill fetch,
 * pay, invoice) and the new one (category, biller, bill fetch or direct pay with the convenience
 * fee, the BBPS invoice), its history and the history's invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class BbpsTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    /**
     * The dashboard of the running test. choose looks for the dropdown among this activity's
     * fragments, so it must be set before choose is called.
     */
    private RetailerDashBoardActivity activity;

    /** Opens the dropdown with the click and taps the entry of the name. */
    @SuppressWarnings("unchecked")
    private void choose(View opener, String name) {
        // The click opens a DropDownDialog; the poll keeps the last such fragment that has a view,
        // because the dialog's list can be read only once it has one.
        opener.performClick();
        // A one-slot array lets the polling lambda hand the found dialog back, since a lambda
        // cannot assign a local variable.
        DropDownDialog[] shown = new DropDownDialog[1];
        StandIn.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DropDownDialog && f.getView() != null) {
                    shown[0] = (DropDownDialog) f;
                }
            }
            return shown[0] != null;
        });
        // The dialog's entries are read from its "operators" field with Fields.get. Entry i is
        // assumed to be recycler row i, so a match on getOperator() taps that row.
        List<OperatorEntity> entries = (List<OperatorEntity>) Fields.get(shown[0], "operators");
        RecyclerView list = shown[0].getView().findViewById(R.id.dropdown_recycler);
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getOperator().equals(name)) {
                row(list, i).performClick();
                // Idling lets the choice reach the screen, for example loading the biller list or
                // the biller's fields, before the caller waits on them.
                Dashboard.idle();
                return;
            }
        }
        // No entry with exactly that name fails the test instead of leaving the previous choice in
        // place.
        throw new AssertionError("no entry " + name);
    }

    /**
     * Sets the text directly on the field found by id, without focus changes or key events.
     */
    private static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    /** Taps the services home's "BBPS Bills" tile; returns its screen once the services are loaded. */
    private View original() {
        // Waits until the screen's "mServiceList" has entries, because choosing a service before
        // the list loads would find no entries.
        BBPSFragment screen = Dashboard.tile(activity, "BBPS Bills", BBPSFragment.class);
        StandIn.await(() -> !((List<?>) Fields.get(screen, "mServiceList")).isEmpty());
        return screen.getView();
    }

    @Test
    public void originalScreenFetchesTheElectricityBillByItsFieldsPaysAndInvoicesIt() {
        activity = Dashboard.open();
        View root = original();
        choose(root.findViewById(R.id.service_root), "Electricity");
        // the service's first biller is taken, and its fields come from the stand-in
        StandIn.await(() -> text(root, R.id.operator_dropdown).equals("Maharashtra State Electricity"));
        assertEquals("Fetch Bill", text(root, R.id.fetch_pay_bill));
        // Index 0 is the consumer number and index 1 the second bill field of the service's first
        // biller; both fields come from StandIn.
        Bills.field(root, 0, "170012345678");
        Bills.field(root, 1, "4512");
        type(root, R.id.number_et, "9829012345");
        type(root, R.id.amount_et, "1785");
        // With both fields filled, the button says "Fetch Bill", so the click fetches the bill and
        // then shows the confirmation dialog.
        root.findViewById(R.id.fetch_pay_bill).performClick();

        Dialog bill = Bills.awaitConfirmation();
        assertEquals("Priya Nair", Bills.text(bill, R.id.cust_name_tv));
        assertEquals("29/12/2026", Bills.text(bill, R.id.due_date_tv));
        // Read after the fetch and before the payment, so any change comes from the payment alone.
        BigDecimal before = Wallet.utility();
        bill.findViewById(R.id.pay_bill).performClick();
        Intent invoice = Dashboard.awaitStarted(activity, CommonInvoiceActivity.class);
        assertEquals("170012345678", invoice.getStringExtra("number"));
        // The amount typed as "1785" is passed on with two decimals.
        assertEquals("1785.00", invoice.getStringExtra("amount"));
        assertEquals("Maharashtra State Electricity", invoice.getStringExtra("operator"));
        // The utility wallet drops by exactly the bill amount.
        assertEquals(before.subtract(new BigDecimal("1785")), Wallet.utility());
    }

    @Test
    public void originalScreenLeftWhileAPaymentIsOnTheWayTakesThePaymentAndOpensNoInvoice() {
        activity = Dashboard.open();
        View root = original();
        choose(root.findViewById(R.id.service_root), "Electricity");
        StandIn.await(() -> text(root, R.id.operator_dropdown).equals("Maharashtra State Electricity"));
        Bills.field(root, 0, "170012345679");
        Bills.field(root, 1, "4512");
        type(root, R.id.number_et, "9829012345");
        root.findViewById(R.id.fetch_pay_bill).performClick();
        Dialog bill = Bills.awaitConfirmation();
        BigDecimal before = Wallet.utility();

        // the user does not wait: back closes "Processing...", the bill and the screen
        bill.findViewById(R.id.pay_bill).performClick();
        // Cancelling the progress dialog, dismissing the bill and pressing back all happen before
        // the payment's answer is handled on the main looper.
        Dashboard.awaitProgress().cancel();
        bill.dismiss();
        activity.onBackPressed();
        // the screen is gone now, before the main looper takes the answer in
        activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().executePendingTransactions();
        // The payment still goes through at StandIn: the test waits until the balance falls below
        // its value before paying.
        StandIn.await(() -> Wallet.utility().compareTo(before) < 0);
        Dashboard.idle();
        // With the screen gone, no CommonInvoiceActivity is started after the answer arrives.
        assertNull(Dashboard.started(activity, CommonInvoiceActivity.class));
    }

    @Test
    public void originalScreenRefusesAnUnknownConsumerABillerBeforeTheServiceAndAPayWithoutBillFields() {
        activity = Dashboard.open();
        View root = original();
        // Tapping the biller dropdown before any service is chosen only shows this message.
        root.findViewById(R.id.operator_root).performClick();
        assertEquals("Please select service first", Dashboard.dialogMessage());

        choose(root.findViewById(R.id.service_root), "Electricity");
        StandIn.await(() -> text(root, R.id.operator_dropdown).equals("Maharashtra State Electricity"));
        // A consumer number that StandIn knows no bill for; the fetch is refused with a message
        // and the wallet is unchanged.
        Bills.field(root, 0, "170099999999");
        Bills.field(root, 1, "4512");
        BigDecimal before = Wallet.utility();
        root.findViewById(R.id.fetch_pay_bill).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("No bill found for 170099999999"));
        assertEquals(before, Wallet.utility());

        // the Insurance service's biller (B1) is paid without a fetch, by its first bill field, which
        // only electricity billers get: the screen, opened again from the home, asks for the number
        // instead of failing
        activity.onBackPressed();
        // Back leaves the screen, so original opens a new BBPSFragment from the home tile with no
        // service chosen.
        View direct = original();
        choose(direct.findViewById(R.id.service_root), "Insurance");
        StandIn.await(() -> text(direct, R.id.operator_dropdown).equals("Life Insurance Corporation")
                && text(direct, R.id.fetch_pay_bill).equals("Pay Bill"));
        type(direct, R.id.amount_et, "700");
        direct.findViewById(R.id.fetch_pay_bill).performClick();
        assertEquals("Please enter consumer number", Dashboard.dialogMessage());
        assertEquals(before, Wallet.utility());
    }

    @Test
    public void originalScreenSendsNoConsumerNumberOfTheServiceChosenBefore() {
        activity = Dashboard.open();
        View root = original();
        choose(root.findViewById(R.id.service_root), "Electricity");
        StandIn.await(() -> text(root, R.id.operator_dropdown).equals("Maharashtra State Electricity"));
        Bills.field(root, 0, "170012345678");

        // the Insurance biller, chosen next on the same screen, has no bill fields: its payment asks
        // for the number instead of paying the electricity consumer's
        choose(root.findViewById(R.id.service_root), "Insurance");
        // Waiting for "Pay Bill" makes sure the Insurance biller's details have replaced the
        // electricity biller's before the form is filled.
        StandIn.await(() -> text(root, R.id.operator_dropdown).equals("Life Insurance Corporation")
                && text(root, R.id.fetch_pay_bill).equals("Pay Bill"));
        type(root, R.id.number_et, "9829012345");
        type(root, R.id.amount_et, "700");
        BigDecimal before = Wallet.utility();
        root.findViewById(R.id.fetch_pay_bill).performClick();
        // The electricity consumer number entered earlier is not reused, so the payment asks for
        // one and nothing is charged.
        assertEquals("Please enter consumer number", Dashboard.dialogMessage());
        assertEquals(before, Wallet.utility());
    }

    private BBPSNewFragment openNew(String category, String biller) {
        // Sets the activity field here too, because choose inside biller needs it.
        activity = Dashboard.open();
        BBPSNewFragment screen = Dashboard.tile(activity, "BBPS", BBPSNewFragment.class);
        StandIn.await(() -> !((List<?>) Fields.get(screen, "mServiceList")).isEmpty());
        // The category and biller are chosen in that order, because the biller dropdown is filled
        // only after a category is picked.
        return biller(screen, category, biller);
    }

    /** Chooses the category and the biller on the screen. */
    private BBPSNewFragment biller(BBPSNewFragment screen, String category, String biller) {
        View root = screen.getView();
        choose(root.findViewById(R.id.service_root), category);
        // Waits for "mOperatorList" to fill after the category pick, so the biller dropdown has
        // entries to choose from.
        StandIn.await(() -> !((List<?>) Fields.get(screen, "mOperatorList")).isEmpty());
        choose(root.findViewById(R.id.operator_root), biller);
        return screen;
    }

    /** Fetches a Jaipur Vidyut bill on the new screen for a payer; gives the bill's confirmation. */
    private Dialog fetchNew(String number, String payer, String mobile, String email) {
        View root = openNew("Electricity", "Jaipur Vidyut Vitran Nigam").getView();
        // "Fetch Bill" appears once the chosen biller's details are in, which also brings its bill
        // fields used below.
        StandIn.await(() -> text(root, R.id.fetch_pay_bill).equals("Fetch Bill"));
        Bills.field(root, 0, number);
        type(root, R.id.payer_name, payer);
        type(root, R.id.payer_mobile_no, mobile);
        type(root, R.id.payer_email_id, email);
        type(root, R.id.remark_et, "December bill");
        root.findViewById(R.id.fetch_pay_bill).performClick();
        // The dialog with a bill_number view is the bill confirmation, which keeps it apart from
        // message dialogs.
        return Dashboard.awaitDialogWith(R.id.bill_number);
    }

    @Test
    public void newScreenFetchesPaysAndTheHistoryAndItsInvoiceShowThePayment() {
        Dialog bill = fetchNew("210098765432", "Rekha Sharma", "9829011111", "rekha@mail.example");
        assertEquals("Rekha Sharma", Bills.text(bill, R.id.cust_name_tv));
        // The fetched amount is shown as a double, "1500.0".
        assertEquals("1500.0", Bills.text(bill, R.id.amount_et));
        assertEquals("JV45521", Bills.text(bill, R.id.bill_number));
        assertEquals("2026-12-27", Bills.text(bill, R.id.due_date_tv));
        BigDecimal before = Wallet.utility();
        bill.findViewById(R.id.pay_bill).performClick();
        // The invoice intent carries the payment's response as a serializable string map under
        // "response".
        @SuppressWarnings("unchecked")
        Map<String, String> paid = (Map<String, String>) Dashboard.awaitStarted(activity, BBPSInvoiceActivty.class).getSerializableExtra("response");
        // "N" marks a payment made after a bill fetch; the direct payment in the last test carries
        // "Y".
        assertEquals("N", paid.get("QuickPay"));
        assertEquals("JV45521", paid.get("BillNumber"));
        assertTrue(paid.get("OrderId"), paid.get("OrderId").startsWith("BP"));
        // The wallet drops by the fetched amount of 1500.
        assertEquals(before.subtract(new BigDecimal("1500")), Wallet.utility());

        // The report menu's history lists it; its invoice shows the bill by the biller's field.
        RecyclerView list = Dashboard.report(activity, "New BBPS History", BbpsNewHistoryFragment.class).getView().findViewById(R.id.recycler_view);
        // The history loads asynchronously; its first row is the payment just made, matched by
        // OrderId.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        View item = row(list, 0);
        assertEquals(paid.get("OrderId"), text(item, R.id.order_id));
        // The invoice link is triggered with a single ACTION_DOWN touch event at 0,0 instead of a
        // click; the started BbpsNewInvoice intent is then built into the activity.
        item.findViewById(R.id.invoice).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        BbpsNewInvoice invoice = Robolectric.buildActivity(BbpsNewInvoice.class, Dashboard.awaitStarted(activity, BbpsNewInvoice.class)).setup().get();
        View page = invoice.findViewById(R.id.invoice_page).getRootView();
        assertEquals("210098765432", text(page, R.id.bill_number));
        // The label of the bill number is the name of the biller's first field, "K Number", not a
        // fixed caption.
        assertEquals("K Number", text(page, R.id.Bill_number_tv));
        assertEquals("Name: Jaipur Vidyut Vitran Nigam", text(page, R.id.biller_name));
        assertEquals("Cust Name Rekha Sharma", text(page, R.id.cust_name));
    }

    @Test
    public void aFetchedBillWithItsAmountClearedAsksForAValidAmountAndIsNotPaid() {
        Dialog bill = fetchNew("210098765433", "Vikram Singh", "9829022222", "vikram@mail.example");
        ((TextView) bill.findViewById(R.id.amount_et)).setText("");
        // With the amount cleared, paying shows a validation message and the balance stays the
        // same.
        BigDecimal before = Wallet.utility();
        bill.findViewById(R.id.pay_bill).performClick();
        assertEquals("Please enter a valid amount", Dashboard.dialogMessage());
        assertEquals(before, Wallet.utility());
    }

    @Test
    public void newScreenAsksForThePayerBeforeAFetchAndRefusesAnUnknownNumber() {
        View root = openNew("Electricity", "Jaipur Vidyut Vitran Nigam").getView();
        StandIn.await(() -> text(root, R.id.fetch_pay_bill).equals("Fetch Bill"));
        Bills.field(root, 0, "210000000000");
        // A five-digit mobile number and no payer name or email: the fetch is stopped with a
        // dialog and an error on the mobile field.
        type(root, R.id.payer_mobile_no, "98290");
        root.findViewById(R.id.fetch_pay_bill).performClick();
        assertEquals("Please enter details", Dashboard.dialogMessage());
        assertEquals("Enter Mobile number.", ((TextView) root.findViewById(R.id.payer_mobile_no)).getError().toString());

        // Once every payer field is valid, the fetch reaches StandIn, which finds no bill for the
        // number.
        type(root, R.id.payer_mobile_no, "9829011111");
        type(root, R.id.payer_name, "Rekha Sharma");
        type(root, R.id.payer_email_id, "rekha@mail.example");
        type(root, R.id.remark_et, "December bill");
        root.findViewById(R.id.fetch_pay_bill).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("No bill found for 210000000000"));
    }

    @Test
    public void aRefusedPaymentClearsTheBillerSoPayDoesNotSendItAgain() {
        View root = openNew("Broadband Postpaid", "Hathway Broadband").getView();
        // This biller has no bill fetch, so the button reads "Pay Bill" straight away.
        StandIn.await(() -> text(root, R.id.fetch_pay_bill).equals("Pay Bill"));
        Bills.field(root, 0, "HW778812");
        BigDecimal before = Wallet.utility();
        // An amount one more than the balance, so StandIn refuses the payment for insufficient
        // balance.
        type(root, R.id.total_amount_et, before.add(BigDecimal.ONE).toPlainString());
        root.findViewById(R.id.fetch_pay_bill).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().contains("Message : Insufficient balance"));

        // the form now shows no biller, so Pay with an amount within the balance sends nothing
        type(root, R.id.total_amount_et, "705.0");
        // After the refusal the form shows no biller, so this click stops at "Please select
        // biller" and sends nothing.
        root.findViewById(R.id.fetch_pay_bill).performClick();
        assertEquals("Please select biller", Dashboard.dialogMessage());
        Dashboard.idle();
        // Idling first makes sure that no invoice start is still waiting when the test checks for
        // one.
        assertNull(Dashboard.started(activity, BBPSInvoiceActivty.class));
        assertEquals(before, Wallet.utility());
    }

    @Test
    public void aBillerWithoutBillFetchIsPaidWithItsFeeAndRefusedOverTheBalance() {
        BBPSNewFragment screen = openNew("Broadband Postpaid", "Hathway Broadband");
        View root = screen.getView();
        StandIn.await(() -> text(root, R.id.fetch_pay_bill).equals("Pay Bill"));
        Bills.field(root, 0, "HW778812");
        type(root, R.id.payer_name, "Anil Verma");
        type(root, R.id.payer_mobile_no, "9829022222");
        // the fee is asked for when the amount field is left
        BigDecimal before = Wallet.utility();
        TextView amount = root.findViewById(R.id.billing_amount);
        amount.requestFocus();
        // The amount is typed while the field has focus; moving focus to payer_name then makes the
        // screen ask for the convenience fee.
        amount.setText(before.add(BigDecimal.ONE).toPlainString());
        root.findViewById(R.id.payer_name).requestFocus();
        // Total is amount plus a fee of 5. For example, a balance of 2000 gives an amount of 2001
        // and a total of "2006.0", which is the BigDecimal sum turned into a double string.
        StandIn.await(() -> text(root, R.id.total_amount_et).equals(before.add(new BigDecimal("6")).doubleValue() + ""));
        assertEquals("5.00", text(root, R.id.customer_convenience_fee));
        // The total is over the balance, so the payment is refused, no invoice opens and the
        // wallet keeps its value.
        root.findViewById(R.id.fetch_pay_bill).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().contains("Message : Insufficient balance"));
        assertNull(Dashboard.started(activity, BBPSInvoiceActivty.class));
        assertEquals(before, Wallet.utility());

        // the biller chosen again, a payment within the balance is paid
        View form = biller(screen, "Broadband Postpaid", "Hathway Broadband").getView();
        // the button still says Pay Bill from the refused try: the pick hides the biller's fields,
        // and they show again once its details are in
        StandIn.await(() -> text(form, R.id.fetch_pay_bill).equals("Pay Bill") && form.findViewById(R.id.recycler_view).isShown());
        // The first bill field must be filled again before paying.
        Bills.field(form, 0, "HW778812");
        TextView billed = form.findViewById(R.id.billing_amount);
        billed.requestFocus();
        billed.setText("700");
        form.findViewById(R.id.payer_name).requestFocus();
        // 700 plus the fee of 5 gives the total "705.0", shown again only after focus leaves the
        // amount field.
        StandIn.await(() -> text(form, R.id.total_amount_et).equals("705.0"));
        form.findViewById(R.id.fetch_pay_bill).performClick();
        // The success dialog's remarks show the total including the fee.
        StandIn.await(() -> Dashboard.dialogMessage().contains("Remarks : Bill of Rs 705.00 paid for HW778812"));
        Intent invoice = Dashboard.awaitStarted(activity, BBPSInvoiceActivty.class);
        @SuppressWarnings("unchecked")
        Map<String, String> paid = (Map<String, String>) invoice.getSerializableExtra("response");
        // "Y" marks a payment made without a fetch, and CustomerParam1 joins the first field's
        // name and value with "=".
        assertEquals("Y", paid.get("QuickPay"));
        assertEquals("Customer Id=HW778812", paid.get("CustomerParam1"));
        // The wallet is charged the total of 705, fee included, not just the 700 billed.
        assertEquals(before.subtract(new BigDecimal("705")), Wallet.utility());

        // the receipt the payment opens shows it
        View receipt = Robolectric.buildActivity(BBPSInvoiceActivty.class, invoice).setup().get().findViewById(android.R.id.content);
        // The receipt is built from the payment's own intent; its lines join a label and the value
        // with " : ", and the reference number comes from the response's referenceId.
        assertEquals("Customer Id : HW778812", text(receipt, R.id.account_number));
        assertEquals("Amount : 705.0", text(receipt, R.id.channelid));
        assertEquals("Reference Number: " + paid.get("referenceId"), text(receipt, R.id.ybid));
        // The category line and the order id are joined by a newline inside a single TextView.
        assertEquals("Category: Broadband Postpaid\n Order Id:" + paid.get("OrderId"), text(receipt, R.id.category));
    }
}
