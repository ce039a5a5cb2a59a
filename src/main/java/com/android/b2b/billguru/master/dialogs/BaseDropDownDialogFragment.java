/*
 * Common base for the dropdown dialogs: it holds the inflated layout binding that subclasses fill
 * in, and shows a title that must be given before the view is created.
 */
package com.android.b2b.billguru.master.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.android.b2b.billguru.databinding.DropdownDialogLayoutBinding;
import com.android.b2b.billguru.master.DropdownSelectionListener;

public class BaseDropDownDialogFragment extends DialogFragment implements DropdownSelectionListener {

    protected DropdownDialogLayoutBinding binding;

    protected String title = "";

    protected boolean isVisible = true;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageOrNot(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; subclasses call this first and then reach the views through
        // binding.
        binding = DropdownDialogLayoutBinding.inflate(inflater);
        setTitleTextView();
        return binding.getRoot();
    }

    private void setTitleTextView() {
        // Calling setTitle after creation does not update the text, since the title is only
        // applied here.
        if (binding != null && title != null) {
            binding.textView.setText(title);
        }
    }

    /**
     * Does nothing here; subclasses override it.
     */
    @Override
    public void onDropdownSelected(int position) {

    }
}
