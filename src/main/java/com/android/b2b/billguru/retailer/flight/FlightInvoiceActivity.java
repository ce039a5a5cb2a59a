/*
 * Builds a flight booking invoice screen from the booking responses passed in the starting Intent,
 * and lets the user save it as a PDF or share that PDF. onCreate copies the first ticket and fare
 * detail of each response with booking data, plus the passengers of the first such response, into
 * list fields. displayFlightDetails and displayPassengers turn those lists into views built at
 * runtime. The invoice number shown on screen becomes invoiceIdentifier, which names the PDF that
 * createInvoice writes and shareInvoice looks up. Download and share both go through
 * isStoragePermision, which writes the PDF only once storage permissions are granted, resuming in
 * onRequestPermissionsResult after a request.
 */
package com.android.b2b.billguru.retailer.flight;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.FlightFareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.PassengerDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.TicketDetailsItem;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.NotificationUtils;
import com.android.b2b.billguru.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The list fields start empty and are filled once in onCreate, then read by the totals loop, the
 * invoice header and the two display methods, so parsing must finish before any of those run.
 */
public class FlightInvoiceActivity extends AppCompatActivity {
    private FlightInvoiceActivityBinding binding;
    String address,email,mobile;
    DataItem response1;
    /**
     * Set from the displayed invoice number, e.g. "INV-" plus the first ticket's client request
     * ID; createInvoice and shareInvoice both build the file name as this value plus ".pdf", which
     * keeps the written and shared file the same.
     */
    private String invoiceIdentifier;

    /**
     * Request code passed with the storage permission request and matched in
     * onRequestPermissionsResult to recognise its reply.
     */
    private int RQE_CODE = 31;

