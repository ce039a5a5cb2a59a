/*
 * Shows a paged, searchable list of bill-payment history records fetched from a remote service and
 * opens an invoice screen for a tapped row. Each request sends the stored user credentials, the
 * current search text, a zero-based record offset and the page size; the response's rows replace
 * the adapter's list and its total count drives the page buttons. The fields searchText,
 * displayLenght, currentPage and totalPages are shared between the request builders, the response
 * handlers and the click listeners. Every response rebuilds the pager through setPagination, which
 * also re-registers the button listeners that start the next fetch.
 */
package com.android.b2b.billguru.retailer.services.bbps_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DmtekoHistoryLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's selection listener, so row taps on the list reach getInvoice.
 */
public class BbpsNewHistoryFragment extends BaseFragment implements BBPSNewHistoryAdapter.ItemSelectionListener {

    private DmtekoHistoryLayoutBinding binding;

    private BBPSNewHistoryAdapter mAdapter;

    private static final String TAG = "DMT7HistoryFragment";
    private String recepients_id;
    private String SenderId;
    private String mobileNumber;
    private String recepientsMobileNumber;
    private int totalRecords;
    private List<AaDataItem> historyList;
    private int totalDisplayRecords;
    private Date fromDate, toDate;
    private String clientreferenceId;
    private String searchText = "";

    /**
     * Page sizes offered in the spinner, in display order; the spinner position indexes this array
     * directly.
     */
    private Integer[] numberLength = {5, 10, 15, 25, 50, 75, 100};
    /**
     * One-based starting page number; it seeds currentPage and is passed to setPagination, while
     * the request offsets are computed separately as zero-based record indexes.
     */
    private Integer iDisplayStart = 1;
    /**
     * Page size sent as iDisplayLength, starting at the first spinner entry (5); totalPages is
     * recomputed from it on each response.
     */
    private Integer displayLenght = numberLength[0], totalPages;
    /**
     * One-based number of the page the pager shows as selected; the click handlers change it
     * before the response arrives.
     */
    private Integer currentPage = iDisplayStart;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DmtekoHistoryLayoutBinding.inflate(inflater);
        mAdapter = new BBPSNewHistoryAdapter(this, getContext(),"BBPS");

        binding.dateLayout.setVisibility(View.GONE);

        init();

        searchViewListenerRegister();

            // Loads the first page with an empty search and the default page size.
            fetchHistory(0);

