/*
 * Analytics property event that records whether the app start banner is enabled. It hands the
 * flag, boxed, to the base event under a fixed property name, and equality, hashing and text all
 * depend on that flag alone.
 */
package unnamed;

public final class AppStartBannerProperty extends AnalyticsEvent {

    public final boolean isEnabled;

    public AppStartBannerProperty(boolean isEnabled) {
        // The base event receives the boxed Boolean, while the primitive field below is what
        // equals and hashCode compare.
        super("App_start_banner", Boolean.valueOf(isEnabled));
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppStartBannerProperty)) return false;
        AppStartBannerProperty that = (AppStartBannerProperty) other;
        return isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isEnabled);
    }

    @Override
    public String toString() {
        return ViewUtils.concatWithBoolean("AppStartBannerProperty(isEnabled=", ")", isEnabled);
    }
}
