/*
 * Holds two shared ValueHolder constants. Class loading fails with a NullPointerException if
 * either default is null.
 */
package unnamed;

import java.util.Objects;

public abstract class DefaultHolders {
    public static final ValueHolder DEFAULT_PRIMARY = new ValueHolder(Objects.requireNonNull(Defaults.PRIMARY));
    public static final ValueHolder DEFAULT_SECONDARY = new ValueHolder(Objects.requireNonNull(Defaults.SECONDARY));
}
