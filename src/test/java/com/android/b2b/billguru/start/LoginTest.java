/*
 * Drives LoginActivity's form against the StandIn backend and checks what a sign-in leaves behind.
 * Each test fills in the user name and password, clicks login, then idles the main looper until
 * the answer shows: the progress bar is gone or an activity was started. It then checks the toast,
 * the started intent and what AppPreference stored. setUp clears the preferences so every test
 * starts signed out. The OTP test carries the started intent into VerifyOtpActivity and reads the
 * codes the backend sent from StandIn's outbox.
 */
package com.android.b2b.billguru.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.login.LoginActivity;
import com.android.b2b.billguru.login.VerifyOtpActivity;
import com.android.b2b.billguru.master.DashBoardActivity;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in through LoginActivity and VerifyOtpActivity against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs after every test, so no activity opened here still reacts to app data while the next
     * test runs.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private AppPreference preference;

    @Before
    public void setUp() {
        // Must run before any click: besides starting the backend on the first call in the JVM, it
        // sets the VM name that makes Retrofit deliver answers on the main looper, where idle and
        // await can run them.
        StandIn.start();
        preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        // With the preferences cleared, getUserType reads "" until a sign-in stores user data,
        // which the failure tests rely on.
        preference.clearPreference();
    }

    private LoginActivity login(String userName, String password) {
        // Each call opens a new LoginActivity, so a second call in the same test starts with an
        // empty form and no field errors.
        LoginActivity activity = Screens.open(LoginActivity.class);
        ((TextInputEditText) activity.findViewById(R.id.username)).setText(userName);
        ((TextInputEditText) activity.findViewById(R.id.password)).setText(password);
        // Validation runs inside the click; any request sent is answered later on the main looper,
        // which is why callers must idle or await.
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    /** Waits until the sign-in answer has come back (the form is enabled again). */
    private void awaitAnswer(LoginActivity activity) {
        // Runs what the click already queued; await below keeps idling on every poll until the
        // activity hides its progress bar.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.await(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndSendsNothing() {
        LoginActivity activity = login("", "whatever");
        assertEquals("Enter your user name", ((TextInputEditText) activity.findViewById(R.id.username)).getError());

        activity = login(StandIn.RETAILER, "");
        assertEquals("Enter your password", ((TextInputEditText) activity.findViewById(R.id.password)).getError());

        // no request went out: the form never locked and nothing opened
        assertTrue(activity.findViewById(R.id.login).isEnabled());
        // getNextStartedActivity removes the intent it returns; null means neither attempt started
        // a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = login(StandIn.RETAILER, "wrong-password");
        awaitAnswer(activity);

        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Still "" because a refused login stores no user data after setUp cleared it.
        assertEquals("", preference.getUserType());
    }

    @Test
    public void aRetailerLandsOnTheRetailerDashboardAndAMasterOnTheMasterDashboard() {
        LoginActivity activity = login(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // still returns it.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RetailerDashBoardActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly these two: the dashboard replaces the whole task, so back
        // never returns to the login form.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertEquals("Retailer", preference.getUserType());
        assertEquals(StandIn.RETAILER, preference.getUserName());
        assertEquals(StandIn.RETAILER_PASSWORD, preference.getPassword());
        assertEquals("Ravi Kumar", preference.getOwnerName());

        // The preferences are not cleared between the two sign-ins, so the checks below prove the
        // master's answer overwrote the retailer's values.
        LoginActivity second = login(StandIn.MASTER, StandIn.MASTER_PASSWORD);
        StandIn.await(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertEquals("MD", preference.getUserType());
        assertEquals("Meena Sharma", preference.getOwnerName());
    }

    @Test
    public void theOtpUserVerifiesOnTheOtpScreenWhereAWrongOtpIsRefusedAndResendSendsANewOne() {
        LoginActivity activity = login(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD);
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        // The OTP screen learns whose code to verify only from this extra.
        assertEquals(StandIn.OTP_USER, next.getStringExtra("userName"));
        // The intent is already consumed; this waits for the form to be enabled again so that the
        // toast checked below has been shown.
        awaitAnswer(activity);
        assertEquals("OTP sent to your registered mobile number ******0003", ShadowToast.getTextOfLatestToast());
        // Nothing is stored until the OTP is verified.
        assertEquals("", preference.getUserType());

        // Opened with LoginActivity's intent so the screen receives the userName extra, as it
        // would on a device.
        VerifyOtpActivity otpScreen = Screens.open(VerifyOtpActivity.class, next);
        TextInputEditText otp = otpScreen.findViewById(R.id.otp_tv);
        View progress = otpScreen.findViewById(R.id.progress_bar);

        // Read from the outbox file the backend appends to, not from the app.
        String firstOtp = StandIn.otp(StandIn.OTP_USER);
        assertNotNull(firstOtp);
        // Picks a six-digit code that always differs from the real one: if the real code is
        // "111111" it sends "222222", otherwise "111111".
        otp.setText(firstOtp.equals("111111") ? "222222" : "111111");
        otpScreen.findViewById(R.id.verify_btn).performClick();
        // Waits for both the hidden progress bar and the re-enabled field, so the refusal has been
        // fully handled before the toast is read.
        StandIn.await(() -> progress.getVisibility() == View.GONE && otp.isEnabled());
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otpScreen).getNextStartedActivity());

        otpScreen.findViewById(R.id.resend_tv).performClick();
        StandIn.await(() -> progress.getVisibility() == View.GONE && otp.isEnabled());
        assertEquals("OTP resent to your registered mobile number ******0003", ShadowToast.getTextOfLatestToast());
        String newOtp = StandIn.otp(StandIn.OTP_USER);
        // otp returns the last message sent to the user, so newOtp is the resent code, and it must
        // differ from the first.
        assertNotEquals(firstOtp, newOtp);

        otp.setText(newOtp);
        otpScreen.findViewById(R.id.verify_btn).performClick();
        // Only the resent code is expected to pass; an accepted OTP starts the retailer dashboard
        // and stores that user's data.
        StandIn.await(() -> shadowOf(otpScreen).peekNextStartedActivity() != null);
        assertEquals(RetailerDashBoardActivity.class.getName(),
                shadowOf(otpScreen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Retailer", preference.getUserType());
        assertEquals("Arjun Singh", preference.getOwnerName());
    }
}
