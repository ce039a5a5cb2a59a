package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.retailer.flight.models.AdditionalService;
import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.Segment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FinalBookingFragment extends BaseFragment {

    /**
     * The flights the user selected. Each one contributes a track number and an SrNo that are
     * matched against flightDetailsItems.
     */
    List<FlightDetailsItem> finalFlight;
    /**
     * All segment rows. Each row is tied to a selected flight by its track number or SrNo.
     */
    List<FlightDetailsItem> flightDetailsItems;
    List<AdditionalService> additionalServiceList = new ArrayList<>();

    String TrackNumber;


    /**
     * Maps track numbers to per-flight amounts in the "Normal" path.
     */
    HashMap<String, String> AmountSRNO;

    private String invoiceNumber;

    /**
     * Search parameters. This method needs a "tripType" entry, or equalsIgnoreCase is called on
     * null.
     */
    HashMap<String, String> request;

    private Double ticketValue;



    /**
     * Builds the booking request or requests from the selected flights in finalFlight and opens a
     * confirmation dialog. Any call from a source other than "Normal" yields one combined
     * BookTicket. A "Normal" call yields one BookTicket per selected flight, and all of them share
     * one invoice number.
     */
    private void getCreatetheRequest() {

        Random ra = new Random();

        // nextInt covers the full int range, negative values included.
        int node = ra.nextInt();

        // invoice number: current time followed by a scaled random number
        long milliSeconds = System.currentTimeMillis();
        String milliSecondsText = String.valueOf(milliSeconds);
        // node * 10000 is int arithmetic and wraps past the int range, so the suffix can be
        // negative. For example, a millisecond text of 1700000000000 and node 3 give
        // "170000000000030000". A negative node adds a '-' inside the text.
        invoiceNumber = milliSecondsText + (node * 10000);


        // && binds tighter than ||, so a "Multicity1" call takes this branch whatever tripType
        // holds, while "Oneway" needs tripType "1" as well. Any of these paths reads only the
        // first selected flight.
        if (request.get("tripType").equalsIgnoreCase("1") && getArguments().getString("callFrom").equalsIgnoreCase("Oneway") || getArguments().getString("callFrom").equalsIgnoreCase("Multicity1")) {

            TrackNumber = finalFlight.get(0).getTrackNo();

        } else if (request.get("tripType").equalsIgnoreCase("2")) {

            TrackNumber = finalFlight.get(0).getTrackNo() + "," + finalFlight.get(1).getTrackNo();
        } else {
            // This path appends onto the current value of TrackNumber, so any text already held by
            // the field stays in front of the joined track numbers.
            for (int i = 0; i < finalFlight.size(); i++) {
                if (i == 0) {
                    TrackNumber = TrackNumber + finalFlight.get(0).getTrackNo();
                } else {
                    TrackNumber = TrackNumber + "," + finalFlight.get(i).getTrackNo();
                }
            }

        }

        // A call from anywhere other than "Normal" sends all selected flights as a single ticket
        // with the combined track number and ticketValue as its total.
        if (!(getArguments().getString("callFrom").equalsIgnoreCase("Normal"))) {


            BookTicket bookTicket = getInPutParameter();
            bookTicket.setTrackNo(TrackNumber);

            // Concatenating a Double with "" turns a null into the text "null", and a number into
            // its Double form, such as "1500.0".
            bookTicket.setTotalAmount("" + ticketValue);
            bookTicket.setInvoiceNumber(invoiceNumber);
            // The same additionalServiceList instance is attached to the combined ticket. The
            // "Normal" path never sets additional services.
            bookTicket.setAdditionalServices(additionalServiceList);


            List<Segment> segmentList = new ArrayList<>();

            Map<String, String> ntForPadding2 = new HashMap<String, String>();

            for (int i = 0; i < finalFlight.size(); i++) {
                // Keying by SrNo collapses selected flights that share an SrNo, so the segments of
                // each SrNo are collected once even if several entries in finalFlight carry it.
                ntForPadding2.put(finalFlight.get(i).getSrNo(), finalFlight.get(i).getSrNo());

            }

            // The map keys come back in HashMap order, not in finalFlight order, so the segments
            // of different SrNo groups may be appended in any order.
            for (Map.Entry entry : ntForPadding2.entrySet()) {

                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (entry.getKey().toString().equalsIgnoreCase(flightDetailsItems.get(pi).getSrNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        // The sequence number is pi + 1, the position in the whole
                        // flightDetailsItems list, not a running count of matches. It can skip
                        // values: matches at indexes 2 and 5 get 3 and 6.
                        segment.setSegmentseqNo(pi + 1);

                        segmentList.add(segment);

                    }

                }
            }

            // If no item in flightDetailsItems matches a selected SrNo, the segment list stays
            // empty and the ticket is still shown.
            bookTicket.setSegments(segmentList);

            showBookingConfirmationDilog(bookTicket);

        } else {
            // The "Normal" path builds one BookTicket per selected flight, for 2 to 6 flights
            // only. Any other size builds no request and opens no dialog. The 2 to 6 blocks differ
            // only in how many tickets they build.
            if (finalFlight.size() == 2) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());
                // Every per-flight ticket carries the same invoiceNumber, so a single invoice
                // groups them.
                bookTicket1.setInvoiceNumber(invoiceNumber);

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                // AmountSRNO is looked up by track number here, not by SrNo. If the track number
                // has no entry, the amount set is null.
                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));

                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    // Only the items whose track number matches, ignoring case, go into this
                    // ticket. Their order follows flightDetailsItems.
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        // Here the sequence restarts at 1 for each ticket and counts only matched
                        // items, unlike the pi + 1 numbering in the combined request.
                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());
                bookTicket2.setInvoiceNumber(invoiceNumber);

                String TrackNo2 = finalFlight.get(1).getTrackNo();

                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));

                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                // The list keeps finalFlight order, so ticket k always holds flight k.
                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);

                showConfirmationDilogRoundTrip(mainRequestList);
            }
            if (finalFlight.size() == 3) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());
                bookTicket1.setInvoiceNumber(invoiceNumber);

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));

                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());
                bookTicket2.setInvoiceNumber(invoiceNumber);

                String TrackNo2 = finalFlight.get(1).getTrackNo();

                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));

                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                BookTicket bookTicket3 = getInPutParameter();
                bookTicket3.setTrackNo(finalFlight.get(2).getTrackNo());
                bookTicket3.setInvoiceNumber(invoiceNumber);

                String TrackNo3 = finalFlight.get(2).getTrackNo();

                bookTicket3.setTotalAmount(AmountSRNO.get(TrackNo3));

                List<Segment> segmentList2 = new ArrayList<>();

                int loopCount2 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo3.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount2);
                        loopCount2++;
                        segmentList2.add(segment);

                    }

                }

                bookTicket3.setSegments(segmentList2);

                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);
                mainRequestList.add(bookTicket3);


                showConfirmationDilogRoundTrip(mainRequestList);
            }
            if (finalFlight.size() == 4) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());
                bookTicket1.setInvoiceNumber(invoiceNumber);

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));

                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());
                bookTicket2.setInvoiceNumber(invoiceNumber);

                String TrackNo2 = finalFlight.get(1).getTrackNo();

                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));

                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                BookTicket bookTicket3 = getInPutParameter();
                bookTicket3.setTrackNo(finalFlight.get(2).getTrackNo());

                String TrackNo3 = finalFlight.get(2).getTrackNo();

                bookTicket3.setTotalAmount(AmountSRNO.get(TrackNo3));
                bookTicket3.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList2 = new ArrayList<>();

                int loopCount2 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo3.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount2);
                        loopCount2++;
                        segmentList2.add(segment);

                    }

                }

                bookTicket3.setSegments(segmentList2);

                BookTicket bookTicket4 = getInPutParameter();
                bookTicket4.setTrackNo(finalFlight.get(3).getTrackNo());

                String TrackNo4 = finalFlight.get(3).getTrackNo();

                bookTicket4.setTotalAmount(AmountSRNO.get(TrackNo4));
                bookTicket4.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList3 = new ArrayList<>();

                int loopCount3 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {

                    if (TrackNo4.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount3);
                        loopCount3++;
                        segmentList3.add(segment);

                    }

                }

                bookTicket4.setSegments(segmentList3);

                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);
                mainRequestList.add(bookTicket3);
                mainRequestList.add(bookTicket4);


                showConfirmationDilogRoundTrip(mainRequestList);
            }
            if (finalFlight.size() == 5) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());
                bookTicket1.setInvoiceNumber(invoiceNumber);

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));

                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());
                String TrackNo2 = finalFlight.get(1).getTrackNo();
                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));
                bookTicket2.setInvoiceNumber(invoiceNumber);


                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                BookTicket bookTicket3 = getInPutParameter();
                bookTicket3.setTrackNo(finalFlight.get(2).getTrackNo());
                String TrackNo3 = finalFlight.get(2).getTrackNo();
                bookTicket3.setTotalAmount(AmountSRNO.get(TrackNo3));
                bookTicket3.setInvoiceNumber(invoiceNumber);


                List<Segment> segmentList2 = new ArrayList<>();

                int loopCount2 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo3.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount2);
                        loopCount2++;
                        segmentList2.add(segment);

                    }

                }

                bookTicket3.setSegments(segmentList2);

                BookTicket bookTicket4 = getInPutParameter();
                bookTicket4.setTrackNo(finalFlight.get(3).getTrackNo());
                String TrackNo4 = finalFlight.get(3).getTrackNo();
                bookTicket4.setTotalAmount(AmountSRNO.get(TrackNo4));
                bookTicket4.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList3 = new ArrayList<>();

                int loopCount3 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {

                    if (TrackNo4.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount3);
                        loopCount3++;
                        segmentList3.add(segment);

                    }

                }

                bookTicket4.setSegments(segmentList3);

                BookTicket bookTicket5 = getInPutParameter();
                bookTicket5.setTrackNo(finalFlight.get(4).getTrackNo());
                String TrackNo5 = finalFlight.get(4).getTrackNo();
                bookTicket5.setTotalAmount(AmountSRNO.get(TrackNo5));
                bookTicket5.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList4 = new ArrayList<>();

                int loopCount4 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo5.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount4);
                        loopCount4++;
                        segmentList4.add(segment);

                    }

                }

                bookTicket5.setSegments(segmentList4);

                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);
                mainRequestList.add(bookTicket3);
                mainRequestList.add(bookTicket4);
                mainRequestList.add(bookTicket5);


                showConfirmationDilogRoundTrip(mainRequestList);
            }

            if (finalFlight.size() == 6) {

                BookTicket bookTicket1 = getInPutParameter();
                bookTicket1.setTrackNo(finalFlight.get(0).getTrackNo());

                String TrackNo1 = finalFlight.get(0).getTrackNo();

                bookTicket1.setTotalAmount(AmountSRNO.get(TrackNo1));


                bookTicket1.setInvoiceNumber(invoiceNumber);
                List<Segment> segmentList = new ArrayList<>();

                int loopCount = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo1.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount);
                        loopCount++;
                        segmentList.add(segment);

                    }

                }

                bookTicket1.setSegments(segmentList);

                BookTicket bookTicket2 = getInPutParameter();
                bookTicket2.setTrackNo(finalFlight.get(1).getTrackNo());

                String TrackNo2 = finalFlight.get(1).getTrackNo();

                bookTicket2.setTotalAmount(AmountSRNO.get(TrackNo2));

                bookTicket2.setInvoiceNumber(invoiceNumber);
                List<Segment> segmentList1 = new ArrayList<>();

                int loopCount1 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo2.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount1);
                        loopCount1++;
                        segmentList1.add(segment);

                    }

                }

                bookTicket2.setSegments(segmentList1);

                BookTicket bookTicket3 = getInPutParameter();
                bookTicket3.setTrackNo(finalFlight.get(2).getTrackNo());

                String TrackNo3 = finalFlight.get(2).getTrackNo();
                bookTicket3.setInvoiceNumber(invoiceNumber);

                bookTicket3.setTotalAmount(AmountSRNO.get(TrackNo3));

                List<Segment> segmentList2 = new ArrayList<>();

                int loopCount2 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo3.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount2);
                        loopCount2++;
                        segmentList2.add(segment);

                    }

                }

                bookTicket3.setSegments(segmentList2);

                BookTicket bookTicket4 = getInPutParameter();
                bookTicket4.setTrackNo(finalFlight.get(3).getTrackNo());

                String TrackNo4 = finalFlight.get(3).getTrackNo();
                bookTicket4.setInvoiceNumber(invoiceNumber);

                bookTicket4.setTotalAmount(AmountSRNO.get(TrackNo4));

                List<Segment> segmentList3 = new ArrayList<>();

                int loopCount3 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo4.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount3);
                        loopCount3++;
                        segmentList3.add(segment);

                    }

                }

                bookTicket4.setSegments(segmentList3);

                BookTicket bookTicket5 = getInPutParameter();
                bookTicket5.setTrackNo(finalFlight.get(4).getTrackNo());
                String TrackNo5 = finalFlight.get(4).getTrackNo();
                bookTicket5.setTotalAmount(AmountSRNO.get(TrackNo5));
                bookTicket5.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList4 = new ArrayList<>();

                int loopCount4 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo5.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount4);
                        loopCount4++;
                        segmentList4.add(segment);

                    }

                }

                bookTicket5.setSegments(segmentList4);

                BookTicket bookTicket6 = getInPutParameter();
                bookTicket6.setTrackNo(finalFlight.get(5).getTrackNo());
                String TrackNo6 = finalFlight.get(5).getTrackNo();
                bookTicket6.setTotalAmount(AmountSRNO.get(TrackNo6));
                bookTicket6.setInvoiceNumber(invoiceNumber);

                List<Segment> segmentList5 = new ArrayList<>();

                int loopCount5 = 1;
                for (int pi = 0; pi < flightDetailsItems.size(); pi++) {
                    if (TrackNo6.equalsIgnoreCase(flightDetailsItems.get(pi).getTrackNo())) {

                        FlightDetailsItem flightDetailsItem = flightDetailsItems.get(pi);


                        Segment segment = new Segment();

                        segment.setTrackNo(flightDetailsItem.getTrackNo());

                        segment.setAirlineCode(flightDetailsItem.getAirlineCode());
                        segment.setFlightNo(flightDetailsItem.getFlightNo());
                        segment.setArrTime(flightDetailsItem.getArrTime());
                        segment.setArrDate(flightDetailsItem.getArrDate());
                        segment.setDepTime(flightDetailsItem.getDepTime());
                        segment.setFromAirportCode(flightDetailsItem.getFromAirportCode());
                        segment.setDepDate(flightDetailsItem.getDepDate());

                        segment.setToAirportCode(flightDetailsItem.getToAirportCode());
                        segment.setFlightClass(flightDetailsItem.getFlightClass());
                        segment.setMainClass(flightDetailsItem.getMainClass());

                        segment.setSegmentseqNo(loopCount5);
                        loopCount5++;
                        segmentList5.add(segment);

                    }

                }

                bookTicket6.setSegments(segmentList5);

                List<BookTicket> mainRequestList = new ArrayList<>();

                mainRequestList.add(bookTicket1);
                mainRequestList.add(bookTicket2);
                mainRequestList.add(bookTicket3);
                mainRequestList.add(bookTicket4);
                mainRequestList.add(bookTicket5);
                mainRequestList.add(bookTicket6);


                showConfirmationDilogRoundTrip(mainRequestList);
            }
        }


    }

}
