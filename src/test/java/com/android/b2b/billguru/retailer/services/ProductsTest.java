package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.retailer.services.Screens.awaitScreen;
import static com.android.b2b.billguru.retailer.services.Screens.row;
import static com.android.b2b.billguru.retailer.services.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Calendar;

/**
 * Products (job 8): the list, a product's details with its image slider, its purchase taken from
 * the wallet, and the buy-product report listing the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    /** The app's Room database lives in a static; the next test starts without this one's. */
    @After
    public void releaseDatabase() {
        Screens.freshDatabase();
    }

    private AppCompatActivity activity;

    /** The purchase form as the details screen opens it, with what it hands on. */
    private View purchaseForm(String id, String name, String price) {
        Bundle args = new Bundle();
        args.putString("productId", id);
        args.putString("productName", name);
        args.putString("productPrice", price);
        args.putString("productImage", "x.png");
        activity = Screens.open(R.id.product_purchase_fragment, args);
        return awaitScreen(activity, ProductPurchaseFragment.class).getView();
    }

    private static void fill(View form, String mobile, String email, String name, String address, String pincode) {
        ((TextView) form.findViewById(R.id.number_tv)).setText(mobile);
        ((TextView) form.findViewById(R.id.email_tv)).setText(email);
        ((TextView) form.findViewById(R.id.customer_name_tv)).setText(name);
        ((TextView) form.findViewById(R.id.address_tv)).setText(address);
        ((TextView) form.findViewById(R.id.pan_card_tv)).setText(pincode);
    }

    @Test
    public void aProductIsChosenBoughtFromTheWalletAndListedInTheReport() {
        activity = Screens.open(R.id.buyProduct, null);
        ProductsFragment list = awaitScreen(activity, ProductsFragment.class);
        RecyclerView products = list.getView().findViewById(R.id.recycler_view);
        StandIn.await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
        View first = row(products, 0);
        assertEquals("Phone Charger", text(first, R.id.product_desc));
        assertEquals("₹ 250", text(first, R.id.product_cost));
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
        form.findViewById(R.id.increment).performClick();
        assertEquals("2", text(form, R.id.quantity));
        assertEquals("₹ 500", text(form, R.id.total_amount));
        fill(form, "9829012345", "ravi@shop.example", "Ravi Kumar", "12 Station Road, Jaipur", "302001");
        BigDecimal before = Wallet.prepaid();
        form.findViewById(R.id.submit).performClick();
        StandIn.await(() -> Screens.dialogMessage().endsWith("placed: 2 x Phone Charger"));
        assertEquals(before.subtract(new BigDecimal("500")), Wallet.prepaid());
        // accepting the message leaves the form for the product's details
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitScreen(activity, ProductsDetailsFragment.class);

        // the buy-product report of today lists the order
        AppCompatActivity report = Screens.open(R.id.buyProductReportFragment, null);
        View root = awaitScreen(report, BuyProductReportFragment.class).getView();
        RecyclerView orders = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> orders.getAdapter().getItemCount() > 0);
        View order = row(orders, orders.getAdapter().getItemCount() - 1);
        assertEquals(":  Phone Charger", text(order, R.id.user_details));
        assertEquals(":  9829012345", text(order, R.id.number));
        assertEquals(":  500.0", text(order, R.id.amount));
        assertEquals(":  Mobile Accessories", text(order, R.id.operator_name));
    }

    @Test
    public void theFormKeepsTheQuantityAtLeastOneAndRefusesEachBadFieldInTurn() {
        View form = purchaseForm("1", "Phone Charger", "199.99");
        // the price is taken in whole rupees; the quantity does not drop below one
        assertEquals("₹ 199", text(form, R.id.per_price));
        form.findViewById(R.id.decrement).performClick();
        assertEquals("1", text(form, R.id.quantity));
        assertEquals("₹ 199", text(form, R.id.total_amount));
        form.findViewById(R.id.increment).performClick();
        form.findViewById(R.id.increment).performClick();
        form.findViewById(R.id.decrement).performClick();
        assertEquals("₹ 398", text(form, R.id.total_amount));

        BigDecimal before = Wallet.prepaid();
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
            for (int id : fields) {
                ((TextView) form.findViewById(id)).setError(null);
            }
            form.findViewById(R.id.submit).performClick();
            Screens.idle();
            assertEquals(c[5], String.valueOf(((TextView) form.findViewById(fields[i])).getError()));
            assertTrue(form.findViewById(R.id.submit).isEnabled());
        }
        assertEquals("", Screens.dialogMessage());
        assertEquals(before, Wallet.prepaid());
    }

    @Test
    public void anOrderBelowTheMinimumIsRefusedWithTheServersRemarksAndTheFormStaysOpen() {
        View form = purchaseForm("2", "Receipt Roll", "120");
        fill(form, "9829012346", "ravi@shop.example", "Ravi Kumar", "Jaipur", "302001");
        BigDecimal before = Wallet.prepaid();
        form.findViewById(R.id.submit).performClick();
        assertFalse(form.findViewById(R.id.submit).isEnabled());
        StandIn.await(() -> Screens.dialogMessage().equals("The minimum order is 2"));
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        assertTrue(Screens.screen(activity) instanceof ProductPurchaseFragment);
        assertEquals(before, Wallet.prepaid());
    }

    @Test
    public void theReportAsksForThePickedDatesAndSearchesTheNumbers() {
        View form = purchaseForm("2", "Receipt Roll", "120");
        form.findViewById(R.id.increment).performClick();
        fill(form, "9829055555", "ravi@shop.example", "Ravi Kumar", "Jaipur", "302001");
        form.findViewById(R.id.submit).performClick();
        StandIn.await(() -> Screens.dialogMessage().endsWith("placed: 2 x Receipt Roll"));

        AppCompatActivity report = Screens.open(R.id.buyProductReportFragment, null);
        View root = awaitScreen(report, BuyProductReportFragment.class).getView();
        RecyclerView orders = root.findViewById(R.id.recycler_view);
        StandIn.await(() -> orders.getAdapter().getItemCount() > 0);
        SearchView search = root.findViewById(R.id.search_view);
        search.setQuery("55555", false);
        assertEquals(1, orders.getAdapter().getItemCount());
        assertEquals(":  Receipt Roll", text(row(orders, 0), R.id.user_details));
        search.setQuery("Stationery", false);
        assertEquals(1, orders.getAdapter().getItemCount());
        search.setQuery("44444", false);
        assertEquals(0, orders.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoData).getVisibility());

        // a "to" date of yesterday leaves today's orders out
        root.findViewById(R.id.to_date_btn).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        picker.getDatePicker().updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> "No orders found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text(root, R.id.from_date_btn), text(root, R.id.to_date_btn));
        assertEquals(0, orders.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoData).getVisibility());
    }
}
