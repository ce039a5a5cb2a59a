/*
 * Builds the navigation action from the customer-creation screen to the next screen, with the
 * mobile number as its only argument. Instances come only from the static factory. Equality,
 * hashing and the argument bundle all depend on that number and the action id.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class WalletDMTCreateCustomerDirections {
  /**
   * Private so instances come only from the static factory.
   */
  private WalletDMTCreateCustomerDirections() {
  }

  @NonNull
  public static ActionDmtekoregistrtionToDmtekofragment actionDmtekoregistrtionToDmtekofragment(
      @NonNull String mobile) {
    return new ActionDmtekoregistrtionToDmtekofragment(mobile);
  }

  public static class ActionDmtekoregistrtionToDmtekofragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only "mobile" is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionDmtekoregistrtionToDmtekofragment(@NonNull String mobile) {
      // Null is rejected both here and in setMobile, so getMobile never returns null once
      // constructed.
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    public ActionDmtekoregistrtionToDmtekofragment setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, holding the number under the key "mobile".
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mobile")) {
        String mobile = (String) arguments.get("mobile");
        __outBundle.putString("mobile", mobile);
      }
      return __outBundle;
    }

    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDmtekoregistrtionToDmtekofragment that = (ActionDmtekoregistrtionToDmtekofragment) object;
      // Two actions are equal only when their class, mobile presence and value, and action id all
      // match.
      if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
        return false;
      }
      if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines mobile and action id with the usual 31 multiplier, so equal actions hash alike.
      result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDmtekoregistrtionToDmtekofragment(actionId=" + getActionId() + "){"
          + "mobile=" + getMobile()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_dmtekoregistrtion_to_dmtekofragment;
    }
  }
}
