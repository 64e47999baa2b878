/*
 * Groups a type code, a ResourceSource and a label. The constructor takes them in that order, and
 * they never change afterwards.
 */
package unnamed;

public final class ResourceKey {
    public final String label;
    public final ResourceSource source;
    public final int typeCode;

    public ResourceKey(int i, ResourceSource resourceSource, String str) {
        this.typeCode = i;
        this.source = resourceSource;
        this.label = str;
    }
}
