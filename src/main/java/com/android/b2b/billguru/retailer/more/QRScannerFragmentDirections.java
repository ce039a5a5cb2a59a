/*
 * Builds the navigation action from the QR scanner screen to the send-money screen, carrying two
 * string arguments, "mobile" and "userName". The static factory creates the action, and its
 * constructor rejects null for either argument. The setters replace values under the same check,
 * and getArguments copies the values into a Bundle under the same keys. getActionId supplies the
 * action resource id. equals and hashCode depend on the argument values and that id, so two
 * actions built with equal strings compare equal.
 */
package com.android.b2b.billguru.retailer.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

/**
 * A private constructor leaves the static factory as the only entry point.
 */
public class QRScannerFragmentDirections {
  private QRScannerFragmentDirections() {
  }

  /**
   * Called by QRScannerFragment.navigateToPayment with the payee's mobile number for both
   * parameters.
   */
  public static ActionQRScannerFragmentToQRSendMoneyFragment actionQRScannerFragmentToQRSendMoneyFragment(
      @NonNull String mobile, @NonNull String userName) {
    return new ActionQRScannerFragmentToQRSendMoneyFragment(mobile, userName);
  }

  public static class ActionQRScannerFragmentToQRSendMoneyFragment implements NavDirections {
    /**
     * A raw map keyed by argument name; values are always Strings and are cast back when read.
     */
    private final HashMap arguments = new HashMap();

    private ActionQRScannerFragmentToQRSendMoneyFragment(@NonNull String mobile,
        @NonNull String userName) {
      // @NonNull is not enforced at runtime, so each argument is checked here and null throws
      // IllegalArgumentException.
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
    }

    /**
     * Returns this so updates can chain, e.g. setMobile(a).setUserName(b), and rejects null like
     * the constructor.
     */
    public ActionQRScannerFragmentToQRSendMoneyFragment setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    public ActionQRScannerFragmentToQRSendMoneyFragment setUserName(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __results = new Bundle();
      if (arguments.containsKey("mobile")) {
        String mobile = (String) arguments.get("mobile");
        __results.putString("mobile", mobile);
      }
      if (arguments.containsKey("userName")) {
        String userName = (String) arguments.get("userName");
        __results.putString("userName", userName);
      }
      return __results;
    }

    @Override
    public int getActionId() {
      return R.id.action_QRScannerFragment_to_QRSendMoneyFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserName() {
      return (String) arguments.get("userName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQRScannerFragmentToQRSendMoneyFragment that = (ActionQRScannerFragmentToQRSendMoneyFragment) object;
      // Equality needs the same key presence, equal values (null-safe) and the same action id.
      if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
        return false;
      }
      if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
        return false;
      }
      if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
        return false;
      }
      if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines with multiplier 31: for mobile hash m, userName hash u and action id a, the
      // result is 31*(31*(31+m)+u)+a = 29791+961m+31u+a, with int overflow wrapping.
      int result = 1;
      result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
      result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives text such as ActionQRScannerFragmentToQRSendMoneyFragment(actionId=N){mobile=...,
      // userName=...}.
      return "ActionQRScannerFragmentToQRSendMoneyFragment(actionId=" + getActionId() + "){"
          + "mobile=" + getMobile()
          + ", userName=" + getUserName()
          + "}";
    }
  }
}
