/*
 * Pairs a bounded queue of 512 items with a separate lock object.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class ThrottledQueue {
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue<>(512);
    public final Object lock = new Object();
}
