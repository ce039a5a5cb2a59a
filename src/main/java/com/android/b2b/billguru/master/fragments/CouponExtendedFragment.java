package com.android.b2b.billguru.master.fragments;

/**
 * The request tab of CouponSystemTabbedFragment: the coupon request form of OpenRequestFragment
 * (user type, coupon rate, number of coupons and remark), shown inside the coupon system.
 */
public class CouponExtendedFragment extends OpenRequestFragment {
}
