/*
 * Gives the AEPS tests shared steps for driving the screens and for reading the results. It opens
 * MOS AEPS, onboarding the signed-in agent first when StandIn reports a KYC status other than 1.
 * It also fills the onboarding form and picks its documents through the gallery, switches tabs and
 * picks a bank. Popups are read as "title: message" strings, and the tests wait on these strings.
 * Several helpers lay out a RecyclerView by hand, because Robolectric would otherwise leave rows
 * unbound and lookups by position would return null.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.services.aeps.model.DropDownBankDialog;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Test helpers for the AEPS screens: MOS AEPS and the onboarding form reached from the dashboard's
 * "AEPS" tile, the MOS AEPS tabs, the bank picker, the app's popups, and direct calls to the
 * stand-in for checking what it recorded.
 */
public class AepsScreens {

    /**
     * Seeded from System.nanoTime() modulo 100000000 so separate runs start from different values;
     * the AtomicLong keeps numbers distinct within a run.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.nanoTime() % 100000000L);

    /** A 12-digit Aadhaar number no other test uses, so each test has its own customer account. */
    public static String uniqueAadhaar() {
        // Gives "7" followed by 11 zero-padded digits, always 12 characters; for example, SEQ
        // reaching 42 gives "700000000042".
        return String.format("7%011d", SEQ.incrementAndGet() % 100000000000L);
    }

    /**
     * MOS AEPS from the dashboard's "AEPS" tile, which the app opens for an agent whose KYC is
     * approved. No seeded agent is onboarded, so an agent without it is onboarded first as a new
     * agent is: the tile opens the onboarding form, which goes with its documents, and back on the
     * home the tile is tapped again.
     */
    public static MosAepsFragment openMosAeps(RetailerDashBoardActivity activity) {
        AppPreference user = AppPreference.getInstance(activity);
        JsonObject kyc = credentials(user.getUserName(), user.getPassword());
        kyc.addProperty("serviceName", "MOS AEPS");
        // Any status other than 1 leads to onboarding, so an agent who is already approved goes
        // straight to the tile.
        if (StandIn.call("userservice/GetUserKYC", kyc).getAsJsonObject("Data").get("KycStatusValue").getAsInt() != 1) {
            // Onboarding uses the same fill and pick steps as a new agent, so it depends on the
            // form's eight-row layout.
            String answer = onboard(activity, onboardingFields(Dashboard.tile(activity, "AEPS", AepsFragment.class)));
            assertTrue(answer, answer.startsWith("Success"));
            // The result popup is dismissed before going back, so the next tile tap is not covered
            // by it.
            ShadowDialog.getLatestDialog().dismiss();
            Dashboard.back(activity);
        }
        return Dashboard.tile(activity, "AEPS", MosAepsFragment.class);
    }

    /** The onboarding form's fields, once the stand-in's parameter list is in. */
    public static RecyclerView onboardingFields(AepsFragment form) {
        RecyclerView fields = form.getView().findViewById(R.id.recycler_view);
        // Eight rows is the full form; waiting for that exact count avoids handing back a list
        // whose adapter is still empty or partly filled.
        StandIn.await(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() == 8);
        return fields;
    }

    /** Types into the onboarding field at the position. */
    public static void type(RecyclerView fields, int position, String text) {
        View row = Dashboard.row(fields, position);
        // A row shows one of two input layouts; the et1 field is typed into when
        // custom_field_root1 is visible, otherwise custom_field_et.
        TextView field = row.findViewById(row.findViewById(R.id.custom_field_root1).getVisibility() == View.VISIBLE
                ? R.id.custom_field_et1 : R.id.custom_field_et);
        field.setText(text);
    }

    /** Fills the onboarding form's text fields (the documents apart). */
    public static void fillOnboarding(RecyclerView fields) {
        type(fields, 0, "Asha Devi");
        type(fields, 1, "9800000003");
        // Position 2 is never typed, so the filled form relies on that row not being a required
        // text field.
        type(fields, 3, "ABCPD1234K");
        type(fields, 4, "234567890123");
        type(fields, 5, "12 Station Road, Jaipur");
    }

