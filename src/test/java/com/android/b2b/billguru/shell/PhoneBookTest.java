/*
 * Drives PhoneBookFragment under Robolectric against a content provider registered at the contacts
 * authority, so the screen reads three fixed rows. setUp grants READ_CONTACTS and registers the
 * provider before the test builds the activity. The test waits for the list to fill, narrows it
 * through the search view, clears the filter, then taps the remaining row. It checks that the
 * result intent carries the number with its +91 prefix and spaces removed.
 */
package com.android.b2b.billguru.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.common.PhoneBookFragment;
import com.android.b2b.billguru.testing.Dashboard;
import com.android.b2b.billguru.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The phone book lists the device's contacts (stored by Utils), filters them and returns a number. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookTest {

    /** The device's address book: three contacts, one with a +91 number written with spaces. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns come from whatever projection the screen asks for, so each row's two
            // values fill the first and second requested columns in that order; a projection with
            // a different number of columns makes addRow throw.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"Anil Mehta", "+91 98111 22334"});
            c.addRow(new Object[]{"Bina Rao", "9822233445"});
            c.addRow(new Object[]{"Chetan Das", "9833344556"});
            // Selection, arguments and sort order are ignored, so every query returns all three
            // rows and any narrowing seen in the test must happen inside the screen.
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Granted before any activity is built, so the screen's contacts permission check passes
        // when it loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registered under ContactsContract.AUTHORITY so queries against contacts URIs resolve to
        // Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    @Test
    public void listsFiltersAndReturnsTheChosenNumber() {
        PhoneBookFragment book = Robolectric.buildActivity(PhoneBookFragment.class).setup().get();
        RecyclerView list = book.findViewById(R.id.recycler_view);
        // Loading may finish after setup, so await polls until all three rows are listed before
        // filtering starts.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);

        SearchView search = book.findViewById(R.id.search_view);
        // "bin" matches only the second row's name, and only when compared without case, giving
        // one row.
        search.setQuery("bin", false);
        assertEquals(1, list.getAdapter().getItemCount());
        // An empty query restores the unfiltered list.
        search.setQuery("", false);
        assertEquals(3, list.getAdapter().getItemCount());

        search.setQuery("anil", false);
        // With the filter on "anil" only the first contact remains, so row 0 is the one stored as
        // "+91 98111 22334".
        Dashboard.row(list, 0).performClick();
        ShadowActivity shadow = shadowOf(book);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The expected value shows the normalisation: "+91 98111 22334" loses the +91 and the
        // spaces, giving "9811122334".
        assertEquals("9811122334", shadow.getResultIntent().getStringExtra("number"));
    }
}
