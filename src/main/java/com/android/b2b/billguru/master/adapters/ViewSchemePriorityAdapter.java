/*
 * Shows SchemePriorityModel entries as view_scheme_priority_item rows in a RecyclerView, each with
 * three scheme fields and a status. updateList swaps in the list and redraws all rows. bind fills
 * each row's texts and picks the status background from Utils.getStatusColor. The holder
 * implements onClick to pass its adapter position to the ItemSelectionListener.
 */
package com.android.b2b.billguru.master.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ViewSchemePriorityItemBinding;
import com.android.b2b.billguru.master.models.SchemePriorityModel;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class ViewSchemePriorityAdapter extends RecyclerView.Adapter<ViewSchemePriorityAdapter.ViewUserViewHolder>{

    private Context context;
    private List<SchemePriorityModel> transactions;
    private ItemSelectionListener selectionListener;

    public ViewSchemePriorityAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }


    @Override
    public ViewUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mRootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_scheme_priority_item, parent, false);
        return new ViewUserViewHolder(mRootView);
    }

    @Override
    public void onBindViewHolder(ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    public interface ItemSelectionListener {
        public void onItemClick(int position);
    }

    public void updateList(List<SchemePriorityModel> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing binds before the first updateList.
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ViewSchemePriorityItemBinding binding;

        public ViewUserViewHolder(View rootView) {
            super(rootView);
            binding = ViewSchemePriorityItemBinding.bind(rootView);
        }

        public void bind(SchemePriorityModel model) {

            String status = model.getStatus();
            // TextUtils.isEmpty treats both null and empty as empty, so either one skips the
            // background change. Otherwise the id from Utils.getStatusColor is applied as a
            // background resource.
            if (!TextUtils.isEmpty(status)) {
                int statusColor = Utils.getStatusColor(status);
                binding.status.setBackgroundResource(statusColor);
            }

            binding.scheme1.setText(model.getScheme1st() != null ? model.getScheme1st() : "NA");
            binding.scheme2.setText(model.getScheme2nd() != null ? model.getScheme2nd() : "NA");
            binding.scheme3.setText(model.getScheme3rd() != null ? model.getScheme3rd() : "NA");
            // Status text is set after the background; for a null status the row shows NA and
            // setBackgroundResource is not called.
            binding.status.setText(model.getStatus() != null ? model.getStatus() : "NA");
        }

        @Override
        public void onClick(View v) {
            // Passes the getAdapterPosition result unchanged, so the listener receives only an
            // index and not the model.
            selectionListener.onItemClick(getAdapterPosition());
        }
    }
}
