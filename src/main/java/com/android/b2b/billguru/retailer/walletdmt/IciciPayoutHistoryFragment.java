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

/*
Description : This class is used to execute code related to manage particular user history
                means for whom user had done payout transaction and failed and want refund amount
*/
public class IciciPayoutHistoryFragment extends BaseFragment implements WalletDMTHistoryAdapter.ItemSelectionListener, DMTEkoDetailsAdapter.ItemSelect {

    private static final String TAG = "DMT7HistoryFragment";

    //Class Objects
    DmtekoHistoryLayoutBinding binding;
    /**
     * Created in onCreateView with this fragment as its listener, so row actions in the list
     * arrive at the overridden onItemClick, onMoreClick and downloadInvoice callbacks below.
     */
    private WalletDMTHistoryAdapter mAdapter;

    //Variables
    private List<TransactionDetailResponse> historyList;

    /**
     * Set in init to one day before toDate. datePicker tells the two dates apart by reference, so
     * every change must assign a new Date object to the field rather than mutate the existing one.
     */
    private Date fromDate;
    /**
     * Set in init to the current time; the date picker caps later choices at the current day.
     */
    private Date toDate;
     /**
      * Read from the fragment arguments in onCreateView. It stays null if reading the arguments
      * throws.
      */
     private String mobileNumber;

    //This arrays list stores the list of no of records that can be shown per page as selected by user

    private Integer[] numberLength = {5, 10, 15, 25, 50, 75, 100};
    /**
     * Page size. It stays null until the spinner reports a selection, and string concatenation
     * turns a null value into the text "null" in the request.
     */
    private Integer displayLenght;

    //These Strings store the data from the apis
    private String clientreferenceId, recepients_id;
    /**
     * Query of the last search-overload fetch. The page-overload fetch sends it as sSearch, so
     * paging keeps the current search.
     */
    private String searchText = "";
    /**
     * Written by the reference-details row callback and by displayStatusDilog, and read by
     * reSendOTP(EventNotifier) as the RecipientMobile parameter.
     */
    String recepientsMobileNumber;
    private String SenderId;

    //These integers store the page number and total pages number
    private Integer currentPage = 1;
    /**
     * Page count computed by setPagination from the record count. The next and previous handlers
     * compare currentPage against it.
     */
    private Integer totalPages;
    /**
     * Start value that the search overload hands to setPagination; its request itself always sends
     * "1".
     */
    private Integer  iDisplayStart = 1;

    /**
     * Both counts are overwritten by every successful history response. Only totalRecords is
     * passed on to setPagination.
     */
    private int totalDisplayRecords;
    private int totalRecords;

    /* Below we are override inbuild onCreateView method to generate and intialise object*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent container; the root view is returned at the end of this
        // method.
        binding = DmtekoHistoryLayoutBinding.inflate(inflater);

        //Here we are initialising our WalletDmtHistoryAdapter class with the listener and context
        mAdapter = new WalletDMTHistoryAdapter(this, getContext(),"WalletDMT");

        //these try catch block is used for reading the mobile number from the fragment arguments

        try {
            // Any exception here, such as one caused by absent arguments, is caught below and
            // leaves mobileNumber null instead of stopping the fragment from being created.
            mobileNumber = DMTEkoHistoryFragmentArgs.fromBundle(getArguments()).getMobile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Has to run before the first fetch, because it assigns fromDate and toDate, which the
        // request formats, and attaches the adapter that the results are pushed into.
        init();
        searchViewListenerRegister();
        // The first load uses an empty search, so every record in the default one-day range is
        // requested.
        fetchDMTEKoHistory("");

        // A pull-to-refresh also reloads with an empty search, which clears searchText, so later
        // page fetches stop applying the previous query.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchDMTEKoHistory("");
        });

        return binding.getRoot();
    }

    /* This method is used to fetch record corresponding to the search query
       * Here in this method we are passing search query
       * and passing entire data that needed to fetch data */

    private void fetchDMTEKoHistory(String searchQuery) {
        // Without a connection this stops the refresh spinner and returns, so the loader and list
        // keep their previous state.
        if (!Utils.isNetworkConnected(getActivity())) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }

        // Needed because the request below reads the saved credentials through
        // AppPreference.getInstance(getActivity()).
        if (getActivity() == null) {
            return;
        }
        // Stored before the request so that page buttons pressed later send the same search text.
        searchText = searchQuery;

        // Hidden again at the start of both onResponse and onFailure, so the loader goes away
        // whatever the outcome.
        showLoader(true);

        //Here in below we are sending data through hash-map
        HashMap<String, String> postParam = new HashMap<>();

