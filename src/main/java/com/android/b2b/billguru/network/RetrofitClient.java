/*
 * Builds and hands out Retrofit clients for the app's API, all rooted at BASE_URL. The two service
 * getters each create their interface once from the Gson-only Retrofit that getClient builds, then
 * return that same instance on every later call. Each getter has its own lock, so creating one
 * service never blocks the other. getFlightClient instead builds a new Retrofit on every call,
 * with request logging, lenient JSON parsing and RxJava 2 support, and leaves creating and caching
 * services to the caller.
 */
package com.android.b2b.billguru.network;

import com.android.b2b.billguru.master.network.MasterApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {


    /**
     * Public, unlike BASE_URL, which adds the "api/" path that every endpoint here is resolved
     * against.
     */
    public static final String DOMAIN = "https://login.rechargedesk.example/";

    private static final String BASE_URL = DOMAIN + "api/";
    private static RetrofitApiService sRetailerInstance = null;
    private static MasterApiService sMasterInstance = null;
    private final static Object RETAILER_LOCK = new Object();
    private final static Object MASTER_LOCK = new Object();


    public static RetrofitApiService getRetroFitService() {
        if (sRetailerInstance == null) {
            synchronized (RETAILER_LOCK) {
                // Checked again inside the lock because two threads can both pass the outer null
                // check; only the first to enter creates the service, and the second finds it
                // already set.
                if (sRetailerInstance == null) {
                    sRetailerInstance = getClient().create(RetrofitApiService.class);
                }
            }
        }

        return sRetailerInstance;
    }

    /**
     * Returns the shared MasterApiService instance, creating it on first use.
     */
    public static MasterApiService getMasterService() {
        //Create the instance if it does not exist yet, otherwise return the already created one.
        if (sMasterInstance == null) {
            synchronized (MASTER_LOCK) {
                if (sMasterInstance == null) {
                    sMasterInstance = getClient().create(MasterApiService.class);
                }
            }
        }

        return sMasterInstance;
    }


    /**
     * This code will setup retroift http client object.
     */
    private static Retrofit getClient() {

        // A new OkHttp client and Retrofit are built on each call, so each service getter gets its
        // own connection pool. Timeouts are very long: one hour to connect, forty minutes between
        // reads and fifteen minutes between writes.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.HOURS)
                .readTimeout(40, TimeUnit.MINUTES)
                .writeTimeout(15, TimeUnit.MINUTES)
                .build();

        // No call adapter is registered, so interfaces created from this Retrofit can only use
        // Retrofit's built-in return types such as Call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit;

    }

    public static Retrofit getFlightClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the "OkHttp" tag is loggable at
        // DEBUG level; otherwise logging is off.
        httpLoggingInterceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.MINUTES)
                .readTimeout(40, TimeUnit.MINUTES)
                .writeTimeout(15, TimeUnit.MINUTES)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // Lenient Gson accepts some malformed JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();
        // The RxJava 2 adapter lets interfaces created from this Retrofit return RxJava types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit;

    }
}
