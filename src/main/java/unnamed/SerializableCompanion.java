/*
 * Companion whose serializer() returns the RequestFileMetaSerializer singleton.
 */
package unnamed;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return RequestFileMetaSerializer.INSTANCE;
    }
}
