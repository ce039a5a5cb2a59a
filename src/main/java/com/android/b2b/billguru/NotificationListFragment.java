/*
 * Shows stored notifications, newest first, from the Room database. Opening the screen marks every
 * notification read on a background executor. The screen supports swipe-left to delete one, a
 * clear-all button to delete all, and tapping to open details. Room's LiveData re-emits after each
 * write, which refreshes the adapter and the list the swipe handler reads from.
 */
package com.android.b2b.billguru;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.databinding.NotificationLayoutBinding;
import com.android.b2b.billguru.retailer.databse.NotificationEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.AppExecutor;

import java.util.List;

public class NotificationListFragment extends BaseFragment implements NotifictaionAdapter.NotificationClickListener {

    private NotifictaionAdapter adapter;
    /**
     * Mirrors the adapter's latest list, so swipe positions map to the same entities the adapter
     * is showing.
     */
    private List<NotificationEntity> notificationList;
    private NotificationLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = NotificationLayoutBinding.inflate(inflater);
        adapter = new NotifictaionAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Database writes run on the single executor to keep them off the main thread and in
        // submission order.
        AppExecutor.getInstance()
                .getSingleExecutor()
                .execute(() -> RoomDb.getsInstance(getActivity())
                        .roomDao()
                        .setReadStatus());
        RoomDb.getsInstance(getActivity())
                .roomDao()
                .getNotificationSortByLatest()
                .observe(this, notificationEntities -> {
                    // A null result is skipped, so the adapter keeps its previous list.
                    if (notificationEntities != null) {
                        notificationList = notificationEntities;
                        adapter.updateList(notificationEntities);
                    }
                });

        // Only left swipes are enabled and onMove returns false, so items cannot be dragged to
        // reorder.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Captures the entity on the main thread before the delete runs in the background,
                // so a later list change cannot shift which row is removed.
                final NotificationEntity notification = notificationList.get(viewHolder.getAdapterPosition());
                AppExecutor
                        .getInstance()
                        .getSingleExecutor()
                        .execute(() ->
                                RoomDb.getsInstance(getActivity())
                                        .roomDao()
                                        .deleteNotification(notification));
            }
        };

        new ItemTouchHelper(simpleCallback).attachToRecyclerView(binding.recyclerView);
        // Removes every notification through the no-argument deleteNotification; the observer then
        // delivers the resulting list.
        binding.clearAll.setOnClickListener(v ->
                AppExecutor.getInstance()
                        .getSingleExecutor()
                        .execute(() ->
                                RoomDb.getsInstance(getActivity())
                                        .roomDao()
                                        .deleteNotification()));
        return binding.getRoot();
    }

    @Override
    public void onClick(NotificationEntity notificationEntity) {
        // Navigation needs the fragment's view, so taps that arrive without one are ignored; the
        // detail screen receives the notification's ID.
        if (getView() != null) {
            Navigation.findNavController(getView()).navigate(
                    NotificationListFragmentDirections.actionNotificationToNotificationDetailsFragment(notificationEntity.getID()));
        }
    }


}
