/*
 * Holds dialog window settings derived from an int bit mask: a secure-flag policy and a
 * platform-default-width switch, with value equality and hashing over both fields.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DialogWindowProperties {

    public final SecureFlagPolicy securePolicy;

    public final boolean usePlatformDefaultWidth;

    public DialogWindowProperties(int flags) {
        SecureFlagPolicy securePolicy;

        boolean usePlatformDefaultWidth;

        securePolicy = SecureFlagPolicy.Inherit;
        // Only the bit with value 4 is read: flags 4 or 6 give true, flags 0 or 3 give false, and
        // the secure policy is Inherit whatever flags holds.
        usePlatformDefaultWidth = (flags & 4) != 0;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DialogWindowProperties) {
            DialogWindowProperties dialogWindowProperties = (DialogWindowProperties) obj;
            if (securePolicy == dialogWindowProperties.securePolicy) {
                if (usePlatformDefaultWidth == dialogWindowProperties.usePlatformDefaultWidth) {
                    return true;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // The seed is built only from constant true values, so only securePolicy and
        // usePlatformDefaultWidth vary the hash, the same two fields equals compares.
        int base = CommonUtils.combineBooleanHash(Boolean.hashCode(true) * 31, true, 31);
        int combined = CommonUtils.combineBooleanHash((securePolicy.hashCode() + base) * 31, usePlatformDefaultWidth, 31);
        return Boolean.hashCode(true) + combined;
    }
}
