/*
 * Shows a receipt for a bill payment from a map of string fields passed in the intent, and turns
 * the invoice page into a PDF that can be downloaded or shared. onCreate fills each text view from
 * the map and the stored agent details. Both the download and share buttons go through
 * isStoragePermision. When storage permission is held, that method builds the PDF right away.
 * Otherwise it shows a dialog whose OK button asks for permission, and the answer comes back
 * through onRequestPermissionsResult. Every step finds the PDF by the same name, built from the
 * reference id.
 */
package com.android.b2b.billguru.retailer.flight;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BbpsInvoiceBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class BBPSInvoiceActivty extends AppCompatActivity {
    /**
     * Holds the inflated receipt layout; binding.invoicePage is the view that gets rendered into
     * the PDF.
     */
    private BbpsInvoiceBinding binding;
    /**
     * The request code for the storage permission request; onRequestPermissionsResult matches on
     * it.
     */
    private int RQE_CODE=31;
    /**
     * The PDF's base file name; createInvoice and shareInvoice both build the path as this value
     * plus ".pdf" in the app's external Documents folder, so the two must agree.
     */
    private String invoiceIdentifier;
    /**
     * Starts as an empty map and is replaced by the intent extra; the keys read below must match
     * the caller's keys exactly, including case.
     */
    HashMap<String,String> response=new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bbps_invoice);
        Intent intent = getIntent();
        if (intent != null) {
            response = (HashMap<String, String>) intent.getSerializableExtra("response");
        }
        // The transaction date is the device's current time when the screen opens, not a value
        // from the response: day-month-year, a space, then 24-hour time.
        String tdate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()) + " " + new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        binding.icHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.custName.setText(response.get("CustomerName"));
        binding.custEmail.setText(response.get("EmailId"));
        binding.custMobile.setText(response.get("MobileNo"));
        binding.contactUs.setText("Transaction Date: " + tdate);
        // The "ybid" key feeds the order number line, while the reference-number line below reads
        // "referenceId", so the two lines can differ.
        binding.orderNo.setText("Reference No: " + (response.get("ybid") != null ? response.get("ybid") : "NA"));
        setText(binding.billerId, "BillerId: ", response.get("BillerID") != null ? response.get("BillerID") : "NA");
        setText(binding.aggentinstituteid, "Bill Date: ", response.get("Bdate") != null ? response.get("Bdate") : "NA");
        // A missing CustomerParam1 leaves the field empty. A value like "Account=1234" shows
        // as bold "Account : " then "1234"; only the first two pieces of the split are used.
        if(response.get("CustomerParam1") != null && response.get("CustomerParam1").contains("=")){
           setText(binding.accountNumber,response.get("CustomerParam1").split(Pattern.quote("="))[0]+" : ",response.get("CustomerParam1").split(Pattern.quote("="))[1]);
       }
        else
            binding.accountNumber.setText(response.get("CustomerParam1"));
        setText(binding.agentId, "AgentId: ", AppPreference.getInstance(this).getOwnerId());
        setText(binding.agencyName, "", AppPreference.getInstance(this).getShopName());
        setText(binding.operatorTitle, "Biller Name: ", response.get("BillerName") != null ? response.get("BillerName") : "NA");
        setText(binding.convenienceFee, "ConvenienceFee: ", response.get("ConvenienceFee") != null ? response.get("ConvenienceFee") : "NA");
        setText(binding.channel, "Payment Channel: ", response.get("channel") != null ? response.get("channel") : "NA");
        setText(binding.ybid, "Reference Number: ", response.get("referenceId") != null ? response.get("referenceId") : "NA");
       // The order id is added on a second line only when a category exists. For example, category
       // "Electricity" and OrderId "77" give "Category: Electricity\n Order Id:77"; with no
       // category the line shows just "NA".
       setText(binding.category, "Category: ", response.get("category") != null ? response.get("category")+"\n Order Id:"+response.get("OrderId") : "NA");
        binding.status.setText("Success");
        binding.channelid.setText("Amount : " + response.get("Amount"));
        try {
            // With no "referenceId" in the map this stays null, and string concatenation makes the
            // file "null.pdf".
            invoiceIdentifier = response.get("referenceId");
        } catch (Exception e) {
        }
        binding.upButton.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.downloadInvoice.setOnClickListener(view -> {
            isStoragePermision(true);
        });
        binding.shareInvoice.setOnClickListener(view -> {
            shareInvoice();
        });
    }
    /**
     * Bolds only the header part. For example, header "BillerId: " and message "B12" make the
     * first 10 characters bold. An empty header bolds nothing, and a null message shows as the
     * text "null" through string concatenation.
     */
    private void setText(TextView tv, String header, String message) {
        SpannableString spannableString = new SpannableString(header + message);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, header.length(), 33);
        tv.setText(spannableString);
    }

    /**
     * Returns true only when both read and write storage permission are granted, and in that case
     * it builds the PDF before returning. doDownload only decides whether the download toast and
     * notification follow. On false, the only effect is the explanatory dialog.
     */
    private boolean isStoragePermision(boolean doDownload) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createInvoice(doDownload);
            return true;
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(BBPSInvoiceActivty.this);
            dialog.setMessage("To download or share Invoice, Your need to allow storage permission.");
            dialog.setPositiveButton("OK", (dialog1, which) -> {
                ActivityCompat.requestPermissions(BBPSInvoiceActivty.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE}, RQE_CODE);
            });
            dialog.show();
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For this request code, the check runs again with download set to true whatever the user
        // chose. If permission was granted, the PDF is built and the download notice shown, even
        // when a share tap started the request. If it was denied, the dialog appears again.
        if (requestCode == RQE_CODE) {
            isStoragePermision(true);
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isStoragePermision(true);
        }
    }

    /**
     * The PDF is only created here when permission is already granted; otherwise the dialog shows
     * and nothing is shared on this tap.
     */
    private void shareInvoice() {
        if (!isStoragePermision(false)) {
            return;
        }
        // The PDF already exists here, because the permission check above ran
        // createInvoice(false).
        File invoice = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
        // The FileProvider authority is the package name, so the manifest's provider must declare
        // that authority and a path covering this folder; otherwise getUriForFile throws.
        Uri fileUri = FileProvider.getUriForFile(this, getPackageName(), invoice);
        if (invoice.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            intent.setType("application/pdf");
            startActivity(intent);
        } else {
            Log.d("TAG", "shareInvoice: file not found");
        }


    }

    private void createInvoice(boolean isDownload) {
        // InvoiceView.createPDF is given the window manager, the invoice page view and the
        // identifier that names the output file.
        InvoiceView.createPDF(this, (WindowManager) getSystemService(WINDOW_SERVICE), binding.invoicePage, invoiceIdentifier);
        if (isDownload) {
            // The toast shows as soon as createPDF returns.
            Utils.showMessage(this, "Invoice downloaded.");
            File invoice = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
            if (!TextUtils.isEmpty(invoice.getPath())) {
                // Notification id 21 is fixed, and tapping the notification is meant to open the
                // file built from the same path.
                NotificationUtils.showDownloadNotification(this, invoice, "Invoice Downloaded", "Your invoice has been downloaded, tap to open.", 21);
            }
        }
    }
}
