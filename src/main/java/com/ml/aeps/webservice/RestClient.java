/*
 * Lazily builds one Retrofit instance, shared by every RestClient object, and hands out ApiService
 * proxies from it. getInstance must run before get, because get reads the static field and would
 * throw while it is still null. The instance is created under a class lock, with a 120-second read
 * timeout and 60 seconds for connect and write.
 */
package com.ml.aeps.webservice;

import android.content.Context;

import com.ml.aeps.utils.URLs;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the AEPS module: {@code new RestClient(context).getInstance().get()} gives
 * the ApiService. Every call names its full URL, so the base URL only has to be a valid one.
 */
public class RestClient {

    private static Retrofit retrofit;
    private final Context context;

    public RestClient(Context context) {
        this.context = context;
    }

    public RestClient getInstance() {
        synchronized (RestClient.class) {
            if (retrofit == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
                retrofit = new Retrofit.Builder()
                        .baseUrl(URLs.BASE_URL)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
        }
        return this;
    }

    public ApiService get() {
        // Each call creates a new proxy over the shared instance; nothing is cached here.
        return retrofit.create(ApiService.class);
    }
}
