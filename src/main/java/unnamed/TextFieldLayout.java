/*
 * Lays out a text field during composition. When the composer should render, it builds a cursor
 * brush from colors.cursorColor and wraps the decoration fields in a cached composable
 * TextFieldDecoration. It then passes the stored value, change callback, style and line limits to
 * TextFieldCore.layout; otherwise it skips the group. All fields are fixed at construction and
 * read on every invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayout implements Function2 {
    public final ModifierElement modifier;
    public final FieldColors colors;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final TextStyleConfig textStyle;
    public final FontSizeSpec fontSize;
    public final FontWeightSpec fontWeight;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final ExceptionThrowers transformer;
    public final EventChannel2 interactions;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final LayoutState layoutState;
    public final FieldPadding padding;

    public TextFieldLayout(ModifierElement modifierElement, FieldColors fieldColors, String str, Function1 function1, boolean z, TextStyleConfig textStyleConfig, FontSizeSpec fontSizeSpec, FontWeightSpec fontWeightSpec, boolean z2, int i, int i2, ExceptionThrowers exceptionThrowers, EventChannel2 eventChannel, Function2 function2, Function2 function22, LayoutState layoutState, FieldPadding fieldPadding) {
        this.modifier = modifierElement;
        this.colors = fieldColors;
        this.value = str;
        this.onValueChange = function1;
        this.enabled = z;
        this.textStyle = textStyleConfig;
        this.fontSize = fontSizeSpec;
        this.fontWeight = fontWeightSpec;
        this.singleLine = z2;
        this.maxLines = i;
        this.minLines = i2;
        this.transformer = exceptionThrowers;
        this.interactions = eventChannel;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.layoutState = layoutState;
        this.padding = fieldPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 and whether the low two bits differ from 2 decide if the body runs; an int of 2
        // passes 0 and false.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            composer.startGroup(1529602523);
            composer.endGroup(false);
            ModifierElement then = this.modifier.then(EmptyModifier.INSTANCE);
            FieldColors state = this.colors;
            long cursorColor = state.cursorColor;
            // The cursor color is wrapped in Color2 and handed with the composer to k.i, and the
            // returned holder's value is unwrapped back into a long for the brush.
            long color = ((Color2) androidx.compose.runtime.k.i(new Color2(cursorColor), composer).getValue()).value;
            ColorBrush brush = new ColorBrush(color);
            // The key -1563184432 identifies the cached lambda; the decoration gets the value,
            // flags, transformer, interactions, slot contents, layout state, colors and padding,
            // but not onValueChange.
            androidx.compose.runtime.internal.a rememberComposableLambdaCached = ChatUiUtils.rememberComposableLambdaCached(-1563184432, new TextFieldDecoration(this.value, this.enabled, this.singleLine, this.transformer, this.interactions, this.leadingContent, this.trailingContent, this.layoutState, state, this.padding), composer);
            // transformer and interactions go to both the decoration and the core layout; the null
            // argument and the trailing 0 flag are fixed.
            TextFieldCore.layout(this.value, this.onValueChange, then, this.enabled, this.textStyle, this.fontSize, this.fontWeight, this.singleLine, this.maxLines, this.minLines, this.transformer, null, this.interactions, brush, rememberComposableLambdaCached, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
