/*
 * Holds the single required mobileNo argument for the registration screen, read from and written
 * back to a Bundle under the key "mobileNo". fromBundle throws IllegalArgumentException for a
 * bundle without the key or with a null value, and Builder applies the same non-null check when
 * instances are built in code. Equality, hash and text all depend on mobileNo alone.
 */
package com.android.b2b.billguru.retailer.dmt8;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DMT8RegistrationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; it holds "mobileNo" once built through fromBundle or Builder.
   */
  private final HashMap arguments = new HashMap();

  private DMT8RegistrationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DMT8RegistrationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DMT8RegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DMT8RegistrationFragmentArgs __result = new DMT8RegistrationFragmentArgs();
    // The class loader is set before reading so any parcelled values in the bundle are resolved
    // with this class's loader.
    bundle.setClassLoader(DMT8RegistrationFragmentArgs.class.getClassLoader());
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNo() {
    return (String) arguments.get("mobileNo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Copies the key only when it is present, so a round trip through fromBundle and toBundle
    // keeps "mobileNo" unchanged.
    if (arguments.containsKey("mobileNo")) {
      String mobileNo = (String) arguments.get("mobileNo");
      __result.putString("mobileNo", mobileNo);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DMT8RegistrationFragmentArgs that = (DMT8RegistrationFragmentArgs) object;
    // Two instances differ if only one holds the key, before their values are even compared.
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
    int result = 1;
    // Computes 31 * 1 plus the number's hash, or 31 when the number is null, matching the one
    // field equals compares.
    result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DMT8RegistrationFragmentArgs{"
        + "mobileNo=" + getMobileNo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, so changes made here leave that
     * instance alone.
     */
    public Builder(DMT8RegistrationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
    }

    @NonNull
    public DMT8RegistrationFragmentArgs build() {
      // The constructor copies the map with putAll, so later setMobileNo calls on this Builder do
      // not alter instances already built.
      DMT8RegistrationFragmentArgs result = new DMT8RegistrationFragmentArgs(arguments);
      return result;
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
    public String getMobileNo() {
      return (String) arguments.get("mobileNo");
    }
  }
}
