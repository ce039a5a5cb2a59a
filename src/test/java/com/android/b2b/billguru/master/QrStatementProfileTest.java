package com.android.b2b.billguru.master;

import static com.android.b2b.billguru.master.MasterScreen.masterCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.fragments.ProfileFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR code generator, the primary and utility wallet statements, the profile. */
@RunWith(RobolectricTestRunner.class)
public class QrStatementProfileTest {

    @After
    public void closeDashboard() {
        MasterScreen.close();
    }

    @Test
    public void qrCodeCarriesTheMastersUserName() throws Exception {
        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.nav_qr_code);
        assertEquals("Meena Sharma", ((TextView) f.getView().findViewById(R.id.name)).getText().toString());
        assertEquals(StandIn.MASTER, ((TextView) f.getView().findViewById(R.id.number)).getText().toString());
        // Reads the bitmap back and decodes it with ZXing, so the test checks what the QR code
        // carries, not only that an image was set.
        Bitmap qr = ((BitmapDrawable) ((ImageView) f.getView().findViewById(R.id.qr_code_view)).getDrawable()).getBitmap();
        assertEquals(400, qr.getWidth());
        // RGBLuminanceSource takes ARGB ints row by row; getPixels with a stride equal to the
        // width fills the array in that order.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(StandIn.MASTER, text);
    }

    @Test
    public void statementsListTodaysTransfersOfTheirOwnWallet() {
        // The fresh number makes the remark one that no earlier run left behind, so the row found
        // belongs to this run.
        String remark = "Statement check " + MasterScreen.uniqueMobile();
        // Wallet type 1 feeds the primary statement and type 2 the utility one, as the checks
        // below expect; both transfers happen before the dashboard starts, so each statement loads
        // them when it is first shown.
        masterCall("FundTransferAPI/FundTransfer", "SelectedUserId", "101", "AccountTypeId", "1",
                "WalletTypeId", "1", "Amount", "11", "Remarks", remark);
        masterCall("FundTransferAPI/FundTransfer", "SelectedUserId", "101", "AccountTypeId", "1",
                "WalletTypeId", "2", "Amount", "12", "Remarks", remark + " utility");
        MasterScreen s = MasterScreen.dashboard();

        Fragment primary = s.openFromDrawer(R.id.primaryWalletStatementFragment);
        RecyclerView rows = primary.getView().findViewById(R.id.recycler_view);
        // The sending side lists the remark followed by " - to", and amounts show two decimals, so
        // 11 appears as 11.00.
        View line = Dashboard.row(rows, MasterScreen.rowWithText(rows, remark + " - to"));
        assertTrue(MasterScreen.contains(line, "11.00"));
        assertTrue(MasterScreen.contains(line, "Debit"));
        // The utility transfer's remark must not show up in the primary wallet's list.
        assertTrue(!MasterScreen.contains(line, "utility"));

        Fragment utility = s.openFromDrawer(R.id.utilityWalletStatementFragment);
        RecyclerView urows = utility.getView().findViewById(R.id.recycler_view);
        View uline = Dashboard.row(urows, MasterScreen.rowWithText(urows, remark + " utility"));
        assertTrue(MasterScreen.contains(uline, "12.00"));
    }

    @Test
    public void aRangeThatEndsBeforeTodayListsNothing() {
        MasterScreen s = MasterScreen.dashboard();
        masterCall("FundTransferAPI/FundTransfer", "SelectedUserId", "101", "AccountTypeId", "1",
                "WalletTypeId", "1", "Amount", "5", "Remarks", "Range check");
        Fragment primary = s.openFromDrawer(R.id.primaryWalletStatementFragment);
        RecyclerView rows = primary.getView().findViewById(R.id.recycler_view);
        // Waiting for the transfer's row first means the empty list seen later comes from the
        // narrowed range, not from a list that had not loaded yet.
        MasterScreen.rowWithText(rows, "Range check");
        Dashboard.pickDay(primary.getView().findViewById(R.id.to_date_btn), -2);
        TextView empty = primary.getView().findViewById(R.id.tvNoData);
        StandIn.await(() -> empty.getVisibility() == View.VISIBLE);
        // Besides the no-data label showing, the adapter itself must hold no rows.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void profileShowsTheMastersOwnDetails() {
        MasterScreen s = MasterScreen.dashboard();
        Fragment f = s.openFromDrawer(R.id.nav_profile);
        assertTrue(f instanceof ProfileFragment);
        TextView mobile = f.getView().findViewById(R.id.mobile_number);
        // The mobile number is filled in only after the profile's data arrives, so it is awaited
        // before the name is read.
        StandIn.await(() -> StandIn.MASTER.equals(mobile.getText().toString()));
        assertEquals("Meena Sharma", ((TextView) f.getView().findViewById(R.id.owner_name)).getText().toString());
    }
}
