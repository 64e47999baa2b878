/*
 * Subclass that builds ProvidedEntry objects, with kind choosing one of two variants.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory extends androidx.compose.runtime.f {
    public final int kind;

    public StateFactory(int i, Function0 initialValue) {
        super(initialValue);
        this.kind = i;
    }

    @Override
    public final ProvidedEntry a(Object obj) {
        // Kind 0 passes UtilityHolder.TYPE_13 and true, and any other kind passes null and false;
        // in both cases the third argument is true exactly when obj is null.
        switch (this.kind) {
            case 0:
                ProvidedEntry state = new ProvidedEntry(this, obj, obj == null, UtilityHolder.TYPE_13, true);
                return state;
            default:
                return new ProvidedEntry(this, obj, obj == null, null, false);
        }
    }
}
