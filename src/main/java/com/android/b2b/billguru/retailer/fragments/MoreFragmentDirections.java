/*
 * Static factories that each wrap one navigation action id from the generated R class in an
 * ActionOnlyNavDirections, which a NavController can follow from the "more" destination to another
 * screen.
 */
package com.android.b2b.billguru.retailer.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

public class MoreFragmentDirections {
  /**
   * Private, so the class only holds static methods and is never instantiated.
   */
  private MoreFragmentDirections() {
  }

  /**
   * Each call returns a new directions object that carries only the action id and has no argument
   * bundle, so the target screen receives no extra data.
   */
  public static NavDirections actionNavMoreToCommissionEarnedFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_commissionEarnedFragment);
  }

  public static NavDirections actionNavMoreToMyCommissionFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_myCommissionFragment);
  }

  public static NavDirections actionNavMoreToChargesHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_chargesHistoryFragment);
  }

  public static NavDirections actionNavMoreToComplaintFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_complaintFragment);
  }

  public static NavDirections actionNavMoreToViewSupportMatrixFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_viewSupportMatrixFragment);
  }

  public static NavDirections actionNavMoreToQrScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_more_to_qrScannerFragment);
  }
}