    /** Picks an image file for the document row through its upload button and the gallery. */
    public static void pickDocument(Activity activity, RecyclerView fields, int position, String name) {
        View row = Dashboard.row(fields, position);
        // Asserting the file-type row is visible makes a wrong position fail here and not later at
        // the upload button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.filetypefield).getVisibility());
        row.findViewById(R.id.UploadBtn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.choose_library).performClick();
        // The app's gallery request is captured without a real gallery, and it must be an
        // ACTION_PICK intent.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File image = new File(activity.getCacheDir(), name + ".png");
        // A real 8x8 PNG is written to the cache dir so the returned file Uri points to a readable
        // image.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Delivers the file Uri as the result of the captured pick request with RESULT_OK, as if
        // the gallery had returned it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Dashboard.idle();
    }

    /** Fills the onboarding form, picks both documents and sends it; the popup of the answer. */
    public static String onboard(Activity activity, RecyclerView fields) {
        fillOnboarding(fields);
        pickDocument(activity, fields, 6, "pan");
        pickDocument(activity, fields, 7, "aadhaar");
        activity.findViewById(R.id.fetch_pay_bill).performClick();
        // A progress dialog has a message but no alertTitle, so popup() renders it as ": ...";
        // waiting for a non-empty string that does not start with ":" skips it.
        StandIn.await(() -> !shownPopup().isEmpty() && !shownPopup().startsWith(":")); // past the progress dialog
        return popup();
    }

    public static void selectTab(MosAepsFragment mos, int position) {
        com.google.android.material.tabs.TabLayout tabs = mos.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        Dashboard.idle();
    }

    /** The tab's fragment MOS AEPS shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MosAepsFragment mos) {
        // The unchecked cast lets the caller pick the expected fragment type; a different tab
        // gives a ClassCastException at the caller.
        return (T) mos.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Taps the bank field until the bank list (cached from the stand-in's bank master list) has
     * loaded and the picker opens, then picks the bank by name.
     */
    public static void selectBank(FragmentActivity activity, View bankField, String bankName) {
        // A one-element array lets the lambda store the dialog, since captured locals must be
        // effectively final.
        final DropDownBankDialog[] dialog = new DropDownBankDialog[1];
        StandIn.await(() -> {
            // The field is tapped on every attempt, because a tap before the bank list has loaded
            // opens no picker.
            bankField.performClick();
            Dashboard.idle();
            // If several DropDownBankDialog fragments exist, the last one in the manager's list is
            // kept.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DropDownBankDialog) {
                    dialog[0] = (DropDownBankDialog) f;
                }
            }
            return dialog[0] != null;
        });
        RecyclerView list = dialog[0].getView().findViewById(R.id.dropdown_recycler);
        list.measure(0, 0);
        // The list is laid out at 1000x5000 so that rows are bound;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && bankName.equals(((TextView) holder.itemView.findViewById(R.id.textView)).getText().toString())) {
                holder.itemView.performClick();
                Dashboard.idle();
                return;
            }
        }
        // Also reached when the matching row falls outside the laid-out height and its holder is
        // null.
        throw new AssertionError("no bank " + bankName + " in the picker");
    }

    /** Title and message of the popup shown last, as "title: message". */
    public static String popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no popup", dialog);
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        // A missing title or message becomes "", so a dialog with only a message reads ":
        // message".
        return (title == null ? "" : title.getText()) + ": " + (message == null ? "" : message.getText());
    }

    /** Like popup(), but "" while no popup with a message is showing. */
    public static String shownPopup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" where popup() would fail its assertion, so await conditions can poll safely
        // before any dialog appears.
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(android.R.id.message) == null) {
            return "";
        }
        return popup();
    }

    /**
     * The base object for direct StandIn calls; callers add their own fields to the returned
     * object.
     */
    public static JsonObject credentials(String user, String password) {
        JsonObject o = new JsonObject();
        o.addProperty("UserName", user);
        o.addProperty("Password", password);
        o.addProperty("RechargeType", "API");
        return o;
    }
}
