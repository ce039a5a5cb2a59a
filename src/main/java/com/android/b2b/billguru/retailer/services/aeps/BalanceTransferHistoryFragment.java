/*
 * Loads balance transfers for a date range and lists those matching the search text through
 * BalanceTransferHistoryAdapter. It inflates the same layout as the transaction tabs and hides the
 * transfer button, "Select all" and the status filter, so only the date buttons, apply button and
 * search box drive it. fetchHistory replaces transfers from the response and always ends in
 * filterList, which rebuilds shown. Adapter positions index shown and lead to a status check, or
 * to an invoice screen built by copying the transfer's fields into a transaction item.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.BalanceTransferFragmentLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.services.aeps.adapters.BalanceTransferHistoryAdapter;
import com.android.b2b.billguru.retailer.services.aeps.model.BalanceTransferHistoryItem;
import com.android.b2b.billguru.retailer.services.aeps.model.BalanceTrasferItem;
import com.android.b2b.billguru.retailer.services.aeps.model.CheckStatusRequest;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MOS AEPS tab "Balance Transfer History": the agent's balance transfers between two dates, each
 * with its invoice.
 */
public class BalanceTransferHistoryFragment extends BaseFragment implements BalanceTransferHistoryAdapter.ItemSelectionListener {

    BalanceTransferFragmentLayoutBinding binding;
    private BalanceTransferHistoryAdapter adapter;
    /**
     * Replaced by freshly parsed objects on every successful response, and by an empty list on any
     * other answer.
     */
    private List<BalanceTransferHistoryItem> transfers = new ArrayList<>();
    private List<BalanceTransferHistoryItem> shown = new ArrayList<>();
    /**
     * The instance block runs right after this field is created, so the default range covers the
     * 30 days before now.
     */
    private final Calendar fromDate = Calendar.getInstance();
    {
        fromDate.add(Calendar.DAY_OF_MONTH, -30);
    }
    private final Calendar toDate = Calendar.getInstance();
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    /**
     * Dates reach the backend month-first, while the buttons show day and month name; Locale.US
     * keeps both forms independent of device language.
     */
    private final SimpleDateFormat requestFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BalanceTransferFragmentLayoutBinding.inflate(inflater);
        adapter = new BalanceTransferHistoryAdapter(getContext(), this);
        binding.rvTransaction.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTransaction.setAdapter(adapter);
        // The shared layout's transfer controls and status filter do not apply to this tab, so
        // they are hidden before any data arrives.
        binding.tvBalanceTransfer.setVisibility(View.GONE);
        binding.totalEntires.setVisibility(View.GONE);
        binding.spSelectStatus.setVisibility(View.GONE);
        binding.tvSelectStatus.setVisibility(View.GONE);

