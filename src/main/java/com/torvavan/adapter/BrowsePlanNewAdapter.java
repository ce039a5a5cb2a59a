/*
 * Adapter that shows browse-plan rows in a ListView from its own list of BPRechInfo items. addAll
 * replaces the whole list and add appends one item; both then refresh the list. getView reuses
 * recycled rows through a ViewHolder kept in each row's tag.
 */
package com.torvavan.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvavan.R;
import com.torvavan.gson.resp.BPRechInfo;

import java.util.ArrayList;

public class BrowsePlanNewAdapter extends BaseAdapter {
    /**
     * The adapter's own list: addAll copies the caller's elements into it, so later changes to the
     * caller's list do not show until addAll is called again.
     */
    private ArrayList<BPRechInfo> data = new ArrayList<BPRechInfo>();
    private LayoutInflater infalter;
    private Activity mContext;

    public BrowsePlanNewAdapter(Activity context) {
        infalter = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BPRechInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position, so ids shift whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; the holder is stored as its
        // tag so reused rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.list_item_browse_plan, viewGroup, false);

            holder = new ViewHolder();
            holder.tvTalkTime = (TextView) convertView.findViewById(R.id.tvTalkTime);
            holder.tvRechargeDesc = (TextView) convertView.findViewById(R.id.tvRechargeDesc);
            holder.tvValidity = (TextView) convertView.findViewById(R.id.tvValidity);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A plan with a null desc shows an empty description.
        try {
            holder.tvRechargeDesc.setText(""+(data.get(position).desc == null ? "" : data.get(position).desc.trim()));
            holder.tvValidity.setText(""+data.get(position).validity);
            // The amount is the Rs_Symbol string resource followed by rs, with no spacing or
            // formatting added.
            holder.tvAmount.setText(mContext.getString(R.string.Rs_Symbol)+data.get(position).rs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public void addAll(ArrayList<BPRechInfo> list) {
        // A null list is ignored and keeps the current rows; an empty list clears them.
        if (list == null) {
            return;
        }
        try {
            data.clear();
            // Clearing first makes this a full replace, not an append.
            data.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends one plan to the end; a null item is skipped and no refresh happens.
     */
    public void add(BPRechInfo list) {
        if (list == null) {
            return;
        }
        try {
            data.add(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Caches a row's text views so getView can fill recycled rows without looking them up again.
     */
    public class ViewHolder {
        TextView tvTalkTime, tvRechargeDesc, tvValidity, tvAmount;
    }
}
