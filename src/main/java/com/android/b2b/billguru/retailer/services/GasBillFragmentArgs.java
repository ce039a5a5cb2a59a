/*
 * Carries a single required title argument for a destination and converts it between a Bundle and
 * a typed object. fromBundle throws when title is absent or null, and toBundle writes it back
 * under the same key. The Builder copies either a title or an existing instance into its own map,
 * and build() passes that map to the private copying constructor. Equality and hashing depend on
 * title alone.
 */
package com.android.b2b.billguru.retailer.services;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the screen: the required "title" its header shows.
 */
public class GasBillFragmentArgs implements NavArgs {
  /**
   * Name-to-value map; every instance produced by this class contains "title", because each path
   * into it sets the key or throws.
   */
  private final HashMap arguments = new HashMap();

  private GasBillFragmentArgs() {
  }

  /**
   * Copies the builder's map, so the built instance does not change when the builder is changed
   * afterwards.
   */
  private GasBillFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GasBillFragmentArgs fromBundle(Bundle bundle) {
    GasBillFragmentArgs __result = new GasBillFragmentArgs();
    // Sets this class's loader on the Bundle before reading, so unparcelling uses it.
    bundle.setClassLoader(GasBillFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // Missing title is an error, because the argument has no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present for instances made here, so the output Bundle always carries the
    // title.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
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
    GasBillFragmentArgs that = (GasBillFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Works out to 31 + hash(title), or 31 when title is null, matching equals, which compares
    // title alone.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GasBillFragmentArgs{"
        + "title=" + getTitle()
        + "}";
  }
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map; changing the builder never alters the original.
     */
    public Builder(GasBillFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    public GasBillFragmentArgs build() {
      // A new instance per call, each with its own copy of the current map.
      GasBillFragmentArgs result = new GasBillFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
