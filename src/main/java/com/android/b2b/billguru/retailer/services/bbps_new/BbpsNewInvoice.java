/*
 * Shows a single payment record as a printable invoice, reusing the history row layout with its
 * header, logo and contact sections made visible. The record arrives as a Serializable Intent
 * extra under "Response" and is bound once in onCreate. Download and share both go through the
 * storage permission check, which renders binding.invoicePage to a PDF named after the bill
 * number. Share then sends that file, while download shows a message and posts a notification for
 * it. When permission is missing, a dialog asks for it, and a grant reruns the check in download
 * mode.
 */
package com.android.b2b.billguru.retailer.services.bbps_new;

import android.Manifest;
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
import com.android.b2b.billguru.databinding.BbpsHistoryItemBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.io.File;

public class BbpsNewInvoice extends AppCompatActivity {


    private BbpsHistoryItemBinding binding;
    private String invoiceIdentifier;
    String callFrom;
    /**
     * Tags the permission request so onRequestPermissionsResult can tell its own result apart from
     * others.
     */
    private int RQE_CODE = 31;
    AaDataItem model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bbps_history_item);
        // The record must be present; a missing "Response" extra leaves model null, and the first
        // getter call below throws.
        model = (AaDataItem) getIntent().getSerializableExtra("Response");

        binding.toplayout.setVisibility(View.VISIBLE);
        binding.logo.setVisibility(View.VISIBLE);
        binding.amount.setText(String.format(getString(R.string.entered_amount), model.getAmount() + ""));
        binding.createdDate.setText(model.getCreatedDate());
        // Bill number may arrive as "label=value"; the label may carry a "///" suffix
        if (model.getBillNumber().contains("=")) {
            binding.billNumber.setText(model.getBillNumber().split("=", -1)[1]);
            if (model.getBillNumber().split("=", -1)[0].contains("///")) {
                // Drops the "///" suffix from the label, e.g. "Acct///2=987" shows "Acct" as the
                // label and "987" as the value.
                binding.BillNumberTv.setText(model.getBillNumber().split("=", -1)[0].split("///")[0]);
            } else {
                binding.BillNumberTv.setText(model.getBillNumber().split("=", -1)[0]);
            }
        } else {
            binding.billNumber.setText(model.getBillNumber());
        }
        binding.orderId.setText(model.getOrderID());
        binding.status.setText(model.getStatus());
        binding.billerId.setText("Id:" + model.getBillerID());
        binding.category.setText("Category :" + model.getBillerCategory());
        binding.billerName.setText("Name: " + model.getBillerName());
        binding.operatorId.setText("Ope.Id: " + model.getOperatorID());

        binding.billperiod.setText(model.getBillPeriod());
        binding.rechargeid.setText("rechargeId" + model.getRechargeID());
        binding.splitpayamount.setText("Split Pay:" + model.getSplitPayAmount());
        binding.refenceNumber.setText("Ref. Number:" + model.getReferenceNumber());
        binding.convenienceFee.setText("convenicenceFee\n" + model.getConvenienceFee());
        binding.paymenttype.setText(model.getPaymentType());
        binding.quickPay.setText("QyickPay:" + model.getQuickPay());
        binding.custName.setText("Cust Name " + model.getCustomerName());
        binding.mobileNo.setText("Mob:" + model.getMobileNumber());
        binding.remarks.setText(model.getRemark());


        // Shown only on the invoice and not in list rows, so the PDF carries the retailer's owner
        // id and shop name on two lines.
        binding.contactLayout.setVisibility(View.VISIBLE);
        binding.userId.setText(AppPreference.getInstance(this).getOwnerId() + "\n" + AppPreference.getInstance(this).getShopName());
        // The bill number, including any "=" label, with each "/" replaced by "_", names the PDF
        // file, so the same name must be used when saving and sharing.
        invoiceIdentifier = "" + model.getBillNumber().replace("/", "_");

        binding.upButton.setOnClickListener(v -> onBackPressed());
        binding.companyLogo.setImageDrawable(getResources().getDrawable(R.drawable.app_logo));
        // Passes true so the PDF is made and the download message and notification follow.
        binding.downloadInvoice.setOnClickListener(v -> isStoragePermision(true));
        binding.shareInvoice.setOnClickListener(v -> shareInvoice());

    }

    /**
     * Returns true only after createInvoice has already written the PDF, so a caller may use the
     * file at once; both write and read permission must be held. Returns false when the dialog is
     * shown instead, before the user answers.
     */
    private boolean isStoragePermision(boolean download) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createInvoice(download);
            return true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("To download or share Invoice, Your need to allow storage permission.");
            builder.setPositiveButton("OK", (dialog, which) -> {
                ActivityCompat.requestPermissions(BbpsNewInvoice.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, RQE_CODE);
            });
            builder.show();
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, for write storage, is checked; a grant here always takes the
        // download path, even when the request began from a share tap.
        if (requestCode == RQE_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isStoragePermision(true);
        }
    }

    /**
     * The permission check may create the PDF before sharing; without permission nothing is sent
     * on this tap.
     */
    private void shareInvoice() {
        if (!isStoragePermision(false)) {
            return;
        }
        // Must use the same folder and name that createInvoice passes to InvoiceView, or the share
        // finds no file.
        File rechargeDocument = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
        // The authority is the package name, so a FileProvider with that authority covering this
        // folder must be declared; getUriForFile throws IllegalArgumentException otherwise.
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), rechargeDocument);
        // A missing file is only logged, so the user gets no message.
        if (rechargeDocument.exists()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("application/pdf");
            startActivity(shareIntent);
        } else {
            Log.d("TAG", "shareInvoice: file not found");
        }


    }

    /**
     * The flag decides whether the user is told: true shows a message and a notification, while
     * false only writes the file for sharing.
     */
    private void createInvoice(boolean charesRemove) {
        // The PDF is rendered from the invoicePage view, so only what is bound and visible there
        // ends up in the file.
        InvoiceView.createPDF(BbpsNewInvoice.this, (WindowManager) getSystemService(WINDOW_SERVICE), binding.invoicePage, invoiceIdentifier);
        if (charesRemove) {
            Utils.showMessage(this, "Invoice downloaded.");
            File rechargeDocument = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
            if (!TextUtils.isEmpty(rechargeDocument.getPath())) {
                NotificationUtils.showDownloadNotification(BbpsNewInvoice.this, rechargeDocument,
                        "Invoice Downloaded", "Your invoice has been downloaded, tap to open.", 21);
            }
        }
    }
}
