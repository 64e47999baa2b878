/*
 * Writes to the given ElementInputStream for an index and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ObjectWriter {
    void write(ElementInputStream byteBuffer, int index) throws IOException;
}
