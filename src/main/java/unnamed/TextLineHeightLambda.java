/*
 * Builds a height-constraint modifier that keeps text between minLines and maxLines lines of the
 * given style. It measures a sample text once as one line and once as two lines, and treats the
 * difference as the height of each extra line. The line counts then become pixel bounds, which are
 * converted to dp. Each intermediate value (resolved style, typeface and both measurements) is
 * remembered in composition and recomputed only when its inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextLineHeightLambda implements TripleArgFunction {
    public final int $minLines;
    public final int $maxLines;
    public final TextStyle $textStyle;

    public TextLineHeightLambda(int i, int i2, TextStyle textStyleConfig) {
        this.$minLines = i;
        this.$maxLines = i2;
        this.$textStyle = textStyleConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the second argument, the composer, is used.
        Composer composer = (Composer) obj2;
        composer.startReplaceableGroup(408240218);
        int i = this.$minLines;
        int i2 = this.$maxLines;
        DialogShower.validateLineRange(i, i2);
        Modifier modifier = Modifier.Companion;
        // One line up to unlimited lines needs no bound, so the plain Modifier is returned, and
        // the group is closed on this path too.
        if (i == 1 && i2 == Integer.MAX_VALUE) {
            composer.endReplaceableGroup();
            return modifier;
        }
        // Measurement constraints, font loader and layout direction are read from composition
        // locals.
        TextConstraints textConstraints = (TextConstraints) composer.consume(androidx.compose.ui.platform.m.h);
        TypefaceLoader typefaceLoader = (TypefaceLoader) composer.consume(androidx.compose.ui.platform.m.k);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(androidx.compose.ui.platform.m.n);
        TextStyle textStyle = this.$textStyle;
        boolean styleChanged = composer.changed(textStyle) | composer.changed(layoutDirection.ordinal());
        Object resolvedStyleValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The style is resolved against the layout direction and kept until either of them
        // changes.
        if (styleChanged || resolvedStyleValue == empty) {
            resolvedStyleValue = BaseViewModel.resolveStyle(textStyle, layoutDirection);
            composer.updateRememberedValue(resolvedStyleValue);
        }
        TextStyle resolvedStyle = (TextStyle) resolvedStyleValue;
        boolean typefaceChanged = composer.changed(typefaceLoader) | composer.changed(resolvedStyle);
        Object typefaceValue = composer.rememberedValue();
        if (typefaceChanged || typefaceValue == empty) {
            TextStyle spanStyle = resolvedStyle.textStyle;
            FontFamily fontFamily = spanStyle.fontFamily;
            FontWeight fontWeight = spanStyle.fontWeight;
            // Style fields that are null fall back to the fixed defaults shown before the typeface
            // lookup.
            FontWeight weight = fontWeight == null ? FontWeight.DEFAULT : fontWeight;
            FontStyle2 fontStyle = spanStyle.fontStyle;
            int style = fontStyle != null ? fontStyle.value : 0;
            FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
            int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
            typefaceValue = ((TypefaceLoaderImpl) typefaceLoader).resolveTypeface(fontFamily, weight, style, synthesis);
            composer.updateRememberedValue(typefaceValue);
        }
        State typeface = (State) typefaceValue;
        // The typeface value is part of both measurement checks below, so a new typeface forces
        // both measurements to run again.
        Object typefaceResult = typeface.getValue();
        boolean inputsChanged = composer.changed(textConstraints) | composer.changed(typefaceLoader)
                | composer.changed(textStyle) | composer.changed(layoutDirection.ordinal());
        boolean singleLineChanged = composer.changed(typefaceResult) | inputsChanged;
        Object singleLineValue = composer.rememberedValue();
        // measureText returns a packed long, and only its low 32 bits are kept as the pixel
        // height.
        if (singleLineChanged || singleLineValue == empty) {
            // height of one line of sample text
            singleLineValue = (int) (TextSizeMeasurer.measureText(resolvedStyle, textConstraints, typefaceLoader,
                    TextSizeMeasurer.sampleText, 1) & 0xffffffffL);
            composer.updateRememberedValue(singleLineValue);
        }
        int singleLineHeight = ((Number) singleLineValue).intValue();
        Object typefaceResult2 = typeface.getValue();
        boolean densityOrLoaderChanged = composer.changed(textConstraints) | composer.changed(typefaceLoader);
        boolean doubleLineChanged = composer.changed(textStyle) | densityOrLoaderChanged
                | composer.changed(layoutDirection.ordinal()) | composer.changed(typefaceResult2);
        Object doubleLineValue = composer.rememberedValue();
        if (doubleLineChanged || doubleLineValue == empty) {
            // height of two lines of sample text
            String sample = TextSizeMeasurer.sampleText;
            doubleLineValue = (int) (TextSizeMeasurer.measureText(resolvedStyle, textConstraints, typefaceLoader,
                    sample + "\n" + sample, 2) & 0xffffffffL);
            composer.updateRememberedValue(doubleLineValue);
        }
        // For example, one line of 20 px and two lines of 44 px give a per-line step of 24 px,
        // which includes any spacing between lines.
        int lineHeight = ((Number) doubleLineValue).intValue() - singleLineHeight;
        Integer maxHeight = null;
        Integer minHeight;
        // minLines 1 leaves the lower bound open. For example, minLines 3 gives 2 * 24 + 20 = 68
        // px.
        if (i == 1) {
            minHeight = null;
        } else {
            minHeight = (i - 1) * lineHeight + singleLineHeight;
        }
        // For example, maxLines 5 gives 4 * 24 + 20 = 116 px, while Integer.MAX_VALUE leaves the
        // upper bound open.
        if (i2 != Integer.MAX_VALUE) {
            maxHeight = (i2 - 1) * lineHeight + singleLineHeight;
        }
        // NaN marks an open bound for heightIn, and pixel values are converted with toDp first.
        Modifier modifierHeightIn = SizeModifiers.heightIn(modifier,
                minHeight != null ? textConstraints.toDp(minHeight.intValue()) : Float.NaN,
                maxHeight != null ? textConstraints.toDp(maxHeight.intValue()) : Float.NaN);
        // Closes the group opened at the start; every return path must close it exactly once.
        composer.endReplaceGroup();
        return modifierHeightIn;
    }
}
