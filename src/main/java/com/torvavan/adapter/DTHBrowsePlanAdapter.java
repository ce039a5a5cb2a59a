/*
 * Supplies rows to an adapter-backed list of plans, each showing a plan name, a description and up
 * to twelve tappable amount labels taken from the item's comma-separated planDetail. getView
 * inflates or reuses a row and caches its child views in a ViewHolder. It then hides every label
 * and shows one to four label containers, filling labels in groups of three according to how many
 * entries the split gives. Tapping a label keeps the text after its first "Rs" and passes it to
 * the owning fragment's onClickPlanAmount. addAll replaces the adapter's list and add appends to
 * it, and both then call notifyDataSetChanged so the list redraws.
 */
package com.torvavan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvavan.R;
import com.torvavan.fragment.RBPDTHFragment;
import com.torvavan.gson.resp.BrowsePlanDTHInfo;
import com.torvavan.utils.Utils;

import java.util.ArrayList;

public class DTHBrowsePlanAdapter extends BaseAdapter {

    /**
     * Rows shown by the list, in display order; only addAll and add change it, while getCount,
     * getItem and getView read it by index.
     */
    private ArrayList<BrowsePlanDTHInfo> data = new ArrayList<BrowsePlanDTHInfo>();

    /**
     * Obtained once from the activity's system services and used by getView to inflate new rows.
     */
    private LayoutInflater infalter;
    private Activity mContext;
    /**
     * Receives the amount text through findAmountFromString whenever a label is tapped.
     */
    RBPDTHFragment fragment;

