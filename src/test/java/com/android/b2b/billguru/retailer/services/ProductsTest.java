/*
 * Drives the retailer dashboard under Robolectric through the product service. Each test opens the
 * dashboard, taps the products tile, waits for the two-product list, then goes from a row to its
 * details screen and on to the purchase form. The purchase form is where the tests diverge. The
 * main test fills it and checks the order against the prepaid wallet and the product report. The
 * second test checks the quantity floor and the per-field validation. The third checks a refusal
 * from the server. products() sets the activity that awaitScreen and the report lookup use, so it
 * must run first in every test.
 */
package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.text;
import static com.android.b2b.billguru.testing.Dashboard.awaitScreen;
import static com.android.b2b.billguru.testing.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.reports.ProductReport;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;

/**
 * Products: the list, a product's details with its image slider, its purchase taken from
 * the wallet, and the report menu's product report listing the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    /** Ends the dashboard, so nothing of it reacts to the next test. */
    @After
    public void close() {
        Dashboard.close();
    }

    /**
     * Set by products() each time it opens the dashboard; purchaseForm and the tests read it for
     * screen lookups, so it stays null until products() has run.
     */
    private RetailerDashBoardActivity activity;

    /** The products list the service opens, once it shows both products. */
    private RecyclerView products() {
        // A fresh dashboard on every call; the @After close ends it again.
        activity = Dashboard.open();
        RecyclerView products = Dashboard.tile(activity, "Buy Products", ProductsFragment.class).getView().findViewById(R.id.recycler_view);
        // The adapter arrives asynchronously and the count check waits for both rows, so
        // row(products(), 1) in purchaseForm never asks for an unbound position.
        StandIn.await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
        return products;
    }

    /** The purchase form of the product at the position, as its details' buy button opens it. */
    private View purchaseForm(int position, String name) {
        row(products(), position).performClick();
        View details = awaitScreen(activity, ProductsDetailsFragment.class).getView();
        // Waiting for the tapped product's title before pressing buy makes sure the form opens for
        // that product and not for details still loading.
        StandIn.await(() -> text(details, R.id.product_title).equals(name));
        details.findViewById(R.id.buy_product).performClick();
        return awaitScreen(activity, ProductPurchaseFragment.class).getView();
    }

    /**
     * Writes the five fields in form order; the pincode goes into the view with id pan_card_tv,
     * and the validation test reads the pincode error from that same view.
     */
    private static void fill(View form, String mobile, String email, String name, String address, String pincode) {
        ((TextView) form.findViewById(R.id.number_tv)).setText(mobile);
        ((TextView) form.findViewById(R.id.email_tv)).setText(email);
        ((TextView) form.findViewById(R.id.customer_name_tv)).setText(name);
        ((TextView) form.findViewById(R.id.address_tv)).setText(address);
        ((TextView) form.findViewById(R.id.pan_card_tv)).setText(pincode);
    }

    @Test
    public void aProductIsChosenBoughtFromTheWalletAndListedInTheReport() {
        // Row 0 is the first of the two products; its description and the price with the rupee
        // sign are checked before it is tapped.
        View first = row(products(), 0);
        assertEquals("Phone Charger", text(first, R.id.product_desc));
        assertEquals("₹ 250", text(first, R.id.product_cost));
        // its picture comes from the stand-in (Glide clears the layout's placeholder while it loads)
        StandIn.await(() -> ((ImageView) first.findViewById(R.id.product_image)).getDrawable() != null);
        first.performClick();

        // the details of the tapped product, its two images in the slider
        View details = awaitScreen(activity, ProductsDetailsFragment.class).getView();
        StandIn.await(() -> text(details, R.id.product_title).equals("Phone Charger"));
        assertEquals("₹ 250", text(details, R.id.product_cost));
        assertEquals("Fast charger, 18 W", text(details, R.id.product_desc));
        ViewPager slider = details.findViewById(R.id.view_pager);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(2, slider.getAdapter().getCount());
        // the slider moves on every three seconds and wraps after the last image
        for (int page : new int[]{0, 1, 0, 1}) {
            assertEquals(page, slider.getCurrentItem());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        details.findViewById(R.id.buy_product).performClick();

        View form = awaitScreen(activity, ProductPurchaseFragment.class).getView();
        assertEquals("Phone Charger", text(form, R.id.title));
        assertEquals("₹ 250", text(form, R.id.per_price));
        // One tap raises the quantity from 1 to 2, so the total is 2 × 250 = 500, the amount the
        // wallet must lose.
        form.findViewById(R.id.increment).performClick();
        assertEquals("2", text(form, R.id.quantity));
        assertEquals("₹ 500", text(form, R.id.total_amount));
        fill(form, "9829012345", "ravi@shop.example", "Ravi Kumar", "12 Station Road, Jaipur", "302001");
        // Read just before submitting, so the later check measures this order alone.
        BigDecimal before = Wallet.prepaid();
        form.findViewById(R.id.submit).performClick();
        StandIn.await(() -> Dashboard.dialogMessage().endsWith("placed: 2 x Phone Charger"));
        // BigDecimal.equals also compares scale, so this needs the wallet to report the same scale
        // as before minus 500.
        assertEquals(before.subtract(new BigDecimal("500")), Wallet.prepaid());
        // accepting the message leaves the form for the product's details
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitScreen(activity, ProductsDetailsFragment.class);

        // the report menu's product report lists the order
        RecyclerView orders = Dashboard.report(activity, "Product Report", ProductReport.class).getView().findViewById(R.id.recycler_view);
        // Waits until the report holds at least one order; the test then treats row 0 as the one
        // just placed.
        StandIn.await(() -> orders.getAdapter().getItemCount() > 0);
        String order = Dashboard.rows(orders).get(0);
        // Each expected piece carries its neighbouring '|' separator so it matches a whole cell;
        // the report shows the amount with one decimal, unlike the form's whole rupees.
        assertTrue(order, order.contains("Phone Charger|") && order.contains("|9829012345|") && order.contains("|₹ 500.0|")
                && order.contains("Mobile Accessories|") && order.contains("|Ravi Kumar|"));
    }

    @Test
    public void theFormKeepsTheQuantityAtLeastOneAndRefusesEachBadFieldInTurn() {
        View form = purchaseForm(0, "Phone Charger");
        // the quantity does not drop below one
        assertEquals("₹ 250", text(form, R.id.per_price));
        // Decrement at quantity 1 is ignored: the quantity stays 1 and the total stays 250.
        form.findViewById(R.id.decrement).performClick();
        assertEquals("1", text(form, R.id.quantity));
        assertEquals("₹ 250", text(form, R.id.total_amount));
        // 1 → 2 → 3 → 2, so the total is 2 × 250 = 500.
        form.findViewById(R.id.increment).performClick();
        form.findViewById(R.id.increment).performClick();
        form.findViewById(R.id.decrement).performClick();
        assertEquals("₹ 500", text(form, R.id.total_amount));

        BigDecimal before = Wallet.prepaid();
        // Row i breaks only field i, in the order of fields, and its last cell holds that field's
        // expected error: a nine-digit mobile, an email without @, a name of one space, an empty
        // address, a five-digit pincode.
        String[][] cases = {
                {"982901234", "ravi@shop.example", "Ravi", "Jaipur", "302001", "Enter Mobile number."},
                {"9829012345", "ravi.shop", "Ravi", "Jaipur", "302001", "Enter Email Id."},
                {"9829012345", "ravi@shop.example", " ", "Jaipur", "302001", "Enter Customer name."},
                {"9829012345", "ravi@shop.example", "Ravi", "", "302001", "Enter valid address."},
                {"9829012345", "ravi@shop.example", "Ravi", "Jaipur", "30200", "Enter pincode."},
        };
        int[] fields = {R.id.number_tv, R.id.email_tv, R.id.customer_name_tv, R.id.address_tv, R.id.pan_card_tv};
        for (int i = 0; i < cases.length; i++) {
            String[] c = cases[i];
            fill(form, c[0], c[1], c[2], c[3], c[4]);
            // Clearing the old errors stops an error left by the previous case from satisfying
            // this case's check.
            for (int id : fields) {
                ((TextView) form.findViewById(id)).setError(null);
            }
            form.findViewById(R.id.submit).performClick();
            Dashboard.idle();
            // String.valueOf turns a missing error into the text null, so the assertion fails with
            // a readable message instead of a NullPointerException.
            assertEquals(c[5], String.valueOf(((TextView) form.findViewById(fields[i])).getError()));
            // A local refusal leaves submit enabled, unlike the disabled state seen while a
            // request is pending.
            assertTrue(form.findViewById(R.id.submit).isEnabled());
        }
        // No dialog and an unchanged wallet show that none of the five cases reached the server.
        assertEquals("", Dashboard.dialogMessage());
        assertEquals(before, Wallet.prepaid());
    }

    @Test
    public void anOrderBelowTheMinimumIsRefusedWithTheServersRemarksAndTheFormStaysOpen() {
        View form = purchaseForm(1, "Receipt Roll");
        fill(form, "9829012346", "ravi@shop.example", "Ravi Kumar", "Jaipur", "302001");
        BigDecimal before = Wallet.prepaid();
        form.findViewById(R.id.submit).performClick();
        // Right after the tap, submit is disabled while the order is pending; the refusal enables
        // it again.
        assertFalse(form.findViewById(R.id.submit).isEnabled());
        StandIn.await(() -> Dashboard.dialogMessage().equals("The minimum order is 2"));
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        // The refusal keeps the form on screen, whereas a placed order leads back to the details.
        assertTrue(Dashboard.screen(activity) instanceof ProductPurchaseFragment);
        assertEquals(before, Wallet.prepaid());
    }
}
