/*
 * Shows product purchase report entries, one buy_product_report_item row each, with every field
 * written after a ":  " label separator. The list comes from updateList, which replaces the
 * previous one and redraws every row; with no list the adapter has zero rows. Rows are display
 * only, because the holder attaches no click handler to its views.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BuyProductReportItemBinding;
import com.android.b2b.billguru.models.ProductReportModel;

import java.util.List;

public class BuyProductReportAdapter extends RecyclerView.Adapter<BuyProductReportAdapter.ViewUserViewHolder> {

    /**
     * Null until updateList runs; getItemCount returns 0 in that state, so onBindViewHolder is
     * never reached with a null list.
     */
    private List<ProductReportModel> reports;
    private ItemSelectListener listener;

    public BuyProductReportAdapter(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void updateList(List<ProductReportModel> reports) {
        this.reports = reports;
        // Redraws all rows at once, since the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BuyProductReportItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.buy_product_report_item, parent, false);
        return new ViewUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {

        holder.bind(reports.get(position));
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {

        private BuyProductReportItemBinding binding;

        public ViewUserViewHolder(@NonNull BuyProductReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ProductReportModel model) {
            // Each line is formatted as ":  " plus the value, e.g. an amount of 500 shows ":
            // 500". Amount and id are concatenated onto an empty string so that TextUtils.isEmpty,
            // which takes a CharSequence, can test them.
            binding.amount.setText(String.format(":  %s", !TextUtils.isEmpty("" + model.getAmount()) ? model.getAmount() : "NA"));
            binding.id.setText(String.format(":  %s", !TextUtils.isEmpty("" + model.getId()) ? model.getId() : "NA"));
            // The name, operator name, number, category and date fall back to "NA" when they are
            // null or empty.
            binding.userDetails.setText(String.format(":  %s", !TextUtils.isEmpty(model.getName()) ? model.getName() : "NA"));
            binding.operatorName.setText(String.format(":  %s", !TextUtils.isEmpty(model.getOperatorName()) ? model.getOperatorName() : "NA"));
            binding.number.setText(String.format(":  %s", !TextUtils.isEmpty(model.getNumber()) ? model.getNumber() : "NA"));
            // The view names differ from the model fields: newBalance shows the model's price and
            // commission shows its category.
            binding.newBalance.setText(String.format(":  %s", !TextUtils.isEmpty("" + model.getPrice()) ? "" + model.getPrice() : "NA"));
            binding.commission.setText(String.format(":  %s", !TextUtils.isEmpty(model.getCategory()) ? model.getCategory() : "NA"));
            binding.rechargeDate.setText(String.format(":  %s", !TextUtils.isEmpty(model.getRechargeDate()) ? model.getRechargeDate() : "NA"));
        }
    }

    public interface ItemSelectListener {

        void onItemClick(int position);
    }
}
