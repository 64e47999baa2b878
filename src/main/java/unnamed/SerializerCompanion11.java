/*
 * Companion holder whose serializer method returns the shared CompanionSerializer singleton.
 */
package unnamed;

public final class SerializerCompanion11 {

    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
