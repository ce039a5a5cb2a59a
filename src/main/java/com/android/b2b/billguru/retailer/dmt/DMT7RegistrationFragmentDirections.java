/*
 * Builds the navigation action from registration to the details destination, carrying an id and a
 * mobile number. The static factory and both setters reject null values, so getArguments always
 * finds both keys and writes them as Strings into a fresh Bundle under "id" and "mobileNo".
 * getActionId supplies the navigation graph's action resource, which together with the arguments
 * decides equality and the hash code.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class DMT7RegistrationFragmentDirections {
  /**
   * Private, so the class serves only as a holder of the static factory.
   */
  private DMT7RegistrationFragmentDirections() {
  }

  /**
   * The registration screen calls this with an empty id and the registered number; empty strings
   * pass, since only null is rejected.
   */
  public static ActionDMT7RegistrationFragmentToDMT7DetailsFragment actionDMT7RegistrationFragmentToDMT7DetailsFragment(
      String id, String mobileNo) {
    return new ActionDMT7RegistrationFragmentToDMT7DetailsFragment(id, mobileNo);
  }

  @SuppressWarnings("unchecked")
  public static class ActionDMT7RegistrationFragmentToDMT7DetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * id is checked and stored before mobileNo is checked, so a null mobileNo throws after id is
     * already put, on an object that is never returned.
     */
    private ActionDMT7RegistrationFragmentToDMT7DetailsFragment(String id,
        String mobileNo) {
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
     * Setters return this so calls can be chained before navigating.
     */
    public ActionDMT7RegistrationFragmentToDMT7DetailsFragment setId(String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    public ActionDMT7RegistrationFragmentToDMT7DetailsFragment setMobileNo(
        String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle on each call, so changing it does not touch this action's map.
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
      return R.id.action_DMT7RegistrationFragment_to_DMT7DetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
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
      ActionDMT7RegistrationFragmentToDMT7DetailsFragment that = (ActionDMT7RegistrationFragmentToDMT7DetailsFragment) object;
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
      // Two actions with the same arguments but different action ids are unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With id "" (hash 0) the first step gives 31 * 1 + 0 = 31; the mobile number's hash and the
      // action id are then folded in with the same multiply-by-31 step.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDMT7RegistrationFragmentToDMT7DetailsFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", mobileNo=" + getMobileNo()
          + "}";
    }
  }
}
