package unnamed;

public final class SerializerCompanion7 {
    public final KSerializer serializer() {
        return AssistantsDiscoverSectionSerializer.INSTANCE;
    }
}
