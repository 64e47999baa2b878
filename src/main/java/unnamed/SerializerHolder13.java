package unnamed;

public final class SerializerHolder13 {

    /**
     * Returns the shared AiDetectorRequestSerializer instance on every call.
     */
    public KSerializer serializer() {
        return AiDetectorRequestSerializer.INSTANCE;
    }

}
