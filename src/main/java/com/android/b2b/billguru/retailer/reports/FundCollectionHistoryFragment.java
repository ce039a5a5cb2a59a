/*
 * Shows the retailer's fund collection history as a paged list, filtered by a date range, search
 * text and page size. fetchTransactions requests the first page, resets the page buttons and, on
 * success, rebuilds the pagination controls from the total record count. getUserRecords requests a
 * later page at a row offset and leaves that count alone. The search box, swipe refresh, page-size
 * spinner and date pickers all go back through fetchTransactions, while the numbered, previous and
 * next buttons go through getUserRecords. The current page, the page size and the last fetched
 * list are shared state: the adapter shows the list and downloadInvoice indexes into it.
 */
package com.android.b2b.billguru.retailer.reports;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ElectricityHistoryLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.FundCollectionHistoryAdapter;
import com.android.b2b.billguru.retailer.models.FundCollectionRequest;
import com.android.b2b.billguru.retailer.walletdmt.model.FundCollectionHistoryResponse;
import com.android.b2b.billguru.retailer.walletdmt.model.FundCollectionItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CommonInvoiceActivity;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row actions from the adapter through ItemSelectionListener; only downloadInvoice does
 * anything with them.
 */
public class FundCollectionHistoryFragment extends BaseFragment implements FundCollectionHistoryAdapter.ItemSelectionListener {
    private static final String TAG = "ElectricityHistory";
    private FundCollectionHistoryAdapter mAdapter;
    private ElectricityHistoryLayoutBinding binding;
    /**
     * Rows from the last non-empty response, replaced on each one and used for display and for row
     * lookup in downloadInvoice. It stays null until the first non-empty response, which the
     * page-size spinner checks before it refetches.
     */
    private List<FundCollectionItem> transactionHistoryList;
    private List<FundCollectionItem> filteredList;
    private int totalRecords;
    /**
     * Page count set by setPagination: the total record count divided by the page size, rounded
     * up.
     */
    private Integer totalPages;
    private Integer iDisplayStart = 1;
    /**
     * 1-based page currently selected; resetToFirstPage sets it to 1 before each fresh fetch, and
     * the next and previous buttons step it.
     */
    private Integer currentPage = iDisplayStart;
    private int totalDisplayRecords;
    private Integer[] listLength = {5, 10, 50, 100};
    /**
     * Rows per page, sent as the display length; it is always one of listLength and starts at 5 so
     * that it matches the spinner's initial selection.
     */
    private Integer displayLenght = listLength[0];
    /**
     * Dates behind the two date buttons; datePicker tells which one it is editing by comparing the
     * passed Date with these fields by reference.
     */
    private Date fromDate;
    private Date toDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ElectricityHistoryLayoutBinding.inflate(inflater);

        // The adapter must exist before init attaches it to the list, and init must write the date
        // labels before the first fetch because the request reads the dates from the button texts.
        mAdapter = new FundCollectionHistoryAdapter(getContext(), this);
        init();

        searchViewListenerRegister();

        // Initial load from page 1 with no search text.
        fetchTransactions("");

