package com.android.b2b.billguru;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

/**
 * The base of the app's fragments: one progress dialog that a screen shows while it waits for the
 * server.
 */
public class BaseFragment extends Fragment {

    protected ProgressDialog progressDialog;

    protected void showProgressDialog(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already gone
            }
        }
    }
}
