/*
 * A byte sink that throws away everything written to it and has no timeout.
 */
package unnamed;

public final class BlackholeSink implements ByteSink {
    @Override
    public final void write(ByteQueue source, long byteCount) {
        // Calling getClass on source throws on null, before any bytes are skipped.
        source.getClass();
        // Skipping byteCount bytes drains them from the source, as a real write would.
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
