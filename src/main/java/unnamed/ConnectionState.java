/*
 * Voice chat state whose equality, hash and text all depend on the single withError flag, so any
 * two instances with the same flag compare equal.
 */
package unnamed;

public final class ConnectionState implements VoiceChatState {
    public final boolean withError;

    public ConnectionState(boolean withError) {
        this.withError = withError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConnectionState) {
            return this.withError == ((ConnectionState) obj).withError;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.withError);
    }

    public final String toString() {
        return "Connection(withError=" + this.withError + ")";
    }
}
