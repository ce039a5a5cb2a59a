/*
 * Shows the airports stored in the local Room database in a searchable list and returns the tapped
 * airport's code, name and country to the caller with RESULT_OK. getAirports observes the stored
 * airports. An empty result triggers a network request with the saved credentials, while a
 * non-empty one becomes airportList and is shown unfiltered. Searching runs filterList only when
 * the query is submitted, and onItemClick reads from filteredList, so positions refer to the rows
 * currently shown.
 */
package com.android.b2b.billguru.retailer.flight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.flight.adapters.SearchAirportAdapter;
import com.android.b2b.billguru.retailer.flight.models.AirportItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.prefs.Preferences;

public class SearchAirport extends AppCompatActivity implements SearchAirportAdapter.ItemSelectionListener {

    RecyclerView recyclerView;
    SearchView searchview;
    private ProgressBar progressBar;
    Preferences preference;
    private List<AirportItem> filteredList;
    /**
     * Null until the Room observer delivers a non-empty list; filterList returns early while it is
     * null.
     */
    List<AirportItem> airportList;
    SearchAirportAdapter adapter;
    TextView tvNoData;
    HashMap<String, String> credprem = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_layout);
        credprem.put("userName", AppPreference.getInstance(SearchAirport.this).getUserName());
        credprem.put("userPassword", AppPreference.getInstance(SearchAirport.this).getPassword());

        recyclerView = findViewById(R.id.recycler_view);
        searchview = findViewById(R.id.search_view);
        progressBar = findViewById(R.id.progress_bar);

        adapter = new SearchAirportAdapter(this, this);
        tvNoData = findViewById(R.id.tvNoData);
        recyclerView.setAdapter(adapter);
        searchViewListenerRegister();
        // The loader stays visible until filterList finishes on a non-empty list; it is not hidden
        // when the database is empty.
        progressBar.setVisibility(View.VISIBLE);

        getAirports();
    }

    private void searchViewListenerRegister() {
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering happens only on submit; because onQueryTextChange returns false,
                // typing alone changes nothing.
                filterList(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });
    }

    /**
     * Empty or one-character queries show every airport. Longer ones keep the airports whose code
     * or name contains the query, ignoring case; for example "lon" keeps a code containing "LON"
     * or a name containing "Lon".
     */
    private void filterList(String query) {
        if (airportList == null || airportList.size() == 0) return;

        if (!TextUtils.isEmpty(query) && query.length() > 1) {
            filteredList = new ArrayList<>();
            for (int i = 0; i < airportList.size(); i++) {
                AirportItem airportItem = airportList.get(i);
                if (airportItem.getAirportCode().toUpperCase().contains(query.toUpperCase())
                        || airportItem.getAirportName().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(airportItem);
                }
            }
        } else {
            filteredList = airportList;
        }
        updateAdapter(filteredList);
        progressBar.setVisibility(View.GONE);
    }

    private void updateAdapter(List<AirportItem> filteredList) {
        showEmptyMessage(filteredList == null || filteredList.size() == 0);
        adapter.updateList(filteredList);
    }


    @Override
    public void onItemClick(int position) {
        // The position indexes filteredList, the same list last passed to the adapter, so a tap
        // after filtering returns the filtered item, not the master-list item at that index.
        AirportItem selectedAirport = filteredList.get(position);
        Intent i = new Intent();
        i.putExtra("airportcode", selectedAirport.getAirportCode());
        i.putExtra("airportname", selectedAirport.getAirportName());
        i.putExtra("country", selectedAirport.getCountryName());
        setResult(RESULT_OK, i);
        finish();
    }

    private void showEmptyMessage(boolean show) {
        tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void getAirports() {
        // The callback runs again each time the stored airports change while this activity is
        // alive.
        RoomDb.getsInstance(SearchAirport.this).roomDao().getAirport().observe(this, airportItems -> {
            Utils.ap(this);
            if (airportItems == null || airportItems.size() == 0) {
                credprem.put("rType", "");
                NetworkApi.getAirportDetails(this, credprem);
            } else {
                airportList = airportItems;
                filterList("");
            }
        });
        // Runs right after the observer is registered. LiveData does not deliver before the
        // activity is started, so airportList is normally still null here and the call returns at
        // once.
        filterList("");

    }

    private void showLoader(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
