/*
 * Shows recently used senders as a list of mobile numbers, supplied and redrawn through
 * updateList. Tapping a row passes that row's mobile number as a string to the ItemSelect
 * registered through setLisner. That listener is read only when a row is tapped, so it can be
 * registered after the list is shown, as long as that happens before the first tap.
 */
package com.android.b2b.billguru.retailer.dmteko.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.RecentSenderAdapterBinding;
import com.android.b2b.billguru.retailer.dmteko.models.RecentSenders;

import java.util.List;

public class DMTEkoRecentSenderAdapter extends RecyclerView.Adapter<DMTEkoRecentSenderAdapter.BeneficiaryViewHolder> {

    /**
     * Kept by reference; null until updateList runs, which getItemCount reports as zero rows.
     */
    private List<RecentSenders> beneficiaryList;
    Context context;
    /**
     * Must be set before a row is tapped, since the click handler calls it without a check.
     */
    public ItemSelect itemSelect;
    public void setLisner(ItemSelect itemSelect){
        this.itemSelect=itemSelect;
    }
 int call;
    public DMTEkoRecentSenderAdapter(Context context) {
        this.context=context;
    }

    public void updateList(List<RecentSenders> beneficiaryList) {
        this.beneficiaryList = beneficiaryList;
        // Rebinds every row without diffing.
        notifyDataSetChanged();
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecentSenderAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recent_sender_adapter, parent, false);
        return new BeneficiaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BeneficiaryViewHolder holder, int position) {
        holder.bind(beneficiaryList.get(position));
    }

    @Override
    public int getItemCount() {
        return beneficiaryList == null ? 0 : beneficiaryList.size();
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {

        private RecentSenderAdapterBinding binding;

        public BeneficiaryViewHolder(RecentSenderAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(RecentSenders model) {
            binding.users.setText(model.getMobileNumber());
            // Set on the holder's root view on each bind, so the whole row is tappable and a
            // recycled holder reports the number it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    itemSelect.onItemClick(model.getMobileNumber());
                }
            });
        }
    }

    public interface ItemSelect {
        void onItemClick( String model);

    }
}
