/*
 * Supplies rows for a list of recent transactions, each showing the transaction's fields as text
 * plus its complaint state. getView reuses or inflates a row, binds every field, and then shows
 * either a raise-complaint link or the complaint status block depending on IsComplainRaised.
 * Tapping the link hands the row's item to the owning Top10TransactionsActivity through
 * startRaiseTicketActivity. addAll replaces the adapter's list and add appends to it, and both
 * then call notifyDataSetChanged.
 */
package com.torvavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;
import com.torvavan.Top10TransactionsActivity;
import com.torvavan.gson.resp.Top10TransInfo;
import com.torvavan.utils.Utils;

import java.util.ArrayList;

public class Top10TransactionsAdapter extends BaseAdapter {

    private ArrayList<Top10TransInfo> data = new ArrayList<Top10TransInfo>();

    private LayoutInflater infalter;
    /**
     * Kept as the concrete activity type because the raise-complaint click calls its
     * startRaiseTicketActivity.
     */
    private Top10TransactionsActivity mContext;

    public Top10TransactionsAdapter(Top10TransactionsActivity mContext) {
        this.infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Top10TransInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it names whichever item currently sits at that index.
        return position;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {

        final ViewHolder holder;
        // A null rowView means there is nothing to recycle, so the row is inflated and its lookups
        // are cached in a ViewHolder tag; otherwise the cached holder is reused.
        if (rowView == null) {
            rowView = infalter.inflate(R.layout.list_item_top_10_transaction, parent, false);
            holder = new ViewHolder();
            holder.llComplainStatusContainer = (LinearLayout) rowView.findViewById(R.id.llComplainStatusContainer);
            holder.tvDateTime = (TextView) rowView.findViewById(R.id.tvDateTime);
            holder.tvOrderId = (TextView) rowView.findViewById(R.id.tvOrderId);
            holder.tvOperator = (TextView) rowView.findViewById(R.id.tvOperator);
            holder.tvCircle = (TextView) rowView.findViewById(R.id.tvCircle);
            holder.tvNumber = (TextView) rowView.findViewById(R.id.tvNumber);
            holder.tvAmount = (TextView) rowView.findViewById(R.id.tvAmount);
            holder.tvTransId = (TextView) rowView.findViewById(R.id.tvTransId);
            holder.tvRespMsg = (TextView) rowView.findViewById(R.id.tvRespMsg);
            holder.tvRaiseComplain = (TextView) rowView.findViewById(R.id.tvRaiseComplain);
            holder.tvComplainStatus = (TextView) rowView.findViewById(R.id.tvComplainStatus);
            holder.tvComplainComment = (TextView) rowView.findViewById(R.id.tvComplainComment);
            holder.tvComplainResolvedComment = (TextView) rowView.findViewById(R.id.tvComplainResolvedComment);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // A binding failure is printed and the partly bound row is still returned.
        try {
            // Concatenating with "" turns a null field into the text "null" instead of throwing,
            // and turns any other value into its toString form.
            holder.tvDateTime.setText("" + data.get(position).CreatedDateTime);
            holder.tvOrderId.setText("" + data.get(position).OrderId);
            holder.tvOperator.setText("" + data.get(position).OperatorName);
            holder.tvCircle.setText("" + data.get(position).CircleId);
            holder.tvNumber.setText("" + data.get(position).Number);
            holder.tvAmount.setText("" + data.get(position).Amount);
            holder.tvTransId.setText("" + data.get(position).TransId);
            holder.tvRespMsg.setText("" + data.get(position).ResponseMsg);

            // A missing status shows " - " as a placeholder; the status text is set even when the
            // block holding it is hidden below.
            holder.tvComplainStatus.setText(Utils.isNotEmpty(data.get(position).ComplainStatus) ? data.get(position).ComplainStatus : " - ");

            // Only the string "0" counts as no complaint raised and shows the raise link. Any
            // other value, including null, hides the link and shows the status block, since
            // equalsIgnoreCase(null) returns false.
            if("0".equalsIgnoreCase(data.get(position).IsComplainRaised)){
                holder.tvRaiseComplain.setVisibility(View.VISIBLE);
                holder.llComplainStatusContainer.setVisibility(View.GONE);
            }else {
                holder.tvRaiseComplain.setVisibility(View.GONE);
                holder.llComplainStatusContainer.setVisibility(View.VISIBLE);
            }

            // Both comment views are set to VISIBLE or GONE on every bind, so a recycled row never
            // keeps an earlier item's comment.
            if (Utils.isNotEmpty(data.get(position).ComplainComment)) {
                holder.tvComplainComment.setVisibility(View.VISIBLE);
                holder.tvComplainComment.setText("" + data.get(position).ComplainComment);
            } else {
                holder.tvComplainComment.setVisibility(View.GONE);
            }

            if (Utils.isNotEmpty(data.get(position).ComplainResolvedComment)) {
                holder.tvComplainResolvedComment.setVisibility(View.VISIBLE);
                holder.tvComplainResolvedComment.setText("" + data.get(position).ComplainResolvedComment);
            } else {
                holder.tvComplainResolvedComment.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind, and data.get(position) runs at click time, so
            // the tap passes whatever item is at this row's position at that moment.
            holder.tvRaiseComplain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startRaiseTicketActivity(data.get(position));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }

    /**
     * Replaces the list with the given items, so an empty list clears every row; a null argument
     * returns early without a redraw.
     */
    public void addAll(ArrayList<Top10TransInfo> data) {
        if (data == null)
            return;
        try {
            this.data.clear();
            this.data.addAll(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();

    }

    /**
     * Appends one non-null item and redraws; a null item is ignored without a redraw.
     */
    public void add(Top10TransInfo data) {
        if (data == null)
            return;
        try {
            this.data.add(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    /**
     * Row views found once at inflate time and reused through the row's tag.
     */
    public class ViewHolder {
        LinearLayout llComplainStatusContainer;
        TextView tvDateTime;
        TextView tvOrderId;
        TextView tvOperator;
        TextView tvCircle;
        TextView tvNumber;
        TextView tvAmount;
        TextView tvTransId;
        TextView tvRespMsg;
        TextView tvRaiseComplain;
        TextView tvComplainStatus;
        TextView tvComplainComment;
        TextView tvComplainResolvedComment;
    }
}
