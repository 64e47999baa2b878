/*
 * Holds the single boolean navigation argument fromDiscoverSeeAll; fromBundle reads it from a
 * Bundle, and equality, hash and text form depend on that flag alone.
 */
package unnamed;

import android.os.Bundle;

public final class PromptsFragmentArgs implements NavArgs2 {
    public final boolean fromDiscoverSeeAll;

    public PromptsFragmentArgs(boolean fromDiscoverSeeAll) {
        this.fromDiscoverSeeAll = fromDiscoverSeeAll;
    }

    public static final PromptsFragmentArgs fromBundle(Bundle bundle) {
        boolean fromDiscoverSeeAll;
        // A bundle without the key yields false, so callers that omit it get the default rather
        // than an error.
        if (ViewUtils.bundleContainsKey(bundle, PromptsFragmentArgs.class, "fromDiscoverSeeAll")) {
            fromDiscoverSeeAll = bundle.getBoolean("fromDiscoverSeeAll");
        } else {
            fromDiscoverSeeAll = false;
        }
        return new PromptsFragmentArgs(fromDiscoverSeeAll);
    }

    @Override
    public final boolean equals(Object own) {
        if (this == own) {
            return true;
        }
        if (!(own instanceof PromptsFragmentArgs)) {
            return false;
        }
        final PromptsFragmentArgs other = (PromptsFragmentArgs) own;
        return this.fromDiscoverSeeAll == other.fromDiscoverSeeAll;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.fromDiscoverSeeAll);
    }

    @Override
    public final String toString() {
        return ViewUtils.concatWithBoolean("PromptsFragmentArgs(fromDiscoverSeeAll=", ")", this.fromDiscoverSeeAll);
    }
}
