/*
 * Two navigation actions out of the sender lookup screen, both carrying the sender mobile as a
 * required string. Each static factory builds a fresh action object. Each action keeps the value
 * in a private map, copies it into a new Bundle in getArguments and reports its graph id through
 * getActionId. The two classes differ only in that id. Because equals also checks the class, an
 * action of one type never equals one of the other, even with the same mobile.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

/**
 * Actions leaving the sender lookup screen (DMT Eko and wallet DMT): create a customer, or open the beneficiaries of a found one.
 */
public class DMTEkoFragmentDirections {
  private DMTEkoFragmentDirections() {
  }

  @NonNull
  public static ActionDmtekofragmentToDmtekocreatecustomer actionDmtekofragmentToDmtekocreatecustomer(@NonNull String mobile) {
    return new ActionDmtekofragmentToDmtekocreatecustomer(mobile);
  }

  @NonNull
  public static ActionDmtekoToDmtekobeneficiaryfragment actionDmtekoToDmtekobeneficiaryfragment(@NonNull String mobile) {
    return new ActionDmtekoToDmtekobeneficiaryfragment(mobile);
  }

  public static class ActionDmtekofragmentToDmtekocreatecustomer implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDmtekofragmentToDmtekocreatecustomer(@NonNull String mobile) {
      // A null mobile fails here with IllegalArgumentException, so every action object holds a
      // non-null value and the @NonNull on getMobile holds.
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDmtekofragmentToDmtekocreatecustomer setMobile(@NonNull String mobile) {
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
      Bundle __result = new Bundle();
      // The key is always present after construction, so the returned Bundle always carries the
      // mobile.
      if (arguments.containsKey("mobile")) {
        String mobile = (String) arguments.get("mobile");
        __result.putString("mobile", mobile);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dmtekofragment_to_dmtekocreatecustomer;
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
      // equals requires the same class, then the same presence and value of mobile, then the same
      // action id.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDmtekofragmentToDmtekocreatecustomer that = (ActionDmtekofragmentToDmtekocreatecustomer) object;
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
      // For a mobile hash h and action id a, the hash is 31 * (31 + h) + a; any overflow simply
      // wraps in int arithmetic.
      result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDmtekofragmentToDmtekocreatecustomer(actionId=" + getActionId() + "){"
          + "mobile=" + getMobile()
          + "}";
    }
  }

  public static class ActionDmtekoToDmtekobeneficiaryfragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDmtekoToDmtekobeneficiaryfragment(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      // Same rule as the create customer action: the mobile is checked for null before it is
      // stored.
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDmtekoToDmtekobeneficiaryfragment setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      // Chaining setter: the same action comes back with mobile replaced, while Bundles from
      // earlier getArguments calls keep the old value.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobile")) {
        // Copied into a new Bundle on each call, so the action's own map is never handed out.
        String mobile = (String) arguments.get("mobile");
        __result.putString("mobile", mobile);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dmteko_to_dmtekobeneficiaryfragment;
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
      ActionDmtekoToDmtekobeneficiaryfragment that = (ActionDmtekoToDmtekobeneficiaryfragment) object;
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id next to the mobile, which tells the two action types apart in logs.
      return "ActionDmtekoToDmtekobeneficiaryfragment(actionId=" + getActionId() + "){"
          + "mobile=" + getMobile()
          + "}";
    }
  }
}
