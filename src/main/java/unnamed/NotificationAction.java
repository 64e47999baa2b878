/*
 * Holds the data for one notification action button: icon, title, pending intent and an empty
 * extras bundle. It also sets the generated-replies and user-interface flags to true.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final boolean showsUserInterface;

    public NotificationAction(IconCompat icon, String title, PendingIntent actionIntent) {
        Bundle extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = icon;
        if (icon != null) {
            // A type of -1 means the real type is read from the platform Icon held in mObj1.
            int type = icon.mType;
            // type 2 is a resource icon
            if ((type == -1 ? ((Icon) icon.mObj1).getType() : type) == 2) {
                this.iconResId = icon.getResId();
            }
        }
        // The title goes through NotificationTextUtil.limit before it is stored.
        this.title = NotificationTextUtil.limit(title);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.showsUserInterface = true;
        this.allowGeneratedReplies = true;
    }
}
