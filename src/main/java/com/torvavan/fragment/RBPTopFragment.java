/*
 * Shows a list of plan records passed in through the fragment arguments and sends the tapped
 * plan's amount back to the hosting activity. newInstance puts the list into the argument Bundle
 * under "listTopUpInfo". onCreateView reads the list back, then initView loads it into a
 * BrowsePlanNewAdapter and sets the item click handler. That handler sets RESULT_OK with an
 * "amount" extra and finishes the activity. Exceptions during setup are caught and shown through
 * AlertMessages.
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

public class RBPTopFragment extends Fragment {

    View view;
    AlertMessages messages;
    BrowsePlanNewAdapter adapter;
    ListView lvBrowsePlan;
    TextView emptyview;

    List<BPRechInfo> listTopUpInfo;

    /**
     * The list is cast to Serializable, so the runtime list must implement it. The key
     * "listTopUpInfo" must match the one read in onCreateView.
     */
    public static RBPTopFragment newInstance(List<BPRechInfo> listBPInfo) {
        RBPTopFragment fragment = new RBPTopFragment();
        Bundle args = new Bundle();
        args.putSerializable("listTopUpInfo", (Serializable) listBPInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework uses this no-argument constructor to recreate the fragment and then restores
     * the arguments, which is why data goes through newInstance and not through constructor
     * parameters.
     */
    public RBPTopFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_recharge_browse_plan, container, false);

        try {
            messages = new AlertMessages(getActivity());
            if (getArguments() != null) {
                // This cast is unchecked: the Bundle returns a plain Serializable, so the element
                // type is not verified here.
                listTopUpInfo = (List<BPRechInfo>) getArguments().getSerializable("listTopUpInfo");
                Debug.e("call", "listTopUpInfo size:" + listTopUpInfo.size());
            }
            initView(view);

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(e.getMessage() + "");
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
            // The TextView with android.R.id.empty is shown in place of the list whenever the
            // adapter has no rows.
            lvBrowsePlan.setEmptyView(emptyview);
            adapter = new BrowsePlanNewAdapter(getActivity());
            lvBrowsePlan.setAdapter(adapter);
            // The cast requires the argument list to be an ArrayList at runtime. A failure here is
            // caught below and shown as an error message.
            adapter.addAll((ArrayList<BPRechInfo>) listTopUpInfo);

            lvBrowsePlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> a, View v, int position,
                                        long id) {
                    Debug.e("call", "onItemClick--amount:" + adapter.getItem(position).rs);
                    Intent intent = new Intent();
                    // The amount is turned into a String by concatenation because the caller reads
                    // it with getStringExtra("amount") in
                    // SpecialRechargeFragment.onActivityResult.
                    intent.putExtra("amount",""+adapter.getItem(position).rs);
                    // setResult must come before finish so the result is delivered to the activity
                    // that started this one for a result.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage(e.getMessage() + "");
        }
    }

    View.OnClickListener OnClickListenertvBrowsePlans = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
}
