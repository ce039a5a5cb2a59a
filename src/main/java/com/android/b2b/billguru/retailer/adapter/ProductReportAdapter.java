/*
 * Shows product report entries in a RecyclerView, one row per ProductResponseItem, and fills each
 * row's text views from the item with "NA" as the fallback text. Rows appear only after updateList
 * supplies a list. The adapter keeps that list reference and rebinds all rows on each update. No
 * click handler is attached to the rows in this adapter.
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
import com.android.b2b.billguru.databinding.ProductReportItemBinding;
import com.android.b2b.billguru.retailer.models.ProductResponseItem;

import java.util.List;

public class ProductReportAdapter extends RecyclerView.Adapter<ProductReportAdapter.ViewUserViewHolder> {
    private Context context;
    /**
     * Null until updateList is called; getItemCount then reports zero rows.
     */
    private List<ProductResponseItem> transactions;
    private ItemSelectionListener selectionListener;
    int callFrom;

    public ProductReportAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.callFrom = callFrom;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_report_item, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    /**
     * Replaces the list reference and rebinds all rows. Passing null empties the view, because
     * getItemCount treats null as zero.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<ProductResponseItem> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private ProductReportItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the row view that onCreateViewHolder already inflated, instead of inflating
            // a new layout.
            binding = ProductReportItemBinding.bind(itemView);
        }

        public void bind(ProductResponseItem productResponseItem) {

            // Object fields use a null check: a null status shows "NA", and any other status shows
            // its text unchanged.
            binding.Status.setText((productResponseItem.getStatus() != null) ? productResponseItem.getStatus() : "NA");

            binding.MinOrder.setText((!TextUtils.isEmpty(String.valueOf(productResponseItem.getMinOrder()))) ? "" + productResponseItem.getMinOrder() : "NA");

            binding.Date.setText((!TextUtils.isEmpty(String.valueOf(productResponseItem.getDate()))) ? "Date:" + productResponseItem.getDate() : "NA");


            // Amounts get a rupee sign and a space, e.g. 250 shows as "₹ 250".
            binding.Amount.setText((!TextUtils.isEmpty(String.valueOf(productResponseItem.getAmount()))) ? "₹ " + productResponseItem.getAmount() : "NA");


            // Labels are added only when the value is present: a closed date X shows as "Close
            // Date:X", while null shows a bare "NA" with no label.
            binding.ClosedDate.setText((productResponseItem.getClosedDate() != null) ? "Close Date:" + productResponseItem.getClosedDate() : "NA");


            binding.MobileNumber.setText((productResponseItem.getMobileNumber() != null) ? productResponseItem.getMobileNumber() : "NA");

            // Same pattern as the closed date: a non-null value v shows as "Pen Card:v".
            binding.Pencard.setText((productResponseItem.getPencard() != null) ? "Pen Card:" + productResponseItem.getPencard() : "NA");

            binding.IdProofNo.setText((productResponseItem.getIdProofNo() != null) ? productResponseItem.getIdProofNo() : "NA");

            binding.ProductName.setText((productResponseItem.getProductName() != null) ? productResponseItem.getProductName() : "NA");

            binding.FirmName.setText((productResponseItem.getFirmName() != null) ? productResponseItem.getFirmName() : "NA");


            binding.UnitType.setText((productResponseItem.getUnitType() != null) ? productResponseItem.getUnitType() : "NA");


            binding.OperatorName.setText((productResponseItem.getOperatorName() != null) ? productResponseItem.getOperatorName() : "NA");


            binding.OrderID.setText((!TextUtils.isEmpty(String.valueOf(productResponseItem.getOrderID()))) ? "" + productResponseItem.getOrderID() : "NA");


            binding.TRXNStatus.setText("" + productResponseItem.getTRXNStatus() != null ? "" + productResponseItem.getTRXNStatus() : "NA");

            // Price uses the same rupee prefix as Amount.
            binding.Price.setText(!TextUtils.isEmpty(String.valueOf(productResponseItem.getPrice())) ? "₹ " + productResponseItem.getPrice() : "NA");

            binding.Address.setText("" + productResponseItem.getFirmName() != null ? "" + productResponseItem.getFirmName() : "NA");


            binding.CustName.setText((productResponseItem.getCustName() != null) ? "" + productResponseItem.getCustName() : "NA");

            // A present category gets a leading space, e.g. "Mobiles" shows as " Mobiles".
            binding.Category.setText((productResponseItem.getCategory() != null) ? " " + productResponseItem.getCategory() : "NA");


            binding.Mobile.setText((productResponseItem.getMobile() != null) ? "" + productResponseItem.getMobile() : "NA");

            binding.Email.setText((productResponseItem.getEmail() != null) ? productResponseItem.getEmail() : "NA");


        }
    }

    /**
     * Declares two callbacks, a row tap and an invoice download, each keyed by adapter position.
     */
    public interface ItemSelectionListener {
        void onItemClick(int position);
        void downloadInvoice(int position);
    }
}
