/*
 * Exercises the mobile recharge screen opened from its dashboard tile. Typing a number makes the
 * screen look up operator and circle, and the plans sheet and the R-offer dialog fill the amount.
 * The proceed button on a confirmation dialog then sends the recharge, which ends in an invoice
 * activity and a lower prepaid wallet. open() reads the screen's private fields and waits until
 * operators and circles have both loaded, because the number lookup depends on them. The other
 * tests check refusals: local validation of short numbers and empty amounts, the server's refusal
 * of an amount above the balance, and a TPIN user whose old TPIN stops working after Change TPIN.
 */
package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.text;
import static com.android.b2b.billguru.testing.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.ChangeTpinFragment;
import com.android.b2b.billguru.retailer.fragments.RechargePlansFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;

/**
 * Mobile prepaid recharge: operator and circle found from the number, plans and R-offers
 * filling the amount, the recharge recorded by the stand-in with the wallet lowered, the invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeFragmentTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    /**
     * Set by open(dashboard) and used for fragment lookups and started-activity checks; the TPIN
     * test sets it again when it reopens the screen on the same dashboard.
     */
    private RetailerDashBoardActivity activity;

    /** The seeded retailer whose recharges ask for its TPIN (stubs/backend/tables/tpins.json). */
    private static final String TPIN_USER = "9800000005", TPIN_USER_PASSWORD = "tpin@123";

    /**
     * Opens as the default retailer, whose confirmation dialog hides the TPIN row.
     */
    private RechargeFragment open() {
        return open(Dashboard.open());
    }

    /**
     * Taking a dashboard that is already open lets the TPIN test come back to the recharge screen
     * in the same session after Change TPIN, without logging in again.
     */
    private RechargeFragment open(RetailerDashBoardActivity dashboard) {
        activity = dashboard;
        RechargeFragment screen = Dashboard.tile(activity, "Mobile Recharge", RechargeFragment.class);
        // the operators of the service (Room) and the circles (server) are loaded
        StandIn.await(() -> Fields.get(screen, "operators") != null && !((java.util.List<?>) Fields.get(screen, "stateList")).isEmpty());
        return screen;
    }

    @Test
    public void prepaidRechargeWithPlanAndOfferIsRecordedAndInvoiced() {
        RechargeFragment screen = open();
        View root = screen.getView();
        // Ten digits start the operator and circle lookup; the await waits until both dropdowns
        // show the result.
        Fields.<com.google.android.material.textfield.TextInputEditText>view(root, R.id.mobile_number_et).setText("9829012345");
        StandIn.await(() -> text(root, R.id.operators_view).equals("Airtel") && text(root, R.id.state_dropdown).equals("Rajasthan"));

        // Plans of the operator and circle: picking one fills the amount.
        root.findViewById(R.id.plans_btn).performClick();
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag("plans") != null);
        // The sheet is found by its fragment tag plans, the same tag the refusal test expects to
        // be absent.
        RechargePlansFragment plans = (RechargePlansFragment) activity.getSupportFragmentManager().findFragmentByTag("plans");
        StandIn.await(() -> plans.getView() != null);
        RecyclerView planList = plans.getView().findViewById(R.id.recycler_view);
        StandIn.await(() -> planList.getAdapter() != null && planList.getAdapter().getItemCount() > 0);
        plans.getView().findViewById(R.id.roaming).performClick(); // a tab without plans says so
        assertEquals("No plans found", text(plans.getView(), R.id.empty_msg));
        // Back on the full-talktime tab the loaded list is shown again; its first row sets the
        // amount to 100 once the main looper is idle.
        plans.getView().findViewById(R.id.full_talktime).performClick();
        row(planList, 0).performClick();
        Dashboard.idle();
        assertEquals("100", text(root, R.id.amount_et));

        // R-offers of the number: the number's own offer comes first.
        root.findViewById(R.id.r_offer).performClick();
        // The offers list lives in a dialog, so it is looked up on the latest dialog once that
        // dialog holds dropdown_recycler.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dropdown_recycler) != null);
        RecyclerView offers = ShadowDialog.getLatestDialog().findViewById(R.id.dropdown_recycler);
        // Picking the number's own offer replaces the plan's 100 with 179, the amount every later
        // check uses.
        row(offers, 0).performClick();
        assertEquals("179", text(root, R.id.amount_et));

        BigDecimal before = Wallet.prepaid();
        root.findViewById(R.id.process_recharge).performClick();
        // Process opens a confirmation dialog, which is now the latest dialog; the recharge goes
        // only after proceed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // getRootView gives the text helper the dialog's whole view tree to search.
        assertEquals("9829012345 (Airtel)", text(confirm.findViewById(R.id.number).getRootView(), R.id.number));
        // The default retailer has no TPIN, so the TPIN row is hidden and proceed needs nothing
        // more.
        assertEquals(View.GONE, confirm.findViewById(R.id.tpin_root).getVisibility());
        confirm.findViewById(R.id.proceed).performClick();
        // Runs main-thread tasks posted up to 300 ms ahead, so work that proceed schedules with a
        // short delay gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A one-slot array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] invoices = new Intent[1];
        StandIn.await(() -> (invoices[0] = Dashboard.started(activity, CommonInvoiceActivity.class)) != null);
        Intent invoice = invoices[0];
        assertEquals("9829012345", invoice.getStringExtra("number"));
        // The amount travels with two decimals: 179 becomes 179.00.
        assertEquals("179.00", invoice.getStringExtra("amount"));
        assertEquals("Airtel", invoice.getStringExtra("operator"));
        assertNotNull(invoice.getStringExtra("invoiceNumber"));
        assertEquals(R.color.color_green, invoice.getIntExtra("messageColor", 0));
        // The wallet falls by exactly the recharged 179.
        assertEquals(before.subtract(new BigDecimal("179")), Wallet.prepaid());
    }

    @Test
    public void aShortNumberOrNoAmountIsRefusedBeforeAnythingIsSent() {
        RechargeFragment screen = open();
        View root = screen.getView();
        com.google.android.material.textfield.TextInputEditText number = root.findViewById(R.id.mobile_number_et);
        // Five digits fail the length check: the field gets its error and nothing is sent.
        number.setText("98290");
        root.findViewById(R.id.process_recharge).performClick();
        assertEquals("Please enter valid mobile number.", number.getError().toString());
        // While the number is still short, plans and R-offer must do nothing; after idling, the
        // missing plans tag shows that no sheet was added.
        root.findViewById(R.id.plans_btn).performClick();
        root.findViewById(R.id.r_offer).performClick();
        Dashboard.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("plans"));

        // A valid number with an empty amount now fails on the amount instead.
        number.setText("9829012345");
        StandIn.await(() -> text(root, R.id.operators_view).equals("Airtel"));
        root.findViewById(R.id.process_recharge).performClick();
        com.google.android.material.textfield.TextInputEditText amount = root.findViewById(R.id.amount_et);
        assertEquals("Please enter valid amount.", amount.getError().toString());
    }

    @Test
    public void aRechargeAboveTheBalanceIsRefusedWithTheServersRemarks() {
        RechargeFragment screen = open();
        View root = screen.getView();
        Fields.<com.google.android.material.textfield.TextInputEditText>view(root, R.id.mobile_number_et).setText("9829012345");
        StandIn.await(() -> text(root, R.id.operators_view).equals("Airtel"));
        BigDecimal before = Wallet.prepaid();
        // The balance plus one rupee is just over what the wallet holds; the refusal the test
        // waits for is the server's message.
        Fields.<com.google.android.material.textfield.TextInputEditText>view(root, R.id.amount_et)
                .setText(before.add(BigDecimal.ONE).toPlainString());
        root.findViewById(R.id.process_recharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StandIn.await(() -> Dashboard.dialogMessage().startsWith("Insufficient balance"));
        // No invoice, an unchanged wallet and the number still in its field show that the refused
        // recharge changed nothing.
        assertNull(Dashboard.started(activity, CommonInvoiceActivity.class));
        assertEquals(before, Wallet.prepaid());
        assertEquals("9829012345", text(root, R.id.mobile_number_et));
    }

    /** Fills number and amount, asks for the recharge and returns the confirmation dialog. */
    private Dialog confirm(View root, String tpin) {
        // Always the same number and 10 rupees, so calls differ only in the TPIN typed.
        Fields.<com.google.android.material.textfield.TextInputEditText>view(root, R.id.mobile_number_et).setText("9829012345");
        StandIn.await(() -> text(root, R.id.operators_view).equals("Airtel"));
        Fields.<com.google.android.material.textfield.TextInputEditText>view(root, R.id.amount_et).setText("10");
        root.findViewById(R.id.process_recharge).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // This holds only for a TPIN user, so confirm serves the TPIN test alone.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tpin_root).getVisibility());
        ((TextView) confirm.findViewById(R.id.tpin_et)).setText(tpin);
        confirm.findViewById(R.id.proceed).performClick();
        // Same 300 ms advance as in the main test, so the answer to proceed can be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return confirm;
    }

    @Test
    public void aTpinUserIsAskedItsTpinAndAfterChangeTpinOnlyTheNewOneIsTaken() {
        // Logs in as the seeded TPIN user instead of the default retailer.
        View root = open(Dashboard.open(TPIN_USER, TPIN_USER_PASSWORD)).getView();
        // an empty TPIN is refused by the app
        Dialog confirm = confirm(root, "");
        assertEquals("Please enter your TPIN.", String.valueOf(((TextView) confirm.findViewById(R.id.tpin_et)).getError()));
        assertNull(Dashboard.started(activity, CommonInvoiceActivity.class));
        // Dismissed so that the dialog the next confirm opens is the only one showing.
        confirm.dismiss();
        confirm(root, "2468");
        StandIn.await(() -> Dashboard.started(activity, CommonInvoiceActivity.class) != null);

        // Change TPIN from the drawer, then the old TPIN is refused by the stand-in and the new one taken
        View change = Dashboard.drawer(activity, R.id.nav_change_tpin, ChangeTpinFragment.class).getView();
        ((TextView) change.findViewById(R.id.current_password_et)).setText("2468");
        ((TextView) change.findViewById(R.id.new_password_et)).setText("1357");
        ((TextView) change.findViewById(R.id.confirm_password_et)).setText("1357");
        // The update sets the TPIN to 1357; from here on 2468 must fail.
        change.findViewById(R.id.update).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().equals("TPIN changed successfully"));
        // The success alert is dismissed and the drawer screen left before the recharge tile is
        // reopened on the same dashboard.
        Dashboard.alert().dismiss();
        Dashboard.back(activity);
        View again = open(activity).getView();
        confirm(again, "2468");
        // The old TPIN comes back as this server message, and no invoice starts.
        StandIn.await(() -> Dashboard.dialogMessage().equals("Invalid TPIN"));
        assertNull(Dashboard.started(activity, CommonInvoiceActivity.class));
        Dashboard.alert().dismiss();
        // The new TPIN completes a recharge.
        confirm(again, "1357");
        StandIn.await(() -> Dashboard.started(activity, CommonInvoiceActivity.class) != null);
    }
}