        // Pull to refresh goes back to page 1 with an empty search string; every response and
        // failure path of fetchTransactions stops the spinner again.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions("");
        });


        return binding.getRoot();
    }

    private void init() {
        binding.paginationLayout.setVisibility(View.VISIBLE);

        binding.fromDateBtn.setOnClickListener(view -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(view -> datePicker(toDate));

        binding.recyclerView.setAdapter(mAdapter);
        // The default range is yesterday to today: toDate is now and fromDate is the same moment
        // one day earlier, both shown as MM/dd/yyyy, which is also the exact text sent to the
        // server.
        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        String  formattedTodate = DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy");
        binding.toDateBtn.setText(formattedTodate);

        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        String formattedFromDate = DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy");
        binding.fromDateBtn.setText(formattedFromDate);

        // Offers the page sizes 5, 10, 50 and 100.
        ArrayAdapter<Integer> arrayAdapter = new ArrayAdapter<Integer>(getActivity(),
                android.R.layout.simple_list_item_1, listLength);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.displayEntriesSpinner.setAdapter(arrayAdapter);

        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's first call, at the size already shown, fetches nothing again.
                if (listLength[position].equals(displayLenght)) return;
                displayLenght = listLength[position];
                // A new size refetches only once a list has loaded; the refetch keeps the search
                // text and returns to page 1, so setPagination recomputes the page count for the
                // new size.
                if(transactionHistoryList != null){
                    fetchTransactions(binding.searchView.getQuery().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Decides which of the four page buttons are visible and whether previous and next are
     * enabled, then registers the click listeners of every page control, replacing those set by
     * the previous call.
     */
    private void setPagination(int totalRecords, int totalFilteredRecords, int sEcho) {
        // number of pages needed for the records at the current page size
        int items = 0;
        int totalpages = totalFilteredRecords;
        // Repeated subtraction rounds the division up: 23 records at 10 per page go 23, 13, 3, -7,
        // so items ends at 3. A total of zero gives 0 pages, which matches none of the branches
        // below.
        while (totalpages > 0) {
            totalpages = totalpages - displayLenght;
            items++;
        }

        totalPages = items;
        // With more than three pages all four buttons show, and four stands for the pages beyond
        // three.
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

        // On the last page, next is disabled and four is relabelled with that page and marked,
        // with three showing the page before it.
        if (currentPage == totalPages) {
            binding.next.setEnabled(false);
            binding.four.setText(currentPage + "");
            setSelectedText(binding.four);
            setUnselected(binding.three);
            setUnselected(binding.two);
            setUnselected(binding.one);
            binding.three.setText(currentPage - 1 + "");
        }
        // The first page has nowhere to go back to.
        if (currentPage == 1) {
            binding.previous.setEnabled(false);
        }
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page one is always offset 0.
                getUserRecords(currentPage * 0);
                resetToFirstPage();
                binding.previous.setEnabled(false);
            }
        });
        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While two shows the ellipsis it loads nothing; it is disabled and shown unmarked
                // instead.
                if (binding.two.getText().equals("...")) {
                    binding.two.setEnabled(false);
                    setUnselected(binding.two);
                } else {
                    // Page 2 starts one page size in, e.g. offset 10 at 10 rows per page; four
                    // goes back to the ellipsis.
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
                // Three's label is the page it stands for, so the page number and the offset both
                // come from its text: a label of 5 at 10 rows per page sets page 5 and requests
                // offset 40.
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
                binding.previous.setEnabled(true);
                binding.two.setText("...");
                // Two becomes an ellipsis before the step and is relabelled 2 only when landing on
                // page 2, so from page three on it reads as a gap between page one and the page on
                // button three.
                currentPage++;
                // Every branch requests offset displayLenght times (page - 1), e.g. 20 for page 3
                // at 10 rows.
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
                binding.next.setEnabled(true);
                binding.two.setText("...");
                // Previous mirrors next: the page steps down first, then the matching branch
                // relabels and marks the buttons and requests that page's offset.
                currentPage -= 1;
                // Back on page 1, previous is disabled again.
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
     * The current page button is marked with red text; setUnselected turns the others black.
     */
    private void setSelectedText(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.red));
    }

    private void setUnselected(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Requests one page starting at the given row offset, using the current search text, page size
     * and date labels. Unlike fetchTransactions it leaves the page count and button labels
     * untouched, so the click handlers that call it must already have updated currentPage and the
     * labels.
     */
    private void getUserRecords(int position) {

        // When offline nothing is requested and the list keeps its rows.
        if (Utils.isNetworkConnected(getActivity())) {
            if (getActivity() == null) {

                return;
            }
            showLoader(true);

            String searchText = binding.searchView.getQuery().toString();
            FundCollectionRequest model = new FundCollectionRequest();
            model.setSearch(searchText);
            model.setRequestType("API");
            model.setUserName(AppPreference.getInstance(getContext()).getUserName());
            model.setPassword(AppPreference.getInstance(getContext()).getPassword());
            model.setDisplayLength(displayLenght);
            model.setDisplayStart(position);
            model.setIsDownload(false);
            model.setIsDateFilter(false);
            model.setSortKey("fundCollectionId");
            model.setOrderBy(true);
            model.setDateFrom(binding.fromDateBtn.getText().toString());
            model.setToDate(binding.toDateBtn.getText().toString());

            RetrofitClient
                    .getRetroFitService()
                    .getFundCollectionHistory(model)
                    .enqueue(new Callback<FundCollectionHistoryResponse>() {
                        @Override
                        public void onResponse(Call<FundCollectionHistoryResponse> call, Response<FundCollectionHistoryResponse> response) {
                            Log.d(TAG, "onResponse: Code" + response.code());
                            Log.d(TAG, "onResponse: Message" + response.message());
                            if (response.isSuccessful()) {
                                FundCollectionHistoryResponse body = response.body();
                                body.getResponseStatus();
                                // The total count is read from the first returned row; an empty
                                // page shows the server's remarks instead.
                                if (body.getTransactions() != null && body.getTransactions().size() > 0) {
                                    transactionHistoryList = body.getTransactions();
                                    totalRecords = transactionHistoryList.get(0).getTotalRecords();

                                    filterList(null);

                                } else {
                                    showEmptyMessage(true);
                                    Utils.showMessage(getActivity(), body.getRemarks()
                                    );
                                }
                            } else {
                                showEmptyMessage(true);
                                Utils.showMessage(getActivity(), "Could not fetch data");
                            }
                            // The loader and refresh spinner stop on every response outcome.
                            showLoader(false);
                            binding.swipeRefresh.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(Call<FundCollectionHistoryResponse> call, Throwable t) {
                            showLoader(false);
                            showEmptyMessage(true);
                            binding.swipeRefresh.setRefreshing(false);
                            Utils.showMessage(getActivity(), t.getMessage());
                        }
                    });

        }
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView; the search has already run
                // on the text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every text change starts a fresh fetch from page 1 with the typed text.
                fetchTransactions(query);
                return true;
            }
        });
    }

    /**
     * Puts the page buttons back to 1, 2, 3 and an ellipsis with 1 marked, and re-enables two,
     * which a click on its ellipsis may have disabled.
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
        binding.two.setEnabled(true);
    }

    /**
     * Fetches the first page at offset 0 and, on success, rebuilds pagination from the total;
     * every way of starting over comes through here.
     */
    private void fetchTransactions(String searchText) {

        if (Utils.isNetworkConnected(getActivity())) {
            if (getActivity() == null) {

                return;
            }
            showLoader(true);

            FundCollectionRequest model = new FundCollectionRequest();
            model.setSearch(searchText);
            model.setRequestType("API");
            model.setUserName(AppPreference.getInstance(getContext()).getUserName());
            model.setPassword(AppPreference.getInstance(getContext()).getPassword());
            model.setDisplayLength(displayLenght);
            model.setDisplayStart(0);
            // The buttons are reset before the call, so currentPage is 1 when setPagination runs
            // in the response.
            resetToFirstPage();
            model.setIsDownload(false);
            model.setIsDateFilter(false);
            model.setSortKey("fundCollectionId");
            model.setOrderBy(true);
            model.setDateFrom(binding.fromDateBtn.getText().toString());
            model.setToDate(binding.toDateBtn.getText().toString());

            try {
                RetrofitClient
                        .getRetroFitService()
                        .getFundCollectionHistory(model)
                        .enqueue(new Callback<FundCollectionHistoryResponse>() {
                            @Override
                            public void onResponse(Call<FundCollectionHistoryResponse> call, Response<FundCollectionHistoryResponse> response) {
                                // Any exception while handling the response, such as a null body,
                                // ends with the empty message shown.
                                try {

                                    if (response.isSuccessful()) {
                                        Log.d(TAG, "onResponse: Code" + response.code());
                                        Log.d(TAG, "onResponse: Message" + response.body().toString());
                                        FundCollectionHistoryResponse body = response.body();
                                        if (body.getTransactions() != null && body.getTransactions().size() > 0) {
                                            transactionHistoryList = body.getTransactions();
                                            totalRecords = transactionHistoryList.get(0).getTotalRecords();
                                            // The same total is passed for both counts, so the
                                            // page count is that total divided by the page size,
                                            // rounded up.
                                            setPagination(totalRecords, totalRecords, 1);
                                            filterList(null);

                                        } else {
                                            // An empty result clears the adapter, so old rows
                                            // don't stay under the empty message.
                                            mAdapter.updateList(null);
                                            showEmptyMessage(true);
                                            Utils.showMessage(getActivity(),
                                                    body.getRemarks()
                                            );
                                        }
                                    } else {
                                        showEmptyMessage(true);
                                        Utils.showMessage(getActivity(), "Could not fetch data");
                                    }
                                    showLoader(false);
                                    binding.swipeRefresh.setRefreshing(false);

                                } catch (Exception e) {
                                    showEmptyMessage(true);
                                }
                            }

                            @Override
                            public void onFailure(Call<FundCollectionHistoryResponse> call, Throwable t) {
                                showLoader(false);
                                showEmptyMessage(true);
                                binding.swipeRefresh.setRefreshing(false);
                                Utils.showMessage(getActivity(), t.getMessage());
                            }
                        });
            } catch (Exception e) {
                showEmptyMessage(true);
            }


        } else {
            // Offline, only the pull-to-refresh spinner is stopped; the list keeps its current
            // rows.
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * The empty message shows when the list is null or has no rows.
     */
    private void updateAdapter(List<FundCollectionItem> list) {
        boolean isListEmpty = list == null || list.size() == 0;
        showEmptyMessage(isListEmpty);
        mAdapter.updateList(list);
    }

    /**
     * Hands the whole fetched list to the adapter and redraws it, only while connected and
     * attached to an activity.
     */
    private void filterList(String searchText) {
        if (Utils.isNetworkConnected(getActivity()) && getActivity() != null) {
            mAdapter.updateList(transactionHistoryList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void showLoader(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean visible) {
        binding.tvNoData.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a picker seeded with the given date; setMaxDate blocks future days. On selection, the
     * matching field and its button label are updated, the adapter is cleared and the list is
     * refetched from page 1 with an empty search string, whatever the search box holds.
     */
    private void datePicker(Date date) {
        if (getActivity() == null) return;

        Calendar mcurrentDate = Calendar.getInstance();
        mcurrentDate.setTime(date);
        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), (datepicker, selectedyear, selectedmonth, selectedday) -> {
            mcurrentDate.set(selectedyear, selectedmonth, selectedday);
            // The lambda captured the Date object the field held when the button was clicked, so
            // comparing by reference tells which button opened the picker.
            if (date == fromDate) {
                fromDate = mcurrentDate.getTime();
                binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy"));
            } else if (date == toDate) {
                toDate = mcurrentDate.getTime();
                binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy"));
            }
            mAdapter.updateList(null);
            fetchTransactions("");
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));

        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePicker.show();
    }

    @Override
    public void downloadInvoice(int position) {
        try{
            // A null list or an out-of-range position throws here and is caught, so no activity
            // starts.
            FundCollectionItem transactionHistory = transactionHistoryList.get(position);
            Bundle args = new Bundle();
            // The invoice screen is opened with a new, empty Bundle as its extras.
            Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
            intent.putExtras(args);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Row taps have no action.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs Utils.setUp with the host activity before the view is created.
        Utils.setUp(getActivity());
    }
}
