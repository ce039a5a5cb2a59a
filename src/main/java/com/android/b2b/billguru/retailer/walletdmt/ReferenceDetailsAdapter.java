/*
 * Shows a list of DataItem records in a RecyclerView, one referece_details_item row per record,
 * bound through view binding. The hosting screen supplies the list and an ItemSelectionListener.
 * updateList swaps the list and hidestatus toggles the check-status button on all rows, and each
 * is followed by a full redraw. In each row the invoice button starts WalletDMTInvoice with the
 * record passed as a serializable extra, while the check-status button reports the row position to
 * the listener's getInvoice.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.RefereceDetailsItemBinding;

import java.util.List;

public class ReferenceDetailsAdapter extends RecyclerView.Adapter<ReferenceDetailsAdapter.ReferenceDetailsViewHolder> {

    Context context;
    private ItemSelectionListener listener;
    /**
     * The adapter stores the caller's list reference and reads it directly, so changes to it show
     * only after a notify call such as updateList.
     */
    private List<DataItem> historyList;
    /**
     * Starts true; when false, bind hides checkstatus on every row whatever the ClientRefId.
     */
    private boolean flag = true;

    public ReferenceDetailsAdapter(List<DataItem> historyList, Context context, ItemSelectionListener listener) {
        this.listener = listener;
        this.context = context;
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public ReferenceDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referece_details_item, parent, false);
        return new ReferenceDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReferenceDetailsViewHolder holder, int position) {
        // RecyclerView passes a position in 0..getItemCount()-1, so historyList is non-null
        // whenever this runs.
        holder.bind(historyList.get(position));
    }

    public void updateList(List<DataItem> historyList) {
        this.historyList = historyList;
        notifyDataSetChanged();
    }

    /**
     * The flag is read only inside bind, so notifyDataSetChanged is needed to rebind the visible
     * rows and apply the new value at once.
     */
    public void hidestatus(boolean flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (historyList == null) ? 0 : historyList.size();
    }

    public interface ItemSelectionListener {
        void getInvoice(int position);
    }

    public class ReferenceDetailsViewHolder extends RecyclerView.ViewHolder {

        private RefereceDetailsItemBinding binding;

        public ReferenceDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RefereceDetailsItemBinding.bind(itemView);

            // bind sets a new click listener on invoice each time it runs, so this one applies
            // only until the first bind.
            binding.invoice.setOnClickListener(v -> listener.getInvoice(getAdapterPosition()));
        }

        void bind(DataItem model) {
            // model is captured on each bind, so a recycled holder opens the invoice for the
            // record it currently shows; the extras carry the record under "response" and the tag
            // "walletStatus" under "callFrom".
            binding.invoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle =   new Bundle();
                    bundle.putSerializable("response", model);
                    bundle.putString("callFrom", "walletStatus");

                    Intent intent = new Intent(context, WalletDMTInvoice.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);


                }
            });

            // checkstatus is shown first on every bind, so a recycled holder is shown again when
            // it is rebound to a row that has a ClientRefId.
            binding.checkstatus.setVisibility(View.VISIBLE);
            if (model.getClientRefId() == null || model.getClientRefId().isEmpty() || model.getClientRefId().equalsIgnoreCase("")) {
                binding.checkstatus.setVisibility(View.GONE);
            }

            if (!flag) {
                binding.checkstatus.setVisibility(View.GONE);
            }

            // getAdapterPosition is read at click time rather than at bind, so the listener gets
            // the row's current index; it can be RecyclerView.NO_POSITION (-1) while the row is
            // being removed.
            binding.checkstatus.setOnClickListener(view ->
                    listener.getInvoice(getAdapterPosition())
            );

            binding.status.setText(model.getStatus());
            // Each value is prefixed with a colon and two spaces; a null String field prints as
            // "null", and a numeric field left at its default prints as 0.
            binding.trxnId.setText(String.format(":  %s", model.getMasterReferenceId()));
            binding.amount.setText(String.format(":  %s",model.getAmount()));
            binding.clientRefId.setText(String.format(":  %s",model.getClientRefId()));
            binding.operatoerName.setText(String.format(":  %s",model.getOperatorName()));
            binding.referecneId.setText(String.format(":  %s",model.getReferenceId()));
            binding.accountName.setText(String.format(":  %s",model.getSenderMobileNo()));
            binding.bankName.setText(String.format(":  %s",model.getBeneficiaryId()));
            binding.bankIfsc.setText(String.format(":  %s",model.getBeneficiaryAccountNo()));
            binding.number.setText(String.format(":  %s",model.getBeneficiaryBankName()));
            binding.optId.setText(String.format(":  %s",model.getBeneficiaryIFSCCode()));
            binding.tranxDate.setText(String.format(":  %s",model.getBeneficiaryName()));

            binding.BeneficiaryMobileNo.setText(String.format(":  %s",model.getBeneficiaryMobileNo()));
            binding.transactionMode.setText(String.format(":  %s",model.getTransactionMode()));
            binding.bankTransactionId.setText(String.format(":  %s",model.getBanktransactionId()));
            // Unlike the other fields, the reason text gets no leading colon.
            binding.reason.setText(String.format("  %s",model.getReason()));
            binding.userId.setText(String.format(":  %s",model.getUserId()));
            binding.createdDate.setText(String.format(":  %s",model.getCreatedDate()));
        }

    }
}
