/*
 * Holds the single long rowId navigation argument for the notification details screen, read from a
 * Bundle with fromBundle or assembled with Builder, and written back with toBundle. Values live in
 * a raw HashMap under the key "rowId". Every shown path that creates an instance either stores
 * that key or throws, so getRowId can unbox it without a presence check. build copies the
 * builder's map into the new instance, so later setRowId calls on the builder leave instances
 * already built unchanged.
 */
package com.android.b2b.billguru.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NotificationDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NotificationDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotificationDetailsFragmentArgs __result = new NotificationDetailsFragmentArgs();
    // Sets the bundle's class loader before any value is read from it.
    bundle.setClassLoader(NotificationDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rowId")) {
      long rowId;
      rowId = bundle.getLong("rowId");
      __result.arguments.put("rowId", rowId);
    } else {
      throw new IllegalArgumentException("Required argument \"rowId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getRowId() {
    // The stored value is a boxed Long; the cast unboxes it and would throw NullPointerException
    // if the key were absent.
    return (long) arguments.get("rowId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rowId")) {
      long rowId = (long) arguments.get("rowId");
      __result.putLong("rowId", rowId);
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
    NotificationDetailsFragmentArgs that = (NotificationDetailsFragmentArgs) object;
    // Presence is compared first, so two instances differ when only one of them holds rowId.
    if (arguments.containsKey("rowId") != that.arguments.containsKey("rowId")) {
      return false;
    }
    if (getRowId() != that.getRowId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its high and low halves: rowId 0x100000005 gives 5
    // ^ 1 = 4, so the result is 31 + 4 = 35.
    result = 31 * result + (int)(getRowId() ^ (getRowId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "NotificationDetailsFragmentArgs{"
        + "rowId=" + getRowId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NotificationDetailsFragmentArgs original) {
      // Starts from a copy of an existing instance's values, so edits made here leave that
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long rowId) {
      this.arguments.put("rowId", rowId);
    }

    @NonNull
    public NotificationDetailsFragmentArgs build() {
      NotificationDetailsFragmentArgs result = new NotificationDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRowId(long rowId) {
      this.arguments.put("rowId", rowId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getRowId() {
      return (long) arguments.get("rowId");
    }
  }
}
