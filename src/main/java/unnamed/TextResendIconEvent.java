/*
 * Analytics event singleton named text_resend_icon, created with a false flag.
 */
package unnamed;

public final class TextResendIconEvent extends BaseAnalyticsEvent {
    public static final TextResendIconEvent TEXT_RESEND_ICON = new TextResendIconEvent("text_resend_icon", false);

    public TextResendIconEvent(String str, boolean z) {
        super(str, z);
    }
}
