/*
 * Adapts one of three header composables to the Function2 shape Compose uses to restart a scope,
 * choosing by kind: 0 calls SectionHeader, 1 calls SourceMapper.Content and any other value calls
 * DiscoverCategoryHeader, each with the stored content lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Function0 content;
    public final int changedFlags;

    public ComposableInvoker(int changedFlags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) ignored).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 of the changed flags is forced on before updateChangedFlags adjusts them,
                // so the restarted call is treated as forced; every branch derives its flags the
                // same way.
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ModelSectionUtils.SectionHeader(this.content, composer2, newFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SourceMapper.Content(this.content, composer2, newFlags);
                return Unit.INSTANCE;
            }
            default: {
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AbstractEncoder.DiscoverCategoryHeader(this.content, composer2, newFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
