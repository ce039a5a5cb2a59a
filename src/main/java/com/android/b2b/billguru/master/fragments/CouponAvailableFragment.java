/*
 * Lists the user's available coupons with a search filter, reusing the coupon request layout with
 * its date and user type rows hidden. onCreate seeds addUserParam with the stored user name and
 * password. onCreateView loads the list through coupon_view_request_call, which keeps the response
 * in mlist. filterList builds fliterlist from mlist, and the adapter shows fliterlist; a pull to
 * refresh runs the request again.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.CouponAcceptRequestFragmentBinding;
import com.android.b2b.billguru.master.adapters.CouponViewAdapter;
import com.android.b2b.billguru.master.models.CouponViewModel;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponAvailableFragment extends BaseFragment {
    View selectedView ;
    CouponViewAdapter madapter;
    CouponAcceptRequestFragmentBinding binding;
    AppPreference preference;

    private HashMap<String, String> credsParam = new HashMap<>();
    /**
     * Sent as-is on every request; it only ever holds the login pair.
     */
    private HashMap<String, String> addUserParam = new HashMap<>();
    private List<CouponViewModel> mlist = new ArrayList<>();
    /**
     * What the adapter shows; either mlist itself or a new list of matches.
     */
    private List<CouponViewModel> fliterlist = new ArrayList<>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        addUserParam.putAll(credsParam);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CouponAcceptRequestFragmentBinding.inflate(inflater);
        madapter = new CouponViewAdapter(getActivity());
        initView();
        coupon_view_request_call();

        // Pull to refresh requests the coupon list again; the spinner is stopped here and the
        // progress dialog shows while the request runs.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            coupon_view_request_call();
        });

        return binding.getRoot();
    }





    /**
     * Returns with no feedback when offline or detached. Only the progress dialog marks the
     * request, since this screen never shows the inline progress bar.
     */
    public void coupon_view_request_call() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        showProgressDialog("Processing....");
        MasterApi.cpnView(addUserParam, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData dropDownData) {
                dismissProgressDialog();
              // On an empty result the cached rows and the adapter are cleared and the empty
              // message is shown.
              if (dropDownData.getData().size()>0){
                  mlist = dropDownData.getData();
                  // filterList(null) shows the whole new list, even if search text is still typed.
                  filterList(null);
                  binding.recyclerView.setAdapter(madapter);

                  showEmptyMessage(false);
              }else {
                  // With no rows, updateAdapter both empties the adapter and shows the empty
                  // message.
                  mlist = dropDownData.getData();
                  fliterlist = mlist;
                  updateAdapter(mlist);
              }
            }

            @Override
            public void onError(String error) {
                  Utils.showMessage(getContext(), error);
                  dismissProgressDialog();
                  showEmptyMessage(true);
             }
        });

    }

    private void initView() {
        binding.recyclerView.setAdapter(madapter);
        madapter.notifyDataSetChanged();
        // Hiding these rows leaves only the search box and list from the shared layout.
        binding.dateLayout.setVisibility(View.GONE);
        binding.usertypeLayout.setVisibility(View.GONE);
        searchViewListenerRegister();

    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return true;
            }
        });
    }



    /**
     * Same rule as the request screen: fewer than two characters shows all rows; otherwise it
     * keeps rows whose user details, status or coupon type contains the query, ignoring case. It
     * returns early when nothing has loaded.
     */
    private void filterList(String query) {

        if (mlist == null || mlist.size() == 0)
            return;


        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            fliterlist = new ArrayList<>();

            // running a for loop to compare elements.
            for (int i = 0; i < mlist.size(); i++) {
                // checking if the entered string matched with any item of our recycler view.
                CouponViewModel model = mlist.get(i);
                if (model.getUserDetails().toLowerCase().contains(query.toLowerCase()) ||
                    model.getStatus().toLowerCase().contains(query.toLowerCase()) ||
                        model.getCoupontype().toLowerCase().contains(query.toLowerCase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    fliterlist.add(model);
                }
            }
        } else {
            fliterlist = mlist;
        }

        updateAdapter(fliterlist);
    }

    private void updateAdapter(List<CouponViewModel> fliterlist) {
        // A null or empty list shows the no-data message before the adapter is updated.
        showEmptyMessage(fliterlist == null || fliterlist.size() == 0);
        madapter.updateList(fliterlist);
    }

    private void showEmptyMessage(boolean visible) {
        binding.tvNoData.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
