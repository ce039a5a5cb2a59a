/*
 * Shows a list of combo recharge plans passed in through the fragment arguments, and sends the
 * amount of the tapped plan back to the hosting activity. newInstance puts the list in the
 * argument bundle. onCreateView reads it back and calls initView, which sets up the ListView, its
 * empty view and a BrowsePlanNewAdapter holding the list. No network call is made, and setup
 * errors are caught and shown through AlertMessages.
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

public class RBPComboFragment extends Fragment {
    View view;
    ListView lvBrowsePlan;
    /**
     * Filled from the "listComboInfo" argument; stays null when the fragment has no arguments.
     */
    List<BPRechInfo> listComboInfo;
    BrowsePlanNewAdapter adapter;
    TextView emptyview;
    AlertMessages messages;

    public static RBPComboFragment newInstance(List<BPRechInfo> listCombo) {
        RBPComboFragment fragment = new RBPComboFragment();
        Bundle args = new Bundle();
        // The list must be Serializable at runtime or this cast throws ClassCastException; the key
        // must match the one read in onCreateView.
        args.putSerializable("listComboInfo", (Serializable) listCombo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_browse_plan, container, false);
        this.view = view;
        // Created before the try block so that both catch blocks can report errors through it.
        messages = new AlertMessages(getActivity());
        try {
            if (getArguments() != null) {
                listComboInfo = (List<BPRechInfo>) getArguments().getSerializable("listComboInfo");
                // If the stored value is null, size() throws NullPointerException; the catch shows
                // the message, and initView is skipped.
                Debug.e("call", "listComboInfo size:" + listComboInfo.size());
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
            lvBrowsePlan = view.findViewById(R.id.lvBrowsePlan);
            emptyview = view.findViewById(android.R.id.empty);
            // The list shows this TextView in place of rows while the adapter holds no items.
            lvBrowsePlan.setEmptyView(emptyview);

            adapter = new BrowsePlanNewAdapter(getActivity());
            lvBrowsePlan.setAdapter(adapter);
            // The list must be an ArrayList at runtime; any other List type throws
            // ClassCastException, which is caught and shown below.
            adapter.addAll((ArrayList<BPRechInfo>) listComboInfo);

            lvBrowsePlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Debug.e("call", "onItemClick--amount:" + adapter.getItem(i).rs);
                    Intent intent = new Intent();
                    // The amount goes out as a string extra, so a plan with rs 199 is returned as
                    // "199".
                    intent.putExtra("amount", "" + adapter.getItem(i).rs);
                    // setResult comes before finish so that the result reaches the activity that
                    // started this one.
                    getActivity().setResult(Activity.RESULT_OK, intent);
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
        public void onClick(View view) {
        }
    };

}
