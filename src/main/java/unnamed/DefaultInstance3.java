/*
 * Exposes one shared DefaultInstance3 through INSTANCE; the class adds no members to DefaultBase.
 */
package unnamed;

public final class DefaultInstance3 extends DefaultBase {
    public static final DefaultInstance3 INSTANCE = new DefaultInstance3();
}
