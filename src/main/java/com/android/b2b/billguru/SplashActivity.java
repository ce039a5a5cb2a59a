/*
 * Shows the splash layout and clears stored service rows on a background executor. After a
 * two-second delay it opens the screen that matches the saved user type.
 */
package com.android.b2b.billguru;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.b2b.billguru.login.LoginActivity;
import com.android.b2b.billguru.master.DashBoardActivity;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.utils.AppExecutor;
import com.android.b2b.billguru.utils.AppPreference;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // Read once here, so the delayed task uses this value rather than one read after the
        // delay.
        String userType = AppPreference.getInstance(this).getUserType();

        //Clear Room Service Data

        AppExecutor.getInstance().getSingleExecutor().execute(()->{
            RoomDb db = RoomDb.getsInstance(this);
            db.roomDao().deleteSerices();
        });


        new Handler().postDelayed(() -> {
            // An activity closed during the two seconds starts no new screen.
            if(isDestroyed()){
                return;
            }
            Intent intent;
            // No saved type opens login, "Retailer" opens the retailer dashboard, and any other
            // value opens the main dashboard; finish then drops the splash from the back stack.
            if (TextUtils.isEmpty(userType))
                intent = new Intent(this, LoginActivity.class);
            else if (userType.equals("Retailer"))
                intent = new Intent(SplashActivity.this, RetailerDashBoardActivity.class);
            else
                intent = new Intent(SplashActivity.this, DashBoardActivity.class);
            startActivity(intent);
            finish();
        }, 2000);
    }
}
