/*
 * Shows transfer history as one card per transaction, with reference id, net amount, customer id,
 * sender, recipient, account, bank, surcharge total, collected amount and the date of the first
 * detail line. The caller passes the list through updateList, and a null list shows no cards. The
 * invoice icon calls downloadInvoice and a tap on view4 calls onItemClick; both pass the adapter
 * position, not the item. The listener must therefore resolve that index against the same list it
 * last passed to updateList.
 */
package com.android.b2b.billguru.retailer.dmteko.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DmtekoHistoryItemBinding;
import com.android.b2b.billguru.retailer.dmteko.models.TransactionDetailResponse;

import java.util.List;

public class DMTEkoHistoryAdapter extends RecyclerView.Adapter<DMTEkoHistoryAdapter.DMT4HistoryViewHolder> {

    /**
     * Kept by reference; positions handed to the listener index into this list.
     */
    private List<TransactionDetailResponse> historyList;
    private ItemSelectionListener listener;
    Context context;

    public DMTEkoHistoryAdapter(ItemSelectionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public DMT4HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a plain LayoutInflater, and the holder then attaches its binding with
        // bind(view).
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmteko_history_item, parent, false);
        return new DMT4HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DMT4HistoryViewHolder holder, int position) {
        holder.bind(historyList.get(position));
    }

    public void updateList(List<TransactionDetailResponse> historyList) {
        this.historyList = historyList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    public interface ItemSelectionListener {
        /**
         * Both methods receive the adapter position of the tapped card.
         */
        void downloadInvoice(int index);
        void onItemClick(int index);
    }

    public class DMT4HistoryViewHolder extends RecyclerView.ViewHolder {
        private DmtekoHistoryItemBinding binding;

        public DMT4HistoryViewHolder(View view) {
            super(view);
            binding = DmtekoHistoryItemBinding.bind(view);
            // The position is read at click time. It can be NO_POSITION (-1) if the row is being
            // removed, and such a tap is ignored.
            binding.invoice.setOnClickListener(view2 -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.downloadInvoice(position);
            });
        }

        void bind(TransactionDetailResponse historyModel) {
            binding.invoiceNumber.setText(String.format(": %s", historyModel.getMasterReferenceId()));
            // The net amount is turned into text and inserted into the entered_amount format; a
            // null amount appears as "null".
            binding.amount.setText(String.format(context.getString(R.string.entered_amount), historyModel.getNetAmount()+""));
            // The label is added in code: a customer id of 98 shows as "Customer Id:  98".
            binding.customerId.setText("Customer Id"+String.format(":  %s", historyModel.getCustomerId()));
            binding.senderName.setText(String.format("%s", historyModel.getSenderName()));
            binding.recepientId.setText(String.format("%s", historyModel.getRecipientid()));
            // No separator is added, so account 1234 shows as "Account1234".
            binding.account.setText("Account"+String.format("%s", historyModel.getAccount()));
            binding.bankName.setText(String.format("%s", historyModel.getBank()));

            // Unlike the other fields, a null recipient name shows as an empty string instead of
            // "null".
            binding.recepientName.setText(String.format("%s", historyModel.getRecipientName() == null ? "": historyModel.getRecipientName() +""));
            binding.totalSurcharge.setText(String.format(context.getString(R.string.entered_amount), historyModel.getTotalSurcharge()+""));
            binding.totalCollectionAmount.setText(String.format(context.getString(R.string.entered_amount), historyModel.getCollectedAmount()+""));
            // Requires getDetail() to be non-null and non-empty; only the first detail line's date
            // is shown, and nothing here catches an exception.
            binding.invoiceDate.setText(String.format("%s", historyModel.getDetail().get(0).getTransactiondate()));
            // Set on every bind, so a recycled card never keeps an earlier visibility.
            binding.more.setVisibility(View.VISIBLE);
            // Attached on every bind; the position is read at tap time, and a tap on a card being
            // removed is ignored.
            binding.view4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    listener.onItemClick(position);
                }
            });
        }
    }
}
