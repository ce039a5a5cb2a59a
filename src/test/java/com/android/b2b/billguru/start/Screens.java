/*
 * Opens activities for the tests in the start package and ends them afterwards. open builds an
 * activity with Robolectric, runs setup and records its controller in a static list. closeAll
 * pauses, stops and destroys every recorded activity and then empties the list, so tests call it
 * from @After.
 */
package com.android.b2b.billguru.start;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens activities the way the app starts them and closes them all after a test, so that no
 * screen of one test still observes the app's data (Room, the network state) in the next.
 */
final class Screens {
    /**
     * Static, so it outlives each test instance; only closeAll empties it.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist when open
        // returns.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            try {
                // The list is cleared after the loop even when some activities had already
                // finished on their own.
                controller.pause().stop().destroy();
            } catch (IllegalStateException alreadyClosed) {
                // finished by the app itself
            }
        }
        OPEN.clear();
    }
}
