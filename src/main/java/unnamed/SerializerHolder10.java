package unnamed;

public final class SerializerHolder10 {
    /**
     * Always returns the shared ImageSerializer instance; no new serializer is created.
     */
    public final ValueSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
