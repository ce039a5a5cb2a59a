/*
 * Drives the recharge module in Robolectric against StandIn, from the signed-in home screen to its
 * tabs and the screens they start. openModule builds RechargeActivity from Dashboard's Intent and
 * waits for its four-page ViewPager. tab and mobileTab then find the fragments and wait until each
 * has loaded its operator data. Screens opened for a result are built from the started Intent, and
 * their result Intent is handed back to the fragment by hand. Wallet.prepaid is read before and
 * after a recharge to check what it took. Toasts, dialogs and list rows are polled through
 * StandIn.await because the answers arrive asynchronously.
 */
package com.torvavan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.testing.Wallet;
import com.torvavan.R;
import com.torvavan.RechargeActivity;
import com.torvavan.RechargeBrowsePlansActivity;
import com.torvavan.Top10TransactionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * The recharge module as the services list opens it (RechargeActivity with the signed-in user's
 * salt key): SDK authentication, the four tabs, a mobile recharge with a plan picked from the
 * browse-plans screen, the top-10 list and a complaint on it.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeModuleTest {

    @Before
    public void setUp() {
        // Every test starts from a fresh sign-in, which stores the key that Dashboard.module
        // passes to the module.
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /**
     * Opens the module as a retailer does - the home's "All Services" tile, then its "Recharge"
     * row, which starts it with the salt key the sign-in stored - and waits for its four tabs.
     */
    private RechargeActivity openModule() {
        Intent intent = Dashboard.module(Dashboard.open(), "Recharge", RechargeActivity.class);
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The ViewPager gets its adapter only after authentication answers, so both a non-null
        // adapter and four pages are waited for.
        StandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        return activity;
    }

    private static <T extends Fragment> T tab(RechargeActivity activity, Class<T> type) {
        // Returns the first attached fragment of the given type and fails the test when none is
        // attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    private static MobileRechargeFragment mobileTab(RechargeActivity activity) {
        // Operator and circle data arrive after the fragments are attached. The fields are read
        // directly, which works because this test shares the fragment's package.
        StandIn.await(() -> activity.getSupportFragmentManager().getFragments().size() == 4);
        MobileRechargeFragment mobile = tab(activity, MobileRechargeFragment.class);
        StandIn.await(() -> mobile.operatorResp != null && mobile.circleResp != null);
        return mobile;
    }

    /** Types the number and leaves the field, which looks up its operator and circle. */
    private static void enterNumber(MobileRechargeFragment mobile, String number) {
        View root = mobile.getView();
        EditText etMobileNo = root.findViewById(R.id.etMobileNo);
        // Focus is put on the number field first, then moved to the amount field, so that the
        // number field really loses focus after its text is set.
        etMobileNo.requestFocus();
        etMobileNo.setText(number);
        root.findViewById(R.id.etAmount).requestFocus();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mobileRechargeWithABrowsedPlanIsRecordedAndListedInTopTen() {
        RechargeActivity activity = openModule();
        MobileRechargeFragment mobile = mobileTab(activity);
        View root = mobile.getView();
        enterNumber(mobile, "9829012345");
        StandIn.await(() -> text(root, R.id.etOperator).equals("Airtel") && text(root, R.id.etCircle).equals("Rajasthan"));

        // Browse Plans opens the plans screen, whose pick comes back as the amount.
        root.findViewById(R.id.tvBrowsePlans).performClick();
        // The plans screen is started for a result, so it is taken from the for-result queue and
        // built on its own controller.
        Intent plansIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RechargeBrowsePlansActivity.class.getName(), plansIntent.getComponent().getClassName());
        RechargeBrowsePlansActivity plans = Robolectric.buildActivity(RechargeBrowsePlansActivity.class, plansIntent).setup().get();
        ViewPager plansPager = plans.findViewById(R.id.viewpager);
        StandIn.await(() -> plansPager.getAdapter() != null && plansPager.getAdapter().getCount() == 4);
        assertEquals("Full Talktime", plansPager.getAdapter().getPageTitle(0));
        ListView list = plansPager.findViewById(R.id.lvBrowsePlan);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Picking a plan finishes the plans screen with the plan's amount as its result.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(plans.isFinishing());
        // The plans screen was built on its own controller, so its result is not delivered
        // automatically and is passed to the fragment with request code 1.
        mobile.onActivityResult(1, Activity.RESULT_OK, shadowOf(plans).getResultIntent());
        assertEquals("100", text(root, R.id.etAmount));

        // If the prepaid balance is "5000.00", it must read "4900.00" afterwards;
        // BigDecimal.equals also compares scale.
        BigDecimal before = Wallet.prepaid();
        root.findViewById(R.id.tvRecharge).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("Recharge of Rs 100 on 9829012345 is successful"));
        assertEquals(before.subtract(new BigDecimal("100")), Wallet.prepaid());
        // A successful recharge clears the number field.
        assertEquals("", text(root, R.id.etMobileNo));

        // The top-10 screen, from the toolbar menu, lists the recharge; a complaint marks it.
        shadowOf(activity).clickMenuItem(R.id.action_top_trans);
        Intent topIntent = shadowOf(activity).getNextStartedActivity();
        ActivityController<Top10TransactionsActivity> top = Robolectric.buildActivity(Top10TransactionsActivity.class, topIntent).setup();
        ListView transactions = top.get().findViewById(R.id.lvTop10Trans);
        StandIn.await(() -> transactions.getAdapter().getCount() > 0);
        View row = transactions.getAdapter().getView(0, null, transactions);
        assertEquals("9829012345", text(row, R.id.tvNumber));
        assertEquals("100.00", text(row, R.id.tvAmount));
        // The complaint link shows on a fresh row that has no complaint yet.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvRaiseComplain).getVisibility());

        row.findViewById(R.id.tvRaiseComplain).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        ((EditText) complaint.findViewById(R.id.etComments)).setText("Talktime not credited");
        complaint.findViewById(R.id.tvSubmit).performClick();
        StandIn.await(() -> isShowing("Complaint registered"));
        // OK on the confirmation searches again, which shows the complaint on the row.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The row view is rebuilt on every poll, because the adapter's data changes after the
        // repeated search.
        StandIn.await(() -> {
            View first = transactions.getAdapter().getView(0, null, transactions);
            return first.findViewById(R.id.llComplainStatusContainer).getVisibility() == View.VISIBLE
                    && text(first, R.id.tvComplainStatus).equals("Pending");
        });
    }

    private static boolean isShowing(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog with no message view, or one that is no longer showing, never matches.
        if (d == null || !d.isShowing()) {
            return false;
        }
        TextView tv = d.findViewById(android.R.id.message);
        return tv != null && tv.getText().toString().contains(message);
    }

    @Test
    public void aShortOrEmptyNumberIsRefusedWithItsOwnMessage() {
        RechargeActivity activity = openModule();
        MobileRechargeFragment mobile = mobileTab(activity);
        View root = mobile.getView();
        TextView error = root.findViewById(R.id.tvErrMobileNo);

        // Pressing recharge with an empty number gives one message, and an eight-digit number
        // gives another. The unchanged wallet shows that the short number sent nothing.
        root.findViewById(R.id.tvRecharge).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.frgmt_error_mobileno2), error.getText().toString());

        ((EditText) root.findViewById(R.id.etMobileNo)).setText("98290123");
        ((EditText) root.findViewById(R.id.etAmount)).setText("10");
        BigDecimal before = Wallet.prepaid();
        root.findViewById(R.id.tvRecharge).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.frgmt_error_mobileno1), error.getText().toString());
        assertEquals(before, Wallet.prepaid());
    }

    @Test
    public void aSpecialRechargeAfterAnotherNeedsItsOperatorPickedAgain() {
        RechargeActivity activity = openModule();
        mobileTab(activity);
        SpecialRechargeFragment special = tab(activity, SpecialRechargeFragment.class);
        StandIn.await(() -> special.operatorResp != null);
        View root = special.getView();
        ((EditText) root.findViewById(R.id.etMobileNo)).setText("9829012345");
        root.findViewById(R.id.etOperator).performClick();
        // The operator picker is an appcompat AlertDialog whose list rows are the operators; the
        // first one is taken.
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        ((EditText) root.findViewById(R.id.etAmount)).setText("50");
        root.findViewById(R.id.tvRecharge).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("Recharge of Rs 50 on 9829012345 is successful"));
        // A successful recharge clears the operator field.
        assertEquals("", text(root, R.id.etOperator));

        // A new number and amount with the operator left blank is refused, not sent with the last one.
        ((EditText) root.findViewById(R.id.etMobileNo)).setText("9829054321");
        ((EditText) root.findViewById(R.id.etAmount)).setText("20");
        root.findViewById(R.id.tvRecharge).performClick();
        // With the operator blank, the operator error shows instead of a recharge under the
        // previous operator.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvErrOperator).getVisibility());
    }

    @Test
    public void anUnknownSecretKeyIsRefusedAndNoTabsAreBuilt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class);
        intent.putExtra("secretKey", "not-a-key");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        StandIn.await(() -> isShowing("Kcode not found!"));
        // A refused key leaves the ViewPager without an adapter, so no tabs are built.
        assertEquals(null, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter());

        // OK on the error closes the module.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Pressing OK on the error dialog finishes the activity.
        StandIn.await(activity::isFinishing);
    }

    @Test
    public void dthPlansOfTheOperatorFillTheAmountFromTheChipPicked() {
        RechargeActivity activity = openModule();
        mobileTab(activity);
        DTHRechargeFragment dth = tab(activity, DTHRechargeFragment.class);
        StandIn.await(() -> dth.operatorResp != null);
        View root = dth.getView();
        ((EditText) root.findViewById(R.id.etDTHNo)).setText("1012345678");
        root.findViewById(R.id.etOperator).performClick();
        Dialog operators = ShadowDialog.getLatestDialog();
        assertNotNull(operators);
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) operators;
        ListView choices = picker.getListView();
        // The index of the row whose text matches is kept; if several rows match, the last one
        // wins.
        int tataPlay = -1;
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if ("Tata Play".equals(choices.getAdapter().getItem(i).toString())) {
                tataPlay = i;
            }
        }
        choices.performItemClick(choices.getAdapter().getView(tataPlay, null, choices), tataPlay, tataPlay);
        assertEquals("Tata Play", text(root, R.id.etOperator));

        root.findViewById(R.id.tvBrowsePlans).performClick();
        Intent plansIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The DTH tab marks the plans request with type 1; the check's default of 0 would show an
        // absent extra.
        assertEquals(1, plansIntent.getIntExtra("type", 0));
        RechargeBrowsePlansActivity plans = Robolectric.buildActivity(RechargeBrowsePlansActivity.class, plansIntent).setup().get();
        ListView list = plans.findViewById(R.id.lvBrowsePlan);
        // The chosen operator's plans list holds two rows.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Hindi Basic HD", text(row, R.id.tvPlanName));
        assertEquals("3 MONTHS Rs 870", text(row, R.id.tvAmount2));
        // Clicking the amount chip, not the whole row, sets the plans screen's result; its amount
        // "870" then fills the field.
        row.findViewById(R.id.tvAmount2).performClick();
        dth.onActivityResult(1, Activity.RESULT_OK, shadowOf(plans).getResultIntent());
        assertEquals("870", text(root, R.id.etAmount));
    }
}
