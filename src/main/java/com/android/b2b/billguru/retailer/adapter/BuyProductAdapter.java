/*
 * Shows products in a RecyclerView, one product_item row per entry, with an image, a name and a
 * price. The caller supplies the list through updateList, which replaces the whole data set and
 * redraws it; until then the adapter reports zero rows. Each holder loads its image with Glide. On
 * a tap, the holder hands the tapped ProductModel itself, not its index, to the ItemSelectListener
 * given at construction.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ProductItemBinding;
import com.android.b2b.billguru.models.ProductModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class BuyProductAdapter extends RecyclerView.Adapter<BuyProductAdapter.ViewUserViewHolder> {

    /**
     * Kept by reference and null until updateList is first called, which getItemCount treats as an
     * empty list.
     */
    private List<ProductModel> products;
    private ItemSelectListener listener;

    public BuyProductAdapter(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void updateList(List<ProductModel> products) {
        this.products = products;
        // notifyDataSetChanged redraws every row, because no diff between the old and new list is
        // computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.product_item, parent, false);
        return new ViewUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder {

        private ProductItemBinding binding;

        public ViewUserViewHolder(@NonNull ProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.getRoot().setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind, so a recycled
                // holder reports the row it shows now. NO_POSITION appears while a row is being
                // removed or the data set is being rebuilt, and returning avoids calling get(-1).
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onItemClick(products.get(position));
            });
        }

        void bind(ProductModel product) {
            // The image URL is the product's main image name appended to a fixed asset path. Any
            // exception while starting the load is printed and swallowed, so the name and price
            // below are still set.
            try {
                String postUrl = "https://login.shop.example/assets/Product/" + product.getMainImage();
                Glide.with(binding.productImage.getContext()).load(postUrl).into(binding.productImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.productDesc.setText(!TextUtils.isEmpty(product.getName()) ? product.getName() : "NA");
            // The price gets a rupee prefix, e.g. "250" becomes "₹ 250", and an empty or null name
            // or price shows "NA".
            binding.productCost.setText(!TextUtils.isEmpty(product.getPrice()) ? "₹ " + product.getPrice() : "NA");
        }
    }

    public interface ItemSelectListener {

        void onItemClick(ProductModel model);
    }
}
