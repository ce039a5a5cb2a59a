/*
 * Drives the master's user list through MasterScreen. One test opens the list from the drawer,
 * narrows it to one user by searching a mobile number, edits that user, and reads the saved firm
 * name back through a direct UserService call. The other adds an AD with the same kind of call,
 * then checks what the filter sheet's two spinners offer and that filtering by the new AD empties
 * the list. Both tests start from MasterScreen.dashboard(), and the @After hook closes the screen
 * after each test.
 */
package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.masterCall;
import static com.android.b2b.billguru.master.MasterScreen.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.dialogs.ViewUserFilter;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** View users with the filter sheet and search; edit a user. */
@RunWith(RobolectricTestRunner.class)
public class ViewUserTest {

    /**
     * Runs after each test, pass or fail, closing what MasterScreen.dashboard() opened.
     */
    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    @Test
    public void usersAreListedSearchedAndOneIsEdited() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.viewUserFragment);
        RecyclerView rows = f.getView().findViewById(R.id.recycler_view);
        // Used for its check that a row with this text is there; the returned position is ignored
        // here.
        MasterScreen.rowWithText(rows, "Ravi Mobile Shop");
        TextView total = f.getView().findViewById(R.id.total_entires);
        // The footer text doubles as the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(total.getText().toString(), total.getText().toString().startsWith("Showing 1 to "));

        ((SearchView) f.getView().findViewById(R.id.search_view)).setQuery("9800000003", true);
        // The search must leave exactly one row before the row lookup, so the edit icon clicked
        // belongs to the searched user and not to a row of the unfiltered list.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 1);
        int row = MasterScreen.rowWithText(rows, "Arjun Telecom");
        Dashboard.row(rows, row).findViewById(R.id.edit_iv).performClick();

        Fragment edit = s.current(R.id.editUserFragment);
        assertEquals("Arjun Singh", ((EditText) edit.getView().findViewById(R.id.owner_name_tv)).getText().toString());
        // The tail of a fresh unique mobile makes the firm name differ on every run, so the
        // read-back at the end cannot pass on a name saved by an earlier run.
        String shop = "Arjun Mobiles " + MasterScreen.uniqueMobile().substring(6);
        ((EditText) edit.getView().findViewById(R.id.shop_number_tv)).setText(shop);
        ((EditText) edit.getView().findViewById(R.id.number_tv)).setText("9800000003");
        ((EditText) edit.getView().findViewById(R.id.email_tv)).setText("arjun@telecom.example");
        ((EditText) edit.getView().findViewById(R.id.address_tv)).setText("Station Road");
        ((EditText) edit.getView().findViewById(R.id.pan_card_tv)).setText("ABCPA4321L");
        ((EditText) edit.getView().findViewById(R.id.pincode_tv)).setText("305001");
        // typing groups the Aadhaar digits by four; backspacing takes the group's space away again
        EditText aadhar = edit.getView().findViewById(R.id.aadhar_num_tv);
        // Appending one character at a time sends each digit through the field's text handling
        // separately, as typing would.
        for (char digit : "12345".toCharArray()) {
            aadhar.getText().append(digit);
        }
        assertEquals("1234 5", aadhar.getText().toString());
        // Trace: "1234 5" loses the 5 at index 5 to give "1234 ", then the space at index 4 to
        // give "1234", then the 4 at index 3; the assertion then expects "123", with no separator
        // put back once the text is short of a full group.
        aadhar.getText().delete(5, 6);
        aadhar.getText().delete(4, 5);
        aadhar.getText().delete(3, 4);
        assertEquals("123", aadhar.getText().toString());
        // Replaces the test digits with the full twelve-digit value that is submitted.
        aadhar.setText("432187654321");
        ((EditText) edit.getView().findViewById(R.id.gst_num_tv)).setText("08ABCPA4321L1Z5");
        ((EditText) edit.getView().findViewById(R.id.motp_tv)).setText("1234");
        ((EditText) edit.getView().findViewById(R.id.tpin_tv)).setText("1111");
        edit.getView().findViewById(R.id.add_user).performClick();
        // With TPIN 1111 the update is refused and the edit screen stays, so the same fragment's
        // field can be changed and the form sent again.
        popup("Invalid TPIN");
        ((EditText) edit.getView().findViewById(R.id.tpin_tv)).setText("5678");
        edit.getView().findViewById(R.id.add_user).performClick();
        popup("User Arjun Singh updated");

        // Asks UserService directly for the first ten records of user id 201 matching the number,
        // so the check reads what the service holds rather than what the list shows.
        JsonObject page = masterCall("UserService/GetUserRecord", "UId", "201", "iDisplayLength", "10",
                "iDisplayStart", "0", "sSearch", "9800000003");
        // The same search gave one row on screen, so row 0 of aaData is the edited user.
        assertEquals(shop, page.getAsJsonObject("Data").getAsJsonArray("aaData").get(0).getAsJsonObject().get("FirmName").getAsString());
    }

    /** What a spinner of the filter sheet offers. */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        // The null check sits in the loop condition, so a spinner with no adapter yet gives an
        // empty list instead of throwing, which lets the waits below poll before the sheet has
        // loaded.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    @Test
    public void theFilterSheetOffersTheMastersAdsAndRetailersAndFiltersByTheAdChosen() {
        // an AD of the master's, added as the add-user screen sends it
        String mobile = MasterScreen.uniqueMobile();
        // Dropping the first two digits leaves a per-run suffix that is reused in the owner, firm,
        // email, PAN and document number.
        String n = mobile.substring(2);
        JsonObject added = masterCall("UserService/Add", "UserType", "AD", "OwnerName", "Owner " + n, "FirmName", "Agency " + n,
                "MobileNo1", mobile, "EmailId", "ad" + n + "@agency.example", "PANCard", MasterScreen.pan(n),
                "DocRefNo", "6" + n + "123", "SchemeId", "4", "StateId", "1", "CityId", "11");
        // ResponseStatus "1" is taken as success; the whole response is the failure message.
        assertEquals(added.toString(), "1", added.get("ResponseStatus").getAsString());

        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.viewUserFragment);
        RecyclerView rows = f.getView().findViewById(R.id.recycler_view);
        MasterScreen.rowWithText(rows, "Ravi Mobile Shop");
        f.getView().findViewById(R.id.filter).performClick();
        // Waits for both the "Filter" fragment and its view, since the spinners below are looked
        // up from that view.
        StandIn.await(() -> s.activity.getSupportFragmentManager().findFragmentByTag("Filter") != null
                && s.activity.getSupportFragmentManager().findFragmentByTag("Filter").getView() != null);
        ViewUserFilter sheet = (ViewUserFilter) s.activity.getSupportFragmentManager().findFragmentByTag("Filter");
        Spinner ads = sheet.getView().findViewById(R.id.ad_dropdown);
        Spinner retailers = sheet.getView().findViewById(R.id.dropdpwn);
        // an MD picks among its ADs; the retailers are those of the AD picked, its own while none is
        String ad = "Owner " + n + " (" + mobile + ")";
        // The AD spinner must equal exactly the placeholder plus the new AD, labelled "Owner <n>
        // (<mobile>)"; the retailer spinner only has to contain the two known retailers, as others
        // may be listed too.
        StandIn.await(() -> items(ads).equals(Arrays.asList("Select", ad))
                && items(retailers).containsAll(Arrays.asList("Ravi Kumar (9800000001)", "Arjun Singh (9800000003)")));
        assertEquals("Select AD", ((TextView) sheet.getView().findViewById(R.id.ad)).getText().toString());

        // Position 1 is the new AD, which has no retailers yet, so the retailer spinner is left
        // with the placeholder alone.
        ads.setSelection(1);
        StandIn.await(() -> items(retailers).equals(Arrays.asList("Select")));
        ((Spinner) sheet.getView().findViewById(R.id.display_entries_spinner)).setSelection(1);
        // The condition holds at once; the call only gives StandIn.await one pass after the
        // page-size change and before submit.
        StandIn.await(() -> true);
        sheet.getView().findViewById(R.id.submit).performClick();
        // A missing dialog and a hidden one both count as closed.
        StandIn.await(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
        // the list now holds the AD's users: none yet
        StandIn.await(() -> f.getView().findViewById(R.id.tvNoData).getVisibility() == android.view.View.VISIBLE);
        // Checked once the empty view shows, so the count is that of the filtered result.
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
