/*
 * Wraps an int resource id as an ImageDescription with value semantics. equals compares only resId
 * and hashCode hashes it, so new TextId(5) equals another new TextId(5) and both give the same
 * hash.
 */
package unnamed;

public final class TextId implements ImageDescription {
    public final int resId;

    public TextId(int i) {
        this.resId = i;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextId) {
                TextId textId = (TextId) other;
                return this.resId == textId.resId;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public String toString() {
        return "TextId(resId=" + this.resId + ")";
    }
}
