/*
 * Shows coupon request history for a date range and user type, and lets the user approve or reject
 * one request. onCreateView sets a default range of yesterday through today and loads rows with
 * featchTransaction, which writes the range and type into the shared addUserParam map (seeded in
 * onCreate with the stored user name and password) and posts it. The response is kept in
 * transactionHistoryList, and the search box narrows it into filteredList, which is what the
 * adapter shows. Tapping a row opens a dialog whose buttons send a status through
 * coupon_request_networkCall, reusing the same map, and a success reloads the list.
 */
package com.android.b2b.billguru.master.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.CouponAcceptRequestFragmentBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.adapters.CouponRequestHistoryAdapter;
import com.android.b2b.billguru.master.dialogs.UserTypeDropDownDialog;
import com.android.b2b.billguru.master.models.CouponRequestHistoryModel;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.network.MasterApi;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click, dropdown-selection and adapter row-selection listener, so the dialogs and
 * the adapter call back into this fragment.
 */
public class CouponAcceptFragment extends BaseFragment  implements View.OnClickListener, DropdownSelectionListener, CouponRequestHistoryAdapter.ItemSelectionListener{
    CouponAcceptRequestFragmentBinding binding;
    private AppPreference preference;

    private List<String> userTypeList = new ArrayList<>();
    private String userType;

