/*
 * Lists package plans from a List of PackageResponse and reports the one the user taps. Each row
 * shows the MRP, the name and the description. The month-price views of the shared dth_plan_item
 * layout are hidden, and the single price block is shown instead. Tapping a row passes that item's
 * MRP, package code and name to the ItemSelectListener given at construction. updateList swaps the
 * whole list and redraws every row.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DthPlanItemBinding;
import com.android.b2b.billguru.retailer.models.PackageResponse;

import java.util.List;

public class DthPackageAdapter extends RecyclerView.Adapter<DthPackageAdapter.ViewUserViewHolder> {
    private List<PackageResponse> planList;
    public ItemSelectListener listener;

    public DthPackageAdapter(List<PackageResponse> planList, ItemSelectListener listener) {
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
        PackageResponse item = planList.get(position);
        holder.bind(item);
    }
    /**
     * Replaces the list reference, not its contents. notifyDataSetChanged then rebinds every
     * visible row, because no finer change is reported.
     */
    public void updateList(List<PackageResponse> planList){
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

        public void bind(PackageResponse item) {
            binding.mrp.setText(item.getMRP());
            binding.planDescTv.setText(item.getDescription());
            binding.planNameTv.setText(item.getName());
            binding.planDescTv.setText(item.getDescription());
            // The holder itself handles the click: binding.layout is the row's tap area, and
            // onClick looks up the item when the tap happens.
            binding.layout.setOnClickListener(this::onClick);
            // The same layout serves the month-based plan adapter, so its month views must be
            // hidden here and the price block made visible.
            binding.monthNums.setVisibility(View.GONE);
            binding.monthNumRs.setVisibility(View.GONE);
            binding.priceRoot.setVisibility(View.VISIBLE);


        }
        @Override
        public void onClick(View view) {
            // The position is read at tap time rather than captured at bind, so the reported item
            // matches the list as it stands when the user taps.
            int pos=getAdapterPosition();
            listener.onItemClick(planList.get(pos).getMRP(),planList.get(pos).getPckCode(),planList.get(pos).getName());

        }
    }
    /**
     * packageCode receives the code from getPckCode.
     */
    public interface ItemSelectListener {
        void onItemClick(String amount, String packageCode, String planName);
    }

}
