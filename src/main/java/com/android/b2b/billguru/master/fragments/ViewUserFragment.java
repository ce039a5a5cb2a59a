/*
 * Shows a paged list of users fetched from a master service, with four numbered pager slots,
 * previous and next buttons, a search box that queries the server and a filter dialog. Every load
 * sends a parameter map through RetrofitClient holding the stored credentials, the owner id, the
 * page size, a start offset and the search text. Its callback stores the totals and rows, redraws
 * the pager in setPagination and hands the rows to the adapter. The filter dialog answers through
 * a sticky EventBus event that changes the owner id and page size and restarts at page one. The
 * pager state is kept in currentPage, totalPages, displayLenght and searchQuery, which the click
 * handlers set up in setPagination read and change before requesting the matching offset.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FragmentViewUserBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;
import com.android.b2b.billguru.master.adapters.ViewUserAdapter;
import com.android.b2b.billguru.master.dialogs.ViewUerFilterEvent;
import com.android.b2b.billguru.master.dialogs.ViewUserFilter;
import com.android.b2b.billguru.master.models.AAData;
import com.android.b2b.billguru.master.models.SchemeEntity;
import com.android.b2b.billguru.models.ViewUserResponse;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row taps from ViewUserAdapter, which open the edit screen, and implements
 * DropdownSelectionListener with an empty handler.
 */
public class ViewUserFragment extends BaseFragment implements ViewUserAdapter.ItemSelectListener, DropdownSelectionListener {


    private static final String TAG = "ViewUserFragment";
    private FragmentViewUserBinding binding;
    private List<SchemeEntity> MDList;
    private Map<String, String> credsParam;
    private Map<String, String> addUserParam;
    /**
     * totalRecords is printed as the unfiltered total, while totalDisplayRecords is the count
     * after the search and is the one that decides how many pages exist.
     */
    private int totalRecords, totalDisplayRecords;
    private ViewUserAdapter mAdapter;
    /**
     * modelList holds the rows of the last page the server returned, and filteredList is what the
     * adapter shows; after each successful load both refer to the same list.
     */
    private List<AAData> filteredList, modelList;
    private AppPreference preference;
    /**
     * ownderId is sent as UId on every load and starts as the stored owner id; a filter event
     * carrying "0" maps back to that stored id.
     */
    private String MDId, ownderId;
    private String selectedUserType;
    private List<SchemeEntity> ADList, RetailerList;
    private List<String> userTypeList;
    private List<Integer> numberList = new ArrayList<>();
    /**
     * Stays false until the first response or failure arrives, and error popups are suppressed
     * while it is false. A failing first load therefore shows no popup.
     */
    private boolean isShown = false;
    /**
     * Page size, sent as iDisplayLength and multiplied into every offset; filter events replace
     * it.
     */
    int displayLenght = 10;
    /**
     * Page-size choices; this class reads only the first entry.
     */
    private Integer[] numberLength = new Integer[]{10, 25, 50, 100};
    private Integer iDisplayStart = 0;
    /**
     * One-based page number that the pager highlights. The pager click handlers change it, and a
     * new filter, a search or a newly built screen sets it back to 1.
     */
    private Integer currentPage = 1;
    /**
     * Page count from the last setPagination run, which the next and previous handlers compare
     * with currentPage; it stays null until a successful load reaches setPagination.
     */
    private Integer totalPages;
    /**
     * Sent as sSearch by the offset-based loads, so moving between pages keeps the last submitted
     * search.
     */
    private String searchQuery = "";

    @Override
    public void onStart() {
        super.onStart();
        // Registering here also delivers the most recent sticky filter event again, so each
        // onStart after a filter was chosen reloads with that filter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * preference is already set when this runs, because onCreateView comes before onStart.
     * Example: owner "0" with length 25 sends the stored owner id as UId, iDisplayLength 25 and
     * iDisplayStart 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ViewUerFilterEvent productListFilterEvent) {
        ownderId = productListFilterEvent.getOwnderId();
        Log.d("TAG*****",ownderId + "****"+productListFilterEvent.getDisplayLenght());
        if (ownderId.equalsIgnoreCase("0")){
            ownderId=preference.getOwnerId();
        }
        this.displayLenght= productListFilterEvent.getDisplayLenght();
        selectFirstPage();
        getUserRecords(0);

    }

