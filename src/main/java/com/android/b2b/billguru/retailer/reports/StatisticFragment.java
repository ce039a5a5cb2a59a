/*
 * Builds a reports screen that groups the user's allowed report services into up to five titled
 * sections plus one untitled list, and routes a tapped entry to its history screen. bindingView
 * attaches a ServiceAdapterNew to each RecyclerView and observes the more-service query. Each
 * non-empty emission filters the rows into serviceList and calls prepareServiceData. That method
 * groups the rows by break name through generateAddordingToBreakName, which also fills report with
 * the rows whose break name is empty. It then fills the sections in map key order, sorts each list
 * by order value and hides the headings of empty sections. onSelected looks up the tapped entity
 * once and picks a destination from its fragment name.
 */
package com.android.b2b.billguru.retailer.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.StatisticsLayoutBinding;
import com.android.b2b.billguru.retailer.adapter.ServiceAdapterNew;
import com.android.b2b.billguru.retailer.databse.AndroidservicesEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StatisticFragment extends BaseFragment implements ServiceAdapterNew.ServiceSelectionListener {


    private StatisticsLayoutBinding binding;
    /**
     * There is one adapter per RecyclerView, and every one takes this fragment as its listener, so
     * a tap in any section ends in onSelected.
     */
    private ServiceAdapterNew mAdapter;
    private ServiceAdapterNew mbillpayment;
    private ServiceAdapterNew mPanServiceAdapter;
    private ServiceAdapterNew mTravelAdapter;
    private ServiceAdapterNew mBookingAdapter;
    private ServiceAdapterNew mTransaction;
    /**
     * Null until the first non-empty emission; prepareServiceData and generateAddordingToBreakName
     * both read it.
     */
    private List<AndroidservicesEntity> serviceList;
    /**
     * Holds the rows whose break name is empty; generateAddordingToBreakName appends to it, so it
     * must be cleared before each regrouping.
     */
    private List<AndroidservicesEntity> report=new ArrayList<>();
    /**
     * Section lists. prepareServiceData clears them and may then point them at the lists held in
     * the grouping map, so after a rebuild a field can refer to a map list instead of its first
     * instance.
     */
    private List<AndroidservicesEntity> bookingReport=new ArrayList<>();
    private List<AndroidservicesEntity> travelReport=new ArrayList<>();
    private List<AndroidservicesEntity> billPaymentReport=new ArrayList<>();
    private List<AndroidservicesEntity> panServiceReport=new ArrayList<>();
    private List<AndroidservicesEntity> transactionReport=new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is inflated without a parent, and bindingView wires the adapters and the
        // observer before the root view is returned.
        binding = StatisticsLayoutBinding.inflate(inflater);
        bindingView();
        return binding.getRoot();
    }

    private void bindingView() {

        // The main recyclerView shows the rows that have no break name.
        mAdapter = new ServiceAdapterNew(this);
        binding.recyclerView.setAdapter(mAdapter);


        mTravelAdapter=new ServiceAdapterNew(this);
        mBookingAdapter=new ServiceAdapterNew(this);
        mPanServiceAdapter=new ServiceAdapterNew(this);
        mbillpayment=new ServiceAdapterNew(this);
        mTransaction=new ServiceAdapterNew(this);
        mBookingAdapter=new ServiceAdapterNew(this);
        binding.bookingRv.setAdapter(mBookingAdapter);
        // Each RecyclerView is told its own size does not depend on adapter contents, so data
        // updates need not trigger a layout pass.
        binding.billPaymentRv.setHasFixedSize(true);
        binding.travelRv.setHasFixedSize(true);
        binding.panSerivceRv.setHasFixedSize(true);
        binding.rvTransaction.setHasFixedSize(true);
        binding.travelRv.setAdapter(mTravelAdapter);
        binding.panSerivceRv.setAdapter(mPanServiceAdapter);
        binding.billPaymentRv.setAdapter(mbillpayment);
        binding.rvTransaction.setAdapter(mTransaction);
        HashMap<String, String> param = new HashMap<>();
        param.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        param.put("Password", AppPreference.getInstance(getContext()).getPassword());
        // Each change to the user type's report rows (IsMenu 0) runs the observer again and
        // rebuilds serviceList from scratch.
        RoomDb.getsInstance(getContext()).roomDao().getMoreServiceList(AppPreference.getInstance(getContext()).getUserType())
                .observe(this, list -> {
                    // On an empty result a pop-up is shown and prepareServiceData is not called,
                    // so the sections from the last emission stay on screen.
                    if (list != null && list.size() != 0) {
                        serviceList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // A row is kept only when all five checks pass: status, available,
                            // purchased, user type matching ignoring case, and super access. One
                            // false value drops the row.
                            if (list.get(i).getStatus() && list.get(i).getAvailable() && list.get(i).getPurchased() && list.get(i).getUserType().equalsIgnoreCase(AppPreference.getInstance(getContext())
                                    .getUserType()) && list.get(i).isSuperAccess()) {
                                serviceList.add(list.get(i));
                            }
                        }
                        // serviceList is a new list on every emission, so the grouping sees only
                        // this emission's rows.
                        prepareServiceData();
                    } else {
                        Utils.showPopUpMessage(getContext(), "No services", "Opppps!");
                    }
                });


    }

    /**
     * Chooses the statement screen from two wallet flags. With both set it opens the combined
     * statement, with only prepaid set the prepaid one, and in every other case, including neither
     * flag, the utility one. It returns early when no activity is attached, because the
     * NavController is found through the activity.
     */
    private void goToWalletStatement() {
        if (getActivity() == null)
            return;
        AppPreference appPreference = AppPreference.getInstance(getActivity());
        if (appPreference.isPrepaidWallet() && appPreference.isUtilityWallet()){
            Navigation
                    .findNavController(getActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_nav_statistics_to_wallet_statement);
        }
        else if (appPreference.isPrepaidWallet()){
            Navigation
                    .findNavController(getActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_nav_statistics_to_prepaid_wallet_statement);
        }
        else {
            Navigation
                    .findNavController(getActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_nav_statistics_to_utility_wallet_statement);
        }
    }

    private void prepareServiceData() {
        // All six lists are cleared first so that no rows from an earlier emission remain. This
        // matters for report, which the grouping appends to instead of replacing.
        report.clear();
        bookingReport.clear();
        travelReport.clear();
        transactionReport.clear();
        billPaymentReport.clear();
        panServiceReport.clear();
        // If the filter left no rows, nothing is grouped and only the pop-up at the end is shown.
        if(serviceList.size()>0) {
            List<String> breakList=new ArrayList<>();
            // Grouping also fills report, so it has to run after the clears above.
            HashMap<String, List<AndroidservicesEntity>> mapNew = generateAddordingToBreakName();
            // Rows with an empty break name are already in report, so their group is removed
            // before the section titles are collected.
            mapNew.remove("");
            Iterator iterator = mapNew.entrySet().iterator();
            // Keys come out in HashMap iteration order, which depends on hashing, not on order
            // values or the order rows were inserted. The data's order therefore does not decide
            // which group lands in which section.
            while (iterator.hasNext()) {
                HashMap.Entry entry=(HashMap.Entry) iterator.next();
                String key = (String) entry.getKey();
                breakList.add(key);
            }
            // Groups are placed by position: the first key goes to bill payment, the second to
            // transaction, the third to pan service, the fourth to travel and the fifth to
            // booking. With three keys, for example, only the first three headings get text, and
            // travel and booking keep their cleared, empty lists.
            if (breakList.size()>0){
                if (breakList.size()==1){
                    binding.billPaymentTv.setText(breakList.get(0));
                    // The section field now refers to the map's own list, so the sort below
                    // reorders that list in place.
                    billPaymentReport=mapNew.get(breakList.get(0));
                }
                if (breakList.size()==2){
                    binding.billPaymentTv.setText(breakList.get(0));
                    binding.transactionTv.setText(breakList.get(1));
                    billPaymentReport=mapNew.get(breakList.get(0));
                    transactionReport=mapNew.get(breakList.get(1));

                }
                if (breakList.size()==3){
                    binding.billPaymentTv.setText(breakList.get(0));
                    binding.transactionTv.setText(breakList.get(1));
                    binding.panServiceTv.setText(breakList.get(2));
                    billPaymentReport=mapNew.get(breakList.get(0));
                    transactionReport=mapNew.get(breakList.get(1));
                    panServiceReport=mapNew.get(breakList.get(2));
                }
                if (breakList.size()==4){
                    binding.billPaymentTv.setText(breakList.get(0));
                    binding.transactionTv.setText(breakList.get(1));
                    binding.panServiceTv.setText(breakList.get(2));
                    binding.travelTv.setText(breakList.get(3));
                    billPaymentReport=mapNew.get(breakList.get(0));
                    transactionReport=mapNew.get(breakList.get(1));
                    panServiceReport=mapNew.get(breakList.get(2));
                    travelReport=mapNew.get(breakList.get(3));
                }
                if (breakList.size()==5){
                    binding.billPaymentTv.setText(breakList.get(0));
                    binding.transactionTv.setText(breakList.get(1));
                    binding.panServiceTv.setText(breakList.get(2));
                    binding.travelTv.setText(breakList.get(3));
                    binding.bookingTv.setText(breakList.get(4));
                    billPaymentReport=mapNew.get(breakList.get(0));
                    transactionReport=mapNew.get(breakList.get(1));
                    panServiceReport=mapNew.get(breakList.get(2));
                    travelReport=mapNew.get(breakList.get(3));
                    bookingReport=mapNew.get(breakList.get(4));
                }
            }

        // Each list is sorted by ascending order value, compared as Integer values; orders 3, 1, 2
        // come out as 1, 2, 3. The five sorts that follow work the same way.
        Collections.sort(report,new Comparator<AndroidservicesEntity>(){
            @Override
            public int compare(AndroidservicesEntity androidservicesEntity,
                               AndroidservicesEntity androidservicesEntity1) {
                return Integer.valueOf(androidservicesEntity.getOrderBy())
                        .compareTo(Integer.valueOf(androidservicesEntity1.getOrderBy()));
            }
        });
        Collections.sort(transactionReport,new Comparator<AndroidservicesEntity>(){
            @Override
            public int compare(AndroidservicesEntity androidservicesEntity,
                               AndroidservicesEntity androidservicesEntity1) {
                return Integer.valueOf(androidservicesEntity.getOrderBy())
                        .compareTo(Integer.valueOf(androidservicesEntity1.getOrderBy()));
            }
        });
        Collections.sort(travelReport,new Comparator<AndroidservicesEntity>(){
            @Override
            public int compare(AndroidservicesEntity androidservicesEntity,
                               AndroidservicesEntity androidservicesEntity1) {
                return Integer.valueOf(androidservicesEntity.getOrderBy())
                        .compareTo(Integer.valueOf(androidservicesEntity1.getOrderBy()));
            }
        });
        Collections.sort(billPaymentReport,new Comparator<AndroidservicesEntity>(){
            @Override
            public int compare(AndroidservicesEntity androidservicesEntity,
                               AndroidservicesEntity androidservicesEntity1) {
                return Integer.valueOf(androidservicesEntity.getOrderBy())
                        .compareTo(Integer.valueOf(androidservicesEntity1.getOrderBy()));
            }
        });
        Collections.sort(panServiceReport,new Comparator<AndroidservicesEntity>(){
            @Override
            public int compare(AndroidservicesEntity androidservicesEntity,
                               AndroidservicesEntity androidservicesEntity1) {
                return Integer.valueOf(androidservicesEntity.getOrderBy())
                        .compareTo(Integer.valueOf(androidservicesEntity1.getOrderBy()));
            }
        });
        Collections.sort(bookingReport,new Comparator<AndroidservicesEntity>(){
            @Override
            public int compare(AndroidservicesEntity androidservicesEntity,
                               AndroidservicesEntity androidservicesEntity1) {
                return Integer.valueOf(androidservicesEntity.getOrderBy())
                        .compareTo(Integer.valueOf(androidservicesEntity1.getOrderBy()));
            }
        });


        // Every adapter receives its list after sorting, so within a section the rows appear in
        // order-value order.
        mAdapter.updateData(report);
        mTransaction.updateData(transactionReport);
        mTravelAdapter.updateData(travelReport);
        mbillpayment.updateData(billPaymentReport);
        mBookingAdapter.updateData(bookingReport);
        mPanServiceAdapter.updateData(panServiceReport);
        // A heading is hidden whenever its section is empty, which also hides a heading that an
        // earlier emission with more groups had filled.
        if (bookingReport.size()==0){
            binding.bookingTv.setVisibility(View.GONE);
        }
        else {
            binding.bookingTv.setVisibility(View.VISIBLE);
        }
        if (travelReport.size()==0){
            binding.travelTv.setVisibility(View.GONE);
        }
        else {
            binding.travelTv.setVisibility(View.VISIBLE);
        }
        if (billPaymentReport.size()==0){
            binding.billPaymentTv.setVisibility(View.GONE);
        }
        else {
            binding.billPaymentTv.setVisibility(View.VISIBLE);
        }
        if (transactionReport.size()==0){
            binding.transactionTv.setVisibility(View.GONE);
        }
        else {
            binding.transactionTv.setVisibility(View.VISIBLE);
        }
        if (panServiceReport.size()==0){
            binding.panServiceTv.setVisibility(View.GONE);
        }
        else {
            binding.panServiceTv.setVisibility(View.VISIBLE);
        }
        }
        else {
            // Reached when the filter in the observer kept no rows.
            Utils.showPopUpMessage(getContext(),"Message","No services available");
        }
    }



    /**
     * Sorts serviceList into lists keyed by break name and makes a new list the first time a name
     * appears. Rows with an empty break name are added to report and also filed under the empty
     * key, which the caller removes. For break names A, B, A the map holds A with two rows and B
     * with one. Names must match exactly, so a difference in letter case makes a separate group.
     */
    public HashMap<String, List<AndroidservicesEntity>> generateAddordingToBreakName() {
        HashMap<String, List<AndroidservicesEntity>> map = new HashMap<String, List<AndroidservicesEntity>>();
        for (int i = 0; i < serviceList.size(); i++) {

            AndroidservicesEntity model = serviceList.get(i);


            if (model.getBreakName().isEmpty()) {
                report.add(model);
            }
            if (map.containsKey(model.getBreakName())) {
                List<AndroidservicesEntity> list = map.get(model.getBreakName());
                list.add(model);

                map.put(model.getBreakName(), list);
            } else {
                List<AndroidservicesEntity> list = new ArrayList<>();
                list.add(model);
                map.put(model.getBreakName(), list);
            }
        }
        return map;
    }
    @Override
    public void onSelected(String method) {
        LiveData<AndroidservicesEntity> entityData = RoomDb.getsInstance(getContext()).roomDao().getEntityByName(method,AppPreference.getInstance(getContext()).getUserType());
        entityData.observe(this, androidservicesEntity -> {
                    // The observer removes itself on the first delivery, so a later change to the
                    // row cannot start a second navigation.
                    entityData.removeObservers(this);
                    // If the lookup finds no matching row, the entity is null and nothing happens.
                    if (androidservicesEntity!=null){
                        if (androidservicesEntity.getFragment().equalsIgnoreCase("transactionHistoryFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(R.id.action_nav_statistics_to_transactionHistoryFragment);
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("electricityBillHistoryFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(R.id.action_nav_statistics_to_electricityBillHistoryFragment);
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("insuranceHistoryFragment")){
                            // Several bill types share the insurance-history destination. The
                            // first argument names the type (insurance, gas, ez, water or
                            // landline), and the second is the entity's label.
                            NavController navController1 = Navigation.findNavController(binding.getRoot());
                            navController1.navigate(StatisticFragmentDirections.actionNavStatisticsToInsuranceHistoryFragment("insurance",androidservicesEntity.getLabel()));
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("gasHistoryFragment")){
                            NavController navController1 = Navigation.findNavController(binding.getRoot());
                            navController1.navigate(StatisticFragmentDirections.actionNavStatisticsToInsuranceHistoryFragment("gas",androidservicesEntity.getLabel()));
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("BBPSHistoryFragment")){
                            NavController navController1 = Navigation.findNavController(binding.getRoot());
                            navController1.navigate(StatisticFragmentDirections.actionNavStatisticsToInsuranceHistoryFragment("ez",androidservicesEntity.getLabel()));
                        }

                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("waterHistoryFragment")){
                            NavController navController1 = Navigation.findNavController(binding.getRoot());
                            navController1.navigate(StatisticFragmentDirections.actionNavStatisticsToInsuranceHistoryFragment("water",androidservicesEntity.getLabel()));
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("LandlineHistoryFragment")){
                            NavController navController1 = Navigation.findNavController(binding.getRoot());
                            navController1.navigate(StatisticFragmentDirections.actionNavStatisticsToInsuranceHistoryFragment("landline",androidservicesEntity.getLabel()));
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("UTIPancardHistoryFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(R.id.action_nav_statistics_to_UTIPancardHistoryFragment);
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("DMT7HistoryFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(R.id.action_nav_statistics_to_DMT7HistoryFragment);
                        }

                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("walletTransactionFragment")){
                            // Wallet statements need one more choice based on preferences, which
                            // goToWalletStatement makes.
                            goToWalletStatement();
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("viewFlightBooking")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(R.id.action_nav_statistics_to_viewFlightBooking);
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("dthbookingreportFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(R.id.action_nav_statistics_to_dthbookingreport);
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("FundCollectionHistoryFragment")){
                            // The routes built from StatisticFragmentDirections pass the entity's
                            // label as an argument, while the routes that use a bare action id
                            // pass none.
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(StatisticFragmentDirections.actionNavStatisticsToFundCollectionHistory(androidservicesEntity.getLabel()));
                        }
                        else if (androidservicesEntity.getFragment().equalsIgnoreCase("MosBBPSHistoryFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(R.id.action_nav_statistics_to_mosbbps_history);
                        }
                        else if(androidservicesEntity.getFragment().equalsIgnoreCase("transactionHistoryNewFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(StatisticFragmentDirections.actionNavHomeToTransactionHistoryNew(androidservicesEntity.getLabel()));
                        }
                        else if(androidservicesEntity.getFragment().equalsIgnoreCase("ProductHistoryFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(StatisticFragmentDirections.actionNavHomeToProductReport(androidservicesEntity.getLabel()));
                        }
                        else if(androidservicesEntity.getFragment().equalsIgnoreCase("IciciPayoutHistoryFragment")){
                            Navigation
                                    .findNavController(getActivity(), R.id.nav_host_fragment)
                                    .navigate(StatisticFragmentDirections.actionNavStatisticsToIciciPayoutFragment(androidservicesEntity.getLabel()));
                        }
                    }
                });

    }
}
