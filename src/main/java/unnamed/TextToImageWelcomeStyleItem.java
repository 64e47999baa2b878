/*
 * Value holder for one welcome-screen style image, identified only by its image resource id. Two
 * items are equal exactly when their ids match.
 */
package unnamed;

public final class TextToImageWelcomeStyleItem {
    public final int styleImgResId;

    public TextToImageWelcomeStyleItem(int styleImgResId) {
        this.styleImgResId = styleImgResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextToImageWelcomeStyleItem)) {
            return false;
        }
        return this.styleImgResId == ((TextToImageWelcomeStyleItem) obj).styleImgResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so an item with id 42 hashes to 42, which
        // stays consistent with equals.
        return Integer.hashCode(this.styleImgResId);
    }

    @Override
    public final String toString() {
        return "TextToImageWelcomeStyleItem(styleImgResId=" + this.styleImgResId + ")";
    }
}
