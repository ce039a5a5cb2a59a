/*
 * Checks the AEPS onboarding flow end to end under Robolectric. Each test signs an agent in
 * through Dashboard, taps the "AEPS" tile and waits for the form's field list from StandIn, using
 * the shared activity and fields set by openOnboarding. It then drives the form through
 * AepsScreens and checks the outcome two ways: through the popups and toasts on screen, and by
 * asking StandIn directly for the agent's KYC status. Tests assume a fresh StandIn per test and
 * close the dashboard afterwards.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import static com.android.b2b.billguru.testing.Dashboard.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * AEPS onboarding - the dashboard's "AEPS" tile asks the stand-in for the agent's KYC status
 * and opens the onboarding form for an agent without one; the form's fields come from the
 * stand-in's parameter list, documents are picked from the gallery and sent with the form, and the
 * tile then opens MOS AEPS (or, while documents are awaited, says so and opens the form again).
 */
@RunWith(RobolectricTestRunner.class)
public class AepsOnboardingTest {

    /**
     * Set by openOnboarding and shared by each test for clicks and for getting results from the
     * gallery.
     */
    private RetailerDashBoardActivity activity;
    /**
     * The onboarding form's RecyclerView; rows 0 to 5 are text fields and rows 6 and 7 are the
     * document rows.
     */
    private RecyclerView fields;

    @Before
    public void permissions() {
        // StandIn is started before the permissions are granted and before any activity opens, so
        // every test starts from its initial state.
        StandIn.start();
        // Camera and storage permissions are granted up front so no permission request interrupts
        // the upload button and gallery pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void close() {
        Dashboard.close();
    }

    /** Signs the agent in and taps the "AEPS" tile, which opens the onboarding form (its id defaults to ""). */
    private void openOnboarding(String user, String password) {
        activity = Dashboard.open(user, password);
        AepsFragment form = Dashboard.tile(activity, "AEPS", AepsFragment.class);
        // Opening from the tile passes no id, so the fragment's generated argument falls back to
        // its default.
        assertEquals("", AepsFragmentArgs.fromBundle(form.getArguments()).getId());
        fields = AepsScreens.onboardingFields(form);
        // Checking the first row's title confirms the list was built from the fetched parameters
        // and not from an empty adapter.
        assertEquals("Agent Name*", ((TextView) Dashboard.row(fields, 0).findViewById(R.id.title)).getText().toString());
    }

    private static int kycStatus(String user, String password) {
        JsonObject q = AepsScreens.credentials(user, password);
        q.addProperty("serviceName", "MOS AEPS");
        // Reads Data.KycStatusValue as an int; a missing Data or key throws here and fails the
        // test.
        return StandIn.call("userservice/GetUserKYC", q).getAsJsonObject("Data").get("KycStatusValue").getAsInt();
    }

    @Test
    public void theFilledFormAndPickedDocumentsOnboardTheAgent() {
        openOnboarding(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD);
        String answer = AepsScreens.onboard(activity, fields);
        // The answer has the form "title: message", so the prefix covers both the popup title and
        // the start of the message.
        assertTrue(answer, answer.startsWith("Success: Agent onboarded with KYC id KYC"));

        // back on the home, the tile now opens MOS AEPS
        ShadowDialog.getLatestDialog().dismiss();
        Dashboard.back(activity);
        Dashboard.tile(activity, "AEPS", MosAepsFragment.class);
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedAndNothingIsSent() {
        openOnboarding(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        int before = kycStatus(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        AepsScreens.fillOnboarding(fields);
        // Only row 3 is blanked after a full fill, so this one required field is the sole reason
        // for the refusal.
        AepsScreens.type(fields, 3, "");
        AepsScreens.pickDocument(activity, fields, 6, "pan");
        AepsScreens.pickDocument(activity, fields, 7, "aadhaar");
        activity.findViewById(R.id.fetch_pay_bill).performClick();
        idle();
        assertEquals("Please enter data properly", ShadowToast.getTextOfLatestToast());
        // An unchanged KYC status shows that the refused form sent nothing.
        assertEquals(before, kycStatus(StandIn.RETAILER, StandIn.RETAILER_PASSWORD));
    }

    @Test
    public void aFormSentWithoutDocumentsLeavesTheAgentWaitingForThem() {
        openOnboarding(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        AepsScreens.fillOnboarding(fields);
        // No documents are picked, so the form goes out with its text fields only.
        activity.findViewById(R.id.fetch_pay_bill).performClick();
        StandIn.await(() -> AepsScreens.shownPopup().startsWith("Success"));
        assertTrue(AepsScreens.popup(), AepsScreens.popup().endsWith("upload your documents to complete it"));

        // back on the home, the tile says the documents are awaited and opens the form again
        ShadowDialog.getLatestDialog().dismiss();
        Dashboard.back(activity);
        Dashboard.tile(activity, "AEPS", AepsFragment.class);
        boolean told = false;
        // Every shown dialog is scanned, because the notice may not be the latest dialog once the
        // form has opened again.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(android.R.id.message);
            // Both isShowing and the exact message are required, so a dismissed earlier dialog
            // with the same text does not count.
            told |= d.isShowing() && m != null && m.getText().toString().equals("Your AEPS onboarding is waiting for documents");
        }
        assertTrue(told);
    }
}
