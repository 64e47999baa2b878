/*
 * Returns the shared SystemInstructionsSerializer instance as a TypeSerializer.
 */
package unnamed;

public final class SerializerHolder8 {
    public final TypeSerializer serializer() {
        return SystemInstructionsSerializer.INSTANCE;
    }
}
