/*
 * Lists FosModel records in a RecyclerView, one view_fos_item row each, bound through
 * ViewFosItemBinding. updateList stores the list and redraws, and onBindViewHolder hands the
 * record at a position to the holder's bind, which fills the text fields and tints the status
 * label. Only the edit button is wired for clicks. It reports the row's adapter position to the
 * ItemSelectionListener, so the caller must look the record up in the list it passed in.
 */
package com.android.b2b.billguru.master.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ViewFosItemBinding;
import com.android.b2b.billguru.master.models.FosModel;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class ViewFosAdapter extends RecyclerView.Adapter<ViewFosAdapter.ViewFosViewHolder>{

    /**
     * Used in bind to resolve the status color resource into a color value.
     */
    private Context context;
    private List<FosModel> transactions;
    private ItemSelectionListener selectionListener;

    public ViewFosAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }


    @Override
    public ViewFosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mRootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_fos_item, parent, false);
        return new ViewFosViewHolder(mRootView);
    }

    @Override
    public void onBindViewHolder(ViewFosViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    /**
     * Receives the adapter position of the row whose edit button was tapped, not the model itself.
     */
    public interface ItemSelectionListener {
        public void onItemClick(int position);
    }

    public void updateList(List<FosModel> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewFosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ViewFosItemBinding binding;

        public ViewFosViewHolder(View rootView) {
            super(rootView);
            binding = ViewFosItemBinding.bind(rootView);

            binding.editBtn.setOnClickListener(this);
        }

        public void bind(FosModel model) {

            String status = model.getStatus();

            // Utils.getStatusColor maps the status text to a color resource id, and getColor turns
            // that id into the actual color value.
            binding.status.setBackgroundColor(context.getResources().getColor(Utils.getStatusColor(status)));
            // Each null field shows NA instead, so a recycled row does not keep text in these five
            // views from the record it showed before.
            binding.status.setText(model.getStatus() != null ? model.getStatus() : "NA");
            binding.fosName.setText(model.getFOSName() != null ? model.getFOSName() : "NA");
            binding.userDetails.setText(model.getUserDetails() != null ? model.getUserDetails() : "NA");
            binding.fosMobNo.setText(model.getFOSmno() != null ? model.getFOSmno() : "NA");
            binding.addDate.setText(model.getAdddate() != null ? model.getAdddate() : "NA");
        }

        @Override
        public void onClick(View v) {
            // A tap while the position is NO_POSITION (the row is being removed or animated) is
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            selectionListener.onItemClick(position);
        }
    }
}
