package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.masterCall;
import static com.android.b2b.billguru.master.MasterScreen.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The support matrix - added, then loaded and updated. */
@RunWith(RobolectricTestRunner.class)
public class SupportMatrixTest {

    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    /**
     * Index-aligned with the values in fill(): sales, support and billing blocks, each in the
     * order contact, email, timing, comments.
     */
    private static final int[] FIELDS = {R.id.sale_contact_no_tv, R.id.sales_email_tv, R.id.sales_timing_tv, R.id.sales_comments_tv,
            R.id.support_contact_no_tv, R.id.support_email_tv, R.id.support_timing_tv, R.id.support_comments_tv,
            R.id.billing_contact_no_tv, R.id.billing_email_tv, R.id.billing_timing_tv, R.id.billing_comments_tv};

    private static void fill(Fragment f, String contact) {
        // Only the sales contact varies, so each run's save can be recognised; the other eleven
        // values stay fixed.
        String[] values = {contact, "sales@sharma.example", "10 AM - 7 PM", "Mon to Sat",
                "9876500002", "help@sharma.example", "9 AM - 9 PM", "All days",
                "9876500003", "bills@sharma.example", "11 AM - 5 PM", "Weekdays"};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) f.getView().findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    @Test
    public void matrixIsSavedThenLoadedForUpdate() {
        MasterScreen s = MasterScreen.dashboard();
        String contact = MasterScreen.uniqueMobile();
        Fragment add = s.openFromDrawer(R.id.addUpdateSupportFragment);
        fill(add, contact);
        add.getView().findViewById(R.id.add_user).performClick();
        // Either message is accepted, since the master may already have a saved matrix, which
        // turns the add into an update.
        assertTrue(popup("Support matrix").matches("Support matrix (added|updated)"));
        // A successful save clears the form.
        assertEquals("", ((EditText) add.getView().findViewById(R.id.sale_contact_no_tv)).getText().toString());

        Fragment update = s.openFromDrawer(R.id.updateSupportFragment);
        // The update screen loads the saved matrix; its sales contact matching this run's number
        // shows that the load finished.
        MasterScreen.awaitText(update.getView().findViewById(R.id.sale_contact_no_tv), contact);
        assertEquals("Update", ((TextView) update.getView().findViewById(R.id.add_user)).getText().toString());
        ((EditText) update.getView().findViewById(R.id.support_timing_tv)).setText("24 hours");
        update.getView().findViewById(R.id.add_user).performClick();
        popup("Support matrix updated");

        String seen = masterCall("UserService/GetsupportMview").toString();
        assertTrue(seen, seen.contains("\"SalesContact\":\"" + contact + "\"") && seen.contains("\"SupportTime\":\"24 hours\""));
    }

    @Test
    public void shortNumberOrBadEmailStopsTheSubmit() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment add = s.openFromDrawer(R.id.addUpdateSupportFragment);
        // Five digits are too few for a contact number.
        fill(add, "98765");
        add.getView().findViewById(R.id.add_user).performClick();
        assertEquals("Enter Contact Number.", ((EditText) add.getView().findViewById(R.id.sale_contact_no_tv)).getError().toString());
        // Refilling with a valid number leaves the billing email as the only field that fails.
        fill(add, MasterScreen.uniqueMobile());
        ((EditText) add.getView().findViewById(R.id.billing_email_tv)).setText("bills-at-sharma");
        add.getView().findViewById(R.id.add_user).performClick();
        assertEquals("Enter Email.", ((EditText) add.getView().findViewById(R.id.billing_email_tv)).getError().toString());
        // Failed validation leaves the button enabled for another try.
        assertTrue(add.getView().findViewById(R.id.add_user).isEnabled());
    }
}
