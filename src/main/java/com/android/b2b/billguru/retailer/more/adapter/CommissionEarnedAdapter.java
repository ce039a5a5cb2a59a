/*
 * Lists earned commission records, one commision_earned_item row per record. updateList stores the
 * caller's list by reference and refreshes the whole view. RecyclerView sizes the list through
 * getItemCount and asks onBindViewHolder to fill each visible row, which hands the record at that
 * position to the holder's bind. The constructor takes a Context, but rows are inflated from the
 * parent's own context.
 */
package com.android.b2b.billguru.retailer.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.CommisionEarnedItemBinding;
import com.android.b2b.billguru.retailer.models.CommissionEarned;

import java.util.List;

public class CommissionEarnedAdapter extends RecyclerView.Adapter<CommissionEarnedAdapter.ViewUserViewHolder>{

    /**
     * Null until updateList runs; a null list counts as zero rows, so onBindViewHolder is never
     * reached before then.
     */
    private List<CommissionEarned> transactions;
    private Context context;

    public CommissionEarnedAdapter(Context context) {
        this.context = context;
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private CommisionEarnedItemBinding binding;

        public ViewUserViewHolder(View view){
            super(view);
            binding = CommisionEarnedItemBinding.bind(view);
        }

        /**
         * Fills ten text views from the record. Any null field shows NA, while an empty string
         * leaves its view blank.
         */
        public void bind(CommissionEarned earned){
            binding.amount.setText(earned.getAmount() != null ? earned.getAmount() : "NA");
            binding.itemiId.setText(earned.getId() != null ? earned.getId() : "NA");
            binding.newBal.setText(earned.getNew_bal() != null ? earned.getNew_bal() : "NA");
            binding.userName.setText(earned.getUsername() != null ? earned.getUsername() : "NA");
            binding.operatorName.setText(earned.getOperator() != null ? earned.getOperator() : "NA");
            binding.uniqueCode.setText(earned.getUniqueCode() != null ? earned.getUniqueCode() : "NA");
            binding.number.setText(earned.getNumber() != null ? earned.getNumber() : "NA");
            binding.serviceType.setText(earned.getServiceType() != null ? earned.getServiceType() : "NA");
            binding.commission.setText(earned.getCommission() != null ? earned.getCommission() : "NA");
            binding.rechargeDate.setText(earned.getRechargeDate() != null ? earned.getRechargeDate() : "NA");
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here, because RecyclerView adds it to the parent itself when it
        // lays out.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.commision_earned_item, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        // The position is always below getItemCount, so it indexes the current list directly.
        holder.bind(transactions.get(position));
    }

    /**
     * Replacing the list and calling notifyDataSetChanged rebinds every visible row, even when
     * only one entry changed.
     */
    public void updateList(List<CommissionEarned> transactions){
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

}
