/*
 * Drives Wallet DMT as the default retailer. customer registers a new mobile and repeats the
 * lookup to reach the recipients. addRecipient fills the add sheet and the account-retype dialog,
 * and pay walks the amount dialog, the charges dialog and the final confirmation through to the
 * invoice starting. The first test pays twice, with recipients reopening the list from the home
 * after each payment, and then opens the history. The second follows the IFSC path for a bank
 * whose accounts are not verified.
 */
package com.android.b2b.billguru.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.fragments.ServicesFragment;
import com.android.b2b.billguru.retailer.walletdmt.WalletDMTFragment;
import com.android.b2b.billguru.retailer.walletdmt.WalletDMTHistoryFragment;
import com.android.b2b.billguru.retailer.walletdmt.WalletDMTInvoice;
import com.android.b2b.billguru.retailer.walletdmt.model.DataItem;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/**
 * Wallet DMT: a new customer is created and verified by OTP, a recipient is added after the
 * account number is typed again and its holder looked up, the customer pays it (the charges are
 * shown first; the wallet goes down), the transfer is in the history and on the invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletDmtTest {

    @Before
    public void standIn() {
        StandIn.start();
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /** Creates the customer with the OTP, looks it up again and leaves the host on its recipients. */
    static MoneyHost customer(String mobile) {
        MoneyHost host = MoneyHost.open("Wallet DMT", WalletDMTFragment.class);
        host.type(R.id.mobile_number_et, mobile);
        host.click(R.id.proceed);
        // An unknown mobile lands on create-customer, where only a first name is filled before
        // adding.
        host.awaitAt(R.id.walletDMTCreateCustomer);
        host.type(R.id.first_name_tv, "Vikram Singh");
        host.click(R.id.add_user);
        MoneyHost.confirmOtp();
        // After the OTP the screen returns to the lookup, not the recipients, so the number is
        // submitted once more.
        host.awaitAt(R.id.walletDMTFragment);
        host.type(R.id.mobile_number_et, mobile);
        host.click(R.id.proceed);
        host.awaitAt(R.id.walletDMTBeneficiaryFragment);
        return host;
    }

    /** Adds a recipient at the first bank, confirming the account number and its looked-up holder. */
    static void addRecipient(MoneyHost host, String account, String retyped) {
        host.click(R.id.add_user);
        // The sheet is recognised by its addwithout button, the submission path this helper uses
        // for the first bank.
        Dialog sheet = Dashboard.awaitDialogWith(R.id.addwithout);
        StandIn.await(() -> ((TextView) sheet.findViewById(R.id.bank_name_dropdown)).getText().length() > 0);
        ((TextView) sheet.findViewById(R.id.name_et)).setText("Recipient");
        ((TextView) sheet.findViewById(R.id.account_number_et)).setText(account);
        ((TextView) sheet.findViewById(R.id.number_et)).setText("9844444444");
        sheet.findViewById(R.id.addwithout).performClick();
        // A second dialog asks for the account number again, and retyped is entered there, so
        // callers choose whether it matches account.
        Dialog confirm = Dashboard.awaitDialogWith(R.id.account_et);
        ((TextView) confirm.findViewById(R.id.account_et)).setText(retyped);
        confirm.findViewById(R.id.pay_beneficiary).performClick();
        MoneyHost.confirm("Are you sure, you want to add ?");
    }

    @Test
    public void aNewCustomerAddsARecipientAndPaysIt() {
        String mobile = MoneyHost.newMobile();
        MoneyHost host = customer(mobile);

        addRecipient(host, "30001234567", "30001234567");
        // Adding is followed by two prompts in this order: whether to verify, and then the
        // looked-up holder name for 30001234567.
        MoneyHost.confirm("Do you want to verify this beneficiary?");
        MoneyHost.confirm("Beneficiary Name is:Sunita Devi");
        StandIn.await(() -> MoneyHost.text(host.view(R.id.recycler_view_recipenets)).contains("Sunita Devi"));

        String before = MoneyHost.balance();
        // pay checks that the charges dialog shows 10.0 for 400, so the wallet drops by 400 + 10 =
        // 410.
        Intent invoice = pay(host, "400", "10.0");
        @SuppressWarnings("unchecked")
        List<DataItem> parts = (List<DataItem>) invoice.getSerializableExtra("response");
        assertEquals("Sunita Devi", parts.get(0).getBeneficiaryName());
        // the wallet pays the amount and the charge the quote showed
        assertEquals(new BigDecimal(before).subtract(new BigDecimal("410")), new BigDecimal(MoneyHost.balance()));
        // Building the invoice activity from the same intent checks that the account number is
        // rendered.
        WalletDMTInvoice receipt = org.robolectric.Robolectric.buildActivity(WalletDMTInvoice.class, invoice).setup().get();
        assertTrue(MoneyHost.text(receipt.getWindow().getDecorView()).contains("30001234567"));

        // the payment closes the recipients and Wallet DMT both: the home shows, and the graph is there too
        host.awaitAt(R.id.nav_home);
        // Only ServicesFragment is attached: the recipients and lookup screens are gone, not just
        // covered.
        assertEquals(List.of(ServicesFragment.class), host.shown());
        // Reopens the same recipient list from the home for a second payment of 250, which is also
        // charged 10.0.
        recipients(host, mobile);
        pay(host, "250", "10.0");
        host.awaitAt(R.id.nav_home);
        // Reopened again because the second payment also returns to the home; the history button
        // is then used from the recipients.
        recipients(host, mobile);
        host.click(R.id.history);
        host.awaitAt(R.id.walletdmtHistory);
        StandIn.await(() -> MoneyHost.text(host.row(R.id.recycler_view, 0)).contains("30001234567"));
        // The history must be the only attached screen, not one layered over the recipients.
        assertEquals(List.of(WalletDMTHistoryFragment.class), host.shown());
    }

    @Test
    public void aRecipientAtABankWithoutVerificationIsAskedForAndAddedOnce() {
        MoneyHost host = customer(MoneyHost.newMobile());
        host.click(R.id.add_user);
        // This time the sheet is recognised by its addwith_iFSC button, the submission path that
        // carries an IFSC.
        Dialog sheet = Dashboard.awaitDialogWith(R.id.addwith_iFSC);
        StandIn.await(() -> ((TextView) sheet.findViewById(R.id.bank_name_dropdown)).getText().length() > 0);
        ((TextView) sheet.findViewById(R.id.name_et)).setText("Gopal Verma");
        ((TextView) sheet.findViewById(R.id.account_number_et)).setText("1234000100056789");
        ((TextView) sheet.findViewById(R.id.number_et)).setText("9844444444");
        ((TextView) sheet.findViewById(R.id.IFSCEt)).setText("PUNB0120400");
        sheet.findViewById(R.id.addwith_iFSC).performClick();
        Dialog confirm = Dashboard.awaitDialogWith(R.id.account_et);
        ((TextView) confirm.findViewById(R.id.account_et)).setText("1234000100056789");
        confirm.findViewById(R.id.pay_beneficiary).performClick();
        MoneyHost.confirm("Are you sure, you want to add ?");
        String ask = "Verification not available, do you want to continue?";
        MoneyHost.awaitMessage(ask);
        // Counting exact matches among showing dialogs checks that the prompt was raised once, not
        // stacked twice.
        assertEquals(1, MoneyHost.messages().stream().filter(ask::equals).count());
        MoneyHost.confirm(ask);
        // The list must show the name typed on the sheet.
        StandIn.await(() -> MoneyHost.text(host.view(R.id.recycler_view_recipenets)).contains("Gopal Verma"));
    }

    /** Opens Wallet DMT from the home and looks the customer up, which shows its recipients. */
    static void recipients(MoneyHost host, String mobile) {
        // Taps the tile on the host's existing activity instead of opening a new one.
        Dashboard.tile(host.activity, "Wallet DMT", WalletDMTFragment.class);
        host.type(R.id.mobile_number_et, mobile);
        host.click(R.id.proceed);
        host.awaitAt(R.id.walletDMTBeneficiaryFragment);
    }

    /** Pays the first recipient the amount, checking the charges shown first; the invoice's intent. */
    static Intent pay(MoneyHost host, String amount, String charge) {
        // Clicking row 0 itself, not an icon on it, opens the amount dialog.
        host.row(R.id.recycler_view_recipenets, 0).performClick();
        Dialog dialog = Dashboard.awaitDialogWith(R.id.amount_et);
        ((TextView) dialog.findViewById(R.id.amount_et)).setText(amount);
        dialog.findViewById(R.id.pay_beneficiary).performClick();
        Dialog charges = Dashboard.awaitDialogWith(R.id.total_comm_amt);
        // The charge is compared as displayed text, so 10.0 and 10 differ.
        assertEquals(charge, ((TextView) charges.findViewById(R.id.total_comm_amt)).getText().toString());
        charges.findViewById(R.id.pay_beneficiary).performClick();
        MoneyHost.confirm("Are you sure, you want to pay ?");
        // Returns the intent the invoice was started with, for the caller to read or replay.
        return Dashboard.awaitStarted(host.activity, WalletDMTInvoice.class);
    }
}