        // Pull-to-refresh reloads from offset 0 with the current searchText and page size;
        // currentPage is not touched here.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchHistory(0);
        });

        return binding.getRoot();
    }

    /**
     * Builds and sends a paged request starting at the given zero-based record offset, carrying
     * the stored searchText so an active search survives paging; the callback fills historyList
     * and rebuilds the pager.
     */
    private void fetchHistory(int iDisplayStart) {
        // When offline or detached, no request is sent and the loader is never shown.
        if (Utils.isNetworkConnected(getActivity()) && getActivity()!=null) {
            showLoader(true);

            HashMap<String, String> params = new HashMap<>();
            params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
            params.put("Password", AppPreference.getInstance(getActivity()).getPassword());
            params.put("rType", "");
            params.put("sSearch", searchText);
            // Offset counts records, not pages: page 3 at size 10 is sent as 20.
            params.put("iDisplayStart", iDisplayStart+"");
            params.put("iDisplayLength", displayLenght+"");

            Call<BBPSnewReport> call = RetrofitClient.getRetroFitService().getHistory(params);
            call.enqueue(new Callback<BBPSnewReport>() {

                @Override
                public void onResponse(Call<BBPSnewReport> call, Response<BBPSnewReport> response) {
                    showLoader(false);
                    try {

                        List<BBPSnewReport> report = new ArrayList<>();
                        // The body is read before isSuccessful is checked, so a null body throws
                        // here and the catch below shows the empty state.
                        Log.d("History****", response.body().toString());

                        if (response.isSuccessful()) {

                            BBPSnewReport model = response.body();

                            // Only a status of "Success", ignoring case, lists the rows; any other
                            // status shows the empty message.
                            if (model.getStatus().equalsIgnoreCase("Success")) {
                                if (model.getData().getAaData().size() > 0) {

                                    List<AaDataItem> aaData = model.getData().getAaData();

                                    // A non-numeric total makes parseInt throw, which lands in the
                                    // catch and shows "No data".
                                    totalRecords = Integer.parseInt(model.getData().getITotalRecords());

                                    if(totalRecords >0) {

                                        // Both totals come from the same server field, so the page
                                        // count is derived from iTotalRecords.
                                        totalDisplayRecords = Integer.parseInt(model.getData().getITotalRecords());

                                        // The qualified name is needed because the method's
                                        // parameter shadows the field; setPagination does not read
                                        // this argument.
                                        setPagination(totalRecords, totalDisplayRecords, BbpsNewHistoryFragment.this.iDisplayStart);

                                        historyList = aaData;

                                        // Stops the swipe spinner only after rows arrive, so a
                                        // refresh that ends in any branch below also stops it
                                        // separately.
                                        binding.swipeRefresh.setRefreshing(false);

                                        // Hands the whole historyList to the adapter, which also
                                        // hides the empty message when rows exist.
                                        filterList("");

                                        showEmptyMessage(false);

                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    }else{
                                        showEmptyMessage(true);

                                        binding.swipeRefresh.setRefreshing(false);

                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.tvNoData.setText("No Data");
                                    }

                                } else {
                                    showEmptyMessage(true);

                                    binding.swipeRefresh.setRefreshing(false);

                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                showEmptyMessage(true);

                                binding.swipeRefresh.setRefreshing(false);

                                binding.recyclerView.setVisibility(View.GONE);
                            }

                        } else {
                            showEmptyMessage(true);

                            binding.swipeRefresh.setRefreshing(false);

                            binding.recyclerView.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        showEmptyMessage(true);

                        binding.swipeRefresh.setRefreshing(false);

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.tvNoData.setText("No data");
                    }

                }

                @Override
                public void onFailure(Call<BBPSnewReport> call, Throwable t) {
                    showEmptyMessage(true);

                    showLoader(false);

                    binding.swipeRefresh.setRefreshing(false);

                    binding.recyclerView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Search variant: always requests offset 0 and sends the given text; searchModel has already
     * stored the same text in searchText, so later paged fetches keep the filter.
     */
    private void fetchHistory(String text) {
        if (Utils.isNetworkConnected(getActivity()) && getActivity()!=null) {
            showLoader(true);


            HashMap<String, String> params = new HashMap<>();
            params.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
            params.put("Password", AppPreference.getInstance(getActivity()).getPassword());
            params.put("rType", "");
            params.put("sSearch", text);
            params.put("iDisplayStart",  0+"");
            params.put("iDisplayLength", displayLenght+"");

            Call<BBPSnewReport> call = RetrofitClient.getRetroFitService().getHistory(params);
            call.enqueue(new Callback<BBPSnewReport>() {

                @Override
                public void onResponse(Call<BBPSnewReport> call, Response<BBPSnewReport> response) {
                    showLoader(false);
                    try {

                        List<BBPSnewReport> report = new ArrayList<>();
                        Log.d("History****", response.body().toString());

                        if (response.isSuccessful()) {

                            BBPSnewReport model = response.body();

                            if (model.getStatus().equalsIgnoreCase("Success")) {
                                if (model.getData().getAaData().size() > 0) {

                                    List<AaDataItem> aaData = model.getData().getAaData();

                                    totalRecords = Integer.parseInt(model.getData().getITotalRecords());

                                    if(totalRecords >0) {

                                        totalDisplayRecords = Integer.parseInt(model.getData().getITotalRecords());

                                        // Inside the callback, iDisplayStart resolves to the
                                        // field, since this method has no parameter of that name.
                                        setPagination(totalRecords, totalDisplayRecords, iDisplayStart);

                                        historyList = aaData;

                                        binding.swipeRefresh.setRefreshing(false);

                                        filterList("");

                                        showEmptyMessage(false);

                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                    }else{
                                        showEmptyMessage(true);

                                        binding.swipeRefresh.setRefreshing(false);

                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.tvNoData.setText("No Data");
                                    }

                                } else {
                                    showEmptyMessage(true);

                                    binding.swipeRefresh.setRefreshing(false);

                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                showEmptyMessage(true);

                                binding.swipeRefresh.setRefreshing(false);

                                binding.recyclerView.setVisibility(View.GONE);
                            }

                        } else {
                            showEmptyMessage(true);

                            binding.swipeRefresh.setRefreshing(false);

                            binding.recyclerView.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        showEmptyMessage(true);

                        binding.swipeRefresh.setRefreshing(false);

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.tvNoData.setText("No data");
                    }

                }

                @Override
                public void onFailure(Call<BBPSnewReport> call, Throwable t) {
                    showEmptyMessage(true);

                    showLoader(false);

                    binding.swipeRefresh.setRefreshing(false);

                    binding.recyclerView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Recomputes totalPages, shows one to four page buttons, marks the last page when reached and
     * re-registers every pager click listener; it runs only after a response with at least one
     * record.
     */
    private void setPagination(int totalRecords, int totalDisplayRecords, Integer iDisplayStart) {
        /**
         *  Setting up the totalPages to display as buttons
         */

        int remaining = totalDisplayRecords;
        // Counts how many page-size steps cover the total, a ceiling division: 23 records at size
        // 10 go 23, 13, 3, -7, giving 3 pages.
        int counter = 0;
        while (remaining > 0) {
            remaining = remaining - displayLenght;
            counter++;
        }
        // Buttons one to four appear by page count: more than three shows all four, three hides
        // four, two hides three and four, one shows only one and disables both arrows.
        totalPages = counter;

        /**
         * made button visible according to total pages
         * eg. if total pages = 3 then 3 buttons will be visible
         */

        if(totalPages>3){
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.VISIBLE);
            binding.four.setVisibility(View.VISIBLE);
            binding.next.setEnabled(true);
        }

        if(totalPages == 3){
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.VISIBLE);
            binding.four.setVisibility(View.GONE);
            binding.next.setEnabled(true);
        }

        if(totalPages == 2) {
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.VISIBLE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.next.setEnabled(true);
        }

        if(totalPages == 1){
            binding.one.setVisibility(View.VISIBLE);
            binding.two.setVisibility(View.GONE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.previous.setEnabled(false);
            binding.next.setEnabled(false);
        }

        // On the last page, button four shows the current number in red and button three shows the
        // one before it; for 7 pages on page 7 they read "6" and "7".
        if(currentPage == totalPages){

            binding.next.setEnabled(false);
            binding.four.setText(currentPage+"");
            setSelectedText(binding.four);

            setUnselected(binding.three);
            setUnselected(binding.two);
            setUnselected(binding.one);

            binding.three.setText((currentPage - 1)+"");

        }

        // Previous is disabled on the first page; it is enabled again only by the next handler or
        // a click on button two.
        if(currentPage == 1){
        binding.previous.setEnabled(false);
        }

        // Listeners are set again on each response, and setOnClickListener replaces the earlier
        // one, so each button keeps a single handler.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Always offset 0; the response is delivered later on the main thread, so
                // currentPage is already 1 when setPagination runs.
                fetchHistory(currentPage * 0);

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

                // A "..." label marks button two as a gap in the numbering; clicking it only
                // disables the button and fetches nothing.
                if(binding.two.getText().equals("...")){

                    binding.two.setEnabled(false);
                    setUnselected(binding.two);



                }else {

                    currentPage = 2;
                    setSelectedText(binding.two);

                    setUnselected(binding.one);
                    setUnselected(binding.three);
                    setUnselected(binding.four);

                    binding.four.setText("...");

                    // Page 2 starts one page-size in: at size 25 the offset is 25.
                    fetchHistory(displayLenght * 1);

                    binding.previous.setEnabled(true);

                }
            }
        });

        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(binding.three.getText().toString().equalsIgnoreCase("3")){
                    currentPage=3;
                }

                // The page number is taken from the button's label, which other handlers rewrite:
                // a label of "5" at size 10 sets page 5 and fetches offset 40.
                currentPage = Integer.parseInt(binding.three.getText().toString());
                setSelectedText(binding.three);

                setUnselected(binding.two);
                setUnselected(binding.one);
                setUnselected(binding.four);

                fetchHistory(displayLenght * (Integer.parseInt(binding.three.getText().toString()) - 1));

            }
        });

        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.previous.setEnabled(true);

                // Button two becomes "..." by default and is restored to "2" only when the new
                // page is 2 or 3.
                binding.two.setText("...");

                currentPage = currentPage + 1;

                // Page 2 is highlighted on button two only when more pages follow; otherwise the
                // final branch below handles it.
                if(currentPage == 2 && totalPages > currentPage){

                    binding.two.setText("2");

                    setSelectedText(binding.two);

                    setUnselected(binding.three);
                    setUnselected(binding.one);

                    fetchHistory((currentPage - 1) * displayLenght);

                }

                // Page 3 is highlighted on button three when more pages follow, with button two
                // restored to "2".
                if(currentPage == 3 && totalPages > currentPage) {

                    setSelectedText(binding.three);

                    setUnselected(binding.two);
                    setUnselected(binding.one);

                    binding.two.setText("2");
                    binding.two.setEnabled(true);

                    fetchHistory((currentPage - 1) * displayLenght);

                }else if(currentPage>=4){

                    // From page 4 on, button three carries the current page number, and the offset
                    // is (page - 1) × size: page 4 at size 10 gives 30.
                    binding.three.setText(String.valueOf(currentPage));

                    setSelectedText(binding.three);

                    setUnselected(binding.two);
                    setUnselected(binding.one);

                    fetchHistory((currentPage - 1) * displayLenght);

                }else if(totalPages == currentPage){

                    // Reached when the new page is the last one and none of the branches above
                    // apply, for example page 2 of 2; button three then shows "2" while button two
                    // keeps "...", and next is disabled.
                    binding.next.setEnabled(false);

                    binding.three.setText(String.valueOf(currentPage));

                    setSelectedText(binding.three);

                    setUnselected(binding.two);
                    setUnselected(binding.one);


                    fetchHistory((currentPage - 1) * displayLenght);

                }
            }
        });

        binding.previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stepping back always re-enables next, since a page after the current one now
                // exists.
                binding.next.setEnabled(true);

                binding.two.setText("...");

                currentPage = currentPage - 1;

                // Back to page 1: button one is highlighted, previous is disabled and offset 0 is
                // fetched.
                if(currentPage == 1 && totalPages > currentPage){

                    binding.two.setText("2");

                    setSelectedText(binding.one);

                    setUnselected(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.four);

                    binding.previous.setEnabled(false);

                    fetchHistory(displayLenght * 0);

                }

                // Page 2 keeps button three labelled "3" and fetches offset of one page-size.
                if(currentPage == 2 && totalPages > currentPage){

                    binding.three.setText("3");
                    setSelectedText(binding.two);

                    setUnselected(binding.three);
                    setUnselected(binding.one);

                    binding.two.setText("2");
                    binding.two.setEnabled(true);

                    setUnselected(binding.four);

                    fetchHistory(displayLenght * 1);

                }

                // Page 3 with more pages after it fetches offset of two page-sizes, e.g. 20 at
                // size 10.
                if(currentPage == 3 && totalPages > currentPage) {

                    binding.three.setText("3");
                    setSelectedText(binding.three);

                    setUnselected(binding.two);
                    setUnselected(binding.one);

                    binding.two.setText("2");
                    binding.two.setEnabled(true);

                    setUnselected(binding.four);

                    fetchHistory(displayLenght * 2);

                }else if(currentPage>=4){

                    // From page 4 on, button three shows the page number and the offset is (page -
                    // 1) × size: page 5 at size 5 gives 20.
                    binding.three.setText(String.valueOf(currentPage));

                    setSelectedText(binding.three);

                    setUnselected(binding.two);
                    setUnselected(binding.one);
                    setUnselected(binding.four);

                    fetchHistory((currentPage - 1) * displayLenght);

                }else if(totalPages == currentPage){

                    // Reached when the page stepped back to equals the page count; next is
                    // disabled and button three shows that page.
                    binding.next.setEnabled(false);

                    binding.three.setText(String.valueOf(currentPage));

                    setSelectedText(binding.three);

                    setUnselected(binding.two);
                    setUnselected(binding.one);

                    fetchHistory((currentPage - 1) * displayLenght);

                }
            }
        });
    }

    /**
     * Red text marks the selected page button; setUnselected restores black so that only one
     * button is red.
     */
    private void setSelectedText(TextView textView){
        textView.setTextColor(getResources().getColor(R.color.red));
    }

    private void setUnselected(TextView textView){
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    private void init() {
        binding.recyclerView.setAdapter(mAdapter);

        // The spinner lists the numberLength values as plain rows, both closed and in the
        // drop-down.
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, numberLength);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.displayEntriesSpinner.setAdapter(adapter);
        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new page size restarts from offset 0 with the current searchText; the next
                // response recomputes totalPages for the new size.
                displayLenght = numberLength[position];
                fetchHistory(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true tells the SearchView the submit was handled here.
                searchModel(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field only resets searchText; the list is refetched without a
                // filter at the next page, size or refresh action.
                if (newText.isEmpty()) searchText = "";
                return false;
            }
        });
    }

    private void searchModel(String query) {
        searchText = query;
        fetchHistory(query);
    }

    /**
     * Passes the stored rows to the adapter only when there are some; for an empty or null list
     * the adapter keeps its previous rows.
     */
    private void filterList(String s) {
        if (historyList != null && historyList.size() != 0) {
            updateAdapter(historyList);
        }
    }

    private void updateAdapter(List<AaDataItem> filteredList) {
        // The empty message follows the list size, so it hides when rows are passed in.
        showEmptyMessage(filteredList == null || filteredList.size() == 0);

        mAdapter.updateList(filteredList);
    }

    /**
     * The loader is shown before each request and hidden in both onResponse and onFailure.
     */
    private void showLoader(boolean isVisible) {
        binding.progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The "no data" text view is shown together with a hidden list in every failure or empty
     * branch.
     */
    private void showEmptyMessage(boolean isVisible) {
        binding.tvNoData.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getInvoice(AaDataItem item) {
        // Called by the adapter for a tapped row; putExtra with an object compiles only if
        // AaDataItem is Parcelable or Serializable, and the invoice screen reads it under the key
        // "Response".
        Intent intent = new Intent(getContext(), BbpsNewInvoice.class);
        intent.putExtra("Response", item);

        startActivity(intent);
    }
}
