/*
 * Holds the two required string navigation arguments, "mobileNo" and "id", in a name-keyed map.
 * fromBundle reads them from a Bundle, and toBundle writes them back. Builder creates a fresh set
 * from two values or copies an existing one. fromBundle, the Builder constructors and the Builder
 * setters reject null and throw IllegalArgumentException, and fromBundle also rejects a missing
 * key. Because of this, every instance made through the public paths carries both keys. equals,
 * hashCode and toString work on the two values through the getters.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class DMT4DetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The private no-arg constructor leaves it empty, and fromBundle
   * then fills both keys or throws.
   */
  private final HashMap arguments = new HashMap();

  private DMT4DetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DMT4DetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setter calls do not change
    // an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DMT4DetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DMT4DetailsFragmentArgs __result = new DMT4DetailsFragmentArgs();
    // Sets the class loader before any read, so that unparcelling the bundle uses this class's
    // loader.
    bundle.setClassLoader(DMT4DetailsFragmentArgs.class.getClassLoader());
    // mobileNo is checked before id, so when both are missing the exception message names
    // mobileNo.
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
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNo() {
    // This is a plain map lookup and cast. Because both keys are always filled, it returns the
    // stored string.
    return (String) arguments.get("mobileNo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards leave an absent key out of the Bundle instead of writing null. With
    // both keys present, the result passes fromBundle again.
    if (arguments.containsKey("mobileNo")) {
      String mobileNo = (String) arguments.get("mobileNo");
      __result.putString("mobileNo", mobileNo);
    }
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DMT4DetailsFragmentArgs that = (DMT4DetailsFragmentArgs) object;
    // Key presence is compared before the values. For example, two instances with the same
    // mobileNo but ids "a" and "b" pass this step and fail at the id comparison.
    if (arguments.containsKey("mobileNo") != that.arguments.containsKey("mobileNo")) {
      return false;
    }
    if (getMobileNo() != null ? !getMobileNo().equals(that.getMobileNo()) : that.getMobileNo() != null) {
      return false;
    }
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null values contribute 0. With hashes m and i, the result is 31*(31*1+m)+i = 961+31m+i,
    // which matches equals because both use the same two values.
    result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "DMT4DetailsFragmentArgs{"
        + "mobileNo=" + getMobileNo()
        + ", id=" + getId()
        + "}";
  }

  /**
   * Builds instances through a separate map. Each build() copies that map, so one builder can
   * produce several independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DMT4DetailsFragmentArgs original) {
      // Copies the original's entries. Setters called on this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String mobileNo, @NonNull String id) {
      // mobileNo is stored before id is checked. A null id therefore throws after mobileNo was
      // put, but the half-filled builder is never returned.
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @NonNull
    public DMT4DetailsFragmentArgs build() {
      DMT4DetailsFragmentArgs result = new DMT4DetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public DMT4DetailsFragmentArgs.Builder setMobileNo(@NonNull String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      return this;
    }

    @NonNull
    public DMT4DetailsFragmentArgs.Builder setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNo() {
      // Reads the builder's current value, which reflects the most recent setter call or
      // constructor argument.
      return (String) arguments.get("mobileNo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }
  }
}
