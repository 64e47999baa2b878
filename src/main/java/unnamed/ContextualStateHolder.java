/*
 * Wraps an ItemSelectionState so reads and writes of its value go straight to the delegate, and
 * carries a fixed CoroutineContext that getCoroutineContext returns; both are set once in the
 * constructor and never change.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextualStateHolder implements ItemSelectionState, CoroutineContextHolder {
    public final CoroutineContext context;
    public final ItemSelectionState delegate;

    public ContextualStateHolder(ItemSelectionState delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override  // unnamed.CoroutineContextHolder
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void setValue(Object object0) {
        this.delegate.setValue(object0);
    }
}
