/*
 * Bundles two additional-service responses into one object as service1 and service2, both set by
 * the constructor. The fields are public, so they can be read or replaced directly as well as
 * through the getters and setters.
 */
package com.android.b2b.billguru.retailer.flight.models;

public class RoundTripAdditionalServices {

    public RoundTripAdditionalServices(GetAdditionalServiceResponse service1, GetAdditionalServiceResponse service2) {
        this.service1 = service1;
        this.service2 = service2;
    }

    public GetAdditionalServiceResponse getService1() {
        return service1;
    }

    public void setService1(GetAdditionalServiceResponse service1) {
        this.service1 = service1;
    }

    public GetAdditionalServiceResponse getService2() {
        return service2;
    }

    public void setService2(GetAdditionalServiceResponse service2) {
        this.service2 = service2;
    }

    public GetAdditionalServiceResponse service1;
    public GetAdditionalServiceResponse service2;


}
