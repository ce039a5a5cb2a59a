/*
 * Shows DTH booking transactions, one dth_book_item row each, with amount, ids, customer and
 * package details, a status label and a download-invoice button. The screen passes the list
 * through updateList, which replaces it and redraws all rows; with no list the adapter has zero
 * rows. The status string chooses the label background and whether the download button is visible.
 * The button reports the row's adapter position to the ItemSelectionListener. Dates are formatted
 * to 12-hour form by DateFormatterUtils and set only when that gives non-empty text.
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
import com.android.b2b.billguru.databinding.DthBookItemBinding;
import com.android.b2b.billguru.retailer.models.DthBookResponse;
import com.android.b2b.billguru.utils.DateFormatterUtils;

import java.util.List;

public class DthBookReportAdapter extends RecyclerView.Adapter<DthBookReportAdapter.ViewUserViewHolder> {


    private List<DthBookResponse> transactions;
    private Context context;
    private  ItemSelectionListener selectionListener;
    /**
     * Package-private; bind compares it with 2 in the Success branch.
     */
    int callFrom;

    public DthBookReportAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dth_book_item, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    public void updateList(List<DthBookResponse> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DthBookItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DthBookItemBinding.bind(itemView);
            // The position is taken at click time, so it matches the row's current place after the
            // list changes.
            binding.downloadInvoice.setOnClickListener(v -> selectionListener.downloadInvoice(getAdapterPosition()));
        }

        public void bind(DthBookResponse transaction) {
            String statusString = transaction.getStatus();
            // The download button is shown first on every bind, so a recycled row that hid it
            // shows it again.
            binding.downloadInvoice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(statusString)) {

                // label_bg is the fallback for any status not matched below, e.g. "Refunded", or
                // "success" in lower case, since equals is case-sensitive.
                int drawableId = R.drawable.label_bg;

                // A Success row uses success_status_bg and keeps the download button that was made
                // visible above.
                if (statusString.equals("Success")) {
                    drawableId = R.drawable.success_status_bg;
                    if (callFrom == 2) {
                        binding.downloadInvoice.setVisibility(View.VISIBLE);
                    }
                } else if (statusString.equals("Pending")) {
                    // Pending rows keep the download button shown at the start of bind.
                    drawableId = R.drawable.pending_status_bg;

                } else if (statusString.equals("Failure") || statusString.equals("Reversal")) {
                    // Failure and Reversal share the failure background and hide the download
                    // button, e.g. a "Reversal" row shows no invoice button.
                    drawableId = R.drawable.failure_status_bg;
                    binding.downloadInvoice.setVisibility(View.GONE);
                }

                // Reached only for a non-empty status; a null status still shows "NA" as the label
                // text below.
                binding.status.setBackgroundResource(drawableId);
            }

            // Amount, id and mobile number are turned into text by concatenation with an empty
            // string, so they never fall back to "NA". The other fields show "NA" when null.
            binding.amount.setText(transaction.getAmount()+"");
            binding.trxnId.setText(transaction.getId()+"");
            binding.operatorName.setText(transaction.getOperatorName() != null ? transaction.getOperatorName() : "NA");
            binding.number.setText(transaction.getMobileNumber()+"");
            // The view names differ from the data: profit shows the set-top box value, userDetails
            // the transaction id, dueDate the API reference id, billName the payment type and
            // remark the package.
            binding.profit.setText(transaction.getStb() != null ? transaction.getStb() : "NA");
            binding.userDetails.setText(transaction.getTransactionId() != null ? transaction.getTransactionId() : "NA");
            binding.dueDate.setText(transaction.getAPIReferenceId() != null ? transaction.getAPIReferenceId() : "NA");
            binding.billName.setText(transaction.getPaymentType() != null ? transaction.getPaymentType() : "NA");
            binding.remark.setText(transaction.getJsonMemberPackage() != null ? transaction.getJsonMemberPackage() : "NA");
            binding.address.setText(transaction.getAddress() != null ? transaction.getAddress() : "NA");
            binding.customerName.setText(transaction.getCustomerName() != null ? transaction.getCustomerName() : "NA");
            binding.status.setText(transaction.getStatus() != null ? transaction.getStatus() : "NA");

            // The email row is made visible on every bind, so it appears even when the email is
            // null, in which case it shows "NA".
            binding.emailRoot.setVisibility(View.VISIBLE);
            binding.emailid.setText(transaction.getEmail() != null ? transaction.getEmail() : "NA");

            // The raw date-time goes through the 12-hour formatter; an empty result leaves the
            // view's text untouched.
            String dateTime = DateFormatterUtils.formatDate12Hrs(transaction.getDateTime());
            if (!TextUtils.isEmpty(dateTime)) {
                binding.tranxDate.setText(dateTime);
            }
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Both methods receive an adapter position, which refers to the list last given to updateList.
     */
    public interface ItemSelectionListener {

        void onItemClick(int position);
        void downloadInvoice(int adapterPosition);
    }
}
