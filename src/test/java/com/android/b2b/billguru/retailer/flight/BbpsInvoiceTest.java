package com.android.b2b.billguru.retailer.flight;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * Job 6: the bill-payment receipt as the BBPS payment opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BbpsInvoiceTest {

    private static String text(BBPSInvoiceActivty receipt, int id) {
        return ((TextView) receipt.findViewById(id)).getText().toString();
    }

    @Test
    public void thePaidBillsReceiptShowsThePaymentItWasOpenedFor() {
        StandIn.signIn(FlightScreens.AGENT, FlightScreens.AGENT_PASSWORD);
        // the map BBPSNewFragment hands over after a successful payment
        HashMap<String, String> params = new HashMap<>();
        params.put("CustomerName", "Meera Joshi");
        params.put("MobileNo", "9833344455");
        params.put("EmailId", "meera@mail.example");
        params.put("BillerID", "JVVNL0000RAJ01");
        params.put("BillerName", "Jaipur Vidyut Vitran Nigam");
        params.put("CustomerParam1", "K Number=210987654321");
        params.put("Amount", "1250");
        params.put("OrderId", "OD7781");
        params.put("ybid", "YB20261214");
        params.put("channel", "AGT");
        params.put("category", "Electricity");
        params.put("referenceId", "88770011");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BBPSInvoiceActivty.class);
        intent.putExtra("response", params);
        BBPSInvoiceActivty receipt = Robolectric.buildActivity(BBPSInvoiceActivty.class, FlightScreens.parcelled(intent)).setup().get();

        assertEquals("Meera Joshi", text(receipt, R.id.cust_name));
        assertEquals("K Number : 210987654321", text(receipt, R.id.account_number));
        assertEquals("Amount : 1250", text(receipt, R.id.channelid));
        assertEquals("Reference Number: 88770011", text(receipt, R.id.ybid));
        assertEquals("Category: Electricity\n Order Id:OD7781", text(receipt, R.id.category));
        assertEquals("Kiran Travels", text(receipt, R.id.agency_name));
    }
}
