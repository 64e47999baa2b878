/*
 * Wraps any object through ValueHolder's constructor, adding no behavior of its own.
 */
package unnamed;

public final class ObjectValue extends ValueHolder {
    public ObjectValue(Object obj) {
        super(obj);
    }
}
