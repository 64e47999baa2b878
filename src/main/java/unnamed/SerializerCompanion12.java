/*
 * Returns the TargetSerializer singleton as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion12 {
    public final KSerializer serializer() {
        return TargetSerializer.INSTANCE;
    }
}
