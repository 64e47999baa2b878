/*
 * Provides one shared Spec subclass instance through INSTANCE.
 */
package unnamed;

public final class DefaultSpec extends Spec {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
