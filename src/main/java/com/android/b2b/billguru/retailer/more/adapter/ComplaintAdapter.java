/*
 * Shows complaint records as rows in a RecyclerView and tints each row's status label by the
 * status text. updateList stores the caller's list and redraws all rows. For each visible
 * position, onBindViewHolder hands the complaint to the holder, which first chooses the status
 * background and then fills the text fields.
 */
package com.android.b2b.billguru.retailer.more.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ComplaintItemBinding;
import com.android.b2b.billguru.retailer.models.Complaint;

import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ViewUserViewHolder>{

    /**
     * Null until the first updateList call; getItemCount treats null as an empty list.
     */
    private List<Complaint> transactions;

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private ComplaintItemBinding binding;

        public ViewUserViewHolder(View view){
            super(view);
            binding = ComplaintItemBinding.bind(view);
        }

        /**
         * The matches use case-sensitive equals on the exact text, so a status of success in lower
         * case gets the default label_bg.
         */
        public void bind(Complaint complaint){
            String status = complaint.getStatus();
            // A null or empty status skips the background step and leaves the background the view
            // already had.
            if (!TextUtils.isEmpty(status)){
                // Pick the status label background by status text
                int resId = R.drawable.label_bg;
                // For example, Pending picks pending_status_bg, Closed picks failure_status_bg,
                // and an unmatched text such as Open keeps label_bg.
                if (status.equals("Success") || status.equals("Active") || status.equals("Approved")){
                    resId = R.drawable.success_status_bg;
                }else if (status.equals("Pending")){
                    resId = R.drawable.pending_status_bg;
                }else if(status.equals("Failure") || status.equals("Reversal") || status.equals("Rejected") || status.equals("Closed")) {
                    resId = R.drawable.failure_status_bg;
                }
                binding.status.setBackgroundResource(resId);
            }
            binding.userId.setText(complaint.getId() != null ? complaint.getId() : "NA");
            // The userType view shows the response text and the date view shows the response date,
            // while addDate shows the complaint's own date.
            binding.userType.setText(complaint.getResponse() != null ? complaint.getResponse() : "NA");
            binding.message.setText(complaint.getMessage() != null ? complaint.getMessage() : "NA");
            binding.transId.setText(complaint.getTransId() != null ? complaint.getTransId() : "NA");
            binding.addDate.setText(complaint.getDate() != null ? complaint.getDate() : "NA");
            binding.date.setText(complaint.getResponseDate() != null ? complaint.getResponseDate() : "NA");
            binding.number.setText(complaint.getNumber() != null ? complaint.getNumber() : "NA");
            // A null status shows NA here, and an empty status leaves the label blank.
            binding.status.setText(complaint.getStatus() != null ? complaint.getStatus() : "NA");
        }
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.complaint_item, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    public void updateList(List<Complaint> transactions){
        this.transactions = transactions;
        // notifyDataSetChanged rebinds every row, so each row's status background is chosen again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }
}
