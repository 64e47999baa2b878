/*
 * Forwarding source that records a read failure before letting it propagate. The byte-source
 * constructor sets mode 0, which stores any Exception in sourceHolder itself. The holder
 * constructor sets mode 1, which stores an IOException in the holder's exception field. Either way
 * the same exception object is rethrown.
 */
package unnamed;

import java.io.IOException;

public final class RethrowingSource extends ForwardingSource {

    public final int mode;
    /**
     * In mode 0 it stays null until a read fails and then holds the last failure. In mode 1 it
     * holds the ExceptionHolder.
     */
    public Object sourceHolder;

    public RethrowingSource(ByteSource byteSource) {
        super(byteSource);
        mode = 0;
    }

    public RethrowingSource(ExceptionHolder exceptionHolder, BufferedSource bufferedSource) {
        super(bufferedSource);
        mode = 1;
        sourceHolder = exceptionHolder;
    }

    @Override
    public final long read(SinkBuffer sink, long byteCount) {
        try {
            switch (mode) {
                case 0:
                    try {
                        return super.read(sink, byteCount);
                    } catch (Exception e) {
                        sourceHolder = e;
                        throw e;
                    }
                default:
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.read(sink, byteCount);
                    } catch (IOException e) {
                        ((ExceptionHolder) sourceHolder).exception = e;
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught object unchanged, so callers see the original exception type,
            // checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no type check runs and any Throwable passes through.
        throw (T) thrown;
    }
}
