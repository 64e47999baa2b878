/*
 * Source wrapper that enforces a byte count on its delegate. read tracks bytesRead and throws
 * IOException when the stream ends early or yields more than expectedBytes. With exact set, each
 * read is capped at the bytes still needed, and -1 is returned once that count is reached without
 * calling the delegate.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends DelegatingSource {
    public final long expectedBytes;
    public final boolean exact;
    public long bytesRead;

    public FixedLengthSource(ReadableSource delegate, long expectedBytes, boolean exact) {
        super(delegate);
        this.expectedBytes = expectedBytes;
        this.exact = exact;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        try {
            long bytesReceived = bytesRead;
            long actualExpectedBytes = this.expectedBytes;

            if (bytesReceived > actualExpectedBytes) {
                // Once over the limit, only a zero-byte read is requested, which leads straight to
                // the exception below.
                byteCount = 0;
            } else if (exact) {
                long bytesNeeded = actualExpectedBytes - bytesReceived;
                if (bytesNeeded == 0) return -1;
                byteCount = Math.min(byteCount, bytesNeeded);
            }

            long read = delegate.read(sink, byteCount);
            if (read != -1) {
                this.bytesRead += read;
            }

            bytesReceived = bytesRead;
            if ((bytesReceived < actualExpectedBytes && read == -1) || bytesReceived > actualExpectedBytes) {
                // Drop the bytes past the expected length before failing.
                if (read > 0 && bytesReceived > actualExpectedBytes) {
                    // Example: expected 100, with 90 read before, and the delegate returns 20;
                    // bytesRead becomes 110, the sink loses its last 10 bytes, and the exception
                    // reports 110.
                    long truncation = sink.size - (bytesReceived - actualExpectedBytes);
                    SegmentBuffer truncated = new SegmentBuffer();
                    truncated.writeAll(sink);
                    sink.write(truncated, truncation);
                    truncated.clear();
                }

                throw new IOException("expected " + actualExpectedBytes + " bytes but got " + bytesRead);
            }
            return read;
        } catch (Throwable thrown) {
            // Any failure, including the IOException above, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
