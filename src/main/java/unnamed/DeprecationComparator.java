/*
 * Comparable whose compareTo casts its argument to DeprecationComparator, then compares
 * DeprecationLevelValue.ERROR with itself, so it returns zero for every such argument or null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class DeprecationComparator implements Comparable {

    @Override
    public final int compareTo(Object other) {
        final DeprecationComparator otherComparator = (DeprecationComparator) other;
        DeprecationLevelValue value = DeprecationLevelValue.ERROR;
        return value.compareTo(value);
    }
}
