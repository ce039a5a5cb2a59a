/*
 * Displays coupon entries read-only in a RecyclerView: each CouponViewModel row shows user
 * details, coupon type, coupon number and status, with "NA" for any null value. There is no click
 * handling. Rows change only when updateList replaces the list, and the null list before that
 * first call keeps the count at zero.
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
import com.android.b2b.billguru.master.models.CouponViewModel;

import java.util.List;

public class CouponViewAdapter extends RecyclerView.Adapter<CouponViewAdapter.ViewHolder> {

    Context context;
    List<CouponViewModel> mCouponViewModelList;

    public CouponViewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the Context given at construction rather than the parent's, so that
        // Context is the one used each time a row is created.
        View view = LayoutInflater.from(context).inflate(R.layout.coupon_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewAdapter.ViewHolder holder, int position) {
        CouponViewModel couponViewModel = mCouponViewModelList.get(position);
        holder.user_details.setText(couponViewModel.getUserDetails() != null ? couponViewModel.getUserDetails() : "NA");
        holder.coupontype.setText(mCouponViewModelList.get(position).getCoupontype() != null ? couponViewModel.getCoupontype() : "NA");
        // The value from getCouponno goes into the view held in the field named limit.
        holder.limit.setText(mCouponViewModelList.get(position).getCouponno() != null ? couponViewModel.getCouponno() : "NA");
        holder.status.setText(mCouponViewModelList.get(position).getStatus() != null ? couponViewModel.getStatus() : "NA");
    }

    @Override
    public int getItemCount() {
        return mCouponViewModelList != null ? mCouponViewModelList.size() : 0;

    }

    /**
     * Stores the caller's list and redraws all rows; null makes the list empty because
     * getItemCount then returns 0.
     */
    public void updateList(List<CouponViewModel> mCouponViewModelList) {
        this.mCouponViewModelList = mCouponViewModelList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_details, coupontype,status,limit;

        public ViewHolder(View view) {
            super(view);
            user_details = view.findViewById(R.id.user_detail_txtView);
            coupontype = view.findViewById(R.id.coupon_type_txtView);
            // The status text is shown in the view with id approve_txtView in coupon_view_item.
            status = view.findViewById(R.id.approve_txtView);
            limit = view.findViewById(R.id.coupon_no_txtView);
        }
    }
}
