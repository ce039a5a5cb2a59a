/*
 * Lists saved DMT7 beneficiaries, one beneficiary_item row each, showing name, account number,
 * bank and IFSC. Each row carries three icons: pay, validate and delete. Each icon sends the
 * tapped beneficiary model to the matching method of the DMT7BeneficiaryItemSelectListener given
 * at construction. The list comes from updateList, which replaces it and redraws every row; before
 * that the adapter reports zero rows.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BeneficiaryItemBinding;
import com.android.b2b.billguru.models.DMT7BeneficiaryModel;

import java.util.List;

public class DMT7BeneficiaryAdapter extends RecyclerView.Adapter<DMT7BeneficiaryAdapter.BeneficiaryViewHolder> {

    /**
     * Kept by reference, and the click lambdas read from it at tap time, so after updateList a tap
     * resolves against the new list.
     */
    private List<DMT7BeneficiaryModel> beneficiaryList;
    private DMT7BeneficiaryItemSelectListener listener;

    public DMT7BeneficiaryAdapter(DMT7BeneficiaryItemSelectListener listener) {
       this.listener = listener;
    }

    public void updateList(List<DMT7BeneficiaryModel> beneficiaries) {
        this.beneficiaryList = beneficiaries;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BeneficiaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BeneficiaryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.beneficiary_item, parent, false);
        return new BeneficiaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BeneficiaryViewHolder holder, int position) {
        holder.bind(beneficiaryList.get(position));
    }

    @Override
    public int getItemCount() {
        return beneficiaryList == null ? 0 : beneficiaryList.size();
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {

        private BeneficiaryItemBinding binding;

        public BeneficiaryViewHolder(@NonNull BeneficiaryItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            // All three listeners are attached once per holder rather than in bind, and each looks
            // up the position when tapped, so a recycled holder acts on the row it currently
            // shows. NO_POSITION (-1) means the row is being removed or the data set was just
            // invalidated; the check skips the tap instead of calling get(-1).
            binding.payIv.setOnClickListener(view -> { int pos = getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) listener.onPaySelected(beneficiaryList.get(pos)); });
            binding.validateIv.setOnClickListener(view -> { int pos = getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) listener.onValidateSelected(beneficiaryList.get(pos)); });
            binding.deleteIv.setOnClickListener(view -> { int pos = getAdapterPosition(); if (pos != RecyclerView.NO_POSITION) listener.onDeleteSelected(beneficiaryList.get(pos)); });
        }

        /**
         * Each value is written after ":  ", e.g. account 12345 shows ":  12345". String.format
         * prints a null getter result as "null".
         */
        void bind(DMT7BeneficiaryModel beneficiary) {
            binding.name.setText(String.format(":  %s", beneficiary.getName()));
            binding.accountNo.setText(String.format(":  %s", beneficiary.getAccount()));
            binding.bankName.setText(String.format(":  %s", beneficiary.getBankName()));
            binding.bankIfsc.setText(String.format(":  %s", beneficiary.getIfsc()));
        }
    }

    /**
     * One callback per icon, each receiving the model for the tapped row rather than its position.
     */
    public interface DMT7BeneficiaryItemSelectListener {

        void onPaySelected(DMT7BeneficiaryModel beneficiary);
        void onValidateSelected(DMT7BeneficiaryModel beneficiary);
        void onDeleteSelected(DMT7BeneficiaryModel beneficiary);
    }
}
