/*
 * Holds every argument of one ChatUiMapper.ScreenLayout call and replays that call when invoked
 * with a composer. The stored slots, flags, padding and content are passed on unchanged in their
 * original order. Only the two change-flag ints are reworked before each call. Each field is
 * written once in the constructor and only read afterwards.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final Function2 overlay;
    public final PaddingValues padding;
    public final int changed;
    public final int changed1;
    public final Function2 top;
    public final Function2 bottom;
    public final TripleArgFunction body;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 header;
    public final Function2 footer;
    public final boolean enabled;
    public final AttachedOptions options;
    public final FloatFunctionAdapter adapter;
    public final androidx.compose.runtime.internal.a content;

    public ForwardingComposable(Function2 top, Function2 bottom, TripleArgFunction body, Function2 leading, Function2 trailing, Function2 header, Function2 footer, boolean enabled, AttachedOptions attachedOptions, FloatFunctionAdapter floatFunctionAdapter, androidx.compose.runtime.internal.a content, Function2 overlay, PaddingValues paddingValues, int changed, int changed1) {
        this.top = top;
        this.bottom = bottom;
        this.body = body;
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.footer = footer;
        this.enabled = enabled;
        this.options = attachedOptions;
        this.adapter = floatFunctionAdapter;
        this.content = content;
        this.overlay = overlay;
        this.padding = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting the second argument and calling getClass throws if it is null or not an Integer,
        // even though its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changed;
        // changed gets bit 1 ORed in before updateChangedFlags, while changed1 goes through
        // updateChangedFlags as is. For example, a stored changed of 4 is passed in as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i2 = this.changed1;
        ChatUiMapper.ScreenLayout(this.top, this.bottom, this.body, this.leading, this.trailing, this.header, this.footer, this.enabled, this.options, this.adapter, this.content, this.overlay, this.padding, composer, changedFlags, RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.a;
    }
}
