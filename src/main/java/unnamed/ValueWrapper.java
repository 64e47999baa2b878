/*
 * Immutable holder for a single int value, with no behavior beyond storing it.
 */
package unnamed;

public final class ValueWrapper {
    public final int value;

    public ValueWrapper(int value) {
        this.value = value;
    }

}
