/*
 * Companion accessor that returns the shared HtmlSerializer instance.
 */
package unnamed;

public final class SerializerCompanion4 {
    public final KSerializer serializer() {
        return HtmlSerializer.INSTANCE;
    }
}
