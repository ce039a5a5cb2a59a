/*
 * Builds a bottom-sheet filter where the user picks how many entries to display and, through
 * cascading MD, AD and retailer spinners, which owner id to filter by. onCreateView reads the user
 * type, owner id and credentials from AppPreference, and the user type decides which sections are
 * shown and which fetches start. Each fetch sends the shared credsParam map through a Retrofit
 * service, then fills its spinner with a blank placeholder row followed by the returned entries.
 * Choosing an MD or AD replaces ownderId and refetches the levels below it. Submit posts the entry
 * count and the current owner id as a ViewUerFilterEvent.
 */
package com.android.b2b.billguru.master.dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.databinding.ViewUserFilterBinding;
import com.android.b2b.billguru.master.models.DropDownData;
import com.android.b2b.billguru.master.models.SchemeEntity;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewUserFilter extends BottomSheetDialogFragment {

    ViewUserFilterBinding binding;
    AppPreference preference;
    String userType;
    /**
     * These are the entry-count choices, in spinner order, so positions 0 to 3 mean 10, 25, 50 and
     * 100.
     */
    private Integer[] numberLength = {10, 25, 50, 100};
    /**
     * This value stays 0 until the entry-count spinner reports a selection, and it is what submit
     * posts.
     */
    private Integer displayLenght = 0;
    private String ownderId;
    /**
     * Request map shared by every fetch: the credentials are put once in onCreateView, and each
     * fetch adds its own id key without removing earlier ones. Later requests therefore carry
     * every id key set so far.
     */
    private Map<String, String> credsParam = new HashMap<>();
    /**
     * Each list starts with an empty SchemeEntity, so spinner position 0 is a blank row and later
     * positions index straight into the list.
     */
    private List<SchemeEntity> ADList, MDList, RetailerList;
    boolean isClicked = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewUserFilterBinding.inflate(inflater);

        preference = new AppPreference();
        userType = preference.getUserType();
        ownderId = preference.getOwnerId();

        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());


        // ZBP is matched ignoring case, while MD and AD must match exactly; any other type changes
        // no section visibility and fetches nothing.
        if (userType.equalsIgnoreCase("ZBP")) {
            binding.mdSection.setVisibility(View.VISIBLE);
            binding.adSection.setVisibility(View.VISIBLE);
            binding.retailerSection.setVisibility(View.VISIBLE);
            // Until an MD is chosen, fetchAD and fetchRetailer here also send the ZBP's own stored
            // owner id.
            fetchMD();
            fetchAD();
            fetchRetailer();
        } else if (userType.equals("MD")) {
            binding.mdSection.setVisibility(View.GONE);
            binding.adSection.setVisibility(View.VISIBLE);
            binding.retailerSection.setVisibility(View.VISIBLE);
            fetchAD();
            fetchRetailer();
        } else if (userType.equals("AD")) {
            fetchRetailer();
            binding.mdSection.setVisibility(View.GONE);
            binding.adSection.setVisibility(View.GONE);
            binding.retailerSection.setVisibility(View.VISIBLE);
        }



        // Raw adapter over the Integer array; each row shows the number as text.
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, numberLength);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        binding.displayEntriesSpinner.setAdapter(arrayAdapter);

        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking position 2, for example, sets 50.
                displayLenght = numberLength[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The close button dismisses the sheet for every user type.
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUserFilter.this.getDialog().dismiss();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then posts the current count and owner id; the event built this
                // way has no other fields set.
                ViewUserFilter.this.getDialog().dismiss();
                EventBus.getDefault().post(new ViewUerFilterEvent(displayLenght, ownderId));

            }
        });


        return binding.getRoot();
    }

    private void fetchAD() {
        // Without a network, the method returns before both the request and the attaching of the
        // AD selection listener below.
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // Records the owner the ADs are loaded for; the AD listener reads it back when the blank
        // row is picked.
        credsParam.put("mdID", ownderId);
        RetrofitClient.getMasterService().getAD(credsParam).enqueue(new Callback<DropDownData<SchemeEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<SchemeEntity>> call, Response<DropDownData<SchemeEntity>> response) {


                // The response can arrive after the fragment has left its activity, and in that
                // case nothing is bound.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    ADList = new ArrayList<>();
                    ADList.add(new SchemeEntity());
                    ADList.addAll(response.body().getData());

                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, ADList);
                    adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                    binding.adDropdown.setAdapter(adapter);
                    binding.ad.setText("Select AD");
                } else {
                    binding.ad.setText("No Data Available");
                }

            }

            @Override
            public void onFailure(Call<DropDownData<SchemeEntity>> call, Throwable t) {
                // On failure only a log line is written; the AD label and spinner keep whatever
                // they showed before.
                Log.d("Errror----", t.getMessage());
            }
        });

        // Attached again on every fetchAD call, replacing the previous listener on the same
        // spinner.
        binding.adDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting an AD becomes the owner and reloads the retailers under it; the blank
                // row 0, also selected by the spinner itself, goes back to the MD the ADs came from.
                ownderId = position == 0 ? credsParam.get("mdID") : ADList.get(position).getValue();
                fetchRetailer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                binding.adDropdown.setPrompt("Select");
            }
        });
    }

    private void fetchRetailer() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // Retailers are requested for whatever ownderId holds now: the stored id at start, or the
        // MD or AD picked last.
        credsParam.put("adID", ownderId);
        RetrofitClient.getMasterService().getRetailer(credsParam).enqueue(new Callback<DropDownData<SchemeEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<SchemeEntity>> call, Response<DropDownData<SchemeEntity>> response) {

                // Unlike the MD and AD callbacks, there is no activity check here; any exception
                // while reading the body or binding the list, such as a null body, lands in the
                // catch and shows No Data Available.
                try {

                    if (response.isSuccessful()) {
                        RetailerList = new ArrayList<>();
                        RetailerList.add(new SchemeEntity());
                        RetailerList.addAll(response.body().getData());

                        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, RetailerList);
                        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                        binding.dropdpwn.setAdapter(adapter);
                        binding.retailer.setText("Select Retailer");
                    } else {
                        binding.retailer.setText("No Data Available");
                    }

                } catch (Exception e) {
                    binding.retailer.setText("No Data Available");
                }
            }

            @Override
            public void onFailure(Call<DropDownData<SchemeEntity>> call, Throwable t) {
                Log.d("Errror----", t.getMessage());
            }
        });
    }

    private void fetchMD() {
        if (!Utils.isNetworkConnected(getActivity())) {
            return;
        }
        // fetchMD runs only from onCreateView, so zbpID is always the stored owner id; the MD
        // listener restores it when the blank row is picked.
        credsParam.put("zbpID", ownderId);
        RetrofitClient.getMasterService().getMD(credsParam).enqueue(new Callback<DropDownData<SchemeEntity>>() {
            @Override
            public void onResponse(Call<DropDownData<SchemeEntity>> call, Response<DropDownData<SchemeEntity>> response) {


                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    MDList = new ArrayList<>();
                    MDList.add(new SchemeEntity());
                    MDList.addAll(response.body().getData());

                    ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, MDList);
                    adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                    binding.mdDropdown.setAdapter(adapter);
                    binding.MD.setText("Select MD");
                } else {
                    binding.MD.setText("No Data Available");
                }

            }

            @Override
            public void onFailure(Call<DropDownData<SchemeEntity>> call, Throwable t) {
                Log.d("Errror----", t.getMessage());
            }
        });

        binding.mdDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's initial selection at position 0 also fires this; the blank
                // placeholder goes back to the owner the MDs were loaded for.
                ownderId = position == 0 ? credsParam.get("zbpID") : MDList.get(position).getValue();
                // fetchAD stores the new owner as mdID, and fetchRetailer stores it as adID,
                // before each sends its request. So both lower lists load for the chosen MD:
                // picking position 3 requests ADs and retailers under the value of MDList.get(3).
                fetchAD();
                fetchRetailer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
}
