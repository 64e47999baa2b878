/*
 * Immutable value that identifies a feed scroll position by card id, index and whether it is the
 * footer, with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class FeedScrollTarget {
    public final int index;
    public final boolean footer;
    public final String cardId;

    public FeedScrollTarget(String str, int i, boolean z) {
        this.index = i;
        this.cardId = str;
        this.footer = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedScrollTarget)) {
            return false;
        }
        FeedScrollTarget feedScrollTarget = (FeedScrollTarget) obj;
        // cardId is dereferenced here, so equals expects a non-null cardId on this side.
        if (this.index != feedScrollTarget.index || !this.cardId.equals(feedScrollTarget.cardId) || this.footer != feedScrollTarget.footer) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For index 3 the combiner receives 93. Boolean.hashCode then adds 1231 for a footer and
        // 1237 otherwise.
        return Boolean.hashCode(this.footer) + HashCombiner2.combine(Integer.hashCode(this.index) * 31, 31, this.cardId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedScrollTarget(index=");
        sb.append(this.index);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(", footer=");
        return BundleUtils.appendToString(sb, this.footer, ")");
    }
}
