/*
 * Analytics event type with one shared constant, INTERNAL_PURCHASE, named internal_purchase and
 * carrying an empty parameter map.
 */
package unnamed;

import java.util.Map;

public final class InternalPurchaseEvent extends AnalyticsEventBase {
    public static final InternalPurchaseEvent INTERNAL_PURCHASE = new InternalPurchaseEvent("internal_purchase", kotlin.collections.MapsKt.emptyMap());

    public InternalPurchaseEvent(String str, Map map) {
        super(str, map);
    }
}
