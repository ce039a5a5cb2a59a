/*
 * Holds the two string navigation arguments, callFrom and title, for the insurance history screen
 * in a map keyed by their names. fromBundle reads and checks them from an arguments bundle, and
 * toBundle writes them back. Builder assembles a set either from scratch or from an existing
 * instance. Both values are required and non-null: fromBundle, the two-argument Builder
 * constructor and each setter throw IllegalArgumentException otherwise.
 */
package com.android.b2b.billguru.retailer.reports;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InsuranceHistoryFragmentArgs implements NavArgs {
  /**
   * Raw map holding at most the keys callFrom and title. The getters cast the entries back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private InsuranceHistoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InsuranceHistoryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so a built instance does not share the Builder's map; later setter calls
    // on the Builder leave it unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InsuranceHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InsuranceHistoryFragmentArgs __result = new InsuranceHistoryFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its values.
    bundle.setClassLoader(InsuranceHistoryFragmentArgs.class.getClassLoader());
    // Each argument is checked twice: a missing key and a key present with a null value both
    // throw.
    if (bundle.containsKey("callFrom")) {
      String callFrom = bundle.getString("callFrom");
      if (callFrom == null) {
        throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callFrom", callFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"callFrom\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallFrom() {
    // Returns null only when the map lacks the key, which fromBundle and the Builder's
    // two-argument constructor do not allow.
    return (String) arguments.get("callFrom");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present, so running the result back through fromBundle gives
    // an equal instance.
    if (arguments.containsKey("callFrom")) {
      String callFrom = (String) arguments.get("callFrom");
      __result.putString("callFrom", callFrom);
    }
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
    InsuranceHistoryFragmentArgs that = (InsuranceHistoryFragmentArgs) object;
    // Two instances are equal when they have the same key presence and equal values for both
    // arguments.
    if (arguments.containsKey("callFrom") != that.arguments.containsKey("callFrom")) {
      return false;
    }
    if (getCallFrom() != null ? !getCallFrom().equals(that.getCallFrom()) : that.getCallFrom() != null) {
      return false;
    }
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
    // With hashes a for callFrom and b for title, the result is 31*(31+a)+b, which is 961+31a+b.
    result = 31 * result + (getCallFrom() != null ? getCallFrom().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InsuranceHistoryFragmentArgs{"
        + "callFrom=" + getCallFrom()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, so one value can be changed and a
     * new instance built.
     */
    public Builder(InsuranceHistoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String callFrom, @NonNull String title) {
      if (callFrom == null) {
        throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callFrom", callFrom);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public InsuranceHistoryFragmentArgs build() {
      InsuranceHistoryFragmentArgs result = new InsuranceHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallFrom(@NonNull String callFrom) {
      if (callFrom == null) {
        throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callFrom", callFrom);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallFrom() {
      return (String) arguments.get("callFrom");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
