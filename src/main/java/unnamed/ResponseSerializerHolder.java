/*
 * Returns the shared AssistantTaskResultMetaSerializer instance as the serializer for this
 * holder's type.
 */
package unnamed;

public final class ResponseSerializerHolder {
    public final KSerializer serializer() {
        return AssistantTaskResultMetaSerializer.INSTANCE;
    }
}
