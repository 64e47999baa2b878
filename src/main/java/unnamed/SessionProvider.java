/*
 * Source2 that also exposes a SemanticsConfiguration through getSession().
 */
package unnamed;

public interface SessionProvider extends Source2 {

    public SemanticsConfiguration getSession();
}
