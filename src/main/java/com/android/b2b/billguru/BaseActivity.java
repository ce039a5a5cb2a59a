/*
 * Shared base activity that wires up the toolbar, navigation drawer, bottom navigation, flash-news
 * bar, connectivity banner and notification badge for its subclasses. A subclass must call
 * setUpToolbar before setUpNavigation, because the drawer and bottom-navigation views are looked
 * up in the first and used by the second. setUpToolbar also sends the stored credentials to the
 * flash-news request, whose answer comes back through onSuccess or onError. On every resume,
 * unread notifications in the Room database update unReadCount. setCount then tints the
 * notification icon, shows the count on its badge and starts or stops a pulsing animation driven
 * by the handler and runnable fields.
 */
package com.android.b2b.billguru;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CameraPermissionHelper;
import com.android.b2b.billguru.utils.CountDrawable;
import com.android.b2b.billguru.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity
        extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, NetworkApi.SuccessListener {


    protected BottomNavigationView bottomNavView;
    protected String unReadCount = "";
    protected NavigationView navigationView;
    protected TextView flashNewsTv, internetMessage;
    protected DrawerLayout drawer;
    protected AppBarConfiguration mAppBarConfiguration;
    protected NavController navController;
    protected CoordinatorLayout root;
    /**
     * Filled with UserName and Password from preferences in setUpToolbar and passed as the
     * flash-news request parameters, so it is empty until that method runs.
     */
    protected Map<String, String> credsParam = new HashMap<>();
    protected Menu menu;
    /**
     * The badge pulse runs only while this is non-null: setIconTint returns when it is null, and
     * onPause and the empty branch of setCount null it to stop the loop.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Stays null until setUpNavigation calls setNavOptions, so navigateTo depends on
     * setUpNavigation having run first.
     */
    NavOptions navOptions;


    private void setNavOptions() {
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavOptions.Builder builder = new NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim);
        // Pops back to the graph's start destination without removing it, so each navigateTo call
        // leaves at most the start destination under the new screen and Back returns there.
        builder.setPopUpTo(navController.getGraph().getStartDestination(), false);
        navOptions = builder.build();
    }


    protected void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        Utils.setUp(this);
        setSupportActionBar(toolbar);
        // Created here so setIconTint can post its frames; setCount replaces it whenever a pulse
        // starts.
        handler = new Handler();
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bottomNavView = findViewById(R.id.bottom_nav_view);
        flashNewsTv = findViewById(R.id.flash_news_tv);
        root = findViewById(R.id.root);
        internetMessage = findViewById(R.id.message);
        bindNavHeader();
        // Credentials are read once at setup, so a later change in preferences is not seen by
        // requests that reuse this map.
        credsParam.put("UserName", AppPreference.getInstance(this).getUserName());
        credsParam.put("Password", AppPreference.getInstance(this).getPassword());
        if (Utils.isNetworkConnected(this)) {
            NetworkApi.getFlashNews(this, credsParam, this);
        }
        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnSuccessListener(this,
                        instanceIdResult -> Log.e("newToken************", instanceIdResult.getToken()));
        // Shows the current state at once, because the LiveData holds no value until the first
        // network callback, and then lets the observer update the banner.
        showInternetMessage(Utils.isNetworkConnected(this));
        ((MyApplication) getApplication()).isNetworkConnected()
                .observe(this, this::showInternetMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unread rows set unReadCount to two spaces plus the count, so 4 unread rows give "  4"
        // and none give "", which setCount treats as having no badge.
        RoomDb.getsInstance(this).roomDao().getUnReadNotification(false).observe(this, notificationEntities -> {
            if (notificationEntities != null && notificationEntities.size() > 0) {
                unReadCount = "  " + notificationEntities.size();
            } else {
                unReadCount = "";
            }
            setCount(this);
        });
        // Contacts load here only if permission is already granted; otherwise they load in
        // onRequestPermissionsResult once the user grants it.
        if (CameraPermissionHelper.isContactPermissionAllowed(this)) {
            Utils.getAllContacts(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing every pending callback and nulling the handler ends the self-reposting pulse
        // from setIconTint while the activity is paused.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    protected void showInternetMessage(boolean isConnected) {
        // Connected shows the green "available" text, and disconnected shows the error-colored
        // "not available" text.
        final int color = isConnected ? R.color.green : R.color.error;
        internetMessage.setText(isConnected ? R.string.internet_available : R.string.internet_not_available);
        internetMessage.setBackgroundColor(getResources().getColor(color));
        if (isConnected) {
            // A separate Handler is used, so onPause does not cancel this; the banner hides 4000
            // ms after a connected state is reported.
            new Handler().postDelayed(() -> internetMessage.setVisibility(View.GONE), 4000);
        } else {
            internetMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the drawer header from stored preferences; any exception, such as a header without
     * these views, is caught and printed so setup still continues.
     */
    private void bindNavHeader() {
        try {
            final View headerView = navigationView.getHeaderView(0);
            final ImageView logo = headerView.findViewById(R.id.logo);
            final TextView name = headerView.findViewById(R.id.name);
            final TextView phone = headerView.findViewById(R.id.phone);
            final TextView designation = headerView.findViewById(R.id.designation);
            final TextView last_login = headerView.findViewById(R.id.last_login);
            AppPreference preference = AppPreference.getInstance(this);
            name.setText(preference.getOwnerName());
            phone.setText(preference.getUserName());
            designation.setText(preference.getUserType());
            last_login.setText(String.format("Last Login: %s", preference.getLastSeen()));
            // With an image URL, Glide loads it into the logo; without one, the logo only gets the
            // secondary background color.
            if (!TextUtils.isEmpty(preference.getUserImage())) {
                // For this one application package the logo view is read as a CircleImageView
                // under the same id.
                if (getPackageName().equals("com.business.b2b.akmt")) {
                    final CircleImageView crc = headerView.findViewById(R.id.logo);
                    Glide.with(this)
                            .load(preference.getUserImage())
                            .into(crc);
                } else {
                    Glide.with(this)
                            .load(preference.getUserImage())
                            .into(logo);
                }
            } else {
                if (getPackageName().equals("com.business.b2b.akmt")) {
                    final CircleImageView crc = headerView.findViewById(R.id.logo);
                    crc.setBackgroundColor(getResources().getColor(R.color.background_secondary));
                } else {
                    logo.setBackgroundColor(getResources().getColor(R.color.background_secondary));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replacing the drawer's listener after setupWithNavController means drawer clicks reach only
     * onNavigationItemSelected, which handles logout and share, while the bottom bar keeps
     * NavigationUI's handling.
     */
    protected void setUpNavigation(int navigationResId) {
        NavController navController =
                Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.setGraph(navigationResId);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        NavigationUI.setupWithNavController(bottomNavView, navController);
        setNavOptions();
        navigationView.setNavigationItemSelectedListener(this);
    }


    /**
     * Lets NavigationUI handle Up first and uses the default behaviour only when it reports
     * nothing to navigate up to.
     */
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * A failure while setting the window animation is ignored so the dialog is still shown; only
     * the positive button leads to logout.
     */
    public void logoutConfirmationBox() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Logout");
        alertDialogBuilder
                .setMessage("Are you sure, you want to Logout.")
                .setPositiveButton("Logout", (d, i) -> logout())
                .setNegativeButton("Cancel", (dialog, i) -> dialog.dismiss());
        final AlertDialog dialog = alertDialogBuilder.create();
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        } catch (Exception ignored) {
        }
        dialog.show();
    }

    /**
     * Saves the username, password and remember flag, clears all preferences and writes those
     * three back, so login details survive while other data is removed. After 2500 ms it starts
     * SplashActivity with CLEAR_TASK and NEW_TASK, which removes every existing activity in the
     * task.
     */
    private void logout() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        AppPreference preference = AppPreference.getInstance(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Logging out...");
        String username = preference.getUserName();
        String paasword = preference.getPassword();
        boolean remember = preference.isRemembered();
        preference.clearPreference();
        preference.setUserNamePassword(username, paasword, remember);
        progressDialog.show();
        new Handler().postDelayed(() -> {
            startActivity(intent);
            progressDialog.cancel();
        }, 2500);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Refreshes the badge each time the options menu is prepared, so it matches the current
        // unReadCount.
        setCount(this);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Does nothing until the menu field is set. A non-empty count cancels any pending frames,
     * creates a fresh handler, tints the icon green and starts the pulse. An empty count stops the
     * pulse, tints the icon white and restores full alpha.
     */
    public void setCount(Context context) {
        if (menu == null)
            return;
        final MenuItem menuItem = menu.findItem(R.id.notification);
        // The cast requires the notification item's icon to be a LayerDrawable that has an
        // ic_group_count layer.
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
        if (!TextUtils.isEmpty(unReadCount)) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = new Handler();
            menuItem.getIcon().setTint(getResources().getColor(R.color.green));
            setIconTint(menuItem.getIcon());
        } else {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler = null;
            }
            menuItem.getIcon().setTint(getResources().getColor(R.color.white));
            menuItem.getIcon().setAlpha(255);
        }
        Drawable badge;
        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_group_count);
        // Reuses the CountDrawable already in the layer so repeated calls update one badge instead
        // of creating a new one each time.
        if (reuse != null && reuse instanceof CountDrawable) {
            badge = reuse;
        } else {
            badge = new CountDrawable(context);
        }
        ((CountDrawable) badge).setCount(unReadCount);
        // Mutating first keeps the layer swap from changing other users of the same drawable
        // resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_group_count, badge);
    }

    /**
     * Each frame raises the alpha and posts the next frame 1 ms later, looping until the handler
     * field becomes null.
     */
    private void setIconTint(final Drawable drawable) {
        if (handler == null)
            return;
        runnable = () -> {
            drawable.setAlpha(getAlpha(drawable.getAlpha()) + 3);
            setIconTint(drawable);
        };

        handler.postDelayed(runnable, 1);
    }

    /**
     * Wraps the alpha so the pulse restarts: 255 becomes 0 and then 3, and from there it rises by
     * 3 per frame, taking 85 frames to reach 255 again.
     */
    private int getAlpha(int i) {
        return i % (255);
    }


    /**
     * Returns false so the drawer does not mark the item as selected; ids other than logout and
     * share are ignored.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        switch (item.getItemId()) {
            case R.id.nav_logout:
                logoutConfirmationBox();
                break;
            case R.id.nav_share:
                shareApp();
        }
        return false;
    }

    /**
     * Requires navOptions, so it throws a NullPointerException on navOptions until setUpNavigation
     * has run.
     */
    protected void navigateTo(int destination) {
        navController.navigate(destination, null, navOptions);
    }

    protected void shareApp() {
        Intent shareIntent = ShareCompat
                .IntentBuilder.from(this)
                .setType("text/plain")
                .setText("I Tried This App for Recharge and its cool \n\n" +
                        " http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)
                .getIntent();
        // Starts the share chooser only when some app can handle plain text, which avoids
        // ActivityNotFoundException.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }


    @Override
    public void onSuccess(String news) {
        // The response can arrive after the activity is finished, so views are not touched once it
        // is destroyed.
        if (isDestroyed())
            return;
        if (flashNewsTv != null) {
            // Non-empty news is shown, except in the one package where the bar is always hidden;
            // empty news hides the bar.
            if (!TextUtils.isEmpty(news)) {
                flashNewsTv.setText(news);
                if (getPackageName()
                        .equalsIgnoreCase("com.business.b2b.akmt"))
                    flashNewsTv.setVisibility(View.GONE);
                else {
                    flashNewsTv.setVisibility(View.VISIBLE);
                }
                // Marks the view selected, which a marquee TextView needs before it will scroll.
                flashNewsTv.setSelected(true);
            } else {
                flashNewsTv.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onError(String error) {
        if (isDestroyed())
            return;
        Utils.showPopUpMessage(this, null, error);
        if (flashNewsTv != null) {
            flashNewsTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Loads contacts only when the contact-permission request returns a first result of
        // granted; a cancelled request arrives with an empty array and is skipped.
        if (requestCode == CameraPermissionHelper.CONTACT_PERMISSION_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.getAllContacts(this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
