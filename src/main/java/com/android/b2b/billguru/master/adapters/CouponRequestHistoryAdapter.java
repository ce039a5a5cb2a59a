/*
 * Lists coupon request history records in a RecyclerView, filling eight text fields per row from a
 * CouponRequestHistoryModel and reporting taps on the whole row to the ItemSelectionListener. Data
 * arrives only through updateList, which replaces the list and redraws every row. Until then the
 * null list gives a count of zero, so onBindViewHolder is never reached without data.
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
import com.android.b2b.billguru.master.models.CouponRequestHistoryModel;

import java.util.List;

public class CouponRequestHistoryAdapter extends RecyclerView.Adapter<CouponRequestHistoryAdapter.ViewHolder> {

    Context context;
    /**
     * Null until updateList, and kept as the caller's own list rather than a copy.
     */
    List<CouponRequestHistoryModel> mCouponRequestHistoryModelList;

    /**
     * Receives the adapter position of a tapped row.
     */
    ItemSelectionListener selectionListener;

    public CouponRequestHistoryAdapter(Context context, ItemSelectionListener selectionListener) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_history_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each field falls back to the literal "NA" only when its getter returns null; an empty
        // string is not replaced and shows as blank. For example, a record whose getUserName() is
        // null shows NA, while one returning "" shows nothing.
        holder.user_name_txtview.setText(mCouponRequestHistoryModelList.get(position).getUserName() != null ? mCouponRequestHistoryModelList.get(position).getUserName() : "NA");
        holder.approve_txtView.setText(mCouponRequestHistoryModelList.get(position).getApproved() != null ? mCouponRequestHistoryModelList.get(position).getApproved() : "NA");
        holder.user_detail_txtView.setText(mCouponRequestHistoryModelList.get(position).getUserDetails() != null ? mCouponRequestHistoryModelList.get(position).getUserDetails() : "NA");
        holder.no_of_coupon_txtView.setText(mCouponRequestHistoryModelList.get(position).getNoOfcoupon() != null ? mCouponRequestHistoryModelList.get(position).getNoOfcoupon() : "NA");
        holder.coupon_amt_txtView.setText(mCouponRequestHistoryModelList.get(position).getCouponAmount() != null ? mCouponRequestHistoryModelList.get(position).getCouponAmount() : "NA");
        holder.amount_txtView.setText(mCouponRequestHistoryModelList.get(position).getAmount() != null ? mCouponRequestHistoryModelList.get(position).getAmount() : "NA");
        holder.remarks_txtView.setText(mCouponRequestHistoryModelList.get(position).getRemarks() != null ? mCouponRequestHistoryModelList.get(position).getRemarks() : "NA");
        holder.request_date_txtView.setText(mCouponRequestHistoryModelList.get(position).getRequestDate() != null ? mCouponRequestHistoryModelList.get(position).getRequestDate() : "NA");


        // The click is attached to the row's root view and passes the position captured at bind
        // time, not one looked up at tap time.
        holder.itemView.setOnClickListener((v) -> {
            selectionListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // Zero while the list is null, which keeps RecyclerView from asking for any row before
        // updateList.
        return mCouponRequestHistoryModelList != null ? mCouponRequestHistoryModelList.size() : 0;

    }


    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row is rebound from
     * it.
     */
    public void updateList(List<CouponRequestHistoryModel> mCouponRequestHistoryModelList) {
        this.mCouponRequestHistoryModelList = mCouponRequestHistoryModelList;
        notifyDataSetChanged();
    }

    /**
     * One TextView per shown field, looked up once from coupon_history_item so binding does not
     * search the view tree on every scroll.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_name_txtview,approve_txtView,
                user_detail_txtView,no_of_coupon_txtView
                ,coupon_amt_txtView,amount_txtView,
                remarks_txtView,request_date_txtView;

        public ViewHolder(View view) {
            super(view);

            user_name_txtview = view.findViewById(R.id.user_name_txtview);
            approve_txtView = view.findViewById(R.id.approve_txtView);
            user_detail_txtView = view.findViewById(R.id.user_detail_txtView);
            no_of_coupon_txtView = view.findViewById(R.id.no_of_coupon_txtView);
            coupon_amt_txtView = view.findViewById(R.id.coupon_amt_txtView);
            amount_txtView  = view.findViewById(R.id.amount_txtView);
            remarks_txtView = view.findViewById(R.id.remarks_txtView);
            amount_txtView = view.findViewById(R.id.amount_txtView);
            request_date_txtView = view.findViewById(R.id.request_date_txtView);

        }
    }
}
