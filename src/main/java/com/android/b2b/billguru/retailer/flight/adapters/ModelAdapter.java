/*
 * Lists the legs of a multi-city trip, one row per MulticityModel showing "source - destination"
 * and its date. Tapping a row reports its position through onClick, records it as the highlighted
 * row and rebinds every row to move the highlight. The next and previous icons report the holder's
 * current adapter position through onNextDate and onPreviousDate. updateList swaps in a new list
 * and rebinds.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.MulticityModelItemBinding;
import com.android.b2b.billguru.retailer.flight.models.MulticityModel;

import java.util.List;

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ModelAdapterViewHolder> {

    private Context context;
    private List<MulticityModel> passengerList;
    private ItemSelectionListener selectionListener;
    /**
     * As an int field it starts at 0, so the first row is drawn highlighted before any tap, and
     * updateList does not reset it.
     */
    private int rowIndex;

    public interface ItemSelectionListener {
        public void onClick(int position);

        public void onNextDate(int position);

        public void onPreviousDate(int position);

    }

    /**
     * The list must not be null, because getItemCount calls size on it directly.
     */
    public ModelAdapter(Context context, List<MulticityModel> mScheduleBOList, ItemSelectionListener selectionListene) {
        this.context = context;
        this.passengerList = mScheduleBOList;
        this.selectionListener = selectionListene;
    }

    @NonNull
    @Override
    public ModelAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MulticityModelItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.multicity_model_item, parent, false);

        return new ModelAdapterViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ModelAdapterViewHolder holder, int position) {
        holder.bind(passengerList.get(position));


        // The position is captured at bind time. The full rebind that follows moves the highlight
        // to the tapped row.
        holder.binding.layout.setOnClickListener(view -> {
            selectionListener.onClick(position);
            rowIndex = position;
            notifyDataSetChanged();
        });

        // The highlight is set on the child view from the binding, not on the whole item. The
        // selected row gets colorPrimary and every other row gets white.
        if (rowIndex == position) {

            holder.binding.view.setBackground(context.getResources().getDrawable(R.color.colorPrimary));
        } else {
            holder.binding.view.setBackground(context.getResources().getDrawable(R.color.white));
        }


    }

    @Override
    public int getItemCount() {
        return passengerList.size() == 0 ? 0 : passengerList.size();
    }


    public class ModelAdapterViewHolder extends RecyclerView.ViewHolder {
        private String serviceName;
        private MulticityModelItemBinding binding;

        public ModelAdapterViewHolder(@NonNull MulticityModelItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // These listeners are set once per holder and read getAdapterPosition at click time. A
            // recycled holder therefore reports the row it currently shows, not the one it was
            // created for.
            itemBinding.icNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Postion**", getAdapterPosition() + "");
                    selectionListener.onNextDate(getAdapterPosition());
                }
            });

            itemBinding.icPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Postion**", getAdapterPosition() + "");

                    selectionListener.onPreviousDate(getAdapterPosition());
                }
            });
        }

        /**
         * Any exception while setting text is swallowed, leaving whatever text was not yet set as
         * it was before.
         */
        void bind(MulticityModel scheduleBO) {
            try {

                binding.source.setText(scheduleBO.getSource() + " - " + scheduleBO.getDestination());
                binding.date.setText(scheduleBO.getDate());

            } catch (Exception e) {

            }

        }
    }

    /**
     * rowIndex is kept, so the highlight stays on the same position in the new list.
     */
    public void updateList(List<MulticityModel> list) {
        this.passengerList = list;
        notifyDataSetChanged();
    }

}
