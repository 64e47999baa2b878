/*
 * Immutable pair of a decoded image and a flag telling whether it was sampled, with value equality
 * and hashing over both fields.
 */
package unnamed;

public final class DecodeResult {
    public final ChatSelection image;
    public final boolean isSampled;

    public DecodeResult(ChatSelection chatSelection, boolean z) {
        this.image = chatSelection;
        this.isSampled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DecodeResult) && this.image.equals(((DecodeResult) obj).image) && this.isSampled == ((DecodeResult) obj).isSampled;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.image.hashCode();
        // Hash is 31 times the image hash plus the Boolean hash. For example, an image hash of 2
        // with true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isSampled) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }
}
