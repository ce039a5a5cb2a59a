/*
 * Builds the navigation actions out of DMT7Fragment, each a NavDirections carrying an action id
 * and its String arguments. The static factories pass the required values to private constructors,
 * which reject null and store them in a map. getArguments copies that map into a Bundle under the
 * same keys. Setters change a value after creation with the same null check. equals and hashCode
 * compare the argument values and the action id, so two directions built from equal values are
 * equal.
 */
package com.android.b2b.billguru.retailer.services;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

/**
 * Actions leaving DMT7Fragment: to the details screen of a found sender, or to registration for an unknown one.
 */
public class DMT7FragmentDirections {
  /**
   * The private constructor leaves only the static factories for use.
   */
  private DMT7FragmentDirections() {
  }

  @NonNull
  public static ActionDMT7FragmentToDMT7DetailsFragment actionDMT7FragmentToDMT7DetailsFragment(@NonNull String id, @NonNull String mobileNo) {
    return new ActionDMT7FragmentToDMT7DetailsFragment(id, mobileNo);
  }

  @NonNull
  public static ActionDMT7FragmentToDMT7RegistrationFragment actionDMT7FragmentToDMT7RegistrationFragment(@NonNull String mobileNo) {
    return new ActionDMT7FragmentToDMT7RegistrationFragment(mobileNo);
  }

  public static class ActionDMT7FragmentToDMT7DetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the unchecked casts in the getters rely on only Strings
     * being put into it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDMT7FragmentToDMT7DetailsFragment(@NonNull String id, @NonNull String mobileNo) {
      // Checked in order: a null id throws before mobileNo is looked at.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDMT7FragmentToDMT7DetailsFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDMT7FragmentToDMT7DetailsFragment setMobileNo(@NonNull String mobileNo) {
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
      // Only keys present in the map are written, and since the constructor sets both and nothing
      // removes them, the bundle always holds "id" and "mobileNo".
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

    @Override
    public int getActionId() {
      // Resource id of the action that the NavController follows with these arguments.
      return R.id.action_DMT7Fragment_to_DMT7DetailsFragment;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDMT7FragmentToDMT7DetailsFragment that = (ActionDMT7FragmentToDMT7DetailsFragment) object;
      // Key presence is compared before values so that a missing key and a stored null are told
      // apart.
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
      // Matching action ids are required, so directions of different actions stay unequal even
      // when their values match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the same fields that equals compares, starting at 1 with multiplier 31, so equal
      // objects get equal hashes.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and each value as is, null shown as "null".
      return "ActionDMT7FragmentToDMT7DetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", mobileNo=" + getMobileNo()
          + "}";
    }
  }

  /**
   * Same pattern as the details action, with mobileNo as its only argument.
   */
  public static class ActionDMT7FragmentToDMT7RegistrationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDMT7FragmentToDMT7RegistrationFragment(@NonNull String mobileNo) {
      // Rejects null at run time even though the parameter is annotated @NonNull.
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDMT7FragmentToDMT7RegistrationFragment setMobileNo(@NonNull String mobileNo) {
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
      // The constructor always sets mobileNo and nothing removes it, so the bundle always contains
      // that key.
      if (arguments.containsKey("mobileNo")) {
        String mobileNo = (String) arguments.get("mobileNo");
        __result.putString("mobileNo", mobileNo);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the registration action, which also separates these directions from the
      // details action in equals.
      return R.id.action_DMT7Fragment_to_DMT7RegistrationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNo() {
      return (String) arguments.get("mobileNo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDMT7FragmentToDMT7RegistrationFragment that = (ActionDMT7FragmentToDMT7RegistrationFragment) object;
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
      // Hashes mobileNo and then the action id, matching the two things equals compares.
      result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDMT7FragmentToDMT7RegistrationFragment(actionId=" + getActionId() + "){"
          + "mobileNo=" + getMobileNo()
          + "}";
    }
  }
}
