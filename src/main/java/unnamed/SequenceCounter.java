package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds a shared global atomic counter.
 */
public abstract class SequenceCounter {
    /**
     * Starts at 0 and is shared by every caller in the process; its updates are atomic.
     */
    public static final AtomicLong nextId = new AtomicLong(0L);
}
