/*
 * Callback interface that adds keyed and bulk registration of Function1 callbacks and access to a
 * CallbackRegistry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ChatCallbacks extends BaseCallbacks {
    void registerAll(Function1[] callbacks, Function1 function1);

    CallbackRegistry getCallbackRegistry();

    ChatCallbacks getTotalWidth();

    void register(String str, Function1 function1);
}
