/*
 * Lists plans received through the fragment arguments and hands the tapped plan's amount back to
 * the activity that started the host. newInstance puts the list into a Bundle under
 * "list3G4GInfo". onCreateView restores it, and initView fills a BrowsePlanNewAdapter bound to the
 * ListView. A row tap sets RESULT_OK with the row's rs value as the String extra "amount" and
 * finishes the host activity.
 */
package com.torvavan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvavan.R;
import com.torvavan.adapter.BrowsePlanNewAdapter;
import com.torvavan.gson.resp.BPRechInfo;
import com.torvavan.utils.AlertMessages;
import com.torvavan.utils.Debug;
import com.torvavan.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RBP3G4GFragment extends Fragment {

    View view;
    AlertMessages messages;

    ListView lvBrowsePlan;
    BrowsePlanNewAdapter adapter;

    /**
     * The plan list taken from the arguments; it remains null if none were supplied.
     */
    List<BPRechInfo> list3G4GInfo;
    TextView emptyview;


    // Static factory that packages the plan list into the arguments bundle of a new fragment.
    public static RBP3G4GFragment newInstance(List<BPRechInfo> list3G4GInfo) {

        RBP3G4GFragment rf = new RBP3G4GFragment();
        Bundle args = new Bundle();
        args.putSerializable("list3G4GInfo", (Serializable) list3G4GInfo);
        rf.setArguments(args);
        return rf;
    }

    public RBP3G4GFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recharge_browse_plan, container, false);
        // Built ahead of the try so that the catch below can always display an error.
        messages = new AlertMessages(getActivity());
        try {
            // Receive the plan list from the arguments
            if (getArguments() != null) {
                // When the key is missing, getSerializable returns null and size() throws. The
                // catch then shows the message and initView never runs.
                list3G4GInfo = (List<BPRechInfo>) getArguments().getSerializable("list3G4GInfo");
                Debug.e("call", "list3G4GInfo size:" + list3G4GInfo.size());
            }

            initView(view);

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }

        return view;
    }

    private void initView(View view) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Utils.disableAutoFill(getActivity());
            }
            lvBrowsePlan = (ListView) view.findViewById(R.id.lvBrowsePlan);
            emptyview = (TextView) view.findViewById(android.R.id.empty);
            // android.R.id.empty is displayed in place of the list whenever the adapter has no
            // rows.
            lvBrowsePlan.setEmptyView(emptyview);


            adapter = new BrowsePlanNewAdapter(getActivity());
            lvBrowsePlan.setAdapter(adapter);
            // The cast holds only when newInstance received an ArrayList. Another List type raises
            // ClassCastException, which is reported by the catch.
            adapter.addAll((ArrayList<BPRechInfo>) list3G4GInfo);

            lvBrowsePlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The amount is sent as text built with "" +, so the result extra is always a
                    // String, for example "299" for 299.
                    Debug.e("call", "onItemClick--amount:" + adapter.getItem(position).rs);

                    // Prepare data intent
                    Intent data = new Intent();
                    //send
                    data.putExtra("amount", "" + adapter.getItem(position).rs);
                    // Activity finished ok, return the data
                    getActivity().setResult(Activity.RESULT_OK, data);
                    // The result is set before finishing so that it reaches the calling activity.
                    getActivity().finish();

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }

    View.OnClickListener OnClickListenertvBrowsePlans = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };





}
