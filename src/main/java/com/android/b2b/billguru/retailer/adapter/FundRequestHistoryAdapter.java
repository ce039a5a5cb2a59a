/*
 * Shows fund request history rows from a list given to updateList, one row per FundRequestHistory.
 * Each bind colours the status label from the approval value and fills the detail text views,
 * showing "NA" for null values. It also formats the request date with
 * DateFormatterUtils.formatDate12Hrs. The approval value becomes the status label's text as well.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FundRequestHistoryItemBinding;
import com.android.b2b.billguru.models.FundRequestHistory;
import com.android.b2b.billguru.utils.DateFormatterUtils;

import java.util.List;

public class FundRequestHistoryAdapter extends RecyclerView.Adapter<FundRequestHistoryAdapter.ViewUserViewHolder> {
    private List<FundRequestHistory> transactions;
    private Context context;

    public FundRequestHistoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached; RecyclerView adds it to the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fund_request_history_item, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        FundRequestHistory item = transactions.get(position);
        holder.bind(item);
    }
    /**
     * Swaps the whole list and rebinds every row; a null list shows nothing.
     */
    public void updateList(List<FundRequestHistory> transactions){
        this.transactions=transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();

    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private FundRequestHistoryItemBinding binding;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            // The binding is built once per holder and reused each time the holder is rebound.
            binding = FundRequestHistoryItemBinding.bind(itemView);

        }

        public void bind(FundRequestHistory item) {
            String status=item.getApproved();
            // The approval value is matched exactly and case-sensitively. "Approved" or "Success"
            // gives the success background, "Pending" the pending one, and "Rejected", "Failure"
            // or "Reversal" the failure one. Anything else, such as "approved", keeps label_bg. A
            // null or empty value skips the background change.
            if(!TextUtils.isEmpty(status)){
                int drawableId=R.drawable.label_bg;
                if(status.equals("Success")||status.equals("Approved")){
                    drawableId=R.drawable.success_status_bg;
                }else if(status.equals("Pending")){
                    drawableId= R.drawable.pending_status_bg;
                }else if(status.equals("Failure")||status.equals("Reversal")||status.equals("Rejected")){
                    drawableId=R.drawable.failure_status_bg;
                }
                binding.status.setBackgroundResource(drawableId);
            }
            // Null values show "NA"; empty strings are shown as they are.
            binding.amount.setText((item.getAmount()!=null)?item.getAmount():"NA");
            binding.userName.setText((item.getUserName()!=null)?item.getUserName():"NA");
            binding.userDetails.setText((item.getUserDetails()!=null)?item.getUserDetails():"NA");
            binding.paymentMode.setText((item.getPaymentMode()!=null)?item.getPaymentMode():"NA");
            binding.walletType.setText((item.getWallettyp()!=null)?item.getWallettyp():"NA");
            binding.depositBank.setText((item.getDepositBank()!=null)?item.getDepositBank():"NA");
            binding.referenceNo.setText((item.getRefNo()!=null)?item.getRefNo():"NA");
            binding.remark.setText((item.getRemarks()!=null)?item.getRemarks():"NA");
            binding.paymentDate.setText((item.getPaymentDate()!=null)?item.getPaymentDate():"NA");
            // When formatting gives empty or null text, the request date shows "NA".
            String requestDate= DateFormatterUtils.formatDate12Hrs(item.getRequestDate());
            if(! TextUtils.isEmpty(requestDate)){
              binding.requestDate.setText(requestDate);
              }else{
              binding.requestDate.setText("NA");
              }
            // The label shows the raw approval value. A null value reads "NA" and keeps whatever
            // background the view already had.
            binding.status.setText((item.getApproved()!=null)?item.getApproved():"NA");

        }
    }

}
