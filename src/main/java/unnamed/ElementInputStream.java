/*
 * Streams the bytes of one queue element out of a QueueStore's file. Reading starts just past the
 * 4 bytes at the entry's position and stops after entry.length bytes. Each read moves position
 * through wrapPosition so reads carry on across the store's wrap point, and remaining counts down
 * until -1 is returned.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Input stream for reading elements from the queue.
 */
public final class ElementInputStream extends InputStream {

    public final QueueStore queueFile;
    public int position;
    public int remaining;

    public ElementInputStream(final QueueStore queueFile, final PositionRange entry) {
        super();
        this.queueFile = queueFile;
        this.position = queueFile.wrapPosition(entry.position + 4);
        this.remaining = entry.length;
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int count) throws IOException {
        if (buffer == null) {
            ErrorReporter.throwParameterIsNull("buffer");
            return 0;
        }
        if ((offset | count) < 0 || count > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        if (remaining <= 0) {
            return -1;
        }
        // A read never goes past the element. Example: with remaining 10 and count 64, 10 bytes
        // are read, remaining drops to 0, and the next call returns -1.
        int bytesToRead = Math.min(count, remaining);
        queueFile.readAt(position, buffer, offset, bytesToRead);
        position = queueFile.wrapPosition(position + bytesToRead);
        remaining -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public int read() throws IOException {
        final QueueStore queue = queueFile;
        final RandomAccessFile raf = queue.file;

        if (remaining == 0) {
            return -1;
        }

        // Each single-byte read seeks first, because position may have been wrapped since the last
        // read.
        raf.seek(position);
        final int readValue = raf.read();

        position = queue.wrapPosition(position + 1);
        remaining--;
        return readValue;
    }
}
