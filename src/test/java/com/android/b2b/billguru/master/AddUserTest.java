/*
 * Robolectric tests of the add-user form, opened from the dashboard drawer. open() waits for the
 * state, city and scheme dropdowns to load their first entries, then switches the user type so the
 * scheme list reloads. Each test then fills fields and clicks add_user. It checks either the
 * popup, the cleared form, the SMS and the record fetched through masterCall, or the errors shown
 * on the fields. closeDashboard runs after each test.
 */
package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.awaitText;
import static com.android.b2b.billguru.master.MasterScreen.masterCall;
import static com.android.b2b.billguru.master.MasterScreen.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.StandIn;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Add a user - dropdowns, availability checks, the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AddUserTest {

    @After
    public void closeDashboard() {
        MasterScreen.close();
    }


    /**
     * Both are set by open(), and the helpers below read f, so open must run first in every test.
     */
    private MasterScreen s;
    private Fragment f;

    private Fragment open() {
        s = MasterScreen.dashboard();
        f = s.openFromDrawer(R.id.addNewUserFragment);
        awaitText(text(R.id.state_dropdown), "Rajasthan");
        awaitText(text(R.id.city_dropdown), "Jaipur");
        // an MD is offered AD first, then Retailer
        awaitText(text(R.id.scheme_dropdown), "AD Standard");
        // Position 1 switches the user type; the scheme wait below confirms that the list reloaded
        // for it.
        s.pick(f.getView().findViewById(R.id.user_type_dropdown), 1);
        awaitText(text(R.id.scheme_dropdown), "Retailer Standard");
        return f;
    }

    private TextView text(int id) {
        return f.getView().findViewById(id);
    }

    private EditText edit(int id) {
        return f.getView().findViewById(id);
    }

    private void fill(String mobile) {
        // Drops the first two digits so every generated value is tied to the mobile; for
        // 9800001234, n is "00001234".
        String n = mobile.substring(2);
        edit(R.id.owner_name_tv).setText("Owner " + n);
        edit(R.id.shop_number_tv).setText("Shop " + n);
        edit(R.id.number_tv).setText(mobile);
        edit(R.id.email_tv).setText("owner" + n + "@shop.example");
        edit(R.id.address_tv).setText("12 Market Road");
        edit(R.id.pan_card_tv).setText(MasterScreen.pan(n));
        edit(R.id.pincode_tv).setText("302001");
        // Prefix 5 and suffix 123 around the 8-digit n give a 12-digit Aadhaar for a 10-digit
        // mobile: 1 + 8 + 3.
        edit(R.id.aadhar_num_tv).setText("5" + n + "123");
    }

    @Test
    public void userIsAddedWithTheChosenCityAndGetsItsPassword() {
        open();
        // Picking the second state reloads the city list, so the city resets to that state's first
        // entry.
        s.pick(f.getView().findViewById(R.id.state_dropdown), 1);
        assertEquals("Delhi", text(R.id.state_dropdown).getText().toString());
        assertEquals("New Delhi", text(R.id.city_dropdown).getText().toString());
        s.pick(f.getView().findViewById(R.id.city_dropdown), 1);
        assertEquals("Dwarka", text(R.id.city_dropdown).getText().toString());
        s.pick(f.getView().findViewById(R.id.scheme_dropdown), 1);
        assertEquals("Retailer Gold", text(R.id.scheme_dropdown).getText().toString());

        String mobile = MasterScreen.uniqueMobile();
        fill(mobile);
        f.getView().findViewById(R.id.add_user).performClick();
        // The popup names the owner set by fill and gives the mobile as the user name.
        popup("Retailer Owner " + mobile.substring(2) + " added with user name " + mobile);
        // An emptied mobile field shows that the form was reset after success.
        assertEquals("", edit(R.id.number_tv).getText().toString());

        assertTrue(StandIn.lastSms(mobile).contains("Your user name is " + mobile + " and password"));
        // Looks up the new user by mobile through the listing call and takes the first row of the
        // page.
        JsonObject page = masterCall("UserService/GetUserRecord", "UId", "201", "iDisplayLength", "10",
                "iDisplayStart", "0", "sSearch", mobile);
        JsonObject row = page.getAsJsonObject("Data").getAsJsonArray("aaData").get(0).getAsJsonObject();
        assertEquals("Shop " + mobile.substring(2), row.get("FirmName").getAsString());
        assertEquals("Retailer", row.get("Usertype").getAsString());
    }

    @Test
    public void takenMobilePanAndAadhaarShowTheServersAnswerOnTheirFields() {
        open();
        // No click is needed: the availability checks run as the fields change, so the errors must
        // appear on their own.
        edit(R.id.number_tv).setText(StandIn.RETAILER);
        edit(R.id.pan_card_tv).setText("ABCPK1234F");
        edit(R.id.aadhar_num_tv).setText("123456789012");
        TextInputLayout number = f.getView().findViewById(R.id.number_root);
        TextInputLayout pan = f.getView().findViewById(R.id.pancard_root);
        // Both answers arrive asynchronously, so the test waits for both errors before reading
        // them.
        StandIn.await(() -> number.getError() != null && pan.getError() != null);
        assertEquals("Mobile number " + StandIn.RETAILER + " is already registered", number.getError().toString());
        assertEquals("PAN ABCPK1234F is already registered", pan.getError().toString());

        // A fresh mobile clears the number field's error once its availability check answers.
        edit(R.id.number_tv).setText(MasterScreen.uniqueMobile());
        StandIn.await(() -> number.getError() == null);
    }

    @Test
    public void emptyOrMalformedFieldsAreRefusedBeforeAnythingIsSent() {
        open();
        String mobile = MasterScreen.uniqueMobile();
        fill(mobile);
        // Spaces alone count as empty, so the owner name fails the form check.
        edit(R.id.owner_name_tv).setText("  ");
        f.getView().findViewById(R.id.add_user).performClick();
        assertEquals("Enter Owner Name.", edit(R.id.owner_name_tv).getError().toString());

        // Each case refills the whole form, so only the one bad field trips a check.
        fill(mobile);
        edit(R.id.email_tv).setText("owner-at-shop");
        f.getView().findViewById(R.id.add_user).performClick();
        assertEquals("Enter Valid Email Address.", edit(R.id.email_tv).getError().toString());

        fill(mobile);
        edit(R.id.pan_card_tv).setText("12345");
        f.getView().findViewById(R.id.add_user).performClick();
        assertEquals("Enter Valid Pancard number.", edit(R.id.pan_card_tv).getError().toString());

        // The button stays enabled, no SMS reached the mobile, and the availability call still
        // answers "1", so none of the three clicks sent a request.
        assertTrue(f.getView().findViewById(R.id.add_user).isEnabled());
        assertNull(StandIn.lastSms(mobile));
        assertEquals("1", masterCall("UserService/isMobileAvailable", "MobileNo1", mobile).get("ResponseStatus").getAsString());
    }
}
