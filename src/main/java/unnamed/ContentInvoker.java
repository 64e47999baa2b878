/*
 * Captures every argument of one ExpandableCard call so Compose can replay it through the
 * Function2 restart shape. The modifier, content, both image descriptions, spacings, texts, state
 * flags, extra builder and three click lambdas are passed back in their original order and
 * unchanged; only the changed-flag word is recomputed on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final Modifier modifier;
    public final FlowBuilder content;
    public final ImageDescription primary;
    public final ImageDescription secondary;
    public final long spacingStart;
    public final long spacingEnd;
    public final TextId firstText;
    public final TextId secondText;
    public final boolean isExpanded;
    public final boolean isSelected;
    public final FlowBuilder extra;
    public final Function0 onClick;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Changed-flag word from the original call; each invoke passes it on with bit 0 forced on
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Default-parameter mask; unlike changedFlags it is passed through exactly as captured.
     */
    public final int defaultFlags;

    public ContentInvoker(Modifier modifier, FlowBuilder content, ImageDescription primary, ImageDescription secondary, long spacingStart, long spacingEnd, TextId firstText, TextId secondText, boolean isExpanded, boolean isSelected, FlowBuilder extra, Function0 onClick, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.content = content;
        this.primary = primary;
        this.secondary = secondary;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.firstText = firstText;
        this.secondText = secondText;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;
        this.extra = extra;
        this.onClick = onClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The following statement casts the second argument to Integer and calls getClass on it,
        // so a null or non-Integer value throws before the card is drawn; its value is otherwise
        // unused.
        Composer composer2 = (Composer) composer;
        ((Integer) ignored).getClass();
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components.ComposeComponents.ExpandableCard(this.modifier, this.content, this.primary, secondary, this.spacingStart, this.spacingEnd, this.firstText, secondText, this.isExpanded, this.isSelected, this.extra, onClick, onPrimaryClick, onSecondaryClick, composer2, newFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
