/*
 * Zero-argument function whose result depends on kind. Kind 0 returns the value inside the owner's
 * lazy result; any other kind looks up a parent view from the owner's source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final LazyOwner owner;

    public LazyValueProvider(LazyOwner lazyOwner, int i) {
        this.kind = i;
        this.owner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LazyOwner lazyOwner = this.owner;
        switch (i) {
            case 0:
                // getValue computes the lazy value on its first call and reuses it afterwards.
                return ((ResolvedResult) lazyOwner.lazyResult.getValue()).value;
            default:
                return ParentViewFinder.find(lazyOwner.source);
        }
    }
}
