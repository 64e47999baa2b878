/*
 * Represents an "Attached" option set with no fields. Its string always shows
 * alwaysMinimize=false, and both alignments are the shared ChatLoadingStateConverter.alignment.
 */
package unnamed;

public final class AttachedOptions {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedOptions)) {
            return false;
        }
        HorizontalBias horizontalBias = ChatLoadingStateConverter.alignment;
        return horizontalBias.equals(horizontalBias) && horizontalBias.equals(horizontalBias);
    }

    public final int hashCode() {
        // Every input to the hash is a constant, so the hash is the same for every instance.
        int hash = HashUtils.mixFloat(Boolean.hashCode(false) * 31, -1.0f, 31);
        return Float.hashCode(-1.0f) + hash;
    }

    public final String toString() {
        HorizontalBias horizontalBias = ChatLoadingStateConverter.alignment;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + horizontalBias + ", expandedAlignment=" + horizontalBias + ')';
    }
}
