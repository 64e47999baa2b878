package unnamed;

public final class SerializerProvider10 {
    /**
     * Always returns the same shared SubscriptionsResponseSerializer instance.
     */
    public final TypeSerializer serializer() {
        return SubscriptionsResponseSerializer.INSTANCE;
    }
}
