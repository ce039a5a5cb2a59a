/*
 * Shows the retailer's transaction history for a date range as a paged list, with search, a
 * page-size choice and actions on each row for details, invoices and complaints. fetchTransactions
 * loads page one, puts the page buttons back to page one, and rebuilds pagination from the record
 * count carried on the first returned item. The page buttons, "next" and "previous" then call
 * getUserRecords with offset displayLenght × (page − 1), reusing the stored searchText, the page
 * size and the date text on the two buttons. Search changes, swipe refresh, date picks and
 * page-size changes reload through fetchTransactions. The adapter calls back into the
 * ItemSelectionListener methods when a row is used.
 */
package com.android.b2b.billguru.retailer.reports;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.android.b2b.billguru.databinding.ElectricityHistoryLayoutBinding;
import com.android.b2b.billguru.databinding.LayoutReferenceDetailsBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.RechargeDetailsAdapter;
import com.android.b2b.billguru.retailer.adapter.TransactionHistoryNewAdapter;
import com.android.b2b.billguru.retailer.models.RechargeDetailResponse;
import com.android.b2b.billguru.retailer.models.TransactionHistoryNewItem;
import com.android.b2b.billguru.retailer.models.TransactionHistoryNewResponse;
import com.android.b2b.billguru.retailer.models.TransactionHistoryRequest;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pagination listeners and both request methods share currentPage, totalPages, displayLenght
 * and searchText. Each click handler reads these fields at click time, not at the time the
 * listener was registered.
 */
public class TransactionHistoryNewFragment extends BaseFragment implements TransactionHistoryNewAdapter.ItemSelectionListener {

    private final static String TAG = "ElectricityHistory";
    private int totalDisplayRecords;
    private ElectricityHistoryLayoutBinding binding;
    private TransactionHistoryNewAdapter mAdapter;
    /**
     * Holds the rows of the page now shown. It is replaced by every non-empty response, and
     * downloadInvoice looks rows up in it by adapter position.
     */
    private List<TransactionHistoryNewItem> transactionHistoryList;
    /**
     * Each picker button passes one of these Date objects, and datePicker compares that reference
     * to decide which end of the range to update.
     */
    private Date fromDate, toDate;
    /**
     * These are the page sizes offered by the spinner. Element 0 (5) is the starting page size, so
     * the spinner's first selection matches it.
     */
    private Integer[] listLength = new Integer[]{5, 10, 50, 100};
    private Integer iDisplayStart = 0;
    /**
     * Stays null until the first successful fetchTransactions calls setPagination. The listeners
     * that compare it against currentPage are only registered inside setPagination, so they run
     * after it has been set.
     */
    private Integer totalPages;
    /**
     * Holds the page number, counted from 1, that the pagination row treats as current. Request
     * offsets are derived from it as displayLenght × (currentPage − 1).
     */
    private Integer currentPage = 1;
    private Integer displayLenght = listLength[0];
    /**
     * Holds the last query passed to fetchTransactions. It is stored before that request is sent,
     * so later page requests from getUserRecords reuse it even if that fetch fails.
     */
    private String searchText = "";
    /**
     * Stays null until a fetchTransactions returns rows. The page-size spinner uses it as the sign
     * that a list has been loaded.
     */
    private List<TransactionHistoryNewItem> filteredList;
    private int totalRecords;


