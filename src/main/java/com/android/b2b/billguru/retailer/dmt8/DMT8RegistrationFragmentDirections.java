/*
 * Builds the navigation action from the registration screen to the details screen, carrying an id
 * and a mobile number as string arguments. The registration fragment calls the static factory with
 * both values; navigation then reads getActionId for the target and getArguments for the Bundle
 * handed to the destination. Both arguments must be non-null at construction and in each setter,
 * which throw IllegalArgumentException otherwise. Equality and hashing cover both values plus the
 * action id.
 */
package com.android.b2b.billguru.retailer.dmt8;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class DMT8RegistrationFragmentDirections {
  private DMT8RegistrationFragmentDirections() {
  }

  /**
   * Called by the registration fragment with an empty id and the number that was just registered.
   */
  @NonNull
  public static ActionDMT8RegistrationFragmentToDMT8DetailsFragment actionDMT8RegistrationFragmentToDMT8DetailsFragment(
      @NonNull String id, @NonNull String mobileNo) {
    return new ActionDMT8RegistrationFragmentToDMT8DetailsFragment(id, mobileNo);
  }

  public static class ActionDMT8RegistrationFragmentToDMT8DetailsFragment implements NavDirections {
    /**
     * Argument values keyed by "id" and "mobileNo", the same keys later written into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionDMT8RegistrationFragmentToDMT8DetailsFragment(@NonNull String id,
        @NonNull String mobileNo) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
    }

    /**
     * Each setter replaces the earlier value and returns this so calls can be chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDMT8RegistrationFragmentToDMT8DetailsFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDMT8RegistrationFragmentToDMT8DetailsFragment setMobileNo(
        @NonNull String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call with "id" and "mobileNo" as string extras;
      // DMT8ViewDetailsFragment reads the number back with getString("mobileNo").
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("mobileNo")) {
        String mobileNo = (String) arguments.get("mobileNo");
        __result.putString("mobileNo", mobileNo);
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
    public String getMobileNo() {
      return (String) arguments.get("mobileNo");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDMT8RegistrationFragmentToDMT8DetailsFragment that = (ActionDMT8RegistrationFragmentToDMT8DetailsFragment) object;
      // Presence is compared before values, so an instance holding a key never equals one without
      // it.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("mobileNo") != that.arguments.containsKey("mobileNo")) {
        return false;
      }
      if (getMobileNo() != null ? !getMobileNo().equals(that.getMobileNo()) : that.getMobileNo() != null) {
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
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
      // Folds in id, then mobileNo, then the action id, multiplying the running value by 31 at
      // each step; a null value adds 0.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDMT8RegistrationFragmentToDMT8DetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", mobileNo=" + getMobileNo()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that the NavController looks up in its graph.
      return R.id.action_DMT8RegistrationFragment_to_DMT8DetailsFragment;
    }
  }
}
