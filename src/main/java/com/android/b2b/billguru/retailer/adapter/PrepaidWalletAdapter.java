/*
 * Lists wallet transactions in a RecyclerView, one row per RechargeTransaction, and reports taps
 * by position. The list starts null and shows no rows until updateList supplies one. Each row
 * copies the transaction's text fields into its views. A tap passes the holder's current adapter
 * position to the ItemSelectionListener given at construction.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.RechargeTransactionItemBinding;
import com.android.b2b.billguru.models.RechargeTransaction;
import com.android.b2b.billguru.utils.DateFormatterUtils;

import java.util.List;

public class PrepaidWalletAdapter extends RecyclerView.Adapter<PrepaidWalletAdapter.ViewUserViewHolder> {
    private Context context;
    /**
     * Null until updateList is called; getItemCount treats null as zero rows.
     */
    private List<RechargeTransaction> transactions;
    private ItemSelectionListener selectionListener;

    public PrepaidWalletAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_transaction_item, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    /**
     * Replaces the list reference without copying and rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<RechargeTransaction> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RechargeTransactionItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RechargeTransactionItemBinding.bind(itemView);
            // The whole row is the click target, and the holder itself handles the click.
            itemView.setOnClickListener(this);
        }

        public void bind(RechargeTransaction rechargeTransaction) {

            binding.userIdTxtView.setText(rechargeTransaction.getUserId());
            binding.crDrTypeTxtView.setText(rechargeTransaction.getCr_Dr_Type());
            binding.amtTxtView.setText(rechargeTransaction.getAmount());
            binding.oldBalTxtView.setText(rechargeTransaction.getOld_Balance());
            binding.newBalTxtView.setText(rechargeTransaction.getNew_Balance());
            binding.refNoTxtView.setText(rechargeTransaction.getRef_No());
            binding.remarkTxtView.setText(rechargeTransaction.getRemarks());
            binding.transTypeTxtView.setText(rechargeTransaction.getTrans_Type());

            // The date text is set only when the formatter returns a non-empty string. Otherwise
            // the view keeps whatever text it already had.
            String date = DateFormatterUtils.formatDate12Hrs(rechargeTransaction.getDate());
            if (!TextUtils.isEmpty(date)) {
                binding.dateTxtView.setText(date);
            }

        }

        @Override
        public void onClick(View v) {
            // The position is RecyclerView.NO_POSITION (-1) while the row is being removed, and it
            // is passed on unchanged.
            selectionListener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface ItemSelectionListener {
        void onItemClick(int position);
    }
}
