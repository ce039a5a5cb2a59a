/*
 * Shows a list of payment history records as rows of one item layout, binding each row field by
 * field from one record. The list stays empty until updateList supplies data, after which
 * getItemCount and onBindViewHolder read that list by position. A touch on a row's invoice control
 * hands that row's record back through ItemSelectionListener, which the owning screen supplies in
 * the constructor.
 */
package com.android.b2b.billguru.retailer.services.bbps_new;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BbpsHistoryItemBinding;

import java.util.List;

public class BBPSNewHistoryAdapter extends RecyclerView.Adapter<BBPSNewHistoryAdapter.BBPSViewHolder> {

    /**
     * Null until updateList is first called; getItemCount treats null as zero rows, so the
     * RecyclerView can lay out before any data arrives.
     */
    private List<AaDataItem> historyList;
    private ItemSelectionListener listener;
    Context context;
    String historyFor;

    public BBPSNewHistoryAdapter(ItemSelectionListener listener, Context context, String historyfor) {
        this.listener = listener;
        this.context = context;
        this.historyFor = historyfor;
    }

    @NonNull
    @Override
    public BBPSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bbps_history_item, parent, false);
        return new BBPSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BBPSViewHolder holder, int position) {
        holder.bind(historyList.get(position));
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show only after another
     * call here or a notify; notifyDataSetChanged rebinds every visible row.
     */
    public void updateList(List<AaDataItem> list) {
        historyList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    public class BBPSViewHolder extends RecyclerView.ViewHolder {

        private BbpsHistoryItemBinding binding;

        public BBPSViewHolder(View itemView) {
            super(itemView);
            binding = BbpsHistoryItemBinding.bind(itemView);
        }

        /**
         * Runs on every bind of a recycled holder; model.getBillNumber() must be non-null, because
         * contains is called on it before any check.
         */
        @SuppressLint("SetTextI18n")
        void bind(@NonNull AaDataItem model) {
            // getAmount() + "" turns the double into text such as "250.0", which the
            // entered_amount format string then wraps.
            binding.amount.setText(String.format(context.getString(R.string.entered_amount), model.getAmount() + ""));
            binding.createdDate.setText(model.getCreatedDate());
            // Bill number may arrive as "label=value"
            if (model.getBillNumber().contains("=")) {
                // Only the first "=" splits cleanly; for "A=B=C" index 1 is "B" and the rest is
                // dropped. A bill number ending in "=" keeps an empty trailing part at index 1.
                binding.billNumber.setText(model.getBillNumber().split("=", -1)[1]);
                // The text before the first "=" becomes the label, e.g. "Acct No=987" puts "Acct
                // No" here and "987" in billNumber.
                binding.BillNumberTv.setText(model.getBillNumber().split("=", -1)[0]);
            } else {
                // Without "=", the whole string is the value and the label view keeps whatever
                // text it already had.
                binding.billNumber.setText(model.getBillNumber());
            }
            binding.orderId.setText(model.getOrderID());
            binding.billerId.setText("Id:" + model.getBillerID());
            binding.category.setText("Category : " + model.getBillerCategory());
            binding.billerName.setText("Name : " + model.getBillerName());
            binding.status.setText(model.getStatus());
            binding.operatorId.setText("Ope.Id : " + model.getOperatorID());
            binding.billperiod.setText(model.getBillPeriod());
            binding.rechargeid.setText("RechargeId : " + model.getRechargeID());
            binding.splitpayamount.setText("Split Pay : " + model.getSplitPayAmount());
            binding.convenienceFee.setText("convenicenceFee : " + model.getConvenienceFee());
            binding.refenceNumber.setText("Ref.Number : " + model.getReferenceNumber());
            binding.paymenttype.setText(model.getPaymentType());
            binding.quickPay.setText("QyickPay : " + model.getQuickPay());
            binding.custName.setText("Cust Name :" + model.getCustomerName());
            binding.mobileNo.setText("Mob : " + model.getMobileNumber());
            binding.remarks.setText("Remark:" + model.getRemark());
            // Fires getInvoice on ACTION_DOWN only, so one tap sends one record; returning true
            // consumes the whole gesture, so no click listener on this view would also run.
            binding.invoice.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        listener.getInvoice(model);
                    }
                    return true;
                }
            });

        }
    }

    /**
     * Implemented by the screen that owns the list; getInvoice receives the tapped row's record.
     */
    public interface ItemSelectionListener {
        void getInvoice(AaDataItem robj);
    }
}
