package com.android.b2b.billguru.master;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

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

/**
 * Main screen for the master user type: it loads menu services from Room, splits them into two
 * drawer lists and routes drawer clicks to navigation destinations.
 */
public class DashBoardActivity extends BaseActivity implements DrawerAdapter.ItemSelectListener {

    /**
     * Replaced, not refilled, each time the Room query emits, so it holds the latest emitted list.
     */
    List<AndroidservicesEntity> menuList;
    List<AndroidservicesEntity> accountList=new ArrayList<>();
    List<AndroidservicesEntity> normalList=new ArrayList<>();
    /**
     * Never changed in this class, so preparMenuList rebuilds the drawer on every emission unless
     * another class sets it to a nonzero value.
     */
    public int count=0;
    DrawerAdapter adapter;
    DrawerAdapter adapter1;

    RecyclerView rv, rv1;
    TextView tx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_activity);
        setUpToolbar();
        Map<String, String> mAPIParams = new HashMap<>();
        mAPIParams.put("UserName", AppPreference.getInstance(this).getUserName());
        mAPIParams.put("Password", AppPreference.getInstance(this).getPassword());

        // The credentials are sent with the request, so they must already be in AppPreference
        // before this screen opens.
        NetworkApi.getAndroidServices(this, mAPIParams);
        Utils.ap(this);
        // These destinations are treated as top-level, so the toolbar shows the drawer toggle
        // instead of an up arrow on them.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_fund_request,
                R.id.nav_qr_code, R.id.nav_bank_details, R.id.nav_support,R.id.nav_profile,R.id.nav_change_tpin,
                R.id.nav_change_password)
                .setDrawerLayout(drawer)
                .build();
        setUpNavigation(R.navigation.master_navigation);
        rv = findViewById(R.id.drawer_recycler);
        tx=findViewById(R.id.account_text);
        rv1 = findViewById(R.id.drawer_recycler1);
        // This must stay after the findViewById calls, because the observer writes into rv, rv1
        // and tx.
        DisplayMenu();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.zbp_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {

            case R.id.notification:
                navController.navigate(R.id.notification);
                break;
            case R.id.wallet_bal:
                navController.navigate(R.id.wallet_bal);
                break;
        }

        // Returning false leaves the event unconsumed even after navigating.
        return false;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        drawer.closeDrawer(GravityCompat.START);
        super.onNavigationItemSelected(item);
        // Only these ids are routed here; nav_change_tpin is a top-level destination but is not
        // listed, so a menu item with that id is not navigated from this switch.
        switch (item.getItemId()) {
            case R.id.nav_home:
            case R.id.nav_support:
            case R.id.nav_fund_request:
            case R.id.nav_bank_details:
            case R.id.nav_qr_code:
            case R.id.nav_change_password:
            case R.id.nav_profile:
            // the master's own screens, each a drawer menu item named by its destination
            case R.id.addNewUserFragment:
            case R.id.viewUserFragment:
            case R.id.fundTransferNewFragment:
            case R.id.fundTransferFragment:
            case R.id.fundRequestHistoryFragment:
            case R.id.fundAcceptFragment:
            case R.id.fundAcceptHistoryFragment:
            case R.id.openRequestFragment:
            case R.id.addSchemeFragment:
            case R.id.viewSchemeFragment:
            case R.id.schemePriorityFragment:
            case R.id.viewSchemePriorityFragment:
            case R.id.addBankDetailsFragment:
            case R.id.createFosFragment:
            case R.id.viewFosFragment:
            case R.id.couponSystemTabbedFragment:
            case R.id.addUpdateSupportFragment:
            case R.id.updateSupportFragment:
            case R.id.primaryWalletStatementFragment:
            case R.id.utilityWalletStatementFragment:
                navigateTo(item.getItemId());
                break;


        }
        return false;
    }


    @Override
    protected void onStop() {
        // The online status is set to false both here and in onDestroy, so it is cleared even if
        // only one of the two runs.
        AppPreference appPreference = AppPreference.getInstance(this);
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        ChatDatabaseUtils.updateOnlineStatus(firebaseFirestore, appPreference.getUserName(), false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AppPreference appPreference = AppPreference.getInstance(this);
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        ChatDatabaseUtils.updateOnlineStatus(firebaseFirestore, appPreference.getUserName(), false);
        super.onDestroy();
    }

    /**
     * Observes menu services whose break name is "Menu" or "Both" for the current user type,
     * sorted by orderBy, and rebuilds the drawer on each emission.
     */
    private void DisplayMenu() {
        menuList = new ArrayList<>();
        List<String> breaknames = new ArrayList<>();
        breaknames.add("Menu");
        breaknames.add("Both");

        RoomDb roomDb = RoomDb.getsInstance(this);
        RoomDao roomDao = roomDb.roomDao();
        roomDao.getMenuServices(breaknames, true, true, true,
                AppPreference.getInstance(this).getUserType()).observe(this, menuList -> {
            Utils.ap(this);
            // The old list is cleared before the field is pointed at the emitted list; after this
            // the field holds the Room list, not the ArrayList created above.
            this.menuList.clear();
            this.menuList = menuList;

            Collections.sort(this.menuList, new Comparator<AndroidservicesEntity>() {
                @Override
                public int compare(AndroidservicesEntity o1, AndroidservicesEntity o2) {
                    // orderBy is parsed as an integer, so "10" sorts after "9"; a non-numeric
                    // value throws NumberFormatException.
                    return Integer.valueOf(o1.getOrderBy()).compareTo(Integer.valueOf(o2.getOrderBy()));
                }
            });
            preparMenuList();
        });


    }

    /**
     * Items with break name "Account" (case-insensitive) go to the account drawer; everything else
     * goes to the normal drawer. A null break name throws.
     */
    private void preparMenuList() {

        if (count == 0) {

            // On an empty list the two lists are not cleared, so the adapters below are built on
            // whatever they already hold.
            if (this.menuList.size() > 0) {
                accountList.clear();
                normalList.clear();
                for(int i=0;i<this.menuList.size();i++){
                    AndroidservicesEntity androidservicesEntity=this.menuList.get(i);
                    if(androidservicesEntity.getBreakName().equalsIgnoreCase("Account")){
                        accountList.add(androidservicesEntity);
                    }
                    else{
                        normalList.add(androidservicesEntity);
                    }
                }

            }

            // The last argument is passed back as the type in onItemClick: 2 selects accountList
            // and 1 selects normalList.
            adapter = new DrawerAdapter(accountList, this, 2);
            adapter1 = new DrawerAdapter(normalList, this, 1);
            rv.setAdapter(adapter);
            rv1.setAdapter(adapter1);
            adapter1.notifyDataSetChanged();
            adapter.notifyDataSetChanged();

            // The account heading is hidden when no account items exist.
            if(accountList.size()==0){
                tx.setVisibility(View.GONE);
            }else{
                tx.setVisibility(View.VISIBLE);
            }




        }

    }


    /**
     * Maps the entity's fragment name, compared in lower case, to a destination. Unknown names
     * leave data at -1, so the drawer closes and nothing else happens.
     */
    @Override
    public void onItemClick(int position, int type) {
        AndroidservicesEntity androidservicesEntity;
        if (type == 1) {
            androidservicesEntity = normalList.get(position);
        }
        else{
            androidservicesEntity = accountList.get(position);
        }

        drawer.closeDrawer(GravityCompat.START);
        int data = -1;
        // A null fragment name throws here.
        switch (androidservicesEntity.getFragment().toLowerCase()) {
            case "nav_home":
                data = 0;
                break;

            case "nav_fund_request":
                data = 1;
                break;
            case "nav_qr_code":
                data = 2;
                break;
            case "nav_bank_details":
                data = 3;
                break;
            case "nav_support":
                data = 4;
                break;
            case "nav_change_tpin":
                data = 5;
                break;
            case "nav_change_password":
                data = 6;
                break;
            case "nav_statistics":
                data = 7;
                break;
            case "nav_profile":
                data = 8;
                break;
            case "nav_report":
                data = 9;
                break;
            case "nav_logout":
                data = 10;
                break;
            case "nav_more":
                data = 11;
                break;
        }
        switch (data) {
            case 0:
                navigateTo(R.id.nav_home);
                break;
            case 1:
                navigateTo(R.id.nav_fund_request);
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

                // The "nav_report" entry goes to R.id.report, not to an id starting with nav_.
                navigateTo(R.id.report);
                break;

            case 10:

                // Logout asks for confirmation instead of navigating.
                logoutConfirmationBox();
                break;

            case 11:

                navigateTo(R.id.nav_more);
                break;



        }

    }

}
