/*
 * Singleton analytics event named tap_dmca_message_id_copy, built with the flag false.
 */
package unnamed;

public final class DmcaMessageIdCopyTap extends BaseAnalyticsEvent {
    public static final DmcaMessageIdCopyTap INSTANCE = new DmcaMessageIdCopyTap("tap_dmca_message_id_copy", false);

    public DmcaMessageIdCopyTap(String name, boolean flag) {
        super(name, flag);
    }
}
