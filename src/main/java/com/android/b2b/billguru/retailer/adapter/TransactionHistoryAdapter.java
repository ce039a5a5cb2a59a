/*
 * Lists past transactions, filling each row from a TransactionHistory and colouring the status
 * label by its value. The list is given through updateList, which replaces it and redraws all
 * rows; a null list shows nothing. Two buttons per row report back by position: the dispute button
 * calls onItemClick and the download-invoice button calls downloadInvoice, so the listener must
 * look the transaction up in the same list it passed in. The context is used only to read the
 * package name, which switches the date format for one package.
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
import com.android.b2b.billguru.databinding.TransactionHistoryItemBinding;
import com.android.b2b.billguru.models.TransactionHistory;
import com.android.b2b.billguru.utils.DateFormatterUtils;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewUserViewHolder> {

    private ItemSelectionListener selectionListener;
    private List<TransactionHistory> transactions;
    /**
     * Read only for its package name in bind.
     */
    private Context context;

    public TransactionHistoryAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_history_item, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    public void updateList(List<TransactionHistory> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions==null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TransactionHistoryItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = TransactionHistoryItemBinding.bind(itemView);
            // The holder is the dispute button's listener, so onClick below runs for dispute taps,
            // not for taps on the whole row.
            binding.disputeBtn.setOnClickListener(this);
            // The position is read when the button is tapped, so it matches the row's current
            // place in the list.
            binding.downloadInvoice.setOnClickListener(view -> selectionListener.downloadInvoice(getAdapterPosition()));
        }

        /**
         * Each text field below falls back to "NA" when its getter returns null, so a recycled row
         * never shows an earlier transaction's text in those views.
         */
        public void bind(TransactionHistory history) {

            String status = history.getStatus();
            // With a null or empty status, the dispute button, the invoice button and the status
            // background keep the state from this view's previous bind.
            if (!TextUtils.isEmpty(status)) {
                // The defaults are a visible dispute button and the neutral label background; the
                // status checks below change them.
                int visibility = View.VISIBLE;
                binding.downloadInvoice.setVisibility(View.VISIBLE);
                int res = R.drawable.label_bg;
                // Matches are exact and case-sensitive. "Success" and "Pending" keep the dispute
                // button, while "Failure" and "Reversal" hide both it and the invoice button. Any
                // other text, such as "success", hides the dispute button, keeps the invoice
                // button and uses the neutral background.
                if (status.equals("Success")) {
                    res = R.drawable.success_status_bg;
                } else if (status.equals("Pending")) {
                    res = R.drawable.pending_status_bg;
                } else if (status.equals("Failure") || status.equals("Reversal")) {
                    res = R.drawable.failure_status_bg;
                    visibility = View.GONE;
                    // The invoice button is shown above for every status and hidden here only for
                    // Failure and Reversal rows.
                    binding.downloadInvoice.setVisibility(View.GONE);
                } else {
                    visibility = View.GONE;
                }
                binding.disputeBtn.setVisibility(visibility);
                binding.status.setBackgroundResource(res);
            }
            binding.amount.setText(history.getAmount() != null ? history.getAmount() : "NA");
            binding.trxnId.setText(history.getId() != null ? history.getId() : "NA");
            binding.operatorName.setText(history.getOperatorName() != null ? history.getOperatorName() : "NA");
            binding.number.setText(history.getNumber() != null ? history.getNumber() : "NA");
            binding.oldBalance.setText(history.getOpeningBalance() != null ? history.getOpeningBalance() : "NA");
            binding.newBalance.setText(history.getBalance() != null ? history.getBalance() : "NA");
            binding.optId.setText(history.getOptID() != null ? history.getOptID() : "NA");
            binding.status.setText(history.getStatus() != null ? history.getStatus() : "NA");

            // DateFormatterUtils formats the recharge date in 12-hour form; an empty result falls
            // back to "NA" below.
            String retDate= DateFormatterUtils.formatDate12Hrs(history.getRechargeDate());
            // When the date cannot be formatted, the view shows "NA".
            if (!TextUtils.isEmpty(retDate) ) {
                binding.tranxDate.setText(retDate);
            } else {
                binding.tranxDate.setText("NA");
            }


            // For one application package, the 12-hour text is overwritten by a two-line text
            // built from the same recharge date, with the day part from GetDate on the first line
            // and the month from GetMonth on the second.
            if(context.getPackageName().equalsIgnoreCase("com.business.b2b.emarks")){
                String Date =DateFormatterUtils.GetDate(history.getRechargeDate(), 1)+"\n"+DateFormatterUtils.GetMonth(history.getRechargeDate(), 1);
                if (!TextUtils.isEmpty(Date) ) {
                    binding.tranxDate.setText(Date);
                }

            }

        }

        @Override
        public void onClick(View v) {
            // The position is taken at tap time, so it refers to the row's place in the current
            // list.
            int pos = getAdapterPosition();
            selectionListener.onItemClick(pos);
        }
    }

    public interface ItemSelectionListener{
        void onItemClick(int position);
        void downloadInvoice(int position);
    }
}
