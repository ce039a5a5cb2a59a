/*
 * Shows a list of balance-transfer transactions as RecyclerView rows and passes taps on a row's
 * checkbox, invoice and eye controls back to a listener by adapter position. The list stays null,
 * and the item count zero, until updateList supplies one and redraws every row. Each bind colours
 * the status label and fills text fields, using "NA" for missing values. It then decides which
 * controls show from callFrom together with the item's status and transfer flag. callFrom is fixed
 * at construction, so one adapter serves one screen mode.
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
import com.android.b2b.billguru.retailer.services.aeps.model.BalanceTrasferItem;

import java.util.List;

public class BalanceTransferAdapter extends RecyclerView.Adapter<BalanceTransferAdapter.ViewUserViewHolder> {
    /**
     * Screen mode from the constructor. bind treats 1 and 2 as separate modes, and any other value
     * hides the invoice button, checkbox and eye.
     */
    int callFrom;
    Boolean isSelectAllChecked;

    /**
     * Holds the caller's list reference; null until updateList is called.
     */
    private List<BalanceTrasferItem> transactions;
    private Context context;
    private ItemSelectionListener selectionListener;

    public BalanceTransferAdapter(Context context, ItemSelectionListener selectionListener, int callFrom) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.callFrom = callFrom;
    }

    /**
     * Each callback gets the adapter position of the tapped row, so the caller looks the item up
     * in the same list it passed to updateList.
     */
    public interface ItemSelectionListener {
        void onItemClick(int position);

        void getInvoice(int position);

        void downloadInvoice(int position, boolean isChecked);
    }

    @NonNull
    @Override
    public BalanceTransferAdapter.ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // to set RecyclerView row layout
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.balance_transfer_item, parent, false);

        return new ViewUserViewHolder(view);
    }

    // This method is called by Android system to set the
    // data for each item view to reflect the corresponding
    // list item
    @Override
    public void onBindViewHolder(@NonNull final BalanceTransferAdapter.ViewUserViewHolder holder, final int position) {
        // Relies on updateList having supplied a list; RecyclerView only binds positions below
        // getItemCount, which is zero while the list is null.
        holder.bind(transactions.get(position));
    }

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged, so no per-item
     * animations run.
     */
    public void updateList(List<BalanceTrasferItem> transactions) {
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

            // Listeners are attached once per holder rather than in bind, so a recycled holder
            // keeps them and reads its current position at tap time.
            binding = BalanceTransferItemBinding.bind(itemView);

            binding.checkbox.setOnClickListener(v -> {
                // The state is read after the click has toggled it, so ticking an unticked box
                // passes true.
                selectionListener.downloadInvoice(getAdapterPosition(), binding.checkbox.isChecked());
            });

            binding.invoice.setOnClickListener(v -> {
                selectionListener.getInvoice(getAdapterPosition());
            });

            binding.eye.setOnClickListener(v -> {
                selectionListener.onItemClick(getAdapterPosition());
            });
        }

        @Override
        public void onClick(View v) {

        }

        public void bind(BalanceTrasferItem item) {
            // Any exception during binding is logged and the remaining steps are skipped, so the
            // row keeps whatever was set before the throw, including values a recycled holder had
            // from an earlier item.
            try {
                String status = item.getStatus();
                // A null or empty status leaves the label's background and text as they were.
                if (!TextUtils.isEmpty(status)) {
                    // The colour match is exact and case-sensitive, so "success" keeps label_bg,
                    // although the visibility rules below ignore case.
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

                if (callFrom == 1) {
                    binding.invoice.setVisibility(View.VISIBLE);
                } else {
                    binding.invoice.setVisibility(View.GONE);
                }

                // The amount is inserted as a string into the entered_amount format; each field
                // below shows "NA" when its value is null.
                binding.amountValue.setText(item.getAmount() != null ? String.format(context.getString(R.string.entered_amount), "" + item.getAmount()) : "NA");
                binding.orderid.setText(item.getOrderId() != null ? item.getOrderId() : "NA");
                binding.ClientTransactionID.setText(item.getClientTransactionID() != null ? item.getClientTransactionID() : "NA");
                binding.rrn.setText(item.getRRN() != null ? "RRN:" + item.getRRN() : "NA");
                binding.date.setText(item.getCreatedDate() != null ? item.getCreatedDate() : "NA");
                binding.MobileNumber.setText(item.getSenderMobileNumber() != null ? "MOB:" + item.getSenderMobileNumber() : "NA");
                binding.bankValue.setText(item.getBank() != null ? item.getBank() : "NA");
                binding.typeValue.setText(item.getType() != null ? item.getType() : "NA");
                binding.ResponseDescription.setText(item.getResponseDescription() != null ? item.getResponseDescription() : "NA");
                binding.IsBalanceTransferDone.setText(item.getIsBalanceTransferDone() != null ? item.getIsBalanceTransferDone() + "\nIsBalanceTransfer done" : "NA");
                binding.TransactionSource.setText(item.getTransactionSource() != null ? item.getTransactionSource() : "NA");
                binding.status.setText(item.getStatus() != null ? item.getStatus() : "NA");

                // The rules are tried in order. In mode 2 a finished transfer, or in any mode a
                // Fail status, hides both controls. In mode 2 an unfinished successful transfer
                // shows only the checkbox, and in mode 1 Pending shows both. Anything else hides
                // both. For example, mode 2 with "False" and "success" shows the checkbox, because
                // these comparisons ignore case.
                if ((callFrom == 2 && item.getIsBalanceTransferDone().equalsIgnoreCase("True")) || item.getStatus().equalsIgnoreCase("Fail")) {
                    binding.checkbox.setVisibility(View.GONE);
                    binding.eye.setVisibility(View.GONE);
                } else if (callFrom == 2 && item.getIsBalanceTransferDone().equalsIgnoreCase("False") && item.getStatus().equalsIgnoreCase("Success")) {
                    binding.checkbox.setVisibility(View.VISIBLE);
                    binding.eye.setVisibility(View.GONE);
                } else if (callFrom == 1 && status.equalsIgnoreCase("Pending")) {
                    binding.eye.setVisibility(View.VISIBLE);
                    binding.checkbox.setVisibility(View.VISIBLE);
                } else {
                    binding.eye.setVisibility(View.GONE);
                    binding.checkbox.setVisibility(View.GONE);
                }

                // A null checked flag shows the checkbox unchecked.
                if (item.getCheked() != null && item.getCheked()) {
                    binding.checkbox.setChecked(true);
                } else {
                    // Needed because holders are recycled: without it a box ticked for one item
                    // would stay ticked when the holder shows another.
                    binding.checkbox.setChecked(false);
                }
            } catch (Exception e) {
                Log.d("Adapter error", e.getMessage());
            }
        }
    }
}
