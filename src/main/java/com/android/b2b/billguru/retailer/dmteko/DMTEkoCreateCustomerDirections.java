/*
 * Navigation action from the create customer screen, carrying one required mobile string. The
 * static factory builds the action, and setMobile can replace the value. getArguments turns the
 * value into a fresh Bundle on each call, which the navigation library passes to the destination
 * together with getActionId.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

/**
 * Action leaving the create customer screen once the customer is verified: the beneficiaries of that mobile.
 */
public class DMTEkoCreateCustomerDirections {
  private DMTEkoCreateCustomerDirections() {
  }

  @NonNull
  public static ActionCreateCustomerToDmtekobeneficiaryfragment actionCreateCustomerToDmtekobeneficiaryfragment(@NonNull String mobile) {
    return new ActionCreateCustomerToDmtekobeneficiaryfragment(mobile);
  }

  public static class ActionCreateCustomerToDmtekobeneficiaryfragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCreateCustomerToDmtekobeneficiaryfragment(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateCustomerToDmtekobeneficiaryfragment setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      // Returns the same action so calls can be chained; the previous value is overwritten.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on each call, so changing one returned Bundle never affects the
      // action or later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobile")) {
        String mobile = (String) arguments.get("mobile");
        __result.putString("mobile", mobile);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id ties this object to its action in the navigation graph; two actions with the same
      // mobile but different ids are not equal.
      return R.id.action_create_customer_to_dmtekobeneficiaryfragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionCreateCustomerToDmtekobeneficiaryfragment that = (ActionCreateCustomerToDmtekobeneficiaryfragment) object;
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
      result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
      // The action id is mixed in after mobile, so the hash is 31 * (31 + mobileHash) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateCustomerToDmtekobeneficiaryfragment(actionId=" + getActionId() + "){"
          + "mobile=" + getMobile()
          + "}";
    }
  }
}
