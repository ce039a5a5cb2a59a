/*
 * Builds the navigation request for the GetHistory action, which carries one required string
 * argument named callFrom. The static factory creates a GetHistory whose map holds that string.
 * getArguments copies it into a Bundle under the same key, and getActionId supplies the action id
 * that the NavController navigates by.
 */
package com.android.b2b.billguru.retailer.reports;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class ResponseHisotryFragmentDirections {
  private ResponseHisotryFragmentDirections() {
  }

  @NonNull
  public static GetHistory GetHistory(@NonNull String callFrom) {
    return new GetHistory(callFrom);
  }

  public static class GetHistory implements NavDirections {
    /**
     * Raw map keyed by argument name; only callFrom is stored, and getArguments and equals check
     * whether it is present.
     */
    private final HashMap arguments = new HashMap();

    private GetHistory(@NonNull String callFrom) {
      // The @NonNull annotation alone does not stop a null at run time, so a null is rejected here
      // with an exception.
      if (callFrom == null) {
        throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callFrom", callFrom);
    }

    @NonNull
    public GetHistory setCallFrom(@NonNull String callFrom) {
      if (callFrom == null) {
        throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callFrom", callFrom);
      // Returns this so the setter can be chained onto the factory result.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callFrom")) {
        String callFrom = (String) arguments.get("callFrom");
        __result.putString("callFrom", callFrom);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.GetHistory;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallFrom() {
      return (String) arguments.get("callFrom");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GetHistory that = (GetHistory) object;
      if (arguments.containsKey("callFrom") != that.arguments.containsKey("callFrom")) {
        return false;
      }
      // Two instances are equal when their callFrom strings are equal by equals and their action
      // ids match, so two separate GetHistory("x") calls give equal objects.
      if (getCallFrom() != null ? !getCallFrom().equals(that.getCallFrom()) : that.getCallFrom() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the same two fields that equals compares, using the 31 multiplier, so equal
      // instances get equal hash codes.
      result = 31 * result + (getCallFrom() != null ? getCallFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GetHistory(actionId=" + getActionId() + "){"
          + "callFrom=" + getCallFrom()
          + "}";
    }
  }
}
