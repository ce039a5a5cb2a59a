// Backend stand-in: the flight calls of the app, each answered from the request and the stand-in's state.
package billguru.stub.calls;

import billguru.stub.Req;
import billguru.stub.Router;
import billguru.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Backend stand-in for the flight calls (FlightAPI/...): airports, airlines and countries from the
 * seeded tables flight_airports, flight_airlines and flight_countries; availability computed from
 * the search (route, date, class, travellers, preferred airlines), each offer kept under its track
 * number in table flight_offers; verification, fare rule, baggage and additional services of an
 * offer (meals, extra baggage and each segment's seat map, seats booked earlier shown occupied);
 * booking one ticket per call, recorded in flight_bookings (its seats in flight_seats) and debited
 * from the prepaid wallet; the bookings list, invoice data, passengers to cancel, cancellation (refunds the
 * cancelled passengers' share) and PNR details of a booking.
 */
public class FlightCalls {

    private static final String[] HUBS = {"DEL", "BOM"};

    public static void register(Router r) {
        r.on("api/FlightAPI/GetAirportCodes", FlightCalls::airports);
        r.on("api/FlightAPI/GetPrefereAirLines", FlightCalls::airlines);
        r.on("api/FlightAPI/GetCountries", FlightCalls::countries);
        r.on("api/FlightAPI/GetFlightAvailablity", FlightCalls::availability);
        r.on("api/FlightAPI/GetVerifyFlightDetail", FlightCalls::verify);
        r.on("api/FlightAPI/GetFareRule", FlightCalls::fareRule);
        r.on("api/FlightAPI/GetBaggageAllowances", FlightCalls::baggage);
        r.on("api/FlightAPI/GetFareDetails", FlightCalls::fareDetails);
        r.on("api/FlightAPI/AdditionalServices", FlightCalls::additionalServices);
        r.on("api/FlightAPI/BookTicketNew", FlightCalls::book);
        r.on("api/FlightAPI/GetFlightDetails", FlightCalls::bookings);
        r.on("api/FlightAPI/GetInvoiceData", FlightCalls::invoice);
        r.on("api/FlightAPI/GetFlightCancelPassengers", FlightCalls::cancelPassengers);
        r.on("api/FlightAPI/TicketCancel", FlightCalls::cancel);
        r.on("api/FlightAPI/GetPNRDetailsVer2", FlightCalls::pnr);
    }

    /** The user named by any of the credential spellings the flight screens send. */
    static JsonObject user(Req req, State state) {
        String name = first(req, "UserName", "userName");
        String password = first(req, "UserPassword", "userPassword", "Password");
        JsonObject user = state.user(name);
        if (user == null || !State.text(user, "Password").equals(password)) {
            throw new State.Refused("Invalid user name or password");
        }
        return user;
    }

    private static String first(Req req, String... names) {
        for (String n : names) {
            String v = req.field(n);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Error", message);
        return o;
    }

    static Object airports(Req req, State state) {
        user(req, state);
        JsonArray list = new JsonArray();
        for (JsonObject a : state.table("flight_airports")) {
            list.add(a.deepCopy());
        }
        JsonObject codes = new JsonObject();
        codes.add("Airport", list);
        JsonObject o = new JsonObject();
        o.add("GetAirportCodesResponse", codes);
        return o;
    }

    static Object airlines(Req req, State state) {
        JsonArray list = new JsonArray();
        user(req, state);
        for (JsonObject a : state.table("flight_airlines")) {
            list.add(a.deepCopy());
        }
        return list;
    }

    static Object countries(Req req, State state) {
        JsonArray list = new JsonArray();
        user(req, state);
        for (JsonObject c : state.table("flight_countries")) {
            list.add(c.deepCopy());
        }
        return list;
    }

    private static JsonObject airport(State state, String code) {
        for (JsonObject a : state.table("flight_airports")) {
            if (State.text(a, "AirportCode").equalsIgnoreCase(code)) {
                return a;
            }
        }
        return null;
    }

    private static String airportName(State state, String code) {
        JsonObject a = airport(state, code);
        return a == null ? code : State.text(a, "AirportName");
    }

    private static JsonObject airline(State state, String code) {
        for (JsonObject a : state.table("flight_airlines")) {
            if (State.text(a, "AirlineCode").equalsIgnoreCase(code)) {
                return a;
            }
        }
        return null;
    }

    /** A small stable number from the text, so the same search offers the same flights. */
    private static int seed(String text) {
        return Math.abs(text.toUpperCase(Locale.ROOT).hashCode() % 997);
    }

    /**
     * Offers for a search. Refused when the route or date is missing or wrong; a round trip of
     * tripType 2 (special return fare) offers each outward flight with a return flight of the same
     * airline under one track number; a multicity search of tripType 3 offers each airline's
     * flights for all its journeys under one track number.
     */
    static Object availability(Req req, State state) throws Exception {
        user(req, state);
        String from = req.field("fromAirportCode");
        String to = req.field("toAirportCode");
        String date = req.field("departureDate");
        if (from == null || from.trim().isEmpty() || to == null || to.trim().isEmpty()) {
            return error("Please select source and destination");
        }
        // a multicity search (tripType 3) joins its journeys' airports and dates with "~"
        String[] froms = from.trim().toUpperCase(Locale.ROOT).split("~");
        String[] tos = to.trim().toUpperCase(Locale.ROOT).split("~");
        String[] dates = date == null ? new String[]{""} : date.split("~");
        if (froms.length != tos.length || froms.length != dates.length) {
            return error("Please fill every journey");
        }
        Date[] days = new Date[froms.length];
        JsonArray airportList = new JsonArray();
        for (int leg = 0; leg < froms.length; leg++) {
            if (froms[leg].trim().equals(tos[leg].trim())) {
                return error("Source and destination cannot be the same");
            }
            JsonObject legFrom = airport(state, froms[leg].trim());
            JsonObject legTo = airport(state, tos[leg].trim());
            if (legFrom == null || legTo == null) {
                return error("No flights found for " + froms[leg] + " to " + tos[leg]);
            }
            days[leg] = day(dates[leg]);
            if (days[leg] == null) {
                return error("Please select a valid departure date");
            }
            airportList.add(airportItem(legFrom));
            airportList.add(airportItem(legTo));
        }
        from = froms[0].trim();
        to = tos[0].trim();
        JsonObject fromAirport = airport(state, from);
        JsonObject toAirport = airport(state, to);
        Date day = days[0];
        boolean international = !State.text(fromAirport, "CountryName").equals(State.text(toAirport, "CountryName"));
        String tripType = req.field("tripType");
        Date returnDay = null;
        if ("2".equals(tripType)) {
            returnDay = day(req.field("returnDate"));
            if (returnDay == null || returnDay.before(day)) {
                return error("Please select a valid return date");
            }
        }
        int adults = count(req.field("noofAdult"));
        int children = count(req.field("noofChild"));
        int infants = count(req.field("noofInfant"));
        if (adults < 1) {
            return error("At least one adult must travel");
        }
        String flightClass = req.field("flightClass") == null || req.field("flightClass").isEmpty() ? "Y" : req.field("flightClass");
        List<String> preferred = new ArrayList<>();
        String pref = req.field("PreferedAirlines");
        if (pref != null) {
            for (String p : pref.split(",")) {
                if (!p.trim().isEmpty()) preferred.add(p.trim().toUpperCase(Locale.ROOT));
            }
        }

        JsonArray flights = new JsonArray();
        JsonArray fares = new JsonArray();
        JsonArray airlineList = new JsonArray();
        int srNo = 0;
        for (JsonObject a : state.table("flight_airlines")) {
            String code = State.text(a, "AirlineCode");
            if (!preferred.isEmpty() && !preferred.contains(code)) continue;
            if (!"True".equalsIgnoreCase(State.text(a, international ? "IsInternational" : "IsDomestic"))) continue;
            JsonObject airlineItem = new JsonObject();
            airlineItem.addProperty("AirlineCode", code);
            airlineItem.addProperty("AirlineName", State.text(a, "AirlineName"));
            airlineList.add(airlineItem);
            // every airline flies direct; the first of them also offers a connection via a hub
            for (int stops = 0; stops <= (srNo == 0 ? 1 : 0); stops++) {
                srNo++;
                String trackNo = state.nextId("TRK");
                List<JsonObject> segments = new ArrayList<>();
                for (int leg = 0; leg < froms.length; leg++) {
                    segments.addAll(journey(state, a, froms[leg].trim(), tos[leg].trim(), days[leg], stops, srNo, trackNo, flightClass, 0));
                }
                if (returnDay != null) {
                    segments.addAll(journey(state, a, to, from, returnDay, stops, srNo, trackNo, flightClass, 3));
                }
                JsonObject fare = fare(segments, srNo, trackNo, adults, children, infants, flightClass);
                fare.addProperty("Baggage", international ? "Adult:30 KG|Child:30 KG|Infant:7 KG" : "Adult:15 KG|Child:15 KG|Infant:0 KG");
                for (JsonObject s : segments) {
                    s.addProperty("TotalAmount", State.text(fare, "TotalAmount"));
                    s.addProperty("NetAmount ", State.text(fare, "NetAmount"));
                    s.addProperty("TotalAmountWithMarkup", State.text(fare, "TotalAmountWithMarkup"));
                    s.addProperty("TotalMarkupAmount", State.text(fare, "TotalMarkupAmount"));
                    s.addProperty("RetailerMarkupAmount", State.text(fare, "RetailerMarkupAmount"));
                    flights.add(s);
                }
                fares.add(fare);
                JsonObject offer = new JsonObject();
                offer.addProperty("TrackNo", trackNo);
                JsonArray segs = new JsonArray();
                segments.forEach(segs::add);
                offer.add("FlightDetails", segs);
                offer.add("Fare", fare);
                offer.addProperty("Adult", adults);
                offer.addProperty("Child", children);
                offer.addProperty("Infant", infants);
                offer.addProperty("International", international);
                state.table("flight_offers").add(offer);
            }
        }
        if (flights.size() == 0) {
            return error("No flights found for " + from + " to " + to);
        }
        JsonObject result = new JsonObject();
        result.add("AirlineList", airlineList);
        result.add("AirportList", airportList);
        result.add("FlightDetails", flights);
        result.add("FareDetails", fares);
        JsonObject o = new JsonObject();
        o.add("GetFlightAvailibilityResponse", result);
        return o;
    }

    private static JsonObject airportItem(JsonObject airport) {
        JsonObject o = new JsonObject();
        o.addProperty("AirportCode", State.text(airport, "AirportCode"));
        o.addProperty("AirportName", State.text(airport, "AirportName"));
        o.addProperty("CountryName", State.text(airport, "CountryName"));
        return o;
    }

    private static int count(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A date in dd/MM/yyyy that is today or later; null otherwise. */
    private static Date day(String text) {
        Date d = onDay(text);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return d == null || d.before(today.getTime()) ? null : d;
    }

    /** The day a dd/MM/yyyy text begins with (a time after it is left aside); null when it has none. */
    private static Date onDay(String text) {
        if (text == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        f.setLenient(false);
        try {
            return f.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** The segments of one journey: direct, or via a hub that is neither end. */
    private static List<JsonObject> journey(State state, JsonObject airline, String from, String to, Date day, int stops,
                                            int srNo, String trackNo, String flightClass, int hourShift) {
        List<JsonObject> legs = new ArrayList<>();
        String code = State.text(airline, "AirlineCode");
        int depMinutes = 6 * 60 + (seed(code + from + to) % 12) * 60 + hourShift * 60 + (srNo % 4) * 15;
        if (stops == 0) {
            legs.add(segment(airline, from, to, day, depMinutes, 60 + seed(from + to) % 120, srNo, trackNo, flightClass, "0"));
        } else {
            String hub = !HUBS[0].equals(from) && !HUBS[0].equals(to) ? HUBS[0] : !HUBS[1].equals(from) && !HUBS[1].equals(to) ? HUBS[1] : "BLR";
            int first = 60 + seed(from + hub) % 120;
            legs.add(segment(airline, from, hub, day, depMinutes, first, srNo, trackNo, flightClass, "1"));
            legs.add(segment(airline, hub, to, day, depMinutes + first + 90, 60 + seed(hub + to) % 120, srNo, trackNo, flightClass, "1"));
        }
        return legs;
    }

    private static JsonObject segment(JsonObject airline, String from, String to, Date day, int depMinutes, int duration,
                                      int srNo, String trackNo, String flightClass, String stops) {
        SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        c.add(Calendar.MINUTE, depMinutes);
        Date dep = c.getTime();
        c.add(Calendar.MINUTE, duration);
        Date arr = c.getTime();
        String code = State.text(airline, "AirlineCode");
        JsonObject s = new JsonObject();
        s.addProperty("SrNo", String.valueOf(srNo));
        s.addProperty("TrackNo", trackNo);
        s.addProperty("AirlineCode", code);
        s.addProperty("AirlineName", State.text(airline, "AirlineName"));
        s.addProperty("ValCarrier", code);
        s.addProperty("FlightNo", String.valueOf(100 + seed(code + from + to + depMinutes) % 900));
        s.addProperty("FromAirportCode", from);
        s.addProperty("ToAirportCode", to);
        s.addProperty("DepDate", date.format(dep));
        s.addProperty("DepTime", time.format(dep));
        s.addProperty("ArrDate", date.format(arr));
        s.addProperty("ArrTime", time.format(arr));
        s.addProperty("FlightTime", String.format(Locale.ROOT, "%02d:%02d", duration / 60, duration % 60));
        s.addProperty("FromTerminal", "1");
        s.addProperty("ToTerminal", "2");
        s.addProperty("FlightClass", flightClass);
        s.addProperty("MainClass", flightClass);
        s.addProperty("FareBasis", flightClass + "SAVER");
        s.addProperty("FareType", srNo % 2 == 0 ? "N" : "R");
        s.addProperty("Stops", stops);
        s.addProperty("AvailSeats", String.valueOf(9));
        s.addProperty("TaxAmount", "0");
        s.addProperty("AgencyCharge", "0");
        s.addProperty("HoldAllowed", "N");
        s.addProperty("HoldCharges", "0");
        s.addProperty("FlightRemarks", "");
        s.addProperty("AirLineImgUrl", "");
        s.addProperty("IsDOBMandatory", "No");
        s.addProperty("IsPassportNoMandatory", "No");
        s.addProperty("IsPassportExpDateMandatory", "No");
        s.addProperty("IsNationalityMandatory", "No");
        s.addProperty("IsPICountryMandatory", "No");
        s.addProperty("IsGSTMandatory", "No");
        return s;
    }

    /**
     * Fare of an offer: a base fare per adult from the route's segments (children pay 75%, infants
     * a flat 1500), 18% tax on the base, 3% commission and a 100 markup per passenger.
     */
    private static JsonObject fare(List<JsonObject> segments, int srNo, String trackNo, int adults, int children, int infants,
                                   String flightClass) {
        int base = 0;
        for (JsonObject s : segments) {
            base += 1500 + seed(State.text(s, "AirlineCode") + State.text(s, "FromAirportCode") + State.text(s, "ToAirportCode")) * 5;
        }
        if ("C".equalsIgnoreCase(flightClass) || "F".equalsIgnoreCase(flightClass)) {
            base *= 3;
        }
        BigDecimal adultBase = BigDecimal.valueOf(base);
        BigDecimal childBase = adultBase.multiply(new BigDecimal("0.75")).setScale(0, java.math.RoundingMode.HALF_UP);
        BigDecimal infantBase = new BigDecimal("1500");
        BigDecimal rate = new BigDecimal("0.18");
        BigDecimal adultTax = adultBase.multiply(rate).setScale(0, java.math.RoundingMode.HALF_UP);
        BigDecimal childTax = childBase.multiply(rate).setScale(0, java.math.RoundingMode.HALF_UP);
        BigDecimal infantTax = infantBase.multiply(rate).setScale(0, java.math.RoundingMode.HALF_UP);
        BigDecimal total = adultBase.add(adultTax).multiply(BigDecimal.valueOf(adults))
                .add(childBase.add(childTax).multiply(BigDecimal.valueOf(children)))
                .add(infantBase.add(infantTax).multiply(BigDecimal.valueOf(infants)));
        BigDecimal baseTotal = adultBase.multiply(BigDecimal.valueOf(adults)).add(childBase.multiply(BigDecimal.valueOf(children)))
                .add(infantBase.multiply(BigDecimal.valueOf(infants)));
        BigDecimal commission = baseTotal.multiply(new BigDecimal("0.03")).setScale(2, java.math.RoundingMode.HALF_UP);
        BigDecimal markup = BigDecimal.valueOf(100L * (adults + children + infants));
        JsonObject f = new JsonObject();
        for (String zero : new String[]{"InfantIGST", "ReissueFare", "AdultCGST", "AdultSwachhBharatCess", "IsFixedInventory",
                "AdultFuelCharges", "AdultConvenienceFee", "InfantTransactionFee", "ChildAirportDevelopmentFee", "RewardPoint",
                "InfantSwachhBharatCess", "ChildPassengerServiceFee", "InfantAirportDevelopmentFee", "AdultSGST", "ChildTransactionFee",
                "AdultServiceCharges", "ChildSwachhBharatCess", "InfantSGST", "InfantCuteFee", "InfantPassengerServiceFee",
                "InfantServiceCharges", "ChildIGST", "AdultAirportDevelopmentFee", "InfantConvenienceFee", "AdultIGST", "AdultCuteFee",
                "InfantCGST", "ChildCuteFee", "ServiceCharge", "ChildAirportTax", "ServiceTax", "AdultTransactionFee", "ChildFuelCharges",
                "InfantSkyCafeMeals", "ChildConvenienceFee", "AdultPassengerServiceFee", "AdultAirportTax", "InfantAirportTax",
                "ChildSGST", "AdultSkyCafeMeals", "ChildSkyCafeMeals", "ServiceTaxOnComm", "ChildCGST", "InfantFuelCharges",
                "ChildServiceCharges", "TDSAmount"}) {
            f.addProperty(zero, "0");
        }
        f.addProperty("SrNo", String.valueOf(srNo));
        f.addProperty("TrackNo", trackNo);
        f.addProperty("AdultBaseFare", adultBase.toPlainString());
        // the fare of a passenger type nobody of the search belongs to is 0
        f.addProperty("ChildBaseFare", children > 0 ? childBase.toPlainString() : "0");
        f.addProperty("InfantBaseFare", infants > 0 ? infantBase.toPlainString() : "0");
        f.addProperty("AdultTax", adultTax.toPlainString());
        f.addProperty("ChildTax", children > 0 ? childTax.toPlainString() : "0");
        f.addProperty("InfantTax", infants > 0 ? infantTax.toPlainString() : "0");
        f.addProperty("TotalAmount", total.toPlainString());
        f.addProperty("NetAmount", total.subtract(commission).toPlainString());
        f.addProperty("TotalFlightCommissionAmount", commission.toPlainString());
        f.addProperty("TotalAmountWithMarkup", total.add(markup).toPlainString());
        f.addProperty("TotalMarkupAmount", markup.toPlainString());
        f.addProperty("RetailerMarkupAmount", markup.toPlainString());
        f.addProperty("Status", "1");
        f.addProperty("APIID", "1");
        return f;
    }

    private static JsonObject offer(State state, String trackNo) {
        if (trackNo != null) {
            for (JsonObject o : state.table("flight_offers")) {
                if (State.text(o, "TrackNo").equalsIgnoreCase(trackNo.trim())) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Confirms an offer: its segments and fare as they stand. */
    static Object verify(Req req, State state) {
        user(req, state);
        JsonObject offer = offer(state, req.field("TrackNo"));
        if (offer == null) {
            return error("The selected flight is no longer available, please search again");
        }
        JsonObject result = new JsonObject();
        result.add("FlightDetails", offer.get("FlightDetails").deepCopy());
        JsonArray fares = new JsonArray();
        fares.add(offer.get("Fare").deepCopy());
        result.add("FareDetails", fares);
        JsonObject o = new JsonObject();
        o.add("VerifyFlightDetailResponse", result);
        return o;
    }

    static Object fareRule(Req req, State state) {
        user(req, state);
        JsonObject offer = offer(state, req.field("TrackNo"));
        if (offer == null) {
            return error("No fare rule found for this flight");
        }
        JsonObject fare = offer.getAsJsonObject("Fare");
        boolean refundable = "R".equals(State.text(offer.getAsJsonArray("FlightDetails").get(0).getAsJsonObject(), "FareType"));
        String rule = refundable
                ? "Cancellation: Rs 3000 per passenger up to 4 hours before departure. Date change: Rs 2500 plus fare difference."
                : "Non-refundable fare: only taxes (Rs " + State.text(fare, "AdultTax") + " per adult) are refunded on cancellation.";
        JsonObject r = new JsonObject();
        JsonArray rules = new JsonArray();
        rules.add(rule);
        r.add("Farerules", rules);
        JsonArray track = new JsonArray();
        track.add(State.text(offer, "TrackNo"));
        r.add("TrackNo", track);
        JsonObject o = new JsonObject();
        o.add("GetFareRuleResponse", r);
        return o;
    }

    static Object baggage(Req req, State state) {
        user(req, state);
        JsonObject offer = offer(state, req.field("TrackNo"));
        if (offer == null) {
            return error("No baggage details found for this flight");
        }
        boolean international = offer.get("International").getAsBoolean();
        JsonArray sectors = new JsonArray();
        for (JsonElement e : offer.getAsJsonArray("FlightDetails")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject sector = new JsonObject();
            sector.addProperty("SectorDetail", State.text(s, "FromAirportCode") + "-" + State.text(s, "ToAirportCode"));
            sector.addProperty("AdultCheckedIn", international ? "30 KG" : "15 KG");
            sector.addProperty("ChildCheckedIn", international ? "30 KG" : "15 KG");
            sector.addProperty("InfantCheckedIn", "0 KG");
            sector.addProperty("Remark", "Cabin 7 KG");
            sectors.add(sector);
        }
        JsonObject allowance = new JsonObject();
        allowance.add("Sectors", sectors);
        JsonObject o = new JsonObject();
        o.add("BaggageAllowance", allowance);
        return o;
    }

    static Object fareDetails(Req req, State state) {
        user(req, state);
        JsonObject offer = offer(state, req.field("TrackNo"));
        if (offer == null) {
            return error("No fare details found for this flight");
        }
        JsonObject o = new JsonObject();
        JsonArray fares = new JsonArray();
        fares.add(offer.get("Fare").deepCopy());
        o.add("FareDetails", fares);
        return o;
    }

    /** Meals, extra baggage and the seat map offered on each segment of the offer. */
    static Object additionalServices(Req req, State state) {
        user(req, state);
        JsonObject offer = offer(state, req.field("TrackNo"));
        if (offer == null) {
            return error("No additional services for this flight");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : offer.getAsJsonArray("FlightDetails")) {
            JsonObject s = e.getAsJsonObject();
            String key = State.text(s, "AirlineCode") + State.text(s, "FlightNo");
            String[][] offered = {{"Meal", "VGML", "Veg Meal", "300"}, {"Meal", "NVML", "Non Veg Meal", "400"},
                    {"Baggage", "XBAG5", "Extra 5 KG", "1500"}, {"Baggage", "XBAG10", "Extra 10 KG", "2800"}};
            for (String[] service : offered) {
                JsonObject item = new JsonObject();
                item.addProperty("Type", service[0]);
                item.addProperty("ServiceCode", service[1]);
                item.addProperty("ServiceName", service[2] + " " + State.text(s, "FromAirportCode") + "-" + State.text(s, "ToAirportCode"));
                item.addProperty("Amount", service[3]);
                item.addProperty("ServiceFlightKey", key);
                item.addProperty("FromAirportCode", State.text(s, "FromAirportCode"));
                item.addProperty("ToAirportCode", State.text(s, "ToAirportCode"));
                items.add(item);
            }
            seatRows(state, s).forEach(items::add);
        }
        JsonObject responses = new JsonObject();
        responses.add("SSRResponse", items);
        JsonArray list = new JsonArray();
        list.add(responses);
        JsonObject r = new JsonObject();
        r.add("SSRResponses", list);
        JsonArray track = new JsonArray();
        track.add(State.text(offer, "TrackNo"));
        r.add("TrackNo", track);
        JsonObject o = new JsonObject();
        o.add("GetAdditionalServicesResponse", r);
        return o;
    }

    /** The seat map's key of a segment: its flight on its day between its airports. */
    private static String seatKey(JsonObject segment) {
        return State.text(segment, "AirlineCode") + State.text(segment, "FlightNo") + "|" + State.text(segment, "DepDate")
                + "|" + State.text(segment, "FromAirportCode") + "-" + State.text(segment, "ToAirportCode");
    }

    private static boolean seatTaken(State state, String key, String seat) {
        for (JsonObject t : state.table("flight_seats")) {
            if (State.text(t, "Key").equals(key) && State.text(t, "Seat").equalsIgnoreCase(seat)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The seat map of a segment, one "Seat" service a row of the aircraft: seats A-F as
     * row|seat|type|amount|details joined by "##". The aircraft has 6 to 10 rows by flight; row 1
     * is premium (PRE), the middle row is the exit row (EXT), window and aisle seats are WAS,
     * middle seats OTR; a seat booked earlier on this flight and day is occupied (OCS).
     */
    private static List<JsonObject> seatRows(State state, JsonObject segment) {
        String key = seatKey(segment);
        int rows = 6 + seed(State.text(segment, "AirlineCode") + State.text(segment, "FlightNo")) % 5;
        List<JsonObject> list = new ArrayList<>();
        for (int row = 1; row <= rows; row++) {
            List<String> seats = new ArrayList<>();
            for (char letter = 'A'; letter <= 'F'; letter++) {
                String seat = row + String.valueOf(letter);
                boolean middle = letter == 'B' || letter == 'E';
                String type = row == 1 ? "PRE" : row == rows / 2 + 1 ? "EXT" : middle ? "OTR" : "WAS";
                String amount = row == 1 ? "800" : row == rows / 2 + 1 ? "600" : middle ? "150" : "350";
                String details = row == 1 ? "Front row" : row == rows / 2 + 1 ? "Exit row, extra legroom"
                        : middle ? "Middle seat" : letter == 'A' || letter == 'F' ? "Window seat" : "Aisle seat";
                if (seatTaken(state, key, seat)) type = "OCS";
                seats.add(row + "|" + seat + "|" + type + "|" + amount + "|" + details);
            }
            JsonObject item = new JsonObject();
            item.addProperty("Type", "Seat");
            item.addProperty("ServiceCode", "ROW" + row);
            item.addProperty("ServiceName", String.join("##", seats));
            item.addProperty("Amount", "0");
            item.addProperty("ServiceFlightKey", State.text(segment, "AirlineCode") + State.text(segment, "FlightNo"));
            item.addProperty("FromAirportCode", State.text(segment, "FromAirportCode"));
            item.addProperty("ToAirportCode", State.text(segment, "ToAirportCode"));
            list.add(item);
        }
        return list;
    }

    /**
     * Books one ticket: the offer of its track number (or of each track number it joins) for its
     * passengers with the services they chose. The fare and services are debited from the prepaid
     * wallet and the booking is recorded with its PNR and ticket numbers.
     */
    static Object book(Req req, State state) {
        JsonObject user = user(req, state);
        JsonObject body = req.jsonObject();
        String trackField = first(req, "TrackNo");
        if (trackField == null || trackField.trim().isEmpty()) {
            return error("Please select a flight");
        }
        List<JsonObject> offers = new ArrayList<>();
        for (String t : trackField.split(",")) {
            JsonObject offer = offer(state, t);
            if (offer == null) {
                return error("The selected flight is no longer available, please search again");
            }
            if (!offers.contains(offer)) offers.add(offer);
        }
        JsonArray passengers = body.has("Passenger") && body.get("Passenger").isJsonArray() ? body.getAsJsonArray("Passenger") : new JsonArray();
        int expected = 0;
        for (String k : new String[]{"Adult", "Child", "Infant"}) expected += offers.get(0).get(k).getAsInt();
        if (passengers.size() != expected) {
            return error("Passenger details do not match the " + expected + " travellers searched");
        }
        for (JsonElement p : passengers) {
            JsonObject po = p.getAsJsonObject();
            if (State.text(po, "FirstName").trim().isEmpty() || State.text(po, "LastName").trim().isEmpty()) {
                return error("Please enter the name of every passenger");
            }
        }
        String mobile = State.text(body, "MobileNo");
        if (!mobile.matches("[0-9]{10}")) {
            return error("Please enter a valid mobile number");
        }
        BigDecimal fare = BigDecimal.ZERO;
        BigDecimal baseFare = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal commission = BigDecimal.ZERO;
        BigDecimal markup = BigDecimal.ZERO;
        for (JsonObject offer : offers) {
            JsonObject f = offer.getAsJsonObject("Fare");
            fare = fare.add(new BigDecimal(State.text(f, "TotalAmount")));
            markup = markup.add(new BigDecimal(State.text(f, "TotalMarkupAmount")));
            commission = commission.add(new BigDecimal(State.text(f, "TotalFlightCommissionAmount")));
            int a = offer.get("Adult").getAsInt(), c = offer.get("Child").getAsInt(), i = offer.get("Infant").getAsInt();
            baseFare = baseFare.add(new BigDecimal(State.text(f, "AdultBaseFare")).multiply(BigDecimal.valueOf(a)))
                    .add(new BigDecimal(State.text(f, "ChildBaseFare")).multiply(BigDecimal.valueOf(c)))
                    .add(new BigDecimal(State.text(f, "InfantBaseFare")).multiply(BigDecimal.valueOf(i)));
            tax = tax.add(new BigDecimal(State.text(f, "AdultTax")).multiply(BigDecimal.valueOf(a)))
                    .add(new BigDecimal(State.text(f, "ChildTax")).multiply(BigDecimal.valueOf(c)))
                    .add(new BigDecimal(State.text(f, "InfantTax")).multiply(BigDecimal.valueOf(i)));
        }
        BigDecimal services = BigDecimal.ZERO;
        List<JsonObject> seats = new ArrayList<>();
        if (body.has("AdditionalServices") && body.get("AdditionalServices").isJsonArray()) {
            for (JsonElement s : body.getAsJsonArray("AdditionalServices")) {
                JsonObject service = s.getAsJsonObject();
                services = services.add(State.parse(State.text(service, "Amount")));
                if (!"Seat".equalsIgnoreCase(State.text(service, "Type"))) continue;
                // a seat holds on the segment of the booked flights between its stations
                for (JsonObject offer : offers) {
                    for (JsonElement e : offer.getAsJsonArray("FlightDetails")) {
                        JsonObject segment = e.getAsJsonObject();
                        if (State.text(segment, "FromAirportCode").equalsIgnoreCase(State.text(service, "FromStationCode"))
                                && State.text(segment, "ToAirportCode").equalsIgnoreCase(State.text(service, "ToStationCode"))) {
                            String key = seatKey(segment);
                            if (seatTaken(state, key, State.text(service, "ServiceCode"))) {
                                return error("Seat " + State.text(service, "ServiceCode") + " is no longer available");
                            }
                            JsonObject seat = new JsonObject();
                            seat.addProperty("Key", key);
                            seat.addProperty("Seat", State.text(service, "ServiceCode"));
                            seat.addProperty("PaxSeqNo", State.text(service, "PaxSeqNo"));
                            seats.add(seat);
                        }
                    }
                }
            }
        }
        BigDecimal total = fare.add(services);
        String userId = State.text(user, "Id");
        BigDecimal balance;
        try {
            JsonArray first = offers.get(0).getAsJsonArray("FlightDetails");
            balance = state.debit(userId, State.PREPAID, total, "Flight Booking",
                    State.text(first.get(0).getAsJsonObject(), "FromAirportCode") + "-"
                            + State.text(first.get(first.size() - 1).getAsJsonObject(), "ToAirportCode"));
        } catch (State.Refused refused) {
            return error(refused.getMessage());
        }

        String refNo = state.nextId("FB");
        String clientRequestId = state.nextId("CR");
        String pnr = "PNR" + refNo.substring(2);
        String now = state.now();
        JsonObject booking = new JsonObject();
        for (JsonObject seat : seats) {
            seat.addProperty("RefNo", refNo);
            state.table("flight_seats").add(seat);
        }
        booking.addProperty("FlightBookingDetailsId", refNo.substring(2));
        booking.addProperty("RefNo", refNo);
        booking.addProperty("ClientRequestID", clientRequestId);
        booking.addProperty("UserId", userId);
        booking.addProperty("TrackNo", trackField);
        booking.addProperty("TripType", State.text(body, "TripType"));
        booking.addProperty("FlightBookType", State.text(body, "FlightBookType"));
        booking.addProperty("InvoiceNumber", State.text(body, "InvoiceNumber"));
        booking.addProperty("MobileNo", mobile);
        booking.addProperty("AltMobileNo", State.text(body, "AltMobileNo"));
        booking.addProperty("Email", State.text(body, "Email"));
        booking.addProperty("Address", State.text(body, "Address"));
        booking.addProperty("GstNo", State.text(body, "GSTNo"));
        booking.addProperty("GSTCompanyName", State.text(body, "GSTCompanyName"));
        booking.addProperty("GstEmailId", State.text(body, "GSTEmailID"));
        booking.addProperty("GSTMobileNo", State.text(body, "GSTMobileNo"));
        booking.addProperty("GSTAddress", State.text(body, "GSTAddress"));
        booking.addProperty("IsTicketing", State.text(body, "IsTicketing"));
        booking.addProperty("Adult", offers.get(0).get("Adult").getAsString());
        booking.addProperty("Child", offers.get(0).get("Child").getAsString());
        booking.addProperty("Infant", offers.get(0).get("Infant").getAsString());
        booking.addProperty("TotalBaseFare", State.money(baseFare));
        booking.addProperty("TotalTax", State.money(tax));
        booking.addProperty("TotalAdditionalCharges", State.money(services));
        booking.add("AdditionalServices", body.has("AdditionalServices") && body.get("AdditionalServices").isJsonArray()
                ? body.get("AdditionalServices").deepCopy() : new JsonArray());
        booking.addProperty("TotalAmount", State.money(total));
        // what the customer pays: the amount debited and the retailer's markup on the fares
        booking.addProperty("TotalAmountWithMarkup", State.money(total.add(markup)));
        booking.addProperty("TotalTicketCommissionAmount", State.money(commission));
        booking.addProperty("BookingStatus", "Completed");
        booking.addProperty("TicketType", "Ticket");
        booking.addProperty("BookedOn", now);
        booking.addProperty("InsertedOn", now);
        booking.addProperty("PNR", pnr);
        booking.addProperty("BalanceAfter", State.money(balance));
        booking.addProperty("IsDomestic", String.valueOf(!offers.get(0).get("International").getAsBoolean()));
        JsonArray segments = new JsonArray();
        int seq = 1;
        for (JsonObject offer : offers) {
            for (JsonElement e : offer.getAsJsonArray("FlightDetails")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject seg = new JsonObject();
                seg.addProperty("SegmentId", String.valueOf(seq));
                seg.addProperty("SegmentSeqNo", String.valueOf(seq++));
                seg.addProperty("TrackNo", State.text(offer, "TrackNo"));
                seg.addProperty("AirlineCode", State.text(s, "AirlineCode"));
                seg.addProperty("AirlineName", State.text(s, "AirlineName"));
                seg.addProperty("FlightNo", State.text(s, "FlightNo"));
                seg.addProperty("FromAirportCode", State.text(s, "FromAirportCode"));
                seg.addProperty("ToAirportCode", State.text(s, "ToAirportCode"));
                seg.addProperty("FromAirportName", airportName(state, State.text(s, "FromAirportCode")));
                seg.addProperty("ToAirportName", airportName(state, State.text(s, "ToAirportCode")));
                seg.addProperty("DepartureDate", State.text(s, "DepDate"));
                seg.addProperty("DepartureTime", State.text(s, "DepTime"));
                seg.addProperty("ArrivalDate", State.text(s, "ArrDate"));
                seg.addProperty("ArrivalTime", State.text(s, "ArrTime"));
                seg.addProperty("FlightClass", State.text(s, "FlightClass"));
                seg.addProperty("MainClass", State.text(s, "MainClass"));
                seg.addProperty("FromTerminal", State.text(s, "FromTerminal"));
                seg.addProperty("ToTerminal", State.text(s, "ToTerminal"));
                segments.add(seg);
            }
        }
        booking.add("FlightSeggment", segments);
        JsonArray pax = new JsonArray();
        int paxNo = 1;
        for (JsonElement p : passengers) {
            JsonObject po = p.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("FlightPassengerId", refNo.substring(2) + paxNo);
            row.addProperty("PaxSeqNo", State.text(po, "PaxSeqNo").isEmpty() ? String.valueOf(paxNo) : State.text(po, "PaxSeqNo"));
            row.addProperty("Title", State.text(po, "Title"));
            row.addProperty("FirstName", State.text(po, "FirstName"));
            row.addProperty("LastName", State.text(po, "LastName"));
            row.addProperty("PassengerType", State.text(po, "PassengerType"));
            row.addProperty("DateOfBirth", State.text(po, "DateOfBirth"));
            row.addProperty("TrackNo", trackField);
            row.addProperty("TicketNumber", "TKT" + refNo.substring(2) + paxNo);
            row.addProperty("BookingStatus", "Booked");
            pax.add(row);
            paxNo++;
        }
        booking.add("FlightPassenger", pax);
        state.table("flight_bookings").add(booking);
        return bookAnswer(booking);
    }

    private static JsonObject bookAnswer(JsonObject booking) {
        JsonObject ticket = new JsonObject();
        for (String k : new String[]{"RefNo", "ClientRequestID", "TotalBaseFare", "TotalTax", "TotalAmount", "TotalAdditionalCharges",
                "TotalTicketCommissionAmount", "Adult", "Child", "Infant", "TicketType"}) {
            ticket.add(k, booking.get(k));
        }
        ticket.addProperty("BookingDateTime", State.text(booking, "BookedOn"));
        ticket.addProperty("Status", "Ticketed");
        ticket.addProperty("IsDomestic", State.text(booking, "IsDomestic"));
        JsonArray tickets = new JsonArray();
        tickets.add(ticket);
        JsonArray fareDetails = new JsonArray();
        for (JsonElement e : booking.getAsJsonArray("FlightSeggment")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject f = new JsonObject();
            f.addProperty("FlightBookingDetailsId", State.text(booking, "FlightBookingDetailsId"));
            f.addProperty("FlightFareDetailsId", State.text(s, "SegmentId"));
            f.addProperty("ClientRequestID", State.text(booking, "ClientRequestID"));
            f.addProperty("InvoiceNumber", State.text(booking, "InvoiceNumber"));
            f.addProperty("AirlineCode", State.text(s, "AirlineCode"));
            f.addProperty("AirlineName", State.text(s, "AirlineName"));
            f.addProperty("FlightNo", State.text(s, "FlightNo"));
            f.addProperty("FromAirportCode", State.text(s, "FromAirportCode"));
            f.addProperty("ToAirportCode", State.text(s, "ToAirportCode"));
            f.addProperty("FromAirportName", State.text(s, "FromAirportName"));
            f.addProperty("ToAirportName", State.text(s, "ToAirportName"));
            f.addProperty("DepartureDate", State.text(s, "DepartureDate"));
            f.addProperty("DepartureTime", State.text(s, "DepartureTime"));
            f.addProperty("ArrivalDate", State.text(s, "ArrivalDate"));
            f.addProperty("ArriveTime", State.text(s, "ArrivalTime"));
            f.addProperty("FromTerminal", State.text(s, "FromTerminal"));
            f.addProperty("ToTerminal", State.text(s, "ToTerminal"));
            f.addProperty("BookingClass", State.text(s, "FlightClass"));
            f.addProperty("MainClass", State.text(s, "MainClass"));
            f.addProperty("AirlinePNRNumber", State.text(booking, "PNR"));
            f.addProperty("APIPNRNumber", State.text(booking, "PNR"));
            f.addProperty("TotalFlightBaseFare", State.text(booking, "TotalBaseFare"));
            f.addProperty("TotalFlightTax", State.text(booking, "TotalTax"));
            f.addProperty("TotalFlightAmount", State.text(booking, "TotalAmount"));
            f.addProperty("TotalFlightCommissionAmount", State.text(booking, "TotalTicketCommissionAmount"));
            f.addProperty("TDSAmount", "0");
            fareDetails.add(f);
        }
        JsonArray passengerDetails = new JsonArray();
        for (JsonElement e : booking.getAsJsonArray("FlightPassenger")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject pd = new JsonObject();
            pd.addProperty("PaxSeqNo", State.text(p, "PaxSeqNo"));
            pd.addProperty("Title", State.text(p, "Title"));
            pd.addProperty("FirstName", State.text(p, "FirstName"));
            pd.addProperty("LastName", State.text(p, "LastName"));
            pd.addProperty("PassengerType", State.text(p, "PassengerType"));
            pd.addProperty("BirthDate", State.text(p, "DateOfBirth"));
            JsonArray details = new JsonArray();
            JsonObject d = new JsonObject();
            d.addProperty("TicketNumber", State.text(p, "TicketNumber"));
            d.addProperty("SegmentSeqNo", "1");
            details.add(d);
            pd.add("Details", details);
            passengerDetails.add(pd);
        }
        JsonObject item = new JsonObject();
        item.add("TicketDetails", tickets);
        item.add("FlightFareDetails", fareDetails);
        item.add("PassengerDetails", passengerDetails);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject responses = new JsonObject();
        responses.add("BookTicketResponse", items);
        JsonObject o = new JsonObject();
        o.add("BookTicketResponses", responses);
        return o;
    }

    private static List<JsonObject> bookingsOf(State state, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : state.table("flight_bookings")) {
            if (State.text(b, "UserId").equals(State.text(user, "Id"))) {
                list.add(b);
            }
        }
        return list;
    }

    private static JsonObject booking(State state, JsonObject user, Req req) {
        String id = first(req, "ClientRequestID", "RefNo", "FlightBookingDetailsId");
        for (JsonObject b : bookingsOf(state, user)) {
            if (State.text(b, "ClientRequestID").equals(id) || State.text(b, "RefNo").equals(id)
                    || State.text(b, "FlightBookingDetailsId").equals(id)) {
                return b;
            }
        }
        return null;
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", status);
        o.addProperty("Remarks", message);
        return o;
    }

    /** The user's bookings booked from FromDate to ToDate (both days included), newest first, narrowed by the filter's status and trip type. */
    static Object bookings(Req req, State state) {
        JsonObject user = user(req, state);
        String statusFilter = req.field("BookingStatus");
        String tripFilter = req.field("FlightBookType");
        Date from = onDay(req.field("FromDate")), to = onDay(req.field("ToDate"));
        List<JsonObject> own = bookingsOf(state, user);
        JsonArray rows = new JsonArray();
        for (int i = own.size() - 1; i >= 0; i--) {
            JsonObject b = own.get(i);
            if (statusFilter != null && !statusFilter.isEmpty() && !"Select".equals(statusFilter)
                    && !statusFilter.equalsIgnoreCase(State.text(b, "BookingStatus"))) continue;
            if (tripFilter != null && !tripFilter.isEmpty() && !"Select".equals(tripFilter)
                    && !tripFilter.equalsIgnoreCase(State.text(b, "FlightBookType"))) continue;
            Date booked = onDay(State.text(b, "BookedOn"));
            if (from != null && booked.before(from) || to != null && booked.after(to)) continue;
            JsonObject row = b.deepCopy();
            row.remove("FlightSeggment");
            row.remove("FlightPassenger");
            row.addProperty("RowNumber", String.valueOf(rows.size() + 1));
            rows.add(row);
        }
        for (JsonElement r : rows) {
            r.getAsJsonObject().addProperty("TotalRecord", String.valueOf(rows.size()));
            r.getAsJsonObject().addProperty("TotalCount", String.valueOf(rows.size()));
        }
        JsonObject o = status("1", rows.size() + " bookings");
        JsonObject data = new JsonObject();
        data.addProperty("iTotalRecords", own.size());
        data.addProperty("iTotalDisplayRecords", rows.size());
        data.add("aaData", rows);
        o.add("Data", data);
        return o;
    }

    /** The booking's invoice: contact, agent, passengers, segments and fares. */
    static Object invoice(Req req, State state) {
        JsonObject user = user(req, state);
        JsonObject b = booking(state, user, req);
        if (b == null) {
            JsonObject none = new JsonObject();
            none.addProperty("StatusCode", "0");
            none.addProperty("Message", "No booking found");
            return none;
        }
        JsonObject item = b.deepCopy();
        JsonArray agent = new JsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("AgencyName", State.text(user, "ShopName"));
        a.addProperty("AgentMobileNo", State.text(user, "MobileNo"));
        a.addProperty("Address", State.text(user, "City") + ", " + State.text(user, "State"));
        agent.add(a);
        item.add("UserDetails", agent);
        item.add("FlightFareDetails", bookAnswer(b).getAsJsonObject("BookTicketResponses")
                .getAsJsonArray("BookTicketResponse").get(0).getAsJsonObject().getAsJsonArray("FlightFareDetails"));
        JsonArray data = new JsonArray();
        data.add(item);
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", "1");
        o.addProperty("Message", "Invoice");
        o.add("Data", data);
        return o;
    }

    /** The booking's passengers and segments still open for cancellation. */
    static Object cancelPassengers(Req req, State state) {
        JsonObject user = user(req, state);
        JsonObject b = booking(state, user, req);
        if (b == null) {
            return status("0", "No booking found");
        }
        JsonObject item = b.deepCopy();
        JsonArray open = new JsonArray();
        for (JsonElement p : b.getAsJsonArray("FlightPassenger")) {
            if (!"Cancelled".equals(State.text(p.getAsJsonObject(), "BookingStatus"))) {
                open.add(p.deepCopy());
            }
        }
        item.add("FlightPassenger", open);
        JsonArray data = new JsonArray();
        data.add(item);
        JsonObject o = status("1", "Passengers");
        o.add("Data", data);
        return o;
    }

    /**
     * Cancels the passengers sent (all when "Passengers" is empty) of the booking with the RefNo
     * sent, refunding their share of the booking less Rs 500 each to the prepaid wallet.
     */
    static Object cancel(Req req, State state) {
        JsonObject user = user(req, state);
        JsonObject body = req.jsonObject();
        String refNo = State.text(body, "RefNo");
        JsonObject b = null;
        for (JsonObject own : bookingsOf(state, user)) {
            if (State.text(own, "RefNo").equals(refNo)) b = own;
        }
        if (b == null) {
            return error("No booking found for " + refNo);
        }
        if (State.text(body, "CancelRemark").trim().isEmpty()) {
            return error("Please enter a cancellation remark");
        }
        List<String> seqs = new ArrayList<>();
        if (body.has("Passengers") && body.get("Passengers").isJsonArray()) {
            for (JsonElement p : body.getAsJsonArray("Passengers")) {
                seqs.add(State.text(p.getAsJsonObject(), "PaxSeqNo"));
            }
        }
        JsonArray passengers = b.getAsJsonArray("FlightPassenger");
        int cancelled = 0;
        int open = 0;
        for (JsonElement p : passengers) {
            JsonObject po = p.getAsJsonObject();
            if ("Cancelled".equals(State.text(po, "BookingStatus"))) continue;
            if (seqs.isEmpty() || seqs.contains(State.text(po, "PaxSeqNo"))) {
                po.addProperty("BookingStatus", "Cancelled");
                cancelled++;
            } else {
                open++;
            }
        }
        if (cancelled == 0) {
            return error("No passenger left to cancel");
        }
        BigDecimal share = new BigDecimal(State.text(b, "TotalAmount")).divide(BigDecimal.valueOf(passengers.size()), 2, java.math.RoundingMode.HALF_UP);
        BigDecimal refund = share.subtract(new BigDecimal("500")).multiply(BigDecimal.valueOf(cancelled));
        if (refund.signum() > 0) {
            state.credit(State.text(user, "Id"), State.PREPAID, refund, "Flight Refund", "Booking " + refNo);
        }
        b.addProperty("BookingStatus", open == 0 ? "Fully Cancelled" : "Partially Cancelled");
        JsonObject o = new JsonObject();
        o.addProperty("Message", cancelled + " passenger(s) cancelled, refund Rs " + State.money(refund.max(BigDecimal.ZERO)));
        o.addProperty("RefNo", refNo);
        o.addProperty("RefundAmount", State.money(refund.max(BigDecimal.ZERO)));
        return o;
    }

    /** The PNR, segments and passengers of a booking. */
    static Object pnr(Req req, State state) {
        JsonObject user = user(req, state);
        JsonObject b = booking(state, user, req);
        if (b == null) {
            return status("0", "No booking found");
        }
        JsonObject o = status("1", "PNR " + State.text(b, "PNR"));
        JsonObject data = new JsonObject();
        data.addProperty("PNR", State.text(b, "PNR"));
        data.addProperty("BookingStatus", State.text(b, "BookingStatus"));
        data.add("FlightSeggment", b.get("FlightSeggment").deepCopy());
        data.add("FlightPassenger", b.get("FlightPassenger").deepCopy());
        o.add("Data", data);
        return o;
    }
}
