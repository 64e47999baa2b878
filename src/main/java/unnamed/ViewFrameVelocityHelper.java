/*
 * Passes a velocity to View.setFrameContentVelocity and ignores any LinkageError raised where the
 * platform lacks that method.
 */
package unnamed;

import android.view.View;

public abstract class ViewFrameVelocityHelper {
    public static void applyFrameContentVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
        }
    }
}
