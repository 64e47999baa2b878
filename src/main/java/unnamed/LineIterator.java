/*
 * Iterates a reader line by line, reading one line ahead in hasNext and caching it in nextLine
 * until next hands it out. finished records end of input so readLine is not called again once it
 * has returned null.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, KeyedIterator {
    public final ReaderSource reader;
    public String nextLine;
    public boolean finished;

    public LineIterator(ReaderSource reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            String line;
            // Repeated hasNext calls read nothing new while a line is cached, so the reader
            // advances by at most one line per next.
            if (this.nextLine == null && !this.finished) {
                line = ((BufferedReader) this.reader.bufferedReader).readLine();
                this.nextLine = line;
                if (line == null) {
                    this.finished = true;
                }
            }
            return this.nextLine != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        // Past the end, ExceptionThrowers signals the missing element; the null return follows
        // only if that call returns.
        if (!hasNext()) {
            ExceptionThrowers.throwNoSuchElement();
            return null;
        }

        String line = this.nextLine;
        this.nextLine = null;
        return line;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions from readLine without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
