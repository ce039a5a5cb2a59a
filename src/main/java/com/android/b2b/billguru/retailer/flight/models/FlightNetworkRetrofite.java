/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.android.b2b.billguru.retailer.flight.models;

public class FlightNetworkRetrofite {
}
