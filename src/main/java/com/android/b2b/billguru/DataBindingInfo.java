/*
 * An empty class with no members or behavior.
 */
package com.android.b2b.billguru;

public class DataBindingInfo {
}
