/*
 * Integer ids for data-binding variables, where _all is 0 and titleHeader is 1.
 */
package com.android.b2b.billguru;

public class BR {
  public static final int _all = 0;

  public static final int titleHeader = 1;
}
