/*
 * Navigation helper with a private constructor; its only static method returns the argument-free
 * action leading from the registration screen to the next destination.
 */
package com.android.b2b.billguru.retailer.dmteko;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

public class DMTEkoRegistrationDirections {
  private DMTEkoRegistrationDirections() {
  }

  @NonNull
  public static NavDirections actionDmtekoregistrtionToDmtekofragment() {
    return new ActionOnlyNavDirections(R.id.action_dmtekoregistrtion_to_dmtekofragment);
  }
}
