/*
 * Loads AEPS transactions for a date range from the backend, keeps them in transactions, and shows
 * the ones matching the search text through BalanceTransferAdapter. onCreateView wires the date
 * buttons, status spinner, search box and apply button, and each of them ends in fetchTransactions
 * or filterList. fetchTransactions replaces transactions from the response and always finishes
 * through filterList, which rebuilds shown and the empty-state views. Adapter callbacks pass
 * positions into shown; shownItem resolves them, and they lead to a status check, the invoice
 * screen or a checkbox flag. request, historyCall, callFrom and initView are the hooks a subclass
 * overrides to change the query and the visible controls.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.BalanceTransferFragmentLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.services.aeps.adapters.BalanceTransferAdapter;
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
 * MOS AEPS tab "AEPS Transaction History": the agent's AEPS transactions between two dates,
 * filtered by status, searchable, each with its invoice.
 */
public class AepsTransactionHistoryFragment extends BaseFragment implements BalanceTransferAdapter.ItemSelectionListener {

    /**
     * Status filter values in the order of the status spinner; the first sends no filter.
     */
    static final String[] STATUSES = {"All", "Success", "Pending", "Fail"};

    /**
     * Set in onCreateView; every method below reaches its views through it.
     */
    BalanceTransferFragmentLayoutBinding binding;
    BalanceTransferAdapter adapter;
    /**
     * The full server result for the current range and status. Each response replaces it with new
     * objects, so flags set on old rows do not survive a reload.
     */
    List<BalanceTrasferItem> transactions = new ArrayList<>();
    /**
     * The rows the adapter shows, in its order; the adapter's callbacks give positions in it.
     */
    List<BalanceTrasferItem> shown = new ArrayList<>();
    /**
     * Field initializers and instance blocks run in declaration order, so the block below already
     * sees fromDate and moves it 30 days back. The default range is the last 30 days up to now.
     */
    Calendar fromDate = Calendar.getInstance();
    {
        fromDate.add(Calendar.DAY_OF_MONTH, -30);
    }
    Calendar toDate = Calendar.getInstance();
    /**
     * displayFormat labels the two buttons, and requestFormat is the month-first form sent as
     * FromDate and ToDate. Locale.US keeps month names and digits the same whatever the device
     * language.
     */
    private final SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    private final SimpleDateFormat requestFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    /**
     * 1 shows each row's invoice button, 2 the transfer checkboxes (see BalanceTransferAdapter).
     */
    int callFrom() {
        return 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BalanceTransferFragmentLayoutBinding.inflate(inflater);
        // callFrom() is read once here, so a subclass's override decides the adapter's row mode
        // for the fragment's lifetime.
        adapter = new BalanceTransferAdapter(getContext(), this, callFrom());
        binding.rvTransaction.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTransaction.setAdapter(adapter);

        // Labels the buttons with the default range before any picker can change it.
        showDates();
        binding.fromDateBtn.setOnClickListener(v -> pickDate(fromDate));
        binding.toDateBtn.setOnClickListener(v -> pickDate(toDate));

        // Spinner positions equal STATUSES indices, and request() relies on that to turn the
        // selected position back into a label.
        binding.spSelectStatus.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, STATUSES));
        binding.spSelectStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean first = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner reports its initial selection too; the first fetch is started below.
                if (first) {
                    first = false;
                    return;
                }
                // Each later change of status reloads the list with the new filter.
                fetchTransactions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering is local over the loaded rows, so typing never calls the network.
                filterList(newText);
                return true;
            }
        });
        // Reloads with whatever range and status are set now.
        binding.applied.setOnClickListener(v -> fetchTransactions());
        // Runs before the first fetch, so a subclass's controls are in place when the first
        // results arrive.
        initView();
        fetchTransactions();
        return binding.getRoot();
    }

    /**
     * Shows the views of this tab; the transfer controls belong to the Balance Transfer tab.
     */
    void initView() {
        binding.tvBalanceTransfer.setVisibility(View.GONE);
        binding.totalEntires.setVisibility(View.GONE);
    }

    private void showDates() {
        binding.fromDateBtn.setText(displayFormat.format(fromDate.getTime()));
        binding.toDateBtn.setText(displayFormat.format(toDate.getTime()));
    }

    private void pickDate(Calendar date) {
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, day) -> {
            // DatePicker months are 0-based like Calendar's, so they pass straight through; the
            // time of day already in the Calendar is kept.
            date.set(year, month, day);
            showDates();
            fetchTransactions();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Future days cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    HashMap<String, String> request() {
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        map.put("Password", AppPreference.getInstance(getContext()).getPassword());
        map.put("RechargeType", "API");
        map.put("FromDate", requestFormat.format(fromDate.getTime()));
        map.put("ToDate", requestFormat.format(toDate.getTime()));
        int status = binding.spSelectStatus.getSelectedItemPosition();
        // Position 0 ("All") sends an empty Status. Any other position sends its label; for
        // example, position 2 sends "Pending".
        map.put("Status", status > 0 ? STATUSES[status] : "");
        return map;
    }

    Call<JsonObject> historyCall() {
        // The subclass reuses this call unchanged and changes only the map that request() builds.
        return RetrofitClient.getRetroFitService().getAEPSTansactionHistory(request());
    }

    void fetchTransactions() {
        // With no activity or no network it returns quietly: no dialog appears and the current
        // list stays as it is.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Processing");
        historyCall().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                try {
                    JsonObject body = response.body();
                    // A missing body makes body.get throw, and the catch below turns that into an
                    // empty list with a generic message.
                    if (response.isSuccessful() && body.get("Status").getAsString().equalsIgnoreCase("Success")) {
                        transactions = new Gson().fromJson(body.get("Data"), new TypeToken<List<BalanceTrasferItem>>() {
                        }.getType());
                        // Reapplies the current search text, so a reload keeps the user's filter.
                        filterList(binding.searchView.getQuery().toString());
                    } else {
                        transactions = new ArrayList<>();
                        filterList("");
                        // filterList has just written its own empty-list text; setting the server
                        // message after it keeps the message on screen.
                        binding.tvNoData.setText(body.get("Message").getAsString());
                    }
                } catch (Exception e) {
                    transactions = new ArrayList<>();
                    filterList("");
                    binding.tvNoData.setText("Error occur");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                // A transport failure leaves the list as it was and only shows the error.
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });
    }

    /**
     * Shows the rows whose transaction id, order id, mobile number, RRN or bank contain the text.
     */
    void filterList(String query) {
        // A new list on every call, handed to the adapter, so the positions the adapter reports
        // always index this list.
        shown = new ArrayList<>();
        // The query is trimmed and lower-cased, and each field is lower-cased in contains. For
        // example, " AB12 " matches an RRN of "xab12y".
        String q = query == null ? "" : query.trim().toLowerCase(Locale.US);
        for (BalanceTrasferItem item : transactions) {
            // An empty query keeps every row. A null field never matches, so a row with no RRN can
            // still match on its bank.
            if (q.isEmpty() || contains(item.getClientTransactionID(), q) || contains(item.getOrderId(), q)
                    || contains(item.getSenderMobileNumber(), q) || contains(item.getRRN(), q) || contains(item.getBank(), q)) {
                shown.add(item);
            }
        }
        adapter.updateList(shown);
        binding.tvNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvTransaction.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        if (shown.isEmpty()) {
            binding.tvNoData.setText("No transactions found");
        }
    }

    private static boolean contains(String value, String q) {
        return value != null && value.toLowerCase(Locale.US).contains(q);
    }

    BalanceTrasferItem shownItem(int position) {
        // Returns null for out-of-range positions, such as the -1 a RecyclerView reports for a row
        // no longer bound.
        return position < 0 || position >= shown.size() ? null : shown.get(position);
    }

    /**
     * The eye of a pending row asks the backend for the transaction's status now.
     */
    @Override
    public void onItemClick(int position) {
        BalanceTrasferItem item = shownItem(position);
        if (item != null) {
            checkStatus(item.getClientTransactionID());
        }
    }

    /**
     * Asks for the status of a transaction or transfer, shows the answer and reloads the list.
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
                    fetchTransactions();
                } catch (Exception e) {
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

    @Override
    public void getInvoice(int position) {
        BalanceTrasferItem item = shownItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getContext(), AepsInvoice.class);
        // The row object itself travels as the "Response" extra, and "AepsHistory" tags where it
        // came from.
        intent.putExtra("Response", item);
        intent.putExtra("CallFrom", "AepsHistory");
        startActivity(intent);
    }

    @Override
    public void downloadInvoice(int position, boolean isChecked) {
        BalanceTrasferItem item = shownItem(position);
        if (item != null) {
            // The items in shown are the same objects as in transactions, so this flag is visible
            // to any scan of transactions until the next reload.
            item.setCheked(isChecked);
        }
    }
}
