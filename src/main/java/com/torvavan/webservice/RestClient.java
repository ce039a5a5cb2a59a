/*
 * Builds one Retrofit instance on the first getInstance call, under a class lock, and keeps it in
 * a static field shared by every RestClient. get must follow getInstance, because it reads that
 * field and would throw on null. Each get makes a new ApiService proxy over the shared client,
 * which has 60-second connect, read and write timeouts.
 */
package com.torvavan.webservice;

import android.content.Context;

import com.torvavan.utils.URLs;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the recharge module; one client is shared by every request.
 */
public class RestClient {
    private static Retrofit retrofit;
    private Context context;

    public RestClient(Context context) {
        this.context = context;
    }

    public RestClient getInstance() {
        synchronized (RestClient.class) {
            if (retrofit == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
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
        return retrofit.create(ApiService.class);
    }
}
