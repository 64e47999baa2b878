/*
 * Returns the single ValueSerializer instance on every call to serializer().
 */
package unnamed;

public final class ValueSerializers {
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
