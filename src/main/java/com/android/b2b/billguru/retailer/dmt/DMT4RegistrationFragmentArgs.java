/*
 * Holds the single required mobileNo argument of the registration destination as an entry in a
 * String-keyed map. fromBundle builds an instance from a navigation Bundle and toBundle writes it
 * back, while Builder creates an instance directly or copies an existing one. fromBundle, the
 * Builder constructor that takes a String, and setMobileNo all reject a null mobileNo.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DMT4RegistrationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "mobileNo" is the only key any method here writes or reads.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DMT4RegistrationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DMT4RegistrationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DMT4RegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DMT4RegistrationFragmentArgs __result = new DMT4RegistrationFragmentArgs();
    // Sets the class loader before reading, so the Bundle unparcels its values with this app's
    // classes.
    bundle.setClassLoader(DMT4RegistrationFragmentArgs.class.getClassLoader());
    // A missing key and a present but null value both throw IllegalArgumentException, so an
    // instance from fromBundle always holds a non-null mobileNo.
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
    DMT4RegistrationFragmentArgs that = (DMT4RegistrationFragmentArgs) object;
    // Two instances match only when both have or both lack the key and their values are equal; two
    // null values also match.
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
    // With mobileNo "123" the result is 31 + "123".hashCode(); with no value it is 31.
    result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DMT4RegistrationFragmentArgs{"
        + "mobileNo=" + getMobileNo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later setters on this Builder leave the original unchanged.
     */
    public Builder(DMT4RegistrationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
    }

    @NonNull
    public DMT4RegistrationFragmentArgs build() {
      // The private constructor copies the map with putAll, so using the Builder again after build
      // does not change the result.
      DMT4RegistrationFragmentArgs result = new DMT4RegistrationFragmentArgs(arguments);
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
