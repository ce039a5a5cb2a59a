/*
 * Shows the recharge screen, but adds its tabs only after a two-step server handshake succeeds.
 * onCreate hashes the secretKey extra with SHA-512, together with a random UUID and a salt string
 * resource, and requests SDK authorization. One shared listener routes each success to its handler
 * by request-type constant. The auth reply stores the returned auth code and Kcode in static
 * Constant fields and starts a Kcode status check. That check either shows an error dialog that
 * closes the screen or fills the pager with four recharge fragments.
 */
package com.torvavan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torvavan.apicall.APIManager;
import com.torvavan.fragment.DTHRechargeFragment;
import com.torvavan.fragment.DataCardRechargeFragment;
import com.torvavan.fragment.MobileRechargeFragment;
import com.torvavan.fragment.SpecialRechargeFragment;
import com.torvavan.gson.resp.SDKKeyInfo;
import com.torvavan.utils.AlertMessages;
import com.torvavan.utils.Constant;
import com.torvavan.utils.Debug;
import com.torvavan.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RechargeActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    Toolbar mToolbar;
    APIManager apiManager;

    String kCode, secretKey, saltKey;
    AlertMessages messages;
    String sessionId;
    String email;
    String password;

    /**
     * Handles both requests and dispatches on the reqType constant that was passed when each call
     * was made, so each reply reaches the parser that matches it. The failure and finish callbacks
     * do nothing in this activity.
     */
    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int reqType, int statuCode, String response) {
            if (reqType == Constant.APP_SDK_AUTH) {
                appSDKResponseHandle(response);
            } else if (reqType == Constant.CHECK_KCODE_STATUS) {
                checkKcodeStatusResponseHandle(response);
            }
        }

        @Override
        public void onApiFailure(int reqType, int statuCode, String response) {

        }

        @Override
        public void onApiFinish(int reqType, int statuCode, String response) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);

        // Created before the try block so that the catch block below can always show an error
        // dialog.
        messages = new AlertMessages(RechargeActivity.this);
        try {
            initToolbar();
            // The listener is registered before any request is issued below, so the auth reply
            // reaches onApiListener.
            apiManager = new APIManager(RechargeActivity.this);
            apiManager.setListner(onApiListener);

            secretKey = getIntent().getStringExtra("secretKey");

            // initView runs before the secretKey check, so the tab bar and pager are already
            // linked even when the method stops at the missing-key dialog.
            initView();

            if (Utils.isEmpty(secretKey)) {
                messages.showCustomErrorMessage("SecretKey not found!");
                return;
            }
            // Each launch uses a fresh random UUID as authNo. originalStr joins the three inputs
            // with "|": with key K, UUID U and salt S it is "K|U|S". getAppSDKAuth receives the
            // key, the UUID and the SHA-512 digest, but not the salt.
            String authNo = UUID.randomUUID().toString();
            String originalStr = secretKey + "|" + authNo + "|" + getString(R.string.sdk_salt_key);

            Debug.e("call SHA512", "" + Utils.getSHA512(originalStr));

            String encodeStr = Utils.getSHA512(originalStr);

            // The reply comes back through onApiSuccess tagged APP_SDK_AUTH and is parsed by
            // appSDKResponseHandle.
            apiManager.getAppSDKAuth(Constant.APP_SDK_AUTH, secretKey, authNo, encodeStr);
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    /*
     * init toolbar with title
     * */
    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.recharge_tbar_recharge);
        // setSupportActionBar must come before the two getSupportActionBar calls, because the
        // support action bar exists only after it is set.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /*
     * init view page layout with tabs
     * */
    private void initView() {
        try {
            // Autofill exists only from Android O (API 26), so the helper is called only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(RechargeActivity.this);
            }
            viewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            // The pager has no adapter yet. The tabs fill in only when
            // checkKcodeStatusResponseHandle attaches one.
            tabLayout.setupWithViewPager(viewPager);
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    /**
     * Closes the activity only when the positive button is pressed. It serves the blocked-Kcode
     * dialog.
     */
    DialogInterface.OnClickListener dialogErrorListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
        }
    };

    /**
     * The reply is compared as plain text, ignoring case, with KCODE_BLOCK and KCODE_UNBLOCK. Any
     * other reply leaves the screen without tabs and shows nothing, and exceptions here are only
     * printed.
     */
    private void checkKcodeStatusResponseHandle(String response) {
        try {
            Debug.e("check kCode status", " resp:" + response);
            if (response.equalsIgnoreCase(Constant.KCODE_BLOCK)) {
                messages.showCustomSuccessMessage(getString(R.string.txt_error), getString(R.string.err_kcode_block), dialogErrorListener);
            } else if (response.equalsIgnoreCase(Constant.KCODE_UNBLOCK)) {
                // A new adapter is built for each unblock reply. The order of the addFragment
                // calls sets the tab order: mobile, DTH, data card, special.
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
                adapter.addFragment(new MobileRechargeFragment(), getString(R.string.tabbar_mobile));
                adapter.addFragment(new DTHRechargeFragment(), getString(R.string.tabbar_dth));
                adapter.addFragment(new DataCardRechargeFragment(), getString(R.string.tabbar_datacard));
                adapter.addFragment(new SpecialRechargeFragment(), getString(R.string.tabbar_special_recharge));
                viewPager.setAdapter(adapter);
                // Four pages with an offscreen limit of 3 means every other page is within reach
                // of any tab, so all four fragments stay alive while switching.
                viewPager.setOffscreenPageLimit(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the auth-reply error dialogs, so pressing OK on any of them closes the screen.
     */
    DialogInterface.OnClickListener dialogSuccessListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
        }
    };

    /**
     * Parses the auth reply into SDKKeyInfo and checks Kcode, SecretKey, SaltKey and AuthCode in
     * that order. The first empty one stops the flow with a dialog whose OK button finishes the
     * activity. If Gson yields null, for example for an empty reply, nothing happens.
     */
    private void appSDKResponseHandle(String response) {
        try {
            Gson gson = new Gson();
            SDKKeyInfo sdkKeyInfo = gson.fromJson(response, SDKKeyInfo.class);

            if (sdkKeyInfo != null) {
                Debug.e("call", "kcode:" + sdkKeyInfo.Kcode);

                if (Utils.isEmpty(sdkKeyInfo.Kcode)) {
                    messages.showCustomSuccessMessage("Error", "Kcode not found!", dialogSuccessListener);
                    return;
                }
                if (Utils.isEmpty(sdkKeyInfo.SecretKey)) {
                    messages.showCustomSuccessMessage("Error", "Secret Key not found!", dialogSuccessListener);
                    return;
                }
                if (Utils.isEmpty(sdkKeyInfo.SaltKey)) {
                    messages.showCustomSuccessMessage("Error", "Salt Key not found!", dialogSuccessListener);
                    return;
                }
                if (Utils.isEmpty(sdkKeyInfo.AuthCode)) {
                    messages.showCustomSuccessMessage("Error", "Auth Code not found!", dialogSuccessListener);
                    return;
                }
                // These are stored in static fields, so they outlive this activity. The status
                // request below passes only a UUID and a digest, not the Kcode itself.
                Constant.SAVE_AUTH_CODE = sdkKeyInfo.AuthCode;
                Constant.SAVE_KCODE = sdkKeyInfo.Kcode;

                // A second random UUID is hashed with the stored Kcode and the upi_pay_saltkey
                // resource, joined by "|". This salt resource differs from the one used in
                // onCreate.
                String mobileNo = UUID.randomUUID().toString();
                String saltKey = getString(R.string.upi_pay_saltkey);
                String originalStr = Constant.SAVE_KCODE + "|" + mobileNo + "|" + saltKey;

                Debug.e("call SHA512", "KCodeStatus" + Utils.getSHA512(originalStr));

                String encodeStr = Utils.getSHA512(originalStr);

                // The reply comes back tagged CHECK_KCODE_STATUS and is handled by
                // checkKcodeStatusResponseHandle.
                apiManager.checkKCodeStatus(Constant.CHECK_KCODE_STATUS, mobileNo, encodeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_top_trans, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_top_trans) {
            // Opens the transactions screen on top of this one. Returning true marks the item
            // handled, and every other item, including up navigation, goes to the superclass.
            Intent intent = new Intent(RechargeActivity.this, Top10TransactionsActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position. addFragment
     * appends to both so the lists stay the same length, which getPageTitle relies on. It is fully
     * filled before setAdapter, so no change notification is needed.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
