/*
 * Shows WalletStatement entries as wallet_statement_item rows in a RecyclerView. updateList
 * replaces the list and redraws. bind fills each row's amount, user, balances, transaction type,
 * reference, remark and credit or debit type, picks a status background from that type and formats
 * the date. The holder implements onClick to report its adapter position to the
 * ItemSelectionListener.
 */
package com.android.b2b.billguru.master.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.WalletStatementItemBinding;
import com.android.b2b.billguru.master.models.WalletStatement;
import com.android.b2b.billguru.utils.DateFormatterUtils;

import java.util.List;

public class WalletStatementAdapter extends RecyclerView.Adapter<WalletStatementAdapter.ViewUserViewHolder> {

    private Context context;
    /**
     * Set by updateList and null until then, which getItemCount reports as an empty list.
     */
    private List<WalletStatement> transactions;
    private ItemSelectionListener selectionListener;

    public WalletStatementAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }


    @Override
    public ViewUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mRootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallet_statement_item, parent, false);
        return new ViewUserViewHolder(mRootView);
    }

    @Override
    public void onBindViewHolder(ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    public interface ItemSelectionListener {
        public void onItemClick(int position);
    }

    public void updateList(List<WalletStatement> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }


    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private WalletStatementItemBinding binding;

        public ViewUserViewHolder(View rootView) {
            super(rootView);
            binding = WalletStatementItemBinding.bind(rootView);
        }

        public void bind(WalletStatement model) {

            // The credit or debit type doubles as the status label. A null or empty value leaves
            // the background unchanged.
            String status = model.getCr_Dr_Type();
            if (!TextUtils.isEmpty(status)) {
                int statusColor;
                // Matching is exact and case sensitive. Success or Credit gets the success
                // background, Pending gets the pending one, and Failure, Reversal or Debit get the
                // failure one. Any other text, such as credit in lower case, falls back to
                // label_bg.
                if (status.equals("Success") || status.equals("Credit")) {
                    statusColor = R.drawable.success_status_bg;
                } else if (status.equals("Pending")) {
                    statusColor = R.drawable.pending_status_bg;
                } else if (status.equals("Failure") || status.equals("Reversal") || status.equals("Debit")) {
                    statusColor = R.drawable.failure_status_bg;
                } else {
                    statusColor = R.drawable.label_bg;
                }
                binding.status.setBackgroundResource(statusColor);
            }

            // Null fields show NA. Amounts and balances are shown exactly as the getters return
            // them, with no number formatting.
            binding.amount.setText(model.getAmount() != null ? model.getAmount() : "NA");
            binding.userId.setText(model.getUserId() != null ? model.getUserId() : "NA");
            binding.oldBalance.setText(model.getOld_Balance() != null ? model.getOld_Balance() : "NA");
            binding.newBalance.setText(model.getNew_Balance() != null ? model.getNew_Balance() : "NA");
            binding.transType.setText(model.getTrans_Type() != null ? model.getTrans_Type() : "NA");
            binding.refNo.setText(model.getRef_No() != null ? model.getRef_No() : "NA");
            binding.remark.setText(model.getRemarks() != null ? model.getRemarks() : "NA");
            binding.status.setText(model.getCr_Dr_Type() != null ? model.getCr_Dr_Type() : "NA");


            // If DateFormatterUtils.formatDate12Hrs returns null or an empty string, tranxDate is
            // not set at all, unlike the NA fallback used for the other fields.
            String date = DateFormatterUtils.formatDate12Hrs(model.getDate());
            if (!TextUtils.isEmpty(date)) {
                binding.tranxDate.setText(date);
            }


        }

        @Override
        public void onClick(View v) {
            // Sends only the index, and the caller looks the WalletStatement up in the list it
            // gave updateList.
            selectionListener.onItemClick(getAdapterPosition());
        }
    }

}
