/*
 * Feeds a RecyclerView with money-transfer history rows and sends taps on each row back to an
 * ItemSelectionListener. The owner calls updateList to replace the whole list, which redraws every
 * row; until that call the adapter shows no rows. Each view holder copies its row's
 * TransactionDetailResponse into a layout binding. The historyFor value given at construction
 * decides whether the per-row detail button is shown. Taps report either the row's adapter
 * position or its master reference id, so the listener has to look the row up in its own copy of
 * the list.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DmtekoHistoryItemBinding;
import com.android.b2b.billguru.retailer.dmteko.models.TransactionDetailResponse;

import java.util.List;

public class WalletDMTHistoryAdapter extends RecyclerView.Adapter<WalletDMTHistoryAdapter.DMT4HistoryViewHolder> {

    /**
     * Null until updateList is first called; getItemCount treats null as an empty list.
     */
    private List<TransactionDetailResponse> historyList;
    private ItemSelectionListener listener;
    Context context;
    /**
     * Compared with WalletDMT, ignoring case, in bind. It must not be null, because
     * equalsIgnoreCase is called on it.
     */
    String historyFor;

    public WalletDMTHistoryAdapter(ItemSelectionListener listener, Context context, String historyFor) {
        this.listener = listener;
        this.context = context;
        this.historyFor = historyFor;
    }

    @Override
    public DMT4HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmteko_history_item, parent, false);
        return new DMT4HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DMT4HistoryViewHolder holder, int position) {
        holder.bind(historyList.get(position));
    }

    /**
     * The list is kept by reference, not copied. notifyDataSetChanged rebinds every row, so later
     * edits to the caller's list show only after another notify.
     */
    public void updateList(List<TransactionDetailResponse> historyList) {
        this.historyList = historyList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return (historyList == null ? 0 : historyList.size());
    }

    public interface ItemSelectionListener {
        void onItemClick(int position);

        void downloadInvoice(int position);

        void onMoreClick(String referenceId);
    }

    public class DMT4HistoryViewHolder extends RecyclerView.ViewHolder {

        private DmtekoHistoryItemBinding binding;

        public DMT4HistoryViewHolder(View itemView) {
            super(itemView);
            binding = DmtekoHistoryItemBinding.bind(itemView);
            // The listener fires downloadInvoice on the press (ACTION_DOWN) rather than on
            // release. It returns true for every event, so the invoice view consumes all of its
            // touches.
            binding.invoice.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // getAdapterPosition can be NO_POSITION (-1) while a row is being removed
                        // or rebound, and such a tap is ignored.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return true;
                        listener.downloadInvoice(position);
                    }
                    return true;
                }
            });

        }

        /**
         * Listeners are set again on every bind so the more button captures this row's response.
         * Without this, a recycled holder would report the row it showed before.
         */
        void bind(TransactionDetailResponse response) {
            binding.invoiceNumber.setText(String.format("%s", response.getMasterReferenceId()));
            // Amounts go through the entered_amount format string, with the value turned into text
            // by concatenation, so a null amount prints as null.
            binding.amount.setText(String.format(context.getString(R.string.entered_amount), "" + response.getNetAmount()));
            binding.customerId.setText("Customer Id" + String.format(":  %s", response.getCustomerId()));
            binding.recepientId.setText(String.format("%s", response.getRecipientid()));// bind Recpient Id
            binding.account.setText("Account" + String.format("%s", response.getAccount()));
            binding.bankName.setText(String.format("%s", response.getBank()));
            // A null recipient name or transaction type shows as empty text instead of null.
            binding.recepientName.setText(String.format("%s", response.getRecipientName() == null ? "" : response.getRecipientName()));
            binding.transactionType.setText(String.format("%s", response.getTransacationType() == null ? "" : response.getTransacationType()));
            binding.totalSurcharge.setText(String.format(context.getString(R.string.entered_amount), "" + response.getTotalSurcharge()));
            binding.totalCollectionAmount.setText(String.format(context.getString(R.string.entered_amount), "" + response.getCollectedAmount()));
            binding.invoiceDate.setText(String.format("%s", response.getCreatedDate()));
            binding.senderMobileNumber.setText(String.format("%s", response.getSenderMobileNumber()));
            binding.ifsccodeText.setText("IFSC :" + String.format("%s", response.getIfscId()));
            binding.more.setVisibility(View.VISIBLE);

            // view4 is shown for every historyFor other than WalletDMT, compared ignoring case.
            if (!historyFor.equalsIgnoreCase("WalletDMT")) {
                binding.view4.setVisibility(View.VISIBLE);

            } else {
                binding.view4.setVisibility(View.GONE);
            }

            binding.more.setOnClickListener(v -> {

                // String.valueOf turns a missing master reference id into the text null instead of
                // throwing.
                listener.onMoreClick(String.valueOf(response.getMasterReferenceId()));
            });

            binding.view4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    listener.onItemClick(position);
                }
            });


            // Under this one package name only, createdDate is split on single spaces. For a value
            // with parts A B C D, invoiceDate becomes B, a line break, then A, and trxnId gets D.
            // The value needs at least four parts, or the index lookup throws.
            if (context.getPackageName().equalsIgnoreCase("com.business.b2b.emarks")) {
                String date;
                date = response.getCreatedDate().split(" ")[1];
                date += "\n" + response.getCreatedDate().split(" ")[0];
                if (!TextUtils.isEmpty(date)) {
                    binding.invoiceDate.setText(date);
                    binding.trxnId.setText(response.getCreatedDate().split(" ")[3]);
                }
            }
        }
    }

}
