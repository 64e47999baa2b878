/*
 * Captures every argument of a ScaledDrawTextImpl call so the composable can be run again with a
 * fresh Composer. invoke ignores its second argument and passes updateChangedFlags(1) as the
 * changed flags, together with the stored defaults value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLayoutLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyleConfig style;
    public final int defaults;

    public TextLayoutLambda(String str, Modifier modifier, long j, long j2, long j3, long j4, int i, boolean z, int i2, int i3, TextStyleConfig textStyleConfig, int i4, int i5) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.fontSize = j2;
        this.letterSpacing = j3;
        this.lineHeight = j4;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.style = textStyleConfig;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the first argument, and the stored fields pass through unchanged
        // in constructor order.
        TextComposables.ScaledDrawTextImpl(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, (Composer) obj, ViewFinder.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
