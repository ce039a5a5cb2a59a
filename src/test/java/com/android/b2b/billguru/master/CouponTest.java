/*
 * Exercises the tabbed coupon screen, whose child fragment manager swaps the active tab's fragment
 * inside R.id.coupon_system_container when a tab button is clicked. The tab helper waits until the
 * expected fragment class sits there with its view created. Every test calls it after each click
 * before touching that tab's views. Tests cover approving a request and its effect on both
 * balances and on the available tab, deciding a request found through search, editing one user's
 * rate, and validation on the request form.
 */
package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.awaitText;
import static com.android.b2b.billguru.master.MasterScreen.balance;
import static com.android.b2b.billguru.master.MasterScreen.masterCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.fragments.CouponAcceptFragment;
import com.android.b2b.billguru.master.fragments.CouponAvailableFragment;
import com.android.b2b.billguru.master.fragments.CouponExtendedFragment;
import com.android.b2b.billguru.master.fragments.CouponRateFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tabbed coupon system - requests to accept, rates to edit, available coupons, the request tab. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    /**
     * Polls with StandIn.await until the container holds an instance of type and that instance has
     * a view, then returns it. Checking only the class could return a fragment whose getView() is
     * still null, so both conditions are needed.
     */
    private static Fragment tab(MasterScreen s, Class<?> type) {
        StandIn.await(() -> type.isInstance(s.fragment().getChildFragmentManager().findFragmentById(R.id.coupon_system_container))
                && s.fragment().getChildFragmentManager().findFragmentById(R.id.coupon_system_container).getView() != null);
        return s.fragment().getChildFragmentManager().findFragmentById(R.id.coupon_system_container);
    }

    @Test
    public void acceptingARequestSellsTheCouponsWhichTheAvailableTabThenShows() {
        MasterScreen s = MasterScreen.dashboard();
        // Both balances are read before the action, so the later assertions compare changes rather
        // than absolute values that earlier tests may have moved.
        double master = balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance");
        double ravi = balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, "MainBalance");
        Fragment system = s.openFromDrawer(R.id.couponSystemTabbedFragment);
        // Waits for the tab shown when the screen first opens before clicking another tab button.
        tab(s, CouponExtendedFragment.class);

        system.getView().findViewById(R.id.accept).performClick();
        Fragment accept = tab(s, CouponAcceptFragment.class);
        RecyclerView rows = accept.getView().findViewById(R.id.recycler_view);
        int row = MasterScreen.rowWithText(rows, "Coupons for the shop");
        Dashboard.row(rows, row).performClick();
        // Tapping the row opens a dialog with accept and reject buttons; getLatestDialog returns
        // the one shown most recently.
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.accept_btn).performClick();
        StandIn.await(() -> ShadowToast.showedToast("Coupon request CR1 approved"));
        // Approval must take the same amount out of the retailer's balance that it adds to the
        // master's. The 0.001 delta absorbs double rounding.
        assertEquals(ravi - 500, balance(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, "MainBalance"), 0.001);
        assertEquals(master + 500, balance(StandIn.MASTER, StandIn.MASTER_PASSWORD, "MainBalance"), 0.001);

        system.getView().findViewById(R.id.available).performClick();
        Fragment available = tab(s, CouponAvailableFragment.class);
        RecyclerView held = available.getView().findViewById(R.id.recycler_view);
        int line = MasterScreen.rowWithText(held, "Ravi Kumar (9800000001)");
        // The retailer's row on the available tab must contain "5" somewhere in its text.
        assertTrue(MasterScreen.contains(Dashboard.row(held, line), "5"));
    }

    @Test
    public void theRequestTappedInASearchIsTheOneDecided() {
        // Ravi's request, then Arjun's, which the list shows first
        JsonObject ravis = MasterScreen.call("UserService/GetCouponRequest", "UserName", StandIn.RETAILER,
                "Password", StandIn.RETAILER_PASSWORD, "Utype", "Retailer", "CpnAmount", "3", "CpnReq", "2", "Remarks", "Two for Ravi");
        // The failure message is the whole reply, so a refusal from the server shows up in the
        // test report.
        assertEquals(ravis.toString(), "1", ravis.get("ResponseStatus").getAsString());
        // The id is the third space-separated word of the returned Remarks; for remarks "a b c d"
        // it would be "c". The toast checked at the end must name this same id.
        String id = ravis.get("Remarks").getAsString().split(" ")[2];
        MasterScreen.call("UserService/GetCouponRequest", "UserName", StandIn.OTP_USER,
                "Password", StandIn.OTP_USER_PASSWORD, "Utype", "Retailer", "CpnAmount", "3", "CpnReq", "2", "Remarks", "Two for Arjun");

        MasterScreen s = MasterScreen.dashboard();
        Fragment system = s.openFromDrawer(R.id.couponSystemTabbedFragment);
        tab(s, CouponExtendedFragment.class);
        system.getView().findViewById(R.id.accept).performClick();
        Fragment accept = tab(s, CouponAcceptFragment.class);
        RecyclerView rows = accept.getView().findViewById(R.id.recycler_view);
        // Waiting for the other request's row first ensures the list has loaded both requests
        // before the search narrows it.
        MasterScreen.rowWithText(rows, "Two for Arjun");
        ((SearchView) accept.getView().findViewById(R.id.search_view)).setQuery(id, false);
        // The search must leave exactly one row. Tapping it then proves the dialog acts on the
        // searched request and not on the one that sat first before filtering.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 1);
        Dashboard.row(rows, MasterScreen.rowWithText(rows, "Two for Ravi")).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reject_btn).performClick();
        StandIn.await(() -> ShadowToast.showedToast("Coupon request " + id + " rejected"));
    }

    @Test
    public void rateTabSetsTheRateOfOneUser() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment system = s.openFromDrawer(R.id.couponSystemTabbedFragment);
        system.getView().findViewById(R.id.rate).performClick();
        Fragment rate = tab(s, CouponRateFragment.class);
        // Picks index 2 of the rate tab's user-type picker; the row looked up below belongs to the
        // list shown for that choice.
        s.pick(rate.getView().findViewById(R.id.user_type_spinner_imageview), 2);
        RecyclerView rows = rate.getView().findViewById(R.id.recycler_view);
        int row = MasterScreen.rowWithText(rows, "Arjun Singh (9800000003)");
        Dashboard.row(rows, row).findViewById(R.id.edit_btn).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.rt_rate_txtView)).setText("97.5");
        edit.findViewById(R.id.edit_request).performClick();
        // The toast shows the rate with two decimals, so the entered 97.5 is expected back as
        // 97.50.
        StandIn.await(() -> ShadowToast.showedToast("Coupon rate of Arjun Singh set to 97.50"));
        // Server check: the user's record must store the new rate as the same two-decimal string.
        assertTrue(masterCall("UserService/GetusercpnrateShow", "Usertype", "Retailer").toString()
                .contains("{\"Id\":\"102\",\"UserDetails\":\"Arjun Singh (9800000003)\",\"RTrate\":\"97.50\"}"));
    }

    @Test
    public void requestTabIsTheCouponRequestForm() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment system = s.openFromDrawer(R.id.couponSystemTabbedFragment);
        // Opens the accept tab first, so that clicking request afterwards is a real switch and not
        // the tab already on screen.
        system.getView().findViewById(R.id.accept).performClick();
        tab(s, CouponAcceptFragment.class);
        system.getView().findViewById(R.id.request).performClick();
        Fragment request = tab(s, CouponExtendedFragment.class);
        s.pick(request.getView().findViewById(R.id.user_type_spinner_imageview), 0);
        // Choosing a user type fills the per-coupon amount. Waiting for it keeps the submit from
        // running before the amount has loaded.
        awaitText(request.getView().findViewById(R.id.one_coupen_amount_et), "90.0");
        request.getView().findViewById(R.id.submit_request).performClick();
        // Submitting with no coupon count must set a field error and leave the form visible, not
        // navigate away.
        assertEquals("No of coupon should not be blank",
                ((EditText) request.getView().findViewById(R.id.no_of_coupen)).getError().toString());
        assertEquals(View.VISIBLE, request.getView().getVisibility());
    }
}
