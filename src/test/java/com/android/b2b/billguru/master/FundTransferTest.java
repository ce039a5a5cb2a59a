/*
 * Covers the new and old fund-transfer screens and the wallet-balance dialog. Every money
 * assertion compares a balance read before the action with one read after, using a 0.001 delta.
 * The new screen preselects the user, account type and wallet, and the tests wait for all three
 * labels before submitting. The old screen needs each picker chosen by index. After a transfer,
 * the first test waits for AppPreference to hold the new main balance, then opens the dialog from
 * the menu and finds it with the dialog helper.
 */
package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.awaitText;
import static com.android.b2b.billguru.master.MasterScreen.balance;
import static com.android.b2b.billguru.master.MasterScreen.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.fragments.WalletBalanceDialog;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fund transfer, new and old screens; both balances move; the wallet balance dialog. */
@RunWith(RobolectricTestRunner.class)
public class FundTransferTest {

    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    /**
     * Login for a second seeded user, needed to read that user's balance around the debit in the
     * old-screen test.
     */
    private static final String ARJUN = "9800000003", ARJUN_PASSWORD = "otp@123";

    @Test
    public void newScreenCreditsTheFirstUserAndTheWalletDialogShowsTheNewBalance() {
        MasterScreen s = MasterScreen.dashboard();
        double master = balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance");
        double ravi = balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, "MainBalance");
        Fragment f = s.openFromDrawer(R.id.fundTransferNewFragment);
        // The new screen fills its pickers after loading; submitting before all three show their
        // defaults could send an incomplete form.
        awaitText(f.getView().findViewById(R.id.user_dropdown), "Ravi Kumar (9800000001)");
        awaitText(f.getView().findViewById(R.id.account_type__dropdown), "Credit");
        awaitText(f.getView().findViewById(R.id.wallet_type__dropdown), "Prepaid Wallet");
        ((EditText) f.getView().findViewById(R.id.amount_tv)).setText("150");
        ((EditText) f.getView().findViewById(R.id.remarks_tv)).setText("Float for the week");
        f.getView().findViewById(R.id.submit).performClick();
        popup("Rs 150.00 transferred to Ravi Kumar (Prepaid Wallet)");
        assertEquals(master - 150, balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance"), 0.001);
        assertEquals(ravi + 150, balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, "MainBalance"), 0.001);

