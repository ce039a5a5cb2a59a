/*
 * Shows charge history records as a scrolling list, one inflated charges_history_item row per
 * record. A caller passes a list to updateList, which keeps that reference and redraws every row.
 * RecyclerView then asks getItemCount for the size and calls onBindViewHolder for each visible
 * position, and the holder copies that record's strings into the row's text views.
 */
package com.android.b2b.billguru.retailer.more.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ChargesHistoryItemBinding;
import com.android.b2b.billguru.retailer.models.ChargesHistory;

import java.util.List;

public class ChargesHistoryAdapter extends RecyclerView.Adapter<ChargesHistoryAdapter.ViewUserViewHolder>{

    /**
     * Stays null until updateList is first called; getItemCount reports zero for null, so no row
     * is bound before a list arrives.
     */
    private List<ChargesHistory> transactions;

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ChargesHistoryItemBinding binding;

        public ViewUserViewHolder(View view){
            super(view);
            // The binding is looked up once per row view, so rebinding a recycled row only sets
            // text.
            binding = ChargesHistoryItemBinding.bind(view);
        }

        /**
         * A null field shows the literal NA, but an empty string is shown as is and leaves that
         * view blank.
         */
        public void bind(ChargesHistory history){
            binding.amount.setText(history.getAmount() != null ? history.getAmount() : "NA");
            binding.itemId.setText(history.getId() != null ? history.getId() : "NA");
            binding.newBal.setText(history.getNewbal() != null ? history.getNewbal() : "NA");
            binding.userDetails.setText(history.getUserDetails() != null ? history.getUserDetails() : "NA");
            binding.operatorName.setText(history.getOperatorname() != null ? history.getOperatorname() : "NA");
            binding.number.setText(history.getNumber() != null ? history.getNumber() : "NA");
            binding.commission.setText(history.getCommission() != null ? history.getCommission() : "NA");
            binding.rechargeDate.setText(history.getRechargedate() != null ? history.getRechargedate() : "NA");
        }

        @Override
        public void onClick(View view) {

        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.charges_history_item, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    /**
     * The list is stored by reference, and notifyDataSetChanged redraws all rows with no per-item
     * animation, whatever changed.
     */
    public void updateList(List<ChargesHistory> transactions){
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }
}
