/*
 * Holds the single mobileNo argument this registration screen needs, read from a navigation Bundle
 * by fromBundle and written back by toBundle. The value lives in an untyped map keyed "mobileNo",
 * and every entry point rejects a missing or null number with IllegalArgumentException. Builder
 * starts from an existing instance's map or from a number, so a changed copy can be built without
 * altering the original.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DMT7RegistrationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which fills the map after construction.
   */
  private DMT7RegistrationFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder changes do not reach an already built instance.
   */
  private DMT7RegistrationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DMT7RegistrationFragmentArgs fromBundle(Bundle bundle) {
    DMT7RegistrationFragmentArgs __result = new DMT7RegistrationFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its values.
    bundle.setClassLoader(DMT7RegistrationFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value both throw, so a returned instance always holds a
    // non-null number; a null bundle throws NullPointerException at the call above.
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
  public String getMobileNo() {
    return (String) arguments.get("mobileNo");
  }

  @SuppressWarnings("unchecked")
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
    DMT7RegistrationFragmentArgs that = (DMT7RegistrationFragmentArgs) object;
    // Key presence is compared first, then the values, with null counted as equal to null.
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
    // With no number stored, the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DMT7RegistrationFragmentArgs{"
        + "mobileNo=" + getMobileNo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DMT7RegistrationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
    }

    @SuppressWarnings("unchecked")
    public DMT7RegistrationFragmentArgs build() {
      DMT7RegistrationFragmentArgs result = new DMT7RegistrationFragmentArgs(arguments);
      return result;
    }

    public Builder setMobileNo(String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getMobileNo() {
      return (String) arguments.get("mobileNo");
    }
  }
}
