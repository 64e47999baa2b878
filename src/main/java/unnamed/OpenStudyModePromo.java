/*
 * Screen event carrying the single flag isLockedForFreeUser. Two events are equal exactly when the
 * flag matches, and hashCode is Boolean.hashCode of that flag.
 */
package unnamed;

public final class OpenStudyModePromo implements ScreenEvent {
    public final boolean isLockedForFreeUser;

    public OpenStudyModePromo(boolean isLockedForFreeUser) {
        this.isLockedForFreeUser = isLockedForFreeUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenStudyModePromo) {
            return this.isLockedForFreeUser == ((OpenStudyModePromo) obj).isLockedForFreeUser;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLockedForFreeUser);
    }

    @Override
    public final String toString() {
        return ViewUtils.concatWithBoolean("OpenStudyModePromo(isLockedForFreeUser=", ")", this.isLockedForFreeUser);
    }
}
