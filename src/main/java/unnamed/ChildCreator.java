/*
 * Function that, for a given creation context, builds a LazyChild tied to the owning LazyHolder
 * and passes its kind through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildCreator implements Function1 {
    public final int kind;
    public final LazyHolder owner;

    public ChildCreator(LazyHolder lazyHolder, int kind) {
        this.kind = kind;
        this.owner = lazyHolder;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Object child;
        int kind = this.kind;
        LazyHolder lazyHolder = this.owner;
        // The argument must be a CreationContext, or the cast throws ClassCastException.
        CreationContext context = (CreationContext)object;
        // Kind 0 yields a LazyChild of kind 0; any other kind, including negative ones, yields
        // kind 1.
        switch(kind) {
            case 0: {
                child = new LazyChild(lazyHolder, 0);
                break;
            }
            default: {
                child = new LazyChild(lazyHolder, 1);
            }
        }

        return child;
    }
}
