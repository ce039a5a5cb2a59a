/*
 * Inflates the chat layout and returns it as the fragment's view, with no logic of its own.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.b2b.billguru.databinding.ChatLayoutBinding;

public class ChatFragment extends Fragment {
    private ChatLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the parent container; the fragment manager attaches the returned root.
        binding = ChatLayoutBinding.inflate(inflater);

        return binding.getRoot();
    }
}
