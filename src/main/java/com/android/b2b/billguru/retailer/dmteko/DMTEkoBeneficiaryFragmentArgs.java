/*
 * Carries the one required navigation argument, "mobile", for the recipient list screen.
 * fromBundle reads it from a Bundle, Builder assembles it in code, and toBundle writes it back.
 * fromBundle, the Builder's mobile constructor and setMobile each throw IllegalArgumentException
 * for a null value, and fromBundle also throws when the key is absent. So instances built through
 * those paths always hold a mobile string. equals, hashCode and toString look only at that value.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DMTEkoBeneficiaryFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The only key used is "mobile".
   */
  private final HashMap arguments = new HashMap();

  private DMTEkoBeneficiaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DMTEkoBeneficiaryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DMTEkoBeneficiaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DMTEkoBeneficiaryFragmentArgs __result = new DMTEkoBeneficiaryFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(DMTEkoBeneficiaryFragmentArgs.class.getClassLoader());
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
    DMTEkoBeneficiaryFragmentArgs that = (DMTEkoBeneficiaryFragmentArgs) object;
    // Two instances differ if only one holds the key, even before their values are compared.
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
    // The seed 1 gives 31 plus the string's hash, or exactly 31 when mobile is null.
    result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DMTEkoBeneficiaryFragmentArgs{"
        + "mobile=" + getMobile()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DMTEkoBeneficiaryFragmentArgs original) {
      // putAll copies the entries into the builder's own map, so later setMobile calls leave the
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
    }

    @NonNull
    public DMTEkoBeneficiaryFragmentArgs build() {
      // The private constructor copies this map again, so changing the builder after build does
      // not alter the returned instance.
      DMTEkoBeneficiaryFragmentArgs result = new DMTEkoBeneficiaryFragmentArgs(arguments);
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
