/*
 * Empty class with no fields or methods.
 */
package com.android.b2b.billguru.retailer;

public class MyFileProvider {
}
