/*
 * Renders fund requests as data-bound cards and, unless the adapter was built for history only,
 * offers accept and reject buttons that send the row's transaction id to ItemSelectListener. Each
 * ViewUserViewHolder wires its two buttons once and reads the current list and position when
 * tapped, while bind fills the labels from a FundAcceptModel each time a row is shown. The list is
 * replaced only by updateList, and getItemCount returns zero while it is null.
 */
package com.android.b2b.billguru.master.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.FundAcceptItemBinding;
import com.android.b2b.billguru.master.models.FundAcceptModel;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FundAcceptAdapter extends RecyclerView.Adapter<FundAcceptAdapter.ViewUserViewHolder> {

    private ItemSelectListener listener;
    /**
     * Fixed at construction; true hides the approveRejectRoot container in every row so no accept
     * or reject action is offered.
     */
    private boolean isHistoryOnly;
    /**
     * Shared by onBindViewHolder and the button lambdas, so a tap after updateList reads from the
     * new list at the row's current position.
     */
    private List<FundAcceptModel> fundAcceptModels;
    public FundAcceptAdapter(ItemSelectListener listener, boolean isHistoryOnly) {
        this.listener = listener;
        this.isHistoryOnly = isHistoryOnly;
    }

    public void updateList(List<FundAcceptModel> fundAcceptModels) {
        this.fundAcceptModels = fundAcceptModels;
        notifyDataSetChanged();
    }

    /**
     * impl this interface to receive row click events
     */
    public interface ItemSelectListener {
        /**
         * Both callbacks receive the value of getTrxnid for the tapped row, not its position.
         */
        void onApproved(String trxnId);

        void onRejected(String trxnId);
    }

    @NotNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // DataBindingUtil inflates fund_accept_item and returns its generated binding, which gives
        // typed access to every view used in bind.
        FundAcceptItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fund_accept_item, parent, false);
        return new ViewUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewUserViewHolder holder, int position) {
        holder.bind(fundAcceptModels.get(position));
    }


    @Override
    public int getItemCount() {
        return fundAcceptModels == null ? 0 : fundAcceptModels.size();

    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {

        private FundAcceptItemBinding binding;

        public ViewUserViewHolder(FundAcceptItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once per holder and look up the current position at click time, so
            // recycled holders act on the item they currently show. A click that arrives while the
            // position is NO_POSITION (-1) is ignored.
            binding.reject.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onRejected(fundAcceptModels.get(position).getTrxnid());
            });
            binding.accept.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onApproved(fundAcceptModels.get(position).getTrxnid());
            });
        }

        void bind(FundAcceptModel model) {
            // isHistoryOnly never changes after construction, so every row gets the same
            // visibility.
            binding.approveRejectRoot.setVisibility(isHistoryOnly ? View.GONE : View.VISIBLE);
            // The status label takes its background from Utils.getBackgroundColor for the approval
            // value, and its text is that value itself.
            binding.reqStatus.setBackgroundResource(Utils.getBackgroundColor(model.getApproved()));
            binding.reqStatus.setText(model.getApproved());
            // Each field shows a colon and two spaces before its value, using "NA" when the value
            // is null or empty per TextUtils.isEmpty; for example an amount of "500" appears as ":
            // 500" and a missing one as ":  NA".
            binding.amount.setText(String.format(":  %s", !TextUtils.isEmpty(model.getAmount()) ? model.getAmount() : "NA"));
            binding.userName.setText(String.format(":  %s", !TextUtils.isEmpty(model.getUserName()) ? model.getUserName() : "NA"));
            binding.userDetails.setText(String.format(":  %s", !TextUtils.isEmpty(model.getUserDetails()) ? model.getUserDetails() : "NA"));
            binding.paymentMode.setText(String.format(":  %s", !TextUtils.isEmpty(model.getPaymentMode()) ? model.getPaymentMode() : "NA"));
            binding.walletType.setText(String.format(":  %s", !TextUtils.isEmpty(model.getWallettyp()) ? model.getWallettyp() : "NA"));
            binding.depositBank.setText(String.format(":  %s", !TextUtils.isEmpty(model.getDepositBank()) ? model.getDepositBank() : "NA"));
            binding.refNo.setText(String.format(":  %s", !TextUtils.isEmpty(model.getRefNo()) ? model.getRefNo() : "NA"));
            binding.remark.setText(String.format(":  %s", !TextUtils.isEmpty(model.getRemarks()) ? model.getRemarks() : "NA"));
            // The request date goes through DateFormatterUtils.formatDate12Hrs and is written only
            // when the result is non-empty; otherwise this bind does not touch requestDate.
            String date = DateFormatterUtils.formatDate12Hrs(model.getRequestDate());
            if (!TextUtils.isEmpty(date)) {
                binding.requestDate.setText(String.format(":  %s", date));
            }

            // The FOS name and domain rows appear together only when both values are non-empty; if
            // either is missing, both rows are hidden.
            if (!TextUtils.isEmpty(model.getFOSName()) && !TextUtils.isEmpty(model.getDomainName())) {
                binding.fosName.setText(String.format(":  %s", !TextUtils.isEmpty(model.getFOSName()) ? model.getFOSName() : "NA"));
                binding.domainName.setText(String.format(":  %s", !TextUtils.isEmpty(model.getDomainName()) ? model.getDomainName() : "NA"));
                binding.fosNameRoot.setVisibility(View.VISIBLE);
                binding.domainNameRoot.setVisibility(View.VISIBLE);
            } else {
                binding.fosNameRoot.setVisibility(View.GONE);
                binding.domainNameRoot.setVisibility(View.GONE);
            }

            // Cheque number and date follow the same rule: both rows are shown only when both
            // values are present and both are hidden otherwise. Visibility is set in each branch,
            // so a recycled row drops what its previous item showed.
            if (!TextUtils.isEmpty(model.getChequeNo()) && !TextUtils.isEmpty(model.getChequeDate())) {
                binding.checkNo.setText(String.format(":  %s", !TextUtils.isEmpty(model.getChequeNo()) ? model.getChequeNo() : "NA"));
                binding.checkDate.setText(String.format(":  %s", !TextUtils.isEmpty(model.getChequeDate()) ? model.getChequeDate() : "NA"));
                binding.checkNoRoot.setVisibility(View.VISIBLE);
                binding.checkDateRoot.setVisibility(View.VISIBLE);
            } else {
                binding.checkNoRoot.setVisibility(View.GONE);
                binding.checkDateRoot.setVisibility(View.GONE);
            }
        }
    }
}
