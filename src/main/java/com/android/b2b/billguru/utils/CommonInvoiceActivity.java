/*
 * Shows a receipt screen for a completed recharge or bill payment, filled from Intent extras and
 * from the firm name, user name and URL cached in AppPreference. The operator logo is looked up by
 * name in the Room database and loaded with Glide when the LiveData delivers it. Downloading
 * renders the receipt layout to a PDF once storage permission is granted and raises a notification
 * pointing to the file; sharing sends that same file through a FileProvider.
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
import com.android.b2b.billguru.databinding.RechargeInvoiceViewBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.bumptech.glide.Glide;

import java.io.File;

public class CommonInvoiceActivity extends AppCompatActivity {

    private RechargeInvoiceViewBinding binding;
    /**
     * Fixed for the life of the screen, so the PDF that createInvoice writes and the one
     * shareInvoice looks for have the same name.
     */
    private String invoiceIdentifier;
    /**
     * Empty unless the caller passes callFrom; it selects which footer text the contact view
     * shows.
     */
    private String callFrom="";
    /**
     * Request code that ties the permission result back to this screen's storage request.
     */
    private  int RQE_CODE=31;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.recharge_invoice_view);
        Intent intent = getIntent();

        if (intent != null) {
            try
            {
                if(intent.getStringExtra("callFrom")!=null)
                {
                    callFrom = intent.getStringExtra("callFrom");
                }
            }catch (Exception e){callFrom="NA";}

            AppPreference preference = AppPreference.getInstance(this);
            try {
                // Logo and firm name are wrapped in try so a failure there still leaves the rest
                // of the screen filled.
                Glide.with(binding.companyLogo).load(R.drawable.app_logo).into(binding.companyLogo);
                String companyName = preference.getFirmName();
                if (!TextUtils.isEmpty(companyName)) {
                    binding.companyName.setText(companyName);
                    binding.companyName.setVisibility(View.VISIBLE);
                } else
                    binding.companyName.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

            String operatorName = intent.getStringExtra("operator");

            binding.icHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            if (!TextUtils.isEmpty(operatorName)) {
                // Observed with this activity as owner, so the logo follows changes to the row and
                // stops updating when the screen is destroyed; a row with no image URL hides the
                // logo view.
                RoomDb.getsInstance(this).roomDao().getOperatorsByName(operatorName).observe(this,
                        entity -> {
                            if (entity != null) {
                                String imgUrl = Utils.getImageUrl(entity.getImageUrl());
                                if (!TextUtils.isEmpty(imgUrl))
                                    Glide.with(binding.operatorImg)
                                            .load(imgUrl)
                                            .into(binding.operatorImg);
                                else
                                    binding.operatorImg.setVisibility(View.GONE);
                            }
                        });
                binding.operatorName.setText(operatorName);
            }

            String number = intent.getStringExtra("number");
            // Example: number 9876543210 at millis 1000 gives 9876543210_1000, and the file
            // becomes 9876543210_1000.pdf.
            invoiceIdentifier = number + "_" + System.currentTimeMillis();
            binding.mobileNumber.setText(number);
            binding.rechargeAmount.setText(String.format(getString(R.string.entered_amount), intent.getStringExtra("amount")));
            binding.invoiceDate.setText(String.format("Date:  %s", intent.getStringExtra("date")));
            binding.messageTv.setText(intent.getStringExtra("message"));
            // messageColor must be a color resource id; when it is absent the text is black.
            binding.messageTv.setTextColor(getResources().getColor(intent.getIntExtra("messageColor", R.color.black)));

            // A missing, null or empty operator id all show N/A, so the line always has a value.
            if (intent.hasExtra("invoiceNumber") && intent.getStringExtra("invoiceNumber") != null) {
                if (!TextUtils.isEmpty(intent.getStringExtra("invoiceNumber")))
                    binding.invoiceNumber.setText(String.format("Operator Id: %s", intent.getStringExtra("invoiceNumber")));
                else
                    binding.invoiceNumber.setText(String.format("Operator Id: %s", "N/A"));
            } else
               binding.invoiceNumber.setText(String.format("Operator Id: %s", "N/A"));


            binding.invoiceNumber.setVisibility(View.VISIBLE);
        }
        // Compared ignoring case; gas, insurance, landline and Electricity all put bill name, user
        // details and due date above the contact block, and any other value shows only the contact
        // block.
        if (callFrom.equalsIgnoreCase("gas") || callFrom.equalsIgnoreCase("insurance") || callFrom.equalsIgnoreCase("landline")) {
            // Shown as NA when the caller sent no due date.
            String billDueDate="NA";
            if (intent.getStringExtra("billDueDate")!=null){
                 billDueDate = intent.getStringExtra("billDueDate");
            }
            binding.contactUs.setText("Bill Name :" + intent.getStringExtra("billName") + "\n" + intent.getStringExtra("userDetails") + "\n" + billDueDate + "\n" + String.format("- Contact Us -\n%s", AppPreference.getInstance(this).getUserName()) + "\n" + AppPreference.getInstance(this).getURL());
        }
        else if (callFrom.equalsIgnoreCase("Electricity")){
            String billDueDate="NA";
            if (intent.getStringExtra("billDueDate")!=null){
                billDueDate = intent.getStringExtra("billDueDate");
            }
            binding.contactUs.setText("Bill Name :" + intent.getStringExtra("billName") + "\n" + intent.getStringExtra("userDetails") + "\n" + billDueDate + "\n" + String.format("- Contact Us -\n%s", AppPreference.getInstance(this).getUserName()) + "\n" + AppPreference.getInstance(this).getURL());
        }
        else
        binding.contactUs.setText(String.format("- Contact Us -\n%s", AppPreference.getInstance(this).getUserName()) + "\n" + AppPreference.getInstance(this).getURL());

        binding.upButton.setOnClickListener(view -> onBackPressed());

        // Download asks for permission first; share checks it inside shareInvoice.
        binding.downloadInvoice.setOnClickListener(view -> isStoragePermision(true));
        binding.shareInvoice.setOnClickListener(view -> shareInvoice());
    }


   /**
    * Returns true only when both read and write storage are granted, and in that case writes the
    * PDF at once; otherwise it explains in a dialog, asks on OK and returns false so the caller
    * stops.
    */
   private boolean isStoragePermision(boolean downlode){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
            createInvoice(downlode);
            return true;
        }else {
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setMessage("To download or share Invoice, Your need to allow storage permission.");
            builder.setPositiveButton("OK", (dialogInterface, i) -> {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},RQE_CODE);
            });
            builder.show();
            return false;
        }

   }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a grant reruns the check, which creates the PDF and
        // announces it as a download.
        if (requestCode==RQE_CODE&&grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
            isStoragePermision(true);
        }
    }

    private void shareInvoice() {
       // When permission is granted this call also regenerates the PDF, without the download
       // notice, so the file below exists before it is shared.
       if (!isStoragePermision(false)) {
            return;
        }
        File outputFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier +".pdf");
        // The FileProvider authority used here is the package name, so the provider must be
        // registered under that name.
        Uri outputFileUri = FileProvider.getUriForFile(
                this, getPackageName(), outputFile);
        // If PDF creation failed, nothing is shared and only a log line is written.
        if (outputFile.exists()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
            shareIntent.setType("application/pdf");
            startActivity(shareIntent);
        } else
            Log.d("TAG", "shareInvoice: file not found");

    }


    private void createInvoice(boolean downlode) {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // shareInvoice and the notification below expect the result in the app's external
        // Documents folder as invoiceIdentifier plus .pdf.
        InvoiceView.createPDF(this, windowManager, binding.invoicePage, invoiceIdentifier);
        if (downlode) {
            Utils.showMessage(this, "Invoice downloaded.");
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
            if (!TextUtils.isEmpty(file.getPath()))
                NotificationUtils.showDownloadNotification(this, file, "Invoice Downloaded",
                        "Your invoice has been downloaded, tap to open.", 21);
        }
    }

}
