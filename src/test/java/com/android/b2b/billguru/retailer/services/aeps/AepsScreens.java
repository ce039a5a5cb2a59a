package com.android.b2b.billguru.retailer.services.aeps;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.services.aeps.model.DropDownBankDialog;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test helpers for the AEPS screens: the retailer dashboard as host, the MOS AEPS tabs, the bank
 * picker, the app's popups, and direct calls to the stand-in for checking what it recorded.
 */
public class AepsScreens {

    private static final AtomicLong SEQ = new AtomicLong(System.nanoTime() % 100000000L);

    /** A 12-digit Aadhaar number no other test uses, so each test has its own customer account. */
    public static String uniqueAadhaar() {
        return String.format("7%011d", SEQ.incrementAndGet() % 100000000000L);
    }

    /**
     * A plain AppCompat activity with the app's theme holding the fragment, as the retailer
     * dashboard's navigation host would (the dashboard itself does not start under Robolectric
     * yet: it asks Firebase for an instance id).
     */
    public static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    /** MOS AEPS, the destination the KYC routing opens for an approved agent. */
    public static MosAepsFragment openMosAeps() {
        MosAepsFragment mos = new MosAepsFragment();
        host(mos);
        return mos;
    }

    public static void selectTab(MosAepsFragment mos, int position) {
        com.google.android.material.tabs.TabLayout tabs = mos.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        idle();
    }

    /** The tab's fragment MOS AEPS shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MosAepsFragment mos) {
        return (T) mos.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Taps the bank field until the bank list (cached from the stand-in's bank master list) has
     * loaded and the picker opens, then picks the bank by name.
     */
    public static void selectBank(FragmentActivity activity, View bankField, String bankName) {
        final DropDownBankDialog[] dialog = new DropDownBankDialog[1];
        StandIn.await(() -> {
            bankField.performClick();
            idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DropDownBankDialog) {
                    dialog[0] = (DropDownBankDialog) f;
                }
            }
            return dialog[0] != null;
        });
        RecyclerView list = dialog[0].getView().findViewById(R.id.dropdown_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && bankName.equals(((TextView) holder.itemView.findViewById(R.id.textView)).getText().toString())) {
                holder.itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no bank " + bankName + " in the picker");
    }

    /** Title and message of the popup shown last, as "title: message". */
    public static String popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no popup", dialog);
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        return (title == null ? "" : title.getText()) + ": " + (message == null ? "" : message.getText());
    }

    /** Like popup(), but "" while no popup with a message is showing. */
    public static String shownPopup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(android.R.id.message) == null) {
            return "";
        }
        return popup();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call straight to the stand-in (for what it recorded), as the app would send it. */
    public static JsonObject post(String path, JsonObject body) {
        StandIn.start();
        Request request = new Request.Builder().url(StandIn.BASE_URL + path)
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject credentials(String user, String password) {
        JsonObject o = new JsonObject();
        o.addProperty("UserName", user);
        o.addProperty("Password", password);
        o.addProperty("RechargeType", "API");
        return o;
    }
}
