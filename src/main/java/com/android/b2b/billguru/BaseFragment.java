/*
 * Gives every fragment screen one non-cancelable progress dialog and a keyboard helper. The dialog
 * is built in onCreate and reused by every show call, and it is rebuilt lazily if the field is
 * null. Showing it again while visible only changes the message, and dismissing it tolerates a
 * window that is already gone.
 */
package com.android.b2b.billguru;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * The base of the app's fragments: one progress dialog that a screen shows while it waits for the
 * server.
 */
public class BaseFragment extends Fragment {

    protected ProgressDialog progressDialog;

    /**
     * The dialog exists from the start, as screens set its message and show it directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
    }

    public void showProgressDialog(String message) {
        // Returns without doing anything when the fragment is detached or its activity is
        // finishing, so no dialog is attached to a window that is going away.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Covers a call made before onCreate has run, or after the field was cleared by a
        // subclass.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        // A second call while the dialog is visible only swaps the message; show is not called
        // again.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already gone
            }
        }
    }

    /**
     * Hides the soft keyboard that the view (or, without one, the focused view) has open.
     */
    protected void hideKeyboard(Activity activity, View view) {
        if (activity == null)
            return;
        // With no view given and nothing focused there is no window token to pass, so the method
        // does nothing.
        if (view == null)
            view = activity.getCurrentFocus();
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
