/*
 * Shows CouponShowRate rows in a RecyclerView, each with user details, a rate and an edit control,
 * and reports taps on that control to the ItemSelectionListener given at construction. The list
 * starts null, so getItemCount reports zero and nothing is bound until updateList supplies data.
 * Each later updateList swaps the whole list and redraws all rows.
 */
package com.android.b2b.billguru.master.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.master.models.CouponShowRate;

import java.util.List;

public class CouponRateShowAdapter extends RecyclerView.Adapter<CouponRateShowAdapter.ViewHolder> {

    Context context;
    /**
     * Holds the caller's list itself rather than a copy, and stays null until updateList runs.
     */
    List<CouponShowRate> mCouponShowRateList;

    ItemSelectionListener selectionListener;

    public CouponRateShowAdapter(Context context, ItemSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }

    /**
     * impl this interface to receive row click events
     */
    public interface ItemSelectionListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_rate_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponRateShowAdapter.ViewHolder holder, int position) {
        holder.user_details.setText(mCouponShowRateList.get(position).getUserDetails());
        holder.rate.setText(mCouponShowRateList.get(position).getRTrate());

        // The lambda captures the position this row had when it was bound, so the listener
        // receives that index, which changes only when the row is bound again.
        holder.edit.setOnClickListener((v) -> {
            selectionListener.onItemClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return mCouponShowRateList != null ? mCouponShowRateList.size() : 0;

    }


    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds every visible row;
     * passing null leaves zero rows because getItemCount then returns 0.
     */
    public void updateList(List<CouponShowRate> mCouponShowRateList) {
        this.mCouponShowRateList = mCouponShowRateList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_details, rate,edit;

        public ViewHolder(View view) {
            super(view);

            user_details = view.findViewById(R.id.user_detils_txtview);
            rate = view.findViewById(R.id.rt_rate_txtView);
            edit = view.findViewById(R.id.edit_btn);

        }
    }
}
