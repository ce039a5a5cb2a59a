/*
 * Every method takes the full address through @Url, so one interface covers every endpoint. The
 * map calls send a JSON body or a query string and get a Gson JsonObject back. The Kcode check
 * posts a form and returns the raw body, which the caller reads as text.
 */
package com.torvavan.webservice;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The recharge service's calls, each to the full address that APIManager passes in.
 */
public interface ApiService {

    @POST
    Call<JsonObject> callAPIS(@Url String url, @Body Map<String, String> req);

    @GET
    Call<JsonObject> callSimpleAPISGET(@Url String url, @QueryMap Map<String, String> options);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> callCheckKCodeAPISPOST(@Url String url, @Field("Kcode") String Kcode,
                                              @Field("UID") String mobileno, @Field("Checksum") String Checksum);
}
