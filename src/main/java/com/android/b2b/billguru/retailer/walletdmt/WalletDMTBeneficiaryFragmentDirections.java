/*
 * Builds the navigation action from the beneficiary fragment to the history destination, carrying
 * the required "mobile" string. actionDmtekobeneficiaryHistory returns an
 * ActionDmtekobeneficiaryHistory. Its getActionId and getArguments give the navigator the
 * R.id.action_dmtekobeneficiary_history action and a Bundle holding that string. The outer class
 * has only a private constructor and is used through its static method.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class WalletDMTBeneficiaryFragmentDirections {
  private WalletDMTBeneficiaryFragmentDirections() {
  }

  @NonNull
  public static ActionDmtekobeneficiaryHistory actionDmtekobeneficiaryHistory(
      @NonNull String mobile) {
    return new ActionDmtekobeneficiaryHistory(mobile);
  }

  public static class ActionDmtekobeneficiaryHistory implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDmtekobeneficiaryHistory(@NonNull String mobile) {
      // Null is rejected here and in setMobile, so the map holds a non-null "mobile" from
      // construction on.
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDmtekobeneficiaryHistory setMobile(@NonNull String mobile) {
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
      // A new Bundle is made on each call, so changing the returned Bundle leaves this action's
      // stored value unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobile")) {
        String mobile = (String) arguments.get("mobile");
        __result.putString("mobile", mobile);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dmtekobeneficiary_history;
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
      ActionDmtekobeneficiaryHistory that = (ActionDmtekobeneficiaryHistory) object;
      if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
        return false;
      }
      if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
        return false;
      }
      // The action id is part of both equality and hashCode, so two actions are equal only when
      // both the mobile and the target action match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for a mobile whose hash is h, the result is 31*(31+h) plus the action id.
      result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDmtekobeneficiaryHistory(actionId=" + getActionId() + "){"
          + "mobile=" + getMobile()
          + "}";
    }
  }
}
