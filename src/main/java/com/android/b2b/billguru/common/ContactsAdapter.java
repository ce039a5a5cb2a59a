/*
 * Shows contacts in a RecyclerView, one row per ContactsModel with its name and number, and passes
 * a tapped row to the ItemSelectionListener given at construction. The list is replaced as a whole
 * through updateList. Each view holder reads the adapter's current list when clicked, so a tap
 * maps to whatever list was passed in last, filtered or not.
 */
package com.android.b2b.billguru.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ContactListItemBinding;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    /**
     * Null until the first updateList call; getItemCount treats null as empty, so nothing is bound
     * before data arrives.
     */
    private List<ContactsModel> contactList;
    private ItemSelectionListener selectionListener;

    public ContactsAdapter(ItemSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @NonNull
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item,
                parent, false);
        return new ContactsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsViewHolder holder, int position) {
        holder.bind(contactList.get(position));
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row, since no
     * per-item change is worked out.
     */
    public void updateList(List<ContactsModel> list) {
        contactList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contactList == null ? 0 : contactList.size();
    }

    public interface ItemSelectionListener {
        void onItemClick(ContactsModel contactsModel);
    }
    public class ContactsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ContactListItemBinding binding;
        public ContactsViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ContactListItemBinding.bind(itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(ContactsModel contactsModel) {
            // A null name or number is shown as "NA" rather than leaving the row blank.
            binding.name.setText(contactsModel.getName() != null ? contactsModel.getName() : "NA");
            binding.number.setText(contactsModel.getNumber() != null ? contactsModel.getNumber() : "NA");
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION is returned when the row was removed or a full refresh has not been laid
            // out yet; indexing the list with it would throw.
            if (position == RecyclerView.NO_POSITION) return;
            selectionListener.onItemClick(contactList.get(position));
        }
    }
}
