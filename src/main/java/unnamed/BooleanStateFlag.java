/*
 * Boolean state flag with two shared instances, one for the disabled value and one for the enabled
 * value.
 */
package unnamed;

public final class BooleanStateFlag extends StateFlagBase {
    public static final BooleanStateFlag DISABLED = new BooleanStateFlag(false);
    public static final BooleanStateFlag ENABLED = new BooleanStateFlag(true);

    public BooleanStateFlag(boolean enabled) {
        super(enabled);
    }
}
