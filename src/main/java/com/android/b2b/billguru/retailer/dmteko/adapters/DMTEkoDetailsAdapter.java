/*
 * Lists the detail lines of one transaction, showing the client reference id, amount, surcharge,
 * status in a status color, display message and bank reference. The list is fixed at construction
 * and has no update method. The call value decides whether a refund button can appear: only when
 * call is 2 and the line's transaction description equals "Refund Pending", ignoring case. Tapping
 * that button sends the line's tid to the ItemSelect registered through setLisner.
 */
package com.android.b2b.billguru.retailer.dmteko.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DemtekoDetailsItemBinding;
import com.android.b2b.billguru.retailer.dmteko.models.DetailItem;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class DMTEkoDetailsAdapter extends RecyclerView.Adapter<DMTEkoDetailsAdapter.BeneficiaryViewHolder> {

    private List<DetailItem> beneficiaryList;
    Context context;
   /**
    * Mode flag read only in bind, where it is compared against 2.
    */
   int call;
    /**
     * Must be set through setLisner before any refund button is tapped, because the click handler
     * calls it without a check.
     */
    public ItemSelect itemSelect;
    public void setLisner(ItemSelect itemSelect){
        this.itemSelect=itemSelect;
    }
    /**
     * The list is kept as passed, and a null list shows zero rows.
     */
    public DMTEkoDetailsAdapter(List<DetailItem> beneficiaryList, Context context, int call) {
        this.context = context;
        this.beneficiaryList = beneficiaryList;
        this.call= call;
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DemtekoDetailsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.demteko_details_item, parent, false);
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

        private DemtekoDetailsItemBinding binding;

        public BeneficiaryViewHolder(DemtekoDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DetailItem model) {

            try {
                binding.refund.setVisibility(View.GONE);
                // Appending "" turns the value into text, so a null reference id shows as "null".
                binding.tid.setText(model.getClientRefId()+"");
                // The amount is turned into text before it goes into the entered_amount format,
                // e.g. an amount of 500.0 is inserted as "500.0".
                binding.Amount.setText(String.format(context.getString(R.string.entered_amount), model.getAmount()+""));
                binding.surcharge.setText(String.format(context.getString(R.string.entered_amount), model.getSurcharge()+""));

                binding.status.setText(model.getStatus());
                binding.displaymessage.setText(model.getDisplaymessage()+"");
                // A missing bank reference is shown as "--" rather than left blank.
                binding.collectionAmount.setText(model.getBankRefNum()==null ? "--" :model.getBankRefNum());
                // The returned value is used as a color resource id, so the status text is colored
                // by its status.
                int color=Utils.getStatusColor(model.getStatus());
                binding.status.setTextColor(context.getResources().getColor(color));
                // A null description throws here and the catch skips the remaining steps, so the
                // refund button stays hidden by the first step of bind.
                if(model.getTxstatusDesc().equalsIgnoreCase("Refund Pending")&&call==2){

                    // The button is hidden at the start of bind, so a recycled holder does not keep
                    // it visible on a row that does not qualify.
                    binding.refund.setVisibility(View.VISIBLE);
                }
                // Replaced on every bind, so a recycled holder sends the tid of the row it now
                // shows.
                binding.refund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       itemSelect.onItemClick(model.getTid());
                    }
                });
            }
            catch (Exception e){
                // a row with incomplete data is shown as far as it was filled
            }
        }
    }

    /**
     * Receives the tid of the detail line whose refund button was tapped.
     */
    public interface ItemSelect {
        void onItemClick(String tid);

    }
}
