/*
 * Drives ForgetPasswordActivity and JoinUsActivity against StandIn, which setUp starts before each
 * test opens its screen. Each test first triggers a local field error, then submits and waits for
 * a new AlertDialog through awaitPopUp, comparing its message with the server's answer. Finally it
 * taps the positive button and checks that the screen finishes.
 */
package com.android.b2b.billguru.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.fragments.ForgetPasswordActivity;
import com.android.b2b.billguru.master.fragments.JoinUsActivity;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Forgot password and join us send their forms to the stand-in and show its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordAndJoinUsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Before
    public void setUp() {
        StandIn.start();
    }

    /** Waits for a new pop-up (not the progress dialog) and returns its message. */
    private static String awaitPopUp(Dialog before) {
        // Comparing with the dialog seen before submitting skips older pop-ups; the instanceof
        // check skips the progress dialog, and isShowing skips dismissed ones.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * The activity type is fully qualified because android.app.Activity is not imported.
     */
    private static void setText(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void forgotPasswordSendsTheNumberAndShowsTheAnswer() {
        ForgetPasswordActivity activity = Screens.open(ForgetPasswordActivity.class);

        setText(activity, R.id.number_tv, "98000");
        activity.findViewById(R.id.submit).performClick();
        // Five digits fail local validation, so the error is set during the click without any
        // server call.
        assertEquals("Enter valid number", ((TextView) activity.findViewById(R.id.number_tv)).getError());

        // Captured before submitting so awaitPopUp waits for a dialog newer than this one.
        Dialog before = ShadowDialog.getLatestDialog();
        setText(activity, R.id.number_tv, "9899999999");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("No account is registered with 9899999999", awaitPopUp(before));
        ShadowDialog.getLatestDialog().dismiss();

        before = ShadowDialog.getLatestDialog();
        setText(activity, R.id.number_tv, StandIn.MASTER);
        activity.findViewById(R.id.submit).performClick();
        // The answer masks the number, showing six asterisks and its last four digits.
        assertEquals("Your password has been sent to your registered mobile number ******0002", awaitPopUp(before));
        // StandIn.lastSms returns the SMS it recorded for that number, which carries the password.
        assertEquals("Your password is " + StandIn.MASTER_PASSWORD, StandIn.lastSms(StandIn.MASTER));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work, after which the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void joinUsSendsTheFormAndShowsTheAnswer() {
        JoinUsActivity activity = Screens.open(JoinUsActivity.class);

        activity.findViewById(R.id.submit).performClick();
        // With the form empty, the name is the field reported.
        assertEquals("Enter your name", ((TextView) activity.findViewById(R.id.name_tv)).getError());

        setText(activity, R.id.name_tv, "Sunil Verma");
        setText(activity, R.id.number_tv, StandIn.RETAILER);
        setText(activity, R.id.email_tv, "sunil@shop.example");
        setText(activity, R.id.city_tv, "Jaipur");
        setText(activity, R.id.message_tv, "I run a mobile shop");
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.submit).performClick();
        // A number already registered is refused by the server, with the number echoed in the
        // message.
        assertEquals("The mobile number " + StandIn.RETAILER + " is already registered", awaitPopUp(before));
        ShadowDialog.getLatestDialog().dismiss();

        setText(activity, R.id.number_tv, "9811122233");
        before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.submit).performClick();
        String answer = awaitPopUp(before);
        // The request id is "JU" followed by any run of non-space characters.
        assertTrue(answer, answer.matches("Thank you\\. Your request JU\\S+ has been received; we will contact you soon\\."));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the thank-you pop-up finishes the screen once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
