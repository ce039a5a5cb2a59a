/*
 * Carries the single required "mobile" string for the beneficiary screen between a navigation
 * Bundle and typed code. fromBundle reads and checks the Bundle, getMobile reads the private map,
 * and toBundle writes the value back under the same key, so a Bundle made by toBundle passes
 * fromBundle again. Builder starts either from a copy of an existing instance's map or from a
 * mobile value, and setMobile can replace that value. build hands the map to the private
 * constructor, which copies it, so later Builder changes don't reach the built object.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DMTEkoBeneficiaryFragmentNewArgs implements NavArgs {
    /**
     * Keyed by argument name; only "mobile" is ever stored, and every path that stores it rejects
     * null first.
     */
    private final HashMap arguments = new HashMap();

    private DMTEkoBeneficiaryFragmentNewArgs() {
    }

    private DMTEkoBeneficiaryFragmentNewArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static DMTEkoBeneficiaryFragmentNewArgs fromBundle(@NonNull Bundle bundle) {
        DMTEkoBeneficiaryFragmentNewArgs args = new DMTEkoBeneficiaryFragmentNewArgs();
        // Sets the class loader before reading so the Bundle can unpack its contents with this
        // app's classes.
        bundle.setClassLoader(DMTEkoBeneficiaryFragmentNewArgs.class.getClassLoader());
        // A missing key and a key holding null are two separate failures, and each throws with its
        // own message.
        if (bundle.containsKey("mobile")) {
            String mobile = bundle.getString("mobile");
            if (mobile != null) {
                args.arguments.put("mobile", mobile);
            } else {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @NonNull
    public String getMobile() {
        return (String) this.arguments.get("mobile");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mobile")) {
            bundle.putString("mobile", (String) this.arguments.get("mobile"));
        }
        return bundle;
    }

    /**
     * Two instances match when both hold or both lack "mobile", and the values are either equal or
     * both null.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DMTEkoBeneficiaryFragmentNewArgs other = (DMTEkoBeneficiaryFragmentNewArgs) object;
        if (this.arguments.containsKey("mobile") != other.arguments.containsKey("mobile")) {
            return false;
        }
        if (getMobile() != null) {
            result = getMobile().equals(other.getMobile());
        } else if (other.getMobile() != null) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        // Starts at 31 and adds the string's hash, so an instance without a mobile hashes to
        // exactly 31.
        return 31 + (getMobile() != null ? getMobile().hashCode() : 0);
    }

    public String toString() {
        return "DMTEkoBeneficiaryFragmentNewArgs{mobile=" + getMobile() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Copies the map so that edits made through this Builder leave original unchanged.
         */
        public Builder(@NonNull DMTEkoBeneficiaryFragmentNewArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        public Builder(@NonNull String mobile) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (mobile != null) {
                hashMap.put("mobile", mobile);
                return;
            }
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public DMTEkoBeneficiaryFragmentNewArgs build() {
            return new DMTEkoBeneficiaryFragmentNewArgs(this.arguments);
        }

        @NonNull
        public Builder setMobile(@NonNull String mobile) {
            if (mobile != null) {
                this.arguments.put("mobile", mobile);
                return this;
            }
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getMobile() {
            return (String) this.arguments.get("mobile");
        }
    }
}
