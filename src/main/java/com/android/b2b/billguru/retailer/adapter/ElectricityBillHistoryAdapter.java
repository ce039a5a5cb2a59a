/*
 * Shows electricity bill payment history rows and lets the caller download an invoice for a row.
 * Rows arrive through updateList; until then the adapter holds no list and shows nothing. Three
 * switches change how rows are labelled. setDistributerDate relabels the due date as a distributor
 * name and hides profit. setNetAmount relabels the amount as net amount when callFrom is 2, and it
 * clears the distributor switch. setBillerName brings the bill name row back in that net-amount
 * mode. Each switch calls notifyDataSetChanged so that visible rows pick up the new labels.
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
import com.android.b2b.billguru.databinding.ElectricityBillHistoryItemBinding;
import com.android.b2b.billguru.models.ElectricityHistory;
import com.android.b2b.billguru.utils.DateFormatterUtils;

import java.util.List;

public class ElectricityBillHistoryAdapter extends RecyclerView.Adapter<ElectricityBillHistoryAdapter.ViewUserViewHolder> {
    private List<ElectricityHistory> transactions;
    private Context context;
    private ItemSelectionListener selectionListener;
    private Boolean flag=false;
    private  Boolean netAmount=false;
    private Boolean billerName=false;
    /**
     * callFrom is fixed at construction. The value 2 shows the email row and limits the invoice
     * button to successful rows.
     */
    int callFrom=0;

    public ElectricityBillHistoryAdapter(Context context, ItemSelectionListener selectionListener, int callFrom) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.callFrom = callFrom;
    }

    /**
     * Only true has an effect; false neither clears the flag nor redraws the rows.
     */
    public void setDistributerDate(boolean b) {
        if(b){
            flag=true;
            notifyDataSetChanged();
        }

    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewUserViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * Turning on net amount also turns off the distributor labels. Both label sets apply together
     * only if setDistributerDate(true) is called afterwards.
     */
    public void setNetAmount() {
        netAmount=true;
        flag=false;
        notifyDataSetChanged();
    }

    /**
     * This has a visible effect only when callFrom is 2 and setNetAmount was called, because bind
     * reads billerName inside that branch.
     */
    public void setBillerName() {
        billerName=true;
        notifyDataSetChanged();
    }

    public interface ItemSelectionListener {
        void onItemClick(int position);
        void downloadInvoice(int position);
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.electricity_bill_history_item, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        ElectricityHistory item = transactions.get(position);
        holder.bind(item);
    }
    public void updateList(List<ElectricityHistory> transactions){
        this.transactions=transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();

    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ElectricityBillHistoryItemBinding binding;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            binding = ElectricityBillHistoryItemBinding.bind(itemView);
            // The click handler is set once per holder, not on each bind. It reports the row's
            // position at tap time, so a recycled holder sends its current row.
            binding.downloadInvoice.setOnClickListener(v->{
                selectionListener.downloadInvoice(getAdapterPosition());
            });

        }

        public void bind(ElectricityHistory item) {
            String status=item.getStatus();
            // Visibility is reset first on every bind because holders are recycled; the status
            // checks below may then override it.
            binding.downloadInvoice.setVisibility((callFrom==2)?View.GONE:View.VISIBLE);
            // A null or empty status leaves the status background as it was. A status outside the
            // four known words, such as "Refunded", gets label_bg.
            if(!TextUtils.isEmpty(status)){
                int drawableId=R.drawable.label_bg;
                if(status.equals("Success")){
                    drawableId=R.drawable.success_status_bg;
                    // The invoice button is shown only for successful rows when callFrom is 2.
                    // Otherwise it is shown for every status but Failure or Reversal.
                    if(callFrom==2){
                        binding.downloadInvoice.setVisibility(View.VISIBLE);
                    }
                }else if(status.equals("Pending")){
                    drawableId= R.drawable.pending_status_bg;
                }else if(status.equals("Failure")||status.equals("Reversal")){
                    drawableId=R.drawable.failure_status_bg;
                    binding.downloadInvoice.setVisibility(View.GONE);
                }
                binding.status.setBackgroundResource(drawableId);
            }
            // Each text field falls back to "NA" only for null; an empty string is shown as it is.
            binding.amount.setText((item.getAmount()!=null)?item.getAmount():"NA");
            binding.trxnId.setText((item.getId()!=null)?item.getId():"NA");
            binding.operatorName.setText((item.getOperatorName()!=null)?item.getOperatorName():"NA");
            binding.number.setText((item.getNumber()!=null)?item.getNumber():"NA");
            binding.profit.setText((item.getProfit()!=null)?item.getProfit():"NA");
            binding.userDetails.setText((item.getUserDetails()!=null)?item.getUserDetails():"NA");
            binding.dueDate.setText((item.getBillDueDate()!=null)?item.getBillDueDate():"NA");
            binding.billName.setText((item.getBillName()!=null)?item.getBillName():"NA");
            binding.remark.setText((item.getRemark()!=null)?item.getRemark():"NA");
            if(flag){
                binding.dueDateTv.setText("Distributer Name ");
                binding.transactionAmount.setText("Transaction Amount");
                binding.profitRoot.setVisibility(View.GONE);
            }
            binding.status.setText((item.getStatus()!=null)?item.getStatus():"NA");
            // When callFrom is 2 and net amount is on, the bill name row is hidden unless
            // billerName is also set.
            if(callFrom==2){
                if(netAmount) {
                    binding.transactionAmount.setText("Net Amount");
                    binding.billNameRoot.setVisibility(View.GONE);
                    if(billerName) {
                        binding.billNameRoot.setVisibility(View.VISIBLE);
                    }
                }
                binding.emailRoot.setVisibility(View.VISIBLE);
                binding.emailid.setText((item.getEmailId()!=null)?item.getEmailId():"NA");
            }

            // When the date cannot be formatted to text, the row shows "NA".
            String tranxDate=DateFormatterUtils.formatDate12Hrs(item.getRechargeDate());
            if(! TextUtils.isEmpty(tranxDate)){
                binding.tranxDate.setText(tranxDate);

            }else{
                binding.tranxDate.setText("NA");
            }

        }
        @Override
        public void onClick(View view) {

        }
    }

}
