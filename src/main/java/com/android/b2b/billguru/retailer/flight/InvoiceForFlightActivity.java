/*
 * Shows a flight booking invoice built from the InvoiceDataNew object passed as the "response"
 * extra, and saves the invoice page as a PDF. onCreate gathers segments and fare items from every
 * data entry and sums the fare totals into fields. It fills the header from the first entry and
 * then builds the flight and passenger rows in code. The download button checks storage permission
 * and opens a print type dialog. Each choice in that dialog appends a suffix to invoiceIdentifier
 * and calls createInvoice, sometimes after an amount dialog that changes micCharges. Sharing looks
 * for a PDF saved under the current invoiceIdentifier.
 */
package com.android.b2b.billguru.retailer.flight;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.android.b2b.billguru.databinding.FlightInvoiceActivityBinding;
import com.android.b2b.billguru.retailer.InvoiceView;
import com.android.b2b.billguru.retailer.flight.models.InvoiceData.DataItem;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.FlightFareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.FlightPassengerItem;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.FlightSeggmentItem;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.InvoiceDataNew;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.UserDetailsItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InvoiceForFlightActivity extends AppCompatActivity {
    /**
     * Bound to flight_invoice_activity; every header text view and the containers that receive
     * built rows come from here.
     */
    private FlightInvoiceActivityBinding binding;

    DataItem response;
    InvoiceDataNew invoiceDataNew;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * both places must use the same value.
     */
    private int RQE_CODE = 31;

    List<UserDetailsItem> userDetailsItems;
    /**
     * Replaced in onCreate by the passenger list of the first data entry only; displayPassengers
     * builds one block per element.
     */
    List<FlightPassengerItem> passengerList = new ArrayList<>();
    List<FlightSeggmentItem> flightFareDetailsItems = new ArrayList<>();
    /**
     * Fare detail items from every data entry, in entry order; each gives one set of rows in
     * displayFlightDetails and one term of the summed totals.
     */
    List<FlightFareDetailsItem> fareDetailsItems = new ArrayList<>();
    /**
     * Base name of the PDF file, without ".pdf". It starts as the invoice number text and is
     * extended by each print dialog choice, and createInvoice and shareInvoice both build the file
     * path from its current value.
     */
    private String invoiceIdentifier;
    /**
     * All start at zero and are summed once in onCreate; only micCharges is changed later, by the
     * amount dialog.
     */
    double totalbaseFare = 0, totalTax = 0, totalAmount = 0, micCharges = 0, totalTDSAmount = 0, totalCommisionAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.flight_invoice_activity);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null here, and an empty getData() list fails on the next line;
            // both lines are outside any try, so such input ends onCreate with an exception.
            invoiceDataNew = (InvoiceDataNew) intent.getSerializableExtra("response");
            userDetailsItems = invoiceDataNew.getData().get(0).getUserDetails();
            // Passengers come only from index 0, while segments and fare items below are collected
            // from all entries.
            passengerList = invoiceDataNew.getData().get(0).getFlightPassenger();

            try {
                // Copies the segments of each entry in turn into one flat list.
                for (int item = 0; item < invoiceDataNew.getData().size(); item++) {
                    for (int innerItem = 0; innerItem < invoiceDataNew.getData().get(item).getFlightSeggment().size(); innerItem++)
                        flightFareDetailsItems.add(invoiceDataNew.getData().get(item).getFlightSeggment().get(innerItem));
                }

                // micCharges gains the entry's marked-up total once per entry, whatever the number
                // of fare detail items. For example, an entry with two fare items and a marked-up
                // total of 500 adds 500.
                for (int item = 0; item < invoiceDataNew.getData().size(); item++) {
                    for (int innerItem = 0; innerItem < invoiceDataNew.getData().get(item).getFlightFareDetails().size(); innerItem++) {
                        fareDetailsItems.add(invoiceDataNew.getData().get(item).getFlightFareDetails().get(innerItem));
                    }
                    micCharges = micCharges + invoiceDataNew.getData().get(item).getTotalAmountWithMarkup();
                }

                // Each amount is a string parsed with Double.parseDouble, so a null or non-numeric
                // value throws and leaves the totals holding only the items added so far. For
                // example, totals of "2500" and "2500.50" give totalAmount 5000.5.
                for (int item = 0; item < fareDetailsItems.size(); item++) {
                    totalAmount = totalAmount + Double.parseDouble(fareDetailsItems.get(item).getTotalFlightAmount());
                    totalbaseFare = totalbaseFare + Double.parseDouble(fareDetailsItems.get(item).getTotalFlightBaseFare());
                    totalTax = totalTax + Double.parseDouble(fareDetailsItems.get(item).getTotalFlightTax());
                    totalCommisionAmount = totalCommisionAmount + Double.parseDouble(fareDetailsItems.get(item).getTotalFlightCommissionAmount());
                    totalTDSAmount = totalTDSAmount + Double.parseDouble(fareDetailsItems.get(item).getTDSAmount());
                }

            } catch (Exception e) {
                // The exception text goes into the micsCharges label; the next block sets that
                // label to "Final Amount" if it gets that far.
                binding.micsCharges.setText(e.getMessage());
            }
        }

        // The whole header fill is one try block, so a failure at any step leaves every later
        // field unset; invoiceIdentifier then falls back to the invoice number text.
        try {
            // The client request ID of the first entry forms the invoice number, and that text is
            // read back later as the PDF base name.
            binding.invoiceNumber.setText("INV-" + invoiceDataNew.getData().get(0).getClientRequestID());

            binding.micsCharges.setText("Final Amount");
            // Each amount is the double's string form after a space, put into the entered_amount
            // format; 500 is therefore shown as " 500.0". micsChargesAmount gets micCharges,
            // totalSurcharge the base fare, totalCollectionAmount the tax and amount the total.
            binding.micsChargesAmount.setText(String.format(getString(R.string.entered_amount), " " + micCharges));
            binding.totalSurcharge.setText(String.format(getString(R.string.entered_amount), " " + totalbaseFare));
            binding.totalCollectionAmount.setText(String.format(getString(R.string.entered_amount), " " + totalTax));
            binding.amount.setText(String.format(getString(R.string.entered_amount), " " + totalAmount));

            binding.icHome.setVisibility(View.GONE);
            binding.dateTime.setText(invoiceDataNew.getData().get(0).getBookedOn());
            // The shop name is read from AppPreference, not from the invoice data; the booking
            // reference goes on a second line.
            binding.companyName.setText(AppPreference.getInstance(InvoiceForFlightActivity.this).getShopName() + "\n" +  "RefNo:" + invoiceDataNew.getData().get(0).getRefNo());
            binding.contactUs.setText(invoiceDataNew.getData().get(0).getMobileNo() + "\n" + "AltNo: " + invoiceDataNew.getData().get(0).getAltMobileNo());
            binding.emailId.setText(invoiceDataNew.getData().get(0).getEmail());
            binding.agentAddress.setText(invoiceDataNew.getData().get(0).getAddress());
            // displayFlightDetails catches its own errors, but displayPassengers does not, so a
            // failure while building passengers lands in the catch below.
            displayFlightDetails();
            displayPassengers();

            // Read from the view so the file name matches the invoice number shown on the page.
            invoiceIdentifier = binding.invoiceNumber.getText().toString();

        } catch (Exception e) {
            Log.e("TAG", "onCreate: invoice header", e);
            // If the invoice number was never set, this holds whatever text the layout gives that
            // view.
            invoiceIdentifier = binding.invoiceNumber.getText().toString();
        }



        binding.upButton.setOnClickListener(view -> onBackPressed());
        // Both download and share go through the permission check, which opens the print type
        // dialog once storage access is granted.
        binding.downloadInvoice.setOnClickListener(view -> isStoragePermision(true));
        binding.shareInvoice.setOnClickListener(view -> shareInvoice());
    }

    /**
     * Adds one vertical container to binding.flightLayout. For each fare item it then adds a
     * header row ("Flight n", Departing, Arriving), a three-column content row and a PNR row. An
     * exception shows an error popup and keeps any rows already added.
     */
    private void displayFlightDetails() {
        try {
            LinearLayout flightLayout = new LinearLayout(InvoiceForFlightActivity.this);

            LinearLayout.LayoutParams flightLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            flightLayout.setOrientation(LinearLayout.VERTICAL);
            flightLayout.setLayoutParams(flightLayoutParams);

            binding.flightLayout.addView(flightLayout);

            //flight header
            if (fareDetailsItems.size() > 0) {
                for (int i = 0; i < fareDetailsItems.size(); i++) {

                    FlightFareDetailsItem flightFareDetailsItem = fareDetailsItems.get(i);

                    LinearLayout flightHeader = new LinearLayout(InvoiceForFlightActivity.this);
                    LinearLayout.LayoutParams flightHeaderParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    flightHeader.setLayoutParams(flightHeaderParams);
                    flightHeader.setOrientation(LinearLayout.HORIZONTAL);
                    // Three children of weight 1 in a weight sum of 3 give each column a third of
                    // the width.
                    flightHeader.setWeightSum(3);

                    flightLayout.addView(flightHeader);

                    TextView flightTextview = new TextView(new ContextThemeWrapper(this, R.style.flight_headline));

                    // One params object is shared by all three header texts, so the margins set
                    // after setLayoutParams still apply to each of them.
                    LinearLayout.LayoutParams flightTextViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    flightTextview.setLayoutParams(flightTextViewParams);
                    flightTextViewParams.setMargins(10, 10, 10, 10);
                    flightTextview.setText("Flight " + (i + 1));

                    flightHeader.addView(flightTextview);

                    TextView departingView = new TextView(new ContextThemeWrapper(this, R.style.flight_headline));

                    departingView.setLayoutParams(flightTextViewParams);
                    departingView.setText("Departing");
                    Drawable dIcon = getResources().getDrawable(R.drawable.ic_departing);
                    // setCompoundDrawables draws a drawable only within its bounds, so each icon
                    // is fixed at 60 by 60 pixels here.
                    dIcon.setBounds(0, 0, 60, 60);
                    departingView.setCompoundDrawables(dIcon, null, null, null);

                    flightHeader.addView(departingView);

                    TextView arrivingView = new TextView(new ContextThemeWrapper(this, R.style.flight_headline));

                    arrivingView.setLayoutParams(flightTextViewParams);
                    arrivingView.setText("Arriving");
                    Drawable aIcon = getResources().getDrawable(R.drawable.ic_arriving);
                    aIcon.setBounds(0, 0, 60, 60);
                    arrivingView.setCompoundDrawables(aIcon, null, null, null);

                    flightHeader.addView(arrivingView);

                    //flight content
                    LinearLayout contentLayout = new LinearLayout(InvoiceForFlightActivity.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    contentLayout.setOrientation(LinearLayout.HORIZONTAL);
                    contentLayout.setPadding(5, 5, 5, 5);
                    contentLayout.setBackground(getResources().getDrawable(R.color.off_white));
                    contentLayout.setWeightSum(3);
                    contentLayout.setLayoutParams(layoutParams);

                    flightLayout.addView(contentLayout);


                    // airline layout
                    LinearLayout.LayoutParams airlineLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    airlineLayoutParams.setMargins(0, 0, 5, 0);

                    LinearLayout airLineLayout = new LinearLayout(InvoiceForFlightActivity.this);
                    airLineLayout.setLayoutParams(airlineLayoutParams);
                    airLineLayout.setOrientation(LinearLayout.VERTICAL);

                    contentLayout.addView(airLineLayout);

                    LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textViewParams.setMargins(10, 0, 10, 0);

                    TextView nameTextview = new TextView(new ContextThemeWrapper(this, R.style.country));
                    nameTextview.setLayoutParams(textViewParams);
                    // The airline code and flight number are joined with a hyphen; the class goes
                    // on the next line.
                    nameTextview.setText(flightFareDetailsItem.getAirlineCode() + "-" + flightFareDetailsItem.getFlightNo());
                    airLineLayout.addView(nameTextview);

                    TextView multiClassTextview = new TextView(new ContextThemeWrapper(this, R.style.country));
                    multiClassTextview.setLayoutParams(textViewParams);
                    multiClassTextview.setText(flightFareDetailsItem.getMainClass());

                    airLineLayout.addView(multiClassTextview);

                    LinearLayout fromLayout = new LinearLayout(InvoiceForFlightActivity.this);
                    fromLayout.setPadding(5, 5, 5, 5);

                    fromLayout.setLayoutParams(airlineLayoutParams);
                    fromLayout.setOrientation(LinearLayout.VERTICAL);

                    contentLayout.addView(fromLayout);

                    TextView airportTextview = new TextView(new ContextThemeWrapper(this, R.style.country));
                    airportTextview.setLayoutParams(textViewParams);
                    airportTextview.setText(flightFareDetailsItem.getFromAirportCode());
                    fromLayout.addView(airportTextview);

                    TextView departureDate = new TextView(new ContextThemeWrapper(this, R.style.country));
                    departureDate.setLayoutParams(textViewParams);
                    // The departure date and time go on the first line and the origin terminal on
                    // the second; a null value shows as "null".
                    departureDate.setText("" + flightFareDetailsItem.getDepartureDate() + " " + flightFareDetailsItem.getDepartureTime() + "\nTerminal: " + flightFareDetailsItem.getFromTerminal());

                    fromLayout.addView(departureDate);


                    LinearLayout toLayout = new LinearLayout(InvoiceForFlightActivity.this);

                    toLayout.setPadding(5, 5, 5, 5);
                    // This changes the shared params object, so the airline and departure columns
                    // end up with the same 5, 0, 5, 0 margins as this column.
                    airlineLayoutParams.setMargins(5, 0, 5, 0);

                    toLayout.setLayoutParams(airlineLayoutParams);
                    toLayout.setOrientation(LinearLayout.VERTICAL);

                    contentLayout.addView(toLayout);

                    TextView airPortNameTextview = new TextView(new ContextThemeWrapper(this, R.style.country));
                    airPortNameTextview.setLayoutParams(textViewParams);
                    airPortNameTextview.setText(flightFareDetailsItem.getToAirportCode());
                    toLayout.addView(airPortNameTextview);

                    TextView arrivingDate = new TextView(new ContextThemeWrapper(this, R.style.country));
                    arrivingDate.setLayoutParams(textViewParams);
                    arrivingDate.setText("" + flightFareDetailsItem.getArrivalDate() + " " + flightFareDetailsItem.getArriveTime() + "\n" + "Terminal: " + flightFareDetailsItem.getToTerminal());

                    toLayout.addView(arrivingDate);


                    // The GDS PNR takes two of the three weight units in the PNR row, and the
                    // airline PNR takes the last one.
                    LinearLayout.LayoutParams gdsTextParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);

                    TextView gdsTextView = new TextView(new ContextThemeWrapper(this, R.style.country));

                    //GDS pnr and airline pnr
                    LinearLayout pnrLayout = new LinearLayout(InvoiceForFlightActivity.this);

                    LinearLayout.LayoutParams airParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    pnrLayout.setPadding(10, 10, 10, 10);
                    pnrLayout.setWeightSum(3);
                    pnrLayout.setOrientation(LinearLayout.HORIZONTAL);
                    pnrLayout.setLayoutParams(airParameters);

                    flightLayout.addView(pnrLayout);

                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                    // for GDS pnr
                    gdsTextView.setLayoutParams(gdsTextParams);
                    gdsTextView.setText("GDS PNR :" + flightFareDetailsItem.getAPIPNRNumber());

                    pnrLayout.addView(gdsTextView);

                    //for display airline pnr
                    RelativeLayout.LayoutParams airParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    LinearLayout.LayoutParams airPassengerTextParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                    TextView airPassengerTextView = new TextView(new ContextThemeWrapper(this, R.style.country));

                    airParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    airPassengerTextView.setLayoutParams(airPassengerTextParams);
                    airPassengerTextView.setText("Airline PNR:" + flightFareDetailsItem.getAirlinePNRNumber());
                    // Aligned to the view's end, so the airline PNR sits at the right edge of the
                    // row.
                    airPassengerTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);

                    pnrLayout.addView(airPassengerTextView);
                }
            }
        } catch (Exception e) {
            // Rows built before the failure stay on screen under the popup.
            Utils.showPopUpMessage(InvoiceForFlightActivity.this,"Error","Some thing wents wrong");
        }

    }

    /**
     * Adds one vertical container to binding.passengerDetails: a white divider, then a header row,
     * then a block per passenger with name, ticket number and type on one line and passport and
     * date of birth on the next, then an orange divider after each block.
     */
    private void displayPassengers() {
        LinearLayout passengerLayout = new LinearLayout(InvoiceForFlightActivity.this);
        LinearLayout.LayoutParams passengerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        passengerLayout.setOrientation(LinearLayout.VERTICAL);
        passengerLayout.setLayoutParams(passengerLayoutParams);
        binding.passengerDetails.addView(passengerLayout);

        // divider line
        View viewLine = new View(InvoiceForFlightActivity.this);
        LinearLayout.LayoutParams viewLineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        viewLineParams.setMargins(0,5, 5, 0);
        viewLine.setLayoutParams(viewLineParams);
        viewLine.setBackgroundColor(getResources().getColor(R.color.white));
        passengerLayout.addView(viewLine);

        // add header in passenger linear layout
        LinearLayout headerLayout = new LinearLayout(InvoiceForFlightActivity.this);

        LinearLayout.LayoutParams termsLayoutParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        headerLayout.setPadding(10, 10, 10, 10);
        // Header weights are 2 + 2 + 1, so name and ticket number take two fifths each and type
        // takes one fifth.
        headerLayout.setWeightSum(5);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setLayoutParams(termsLayoutParameters);
        headerLayout.setBackground(getResources().getDrawable(R.color.gradient_bottom));

        passengerLayout.addView(headerLayout);

        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2);

        // One params object created here is used by every passenger's name view, and the rules
        // added inside the loop stay on it.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        TextView fareHeadertextView = new TextView(new ContextThemeWrapper(this, R.style.country));

        fareHeadertextView.setLayoutParams(headerParams);
        fareHeadertextView.setText("Passenger Name");
        headerLayout.addView(fareHeadertextView);

        TextView netfareHeadertextView = new TextView(new ContextThemeWrapper(this, R.style.country));
        netfareHeadertextView.setLayoutParams(headerParams);
        netfareHeadertextView.setText("Ticket Number");
        headerLayout.addView(netfareHeadertextView);

        // afterTDSParams is not used by the header; inside the loop it is shared by each type
        // label and each date of birth label.
        RelativeLayout.LayoutParams afterTDSParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams afterTdsAmountParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

        TextView afterTDSTextView = new TextView(new ContextThemeWrapper(this, R.style.country));
        afterTDSParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        afterTDSTextView.setLayoutParams(afterTdsAmountParams);
        afterTDSTextView.setText("Type");
        afterTDSTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        headerLayout.addView(afterTDSTextView);


        for (int i = 0; i < passengerList.size(); i++) {


            LinearLayout parentLayout = new LinearLayout(InvoiceForFlightActivity.this);
            parentLayout.setOrientation(LinearLayout.VERTICAL);
            parentLayout.setBackground(getResources().getDrawable(R.color.gradient_bottom));
            passengerLayout.addView(parentLayout);

            RelativeLayout rl = new RelativeLayout(InvoiceForFlightActivity.this);
            RelativeLayout.LayoutParams rlLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rl.setPadding(10, 10, 10, 10);
            rl.setLayoutParams(rlLayoutParams);
            rl.setBackground(getResources().getDrawable(R.color.gradient_bottom));

            parentLayout.addView(rl);

            TextView textView = new TextView(new ContextThemeWrapper(this, R.style.country));

            String ticketNoNew;

            // The ticket number is taken from the first detail item. "NA" is used when there are
            // none or when reading the list throws, for example on a null list.
            try{
                if (passengerList.get(i).getDetailsItems().size()>0) {
                    ticketNoNew = passengerList.get(i).getDetailsItems().get(0).getTicketNumber();
                } else
                    ticketNoNew = "NA";

            } catch (Exception e){
                ticketNoNew = "NA";
            }

            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            textView.setLayoutParams(relativeParams);
            // The name view gets id i and the type view 100 + i, so passenger i = 1 uses 1 and
            // 101; the ids stay distinct while there are fewer than 100 passengers.
            textView.setId(i);
            // Title, first name and last name are followed by a run of spaces and the ticket
            // number, all in one text view.
            textView.setText(passengerList.get(i).getTitle() + ". " + passengerList.get(i).getFirstName() + "  " + passengerList.get(i).getLastName() +
                    "               " + ticketNoNew);
            relativeParams.addRule(RelativeLayout.LEFT_OF);
            rl.addView(textView);

            TextView surname = new TextView(new ContextThemeWrapper(this, R.style.country));

            afterTDSParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            surname.setLayoutParams(afterTDSParams);
            surname.setId(100 + i);

            String passengerType = "";
            if (passengerList.get(i).getPassengerType().equalsIgnoreCase("A")) {
                passengerType = "Adult";
            }

            if (passengerList.get(i).getPassengerType().equalsIgnoreCase("C")) {
                passengerType = "Child";
            }
            if (passengerList.get(i).getPassengerType().equalsIgnoreCase("I")) {
                passengerType = "Infant";
            }

            surname.setText(passengerType);
            afterTDSParams.addRule(RelativeLayout.RIGHT_OF);
            rl.addView(surname);

            //for DOB and Passport No
            RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout memberLayout = new RelativeLayout(InvoiceForFlightActivity.this);

            memberLayout.setPadding(10, 10, 10, 10);
            memberLayout.setLayoutParams(rlLayoutParams);
            memberLayout.setBackground(getResources().getDrawable(R.color.gradient_bottom));

            parentLayout.addView(memberLayout);

            // Writes "NA" back into the passenger object itself, so any later reader of this item
            // sees "NA" instead of null.
            if (passengerList.get(i).getPassportNo() == null)
                passengerList.get(i).setPassportNo("NA");

            TextView percentage = new TextView(new ContextThemeWrapper(this, R.style.date));
            percentage.setText(passengerList.get(i).getPassportNo());
            percentage.setLayoutParams(rlParams);

            // Replaces the plain passport text set above with the labeled form.
            percentage.setText("PassportNo : " + passengerList.get(i).getPassportNo());
            percentage.setPadding(0, 10, 5, 5);
            memberLayout.addView(percentage);

            rlParams.addRule(RelativeLayout.ALIGN_LEFT);
            // This view shows the date of birth and uses the shared right-aligned params.
            TextView tdsTextview = new TextView(new ContextThemeWrapper(this, R.style.date));

            tdsTextview.setText(passengerList.get(i).getPassportNo());
            tdsTextview.setLayoutParams(afterTDSParams);

            memberLayout.addView(tdsTextview);

            // A null birth date is also written back as "NA" before it is shown.
            if (passengerList.get(i).getBirthDate() == null)
                passengerList.get(i).setBirthDate("NA");

            tdsTextview.setText("DOB : " + passengerList.get(i).getBirthDate());

            // divider line
            View secondLine = new View(InvoiceForFlightActivity.this);
            LinearLayout.LayoutParams secondLineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
            secondLine.setLayoutParams(secondLineParams);
            secondLine.setBackgroundColor(getResources().getColor(R.color.orange));
            passengerLayout.addView(secondLine);
        }
    }

    /**
     * Needs both write and read external storage to be granted. If they are, it opens the print
     * type dialog and returns true. Otherwise it shows an explanation whose OK button requests
     * both permissions, and it returns false at once without waiting for the answer.
     */
    private boolean isStoragePermision(boolean isDownload) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            DisplayPrintTypeDiloag();
            return true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("To download or share Invoice, Your need to allow storage permission.");

            builder.setPositiveButton("OK", (dialog, which) -> ActivityCompat.requestPermissions(
                    InvoiceForFlightActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    RQE_CODE
            ));

            builder.show();
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A grant reruns the check, which opens the print type
        // dialog whichever button started the request; a denial does nothing.
        if ((requestCode == RQE_CODE) && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            isStoragePermision(true);
        }
    }

    /**
     * The share intent only starts if a PDF already exists under the current invoiceIdentifier in
     * the app's Documents folder. Without storage permission nothing is shared on this tap; with
     * it, the check above opens the print type dialog and does not wait for a file to be created.
     */
    private void shareInvoice() {

        if (!isStoragePermision(false)) {
            return;
        }

        // The same app-specific Documents path that createInvoice uses, so a file is found only
        // after a print choice has saved one under the same identifier.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
        // The URI is built before the existence check, using the package name as the provider
        // authority.
        Uri path = FileProvider.getUriForFile(this, getPackageName(), file);

        if (file.exists()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, path);
            shareIntent.setType("application/pdf");
            startActivity(shareIntent);
        } else {
            Log.d("TAG", "shareInvoice: file not found");
        }
    }

    /**
     * Gives binding.invoicePage and invoiceIdentifier to InvoiceView.createPDF. When isDownload is
     * true, it also shows a message and a download notification, with id 21, for the file at
     * Documents/<identifier>.pdf.
     */
    private void createInvoice(boolean isDownload) {
        InvoiceView.createPDF(this, (WindowManager) getSystemService(WINDOW_SERVICE), binding.invoicePage, invoiceIdentifier);
        if (isDownload == true) {
            Utils.showMessage(this, "Invoice downloaded.");
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
            if(!TextUtils.isEmpty(file.getPath())) {
                NotificationUtils.showDownloadNotification(
                        InvoiceForFlightActivity.this, file,
                        "Invoice Downloaded",
                        "Your invoice has been downloaded, tap to open.",
                        21
                );
            }
        }
        // The without-fare option hides these views before the PDF is made; showing them here
        // brings them back on screen afterward.
        binding.table.setVisibility(View.VISIBLE);
        binding.fareDetailsTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Offers six print choices. Every choice except cancel appends its own suffix to
     * invoiceIdentifier, so suffixes add up over choices; "INV-12" after gross fare and then net
     * fare becomes "INV-12grossfarenetfare". Discount and updated fare save the PDF only after an
     * amount is submitted.
     */
    public void DisplayPrintTypeDiloag() {
        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.print_diloag_layout);

        TextView grossFare = (TextView) dialog.findViewById(R.id.grass_fare);
        TextView netFare = (TextView) dialog.findViewById(R.id.netfare);
        TextView updatedFare = (TextView) dialog.findViewById(R.id.update_transaction_fee);
        TextView discount = (TextView) dialog.findViewById(R.id.update_disccount);
        TextView withoutFare = (TextView) dialog.findViewById(R.id.without_fare);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Hides the fare table and its title so they are not on the page when the PDF is made.
        withoutFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.table.setVisibility(View.GONE);
                binding.fareDetailsTitle.setVisibility(View.GONE);

                invoiceIdentifier = invoiceIdentifier.concat("withoutfare");

                createInvoice(true);
            }

        });

        // Saves the page with its amounts as currently shown.
        grossFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                invoiceIdentifier = invoiceIdentifier.concat("grossfare");

                createInvoice(true);
            }
        });
        // The suffix is added before the amount dialog opens, so closing that dialog without
        // submitting keeps the suffix and saves nothing.
        discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                invoiceIdentifier = invoiceIdentifier.concat("discout");

                displayDiscountDilog("Discount");

            }
        });


        // Uses the same amount dialog, with a header that makes the entered amount be added
        // instead of subtracted.
        updatedFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                invoiceIdentifier = invoiceIdentifier.concat("updatedfare");

                displayDiscountDilog("Update transaction fee");
            }
        });
        netFare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                invoiceIdentifier = invoiceIdentifier.concat("netfare");
                // The net amount is the total minus commission plus TDS, using the values summed
                // over all fare items. For example, 5000 - 300 + 15 gives 4715.0. Only the
                // displayed text changes; micCharges is not updated.
                Double netAmount = totalAmount - totalCommisionAmount + totalTDSAmount;

                binding.micsChargesAmount.setText(String.format(getString(R.string.entered_amount), " " + netAmount));

                createInvoice(true);

            }
        });

        // A transparent window background lets the dialog layout's own shape show. The dialog is
        // not cancelable, so it closes only through its buttons.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * The type string is both the dialog header and the mode: "discount", in any case, subtracts
     * the entered amount from micCharges, and any other type adds it. The change stays in
     * micCharges and carries over to later choices.
     */
    public void displayDiscountDilog(String type) {
        Dialog d = new Dialog(this);
        d.setContentView(R.layout.enter_amount_dilog);

        EditText etChargesAmt = (EditText) d.findViewById(R.id.amount_et);
        TextView headerType = (TextView) d.findViewById(R.id.header);
        ImageView cancel = (ImageView) d.findViewById(R.id.ic_close);
        TextView submit = (TextView) d.findViewById(R.id.submit);
        headerType.setText(type);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected. Non-numeric text such as "." passes this check and is
                // rejected when parsed.
                if (etChargesAmt.getText().toString().isEmpty()) {
                    etChargesAmt.setError("Enter amount");
                } else {
                    double enteredAmount;
                    try {
                        enteredAmount = Double.parseDouble(etChargesAmt.getText().toString());
                    } catch (NumberFormatException e) {
                        etChargesAmt.setError("Enter amount");
                        return;
                    }

                    // For example, with micCharges at 5000, a discount of 200 shows 4800.0, and an
                    // update of 150 instead shows 5150.0.
                    if (type.equalsIgnoreCase("discount")) {
                        micCharges = micCharges - enteredAmount;
                        binding.micsChargesAmount.setText(String.format(getString(R.string.entered_amount), " " + micCharges));
                    } else {
                        micCharges = micCharges + enteredAmount;
                        binding.micsChargesAmount.setText(String.format(getString(R.string.entered_amount), " " + micCharges));
                    }
                    // The dialog closes, so one submit adjusts micCharges once, and the PDF is
                    // written.
                    d.dismiss();
                    createInvoice(true);
                }

            }
        });
        // A transparent background and no cancel, as in the print type dialog, so only the close
        // icon or submit closes it.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setCancelable(false);
        d.show();

    }

}
