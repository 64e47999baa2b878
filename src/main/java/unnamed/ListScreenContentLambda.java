/*
 * Two-argument function that replays one AssistantsSection composable call, taking a Composer and
 * an Integer when invoked. All other arguments are captured at construction and stored in fields.
 * Only the composer and the recomputed flags are supplied at call time, so the call can be
 * repeated without its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Function0 onEmpty;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final androidx.compose.foundation.lazy.c listState;
    public final Modifier modifier;
    public final Function1 onItemLongClick;
    public final Function2 content;
    public final TripleArgFunction colorScheme;
    public final MoreAction moreAction;
    /**
     * Raw changed flags of the captured call. invoke sets bit 0 before passing them through
     * updateChangedFlags; for example, 6 becomes 7.
     */
    public final int changed;
    public final int defaultsChanged;

    public ListScreenContentLambda(List list, Function0 function0, Function1 function1, Function0 function02,
            androidx.compose.foundation.lazy.c cVar, Modifier modifierElement, Function1 function12,
            Function2 function2, TripleArgFunction tripleArgFunction, MoreAction action, int i, int i2, int i3) {
        // variant is the last constructor argument, after changed and defaultsChanged, not the
        // first.
        this.variant = i3;
        this.items = list;
        this.onEmpty = function0;
        this.onItemClick = function1;
        this.onRetry = function02;
        this.listState = cVar;
        this.modifier = modifierElement;
        this.onItemLongClick = function12;
        this.content = function2;
        this.colorScheme = tripleArgFunction;
        this.moreAction = action;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The Integer argument is only null-checked through getClass, which throws on
                // null; its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // defaultsChanged is forwarded as stored, unlike changed.
                AbstractEncoder.AssistantsSection(this.items, this.onEmpty, this.onItemClick, this.onRetry, this.listState, this.modifier, this.onItemLongClick, this.content, this.colorScheme, this.moreAction, composer, flags, this.defaultsChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Any variant other than 0 makes the same AssistantsSection call with the same
                // arguments.
                AbstractEncoder.AssistantsSection(this.items, this.onEmpty, this.onItemClick, this.onRetry, this.listState, this.modifier, this.onItemLongClick, this.content, this.colorScheme, this.moreAction, composer, flags, this.defaultsChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
