/*
 * Shows coupon rates for one user type (AD, MD or Retailer) in a searchable, pull-to-refresh list
 * and lets the user change a row's RT rate in a dialog. onCreate copies the stored credentials
 * into one shared request map. The list fetch later adds "Usertype" to that map and an edit adds
 * "Id" and the three rate keys, so keys from one request stay in the map for the next. A fetch
 * fills mlist, and filterList derives fliterlist from it and hands that to the adapter. A row tap
 * reads its id from fliterlist, so positions line up with the rows last shown.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.CouponAcceptRequestFragmentBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.adapters.CouponRateShowAdapter;
import com.android.b2b.billguru.master.dialogs.UserTypeDropDownDialog;
import com.android.b2b.billguru.master.models.CouponShowRate;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponRateFragment extends BaseFragment implements View.OnClickListener, DropdownSelectionListener, CouponRateShowAdapter.ItemSelectionListener {

    CouponAcceptRequestFragmentBinding binding;
    View selectedView;
    CouponRateShowAdapter madapter;
    AppPreference preference;

    /**
     * Options for the user type dropdown, filled in onCreate. The position passed to
     * onDropdownSelected indexes into this list.
     */
    private List<String> userTypeList = new ArrayList<>();
    private String userType;
    /**
     * Holds only the credentials. addUserParam starts as a copy and is reused by every request,
     * keeping keys between calls.
     */
    private HashMap<String, String> credsParam = new HashMap<>();
    private HashMap<String, String> addUserParam = new HashMap<>();
    /**
     * mlist holds the rows from the last non-empty fetch. fliterlist is the subset currently
     * handed to the adapter.
     */
    private List<CouponShowRate> mlist = new ArrayList<CouponShowRate>();
    private List<CouponShowRate> fliterlist = new ArrayList<CouponShowRate>();
    private String id;

    @Override
    public void onItemClick(int position) {
        // The adapter was given fliterlist, so the position indexes the filtered rows, not mlist.
        // For example, if a search shows 2 of 10 rows, position 1 is the second match.
        id = fliterlist.get(position).getId();
        coupon_edit_rate_dilog(id);
    }

    /**
     * Builds and shows the rate dialog. The id parameter is captured by the submit lambda and sent
     * with the typed rate.
     */
    public void coupon_edit_rate_dilog(String id) {
        AlertDialog.Builder mbuilder = new AlertDialog.Builder(getActivity());
        View mview = LayoutInflater.from(getContext()).inflate(R.layout.coupon_edit_rate_dilog, null, false);

        TextInputLayout root = mview.findViewById(R.id.rtrate_root);
        TextInputEditText ed = mview.findViewById(R.id.rt_rate_txtView);

        Button edit = mview.findViewById(R.id.edit_request);
        ImageView btn_close = mview.findViewById(R.id.close_btn);

        mbuilder.setView(mview);

        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only restyles the input: an empty field gets the error style and any text
                // restores it. The submit check below is separate.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getContext(), root);
                } else {
                    Utils.setNormalStyle(getContext(), root);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit.setOnClickListener(v -> {
            // Sends only when the field has text. Sending does not close the dialog; only the
            // close button dismisses it.
            if (ed.getText().toString().length() > 0) {
                coupon_edit_request_call(ed.getText().toString(), id);
            }
        });
        // show() creates and returns the dialog, so the close listener is attached afterwards to
        // get a reference to dismiss.
        final AlertDialog mDialog = mbuilder.show();
        btn_close.setOnClickListener(v -> {
            mDialog.dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        // Copies the credentials into the shared map before any request-specific keys are added.
        addUserParam.putAll(credsParam);
        userTypeList.add("AD");
        userTypeList.add("MD");
        userTypeList.add("Retailer");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CouponAcceptRequestFragmentBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Sends MDrate and ADrate fixed at "1" and RTrate from the dialog. Because the map is shared,
     * any "Usertype" left by an earlier fetch is sent as well.
     */
    public void coupon_edit_request_call(String rt_rate,String id) {
        addUserParam.put("Id",id);
        addUserParam.put("MDrate", "1");
        addUserParam.put("ADrate", "1");
        addUserParam.put("RTrate", rt_rate);

        // When offline the call returns without any message.
        if (Utils.isNetworkConnected(getActivity()) && getActivity() != null) {
            showProgressDialog("Processing....");
            MasterApi.editCouponRate(addUserParam, new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String message) {
                    dismissProgressDialog();
                    Utils.showMessage(getContext(), message);
                    // Redisplays every cached row and drops any active search filter. The list is
                    // not fetched again, so rows keep the rates from the last fetch.
                    filterList("");
                }

                @Override
                public void onError(String error) {
                    dismissProgressDialog();
                    Utils.showMessage(getContext(), error);
                }
            });
        }
    }

    private void initView() {
        // The adapter starts with no rows; updateList fills it once a fetch completes.
        madapter = new CouponRateShowAdapter(getContext(),this);
        binding.recyclerView.setAdapter(madapter);
        madapter.notifyDataSetChanged();
        binding.dateLayout.setVisibility(View.GONE);
        binding.userTypeSpinnerImageview.setOnClickListener(this);
        // userType starts as "AD", but no fetch runs until a type is picked from the dropdown or
        // the list is pulled to refresh, so the list starts empty.
        userType = "AD";
        // The search listener filters the cached rows on every keystroke.
        searchViewListenerRegister();
        // A pull to refresh reloads the list for the current user type; the request shows its own
        // progress dialog, so the refresh spinner is turned off right away.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            coupon_rate_show_network_call(userType);
        });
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

    private void filterList(String query) {
        // With nothing cached it returns without touching the adapter. The fetch callbacks handle
        // the empty message in that case.
        if (mlist == null || mlist.size() == 0) return;
        List<CouponShowRate> filterraList;
        // Queries of zero or one character show every row. From two characters on, a row is kept
        // if its user details, id or RT rate contains the query, ignoring case. For example, "a"
        // shows all rows, while "ab" keeps only rows where one of those fields contains "ab".
        if (TextUtils.isEmpty(query) || query.length() <= 1) {
            // Shares the mlist object itself rather than a copy.
            filterraList = mlist;
        } else {
            filterraList = new ArrayList<>();
            CouponShowRate model;
            for (int i = 0; i < mlist.size(); i++) {
                model = mlist.get(i);
                if (model.getUserDetails().toLowerCase().contains(query.toLowerCase()) || model.getId().toLowerCase().contains(query.toLowerCase()) || model.getRTrate().toLowerCase().contains(query.toLowerCase())) {
                    filterraList.add(model);
                }
            }
        }
        // Keeps fliterlist in step with the adapter so onItemClick positions resolve to the right
        // row.
        fliterlist = filterraList;
        updateAdapter(filterraList);
    }

    private void updateAdapter(List<CouponShowRate> filerlist) {
        boolean empty = filerlist == null || filerlist.size() == 0;
        showEmptyMessage(empty);
        madapter.updateList(filerlist);
    }

    private void showEmptyMessage(boolean empty) {
        binding.tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        selectedView = v;
        if (v.getId() == R.id.user_type_spinner_imageview) {
            showDropdownUser(userTypeList);
        }
    }

    private void showDropdownUser(List<String> userTypeList) {
        UserTypeDropDownDialog dialog = new UserTypeDropDownDialog();
        dialog.setListener(this);
        dialog.setOperators(userTypeList);
        dialog.setTitle("Select User");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onDropdownSelected(int position) {
        // For example, position 2 gives "Retailer". The label is updated before the fetch for that
        // type starts.
        userType = userTypeList.get(position);
        binding.userTypeSpinnerImageview.setText(userType);
        coupon_rate_show_network_call(userType);
    }

    private void coupon_rate_show_network_call(String userType) {
        // Overwrites the user type left in the shared map by any earlier fetch.
        addUserParam.put("Usertype", userType);

        if (Utils.isNetworkConnected(getActivity()) && getActivity() != null) {
            showProgressDialog("Processing....");
            MasterApi.UserCpnShowRate(addUserParam, new MasterApi.ResponseListener() {
                @Override
                public void onSuccess(DropDownData reponse) {
                    dismissProgressDialog();
                    // On an empty result, the cached rows and the adapter are cleared and the
                    // empty message is shown.
                    if (reponse.getData().size() > 0) {
                        // The fetched rows replace the cache and are all shown, since the filter
                        // is reset with an empty query.
                        mlist = reponse.getData();
                        filterList("");
                    } else {
                        mlist = new ArrayList<>();
                        fliterlist = mlist;
                        updateAdapter(mlist);
                        Utils.showMessage(getContext(), "No data found");
                    }
                }

                @Override
                public void onError(String error) {
                    dismissProgressDialog();
                    // Only the empty message is shown. mlist and the adapter keep their previous
                    // rows.
                    showEmptyMessage(true);
                    Utils.showMessage(getContext(), error);
                }
            });
        }
    }
}
