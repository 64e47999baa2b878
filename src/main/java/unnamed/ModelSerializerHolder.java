/*
 * Returns LoggedInAuthUserDataSerializer's shared INSTANCE as this model's serializer.
 */
package unnamed;

public final class ModelSerializerHolder {
    public final e64 serializer() {
        return LoggedInAuthUserDataSerializer.INSTANCE;
    }


}
