/*
 * Captures every argument of a lazy-grid render call so that a later call with a Composer can
 * repeat it. invoke calls AbstractValue.renderContent with the stored fields, the supplied
 * Composer, changed flags computed from a fixed constant and the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridPageContent implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final androidx.compose.foundation.c border;
    public final Function1 itemProvider;
    public final LayoutOptions layoutOptions;
    public final Modifier3 modifier;
    public final PaddingSpec contentPadding;
    public final androidx.compose.foundation.lazy.grid.b gridSetup;
    public final ScrollSpec scrollBehavior;
    public final DecorationSpec itemDecoration;
    public final PositiveCount state;

    /**
     * Stores the render inputs for later replay; flags holds the last int argument.
     */
    public LazyGridPageContent(PositiveCount state, Modifier3 modifier, androidx.compose.foundation.lazy.grid.b gridSetup, PaddingSpec contentPadding, ScrollSpec scrollBehavior, DecorationSpec itemDecoration, LayoutOptions layoutOptions, boolean enabled, androidx.compose.foundation.c border, Function1 itemProvider, int ignoredFlags, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.gridSetup = gridSetup;
        this.contentPadding = contentPadding;
        this.scrollBehavior = scrollBehavior;
        this.itemDecoration = itemDecoration;
        this.layoutOptions = layoutOptions;
        this.enabled = enabled;
        this.border = border;
        this.itemProvider = itemProvider;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags handed to renderContent always come from the same constant rather than
        // from the caller's value, so every replay passes identical flags.
        int computeChangedFlags = ViewFinder.computeChangedFlags(49);
        AbstractValue.renderContent(this.state, this.modifier, this.gridSetup, this.contentPadding, this.scrollBehavior, this.itemDecoration, this.layoutOptions, this.enabled, this.border, this.itemProvider, composer, computeChangedFlags, this.flags);
        // Returns Unit.INSTANCE because callers of a Kotlin Function2 expect an object result.
        return Unit.INSTANCE;
    }
}
