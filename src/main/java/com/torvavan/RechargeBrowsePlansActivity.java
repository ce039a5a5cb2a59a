/*
 * Shows tabbed recharge plans for the operator, circle and mobile number passed in the intent. A
 * type extra of 0 requests plans from the server. When the reply arrives through onApiListener,
 * one tab is added for each non-empty plan category. A type of 1 skips the request and shows a
 * single DTH fragment built from the same extras, and any other type leaves the pager empty. A
 * non-success status shows a dialog whose OK button closes the screen.
 */
package com.torvavan;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torvavan.apicall.APIManager;
import com.torvavan.fragment.RBP2GFragment;
import com.torvavan.fragment.RBP3G4GFragment;
import com.torvavan.fragment.RBPComboFragment;
import com.torvavan.fragment.RBPDTHFragment;
import com.torvavan.fragment.RBPFullTalktimeFragment;
import com.torvavan.fragment.RBPOtherFRCFragment;
import com.torvavan.fragment.RBPOtherSMSFragment;
import com.torvavan.fragment.RBPRoamingFragment;
import com.torvavan.fragment.RBPTopFragment;
import com.torvavan.gson.resp.BrowsePlansResp;
import com.torvavan.utils.AlertMessages;
import com.torvavan.utils.Constant;
import com.torvavan.utils.Debug;
import com.torvavan.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeBrowsePlansActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    Toolbar mToolbar;
    APIManager apiManager;
    /**
     * Selects the flow in initView: 0 fetches plans from the server and 1 builds a DTH tab
     * locally. getIntExtra falls back to 0 when the extra is absent.
     */
    int type;
    String operatorName;
    String circleName;
    String mobileNo;
    AlertMessages messages;
    /**
     * Created in initView, then filled either there or in getBrosePlanResponseHandle once the
     * reply arrives.
     */
    ViewPagerAdapter adapter;

    /**
     * Reacts only to GET_BROWSE_PLANS. Failure and finish callbacks do nothing here, so a failed
     * request leaves the pager without pages.
     */
    public APIManager.onApiListener onApiListener = new APIManager.onApiListener() {
        @Override
        public void onApiSuccess(int reqType, int statuCode, String response) {
            if (reqType == Constant.GET_BROWSE_PLANS) {
                getBrosePlanResponseHandle(response);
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
        setContentView(R.layout.activity_recharge_browse_plans);


        messages = new AlertMessages(RechargeBrowsePlansActivity.this);
        try {
            type = getIntent().getIntExtra("type", 0);
            operatorName = getIntent().getStringExtra("operatorName");
            circleName = getIntent().getStringExtra("circleName");
            // A missing operatorName or circleName appears as the text "null" in the toolbar
            // title, because string concatenation converts null that way.
            mobileNo = getIntent().getStringExtra("mobileNo");

            Debug.e("call", "RechargeBrowsePlansActivity type:" + type + " operatorName:" + operatorName + " circleName:" + circleName + " mobileNo:" + mobileNo);

            // The listener must be set before initView, which may issue the plans request.
            apiManager = new APIManager(RechargeBrowsePlansActivity.this);
            apiManager.setListner(onApiListener);

            // initToolbar needs the extras read above for its title, and initView may clear
            // circleName, so this order keeps the original circle in the title.
            initToolbar();
            initView();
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
        mToolbar.setTitle(operatorName + " - " + circleName + " Plans");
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(RechargeBrowsePlansActivity.this);
            }
            viewPager = findViewById(R.id.viewpager);
            tabLayout = findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);

            // For type 0 the adapter stays detached until the reply arrives, so the pager starts
            // with no pages.
            adapter = new ViewPagerAdapter(getSupportFragmentManager());

            if (type == 0) {
                apiManager.getBrowsePlans(Constant.GET_BROWSE_PLANS, operatorName, circleName, mobileNo, "", "0");
            } else if (type == 1) {
                // The circle is blanked only for the DTH fragment. The toolbar already shows the
                // original value because initToolbar ran first.
                circleName = "";
                adapter.addFragment(new RBPDTHFragment().newInstance(operatorName, circleName, mobileNo, "", "1"), getString(R.string.tabbar_dth_plan));
                viewPager.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    /**
     * The reply is an object whose Browse_Recharge_Plan_V2Result field holds a JSON array as text.
     * For example, {"Browse_Recharge_Plan_V2Result":"[{...}]"} becomes the array [{...}], and only
     * element 0 is mapped to BrowsePlansResp. A missing field or an empty array throws and is
     * shown by the catch block.
     */
    private void getBrosePlanResponseHandle(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            String jsonString = jsonObject.getString("Browse_Recharge_Plan_V2Result");
            Debug.e("onSuccess browse Recharge plans resp:", "-" + jsonString.toString());
            JSONArray jArray = new JSONArray(jsonString.toString());
            Gson gson = new Gson();
            BrowsePlansResp respInfo = gson.fromJson(jArray.get(0).toString(), BrowsePlansResp.class);

            // Status is matched against SUCCESS ignoring case. Only the first entry of
            // listRespData is ever read.
            if (respInfo != null && respInfo.Status.equalsIgnoreCase(Constant.SUCCESS)) {
                if (respInfo.listRespData.size() > 0) {

                    // A category becomes a tab only if its list has entries. Tab order follows
                    // these checks: full talktime, top-up, 2G, 3G/4G, SMS, roaming, combo, FRC. A
                    // reply with only top-up and combo plans gives two tabs, top-up first.
                    if (respInfo.listRespData.get(0).listFullTTInfo.size() > 0) {
                        adapter.addFragment(new RBPFullTalktimeFragment().newInstance(respInfo.listRespData.get(0).listFullTTInfo), getString(R.string.tabbar_full_talk_time));
                    }

                    if (respInfo.listRespData.get(0).listTopUpInfo.size() > 0) {

                        adapter.addFragment(new RBPTopFragment().newInstance(respInfo.listRespData.get(0).listTopUpInfo), getString(R.string.tabbar_topup_recharge));
                    }
                    if (respInfo.listRespData.get(0).list2GInfo.size() > 0) {
                        adapter.addFragment(new RBP2GFragment().newInstance(respInfo.listRespData.get(0).list2GInfo), getString(R.string.tabbar_2g));
                    }

                    if (respInfo.listRespData.get(0).list3G4GInfo.size() > 0) {

                        adapter.addFragment(new RBP3G4GFragment().newInstance(respInfo.listRespData.get(0).list3G4GInfo), getString(R.string.tabbar_3g4g));
                    }

                    if (respInfo.listRespData.get(0).listSMSInfo.size() > 0) {
                        adapter.addFragment(new RBPOtherSMSFragment().newInstance(respInfo.listRespData.get(0).listSMSInfo), getString(R.string.tabbar_sms));
                    }
                    if (respInfo.listRespData.get(0).listRoamingInfo.size() > 0) {
                        adapter.addFragment(new RBPRoamingFragment().newInstance(respInfo.listRespData.get(0).listRoamingInfo), getString(R.string.tabbar_national_roaming));
                    }
                    if (respInfo.listRespData.get(0).listComboInfo.size() > 0) {
                        adapter.addFragment(new RBPComboFragment().newInstance(respInfo.listRespData.get(0).listComboInfo), getString(R.string.tabbar_combo));
                    }
                    if(respInfo.listRespData.get(0).listFRCInfo.size() > 0){
                        adapter.addFragment(new RBPOtherFRCFragment().newInstance(respInfo.listRespData.get(0).listFRCInfo), getString(R.string.tabbar_frc));
                    }

                    // The adapter is attached once, after all tabs are added. If every list is
                    // empty, it is attached with zero pages.
                    viewPager.setAdapter(adapter);
                }
            } else {
                // The server's status text is shown in a dialog, and pressing OK closes the screen
                // through dialogSuccessListener.
                messages.showCustomSuccessMessage("" + respInfo.StatusMsg, dialogSuccessListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    DialogInterface.OnClickListener dialogSuccessListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
        }
    };

    /**
     * Holds fragments and titles in parallel lists that addFragment keeps the same length. As a
     * state adapter, it may destroy off-screen fragments and keep only their saved state.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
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

        /**
         * POSITION_NONE makes the pager treat every page as changed whenever the data set changes,
         * so pages are recreated rather than kept in place.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
