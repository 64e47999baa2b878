/*
 * Restart callback that re-runs one of two list composables with the arguments captured at
 * construction. The kind field picks the target: 0 calls modelSection and any other value calls
 * sourceList, both with the same items, list state, item content and modifier. The changed
 * argument it receives is not read; the stored flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final int kind;
    public final List items;
    public final androidx.compose.foundation.lazy.c listState;
    public final Function1 itemContent;
    public final Modifier modifier;
    public final int flags;


    public ContentLambda3(List items, androidx.compose.foundation.lazy.c listState, Function1 itemContent, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.listState = listState;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // ORing in 1 sets the lowest bit of the stored flags before updateChangedFlags
                    // runs, e.g. 0 becomes 1 and 6 becomes 7.
                    int dirty = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ModelSectionUtils.modelSection(this.items, this.listState, this.itemContent, this.modifier, composer, dirty);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int dirty = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    SourceMapper.sourceList(this.items, this.listState, this.itemContent, this.modifier, composer, dirty);
                    return Unit.INSTANCE;
                }
        }
    }
}
