/*
 * Drives the DTH booking screen through its stepped form. The operator is chosen through the
 * screen's dropdown callback and the three spinners are set. The first click of the process button
 * hides the selection step and shows a package list of two rows. Tapping the first package fills
 * the amount and reveals the customer form. The second click of the same button books the
 * connection. It shows remarks naming the package and the customer, and takes the package price
 * from the prepaid wallet.
 */
package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DthBookingLayoutBinding;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * DTH booking: the four steps - operator, division and box; the package; the customer;
 * the booking charged and confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class DTHBookingFragmentTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    @Test
    public void aConnectionIsBookedThroughTheFourSteps() {
        DTHBookingFragment screen = Dashboard.tile(Dashboard.open(), "DTH Booking", DTHBookingFragment.class);
        // Operators load asynchronously; reporting position 0 before the list exists would select
        // nothing.
        StandIn.await(() -> Fields.get(screen, "operators") != null);
        View root = screen.getView();
        screen.onDropdownSelected(0); // the one booking operator, as the dropdown reports it
        ((Spinner) root.findViewById(R.id.division_spinner)).setSelection(1);
        ((Spinner) root.findViewById(R.id.box_type_spinner)).setSelection(1);
        ((Spinner) root.findViewById(R.id.recorder_type_spinner)).setSelection(2);
        // Idling the main looper lets the spinners' selection listeners run before the first click
        // reads them.
        Dashboard.idle();

        RecyclerView packages = root.findViewById(R.id.dth_plans_rv);
        View division = root.findViewById(R.id.division_spinner), mobile = root.findViewById(R.id.mobile_number);
        assertFalse(packages.isShown());
        root.findViewById(R.id.process_recharge).performClick();
        // The same button advances to the packages here and books later, so what it does depends
        // on the step the form has reached.
        StandIn.await(packages::isShown);
        assertFalse(division.isShown());
        StandIn.await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 2);
        assertFalse(mobile.isShown());
        // The tap moves the form on: the customer fields appear, the list hides, and the package
        // price becomes the amount.
        row(packages, 0).findViewById(R.id.layout).performClick();
        assertTrue(mobile.isShown());
        assertFalse(packages.isShown());
        // The amount is read through the screen's private binding, the same object whose remarks
        // view is checked after booking.
        DthBookingLayoutBinding binding = (DthBookingLayoutBinding) Fields.get(screen, "binding");
        assertEquals("1499", binding.amount.getText().toString());

        ((TextView) root.findViewById(R.id.customer_name)).setText("Meera Joshi");
        ((TextView) root.findViewById(R.id.mobile_number)).setText("9829011111");
        ((TextView) root.findViewById(R.id.pincode_et)).setText("302001");
        ((TextView) root.findViewById(R.id.address_et)).setText("12 Station Road, Bani Park");
        ((TextView) root.findViewById(R.id.city_et)).setText("Jaipur");
        ((TextView) root.findViewById(R.id.state_et)).setText("Rajasthan");
        // The balance is taken just before booking, so the final check measures only this booking:
        // before minus 1499.
        BigDecimal before = Wallet.prepaid();
        assertFalse(binding.remarks.isShown());
        root.findViewById(R.id.process_recharge).performClick();
        StandIn.await(binding.remarks::isShown);
        assertFalse(mobile.isShown());
        assertTrue(binding.remarks.getText().toString().contains("Hindi Basic HD for Meera Joshi"));
        assertEquals(before.subtract(new BigDecimal("1499")), Wallet.prepaid());
    }
}
