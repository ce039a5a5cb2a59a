/*
 * Declares the Retrofit endpoints for flight search, fare verification, additional services and
 * ticket booking, each posting a JSON body and returning an RxJava stream of the parsed response.
 */
package com.android.b2b.billguru.retailer.flight;

import com.android.b2b.billguru.retailer.flight.models.BookTicket;
import com.android.b2b.billguru.retailer.flight.models.FlightAvailibilityResponse;
import com.android.b2b.billguru.retailer.flight.models.GetAdditionalServiceResponse;
import com.android.b2b.billguru.retailer.flight.models.VerifyRequest;
import com.android.b2b.billguru.retailer.flight.models.bookticketResponse.BookticketResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CryptoCurrencyService {
    /**
     * Retrofit resolves each relative path below against this base, and the trailing slash keeps
     * the "api/" segment in the final URL.
     */
    String BASE_URL = "https://login.portal.example/api/";

    @POST("FlightAPI/GetFlightAvailablity")
    Observable<FlightAvailibilityResponse> getFlightAvailablity(@Body Map<String, String> request);

    @POST("FlightAPI/GetVerifyFlightDetail")
    Observable<FlightAvailibilityResponse> getVerifyFlightDetail(@Body VerifyRequest request);

    /**
     * Posts to the same endpoint as getFlightAvailablity, but as a Single, which delivers exactly
     * one response or one error.
     */
    @POST("FlightAPI/GetFlightAvailablity")
    Single<FlightAvailibilityResponse> getMulticityFlightsAvailability(@Body Map<String, String> request);

    @POST("FlightAPI/AdditionalServices")
    Observable<GetAdditionalServiceResponse> getAdditionalServices(@Body Map<String, String> request);

    @POST("FlightAPI/BookTicketNew")
    Observable<BookticketResponse> BookTicketNew(@Body BookTicket sRequest);

}