        // Formats the expected main balance as a two-decimal string; a master balance of 1000.0
        // gives "850.00".
        String now = String.format("%.2f", master - 150);
        // Waits until the stored main balance matches, otherwise the dialog opened next could
        // still show the old figure.
        StandIn.await(() -> now.equals(AppPreference.getInstance(s.activity).getMainBalance()));
        shadowOf(s.activity).clickMenuItem(R.id.wallet_bal);
        // The dialog is attached asynchronously, so the test waits for both the fragment and its
        // view before reading fields.
        StandIn.await(() -> dialog(s) != null && dialog(s).getView() != null);
        TextView prepaid = dialog(s).getView().findViewById(R.id.prepaid);
        // The expected label is the entered_amount string resource formatted with that balance
        // string.
        String shown = String.format(s.activity.getString(R.string.entered_amount), now);
        StandIn.await(() -> shown.equals(prepaid.getText().toString()));
        assertEquals(View.VISIBLE, dialog(s).getView().findViewById(R.id.prepaid_wallet_root).getVisibility());
        assertEquals(View.VISIBLE, dialog(s).getView().findViewById(R.id.utility_wallet_root).getVisibility());
    }

    @Test
    public void aSecondTransferNeedsTheFormFilledAgain() {
        MasterScreen s = MasterScreen.dashboard();
        double ravi = balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, "MainBalance");
        Fragment f = s.openFromDrawer(R.id.fundTransferNewFragment);
        awaitText(f.getView().findViewById(R.id.user_dropdown), "Ravi Kumar (9800000001)");
        awaitText(f.getView().findViewById(R.id.account_type__dropdown), "Credit");
        awaitText(f.getView().findViewById(R.id.wallet_type__dropdown), "Prepaid Wallet");
        ((EditText) f.getView().findViewById(R.id.amount_tv)).setText("40");
        ((EditText) f.getView().findViewById(R.id.remarks_tv)).setText("First float");
        f.getView().findViewById(R.id.submit).performClick();
        popup("Rs 40.00 transferred to Ravi Kumar (Prepaid Wallet)");
        // After a success the user picker resets to "Select User", which is why the next submit is
        // refused.
        assertEquals("Select User", ((TextView) f.getView().findViewById(R.id.user_dropdown)).getText().toString());

        ((EditText) f.getView().findViewById(R.id.amount_tv)).setText("40");
        ((EditText) f.getView().findViewById(R.id.remarks_tv)).setText("Second float");
        f.getView().findViewById(R.id.submit).performClick();
        popup("Please Select User Type");
        // Only the first 40 reached the retailer, so the refused second submit moved no money.
        assertEquals(ravi + 40, balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, "MainBalance"), 0.001);
    }

    /**
     * Searches the nav host's child fragments for the wallet dialog and returns null while it is
     * not attached; the awaits above treat null as not ready yet.
     */
    private static WalletBalanceDialog dialog(MasterScreen s) {
        Fragment host = s.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof WalletBalanceDialog) {
                return (WalletBalanceDialog) f;
            }
        }
        return null;
    }

    @Test
    public void oldScreenTakesFundsBackFromTheChosenUsersUtilityWallet() {
        MasterScreen s = MasterScreen.dashboard();
        double master = balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalancetwo");
        double arjun = balance(ARJUN, ARJUN_PASSWORD, "MainBalancetwo");
        Fragment f = s.openFromDrawer(R.id.fundTransferFragment);
        // an MD is offered AD first, then Retailer
        s.pick(f.getView().findViewById(R.id.user_type_dropdown), 1);
        awaitText(f.getView().findViewById(R.id.user_dropdown), "Ravi Kumar (9800000001)");
        awaitText(f.getView().findViewById(R.id.account_type__dropdown), "Credit");
        // Index 1 in each of these pickers selects the second user, Debit and Utility Wallet,
        // which the three assertions confirm before submitting.
        s.pick(f.getView().findViewById(R.id.user_dropdown), 1);
        s.pick(f.getView().findViewById(R.id.account_type__dropdown), 1);
        s.pick(f.getView().findViewById(R.id.wallet_type__dropdown), 1);
        assertEquals("Arjun Singh (9800000003)", ((TextView) f.getView().findViewById(R.id.user_dropdown)).getText().toString());
        assertEquals("Debit", ((TextView) f.getView().findViewById(R.id.account_type__dropdown)).getText().toString());
        assertEquals("Utility Wallet", ((TextView) f.getView().findViewById(R.id.wallet_type__dropdown)).getText().toString());
        ((EditText) f.getView().findViewById(R.id.amount_tv)).setText("20");
        ((EditText) f.getView().findViewById(R.id.remarks_tv)).setText("Excess float");
        f.getView().findViewById(R.id.submit).performClick();
        popup("Rs 20.00 taken back from Arjun Singh (Utility Wallet)");
        // Debit reverses the direction of the transfer: the master's second balance rises by 20
        // and the chosen user's falls by 20.
        assertEquals(master + 20, balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalancetwo"), 0.001);
        assertEquals(arjun - 20, balance(ARJUN, ARJUN_PASSWORD, "MainBalancetwo"), 0.001);
    }

    @Test
    public void shortBalanceOrMissingFieldsMoveNoMoney() {
        MasterScreen s = MasterScreen.dashboard();
        double master = balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance");
        Fragment f = s.openFromDrawer(R.id.fundTransferNewFragment);
        awaitText(f.getView().findViewById(R.id.wallet_type__dropdown), "Prepaid Wallet");
        awaitText(f.getView().findViewById(R.id.user_dropdown), "Ravi Kumar (9800000001)");
        EditText amount = f.getView().findViewById(R.id.amount_tv);
        ((EditText) f.getView().findViewById(R.id.remarks_tv)).setText("Too much");
        // With the amount empty, local validation sets the field error before any transfer is
        // attempted.
        f.getView().findViewById(R.id.submit).performClick();
        assertEquals("Enter amount.", amount.getError().toString());

        // An amount far above the balance is refused by the server with a message starting
        // "Insufficient balance: ". The balance is untouched and the amount stays in the field.
        amount.setText("99999999");
        f.getView().findViewById(R.id.submit).performClick();
        assertTrue(popup("Insufficient balance").startsWith("Insufficient balance: "));
        assertEquals(master, balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance"), 0.001);
        assertEquals("99999999", amount.getText().toString());

        Fragment old = s.openFromDrawer(R.id.fundTransferFragment);
        // Picking a type loads users, but none is chosen, so submit asks for a user and the master
        // balance is unchanged.
        s.pick(old.getView().findViewById(R.id.user_type_dropdown), 1);
        awaitText(old.getView().findViewById(R.id.user_dropdown), "Ravi Kumar (9800000001)");
        ((EditText) old.getView().findViewById(R.id.amount_tv)).setText("10");
        ((EditText) old.getView().findViewById(R.id.remarks_tv)).setText("No user picked");
        old.getView().findViewById(R.id.submit).performClick();
        popup("Please Select User");
        assertEquals(master, balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance"), 0.001);
    }
}
