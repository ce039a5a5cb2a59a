/*
 * Shows balance-transfer history entries as RecyclerView rows, reusing the transaction row layout
 * and relabelling two of its fields. The list is null until updateList supplies one and redraws
 * every row. bind fills each text with the item's value or "NA" and colours the status label. It
 * shows the checkbox and eye controls only for Pending entries. Taps on the checkbox, invoice and
 * eye go to the listener with the row's adapter position.
 */
package com.android.b2b.billguru.retailer.services.aeps.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BalanceTransferItemBinding;
import com.android.b2b.billguru.retailer.services.aeps.model.BalanceTransferHistoryItem;

import java.util.List;

public class BalanceTransferHistoryAdapter extends RecyclerView.Adapter<BalanceTransferHistoryAdapter.ViewUserViewHolder> {
    /**
     * Not set by the constructor and not read by bind.
     */
    int callFrom;

    private List<BalanceTransferHistoryItem> transactions;
    private Context context;
    private ItemSelectionListener selectionListener;

    /**
     * There is no mode argument; which controls appear depends only on each item's status.
     */
    public BalanceTransferHistoryAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }

    public interface ItemSelectionListener {
        void onItemClick(int position);
        void getInvoice(int position);
        void downloadInvoice(int position, boolean isChecked);
    }

    @NonNull
    @Override
    public BalanceTransferHistoryAdapter.ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // to set RecyclerView row layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.balance_transfer_item, parent, false);

        return new ViewUserViewHolder(view);
    }

    // This method is called by Android system to set the
    // data for each item view to reflect the corresponding
    // list item
    @Override
    public void onBindViewHolder(@NonNull final BalanceTransferHistoryAdapter.ViewUserViewHolder holder, final int position) {
        // Positions stay below getItemCount, which is zero until updateList supplies a list.
        holder.bind(transactions.get(position));
    }

    /**
     * Stores the caller's list reference and redraws all rows; later changes to that list appear
     * only after another notify.
     */
    public void updateList(List<BalanceTransferHistoryItem> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // to return the total number of items
        // to be displayed inside RecyclerView
        return transactions == null ? 0 : transactions.size();
    }

    // Class which extends RecyclerView.ViewHolder to
    // represent each item view inside RecyclerView
    public class ViewUserViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private BalanceTransferItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = BalanceTransferItemBinding.bind(itemView);

            // Attached once per holder; each listener reads the adapter position at tap time, so a
            // recycled row reports its current index.
            binding.checkbox.setOnClickListener(v -> {
                selectionListener.downloadInvoice(getAdapterPosition(), binding.checkbox.isChecked());
            });
            binding.eye.setOnClickListener(v -> {
                selectionListener.onItemClick(getAdapterPosition());
            });
            binding.invoice.setOnClickListener(v -> {
                selectionListener.getInvoice(getAdapterPosition());
            });
        }

        @Override
        public void onClick(View v) {

        }

        public void bind(BalanceTransferHistoryItem item) {
            // An exception anywhere below is logged and ends the bind, leaving the row with
            // whatever had been set up to that point.
            try {
                String status = item.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    // The colour is chosen by exact, case-sensitive match; a null or empty status
                    // leaves the label as the holder last had it.
                    int background = R.drawable.label_bg;
                    if (status.equals("Success")) {
                        background = R.drawable.success_status_bg;
                    } else if (status.equals("Pending")) {
                        background = R.drawable.pending_status_bg;
                    } else if (status.equals("Failure") || status.equals("Fail")) {
                        background = R.drawable.failure_status_bg;
                    }

                    binding.status.setBackgroundResource(background);
                    binding.status.setText(status);
                }

                binding.amountValue.setText(item.getAmount() != null ? String.format(context.getString(R.string.entered_amount), "" + item.getAmount()) : "NA");
                // Slots of the shared layout hold other data here: the client transaction slot
                // shows TransactionID, rrn shows the agent ID and MobileNumber shows the bank
                // reference number.
                binding.ClientTransactionID.setText(item.getTransactionID() != null ? item.getTransactionID() : "NA");
                binding.rrn.setText(item.getAgentID() != null ? "Agent ID:" + item.getAgentID() : "NA");
                binding.date.setText(item.getCreatedDate() != null ? item.getCreatedDate() : "NA");
                binding.MobileNumber.setText(item.getBankRequestNumber() != null ? "Bank Ref No.:" + item.getBankRequestNumber() : "NA");

                // The bank slot holds the order ID, so its caption is overwritten to match; the
                // type slot likewise gets the mode and a "Mode" caption.
                binding.bankValue.setText(item.getOrderId() != null ? item.getOrderId() : "NA");
                binding.bankTv.setText("OrderID");

                binding.typeValue.setText(item.getMode() != null ? item.getMode() : "NA");
                binding.typeTv.setText("Mode");
                // Unlike the other fields, a null BTStatus gives empty text instead of "NA".
                binding.IsBalanceTransferDone.setText(item.getBTStatus() != null ? item.getBTStatus() + "\nBTStatus " : "");

                binding.checkbox.setVisibility(View.GONE);
                // Cleared on every bind because history rows have no response description.
                binding.ResponseDescription.setText("");
                // A Pending status, compared ignoring case, shows both eye and checkbox; any other
                // status hides both.
                if (item.getStatus().equalsIgnoreCase("Pending")) {
                    binding.eye.setVisibility(View.VISIBLE);
                    binding.checkbox.setVisibility(View.VISIBLE);
                } else {
                    binding.eye.setVisibility(View.GONE);
                    binding.checkbox.setVisibility(View.GONE);
                }

                // A null checked flag shows the checkbox unchecked.
                if (item.getChecked() != null && item.getChecked()) {
                    binding.checkbox.setChecked(true);
                } else {
                    // Reset on each bind so a reused holder does not carry a tick over from
                    // another entry.
                    binding.checkbox.setChecked(false);
                }
            } catch (Exception e) {
                Log.d("Adapter error", e.getMessage());
            }
        }
    }
}
