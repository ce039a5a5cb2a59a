/*
 * Builds the navigation action from the registration screen to the details screen, carrying a
 * mobile number and an id. The static factory creates the action and stores both values in a map
 * after checking they are not null. getArguments turns the map into a Bundle, and getActionId
 * supplies the resource id the NavController navigates by. The registration fragment calls the
 * factory with the entered number and an empty id.
 */
package com.android.b2b.billguru.retailer.dmt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

public class DMT4RegistrationFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private DMT4RegistrationFragmentDirections() {
  }

  @NonNull
  public static ActionDMT4RegistrationFragmentToDMT4DetailsFragment actionDMT4RegistrationFragmentToDMT4DetailsFragment(
      @NonNull String mobileNo, @NonNull String id) {
    return new ActionDMT4RegistrationFragmentToDMT4DetailsFragment(mobileNo, id);
  }

  public static class ActionDMT4RegistrationFragmentToDMT4DetailsFragment implements NavDirections {
    /**
     * Holds both keys after construction, since the constructor stores each one after its null
     * check and the setters only replace them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDMT4RegistrationFragmentToDMT4DetailsFragment(@NonNull String mobileNo,
        @NonNull String id) {
      // Each argument is checked before it is stored; a null mobileNo throws before id is
      // examined.
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    /**
     * Returns this so calls can be chained, and rejects null as the constructor does.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDMT4RegistrationFragmentToDMT4DetailsFragment setMobileNo(
        @NonNull String mobileNo) {
      if (mobileNo == null) {
        throw new IllegalArgumentException("Argument \"mobileNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNo", mobileNo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDMT4RegistrationFragmentToDMT4DetailsFragment setId(@NonNull String id) {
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
      // Both values are written as Bundle strings under the same key names used in the map.
      Bundle __result = new Bundle();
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDMT4RegistrationFragmentToDMT4DetailsFragment that = (ActionDMT4RegistrationFragmentToDMT4DetailsFragment) object;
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
      // The action id is compared too, although it is the same constant for every instance of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: mobileNo "123" and id "" give 31 * (31 * (31 + "123".hashCode()) + 0) + the
      // action id.
      int result = 1;
      result = 31 * result + (getMobileNo() != null ? getMobileNo().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDMT4RegistrationFragmentToDMT4DetailsFragment(actionId=" + getActionId() + "){"
          + "mobileNo=" + getMobileNo()
          + ", id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this action in the navigation graph, which the NavController uses to
      // find the destination.
      return R.id.action_DMT4RegistrationFragment_to_DMT4DetailsFragment;
    }
  }
}
