/*
 * Shows the retailer's services home screen: a grid of usable services, a grid of coming-soon
 * services and a banner pager that advances by itself. Service rows come from a Room table
 * observed as LiveData; prepareServiceData filters and sorts them and hands them to two
 * ServiceAdapterNew instances, whose taps come back through onSelected. onSelected looks the
 * tapped row up again and either starts the cost-and-purchase flow for an unpurchased service or
 * maps the row's fragment value to a navigation action. Some of those actions first make a network
 * check (KYC, mobile OTP, UTI status). Banner URLs arrive from a network call and a Handler
 * rotates them every three seconds while more than one is present.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.databinding.ServicesFragmentBinding;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.ServiceAdapterNew;
import com.android.b2b.billguru.retailer.adapter.SlideViewPagerAdapter;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is itself the ServiceSelectionListener for both adapters and the SuccessListener
 * that purchaseService passes to NetworkApi, so onSelected, onSuccess and onError below are entry
 * points called from outside this class.
 */
public class ServicesFragment extends BaseFragment implements ServiceAdapterNew.ServiceSelectionListener, NetworkApi.SuccessListener {

    private static final String TAG = "ServicesFragment";
    private ServicesFragmentBinding binding;
    /**
     * Filtered, sorted rows for the main grid; prepareServiceData rebuilds this from serviceList
     * on each call.
     */
    private List<AndroidservicesEntity> servicesList = new ArrayList<>();
    /**
     * Filtered, sorted rows for the coming-soon grid; it is rebuilt together with servicesList.
     */
    private List<AndroidservicesEntity> comingSoonList = new ArrayList<>();
    private ServiceAdapterNew mServiceAdapter;
    private ServiceAdapterNew mComingSoonAdapter;
    private SlideViewPagerAdapter slideViewPagerAdapter;
    private ProgressDialog progressDialog;
    /**
     * Login credentials shared by the Room refresh path and the banner request; getBanners adds a
     * "URL" entry to this same map, so later calls that send credsParam also carry it.
     */
    Map<String, String> credsParam = new HashMap<>();
    private AppPreference mPref;
    /**
     * Request map for the purchase flow. It starts as a copy of the credentials taken in onCreate,
     * before "URL" is added, and later gains "serviceid" and "amount", which each new selection or
     * confirmation overwrites.
     */
    private Map<String, String> addUserParam = new HashMap<>();
    /**
     * Raw rows from Room that prepareServiceData reads; unlike servicesList it is replaced, not
     * cleared, by each observer.
     */
    private List<AndroidservicesEntity> serviceList = new ArrayList<>();
    /**
     * Index of the next banner page the auto-scroll will show; it starts at 1 because the pager
     * already shows page 0.
     */
    private int currentPosition = 1;
    /**
     * Created in setUpBannerScrolling from onCreateView, so onDestroyView and scheduleBanner
     * depend on onCreateView having run first.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * The same list object is passed to SlideViewPagerAdapter and then refilled in place by
     * getBanners, so the adapter and the scroll bound read one list.
     */
    private List<String> bannerUrlList = new ArrayList<>();
    /**
     * Reads the stored credentials once per fragment instance, so a new login takes effect only in
     * a new instance. putAll copies the entries, so addUserParam holds only UserName and Password
     * at this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Utils.ap(getActivity());
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getActivity());

        credsParam.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        credsParam.put("Password", AppPreference.getInstance(getContext()).getPassword());
        addUserParam.putAll(credsParam);
        NetworkApi.getOperators(getActivity());
    }

    /**
     * Wires both adapters and the banner pager before any data arrives, then registers the Room
     * observer and starts the banner request. setUpBannerScrolling must run before getBanners so
     * that handler and runnable exist when the banner response calls scheduleBanner.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ServicesFragmentBinding.inflate(inflater);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull adds a new observer tied to the view lifecycle; it reads the whole
                // table without the user-type and purchase filters used below.
                RoomDb.getsInstance(getContext()).roomDao().getServiceList().observe(getViewLifecycleOwner(), list -> {
                    Utils.ap(getContext());
                    // With no rows cached the services are fetched from the network and the
                    // spinner is left running; it stops only in the branch that has rows.
                    if (list == null || list.size() == 0) {
                        NetworkApi.getAndroidServices(getContext(), credsParam);
                    } else {
                        binding.swipeRefresh.setRefreshing(false);
                        serviceList = list;
                        prepareServiceData();
                    }
                });
            }
        });
        bannerUrlList = new ArrayList<>();
        mServiceAdapter = new ServiceAdapterNew(this);
        binding.servicesRecycler.setAdapter(mServiceAdapter);
        mComingSoonAdapter = new ServiceAdapterNew(this);
        binding.comingSoonRecycler.setAdapter(mComingSoonAdapter);
        slideViewPagerAdapter = new SlideViewPagerAdapter(getContext(), bannerUrlList, 1);
        binding.viewPager.setAdapter(slideViewPagerAdapter);
        servicesList = new ArrayList<>();
        comingSoonList = new ArrayList<>();

        // This observer is tied to the fragment lifecycle, not the view, and runs whenever the
        // table changes. An empty table shows no dialog and leaves the grids as they are.
        RoomDb.getsInstance(getContext()).roomDao().getServiceList().observe(this, list -> {
            if (list != null && list.size() != 0) {
                // The dialog is closed at the end of prepareServiceData, which this branch always
                // reaches.
                showProgressDialog("Processing");
                serviceList = new ArrayList<>();
                for (int i=0;i<list.size();i++)
                {
                    // Keeps only rows that are active, available, purchased, super-access and
                    // whose user type equals the stored one, ignoring case. All rows kept here are
                    // available, so on this path the coming-soon grid gets nothing; only the
                    // refresh path, which passes every row, can fill it.
                    if(list.get(i).getStatus()&& list.get(i).getAvailable()&&list.get(i).getPurchased()&&
                            list.get(i).getUserType().equalsIgnoreCase(AppPreference.getInstance(getContext()).getUserType())&&list.get(i).isSuperAccess()) {
                        serviceList.add(list.get(i));
                    }
                }
                prepareServiceData();

            }
        });

        setUpPageScrollListener();
        setUpBannerScrolling();
        getBanners();
        return binding.getRoot();
    }

    /**
     * Removes any pending banner tick before the view is torn down, so the runnable does not touch
     * binding after the view is gone.
     */
    @Override
    public void onDestroyView() {
        discardBannerSchedule();
        super.onDestroyView();
    }

