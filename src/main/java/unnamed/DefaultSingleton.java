/*
 * Provides one eagerly created, shared DefaultSingleton instance.
 */
package unnamed;

public final class DefaultSingleton extends DefaultBase
{
    public static final DefaultSingleton instance = new DefaultSingleton();
}
