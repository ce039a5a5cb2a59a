/*
 * Shows one card per bank account record, binding the status, bank name, user details, account
 * name, account number and IFSC code into a data-bound item layout. The list comes from
 * updateList, and each card's edit control hands its record to the ItemSelectListener. When the
 * package name is com.business.b2b.emarks, the same fields are written again without the leading
 * colon, and the status gets a fixed orange background.
 */
package com.android.b2b.billguru.master.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ViewBankDetailsItemBinding;
import com.android.b2b.billguru.master.models.BankDetailsModel;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class BankDetailsAdapter extends RecyclerView.Adapter<BankDetailsAdapter.ViewUserViewHolder> {

    /**
     * Null until updateList is called; getItemCount then reports zero rows.
     */
    private List<BankDetailsModel> bankDetailsModels;
    private ItemSelectListener listener;
/**
 * Used during binding to read the app's package name and resources.
 */
private Context mContext;
    public BankDetailsAdapter(ItemSelectListener listener,Context mContext) {
        this.listener = listener;
        this.mContext = mContext ;
    }

    public void updateList(List<BankDetailsModel> list) {
        this.bankDetailsModels = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBankDetailsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_bank_details_item, parent, false);
        return new ViewUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(bankDetailsModels.get(position));
    }

    @Override
    public int getItemCount() {
        return bankDetailsModels == null ? 0 : bankDetailsModels.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private ViewBankDetailsItemBinding binding;

        public ViewUserViewHolder(ViewBankDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, so the record is looked up by the holder's
            // current position at click time.
            binding.editDetails.setOnClickListener(v -> {
                // getAdapterPosition may be -1 during a layout pass, so such taps are ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onItemSelected(bankDetailsModels.get(position));
            });
        }

        void bind(BankDetailsModel bankDetailsModel) {
            // The status text picks its badge background through Utils.getBackgroundColor.
            binding.reqStatus.setBackgroundResource(Utils.getBackgroundColor(bankDetailsModel.getStatus()));
            binding.reqStatus.setText(bankDetailsModel.getStatus());
            // Each field reads ':  value', or ':  NA' when the value is null or empty; for
            // example, an empty IFSC code shows ':  NA'.
            binding.bankName.setText(String.format(":  %s", !TextUtils.isEmpty(bankDetailsModel.getBankname()) ? bankDetailsModel.getBankname() : "NA"));
            binding.userDetails.setText(String.format(":  %s", !TextUtils.isEmpty(bankDetailsModel.getUserDetails()) ? bankDetailsModel.getUserDetails() : "NA"));
            binding.accountName.setText(String.format(":  %s", !TextUtils.isEmpty(bankDetailsModel.getAcountname()) ? bankDetailsModel.getAcountname() : "NA"));
            binding.accountNumber.setText(String.format(":  %s", !TextUtils.isEmpty(bankDetailsModel.getAccountno()) ? bankDetailsModel.getAccountno() : "NA"));
            binding.ifscCode.setText(String.format(":  %s", !TextUtils.isEmpty(bankDetailsModel.getIFSCCode()) ? bankDetailsModel.getIFSCCode() : "NA"));

            // This branch overwrites the values set above: for that package, each field reads '
            // value' without the colon, and colorOrange3 replaces the status background chosen
            // earlier.
            if(mContext.getPackageName().equalsIgnoreCase("com.business.b2b.emarks")) {
                binding.bankName.setText(String.format("  %s", !TextUtils.isEmpty(bankDetailsModel.getBankname()) ? bankDetailsModel.getBankname() : "NA"));
                binding.userDetails.setText(String.format("  %s", !TextUtils.isEmpty(bankDetailsModel.getUserDetails()) ? bankDetailsModel.getUserDetails() : "NA"));
                binding.accountName.setText(String.format("  %s", !TextUtils.isEmpty(bankDetailsModel.getAcountname()) ? bankDetailsModel.getAcountname() : "NA"));
                binding.accountNumber.setText(String.format("  %s", !TextUtils.isEmpty(bankDetailsModel.getAccountno()) ? bankDetailsModel.getAccountno() : "NA"));
                binding.ifscCode.setText(String.format("  %s", !TextUtils.isEmpty(bankDetailsModel.getIFSCCode()) ? bankDetailsModel.getIFSCCode() : "NA"));
                binding.reqStatus.setBackground(mContext.getResources().getDrawable(R.color.colorOrange3));
            }
        }
    }

    /**
     * Receives the record whose edit control was tapped.
     */
    public interface ItemSelectListener {
        void onItemSelected(BankDetailsModel bankDetailsModel);
    }
}
