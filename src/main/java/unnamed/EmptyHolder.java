/*
 * Stateless, extendable class; both constructors do nothing and ignore any int passed.
 */
package unnamed;

public class EmptyHolder {

    public EmptyHolder() {
    }

    public EmptyHolder(int i) {
    }
}