    /**
     * Fragments are recreated through a public no-argument constructor, so the lists and maps are
     * created here rather than passed in.
     */
    public ViewUserFragment() {
        this.MDList = new ArrayList<>();
        this.addUserParam = new HashMap<>();
        this.credsParam = new HashMap<>();
        this.ADList = new ArrayList<>();
        this.RetailerList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the container is not used.
        binding = FragmentViewUserBinding.inflate(inflater);
        mAdapter = new ViewUserAdapter(this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        preference = new AppPreference();
        AppPreference.getInstance(getActivity()).getUserType();
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        addUserParam.putAll(credsParam);
        // The owner id must be set before the first load, which sends it as UId.
        ownderId=preference.getOwnerId();
        // Page one is marked as selected before any data arrives, and currentPage is set to match.
        currentPage = 1;
        binding.one.setTextColor(getResources().getColor(R.color.red));
        // The request is asynchronous, so the listeners below are attached before its callback can
        // touch the pager.
        getUserRecords(0);
        binding.filter.setOnClickListener(v -> {
            ViewUserFilter alertDialog = new ViewUserFilter();
            alertDialog.show(getActivity().getSupportFragmentManager(), "Filter");
        });
        // The request above has already read displayLenght, so this reset only affects later
        // loads.
        displayLenght = numberLength[0];
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query resets the pager and runs a server search from record 0.
                searchMethod(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the SearchView. Only a submitted query
                // goes to the server; a cleared box drops it from the next page loads.
                if (TextUtils.isEmpty(newText)) searchQuery = "";
                return false;
            }
        });
        return binding.getRoot();
    }

    private void searchMethod(String query) {
        selectFirstPage();
        getUserRecords(query);
    }

    /**
     * A new filter or search loads page one, so the pager goes back to page one too.
     */
    private void selectFirstPage() {
        currentPage = 1;
        setSelectedText(binding.one);
        setUnselected(binding.two);
        setUnselected(binding.three);
        setUnselected(binding.four);
        binding.two.setText("2");
        binding.three.setText("3");
        // Slot four shows "..." until setPagination finds the last page of a list with more than
        // three pages and puts that page's number in it.
        binding.four.setText("...");
        binding.two.setEnabled(true);
    }


    /**
     * Search load: always starts at record 0 and saves the text in searchQuery so that later page
     * loads keep sending it. Unlike the offset-based load it passes an empty result to
     * setPagination, whose catch branch then handles the empty list.
     */
    private void getUserRecords(String search) {
        // With no network it returns at once: no progress bar, no message and no change to the
        // list.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        iDisplayStart = 0;
        searchQuery = search;
        Map<String, String> parms = new HashMap<>();
        parms.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        parms.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        parms.put("UId", ownderId);
        parms.put("iDisplayLength", displayLenght + "");
        parms.put("iDisplayStart", iDisplayStart + "");
        parms.put("sSearch", search);
        Call<ViewUserResponse> call = RetrofitClient.getMasterService().getUsers(parms);
        call.enqueue(new Callback<ViewUserResponse>() {
            @Override
            public void onResponse(Call<ViewUserResponse> call, Response<ViewUserResponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    ViewUserResponse responseModel = response.body();
                    // A status of "1" marks success; any other status shows the server's Remarks
                    // text, but only after the first load.
                    if (responseModel.getResponseStatus().equals("1")) {
                        totalRecords = responseModel.getData().getTotalRecords();
                        totalDisplayRecords = responseModel.getData().getTotalDisplayRecords();
                        modelList = responseModel.getData().getData();
                        filteredList = modelList;
                        setPagination(totalRecords, totalDisplayRecords, iDisplayStart);
                    } else {
                        if (isShown)
                        {
                            Utils.showPopUpMessage(getActivity(), null, responseModel.getRemarks());
                            Log.d(TAG, "onResponse: Code" + responseModel.getRemarks());
                        }

                    }
                } else {
                    if (isShown) {
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong. Please try again.");
                        Log.d(TAG, "onResponse: Code" + "Something went wrong. Please try again.");
                    }

                }
                // After any HTTP response the adapter is refreshed. When the request did not
                // succeed, the lists from the previous load stay in place and are drawn again.
                isShown = true;
                updateAdapter();
            }

            @Override
            public void onFailure(Call<ViewUserResponse> call, Throwable t) {
                if (isShown)
                {
                    Utils.showMessage(getActivity(), "Something went wrong. Please try again.");
                    Log.d(TAG, "onResponse: Code" + "Something went wrong. Please try again.");
                    binding.progressBar.setVisibility(View.GONE);
                }

                isShown = true;
            }

        });
    }



    /**
     * Loads one page beginning at record skipCount, with the last submitted search (empty until
     * one is submitted). Page 3 at 10 per page sends iDisplayStart 20.
     */
    private void getUserRecords(int skipCount) {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        Map<String, String> parms = new HashMap<>();
        parms.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        parms.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        parms.put("UId", ownderId);
        parms.put("iDisplayLength", displayLenght + "");
        parms.put("iDisplayStart", skipCount + "");
        // Uses the stored search rather than a parameter, so paging inside search results keeps
        // the filter.
        parms.put("sSearch", searchQuery);
        Call<ViewUserResponse> call = RetrofitClient.getMasterService().getUsers(parms);
        call.enqueue(new Callback<ViewUserResponse>() {
            @Override
            public void onResponse(Call<ViewUserResponse> call, Response<ViewUserResponse> response) {
                Log.d(TAG, "onResponse: Code" + response.code());
                Log.d(TAG, "onResponse: Message" + response.message());
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    ViewUserResponse responseModel = response.body();
                    if (responseModel.getResponseStatus().equals("1")) {
                        totalRecords = responseModel.getData().getTotalRecords();
                        totalDisplayRecords = responseModel.getData().getTotalDisplayRecords();
                        modelList = responseModel.getData().getData();
                        filteredList = modelList;
                        // An empty page shows "Records not found" even on the first load, because
                        // this popup is not gated by isShown, and it leaves the pager as it was.
                        if (filteredList.size() > 0) {
                            setPagination(totalRecords, totalDisplayRecords, skipCount);
                        } else {
                            Utils.showPopUpMessage(getContext(),null,"Records not found");
                        }
                    } else {
                        if (isShown)
                        {
                            Utils.showPopUpMessage(getActivity(), null, responseModel.getRemarks());
                            Log.d(TAG, "onResponse: Code" + responseModel.getRemarks());
                        }

                    }
                } else {
                    if (isShown) {
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong. Please try again.");
                        Log.d(TAG, "onResponse: Code" + "Something went wrong. Please try again.");
                    }

                }
                isShown = true;
                updateAdapter();
            }

            @Override
            public void onFailure(Call<ViewUserResponse> call, Throwable t) {
                if (isShown)
                {
                    Utils.showMessage(getActivity(), "Something went wrong. Please try again.");
                    Log.d(TAG, "onResponse: Code" + "Something went wrong. Please try again.");
                }
                // The progress bar is hidden after every failure, including the very first load.
                binding.progressBar.setVisibility(View.GONE);

                isShown = true;
            }

        });
    }


    /**
     * Writes the summary line, then shows the page slots and arrows that fit the page count and
     * rebinds every click handler. Example: start 20, a last row with ROWNUM 30, 45 filtered rows
     * and 120 in total gives "Showing 21 to 30 of 45 entries(filtered from 120 total entries". The
     * upper bound is read from the last row's ROWNUM and is not computed.
     */
    private void setPagination(int totalRecords, int totalDisplayRecords, int start) {
        try {
            binding.totalEntires.setText("Showing " + "" +
                    (start + 1) + " to " + filteredList.get(filteredList.size() - 1).getROWNUM()
                    + " of " + totalDisplayRecords
                    + " entries(filtered from " + totalRecords + " total entries");
            binding.totalEntires.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // An empty list makes get(-1) throw, so this branch hides the slots, arrows and
            // summary. The page-count code below still runs and, with one page, makes slot one
            // visible again.
            binding.one.setVisibility(View.GONE);
            binding.two.setVisibility(View.GONE);
            binding.three.setVisibility(View.GONE);
            binding.four.setVisibility(View.GONE);
            binding.next.setEnabled(false);
            binding.previous.setEnabled(false);
            binding.totalEntires.setVisibility(View.GONE);
        }

        // Counts pages by subtracting the page size until nothing remains, at least once. For 25
        // filtered records at 10 per page: 25, 15, 5, -5, which gives 3 pages. Zero records gives
        // 1 page.
        int totalPages = 0;
        int remaining = totalDisplayRecords;
        while (remaining > 0 || totalPages == 0) {
            remaining -= displayLenght;
            totalPages += 1;
        }
        this.totalPages = totalPages;
        // More than three pages shows all four slots. Slot four then holds "..." or the last
        // page's number, and previous is left to the click handlers.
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

        // On the last page next is turned off. With more than three pages, slot four also shows
        // its number and slot three shows the page before it.
        if (currentPage == totalPages) {
            binding.next.setEnabled(false);
        }
        if (currentPage == totalPages && totalPages > 3) {
            binding.four.setText(currentPage + "");
            setSelectedText(binding.four);
            setUnselected(binding.three);
            setUnselected(binding.two);
            setUnselected(binding.one);
            binding.three.setText(currentPage - 1 + "");
        }
        if (currentPage == 1) {
            binding.previous.setEnabled(false);
        }
        // Always requests offset 0, because the product with currentPage is zero, and returns the
        // pager to page one.
        binding.one.setOnClickListener(v -> {
            getUserRecords(0 * currentPage);
            selectFirstPage();
            binding.previous.setEnabled(false);

        });

        // Slot two reads "..." after next or previous has moved past page three; tapping it then
        // only disables and greys it. Otherwise it loads page two, for example offset 25 at 25 per
        // page.
        binding.two.setOnClickListener(v -> {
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
                getUserRecords(displayLenght * 1);
                binding.previous.setEnabled(true);
            }
        });
        // The page comes from the slot's label, so a label of "7" at 10 per page sets currentPage
        // to 7 and requests offset 60.
        binding.three.setOnClickListener(v -> {
            if (binding.three.getText().toString().equalsIgnoreCase("3")) {
                currentPage = 3;
            }
            currentPage = Integer.parseInt(binding.three.getText().toString());
            setSelectedText(binding.three);
            setUnselected(binding.two);
            setUnselected(binding.one);
            setUnselected(binding.four);
            getUserRecords(displayLenght * (Integer.parseInt(binding.three.getText().toString()) - 1));
        });

        // Advances currentPage first, then picks a branch. Example with 5 pages: on page 3 next
        // gives 4, slot three shows "4" and offset 30 is requested; pressing again gives 5 and
        // offset 40. The response's setPagination then disables next and moves the highlight to
        // slot four, labelled 5, with slot three labelled 4.
        binding.next.setOnClickListener(v -> {
            binding.previous.setEnabled(true);
            binding.two.setText("...");
            currentPage = currentPage + 1;
            if (currentPage == 2) {
                if (this.totalPages > currentPage) {
                    binding.two.setText("2");
                    setSelectedText(binding.two);
                    setUnselected(binding.three);
                    setUnselected(binding.one);
                    getUserRecords((currentPage - 1) * displayLenght);
                }
            }
            // With 3 pages, moving from page 2 to page 3 fails this test and falls through to the
            // last branch, which labels slot three "3" and disables next.
            if (currentPage == 3 && this.totalPages > currentPage) {
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                binding.two.setText("2");
                binding.two.setEnabled(true);
                getUserRecords((currentPage - 1) * displayLenght);
            } else if (currentPage >= 4) {

                binding.three.setText(String.valueOf(currentPage) + "");
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                getUserRecords((currentPage - 1) * displayLenght);
            } else if (this.totalPages == currentPage && currentPage == 2) {
                binding.next.setEnabled(false);
                binding.two.setText("2");
                binding.two.setEnabled(true);
                setSelectedText(binding.two);
                setUnselected(binding.three);
                setUnselected(binding.one);
                getUserRecords((currentPage - 1) * displayLenght);
            } else if (this.totalPages == currentPage) {
                binding.next.setEnabled(false);
                binding.three.setText(String.valueOf(currentPage) + "");
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                getUserRecords((currentPage - 1) * displayLenght);
            }
        });

        // Moves currentPage back one, then picks a branch. From page 5 of 5 the result is page 4
        // in slot three at offset 30; from page 4 it is page 3, which puts the labels back to 2
        // and 3 and requests offset 2 times the page size.
        binding.previous.setOnClickListener(v -> {
            binding.next.setEnabled(true);
            binding.two.setText("...");
            currentPage = currentPage - 1;
            // Reaching page one turns previous off and reloads offset 0, provided there is more
            // than one page.
            if (currentPage == 1) {
                if (this.totalPages > currentPage) {
                    binding.two.setText("2");
                    setSelectedText(binding.one);
                    setUnselected(binding.three);
                    setUnselected(binding.two);
                    setUnselected(binding.four);
                    binding.previous.setEnabled(false);
                    getUserRecords(0 * displayLenght);
                }
            }
            if (currentPage == 2) {
                if (this.totalPages > currentPage) {
                    binding.three.setText("3");
                    setSelectedText(binding.two);
                    setUnselected(binding.three);
                    setUnselected(binding.one);
                    binding.two.setText("2");
                    binding.two.setEnabled(true);
                    setUnselected(binding.four);
                    getUserRecords((displayLenght * 1));
                }
            }
            if (currentPage == 3 && this.totalPages > currentPage) {
                binding.three.setText("3");
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                binding.two.setText("2");
                binding.two.setEnabled(true);
                setUnselected(binding.four);
                getUserRecords((displayLenght * 2));
            } else if (currentPage >= 4) {
                binding.three.setText(String.valueOf(currentPage) + "");
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                setUnselected(binding.four);
                getUserRecords((currentPage - 1) * displayLenght);
            }else if (this.totalPages == currentPage) {
                binding.next.setEnabled(false);
                binding.three.setText(String.valueOf(currentPage) + "");
                setSelectedText(binding.three);
                setUnselected(binding.two);
                setUnselected(binding.one);
                getUserRecords((currentPage - 1) * displayLenght);
            }
        });
    }

    /**
     * The selected slot is drawn in red and the others in black; this colour is the only selection
     * mark the pager has.
     */
    private void setSelectedText(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.red));
    }

    private void setUnselected(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.black));

    }


    /**
     * Only calls super; nothing is reloaded when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes the tapped row under the key "user" to the edit destination; getView() must still be
     * attached for the navigation controller to be found.
     */
    @Override
    public void onItemSelected(AAData data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", data);
        Navigation.findNavController(getView()).navigate(R.id.editUserFragment, bundle);
    }

    /**
     * Narrows the loaded page on the device without a request. It keeps rows whose mobile number,
     * firm name or owner name, lowercased in the default locale, contains the query. An empty
     * query, or no page loaded yet, puts modelList back unchanged.
     */
    private void filterList(String query) {
        binding.progressBar.setVisibility(View.VISIBLE);
        filteredList = new ArrayList<>();
        if (!TextUtils.isEmpty(query) && (modelList != null)) {
            for (AAData model : modelList) {
                if (model.getMobileNo1().toLowerCase(Locale.getDefault()).contains(query) || model.getFirmName().toLowerCase(Locale.getDefault()).contains(query) || model.getOwnerName().toLowerCase(Locale.getDefault()).contains(query)) {
                    filteredList.add(model);
                }
            }
        } else {
            filteredList = modelList;
        }
        mAdapter.updateList(filteredList);
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * The no-data label depends on modelList, the full page from the server, while the adapter
     * receives filteredList.
     */
    private void updateAdapter() {
        binding.progressBar.setVisibility(View.GONE);
        if (modelList != null && modelList.size() != 0) {
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
        mAdapter.updateList(filteredList);
    }

    /**
     * Dropdown selections are ignored on this screen.
     */
    @Override
    public void onDropdownSelected(int position) {

    }
}
