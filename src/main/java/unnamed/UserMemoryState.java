/*
 * Immutable pair of flags, memory enabled and premium, compared field by field; toString labels it
 * UserMemoryStateUi rather than the class name.
 */
package unnamed;

public final class UserMemoryState {
    public final boolean isMemoryEnabled;
    public final boolean isPremium;

    public UserMemoryState(boolean isMemoryEnabled, boolean isPremium) {
        this.isMemoryEnabled = isMemoryEnabled;
        this.isPremium = isPremium;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserMemoryState)) {
            return false;
        }
        UserMemoryState other = (UserMemoryState) o;
        if (isMemoryEnabled != other.isMemoryEnabled) {
            return false;
        }
        return isPremium == other.isPremium;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two true flags hash to 1231
        // * 31 + 1231 = 39392.
        int hash = Boolean.hashCode(isMemoryEnabled) * 31;
        return Boolean.hashCode(isPremium) + hash;
    }

    @Override
    public final String toString() {
        return "UserMemoryStateUi(isMemoryEnabled=" + this.isMemoryEnabled + ", isPremium=" + this.isPremium + ")";
    }
}
