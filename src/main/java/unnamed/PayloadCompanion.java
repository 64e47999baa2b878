/*
 * Companion whose serializer() returns the MetaContentSerializer singleton.
 */
package unnamed;

public final class PayloadCompanion {
    public final KSerializer serializer() {
        return MetaContentSerializer.INSTANCE;
    }
}
