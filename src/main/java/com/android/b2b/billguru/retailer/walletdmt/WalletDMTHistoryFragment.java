/*
 * Shows a paged, searchable list of wallet money-transfer transactions for a chosen date range,
 * and drives follow-up dialogs for reference details, transaction status, invoices and two refund
 * OTP flows. The date buttons, page-size spinner, search box and pull-to-refresh all call
 * fetchDMTEKoHistory(String), whose callback parses the server rows into historyList and passes
 * them to WalletDMTHistoryAdapter through filterList. After every fetch, setPagination recounts
 * the pages and reattaches the page-label and next/previous listeners, which call
 * fetchDMTEKoHistory(int) with a record offset. The reference-id refund path runs onMoreClick,
 * then displayStatusDilog, proceed, showOTPDialog and verifyOtp, sharing clientreferenceId,
 * recepients_id and recepientsMobileNumber so that reSendOTP can resend later. The tid path runs
 * getRefundOtp, then the tid overloads of showOTPDialog, verifyOtp and reSendOTP.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.databinding.DmtekoHistoryLayoutBinding;
import com.android.b2b.billguru.databinding.DropdownDialogLayoutBinding;
import com.android.b2b.billguru.databinding.LayoutReferenceDetailsBinding;
import com.android.b2b.billguru.databinding.LayoutTransactionDetailsBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dmteko.DMTEkoHistoryFragmentArgs;
import com.android.b2b.billguru.retailer.dmteko.DmtEkoInvoiceActivity;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoDetailsAdapter;
import com.android.b2b.billguru.retailer.dmteko.models.TransactionDetailResponse;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapters call back into this fragment for row taps, "more" taps, invoice downloads and
 * tid-based refunds, so the fragment is the listener for both the history adapter and the details
 * adapter.
 */
public class WalletDMTHistoryFragment extends BaseFragment implements WalletDMTHistoryAdapter.ItemSelectionListener, DMTEkoDetailsAdapter.ItemSelect {

    private static final String TAG = "DMT7HistoryFragment";
    DmtekoHistoryLayoutBinding binding;
    private WalletDMTHistoryAdapter mAdapter;
    /**
     * Holds only the page most recently parsed from the server and is replaced as a whole on each
     * fetch. The positions that adapters pass to onItemClick(int) and downloadInvoice index into
     * this list, so they refer to the current page.
     */
    private List<TransactionDetailResponse> historyList;
    /**
     * init sets these to yesterday and today. datePicker compares its argument against them by
     * reference to decide which one to replace.
     */
    private Date fromDate, toDate;
    private String mobileNumber;
    /**
     * Both counts come from the server as strings and are parsed on each successful fetch. Only
     * totalRecords is passed into setPagination.
     */
    private int totalRecords;
    private int totalDisplayRecords;
    /**
     * Number of pages, recomputed by setPagination from the record count and displayLenght. The
     * next/previous handlers compare currentPage against it.
     */
    private Integer totalPages;
    /**
     * Filled with the tapped beneficiary's mobile in onMoreClick and again in displayStatusDilog.
     * proceed and reSendOTP send it as RecipientMobile.
     */
    String recepientsMobileNumber;
    /**
     * Page size taken from numberLength by the spinner listener. It divides the record count in
     * setPagination and multiplies page numbers into record offsets for the int fetch.
     */
    private Integer displayLenght;
    /**
     * One-based page the user is viewing. The page labels and next/previous mutate it before or
     * after fetching, and setPagination reads it to highlight the last-page label.
     */
    private Integer currentPage;
    private String SenderId;
    /**
     * displayStatusDilog fills clientreferenceId and init-time null recepients_id.
     * reSendOTP(EventNotifier) reads them, so a resend only carries real values after a status
     * dialog has been shown.
     */
    private String clientreferenceId, recepients_id;
    /**
     * The last query sent through the String fetch. The int fetch reuses it, so moving between
     * pages keeps the server-side search.
     */
    private String searchText = "";
    /**
     * Page sizes offered in the spinner. The spinner position is used directly as the index into
     * this array.
     */
    private Integer numberLength[] = {5, 10, 15, 25, 50, 75, 100};
    private Integer iDisplayStart = 1;


    /**
     * Starts on page one, since iDisplayStart is 1.
     */
    public WalletDMTHistoryFragment() {
        currentPage = iDisplayStart;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DmtekoHistoryLayoutBinding.inflate(inflater);
        // The adapter gets this fragment as its selection listener. The "WalletDMT" tag is passed
        // through to the adapter.
        mAdapter = new WalletDMTHistoryAdapter(this, getContext(), "WalletDMT");

        try {
            // Reads the mobile number from navigation arguments. Any failure, such as missing
            // arguments, is only printed and leaves mobileNumber null.
            mobileNumber = DMTEkoHistoryFragmentArgs.fromBundle(getArguments()).getMobile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // init must run before the first fetch because it sets fromDate and toDate, which the
        // request formats into FromDate and ToDate.
        init();
        searchViewListenerRegister();
        // The first load uses an empty search, which also resets searchText.
        fetchDMTEKoHistory("");

        // Pull-to-refresh always reloads from the first offset with an empty search, so it drops
        // any active query.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchDMTEKoHistory("");
        });

