/*
 * Sink with two modes, chosen by the constructor and stored in kind. Mode 0 forwards write, flush
 * and close to another TimeoutSink between SocketCloseTask.enter() and exit(), converting the
 * outcome with toTimeoutException when exit() returns true; it also splits large writes into
 * chunks. Mode 1 copies buffer segments straight to an OutputStream, calling
 * Timeout.throwIfReached before each segment. Each I/O method ends in one catch that rethrows
 * through rethrow, so checked exceptions leave without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements Sink {
    /**
     * 0 comes from the SocketCloseTask constructor and 1 from the OutputStream one. Every method
     * casts target and delegate according to this value.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds the wrapped TimeoutSink for kind 0 and, for kind 1, the Timeout that timeout()
     * returns.
     */
    public final Object delegate;

    public TimeoutSink(SocketCloseTask socketCloseTask, TimeoutSink timeoutSink) {
        this.kind = 0;
        this.target = socketCloseTask;
        this.delegate = timeoutSink;
    }

    public TimeoutSink(OutputStream outputStream, Timeout timeout) {
        this.kind = 1;
        // A null stream fails here instead of on the first write.
        outputStream.getClass();
        this.target = outputStream;
        this.delegate = timeout;
    }

    @Override
    public final void write(final Buffer buffer, long byteCount) {
        try {
            switch (kind) {
                case 0:
                    // byteCount is checked against buffer.size before any bytes are handed on.
                    Checks.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    while (byteCount > 0) {
                        Segment segment = buffer.head;
                        segment.getClass();
                        // Adds up the readable bytes of successive segments until the total
                        // reaches byteCount, which caps the chunk, or is at least 65536. With full
                        // 8192-byte segments and byteCount 100000, the chunks are 65536 and then
                        // 34464. With 10000-byte segments the first chunk is 70000, because the
                        // 65536 check runs only before a segment is added.
                        long currentLimit = 0;
                        while (true) {
                            if (currentLimit < 65536) {
                                currentLimit += segment.limit - segment.pos;
                                if (currentLimit < byteCount) {
                                    segment = segment.next;
                                    segment.getClass();
                                } else {
                                    currentLimit = byteCount;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        final SocketCloseTask task = (SocketCloseTask) target;
                        final TimeoutSink sink = (TimeoutSink) this.delegate;
                        // Each chunk gets its own enter() and exit() pair around the delegate's
                        // write.
                        task.enter();
                        try {
                            try {
                                // Lets the IOException handler below compile
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.write(buffer, currentLimit);
                            } catch (IOException e) {
                                // When exit() returns true, the IOException is replaced by
                                // toTimeoutException(e); otherwise the original exception is
                                // thrown on.
                                throw task.exit() ? task.toTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            task.exit();
                            throw e;
                        }
                        // A write that succeeded still fails when exit() returns true, with
                        // toTimeoutException(null).
                        if (task.exit()) {
                            throw task.toTimeoutException(null);
                        }
                        // The chunk is subtracted only after it is written. For example, 100000
                        // leaves 34464 after a 65536-byte chunk.
                        byteCount -= currentLimit;
                    }
                    return;
                default:
                    Checks.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    // The Timeout is checked before each segment, so a reached deadline stops the
                    // copy between segments, never in the middle of one.
                    while (byteCount > 0) {
                        ((Timeout) delegate).throwIfReached();
                        Segment segment = buffer.head;
                        segment.getClass();
                        // Copies no more than the head segment's readable bytes. For example,
                        // byteCount 10000 with 8192 readable writes 8192 here and 1808 from the
                        // next segment.
                        int toCopy = (int) Math.min(byteCount, segment.limit - segment.pos);
                        ((OutputStream) target).write(segment.data, segment.pos, toCopy);
                        segment.pos += toCopy;
                        long j = toCopy;
                        byteCount -= j;
                        // pos, byteCount and buffer.size all move by the same count, so the buffer
                        // no longer counts the bytes already sent.
                        buffer.size -= j;
                        // A drained segment is unlinked from the head and handed to
                        // SegmentPool.recycle. A partly read segment stays at the head with pos
                        // advanced.
                        if (segment.pos == segment.limit) {
                            buffer.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Kind 0 closes the wrapped sink inside the same enter/exit handling that write uses. Kind 1
     * closes the stream directly.
     */
    @Override
    public final void close() {
        try {
            switch (kind) {
                case 0:
                    final SocketCloseTask task = (SocketCloseTask) target;
                    final TimeoutSink sink = (TimeoutSink) this.delegate;
                    task.enter();
                    try {
                        try {
                            // Lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            throw task.exit() ? task.toTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        task.exit();
                        throw e;
                    }
                    if (task.exit()) {
                        throw task.toTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) target).close();
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Kind 0 returns the SocketCloseTask itself as this sink's Timeout. Kind 1 returns the Timeout
     * passed to the constructor.
     */
    @Override
    public final Timeout timeout() {
        switch (kind) {
            case 0:
                return (SocketCloseTask) target;
            default:
                return (Timeout) delegate;
        }
    }

    /**
     * Kind 0 flushes the wrapped sink inside the enter/exit handling. Kind 1 flushes the stream.
     */
    @Override
    public final void flush() {
        try {
            switch (kind) {
                case 0:
                    final SocketCloseTask task = (SocketCloseTask) target;
                    final TimeoutSink sink = (TimeoutSink) this.delegate;
                    task.enter();
                    try {
                        try {
                            // Lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            throw task.exit() ? task.toTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        task.exit();
                        throw e;
                    }
                    if (task.exit()) {
                        throw task.toTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) target).flush();
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((TimeoutSink) delegate) + ")";
            default:
                return "sink(" + ((OutputStream) target) + ")";
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no run-time effect, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(th), so each catch
        // block visibly ends in a throw.
        throw (T) thrown;
    }
}