    /**
     * Keeps currentPosition in step with the page the pager reports while it scrolls, including
     * swipes by the user, so the next automatic step starts from what is on screen.
     */
    private void setUpPageScrollListener() {

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The runnable shows currentPosition, advances it and queues itself again through
     * scheduleBanner, so one posting keeps the loop going until discardBannerSchedule removes it.
     */
    private void setUpBannerScrolling() {

        handler = new Handler();
        runnable = () -> {
            // Wraps once the index has run one past the last banner: with three banners, position
            // 3 becomes 0, so page 0 is shown and the index moves on to 1.
            if (currentPosition == bannerUrlList.size()) {
                currentPosition = 0;
            }
            binding.viewPager.setCurrentItem(currentPosition++);
            scheduleBanner();
        };
    }

    /**
     * Does nothing when offline, leaving the pager as it was. The response is ignored once the
     * view is gone, because updateBannerList touches binding.
     */
    private void getBanners() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        credsParam.put("URL", "https://portal.example".replace("https://", ""));
        NetworkApi.getBanners(getActivity(), credsParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String response) {
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject responseObject = new JSONObject(response);

                    JSONArray jsonArray = responseObject.getJSONArray("Data");
                    // Only the first element of Data is read. An empty array leaves the old
                    // banners and the pager visibility unchanged.
                    if (jsonArray.length() > 0) {
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // Clearing first means a repeated response replaces the banners instead of
                        // adding to them. At most three URLs are kept, in the key order 1, 2, 3,
                        // and absent keys are skipped.
                        bannerUrlList.clear();
                        if (jsonObject.has("AppSlider1")) {
                            bannerUrlList.add(jsonObject.getString("AppSlider1"));
                        }
                        if (jsonObject.has("AppSlider2")) {
                            bannerUrlList.add(jsonObject.getString("AppSlider2"));
                        }
                        if (jsonObject.has("AppSlider3")) {
                            bannerUrlList.add(jsonObject.getString("AppSlider3"));
                        }
                        updateBannerList(bannerUrlList);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                Utils.showPopUpMessage(getActivity(), null, message);
            }
        });
    }

    /**
     * Hides the pager when the list is null or empty; otherwise it refreshes the adapter and
     * restarts the rotation timer.
     */
    private void updateBannerList(List<String> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            binding.viewPager.setVisibility(View.VISIBLE);
            slideViewPagerAdapter.updateList(bannerList);
            scheduleBanner();

        } else {
            binding.viewPager.setVisibility(View.GONE);

        }
    }

    /**
     * Cancelling first ensures only one tick is ever pending, even if this is called from both the
     * response and the runnable. A single banner gets no timer, so it stays put.
     */
    private void scheduleBanner() {
        discardBannerSchedule();
        if (bannerUrlList != null && bannerUrlList.size() > 1) {
            handler.postDelayed(runnable, 3000);
        }
    }

    /**
     * removeCallbacks with a runnable that is not queued does nothing, so this can be called at
     * any time after handler is set.
     */
    private void discardBannerSchedule() {
        handler.removeCallbacks(runnable);
    }

    /**
     * Routing is keyed on the entity's stored fragment value, not on the name the adapter passed
     * in, which serves only as the lookup key.
     */
    @Override
    public void onSelected(String serviceName) {
        // The lookup uses the display name together with the stored user type. The observer is
        // removed at its first result, so a later change to that row does not run the routing again.
        LiveData<AndroidservicesEntity> entityData = RoomDb.getsInstance(getContext()).roomDao().getEntityByName(serviceName, AppPreference.getInstance(getContext()).getUserType());
        entityData.observe(this, entity -> {
            entityData.removeObservers(this);
            if (entity != null) {
                // An unpurchased service is not opened; its id goes into addUserParam and the cost
                // prompt starts, which can end in purchaseService.
                if (!entity.getPurchased()) {
                    addUserParam.put("serviceid", entity.getServiceId() + "");
                    checkServiceCost();
                } else {

                    // Lower-casing makes the case labels below match regardless of the stored
                    // capitalisation; trim in the switch also drops surrounding spaces.
                    String fragmentName = entity.getFragment().toLowerCase();
                    Log.d("FragmentName****", fragmentName);
                    // Link values are reduced to their scheme; only http:// links open in the web view
                    if (fragmentName.contains("http://"))
                        fragmentName = "http://";

                    if (fragmentName.contains("https://"))
                        fragmentName = "https://";

                    // A fragment value with no matching case falls through the switch, and the tap
                    // does nothing.
                    switch (fragmentName.trim()) {
                        case "rechargefragment":
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_rechargeFragment);

                            break;
                        // This label contains a space and is compared as such.
                        case "all services":
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_allServicesFragment);

                            break;
                        case "postpaidrechargefragment":
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_postpaidRechargeFragment);

                            break;
                        case "dthbookingfragment":
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_dthbooking);

                            break;
                        case "dthfragment":
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_dthFragment);

                            break;

                        case "electricitybillfragment":

                            // Several destinations take the row's label as a navigation argument,
                            // so one destination can serve services listed under different names.
                            Navigation.findNavController(binding.getRoot()).navigate(ServicesFragmentDirections.actionNavServicesToElectricityBillFragment(entity.getLabel()));

                            break;
                        case "bbpsezubillfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(ServicesFragmentDirections.actionNavServicesToBbpselectricitynew(entity.getLabel()));
                            break;
                        case "dmt4fragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_DMT4Fragment);

                            break;
                        case "dmt7fragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_DMT7Fragment);

                            break;
                        case "dmt8fragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_DMT8Fragment);

                            break;
                        case "dmtekofragment":

                            // A missing or empty user code sends the user through the mobile OTP
                            // flow in proceed before the Eko transfer screen becomes reachable.
                            if (AppPreference.getInstance(getContext()).getUsercode() == null || AppPreference.getInstance(getContext()).getUsercode().isEmpty()) {
                                proceed();
                            } else {
                                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_service_to_DMTEkoFragment);
                            }

                            break;
                        case "bbpsfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_bbpsFragment);

                            break;
                        case "utipancardfragment":

                            // Whether the PAN card screen or registration opens depends on a
                            // server check done in utiCheck.
                            utiCheck();

                            break;
                        case "buyproductsfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_buyProduct);

                            break;
                        case "flightfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_flightHomeFragment);

                            break;
                        case "walletdmtfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_service_to_WalletDMTFragment);

                            break;
                        case "insurancefragment":
                            Navigation.findNavController(binding.getRoot()).navigate(ServicesFragmentDirections.actionNavServicesToInsuranceFragment(entity.getLabel()));

                            break;
                        case "waterfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(ServicesFragmentDirections.actionNavServicesToWaterFragment(entity.getLabel()));
                            FirebaseCrashlytics.getInstance().log("waterFragment");
                            break;
                        case "mosbbpsfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_MosbbpsFragment);
                            break;
                        case "mosaepsfragment":
                            // The AEPS destination is chosen from the KYC status returned by
                            // getUserKyc.
                            getUserKyc();

                            break;
                        case "gasbillfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(ServicesFragmentDirections.actionNavServicesToGasFragment(entity.getLabel()));
                            break;
                        case "landlinebillfragment":
                            Navigation.findNavController(binding.getRoot()).navigate(ServicesFragmentDirections.actionNavServicesToLandlineBill(entity.getLabel()));
                            break;
                        case "http://":
                            // The full stored link, not the reduced scheme, is passed to the web
                            // view together with the label.
                            Navigation.findNavController(binding.getRoot()).navigate(ServicesFragmentDirections.actionNavServicesToWebview(entity.getFragment(), entity.getLabel()));
                            break;
                        case "icicipayoutfragment":

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_icicipayout);

                            break;

                    }


                }
            }
        });

    }

    /**
     * Does nothing offline. It sends the stored credentials for the fixed service name "MOS AEPS"
     * and routes on Data.KycStatusValue: 0 shows the message, 1 opens the transaction start, 2
     * shows the message and opens AEPS home, 3 opens AEPS home. Any other value does nothing.
     */
    private void getUserKyc() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // mPref is set here as well as in proceed, so it is never read before one of them has run.
        mPref = AppPreference.getInstance(getActivity());

        showProgressDialog("Processing");
        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("serviceName", "MOS AEPS");
        params.put("RechargeType", "API");

        Call<JsonObject> call = RetrofitClient.getRetroFitService().GetUserKYC(params);
        Log.d("request", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.d("UserKyc", String.valueOf(response.body()));
                // The dialog is closed before parsing, so a parse failure still leaves it closed.
                dismissProgressDialog();
                JsonObject body = response.body();

                try {

                    if (response.isSuccessful()) {

                        if (body.get("Data").getAsJsonObject().get("KycStatusValue").getAsInt() == 0) {
                            Utils.showPopUpMessage(getContext(), "Message", body.get("Data").getAsJsonObject().get("Message").getAsString());
                        }
                        if(body.get("Data").getAsJsonObject().get("KycStatusValue").getAsInt() == 1){
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_aepsStartTransaction);
                        }
                        if(body.get("Data").getAsJsonObject().get("KycStatusValue").getAsInt() == 2){
                            Utils.showPopUpMessage(getContext() ,"Message", body.get("Data").getAsJsonObject().get("Message").getAsString());

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_aepsHomeFragment);
                        }
                        if(body.get("Data").getAsJsonObject().get("KycStatusValue").getAsInt() == 3){

                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_aepsHomeFragment);
                        }
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                    }
                } catch (Exception e) {
                    Utils.showPopUpMessage(getContext(),"Error", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Requests a mobile verification OTP. Setting mPref here matters because verifyOtp and
     * reSendOTP read it without setting it, and both are reached only through the dialog that this
     * method's response opens.
     */
    private void proceed() {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        mPref = AppPreference.getInstance(getActivity());

        showProgressDialog("Processing");

        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mPref.getMobileNumber());
        params.put("IpAddress", Utils.getIPAddress(getContext()));
        params.put("UserID", mPref.getUserName());

        Call<JsonObject> call = RetrofitClient.getRetroFitService().RequestOTP(params);
        Log.d("request", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject body = response.body();


                    // A status of -1 is routed on the exact server message, ignoring case: a sent
                    // OTP opens the entry dialog, an already verified user goes straight to
                    // onboarding, and any other message only hides the keyboard.
                    if (body.get("response_status_id").getAsInt() == -1) {
                        String message = body.get("message").getAsString();
                        if (message.equalsIgnoreCase("Otp has been sent to the mobile")) {
                            Utils.showMessage(getActivity(), "OTP Sent");
                            showOTPDialog();
                        } else if (message.equalsIgnoreCase("User Already verified")) {
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_service_onBord);

                        }

                        hideKeyboard(getActivity(), getView());
                    } else if (!body.get("ResponseCode").getAsString().equalsIgnoreCase("2")) {
                        Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                    }

                }else {
                    Utils.showPopUpMessage(getContext() ,"Failure", response.message());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });


    }
    /**
     * The dialog cannot be dismissed by back or outside taps, so it closes only through the close
     * button or a successful verifyOtp.
     */
    private void showOTPDialog() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DmtVerifyOtpBinding verifyOtpBinding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(verifyOtpBinding.getRoot());


        AlertDialog dialog = builder.create();

        verifyOtpBinding.confirmOtp.setOnClickListener(v -> {

            try {
                String otp = verifyOtpBinding.otpEt.getText().toString().trim();
                // The OTP is trimmed first, so input made only of spaces counts as empty and is
                // not sent.
                if (otp.length() > 0) {
                    verifyOtp(dialog, otp);

                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        verifyOtpBinding.resendOtp.setOnClickListener(v -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }

            // The button stays disabled until reSendOTP reports done, which stops overlapping
            // resend requests.
            verifyOtpBinding.resendOtp.setEnabled(false);
            reSendOTP(() -> {
                verifyOtpBinding.resendOtp.setEnabled(true);
            });
        });

        verifyOtpBinding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error style appears when the field becomes empty and the normal style
                // returns once any character is typed.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), verifyOtpBinding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), verifyOtpBinding.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        verifyOtpBinding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * The dialog is passed in so it can be closed only when response_status_id is 0; any other
     * status leaves it open with the server message shown, so the user can retry.
     */
    private void verifyOtp(AlertDialog alertDialog, String otp) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog("Verifying OTP");

        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mPref.getMobileNumber());
        params.put("IpAddress", Utils.getIPAddress(getContext()));
        params.put("UserID", mPref.getUserName());
        params.put("OTP", otp);

        // An unsuccessful HTTP response only closes the progress dialog and shows nothing else.
        Call<JsonObject> call = RetrofitClient.getRetroFitService().VerifyUserMobile(params);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject body = response.body();

                    try {
                        if (body.get("response_status_id").getAsInt() == 0) {
                            alertDialog.dismiss();
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_service_onBord);

                        } else {
                            Utils.showPopUpMessage(getActivity(), null, body.get("message").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");

                    }

                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });

    }

    /**
     * Sends the same parameters as proceed to the same endpoint and shows whatever message the
     * server returns. The notifier is signalled on success and failure so the caller can re-enable
     * its button; the early return when offline does not signal it.
     */
    private void reSendOTP(EventNotifier notifier) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        showProgressDialog("Sending otp");

        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", mPref.getUserName());
        params.put("Password", mPref.getPassword());
        params.put("MobileNo", mPref.getMobileNumber());
        params.put("IpAddress", Utils.getIPAddress(getContext()));
        params.put("UserID", mPref.getUserName());


        Call<JsonObject> call = RetrofitClient.getRetroFitService().RequestOTP(params);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject body = response.body();
                    try {
                        String status = body.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, status);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");

                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
                notifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                notifier.done();

                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });


    }
    /**
     * A success message of "1" opens recharge directly. An error of "1" is instead treated as an
     * unpurchased service with id "1" and starts the cost prompt; other errors are shown as they
     * are.
     */
    private void checkServiceStatus() {
        if (getActivity() == null) return;

        if (Utils.isNetworkConnected(getActivity())) {
            showProgressDialog("Processing...");
            NetworkApi.checkServiceAvailebility(addUserParam, new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String message) {
                    // The progress dialog is left open when the view is gone, because binding
                    // cannot be used then.
                    if (getView() == null) {
                        return;
                    }

                    dismissProgressDialog();
                    if (!TextUtils.isEmpty(message)) {
                        if (getActivity() != null && message.equals("1")) {
                            try {
                                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_rechargeFragment);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    dismissProgressDialog();
                    if (!TextUtils.isEmpty(error)) {
                        if (error.equals("1")) {
                            addUserParam.put("serviceid", "1");
                            checkServiceCost();
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, error);
                        }
                    }
                }
            });
        }
    }

    /**
     * The success message is taken as the service cost. With "50" the prompt reads "Service cost
     * is: 50 rupees.", and Yes stores "50" as the amount before buying. No does nothing, so
     * serviceid stays in addUserParam until the next selection replaces it.
     */
    private void checkServiceCost() {

        if (getActivity() == null) return;
        if (Utils.isNetworkConnected(getActivity())) {

            showProgressDialog("Processing...");

            NetworkApi.checkServiceCost(addUserParam, new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String message) {
                    if (getView() == null) {
                        return;
                    }
                    dismissProgressDialog();
                    // The raw cost is saved because message is rebuilt into the prompt text on the
                    // next line.
                    final String amt = message;
                    message = "Please purchase this service.\n" +
                            "Service cost is: " +
                            message + " rupees.\n\n" +
                            "Thank you\n";
                    Utils.showPopUpMessageWithCallback(getActivity(), "Purchase & Use Service", message, "Yes", "No", new Utils.AlertDialogActionListener() {
                        @Override
                        public void onPositive() {
                            // The user may answer after leaving the screen, so the purchase is
                            // skipped if the view is gone.
                            if (getView() == null) {
                                return;
                            }
                            addUserParam.put("amount", amt);
                            purchaseService();
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                }

                @Override
                public void onError(String error) {

                    dismissProgressDialog();
                    Utils.showPopUpMessage(getActivity(), null, error);
                }
            });
        }
    }

    /**
     * Needs both a live view and a network connection, and does nothing silently otherwise.
     * Results come back to this fragment's onSuccess and onError.
     */
    private void purchaseService() {
        if (getView() != null) {
            if (Utils.isNetworkConnected(getActivity())) {

                showProgressDialog("Processing...");

                NetworkApi.purchaseService(addUserParam, this);
            }
        }
    }

    /**
     * The purchase result is only shown to the user; the grids are not rebuilt here.
     */
    @Override
    public void onSuccess(String message) {
        if (getView() == null) {
            return;
        }
        dismissProgressDialog();
        Utils.showPopUpMessage(getActivity(), null, message);

    }

    @Override
    public void onError(String message) {
        if (getView() == null) {
            return;
        }
        dismissProgressDialog();
        Utils.showPopUpMessage(getActivity(), null, message);

    }

    /**
     * Rebuilds both grids from serviceList. Active, available, super-access Retailer rows go to
     * services; active, unavailable ones go to coming soon. In both cases IsMenu must be 1, as
     * getServiceList reads it.
     */
    private void prepareServiceData() {
        // Clearing, not replacing, keeps the same list objects that were handed to the adapters
        // earlier.
        servicesList.clear();
        comingSoonList.clear();
        // The emptiness check is on the raw rows. If rows exist but none pass the filters, both
        // grids become empty and no message appears.
        if (serviceList.size() > 0) {
            for (int i = 0; i < serviceList.size(); i++) {
                AndroidservicesEntity service = serviceList.get(i);
                // The user type is compared with the fixed value "Retailer", not the stored user
                // type used by the Room observer.
                if (service.getStatus() && service.getAvailable() && service.isSuperAccess()&&
                        service.getUserType().equalsIgnoreCase("Retailer")) {
                    if (service.getIsMenu().equals("1")) {
                        servicesList.add(service);
                    }
                } else if(service.getStatus() && !service.getAvailable()&& service.isSuperAccess()&&
                        service.getUserType().equalsIgnoreCase("Retailer")) {

                    if(service.getIsMenu().equals("1")){

                        comingSoonList.add(service);
                    }

                }
            }
            // Orders by OrderBy read as integers, ascending, so 2 comes before 10.
            // Collections.sort is stable, so rows with equal values keep their table order.
            Collections.sort(servicesList, new Comparator<AndroidservicesEntity>() {
                @Override
                public int compare(AndroidservicesEntity o1, AndroidservicesEntity o2) {
                    return Integer.valueOf(o1.getOrderBy()).compareTo(Integer.valueOf(o2.getOrderBy()));
                }
            });

            Collections.sort(comingSoonList, new Comparator<AndroidservicesEntity>() {
                @Override
                public int compare(AndroidservicesEntity o1, AndroidservicesEntity o2) {
                    return Integer.valueOf(o1.getOrderBy()).compareTo(Integer.valueOf(o2.getOrderBy()));
                }
            });
            mServiceAdapter.updateData(servicesList);
            mComingSoonAdapter.updateData(comingSoonList);
            // The progress dialog opened by the Room observer is dismissed here and in the empty
            // branch.
            dismissProgressDialog();
            // The coming-soon heading is shown only when that grid has entries.
            if (comingSoonList.size() == 0) {
                binding.comingSoon.setVisibility(View.GONE);
            }
            else {
                binding.comingSoon.setVisibility(View.VISIBLE);

            }

        } else {
            dismissProgressDialog();
            // The popup appears only when Room gave no rows at all.
            Utils.showPopUpMessage(getContext() ,"Message", "No services available");
        }


    }
    /**
     * Uses the fragment's own progressDialog directly. A ResponseStatus of "1" opens the UTI PAN
     * card screen and any other value opens new registration; offline, nothing happens.
     */
    private void utiCheck() {

        if (getActivity() == null) return;

        if (Utils.isNetworkConnected(getActivity())) {
            progressDialog.setMessage("Processing...");
            progressDialog.show();

            AppPreference pref = AppPreference.getInstance(getActivity());
            Map<String, String> params = new HashMap<>();
            params.put("UserName", pref.getUserName());
            params.put("Password", pref.getPassword());

            Call<JsonObject> call = RetrofitClient.getRetroFitService().checkUtiStatus(params);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // This dialog can be cancelled, so the user may have left the screen before
                    // the answer arrives.
                    if (getView() == null) {
                        return;
                    }
                    progressDialog.dismiss();

                    if (response.isSuccessful()) {

                        JsonObject jsonObject = response.body();
                        // A missing body or ResponseStatus throws here, as this callback has no
                        // try block.
                        String status = jsonObject.get("ResponseStatus").getAsString();

                        if (status.equals("1")) {
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_uti_pan_card);
                        } else {
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_nav_services_to_UTINewRegistrationFragment);
                        }
                    } else {
                        Utils.showPopUpMessage(getActivity(), null, "Could not fetch data");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Same guard as in onResponse; the dialog is closed only while the view still
                    // exists.
                    if (getView() == null) {
                        return;
                    }
                    progressDialog.dismiss();

                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        }
    }

}
