/*
 * Forwards the given flag to setShareIdentityEnabled on the supplied ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper2 {
    public static void setShareIdentity(ActivityOptions candidate, boolean flag) {
        candidate.setShareIdentityEnabled(flag);
    }
}
