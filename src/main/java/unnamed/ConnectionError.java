/*
 * Holds a connection failure as an integer code. Equality and hash are taken from that code alone,
 * so two errors with the same code are interchangeable, and toString reads like
 * ConnectionError(code=5).
 */
package unnamed;

public final class ConnectionError implements ConnectionResult {
    public final int code;

    public ConnectionError(int code) {
        this.code = code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ConnectionError) && this.code == ((ConnectionError) obj).code) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return TextBuilders.concatWithInt(this.code, "ConnectionError(code=", ")");
    }
}
