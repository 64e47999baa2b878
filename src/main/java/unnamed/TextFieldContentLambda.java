/*
 * Composable lambda that keeps a text field's label, flags, colors, style, icons, shape,
 * interaction source and padding. On each call it passes them with the supplied inner content to
 * androidx.compose.material3.l.a_2.b, or calls R on the composer when O returns false. The integer
 * third argument carries change bits that decide both the branch and the flags passed on.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements TripleArgFunction {
    public final String label;
    public final boolean singleLine;
    public final boolean enabled;
    public final ExceptionThrowers colors;
    public final EventChannel2 textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final LayoutState shape;
    public final TextFieldState interactionSource;
    public final PaddingValues contentPadding;

    public TextFieldContentLambda(String label, boolean singleLine, boolean enabled, ExceptionThrowers colors, EventChannel2 textStyle,
                                  Function2 leadingIcon, Function2 trailingIcon, LayoutState shape, TextFieldState interactionSource,
                                  PaddingValues contentPadding) {
        this.label = label;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object content, Object composer, Object changed) {
        Function2 function = (Function2) content;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        // getClass throws NullPointerException when content is null, before the composer is used.
        function.getClass();
        if ((flags & 6) == 0) {
            // When neither bit of mask 6 is set, bit 4 or bit 2 is added according to
            // composer2.h(function).
            flags |= composer2.h(function) ? 4 : 2;
        }
        // O gets bit 0 and whether the flags masked by 19 differ from 18; for flags 18 that second
        // argument is false.
        if (composer2.O(flags & 1, (flags & 19) != 18)) {
            // (flags << 3) & 112 moves the content bits up three places, so flags 4 passes 32.
            androidx.compose.material3.l.a_2.b(label, function, singleLine, enabled, colors, textStyle,
                    leadingIcon, trailingIcon, shape, interactionSource, contentPadding, null, composer2, (flags << 3) & 112);
        } else {
            composer2.R();
        }
        return Unit.INSTANCE;
    }
}
