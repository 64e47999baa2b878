/*
 * Returns the single SearchImagesSerializer instance as this type's serializer.
 */
package unnamed;

public final class SearchImagesCompanion {
    public final ValueSerializer serializer() {
        return SearchImagesSerializer.INSTANCE;
    }
}
