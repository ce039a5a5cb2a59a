/*
 * Shows one AEPS transaction, passed in as a serialized BalanceTrasferItem, as an invoice page,
 * and can save that page as a PDF or share it. The CallFrom extra chooses between the
 * balance-history layout and the full one. Both download and share go through isStoragePermision.
 * It renders the PDF via createInvoice only when storage permission is held; otherwise it asks for
 * permission, and a grant then re-runs the download path. The PDF is named after the client
 * transaction id and kept in the app's external Documents directory, a path that shareInvoice and
 * createInvoice each build the same way.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AepsTransactionHistoryInvoiceBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.android.b2b.billguru.retailer.services.aeps.model.BalanceTrasferItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.io.File;
import java.util.Random;

public class AepsInvoice extends AppCompatActivity {

    private AepsTransactionHistoryInvoiceBinding binding;
    /**
     * Request code for the storage permission request, matched again in
     * onRequestPermissionsResult.
     */
    private int RQE_CODE = 31;
    /**
     * Base name of the PDF, read back from the displayed client transaction id.
     */
    private String invoiceIdentifier;
    BalanceTrasferItem response;
    String callFrom;
    boolean gone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aeps_transaction_history_invoice);
        Intent intent = getIntent();
        // Both the Response and CallFrom extras are required; a missing one is null and throws on
        // its first use below.
        response = (BalanceTrasferItem) intent.getSerializableExtra("Response");
        callFrom = intent.getStringExtra("CallFrom");
        binding.createdDate.setText(response.getCreatedDate());
        binding.ClientTransactionID.setText(response.getClientTransactionID());
        binding.TransactionStatus.setText(response.getStatus());
        binding.accountBalanceAmount.setText(
                String.format(getApplication().getString(R.string.entered_amount), "" + response.getAmount()));
        binding.orderId.setText(response.getOrderId());
        binding.agencyName.setText(AppPreference.getInstance(this).getShopName() + "\n" + AppPreference.getInstance(this).getOwnerId());
        binding.sendermobilenumber.setText(response.getSenderMobileNumber());
        binding.UIDAIAuthenticationCode.setText("" + response.getUIDAIAuthenticationCode());
        binding.ResponseDescription.setText("Description:" + response.getResponseDescription());
        binding.Bank.setText(response.getBank());

        binding.icHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Balance-history entries hide the UIDAI code, description and transfer-done rows and
        // relabel the RRN, id and status titles. Other callers show the RRN followed by the type,
        // plus the transfer-done flag.
        if (callFrom.equalsIgnoreCase("BalanceHistory")) {
            binding.rrn.setText(response.getRRN());
            binding.bankTilte.setText("Bank Ref.No");
            binding.UIDAIAuthenticationCodeLayout.setVisibility(View.GONE);
            binding.transactionId.setText("Transaction Id");
            binding.ResponseDescription.setVisibility(View.GONE);
            binding.IsBalanceTransferDoneLayot.setVisibility(View.GONE);
            binding.btstatus.setText("BTStatus");
        } else {
            binding.rrn.setText(response.getRRN() + "                  Type:" + response.getType());
            binding.isBalanceTransfer.setText(response.getIsBalanceTransferDone());
        }

        AppPreference.getInstance(AepsInvoice.this);
        Random r = new Random();
        invoiceIdentifier = "" + binding.ClientTransactionID.getText();
        binding.upButton.setOnClickListener(view -> onBackPressed());

        binding.downloadInvoice.setOnClickListener(view ->
                isStoragePermision(true)
        );

        binding.shareInvoice.setOnClickListener(view -> shareInvoice());
    }

    /**
     * When write and read storage are both granted, it creates the PDF and returns true;
     * isDownload decides whether a download notice follows. Otherwise it explains the need,
     * requests both permissions when OK is pressed, and returns false.
     */
    private boolean isStoragePermision(boolean isDownload) {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            createInvoice(isDownload);
            return true;
        } else {
            AlertDialog.Builder permissionDialog = new AlertDialog.Builder(this);
            permissionDialog.setMessage("To download or share Invoice, Your need to allow storage permission.");
            permissionDialog.setPositiveButton("OK", (dialogInterface, i) -> ActivityCompat.requestPermissions(AepsInvoice.this
                    , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, RQE_CODE));
            permissionDialog.show();
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, write storage, is checked. A grant always continues as a
        // download, even when the request began from a share tap.
        if (requestCode == RQE_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isStoragePermision(true);
        }
    }

    private void shareInvoice() {
        // Creates the PDF before sharing when permission is already granted. When it is not,
        // nothing is shared on this tap.
        if (!isStoragePermision(false)) {
            return;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
        // The authority is the package name. A FileProvider must be declared under that authority
        // with a path covering this directory, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), file);
        // When the file is absent after rendering, nothing is shared and only a log line is
        // written.
        if (file.exists()) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("application/pdf");
            startActivity(share);
        } else {
            Log.d("TAG", "shareInvoice: file not found");
        }
    }

    private void createInvoice(boolean isDownload) {
        InvoiceView.createPDF(this,
                (WindowManager) getSystemService(Context.WINDOW_SERVICE),
                binding.invoicePage, //Layout yang akan di convert
                invoiceIdentifier
        );
        // A download shows a message and a notification with id 21 that opens the file; sharing
        // skips both.
        if (isDownload) {
            Utils.showMessage(this, "Invoice downloaded.");
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
            if (!TextUtils.isEmpty(file.getPath())) {
                NotificationUtils.showDownloadNotification(this, file, "Invoice Downloaded",
                        "Your invoice has been downloaded, tap to open.", 21);
            }
        }
    }
}
