/*
 * Lists DMT4BeneficiaryModel entries; each row shows name, account, bank and IFSC, with pay,
 * validate and delete icons. Click handlers are attached once when a holder is created and look up
 * the current row on each click. They pass the tapped row's model to the matching
 * BeneficiaryItemSelectListener method, and updateList swaps in a new list and redraws all rows.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BeneficiaryItemBinding;
import com.android.b2b.billguru.models.DMT4BeneficiaryModel;

import java.util.List;

public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {

    /**
     * Null until updateList is called; getItemCount treats that as an empty list.
     */
    private List<DMT4BeneficiaryModel> beneficiaryList;
    private BeneficiaryItemSelectListener listener;

    public BeneficiaryAdapter(BeneficiaryItemSelectListener listener) {
        this.listener = listener;
    }

    public void updateList(List<DMT4BeneficiaryModel> data) {
        this.beneficiaryList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BeneficiaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BeneficiaryItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.beneficiary_item, parent, false);
        return new BeneficiaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BeneficiaryViewHolder holder, int position) {
        holder.bind(beneficiaryList.get(position));
    }

    @Override
    public int getItemCount() {
        return (beneficiaryList == null) ? 0 : beneficiaryList.size();
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {

        private BeneficiaryItemBinding binding;

        public BeneficiaryViewHolder(@NonNull BeneficiaryItemBinding b) {
            super(b.getRoot());
            binding = b;

            // Handlers are set in the constructor rather than in bind, so a recycled holder keeps
            // exactly one handler per icon and reads its position fresh on each click.
            binding.payIv.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // NO_POSITION means the row is being removed or its data changed before the next
                // layout, so the click is ignored rather than indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) return;
                listener.onPaySelected(beneficiaryList.get(position));
            });

            binding.validateIv.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onValidateSelected(beneficiaryList.get(position));
            });

            binding.deleteIv.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onDeleteSelected(beneficiaryList.get(position));
            });
        }

        void bind(DMT4BeneficiaryModel model) {

            // Each value gets a ":  " prefix so it reads after a label; a null field is formatted
            // as the text "null".
            binding.name.setText(String.format(":  %s", model.getName()));
            binding.accountNo.setText(String.format(":  %s", model.getAccount()));
            binding.bankName.setText(String.format(":  %s", model.getBank()));
            binding.bankIfsc.setText(String.format(":  %s", model.getIfsc()));
        }
    }

    /**
     * Each method receives the model of the tapped row rather than its position, so the list index
     * stays internal to the adapter.
     */
    public interface BeneficiaryItemSelectListener {
        void onPaySelected(DMT4BeneficiaryModel model);

        void onValidateSelected(DMT4BeneficiaryModel model);

        void onDeleteSelected(DMT4BeneficiaryModel model);
    }
}
