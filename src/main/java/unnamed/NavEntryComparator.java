/*
 * Orders navigation entries by tie-breakers applied in turn: pinned above not pinned, then higher
 * priority, then having arguments, then more arguments, then default above non-default, and last
 * the index difference.
 */
package unnamed;

import android.os.Bundle;

public final class NavEntryComparator implements Comparable {
    public final Bundle arguments;
    public final androidx.navigation.g destination;
    public final int index;
    public final boolean isDefault;
    public final boolean isPinned;
    public final int priority;

    public NavEntryComparator(androidx.navigation.g gVar, Bundle bundle, boolean z, int i, boolean z2, int i2) {
        this.destination = gVar;
        this.arguments = bundle;
        this.isPinned = z;
        this.priority = i;
        this.isDefault = z2;
        this.index = i2;
    }

    public final int compareEntries(NavEntryComparator navEntryComparator) {
        // getClass() throws NullPointerException for a null argument.
        navEntryComparator.getClass();
        boolean z = this.isPinned;
        if (z && !navEntryComparator.isPinned) {
            return 1;
        }
        // Reached when both entries or neither are pinned; an unpinned entry against a pinned one
        // falls through to -1.
        if (z || !navEntryComparator.isPinned) {
            int i = navEntryComparator.priority;
            boolean z2 = navEntryComparator.isDefault;
            Bundle bundle = navEntryComparator.arguments;
            int i2 = this.priority - i;
            if (i2 > 0) {
                return 1;
            }
            if (i2 < 0) {
                return -1;
            }
            Bundle bundle2 = this.arguments;
            if (bundle2 != null && bundle == null) {
                return 1;
            }
            if (bundle2 == null && bundle != null) {
                return -1;
            }
            if (bundle2 != null) {
                // Both bundles are non-null here because the null cases returned above. Example: 3
                // keys against 2 gives 1.
                int size = bundle2.size() - bundle.size();
                if (size > 0) {
                    return 1;
                }
                if (size < 0) {
                    return -1;
                }
            }
            boolean z3 = this.isDefault;
            if (!z3 || z2) {
                // With equal default flags, the index difference decides; for example, index 2
                // against 5 gives -3.
                return (!z3 && z2) ? -1 : this.index - navEntryComparator.index;
            }
            // Only this entry is default.
            return 1;
        }
        return -1;
    }

    @Override
    public final int compareTo(Object obj) {
        // Casting means an argument of another type throws ClassCastException.
        return compareEntries((NavEntryComparator)obj);
    }
}
