/*
 * Carries the one required string argument, clientId, for a navigation destination, kept under
 * that key in a private map. fromBundle reads it from an incoming Bundle and rejects a missing or
 * null value, and toBundle writes it back under the same key. The nested Builder starts either
 * from an existing instance's map or from a non-null clientId, and build copies that map into a
 * new instance. equals, hashCode and toString look only at clientId.
 */
package com.android.b2b.billguru.retailer.flight;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FlightCancelPassengersArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FlightCancelPassengersArgs() {
    }

    private FlightCancelPassengersArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static FlightCancelPassengersArgs fromBundle(Bundle bundle) {
        FlightCancelPassengersArgs __result = new FlightCancelPassengersArgs();
        // Sets the loader the bundle uses to unparcel its contents, before any value is read.
        bundle.setClassLoader(FlightCancelPassengersArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages; any other bundle
        // entries are ignored.
        if (bundle.containsKey("clientId")) {
            String clientId = bundle.getString("clientId");
            if (clientId != null) {
                __result.arguments.put("clientId", clientId);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"clientId\" is missing and does not have an android:defaultValue");
    }

    public String getClientId() {
        return (String) this.arguments.get("clientId");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("clientId")) {
            __result.putString("clientId", (String) this.arguments.get("clientId"));
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FlightCancelPassengersArgs that = (FlightCancelPassengersArgs) object;
        // An instance holding the key and one without it are unequal before any value is compared.
        if (this.arguments.containsKey("clientId") != that.arguments.containsKey("clientId")) {
            return false;
        }
        // A null id equals only another null id; two instances holding "42" are equal.
        if (getClientId() != null) {
            if (getClientId().equals(that.getClientId())) {
                return true;
            }
        } else if (that.getClientId() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // An absent id hashes to 31, and "a" hashes to 31 + 97 = 128, consistent with equals.
        return 31 + (getClientId() != null ? getClientId().hashCode() : 0);
    }

    public String toString() {
        return "FlightCancelPassengersArgs{clientId=" + getClientId() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(FlightCancelPassengersArgs original) {
            // Copies the entries, so setClientId on this builder leaves original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(String clientId) {
            if (clientId != null) {
                this.arguments.put("clientId", clientId);
                return;
            }
            throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
        }

        public FlightCancelPassengersArgs build() {
            // The private constructor copies the map, so reusing this builder after build does not
            // alter instances already built.
            return new FlightCancelPassengersArgs(this.arguments);
        }

        /**
         * Returns this so calls can be chained, rejecting null like the constructor.
         */
        public Builder setClientId(String clientId) {
            if (clientId != null) {
                this.arguments.put("clientId", clientId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"clientId\" is marked as non-null but was passed a null value.");
        }

        public String getClientId() {
            return (String) this.arguments.get("clientId");
        }
    }
}
