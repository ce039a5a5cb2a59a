package com.android.b2b.billguru.retailer.flight.models;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Interface with the methods to request flight availability and airport codes.
 */
public interface RetrofitApiService {
    /**
     * retrieves flight availability response
     *@param map request body
     *
     * @return {@link Call} of the raw {@link JsonObject} response.
     */
    @POST("FlightAvailibility")
    Call<JsonObject> getFlightAvilabilityRequest(@Body HashMap<String,HashMap<String, Object>> map);
    /**
     * Posts to the AirportCodes endpoint and returns a typed response, unlike the availability
     * call, which returns raw JSON.
     */
    @POST("AirportCodes")
    Call<AirportCodesResponse> getAirpoprtCodeRequest(@Body AirportCodesRequest airportCodesRequest);


}
