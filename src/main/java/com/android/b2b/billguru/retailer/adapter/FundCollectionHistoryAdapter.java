/*
 * Shows fund collection records, one row per FundCollectionItem given to updateList. Until a list
 * arrives, getItemCount returns zero, so onBindViewHolder is not called on a null list. Each bind
 * copies sixteen item fields into the row's text views. The first nine are strings, with "NA"
 * shown for null.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FundCollectionItemLayoutBinding;
import com.android.b2b.billguru.retailer.walletdmt.model.FundCollectionItem;

import java.util.List;

public class FundCollectionHistoryAdapter extends RecyclerView.Adapter<FundCollectionHistoryAdapter.ViewUserViewHolder> {
    private List<FundCollectionItem> transactions;
    private Context context;
    private ItemSelectionListener selectionListener;
    int callFrom=0;

    public FundCollectionHistoryAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.callFrom = callFrom;
    }


    /**
     * Callbacks for a row tap and for an invoice download, each given the row position.
     */
    public interface ItemSelectionListener {
        void onItemClick(int position);
        void downloadInvoice(int position);
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates fund_collection_item_layout without attaching it, since RecyclerView attaches
        // the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fund_collection_item_layout, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        FundCollectionItem item = transactions.get(position);
        holder.bind(item);
    }
    /**
     * Replaces the list and redraws all rows; the list is held by reference.
     */
    public void updateList(List<FundCollectionItem> transactions){
        this.transactions=transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return transactions == null ? 0 : transactions.size();

    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private FundCollectionItemLayoutBinding binding;

        /**
         * The binding is created once per holder from the inflated view and reused on every bind.
         */
        public ViewUserViewHolder(View itemView) {
            super(itemView);
            binding = FundCollectionItemLayoutBinding.bind(itemView);

        }

        public void bind(FundCollectionItem item) {

            // Each string field is shown directly when it is not null and replaced by "NA" when it
            // is null, so an empty string shows as blank.
            binding.VirtualACCode.setText((item.getVirtualACCode()!=null)?item.getVirtualACCode():"NA");
            binding.CustomerAccountNo.setText((item.getCustomerAccountNo()!=null)?item.getCustomerAccountNo():"NA");
            binding.BankInternalTransactionNumber.setText((item.getBankInternalTransactionNumber()!=null)?item.getBankInternalTransactionNumber():"NA");
            binding.PayeeBankIFSC.setText((item.getPayeeBankIFSC()!=null)?item.getPayeeBankIFSC():"NA");
            binding.PayeeName.setText((item.getPayeeName()!=null)?item.getPayeeName():"NA");
            binding.PayeeAccountNumber.setText((item.getPayeeAccountNumber()!=null)?item.getPayeeAccountNumber():"NA");
            binding.CreatedDate.setText((item.getCreatedDate()!=null)?item.getCreatedDate():"NA");
            binding.PayeePaymentDate.setText((item.getPayeePaymentDate()!=null)?item.getPayeePaymentDate():"NA");
            binding.Reason.setText((item.getReason()!=null)?item.getReason():"NA");
            // Concatenating with an empty string turns the id into text for setText, whatever its
            // type.
            binding.fundCollectionId.setText((""+item.getFundCollectionId()!=null)?""+item.getFundCollectionId():"NA");


            // UTR, mode, amount, modified date, user name and owner name are converted to text the
            // same way as the id.
            binding.utr.setText((""+item.getUTR()!=null)?""+item.getUTR():"NA");

            binding.mode.setText((""+item.getMODE()!=null)?""+item.getMODE():"NA");
            binding.AMT.setText((""+item.getAMT()!=null)?""+item.getAMT():"NA");
            binding.ModifiedDate.setText((""+item.getModifiedDate()!=null)?""+item.getModifiedDate():"NA");
            binding.username.setText((""+item.getUserName()!=null)?""+item.getUserName():"NA");
            binding.ownerName.setText((""+item.getOwnerName()!=null)?""+item.getOwnerName():"NA");




        }
    }

}
