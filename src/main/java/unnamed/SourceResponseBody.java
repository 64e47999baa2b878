/*
 * Wraps a BufferedSource as a closeable value. Closing the wrapper closes the source, and
 * equality, hash and text form all follow the wrapped source.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {
    public final BufferedSource source;

    public SourceResponseBody(final BufferedSource source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(final Object o) {
        // Two wrappers are equal when their sources are equal, and hashCode uses the source's hash
        // to match.
        return o instanceof SourceResponseBody && this.source.equals(((SourceResponseBody) o).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