    /**
     * Holds only the login pair; it is copied into addUserParam once and is later read for the
     * Userid value.
     */
    private HashMap<String, String> credsParam = new HashMap<>();
    /**
     * One request map shared by every call; keys are never removed, so a status update also
     * carries the last FromDate, ToDate and utype, and later history requests still carry Status
     * and Trxnid.
     */
    private HashMap<String, String> addUserParam = new HashMap<>();
    /**
     * datePicker tells which button was pressed by comparing its argument by reference with these
     * two fields.
     */
    private Date fromDate, toDate;
    private CouponRequestHistoryAdapter mAdapter;
    private List<CouponRequestHistoryModel> transactionHistoryList;
    private String todaydate ;
    /**
     * The list the adapter currently shows; onItemClick indexes into it, so it must stay in step
     * with the adapter.
     */
    private List<CouponRequestHistoryModel> filteredList;
    View selectedView;
    /**
     * txtId is set in onItemClick and is what coupon_request_networkCall sends as Trxnid.
     */
    private String txnId, txtId;
    private AlertDialog dialog1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        addUserParam.putAll(credsParam);
        userTypeList.add("All");
        userTypeList.add("AD");
        userTypeList.add("MD");
        userTypeList.add("Retailer");


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CouponAcceptRequestFragmentBinding.inflate(inflater);
        // The fragment is passed as the adapter's ItemSelectionListener, so row taps reach
        // onItemClick.
        mAdapter = new CouponRequestHistoryAdapter(getContext(),this);
        binding.userTypeSpinnerImageview.setOnClickListener(this);
        binding.fromDateBtn.setOnClickListener(view -> {
            datePicker(fromDate);
        });
        binding.toDateBtn.setOnClickListener(view -> {
            datePicker(toDate);
        });
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        String toDatestr = DateFormatterUtils.formateDate(toDate, "dd MMM yyyy");
        binding.toDateBtn.setText(toDatestr);
        // Formatted with the same pattern as the button text, so the first request gets strings of
        // the same shape as later ones read from the buttons.
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());

        // Moving the calendar back one day after reading toDate makes the default range yesterday
        // through today.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        searchViewListenerRegister();

        String fromDatestr = DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy");
        binding.fromDateBtn.setText(fromDatestr);
        // The refresh reads the dates shown on the buttons and the chosen user type at the time of
        // the pull.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            // userType stays null until a dropdown choice is made, so the refresh falls back to
            // "All".
            featchTransaction(userType != null ? userType : "All", binding.fromDateBtn.getText().toString(), binding.toDateBtn.getText().toString());
        });

        // The first load always asks for all user types.
        featchTransaction("All", fromDatestr, todaydate);
        return binding.getRoot();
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
     * Skips the request when offline or detached, stopping the refresh spinner only in the offline
     * case. Dates are sent as the "dd MMM yyyy" display strings. Both the progress bar and a
     * progress dialog are shown, and both callbacks clear them.
     */
    public void featchTransaction(String type, String fdate, String todate) {
        if (!Utils.isNetworkConnected(getActivity())) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (getActivity() == null) {
            return;
        }
        showLoader(true);
        addUserParam.put("FromDate", fdate);
        addUserParam.put("ToDate", todate);
        addUserParam.put("Reqtype", "");
        // Userid repeats the stored user name.
        addUserParam.put("Userid", credsParam.get("UserName"));
        addUserParam.put("utype", type);


        showProgressDialog("Processing...");
        MasterApi.CpnRequestHistory(addUserParam, new MasterApi.ResponseListener() {
            @Override
            public void onSuccess(DropDownData transactionUserModelList) {
                dismissProgressDialog();
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
                // An empty result replaces the previous data and clears the shown rows.
                if (transactionUserModelList.getData().size() > 0) {
                    transactionHistoryList = transactionUserModelList.getData();
                    // Passing null resets to the full list, whatever text is still in the search
                    // box.
                    filterList(null);
                    showEmptyMessage(false);

                } else {
                    transactionHistoryList = transactionUserModelList.getData();
                    filteredList = transactionHistoryList;
                    mAdapter.updateList(filteredList);
                    showLoader(false);
                    showEmptyMessage(true);
                }
            }


            @Override
            public void onError(String error) {
                dismissProgressDialog();
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showMessage(getActivity(), error);
            }
        });

    }


    /**
     * Controls the inline progress bar, separate from the progress dialog that BaseFragment shows.
     */
    private void showLoader(boolean isVisible) {
        binding.progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean visible) {
        binding.tvNoData.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Queries shorter than two characters show every row. Longer ones keep rows whose user name,
     * id or approved text contains the query, ignoring case: "AB" is lowered to "ab" and matches a
     * user name holding "Ab" or "aB". With nothing loaded it returns without touching the adapter.
     */
    private void filterList(String query) {

        if (transactionHistoryList == null || transactionHistoryList.size() == 0)
            return;


        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();

            // running a for loop to compare elements.
            for (int i = 0; i < transactionHistoryList.size(); i++) {
                // checking if the entered string matched with any item of our recycler view.
                CouponRequestHistoryModel model = transactionHistoryList.get(i);
                if (model.getUserName().toLowerCase().contains(query.toLowerCase()) ||
                        model.getId().toLowerCase().contains(query.toLowerCase()) ||
                        model.getApproved().toLowerCase().contains(query.toLowerCase())) {
                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredList.add(model);
                }
            }
        } else {
            filteredList = transactionHistoryList;
        }

        updateAdapter(filteredList);
    }

    private void updateAdapter(List<CouponRequestHistoryModel> filteredList) {
        // Keeps the empty message in step with whatever list is shown, including a search that
        // matches no rows.
        showEmptyMessage(filteredList == null || filteredList.size() == 0);
        mAdapter.updateList(filteredList);
    }


    /**
     * Opens a picker seeded from the given date and capped at the current time, so future days
     * can't be chosen. On a pick it updates the matching field and button, clears the rows, and
     * requests again with both button dates and userType, which is null until a dropdown choice is
     * made.
     */
    private void datePicker(Date datePicked) {

        if (getActivity() == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(datePicked);

        DatePickerDialog dialog =
                new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
                    calendar.set(year, month, dayOfMonth);

                    // Reference check: each pick replaces the field with a new Date, and the
                    // button lambdas read the field when clicked, so the next dialog gets that
                    // same object and the check still matches.
                    if (datePicked == fromDate) {
                        fromDate = calendar.getTime();
                        binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
                    } else if (datePicked == toDate) {
                        toDate = calendar.getTime();
                        binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
                    }

                    // Clears the shown rows at once so stale results don't stay up while the new
                    // request runs.
                    mAdapter.updateList(null);
                    featchTransaction(userType, binding.fromDateBtn.getText().toString(), binding.toDateBtn.getText().toString());
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();

    }


    @Override
    public void onClick(View view) {
        // Remembers the last clicked view; only the user type control leads to an action here.
        selectedView = view;
        if (view.getId() == R.id.user_type_spinner_imageview) {
            showDropdownUser(userTypeList);
        }
    }

    private void showDropdownUser(List<String> usertypelist1) {
        UserTypeDropDownDialog dropDownDialog = new UserTypeDropDownDialog();
        dropDownDialog.setListener(this);
        dropDownDialog.setOperators(usertypelist1);
        dropDownDialog.setTitle("Select User");
        dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
    }


    /**
     * The position indexes userTypeList, so the dialog's items must be in the same order as the
     * list built in onCreate. Both branches send the chosen string together with the button dates.
     */
    @Override
    public void onDropdownSelected(int position) {
        userType = userTypeList.get(position);
        binding.userTypeSpinnerImageview.setText(userType);
        if (userType.equalsIgnoreCase("All")) {
            featchTransaction("All", binding.fromDateBtn.getText().toString(), binding.toDateBtn.getText().toString());
        } else {
            featchTransaction(userType, binding.fromDateBtn.getText().toString(), binding.toDateBtn.getText().toString());

        }
    }

    @Override
    public void onItemClick(int position) {
        // The position is looked up in the filtered list the adapter shows.
        txtId = filteredList.get(position).getId();
        coupon_request_conformation_dilog(txtId);


    }
    /**
     * Builds a new dialog on each tap and stores it in dialog1, which the button handlers and the
     * network callbacks dismiss. Accept sends "Approved", reject sends "Rejected", and the close
     * icon cancels without a request.
     */
    private void coupon_request_conformation_dilog(String txtId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View dialogView = getLayoutInflater().inflate(R.layout.coupon_accept_dialog, null);
        Button acceptBtn = dialogView.findViewById(R.id.accept_btn);
        Button rejectBtn = dialogView.findViewById(R.id.reject_btn);

        ImageView closebtn = dialogView.findViewById(R.id.close_btn);

        builder.setView(dialogView);

        dialog1 = builder.create();

        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.cancel();
            }
        });

        acceptBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                coupon_request_networkCall(txnId,"Approved");
                // Set just before dismiss, so it has no effect on this dialog's touch handling.
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.dismiss();
            }
        });

        rejectBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                coupon_request_networkCall(txnId,"Rejected");
                dialog1.dismiss();
            }
        });

        dialog1.show();


    }

    /**
     * Trxnid is taken from the txtId field set by onItemClick. Status and Trxnid are written
     * before the connectivity check, so they stay in the map even when the request is skipped.
     */
    private void coupon_request_networkCall(String txnId, String s) {
        addUserParam.put("Status", s);
        addUserParam.put("Trxnid", txtId);

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        showLoader(true);
        MasterApi.CpnReqAcpt(addUserParam, new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String response) {
                showLoader(false);
                dismissProgressDialog();
                Utils.showMessage(getContext(), response);
                // Reloads with an empty user type and the dates shown on the buttons, so the
                // handled request shows its new state.
                featchTransaction("", binding.fromDateBtn.getText().toString(),binding.toDateBtn.getText().toString());
                dialog1.dismiss();
            }

            @Override
            public void onError(String error) {

                // The dialog is closed on failure as well, so another attempt needs a new row tap.
                dialog1.dismiss();
                dismissProgressDialog();
                showLoader(false);
                Utils.showMessage(getContext(), error);

            }
        });
    }

}
