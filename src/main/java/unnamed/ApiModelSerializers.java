/*
 * Returns the shared SearchImageDtoSerializer instance as this holder's serializer.
 */
package unnamed;

public final class ApiModelSerializers {
    public final KSerializer serializer() {
        return SearchImageDtoSerializer.INSTANCE;
    }
}
