/*
 * Checks the app's Retrofit login call against StandIn from end to end. setUp starts StandIn and
 * builds an OkHttp client and a Retrofit instance on StandIn.BASE_URL with Gson conversion. Each
 * test then calls login, which posts a UserName/Password map asynchronously and waits through
 * StandIn.await until a callback has stored either the parsed LoginModel or the failure. The tests
 * check the response statuses "0", "1" and "2", and for the OTP user they compare the OTP StandIn
 * holds before and after a second login.
 */
package com.android.b2b.billguru.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import com.android.b2b.billguru.models.LoginModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's client, built as network/RetrofitClient builds it, reaches the stand-in over HTTPS by
 * the app's own host name, gets answers computed from the request, and hears them on the main
 * thread as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInWiringTest {

    /** The login call as network/RetrofitApiService declares it. */
    interface LoginApi {
        /**
         * The path is relative, so Retrofit resolves it against StandIn.BASE_URL, and Retrofit
         * requires that base URL to end in a slash.
         */
        @POST("RGUSER/GetLoginDetails")
        Call<LoginModel> getLoginDetails(@Body Map<String, String> map);
    }

    private LoginApi api;

    @Before
    public void setUp() {
        // StandIn is started before every test, ahead of any client that points at it.
        StandIn.start();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.HOURS)
                .readTimeout(40, TimeUnit.MINUTES)
                .writeTimeout(15, TimeUnit.MINUTES)
                .build();
        api = new Retrofit.Builder()
                .baseUrl(StandIn.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LoginApi.class);
    }

    private LoginModel login(String userName, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("UserName", userName);
        map.put("Password", password);
        // Typed as Object so one slot can hold either the LoginModel body or the Throwable from
        // onFailure; null means no callback has run yet.
        AtomicReference<Object> result = new AtomicReference<>();
        api.getLoginDetails(map).enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                // The thread is checked before anything is stored, so a delivery off the main
                // thread leaves result unset.
                assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
                result.set(response.body());
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable t) {
                result.set(t);
            }
        });
        // Control returns only once a callback has stored something; a failure is rethrown as an
        // AssertionError that keeps the cause, and a body is returned cast to LoginModel.
        StandIn.await(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError("The stand-in was not reached", (Throwable) result.get());
        }
        return (LoginModel) result.get();
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginModel answer = login(StandIn.RETAILER, "not-" + StandIn.RETAILER_PASSWORD);

        assertEquals("0", answer.getResponseStatus());
        assertEquals("Invalid user name or password", answer.getRemarks());
    }

    @Test
    public void rightPasswordAnswersTheUsersDataAndTheOtpUserGetsAFreshOtp() {
        LoginModel retailer = login(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        assertEquals("1", retailer.getResponseStatus());
        assertEquals("Retailer", retailer.getUserData().getUserType());
        assertEquals(StandIn.RETAILER_PASSWORD, retailer.getUserData().getPassword());

        LoginModel first = login(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD);
        // The OTP from the first login is captured before the second login can replace it, so the
        // last assertion compares two separate issues.
        String firstOtp = StandIn.otp(StandIn.OTP_USER);
        login(StandIn.OTP_USER, StandIn.OTP_USER_PASSWORD);

        assertEquals("2", first.getResponseStatus());
        assertEquals("OTP sent to your registered mobile number ******0003", first.getRemarks());
        assertNotEquals(firstOtp, StandIn.otp(StandIn.OTP_USER));
    }
}
