/*
 * Shares one RandomAccessFile among sinks and sources, counting how many were opened and
 * remembering whether close was requested. A ReentrantLock guards openCount and closed, while
 * synchronized(this) guards the calls on the file itself, so the two are separate locks. Sinks
 * come from acquire and need a writable handle; sources come from openAt at any offset.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFileHandle implements Closeable {
    public final boolean writable;
    public final ReentrantLock lock;
    public final RandomAccessFile file;
    public int openCount;
    public boolean closed;

    public SharedFileHandle(boolean writable, RandomAccessFile file) {
        this.writable = writable;
        this.lock = new ReentrantLock();
        this.file = file;
    }

    /**
     * A read-only handle goes to CoroutineErrors.fail, and null is returned if that call returns.
     * Otherwise a closed handle throws IllegalStateException, and an open one counts the new sink.
     */
    public static FileHandleSink acquire(SharedFileHandle handle) {
        if(!handle.writable) {
            CoroutineErrors.fail("file handle is read-only");
            return null;
        }

        handle.lock.lock();
        try {
            if(handle.closed) {
                throw new IllegalStateException("closed");
            }

            ++handle.openCount;
        }
        finally {
            handle.lock.unlock();
        }

        return new FileHandleSink(handle);
    }

    /**
     * openAt does not check writable, so read-only handles can still give sources. The offset is
     * passed through without a check.
     */
    public final FileHandleSource openAt(long offset) {
        this.lock.lock();
        try {
            if(this.closed) {
                throw new IllegalStateException("closed");
            }

            ++this.openCount;
        }
        finally {
            this.lock.unlock();
        }

        return new FileHandleSource(this, offset);
    }

    @Override  // java.io.Closeable
    public final void close() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if(this.closed) {
                    return;
                }

                this.closed = true;
                // the file stays open while sinks or sources still use it
                if(this.openCount != 0) {
                    return;
                }
            }
            finally {
                lock.unlock();
            }

            synchronized(this) {
                this.file.close();
            }
        }
        catch(Throwable thrown) {
            // Any Throwable, including IOException, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final void flush() {
        try {
            if(!this.writable) {
                CoroutineErrors.fail("file handle is read-only");
                return;
            }

            this.lock.lock();
            try {
                if(this.closed) {
                    throw new IllegalStateException("closed");
                }
            }
            finally {
                this.lock.unlock();
            }

            synchronized(this) {
                // sync asks the operating system to push the file's buffered writes to the storage
                // device.
                this.file.getFD().sync();
            }
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks for a closed handle under the lock, then reads the length under the monitor. An
     * IOException from length propagates to the caller.
     */
    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if(this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        finally {
            lock.unlock();
        }

        synchronized(this) {
            return this.file.length();
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
