/*
 * Provides field writes and compare-and-set for waiter, listener and value fields by locking on
 * the SynchronizedQueueNode itself. Each cas method checks the current field, replaces it only on
 * a match, and returns whether it did. setNext and setThread are plain writes with no lock.
 */
package unnamed;

public final class SynchronizedNodeUpdater extends StateFlowFactory {
    @Override
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        waiterNode.next = waiterNode2;
    }

    @Override
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    @Override
    public final boolean casListeners(SynchronizedQueueNode synchronizedQueueNode, ListenerNode listenerNode, ListenerNode listenerNode2) {
        synchronized (synchronizedQueueNode) {
            // Comparison is by reference, not equals: an equal but distinct object fails the
            // check, and the method returns false with nothing changed.
            if (synchronizedQueueNode.listeners != listenerNode) {
                return false;
            }
            synchronizedQueueNode.listeners = listenerNode2;
            return true;
        }
    }

    @Override
    public final boolean casValue(SynchronizedQueueNode synchronizedQueueNode, Object obj, Object obj2) {
        synchronized (synchronizedQueueNode) {
            if (synchronizedQueueNode.value != obj) {
                return false;
            }
            synchronizedQueueNode.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(SynchronizedQueueNode synchronizedQueueNode, WaiterNode waiterNode, WaiterNode waiterNode2) {
        synchronized (synchronizedQueueNode) {
            if (synchronizedQueueNode.waiters != waiterNode) {
                return false;
            }
            synchronizedQueueNode.waiters = waiterNode2;
            return true;
        }
    }
}
