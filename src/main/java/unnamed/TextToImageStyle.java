/*
 * Immutable style entry holding an image resource, a title text resource and an id key, with
 * equality and hashing over all three.
 */
package unnamed;

public final class TextToImageStyle {
    public final int imageRes;
    public final int titleTextRes;
    public final String idKey;

    public TextToImageStyle(int imageRes, int titleTextRes, String idKey) {
        this.imageRes = imageRes;
        this.titleTextRes = titleTextRes;
        this.idKey = idKey;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextToImageStyle)) {
            return false;
        }
        TextToImageStyle textToImageStyle = (TextToImageStyle) object;
        if (this.imageRes == textToImageStyle.imageRes && this.titleTextRes == textToImageStyle.titleTextRes) {
            // idKey is compared by content and must be non-null, because equals and hashCode both
            // dereference it.
            if (this.idKey.equals(textToImageStyle.idKey)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: imageRes 1 and titleTextRes 2 give (1 * 31 + 2) * 31 = 1023, plus the idKey
        // hash.
        int hash = Integer.hashCode(this.imageRes) * 31;
        int hash2 = (hash + Integer.hashCode(this.titleTextRes)) * 31;
        return this.idKey.hashCode() + hash2;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("TextToImageStyle(imageRes=").append(this.imageRes).append(", titleTextRes=").append(this.titleTextRes).append(", idKey=");
        return stringBuilder.append(this.idKey).append(")").toString();
    }
}
