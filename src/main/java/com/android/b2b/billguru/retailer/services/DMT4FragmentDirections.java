/*
 * Builds the navigation actions that leave the DMT4 screen. One action goes to the details screen
 * with a mobileNo and an id, and the other goes to registration with a mobileNo. The constructors
 * are private, so the two static factories are the only way to create an action. Each action keeps
 * its arguments in a map, rejects null with IllegalArgumentException, and copies them into a
 * Bundle under the same keys in getArguments(). equals and hashCode use the argument values and
 * the action id, so two actions with equal strings and the same destination compare equal.
 */
package com.android.b2b.billguru.retailer.services;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class DMT4FragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factories.
   */
  private DMT4FragmentDirections() {
  }

  /**
   * DMT4Fragment calls this with either the entered number or the server's mobile number, plus the
   * remitter id.
   */
  public static ActionDMT4FragmentToDMT4DetailsFragment actionDMT4FragmentToDMT4DetailsFragment(
      @NonNull String mobileNo, @NonNull String id) {
    return new ActionDMT4FragmentToDMT4DetailsFragment(mobileNo, id);
  }

  public static ActionDMT4FragmentToDMT4RegistrationFragment actionDMT4FragmentToDMT4RegistrationFragment(
      @NonNull String mobileNo) {
    return new ActionDMT4FragmentToDMT4RegistrationFragment(mobileNo);
  }

  public static class ActionDMT4FragmentToDMT4DetailsFragment implements NavDirections {
    /**
     * Maps each argument name to its value. Because of the null checks, every stored value is a
     * non-null String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDMT4FragmentToDMT4DetailsFragment(@NonNull String mobileNo, @NonNull String id) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDMT4FragmentToDMT4DetailsFragment setMobileNo(@NonNull String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDMT4FragmentToDMT4DetailsFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The keys "mobileNo" and "id" here are the names the destination reads its arguments by.
      Bundle __result = new Bundle();
      // The constructor always stores both keys, so these containsKey checks only guard against a
      // missing entry.
      if (arguments.containsKey("mobileNo")) {
        String mobileNo = (String) arguments.get("mobileNo");
        __result.putString("mobileNo", mobileNo);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNo() {
      return (String) arguments.get("mobileNo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public int getActionId() {
      // Identifies the navigation action for the navigation controller.
      return R.id.action_DMT4Fragment_to_DMT4DetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDMT4FragmentToDMT4DetailsFragment that = (ActionDMT4FragmentToDMT4DetailsFragment) object;
      // Two actions are equal only if each holds the same keys, equal values, and the same action
      // id.
      if (arguments.containsKey("mobileNo") != that.arguments.containsKey("mobileNo")) {
        return false;
      }
      if (getMobileNo() != null ? !getMobileNo().equals(that.getMobileNo()) : that.getMobileNo() != null) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
        }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
      // Combines the values with the multiplier 31, using only the fields equals compares, so
      // equal actions hash alike.
      result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDMT4FragmentToDMT4DetailsFragment(actionId=" + getActionId() + "){"
          + "mobileNo=" + getMobileNo()
          + ", id=" + getId()
          + "}";
    }
  }

  /**
   * Same pattern as the details action, but with a single mobileNo argument, which DMT4Fragment
   * fills with the entered number when the server reports an unknown sender.
   */
  public static class ActionDMT4FragmentToDMT4RegistrationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDMT4FragmentToDMT4RegistrationFragment(@NonNull String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDMT4FragmentToDMT4RegistrationFragment setMobileNo(@NonNull String mobileNo) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobileNo")) {
        String mobileNo = (String) arguments.get("mobileNo");
        __result.putString("mobileNo", mobileNo);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNo() {
      return (String) arguments.get("mobileNo");
    }

    @Override
    public int getActionId() {
      // Identifies the navigation action to the registration screen.
      return R.id.action_DMT4Fragment_to_DMT4RegistrationFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDMT4FragmentToDMT4RegistrationFragment that = (ActionDMT4FragmentToDMT4RegistrationFragment) object;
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
      // A null number contributes 0. The constructor and setter never store null, though.
      result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDMT4FragmentToDMT4RegistrationFragment(actionId=" + getActionId() + "){"
          + "mobileNo=" + getMobileNo()
          + "}";
    }
  }
}
