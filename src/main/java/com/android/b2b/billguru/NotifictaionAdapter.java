package com.android.b2b.billguru;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.databinding.NotificationItemBinding;
import com.android.b2b.billguru.retailer.databse.NotificationEntity;
import com.android.b2b.billguru.utils.DateFormatterUtils;

import java.util.Date;
import java.util.List;

/**
 * Shows notification entities in a RecyclerView and reports taps on a row to the listener.
 */
public class NotifictaionAdapter extends RecyclerView.Adapter<NotifictaionAdapter.ThisViewHolder> {

    private List<NotificationEntity> list;
    private NotificationClickListener listener;

    class ThisViewHolder extends RecyclerView.ViewHolder {

        private NotificationItemBinding binding;

        public ThisViewHolder(@NonNull NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at click time, not at bind time, so a tap after the list
            // changes resolves to the current row; while a layout is pending the position can be
            // NO_POSITION (-1), and such a tap is ignored.
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onClick(list.get(position));
                }
            });
        }

        public void bind(NotificationEntity entity) {
            // Empty fields clear the view, so a recycled holder does not keep the text of the
            // entity it showed before.
            if (!TextUtils.isEmpty(entity.getTitle())) {
                binding.title.setText(entity.getTitle());
            } else {
                binding.title.setText("");
            }

            if (!TextUtils.isEmpty(entity.getDescription())) {
                binding.description.setText(entity.getDescription());
            } else {
                binding.description.setText("");
            }

            // A zero time stamp means none is set; the formatted date is skipped and the text
            // is cleared.
            if(entity.getTimeStamp()!=0){
                String timeStamp = DateFormatterUtils.formateDate(new Date(entity.getTimeStamp()), "dd-MM-yyyy hh:mm a");
                binding.timeStamp.setText(timeStamp);
            } else {
                binding.timeStamp.setText("");
            }
        }
    }

    public NotifictaionAdapter(NotificationClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ThisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        NotificationItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.notification_item, parent, false);
        return new ThisViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ThisViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    /**
     * The list is kept by reference, not copied, and the whole list is redrawn on each update.
     */
    public void updateList(List<NotificationEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first updateList the list is null, which counts as no items.
        return list == null ? 0 : list.size();
    }

    public interface NotificationClickListener {
        void onClick(NotificationEntity entity);
    }
}
