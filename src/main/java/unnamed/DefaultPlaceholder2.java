/*
 * Stateless ErrorState with no members, shared through the INSTANCE singleton.
 */
package unnamed;

public final class DefaultPlaceholder2 implements ErrorState {
    public static final DefaultPlaceholder2 INSTANCE = new DefaultPlaceholder2();
}
