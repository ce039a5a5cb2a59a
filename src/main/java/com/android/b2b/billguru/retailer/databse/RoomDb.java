/*
 * Room database that declares ten cached entity tables and hands out one shared instance per
 * process, through which callers reach RoomDao.
 */
package com.android.b2b.billguru.retailer.databse;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.android.b2b.billguru.common.ContactsModel;
import com.android.b2b.billguru.models.WalletEntity;
import com.android.b2b.billguru.retailer.flight.models.AirportItem;
import com.android.b2b.billguru.retailer.flight.models.Country;
import com.android.b2b.billguru.retailer.flight.models.PrefereAirLines;
import com.android.b2b.billguru.retailer.services.aeps.model.ResponseMessageItem;

/**
 * Any change to an entity's fields needs a higher version. With fallbackToDestructiveMigration, a
 * version change drops and recreates all tables, so every cached row is lost.
 */
@Database(
        entities = {PrefereAirLines.class, AirportItem.class, OperatorEntity.class, Country.class, NotificationEntity.class, WalletEntity.class, ResponseMessageItem.class, ContactsModel.class, RequestResponseItem.class, AndroidservicesEntity.class},
        version = 19,
        exportSchema = false)

public abstract class RoomDb extends RoomDatabase {
    private static final String TAG = "RoomDb";
    private static final Object LOCK = new Object();
    private static RoomDb sInstance;
    private static String DATABASE_NAME = "com.business.b2b.mnccare";

    // The check is repeated under LOCK so that concurrent first calls build only one database.
    // Using the application context keeps the instance from holding on to an Activity.
    public static RoomDb getsInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), RoomDb.class, DATABASE_NAME).
                            fallbackToDestructiveMigration().
                            build();
                }
            }
        }
        return sInstance;
    }

    public abstract RoomDao roomDao();

}