    /**
     * Filled in response order, in the same branch as flightFareDetailsItems, so index k in both
     * lists comes from the same response.
     */
    List<TicketDetailsItem> ticketDetailsItem = new ArrayList<>();
    List<BookticketResponse> response = new ArrayList<>();
    /**
     * Replaced by the passenger list of the first response with booking data; stays empty when no
     * response has any.
     */
    List<PassengerDetailsItem> passengerList = new ArrayList<>();
    List<FlightFareDetailsItem> flightFareDetailsItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the Intent is read so the catch block below can still write
        // its error text into binding.name.
        binding = DataBindingUtil.setContentView(this, R.layout.flight_invoice_activity);
        Intent i = getIntent();
        try {
            if (i != null) {
                // Unchecked cast of the serialized list; when the extra is absent this is null and
                // the size call below throws, which the catch turns into the error message.
                response = (List<BookticketResponse>) i.getSerializableExtra("response");
                address = i.getStringExtra("address");
                email = i.getStringExtra("email");
                mobile = i.getStringExtra("mobile");

                // Each response either adds its ticket and fare entries or, without booking data,
                // writes its error text into the name view; with several failed responses only the
                // last error stays visible.
                for (int k=0;k<response.size();k++) {
                    if (response.get(k).getBookTicketResponses()!=null) {
                        TicketDetailsItem ticketDetailsItem1 = new TicketDetailsItem();
                        // Only element 0 of each nested list is read; an empty nested list makes
                        // get(0) throw IndexOutOfBoundsException, which ends in the catch.
                        ticketDetailsItem1 = response.get(k).getBookTicketResponses().getBookTicketResponse().get(0).getTicketDetails().get(0);
                        ticketDetailsItem.add(ticketDetailsItem1);
                        FlightFareDetailsItem flightFareDetailsItem = new FlightFareDetailsItem();
                        flightFareDetailsItem = response.get(k).getBookTicketResponses().getBookTicketResponse().get(0).getFlightFareDetails().get(0);
                        flightFareDetailsItems.add(flightFareDetailsItem);
                    } else {
                        binding.name.setText(response.get(k).getError());
                    }
                }

                // Passengers are read only from the first response that has booking data.
                for (int k=0;k<response.size();k++) {
                    if (response.get(k).getBookTicketResponses()!=null) {
                        passengerList = response.get(k).getBookTicketResponses().getBookTicketResponse().get(0).getPassengerDetails();
                        break;
                    }
                }
            }


            // The home icon acts like the back button, while upButton below finishes the activity
            // directly.
            binding.icHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // If no response had booking data the ticket list is empty, get(0) throws here, and
            // the catch shows the booking error text instead of the invoice.
            binding.invoiceNumber.setText("INV-" + ticketDetailsItem.get(0).getClientRequestID());

            double totalbasefare = 0,totalamount = 0;
            for(int m=0;m<ticketDetailsItem.size();m++){
                // Fares are summed across every ticket, e.g. two tickets with base fares 1000 and
                // 1500.5 give totalbasefare 2500.5.
                totalbasefare = totalbasefare+Double.valueOf(ticketDetailsItem.get(m).getTotalBaseFare());
                totalamount = totalamount+Double.valueOf(ticketDetailsItem.get(m).getTotalAmount());
            }

            // The summed base fare goes into the totalSurcharge view; the double is turned into
            // text by concatenation before being formatted with the entered_amount resource, so a
            // total of 2500 shows as "2500.0".
            binding.totalSurcharge.setText(String.format(getString(R.string.entered_amount),""+totalbasefare));
            // This line and the final amount below show Intent extras unchanged rather than the
            // totals computed above; a missing extra is concatenated as the text "null".
            binding.totalCollectionAmount.setText(String.format(getString(R.string.entered_amount),""+getIntent().getStringExtra("micscharges")));
            binding.amount.setText(String.format(getString(R.string.entered_amount),""+totalamount));
            binding.dateTime.setText(ticketDetailsItem.get(0).getBookingDateTime());
            binding.companyName.setText(AppPreference.getInstance(this).getShopName() + "\nREFNo:" + ticketDetailsItem.get(0).getRefNo());

            binding.contactUs.setText(mobile);
            binding.emailId.setText(email);
            binding.agentAddress.setText(address);
            // The micsCharges row is reused to show the totalAmount extra under the label " Final
            // Amount" and is made visible.
            binding.micsCharges.setText(" Final Amount");
            binding.micsChargesAmount.setText(String.format(getString(R.string.entered_amount),""+getIntent().getStringExtra("totalAmount")));
            binding.micsCharges.setVisibility(View.VISIBLE);

            // Both display methods read the lists filled above and add a new container to their
            // parent on every call, so they run once, after parsing; any exception they throw also
            // reaches the catch below.
            displayFlightDetails();
            displayPassengers();

            invoiceIdentifier = binding.invoiceNumber.getText().toString();

            binding.upButton.setOnClickListener(v -> finish());

            // Download passes true so createInvoice also shows the downloaded message and
            // notification; share makes its own check with false.
            binding.downloadInvoice.setOnClickListener((v) -> isStoragePermision(true));
            binding.shareInvoice.setOnClickListener((v) -> shareInvoice());
        }catch (Exception e){
            // Any failure while parsing or building views ends here: it is logged and the name
            // view shows a fixed error, while whatever was already set on screen stays in place.
            Log.d("Error In invoice",e.getMessage());
            binding.name.setText("Error in booking the flight");
        }
    }
    /**
     * For each fare detail, in list order, adds three rows to a new vertical container inside
     * flightLayout: a header with "Flight n", "Departing" and "Arriving", a three-column detail
     * row for airline, departure and arrival, and a PNR row. With no fare details only the empty
     * container is added.
     */
    private void displayFlightDetails() {
        LinearLayout mainLayout = new LinearLayout(this);
        LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setLayoutParams(mainLayoutParams);
        binding.flightLayout.addView(mainLayout);

        if (flightFareDetailsItems.size() > 0) {
            for (int k = 0; k < flightFareDetailsItems.size(); k++) {
                FlightFareDetailsItem flightFareDetailsItem = flightFareDetailsItems.get(k);
                // weighted columns: zero width, wrapped height
                int w = 0, h = LinearLayout.LayoutParams.WRAP_CONTENT;
                // Margins here and the other sizes set below are raw pixels, not
                // density-independent units.
                int leftmargin = 10, rightmargin = 10, topmargin = 10, bottommargin = 10;


                LinearLayout flightTitle = new LinearLayout(this);
                LinearLayout.LayoutParams flightTitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                flightTitle.setLayoutParams(flightTitleParams);
                flightTitle.setOrientation(LinearLayout.HORIZONTAL);

                // A weight sum of 3 with three children of weight 1 each gives every header cell
                // one third of the row.
                flightTitle.setWeightSum(3);

                mainLayout.addView(flightTitle);

                TextView text = new TextView(new android.view.ContextThemeWrapper(this, R.style.flight_headline));
                // One params object is shared by all three header cells, so the margins set after
                // it is attached still apply to each of them when the row is laid out.
                LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(w, h, 1);
                text.setLayoutParams(textParam);
                textParam.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
                int j = k + 1;
                text.setText("Flight " + j);
                flightTitle.addView(text);

                TextView departure = new TextView(new android.view.ContextThemeWrapper(this, R.style.flight_headline));
                departure.setLayoutParams(textParam);
                departure.setText("Departing");
                Drawable icon = getResources().getDrawable(R.drawable.ic_departing);
                // setCompoundDrawables draws with the bounds already on the drawable, so these 60
                // by 60 pixel bounds are needed for the icon to appear; the arriving icon below is
                // handled the same way.
                icon.setBounds(0, 0, 60, 60);
                departure.setCompoundDrawables(icon, null, null, null);
                flightTitle.addView(departure);

                TextView arriving = new TextView(new android.view.ContextThemeWrapper(this, R.style.flight_headline));
                arriving.setLayoutParams(textParam);
                arriving.setText("Arriving");
                Drawable icon2 = getResources().getDrawable(R.drawable.ic_arriving);
                icon2.setBounds(0, 0, 60, 60);
                arriving.setCompoundDrawables(icon2, null, null, null);
                flightTitle.addView(arriving);

                LinearLayout flightDetail = new LinearLayout(this);
                LinearLayout.LayoutParams flightDetailParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                flightDetail.setOrientation(LinearLayout.HORIZONTAL);
                flightDetail.setPadding(5, 5, 5, 5);
                flightDetail.setBackground(getResources().getDrawable(R.color.off_white));

                flightDetail.setWeightSum(3);

                flightDetail.setLayoutParams(flightDetailParams);
                mainLayout.addView(flightDetail);

                // The airline, departure and arrival columns all use this one params object with
                // weight 1, each taking a third of the detail row.
                LinearLayout.LayoutParams flightParams = new LinearLayout.LayoutParams(w, h, 1);
                flightParams.setMargins(0, 0, 5, 0);
                LinearLayout airlineName = new LinearLayout(this);
                airlineName.setLayoutParams(flightParams);

                airlineName.setOrientation(LinearLayout.VERTICAL);
                flightDetail.addView(airlineName);


                LinearLayout.LayoutParams airlineNameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                airlineNameParams.setMargins(10, 0, 10, 0);

                TextView line1 = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                line1.setLayoutParams(airlineNameParams);
                // Airline name, code and flight number are joined with no space before the code,
                // e.g. name "Air", code "AI" and number "101" give "AirAI-101".
                line1.setText("" + flightFareDetailsItem.getAirlineName() + flightFareDetailsItem.getAirlineCode() + "-" + flightFareDetailsItem.getFlightNo());
                airlineName.addView(line1);

                TextView line2 = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                line2.setLayoutParams(airlineNameParams);
                line2.setText(flightFareDetailsItem.getMainClass());
                airlineName.addView(line2);


                LinearLayout departureDetail = new LinearLayout(this);
                departureDetail.setPadding(5, 5, 5, 5);
                departureDetail.setLayoutParams(flightParams);
                departureDetail.setOrientation(LinearLayout.VERTICAL);
                flightDetail.addView(departureDetail);

                TextView line1Dep = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                line1Dep.setLayoutParams(airlineNameParams);

                line1Dep.setText("" + flightFareDetailsItem.getFromAirportName() + "(" + flightFareDetailsItem.getFromAirportCode() + ")");
                departureDetail.addView(line1Dep);

                TextView line2Dep = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                line2Dep.setLayoutParams(airlineNameParams);
                line2Dep.setText(flightFareDetailsItem.getDepartureDate() + " " + flightFareDetailsItem.getDepartureTime());
                departureDetail.addView(line2Dep);

                TextView line3Dep = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                line3Dep.setLayoutParams(airlineNameParams);
                line3Dep.setText("Terminal:" + flightFareDetailsItem.getFromTerminal());
                departureDetail.addView(line3Dep);


                LinearLayout arrivalDetail = new LinearLayout(this);
                arrivalDetail.setPadding(5, 5, 5, 5);
                flightParams.setMargins(5, 0, 5, 0);
                arrivalDetail.setLayoutParams(flightParams);
                arrivalDetail.setOrientation(LinearLayout.VERTICAL);
                flightDetail.addView(arrivalDetail);

                TextView line1Arr = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                line1Arr.setLayoutParams(airlineNameParams);
                line1Arr.setText("" + flightFareDetailsItem.getToAirportName() + "(" + flightFareDetailsItem.getToAirportCode() + ")");
                arrivalDetail.addView(line1Arr);

                TextView line2Arr = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                line2Arr.setLayoutParams(airlineNameParams);
                line2Arr.setText(flightFareDetailsItem.getArrivalDate() + " " + flightFareDetailsItem.getArriveTime());
                arrivalDetail.addView(line2Arr);

                TextView line3Arr = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                line3Arr.setLayoutParams(airlineNameParams);
                line3Arr.setText("Terminal:" + flightFareDetailsItem.getToTerminal());
                arrivalDetail.addView(line3Arr);


                // PNR row

                LinearLayout.LayoutParams gdsPNRParams = new LinearLayout.LayoutParams(w, h, 2);
                TextView gdsPNR = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));


                LinearLayout pnrLayout = new LinearLayout(this);
                LinearLayout.LayoutParams pnrLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pnrLayout.setPadding(10, 10, 10, 10);
                // With a weight sum of 3, the GDS PNR cell (weight 2) takes two thirds of the row
                // and the airline PNR cell (weight 1) takes one third, with its text aligned to
                // the end.
                pnrLayout.setWeightSum(3);

                pnrLayout.setOrientation(LinearLayout.HORIZONTAL);
                pnrLayout.setLayoutParams(pnrLayoutParams);
                mainLayout.addView(pnrLayout);


                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                gdsPNR.setLayoutParams(gdsPNRParams);
                gdsPNR.setText("GDS PNR :" + flightFareDetailsItem.getAPIPNRNumber());
                pnrLayout.addView(gdsPNR);

                RelativeLayout.LayoutParams paramsTv = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams airlinePNRParams = new LinearLayout.LayoutParams(w, h, 1);
                TextView airlinePNR = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
                paramsTv.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                airlinePNR.setLayoutParams(airlinePNRParams);
                airlinePNR.setText("Airline PNR :" + flightFareDetailsItem.getAirlinePNRNumber());
                airlinePNR.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);

                pnrLayout.addView(airlinePNR);
            }

        }
    }

    /**
     * Adds to passengerDetails a white divider, a header row with "Passenger Name" and "Type"
     * columns, then for each passenger a block of two rows (name with type, passport with birth
     * date) followed by an orange divider. An empty passenger list leaves only the divider and the
     * header.
     */
    private void displayPassengers() {
        LinearLayout mainLayout = new LinearLayout(this);
        LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setLayoutParams(mainLayoutParams);
        binding.passengerDetails.addView(mainLayout);

        View v = new View(this);
        LinearLayout.LayoutParams dividerParam1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        dividerParam1.setMargins(0, 5, 5, 0);

        v.setLayoutParams(dividerParam1);
        v.setBackgroundColor(getResources().getColor(R.color.white));
        mainLayout.addView(v);

        LinearLayout passengerLayout = new LinearLayout(this);
        LinearLayout.LayoutParams passengerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        passengerLayout.setPadding(10, 10, 10, 10);
        // Same two-thirds and one-third split as the PNR row: the name header has weight 2 and the
        // type header weight 1.
        passengerLayout.setWeightSum(3);

        passengerLayout.setOrientation(LinearLayout.HORIZONTAL);
        passengerLayout.setLayoutParams(passengerLayoutParams);
        passengerLayout.setBackground(getResources().getDrawable(R.color.gradient_bottom));

        mainLayout.addView(passengerLayout);

        // weighted columns: zero width, wrapped height
        int w = 0, h = LinearLayout.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams passengerNameParams = new LinearLayout.LayoutParams(w, h, 2);
        TextView passengerName = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
        // These RelativeLayout params and paramsTv are created once here and reused in the loop
        // below for every passenger's name and type cells.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        passengerName.setLayoutParams(passengerNameParams);
        passengerName.setText("Passenger Name");
        passengerLayout.addView(passengerName);

        RelativeLayout.LayoutParams paramsTv = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams passengerTypeParams = new LinearLayout.LayoutParams(w, h, 1);
        TextView passengerType = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));
        paramsTv.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        passengerType.setLayoutParams(passengerTypeParams);
        passengerType.setText("Type");
        passengerType.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);

        passengerLayout.addView(passengerType);

        for (int k = 0; k < passengerList.size(); k++) {

            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackground(getResources().getDrawable(R.color.gradient_bottom));

            mainLayout.addView(layout);

            RelativeLayout firstRow = new RelativeLayout(this);
            RelativeLayout.LayoutParams rowParmas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            firstRow.setPadding(10, 10, 10, 10);

            firstRow.setLayoutParams(rowParmas);
            firstRow.setBackground(getResources().getDrawable(R.color.gradient_bottom));

            layout.addView(firstRow);

            TextView nameTitle = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));

            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            nameTitle.setLayoutParams(params);
            // The name is shown as title, a dot, first name, two spaces and last name, e.g. "Mr. A
            // B".
            nameTitle.setText(passengerList.get(k).getTitle()+". "+passengerList.get(k).getFirstName() + "  " + passengerList.get(k).getLastName());
            params.addRule(RelativeLayout.LEFT_OF);

            firstRow.addView(nameTitle);

            TextView passengerTitle = new TextView(new android.view.ContextThemeWrapper(this, R.style.country));

            paramsTv.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            passengerTitle.setLayoutParams(paramsTv);
            String type = "";
            // Type codes "A", "C" and "I" map to Adult, Child and Infant, ignoring case; any other
            // code leaves the type blank, and a null code throws into onCreate's catch.
            if (passengerList.get(k).getPassengerType().equalsIgnoreCase("A")) {
                type = "Adult";
            }
            if (passengerList.get(k).getPassengerType().equalsIgnoreCase("C")) {
                type = "Child";
            }
            if (passengerList.get(k).getPassengerType().equalsIgnoreCase("I")) {
                type = "Infant";
            }
            passengerTitle.setText(type);
            paramsTv.addRule(RelativeLayout.RIGHT_OF);

            firstRow.addView(passengerTitle);


            RelativeLayout.LayoutParams secondaryRowLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout secondaryRow = new RelativeLayout(this);
            secondaryRow.setPadding(10, 10, 10, 10);
            secondaryRow.setLayoutParams(rowParmas);
            secondaryRow.setBackground(getResources().getDrawable(R.color.gradient_bottom));

            layout.addView(secondaryRow);
            // A missing passport number is written back into the passenger object as "NA", so the
            // model itself changes, not just the label.
            if (passengerList.get(k).getPassportNo()==null){
                passengerList.get(k).setPassportNo("NA");
            }
            TextView passport = new TextView(new android.view.ContextThemeWrapper(this, R.style.date));
            passport.setText(""+passengerList.get(k).getPassportNo());
            passport.setLayoutParams(secondaryRowLayoutParams);
            passport.setText("PassportNo : "+passengerList.get(k).getPassportNo());
            passport.setPadding(0, 10, 5, 5);
            secondaryRow.addView(passport);

            secondaryRowLayoutParams.addRule(RelativeLayout.ALIGN_LEFT);
            TextView dateOfBirth = new TextView(new android.view.ContextThemeWrapper(this, R.style.date));
            dateOfBirth.setText(""+passengerList.get(k).getPassportNo());
            dateOfBirth.setLayoutParams(paramsTv);
            secondaryRow.addView(dateOfBirth);
            // Birth date gets the same treatment: null becomes "NA" in the passenger object before
            // the final DOB text is set.
            if (passengerList.get(k).getBirthDate()==null){
                passengerList.get(k).setBirthDate("NA");
            }
            dateOfBirth.setText("DOB : "+passengerList.get(k).getBirthDate());

            View v2 = new View(this);
            LinearLayout.LayoutParams dividerParam2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
            v2.setLayoutParams(dividerParam2);
            v2.setBackgroundColor(getResources().getColor(R.color.orange));
            mainLayout.addView(v2);

        }
    }
    /**
     * Writes the PDF at once and returns true only when both storage permissions are already
     * granted; otherwise it shows a dialog whose OK button requests them and returns false. The
     * flag b goes unchanged to createInvoice, where it decides whether the download message and
     * notification appear.
     */
    private boolean isStoragePermision(boolean b) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createInvoice(b);
            return true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("To download or share Invoice, Your need to allow storage permission.");
            // The reply to this request arrives in onRequestPermissionsResult under RQE_CODE;
            // closing the dialog without pressing OK requests nothing.
            builder.setPositiveButton("OK", (dialog, i) -> {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        RQE_CODE);
            });
            builder.show();
            return false;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and it belongs to the write permission because
        // that one is listed first in the request.
        if (requestCode == RQE_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // On grant this writes the PDF with the download message and notification, even when
            // the request started from a share tap; isStoragePermision checks both permissions
            // again, so if the read permission was refused the dialog appears once more.
            isStoragePermision(true);
        }
    }

    /**
     * The file is looked up right after the permission check. If the dialog was shown instead, no
     * PDF has been written yet, so nothing is shared on this tap.
     */
    private void shareInvoice() {
        if (!isStoragePermision(false)) {
            return;
        }

        // The path is built the same way as in createInvoice, so the PDF must already have been
        // written under this identifier for the share to find it.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier + ".pdf");
        // The package name is used as the FileProvider authority, so a provider with that
        // authority covering this directory must be declared, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), file);

        // The send intent carries the content URI as a stream with the PDF MIME type; if the file
        // is missing, nothing is sent and the case is only logged.
        if (file.exists()) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("application/pdf");
            startActivity(share);
        } else Log.d("TAG", "shareInvoice: file not found");
    }

    /**
     * Renders binding.invoicePage into a PDF named by invoiceIdentifier through
     * InvoiceView.createPDF; when b is true it also shows a downloaded message and posts a
     * notification through NotificationUtils for the file at the same documents-directory path.
     */
    private void createInvoice(boolean b) {
        InvoiceView.createPDF(this, (WindowManager) getSystemService(WINDOW_SERVICE),
                binding.invoicePage,
                invoiceIdentifier);

        if (b) {
            Utils.showMessage(this, "Invoice downloaded.");
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), invoiceIdentifier +".pdf");
            if (!TextUtils.isEmpty(file.getPath())) {
                NotificationUtils.showDownloadNotification(this, file, "Invoice Downloaded", "Your invoice has been downloaded, tap to open.", 21);
            }
        }
    }
}
