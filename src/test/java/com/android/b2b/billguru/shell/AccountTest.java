/*
 * Signs in to the retailer dashboard, then opens profile, change password and change TPIN from the
 * navigation drawer and checks what each screen shows or sends. For each change screen the local
 * field checks are tried first, and no alert is expected for them. Server answers are then read
 * from the alert the dashboard shows, using Shell.awaitAlert. Each change test ends by changing
 * the secret back, so the account finishes the test with the value it started with.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.fragments.ChangePasswordFragment;
import com.android.b2b.billguru.retailer.fragments.ChangeTpinFragment;
import com.android.b2b.billguru.retailer.fragments.ProfileFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile, change password and change TPIN from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * This runs after every test, including failed ones, so a dashboard left open by one test does
     * not carry into the next.
     */
    @After
    public void closeDashboard() {
        Dashboard.close();
    }

    /**
     * Both change screens use these same view ids, so one helper fills either screen. It sets the
     * current, new and confirm fields, then taps update, which runs the fragment's checks and, if
     * they pass, its request.
     */
    private static void fill(Fragment f, String current, String next, String confirm) {
        ((EditText) f.getView().findViewById(R.id.current_password_et)).setText(current);
        ((EditText) f.getView().findViewById(R.id.new_password_et)).setText(next);
        ((EditText) f.getView().findViewById(R.id.confirm_password_et)).setText(confirm);
        f.getView().findViewById(R.id.update).performClick();
    }

    /**
     * Returns the error set on that field, or null when there is none. Callers call toString on
     * it, so a missing error ends the test with an exception rather than a plain assertion
     * failure.
     */
    private static CharSequence error(Fragment f, int id) {
        return ((EditText) f.getView().findViewById(id)).getError();
    }

    @Test
    public void theProfileShowsTheSignedInUser() {
        RetailerDashBoardActivity activity = Dashboard.open();
        ProfileFragment profile = Dashboard.drawer(activity, R.id.nav_profile, ProfileFragment.class);
        // The fields fill in only after the profile answer arrives, so the test waits for a
        // non-empty owner name before it reads any field.
        StandIn.await(() -> !Dashboard.text(profile.getView(), R.id.owner_name).isEmpty());
        assertEquals("Ravi Kumar", Dashboard.text(profile.getView(), R.id.owner_name));
        assertEquals("9800000001", Dashboard.text(profile.getView(), R.id.user_name));
        assertEquals("Retailer", Dashboard.text(profile.getView(), R.id.user_type));
        assertEquals("ravi@shop.example", Dashboard.text(profile.getView(), R.id.email_id));
        assertEquals("Jaipur", Dashboard.text(profile.getView(), R.id.city));
        assertEquals("Rajasthan", Dashboard.text(profile.getView(), R.id.state));
        assertEquals("302001", Dashboard.text(profile.getView(), R.id.pincode));
        assertEquals("234567890123", Dashboard.text(profile.getView(), R.id.adhar_number));
        assertEquals("08ABCPK1234F1Z5", Dashboard.text(profile.getView(), R.id.gstn_number));
    }

    @Test
    public void changePasswordChecksItsFieldsThenTheServerAndKeepsTheNewPassword() {
        // Signs in as the OTP user, whose stored password in AppPreference is checked after each
        // server answer.
        RetailerDashBoardActivity activity = Dashboard.open(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD);
        ChangePasswordFragment f = Dashboard.drawer(activity, R.id.nav_change_password, ChangePasswordFragment.class);

        // The checks run in the order current, new, confirm. Each empty or mismatched field is
        // refused locally, with the error set on that field.
        fill(f, "", "new@123", "new@123");
        assertEquals("Please enter valid password.", error(f, R.id.current_password_et).toString());
        fill(f, StandIn.OTP_USER_PASSWORD, "", "");
        assertEquals("Please enter valid new password.", error(f, R.id.new_password_et).toString());
        fill(f, StandIn.OTP_USER_PASSWORD, "new@123", "new@124");
        assertEquals("Confirm password did not match.", error(f, R.id.confirm_password_et).toString());
        // No alert means none of the three local refusals reached the server.
        assertNull(Dashboard.alert());

        fill(f, "wrong", "new@123", "new@123");
        assertEquals("Current password is incorrect", Shell.awaitAlert());
        Dashboard.alert().dismiss();
        // A refused change leaves the stored password as it was.
        assertEquals(StandIn.OTP_USER_PASSWORD, AppPreference.getInstance(activity).getPassword());

        fill(f, StandIn.OTP_USER_PASSWORD, "new@123", "new@123");
        assertEquals("Password changed successfully", Shell.awaitAlert());
        Dashboard.alert().dismiss();
        // A successful change stores the new password and clears the current-password field.
        assertEquals("new@123", AppPreference.getInstance(activity).getPassword());
        assertEquals("", Dashboard.text(f.getView(), R.id.current_password_et));

        // and back, so the seeded password holds for the other tests
        fill(f, "new@123", StandIn.OTP_USER_PASSWORD, StandIn.OTP_USER_PASSWORD);
        assertEquals("Password changed successfully", Shell.awaitAlert());
        Dashboard.alert().dismiss();
    }

    @Test
    public void changeTpinRefusesAMismatchAndAWrongTpin() {
        // Signs in as the default user. The first accepted change shows that this user's current
        // TPIN starts as 1234.
        RetailerDashBoardActivity activity = Dashboard.open();
        ChangeTpinFragment f = Dashboard.drawer(activity, R.id.nav_change_tpin, ChangeTpinFragment.class);

        fill(f, "", "2222", "2222");
        assertEquals("Please enter valid TPIN.", error(f, R.id.current_password_et).toString());
        fill(f, "1234", "2222", "2223");
        assertEquals("Confirm TPIN did not match.", error(f, R.id.confirm_password_et).toString());

        // A wrong current TPIN passes the local checks, so it is the server that refuses it, with
        // an alert.
        fill(f, "9999", "2222", "2222");
        assertEquals("Current TPIN is incorrect", Shell.awaitAlert());
        Dashboard.alert().dismiss();

        fill(f, "1234", "2222", "2222");
        assertEquals("TPIN changed successfully", Shell.awaitAlert());
        Dashboard.alert().dismiss();
        // the old TPIN no longer works
        fill(f, "1234", "3333", "3333");
        assertEquals("Current TPIN is incorrect", Shell.awaitAlert());
        Dashboard.alert().dismiss();
        // Changing back to 1234 leaves the account with the TPIN it started the test with.
        fill(f, "2222", "1234", "1234");
        assertEquals("TPIN changed successfully", Shell.awaitAlert());
    }
}
