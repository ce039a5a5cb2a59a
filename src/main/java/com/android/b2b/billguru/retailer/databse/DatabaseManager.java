/*
 * Keeps a local SQLite database, built on Android's SQLiteOpenHelper, that stages flight-booking
 * data and holds recent payment and recent sender entries. The helper creates thirteen tables on
 * first open and drops and recreates all of them when the version rises. Each Add method turns one
 * model object into a ContentValues row keyed by column name and inserts it. Each get method runs
 * select * and rebuilds model objects by reading columns by position, so readers depend on the
 * column order written in onCreate while writers do not. No table has a key linking it to another;
 * flights, stops, fares and tax details share only srNo, fareSrNO or trackNo text, and deleteData
 * empties every table in one call.
 */
package com.android.b2b.billguru.retailer.databse;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.android.b2b.billguru.retailer.dmteko.models.RecentSenders;
import com.android.b2b.billguru.retailer.flight.models.FareDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightDetailsItem;
import com.android.b2b.billguru.retailer.flight.models.FlightStopDetails;
import com.android.b2b.billguru.retailer.flight.models.Passenger;
import com.android.b2b.billguru.retailer.flight.models.SSRResponseItem;
import com.android.b2b.billguru.retailer.models.RecentServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every instance opens the same database file, so separate instances in one process read and write
 * the same rows. The helper opens the file lazily on the first getReadableDatabase or
 * getWritableDatabase call, and that is when onCreate runs for a new file.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    //KEy_RECENT_PAYMENTS Values
    private static final String KEY_RECENT_PAYMENTS = "recentPayments";
    /**
     * Column names of the recentPayments table. AddRecentPayment fills them from map keys spelled
     * differently (serviceId, date, number, amount), and getRecentServices reads them back at
     * positions 1 to 4, after the autoincrement id at 0.
     */
    private static final String serviceId = "ServiceId";
    private static final String date = "Date";
    private static final String number = "Number";
    /**
     * Single column shared by all three recent-sender tables. Each of those tables holds only this
     * one text column, so getRecentSender and its 4 and 8 variants read it at index 0.
     */
    private static final String recetSender = "mobilenumber";
    /**
     * Three separate tables with the same layout keep their recent senders apart; each Add and get
     * pair (plain, 4 and 8) touches only its own table.
     */
    private static final String KEY_RECENT_SENDER = "recentsender";
    private static final String KEY_RECENT_SENDER_DMT4 = "recentsender4";
    private static final String KEY_RECENT_SENDER_DMT8 = "recentsender8";

    /**
     * Fare-table columns whose positions in FareDetails come from onCreate, not from the order
     * declared here: netAmount at 10, serviceCharge at 14, serviceTax at 15, serviceTaxOnComm at
     * 16 and reissueFare at 17.
     */
    private static final String serviceTax = "serviceTax";
    private static final String serviceTaxOnComm = "serviceTaxOnComm";
    private static final String serviceCharge = "serviceCharge";
    private static final String reissueFare = "reissueFare";
    private static final String NET_AMOUNT = "netAmount";


    /**
     * Schema version handed to SQLiteOpenHelper. Raising it makes the helper call onUpgrade on
     * existing installs, which drops every table and all stored rows with it.
     */
    private static final int VERSION = 1;
    /**
     * Name of the database file the helper opens in the app's database directory. A different name
     * means a fresh, empty file on which onCreate runs again.
     */
    private static final String DATABASE_NAME = "kandoi_database_new_2";

    /**
     * Table of searched flights written by AddFlight. Its columns match finalFlight by name except
     * for the six Mandatory flags, which only this table has.
     */
    private static final String KEY_FlightDetailstable = "FlightDetails";
    /**
     * srNo links a flight to its rows in STOP, and trackNo appears in the flight, fare and
     * tax-detail tables. Neither is a key, so duplicate values are stored as separate rows.
     */
    private static final String srNo = "srNo";
    private static final String depDate = "depDate";
    private static final String depTime = "depTime";
    private static final String arrDate = "arrDate";
    private static final String arrTime = "arrTime";
    private static final String fromAirportCode = "fromAirportCode";
    private static final String toAirportCode = "toAirportCode";
    private static final String totalAmount = "totalAmount";
    private static final String taxAmount = "taxAmount";
    private static final String airlineCode = "airlineCode";
    private static final String flightNo = "flightNo";
    private static final String flightClass = "flightClass";
    private static final String trackNo = "trackNo";
    private static final String mainClass = "mainClass";
    private static final String stops = "stops";
    private static final String imageUrl = "imageUrl";
    private static final String fareType = "fareType";
    private static final String airlineName = "airlineName";

    /**
     * The terminal columns sit at indexes 18 and 19 in both flight tables; they are the last
     * positions the two tables share.
     */
    private static final String fromTerminal = "fromTerminal";
    private static final String toterminal = "toTerminal";

    /**
     * Fare rows carry their serial in fareSrNO rather than srNo, so fare rows and flight rows use
     * different column names for it.
     */
    private static final String KEY_FareDetailstable = "FareDetails";

    /**
     * Fare-only columns. In FareDetails, baggage sits at 8 and the TDS, commission and API values
     * at 11 to 13, after trackNo at 9 and netAmount at 10.
     */
    private static final String baggage = "baggage";
    private static final String totalFlightCommissionAmount = "totalFlightCommissionAmount";
    private static final String aPIID = "aPIID";

    /**
     * Base fares per passenger type, stored at indexes 1 to 3 of FareDetails; each is copied
     * straight from the item's matching getter.
     */
    private static final String adultBaseFare = "adultBaseFare";
    private static final String childBaseFare = "childBaseFare";
    private static final String infantBaseFare = "infantBaseFare";
    private static final String tDSAmount = "tDSAmount";

    private static final String TotalMarkUpAmount = "TotalMarkUpAmount";
    private static final String RetailerMarkupAmount = "RetailerMarkupAmount";

    /**
     * Columns of AdditionalServices, filled by AddServices. Type is the column filtered by
     * getAdditionalService and by the three count methods.
     */
    private static final String Type = "Type";
    private static final String ServiceCode = "ServiceCode";
    private static final String ServiceName = "ServiceName";
    private static final String ServiceFlightKey = "ServiceFlightKey";
    /**
     * SQLite compares column names without regard to case, so ToAirportCode and toAirportCode name
     * the same identifier. Only one of them can appear in a single table, and AdditionalServices
     * uses this one.
     */
    private static final String ToAirportCode = "ToAirportCode";
    private static final String Amount = "Amount";


    private static final String KEY_Additional_services = "AdditionalServices";

    /**
     * Table of the flights picked for booking, written by AddFinalFlights. Its layout matches
     * FlightDetails minus the Mandatory flags, so the markup columns sit at 20 to 22 here instead
     * of 26 to 28.
     */
    private static final String KEY_FinalDFlight = "finalFlight";

    /**
     * The STOP table holds one row per stop, linked to a flight only by the srNo text.
     */
    private static final String KEY_STOP = "STOP";

    /**
     * The string is the column name stored on disk. Changing it without raising VERSION leaves
     * existing databases with the old column, and inserts and reads through the new name would not
     * find it.
     */
    private static final String stopName = "stopNamw";
    private static final String waitingTime = "waitingTime";

    /**
     * Passenger columns. Their positions in the Passenger table come from onCreate, with paxSeqNo
     * first at index 0 even though it is declared after these.
     */
    private static final String firstName = "firstName";
    private static final String lastName = "lastName";
    private static final String dateOfBirth = "dateOfBirth";
    private static final String title = "title";
    private static final String passportIssuingCountry = "passportIssuingCountry";
    private static final String nationalityCountry = "nationalityCountry";
    private static final String passportNo = "passportNo";
    private static final String passportExpDate = "passportExpDate";
    private static final String passengerType = "passengerType";
    /**
     * In the Passenger table, paxSeqNo is the only INTEGER column. Its value is supplied by the
     * caller of AddPassanger, not generated.
     */
    private static final String KEY_Passenger = "Passenger";
    private static final String paxSeqNo = "paxSeqNo";
    /**
     * The string is the on-disk column name. AddPassanger and getPassenger reach the column only
     * through this constant, so that spelling appears nowhere else in the code.
     */
    private static final String frequentFlyerNumber = "frequentFlyerumber";


    private static final String valCarrier = "valCarrier";
    private static final String holdCharges = "holdCharges";
    private static final String holdAllowed = "holdAllowed";
    private static final String holdDuration = "holdDuration";

    /**
     * Adult tax-breakdown columns, each used once in AdultTaxDetails. AdultTax is also a column of
     * FareDetails, and both tables fill it from getAdultTax of the item passed in.
     */
    private static final String adultTax = "AdultTax";
    private static final String adultCGST = "adultCGST";
    private static final String adultSGST = "adultSGST";
    private static final String adultSwachhBharatCess = "adultSwachhBharatCess";
    private static final String adultFuelCharges = "adultFuelCharges";
    private static final String adultConvenienceFee = "adultConvenienceFee";
    private static final String adultServiceCharges = "adultServiceCharges";
    private static final String adultAirportDevelopmentFee = "adultAirportDevelopmentFee";
    private static final String adultIGST = "adultIGST";

    private static final String adultCuteFee = "adultCuteFee";
    private static final String adultTransactionFee = "adultTransactionFee";
    private static final String adultPassengerServiceFee = "adultPassengerServiceFee";
    private static final String adultAirportTax = "adultAirportTax";
    private static final String adultSkyCafeMeals = "adultSkyCafeMeals";


    /**
     * Infant tax-breakdown columns, laid out in InfantTaxDetails exactly as the adult ones are in
     * AdultTaxDetails. infantTax also appears in FareDetails at index 6.
     */
    private static final String infantTax = "infantTax";
    private static final String infantCGST = "infantCGST";
    private static final String infantSGST = "infantSGST";
    private static final String infantSwachhBharatCess = "infantSwachhBharatCess";
    private static final String infantFuelCharges = "infantFuelCharges";
    private static final String infantConvenienceFee = "infantConvenienceFee";
    private static final String infantServiceCharges = "infantServiceCharges";
    private static final String infantAirportDevelopmentFee = "infantAirportDevelopmentFee";
    private static final String infantIGST = "infantIGST";

    private static final String infantCuteFee = "infantCuteFee";
    private static final String infantTransactionFee = "infantTransactionFee";
    private static final String infantPassengerServiceFee = "infantPassengerServiceFee";
    private static final String infantAirportTax = "infantAirportTax";
    private static final String infantSkyCafeMeals = "infantSkyCafeMeals";


    /**
     * Child tax-breakdown columns, laid out in ChildTaxDetails exactly as the adult ones are.
     * childTax also appears in FareDetails at index 5.
     */
    private static final String childTax = "childTax";
    private static final String childCGST = "childCGST";
    private static final String childSGST = "childSGST";
    private static final String childSwachhBharatCess = "childSwachhBharatCess";
    private static final String childFuelCharges = "childFuelCharges";
    private static final String childConvenienceFee = "childConvenienceFee";
    private static final String childServiceCharges = "childServiceCharges";
    private static final String childAirportDevelopmentFee = "childAirportDevelopmentFee";
    private static final String childIGST = "childIGST";

    private static final String childCuteFee = "childCuteFee";
    private static final String childTransactionFee = "childTransactionFee";
    private static final String childPassengerServiceFee = "childPassengerServiceFee";
    private static final String childAirportTax = "childAirportTax";
    private static final String childSkyCafeMeals = "childSkyCafeMeals";


    /**
     * The three tax tables share one sixteen-column layout with only the prefix changed, so a
     * given tax component sits at the same index, 1 to 15, in each of them.
     */
    private static final String KEY_ChildTaxFareDetails = "ChildTaxDetails";
    private static final String KEY_InfantTaxFareDetails = "InfantTaxDetails";
    private static final String KEY_AdultTaxFareDetails = "AdultTaxDetails";
    private static final String amount = "Amount";

    /**
     * fareSrNO is the first column of FareDetails and of all three tax tables; getFare and the tax
     * getters read it at index 0 into setSrNo.
     */
    private static final String fareSrNO = "fareSrNO";
    private static final String FaretotalAmount = "FaretotalAmount";
    /**
     * Column holding the markup-inclusive total. The three markup columns are the last three of
     * both flight tables.
     */
    private static final String TotalAmountWithMarkUp = "totalAmountWithMarkup";

    private static final String Add_fromAirportCode = "fromAirportCode";

    /**
     * Flags copied from FlightDetailsItem and stored only in FlightDetails. onCreate orders them
     * DOB, Passport, PassportExpDate, GST, PICounty, Nationality at indexes 20 to 25, which is not
     * the order in which AddFlight puts them.
     */
    private static final String DOBMandatory = "DOBMandatory";
    private static final String GSTMandatory = "GSTMandatory";
    private static final String PICountyMandatory = "PICountyMandatory";
    private static final String NationalityMandatory = "NationalityMandatory";
    private static final String PassportMandatory = "PassportMandatory";
    private static final String PassportExpDateMandatory = "PassportExpDateMandatory";
    private static final String AirlineName = "AirlineName";

    /**
     * Passes no CursorFactory, so cursors are the default kind. The constructor does not open the
     * file; that happens on the first database request.
     */
    public DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }


    /**
     * SQLiteOpenHelper calls this only when the file reports version 0, inside its own
     * transaction. All thirteen tables are created here and nowhere else, so a table added later
     * needs both a statement here and a VERSION increase to reach existing installs.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // Column order in each CREATE statement fixes the cursor indexes the get methods use.
        // Inserting or moving a column here shifts every later index that getFlights reads.
        String CREATE_FLIGHT_TABLE = "CREATE TABLE " + KEY_FlightDetailstable + "("
                + srNo + " TEXT , "
                + depDate + " TEXT ,"
                + depTime + " TEXT ,"
                + arrDate + " TEXT ,"
                + arrTime + " TEXT ,"
                + fromAirportCode + " Text ,"
                + toAirportCode + " Text ,"
                + totalAmount + " TEXT ,"
                + taxAmount + " text , "
                + airlineCode + " TEXT ,"
                + flightNo + "  TEXT ,"
                + flightClass + " TEXT ,"
                + trackNo + " TEXT , "
                + mainClass + " text , "
                + stops + " text , "
                + imageUrl + " text ,"
                + fareType + " text ,"
                + airlineName + " text , "
                + fromTerminal + " TEXT , "
                + toterminal + " TEXT,"
                + DOBMandatory + " TEXT, "
                + PassportMandatory + " TEXT, "
                + PassportExpDateMandatory + " TEXT, "
                + GSTMandatory + " TEXT ,"
                + PICountyMandatory + " TEXT,"
                + NationalityMandatory + " TEXT ,"
                + TotalAmountWithMarkUp + "  TEXT ,"
                + TotalMarkUpAmount + " Text , "
                + RetailerMarkupAmount + " TEXT )";

        // Same as FlightDetails up to toTerminal at index 19. The markup columns follow directly
        // at 20 to 22, which is where getFinalFlights reads them.
        String CREATE_FINAL_FLIGHT_TABLE = "CREATE TABLE " + KEY_FinalDFlight + "("
                + srNo + " TEXT , "
                + depDate + " TEXT ,"
                + depTime + " TEXT ,"
                + arrDate + " TEXT ,"
                + arrTime + " TEXT ,"
                + fromAirportCode + " Text ,"
                + toAirportCode + " Text ,"
                + totalAmount + " TEXT ,"
                + taxAmount + " text , "
                + airlineCode + " TEXT ,"
                + flightNo + "  TEXT ,"
                + flightClass + " TEXT ,"
                + trackNo + " TEXT , "
                + mainClass + " text , "
                + stops + " text , "
                + imageUrl + " text ,"
                + fareType + " text ,"
                + airlineName + " text , "
                + fromTerminal + " TEXT , "
                + toterminal + " TEXT ,"
                + TotalAmountWithMarkUp + "  TEXT ,"
                + TotalMarkUpAmount + " Text , "
                + RetailerMarkupAmount + " TEXT )";


        // Column types are only affinities in SQLite. AddFare binds every value from the item's
        // getters, and the readers fetch each column with getString regardless of its declared
        // type.
        String CREATE_FARE_TABLE = "CREATE TABLE " + KEY_FareDetailstable + "("
                + fareSrNO + " TEXT , "
                + adultBaseFare + " TEXT ,"
                + childBaseFare + " TEXT ,"
                + infantBaseFare + " TEXT ,"
                + adultTax + " TEXT ,"
                + childTax + " Text ,"
                + infantTax + " Text ,"
                + FaretotalAmount + " TEXT ,"
                + baggage + " text , "
                + trackNo + " text , "
                + NET_AMOUNT + " Text , "
                + tDSAmount + " Tex  ,"
                + totalFlightCommissionAmount + " Text ,"
                + aPIID + " Text ,"
                + serviceCharge + " Text ,"
                + serviceTax + " Text , "
                + serviceTaxOnComm + " Text ,"
                + reissueFare + " Text   )";


        // Each tax table carries trackNo at index 9, between the airport development fee and IGST.
        // getAdultFare and getAdultFareList rely on that position, as do their child and infant
        // counterparts.
        String CREATE_ADULT_FARE_TABLE = "CREATE TABLE " + KEY_AdultTaxFareDetails + "("
                + fareSrNO + " TEXT , "
                + adultTax + " TEXT ,"
                + adultCGST + " TEXT ,"
                + adultSGST + " TEXT ,"
                + adultSwachhBharatCess + " TEXT ,"
                + adultFuelCharges + " Text ,"
                + adultConvenienceFee + " Text ,"
                + adultServiceCharges + " TEXT ,"
                + adultAirportDevelopmentFee + " text , "
                + trackNo + " text , "
                + adultIGST + " Text , "
                + adultCuteFee + " Text , "
                + adultTransactionFee + " Text  , "
                + adultPassengerServiceFee + " Text , "
                + adultAirportTax + " Text , "
                + adultSkyCafeMeals + " Text    )";


        String CREATE_CHILD_FARE_TABLE = "CREATE TABLE " + KEY_ChildTaxFareDetails + "("
                + fareSrNO + " TEXT , "
                + childTax + " TEXT ,"
                + childCGST + " TEXT ,"
                + childSGST + " TEXT ,"
                + childSwachhBharatCess + " TEXT ,"
                + childFuelCharges + " Text ,"
                + childConvenienceFee + " Text ,"
                + childServiceCharges + " TEXT ,"
                + childAirportDevelopmentFee + " text , "
                + trackNo + " text , "
                + childIGST + " Text , "
                + childCuteFee + " Text , "
                + childTransactionFee + " Text  , "
                + childPassengerServiceFee + " Text , "
                + childAirportTax + " Text , "
                + childSkyCafeMeals + " Text    )";


        String CREATE_INFANT_FARE_TABLE = "CREATE TABLE " + KEY_InfantTaxFareDetails + "("
                + fareSrNO + " TEXT , "
                + infantTax + " TEXT ,"
                + infantCGST + " TEXT ,"
                + infantSGST + " TEXT ,"
                + infantSwachhBharatCess + " TEXT ,"
                + infantFuelCharges + " Text ,"
                + infantConvenienceFee + " Text ,"
                + infantServiceCharges + " TEXT ,"
                + infantAirportDevelopmentFee + " text , "
                + trackNo + " text , "
                + infantIGST + " Text , "
                + infantCuteFee + " Text , "
                + infantTransactionFee + " Text  , "
                + infantPassengerServiceFee + " Text , "
                + infantAirportTax + " Text , "
                + infantSkyCafeMeals + " Text    )";

        // Stop rows have no trackNo, so a stop can be matched to a flight only through srNo.
        String CREATE_STOP_TABLE = "CREATE TABLE " + KEY_STOP + "("
                + srNo + " TEXT , "
                + stopName + " TEXT ,"
                + waitingTime + " TEXT )";

        // This autoincrement id is the only primary key in the schema. It also puts the data
        // columns of this table at indexes 1 to 4.
        String CREATE_RECENT_PAYMENTS_TABLE = "CREATE TABLE " + KEY_RECENT_PAYMENTS + "( id INTEGER  PRIMARY KEY AUTOINCREMENT , "
                + serviceId + " TEXT , "
                + date + " TEXT ,"
                + number + " TEXT , "
                + Amount + " TEXT )";

        // Column 0 is paxSeqNo, read with getInt. The other ten columns are text and are read back
        // with getString at the positions listed here.
        String CREATE_Passenger_TABLE = "CREATE TABLE " + KEY_Passenger + "( "
                + paxSeqNo + " INTEGER  , "
                + firstName + " TEXT ,"
                + lastName + " TEXT ,"
                + dateOfBirth + " TEXT ,"
                + title + " TEXT ,"
                + passportIssuingCountry + " Text ,"
                + nationalityCountry + " Text ,"
                + passportNo + " TEXT ,"
                + passportExpDate + " text  ,"
                + passengerType + " text ,"
                + frequentFlyerNumber + " text)";

        // Uses fromAirportCode, which it shares with the flight tables, and ToAirportCode.
        // ServiceFlightKey comes after both codes at index 5, the order that getAdditionalService
        // reads.
        String CREATE_ADDITIONAL_SERVICES_TABLE = "CREATE TABLE " + KEY_Additional_services + "("
                + Type + " TEXT , "
                + ServiceCode + " TEXT ,"
                + ServiceName + " TEXT ,"
                + fromAirportCode + " TEXT ,"
                + ToAirportCode + " TEXT ,"
                + ServiceFlightKey + " Text ,"
                + Amount + " Text )";


        // There is no uniqueness constraint, so adding the same mobile number twice stores it
        // twice and later lists it twice.
        String CREATE_RECENT_SENDER_TABLE = "CREATE TABLE " + KEY_RECENT_SENDER + "("
                + recetSender + " TEXT )";


        String CREATE_RECENT_SENDER_TABLE4 = "CREATE TABLE " + KEY_RECENT_SENDER_DMT4 + "("
                + recetSender + " TEXT )";

        String CREATE_RECENT_SENDER_TABLE8 = "CREATE TABLE " + KEY_RECENT_SENDER_DMT8 + "("
                + recetSender + " TEXT )";

        // All statements run on the database passed in, inside the helper's create transaction. If
        // one of them throws, the whole creation rolls back and the next open tries again from
        // version 0.
        sqLiteDatabase.execSQL(CREATE_FLIGHT_TABLE);

        sqLiteDatabase.execSQL(CREATE_FINAL_FLIGHT_TABLE);

        sqLiteDatabase.execSQL(CREATE_FARE_TABLE);

        sqLiteDatabase.execSQL(CREATE_ADULT_FARE_TABLE);

        sqLiteDatabase.execSQL(CREATE_CHILD_FARE_TABLE);

        sqLiteDatabase.execSQL(CREATE_INFANT_FARE_TABLE);

        sqLiteDatabase.execSQL(CREATE_STOP_TABLE);

        sqLiteDatabase.execSQL(CREATE_RECENT_PAYMENTS_TABLE);

        sqLiteDatabase.execSQL(CREATE_Passenger_TABLE);

        sqLiteDatabase.execSQL(CREATE_ADDITIONAL_SERVICES_TABLE);

        sqLiteDatabase.execSQL(CREATE_RECENT_SENDER_TABLE);

        sqLiteDatabase.execSQL(CREATE_RECENT_SENDER_TABLE4);

        sqLiteDatabase.execSQL(CREATE_RECENT_SENDER_TABLE8);

        // Logs once for each new database file, right after all tables exist.
        Log.d("table Created", "***********************");

    }


    /**
     * Rebuilds rather than migrates. Every one of the thirteen tables is dropped, losing staged
     * bookings, recent payments and senders, and onCreate then recreates them empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // "if exists" lets each drop succeed even when an older file lacks that table.
        db.execSQL("Drop table if exists " + KEY_FlightDetailstable);
        db.execSQL("Drop table if exists " + KEY_FinalDFlight);
        db.execSQL("Drop table if exists " + KEY_STOP);
        db.execSQL("Drop table if exists " + KEY_Passenger);
        db.execSQL("Drop table if exists " + KEY_FareDetailstable);
        db.execSQL("Drop table if exists " + KEY_Additional_services);
        db.execSQL("Drop table if exists " + KEY_RECENT_SENDER);

        db.execSQL("Drop table if exists " + KEY_RECENT_SENDER_DMT4);

        db.execSQL("Drop table if exists " + KEY_RECENT_SENDER_DMT8);
        db.execSQL("Drop table if exists " + KEY_AdultTaxFareDetails);
        db.execSQL("Drop table if exists " + KEY_InfantTaxFareDetails);
        db.execSQL("Drop table if exists " + KEY_ChildTaxFareDetails);

        db.execSQL("Drop table if exists " + KEY_RECENT_PAYMENTS);


        // Recreation has to follow all the drops, because CREATE TABLE fails on a name that still
        // exists.
        onCreate(db);
        Log.d("Table updated", "5555555");
    }

    /**
     * Stores one searched flight in all 29 FlightDetails columns. Values are matched by column
     * name, so the put order does not matter. Unlike the other Add methods, this one closes the
     * database afterwards.
     */
    public void AddFlight(FlightDetailsItem flt) {
        // On a new install, the first call here opens the file and runs onCreate.
        SQLiteDatabase wd = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(srNo, flt.getSrNo());
        cv.put(depDate, flt.getDepDate());
        cv.put(depTime, flt.getDepTime());
        cv.put(arrDate, flt.getArrDate());
        cv.put(arrTime, flt.getArrTime());
        cv.put(fromAirportCode, flt.getFromAirportCode());
        cv.put(toAirportCode, flt.getToAirportCode());
        cv.put(totalAmount, flt.getTotalAmount());
        cv.put(taxAmount, flt.getTaxAmount());
        cv.put(airlineCode, flt.getAirlineCode());
        cv.put(flightNo, flt.getFlightNo());
        cv.put(flightClass, flt.getFlightClass());
        cv.put(trackNo, flt.getTrackNo());
        cv.put(mainClass, flt.getMainClass());
        cv.put(stops, flt.getStops());
        cv.put(imageUrl, flt.getImageUrl());
        cv.put(fareType, flt.getFareType());
        cv.put(airlineName, flt.getAirlineName());
        cv.put(fromTerminal, flt.getFromTerminal());
        cv.put(toterminal, flt.getToTerminal());
        // A null field on the item is stored as SQL NULL. No column is NOT NULL, so such rows are
        // accepted and come back as null from getString.
        cv.put(DOBMandatory, flt.getIsDOBMandatory());
        cv.put(GSTMandatory, flt.getIsGSTMandatory());
        cv.put(NationalityMandatory, flt.getIsNationalityMandatory());
        cv.put(PassportMandatory, flt.getIsPassportMandatory());
        cv.put(PICountyMandatory, flt.getIsPICountyMandatory());
        cv.put(PassportExpDateMandatory, flt.getIsPassportExpDateMandatory());
        cv.put(TotalAmountWithMarkUp, flt.getTotalAmountWithMarkup());
        cv.put(TotalMarkUpAmount, flt.getTotalMarkupAmount());
        cv.put(RetailerMarkupAmount, flt.getRetailerMarkupAmount());

        wd.insert(KEY_FlightDetailstable, null, cv);
        // Closes the helper's connection; the next getReadableDatabase or getWritableDatabase call
        // on this helper opens a new one.
        wd.close();

    }

    /**
     * Appends one number to recentsender only. The connection stays open for the helper to reuse.
     */
    public void AddRecentSender(RecentSenders recentSenders) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(recetSender, recentSenders.getMobileNumber());
        sqLiteDatabase.insert(KEY_RECENT_SENDER, null, cv);
    }

    /**
     * Reads fixed lowercase keys from the map. A missing key gives null, which is stored as SQL
     * NULL, and a row with a NULL ServiceId never matches the =? lookup in getRecentServices.
     */
    public void AddRecentPayment(HashMap<String, String> hashMap) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // Example: a map holding only serviceId "5" and amount "100" stores a row with ServiceId
        // 5, Amount 100, and NULL Number and Date.
        cv.put(serviceId, hashMap.get("serviceId"));
        cv.put(Amount, hashMap.get("amount"));
        cv.put(number, hashMap.get("number"));
        cv.put(date, hashMap.get("date"));

        sqLiteDatabase.insert(KEY_RECENT_PAYMENTS, null, cv);
    }

    // Newest payments first, at most three of them
    public List<RecentServices> getRecentServices(String serviceID) {
        List<RecentServices> recentServices = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // String.valueOf on a null id yields the text null, so the bound query then looks for rows
        // whose ServiceId is that four-letter text rather than for NULL ones.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + KEY_RECENT_PAYMENTS + " where " + serviceId + " =?", new String[]{String.valueOf(serviceID)});
        int i = 0;
        // Starting at the last row and stepping back walks the result in the reverse of the order
        // SQLite returned it. An empty result makes moveToLast false and leaves the list empty.
        if (cursor != null && cursor.moveToLast()) {
            // i counts the rows taken. With five matches, the loop takes rows 5, 4 and 3; after
            // the third take, i is 3 and i <= 2 ends the loop. With two matches, moveToPrevious
            // fails after row 1.
            do {
                RecentServices recentService = new RecentServices();
                i++;
                // Index 1 is ServiceId and index 2 is Date, since index 0 is the autoincrement id.
                recentService.setServiceId(cursor.getString(1));
                recentService.setNumber(cursor.getString(3));
                recentService.setAmount(cursor.getString(4));
                recentService.setDate(cursor.getString(2));
                recentServices.add(recentService);
            } while (cursor.moveToPrevious() && i <= 2);
        }
        return recentServices;
    }

    /**
     * Returns senders in insertion order, or an empty list when none are stored.
     */
    public List<RecentSenders> getRecentSender() {
        List<RecentSenders> recentSenderList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + KEY_RECENT_SENDER, null);

        // moveToFirst returns false on an empty table, which skips the loop; this is what produces
        // the empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                RecentSenders recentSenders = new RecentSenders();
                // Index 0 is the table's only column, mobilenumber.
                recentSenders.setMobileNumber(cursor.getString(0));
                recentSenderList.add(recentSenders);
            } while (cursor.moveToNext());
        }

        return recentSenderList;
    }

    /**
     * Works like AddRecentSender but writes only to recentsender4, so numbers stored here do not
     * appear in getRecentSender or getRecentSender8.
     */
    public void AddRecentSender4(RecentSenders recentSenders) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(recetSender, recentSenders.getMobileNumber());
        sqLiteDatabase.insert(KEY_RECENT_SENDER_DMT4, null, cv);
    }

    /**
     * Returns every row of recentsender4 as RecentSenders, duplicates included; an empty table
     * gives an empty list because moveToFirst is checked first.
     */
    public List<RecentSenders> getRecentSender4() {
        List<RecentSenders> recentSenderList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + KEY_RECENT_SENDER_DMT4, null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                RecentSenders recentSenders = new RecentSenders();
                recentSenders.setMobileNumber(cursor.getString(0));
                recentSenderList.add(recentSenders);
            } while (cursor.moveToNext());
        }

        return recentSenderList;
    }

    /**
     * Works like AddRecentSender but writes only to recentsender8, which the other two get methods
     * never read.
     */
    public void AddRecentSender8(RecentSenders recentSenders) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(recetSender, recentSenders.getMobileNumber());
        sqLiteDatabase.insert(KEY_RECENT_SENDER_DMT8, null, cv);
    }

    /**
     * Returns every row of recentsender8 in the same way as getRecentSender4, including duplicates
     * and an empty list for an empty table.
     */
    public List<RecentSenders> getRecentSender8() {
        List<RecentSenders> recentSenderList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + KEY_RECENT_SENDER_DMT8, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                RecentSenders recentSenders = new RecentSenders();
                recentSenders.setMobileNumber(cursor.getString(0));
                recentSenderList.add(recentSenders);
            } while (cursor.moveToNext());
        }
        return recentSenderList;
    }


    /**
     * Stores one special-service option. A later getAdditionalService call with the same Type
     * string returns it, and each count method counts it when Type contains that method's word.
     */
    public void AddServices(SSRResponseItem ssrResponseItem) {
        SQLiteDatabase wd = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(Type, ssrResponseItem.getType());
        cv.put(ServiceCode, ssrResponseItem.getServiceCode());
        cv.put(ServiceName, ssrResponseItem.getServiceName());
        cv.put(ServiceFlightKey, ssrResponseItem.getServiceFlightKey());
        cv.put(fromAirportCode, ssrResponseItem.getFromAirportCode());
        cv.put(ToAirportCode, ssrResponseItem.getToAirportCode());
        cv.put(Amount, ssrResponseItem.getAmount());

        // Logs the item's toString for each stored service, before the insert.
        Log.d("SSRResponse", ssrResponseItem.toString());
        wd.insert(KEY_Additional_services, null, cv);
    }


    /**
     * Counts AdditionalServices rows whose Type contains Meal anywhere. SQLite's LIKE ignores
     * ASCII case by default, so meal, MEAL and ExtraMeal all count, while getAdditionalService
     * needs the exact Type.
     */
    public int getMealCount() {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + KEY_Additional_services + " WHERE " + Type + " LIKE '%Meal%' ", null);
        // getCount steps through the whole result to size it; the cursor is closed once the number
        // is taken.
        int mealIndex = cursor.getCount();
        cursor.close();
        return mealIndex;

    }


    /**
     * Same substring rule for Baggage: a Type of ExtraBaggage counts here, but
     * getAdditionalService with Baggage would not return that row.
     */
    public int getBaggageCount() {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + KEY_Additional_services + " WHERE " + Type + " LIKE '%Baggage%' ", null);
        int baggIndex = cursor.getCount();
        cursor.close();
        return baggIndex;

    }

    /**
     * Counts Seat rows by the same case-insensitive substring match; the result is zero when no
     * Type contains Seat.
     */
    public int getSeatCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + KEY_Additional_services + " WHERE " + Type + " LIKE '%Seat%' ", null);
        int seatIndex = cursor.getCount();
        cursor.close();
        return seatIndex;
    }


    /**
     * Stores one fare row. trackno comes from the caller rather than from the item, and getFare
     * later copies it into the item's trackNo, which lets callers match the fare against the
     * trackNo column of the flight tables.
     */
    public void AddFare(FareDetailsItem fare, String trackno) {
        SQLiteDatabase wd = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(fareSrNO, fare.getSrNo());
        cv.put(adultBaseFare, fare.getAdultBaseFare());
        cv.put(childBaseFare, fare.getChildBaseFare());
        cv.put(infantBaseFare, fare.getInfantBaseFare());
        cv.put(adultTax, fare.getAdultTax());
        cv.put(childTax, fare.getChildTax());
        cv.put(infantTax, fare.getInfantTax());
        cv.put(FaretotalAmount, fare.getTotalAmount());
        cv.put(baggage, fare.getBaggage());
        cv.put(trackNo, trackno);
        cv.put(NET_AMOUNT, fare.getNetAmount());
        cv.put(tDSAmount, fare.getTDSAmount());
        cv.put(totalFlightCommissionAmount, fare.getTotalFlightCommissionAmount());
        cv.put(aPIID, fare.getAPIID());
        cv.put(serviceTax, fare.getServiceTax());
        cv.put(serviceTaxOnComm, fare.getServiceTaxOnComm());
        cv.put(serviceCharge, fare.getServiceCharge());
        cv.put(reissueFare, fare.getReissueFare());

        wd.insert(KEY_FareDetailstable, null, cv);
    }


    /**
     * Stores the adult tax breakdown of a FareDetailsItem in AdultTaxDetails, using the
     * caller-supplied trackno as AddFare does. The item's child and infant values are not written
     * here.
     */
    public void AddAdultFare(FareDetailsItem fareAdult, String trackno) {
        SQLiteDatabase wd = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(fareSrNO, fareAdult.getSrNo());
        cv.put(adultTax, fareAdult.getAdultTax());
        cv.put(adultCGST, fareAdult.getAdultCGST());
        cv.put(adultSGST, fareAdult.getAdultSGST());
        cv.put(adultSwachhBharatCess, fareAdult.getAdultSwachhBharatCess());
        cv.put(adultFuelCharges, fareAdult.getAdultFuelCharges());
        cv.put(adultConvenienceFee, fareAdult.getAdultConvenienceFee());
        cv.put(adultServiceCharges, fareAdult.getAdultServiceCharges());
        cv.put(adultAirportDevelopmentFee, fareAdult.getAdultAirportDevelopmentFee());
        cv.put(trackNo, trackno);
        cv.put(adultIGST, fareAdult.getAdultIGST());

        cv.put(adultCuteFee, fareAdult.getAdultCuteFee());
        cv.put(adultTransactionFee, fareAdult.getAdultTransactionFee());
        cv.put(adultPassengerServiceFee, fareAdult.getAdultPassengerServiceFee());
        cv.put(adultAirportTax, fareAdult.getAdultAirportTax());
        cv.put(adultSkyCafeMeals, fareAdult.getAdultSkyCafeMeals());


        wd.insert(KEY_AdultTaxFareDetails, null, cv);
    }


    /**
     * Stores the child tax breakdown in ChildTaxDetails with the caller's trackno; adult and
     * infant fields of the item are not written.
     */
    public void AddChildFare(FareDetailsItem fareChild, String trackno) {
        SQLiteDatabase wd = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(fareSrNO, fareChild.getSrNo());
        cv.put(childTax, fareChild.getChildTax());
        cv.put(childCGST, fareChild.getChildCGST());
        cv.put(childSGST, fareChild.getChildSGST());
        cv.put(childSwachhBharatCess, fareChild.getChildSwachhBharatCess());
        cv.put(childFuelCharges, fareChild.getChildFuelCharges());
        cv.put(childConvenienceFee, fareChild.getChildConvenienceFee());
        cv.put(childServiceCharges, fareChild.getChildServiceCharges());
        cv.put(childAirportDevelopmentFee, fareChild.getChildAirportDevelopmentFee());
        cv.put(trackNo, trackno);
        cv.put(childIGST, fareChild.getChildIGST());


        cv.put(childCuteFee, fareChild.getChildCuteFee());
        cv.put(childTransactionFee, fareChild.getChildTransactionFee());
        cv.put(childPassengerServiceFee, fareChild.getChildPassengerServiceFee());
        cv.put(childAirportTax, fareChild.getChildAirportTax());
        cv.put(childSkyCafeMeals, fareChild.getChildSkyCafeMeals());


        wd.insert(KEY_ChildTaxFareDetails, null, cv);
    }

    /**
     * Stores the infant tax breakdown in InfantTaxDetails with the caller's trackno; adult and
     * child fields of the item are not written.
     */
    public void AddInfantFare(FareDetailsItem fareInfant, String trackno) {
        SQLiteDatabase wd = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(fareSrNO, fareInfant.getSrNo());
        cv.put(infantTax, fareInfant.getInfantTax());
        cv.put(infantCGST, fareInfant.getInfantCGST());
        cv.put(infantSGST, fareInfant.getInfantSGST());
        cv.put(infantSwachhBharatCess, fareInfant.getInfantSwachhBharatCess());
        cv.put(infantFuelCharges, fareInfant.getInfantFuelCharges());
        cv.put(infantConvenienceFee, fareInfant.getInfantConvenienceFee());
        cv.put(infantServiceCharges, fareInfant.getInfantServiceCharges());
        cv.put(infantAirportDevelopmentFee, fareInfant.getInfantAirportDevelopmentFee());
        cv.put(trackNo, trackno);
        cv.put(infantIGST, fareInfant.getInfantIGST());


        cv.put(infantCuteFee, fareInfant.getInfantCuteFee());
        cv.put(infantTransactionFee, fareInfant.getInfantTransactionFee());
        cv.put(infantPassengerServiceFee, fareInfant.getInfantPassengerServiceFee());
        cv.put(infantAirportTax, fareInfant.getInfantAirportTax());
        cv.put(infantSkyCafeMeals, fareInfant.getInfantSkyCafeMeals());


        wd.insert(KEY_InfantTaxFareDetails, null, cv);
    }

    /**
     * Stores one passenger, with seqNo written to paxSeqNo. Nothing prevents two passengers
     * sharing a seqNo, and getPassenger returns rows in table order rather than sorted by seqNo.
     */
    public void AddPassanger(Passenger passengers, int seqNo) {

        SQLiteDatabase wd = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(firstName, passengers.getFirstName());
        cv.put(paxSeqNo, seqNo);
        cv.put(lastName, passengers.getLastName());
        cv.put(dateOfBirth, passengers.getDateOfBirth());
        cv.put(title, passengers.getTitle());
        cv.put(passportIssuingCountry, passengers.getPassportIssuingCountry());
        cv.put(nationalityCountry, passengers.getNationalityCountry());
        cv.put(passportNo, passengers.getPassportNo());
        cv.put(passportExpDate, passengers.getPassportExpDate());
        cv.put(passengerType, passengers.getPassengerType());
        cv.put(frequentFlyerNumber, passengers.getFrequentFlerNo());
        wd.insert(KEY_Passenger, null, cv);

    }


    /**
     * Rebuilds every FlightDetails row. A null cursor or an empty table gives an empty list,
     * because moveToFirst is checked before the loop.
     */
    public List<FlightDetailsItem> getFlights() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<FlightDetailsItem> flightsList = new ArrayList<>();


        String selectQuery = "select * from " + KEY_FlightDetailstable;

        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    FlightDetailsItem flight = new FlightDetailsItem();

                    // Indexes 0 to 28 follow the CREATE order. Indexes 20 to 25 hold the six flags
                    // in onCreate's order, which differs from AddFlight's put order but is the
                    // order these setters expect.
                    flight.setSrNo(cursor.getString(0));
                    flight.setDepDate(cursor.getString(1));
                    flight.setDepTime(cursor.getString(2));
                    flight.setArrDate(cursor.getString(3));
                    flight.setArrTime(cursor.getString(4));
                    flight.setFromAirportCode(cursor.getString(5));
                    flight.setToAirportCode(cursor.getString(6));
                    flight.setTotalAmount(cursor.getString(7));
                    flight.setTaxAmount(cursor.getString(8));
                    flight.setAirlineCode(cursor.getString(9));
                    flight.setFlightNo(cursor.getString(10));
                    flight.setFlightClass(cursor.getString(11));
                    flight.setTrackNo(cursor.getString(12));
                    flight.setMainClass(cursor.getString(13));
                    flight.setStops(cursor.getString(14));
                    flight.setImageUrl(cursor.getString(15));
                    flight.setFareType(cursor.getString(16));
                    flight.setAirlineName(cursor.getString(17));
                    flight.setFromTerminal(cursor.getString(18));
                    flight.setToTerminal(cursor.getString(19));
                    flight.setIsDOBMandatory(cursor.getString(20));
                    flight.setIsPassportMandatory(cursor.getString(21));
                    flight.setIsPassportExpDateMandatory(cursor.getString(22));
                    flight.setIsGSTMandatory(cursor.getString(23));
                    flight.setIsPICountyMandatory(cursor.getString(24));
                    flight.setIsNationalityMandatory(cursor.getString(25));
                    flight.setTotalAmountWithMarkup(cursor.getString(26));
                    flight.setTotalMarkupAmount(cursor.getString(27));
                    flight.setRetailerMarkupAmount(cursor.getString(28));

                    flightsList.add(flight);
                } while (cursor.moveToNext());
            }
        }
        return flightsList;
    }

    /**
     * Rebuilds rows of finalFlight the way getFlights does, but without the Mandatory flags, which
     * that table lacks; those fields are not set on the returned items.
     */
    public List<FlightDetailsItem> getFinalFlights() {
        List<FlightDetailsItem> flightsList;
        flightsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select * from " + KEY_FinalDFlight;

        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor != null) {
            cursor.moveToFirst();
            do {
                FlightDetailsItem flight = new FlightDetailsItem();

                flight.setSrNo(cursor.getString(0));
                flight.setDepDate(cursor.getString(1));
                flight.setDepTime(cursor.getString(2));
                flight.setArrDate(cursor.getString(3));
                flight.setArrTime(cursor.getString(4));
                flight.setFromAirportCode(cursor.getString(5));
                flight.setToAirportCode(cursor.getString(6));
                flight.setTotalAmount(cursor.getString(7));
                flight.setTaxAmount(cursor.getString(8));
                flight.setAirlineCode(cursor.getString(9));
                flight.setFlightNo(cursor.getString(10));
                flight.setFlightClass(cursor.getString(11));
                flight.setTrackNo(cursor.getString(12));
                flight.setMainClass(cursor.getString(13));
                flight.setStops(cursor.getString(14));
                flight.setImageUrl(cursor.getString(15));
                flight.setFareType(cursor.getString(16));
                flight.setAirlineName(cursor.getString(17));
                flight.setFromTerminal(cursor.getString(18));
                flight.setToTerminal(cursor.getString(19));
                // The markup columns are at 20 to 22 here because finalFlight has no flag columns.
                flight.setTotalAmountWithMarkup(cursor.getString(20));
                flight.setTotalMarkupAmount(cursor.getString(21));
                flight.setRetailerMarkupAmount(cursor.getString(22));

                flightsList.add(flight);
            } while (cursor.moveToNext());
        }
        return flightsList;
    }

    /**
     * Rebuilds Passenger items from every stored row in table order. The two country columns come
     * at 5 and 6 and passportNo at 7, following the CREATE order.
     */
    public List<Passenger> getPassenger() {
        SQLiteDatabase db;
        List<Passenger> passengers;
        db = this.getReadableDatabase();
        passengers = new ArrayList<>();

        String selectquery = "select * from " + KEY_Passenger;
        Cursor cursor = db.rawQuery(selectquery, null);
        if (cursor != null) {
            cursor.moveToFirst();
            do {
                Passenger pass = new Passenger();

                // getInt turns the INTEGER paxSeqNo back into the number that was passed to
                // AddPassanger.
                pass.setPaxSeqNo(cursor.getInt(0));
                pass.setFirstName(cursor.getString(1));
                pass.setLastName(cursor.getString(2));
                pass.setDateOfBirth(cursor.getString(3));
                pass.setTitle(cursor.getString(4));
                pass.setPassportNo(cursor.getString(7));
                pass.setPassportIssuingCountry(cursor.getString(5));
                pass.setNationalityCountry(cursor.getString(6));
                pass.setPassportExpDate(cursor.getString(8));
                pass.setPassengerType(cursor.getString(9));
                pass.setFrequentFlerNo(cursor.getString(10));

                passengers.add(pass);
            } while (cursor.moveToNext());
        }
        return passengers;
    }

    /**
     * Returns rows whose Type equals the argument exactly, bound as a parameter. The = comparison
     * uses SQLite's default case-sensitive collation, unlike the LIKE counts, so Meal and meal are
     * different types here.
     */
    public List<SSRResponseItem> getAdditionalService(String type) {
        List<SSRResponseItem> addlServices = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from " + KEY_Additional_services + " where " + Type + " =?", new String[]{String.valueOf(type)});

        if (cursor != null) {
            cursor.moveToFirst();
            do {
                SSRResponseItem addlServiceitem = new SSRResponseItem();

                addlServiceitem.setType(cursor.getString(0));
                addlServiceitem.setServiceCode(cursor.getString(1));
                addlServiceitem.setServiceName(cursor.getString(2));
                // ServiceFlightKey is read at index 5, after both airport codes, following the
                // CREATE order rather than the put order in AddServices.
                addlServiceitem.setServiceFlightKey(cursor.getString(5));
                addlServiceitem.setFromAirportCode(cursor.getString(3));
                addlServiceitem.setToAirportCode(cursor.getString(4));
                addlServiceitem.setAmount(cursor.getString(6));

                addlServices.add(addlServiceitem);
            } while (cursor.moveToNext());
        }

        return addlServices;
    }


    /**
     * Fills one FareDetailsItem from the first row of FareDetails only. Any further rows are left
     * out here and come back only through getFareList.
     */
    public FareDetailsItem getFare() {

        FareDetailsItem fare = new FareDetailsItem();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from " + KEY_FareDetailstable, null);
        if (cursor != null) {
            cursor.moveToFirst();
            fare.setSrNo(cursor.getString(0));
            fare.setAdultBaseFare(cursor.getString(1));
            fare.setChildBaseFare(cursor.getString(2));
            fare.setInfantBaseFare(cursor.getString(3));
            fare.setAdultTax(cursor.getString(4));
            fare.setChildTax(cursor.getString(5));
            fare.setInfantTax(cursor.getString(6));
            fare.setTotalAmount(cursor.getString(7));
            fare.setBaggage(cursor.getString(8));
            fare.setTrackNo(cursor.getString(9));
            fare.setNetAmount(cursor.getString(10));
            fare.setTDSAmount(cursor.getString(11));
            fare.setTotalFlightCommissionAmount(cursor.getString(12));
            fare.setAPIID(cursor.getString(13));
            // Index 14 is serviceCharge and index 15 is serviceTax, the CREATE order, though
            // AddFare puts them the other way round.
            fare.setServiceCharge(cursor.getString(14));
            fare.setServiceTax(cursor.getString(15));
            fare.setServiceTaxOnComm(cursor.getString(16));
            fare.setReissueFare(cursor.getString(17));

        }


        return fare;
    }


    /**
     * Reads only the first AdultTaxDetails row into a fresh item, so only the adult fields, srNo
     * and trackNo are set on it.
     */
    public FareDetailsItem getAdultFare() {

        FareDetailsItem fareAdult = new FareDetailsItem();

        String selectQuery = "select * from " + KEY_AdultTaxFareDetails;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null) {
            cursor.moveToFirst();
            fareAdult.setSrNo(cursor.getString(0));
            fareAdult.setAdultTax(cursor.getString(1));
            fareAdult.setAdultCGST(cursor.getString(2));
            fareAdult.setAdultSGST(cursor.getString(3));
            fareAdult.setAdultSwachhBharatCess(cursor.getString(4));
            fareAdult.setAdultFuelCharges(cursor.getString(5));
            fareAdult.setAdultConvenienceFee(cursor.getString(6));
            fareAdult.setAdultServiceCharges(cursor.getString(7));
            fareAdult.setAdultAirportDevelopmentFee(cursor.getString(8));
            fareAdult.setTrackNo(cursor.getString(9));
            fareAdult.setAdultIGST(cursor.getString(10));

            fareAdult.setAdultCuteFee(cursor.getString(11));
            fareAdult.setAdultTransactionFee(cursor.getString(12));
            fareAdult.setAdultPassengerServiceFee(cursor.getString(13));
            fareAdult.setAdultAirportTax(cursor.getString(14));
            fareAdult.setAdultSkyCafeMeals(cursor.getString(15));


        }

        return fareAdult;

    }


    /**
     * Reads only the first ChildTaxDetails row; the returned item has just the child fields, srNo
     * and trackNo set.
     */
    public FareDetailsItem getChildFare() {
        FareDetailsItem fareChild = new FareDetailsItem();
        String selectquery = "select * from " + KEY_ChildTaxFareDetails;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectquery, null);

        if (cursor != null) {
            cursor.moveToFirst();
            fareChild.setSrNo(cursor.getString(0));
            fareChild.setChildTax(cursor.getString(1));
            fareChild.setChildCGST(cursor.getString(2));
            fareChild.setChildSGST(cursor.getString(3));
            fareChild.setChildSwachhBharatCess(cursor.getString(4));
            fareChild.setChildFuelCharges(cursor.getString(5));
            fareChild.setChildConvenienceFee(cursor.getString(6));
            fareChild.setChildServiceCharges(cursor.getString(7));
            fareChild.setChildAirportDevelopmentFee(cursor.getString(8));
            fareChild.setTrackNo(cursor.getString(9));
            fareChild.setChildIGST(cursor.getString(10));

            fareChild.setChildCuteFee(cursor.getString(11));
            fareChild.setChildTransactionFee(cursor.getString(12));
            fareChild.setChildPassengerServiceFee(cursor.getString(13));
            fareChild.setChildAirportTax(cursor.getString(14));
            fareChild.setChildSkyCafeMeals(cursor.getString(15));


        }
        return fareChild;
    }


    /**
     * Reads only the first InfantTaxDetails row; the returned item has just the infant fields,
     * srNo and trackNo set.
     */
    public FareDetailsItem getInfantFare() {

        FareDetailsItem fareInfant = new FareDetailsItem();
        String selectquery = "select * from " + KEY_InfantTaxFareDetails;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectquery, null);

        if (cursor != null) {
            cursor.moveToFirst();
            fareInfant.setSrNo(cursor.getString(0));
            fareInfant.setInfantTax(cursor.getString(1));
            fareInfant.setInfantCGST(cursor.getString(2));
            fareInfant.setInfantSGST(cursor.getString(3));
            fareInfant.setInfantSwachhBharatCess(cursor.getString(4));
            fareInfant.setInfantFuelCharges(cursor.getString(5));
            fareInfant.setInfantConvenienceFee(cursor.getString(6));
            fareInfant.setInfantServiceCharges(cursor.getString(7));
            fareInfant.setInfantAirportDevelopmentFee(cursor.getString(8));
            fareInfant.setTrackNo(cursor.getString(9));
            fareInfant.setInfantIGST(cursor.getString(10));

            fareInfant.setInfantCuteFee(cursor.getString(11));
            fareInfant.setInfantTransactionFee(cursor.getString(12));
            fareInfant.setInfantPassengerServiceFee(cursor.getString(13));
            fareInfant.setInfantAirportTax(cursor.getString(14));
            fareInfant.setInfantSkyCafeMeals(cursor.getString(15));

        }
        return fareInfant;
    }

    /**
     * Returns one item per FareDetails row in table order, mapping indexes 0 to 16 the same way as
     * getFare.
     */
    public List<FareDetailsItem> getFareList() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<FareDetailsItem> fareList = new ArrayList<>();


        Cursor cursor = db.rawQuery("select * from " + KEY_FareDetailstable, null);
        if (cursor != null) {
            cursor.moveToFirst();
            do {
                FareDetailsItem fare = new FareDetailsItem();
                fare.setSrNo(cursor.getString(0));
                fare.setAdultBaseFare(cursor.getString(1));
                fare.setChildBaseFare(cursor.getString(2));
                fare.setInfantBaseFare(cursor.getString(3));
                fare.setAdultTax(cursor.getString(4));
                fare.setChildTax(cursor.getString(5));
                fare.setInfantTax(cursor.getString(6));
                fare.setTotalAmount(cursor.getString(7));
                fare.setBaggage(cursor.getString(8));
                fare.setTrackNo(cursor.getString(9));
                fare.setNetAmount(cursor.getString(10));
                fare.setTDSAmount(cursor.getString(11));
                fare.setTotalFlightCommissionAmount(cursor.getString(12));
                fare.setAPIID(cursor.getString(13));
                fare.setServiceCharge(cursor.getString(14));
                fare.setServiceTax(cursor.getString(15));
                fare.setServiceTaxOnComm(cursor.getString(16));


                fareList.add(fare);
            } while (cursor.moveToNext());
        }

        return fareList;
    }


    /**
     * Returns every adult tax row as its own item, each with the same index mapping as
     * getAdultFare.
     */
    public List<FareDetailsItem> getAdultFareList() {

        SQLiteDatabase db = this.getReadableDatabase();
        List<FareDetailsItem> fareAdultList = new ArrayList<>();

        Cursor cursor = db.rawQuery("select * from " + KEY_AdultTaxFareDetails, null);
        if (cursor != null) {
            cursor.moveToFirst();
            do {
                FareDetailsItem fare = new FareDetailsItem();
                fare.setSrNo(cursor.getString(0));
                fare.setAdultTax(cursor.getString(1));
                fare.setAdultCGST(cursor.getString(2));
                fare.setAdultSGST(cursor.getString(3));
                fare.setAdultSwachhBharatCess(cursor.getString(4));
                fare.setAdultFuelCharges(cursor.getString(5));
                fare.setAdultConvenienceFee(cursor.getString(6));
                fare.setAdultServiceCharges(cursor.getString(7));
                fare.setAdultAirportDevelopmentFee(cursor.getString(8));
                fare.setTrackNo(cursor.getString(9));
                fare.setAdultIGST(cursor.getString(10));

                fare.setAdultCuteFee(cursor.getString(11));
                fare.setAdultTransactionFee(cursor.getString(12));
                fare.setAdultPassengerServiceFee(cursor.getString(13));
                fare.setAdultAirportTax(cursor.getString(14));
                fare.setAdultSkyCafeMeals(cursor.getString(15));

                fareAdultList.add(fare);
            } while (cursor.moveToNext());
        }

        return fareAdultList;
    }


    /**
     * Returns every child tax row as its own item, mapped as in getChildFare.
     */
    public List<FareDetailsItem> getChildFareList() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<FareDetailsItem> fareChildList = new ArrayList<>();


        Cursor cursor = db.rawQuery("select * from " + KEY_ChildTaxFareDetails, null);


        if (cursor != null) {
            cursor.moveToFirst();
            do {
                FareDetailsItem farechild = new FareDetailsItem();
                farechild.setSrNo(cursor.getString(0));
                farechild.setChildTax(cursor.getString(1));
                farechild.setChildCGST(cursor.getString(2));
                farechild.setChildSGST(cursor.getString(3));
                farechild.setChildSwachhBharatCess(cursor.getString(4));
                farechild.setChildFuelCharges(cursor.getString(5));
                farechild.setChildConvenienceFee(cursor.getString(6));
                farechild.setChildServiceCharges(cursor.getString(7));
                farechild.setChildAirportDevelopmentFee(cursor.getString(8));
                farechild.setTrackNo(cursor.getString(9));
                farechild.setChildIGST(cursor.getString(10));

                farechild.setChildCuteFee(cursor.getString(11));
                farechild.setChildTransactionFee(cursor.getString(12));
                farechild.setChildPassengerServiceFee(cursor.getString(13));
                farechild.setChildAirportTax(cursor.getString(14));
                farechild.setChildSkyCafeMeals(cursor.getString(15));


                fareChildList.add(farechild);
            } while (cursor.moveToNext());
        }

        return fareChildList;
    }


    /**
     * Returns every infant tax row as its own item, mapped as in getInfantFare.
     */
    public List<FareDetailsItem> getInfantFareList() {
        SQLiteDatabase db = this.getReadableDatabase();
        List<FareDetailsItem> fareInfantList = new ArrayList<>();


        Cursor cursor = db.rawQuery("select * from " + KEY_InfantTaxFareDetails, null);


        if (cursor != null) {

            cursor.moveToFirst();
            do {
                FareDetailsItem fareInfant = new FareDetailsItem();

                fareInfant.setSrNo(cursor.getString(0));
                fareInfant.setInfantTax(cursor.getString(1));
                fareInfant.setInfantCGST(cursor.getString(2));
                fareInfant.setInfantSGST(cursor.getString(3));
                fareInfant.setInfantSwachhBharatCess(cursor.getString(4));
                fareInfant.setInfantFuelCharges(cursor.getString(5));
                fareInfant.setInfantConvenienceFee(cursor.getString(6));
                fareInfant.setInfantServiceCharges(cursor.getString(7));
                fareInfant.setInfantAirportDevelopmentFee(cursor.getString(8));
                fareInfant.setTrackNo(cursor.getString(9));
                fareInfant.setInfantIGST(cursor.getString(10));

                fareInfant.setInfantCuteFee(cursor.getString(11));
                fareInfant.setInfantTransactionFee(cursor.getString(12));
                fareInfant.setInfantPassengerServiceFee(cursor.getString(13));
                fareInfant.setInfantAirportTax(cursor.getString(14));
                fareInfant.setInfantSkyCafeMeals(cursor.getString(15));


                fareInfantList.add(fareInfant);
            } while (cursor.moveToNext());
        }

        return fareInfantList;
    }


    /**
     * Returns all stops of every flight, tied to a flight only by srNo. An empty table gives an
     * empty list.
     */
    public List<FlightStopDetails> getStops() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<FlightStopDetails> stopslist = new ArrayList<>();


        String selectQuery = "select * from " + KEY_STOP;
        cursor = db.rawQuery(selectQuery, null);

        // Checking moveToFirst before the loop is what turns an empty table into an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                FlightStopDetails stop = new FlightStopDetails();

                // Indexes follow the STOP table: srNo, then the stop-name column, then
                // waitingTime.
                stop.setSRNo(cursor.getString(0));
                stop.setStopName(cursor.getString(1));
                stop.setWaitingTime(cursor.getString(2));

                stopslist.add(stop);
            } while (cursor.moveToNext());
        }

        return stopslist;
    }


    /**
     * Empties every table, including recent payments and all three recent-sender tables, not only
     * the booking data. A null where clause deletes all rows, and the tables themselves remain.
     */
    public void deleteData() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(KEY_FlightDetailstable, null, null);
        db.delete(KEY_FareDetailstable, null, null);
        db.delete(KEY_Passenger, null, null);
        db.delete(KEY_Additional_services, null, null);
        db.delete(KEY_FinalDFlight, null, null);
        db.delete(KEY_STOP, null, null);
        db.delete(KEY_RECENT_SENDER, null, null);
        db.delete(KEY_RECENT_SENDER_DMT4, null, null);
        db.delete(KEY_RECENT_SENDER_DMT8, null, null);
        db.delete(KEY_InfantTaxFareDetails, null, null);
        db.delete(KEY_ChildTaxFareDetails, null, null);
        db.delete(KEY_AdultTaxFareDetails, null, null);
        db.delete(KEY_RECENT_PAYMENTS, null, null);

    }


    /**
     * Copies a flight into finalFlight using the same puts as AddFlight, minus the six Mandatory
     * flags, which this table has no columns for. The connection stays open afterwards.
     */
    public void AddFinalFlights(FlightDetailsItem flt) {
        SQLiteDatabase wd = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(srNo, flt.getSrNo());
        cv.put(depDate, flt.getDepDate());
        cv.put(depTime, flt.getDepTime());
        cv.put(arrDate, flt.getArrDate());
        cv.put(arrTime, flt.getArrTime());
        cv.put(fromAirportCode, flt.getFromAirportCode());
        cv.put(toAirportCode, flt.getToAirportCode());
        cv.put(totalAmount, flt.getTotalAmount());
        cv.put(taxAmount, flt.getTaxAmount());
        cv.put(airlineCode, flt.getAirlineCode());
        cv.put(flightNo, flt.getFlightNo());
        cv.put(flightClass, flt.getFlightClass());
        cv.put(trackNo, flt.getTrackNo());
        cv.put(mainClass, flt.getMainClass());
        cv.put(stops, flt.getStops());
        cv.put(imageUrl, flt.getImageUrl());
        cv.put(fareType, flt.getFareType());
        cv.put(airlineName, flt.getAirlineName());
        cv.put(fromTerminal, flt.getFromTerminal());
        cv.put(toterminal, flt.getToTerminal());
        cv.put(TotalAmountWithMarkUp, flt.getTotalAmountWithMarkup());
        cv.put(TotalMarkUpAmount, flt.getTotalMarkupAmount());
        cv.put(RetailerMarkupAmount, flt.getRetailerMarkupAmount());

        wd.insert(KEY_FinalDFlight, null, cv);
    }


    /**
     * Inserts each stop as its own row, with the srNo carried on the stop item. An empty list
     * writes nothing, and each insert stands alone, so an exception partway through leaves the
     * earlier stops stored.
     */
    public void addStops(List<FlightStopDetails> stopDetailsList) {
        for (int i = 0; i < stopDetailsList.size(); i++) {

            FlightStopDetails flightStops = stopDetailsList.get(i);
            // After the first pass, getWritableDatabase returns the helper's already open
            // connection, so calling it once per stop does not reopen the file.
            SQLiteDatabase wd = this.getWritableDatabase();
            ContentValues cv = new ContentValues();

            cv.put(srNo, flightStops.getSRNo());
            cv.put(stopName, flightStops.getStopName());
            cv.put(waitingTime, flightStops.getWaitingTime());
            wd.insert(KEY_STOP, null, cv);
        }
    }


}
