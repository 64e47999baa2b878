/*
 * A voice UI state that carries a failure; equality and hashing delegate to the wrapped Throwable.
 */
package unnamed;

public final class ErrorState implements VoiceUiState {
    public final Throwable throwable;

    public ErrorState(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            // Throwable itself does not override equals, so unless a subclass does, two states are
            // equal only when they wrap the same instance. A null throwable makes equals and
            // hashCode throw NullPointerException.
            if (!this.throwable.equals(errorState.throwable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
