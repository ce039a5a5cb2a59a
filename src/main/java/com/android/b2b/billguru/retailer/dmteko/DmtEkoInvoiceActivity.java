/*
 * Shows a money-transfer invoice built from a TransactionDetailResponse passed in the launching
 * Intent, and lets the user save or share it as a PDF. onCreate fills the bound layout from the
 * response. It then picks one of two detail builders by the "callFrom" extra: setreferece_details
 * draws one block per DataItem from the "reference_details" extra, and setMoreDetailLayout draws
 * one block per DetailItem in the response. Both append hand-built views into moreDetail, which a
 * click on view4 hides or shows. The download and share buttons both go through
 * isStoragePermision, which renders invoicePage to a PDF named after the invoice number once both
 * storage permissions are held, or asks for them first.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DmtekoInvoiceBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoDetailsAdapter;
import com.android.b2b.billguru.retailer.dmteko.models.DetailItem;
import com.android.b2b.billguru.retailer.dmteko.models.TransactionDetailResponse;
import com.android.b2b.billguru.retailer.walletdmt.DataItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DmtEkoInvoiceActivity extends AppCompatActivity {

    /**
     * Generated binding for R.layout.dmteko_invoice; it is assigned first thing in onCreate, and
     * every other method reads views through it, so none may run before that.
     */
    private DmtekoInvoiceBinding binding;

    /**
     * Source tag from the "callFrom" extra; "walletDMT" (any case) selects the wallet layout, and
     * any other value selects the detail-list layout.
     */
    private String callFrom;
    private DMTEkoDetailsAdapter adapter;
    /**
     * The invoice number text, such as "INV-1234", read back from the screen; it names the PDF
     * file that is created, shared and announced.
     */
    private String invoiceIdentifier;
    /**
     * Transaction data from the "response" extra; onCreate dereferences it at once, so the Intent
     * must carry it.
     */
    TransactionDetailResponse response;

    /**
     * Request code sent with the permission request and compared in onRequestPermissionsResult, so
     * only this activity's request restarts the PDF step.
     */
    private int RQE_CODE = 31;
    /**
     * Tracks whether moreDetail is currently hidden; it starts false, so the first tap on view4
     * hides the block and the next tap shows it again.
     */
    boolean gone=false;
    /**
     * Wallet-mode rows from the "reference_details" extra; it stays an empty list in the other
     * mode.
     */
    List<DataItem> referecne_details=new  ArrayList<>();


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any binding access below, since it inflates the layout and sets it as
        // the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.dmteko_invoice);

        Intent intent=getIntent();
      response= (TransactionDetailResponse) intent.getSerializableExtra("response");
       callFrom=intent.getStringExtra("callFrom");

     binding.invoiceNumber.setText("INV-"+response.getMasterReferenceId());


        binding.icHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.account.setText("Account"+response.getAccount());
        // Prefixing with an empty string turns any value into text, so a null field shows as the
        // word "null" rather than throwing.
        binding.senderName.setText(""+response.getSenderName());
        binding.recepientName.setText(""+response.getRecipientName());
        binding.recepientId.setText(""+response.getRecipientid());
        binding.bankName.setText(""+response.getBank());
        binding.customerId.setText(""+response.getCustomerId());

        // entered_amount is a format resource that receives the value as a string; the same
        // pattern formats the collected and net amounts below.
        binding.totalSurcharge.setText(String.format(getString(R.string.entered_amount),""+response.getTotalSurcharge()));
        binding.totalCollectionAmount.setText(String.format(getString(R.string.entered_amount),""+response.getCollectedAmount()));
        binding.amount.setText(String.format(getString(R.string.entered_amount),""+response.getNetAmount()));


         // Throws if the "callFrom" extra is missing, because callFrom is then null; the wallet
         // branch fills date, type and IFSC from the response, then builds rows from
         // reference_details.
         if(callFrom.equalsIgnoreCase("walletDMT")){
             binding.invoiceDate.setText(response.getTransactiondate());
             binding.status.setText(response.getTransacationType());
             binding.name .setText(response.getCreatedDate());
             binding.ifscCode.setText(response.getIfscId());

             // The wallet branch needs a non-empty "reference_details" list, since get(0) is read
             // right away.
             referecne_details= (List<DataItem>) getIntent().getSerializableExtra("reference_details");
             // Overwrites the recipient and sender texts set above from the response with values
             // from the first reference row, so these lines must stay after that block.
             binding .recepientName.setText(referecne_details.get(0).getBeneficiaryName());
             binding .senderName.setText(""+referecne_details.get(0).getSenderMobileNo());
             binding.beneficiaryMobileNumber.setText("Mob No:"+referecne_details.get(0).getBeneficiaryMobileNo());

             binding .view4.setVisibility(View.VISIBLE);
             setreferece_details();
         }
         else {
             // The date comes from the first detail entry only when one exists; with an empty list
             // the date keeps its layout default, and setMoreDetailLayout adds an empty container.
             if (response.getDetail().size() > 0)
                 binding.invoiceDate.setText(response.getDetail().get(0).getTransactiondate());
             binding.view4.setVisibility(View.VISIBLE);
             setMoreDetailLayout();

         }

        adapter=new DMTEkoDetailsAdapter(response.getDetail(),this,1);
        // Toggles moreDetail between GONE and VISIBLE by flipping gone, so repeated taps
        // alternate.
        binding.view4.setOnClickListener(v -> {

            if(!gone) {
                binding.moreDetail.setVisibility(View.GONE);
                gone=true;
            }
            else {
                binding.moreDetail.setVisibility(View.VISIBLE);
                gone=false;
            }
        });

        // A shop name that is null or empty hides the company header; any exception from the
        // preference lookup is printed and leaves the header at its layout default.
        AppPreference appPreference = AppPreference.getInstance(this);
        try {
            String shopName = appPreference.getShopName();

            if (!TextUtils.isEmpty(shopName)){
                binding.companyName.setText(shopName);
                binding.companyName.setVisibility(View.VISIBLE);
            } else binding.companyName.setVisibility(View.GONE);

        }catch (Exception e){
            e.printStackTrace();
        }
        invoiceIdentifier = binding.invoiceNumber.getText().toString();

        binding.upButton.setOnClickListener(v -> onBackPressed());

        // Passes true so that, once permission is held, the PDF is built and a download message
        // and notification follow.
        binding.downloadInvoice.setOnClickListener(v -> isStoragePermision(true));

        binding.shareInvoice.setOnClickListener(v -> shareInvoice());
    }

    /**
     * Builds one bordered block per wallet DataItem inside a vertical container appended to
     * moreDetail. Each block has an orange top line, a row with client reference and coloured
     * status, three weighted columns (amount, user id, reference id) above their labels, and three
     * single-value rows (created date, bank transaction id, reason), then an orange bottom line.
     */
    private void setreferece_details() {

        LinearLayout parentLayout = new LinearLayout(this);
        ViewGroup.LayoutParams parentParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        parentLayout.setLayoutParams(parentParams);
        // The container is added before it is filled; calling this again would append a second set
        // of blocks rather than replace the first.
        binding.moreDetail.addView(parentLayout);

        for (int i=0; i<referecne_details.size(); i++) {

            DataItem detailItem= referecne_details.get(i);

            LinearLayout childLayout = new LinearLayout (this);
            ViewGroup.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            childLayout.setOrientation(LinearLayout.VERTICAL);
            ((LinearLayout.LayoutParams) linearParams).setMargins(0, 5, 0, 5);
            childLayout.setLayoutParams(linearParams);
            parentLayout.addView(childLayout);

            View view=new View(this);
            // A full-width, 2-pixel-high view used as a divider line.
            ViewGroup.LayoutParams viewParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
            view.setLayoutParams(viewParams);
            view.setBackgroundColor(getResources().getColor(R.color.orange));
            childLayout.addView(view);


            //First row
            RelativeLayout rowOne = new RelativeLayout (this);
            RelativeLayout.LayoutParams row1Params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowOne.setPadding(5, 5,5,5);
            rowOne.setLayoutParams(row1Params);
            childLayout.addView(rowOne);

            RelativeLayout.LayoutParams amountParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView amount = new TextView(new ContextThemeWrapper(this, R.style.title));
            amount.setText("ClientRefereceId :"+detailItem.getClientRefId());
            amountParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            amount.setLayoutParams(amountParams);
            rowOne.addView(amount);

            RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView status = new TextView(new ContextThemeWrapper(this, R.style.title));
            // Utils.getStatusColor maps the status text to a colour resource id, which getColor
            // then resolves to the actual colour.
            int color = Utils.getStatusColor(detailItem.getStatus());
            status.setTextColor(getResources().getColor(color));
            // In the RelativeLayout the status is pinned to the right edge while the reference
            // text is pinned to the left, so both share one line.
            statusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            status.setLayoutParams(statusParams);

            status.setText(detailItem.getStatus());

            rowOne.addView(status);

            LinearLayout.LayoutParams rowTwoParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //second row
            LinearLayout rowTwo = new LinearLayout (this);
            rowTwo.setOrientation(LinearLayout.HORIZONTAL);
            rowTwo.setPadding(5,5,5,0);
            // A weight sum of 3 with three children at width 0 and weight 1 splits the row into
            // equal thirds; for example, a 310-pixel row with 5-pixel side padding gives each
            // column 100 pixels.
            rowTwo.setWeightSum(3);
            rowTwo.setLayoutParams(rowTwoParams);
            childLayout.addView(rowTwo);

            // One params object with width 0 and weight 1 is shared by every column view in the
            // block, so each takes one equal share of its row.
            LinearLayout.LayoutParams weightParams=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

            TextView amountTxt = new TextView(new ContextThemeWrapper(this, R.style.title));
            amountTxt.setText(String.format(getString(R.string.entered_amount),""+detailItem.getAmount()));
            amountTxt.setLayoutParams(weightParams);
            amountTxt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            rowTwo.addView(amountTxt);

            TextView surcharge = new TextView(new ContextThemeWrapper(this, R.style.title));


            surcharge.setTextColor(getResources().getColor(R.color.red));
            surcharge.setLayoutParams(weightParams);
            surcharge.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            surcharge.setText(String.format(""+detailItem.getUserId()));
            rowTwo.addView(surcharge);

            TextView bankRefNo = new TextView(new ContextThemeWrapper(this, R.style.title));
            bankRefNo.setLayoutParams(weightParams);
            bankRefNo.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            bankRefNo.setText( ""+detailItem.getReferenceId()!=null?""+detailItem.getReferenceId():"NA");
            rowTwo.addView(bankRefNo);

            //third row
            LinearLayout rowThree = new LinearLayout (this);
            rowThree.setOrientation(LinearLayout.HORIZONTAL);
            rowThree.setPadding(5,0,5,5);
            // Uses the same three-way split as row two, so each label sits under its value.
            rowThree.setWeightSum(3);
            rowThree.setLayoutParams(rowTwoParams);

            childLayout.addView(rowThree);

            TextView amountLabel = new TextView(new ContextThemeWrapper(this, R.style.date));
            amountLabel.setText("Amount");
            amountLabel.setLayoutParams(weightParams);
            amountLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            rowThree.addView(amountLabel);


            TextView surchargeLabel = new TextView(new ContextThemeWrapper(this, R.style.date));
            surchargeLabel.setLayoutParams(weightParams);
            surchargeLabel.setText("UserId");
            surchargeLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            rowThree.addView(surchargeLabel);

            TextView referecneId = new TextView(new ContextThemeWrapper(this, R.style.country));
            referecneId.setLayoutParams(weightParams);
            bankRefNo.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            referecneId.setText("RefereceId");
            rowThree.addView(referecneId);

            LinearLayout rowFour = new LinearLayout (this);
            rowFour.setOrientation(LinearLayout.HORIZONTAL);
            rowTwo.setLayoutParams(rowTwoParams);
            childLayout.addView(rowFour);

            TextView valueAmount = new TextView(new ContextThemeWrapper(this, R.style.date));
            valueAmount.setLayoutParams(weightParams);
            valueAmount.setText(detailItem.getCreatedDate());
            rowFour.addView(valueAmount);


            LinearLayout rowFive = new LinearLayout (this);
            rowFive.setOrientation(LinearLayout.HORIZONTAL);
            rowFive.setLayoutParams(rowTwoParams);
            childLayout.addView(rowFive);

            TextView valueSurcharge = new TextView(new ContextThemeWrapper(this, R.style.date));
            valueSurcharge.setLayoutParams(weightParams);
            valueSurcharge.setText(detailItem.getBanktransactionId());
            rowFive.addView(valueSurcharge);


            LinearLayout rowSix = new LinearLayout (this);
            rowSix.setOrientation(LinearLayout.HORIZONTAL);
            rowSix.setLayoutParams(rowTwoParams);
            childLayout.addView(rowSix);

            TextView valueBankRefNo = new TextView(new ContextThemeWrapper(this, R.style.date));
            valueBankRefNo.setLayoutParams(weightParams);
           valueBankRefNo.setText(detailItem.getReason());
            rowSix.addView(valueBankRefNo);


            //line

            View viewLine=new View(this);
            ViewGroup.LayoutParams viewLineParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
            viewLine.setLayoutParams(viewLineParams);
            viewLine.setBackgroundColor(getResources().getColor(R.color.orange));
            childLayout.addView(viewLine);

        }
    }
    /**
     * Same block layout as setreferece_details, but for each DetailItem in the response. The three
     * columns are amount, surcharge and bank reference number, with labels under them, and a final
     * row holds the display message.
     */
    private void setMoreDetailLayout() {


        LinearLayout parentLayout = new LinearLayout(this);
        ViewGroup.LayoutParams parentParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        parentLayout.setLayoutParams(parentParams);
        binding.moreDetail.addView(parentLayout);

        for (int i=0; i<response.getDetail().size(); i++) {

            DetailItem detailItem=response.getDetail().get(i);

            LinearLayout childLayout = new LinearLayout (this);
            ViewGroup.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            childLayout.setOrientation(LinearLayout.VERTICAL);
            ((LinearLayout.LayoutParams) linearParams).setMargins(0, 5, 0, 5);
            childLayout.setLayoutParams(linearParams);
            parentLayout.addView(childLayout);

            View view=new View(this);
            ViewGroup.LayoutParams viewParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
            view.setLayoutParams(viewParams);
            view.setBackgroundColor(getResources().getColor(R.color.orange));
            childLayout.addView(view);


            //First row
            RelativeLayout rowOne = new RelativeLayout (this);
            RelativeLayout.LayoutParams row1Params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowOne.setPadding(5, 5,5,5);
            rowOne.setLayoutParams(row1Params);
            childLayout.addView(rowOne);

            RelativeLayout.LayoutParams amountParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView amount = new TextView(new ContextThemeWrapper(this, R.style.title));
            amount.setText("ClientId :"+detailItem.getClientRefId());
            amountParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            amount.setLayoutParams(amountParams);
            rowOne.addView(amount);

            RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView status = new TextView(new ContextThemeWrapper(this, R.style.title));
            int color = Utils.getStatusColor(detailItem.getStatus());
            status.setTextColor(getResources().getColor(color));
            statusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            status.setLayoutParams(statusParams);

            status.setText(detailItem.getStatus());

            rowOne.addView(status);

            LinearLayout.LayoutParams rowTwoParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //second row
            LinearLayout rowTwo = new LinearLayout (this);
            rowTwo.setOrientation(LinearLayout.HORIZONTAL);
            rowTwo.setPadding(5,5,5,0);
            rowTwo.setWeightSum(3);
            rowTwo.setLayoutParams(rowTwoParams);
            childLayout.addView(rowTwo);

            LinearLayout.LayoutParams weightParams=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

            TextView amountTxt = new TextView(new ContextThemeWrapper(this, R.style.title));
            amountTxt.setText(String.format(getString(R.string.entered_amount),""+detailItem.getAmount()));
            amountTxt.setLayoutParams(weightParams);
            amountTxt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            rowTwo.addView(amountTxt);

            TextView surcharge = new TextView(new ContextThemeWrapper(this, R.style.title));


            surcharge.setTextColor(getResources().getColor(R.color.red));
            surcharge.setLayoutParams(weightParams);
            surcharge.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // The surcharge is formatted with the same entered_amount resource as the amount and
            // drawn in red.
            surcharge.setText(String.format(getString(R.string.entered_amount),""+detailItem.getSurcharge()));
            rowTwo.addView(surcharge);

            TextView bankRefNo = new TextView(new ContextThemeWrapper(this, R.style.title));
            bankRefNo.setLayoutParams(weightParams);
            bankRefNo.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // A missing bank reference shows as "NA".
            bankRefNo.setText(detailItem.getBankRefNum()!=null?detailItem.getBankRefNum():"NA");
            rowTwo.addView(bankRefNo);

            //third row
            LinearLayout rowThree = new LinearLayout (this);
            rowThree.setOrientation(LinearLayout.HORIZONTAL);
            rowThree.setPadding(5,0,5,5);
            rowThree.setWeightSum(3);
            rowThree.setLayoutParams(rowTwoParams);

            childLayout.addView(rowThree);

            TextView amountLabel = new TextView(new ContextThemeWrapper(this, R.style.date));
            amountLabel.setText("Amount");
            amountLabel.setLayoutParams(weightParams);
            amountLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            rowThree.addView(amountLabel);


            TextView surchargeLabel = new TextView(new ContextThemeWrapper(this, R.style.date));
            surchargeLabel.setLayoutParams(weightParams);
            surchargeLabel.setText("Surcharge");
            surchargeLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            rowThree.addView(surchargeLabel);

            TextView referecneId = new TextView(new ContextThemeWrapper(this, R.style.country));
            referecneId.setLayoutParams(weightParams);
            bankRefNo.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            referecneId.setText("Bank_ref_no.");
            rowThree.addView(referecneId);

            LinearLayout rowFour = new LinearLayout (this);
            rowFour.setOrientation(LinearLayout.HORIZONTAL);
            rowTwo.setLayoutParams(rowTwoParams);
            childLayout.addView(rowFour);

            TextView valueAmount = new TextView(new ContextThemeWrapper(this, R.style.date));
            valueAmount.setLayoutParams(weightParams);
            valueAmount.setText(detailItem.getDisplaymessage());
            rowFour.addView(valueAmount);


            //line

            View viewLine=new View(this);
            ViewGroup.LayoutParams viewLineParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
            viewLine.setLayoutParams(viewLineParams);
            viewLine.setBackgroundColor(getResources().getColor(R.color.orange));
            childLayout.addView(viewLine);

        }
    }

    /**
     * Both write and read storage must be granted; only then is the PDF created and true returned.
     * Otherwise a dialog asks for both and false is returned, so the caller stops.
     */
    private boolean isStoragePermision(boolean download) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createInvoice(download);
            return true;

        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setMessage("To download or share Invoice, Your need to allow storage permission.");

            alertDialogBuilder.setPositiveButton("OK",
                    (arg0, arg1) -> ActivityCompat.requestPermissions(this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, RQE_CODE));

            alertDialogBuilder.show();
            return false;
        }
    }

    /**
     * Only the first grant result (write storage) is checked here; isStoragePermision then
     * re-checks both permissions. It always re-enters with download set to true, so a share that
     * needed permission ends as a download once permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == RQE_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isStoragePermision(true);
        }
    }

    /**
     * With permission held, isStoragePermision(false) has just rebuilt the PDF without a
     * notification. The file is then looked up by invoice name in the app's documents folder; if
     * it is absent, only a log line is written.
     */
    private void shareInvoice() {
        if (!isStoragePermision(false)) {
            return;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                invoiceIdentifier + ".pdf");
        // The authority passed is the package name, which must match the FileProvider authority
        // declared for the app, or the URI cannot be built.
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), file);

        if (file.exists()) {
            Intent intentShareFile = new Intent();
            intentShareFile.setAction(Intent.ACTION_SEND);

            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);

            intentShareFile.setType("application/pdf");

            startActivity(intentShareFile);
        } else {
            Log.d("TAG", "shareInvoice: file not found");
        }
    }

    /**
     * Renders the invoicePage view to a PDF named invoiceIdentifier. Only in download mode does it
     * then show a message and post notification id 21 for the file in the app's documents folder.
     */
    private void createInvoice(boolean download) {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        InvoiceView.createPDF(this, windowManager, binding.invoicePage, invoiceIdentifier);

        if (download) {
            Utils.showMessage(this, "Invoice downloaded.");
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                    invoiceIdentifier + ".pdf");

            if (!TextUtils.isEmpty(file.getPath())) {
                NotificationUtils.showDownloadNotification(this, file,
                        "Invoice Downloaded",
                        "Your invoice has been downloaded, tap to open.", 21);
            }
        }
    }
}
