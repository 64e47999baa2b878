/*
 * Immutable value holding four network flags. Equality, hashing and the text form all use the same
 * four fields in the same order.
 */
package unnamed;

public final class NetworkState2 {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState2)) {
            return false;
        }
        NetworkState2 otherState = (NetworkState2) other;
        // Flags are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (this.isConnected != otherState.isConnected) {
            return false;
        }
        if (this.isValidated != otherState.isValidated) {
            return false;
        }
        if (this.isMetered != otherState.isMetered) {
            return false;
        }
        return this.isNotRoaming == otherState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode of isConnected (1231 if true, 1237 if false) times 31. The
        // helper then folds in isValidated and isMetered, each with 31 passed as the multiplier.
        // The hash of isNotRoaming is added last without a further multiplication.
        int hashCode = Boolean.hashCode(this.isConnected) * 31;
        hashCode = CommonUtils.combineBooleanHash(hashCode, this.isValidated, 31);
        hashCode = CommonUtils.combineBooleanHash(hashCode, this.isMetered, 31);
        return Boolean.hashCode(this.isNotRoaming) + hashCode;
    }

    @Override
    public final String toString() {
        // The label reads NetworkState, for example NetworkState(isConnected=true,
        // isValidated=false, isMetered=true, isNotRoaming=false).
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        return CommonUtils.appendBooleanAndChar(sb, this.isNotRoaming, ')');
    }
}
