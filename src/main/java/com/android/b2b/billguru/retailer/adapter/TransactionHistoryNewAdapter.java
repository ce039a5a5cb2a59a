/*
 * Lists transactions in a newer row layout, filling each row from a TransactionHistoryNewItem: an
 * operator image loaded with Glide, amounts shown with a rupee sign, dates, ids and status.
 * updateList replaces the list as a whole and redraws all rows; a null list shows nothing. Two
 * icons per row report the transaction's recharge id rather than its position. The more icon asks
 * for details, and the complaint icon, shown only for successful transactions, raises a complaint.
 * Both act on touch-down instead of on click.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.TransactionHistoryNewItemBinding;
import com.android.b2b.billguru.retailer.models.TransactionHistoryNewItem;
import com.bumptech.glide.Glide;

import java.util.List;

public class TransactionHistoryNewAdapter extends RecyclerView.Adapter<TransactionHistoryNewAdapter.ViewUserViewHolder> {

    private ItemSelectionListener selectionListener;
    private List<TransactionHistoryNewItem> transactions;
    /**
     * Glide loads each row image against this context rather than the row view's.
     */
    private Context context;
    int callFrom ;

    public TransactionHistoryNewAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.callFrom = callFrom;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_history_new_item, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    public void updateList(List<TransactionHistoryNewItem> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {

        private TransactionHistoryNewItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = TransactionHistoryNewItemBinding.bind(itemView);

            // Acting on ACTION_DOWN fires the request as soon as the finger touches, before any
            // lift. Returning true for every event consumes the gesture, so no click handling runs
            // on this view.
            binding.more.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int position = getAdapterPosition();
                        // NO_POSITION means the row is being removed or the list is mid-update;
                        // the touch is still consumed, but nothing is reported.
                        if (position == RecyclerView.NO_POSITION) return true;
                        // The recharge id, not the row index, goes to the listener, so the value
                        // stays tied to the transaction even if the list is replaced afterwards.
                        selectionListener.getMoreDetails(transactions.get(position).getRechargeID());
                    }
                    return true;
                }
            });

            // Uses the same touch-down handling as the more icon, reporting the recharge id for a
            // complaint.
            binding.icComplaint.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return true;
                        selectionListener.getComplaint(transactions.get(position).getRechargeID());
                    }
                    return true;
                }
            });

        }

        public void bind(TransactionHistoryNewItem history) {


            // Any failure here, such as a null image field, fewer than three parts or a load
            // error, is swallowed and the image view keeps its previous picture.
            try {
                // The image field holds markup; the path is the third '='-separated part
                String Image = history.getImage();
                // The closing '>' becomes a space, so it ends up as trailing whitespace that trim
                // removes before loading.
                Image = Image.replace(">", " ");
                String[] array = Image.split("=");
                // For example, "<img alt=a src=/p.png>" becomes "<img alt=a src=/p.png " and
                // splits into "<img alt", "a src" and "/p.png ", so index 2 yields "/p.png ".
                Image = array[2];
                // The extracted part is treated as a path on the portal host.
                Image = "https://login.retail-portal.example" + Image;
                Log.d("Image", Image.trim());
                Glide.with(context).load(Image.trim()).into(binding.image);
            } catch (Exception e){

            }

            binding.operator.setText(history.getOperatorName() != null ? history.getOperatorName() : "NA");
            binding.OpeningBal.setText(!TextUtils.isEmpty(String.valueOf(history.getOpeningBal())) ? "\u20B9 " + history.getOpeningBal() : "NA");
            binding.ClosingBal.setText(!TextUtils.isEmpty(String.valueOf(history.getClosingBal())) ? "\u20B9 " + history.getClosingBal(): "NA");
            binding.Cost.setText(!TextUtils.isEmpty(String.valueOf(history.getCost())) ? "\u20B9 " + history.getCost() : "NA");
            binding.Amount.setText(!TextUtils.isEmpty(String.valueOf(history.getAmount())) ? "\u20B9 " + history.getAmount() : "NA");
            binding.serviceName.setText(history.getServiceName() != null ? history.getServiceName() : "NA");
            binding.number.setText(history.getNumber() != null ? history.getNumber() : "NA");
            binding.OptID.setText(history.getOptID() != null ? history.getOptID() : "NA");
            // The "Recharge Date:" prefix is added only when a date is present.
            binding.rechargeDate.setText(history.getRechargeDate() != null ? "Recharge Date:" + history.getRechargeDate() : "NA");
            binding.Status.setText(history.getStatus() != null ? history.getStatus() : "NA");
            binding.RechargeID.setText(!TextUtils.isEmpty(String.valueOf(history.getRechargeID()))? "" + history.getRechargeID() : "NA");

            // The literal is the receiver, so the comparison ignores case and tolerates null; a
            // null status hides the complaint icon.
            if ("success".equalsIgnoreCase(history.getStatus())) {
                binding.icComplaint.setVisibility(View.VISIBLE);
            } else {
                binding.icComplaint.setVisibility(View.GONE);
            }

            binding.RechargeMode.setText(""+history.getRechargeMode() != null ? ""+history.getRechargeMode() : "NA");
            binding.totalAmount.setText(!TextUtils.isEmpty(String.valueOf(history.getTotalAmount())) ? "\u20B9 " + history.getTotalAmount() :"NA");
            binding.firmname.setText("" + history.getFirmName() != null ? "" + history.getFirmName() : "NA");
            binding.ModifiedDate.setText("Modified Date:" + history.getModifyDate() != null ? "Modified Date:" + history.getModifyDate() : "NA");

        }

    }

    public interface ItemSelectionListener {
        void onItemClick(int position);

        void downloadInvoice(int position);
        void getMoreDetails(int rechargeId);
        void getComplaint(int rechargeId);
    }

}
