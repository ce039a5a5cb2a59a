/*
 * Shows money-transfer recipients as rows with name, account number, bank and IFSC, each value
 * prefixed with ":  ". The caller supplies the list through updateList, which redraws every row;
 * until then getItemCount reports zero rows. On each row the pay and delete icons hand the
 * recipient at the tapped position to the listener, and the validate icon is hidden. Clicks look
 * up the row in the current list at tap time, so they follow whichever list was passed in last.
 */
package com.android.b2b.billguru.retailer.dmteko.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.EkoBeneficiaryItemBinding;
import com.android.b2b.billguru.retailer.dmteko.models.DMTEkoRecepients;

import java.util.List;

public class DMTEkoBeneficiaryAdapter extends RecyclerView.Adapter<DMTEkoBeneficiaryAdapter.BeneficiaryViewHolder> {

    /**
     * Held by reference, not copied, and null until updateList is first called; onBindViewHolder
     * relies on it being set whenever getItemCount is above zero.
     */
    private List<DMTEkoRecepients> beneficiaryList;
    private DMT7BeneficiaryItemSelectListener listener;

    public DMTEkoBeneficiaryAdapter(DMT7BeneficiaryItemSelectListener listener) {
        this.listener = listener;
    }

    public void updateList(List<DMTEkoRecepients> beneficiaryList) {
        this.beneficiaryList = beneficiaryList;
        // Full refresh without diffing, so every visible row is rebound from the new list.
        notifyDataSetChanged();
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EkoBeneficiaryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.eko_beneficiary_item, parent, false);
        return new BeneficiaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BeneficiaryViewHolder holder, int position) {
        holder.bind(beneficiaryList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView does not call onBindViewHolder
        // before updateList has run.
        return beneficiaryList == null ? 0 : beneficiaryList.size();
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {

        private EkoBeneficiaryItemBinding binding;

        public BeneficiaryViewHolder(EkoBeneficiaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are attached once per holder, not on every bind, and the position is read
            // when the icon is tapped, so a recycled holder reports its current row; NO_POSITION
            // (-1) during a removal is ignored.
            binding.payIv.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onPaySelected(beneficiaryList.get(position));
            });
            // The validate icon is hidden on every row, so its empty click handler has no visible
            // trigger.
            binding.validateIv.setVisibility(View.GONE);
            binding.validateIv.setOnClickListener(view -> {
            });
            binding.deleteIv.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onDeleteSelected(beneficiaryList.get(position));
            });
        }

        void bind(DMTEkoRecepients beneficiaryModel) {
            // Example: a recipient named Ravi is shown as ":  Ravi"; a null value is printed by
            // String.format as ":  null".
            binding.name.setText(String.format(":  %s", beneficiaryModel.getRecipientName()));
            binding.accountNo.setText(String.format(":  %s", beneficiaryModel.getAccount()));
            binding.bankName.setText(String.format(":  %s", beneficiaryModel.getBank()));
            binding.bankIfsc.setText(String.format(":  %s", beneficiaryModel.getIfsc()));
        }
    }

    /**
     * The listener receives the recipient object taken from the list, not its position.
     */
    public interface DMT7BeneficiaryItemSelectListener {
        void onPaySelected(DMTEkoRecepients model);

        void onValidateSelected(DMTEkoRecepients model);

        void onDeleteSelected(DMTEkoRecepients model);
    }
}
