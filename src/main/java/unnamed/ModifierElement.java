/*
 * Interface for chainable elements that can fold and match. then returns the same element, rather
 * than wrapping it, when chained with EmptyModifier.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ModifierElement {
    default ModifierElement then(ModifierElement other) {
        if(other == EmptyModifier.INSTANCE) {
            return this;
        }

        return new androidx.compose.ui.a(this, other);
    }

    Object fold(Object initial, Function2 operation);

    boolean anyMatch(Function1 predicate);
}
