/*
 * Lazily builds one shared holder of two background executors: a single-thread executor that runs
 * tasks one at a time in submission order, and a fixed pool of three threads for parallel work.
 */
package com.android.b2b.billguru.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executor class to create single and pool background task runner
 */
public class AppExecutor {

    private static AppExecutor sInstance;

    private static final Object lock = new Object();

    private static Executor single, pool;

    public static AppExecutor getInstance() {
        if (sInstance == null) {
            synchronized (lock) {
                // The second null check under the lock stops two racing first callers from
                // creating the executors twice.
                if (sInstance == null) {
                    single = Executors.newSingleThreadExecutor();
                    pool = Executors.newFixedThreadPool(3);
                    sInstance = new AppExecutor();
                }
            }
        }
        return sInstance;
    }

    public Executor getSingleExecutor() {
        return single;
    }

    public Executor getPoolExecutor() {
        return pool;
    }
}
