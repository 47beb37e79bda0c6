/*
 * Posted after a disconnect so that initBilling runs later on the handler's thread, building a new
 * client and connecting it again.
 */
package app.billing;

public final class InitBillingRunnable implements Runnable {
    public final BillingClientWrapper wrapper;

    public InitBillingRunnable(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        wrapper.initBilling();
    }
}
