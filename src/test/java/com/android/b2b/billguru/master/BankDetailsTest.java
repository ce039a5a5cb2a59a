/*
 * Drives the bank-details screens through the dashboard. One test adds an account, finds it in the
 * list, edits it from its row and confirms the change in the server record. The other submits a
 * short IFSC code and checks that the form keeps its input. Each test gets a fresh dashboard from
 * MasterScreen.dashboard() and reaches screens with openFromDrawer, and the @After hook closes the
 * dashboard so no screen outlives its test.
 */
package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.masterCall;
import static com.android.b2b.billguru.master.MasterScreen.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.Dashboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bank details - add, view, update. */
@RunWith(RobolectricTestRunner.class)
public class BankDetailsTest {

    /**
     * Runs after every test, pass or fail, so the next test starts from a new dashboard instead of
     * whatever screen the last one left open.
     */
    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    /**
     * Fills all five fields of the add form. Only the account number and IFSC code vary, so each
     * test controls exactly the values it later asserts on.
     */
    private static void fill(Fragment f, String account, String ifsc) {
        ((EditText) f.getView().findViewById(R.id.bank_name_tv)).setText("Punjab National Bank");
        ((EditText) f.getView().findViewById(R.id.account_name_tv)).setText("Sharma Distributors");
        ((EditText) f.getView().findViewById(R.id.account_number_tv)).setText(account);
        ((EditText) f.getView().findViewById(R.id.ifsc_code_tv)).setText(ifsc);
        ((EditText) f.getView().findViewById(R.id.branch_tv)).setText("MI Road");
    }

    @Test
    public void addedAccountIsListedAndUpdated() {
        MasterScreen s = MasterScreen.dashboard();
        // The prefixed unique number keeps this account distinct from seeded accounts and from
        // earlier runs, so rowWithText below matches only this row.
        String account = "3" + MasterScreen.uniqueMobile();
        Fragment add = s.openFromDrawer(R.id.addBankDetailsFragment);
        fill(add, account, "PUNB0123400");
        add.getView().findViewById(R.id.submit).performClick();
        popup("Bank account " + account + " added");
        // An empty account-number field after the success popup shows that the add form resets
        // itself on success.
        assertEquals("", ((EditText) add.getView().findViewById(R.id.account_number_tv)).getText().toString());

        Fragment list = s.openFromDrawer(R.id.nav_bank_details);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // a seeded account shows its fields, not "NA"
        android.view.View seeded = Dashboard.row(rows, MasterScreen.rowWithText(rows, "012305001234"));
        // Each expected value carries the ":  " prefix that the row puts before it, and joining
        // the three with "|" lets one assertion report all three fields when it fails.
        assertEquals(":  ICICI Bank|:  Sharma Distributors|:  ICIC0000123", Dashboard.text(seeded, R.id.bank_name) + "|"
                + Dashboard.text(seeded, R.id.account_name) + "|" + Dashboard.text(seeded, R.id.ifsc_code));
        int row = MasterScreen.rowWithText(rows, account);
        Dashboard.row(rows, row).findViewById(R.id.edit_details).performClick();
        // Clicking edit on the row must move to the update screen, prefilled with that row's
        // account number.
        Fragment update = s.current(R.id.updateBankDetailsFragment);
        assertEquals("Update Bank Details", ((TextView) update.getView().findViewById(R.id.title)).getText().toString());
        assertEquals(account, ((EditText) update.getView().findViewById(R.id.account_number_tv)).getText().toString());
        ((EditText) update.getView().findViewById(R.id.account_name_tv)).setText("Meena Sharma");
        // This first submit is expected to fail validation because the branch field is empty on
        // the update form, even though a branch was entered at creation. The error is read from
        // the EditText itself, not from a popup.
        update.getView().findViewById(R.id.submit).performClick();
        assertEquals("Enter branch name.", ((EditText) update.getView().findViewById(R.id.branch_tv)).getError().toString());
        ((EditText) update.getView().findViewById(R.id.branch_tv)).setText("C Scheme");
        update.getView().findViewById(R.id.submit).performClick();
        popup("Bank account " + account + " updated");

        // Checks the server record directly: it must hold the new account name and branch, and it
        // must still hold the IFSC code entered when the account was added.
        String banks = masterCall("UserService/GetBankshow").toString();
        assertTrue(banks, banks.contains("\"Acountname\":\"Meena Sharma\",\"accountno\":\"" + account + "\",\"IFSCCode\":\"PUNB0123400\",\"Branch\":\"C Scheme\""));
    }

    @Test
    public void malformedIfscIsRefusedByTheServer() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment add = s.openFromDrawer(R.id.addBankDetailsFragment);
        // The IFSC here is shorter than the one used in the passing test. The refusal arrives as a
        // popup, not as a field error.
        fill(add, "4" + MasterScreen.uniqueMobile(), "PUNB123");
        add.getView().findViewById(R.id.submit).performClick();
        popup("Enter a valid IFSC code");
        // After the refusal the entered code stays in the field and submit remains enabled, so the
        // user can correct it and retry.
        assertEquals("PUNB123", ((EditText) add.getView().findViewById(R.id.ifsc_code_tv)).getText().toString());
        assertTrue(add.getView().findViewById(R.id.submit).isEnabled());
    }
}
