/*
 * Holds one shared Dispatcher, created once with 4 as its argument.
 */
package unnamed;

public abstract class PoolHolder {
    public static final Dispatcher pool = new Dispatcher(4);
}
