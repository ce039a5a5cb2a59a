/*
 * Carries the single required "mobile" string argument for the beneficiary fragment. The value is
 * held in a raw HashMap, which is why the methods suppress unchecked warnings. fromBundle reads
 * and checks it from a navigation Bundle, and toBundle writes it back under the same key. Builder
 * creates or copies an instance, and build copies the Builder's map into a new instance.
 */
package com.android.b2b.billguru.retailer.walletdmt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WalletDMTBeneficiaryFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; an instance built by fromBundle, or by a Builder made with a mobile,
   * has "mobile" present and non-null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WalletDMTBeneficiaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletDMTBeneficiaryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalletDMTBeneficiaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletDMTBeneficiaryFragmentArgs __result = new WalletDMTBeneficiaryFragmentArgs();
    // Sets the loader before any read so that values in the Bundle unparcel with the app's class
    // loader.
    bundle.setClassLoader(WalletDMTBeneficiaryFragmentArgs.class.getClassLoader());
    // A missing key and a present null value both throw IllegalArgumentException, so getMobile on
    // a returned result is non-null.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WalletDMTBeneficiaryFragmentArgs that = (WalletDMTBeneficiaryFragmentArgs) object;
    // Presence is compared first, so an instance with the key mapped to null does not equal one
    // without the key, even though getMobile returns null for both.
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
    // Example: with no mobile the hash is 31*1+0 = 31; otherwise it is 31 plus the String hash.
    // This matches equals, which compares the same value.
    result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalletDMTBeneficiaryFragmentArgs{"
        + "mobile=" + getMobile()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WalletDMTBeneficiaryFragmentArgs original) {
      // Copies the entries, so later setMobile calls on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    public WalletDMTBeneficiaryFragmentArgs build() {
      WalletDMTBeneficiaryFragmentArgs result = new WalletDMTBeneficiaryFragmentArgs(arguments);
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
