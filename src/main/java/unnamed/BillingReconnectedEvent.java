/*
 * Holds the single billing_reconnected event constant, built once in the static initializer with
 * true passed to the base class.
 */
package unnamed;

public final class BillingReconnectedEvent extends BaseAnalyticsEvent {
    public static final BillingReconnectedEvent RECONNECTED;

    static {
        BillingReconnectedEvent reconnectedEvent = new BillingReconnectedEvent("billing_reconnected", true);
        RECONNECTED = reconnectedEvent;
    }

    public BillingReconnectedEvent(String name, boolean amplitude) {
        super(name, amplitude);
    }
}
