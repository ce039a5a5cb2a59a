/*
 * Checks where SplashActivity sends the user, based on the stored user type. Before every test the
 * preferences are cleared. startSplash opens a new splash, advances the main looper's clock two
 * seconds, and returns the intent the splash started. StandIn.signIn stores a retailer or master
 * beforehand to select the other routes.
 */
package com.android.b2b.billguru.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.b2b.billguru.SplashActivity;
import com.android.b2b.billguru.login.LoginActivity;
import com.android.b2b.billguru.master.DashBoardActivity;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The splash screen routes by the stored user type after its two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Before
    public void signedOut() {
        // Leaves no user type stored, so without a sign-in the splash routes to LoginActivity.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).clearPreference();
    }

    private Intent startSplash() {
        SplashActivity splash = Screens.open(SplashActivity.class);
        // Moves the looper clock 2 s so the splash's delayed start runs; a shorter idle would
        // leave no intent and make the caller fail on null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withNoStoredUserItOpensLogin() {
        assertEquals(LoginActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void aStoredRetailerOpensTheRetailerDashboardAndAMasterTheMasterDashboard() {
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        assertEquals(RetailerDashBoardActivity.class.getName(), startSplash().getComponent().getClassName());

        // Overwrites the stored retailer without clearing first, and a new splash then reads the
        // master's type.
        StandIn.signIn(StandIn.MASTER, StandIn.MASTER_PASSWORD);
        assertEquals(DashBoardActivity.class.getName(), startSplash().getComponent().getClassName());
    }
}
