/*
 * Opens the fund request flow from the dashboard drawer and answers the Parent-or-Admin alert with
 * its positive or negative button. It then fills the load wallet form through its bank dialog,
 * date picker and payment mode spinner, and submits it. The parent test also checks the form's own
 * validation and then the retailer's request history. The admin tests check the chosen bank and
 * wallet type, and the last one asks the server, through Shell.ask, for the request it recorded.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.dialogs.WalletTypeDownDialog;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.dialogs.BankDropDownDialog;
import com.android.b2b.billguru.retailer.fragments.AdminLoadWalletFragment;
import com.android.b2b.billguru.retailer.fragments.ParentLoadWalletFragment;
import com.android.b2b.billguru.retailer.fragments.RetailerFundRequestHistoryFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A load wallet request to the parent and to the admin, and the retailer's request history. */
@RunWith(RobolectricTestRunner.class)
public class LoadWalletTest {

    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    /** The drawer's "Fund Request" entry asks Parent or Admin, as RetailerDashBoardActivity routes it. */
    private static <T extends Fragment> T open(RetailerDashBoardActivity activity, int button, Class<T> screen) {
        // Searches both drawer lists for the row labelled Fund Request, keeping the last match,
        // and taps its layot_drawer view rather than the row itself. If neither list has the row,
        // entry stays null and the tap fails.
        View entry = null;
        for (int id : new int[]{R.id.drawer_recycler, R.id.drawer_recycler1}) {
            RecyclerView drawer = activity.findViewById(id);
            // Each pass waits on drawer_recycler1's adapter, whichever list it is searching. The
            // null check in the loop guard skips a list that still has no adapter.
            StandIn.await(() -> ((RecyclerView) activity.findViewById(R.id.drawer_recycler1)).getAdapter() != null);
            for (int i = 0; drawer.getAdapter() != null && i < drawer.getAdapter().getItemCount(); i++) {
                View row = Dashboard.row(drawer, i);
                if (Dashboard.text(row, R.id.label).equals("Fund Request")) {
                    entry = row.findViewById(R.id.layot_drawer);
                }
            }
        }
        entry.performClick();
        assertEquals("Send Wallet Request to..", Shell.awaitAlert());
        // The positive button leads to the parent form and the negative button to the admin form,
        // as the tests pass them.
        Dashboard.alert().getButton(button).performClick();
        return Dashboard.awaitScreen(activity, screen);
    }

    private static void set(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Picks the bank at the position in the bank dialog, today's date, and the payment mode. */
    private static void fill(RetailerDashBoardActivity activity, View form, int bank, String amount) {
        // The bank dialog is a fragment that loads its own list. The helper waits until one is
        // attached with a view, then takes it from the fragment manager.
        form.findViewById(R.id.bank_name_view).performClick();
        StandIn.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BankDropDownDialog && f.getView() != null));
        BankDropDownDialog banks = (BankDropDownDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BankDropDownDialog).findFirst().get();
        // bank is a position in the dialog's list. Tapping that row sets the form's bank field,
        // which the tests then read back as text.
        Dashboard.row(banks.getView().findViewById(R.id.dropdown_recycler), bank).performClick();
        Dashboard.idle();