    public TransactionHistoryNewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ElectricityHistoryLayoutBinding.inflate(inflater);
        // The fragment passes itself as the listener, so row actions in the adapter come back to
        // onItemClick, downloadInvoice, getMoreDetails and getComplaint.
        mAdapter = new TransactionHistoryNewAdapter(getContext(), this);
        init();
        searchViewListenerRegister();
        fetchTransactions("");
        // A refresh reloads page one with an empty search, so searchText becomes empty for later
        // page requests.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions("");
        });
        return binding.getRoot();
    }

    private void init() {
        binding.paginationLayout.setVisibility(View.VISIBLE);
        // fromDate is read when the button is clicked, so the picker always opens on the Date
        // object currently held, which is the one datePicker compares against.
        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);
        Calendar calendar = Calendar.getInstance();
        // The default range runs from yesterday to today. For example, if today is 03/15, the from
        // button shows 03/14. Requests send the button text, not the Date fields, so this text is
        // the value the server receives.
        toDate = calendar.getTime();
        String toDateString = DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy");
        binding.toDateBtn.setText(toDateString);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        String fromDateString = DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy");
        binding.fromDateBtn.setText(fromDateString);

        // The spinner lists the page sizes 5, 10, 50 and 100 from listLength.
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, listLength);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.displayEntriesSpinner.setAdapter(adapter);
        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's first call, at the size already shown, fetches nothing again. A new
                // size reloads page one of the current search once a list has been loaded.
                if (listLength[position].equals(displayLenght)) return;
                displayLenght = listLength[position];
                if(filteredList != null){
                    fetchTransactions(searchText);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    /**
     * Works out the page count from rowsFetched and displayLenght, shows one to four page slots to
     * match, sets the arrow buttons, and registers the click listeners for the slots and arrows.
     * Only fetchTransactions calls it, and only after a response with rows.
     */
    private void setPagination(int total, int rowsFetched, int isFilter) {
        // number of pages needed to show rowsFetched rows at displayLenght per page
        totalPages = 0;
        // This loop counts pages by rounding up. For 23 rows at 10 per page, the count goes 23 →
        // 13 → 3 → −7, giving 3 pages. If rowsFetched is 0, totalPages stays 0, none of the count
        // branches below match, and the slots keep their earlier visibility.
        while (rowsFetched > 0){
            totalPages = totalPages + 1;
            rowsFetched = rowsFetched - displayLenght;
        }

        // With more than three pages, all four slots are shown. Slot four shows "..." after
        // resetToFirstPage, as a gap marker.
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
        // A single page disables both arrows.
        if (totalPages == 1) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.GONE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.previous.setEnabled(false);
            binding.next.setEnabled(false);
        }
        // fetchTransactions sets currentPage to 1 before its request, so this branch normally runs
        // only when there is a single page. In that case slots three and four are hidden, so their
        // new labels are not visible.
        if (currentPage == totalPages) {
            binding.next.setEnabled(false);
            binding.four.setText(currentPage + "");
            setSelectedText(binding.four);
            setUnselected(binding.three);
            setUnselected(binding.two);
            setUnselected(binding.one);
            binding.three.setText((currentPage - 1) + "");
        }
        if (currentPage == 1) {
            binding.previous.setEnabled(false);
        }
        // Each call to setPagination registers new listeners that replace the earlier ones. Slot
        // one loads offset 0, then resetToFirstPage restores the labels and the highlight.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserRecords(displayLenght * 0);
                resetToFirstPage();

            }
        });
        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When slot two shows "...", it is a gap marker, so tapping it only disables that
                // slot and requests no page.
                if (binding.two.getText().equals("...")) {
                    binding.two.setEnabled(false);
                    setUnselected(binding.two);
                } else {
                    // Page 2 starts at row displayLenght. For example, at 10 per page the request
                    // starts at offset 10.
                    currentPage = 2;
                    setSelectedText(binding.two);
                    setUnselected(binding.one);
                    setUnselected(binding.three);
                    setUnselected(binding.four);
                    binding.four.setText("...");
                    getUserRecords(displayLenght * 1);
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
                // The page number is read from slot three's label, because "next" and "previous"
                // rewrite that label to show the current page from page four on. For example, a
                // label of "5" at 10 per page gives currentPage 5 and offset 40.
                currentPage = Integer.parseInt(binding.three.getText().toString());
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                setUnselected(binding.four);
                getUserRecords(displayLenght * (Integer.parseInt(binding.three.getText().toString()) - 1));
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot two becomes "..." unless the page-2 or page-3 branch below puts "2" back.
                binding.previous.setEnabled(true);
                binding.two.setText("...");
                currentPage = currentPage + 1;
                // The page 2, page 3 and later page branches need totalPages to be greater than the
                // new page. Reaching the last page is handled by the final branch, which also
                // disables "next".
                if (currentPage == 2 && totalPages > currentPage) {
                    binding.two.setText("2");
                    setSelectedText(binding.two);
                    setUnselected(binding.three);
                    setUnselected(binding.one);
                    getUserRecords(displayLenght * (currentPage - 1));
                }
                if (currentPage == 3 && totalPages > currentPage) {
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    getUserRecords(displayLenght * (currentPage - 1));
                } else if (currentPage >= 4 && totalPages > currentPage) {
                    binding.three.setText(String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    getUserRecords(displayLenght * (currentPage - 1));
                } else if (totalPages == currentPage) {
                    binding.next.setEnabled(false);
                    binding.three.setText(String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    getUserRecords(displayLenght * (currentPage - 1));
                }
            }
        });
        binding.previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "next" is enabled again, because a page after the new one always exists.
                binding.next.setEnabled(true);
                binding.two.setText("...");
                currentPage = currentPage - 1;
                // Going back to page one puts "2" back in slot two, highlights slot one, disables
                // "previous" and requests offset 0.
                if (currentPage == 1 && totalPages > currentPage) {
                    binding.two.setText("2");
                    setSelectedText(binding.one);
                    setUnselected(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.four);
                    binding.previous.setEnabled(false);
                    getUserRecords(displayLenght * 0);
                }
                if (currentPage == 2 && totalPages > currentPage) {
                    binding.three.setText("3");
                    setSelectedText(binding.two);
                    setUnselected(binding.three);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    setUnselected(binding.four);
                    getUserRecords(displayLenght * 1);
                }
                if (currentPage == 3 && totalPages > currentPage) {
                    binding.three.setText("3");
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    setUnselected(binding.four);
                    getUserRecords(displayLenght * 2);
                } else if (currentPage >= 4) {
                    binding.three.setText(String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    setUnselected(binding.four);
                    getUserRecords(displayLenght * (currentPage - 1));
                } else if (totalPages == currentPage) {
                    binding.next.setEnabled(false);
                    binding.three.setText(String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    getUserRecords(displayLenght * (currentPage - 1));
                }

            }
        });
    }

    /**
     * Red marks the slot of the current page. setUnselected puts the other slots back to black.
     */
    private void setSelectedText(TextView view) {
        view.setTextColor(getResources().getColor(R.color.red));
    }

    private void setUnselected(TextView view) {
        view.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Restores the page labels to 1, 2, 3 and "...", highlights page one and disables "previous".
     * It sends no request itself. fetchTransactions calls it before its request, and slot one
     * calls it after its own getUserRecords.
     */
    private void resetToFirstPage() {
        currentPage = 1;
        setSelectedText(binding.one);
        setUnselected(binding.two);
        setUnselected(binding.three);
        setUnselected(binding.four);
        binding.two.setText("2");
        binding.three.setText("3");
        binding.four.setText("...");
        binding.previous.setEnabled(false);
        binding.two.setEnabled(true);
    }

    /**
     * Loads one page starting at row pageStart, keeping the same page size, date range and the
     * search text of the last fetchTransactions. It leaves the pagination buttons unchanged.
     */
    private void getUserRecords(int pageStart) {
        // When offline or detached, the method returns with no request and no message.
        if (!Utils.isNetworkConnected(getActivity())) return;
        if (getActivity() == null) return;
        showLoader(true);
        TransactionHistoryRequest transactionHistoryRequest = new TransactionHistoryRequest();
        transactionHistoryRequest.setSearch(searchText);
        transactionHistoryRequest.setRequestType("");
        // The stored user name and password are sent in every request.
        transactionHistoryRequest.setUserName(AppPreference.getInstance(getContext()).getUserName());
        transactionHistoryRequest.setPassword(AppPreference.getInstance(getContext()).getPassword());
        transactionHistoryRequest.setDisplayLength(displayLenght);
        // pageStart is a row offset counted from 0, not a page number.
        transactionHistoryRequest.setDisplayStart(pageStart);
        transactionHistoryRequest.setIsDownload(false);
        transactionHistoryRequest.setRechargeDate(false);
        // The dates are sent as the MM/dd/yyyy text shown on the two buttons.
        transactionHistoryRequest.setDateFrom(binding.fromDateBtn.getText().toString());
        transactionHistoryRequest.setToDate(binding.toDateBtn.getText().toString());
        RetrofitClient.getRetroFitService().getTransactionHistoryNewResponse(transactionHistoryRequest).enqueue(new Callback<TransactionHistoryNewResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryNewResponse> call, Response<TransactionHistoryNewResponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    TransactionHistoryNewResponse newResponse = response.body();
                    String status = newResponse.getStatus();
                    // A non-empty list replaces the rows shown. If the item is missing or its list
                    // is empty, the no-data text and the server's remarks are shown, and the
                    // adapter keeps its earlier rows.
                    if (newResponse.getItem() != null && newResponse.getItem().getList().size() > 0) {
                        transactionHistoryList = newResponse.getItem().getList();
                        // The total count comes from the first row of the page. It is stored here,
                        // but pagination is not rebuilt on a page change.
                        totalRecords = transactionHistoryList.get(0).getTotalRecord();
                        updateAdapter(transactionHistoryList);
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), newResponse.getRemarks());
                    }
                } else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(), "Could not fetch data");
                }
                // The loader and the refresh spinner are cleared on both the success and error
                // paths of onResponse. onFailure clears them separately.
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<TransactionHistoryNewResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showMessage(getActivity(), t.getMessage());
            }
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
                // Each change in the text sends a new page-one request, and clearing the box sends
                // an empty search.
                fetchTransactions(newText);
                return true;
            }
        });
    }

    /**
     * Loads the first page (offset 0) for the given search text, goes back to page one and
     * rebuilds the pagination from the total record count.
     */
    private void fetchTransactions(String searchQuery) {
        // Unlike getUserRecords, the offline path also stops the swipe-refresh spinner, so a
        // refresh done while offline does not keep spinning.
        if (!Utils.isNetworkConnected(getActivity())) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (getActivity() == null) return;
        searchText = searchQuery;
        showLoader(true);
        // The labels go back to page one before the response arrives, so they show page one even
        // if this request fails.
        resetToFirstPage();
        TransactionHistoryRequest transactionHistoryRequest = new TransactionHistoryRequest();
        transactionHistoryRequest.setSearch("");
        transactionHistoryRequest.setRequestType("");
        transactionHistoryRequest.setUserName(AppPreference.getInstance(getContext()).getUserName());
        transactionHistoryRequest.setPassword(AppPreference.getInstance(getContext()).getPassword());
        transactionHistoryRequest.setDisplayLength(displayLenght);
        transactionHistoryRequest.setDisplayStart(0);
        transactionHistoryRequest.setIsDownload(false);
        transactionHistoryRequest.setSearch(searchQuery);
        transactionHistoryRequest.setRechargeDate(false);
        transactionHistoryRequest.setDateFrom(binding.fromDateBtn.getText().toString());
        transactionHistoryRequest.setToDate(binding.toDateBtn.getText().toString());
        Call<TransactionHistoryNewResponse> call = RetrofitClient.getRetroFitService().getTransactionHistoryNewResponse(transactionHistoryRequest);
        Log.d("Request***", call.request().toString());
        call.enqueue(new Callback<TransactionHistoryNewResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryNewResponse> call, Response<TransactionHistoryNewResponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                if (response.isSuccessful()) {
                    TransactionHistoryNewResponse newResponse = response.body();
                    String status = newResponse.getStatus();
                    if (newResponse.getItem() != null && newResponse.getItem().getList().size() > 0) {
                        transactionHistoryList = newResponse.getItem().getList();
                        totalRecords = transactionHistoryList.get(0).getTotalRecord();
                        // The total record count is passed for both counts, so the number of pages
                        // comes from the server total and not from the size of this page.
                        setPagination(totalRecords, totalRecords, 1);
                        updateAdapter(newResponse.getItem().getList());
                        // Setting filteredList marks the list as loaded, which lets later
                        // page-size changes reload it.
                        filteredList = transactionHistoryList;
                    } else {
                        // An empty result clears the rows and disables "next". The page slots keep
                        // whatever state they had.
                        mAdapter.updateList(null);
                        binding.next.setEnabled(false);
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), newResponse.getRemarks());
                    }
                } else {
                    showEmptyMessage(true);
                    Utils.showMessage(getActivity(), "Could not fetch data");
                }
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<TransactionHistoryNewResponse> call, Throwable t) {
                showLoader(false);
                showEmptyMessage(true);
                binding.swipeRefresh.setRefreshing(false);
                Utils.showMessage(getActivity(), t.getMessage());
            }
        });
    }

    private void updateAdapter(List<TransactionHistoryNewItem> history) {
        // The no-data text is shown exactly when the list is null or empty.
        showEmptyMessage(history == null || history.size() == 0);
        mAdapter.updateList(history);
    }

    private void showLoader(boolean checkLoader) {
        binding.progressBar.setVisibility(checkLoader ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean checkEmpty) {
        binding.tvNoData.setVisibility(checkEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a picker on the given date. Picking a date updates whichever end of the range holds
     * this same Date object, then reloads page one with an empty search.
     */
    private void datePicker(Date date) {
        if (getActivity() == null) return;
        final Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTime(date);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            // Only the year, month and day change, and the time of day from the original Date is
            // kept.
            myCalendar.set(year, monthOfYear, dayOfMonth);
            if (date == fromDate) {
                fromDate = myCalendar.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy"));
            } else if (date == toDate) {
                toDate = myCalendar.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy"));
            }
            // The old rows are cleared so the previous range's rows are not shown while the new
            // range loads.
            mAdapter.updateList(null);
            fetchTransactions("");
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        // Dates after now cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }


    @Override
    public void onItemClick(int index) {
    }

    @Override
    public void downloadInvoice(int position) {
        try {
            // A bad position, or a list not yet loaded, throws here and lands in the catch, so no
            // invoice screen opens.
            TransactionHistoryNewItem response = transactionHistoryList.get(position);
            Bundle invoiceBundle = new Bundle();
            Intent invoiceIntent = new Intent(getActivity(), CommonInvoiceActivity.class);
            // The invoice activity is started with the extras of a new, empty Bundle.
            invoiceIntent.putExtras(invoiceBundle);
            startActivity(invoiceIntent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Posts the credentials and the recharge id as a map, then lists the returned rows in a dialog
     * built on the reference-details layout.
     */
    @Override
    public void getMoreDetails(int rechargeId) {
        if (!Utils.isNetworkConnected(getActivity())) return;
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        map.put("RechargeID", rechargeId + "");
        map.put("rType", "");
        RetrofitClient.getRetroFitService().GetRechargeDetails(map).enqueue(new Callback<RechargeDetailResponse>() {
            @Override
            public void onResponse(Call<RechargeDetailResponse> call, Response<RechargeDetailResponse> response) {
                // This binding is still the fragment's field. The local binding declared further
                // down hides the field only from its declaration onward.
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The status is compared without regard to case. Any other status shows the
                    // server remarks in a popup, while an unsuccessful HTTP response only hides
                    // the progress bar.
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        List data = response.body().getData();
                        // An empty data list opens no dialog and shows no message.
                        if (data.size() > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            //Getting the view of the layout
                            LayoutReferenceDetailsBinding binding = LayoutReferenceDetailsBinding.inflate(getLayoutInflater());
                            binding.textView.setText("Recharge Details");
                            builder.setView(binding.getRoot());
                            Dialog dialog = builder.create();
                            binding.closeBtn.setOnClickListener(view1 -> {

                                dialog.dismiss();
                            });
                            Log.d("refefenceDetailList", data.size() + "");
                            // This local adapter hides the fragment's mAdapter field within this
                            // block. It fills only the dialog's list.
                            RechargeDetailsAdapter mAdapter = new RechargeDetailsAdapter(data, getContext());
                            binding.layoutRefenceDetailsRecyclerview.setAdapter(mAdapter);
                            mAdapter.updateList(data);
                            dialog.show();
                        }
                    } else
                        Utils.showPopUpMessage(getContext(), "Error", response.body().getRemarks());
                }
            }

            @Override
            public void onFailure(Call<RechargeDetailResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
            }
        });
    }

    /**
     * Reuses the reference-details layout as a complaint form: the list is hidden, and the reply
     * field and send button are shown. The message typed into amountEt is sent with the recharge
     * id.
     */
    @Override
    public void getComplaint(int rechargeID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final LayoutReferenceDetailsBinding refDilog = LayoutReferenceDetailsBinding.inflate(getLayoutInflater());
        refDilog.textView.setText("Make Complaint");
        builder.setView(refDilog.getRoot());
        Dialog dialog = builder.create();
        refDilog.closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        refDilog.layoutRefenceDetailsRecyclerview.setVisibility(View.GONE);
        refDilog.reply.setVisibility(View.VISIBLE);
        refDilog.fetchPayBill.setVisibility(View.VISIBLE);
        refDilog.fetchPayBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty message only marks the field with an error, and no request is sent.
                if (TextUtils.isEmpty(refDilog.amountEt.getText()))
                    refDilog.amountEt.setError("Enter message");
                else {
                    if (!Utils.isNetworkConnected(getActivity())) return;
                    binding.progressBar.setVisibility(View.VISIBLE);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
                    map.put("Password", AppPreference.getInstance(getActivity()).getPassword());
                    map.put("RechargeID", rechargeID + "");
                    map.put("Reply", refDilog.amountEt.getText().toString() + "");
                    map.put("rType", "");
                    RetrofitClient.getRetroFitService().MakeComplaint(map).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            binding.progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                // A ResponseStatus of "1" counts as success and shows the Remarks
                                // text. Any other value shows the Error text.
                                if (response.body().get("ResponseStatus").getAsString().equalsIgnoreCase("1")) {
                                    dialog.dismiss();
                                    Utils.showMessage(getContext(), response.body().get("Remarks").getAsString());
                                } else
                                    Utils.showMessage(getContext(), response.body().get("Error").getAsString());
                            } else {
                                Utils.showMessage(getContext(), response.message());
                            }
                            // Every response closes the dialog, while onFailure leaves it open so
                            // the message can be sent again.
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            binding.progressBar.setVisibility(View.GONE);
                            Utils.showMessage(getContext(), "Error ");
                        }
                    });

                }
            }
        });
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Utils.setUp is given the host activity in onCreate, before onCreateView builds the
        // layout.
        Utils.setUp(getActivity());
    }
}
