/*
 * Shows recipients as compact rows with the first letter of the name and the full name. The list
 * comes in through updateList, which redraws every row, and a null list shows no rows. A short tap
 * on a row passes that recipient to onPaySelected and a long press passes it to onDeleteSelected.
 * Both handlers look the recipient up at tap time by the holder's current adapter position.
 */
package com.android.b2b.billguru.retailer.dmteko.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.EkoBeneficiaryItemNewBinding;
import com.android.b2b.billguru.retailer.dmteko.models.DMTEkoRecepients;

import java.util.List;

public class DMTEkoBeneficiaryAdapterNew extends RecyclerView.Adapter<DMTEkoBeneficiaryAdapterNew.BeneficiaryViewHolder> {

    private List<DMTEkoRecepients> beneficiaryList;
    private DMT7BeneficiaryItemSelectListener listener;
    Context context;
    public DMTEkoBeneficiaryAdapterNew(Context context,DMT7BeneficiaryItemSelectListener listener) {
        this.listener = listener;
        this.context =context;

    }


    /**
     * Keeps the caller's list by reference and rebinds every row without diffing.
     */
    public void updateList(List<DMTEkoRecepients> beneficiaryList) {
        this.beneficiaryList = beneficiaryList;
        notifyDataSetChanged();
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EkoBeneficiaryItemNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.eko_beneficiary_item_new, parent, false);
        return new BeneficiaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BeneficiaryViewHolder holder, int position) {
        holder.bind(beneficiaryList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so binding cannot start before updateList.
        return beneficiaryList == null ? 0 : beneficiaryList.size();
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {

        private EkoBeneficiaryItemNewBinding binding;

        public BeneficiaryViewHolder(EkoBeneficiaryItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // binding.itemView is a view inside the inflated layout with that id; tapping it pays
            // the recipient at the row's current position.
            binding.itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onPaySelected(beneficiaryList.get(position));
            });

            // Returning true consumes the long press, so the short-tap pay handler does not also
            // fire; a long press on a row being removed is consumed and ignored.
            binding.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return true;
                    listener.onDeleteSelected(beneficiaryList.get(position));

                    return true;
                }
            });
        }

        void bind(DMTEkoRecepients beneficiaryModel) {
            // Requires a non-null, non-empty recipient name: "Asha" gives the initial "A", while
            // an empty name makes charAt(0) throw during binding.
            binding.firstletter.setText(String.valueOf(beneficiaryModel.getRecipientName().charAt(0)));
            // String.format with "%s" shows a null name as the text "null".
            binding.name.setText(String.format("%s", beneficiaryModel.getRecipientName()));
        }
    }

    /**
     * A separate nested type from the same-named listener in the other beneficiary adapter, so a
     * screen implements whichever belongs to the adapter it uses.
     */
    public interface DMT7BeneficiaryItemSelectListener {
        void onPaySelected(DMTEkoRecepients model);

        void onValidateSelected(DMTEkoRecepients model);

        void onDeleteSelected(DMTEkoRecepients model);
    }
}
