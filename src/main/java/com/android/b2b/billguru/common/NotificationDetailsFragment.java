/*
 * Shows one stored notification found by the rowId navigation argument, filling date, title,
 * description and image from its Room row and filling them again each time the observed query
 * emits.
 */
package com.android.b2b.billguru.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.NotificationDetailsLayoutBinding;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.Utils;

import java.util.Date;

public class NotificationDetailsFragment extends BaseFragment {

    private NotificationDetailsLayoutBinding binding;

    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,  @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
        binding = NotificationDetailsLayoutBinding.inflate(inflater);

        // fromBundle throws IllegalArgumentException when rowId is missing, so this screen must be
        // opened with that argument.
        NotificationDetailsFragmentArgs fragmentArgs = NotificationDetailsFragmentArgs
                .fromBundle(getArguments());
        long rowId = fragmentArgs.getRowId();
        // A null result, as when no row has this id, leaves the inflated layout untouched.
        RoomDb.getsInstance(getActivity()).roomDao().getNotificationByRowId(rowId).observe(this, notificationEntity -> {
            if (notificationEntity != null) {
                // The timestamp is read as epoch milliseconds and shown as day-month-year with a
                // 12-hour clock and AM/PM marker.
                binding.date.setText(DateFormatterUtils.formateDate(
                        new Date(notificationEntity.getTimeStamp()), "dd-MM-yyyy hh:mm aa"));
                // A null title or description keeps the view's existing text.
                if (notificationEntity.getTitle() != null) {
                    binding.title.setText(notificationEntity.getTitle());
                }
                if (notificationEntity.getDescription() != null) {
                    binding.description.setText(notificationEntity.getDescription());
                }
                Utils.loadImage(binding.imageView, notificationEntity.getImageUrl());
            }
        });
        return binding.getRoot();
    }
}
