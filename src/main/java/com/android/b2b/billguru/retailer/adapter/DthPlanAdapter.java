/*
 * Lists plans priced per term, one row per DthPlanModel, and reports the price the user taps. Each
 * row shows the plan name, the description and four prices from getMonthRs: one, three, six and
 * twelve months. All four price views use the holder as their click listener. onClick matches the
 * tapped view's id to choose which price goes to the ItemSelectListener. updateList replaces the
 * list and redraws all rows.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DthPlanItemBinding;
import com.android.b2b.billguru.models.DthPlanModel;

import java.util.List;

public class DthPlanAdapter extends RecyclerView.Adapter<DthPlanAdapter.ViewUserViewHolder> {
    private List<DthPlanModel> planList;
    public ItemSelectListener listener;

    public DthPlanAdapter(List<DthPlanModel> planList, ItemSelectListener listener) {
        this.planList = planList;
        this.listener=listener;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dth_plan_item, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        DthPlanModel item = planList.get(position);
        holder.bind(item);
    }
    /**
     * Swaps in a new list and rebinds every row. Passing null gives an empty list, because
     * getItemCount maps null to zero.
     */
    public void updateList(List<DthPlanModel> planList){
        this.planList=planList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return planList == null ? 0 : planList.size();

    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private DthPlanItemBinding binding;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            binding = DthPlanItemBinding.bind(itemView);

        }

        public void bind(DthPlanModel item) {
            // Only the one-month price gets the "Rs " prefix. For a value of "250" the view reads
            // "Rs 250", while a tap still passes the bare "250".
            binding.oneMonth.setText("Rs " + item.getMonthRs().getPlanOneMonth());
            binding.threeMonth.setText(item.getMonthRs().getPlanThreeMonth());
            binding.sixMonth.setText(item.getMonthRs().getPlanSixMonth());
            binding.oneYear.setText(item.getMonthRs().getPlanTweleveMonth());
            binding.planNameTv.setText(item.getPlanName());
            binding.planDescTv.setText(item.getDescription());
            binding.oneMonth.setOnClickListener(this::onClick);
            binding.sixMonth.setOnClickListener(this::onClick);
            binding.threeMonth.setOnClickListener(this::onClick);
            binding.oneYear.setOnClickListener(this::onClick);


        }
        @Override
        public void onClick(View view) {
            // The position is looked up at tap time, so the reported price belongs to the row as
            // it is currently bound.
            int pos=getAdapterPosition();
            // The ids are compared one by one. A tap on six_month, for instance, matches only the
            // second test and sends getPlanSixMonth.
            if(view.getId()==R.id.one_month){
                listener.onItemClick(planList.get(pos).getMonthRs().getPlanOneMonth());

            }
            if(view.getId()==R.id.six_month){
                listener.onItemClick(planList.get(pos).getMonthRs().getPlanSixMonth());

            }
            if(view.getId()==R.id.three_month){
                listener.onItemClick(planList.get(pos).getMonthRs().getPlanThreeMonth());

            }
            if(view.getId()==R.id.one_year){
                listener.onItemClick(planList.get(pos).getMonthRs().getPlanTweleveMonth());

            }

        }
    }
    public interface ItemSelectListener {
        void onItemClick(String amount);
    }

}
