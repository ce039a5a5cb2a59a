package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.awaitText;
import static com.android.b2b.billguru.master.MasterScreen.masterCall;
import static com.android.b2b.billguru.master.MasterScreen.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Schemes - add, view, update; scheme priority set and viewed. */
@RunWith(RobolectricTestRunner.class)
public class SchemeTest {

    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    @Test
    public void addedSchemeIsListedAndRenamedFromTheList() {
        MasterScreen s = MasterScreen.dashboard();
        // A fresh number in the name keeps the duplicate check at the end tied to this run's
        // scheme only.
        String name = "Festive " + MasterScreen.uniqueMobile();
        Fragment add = s.openFromDrawer(R.id.addSchemeFragment);
        ((EditText) add.getView().findViewById(R.id.scheme_name_tv)).setText(name);
        ((EditText) add.getView().findViewById(R.id.scheme_desc_tv)).setText("Extra margin in the festive season");
        ((Spinner) add.getView().findViewById(R.id.user_type_spinner)).setSelection(2);
        StandIn.await(() -> true);
        add.getView().findViewById(R.id.add_scheme).performClick();
        // Spinner position 2 is the Retailer user type, as the popup text confirms.
        popup("Scheme " + name + " added for Retailer");

        Fragment list = s.openFromDrawer(R.id.viewSchemeFragment);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        int row = MasterScreen.rowWithText(rows, name);
        Dashboard.row(rows, row).findViewById(R.id.edit_btn).performClick();
        // The edit button navigates to the update screen, which arrives filled with the listed
        // scheme's values.
        Fragment update = s.current(R.id.update_scheme_fragment);
        assertEquals(name, ((EditText) update.getView().findViewById(R.id.scheme_name_tv)).getText().toString());
        ((EditText) update.getView().findViewById(R.id.scheme_name_tv)).setText(name + " Plus");
        update.getView().findViewById(R.id.update_scheme).performClick();
        popup("Scheme " + name + " Plus updated");
        assertTrue(masterCall("UserService/Getviewscheme").toString().contains("\"Schemename\":\"" + name + " Plus\""));

        add = s.openFromDrawer(R.id.addSchemeFragment);
        ((EditText) add.getView().findViewById(R.id.scheme_name_tv)).setText(name + " Plus");
        ((EditText) add.getView().findViewById(R.id.scheme_desc_tv)).setText("Again");
        add.getView().findViewById(R.id.add_scheme).performClick();
        // Adding the renamed name again must be refused, which shows that new names are checked
        // against the existing schemes.
        popup("Scheme " + name + " Plus already exists");
    }

    @Test
    public void priorityIsSetForAUserAndShownInTheView() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.schemePriorityFragment);
        // Row 2 of the user type dropdown loads that type's users; waiting for the first user's
        // text shows the load finished and a default user was filled in.
        s.pick(f.getView().findViewById(R.id.user_type_dropdown), 2);
        awaitText(f.getView().findViewById(R.id.user_dropdown), "Ravi Kumar (9800000001)");
        // Row 1 of the user list is the second seeded user, replacing the default choice.
        s.pick(f.getView().findViewById(R.id.user_dropdown), 1);
        assertEquals("Arjun Singh (9800000003)", ((TextView) f.getView().findViewById(R.id.user_dropdown)).getText().toString());
        s.pick(f.getView().findViewById(R.id.scheme_type_dropdown), 1);
        // The first tap on the first scheme dropdown loads the schemes; the third dropdown showing
        // Retailer Silver signals that they arrived, and pick then opens the first dropdown again
        // to choose.
        f.getView().findViewById(R.id.scheme_1_dropdown).performClick();
        awaitText(f.getView().findViewById(R.id.scheme_3_dropdown), "Retailer Silver");
        s.pick(f.getView().findViewById(R.id.scheme_1_dropdown), 1);
        assertEquals("Retailer Gold", ((TextView) f.getView().findViewById(R.id.scheme_1_dropdown)).getText().toString());
        f.getView().findViewById(R.id.add_user).performClick();
        popup("Scheme priority set for Arjun Singh");

        Fragment view = s.openFromDrawer(R.id.viewSchemePriorityFragment);
        RecyclerView rows = view.getView().findViewById(R.id.recycler_view);
        int row = MasterScreen.rowWithText(rows, "Retailer Gold");
        // The saved priority appears in the view list as an active entry.
        assertTrue(MasterScreen.contains(Dashboard.row(rows, row), "Active"));
    }

    @Test
    public void priorityNeedsEveryChoiceAgainAfterASubmit() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.schemePriorityFragment);
        s.pick(f.getView().findViewById(R.id.user_type_dropdown), 2);
        awaitText(f.getView().findViewById(R.id.user_dropdown), "Ravi Kumar (9800000001)");
        // Only the user type and the default user are set here, so the submit stops at the missing
        // scheme type.
        f.getView().findViewById(R.id.add_user).performClick();
        popup("Please Select Scheme Type");
    }
}
