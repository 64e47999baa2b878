/*
 * A restart lambda that calls AnimatedActionItem again with the captured arguments and a given
 * composer. The values are kept as passed at construction and forwarded in the constructor's
 * order, with the changed flags updated through ViewFinder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker implements Function2 {
    public final ViewModifier modifier;
    public final boolean checked;
    public final Function2 onValueChange;
    public final ModifierElement shape;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.a content;
    public final ColorSet colors;
    public final boolean visible;
    public final Function0 onClick;
    public final int changedFlags;

    public RecomposeInvoker(ViewModifier modifier, boolean enabled, Function0 onClick, androidx.compose.runtime.internal.a content, ModifierElement shape, boolean checked, Function2 onValueChange, boolean visible, ColorSet colors, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.shape = shape;
        this.checked = checked;
        this.onValueChange = onValueChange;
        this.visible = visible;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposeContext composer = (ComposeContext) o;
        ((Integer) o2).getClass();
        // Bit 1 is ORed in before the update, so changedFlags 6 goes in as 7.
        int updatedFlags = ViewFinder.updateChangedFlags(changedFlags | 1);
        IconLabelItems.AnimatedActionItem(modifier, enabled, onClick, content, shape, checked, onValueChange, visible, colors, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
