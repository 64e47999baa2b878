/*
 * Hands out the shared ExplanationPayloadSerializer instance as this type's TypeSerializer.
 */
package unnamed;

public final class ExplanationSerializer {
    public final TypeSerializer serializer() {
        return ExplanationPayloadSerializer.INSTANCE;
    }
}
