/*
 * Covers the FOS screens: creating one with a unique mobile, finding it in the list, renaming it
 * from its row and confirming the new name on the server. It also checks that a short mobile is
 * rejected on the device and that a mobile already in use is rejected by the server. Each test
 * builds its own dashboard, which the @After hook closes.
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

/** FOS - create, view, update. */
@RunWith(RobolectricTestRunner.class)
public class FosTest {

    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    @Test
    public void createdFosIsListedAndUpdatedFromTheList() {
        MasterScreen s = MasterScreen.dashboard();
        // A fresh mobile keeps this FOS from colliding with existing ones, since a taken mobile is
        // refused, as the second test shows.
        String mobile = MasterScreen.uniqueMobile();
        Fragment create = s.openFromDrawer(R.id.createFosFragment);
        ((EditText) create.getView().findViewById(R.id.number_et)).setText(mobile);
        ((EditText) create.getView().findViewById(R.id.fos_name_et)).setText("Field Agent " + mobile);
        create.getView().findViewById(R.id.submit_request).performClick();
        popup("FOS Field Agent " + mobile + " created");
        // The cleared number field shows that the create form resets after a successful submit.
        assertEquals("", ((EditText) create.getView().findViewById(R.id.number_et)).getText().toString());

        Fragment list = s.openFromDrawer(R.id.viewFosFragment);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        int row = MasterScreen.rowWithText(rows, mobile);
        Dashboard.row(rows, row).findViewById(R.id.edit_btn).performClick();

        // The row's edit button must open the update screen prefilled with the same mobile.
        Fragment update = s.current(R.id.update_fos);
        assertEquals("Update FOS", ((TextView) update.getView().findViewById(R.id.title)).getText().toString());
        assertEquals(mobile, ((EditText) update.getView().findViewById(R.id.number_et)).getText().toString());
        ((EditText) update.getView().findViewById(R.id.fos_name_et)).setText("Renamed Agent " + mobile);
        update.getView().findViewById(R.id.submit_request).performClick();
        popup("FOS Renamed Agent " + mobile + " updated");

        // Confirms the rename reached the server list, not just the success popup.
        assertTrue(masterCall("UserService/GetFosUsershow").toString().contains("Renamed Agent " + mobile));
    }

    @Test
    public void shortOrTakenMobileIsRefused() {
        MasterScreen s = MasterScreen.dashboard();
        String mobile = MasterScreen.uniqueMobile();
        // Registers this mobile directly on the server first, so the later submit from the form
        // hits the already-exists case.
        masterCall("UserService/GetFOSNameCreate", "MobileNo", mobile, "FOSName", "First");
        Fragment create = s.openFromDrawer(R.id.createFosFragment);
        EditText number = create.getView().findViewById(R.id.number_et);
        // A five-digit number fails local validation before any server call, with the same error
        // text the field gives when empty.
        number.setText("98765");
        ((EditText) create.getView().findViewById(R.id.fos_name_et)).setText("Second");
        create.getView().findViewById(R.id.submit_request).performClick();
        assertEquals("Please enter mobile number.", number.getError().toString());

        number.setText(mobile);
        // The duplicate is caught only by the server. It is reported as a popup, and the entered
        // number stays in the field.
        create.getView().findViewById(R.id.submit_request).performClick();
        popup("A FOS with mobile number " + mobile + " already exists");
        assertEquals(mobile, number.getText().toString());
    }
}
