package com.android.b2b.billguru;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.business.b2b.mnccare";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mnc";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "2.9";
  // Fields from build type: release
  public static final String URL = "https://login.rechargehub.example";
}
