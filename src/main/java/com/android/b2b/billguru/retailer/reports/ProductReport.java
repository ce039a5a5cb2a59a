/*
 * Shows a server-fetched product report as a searchable, date-ranged list in pages, with a
 * hand-built row of four page labels plus next and previous buttons. fetchTransactions loads page
 * one for the date range and search text and resets the labels. getUserRecords loads the page at a
 * record offset when a page control is tapped. Both callbacks pass the reported total to
 * setPagination, which recomputes totalPages and re-registers the page-control listeners. The
 * methods share currentPage, totalPages, displayLenght and the last received list.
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
import com.android.b2b.billguru.retailer.adapter.ProductReportAdapter;
import com.android.b2b.billguru.retailer.models.ProductReportResponse;
import com.android.b2b.billguru.retailer.models.ProductResponseItem;
import com.android.b2b.billguru.retailer.models.TransactionHistoryRequest;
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
 * Also serves as the adapter's row listener, so the adapter's row positions index into
 * transactionHistoryList, the list it was last given.
 */
public class ProductReport extends BaseFragment implements ProductReportAdapter.ItemSelectionListener {

    private static final String TAG = "ElectricityHistory";
    private ElectricityHistoryLayoutBinding binding;
    /**
     * Both start as the default range set in init. datePicker tells them apart by object identity,
     * so each must stay its own Date instance.
     */
    private Date toDate, fromDate;
    private ProductReportAdapter mAdapter;
    /**
     * Holds the rows of the page most recently received from either fetch path; downloadInvoice
     * looks positions up here.
     */
    private List<ProductResponseItem> transactionHistoryList;
    /**
     * Assigned only after a successful fetchTransactions, so a non-null value means a first page
     * has loaded.
     */
    private List<ProductResponseItem> filteredList;
    /**
     * totalRecords is read from the first row of each response and is the count pages are computed
     * from.
     */
    private int totalRecords, totalDisplayRecords;
    /**
     * Page sizes offered by the entries spinner; the first, 5, is the starting page size.
     */
    private Integer[] listLength = {5, 10, 50, 100};
    private Integer iDisplayStart = 0;
    /**
     * currentPage is 1-based and moved by the page controls; totalPages stays null until the first
     * successful response reaches setPagination.
     */
    private Integer currentPage = 1, totalPages;
    /**
     * Rows per request; it also scales every page offset, as offset = (page - 1) * displayLenght.
     */
    private Integer displayLenght = listLength[0];

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ElectricityHistoryLayoutBinding.inflate(inflater);
        // The adapter must exist before init hands it to the RecyclerView. init must also run
        // before the first fetch, because the request reads its dates from the button labels that
        // init fills in.
        mAdapter = new ProductReportAdapter(getContext(), this);
        init();
        searchViewListenerRegister();
        fetchTransactions("");
        // Pull-to-refresh reloads page one with an empty search string, whatever text is in the
        // search view.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchTransactions("");
        });
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }

    /**
     * Wires the date buttons and page-size spinner and writes the default date range onto the
     * buttons, where every request reads it.
     */
    private void init() {
        binding.paginationLayout.setVisibility(View.VISIBLE);
        // Each lambda reads the field when clicked, so the picker always opens on the date
        // currently chosen.
        binding.fromDateBtn.setOnClickListener(v -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(v -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);
        // The default range runs from one day before now up to now. Both ends are shown in
        // MM/dd/yyyy, the same text the requests send as dates.
        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        String date = DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy");
        binding.toDateBtn.setText(date);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        date = DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy");
        binding.fromDateBtn.setText(date);

        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(getActivity(), android.R.layout.simple_list_item_1,
                listLength);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.displayEntriesSpinner.setAdapter(adapter);
        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's first call, at the size already shown, fetches nothing again.
                if (listLength[position].equals(displayLenght)) return;
                displayLenght = listLength[position];
                // Before the first page has loaded, a new size is only stored, and the next fetch
                // picks it up.
                if (filteredList != null) {
                    fetchTransactions(binding.searchView.getQuery().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Counts pages from the second argument by repeated subtraction, which rounds up. For example,
     * 23 records at 10 per page gives 23, 13, 3, then -7, which is three pages. A count of zero or
     * less gives 0 pages, which matches none of the visibility branches below.
     */
    private void setPagination(int totalEntries, int totalEntries_filtere, int status) {
        int pageno = 0;
        int remainingentry = 0;
        remainingentry = totalEntries_filtere;
        while (remainingentry > 0) {
            remainingentry -= displayLenght;
            pageno++;
        }
        totalPages = pageno;
        // With more than three pages, all four labels show. The fourth label holds either "..." or
        // the last page number.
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
        if (totalPages == 1) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.GONE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.previous.setEnabled(false);
            binding.next.setEnabled(false);
        }
        // On the last page, the fourth label shows the current page and the third the page before
        // it, so the final two pages stay visible.
        if (currentPage == totalPages) {
            binding.next.setEnabled(false);
            binding.four.setText("" + currentPage);
            setSelectedText(binding.four);
            setUnselected(binding.three);
            setUnselected(binding.two);
            setUnselected(binding.one);
            binding.three.setText("" + (currentPage - 1));
        }
        if (currentPage == 1) {
            binding.previous.setEnabled(false);
        }
        // Listeners are set again on every response, replacing the earlier ones, so each reads the
        // latest totalPages and displayLenght.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is always 0 here, since any page multiplied by zero is zero.
                getUserRecords(currentPage * 0);
                resetToFirstPage();
                binding.previous.setEnabled(false);

            }
        });
        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When label two reads "...", it stands for skipped pages and is only disabled,
                // not fetched.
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
                    // Page two starts one page size in. For example, at 10 per page the request
                    // asks for records from offset 10.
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
                // The page number comes from the label's own text, which moves as next and
                // previous slide it. The check just above is overwritten by this line.
                currentPage = Integer.parseInt(binding.three.getText().toString());
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                setUnselected(binding.four);
                // For example, label three reading "5" at 10 per page requests offset 40.
                getUserRecords(displayLenght * (Integer.parseInt(binding.three.getText().toString()) - 1));
            }
        });
        // Increments the page, then chooses the label layout for the new page. Pages 2 and 3 keep
        // fixed labels. From page 4 on, label three carries the running page number. Reaching
        // totalPages disables next.
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.previous.setEnabled(true);
                // Label two is first set to "...". Only the page 2 and page 3 branches set it back
                // to "2", so from page 4 on it marks a gap between page one and the current page.
                binding.two.setText("...");
                currentPage = currentPage + 1;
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
                } else if (currentPage >= 4) {
                    binding.three.setText("" + String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    getUserRecords(displayLenght * (currentPage - 1));
                } else if (totalPages == currentPage) {
                    binding.next.setEnabled(false);
                    binding.three.setText("" + String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    getUserRecords(displayLenght * (currentPage - 1));
                }
            }
        });
        // Mirrors next: decrements the page, re-enables next and picks labels for the new page.
        // Only landing on page one disables previous again.
        binding.previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.next.setEnabled(true);
                binding.two.setText("...");
                currentPage = currentPage - 1;
                if (currentPage == 1 && totalPages > currentPage) {
                    binding.two.setText("2");
                    setSelectedText(binding.one);
                    setUnselected(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.four);
                    binding.previous.setEnabled(false);
                    getUserRecords(displayLenght * 0);
                }
                // This is a separate if, not part of the chain below, so after the page-one branch
                // has run, the later checks are still tested against the same page.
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
                    binding.three.setText("" + String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    setUnselected(binding.four);
                    getUserRecords(displayLenght * (currentPage - 1));
                } else if (totalPages == currentPage) {
                    binding.next.setEnabled(false);
                    binding.three.setText("" + String.valueOf(currentPage));
                    setSelectedText(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    getUserRecords(displayLenght * (currentPage - 1));
                }
            }
        });
    }

    /**
     * Red marks the label of the page being shown, and black marks the rest.
     */
    private void setSelectedText(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.red));
    }

    private void setUnselected(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Puts the labels back to 1, 2, 3, "..." with page one selected. fetchTransactions calls this
     * before every fresh load, so a new search or date range always starts from page one.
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
     * Fetches one page starting at record offset pos, with the current search text, dates and page
     * size. The caller has already set the labels for the target page, so this method only updates
     * rows and page counts.
     */
    private void getUserRecords(int pos) {
        // When offline, nothing is requested and no loader is shown.
        if (Utils.isNetworkConnected(getActivity()) && getActivity() != null) {
            showLoader(true);
            TransactionHistoryRequest request = new TransactionHistoryRequest();
            request.setSearch(binding.searchView.getQuery().toString());
            request.setRequestType("");
            request.setUserName(AppPreference.getInstance(getContext()).getUserName());
            request.setPassword(AppPreference.getInstance(getContext()).getPassword());
            request.setDisplayLength(displayLenght);
            request.setDisplayStart(pos);
            request.setIsDownload(false);
            request.setRechargeDate(false);
            request.setDateFrom(binding.fromDateBtn.getText().toString());
            request.setToDate(binding.toDateBtn.getText().toString());
            RetrofitClient.getRetroFitService().GetProductReport(request).enqueue(new Callback<ProductReportResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProductReportResponse> call, Response<ProductReportResponse> response) {
                    Log.d(TAG, "onResponse: Code" + response.code());
                    Log.d(TAG, "onResponse: Message" + response.message());
                    if (response.isSuccessful()) {
                        ProductReportResponse body = response.body();
                        body.getStatus();
                        // The total record count is read from the first row of the page, so an
                        // empty list leaves totalRecords and the page controls unchanged.
                        if (body.getItem() != null && body.getItem().getList().size() > 0) {
                            transactionHistoryList = body.getItem().getList();
                            totalRecords = transactionHistoryList.get(0).getTotalRecord();
                            setPagination(totalRecords, totalRecords, 1);
                            updateAdapter(transactionHistoryList);
                        } else {
                            // On an empty page, the server's remarks text is shown to the user.
                            showEmptyMessage(true);
                            Utils.showMessage(getActivity(), body.getRemarks());
                        }
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), "Could not fetch data");
                    }
                    // The loader and the refresh spinner are cleared on every response path,
                    // whether it succeeded or not.
                    showLoader(false);
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<ProductReportResponse> call, Throwable t) {
                    showLoader(false);
                    showEmptyMessage(true);
                    binding.swipeRefresh.setRefreshing(false);
                    Utils.showMessage(getActivity(), t.getMessage());
                }
            });
        }
    }

    private void searchViewListenerRegister() {
        // Every keystroke reloads page one with the new text. Returning false on submit lets the
        // SearchView handle submit itself.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                fetchTransactions(newText);
                return true;
            }
        });
    }

    /**
     * Loads page one for query, with the dates on the buttons, and resets the page labels before
     * the request goes out.
     */
    private void fetchTransactions(String query) {
        if (Utils.isNetworkConnected(getActivity()) && getActivity() != null) {
            showLoader(true);
            resetToFirstPage();
            TransactionHistoryRequest request = new TransactionHistoryRequest();
            request.setSearch("");
            request.setRequestType("");
            request.setUserName(AppPreference.getInstance(getContext()).getUserName());
            request.setPassword(AppPreference.getInstance(getContext()).getPassword());
            request.setDisplayLength(displayLenght);
            request.setDisplayStart(0);
            request.setIsDownload(false);
            request.setSearch(query);
            request.setRechargeDate(false);
            request.setDateFrom(binding.fromDateBtn.getText().toString());
            request.setToDate(binding.toDateBtn.getText().toString());
            RetrofitClient.getRetroFitService().GetProductReport(request).enqueue(new Callback<ProductReportResponse>() {
                @Override
                public void onResponse(@NonNull Call<ProductReportResponse> call, Response<ProductReportResponse> response) {
                    Log.d(TAG, "onResponse: Code" + response.code());
                    Log.d(TAG, "onResponse: Message" + response.message());
                    if (response.isSuccessful()) {
                        ProductReportResponse body = response.body();
                        body.getStatus();
                        if (body.getItem() != null && body.getItem().getList().size() > 0) {
                            transactionHistoryList = body.getItem().getList();
                            totalRecords = transactionHistoryList.get(0).getTotalRecord();
                            setPagination(totalRecords, totalRecords, 1);
                            updateAdapter(body.getItem().getList());
                            // This is set only after a non-empty result, which from then on lets a
                            // page-size change trigger a reload.
                            filteredList = transactionHistoryList;
                        } else {
                            // On an empty result the old rows are cleared, so they are not left
                            // showing under the empty message.
                            mAdapter.updateList(null);
                            showEmptyMessage(true);
                            Utils.showMessage(getActivity(), body.getRemarks());
                        }
                    } else {
                        showEmptyMessage(true);
                        Utils.showMessage(getActivity(), "Could not fetch data");
                    }
                    showLoader(false);
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<ProductReportResponse> call, Throwable t) {
                    showLoader(false);
                    showEmptyMessage(true);
                    binding.swipeRefresh.setRefreshing(false);
                    Utils.showMessage(getActivity(), t.getMessage());
                }
            });
        } else {
            // Offline, the refresh spinner is still stopped, so a pull-to-refresh does not hang.
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * A null or empty list shows the empty message in place of rows.
     */
    private void updateAdapter(List<ProductResponseItem> items) {
        showEmptyMessage(items == null || items.size() == 0);
        mAdapter.updateList(items);
    }

    private void showLoader(boolean isShow) {
        binding.progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showEmptyMessage(boolean isShow) {
        binding.tvNoData.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens a picker on the given date. On pick, it replaces whichever field is that same object,
     * clears the list and reloads page one with no search text. Calendar and DatePicker both count
     * months from zero, so the values pass straight through.
     */
    private void datePicker(Date date) {
        if (getActivity() == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                (datePicker, year, month, day) -> {
                    calendar.set(year, month, day);
                    if (date == fromDate) {
                        fromDate = calendar.getTime();
                        binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "MM/dd/yyyy"));
                    } else if (date == toDate) {
                        toDate = calendar.getTime();
                        binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "MM/dd/yyyy"));
                    }
                    mAdapter.updateList(null);
                    fetchTransactions("");
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked, so neither end of the range can lie in
        // the future.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }


    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void downloadInvoice(int position) {
        try {
            // Looking the row up first means a bad position or a null list throws inside the try;
            // the error is printed and no activity starts.
            ProductResponseItem item = transactionHistoryList.get(position);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getActivity(), CommonInvoiceActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