    /**
     * The activity is used at once to fetch the inflater, so it must be non-null here; the
     * fragment is only dereferenced when a label is clicked.
     */
    public DTHBrowsePlanAdapter(Activity mContext, RBPDTHFragment fragment) {
        this.infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
        this.fragment = fragment;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BrowsePlanDTHInfo getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1, as
        // ArrayList.get does.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so after addAll the same id names whichever item now sits at
        // that index.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View rowView = view;
        final ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its child lookups
        // are done once and stored as the tag; a recycled row gets its holder back from the tag
        // instead.
        if (rowView == null) {
            // Passing parent with attachToRoot false gives the row layout params suited to the
            // parent without adding it, leaving the list to attach the row itself.
            rowView = infalter.inflate(R.layout.list_item_dth_browse_plan, parent, false);
            holder = new ViewHolder();
            holder.tvPlanName = (TextView) rowView.findViewById(R.id.tvPlanName);
            holder.tvDesc = (TextView) rowView.findViewById(R.id.tvDesc);

            holder.llAmount1Container = (LinearLayout) rowView.findViewById(R.id.llAmount1Container);
            holder.llAmount2Container = (LinearLayout) rowView.findViewById(R.id.llAmount2Container);
            holder.llAmount3Container = (LinearLayout) rowView.findViewById(R.id.llAmount3Container);
            holder.llAmount4Container = (LinearLayout) rowView.findViewById(R.id.llAmount4Container);

            holder.tvAmount1 = (TextView) rowView.findViewById(R.id.tvAmount1);
            holder.tvAmount2 = (TextView) rowView.findViewById(R.id.tvAmount2);
            holder.tvAmount3 = (TextView) rowView.findViewById(R.id.tvAmount3);
            holder.tvAmount4 = (TextView) rowView.findViewById(R.id.tvAmount4);
            holder.tvAmount5 = (TextView) rowView.findViewById(R.id.tvAmount5);
            holder.tvAmount6 = (TextView) rowView.findViewById(R.id.tvAmount6);
            holder.tvAmount7 = (TextView) rowView.findViewById(R.id.tvAmount7);
            holder.tvAmount8 = (TextView) rowView.findViewById(R.id.tvAmount8);
            holder.tvAmount9 = (TextView) rowView.findViewById(R.id.tvAmount9);
            holder.tvAmount10 = (TextView) rowView.findViewById(R.id.tvAmount10);
            holder.tvAmount11 = (TextView) rowView.findViewById(R.id.tvAmount11);
            holder.tvAmount12 = (TextView) rowView.findViewById(R.id.tvAmount12);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Any failure while binding is printed and the row is returned as far as it got.
        try {
            // Name and description are trimmed, and when Utils.isNotEmpty rejects the value the
            // field is set to blank text, so a recycled row never keeps an earlier item's text.
            holder.tvPlanName.setText(Utils.isNotEmpty(data.get(position).Plan_Name) ? data.get(position).Plan_Name.trim() : "");
            holder.tvDesc.setText(Utils.isNotEmpty(data.get(position).Desc) ? data.get(position).Desc.trim() : "");

            // planDetail is a comma-separated list of chip labels, for example "1 Month Rs 250,3
            // Months Rs 700" gives two chips. An empty or null string still yields one empty
            // element, so at least one chip slot is always filled.
            final String[] amounts = (data.get(position).planDetail == null ? "" : data.get(position).planDetail).split(",");

            // A recycled row may still show labels from an earlier item, so every label is hidden
            // first and the branches below reveal only the ones this item needs.
            holder.tvAmount1.setVisibility(View.GONE);
            holder.tvAmount2.setVisibility(View.GONE);
            holder.tvAmount3.setVisibility(View.GONE);
            holder.tvAmount4.setVisibility(View.GONE);
            holder.tvAmount5.setVisibility(View.GONE);
            holder.tvAmount6.setVisibility(View.GONE);
            holder.tvAmount7.setVisibility(View.GONE);
            holder.tvAmount8.setVisibility(View.GONE);
            holder.tvAmount9.setVisibility(View.GONE);
            holder.tvAmount10.setVisibility(View.GONE);
            holder.tvAmount11.setVisibility(View.GONE);
            holder.tvAmount12.setVisibility(View.GONE);

            // The entry count picks the number of containers: 10 to 12 entries use four, 7 to 9
            // use three, 4 to 6 use two and 0 to 3 use one, so the code treats labels 1-3, 4-6,
            // 7-9 and 10-12 as the contents of containers 1 to 4. Unused labels in the last used
            // group are set INVISIBLE rather than GONE, so they keep their space. For example, 5
            // entries show containers 1 and 2, fill labels 1 to 5 and leave label 6 invisible.
            if (amounts.length > 9) {
                holder.llAmount1Container.setVisibility(View.VISIBLE);
                holder.llAmount2Container.setVisibility(View.VISIBLE);
                holder.llAmount3Container.setVisibility(View.VISIBLE);
                holder.llAmount4Container.setVisibility(View.VISIBLE);

                holder.tvAmount1.setVisibility(View.VISIBLE);
                holder.tvAmount2.setVisibility(View.VISIBLE);
                holder.tvAmount3.setVisibility(View.VISIBLE);
                holder.tvAmount4.setVisibility(View.VISIBLE);
                holder.tvAmount5.setVisibility(View.VISIBLE);
                holder.tvAmount6.setVisibility(View.VISIBLE);
                holder.tvAmount7.setVisibility(View.VISIBLE);
                holder.tvAmount8.setVisibility(View.VISIBLE);
                holder.tvAmount9.setVisibility(View.VISIBLE);

                holder.tvAmount1.setText("" + amounts[0]);
                holder.tvAmount2.setText("" + amounts[1]);
                holder.tvAmount3.setText("" + amounts[2]);
                holder.tvAmount4.setText("" + amounts[3]);
                holder.tvAmount5.setText("" + amounts[4]);
                holder.tvAmount6.setText("" + amounts[5]);
                holder.tvAmount7.setText("" + amounts[6]);
                holder.tvAmount8.setText("" + amounts[7]);
                holder.tvAmount9.setText("" + amounts[8]);

                // With thirteen or more entries none of these cases match, so labels 10 to 12 stay
                // GONE from the reset above and only the first nine entries appear.
                if (amounts.length == 10) {
                    holder.tvAmount10.setText("" + amounts[9]);
                    holder.tvAmount10.setVisibility(View.VISIBLE);
                    holder.tvAmount11.setVisibility(View.INVISIBLE);
                    holder.tvAmount12.setVisibility(View.INVISIBLE);
                } else if (amounts.length == 11) {
                    holder.tvAmount10.setText("" + amounts[9]);
                    holder.tvAmount11.setText("" + amounts[10]);
                    holder.tvAmount10.setVisibility(View.VISIBLE);
                    holder.tvAmount11.setVisibility(View.VISIBLE);
                    holder.tvAmount12.setVisibility(View.INVISIBLE);
                } else if (amounts.length == 12) {
                    holder.tvAmount10.setText("" + amounts[9]);
                    holder.tvAmount11.setText("" + amounts[10]);
                    holder.tvAmount12.setText("" + amounts[11]);
                    holder.tvAmount10.setVisibility(View.VISIBLE);
                    holder.tvAmount11.setVisibility(View.VISIBLE);
                    holder.tvAmount12.setVisibility(View.VISIBLE);
                }

            } else if (amounts.length > 6) {
                holder.llAmount1Container.setVisibility(View.VISIBLE);
                holder.llAmount2Container.setVisibility(View.VISIBLE);
                holder.llAmount3Container.setVisibility(View.VISIBLE);
                holder.llAmount4Container.setVisibility(View.GONE);

                holder.tvAmount1.setVisibility(View.VISIBLE);
                holder.tvAmount2.setVisibility(View.VISIBLE);
                holder.tvAmount3.setVisibility(View.VISIBLE);
                holder.tvAmount4.setVisibility(View.VISIBLE);
                holder.tvAmount5.setVisibility(View.VISIBLE);
                holder.tvAmount6.setVisibility(View.VISIBLE);

                holder.tvAmount1.setText("" + amounts[0]);
                holder.tvAmount2.setText("" + amounts[1]);
                holder.tvAmount3.setText("" + amounts[2]);
                holder.tvAmount4.setText("" + amounts[3]);
                holder.tvAmount5.setText("" + amounts[4]);
                holder.tvAmount6.setText("" + amounts[5]);

                // The first six labels are always filled in this branch; only labels 7 to 9 depend
                // on whether there are 7, 8 or 9 entries.
                if (amounts.length == 7) {
                    holder.tvAmount7.setText("" + amounts[6]);
                    holder.tvAmount7.setVisibility(View.VISIBLE);
                    holder.tvAmount8.setVisibility(View.INVISIBLE);
                    holder.tvAmount9.setVisibility(View.INVISIBLE);
                } else if (amounts.length == 8) {
                    holder.tvAmount7.setText("" + amounts[6]);
                    holder.tvAmount8.setText("" + amounts[7]);
                    holder.tvAmount7.setVisibility(View.VISIBLE);
                    holder.tvAmount8.setVisibility(View.VISIBLE);
                    holder.tvAmount9.setVisibility(View.INVISIBLE);
                } else if (amounts.length == 9) {
                    holder.tvAmount7.setText("" + amounts[6]);
                    holder.tvAmount8.setText("" + amounts[7]);
                    holder.tvAmount9.setText("" + amounts[8]);
                    holder.tvAmount7.setVisibility(View.VISIBLE);
                    holder.tvAmount8.setVisibility(View.VISIBLE);
                    holder.tvAmount9.setVisibility(View.VISIBLE);
                }

            } else if (amounts.length > 3) {
                holder.llAmount1Container.setVisibility(View.VISIBLE);
                holder.llAmount2Container.setVisibility(View.VISIBLE);
                holder.llAmount3Container.setVisibility(View.GONE);
                holder.llAmount4Container.setVisibility(View.GONE);

                holder.tvAmount1.setVisibility(View.VISIBLE);
                holder.tvAmount2.setVisibility(View.VISIBLE);
                holder.tvAmount3.setVisibility(View.VISIBLE);

                holder.tvAmount1.setText("" + amounts[0]);
                holder.tvAmount2.setText("" + amounts[1]);
                holder.tvAmount3.setText("" + amounts[2]);

                if (amounts.length == 4) {
                    holder.tvAmount4.setText("" + amounts[3]);
                    holder.tvAmount4.setVisibility(View.VISIBLE);
                    holder.tvAmount5.setVisibility(View.INVISIBLE);
                    holder.tvAmount6.setVisibility(View.INVISIBLE);
                } else if (amounts.length == 5) {
                    holder.tvAmount4.setText("" + amounts[3]);
                    holder.tvAmount5.setText("" + amounts[4]);
                    holder.tvAmount4.setVisibility(View.VISIBLE);
                    holder.tvAmount5.setVisibility(View.VISIBLE);
                    holder.tvAmount6.setVisibility(View.INVISIBLE);
                } else if (amounts.length == 6) {
                    holder.tvAmount4.setText("" + amounts[3]);
                    holder.tvAmount5.setText("" + amounts[4]);
                    holder.tvAmount6.setText("" + amounts[5]);
                    holder.tvAmount4.setVisibility(View.VISIBLE);
                    holder.tvAmount5.setVisibility(View.VISIBLE);
                    holder.tvAmount6.setVisibility(View.VISIBLE);
                }
            } else {

                // Zero to three entries. A planDetail made only of commas, such as ",,", splits to
                // a zero-length array because String.split drops trailing empty strings, so no
                // case below matches and all three labels stay GONE inside a visible first
                // container. Trailing commas shrink the count in the same way: "a,b," gives two
                // entries.
                holder.llAmount1Container.setVisibility(View.VISIBLE);
                holder.llAmount2Container.setVisibility(View.GONE);
                holder.llAmount3Container.setVisibility(View.GONE);
                holder.llAmount4Container.setVisibility(View.GONE);

                if (amounts.length == 1) {
                    holder.tvAmount1.setText("" + amounts[0]);
                    holder.tvAmount1.setVisibility(View.VISIBLE);
                    holder.tvAmount2.setVisibility(View.INVISIBLE);
                    holder.tvAmount3.setVisibility(View.INVISIBLE);
                } else if (amounts.length == 2) {
                    holder.tvAmount1.setText("" + amounts[0]);
                    holder.tvAmount2.setText("" + amounts[1]);
                    holder.tvAmount1.setVisibility(View.VISIBLE);
                    holder.tvAmount2.setVisibility(View.VISIBLE);
                    holder.tvAmount3.setVisibility(View.INVISIBLE);
                } else if (amounts.length == 3) {
                    holder.tvAmount1.setText("" + amounts[0]);
                    holder.tvAmount2.setText("" + amounts[1]);
                    holder.tvAmount3.setText("" + amounts[2]);
                    holder.tvAmount1.setVisibility(View.VISIBLE);
                    holder.tvAmount2.setVisibility(View.VISIBLE);
                    holder.tvAmount3.setVisibility(View.VISIBLE);
                }
            }


            // Listeners are set again on every bind and read the label's text at click time, so a
            // recycled row reports the amount it currently shows. Labels left GONE or INVISIBLE
            // still get a listener but receive no taps while hidden.
            holder.tvAmount1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount1);
                }
            });
            holder.tvAmount2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount2);
                }
            });
            holder.tvAmount3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount3);
                }
            });
            holder.tvAmount4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount4);
                }
            });
            holder.tvAmount5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount5);
                }
            });
            holder.tvAmount6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount6);
                }
            });
            holder.tvAmount7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount7);
                }
            });
            holder.tvAmount8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount8);
                }
            });
            holder.tvAmount9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount9);
                }
            });
            holder.tvAmount10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount10);
                }
            });
            holder.tvAmount11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount11);
                }
            });
            holder.tvAmount12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAmountFromString(holder.tvAmount12);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }

    /**
     * Takes the text after the first "Rs" and trims it, so a label of "1 Month Rs 250" sends "250"
     * to the fragment.
     */
    private void findAmountFromString(TextView textView) {
        String amount = textView.getText().toString().trim();
        amount = amount.substring(amount.indexOf("Rs") + 2, amount.length());
        fragment.onClickPlanAmount(amount.trim());
    }

    /**
     * Replaces the whole list with the given items, so an empty list clears every row, while a
     * null argument returns early and leaves both the list and the display unchanged. The element
     * references are copied into this adapter's own list, so later adds or removes on the caller's
     * list do not reach the adapter until addAll is called again.
     */
    public void addAll(ArrayList<BrowsePlanDTHInfo> data) {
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
     * Appends one item to the end and redraws; a null item is ignored without a redraw.
     */
    public void add(BrowsePlanDTHInfo data) {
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
     * Child views of one inflated row, found once at inflate time and kept as the row's tag so
     * that rebinding skips findViewById.
     */
    public class ViewHolder {
        TextView tvPlanName;
        TextView tvDesc;

        LinearLayout llAmount1Container;
        LinearLayout llAmount2Container;
        LinearLayout llAmount3Container;
        LinearLayout llAmount4Container;

        TextView tvAmount1;
        TextView tvAmount2;
        TextView tvAmount3;
        TextView tvAmount4;
        TextView tvAmount5;
        TextView tvAmount6;
        TextView tvAmount7;
        TextView tvAmount8;
        TextView tvAmount9;
        TextView tvAmount10;
        TextView tvAmount11;
        TextView tvAmount12;
    }
}