        showDates();
        binding.fromDateBtn.setOnClickListener(v -> pickDate(fromDate));
        binding.toDateBtn.setOnClickListener(v -> pickDate(toDate));
        // Reloads with the range set now, without changing the search text.
        binding.applied.setOnClickListener(v -> fetchHistory());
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
        fetchHistory();
        return binding.getRoot();
    }

    private void showDates() {
        binding.fromDateBtn.setText(displayFormat.format(fromDate.getTime()));
        binding.toDateBtn.setText(displayFormat.format(toDate.getTime()));
    }

    private void pickDate(Calendar date) {
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, day) -> {
            // Calendar and DatePicker both count months from 0, so the values are stored as given.
            date.set(year, month, day);
            showDates();
            fetchHistory();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Future days cannot be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void fetchHistory() {
        // Without an activity or network it returns with no message and keeps the old list.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // Unlike the transaction request, this one carries no Status, so transfers in every state
        // come back.
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        map.put("Password", AppPreference.getInstance(getContext()).getPassword());
        map.put("RechargeType", "API");
        map.put("FromDate", requestFormat.format(fromDate.getTime()));
        map.put("ToDate", requestFormat.format(toDate.getTime()));
        showProgressDialog("Processing");
        RetrofitClient.getRetroFitService().getBalanceTransferHistory(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                try {
                    JsonObject body = response.body();
                    // A null body throws at body.get, and the catch gives an empty list with a
                    // generic message.
                    if (response.isSuccessful() && body.get("Status").getAsString().equalsIgnoreCase("Success")) {
                        transfers = new Gson().fromJson(body.get("Data"), new TypeToken<List<BalanceTransferHistoryItem>>() {
                        }.getType());
                        // The search text already typed is applied to the new rows.
                        filterList(binding.searchView.getQuery().toString());
                    } else {
                        transfers = new ArrayList<>();
                        filterList("");
                        // Written after filterList's own empty text, so the server's message is
                        // the one left visible.
                        binding.tvNoData.setText(body.get("Message").getAsString());
                    }
                } catch (Exception e) {
                    transfers = new ArrayList<>();
                    filterList("");
                    binding.tvNoData.setText("Error occur");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });
    }

    private void filterList(String query) {
        // Rebuilt on every call, so adapter positions always refer to the latest filtered list.
        shown = new ArrayList<>();
        // For example, a query of " Ab " lower-cases to "ab" and matches an order id of "XAB9".
        String q = query == null ? "" : query.trim().toLowerCase(Locale.US);
        for (BalanceTransferHistoryItem item : transfers) {
            // Only the transaction id, order id and bank request number are searched. Null fields
            // never match, and an empty query keeps every row.
            if (q.isEmpty() || contains(item.getTransactionID(), q) || contains(item.getOrderId(), q)
                    || contains(item.getBankRequestNumber(), q)) {
                shown.add(item);
            }
        }
        adapter.updateList(shown);
        binding.tvNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvTransaction.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        if (shown.isEmpty()) {
            binding.tvNoData.setText("No transfers found");
        }
    }

    private static boolean contains(String value, String q) {
        return value != null && value.toLowerCase(Locale.US).contains(q);
    }

    /**
     * The eye of a pending transfer asks the backend for its status now.
     */
    @Override
    public void onItemClick(int position) {
        // Positions outside shown, such as -1 from an unbound row, are ignored.
        if (position >= 0 && position < shown.size()) {
            checkStatus(shown.get(position).getTransactionID());
        }
    }

    /**
     * Asks for the status of a transfer, shows the answer and reloads the list.
     */
    void checkStatus(String transactionId) {
        CheckStatusRequest request = new CheckStatusRequest();
        request.setUserName(AppPreference.getInstance(getContext()).getUserName());
        request.setPassword(AppPreference.getInstance(getContext()).getPassword());
        request.setTransactionId(transactionId);
        showProgressDialog("Processing");
        RetrofitClient.getRetroFitService().BalanceTransferStatus(request).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                try {
                    JsonObject body = response.body();
                    Utils.showPopUpMessage(getContext(), body.get("Status").getAsString(), body.get("Message").getAsString());
                    // The list is reloaded only after the answer is parsed and shown, so the row
                    // can display its new state.
                    fetchHistory();
                } catch (Exception e) {
                    // A missing body or a missing key ends here, and the list is not reloaded.
                    Utils.showPopUpMessage(getContext(), "Error", "Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });
    }

    /**
     * The invoice screen reads a BalanceTrasferItem; for a transfer it shows the bank reference as
     * RRN, the transfer's id as transaction id and its BT status as status.
     */
    @Override
    public void getInvoice(int position) {
        if (position < 0 || position >= shown.size()) {
            return;
        }
        BalanceTransferHistoryItem item = shown.get(position);
        // Order id, amount and created date carry over unchanged, and the transfer's mode fills
        // both the type and bank fields.
        BalanceTrasferItem invoice = new BalanceTrasferItem();
        invoice.setOrderId(item.getOrderId());
        invoice.setClientTransactionID(item.getTransactionID());
        invoice.setrRN(item.getBankRequestNumber());
        invoice.setStatus(item.getBTStatus());
        invoice.setAmount(item.getAmount());
        invoice.setCreatedDate(item.getCreatedDate());
        invoice.setType(item.getMode());
        invoice.setBank(item.getMode());
        Intent intent = new Intent(getContext(), AepsInvoice.class);
        intent.putExtra("Response", invoice);
        // The tag "BalanceHistory" tells the invoice activity that this item came from a transfer,
        // not a transaction.
        intent.putExtra("CallFrom", "BalanceHistory");
        startActivity(intent);
    }

    @Override
    public void downloadInvoice(int position, boolean isChecked) {
        if (position >= 0 && position < shown.size()) {
            shown.get(position).setCheked(isChecked);
        }
    }
}
