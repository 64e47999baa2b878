/*
 * Wraps one long id with value equality, so two instances with the same id are equal and hash
 * alike; Long.hashCode folds the high and low 32 bits.
 */
package unnamed;

public final class PromptData {
    public final long id;

    public PromptData(final long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptData)) {
            return false;
        }
        PromptData that = (PromptData) other;
        return this.id == that.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "PromptData(id=" + id + ")";
    }
}
