/*
 * Shows the prepaid and utility wallet balances in a dialog, and picks which wallet rows appear
 * from AppPreference flags. updateWalletBalance reads balances from AppPreference, not from a
 * network response. onCreateView shows the stored values at once, then fetchWalletBalance asks
 * NetworkApi for fresh ones and re-reads the preferences on success. The refresh link repeats the
 * request on demand. Both request paths toggle the shared progressBar and return early from
 * callbacks once the view is gone.
 */
package com.android.b2b.billguru.master.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.b2b.billguru.BaseDialogFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;

public class WalletBalanceDialog extends BaseDialogFragment {

    private TextView prepaidTv;
    private TextView utilityTv;

    /**
     * Kept as a field so the refresh listener and fetchWalletBalance's callbacks show and hide the
     * same spinner.
     */
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_balance_layout, container, false);

       View prepaidWalletRoot= view.findViewById(R.id.prepaid_wallet_root);
        View utilityWalletRoot = view.findViewById(R.id.utility_wallet_root);
        View div= view.findViewById(R.id.divider);
        prepaidTv = view.findViewById(R.id.prepaid);
        utilityTv = view.findViewById(R.id.utility);

        AppPreference preference=AppPreference.getInstance(getActivity());
        // Three layouts: both wallets with the divider, prepaid alone, or utility alone. The else
        // branch also covers a user with neither flag set, who sees the utility row.
        if(preference.isPrepaidWallet()&&preference.isUtilityWallet()){
            prepaidWalletRoot.setVisibility(View.VISIBLE);
            utilityWalletRoot.setVisibility(View.VISIBLE);
            div.setVisibility(View.VISIBLE);
        }
        else if (preference.isPrepaidWallet()){
            prepaidWalletRoot.setVisibility(View.VISIBLE);
            utilityWalletRoot.setVisibility(View.GONE);
            div.setVisibility(View.GONE);
        }
        else {
            utilityWalletRoot.setVisibility(View.VISIBLE);
            prepaidWalletRoot.setVisibility(View.GONE);
            div.setVisibility(View.GONE);
        }
        TextView refreshWallet = view.findViewById(R.id.refresh_wallet);
        ImageView closeBtn = view.findViewById(R.id.close_btn);
        progressBar = view.findViewById(R.id.progress_bar);
        refreshWallet.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // Unlike the startup fetch, no connectivity check is made first. The spinner is shown
            // before the request and hidden in either callback.
            NetworkApi.fetchWalletBalance(getActivity(), new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String response) {
                    // Give the stored balance a moment to update before showing it
                    new Handler().postDelayed(() -> {
                        // The 1500 ms delay can outlive the dialog, so the view is checked when
                        // the runnable runs, not when the response arrived.
                        if (getView() == null) return;
                        updateWalletBalance();
                        progressBar.setVisibility(View.INVISIBLE);
                    }, 1500);
                }

                @Override
                public void onError(String error) {
                    if (getView() == null) return;
                    progressBar.setVisibility(View.INVISIBLE);

                }
            });
        });

        closeBtn.setOnClickListener(v -> dismiss());
        // Stored balances are shown first so the dialog isn't blank while the network call runs.
        updateWalletBalance();
        fetchWalletBalance();

        return view;
    }

    private void fetchWalletBalance() {
        // When offline, nothing is requested and the stored balances stay on screen.
        if (!Utils.isNetworkConnected(getActivity()))
            return;

        progressBar.setVisibility(View.VISIBLE);
        NetworkApi.fetchWalletBalance(getActivity(), new NetworkApi.SuccessListener() {
            @Override
            public void onSuccess(String response) {
                // A dismissed dialog may still get this callback, and returning early keeps it
                // from touching views that are gone.
                if (getView() == null) return;
                updateWalletBalance();
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(String error) {
                if (getView() == null) return;

                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Fills both text views through the entered_amount format string: prepaid gets getMainBalance
     * and utility gets getMainBalanceTwo, even when one row is hidden. Any exception, such as
     * getActivity() returning null, is logged and shown as a message instead of crashing.
     */
    final void updateWalletBalance() {
        try {
            prepaidTv.setText(String.format(getActivity().getString(R.string.entered_amount), AppPreference.getInstance(getContext()).getMainBalance()));
            utilityTv.setText(String.format(getActivity().getString(R.string.entered_amount), AppPreference.getInstance(getContext()).getMainBalanceTwo()));

        } catch (Exception e) {
            e.printStackTrace();
            Utils.showMessage(getActivity(), "Unable to load balance at this time.");
        }
    }
}
