/*
 * Navigation event asking for the sign-in screen, with value equality on showOverOnboarding, so
 * two events with the same flag compare and hash alike.
 */
package unnamed;

public final class OpenSignIn implements NavigationEvent {
    public final boolean showOverOnboarding;

    public OpenSignIn(final boolean showOverOnboarding) {
        this.showOverOnboarding = showOverOnboarding;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenSignIn)) {
            return false;
        }
        final OpenSignIn openSignIn = (OpenSignIn) o;
        // Only the flag is compared; hashCode uses the same flag, so equal events share a hash.
        return this.showOverOnboarding == openSignIn.showOverOnboarding;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showOverOnboarding);
    }

    @Override
    public final String toString() {
        return ViewUtils.concatWithBoolean("OpenSignIn(showOverOnboarding=", ")", this.showOverOnboarding);
    }
}
