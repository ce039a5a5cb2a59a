/*
 * Shows ViewSchemeModel entries as view_scheme_item rows in a RecyclerView. updateList replaces
 * the backing list and redraws. Each holder binds the scheme name, description and type, and only
 * its edit button forwards the tapped row's adapter position to the ItemSelectionListener. The
 * caller resolves that position against the list it last passed to updateList.
 */
package com.android.b2b.billguru.master.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ViewSchemeItemBinding;
import com.android.b2b.billguru.master.models.ViewSchemeModel;

import java.util.List;

public class ViewSchemeAdapter extends RecyclerView.Adapter<ViewSchemeAdapter.ViewUserViewHolder>{

    private Context context;
    private List<ViewSchemeModel> transactions;
    private ItemSelectionListener selectionListener;

    public ViewSchemeAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }


    @Override
    public ViewUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mRootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_scheme_item, parent, false);
        return new ViewUserViewHolder(mRootView);
    }

    @Override
    public void onBindViewHolder(ViewUserViewHolder holder, int position) {
        // Reads transactions directly. This is safe from a null list because RecyclerView only
        // asks for positions below getItemCount, which is 0 while the list is null.
        holder.bind(transactions.get(position));
    }

    public interface ItemSelectionListener {
        public void onItemClick(int position);
    }

    public void updateList(List<ViewSchemeModel> transactions) {
        this.transactions = transactions;
        // Keeps the caller's list reference. If that list changes later and updateList is not
        // called again, the rows stay out of step with it until the next notify.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ViewSchemeItemBinding binding;

        public ViewUserViewHolder(View rootView) {
            super(rootView);
            binding = ViewSchemeItemBinding.bind(rootView);

            binding.editBtn.setOnClickListener(this);
        }

        public void bind(ViewSchemeModel model) {

            binding.schemeName.setText(model.getSchemename() != null ? model.getSchemename() : "NA");
            // The description view is filled from getUserDetails. NA replaces any null field, so a
            // recycled row shows no leftover text.
            binding.schemeDesc.setText(model.getUserDetails() != null ? model.getUserDetails() : "NA");
            binding.userType.setText(model.getSchemetype() != null ? model.getSchemetype() : "NA");
        }

        @Override
        public void onClick(View v) {
            // A tap while the position is NO_POSITION (the row is leaving the list) is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            selectionListener.onItemClick(position);
        }
    }
}
