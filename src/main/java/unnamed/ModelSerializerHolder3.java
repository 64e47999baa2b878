package unnamed;

public final class ModelSerializerHolder3 {
    public final KSerializer serializer() {
        // Returns the one shared instance rather than building a serializer.
        return ModelSerializer.instance;
    }
}
