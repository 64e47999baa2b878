/*
 * Holds the single required navigation argument "inBuildName" for an onboarding screen, read from
 * a Bundle, with value-based equality and a readable string form.
 */
package unnamed;

import android.os.Bundle;

public final class InBuildOnboardingFragmentArgs implements NavArgs2 {
    public final String inBuildName;

    public InBuildOnboardingFragmentArgs(String str) {
        this.inBuildName = str;
    }

    /**
     * The key must be present and hold a non-null String. A missing key and a null value are each
     * reported through CoroutineErrors.throwIllegalArgument with distinct messages, and null is
     * returned only if that call returns normally.
     */
    public static final InBuildOnboardingFragmentArgs fromBundle(Bundle bundle) {
        if (ViewUtils.bundleContainsKey(bundle, InBuildOnboardingFragmentArgs.class, "inBuildName")) {
            String string = bundle.getString("inBuildName");
            if (string != null) {
                return new InBuildOnboardingFragmentArgs(string);
            }
            CoroutineErrors.throwIllegalArgument("Argument \"inBuildName\" is marked as non-null but was passed a null value.");
            return null;
        }
        CoroutineErrors.throwIllegalArgument("Required argument \"inBuildName\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their inBuildName strings are equal. hashCode uses the same
        // string, so equal instances hash alike.
        if (this != obj) {
            if (!(obj instanceof InBuildOnboardingFragmentArgs)) {
                return false;
            }
            InBuildOnboardingFragmentArgs inBuildOnboardingFragmentArgs = (InBuildOnboardingFragmentArgs) obj;
            if (!this.inBuildName.equals(inBuildOnboardingFragmentArgs.inBuildName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.inBuildName.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.concatThree("InBuildOnboardingFragmentArgs(inBuildName=", this.inBuildName, ")");
    }
}
