/*
 * Shows a money-transfer receipt built from Intent extras and lets the user save it as a PDF or
 * share it. onCreate fills the bound layout, showing "NA" or "N/A" for missing values, and derives
 * invoiceIdentifier, which is passed to PDF creation. Download and share both pass through
 * isStoragePermision. When storage permission is granted, it renders binding.invoicePage through
 * InvoiceView.createPDF; otherwise it shows a dialog that requests permission, and
 * onRequestPermissionsResult retries as a download once permission is granted. Sharing then looks
 * in the public Downloads folder for a file named after the same identifier.
 */
package com.android.b2b.billguru.utils;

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
import com.android.b2b.billguru.databinding.MoneyTransferInvoiceLayoutBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.bumptech.glide.Glide;

import java.io.File;

public class MoneyTransferInvoiceActivity extends AppCompatActivity {

    private MoneyTransferInvoiceLayoutBinding binding;
    /**
     * Request code that ties the permission request to the check in onRequestPermissionsResult.
     */
    private int RQE_CODE = 31;

    /**
     * Built once per onCreate from the "number" extra plus the current time in milliseconds, so
     * each opening of the screen gets a new name. Both createInvoice and shareInvoice rely on it.
     */
    private String invoiceIdentifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.money_transfer_invoice_layout);

        Intent intent = getIntent();
        // Without a launching Intent, the receipt fields keep their layout defaults and only the
        // contact text and buttons are set.
        if (intent != null) {
            AppPreference preference = AppPreference.getInstance(this);
            // Logo and firm-name loading is wrapped so that a failure there is only printed and
            // does not stop the receipt fields below from being filled.
            try {
                Glide.with(binding.companyLogo).load(R.drawable.app_logo).into(binding.companyLogo);
                String companyName = preference.getFirmName();
                if (!TextUtils.isEmpty(companyName)) {
                    binding.companyName.setText(companyName);
                    binding.companyName.setVisibility(View.VISIBLE);
                } else {
                    binding.companyName.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            String senderName = intent.getStringExtra("senderName");
            // Each text extra here falls back to "NA" when missing or empty, since
            // TextUtils.isEmpty treats null and "" alike.
            binding.senderName.setText(TextUtils.isEmpty(senderName) ? "NA" : senderName);

            String senderNumer = intent.getStringExtra("senderNumber");
            binding.senderNumber.setText(TextUtils.isEmpty(senderNumer) ? "NA" : senderNumer);

            String beneName = intent.getStringExtra("beneficiaryName");
            binding.beneName.setText(TextUtils.isEmpty(beneName) ? "NA" : beneName);

            String beneAccountNumber = intent.getStringExtra("number");
            binding.beneAccountNo.setText(TextUtils.isEmpty(beneAccountNumber) ? "NA" : beneAccountNumber);

            String bankName = intent.getStringExtra("selectedBank");
            binding.bankName.setText(TextUtils.isEmpty(bankName) ? "NA" : bankName);

            String operator = intent.getStringExtra("operator");
            binding.operator.setText(TextUtils.isEmpty(operator) ? "NA" : operator);

            String paymentMode = intent.getStringExtra("paymentMode");
            binding.paymentMode.setText(TextUtils.isEmpty(paymentMode) ? "NA" : paymentMode);

            // If the "number" extra is missing, this becomes "null_<millis>", because string
            // concatenation writes null as text.
            invoiceIdentifier = intent.getStringExtra("number") + "_" + System.currentTimeMillis();


            binding.rechargeAmount.setText(String.format(getString(R.string.entered_amount), intent.getStringExtra("amount")));
            // A missing date extra prints as "Date:  null", since %s formats null as that word.
            binding.invoiceDate.setText(String.format("Date:  %s", intent.getStringExtra("date")));
            binding.messageTv.setText(intent.getStringExtra("message"));
            // messageColor must be a colour resource id, not a colour value, because it is passed
            // to getColor. Black is the default when the extra is absent.
            binding.messageTv.setTextColor(getResources().getColor(intent.getIntExtra("messageColor", R.color.black)));
            // Both a missing extra and an empty one show N/A, and the label is made visible in
            // every case.
            if (intent.hasExtra("invoiceNumber")) {
                if (intent.getStringExtra("invoiceNumber") != null && !TextUtils.isEmpty(intent.getStringExtra("invoiceNumber"))) {
                    binding.invoiceNumber.setText(String.format("Operator Id: %s", intent.getStringExtra("invoiceNumber")));
                } else {
                    binding.invoiceNumber.setText(String.format("Operator Id: %s", "N/A"));
                }
            } else {
                binding.invoiceNumber.setText(String.format("Operator Id: %s", "N/A"));
            }
            binding.invoiceNumber.setVisibility(View.VISIBLE);
        }

        // Runs whether or not an Intent was present. The user name and URL come from stored
        // preferences.
        binding.contactUs.setText(String.format("- Contact Us -\n%s", AppPreference.getInstance(MoneyTransferInvoiceActivity.this).getUserName()) + "\n" + AppPreference.getInstance(this).getURL());

        binding.upButton.setOnClickListener(view -> {
            onBackPressed();
        });

        // Download passes true, so a confirmation popup follows PDF creation.
        binding.downloadInvoice.setOnClickListener(view -> isStoragePermision(true));
        // Share first runs the permission check with no popup, which rebuilds the PDF before
        // sending it.
        binding.shareInvoice.setOnClickListener(view -> shareInvoice());

    }

    /**
     * Returns true only after both read and write storage permissions are granted and the PDF has
     * been created. Otherwise it returns false after showing a dialog whose OK button requests
     * both permissions, and the answer arrives later in onRequestPermissionsResult.
     */
    private boolean isStoragePermision(boolean isDownloadRequired) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createInvoice(isDownloadRequired);
            return true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("To download or share Invoice, Your need to allow storage permission.");
            builder.setPositiveButton("OK", (dialog, which) ->
                    ActivityCompat.requestPermissions(MoneyTransferInvoiceActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            RQE_CODE));
            builder.show();
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A grant always retries as a download, even when
        // the request began from share, so the user must tap share again.
        if (requestCode == RQE_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isStoragePermision(true);
        }
    }

    private void shareInvoice() {
        if (!isStoragePermision(false)) {
            return;
        }
        // If the file is not in the public Downloads directory under invoiceIdentifier, sharing is
        // skipped with only a log line.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), invoiceIdentifier + ".pdf");
        // getUriForFile needs a provider declared with this authority, which here is the bare
        // package name. The URI is built before the existence check.
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), file);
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

    /**
     * Renders the invoicePage view through InvoiceView.createPDF with the WindowManager and
     * invoiceIdentifier. shouldShow controls only the confirmation popup.
     */
    private void createInvoice(boolean shouldShow) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        InvoiceView.createPDF(this, wm, binding.invoicePage, invoiceIdentifier);
        if (shouldShow) {
            Utils.showPopUpMessage(MoneyTransferInvoiceActivity.this, null, "Invoice downloaded.");
        }
    }
}
