/*
 * Navigation arguments carrying one required sessionId read from a Bundle, with equality and
 * hashing based on that id alone.
 */
package unnamed;

import android.os.Bundle;

public final class ConfirmDeleteDialogArgs implements NavArgs2 {
    public final long sessionId;

    public ConfirmDeleteDialogArgs(long j) {
        this.sessionId = j;
    }

    public static final ConfirmDeleteDialogArgs fromBundle(Bundle bundle) {
        // Presence is checked first because Bundle.getLong returns 0 for a missing key, which
        // would look the same as a stored 0; without the key, CoroutineErrors.fail gets the
        // message and null is returned if that call comes back.
        if (bundle.containsKey("sessionId")) {
            return new ConfirmDeleteDialogArgs(bundle.getLong("sessionId"));
        }
        CoroutineErrors.fail("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmDeleteDialogArgs)) {
            return false;
        }
        return this.sessionId == ((ConfirmDeleteDialogArgs) obj).sessionId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.sessionId);
    }

    @Override
    public final String toString() {
        return "ConfirmDeleteDialogArgs(sessionId=" + this.sessionId + ")";
    }
}
