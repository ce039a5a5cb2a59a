/*
 * Carries one closed flag, fixed when the event is constructed.
 */
package com.android.b2b.billguru.retailer.walletdmt;

public class WalletEvent {
    boolean isClosed;

    public WalletEvent(boolean isClose) {
        this.isClosed = isClose;
    }
        public boolean isClosed() {
        return isClosed;
    }
}
