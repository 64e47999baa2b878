/*
 * Serves an already-open BufferedSource as an ImageSource, with a private lock guarding the closed
 * flag and the source. getSource and getPath throw IllegalStateException once close has run, while
 * getFileSystem and getMetadata keep working. No path is exposed: an open handle's getPath returns
 * null.
 */
package unnamed;

import java.io.Closeable;

public final class FileHandle implements ImageSource {
    /**
     * Read and written only under the lock; once set to true it is never cleared.
     */
    public boolean closed;
    public final FileSystem fileSystem;
    public final EntityMappers metadata;
    public final Object lock;
    public final BufferedSource source;

    public FileHandle(BufferedSource bufferedSource, FileSystem fileSystem, EntityMappers entityMappers) {
        this.fileSystem = fileSystem;
        this.metadata = entityMappers;
        this.lock = new Object();
        this.source = bufferedSource;
    }

    @Override // unnamed.ImageSource
    public final FilePath getPath() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override // unnamed.ImageSource
    public final BufferedSource getSource() {
        BufferedSource bufferedSource;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            bufferedSource = this.source;
            if (bufferedSource == null) {
                // A null source fails with a NullPointerException, still inside the lock.
                throw null;
            }
        }
        return bufferedSource;
    }

    @Override // unnamed.ImageSource
    public final void close() {
        synchronized (this.lock) {
            // The handle is marked closed before the stream is closed, so even if close throws,
            // later getSource and getPath calls fail.
            this.closed = true;
            Closeable closeable = this.source;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override // unnamed.ImageSource
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override // unnamed.ImageSource
    public final EntityMappers getMetadata() {
        return this.metadata;
    }
}
