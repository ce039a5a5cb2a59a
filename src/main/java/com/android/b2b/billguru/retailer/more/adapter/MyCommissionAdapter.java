/*
 * Lists the commission rate for each service and operator, one my_complaint_item row per
 * MyCommission record. updateList keeps the caller's list by reference and redraws all rows.
 * RecyclerView reads the count from getItemCount and binds each visible position through the
 * holder, which copies five string fields into the row.
 */
package com.android.b2b.billguru.retailer.more.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.MyComplaintItemBinding;
import com.android.b2b.billguru.retailer.models.MyCommission;

import java.util.List;

public class MyCommissionAdapter extends RecyclerView.Adapter<MyCommissionAdapter.ViewUserViewHolder>{

    /**
     * Null until updateList is called, and a null list counts as zero rows.
     */
    private List<MyCommission> transactions;

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private MyComplaintItemBinding binding;

        public ViewUserViewHolder(View view){
            super(view);
            binding = MyComplaintItemBinding.bind(view);
        }

        /**
         * A null field shows NA. The percentage and charges strings are shown exactly as received,
         * with no formatting.
         */
        public void bind(MyCommission commission){
            binding.sId.setText(commission.getSId() != null ? commission.getSId() : "NA");
            binding.serviceName.setText(commission.getServiceName() != null ? commission.getServiceName() : "NA");
            binding.operatorName.setText(commission.getOperators() != null ? commission.getOperators() : "NA");
            binding.percentage.setText(commission.getPercentage() != null ? commission.getPercentage() : "NA");
            binding.charges.setText(commission.getCharges() != null ? commission.getCharges() : "NA");
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, so RecyclerView can add it to the parent
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_complaint_item, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    /**
     * Every visible row is rebound from the new list, even when most entries did not change.
     */
    public void updateList(List<MyCommission> transactions){
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

}
