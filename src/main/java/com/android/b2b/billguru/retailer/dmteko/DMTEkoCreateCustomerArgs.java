/*
 * Typed holder for the single argument, the sender mobile, that the create customer screen
 * receives through navigation. fromBundle reads and checks it, and toBundle writes it back under
 * the same key. The Builder makes new instances from a mobile or from an existing instance. All
 * state sits in a private map keyed "mobile", which equals and hashCode compare.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DMTEkoCreateCustomerArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DMTEkoCreateCustomerArgs() {
  }

  private DMTEkoCreateCustomerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DMTEkoCreateCustomerArgs fromBundle(@NonNull Bundle bundle) {
    DMTEkoCreateCustomerArgs __result = new DMTEkoCreateCustomerArgs();
    // The class loader is set before any read, so the bundle unparcels with this app's classes.
    bundle.setClassLoader(DMTEkoCreateCustomerArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so any instance returned
    // from here holds a non-null mobile.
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
    // Unchecked cast from the raw map; in the code shown, the map only receives strings under this
    // key.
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
    boolean result = false;
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      DMTEkoCreateCustomerArgs that = (DMTEkoCreateCustomerArgs) object;
      if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
        return false;
      }
      // Two instances are equal when both lack mobile or both hold equal strings.
      if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
        return false;
      }
      return true;
    }
    return result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With mobile null the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the string's hash.
    result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DMTEkoCreateCustomerArgs{"
        + "mobile=" + getMobile()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DMTEkoCreateCustomerArgs original) {
      // The map is copied, so setMobile on the builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    public DMTEkoCreateCustomerArgs build() {
      // The private constructor copies the map again, so a later setMobile on this builder does
      // not change an instance already built.
      DMTEkoCreateCustomerArgs result = new DMTEkoCreateCustomerArgs(arguments);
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
