/*
 * Holds the two required string navigation arguments, id and mobileNo, in an untyped map and
 * converts them to and from a Bundle. fromBundle validates and copies both values, and toBundle
 * writes back whichever keys are present. The nested Builder makes an instance either from two
 * values or from a copy of an existing instance. equals, hashCode and toString are all based on
 * the same two values.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DMT7DetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names "id" and "mobileNo"; the values are Strings, cast back on each
   * read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which fills the map itself after validating each value.
   */
  private DMT7DetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DMT7DetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DMT7DetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DMT7DetailsFragmentArgs __result = new DMT7DetailsFragmentArgs();
    // Sets the loader used if the bundle has to unparcel its contents before the lookups below.
    bundle.setClassLoader(DMT7DetailsFragmentArgs.class.getClassLoader());
    // Both keys are required: a missing key or a null value throws IllegalArgumentException. id is
    // checked first, so a bundle lacking both keys reports only id.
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
  public String getId() {
    // Non-null on every construction path, since fromBundle and both Builder constructors leave
    // both keys in the map.
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNo() {
    return (String) arguments.get("mobileNo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Keys absent from the map are left out of the bundle rather than written as null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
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
    DMT7DetailsFragmentArgs that = (DMT7DetailsFragmentArgs) object;
    // Two instances are equal when each key is present in both or in neither and the values match;
    // the null branches cover a key that is absent.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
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
    // Combines the values as 31 * (31 + hash(id)) + hash(mobileNo), with a null value counting as
    // 0, so two null values give 31 * 31 = 961.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DMT7DetailsFragmentArgs{"
        + "id=" + getId()
        + ", mobileNo=" + getMobileNo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so the setters change only the builder.
     */
    public Builder(DMT7DetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String id, @NonNull String mobileNo) {
      // id is checked and stored before mobileNo is checked, but a null mobileNo still aborts
      // construction.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
    }

    @NonNull
    public DMT7DetailsFragmentArgs build() {
      DMT7DetailsFragmentArgs result = new DMT7DetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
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
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNo() {
      return (String) arguments.get("mobileNo");
    }
  }
}
