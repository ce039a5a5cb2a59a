/*
 * Shows a receipt for a card-less banking transaction and lets the user save it as a PDF or share
 * it. onCreate copies the intent extras into fields and views, and sets invoiceIdentifier to the
 * client transaction ID, which names the PDF. Both buttons pass through isStoragePermision. That
 * check either builds the PDF at once or asks for storage permission, and a grant re-enters it
 * through onRequestPermissionsResult. Sharing then looks for the PDF in the Documents folder under
 * that same name.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AepsInvoiceLayoutBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.io.File;

public class AepsInvoiceActivity extends AppCompatActivity {

    /**
     * Request code that ties the storage permission request to its result in
     * onRequestPermissionsResult.
     */
    private int RQE_CODE = 31;
    private AepsInvoiceLayoutBinding binding;
    /**
     * Base name of the PDF file. createInvoice and shareInvoice both build the same Documents path
     * from it.
     */
    private String invoiceIdentifier;
    String transactionStatus = "";
    String aadharnumber = "";
    String transactionrefrencenumber = "";
    String transactionDate = "";
    String clientTransactionID = "";
    String terminalID = "";
    String balanceAmount = "";
    String amountWithdraw = "";
    String status = "";
    String referenceId = "";
    String remarks = "";
    String mobileNo = "";
    String bankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.aeps_invoice_layout);
        Intent intent = getIntent();

        if (intent != null) {
            // Each key read here must be present in the extras, because toString is called
            // straight on the looked-up value.
            transactionStatus = intent.getExtras().get("transactionStatus").toString();
            aadharnumber = intent.getExtras().get("aadharnumber").toString();

            transactionrefrencenumber = intent.getExtras().get("transactionrefrencenumber").toString();
            transactionDate = intent.getExtras().get("transactionDate").toString();
            clientTransactionID = intent.getExtras().get("clientTransactionID").toString();
            mobileNo = intent.getExtras().get("mobileNo").toString();
            terminalID = intent.getExtras().get("terminalID").toString();
            // The "amount" extra is stored as balanceAmount and shown in the account balance row.
            balanceAmount = intent.getExtras().get("amount").toString();
            status = intent.getExtras().get("status").toString();
            referenceId = intent.getExtras().get("referenceId").toString();
            bankName = intent.getExtras().get("bankName").toString();
            binding.mobileNumber.setText(mobileNo);

            remarks = intent.getExtras().get("remarks").toString();

            // Only a callFrom of "1", compared without case, shows the withdrawal row and reads
            // the amountWithdraw extra. Any other value hides the row and leaves that extra
            // unread.
            if (intent.getExtras().get("callFrom").toString().equalsIgnoreCase("1")) {

                amountWithdraw = intent.getExtras().get("amountWithdraw").toString();
                binding.amountWithdrawalLayout.setVisibility(View.VISIBLE);
                binding.amountWithdraw.setText(amountWithdraw);

            } else {
                binding.amountWithdrawalLayout.setVisibility(View.GONE);
            }
            invoiceIdentifier = clientTransactionID;


        }

        binding.icHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The balance fills the placeholder in the entered_amount string resource.
        binding.accountBalanceAmount.setText(String.format(getString(R.string.entered_amount), "" + balanceAmount));
        binding.transactionDate.setText(transactionDate);
        binding.status.setText(status);
        binding.referenceNo.setText(referenceId);

        binding.remarks.setText(remarks);
        binding.Aadharnumber.setText(aadharnumber);
        binding.bankName.setText(bankName);

        binding.TransactionStatus.setText(transactionStatus);

        binding.ClientTransactionID.setText(clientTransactionID);
        binding.TerminalID.setText(terminalID);
        binding.transactionDate.setText(transactionDate);
        binding.transactionrefrencenumber.setText(transactionrefrencenumber);

        binding.upButton.setOnClickListener(view -> {
            onBackPressed();
        });
        // Shows the shop name and, on the next line after a space, the owner ID, both from
        // AppPreference.
        binding.agencyName.setText(AppPreference.getInstance(AepsInvoiceActivity.this).getShopName() + "\n " + AppPreference.getInstance(AepsInvoiceActivity.this).getOwnerId());
        binding.downloadInvoice.setOnClickListener(view -> {
            isStoragePermision(true);
        });
        binding.shareInvoice.setOnClickListener(view -> {
            shareInvoice();
        });
    }

    /**
     * Returns true only when both write and read storage are granted, and in that case it writes
     * the invoice before returning. Otherwise it shows a dialog whose OK button requests both
     * permissions with RQE_CODE, and it returns false.
     */
    private boolean isStoragePermision(boolean download) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createInvoice(download);
            return true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("To download or share Invoice, Your need to allow storage permission.");
            builder.setPositiveButton("OK", (dialog, which) -> {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, RQE_CODE);
            });
            builder.show();
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is write storage, the first permission in the
        // request. It always retries with download=true, so a grant that began from the share
        // button saves the invoice and does not share it.
        if (requestCode == RQE_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isStoragePermision(true);
        }
    }

    private void shareInvoice() {
        // The permission check and PDF creation run before the existence test below. If permission
        // is already granted, the file is written here. If not, the check only shows the dialog,
        // and nothing is shared on this tap.
        if (!isStoragePermision(false)) {
            return;
        }
        // Same directory and file name that createInvoice uses, so this finds the PDF just written
        // by the permission check.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
        // The authority passed is the package name. FileProvider throws IllegalArgumentException
        // if no provider with that authority covers this path.
        Uri photoURI = FileProvider.getUriForFile(this, getPackageName(), file);
        // If the file is missing, nothing is shown to the user and only a debug log is written.
        if (file.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType("application/pdf");
            startActivity(intent);
        } else {
            Log.d("TAG", "shareInvoice: file not found");
        }
    }

    private void createInvoice(boolean download) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Renders the invoicePage view to a PDF named after invoiceIdentifier. The window manager
        // is passed along for the rendering.
        InvoiceView.createPDF(this, wm, binding.invoicePage, invoiceIdentifier);
        // The share path passes false here, so it writes the file without the download message or
        // notification.
        if (download) {
            Utils.showMessage(this, "Invoice downloaded.");
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
            // Notification ID 21 is fixed, so each new download replaces the earlier notification
            // rather than stacking.
            if (!TextUtils.isEmpty(file.getPath()))
                NotificationUtils.showDownloadNotification(this, file, "Invoice Downloaded", "Your invoice has been downloaded, tap to open.", 21);
        }
    }
}
