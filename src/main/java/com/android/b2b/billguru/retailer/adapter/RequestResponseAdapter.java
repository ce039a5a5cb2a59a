/*
 * Shows logged network calls in a RecyclerView, one RequestResponseItem per row. Each row prints
 * the URL, the request and the response under their own headings. The list is null until
 * updateList supplies one, and getItemCount treats null as no rows.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.RequestResponseItemBinding;
import com.android.b2b.billguru.retailer.databse.RequestResponseItem;

import java.util.List;

public class RequestResponseAdapter extends RecyclerView.Adapter<RequestResponseAdapter.ViewUserViewHolder> {
    private Context context;
    /**
     * Null until updateList is called; each update replaces the reference.
     */
    private List<RequestResponseItem> transactions;
    int callFrom;

    public RequestResponseAdapter(Context context) {

        this.callFrom = callFrom;
    }

    @NonNull
    @Override
    public ViewUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_response_item, parent, false);
        return new ViewUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewUserViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<RequestResponseItem> transactions) {
        // Swaps the list reference, then rebinds every row.
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions == null ? 0 : transactions.size();
    }

    public class ViewUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RequestResponseItemBinding binding;

        public ViewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RequestResponseItemBinding.bind(itemView);
        }

        public void bind(RequestResponseItem item) {
            // Each heading is framed by newlines: a URL u shows as an empty line, "URL:", another
            // empty line, then u.
            binding.url.setText("\nURL:\n\n" + item.getUrl());
            binding.request.setText("\nRequest:\n\n" + item.getRequest());
            binding.response.setText("\nResponse:\n\n" + item.getResponse());
        }

        @Override
        public void onClick(View v) {

        }
    }
}
