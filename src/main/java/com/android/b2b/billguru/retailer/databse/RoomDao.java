/*
 * Room data access interface for the app's local cache: notifications, countries, operators,
 * airports, airlines, wallets, the bank list, contacts, stored request/response pairs and the
 * service entries that build menus. Each cached list is written by a bulk insert with REPLACE and
 * cleared by a matching DELETE query. Read methods return LiveData, which Room runs off the main
 * thread and emits again whenever the table changes. The plain insert, update and delete methods
 * run on the calling thread. Room rejects such calls on the main thread unless main-thread queries
 * are allowed, and RoomDb does not allow them.
 */
package com.android.b2b.billguru.retailer.databse;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.android.b2b.billguru.common.ContactsModel;
import com.android.b2b.billguru.models.WalletEntity;
import com.android.b2b.billguru.retailer.flight.models.AirportItem;
import com.android.b2b.billguru.retailer.flight.models.Country;
import com.android.b2b.billguru.retailer.flight.models.PrefereAirLines;
import com.android.b2b.billguru.retailer.services.aeps.model.ResponseMessageItem;

import java.util.List;

@Dao
public interface RoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void storeNotificationList(List<NotificationEntity> notification);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long storeNotification(NotificationEntity notification);

    @Delete
    void deleteNotification(NotificationEntity notification);

    /**
     * Marks every notification as read, with no filter.
     */
    @Query("UPDATE notification SET isread = 1")
    void setReadStatus();


    @Query("DELETE FROM notification")
    void deleteNotification();

    /**
     * Newest first by the auto key; getNotificationSortByLatest orders by the orderbyid column
     * instead.
     */
    @Query("SELECT * FROM notification ORDER BY _id DESC")
    LiveData<List<NotificationEntity>> getNotification();

    @Query("SELECT * FROM notification ORDER BY orderbyid DESC")
    LiveData<List<NotificationEntity>> getNotificationSortByLatest();

    @Query("SELECT * FROM notification  WHERE _id = :noticeOrderId limit 1")
    LiveData<NotificationEntity> getNotificationByRowId(long noticeOrderId);

    /**
     * Pass false to get unread rows; Room binds the boolean as 0 or 1.
     */
    @Query("SELECT * FROM notification  WHERE isread = :status")
    LiveData<List<NotificationEntity>> getUnReadNotification(boolean status);

    //Countries
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCountry(List<Country> product);

    @Query("DELETE FROM Country")
    void deleteCountry();

    /**
     * Countries with the largest CountryCount come first.
     */
    @Query("SELECT * FROM Country ORDER BY CountryCount DESC")
    LiveData<List<Country>> getCountry();

    //Operators
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOperators(List<OperatorEntity> operators);

    @Query("DELETE FROM Operators")
    void deleteOperators();

    @Query("SELECT * FROM Operators ORDER BY ID DESC")
    LiveData<List<OperatorEntity>> getOperators();

    /**
     * SERVICEID matches the serviceId column because SQLite column names ignore case; ID sorts as
     * text.
     */
    @Query("SELECT * FROM Operators WHERE SERVICEID = :serviceID ORDER BY ID DESC")
    LiveData<List<OperatorEntity>> getOperatorsByServiceId(String serviceID);

    /**
     * LIMIT 1 makes the LiveData emit the first match, or null when no operator has that name.
     */
    @Query("SELECT * FROM Operators WHERE operator = :operatorName ORDER BY ID DESC LIMIT 1")
    LiveData<OperatorEntity> getOperatorsByName(String operatorName);

    //Airports
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAirports(List<AirportItem> airports);

    @Query("DELETE FROM AIRPORTS")
    void deleteAirport();

    @Query("SELECT * FROM AIRPORTS")
    LiveData<List<AirportItem>> getAirport();

    //Airlines
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAirlines(List<PrefereAirLines> prefereAirLines);

    @Query("DELETE FROM AIRLINES")
    void deleteAirlines();

    @Query("SELECT *FROM AIRLINES")
    LiveData<List<PrefereAirLines>> getAirlines();

    // Wallets and bank list
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWallets(List<WalletEntity> wallets);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBank(List<ResponseMessageItem> walletEntities);

    @Query("SELECT * FROM B2BWallet")
    LiveData<List<WalletEntity>> getWallets();

    @Query("SELECT * FROM B2BBANKLIST")
    LiveData<List<ResponseMessageItem>> getBankList();

    @Query("DELETE FROM B2BWallet")
    void deleteWallets();

    @Query("DELETE FROM B2BBANKLIST")
    void deleteBanks();

    //Contacts
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContacts(List<ContactsModel> contacts);

    @Query("SELECT *FROM B2BCONTACTS")
    LiveData<List<ContactsModel>> getContacts();

    @Query("DELETE FROM B2BCONTACTS")
    void deleteContacts();

    @Query("SELECT * FROM B2BCONTACTS WHERE CONTACT=:id")
    LiveData<ContactsModel> getContactsById(String id);

    // InsertRequest Response
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRequestResponse(RequestResponseItem request);

    @Query("SELECT * FROM requestresponse WHERE TYPE=:requestType")
    LiveData<List<RequestResponseItem>> getrequestResponseData(String requestType);
    @Query("DELETE FROM requestresponse WHERE TYPE=:requestType")
    void deleteRequestResponse(String requestType);





    /**
     * If several rows share the name, the first row's ServiceId is emitted; when none match, the
     * value is null.
     */
    @Query("SELECT ServiceId FROM ANDROIDSERVICES WHERE BreakName=:name")
    LiveData<Integer> getServiceId(String name );
    /**
     * Of the rows matching both name and user type, the one with the lowest serviceId is emitted.
     */
    @Query("SELECT * FROM ANDROIDSERVICES WHERE BreakName=:name AND UserType=:userType ORDER BY serviceId ASC")
    LiveData<AndroidservicesEntity> getEntityByName(String name,String userType);
    /**
     * Menu rows are those with IsMenu 1 and Status 1; getMoreServiceList takes IsMenu 0 rows for
     * one user type.
     */
    @Query("SELECT * FROM ANDROIDSERVICES WHERE IsMenu = 1 AND Status = 1 ORDER BY serviceId ASC")
    LiveData<List<AndroidservicesEntity>> getServiceList();
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServiceEntity(List<AndroidservicesEntity> androidservicesEntityArrayList);
    /**
     * Both overloads clear the whole table, and the name argument plays no part.
     */
    default void getDelete( String name) {
        getDelete();
    }
    // Room rejects a query method parameter its SQL does not bind, so the SQL sits on a method
    // without it.
    @Query("DELETE FROM ANDROIDSERVICES")
    void getDelete();
    default LiveData<List<AndroidservicesEntity>> getBottomMenu(String userType,Boolean available,Boolean purchased,Boolean superAccess,Boolean status) {
        return getBottomMenu(userType, available, purchased, status);
    }
    /**
     * Returns at most five rows, lowest OrderBy first; the Boolean parameters bind as 1 or 0.
     */
    @Query("SELECT * FROM ANDROIDSERVICES WHERE UserType=:userType AND Available=:available AND  Purchased=:purchased AND Status=:status ORDER BY OrderBy ASC LIMIT 5")
    LiveData<List<AndroidservicesEntity>> getBottomMenu(String userType,Boolean available,Boolean purchased,Boolean status);
    @Query("SELECT * FROM ANDROIDSERVICES WHERE UserType=:userType  AND IsMenu = 0 ORDER BY OrderBy ASC")
    LiveData<List<AndroidservicesEntity>> getMoreServiceList(String userType);

    /**
     * Room expands the serviceName list into one placeholder per element, and the result keeps the
     * five matches with the lowest OrderBy.
     */
    @Query("SELECT * FROM ANDROIDSERVICES WHERE BreakName IN (:serviceName) AND Available=:available AND Purchased=:purchase AND Status = :status AND UserType = :userType ORDER BY OrderBy ASC LIMIT 5")
    LiveData<List<AndroidservicesEntity>> getMenuServices(List<String> serviceName,Boolean available,Boolean purchase,Boolean status,String userType);

    /**
     * Same effect as getDelete().
     */
    @Query("DELETE  FROM ANDROIDSERVICES")
    void deleteSerices();

}
