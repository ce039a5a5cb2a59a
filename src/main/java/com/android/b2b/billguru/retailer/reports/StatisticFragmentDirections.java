/*
 * Builds the navigation actions that lead away from the statistics screen, each as a NavDirections
 * object pairing a resource action ID with an argument Bundle. Targets without arguments get an
 * ActionOnlyNavDirections holding just the ID. Targets that need strings get a nested class whose
 * private constructor is reachable only through the matching static factory here. Each nested
 * class keeps its arguments in its own HashMap, rejects null on construction and in setters, and
 * copies the map into a fresh Bundle whenever getArguments is called. Equality and hashing of
 * those classes combine the stored strings with the action ID, so two directions with the same
 * target and values compare equal.
 */
package com.android.b2b.billguru.retailer.reports;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.android.b2b.billguru.R;

import java.util.HashMap;

/**
 * Holds no state of its own; every member is either a static factory or a nested direction type
 * that the factories return.
 */
public class StatisticFragmentDirections {
    /**
     * Private, so the class is used only through its static methods and is never instantiated.
     */
    private StatisticFragmentDirections() {
    }

    /**
     * The returned object carries an empty argument set, so the navigation layer learns nothing
     * from it but the action ID.
     */
    @NonNull
    public static NavDirections actionNavStatisticsToWalletStatement() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_wallet_statement);
    }

    @NonNull
    public static NavDirections actionNavStatisticsToTransactionHistoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_transactionHistoryFragment);
    }

    @NonNull
    public static NavDirections actionNavStatisticsToElectricityBillHistoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_electricityBillHistoryFragment);
    }

    /**
     * Both strings are required. The constructor throws IllegalArgumentException if either is
     * null, so this factory never hands back a half-filled direction.
     */
    @NonNull
    public static StatisticFragmentDirections.ActionNavStatisticsToInsuranceHistoryFragment actionNavStatisticsToInsuranceHistoryFragment(String callFrom, String title) {
        return new StatisticFragmentDirections.ActionNavStatisticsToInsuranceHistoryFragment(callFrom, title);
    }

    @NonNull
    public static NavDirections actionNavStatisticsToUTIPancardHistoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_UTIPancardHistoryFragment);
    }

    @NonNull
    public static NavDirections actionNavStatisticsToDMT7HistoryFragment() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_DMT7HistoryFragment);
    }

    @NonNull
    public static NavDirections actionNavStatisticsToPrepaidWalletStatement() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_prepaid_wallet_statement);
    }

    @NonNull
    public static NavDirections actionNavStatisticsToUtilityWalletStatement() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_utility_wallet_statement);
    }

    @NonNull
    public static NavDirections actionNavStatisticsToViewFlightBooking() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_viewFlightBooking);
    }

    /**
     * The title is checked and stored by the nested constructor; a null title throws before any
     * object is returned.
     */
    @NonNull
    public static StatisticFragmentDirections.ActionNavStatisticsToFundCollectionHistory actionNavStatisticsToFundCollectionHistory(String title) {
        return new StatisticFragmentDirections.ActionNavStatisticsToFundCollectionHistory(title);
    }

    /**
     * Although it sits in the statistics directions, the object it returns reports
     * action_nav_home_to_transaction_history_new as its action ID.
     */
    @NonNull
    public static StatisticFragmentDirections.ActionNavHomeToTransactionHistoryNew actionNavHomeToTransactionHistoryNew(String title) {
        return new StatisticFragmentDirections.ActionNavHomeToTransactionHistoryNew(title);
    }

    @NonNull
    public static StatisticFragmentDirections.ActionNavHomeToProductReport actionNavHomeToProductReport(String title) {
        return new StatisticFragmentDirections.ActionNavHomeToProductReport(title);
    }


    @NonNull
    public static NavDirections actionNavStatisticsToMosbbpsHistory() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_mosbbps_history);
    }

    /**
     * The declared return type is the nested class rather than NavDirections, so a caller can
     * chain setTitle on the result before navigating with it.
     */
    @NonNull
    public static ActionNavStatisticsToIciciPayoutFragment actionNavStatisticsToIciciPayoutFragment(String title) {
        return new ActionNavStatisticsToIciciPayoutFragment(title);

    }

    @NonNull
    public static NavDirections actionNavStatisticsToDthbookingreport() {
        return new ActionOnlyNavDirections(R.id.action_nav_statistics_to_dthbookingreport);
    }

    /**
     * The mobile string is the only argument; null is rejected by the constructor with
     * IllegalArgumentException.
     */
    @NonNull
    public static ActionNavStatisticToWalletdmtHistory actionNavStatisticToWalletdmtHistory(@NonNull String mobile) {
        return new ActionNavStatisticToWalletdmtHistory(mobile);

    }


    /**
     * Direction carrying two required string arguments, callFrom and title, toward the action
     * returned by getActionId.
     */
    public static class ActionNavStatisticsToInsuranceHistoryFragment implements NavDirections {

        /**
         * Raw map from argument name to value. Only String values are ever put into it, which is
         * what makes the (String) casts in the getters and in getArguments hold.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Replaces any earlier callFrom, since HashMap.put overwrites the entry, and returns this
         * so calls chain, e.g. factory(a, b).setCallFrom(c) ends with callFrom c.
         */
        @NonNull
        public ActionNavStatisticsToInsuranceHistoryFragment setCallFrom(@NonNull String callFrom) {
            // The @NonNull annotation does not stop a null at run time, so this check does. It
            // throws before the map is touched, leaving the prior value in place.
            if (callFrom == null) {
                throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callFrom", callFrom);
                return this;
            }
        }

        @NonNull
        public ActionNavStatisticsToInsuranceHistoryFragment setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        /**
         * Checks and stores each argument in turn. A null title throws after callFrom is already
         * in the map, but the partly built object never escapes the constructor.
         */
        private ActionNavStatisticsToInsuranceHistoryFragment(String callFrom, String title) {
            if (callFrom == null) {
                throw new IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callFrom", callFrom);

            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);

        }

        /**
         * Builds a new Bundle on every call, so changes a caller makes to it never reach the
         * stored map. Bundle keys equal the map keys, and the destination receives its arguments
         * under exactly these strings.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both keys are put by the constructor and never removed, so for objects built through
            // the factory this check always passes.
            if (this.arguments.containsKey("callFrom")) {
                String callFrom = (String) this.arguments.get("callFrom");
                __result.putString("callFrom", callFrom);
            }

            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }

            return __result;
        }

        /**
         * Never null for objects built here, because the constructor and setCallFrom both refuse
         * null.
         */
        public String getCallFrom() {
            return (String) this.arguments.get("callFrom");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * Fixed for the class. The argument values play no part in choosing which action is taken.
         */
        public int getActionId() {
            return R.id.action_nav_statistics_to_insuranceHistoryFragment;
        }

        /**
         * Equal only when the other object is this exact class (getClass, so a subclass never
         * matches), each argument is present in both or absent in both with equal values, and the
         * action IDs agree.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                StatisticFragmentDirections.ActionNavStatisticsToInsuranceHistoryFragment that = (StatisticFragmentDirections.ActionNavStatisticsToInsuranceHistoryFragment) object;
                // Key presence is compared before the values so that an absent key and a key
                // mapped to null are told apart.
                if (this.arguments.containsKey("callFrom") != that.arguments.containsKey("callFrom")) {
                    return false;
                } else if (this.getCallFrom() != null) {
                    if (!this.getCallFrom().equals(that.getCallFrom())) {
                        return false;
                    }
                } else if (that.getCallFrom() != null) {
                    return false;
                }
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }
                // Both objects come from the same class, so this comparison of fixed IDs can only
                // differ if getActionId is overridden.
                if (this.getActionId() != that.getActionId()) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        /**
         * Folds callFrom, title and action ID with multiplier 31, the same fields equals compares.
         * Example: callFrom "A" (hash 65), title "B" (hash 66): 31*1+65 = 96, then 96*31+66 =
         * 3042, then 3042*31 + actionId = 94302 + actionId. Larger values wrap in int arithmetic.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCallFrom() != null ? this.getCallFrom().hashCode() : 0);
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Debug text such as
         * ActionNavStatisticsToInsuranceHistoryFragment(actionId=<int>){callFrom=A, title=B}. The
         * ID prints as the raw integer resource value, not its name.
         */
        public String toString() {
            return "ActionNavStatisticsToInsuranceHistoryFragment(actionId=" + this.getActionId() + "){callFrom=" + this.getCallFrom() + ", title=" + this.getTitle() + "}";
        }
    }


    /**
     * Same map-then-Bundle pattern as the insurance direction, with title as the only argument.
     */
    public static class ActionNavStatisticsToFundCollectionHistory implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Overwrites the title given to the factory. Null throws without changing the stored
         * value.
         */
        @NonNull
        public StatisticFragmentDirections.ActionNavStatisticsToFundCollectionHistory setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        /**
         * Private, so the title always passes this null check before the object exists.
         */
        private ActionNavStatisticsToFundCollectionHistory(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);

        }

        /**
         * The single key is always present after construction, so the result always holds one
         * string entry under "title".
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }

            return __result;
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * This ID, not the Bundle, decides where navigation goes.
         */
        public int getActionId() {
            return R.id.action_nav_statistics_to_fund_collection_history;
        }

        /**
         * Compares title presence and value, then the action ID. With title set by the constructor
         * in both, this reduces to String.equals on the titles.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                StatisticFragmentDirections.ActionNavStatisticsToFundCollectionHistory that = (StatisticFragmentDirections.ActionNavStatisticsToFundCollectionHistory) object;
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Example: title "A" (hash 65) gives 31*1+65 = 96, then 96*31 + actionId = 2976 +
         * actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Prints the integer ID and title, e.g. ...(actionId=<int>){title=Sales}.
         */
        public String toString() {
            return "ActionNavStatisticsToFundCollectionHistory(actionId=" + this.getActionId() + "){title=" + this.getTitle() + "}";
        }
    }


    /**
     * Title-only direction whose action ID is action_nav_home_to_transaction_history_new, reached
     * through actionNavHomeToTransactionHistoryNew.
     */
    public static class ActionNavHomeToTransactionHistoryNew implements NavDirections {

        private final HashMap arguments = new HashMap();

        /**
         * Null throws IllegalArgumentException. Otherwise the previous title is replaced and this
         * is returned for chaining.
         */
        @NonNull
        public StatisticFragmentDirections.ActionNavHomeToTransactionHistoryNew setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        /**
         * The only constructor is private, so the outer factory decides every initial title.
         */
        private ActionNavHomeToTransactionHistoryNew(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);

        }

        /**
         * A fresh Bundle per call; editing it leaves this object's title unchanged.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }
            return __result;
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public int getActionId() {
            return R.id.action_nav_home_to_transaction_history_new;
        }

        /**
         * Two instances with equal titles are equal, since both share the class's fixed action ID.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                StatisticFragmentDirections.ActionNavHomeToTransactionHistoryNew that = (StatisticFragmentDirections.ActionNavHomeToTransactionHistoryNew) object;
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Consistent with equals: equal titles give equal hashes because the ID term is constant
         * for the class.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionNavHomeToTransactionHistoryNew(actionId=" + this.getActionId() + "){title=" + this.getTitle() + "}";
        }
    }


    /**
     * Title-only direction whose action ID is action_nav_home_to_product_report.
     */
    public static class ActionNavHomeToProductReport implements NavDirections {

        private final HashMap arguments = new HashMap();

        /**
         * Calling this twice keeps only the second title, as the map holds one entry per key.
         */
        @NonNull
        public StatisticFragmentDirections.ActionNavHomeToProductReport setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        /**
         * A null title is refused here, so getTitle never returns null on instances from the
         * factory.
         */
        private ActionNavHomeToProductReport(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);

        }

        /**
         * Copies the title, when present, into a new Bundle under the key "title".
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }
            return __result;
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public int getActionId() {
            return R.id.action_nav_home_to_product_report;
        }

        /**
         * Follows the same presence, value, then ID order as the other direction classes; a null
         * or foreign-class argument gives false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                StatisticFragmentDirections.ActionNavHomeToProductReport that = (StatisticFragmentDirections.ActionNavHomeToProductReport) object;
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Example: title "AB" (hash 65*31+66 = 2081) gives 31+2081 = 2112, then 2112*31 + actionId
         * = 65472 + actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionNavHomeToProductReport(actionId=" + this.getActionId() + "){title=" + this.getTitle() + "}";
        }
    }

    /**
     * Title-only direction returned by actionNavStatisticsToIciciPayoutFragment.
     */
    public static class ActionNavStatisticsToIciciPayoutFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Returns this, so a title can be replaced in the same expression that creates the
         * direction.
         */
        @NonNull
        public StatisticFragmentDirections.ActionNavStatisticsToIciciPayoutFragment setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        private ActionNavStatisticsToIciciPayoutFragment(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);

        }

        /**
         * Bundle key and map key are both "title"; keeping them identical is what lets the value
         * arrive at the destination.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __result.putString("title", title);
            }
            return __result;
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }
        /**
         * Constant per class; compared in equals and folded last into hashCode.
         */
        public int getActionId() {
            return R.id.action_nav_statistics_to_icici_payout_fragment;
        }

        /**
         * Because the constructor always stores a non-null title, the outcome turns on getClass
         * and title equality.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                StatisticFragmentDirections.ActionNavStatisticsToIciciPayoutFragment that = (StatisticFragmentDirections.ActionNavStatisticsToIciciPayoutFragment) object;
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Same 31-based fold as the other title-only directions, so two of them with equal titles
         * differ in hash only through their action IDs.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionNavStatisticsToIciciPayoutFragment(actionId=" + this.getActionId() + "){title=" + this.getTitle() + "}";
        }
    }

    /**
     * Carries a required mobile string instead of a title. The argument flows from constructor or
     * setter into the map, and from there into the Bundle.
     */
    public static class ActionNavStatisticToWalletdmtHistory implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null before writing. A non-null value replaces the stored mobile, and this is
         * returned for chaining.
         */
        @NonNull
        public ActionNavStatisticToWalletdmtHistory setMobile(@NonNull String mobile) {
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("mobile", mobile);
                return this;
            }
        }

        /**
         * Runs the same null check as setMobile, so the map always holds a non-null "mobile" entry
         * once the object exists.
         */
        private ActionNavStatisticToWalletdmtHistory(@NonNull String mobile) {
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mobile", mobile);

        }

        /**
         * Produces a new Bundle holding "mobile" as a string. The value is passed as given, with
         * no trimming or format checks.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("mobile")) {
                String mobile = (String) this.arguments.get("mobile");
                __result.putString("mobile", mobile);
            }

            return __result;
        }

        /**
         * Cast holds because only the String passed to the constructor or setMobile is stored
         * under this key.
         */
        public String getMobile() {
            return (String) this.arguments.get("mobile");
        }

        public int getActionId() {
            return R.id.action_nav_statistic_to_walletdmtHistory;
        }


        /**
         * Equal only for the same class, matching mobile presence and value, and the same action
         * ID.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                StatisticFragmentDirections.ActionNavStatisticToWalletdmtHistory that = (StatisticFragmentDirections.ActionNavStatisticToWalletdmtHistory) object;
                if (this.arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
                    return false;
                } else if (this.getMobile() != null) {
                    if (!this.getMobile().equals(that.getMobile())) {
                        return false;
                    }
                } else if (that.getMobile() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }


        /**
         * Example: mobile "9" (hash 57) gives 31*1+57 = 88, then 88*31 + actionId = 2728 +
         * actionId.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getMobile() != null ? this.getMobile().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }


        /**
         * Includes the mobile value as stored, so whatever string was passed in appears in the
         * output.
         */
        public String toString() {
            return "ActionNavStatisticToWalletdmtHistory(actionId=" + this.getActionId() + "){mobile=" + this.getMobile() + "}";
        }
    }
}
