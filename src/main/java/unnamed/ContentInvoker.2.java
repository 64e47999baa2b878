/*
 * Keeps every argument of a basic text call so the composable can be run again with only a
 * composer. invoke ignores its second argument and calls basicText again with the stored values.
 * The changed flags are adjusted on each call; defaults are passed through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final String text;
    public final UiModifier modifier;
    public final TextStyling style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ColorSource color;
    public final int changed;
    public final int defaults;

    public ContentInvoker(String str, UiModifier uiModifier, TextStyling textStyling, Function1 function1, int i, boolean z, int i2, int i3, ColorSource colorSource, int i4, int i5) {
        this.text = str;
        this.modifier = uiModifier;
        this.style = textStyling;
        this.onTextLayout = function1;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.color = colorSource;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecomposeContext composer = (RecomposeContext) obj;
        ((Integer) obj2).getClass();
        // changed | 1 forces the lowest bit on before updateChangedFlags is applied; for example,
        // 6 becomes 7, and a value that already has that bit stays the same.
        TextComposables.basicText(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.color, composer, ComposeChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
