package unnamed;

/**
 * Instances with the same stringId are equal. The rendered text is "Error(stringId=N)".
 */
public final class ErrorResult2 implements ShareChatUiState {

    public final int stringId;

    public ErrorResult2(int stringId) {
        this.stringId = stringId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult2)) return false;
        return this.stringId == ((ErrorResult2) other).stringId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.stringId);
    }

    public final String toString() {
        return "Error(stringId=" + this.stringId + ")";
    }

}
