/*
 * Holds the navigation arguments for the request/response history screen, which has one required
 * string argument, callFrom. fromBundle reads it from the Bundle that a destination receives, and
 * toBundle writes it back. The nested Builder assembles a new instance for a caller. Values live
 * in an untyped map keyed by the argument name, so equals and hashCode compare only the callFrom
 * entry.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RequestResponseHistoryArgs implements NavArgs {
  /**
   * Keyed by argument name; the getters cast the stored value back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RequestResponseHistoryArgs() {
  }

  @SuppressWarnings("unchecked")
  private RequestResponseHistoryArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static RequestResponseHistoryArgs fromBundle(@NonNull Bundle bundle) {
    RequestResponseHistoryArgs __result = new RequestResponseHistoryArgs();
    // Sets the class loader so the bundle can unparcel its contents.
    bundle.setClassLoader(RequestResponseHistoryArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException; there is no default
    // value.
    if (bundle.containsKey("callFrom")) {
      String callFrom;
      callFrom = bundle.getString("callFrom");
      if (callFrom == null) {
        throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callFrom", callFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"callFrom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallFrom() {
    return (String) arguments.get("callFrom");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes callFrom only when it is present. Instances made by fromBundle or by the String
    // Builder constructor always have it.
    if (arguments.containsKey("callFrom")) {
      String callFrom = (String) arguments.get("callFrom");
      __result.putString("callFrom", callFrom);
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
    RequestResponseHistoryArgs that = (RequestResponseHistoryArgs) object;
    // Two instances are equal when both lack callFrom or both hold equal strings.
    if (arguments.containsKey("callFrom") != that.arguments.containsKey("callFrom")) {
      return false;
    }
    if (getCallFrom() != null ? !getCallFrom().equals(that.getCallFrom()) : that.getCallFrom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null callFrom gives 31; otherwise the result is 31 plus the string's hash code.
    result = 31 * result + (getCallFrom() != null ? getCallFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequestResponseHistoryArgs{"
        + "callFrom=" + getCallFrom()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries so that single values can be changed before build.
     */
    public Builder(RequestResponseHistoryArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String callFrom) {
      if (callFrom == null) {
        throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callFrom", callFrom);
    }

    @NonNull
    public RequestResponseHistoryArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not change
      // instances already built.
      RequestResponseHistoryArgs result = new RequestResponseHistoryArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallFrom() {
      return (String) arguments.get("callFrom");
    }
  }
}
