/*
 * Closeable source with a read that takes a sink and a byte count, plus timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long read(mj0 sink, long byteCount);

    xz7 timeout();
}
