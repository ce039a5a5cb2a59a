/*
 * Lets the user pick a contact and returns its phone number to the calling activity as the
 * "number" extra with RESULT_OK. onCreate sets up the list and the search view, then observes the
 * contacts query from RoomDb. Each emission is kept as the full list, shown, and hides the
 * progress bar. Search text narrows that kept list by name, and a tapped row goes through
 * ContactsAdapter back to onItemClick. Contact permission is checked after the observer is
 * registered. getAllContacts runs only once permission is granted, either at once or from the
 * permission result.
 */
package com.android.b2b.billguru.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ContactListLayoutBinding;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.CameraPermissionHelper;
import com.android.b2b.billguru.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PhoneBookFragment extends AppCompatActivity implements ContactsAdapter.ItemSelectionListener {

    private ContactListLayoutBinding binding;
    private ContactsAdapter adapter;
    private List<ContactsModel> contactsList;
    private ContactsAdapter.ItemSelectionListener listener;

    public void setListener(ContactsAdapter.ItemSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.contact_list_layout);

        binding.backNav.setOnClickListener(view -> close());

        // The activity itself is the adapter's selection listener, so taps land in onItemClick.
        adapter = new ContactsAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        searchViewListenerRegister();
        RoomDb.getsInstance(this).roomDao().getContacts().observe(this, new
                androidx.lifecycle.Observer<List<ContactsModel>>() {
                    @Override
                    public void onChanged(List<ContactsModel> contactsList) {
                        // Kept unfiltered so filterList can rebuild its results from the full set
                        // each time the query changes.
                        PhoneBookFragment.this.contactsList = contactsList;
                        adapter.updateList(contactsList);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
        readContacts();
    }

    private void close() {
        onBackPressed();
    }

    private void searchViewListenerRegister() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterList(newText);
                return true;
            }
        });
    }

    /**
     * Matching is a case-insensitive substring test on the name: the query "AN" keeps "Anna" and
     * "Hannah" and drops any entry whose name is null. An empty query puts the full list back.
     */
    private void filterList(String newText) {
        if (TextUtils.isEmpty(newText)) {
            adapter.updateList(contactsList);
        } else {
            List<ContactsModel> newList = new ArrayList<>();
            for (ContactsModel model : contactsList) {
                if (model.getName() != null && model.getName().toLowerCase().contains(newText.toLowerCase())) {
                    newList.add(model);
                }
            }
            adapter.updateList(newList);
        }
    }

    private void readContacts() {
        if (!CameraPermissionHelper.isContactPermissionAllowed(this)) {
            requestPermission();
        } else {
            getAllContacts();
        }
    }

    @Override
    public void onItemClick(ContactsModel contactsModel) {
        // An empty or null number is ignored and the screen stays open.
        String number = contactsModel.getNumber();
        if (!TextUtils.isEmpty(number)) {
            // Spaces are removed first, so "+91 12345 67890" becomes "+911234567890", and cutting
            // "+91" then gives "1234567890"; a number without "+" skips the cut.
            number = number.replace(" ", "");
            if (number.contains("+")) {
                number = number.replace("+91", "");
            }
            Intent intent = new Intent();
            intent.putExtra("number", number);
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    private void requestPermission() {
        // When the rationale should be shown, only a dialog appears and no request is made;
        // otherwise requestContactPermission is called and the CONTACT_PERMISSION_CODE reply is
        // handled in onRequestPermissionsResult.
        if (CameraPermissionHelper.shouldShowContactPermissionRationale(this)) {
            Utils.showDialogMessage(this, null, "Contact permission is not allowed. Please allow from setting");
        } else {
            CameraPermissionHelper.requestContactPermission(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the contact permission request is handled; an empty grant array means the request
        // was cancelled and counts as denied.
        if (requestCode == CameraPermissionHelper.CONTACT_PERMISSION_CODE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Utils.showDialogMessage(this, null, "Contact permission is not allowed. Please allow from setting");
            } else {
                getAllContacts();
            }
        }
    }

    private void getAllContacts() {
        Utils.getAllContacts(this);
    }
}
