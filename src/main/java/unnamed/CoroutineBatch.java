/*
 * Pairs a CoroutineContext with two arrays of the same given length, values and children. count
 * starts at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineBatch {
    public final CoroutineContext context;
    public final Object[] values;
    public final ContextElement2[] children;
    public int count;

    public CoroutineBatch(int size, CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.children = new ContextElement2[size];
    }
}
