package com.android.b2b.billguru.retailer.flight.models;

import com.android.b2b.billguru.master.network.MasterApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A class to create {@link Retrofit} instance.
 *
 * retrofit is used to perform API calls.
 */
public class RetrofitClient {

  /**
   * The http url to perform API calls.
   */
  private static final String BASE_URL = "https://travel-api.example/API/";
  /**
   * Public copy of the base URL for callers outside this class; it is kept equal to BASE_URL.
   */
  public static final String DOMAIN = "https://travel-api.example/API/";
  /**
   * Single instances of the service classes.
   */
  private static RetrofitApiService sRetailerInstance;
  /**
   * Created lazily and held for the process, like sRetailerInstance.
   */
  private static MasterApiService sMasterInstance;

  /**
   * Lenient Gson instance built when a client is created.
   */
  private static Gson gson;

  /**
   * Lock to perform synchronised access to {@link RetrofitClient#sRetailerInstance}.
   */
  private static final Object LOCK_1 = new Object();
  /**
   * Guards sMasterInstance. Keeping it apart from LOCK_1 lets the two services initialise without
   * blocking each other.
   */
  private static final Object LOCK_2 = new Object();

  /**
   * Gets the service class for retailer APIs.
   * @return {@link RetrofitApiService} instance.
   */
  public static RetrofitApiService getRetroFitService() {

    // Double-checked lazy creation, so only one instance is built even under concurrent first
    // calls.
    if (sRetailerInstance == null) {
      synchronized (LOCK_1) {
        if (sRetailerInstance == null) {
          sRetailerInstance =  getClient().create(RetrofitApiService.class);
        }
      }
    }
    return sRetailerInstance;
  }
  /**
   * Gets the service class for master APIs, created once on first use.
   */
  public static MasterApiService getMasterService() {

    if (sMasterInstance == null) {
      synchronized (LOCK_2) {
        if (sMasterInstance == null) {
          sMasterInstance =  getClient().create(MasterApiService.class);
        }
      }
    }
    return sMasterInstance;
  }

  /**
   * Creates a {@link Retrofit} instance.
   *
   * @return {@link Retrofit} instance.
   */
  private static Retrofit getClient() {

    // Each call builds a new Retrofit, so it runs once per service.
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.setLenient();
    gson = gsonBuilder.create();

    // Relative paths such as "FlightAvailibility" resolve against BASE_URL, which must end in "/".
    return new Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
  }
}
