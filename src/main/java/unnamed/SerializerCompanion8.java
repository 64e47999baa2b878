/*
 * Returns the shared UserInfoSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;

public final class SerializerCompanion8 {
    public final e64 serializer() {
        return UserInfoSerializer.INSTANCE;
    }
}
