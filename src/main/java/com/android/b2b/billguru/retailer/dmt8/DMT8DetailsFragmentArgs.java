/*
 * Holds the two required string navigation arguments, id and mobileNo, in a map and converts them
 * to and from a Bundle. fromBundle validates and reads a Bundle, and toBundle writes back only the
 * keys present. Builder creates or copies a set of arguments and produces a new instance through
 * the private map constructor. equals, hashCode and toString compare, hash and print only these
 * two values.
 */
package com.android.b2b.billguru.retailer.dmt8;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DMT8DetailsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; this class only ever puts strings in it, which is what lets
     * the getters cast values back to String.
     */
    private final HashMap arguments = new HashMap();

    private DMT8DetailsFragmentArgs() {
    }

    /**
     * Used only by Builder.build; the entries are copied, so later Builder changes don't affect an
     * instance already built.
     */
    private DMT8DetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DMT8DetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DMT8DetailsFragmentArgs __result = new DMT8DetailsFragmentArgs();
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(DMT8DetailsFragmentArgs.class.getClassLoader());
        // Both arguments are mandatory: a missing key or a null value each throws
        // IllegalArgumentException, and id is checked first, so a bundle lacking both reports id.
        if (bundle.containsKey("id")) {
            String id;
            id = bundle.getString("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("mobileNo")) {
            String mobileNo;
            mobileNo = bundle.getString("mobileNo");
            if (mobileNo == null) {
                throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNo", mobileNo);
        } else {
            throw new IllegalArgumentException("Required argument \"mobileNo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Cast back from the raw map; fromBundle and both Builder constructors ensure the value is a
     * non-null String.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
        return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNo() {
        return (String) arguments.get("mobileNo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Each key is written only when present in the map, so an argument never set is left out
        // of the bundle rather than stored as null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.putString("id", id);
        }
        if (arguments.containsKey("mobileNo")) {
            String mobileNo = (String) arguments.get("mobileNo");
            __result.putString("mobileNo", mobileNo);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DMT8DetailsFragmentArgs that = (DMT8DetailsFragmentArgs) object;
        // Key presence is compared before the values, so two instances are equal only when they
        // hold the same keys with equal strings.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (arguments.containsKey("mobileNo") != that.arguments.containsKey("mobileNo")) {
            return false;
        }
        if (getMobileNo() != null ? !getMobileNo().equals(that.getMobileNo()) : that.getMobileNo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with the usual multiplier of 31; for example id "a" (hash
        // 97) and mobileNo "b" (hash 98) give 31 * (31 + 97) + 98 = 4066.
        int __result = 1;
        __result = 31 * __result + (getId() != null ? getId().hashCode() : 0);
        __result = 31 * __result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "DMT8DetailsFragmentArgs{"
                + "id=" + getId()
                + ", mobileNo=" + getMobileNo()
                + "}";
    }

    /**
     * Mutable builder: start from an existing instance or from both required values, adjust with
     * the setters, then call build for an independent instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so changes made here leave original untouched.
         */
        public Builder(DMT8DetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Rejects a null in either argument with IllegalArgumentException, checking id first.
         */
        public Builder(@NonNull String id, @NonNull String mobileNo) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            if (mobileNo == null) {
                throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNo", mobileNo);
        }

        @NonNull
        public DMT8DetailsFragmentArgs build() {
            DMT8DetailsFragmentArgs result = new DMT8DetailsFragmentArgs(arguments);
            return result;
        }

        /**
         * Setters reject null and return this, so calls can be chained.
         */
        @NonNull
        public Builder setId(@NonNull String id) {
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            return this;
        }

        @NonNull
        public Builder setMobileNo(@NonNull String mobileNo) {
            if (mobileNo == null) {
                throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobileNo", mobileNo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getId() {
            return (String) arguments.get("id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMobileNo() {
            return (String) arguments.get("mobileNo");
        }
    }
}
