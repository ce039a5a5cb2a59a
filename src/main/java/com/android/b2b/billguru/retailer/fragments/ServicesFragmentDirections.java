/*
 * Builds the navigation actions that lead from the services screen to its bill, insurance and web
 * view screens. Each static factory returns an action object that keeps its arguments in a HashMap
 * by name. The Navigation library reads the action resource from getActionId and a Bundle of those
 * arguments from getArguments. Every action needs a title, and the web view action also a url. A
 * null is refused with IllegalArgumentException in both constructor and setters. equals and
 * hashCode use the arguments and the action id together.
 */
package com.android.b2b.billguru.retailer.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

/**
 * Holds only static factory methods; the private constructor means no instance of this outer class
 * is made.
 */
public class ServicesFragmentDirections {
  private ServicesFragmentDirections() {
  }

  /**
   * Creates an action to the electricity bill screen; a null title makes the constructor throw.
   */
  @NonNull
  public static ActionNavServicesToElectricityBillFragment actionNavServicesToElectricityBillFragment(@NonNull String title) {
    return new ActionNavServicesToElectricityBillFragment(title);
  }

  /**
   * Same pattern for the bbpselectricitynew destination; only the action id differs from the
   * electricity bill action.
   */
  @NonNull
  public static ActionNavServicesToBbpselectricitynew actionNavServicesToBbpselectricitynew(@NonNull String title) {
    return new ActionNavServicesToBbpselectricitynew(title);
  }

  /**
   * Returns a fresh action on each call, so a setter on one result never changes another.
   */
  @NonNull
  public static ActionNavServicesToInsuranceFragment actionNavServicesToInsuranceFragment(@NonNull String title) {
    return new ActionNavServicesToInsuranceFragment(title);
  }

  /**
   * Creates the water screen action, which carries the title only.
   */
  @NonNull
  public static ActionNavServicesToWaterFragment actionNavServicesToWaterFragment(@NonNull String title) {
    return new ActionNavServicesToWaterFragment(title);
  }

  /**
   * Creates the gas screen action, which carries the title only.
   */
  @NonNull
  public static ActionNavServicesToGasFragment actionNavServicesToGasFragment(@NonNull String title) {
    return new ActionNavServicesToGasFragment(title);
  }

  /**
   * Creates the landline bill action, which carries the title only.
   */
  @NonNull
  public static ActionNavServicesToLandlineBill actionNavServicesToLandlineBill(@NonNull String title) {
    return new ActionNavServicesToLandlineBill(title);
  }

  /**
   * The only factory with two arguments; url comes first and is checked before title.
   */
  @NonNull
  public static ActionNavServicesToWebview actionNavServicesToWebview(@NonNull String url, @NonNull String title) {
    return new ActionNavServicesToWebview(url, title);
  }

