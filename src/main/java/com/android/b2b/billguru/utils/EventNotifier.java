/*
 * Single-method callback for signalling that some work has finished.
 */
package com.android.b2b.billguru.utils;

public interface EventNotifier {

	public void done();

}
