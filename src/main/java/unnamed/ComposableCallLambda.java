/*
 * Captures every argument of one FlowBuilder.actionItem call so the call can be replayed later as
 * a Function2. invoke takes a Composer as its first argument and ignores the second. It then
 * reruns actionItem with the stored values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final Modifier state;
    public final BrushPainter leading;
    public final BrushPainter trailing;
    public final ShapeSpec shape;
    public final BrushPainter content;
    public final boolean enabled;
    public final Function0 onClick;
    public final long color;
    public final boolean selected;
    public final OnClickAnimation animation;
    public final MoreAction moreAction;
    /**
     * Flag words from the original call. changed and changedFlags go through updateChangedFlags on
     * each replay, while flags is passed as stored.
     */
    public final int changed;
    public final int changedFlags;
    public final int flags;

    /**
     * Stores the references as given, so every replay uses the same objects.
     */
    public ComposableCallLambda(Modifier state, BrushPainter leading, BrushPainter trailing, ShapeSpec shape, BrushPainter content, boolean enabled, Function0 onClick, long color, boolean selected, OnClickAnimation onClickAnimation, MoreAction moreAction, int changed, int changedFlags, int flags) {
        this.state = state;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.color = color;
        this.selected = selected;
        this.animation = onClickAnimation;
        this.moreAction = moreAction;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) obj;
        // Only the first flag word has bit 0 set before it is updated; the second word goes
        // through updateChangedFlags with no bit added.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        FlowBuilder.actionItem(this.state, this.leading, this.trailing, this.shape, this.content, this.enabled, this.onClick, this.color, this.selected, this.animation, this.moreAction, composer, updatedChanged, updatedChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
