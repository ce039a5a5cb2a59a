/*
 * Lists DMT4 money transfer history records, one dmt4_history_item row each, showing status,
 * transaction, sender, beneficiary bank and date fields. updateList swaps in a new list and
 * redraws all rows, and a null list yields zero rows. The row's download-invoice button passes
 * only the row's adapter position to the ItemSelectionListener, not the record itself.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.Dmt4HistoryItemBinding;
import com.android.b2b.billguru.models.DMT4HistoryModel;

import java.util.List;

public class DMT4HistoryAdapter extends RecyclerView.Adapter<DMT4HistoryAdapter.DMT4HistoryViewHolder> {

    private ItemSelectionListener listener;
    /**
     * Null before the first updateList; getItemCount returns 0 in that state.
     */
    private List<DMT4HistoryModel> historyList;

    public DMT4HistoryAdapter(ItemSelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DMT4HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The plain layout is inflated here, and the holder attaches its binding afterwards with
        // Dmt4HistoryItemBinding.bind rather than inflating through DataBindingUtil.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmt4_history_item, parent, false);
        return new DMT4HistoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DMT4HistoryViewHolder holder, int position) {

        holder.bind(historyList.get(position));
    }

    public void updateList(List<DMT4HistoryModel> historyList) {
        this.historyList = historyList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    public class DMT4HistoryViewHolder extends RecyclerView.ViewHolder {

        private Dmt4HistoryItemBinding binding;

        public DMT4HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = Dmt4HistoryItemBinding.bind(itemView);
            // The listener is attached once per holder, and the position is read when the button
            // is clicked, so after inserts or removals it matches the row as currently shown.
            binding.downloadInvoice.setOnClickListener(v -> listener.downloadInvoice(getAdapterPosition()));

        }

        void bind(DMT4HistoryModel model) {
            // Status and date are set as they come. Every other field gets the ":  " prefix, e.g.
            // an amount of 1000 shows ":  1000", and String.format prints a null value as "null".
            binding.status.setText(model.getStatus());
            binding.trxnId.setText(String.format(":  %s", model.getTrxnId()));
            binding.amount.setText(String.format(":  %s", model.getAmount()));
            binding.operatorName.setText(String.format(":  %s", model.getOperatorName()));
            binding.senderName.setText(String.format(":  %s", model.getSendername()));
            binding.accountNo.setText(String.format(":  %s", model.getAccountno()));
            binding.accountName.setText(String.format(":  %s", model.getAccountname()));
            binding.bankName.setText(String.format(":  %s", model.getBankname()));
            binding.bankIfsc.setText(String.format(":  %s", model.getIFSC()));
            binding.number.setText(String.format(":  %s", model.getNumber()));
            binding.optId.setText(String.format(":  %s", model.getOptID()));
            binding.tranxDate.setText(model.getTrxndate());
        }
    }

    /**
     * Implemented by the screen hosting the list; both methods receive an adapter position, so the
     * index refers to the list last given to updateList.
     */
    public interface ItemSelectionListener {

        void onItemClick(int adapterPosition);

        void downloadInvoice(int adapterPosition);
    }
}
