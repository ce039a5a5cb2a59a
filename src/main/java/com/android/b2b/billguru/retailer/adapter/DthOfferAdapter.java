/*
 * Shows a list of offers held in a Gson JsonArray, one row per array element. onBindViewHolder
 * reads the element at the row position as a JsonObject. The holder then copies its "rs" value
 * into the amount view and its "desc" value into the validity view. The array is set once in the
 * constructor, and no method here replaces it.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DthOfferItemBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class DthOfferAdapter extends RecyclerView.Adapter<DthOfferAdapter.ViewUserViewHolder> {
    private JsonArray offerList;

    public DthOfferAdapter(JsonArray offerList) {
        this.offerList = offerList;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dth_offer_item, parent, false);
        return new ViewUserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        JsonObject obj = offerList.get(position).getAsJsonObject();
        holder.bind(obj);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so RecyclerView never asks to bind a position in it.
        return offerList == null ? 0 : offerList.size();

    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {
        private DthOfferItemBinding binding;

        public ViewUserViewHolder(View itemView) {
            super(itemView);
            binding = DthOfferItemBinding.bind(itemView);

        }

        public void bind(JsonObject item) {
            // A key is copied only when it is present and not JSON null. A missing "rs" or "desc"
            // leaves that view with whatever text the recycled row already holds.
            if(!item.isJsonNull()&&item.has("rs")&&!item.get("rs").isJsonNull()) {
                binding.amount.setText(item.get("rs").getAsString());
            }
            if(!item.isJsonNull()&&item.has("desc")&&!item.get("desc").isJsonNull()) {
                binding.validity.setText(item.get("desc").getAsString());
            }
        }
    }
}
