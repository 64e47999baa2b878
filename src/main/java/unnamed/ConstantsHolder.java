/*
 * Holds one shared IdentitySet constructed with argument 0.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final IdentitySet ZERO_INSTANCE = new IdentitySet(0);
}
