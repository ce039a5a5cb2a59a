/*
 * Lets the user pick preferred airlines from a checkable, searchable list and returns the chosen
 * airline codes to the calling screen. The caller's intent supplies the codes chosen earlier, the
 * state of the select-all box and a trip type. For "oneway" and "roundTrip" the list comes from
 * the local Room database, with a network request when that is empty; two special fare types use
 * fixed built-in lists instead. Whichever source fills airportList, checkAirlineSelectionStatus
 * marks the passed codes as checked, and filterList then pushes the list into the adapter. The
 * done button returns the adapter's selection under "airlines" and the select-all state under
 * "All", with RESULT_OK.
 */
package com.android.b2b.billguru.retailer.flight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.flight.adapters.PreferedAirlineAdapter;
import com.android.b2b.billguru.retailer.flight.models.PrefereAirLines;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.prefs.Preferences;

public class SearchAirline extends AppCompatActivity implements PreferedAirlineAdapter.ItemSelectionListener {

    RecyclerView recyclerView;
    SearchView searchview;
    private ProgressBar progressBar;
    Preferences preference;
    /**
     * Holds the rows last given to the adapter: a new list of matches when the query has two or
     * more characters, otherwise the airportList object itself.
     */
    private List<PrefereAirLines> filteredList;
    /**
     * Master list of airlines for this screen. It is filled with fixed entries for the special
     * fare types, or replaced outright by the Room result.
     */
    List<PrefereAirLines> airportList = new ArrayList<>();
    PreferedAirlineAdapter adapter;
    TextView tvNoData, done;
    CheckBox all;
    /**
     * Codes of the selected airlines. It starts as the caller's list, is given to the adapter at
     * construction and is sent to it again after every list refresh.
     */
    private List<String> airelinecode = new ArrayList<>();
    String type, selectedAirlines;
    /**
     * Request parameters for the network call: the stored user name and password, plus an empty
     * rType added just before the request.
     */
    HashMap<String, String> credprem = new HashMap<>();
    /**
     * Select-all state. It is overwritten from the "all" extra, which defaults to false, whenever
     * the intent has extras, and is returned as "All" on done.
     */
    Boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prerefedairline_layout);
        credprem.put("userName", AppPreference.getInstance(SearchAirline.this).getUserName());
        credprem.put("userPassword", AppPreference.getInstance(SearchAirline.this).getPassword());

        // All three extras are read only when the intent carries extras; otherwise the code list
        // stays empty and type stays null.
        if (getIntent().getExtras() != null) {
            airelinecode = (List<String>) getIntent().getSerializableExtra("airline");
            flag = getIntent().getBooleanExtra("all", false);
            type = getIntent().getStringExtra("type");
        }
        recyclerView = findViewById(R.id.recycler_view);
        searchview = findViewById(R.id.search_view);
        progressBar = findViewById(R.id.progress_bar);
        // The adapter receives the incoming codes before any rows exist; rows arrive later through
        // updateList.
        adapter = new PreferedAirlineAdapter(this, this, airelinecode);

        tvNoData = findViewById(R.id.tvNoData);
        done = findViewById(R.id.done);
        all = findViewById(R.id.all);
        recyclerView.setAdapter(adapter);
        // This is set before the change listener is attached below, so restoring the caller's
        // state does not run the select-all logic or change the code list.
        all.setChecked(flag);
        searchViewListenerRegister();
        // Only the two regular trip types read the database. Any other type goes to the fixed
        // lists, and a type matching neither special value leaves the list empty.
        if (!type.equalsIgnoreCase("oneway") && !type.equalsIgnoreCase("roundTrip")) {
            if (type.equalsIgnoreCase("specialrtnfare")) {
                PrefereAirLines prefereAirLines = new PrefereAirLines("SG", "SPICE JET");
                PrefereAirLines prefereAirLines1 = new PrefereAirLines("G8", "GO AIR");
                PrefereAirLines prefereAirLines2 = new PrefereAirLines("6E", "INDIGO");
                PrefereAirLines prefereAirLines3 = new PrefereAirLines("OP", "AIR PEGASUS");
                PrefereAirLines prefereAirLines4 = new PrefereAirLines("I5", "AIR ASIA");
                PrefereAirLines prefereAirLines5 = new PrefereAirLines("G9", "AIR ARABIA");
                PrefereAirLines prefereAirLines6 = new PrefereAirLines("FZ", "FLY DUBAI");
                PrefereAirLines prefereAirLines7 = new PrefereAirLines("2T", "TRUJET");
                PrefereAirLines prefereAirLines8 = new PrefereAirLines("IX", "AIR INDIA EXPRESS");
                PrefereAirLines prefereAirLines9 = new PrefereAirLines("TR", "SCOOT AIRLINES");
                PrefereAirLines prefereAirLines10 = new PrefereAirLines("T", "TIGER AIRLINES");
                airportList.add(prefereAirLines);
                airportList.add(prefereAirLines1);
                airportList.add(prefereAirLines2);
                airportList.add(prefereAirLines3);
                airportList.add(prefereAirLines4);
                airportList.add(prefereAirLines5);
                airportList.add(prefereAirLines6);
                airportList.add(prefereAirLines7);
                airportList.add(prefereAirLines8);
                airportList.add(prefereAirLines9);
                airportList.add(prefereAirLines10);
                // Marks the caller's codes among the fixed entries and shows the full list.
                checkAirlineSelectionStatus();


            } else if (type.equalsIgnoreCase("specialrtnfare_second")) {
                PrefereAirLines prefereAirLines = new PrefereAirLines("9W", "JET AIRWAYS");
                PrefereAirLines prefereAirLines1 = new PrefereAirLines("AI", "AIR INDIA");
                PrefereAirLines prefereAirLines2 = new PrefereAirLines("UK", "VISTRARA");
                airportList.add(prefereAirLines);
                airportList.add(prefereAirLines1);
                airportList.add(prefereAirLines2);
                checkAirlineSelectionStatus();

            }
        } else {
            getPreferedAirlines();
        }


        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The returned selection is read from the adapter, so it reflects row taps handled
                // there, not just the select-all box.
                airelinecode = adapter.getAirline();
                data.putExtra("airlines", (Serializable) airelinecode);
                data.putExtra("All", flag);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    // Checking adds every airline code to the selection and ticks every row;
                    // unchecking clears the selection and unticks all rows. In both cases a fresh
                    // list of the same item objects goes to the adapter, so any search filter is
                    // dropped and all rows show.
                    if (isChecked) {
                        flag = true;
                        List<PrefereAirLines> airportItems = new ArrayList<>();
                        for (PrefereAirLines prefereAirLines : airportList) {
                            prefereAirLines.setChecked(true);
                            airportItems.add(prefereAirLines);
                            airelinecode.add(prefereAirLines.getAirlineCode());
                        }
                        adapter.updateList(airportItems);
                    } else {
                        flag = false;
                        airelinecode.clear();
                        List<PrefereAirLines> airportItems = new ArrayList<>();
                        for (PrefereAirLines prefereAirLines : airportList) {
                            prefereAirLines.setChecked(false);
                            airportItems.add(prefereAirLines);
                        }
                        adapter.updateList(airportItems);
                    }
                } catch (Exception e) {
                    Log.d("Error******", e.getMessage());
                }
            }
        });
    }

    /**
     * Sets each item's checked flag from the selected codes, then shows the whole list. For
     * example, with codes ["AI","XX"] against a three-item list, pass i=0 checks the AI item and
     * unchecks the other two, and pass i=1 matches nothing and changes nothing. With no selected
     * codes, no flag changes. Any exception is swallowed, and the list is then not shown.
     */
    private void checkAirlineSelectionStatus() {
        try {
            if (airelinecode.size() > 0) {
                for (int i = 0; i < airelinecode.size(); i++) {
                    for (int j = 0; j < airportList.size(); j++) {
                        if (airelinecode.get(i).equalsIgnoreCase(airportList.get(j).getAirlineCode())) {
                            airportList.get(j).setChecked(true);
                        } else if (i == 0) {
                            // only the first pass clears, so earlier matches stay checked
                            airportList.get(j).setChecked(false);
                        }
                    }
                }
            }
            filterList("");
        } catch (Exception e) {

        }
    }

    private void searchViewListenerRegister() {
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke; returning false from submit leaves that event to the
                // SearchView's default handling.
                filterList(newText);
                return true;
            }
        });
    }

    /**
     * Queries of zero or one character show the whole list. Two or more characters keep the items
     * whose name or code contains the query, ignoring case; for example "a" shows everything,
     * while "ai" keeps an item coded AI and any whose name contains "ai". While the master list is
     * null or empty, the method returns without touching the adapter.
     */
    private void filterList(String query) {
        if (airportList == null || airportList.size() == 0) return;

        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();
            for (int i = 0; i < airportList.size(); i++) {
                PrefereAirLines airportItem = airportList.get(i);
                if (airportItem.getAirlineName().toLowerCase().contains(query.toLowerCase())
                        || airportItem.getAirlineCode().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(airportItem);
                }
            }
        } else {
            filteredList = airportList;
        }
        updateAdapter(filteredList);
    }

    private void updateAdapter(List<PrefereAirLines> filteredList) {
        showEmptyMessage(filteredList == null || filteredList.size() == 0);
        adapter.updateList(filteredList);
        // Sends the selected codes again after each list update so that checkmarks follow the
        // selection through filtering; an empty selection is not sent.
        setSelectedAirlines();
    }

    @Override
    public void onItemClick(int position) {
    }

    private void showEmptyMessage(boolean show) {
        tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setSelectedAirlines() {
        if (airelinecode.size() > 0) adapter.setAirlines(airelinecode);
    }

    private void getPreferedAirlines() {
        // Observed with this activity as the lifecycle owner, so the callback runs again whenever
        // the stored airlines change and stops when the activity is destroyed.
        RoomDb.getsInstance(SearchAirline.this).roomDao().getAirlines().observe(this, airportItems -> {
            Utils.ap(this);
            if (airportItems == null || airportItems.size() == 0) {
                credprem.put("rType", "");
                // When nothing is stored, airportList is left unchanged and a network request is
                // made with the credentials and an empty rType.
                NetworkApi.getPreferededAirlines(this, credprem);
            } else {
                // The Room list replaces the master list, then the caller's codes are applied to
                // it.
                airportList = airportItems;
                checkAirlineSelectionStatus();
            }
        });
    }

    private void showLoader(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
