/*
 * Configures an expanded-text notification style: apply wraps the platform builder from the
 * arguments in a BigTextStyle carrying the title and long text, and getStyleName reports the
 * compat class name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(NotificationBuilderArgs args) {
        Notification.Builder builder = (Notification.Builder) args.builder;
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(builder).setBigContentTitle((CharSequence) this.contentTitle).bigText(this.bigText);
        if (this.hasSummary) {
            bigTextStyle.setSummaryText((CharSequence) this.summaryText);
        }
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
