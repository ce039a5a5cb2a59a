/*
 * Walks the app from the activity that resolves for MAIN/LAUNCHER through each activity it starts.
 * After letting the main looper run, each next screen is taken from the previous activity's queue
 * of started intents, and the walk ends when a screen starts nothing further. The login screen is
 * the only place where it types and clicks. On screens with a drawer, describe waits through
 * StandIn until the lists and flash news are filled.
 */
package com.android.b2b.billguru;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.testing.StandIn;
import com.android.b2b.billguru.utils.AppPreference;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Starts the stand-in and the app the way a launcher does - the manifest's MAIN/LAUNCHER activity
 * (SplashActivity) under Robolectric, on the app's own manifest and resources - and prints each
 * screen it reaches. Without a user it stops at the login screen; with -Dstart.user and
 * -Dstart.password it signs in there and goes on to the dashboard.
 *
 * <pre>mvn -q test -Dtest=StartApp [-Dstart.user=9800000001 -Dstart.password=retail@123]</pre>
 *
 * (Not one of the tests: its name is outside surefire's test patterns, so it runs only when named.)
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StandIn.start();
        // Clearing preferences makes each run start signed out, whatever an earlier run stored.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).clearPreference();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Querying MAIN/LAUNCHER within the app's own package finds the manifest's entry activity;
        // get(0) takes the first match and throws if there is none.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        Intent next = new Intent(launch).setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);

        Activity screen = open(next);
        String user = System.getProperty("start.user");
        while (next != null) {
            // Three seconds of simulated time let delayed main-thread work run before the next
            // started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // getNextStartedActivity also removes the intent from the queue, so each started
            // activity is handled once.
            next = shadowOf(screen).getNextStartedActivity();
            // Signing in is tried only when the login screen started nothing on its own and a user
            // was given.
            if (next == null && user != null && screen.getClass().getSimpleName().equals("LoginActivity")) {
                ((TextView) screen.findViewById(R.id.username)).setText(user);
                ((TextView) screen.findViewById(R.id.password)).setText(System.getProperty("start.password", ""));
                screen.findViewById(R.id.login).performClick();
                Activity login = screen;
                long end = System.currentTimeMillis() + 10_000;
                // Loops while nothing has been started and the progress bar is showing, for at
                // most 10 seconds of real time. peek leaves the intent queued for the read below.
                while (shadowOf(login).peekNextStartedActivity() == null && System.currentTimeMillis() < end
                        && login.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE) {
                    // The always-true condition makes each pass a single StandIn.await call before
                    // the loop checks its three conditions again.
                    StandIn.await(() -> true);
                }
                // Runs callbacks that the finished request posted to the main thread, so a started
                // activity gets queued.
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(login).getNextStartedActivity();
                if (next == null) {
                    // With no next screen, the latest toast is printed as the reason, and the
                    // outer loop ends because next stays null.
                    System.out.println("  login refused: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                }
                // Clearing user makes a later return to the login screen end the walk instead of
                // signing in again.
                user = null;
            }
            if (next != null) {
                screen = open(next);
            }
        }
    }

    private static Activity open(Intent intent) {
        Activity activity;
        try {
            // The component class is built and taken through setup, which drives create, start,
            // resume and visible; a class that is not an Activity fails asSubclass.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Idling lets work posted during setup finish before the screen is described.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getName());
        describe(activity);
        return activity;
    }

    private static void describe(Activity activity) {
        // Only AppCompat screens with a support action bar print a toolbar title.
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            System.out.println("  toolbar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        }
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Screens without nav_view print only their toolbar.
        if (drawer != null) {
            View header = drawer.getHeaderView(0);
            System.out.println("  drawer header: " + text(header, R.id.name) + " | " + text(header, R.id.phone) + " | "
                    + text(header, R.id.designation) + " | " + text(header, R.id.last_login));
            RecyclerView list = activity.findViewById(R.id.drawer_recycler1);
            // The menu list must have an adapter with items before counting; the accounts list may
            // have no adapter, and then adds zero.
            StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            RecyclerView accounts = activity.findViewById(R.id.drawer_recycler);
            int count = list.getAdapter().getItemCount() + (accounts.getAdapter() == null ? 0 : accounts.getAdapter().getItemCount());
            System.out.println("  drawer lists: " + count + " menu services from the stand-in");
            TextView news = activity.findViewById(R.id.flash_news_tv);
            StandIn.await(() -> news.getVisibility() == View.VISIBLE);
            System.out.println("  flash news: " + news.getText());
            Fragment host = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // Reads the nav host's primary navigation fragment, which is the destination the
            // navigation graph shows first.
            System.out.println("  first screen: " + host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
        }
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, so all four header fields must exist.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
