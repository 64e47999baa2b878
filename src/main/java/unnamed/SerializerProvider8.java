/*
 * Supplies TrialPurchaseDataSerializer.INSTANCE whenever serializer() is called.
 */
package unnamed;

public final class SerializerProvider8 {
    public final KSerializer serializer() {
        return TrialPurchaseDataSerializer.INSTANCE;
    }
}
