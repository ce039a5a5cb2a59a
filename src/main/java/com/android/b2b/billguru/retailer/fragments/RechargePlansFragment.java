/*
 * A bottom-sheet dialog that lists recharge plans for one operator and circle, split into nine
 * categories chosen by tapping tabs. A caller hands in the plan records and a selection listener
 * through setPlans before the sheet is shown. onCreateView then passes the listener to the list
 * adapter, wires every tab to onClick and opens on the full-talktime category. Each tab tap swaps
 * the adapter's list, toggles an empty-list message and moves the highlight from the previous tab
 * to the tapped one through setSelected. That method relies on selectedView always holding the
 * currently highlighted tab.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.PlansLayoutBinding;
import com.android.b2b.billguru.retailer.adapter.RechargePlansAdapter;
import com.android.b2b.billguru.retailer.models.Plan;
import com.android.b2b.billguru.retailer.models.RechargePlansResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class RechargePlansFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String TAG = "RechargePlansFragment";
    private PlansLayoutBinding binding;
    /**
     * The tab currently highlighted; it is set to full talktime in onCreateView and replaced only
     * by setSelected.
     */
    private TextView selectedView;
    private RechargePlansAdapter adapter;
    /**
     * Holds every category and must be set before onCreateView runs, because that method reads it
     * immediately.
     */
    private RechargePlansResponse.Records plans;
    private RechargePlansAdapter.ItemSelectListener listener;

    /**
     * Must be called before the sheet's view is created. The values are kept in fields, not in the
     * arguments bundle, so they exist only on this instance.
     */
    public void setPlans(RechargePlansResponse.Records plans, RechargePlansAdapter.ItemSelectListener itemSelectListener) {
        this.plans = plans;
        this.listener = itemSelectListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PlansLayoutBinding.inflate(inflater);

        // The listener is handed to the adapter here, so calling setPlans after this point does
        // not reach the adapter.
        adapter = new RechargePlansAdapter(listener);
        binding.recyclerView.setAdapter(adapter);

        binding.fullTalktime.setOnClickListener(this);
        binding.topup.setOnClickListener(this);
        binding.threeGFourG.setOnClickListener(this);
        binding.rateCutter.setOnClickListener(this);
        binding.twoG.setOnClickListener(this);
        binding.sms.setOnClickListener(this);
        binding.roaming.setOnClickListener(this);
        binding.combo.setOnClickListener(this);
        binding.frc.setOnClickListener(this);

        // Operator and circle are optional, and an empty or missing value keeps the layout's
        // default text. For example, operator "X" gives the title "X Plans" and circle "Y" gives
        // "( Y )".
        Bundle bundle = getArguments();
        if(bundle!=null){
            String operator = bundle.getString("operator");
            String circle = bundle.getString("circle");
            if(!TextUtils.isEmpty(operator)){
                binding.title.setText(String.format("%s Plans",operator));
            }
            if(!TextUtils.isEmpty(circle)){
                binding.circleTv.setText(String.format("( %s )",circle));
            }
        }

        // Matches the category loaded below, so a tap on full talktime is treated as already
        // shown.
        selectedView = binding.fullTalktime;
        binding.closeBtn.setOnClickListener(v->dismiss());

        updateAdapter(plans.getFullTalktime());

        return binding.getRoot();
    }

    private void updateAdapter(List<Plan> list) {
        adapter.updateList(list);
        // The adapter receives the list first, even when it is null; the message is then shown for
        // a null or empty list.
        if(list == null || list.size() == 0){
            binding.emptyMsg.setVisibility(View.VISIBLE);
        }else binding.emptyMsg.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already shown does nothing, which avoids reloading the same
        // list.
        if(selectedView.getId() == v.getId())return;

        // Each case pairs one tab id with its category getter; an id not listed does nothing.
        switch (v.getId()){

            case R.id.full_talktime:
                updateAdapter(plans.getFullTalktime());
                setSelected(binding.fullTalktime);
                break;

            case R.id.topup:
                updateAdapter(plans.getTopup());
                setSelected(binding.topup);
                break;

            case R.id.three_g_four_g:
                updateAdapter(plans.getThreeGFourG());
                setSelected(binding.threeGFourG);
                break;

            case R.id.rate_cutter:
                updateAdapter(plans.getRateCutter());
                setSelected(binding.rateCutter);
                break;

            case R.id.two_g:
                updateAdapter(plans.getTwoG());
                setSelected(binding.twoG);
                break;

            case R.id.sms:
                updateAdapter(plans.getSms());
                setSelected(binding.sms);
                break;

            case R.id.roaming:
                updateAdapter(plans.getRoaming());
                setSelected(binding.roaming);
                break;

            case R.id.combo:
                updateAdapter(plans.getCombo());
                setSelected(binding.combo);
                break;

            case R.id.frc:
                updateAdapter(plans.getFrc());
                setSelected(binding.frc);
                break;
        }

    }

    /**
     * The parameter shadows the field. this.selectedView is the tab losing the highlight, which
     * goes back to 14sp, a white background and secondary text. The parameter is the tab gaining
     * it, which gets 16sp, the light background and primary text. The field is reassigned last so
     * the next call restores the right tab.
     */
    private void setSelected(TextView selectedView) {
        this.selectedView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        this.selectedView.setBackgroundColor(getResources().getColor(R.color.white));
        this.selectedView.setTextColor(getResources().getColor(R.color.text_color_secondary));
        selectedView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        selectedView.setBackgroundColor(getResources().getColor(R.color.background_light));
        selectedView.setTextColor(getResources().getColor(R.color.text_color_primary));
        this.selectedView = selectedView;
    }


}
