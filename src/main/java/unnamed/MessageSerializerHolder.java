/*
 * Hands out the shared ChatDataScopeListSerializer instance on every serializer call.
 */
package unnamed;

public final class MessageSerializerHolder {


    public final ValueSerializer serializer() {
        return ChatDataScopeListSerializer.INSTANCE;
    }
}
