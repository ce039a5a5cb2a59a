/*
 * Process-wide holder that creates one MyHandler and one DatabaseManager on the first
 * initializedInstance call; later calls, even with another Context, change nothing.
 */
package com.android.b2b.billguru.retailer.databse;

import android.content.Context;

public class MyHandler {
    public static MyHandler myHandler;
    public static DatabaseManager databaseManager;
    public static synchronized void initializedInstance(Context context){
        if(myHandler==null){
            myHandler=new MyHandler();
            databaseManager=new DatabaseManager(context);
        }
    }

    /**
     * Must come after initializedInstance, or it throws IllegalStateException.
     */
    public static synchronized MyHandler getInstance(){
        if(myHandler==null){
            throw  new IllegalStateException(DatabaseManager.class.getSimpleName()+ "Does not initialise");
        }
        return myHandler;
    }

}
