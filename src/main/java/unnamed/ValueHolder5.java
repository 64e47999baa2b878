/*
 * Immutable holder for a single DynamicValueHolder set at construction.
 */
package unnamed;

public final class ValueHolder5 {
    public final DynamicValueHolder source;

    public ValueHolder5(DynamicValueHolder dynamicValueHolder) {
        this.source = dynamicValueHolder;
    }
}
