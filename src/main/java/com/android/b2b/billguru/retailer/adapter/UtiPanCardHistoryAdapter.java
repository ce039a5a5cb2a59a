/*
 * Shows a list of UTIPanCardHistory records in a RecyclerView, one row per record. The owner
 * passes rows in through updateList, which redraws every row. Until then the list is null and the
 * adapter reports zero rows. Each row holder writes its record's fields into the item layout and
 * picks the status label's background from the status text. A tap on a row's download button goes
 * to the ItemSelectionListener with that row's position.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.UtiPanCardHistoryItemBinding;
import com.android.b2b.billguru.models.UTIPanCardHistory;

import java.util.List;

public class UtiPanCardHistoryAdapter extends RecyclerView.Adapter<UtiPanCardHistoryAdapter.ViewUserViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, and null until updateList is first called.
     */
    private List<UTIPanCardHistory> transactions;
    /**
     * Set once in the constructor and called from every row's download button.
     */
    private ItemSelectionListener selectionListener;

    public UtiPanCardHistoryAdapter(Context context, ItemSelectionListener listener) {
        this.context = context;
        this.selectionListener = listener;
    }

    @Override
    public ViewUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uti_pan_card_history_item, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));

    }

    /**
     * notifyDataSetChanged rebinds all visible rows, since no diff against the old list is made.
     */
    public void updateList(List<UTIPanCardHistory> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener {

        private UtiPanCardHistoryItemBinding binding;

        public ViewUserViewHolder(View view) {
            super(view);
            binding = UtiPanCardHistoryItemBinding.bind(view);
            // The listener is set once per holder, not on each bind. getAdapterPosition reads the
            // position at tap time, so a recycled holder reports the row it now shows.
            binding.downloadInvoice.setOnClickListener(v -> selectionListener.downloadInvoice(getAdapterPosition()));
        }

        @Override
        public void onClick(View view) {

        }

        public void bind(UTIPanCardHistory utiPanCardHistory) {
            String status = utiPanCardHistory.getStatus();
            binding.downloadInvoice.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(status)) {
                int drawableId = R.drawable.label_bg;
                // Matching is exact and case-sensitive. "Approved" picks success_status_bg, while
                // "approved" or any other unlisted text keeps label_bg and leaves the button
                // visible.
                if (status.equals("Success") || status.equals("Approved")) {
                    drawableId = R.drawable.success_status_bg;
                } else if (status.equals("Pending")) {
                    drawableId = R.drawable.pending_status_bg;
                } else if (status.equals("Failure") || status.equals("Reversal") ||status.equals("Rejected")) {
                    drawableId = R.drawable.failure_status_bg;
                    // Hidden only on failure statuses; bind shows it again at the start, so a
                    // recycled row reused for a success row shows the button.
                    binding.downloadInvoice.setVisibility(View.GONE);
                }
                binding.status.setBackgroundResource(drawableId);
            }
            // A null field shows "NA"; an empty string is shown as it is.
            binding.userName.setText(utiPanCardHistory.getUserName() != null ? utiPanCardHistory.getUserName() : "NA");
            binding.companyName.setText(utiPanCardHistory.getCompanyName() != null ? utiPanCardHistory.getCompanyName() : "NA");
            binding.contactPerson.setText(utiPanCardHistory.getContectPerson() != null ? utiPanCardHistory.getContectPerson() : "NA");
            binding.mobileNo.setText(utiPanCardHistory.getMobileNO() != null ? utiPanCardHistory.getMobileNO() : "NA");
            binding.panCard.setText(utiPanCardHistory.getPanCardNo() != null ? utiPanCardHistory.getPanCardNo() : "NA");
            binding.pinCode.setText(utiPanCardHistory.getPincode() != null ? utiPanCardHistory.getPincode() : "NA");
            binding.address.setText(utiPanCardHistory.getAddress() != null ? utiPanCardHistory.getAddress() : "NA");
            binding.stateName.setText(utiPanCardHistory.getStateName() != null ? utiPanCardHistory.getStateName() : "NA");
            binding.status.setText(utiPanCardHistory.getStatus() != null ? utiPanCardHistory.getStatus() : "NA");
        }
    }

    /**
     * downloadInvoice gets the adapter position of the tapped row, which the caller can use to
     * index the list it gave to updateList.
     */
    public interface ItemSelectionListener {
        void onItemClick(int pos);
        void downloadInvoice(int pos);
    }

}
