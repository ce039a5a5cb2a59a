/*
 * Lists AAData users as view_user_item rows in a RecyclerView, each inflated through
 * DataBindingUtil into a ViewUserItemBinding. Tapping a row's edit icon hands the selected AAData
 * object to the ItemSelectListener and then empties the list, so the rows disappear once a choice
 * is made. updateList must be called again to show users after a selection.
 */
package com.android.b2b.billguru.master.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ViewUserItemBinding;
import com.android.b2b.billguru.master.models.AAData;

import java.util.List;

public class ViewUserAdapter extends RecyclerView.Adapter<ViewUserAdapter.ViewUserViewHolder> {
    private ItemSelectListener listener;
    /**
     * Holds the list passed to updateList by reference, so the clear in the click handler also
     * empties the caller's list.
     */
    private List<AAData> AADatas;

    public ViewUserAdapter(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void updateList(List<AAData> li) {
        this.AADatas = li;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewUserItemBinding binding = DataBindingUtil.
                inflate(inflater, R.layout.view_user_item, parent, false);

        return new ViewUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(AADatas.get(position));
    }

    public interface ItemSelectListener {
        public void onItemSelected(AAData aaData);
    }

    @Override
    public int getItemCount() {
        return AADatas == null ? 0 : AADatas.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private ViewUserItemBinding binding;

        public ViewUserViewHolder(@NonNull ViewUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.editIv.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // Skips taps on rows that are leaving the list or whose position is past the
                // current end, such as right after the list has been cleared.
                if (position == RecyclerView.NO_POSITION || position >= AADatas.size()) {
                    return;
                }
                listener.onItemSelected(AADatas.get(position));
                // The item is handed to the listener before the list is cleared, so the listener
                // gets the AAData object itself rather than a position into a list that is about
                // to be emptied.
                AADatas.clear();
                updateList(AADatas);
            });
        }

        void bind(AAData data) {
            binding.userType.setText(data.getUsertype());
            // String.format prefixes a colon and two spaces, so a name X shows as ":  X". A null
            // value shows as ":  null".
            binding.name.setText(String.format(":  %s", data.getUsername()));
            binding.shopName.setText(String.format(":  %s", data.getFirmName()));
            binding.ownerName.setText(String.format(":  %s", data.getOwnerName()));
            binding.prepaidTv.setText(String.format(":  %s", data.getMobileNo1()));
            binding.utilityTv.setText(String.format(":  %s", data.getWorkingLimit()));
        }
    }
}
