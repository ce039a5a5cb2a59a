/*
 * Main screen for retailer users. It sets up the toolbar, bottom bar and navigation drawer, and
 * fills the drawer's service entries from the local Room database. onCreate requests service and
 * operator data over the network, finds the drawer views and starts observing the stored menu
 * services. Each update is sorted by orderBy, grouped by break name and split between a main list
 * and an optional titled account list, each with its own DrawerAdapter. Drawer taps come back
 * through onItemClick, and stopping the activity marks the user offline in Firestore.
 */
package com.android.b2b.billguru.retailer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.core.view.GravityCompat;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.BaseActivity;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.chat.ChatDatabaseUtils;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.adapter.DrawerAdapter;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.retailer.databse.RoomDao;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailerDashBoardActivity extends BaseActivity implements DrawerAdapter.ItemSelectListener {
    /**
     * Entries shown under the account heading, using drawer adapter mode 2.
     */
    List<AndroidservicesEntity> accountList = new ArrayList<>();
    /**
     * Entries for the main drawer list, using mode 1. onItemClick indexes this list and
     * accountList by adapter position, so both must stay the lists that were given to the
     * adapters.
     */
    List<AndroidservicesEntity> normalList = new ArrayList<>();
    RecyclerView accountRecycler,normalRecycler;
    TextView accountText;
    DrawerAdapter accountAdapter,normalAdapter;
    List<AndroidservicesEntity> menuList;
    /**
     * prepareServiceData rebuilds the drawer only while this is 0; it is public and this class
     * never changes it.
     */
    public int count=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.retailer_dashboard_activity);
        setUpToolbar();
        bottomNavView.setVisibility(View.VISIBLE);

        // The stored user name and password are sent as the parameters of the services request.
        Map<String, String> params = new HashMap<>();
        params.put("UserName", AppPreference.getInstance(this).getUserName());
        params.put("Password", AppPreference.getInstance(this).getPassword());

        NetworkApi.getAndroidServices(this, params);

        // Destinations listed here are treated as top level, so the toolbar shows the drawer
        // button on them rather than an Up arrow.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_statistics, R.id.nav_support, R.id.nav_qr_code, R.id.nav_profile, R.id.nav_change_tpin, R.id.nav_change_password,
                R.id.load_wallet_parent, R.id.load_wallet_admin, R.id.report, R.id.nav_fund_request,R.id.nav_services,R.id.nav_more)
                .setDrawerLayout(drawer)
                .build();

        setUpNavigation(R.navigation.retailer_activity_navigation);


        NetworkApi.getOperators(this);

        // prepareServiceData writes to these views from the observer that DisplayMenu starts, so
        // they are looked up first.
        accountRecycler=findViewById(R.id.drawer_recycler);
        accountText=findViewById(R.id.account_text);
        normalRecycler=findViewById(R.id.drawer_recycler1);
       DisplayMenu();


    }


    private void DisplayMenu()
    {
        menuList=new ArrayList<>();
        List<String> endPointType = new ArrayList<>();
        endPointType.add("Menu");
        endPointType.add("Both");

        RoomDao dao = RoomDb.getsInstance(this).roomDao();
        // Observes services whose endpoint type is "Menu" or "Both" for the current user type. The
        // callback runs again whenever matching rows change, and it stops when this activity is
        // destroyed because it is tied to the activity's lifecycle.
        dao.getMenuServices(endPointType, true,true ,true, AppPreference.getInstance(this).getUserType()).observe(this, roles -> {
            Utils.ap(this);
            menuList.clear();
            menuList=roles;
            // Sorted ascending by orderBy compared as integers, so the values 3, 1, 2 come out as
            // 1, 2, 3.
            Collections.sort(menuList, new Comparator<AndroidservicesEntity>() {
                @Override
                public int compare(AndroidservicesEntity o1, AndroidservicesEntity o2) {
                    return Integer.valueOf(o1.getOrderBy()).compareTo(Integer.valueOf(o2.getOrderBy()));

                }
            });
            prepareServiceData();

        });

    }

    private void prepareServiceData()
    {
        // While count is 0 both lists are cleared and rebuilt; an empty menu leaves the existing
        // adapters untouched.
        if(count==0) {
            accountList.clear();
            normalList.clear();
            if (menuList.size() > 0) {
                 List<String> breakNameList=new ArrayList<>();
                HashMap<String, List<AndroidservicesEntity>> listMap = generateAddordingToBreakName();
                // The keys come from a HashMap, so their order here is not fixed.
                for (String key : listMap.keySet()) {
                    breakNameList.add(key);
                }
                if (breakNameList.size() > 0)
                {if(breakNameList.size()==1)
                {
                    // With a single group, that group fills the main list and accountList stays
                    // empty.
                    normalList=listMap.get(breakNameList.get(0));
                    accountText.setVisibility(View.GONE);
                }
                    if(breakNameList.size()>2)
                    {
                        // More than two groups are not split: the main list gets a copy of the
                        // whole menu and accountList stays empty, which hides the heading below.
                        normalList=new ArrayList<>(menuList);
                    }
                    // With two groups, the one named "regular" (in any case) becomes the main list
                    // and the other becomes the titled account list; keys "Accounts" and "regular"
                    // give the heading "Accounts". If neither group is "regular", the group at
                    // index 1 becomes the main list, which depends on HashMap order.
                    if(breakNameList.size()==2)
                    {if(breakNameList.get(0).equalsIgnoreCase("regular"))
                    {
                        normalList=listMap.get(breakNameList.get(0));
                        accountList=listMap.get(breakNameList.get(1));
                        accountText.setText(breakNameList.get(1));
                    }
                    else
                {
                    normalList=listMap.get(breakNameList.get(1));
                    accountList=listMap.get(breakNameList.get(0));
                    accountText.setText(breakNameList.get(0));

                }
                    }
                    Collections.sort(normalList, new Comparator<AndroidservicesEntity>() {
                        @Override
                        public int compare(AndroidservicesEntity o1, AndroidservicesEntity o2) {
                            return Integer.valueOf(o1.getOrderBy()).compareTo(Integer.valueOf(o2.getOrderBy()));

                        }
                    });
                    Collections.sort(accountList, new Comparator<AndroidservicesEntity>() {
                        @Override
                        public int compare(AndroidservicesEntity o1, AndroidservicesEntity o2) {
                            return Integer.valueOf(o1.getOrderBy()).compareTo(Integer.valueOf(o2.getOrderBy()));

                        }
                    });
                    // Each adapter's mode, 2 for the account list and 1 for the main list, comes
                    // back as callFrom in onItemClick to pick the right list.
                    accountAdapter=new DrawerAdapter(accountList,this,2);
                    normalAdapter=new DrawerAdapter(normalList,this,1);

                    accountRecycler.setAdapter(accountAdapter);
                    normalRecycler.setAdapter(normalAdapter);


                    normalAdapter.notifyDataSetChanged();
                    accountAdapter.notifyDataSetChanged();

                    if(accountList.size()!=0)
                    {
                        accountText.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        accountText.setVisibility(View.GONE);
                    }
                }

            }
        }
    }

    // Groups the menu entries by break name; entries without one fall under "regular".
    public HashMap<String, List<AndroidservicesEntity>> generateAddordingToBreakName() {
        AndroidservicesEntity service;
        HashMap<String, List<AndroidservicesEntity>> groups = new HashMap<>();
        for (int i = 0; i < menuList.size(); ++i)
        {
            service = menuList.get(i);
            // Entries with an empty break name are renamed "regular" on the entity itself, so the
            // change stays on the objects in menuList.
            if(service.getBreakName().isEmpty())
            {
                service.setBreakName("regular");
            }
            // Each group keeps entries in menuList order. For example, the break names "",
            // "Accounts", "" give a regular group with the first and third entries and an Accounts
            // group with the second.
            if (groups.containsKey(service.getBreakName()))
            {
                List<AndroidservicesEntity> mylist = groups.get(service.getBreakName());
                 mylist.add(service);
                groups.put(service.getBreakName(), mylist);

            }
            else
            {
                List<AndroidservicesEntity> servicesEntityList = new ArrayList<>();
                servicesEntityList.add(service);
                groups.put(service.getBreakName(), servicesEntityList);
            }
        }
        return groups;
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Keeps the inflated menu in a field inherited from BaseActivity.
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {

            // The report toolbar item opens the statistics destination, not R.id.report.
            case R.id.report:
                navigateTo(R.id.nav_statistics);
                break;


            case R.id.wallet_bal:

                navController.navigate(R.id.wallet_bal);
                break;

            case R.id.notification:
                navController.navigate(R.id.notification);
                break;
        }

        return false;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // The drawer closes before the base class handles the item. Only the listed IDs navigate
        // here; other items get only the base class behaviour.
        drawer.closeDrawer(GravityCompat.START);
        super.onNavigationItemSelected(item);
        switch (item.getItemId()) {

            case R.id.nav_home:
            case R.id.nav_statistics:
            case R.id.nav_support:
            case R.id.nav_qr_code:
            case R.id.nav_profile:
            case R.id.nav_change_password:
            case R.id.nav_change_tpin:

                navigateTo(item.getItemId());
                break;


        }


        return false;
    }

    private void loadWalletRequestDialog() {

        // Lets the user pick where a wallet request goes: the positive button opens the parent
        // request screen and the negative button opens the admin one.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirmation");
        Utils.ap(this);
        builder.setMessage("Send Wallet Request to..");
        builder.setPositiveButton("Parent", (dialog, which) -> navigateTo(R.id.load_wallet_parent));
        builder.setNegativeButton("Admin", (dialog, which) -> navigateTo(R.id.load_wallet_admin));
        builder.show();

    }

    @Override
    protected void onStop() {
        AppPreference basePreference = AppPreference.getInstance(RetailerDashBoardActivity.this);
        // Marks the user offline in Firestore before the activity stops; onDestroy does the same
        // again.
        ChatDatabaseUtils.updateOnlineStatus(FirebaseFirestore.getInstance(),basePreference.getUserName(),false);
    super.onStop();

    }

    @Override
    protected void onDestroy() {
        AppPreference basePreference = AppPreference.getInstance(RetailerDashBoardActivity.this);
        ChatDatabaseUtils.updateOnlineStatus(FirebaseFirestore.getInstance(),basePreference.getUserName(),false);
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position,int callFrom) {
        AndroidservicesEntity service;
        // A callFrom of 1 means the main list and any other value means the account list, matching
        // the adapter modes set in prepareServiceData.
        if(callFrom==1)
        service = normalList.get(position);
        else
            service = accountList.get(position);


        drawer.closeDrawer(GravityCompat.START);


        int navAction = -1;

            // The fragment name is matched in lower case, so "NAV_QR_CODE" maps to 2 and opens
            // nav_qr_code. An unknown name leaves -1, and the tap only closes the drawer.
            switch (service.getFragment().toLowerCase()) {
                case "nav_home":
                    navAction = 0;
                    break;
                case "nav_fund_request":
                    navAction = 1;
                    break;
                case "nav_qr_code":
                    navAction = 2;
                    break;
                case "nav_bank_details":
                    navAction = 3;
                    break;
                case "nav_support":
                    navAction = 4;
                    break;
                case "nav_change_tpin":
                    navAction = 5;
                    break;
                case "nav_change_password":
                    navAction = 6;
                    break;
                case "nav_statistics":
                    navAction = 7;
                    break;
                case "nav_profile":
                    navAction = 8;
                    break;
                case "nav_report":
                    navAction = 9;
                    break;
                case "nav_load_wallet":
                    navAction = 10;
                    break;
                case "nav_share":
                    navAction = 11;
                    break;
            case "nav_logout":
                navAction = 12;
                break;
            case "nav_more":
                navAction = 13;
                break;

            }

            switch (navAction) {
                case 0:
                    navigateTo(R.id.nav_home);
                    break;
                // Fund request and load wallet (codes 1 and 10) both open the same wallet request
                // dialog.
                case 1:
                    loadWalletRequestDialog();
                    break;
                case 2:
                    navigateTo(R.id.nav_qr_code);
                    break;
                case 3:
                    navigateTo(R.id.nav_bank_details);
                    break;
                case 4:
                    navigateTo(R.id.nav_support);
                    break;
                case 5:
                    navigateTo(R.id.nav_change_tpin);
                    break;
                case 6:
                    navigateTo(R.id.nav_change_password);
                    break;
                case 7:
                    navigateTo(R.id.nav_statistics);
                    break;
                case 8:
                    navigateTo(R.id.nav_profile);
                    break;
                case 9:
                    navigateTo(R.id.report);
                    break;
                case 10:
                    loadWalletRequestDialog();
                    break;
                case 11:
                    shareApp();
                    break;
                case 12:
                    logoutConfirmationBox();
                    break;
                case 13:
                    navigateTo(R.id.nav_more);
                    break;
            }
        }


    @Override
    public void shareApp() {
        String text = "I Tried This App for Recharge and its cool"+" \n\n "+"http://play.google.com/store/apps/details?id=com.example.rechargeapp";
        Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                .setType("text/plain").setText(text).getIntent();
        // The share starts only when some app can handle plain text, which avoids an
        // ActivityNotFoundException.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }
}