        // Tapping the date field shows a date picker, and its positive button accepts the date the
        // picker opened with.
        form.findViewById(R.id.payment_date_et).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) form.findViewById(R.id.payment_mode_spinner)).setSelection(3);
        // The reference and remark are built from the amount, so 1250 gives UTR1250 and "Deposited
        // 1250", and each request's fields differ from the others'.
        Dashboard.idle();
        set(form, R.id.amount_et, amount);
        set(form, R.id.bank_ref_number_et, "UTR" + amount);
        set(form, R.id.remark_et, "Deposited " + amount);
    }

    @Test
    public void aRequestToTheParentIsRecordedAndListed() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View form = open(activity, DialogInterface.BUTTON_POSITIVE, ParentLoadWalletFragment.class).getView();

        // what the form checks before it sends anything
        form.findViewById(R.id.submit_request).performClick();
        assertEquals("Please enter valid amount.", ((EditText) form.findViewById(R.id.amount_et)).getError().toString());
        set(form, R.id.amount_et, "750");
        // With an amount set but no date, the refusal comes as a toast rather than a field error.
        // This shows the amount is checked before the date.
        form.findViewById(R.id.submit_request).performClick();
        assertEquals("Please select payment date.", ShadowToast.getTextOfLatestToast());

        // Position 1 of the parent's bank list is chosen; the label asserted next is what that
        // position shows.
        fill(activity, form, 1, "1250");
        assertEquals("Axis Bank - Sharma Distributors", Dashboard.text(form, R.id.bank_name_view));
        form.findViewById(R.id.submit_request).performClick();
        assertEquals("Request Submit Successful", Shell.awaitAlert());
        Dashboard.alert().dismiss();
        // A successful submit clears the amount field.
        assertEquals("", Dashboard.text(form, R.id.amount_et));

        // the retailer's history lists it, pending (nothing in the app routes here: opened by its id)
        Dashboard.nav(activity).navigate(R.id.nav_fund_request);
        RetailerFundRequestHistoryFragment history = Dashboard.awaitScreen(activity, RetailerFundRequestHistoryFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.recycler_view);
        // The history loads asynchronously. Row 0 is expected to be this request, with the amount
        // shown to two decimals, so 1250 appears as 1250.00.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        View first = Dashboard.row(list, 0);
        assertEquals("1250.00", Dashboard.text(first, R.id.amount));
        assertEquals("Axis Bank - Sharma Distributors", Dashboard.text(first, R.id.deposit_bank));
        assertEquals("Pending", Dashboard.text(first, R.id.status));
        // Only the date's shape is checked: two digits, two digits and a four-digit year, then a
        // 12-hour time with AM or PM in either case. The clock is not fixed, so the exact value
        // varies.
        assertTrue(Dashboard.text(first, R.id.request_date).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d [AaPp][Mm]"));
    }

    @Test
    public void aRequestToTheAdminGoesToTheAdminsBank() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View form = open(activity, DialogInterface.BUTTON_NEGATIVE, AdminLoadWalletFragment.class).getView();
        fill(activity, form, 0, "2000");
        assertEquals("State Bank of India - Admin Collection", Dashboard.text(form, R.id.bank_name_view));
        form.findViewById(R.id.submit_request).performClick();
        String message = Shell.awaitAlert();
        // Either wording of a success message passes. The message is also the assertion text, so a
        // failure shows what actually came back.
        assertTrue(message, message.contains("Success") || message.contains("submitted"));
    }

    @Test
    public void theWalletPickedForAnAdminRequestIsSentAndKeepsTheChosenBank() {
        RetailerDashBoardActivity activity = Dashboard.open();
        View form = open(activity, DialogInterface.BUTTON_NEGATIVE, AdminLoadWalletFragment.class).getView();
        fill(activity, form, 0, "3000");
        // The wallet dialog loads the same way as the bank dialog, so the same wait-then-take
        // steps are used.
        form.findViewById(R.id.wallet_type_dropdown).performClick();
        StandIn.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof WalletTypeDownDialog && f.getView() != null));
        WalletTypeDownDialog wallets = (WalletTypeDownDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalletTypeDownDialog).findFirst().get();
        Dashboard.row(wallets.getView().findViewById(R.id.dropdown_recycler), 1).performClick();
        Dashboard.idle();
        assertEquals("Utility Wallet", Dashboard.text(form, R.id.wallet_type_dropdown));
        // Picking a wallet must not reset the bank chosen before it.
        assertEquals("State Bank of India - Admin Collection", Dashboard.text(form, R.id.bank_name_view));

        form.findViewById(R.id.submit_request).performClick();
        Shell.awaitAlert();
        // Reads the recorded requests back from the server with the retailer's credentials and
        // takes entry 0 of Data as the one just submitted.
        JsonObject recorded = Shell.ask("UserService/GetPayRequestBothReportSARH",
                Map.of("UserName", StandIn.RETAILER, "Password", StandIn.RETAILER_PASSWORD))
                .getAsJsonArray("Data").get(0).getAsJsonObject();
        assertEquals("Utility Wallet", recorded.get("Wallettyp").getAsString());
        assertEquals("State Bank of India - Admin Collection", recorded.get("DepositBank").getAsString());
    }
}