  /**
   * Action to the electricity bill screen. Its only state is the argument map, and getActionId
   * fixes the destination.
   */
  public static class ActionNavServicesToElectricityBillFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Reads cast back to String without a check, so only
     * strings are stored under these keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavServicesToElectricityBillFragment(@NonNull String title) {
      // @NonNull is not enforced at run time, hence the explicit test; a null title throws before
      // the map is touched.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    /**
     * Overwrites the stored title and returns this, so calls chain. For example,
     * factory("A").setTitle("B") ends with title B.
     */
    @NonNull
    public ActionNavServicesToElectricityBillFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to the returned bundle never reach the
      // map.
      Bundle __result = new Bundle();
      // The constructor always puts title, so this branch always runs and the bundle always holds
      // that one key.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_nav_services_to_electricityBillFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Never null after construction, because both writers refuse null.
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavServicesToElectricityBillFragment that = (ActionNavServicesToElectricityBillFragment) object;
      // getClass is used rather than instanceof, so an action of another class with the same title
      // is never equal; the action id is then compared too.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // With map hash h and action id a, this gives 31*(31*1+h)+a, that is 961+31h+a; int overflow
      // just wraps.
      int result = 1;
      result = 31 * result + arguments.hashCode();
      result = 31 * result + getActionId();
      return result;
    }
  }

  /**
   * Action to the bbpselectricitynew screen, built and compared like the electricity bill action
   * but with its own action id.
   */
  public static class ActionNavServicesToBbpselectricitynew implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavServicesToBbpselectricitynew(@NonNull String title) {
      // Rejects a null title at creation, not later when the Bundle is built.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionNavServicesToBbpselectricitynew setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // put replaces the earlier title under the same key, so the map keeps a single entry.
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Navigation uses this id to pick the destination; the arguments only fill the Bundle.
      return R.id.action_nav_services_to_bbpselectricitynew;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavServicesToBbpselectricitynew that = (ActionNavServicesToBbpselectricitynew) object;
      // Two of these with equal titles are equal, since both return the same action id.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + arguments.hashCode();
      result = 31 * result + getActionId();
      return result;
    }
  }

  /**
   * Action to the insurance screen with a single title argument.
   */
  public static class ActionNavServicesToInsuranceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavServicesToInsuranceFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionNavServicesToInsuranceFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // Uses the same key as the constructor, so getArguments sees the latest title.
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action from services to insurance.
      return R.id.action_nav_services_to_insuranceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavServicesToInsuranceFragment that = (ActionNavServicesToInsuranceFragment) object;
      // Equal when the titles match; within one class the id comparison always passes.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + arguments.hashCode();
      result = 31 * result + getActionId();
      return result;
    }
  }

  /**
   * Action to the water screen with a single title argument.
   */
  public static class ActionNavServicesToWaterFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavServicesToWaterFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionNavServicesToWaterFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only the title is copied, so the Bundle carries no other keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action from services to water.
      return R.id.action_nav_services_to_waterFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavServicesToWaterFragment that = (ActionNavServicesToWaterFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + arguments.hashCode();
      result = 31 * result + getActionId();
      return result;
    }
  }

  /**
   * Action to the gas screen with a single title argument.
   */
  public static class ActionNavServicesToGasFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavServicesToGasFragment(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionNavServicesToGasFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action from services to gas.
      return R.id.action_nav_services_to_gasFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavServicesToGasFragment that = (ActionNavServicesToGasFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Starts at 1, mixes in the map hash and then the action id, multiplying by 31 at each step.
      int result = 1;
      result = 31 * result + arguments.hashCode();
      result = 31 * result + getActionId();
      return result;
    }
  }

  /**
   * Action to the landline bill screen with a single title argument.
   */
  public static class ActionNavServicesToLandlineBill implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavServicesToLandlineBill(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionNavServicesToLandlineBill setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action from services to the landline bill screen.
      return R.id.action_nav_services_to_landlineBill;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavServicesToLandlineBill that = (ActionNavServicesToLandlineBill) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + arguments.hashCode();
      result = 31 * result + getActionId();
      return result;
    }
  }

  /**
   * Action to the web view screen. Unlike the others, it carries both url and title, and both are
   * required.
   */
  public static class ActionNavServicesToWebview implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavServicesToWebview(@NonNull String url, @NonNull String title) {
      // url is tested and stored before title is tested, so when both are null the url error is
      // thrown.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    /**
     * Replaces the url and returns this for chaining; the title stays as it was.
     */
    @NonNull
    public ActionNavServicesToWebview setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionNavServicesToWebview setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Puts url and then title into a new Bundle. Both keys are always present, because the
      // constructor stored both.
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_nav_services_to_webview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      // Cast back to String; only strings are ever stored under url.
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavServicesToWebview that = (ActionNavServicesToWebview) object;
      // Map equality compares every entry, so url and title must both match. The same url with
      // another title is unequal.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The map hash covers both entries, so changing either url or title changes the result.
      result = 31 * result + arguments.hashCode();
      result = 31 * result + getActionId();
      return result;
    }
  }
}
