/*
 * Reads a destination's optional id argument from a Bundle and writes it back. Unlike the title
 * argument classes, a missing id becomes the empty string instead of an error, though a key that
 * is present with a null value still throws. There is no Builder, and equals and hashCode use only
 * the id.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
* Navigation arguments of AepsFragment (destination aepsHomeFragment): "id", the agent's KYC id,
* a string whose default is "".
*/
public class AepsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AepsFragmentArgs() {
  }

  /**
   * Copies the given map into this instance.
   */
  private AepsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AepsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AepsFragmentArgs __result = new AepsFragmentArgs();
    bundle.setClassLoader(AepsFragmentArgs.class.getClassLoader());
    // An absent key yields "". For example, an empty Bundle gives getId() == "", and toBundle then
    // writes id as "".
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      __result.arguments.put("id", "");
    }
    return __result;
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
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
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
    AepsFragmentArgs that = (AepsFragmentArgs) object;
    // Compares only the id value and not whether the key is present, since fromBundle always sets
    // the key.
    return getId() != null ? getId().equals(that.getId()) : that.getId() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + hash(id), or 31 for a null id.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AepsFragmentArgs{" + "id=" + getId() + "}";
  }
}
