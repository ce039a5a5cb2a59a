/*
 * Provides the navigation action from the transaction history screen to the dispute screen,
 * carrying a required id and number. The static factory builds the action object, which checks
 * both arguments for null and stores them by name. Navigation reads them as a Bundle through
 * getArguments and reads the target through getActionId. equals and hashCode cover both arguments
 * and the action id.
 */
package com.android.b2b.billguru.retailer.reports;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class TransactionHistoryFragmentDirections {
  private TransactionHistoryFragmentDirections() {
  }

  /**
   * Entry point for building the action. Both arguments must be non-null or the constructor
   * throws.
   */
  public static ActionTransactionHistoryFragmentToTransactionDisputeFragment actionTransactionHistoryFragmentToTransactionDisputeFragment(
      @NonNull String id, @NonNull String number) {
    return new ActionTransactionHistoryFragmentToTransactionDisputeFragment(id, number);
  }

  /**
   * Holds the arguments in a map keyed by name. Setters return this so calls can be chained.
   */
  public static class ActionTransactionHistoryFragmentToTransactionDisputeFragment implements NavDirections {
    /**
     * This map is raw, so getters cast on the way out. It only ever holds String values under the
     * keys "id" and "number".
     */
    private final HashMap arguments = new HashMap();

    private ActionTransactionHistoryFragmentToTransactionDisputeFragment(@NonNull String id,
        @NonNull String number) {
      // Null is rejected at run time with IllegalArgumentException as well as by the annotation,
      // so the map never stores a null.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
    }

    @NonNull
    public ActionTransactionHistoryFragmentToTransactionDisputeFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ActionTransactionHistoryFragmentToTransactionDisputeFragment setNumber(
        @NonNull String number) {
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, and only keys that are present in the map are copied
      // into it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("number")) {
        String number = (String) arguments.get("number");
        __result.putString("number", number);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action resource tells the navigation graph which destination to go to.
      return R.id.action_transactionHistoryFragment_to_transactionDisputeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNumber() {
      return (String) arguments.get("number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransactionHistoryFragmentToTransactionDisputeFragment that = (ActionTransactionHistoryFragmentToTransactionDisputeFragment) object;
      // Two actions are equal only when the same keys are present, their values match, and the
      // action ids agree.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
        return false;
      }
      if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier hash over id, number and action id, in the same fields equals
      // compares.
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTransactionHistoryFragmentToTransactionDisputeFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", number=" + getNumber()
          + "}";
    }
  }
}
