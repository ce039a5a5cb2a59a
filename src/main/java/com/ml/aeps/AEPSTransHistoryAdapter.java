/*
 * Backs a list of AEPS transaction history rows kept in an in-memory ArrayList. The owning
 * activity replaces the rows through addAll or empties them through clearAll, and both call
 * notifyDataSetChanged so the list redraws. getView inflates a row only when no recycled one is
 * offered, caches its child views in a ViewHolder stored as the view's tag, and on every bind
 * fills the texts from the item at that position, showing " - " for blank fields and picking a
 * status background from the status text.
 */
package com.ml.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ml.aeps.R;
import com.ml.aeps.gson.resp.AEPSTransHistoryInfo;
import com.ml.aeps.utils.Utils;

import java.util.ArrayList;

public class AEPSTransHistoryAdapter extends BaseAdapter {
    /**
     * The activity serves as the context for loading the status drawables while rows are bound.
     */
    private AEPSTransHistoryActivity mContext;
    /**
     * Starts empty, so getCount is 0 until addAll runs; indexes here match list positions one to
     * one.
     */
    private ArrayList<AEPSTransHistoryInfo> data = new ArrayList<>();
    private LayoutInflater infalter;

    public AEPSTransHistoryAdapter(AEPSTransHistoryActivity context) {
        infalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AEPSTransHistoryInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across addAll calls.
        return position;
    }

    /**
     * Replaces rather than appends, since the old rows are cleared first. A null list makes
     * ArrayList.addAll throw after the clear; the catch then leaves the adapter empty, and it is
     * still notified.
     */
    public void addAll(ArrayList<AEPSTransHistoryInfo> list) {
        try {
            data.clear();
            data.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void clearAll() {
        try {
            data.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Without a recycled row, the layout is inflated and its views are looked up once;
        // recycled rows take the holder back from the tag instead.
        if (convertView == null) {
            // Inflating with a null parent means the root layout params from the XML are not
            // applied to the row.
            convertView = this.infalter.inflate(R.layout.list_item_aeps_trans_history, null);
            mViewHolder = new ViewHolder();
            mViewHolder.tvTransStatus = convertView.findViewById(R.id.tvTransStatus);
            mViewHolder.llAmount = convertView.findViewById(R.id.llAmount);
            mViewHolder.tvAmount = convertView.findViewById(R.id.tvAmount);
            mViewHolder.tvTransID = convertView.findViewById(R.id.tvTransID);
            mViewHolder.llRRN = convertView.findViewById(R.id.llRRN);
            mViewHolder.tvRRN = convertView.findViewById(R.id.tvRRN);
            mViewHolder.tvTransType = convertView.findViewById(R.id.tvTransType);
            mViewHolder.tvDescription = convertView.findViewById(R.id.tvDescription);
            mViewHolder.tvBank = convertView.findViewById(R.id.tvBank);
            mViewHolder.llPhone = convertView.findViewById(R.id.llPhone);
            mViewHolder.tvMobileNo = convertView.findViewById(R.id.tvMobileNo);
            mViewHolder.tvTransDate = convertView.findViewById(R.id.tvTransDate);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        try {
            // Concatenating with "" turns a null Status into the text "null" instead of throwing.
            mViewHolder.tvTransStatus.setText("" + data.get(position).Status);
            // Fields that Utils.isNotEmpty rejects show " - "; a present ID gets a prefix, e.g.
            // "ABC123" shows as "#ABC123".
            mViewHolder.tvTransID.setText(!com.ml.aeps.utils.Utils.isNotEmpty(data.get(position).ClientTransactionID) ? " - " : "#" + data.get(position).ClientTransactionID);
            mViewHolder.tvRRN.setText(!com.ml.aeps.utils.Utils.isNotEmpty(data.get(position).RRN) ? " - " : data.get(position).RRN);
            mViewHolder.tvTransType.setText(!com.ml.aeps.utils.Utils.isNotEmpty(data.get(position).Type) ? " - " : data.get(position).Type);
            mViewHolder.tvDescription.setText(!com.ml.aeps.utils.Utils.isNotEmpty(data.get(position).ResponseDescription) ? " - " : data.get(position).ResponseDescription);
            mViewHolder.tvBank.setText(!com.ml.aeps.utils.Utils.isNotEmpty(data.get(position).Bank) ? " - " : data.get(position).Bank);
            mViewHolder.tvMobileNo.setText(!com.ml.aeps.utils.Utils.isNotEmpty(data.get(position).SenderMobileNumber) ? " - " : data.get(position).SenderMobileNumber);
            mViewHolder.tvTransDate.setText("" + data.get(position).CreatedDate);
            mViewHolder.tvAmount.setText("" + data.get(position).Amount);

            // Compared case-insensitively: "SUCCESS" gets green, "fail" red, and any other value
            // such as "Pending" yellow. A null Status throws here after all the texts are set, and
            // the catch leaves the background the recycled row already had.
            if (data.get(position).Status.equalsIgnoreCase("Success")) {
                mViewHolder.tvTransStatus.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_green));
            } else if (data.get(position).Status.equalsIgnoreCase("Fail")) {
                mViewHolder.tvTransStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_rounded_red));
            } else {
                mViewHolder.tvTransStatus.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_rounded_yellow));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public class ViewHolder {
        private TextView tvTransStatus;
        private TextView tvAmount;
        private TextView tvTransID;
        private TextView tvRRN;
        private TextView tvTransType;
        private TextView tvDescription;
        private TextView tvBank;
        private TextView tvMobileNo;
        private TextView tvTransDate;
        private LinearLayout llAmount;
        private LinearLayout llRRN;
        private LinearLayout llPhone;
    }
}
