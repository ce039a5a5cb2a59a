/*
 * Lists offers from a Gson JsonArray, showing each object's "rs" value as the amount and its
 * "desc" value as the validity text. The tapped offer's amount is handed back to a listener. The
 * array is fixed at construction, and no method replaces it, so a new list needs a new adapter.
 * Each element must be a JSON object, since both binding and clicks call getAsJsonObject on it.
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

public class RofferAdapter  extends RecyclerView.Adapter<RofferAdapter.ViewUserViewHolder> {

    private OfferItemListener listener;
    /**
     * May be null, in which case getItemCount reports zero and no row is bound or clicked.
     */
    private JsonArray offerList;

    public RofferAdapter(JsonArray offerList, OfferItemListener listener) {
        this.offerList = offerList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dth_offer_item, parent, false);
        return new RofferAdapter.ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(offerList.get(position).getAsJsonObject());
    }

    @Override
    public int getItemCount() {
        return offerList==null ? 0 : offerList.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private DthOfferItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DthOfferItemBinding.bind(itemView);
            // The whole row is the click target.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(JsonObject object){


            // When the key is missing or JSON null, the view is not written, so it keeps whatever
            // text it held from an earlier bind of this recycled row.
            if(!object.isJsonNull() && object.has("rs") && !object.get("rs").isJsonNull()) {
                binding.amount.setText(object.get("rs").getAsString());
            }

            if(!object.isJsonNull() && object.has("desc") && !object.get("desc").isJsonNull()) {
                binding.validity.setText(object.get("desc").getAsString());
            }
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time and used to read the offer from the array, rather
            // than from a value saved during bind.
            final int pos = getAdapterPosition();

            // Like bind, this checks "rs" before reading it, and the selected amount string, or
            // null when there is none, is what goes to the listener.
            JsonObject offer = offerList.get(pos).getAsJsonObject();
            listener.onOfferSelected(offer.has("rs") && !offer.get("rs").isJsonNull() ? offer.get("rs").getAsString() : null);
        }
    }

    public interface OfferItemListener{
        void onOfferSelected(String amount);
    }
}
