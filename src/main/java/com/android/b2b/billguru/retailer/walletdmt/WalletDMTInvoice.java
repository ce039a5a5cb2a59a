/*
 * Shows a money-transfer invoice built from Intent extras and lets the user save it as a PDF or
 * share it. The callFrom extra picks the mode. walletStatus passes one serialized item, fills a
 * short header and hides the totals. Any other value passes a list: its first item fills the
 * header, and each item gets a detail card with summed totals below. The invoice number text is
 * read once after the header is filled and names the PDF file. Download and share both go through
 * the storage permission check, which renders the page to a PDF only when both storage permissions
 * are granted.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.Manifest;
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
import com.android.b2b.billguru.databinding.WalletdmtInvoiceBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoDetailsAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class WalletDMTInvoice extends AppCompatActivity {
    private WalletdmtInvoiceBinding binding;
    /**
     * Set only in list mode and stays null in walletStatus mode, so setMoreDetailLayout must run
     * only in list mode.
     */
    List<com.android.b2b.billguru.retailer.walletdmt.model.DataItem> response;
    /**
     * Set only in walletStatus mode, from the response extra.
     */
    DataItem response1;
    /**
     * Copied from the invoice number text at the end of onCreate, for example INV- followed by the
     * reference id. The PDF is saved and looked up as this value plus .pdf.
     */
    private String invoiceIdentifier;
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's storage
     * request.
     */
    private int RQE_CODE = 31;
    private DMTEkoDetailsAdapter adapter;
    /**
     * Records whether the view4 toggle last hid moreDetail. It starts false, so the first tap
     * hides the section.
     */
    boolean gone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WalletDMTInvoice.this, R.layout.walletdmt_invoice);
        Intent intent = getIntent();
        binding.icHome.setVisibility(View.VISIBLE);
        // This first handler closes the screen. walletStatus mode replaces it, because a view
        // keeps only its last click listener.
        binding.icHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Callers must always send callFrom, since its value is used here and again below without
        // a null check.
        if (intent.getStringExtra("callFrom").equalsIgnoreCase("walletStatus")) {
            response1 = (DataItem) intent.getSerializableExtra("response");

            binding.invoiceNumber.setText("INV-" + response1.getReferenceId());
            binding.icHome.setVisibility(View.VISIBLE);
            binding.icHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            binding.accountNumber.setText("" + response1.getBeneficiaryAccountNo());
            binding.srvId.setText("" + response1.getSenderMobileNo());
            binding.beneficiaryName.setText("" + response1.getBeneficiaryName());
            binding.beneficiaryMobileNumber.setText("" + response1.getBeneficiaryMobileNo());
            binding.beneficiaryId.setText("BeneId:" + response1.getBeneficiaryId());
            binding.transtype.setText("" + response1.getTransactionMode());
            binding.optIdStatus.setText("user Id:" + response1.getUserId());
            binding.status.setText(response1.getStatus());
            binding.masterreferenceId.setText("M.Ref.Id" + response1.getMasterReferenceId());
            binding.bankName.setText("" + response1.getBeneficiaryBankName());
            binding.name.setText("Id: " + response1.getId());
            // The amount, cost and surcharge fields are hidden because the totals are computed
            // only from the list in list mode.
            binding.totalSurcharge.setVisibility(View.GONE);
            binding.totalCost.setVisibility(View.GONE);
            binding.amount.setVisibility(View.GONE);
            binding.amountText.setVisibility(View.GONE);
            binding.totalCollectionAmountText.setVisibility(View.GONE);
            binding.totalSurchargeText.setVisibility(View.GONE);
            binding.invoiceDate.setText(response1.getCreatedDate());
            // Hiding view4 also removes the only control that toggles the detail section in this
            // mode.
            binding.view4.setVisibility(View.GONE);
        } else {
            // Unchecked cast: the extra must be a serializable List of model DataItem, and it must
            // hold at least one item because the header reads index 0.
            response = (List<com.android.b2b.billguru.retailer.walletdmt.model.DataItem>) intent.getSerializableExtra("response");
            Calendar cal = Calendar.getInstance();
            Log.d("Response", response.toString());
            binding.invoiceNumber.setText("INV-" + response.get(0).getReferenceId());

            binding.accountNumber.setText("" + response.get(0).getAccountNumber());
            binding.beneficiaryName.setText("" + response.get(0).getBeneficiaryName());
            binding.beneficiaryMobileNumber.setText("Mobile :" + response.get(0).getBeneficiaryMobileNo());
            binding.beneficiaryId.setText("BeneId: " + response.get(0).getBeneficiaryId());
            binding.bankName.setText("" + response.get(0).getBankName());
            binding.ifscCode.setText(response.get(0).getIfsccode());
            binding.agencyName.setText("Agent Id: " + AppPreference.getInstance(WalletDMTInvoice.this).getOwnerId());

            // A missing sender name shows NA.
            if (response.get(0).getSendername() != null)
                binding.srvId.setText("" + response.get(0).getSendername());
            else
                binding.srvId.setText("NA");


            binding.transtype.setText("" + response.get(0).getTrantype());


        }


        // Each tap flips moreDetail between gone and visible and records the new state in gone.
        binding.view4.setOnClickListener(v -> {
            if (gone == false) {
                binding.moreDetail.setVisibility(View.GONE);
                gone = true;
            } else {
                binding.moreDetail.setVisibility(View.VISIBLE);
                gone = false;
            }
        });


        // Only list mode builds the cards, because setMoreDetailLayout iterates response.
        if (!intent.getStringExtra("callFrom").equalsIgnoreCase("walletStatus"))
            setMoreDetailLayout();
        AppPreference appPreference = AppPreference.getInstance(WalletDMTInvoice.this);

        // A failure while reading the shop name is printed and ignored, so the rest of the screen
        // still sets up.
        try {

            String companyName = appPreference.getShopName();

            if (!TextUtils.isEmpty(companyName)) {
                binding.companyName.setText(companyName);
                binding.companyName.setVisibility(View.VISIBLE);
            } else {
                binding.companyName.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after both branches have set the invoice number text; otherwise the file name
        // would come from the layout's default text.
        invoiceIdentifier = binding.invoiceNumber.getText().toString();
        binding.upButton.setOnClickListener(view -> {
            onBackPressed();
        });
        // Download and share both check permission first. Download passes true so that a toast and
        // a saved-file notification follow.
        binding.downloadInvoice.setOnClickListener(view -> {
            isStoragePermision(true);
        });

        binding.shareInvoice.setOnClickListener(view -> {
            shareInvoice();
        });


    }

    /**
     * Builds one card per list item inside moreDetail, then writes the running totals into the
     * summary fields. Each card is a vertical layout with a 2-pixel orange divider above and
     * below. Inside it are a row with the date on the left and the status on the right, colored by
     * Utils.getStatusColor, and a three-column row of amount, charge and cost over a row of their
     * labels. Rows for the reason, the reference id with optref, and the bank transaction id
     * follow.
     */
    private void setMoreDetailLayout() {

        LinearLayout main = new LinearLayout(this);
        LinearLayout.LayoutParams mainparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        main.setOrientation(LinearLayout.VERTICAL);
        main.setLayoutParams(mainparam);
        binding.moreDetail.addView(main);
        // Running totals over all items. For example, amounts 1000 and 500 with charges 10 and 5
        // give totalAmount 1500.0 and totalCharge 15.0.
        double totalAmount = 0, totalCharge = 0, totalCost = 0;
        for (int i = 0; i < response.size(); i++) {

            com.android.b2b.billguru.retailer.walletdmt.model.DataItem item = response.get(i);
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // Margins, paddings and divider heights here are raw pixels, not dp.
            params.setMargins(0, 5, 0, 5);
            linearLayout.setLayoutParams(params);
            main.addView(linearLayout);
            View view0 = new View(this);
            LinearLayout.LayoutParams view0param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
            view0.setLayoutParams(view0param);
            view0.setBackgroundColor(getResources().getColor(R.color.orange));
            linearLayout.addView(view0);

            RelativeLayout relativeLayout = new RelativeLayout(this);
            RelativeLayout.LayoutParams relativeLayoutLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayout.setPadding(5, 5, 5, 5);
            relativeLayout.setLayoutParams(relativeLayoutLayoutParams);
            linearLayout.addView(relativeLayout);
            RelativeLayout.LayoutParams dateParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView date = new TextView(new ContextThemeWrapper(this, R.style.title));
            date.setText("Date :" + item.getTrandatetime());
            dateParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            date.setLayoutParams(dateParam);
            relativeLayout.addView(date);

            RelativeLayout.LayoutParams statusParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView status3 = new TextView(new ContextThemeWrapper(this, R.style.title));
            int color = Utils.getStatusColor(item.getStatus());
            status3.setTextColor(getResources().getColor(color));
            statusParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            status3.setLayoutParams(statusParam);
            status3.setText(item.getStatus());
            relativeLayout.addView(status3);


            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout layout1 = new LinearLayout(this);
            layout1.setOrientation(LinearLayout.HORIZONTAL);
            layout1.setPadding(5, 5, 5, 0);
            layout1.setWeightSum(3);
            layout1.setLayoutParams(layoutParam);
            linearLayout.addView(layout1);
            // One params object with weight 1 is shared by each column; with the row's weight sum
            // of 3, every column takes a third of the width.
            LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            TextView amount = new TextView(new ContextThemeWrapper(this, R.style.title));
            amount.setText(String.format(getString(R.string.entered_amount), "" + item.getAmount()));
            amount.setLayoutParams(linearParam);
            amount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            layout1.addView(amount);

            TextView charge = new TextView(new ContextThemeWrapper(this, R.style.title));
            charge.setTextColor(getResources().getColor(R.color.red));
            charge.setLayoutParams(linearParam);
            charge.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            charge.setText(String.format(getString(R.string.entered_amount), "" + item.getCharge()));
            layout1.addView(charge);

            TextView cost = new TextView(new ContextThemeWrapper(this, R.style.title));
            cost.setLayoutParams(linearParam);
            cost.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            cost.setText("" + item.getCost() != null ? "" + item.getCost() : "NA");
            layout1.addView(cost);

            LinearLayout layout2 = new LinearLayout(this);
            layout2.setOrientation(LinearLayout.HORIZONTAL);
            layout2.setPadding(5, 0, 5, 5);
            layout2.setWeightSum(3);

            layout2.setLayoutParams(layoutParam);
            linearLayout.addView(layout2);
            TextView textView = new TextView(new ContextThemeWrapper(this, R.style.date));
            textView.setText("Amount");
            textView.setLayoutParams(linearParam);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            layout2.addView(textView);

            TextView textView1 = new TextView(new ContextThemeWrapper(this, R.style.date));
            textView1.setLayoutParams(linearParam);
            textView1.setText("Charge");
            textView1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            layout2.addView(textView1);

            TextView textView2 = new TextView(new ContextThemeWrapper(this, R.style.country));
            textView2.setLayoutParams(linearParam);
            cost.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView2.setText("Cost.");
            layout2.addView(textView2);

            totalAmount = totalAmount + (double) item.getAmount();
            totalCost = totalCost + item.getCost();
            totalCharge = totalCharge + item.getCharge();

            LinearLayout layout3 = new LinearLayout(this);
            layout3.setOrientation(LinearLayout.HORIZONTAL);
            layout1.setLayoutParams(layoutParam);
            linearLayout.addView(layout3);
            TextView reason = new TextView(new ContextThemeWrapper(this, R.style.date));
            reason.setLayoutParams(linearParam);
            reason.setText(item.getReason());
            layout3.addView(reason);

            LinearLayout layout51 = new LinearLayout(this);
            layout51.setOrientation(LinearLayout.HORIZONTAL);
            layout1.setLayoutParams(layoutParam);
            linearLayout.addView(layout51);
            TextView refrenceId = new TextView(new ContextThemeWrapper(this, R.style.date));
            refrenceId.setLayoutParams(linearParam);
            refrenceId.setText(item.getReferenceId() + "      optref :" + item.getOptref());
            layout51.addView(refrenceId);
            // cards bottom layout 6
            LinearLayout layout6 = new LinearLayout(this);
            layout6.setOrientation(LinearLayout.HORIZONTAL);
            layout6.setLayoutParams(layoutParam);
            linearLayout.addView(layout6);
            TextView bankTrxId = new TextView(new ContextThemeWrapper(this, R.style.date));
            bankTrxId.setLayoutParams(linearParam);
            // Log.d throws on a null message, so the bank transaction id is converted to a string
            // first.
            Log.d("Resposne_bankId", String.valueOf(item.getBackTransId()));
            bankTrxId.setText("Bank Trx Id: " + item.getBackTransId());
            layout6.addView(bankTrxId);
            View view1 = new View(this);
            LinearLayout.LayoutParams view1param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
            view1.setLayoutParams(view1param);
            view1.setBackgroundColor(getResources().getColor(R.color.orange));
            linearLayout.addView(view1);
        }


        // The totals are written by string concatenation of doubles, so 1500 shows as 1500.0.
        binding.amount.setText(totalAmount + "");
        binding.totalSurcharge.setText(totalCharge + "");
        binding.totalCost.setText(totalCost + "");


    }

    /**
     * Returns true only when write and read storage are both granted, and only after the PDF has
     * been created. Otherwise it shows a dialog whose OK button requests both permissions, and
     * returns false so the caller stops.
     */
    private boolean isStoragePermision(boolean download) {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            createInvoice(download);
            return true;
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("To download or share Invoice, Your need to allow storage permission.");
            dialog.setPositiveButton("OK", (dialogInterface, i) -> {
                ActivityCompat.requestPermissions(WalletDMTInvoice.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, RQE_CODE);
            });
            dialog.show();
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the write permission, is checked. On a grant the PDF is created
        // in download mode, even when the request began from share.
        if (requestCode == RQE_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isStoragePermision(true);
        }
    }

    private void shareInvoice() {
        // Writes the PDF again first when the permission is granted; if the permission is still
        // pending, nothing is shared on this tap.
        if (!isStoragePermision(false)) {
            return;
        }
        // The path is built the same way as in createInvoice, so the file just written is the one
        // found.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
        // The package name is used as the FileProvider authority. The content URI lets the
        // receiving app read the PDF without direct file access.
        Uri uri = FileProvider.getUriForFile(WalletDMTInvoice.this, getPackageName(), file);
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

    private void createInvoice(boolean download) {
        // moreDetail is forced visible before rendering, so the PDF includes the cards even after
        // the user collapsed them. The gone flag is left as it was.
        binding.moreDetail.setVisibility(View.VISIBLE);
        // invoicePage is rendered under the name invoiceIdentifier, and the download path below is
        // built from that same name.
        InvoiceView.createPDF(WalletDMTInvoice.this, (WindowManager) getSystemService(Context.WINDOW_SERVICE), binding.invoicePage, invoiceIdentifier);
        if (download) {
            Utils.showMessage(WalletDMTInvoice.this, "Invoice downloaded.");
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
            // Shows a download notification for the file with id 21 after the toast.
            if (!TextUtils.isEmpty(file.getPath())) {
                NotificationUtils.showDownloadNotification(WalletDMTInvoice.this, file, "Invoice Downloaded", "Your invoice has been downloaded, tap to open.", 21);
            }
        }
    }
}
