/*
 * An options value with no fields of its own. equals treats any two instances as equal and
 * hashCode returns the same constant for every instance, which keeps the two consistent.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class SecureFlagOptions {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecureFlagOptions)) {
            return false;
        }
        SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + CommonUtils.combineBooleanHash(SecureFlagPolicy.Inherit.hashCode() * 31, true, 29791);
    }
}
