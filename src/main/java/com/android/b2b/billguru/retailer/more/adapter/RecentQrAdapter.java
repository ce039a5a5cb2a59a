/*
 * Shows recent QR contacts as rows and reports a tapped row back to the caller. The constructor
 * takes the click listener, and updateList supplies the list by reference and redraws all rows.
 * Each holder registers itself as the click handler for its row's root view. On a tap, it looks up
 * the record at its current adapter position in the list held at that moment and passes that
 * record to the listener.
 */
package com.android.b2b.billguru.retailer.more.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.RecentQrItemBinding;
import com.android.b2b.billguru.retailer.models.RecentQrModel;

import java.util.List;

public class RecentQrAdapter extends RecyclerView.Adapter<RecentQrAdapter.RecentQrViewHolder>{

    private List<RecentQrModel> transactions;
    /**
     * Set once in the constructor; each row click calls it.
     */
    private RecentClickListener listener;

    public interface RecentClickListener{
        void onRecentClick(RecentQrModel model);
    }

    public RecentQrAdapter(RecentClickListener listener) {
        this.listener = listener;
    }

    public class RecentQrViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RecentQrItemBinding binding;

        public RecentQrViewHolder(View view){
            super(view);
            binding = RecentQrItemBinding.bind(view);
            // The listener is registered once per row view, not on every bind, so a recycled row
            // keeps a single handler.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(RecentQrModel model){
            // Shows only the first letter of the user name
            binding.userName.setText(model.getUsername() != null && !model.getUsername().isEmpty() ? String.valueOf(model.getUsername().charAt(0)) : "NA");
            binding.userNumber.setText(model.getUserMobileNo() != null ? model.getUserMobileNo() : "NA");
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's position in the current list, so a tap reports
            // the record now shown there.
            listener.onRecentClick(transactions.get(getAdapterPosition()));
        }
    }

    @NonNull
    @Override
    public RecentQrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_qr_item, parent, false);
        return new RecentQrViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentQrViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    public void updateList(List<RecentQrModel> transactions){
        // The stored list is the one that click lookups read from, so replacing it changes which
        // record a later tap reports.
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

}
