/*
 * Gives access to the shared chat error response serializer through one method.
 */
package unnamed;

public final class ComponentSerializerHolder {
    public final TypeSerializer serializer() {
        return ChatErrorResponseSerializer.INSTANCE;
    }
}
