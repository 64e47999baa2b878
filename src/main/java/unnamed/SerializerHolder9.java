/*
 * Hands out the shared ToBannerSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerHolder9 {
    public final ValueSerializer serializer() {
        return ToBannerSerializer.INSTANCE;
    }
}