        return binding.getRoot();
    }

    /**
     * Starts a new search or reload. It always requests iDisplayStart "1" and stores args as
     * searchText for later page moves. The result replaces historyList and the adapter contents.
     */
    private void fetchDMTEKoHistory(String args) {
        // With no network, or when the fragment is detached, no request is made. The refresh
        // spinner is stopped so it does not stay stuck.
        if (!Utils.isNetworkConnected(getActivity()) || getActivity() == null) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        // The query is stored before the request is sent, so any page click during or after this
        // load repeats the same search.
        searchText = args;

        showLoader(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Users", "");
        map.put("UserPassword", AppPreference.getInstance(getActivity()).getPassword());
        map.put("RechargeType", "API");
        map.put("MobileNo", "");
        map.put("Service", "");
        // The server expects month-first dates. For example, a fromDate in March on day 5 is sent
        // as 03/05 followed by the year.
        map.put("FromDate", DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy"));
        map.put("ToDate", DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy"));
        // Always the first record, whatever page was showing before.
        map.put("iDisplayStart", "1");
        map.put("iDisplayLength", displayLenght + "");
        map.put("sSearch", args);

        // The request is asynchronous. Retrofit on Android runs onResponse and onFailure on the
        // main thread, which is why they touch views directly.
        RetrofitClient.getRetroFitService().SPhistory(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showLoader(false);
                // Any exception thrown while reading the body or its fields lands in the catch
                // below, which abandons the whole page and shows the exception message in the
                // empty-state text.
                try {
                    List<TransactionDetailResponse> list = new ArrayList<>();
                    Log.d("History****", response.body().toString());
                    if (response.isSuccessful()) {
                        JsonObject obj = response.body();
                        // If Data is not an object, no rows are parsed and an empty list replaces
                        // historyList.
                        if (obj.get("Data").isJsonObject()) {
                            JsonObject data = obj.get("Data").getAsJsonObject();

                            // The counts arrive as strings. A non-numeric value throws
                            // NumberFormatException, which the catch handles.
                            totalRecords = Integer.parseInt(data.get("iTotalRecords").getAsString());
                            totalDisplayRecords = Integer.parseInt(data.get("iTotalDisplayRecords").getAsString());
                            // Page labels are recomputed from the fresh total, with iDisplayStart
                            // as the start.
                            setPagination(totalRecords, totalRecords, iDisplayStart);
                            // Rows are parsed only when aaData is a non-empty array. Otherwise the
                            // list stays empty.
                            if (data.get("aaData").isJsonArray() && data.get("aaData").getAsJsonArray().size() > 0) {
                                JsonArray aaData = data.get("aaData").getAsJsonArray();

                                for (int i = 0; i < aaData.size(); i++) {
                                    JsonObject obj1 = aaData.get(i).getAsJsonObject();
                                    TransactionDetailResponse response1 = new TransactionDetailResponse();
                                    // The strict Gson getters throw on a missing key (null
                                    // element) or on JSON null, so every field below except
                                    // recipient_name and TransacationType must be present and
                                    // non-null, or the page fails.
                                    response1.setMasterReferenceId(obj1.get("MasterReferenceId").getAsInt());
                                    response1.setCollectedAmount(obj1.get("collectedAmount").getAsDouble());
                                    response1.setNetAmount(obj1.get("NetAmount").getAsDouble());
                                    response1.setTotalSurcharge(obj1.get("TotalSurcharge").getAsDouble());
                                    response1.setCustomerId("" + obj1.get("customer_id").getAsInt());
                                    response1.setAccount("" + obj1.get("account").getAsString());
                                    response1.setRecipientid("" + obj1.get("recipientid").getAsString());
                                    response1.setBank("" + obj1.get("bank").getAsString());
                                    // An explicit JSON null becomes "NA", so the adapter gets a
                                    // non-null recipient name.
                                    if (obj1.has("recipient_name") && obj1.get("recipient_name").isJsonNull()) {
                                        response1.setRecipientName("NA");
                                    } else {
                                        response1.setRecipientName(obj1.get("recipient_name").getAsString());
                                    }

                                    // Three cases: JSON null becomes "NA", a present value is
                                    // copied, and an absent key is only logged, leaving the
                                    // model's own default.
                                    if (obj1.has("TransacationType") && obj1.get("TransacationType").isJsonNull()) {
                                        response1.setTransacationType("NA");
                                    } else if (obj1.has("TransacationType")) {
                                        response1.setTransacationType(obj1.get("TransacationType").getAsString());
                                        Log.d("TransacationType", "lalala");
                                    } else {
                                        Log.d("TransacationType", "Bets gadbad hey ");
                                    }
                                    // ApiId is read as an int and stored as a string tid. The tid
                                    // refund path later sends this string.
                                    response1.setTid("" + obj1.get("ApiId").getAsInt());
                                    response1.setSenderMobileNumber(obj1.get("SenderMobileNo").getAsLong());
                                    // ServiceName is what the model stores as its status.
                                    response1.setStatus(obj1.get("ServiceName").getAsString());

                                    // the transaction date field carries the operator name
                                    response1.setTransactiondate(obj1.get("OperatorName").getAsString());
                                    response1.setCreatedDate(obj1.get("CreatedDate").getAsString());
                                    response1.setIfscId(obj1.get("IFSCCode").getAsString());
                                    list.add(response1);
                                }
                            }
                        }

                        // historyList is replaced even when the new list is empty.
                        historyList = list;
                        binding.swipeRefresh.setRefreshing(false);

                        // An empty query skips local filtering, so the full parsed page goes to
                        // the adapter.
                        filterList("");

                        showEmptyMessage(false);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        showEmptyMessage(true);
                        binding.swipeRefresh.setRefreshing(false);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    showEmptyMessage(true);
                    binding.swipeRefresh.setRefreshing(false);
                    binding.recyclerView.setVisibility(View.GONE);
                    // The exception text replaces the empty-state message so the parse failure is
                    // visible.
                    binding.tvNoData.setText(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showEmptyMessage(true);
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Page-navigation fetch. start is the zero-based record offset sent as iDisplayStart, and
     * searchText is reused so the current search stays applied. Parsing and view updates match the
     * String overload.
     */
    private void fetchDMTEKoHistory(int start) {
        if (!Utils.isNetworkConnected(getActivity()) || getActivity() == null) {
            return;
        }

        showLoader(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Users", "");
        map.put("UserPassword", AppPreference.getInstance(getActivity()).getPassword());
        map.put("RechargeType", "API");
        map.put("MobileNo", "");
        map.put("Service", "");
        map.put("FromDate", DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy"));
        map.put("ToDate", DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy"));
        // The offset is computed by the caller. For example, page 3 with a page size of 10 arrives
        // as 20.
        map.put("iDisplayStart", start + "");
        map.put("iDisplayLength", displayLenght + "");
        // Reused rather than passed in, so paging stays inside the last submitted search.
        map.put("sSearch", searchText);

        RetrofitClient.getRetroFitService().SPhistory(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showLoader(false);
                try {
                    List<TransactionDetailResponse> list = new ArrayList<>();
                    Log.d("History****", response.body().toString());
                    if (response.isSuccessful()) {
                        JsonObject obj = response.body();
                        if (obj.get("Data").isJsonObject()) {
                            JsonObject data = obj.get("Data").getAsJsonObject();

                            totalRecords = Integer.parseInt(data.get("iTotalRecords").getAsString());
                            totalDisplayRecords = Integer.parseInt(data.get("iTotalDisplayRecords").getAsString());
                            // Page labels are recomputed after each page load, so the listeners
                            // below are rebound with the fresh totalPages.
                            setPagination(totalRecords, totalRecords, start);
                            if (data.get("aaData").isJsonArray() && data.get("aaData").getAsJsonArray().size() > 0) {
                                JsonArray aaData = data.get("aaData").getAsJsonArray();

                                for (int i = 0; i < aaData.size(); i++) {
                                    JsonObject obj1 = aaData.get(i).getAsJsonObject();
                                    TransactionDetailResponse response1 = new TransactionDetailResponse();
                                    response1.setMasterReferenceId(obj1.get("MasterReferenceId").getAsInt());
                                    response1.setCollectedAmount(obj1.get("collectedAmount").getAsDouble());
                                    response1.setNetAmount(obj1.get("NetAmount").getAsDouble());
                                    response1.setTotalSurcharge(obj1.get("TotalSurcharge").getAsDouble());
                                    response1.setCustomerId("" + obj1.get("customer_id").getAsInt());
                                    response1.setAccount("" + obj1.get("account").getAsString());
                                    response1.setRecipientid("" + obj1.get("recipientid").getAsString());
                                    response1.setBank("" + obj1.get("bank").getAsString());
                                    // Same null handling as the String overload: only an explicit
                                    // JSON null becomes "NA".
                                    if (obj1.has("recipient_name") && obj1.get("recipient_name").isJsonNull()) {
                                        response1.setRecipientName("NA");
                                    } else {
                                        response1.setRecipientName(obj1.get("recipient_name").getAsString());
                                    }

                                    // Same three-way handling as the String overload. An absent
                                    // key is only logged.
                                    if (obj1.has("TransacationType") && obj1.get("TransacationType").isJsonNull()) {
                                        response1.setTransacationType("NA");
                                    } else if (obj1.has("TransacationType")) {
                                        response1.setTransacationType(obj1.get("TransacationType").getAsString());
                                        Log.d("TransacationType", "lalala");
                                    } else {
                                        Log.d("TransacationType", "Bets gadbad hey ");

                                    }
                                    response1.setTid("" + obj1.get("ApiId").getAsInt());
                                    response1.setSenderMobileNumber(obj1.get("SenderMobileNo").getAsLong());
                                    response1.setStatus(obj1.get("ServiceName").getAsString());

                                    // the transaction date field carries the operator name
                                    response1.setTransactiondate(obj1.get("OperatorName").getAsString());
                                    response1.setCreatedDate(obj1.get("CreatedDate").getAsString());
                                    response1.setIfscId(obj1.get("IFSCCode").getAsString());
                                    list.add(response1);

                                }
                            }
                        }

                        // Replaces the previous page's rows, so adapter positions now index this
                        // page.
                        historyList = list;
                        binding.swipeRefresh.setRefreshing(false);

                        filterList("");

                        showEmptyMessage(false);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        showEmptyMessage(true);
                        binding.swipeRefresh.setRefreshing(false);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    showEmptyMessage(true);
                    binding.swipeRefresh.setRefreshing(false);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.tvNoData.setText(e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showEmptyMessage(true);
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Counts pages, sets which of the four page labels are visible, and reattaches all paging
     * click listeners. It runs after every successful fetch, and setOnClickListener replaces the
     * previous listeners, so they never stack.
     */
    private void setPagination(int totalRecords, int searchedRecord, int start) {
        int total = 0;
        int iTotalDisplayRecords = searchedRecord;
        // Computes the ceiling of searchedRecord divided by displayLenght by repeated subtraction.
        // For example, 23 records with size 10 go 23, 13, 3, -7, giving 3 pages, while 0 records
        // give 0 pages and match none of the visibility branches below.
        while (iTotalDisplayRecords > 0) {
            iTotalDisplayRecords = iTotalDisplayRecords - displayLenght;
            total = total + 1;
        }
        totalPages = total;

        // More than three pages shows all four labels. Label four acts as the overflow or
        // last-page slot.
        if (totalPages > 3) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.VISIBLE);
            binding.four.setVisibility(View.VISIBLE);
            binding.next.setEnabled(true);
        }
        // Exactly three pages hides label four.
        if (totalPages == 3) {

            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.VISIBLE);
            binding.four.setVisibility(View.GONE);
            binding.next.setEnabled(true);

        }
        // Two pages shows only labels one and two.
        if (totalPages == 2) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.next.setEnabled(true);
        }
        // A single page disables both arrows, since there is nowhere to move.
        if (totalPages == 1) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.GONE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.previous.setEnabled(false);
            binding.next.setEnabled(false);
        }

        // Both values are Integer objects, so equals compares their values. On the last page,
        // label four shows that page number in red and label three the page before it. For
        // example, page 5 of 5 gives "4" and "5".
        if (currentPage.equals(totalPages)) {
            binding.next.setEnabled(false);
            binding.four.setText(currentPage + "");
            setSelectedText(binding.four);
            setUnselected(binding.three);
            setUnselected(binding.two);
            setUnselected(binding.one);
            binding.three.setText((currentPage - 1) + "");
        }

        // Integer is unboxed against the literal here. Previous is disabled on the first page.
        if (currentPage == 1) {
            binding.previous.setEnabled(false);
        }

        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentPage * 0 is always 0, so this loads offset 0. The labels are then reset
                // to "2", "3" and "..." around page one.
                fetchDMTEKoHistory((currentPage * 0));
                currentPage = 1;
                setSelectedText(binding.one);
                setUnselected(binding.three);
                setUnselected(binding.four);
                setUnselected(binding.two);
                binding.two.setText("2");
                binding.four.setText("...");
                binding.three.setText("3");
                binding.previous.setEnabled(false);
                binding.two.setEnabled(true);

            }
        });

        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Label two can hold "..." after next/previous moved past page two. Tapping it
                // then only disables it and does not fetch.
                if (binding.two.getText().equals("...")) {
                    binding.two.setEnabled(false);
                    setUnselected(binding.two);
                } else {
                    currentPage = 2;
                    setSelectedText(binding.two);
                    setUnselected(binding.one);
                    setUnselected(binding.three);
                    setUnselected(binding.four);
                    binding.four.setText("...");
                    // Page two starts one page-size in. For example, size 25 gives offset 25.
                    fetchDMTEKoHistory((displayLenght * 1));
                    binding.previous.setEnabled(true);
                }
            }
        });

        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.three.getText().toString().equalsIgnoreCase("3")) {
                    currentPage = 3;
                }

                // The page number is read from the label text, which next/previous rewrite to the
                // current page once past page three. For example, label "5" with size 10 fetches
                // offset 40.
                currentPage = Integer.parseInt(binding.three.getText().toString());
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                setUnselected(binding.four);

                fetchDMTEKoHistory((displayLenght * (Integer.parseInt(binding.three.getText().toString()) - 1)));
            }
        });

        // Moves one page forward. currentPage is incremented first, then exactly one branch below
        // highlights a label and fetches offset (currentPage - 1) * displayLenght.
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.previous.setEnabled(true);
                // Label two becomes "..." by default. The branches for early pages set it back to
                // "2".
                binding.two.setText("...");
                currentPage++;

                // Page two with more pages after it. The second if is false for page two, and
                // neither inner else branch matches, so only one fetch happens.
                if (currentPage == 2 && totalPages > currentPage) {
                    binding.two.setText("2");
                    setSelectedText(binding.two);
                    setUnselected(binding.three);
                    setUnselected(binding.one);
                    fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                }

                // Page three with more pages after it. Otherwise the else branch covers page four
                // and above, or reaching the last page.
                if (currentPage == 3 && totalPages > currentPage) {
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                } else {
                    // From page four on, label three carries the page number. For example, page 4
                    // with size 10 fetches offset 30.
                    if (currentPage >= 4) {

                        binding.three.setText(currentPage + "");
                        setSelectedText(binding.three);
                        setUnselected(binding.two);
                        setUnselected(binding.one);
                        fetchDMTEKoHistory((currentPage - 1) * displayLenght);

                    } else if (totalPages == currentPage) {
                        binding.next.setEnabled(false);
                        binding.three.setText(currentPage + "");
                        setSelectedText(binding.three);
                        setUnselected(binding.two);
                        setUnselected(binding.one);
                        fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                    }
                }
            }
        });

        // Mirrors next: currentPage is decremented, next is re-enabled, and the matching branch
        // highlights a label and fetches that page's offset.
        binding.previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.next.setEnabled(true);
                binding.two.setText("...");
                currentPage--;

                // Back on page one, previous is disabled and offset 0 is loaded.
                if (currentPage == 1 && totalPages > currentPage) {
                    binding.two.setText("2");
                    setSelectedText(binding.one);
                    setUnselected(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.four);

                    binding.previous.setEnabled(false);
                    fetchDMTEKoHistory((displayLenght * 0));
                }
                // Back on page two, label three is restored to "3", and offset displayLenght is
                // loaded.
                if (currentPage == 2 && totalPages > currentPage) {
                    binding.three.setText("3");
                    setSelectedText(binding.two);
                    setUnselected(binding.three);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    setUnselected(binding.four);
                    fetchDMTEKoHistory((displayLenght * 1));

                }

                // Back on page three, the offset is two page sizes. For example, size 5 gives
                // offset 10.
                if (currentPage == 3 && totalPages > currentPage) {
                    binding.three.setText("3");
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    setUnselected(binding.four);

                    fetchDMTEKoHistory((displayLenght * 2));

                } else {
                    // Still at page four or beyond, label three keeps carrying the current page
                    // number.
                    if (currentPage >= 4) {

                        binding.three.setText(currentPage + "");
                        setSelectedText(binding.three);
                        setUnselected(binding.two);
                        setUnselected(binding.one);
                        setUnselected(binding.four);

                        fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                    } else if (totalPages == currentPage) {
                        binding.next.setEnabled(false);
                        binding.three.setText(currentPage + "");
                        setSelectedText(binding.three);
                        setUnselected(binding.two);
                        setUnselected(binding.one);
                        fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                    }
                }
            }
        });

    }

    /**
     * The selected page label is shown in red, and setUnselected returns the others to black.
     */
    private void setSelectedText(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.red));
    }

    private void setUnselected(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Wires the date buttons and page-size spinner, attaches the adapter, and sets the default
     * range of yesterday to today, with both dates shown as "dd MMM yyyy" on their buttons.
     */
    private void init() {
        // The lambdas read the fields at click time, so datePicker receives the current Date
        // object. Its identity tells datePicker which field to replace.
        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);

        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        String formatedDate = DateFormatterUtils.formateDate(toDate, "dd MMM yyyy");
        binding.toDateBtn.setText(formatedDate);

        // Steps the same calendar back one day, so the default range covers yesterday and today.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        formatedDate = DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy");
        binding.fromDateBtn.setText(formatedDate);

        // The Integer array is shown as plain text rows in both the closed spinner and its
        // dropdown.
        ArrayAdapter<Integer> dataAdapter = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_list_item_1, numberLength);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.displayEntriesSpinner.setAdapter(dataAdapter);
        // Android normally reports the initial selection once the spinner is laid out, so position
        // 0 (size 5) is applied and fetched. Every later change restarts from the first offset
        // with an empty search.
        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position maps directly onto numberLength. For example, position 2
                // gives 15 rows per page.
                displayLenght = numberLength[position];
                fetchDMTEKoHistory("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Only a submitted query reaches the server. Typing alone changes nothing.
     */
    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so SearchView does not run its
                // default search action.
                searchModel(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves per-keystroke changes to SearchView's default handling,
                // so the list is not refetched while typing.
                return false;
            }
        });
    }

    /**
     * Every search goes to the server as sSearch and restarts from the first offset.
     */
    private void searchModel(String query) {
        fetchDMTEKoHistory(query);
    }

    /**
     * Local filter over the current page. Queries of zero or one character pass the whole list
     * through. Longer ones keep rows whose recipient name, sender name or recipient id contains
     * the query case-insensitively. For example, "ra" keeps a recipient named "Ravi".
     */
    private void filterList(String query) {
        // With no rows, the method returns without updating the adapter or the empty message.
        if (historyList == null || historyList.size() == 0) {
            return;
        }

        List<TransactionDetailResponse> tempList;
        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            tempList = new ArrayList<>();
            for (int i = 0; i < historyList.size(); i++) {
                TransactionDetailResponse model = historyList.get(i);
                if (model.getRecipientName().toLowerCase().contains(query.toLowerCase()) || model.getSenderName().toLowerCase().contains(query.toLowerCase()) || model.getRecipientid().toLowerCase().contains(query.toLowerCase())) {
                    tempList.add(model);
                }
            }
        } else {
            tempList = historyList;
        }
        updateAdapter(tempList);
    }

    private void updateAdapter(List<TransactionDetailResponse> list) {
        // Shows the empty message for a null or empty list before handing the list to the adapter.
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    private void showLoader(boolean isShow) {
        binding.progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean isVisible) {
        binding.tvNoData.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a date picker seeded with the given date. On confirmation it replaces whichever of
     * fromDate and toDate is that same object, updates its button label and reloads.
     */
    private void datePicker(final Date selectedDate) {
        if (getActivity() == null) {
            return;
        }

        final Calendar c = Calendar.getInstance();
        c.setTime(selectedDate);

        DatePickerDialog datePickerDialog;
        datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year, month, day) -> {
                    c.set(year, month, day);
                    // This is a reference comparison: it relies on selectedDate being the exact
                    // object held by the field when the button was tapped.
                    if (selectedDate == fromDate) {
                        fromDate = c.getTime();
                        String formatedDate = DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy");
                        binding.fromDateBtn.setText(formatedDate);

                    } else if (selectedDate == toDate) {
                        toDate = c.getTime();
                        String formatedDate = DateFormatterUtils.formateDate(toDate, "dd MMM yyyy");
                        binding.toDateBtn.setText(formatedDate);
                    }

                    // The adapter is cleared so rows from the old range are not shown while the
                    // new range loads.
                    mAdapter.updateList(null);
                    fetchDMTEKoHistory("");
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Dates after now cannot be picked, so the range never extends into the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Row tap on the history list. It shows a non-cancelable dialog listing the detail entries of
     * historyList at that position through DMTEkoDetailsAdapter in mode 2. The dialog's search box
     * is hidden, and it closes only through its close button.
     */
    @Override
    public void onItemClick(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DropdownDialogLayoutBinding dropdownDialogLayoutBinding = DropdownDialogLayoutBinding.inflate(getLayoutInflater(), null, false);
        DMTEkoDetailsAdapter dmtEkoDetailsAdapter = new DMTEkoDetailsAdapter(historyList.get(position).getDetail(), getContext(), 2);
        dropdownDialogLayoutBinding.dropdownRecycler.setAdapter(dmtEkoDetailsAdapter);
        dropdownDialogLayoutBinding.textView.setText("More details");
        builder.setCancelable(false);
        builder.setView(dropdownDialogLayoutBinding.getRoot());
        AlertDialog dialog = builder.create();
        dropdownDialogLayoutBinding.closeBtn.setOnClickListener(view -> dialog.dismiss());
        dropdownDialogLayoutBinding.dropdownSearch.setVisibility(View.GONE);
        dialog.show();

    }

    /**
     * Fetches reference details for a master reference id and lists them in a dialog. Tapping an
     * entry fetches that entry's bank transaction details and, on success, hands them to
     * displayStatusDilog.
     */
    @Override
    public void onMoreClick(String masterId) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        hashMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        hashMap.put("RechargeType", "API");
        hashMap.put("MasterReferenceId", masterId);

        RetrofitClient.getRetroFitService().GetReferenceDetails(hashMap).enqueue(new Callback<ReferenceDetailResponse>() {
            @Override
            public void onResponse(Call<ReferenceDetailResponse> call, Response<ReferenceDetailResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The status match is case-insensitive. Any other status shows the server's
                    // Remarks instead.
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        List<DataItem> dataItemList = response.body().getData();

                        // An empty reference list shows nothing and gives no message.
                        if (dataItemList.size() > 0) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            // This local binding shadows the fragment's binding field, so within
                            // this block binding refers to the dialog layout.
                            LayoutReferenceDetailsBinding binding = LayoutReferenceDetailsBinding.inflate(getLayoutInflater());
                            builder.setView(binding.getRoot());
                            Dialog dialog = builder.create();
                            binding.closeBtn.setOnClickListener(view -> dialog.dismiss());

                            ReferenceDetailsAdapter adapter = new ReferenceDetailsAdapter(dataItemList,
                                    binding.getRoot().getContext(), position -> {
                                // The same map, still holding credentials and RechargeType, is
                                // reused. Each tap overwrites ClientRefId and replaces
                                // MasterReferenceId with the tapped entry's reference id.
                                hashMap.put("ClientRefId", dataItemList.get(position).getClientRefId() + "");
                                hashMap.put("MasterReferenceId", dataItemList.get(position).getReferenceId() + "");

                                // Kept in the field so the later refund OTP request and resend can
                                // send the beneficiary's mobile.
                                recepientsMobileNumber = dataItemList.get(position).getBeneficiaryMobileNo() + "";

                                RetrofitClient.getRetroFitService().GetBankTransactionDetails(hashMap).enqueue(new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        Log.d("Error", String.valueOf(response.body()));
                                        if (response.isSuccessful()) {
                                            // On Success the list dialog closes, and
                                            // displayStatusDilog opens only when Data is an array.
                                            if (response.body().get("Status").getAsString().equalsIgnoreCase("Success")) {
                                                dialog.dismiss();
                                                Log.d("Resposnce", response.body().toString());
                                                if (response.body().has("Data") && response.body().get("Data").isJsonArray()) {
                                                    displayStatusDilog(String.valueOf(dataItemList.get(position).getClientRefId()),
                                                            response.body().get("Data").getAsJsonArray(), recepientsMobileNumber);
                                                    dialog.dismiss();
                                                }

                                            } else {
                                                // A non-success Status shows the server's Message,
                                                // and the list dialog stays open.
                                                Utils.showPopUpMessage(getContext(), "Error", response.body().get("Message").getAsString());
                                            }
                                        } else {
                                            Utils.showPopUpMessage(getContext(), "Error", response.message());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable t) {
                                        Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
                                    }
                                });
                            });

                            binding.layoutRefenceDetailsRecyclerview.setAdapter(adapter);

                            // The list is also passed through updateList after the adapter is
                            // constructed.
                            adapter.updateList(dataItemList);

                            dialog.show();
                        }

                    } else {
                        Utils.showPopUpMessage(getContext(), "Error", response.body().getRemarks());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferenceDetailResponse> call, Throwable t) {
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });
    }

    /**
     * Requests a refund OTP for a transaction shown as pending refund. Only a response_status_id
     * of -1 in the first Response entry moves on to the OTP entry dialog. Any other value shows a
     * generic error.
     */
    private void proceed(String clientrefrenceId, String recepien_Id,
                         String recipient_mabile_number) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        AppPreference preference = AppPreference.getInstance(getActivity());
        showProgressDialog("Processing");

        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", preference.getUserName());
        map.put("Password", preference.getPassword());
        map.put("RecipientMobile", recipient_mabile_number);
        map.put("RecipientId", recepien_Id);
        map.put("ClientRefId", clientrefrenceId);
        map.put("RechargeType", "API");
        Call<JsonObject> sendOTPCall = RetrofitClient.getRetroFitService().SendOTPRefund(map);
        Log.d("request", sendOTPCall.request().toString());

        sendOTPCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    try {
                        // In this response, Data is an object holding a Response array, unlike the
                        // GetRefund response, where Data is an array.
                        JsonObject jsonObject = response.body().get("Data").getAsJsonObject();

                        // -1 is the only value that shows the server message and opens OTP entry
                        // for the same reference id and mobile.
                        if (jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject()
                                .get("response_status_id").getAsInt() == -1) {
                            String message = jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage")
                                    .getAsJsonObject().get("message").getAsString();
                            Utils.showMessage(getActivity(), message);
                            showOTPDialog(clientrefrenceId, recipient_mabile_number);

                        } else {
                            Utils.showPopUpMessage(getContext(), "Error", "Something wents wrong");
                        }
                        // The keyboard is hidden after either outcome.
                        hideKeyboard(getActivity(), getView());
                    } catch (Exception e) {
                        Utils.showPopUpMessage(getContext(), "Error", e.getMessage());
                    }
                } else {
                    Utils.showPopUpMessage(getContext(), "Error", "Something wents wrong");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }


    /**
     * Non-cancelable OTP dialog for the reference-id refund. Confirm requires a non-empty trimmed
     * OTP before calling verifyOtp. Resend goes through reSendOTP, and the text watcher switches
     * the field to an error style while it is empty.
     */
    private void showOTPDialog(String clientrefrenceId, String recipient_mabile_number) {
        if (getActivity() == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        final AlertDialog alertDialog = builder.create();
        // verifyOtp receives the dialog so it can close it only after a successful refund.
        binding.confirmOtp.setOnClickListener(view -> {
            try {
                String otp = binding.otpEt.getText().toString().trim();
                if (otp.length() > 0) {
                    verifyOtp(alertDialog, otp, clientrefrenceId, recipient_mabile_number);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.resendOtp.setOnClickListener(view -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }

            // The network check just above repeats reSendOTP's own, so the button is not left
            // disabled by reSendOTP returning early. The callback re-enables it after any response
            // or failure.
            binding.resendOtp.setEnabled(false);
            reSendOTP(() -> binding.resendOtp.setEnabled(true));
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field switches to the error style, and any text restores the normal
                // style.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.otpRoot);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.closeBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Submits the OTP to GetRefund. Success requires Data[0].Response[0].ResponseMessage to be an
     * object with response_status_id 0, which then shows the refunded amount and fee. On any other
     * result the dialog stays open so the user can retry.
     */
    private void verifyOtp(AlertDialog alertDialog,
                           String otp, String clientrefrenceId, String recipient_mabile_number) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Verifying OTP");

        AppPreference preference = new AppPreference();
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", preference.getUserName());
        map.put("Password", preference.getPassword());
        map.put("RecipientMobile", recipient_mabile_number);
        map.put("RechargeType", "API");
        map.put("ClientRefId", clientrefrenceId);
        map.put("Otp", otp);

        RetrofitClient.getRetroFitService().GetRefund(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        if (response.body().has("Data")) {
                            // Here Data is an array, and its first element holds the Response
                            // array.
                            JsonObject jsonObject = response.body().get("Data").getAsJsonArray().get(0).getAsJsonObject();

                            if (jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().has("ResponseMessage")
                                    && jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").isJsonObject()) {
                                // Status 0 is the only value that closes the OTP dialog. Other
                                // values keep it open and ask for a valid OTP.
                                if (jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("response_status_id").getAsInt() == 0) {
                                    JsonObject jsonObject1 = jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage")
                                            .getAsJsonObject().get("data").getAsJsonObject();
                                    Utils.showPopUpMessage(getContext(), "Refund Done", "Refund Amount: " + jsonObject1.get("refunded_amount").getAsString()
                                            + "Refund fee:" + jsonObject1.get("fee").getAsString());
                                    alertDialog.dismiss();

                                } else {
                                    Utils.showPopUpMessage(getContext(), "Failed", "Please enter valid otp");
                                }

                            } else if (jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().has("ResponseMessage")
                                    && !jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").isJsonObject()) {
                                Utils.showPopUpMessage(getContext(), "Failed", "ReferenceId does not exist");

                            }
                        } else {
                            // A body without Data shows its Message element as an error.
                            Utils.showPopUpMessage(getContext(), "Error", response.body().get("Message").toString());
                        }
                    } else {
                        Utils.showPopUpMessage(getContext(), "Error", "Internal server error");
                    }
                } catch (Exception e) {
                    Utils.showPopUpMessage(getContext(), "Error", e.getMessage());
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
     * Resends the reference-id refund OTP using the fields that displayStatusDilog and onMoreClick
     * filled. eventNotifier.done runs after every response and on failure, so the caller can
     * re-enable its button.
     */
    private void reSendOTP(EventNotifier eventNotifier) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Sending otp");

        AppPreference preference = AppPreference.getInstance(getActivity());
        showProgressDialog("Processing");

        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", preference.getUserName());
        map.put("Password", preference.getPassword());
        map.put("RecipientMobile", recepientsMobileNumber);
        map.put("RecipientId", recepients_id);
        map.put("ClientRefId", clientreferenceId);
        map.put("RechargeType", "API");

        RetrofitClient.getRetroFitService().SendOTPRefund(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();

                    try {
                        // A popup appears only when StatusCode is "1" and the first Response entry
                        // has ResponseCode "0". Any other StatusCode shows the top-level message.
                        if (jsonObject.get("StatusCode").getAsString().equalsIgnoreCase("1")) {
                            if (jsonObject.has("Data") && jsonObject.get("Data").isJsonObject()) {
                                if (jsonObject.get("Data").getAsJsonObject().has("Response")) {
                                    if (jsonObject.get("Data").getAsJsonObject().get("Response").getAsJsonArray().get(0).getAsJsonObject()
                                            .get("ResponseCode").getAsString().equalsIgnoreCase("0")) {
                                        Utils.showPopUpMessage(getContext(), "Failure", jsonObject.get("Data").getAsJsonObject().
                                                get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").
                                                getAsJsonObject().get("message").getAsString());
                                    }
                                }
                            }
                        } else {
                            String status = jsonObject.get("message").getAsString();
                            Utils.showPopUpMessage(getActivity(), null, status);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }

                } else
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                // Runs for both successful and unsuccessful HTTP responses, after any popup.
                eventNotifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                eventNotifier.done();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }



    /**
     * Stores the reference id and mobile for a later resend, then reads the first Response entry.
     * ResponseCode "1" or "2" shows its message. ResponseCode "0" with an object message either
     * shows the transaction dialog (status id 0) or the invalid tid text (status id 1).
     */
    final void displayStatusDilog(String clientRefrenceId, JsonArray jsonArray, String recepientsMobileNumber) {
        this.clientreferenceId = clientRefrenceId;
        this.recepientsMobileNumber = recepientsMobileNumber;
        try {

            JsonObject data = jsonArray.get(0).getAsJsonObject();
            Log.d("Data", data.toString());
            // Only the first element of the array and its first Response entry are examined.
            String responseCode = data.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseCode").getAsString();
            if (responseCode.equalsIgnoreCase("1") || responseCode.equalsIgnoreCase("2")) {
                Utils.showPopUpMessage(getContext(), "Error", data.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsString());
            }

            if (responseCode.equalsIgnoreCase("0")) {
                if (data.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").isJsonObject()) {
                    JsonObject jsonObject = data.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject();
                    if (jsonObject.get("response_status_id").getAsInt() == 0) {

                        JsonObject jsonObject1 = data.get("Response").getAsJsonArray().get(0).getAsJsonObject()
                                .get("ResponseMessage").getAsJsonObject().get("data").getAsJsonObject();

                        String Tid = jsonObject1.get("amount").getAsString();
                        // Kept in the field as well, because reSendOTP(EventNotifier) sends it as
                        // RecipientId.
                        recepients_id = jsonObject1.get("recipient_id").getAsString();
                        String status = jsonObject1.get("txstatus_desc").getAsString();
                        String operator = jsonObject1.get("bank_ref_num").getAsString();
                        String senderNumber = jsonObject1.get("customer_id").getAsString();

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        LayoutTransactionDetailsBinding binding = LayoutTransactionDetailsBinding.inflate(getLayoutInflater());
                        builder.setView(binding.getRoot());
                        Dialog dialog = builder.create();

                        binding.trxnId.setText(String.format(":  %s", Tid));
                        binding.amount.setText(String.format(":  %s", status));
                        binding.operatorName.setText(String.format(":  %s", operator));
                        binding.senderName.setText(String.format(":  %s", senderNumber));

                        // Only a "Refund Pending" status (case-insensitive) shows the send-OTP
                        // button that starts proceed.
                        if (status.equalsIgnoreCase("Refund Pending")) {
                            binding.sendOtpBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.sendOtpBtn.setVisibility(View.GONE);
                        }

                        binding.sendOtpBtn.setOnClickListener(v -> {
                            // proceed gets this dialog's reference id and mobile, plus the
                            // recipient id just parsed.
                            proceed(clientRefrenceId, recepients_id + "", recepientsMobileNumber);
                        });
                        dialog.show();
                        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());
                    }

                    // Status id 1 shows the tid entry of invalid_params as the failure message.
                    if (jsonObject.get("response_status_id").getAsInt() == 1) {
                        Utils.showPopUpMessage(getContext(), "Failed",
                                jsonObject.get("invalid_params").getAsJsonObject().get("tid").getAsString());
                    }

                }
            }
        } catch (Exception e) {
            Utils.showPopUpMessage(getContext(), "Error", e.getMessage());
        }

    }

    /**
     * Fetches reference details for the row's master reference id. When the list is non-empty, it
     * opens DmtEkoInvoiceActivity with the row, the reference list and callFrom "walletDMT", then
     * leaves this screen.
     */
    @Override
    public void downloadInvoice(int position) {

        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        hashMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        hashMap.put("RechargeType", "API");
        // position indexes the current page in historyList, so it must come from the adapter
        // showing that same page.
        hashMap.put("MasterReferenceId", historyList.get(position).getMasterReferenceId() + "");

        RetrofitClient.getRetroFitService().GetReferenceDetails(hashMap).enqueue(new Callback<ReferenceDetailResponse>() {
            @Override
            public void onResponse(Call<ReferenceDetailResponse> call, Response<ReferenceDetailResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {

                        List<DataItem> dataItemList = response.body().getData();

                        if (dataItemList.size() > 0) {

                            Bundle bundle = new Bundle();
                            // The casts require the row model and the returned list to be
                            // Serializable at runtime. Otherwise a ClassCastException is thrown
                            // here, inside the callback.
                            bundle.putSerializable("response", (Serializable) historyList.get(position));
                            bundle.putSerializable("reference_details", (Serializable) dataItemList);
                            bundle.putString("callFrom", "walletDMT");

                            Intent intent = new Intent(getContext(), DmtEkoInvoiceActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // After the invoice activity starts, the host activity navigates back,
                            // so this history screen is left.
                            getActivity().onBackPressed();
                        }

                    } else {
                        Utils.showPopUpMessage(getContext(), "Error", response.body().getRemarks());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReferenceDetailResponse> call, Throwable t) {
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });

    }

    /**
     * Tid-based refund entry point from a row. It starts by requesting an OTP for that tid.
     */
    @Override
    public void onItemClick(String tid) {
        getRefundOtp( tid);
    }

    /**
     * Requests a refund OTP by tid, sending the stored password, the device IP and the stored
     * mobile. The server message is always shown. The OTP dialog opens only when that message
     * contains "Success", and the match is case-sensitive.
     */
    private void getRefundOtp( String tid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Tid", tid);
        hashMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        hashMap.put("IpAddress", Utils.getIPAddress(getContext()));
        hashMap.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());
        RetrofitClient.getRetroFitService().RefundAPIOtp(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {
                        Utils.showPopUpMessage(getContext(), "", response.body().get("message").getAsString());

                        if (response.body().get("message").getAsString().contains("Success")) {
                            showOTPDialog(tid);
                        }
                    } else {
                        Utils.showPopUpMessage(getContext(), "", "Some thing wents wrong");

                    }
                } catch (Exception e) {
                    Utils.showPopUpMessage(getContext(), "", "Some thing wents wrong");

                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Utils.showPopUpMessage(getContext(), "", "Some thing wents wrong");

            }
        });
    }

    /**
     * Same dialog behaviour as the reference-id version, but confirm and resend are bound to the
     * tid flow.
     */
    private void showOTPDialog(String tid) {

        if (getActivity() == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        final AlertDialog alertDialog = builder.create();
        binding.confirmOtp.setOnClickListener(view -> {
            try {
                String otp = binding.otpEt.getText().toString().trim();
                if (otp.length() > 0) {
                    verifyOtp(alertDialog, otp, tid);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.resendOtp.setOnClickListener(view -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }

            binding.resendOtp.setEnabled(false);
            // The notifier re-enables resend after the tid resend finishes, whether it succeeded
            // or failed.
            reSendOTP(() -> binding.resendOtp.setEnabled(true),tid);
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.otpRoot);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.closeBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Sends the OTP with the tid to RefundAPI. Any 2xx response closes the dialog and shows the
     * server message, whatever it says. A non-2xx response leaves the dialog open without a popup.
     */
    private void verifyOtp(AlertDialog alertDialog, String otp, String tid) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("processing");

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Tid", tid);
        hashMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        hashMap.put("IpAddress", Utils.getIPAddress(getContext()));
        hashMap.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());
        hashMap.put("Otp",otp);

        RetrofitClient.getRetroFitService().RefundAPI(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    alertDialog.dismiss();
                    try {

                        String status = jsonObject.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, status);


                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }

    /**
     * Resends the tid refund OTP through the same endpoint as getRefundOtp and shows its message.
     * eventNotifier.done runs for every response and on failure.
     */
    private void reSendOTP(EventNotifier eventNotifier, String tid) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Sending otp");

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Tid", tid);
        hashMap.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        hashMap.put("IpAddress", Utils.getIPAddress(getContext()));
        hashMap.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());

        RetrofitClient.getRetroFitService().RefundAPIOtp(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();

                    try {
                        String status = jsonObject.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, status);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }

                } else
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                eventNotifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                eventNotifier.done();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }


}
