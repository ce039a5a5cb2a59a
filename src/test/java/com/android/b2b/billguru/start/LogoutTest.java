/*
 * Checks that logging out from the drawer asks for confirmation, and that cancelling changes
 * nothing. The retailer is signed in directly through StandIn, without the login screen, and the
 * dashboard is opened with credentials marked as remembered. Confirming must start SplashActivity
 * in a cleared task and empty the user type and owner name, while keeping the remembered user
 * name, password and flag.
 */
package com.android.b2b.billguru.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.SplashActivity;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Logout from the drawer returns to the start and keeps the remembered user name and
 * password.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void logoutFromTheDrawerReturnsToTheStartAndKeepsTheRememberedNameAndPassword() {
        // Stores the user data before the dashboard is created, so the dashboard starts as a
        // signed-in retailer.
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        RetailerDashBoardActivity activity = Screens.open(RetailerDashBoardActivity.class);
        AppPreference preference = AppPreference.getInstance(activity);
        // The true marks the credentials as remembered, which the last assertions expect logout to
        // keep.
        preference.setUserNamePassword(StandIn.RETAILER, StandIn.RETAILER_PASSWORD, true);

        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Acts as picking the drawer's logout item, which shows the confirmation dialog read next.
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure, you want to Logout.",
                ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());

        // cancelling keeps the user signed in
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Advances the clock 3 s so that any delayed step a cancel could have posted has run
        // before checking that nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Retailer", preference.getUserType());

        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the confirm click's immediate work first.
        shadowOf(Looper.getMainLooper()).idle();
        // Then moves the clock 2.5 s so that a delayed start posted by the logout also runs before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        // User type and owner name are emptied, yet the user name, password and remembered flag
        // below survive the logout.
        assertEquals("", preference.getUserType());
        assertEquals("", preference.getOwnerName());
        assertEquals(StandIn.RETAILER, preference.getUserName());
        assertEquals(StandIn.RETAILER_PASSWORD, preference.getPassword());
        assertEquals(true, preference.isRemembered());
    }
}
