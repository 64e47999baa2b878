/*
 * Singleton empty modifier. fold returns the initial value untouched, then returns the other
 * modifier unchanged, and anyMatch returns true because there is nothing to test.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements ModifierElement {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public final boolean anyMatch(Function1 function1) {
        return true;
    }

    @Override
    public final ModifierElement then(ModifierElement modifierElement) {
        return modifierElement;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
