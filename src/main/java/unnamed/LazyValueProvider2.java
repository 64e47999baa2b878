package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider2 implements ValueProvider3 {
    public LazyValueProvider2(Function0 valueProvider) {
        this.lazyValue = LazyKt.lazy(valueProvider);
    }

    @Override
    public final Object provide(PersistentHashMapImpl persistentHashMapImpl) {
        // The supplied function runs on the first call only; later calls return the cached value.
        return this.lazyValue.getValue();
    }

    public final Lazy lazyValue;
}
