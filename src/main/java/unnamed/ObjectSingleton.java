/*
 * Stateless MarkerInterface implementation exposed through the eagerly created shared INSTANCE.
 */
package unnamed;

public final class ObjectSingleton implements MarkerInterface {

    public static final ObjectSingleton INSTANCE = new ObjectSingleton();
}
