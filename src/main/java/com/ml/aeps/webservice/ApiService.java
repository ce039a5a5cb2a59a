/*
 * Declares the Retrofit HTTP endpoints used by the app. Every method takes the full target URL
 * through @Url, so none carries a fixed path. The caller chooses how data travels: a body map,
 * multipart parts, form fields or query parameters. Each method returns a Call that the caller
 * must execute or enqueue, and the declared result type (JsonObject, String or ResponseBody)
 * decides which converter Retrofit needs to decode the reply.
 */
package com.ml.aeps.webservice;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The map is written as the request body by the Retrofit instance's converter. This overload
     * yields a parsed JsonObject, while the header-taking overload below yields a raw String.
     */
    @POST
    Call<JsonObject> callAPIS(@Url String url, @Body Map<String, String> req);

    /**
     * Text fields go as named parts from stringMap and files as prebuilt MultipartBody.Part
     * entries. The two KYC methods share one signature and differ only in the URL the caller
     * passes.
     */
    @Multipart
    @POST
    Call<String> callDMTOfflineKYCFileAPIS(@Url String url, @HeaderMap Map<String, String> headers, @PartMap Map<String, RequestBody> stringMap, @Part List<MultipartBody.Part> parts);

    @Multipart
    @POST
    Call<String> callDMTManualKYCFileAPIS(@Url String url, @HeaderMap Map<String, String> headers, @PartMap Map<String, RequestBody> stringMap, @Part List<MultipartBody.Part> parts);



    @POST
    Call<String> getTokenAPIS(@Url String url, @Body Map<String, String> req);

    @POST
    Call<String> callAPIS(@Url String url, @HeaderMap Map<String, String> headers,@Body Map<String, String> req);

    @GET
    Call<String> callAPISGET(@Url String url, @HeaderMap Map<String, String> headers);


    /**
     * Map entries are appended to the given URL as query parameters.
     */
    @GET
    Call<JsonObject> callSimpleAPISGET(@Url String url, @QueryMap Map<String, String> options);

    /**
     * The fields are sent under the exact names Kcode, Entity and Checksum, and encData fills
     * Entity.
     */
    @FormUrlEncoded
    @POST
    Call<String> callUPICheckAPIS(@Url String url, @Field("Kcode") String Kcode, @Field("Entity") String encData,
                                           @Field("Checksum") String Checksum);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> callUPIAddPaymentAPIS(@Url String url, @FieldMap Map<String, String> fileds);

    /**
     * The mobileno argument is sent as the UID form field.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> callCheckKCodeAPISPOST(@Url String url,@Field("Kcode") String Kcode,
                                              @Field("UID") String mobileno,@Field("Checksum") String Checksum);
}
