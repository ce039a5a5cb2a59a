/*
 * Displays wallet history entries in a RecyclerView, one RechargeDetailsItem per row. The list
 * comes from the constructor and can be replaced with updateList, which rebinds every row. Each
 * row shows amounts and balances with a rupee sign and fills its plain text fields from the item.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.RechargeDetailItemBinding;
import com.android.b2b.billguru.retailer.models.RechargeDetailsItem;

import java.util.List;

public class RechargeDetailsAdapter extends RecyclerView.Adapter<RechargeDetailsAdapter.ReferenceDetailsViewHolder> {

    Context context;
    /**
     * getItemCount calls size() on this field directly, so it must be non-null whenever the
     * RecyclerView asks for a count.
     */
    private List<RechargeDetailsItem> historyList;

    public RechargeDetailsAdapter(List<RechargeDetailsItem> historyList, Context context) {
        this.context = context;
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public ReferenceDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_detail_item, parent, false);
        return new ReferenceDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReferenceDetailsViewHolder holder, int position) {
        holder.bind(historyList.get(position));
    }

    /**
     * Swaps in the new list reference, which must not be null because getItemCount calls size() on
     * it directly.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<RechargeDetailsItem> list) {
        this.historyList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public class ReferenceDetailsViewHolder extends RecyclerView.ViewHolder {

        private RechargeDetailItemBinding binding;

        public ReferenceDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RechargeDetailItemBinding.bind(itemView);
        }

        void bind(RechargeDetailsItem item) {
            binding.crCdType.setText(item.getCrDrType());
            binding.username.setText(item.getUsername());
            // A null user type shows the fallback "userType: NA". Either text is preceded by two
            // spaces.
            binding.UserType.setText(String.format("  %s", item.getUserType() != null ? item.getUserType() : "userType: NA"));
            binding.amount.setText(String.format("  ₹ %s", item.getAmount()));
            binding.transactionDate.setText(String.format("  %s", item.getTransactionDate()));
            // With %s, a balance of 1200 shows as "  ₹ 1200", and a null balance shows as "  ₹
            // null".
            binding.newBal.setText(String.format("  ₹ %s", item.getNewBal()));
            binding.oldBal.setText(String.format("₹ %s", item.getOldBal()));
            binding.remarks.setText(String.format("%s", item.getRemarks()));
            binding.amount.setText(String.format("₹ %s", item.getAmount()));
        }
    }
}
