/*
 * Holds every argument of one TextFieldCore.render call so that the call can be repeated later as
 * a two-argument function. invoke takes the composer from its first argument and computes the
 * changed flags with ViewFinder.updateFlags(1). It then passes the stored values to render
 * unchanged and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public final String label;
    public final Function1 onAction;
    public final ModifierElement state;
    public final boolean enabled;
    public final TextStyleConfig options;
    public final FontSizeSpec callbacks;
    public final FontWeightSpec content;
    public final boolean visible;
    public final int count;
    public final int index;
    public final ExceptionThrowers shape;
    public final Function1 onClick;
    public final EventChannel2 style;
    public final j87 modifier;
    public final androidx.compose.runtime.internal.a composable;

    public ContentLambda6(String label, Function1 onAction, ModifierElement state, boolean enabled, TextStyleConfig options, FontSizeSpec callbacks, FontWeightSpec content, boolean visible, int count, int index, ExceptionThrowers shape, Function1 onClick, EventChannel2 style, j87 modifier, androidx.compose.runtime.internal.a composable, int flags) {
        this.label = label;
        this.onAction = onAction;
        this.state = state;
        this.enabled = enabled;
        this.options = options;
        this.callbacks = callbacks;
        this.content = content;
        this.visible = visible;
        this.count = count;
        this.index = index;
        this.shape = shape;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.composable = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bd1 composer = (bd1) obj;
        ((Number) obj2).getClass();
        // The changed flags come from the fixed call updateFlags(1), not from the second argument
        // of invoke.
        int changed = ViewFinder.updateFlags(1);
        TextFieldCore.render(this.label, this.onAction, this.state, this.enabled, this.options, this.callbacks, this.content, this.visible, this.count, this.index, this.shape, this.onClick, this.style, this.modifier, this.composable, composer, changed);
        return Unit.INSTANCE;
    }
}
