/*
 * Singleton coroutine context element that can stand as a one-entry CoroutineContext. Because the
 * class implements Key as well as Element, code looks it up and removes it by passing INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SelfKeyContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final SelfKeyContextElement INSTANCE = new SelfKeyContextElement();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A one-element context folds by applying the operation once, to the initial value and
        // this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.d.a(this, key);
    }

    // This element serves as its own key.
    @Override
    public final CoroutineContext.Key getKey() {
        return INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.d.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.d.c(this, coroutineContext);
    }
}
