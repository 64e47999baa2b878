/*
 * Extends IndexedBase; both constructors pass 0 to its constructor.
 */
package unnamed;

public class DefaultBase extends IndexedBase {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int i) {
        super(0);
    }
}
