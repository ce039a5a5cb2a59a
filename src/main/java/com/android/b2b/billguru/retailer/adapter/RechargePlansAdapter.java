/*
 * Lists recharge plans in a RecyclerView and hands the tapped Plan to an ItemSelectListener.
 * updateList sets the list and rebinds every row; until then the adapter shows no rows. Each row
 * shows the price, validity, last update and description, with "NA" for any empty or null value.
 * The click handler is set once per holder and reads the plan from the current list at tap time.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.RechargePlansItemBinding;
import com.android.b2b.billguru.retailer.models.Plan;

import java.util.List;

public class RechargePlansAdapter extends RecyclerView.Adapter<RechargePlansAdapter.ViewUserViewHolder> {

    /**
     * Null until updateList is called. Both bind and the click handler read from this same
     * reference.
     */
    private List<Plan> plans;
    private ItemSelectListener listener;

    public RechargePlansAdapter(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list without copying. A null list is allowed and shows no rows.
     */
    public void updateList(List<Plan> plans) {
        this.plans = plans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RechargePlansItemBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recharge_plans_item, parent, false);
        return new ViewUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(plans.get(position));
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    /**
     * Receives the Plan object itself rather than its position.
     */
    public interface ItemSelectListener {
        void onItemClick(Plan plan);
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private RechargePlansItemBinding binding;

        public ViewUserViewHolder(@NonNull RechargePlansItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // Looks up the plan at click time using the current position, so it follows list
            // updates; a tap while the position is -1 (a row being removed) is ignored.
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onItemClick(plans.get(position));
            });
        }

        @SuppressLint("SetTextI18n")
        void bind(final Plan item) {
            // TextUtils.isEmpty treats both null and "" as empty. A price "199" shows as "₹ 199",
            // and a validity "28 days" shows as ": 28 days".
            binding.price.setText(!TextUtils.isEmpty(item.getPrice()) ? "₹ " + item.getPrice() : "NA");
            binding.validity.setText(!TextUtils.isEmpty(item.getValidity()) ? ": " + item.getValidity() : "NA");
            binding.lastUpdated.setText(!TextUtils.isEmpty(item.getLastUpdate()) ? ": " + item.getLastUpdate() : "NA");
            binding.desc.setText(!TextUtils.isEmpty(item.getDescription()) ? item.getDescription() : "NA");
        }
    }
}
