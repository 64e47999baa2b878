/*
 * Graphics-layer lambda that sets the alpha of the Modifier scope it is given: fully opaque 1.0
 * when enabled, otherwise the number the supplier returns at that moment, read as a float.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlphaSetter implements Function1 {
    public final boolean enabled;
    public final Function0 alphaSupplier;

    public AlphaSetter(boolean enabled, Function0 alphaSupplier) {
        this.enabled = enabled;
        this.alphaSupplier = alphaSupplier;
    }

    @Override
    public final Object invoke(Object scope) {
        Modifier layerScope = (Modifier) scope;
        if (this.enabled) {
            layerScope.setAlpha(1.0F);
        } else {
            layerScope.setAlpha(((Number) alphaSupplier.invoke()).floatValue());
        }
        return Unit.INSTANCE;
    }
}
