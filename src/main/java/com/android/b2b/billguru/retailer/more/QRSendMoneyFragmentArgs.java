/*
 * Holds the send-money screen's two required string navigation arguments, mobile and userName, and
 * converts them to and from a Bundle. fromBundle and the two-value Builder constructor reject a
 * missing or null value with IllegalArgumentException, so instances made through them always hold
 * both keys. equals and hashCode work on the two values. Builder can start from an existing
 * instance and change one value before build.
 */
package com.android.b2b.billguru.retailer.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class QRSendMoneyFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "mobile" and "userName" with String values, which is why every getter casts.
   */
  private final HashMap arguments = new HashMap();
  @SuppressWarnings("unchecked")
  private QRSendMoneyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QRSendMoneyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QRSendMoneyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QRSendMoneyFragmentArgs __result = new QRSendMoneyFragmentArgs();
    // Set before any read so the bundle unparcels with this class's loader.
    bundle.setClassLoader(QRSendMoneyFragmentArgs.class.getClassLoader());
    // mobile is checked before userName, so when both are missing the exception names mobile.
    if (bundle.containsKey("mobile")) {
      String mobile;
      mobile = bundle.getString("mobile");
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobile", mobile);
    } else {
      throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userName")) {
      String userName;
      userName = bundle.getString("userName");
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userName", userName);
    } else {
      throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobile() {
    return (String) arguments.get("mobile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserName() {
    return (String) arguments.get("userName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each value is written under the same key fromBundle reads, so fromBundle(toBundle()) gives
    // an equal instance.
    if (arguments.containsKey("mobile")) {
      String mobile = (String) arguments.get("mobile");
      __result.putString("mobile", mobile);
    }
    if (arguments.containsKey("userName")) {
      String userName = (String) arguments.get("userName");
      __result.putString("userName", userName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QRSendMoneyFragmentArgs that = (QRSendMoneyFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key holding null are told
    // apart.
    if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
      return false;
    }
    if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
      return false;
    }
    if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
      return false;
    }
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines mobile then userName with the usual 31 multiplier, null counting as 0, consistent
    // with equals comparing the same two values.
    result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QRSendMoneyFragmentArgs{"
        + "mobile=" + getMobile()
        + ", userName=" + getUserName()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * putAll copies the entries into the builder's own map, so setters on the builder leave the
     * original instance unchanged.
     */
    public Builder(QRSendMoneyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mobile, @NonNull String userName) {
      // Runtime checks for callers that ignore the @NonNull annotations.
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
    }

    @NonNull
    public QRSendMoneyFragmentArgs build() {
      // The private constructor copies this map, so later setter calls on the builder do not reach
      // instances already built.
      QRSendMoneyFragmentArgs result = new QRSendMoneyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    @NonNull
    public Builder setUserName(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserName() {
      return (String) arguments.get("userName");
    }
  }
}
