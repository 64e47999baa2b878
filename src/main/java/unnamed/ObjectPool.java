/*
 * Keeps released objects in a fixed-size array that works as a stack, so the object released most
 * recently is the next one acquired. Capacity is maxSize, or 256 with the no-argument constructor.
 * size counts the filled slots from index 0 upward, and acquire returns null when the pool is
 * empty.
 */
package unnamed;

public class ObjectPool {
    public final Object[] pool;
    public int size;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            ErrorHelpers.illegalArgument("The max pool size must be > 0");
            // A maxSize of zero or less never produces a pool. If the helper returns, throw null
            // raises a NullPointerException.
            throw null;
        }
        this.pool = new Object[maxSize];
    }

    public Object acquire() {
        int size = this.size;
        if (size > 0) {
            int i = size - 1;
            Object element = this.pool[i];
            element.getClass();
            this.pool[i] = null;
            this.size = size - 1;
            return element;
        }
        return null;
    }

    public void release(Object element) {
        int size = this.size;
        Object[] pool = this.pool;
        // When the pool is full, the element is dropped without any error. For example, with
        // capacity 2, releasing a, b and c keeps a and b.
        if (size < pool.length) {
            pool[size] = element;
            this.size = size + 1;
        }
    }

    public boolean releaseIfAbsent(Object element) {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.pool[i] == element) {
                ErrorHelpers.illegalState("Already in the pool!");
                return false;
            }
        }
        if (size < this.pool.length) {
            this.pool[size] = element;
            this.size = size + 1;
            return true;
        }
        return false;
    }

    public ObjectPool() {
        this.pool = new Object[256];
    }
}