        // The saved username and password go with every history request; the remaining keys are
        // fixed values apart from the dates, window and search.
        postParam.put("Username", AppPreference.getInstance(getActivity()).getUserName());
        postParam.put("Users", "");
        postParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        postParam.put("RechargeType", "API");
        postParam.put("MobileNo", "");
        postParam.put("Service", "");
        // Both dates go as month/day/four-digit year. The two dates keep the time of day they were
        // created with, and that time is not sent.
        postParam.put("FromDate", DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy"));
        postParam.put("ToDate", DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy"));
        // The search overload always asks for the window starting at "1", whatever page is
        // current; only the page overload sends a computed offset.
        postParam.put("iDisplayStart", "1");
        postParam.put("iDisplayLength", displayLenght + "");
        postParam.put("sSearch", searchQuery);

        //Here we are passing hashmap data into SPhistoryBank() api
        Call<JsonObject> call = RetrofitClient.getRetroFitService().SPhistoryBank(postParam);

        //In below method onResponse and onFailure() method we will handle
        // api response like we can show popup message, error message and api call response
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Hidden first, so the loader disappears even when parsing below throws.
                showLoader(false);

                try {
                    //Here we have made array-list to store fetched data from api
                    List<TransactionDetailResponse> list = new ArrayList<>();
                    TransactionDetailResponse transactionDetailResponse;
                    // For a non-successful HTTP status, Retrofit leaves body() null. This line
                    // then throws, and the catch block below shows "Error occur".
                    Log.d("History****", response.body().toString());

                    //Here we have verify that response is successful of not by isSuccessFull method

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        //here we have checking that fetched data is Json object or not by isJsonObject() method
                        if (jsonObject.get("Data").isJsonObject()) {
                            JsonObject status = jsonObject.get("Data").getAsJsonObject();
                            // Both counts arrive as strings and are parsed. A non-numeric or
                            // missing value throws into the catch block, so no rows are shown.
                            totalRecords = Integer.parseInt(status.get("iTotalRecords").getAsString());
                            totalDisplayRecords = Integer.parseInt(status.get("iTotalDisplayRecords").getAsString());
                            // The page buttons are rebuilt from totalRecords before the rows are
                            // parsed, so the button layout still changes when a later row fails to
                            // parse.
                            setPagination(totalRecords, totalRecords, iDisplayStart);
                            if (status.get("aaData").isJsonArray()) {
                                // An empty aaData array leaves the list empty, which clears
                                // historyList on the next line.
                                if (status.get("aaData").getAsJsonArray().size() > 0) {
                                    JsonArray productPrice = status.get("aaData").getAsJsonArray();
                                    for (int i = 0; i < productPrice.size(); i++) {
                                        JsonObject priceobj = productPrice.get(i).getAsJsonObject();
                                        transactionDetailResponse = new TransactionDetailResponse();
                                        // Each getAs call throws if its key is absent, so a single
                                        // malformed row sends the whole response to the catch
                                        // block and no rows from that page are kept.
                                        transactionDetailResponse.setMasterReferenceId(priceobj.get("MasterReferenceId").getAsInt());
                                        transactionDetailResponse.setCollectedAmount(priceobj.get("collectedAmount").getAsDouble());
                                        transactionDetailResponse.setNetAmount(priceobj.get("NetAmount").getAsDouble());
                                        transactionDetailResponse.setTotalSurcharge(priceobj.get("TotalSurcharge").getAsDouble());
                                        // Numeric and string values are turned into Strings by
                                        // concatenation with an empty string.
                                        transactionDetailResponse.setCustomerId("" + priceobj.get("customer_id").getAsInt());
                                        transactionDetailResponse.setAccount("" + priceobj.get("account").getAsString());
                                        transactionDetailResponse.setRecipientid("" + priceobj.get("recipientid").getAsString());
                                        transactionDetailResponse.setBank("" + priceobj.get("bank").getAsString());
                                        // A JSON null recipient_name becomes "NA". If the key is
                                        // missing entirely, get returns null and the else branch
                                        // throws into the catch block.
                                        if (priceobj.has("recipient_name") && priceobj.get("recipient_name").isJsonNull()) {
                                            transactionDetailResponse.setRecipientName("NA");
                                        } else {
                                            transactionDetailResponse.setRecipientName(priceobj.get("recipient_name").getAsString());
                                        }
                                        // A JSON null type becomes "NA", a present value is
                                        // copied, and a missing key leaves the field unset and is
                                        // only logged.
                                        if (priceobj.has("TransacationType") && priceobj.get("TransacationType").isJsonNull()) {
                                            transactionDetailResponse.setTransacationType("NA");
                                        } else if (priceobj.has("TransacationType") ) {
                                            transactionDetailResponse.setTransacationType(priceobj.get("TransacationType").getAsString());
                                            Log.d("TransacationType","lalala");
                                        }else{
                                            Log.d("TransacationType","Bets gadbad hey ");
                                        }
                                        transactionDetailResponse.setTid("" + priceobj.get("ApiId").getAsInt());
                                        // The keys map to the setters as written: ServiceName
                                        // fills status, OperatorName fills transactiondate, and
                                        // transactiondate fills createdDate. The adapter shows
                                        // whatever these fields hold.
                                        transactionDetailResponse.setStatus(priceobj.get("ServiceName").getAsString());
                                        transactionDetailResponse.setTransactiondate(priceobj.get("OperatorName").getAsString());
                                        transactionDetailResponse.setCreatedDate(priceobj.get("transactiondate").getAsString());
                                        list.add(transactionDetailResponse);
                                    }
                                }
                            }
                        }
                        // Each response replaces the whole list rather than adding to it, so
                        // historyList only ever holds the current page.
                        historyList = list;
                        binding.swipeRefresh.setRefreshing(false);
                        // Passing an empty string skips the client-side text match, so the adapter
                        // receives historyList itself.
                        filterList("");
                        showEmptyMessage(false);
                         binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        showEmptyMessage(true);
                        binding.swipeRefresh.setRefreshing(false);
                         binding.recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Parsing errors and a null body end up here. The no-data view is then shown
                    // with fixed text, and that text stays on it for later empty states.
                    showEmptyMessage(true);
                    binding.swipeRefresh.setRefreshing(false);
                     binding.recyclerView.setVisibility(View.GONE);
                    binding.tvNoData.setText("Error occur");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failure: the list is hidden and the no-data view shown.
                // The view keeps whatever text it last had.
                showEmptyMessage(true);
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
                binding.recyclerView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Page fetch. Unlike the search overload, it sends the given record offset as iDisplayStart,
     * with the search text of the last search-overload fetch.
     */
    private void fetchDMTEKoHistory(final int dispalystart) {

        // This overload returns without stopping the refresh indicator, because only page buttons
        // call it.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        showLoader(true);

        //Here in below we are sending data through hash-map
        HashMap<String, String> postParam = new HashMap<>();

        postParam.put("Username", AppPreference.getInstance(getActivity()).getUserName());
        postParam.put("Users", "");
        postParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        postParam.put("RechargeType", "API");
        postParam.put("MobileNo", "");
        postParam.put("Service", "");
        postParam.put("FromDate", DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy"));
        postParam.put("ToDate", DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy"));
        // Zero-based record offset computed by the page handlers. For example, page 3 with a page
        // size of 10 sends 20.
        postParam.put("iDisplayStart", dispalystart + "");
        postParam.put("iDisplayLength", displayLenght + "");
        // Reuses the stored search text rather than taking a query, so paging stays within the
        // last search.
        postParam.put("sSearch", searchText);

        //Here we are passing hashmap data into SPhistoryBank() api
        Call<JsonObject> call = RetrofitClient.getRetroFitService().SPhistoryBank(postParam);

        //In below method onResponse and onFailure() method we will handle
        // api response like we can show popup message, error message and api call response
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showLoader(false);

                // Parsing matches the search overload. The differences are the offset passed to
                // setPagination and the exception message shown on the no-data view in the catch
                // block.
                try {
                    //Here we have made array-list to store fetched data from api
                    List<TransactionDetailResponse> list = new ArrayList<>();
                    TransactionDetailResponse transactionDetailResponse;
                    Log.d("History****", response.body().toString());

                    //Here we have verify that response is successful of not by isSuccessFull method

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        //here we have checking that fetched data is Json object or not by isJsonObject() method
                        if (jsonObject.get("Data").isJsonObject()) {
                            JsonObject status = jsonObject.get("Data").getAsJsonObject();
                            totalRecords = Integer.parseInt(status.get("iTotalRecords").getAsString());
                            totalDisplayRecords = Integer.parseInt(status.get("iTotalDisplayRecords").getAsString());
                            // The requested offset is passed through, but the page count again
                            // comes from totalRecords alone.
                            setPagination(totalRecords, totalRecords, dispalystart);
                            if (status.get("aaData").isJsonArray()) {
                                if (status.get("aaData").getAsJsonArray().size() > 0) {
                                    JsonArray productPrice = status.get("aaData").getAsJsonArray();
                                    for (int i = 0; i < productPrice.size(); i++) {
                                        JsonObject priceobj = productPrice.get(i).getAsJsonObject();
                                        transactionDetailResponse = new TransactionDetailResponse();
                                        transactionDetailResponse.setMasterReferenceId(priceobj.get("MasterReferenceId").getAsInt());
                                        transactionDetailResponse.setCollectedAmount(priceobj.get("collectedAmount").getAsDouble());
                                        transactionDetailResponse.setNetAmount(priceobj.get("NetAmount").getAsDouble());
                                        transactionDetailResponse.setTotalSurcharge(priceobj.get("TotalSurcharge").getAsDouble());
                                        transactionDetailResponse.setCustomerId("" + priceobj.get("customer_id").getAsInt());
                                        transactionDetailResponse.setAccount("" + priceobj.get("account").getAsString());
                                        transactionDetailResponse.setRecipientid("" + priceobj.get("recipientid").getAsString());
                                        transactionDetailResponse.setBank("" + priceobj.get("bank").getAsString());
                                        if (priceobj.has("recipient_name") && priceobj.get("recipient_name").isJsonNull()) {
                                            transactionDetailResponse.setRecipientName("NA");
                                        } else {
                                            transactionDetailResponse.setRecipientName(priceobj.get("recipient_name").getAsString());
                                        }
                                        if (priceobj.has("TransacationType") && priceobj.get("TransacationType").isJsonNull()) {
                                            transactionDetailResponse.setTransacationType("NA");
                                        } else if (priceobj.has("TransacationType") ) {
                                            transactionDetailResponse.setTransacationType(priceobj.get("TransacationType").getAsString());
                                            Log.d("TransacationType","lalala");
                                        }else{
                                            Log.d("TransacationType","Bets gadbad hey ");
                                        }
                                        transactionDetailResponse.setTid("" + priceobj.get("ApiId").getAsInt());
                                        transactionDetailResponse.setStatus(priceobj.get("ServiceName").getAsString());
                                        transactionDetailResponse.setTransactiondate(priceobj.get("OperatorName").getAsString());
                                        transactionDetailResponse.setCreatedDate(priceobj.get("transactiondate").getAsString());
                                        list.add(transactionDetailResponse);
                                    }
                                }
                            }
                        }
                        // The fetched page replaces historyList, which is what onItemClick and
                        // downloadInvoice index into by position.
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


    /* This method is used to show pages number view
     * Here in this method the page count is computed from the filtered record count
     * and the page number buttons are wired up */

    private void setPagination(int totalAvalabelRecords, int totalfilteredrecords, int dispalystart) {
        // A ceiling division by repeated subtraction. With 23 records and a page size of 10, sum
        // goes 23, 13, 3, -7, giving 3 pages. Zero records give 0 pages, none of the branches
        // below match, and the buttons keep their earlier visibility.
        int pages = 0;
        int sum = totalfilteredrecords;
        while (sum > 0) {
            sum = sum - displayLenght;
            pages++;

        }
        totalPages = pages;
         // More than three pages shows all four number buttons. The fourth one normally carries
         // the "..." label set by the click handlers.
         if (totalPages > 3) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.VISIBLE);
            binding.four.setVisibility(View.VISIBLE);
            binding.next.setEnabled(true);
        }
        if (totalPages == 3) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.VISIBLE);
            binding.four.setVisibility(View.GONE);
            binding.next.setEnabled(true);
        }
        if (totalPages == 2) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.next.setEnabled(true);
        }
        // A single page disables both arrows and leaves only the first button visible.
        if (totalPages == 1) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.GONE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.previous.setEnabled(false);
            binding.next.setEnabled(false);
        }
        // On the last page, button four is labelled with that page and button three with the page
        // before it. For example, with 5 pages and currentPage 5, the labels are "4" and "5", and
        // four is highlighted.
        if (currentPage == totalPages) {
            binding.next.setEnabled(false);
            binding.four.setText(String.valueOf(currentPage));
            setSelectedText(binding.four);
            setUnselected(binding.three);
            setUnselected(binding.two);
            setUnselected(binding.one);
            binding.three.setText(String.valueOf(currentPage - 1));
        }
        if (currentPage == 1) {
            binding.previous.setEnabled(false);
        }

        // All listeners are set again on every response; setOnClickListener replaces the old ones.
        // Each handler reads currentPage, totalPages and displayLenght when it is clicked.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always offset 0. The fetch is asynchronous, and its response runs on the main
                // thread after this handler returns, so setPagination already sees currentPage
                // reset to 1.
                fetchDMTEKoHistory(0 * currentPage);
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
                // While button two shows "...", a click only disables and greys it and fetches
                // nothing. Button one's handler re-enables it.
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
                    // Offset of one page. For example, a page size of 25 requests from record 25.
                    fetchDMTEKoHistory(displayLenght * 1);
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
                // The page number is taken from the button's current label, which the next and
                // previous handlers rewrite for pages 4 and above.
                currentPage = Integer.parseInt(binding.three.getText().toString());
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                setUnselected(binding.four);
                // For example, label "7" with a page size of 10 gives an offset of 60.
                fetchDMTEKoHistory(displayLenght * (Integer.parseInt(binding.three.getText().toString()) - 1));
            }
        });


        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is incremented first, then exactly one branch fetches. With 5 pages,
                // going 1 to 2 uses the first branch, 2 to 3 the second, and 3 to 4 the third,
                // which relabels button three "4".
                binding.previous.setEnabled(true);
                binding.two.setText("...");
                currentPage = currentPage + 1;

                if (currentPage == 2 && (totalPages > currentPage)) {
                    binding.two.setText("2");
                    setSelectedText(binding.two);
                    setUnselected(binding.three);
                    setUnselected(binding.one);
                    fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                }
                if (currentPage == 3 && (totalPages > currentPage)) {
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                } else if (currentPage >= 4) {
                    binding.three.setText(String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    fetchDMTEKoHistory((currentPage - 1) * displayLenght);

                } else {
                    // Reached when the new page is 2 or 3 and is also the last page. For example,
                    // with 2 pages, going 1 to 2 lands here, disables next, and fetches offset (2
                    // - 1) * size.
                    if (totalPages == currentPage) {
                        binding.next.setEnabled(false);
                        binding.three.setText(String.valueOf(currentPage));
                        setSelectedText(binding.three);
                        setUnselected(binding.two);
                        setUnselected(binding.one);
                        fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                    }
                }
            }
        });

        binding.previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.next.setEnabled(true);
                binding.two.setText("...");
                // Decremented first. Only one of the branches below matches for a given page, so
                // each click issues a single fetch.
                currentPage = currentPage - 1;
                if (currentPage == 1 && (totalPages > currentPage)) {
                    binding.two.setText("2");
                    setSelectedText(binding.one);
                    setUnselected(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.four);
                    binding.previous.setEnabled(false);
                    // The first page is requested from offset 0 and previous is disabled, because
                    // there is no earlier page.
                    fetchDMTEKoHistory(displayLenght * 0);
                }

                if (currentPage == 2 && (totalPages > currentPage)) {
                    binding.three.setText("3");
                    setSelectedText(binding.two);
                    setUnselected(binding.three);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    setUnselected(binding.four);
                    fetchDMTEKoHistory(displayLenght * 1);
                }

                if (currentPage == 3 && (totalPages > currentPage)) {
                    binding.three.setText("3");
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    setUnselected(binding.four);
                    fetchDMTEKoHistory(displayLenght * 2);
                } else if (currentPage >= 4) {
                    binding.three.setText(String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    setUnselected(binding.four);
                    fetchDMTEKoHistory((currentPage - 1) * displayLenght);

                } else {
                    if (totalPages == currentPage) {
                        binding.next.setEnabled(false);
                        binding.three.setText(String.valueOf(currentPage));
                        setSelectedText(binding.three);
                        setUnselected(binding.two);
                        setUnselected(binding.one);
                        fetchDMTEKoHistory((currentPage - 1) * displayLenght);
                    }
                }
            }
        });
    }

    /* This method is used to show pages number colour change
     * Here in this method we are passing text view
     * */

    private void setSelectedText(TextView selected) {
        selected.setTextColor(getResources().getColor(R.color.red));
    }


    /* This method is used to show pages number remove colour
     * Here in this method we are passing text view
     * */

    private void setUnselected(TextView unselected) {
        unselected.setTextColor(getResources().getColor(R.color.black));
    }


    /* This init method is used to set adapter on recycler view and set calender to from date and to date button
     * Here in this method we are passing number of data entries to be shown per page through spinner*/

    private void init() {
        // Each button passes the current field value. datePicker compares that object by reference
        // to decide which field the chosen date replaces.
        binding.fromDateBtn.setOnClickListener(v -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(v -> datePicker(toDate));

        binding.recyclerView.setAdapter(mAdapter);

        // toDate is the current moment and fromDate exactly one day earlier, so the default range
        // covers yesterday and today.
        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));


        // The spinner lists the page sizes in numberLength, in order.
        ArrayAdapter aa = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, numberLength);
        aa.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.displayEntriesSpinner.setAdapter(aa);
        // Android spinners report their initial selection once they are laid out. This listener
        // therefore runs with position 0 soon after the first fetch, sets the page size to 5, and
        // fetches again.
        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes numberLength. For example, position 3 gives a page size of
                // 25.
                displayLenght = numberLength[position];
                // A page-size change reloads with an empty search from the start of the range,
                // dropping any previous query.
                fetchDMTEKoHistory("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /* This searchViewListenerRegister method registers the search view listener
     * which runs the search when the query is submitted
     * */

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query triggers a server search, and returning true marks the
                // submit as handled.
                searchModel(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does nothing; returning false leaves the change to the SearchView's
                // default handling.
                return false;
            }
        });
    }


    /* This searchModel method fetches the history for the given search text
     * Here in this method we are passing newText
     * */

    private void searchModel(String newText) {
        fetchDMTEKoHistory(newText);
    }

    private void filterList(String text) {

        // With no rows loaded, nothing is passed to the adapter, which keeps what it already
        // shows.
        if (historyList == null || historyList.size() == 0) {
            return;
        }

        List<TransactionDetailResponse> list;
        // Text shorter than two characters counts as no filter. Otherwise a row matches when its
        // recipient name, sender name or recipient id contains the text, ignoring case.
        if (!TextUtils.isEmpty(text) && text.length() > 1) {
            list = new ArrayList<>();
            for (int i = 0; i < historyList.size(); i++) {
                TransactionDetailResponse temp = historyList.get(i);
                if (temp.getRecipientName().toLowerCase().contains(text.toLowerCase())
                        || temp.getSenderName().toLowerCase().contains(text.toLowerCase())
                        || temp.getRecipientid().toLowerCase().contains(text.toLowerCase())) {
                    list.add(temp);
                }
            }
        } else {

            // Without a filter the adapter receives historyList itself, so adapter positions line
            // up with historyList indexes used by onItemClick and downloadInvoice.
            list = historyList;
        }

        updateAdapter(list);
    }

    private void updateAdapter(List<TransactionDetailResponse> filteredList) {
        // The no-data view is shown for a null or empty list before the adapter gets it.
        showEmptyMessage(filteredList == null || filteredList.size() == 0);

        mAdapter.updateList(filteredList);
    }


    private void showLoader(boolean showLoader) {
        binding.progressBar.setVisibility(showLoader ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean showMessage) {
        binding.tvNoData.setVisibility(showMessage ? View.VISIBLE : View.GONE);
    }


    private void datePicker(Date currentSelectionDate) {
        if (getActivity() == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date currently held by the field that was tapped.
        calendar.setTime(currentSelectionDate);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            // Only the year, month and day change; the time of day of the original date is kept.
            calendar.set(year, month, dayOfMonth);

            // Reference equality works because init and earlier selections create the two fields
            // as separate Date objects. The field passed in is then replaced with a new one.
            if (currentSelectionDate == fromDate) {
                fromDate = calendar.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
            } else if (currentSelectionDate == toDate) {
                toDate = calendar.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
            }

            // The old rows are cleared before the reload, so they are not shown against the new
            // range.
            mAdapter.updateList(null);
            fetchDMTEKoHistory("");

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The picker refuses days after today.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    @Override
    public void onItemClick(int position) {
        AlertDialog.Builder selectoperatordialog = new AlertDialog.Builder(getContext());
        DropdownDialogLayoutBinding selectoperatorbinding = DropdownDialogLayoutBinding.inflate(getLayoutInflater(), null, false);

        // Shows the detail list of the tapped row. The position is used directly as an index into
        // historyList.
        DMTEkoDetailsAdapter dmtekodetailsAdapter = new DMTEkoDetailsAdapter(historyList.get(position).getDetail(), getContext(), 2);
        selectoperatorbinding.dropdownRecycler.setAdapter(dmtekodetailsAdapter);
        selectoperatorbinding.textView.setText("More details");
        // A non-cancelable dialog ignores back presses and outside taps, so the close button is
        // the only way to dismiss it.
        selectoperatordialog.setCancelable(false);
        selectoperatordialog.setView(selectoperatorbinding.getRoot());
        AlertDialog dialog = selectoperatordialog.create();

        selectoperatorbinding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        selectoperatorbinding.dropdownSearch.setVisibility(View.GONE);
        dialog.show();
    }

    //This method is used for transaction status of particular transaction
    @Override
    public void onMoreClick(String masterReferenceId) {
        // Without a connection the tap does nothing and no message is shown.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // Hidden at the start of onResponse. onFailure only shows the error popup.
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("Username", AppPreference.getInstance(getActivity()).getUserName());
        postParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        postParam.put("RechargeType", "API");
        postParam.put("MasterReferenceId", masterReferenceId);
        // Fetches the reference rows for the master reference. A non-empty list opens a dialog in
        // which each row can be tapped to fetch its transaction details.
        Call<ReferenceDetailResponse> call = RetrofitClient.getRetroFitService().GetReferenceDetailsBank(postParam);
        call.enqueue(new Callback<ReferenceDetailResponse>() {
            @Override
            public void onResponse(Call<ReferenceDetailResponse> call, Response<ReferenceDetailResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The status is compared ignoring case. Any other status shows the response
                    // remarks in the else branch below.
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        List<DataItem> list = response.body().getData();
                        if (list.size() > 0) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                            LayoutReferenceDetailsBinding referenceDetailsBinding = LayoutReferenceDetailsBinding.inflate(getLayoutInflater());
                            dialog.setView(referenceDetailsBinding.getRoot());
                            Dialog danameselectdialog = dialog.create();
                            referenceDetailsBinding.closeBtn.setOnClickListener(v -> danameselectdialog.dismiss());

                            // The row callback reuses the same postParam map. It adds ClientRefId
                            // and overwrites MasterReferenceId with the row's ReferenceId, keeping
                            // the username, password and RechargeType already in the map.
                            ReferenceDetailsAdapter referenceDetailsAdapter = new ReferenceDetailsAdapter(list, referenceDetailsBinding.getRoot().getContext(), position -> {
                            postParam.put("ClientRefId", list.get(position).getClientRefId() + "");
                        postParam.put("MasterReferenceId", list.get(position).getReferenceId() + "");
                        // Stored in the field so that reSendOTP(EventNotifier) can send it later.
                        recepientsMobileNumber = list.get(position).getBeneficiaryMobileNo() + "";
                        Call<JsonObject> call1 = RetrofitClient.getRetroFitService().GetBankTransactionDetailsBank(postParam);
                        call1.enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                Log.d("Error", String.valueOf(response.body()));
                                if (response.isSuccessful()) {

                                    // Only a Success status with a Data array opens the status
                                    // dialog. A Success without such an array closes the reference
                                    // dialog and shows nothing else.
                                    if (response.body().get("Status").getAsString().equalsIgnoreCase("Success")) {
                                        danameselectdialog.dismiss();
                                        Log.d("Resposnce", response.body().toString());
                                        if (response.body().has("Data")) {
                                            if (response.body().get("Data").isJsonArray()) {
                                                JsonArray array = response.body().get("Data").getAsJsonArray();
                                                // Passes the tapped row's client reference and
                                                // beneficiary mobile, which displayStatusDilog
                                                // stores for the OTP resend.
                                                displayStatusDilog(String.valueOf(list.get(position).getClientRefId()), array, recepientsMobileNumber);
                                                danameselectdialog.dismiss();
                                            }
                                        }
                                    } else {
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
                    referenceDetailsBinding.layoutRefenceDetailsRecyclerview.setAdapter(referenceDetailsAdapter);
                    // The list is handed to the adapter in its constructor and again through
                    // updateList before the dialog is shown.
                    referenceDetailsAdapter.updateList(list);
                    referenceDetailsAdapter.hidestatus(false);
                    danameselectdialog.show();
                }
            } else {
                Utils.showPopUpMessage(getContext(), "Error", response.body().getRemarks());
            }
        } else

        {
            // Shown when the HTTP call fails. A successful call with an empty list shows
            // nothing.
            Utils.showPopUpMessage(getContext(), "Error", response.message());
        }

    }


    @Override
    public void onFailure(Call<ReferenceDetailResponse> call, Throwable t) {
        Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
    }
});
    }

    /**
     * Requests a refund OTP for a client reference. A response_status_id of -1 shows the returned
     * message and opens the reference OTP dialog; any other value shows a generic error.
     */
    private void proceed(String ClientReferenceId, String RecipientId, String RecipientMobile) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        final AppPreference preference = AppPreference.getInstance(getActivity());

        // Closed with dismissProgressDialog in onResponse and with progressDialog.dismiss in
        // onFailure.
        showProgressDialog("Processing");
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("Username", preference.getUserName());
        postParam.put("Password", preference.getPassword());
        postParam.put("RecipientMobile", RecipientMobile);
        postParam.put("RecipientId", RecipientId);
        postParam.put("ClientRefId", ClientReferenceId);
        postParam.put("RechargeType", "API");
        Call<JsonObject> call = RetrofitClient.getRetroFitService().SendOTPRefundBank(postParam);
        Log.d("request", call.request().toString());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {

                    try {
                        JsonObject odata = response.body().get("Data").getAsJsonObject();
                        // Follows Data, Response[0], ResponseMessage, response_status_id. Any
                        // missing level throws into the catch block, which shows the exception
                        // message.
                        if (odata.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("response_status_id").getAsInt() == -1) {
                            String message = odata.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("message").getAsString();
                            Utils.showMessage(getActivity(), message);

                            showOTPDialog(ClientReferenceId, RecipientMobile);

                        } else {

                            Utils.showPopUpMessage(getContext(), "Error", "Something wents wrong");
                        }
                        // Runs only when parsing succeeds, after either popup.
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



    private void showOTPDialog(final String clientReference, final String Mobilenumber) {
        if (getActivity() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // This local binding hides the fragment's binding field, so inside this method binding
        // means the OTP layout.
        DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        AlertDialog alertDialog = builder.create();

        binding.confirmOtp.setOnClickListener(view -> {
            try {
                String otp = binding.otpEt.getText().toString().trim();
                // The OTP is trimmed, and any non-empty text is sent; no length or digit check is
                // made here.
                if (otp.length() > 0) {
                    verifyOtp(alertDialog, otp, clientReference, Mobilenumber);
                } else {
                    Utils.showMessage(getActivity(), "Please valid OTP");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The connection is checked here too, because reSendOTP returns without calling the
        // notifier when offline, and that would leave the resend button disabled.
        binding.resendOtp.setOnClickListener(view -> {
            if (!Utils.isNetworkConnected(getActivity())) {
                return;
            }

            binding.resendOtp.setEnabled(false);

            // The button is re-enabled only through the notifier, which reSendOTP calls after any
            // response or failure. The resend uses the stored fields set by displayStatusDilog,
            // not this dialog's parameters.
            reSendOTP(() -> binding.resendOtp.setEnabled(true));
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field switches the OTP box to the error style, and typing restores the
                // normal style.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);

                } else {
                    Utils.setNormalStyle(getActivity(), binding.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.closeBtn.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }


    /**
     * Submits the OTP for a client-reference refund to GetRefundBank. The OTP dialog is closed
     * only when the nested response_status_id is 0; otherwise it stays open for another attempt.
     */
    private void verifyOtp(final AlertDialog mainDialog, String otp, String clientRef, String RecipientMobile) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Verifying OTP");

        AppPreference preference = new AppPreference();
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("Username", preference.getUserName());
        postParam.put("Password", preference.getPassword());
        postParam.put("RecipientMobile", RecipientMobile);
        postParam.put("RechargeType", "API");
        postParam.put("ClientRefId", clientRef);
        postParam.put("Otp", otp);
        // The credentials come from the AppPreference instance created above, not from
        // getInstance.
        Call<JsonObject> call = RetrofitClient.getRetroFitService().GetRefundBank(postParam);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {

                        if (response.body().has("Data")) {

                            // Data must be an array here; its first element holds the Response
                            // array. Anything else throws into the catch block, which shows the
                            // exception message.
                            JsonObject Data = response.body().get("Data").getAsJsonArray().get(0).getAsJsonObject();
                            if (Data.get("Response").getAsJsonArray().get(0).getAsJsonObject().has("ResponseMessage") && Data.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").isJsonObject()) {

                                // Status 0 reports the refunded amount and the fee from the nested
                                // data object; any other status asks for a valid OTP.
                                if (Data.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("response_status_id").getAsInt() == 0) {

                                        JsonObject datajsonobject = Data.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("data").getAsJsonObject();
                                        Utils.showPopUpMessage(getContext(), "Refund Done", "Refund Amount: " + datajsonobject.get("refunded_amount").getAsString()+ "" +
                                                  "Refund fee:"+
                                                datajsonobject.get("fee").getAsString());
                                    mainDialog.dismiss();
                                } else {

                                    Utils.showPopUpMessage(getContext(), "Failed", "Please enter valid otp");
                                }
                            } else if (Data.get("Response").getAsJsonArray().get(0).getAsJsonObject().has("ResponseMessage") && !Data.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").isJsonObject()) {
                                Utils.showPopUpMessage(getContext(), "Failed", "ReferenceId does not exist");
                            }
                        } else {

                            // JsonElement.toString keeps the JSON quotes around a string message.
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
     * Resends the refund OTP for the stored client reference, recipient id and recipient mobile.
     * The notifier is called after every outcome, including parsing errors, so the caller can
     * re-enable its button.
     */
    private void reSendOTP(final EventNotifier notifier) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Sending otp");

        final AppPreference preference = AppPreference.getInstance(getActivity());

        showProgressDialog("Processing");
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("Username", preference.getUserName());
        postParam.put("Password", preference.getPassword());
        // These three fields come from the last status lookup; they must be set by
        // displayStatusDilog before a resend is meaningful.
        postParam.put("RecipientMobile", recepientsMobileNumber);
        postParam.put("RecipientId", recepients_id);
        postParam.put("ClientRefId", clientreferenceId);
        postParam.put("RechargeType", "API");
        Call<JsonObject> call = RetrofitClient.getRetroFitService().SendOTPRefundBank(postParam);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject resonce = response.body();
                    try {
                        // A StatusCode of "1" with a Response whose ResponseCode is "0" shows the
                        // message as a failure. Other codes under StatusCode "1" show no popup.
                        if (resonce.get("StatusCode").getAsString().equalsIgnoreCase("1")) {
                            if (resonce.has("Data") && resonce.get("Data").isJsonObject()) {
                                if (resonce.get("Data").getAsJsonObject().has("Response")) {
                                    if (resonce.get("Data").getAsJsonObject().get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseCode").getAsString().equalsIgnoreCase("0")) {

                                        Utils.showPopUpMessage(getContext(), "Failure", resonce.get("Data").getAsJsonObject().get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("message").getAsString());
                                    }
                                }
                            }
                        } else {
                            // Any StatusCode other than "1" shows the top-level message.
                            String message = resonce.get("message").getAsString();
                            Utils.showPopUpMessage(getActivity(), null, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
                // Runs after the try block and outside the success check, so it also runs after
                // unsuccessful HTTP responses and caught exceptions.
                notifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                // The notifier is also called on network failure, so the resend button does not
                // stay disabled.
                notifier.done();
                Utils.showPopUpMessage(getActivity(), null, t.getMessage());
            }
        });
    }



    final void displayStatusDilog(String Clientreferenceid, JsonArray array, String mobilenumber) {
        // Stored first, so that reSendOTP(EventNotifier) uses this transaction's reference and
        // mobile even if parsing below fails.
        clientreferenceId = Clientreferenceid;
        recepientsMobileNumber = mobilenumber;
        try {
            JsonObject jsonObject = array.get(0).getAsJsonObject();
            Log.d("Data", jsonObject.toString());
            // The outcome is keyed by the first Response entry's ResponseCode, read as a string.
            final String statuscode = jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseCode").getAsString();

            // Codes "1" and "2" show the ResponseMessage as plain text. If that message is an
            // object, getAsString throws and the catch block shows the exception message.
            if (statuscode.equalsIgnoreCase("1") || statuscode.equalsIgnoreCase("2")) {
                Utils.showPopUpMessage(getContext(), "Error", jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsString());
            }

            // Code "0" opens the detail dialog only when ResponseMessage is an object; otherwise
            // nothing is shown.
            if (statuscode.equalsIgnoreCase("0") && jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").isJsonObject()) {

                JsonObject transactionDetails = jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject();
                if (transactionDetails.get("response_status_id").getAsInt() == 0) {
                    JsonObject jsonObject1 = jsonObject.get("Response").getAsJsonArray().get(0).getAsJsonObject().get("ResponseMessage").getAsJsonObject().get("data").getAsJsonObject();
                    // Key-to-row mapping: amount fills the trxnId row, txstatus_desc the amount
                    // row, bank_ref_num the operatorName row, and customer_id the senderName row.
                    // Each value is prefixed with a colon and two spaces.
                    String TrxnId = jsonObject1.get("amount").getAsString();
                    // Stored in the field because reSendOTP(EventNotifier) reads the recipient id
                    // from there.
                    recepients_id = jsonObject1.get("recipient_id").getAsString();
                    String Amount = jsonObject1.get("txstatus_desc").getAsString();
                    String bank_ref_num = jsonObject1.get("bank_ref_num").getAsString();
                    String senderMobile = jsonObject1.get("customer_id").getAsString();
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    LayoutTransactionDetailsBinding layoutTransactionDetailsBinding = LayoutTransactionDetailsBinding.inflate(getLayoutInflater());
                    dialog.setView(layoutTransactionDetailsBinding.getRoot());
                    Dialog state = dialog.create();
                    layoutTransactionDetailsBinding.trxnId.setText(String.format(":  %s", TrxnId));
                    layoutTransactionDetailsBinding.amount.setText(String.format(":  %s", Amount));
                    layoutTransactionDetailsBinding.operatorName.setText(String.format(":  %s", bank_ref_num));
                    layoutTransactionDetailsBinding.senderName.setText(String.format(":  %s", senderMobile));

                    // The send-OTP button appears only when the status description reads "Refund
                    // Pending", ignoring case.
                    if (Amount.equalsIgnoreCase("Refund Pending")) {
                        layoutTransactionDetailsBinding.sendOtpBtn.setVisibility(View.VISIBLE);
                    } else {
                        layoutTransactionDetailsBinding.sendOtpBtn.setVisibility(View.GONE);
                    }
                    // proceed receives this dialog's reference and mobile directly, with the
                    // recipient id read when the button is clicked.
                    layoutTransactionDetailsBinding.sendOtpBtn.setOnClickListener(v -> proceed(Clientreferenceid, recepients_id + "", mobilenumber));
                    state.show();
                    layoutTransactionDetailsBinding.closeBtn.setOnClickListener(v -> state.dismiss());
                }
                // Status 1 shows the tid entry of invalid_params as the failure reason.
                if (transactionDetails.get("response_status_id").getAsInt() == 1) {
                    Utils.showPopUpMessage(getContext(), "Failed", transactionDetails.get("invalid_params").getAsJsonObject().get("tid").getAsString());
                }
            }

        } catch (Exception e) {
            Utils.showPopUpMessage(getContext(), "Error", e.getMessage());
        }
    }
    //We have done here the invoice download for dmt icici
    @Override
    public void downloadInvoice(int position) {
        // Looks up the reference rows for the tapped history row, then opens the invoice screen
        // with that row and the reference list.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("Username", AppPreference.getInstance(getActivity()).getUserName());
        postParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        postParam.put("RechargeType", "API");
        // The position indexes historyList, which matches the adapter only while no text filter is
        // applied.
        postParam.put("MasterReferenceId", historyList.get(position).getMasterReferenceId() + "");
        Call<ReferenceDetailResponse> call = RetrofitClient.getRetroFitService().GetReferenceDetailsBank(postParam);
        call.enqueue(new Callback<ReferenceDetailResponse>() {
            @Override
            public void onResponse(Call<ReferenceDetailResponse> call, Response<ReferenceDetailResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        List<DataItem> list = response.body().getData();
                        // An empty reference list ends the flow silently, as does a non-successful
                        // HTTP response.
                        if (list.size() > 0) {

                            Bundle bundle = new Bundle();
                            // Both extras are cast to Serializable, so the row type and the
                            // returned list must implement it for the bundle to be built.
                            bundle.putSerializable("response", (Serializable) historyList.get(position));
                            bundle.putSerializable("reference_details", (Serializable) list);
                            // The invoice screen receives "walletDMT" as callFrom.
                            bundle.putString("callFrom", "walletDMT");

                            Intent intent = new Intent(getContext(), DmtEkoInvoiceActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // After the invoice screen starts, a back press is triggered on the
                            // host activity, leaving this screen.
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

    /* This refund method is used to refund particular payout transaction and also there we are showing popup
     * Here in this method we are passing tid*/


    @Override
    public void onItemClick(String tid) {

         // Tapping refund on a row starts the tid-based flow by requesting an OTP for that
         // transaction.
         getRefundOtp(tid);
    }

    /**
     * Sends the tid with the saved password, device IP and saved mobile number to
     * RefundAPIOtpBank.
     */
    private void getRefundOtp(String tid) {


        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("Tid", tid);
        postParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        postParam.put("IpAddress", Utils.getIPAddress(getContext()));
        postParam.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());

        Call<JsonObject> call = RetrofitClient.getRetroFitService().RefundAPIOtpBank(postParam);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {

                        // The server message is always shown. A message containing "Success",
                        // matched case-sensitively, also opens the tid OTP dialog on top of that
                        // popup.
                        Utils.showPopUpMessage(getContext(), "", response.body().get("message").getAsString());
                        if(response.body().get("message").getAsString().contains("Success")){

                            showOTPDialog(tid);
                        }

                    } else {

                        Utils.showPopUpMessage(getContext(), "", "Some thing wents wrong");
                    }
                } catch (Exception e) {

                    // Unparseable bodies and a missing message key end up here with the generic
                    // text.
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
     * Same dialog as the reference-based overload, but confirm and resend carry the tid instead of
     * the stored reference fields.
     */
    private void showOTPDialog(String tid) {
        if (getActivity() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // This local binding hides the fragment's binding field within this method.
        DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        AlertDialog alertDialog = builder.create();

        binding.confirmOtp.setOnClickListener(view -> {
            try {
                String otp = binding.otpEt.getText().toString().trim();
                if (otp.length() > 0) {
                    // Any non-empty trimmed OTP is sent for the tid.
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
            // The resend button stays disabled until reSendOTP's notifier runs after the response
            // or failure.
            reSendOTP(() -> binding.resendOtp.setEnabled(true), tid);
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.closeBtn.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Submits the tid refund OTP to RefundAPIBank with the same credential keys as the OTP
     * request, plus the OTP itself.
     */
    private void verifyOtp(final AlertDialog mainDialog, String otp ,String tid) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("processing");
        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("Tid",tid);
        postParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        postParam.put("IpAddress", Utils.getIPAddress(getContext()));
        postParam.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());
        postParam.put("Otp", otp);

        Call<JsonObject> call = RetrofitClient.getRetroFitService().RefundAPIBank(postParam);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject responce = response.body();
                    // Any successful HTTP response closes the OTP dialog and then shows the server
                    // message. A non-successful one only hides the progress dialog, leaving the
                    // OTP dialog open.
                    mainDialog.dismiss();
                    try {
                        String message = responce.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, message);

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
     * Calls the same endpoint as getRefundOtp, but only shows the returned message without opening
     * another OTP dialog.
     */
    private void reSendOTP(final EventNotifier notifier, String tid) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        showProgressDialog("Sending otp");

        HashMap<String, String> postParam = new HashMap<>();
        postParam.put("Tid",tid);
        postParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        postParam.put("IpAddress", Utils.getIPAddress(getContext()));
        postParam.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());

        Call<JsonObject> call = RetrofitClient.getRetroFitService().RefundAPIOtpBank(postParam);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    JsonObject reason = response.body();
                    try {
                        String message = reason.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, message);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }


                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
                // Called after both successful and unsuccessful HTTP responses, so the caller's
                // button is always re-enabled once a response arrives.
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

}
