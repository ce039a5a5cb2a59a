/*
 * Shows the primary wallet statement for a date range, with a text filter. On view creation the
 * range is set to yesterday through today and, when online, the statement is fetched with the
 * stored credentials. A response with status "1" stores the full list and passes it through
 * filterList, which shows it whole or narrows it by user id, transaction type or credit/debit
 * type. Picking a new date in either picker clears the rows and fetches again, and the loader and
 * no-data message are toggled around each fetch.
 */
package com.android.b2b.billguru.master.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.RechargeTransactionLayoutBinding;
import com.android.b2b.billguru.master.adapters.WalletStatementAdapter;
import com.android.b2b.billguru.master.models.WalletStatement;
import com.android.b2b.billguru.master.models.WalletStatementResponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrimaryWalletStatementFragment extends BaseFragment
        implements WalletStatementAdapter.ItemSelectionListener {
    private static final String TAG = "WalletStatement";

    private RechargeTransactionLayoutBinding binding;
    private WalletStatementAdapter mAdapter;

    private Date fromDate;
    private Date toDate;

    /**
     * Full list from the last successful fetch; filterList reads it but never modifies it.
     */
    private List<WalletStatement> transactionHistoryList;
    /**
     * What the adapter shows: either the full list itself or a new list of matching rows.
     */
    private List<WalletStatement> filteredList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = RechargeTransactionLayoutBinding.inflate(inflater);

        mAdapter = new WalletStatementAdapter(getContext(), this);
        init();
        searchViewListenerRegister();
        if (Utils.isNetworkConnected(getActivity()))
            fetchTransactions();

        return binding.getRoot();
    }

    private void init() {

        // The lambdas read the field at click time, so each picker opens on the date currently
        // chosen.
        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));

        binding.recyclerView.setAdapter(mAdapter);

        Calendar calendar = Calendar.getInstance();

        toDate = calendar.getTime();

        String dateStr = DateFormatterUtils.formateDate(toDate, "dd MMM yyyy");
        binding.toDateBtn.setText(dateStr);


        // The default range starts exactly one day before now, so From is yesterday and To is
        // today.
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        fromDate = calendar.getTime();

        dateStr = DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy");
        binding.fromDateBtn.setText(dateStr);
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Refilters on every keystroke against the already loaded list; no new request is
                // made.
                filterList(newText);
                return true;
            }
        });
    }

    private void fetchTransactions() {

        // Checked here as well because the date picker also calls this method.
        if (getActivity() == null || ! Utils.isNetworkConnected(getActivity()))
            return;

        showLoader(true);

        Map<String, String> data = new HashMap<>();
        data.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        data.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        data.put("FromDate", DateFormatterUtils.formateDate(fromDate,
                "dd MMM yyyy"));
        data.put("ToDate", DateFormatterUtils.formateDate(toDate,
                "dd MMM yyyy"));

        Call<WalletStatementResponse> call = RetrofitClient.getMasterService()
                .getPrimaryWalletStatement(data);

        call.enqueue(new Callback<WalletStatementResponse>() {
            @Override
            public void onResponse(Call<WalletStatementResponse> call,
                                   Response<WalletStatementResponse> response) {

                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());

                if (response.isSuccessful()) {
                    WalletStatementResponse walletResponse = response.body();

                    // Status "1" marks success; any other value shows the server's remarks and the
                    // empty message.
                    if (walletResponse.getResponseStatus().equals("1")) {

                        transactionHistoryList = walletResponse.getTransactions();

                        // Passing null shows the full list, whatever query is in the search view
                        // at that moment.
                        filterList(null);
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), walletResponse.getRemarks());
                    }

                } else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(), "Could not fetch data");
                }

                // Hidden for both branches of a received response; transport failures hide it in
                // onFailure.
                showLoader(false);
            }

            @Override
            public void onFailure(Call<WalletStatementResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });
    }

    private void updateAdapter(List<WalletStatement> list) {
        // The empty message shows for a null or empty list, e.g. a query that matches nothing.
        showEmptyMessage(list == null || list.size() == 0);

        mAdapter.updateList(list);
    }

    private void filterList(String query) {

        // With nothing loaded, filtering returns early, leaving the adapter and the empty message
        // as they are.
        if (transactionHistoryList == null || transactionHistoryList.size() == 0)
            return;

        // A query needs at least two characters; an empty or one-character query shows the full
        // list. Matching is a case-insensitive substring test, so "cr" matches a Cr_Dr_Type of
        // "CR".
        if (!TextUtils.isEmpty(query) && query.length() > 1) {

            WalletStatement statement;

            filteredList = new ArrayList<>();

            for (int i = 0; i < transactionHistoryList.size(); i++) {
                statement = transactionHistoryList.get(i);
                if (statement.getUserId().toLowerCase().contains(query.toLowerCase())
                        || statement.getTrans_Type().toLowerCase().contains(query.toLowerCase())
                        || statement.getCr_Dr_Type().toLowerCase().contains(query.toLowerCase())
                ) {
                    filteredList.add(statement);
                }
            }

        } else
            filteredList = transactionHistoryList;

        updateAdapter(filteredList);


    }

    private void showLoader(boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean show) {
        binding.tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void datePicker(Date date) {

        if (getActivity() == null)
            return;

        Calendar calendar = Calendar.getInstance();
        // Opens the dialog on the passed date rather than on today.
        calendar.setTime(date);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (datePicker, year, month, day) -> {

                    calendar.set(year, month, day);

                    // Identity comparison tells which field the dialog was opened for, because the
                    // passed Date is the object held in fromDate or toDate when the button was
                    // clicked.
                    if (date == fromDate) {
                        fromDate = calendar.getTime();

                        binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate,
                                "dd MMM yyyy"));
                    } else if (date == toDate) {
                        toDate = calendar.getTime();

                        binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate,
                                "dd MMM yyyy"));
                    }

                    // Clears the old rows before fetching for the new range.
                    mAdapter.updateList(null);
                    fetchTransactions();

                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    @Override
    public void onItemClick(int position) {

    }
}
