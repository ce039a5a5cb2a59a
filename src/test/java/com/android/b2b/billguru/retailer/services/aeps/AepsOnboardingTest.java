package com.android.b2b.billguru.retailer.services.aeps;

import static com.android.b2b.billguru.retailer.services.aeps.AepsScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Job 1: AEPS onboarding - the form's fields come from the stand-in's parameter list, documents are
 * picked from the gallery and sent with the form.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsOnboardingTest {

    private AppCompatActivity activity;
    private RecyclerView fields;

    @Before
    public void openOnboarding() {
        StandIn.signIn(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AepsFragment onboarding = onboarding();
        activity = AepsScreens.host(onboarding);
        fields = onboarding.getView().findViewById(R.id.recycler_view);
        StandIn.await(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() == 8);
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 100000);
    }

    /** The onboarding screen with the arguments the navigation graph gives it (id defaults to ""). */
    private static AepsFragment onboarding() {
        AepsFragment fragment = new AepsFragment();
        Bundle args = new Bundle();
        args.putString("id", "");
        fragment.setArguments(args);
        return fragment;
    }

    private View row(int position) {
        return fields.findViewHolderForAdapterPosition(position).itemView;
    }

    private void type(int position, String text) {
        View row = row(position);
        TextView field = row.findViewById(row.findViewById(R.id.custom_field_root1).getVisibility() == View.VISIBLE
                ? R.id.custom_field_et1 : R.id.custom_field_et);
        field.setText(text);
    }

    private void fillText() {
        assertEquals("Agent Name*", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        type(0, "Asha Devi");
        type(1, "9800000003");
        type(3, "ABCPD1234K");
        type(4, "234567890123");
        type(5, "12 Station Road, Jaipur");
    }

    /** Picks an image file for the document row through its upload button and the gallery. */
    private void pickDocument(int position, String name) throws IOException {
        View row = row(position);
        assertEquals(View.VISIBLE, row.findViewById(R.id.filetypefield).getVisibility());
        row.findViewById(R.id.UploadBtn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.choose_library).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File image = new File(activity.getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    private static int kycStatus(String user, String password) {
        JsonObject q = AepsScreens.credentials(user, password);
        q.addProperty("serviceName", "MOS AEPS");
        return AepsScreens.post("userservice/GetUserKYC", q).getAsJsonObject("Data").get("KycStatusValue").getAsInt();
    }

    @Test
    public void theFilledFormAndPickedDocumentsOnboardTheAgent() throws IOException {
        fillText();
        pickDocument(6, "pan");
        pickDocument(7, "aadhaar");
        activity.findViewById(R.id.fetch_pay_bill).performClick();
        StandIn.await(() -> AepsScreens.shownPopup().startsWith("Success"));
        assertTrue(AepsScreens.popup(), AepsScreens.popup().startsWith("Success: Agent onboarded with KYC id KYC"));
        assertEquals(1, kycStatus(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD));
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedAndNothingIsSent() throws IOException {
        int before = kycStatus(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD);
        fillText();
        type(3, "");
        pickDocument(6, "pan");
        pickDocument(7, "aadhaar");
        activity.findViewById(R.id.fetch_pay_bill).performClick();
        idle();
        assertEquals("Please enter data properly", ShadowToast.getTextOfLatestToast());
        assertEquals(before, kycStatus(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD));
    }

    @Test
    public void aFormSentWithoutDocumentsLeavesTheAgentWaitingForThem() {
        StandIn.signIn(StandIn.MASTER, StandIn.MASTER_PASSWORD);
        AepsFragment form = onboarding();
        activity = AepsScreens.host(form);
        fields = form.getView().findViewById(R.id.recycler_view);
        StandIn.await(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() == 8);
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 100000);
        fillText();
        activity.findViewById(R.id.fetch_pay_bill).performClick();
        StandIn.await(() -> AepsScreens.shownPopup().startsWith("Success"));
        assertTrue(AepsScreens.popup(), AepsScreens.popup().endsWith("upload your documents to complete it"));
        assertEquals(2, kycStatus(StandIn.MASTER, StandIn.MASTER_PASSWORD));
    }
}
