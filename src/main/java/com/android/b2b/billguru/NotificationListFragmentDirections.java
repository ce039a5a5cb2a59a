/*
 * Builds the navigation action from the notification list to the notification details screen,
 * carrying the chosen row id. The action's getArguments packs the id into a Bundle as a long under
 * "rowId", and getActionId names the action, so a navigation controller can take both from one
 * object. equals and hashCode use the same row id and action id.
 */
package com.android.b2b.billguru;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NotificationListFragmentDirections {
  /**
   * Private, so callers only get actions through the static factory.
   */
  private NotificationListFragmentDirections() {
  }

  @NonNull
  public static ActionNotificationToNotificationDetailsFragment actionNotificationToNotificationDetailsFragment(
      long rowId) {
    return new ActionNotificationToNotificationDetailsFragment(rowId);
  }

  public static class ActionNotificationToNotificationDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNotificationToNotificationDetailsFragment(long rowId) {
      // The constructor always stores the key, so getRowId can unbox it without checking for a
      // missing key.
      this.arguments.put("rowId", rowId);
    }

    @NonNull
    public ActionNotificationToNotificationDetailsFragment setRowId(long rowId) {
      this.arguments.put("rowId", rowId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rowId")) {
        // The map holds a boxed Long, which is unboxed before it goes into the Bundle.
        long rowId = (Long) arguments.get("rowId");
        __result.putLong("rowId", rowId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_notification_to_notificationDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getRowId() {
      return (long) arguments.get("rowId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationToNotificationDetailsFragment that = (ActionNotificationToNotificationDetailsFragment) object;
      if (arguments.containsKey("rowId") != that.arguments.containsKey("rowId")) {
        return false;
      }
      if (getRowId() != that.getRowId()) {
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
      // The long is folded into an int by xoring its high and low 32 bits: rowId 5 gives 5 ^ 0 =
      // 5, so result is 31 * 1 + 5 = 36 before the action id is mixed in.
      result = 31 * result + (int)(getRowId() ^ (getRowId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationToNotificationDetailsFragment(actionId=" + getActionId() + "){"
          + "rowId=" + getRowId()
          + "}";
    }
  }
}
