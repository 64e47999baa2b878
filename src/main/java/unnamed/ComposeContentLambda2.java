/*
 * Compose content lambda that, when the composer says to run, provides a value derived from the
 * bubble style to a nested content block built from the other four captured values. Otherwise it
 * skips to the end of its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final ChatBubbleStyle bubbleStyle;
    public final long styleValue;
    public final boolean enabled;
    public final ModifierElement modifier;
    public final ModifierHost host;

    public ComposeContentLambda2(ChatBubbleStyle chatBubbleStyle, long j, boolean z, ModifierElement modifierElement, ModifierHost modifierHost) {
        this.bubbleStyle = chatBubbleStyle;
        this.styleValue = j;
        this.enabled = z;
        this.modifier = modifierElement;
        this.host = modifierHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of changed equal 2; for example,
        // changed = 6 gives 6 & 3 = 2. Any other pattern, such as 1 or 3, makes it true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ActionEvent.provide(androidx.compose.ui.platform.m.s.a(this.bubbleStyle), ChatUiUtils.composableLambda(1260045569, new ComposeContentLambda1(this.styleValue, this.enabled, this.modifier, this.host), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
