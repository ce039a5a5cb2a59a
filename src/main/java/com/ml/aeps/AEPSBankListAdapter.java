/*
 * Feeds a list view with bank entries from a bank-list response, one text row per bank showing its
 * DataTextField. addAll replaces the shown entries outright, while filter rebuilds them from a
 * full list the caller keeps. Both end by notifying the view so it redraws, and getView recycles
 * rows through a holder stored in each view's tag.
 */
package com.ml.aeps;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ml.aeps.gson.resp.AEPSBankListResp;

import java.util.ArrayList;

public class AEPSBankListAdapter extends BaseAdapter {


    /**
     * Holds only what is currently shown, so the caller must keep the complete list separately for
     * filter to draw from.
     */
    private ArrayList<AEPSBankListResp.ResponseInfo.BankInfo> data = new ArrayList<>();
    private LayoutInflater infalter;
    private Activity mContext;


    public AEPSBankListAdapter(Activity mContext) {
        infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AEPSBankListResp.ResponseInfo.BankInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public void addAll(ArrayList<AEPSBankListResp.ResponseInfo.BankInfo> list) {
        try {
            // Clearing comes first, so a null list makes addAll throw inside the try and leaves
            // the adapter empty but still notified.
            data.clear();
            data.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        // A new row is inflated only when none is offered for reuse; otherwise the holder saved in
        // its tag skips the findViewById lookup.
        if (view == null) {
            view = infalter.inflate(R.layout.list_item_search_city_dailog, null);
            holder = new ViewHolder();
            holder.textView = (TextView) view.findViewById(R.id.textView);
            view.setTag(holder);
        } else {
            holder = (AEPSBankListAdapter.ViewHolder) view.getTag();
        }

        try {
            // String concatenation turns a null name into the text "null" instead of throwing.
            holder.textView.setText("" + data.get(position).DataTextField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    // Keeps only the banks whose name contains the given text, ignoring case
    public void filter(String query, ArrayList<AEPSBankListResp.ResponseInfo.BankInfo> list) {
        String charText = query.toLowerCase();
        data.clear();
        // Empty text restores everything, and because matching always starts from the full list,
        // widening a query (say "sb" back to "s") brings entries back.
        if (charText.length() == 0) {
            data.addAll(list);
        } else {
            Log.e("adapter", "" + data.size());
            for (int i = 0; i < list.size(); i++) {
                // Null entries and null names count as an empty name, and an empty name never
                // matches non-empty text, so they are never kept.
                String text = list.get(i) == null || list.get(i).DataTextField == null ? "" : list.get(i).DataTextField;
                if (text.toLowerCase().contains(charText)) {
                    data.add(list.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }


    public class ViewHolder {
        TextView textView;
    }

}
