/*
 * Carries the one navigation argument of the wallet history screen, a required non-null mobile
 * string, in a raw map. fromBundle reads it from a Bundle and rejects a missing or null value with
 * IllegalArgumentException. toBundle writes it back only when it is present. The Builder creates
 * or edits a set of these arguments, and equality and hashing depend on the mobile value alone.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WalletDMTHistoryFragmentArgs  implements NavArgs {
  /**
   * Raw map keyed by argument name; mobile is the only key ever stored.
   */
  private final HashMap arguments = new HashMap();

  private WalletDMTHistoryFragmentArgs() {
  }

  /**
   * Copies the map entries, so a Builder changed after build does not alter arguments it already
   * built.
   */
  private WalletDMTHistoryFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalletDMTHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletDMTHistoryFragmentArgs __result = new WalletDMTHistoryFragmentArgs();
    // Sets the class loader before reading, so values in the bundle are unparcelled with this
    // app's classes.
    bundle.setClassLoader(WalletDMTHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mobile")) {
      String mobile;
      mobile = bundle.getString("mobile");
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobile", mobile);
    } else {
      throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobile() {
    return (String) arguments.get("mobile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mobile")) {
      String mobile = (String) arguments.get("mobile");
      __result.putString("mobile", mobile);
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
    WalletDMTHistoryFragmentArgs that = (WalletDMTHistoryFragmentArgs) object;
    // Presence is compared first, so a set without mobile differs from one that holds it.
    if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
      return false;
    }
    if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the mobile hash, giving 31 + mobile.hashCode(); a null mobile gives
    // 31.
    result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalletDMTHistoryFragmentArgs{"
        + "mobile=" + getMobile()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing set so they can be edited without touching the original.
     */
    public Builder(WalletDMTHistoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    public WalletDMTHistoryFragmentArgs build() {
      WalletDMTHistoryFragmentArgs result = new WalletDMTHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }
  }
}
