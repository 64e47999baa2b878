/*
 * Appends a SemanticsElement built from a callback and a flag to a modifier chain, and also holds
 * a shared atomic counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class ModifierUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final ModifierElement wrapWithCallback(ModifierElement modifier, boolean flag, Function1 callback) {
        return modifier.then(new SemanticsElement(callback, flag));
    }
}
