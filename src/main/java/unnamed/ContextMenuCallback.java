/*
 * Adapts a call on provider.b to the two-argument function form. invoke takes a ComposerHandle and
 * an Integer, hands onDismiss, that composer and flags from ViewFinder.updateFlags(7) to
 * provider.b, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuCallback implements Function2 {
    public final int variant;
    public final androidx.compose.foundation.text.contextmenu.provider.a provider;
    public final Function0 onDismiss;

    public ContextMenuCallback(androidx.compose.foundation.text.contextmenu.provider.a provider, Function0 onDismiss, int i, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // Both branches are identical, so every variant value gives the same call and result.
        switch (this.variant) {
            case 0: {
                int flags = ViewFinder.updateFlags(7);
                this.provider.b(this.onDismiss, composer, flags);
                return Unit.a;
            }
            default: {
                int flags = ViewFinder.updateFlags(7);
                this.provider.b(this.onDismiss, composer, flags);
                return Unit.a;
            }
        }
    }
}
