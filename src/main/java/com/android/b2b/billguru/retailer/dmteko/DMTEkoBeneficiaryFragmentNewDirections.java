/*
 * Builds the navigation action that leads from the beneficiary screen to its history screen,
 * carrying a required "mobile" string. The static factory wraps the mobile in
 * ActionDmtekobeneficiaryHistory. Its getArguments writes the value into a new Bundle under the
 * key "mobile" for the receiving side to read. Its getActionId supplies the action resource id
 * that the navigation controller uses to pick the destination.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class DMTEkoBeneficiaryFragmentNewDirections {
    /**
     * Private constructor: instances are only obtained through the static factory.
     */
    private DMTEkoBeneficiaryFragmentNewDirections() {
    }

    @NonNull
    public static ActionDmtekobeneficiaryHistory actionDmtekobeneficiaryHistory(@NonNull String mobile) {
        return new ActionDmtekobeneficiaryHistory(mobile);
    }

    public static class ActionDmtekobeneficiaryHistory implements NavDirections {
        /**
         * Holds the arguments by name; the constructor and setMobile both refuse null, so a built
         * action always has a non-null "mobile".
         */
        private final HashMap arguments = new HashMap();

        private ActionDmtekobeneficiaryHistory(@NonNull String mobile) {
            if (mobile != null) {
                this.arguments.put("mobile", mobile);
                return;
            }
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionDmtekobeneficiaryHistory setMobile(@NonNull String mobile) {
            if (mobile != null) {
                this.arguments.put("mobile", mobile);
                return this;
            }
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is made on each call, so changes to the returned Bundle don't feed
            // back into this action.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("mobile")) {
                bundle.putString("mobile", (String) this.arguments.get("mobile"));
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.action_dmtekobeneficiary_history;
        }

        @NonNull
        public String getMobile() {
            return (String) this.arguments.get("mobile");
        }

        /**
         * Equality needs both the same mobile and the same action id.
         */
        public boolean equals(Object object) {
            boolean result = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDmtekobeneficiaryHistory history = (ActionDmtekobeneficiaryHistory) object;
            if (this.arguments.containsKey("mobile") != history.arguments.containsKey("mobile")) {
                return false;
            }
            if (getMobile() != null) {
                result = getMobile().equals(history.getMobile());
            } else if (history.getMobile() != null) {
                result = false;
            }
            if (getActionId() != history.getActionId()) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            // Combines both fields with factor 31; for example, a mobile hash h and an action id a
            // give (31 + h) * 31 + a.
            return ((31 + (getMobile() != null ? getMobile().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionDmtekobeneficiaryHistory(actionId=" + getActionId() + "){mobile=" + getMobile() + "}";
        }
    }
}
